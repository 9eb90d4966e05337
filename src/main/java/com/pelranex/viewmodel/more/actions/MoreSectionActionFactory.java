/*
 * Declares one creation method for each More-menu action, eleven in all. Each method is marked
 * non-null, so callers use the result without a check.
 */
package com.pelranex.viewmodel.more.actions;

import javax.annotation.Nonnull;

/**
 * Makes the action of each More-menu entry. Every call returns a new action.
 */
public interface MoreSectionActionFactory {
    @Nonnull
    MoreItemAction createUserProfileAction();

    @Nonnull
    MoreItemAction createOpenStampsAction();

    @Nonnull
    MoreItemAction createLogoutAction();

    @Nonnull
    MoreItemAction createOnlineOrderHistoryAction();

    @Nonnull
    MoreItemAction createSettingsAction();

    @Nonnull
    MoreItemAction createStoreLocatorAction();

    @Nonnull
    MoreItemAction createAboutAction();

    @Nonnull
    MoreItemAction createContactEmailAction();

    @Nonnull
    MoreItemAction createCallCustomerCareAction();

    @Nonnull
    MoreItemAction createPrivacySettingsAction();

    @Nonnull
    MoreItemAction createPrivacyPolicyAction();
}
