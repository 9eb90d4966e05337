/*
 * Extends the base fragment binding with two click bindings: the search clear view calls the clear
 * handler, and the root view calls the root handler. Both go through debouncing listeners. The
 * super constructor runs first, so the base bindings exist before these are added. On unbind, this
 * binding clears its own listeners before passing control to the base class.
 */
package com.pelranex.searchproducts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.BaseFragment_ViewBinding;
import com.pelranex.R;

public final class SearchProductFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SearchProductFragment target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  private View searchClearView;

  private View rootView;

  public SearchProductFragment_ViewBinding(final SearchProductFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_clear, "method 'onClearClicked$Pelranex_igaCommonProductionIgaRelease'");
    searchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClicked$Pelranex_igaCommonProductionIgaRelease();
      }
    });
    // This id comes from net.iga.app.R, not com.pelranex.R, unlike search_clear.
    view = Utils.findRequiredView(source, net.iga.app.R.id.root, "method 'onRootClicked$Pelranex_igaCommonProductionIgaRelease'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClicked$Pelranex_igaCommonProductionIgaRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, before super.unbind can run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    searchClearView.setOnClickListener(null);
    searchClearView = null;
    rootView.setOnClickListener(null);
    rootView = null;

    // Runs last, after this class's listeners are gone, so the base binding is torn down after the
    // subclass.
    super.unbind();
  }
}
