/*
 * Binds the suggestion row's item_tv text view into an item view holder and clears it again on
 * unbind, which works once per binding.
 */
package com.pelranex.searchproducts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.R;

public class SearchSuggestionsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SearchSuggestionsAdapter.ItemViewHolder target;

  public SearchSuggestionsAdapter$ItemViewHolder_ViewBinding(SearchSuggestionsAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no item_tv text view.
    target.tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchSuggestionsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a second unbind call fail at the check above instead of
    // running again.
    this.target = null;

    target.tv = null;
  }
}
