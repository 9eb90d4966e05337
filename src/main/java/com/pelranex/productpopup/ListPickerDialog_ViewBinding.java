/*
 * Looks up ListPickerDialog's views by id and assigns them to its fields. It also wires debounced
 * click listeners that forward taps on the root and the close button to onRootClicked and
 * onCloseClicked. unbind clears the fields, detaches both listeners and throws if called twice.
 */
package com.pelranex.productpopup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.R;

public class ListPickerDialog_ViewBinding implements Unbinder {
  private ListPickerDialog target;

  private View view7f0b0471;

  private View view7f0b00c1;

  public ListPickerDialog_ViewBinding(ListPickerDialog target) {
    // Searches the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ListPickerDialog_ViewBinding(final ListPickerDialog target, View source) {
    this.target = target;

    View view;
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_popup_dialog_product_name, "field 'productName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.product_popup_dialog_list, "field 'recyclerView'", RecyclerView.class);
    // The root is both a bound field and a click target: it is found once, cast to ViewGroup, and
    // kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, net.iga.app.R.id.root, "field 'root' and method 'onRootClicked'");
    target.root = Utils.castView(view, net.iga.app.R.id.root, "field 'root'", ViewGroup.class);
    view7f0b0471 = view;
    // Debouncing drops a rapid repeat tap, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClicked();
      }
    });
    target.content = Utils.findRequiredView(source, R.id.product_popup_dialog_content, "field 'content'");
    // The close button is not stored on the dialog; only its listener is wired, and the view is
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
    view7f0b00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ListPickerDialog target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.recyclerView = null;
    target.root = null;
    target.content = null;

    // Detaching the listeners stops the views from keeping references to the dialog after unbind.
    view7f0b0471.setOnClickListener(null);
    view7f0b0471 = null;
    view7f0b00c1.setOnClickListener(null);
    view7f0b00c1 = null;
  }
}
