package com.pelranex.scan;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.BaseActivity;
import com.pelranex.R;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.ProductController;
import com.pelranex.core.LocalizedString;
import com.pelranex.service.analytics.Screen;
import com.pelranex.viewmodel.product.detail.ProductDetailsIdType;

import butterknife.ButterKnife;
import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;
import standin.camera.BarcodeCamera;

/**
 * Barcode scanner, started for a result by ScanHelper. screenSource names the screen it was
 * opened from. While shown, the camera reads barcodes, each looked up as a product's UPC code: a
 * product found is celebrated, then handed back as the result; a code that no product has shows
 * the not-found message, and the camera reads on. A camera without autofocus shows a warning.
 */
public class ScanActivity extends BaseActivity implements BarcodeCamera.Listener {

    public static final String PRODUCT_VIEW_DATA = "productViewData";
    private static final long CELEBRATION_MS = 800;

    View root;
    TextView noAutoFocusWarning;
    KonfettiView confetti;

    String screenSource;

    ProductController productController;
    LocalizedStringSource localizedStringSource;
    AnalyticsController analyticsController;

    private TextView message;
    private boolean lookingUp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        message = findViewById(R.id.scan_message);
        message.setText(localizedStringSource.get(LocalizedString.SCAN_INSTRUCTIONS));
        noAutoFocusWarning.setText(localizedStringSource.get(LocalizedString.SCAN_NO_AUTO_FOCUS_WARNING));
        noAutoFocusWarning.setVisibility(getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS) ? View.GONE : View.VISIBLE);
        analyticsController.trackScreenView(Screen.Scan);
    }

    @Override
    protected void doOnResume() {
        BarcodeCamera.open(this);
    }

    @Override
    protected void onPause() {
        BarcodeCamera.close(this);
        lookingUp = false;
        super.onPause();
    }

    /**
     * One code at a time is looked up; codes read meanwhile are ignored.
     */
    @Override
    public void onBarcodeRead(String code) {
        if (lookingUp) {
            return;
        }
        lookingUp = true;
        subscribeOnce(productController.getProductDetail(code, ProductDetailsIdType.UPC_CODE).filter(result -> !result.isLoading()), (token, result) -> {
            if (result.isSuccess()) {
                BarcodeCamera.close(this);
                setResult(RESULT_OK, new Intent().putExtra(PRODUCT_VIEW_DATA, result.getResult()));
                celebrate();
                root.postDelayed(this::finish, CELEBRATION_MS);
            } else {
                lookingUp = false;
                message.setText(result.getError().getCode() == 404
                        ? localizedStringSource.get(LocalizedString.SCAN_PRODUCT_NOT_FOUND) : result.getError().getLocalizedMessage());
            }
        });
    }

    private void celebrate() {
        confetti.build()
                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setTimeToLive(CELEBRATION_MS)
                .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
                .addSizes(new Size(12, 5f))
                .setPosition(root.getWidth() / 2f, root.getHeight() / 2f)
                .burst(100);
    }
}
