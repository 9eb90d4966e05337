// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.foundation.timers

/**
 * Only named by the app (constructor parameter and Koin key); no member is called.
 */
interface TimerFactory
