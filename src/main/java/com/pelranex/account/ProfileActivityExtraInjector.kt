/*
 * Copies the two focus flags from the launching extras into a ProfileActivity. It fails fast when
 * either one is absent.
 */
package com.pelranex.account

import com.f2prateek.dart.Dart

object `ProfileActivity$$ExtraInjector` {

    @JvmStatic
    fun inject(finder: Dart.Finder, targetClass: ProfileActivity, target: Any?) {
        // The postal-code extra is read first, so if it is missing, the exception is thrown before
        // either field is set.
        var extra: Any? = finder.getExtra(target, "shouldFocusPostalCode")
        if (extra == null) {
            throw IllegalStateException(
                "Required extra with key 'shouldFocusPostalCode' for field 'shouldFocusPostalCode' was not found. If this extra is optional" + " add '@Nullable' annotation."
            )
        }
        // A non-Boolean extra fails here with ClassCastException.
        targetClass.shouldFocusPostalCode = extra as Boolean
        extra = finder.getExtra(target, "shouldFocusAirMiles")
        if (extra == null) {
            throw IllegalStateException(
                "Required extra with key 'shouldFocusAirMiles' for field 'shouldFocusAirMiles' was not found. If this extra is optional" + " add '@Nullable' annotation."
            )
        }
        targetClass.shouldFocusAirMiles = extra as Boolean
    }
}
