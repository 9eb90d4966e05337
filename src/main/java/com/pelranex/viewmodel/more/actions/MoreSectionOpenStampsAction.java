/*
 * Menu action that delegates to a stamps action built once at construction, routing its navigation
 * through this item's proxy.
 */
package com.pelranex.viewmodel.more.actions;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.util.stamps.StampsAction;
import com.pelranex.util.stamps.StampsActionFactory;

@FieldsAndParametersAreNonnullByDefault
public class MoreSectionOpenStampsAction extends MoreItemAction {
    private final StampsAction goToStampsAction;

    public MoreSectionOpenStampsAction(StampsActionFactory stampsActionFactory) {
        goToStampsAction = stampsActionFactory.createGoToStampsAction();
    }

    @Override
    public void perform(Object actionId) {
        // Set before each perform so the stamps action navigates through this item's proxy, which
        // already forwards to whatever delegate was set on this item.
        goToStampsAction.setNavigationDelegate(navigationDelegateProxy);
        // The inner action receives null as its id; the id given to this method is not passed on.
        goToStampsAction.perform(null);
    }
}
