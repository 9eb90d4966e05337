package com.pelranex.shared;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.transition.Slide;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Tablet screens shown as a modal: a panel (root) centred over a dimmed overlay that covers the
 * previous screen. The overlay fades out on back; prepareOverlay fades it in.
 */
public final class ModalActivityHelper {

    /**
     * Share of the screen's shorter side taken by the panel's width, and of the screen's height
     * taken by its height.
     */
    private static final float MODAL_WIDTH_RATIO = 0.8f;
    private static final float MODAL_HEIGHT_RATIO = 0.8f;

    private ModalActivityHelper() {
    }

    /**
     * Called before the content view is set. The window is transparent so the previous screen stays
     * visible under the overlay, and the panel slides up from the bottom and back down on return.
     */
    public static void createModalTransition(Window window, boolean allowTransitionOverlap) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setEnterTransition(new Slide(Gravity.BOTTOM));
        window.setReturnTransition(new Slide(Gravity.BOTTOM));
        window.setAllowEnterTransitionOverlap(allowTransitionOverlap);
        window.setAllowReturnTransitionOverlap(allowTransitionOverlap);
    }

    /**
     * Sizes the panel from the current screen size, so it is called again on each configuration
     * change.
     */
    public static void setModalDimensions(Activity activity, View root) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.width = Math.round(Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) * MODAL_WIDTH_RATIO);
        layoutParams.height = Math.round(displayMetrics.heightPixels * MODAL_HEIGHT_RATIO);
        root.setLayoutParams(layoutParams);
    }

    /**
     * The overlay starts transparent and fades in with the system's medium animation time.
     */
    public static void prepareOverlay(View overlay, Context context) {
        long duration = context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
        overlay.setAlpha(0.0F);
        overlay.animate().alpha(1.0F).setDuration(duration).start();
    }
}
