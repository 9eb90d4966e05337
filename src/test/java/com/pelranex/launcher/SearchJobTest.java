/*
 * Drives the app, launched through AppProcess, across its catalogue and search screens with taps,
 * then reads the product list back in adapter order to check which products the server returned
 * and how filtering and sorting change them. Each test builds a Screen over the main activity and
 * passes it to the shared tap helper, naming either a shown text or a view id. Settle.run is
 * called directly only where text is typed or a list is scrolled outside a tap.
 */
package com.pelranex.launcher;

import static com.pelranex.launcher.CatalogJobTest.rows;
import static com.pelranex.launcher.CatalogJobTest.tap;
import static com.pelranex.launcher.CatalogJobTest.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.R;
import com.pelranex.main.MainSectionsActivity;
import com.pelranex.productdetails.ProductDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * The search job: a category's "Select all" shows its products from the server, and so does a
 * suggestion of the search bar; the filter and sort screens change the results; a product opens
 * its details.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchJobTest extends AppProcess {

    @Test
    public void aCategoryShowsItsProductsAndAProductOpensItsDetails() throws Exception {
        // fruits() leaves the Fruits category's "Select all" results on screen, and products()
        // lists them by adapter position, so the expected string is in list order.
        MainSectionsActivity main = fruits();
        assertEquals("[Bananas, Cortland apples]", products(main).toString());

        tap(new Screen(main, null), main, "Bananas");
        // The loop ORs over every fragment, so a details fragment anywhere in the manager passes,
        // whether or not it is on top.
        boolean details = false;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            details |= fragment instanceof ProductDetailsFragment;
        }
        assertTrue(details);
    }

    @Test
    public void aSuggestionOfTheSearchBarShowsItsProducts() throws Exception {
        MainSectionsActivity main = launchToTheMainScreen();
        Screen screen = new Screen(main, null);
        tap(screen, main, "Grocery");
        tap(screen, main, "Fruits and vegetables");
        // tv_search_by_keyword opens the search field. The text is then set directly, so
        // suggestions come only from the app reacting to the change.
        tap(screen, main, "tv_search_by_keyword");
        ((EditText) screen.find(main, "et_search")).setText("ap");
        // Settles for at least 500 ms so that the suggestions for "ap" are shown before one is
        // tapped. The constant screen supplier leaves quiet to depend only on the loopers and
        // background threads.
        Settle.run(500, () -> "");
        tap(screen, main, "Cortland apples");
        assertEquals("[Cortland apples]", products(main).toString());
    }

    @Test
    public void theClearButtonEmptiesTheSearchField() throws Exception {
        MainSectionsActivity main = launchToTheMainScreen();
        Screen screen = new Screen(main, null);
        tap(screen, main, "Grocery");
        tap(screen, main, "Fruits and vegetables");
        tap(screen, main, "tv_search_by_keyword");
        EditText search = (EditText) screen.find(main, "et_search");
        search.setText("ap");
        // Clearing is checked on the same EditText reference, read straight after the tap.
        tap(screen, main, "search_clear");
        assertEquals("", search.getText().toString());
    }

    @Test
    public void theMadeInQuebecFilterNarrowsTheResultsUntilItsChipIsRemoved() throws Exception {
        MainSectionsActivity main = fruits();
        Screen screen = new Screen(main, null);
        tap(screen, main, "filter_btn_area");
        // The filter sheet keeps the choice until "See results" applies it. The removable chip
        // then stands for the active filter.
        tap(screen, main, "Aliments du Québec");
        tap(screen, main, "See results");
        assertEquals("[Cortland apples]", products(main).toString());

        // Removing the chip must restore both fruits, which shows that the filter, not a new
        // query, narrowed the list.
        tap(screen, main, "iv_filter_delete");
        assertEquals("[Bananas, Cortland apples]", products(main).toString());
    }

    @Test
    public void aBrandOfTheResultsNarrowsThemToThatBrand() throws Exception {
        MainSectionsActivity main = launchToTheMainScreen();
        Screen screen = new Screen(main, null);
        tap(screen, main, "Grocery");
        tap(screen, main, "Select all");
        tap(screen, main, "filter_btn_area");
        // The brands follow the filters, below the fold of the sheet.
        RecyclerView filters = (RecyclerView) screen.find(main, "filter_list");
        // Scrolling to the last adapter item makes the brand rows exist as children, which a text
        // search over views needs.
        filters.scrollToPosition(filters.getAdapter().getItemCount() - 1);
        // Gives the scroll's layout pass time to run before the brand row is looked up.
        Settle.run(300, () -> "");
        // The label carries the brand's count of results, here 2, matching the two products
        // expected.
        tap(screen, main, "Pastaio (2)");
        tap(screen, main, "See results");
        assertEquals("[Spaghetti, Tomato basil sauce]", products(main).toString());
    }

    @Test
    public void sortingByNameFromZToAReversesTheResults() throws Exception {
        MainSectionsActivity main = fruits();
        Screen screen = new Screen(main, null);
        tap(screen, main, "sort_btn_area");
        // Z to A applies only with "See results", so the expected order is the reverse of the
        // default: Cortland apples before Bananas.
        tap(screen, main, "Name: Z to A");
        tap(screen, main, "See results");
        assertEquals("[Cortland apples, Bananas]", products(main).toString());
    }

    /**
     * Walks Grocery, then Fruits and vegetables, then Fruits, then Select all, and returns the
     * same activity with the product list showing.
     */
    private MainSectionsActivity fruits() throws Exception {
        MainSectionsActivity main = launchToTheMainScreen();
        Screen screen = new Screen(main, null);
        tap(screen, main, "Grocery");
        tap(screen, main, "Fruits and vegetables");
        tap(screen, main, "Fruits");
        tap(screen, main, "Select all");
        return main;
    }

    /** The first text of each product row. */
    private static List<String> products(MainSectionsActivity main) {
        // By adapter position: while an update animates, a row's old view may still stand beside its new one.
        TreeMap<Integer, String> names = new TreeMap<>();
        // The list is taken through visible(), so a hidden copy of rv_products elsewhere in the
        // hierarchy is not read.
        RecyclerView list = (RecyclerView) visible(main, R.id.rv_products);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_product_cell_product_name);
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            // Rows without a name view and rows already detached from the adapter (NO_POSITION)
            // are skipped. A later view at the same position overwrites the earlier one.
            if (name != null && position != RecyclerView.NO_POSITION) {
                names.put(position, name.getText().toString());
            }
        }
        // TreeMap keys give position order whatever the child order. For example, children at
        // positions 1, 0, 1 yield the names at 0 then 1.
        return new ArrayList<>(names.values());
    }
}
