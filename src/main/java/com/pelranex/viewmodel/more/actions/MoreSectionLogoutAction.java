/*
 * Shows a confirmation dialog through the internal navigation delegate; if that delegate is gone,
 * perform does nothing. Both dialog buttons are bound to this action. Confirm clears the dialog,
 * then runs the wrapped MoreSectionPerformLogoutAction with a null argument. The two delegate
 * setters are overridden so the wrapped action receives the same delegates this one does.
 */
package com.pelranex.viewmodel.more.actions;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModelBase;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.core.LocalizedString;
import com.pelranex.viewmodel.more.MoreInternalNavigationDelegate;
import com.pelranex.viewmodel.more.MoreNavigationDelegate;

import javax.annotation.Nullable;

/**
 * Asks for confirmation in a dialog; the confirm button runs the logout action, the cancel button
 * only closes the dialog.
 */
@FieldsAndParametersAreNonnullByDefault
class MoreSectionLogoutAction extends MoreItemAction {
    private final LocalizedStringSource stringSource;
    /**
     * Does the actual logout; it runs only from the dialog's confirm button.
     */
    private final MoreSectionPerformLogoutAction logoutAction;

    MoreSectionLogoutAction(LocalizedStringSource stringSource, MoreSectionPerformLogoutAction logoutAction) {
        this.stringSource = stringSource;
        this.logoutAction = logoutAction;
    }

    /**
     * Forwarding keeps both actions on the same delegate whenever it is set through this class.
     */
    @Override
    public void setNavigationDelegate(@Nullable MoreNavigationDelegate moreNavigationDelegate) {
        super.setNavigationDelegate(moreNavigationDelegate);
        logoutAction.setNavigationDelegate(moreNavigationDelegate);
    }

    /**
     * Same forwarding for the internal delegate, which the wrapped action gets for its own use.
     */
    @Override
    public void setInternalNavigationDelegate(@Nullable MoreInternalNavigationDelegate moreInternalNavigationDelegate) {
        super.setInternalNavigationDelegate(moreInternalNavigationDelegate);
        logoutAction.setInternalNavigationDelegate(moreInternalNavigationDelegate);
    }

    @Override
    public void perform(Object argument) {
        // The weak reference may be empty; then no dialog is shown and nothing else happens.
        MoreInternalNavigationDelegate delegate = internalNavigationDelegate.get();
        if (delegate == null) {
            return;
        }
        // The dialog is built anew on each tap, with the message, confirm and cancel texts fetched
        // from the localized strings at that moment.
        delegate.showDialog(DialogViewModelBase.builder()
                .messageLabel(LabelViewModelBase.builder()
                        .text(stringSource.get(LocalizedString.LOGOUT_CONFIRMATION_MESSAGE))
                        .build())
                .confirmButton(ButtonViewModelBase.builder()
                        .title(stringSource.get(LocalizedString.ACTION_LOGOUT))
                        .tap(new ActionImpl<MoreSectionLogoutAction>(this) {
                            @Override
                            protected void perform(MoreSectionLogoutAction action) {
                                // Clearing comes first, so the dialog closes before the logout
                                // action starts.
                                action.clearDialog();
                                // The wrapped action receives null, since the dialog supplies no
                                // value to it.
                                action.logoutAction.perform(null);
                            }
                        })
                        .build())
                .cancelButton(ButtonViewModelBase.builder()
                        .title(stringSource.get(LocalizedString.ACTION_CANCEL))
                        .tap(new ActionImpl<MoreSectionLogoutAction>(this) {
                            @Override
                            protected void perform(MoreSectionLogoutAction action) {
                                action.clearDialog();
                            }
                        })
                        .build())
                .build());
    }

    /**
     * Reads the delegate again at tap time, because it may have changed or gone since the dialog
     * was shown.
     */
    private void clearDialog() {
        MoreInternalNavigationDelegate delegate = internalNavigationDelegate.get();
        if (delegate != null) {
            delegate.clearDialog();
        }
    }
}
