package com.pelranex.model;

import java.io.Serializable;

/**
 * A product attribute given in several languages, held under its "Value" key.
 */
public interface LocalizedStringAttribute extends Serializable {
    LocalizableString value();
}
