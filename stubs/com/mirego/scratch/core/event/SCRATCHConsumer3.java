// Stand-in for the com.mirego.scratch observable library: written from the app's callers; not the original.
package com.mirego.scratch.core.event;

public interface SCRATCHConsumer3<A, B, C> {
    void accept(A first, B second, C third);
}
