/*
 * Builds the home screen's email opt-in view model. The constructor fills every displayed property
 * in one chained transaction from localized strings and image resources. The subscribe and close
 * buttons are wired to two small actions that both route into subscribeToNewsletter, passing true
 * and false respectively, so closing also reaches the use case. The subscription use case is built
 * once from its factory at construction and reused for every tap. Screen views are reported
 * separately through trackScreenView.
 */
package com.pelranex.viewmodel.home.emailoptin;

import com.annimon.stream.Stream;
import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.core.LocalizedString;
import com.pelranex.helper.ViewModelHelper;
import com.pelranex.resources.PelranexImageResource;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.analytics.Screen;
import com.pelranex.usecase.context.NewsletterSubscriptionUseCase;
import com.pelranex.usecase.context.NewsletterSubscriptionUseCaseFactory;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAndParametersAreNonnullByDefault
public class EmailOptInViewModelImpl extends EmailOptInViewModelBase {

    private final AnalyticsService analyticsService;
    private final LocalizedStringSource stringSource;
    private final NewsletterSubscriptionUseCase newsletterSubscriptionUseCase;

    public EmailOptInViewModelImpl(AnalyticsService analyticsService,
                            LocalizedStringSource stringSource,
                            NewsletterSubscriptionUseCaseFactory usecaseFactory) {

        this.analyticsService = analyticsService;
        this.stringSource = stringSource;
        // Built once per view model instance, so both button taps go through the same use case
        // object.
        newsletterSubscriptionUseCase = usecaseFactory.buildUseCase();

        // The button actions receive this before the constructor has finished; they only call back
        // into the instance when performed, after apply has set all properties.
        this.startTransaction()
                .headerTitle(ViewModelHelper.Label.create(this.stringSource.get(LocalizedString.HOME_EMAIL_OPT_IN_TITLE)))
                .description(ViewModelHelper.Label.create(this.stringSource.get(LocalizedString.HOME_EMAIL_OPT_IN_DESCRIPTION)))
                .icon(ViewModelHelper.Image.create(PelranexImageResource.HOME_EMAIL_OPT_IN_VIEW_ICON))
                .contentItems(buildContentItems())
                .subscribeButton(ViewModelHelper.Button.create(this.stringSource.get(LocalizedString.HOME_EMAIL_OPT_IN_ITEM_SUBSCRIBE), new SubscribeAction(this)))
                .closeButton(ViewModelHelper.Button.create(PelranexImageResource.ICON_CLOSE, new CloseAction(this)))
                .apply();
    }

    @Override
    public void trackScreenView() {
        analyticsService.trackScreenView(Screen.EmailOptIn, null);
    }

    /**
     * The three bullet texts appear in the order listed here, because the stream keeps source
     * order through map and toList.
     */
    private List<EmailOptInItemViewModel> buildContentItems() {
        return Stream.of(
                LocalizedString.HOME_EMAIL_OPT_IN_ITEM_NEW_RECIPES,
                LocalizedString.HOME_EMAIL_OPT_IN_ITEM_DEALS,
                LocalizedString.HOME_EMAIL_OPT_IN_ITEM_EXCLUSIVES
        ).map(this::buildItem)
                .toList();
    }

    /**
     * Every bullet shares the same item icon; only the title text differs between items.
     */
    private EmailOptInItemViewModel buildItem(LocalizedString value) {
        return EmailOptInItemViewModelBase.builder()
                .title(ViewModelHelper.Label.create(stringSource.get(value)))
                .icon(ViewModelHelper.Image.create(PelranexImageResource.HOME_EMAIL_OPT_IN_VIEW_ITEM_ICON))
                .build();
    }

    private void subscribeToNewsletter(boolean subscribe) {
        // The opt-in is always closed, whatever the outcome of the subscription
        newsletterSubscriptionUseCase.subscribeToNewsletter(subscribe);
        // When no navigation delegate is set, the use case is still called but nothing is
        // dismissed.
        EmailOptInNavigationDelegate delegate = getNavigationDelegate();
        if (delegate != null) { delegate.dismiss(); }
    }

    /**
     * Static nested, so it holds no implicit outer reference; the view model given to ActionImpl
     * comes back as the perform argument.
     */
    @ParametersAreNonnullByDefault
    private static class SubscribeAction extends ActionImpl<EmailOptInViewModelImpl> {
        public SubscribeAction(EmailOptInViewModelImpl viewModel) {
            super(viewModel);
        }

        @Override
        protected void perform(EmailOptInViewModelImpl viewModel) {
            viewModel.subscribeToNewsletter(true);
        }
    }

    /**
     * Closing is not a plain dismiss: it reports false to the subscription use case before
     * dismissing.
     */
    @ParametersAreNonnullByDefault
    private static class CloseAction extends ActionImpl<EmailOptInViewModelImpl> {
        public CloseAction(EmailOptInViewModelImpl viewModel) {
            super(viewModel);
        }

        @Override
        protected void perform(EmailOptInViewModelImpl viewModel) {
            viewModel.subscribeToNewsletter(false);
        }
    }
}
