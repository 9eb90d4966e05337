package com.pelranex.controller.viewdata.impl.pelranex;

import com.pelranex.controller.viewdata.CardViewData;

/**
 * The card that closes a list of offers and leads to the general terms and conditions.
 */
public class MyOfferTermsAndConditionsCardViewDataImpl implements CardViewData {
    @Override
    public CardType getCardType() {
        return CardType.TERMS_AND_CONDITIONS;
    }
}
