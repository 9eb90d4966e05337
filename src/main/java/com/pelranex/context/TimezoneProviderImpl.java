package com.pelranex.context;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;

import java.util.TimeZone;

import javax.annotation.Nonnull;

/**
 * Gives the device's default zone: no store model of this version carries a time zone.
 */
public class TimezoneProviderImpl implements TimezoneProvider {

    @Nonnull
    @Override
    public SCRATCHObservable<String> timezoneId() {
        return timezone().map(TimeZone::getID);
    }

    @Nonnull
    @Override
    public SCRATCHObservable<TimeZone> timezone() {
        return SCRATCHObservables.just(TimeZone.getDefault());
    }
}
