/*
 * Bundles what a product cell shows: image, display name, optional badges, prices and indicators,
 * button content and a stepper view model, with isLoading meeting the LoadableContent contract.
 */
package com.pelranex.common.products.viewmodels

import com.mirego.trikot.viewmodels.declarative.properties.VMDImageDescriptor
import com.pelranex.common.lists.viewmodel.detail.component.stepper.StepperViewModel
import com.pelranex.common.viewmodels.common.LoadableContent

/**
 * Besides isLoading, image, displayName, buttons and stepper, every field defaults to null, so
 * callers can leave out absent prices, badges or indicators.
 */
data class ProductCellContent(
    override val isLoading: Boolean,
    val image: VMDImageDescriptor,
    val displayName: String,
    val madeInImage: VMDImageDescriptor? = null,
    val brand: String? = null,
    val format: String? = null,
    val promotionBannerImage: VMDImageDescriptor? = null,
    val mainPrice: ProductPrice? = null,
    val secondaryPrice: ProductPrice? = null,
    val comparisonPrice: String? = null,
    val buttons: ProductButtonsContent,
    val stepper: StepperViewModel,
    val taxIndicator: String? = null,
    val depositFeeIndicator: String? = null

) : LoadableContent
