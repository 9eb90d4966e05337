package com.pelranex.routes;

import com.mirego.scratch.core.weak.SCRATCHWeakReference;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

@FieldsAndParametersAreNonnullByDefault
// Forwards navigation to a weakly held delegate that can be set later; does nothing while none is set.
public class LinkNavigationDelegateProxy implements LinkNavigationDelegate {

    /**
     * Starts as an empty reference, so navigateToUrl does nothing until a delegate is set. Once
     * the delegate is collected, calls are dropped, not queued.
     */
    private SCRATCHWeakReference<LinkNavigationDelegate> weakNavigationDelegate = new SCRATCHWeakReference<>(null);

    public void setWeakNavigationDelegate(final SCRATCHWeakReference<LinkNavigationDelegate> weakNavigationDelegate) {
        this.weakNavigationDelegate = weakNavigationDelegate;
    }

    @Override
    public void navigateToUrl(final String navigateToUrl) {
        final LinkNavigationDelegate delegate = weakNavigationDelegate.get();
        if (delegate != null) {
            delegate.navigateToUrl(navigateToUrl);
        }
    }
}
