// Stand-in for the com.mirego.scratch storage library: written from the app's callers; not the original.
package com.mirego.scratch.core.storage;

/** A persistent dictionary store (registered in the scope; the app calls no member of it). */
public interface SCRATCHDictionaryStorage {
}
