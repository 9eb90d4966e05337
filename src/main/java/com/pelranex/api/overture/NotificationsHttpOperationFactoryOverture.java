/*
 * Contract for an operation that sends a notification configuration request body and yields a
 * Boolean result.
 */
package com.pelranex.api.overture;

import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.pelranex.model.ConfigureNotificationRequestBody;

public interface NotificationsHttpOperationFactoryOverture {
    SCRATCHHttpOperation<Boolean> configureNotifications(ConfigureNotificationRequestBody request);
}
