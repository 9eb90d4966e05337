/*
 * Fills a vertical layout with a usage line and a row of circle labels taken from an offer's
 * transaction view data. Each update call rebuilds both and hides whatever the data says not to
 * show.
 */
package com.pelranex.myoffers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.pelranex.controller.viewdata.MyOfferTransactionViewData

/**
 * An offer's use: "used 2 of 5" and a row of numbered circles, the used ones dimmed. Hidden when
 * the offer shows neither.
 */
class MyOffersTransactionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * The view that update shows or hides.
     */
    val container: View
        get() = this

    private val transactionsText = TextView(context)
    private val circles = LinearLayout(context)

    init {
        orientation = VERTICAL
        addView(transactionsText)
        addView(circles)
    }

    fun update(context: Context, transactionViewData: MyOfferTransactionViewData) {
        val showText = transactionViewData.shouldDisplayTransactionText()
        val showCircles = transactionViewData.shouldDisplayCustomerTransactionCircles()

        transactionsText.visibility = if (showText) View.VISIBLE else View.GONE
        if (showText) {
            transactionsText.text = transactionViewData.transactionsText
        }

        // The circles are cleared on every call, even when they stay hidden, so a reused view
        // never stacks circles from an earlier offer.
        circles.removeAllViews()
        circles.visibility = if (showCircles) View.VISIBLE else View.GONE
        if (showCircles) {
            // The view data builds the list, given its own maximum number of circles. A
            // discontinuous value gets an ellipsis before it, so 9 after a gap reads "… 9". Used
            // circles are drawn at 40% opacity.
            transactionViewData.getCustomerTransactionCircleViewDataList(transactionViewData.maximumNumberOfCircles).forEach { circle ->
                circles.addView(TextView(context).apply {
                    text = if (circle.isDiscontinuousValue) "… ${circle.value}" else circle.value
                    alpha = if (circle.hasBeenUsed()) 0.4f else 1f
                    setPadding(8, 0, 8, 0)
                })
            }
        }

        container.visibility = if (showText || showCircles) View.VISIBLE else View.GONE
    }
}
