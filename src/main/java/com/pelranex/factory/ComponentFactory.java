package com.pelranex.factory;

import com.mirego.scratch.viewmodel.ImageResource;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModelBase;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

import javax.annotation.Nonnull;

/**
 * Builds the plain component view models (label, image, button) that the cell view models are
 * made of.
 */
@FieldsAndParametersAreNonnullByDefault
public final class ComponentFactory {

    private ComponentFactory() {
    }

    @Nonnull
    public static LabelViewModel buildLabel(String text) {
        return LabelViewModelBase.builder().text(text).build();
    }

    @Nonnull
    public static ImageViewModel buildImage(ImageResource imageResource) {
        ImageViewModelBase image = new ImageViewModelBase();
        image.setImageResource(imageResource);
        return image;
    }

    /**
     * A button without a title; the caller sets its title and tap.
     */
    @Nonnull
    public static ButtonViewModelBase buildButton() {
        return new ButtonViewModelBase();
    }

    @Nonnull
    public static ButtonViewModelBase buildButton(String title) {
        return ButtonViewModelBase.builder().title(title).build();
    }
}
