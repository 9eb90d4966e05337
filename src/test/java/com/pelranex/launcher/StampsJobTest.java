package com.pelranex.launcher;

import static com.pelranex.launcher.CatalogJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.CoreScope;
import com.pelranex.R;
import com.pelranex.controller.impl.NotificationsControllerImpl;
import com.pelranex.main.MainSectionsActivity;
import com.pelranex.main.PushNotificationPayload;
import com.pelranex.sections.Sections;
import com.pelranex.service.StampsNotificationService;
import com.pelranex.service.impl.iga.StampsNotificationSettings;
import com.pelranex.webview.CustomWebViewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stamps web app: the home's Stamps banner opens it in the web view over the main screen, at
 * the address the app builds on the server's stamps host, which serves its page; its first open
 * turns the device's stamps notifications on. Then the rules: the page's back and logout anchors
 * return to the home (logout forgets the loyalty id copied from the page); logged in, the address
 * carries the loyalty card; links on the stamps host and stamps routes open the web app at their
 * page; other paths on that host are not the app's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h2400dp")
public class StampsJobTest extends AppProcess {
    private MainSectionsActivity main;

    @Before
    public void reachTheMainScreen() throws Exception {
        main = launchToTheMainScreen();
    }

    @Test
    public void theStampsBannerShowsTheStampsPage() throws Exception {
        storage().putString(NotificationsControllerImpl.PUSH_TOKEN_KEY, "stamps-device-token");
        tap(new Screen(main, null), main, "Stamps");

        String url = shownUrl();
        assertTrue(url, url.startsWith(serverUrl + "/stamps?webview=true&lang=en-US&utm_source=iga&utm_medium=in_app_link"));
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(page.getContentType().startsWith("text/html"));
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Stamps</h1>"));
        }
        assertTrue(storage().getBoolean("hasOpenStampsAppYet", false));
        // The first open turns the device's stamps notifications on.
        List<StampsNotificationSettings> settings = new ArrayList<>();
        CoreScope.get().get(StampsNotificationService.class).notificationSettings().subscribe(new SCRATCHSubscriptionManager(), settings::add);
        assertTrue(settings.get(settings.size() - 1).isActive());
    }

    @Test
    public void theBackAndLogoutAnchorsReturnToTheHome() throws Exception {
        tap(new Screen(main, null), main, "Stamps");
        finishPage(shownUrl() + "#go-to-app");
        assertTrue(tab(Sections.HOME).isVisible());

        storage().putString("loyaltyId", "80012345678");
        tap(new Screen(main, null), main, "Stamps");
        finishPage(shownUrl() + "#logout");
        assertTrue(tab(Sections.HOME).isVisible());
        assertFalse(storage().contains("loyaltyId"));
    }

    @Test
    public void stampsLinksOpenTheirPage() throws Exception {
        open(serverUrl + "/about");
        assertTrue(shownUrl(), shownUrl().startsWith(serverUrl + "/stamps/about?"));

        open("iga://stamps/gifting/create");
        assertTrue(shownUrl(), shownUrl().startsWith(serverUrl + "/stamps/gifting/create?"));

        finishPage(shownUrl() + "#go-to-app");
        open(serverUrl + "/unknown/page");
        assertTrue(tab(Sections.HOME).isVisible());
    }

    @Test
    public void loggedInTheStampsAddressCarriesTheLoyaltyCard() throws Exception {
        main.navigateToLogin(null);
        DeepLinkJobTest.logIn(this, shadowOf(main).getNextStartedActivity());

        tap(new Screen(main, null), main, "Stamps");

        assertTrue(shownUrl(), shownUrl().endsWith("&os=android&card=80012345678"));
    }

    /** A deep link as an opened push notification brings it (a link to the stamps host is a web address). */
    private void open(String deepLink) throws Exception {
        Intent intent = new Intent(main, MainSectionsActivity.class)
                .putExtra("pushNotificationPayload", new PushNotificationPayload(Collections.singletonMap("deeplink", deepLink)));
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent);
        Settle.run(0, () -> "");
    }

    private String shownUrl() {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
        assertTrue(String.valueOf(shown), shown instanceof CustomWebViewFragment);
        return shadowOf((WebView) shown.requireView()).getLastLoadedUrl();
    }

    /** The web view tells the page it shows has finished loading. */
    private void finishPage(String url) throws Exception {
        WebView webView = (WebView) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container).requireView();
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        Settle.run(0, () -> "");
    }

    private Fragment tab(int section) {
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(section));
    }

    private static SCRATCHKeyValueStorage storage() {
        return CoreScope.get().get(SCRATCHKeyValueStorage.class);
    }
}
