/*
 * Implements the sub-category header as a fixed pair of icon and name view models and declares no
 * observable fields of its own. The observe, attach, detach and cancel calls are forwarded to an
 * internal SimpleViewModel. Android data-binding callbacks go to an adapter built over that
 * delegate's observeAll stream, so bindings hear whatever the delegate emits.
 */
package com.pelranex.viewmodel.catalog.subcategory;

import androidx.databinding.Observable;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * The header never changes once built; its icon and name are fixed.
 */
class CatalogSubcategoryIconViewModelImpl implements CatalogSubcategoryIconViewModel {
    /**
     * Supplies only the observation and lifecycle behaviour that the methods below forward to;
     * icon and name are not stored in it.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Bridges the SCRATCH observable stream to the Android Observable callback API used by data
     * binding.
     */
    private final SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;
    @Nonnull
    private final ImageViewModel icon;
    @Nonnull
    private final LabelViewModel name;

    CatalogSubcategoryIconViewModelImpl(@Nonnull ImageViewModel icon, @Nonnull LabelViewModel name) {
        this.icon = icon;
        this.name = name;
        // Created in the constructor body, after field initialisation has already set
        // simpleViewModelDelegate, so observeAll has a delegate to read. The adapter is given this
        // object as its source.
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Override
    public ImageViewModel getIcon() {
        return icon;
    }

    @Override
    public LabelViewModel getName() {
        return name;
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * cancel, attach and detach act only on the delegate; icon and name are never attached or
     * detached by this class.
     */
    @Override
    public void cancel() {
        simpleViewModelDelegate.cancel();
    }

    @Override
    public void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public void detach() {
        simpleViewModelDelegate.detach();
    }

    /**
     * Callbacks registered here are driven by the observeAll stream handed to the adapter in the
     * constructor.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }
}
