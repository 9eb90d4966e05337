/*
 * Shows the settings navigation list and tints the entry for the saved selection index with the
 * accent color. Taps on the three entries go to the hosting activity through
 * SettingsNavigationListener. The index survives recreation through its @State field. The labels
 * and click handlers are wired by the ButterKnife binding when the view is inflated.
 */
package com.pelranex.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.pelranex.BaseFragment;
import com.pelranex.R;

import icepick.State;

import javax.annotation.Nonnull;

class BaseSettingsNavigationFragment extends BaseFragment {
    /**
     * Null means no entry is highlighted; 0, 1 and 2 stand for profile, address book and
     * subscriptions.
     */
    @State
    Integer currentlySelectedItemIndex;
    @BindView(R.id.navigation_profile_label)
    TextView profileLabel;
    @BindView(R.id.navigation_address_book_label)
    TextView addressLabel;

    @BindView(R.id.navigation_subscriptions_label)
    TextView subscriptionsLabel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_navigation, container, false);
        View view = binding.getRoot();
        // This must come before the switch, because the label fields stay null until this bind
        // fills them.
        ButterKnife.bind(this, view);

        if (currentlySelectedItemIndex != null) {
            // Example: index 1 tints only addressLabel. Any value outside 0 to 2 leaves every
            // label in its default color.
            switch (currentlySelectedItemIndex.intValue()) {
                case 0:
                    profileLabel.setTextColor(getResources().getColor(R.color.accent));
                    break;
                case 1:
                    addressLabel.setTextColor(getResources().getColor(R.color.accent));
                    break;
                case 2:
                    subscriptionsLabel.setTextColor(getResources().getColor(R.color.accent));
                    break;

            }
        }

        return view;
    }

    @Override
    public void trackScreenView() {

    }

    @OnClick(R.id.navigation_information)
    void goToUserProfile() {
        // If the activity does not implement the listener, or the fragment is detached so
        // getActivity() is null, the tap is ignored.
        if (getActivity() instanceof SettingsNavigationListener) {
            ((SettingsNavigationListener) getActivity()).goToUserProfile();
        }
    }

    @OnClick(R.id.navigation_address_book)
    void goToAddressBook() {
        if (getActivity() instanceof SettingsNavigationListener) {
            ((SettingsNavigationListener) getActivity()).goToAddressBook();
        }
    }

    @OnClick(R.id.navigation_subscriptions)
    void goToSubscriptions() {
        if (getActivity() instanceof SettingsNavigationListener) {
            ((SettingsNavigationListener) getActivity()).goToSubscriptions();
        }
    }

    interface SettingsNavigationListener {
        void goToUserProfile();

        void goToAddressBook();

        void goToPreferences();

        void goToSubscriptions();
    }
}
