/*
 * Binds the settings section layout. mapBindings fills three slots: the toolbar by its id, and the
 * root LinearLayout and a title TextView by their tags. The title view is not exposed publicly.
 * executeBindings writes the localized user profile section title into it whenever the single
 * dirty bit is set, which happens at construction and after invalidateAll.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirego.circumflex.android.LocalizedStringBindingAdapter;
import com.pelranex.core.LocalizedString;

import net.iga.app.R;

public class ActivitySettingsSectionBindingImpl extends ActivitySettingsSectionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar is found by id; slots 0 and 1 come from tagged views.
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public ActivitySettingsSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivitySettingsSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Toolbar) bindings[2]
        );
    // Keeps the root and the title view private to this class and clears their tags after capture.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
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
    // No variables exist, so every id is ignored and true is returned.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, after the constructor's invalidateAll the flags are 1, and 1 & 0x1 is nonzero,
    // so the title is written. A later pass without invalidateAll sees 0 and skips it.
    if ((dirtyFlags & 0x1L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.SECTION_TITLE_USER_PROFILE));
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
