/*
 * Returns both lookups as a value list in CallbackResultViewData, so a failed load comes through
 * the same stream as the data.
 */
package com.pelranex.controller;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.LookUpValueListViewData;

/**
 * The choices of the address and profile forms.
 */
public interface LookUpController {
    SCRATCHObservable<CallbackResultViewData<LookUpValueListViewData>> getProvinces();

    SCRATCHObservable<CallbackResultViewData<LookUpValueListViewData>> getCountries();
}
