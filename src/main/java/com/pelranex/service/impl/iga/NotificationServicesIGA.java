/*
 * Sends push-token registration or unregistration to two providers once the device is online, and
 * applies notification-segment changes. registerToken stores the token. Then registerToken,
 * refreshTokenRegistration and unregisterToken each set one of two pending flags and open a
 * subscription that combines the user observable with the connection type. The first event whose
 * connection type is not NO_INTERNET cancels that subscription and runs whichever flag is set,
 * using the token held at that moment. performChangeRequest applies the orders, stamps and
 * meal-planner changes locally, fills the remaining segment types from the current user and
 * forwards the complete request to carmaProvider, or returns an observable already holding error
 * 2.
 */
package com.pelranex.service.impl.iga;

import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableCombineLatest;
import com.mirego.scratch.core.event.SCRATCHObservableImpl;
import com.mirego.scratch.core.operation.SCRATCHError;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;
import com.mirego.scratch.core.operation.SCRATCHOperationResultResponse;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.controller.viewdata.NotificationSegmentType;
import com.pelranex.controller.viewdata.NotificationSegmentsChangeRequest;
import com.pelranex.controller.viewdata.impl.NotificationSegmentsChangeRequestImpl;
import com.pelranex.model.CarmaUser;
import com.pelranex.model.DevicePushToken;
import com.pelranex.service.AnalyticUserProperties;
import com.pelranex.service.NotificationServiceCarmaProvider;
import com.pelranex.service.NotificationsService;
import com.pelranex.service.StampsNotificationService;

public class NotificationServicesIGA implements NotificationsService {

    private final NotificationServiceOvertureProvider overtureProvider;

    private final NotificationServiceCarmaProvider carmaProvider;

    private final SCRATCHConnectivityService connectivityService;

    private final ApplicationContext applicationContext;

    private final StampsNotificationService stampsNotificationService;

    private final SCRATCHKeyValueStorage keyValueStorage;

    private final AnalyticUserProperties analyticUserProperties;

    /**
     * Only one of this flag and needsTokenUnregistrationCall is set by each caller, so the last of
     * register, refresh or unregister before connectivity returns decides what runs.
     */
    private boolean needsTokenRegistrationCall = false;

    private boolean needsTokenUnregistrationCall = false;

    /**
     * Null until registerToken is called, and refresh or unregister do nothing while it is null;
     * unregisterToken does not clear it, so a later refresh registers the same token again.
     */
    private DevicePushToken currentToken;

    NotificationServicesIGA(NotificationServiceOvertureProvider overtureProvider,
                            NotificationServiceCarmaProvider carmaProvider,
                            SCRATCHConnectivityService connectivityService,
                            ApplicationContext applicationContext,
                            StampsNotificationService stampsNotificationService,
                            SCRATCHKeyValueStorage keyValueStorage,
                            AnalyticUserProperties analyticUserProperties) {
        this.overtureProvider = overtureProvider;
        this.carmaProvider = carmaProvider;
        this.connectivityService = connectivityService;
        this.applicationContext = applicationContext;
        this.stampsNotificationService = stampsNotificationService;
        this.keyValueStorage = keyValueStorage;
        this.analyticUserProperties = analyticUserProperties;
    }

    @Override
    public void registerToken(DevicePushToken pushToken) {
        currentToken = pushToken;
        refreshTokenRegistration();
    }

