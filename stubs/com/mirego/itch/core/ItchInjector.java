// Stand-in for the com.mirego.itch dependency-injection library: written from the app's callers; not the original.
package com.mirego.itch.core;

/** Fills the injected fields of one class from the scope it was built with. */
public abstract class ItchInjector<T> {
    protected final ItchScope scope;

    protected ItchInjector(ItchScope scope) {
        this.scope = scope;
    }

    public abstract void inject(T target);
}
