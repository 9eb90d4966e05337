package com.pelranex.controller;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.FlippAnnotationViewData;
import com.pelranex.controller.viewdata.FlyerViewData;

import java.util.List;

public interface FlyerController {
    /**
     * The store's flyers; may emit pending states before the settled result.
     */
    SCRATCHObservable<SCRATCHStateData<List<FlyerViewData>>> getFlyers();

    /**
     * The tap targets (products, recipes, web link-outs) placed on the pages of one flyer.
     */
    SCRATCHObservable<CallbackResultViewData<List<FlippAnnotationViewData>>> getAnnotations(FlyerViewData flyerViewData);
}
