// Stand-in for the com.mirego.pilot components: written from the app's callers; not the original.
package com.mirego.pilot.components.content

import com.mirego.pilot.components.PilotImageResource

data class PilotLocalImageContent(val resource: PilotImageResource)
