/*
 * Every test starts from the state the setup leaves: the main screen is showing, and the login's
 * intent is waiting on it. Robolectric only records the activities that a screen starts. So each
 * step builds the next activity from the intent the previous one recorded, and it hands results
 * back by hand with receiveResult. Helpers wrap the usual steps: logIn, createAccount, typing into
 * a field, reading a dialog's message and sampling a button's changing label. Results are checked
 * on the recorded intents, on the shown rows and on the profile kept in CoreScope's
 * ApplicationContext.
 */
package com.pelranex.launcher;

import static com.pelranex.launcher.CatalogJobTest.rows;
import static com.pelranex.launcher.CatalogJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.pelranex.CoreScope;
import com.pelranex.R;
import com.pelranex.account.AirMilesActivity;
import com.pelranex.account.CreateAccountActivity;
import com.pelranex.account.LoginActivity;
import com.pelranex.account.SocialNetworkEmailActivity;
import com.pelranex.account.SocialNetworkNamesActivity;
import com.pelranex.account.StoreSelectorActivity;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.main.MainSectionsActivity;
import com.pelranex.shoppinglist.ShoppingListDetailActivity;
import com.pelranex.stores.StoreLocatorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import standin.signin.SocialSignIn;

/**
 * The account job: from the Lists tab's invite to the login screen; the seeded account logs in, the
 * login closes (on to the store choice of a first login on this device), and the Lists tab shows
 * the account's list from the server, the cart shortcut its cart. Then the rules: a wrong password
 * is refused and the login stays open; an account is not created for an e-mail another account has.
 * The rest of the account: that first login's store choice through the store locator, which the
 * flyer tab follows, and a choice that cannot be made; a created account's card number, refused
 * when wrong, saved when right; a social sign-in whose provider gives neither e-mail nor names,
 * completed on their screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h780dp")
public class AccountJobTest extends AppProcess {
    /**
     * The e-mail of the account the server is seeded with: with the password Epicerie-2024 it logs
     * in, and createAccount with it is refused.
     */
    private static final String EMAIL = "marie.tremblay@example.com";

    /**
     * The main screen that the setup reached; every test reads its lists and the intents it
     * started.
     */
    private MainSectionsActivity main;
    /**
     * Finds and taps views on the main screen, and supplies the tree that the settling steps are
     * given.
     */
    private Screen screen;

    /**
     * When this ends, the login's intent is queued on main, and each test takes it once through
     * logIn, createAccount or getNextStartedActivity.
     */
    @Before
    public void openTheLoginFromTheListsTab() throws Exception {
        main = launchToTheMainScreen();
        screen = new Screen(main, null);
        tap(screen, main, "Lists");
        // Tapping the invite opens a dialog; its positive button is what starts the login screen.
        tap(screen, main, "Sign in");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theAccountLogsInAndItsListsShow() throws Exception {
        // The password that the server accepts for EMAIL.
        LoginActivity login = logIn(EMAIL, "Epicerie-2024");

        // A successful login finishes its own screen.
        assertTrue(login.isFinishing());
        // The next screen is the store choice, because this is the first login in this fresh
        // process.
        assertEquals(StoreSelectorActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Only the first three rows are compared: the Add row, then the server's list (its name,
        // then its item count), then the meal planner row.
        assertEquals(Arrays.asList("Add", "Souper de la semaine 3 items", "Meal planner Plan your meals for the week"),
                rows(main.findViewById(R.id.rv_shopping_lists_list)).subList(0, 3));

        // screen.tap returns true only when the tap reached the view.
        assertTrue(screen.tap(main.findViewById(R.id.ncv_cart)));
        Settle.run(300, () -> screen.tree(main));
        // The cart shortcut opens a list's detail screen as a new activity.
        assertEquals(ShoppingListDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheLoginStays() throws Exception {
        // This password differs from the seeded one by one digit, so the server refuses it.
        LoginActivity login = logIn(EMAIL, "Epicerie-2025");

        assertFalse(login.isFinishing());
        // The refusal comes as a dialog, whose message text message() reads.
        assertEquals("The email address or password is incorrect.", message());
        // The Lists tab still shows the sign-in invite row, with its texts joined by spaces, so no
        // account's lists were loaded.
        assertTrue(rows(main.findViewById(R.id.rv_shopping_lists_list)).contains(
                "Save your lists Sign in to keep your lists and find them on all your devices. Sign in"));
    }

    @Test
    public void anAccountIsNotCreatedForATakenEmail() throws Exception {
        CreateAccountActivity create = createAccount(EMAIL);
        // The button shows the refusal for a few seconds, then its label again.
        Set<String> shown = shownTexts(create, R.id.btn_create_account, 1000);

        // shown.toString() is the failure message, so a failing run lists every label the button
        // showed.
        assertTrue(shown.toString(), shown.contains("An account with this e-mail exists"));
        assertFalse(create.isFinishing());
    }

    @Test
    public void aFirstLoginChoosesAStoreWhoseFlyerTheFlyerTabThenShows() throws Exception {
        // A first login ends on the store selector; its "choose store" button starts the locator.
        StoreSelectorActivity selector = logInToTheStoreChoice();
        selector.findViewById(R.id.store_selector_choose_store).performClick();
        Intent locatorIntent = shadowOf(selector).getNextStartedActivity();
        StoreLocatorActivity locator = Robolectric.buildActivity(StoreLocatorActivity.class, locatorIntent).setup().get();
        Settle.run(300, () -> screen.tree(locator));
        ViewGroup stores = locator.findViewById(R.id.store_locator_list);
        // The locator lists the server's three stores in order; the first one carries "My store",
        // which marks it as the current favourite.
        assertEquals(Arrays.asList("IGA Extra Rue Saint-Denis 1200 rue Saint-Denis, Montréal My store",
                "IGA Boulevard Laurier 2700 boulevard Laurier, Québec", "IGA Rue King Ouest 400 rue King Ouest, Sherbrooke"), rows(stores));

        // The second store is picked, so the favourite changes.
        stores.getChildAt(1).performClick();
        Settle.run(300, () -> screen.tree(locator));
        assertTrue(locator.isFinishing());
        // The locator closes with RESULT_OK and starts the main screen again.
        assertEquals(Activity.RESULT_OK, shadowOf(locator).getResultCode());
        assertEquals(MainSectionsActivity.class.getName(), shadowOf(locator).getNextStartedActivity().getComponent().getClassName());

        // The Flyer tab then shows the flyer for the chosen store.
        tap(screen, main, "Flyer");
        assertEquals(Arrays.asList("Your personalized flyer Weekly flyer"), rows(main.findViewById(R.id.rv_flyer)));
    }

    @Test
    public void aStoreThatCannotBeChosenLeavesTheLocatorOpenAndTheStoreAsItWas() throws Exception {
        StoreSelectorActivity selector = logInToTheStoreChoice();
        selector.findViewById(R.id.store_selector_choose_store).performClick();
        StoreLocatorActivity locator = Robolectric.buildActivity(StoreLocatorActivity.class, shadowOf(selector).getNextStartedActivity()).setup().get();
        Settle.run(300, () -> screen.tree(locator));
        // The server is stopped only after the list of stores has loaded, so just the request for
        // the pick fails.
        server.stop();
        ((ViewGroup) locator.findViewById(R.id.store_locator_list)).getChildAt(1).performClick();
        Settle.run(300, () -> screen.tree(locator));

        assertFalse(locator.isFinishing());
        // Only the presence of a toast is checked, not its text.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // The favourite store that the profile held before the failed pick is still there.
        assertEquals("8000", CoreScope.get().get(ApplicationContext.class).getProfile().getFavoriteStoreNumber());
    }

    @Test
    public void aCreatedAccountsCardNumberIsCheckedThenSavedBeforeTheStoreChoice() throws Exception {
        // An e-mail the server does not know, so the account is created; creation then starts the
        // card number screen.
        CreateAccountActivity create = createAccount("luc.roy@example.com");
        Settle.run(300, () -> screen.tree(create));
        AirMilesActivity airMiles = Robolectric.buildActivity(AirMilesActivity.class, shadowOf(create).getNextStartedActivity()).setup().get();

        // Ten digits, which the card screen refuses with a message on its button while staying
        // open.
        type(airMiles, R.id.air_miles_card_number, "1234567890");
        airMiles.findViewById(R.id.air_miles_add_card).performClick();
        assertTrue(shownTexts(airMiles, R.id.air_miles_add_card, 500).contains("Invalid card number"));
        assertFalse(airMiles.isFinishing());

        type(airMiles, R.id.air_miles_card_number, "80012345679");
        // While the digits are typed, the field groups them as 4, 4 and 3 with spaces.
        assertEquals("8001 2345 679", ((TextView) airMiles.findViewById(R.id.air_miles_card_number)).getText().toString());
        airMiles.findViewById(R.id.air_miles_add_card).performClick();
        // The save goes to the server, so this settles longer than a tap does.
        Settle.run(1500, () -> screen.tree(airMiles));
        assertEquals(StoreSelectorActivity.class.getName(), shadowOf(airMiles).getNextStartedActivity().getComponent().getClassName());
        // The profile keeps the digits without the display spaces.
        assertEquals("80012345679", CoreScope.get().get(ApplicationContext.class).getProfile().getAirMilesCardNumber());
    }

    @Test
    public void aSocialSignInWithoutEmailOrNamesAsksForThemThenCreatesTheAccount() throws Exception {
        // The property is read by SocialSignIn for this case, where the provider returns neither
        // e-mail nor names; finally clears it so it does not reach other tests in the same JVM.
        System.setProperty(SocialSignIn.BARE_PROPERTY, "true");
        try {
            // The login's intent that the setup queued.
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            login.findViewById(R.id.login_google_btn).performClick();
            Intent emailIntent = shadowOf(login).getNextStartedActivity();
            SocialNetworkEmailActivity emailScreen = Robolectric.buildActivity(SocialNetworkEmailActivity.class, emailIntent).setup().get();
            // An empty e-mail gets an error on its input layout, and the screen stays open.
            emailScreen.findViewById(R.id.login_btn).performClick();
            assertEquals("Please enter a valid email address.", ((TextInputLayout) emailScreen.findViewById(R.id.email_address_til)).getError().toString());
            assertFalse(emailScreen.isFinishing());

            type(emailScreen, R.id.email, "alex.gagnon@example.com");
            emailScreen.findViewById(R.id.login_btn).performClick();
            // The e-mail screen's result is passed to the login by hand, so the login goes on to
            // ask for names.
            shadowOf(login).receiveResult(emailIntent, shadowOf(emailScreen).getResultCode(), shadowOf(emailScreen).getResultIntent());
            Settle.run(300, () -> screen.tree(login));
            Intent namesIntent = shadowOf(login).getNextStartedActivity();
            SocialNetworkNamesActivity namesScreen = Robolectric.buildActivity(SocialNetworkNamesActivity.class, namesIntent).setup().get();
            type(namesScreen, R.id.first_name, "Alex");
            type(namesScreen, R.id.last_name, "Gagnon");
            namesScreen.findViewById(R.id.login_btn).performClick();
            // The names screen's result goes back the same way; after settling, the login creates
            // the account.
            shadowOf(login).receiveResult(namesIntent, shadowOf(namesScreen).getResultCode(), shadowOf(namesScreen).getResultIntent());
            Settle.run(1000, () -> screen.tree(login));

            assertTrue(login.isFinishing());
            // As with a created account, the next screen is the card number screen.
            assertEquals(AirMilesActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
            assertEquals("Alex", CoreScope.get().get(ApplicationContext.class).getProfile().getFirstName());
        } finally {
            System.clearProperty(SocialSignIn.BARE_PROPERTY);
        }
    }

    /**
     * Logs in with the seeded account, then builds the store selector from the intent that the
     * login started.
     */
    private StoreSelectorActivity logInToTheStoreChoice() throws Exception {
        LoginActivity login = logIn(EMAIL, "Epicerie-2024");
        return Robolectric.buildActivity(StoreSelectorActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /**
     * Takes the login's intent from the main screen, so it can be used only once per test.
     */
    private CreateAccountActivity createAccount(String email) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.login_create_account).performClick();
        CreateAccountActivity create = Robolectric.buildActivity(CreateAccountActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        type(create, R.id.et_first_name, "Luc");
        type(create, R.id.et_last_name, "Roy");
        type(create, R.id.et_postal_code, "H2X 3J6");
        type(create, R.id.et_email_address, email);
        type(create, R.id.et_password, "Autre-2024x");
        // The conditions box must be ticked before the create button does anything.
        create.findViewById(R.id.cb_confirm_conditions).performClick();
        create.findViewById(R.id.btn_create_account).performClick();
        // No settling happens here; callers settle afterwards with the tree they need.
        return create;
    }

    /** The texts that the view shows while the app settles (a button's message lasts a few seconds). */
    private Set<String> shownTexts(Activity activity, int id, long minMs) throws Exception {
        // The view is looked up once, and the lambda reads its current text on each round.
        TextView view = activity.findViewById(id);
        Set<String> shown = new HashSet<>();
        // Settle is given minMs as its time argument; every round samples the label, so a refusal
        // that goes away later is still collected in the set.
        Settle.run(minMs, () -> {
            shown.add(view.getText().toString());
            return screen.tree(activity);
        });
        return shown;
    }

    /**
     * Sets the text directly, without focus or key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private LoginActivity logIn(String email, String password) throws Exception {
        // Consumes the intent that the setup queued on the main screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.login_user_edt)).setText(email);
        ((EditText) login.findViewById(R.id.login_password_edt)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        // Settles while giving the main screen's tree, since the lists and dialogs checked next
        // are on main.
        Settle.run(1000, () -> screen.tree(main));
        return login;
    }

    /**
     * Reads the message of the most recent dialog, so it needs a dialog to have been shown first.
     */
    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
