package com.pelranex.service.impl;

import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.operation.SCRATCHNoContent;

/**
 * The stamps service's subscription of a device's push token to stamps notifications.
 */
public interface StampsNotificationSubscriptionService {
    SCRATCHPromise<SCRATCHNoContent> enable(String token);

    SCRATCHPromise<SCRATCHNoContent> disable(String token);

    SCRATCHPromise<Boolean> isEnabled(String token);
}
