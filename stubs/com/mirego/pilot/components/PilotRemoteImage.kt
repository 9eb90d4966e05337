// Stand-in for the com.mirego.pilot components: written from the app's callers; not the original.
package com.mirego.pilot.components

data class PilotRemoteImage(val url: String, val placeholder: PilotImageResource?)
