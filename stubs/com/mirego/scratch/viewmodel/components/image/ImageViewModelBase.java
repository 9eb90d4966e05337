// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.image;

import androidx.databinding.Observable;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.ImageResource;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.SimpleViewModel;

import java.util.List;

/** An image: its resource and whether it is hidden. */
public class ImageViewModelBase implements ImageViewModel {
    private static final PropertyField<ImageResource> IMAGE_RESOURCE = new PropertyField<>("imageResource", "getImageResource", "setImageResource", ImageResource.class);
    private static final PropertyField<Boolean> IS_HIDDEN = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    private final SimpleViewModel fields = new SimpleViewModel();
    private final SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, fields.observeAll());

    public ImageViewModelBase() {
        FieldsTransaction defaults = fields.updateFields();
        defaults.put(IS_HIDDEN, false);
        defaults.apply();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return fields.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldList) {
        return fields.observe(fieldList);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return fields.observeAll();
    }

    @Override
    public void cancel() {
        fields.cancel();
    }

    @Override
    public void attach() {
        fields.attach();
    }

    @Override
    public void detach() {
        fields.detach();
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageViewModelBase && fields.equals(((ImageViewModelBase) other).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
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
