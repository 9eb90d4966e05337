/*
 * Wires the app's core dependency scope at startup. init sets the current banner and asks the
 * Bootstrapper's ServiceProvider for each platform service, queue, storage and bridge. It loads
 * localized strings from a JSON classpath resource and registers each result as a singleton in the
 * shared CoreScope. SCRATCHDispatchQueue, SCRATCHTimer.Factory and SCRATCHNetworkQueue are each
 * registered twice, once under a qualifier (UiComponent or SequentialRequest) and once
 * unqualified, so lookups must say which one they want. Monitoring-tool registration and LeanPlum
 * initialization run last, after every addSingleton call, and both start by resolving an object
 * from the scope.
 */
package com.pelranex.bootstrap;

import com.mirego.circumflex.JsonLocalizedStringSource;
import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.property.ItchPropertyResolver;
import com.mirego.itch.core.property.ItchPropertyResolverCollection;
import com.mirego.itch.core.property.ItchSimplePropertyResolver;
import com.mirego.scratch.core.applicationstate.SCRATCHApplicationState;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.core.http.SCRATCHHttpRequestFactory;
import com.mirego.scratch.core.operation.SCRATCHDispatchQueue;
import com.mirego.scratch.core.operation.SCRATCHNetworkQueue;
import com.mirego.scratch.core.operation.SCRATCHOperationQueue;
import com.mirego.scratch.core.storage.SCRATCHDictionaryStorage;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.mirego.scratch.core.timer.SCRATCHTimer;
import com.pelranex.Banner;
import com.pelranex.CoreScope;
import com.pelranex.annotations.UiComponent;
import com.pelranex.api.SequentialRequest;
import com.pelranex.bridge.AdminPanelRepositoryBridge;
import com.pelranex.bridge.AnalyticsServiceBackBridge;
import com.pelranex.bridge.CartProductEnrichmentBridge;
import com.pelranex.bridge.CheckoutLoyaltyNumberUseCaseBridge;
import com.pelranex.bridge.ConfigurationRepositoryBackBridge;
import com.pelranex.bridge.DepositFeeUseCaseBackBridge;
import com.pelranex.bridge.FlyerRepositoryBackBridge;
import com.pelranex.bridge.GigyaRepositoryBackBridge;
import com.pelranex.bridge.OvertureAuthenticationRepositoryBackBridge;
import com.pelranex.bridge.OvertureProfileRepositoryBackBridge;
import com.pelranex.bridge.ProductCategoryRepositoryBackBridge;
import com.pelranex.bridge.ProductRepositoryBackBridge;
import com.pelranex.bridge.RecipeRepositoryBackBridge;
import com.pelranex.bridge.ScopeRepositoryBackBridge;
import com.pelranex.bridge.SessionInformationCommonToCoreRepository;
import com.pelranex.bridge.ShoppingListUseCaseBridge;
import com.pelranex.bridge.StoreRepositoryBackBridge;
import com.pelranex.bridge.TaxCategoryUseCaseBackBridge;
import com.pelranex.bridge.usecase.NavigateToSSOUseCaseCommonToCore;
import com.pelranex.bridge.usecase.NavigateToVoilaProductDetailPageUseCaseCommonToCore;
import com.pelranex.bridge.usecase.SetAccountInfoForVoilaUseCaseCommonToCore;
import com.pelranex.bridge.usecase.StampsUrlUseCaseBridge;
import com.pelranex.bridge.usecase.VoilaAreaUseCaseBridge;
import com.pelranex.bridge.usecase.VoilaDialogCommonUseCase;
import com.pelranex.bridge.usecase.VoilaMatchingProductsCommonToCoreUseCase;
import com.pelranex.bridge.usecase.VoilaUserPostalCodeUpdateCommonToCoreUseCase;
import com.pelranex.context.StampsPwaMarketingIdProvider;
import com.pelranex.environment.Environment;
import com.pelranex.environment.EnvironmentProvider;
import com.pelranex.movetoscratch.privacy.SCRATCHMonitoringToolsManager;
import com.pelranex.service.CrashReportingService;
import com.pelranex.service.DeviceService;
import com.pelranex.service.GeolocationService;
import com.pelranex.service.LanguageService;
import com.pelranex.service.PersistenceService;
import com.pelranex.service.ReservationDateFormattingService;
import com.pelranex.service.leanplum.LeanPlumSDKWrapper;
import com.pelranex.service.leanplum.LeanPlumService;
import com.pelranex.service.telephony.TelephonyService;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import static com.mirego.itch.core.qualifier.ItchQualifierValues.qualifier;

