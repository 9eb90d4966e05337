/*
 * Builds the Intent that opens WebBrowserActivity, in a fixed order: checkoutUrl comes first,
 * since only the AllSet it returns offers title and build. build copies the collected extras into
 * the intent and returns that intent.
 */
package com.pelranex.shoppinglist;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class WebBrowserActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public WebBrowserActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, WebBrowserActivity.class);
  }

  /**
   * Required: the injector throws when the extra is missing.
   */
  public AllSet checkoutUrl(String checkoutUrl) {
    bundler.put("checkoutUrl", checkoutUrl);
    return new AllSet();
  }

  public class AllSet {
    public AllSet title(int title) {
      bundler.put("title", title);
      return this;
    }

    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
