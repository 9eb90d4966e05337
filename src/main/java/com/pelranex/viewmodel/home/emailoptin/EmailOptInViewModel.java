/*
 * Declares the email opt-in screen's model: a header title, a description, an icon, a list of item
 * rows, and subscribe and close buttons, all declared non-null. Navigation is typed to
 * EmailOptInNavigationDelegate, whose only added action is dismiss().
 */
package com.pelranex.viewmodel.home.emailoptin;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.viewmodel.ScreenNavigationViewModel;

import java.util.List;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public abstract class EmailOptInViewModel extends ScreenNavigationViewModel<EmailOptInNavigationDelegate> {

    @Nonnull
    public abstract LabelViewModel getHeaderTitle();

    @Nonnull
    public abstract LabelViewModel getDescription();

    @Nonnull
    public abstract ImageViewModel getIcon();

    /**
     * Each entry is one icon and title row defined by EmailOptInItemViewModel.
     */
    @Nonnull
    public abstract List<EmailOptInItemViewModel> getContentItems();

    @Nonnull
    public abstract ButtonViewModel getSubscribeButton();

    @Nonnull
    public abstract ButtonViewModel getCloseButton();

}
