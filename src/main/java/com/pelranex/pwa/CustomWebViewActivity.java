package com.pelranex.pwa;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelranex.BaseActivity;
import com.pelranex.R;
import com.pelranex.databinding.ActivityCustomWebViewBinding;
import com.pelranex.webview.CustomWebViewFragment;

/**
 * A web app (the stamps app) on its own screen: the web view fragment fills it, and its back and
 * logout anchors close it.
 */
public class CustomWebViewActivity extends BaseActivity {

    public static final String URL_EXTRA = "url";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCustomWebViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_web_view);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.fragmentHolder.getId(), CustomWebViewFragment.Companion.newInstance(getIntent().getStringExtra(URL_EXTRA)))
                    .commit();
        }
    }
}
