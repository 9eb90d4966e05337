package com.pelranex.model;

import java.util.Map;

/**
 * A text given in several languages.
 */
public interface LocalizableString {
    /**
     * The text of each culture, keyed by culture name ("en-CA", "fr-CA").
     */
    Map<String, String> values();
}
