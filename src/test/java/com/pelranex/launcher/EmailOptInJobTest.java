package com.pelranex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

import com.pelranex.EmailOptInDialogFragment;
import com.pelranex.R;
import com.pelranex.main.MainSectionsActivity;
import com.pelranex.movetoscratch.analytics.SCRATCHLoggingFirebaseTracker;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The newsletter opt-in: not asked of a visitor; the seeded account, which has not answered, is
 * asked on the home tab once logged in (the dialog's screen view is tracked), subscribes, and the
 * next start does not ask again. Then its rule: closing the dialog is an answer too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h780dp")
public class EmailOptInJobTest extends AppProcess {
    private static final String EMAIL = "marie.tremblay@example.com";

    @Test
    public void theAccountIsAskedOnceAndSubscribes() throws Exception {
        MainSectionsActivity main = launchToTheMainScreen();
        assertNull(optIn(main));

        DialogFragment optIn = optIn(logInAndStartAgain(main));
        assertNotNull(optIn);
        assertTrue(ShadowLog.getLogsForTag(SCRATCHLoggingFirebaseTracker.class.getName()).stream()
                .anyMatch(log -> log.msg.equals("event screen_view{screen_name=EmailOptIn}")));
        optIn.requireView().findViewById(R.id.subscribe_button).performClick();
        Settle.run(500, () -> "");

        assertEquals("true", newsletterAnswer());
        assertNull(optIn(startAgain()));
    }

    @Test
    public void closingTheOptInAnswersIt() throws Exception {
        DialogFragment optIn = optIn(logInAndStartAgain(launchToTheMainScreen()));
        optIn.requireDialog().getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        optIn.requireDialog().getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Settle.run(500, () -> "");

        assertEquals("false", newsletterAnswer());
        assertNull(optIn(startAgain()));
    }

    /** Logs the seeded account in from the Lists tab, then starts the app again, logged in. */
    private MainSectionsActivity logInAndStartAgain(MainSectionsActivity main) throws Exception {
        logInFromTheListsTab(main);
        return startAgain();
    }

    /** A new process of the app: the splash goes straight to the main screen. */
    private MainSectionsActivity startAgain() throws Exception {
        newProcess();
        RuntimeEnvironment.getApplication().onCreate();
        MainSectionsActivity main = Robolectric.buildActivity(MainSectionsActivity.class, shadowOf(launch()).getNextStartedActivity()).setup().get();
        Settle.run(1000, () -> "");
        return main;
    }

    private static DialogFragment optIn(MainSectionsActivity main) {
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(EmailOptInDialogFragment.fragmentTag);
    }

    /** The newsletter segment the notification service holds for the account. */
    private String newsletterAnswer() throws Exception {
        try (InputStream in = new URL(serverUrl + "/carma/lists/iga-notifications/users/" + EMAIL).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONObject("namedProperties").getString("segmentNewsletterActive");
        }
    }
}
