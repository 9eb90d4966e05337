/*
 * Declares one contract through which callers obtain repositories, controllers and use cases
 * without constructing them themselves. Read-only properties hand out collaborators such as the
 * session, locale, product, store and authentication repositories. Parameterless functions hand
 * out use cases for shopping lists, Voila flows, checkout, fees and taxes. Because none of those
 * functions take arguments, an implementation must already hold every dependency the use cases
 * need. Nothing here fixes call order or whether a returned object is reused; that is left to the
 * implementing class.
 */
package com.pelranex.common.bootstrap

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

/**
 * Exposes app-wide repositories and use cases for dependency lookup.
 */
interface ServiceLocator {
    /**
     * Each property is a val, so callers can only read it; the interface does not say whether
     * repeated reads yield the same object.
     */
    val shoppingCartServiceBridge: ShoppingCartServiceBridge
    val sessionInformationRepository: SessionInformationRepository
    val localeRepository: LocaleRepository
    val flyerRepository: FlyerRepository
    val productRepository: ProductRepository
    val analyticsRepository: AnalyticsRepository
    val productCategoryRepository: ProductCategoryRepository
    val storeRepository: StoreRepository
    val adminPanelRepository: AdminPanelRepository
    val gigyaRepository: GigyaRepository
    val gigyaControllerV2: GigyaControllerV2
    val overtureAccessTokenRepository: OvertureAccessTokenRepository
    val overtureAuthenticationRepository: OvertureAuthenticationRepository
    val notificationPushTokenRepository: NotificationPushTokenRepository
    val homeBannerRepository: HomeBannerRepository
    val configurationRepository: ConfigurationRepository
    /**
     * BootStateUseCase needs no import because it is resolved from this same package.
     */
    val bootStateUseCase: BootStateUseCase
    val scopeRepository: ScopeRepository
    val overtureProfileRepository: OvertureProfileRepository
    val recipeRepository: RecipeRepository
    val legacyScreenTopBarViewModelFactory: LegacyScreenTopBarViewModelFactory
    val cartProductEnrichmentUtil: CartProductEnrichmentUtil
    /**
     * From here on every member is a function with no parameters, so an implementation must build
     * or fetch each use case from state it already holds; whether each call returns a fresh
     * instance is up to that implementation.
     */
    fun createShoppingListUseCase(): ShoppingListUseCase
    fun createShoppingListKeywordUseCase(): ShoppingListKeywordUseCase
    fun createShoppingListProductUseCase(): ShoppingListProductUseCase
    fun createShoppingListManagementUseCase(): ShoppingListManagementUseCase
    /**
     * Callers look this up by the method name, and the result is the Voila product-detail
     * navigation use case.
     */
    fun createNavigateToProductDetailPageUseCase(): NavigateToVoilaProductDetailPageUseCase
    fun createNavigateToSSOUseCase(): NavigateToSSOUseCase
    fun createRicardoUseCase(): RicardoUseCase
    fun createStampsUrlUseCase(): StampsUrlUseCase
    fun createSetAccountInfoToVoilaUseCase(): SetAccountInfoForVoilaUseCase
    fun createCheckoutLoyaltyUseCase(): CheckoutLoyaltyNumberUseCase
    /**
     * This function and taxCategoryUseCase are named without the create prefix, but as functions
     * they still leave instance reuse to the implementer.
     */
    fun depositFeeUseCase(): DepositFeeUseCase
    fun taxCategoryUseCase(): TaxCategoryUseCase
    fun createVoilaMatchingProductsUseCase(): VoilaMatchingProductsUseCase
    fun createVoilaUserPostalCodeUpdateUseCase(): VoilaUserPostalCodeUpdateUseCase
    fun createVoilaAreaUseCase(): VoilaAreaUseCase
    fun createCustomerFoodJourneyUseCase(): CustomerFoodJourneyUseCase
    /**
     * None of these members has a default body, so any member added to the contract must also be
     * overridden in every implementing class, or that class will not compile.
     */
    fun createVoilaDialogProviderUseCase(): VoilaDialogProviderUseCase
}
