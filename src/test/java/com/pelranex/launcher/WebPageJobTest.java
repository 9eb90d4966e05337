/*
 * Follows the account creation's terms link into the in-app browser and checks its title and the
 * address it loaded. The chain goes from the main screen to login, then account creation, then the
 * browser. Each activity is built from the intent its predecessor recorded, so every step needs
 * the step before it to have started an activity.
 */
package com.pelranex.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.pelranex.R;
import com.pelranex.account.CreateAccountActivity;
import com.pelranex.account.LoginActivity;
import com.pelranex.shoppinglist.WebBrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Web pages in the app: the account creation's terms link opens the in-app browser on the terms'
 * address, under the app's name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WebPageJobTest extends AppProcess {

    @Test
    public void theTermsLinkShowsItsPage() throws Exception {
        launchToTheMainScreen().navigateToLogin(null);
        // mainController.get() gives the main activity, whose recorded intent for login is built
        // into a running LoginActivity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(mainController.get()).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.login_create_account).performClick();
        CreateAccountActivity create = Robolectric.buildActivity(CreateAccountActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        create.findViewById(R.id.tv_read_terms).performClick();
        // The terms intent is captured before any browser exists, and building the browser from it
        // tests the intent's extras.
        Intent terms = shadowOf(create).getNextStartedActivity();

        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, terms).setup().get();

        // The title must be the app's name, not the page's.
        assertEquals(create.getString(R.string.app_name), browser.getSupportActionBar().getTitle().toString());
        assertEquals(create.getString(R.string.create_account_read_terms_and_conditions_url),
                shadowOf((WebView) browser.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
