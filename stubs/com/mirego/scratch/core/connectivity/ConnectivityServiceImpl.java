// Stand-in for the com.mirego.scratch core library: written from the app's callers; not the original.
package com.mirego.scratch.core.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;

/** Connectivity from Android's ConnectivityManager, following the default network. */
public class ConnectivityServiceImpl implements SCRATCHConnectivityService {
    private final ConnectivityManager connectivityManager;
    private final SCRATCHBehaviorSubject<ConnectionType> connectionType;

    public ConnectivityServiceImpl(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectionType = SCRATCHObservables.behaviorSubject(typeOf(connectivityManager.getActiveNetwork()));
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                update(typeOf(network));
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                update(typeOf(capabilities));
            }

            @Override
            public void onLost(Network network) {
                update(ConnectionType.NO_INTERNET);
            }
        });
    }

    @Override
    public SCRATCHObservable<ConnectionType> getConnectionTypeObservable() {
        return connectionType;
    }

    private void update(ConnectionType type) {
        if (type != connectionType.getLastResult()) {
            connectionType.notifyEvent(type);
        }
    }

    private ConnectionType typeOf(Network network) {
        return network == null ? ConnectionType.NO_INTERNET : typeOf(connectivityManager.getNetworkCapabilities(network));
    }

    private static ConnectionType typeOf(NetworkCapabilities capabilities) {
        if (capabilities == null) {
            return ConnectionType.NO_INTERNET;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return ConnectionType.WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return ConnectionType.CELLULAR;
        }
        return ConnectionType.OTHER;
    }
}
