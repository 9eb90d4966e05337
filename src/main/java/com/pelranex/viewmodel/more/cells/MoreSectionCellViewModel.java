/*
 * Defines what a More-section row exposes to the view: an icon and a title declared nonnull, plus
 * setters for the internal and outer navigation delegates, both of which accept null. Observation
 * and tap behaviour come from the parent type and the two interfaces it implements.
 */
package com.pelranex.viewmodel.more.cells;

import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;
import com.pelranex.viewmodel.TappableViewModel;
import com.pelranex.viewmodel.more.MoreInternalNavigationDelegate;
import com.pelranex.viewmodel.more.MoreNavigationDelegate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class MoreSectionCellViewModel extends ComparableViewModel
        implements ObservableViewModel, TappableViewModel {

    @Nonnull
    public abstract ImageViewModel getIcon();

    @Nonnull
    public abstract LabelViewModel getTitle();

    public abstract void setInternalNavigationDelegate(@Nullable MoreInternalNavigationDelegate internalNavigationDelegate);

    public abstract void setNavigationDelegate(@Nullable MoreNavigationDelegate navigationDelegate);
}
