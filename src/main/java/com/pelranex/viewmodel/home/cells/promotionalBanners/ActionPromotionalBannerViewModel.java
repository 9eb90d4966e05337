/*
 * A home promotional banner whose texts, colour, action and identifier are fixed at construction
 * and never change. Its observation and lifecycle calls (observe, attach, detach, cancel) all go
 * to one private SimpleViewModel. Android data-binding callbacks go to an adapter built over that
 * delegate's observeAll stream. Both the banner tap and the start button end in the same
 * tapAction.perform(null) call.
 */
package com.pelranex.viewmodel.home.cells.promotionalBanners;

import androidx.databinding.Observable;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.mirego.scratch.viewmodel.color.Color;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModelBase;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.helper.ViewModelHelper;
import com.pelranex.viewmodel.components.ItemAction;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Home promotional banner with fixed texts and colour, whose tap and start button run one action.
 */
@FieldsAndParametersAreNonnullByDefault
abstract class ActionPromotionalBannerViewModel extends HomePromotionalBannerViewModel {
    /**
     * Receives every observe, attach, detach and cancel call of this banner.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private final SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;
    private final LabelViewModel title;
    private final LabelViewModel subtitle;
    /**
     * The logo is built empty and is never changed here.
     */
    private final ImageViewModel logo = ImageViewModelBase.builder().build();
    private final ButtonViewModel startButton;
    private final Color backgroundColor;
    private final ItemAction tapAction;
    private final Object identifier;

    /**
     * All values are required by the nonnull default, and the title and subtitle strings become
     * labels.
     */
    ActionPromotionalBannerViewModel(String title, String subtitle, Color backgroundColor, ItemAction tapAction, Object identifier) {
        this.title = ViewModelHelper.Label.create(title);
        this.subtitle = ViewModelHelper.Label.create(subtitle);
        this.backgroundColor = backgroundColor;
        this.tapAction = tapAction;
        this.identifier = identifier;
        // The start button does what a tap on the banner does.
        this.startButton = ViewModelHelper.Button.create(this::performTapAction);
        // Built last, so observeAll runs on a delegate that already exists;
        // simpleViewModelDelegate is set by its field initializer before the constructor body
        // runs.
        this.androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /**
     * Passes null as the argument to perform; the suppression covers an unchecked warning on that
     * call.
     */
    @SuppressWarnings("unchecked")
    private void performTapAction() {
        tapAction.perform(null);
    }

    @Nonnull
    @Override
    public LabelViewModel getTitle() {
        return title;
    }

    @Nonnull
    @Override
    public LabelViewModel getSubtitle() {
        return subtitle;
    }

    @Nonnull
    @Override
    public ImageViewModel getLogo() {
        return logo;
    }

    @Nonnull
    @Override
    public ButtonViewModel getStartButton() {
        return startButton;
    }

    @Nonnull
    @Override
    public Color getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Marked nullable, yet it returns the nonnull action given to the constructor.
     */
    @Nullable
    @Override
    public ItemAction getTapAction() {
        return tapAction;
    }

    @Nonnull
    @Override
    public Object getIdentifier() {
        return identifier;
    }

    /**
     * observeOne, observe and observeAll return the delegate's streams unchanged.
     */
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
     * cancel, attach and detach only forward to the delegate; this class keeps no lifecycle state
     * of its own.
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
     * Data-binding callbacks are registered on the adapter, which follows the observeAll stream
     * made in the constructor.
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
