package com.pelranex.viewmodel.checkout.address;

import com.mirego.scratch.viewmodel.ViewModel;

/**
 * The view model of the screen that AppRoute names for this route.
 */
public interface AddressPhoneNumberEntryDialogViewModel extends ViewModel {
}
