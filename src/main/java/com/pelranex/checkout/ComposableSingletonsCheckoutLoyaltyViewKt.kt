/*
 * Holds one shared composable lambda instance that wraps CheckoutLoyaltyViewLambda1, cast to a
 * four-argument function taking a box scope, text content, the composer and an int.
 */
package com.pelranex.checkout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.mirego.trikot.viewmodels.declarative.content.VMDTextContent

object `ComposableSingletons$CheckoutLoyaltyViewKt` {
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function4<BoxScope, VMDTextContent, Composer, Int, Unit> =
        composableLambdaInstance(1047926108, false, CheckoutLoyaltyViewLambda1)
            as Function4<BoxScope, VMDTextContent, Composer, Int, Unit>
}
