/*
 * Runs the add-or-edit address screen for a host activity. Construction places an editable address
 * fragment. onCreate sets the layout, binds the views and installs the toolbar. The options menu
 * titles the screen and forwards save to the fragment. A null current address means a new address
 * is being entered.
 */
package com.pelranex.settings;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.BaseActivity;
import com.pelranex.R;
import com.pelranex.controller.viewdata.AddressViewData;
import com.pelranex.multiscreen.MultiScreenActivityDelegate;
import com.pelranex.shared.PlatformUtil;
import com.pelranex.shared.TintHelper;

import javax.annotation.Nonnull;

public class EditAddressActivityDelegate extends MultiScreenActivityDelegate {

    @BindView(net.iga.app.R.id.root)
    ConstraintLayout root;

    @BindView(R.id.fragment_root)
    FrameLayout fragmentRoot;

    @BindView(net.iga.app.R.id.toolbar)
    Toolbar toolbar;
    /**
     * Null selects the new-address title, and the same value is passed to the fragment builder.
     */
    protected final AddressViewData currentAddress;

    public EditAddressActivityDelegate(BaseActivity baseActivity, AddressViewData currentAddress, boolean showButtonDeleteAddress) {
        super(baseActivity);
        this.currentAddress = currentAddress;
        // commit() is asynchronous, so the replace runs later on the main thread rather than
        // inside this constructor.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_root, new EditableAddressFragmentBuilder(showButtonDeleteAddress)
                .currentAddressViewData(currentAddress).build())
                .commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        preventAutocomplete();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        // Views are looked up in the host activity's window, so the content view must be set
        // first.
        ButterKnife.bind(this, getBaseActivity());
        setSupportActionBar(toolbar);
    }

    private void preventAutocomplete() {
        if (PlatformUtil.isOreoOrHigher()) {
            // Excludes the whole window, meaning the decor view and all its descendants, from
            // autofill. Below Oreo nothing is done.
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(@Nonnull Menu menu) {
        if(getBaseActivity() != null) {
            toolbar.inflateMenu(com.pelranex.R.menu.profile_menu);
            if(currentAddress == null) {
                toolbar.setTitle(R.string.profile_address_book_new_address);
            } else {
                toolbar.setTitle(R.string.profile_address_book_edit_address);
            }
            // Covers the case where no action bar is set yet, so the setDisplayHomeAsUpEnabled
            // call that follows has one.
            if (getSupportActionBar() == null) {
                setSupportActionBar(toolbar);
            }
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Replaces the navigation icon with a close cross tinted in the toolbar text color.
            toolbar.setNavigationIcon(TintHelper.createDrawable(R.color.toolbarTextColor, R.drawable.ic_close_white_24dp, getContext()));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                // Unlike the section activity, this looks in fragment_root, where the constructor
                // placed the address fragment.
                Fragment settingsSectionFragment = getSupportFragmentManager().findFragmentById(com.pelranex.R.id.fragment_root);
                if(settingsSectionFragment != null && settingsSectionFragment instanceof BaseSettingsSectionFragment) {
                    ((BaseSettingsSectionFragment) settingsSectionFragment).onSaveClicked();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
