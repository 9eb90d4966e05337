/*
 * The tests check how links reach the app's screens. open() builds a browsable view intent for the
 * app's package and checks that the manifest resolves it to the main screen in single-top mode. It
 * then delivers the intent through mainController.newIntent, the way the platform would for a
 * screen already on top. What happened is then read from the recorded started intents, from tab(),
 * which finds a tab's fragment by its section number tag, and from top(), which returns whatever
 * fragment covers the tabs. The login route is completed by pausing main, logging in through
 * logIn, feeding the login's result back and resuming main.
 */
package com.pelranex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.mirego.scratch.core.route.SCRATCHRoute;
import com.pelranex.R;
import com.pelranex.account.LoginActivity;
import com.pelranex.main.MainSectionsActivity;
import com.pelranex.mealplanner.recipelist.MealPlannerRecipeListFragment;
import com.pelranex.navigation.NavigationIconView;
import com.pelranex.order.OrderDetailsActivity;
import com.pelranex.order.OrderInfo;
import com.pelranex.productdetails.ProductDetailsFragment;
import com.pelranex.recipe.RecipeListActivity;
import com.pelranex.search.SearchWithFiltersFragment;
import com.pelranex.sections.Sections;
import com.pelranex.stores.BaseStoreLocatorActivity;
import com.pelranex.stores.StoreLocatorActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import standin.server.StandInServer;

