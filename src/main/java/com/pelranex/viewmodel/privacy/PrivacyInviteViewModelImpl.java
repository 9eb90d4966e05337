/*
 * Concrete privacy invite screen that also acts as its own factory: build() fills the logo, the
 * two labels and the three buttons in one transaction and returns the same instance. Each button's
 * tap is a static ActionImpl that calls back into a private method. That method either asks the
 * navigation delegate to move on or records consent in SCRATCHPrivacySettings. The continue path
 * sets all three monitoring settings to ALLOWED before ending the flow with done().
 */
package com.pelranex.viewmodel.privacy;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.mirego.scratch.viewmodel.factory.ViewModelFactory;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.core.LocalizedString;
import com.pelranex.factory.ComponentFactory;
import com.pelranex.movetoscratch.privacy.SCRATCHPrivacySettingAuthorizationStatus;
import com.pelranex.movetoscratch.privacy.SCRATCHPrivacySettings;
import com.pelranex.resources.PelranexImageResource;
import com.pelranex.routes.AppRoute;

import edu.umd.cs.findbugs.annotations.ReturnValuesAreNonnullByDefault;

import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAndParametersAreNonnullByDefault
@ReturnValuesAreNonnullByDefault
public class PrivacyInviteViewModelImpl extends PrivacyInviteViewModelBase implements ViewModelFactory<PrivacyInviteViewModel, SCRATCHRoute> {
    /**
     * Receives the consent choices written by the continue button.
     */
    private final SCRATCHPrivacySettings privacySettings;
    /**
     * Resolves every visible string, including the privacy policy link.
     */
    private final LocalizedStringSource localizedStringSource;

    public PrivacyInviteViewModelImpl(SCRATCHPrivacySettings privacySettings,
                                      LocalizedStringSource localizedStringSource) {
        this.privacySettings = privacySettings;
        this.localizedStringSource = localizedStringSource;
    }

    /**
     * The route argument is never read, and isLoading and isBlockingLoading are left to
     * applyDefaults(). Because build() returns this, each call rewrites the fields of the same
     * object.
     */
    @Override
    public PrivacyInviteViewModel build(SCRATCHRoute route) {
        startTransaction()
                .logo(ComponentFactory.buildImage(PelranexImageResource.PRIVACY_LOGO))
                .privacyTitle(ComponentFactory.buildLabel(localizedStringSource.get(LocalizedString.PRIVACY_INVITE_TITLE)))
                .content(ComponentFactory.buildLabel(localizedStringSource.get(LocalizedString.PRIVACY_INVITE_CONTENT)))
                .continueButton(buildContinueButton())
                .otherOptionsButton(buildOtherOptionsButton())
                .privacyPolicyButton(buildPrivacyPolicyButton())
                .apply();

        return this;
    }

    private ButtonViewModelBase buildPrivacyPolicyButton() {
        ButtonViewModelBase viewModel = ComponentFactory.buildButton();

        // The action keeps this view model and forwards taps to navigateToPrivacyPolicy().
        viewModel.setTap(new PrivacyPolicyButtonActionImpl(this));
        viewModel.setTitle(localizedStringSource.get(LocalizedString.PRIVACY_INVITE_PRIVACY_POLICY_BUTTON_TITLE));

        return viewModel;
    }

    /**
     * Does nothing when no navigation delegate is set; the link handed over is a localized string,
     * so each locale can point to a different address.
     */
    private void navigateToPrivacyPolicy() {
        PrivacyInviteNavigationDelegate navigationDelegate = getNavigationDelegate();
        if (navigationDelegate != null) {
            navigationDelegate.navigateToPrivacyPolicy(localizedStringSource.get(LocalizedString.PRIVACY_INVITE_PRIVACY_POLICY_LINK));
        }
    }

    private ButtonViewModelBase buildContinueButton() {
        ButtonViewModelBase viewModel = ComponentFactory.buildButton();

        viewModel.setTitle(localizedStringSource.get(LocalizedString.PRIVACY_INVITE_CONTINUE_BUTTON_TITLE));
        viewModel.setTap(new ContinueButtonActionImpl(this));

        return viewModel;
    }

    private ButtonViewModelBase buildOtherOptionsButton() {
        ButtonViewModelBase viewModel = ComponentFactory.buildButton();

        viewModel.setTap(new OtherOptionsButtonActionImpl(this));
        viewModel.setTitle(localizedStringSource.get(LocalizedString.PRIVACY_INVITE_OTHER_OPTIONS_BUTTON_TITLE));

        return viewModel;
    }

    /**
     * Passes the app's privacy settings route rather than a link, and is silently skipped when no
     * delegate is set.
     */
    private void navigateToOtherOptions() {
        PrivacyInviteNavigationDelegate navigationDelegate = getNavigationDelegate();
        if (navigationDelegate != null) {
            navigationDelegate.navigateToOtherPrivacyOptions(AppRoute.PRIVACY_SETTINGS.getRoute());
        }
    }

    private void exitPrivacySettings() {
        PrivacyInviteNavigationDelegate navigationDelegate = getNavigationDelegate();
        if (navigationDelegate != null) {
            navigationDelegate.done();
        }
    }
    /**
     * Stores consent before calling exitPrivacySettings(), so all three settings are written even
     * when no delegate is present to close the screen.
     */
    private void allowAllTheThings() {
        privacySettings.updateAllowUsageMonitoring(SCRATCHPrivacySettingAuthorizationStatus.ALLOWED);
        privacySettings.updateAllowStabilityMonitoring(SCRATCHPrivacySettingAuthorizationStatus.ALLOWED);
        privacySettings.updateAllowPerformanceMonitoring(SCRATCHPrivacySettingAuthorizationStatus.ALLOWED);
        exitPrivacySettings();
    }

    /**
     * Left empty, so no screen view is reported.
     */
    @Override
    public void trackScreenView() {

    }

    /**
     * Static and given the view model explicitly, so the action holds no implicit outer reference;
     * perform() receives that same instance back.
     */
    @ParametersAreNonnullByDefault
    private static class PrivacyPolicyButtonActionImpl extends ActionImpl<PrivacyInviteViewModelImpl> {
        PrivacyPolicyButtonActionImpl(PrivacyInviteViewModelImpl viewModel) {
            super(viewModel);
        }

        @Override
        protected void perform(PrivacyInviteViewModelImpl viewModel) {
            viewModel.navigateToPrivacyPolicy();
        }
    }

    /**
     * A tap on continue grants all three monitoring settings and leaves the flow.
     */
    @ParametersAreNonnullByDefault
    private static class ContinueButtonActionImpl extends ActionImpl<PrivacyInviteViewModelImpl> {
        ContinueButtonActionImpl(PrivacyInviteViewModelImpl viewModel) {
            super(viewModel);
        }

        @Override
        protected void perform(PrivacyInviteViewModelImpl viewModel) {
            viewModel.allowAllTheThings();
        }
    }

    /**
     * A tap opens the detailed privacy settings screen.
     */
    @ParametersAreNonnullByDefault
    private static class OtherOptionsButtonActionImpl extends ActionImpl<PrivacyInviteViewModelImpl> {
        OtherOptionsButtonActionImpl(PrivacyInviteViewModelImpl viewModel) {
            super(viewModel);
        }

        @Override
        protected void perform(PrivacyInviteViewModelImpl viewModel) {
            viewModel.navigateToOtherOptions();
        }
    }
}
