// Stand-in for the com.mirego.scratch core library: written from the app's callers; not the original.
package com.mirego.scratch.core.entity;

/** A value (usually an enum constant) identified by a string key. */
public interface SCRATCHKeyType {
    String getKey();
}
