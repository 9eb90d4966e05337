package com.pelranex.launcher;

import static com.pelranex.launcher.CatalogJobTest.rows;
import static com.pelranex.launcher.CatalogJobTest.tap;
import static com.pelranex.launcher.CatalogJobTest.visible;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;



import com.pelranex.R;
import com.pelranex.account.StoreSelectorActivity;
import com.pelranex.main.MainSectionsActivity;
import com.pelranex.routes.AppRouteBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

/**
 * The product job: a product of a category, of the home tab's featured products or of a product
 * route (a deep link's target) opens its details, with its prices, indicators and related
 * products; added to the cart while logged in, it changes the cart's badge, and its quantity in
 * the cart is then changed from its details.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h2400dp", shadows = DeviceViewAnimator.class)
public class ProductJobTest extends AppProcess {

    @Test
    public void aProductOfACategoryShowsItsDetailsAndGoesToTheCart() throws Exception {
        MainSectionsActivity main = loggedIn(launchToTheMainScreen());
        Screen screen = new Screen(main, null);
        assertEquals("3", cartCount(main));

        tap(screen, main, "Grocery");
        tap(screen, main, "Select all");
        tap(screen, main, "Sliced whole wheat bread");
        assertEquals("Sliced whole wheat bread", main.getSupportActionBar().getTitle().toString());
        assertEquals("Boulangerie du Coin Sliced whole wheat bread 675 g $2.99 $3.69 Add to cart Add", details(main).get(0));

        tap(screen, main, "Add to cart");
        assertEquals("4", cartCount(main));
        // The cart's quantity of the product, now that it holds some.
        assertEquals("Boulangerie du Coin Sliced whole wheat bread 675 g $2.99 $3.69 1 Add", details(main).get(0));
        tap(screen, main, "increase");
        assertEquals("Boulangerie du Coin Sliced whole wheat bread 675 g $2.99 $3.69 2 Add", details(main).get(0));
    }

    @Test
    public void aFeaturedProductAndAProductRouteOpenTheirDetails() throws Exception {
        MainSectionsActivity main = launchToTheMainScreen();
        Screen screen = new Screen(main, null);
        tap(screen, main, "2% milk");
        assertEquals(List.of("Ferme Lavallée 2% milk 2 L $4.49 $5.49 + $1.50 deposit × 1 Add to cart Add",
                "Related products", "Ferme Lavallée Large eggs 12 un $4.79 Add to cart Add"), details(main));

        main.navigateToProductDetail(AppRouteBuilder.buildProductDetailsWithUpcCode("0062639312345", null, "Homepage"));
        Settle.run(300, () -> screen.tree(main));
        assertEquals("Sliced whole wheat bread", main.getSupportActionBar().getTitle().toString());
        assertEquals("Boulangerie du Coin Sliced whole wheat bread 675 g $2.99 $3.69 Add to cart Add", details(main).get(0));

        // Back shows the details below again, under their title.
        main.onBackPressed();
        Settle.run(300, () -> screen.tree(main));
        assertEquals("2% milk", main.getSupportActionBar().getTitle().toString());
    }

    private static List<String> details(MainSectionsActivity main) {
        return rows(visible(main, R.id.rv_product_details));
    }

    /** The cart badge's shown text. */
    private static String cartCount(MainSectionsActivity main) {
        return String.join("", rows(main.findViewById(R.id.iv_cart_count)));
    }

    /** Logged in from the Lists tab, the first login's store choice skipped: the main screen that follows. */
    private static MainSectionsActivity loggedIn(MainSectionsActivity main) throws Exception {
        Screen screen = new Screen(main, null);
        logInFromTheListsTab(main);
        StoreSelectorActivity storeChoice = Robolectric.buildActivity(StoreSelectorActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        storeChoice.findViewById(R.id.store_selector_choose_skip).performClick();
        Settle.run(300, () -> "");
        MainSectionsActivity next = Robolectric.buildActivity(MainSectionsActivity.class, shadowOf(storeChoice).getNextStartedActivity()).setup().get();
        Settle.run(1000, () -> screen.tree(next));
        return next;
    }
}
