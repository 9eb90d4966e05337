package com.pelranex.viewmodel.shoppinglist.cell;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.mirego.scratch.viewmodel.factory.ViewModelFactory;
import com.pelranex.controller.viewdata.ShoppingListViewData;
import com.pelranex.viewmodel.ComparableViewModel;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * The row of a list whose content is not known yet: it holds no fields and offers no actions.
 * build() gives it the list it stands for.
 */
public class PlaceHolderShoppingListCellViewModel extends ComparableViewModel implements ViewModelFactory<PlaceHolderShoppingListCellViewModel, ShoppingListViewData>
{
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Set by build(), which the component factory runs right after creating this instance.
     */
    private ShoppingListViewData shoppingListViewData;

    @Override
    public PlaceHolderShoppingListCellViewModel build(ShoppingListViewData context)
    {
        shoppingListViewData = context;
        return this;
    }

    /**
     * The list's own identifier, so the real row that replaces this one keeps its place.
     */
    @Nonnull
    @Override
    public Object getIdentifier()
    {
        return shoppingListViewData.getIdentifier();
    }

    /**
     * Placeholders show nothing of their list, so any two look the same.
     */
    @Override
    public boolean hasEqualContent(@Nonnull Object other)
    {
        return other instanceof PlaceHolderShoppingListCellViewModel;
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field)
    {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields)
    {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll()
    {
        return simpleViewModelDelegate.observeAll();
    }

    @Override
    public void cancel()
    {
        simpleViewModelDelegate.cancel();
    }

    @Override
    public void attach()
    {
        simpleViewModelDelegate.attach();
    }

    @Override
    public void detach()
    {
        simpleViewModelDelegate.detach();
    }
}
