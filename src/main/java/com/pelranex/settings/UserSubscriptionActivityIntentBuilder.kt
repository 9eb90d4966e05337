/*
 * Builds an Intent for UserSubscriptionActivity. No setters exist, so build adds the extras of an
 * empty bundler.
 */
package com.pelranex.settings

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

class `UserSubscriptionActivity$$IntentBuilder`(context: Context) {
    private val bundler: Bundler = Bundler.create()
    private val intent: Intent = Intent(context, UserSubscriptionActivity::class.java)

    fun build(): Intent {
        intent.putExtras(bundler.get())
        return intent
    }
}
