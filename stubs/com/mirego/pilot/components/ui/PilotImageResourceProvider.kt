// Stand-in for the com.mirego.pilot components: written from the app's callers; not the original.
package com.mirego.pilot.components.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.mirego.pilot.components.PilotImageResource

/**
 * Gives the painter that draws a bundled image; the app implements it.
 */
interface PilotImageResourceProvider {
    @Composable
    fun painterForResource(resource: PilotImageResource): Painter
}
