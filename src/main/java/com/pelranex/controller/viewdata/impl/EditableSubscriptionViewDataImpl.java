/*
 * Tracks a change to one subscription. It keeps the starting state in wasSubscribed, records the
 * time of each real toggle, and reports a formatted modification time only while the current state
 * differs from the starting one. It also carries opt-in terms and an IP address that callers set,
 * and its id is always null. The first constructor starts an unsubscribed entry for a given type
 * key; the second takes the type key and state from a SubscriptionViewData.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.controller.viewdata.EditableSubscriptionViewData;
import com.pelranex.controller.viewdata.SubscriptionViewData;
import com.pelranex.service.DateFormatter;

import java.util.Date;

public class EditableSubscriptionViewDataImpl extends InjectableViewData implements EditableSubscriptionViewData
{
    public EditableSubscriptionViewDataImpl(String type)
    {
        // Both constructors leave id null.
        this.id = null;
        this.type = type;
        this.isSubscribed = false;
        this.wasSubscribed = false;
        this.optinTerms = null;
    }

    public EditableSubscriptionViewDataImpl(SubscriptionViewData subcriptionViewData)
    {
        this.id = null;
        // The type is stored as the subscription type's key string. optinTerms is not set here and
        // stays null until setOptinTerms is called.
        this.type = subcriptionViewData.getSubscriptionType().getKey();
        this.isSubscribed = subcriptionViewData.isSubscribed();
        // Both flags start equal, so getModificationTime returns null until the state is toggled.
        this.wasSubscribed = subcriptionViewData.isSubscribed();
    }

    /**
     * Must be set before getModificationTime has a date to format; neither constructor assigns it.
     */
    DateFormatter dateFormatter;

    private final String id;
    private final String type;
    /**
     * Starting state, fixed at construction and compared against isSubscribed.
     */
    private final boolean wasSubscribed;
    private String optinTerms;

    private String ipAddress;

    private boolean isSubscribed;
    /**
     * Time of the latest real change; it stays null until setIsSubscribed flips the state.
     */
    private Date lastModificationDate;

    @Override
    public String getId()
    {
        return this.id;
    }

    @Override
    public String getType()
    {
        return this.type;
    }

    @Override
    public String getModificationTime()
    {
        // Example: an entry built subscribed is set to false, so the date is stamped and the
        // states differ, and the date is formatted. Set back to true, the date is stamped again
        // but the states match, so null is returned.
        if (lastModificationDate != null && isSubscribed != wasSubscribed)
        {
            // The pattern gives year, month and day, then 24-hour time to the second.
            return dateFormatter.formatDate(lastModificationDate, "yyyy-MM-dd HH:mm:ss");
        }
        else
        {
            return null;
        }
    }

    @Override
    public String getIPAddress()
    {
        return this.ipAddress;
    }

    @Override
    public boolean isSubscribed()
    {
        return this.isSubscribed;
    }

    @Override
    public void setIsSubscribed(boolean isSubscribed)
    {
        // Setting the current value again changes nothing and leaves the date as it was.
        if (this.isSubscribed != isSubscribed)
        {
            this.isSubscribed = isSubscribed;
            this.lastModificationDate = new Date();
        }
    }

    @Override
    public String getOptinTerms()
    {
        return this.optinTerms;
    }
    @Override
    public void setOptinTerms(String optinTerms)
    {
        this.optinTerms = optinTerms;
    }


    @Override
    public void setIPAddress(String newIPAddress)
    {
        this.ipAddress = newIPAddress;
    }
}
