/*
 * Fills BaseServiceProvider's creation hooks for Android. The application state and the Stamps
 * marketing id provider arrive through the constructor and are handed back unchanged. The UI queue
 * and the UI timers share UiThreadDispatchQueue's one instance. Five hooks build concrete classes:
 * telephony, LeanPlum and three bridges. Every other bridge hook returns a new anonymous object
 * that adds no members, so its behaviour is whatever its interface's own members give.
 */
package com.pelranex.bootstrap

import android.content.Context
import com.mirego.scratch.core.applicationstate.ApplicationStateAndroid
import com.mirego.scratch.core.applicationstate.SCRATCHApplicationState
import com.mirego.scratch.core.operation.SCRATCHDispatchQueue
import com.mirego.scratch.core.operation.UiThreadDispatchQueue
import com.mirego.scratch.core.timer.JVMScratchTimer
import com.mirego.scratch.core.timer.SCRATCHTimer
import com.pelranex.bridge.AdminPanelRepositoryBridge
import com.pelranex.bridge.AnalyticsServiceBackBridge
import com.pelranex.bridge.AndroidCartProductEnrichmentBridge
import com.pelranex.bridge.AndroidDepositFeeUseCaseBackBridge
import com.pelranex.bridge.AndroidTaxCategoryUseCaseBackBridge
import com.pelranex.bridge.CartProductEnrichmentBridge
import com.pelranex.bridge.CheckoutLoyaltyNumberUseCaseBridge
import com.pelranex.bridge.ConfigurationRepositoryBackBridge
import com.pelranex.bridge.DepositFeeUseCaseBackBridge
import com.pelranex.bridge.FlyerRepositoryBackBridge
import com.pelranex.bridge.GigyaRepositoryBackBridge
import com.pelranex.bridge.OvertureAuthenticationRepositoryBackBridge
import com.pelranex.bridge.OvertureProfileRepositoryBackBridge
import com.pelranex.bridge.ProductCategoryRepositoryBackBridge
import com.pelranex.bridge.ProductRepositoryBackBridge
import com.pelranex.bridge.RecipeRepositoryBackBridge
import com.pelranex.bridge.ScopeRepositoryBackBridge
import com.pelranex.bridge.SessionInformationCommonToCoreRepository
import com.pelranex.bridge.ShoppingListUseCaseBridge
import com.pelranex.bridge.StoreRepositoryBackBridge
import com.pelranex.bridge.TaxCategoryUseCaseBackBridge
import com.pelranex.bridge.usecase.NavigateToSSOUseCaseCommonToCore
import com.pelranex.bridge.usecase.NavigateToVoilaProductDetailPageUseCaseCommonToCore
import com.pelranex.bridge.usecase.SetAccountInfoForVoilaUseCaseCommonToCore
import com.pelranex.bridge.usecase.StampsUrlUseCaseBridge
import com.pelranex.bridge.usecase.VoilaAreaUseCaseBridge
import com.pelranex.bridge.usecase.VoilaDialogCommonUseCase
import com.pelranex.bridge.usecase.VoilaMatchingProductsCommonToCoreUseCase
import com.pelranex.bridge.usecase.VoilaUserPostalCodeUpdateCommonToCoreUseCase
import com.pelranex.context.StampsPwaMarketingIdProvider
import com.pelranex.movetoscratch.privacy.SCRATCHMonitoringTool
import com.pelranex.service.leanplum.LeanPlumSDKWrapper
import com.pelranex.service.leanplum.LeanPlumSDKWrapperImpl
import com.pelranex.service.telephony.TelephonyService
import com.pelranex.services.TelephonyServiceImpl

/**
 * The Android service provider: BaseServiceProvider's queues, storage and platform services, plus
 * the application state, the UI thread, and the bridges to the shared module.
 */
