/*
 * Holds the selected navigation section as a bindable property, emits section-open requests
 * through openSectionEvent and carries the shared cart status.
 */
package com.pelranex.navigation

import androidx.databinding.Bindable
import com.pelranex.util.ObservableViewModel
import com.pelranex.util.SingleLiveEvent
import com.pelranex.viewmodel.cart.CartStatusViewModel

class NavigationViewModel(
    val cartStatus: CartStatusViewModel
) : ObservableViewModel() {

    @get:Bindable
    var selectedSection = 0
        set(value) {
            field = value
            // data binding id of selectedSection
            notifyPropertyChanged(6)
        }

    val openSectionEvent = SingleLiveEvent<Int>()

    fun selectSection(section: Int) {
        selectedSection = section
        openSection(section)
    }

    /**
     * Fires the event without touching selectedSection, unlike selectSection, which updates the
     * highlight first.
     */
    fun openSection(section: Int) {
        openSectionEvent.value = section
    }
}
