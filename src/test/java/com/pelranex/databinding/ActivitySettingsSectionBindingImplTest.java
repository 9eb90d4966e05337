/*
 * Checks that the generated binding for the settings-section layout points its toolbar field at
 * the inflated toolbar. It also checks that, once pending bindings run, the toolbar's title is the
 * translation of the section key loaded from a small JSON document.
 */
package com.pelranex.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mirego.circumflex.JsonLocalizedStringSource;
import com.pelranex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingsSectionBindingImplTest {

    @Test
    public void toolbarShowsTheTranslatedSectionTitle() throws Exception {
        // The source object is not kept, so the assertion further down passes only if loading
        // these strings makes them reach the binding.
        new JsonLocalizedStringSource().load(new ByteArrayInputStream(
                "{\"SECTION_TITLE_USER_PROFILE\":\"My profile\"}".getBytes(StandardCharsets.UTF_8)));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.activity_settings_section, null, false);

        // The binding is built straight on the inflated root with a null component, so nothing
        // else sets its values; executePendingBindings then applies the title.
        ActivitySettingsSectionBinding binding = new ActivitySettingsSectionBindingImpl(null, root);
        binding.executePendingBindings();

        Toolbar toolbar = root.findViewById(R.id.toolbar);
        assertEquals(toolbar, binding.toolbar);
        // The title is read as the toolbar's first child, cast to a TextView.
        assertEquals("My profile", ((TextView) toolbar.getChildAt(0)).getText().toString());
    }
}
