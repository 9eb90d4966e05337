/*
 * Checks how the app starts: from the splash to the tutorial and then the main screen on a first
 * run, straight to the main screen on a second, and staying on the splash when the server is in
 * maintenance or not answering. Each started activity is read from Robolectric's record of started
 * intents and then built from that intent, since nothing is started for real.
 */
package com.pelranex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelranex.R;
import com.pelranex.main.MainSectionsActivity;
import com.pelranex.sections.Sections;
import com.pelranex.splash.SplashScreenActivity;
import com.pelranex.tutorial.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInServer;

/**
 * The start job: the splash runs the start-up against the stand-in server, then the first run goes
 * through the tutorial to the main screen. In maintenance, or with the server gone, it stays.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartJobTest extends AppProcess {

    @Test
    public void firstRunGoesFromTheSplashThroughTheTutorialToTheMainScreen() throws Exception {
        // launch() is taken to return the splash once its start-up has run; the tests read its
        // next started activity right after.
        SplashScreenActivity splash = launch();

        Intent tutorialIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), tutorialIntent.getComponent().getClassName());

        // setup() takes the tutorial through create, start and resume, so its skip button exists
        // and can be clicked.
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, tutorialIntent).setup().get();
        tutorial.findViewById(R.id.tutorial_skip_btn).performClick();
        // Lets the work posted by the skip run, so that the intent for the main screen is recorded
        // before it is read.
        Settle.run(0, () -> "");
        Intent mainIntent = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(MainSectionsActivity.class.getName(), mainIntent.getComponent().getClassName());

        MainSectionsActivity main = Robolectric.buildActivity(MainSectionsActivity.class, mainIntent).setup().get();
        // At least a second of settling lets the main activity attach its home section, which is
        // found by tag as the section number.
        Settle.run(1000, () -> "");
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(String.valueOf(Sections.HOME)).isVisible());
    }

    @Test
    public void aSecondRunGoesStraightToTheMainScreen() throws Exception {
        launchToTheMainScreen();
        // A fresh process has to run the application's onCreate by hand. The second splash must
        // then skip the tutorial on state kept from the first run.
        newProcess();
        RuntimeEnvironment.getApplication().onCreate();

        SplashScreenActivity splash = launch();

        assertEquals(MainSectionsActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void maintenanceKeepsTheSplash() throws Exception {
        server.setMaintenance(true);
        SplashScreenActivity splash = launch();

        // No started activity and no finishing together mean the splash stays up.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void withoutTheServerTheSplashShowsItsNoInternetBanner() throws Exception {
        // The app still points at the server's address, where nothing answers now.
        server.stop();
        System.setProperty(StandInServer.URL_PROPERTY, serverUrl);
        SplashScreenActivity splash = launch();

        assertNull(shadowOf(splash).getNextStartedActivity());
        View banner = splash.findViewById(R.id.connectivity_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner's text is compared with the app's own string resource, so the check follows
        // the string in any locale.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_internet_message),
                ((TextView) banner.findViewById(R.id.connectivity_tv)).getText().toString());
    }
}
