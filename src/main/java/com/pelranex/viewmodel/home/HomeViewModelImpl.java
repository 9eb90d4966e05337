/*
 * Runs the home screen by wiring a content provider and grid adapter to this model, keeping
 * shouldShowSearch in step with the provider, and possibly opening the email opt-in once
 * navigation is ready. The constructor applies defaults and links the provider, and initialize
 * checks the route, sets the title and sets up attach handling. On attach, the provider, the
 * adapter and the search bar subscription all use the subscription manager passed in. A navigation
 * delegate set on this model is also handed to the content provider.
 */
package com.pelranex.viewmodel.home;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.event.SCRATCHConsumer2;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.mirego.scratch.viewmodel.factory.InitializableViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.core.LocalizedString;
import com.pelranex.routes.AppRoute;
import com.pelranex.service.analytics.Screen;
import com.pelranex.usecase.context.NewsletterSubscriptionUseCase;
import com.pelranex.usecase.context.NewsletterSubscriptionUseCaseFactory;
import com.pelranex.viewmodel.adapter.GridScreenAdapter;
import com.pelranex.viewmodel.adapter.GridScreenAdapterImpl;
import com.pelranex.viewmodel.attach.AttachDetachHelper;

import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public class HomeViewModelImpl extends HomeViewModelBase implements InitializableViewModel<SCRATCHRoute> {

    private final AnalyticsController analyticsController;
    private final LocalizedStringSource stringSource;
    private final HomeContentProvider homeContentProvider;
    private final NewsletterSubscriptionUseCase newsletterSubscriptionUseCase;
    private final GridScreenAdapter gridScreenAdapter;

    public HomeViewModelImpl(AnalyticsController analyticsController,
                             LocalizedStringSource stringSource,
                             HomeContentProvider homeContentProvider,
                             NewsletterSubscriptionUseCaseFactory newsletterSubscriptionUseCaseFactory) {
        this.analyticsController = analyticsController;
        this.stringSource = stringSource;
        this.homeContentProvider = homeContentProvider;
        // The use case is built once per view model and reused for every navigation-ready check.
        this.newsletterSubscriptionUseCase = newsletterSubscriptionUseCaseFactory.buildUseCase();
        this.gridScreenAdapter = new GridScreenAdapterImpl<>(this, homeContentProvider);

        // The provider receives this model as its product cell navigation proxy.
        homeContentProvider.setProductCellNavigationDelegateProxy(this);

        // Gives the nonnull fields their defaults right away, so shouldShowSearch is true and
        // isLoading is false before initialize or any subscription runs.
        this.applyDefaults();
    }

    @Override
    public void initialize(SCRATCHRoute context) {
        Validate.isTrue(AppRoute.HOME.matches(context));

        setTitle(stringSource.get(LocalizedString.SECTION_TITLE_HOME));

        // Set up last, after the route check and the title are in place.
        AttachDetachHelper.setup().with(this);
    }

    @Override
    public void onAttach(SCRATCHSubscriptionManager subscriptionManager) {
        // Base attach work runs first; the provider and adapter then subscribe with the same
        // manager.
        super.onAttach(subscriptionManager);

        homeContentProvider.attach(subscriptionManager);
        gridScreenAdapter.attach(subscriptionManager);

        subscribeToProductSearchBarVisibility(subscriptionManager);
    }

    @Override
    protected void onNavigationReady(SCRATCHSubscriptionManager subscriptionManager) {
        super.onNavigationReady(subscriptionManager);

        // Only a success carrying true navigates to the opt-in.
        newsletterSubscriptionUseCase.shouldBePresentedWithNewsletterSubscription()
                .onSuccess(shouldBePresented -> {
                    if (shouldBePresented) {
                        navigateToEmailOptIn();
                    }
                });
    }

    private void subscribeToProductSearchBarVisibility(SCRATCHSubscriptionManager subscriptionManager) {
        homeContentProvider.shouldDisplayProductSearchBar()
                .subscribe(subscriptionManager, this, new ProductSearchBarVisibilityConsumer());
    }

    private void navigateToEmailOptIn() {
        HomeNavigationDelegate navigationDelegate = getNavigationDelegate();
        // With no delegate, the opt-in is skipped.
        if (navigationDelegate != null) {
            navigationDelegate.navigateToEmailOptIn();
        }
    }

    @Override
    public void setNavigationDelegate(@Nullable HomeNavigationDelegate navigationDelegate) {
        super.setNavigationDelegate(navigationDelegate);

        // Null is forwarded too, so clearing the delegate also clears the provider's.
        homeContentProvider.setScreenNavigationDelegate(navigationDelegate);
    }

    @Override
    public void trackScreenView() {
        analyticsController.trackScreenView(Screen.Home);
    }

    /**
     * Static, so it holds no reference to a view model and sets shouldShowSearch on the one passed
     * with each value.
     */
    private static class ProductSearchBarVisibilityConsumer implements SCRATCHConsumer2<Boolean, HomeViewModelImpl> {

        @Override
        public void accept(Boolean shouldDisplaySearchBar, HomeViewModelImpl viewModel) {
            viewModel.setShouldShowSearch(shouldDisplaySearchBar);
        }
    }
}
