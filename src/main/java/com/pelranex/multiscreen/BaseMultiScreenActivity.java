/*
 * The delegate is made once in onCreate and kept for the activity's life. Every forwarding method
 * except finish uses it without a null check, so they must not run before onCreate. For back, menu
 * creation and item selection the delegate answers first, and the activity's own handling runs
 * only when it returns false. finish starts the main screen before closing when the delegate has
 * flagged a restart.
 */
package com.pelranex.multiscreen;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.pelranex.BaseActivity;
import com.pelranex.main.FragmentControllableActivity;
import com.pelranex.shared.SharedElement;

/**
 * Activity whose screen is built by a delegate, so that phone and tablet can differ. Lifecycle,
 * menu, back, activity results and fragment navigation are forwarded to the delegate.
 */
public abstract class BaseMultiScreenActivity extends BaseActivity implements FragmentControllableActivity {

    private MultiScreenActivityDelegate delegate;

    /**
     * The delegate that builds this screen (AppCompat's getDelegate() is another one); null before
     * onCreate.
     */
    @Nullable
    public MultiScreenActivityDelegate getMultiScreenDelegate() {
        return delegate;
    }

    /**
     * Called once from onCreate, after injection of the activity and its extras.
     */
    protected abstract MultiScreenActivityDelegate createDelegate(BaseActivity baseActivity);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come first so that injection has happened before createDelegate is called.
        super.onCreate(savedInstanceState);
        delegate = createDelegate(this);
        delegate.onCreate(savedInstanceState);
        // The delegate set the content; the shared loading indicator and banner are bound from it.
        ButterKnife.bind(this);
    }

    @Override
    protected void doOnResume() {
        // The base activity's resume handling runs before the delegate's.
        super.doOnResume();
        delegate.doOnResume();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only when the delegate returns false.
        if (!delegate.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // Unlike the other forwards this checks for null, since finish can be called before
        // onCreate has made the delegate.
        if (delegate != null && delegate.isRestartNeeded()) {
            gotoMainActivity();
        }
        super.finish();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        delegate.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // When the delegate returns true the activity's own menu is not created.
        return delegate.onCreateOptionsMenu(menu) || super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items the delegate does not handle fall through to the activity.
        return delegate.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The base activity's handling, which also passes the result to fragments, runs before the
        // delegate's.
        super.onActivityResult(requestCode, resultCode, data);
        delegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void changeSections(int newSection) {
        // Fragment navigation and the toolbar calls made by fragments go straight to the delegate,
        // which sets up the screen's layout.
        delegate.changeSections(newSection);
    }

    @Override
    public void pushNewFragment(@NonNull Fragment newFrag, @Nullable SharedElement sharedElement) {
        delegate.pushNewFragment(newFrag, sharedElement);
    }

    @Override
    public void pushNewFragmentWithSpecifiedAnimation(@NonNull Fragment newFrag, @Nullable SharedElement sharedElement, int enterNewFragAnim, int enterOldFragAnim, int exitNewFragAnim, int exitOldFragAnim) {
        delegate.pushNewFragmentWithSpecifiedAnimation(newFrag, sharedElement, enterNewFragAnim, enterOldFragAnim, exitNewFragAnim, exitOldFragAnim);
    }

    @Override
    public void prepareToolbarForFragment() {
        delegate.prepareToolbarForFragment();
    }

    @Override
    public void prepareToolbarForFragment(int homeAsUpIndicator) {
        delegate.prepareToolbarForFragment(homeAsUpIndicator);
    }

    @Override
    public void updateToolbarTitleFromFragment(@NonNull String title) {
        delegate.updateToolbarTitleFromFragment(title);
    }

    @Override
    public void setToolbarMenuColor(int menuItemColor, int subMenuColor) {
        delegate.setToolbarMenuColor(menuItemColor, subMenuColor);
    }
}
