/*
 * Keeps one composable lambda over a BoxScope and a VMDImageContent, built from VoilaDialogView1
 * once, when this object first loads, and shared by every reader.
 */
package com.pelranex.voila

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.mirego.trikot.viewmodels.declarative.content.VMDImageContent
import kotlin.Unit
import kotlin.jvm.functions.Function4

internal object `ComposableSingletons$VoilaDialogViewKt` {
  /**
   * The cast only restates the Function4 shape, and the integer is the fixed key passed to
   * composableLambdaInstance.
   */
  internal val lambda_1: Function4<BoxScope, VMDImageContent, Composer, Int, Unit> =
      composableLambdaInstance(-1895142980, false, VoilaDialogView1)
          as Function4<BoxScope, VMDImageContent, Composer, Int, Unit>
}
