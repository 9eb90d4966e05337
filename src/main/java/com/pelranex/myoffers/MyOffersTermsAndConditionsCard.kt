package com.pelranex.myoffers

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.pelranex.R

/**
 * The card after the offers that leads to the general terms and conditions.
 */
class MyOffersTermsAndConditionsCard(context: Context, myOffersClickListener: MyOffersFragmentAdapter.MyOffersClickListener) : FrameLayout(context) {

    init {
        addView(TextView(context).apply {
            setText(R.string.myoffers_terms_and_conditions)
            setPadding(32, 32, 32, 32)
            setOnClickListener { myOffersClickListener.onGeneralTermsAndConditionsClicked() }
        })
    }
}
