/*
 * Maps each made-in origin type to its logo image resource, and the JvmName annotation fixes the
 * Java class name that holds this extension.
 */
@file:JvmName("ProductMadeInTypeKt")

package com.pelranex.common.products.usecases

import com.pelranex.common.resource.CommonImageResource

/**
 * The when is exhaustive, so adding a ProductMadeInType constant fails compilation until it is
 * given a logo here.
 */
val ProductMadeInType.imageResource
    get() = when (this) {
        ProductMadeInType.FOOD_FROM_QUEBEC -> CommonImageResource.LOGO_FOOD_FROM_QUEBEC
        ProductMadeInType.FOOD_PREPARED_IN_QUEBEC -> CommonImageResource.LOGO_FOOD_PREPARED_IN_QUEBEC
        ProductMadeInType.ORGANIC_FOOD_FROM_QUEBEC -> CommonImageResource.LOGO_ORGANIC_FOOD_FROM_QUEBEC
        ProductMadeInType.ORGANIC_FOOD_PREPARED_IN_QUEBEC -> CommonImageResource.LOGO_ORGANIC_FOOD_PREPARED_IN_QUEBEC
        ProductMadeInType.MADE_IN_CANADA -> CommonImageResource.LOGO_MADE_IN_CANADA
    }
