/*
 * Shows three text slides one at a time under a dot indicator, then returns a result to the
 * caller. Next moves forward and, on the last slide, records completion. Skip records a skip from
 * any slide. Both paths end in dismiss, which stores the shown flag, sets an OK result carrying
 * dismissRoute and finishes. The slide index survives recreation through the saved state, and the
 * storage and analytics fields must be set before onCreate runs.
 */
package com.pelranex.mealplanner.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.mirego.scratch.core.route.SCRATCHRoute;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.BaseActivity;
import com.pelranex.R;
import com.pelranex.service.AnalyticsService;
import com.pelranex.shared.views.ViewPagerIndicator;

/**
 * Meal planner onboarding. dismissRoute is where the caller goes once the onboarding is dismissed
 * (the caller starts it for a result). A few slides, then the meal planner: once finished or
 * skipped, the onboarding is marked as shown, so that the meal planner opens without it, and the
 * result hands the route back as onboardingWeekRoute.
 */
public class MealPlannerOnboardingActivity extends BaseActivity {

    static final String ONBOARDING_SHOWN_KEY = "mealPlannerOnboarding_shown";
    static final String WEEK_ROUTE_EXTRA = "onboardingWeekRoute";
    /**
     * Order here is display order. The length sets the dot count and makes index 2 the last slide.
     */
    private static final int[] SLIDES = {R.string.meal_planner_onboarding_slide_1, R.string.meal_planner_onboarding_slide_2, R.string.meal_planner_onboarding_slide_3};
    private static final String SLIDE_STATE_KEY = "mealPlannerOnboarding_slide";

    SCRATCHRoute dismissRoute;

    SCRATCHKeyValueStorage keyValueStorage;
    AnalyticsService analyticsService;

    private int slide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal_planner_onboarding);
        ((ViewPagerIndicator) findViewById(R.id.meal_planner_onboarding_indicator)).setUpViewPageIndicator(SLIDES.length);
        // On slide 1, a tap shows slide 2 and the button switches to the start label; the next tap
        // tracks completion and dismisses.
        findViewById(R.id.meal_planner_onboarding_next).setOnClickListener(view -> {
            if (slide == SLIDES.length - 1) {
                analyticsService.trackMealPlannerOnboardingCompleted();
                dismiss();
            } else {
                showSlide(slide + 1);
            }
        });
        findViewById(R.id.meal_planner_onboarding_skip).setOnClickListener(view -> {
            analyticsService.trackMealPlannerOnboardingSkip();
            dismiss();
        });
        // Tracked only on a fresh start, so restoring after a configuration change does not count
        // a second beginning.
        if (savedInstanceState == null) {
            analyticsService.trackMealPlannerOnboardingBegin();
        }
        // Runs after the listeners are set. The restored index, 0 when the key is absent, sets the
        // text, dots and button label together.
        showSlide(savedInstanceState == null ? 0 : savedInstanceState.getInt(SLIDE_STATE_KEY, 0));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SLIDE_STATE_KEY, slide);
    }

    /**
     * The index must lie in 0..2, or the array lookup throws. The field is set first, so
     * onSaveInstanceState saves the slide on screen.
     */
    private void showSlide(int slide) {
        this.slide = slide;
        ((TextView) findViewById(R.id.meal_planner_onboarding_slide)).setText(SLIDES[slide]);
        ((ViewPagerIndicator) findViewById(R.id.meal_planner_onboarding_indicator)).setDotPosition(slide);
        ((Button) findViewById(R.id.meal_planner_onboarding_next)).setText(slide == SLIDES.length - 1 ? R.string.meal_planner_onboarding_start : R.string.meal_planner_onboarding_next);
    }

    private void dismiss() {
        // setResult has to come before finish, or the caller does not receive the result.
        keyValueStorage.putBoolean(ONBOARDING_SHOWN_KEY, true);
        setResult(RESULT_OK, new Intent().putExtra(WEEK_ROUTE_EXTRA, dismissRoute));
        finish();
    }
}
