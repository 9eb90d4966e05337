/*
 * Binds the delegate's views from a source view and wires the add-card and skip buttons to their
 * handlers through debouncing listeners. Every lookup is required except the scroll view, so a
 * layout missing any other view fails in the constructor. The two clicked views are also kept in
 * this binding, so unbind can detach their listeners after the target's fields are nulled.
 */
package com.pelranex.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirego.coffeeshop.view.keyboardaware.KeyboardAwareRelativeLayout;
import com.pelranex.R;
import com.pelranex.shared.views.circularprogressbutton.CircularProgressButton;

public class AirMilesActivityDelegate_ViewBinding implements Unbinder {
  private AirMilesActivityDelegate target;

  /**
   * Kept only so unbind can remove the add-card listener; the next field does the same for skip.
   */
  private View view2131427446;

  private View view2131427454;

  public AirMilesActivityDelegate_ViewBinding(final AirMilesActivityDelegate target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.air_miles_card_number, "field 'editText'", EditText.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a CircularProgressButton.
    view = Utils.findRequiredView(source, R.id.air_miles_add_card, "field 'addCardButton' and method 'onAddCardClicked'");
    target.addCardButton = Utils.castView(view, R.id.air_miles_add_card, "field 'addCardButton'", CircularProgressButton.class);
    view2131427446 = view;
    // Debouncing drops taps that come in quick succession, so a double tap does not start two
    // validations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddCardClicked();
      }
    });
    target.root = Utils.findRequiredViewAsType(source, net.iga.app.R.id.root, "field 'root'", KeyboardAwareRelativeLayout.class);
    // Optional, so this may be null; AirMilesActivityDelegate checks for that.
    target.scrollView = Utils.findOptionalViewAsType(source, R.id.air_miles_scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.air_miles_skip, "field 'skipButton' and method 'onSkipClicked'");
    target.skipButton = view;
    view2131427454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AirMilesActivityDelegate target = this.target;
    // A repeated unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.addCardButton = null;
    target.root = null;
    target.scrollView = null;
    target.skipButton = null;

    // Listeners are removed through the kept views, not through target, whose fields were just
    // cleared.
    view2131427446.setOnClickListener(null);
    view2131427446 = null;
    view2131427454.setOnClickListener(null);
    view2131427454 = null;
  }
}
