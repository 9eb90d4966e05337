/*
 * Builds the two labels of an error cell from a Context passed to initialize, and derives the
 * cell's identity from the same title and message. Before initialize runs, the cell holds an empty
 * Context and labels made from null. Observation and lifecycle calls go to a SimpleViewModel
 * delegate that stores none of these values, so replacing the labels in initialize is not
 * published through those observables.
 */
package com.pelranex.viewmodel.components.grid;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.mirego.scratch.viewmodel.factory.InitializableViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.helper.ViewModelHelper;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * The error cell of a grid, set up with its title and message; the two identify it.
 */
@FieldsAndParametersAreNonnullByDefault
public class ErrorCellViewModelImpl extends ErrorCellViewModel implements InitializableViewModel<ErrorCellViewModel.Context> {
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private Context context = new Context();
    /**
     * Built from null so that getTitle and getMessage return labels rather than null even when
     * initialize is never called.
     */
    private LabelViewModel title = ViewModelHelper.Label.createHiddenIfEmpty(null);
    private LabelViewModel message = ViewModelHelper.Label.createHiddenIfEmpty(null);

    @Override
    public void initialize(Context context) {
        this.context = context;
        title = ViewModelHelper.Label.createHiddenIfEmpty(context.getTitle());
        message = ViewModelHelper.Label.createHiddenIfEmpty(context.getMessage());
    }

    @Override
    public LabelViewModel getTitle() {
        return title;
    }

    @Override
    public LabelViewModel getMessage() {
        return message;
    }

    @Nonnull
    @Override
    public Object getIdentifier() {
        // Java string concatenation turns a null part into "null": title "Oops" and message
        // "Retry" give "Oops\nRetry", an uninitialized cell gives "null\nnull", and two cells with
        // equal title and message share one identifier.
        return context.getTitle() + "\n" + context.getMessage();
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
