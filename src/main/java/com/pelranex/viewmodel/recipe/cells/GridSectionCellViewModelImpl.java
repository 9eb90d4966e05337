/*
 * Holds a section header built from a Context and hands all observation and lifecycle calls to a
 * private SimpleViewModel. Until initialize() runs, the fields hold hidden placeholders and an
 * empty Context, so the getters return placeholder labels and a placeholder button. initialize()
 * stores the context and rebuilds the title, subtitle and button from it, while hasSeparator() and
 * getIdentifier() read the stored context each time they are called.
 */
package com.pelranex.viewmodel.recipe.cells;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.mirego.scratch.viewmodel.factory.InitializableViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.core.LocalizedString;
import com.pelranex.helper.ViewModelHelper;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * A section header built from its Context: title, subtitle, and a "see more" button that performs
 * the context's action and is hidden without one.
 */
@FieldsAndParametersAreNonnullByDefault
public class GridSectionCellViewModelImpl extends GridSectionCellViewModel implements InitializableViewModel<GridSectionCellViewModel.Context> {
    /**
     * observeOne, observe, observeAll, cancel, attach and detach all forward to this delegate
     * unchanged.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private final LocalizedStringSource stringSource;
    /**
     * An empty Context, so before initialize() hasSeparator() returns false and getIdentifier()
     * returns "null".
     */
    private Context context = new Context();
    private LabelViewModel title = ViewModelHelper.Label.createHiddenIfEmpty(null);
    private LabelViewModel subtitle = ViewModelHelper.Label.createHiddenIfEmpty(null);
    /**
     * Built with no title, no action and true as its last argument, the same value initialize()
     * passes when the context has no action.
     */
    private ButtonViewModel seeMoreButton = ViewModelHelper.Button.create(null, null, true);

    public GridSectionCellViewModelImpl(LocalizedStringSource stringSource) {
        this.stringSource = stringSource;
    }

    @Override
    public void initialize(Context context) {
        // The context is kept because hasSeparator() and getIdentifier() read it later, not only
        // during initialize().
        this.context = context;
        title = ViewModelHelper.Label.createHiddenIfEmpty(context.getTitle());
        subtitle = ViewModelHelper.Label.createHiddenIfEmpty(context.getSubtitle());
        // The last argument is true exactly when the context has no "see more" action. The button
        // title is fetched from the string source on each initialize().
        seeMoreButton = ViewModelHelper.Button.create(stringSource.get(LocalizedString.HOME_SEE_MORE), context.getSeeMore(), context.getSeeMore() == null);
    }

    @Override
    public LabelViewModel getTitle() {
        return title;
    }

    @Override
    public LabelViewModel getSubtitle() {
        return subtitle;
    }

    @Override
    public ButtonViewModel getSeeMoreButton() {
        return seeMoreButton;
    }

    @Override
    public boolean hasSeparator() {
        return context.hasSeparator();
    }

    /**
     * A section has a single header cell, so its title identifies it.
     */
    @Nonnull
    @Override
    public Object getIdentifier() {
        // String.valueOf turns a null title into the string "null", so every untitled header gets
        // that same identifier.
        return String.valueOf(context.getTitle());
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
}
