/*
 * Tests of the meal planner, run logged in. Before each test the main screen is launched, the
 * seeded account logs in from the Lists tab, and Home's Meal planner banner is tapped. Tapping a
 * week starts the onboarding for a result. startOnboarding builds that activity from the peeked
 * intent, and finishOnboarding takes the queued request and delivers the onboarding's result code
 * and intent back to the main screen. startedSoFar empties the queue of started activities, so a
 * later getNextStartedActivity sees only what the step under test starts. The screen is tall,
 * 1200dp, so the lists checked here are laid out.
 */
package com.pelranex.launcher;

import static com.pelranex.launcher.CatalogJobTest.rows;
import static com.pelranex.launcher.CatalogJobTest.tap;
import static com.pelranex.launcher.CatalogJobTest.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pelranex.R;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;
import com.pelranex.main.MainSectionsActivity;
import com.pelranex.mealplanner.MealPlannerCarouselActivity;
import com.pelranex.mealplanner.onboarding.MealPlannerOnboardingActivity;
import com.pelranex.mealplanner.recipelist.MealPlannerRecipeListFragment;
import com.pelranex.mealplanner.recipelist.RecipeTutorialFragment;
import com.pelranex.routes.AppRouteBuilder;
import com.pelranex.shoppinglist.ShoppingListDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

