package com.pelranex.controller.viewdata;

import com.mirego.scratch.viewmodel.ImageResource;

import javax.annotation.Nullable;

/**
 * Content of a themed popup: image, title, text and the labels of its one or two buttons.
 */
public interface ThemedPopupViewData {
    @Nullable
    ImageResource getImage();

    String getTitle();

    String getContent();

    String getPrimaryActionText();

    @Nullable
    String getSecondaryActionText();

    boolean hasMultipleActions();
}
