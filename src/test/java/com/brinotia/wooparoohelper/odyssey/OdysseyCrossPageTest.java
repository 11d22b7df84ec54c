/*
 * Robolectric tests of the Odyssey cross page, which @Before reaches by starting the app and
 * opening the page from the drawer. Each test picks rows by name in the left and right lists and
 * checks the picked names, the toasts, and the children list shown once both sides are picked.
 * assertRefused taps one row and checks both the toast and that its side's name stays empty. The
 * small helpers read views by id from the shared activity field set in @Before.
 */
package com.brinotia.wooparoohelper.odyssey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brinotia.wooparoohelper.AppDriver;
import com.brinotia.wooparoohelper.R;
import com.brinotia.wooparoohelper.WooparooOdysseyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The Odyssey cross page, opened from the drawer of the started app, on the sample rows. */
@RunWith(RobolectricTestRunner.class)
public class OdysseyCrossPageTest {
    private WooparooOdysseyActivity app;

    @Before
    public void openCrossPage() {
        app = AppDriver.start(WooparooOdysseyActivity.class);
        AppDriver.openPage(app, R.id.LL_MENU_WOOPAROO_CROSS);
        assertEquals(app.getString(R.string.wooparoo_cross), shown(R.id.TV_TITLE_BAR));
    }

