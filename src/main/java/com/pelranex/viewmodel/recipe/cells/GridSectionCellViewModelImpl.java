package com.pelranex.viewmodel.recipe.cells;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.mirego.scratch.viewmodel.factory.InitializableViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

import java.util.List;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public class GridSectionCellViewModelImpl extends GridSectionCellViewModel implements InitializableViewModel<GridSectionCellViewModel.Context> {
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private Context context = new Context();

    @Override
    public void initialize(Context context) {
        this.context = context;
    }

    /**
     * A section has a single header cell, so its title identifies it.
     */
    @Nonnull
    @Override
    public Object getIdentifier() {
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
