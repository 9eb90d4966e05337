/*
 * Declares a presenter that sets the user's preferred substitution option. Its Listener builds on
 * the substitution lookup callbacks and is told which option to display and when saving the
 * profile failed.
 */
package com.pelranex.presenter.profile.preferences;

import com.pelranex.presenter.Presenter;
import com.pelranex.presenter.substitutions.SubstitutionLookUpListener;
import com.pelranex.viewdata.profile.SubstitutionOptionViewData;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface UserPreferredSubstitutionPresenter extends Presenter<UserPreferredSubstitutionPresenter.Listener> {
    /**
     * The option may be null, and displayUserPreferredSubstitution may likewise receive null.
     */
    void setUserPreferredSubstitution(@Nullable SubstitutionOptionViewData option);

    interface Listener extends SubstitutionLookUpListener {
        void displayUserPreferredSubstitution(@Nullable SubstitutionOptionViewData option);
        void onFailedSavingUserProfile(@Nonnull String error);
    }
}
