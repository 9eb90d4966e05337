/*
 * Dependency-injection provider that creates a new HomeCmsBannerViewModelImpl on every get, taking
 * DeviceService and DeepLinkingController from its scope with empty qualifiers.
 */
package com.pelranex.viewmodel.home.cells;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.deeplinking.DeepLinkingController;
import com.pelranex.service.DeviceService;

public final class HomeCmsBannerViewModelImpl_ItchProvider extends ItchNewInstanceProvider<HomeCmsBannerViewModelImpl> {
    @Override
    public HomeCmsBannerViewModelImpl get() {
        return new HomeCmsBannerViewModelImpl(
                scope.get(ItchType.of(DeviceService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(DeepLinkingController.class), ItchQualifierValues.empty())
         );
    }
}
