// Stand-in for the com.mirego.pilot components: written from the app's callers; not the original.
package com.mirego.pilot.components

/**
 * An image bundled with the app; the app's image enums implement it.
 */
interface PilotImageResource