/**
 * Static-only entry point with no state of its own; everything it builds ends up in the ItchScope
 * returned by CoreScope.get().
 */
public class Bootstrap {

    /**
     * Must run before anything resolves these types from CoreScope; calling it again repeats every
     * factory call and every addSingleton.
     */
    public static void init(final Bootstrapper bootstrapper) {
        // Set first because loadStringSource picks its JSON file through
        // Banner.getTranslationName().
        Banner.setCurrent(bootstrapper.banner());

        final ItchScope scope = CoreScope.get();
        final ServiceProvider serviceProvider = bootstrapper.serviceProvider();
        // Created once and kept in a local; the same instance is registered as LanguageService
        // further down.
        final LanguageService languageService = serviceProvider.createLanguageService();
        // Kept in a local because buildPropertyResolver reads its native platform before the
        // DeviceService registration below; both uses share this one instance.
        final DeviceService deviceService = serviceProvider.createDeviceService();
        // Key-value storage is registered ahead of the environment lookup, the string loading and
        // all remaining services.
        scope.addSingleton(SCRATCHKeyValueStorage.class, serviceProvider.createKeyValueStorage());
        // EnvironmentProvider is resolved but never registered in this method, so it must already
        // be in the scope; the bootstrapper's environment name selects the Environment.
        final Environment environment = scope.get(EnvironmentProvider.class).getEnvironment(bootstrapper.environmentName());

        loadStringSource(scope);

        // Java evaluates the argument first, so buildPropertyResolver registers
        // DynamicItchPropertyResolver before ItchPropertyResolver itself is added.
        scope.addSingleton(ItchPropertyResolver.class, buildPropertyResolver(environment, scope, bootstrapper.platformConfig(), deviceService));
        // First of two SCRATCHDispatchQueue singletons: this one under the UiComponent qualifier,
        // the one two lines down unqualified; timer factories follow the same pattern.
        scope.addSingleton(SCRATCHDispatchQueue.class, serviceProvider.createUiQueue(), qualifier(UiComponent.class).build());
        scope.addSingleton(SCRATCHOperationQueue.class, serviceProvider.createOperationQueue());
        scope.addSingleton(SCRATCHDispatchQueue.class, serviceProvider.createDispatchQueue());
        scope.addSingleton(SCRATCHHttpRequestFactory.class, serviceProvider.createHttpRequestFactory());
        scope.addSingleton(SCRATCHTimer.Factory.class, serviceProvider.createUiTimerFactory(), qualifier(UiComponent.class).build());
        scope.addSingleton(SCRATCHTimer.Factory.class, serviceProvider.createTimerFactory());
        scope.addSingleton(SCRATCHConnectivityService.class, serviceProvider.createConnectivityService());
        scope.addSingleton(LanguageService.class, languageService);
        scope.addSingleton(SCRATCHDictionaryStorage.class, serviceProvider.createDictionaryStorage());
        scope.addSingleton(PersistenceService.class, serviceProvider.createPersistenceService());
        scope.addSingleton(DeviceService.class, deviceService);
        scope.addSingleton(GeolocationService.class, serviceProvider.createGeolocationService());
        scope.addSingleton(CrashReportingService.class, serviceProvider.createCrashReportingService());
        scope.addSingleton(TelephonyService.class, serviceProvider.createTelephonyService());
        // Same split for network queues: the sequential one under the SequentialRequest qualifier,
        // the plain one unqualified.
        scope.addSingleton(SCRATCHNetworkQueue.class, serviceProvider.createSequentialNetworkQueue(), qualifier(SequentialRequest.class).build());
        scope.addSingleton(SCRATCHNetworkQueue.class, serviceProvider.createNetworkQueue());
        scope.addSingleton(SCRATCHApplicationState.class, serviceProvider.createApplicationState());
        scope.addSingleton(ReservationDateFormattingService.class, serviceProvider.createReservationDateFormattingService());
        // Registered only here, although buildPropertyResolver already read its PaySafe
        // environment straight from the local.
        scope.addSingleton(Environment.class, environment);
        scope.addSingleton(StampsPwaMarketingIdProvider.class, serviceProvider.createStampsPwaMarketingIdProvider());
        // From here on, each bridge or use case comes from one factory call and is registered
        // under its own type with no qualifier.
        scope.addSingleton(VoilaDialogCommonUseCase.class, serviceProvider.createVoilaDialogCommonUseCase());
        scope.addSingleton(VoilaAreaUseCaseBridge.class, serviceProvider.createVoilaAreaUseCaseBridge());
        scope.addSingleton(SessionInformationCommonToCoreRepository.class, serviceProvider.createSessionInformationRepository());
        scope.addSingleton(NavigateToSSOUseCaseCommonToCore.class, serviceProvider.createNavigateToSSOUseCaseCommonToCore());
        scope.addSingleton(VoilaUserPostalCodeUpdateCommonToCoreUseCase.class, serviceProvider.createVoilaUserPostalCodeUpdateCommonToCoreUseCase());
        scope.addSingleton(SetAccountInfoForVoilaUseCaseCommonToCore.class, serviceProvider.createSetAccountInfoForVoilaUseCaseCommonToCore());
        scope.addSingleton(VoilaMatchingProductsCommonToCoreUseCase.class, serviceProvider.createVoilaMatchingProductsCommonToCoreUseCase());
        scope.addSingleton(ShoppingListUseCaseBridge.class, serviceProvider.createShoppingListUseCaseBridge());
        scope.addSingleton(AdminPanelRepositoryBridge.class, serviceProvider.createAdminPanelRepositoryBridge());
        scope.addSingleton(CheckoutLoyaltyNumberUseCaseBridge.class, serviceProvider.createCheckoutLoyaltyNumberUseCaseBridge());
        scope.addSingleton(NavigateToVoilaProductDetailPageUseCaseCommonToCore.class, serviceProvider.createNavigateToVoilaProductDetailPageUseCaseCommonToCore());
        scope.addSingleton(LeanPlumSDKWrapper.class, serviceProvider.createLeanPlumSDKWrapper());
        scope.addSingleton(OvertureAuthenticationRepositoryBackBridge.class, serviceProvider.createOvertureAuthenticationRepositoryBackBridge());
        scope.addSingleton(ProductCategoryRepositoryBackBridge.class, serviceProvider.createProductCategoryRepositoryBackBridge());
        scope.addSingleton(RecipeRepositoryBackBridge.class, serviceProvider.createRecipeRepositoryBackBridge());
        scope.addSingleton(GigyaRepositoryBackBridge.class, serviceProvider.createGigyaRepositoryBackBridge());
        scope.addSingleton(FlyerRepositoryBackBridge.class, serviceProvider.createFlyerRepositoryBackBridge());
        scope.addSingleton(ConfigurationRepositoryBackBridge.class, serviceProvider.createConfigurationRepositoryBackBridge());
        scope.addSingleton(ScopeRepositoryBackBridge.class, serviceProvider.createScopeRepositoryBackBridge());
        scope.addSingleton(StampsUrlUseCaseBridge.class, serviceProvider.createStampsUrlUseCaseBridge());
        scope.addSingleton(ProductRepositoryBackBridge.class, serviceProvider.createProductRepositoryBackBridge());
        scope.addSingleton(OvertureProfileRepositoryBackBridge.class, serviceProvider.createOvertureProfileRepositoryBackBridge());
        scope.addSingleton(StoreRepositoryBackBridge.class, serviceProvider.createStoreRepositoryBackBridge());
        scope.addSingleton(AnalyticsServiceBackBridge.class, serviceProvider.createAnalyticsServiceBackBridge());
        scope.addSingleton(CartProductEnrichmentBridge.class, serviceProvider.createCartProductEnrichmentBridge());
        scope.addSingleton(DepositFeeUseCaseBackBridge.class, serviceProvider.createDepositFeeUseCaseBackBridge());
        scope.addSingleton(TaxCategoryUseCaseBackBridge.class, serviceProvider.createTaxCategoryUseCaseBackBridge());

        // Runs after all registrations; the SCRATCHMonitoringToolsManager it resolves is not
        // registered by this class.
        startMonitoringPrivacySettings(scope, serviceProvider);

        // Resolved and initialized last, once LeanPlumSDKWrapper and the other services are in the
        // scope.
        scope.get(LeanPlumService.class).initialize();
    }

