/*
 * Chooses the card icon for an offer from its offer type and builds it on the offer. Each icon
 * subclass supplies its texts, the raw middle text and how that text is parsed for styling; the
 * shared base class works with these. AIR_MILES and SAVE use the base class's stock texts around
 * an amount, while CUSTOM shows the offer's own three texts.
 */
package com.pelranex.controller.viewdata.impl.pelranex.myoffercardicon;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.pelranex.controller.viewdata.MyOfferCardIconViewData;
import com.pelranex.model.pelranex.MyOffer;
import com.pelranex.model.pelranex.OfferType;

import javax.annotation.Nullable;

/**
 * The icon of an offer's card, by its offer type: bonus AIR MILES, a saving, or the offer's own
 * three texts. An offer of another type has no icon.
 */
public final class MyOfferCardIconViewDataFactory {

    private MyOfferCardIconViewDataFactory() {
    }

    @Nullable
    public static MyOfferCardIconViewData getMyOfferCardIconViewData(MyOffer myOffer) {
        switch (OfferType.from(myOffer.offerType())) {
            case AIR_MILES:
                return new AirMilesIcon(myOffer);
            case SAVE:
                return new SaveIcon(myOffer);
            case CUSTOM:
                return new CustomIcon(myOffer);
            default:
                // Any other type has no icon, so callers must handle null.
                return null;
        }
    }

    /**
     * "Bonus", the miles (or "2x" for a multiplier), "miles".
     */
    private static final class AirMilesIcon extends MyOfferCardIconViewData {
        AirMilesIcon(MyOffer myOffer) {
            super(myOffer);
        }

        @Override
        public MyOfferIconType getType() {
            return MyOfferIconType.AIR_MILES;
        }

        @Override
        public String getRewardText() {
            // Joins the middle amount and the bonus-miles text with a space, for example "500"
            // plus the bonus-miles text.
            return getRawMiddleText() + " " + getBonusMilesText();
        }

        @Override
        public String getTopText() {
            return getBonusText();
        }

        @Override
        protected String getRawMiddleText() {
            // A multiplier of 3 gives "3x". A multiplier of 1 or less falls back to the points, so
            // 250 points give "250".
            return myOffer.bonusMultiplier() > 1 ? myOffer.bonusMultiplier() + "x" : Integer.toString(myOffer.points());
        }

        @Override
        protected TextTypeToParse getTextTypeToParse() {
            // MULTIPLIER lets the style factory shrink the 'x'; plain points get no styling.
            return myOffer.bonusMultiplier() > 1 ? TextTypeToParse.MULTIPLIER : TextTypeToParse.NONE;
        }

        @Override
        public String getBottomText() {
            return getMilesText();
        }
    }

    /**
     * "Save", the amount ("5$", "25%"), "off".
     */
    private static final class SaveIcon extends MyOfferCardIconViewData {
        SaveIcon(MyOffer myOffer) {
            super(myOffer);
        }

        @Override
        public MyOfferIconType getType() {
            return MyOfferIconType.SAVE;
        }

        @Override
        public String getRewardText() {
            // Uses getMiddleText, not the raw text, so the reward text follows any correction the
            // base class applies.
            return getSaveText() + " " + getMiddleText();
        }

        @Override
        public String getTopText() {
            return getSaveText();
        }

        @Override
        protected String getRawMiddleText() {
            return myOffer.offerIconText1();
        }

        @Override
        protected String getCorrectedMiddleText() {
            // Only percentage amounts go through getCorrectedPercentageText; currency amounts pass
            // through as they are.
            return getTextTypeToParse() == TextTypeToParse.PERCENTAGE ? getCorrectedPercentageText(getRawMiddleText()) : getRawMiddleText();
        }

        @Override
        protected TextTypeToParse getTextTypeToParse() {
            String amount = getRawMiddleText();
            // A '$' anywhere means currency: "5$" is CURRENCY. Everything else is treated as a
            // percentage, so "25%", "Free" and null all give PERCENTAGE.
            return amount != null && amount.contains("$") ? TextTypeToParse.CURRENCY : TextTypeToParse.PERCENTAGE;
        }

        @Override
        public String getBottomText() {
            return getOffText();
        }
    }

    /**
     * The offer's own three icon texts.
     */
    private static final class CustomIcon extends MyOfferCardIconViewData {
        CustomIcon(MyOffer myOffer) {
            super(myOffer);
        }

        @Override
        public MyOfferIconType getType() {
            return MyOfferIconType.CUSTOM;
        }

        @Override
        public String getRewardText() {
            // Joins the first two icon texts with a space, passing each through defaultString
            // first.
            return SCRATCHStringUtils.defaultString(myOffer.offerIconText1()) + " " + SCRATCHStringUtils.defaultString(myOffer.offerIconText2());
        }

        @Override
        public String getTopText() {
            return myOffer.offerIconText1();
        }

        @Override
        protected String getRawMiddleText() {
            return myOffer.offerIconText2();
        }

        @Override
        protected TextTypeToParse getTextTypeToParse() {
            // The style factory adds no spans for NONE, so custom texts are shown without styling.
            return TextTypeToParse.NONE;
        }

        @Override
        public String getBottomText() {
            return myOffer.offerIconText3();
        }
    }
}
