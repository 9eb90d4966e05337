/*
 * Runs the Flyer tab end to end under Robolectric. The first test opens the tab and reads the
 * region labels from the header and the flyer rows. It then opens the all-flyers grid and goes
 * back, taps the header to start the viewer, and taps a point on the flyer to start the product
 * details. The second test stops the server before the tab is opened and checks the single cell
 * that is left. Each UI step is followed by Settle.run before anything is asserted.
 */
package com.pelranex.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranex.R;
import com.pelranex.flyer.FlippFlyerActivity;
import com.pelranex.main.MainSectionsActivity;
import com.pelranex.productdetails.ProductDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The flyer job: the Flyer tab shows the store's flyers from the server, its current one as the
 * header; all flyers list them; a flyer opens in the viewer, where its items open their product.
 * Without the flyers, the tab says they are not available.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FlyerJobTest extends AppProcess {

    @Test
    public void theFlyerTabShowsTheStoresFlyersAndOpensOneInTheViewer() throws Exception {
        MainSectionsActivity main = launchToTheMainScreen();
        main.findViewById(R.id.niv_flyer).performClick();
        Settle.run(0, () -> "");

        // The header cell is reached through the parent of its description view; the same cell is
        // clicked later to open the viewer.
        ViewGroup header = (ViewGroup) main.findViewById(R.id.tv_flyer_cell_description).getParent();
        assertEquals("Weekly flyer", text(header, R.id.tv_flyer_cell_region));
        assertEquals(List.of("Weekly flyer", "Bakery flyer"), texts(main.findViewById(R.id.rv_flyer), R.id.tv_flyer_cell_region));

        main.findViewById(R.id.view_all_flyers).performClick();
        Settle.run(0, () -> "");
        assertEquals(List.of("Weekly flyer", "Bakery flyer"), texts(main.findViewById(R.id.rv_flyer_grid), R.id.tv_flyer_cell_region));
        // Returns from the grid to the tab, so the header found earlier is on screen again when it
        // is clicked.
        main.onBackPressed();
        Settle.run(0, () -> "");

        header.performClick();
        // The shadow only records the intent; the viewer is built by hand from it on the next
        // line, as is the product screen later.
        Intent flyerIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(FlippFlyerActivity.class.getName(), flyerIntent.getComponent().getClassName());
        FlippFlyerActivity viewer = Robolectric.buildActivity(FlippFlyerActivity.class, flyerIntent).setup().get();
        Settle.run(0, () -> "");
        View flyer = viewer.findViewById(R.id.flyer_view);
        assertEquals("Flyer 1", flyer.getContentDescription());

        // The first item of the weekly flyer, bananas, lies at the top left of its page.
        tapAt(flyer, 50, 100);
        Intent productIntent = shadowOf(viewer).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), productIntent.getComponent().getClassName());
        assertEquals("p-1001", productIntent.getStringExtra("productId"));
        ProductDetailsActivity product = Robolectric.buildActivity(ProductDetailsActivity.class, productIntent).setup().get();
        Settle.run(300, () -> "");
        assertEquals("Bananas", product.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void flyersThatCannotBeLoadedLeaveTheEmptyFlyersCell() throws Exception {
        MainSectionsActivity main = launchToTheMainScreen();
        // The server goes down after the main screen is up but before the Flyer tab asks for its
        // flyers.
        server.stop();
        main.findViewById(R.id.niv_flyer).performClick();
        Settle.run(0, () -> "");

        ViewGroup list = main.findViewById(R.id.rv_flyer);
        assertEquals(1, list.getChildCount());
        ViewGroup emptyCell = (ViewGroup) list.getChildAt(0);
        // The title and message are read by child position (1 and 2), so reordering the empty
        // cell's layout breaks these checks.
        assertEquals("Flyer", ((TextView) emptyCell.getChildAt(1)).getText().toString());
        assertEquals("Not available", ((TextView) emptyCell.getChildAt(2)).getText().toString());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the views with this id, in the order of the list's rows. */
    private static List<String> texts(View list, int id) {
        List<String> texts = new ArrayList<>();
        // Only the rows currently attached as the list's children are read.
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View row = ((ViewGroup) list).getChildAt(i);
            texts.add(text(row, id));
        }
        return texts;
    }

    private static void tapAt(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP with down time and event time both now, at x and y in the flyer
        // view's own coordinates.
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(up);
        // The event goes back to the pool and must not be touched after this.
        up.recycle();
    }
}
