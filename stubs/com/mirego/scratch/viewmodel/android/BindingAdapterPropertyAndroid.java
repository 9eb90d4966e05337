// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.android;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.mirego.scratch.viewmodel.color.Color;
import com.mirego.scratch.viewmodel.components.control.action.Action;

/** Data-binding adapters for single view properties. */
public final class BindingAdapterPropertyAndroid {
    private BindingAdapterPropertyAndroid() {
    }

    /** Background colour; a null colour clears the background. */
    public static void bind(View view, Color color) {
        if (color == null) {
            view.setBackground(null);
        } else {
            view.setBackgroundColor(color.getIntValue());
        }
    }

    /** Clips the view to rounded corners of the given radius in dp. */
    public static void bindCornerRadiusDp(View view, final float radiusDp) {
        final float radiusPx = radiusDp * view.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View outlined, Outline outline) {
                outline.setRoundRect(0, 0, outlined.getWidth(), outlined.getHeight(), radiusPx);
            }
        });
        view.setClipToOutline(true);
    }

    /** Performs the action on click; a null action removes the click listener. */
    public static void bindTapAction(View view, final Action action) {
        view.setOnClickListener(action == null ? null : clicked -> action.perform());
    }
}
