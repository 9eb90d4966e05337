/*
 * Binds a HomeCmsBannerViewModel to the CMS banner item: title and subtitle labels, a mobile
 * background image, a mobile content image, plus a background color and a fixed 4dp corner radius
 * on imageContainer. In mDirtyFlags, bits 0x1 to 0x8 follow registration slots 0 to 3 (title,
 * content image, background image, subtitle), 0x10 marks a new view model and 0x20 a full
 * invalidation. Field changes and setViewModel set bits and request a rebind. executeBindings then
 * takes and clears the bits, re-reads and re-registers only the children those bits cover, and
 * calls the matching adapters.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;

public class ItemHomeCmsBannerBindingImpl extends ItemHomeCmsBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title container is looked up by id, at slot 6; mapBindings fills the other six
    // slots of the seven-entry array without an id lookup.
    sViewsWithIds.put(R.id.tv_carousel_recipe_title_container, 6);
  }

  /**
   * The root layout and the two images have no public field in the parent, so they are held here:
   * mboundView2 shows the mobile background image and mboundView3 the mobile content image.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView2;

  @NonNull
  private final android.widget.ImageView mboundView3;

  public ItemHomeCmsBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemHomeCmsBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Six parent fields receive null because the array holds none of those views; only
    // imageContainer (slot 1), the subtitle (4), the title (5) and the title container (6) are
    // passed up.
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) null
        , (android.widget.ImageView) null
        , (android.widget.ImageView) null
        , (androidx.constraintlayout.widget.ConstraintLayout) null
        , (androidx.constraintlayout.widget.ConstraintLayout) null
        , (android.widget.ImageView) null
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        );
    // The tags of the bound views are cleared, setRootTag tags the root with this binding, and
    // invalidateAll schedules the first full pass.
    this.imageContainer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvCarouselRecipeSubtitle.setTag(null);
    this.tvCarouselRecipeTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 replaces the field's all-ones starting value and is the only bit that reapplies the
      // corner radius, so the radius is set on a full invalidation such as the first pass, but not
      // when only the view model changes.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than the view model's returns false, so the caller knows the variable was not
    // taken.
    boolean variableSet = true;
    // 8 is the id of the "viewModel" binding variable
    if (8 == variableId) {
      setViewModel((com.pelranex.viewmodel.home.cells.HomeCmsBannerViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pelranex.viewmodel.home.cells.HomeCmsBannerViewModel ViewModel) {
    // The view model itself is not registered for change notifications; only replacing it through
    // this setter sets 0x10, which re-reads every child and the background color.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 3 match the updateRegistration calls in executeBindings; an unknown slot returns
    // false and requests no rebind.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelTitle((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
      }
      case 1: {
        return onChangeViewModelMobileContentImage((com.pelranex.viewmodel.components.imageURI.ImageURIViewModel) object, fieldId);
      }
      case 2: {
        return onChangeViewModelMobileBackgroundImage((com.pelranex.viewmodel.components.imageURI.ImageURIViewModel) object, fieldId);
      }
      case 3: {
        return onChangeViewModelSubtitle((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelTitle(
      com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelTitle, int fieldId) {
    // Only fieldId 0 sets the bit; any other field id is ignored, and the same holds for the three
    // handlers below.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMobileContentImage(
      com.pelranex.viewmodel.components.imageURI.ImageURIViewModel ViewModelMobileContentImage,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMobileBackgroundImage(
      com.pelranex.viewmodel.components.imageURI.ImageURIViewModel ViewModelMobileBackgroundImage,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSubtitle(
      com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock, so changes made during this pass set bits for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelranex.viewmodel.components.imageURI.ImageURIViewModel viewModelMobileBackgroundImage = null;
    com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelSubtitle = null;
    com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelTitle = null;
    com.pelranex.viewmodel.components.imageURI.ImageURIViewModel viewModelMobileContentImage = null;
    com.pelranex.viewmodel.home.cells.HomeCmsBannerViewModel viewModel = mViewModel;
    com.mirego.scratch.viewmodel.color.Color viewModelBackgroundColor = null;

    // Example: after setViewModel the flags are 0x10, which hits 0x31, 0x32, 0x34, 0x38 and 0x30
    // but not the lone 0x20, so all four children and the color are re-read while the corner
    // radius stays as already set.
    if ((dirtyFlags & 0x3fL) != 0) {

      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
        // Registers whatever was read, including null when viewModel is null, so slot 0 follows
        // the title object the view model currently returns.
        updateRegistration(0, viewModelTitle);
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.mobileContentImage
          viewModelMobileContentImage = viewModel.getMobileContentImage();
        }
        updateRegistration(1, viewModelMobileContentImage);
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.mobileBackgroundImage
          viewModelMobileBackgroundImage = viewModel.getMobileBackgroundImage();
        }
        updateRegistration(2, viewModelMobileBackgroundImage);
      }
      if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
          // read viewModel.subtitle
          viewModelSubtitle = viewModel.getSubtitle();
        }
        updateRegistration(3, viewModelSubtitle);
      }
      // The color is read but never registered, so a color change inside the view model shows only
      // after setViewModel or invalidateAll.
      if ((dirtyFlags & 0x30L) != 0) {

        if (viewModel != null) {
          // read viewModel.backgroundColor
          viewModelBackgroundColor = viewModel.getBackgroundColor();
        }
      }
    }
    if ((dirtyFlags & 0x30L) != 0) {

      com.mirego.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bind(
          this.imageContainer, viewModelBackgroundColor);
    }
    // The radius is a constant 4dp, applied only under the full-invalidation bit.
    if ((dirtyFlags & 0x20L) != 0) {

      com.mirego.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindCornerRadiusDp(
          this.imageContainer, (float) 4f);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // When there is no view model these locals stay null, and the adapters receive null.
      com.pelranex.binding.ImageURLBindingAdapterObject.bindImageViewModel(this.mboundView2, viewModelMobileBackgroundImage);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      com.pelranex.binding.ImageURLBindingAdapterObject.bindImageViewModel(this.mboundView3, viewModelMobileContentImage);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvCarouselRecipeSubtitle, viewModelSubtitle);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvCarouselRecipeTitle, viewModelTitle);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
