/*
 * Drives the settings screen. onCreate inflates the binding, reads the two language labels, wires
 * the validity row and toolbar, and hides the language controls when the controller does not offer
 * that setting. Each resume rebuilds the screen through setupUi, which fills the language spinner
 * only while it is visible, refreshes the profile before listening to notification segments, and
 * shows the current validity period. Choosing a different language updates the locale, refreshes
 * settings and restarts the process. The validity dialog calls back into setupUi and sets the
 * restart flag.
 */
package com.pelranex.settings

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.jakewharton.processphoenix.ProcessPhoenix
import com.mirego.circumflex.LocalizedStringSource
import com.mirego.coffeeshop.util.locale.LocaleHelper
import com.mirego.itch.core.ItchInjectable
import com.pelranex.BaseActivity
import com.pelranex.R
import com.pelranex.controller.AccountController
import com.pelranex.controller.AnalyticsController
import com.pelranex.controller.NotificationsController
import com.pelranex.controller.PopupController
import com.pelranex.controller.SettingsController
import com.pelranex.controller.impl.UserSettingType
import com.pelranex.controller.viewdata.NotificationSegmentViewData
import com.pelranex.core.LocalizedString
import com.pelranex.databinding.ActivitySettingsBinding
import com.pelranex.more.NotificationItemView
import com.pelranex.multiscreen.MultiScreenActivityDelegate
import com.pelranex.popup.PriceValidityPeriodDialog
import com.pelranex.service.LanguageService
import com.pelranex.service.analytics.Screen
import com.pelranex.splash.SplashScreenActivity

import java.util.ArrayList
import java.util.Locale

@ItchInjectable
class SettingsActivityDelegate(baseActivity: BaseActivity) : MultiScreenActivityDelegate(baseActivity) {
    lateinit var binding: ActivitySettingsBinding

    lateinit var settingsController: SettingsController

    lateinit var analyticsController: AnalyticsController

    lateinit var languageService: LanguageService

    lateinit var notificationsController: NotificationsController

    lateinit var accountController: AccountController

    lateinit var popupController: PopupController

    lateinit var localizedStringSource: LocalizedStringSource

    /**
     * Spinner items are compared against these labels, so they must be set in onCreate before
     * doOnResume calls setupUi.
     */
    lateinit var english: String
    lateinit var french: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTransition()

        binding = DataBindingUtil.setContentView(baseActivity, R.layout.activity_settings)
        english = getString(R.string.language_english)
        french = getString(R.string.language_french)

        binding.settingValidity.setOnClickListener { onValidityClicked() }

        setSupportActionBar(binding.settingsToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        checkLanguageConfig()
    }

    /**
     * The visibility set here is what setupUi checks to decide whether to build the spinner at
     * all.
     */
    private fun checkLanguageConfig() {
        val availableSettings = settingsController.availableSettings()
        if (!availableSettings.contains(UserSettingType.LANGUAGE)) {
            binding.settingsLanguageSpinner.visibility = View.GONE
            binding.settingsLanguageLabel.visibility = View.GONE
            binding.settingsLanguageSeparator.visibility = View.GONE
        }
    }

