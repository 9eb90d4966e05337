/*
 * Fills the settings screen binding from its inflated views and sets four fixed, localized label
 * texts. The id table maps eleven ids to slots 5 through 15. Slots 0 to 4 hold the root and four
 * text views, whose tags the constructor clears. invalidateAll sets the single dirty bit and
 * requests a rebind. executeBindings then converts each LocalizedString constant through
 * LocalizedStringBindingAdapter and writes it to its TextView.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.mirego.circumflex.android.LocalizedStringBindingAdapter;
import com.pelranex.R;
import com.pelranex.core.LocalizedString;
import com.pelranex.shared.views.ConnectivityBanner;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must agree with the indexes the private constructor casts; for example,
    // slot 9 is read as the Spinner.
    sViewsWithIds.put(R.id.settings_appbar, 5);
    sViewsWithIds.put(R.id.settings_toolbar, 6);
    sViewsWithIds.put(R.id.connectivity_banner, 7);
    sViewsWithIds.put(R.id.settings_container, 8);
    sViewsWithIds.put(R.id.settings_language_spinner, 9);
    sViewsWithIds.put(R.id.settings_language_separator, 10);
    sViewsWithIds.put(R.id.setting_validity, 11);
    sViewsWithIds.put(R.id.settings_validity_value, 12);
    sViewsWithIds.put(R.id.notification_container, 13);
    sViewsWithIds.put(R.id.settings_notification_separator, 14);
    sViewsWithIds.put(R.id.item_root, 15);
  }

  public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Uses 16 slots: ids 5 to 15 from the table plus slots 0 to 4 for the tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observables are registered, which is why onFieldChange has
    // no cases.
    super(bindingComponent, root, 0
        , (ConnectivityBanner) bindings[7]
        , (LinearLayout) bindings[15]
        , (CardView) bindings[13]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[11]
        , (AppBarLayout) bindings[5]
        , (CardView) bindings[8]
        , (TextView) bindings[2]
        , (View) bindings[10]
        , (Spinner) bindings[9]
        , (View) bindings[14]
        , (TextView) bindings[4]
        , (Toolbar) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[12]
        , (TextView) bindings[1]
        );
    // Clears the tags of the five views held in slots 0 to 4 once they are captured.
    this.root.setTag(null);
    this.settingsLanguageLabel.setTag(null);
    this.settingsNotifications.setTag(null);
    this.settingsValidityLabel.setTag(null);
    this.toolbarTitle.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the labels get filled even though no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value without storing anything and returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the lock before touching views, so an invalidateAll
    // arriving mid-pass schedules a new pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0 is set only by the initial all-ones value and by invalidateAll. The labels are
    // therefore written on the first pass and after each full invalidation, not on other passes.
    if ((dirtyFlags & 0x1L) != 0) {
        // Calls setText on this label directly. The other three go through
        // TextViewBindingAdapter.setText, which skips the write when the text is unchanged.
        this.settingsLanguageLabel.setText(LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.SETTINGS_LANGUAGE));
        TextViewBindingAdapter.setText(this.settingsNotifications, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.USER_PROFILE_NOTIFICATIONS_SETTINGS));
        TextViewBindingAdapter.setText(this.settingsValidityLabel, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.SETTINGS_VALIDITY_PERIOD));
        TextViewBindingAdapter.setText(this.toolbarTitle, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.SECTION_TITLE_SETTINGS));
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
