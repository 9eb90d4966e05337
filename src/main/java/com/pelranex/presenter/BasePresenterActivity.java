package com.pelranex.presenter;

import android.os.Bundle;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.pelranex.BaseActivity;
import com.pelranex.R;

/**
 * Base of the screens whose parts are driven by presenters. Once created, the screen colours the
 * navigation bar as it names and sets up its system bars.
 */
public abstract class BasePresenterActivity extends BaseActivity {

    /**
     * Whether the screen loads its content after it is first shown (the subclass's choice).
     */
    protected final boolean loadContentAsync;

    protected BasePresenterActivity(boolean loadContentAsync) {
        this.loadContentAsync = loadContentAsync;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, getNavigationBarColor()));
        setupSystemBars(WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()));
    }

    /**
     * Dark navigation icons, for the default white bar.
     */
    protected void setupSystemBars(WindowInsetsControllerCompat windowInsetsController) {
        windowInsetsController.setAppearanceLightNavigationBars(true);
    }

    @ColorRes
    protected int getNavigationBarColor() {
        return R.color.white;
    }
}
