/*
 * Exposes featured content as a callback result wrapping a list of carousels, alongside a separate
 * boolean update trigger observable.
 */
package com.pelranex.controller;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.CarouselViewData;

import java.util.List;

public interface FeaturedContentController {

    SCRATCHObservable<Boolean> getFeaturedContentUpdateTrigger();

    SCRATCHObservable<CallbackResultViewData<List<CarouselViewData>>> getFeaturedContent();
}
