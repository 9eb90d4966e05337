/*
 * Result of a card-number check: validity and a message.
 */
package com.pelranex.model;

public interface ValidateCardNumberResponse {
    boolean isValid();
    String validationMessage();
}
