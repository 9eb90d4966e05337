package com.pelranex.model;

/**
 * A text given in several languages.
 */
public interface LocalizableString {
}
