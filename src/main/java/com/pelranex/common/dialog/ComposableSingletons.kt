/*
 * Builds two composable lambdas once each, in nested objects, by wrapping a singleton body with
 * composableLambdaInstance and casting the result to a plain function type.
 */
package com.pelranex.common.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.mirego.trikot.viewmodels.declarative.content.VMDImageContent
import com.pelranex.common.preview.ViewModelFactoryPreview

internal object ComposableSingletons {

    /**
     * Each cast to a function type is unchecked, so a wrong parameter list would fail only at call
     * time.
     */
    @Suppress("UNCHECKED_CAST")
    object StandardDialogViewKt {
        /**
         * Passing false makes this lambda untracked.
         */
        internal val lambda_1: (BoxScope, VMDImageContent, Composer, Int) -> Unit =
            composableLambdaInstance(
                1292049208,
                false,
                `ComposableSingletons$StandardDialogViewKt$1`.INSTANCE
            ) as (BoxScope, VMDImageContent, Composer, Int) -> Unit

        /**
         * Built the same way, with its own key.
         */
        internal val lambda_2: (ViewModelFactoryPreview, Composer, Int) -> Unit =
            composableLambdaInstance(
                -65556614,
                false,
                `ComposableSingletons$StandardDialogViewKt$2`.INSTANCE
            ) as (ViewModelFactoryPreview, Composer, Int) -> Unit
    }
}
