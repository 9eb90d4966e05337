/*
 * Fills a RecyclerView from a fixed list of card view data, one card per entry. getItemViewType
 * picks a view type for each entry, onCreateViewHolder builds the matching card view for that
 * type, and onBindViewHolder pushes the entry's data into it. The init block injects dependencies
 * before any other member runs. Subscriptions are gathered in a manager that dispose cancels and
 * replaces.
 */
package com.pelranex.myoffers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.pelranex.AndroidScope
import com.pelranex.controller.viewdata.CardViewData
import com.pelranex.controller.viewdata.MyOfferCardViewData
import com.pelranex.preferences.AdminControlPanel
import net.iga.app.R

@ItchInjectable
class MyOffersFragmentAdapter(private val context: Context, private val cardViewDataList: List<CardViewData>, private val myOffersClickListener: MyOffersClickListener) :
    RecyclerView.Adapter<MyOffersFragmentAdapter.ViewHolder>() {

    /**
     * Filled by the injection in init; reading it before that throws.
     */
    internal lateinit var adminControlPanel: AdminControlPanel

    private var subscriptionManager = SCRATCHSubscriptionManager()

    class ViewHolder(internal var card: View) : RecyclerView.ViewHolder(card)

    init {
        AndroidScope.get().inject(this)
    }

    /**
     * Cancels every subscription held so far, then swaps in a fresh manager so the adapter can
     * take new subscriptions after disposal.
     */
    fun dispose() {
        subscriptionManager.cancel()
        subscriptionManager = SCRATCHSubscriptionManager()
    }

    /**
     * Type 0 builds an offer card and type 2 a debug card; any other value, including 1, builds
     * the terms and conditions card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> {
                val card = MyOffersCard(context, null, myOffersClickListener)
                ViewHolder(card)
            }
            2 -> {
                val card = MyOffersDebugCard(context)
                ViewHolder(card)
            }
            else -> {
                val card = MyOffersTermsAndConditionsCard(context, myOffersClickListener)
                ViewHolder(card)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewData = cardViewDataList[holder.adapterPosition]
        val viewType = getItemViewType(position)

        // Terms cards (type 1) need no binding, since they get everything they need, including the
        // click listener, at construction.
        when (viewType) {
            0 -> {
                // Assumes entries with view type 0 or 2 are MyOfferCardViewData; any other entry
                // would throw ClassCastException here.
                val myOfferCardViewData: MyOfferCardViewData = viewData as MyOfferCardViewData
                val myOffersCard = holder.card as MyOffersCard
                myOffersCard.update(myOfferCardViewData)
                setCardMarginTop(holder, myOfferCardViewData)
            }

            2 -> {
                val myOfferCardViewData: MyOfferCardViewData = viewData as MyOfferCardViewData
                val debugCard = holder.card as MyOffersDebugCard
                debugCard.updateData(myOfferCardViewData)

            }
        }
    }

    /**
     * The top margin is set on every bind, not only for featured cards, because recycled holders
     * keep their old layout params. For example, a holder reused from a featured card for a plain
     * one has its margin reset from the dimension value to 0.
     */
    private fun setCardMarginTop(holder: ViewHolder, myOfferCardViewData: MyOfferCardViewData) {
        val view = holder.card.findViewById<View>(R.id.cardView)
        // The cast requires the card's cardView to sit inside a FrameLayout.
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, if (myOfferCardViewData.isFeatured) (context.resources.getDimension(com.pelranex.R.dimen.myoffer_card_margin_top)).toInt() else 0, 0, 0)
        view.layoutParams = params
    }

    override fun getItemCount(): Int {
        return this.cardViewDataList.size
    }

    /**
     * MY_OFFERS entries map to 0; every other card type maps to 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (cardViewDataList[position].cardType == CardViewData.CardType.MY_OFFERS) {
            MODEV_VIEW_TYPE
        } else {
            TERM_AND_CONDITIONS_VIEW_TYPE
        }
    }

    /**
     * Passed to the offer and terms cards, which call it when the user taps their links or
     * descriptions.
     */
    interface MyOffersClickListener {
        fun onGeneralTermsAndConditionsClicked()

        fun onCardTermsAndConditionsClicked(myOfferCardViewData: MyOfferCardViewData)

        fun onDescriptionClicked(myOfferCardViewData: MyOfferCardViewData)
    }

    companion object {
        private const val MODEV_VIEW_TYPE = 0
        private const val TERM_AND_CONDITIONS_VIEW_TYPE = 1
    }
}
