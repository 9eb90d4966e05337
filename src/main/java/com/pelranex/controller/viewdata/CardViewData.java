/*
 * Card view data tagged with one of two card types.
 */
package com.pelranex.controller.viewdata;

public interface CardViewData {
    enum CardType {MY_OFFERS, TERMS_AND_CONDITIONS}

    CardType getCardType();
}
