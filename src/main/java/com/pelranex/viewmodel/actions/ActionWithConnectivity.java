/*
 * Puts a connectivity check around a button action. perform reads the current connection type
 * once, then either calls the subclass's performWithConnectivity or shows the no-internet error
 * toast. perform is final, so subclasses put their work in performWithConnectivity and cannot
 * bypass the check.
 */
package com.pelranex.viewmodel.actions;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.pelranex.core.LocalizedString;
import com.pelranex.util.Toaster;
import com.pelranex.viewmodel.ScreenNavigationDelegate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A button action that runs only while the device is online; offline, the no-internet message is
 * shown through the navigation delegate (when there is one) and nothing else happens.
 */
public abstract class ActionWithConnectivity<R> extends ActionImpl<R> {

    private final SCRATCHConnectivityService connectivityService;
    private final LocalizedStringSource stringSource;
    @Nullable
    private final ScreenNavigationDelegate navigationDelegate;

    /**
     * The delegate may be null; an offline tap then shows nothing at all.
     */
    public ActionWithConnectivity(R target, SCRATCHConnectivityService connectivityService, LocalizedStringSource stringSource,
                                  @Nullable ScreenNavigationDelegate disableWhenNoConnectivityNavigationDelegate) {
        super(target);
        this.connectivityService = connectivityService;
        this.stringSource = stringSource;
        this.navigationDelegate = disableWhenNoConnectivityNavigationDelegate;
    }

    @Override
    protected final void perform(@Nonnull R target) {
        // first() takes a single connection type, so each tap checks once and later connectivity
        // changes never start the action. The action runs from this callback, not directly in
        // perform.
        connectivityService.getConnectionTypeObservable().first().subscribe((token, connectionType) -> {
            if (connectionType != SCRATCHConnectivityService.ConnectionType.NO_INTERNET) {
                performWithConnectivity(target);
            } else if (navigationDelegate != null) {
                // The toast text is read from the localized string source at tap time.
                navigationDelegate.showToastMessage(Toaster.error(stringSource.get(LocalizedString.NO_INTERNET_MESSAGE)));
            }
        });
    }

    /**
     * Called only when the connection type was anything other than NO_INTERNET.
     */
    protected abstract void performWithConnectivity(@Nonnull R target);
}
