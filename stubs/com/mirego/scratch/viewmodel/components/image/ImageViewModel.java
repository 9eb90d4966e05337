// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.image;

import com.mirego.scratch.viewmodel.ImageResource;
import com.mirego.scratch.viewmodel.components.ComponentViewModel;

/** An image; its resource and visibility are what BindingAdapters.bindImageViewModel shows. */
public interface ImageViewModel extends ComponentViewModel {
    ImageResource getImageResource();

    Boolean isHidden();
}
