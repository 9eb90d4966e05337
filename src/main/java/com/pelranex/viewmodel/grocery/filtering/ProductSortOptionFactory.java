package com.pelranex.viewmodel.grocery.filtering;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.core.LocalizedString;
import com.pelranex.model.SortField;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * The sort choices of a product search, in the order of the sort fields (relevance, best value,
 * A to Z, Z to A), which the sort screen relies on.
 */
@FieldsAndParametersAreNonnullByDefault
public class ProductSortOptionFactory {
    private final LocalizedStringSource stringSource;

    public ProductSortOptionFactory(LocalizedStringSource stringSource) {
        this.stringSource = stringSource;
    }

    @Nonnull
    public List<ProductSortOption> getSortOptions() {
        return Arrays.asList(
                new ProductSortOption(stringSource.get(LocalizedString.SORT_RELEVANCE), SortField.Relevance),
                new ProductSortOption(stringSource.get(LocalizedString.SORT_BEST_VALUE), SortField.BestValue),
                new ProductSortOption(stringSource.get(LocalizedString.SORT_A_TO_Z), SortField.AtoZ),
                new ProductSortOption(stringSource.get(LocalizedString.SORT_Z_TO_A), SortField.ZtoA));
    }
}
