package com.pelranex.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.pelranex.AndroidScope;
import com.pelranex.CoreScope;
import com.pelranex.R;
import com.pelranex.account.LoginActivity;
import com.pelranex.main.MainSectionsActivity;
import com.pelranex.splash.SplashScreenActivity;
import com.pelranex.tutorial.TutorialActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.server.StandInServer;

/**
 * Each test is a new process of the app, started from its launcher activity against a fresh
 * stand-in server.
 */
abstract class AppProcess {
    final StandInServer server = new StandInServer();
    String serverUrl;
    /** The main screen that launchToTheMainScreen reached, to pause, resume or hand new intents to. */
    ActivityController<MainSectionsActivity> mainController;

    @Before
    public void freshProcess() throws Exception {
        newProcess();
        serverUrl = server.start();
    }

    /** The scopes live as long as the process; the app's stored preferences stay. */
    static void newProcess() throws Exception {
        set(CoreScope.class, "instance", null);
        set(AndroidScope.class, "instance", null);
        set(AndroidScope.class, "reentryBarrier", new AtomicBoolean(false));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    SplashScreenActivity launch() throws Exception {
        Launcher.installProviders(RuntimeEnvironment.getApplication());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Settle.run(1500, () -> "");
        return splash;
    }

    /** The first run: the splash, the tutorial skipped, then the main screen once it has settled. */
    MainSectionsActivity launchToTheMainScreen() throws Exception {
        return launchToTheMainScreen(() -> { });
    }

    /** The first run, with something done once the tutorial is skipped and before the main screen starts. */
    MainSectionsActivity launchToTheMainScreen(Runnable beforeTheMainScreen) throws Exception {
        Intent tutorialIntent = shadowOf(launch()).getNextStartedActivity();
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, tutorialIntent).setup().get();
        tutorial.findViewById(R.id.tutorial_skip_btn).performClick();
        Settle.run(0, () -> "");
        beforeTheMainScreen.run();
        mainController = Robolectric.buildActivity(MainSectionsActivity.class, shadowOf(tutorial).getNextStartedActivity()).setup();
        Settle.run(1000, () -> "");
        return mainController.get();
    }

    /** Logs the seeded account in through the Lists tab's invitation, then lets the app settle. */
    static void logInFromTheListsTab(MainSectionsActivity main) throws Exception {
        Screen screen = new Screen(main, null);
        CatalogJobTest.tap(screen, main, "Lists");
        CatalogJobTest.tap(screen, main, "Sign in");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.login_user_edt)).setText("marie.tremblay@example.com");
        ((EditText) login.findViewById(R.id.login_password_edt)).setText("Epicerie-2024");
        login.findViewById(R.id.login_btn).performClick();
        Settle.run(1000, () -> screen.tree(main));
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
