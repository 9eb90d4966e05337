/*
 * Base for the icon shown on an offer card. Subclasses supply the raw top, middle, bottom and
 * reward texts and say how the middle text is parsed. The middle text flows from getRawMiddleText
 * through the overridable getCorrectedMiddleText to both getMiddleText and the style list the
 * factory builds from it. The shared helpers build localized fragments such as bonus-miles and
 * buy-X-get-Y phrases from the injected string source and the offer's icon texts. They also
 * normalize percentages into the form the style parser expects.
 */
package com.pelranex.controller.viewdata;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.controller.viewdata.impl.InjectableViewData;
import com.pelranex.controller.viewdata.impl.pelranex.myoffercardicon.MyOfferCardIconTextStyleViewDataFactory;
import com.pelranex.core.LocalizedString;
import com.pelranex.model.pelranex.MyOffer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public abstract class MyOfferCardIconViewData extends InjectableViewData {
    public enum MyOfferIconType {
        AIR_MILES,
        SAVE,
        CUSTOM
    }

    public enum TextTypeToParse {
        NONE, MULTIPLIER, CURRENCY, PERCENTAGE
    }


    /**
     * Middle texts up to this length, inclusive, get the larger text size.
     */
    private static final int MAXIMUM_MIDDLE_TEXT_LENGTH_FOR_BIGGER_TEXT = 5;

    protected final MyOffer myOffer;
    /**
     * Not assigned by the constructor. It must be set before any localized text helper runs,
     * because those helpers dereference it directly.
     */
    LocalizedStringSource localizedStringSource;

    public MyOfferCardIconViewData(MyOffer myOffer) {
        this.myOffer = myOffer;
    }

    public abstract MyOfferIconType getType();

    public abstract String getRewardText();

    public abstract String getTopText();

    protected abstract String getRawMiddleText();

    protected abstract TextTypeToParse getTextTypeToParse();

    public abstract String getBottomText();

    /**
     * Default passes the raw text through unchanged. Subclasses override it to normalize the text,
     * and every middle-text consumer goes through here.
     */
    protected String getCorrectedMiddleText() {
        return getRawMiddleText();
    }

    public String getMiddleText() {
        return getCorrectedMiddleText();
    }

    /**
     * A null middle text yields a new empty list. Otherwise the factory derives style spans from
     * the text according to its parse type. An override of getCorrectedMiddleText is called twice
     * here.
     */
    public List<MyOfferCardIconTextStyleViewData> getMiddleTextStyleList() {
        if (getCorrectedMiddleText() != null) {
            return MyOfferCardIconTextStyleViewDataFactory.getTextStyleList(getCorrectedMiddleText(), getTextTypeToParse());
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Text that already contains '%' is returned unchanged. Otherwise the text is parsed as a
     * number: values below 1 are treated as fractions, so 0.25 becomes "25%", and other values get
     * a '%' appended, so "30" becomes "30%". Unparseable text returns null.
     */
    protected String getCorrectedPercentageText(String text) {
        if (MyOfferCardIconTextStyleViewDataFactory.getCharacterIndex(text, '%') == -1) {
            try {
                final Double percentage = Double.valueOf(text);

                if (percentage < 1.0d) {
                    // BigDecimal.valueOf keeps the decimal form, so 0.29 gives 29, where double
                    // math would give 28.999. intValue truncates: 0.125 gives 12.5, which becomes
                    // 12.
                    text = Integer.toString(BigDecimal.valueOf(percentage).multiply(BigDecimal.valueOf(100)).intValue()) + "%";
                }
                else {
                    text += "%";
                }
            } catch (NumberFormatException ignore) {
                text = null;
            }
        }

        return text;
    }

    /**
     * True only for a non-null middle text of at most 5 characters. "25%" (3 characters)
     * qualifies; "$10.00" (6 characters) does not.
     */
    public boolean displayBiggerMiddleTextSize() {
        String middleText = getMiddleText();
        return (middleText != null && middleText.length() <= MAXIMUM_MIDDLE_TEXT_LENGTH_FOR_BIGGER_TEXT);
    }

    /**
     * Defaults to true; subclasses can override it to return false.
     */
    public boolean offsetMiddleTextRight() {
        return true;
    }

    /**
     * Joins the localized bonus and miles words with one space.
     */
    protected String getBonusMilesText() {
        return getBonusText() + " " + getMilesText();
    }

    protected String getBonusText() {
        return localizedStringSource.get(LocalizedString.MYOFFERS_BONUS);
    }

    protected String getMilesText() {
        return localizedStringSource.get(LocalizedString.MYOFFERS_MILES);
    }

    protected String getEachText() {
        return localizedStringSource.get(LocalizedString.MYOFFERS_EACH);
    }

    protected String getOffText() {
        return localizedStringSource.get(LocalizedString.MYOFFERS_OFF);
    }

    /**
     * Joins the localized buy word, the offer's first icon text, the localized get word and the
     * second icon text with single spaces. Icon texts "2" and "1" give "<buy> 2 <get> 1".
     */
    protected String getBuyXGetYText() {
        return getBuyText() + " " + myOffer.offerIconText1() + " " + getGetText() + " " + myOffer.offerIconText2();
    }

    protected String getSaveText() {
        return localizedStringSource.get(LocalizedString.MYOFFERS_SAVE);
    }

    private String getBuyText() {
        return localizedStringSource.get(LocalizedString.MYOFFERS_BUY);
    }

    protected String getGetText() {
        return localizedStringSource.get(LocalizedString.MYOFFERS_GET);
    }
}