/**
 * The meal planner job, logged in with the seeded account: the home's Meal planner banner leads to
 * the Lists tab's weeks; a week opens the onboarding the first time, then the week's recipes with
 * the recipe tutorial; its pantry items are checked and go to the cart. A second visit skips the
 * onboarding; an onboarding left with back opens no week and shows again. A linked screen over a
 * week (the carousel) waits for the tutorial to close.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1200dp")
public class MealPlannerJobTest extends AppProcess {

    private MainSectionsActivity main;
    private Screen screen;

    @Before
    public void logInThenTapTheMealPlannerBanner() throws Exception {
        main = launchToTheMainScreen();
        screen = new Screen(main, null);
        logInFromTheListsTab(main);
        tap(screen, main, "Home");
        tap(screen, main, "Meal planner");
    }

    @Test
    public void theOnboardingLeadsToTheWeekWhosePantryItemsGoToTheCart() throws Exception {
        // The onboarding is left with its skip button; its result then opens the week.
        finishOnboarding(startOnboarding(), R.id.meal_planner_onboarding_skip);

        assertEquals(List.of("Spaghetti with tomato sauce", "Cucumber salad", "French toast"), rows(visible(main, R.id.rv_meal_planner_recipes)));
        // The tutorial is taken from the week fragment's child manager while it shows. Once Close
        // is tapped, its dialog is gone and getDialog returns null.
        DialogFragment tutorial = (DialogFragment) week().getChildFragmentManager().findFragmentByTag(RecipeTutorialFragment.fragmentTag);
        tap(screen, main, "Close");
        assertNull(tutorial.getDialog());

        tap(screen, main, "Pantry");
        assertEquals(List.of("Pantry items Check the ingredients you already have at home.", "French toast", "2 Large eggs", "125 mL 2% milk"),
                rows(visible(main, R.id.rv_pantry_items_list)));
        // The eggs are tapped once and the milk twice, so the milk ends as it began. The eggs
        // alone are checked, which matches the button's count of 1.
        tap(screen, main, "2 Large eggs");
        tap(screen, main, "125 mL 2% milk");
        tap(screen, main, "125 mL 2% milk");
        assertTrue(((CheckBox) screen.find(main, "2 Large eggs")).isChecked());
        tap(screen, main, "Add 1 items to my list");
        Settle.run(500, () -> "");

        // Adding the pantry item opens the list detail.
        assertEquals(ShoppingListDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The cart count sits in a TextSwitcher, which holds its text views as children, so the
        // count is read from the view currently shown.
        assertEquals("4", ((TextView) ((android.widget.TextSwitcher) main.findViewById(R.id.iv_cart_count)).getCurrentView()).getText().toString());
    }

    @Test
    public void aSecondVisitSkipsTheOnboardingAndTheOneLeftWithBackShowsAgain() throws Exception {
        MealPlannerOnboardingActivity onboarding = startOnboarding();
        // Back is pressed before any button, and finishOnboarding gets 0, so the onboarding's
        // result goes back as it is. With that result no week is pushed, and the back stack stays
        // at 0.
        onboarding.onBackPressed();
        finishOnboarding(onboarding, 0);
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());

        // The onboarding shows again. Two Next clicks reach its last page, where the same button
        // reads Start.
        onboarding = startOnboarding();
        ((TextView) onboarding.findViewById(R.id.meal_planner_onboarding_next)).performClick();
        ((TextView) onboarding.findViewById(R.id.meal_planner_onboarding_next)).performClick();
        assertEquals("Start", ((TextView) onboarding.findViewById(R.id.meal_planner_onboarding_next)).getText().toString());
        finishOnboarding(onboarding, R.id.meal_planner_onboarding_next);
        // The week that opened is popped so the Lists tab's weeks are back, and the queued starts
        // are dropped before the second visit.
        main.getSupportFragmentManager().popBackStackImmediate();
        startedSoFar();

        // On the second visit, tapping the week starts no activity: the onboarding is skipped and
        // the recipes show directly.
        tap(screen, main, "meal_planner_period_title");
        Settle.run(1000, () -> "");
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(List.of("Spaghetti with tomato sauce", "Cucumber salad", "French toast"), rows(visible(main, R.id.rv_meal_planner_recipes)));
    }

    @Test
    public void aLinkedCarouselOpensOverItsWeekOnceTheTutorialIsClosed() throws Exception {
        startedSoFar();
        // The recipe list route comes with the carousel route as its redirection. Nothing is
        // started while the tutorial shows, and closing it starts the carousel with that route in
        // its "route" extra.
        main.navigateToRecipeListWithRedirection(AppRouteBuilder.buildMealPlannerRecipeListRoute(MealPlannerPeriod.CURRENT, true),
                AppRouteBuilder.buildMealPlannerCarouselRoute(MealPlannerPeriod.CURRENT));
        Settle.run(1000, () -> "");
        assertNull(shadowOf(main).getNextStartedActivity());

        tap(screen, main, "Close");

        Intent carousel = shadowOf(main).getNextStartedActivity();
        assertEquals(MealPlannerCarouselActivity.class.getName(), carousel.getComponent().getClassName());
        assertEquals("meal_planner_carousel?period=CURRENT", carousel.getStringExtra("route"));
    }

    private MealPlannerOnboardingActivity startOnboarding() throws Exception {
        tap(screen, main, "meal_planner_period_title");
        // peekNextStartedActivityForResult leaves the request queued, so finishOnboarding can
        // later take the same request with getNextStartedActivityForResult.
        return Robolectric.buildActivity(MealPlannerOnboardingActivity.class, shadowOf(main).peekNextStartedActivityForResult().intent).setup().get();
    }

    /** Taps the button (none: the result as it is), then hands the onboarding's result to the Lists tab. */
    private void finishOnboarding(Activity onboarding, int button) throws Exception {
        // A button of 0 means no click: the onboarding's result code and intent are sent as they
        // are.
        if (button != 0) {
            onboarding.findViewById(button).performClick();
        }
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        // The onboarding's result is delivered to the main screen as the answer to that request.
        // The settle that follows gives the Lists tab time to act on it.
        shadowOf(main).receiveResult(request, shadowOf(onboarding).getResultCode(), shadowOf(onboarding).getResultIntent());
        Settle.run(1000, () -> "");
    }

    /** Forgets the activities started so far (the login's store choice, the onboardings). */
    private void startedSoFar() {
        // Takes started activities until the queue is empty.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /**
     * The week is whatever fragment fills the main container; the cast fails if another screen is
     * there.
     */
    private MealPlannerRecipeListFragment week() {
        return (MealPlannerRecipeListFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }
}
