// Stand-in for the com.mirego.scratch core library: written from the app's callers; not the original.
package com.mirego.scratch.core.connectivity;

import com.mirego.scratch.core.event.SCRATCHObservable;

/** The kind of network connection the device has. */
public interface SCRATCHConnectivityService {

    /** The current connection type to each new subscriber, then every change. */
    SCRATCHObservable<ConnectionType> getConnectionTypeObservable();

    enum ConnectionType {
        NO_INTERNET,
        WIFI,
        CELLULAR,
        OTHER
    }
}
