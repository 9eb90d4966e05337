/*
 * Supplies Compose painters for image resources by looking each one up in resourceMap and invoking
 * its stored composable factory. Resources of any other type are rejected with
 * IllegalArgumentException.
 */
package com.pelranex.foodjourney

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

import com.mirego.pilot.components.PilotImageResource
import com.mirego.pilot.components.ui.PilotImageResourceProvider
import com.pelranex.foodjourney.common.resource.FoodJourneyImageResource

class FoodJourneyImageResourceProvider : PilotImageResourceProvider {

    @Composable
    override fun painterForResource(resource: PilotImageResource): Painter {
        if (resource !is FoodJourneyImageResource) {
            throw IllegalArgumentException("Unsupported image resource: $resource")
        }

        return resourceMap.getValue(resource)()
    }

}