    @Test
    public void crossListsTheChildrenOfTheTwoPicksAndResetClearsThem() {
        tap(R.id.BTN_CROSS_LIST_WOOPAROO_CROSS);
        // With nothing picked, crossing asks for a pick on any side.
        assertEquals(app.getString(R.string.plz_select_wooparoo), ShadowToast.getTextOfLatestToast());
        AppDriver.tapNamed(side(R.id.LV_LEFT_WOOPAROO_CROSS), "Mossy");
        tap(R.id.BTN_CROSS_LIST_WOOPAROO_CROSS);
        // With only the left picked, crossing asks for the right side.
        assertEquals(app.getString(R.string.plz_select_right_wooparoo), ShadowToast.getTextOfLatestToast());

        AppDriver.tapNamed(side(R.id.LV_RIGHT_WOOPAROO_CROSS), "Ember");
        assertEquals("Mossy", shown(R.id.TV_LEFT_NAME_WOOPAROO_CROSS));
        assertEquals("Ember", shown(R.id.TV_RIGHT_NAME_WOOPAROO_CROSS));
        tap(R.id.BTN_CROSS_LIST_WOOPAROO_CROSS);
        ListView children = side(R.id.LV_WOOPAROO_LIST_WOOPAROO_CROSS);
        assertEquals(View.VISIBLE, children.getVisibility());
        // Showing the children hides the pick area.
        assertEquals(View.GONE, app.findViewById(R.id.LL_CROSS_LIST_WOOPAROO_CROSS).getVisibility());
        // Festo is a limited row that crosses while limited_cross is on (the default).
        assertEquals(List.of("Mossy", "Ember", "Bulpan", "Festo"), AppDriver.names(children));

        // Reset hides the children, brings the pick area back and clears both names.
        tap(R.id.BTN_CROSS_INIT_WOOPAROO_CROSS);
        assertEquals(View.GONE, children.getVisibility());
        assertEquals(View.VISIBLE, app.findViewById(R.id.LL_CROSS_LIST_WOOPAROO_CROSS).getVisibility());
        assertEquals("", shown(R.id.TV_LEFT_NAME_WOOPAROO_CROSS));
        assertEquals("", shown(R.id.TV_RIGHT_NAME_WOOPAROO_CROSS));
        AppDriver.tapNamed(side(R.id.LV_RIGHT_WOOPAROO_CROSS), "Ember");
        tap(R.id.BTN_CROSS_LIST_WOOPAROO_CROSS);
        // With only the right picked, crossing asks for the left side.
        assertEquals(app.getString(R.string.plz_select_left_wooparoo), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPicksToastAndLeaveTheirSideEmpty() {
        ListView left = side(R.id.LV_LEFT_WOOPAROO_CROSS);
        ListView right = side(R.id.LV_RIGHT_WOOPAROO_CROSS);
        // Titan is refused with the no-stone toast.
        assertRefused(left, "Titan", R.string.cannot_make_stone);

        AppDriver.tapNamed(left, "Starry");
        // A star on the left refuses a non-star on the right.
        assertRefused(right, "Mossy", R.string.star_element_is_only_same_element);
        AppDriver.tapNamed(right, "Starlet");
        // A star of the same element is accepted.
        assertEquals("Starlet", shown(R.id.TV_RIGHT_NAME_WOOPAROO_CROSS));

        tap(R.id.BTN_CROSS_INIT_WOOPAROO_CROSS);
        AppDriver.tapNamed(left, "Mirror");
        // The same copy-impossible row cannot be picked on both sides.
        assertRefused(right, "Mirror", R.string.selected_wooparoo_is_same_type);

        AppDriver.tapNamed(left, "Mossy");
        // Picking Mossy on the left replaces Mirror, and Frosty on the right is refused as its
        // opposite element.
        assertRefused(right, "Frosty", R.string.between_opposition_element_wooparoo);
    }

    @Test
    public void eachSideFiltersByElementOrByName() {
        tap(R.id.BTN_LEFT_SORT_WOOPAROO_CROSS);
        assertEquals(View.VISIBLE, app.findViewById(R.id.RL_SORT_OUTTER_LAYOUT).getVisibility());
        tap(R.id.BTN_SORT_STAR);
        // Choosing a filter closes the sort panel.
        assertEquals(View.GONE, app.findViewById(R.id.RL_SORT_OUTTER_LAYOUT).getVisibility());
        assertEquals(List.of("Starry", "Titan", "Starlet"), AppDriver.names(side(R.id.LV_LEFT_WOOPAROO_CROSS)));

        // Fire ("3") keeps Nugget (13) out.
        tap(R.id.BTN_RIGHT_SORT_WOOPAROO_CROSS);
        tap(R.id.BTN_SORT_FIRE);
        assertEquals(List.of("Ember", "Sparkfire", "Triroot", "Bulpan", "Flarewave", "Festo"),
                AppDriver.names(side(R.id.LV_RIGHT_WOOPAROO_CROSS)));
        // The left side keeps its three star rows while the right is filtered.
        assertEquals(3, side(R.id.LV_LEFT_WOOPAROO_CROSS).getAdapter().getCount());

        search(R.id.RL_LEFT_SEARCH_WOOPAROO_CROSS, "Moss");
        // Name search matches part of a name, so "Moss" finds both Mossy and Mossrock, and
        // replaces the left's star filter.
        assertEquals(List.of("Mossy", "Mossrock"), AppDriver.names(side(R.id.LV_LEFT_WOOPAROO_CROSS)));
        search(R.id.RL_RIGHT_SEARCH_WOOPAROO_CROSS, "Nobody");
        // A search with no match empties that side and shows a no-result toast.
        assertEquals(0, side(R.id.LV_RIGHT_WOOPAROO_CROSS).getAdapter().getCount());
        assertEquals(app.getString(R.string.no_result_wooparoo), ShadowToast.getTextOfLatestToast());
    }

    private void assertRefused(ListView list, String name, int toast) {
        AppDriver.tapNamed(list, name);
        assertEquals(app.getString(toast), ShadowToast.getTextOfLatestToast());
        // Any list other than the left one is checked against the right name view.
        int nameId = list.getId() == R.id.LV_LEFT_WOOPAROO_CROSS ? R.id.TV_LEFT_NAME_WOOPAROO_CROSS : R.id.TV_RIGHT_NAME_WOOPAROO_CROSS;
        assertEquals("", shown(nameId));
    }

    private void search(int searchId, String name) {
        tap(searchId);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.ET_WOOPAROO_NAME_INPUT)).setText(name);
        // The confirm button is clicked directly, then the looper is idled so the dialog can
        // close.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle(500);
        assertFalse(dialog.isShowing());
    }

    private void tap(int id) {
        AppDriver.tap(app.findViewById(id));
    }

    private ListView side(int id) {
        return app.findViewById(id);
    }

    private String shown(int id) {
        return ((TextView) app.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
