/*
 * Creates a new VoilaBannerViewModelImpl on each get() call. Its LocalizedStringSource and
 * DeepLinkingController are both resolved from the provider's scope with empty qualifiers.
 */
package com.pelranex.viewmodel.home.cells;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.deeplinking.DeepLinkingController;

public final class VoilaBannerViewModelImpl_ItchProvider extends ItchNewInstanceProvider<VoilaBannerViewModelImpl> {
   @Override
   public VoilaBannerViewModelImpl get() {
      // The arguments follow the constructor's order: string source first, then the deep-linking
      // controller.
      return new VoilaBannerViewModelImpl(
                  scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
                  scope.get(ItchType.of(DeepLinkingController.class), ItchQualifierValues.empty())
      );
   }
}
