/*
 * Shows a titleless popup filled from a ThemedPopupViewData, with one or two action buttons and a
 * fixed window width. The constructor picks one of two layouts by isPrimaryButtonMainColor and
 * passes both width arguments through DimenUtils.getDensityPixels. show(...) fills the views,
 * wires the callbacks, sizes the window and then registers the dismiss callback.
 */
package com.pelranex.popup

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.mirego.coffeeshop.util.screen.DimenUtils
import com.mirego.scratch.core.SCRATCHStringUtils
import com.pelranex.R
import com.pelranex.controller.viewdata.ThemedPopupViewData
import com.pelranex.extensions.setImage

class CustomDialogWithAnimation(context: Context, theme : Int, dialogWidth: Int = 320, singleButtonWidth: Int = 100, isPrimaryButtonMainColor : Boolean = false): Dialog(context, theme) {

    private val dialogWidth = DimenUtils.getDensityPixels(context, dialogWidth)
    private val singleButtonWidth = DimenUtils.getDensityPixels(context, singleButtonWidth)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (isPrimaryButtonMainColor == false){
            setContentView(R.layout.dialog_custom)
        }else{
            setContentView(R.layout.dialog_custom_primary_button_main_color)
        }
    }

    fun show(
            popupViewData: ThemedPopupViewData,
            primaryAction: (() -> Unit)?,
            secondaryAction: (() -> Unit)? = null,
            onDismissed: (() -> Unit)? = null) {

        //setImage
        findViewById<ImageView>(R.id.icon).setImage(popupViewData.image)
        findViewById<TextView>(R.id.title).text = popupViewData.title
        findViewById<TextView>(R.id.content).text = popupViewData.content

        // Without a primaryAction, the primary button keeps the layout's text and gets no click
        // listener.
        primaryAction?.let {
            findViewById<Button>(R.id.primaryActionButton).text = popupViewData.primaryActionText
            findViewById<Button>(R.id.primaryActionButton).setOnClickListener { primaryAction.invoke() }
        }

        // The second button stays only when the data reports several actions and has non-empty
        // secondary text; if secondaryAction is null it still shows, with layout defaults.
        // Otherwise the primary button narrows to singleButtonWidth (100 by default) and the
        // secondary button is hidden.
        if (popupViewData.hasMultipleActions() && SCRATCHStringUtils.isNotEmpty(popupViewData.secondaryActionText)) {
            secondaryAction?.let {
                findViewById<Button>(R.id.secondaryActionButton).text = popupViewData.secondaryActionText
                findViewById<Button>(R.id.secondaryActionButton).setOnClickListener { secondaryAction.invoke() }
            }
        } else {
            findViewById<Button>(R.id.primaryActionButton).layoutParams.width = singleButtonWidth
            findViewById<Button>(R.id.secondaryActionButton).visibility = View.GONE
        }

        val params = WindowManager.LayoutParams()
        window?.let {
            // Copying the current attributes keeps the theme's other window settings, so only the
            // size changes; with no window, the defaults stay and nothing is applied.
            params.copyFrom(it.attributes)
        }

        params.width = dialogWidth
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        show()
        window?.attributes = params
        // Set again on each call, replacing any earlier listener, so only the latest onDismissed
        // runs.
        setOnDismissListener {     //  call custom implementation when dialog is closed
            onDismissed?.invoke()
        }
    }
}
