/*
 * Style span over a text, set by start and length, with one text attribute.
 */
package com.pelranex.controller.viewdata;

public interface MyOfferCardIconTextStyleViewData {
    enum TextAttribute {
        SUPERSCRIPT,
        SMALL
    }

    int getStart();
    int getLength();
    TextAttribute getTextAttribute();
}
