/*
 * Translates a ProductListQuery into the ProductSearchRequest sent to product search.
 * toProductSearchRequest is the only public entry point; it calls private builders for the filter
 * conditions, facet predicates and sortings, each reading the same query. Filter conditions from
 * defaults, selected filters, category path and personalized flyer are joined in that order under
 * a single And. Paging is fixed at 20 results per page, so skip grows with currentPageIndex.
 */
package com.pelranex.common.products.usecases

import com.pelranex.common.extensions.toCulture
import com.pelranex.common.model.Locale
import com.pelranex.common.products.model.FacetPredicate
import com.pelranex.common.products.model.ProductListFilter
import com.pelranex.common.products.model.ProductListSort
import com.pelranex.common.products.model.ProductSearchRequest
import com.pelranex.common.products.model.Query
import com.pelranex.common.products.model.QueryFilter
import com.pelranex.common.products.model.QueryFilterCondition
import com.pelranex.common.products.model.QuerySorting

private const val SORTING_DIRECTION_ASCENDING = "Ascending"
private const val SORTING_DIRECTION_DESCENDING = "Descending"

private const val CONDITION_AND_OPERATOR = "And"
private const val CONDITION_EQUALS_OPERATOR = "Equals"

/**
 * Property names sent as filterNames on every request built by toProductSearchRequest.
 */
val defaultProductRequestProperties = listOf(
    "ProductId", "Sku", "AdditionalInformation", "DisplayName", "FullDisplayName", "ProductImageFile",
    "BrandName", "Size", "IsWeightedProduct", "MadeIn", "IsInFlyerCurrentPeriod", "IsNewProduct",
    "ProductGlutenFree", "IsPopular", "ComparisonMeasure", "IsInPromotionCurrentPeriod", "PromotionDescription",
    "CategoryLevel1DisplayName", "CategoryLevel2DisplayName", "CategoryLevel3DisplayName", "IsNewPrice",
    "CategoryLevel1", "CategoryLevel2", "CategoryLevel3", "TaxCategory", "Fees", "CountryOfOrigin"
)

/**
 * Page size and skip share the value 20: page index 0 skips 0, and index 2 skips 40. Past
 * purchases become addPastPurchaseFacet rather than a filter condition. Personalized promotion
 * search needs both isPersonalizedFlyer and isLoggedIn, while isPersonalizedSearch and isUser
 * follow isPersonalizedFlyer alone. storeScope is wrapped as a single-element store list.
 */
fun ProductListQuery.toProductSearchRequest(
    locale: Locale,
    storeScope: String,
    saleScope: String,
    validityPeriod: String,
    isLoggedIn: Boolean
) = ProductSearchRequest(
    cnv = validityPeriod,
    culture = locale.toCulture,
    productAvailabilityFacet = true,
    storeList = listOf(storeScope),
    fuzzyLogicOperator = "Or",
    filterNames = defaultProductRequestProperties,
    query = Query(
        isAdvanced = false,
        managedFilter = 0,
        spellCheck = true,
        max = 20,
        skip = (currentPageIndex * 20),
        filter = QueryFilter(
            condition = CONDITION_AND_OPERATOR,
            conditions = buildFilters(saleScope)
        ),
        sortings = buildSortings()
    ),
    saleScope = saleScope,
    term = searchTerm,
    facetPredicates = buildFacetPredicates(),
    addPastPurchaseFacet = filters.contains(ProductListFilter.PAST_PURCHASES),
    isPersonalizedPromotionSearch = isPersonalizedFlyer && isLoggedIn,
    isPersonalizedSearch = isPersonalizedFlyer,
    isUser = isPersonalizedFlyer
)

/**
 * The concatenation order fixes the order of conditions in the request, and the outer QueryFilter
 * joins them all with And, so every added condition narrows the results.
 */
private fun ProductListQuery.buildFilters(saleScope: String) =
    buildDefaultFilters(saleScope) + buildQueryFilters() + buildCategoryFilters() + buildFlyerFilters()

/**
 * Applied to every query. saleScope doubles as the CatalogId value, and the two flag conditions
 * use the default value True.
 */
