/*
 * Turns the middle text of an offer icon into style spans, each one a start index, a length and an
 * attribute, according to how the text is to be parsed. Each case looks for the first marker
 * character with getCharacterIndex and adds a span only when the marker is found, so NONE, an
 * unknown type or text without a marker gives an empty list.
 */
package com.pelranex.controller.viewdata.impl.pelranex.myoffercardicon;

import com.pelranex.controller.viewdata.MyOfferCardIconTextStyleViewData;
import com.pelranex.controller.viewdata.MyOfferCardIconViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * The spans of an offer icon's middle text: "5.99$" raises the cents and shrinks the dollar sign,
 * "25%" raises the percent sign, "2x" shrinks the multiplier sign.
 */
public final class MyOfferCardIconTextStyleViewDataFactory {

    private MyOfferCardIconTextStyleViewDataFactory() {
    }

    public static List<MyOfferCardIconTextStyleViewData> getTextStyleList(String text, MyOfferCardIconViewData.TextTypeToParse textTypeToParse) {
        List<MyOfferCardIconTextStyleViewData> styles = new ArrayList<>();
        switch (textTypeToParse) {
            case CURRENCY: {
                // Takes the later of '.' and ',' as the decimal separator: in "1,234.50$" the '.'
                // at index 5 wins.
                int separator = Math.max(getCharacterIndex(text, '.'), getCharacterIndex(text, ','));
                int dollar = getCharacterIndex(text, '$');
                if (separator != -1) {
                    // For "5.99$", the separator is at 1 and the dollar sign at 4, so the
                    // superscript span is (1, 3), covering ".99". For "$5.99", the dollar sign at
                    // 0 comes before the separator at 2, so the cents run to the end of the text:
                    // (2, 3).
                    int centsEnd = dollar > separator ? dollar : text.length();
                    styles.add(new TextStyle(separator, centsEnd - separator, MyOfferCardIconTextStyleViewData.TextAttribute.SUPERSCRIPT));
                }
                if (dollar != -1) {
                    // The dollar sign gets its own one-character span, whether or not there is a
                    // separator.
                    styles.add(new TextStyle(dollar, 1, MyOfferCardIconTextStyleViewData.TextAttribute.SMALL));
                }
                break;
            }
            case PERCENTAGE: {
                int percent = getCharacterIndex(text, '%');
                if (percent != -1) {
                    // "25%" gives the span (2, 1).
                    styles.add(new TextStyle(percent, 1, MyOfferCardIconTextStyleViewData.TextAttribute.SUPERSCRIPT));
                }
                break;
            }
            case MULTIPLIER: {
                // Only a lowercase 'x' is found: "2x" gives (1, 1), while "2X" gives no span.
                int multiplier = getCharacterIndex(text, 'x');
                if (multiplier != -1) {
                    styles.add(new TextStyle(multiplier, 1, MyOfferCardIconTextStyleViewData.TextAttribute.SMALL));
                }
                break;
            }
            default:
                break;
        }
        return styles;
    }

    /**
     * The first index of the character in the text, or -1.
     */
    public static int getCharacterIndex(String text, char character) {
        // Null text gives -1, so no span is added for it.
        return text == null ? -1 : text.indexOf(character);
    }

    private static final class TextStyle implements MyOfferCardIconTextStyleViewData {
        private final int start;
        private final int length;
        private final TextAttribute textAttribute;

        TextStyle(int start, int length, TextAttribute textAttribute) {
            this.start = start;
            this.length = length;
            this.textAttribute = textAttribute;
        }

        @Override
        public int getStart() {
            return start;
        }

        @Override
        public int getLength() {
            return length;
        }

        @Override
        public TextAttribute getTextAttribute() {
            return textAttribute;
        }
    }
}
