/*
 * Defines the contract of a sign-in invitation cell: an icon image, title and description labels,
 * and a sign-in button, each annotated @Nonnull, on top of the comparable and observable behavior
 * inherited from its supertypes.
 */
package com.pelranex.viewmodel.shoppinglist.cell;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;

import javax.annotation.Nonnull;

public abstract class LoginInviteCellViewModel extends ComparableViewModel implements ObservableViewModel {

    @Nonnull
    public abstract ImageViewModel getIcon();
    @Nonnull
    public abstract LabelViewModel getTitle();
    @Nonnull
    public abstract LabelViewModel getDescription();
    @Nonnull
    public abstract ButtonViewModel getSignInButton();
}
