package org.koin.ksp.generated

import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The shared module's definitions: each generated definition object of this package, as a factory.
 */
public val defaultModule: Module = module {
    factory(definition = DefaultKtDefaultModule140)
    factory(definition = TaxCategoryUseCaseImplFactory)
}

public fun KoinApplication.defaultModule(): KoinApplication = modules(defaultModule)
