/*
 * Implements NotificationServiceCarmaProvider with fixed results that are available at once,
 * without calling any remote service. Fetching a user and both token-registration refreshes report
 * failure with error code 0. Updating a user and applying a segment change request report success
 * with a new, empty CarmaUserImpl. Unregistering a token does nothing. Each call gives subscribers
 * a single emission or settlement, so callers can chain on these results as on a real provider.
 */
package com.pelranex.service.impl.thriftyfoods;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.operation.SCRATCHError;
import com.mirego.scratch.core.operation.SCRATCHNoContent;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;
import com.mirego.scratch.core.operation.SCRATCHOperationResultResponse;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.NotificationSegmentsChangeRequest;
import com.pelranex.model.CarmaUser;
import com.pelranex.model.CarmaUserImpl;
import com.pelranex.model.DevicePushToken;
import com.pelranex.service.NotificationServiceCarmaProvider;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public class NotificationServiceCarmaUnsupportedProviderTFS implements NotificationServiceCarmaProvider
{
    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHOperationResult<CarmaUser>> fetchCarmaUser(@Nullable String sfmcContactKey)
    {
        // The contact key is ignored, including null. The observable emits one erred result, so
        // subscribers take their failure path.
        return SCRATCHObservables.just(SCRATCHOperationResultResponse.<CarmaUser> createErred(0, "Carma is not supported"));
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHOperationResult<CarmaUser>> updateCarmaUser()
    {
        // A new CarmaUserImpl is built on each call, so two results never share one instance.
        return SCRATCHObservables.just(SCRATCHOperationResultResponse.<CarmaUser> createSuccessful(new CarmaUserImpl()));
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHOperationResult<CarmaUser>> performChangeRequest(NotificationSegmentsChangeRequest changeRequest)
    {
        // The change request is ignored, and success is reported without applying it.
        return SCRATCHObservables.just(SCRATCHOperationResultResponse.<CarmaUser> createSuccessful(new CarmaUserImpl()));
    }

    @Override
    public void unregisterToken()
    {

    }

    @Nonnull
    @Override
    public SCRATCHPromise<SCRATCHNoContent> refreshTokenRegistration()
    {
        // Returns a promise that is already rejected, so a chain on it goes straight to its error
        // handling.
        return SCRATCHPromise.rejected(new SCRATCHError(0, "Carma is not supported"));
    }

    @Nonnull
    @Override
    public SCRATCHPromise<SCRATCHNoContent> refreshTokenRegistration(DevicePushToken previousDevicePushToken)
    {
        // The previous token is ignored, and this gives the same rejection as the overload with no
        // argument.
        return SCRATCHPromise.rejected(new SCRATCHError(0, "Carma is not supported"));
    }
}
