/*
 * Contract for managing push notification registration and the matching user record. It
 * unregisters or refreshes the device token, fetches or updates the user, and applies segment
 * change requests. Results come back as SCRATCH observables of operation results, or as promises
 * with no content.
 */
package com.pelranex.service;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.operation.SCRATCHNoContent;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;
import com.pelranex.controller.viewdata.NotificationSegmentsChangeRequest;
import com.pelranex.model.CarmaUser;
import com.pelranex.model.DevicePushToken;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface NotificationServiceCarmaProvider {
  void unregisterToken();

  @Nonnull
  SCRATCHObservable<SCRATCHOperationResult<CarmaUser>> fetchCarmaUser(@Nullable String userId);

  @Nonnull
  SCRATCHObservable<SCRATCHOperationResult<CarmaUser>> updateCarmaUser();

  @Nonnull
  SCRATCHPromise<SCRATCHNoContent> refreshTokenRegistration();

  /**
   * This overload refreshes registration with a given token rather than without one.
   */
  @Nonnull
  SCRATCHPromise<SCRATCHNoContent> refreshTokenRegistration(DevicePushToken devicePushToken);

  @Nonnull
  SCRATCHObservable<SCRATCHOperationResult<CarmaUser>> performChangeRequest(NotificationSegmentsChangeRequest request);
}
