package com.pelranex.shared;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.iga.app.R;

/**
 * Dialog with a spinner and a line of text saying what is loading.
 */
public class LoadingDialog extends Dialog {

    @BindView(R.id.loading_indicator)
    ProgressBar progressBar;
    @BindView(com.pelranex.R.id.tv_loading_description)
    TextView tvLoadingDescription;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(com.pelranex.R.layout.dialog_loading);
        // Binds against the window's decor view, which exists once the content is set.
        ButterKnife.bind(this);
    }

    public void setDialogText(String text) {
        tvLoadingDescription.setText(text);
    }
}
