package com.pelranex.viewmodel.more;

import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.pelranex.viewmodel.more.actions.MoreItemAction;

/**
 * What the items of the more section ask of the section's own view model: dialogs, the loading
 * state, errors, and login before an action that needs it.
 */
public interface MoreInternalNavigationDelegate {

    /**
     * The action is performed again once the user has logged in.
     */
    void navigateToLogin(MoreItemAction moreItemAction);

    void showDialog(DialogViewModel dialogViewModel);

    void clearDialog();

    void setLoadingVisible(Boolean visible);

    void showError(String message);

    void asyncItemActionStarted(MoreItemAction moreItemAction);

    void asyncItemDone();
}
