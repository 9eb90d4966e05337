package com.pelranex.presenter.substitutions;

import com.pelranex.viewdata.profile.SubstitutionOptionViewData;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Receives the product substitution options that can be chosen, or why they could not be loaded.
 */
public interface SubstitutionLookUpListener {
    void displayAvailableSubstitutions(@Nonnull List<SubstitutionOptionViewData> availableOptions);

    void onFailedLoadingSubstitutionOptions(@Nonnull String message);
}
