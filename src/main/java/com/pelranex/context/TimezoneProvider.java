package com.pelranex.context;

import com.mirego.scratch.core.event.SCRATCHObservable;

import java.util.TimeZone;

import javax.annotation.Nonnull;

/**
 * Time zone in which store dates (meal planner periods, pickup and delivery slots) are read.
 */
public interface TimezoneProvider {

    /**
     * The zone id, such as "America/Toronto".
     */
    @Nonnull
    SCRATCHObservable<String> timezoneId();

    @Nonnull
    SCRATCHObservable<TimeZone> timezone();
}