/**
 * Links into the app: the manifest gives iga:// links to the main screen, whose handlers open the
 * screen each route names. Then the rules: a route that needs login asks for it, then goes on; an
 * unknown route leaves the main screen as it is; each handler's route opens its target with the
 * route's values.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DeepLinkJobTest extends AppProcess {
    /**
     * Reached before each test; the last test replaces it with a screen started by a link.
     */
    private MainSectionsActivity main;

    @Before
    public void reachTheMainScreen() throws Exception {
        main = launchToTheMainScreen();
    }

    @Test
    public void aLinkOpensItsTab() throws Exception {
        open("iga://grocery");

        // The grocery link selects its tab rather than opening a new screen.
        assertTrue(tab(Sections.GROCERY).isVisible());
    }

    @Test
    public void aRouteThatNeedsLoginAsksForItThenGoesOn() throws Exception {
        // This route needs a logged-in user, and the user is not logged in yet.
        open("iga://meal_planner_recipe_list?period=CURRENT");
        // Peeking leaves the intent queued; it was started for a result, which the login later
        // returns.
        Intent loginIntent = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        // Nothing has been pushed over the tabs while the login is pending.
        assertNull(top());

        // Main is paused while the login is on top and resumed once it has the result, the same
        // order as when a real activity returns.
        mainController.pause();
        LoginActivity login = logIn(this, loginIntent);
        shadowOf(main).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        mainController.resume();
        Settle.run(0, () -> "");

        // The week's recipes over the Lists tab.
        assertTrue(((NavigationIconView) main.findViewById(R.id.niv_lists)).getSelectedState());
        // The route goes on after the login: the recipe list is pushed over the Lists tab, whose
        // icon is selected.
        assertTrue(String.valueOf(top()), top() instanceof MealPlannerRecipeListFragment);
    }

    @Test
    public void anUnknownRouteLeavesTheMainScreenAsItIs() throws Exception {
        // The route matches no handler.
        open("iga://nowhere/at/all");

        // Nothing changed: the home tab is still shown, nothing is pushed, no activity is started
        // and no dialog is shown.
        assertTrue(tab(Sections.HOME).isVisible());
        assertNull(top());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void eachHandlersRouteOpensItsTarget() throws Exception {
        // Each link's intent is taken with getNextStartedActivity, so the next assertion sees only
        // the intent from the next link.
        open("iga://recipe_list");
        assertEquals(RecipeListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        open("iga://store_locator");
        Intent locator = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreLocatorActivity.class.getName(), locator.getComponent().getClassName());
        // The locator is told that it was opened from OTHER.
        assertEquals(BaseStoreLocatorActivity.Module.OTHER, locator.getSerializableExtra("fromModule"));

        open("iga://shopping_lists");
        Intent lists = shadowOf(main).getNextStartedActivity();
        assertEquals(MainSectionsActivity.class.getName(), lists.getComponent().getClassName());
        // -1 is the default, so a missing extra fails the check.
        assertEquals(Sections.SHOPPING_LISTS, lists.getIntExtra("selectedTab", -1));

        // The path gives the order id; revisedPrice 12.57 becomes the total "$12.57";
        // timeslotStart is parsed with its offset.
        open("iga://order_detail/1001?timeslotStart=2024-05-21T10:00:00-0400&revisedPrice=12.57");
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        OrderInfo info = (OrderInfo) order.getSerializableExtra("orderInfo");
        assertEquals("1001", info.getId());
        assertEquals("$12.57", info.getTotal());
        // The offset in timeslotStart is applied, so the time slot is this instant in epoch
        // milliseconds.
        assertEquals(1716300000000L, info.getTimeSlot().getTime());

        open("iga://product_details/p-1001");
        assertTrue(top() instanceof ProductDetailsFragment);
        // The route kept in the fragment's arguments is the link without its scheme.
        assertEquals("product_details/p-1001", ((SCRATCHRoute) top().requireArguments().getSerializable("route")).getPersistableString());

        open("iga://product_search_result?query=milk");
        // A search link pushes the search screen with filters.
        assertTrue(String.valueOf(top()), top() instanceof SearchWithFiltersFragment);

        open("iga://personalized_flyer");
        // This link selects the flyer tab, like the grocery link.
        assertTrue(tab(Sections.FLYER).isVisible());
    }

    @Test
    public void aLinkThatStartsTheMainScreenOpensItsTarget() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("iga://product_details/p-1001"));
        // Here the link is the intent that starts the main screen, rather than a new intent sent
        // to a running one.
        main = Robolectric.buildActivity(MainSectionsActivity.class, link).setup().get();
        Settle.run(0, () -> "");

        assertTrue(String.valueOf(top()), top() instanceof ProductDetailsFragment);

        // Another tab closes the details, and the toolbar shows that tab's title.
        main.findViewById(R.id.niv_lists).performClick();
        Settle.run(0, () -> "");
        // Tapping the Lists tab pops the pushed details screen, and the title changes to "Lists".
        assertNull(top());
        assertEquals("Lists", String.valueOf(main.getSupportActionBar().getTitle()));
    }

    /** A link from outside the app: the manifest's filter gives it to the main screen, on top, as a new intent. */
    private void open(String uri) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Limiting the intent to the app's own package means only this app's filters can resolve
        // it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
        ResolveInfo resolved = app.getPackageManager().resolveActivity(link, 0);
        assertNotNull(uri, resolved);
        // The manifest must send the link to the main screen in single-top mode, which is why
        // newIntent is the right way to deliver it.
        assertEquals(MainSectionsActivity.class.getName(), resolved.activityInfo.name);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, resolved.activityInfo.launchMode);
        mainController.newIntent(link);
        Settle.run(0, () -> "");
    }

    private Fragment tab(int section) {
        // Tab fragments are tagged with their section number as text.
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(section));
    }

    /** The screen pushed over the tabs, or null. */
    private Fragment top() {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
        // Any fragment in the container whose tag is all digits, such as "3", is a tab and counts
        // as nothing pushed; an untagged fragment or one with another tag is the pushed screen.
        return shown == null || shown.getTag() != null && shown.getTag().matches("\\d+") ? null : shown;
    }

    /**
     * Logs the seeded account in on the login screen of this intent. Its favourite store is one of
     * its own choice, so the login asks for none and hands its route back.
     */
    static LoginActivity logIn(AppProcess process, Intent loginIntent) throws Exception {
        // Reaches into the server's private state by reflection to edit the first seeded account
        // before it logs in.
        Field state = StandInServer.class.getDeclaredField("state");
        state.setAccessible(true);
        Object seed = state.get(process.server);
        Field accounts = seed.getClass().getDeclaredField("accounts");
        accounts.setAccessible(true);
        ((JSONArray) accounts.get(seed)).getJSONObject(0).put("favoriteStore", "8123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        ((EditText) login.findViewById(R.id.login_user_edt)).setText("marie.tremblay@example.com");
        ((EditText) login.findViewById(R.id.login_password_edt)).setText("Epicerie-2024");
        login.findViewById(R.id.login_btn).performClick();
        // Nothing here gives a view tree; the check that follows only needs the login to have
        // finished.
        Settle.run(1000, () -> "");
        assertTrue(login.isFinishing());
        return login;
    }
}
