/*
 * Shows the address editor as a tablet modal. After the base setup it sizes the root as a modal
 * and prepares a dimming overlay. It resizes the root on configuration change and fades the
 * overlay out when leaving.
 */
package com.pelranex.settings;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.BaseActivity;
import com.pelranex.R;
import com.pelranex.controller.viewdata.AddressViewData;
import com.pelranex.shared.ModalActivityHelper;

public class EditAddressActivityDelegateTablet extends EditAddressActivityDelegate {
    @BindView(R.id.edit_address_overlay)
    View overlay;

    public EditAddressActivityDelegateTablet(final BaseActivity baseActivity, final AddressViewData currentAddress, final boolean showButtonDeleteAddress) {
        super(baseActivity, currentAddress, showButtonDeleteAddress);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModalActivityHelper.setModalDimensions(getBaseActivity(), root);
        ModalActivityHelper.prepareOverlay(overlay, getBaseActivity());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
        // Sizes the modal again for the new configuration, for example after rotation.
        ModalActivityHelper.setModalDimensions(getBaseActivity(), root);
    }

    @Override
    public boolean onBackPressed() {
        // Starts a 100 ms fade of the overlay and returns false. The fade is the only work done
        // here.
        overlay.animate().alpha(0).setDuration(100).start();
        return false;
    }

    @OnClick(R.id.edit_address_overlay)
    void onOverlayClicked() {
        overlay.animate().alpha(0).setDuration(100).start();
        // A tap outside the modal is treated as pressing back on the host activity.
        getBaseActivity().onBackPressed();
    }
}
