// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel;

/** Key of a view-model field holding a T. */
public interface FieldInterface<T> {
}
