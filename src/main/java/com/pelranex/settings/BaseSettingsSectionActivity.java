/*
 * Base screen for a settings section. Subclasses supply the layout and place their fragment. This
 * class sets up the toolbar with an up arrow, hides the keyboard on resume and routes the
 * toolbar's save action to the section fragment. The layout must contain the bound toolbar,
 * because ButterKnife.bind runs right after it is set.
 */
package com.pelranex.settings;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.mirego.coffeeshop.util.view.ViewHelper;
import com.pelranex.BaseActivity;

import net.iga.app.R;

public abstract class BaseSettingsSectionActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, getLayoutId());
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }

        // Runs last, once the layout and toolbar exist, so subclasses can put fragments into the
        // inflated containers.
        replaceCurrentFragment();
    }

    abstract int getLayoutId();

    abstract void replaceCurrentFragment();

    @Override
    protected void onResume() {
        super.onResume();
        ViewHelper.closeSoftInput(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated into the toolbar itself rather than the passed Menu, and its item
        // taps are routed back to onOptionsItemSelected.
        toolbar.inflateMenu(com.pelranex.R.menu.profile_menu);
        toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case com.pelranex.R.id.action_add:
                Snackbar.make(getWindow().getDecorView(), getBaseContext().getString(com.pelranex.R.string.user_profile_saving), Snackbar.LENGTH_LONG).show();
                return true;
            case com.pelranex.R.id.action_save:
                // Save is passed on only when the container holds a BaseSettingsSectionFragment.
                // Otherwise it is swallowed and still returns true.
                Fragment settingsSectionFragment = getSupportFragmentManager().findFragmentById(com.pelranex.R.id.settings_section_fragment);

                if (settingsSectionFragment instanceof BaseSettingsSectionFragment) {
                    ((BaseSettingsSectionFragment) settingsSectionFragment).onSaveClicked();
                }

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
