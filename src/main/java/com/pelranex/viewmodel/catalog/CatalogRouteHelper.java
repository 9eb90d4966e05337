/*
 * Builds the navigation route for the product search results screen: a fixed segment plus string
 * parameters for the search term and the flyer flag, and three more describing the category when
 * one is given.
 */
package com.pelranex.viewmodel.catalog;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.pelranex.controller.viewdata.CategoryViewData;
import com.pelranex.routes.AppRoute;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class CatalogRouteHelper {
    @Nonnull
    public static SCRATCHRoute buildProductSearchResultsRoute(@Nullable String searchTerm, @Nullable CategoryViewData category, boolean isFromFlyer) {
        // String.valueOf turns the flag into "true" or "false", so is_from_flyer is always
        // present. The search term always goes through defaultString, even when null.
        AppRoute.Builder builder = AppRoute.builder()
                .segment(AppRoute.PRODUCT_SEARCH_RESULT)
                .param("searchTerm", SCRATCHStringUtils.defaultString(searchTerm))
                .param("is_from_flyer", String.valueOf(isFromFlyer));

        // With a null category the three category parameters are left out entirely.
        // hierarchicalNames is the parent list joined with commas, so parents "food" and "dairy"
        // become "food,dairy".
        if (category != null) {
            builder.param("categoryDisplayName", SCRATCHStringUtils.defaultString(category.getDisplayName()))
                    .param("categoryInternalName", SCRATCHStringUtils.defaultString(category.getInternalName()))
                    .param("hierarchicalNames", SCRATCHStringUtils.join(category.getParentHierarchicalInternalNames(), ","));
        }

        return builder.build();
    }
}
