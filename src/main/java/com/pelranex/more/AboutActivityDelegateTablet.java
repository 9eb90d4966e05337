/*
 * Tablet version of the About screen, shown as a modal over a dimmed overlay. It adds a close
 * icon, sizes the root view, and recomputes that size on configuration changes. Both back presses
 * and taps on the overlay fade the overlay out over 100 ms.
 */
package com.pelranex.more;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.BaseActivity;
import com.pelranex.R;
import com.pelranex.shared.ModalActivityHelper;
import com.pelranex.shared.TintHelper;

public class AboutActivityDelegateTablet extends AboutActivityDelegate {

    @BindView(net.iga.app.R.id.root) View root;
    @BindView(R.id.about_overlay) View overlay;

    public AboutActivityDelegateTablet(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, which calls setContentView. The toolbar tint below must come
        // after super.onCreate, because that is where the toolbar gets bound.
        ModalActivityHelper.createModalTransition(getWindow(), false);
        super.onCreate(savedInstanceState);
        toolbar.setNavigationIcon(TintHelper.createDrawable(R.color.brandBlackText, R.drawable.ic_close_white_24dp, getContext()));
        ModalActivityHelper.setModalDimensions(getBaseActivity(), root);
        ModalActivityHelper.prepareOverlay(overlay, getContext());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the modal size whenever the configuration changes, for example on rotation.
        ModalActivityHelper.setModalDimensions(getBaseActivity(), root);
    }

    @Override
    public boolean onBackPressed() {
        overlay.animate().alpha(0.0F).setDuration(100L).start();
        return false;
    }

    @OnClick(R.id.about_overlay)
    void onOverlayClicked() {
        overlay.animate().alpha(0.0F).setDuration(100L).start();
        // Fades the overlay out, then routes through the activity's back handling, which in turn
        // calls this delegate's onBackPressed.
        getBaseActivity().onBackPressed();
    }
}
