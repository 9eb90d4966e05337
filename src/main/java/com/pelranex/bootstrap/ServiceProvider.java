/*
 * Declares the factory contract the platform side implements for Bootstrap.init: one method per
 * service, queue, storage or bridge to register in the core scope, plus three lists of monitoring
 * tools. Bootstrap.init calls each method it uses once and keeps the returned instance as a
 * singleton. An implementation may therefore build a new object per call without creating
 * duplicates in the scope. Parameters are non-null by default; most returns carry @Nonnull, but
 * the last two methods carry no return annotation.
 */
package com.pelranex.bootstrap;

import com.mirego.scratch.core.applicationstate.SCRATCHApplicationState;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.core.http.SCRATCHHttpRequestFactory;
import com.mirego.scratch.core.operation.SCRATCHDispatchQueue;
import com.mirego.scratch.core.operation.SCRATCHNetworkQueue;
import com.mirego.scratch.core.operation.SCRATCHOperationQueue;
import com.mirego.scratch.core.storage.SCRATCHDictionaryStorage;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.mirego.scratch.core.timer.SCRATCHTimer;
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
import com.pelranex.movetoscratch.privacy.SCRATCHMonitoringTool;
import com.pelranex.service.CrashReportingService;
import com.pelranex.service.DeviceService;
import com.pelranex.service.FeatureSet.RemoteConfigOperationFactory;
import com.pelranex.service.GeolocationService;
import com.pelranex.service.LanguageService;
import com.pelranex.service.PersistenceService;
import com.pelranex.service.ReservationDateFormattingService;
import com.pelranex.service.leanplum.LeanPlumSDKWrapper;
import com.pelranex.service.telephony.TelephonyService;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface ServiceProvider {

    @Nonnull
    SCRATCHApplicationState createApplicationState();

    @Nonnull
    SCRATCHConnectivityService createConnectivityService();

    /**
     * The UI queue is registered under the UiComponent qualifier. createDispatchQueue below
     * returns the same type but becomes the unqualified SCRATCHDispatchQueue, so swapping the two
     * changes which queue callers get.
     */
    @Nonnull
    SCRATCHDispatchQueue createUiQueue();

    @Nonnull
    SCRATCHOperationQueue createOperationQueue();

    @Nonnull
    SCRATCHDispatchQueue createDispatchQueue();

    @Nonnull
    SCRATCHHttpRequestFactory createHttpRequestFactory();

    /**
     * Same split as the queues: this factory is registered under UiComponent, createTimerFactory
     * as the unqualified SCRATCHTimer.Factory.
     */
    @Nonnull
    SCRATCHTimer.Factory createUiTimerFactory();

    @Nonnull
    SCRATCHTimer.Factory createTimerFactory();

    /**
     * Called once, before most other methods; the instance it returns is later registered as
     * LanguageService.
     */
    @Nonnull
    LanguageService createLanguageService();

    /**
     * Its getNativePlatform() sets the "platform" property: ANDROID gives "Android", any other
     * value "iOS".
     */
    @Nonnull
    DeviceService createDeviceService();

    /**
     * Called right after the language and device services, before the environment lookup and
     * string loading.
     */
    @Nonnull
    SCRATCHKeyValueStorage createKeyValueStorage();

    /**
     * Registered as SCRATCHDictionaryStorage, a separate singleton from the key-value storage
     * above.
     */
    @Nonnull
    SCRATCHDictionaryStorage createDictionaryStorage();

    @Nonnull
    PersistenceService createPersistenceService();

    @Nonnull
    GeolocationService createGeolocationService();

    @Nonnull
    CrashReportingService createCrashReportingService();

    @Nonnull
    TelephonyService createTelephonyService();

    /**
     * Registered under the SequentialRequest qualifier; createNetworkQueue supplies the
     * unqualified SCRATCHNetworkQueue.
     */
    @Nonnull
    SCRATCHNetworkQueue createSequentialNetworkQueue();

    @Nonnull
    SCRATCHNetworkQueue createNetworkQueue();

    /**
     * Registered as the ReservationDateFormattingService singleton right after the application
     * state.
     */
    @Nonnull
    ReservationDateFormattingService createReservationDateFormattingService();

    @Nonnull
    StampsPwaMarketingIdProvider createStampsPwaMarketingIdProvider();

    /**
     * The three get...MonitoringTools lists are not registered as singletons. After all services
     * are in the scope, startMonitoringPrivacySettings passes each list to the matching register
     * method of SCRATCHMonitoringToolsManager.
     */
    @Nonnull
    List<SCRATCHMonitoringTool> getUsageMonitoringTools();

    @Nonnull
    List<SCRATCHMonitoringTool> getStabilityMonitoringTools();

    @Nonnull
    List<SCRATCHMonitoringTool> getPerformanceMonitoringTools();

    /**
     * Each bridge or use-case factory from here on is registered under its own return type with no
     * qualifier.
     */
    @Nonnull
    VoilaDialogCommonUseCase createVoilaDialogCommonUseCase();

    @Nonnull
    VoilaAreaUseCaseBridge createVoilaAreaUseCaseBridge();

    @Nonnull
    SessionInformationCommonToCoreRepository createSessionInformationRepository();

    @Nonnull
    NavigateToSSOUseCaseCommonToCore createNavigateToSSOUseCaseCommonToCore();

    @Nonnull
    VoilaUserPostalCodeUpdateCommonToCoreUseCase createVoilaUserPostalCodeUpdateCommonToCoreUseCase();

    @Nonnull
    SetAccountInfoForVoilaUseCaseCommonToCore createSetAccountInfoForVoilaUseCaseCommonToCore();

    @Nonnull
    VoilaMatchingProductsCommonToCoreUseCase createVoilaMatchingProductsCommonToCoreUseCase();

    @Nonnull
    ShoppingListUseCaseBridge createShoppingListUseCaseBridge();

    @Nonnull
    AdminPanelRepositoryBridge createAdminPanelRepositoryBridge();

    @Nonnull
    CheckoutLoyaltyNumberUseCaseBridge createCheckoutLoyaltyNumberUseCaseBridge();

    @Nonnull
    NavigateToVoilaProductDetailPageUseCaseCommonToCore createNavigateToVoilaProductDetailPageUseCaseCommonToCore();

    /**
     * The wrapper is registered before Bootstrap.init resolves and initializes LeanPlumService.
     */
    @Nonnull
    LeanPlumSDKWrapper createLeanPlumSDKWrapper();

    @Nonnull
    OvertureAuthenticationRepositoryBackBridge createOvertureAuthenticationRepositoryBackBridge();

    @Nonnull
    ProductCategoryRepositoryBackBridge createProductCategoryRepositoryBackBridge();

    @Nonnull
    RecipeRepositoryBackBridge createRecipeRepositoryBackBridge();

    @Nonnull
    GigyaRepositoryBackBridge createGigyaRepositoryBackBridge();

    @Nonnull
    FlyerRepositoryBackBridge createFlyerRepositoryBackBridge();

    @Nonnull
    ConfigurationRepositoryBackBridge createConfigurationRepositoryBackBridge();

    @Nonnull
    ScopeRepositoryBackBridge createScopeRepositoryBackBridge();

    @Nonnull
    StampsUrlUseCaseBridge createStampsUrlUseCaseBridge();

    @Nonnull
    ProductRepositoryBackBridge createProductRepositoryBackBridge();

    @Nonnull
    OvertureProfileRepositoryBackBridge createOvertureProfileRepositoryBackBridge();

    @Nonnull
    StoreRepositoryBackBridge createStoreRepositoryBackBridge();

    @Nonnull
    AnalyticsServiceBackBridge createAnalyticsServiceBackBridge();

    @Nonnull
    CartProductEnrichmentBridge createCartProductEnrichmentBridge();

    @Nonnull
    DepositFeeUseCaseBackBridge createDepositFeeUseCaseBackBridge();

    TaxCategoryUseCaseBackBridge createTaxCategoryUseCaseBackBridge();

    /**
     * Returns a RemoteConfigOperationFactory, also without a return nullness annotation.
     */
    RemoteConfigOperationFactory remoteConfigOperationFactory();
}
