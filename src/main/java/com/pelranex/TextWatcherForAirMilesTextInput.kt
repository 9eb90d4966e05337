/*
 * Copies each edited text into the view model's text property, or null when the Editable is null.
 */
package com.pelranex

import android.text.Editable

import com.mirego.coffeeshop.util.textwatcher.TextWatcherAdapter
import com.pelranex.viewmodel.textfield.AirMilesTextInputViewModel

class TextWatcherForAirMilesTextInput(val viewModel: AirMilesTextInputViewModel) : TextWatcherAdapter() {
    override fun afterTextChanged(newText: Editable?) {
        viewModel.text = newText?.toString()
    }
}
