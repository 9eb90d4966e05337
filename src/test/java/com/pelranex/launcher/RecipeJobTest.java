/*
 * Walks the recipe screens in a launched app. Each test builds the recipe list or detail activity
 * with open(), from the intent that the main screen or the list started, and then reads its views.
 * Carousel pages are matched to their text by pageOf. The home section's "See more" is searched
 * only inside its own section with withText. The error test builds the detail activity directly
 * from a route and watches for a short-lived message while the screen settles.
 */
package com.pelranex.launcher;

import static com.pelranex.launcher.CatalogJobTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelranex.Henson;
import com.pelranex.R;
import com.pelranex.main.MainSectionsActivity;
import com.pelranex.recipe.RecipeDetailActivity;
import com.pelranex.recipe.RecipeListActivity;
import com.pelranex.shared.views.loopingviewpager.LoopingViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

/**
 * The recipe job against the stand-in server: a recipe of the home carousel opens its details, its
 * ingredients listed, and shares its link; the home's recipes lead to the recipe list, whose
 * recipes open their details. Then the detail's error path: a recipe the server does not know.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h2400dp")
public class RecipeJobTest extends AppProcess {

    @Test
    public void aCarouselRecipeShowsItsIngredientsAndSharesItsLink() throws Exception {
        MainSectionsActivity main = launchToTheMainScreen();
        LoopingViewPager carousel = main.findViewById(R.id.recipe_carousel);
        // Stopping the auto scroll keeps the pages where pageOf found them until the click.
        carousel.pauseAutoScroll();
        pageOf(carousel, "French toast").performClick();

        // The click only records the started intent; the detail activity is built from it here.
        RecipeDetailActivity detail = open(RecipeDetailActivity.class, shadowOf(main).getNextStartedActivity());

        assertEquals("French toast", ((TextView) detail.findViewById(R.id.recipe_name)).getText().toString());
        assertEquals("Level: Medium", ((TextView) detail.findViewById(R.id.recipe_level)).getText().toString());
        assertEquals(List.of("4 tranches Sliced whole wheat bread", "2 Large eggs", "125 mL 2% milk"),
                rows(detail.findViewById(R.id.recipe_ingredient_container)));

        assertTrue(shadowOf(detail).clickMenuItem(R.id.action_share));
        // The share action starts a chooser whose EXTRA_INTENT holds the share intent itself; its
        // text is the recipe's address on the server and its subject is the recipe's name.
        Intent shared = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(serverUrl + "/recipes/r-103", shared.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("French toast", shared.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void theHomesRecipesLeadToTheRecipeListAndItsRecipes() throws Exception {
        MainSectionsActivity main = launchToTheMainScreen();
        // The "see more" of the recipes of the week's section title.
        Screen screen = new Screen(main, null);
        // The title's grandparent holds the whole section, so the search for "See more" stays
        // within the recipes of the week and cannot hit another section's link.
        View section = (View) screen.find(main, "Recipes of the week").getParent().getParent();
        assertTrue(screen.tap(withText(section, "See more")));
        Settle.run(0, () -> "");

        RecipeListActivity list = open(RecipeListActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(List.of("Spaghetti with tomato sauce", "Cucumber salad", "French toast"), rows(list.findViewById(R.id.rv_recipe_list)));

        assertTrue(screen.tap(new Screen(list, null).find(list, "Cucumber salad")));
        Settle.run(0, () -> "");
        RecipeDetailActivity detail = open(RecipeDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals(List.of("1 English cucumber"), rows(detail.findViewById(R.id.recipe_ingredient_container)));
    }

    @Test
    public void aRecipeTheServerDoesNotKnowShowsTheErrorAndNoRecipe() throws Exception {
        launchToTheMainScreen();

        // The route names a recipe id the server has no entry for, so loading it fails.
        RecipeDetailActivity detail = Robolectric.buildActivity(RecipeDetailActivity.class, Henson.with(RuntimeEnvironment.getApplication())
                .gotoRecipeDetailActivity().route("recipe_details/r-999?source=HomePage").build()).setup().get();
        // The error is a snackbar, gone after a few seconds: it is looked for while the screen settles.
        Screen screen = new Screen(detail, null);
        // A one-element array lets the lambda record the message. The |= keeps the flag true after
        // the snackbar has gone, and the returned text changes once the message is seen.
        boolean[] errorShown = {false};
        Settle.run(500, () -> {
            View error = screen.find(detail, "An unknown error occurred.");
            errorShown[0] |= error != null && error.isShown();
            return String.valueOf(errorShown[0]);
        });

        assertEquals(View.GONE, detail.findViewById(R.id.recipe_container).getVisibility());
        // On failure, the message is the whole screen tree.
        assertTrue(screen.tree(detail), errorShown[0]);
    }

    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume before the screen settles.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Settle.run(500, () -> "");
        return activity;
    }

    /** The view in this one that shows exactly this text. */
    private static View withText(View view, String text) {
        // contentEquals compares the whole shown text, so "See more" does not match "See more
        // recipes".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Children are searched depth-first in order, so the first match in layout order wins; for
        // a view that is not a group, the loop ends at once.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The carousel's page that shows this text. */
    private static View pageOf(LoopingViewPager carousel, String text) {
        for (int i = 0; i < carousel.getChildCount(); i++) {
            // The i-th row is taken as the i-th child's text, and the first page whose text
            // contains the name is returned.
            if (rows(carousel).get(i).contains(text)) {
                return carousel.getChildAt(i);
            }
        }
        // When no page matches, the test fails here instead of clicking nothing.
        throw new AssertionError("no carousel page shows " + text);
    }
}
