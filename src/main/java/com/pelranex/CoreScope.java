/*
 * Builds the app's single service registry: get creates the scope once, and initialize fills it
 * with ready-made singletons, the HTTP operation factories, providers that build their service
 * when it is first requested, and injectors for view-data classes. Most providers are wrapped by
 * shared, whose SharedInstanceProvider asks its provider once and then returns that instance every
 * time, so every dependent asking for the same type receives one object. Two pairs of types use
 * one wrapper each, so both names of a pair give the same object, and a few types are registered
 * without the wrapper. Order inside initialize matters where it reads a service itself, as
 * ValidityPeriodService does with the date provider.
 */
package com.pelranex;

import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.mirego.scratch.viewmodel.factory.ViewModelsFactory;
import com.pelranex.account.LoginFlowController;
import com.pelranex.api.RemoteConfigurationHttpOperationFactory;
import com.pelranex.api.RemoteConfigurationHttpOperationFactory_ItchImplementation;
import com.pelranex.api.carma.NotificationsHttpOperationFactoryCarma;
import com.pelranex.api.carma.NotificationsHttpOperationFactoryCarma_ItchImplementation;
import com.pelranex.api.helper.AuthorizationHeaderProvider;
import com.pelranex.api.overture.AuthenticationHttpOperationFactoryOverture;
import com.pelranex.api.overture.AuthenticationHttpOperationFactoryOverture_ItchImplementation;
import com.pelranex.api.overture.CategoryHttpOperationFactoryOverture;
import com.pelranex.api.overture.CategoryHttpOperationFactoryOverture_ItchImplementation;
import com.pelranex.api.overture.ConfigurationHttpOperationFactoryOverture;
import com.pelranex.api.overture.ConfigurationHttpOperationFactoryOverture_ItchImplementation;
import com.pelranex.api.overture.DiagnosticHttpOperationFactory;
import com.pelranex.api.overture.DiagnosticHttpOperationFactory_ItchImplementation;
import com.pelranex.api.overture.FlyerHttpOperationFactoryOverture;
import com.pelranex.api.overture.FlyerHttpOperationFactoryOverture_ItchImplementation;
import com.pelranex.api.overture.NotificationsHttpOperationFactoryOverture;
import com.pelranex.api.overture.NotificationsHttpOperationFactoryOverture_ItchImplementation;
import com.pelranex.api.overture.OrderHttpOperationFactory;
import com.pelranex.api.overture.OrderHttpOperationFactory_ItchImplementation;
import com.pelranex.api.overture.ProductHttpOperationFactoryOverture;
import com.pelranex.api.overture.ProductHttpOperationFactoryOverture_ItchImplementation;
import com.pelranex.api.overture.RecipeHttpOperationFactoryOverture;
import com.pelranex.api.overture.RecipeHttpOperationFactoryOverture_ItchImplementation;
import com.pelranex.api.overture.ShoppingListHttpOperationFactoryOverture;
import com.pelranex.api.overture.ShoppingListHttpOperationFactoryOverture_ItchImplementation;
import com.pelranex.api.overture.StoreHttpOperationFactoryOverture;
import com.pelranex.api.overture.StoreHttpOperationFactoryOverture_ItchImplementation;
import com.pelranex.application.ApplicationSectionController;
import com.pelranex.application.overture.ApplicationSectionControllerOverture_ItchProvider;
import com.pelranex.bootstrap.CoreEnvironmentKt;
import com.pelranex.config.ConfigurationService;
import com.pelranex.config.ConfigurationServiceImpl_ItchProvider;
import com.pelranex.context.LanguageProvider;
import com.pelranex.context.SubscriptionProvider;
import com.pelranex.context.TimezoneProvider;
import com.pelranex.context.TimezoneProviderImpl;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.context.iga.ApplicationContextIGA_ItchProvider;
import com.pelranex.context.iga.AuthenticationServiceIGA;
import com.pelranex.context.iga.AuthenticationServiceIGAImpl_ItchProvider;
import com.pelranex.context.iga.SubscriptionProviderIGA_ItchProvider;
import com.pelranex.context.subscriptionDatasource.SubscriptionDatasourceFactory;
import com.pelranex.context.subscriptionDatasource.SubscriptionDatasourceFactoryImpl_ItchProvider;
import com.pelranex.controller.AccountController;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.AppInitializationController;
import com.pelranex.controller.CategoryController;
import com.pelranex.controller.ConnectivityController;
import com.pelranex.controller.FeatureSetController;
import com.pelranex.controller.FlyerController;
import com.pelranex.controller.NotificationSegmentProvider;
import com.pelranex.controller.NotificationsController;
import com.pelranex.controller.OrderController;
import com.pelranex.controller.ProductController;
import com.pelranex.controller.RecipeController;
import com.pelranex.controller.ShoppingListController;
import com.pelranex.controller.deeplinking.DeepLinkingController;
import com.pelranex.controller.deeplinking.providers.DeepLinkHandlerProvider;
import com.pelranex.controller.deeplinking.providers.DeepLinkHandlerProviderIGA_ItchProvider;
import com.pelranex.controller.impl.AnalyticsControllerImpl_ItchProvider;
import com.pelranex.controller.impl.AppInitializationControllerImpl_ItchProvider;
import com.pelranex.controller.impl.CategoryControllerImpl_ItchProvider;
import com.pelranex.controller.impl.ConnectivityControllerImpl_ItchProvider;
import com.pelranex.controller.impl.DeepLinkingControllerImpl_ItchProvider;
import com.pelranex.controller.impl.NotificationsControllerImpl_ItchProvider;
import com.pelranex.controller.impl.OrderControllerImpl_ItchProvider;
import com.pelranex.controller.impl.PushNotificationControllerImpl_ItchProvider;
import com.pelranex.controller.impl.iga.AccountControllerIGA_ItchProvider;
import com.pelranex.controller.impl.iga.FlyerControllerIGA_ItchProvider;
import com.pelranex.controller.impl.iga.NotificationSegmentProviderIGA_ItchProvider;
import com.pelranex.controller.impl.iga.ProductControllerIGA_ItchProvider;
import com.pelranex.controller.impl.iga.RecipeControllerIGA_ItchProvider;
import com.pelranex.controller.impl.iga.ShoppingListControllerIGA_ItchProvider;
import com.pelranex.controller.notifications.PushNotificationController;
import com.pelranex.controller.viewdata.impl.EditableProfileViewDataImpl;
import com.pelranex.controller.viewdata.impl.EditableProfileViewDataImpl_ItchInjector;
import com.pelranex.controller.viewdata.impl.ProductDetailViewDataImpl;
import com.pelranex.controller.viewdata.impl.ProductDetailViewDataImpl_ItchInjector;
import com.pelranex.controller.viewdata.impl.ProductViewDataImpl;
import com.pelranex.controller.viewdata.impl.ProductViewDataImpl_ItchInjector;
import com.pelranex.database.FirebaseStampsNotificationSubscriptionService;
import com.pelranex.datasource.cms.PrismicHttpDataSource;
import com.pelranex.datasource.cms.PrismicHttpDataSource_ItchImplementation;
import com.pelranex.environment.Environment;
import com.pelranex.environment.EnvironmentProvider;
import com.pelranex.environment.iga.EnvironmentIGAImpl;
import com.pelranex.factory.ViewModelComponentFactoryImpl;
import com.pelranex.factory.ViewModelsFactoryImpl;
import com.pelranex.model.querybuilder.QueryBuilder;
import com.pelranex.movetoscratch.analytics.SCRATCHBranchIOTracker;
import com.pelranex.movetoscratch.analytics.SCRATCHFirebaseTracker;
import com.pelranex.movetoscratch.analytics.SCRATCHLoggingBranchIOTracker;
import com.pelranex.movetoscratch.analytics.SCRATCHLoggingFirebaseTracker;
import com.pelranex.movetoscratch.privacy.SCRATCHMonitoringToolsManager;
import com.pelranex.movetoscratch.privacy.SCRATCHPrivacySettings;
import com.pelranex.movetoscratch.privacy.SCRATCHPrivacySettingsImpl;
import com.pelranex.movetoscratch.privacy.SCRATCHPrivacySettingsImpl_ItchProvider;
import com.pelranex.movetoscratch.util.SCRATCHUUIDFactory;
import com.pelranex.preferences.AdminControlPanel;
import com.pelranex.preferences.AdminControlPanelImpl_ItchProvider;
import com.pelranex.repository.cms.CmsRepository;
import com.pelranex.repository.cms.PrismicRepositoryImpl_ItchProvider;
import com.pelranex.service.AnalyticUserProperties;
import com.pelranex.repository.mealplanner.recipelist.RecipesRepositoryIGA;
import com.pelranex.repository.mealplanner.recipelist.impl.RecipesRepositoryIGAImpl_ItchProvider;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.CurrencyFormatter;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.FeatureSetService;
import com.pelranex.service.InitializationService;
import com.pelranex.service.LanguageService;
import com.pelranex.service.NotificationServiceCarmaProvider;
import com.pelranex.service.NotificationsService;
import com.pelranex.service.ShoppingListService;
import com.pelranex.service.StampsNotificationService;
import com.pelranex.service.ValidityPeriodService;
import com.pelranex.service.catalog.filtering.BrandsCacheService;
import com.pelranex.service.impl.AnalyticUserPropertiesImpl_ItchProvider;
import com.pelranex.service.impl.FeatureSetServiceOverture;
import com.pelranex.service.impl.FeatureSetServiceOverture_ItchProvider;
import com.pelranex.service.impl.StampsNotificationServiceImpl_ItchProvider;
import com.pelranex.service.impl.StampsNotificationSubscriptionService;
import com.pelranex.service.impl.ValidityPeriodServiceImpl;
import com.pelranex.service.impl.iga.AnalyticsServiceOverture_ItchProvider;
import com.pelranex.service.impl.iga.InitializationServiceIGA_ItchProvider;
import com.pelranex.service.impl.iga.NotificationServiceCarmaProviderIGA_ItchProvider;
import com.pelranex.service.impl.iga.NotificationServiceOvertureProvider;
import com.pelranex.service.impl.iga.NotificationServiceOvertureProviderImpl_ItchProvider;
import com.pelranex.service.impl.iga.NotificationServicesIGA_ItchProvider;
import com.pelranex.service.impl.iga.ShoppingCartServiceOverture_ItchProvider;
import com.pelranex.service.impl.iga.ShoppingListServiceOverture_ItchProvider;
import com.pelranex.service.impl.iga.StoreServiceOverture_ItchProvider;
import com.pelranex.service.leanplum.LeanPlumService;
import com.pelranex.service.leanplum.LeanPlumServiceImpl_ItchProvider;
import com.pelranex.service.shoppingcart.ShoppingCartService;
import com.pelranex.service.store.StoreService;
import com.pelranex.services.CurrencyFormatterImpl_ItchProvider;
import com.pelranex.services.DateFormatterImpl_ItchProvider;
import com.pelranex.store.operation.factory.StoreOperationFactory;
import com.pelranex.store.operation.factory.StoreOperationFactoryImpl_ItchProvider;
import com.pelranex.usecase.cart.BulkAddToCartUseCase;
import com.pelranex.usecase.cart.BulkAddToCartUseCaseImpl_ItchProvider;
import com.pelranex.usecase.cms.HomeBannersUseCase;
import com.pelranex.usecase.cms.HomeBannersUseCaseImpl_ItchProvider;
import com.pelranex.usecase.context.NewsletterSubscriptionUseCaseFactory;
import com.pelranex.usecase.context.impl.NewsletterSubscriptionUseCaseFactoryIGA_ItchProvider;
import com.pelranex.usecase.mealplanner.recipelist.MyMealsForPeriodUseCase;
import com.pelranex.usecase.mealplanner.recipelist.MyMealsForPeriodUseCaseImpl_ItchProvider;
import com.pelranex.util.stamps.StampsActionFactory;
import com.pelranex.util.stamps.StampsActionFactoryImpl_ItchProvider;
import com.pelranex.util.stamps.StampsUrlFactory;
import com.pelranex.util.stamps.StampsUrlFactoryImpl_ItchProvider;
import com.pelranex.viewmodel.ScreenReloadStrategy;
import com.pelranex.viewmodel.ScreenReloadStrategyOverture_ItchProvider;
import com.pelranex.viewmodel.flyer.FlyerViewModelCellsProvider;
import com.pelranex.viewmodel.flyer.impl.FlyerViewModelCellsProviderIGA_ItchProvider;
import com.pelranex.viewmodel.home.HomeContentProvider;
import com.pelranex.viewmodel.home.provider.iga.HomeContentProviderIGA_ItchProvider;
import com.pelranex.viewmodel.mealplanner.pantry.provider.MealPlannerPantryItemsContentProvider;
import com.pelranex.viewmodel.mealplanner.pantry.provider.MealPlannerPantryItemsContentProviderImpl_ItchProvider;
import com.pelranex.viewmodel.product.cells.ProductCellViewModelFactory;
import com.pelranex.viewmodel.product.cells.ProductCellViewModelFactoryImpl_ItchProvider;
import com.pelranex.viewmodel.shoppinglist.list.ShoppingListContentProvider;
import com.pelranex.viewmodel.shoppinglist.list.provider.ShoppingListContentProviderIGA_ItchProvider;
import com.pelranex.viewmodel.stylesheet.Stylesheet;
import com.pelranex.viewmodel.stylesheet.StylesheetIGA;

