package com.pelranex.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;

import com.pelranex.R;
import com.pelranex.databinding.ViewConnectivityBannerBinding;

/**
 * Bar telling the user that the app cannot reach its servers. It starts hidden; the screen holding
 * it shows it while there is no connection, or with a message when start-up fails.
 */
public class ConnectivityBanner extends FrameLayout {

    private ViewConnectivityBannerBinding binding;

    public ConnectivityBanner(Context context) {
        super(context);
        init();
    }

    public ConnectivityBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConnectivityBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewConnectivityBannerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.connectivityTv.setText(R.string.connectivity_banner_offline);
        setVisibility(GONE);
    }

    /**
     * Shows the banner with this message.
     */
    public void setText(@StringRes int textResId) {
        binding.connectivityTv.setText(textResId);
        setVisibility(VISIBLE);
    }
}
