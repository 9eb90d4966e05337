package com.pelranex.viewmodel;

import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;

/**
 * What every screen's navigation delegate can show on behalf of its view model.
 */
public interface ScreenNavigationDelegate {

    void showToastMessage(ToastMessage toastMessage);

    void showDialog(DialogViewModel dialog);
}
