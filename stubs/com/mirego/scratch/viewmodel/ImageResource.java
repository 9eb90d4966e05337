// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel;

/** An image known to the app (typically an enum constant), turned into a drawable by the image mapper. */
public interface ImageResource {
}
