package com.pelranex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.R;
import com.pelranex.main.MainSectionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/**
 * The catalog job: the Grocery tab shows the store's root categories as tiles, a tile opens the
 * category's sub-categories with their product counts, a sub-category opens its own. Without the
 * server the tab says so.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CatalogJobTest extends AppProcess {

    @Test
    public void theGroceryTabLeadsFromRootCategoriesToTheirSubCategories() throws Exception {
        MainSectionsActivity main = launchToTheMainScreen();
        Screen screen = new Screen(main, null);
        tap(screen, main, "Grocery");

        RecyclerView tiles = main.findViewById(R.id.rv_root_categories);
        assertEquals(Arrays.asList("Select all", "Fruits and vegetables", "Dairy and eggs", "Bakery", "Pantry"), rows(tiles));
        // Tiles share a row: the second one is beside the first.
        assertEquals(tiles.getChildAt(0).getTop(), tiles.getChildAt(1).getTop());

        tap(screen, main, "Fruits and vegetables");
        assertEquals(Arrays.asList("Select all 4", "Fruits 2", "Vegetables 2"), rows(visible(main, R.id.rv_sub_categories)));

        tap(screen, main, "Fruits");
        assertEquals(Arrays.asList("Select all 2"), rows(visible(main, R.id.rv_sub_categories)));
        assertEquals("Search in Fruits", ((TextView) visible(main, R.id.tv_search_by_keyword)).getText().toString());
    }

    @Test
    public void withoutTheServerTheGroceryTabShowsTheErrorAndNoTiles() throws Exception {
        MainSectionsActivity main = launchToTheMainScreen();
        server.stop();
        // The app still points at the server's address, where nothing answers now.
        System.setProperty(StandInServer.URL_PROPERTY, serverUrl);

        tap(new Screen(main, null), main, "Grocery");

        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv_root_categories)).getChildCount());
    }

    static void tap(Screen screen, MainSectionsActivity main, String text) throws Exception {
        View view = screen.find(main, text);
        assertNotNull(text, view);
        assertTrue(text, screen.tap(view));
        Settle.run(300, () -> screen.tree(main));
    }

    /** The shown view with this id (a pushed screen hides the one below, which keeps its views). */
    static View visible(MainSectionsActivity main, int id) {
        return new Screen(main, null).findById(main, main.getResources().getResourceEntryName(id));
    }

    /** The texts of each row, joined by spaces. */
    static List<String> rows(View list) {
        List<String> rows = new ArrayList<>();
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            rows.add(String.join(" ", texts(group.getChildAt(i), new ArrayList<>())));
        }
        return rows;
    }

    private static List<String> texts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }
}