import java.util.Collections;
import java.util.Date;
import java.util.UUID;

/**
 * Root scope of the app's services. AndroidScope delegates to it; Bootstrap.init adds the
 * platform singletons. The services registered here are built on first use, once each: they hold
 * state (sessions, configuration, subjects) that every user must share.
 */
public final class CoreScope extends ItchScope {

    /**
     * The one setting that gives the address of the servers.
     */
    private static final String SERVER_URL_PROPERTY = "pelranex.server.url";

    /**
     * Written only after initialize has returned; volatile makes that write visible to other
     * threads, so any thread that reads it non-null also sees every registration.
     */
    private static volatile CoreScope instance;

    /**
     * Private, so get is the only way to obtain the scope.
     */
    private CoreScope() {
    }

    /**
     * Creates and initializes the scope on first call.
     */
    public static CoreScope get() {
        // Read into a local so the volatile field is read once when the scope already exists.
        CoreScope coreScope = instance;
        if (coreScope == null) {
            // A thread that waited on this lock while another built the scope finds the field set
            // at the second read and builds no second scope.
            synchronized (CoreScope.class) {
                coreScope = instance;
                if (coreScope == null) {
                    coreScope = new CoreScope();
                    // Runs before the field is set; if initialize throws, instance stays null and
                    // the next call to get starts again with a new scope.
                    coreScope.initialize();
                    instance = coreScope;
                }
            }
        }
        return coreScope;
    }

