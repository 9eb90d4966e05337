/*
 * Describes each property of the CMS banner view model as a PropertyField. Each one pairs the
 * property name with the names of its getter and setter and with its value type. All of them are
 * gathered into one fixed, unmodifiable list, and the constructor passes that list to
 * SCRATCHBaseModelMeta along with the model and its watch options.
 */
package com.pelranex.viewmodel.home.cells;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.color.Color;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HomeCmsBannerViewModelMeta extends SCRATCHBaseModelMeta<HomeCmsBannerViewModelBase> {

  public static final PropertyField<LabelViewModel> title = new PropertyField<>("title", "getTitle",
      "setTitle", LabelViewModel.class);

  public static final PropertyField<LabelViewModel> subtitle = new PropertyField<>("subtitle", "getSubtitle",
      "setSubtitle", LabelViewModel.class);

  public static final PropertyField<ImageURIViewModel> mobileBackgroundImage = new PropertyField<>("mobileBackgroundImage", "getMobileBackgroundImage",
      "setMobileBackgroundImage", ImageURIViewModel.class);

  public static final PropertyField<ImageURIViewModel> tabletBackgroundImage = new PropertyField<>("tabletBackgroundImage", "getTabletBackgroundImage",
      "setTabletBackgroundImage", ImageURIViewModel.class);

  public static final PropertyField<ImageURIViewModel> mobileContentImage = new PropertyField<>("mobileContentImage", "getMobileContentImage",
      "setMobileContentImage", ImageURIViewModel.class);

  public static final PropertyField<ImageURIViewModel> tabletContentImage = new PropertyField<>("tabletContentImage", "getTabletContentImage",
      "setTabletContentImage", ImageURIViewModel.class);

  public static final PropertyField<Color> backgroundColor = new PropertyField<>("backgroundColor", "getBackgroundColor",
      "setBackgroundColor", Color.class);

  public static final PropertyField<Color> tabletOverlayColor = new PropertyField<>("tabletOverlayColor", "getTabletOverlayColor",
      "setTabletOverlayColor", Color.class);

  public static final PropertyField<Color> tabletOverlayTextColor = new PropertyField<>("tabletOverlayTextColor", "getTabletOverlayTextColor",
      "setTabletOverlayTextColor", Color.class);

  public static final PropertyField<ButtonViewModel> button = new PropertyField<>("button", "getButton",
      "setButton", ButtonViewModel.class);

  /**
   * The getter name is hasTabletOverlay rather than a get-prefixed name, so this entry must match
   * that boolean accessor exactly.
   */
  public static final PropertyField<Boolean> hasTabletOverlay = new PropertyField<>("hasTabletOverlay", "hasTabletOverlay",
      "setHasTabletOverlay", Boolean.class);

  /**
   * Declared with the raw ItemAction type, so the element type of the action is not part of the
   * metadata.
   */
  public static final PropertyField<ItemAction> tapAction = new PropertyField<>("tapAction", "getTapAction",
      "setTapAction", ItemAction.class);

  /**
   * Typed as Object, so any value can serve as the identifier.
   */
  public static final PropertyField<Object> identifier = new PropertyField<>("identifier", "getIdentifier",
      "setIdentifier", Object.class);

  /**
   * The list order follows the declarations above. A new property needs a PropertyField constant
   * and must also be added here, because only this list reaches the base meta.
   */
  public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(title, subtitle, mobileBackgroundImage,
      tabletBackgroundImage, mobileContentImage, tabletContentImage, backgroundColor, tabletOverlayColor,
      tabletOverlayTextColor, button, hasTabletOverlay, tapAction, identifier));

  /**
   * emitModelSets and deepWatch are passed unchanged to the base class, which decides how sets and
   * nested changes are reported.
   */
  public HomeCmsBannerViewModelMeta(HomeCmsBannerViewModelBase model, boolean emitModelSets,
      boolean deepWatch) {
    super(model, emitModelSets, deepWatch, propertyFields);
  }
}
