/*
 * Provides home-screen banner content as an observable state that can be pending, a success
 * holding a list, or an error.
 */
package com.pelranex.usecase.cms;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.pelranex.controller.viewdata.CmsBannerContent;

import java.util.List;

import javax.annotation.Nonnull;

public interface HomeBannersUseCase {
    @Nonnull
    SCRATCHObservable<SCRATCHStateData<List<CmsBannerContent>>> getBanners();
}
