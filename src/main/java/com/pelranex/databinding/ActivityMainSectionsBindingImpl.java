/*
 * Connects the activity_main_sections views to the binding and keeps the bottom bar in step with
 * the NavigationViewModel. The static table maps view ids to slots in the array that mapBindings
 * fills. setViewModel and observable change callbacks set dirty bits under the instance lock and
 * request a rebind. executeBindings later reads and clears those bits and pushes the current view
 * model to the bottom bar.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pelranex.navigation.BottomNavigationView;
import com.pelranex.navigation.NavigationViewModel;
import com.pelranex.search.FiltersPanelView;
import com.pelranex.shared.views.DelayedProgressBar;

import net.iga.app.R;

public class ActivityMainSectionsBindingImpl extends ActivityMainSectionsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 and 1 are not listed here; they are the drawer layout and bottom bar, whose tags the
    // constructor clears after capture.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(com.pelranex.R.id.main_fragment_container, 4);
    sViewsWithIds.put(R.id.loading_indicator, 5);
    sViewsWithIds.put(com.pelranex.R.id.filters_panel_view, 6);
  }

  public ActivityMainSectionsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Uses seven slots: the drawer layout, the bottom bar and the five ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMainSectionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the view model, matching
    // updateRegistration(0, ...) and case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (BottomNavigationView) bindings[1]
        , (DrawerLayout) bindings[0]
        , (FiltersPanelView) bindings[6]
        , (DelayedProgressBar) bindings[5]
        , (FrameLayout) bindings[4]
        , (CoordinatorLayout) bindings[2]
        , (Toolbar) bindings[3]
        );
    this.bottomBar.setTag(null);
    this.drawerLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings hands the view model, even a null
    // one, to the bottom bar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: the value 2 sets bit 1 and clears bit 0. executeBindings tests
        // 0x3, so either bit triggers the same work.
        mDirtyFlags = 2;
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
    boolean variableSet = true;
    // Uses 8 as this binding's view model id, the same id passed to notifyPropertyChanged. Any
    // other id leaves state unchanged and returns false.
    if (8 == variableId) {
      setViewModel((NavigationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NavigationViewModel ViewModel) {
    // Moves the change listener in observer slot 0 from any previous view model to this one before
    // the field is stored.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((NavigationViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(NavigationViewModel ViewModel, int fieldId) {
    // Only field id 0, a change of the whole object, marks the binding dirty. Changes to
    // individual properties return false and trigger nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change arriving during the update sets
    // fresh bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NavigationViewModel viewModel = mViewModel;
    // For example, after setViewModel only bit 0 is set; 0x1 & 0x3 is nonzero, so the bottom bar
    // receives the new model.
    if ((dirtyFlags & 0x3L) != 0) {
        this.bottomBar.setViewModel(viewModel);
    }
  }
  // bit 0: view model changed, bit 1: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
