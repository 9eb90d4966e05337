package com.pelranex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranex.R;
import com.pelranex.main.MainSectionsActivity;
import com.pelranex.sections.Sections;
import com.pelranex.shared.views.loopingviewpager.LoopingPagerAdapter;
import com.pelranex.shared.views.loopingviewpager.LoopingViewPager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/**
 * The Home tab against the stand-in server: the CMS banners and the recipes of the week in its
 * carousel, the promotional banners, the featured products and the week's recipes under their
 * section titles. Then its rules: live banners only, in their order, before the recipes; error
 * cells where the content cannot be loaded; the featured-products flag choosing the products; its
 * links to the other tabs.
 * The screen is tall enough for the whole grid to be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeJobTest extends AppProcess {

    @Test
    public void theHomeTabShowsTheServersBannersProductsAndRecipes() throws Exception {
        List<String> shown = texts(home(launchToTheMainScreen()));

        assertTrue(shown.toString(), shown.containsAll(List.of("Your deals in store", "This week's flyer", "Meal planner", "Stamps")));
        // A featured product's name, brand, size and sale price beside its regular price.
        assertTrue(shown.toString(), shown.containsAll(List.of("Featured products", "Selected for you", "See more",
                "2% milk", "Ferme Lavallée", "2 L", "$4.49", "$5.49")));
        assertTrue(shown.toString(), shown.containsAll(List.of("Recipes of the week", "Ideas for the week",
                "Spaghetti with tomato sauce", "Cucumber salad", "French toast")));
        assertFalse(shown.contains("English cucumber"));
    }

    @Test
    public void theCarouselShowsTheLiveBannersInTheirOrderThenTheRecipesOfTheWeek() throws Exception {
        LoopingViewPager carousel = home(launchToTheMainScreen()).findViewById(R.id.recipe_carousel);
        carousel.pauseAutoScroll();

        List<String> pages = new ArrayList<>();
        for (int page = 0; page < ((LoopingPagerAdapter<?>) carousel.getAdapter()).getItemList().size(); page++) {
            carousel.setCurrentPage(page);
            Settle.run(0, () -> "");
            pages.add(String.join(" / ", texts(shownPage(carousel))));
        }

        assertEquals(List.of("Your deals in store / This week's flyer", "For the whole family / Meal ideas",
                "Spaghetti with tomato sauce", "French toast"), pages);
    }

    @Test
    public void withoutTheServerErrorCellsStandForTheProductsAndTheRecipes() throws Exception {
        // Started, then gone before the main screen asks for the home's content.
        List<String> shown = texts(home(launchToTheMainScreen(() -> {
            server.stop();
            System.setProperty(StandInServer.URL_PROPERTY, serverUrl);
        })));

        assertTrue(shown.toString(), shown.containsAll(List.of("Featured products", "The featured products could not be loaded.",
                "Recipes of the week", "The recipes of the week could not be loaded.")));
        assertFalse(shown.contains("2% milk"));
        assertFalse(shown.contains("This week's flyer"));
    }

    @Test
    public void withFeaturedProductsTurnedOffTheHomeShowsPopularProducts() throws Exception {
        ((JSONObject) seeded("remoteConfiguration")).put("homeFeaturedProductsEnabled", false);

        List<String> shown = texts(home(launchToTheMainScreen()));

        assertTrue(shown.toString(), shown.containsAll(List.of("Products", "Popular products", "English cucumber", "2% milk")));
        assertFalse(shown.contains("Featured products"));
    }

    @Test
    public void theHomesLinksLeadToTheirTabs() throws Exception {
        MainSectionsActivity main = launchToTheMainScreen();
        Screen screen = new Screen(RuntimeEnvironment.getApplication(), new File("target/shots"));
        // Held on its first page, which a slow start may have scrolled past.
        LoopingViewPager carousel = main.findViewById(R.id.recipe_carousel);
        carousel.pauseAutoScroll();
        carousel.setCurrentPage(0);
        Settle.run(0, () -> "");
        // The CMS banner on the carousel's first page, the products' "see more", the meal-planner banner.
        String[][] links = {{"This week's flyer", String.valueOf(Sections.FLYER)}, {"See more", String.valueOf(Sections.GROCERY)},
                {"Meal planner", String.valueOf(Sections.SHOPPING_LISTS)}};
        for (String[] link : links) {
            assertTrue(link[0], screen.tap(screen.find(main, link[0])));
            Settle.run(0, () -> "");
            assertTrue(link[0], main.getSupportFragmentManager().findFragmentByTag(link[1]).isVisible());
            screen.tap(main.findViewById(R.id.niv_home));
            Settle.run(0, () -> "");
        }
    }

    private static View home(MainSectionsActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(Sections.HOME)).requireView();
    }

    /** The carousel page in view. */
    private static View shownPage(LoopingViewPager carousel) {
        for (int i = 0; i < carousel.getChildCount(); i++) {
            if (carousel.getChildAt(i).getLeft() == carousel.getScrollX()) {
                return carousel.getChildAt(i);
            }
        }
        throw new AssertionError("no carousel page in view");
    }

    /** The texts shown in the view, in order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** A part of the stand-in server's state, to change before the app asks for it. */
    private Object seeded(String name) throws Exception {
        Field state = StandInServer.class.getDeclaredField("state");
        state.setAccessible(true);
        Object seed = state.get(server);
        Field part = seed.getClass().getDeclaredField(name);
        part.setAccessible(true);
        return part.get(seed);
    }
}
