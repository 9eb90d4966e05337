/*
 * Declares what a shopping-list product row exposes to the UI beyond the shared item contract:
 * image, texts, an optional tinted price, quantity controls and checked-state markers. The
 * nullable members describe parts a row may lack.
 */
package com.pelranex.common.lists.viewmodel.detail.items

import com.mirego.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.mirego.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.mirego.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.mirego.trikot.viewmodels.declarative.content.VMDTextContent
import com.pelranex.common.lists.viewmodel.detail.component.TintedTextViewModel
import com.pelranex.common.lists.viewmodel.detail.component.stepper.StepperViewModel

interface ShoppingListProductViewModel : ShoppingListItemViewModel {
    val image: VMDImageViewModel
    /**
     * Null when the product has no value to show for this field; size, price, taxIndicator and
     * depositFeeIndicator follow the same rule.
     */
    val brand: VMDTextViewModel?
    val name: VMDTextViewModel
    val size: VMDTextViewModel?
    val price: TintedTextViewModel?
    val taxIndicator: VMDTextViewModel?
    val depositFeeIndicator: VMDTextViewModel?
    val quantityButton: VMDButtonViewModel<VMDTextContent>
    /**
     * Adjusts the quantity; paired with quantityButton.
     */
    val stepper: StepperViewModel
    val checkedImage: VMDImageViewModel
    val checkedText: VMDTextViewModel
    /**
     * Runs when the row itself is activated.
     */
    val actionBlock: () -> Unit
}
