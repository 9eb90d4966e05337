/*
 * Builds one shopping-list product row from a fixed ShoppingListDetailProductViewData snapshot and
 * routes its user actions back to callbacks keyed by productId. Quantity edits go through a
 * stepper, and each stepper change is forwarded to onUpdateQuantity. The quantity button's label
 * is bound to the stepper's text, so both show the same number. Removal and check toggling are
 * handed to the shared item base class as lambdas built from the same callbacks. Tapping the row
 * opens the product detail with the snapshot.
 */
package com.pelranex.common.lists.viewmodel.detail.items

import com.mirego.trikot.foundation.timers.TimerFactory
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.viewmodels.declarative.animation.VMDAnimation
import com.mirego.trikot.viewmodels.declarative.animation.withAnimation
import com.mirego.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.mirego.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.mirego.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.mirego.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.mirego.trikot.viewmodels.declarative.content.VMDTextContent
import com.mirego.trikot.viewmodels.declarative.viewmodel.buttonWithText
import com.mirego.trikot.viewmodels.declarative.viewmodel.localImage
import com.mirego.trikot.viewmodels.declarative.viewmodel.remoteImage
import com.mirego.trikot.viewmodels.declarative.viewmodel.text
import com.pelranex.common.bootstrap.Banner
import com.pelranex.common.formatter.CurrencyFormatter
import com.pelranex.common.lists.usecase.PriceViewData
import com.pelranex.common.lists.viewmodel.detail.component.TintedTextViewModelImpl
import com.pelranex.common.lists.viewmodel.detail.component.stepper.StepperStyle
import com.pelranex.common.lists.viewmodel.detail.component.stepper.StepperViewModel
import com.pelranex.common.lists.viewmodel.detail.component.stepper.StepperViewModelCache
import com.pelranex.common.lists.viewmodel.detail.component.stepper.StepperViewModelImpl
import com.pelranex.common.lists.viewmodel.detail.viewdata.ShoppingListDetailProductViewData
import com.pelranex.common.localization.KWordTranslation
import com.pelranex.common.products.model.FeesList
import com.pelranex.common.products.model.TaxCategory
import com.pelranex.common.products.model.translationKey
import com.pelranex.common.resource.CommonImageResource
import com.pelranex.common.shared.ListItemStyle
import com.pelranex.common.usecase.DepositFeeUseCase

/**
 * The removal lambda passed to the base class sets this product's quantity to 0. The toggle lambda
 * asks for the opposite of the snapshot's state, so true becomes false.
 */
class ShoppingListProductViewModelImpl(
    private val viewData: ShoppingListDetailProductViewData,
    i18n: I18N,
    timerFactory: TimerFactory,
    private val currencyFormatter: CurrencyFormatter,
    private val navigateToProductDetail: (ShoppingListDetailProductViewData) -> Unit,
    private val onUpdateQuantity: (String, Int) -> Unit,
    private val onToggleChecked: (String, Boolean) -> Unit,
    cancellableManager: CancellableManager,
    style: ListItemStyle = ListItemStyle.MIDDLE,
    stepperViewModelCache: StepperViewModelCache,
    private val depositFeeUseCase: DepositFeeUseCase
) : ShoppingListItemViewModelImpl(
    viewData.isChecked,
    i18n,
    { onUpdateQuantity(viewData.productId, 0) },
    { onToggleChecked(viewData.productId, !viewData.isChecked) },
    cancellableManager,
    style
), ShoppingListProductViewModel {

    // Uses the placeholder image alongside the remote URL.
    override val image: VMDImageViewModelImpl = remoteImage(
        viewData.imageUrl,
        CommonImageResource.PLACEHOLDER_PRODUCT
    )

    // Brand and name are uppercased for display, so "Milk" becomes "MILK". A null brand yields no
    // brand view model.
    override val brand: VMDTextViewModelImpl? = viewData.brand?.let { text(it.uppercase()) }
    override val name: VMDTextViewModelImpl = text(viewData.name.uppercase())
    override val size: VMDTextViewModelImpl? = viewData.size?.let { text(it) }

    // Null when viewData has no price; otherwise it shows the formatted current price, with the
    // sale flag as its tint.
    override val price: TintedTextViewModelImpl? = viewData.price?.let { makePrice(it) }
    override val taxIndicator: VMDTextViewModel? = makeTaxIndicator(viewData.taxCategory, i18n)
    override val depositFeeIndicator: VMDTextViewModel? = makeDepositFeeIndicator(viewData.fees, viewData.quantity)

    override val quantityButton: VMDButtonViewModelImpl<VMDTextContent> = buttonWithText(viewData.quantity.toString())
    // Asks the cache for the stepper keyed by this product's id, passing a factory lambda. The
    // lambda seeds the stepper with the snapshot quantity and forwards changes through
    // onStepperValueChanged.
    override val stepper: StepperViewModel = stepperViewModelCache.getStepperViewModel(viewData.productId) {
        StepperViewModelImpl(
            cancellableManager,
            ::onStepperValueChanged,
            timerFactory,
            just(viewData.quantity),
            StepperStyle.UPDATE_LIST
        )
    }

    // The visibility of both checked markers is set once from the snapshot; nothing in this class
    // changes it afterwards.
    override val checkedImage: VMDImageViewModelImpl = localImage(CommonImageResource.ICON_CHECK_GREEN) {
        isHidden = !viewData.isChecked
    }
    override val checkedText: VMDTextViewModelImpl = text(i18n[KWordTranslation.SHOPPING_LIST_ITEM_CHECKED]) {
        isHidden = !viewData.isChecked
    }

    override val actionBlock: () -> Unit = {
        navigateToProductDetail(viewData)
    }

    init {
        // The button label follows the stepper's text value, so a stepper change from 2 to 3
        // relabels the button as "3".
        quantityButton.bindContent(
            stepper.textValue.publisherForProperty(stepper.textValue::text).map { VMDTextContent(it) }
        )
        // Tapping the quantity button reveals the stepper, animated with a tween.
        quantityButton.action = {
            withAnimation(VMDAnimation.Tween()) {
                stepper.isHidden = false
            }
        }
    }

    // Forwards each new stepper value under this product's id.
    private fun onStepperValueChanged(newValue: Int) {
        onUpdateQuantity(viewData.productId, newValue)
    }

    private fun makePrice(priceViewData: PriceViewData): TintedTextViewModelImpl =
        TintedTextViewModelImpl(
            currencyFormatter.format(priceViewData.currentPrice),
            priceViewData.isSale,
            cancellableManager
        )

    // The tax indicator is only shown for the IGA banner.
    private fun makeTaxIndicator(taxCategory: String?, i18n: I18N): VMDTextViewModel? {
        // A null or empty category also yields no indicator. A category that TaxCategory.fromValue
        // does not recognise, or that has no translationKey, returns null through the safe-call
        // chain below.
        if (Banner.current.value != Banner.IGA || taxCategory.isNullOrEmpty()) {
            return null
        }
        return TaxCategory.fromValue(taxCategory)?.translationKey?.let { text(i18n[it]) }
    }

    // The deposit-fee text comes from DepositFeeUseCase for the given fees and quantity. When that
    // text is null, no indicator is created.
    private fun makeDepositFeeIndicator(fees: FeesList?, quantity: Int): VMDTextViewModel? =
        depositFeeUseCase.translateDepositFeeIndicator(fees, quantity)?.let { text(it) }
}
