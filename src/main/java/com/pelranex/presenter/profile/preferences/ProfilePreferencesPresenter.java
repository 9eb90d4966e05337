/*
 * Declares the profile preferences presenter. Its Listener adds nothing to
 * UserPreferredSubstitutionPresenter.Listener, so a view built for that listener also fits here.
 */
package com.pelranex.presenter.profile.preferences;

import com.pelranex.presenter.Presenter;
import com.pelranex.viewdata.profile.SubstitutionOptionViewData;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

public interface ProfilePreferencesPresenter extends Presenter<ProfilePreferencesPresenter.Listener> {
    @ParametersAreNonnullByDefault
    interface Listener extends UserPreferredSubstitutionPresenter.Listener {
        
    }

    void setPreferredSubstitutionOption(@Nonnull SubstitutionOptionViewData selectedOption);
}
