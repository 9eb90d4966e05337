/*
 * Declares the checkout presenter for entering an Air Miles number. Its Listener lets the view
 * show validation progress, toggle the input field and add button, and show a placeholder, the
 * user's saved number or an error message.
 */
package com.pelranex.presenter.checkout.airmiles;

import com.pelranex.presenter.Presenter;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface CheckoutAirMilesChildPresenter extends Presenter<CheckoutAirMilesChildPresenter.Listener> {
    interface Listener {
        void showValidatingAirMilesNumber(boolean validatingAirMilesNumber);

        void showAirMilesInput(boolean showAirMilesInput);

        void showPlaceholder();

        void setAirMilesEntryFieldEnabled(boolean enabled);

        void setAddAirMilesButtonEnabled(boolean enable);

        void showUserAirMilesNumber(@Nonnull String airMilesNumber);

        void showError(@Nonnull String errorMessage);
    }

    void modifyAirMilesNumber();

    /**
     * The number may be null.
     */
    void addAirMilesNumber(@Nullable String airMilesNumber);
}
