/*
 * Binds a web browser activity's web view, toolbar and loading progress bar on top of the bindings
 * made by BaseActivity_ViewBinding, and releases both sets on unbind.
 */
package com.pelranex.shoppinglist;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.pelranex.BaseActivity_ViewBinding;
import com.pelranex.R;

public class WebBrowserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebBrowserActivity target;

  public WebBrowserActivity_ViewBinding(WebBrowserActivity target) {
    // Searches the activity's window decor view, so the content layout must be set before binding
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WebBrowserActivity_ViewBinding(WebBrowserActivity target, View source) {
    // The base binding runs first on the same source, so base fields are set before this class
    // adds its own.
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, net.iga.app.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.webview_loading_indicator, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebBrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbar = null;
    target.progressBar = null;

    // Subclass fields are cleared before super.unbind releases the base bindings; a repeated call
    // throws before reaching it.
    super.unbind();
  }
}
