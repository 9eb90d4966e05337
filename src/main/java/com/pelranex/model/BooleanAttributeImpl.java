/*
 * Holds one nullable Boolean. equals and hashCode compare only that value, and a null value is a
 * value of its own.
 */
package com.pelranex.model;

/**
 * Mutable BooleanAttribute. The copy constructor takes a deep copy of the value.
 */
public class BooleanAttributeImpl implements BooleanAttribute {
    Boolean value;

    public BooleanAttributeImpl() {
    }

    public BooleanAttributeImpl(BooleanAttribute copy) {
        // Takes the other attribute's value as it is; a null value stays null.
        value = copy.value() == null ? null : copy.value();
    }

    @Override
    public Boolean value() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another BooleanAttributeImpl can be equal, because the check uses getClass.
        if (o == null || getClass() != o.getClass()) return false;
        BooleanAttribute other = (BooleanAttribute) o;
        return value != null ? value.equals(other.value()) : other.value() == null;
    }

    @Override
    public int hashCode() {
        // null gives 0, true gives 1231 and false gives 1237, from Boolean.hashCode.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "BooleanAttribute{value=" + value + "}";
    }
}
