/*
 * Implements ServiceLocator by asking Koin for each member's declared type. koin.get() infers that
 * type from the return type, so the type alone, not the member's name, picks the definition.
 * Properties use getters, so every read asks Koin again. A single definition returns the same
 * object each time, and a factory returns a new one. Nothing is cached in this class.
 */
package com.pelranex.bootstrap

import com.pelranex.common.admin.repository.AdminPanelRepository
import com.pelranex.common.analytics.AnalyticsRepository
import com.pelranex.common.authentication.OvertureAccessTokenRepository
import com.pelranex.common.authentication.OvertureAuthenticationRepository
import com.pelranex.common.bridge.ShoppingCartServiceBridge
import com.pelranex.common.checkout.CheckoutLoyaltyNumberUseCase
import com.pelranex.common.config.ConfigurationRepository
import com.pelranex.common.flyer.repository.FlyerRepository
import com.pelranex.common.gigya.GigyaRepository
import com.pelranex.common.gigya.controller.GigyaControllerV2
import com.pelranex.common.home.repository.HomeBannerRepository
import com.pelranex.common.http.scope.ScopeRepository
import com.pelranex.common.lists.usecase.ShoppingListKeywordUseCase
import com.pelranex.common.lists.usecase.ShoppingListManagementUseCase
import com.pelranex.common.lists.usecase.ShoppingListProductUseCase
import com.pelranex.common.lists.usecase.ShoppingListUseCase
import com.pelranex.common.lists.util.CartProductEnrichmentUtil
import com.pelranex.common.main.viewmodel.LegacyScreenTopBarViewModelFactory
import com.pelranex.common.notifications.NotificationPushTokenRepository
import com.pelranex.common.products.repository.ProductCategoryRepository
import com.pelranex.common.products.repository.ProductRepository
import com.pelranex.common.recipes.RecipeRepository
import com.pelranex.common.repository.LocaleRepository
import com.pelranex.common.repository.session.SessionInformationRepository
import com.pelranex.common.ricardo.RicardoUseCase
import com.pelranex.common.stamps.StampsUrlUseCase
import com.pelranex.common.stores.StoreRepository
import com.pelranex.common.usecase.DepositFeeUseCase
import com.pelranex.common.usecase.TaxCategoryUseCase
import com.pelranex.common.usecase.cfj.CustomerFoodJourneyUseCase
import com.pelranex.common.usecase.sso.NavigateToSSOUseCase
import com.pelranex.common.usecase.voila.NavigateToVoilaProductDetailPageUseCase
import com.pelranex.common.usecase.voila.SetAccountInfoForVoilaUseCase
import com.pelranex.common.usecase.voila.VoilaMatchingProductsUseCase
import com.pelranex.common.usecase.voila.VoilaUserPostalCodeUpdateUseCase
import com.pelranex.common.user.OvertureProfileRepository
import com.pelranex.common.voila.usecase.VoilaAreaUseCase
import com.pelranex.common.voila.usecase.VoilaDialogProviderUseCase
import com.pelranex.common.bootstrap.BootStateUseCase
import com.pelranex.common.bootstrap.ServiceLocator
import org.koin.core.Koin

/**
 * The shared module's service locator over its Koin definitions: each member is what Koin gives for
 * its type when it is read (a type that has no definition in this build throws then).
 */
