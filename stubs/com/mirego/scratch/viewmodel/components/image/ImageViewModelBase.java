// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.image;

import com.mirego.scratch.viewmodel.components.ComponentViewModelBase;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.ImageResource;
import com.mirego.scratch.viewmodel.PropertyField;

/** An image: its resource and whether it is hidden. */
public class ImageViewModelBase extends ComponentViewModelBase implements ImageViewModel {
    private static final PropertyField<ImageResource> IMAGE_RESOURCE = new PropertyField<>("imageResource", "getImageResource", "setImageResource", ImageResource.class);
    private static final PropertyField<Boolean> IS_HIDDEN = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    public ImageViewModelBase() {
        FieldsTransaction defaults = fields.updateFields();
        defaults.put(IS_HIDDEN, false);
        defaults.apply();
    }

    @Override
    public ImageResource getImageResource() {
        return fields.getField(IMAGE_RESOURCE);
    }

    @Override
    public Boolean isHidden() {
        return fields.getField(IS_HIDDEN);
    }

    public void setImageResource(ImageResource imageResource) {
        fields.updateField(IMAGE_RESOURCE, imageResource);
    }

    public void setIsHidden(boolean isHidden) {
        fields.updateField(IS_HIDDEN, isHidden);
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Stages the values; build() gives a view model holding them. */
    public static class Builder {
        private final ImageViewModelBase viewModel = new ImageViewModelBase();
        private final FieldsTransaction transaction = viewModel.fields.updateFields();

        public Builder isHidden(boolean isHidden) {
            transaction.put(IS_HIDDEN, isHidden);
            return this;
        }

        public ImageViewModelBase build() {
            transaction.apply();
            return viewModel;
        }
    }
}
