/*
 * Puts a connectivity check around an item action, the item counterpart of ActionWithConnectivity.
 * perform reads the current connection type once. Online, it passes the register and the tapped
 * value to the subclass's performWithConnectivity; offline, it shows the no-internet error toast
 * through the delegate. perform is final, so subclasses cannot bypass the check.
 */
package com.pelranex.viewmodel.actions;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.pelranex.core.LocalizedString;
import com.pelranex.util.Toaster;
import com.pelranex.viewmodel.ScreenNavigationDelegate;
import com.pelranex.viewmodel.components.ItemActionImpl;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An item action that runs only while the device is online; offline, the no-internet message is
 * shown through the navigation delegate (when there is one) and nothing else happens.
 */
public abstract class ItemActionWithConnectivity<T, R> extends ItemActionImpl<T, R> {

    private final SCRATCHConnectivityService connectivityService;
    private final LocalizedStringSource stringSource;
    @Nullable
    private final ScreenNavigationDelegate navigationDelegate;

    /**
     * The delegate may be null; an offline tap then does nothing visible.
     */
    public ItemActionWithConnectivity(R register, SCRATCHConnectivityService connectivityService, LocalizedStringSource stringSource,
                                      @Nullable ScreenNavigationDelegate disableWhenNoConnectivityNavigationDelegate) {
        super(register);
        this.connectivityService = connectivityService;
        this.stringSource = stringSource;
        this.navigationDelegate = disableWhenNoConnectivityNavigationDelegate;
    }

    @Override
    protected final void perform(@Nonnull R register, @Nullable T value) {
        // first() takes one connection type per tap, so a later reconnect does not replay the
        // action. The value is captured and used when the callback runs.
        connectivityService.getConnectionTypeObservable().first().subscribe((token, connectionType) -> {
            if (connectionType != SCRATCHConnectivityService.ConnectionType.NO_INTERNET) {
                // The value may be null and is forwarded unchanged.
                performWithConnectivity(register, value);
            } else if (navigationDelegate != null) {
                navigationDelegate.showToastMessage(Toaster.error(stringSource.get(LocalizedString.NO_INTERNET_MESSAGE)));
            }
        });
    }

    protected abstract void performWithConnectivity(@Nonnull R register, @Nullable T value);
}
