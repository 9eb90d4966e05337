/*
 * Abstract carousel cell that can be compared with other view models and observed. Subclasses
 * supply the pages, an optional indicator and the current page.
 */
package com.pelranex.viewmodel.components.carousel;

import com.mirego.scratch.viewmodel.ViewModel;
import com.mirego.scratch.viewmodel.components.ComponentViewModel;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A horizontally paged cell: its pages, an optional page indicator and the page shown.
 */
public abstract class CarouselViewModel extends ComparableViewModel implements ObservableViewModel {
    /**
     * Annotated non-null, unlike the page indicator below, which may be absent.
     */
    @Nonnull
    public abstract List<ViewModel> getPages();

    @Nullable
    public abstract ComponentViewModel getPageIndicator();

    /**
     * The position is boxed, so callers reading it should allow for null.
     */
    public abstract Integer getCurrentPosition();

    public abstract void setCurrentPosition(Integer currentPosition);
}
