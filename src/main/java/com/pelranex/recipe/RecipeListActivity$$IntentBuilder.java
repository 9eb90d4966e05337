/*
 * Builds the Intent that opens RecipeListActivity. It takes no extras, since nothing is ever put
 * into the bundler that build() adds to the intent.
 */
package com.pelranex.recipe;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class RecipeListActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public RecipeListActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, RecipeListActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
