/*
 * Declares an observable view model that exposes one optional content view model.
 */
package com.pelranex.viewmodel.flyer.cells;

import com.mirego.scratch.viewmodel.ViewModel;
import com.pelranex.viewmodel.ObservableViewModel;

import javax.annotation.Nullable;

public interface PersonalizedFlyerSplitContentViewModel extends ObservableViewModel {
    @Nullable
    ViewModel getContent();
}