    /**
     * Builds the classpath path "/" + translation name + ".json" (a translation name of xx gives
     * /xx.json), loads that file into a JsonLocalizedStringSource and registers it as the
     * LocalizedStringSource.
     */
    private static void loadStringSource(final ItchScope scope) {
        final JsonLocalizedStringSource localizedStringSource = new JsonLocalizedStringSource();
        // try-with-resources closes the stream after load returns or throws.
        try (final InputStream inputStream = Bootstrap.class.getResourceAsStream(String.format("/%s.json", Banner.getTranslationName()))) {
            localizedStringSource.load(inputStream);
        }
        catch (final IOException e) {
            // An IOException is rethrown unchecked, so init stops here and none of the later
            // services get registered.
            throw new RuntimeException(e);
        }
        // Registered only after load returns without throwing.
        scope.addSingleton(LocalizedStringSource.class, localizedStringSource);
    }

    /**
     * Combines a fixed key/value resolver with a map-backed dynamic one. As a side effect, it also
     * registers the dynamic resolver in the scope.
     */
    private static ItchPropertyResolver buildPropertyResolver(final Environment environment, final ItchScope scope, final PlatformConfig platformConfig, final DeviceService deviceService) {
        // "platform" is "Android" only for DeviceService.Platform.ANDROID; any other platform
        // value yields "iOS".
        final ItchSimplePropertyResolver propertyResolver = ItchSimplePropertyResolver.builder()
                .add("platform", deviceService.getNativePlatform() == DeviceService.Platform.ANDROID ? "Android" : "iOS")
                .add("pushProvider", platformConfig.pushProvider())
                .add("privacySettingsActive", platformConfig.privacySettingsActive())
                .add("paysafeEnvironment", environment.getPaySafeEnvironment())
                .build();

        // Starts with an empty ConcurrentHashMap; registering this instance lets other code fetch
        // the same resolver from the scope.
        final DynamicItchPropertyResolver dynamicPropertyResolver = new DynamicItchPropertyResolver(new ConcurrentHashMap<String, Object>());
        scope.addSingleton(DynamicItchPropertyResolver.class, dynamicPropertyResolver);

        // Listed static resolver first, dynamic second, and wrapped in one
        // ItchPropertyResolverCollection that init registers as ItchPropertyResolver.
        final List<ItchPropertyResolver> resolvers = new ArrayList<>();
        resolvers.add(propertyResolver);
        resolvers.add(dynamicPropertyResolver);
        return new ItchPropertyResolverCollection(resolvers);
    }

    /**
     * Passes the provider's three tool lists to the manager, one register call per category; the
     * lists themselves are never put in the scope.
     */
    private static void startMonitoringPrivacySettings(final ItchScope scope, final ServiceProvider serviceProvider) {
        final SCRATCHMonitoringToolsManager monitoringToolsManager = scope.get(SCRATCHMonitoringToolsManager.class);

        monitoringToolsManager.registerUsageMonitoringTools(serviceProvider.getUsageMonitoringTools());
        monitoringToolsManager.registerStabilityMonitoringTools(serviceProvider.getStabilityMonitoringTools());
        monitoringToolsManager.registerPerformanceMonitoringTools(serviceProvider.getPerformanceMonitoringTools());
    }

}
