/*
 * Binds TutorialActivity's pager, indicator row and three buttons, and sends each button's clicks
 * to its handler in the activity through debouncing listeners. Every view is required, so a
 * missing id throws while the binding is built. Each clickable view is also kept in a field of its
 * own, so that unbind can detach its listener after clearing the activity's fields and before
 * releasing the base bindings.
 */
package com.pelranex.tutorial;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.BaseActivity_ViewBinding;
import com.pelranex.R;

public class TutorialActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TutorialActivity target;

  /**
   * Holds the clicked view separately from the activity's field, so unbind can still reach it
   * after that field is nulled.
   */
  private View nextBtnView;

  private View skipButtonView;

  private View closeButtonView;

  public TutorialActivity_ViewBinding(TutorialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    super(target, source);

    this.target = target;

    target.indicators = Utils.findRequiredViewAsType(source, R.id.tutorial_vp_indicators, "field 'indicators'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tutorial_vp, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tutorial_next_btn, "field 'nextBtn' and method 'onNextClick'");
    // The same view is cast to TextView for the field, and the cast fails if the layout uses
    // another type.
    target.nextBtn = Utils.castView(view, R.id.tutorial_next_btn, "field 'nextBtn'", TextView.class);
    nextBtnView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not advance twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tutorial_skip_btn, "field 'skipButton' and method 'onCloseClick'");
    // The skip button is stored as a plain View, and its handler takes no argument, unlike the
    // next button's.
    target.skipButton = view;
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tutorial_close_button, "field 'closeButton' and method 'onCloseButtonClick'");
    target.closeButton = Utils.castView(view, R.id.tutorial_close_button, "field 'closeButton'", ImageView.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    TutorialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicators = null;
    target.viewPager = null;
    target.nextBtn = null;
    target.skipButton = null;
    target.closeButton = null;

    // Listeners are removed through the saved views, because the activity's references were
    // cleared just above.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    super.unbind();
  }
}
