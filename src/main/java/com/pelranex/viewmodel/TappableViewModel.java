package com.pelranex.viewmodel;

import com.pelranex.viewmodel.components.ItemAction;

import javax.annotation.Nullable;

/**
 * A view model the user can tap; a null action means the tap does nothing.
 */
public interface TappableViewModel {

    @Nullable
    ItemAction getTapAction();
}
