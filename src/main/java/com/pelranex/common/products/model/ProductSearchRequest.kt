package com.pelranex.common.products.model

/**
 * Body of the commerce API's product search: validity period, culture, store and sale scope, the
 * properties to return, the query and its facets, and the personalization flags.
 */
data class ProductSearchRequest(
    val cnv: String,
    val culture: String,
    val productAvailabilityFacet: Boolean,
    val storeList: List<String>,
    val fuzzyLogicOperator: String,
    val filterNames: List<String>,
    val query: Query,
    val saleScope: String,
    val term: String?,
    val facetPredicates: List<FacetPredicate>,
    val addPastPurchaseFacet: Boolean,
    val isPersonalizedPromotionSearch: Boolean,
    val isPersonalizedSearch: Boolean,
    val isUser: Boolean
)

/**
 * One page of a search: its size and offset, its filter and its sort order.
 */
data class Query(
    val isAdvanced: Boolean,
    val managedFilter: Int,
    val spellCheck: Boolean,
    val max: Int,
    val skip: Int,
    val filter: QueryFilter,
    val sortings: List<QuerySorting>
)

/**
 * Conditions joined by one operator ("And").
 */
data class QueryFilter(
    val condition: String,
    val conditions: List<QueryFilterCondition>
)

/**
 * One condition: a property compared to a value.
 */
data class QueryFilterCondition(
    val condition: String,
    val value: String,
    val not: Boolean,
    val operator: String
)

/**
 * Sorts by one property, "Ascending" or "Descending".
 */
data class QuerySorting(
    val direction: String,
    val propertyName: String
)

/**
 * Narrows the results to one facet value, such as a category level's name.
 */
data class FacetPredicate(
    val facetNamespace: String,
    val facetFilterName: String,
    val facetFilterValue: String,
    val facetFilterComboList: List<String>
)
