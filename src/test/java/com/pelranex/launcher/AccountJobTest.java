package com.pelranex.launcher;

import static com.pelranex.launcher.CatalogJobTest.rows;
import static com.pelranex.launcher.CatalogJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelranex.R;
import com.pelranex.account.CreateAccountActivity;
import com.pelranex.account.LoginActivity;
import com.pelranex.account.StoreSelectorActivity;
import com.pelranex.main.MainSectionsActivity;
import com.pelranex.shoppinglist.ShoppingListDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The account job: from the Lists tab's invite to the login screen; the seeded account logs in, the
 * login closes (on to the store choice of a first login on this device), and the Lists tab shows
 * the account's list from the server, the cart shortcut its cart. Then the rules: a wrong password
 * is refused and the login stays open; an account is not created for an e-mail another account has.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h780dp")
public class AccountJobTest extends AppProcess {
    private static final String EMAIL = "marie.tremblay@example.com";

    private MainSectionsActivity main;
    private Screen screen;

    @Before
    public void openTheLoginFromTheListsTab() throws Exception {
        main = launchToTheMainScreen();
        screen = new Screen(main, null);
        tap(screen, main, "Lists");
        tap(screen, main, "Sign in");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theAccountLogsInAndItsListsShow() throws Exception {
        LoginActivity login = logIn(EMAIL, "Epicerie-2024");

        assertTrue(login.isFinishing());
        assertEquals(StoreSelectorActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList("Add", "Souper de la semaine 3 items", "Meal planner Plan your meals for the week"),
                rows(main.findViewById(R.id.rv_shopping_lists_list)).subList(0, 3));

        assertTrue(screen.tap(main.findViewById(R.id.ncv_cart)));
        Settle.run(300, () -> screen.tree(main));
        assertEquals(ShoppingListDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheLoginStays() throws Exception {
        LoginActivity login = logIn(EMAIL, "Epicerie-2025");

        assertFalse(login.isFinishing());
        assertEquals("The email address or password is incorrect.", message());
        assertTrue(rows(main.findViewById(R.id.rv_shopping_lists_list)).contains(
                "Save your lists Sign in to keep your lists and find them on all your devices. Sign in"));
    }

    @Test
    public void anAccountIsNotCreatedForATakenEmail() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.login_create_account).performClick();
        CreateAccountActivity create = Robolectric.buildActivity(CreateAccountActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        type(create, R.id.et_first_name, "Marie");
        type(create, R.id.et_last_name, "Tremblay");
        type(create, R.id.et_postal_code, "H2X 3J6");
        type(create, R.id.et_email_address, EMAIL);
        type(create, R.id.et_password, "Autre-2024x");
        create.findViewById(R.id.cb_confirm_conditions).performClick();
        create.findViewById(R.id.btn_create_account).performClick();
        // The button shows the refusal for a few seconds, then its label again.
        TextView button = create.findViewById(R.id.btn_create_account);
        Set<String> shown = new HashSet<>();
        Settle.run(1000, () -> {
            shown.add(button.getText().toString());
            return screen.tree(create);
        });

        assertTrue(shown.toString(), shown.contains("An account with this e-mail exists"));
        assertFalse(create.isFinishing());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private LoginActivity logIn(String email, String password) throws Exception {
        Intent intent = shadowOf(main).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.login_user_edt)).setText(email);
        ((EditText) login.findViewById(R.id.login_password_edt)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        Settle.run(1000, () -> screen.tree(main));
        return login;
    }

    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
