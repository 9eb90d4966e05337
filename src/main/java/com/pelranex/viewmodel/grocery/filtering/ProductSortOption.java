package com.pelranex.viewmodel.grocery.filtering;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.model.SortField;

import javax.annotation.Nonnull;

/**
 * One choice of the sort screen: its title and the sort field it stands for.
 */
@FieldsAndParametersAreNonnullByDefault
public class ProductSortOption {
    private final String title;
    private final SortField sortField;

    public ProductSortOption(String title, SortField sortField) {
        this.title = title;
        this.sortField = sortField;
    }

    @Nonnull
    public String getTitle() {
        return title;
    }

    @Nonnull
    public SortField getSortField() {
        return sortField;
    }
}
