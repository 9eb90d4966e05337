/*
 * Tests whose assertions read lines that the Firebase tracker class writes to the Android log
 * under its class name, captured by ShadowLog. The first test visits three screens and expects one
 * screen_view line for each of them, plus a view_item line naming a home recipe. The second test
 * starts the app twice in the same JVM and compares the two user id lines.
 */
package com.pelranex.launcher;

import static com.pelranex.launcher.CatalogJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelranex.main.MainSectionsActivity;
import com.pelranex.movetoscratch.analytics.SCRATCHLoggingFirebaseTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Analytics: the screens visited and the home's recipe impressions reach the tracker (which only
 * logs here), and the user's tracking id is the same on every start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AnalyticsJobTest extends AppProcess {

    @Test
    public void theScreensVisitedAndTheirEventsReachTheTracker() throws Exception {
        MainSectionsActivity main = launchToTheMainScreen();
        Screen screen = new Screen(main, null);
        tap(screen, main, "Lists");
        tap(screen, main, "Grocery");

        List<String> logged = logged();
        // The whole log is the failure message, so a missing event can be found.
        assertTrue(logged.toString(), logged.containsAll(List.of("event screen_view{screen_name=Home}",
                "event screen_view{screen_name=ShoppingList}", "event screen_view{screen_name=Grocery}")));
        // A recipe impression is a view_item line that carries the recipe's name.
        assertTrue(logged.toString(), logged.stream().anyMatch(line -> line.startsWith("event view_item{")
                && line.contains("item_name=Spaghetti with tomato sauce")));
    }

    @Test
    public void theTrackingIdIsKeptFromOneStartToTheNext() throws Exception {
        launchToTheMainScreen();
        // Clearing the scopes and rerunning the application's onCreate plays a second start while
        // the stored preferences stay.
        newProcess();
        RuntimeEnvironment.getApplication().onCreate();
        launchToTheMainScreen();

        List<String> ids = logged().stream().filter(line -> line.startsWith("user id ")).collect(Collectors.toList());
        // One user id line per start.
        assertEquals(2, ids.size());
        assertEquals(ids.get(0), ids.get(1));
    }

    /**
     * Returns only the message text of each log entry, in the order it was logged.
     */
    private static List<String> logged() {
        return ShadowLog.getLogsForTag(SCRATCHLoggingFirebaseTracker.class.getName()).stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }
}
