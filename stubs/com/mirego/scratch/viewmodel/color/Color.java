// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.color;

/** A colour as an Android ARGB int. */
public interface Color {
    int getIntValue();
}
