/*
 * Builds the Intent that starts PreferencesActivity. The extras are gathered in a Bundler that
 * nothing here fills.
 */
package com.pelranex.settings

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

open class `PreferencesActivity$$IntentBuilder`(context: Context) {
    private val bundler = Bundler.create()
    /**
     * The Intent is created once per builder, so calling build twice returns the same Intent
     * object.
     */
    private val intent = Intent(context, PreferencesActivity::class.java)

    fun build(): Intent {
        intent.putExtras(bundler.get())
        return intent
    }
}
