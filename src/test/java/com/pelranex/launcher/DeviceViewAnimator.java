package com.pelranex.launcher;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * A view animator (a text switcher, such as the cart badge's count) as on a device: Robolectric's own shadow keeps
 * its displayed child apart from the one the switcher writes its next text into, so a changed count showed empty.
 * This shadow implements nothing, so the framework's code runs.
 */
@Implements(ViewAnimator.class)
public class DeviceViewAnimator extends ShadowViewGroup {
}
