/*
 * Builds the Intent that starts ProfileActivity through a fixed chain: shouldFocusAirMiles, then
 * shouldFocusPostalCode, then build. Each step returns a type that offers only the next call, so
 * neither flag can be skipped, matching the injector's need for both.
 */
package com.pelranex.account

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

class `ProfileActivity$$IntentBuilder`(context: Context) {

    private val bundler: Bundler
    private var intent: Intent

    init {
        this.bundler = Bundler.create()
        this.intent = Intent(context, ProfileActivity::class.java)
    }

    inner class AfterSettingShouldFocusAirMiles {

        fun shouldFocusPostalCode(shouldFocusPostalCode: Boolean): AllSet {
            bundler.put("shouldFocusPostalCode", shouldFocusPostalCode)
            return AllSet()
        }
    }

    inner class AllSet {

        /**
         * Copies the collected extras into the same Intent on each call.
         */
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }

    fun shouldFocusAirMiles(shouldFocusAirMiles: Boolean): AfterSettingShouldFocusAirMiles {
        bundler.put("shouldFocusAirMiles", shouldFocusAirMiles)
        return AfterSettingShouldFocusAirMiles()
    }
}
