package com.pelranex.service;

import com.mirego.scratch.core.event.SCRATCHObservable;

import java.util.Date;

import javax.annotation.Nullable;

/**
 * The flyer validity period the user shops for (this week's or next week's flyer).
 */
public interface ValidityPeriodService {

    /**
     * The selected period to each new subscriber, then every change.
     */
    SCRATCHObservable<ValidityPeriod> getValidityPeriodObservable();

    /**
     * Whether the selected period falls within the given dates; a missing date leaves that side open.
     */
    boolean isValidityPeriodInRange(@Nullable Date startDate, @Nullable Date endDate);
}
