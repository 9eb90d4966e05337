/*
 * Connects the search layout's views to the binding without any bound data. The id table assigns
 * slots 1 through 6, and mapBindings fills a seven-slot array with the root in slot 0. Its dirty
 * flag has a single bit, which executeBindings clears without setting any view values.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_search_product, 1);
    sViewsWithIds.put(R.id.search_magnifier, 2);
    sViewsWithIds.put(R.id.search_clear, 3);
    sViewsWithIds.put(net.iga.app.R.id.et_search, 4);
    sViewsWithIds.put(R.id.cv_suggestions, 5);
    sViewsWithIds.put(net.iga.app.R.id.suggestion_list, 6);
  }

  public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange has no cases and
    // returns false.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (CardView) bindings[5]
        , (EditText) bindings[4]
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[6]
        );
    // Clears the root's tag once its slot is filled; setRootTag then records this binding on the
    // root view.
    this.root.setTag(null);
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
    // No variables exist, so the id and value are ignored and every call returns true.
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
    // Only resets the flag, which keeps hasPendingBindings false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
