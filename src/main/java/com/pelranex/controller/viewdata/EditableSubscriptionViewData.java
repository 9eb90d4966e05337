/*
 * One subscription with a fixed id, type and modification time, plus an editable IP address,
 * opt-in terms and subscribed flag.
 */
package com.pelranex.controller.viewdata;

public interface EditableSubscriptionViewData {
    String getId();

    String getType();

    String getIPAddress();

    void setIPAddress(String ipAddress);

    String getOptinTerms();

    void setOptinTerms(String optinTerms);

    boolean isSubscribed();

    void setIsSubscribed(boolean isSubscribed);

    String getModificationTime();
}