    private fun setupUi() {
        if (binding.settingsLanguageSpinner.visibility == View.VISIBLE) {
            binding.settingsLanguageSpinner.adapter = ArrayAdapter<String>(context, R.layout.language_spinner_item, languageList)

            loadLanguage(binding.settingsLanguageSpinner)

            binding.settingsLanguageSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Any item other than the English label maps to CANADA_FRENCH; for example,
                    // position 0 in a list ordered French first gives CANADA_FRENCH.
                    val locale: Locale = if (english == binding.settingsLanguageSpinner.getItemAtPosition(position)) {
                        Locale.CANADA
                    } else {
                        Locale.CANADA_FRENCH
                    }

                    // When user touches the spinner, Android trigger an onItemSelected event even if selection did not
                    // change. So we make sure something changed to perform an expensive refresh of all the application.
                    if (locale.language != languageService.getLanguage()) {
                        LocaleHelper.setLocale(context, locale)
                        settingsController.refreshSettings()

                        // Inform the localizedStringSource to use the new language and display changes.
                        localizedStringSource.currentLocale = locale.language
                        // Rebuilds the spinner, segment rows and validity text under the new
                        // language while the delayed restart is pending.
                        setupUi()

                        // Hard restart of application.
                        hardRestartApplication()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }

        // Refresh the profile first, then watch the notification segments.
        subscribeOnce(accountController.refreshProfile()) { _, _ ->
            subscribe(notificationsController.notificationsSegments) { _, segments ->
                if (!segments.isNullOrEmpty()) {
                    // Clearing before adding keeps repeated emissions from duplicating rows; a
                    // null or empty emission leaves the previous rows in place.
                    binding.itemRoot.removeAllViews()
                    for (i in segments.indices) {
                        // Every row except the last gets a separator; three segments give true,
                        // true, false.
                        binding.itemRoot.addView(createItemView(segments[i], i < segments.size - 1))
                    }
                }
            }
        }

        binding.settingsValidityValue.text = settingsController.currentValidityPeriod()
    }

    internal fun createItemView(notificationSegmentViewData: NotificationSegmentViewData, showSeparator: Boolean?): View {
        // The `!!` throws on a null flag; the caller in this class always passes a non-null
        // Boolean.
        val itemView = NotificationItemView(this.baseActivity, showSeparator!!)
        itemView.updateWithData(notificationSegmentViewData)
        return itemView
    }

    private fun hardRestartApplication() {
        val appContext = context.applicationContext

        Toast.makeText(appContext, localizedStringSource.get(LocalizedString.ANDROID_RESTART_APPLICATION), Toast.LENGTH_LONG).show()
        // Handler() uses the calling thread's looper; the 500 ms delay lets the toast show before
        // ProcessPhoenix relaunches the app at SplashScreenActivity.
        Handler().postDelayed({
            // Recreate the app
            val intent = Intent(appContext, SplashScreenActivity::class.java)
            ProcessPhoenix.triggerRebirth(appContext, intent)
        }, 500)
    }

    /**
     * The current locale's language comes first: "en" gives [english, french], and any other
     * language gives [french, english].
     */
    private val languageList: List<String>
        get() {
            val items = ArrayList<String>()

            val locale = LocaleHelper.getLocale(context)

            if (locale.language == "en") {
                items.add(english)
                items.add(french)
            } else {
                items.add(french)
                items.add(english)
            }
            return items
        }

    override fun doOnResume() {
        super.doOnResume()
        setupUi()
        // A screen view is tracked on every resume, not only on creation.
        analyticsController.trackScreenView(Screen.Settings)
    }

    /**
     * The index comes from the same ordering as languageList. With "fr" or "en", the selected item
     * is at index 0. With another language such as "de", the list starts with French but English
     * is selected at index 1.
     */
    private fun loadLanguage(languageSpinner: Spinner) {
        val locale = LocaleHelper.getLocale(context)
        if ("fr" == locale.language) {
            languageSpinner.setSelection(languageList.indexOf(french))
        } else {
            languageSpinner.setSelection(languageList.indexOf(english))
        }
    }

    internal fun onValidityClicked() {
        val priceValidityPeriodDialog = PriceValidityPeriodDialog(context, popupController)
        priceValidityPeriodDialog.setListener(object : PriceValidityPeriodDialog.Listener {
            override fun onRefreshNeeded() {
                setupUi()
                // The flag is set after setupUi, so the refreshed validity value is already shown
                // when the restart is recorded.
                setRestartNeededFlag()
            }
        })
        priceValidityPeriodDialog.show()
    }

    /**
     * An empty hook run in onCreate before the content view is set; subclasses cannot override it
     * because it is not open.
     */
    protected fun setTransition() {}
}
