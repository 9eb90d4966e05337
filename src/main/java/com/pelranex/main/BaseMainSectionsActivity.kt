/*
 * Base activity for the main sections screen that turns incoming intents into navigation: a URI in
 * the intent data, a push notification payload extra, a "selectedTab" extra, and Branch referral
 * parameters. Intents are processed once on first creation and, for later intents, once the
 * activity reaches RESUMED. Branch sessions start in onStart and restart on each new intent.
 * DeepLinkingController receives this activity as its navigation delegate and calls back into the
 * navigateTo methods. Those methods switch sections through mainSectionsDelegate, push fragments
 * into main_fragment_container, or start other activities. A route returned from login is stored
 * and replayed on the next resume.
 */
package com.pelranex.main

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.route.SCRATCHRoute
import com.pelranex.Henson
import com.pelranex.R
import com.pelranex.application.ApplicationSection
import com.pelranex.application.ApplicationSectionController
import com.pelranex.controller.deeplinking.DeepLinkingController
import com.pelranex.controller.deeplinking.external.ExternalDeepLink
import com.pelranex.controller.notifications.PushNotificationController
import com.pelranex.extensions.pushNewFragWithAnimation
import com.pelranex.mealplanner.recipelist.MealPlannerRecipeListFragment
import com.pelranex.multiscreen.BaseMultiScreenActivity
import com.pelranex.order.OrderInfo
import com.pelranex.productdetails.ProductDetailsFragment
import com.pelranex.search.SearchWithFiltersFragment
import com.pelranex.service.CurrencyFormatter
import com.pelranex.shared.CustomUriHandler
import com.pelranex.stores.BaseStoreLocatorActivity
import com.pelranex.viewmodel.DeepLinkingNavigationDelegate
import com.pelranex.webview.CustomWebViewFragment
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * The lateinit fields must be set before onCreate runs, because onCreate uses
 * deepLinkingController and handleNewIntent can reach the other controllers and
 * mainSectionsDelegate; reading one unset throws UninitializedPropertyAccessException.
 */
@ItchInjectable
abstract class BaseMainSectionsActivity : BaseMultiScreenActivity(), DeepLinkingNavigationDelegate {
    companion object {
        private const val PUSH_NOTIFICATION_PAYLOAD_EXTRA = "pushNotificationPayload"

        private val TAG: String = BaseMainSectionsActivity::class.java.name
        private val SIMPLE_DATE_FORMAT =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
    }

    internal lateinit var currencyFormatter: CurrencyFormatter
    internal lateinit var deepLinkingController: DeepLinkingController
    internal lateinit var pushNotificationController: PushNotificationController
    internal lateinit var applicationSectionController: ApplicationSectionController
    protected lateinit var mainSectionsDelegate: MainSectionsActivityDelegate
    /**
     * Holds the route returned by the login screen until doOnResume hands it to the deep linking
     * controller and clears it, so each returned route is handled once.
     */
    private var activityResultDeepLinkRoute: SCRATCHRoute? = null

    /**
     * Public JVM fields; selectedTab keeps the last tab index read from an intent extra.
     */
    @JvmField
    var selectedTab: Int? = null
    @JvmField
    var pushNotificationPayload: PushNotificationPayload? = null

