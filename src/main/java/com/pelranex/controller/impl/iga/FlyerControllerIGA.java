/*
 * Fetches the store's flyers and a flyer's item annotations through the flyer operation factory.
 * getFlyers reports through a behavior subject of SCRATCHStateData, seeded pending and then moved
 * to success with the converted flyers or to an error state with no data. getAnnotations instead
 * returns the promise itself, mapped to a CallbackResultViewData, so it yields a single value and
 * passes on the server's own error message rather than a localized one. Both conversions are plain
 * loops that keep the API's order.
 */
package com.pelranex.controller.impl.iga;

import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.event.SCRATCHPromiseHelpers;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.core.operation.SCRATCHError;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.api.overture.FlyerHttpOperationFactoryOverture;
import com.pelranex.controller.FlyerController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.FlippAnnotationViewData;
import com.pelranex.controller.viewdata.FlyerViewData;
import com.pelranex.controller.viewdata.impl.CallbackResultViewDataImpl;
import com.pelranex.controller.viewdata.impl.FlippAnnotationViewDataImpl;
import com.pelranex.controller.viewdata.impl.FlyerViewDataImpl;
import com.pelranex.model.overture.FlyerItemsResponseOverture;
import com.pelranex.model.overture.FlyersResponseOverture;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the flyers of the current store, and the items of each, from the commerce API. Each call of
 * getFlyers sends its own request: pending first, then the flyers or the error.
 */
@FieldsAndParametersAreNonnullByDefault
class FlyerControllerIGA implements FlyerController {

    /**
     * The only state this controller holds; every call starts a new operation from it.
     */
    private final FlyerHttpOperationFactoryOverture flyerHttpOperationFactory;

    FlyerControllerIGA(FlyerHttpOperationFactoryOverture flyerHttpOperationFactory) {
        this.flyerHttpOperationFactory = flyerHttpOperationFactory;
    }

    @Override
    public SCRATCHObservable<SCRATCHStateData<List<FlyerViewData>>> getFlyers() {
        // Seeded pending so a subscriber has a state to render before the network answers.
        final SCRATCHBehaviorSubject<SCRATCHStateData<List<FlyerViewData>>> subject =
                SCRATCHObservables.behaviorSubject(SCRATCHStateData.<List<FlyerViewData>>createPending());
        // On failure the data slot is null, so subscribers must read the error, not the list, when
        // the state is erroneous.
        SCRATCHPromiseHelpers.startOperationAndGetPromise(flyerHttpOperationFactory.getFlyers())
                .onSuccess(response -> subject.notifyEvent(SCRATCHStateData.createSuccess(toFlyerViewData(response))))
                .onError(error -> subject.notifyEvent(SCRATCHStateData.<List<FlyerViewData>, SCRATCHError>createWithError(error, null)));
        return subject;
    }

    /**
     * The flyer's items from the commerce API, each with its area on the flyer; an error comes as
     * an erroneous result.
     */
    @Override
    public SCRATCHObservable<CallbackResultViewData<List<FlippAnnotationViewData>>> getAnnotations(FlyerViewData flyerViewData) {
        // The flyer id is turned into text because the items operation takes a string id. As the
        // promise is returned directly there is no loading value, and onErrorReturn turns a
        // failure into a resolved result with the error's own message and code.
        return SCRATCHPromiseHelpers
                .startOperationAndGetPromise(flyerHttpOperationFactory.getFlyerItems(String.valueOf(flyerViewData.getFlyerId())))
                .<CallbackResultViewData<List<FlippAnnotationViewData>>>map(response ->
                        new CallbackResultViewDataImpl<>(toAnnotations(response)))
                .onErrorReturn(error -> SCRATCHPromise.<CallbackResultViewData<List<FlippAnnotationViewData>>>resolved(
                        new CallbackResultViewDataImpl<List<FlippAnnotationViewData>>(error.getMessage(), error.getCode())));
    }

    /**
     * One annotation per item, in the API's order, each built straight from the raw item.
     */
    private static List<FlippAnnotationViewData> toAnnotations(FlyerItemsResponseOverture response) {
        List<FlippAnnotationViewData> annotations = new ArrayList<>();
        for (FlyerItemsResponseOverture.Item item : response.items()) {
            annotations.add(new FlippAnnotationViewDataImpl(item));
        }
        return annotations;
    }

    /**
     * One view data per flyer, in the same order as the response.
     */
    private static List<FlyerViewData> toFlyerViewData(FlyersResponseOverture response) {
        List<FlyerViewData> flyers = new ArrayList<>();
        for (FlyersResponseOverture.Flyer flyer : response.flyers()) {
            flyers.add(new FlyerViewDataImpl(flyer));
        }
        return flyers;
    }
}