class ServiceProviderImpl(
    private val context: Context,
    private val applicationState: ApplicationStateAndroid,
    private val stampsMarketingIdProvider: StampsPwaMarketingIdProvider
) : BaseServiceProvider(context) {

    /**
     * Every call returns the same object, the one passed to the constructor; it is not built here.
     */
    override fun createApplicationState(): SCRATCHApplicationState = applicationState

    /**
     * The shared instance, so UI work from every caller lands on one queue, the same one the UI
     * timers below use.
     */
    override fun createUiQueue(): SCRATCHDispatchQueue = UiThreadDispatchQueue.getSharedInstance()

    /**
     * Timers made here fire on the UI thread.
     */
    override fun createUiTimerFactory(): SCRATCHTimer.Factory = JVMScratchTimer.Factory(UiThreadDispatchQueue.getSharedInstance())

    /**
     * A new TelephonyServiceImpl on each call; this class keeps no reference to it.
     */
    override fun createTelephonyService(): TelephonyService = TelephonyServiceImpl()

    /**
     * Passed through unchanged, so the marketing id comes entirely from whoever built this
     * provider.
     */
    override fun createStampsPwaMarketingIdProvider(): StampsPwaMarketingIdProvider = stampsMarketingIdProvider

    // No analytics, crash or performance SDK is bundled with this build, so no category has a
    // tool to switch.
    override fun getUsageMonitoringTools(): List<SCRATCHMonitoringTool> = emptyList()

    override fun getStabilityMonitoringTools(): List<SCRATCHMonitoringTool> = emptyList()

    override fun getPerformanceMonitoringTools(): List<SCRATCHMonitoringTool> = emptyList()

    /**
     * A new wrapper on each call; nothing here holds or reuses it.
     */
    override fun createLeanPlumSDKWrapper(): LeanPlumSDKWrapper = LeanPlumSDKWrapperImpl()

    /**
     * Of the bridges, this and the next two are the only ones backed by Android classes. The rest
     * are empty objects.
     */
    override fun createCartProductEnrichmentBridge(): CartProductEnrichmentBridge = AndroidCartProductEnrichmentBridge()

    override fun createDepositFeeUseCaseBackBridge(): DepositFeeUseCaseBackBridge = AndroidDepositFeeUseCaseBackBridge()

    override fun createTaxCategoryUseCaseBackBridge(): TaxCategoryUseCaseBackBridge = AndroidTaxCategoryUseCaseBackBridge()

    /**
     * Each call builds a fresh empty object. Any method the shared module calls on it runs the
     * interface's own default body, so changing those defaults changes this bridge.
     */
    override fun createVoilaDialogCommonUseCase(): VoilaDialogCommonUseCase = object : VoilaDialogCommonUseCase {}

    override fun createVoilaAreaUseCaseBridge(): VoilaAreaUseCaseBridge = object : VoilaAreaUseCaseBridge {}

    /**
     * The shared module gets no session information from this object beyond what its interface
     * supplies by default.
     */
    override fun createSessionInformationRepository(): SessionInformationCommonToCoreRepository = object : SessionInformationCommonToCoreRepository {}

    override fun createNavigateToSSOUseCaseCommonToCore(): NavigateToSSOUseCaseCommonToCore = object : NavigateToSSOUseCaseCommonToCore {}

    override fun createVoilaUserPostalCodeUpdateCommonToCoreUseCase(): VoilaUserPostalCodeUpdateCommonToCoreUseCase = object : VoilaUserPostalCodeUpdateCommonToCoreUseCase {}

    override fun createSetAccountInfoForVoilaUseCaseCommonToCore(): SetAccountInfoForVoilaUseCaseCommonToCore = object : SetAccountInfoForVoilaUseCaseCommonToCore {}

    override fun createVoilaMatchingProductsCommonToCoreUseCase(): VoilaMatchingProductsCommonToCoreUseCase = object : VoilaMatchingProductsCommonToCoreUseCase {}

    override fun createShoppingListUseCaseBridge(): ShoppingListUseCaseBridge = object : ShoppingListUseCaseBridge {}

    /**
     * AdminPanelRepositoryBridge declares no members, so this object carries no behaviour at all.
     */
    override fun createAdminPanelRepositoryBridge(): AdminPanelRepositoryBridge = object : AdminPanelRepositoryBridge {}

    override fun createCheckoutLoyaltyNumberUseCaseBridge(): CheckoutLoyaltyNumberUseCaseBridge = object : CheckoutLoyaltyNumberUseCaseBridge {}

    override fun createNavigateToVoilaProductDetailPageUseCaseCommonToCore(): NavigateToVoilaProductDetailPageUseCaseCommonToCore = object : NavigateToVoilaProductDetailPageUseCaseCommonToCore {}

    /**
     * Like the bridges around it, this adds nothing. Authentication calls through it get only
     * interface defaults.
     */
    override fun createOvertureAuthenticationRepositoryBackBridge(): OvertureAuthenticationRepositoryBackBridge = object : OvertureAuthenticationRepositoryBackBridge {}

    override fun createProductCategoryRepositoryBackBridge(): ProductCategoryRepositoryBackBridge = object : ProductCategoryRepositoryBackBridge {}

    override fun createRecipeRepositoryBackBridge(): RecipeRepositoryBackBridge = object : RecipeRepositoryBackBridge {}

    override fun createGigyaRepositoryBackBridge(): GigyaRepositoryBackBridge = object : GigyaRepositoryBackBridge {}

    override fun createFlyerRepositoryBackBridge(): FlyerRepositoryBackBridge = object : FlyerRepositoryBackBridge {}

    override fun createConfigurationRepositoryBackBridge(): ConfigurationRepositoryBackBridge = object : ConfigurationRepositoryBackBridge {}

    override fun createScopeRepositoryBackBridge(): ScopeRepositoryBackBridge = object : ScopeRepositoryBackBridge {}

    override fun createStampsUrlUseCaseBridge(): StampsUrlUseCaseBridge = object : StampsUrlUseCaseBridge {}

    /**
     * The product back bridge is also empty, so product requests through it use interface
     * defaults.
     */
    override fun createProductRepositoryBackBridge(): ProductRepositoryBackBridge = object : ProductRepositoryBackBridge {}

    override fun createOvertureProfileRepositoryBackBridge(): OvertureProfileRepositoryBackBridge = object : OvertureProfileRepositoryBackBridge {}

    override fun createStoreRepositoryBackBridge(): StoreRepositoryBackBridge = object : StoreRepositoryBackBridge {}

    /**
     * AnalyticsServiceBackBridge declares no members, so this object only satisfies the type.
     */
    override fun createAnalyticsServiceBackBridge(): AnalyticsServiceBackBridge = object : AnalyticsServiceBackBridge {}
}
