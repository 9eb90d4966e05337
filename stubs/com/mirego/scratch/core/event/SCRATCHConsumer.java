// Stand-in for the com.mirego.scratch observable library: written from the app's callers; not the original.
package com.mirego.scratch.core.event;

public interface SCRATCHConsumer<T> {
    void accept(T value);
}
