/*
 * Tablet variant of the notifications screen. After the base setup, it binds against the activity,
 * sizes the root as a modal, and prepares the dimming overlay.
 */
package com.pelranex.more;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.BaseActivity;
import com.pelranex.R;
import com.pelranex.shared.ModalActivityHelper;

public class NotificationActivityDelegateTablet extends NotificationActivityDelegate {

    @BindView(net.iga.app.R.id.root) LinearLayout root;
    @BindView(R.id.notifications_overlay) View overlay;

    public NotificationActivityDelegateTablet(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the tablet-only root and overlay views. They must be bound before the modal sizing
        // and overlay setup below use them.
        ButterKnife.bind(this, getBaseActivity());

        ModalActivityHelper.setModalDimensions(getBaseActivity(), root);
        ModalActivityHelper.prepareOverlay(overlay, getContext());
    }
}
