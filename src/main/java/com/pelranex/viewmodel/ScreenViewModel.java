package com.pelranex.viewmodel;

import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The view model of a whole screen: title, loading state and dialog, plus its screen-view
 * tracking.
 */
public interface ScreenViewModel extends ObservableViewModel {

    String getTitle();

    @Nullable
    String getSubtitle();

    @Nonnull
    Boolean isLoading();

    void setIsLoading(@Nonnull Boolean isLoading);

    @Nonnull
    Boolean isBlockingLoading();

    @Nullable
    DialogViewModel getDialog();

    void setAttachRunnable(Runnable attachRunnable);

    void setDetachRunnable(Runnable detachRunnable);

    void trackScreenView();
}
