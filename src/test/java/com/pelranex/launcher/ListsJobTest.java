package com.pelranex.launcher;

import static com.pelranex.launcher.CatalogJobTest.rows;
import static com.pelranex.launcher.CatalogJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelranex.R;
import com.pelranex.main.MainSectionsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The lists job, logged out: the Lists tab invites to sign in; a list is created from the header's
 * Add, renamed in place and deleted after a confirmation, each change made on the server. Then the
 * rules it rests on: names already taken and blank names, and the invite's way to the login. The
 * screen is a phone's, tall enough to show a few lists.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h780dp")
public class ListsJobTest extends AppProcess {
    private static final String INVITE = "Save your lists Sign in to keep your lists and find them on all your devices. Sign in";

    private MainSectionsActivity main;
    private Screen screen;

    @Before
    public void openTheListsTab() throws Exception {
        main = launchToTheMainScreen();
        screen = new Screen(main, null);
        tap(screen, main, "Lists");
    }

    @Test
    public void aListIsCreatedRenamedAndDeleted() throws Exception {
        assertEquals(Arrays.asList("Add", INVITE), lists());

        create("Souper de dimanche");
        assertEquals(Arrays.asList("Add", INVITE, "Souper de dimanche 0 item"), lists());

        rename("Souper de dimanche", "Brunch");
        assertEquals(Arrays.asList("Add", INVITE, "Brunch 0 item"), lists());

        menu("Brunch", "Delete");
        AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you really want to delete this list?", ((TextView) confirmation.findViewById(android.R.id.message)).getText().toString());
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Settle.run(300, () -> screen.tree(main));
        assertEquals(Arrays.asList("Add", INVITE), lists());
    }

    @Test
    public void aNameAnotherListHasIsRefusedWithTheServersMessage() throws Exception {
        create("Épicerie");
        create("Épicerie");

        assertEquals("A list named Épicerie exists", ShadowToast.getTextOfLatestToast());
        // The new list's field stays, emptied and enabled again, for another name.
        EditText field = (EditText) screen.findById(main, "create_list_edit");
        assertEquals(Arrays.asList("Add", INVITE, "Épicerie 0 item", ""), lists());
        assertTrue(field.isEnabled());
    }

    @Test
    public void aBlankNameKeepsTheListsName() throws Exception {
        create("Épicerie");

        rename("Épicerie", "   ");

        assertEquals(Arrays.asList("Add", INVITE, "Épicerie 0 item"), lists());
        assertFalse(nameOf("Épicerie").isEnabled());
    }

    @Test
    public void signingInFromTheInviteAsksToLogIn() throws Exception {
        tap(screen, main, "Sign in");

        Dialog invitation = ShadowDialog.getLatestDialog();
        assertTrue(invitation.isShowing());
        assertEquals(main.getString(R.string.login_invitation_message), ((TextView) invitation.findViewById(android.R.id.message)).getText().toString());
    }

    private List<String> lists() {
        return rows(main.findViewById(R.id.rv_shopping_lists_list));
    }

    /** Add, then the name typed in the new list's field and the keyboard's Done. */
    private void create(String name) throws Exception {
        tap(screen, main, "Add");
        done((EditText) screen.findById(main, "create_list_edit"), name);
    }

    /** Edit in the list's menu, then the new name typed over its name and the keyboard's Done. */
    private void rename(String name, String newName) throws Exception {
        EditText field = nameOf(name);
        menu(name, "Edit");
        assertTrue(field.isEnabled());
        done(field, newName);
    }

    private void menu(String name, String item) throws Exception {
        View row = (View) nameOf(name).getParent().getParent();
        assertTrue(screen.tap(row.findViewById(R.id.more_button)));
        Settle.run(300, () -> screen.tree(main));
        tap(screen, main, item);
    }

    private EditText nameOf(String name) {
        return (EditText) screen.find(main, name);
    }

    private void done(EditText field, String text) throws Exception {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Settle.run(300, () -> screen.tree(main));
    }
}
