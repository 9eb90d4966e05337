// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.foundation.concurrent.dispatchQueue

/**
 * Only named by the app (Koin key); no member is called.
 */
interface TrikotDispatchQueue