    /**
     * Registers every binding of this scope; get calls it once, under the class lock, before the
     * scope is published. addSingleton stores an object made here; registerProvider stores a
     * provider whose get builds the object.
     */
    @Override
    public void initialize() {
        // The environment map has one entry, keyed by the core environment's name;
        // System.getProperty returns null when the server setting is absent, and that null is
        // handed to EnvironmentIGAImpl as it is.
        addSingleton(EnvironmentProvider.class, new EnvironmentProvider(Collections.<String, Environment>singletonMap(
                CoreEnvironmentKt.getCoreEnvironment(), new EnvironmentIGAImpl(System.getProperty(SERVER_URL_PROPERTY)))));
        // The method reference constructs a fresh Date on each call of the provider; no date is
        // kept.
        addSingleton(SCRATCHDateProvider.class, Date::new);
        // Must come after the date provider: this line reads it from the scope at once, so that
        // provider has to be registered first.
        addSingleton(ValidityPeriodService.class, new ValidityPeriodServiceImpl(get(SCRATCHDateProvider.class)));
        // Each call gives a new random UUID.
        addSingleton(SCRATCHUUIDFactory.class, UUID::randomUUID);
        addSingleton(TimezoneProvider.class, new TimezoneProviderImpl());
        // The Firebase and Branch tracker types are bound to their logging implementations.
        addSingleton(SCRATCHFirebaseTracker.class, new SCRATCHLoggingFirebaseTracker());
        addSingleton(SCRATCHBranchIOTracker.class, new SCRATCHLoggingBranchIOTracker());
        addSingleton(LoginFlowController.class, new LoginFlowController());
        // Both factories get this scope while it is still being filled, so any lookup their
        // constructors made would see only what is registered above this line.
        addSingleton(ViewModelsFactory.class, new ViewModelsFactoryImpl(this));
        addSingleton(ViewModelComponentFactory.class, new ViewModelComponentFactoryImpl(this));
        addSingleton(Stylesheet.class, new StylesheetIGA());
        addSingleton(BrandsCacheService.class, new BrandsCacheService());

        // HTTP factories: each base URL is a property template, resolved on every request.
        addSingleton(RemoteConfigurationHttpOperationFactory.class, new RemoteConfigurationHttpOperationFactory_ItchImplementation(this, "{remoteConfigurationBaseUrl}"));
        // Remote configuration, diagnostics, Carma notifications and the CMS data source each use
        // their own base-URL key; every other factory in this block uses {baseUrl}.
        addSingleton(DiagnosticHttpOperationFactory.class, new DiagnosticHttpOperationFactory_ItchImplementation(this, "{baseDiagnosticUrl}"));
        addSingleton(AuthenticationHttpOperationFactoryOverture.class, new AuthenticationHttpOperationFactoryOverture_ItchImplementation(this, "{baseUrl}"));
        addSingleton(ConfigurationHttpOperationFactoryOverture.class, new ConfigurationHttpOperationFactoryOverture_ItchImplementation(this, "{baseUrl}"));
        addSingleton(StoreHttpOperationFactoryOverture.class, new StoreHttpOperationFactoryOverture_ItchImplementation(this, "{baseUrl}"));
        addSingleton(NotificationsHttpOperationFactoryOverture.class, new NotificationsHttpOperationFactoryOverture_ItchImplementation(this, "{baseUrl}"));
        addSingleton(CategoryHttpOperationFactoryOverture.class, new CategoryHttpOperationFactoryOverture_ItchImplementation(this, "{baseUrl}"));
        addSingleton(ShoppingListHttpOperationFactoryOverture.class, new ShoppingListHttpOperationFactoryOverture_ItchImplementation(this, "{baseUrl}"));
        addSingleton(NotificationsHttpOperationFactoryCarma.class, new NotificationsHttpOperationFactoryCarma_ItchImplementation(this, "{carmaBaseUrl}"));
        addSingleton(FlyerHttpOperationFactoryOverture.class, new FlyerHttpOperationFactoryOverture_ItchImplementation(this, "{baseUrl}"));
        addSingleton(RecipeHttpOperationFactoryOverture.class, new RecipeHttpOperationFactoryOverture_ItchImplementation(this, "{baseUrl}"));
        addSingleton(ProductHttpOperationFactoryOverture.class, new ProductHttpOperationFactoryOverture_ItchImplementation(this, "{baseUrl}"));
        addSingleton(PrismicHttpDataSource.class, new PrismicHttpDataSource_ItchImplementation(this, "{cmsBaseUrl}"));
        addSingleton(OrderHttpOperationFactory.class, new OrderHttpOperationFactory_ItchImplementation(this, "{baseUrl}"));
        // One QueryBuilder object serves every lookup.
        addSingleton(QueryBuilder.class, new QueryBuilder());
        // Shared, so one AuthorizationHeaderProvider is built at the first lookup of the
        // header-provider type and reused for every later one.
        registerProvider(SCRATCHHttpHeaderProvider.class, shared(new ItchNewInstanceProvider<AuthorizationHeaderProvider>() {
            @Override
            public AuthorizationHeaderProvider get() {
                // scope is the one SharedInstanceProvider.setScope forwards; ApplicationContext is
                // itself shared below, so the header provider holds the same context as the rest
                // of the app.
                return new AuthorizationHeaderProvider(scope.get(ApplicationContext.class));
            }
        }));

        // The privacy settings are also the manager that switches the monitoring tools: one
        // instance under both types.
        final ItchNewInstanceProvider<SCRATCHPrivacySettingsImpl> privacySettings = shared(new SCRATCHPrivacySettingsImpl_ItchProvider());
        // Because the one wrapper is registered under both types, the first lookup of either
        // builds the instance and the other type then receives that same object.
        registerProvider(SCRATCHPrivacySettings.class, privacySettings);
        registerProvider(SCRATCHMonitoringToolsManager.class, privacySettings);

        registerProvider(LeanPlumService.class, shared(new LeanPlumServiceImpl_ItchProvider()));
        // ApplicationContext is shared, so the header provider above and any other dependent
        // receive one context.
        registerProvider(ApplicationContext.class, shared(new ApplicationContextIGA_ItchProvider()));
        registerProvider(AppInitializationController.class, shared(new AppInitializationControllerImpl_ItchProvider()));
        registerProvider(InitializationService.class, shared(new InitializationServiceIGA_ItchProvider()));
        registerProvider(AuthenticationServiceIGA.class, shared(new AuthenticationServiceIGAImpl_ItchProvider()));
        // Shared, so every activity that the BaseActivity injector fills holds the same
        // connectivity controller.
        registerProvider(ConnectivityController.class, shared(new ConnectivityControllerImpl_ItchProvider()));
        registerProvider(ConfigurationService.class, shared(new ConfigurationServiceImpl_ItchProvider()));
        // Same pattern as the privacy settings: FeatureSetServiceOverture answers both
        // FeatureSetService and FeatureSetController through one wrapper.
        final ItchNewInstanceProvider<FeatureSetServiceOverture> featureSet = shared(new FeatureSetServiceOverture_ItchProvider());
        registerProvider(FeatureSetService.class, featureSet);
        registerProvider(FeatureSetController.class, featureSet);
        registerProvider(AdminControlPanel.class, shared(new AdminControlPanelImpl_ItchProvider()));
        registerProvider(DateFormatter.class, shared(new DateFormatterImpl_ItchProvider()));
        registerProvider(CurrencyFormatter.class, shared(new CurrencyFormatterImpl_ItchProvider()));
        registerProvider(AnalyticsService.class, shared(new AnalyticsServiceOverture_ItchProvider()));
        // Every fragment's analyticsController comes from this one shared provider, so all screens
        // report through one controller.
        registerProvider(AnalyticsController.class, shared(new AnalyticsControllerImpl_ItchProvider()));
        registerProvider(StoreOperationFactory.class, shared(new StoreOperationFactoryImpl_ItchProvider()));
        // The store, shopping list and shopping cart services are each built once and shared by
        // every controller that asks for them.
        registerProvider(StoreService.class, shared(new StoreServiceOverture_ItchProvider()));
        registerProvider(ShoppingListService.class, shared(new ShoppingListServiceOverture_ItchProvider()));
        registerProvider(ShoppingCartService.class, shared(new ShoppingCartServiceOverture_ItchProvider()));
        registerProvider(ShoppingListController.class, shared(new ShoppingListControllerIGA_ItchProvider()));
        registerProvider(CategoryController.class, shared(new CategoryControllerImpl_ItchProvider()));
        // The deep-link handler provider and the deep-linking controller are separate shared
        // bindings, each built at its own first lookup.
        registerProvider(DeepLinkHandlerProvider.class, shared(new DeepLinkHandlerProviderIGA_ItchProvider()));
        registerProvider(DeepLinkingController.class, shared(new DeepLinkingControllerImpl_ItchProvider()));
        registerProvider(PushNotificationController.class, shared(new PushNotificationControllerImpl_ItchProvider()));
        registerProvider(ApplicationSectionController.class, shared(new ApplicationSectionControllerOverture_ItchProvider()));
        registerProvider(SubscriptionProvider.class, shared(new SubscriptionProviderIGA_ItchProvider()));
        registerProvider(NewsletterSubscriptionUseCaseFactory.class, shared(new NewsletterSubscriptionUseCaseFactoryIGA_ItchProvider()));
        // Registered without shared, so this scope keeps no instance of it; what each lookup
        // returns is left to its provider.
        registerProvider(ScreenReloadStrategy.class, new ScreenReloadStrategyOverture_ItchProvider());
        // Shared, unlike the pantry content provider below, so every shopping list screen gets the
        // same content provider.
        registerProvider(ShoppingListContentProvider.class, shared(new ShoppingListContentProviderIGA_ItchProvider()));
        registerProvider(NotificationServiceCarmaProvider.class, shared(new NotificationServiceCarmaProviderIGA_ItchProvider()));
        registerProvider(AccountController.class, shared(new AccountControllerIGA_ItchProvider()));
        registerProvider(FlyerController.class, shared(new FlyerControllerIGA_ItchProvider()));
        registerProvider(SubscriptionDatasourceFactory.class, shared(new SubscriptionDatasourceFactoryImpl_ItchProvider()));
        // The home content provider and the home banners use case are each built once and shared.
        registerProvider(HomeContentProvider.class, shared(new HomeContentProviderIGA_ItchProvider()));
        registerProvider(StampsActionFactory.class, shared(new StampsActionFactoryImpl_ItchProvider()));
        registerProvider(RecipeController.class, shared(new RecipeControllerIGA_ItchProvider()));
        registerProvider(ProductController.class, shared(new ProductControllerIGA_ItchProvider()));
        registerProvider(CmsRepository.class, shared(new PrismicRepositoryImpl_ItchProvider()));
        registerProvider(HomeBannersUseCase.class, shared(new HomeBannersUseCaseImpl_ItchProvider()));
        registerProvider(ProductCellViewModelFactory.class, shared(new ProductCellViewModelFactoryImpl_ItchProvider()));
        registerProvider(AnalyticUserProperties.class, shared(new AnalyticUserPropertiesImpl_ItchProvider()));
        // The notifications service is shared like the Carma and Overture notification providers
        // it sits beside.
        registerProvider(NotificationsService.class, shared(new NotificationServicesIGA_ItchProvider()));
        // Not shared: each flyer screen sets its own navigation on its cells provider.
        registerProvider(FlyerViewModelCellsProvider.class, new FlyerViewModelCellsProviderIGA_ItchProvider());
        // The language service is also the language provider of the recipe caches.
        registerProvider(LanguageProvider.class, new ItchNewInstanceProvider<LanguageProvider>() {
            @Override
            public LanguageProvider get() {
                return scope.get(LanguageService.class);
            }
        });
        // The recipes repository and the meal-period and bulk add-to-cart use cases are each built
        // once and shared.
        registerProvider(RecipesRepositoryIGA.class, shared(new RecipesRepositoryIGAImpl_ItchProvider()));
        registerProvider(MyMealsForPeriodUseCase.class, shared(new MyMealsForPeriodUseCaseImpl_ItchProvider()));
        registerProvider(BulkAddToCartUseCase.class, shared(new BulkAddToCartUseCaseImpl_ItchProvider()));
        // Not shared: each pantry screen has its own period and checked items.
        registerProvider(MealPlannerPantryItemsContentProvider.class, new MealPlannerPantryItemsContentProviderImpl_ItchProvider());
        registerProvider(StampsUrlFactory.class, shared(new StampsUrlFactoryImpl_ItchProvider()));
        // An inline provider: the stamps subscription service is the Firebase-backed
        // implementation, made at the first lookup and reused afterwards.
        registerProvider(StampsNotificationSubscriptionService.class, shared(new ItchNewInstanceProvider<StampsNotificationSubscriptionService>() {
            @Override
            public StampsNotificationSubscriptionService get() {
                return new FirebaseStampsNotificationSubscriptionService();
            }
        }));
        // The stamps notification service, like the subscription service above, is one shared
        // instance.
        registerProvider(StampsNotificationService.class, shared(new StampsNotificationServiceImpl_ItchProvider()));
        registerProvider(NotificationServiceOvertureProvider.class, shared(new NotificationServiceOvertureProviderImpl_ItchProvider()));
        registerProvider(NotificationSegmentProvider.class, shared(new NotificationSegmentProviderIGA_ItchProvider()));
        registerProvider(NotificationsController.class, shared(new NotificationsControllerImpl_ItchProvider()));
        registerProvider(OrderController.class, shared(new OrderControllerImpl_ItchProvider()));

        // Product view data are filled with their services when built (InjectableViewData).
        registerInjector(ProductViewDataImpl.class, new ProductViewDataImpl_ItchInjector(this));
        // The product detail view data gets its injector the same way as the product view data.
        registerInjector(ProductDetailViewDataImpl.class, new ProductDetailViewDataImpl_ItchInjector(this));
        // The editable profile view data is the only view-data type here that is not a product
        // one; its injector is registered the same way.
        registerInjector(EditableProfileViewDataImpl.class, new EditableProfileViewDataImpl_ItchInjector(this));
    }

