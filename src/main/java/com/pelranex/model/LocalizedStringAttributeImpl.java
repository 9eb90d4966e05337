/*
 * Wraps one LocalizableString as an attribute value, with a deep-copying constructor and
 * value-based equals, hashCode and toString.
 */
package com.pelranex.model;

/**
 * Mutable LocalizedStringAttribute. The copy constructor takes a deep copy of the value.
 */
public class LocalizedStringAttributeImpl implements LocalizedStringAttribute {
    LocalizableString value;

    public LocalizedStringAttributeImpl() {
    }

    public LocalizedStringAttributeImpl(LocalizedStringAttribute copy) {
        // Building a new LocalizableStringImpl copies the culture map, so later changes to the
        // original's cultures leave this copy unchanged.
        value = copy.value() == null ? null : new LocalizableStringImpl(copy.value());
    }

    @Override
    public LocalizableString value() {
        return value;
    }

    public void setValue(LocalizableString value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocalizedStringAttribute other = (LocalizedStringAttribute) o;
        // Delegates to the value's equals; with both values null the attributes are equal, and
        // hashCode then gives 0.
        return value != null ? value.equals(other.value()) : other.value() == null;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LocalizedStringAttribute{value=" + value + "}";
    }
}
