/*
 * Finds the four search bar views by id into a five-slot array and hands them to the parent
 * fields. The layout binds no values, so marking dirty and running a bind pass only set and clear
 * one flag.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;

/**
 * This binding has no variables and no expressions. It only maps views.
 */
public class ViewSearchBarWithScanBindingImpl extends ViewSearchBarWithScanBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 follow this map, with slot 0 the root LinearLayout, which is why mapBindings
    // gets 5.
    sViewsWithIds.put(R.id.search_magnifier, 1);
    sViewsWithIds.put(R.id.tv_search_by_keyword, 2);
    sViewsWithIds.put(R.id.scan_container, 3);
    sViewsWithIds.put(R.id.shadow, 4);
  }

  private final LinearLayout mboundView0;

  public ViewSearchBarWithScanBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewSearchBarWithScanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the parent's parameter order: scan_container from slot 3 goes first
    // and search_magnifier from slot 1 second.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (ImageView) bindings[1]
        , (View) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Called from the constructor, this replaces the all-ones start value with 1, so
        // hasPendingBindings stays true until the first bind pass clears it.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings write under.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
