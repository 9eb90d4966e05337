/*
 * Scans through the app's scanner screen with a camera object that takes barcodes on demand. The
 * main screen starts the scanner for a result, and the test builds the scanner from that intent
 * and shows it codes. The scanner's result is then handed back to the main screen, which starts
 * the product details that are checked.
 */
package com.pelranex.launcher;

import static com.pelranex.launcher.CatalogJobTest.rows;
import static com.pelranex.launcher.CatalogJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.pelranex.R;
import com.pelranex.main.MainSectionsActivity;
import com.pelranex.productdetails.ProductDetailsActivity;
import com.pelranex.scan.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import standin.camera.BarcodeCamera;

/**
 * The scan job: the search bar's scan button asks for the camera, then opens the scanner; a code
 * that no product has shows the not-found message and the scanner stays, a product's code opens its
 * details.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScanJobTest extends AppProcess {

    @Test
    public void anUnknownCodeIsNotFoundAndAProductsCodeOpensItsDetails() throws Exception {
        MainSectionsActivity main = launchToTheMainScreen();
        Screen screen = new Screen(main, null);
        tap(screen, main, "Grocery");
        // Without the camera permission, the first tap asks for it.
        tap(screen, main, "scan_container");
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // Whatever the first tap started for a result is taken off the queue, so the next read
        // returns the scanner's intent from the second tap.
        shadowOf(main).getNextStartedActivityForResult();
        // With the permission granted, the second tap goes on to start the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        tap(screen, main, "scan_container");
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, started.intent).setup().get();
        // An unknown code: show must report true, and the scanner keeps running with its not-found
        // message.
        assertTrue(BarcodeCamera.show("123456789012"));
        Settle.run(300, () -> screen.tree(scanner));
        assertEquals("No product has this barcode. Try another one.", ((TextView) scanner.findViewById(R.id.scan_message)).getText().toString());
        assertFalse(scanner.isFinishing());

        // A known code finishes the scanner with a result.
        BarcodeCamera.show("055872110042");
        Settle.run(1000, () -> screen.tree(scanner));
        assertTrue(scanner.isFinishing());
        // The result is delivered to the main screen as the reply to the scanner's request, which
        // makes it start the product details.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        Intent details = shadowOf(main).getNextStartedActivity();
        ProductDetailsActivity product = Robolectric.buildActivity(ProductDetailsActivity.class, details).setup().get();
        Settle.run(300, () -> screen.tree(product));
        assertEquals("2% milk", product.getSupportActionBar().getTitle().toString());
        assertEquals("Ferme Lavallée 2% milk 2 L $4.49 $5.49 + $1.50 deposit × 1 Add to cart Add",
                rows(product.findViewById(R.id.rv_product_details)).get(0));
    }
}
