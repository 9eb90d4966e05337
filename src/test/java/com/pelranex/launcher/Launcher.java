package com.pelranex.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.JobIntentService;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pelranex.CoreScope;
import com.pelranex.fcm.RegistrationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.camera.BarcodeCamera;
import standin.server.StandInServer;

/**
 * Runs the app from its launcher activity, the way a device would, and performs the steps given on the command
 * line. Not a test: its name matches no surefire pattern, so only {@code -Dtest=Launcher} runs it.
 *
 * <pre>
 * mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="tap:Sign in;type:email=a@b.c;back"
 * </pre>
 * Properties: {@code steps} (separated by ';'): {@code tap:<id name or visible text>}, {@code type:<id name>=<text>},
 * {@code action:<id name>} (the keyboard's action key in that field), {@code back}, {@code link:<uri>},
 * {@code scan:<code>} (a barcode before the open camera), {@code scroll:<id name>} (a swipe up over that list, by
 * two thirds of its height), {@code push:<title>[@<deep link>]} (a push message, as FCM hands it to the app's
 * messaging service), {@code notification} (opens the last notification posted), {@code wait:<ms>}; {@code shots}
 * (PNG folder, default target/shots); {@code server=off} (the app's address
 * answers nothing); {@code maintenance=true} (the server reports maintenance).
 * After the start and after each step it prints the screen as a text tree and saves a PNG. A permission that the app
 * asks for is allowed, as by a user who agrees.
 * The application is made only after the stand-in server runs, so the app sees the server's address.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = DeviceViewAnimator.class)
public class Launcher {
    /** The started activities, bottom first; the host's task. */
    private final List<Entry> task = new ArrayList<>();
    private Screen screen;
    private int shot;
    private int toasts;
    /** The permission requests already answered. */
    private final Set<Object> answered = new HashSet<>();
    private int notifications;

    /**
     * Creates the content providers the manifest declares, as the system does when it starts the process.
     * androidx.startup's provider is the one that lets the process lifecycle report foreground and background.
     */
    static void installProviders(Application app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers == null) {
            return;
        }
        for (ProviderInfo provider : info.providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    @Test
    public void run() throws Exception {
        StandInServer server = new StandInServer();
        if (Boolean.getBoolean("maintenance")) {
            server.setMaintenance(true);
        }
        String url = server.start();
        if ("off".equals(System.getProperty("server"))) {
            // As a user meets it: the app's address, where nothing answers.
            server.stop();
            server = null;
            System.setProperty(StandInServer.URL_PROPERTY, url);
            System.out.println("[launcher] no server at " + url);
        } else {
            System.out.println("[launcher] stand-in server at " + url);
        }
        try {
            Application app = RuntimeEnvironment.getApplication();
            installProviders(app);
            screen = new Screen(app, new File(System.getProperty("shots", "target/shots")));
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertNotNull("The manifest has no MAIN/LAUNCHER activity", launch);
            if (!start(launch, -1, null)) {
                fail("The launcher activity " + launch.getComponent() + " does not resolve");
            }
            settleAndFollow(0);
            show("start");
            String steps = System.getProperty("steps", "");
            for (String step : steps.split(";")) {
                if (!step.trim().isEmpty()) {
                    perform(step.trim());
                    show(step.trim());
                }
            }
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    private void perform(String step) throws Exception {
        System.out.println("[launcher] step " + step);
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String argument = colon < 0 ? "" : step.substring(colon + 1);
        long waitMs = 0;
        switch (verb) {
            case "tap":
                tap(argument);
                break;
            case "type":
                int eq = argument.indexOf('=');
                if (eq < 0) {
                    fail("type needs <id name>=<text>: " + step);
                }
                type(argument.substring(0, eq), argument.substring(eq + 1));
                break;
            case "action":
                action(argument);
                break;
            case "back":
                back();
                break;
            case "link":
                link(argument);
                break;
            case "scroll":
                View list = screen.findById(top(), argument);
                if (list == null) {
                    fail("scroll: no visible view with id '" + argument + "'");
                }
                list.scrollBy(0, list.getHeight() * 2 / 3);
                break;
            case "scan":
                if (!BarcodeCamera.show(argument)) {
                    fail("scan: no camera is open");
                }
                break;
            case "push":
                int at = argument.indexOf('@');
                push(at < 0 ? argument : argument.substring(0, at), at < 0 ? null : argument.substring(at + 1));
                break;
            case "notification":
                openNotification();
                break;
            case "wait":
                waitMs = Long.parseLong(argument);
                break;
            default:
                fail("Unknown step " + step + " (tap:, type:, action:, back, link:, scroll:, scan:, push:, notification, wait:)");
        }
        settleAndFollow(waitMs);
    }

    private void tap(String target) {
        View view = screen.find(top(), target);
        if (view == null) {
            fail("tap: no visible view with id or text '" + target + "'");
        }
        if (!screen.tap(view)) {
            fail("tap: '" + target + "' is disabled or nothing on it takes taps");
        }
    }

    private void type(String idName, String text) {
        View view = screen.findById(top(), idName);
        if (view instanceof ViewGroup) {
            // A field in a wrapper (a TextInputLayout): its EditText.
            view = screen.firstEditText((ViewGroup) view);
        }
        if (!(view instanceof TextView)) {
            fail("type: no visible text field with id '" + idName + "'");
        }
        TextView field = (TextView) view;
        field.requestFocus();
        field.setText(text);
        if (field instanceof EditText) {
            ((EditText) field).setSelection(field.length());
        }
    }

    /** The keyboard's action key (Done, Search, Go...) pressed in a text field: the field's editor action. */
    private void action(String idName) {
        View view = screen.findById(top(), idName);
        if (view instanceof ViewGroup) {
            view = screen.firstEditText((ViewGroup) view);
        }
        if (!(view instanceof TextView)) {
            fail("action: no visible text field with id '" + idName + "'");
        }
        TextView field = (TextView) view;
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
    }

    /** The back key goes to the topmost window of the top activity (a dialog, else the activity). */
    private void back() {
        View window = screen.windows(top()).get(0);
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** A link opened from outside the app, e.g. a deep link tapped in a browser. */
    private void link(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!start(intent, -1, null)) {
            fail("link: no activity of the app opens " + uri);
        }
    }

    /**
     * Hands a push message to the app's messaging service (the manifest's MESSAGING_EVENT service) as FCM does: a
     * notification message with its title, its data holding the deep link. FCM gives the device its token before
     * the first message: the service gets it, and the job that the token's registration enqueued runs.
     */
    static void push(String title, String deepLink) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // One service per process of the app (a test's new process has new scopes).
        if (messaging == null || messagingProcess != CoreScope.get()) {
            messagingProcess = CoreScope.get();
            // A new process does not have the last one's work queues (they hold its job scheduler).
            Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
            enqueuers.setAccessible(true);
            ((Map<?, ?>) enqueuers.get(null)).clear();
            ResolveInfo resolved = app.getPackageManager().resolveService(
                    new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
            assertNotNull("The manifest declares no messaging service", resolved);
            messaging = (FirebaseMessagingService) Robolectric.buildService(
                    Class.forName(resolved.serviceInfo.name).asSubclass(Service.class)).create().get();
            messaging.onNewToken(DEVICE_TOKEN);
            runJobs(app);
        }
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", title);
        if (deepLink != null) {
            message.putString("deeplink", deepLink);
        }
        messaging.onMessageReceived(new RemoteMessage(message));
    }

    /** The push token FCM gives this device. */
    static final String DEVICE_TOKEN = "launcher-device-token";
    private static FirebaseMessagingService messaging;
    private static CoreScope messagingProcess;

    /** Runs the enqueued work of the app's job services, as the job scheduler would (the token's registration). */
    private static void runJobs(Application app) throws Exception {
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            // Robolectric's scheduler keeps the job, not its work: the work is the token's, which the host gave.
            Service service = Robolectric.buildService(Class.forName(job.getService().getClassName()).asSubclass(Service.class)).create().get();
            Method work = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
            work.setAccessible(true);
            work.invoke(service, RegistrationService.Companion.newIntent(app, DEVICE_TOKEN));
            scheduler.cancel(job.getId());
        }
    }

    /** Taps the last notification posted: its content intent starts its activity. */
    private void openNotification() {
        List<Notification> posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        if (posted.isEmpty()) {
            fail("notification: none is posted");
        }
        Intent content = shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent();
        if (!start(content, -1, null)) {
            fail("notification: no activity of the app opens " + content);
        }
    }

    /** Lets the app run, then starts what it started and ends what it finished, until nothing more happens. */
    private void settleAndFollow(long minMs) throws Exception {
        Settle.run(minMs, this::snapshot);
        for (int round = 0; round < 20; round++) {
            boolean changed = !task.isEmpty() && allowRequestedPermissions();
            ShadowActivity.IntentForResult next;
            while ((next = nextStarted()) != null) {
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                    // The system's permission dialog, answered by allowRequestedPermissions.
                    continue;
                }
                Entry caller = task.isEmpty() ? null : task.get(task.size() - 1);
                if (!start(next.intent, next.requestCode, caller)) {
                    System.out.println("[launcher] no activity of the app answers " + next.intent
                            + " (on a device: another app, or ActivityNotFoundException)");
                }
                changed = true;
            }
            for (int i = task.size() - 1; i >= 0; i--) {
                if (task.get(i).controller.get().isFinishing()) {
                    end(task.get(i));
                    changed = true;
                }
            }
            if (task.isEmpty()) {
                System.out.println("[launcher] the last activity finished");
                return;
            }
            Entry top = task.get(task.size() - 1);
            if (top.state != State.RESUMED) {
                if (top.state == State.STOPPED) {
                    top.controller.restart();
                }
                top.controller.resume().topActivityResumed(true);
                top.state = State.RESUMED;
                changed = true;
            }
            if (!changed) {
                return;
            }
            Settle.run(0, this::snapshot);
        }
    }

    /** The system's permission dialog, answered by allowing what the top activity asked for; false when it asked for nothing new. */
    private boolean allowRequestedPermissions() {
        Activity activity = top();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || !answered.add(request)) {
            return false;
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        System.out.println("[launcher] permission allowed: " + String.join(", ", request.requestedPermissions));
        return true;
    }

    /** The next activity start the app asked for (Robolectric records each start twice: with and without its request code). */
    private ShadowActivity.IntentForResult nextStarted() {
        ShadowActivity.IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
        if (next != null) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    /** Starts an activity of the app as the host would, honouring the launch flags and launch modes used here. */
    private boolean start(Intent intent, int requestCode, Entry caller) {
        ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (resolved == null || resolved.activityInfo == null
                || !resolved.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
            return false;
        }
        ActivityInfo info = resolved.activityInfo;
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (int i = task.size() - 1; i >= 0; i--) {
                end(task.get(i));
            }
        }
        Entry existing = null;
        for (Entry entry : task) {
            if (entry.controller.get().getClass().getName().equals(info.name)) {
                existing = entry;
            }
        }
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
        boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        if (existing != null && clearTop) {
            while (task.get(task.size() - 1) != existing) {
                end(task.get(task.size() - 1));
            }
            singleTop |= info.launchMode != ActivityInfo.LAUNCH_MULTIPLE;
            if (!singleTop) {
                end(existing);
                existing = null;
            }
        }
        Entry top = task.isEmpty() ? null : task.get(task.size() - 1);
        if (top != null && top == existing && singleTop) {
            pause(top);
            top.controller.newIntent(intent).resume().topActivityResumed(true);
            top.state = State.RESUMED;
            return true;
        }
        if (top != null) {
            pause(top);
        }
        Intent explicit = new Intent(intent).setClassName(info.packageName, info.name);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            System.out.println("[launcher] starting " + type.getSimpleName());
            Entry entry = new Entry(Robolectric.buildActivity(type, explicit).setup(), requestCode, caller);
            if (top != null && top.state == State.PAUSED) {
                top.controller.stop();
                top.state = State.STOPPED;
            }
            task.add(entry);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("The manifest names a missing activity " + info.name, e);
        }
        return true;
    }

    /** Ends an activity and hands its result to the one that started it for a result. */
    private void end(Entry entry) {
        Activity activity = entry.controller.get();
        pause(entry);
        if (entry.state == State.PAUSED) {
            entry.controller.stop();
        }
        entry.controller.destroy();
        task.remove(entry);
        System.out.println("[launcher] ended " + activity.getClass().getSimpleName());
        if (entry.requestCode >= 0 && entry.caller != null && task.contains(entry.caller)) {
            ShadowActivity shadow = shadowOf(activity);
            shadowOf(entry.caller.controller.get()).callOnActivityResult(entry.requestCode, shadow.getResultCode(), shadow.getResultIntent());
        }
    }

    private static void pause(Entry entry) {
        if (entry.state == State.RESUMED) {
            entry.controller.pause();
            entry.state = State.PAUSED;
        }
    }

    private Activity top() {
        if (task.isEmpty()) {
            fail("No activity is running");
        }
        return task.get(task.size() - 1).controller.get();
    }

    /** What the settling compares between rounds: the task and the text of the screen. */
    private String snapshot() {
        return task.isEmpty() ? "" : screen.tree(top());
    }

    private void show(String step) throws Exception {
        if (task.isEmpty()) {
            System.out.println("[launcher] after " + step + ": no activity");
            return;
        }
        Activity activity = top();
        System.out.println("[launcher] after " + step + ": " + activity.getClass().getSimpleName());
        System.out.print(screen.tree(activity));
        List<Notification> posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        for (Notification notification : posted.subList(Math.min(notifications, posted.size()), posted.size())) {
            System.out.println("notification \"" + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + "\" \"" + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
        }
        notifications = posted.size();
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        File png = screen.png(activity, String.format("%02d-%s", shot++, step));
        System.out.println("[launcher] screenshot " + png);
    }

    private enum State { RESUMED, PAUSED, STOPPED }

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        final Entry caller;
        State state = State.RESUMED;

        Entry(ActivityController<? extends Activity> controller, int requestCode, Entry caller) {
            this.controller = controller;
            this.requestCode = requestCode;
            this.caller = caller;
        }
    }
}
