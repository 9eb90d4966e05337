package com.pelranex.shoppinglist;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.pelranex.BaseActivity;
import com.pelranex.R;

import butterknife.ButterKnife;

/**
 * Shows a web page (checkout, terms) in the app. The title is a string resource; 0 when not given.
 * The progress bar shows while a page loads; the page's own links open in the same view.
 */
public class WebBrowserActivity extends BaseActivity {

    WebView webView;
    Toolbar toolbar;
    ProgressBar progressBar;

    String checkoutUrl;

    int title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_browser);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (title != 0) {
            getSupportActionBar().setTitle(title);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(checkoutUrl);
    }
}