private fun buildDefaultFilters(saleScope: String) = listOf(
    buildFilterCondition("Active"),
    buildFilterCondition("CatalogId", saleScope),
    buildFilterCondition("AvailableOnline")
)

// Past purchases are sent as a facet flag, not as a filter condition
private fun ProductListQuery.buildQueryFilters() = filters
    .filter { it != ProductListFilter.PAST_PURCHASES }
    .map { filter ->
        buildFilterCondition(
            when (filter) {
                ProductListFilter.MADE_IN_QUEBEC -> "IsMadeIn"
                ProductListFilter.IN_FLYER -> "IsInFlyerCurrentPeriod"
                ProductListFilter.IN_PROMOTION -> "IsInPromotionCurrentPeriod"
                ProductListFilter.NEW_PRODUCTS -> "IsNewProduct"
                ProductListFilter.GLUTEN_FREE -> "ProductGlutenFree"
                ProductListFilter.POPULAR_PRODUCTS -> "IsPopular"
                // Never reached, because PAST_PURCHASES is removed by the filter above. The branch
                // keeps the value-returning when exhaustive over the enum, which Kotlin requires.
                ProductListFilter.PAST_PURCHASES -> ""
            }
        )
    }

/**
 * Levels are numbered from 1 by list position. The hierarchy [Fruits, Apples] yields
 * CategoryLevel1DisplayName = Fruits and CategoryLevel2DisplayName = Apples, and an empty
 * hierarchy adds no condition.
 */
private fun ProductListQuery.buildCategoryFilters() = categoryHierarchy.mapIndexed { index, category ->
    buildFilterCondition("CategoryLevel${index + 1}DisplayName", category)
}

/**
 * If IN_FLYER is also selected, the request carries two identical IsInFlyerCurrentPeriod
 * conditions; under And this has the same effect as one.
 */
private fun ProductListQuery.buildFlyerFilters() = if (isPersonalizedFlyer) {
    listOf(buildFilterCondition("IsInFlyerCurrentPeriod"))
} else {
    emptyList()
}

/**
 * Every condition built here is a non-negated Equals comparison. When value is omitted, the
 * property is compared with the string True.
 */
private fun buildFilterCondition(filterValue: String, value: String = "True") = QueryFilterCondition(
    condition = filterValue,
    value = value,
    not = false,
    operator = CONDITION_EQUALS_OPERATOR
)

/**
 * Uses the same level numbering as buildCategoryFilters, so each category yields both a filter
 * condition and a facet predicate with matching name and value. The combo list holds only that
 * category.
 */
private fun ProductListQuery.buildFacetPredicates() = categoryHierarchy.mapIndexed { index, category ->
    FacetPredicate(
        facetNamespace = "Unspecified",
        facetFilterName = "CategoryLevel${index + 1}DisplayName",
        facetFilterValue = category,
        facetFilterComboList = listOf(category)
    )
}

/**
 * A personalized flyer ignores the selected sort and ranks by score, then by
 * FlyerImpactIndCurrentPeriod, both descending.
 */
private fun ProductListQuery.buildSortings() =
    if (isPersonalizedFlyer) {
        listOf(
            QuerySorting(SORTING_DIRECTION_DESCENDING, "score"),
            QuerySorting(SORTING_DIRECTION_DESCENDING, "FlyerImpactIndCurrentPeriod")
        )
    } else {
        when (sort) {
            ProductListSort.RELEVANCE -> listOf(QuerySorting(SORTING_DIRECTION_DESCENDING, "score"))
            ProductListSort.A_TO_Z -> listOf(QuerySorting(SORTING_DIRECTION_ASCENDING, "FullDisplayName_Sort"))
            ProductListSort.Z_TO_A -> listOf(QuerySorting(SORTING_DIRECTION_DESCENDING, "FullDisplayName_Sort"))
            // Promoted products come first, then flyer impact, with score breaking any remaining
            // ties.
            ProductListSort.BEST_VALUE -> listOf(
                QuerySorting(SORTING_DIRECTION_DESCENDING, "IsInPromotionCurrentPeriod"),
                QuerySorting(SORTING_DIRECTION_DESCENDING, "FlyerImpactIndCurrentPeriod"),
                QuerySorting(SORTING_DIRECTION_DESCENDING, "score")
            )
        }
    }
