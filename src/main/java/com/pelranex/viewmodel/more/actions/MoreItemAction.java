/*
 * Base for every "More" menu action, holding the two routes an action uses to leave the screen: a
 * navigation proxy for outward navigation and a separately held internal delegate for dialogs and
 * login inside the section. The owning screen sets both delegates, and subclasses read them in
 * their perform methods.
 */
package com.pelranex.viewmodel.more.actions;

import com.mirego.scratch.core.weak.SCRATCHWeakReference;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.viewmodel.components.ItemAction;
import com.pelranex.viewmodel.more.MoreInternalNavigationDelegate;
import com.pelranex.viewmodel.more.MoreNavigationDelegate;
import com.pelranex.viewmodel.more.MoreNavigationDelegateProxy;

import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public abstract class MoreItemAction implements ItemAction {
    /**
     * Starts wrapping null, so any get() before setInternalNavigationDelegate yields null;
     * subclasses check for null before use.
     */
    protected SCRATCHWeakReference<MoreInternalNavigationDelegate> internalNavigationDelegate = new SCRATCHWeakReference<>(null);
    /**
     * Created once and never reassigned, so a reference handed to another object keeps the same
     * proxy after later setNavigationDelegate calls.
     */
    protected MoreNavigationDelegateProxy navigationDelegateProxy = new MoreNavigationDelegateProxy();

    public void setNavigationDelegate(@Nullable MoreNavigationDelegate moreNavigationDelegate) {
        navigationDelegateProxy.setNavigationDelegate(moreNavigationDelegate);
    }

    /**
     * Replaces the wrapper instead of updating it; a null argument leaves get() returning null.
     */
    public void setInternalNavigationDelegate(@Nullable MoreInternalNavigationDelegate moreInternalNavigationDelegate) {
        internalNavigationDelegate = new SCRATCHWeakReference<>(moreInternalNavigationDelegate);
    }
}
