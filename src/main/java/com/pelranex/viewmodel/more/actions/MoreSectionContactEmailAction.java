/*
 * Handles the "contact us by email" menu entry. If the device can send mail, it first asks through
 * the navigation proxy for phone-network-type permission and, once that succeeds, opens a
 * prefilled email whose body lists device, app and language details. Otherwise it shows a
 * one-button dialog through the internal delegate, which the button later clears. Both paths
 * report to analytics whether email was available.
 */
package com.pelranex.viewmodel.more.actions;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModelBase;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.core.LocalizedString;
import com.pelranex.service.DeviceService;
import com.pelranex.service.LanguageService;
import com.pelranex.viewmodel.more.MoreInternalNavigationDelegate;

import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public class MoreSectionContactEmailAction extends MoreItemAction {
    private final DeviceService deviceService;
    private final LanguageService languageService;
    private final LocalizedStringSource stringSource;
    private final AnalyticsController analyticsController;

    MoreSectionContactEmailAction(DeviceService deviceService,
                                  LanguageService languageService,
                                  LocalizedStringSource stringSource,
                                  AnalyticsController analyticsController) {
        this.deviceService = deviceService;
        this.languageService = languageService;
        this.stringSource = stringSource;
        this.analyticsController = analyticsController;
    }

    @Override
    public void perform(Object actionId) {
        // Decides between the two paths; only the mail path touches the navigation proxy.
        if (deviceService.canSendMail()) {
            // Sending waits for the permission request to succeed; the body built in sendEmail
            // reads the network type, and the received permission value itself is not examined
            // here.
            navigationDelegateProxy.askForPhoneNetworkTypePermission().onSuccess(permissionGranted -> sendEmail());
        } else {
            showEmailNotConfiguredDialog();
        }
    }

    private void sendEmail() {
        // The body template receives six values in this order: OS version, device marketing name,
        // app version, device language, app language and network type name, so the order must
        // match the template's placeholders.
        navigationDelegateProxy.navigateToContactEmail(stringSource.get(LocalizedString.CONTACT_US_EMAIL_TO),
                stringSource.get(LocalizedString.CONTACT_US_EMAIL_SUBJECT),
                stringSource.get(LocalizedString.CONTACT_US_EMAIL_BODY,
                       deviceService.getOsVersion(),
                       deviceService.getDeviceMarketingName(),
                       deviceService.getAppVersion(),
                       deviceService.getDeviceLanguage(),
                       languageService.getLanguage(),
                       deviceService.getNetworkType().getName()));

        // True marks the path where an email was offered, and false in
        // showEmailNotConfiguredDialog marks the fallback dialog.
        analyticsController.trackContactUsByEmail(true);
    }

    private void showEmailNotConfiguredDialog() {
        // The dialog is shown before tracking, but if no internal delegate is set, nothing appears
        // while analytics is still recorded.
        showDialog(buildNoMailDialog());
        analyticsController.trackContactUsByEmail(false);
    }

    private DialogViewModel buildNoMailDialog() {
        return DialogViewModelBase.builder()
                .messageLabel(LabelViewModelBase.builder()
                        .text(stringSource.get(LocalizedString.CONTACT_US_EMAIL_NOT_CONFIGURED_MESSAGE))
                        .build())
                .cancelButton(ButtonViewModelBase.builder()
                        .title(stringSource.get(LocalizedString.ACTION_OK))
                        .tap(new ActionImpl<MoreSectionContactEmailAction>(this) {
                            @Override
                            protected void perform(MoreSectionContactEmailAction moreSectionContactEmailAction) {
                                // A null dialog makes showDialog clear the current dialog, which
                                // is how the OK button dismisses it.
                                moreSectionContactEmailAction.showDialog(null);
                            }
                        })
                        .build())
                .build();
    }

    private void showDialog(@Nullable DialogViewModel dialog) {
        // Read on each call because the delegate can be replaced or unset; with none set, both
        // showing and clearing are silently skipped.
        MoreInternalNavigationDelegate delegate = internalNavigationDelegate.get();

        if (delegate != null) {
            if (dialog != null) {
                delegate.showDialog(dialog);
            } else {
                delegate.clearDialog();
            }
        }
    }
}
