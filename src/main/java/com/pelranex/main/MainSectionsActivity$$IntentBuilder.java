/*
 * Builds the Intent that starts MainSectionsActivity. Extras collect in a Bundler, and build()
 * copies them onto the Intent. Call selectedTab() before build(), or its extra is not included.
 */
package com.pelranex.main;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class MainSectionsActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public MainSectionsActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, MainSectionsActivity.class);
  }

  /**
   * Optional: without it the activity keeps its current section.
   */
  public MainSectionsActivity$$IntentBuilder selectedTab(int selectedTab) {
    bundler.put("selectedTab", selectedTab);
    return this;
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
