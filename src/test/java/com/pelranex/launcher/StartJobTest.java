package com.pelranex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelranex.AndroidScope;
import com.pelranex.CoreScope;
import com.pelranex.R;
import com.pelranex.main.MainSectionsActivity;
import com.pelranex.splash.SplashScreenActivity;
import com.pelranex.tutorial.TutorialActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.server.StandInServer;

/**
 * The start job: the splash runs the start-up against the stand-in server, then the first run goes
 * through the tutorial to the main screen. In maintenance, or with the server gone, it stays.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartJobTest {
    private final StandInServer server = new StandInServer();
    private String serverUrl;

    @Before
    public void freshProcess() throws Exception {
        // The scopes live as long as the process; every test starts the app as a new process.
        set(CoreScope.class, "instance", null);
        set(AndroidScope.class, "instance", null);
        set(AndroidScope.class, "reentryBarrier", new AtomicBoolean(false));
        serverUrl = server.start();
    }

    private SplashScreenActivity launch() throws Exception {
        Launcher.installProviders(RuntimeEnvironment.getApplication());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Settle.run(1500, () -> "");
        return splash;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstRunGoesFromTheSplashThroughTheTutorialToTheMainScreen() throws Exception {
        SplashScreenActivity splash = launch();

        Intent tutorialIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), tutorialIntent.getComponent().getClassName());

        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, tutorialIntent).setup().get();
        tutorial.findViewById(R.id.tutorial_skip_btn).performClick();
        Settle.run(0, () -> "");
        assertEquals(MainSectionsActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void maintenanceKeepsTheSplash() throws Exception {
        server.setMaintenance(true);
        SplashScreenActivity splash = launch();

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
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_internet_message),
                ((TextView) banner.findViewById(R.id.connectivity_tv)).getText().toString());
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
