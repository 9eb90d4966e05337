/*
 * Shows a card-number field that marks each entry valid or invalid as the user types, and saves a
 * valid number through UserController when the save control is tapped. The init block inflates the
 * layout, injects the controllers and wires the text watchers. Each text change re-checks the
 * number and replaces the save control's click listener, so only the latest edit decides whether a
 * tap saves. setSource wires the no-card link, and setAirMilesSavedListener sets who is told after
 * a save is confirmed.
 */
package com.pelranex.account

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.mirego.circumflex.LocalizedStringSource
import com.mirego.coffeeshop.util.textwatcher.TextWatcherAdapter
import com.mirego.itch.core.ItchInjectable
import com.pelranex.AndroidScope
import com.pelranex.R
import com.pelranex.controller.AnalyticsController
import com.pelranex.controller.UserController
import com.pelranex.core.LocalizedString
import com.pelranex.databinding.ViewNoAirmilesBinding
import com.pelranex.service.analytics.AirMilesCardSavedSource
import com.pelranex.service.analytics.NoAirmilesSource
import com.pelranex.util.AirMilesUtil
import com.squareup.picasso.Picasso

@ItchInjectable
class NoAirMilesView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Optional; while null, a confirmed save is still tracked but nobody is notified.
     */
    private var airMilesSavedListener: AirMilesSavedListener? = null

    /**
     * These lateinit controllers are filled by the inject call in init; reading one before
     * injection throws UninitializedPropertyAccessException.
     */
    lateinit var userController: UserController

    lateinit var localizedStringSource: LocalizedStringSource

    lateinit var analyticsController: AnalyticsController

    private val binding: ViewNoAirmilesBinding

    init {
        // Passing this with attach true makes the inflated layout children of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_no_airmiles, this, true)
        // Injection runs before the watchers are added, so any listener that later uses the
        // controllers finds them set.
        AndroidScope.get().inject(this)
        setupTextWatcher(binding.airmilesSaveHome)

        // Starts dimmed with no click listener, so tapping before any valid entry does nothing.
        binding.airmilesSaveHome?.alpha = 0.5f
    }


    /**
     * The click handler captures source so analytics records which screen the tap came from; a
     * later call replaces the listener.
     */
    fun setSource(source: NoAirmilesSource) {
        binding.included.noAirMiles.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                analyticsController.trackNoAirMilesClicked(source)
                CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(localizedStringSource.get(LocalizedString.NO_AIRMILES_URL)))
            }
        })
    }

    fun setAirMilesSavedListener(airMilesSavedListener: AirMilesSavedListener) {
        this.airMilesSavedListener = airMilesSavedListener
    }

    /**
     * Two watchers are added to the field; they run in the order added, so AirMilesTextWatcher
     * sees each change before the validity check below.
     */
    private fun setupTextWatcher(saveButton: View?) {
        binding.airmilesNumber?.addTextChangedListener(AirMilesTextWatcher())

        binding.airmilesNumber?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                // Spaces are removed before validation, e.g. "1234 5678" becomes "12345678", so
                // grouped and ungrouped input validate alike.
                val cardNumber = s!!.toString().replace(" ", "")
                if (AirMilesUtil.isValidCardNumber(cardNumber)) {
                    Picasso.get().load(R.drawable.ic_good)
                            .into(binding.airmilesValidity)
                    saveButton?.alpha = 1.0f

                    saveButton?.setOnClickListener(object: View.OnClickListener {
                        override fun onClick(view: View?) {
                            // Re-reads the field when tapped and strips spaces the same way,
                            // rather than reusing the value checked when the listener was set.
                            userController.setAirMilesNumber(binding.airmilesNumber?.text.toString().replace(" ", ""))

                            // Checks the stored state once after saving; only a true result tracks
                            // the save with the MyOffers source and notifies the listener.
                            userController.hasAirMilesNumber().first().subscribe { _, hasAirMilesNumber ->
                                if(hasAirMilesNumber) {
                                    analyticsController.trackAirMilesCardSaved(AirMilesCardSavedSource.MyOffers)
                                    airMilesSavedListener?.airMilesSaved()
                                }
                            }
                        }
                    })
                } else {
                    Picasso.get().load(R.drawable.ic_error).into(binding.airmilesValidity)
                    saveButton?.alpha = 0.5f
                    // An invalid card number cannot be saved, so the button does nothing
                    saveButton?.setOnClickListener { }
                }
                // Empty text hides the validity icon, so a cleared field shows neither the valid
                // nor the error icon.
                if (s.isEmpty()) {
                    binding.airmilesValidity?.visibility = View.GONE
                } else {
                    binding.airmilesValidity?.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Setting empty text fires the watchers, which hide the icon and re-evaluate the save control.
     */
    fun clearText() {
        binding.airmilesNumber?.setText("")
    }

    interface AirMilesSavedListener {
        fun airMilesSaved()
    }
}
