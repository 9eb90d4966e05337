/*
 * Binds the filter panel's child views to fields of a FiltersPanelView and wires the OK button's
 * click to filterSearch, then undoes both on unbind. The constructor looks up each view by id
 * under a source view and assigns it to the target. unbind may run only once, because a second
 * call throws.
 */
package com.pelranex.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.R;

public class FiltersPanelView_ViewBinding implements Unbinder {
  private FiltersPanelView target;

  /**
   * Kept only so unbind can detach the click listener, since the target holds no field for this
   * button.
   */
  private View filterPanelOkView;

  /**
   * Uses the panel itself as the root in which child views are searched.
   */
  public FiltersPanelView_ViewBinding(FiltersPanelView view) {
    this(view, view);
  }

  public FiltersPanelView_ViewBinding(FiltersPanelView target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, and the quoted text names the field in that error.
    target.layoutSortBy = Utils.findRequiredViewAsType(source, R.id.layout_sort_by, "field 'layoutSortBy'", LinearLayout.class);
    target.layoutProductTypeLine1 = Utils.findRequiredViewAsType(source, R.id.layout_product_type_line_1, "field 'layoutProductTypeLine1'", LinearLayout.class);
    target.layoutProductTypeLine2 = Utils.findRequiredViewAsType(source, R.id.layout_product_type_line_2, "field 'layoutProductTypeLine2'", LinearLayout.class);
    target.layoutProductTypeLine3 = Utils.findRequiredViewAsType(source, R.id.layout_product_type_line_3, "field 'layoutProductTypeLine3'", LinearLayout.class);
    target.rvBrands = Utils.findRequiredViewAsType(source, R.id.rv_brands, "field 'rvBrands'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.filter_panel_ok, "method 'filterSearch'");
    filterPanelOkView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // calls filterSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterSearch();
      }
    });
  }

  @Override
  public void unbind() {
    FiltersPanelView target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here instead of touching the
    // panel again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSortBy = null;
    target.layoutProductTypeLine1 = null;
    target.layoutProductTypeLine2 = null;
    target.layoutProductTypeLine3 = null;
    target.rvBrands = null;

    // Detaching the listener drops the anonymous listener's hold on the target.
    filterPanelOkView.setOnClickListener(null);
    filterPanelOkView = null;
  }
}
