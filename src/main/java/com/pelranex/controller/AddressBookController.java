/*
 * Declares address book operations, where create and update return the resulting address inside a
 * callback result and delete returns a callback result with no payload. fetchAddresses also
 * returns no payload; the list itself comes only through the separate getAddresses observable.
 */
package com.pelranex.controller;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.controller.viewdata.AddressViewData;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.EditableAddressViewData;
import com.pelranex.model.NoResults;

import java.util.List;

public interface AddressBookController {
    SCRATCHObservable<CallbackResultViewData<AddressViewData>> createAddress(EditableAddressViewData data);
    SCRATCHObservable<CallbackResultViewData<AddressViewData>> updateAddress(EditableAddressViewData data);
    SCRATCHObservable<CallbackResultViewData<NoResults>> deleteAddress(AddressViewData data);

    /**
     * Returns synchronously the same editable type that createAddress and updateAddress take as
     * input.
     */
    EditableAddressViewData createEmptyAddress();
    SCRATCHObservable<CallbackResultViewData<NoResults>> fetchAddresses();
    SCRATCHObservable<List<AddressViewData>> getAddresses();
}
