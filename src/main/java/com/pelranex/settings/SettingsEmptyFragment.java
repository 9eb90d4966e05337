/*
 * Placeholder settings fragment that shows an empty layout and opts out of screen-view tracking.
 */
package com.pelranex.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.pelranex.BaseFragment;
import com.pelranex.R;

public class SettingsEmptyFragment extends BaseFragment {

    @Override
    public void trackScreenView() {
        // Don't track anything
    }

    /**
     * With attachToRoot false the layout comes back unattached; container only supplies the layout
     * parameters.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, SCRATCHSubscriptionManager scratchSubscriptionManager) {
        return inflater.inflate(R.layout.fragment_empty, container, false);
    }
}
