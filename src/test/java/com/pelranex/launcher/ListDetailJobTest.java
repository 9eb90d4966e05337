package com.pelranex.launcher;

import static com.pelranex.launcher.CatalogJobTest.rows;
import static com.pelranex.launcher.CatalogJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;


import com.pelranex.R;
import com.pelranex.main.MainSectionsActivity;
import com.pelranex.shoppinglist.ShoppingListDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

/**
 * The list detail job, logged in as the seeded account: a saved list opens from the Lists tab with
 * its items and prices; a quantity is raised, an item checked off and another removed once its undo
 * bar is gone, each change made on the server, and the Lists tab's count follows, with no up arrow
 * over the tab. The cart opens from its shortcut, also while the undo bar shows, with its deposits and taxes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h780dp")
public class ListDetailJobTest extends AppProcess {

    @Test
    public void aListIsChangedAndTheCartShowsItsFees() throws Exception {
        MainSectionsActivity main = launchToTheMainScreen();
        Screen screen = new Screen(main, null);
        logInFromTheListsTab(main);
        shadowOf(main).getNextStartedActivity();

        tap(screen, main, "Souper de la semaine");
        View items = main.findViewById(R.id.rv_shopping_list_items);
        assertEquals(Arrays.asList("English cucumber $0.99 2", "Pastaio Spaghetti $2.99 1",
                "Pastaio Tomato basil sauce $2.49 + $0.25 deposit × 1 Taxable 1"), rows(items));

        tap(screen, main, "increase");
        tap(screen, main, "cb_item_checked");
        assertEquals("English cucumber $0.99 3", rows(items).get(0));
        assertEquals(Arrays.asList(true, false), Arrays.asList(checked(items, 0), checked(items, 1)));
        screen.tap(((View) screen.find(main, "Spaghetti").getParent().getParent()).findViewById(R.id.btn_item_remove));
        // The cart shortcut opens the cart while the undo bar shows.
        Settle.run(300, () -> screen.tree(main));
        screen.tap(main.findViewById(R.id.ncv_cart));
        Settle.run(3500, () -> screen.tree(main));
        Intent cartIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(2, rows(items).size());
        assertEquals("Total: $6.08", text(main, R.id.tv_total));

        main.onBackPressed();
        Settle.run(300, () -> screen.tree(main));
        assertEquals("Souper de la semaine 2 items", rows(main.findViewById(R.id.rv_shopping_lists_list)).get(1));
        assertEquals(0, main.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);

        ShoppingListDetailActivity cart = Robolectric.buildActivity(ShoppingListDetailActivity.class, cartIntent).setup().get();
        Settle.run(300, () -> screen.tree(cart));
        assertEquals("Panier", cart.getSupportActionBar().getTitle().toString());
        assertEquals(Arrays.asList("Subtotal: $11.24", "Deposits: $2.00", "Taxes: $0.75", "Total: $13.99"),
                rows(cart.findViewById(R.id.ll_shopping_list_totals)));
    }

    private static boolean checked(View items, int row) {
        return ((android.widget.CheckBox) ((android.view.ViewGroup) items).getChildAt(row).findViewById(R.id.cb_item_checked)).isChecked();
    }

    private static String text(MainSectionsActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
