/*
 * Static helpers that open the scanner screen and then the product details screen for a scanned
 * product. launchScanner either asks for the camera permission or starts ScanActivity for a
 * result, so the calling activity gets CAMERA_PERMISSION_REQUEST or SCAN_REQUEST_CODE back in its
 * result callbacks. handleScanResult later turns a scanned ProductViewData into a product details
 * intent.
 */
package com.pelranex.scan;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelranex.AndroidScope;
import com.pelranex.Henson;
import com.pelranex.controller.ProductController;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.service.analytics.SectionType;
import com.pelranex.shared.PlatformUtil;

public class ScanHelper {
    public static final int SCAN_REQUEST_CODE = 12;
    public static final int CAMERA_PERMISSION_REQUEST = 13;

    public static void launchScanner(Activity activity, String screenSource) {
        // When the permission has to be requested, the scanner is not started; nothing here opens
        // it once the permission result arrives.
        if (needToRequestCameraPermission(activity)) {
            requestCameraPermission(activity);
        } else {
            startScanActivity(activity, screenSource);
        }
    }

    public static void handleScanResult(Context context, ProductViewData productViewData) {
        ProductController productController = AndroidScope.get().get(ProductController.class);

        // The price validity data comes from the shared ProductController instance, and the screen
        // is tagged with the scan section as its analytics origin.
        Intent intent = Henson.with(context).gotoProductDetailsActivity()
                .analyticsSectionTypeOrigin(SectionType.Scan)
                .priceValidityViewData(productController.getPriceValidityViewData())
                .productViewData(productViewData)
                .build();
        context.startActivity(intent);
    }

    private static void startScanActivity(Activity activity, String screenSource) {
        // A null activity is ignored, so no scanner opens and no error is raised.
        if (activity != null) {
            Intent intent = Henson.with(activity).gotoScanActivity()
                    .screenSource(screenSource)
                    .build();
            ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity);
            // The scene transition bundle animates the switch to the scanner, and the request code
            // comes back with the scan result.
            activity.startActivityForResult(intent, SCAN_REQUEST_CODE, activityOptions.toBundle());
        }
    }

    private static boolean needToRequestCameraPermission(Context context) {
        // Below Marshmallow the camera permission is granted at install time, so the runtime check
        // only applies on newer platforms.
        return PlatformUtil.isMarshmallowOrHigher() && !hasCameraPermission(context);
    }

    private static void requestCameraPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
    }

    private static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }


}