    /**
     * Branch calls this after a session init or reInit; the referral JSON becomes a map for the
     * deep linking controller.
     */
    private val branchReferralInitListener = object : Branch.BranchReferralInitListener {
        override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
            var map: HashMap<String, Any>? = null

            if (referringParams != null) {
                try {
                    // Gson reads the JSON object into a HashMap; if referringParams is null or the
                    // cast fails, map stays null and no deep link is handled.
                    map =
                        Gson().fromJson(referringParams.toString(), HashMap::class.java) as HashMap<String, Any>
                } catch (ignored: ClassCastException) {
                }
            }

            if (map != null) {
                deepLinkingController.handleDeepLinking(map)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so a recreated activity, which has a saved state, does not
        // handle the same launch intent a second time.
        val isActivityBeingCreatedFirstTime = (savedInstanceState == null)
        super.onCreate(savedInstanceState)

        // Must come before handleNewIntent, since handling a deep link calls back into this
        // delegate.
        deepLinkingController.setNavigationDelegate(this)

        if (isActivityBeingCreatedFirstTime) {
            handleNewIntent(intent)
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, passing the current intent's data URI, which onNewIntent keeps up
        // to date.
        Branch.sessionBuilder(this)
            .withCallback(branchReferralInitListener)
            .withData(intent?.data)
            .init()
    }

    override fun doOnResume() {
        super.doOnResume()

        // Replays a route saved from the login result now that the activity is in the foreground.
        activityResultDeepLinkRoute?.let {
            deepLinkingController.handleRoute(it)
            activityResultDeepLinkRoute = null
        }
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)

        Branch.sessionBuilder(this)
            .withCallback(branchReferralInitListener)
            .reInit()

        // Replaces the activity's intent so getIntent, and the Branch init in a later onStart, see
        // the newest one.
        intent = newIntent

        // Intents that arrive before resume wait for a one-shot observer, so navigation only runs
        // once the activity is resumed.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            handleNewIntent(newIntent)
        } else {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event.targetState.isAtLeast(Lifecycle.State.RESUMED)) {
                        // Removing the observer first stops later resumes from handling the same
                        // intent again.
                        lifecycle.removeObserver(this)
                        handleNewIntent(newIntent)
                    }
                }
            })
        }
    }

    /**
     * Deep link navigation handling
     */

    override fun navigateToMyOffers() {
        // Relaunches the main sections activity with a "selectedTab" extra; setSelectedTab reads
        // it from the new intent and switches the section.
        startActivity(
            Henson.with(applicationContext)
                .gotoMainSectionsActivity()
                .selectedTab(
                    applicationSectionController.getSectionTabIndex(ApplicationSection.MY_OFFERS)
                )
                .build()
        )
    }

    override fun navigateToShoppingLists() {
        startActivity(
            Henson.with(applicationContext)
                .gotoMainSectionsActivity()
                .selectedTab(
                    applicationSectionController.getSectionTabIndex(ApplicationSection.SHOPPING_LISTS)
                )
                .build()
        )
    }

    override fun navigateToRecipeList() {
        startActivity(
            Henson.with(applicationContext)
                .gotoRecipeListActivity()
                .build()
        )
    }

    override fun navigateToGrocery() {
        mainSectionsDelegate.changeSection(2)
    }

    override fun navigateToUrl(url: String) {
        CustomUriHandler.startWebBrowserActivity(this, url)
    }

    override fun navigateToStamps(url: String?) {
        // The section is switched first, then the web view fragment is pushed on top of it in the
        // main container.
        mainSectionsDelegate.changeSection(0)
        supportFragmentManager.pushNewFragWithAnimation(
            CustomWebViewFragment.newInstance(url),
            null,
            R.id.main_fragment_container,
        )
    }

    override fun navigateToOrderDetail(route: SCRATCHRoute) {
        startActivity(
            Henson.with(applicationContext)
                .gotoOrderDetailsActivity()
                .orderInfo(buildOrderInfo(route))
                .build()
        )
    }

    override fun navigateToFlyer() {
        mainSectionsDelegate.changeSection(3)
    }

    override fun navigateToStoreLocator() {
        startActivity(
            Henson.with(applicationContext)
                .gotoStoreLocatorActivity()
                .fromModule(BaseStoreLocatorActivity.Module.OTHER)
                .build()
        )
    }


    override fun navigateToMealPlannerCarousel(route: SCRATCHRoute) {
        startActivity(
            Henson.with(this)
                .gotoMealPlannerCarouselActivity()
                .route(route.persistableString)
                .build()
        )
    }

    override fun navigateToMealPlannerWeek(route: SCRATCHRoute) {
        // Switches to section 1 before pushing the recipe list fragment, which receives the route
        // as its persistable string.
        mainSectionsDelegate.changeSection(1)
        val redirectionRouteString = route.persistableString
        supportFragmentManager.pushNewFragWithAnimation(
            MealPlannerRecipeListFragment.newInstance(redirectionRouteString),
            null,
            R.id.main_fragment_container,
        )
    }

    override fun navigateToCart() {
        mainSectionsDelegate.mainSectionsFactory.launchCartActivity(this)
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val loginActivityResult =
        registerForActivityResult(LoginContract()) { route: SCRATCHRoute? ->
            route?.let {
                // A null result leaves any stored route as it is.
                activityResultDeepLinkRoute = it
            }
        }

    override fun navigateToLogin(route: SCRATCHRoute?) {
        loginActivityResult.launch(route)
    }

    override fun navigateToProductDetail(route: SCRATCHRoute) {
        // The loading indicator is shown before the product details fragment is pushed.
        showDelayedLoadingIndicator()
        pushNewFragment(ProductDetailsFragment.newInstance(route))
    }

    override fun navigateToMealPlannerRecipeDetail(recipeDetailRoute: SCRATCHRoute) {
        mainSectionsDelegate.changeSection(1)
        startActivity(
            Henson.with(this)
                .gotoRecipeDetailActivity()
                .route(recipeDetailRoute.persistableString)
                .build()
        )
    }

    override fun navigateToRecipeListWithRedirection(
        recipeListRoute: SCRATCHRoute,
        redirectionRoute: SCRATCHRoute
    ) {
        // Both routes are passed as persistable strings, so the recipe list fragment can redirect
        // after it opens.
        mainSectionsDelegate.changeSection(1)
        val recipeListRouteString = recipeListRoute.persistableString
        supportFragmentManager.pushNewFragWithAnimation(
            MealPlannerRecipeListFragment.newInstance(
                recipeListRouteString,
                redirectionRoute.persistableString
            ),
            null,
            R.id.main_fragment_container,
        )
    }

    override fun navigateToExternalDeepLink(externalDeepLink: ExternalDeepLink) {
        val packageName = externalDeepLink.androidExternalDeepLink.packageName
        val playStoreUrl = externalDeepLink.androidExternalDeepLink.playStoreUrl
        val packageManager: PackageManager = packageManager

        // A missing or disabled package opens the Play Store URL; otherwise the app's launch
        // intent is started.
        if (!isPackageInstalled(packageName, packageManager)) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(playStoreUrl)
                )
            )
        } else {
            startActivity(packageManager.getLaunchIntentForPackage(packageName))
        }
    }

    override fun navigateToProductSearchResults(route: SCRATCHRoute) {
        pushNewFragment(SearchWithFiltersFragment.newInstance(route))
    }

    /**
     * Internal logic
     */
    private fun handleNewIntent(newIntent: Intent?) {
        // The steps run in this order for each intent: the deep link URI, then the push payload,
        // then the tab extra.
        newIntent?.let {
            tryHandleDeepLink(it)
            tryHandlePushNotificationPayload(it)
            setSelectedTab(it)
        }
    }

    private fun buildOrderInfo(route: SCRATCHRoute): OrderInfo {
        // The second path segment is the order id; for segments ["orders", "42"], the id is "42".
        val id = route.pathSegments[1] as String
        val timeSlot = parseDate(route.getParam("timeslotStart"))
        // A revisedPrice that is not numeric throws NumberFormatException, which is not caught
        // here.
        val total = currencyFormatter.formatCurrency(route.getParam("revisedPrice").toDouble())

        return OrderInfo(id, total, timeSlot)
    }

    private fun parseDate(date: String): Date? {
        return try {
            // Every "Z" in the string becomes "+00:00" before parsing; on a ParseException the
            // error is logged and null is returned, so OrderInfo gets no time slot.
            SIMPLE_DATE_FORMAT.parse(date.replace("Z", "+00:00"))
        } catch (e: ParseException) {
            Log.e(TAG, "Unable to parse date", e)
            null
        }
    }

    private fun tryHandlePushNotificationPayload(intent: Intent) {
        // Intents without the payload extra leave pushNotificationPayload unchanged.
        if (!intent.hasExtra(PUSH_NOTIFICATION_PAYLOAD_EXTRA)) return

        // The extra is cast to PushNotificationPayload and stored on the activity before its data
        // goes to the push notification controller.
        pushNotificationPayload =
            intent.extras?.get(PUSH_NOTIFICATION_PAYLOAD_EXTRA) as PushNotificationPayload

        pushNotificationController.handlePushNotificationPayload(pushNotificationPayload!!.data)
    }

    private fun tryHandleDeepLink(intent: Intent) {
        val intentUri = intent.data

        intentUri?.let {
            // Only intents with a data URI reach the deep linking controller, which receives the
            // URI as a string.
            deepLinkingController.handleURI(intentUri.toString())
        }
    }

    private fun setSelectedTab(newIntent: Intent) {
        // The check matters because getInt returns 0 for a missing key, which would otherwise
        // switch to section 0.
        if (!newIntent.hasExtra("selectedTab")) return

        selectedTab = newIntent.extras?.getInt("selectedTab")
        selectedTab?.let { mainSectionsDelegate.changeSection(it) }
    }

    private fun isPackageInstalled(packageName: String?, packageManager: PackageManager): Boolean {
        // A null package name counts as not installed, which leads to the Play Store.
        if (packageName == null) return false

        return try {
            // An installed but disabled app returns false here, just like an unknown package that
            // raises NameNotFoundException.
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
