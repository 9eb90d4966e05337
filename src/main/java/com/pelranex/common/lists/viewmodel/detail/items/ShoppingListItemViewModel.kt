/*
 * Declares the contract for one row of a list's detail screen, and an open implementation that
 * only holds the values and callbacks it is built with. The implementation hands its
 * CancellableManager to VMDViewModelImpl and keeps i18n for subclasses.
 */
package com.pelranex.common.lists.viewmodel.detail.items

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.viewmodels.declarative.viewmodel.VMDViewModel
import com.mirego.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.pelranex.common.shared.ListItemStyle

/**
 * A row of a list's detail: checked off or not, with its removal and check toggle.
 */
interface ShoppingListItemViewModel : VMDViewModel {
    val isChecked: Boolean
    val style: ListItemStyle
    val removeAction: () -> Unit
    val toggleCheckedAction: () -> Unit
}

/**
 * isChecked and style are fixed at construction, so a row whose state changes needs a new
 * instance. Only subclasses can read i18n, because it is protected.
 */
open class ShoppingListItemViewModelImpl(
    override val isChecked: Boolean,
    protected val i18n: I18N,
    override val removeAction: () -> Unit,
    override val toggleCheckedAction: () -> Unit,
    cancellableManager: CancellableManager,
    override val style: ListItemStyle
) : VMDViewModelImpl(cancellableManager), ShoppingListItemViewModel
