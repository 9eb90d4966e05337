// Stand-in for the device's camera and its barcode reader, which are not rebuilt: the screen that shows the camera
// opens it with a listener, and a barcode held before the camera (the launcher's scan:<code> step, or a test) reaches
// that listener on the main thread. Only one camera is open at a time; a code shown while none is open is not read.
package standin.camera;

import android.os.Handler;
import android.os.Looper;

public final class BarcodeCamera {
    /** Told of each barcode that the camera reads. */
    public interface Listener {
        void onBarcodeRead(String code);
    }

    private static Listener listener;

    private BarcodeCamera() {
    }

    public static synchronized void open(Listener cameraListener) {
        listener = cameraListener;
    }

    /** Closes the camera if this listener holds it. */
    public static synchronized void close(Listener cameraListener) {
        if (listener == cameraListener) {
            listener = null;
        }
    }

    /** A barcode before the camera; false when no camera is open to read it. */
    public static synchronized boolean show(final String code) {
        final Listener reader = listener;
        if (reader == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> reader.onBarcodeRead(code));
        return true;
    }
}
