/*
 * Keeps three composable lambdas, each built once when this object first loads and then shared.
 * Two take a VMDImageContent and one an AttributedTextContent, all inside a BoxScope, and each
 * wraps a different VoilaTransferView block under its own fixed key.
 */
package com.pelranex.voila

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.mirego.trikot.viewmodels.declarative.content.VMDImageContent
import com.pelranex.common.viewmodels.common.content.AttributedTextContent
import kotlin.Unit
import kotlin.jvm.functions.Function4

internal object `ComposableSingletons$VoilaTransferViewKt` {
  internal val lambda_1: Function4<BoxScope, VMDImageContent, Composer, Int, Unit> =
      composableLambdaInstance(-891547840, false, VoilaTransferView1)
          as Function4<BoxScope, VMDImageContent, Composer, Int, Unit>

  /**
   * Only this lambda takes AttributedTextContent, so text content goes through lambda_2 while
   * images use lambda_1 or lambda_3.
   */
  internal val lambda_2: Function4<BoxScope, AttributedTextContent, Composer, Int, Unit> =
      composableLambdaInstance(-1317960848, false, VoilaTransferView2)
          as Function4<BoxScope, AttributedTextContent, Composer, Int, Unit>

  internal val lambda_3: Function4<BoxScope, VMDImageContent, Composer, Int, Unit> =
      composableLambdaInstance(-1522326956, false, VoilaTransferView3)
          as Function4<BoxScope, VMDImageContent, Composer, Int, Unit>
}
