package com.pelranex.common.productcategories.viewmodel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.pelranex.common.bootstrap.Banner
import com.pelranex.common.productcategories.usecase.ProductCategoriesUseCase
import com.pelranex.common.products.usecases.SearchTermSuggestionUseCase
import com.pelranex.common.usecase.locale.LocaleUseCase
import com.pelranex.common.viewmodels.topbar.TopBarUseCase

/**
 * View model of the shared module's sub-categories screen, for the category it is opened with.
 */
class ProductSubCategoriesViewModelImpl(
    private val navigationData: ProductSubCategoryNavigationData,
    private val closeAction: Function0<*>,
    private val productCategoriesUseCase: ProductCategoriesUseCase,
    private val searchTermSuggestionUseCase: SearchTermSuggestionUseCase,
    private val localeUseCase: LocaleUseCase,
    private val cancellableManager: CancellableManager,
    private val i18N: I18N,
    private val banner: Banner,
    private val topBarUseCase: TopBarUseCase
)
