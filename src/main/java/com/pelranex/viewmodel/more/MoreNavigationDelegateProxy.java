/*
 * Forwards every navigation call to a delegate that it holds only through a weak reference. When
 * no delegate has been set, or the weak reference returns null, each void call does nothing and
 * the permission request resolves to false. Because of this, callers such as grid cells can hold
 * the proxy permanently while the real delegate is swapped or released.
 */
package com.pelranex.viewmodel.more;

import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.mirego.scratch.core.weak.SCRATCHWeakReference;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.viewmodel.ToastMessage;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public class MoreNavigationDelegateProxy implements MoreNavigationDelegate {
    /**
     * Starts as an empty weak reference so that get() returns null and every call is a no-op until
     * setNavigationDelegate runs.
     */
    private SCRATCHWeakReference<MoreNavigationDelegate> delegate = new SCRATCHWeakReference<>(null);

    /**
     * Wraps the delegate in a new weak reference on each call instead of mutating the old one.
     * Passing null detaches the proxy, so later calls are dropped.
     */
    public void setNavigationDelegate(@Nullable MoreNavigationDelegate delegate) {
        this.delegate = new SCRATCHWeakReference<>(delegate);
    }

    @Override
    public void navigateToUserProfile() {
        // Reads the reference once into a local so the null check and the forwarded call act on
        // the same object, even if the referent is collected in between. Every method below
        // repeats this pattern.
        MoreNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.navigateToUserProfile();
        }
    }

    @Override
    public void navigateToOnlineOrderHistory() {
        MoreNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.navigateToOnlineOrderHistory();
        }
    }

    @Override
    public void navigateToStoreLocator() {
        MoreNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.navigateToStoreLocator();
        }
    }

    @Override
    public void navigateToSettings() {
        MoreNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.navigateToSettings();
        }
    }

    @Override
    public void navigateToAbout() {
        MoreNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.navigateToAbout();
        }
    }

    @Override
    public void navigateToLogin() {
        MoreNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.navigateToLogin();
        }
    }

    @Override
    public void navigateToPrivacySettings(SCRATCHRoute route) {
        MoreNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.navigateToPrivacySettings(route);
        }
    }

    @Override
    public void close() {
        MoreNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.close();
        }
    }

    @Nonnull
    @Override
    public SCRATCHPromise<Boolean> askForPhoneNetworkTypePermission() {
        // A promise is returned on both branches. Without a delegate the promise is already
        // resolved to false, so the caller receives a denial instead of a null promise.
        MoreNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            return delegate.askForPhoneNetworkTypePermission();
        } else {
            return SCRATCHPromise.resolved(false);
        }
    }

    @Override
    public void navigateToContactEmail(String to, String subject, String body) {
        MoreNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.navigateToContactEmail(to, subject, body);
        }
    }

    /**
     * The remaining methods come from the inherited link, stamps and screen interfaces and forward
     * in the same drop-if-absent way.
     */
    @Override
    public void navigateToUrl(String url) {
        MoreNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.navigateToUrl(url);
        }
    }

    @Override
    public void navigateToStamps(String backRoute) {
        MoreNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.navigateToStamps(backRoute);
        }
    }

    @Override
    public void showToastMessage(@Nonnull ToastMessage toastMessage) {
        MoreNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.showToastMessage(toastMessage);
        }
    }

    @Override
    public void showDialog(@Nonnull DialogViewModel dialog) {
        MoreNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.showDialog(dialog);
        }
    }
}
