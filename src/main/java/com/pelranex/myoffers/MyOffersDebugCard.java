/*
 * Debug row that prints an offer's fields as labelled text lines. Every constructor runs init,
 * which inflates the debug layout into this view and binds the eight text views. updateData then
 * writes each line from the view data.
 */
package com.pelranex.myoffers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.R;
import com.pelranex.controller.viewdata.MyOfferCardViewData;
import com.pelranex.controller.viewdata.impl.pelranex.MyOfferCardViewDataImpl;

public class MyOffersDebugCard extends LinearLayout {

    @BindView(net.iga.app.R.id.name)
    TextView name;

    @BindView(R.id.type)
    TextView type;

    @BindView(R.id.featured)
    TextView featured;

    @BindView(R.id.goodwill)
    TextView goodwill;

    @BindView(R.id.newFlag)
    TextView newFlag;

    @BindView(R.id.startDate)
    TextView startDate;

    @BindView(R.id.endDate)
    TextView endDate;

    @BindView(R.id.daysLeft)
    TextView daysLeft;

    public MyOffersDebugCard(Context context) {
        super(context);
        init();
    }


    public MyOffersDebugCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyOffersDebugCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MyOffersDebugCard(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){

        // The layout is attached to this view before binding because the views are looked up
        // beneath it.
        LayoutInflater.from(getContext()).inflate(R.layout.item_offers_debug, this, true);

        ButterKnife.bind(this);

    }

    /**
     * Expects a MyOfferCardViewDataImpl, because goodwill and days left are read only from that
     * class. Any other implementation fails with a ClassCastException.
     */
    public void updateData(final MyOfferCardViewData data) {


        name.setText("NAME: " + data.getDescription());
        type.setText("TYPE: " + data.getMyOfferCardIconViewData().getType().toString());
        // Flags are concatenated as text, so a featured offer shows "FEATURED: true".
        featured.setText("FEATURED: " + data.isFeatured());
        newFlag.setText("IS NEW: " + data.isNew());
        goodwill.setText("GOODWILL: " + ((MyOfferCardViewDataImpl) data).getGoodwill());
        // Dates print using whatever string form the returned values have.
        startDate.setText("START DATE: " + data.getStartDate());
        endDate.setText("END DATE: " + data.getEndDate());
        daysLeft.setText("DAYS LEFT: " + ((MyOfferCardViewDataImpl) data).getDaysLeft());

    }
}
