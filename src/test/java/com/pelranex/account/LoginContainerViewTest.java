/*
 * Checks LoginContainerView inside a Robolectric activity. A child declared in it ends up in the
 * login_content area, and its alpha is passed to the background and shadow views while the
 * container stays opaque. The skip view finishes the activity.
 */
package com.pelranex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelranex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginContainerViewTest {

    /**
     * Built, created, started and resumed by setup; JUnit makes a new test instance for each test,
     * so each test gets its own activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private LoginContainerView containerWith(View child) {
        LoginContainerView container = new LoginContainerView(activity);
        container.addView(child);
        // Called after addView, as inflation from a layout would, because the child must already
        // be there for the move into the content area to happen.
        container.onFinishInflate();
        activity.setContentView(container);
        return container;
    }

    @Test
    public void declaredChildMovesIntoTheContentArea() {
        TextView child = new TextView(activity);

        LoginContainerView container = containerWith(child);

        ViewGroup content = container.findViewById(R.id.login_content);
        assertSame(child, content.getChildAt(0));
    }

    @Test
    public void alphaFadesOnlyTheBackgroundAndShadow() {
        LoginContainerView container = containerWith(new TextView(activity));

        container.setAlpha(0.25f);

        assertEquals(0.25f, container.findViewById(R.id.login_container_background).getAlpha(), 0f);
        assertEquals(0.25f, container.findViewById(R.id.login_container_shadow).getAlpha(), 0f);
        assertEquals(1f, container.getAlpha(), 0f);
    }

    @Test
    public void skipClosesTheScreen() {
        LoginContainerView container = containerWith(new TextView(activity));

        container.findViewById(R.id.login_skip).performClick();

        assertTrue(activity.isFinishing());
    }
}
