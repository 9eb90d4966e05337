// Stand-in for the com.mirego.itch dependency-injection library: written from the app's callers; not the original.
package com.mirego.itch.core.provider;

import com.mirego.itch.core.ItchScope;

/** Builds a new instance on every get(), resolving its dependencies from the scope it is registered in. */
public abstract class ItchNewInstanceProvider<T> {
    protected ItchScope scope;

    /** Called by the scope when the provider is registered. */
    public void setScope(ItchScope scope) {
        this.scope = scope;
    }

    public abstract T get();
}
