package com.pelranex.viewmodel.components.imageURI;

import com.mirego.scratch.viewmodel.ImageResource;
import com.mirego.scratch.viewmodel.components.ComponentViewModel;

import javax.annotation.Nullable;

/**
 * An image loaded from an address, with a bundled image shown when it cannot be loaded.
 */
public interface ImageURIViewModel extends ComponentViewModel {

    enum ScaleType {
        CENTER_CROP,
        FIT_CENTER
    }

    @Nullable
    String getImageURI();

    @Nullable
    ImageResource getPlaceholderImage();

    /**
     * Null keeps the scale type of the view.
     */
    @Nullable
    ScaleType getScaleType();

    Boolean isHidden();
}
