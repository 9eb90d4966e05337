package com.pelranex.shoppinglist;

import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.pelranex.BaseActivity;

/**
 * Shows a web page (checkout, terms) in the app. The title is a string resource; 0 when not given.
 */
public class WebBrowserActivity extends BaseActivity {

    WebView webView;
    Toolbar toolbar;
    ProgressBar progressBar;

    String checkoutUrl;

    int title;
}
