package com.pelranex.multiscreen;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import androidx.annotation.AnimRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentManager;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.AndroidScope;
import com.pelranex.BaseActivity;
import com.pelranex.main.FragmentControllableActivity;

/**
 * The screen logic of a BaseMultiScreenActivity; phone and tablet variants of a screen are
 * different delegates of the same activity. The activity forwards its lifecycle, menu, back and
 * fragment calls here, and the Activity methods below act on that activity.
 */
public abstract class MultiScreenActivityDelegate implements FragmentControllableActivity {

    private final BaseActivity baseActivity;

    private int enterGravity = -1;
    @AnimRes
    private int enterAnimation;
    private boolean restartNeeded;

    public MultiScreenActivityDelegate(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    /**
     * Injects the delegate, then applies the enter transition set in the constructor.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidScope.get().inject(this);
        if (enterGravity != -1) {
            // The slide plays when the screen is started with a scene transition, the animation
            // when it is started plainly.
            getWindow().setEnterTransition(new Slide(enterGravity));
            baseActivity.overridePendingTransition(enterAnimation, 0);
        }
    }

    public void doOnResume() {
    }

    /**
     * @return true when the delegate handled back, so the activity does not go back itself.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    public BaseActivity getContext() {
        return baseActivity;
    }

    protected void setEnterTransition(int gravity, @AnimRes int animation) {
        enterGravity = gravity;
        enterAnimation = animation;
    }

    /**
     * The app restarts at the main screen when this screen finishes, so a changed setting applies
     * everywhere.
     */
    protected void setRestartNeededFlag() {
        restartNeeded = true;
    }

    boolean isRestartNeeded() {
        return restartNeeded;
    }

    public <T> void subscribe(SCRATCHObservable<T> observable, SCRATCHObservable.Callback<? super T> callback) {
        baseActivity.subscribe(observable, callback);
    }

    public <T> void subscribeOnce(SCRATCHObservable<T> observable, SCRATCHObservable.Callback<? super T> callback) {
        baseActivity.subscribeOnce(observable, callback);
    }

    public void gotoMainActivity() {
        baseActivity.gotoMainActivity();
    }

    public void startActivityWithSceneTransition(Intent intent) {
        baseActivity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(baseActivity).toBundle());
    }

    public void setContentView(@LayoutRes int layoutResId) {
        baseActivity.setContentView(layoutResId);
    }

    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        baseActivity.setSupportActionBar(toolbar);
    }

    @Nullable
    public ActionBar getSupportActionBar() {
        return baseActivity.getSupportActionBar();
    }

    public FragmentManager getSupportFragmentManager() {
        return baseActivity.getSupportFragmentManager();
    }

    public Window getWindow() {
        return baseActivity.getWindow();
    }

    public Resources getResources() {
        return baseActivity.getResources();
    }

    public String getString(@StringRes int resId) {
        return baseActivity.getString(resId);
    }

    public String getString(@StringRes int resId, Object... formatArgs) {
        return baseActivity.getString(resId, formatArgs);
    }

    public void startActivity(Intent intent) {
        baseActivity.startActivity(intent);
    }

    @SuppressWarnings("deprecation")
    public void startActivityForResult(Intent intent, int requestCode) {
        baseActivity.startActivityForResult(intent, requestCode);
    }

    public void setResult(int resultCode) {
        baseActivity.setResult(resultCode);
    }

    public void setResult(int resultCode, @Nullable Intent data) {
        baseActivity.setResult(resultCode, data);
    }

    public void finish() {
        baseActivity.finish();
    }
}
