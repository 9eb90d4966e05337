/*
 * Holds a mutable list of strings behind the StringArrayAttribute interface, with equality and
 * hashing based on that list's contents.
 */
package com.pelranex.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable StringArrayAttribute. The copy constructor takes a deep copy of the value.
 */
public class StringArrayAttributeImpl implements StringArrayAttribute {
    List<String> value;

    public StringArrayAttributeImpl() {
    }

    public StringArrayAttributeImpl(StringArrayAttribute copy) {
        // A null source value stays null; otherwise the list is copied, so later changes to the
        // source's list never reach this one.
        value = copy.value() == null ? null : new ArrayList<String>(copy.value());
    }

    @Override
    public List<String> value() {
        return value;
    }

    /**
     * Stores the given list itself, not a copy, so the caller's later changes to it show here.
     */
    public void setValue(List<String> value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StringArrayAttribute other = (StringArrayAttribute) o;
        return value != null ? value.equals(other.value()) : other.value() == null;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "StringArrayAttribute{value=" + value + "}";
    }
}
