package com.pelranex.webview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mirego.coffeeshop.util.StringUtil
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage
import com.pelranex.AndroidScope
import com.pelranex.R
import com.pelranex.databinding.CustomWebViewBinding

/**
 * Both anchors are matched with contains on each finished page URL, so they count anywhere in the
 * URL.
 */
private const val LOGOUT_ANCHOR = "#logout"
private const val BACK_ANCHOR = "#go-to-app"
/**
 * Page JavaScript reaches the share object under this name.
 */
private const val SHARE_HANDLER = "AndroidShareHandler"
private const val URL = "url"

/**
 * This web view fragment is used to hold a headless webapp.
 *
 * It takes only one argument, namely the url of the webapp you want to display.
 *
 * It also handles the cookies forwarding between the native mobile app and the web app (necessary for the mobile app and web processes to share the same loyalty session).
 */
@ItchInjectable
class CustomWebViewFragment : Fragment() {
    private lateinit var binding: CustomWebViewBinding
    internal lateinit var keyValueStorage: SCRATCHKeyValueStorage
    private lateinit var webView: WebView

    companion object {
        /**
         * Creates the fragment that displays the web app at the given url
         */
        fun newInstance(url: String?): CustomWebViewFragment {
            val fragment = CustomWebViewFragment()

            val args = Bundle()
            args.putString(URL, url)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The action bar is hidden here and in onStart, and shown again in onStop. It comes back
        // whenever the fragment leaves the screen.
        displayFullUpperNavigationBar(false)
    }

    override fun onStart() {
        super.onStart()
        displayFullUpperNavigationBar(false)
    }

    override fun onStop() {
        super.onStop()
        displayFullUpperNavigationBar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must come first, because openWebPage reads keyValueStorage.
        AndroidScope.get().inject(this)
        // If the argument is missing, an empty URL is loaded.
        val url = arguments?.getString(URL) ?: ""
        bindWebView(inflater, container)
        // Saved state is restored into the new WebView before the URL below is loaded.
        restoreIfNeeded(savedInstanceState)
        setupWebView()
        // The interface is added before loadUrl, so the first page already sees the handler.
        setAndroidShareHandler()
        openWebPage(url)
        return binding.root
    }

    private fun bindWebView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_web_view, container, false)
        webView = binding.myWebView
    }

    private fun restoreIfNeeded(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState)
        }
    }

    private fun setupWebView() {
        enableWebViewSettings(webView)
        acceptCookiesSettings(webView)
        setWebClients()
    }

    private fun openWebPage(url: String) {
        // The cookie is set before loadUrl, so the first request already carries it.
        loadLoyaltyIDCookie(url)
        webView.loadUrl(url)
    }

    private fun enableWebViewSettings(webView: WebView) {
        webView.settings.apply {
            // JavaScript must be enabled for the page to call the share handler.
            javaScriptEnabled = true
            domStorageEnabled = true
        }
    }

    private fun acceptCookiesSettings(webView: WebView) {
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)
    }

    private fun setWebClients() {
        webView.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The cookie is saved before the anchor checks. On a logout page, any value
                    // copied here is then removed by logout.
                    url?.let{
                        saveLoyaltyIDCookie(it)
                        when {
                            // The checks run in order, so a URL with both anchors only logs out,
                            // and logout also goes back.
                            url.contains(LOGOUT_ANCHOR) -> logout()
                            url.contains(BACK_ANCHOR) -> goBackToHomeSection()
                        }
                    }
                }
            }
            webChromeClient = WebChromeClient()
        }
    }

    private fun logout() {
        deleteLoyaltyIDCookie()
        goBackToHomeSection()
    }

    private fun deleteLoyaltyIDCookie() {
        // Only the native copy is removed; the cookie in CookieManager is left as it is.
        if(keyValueStorage.contains("loyaltyId")) keyValueStorage.remove("loyaltyId")
    }

    /**
     * Open back the home section when you arrive at the end of web flow.
     */
    private fun goBackToHomeSection() {
        activity?.onBackPressed()
    }

    /**
     * Used to forward the Cookies from the native side to the webview side:
     * Forwarding the cookie saved on the native side to the webview side
     * to do so, we use the value saved via saveLoyaltyIDCookie
     */
    private fun loadLoyaltyIDCookie(url: String) {
        val cookieManager = CookieManager.getInstance()
        val cookieValue = keyValueStorage.getString("loyaltyId", "")
        val hasAcookieValue = !StringUtil.isNullOrEmpty(cookieValue)
        val wasCookieAlreadySetInPreviousWebView = !StringUtil.isNullOrEmpty(getCookie(url, "loyaltyId"))
        // The native value is used only when the WebView has no loyaltyId cookie for this URL. An
        // existing web cookie is never overwritten.
        if(!wasCookieAlreadySetInPreviousWebView && hasAcookieValue)
            cookieManager.setCookie(url, "loyaltyId=$cookieValue")
    }

    /**
     * Used to forward the Cookies from the webview side to the native side:
     * Forwarding the cookie saved on the webview side to the mobile native side
     * This is necessary to have the cookies saved when the user leaves the webflow (on the webview side) and he goes back to the native side
     */
    private fun saveLoyaltyIDCookie(url: String) {
        val hasAcookieInNativeSide = !StringUtil.isNullOrEmpty(keyValueStorage.getString("loyaltyId", ""))
        val cookieValueInWebSide = getCookie(url, "loyaltyId")
        val hasAcookieInWebSide = !StringUtil.isNullOrEmpty(cookieValueInWebSide)
        // The value is copied only while native storage is empty, so a later web value never
        // replaces the stored one.
        if(!hasAcookieInNativeSide && hasAcookieInWebSide) keyValueStorage.putString("loyaltyId", cookieValueInWebSide)
    }

    /**
     * This returns the text after the first '=' of the first pair whose name is cookieName, or null
     * if there is no such pair. Example: "a=1; loyaltyId=42" gives "42".
     */
    private fun getCookie(url: String, cookieName: String): String? {
        val cookieManager = CookieManager.getInstance()
        val cookies: String? = cookieManager.getCookie(url)
        cookies?.let{
            val pairs = it.split(Regex(";")).toTypedArray()
            for (pair in pairs) {
                if (pair.contains("=") && pair.trim().substringBefore("=") == cookieName) {
                    return pair.substringAfter("=")
                }
            }
        }
        return null
    }

    /**
     * Show or hide the upper navigation bar in the whole app
     */
    private fun displayFullUpperNavigationBar(show: Boolean) {
        // The host must be an AppCompatActivity; a missing action bar is ignored.
        val actionbar = (activity as AppCompatActivity).supportActionBar
        if (show)
            actionbar?.show()
        else
            actionbar?.hide()
    }

    /**
     * WebView side:
     * set the WebView to allow native app android sharing feature
     */
    private fun setAndroidShareHandler() {
        webView.addJavascriptInterface(JavaScriptShareInterface(), SHARE_HANDLER)
    }

    /**
     * Native side:
     * Method used to share some text to the android natif sharing system
     */
    inner class JavaScriptShareInterface {
        @JavascriptInterface
        fun share(title: String?, shareUrl: String?, description: String?) {
            val sendIntent: Intent = Intent().apply {
                // Example: description "Deal" and shareUrl "u" give "Deal\n\nu". A null argument
                // appears as the text "null".
                val message = "$description\n\n$shareUrl"
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_SUBJECT, title)
                putExtra(Intent.EXTRA_TEXT, message)
                type = "text/plain"
            }
            // A null title leaves the chooser with its default title.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
    }
}
