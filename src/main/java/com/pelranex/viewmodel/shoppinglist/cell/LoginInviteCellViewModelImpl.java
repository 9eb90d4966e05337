package com.pelranex.viewmodel.shoppinglist.cell;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.mirego.scratch.viewmodel.components.image.ImageViewModelBase;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.core.LocalizedString;
import com.pelranex.resources.PelranexImageResource;

import javax.annotation.Nonnull;

/**
 * Invites a signed-out user to sign in, shown above the lists. The sign-in tap is given by the
 * content provider before build().
 */
@FieldsAndParametersAreNonnullByDefault
public class LoginInviteCellViewModelImpl extends LoginInviteCellViewModelBase {
    /**
     * There is at most one invite in the grid, so every instance shares this identity.
     */
    private static final String IDENTIFIER = "LoginInviteCell";

    private final LocalizedStringSource stringSource;
    private final ButtonViewModelBase signInButton = new ButtonViewModelBase();

    public LoginInviteCellViewModelImpl(LocalizedStringSource stringSource) {
        this.stringSource = stringSource;
    }

    public void setSignInButtonTapAction(Action tapAction) {
        signInButton.setTap(tapAction);
    }

    /**
     * Fills every field in one transaction and returns this cell.
     */
    public LoginInviteCellViewModelImpl build() {
        ImageViewModelBase icon = new ImageViewModelBase();
        icon.setImageResource(PelranexImageResource.ICON_LOGIN_INVITE);
        signInButton.setTitle(stringSource.get(LocalizedString.SHOPPING_LIST_LOGIN_INVITE_BUTTON));

        startTransaction()
                .icon(icon)
                .title(LabelViewModelBase.builder().text(stringSource.get(LocalizedString.SHOPPING_LIST_LOGIN_INVITE_TITLE)).build())
                .description(LabelViewModelBase.builder().text(stringSource.get(LocalizedString.SHOPPING_LIST_LOGIN_INVITE_DESCRIPTION)).build())
                .signInButton(signInButton)
                .identifier(IDENTIFIER)
                .apply();
        return this;
    }

    /**
     * The texts come from the string source alone, so any two invites look the same.
     */
    @Override
    public boolean hasEqualContent(@Nonnull Object other) {
        return other instanceof LoginInviteCellViewModelImpl;
    }
}
