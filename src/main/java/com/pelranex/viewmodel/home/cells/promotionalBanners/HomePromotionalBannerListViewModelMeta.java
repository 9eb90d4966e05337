/*
 * Declares the PropertyField keys for the banner list view model's two fields, each naming its
 * property, getter, setter and type. The constructor passes the model, the replace and validation
 * flags, and these keys to the base meta class.
 */
package com.pelranex.viewmodel.home.cells.promotionalBanners;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HomePromotionalBannerListViewModelMeta extends SCRATCHBaseModelMeta<HomePromotionalBannerListViewModelBase> {
  public static  final PropertyField<List<HomePromotionalBannerViewModel>> banners = new PropertyField<>("banners", "getBanners", "setBanners", List.class);
  public static final PropertyField<Object> identifier = new PropertyField<>("identifier", "getIdentifier", "setIdentifier", Object.class);

  /**
   * Fixed, unmodifiable list in declaration order, shared by every meta instance.
   */
  public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(banners, identifier));

  public HomePromotionalBannerListViewModelMeta(HomePromotionalBannerListViewModelBase model, boolean replaceField,
      boolean validation) {
    super(model, replaceField, validation, propertyFields);
  }
}
