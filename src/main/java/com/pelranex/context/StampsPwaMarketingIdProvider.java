package com.pelranex.context;

import com.mirego.scratch.core.event.SCRATCHObservable;

import javax.annotation.Nonnull;

/**
 * Marketing id passed to the stamps web app. It may be null or empty when none is known.
 */
public interface StampsPwaMarketingIdProvider {

    @Nonnull
    SCRATCHObservable<String> getMarketingId();
}
