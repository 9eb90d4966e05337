/*
 * Holds one nullable Integer attribute value, with a copy constructor and value-based equals,
 * hashCode and toString.
 */
package com.pelranex.model;

/**
 * Mutable IntegerAttribute. The copy constructor takes a deep copy of the value.
 */
public class IntegerAttributeImpl implements IntegerAttribute {
    Integer value;

    public IntegerAttributeImpl() {
    }

    public IntegerAttributeImpl(IntegerAttribute copy) {
        // Integer is immutable, so taking the same instance gives the copy an independent value;
        // null stays null.
        value = copy.value() == null ? null : copy.value();
    }

    @Override
    public Integer value() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of this exact class can be equal; two null values count as equal and both
        // hash to 0.
        if (o == null || getClass() != o.getClass()) return false;
        IntegerAttribute other = (IntegerAttribute) o;
        return value != null ? value.equals(other.value()) : other.value() == null;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "IntegerAttribute{value=" + value + "}";
    }
}
