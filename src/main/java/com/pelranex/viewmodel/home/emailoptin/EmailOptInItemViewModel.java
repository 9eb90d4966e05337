/*
 * Declares one row of the email opt-in screen as an observable view model that exposes a non-null
 * icon image and a non-null title label.
 */
package com.pelranex.viewmodel.home.emailoptin;

import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.viewmodel.ObservableViewModel;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public interface EmailOptInItemViewModel extends ObservableViewModel {

    @Nonnull
    ImageViewModel getIcon();

    @Nonnull
    LabelViewModel getTitle();

}
