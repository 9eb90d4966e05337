/*
 * Binds a MyOffersFragmentPage to its layout. The constructor finds each required child view under
 * the source view and stores it in the page's fields. It also attaches a debounced click listener
 * that forwards to onClickNoOffersTermsAndConditions and reads two spacing dimensions as pixels.
 * unbind reverses the view wiring and works once per binding: it clears the fields and the
 * listener, and a second call throws IllegalStateException.
 */
package com.pelranex.myoffers;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.R;

public class MyOffersFragmentPage_ViewBinding implements Unbinder {
    private MyOffersFragmentPage target;

    /**
     * Holds the terms and conditions button so unbind can later detach its click listener.
     */
    private View view7f0b0335;

    public MyOffersFragmentPage_ViewBinding(MyOffersFragmentPage target) {
        // Passes the page itself as the source, so every lookup searches the page's own view
        // hierarchy.
        this(target, target);
    }

    public MyOffersFragmentPage_ViewBinding(final MyOffersFragmentPage target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing, and the quoted text names the field in
        // the error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_my_offers_page_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.placeholderCard = Utils.findRequiredViewAsType(source, R.id.activity_my_offers_placeholder_card, "field 'placeholderCard'", MyOffersCard.class);
        target.errorView = Utils.findRequiredView(source, R.id.myoffers_error, "field 'errorView'");
        target.noOfferView = Utils.findRequiredView(source, R.id.myoffers_no_offer, "field 'noOfferView'");
        target.noOfferTextView = Utils.findRequiredViewAsType(source, R.id.no_offer_textview, "field 'noOfferTextView'", TextView.class);
        target.noOfferDescTextView = Utils.findRequiredViewAsType(source, R.id.no_offer_desc_textview, "field 'noOfferDescTextView'", TextView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.myoffers_error_text, "field 'errorText'", TextView.class);
        target.errorCode = Utils.findRequiredViewAsType(source, R.id.myoffers_error_code, "field 'errorCode'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.myoffer_terms_and_conditions_button, "method 'onClickNoOffersTermsAndConditions'");
        view7f0b0335 = view;
        // The debouncing listener suppresses rapid repeated taps, so the terms action is not fired
        // twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNoOffersTermsAndConditions();
            }
        });

        // getDimensionPixelSize rounds to whole pixels, e.g. 8dp at density 2.0 gives 16.
        Resources resources = source.getContext().getResources();
        target.recyclerViewHorizontalSpace = resources.getDimensionPixelSize(R.dimen.myoffers_activity_recyclerview_horizontal_space);
        target.recyclerViewVerticalSpace = resources.getDimensionPixelSize(R.dimen.myoffers_activity_recyclerview_vertical_space);
    }

    @Override
    public void unbind() {
        MyOffersFragmentPage target = this.target;
        // target is nulled right after this check, so a second unbind fails here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.placeholderCard = null;
        target.errorView = null;
        target.noOfferView = null;
        target.noOfferTextView = null;
        target.noOfferDescTextView = null;
        target.errorText = null;
        target.errorCode = null;
        target.swipeRefreshLayout = null;

        // Removing the listener drops the anonymous class's reference to target, so the listener
        // no longer reaches the page.
        view7f0b0335.setOnClickListener(null);
        view7f0b0335 = null;
    }
}
