/*
 * Exposes the online order time slot as an observable of an operation result wrapping it, not the
 * bare value.
 */
package com.pelranex.controller;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;
import com.pelranex.controller.viewdata.OnlineOrderTimeSlot;

public interface OnlineOrderTimeSlotController {
    SCRATCHObservable<SCRATCHOperationResult<OnlineOrderTimeSlot>> getOnlineOrderTimeSlot();
}
