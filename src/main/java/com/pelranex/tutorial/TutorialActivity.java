/*
 * onCreate reads the onboarding flag to choose between the skip and close buttons. It then
 * installs a pager over the fixed list of page layouts and builds one dot per page. updatePage
 * runs now and on each page change, to colour the dots and relabel the next button. All three
 * exits lead through finishTutorial, which records the tutorial as seen and, only during
 * onboarding, starts the screen the login flow controller returns. loginFlowController is never
 * assigned in this class; TutorialActivity_ItchInjector sets it.
 */
package com.pelranex.tutorial;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelranex.BaseActivity;
import com.pelranex.R;
import com.pelranex.account.LoginFlowController;

/**
 * Pages of the app tutorial with a dot per page. Next goes through the pages and ends the tutorial
 * on the last one. During onboarding the user can skip it and the login flow continues after it;
 * opened otherwise, it offers a close button and simply finishes.
 */
public class TutorialActivity extends BaseActivity {

    /**
     * TutorialHelper.getTutorialActivityIntent puts this extra. If it is missing, onCreate reads
     * false and the activity acts as the tutorial opened outside onboarding.
     */
    static final String EXTRA_IS_ONBOARDING = "isOnboarding";

    /**
     * Page order follows this array. Its length (4) sets the adapter count, the number of dots and
     * the last-page test, so a layout added here is counted by all three.
     */
    private static final int[] PAGE_LAYOUTS = {
            R.layout.tutorial_page_1,
            R.layout.tutorial_page_2,
            R.layout.tutorial_page_3,
            R.layout.tutorial_page_4
    };

    @BindView(R.id.tutorial_vp_indicators)
    LinearLayout indicators;
    @BindView(R.id.tutorial_vp)
    ViewPager viewPager;
    @BindView(R.id.tutorial_next_btn)
    TextView nextBtn;
    @BindView(R.id.tutorial_skip_btn)
    View skipButton;
    @BindView(R.id.tutorial_close_button)
    ImageView closeButton;

    /**
     * Package-visible so the injector can set it; it is read only in finishTutorial, and only when
     * onboarding.
     */
    LoginFlowController loginFlowController;

    private boolean isOnboarding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        ButterKnife.bind(this);

        isOnboarding = getIntent().getBooleanExtra(EXTRA_IS_ONBOARDING, false);
        skipButton.setVisibility(isOnboarding ? View.VISIBLE : View.GONE);
        closeButton.setVisibility(isOnboarding ? View.GONE : View.VISIBLE);

        viewPager.setAdapter(new TutorialPagerAdapter());
        // Page changes from swipes and from setCurrentItem in onNextClick both arrive here, so the
        // dots and the button label follow either one.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePage(position);
            }
        });
        // The dots must exist before the first updatePage, which colours only the children already
        // in the indicator layout. The opening page is styled by this direct call, since the
        // listener only reports later changes.
        createIndicators();
        updatePage(viewPager.getCurrentItem());
    }

    @OnClick(R.id.tutorial_next_btn)
    void onNextClick(View view) {
        // With four pages: on page 2, next gives 3 and scrolls there. On page 3, next gives 4,
        // which is not below 4, so the tutorial ends.
        final int nextPage = viewPager.getCurrentItem() + 1;
        if (nextPage < PAGE_LAYOUTS.length) {
            viewPager.setCurrentItem(nextPage, true);
        } else {
            finishTutorial();
        }
    }

    @OnClick(R.id.tutorial_skip_btn)
    void onCloseClick() {
        finishTutorial();
    }

    @OnClick(R.id.tutorial_close_button)
    void onCloseButtonClick() {
        finishTutorial();
    }

    /**
     * The tutorial counts as seen once it is left by next, skip or close, not by back.
     */
    private void finishTutorial() {
        // The flag is written in both modes before anything else, so it is set even when no next
        // screen starts.
        TutorialHelper.setTutorialSeen(this);
        if (isOnboarding) {
            // Only onboarding continues the login flow. With a null intent nothing is started, and
            // the activity just finishes.
            final Intent nextIntent = loginFlowController.getNextIntent(this, false);
            if (nextIntent != null) {
                startActivity(nextIntent);
            }
        }
        finish();
    }

    private void createIndicators() {
        final int size = getResources().getDimensionPixelSize(R.dimen.tutorial_indicator_size);
        final int margin = getResources().getDimensionPixelSize(R.dimen.tutorial_indicator_margin);
        // Clearing first keeps the dot count equal to the page count if this runs again.
        indicators.removeAllViews();
        for (int i = 0; i < PAGE_LAYOUTS.length; i++) {
            // Each dot is a bare square view of the indicator size with side margins. Its round,
            // coloured look comes from updatePage.
            final View dot = new View(this);
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            layoutParams.setMargins(margin, 0, margin, 0);
            dot.setLayoutParams(layoutParams);
            indicators.addView(dot);
        }
    }

    private void updatePage(int position) {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            // A new oval drawable is made for each dot on every page change. Only the dot at the
            // current position gets the selected colour.
            final GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(ContextCompat.getColor(this, i == position ? R.color.tutorial_indicator_selected : R.color.tutorial_indicator_unselected));
            indicators.getChildAt(i).setBackground(dot);
        }
        // With four pages the last position is 3, where the button reads done instead of next.
        final boolean isLastPage = position == PAGE_LAYOUTS.length - 1;
        nextBtn.setText(isLastPage ? R.string.tutorial_done : R.string.tutorial_next);
    }

    /**
     * Static, so it keeps no reference to the activity. The pager asks for pages as needed and
     * drops them through destroyItem.
     */
    private static final class TutorialPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return PAGE_LAYOUTS.length;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page is inflated without attaching and then added by hand, because
            // instantiateItem must put the page into the container itself. The returned view is
            // its own key, which isViewFromObject compares by identity.
            final View page = LayoutInflater.from(container.getContext()).inflate(PAGE_LAYOUTS[position], container, false);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