    @Override
    public void refreshTokenRegistration() {
        if (currentToken == null) {
            return;
        }

        // Clearing the unregistration flag drops an unregister that has not run yet in favour of
        // this registration.
        needsTokenRegistrationCall = true;
        needsTokenUnregistrationCall = false;
        // Every call opens a new subscription; if two calls happen while offline, the first to
        // fire clears the flag and the second then finds nothing pending.
        performTokenOperationsWhenReady();
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<CarmaUser>> performChangeRequest(NotificationSegmentsChangeRequest notificationSegmentsChangeRequest) {
        SCRATCHObservableImpl<SCRATCHOperationResult<CarmaUser>> carmaUserOperationResultSCRATCHObservable = new SCRATCHObservableImpl<>(true);
        // The cast requires this concrete implementation and any other type throws
        // ClassCastException; the caller's request object is changed in place below.
        NotificationSegmentsChangeRequestImpl changeRequest = (NotificationSegmentsChangeRequestImpl) notificationSegmentsChangeRequest;

        if (changeRequest.hasChangeRequestForSegmentType(NotificationSegmentType.Orders)) {
            overtureProvider.updateOrdersNotificationsSetting(changeRequest.newValueForSegmentType(NotificationSegmentType.Orders));
            // Orders is removed after it is sent to overtureProvider, so it does not count toward
            // size() below; a request holding only Orders ends with error 2 even though the
            // setting was sent, and the loop below adds Orders back with the user's current value.
            changeRequest.removeChangeRequestForSegmentType(NotificationSegmentType.Orders);
        }

        if (changeRequest.hasChangeRequestForSegmentType(NotificationSegmentType.Stamps)) {
            stampsNotificationService.updateNotificationSetting(changeRequest.newValueForSegmentType(NotificationSegmentType.Stamps));
        }

        if (changeRequest.hasChangeRequestForSegmentType(NotificationSegmentType.MealPlanner)) {
            updateMealPlannerNotifications(changeRequest.newValueForSegmentType(NotificationSegmentType.MealPlanner));
        }

        CarmaUser carmaUser = applicationContext.getCarmaUser();
        // Example: a request that held only Orders has size 0 here and returns error 2 with an
        // empty message; a missing user gives the same error.
        if (changeRequest.size() <= 0 || carmaUser == null) {
            return getNotifiedObservableWithError(carmaUserOperationResultSCRATCHObservable, 2);
        }

        // Any segment type not yet in the request gets the user's current activation value, so
        // carmaProvider receives an entry for every enum constant.
        for (NotificationSegmentType type : NotificationSegmentType.class.getEnumConstants()) {
            if (!changeRequest.hasChangeRequestForSegmentType(type)) {
                changeRequest.addChange(type, carmaUser.isNotificationSegmentViewDataActivated(type));
            }
        }
        return carmaProvider.performChangeRequest(changeRequest);
    }

    /**
     * Creates a response with one error and emits it on the given observable before returning it.
     */
    private static SCRATCHObservable<SCRATCHOperationResult<CarmaUser>> getNotifiedObservableWithError(SCRATCHObservableImpl<SCRATCHOperationResult<CarmaUser>> carmaUserOperationResultSCRATCHObservable,
                                                                                                       int errorCode) {
        SCRATCHOperationResultResponse<CarmaUser> carmaUserOperationResultResponse =
                new SCRATCHOperationResultResponse<>();
        carmaUserOperationResultResponse.initializeWithSingleError(new SCRATCHError(errorCode, ""));
        carmaUserOperationResultSCRATCHObservable.notifyEvent(carmaUserOperationResultResponse);
        return carmaUserOperationResultSCRATCHObservable;
    }

    /**
     * Stores the value under the local key "mealPlannerNotifications" and mirrors it to the
     * analytics user property; no provider is called.
     */
    private void updateMealPlannerNotifications(boolean registered) {

        keyValueStorage.putBoolean("mealPlannerNotifications", registered);
        analyticUserProperties.setMealPlannerNotificationsEnabled(registered);
    }

    @Override
    public void unregisterToken() {
        // Flags are left untouched when there is no token, so a pending registration stays
        // pending.
        if (currentToken == null) {
            return;
        }

        needsTokenRegistrationCall = false;
        needsTokenUnregistrationCall = true;
        performTokenOperationsWhenReady();
    }

    /**
     * The registration flag is checked first, and each flag is cleared only after both provider
     * calls return.
     */
    private void performAwaitingConnectivityTasks() {
        if (needsTokenRegistrationCall) {
            overtureProvider.refreshTokenRegistration(currentToken);
            carmaProvider.refreshTokenRegistration(currentToken);
            needsTokenRegistrationCall = false;
        } else if (needsTokenUnregistrationCall) {
            overtureProvider.unregisterToken(currentToken.value());
            carmaProvider.unregisterToken();
            needsTokenUnregistrationCall = false;
        }
    }

    /**
     * The user observable takes part only as a trigger and its value is never read; only the
     * connection type decides whether to proceed.
     */
    private void performTokenOperationsWhenReady() {
        SCRATCHObservableCombineLatest.Builder builder = new SCRATCHObservableCombineLatest.Builder();

        builder.addObservable(applicationContext.getCarmaUserObservable());
        final SCRATCHObservableCombineLatest.TypedValue<SCRATCHConnectivityService.ConnectionType> connectionTypeTypedValue =
                builder.addObservable(connectivityService.getConnectionTypeObservable());
        SCRATCHObservableCombineLatest<Object[]> combineLatest = builder.build();

        // The service is passed in as the parent and received back in onEvent, instead of being
        // captured by the callback.
        combineLatest.subscribe(new SCRATCHObservable.CallbackWithWeakParent<Object[], NotificationServicesIGA>(this) {
            @Override
            protected void onEvent(SCRATCHObservable.Token token, Object[] value, NotificationServicesIGA notificationsService) {
                SCRATCHConnectivityService.ConnectionType connectionType = connectionTypeTypedValue.getFromArray(value);
                if (connectionType != SCRATCHConnectivityService.ConnectionType.NO_INTERNET) {
                    // Cancelling before running the tasks makes this subscription act at most
                    // once.
                    token.cancel();
                    notificationsService.performAwaitingConnectivityTasks();
                }
            }
        });
    }
}
