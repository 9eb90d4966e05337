/*
 * Wires a shopping list header view: it finds the filter, scan, transfer and close buttons, the
 * item text field, its container, the separator and two labels, assigns them to the header's
 * fields, and routes clicks and focus changes to the header's handler methods. Each view that gets
 * a listener is also kept in a bound*View field so that unbind can detach those listeners after
 * clearing the header's fields. Construct once per header and call unbind at most once.
 */
package com.pelranex.shoppinglist;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.R;

public class ShoppingListDetailHeaderView_ViewBinding implements Unbinder {
  private ShoppingListDetailHeaderView target;

  /**
   * Held only so unbind can remove the listener set on each view, since the header's own fields
   * are nulled before that happens.
   */
  private View boundFiltersView;
  private View boundItemTextView;
  private View boundScanView;
  private View boundTransferView;
  private View boundItemCloseView;

  public ShoppingListDetailHeaderView_ViewBinding(ShoppingListDetailHeaderView target) {
    this(target, target);
  }

  public ShoppingListDetailHeaderView_ViewBinding(final ShoppingListDetailHeaderView target,
      View source) {
    this.target = target;

    // A missing required ID throws here with the field and method named in the message, so layout
    // and bindings must stay in step.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_filters, "field 'filters' and method 'filterClicked'");
    target.filters = view;
    boundFiltersView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // filterClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_itemtext, "field 'itemText' and method 'itemFieldClicked'");
    // The view is fetched untyped first so it can carry the focus listener, then cast to EditText;
    // any other view type at this ID throws.
    target.itemText = Utils.castView(view, R.id.tv_itemtext, "field 'itemText'", EditText.class);
    boundItemTextView = view;
    // The listener ignores whether focus was gained or lost, so itemFieldClicked runs on both
    // transitions.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.itemFieldClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'scan' and method 'scanClicked'");
    target.scan = view;
    boundScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transfer, "field 'transferToCart' and method 'transferClicked'");
    target.transferToCart = Utils.castView(view, R.id.btn_transfer, "field 'transferToCart'", ImageView.class);
    boundTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transferClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_close, "field 'itemClose' and method 'closeSearchField'");
    target.itemClose = view;
    boundItemCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeSearchField();
      }
    });
    target.itemTextContainer = Utils.findRequiredViewAsType(source, R.id.item_text_container, "field 'itemTextContainer'", FrameLayout.class);
    target.separator = Utils.findRequiredView(source, R.id.item_separator, "field 'separator'");
    target.filterLabel = Utils.findRequiredViewAsType(source, R.id.filter_label, "field 'filterLabel'", TextView.class);
    target.scanLabel = Utils.findRequiredViewAsType(source, R.id.scan_label, "field 'scanLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingListDetailHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filters = null;
    target.itemText = null;
    target.scan = null;
    target.transferToCart = null;
    target.itemClose = null;
    target.itemTextContainer = null;
    target.separator = null;
    target.filterLabel = null;
    target.scanLabel = null;

    // Listeners are removed after the fields are cleared, through the kept references, so the
    // anonymous listeners no longer hold the header.
    boundFiltersView.setOnClickListener(null);
    boundFiltersView = null;
    boundItemTextView.setOnFocusChangeListener(null);
    boundItemTextView = null;
    boundScanView.setOnClickListener(null);
    boundScanView = null;
    boundTransferView.setOnClickListener(null);
    boundTransferView = null;
    boundItemCloseView.setOnClickListener(null);
    boundItemCloseView = null;
  }
}
