/*
 * Shows a tutorial overlay that mimics the category spinner, with a hand and explanatory text.
 * init inflates the layout, binds the views and pushes each one below the status bar and toolbar.
 * Tapping the hand or the mock spinner hides the hint and clears the dimmed background. It then
 * animates the mock's margins for 750 ms and, 200 ms after the animation ends, calls
 * closeDialog(true). Tapping the overlay or the understood button calls closeDialog(false) at
 * once. With no listener set, the clicks change only this view.
 */
package com.pelranex.myoffers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirego.coffeeshop.util.screen.DimenUtils;
import com.mirego.coffeeshop.util.view.ViewHelper;
import com.pelranex.R;

public class MyOffersTutorialView extends FrameLayout {

    /**
     * forceOfferRefresh is true only on the spinner path and false when the overlay or understood
     * button dismisses the tutorial.
     */
    public interface MyOffersTutorialViewListener {
        void closeDialog(boolean forceOfferRefresh);
    }

    @BindView(R.id.myoffers_tutorial_root) View root;
    @BindView(R.id.myoffers_tutorial_spinner_mock) View spinnerMock;
    @BindView(R.id.myoffers_tutorial_hand) View hand;
    @BindView(R.id.myoffers_tutorial_text_container) View textContainer;

    /**
     * May be null, and every call site checks it before use.
     */
    private MyOffersTutorialViewListener myOffersTutorialViewListener;

    public MyOffersTutorialView(Context context) {
        super(context);

        init();
    }

    public MyOffersTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        // attachToRoot is true, so the layout's views become children of this view.
        // ButterKnife.bind must come after, since it finds them by id.
        LayoutInflater.from(getContext()).inflate(R.layout.view_myoffers_tutorial, this, true);
        ButterKnife.bind(this);

        // Example: a 48px status bar, a 112px toolbar and density 2 give 160 + 12 = 172px of top
        // margin for the mock spinner.
        ViewHelper.setViewTopMargin(spinnerMock, getBarsTopMargin() + DimenUtils.getDensityPixels(getContext(), 6));
        ViewHelper.setViewTopMargin(hand, getBarsTopMargin() + DimenUtils.getDensityPixels(getContext(), 18));
        // The text sits just below the toolbar height alone, without the status bar added.
        ViewHelper.setViewTopMargin(textContainer, getToolbarHeight());
    }

    private int getToolbarHeight() {
        // getDimension returns a float, and the cast truncates it, e.g. 112.5 becomes 112.
        return (int) getContext().getResources().getDimension(R.dimen.toolbar_height);
    }

    private int getBarsTopMargin() {
        return DimenUtils.getStatusBarHeight(getContext()) + getToolbarHeight();
    }

    public void setMyOffersTutorialViewListener(MyOffersTutorialViewListener myOffersTutorialViewListener) {
        this.myOffersTutorialViewListener = myOffersTutorialViewListener;
    }

    private AnimatorSet getSpinnerAnimatorSet() {
        AnimatorSet set = new AnimatorSet();
        // The set's duration overrides both child animators, so the horizontal and top margins
        // move in step with one interpolator.
        set.setDuration(750);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.playTogether(getSpinnerHorizontalMarginAnimator(), getSpinnerTopMarginAnimator());
        return set;
    }

    private Animator getSpinnerHorizontalMarginAnimator() {
        // The end value is -10dp, e.g. -30px at density 3. The animation starts from whatever
        // leftMargin the layout gave.
        int margin = DimenUtils.getDensityPixels(getContext(), -10);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(((ViewGroup.MarginLayoutParams) spinnerMock.getLayoutParams()).leftMargin, margin);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.MarginLayoutParams spinnerViewLayoutParams = (ViewGroup.MarginLayoutParams) spinnerMock.getLayoutParams();
                // The same value goes to both sides, so the mock widens symmetrically about its
                // center.
                spinnerViewLayoutParams.leftMargin = (Integer) animation.getAnimatedValue();
                spinnerViewLayoutParams.rightMargin = (Integer) animation.getAnimatedValue();
                spinnerMock.setLayoutParams(spinnerViewLayoutParams);
            }
        });

        return valueAnimator;
    }

    private Animator getSpinnerTopMarginAnimator() {
        // init placed the mock at bars margin + 6dp, so ending at bars margin - 2dp moves it up by
        // 8dp.
        int margin = getBarsTopMargin() - DimenUtils.getDensityPixels(getContext(), 2);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(((ViewGroup.MarginLayoutParams) spinnerMock.getLayoutParams()).topMargin, margin);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.MarginLayoutParams spinnerViewLayoutParams = (ViewGroup.MarginLayoutParams) spinnerMock.getLayoutParams();
                spinnerViewLayoutParams.topMargin = (Integer) animation.getAnimatedValue();
                spinnerMock.setLayoutParams(spinnerViewLayoutParams);
            }
        });

        return valueAnimator;
    }

    @OnClick(R.id.myoffers_tutorial_hand)
    public void handClick() {
        onSpinnerClicked();
    }

    @OnClick(R.id.myoffers_tutorial_spinner_mock)
    public void spinnerClick() {
        onSpinnerClicked();
    }

    private void onSpinnerClicked() {
        // The hint and background are removed before the animation starts, so only the mock
        // spinner is seen moving.
        hand.setVisibility(GONE);
        textContainer.setVisibility(GONE);
        root.setBackground(null);
        AnimatorSet spinnerAnimatorSet = getSpinnerAnimatorSet();
        spinnerAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // onAnimationEnd runs on the thread that started the animator, here the UI thread,
                // so the Handler posts the close back to it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is read again when the delay ends, so clearing it during
                        // those 200 ms prevents the close.
                        if (myOffersTutorialViewListener != null) {
                            myOffersTutorialViewListener.closeDialog(true);
                        }
                    }
                }, 200);

            }
        });

        spinnerAnimatorSet.start();
    }

    @OnClick(R.id.myoffers_tutorial_root)
    public void overlayClick() {
        closeDialogFromOverlay();
    }

    @OnClick(R.id.myoffers_tutorial_understood)
    public void understoodClick() {
        closeDialogFromOverlay();
    }

    private void closeDialogFromOverlay() {
        if (myOffersTutorialViewListener != null) {
            myOffersTutorialViewListener.closeDialog(false);
        }
    }

}
