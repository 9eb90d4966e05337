/*
 * Mutable holder for the request's culture name, which stays null until setCultureName runs.
 */
package com.pelranex.model;

public class GetCartsRequestImpl implements GetCartsRequest {
    String cultureName;

    @Override
    public String cultureName() {
        return cultureName;
    }

    public void setCultureName(String cultureName) {
        this.cultureName = cultureName;
    }
}
