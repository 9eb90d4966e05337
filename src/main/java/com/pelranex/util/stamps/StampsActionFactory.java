package com.pelranex.util.stamps;

/**
 * Creates the actions that open the stamps web app, either on its home page or on a gift claim.
 */
public interface StampsActionFactory {
    StampsAction createGoToStampsAction();

    StampsAction createGoToStampsGiftAction(String giftCode);
}
