/*
 * Checks whether a flyer's validity dates cover the reference instant of the selected period. That
 * period comes from a behavior subject that starts at CURRENT and that nothing in this class
 * changes.
 */
package com.pelranex.service.impl;

import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.service.ValidityPeriod;
import com.pelranex.service.ValidityPeriodService;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * The user shops this week's flyer: nothing in the app selects another period. The period's
 * reference day is today, or a week from today for the next period.
 */
@FieldsAndParametersAreNonnullByDefault
public class ValidityPeriodServiceImpl implements ValidityPeriodService {
    private final SCRATCHDateProvider dateProvider;
    /**
     * getLastResult reads the latest period at the moment each range check runs.
     */
    private final SCRATCHBehaviorSubject<ValidityPeriod> validityPeriod = SCRATCHObservables.behaviorSubject(ValidityPeriod.CURRENT);

    public ValidityPeriodServiceImpl(SCRATCHDateProvider dateProvider) {
        this.dateProvider = dateProvider;
    }

    @Override
    public SCRATCHObservable<ValidityPeriod> getValidityPeriodObservable() {
        return validityPeriod;
    }

    @Override
    public boolean isValidityPeriodInRange(@Nullable Date startDate, @Nullable Date endDate) {
        // The reference is the current instant, not the start of today.
        long day = dateProvider.now().getTime();
        if (validityPeriod.getLastResult() == ValidityPeriod.NEXT) {
            // For NEXT the instant moves forward by 604,800,000 ms, exactly seven days.
            day += TimeUnit.DAYS.toMillis(7);
        }
        // Bounds are inclusive and a null bound is open. With CURRENT, an end date equal to now
        // passes, but one a millisecond earlier fails.
        return (startDate == null || startDate.getTime() <= day) && (endDate == null || day <= endDate.getTime());
    }
}
