// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.android;

import android.content.Context;

import com.mirego.scratch.viewmodel.ImageResource;

/** Turns the app's image resources into drawable resource ids; installed through the imageMapper property. */
public interface ImageMapper {
    /** The drawable resource id, or null when the image has none. */
    Integer getDrawableResource(Context context, ImageResource imageResource);
}
