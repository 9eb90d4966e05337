package com.pelranex.popup

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.pelranex.R
import com.pelranex.controller.PopupController

/**
 * Lets the user choose the price validity period (this week's or next week's prices). A new choice
 * is saved through the popup controller and reported to the listener.
 */
class PriceValidityPeriodDialog(private val context: Context, private val popupController: PopupController) {

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun show() {
        val viewData = popupController.validityPeriodViewData()
        AlertDialog.Builder(context)
            .setTitle(R.string.price_validity_period_title)
            .setSingleChoiceItems(viewData.validityPeriods.toTypedArray(), viewData.selectedValidityPeriodIndex) { dialog, which ->
                if (which != viewData.selectedValidityPeriodIndex) {
                    viewData.selectedValidityPeriodIndex = which
                    popupController.updateValidityPeriodViewData(viewData)
                    listener?.onRefreshNeeded()
                }
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    interface Listener {
        fun onRefreshNeeded()
    }
}
