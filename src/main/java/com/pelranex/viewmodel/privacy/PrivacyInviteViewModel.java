/*
 * Defines the abstract screen contract for the privacy invite view: six non-null component
 * accessors that a view binds to (a logo, two labels and three buttons), with navigation sent to a
 * PrivacyInviteNavigationDelegate through the inherited ScreenNavigationViewModel.
 */
package com.pelranex.viewmodel.privacy;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ScreenNavigationViewModel;
import com.pelranex.viewmodel.ScreenViewModel;

import javax.annotation.Nonnull;

/**
 * Declares getters only; concrete subclasses supply the stored values.
 */
public abstract class PrivacyInviteViewModel extends ScreenNavigationViewModel<PrivacyInviteNavigationDelegate> implements ScreenViewModel {

    @Nonnull
    public abstract LabelViewModel getContent();

    @Nonnull
    public abstract ButtonViewModel getContinueButton();

    @Nonnull
    public abstract ImageViewModel getLogo();

    @Nonnull
    public abstract ButtonViewModel getOtherOptionsButton();

    @Nonnull
    public abstract ButtonViewModel getPrivacyPolicyButton();

    @Nonnull
    public abstract LabelViewModel getPrivacyTitle();

}
