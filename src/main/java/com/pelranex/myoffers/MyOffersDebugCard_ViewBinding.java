/*
 * Binds the eight text fields of MyOffersDebugCard by looking up each id under a source view, and
 * clears them on unbind. The single-argument constructor uses the card itself as the source.
 */
package com.pelranex.myoffers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.iga.app.R;

public class MyOffersDebugCard_ViewBinding implements Unbinder {
  private MyOffersDebugCard target;

  public MyOffersDebugCard_ViewBinding(MyOffersDebugCard target) {
    this(target, target);
  }

  public MyOffersDebugCard_ViewBinding(MyOffersDebugCard target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view is not
    // a TextView, so the layout must contain all eight views.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, com.pelranex.R.id.type, "field 'type'", TextView.class);
    target.featured = Utils.findRequiredViewAsType(source, com.pelranex.R.id.featured, "field 'featured'", TextView.class);
    target.goodwill = Utils.findRequiredViewAsType(source, com.pelranex.R.id.goodwill, "field 'goodwill'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, com.pelranex.R.id.startDate, "field 'startDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, com.pelranex.R.id.endDate, "field 'endDate'", TextView.class);
    target.daysLeft = Utils.findRequiredViewAsType(source, com.pelranex.R.id.daysLeft, "field 'daysLeft'", TextView.class);
    target.newFlag = Utils.findRequiredViewAsType(source, com.pelranex.R.id.newFlag, "field 'newFlag'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOffersDebugCard target = this.target;
    // Only one unbind is allowed. The target reference is cleared before the fields, so a repeated
    // call throws instead of nulling fields on a card that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.type = null;
    target.featured = null;
    target.goodwill = null;
    target.startDate = null;
    target.endDate = null;
    target.daysLeft = null;
    target.newFlag = null;
  }
}
