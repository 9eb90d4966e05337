/*
 * Drives a push message through the running app, then checks both the posted notification and the
 * server's private push state. deviceTokens() reaches into the server object by reflection to see
 * which tokens it stored. Each test pushes with Launcher.push and lets the app settle. It then
 * opens the notification by handing its saved intent to the main activity that is already running.
 * Finally it checks which section fragment is visible.
 */
package com.pelranex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.pelranex.main.MainSectionsActivity;
import com.pelranex.sections.Sections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Field;
import java.util.List;

import standin.server.StandInServer;

/**
 * Push: the device's token reaches the notification service on the server; a message shows the
 * app's notification, and opening it leads the main screen where the message's deep link points.
 * Then the rules: logged out, the token goes to the device's own user of the notification service;
 * a message without a link only opens the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushJobTest extends AppProcess {

    @Test
    public void aPushShowsItsNotificationWhichLeadsToItsLink() throws Exception {
        MainSectionsActivity main = launchToTheMainScreen();
        main.navigateToLogin(null);
        // The login screen that navigateToLogin started is the one logIn drives, so the later
        // token check runs with a logged-in account.
        DeepLinkJobTest.logIn(this, shadowOf(main).getNextStartedActivity());

        Launcher.push("This week's flyer is out", "iga://personalized_flyer");
        Settle.run(0, () -> "");

        // The token must appear somewhere in the server's device users or accounts; on failure,
        // the message is that whole state.
        assertTrue(deviceTokens().toString(), deviceTokens().toString().contains(Launcher.DEVICE_TOKEN));
        List<Notification> posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("This week's flyer is out", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The notification is opened by taking the intent saved in its pending intent and
        // delivering it as a new intent to the running main activity.
        Intent opened = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainSectionsActivity.class.getName(), opened.getComponent().getClassName());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, opened);
        Settle.run(0, () -> "");
        // Section fragments are tagged with their section's value as a string, so the link's
        // target is confirmed by the flyer section's fragment being visible.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(String.valueOf(Sections.FLYER)).isVisible());
    }

    @Test
    public void loggedOutTheTokenGoesToTheDevicesUserAndAPushWithoutLinkOnlyOpensTheApp() throws Exception {
        MainSectionsActivity main = launchToTheMainScreen();

        Launcher.push("Hello", null);
        Settle.run(0, () -> "");

        // A JSONObject with entries prints as {" while an empty one prints as {}, so this check
        // needs a device user on the server as well as the token.
        assertTrue(deviceTokens(), deviceTokens().startsWith("{\"") && deviceTokens().contains(Launcher.DEVICE_TOKEN));
        Notification posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, shadowOf(posted.contentIntent).getSavedIntent());
        Settle.run(0, () -> "");
        // With no link, the app stays on the home section.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(String.valueOf(Sections.HOME)).isVisible());
    }

    /** The push tokens the server's notification service holds, of its device users and accounts. */
    private String deviceTokens() throws Exception {
        // The server keeps these in a private state object: deviceUsers is a JSONObject, and
        // accounts is appended by its own toString, so the result only suits contains and prefix
        // checks.
        Field state = StandInServer.class.getDeclaredField("state");
        state.setAccessible(true);
        Object seed = state.get(server);
        Field users = seed.getClass().getDeclaredField("deviceUsers");
        users.setAccessible(true);
        Field accounts = seed.getClass().getDeclaredField("accounts");
        accounts.setAccessible(true);
        return ((JSONObject) users.get(seed)).toString() + accounts.get(seed);
    }
}
