/*
 * Builds the five filter checkbox cells of the product filter screen from a product query.
 * buildFilterItems calls buildItem once per filter, in a fixed order, passing the localized title,
 * the route parameter name, whether the query has that filter on, and whether it may be changed.
 * buildItem then wraps a checkbox in a filter cell.
 */
package com.pelranex.viewmodel.grocery;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.ProductQueryViewData;
import com.pelranex.core.LocalizedString;
import com.pelranex.viewmodel.components.checkbox.CheckboxViewModelBase;
import com.pelranex.viewmodel.grocery.filtering.FilterCheckboxCellViewModelBase;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * The product-type filters of the filter screen, each checked as the query has it and named by
 * the route parameter that the results screen reads back. The in-flyer filter cannot be changed
 * when the search is the flyer's.
 */
@FieldsAndParametersAreNonnullByDefault
public class ProductFilterCheckboxFactory {
    private final LocalizedStringSource stringSource;

    public ProductFilterCheckboxFactory(LocalizedStringSource stringSource) {
        this.stringSource = stringSource;
    }

    @Nonnull
    public List<FilterCheckboxCellViewModelBase> buildFilterItems(ProductQueryViewData query) {
        List<FilterCheckboxCellViewModelBase> items = new ArrayList<>();
        // The list keeps this order: made in Quebec, in flyer, in promotion, new products, gluten
        // free.
        items.add(buildItem(LocalizedString.FILTER_MADE_IN_QUEBEC, "quebec", query.madeInQuebecOnly(), true));
        // Only the in-flyer box takes its enabled state from the query; the other four are always
        // enabled.
        items.add(buildItem(LocalizedString.FILTER_IN_FLYER, "in_flyer", query.inFlyerOnly(), query.inFlyerEditable()));
        items.add(buildItem(LocalizedString.FILTER_IN_PROMOTION, "in_promotion", query.inPromotionOnly(), true));
        items.add(buildItem(LocalizedString.FILTER_NEW_PRODUCTS, "new_products", query.newProductOnly(), true));
        items.add(buildItem(LocalizedString.FILTER_GLUTEN_FREE, "gluten_free", query.glutenFree(), true));
        return items;
    }

    private FilterCheckboxCellViewModelBase buildItem(LocalizedString title, String routeParamName, boolean checked, boolean enabled) {
        CheckboxViewModelBase checkbox = CheckboxViewModelBase.builder().title(stringSource.get(title)).isChecked(checked).build();
        // Enabled is set on the built checkbox, after build, since the builder call here sets only
        // the title and the checked state.
        checkbox.setIsEnabled(enabled);
        return FilterCheckboxCellViewModelBase.builder()
                .checkboxViewModel(checkbox)
                .routeParamName(routeParamName)
                .build();
    }
}
