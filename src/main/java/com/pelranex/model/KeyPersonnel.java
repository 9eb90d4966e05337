package com.pelranex.model;

/**
 * Key personnel of a business account: name and job title.
 */
public interface KeyPersonnel {
    PropertyBag propertyBag();

    interface PropertyBag {
        String firstName();
        String lastName();
        String jobTitle();
    }
}
