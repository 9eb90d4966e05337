/*
 * Holds an image view model's address, placeholder, scale type and hidden flag in the inherited
 * fields store, and each getter reads its value back from there. The constructor writes the hidden
 * default in its own transaction. The nested Builder then opens a second transaction on the new
 * instance, puts each value it is given into it, and applies them all in build().
 */
package com.pelranex.viewmodel.components.imageURI;

import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.ImageResource;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.ComponentViewModelBase;

import javax.annotation.Nullable;

/**
 * Stores the address, placeholder, scale type and visibility as observable fields; shown unless
 * told otherwise.
 */
public class ImageURIViewModelBase extends ComponentViewModelBase implements ImageURIViewModel {
    private static final PropertyField<String> IMAGE_URI = new PropertyField<>("imageURI", "getImageURI", "setImageURI", String.class);
    private static final PropertyField<ImageResource> PLACEHOLDER_IMAGE = new PropertyField<>("placeholderImage", "getPlaceholderImage", "setPlaceholderImage", ImageResource.class);
    private static final PropertyField<ScaleType> SCALE_TYPE = new PropertyField<>("scaleType", "getScaleType", "setScaleType", ScaleType.class);
    private static final PropertyField<Boolean> IS_HIDDEN = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    /**
     * Runs before any Builder call, so a model built without isHidden(...) still yields false from
     * isHidden(), not null.
     */
    public ImageURIViewModelBase() {
        FieldsTransaction defaults = fields.updateFields();
        defaults.put(IS_HIDDEN, false);
        defaults.apply();
    }

    @Nullable
    @Override
    public String getImageURI() {
        return fields.getField(IMAGE_URI);
    }

    @Nullable
    @Override
    public ImageResource getPlaceholderImage() {
        return fields.getField(PLACEHOLDER_IMAGE);
    }

    @Nullable
    @Override
    public ScaleType getScaleType() {
        return fields.getField(SCALE_TYPE);
    }

    @Override
    public Boolean isHidden() {
        return fields.getField(IS_HIDDEN);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final ImageURIViewModelBase viewModel = new ImageURIViewModelBase();
        /**
         * Must follow viewModel, because instance initializers run in text order and the
         * transaction is opened on that instance's fields.
         */
        private final FieldsTransaction transaction = viewModel.fields.updateFields();

        public Builder imageURI(@Nullable String imageURI) {
            transaction.put(IMAGE_URI, imageURI);
            return this;
        }

        public Builder placeholderImage(@Nullable ImageResource placeholderImage) {
            transaction.put(PLACEHOLDER_IMAGE, placeholderImage);
            return this;
        }

        /**
         * Takes a primitive, so null can never be put for the hidden flag.
         */
        public Builder isHidden(boolean isHidden) {
            transaction.put(IS_HIDDEN, isHidden);
            return this;
        }

        /**
         * Applies everything put since the builder was made in that one transaction, then returns
         * the same instance the builder created.
         */
        public ImageURIViewModelBase build() {
            transaction.apply();
            return viewModel;
        }
    }
}
