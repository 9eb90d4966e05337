/*
 * Binds a MyOffersTutorialView to its inflated children. The constructor stores root, spinnerMock,
 * hand and textContainer in the view's fields. It routes clicks on root, spinnerMock, hand and the
 * understood button through debounced listeners to the matching click methods. Four view
 * references are kept only so unbind can remove those listeners. unbind clears everything, and a
 * second call throws IllegalStateException.
 */
package com.pelranex.myoffers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.R;

public class MyOffersTutorialView_ViewBinding implements Unbinder {
    private MyOffersTutorialView target;

    private View view7f0b033c;

    private View view7f0b033d;

    private View view7f0b033b;

    private View view7f0b033f;

    public MyOffersTutorialView_ViewBinding(MyOffersTutorialView target) {
        // The tutorial view is its own source, so lookups search the children that init inflated
        // into it.
        this(target, target);
    }

    public MyOffersTutorialView_ViewBinding(final MyOffersTutorialView target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the root field and its click method, so a missing id is reported
        // against both.
        view = Utils.findRequiredView(source, R.id.myoffers_tutorial_root, "field 'root' and method 'overlayClick'");
        target.root = view;
        view7f0b033c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.overlayClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.myoffers_tutorial_spinner_mock, "field 'spinnerMock' and method 'spinnerClick'");
        target.spinnerMock = view;
        view7f0b033d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.spinnerClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.myoffers_tutorial_hand, "field 'hand' and method 'handClick'");
        target.hand = view;
        view7f0b033b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handClick();
            }
        });
        // textContainer only gets a field and has no click listener.
        target.textContainer = Utils.findRequiredView(source, R.id.myoffers_tutorial_text_container, "field 'textContainer'");
        // The understood button gets no field on the target, only a listener, so the stored
        // reference here is its only handle.
        view = Utils.findRequiredView(source, R.id.myoffers_tutorial_understood, "method 'understoodClick'");
        view7f0b033f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.understoodClick();
            }
        });
    }

    @Override
    public void unbind() {
        MyOffersTutorialView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.spinnerMock = null;
        target.hand = null;
        target.textContainer = null;

        // Each of the four listeners is removed, so the detached views no longer refer back to the
        // tutorial view.
        view7f0b033c.setOnClickListener(null);
        view7f0b033c = null;
        view7f0b033d.setOnClickListener(null);
        view7f0b033d = null;
        view7f0b033b.setOnClickListener(null);
        view7f0b033b = null;
        view7f0b033f.setOnClickListener(null);
        view7f0b033f = null;
    }
}