    /**
     * Each call wraps the given provider in a new SharedInstanceProvider with its own cache; to
     * give two types one instance, the same returned wrapper must be registered under both.
     */
    private static <T> ItchNewInstanceProvider<T> shared(final ItchNewInstanceProvider<T> provider) {
        return new SharedInstanceProvider<>(provider);
    }

    /**
     * Asks the wrapped provider once and then always returns that instance.
     */
    private static final class SharedInstanceProvider<T> extends ItchNewInstanceProvider<T> {
        /**
         * The provider that actually builds the instance; this wrapper only keeps its result.
         */
        private final ItchNewInstanceProvider<T> provider;
        /**
         * Guarded by the lock of get; null until the first call that returns a non-null object.
         */
        private T instance;

        SharedInstanceProvider(final ItchNewInstanceProvider<T> provider) {
            this.provider = provider;
        }

        @Override
        public void setScope(final ItchScope scope) {
            super.setScope(scope);
            // Only the wrapper is registered, so the wrapped provider receives the scope only
            // through this call; the inline providers in initialize read scope in their get.
            provider.setScope(scope);
        }

        /**
         * Synchronized, so two threads asking at the same moment cause only one call of the
         * wrapped provider.
         */
        @Override
        public synchronized T get() {
            // A null result is not cached: the wrapped provider is asked again on the next call.
            if (instance == null) {
                instance = provider.get();
            }
            return instance;
        }
    }
}
