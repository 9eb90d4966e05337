package com.pelranex.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranex.R;
import com.pelranex.main.MainSectionsActivity;
import com.pelranex.order.OrderDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The order detail: an order's link opens its detail with the number, time slot and total the
 * link gives, then the order's items from the server; an order the account does not have shows
 * why nothing is listed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OrderDetailJobTest extends AppProcess {

    @Test
    public void anOrdersLinkShowsTheOrder() throws Exception {
        OrderDetailsActivity order = openOrder("1001");

        assertEquals("Order 1001", order.getSupportActionBar().getTitle().toString());
        // The total is the link's revisedPrice of 6.57, shown as $6.57.
        assertEquals("Total: $6.57", text(order, R.id.order_details_total));
        assertEquals(List.of("2 × Bananas, $1.58", "1 × Spaghetti, $2.99"), items(order));
    }

    @Test
    public void anOrderTheAccountDoesNotHaveShowsWhy() throws Exception {
        OrderDetailsActivity order = openOrder("999");

        // For order 999, the message view holds the reason and the items container stays empty.
        assertEquals("The order details could not be loaded.", text(order, R.id.order_details_message));
        assertEquals(List.of(), items(order));
    }

    /** Logs the seeded account in, then opens the order's link on the main screen. */
    private OrderDetailsActivity openOrder(String id) throws Exception {
        MainSectionsActivity main = launchToTheMainScreen();
        // navigateToLogin starts the login. DeepLinkJobTest.logIn is handed that started intent,
        // so the link is opened as the logged-in account.
        main.navigateToLogin(null);
        DeepLinkJobTest.logIn(this, shadowOf(main).getNextStartedActivity());
        // The order number goes into the path; timeslotStart and revisedPrice are query
        // parameters.
        mainController.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("iga://order_detail/" + id + "?timeslotStart=2024-05-21T10:00:00-0400&revisedPrice=6.57")));
        Settle.run(0, () -> "");
        // The detail is built from the intent the link made the main screen start.
        OrderDetailsActivity order = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Settle.run(0, () -> "");
        return order;
    }

    private static String text(OrderDetailsActivity order, int id) {
        return ((TextView) order.findViewById(id)).getText().toString();
    }

    /**
     * Reads each child of the items container as a TextView, in order; an empty container gives an
     * empty list.
     */
    private static List<String> items(OrderDetailsActivity order) {
        ViewGroup items = order.findViewById(R.id.order_details_items);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            rows.add(((TextView) items.getChildAt(i)).getText().toString());
        }
        return rows;
    }
}
