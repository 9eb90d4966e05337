/*
 * Tests of the main screen, each starting from a MainSectionsActivity that launchToTheMainScreen
 * returns in the @Before step. TABS pairs each bottom-bar section with its icon's view id. The
 * tests click icons by id through tap, then check the whole bar with assertShown. For each tab,
 * assertShown checks whether the fragment tagged with the section number is visible, whether the
 * icon is selected, and, for the selected tab, that the toolbar title equals the icon's label.
 * push adds a back stack entry, so the tests can check that reselecting a tab empties the stack
 * again.
 */
package com.pelranex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.pelranex.R;
import com.pelranex.main.BaseMainSectionsActivity;
import com.pelranex.main.MainSectionsActivity;
import com.pelranex.main.MainSectionsActivityDelegate;
import com.pelranex.navigation.NavigationIconView;
import com.pelranex.sections.Sections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

/**
 * The main screen: each tab of the bottom bar shows its own screen, marks its icon and titles the toolbar; the cart
 * shortcut invites a logged-out user to log in. Then the sections' tab rules.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainJobTest extends AppProcess {
    /**
     * Each row is {section constant, icon view id}. The tests pick rows by index, so the order
     * counts: row 0 is home, the section the screen opens on, and rows 1 to 3 are lists, grocery
     * and flyer.
     */
    private static final int[][] TABS = {
            {Sections.HOME, R.id.niv_home},
            {Sections.SHOPPING_LISTS, R.id.niv_lists},
            {Sections.GROCERY, R.id.niv_grocery},
            {Sections.FLYER, R.id.niv_flyer},
    };

    private MainSectionsActivity main;

    @Before
    public void reachTheMainScreen() throws Exception {
        main = launchToTheMainScreen();
    }

    @Test
    public void eachTabShowsItsScreenAndMarksItsIcon() throws Exception {
        assertShown(Sections.HOME);
        // Visits lists, grocery and flyer, then home last, so every tab, the starting one
        // included, is reached by leaving another tab.
        for (int[] tab : new int[][]{TABS[1], TABS[2], TABS[3], TABS[0]}) {
            tap(tab[1]);
            assertShown(tab[0]);
        }
    }

    @Test
    public void theCartWhileLoggedOutInvitesToLogIn() throws Exception {
        // The cart shortcut is clicked by id like a tab. It is not one of TABS, so assertShown
        // never checks its icon.
        tap(R.id.ncv_cart);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.login_invitation_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The invitation opens over the screen without changing the tab: home stays the only
        // visible section.
        assertShown(Sections.HOME);
    }

    @Test
    public void reselectingATabReturnsItToItsRoot() throws Exception {
        // For home and for grocery: select the tab, stack one fragment over it, then click the
        // same icon again. The back stack must be back to 0 and the tab still shown.
        for (int[] tab : new int[][]{TABS[0], TABS[2]}) {
            tap(tab[1]);
            push();
            tap(tab[1]);
            assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
            assertShown(tab[0]);
        }
    }

    @Test
    public void aSectionWithoutAScreenIsRefused() throws Exception {
        // The delegate getter is declared on BaseMainSectionsActivity and looked up with
        // getDeclaredMethod plus setAccessible, so the test reaches it whatever its access.
        Method delegate = BaseMainSectionsActivity.class.getDeclaredMethod("getMainSectionsDelegate");
        delegate.setAccessible(true);
        MainSectionsActivityDelegate sections = (MainSectionsActivityDelegate) delegate.invoke(main);

        // MY_OFFERS is not in TABS; asking the sections factory to navigate to it must throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> sections.getMainSectionsFactory()
                .navigateTo(main, Sections.MY_OFFERS, new SCRATCHSubscriptionManager()));
    }

    private void tap(int id) throws Exception {
        main.findViewById(id).performClick();
        Settle.run(0, () -> "");
    }

    /**
     * An empty Fragment placed in the main container with a back stack entry. The check that the
     * count is 1 makes the later check for 0 prove that something was popped.
     */
    private void push() throws Exception {
        main.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_fragment_container, new Fragment())
                .addToBackStack(null)
                .commit();
        Settle.run(0, () -> "");
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    /**
     * Each tab's fragment is looked up by the section number as text, for example
     * String.valueOf(Sections.HOME). Every tab in TABS must therefore already have its fragment
     * under that tag.
     */
    private void assertShown(int section) {
        FragmentManager fragments = main.getSupportFragmentManager();
        for (int[] tab : TABS) {
            boolean selected = tab[0] == section;
            assertEquals("section " + tab[0], selected, fragments.findFragmentByTag(String.valueOf(tab[0])).isVisible());
            assertEquals("icon of section " + tab[0], selected, ((NavigationIconView) main.findViewById(tab[1])).getSelectedState());
            if (selected) {
                TextView label = main.findViewById(tab[1]).findViewById(R.id.tv_navigation_text);
                assertEquals(label.getText().toString(), main.getSupportActionBar().getTitle().toString());
            }
        }
    }
}
