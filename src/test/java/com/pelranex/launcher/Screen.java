/*
 * Lets tests see what an activity shows across all its windows, dialogs and pop-ups included.
 * windows() collects the window roots tied to the activity, and tree(), find() and png() work over
 * them. tree() prints one line per visible view, for reading and for failure messages. find()
 * locates a view by id name or by shown text, tap() sends a real touch down and up to the view's
 * window, and png() paints the windows into a file. Views that are not VISIBLE are skipped, with
 * all their children, by the print and find walks; firstEditText does not check visibility.
 */
package com.pelranex.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** The visible screen of the top activity: its windows (dialogs and pop-ups over the activity), as text and as a PNG. */
final class Screen {
    /**
     * Used only to turn view ids into resource entry names.
     */
    private final Context app;
    /**
     * Folder that png() writes into; it is created when a shot is taken.
     */
    private final File shots;

    Screen(Context app, File shots) {
        this.app = app;
        this.shots = shots;
    }

    /** The shown windows of the activity, topmost first; the activity's own window is last. */
    List<View> windows(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        List<View> windows = new ArrayList<>();
        // Each root owned by the activity, other than its own decor, is put at the front, so the
        // window manager's later roots come first; the decor is appended last.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root != decor && root.isAttachedToWindow() && root.getVisibility() == View.VISIBLE
                    && activityOf(root.getContext()) == activity) {
                windows.add(0, root);
            }
        }
        windows.add(decor);
        return windows;
    }

    /** One line per visible view: class, #id name, "text"; indented by depth. */
    String tree(Activity activity) {
        StringBuilder out = new StringBuilder();
        List<View> windows = windows(activity);
        // Printed from the last entry back, so the activity's window comes first and the windows
        // over it follow bottom up.
        for (int i = windows.size() - 1; i >= 0; i--) {
            out.append(i == windows.size() - 1 ? "window " + activity.getClass().getSimpleName() : "window over it").append('\n');
            print(windows.get(i), 1, out);
        }
        return out.toString();
    }

    private void print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        String name = view.getClass().getSimpleName();
        // An anonymous class has an empty simple name, so its full name is printed instead.
        out.append(name.isEmpty() ? view.getClass().getName() : name);
        String id = idName(view);
        if (id != null) {
            out.append(" #").append(id);
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                // Line breaks are escaped so each view stays on one line; an empty text shows its
                // hint instead, if it has one.
                out.append(" \"").append(text.getText().toString().replace("\n", "\\n")).append('"');
            } else if (text.getHint() != null) {
                out.append(" hint=\"").append(text.getHint()).append('"');
            }
        }
        if (view instanceof WebView) {
            // A web view renders nothing here: the page it was given.
            out.append(" url=").append(Shadows.shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view.getContentDescription() != null) {
            out.append(" [").append(view.getContentDescription()).append(']');
        }
        if (view instanceof Checkable && ((Checkable) view).isChecked()) {
            out.append(" (checked)");
        }
        if (!view.isEnabled()) {
            out.append(" (disabled)");
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    /** The visible view with this id name, else the one showing this text (whole text first, then part of it). */
    View find(Activity activity, String target) {
        View view = findById(activity, target);
        // After the id lookup, up to two text passes run: exact text (trimmed, case ignored)
        // first, then containment. Example: "grocery" matches a view showing "Grocery " in the
        // first pass, and one showing "Grocery aisle" only in the second.
        for (int pass = 0; view == null && pass < 2; pass++) {
            // Windows are searched topmost first, so a match in a dialog wins over one in the
            // activity.
            for (View window : windows(activity)) {
                view = findByText(window, target.toLowerCase(), pass == 1);
                if (view != null) {
                    break;
                }
            }
        }
        return view;
    }

    View findById(Activity activity, String idName) {
        for (View window : windows(activity)) {
            View view = findById(window, idName);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private View findById(View view, String idName) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (idName.equals(idName(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findById(group.getChildAt(i), idName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first EditText inside the group, or null. */
    View firstEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The search is depth first in child order, so an EditText nested in an earlier child
            // wins over a later sibling.
            View found = child instanceof EditText ? child : child instanceof ViewGroup ? firstEditText((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View findByText(View view, String text, boolean part) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        List<String> shown = new ArrayList<>();
        if (view instanceof TextView) {
            // Both the text and the content description count, each lowercased; find passes a
            // target that is already lowercased.
            shown.add(((TextView) view).getText().toString().toLowerCase());
        }
        if (view.getContentDescription() != null) {
            shown.add(view.getContentDescription().toString().toLowerCase());
        }
        for (String value : shown) {
            if (part ? value.contains(text) : value.trim().equals(text)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text, part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A finger tap in the middle of the view, scrolled into sight first, sent to its window. False when the view or
     * the clickable view holding it is disabled, or nothing takes the touch.
     */
    boolean tap(View view) {
        // Only the nearest clickable view on the way up decides: if it is disabled there is no
        // tap, if it is enabled the walk stops, and if no view is clickable the tap goes ahead.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                if (!v.isEnabled()) {
                    return false;
                }
                break;
            }
        }
        // The view is scrolled into sight first, so that the window position read next is where
        // the touch lands.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The tap point is the view's centre in window coordinates, because the events are
        // dispatched to the window's root view.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up event follows the down by 50 ms; only whether the down event was taken is
        // returned.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        boolean taken = window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        return taken;
    }

    /** Draws the windows bottom up (a dialog over its dimmed activity) into shots/name.png. */
    File png(Activity activity, String name) throws Exception {
        List<View> windows = windows(activity);
        View decor = windows.get(windows.size() - 1);
        // The size is at least 1 by 1, since a bitmap cannot be created with a zero dimension.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // Overlays are drawn from the lowest up. Each one that asks for a dim behind first darkens
        // what is already drawn, with alpha dimAmount × 255; for example, 0.6 gives 153.
        for (int i = windows.size() - 2; i >= 0; i--) {
            View window = windows.get(i);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            Rect frame = new Rect();
            // Each window is placed on the bitmap by its gravity and offsets, or at top-start when
            // it has no gravity.
            Gravity.apply(params.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : params.gravity,
                    window.getWidth(), window.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    params.x, params.y, frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            canvas.restore();
        }
        shots.mkdirs();
        // Each run of characters other than letters, digits, dot, underscore and dash becomes one
        // underscore: "cart: 2 items" is saved as cart_2_items.png.
        File file = new File(shots, name.replaceAll("[^A-Za-z0-9._-]+", "_") + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private String idName(View view) {
        // Ids with a zero top byte, such as those from View.generateViewId, name no resource and
        // are not looked up; a failed lookup also gives null.
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) {
            return null;
        }
        try {
            return app.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Activity activityOf(Context context) {
        // Unwraps context wrappers until an Activity is found, so a dialog's themed wrapper still
        // leads to its activity; returns null if the chain ends without one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
