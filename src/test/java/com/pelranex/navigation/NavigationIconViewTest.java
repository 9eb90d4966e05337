/*
 * Builds a navigation icon view in a plain activity and checks that its layout attributes set the
 * label and the icon, and that selection sets the label's colour.
 */
package com.pelranex.navigation;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelranex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationIconViewTest {

    /**
     * A plain AppCompatActivity gives the view a themed context for its colours and drawables.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void layoutAttributesGiveTheIconAndTheLabel() {
        // Attributes are built as resource references and text, as a layout would give them, with
        // no layout file.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.navigation_icon_res, "@drawable/ic_calendar")
                .addAttribute(R.attr.navigation_icon_text, "Flyer")
                .build();

        NavigationIconView view = new NavigationIconView(activity, attrs);

        assertEquals("Flyer", ((TextView) view.findViewById(R.id.tv_navigation_text)).getText().toString());
        assertEquals(R.drawable.ic_calendar, shadowImageResource(view));
    }

    @Test
    public void selectionColoursTheLabel() {
        // The one-argument constructor makes a view without attributes, enough to test selection.
        NavigationIconView view = new NavigationIconView(activity);
        TextView label = view.findViewById(R.id.tv_navigation_text);

        view.setSelectedState(true);
        // Colours are resolved through ContextCompat with the same activity, so the comparison
        // holds under its theme.
        assertEquals(ContextCompat.getColor(activity, R.color.bottom_bar_selected), label.getCurrentTextColor());

        view.setSelectedState(false);
        assertEquals(ContextCompat.getColor(activity, R.color.bottom_bar_unselected), label.getCurrentTextColor());
    }

    /**
     * Robolectric's shadow remembers which resource id a drawable came from, which proves the icon
     * was loaded from the attribute.
     */
    private static int shadowImageResource(NavigationIconView view) {
        return org.robolectric.Shadows.shadowOf(((android.widget.ImageView) view.findViewById(R.id.iv_navigation_icon)).getDrawable())
                .getCreatedFromResId();
    }
}