class SharedServiceLocator(private val koin: Koin) : ServiceLocator {
    /**
     * A getter rather than an initializer: nothing resolves when the locator is built, and a
     * missing definition throws only when this member is read.
     */
    override val shoppingCartServiceBridge: ShoppingCartServiceBridge get() = koin.get()
    override val sessionInformationRepository: SessionInformationRepository get() = koin.get()
    /**
     * In this build the LocaleRepository is androidKoinModule's single, so every read returns one
     * object whose locale was fixed when it was built.
     */
    override val localeRepository: LocaleRepository get() = koin.get()
    override val flyerRepository: FlyerRepository get() = koin.get()
    override val productRepository: ProductRepository get() = koin.get()
    /**
     * This resolves to androidKoinModule's empty AnalyticsRepository object, the same one on each
     * read.
     */
    override val analyticsRepository: AnalyticsRepository get() = koin.get()
    override val productCategoryRepository: ProductCategoryRepository get() = koin.get()
    /**
     * This resolves to the AndroidStoreRepository single from androidKoinModule, backed by the
     * core's HTTP operations.
     */
    override val storeRepository: StoreRepository get() = koin.get()
    override val adminPanelRepository: AdminPanelRepository get() = koin.get()
    override val gigyaRepository: GigyaRepository get() = koin.get()
    override val gigyaControllerV2: GigyaControllerV2 get() = koin.get()
    /**
     * Each read asks Koin afresh, so the answer depends on whether the definition is a single or a
     * factory.
     */
    override val overtureAccessTokenRepository: OvertureAccessTokenRepository get() = koin.get()
    override val overtureAuthenticationRepository: OvertureAuthenticationRepository get() = koin.get()
    override val notificationPushTokenRepository: NotificationPushTokenRepository get() = koin.get()
    override val homeBannerRepository: HomeBannerRepository get() = koin.get()
    override val configurationRepository: ConfigurationRepository get() = koin.get()
    override val bootStateUseCase: BootStateUseCase get() = koin.get()
    override val scopeRepository: ScopeRepository get() = koin.get()
    override val overtureProfileRepository: OvertureProfileRepository get() = koin.get()
    override val recipeRepository: RecipeRepository get() = koin.get()
    override val legacyScreenTopBarViewModelFactory: LegacyScreenTopBarViewModelFactory get() = koin.get()
    override val cartProductEnrichmentUtil: CartProductEnrichmentUtil get() = koin.get()
    /**
     * The create prefix does not itself make a new object. Koin returns a new one only when the
     * definition is a factory, and a shared one when it is a single.
     */
    override fun createShoppingListUseCase(): ShoppingListUseCase = koin.get()
    override fun createShoppingListKeywordUseCase(): ShoppingListKeywordUseCase = koin.get()
    override fun createShoppingListProductUseCase(): ShoppingListProductUseCase = koin.get()
    override fun createShoppingListManagementUseCase(): ShoppingListManagementUseCase = koin.get()
    /**
     * The function name omits Voila, but the return type NavigateToVoilaProductDetailPageUseCase
     * is what Koin resolves.
     */
    override fun createNavigateToProductDetailPageUseCase(): NavigateToVoilaProductDetailPageUseCase = koin.get()
    override fun createNavigateToSSOUseCase(): NavigateToSSOUseCase = koin.get()
    override fun createRicardoUseCase(): RicardoUseCase = koin.get()
    override fun createStampsUrlUseCase(): StampsUrlUseCase = koin.get()
    /**
     * The name says "To" and the type says "For"; only the type SetAccountInfoForVoilaUseCase
     * matters to Koin.
     */
    override fun createSetAccountInfoToVoilaUseCase(): SetAccountInfoForVoilaUseCase = koin.get()
    /**
     * The name omits "Number", but Koin resolves the type CheckoutLoyaltyNumberUseCase.
     */
    override fun createCheckoutLoyaltyUseCase(): CheckoutLoyaltyNumberUseCase = koin.get()
    /**
     * This and taxCategoryUseCase lack the create prefix but resolve exactly like the functions
     * around them, through the definition kind.
     */
    override fun depositFeeUseCase(): DepositFeeUseCase = koin.get()
    override fun taxCategoryUseCase(): TaxCategoryUseCase = koin.get()
    override fun createVoilaMatchingProductsUseCase(): VoilaMatchingProductsUseCase = koin.get()
    override fun createVoilaUserPostalCodeUpdateUseCase(): VoilaUserPostalCodeUpdateUseCase = koin.get()
    override fun createVoilaAreaUseCase(): VoilaAreaUseCase = koin.get()
    override fun createCustomerFoodJourneyUseCase(): CustomerFoodJourneyUseCase = koin.get()
    /**
     * As with every member, a type with no definition throws here only when called, not at
     * start-up.
     */
    override fun createVoilaDialogProviderUseCase(): VoilaDialogProviderUseCase = koin.get()
}
