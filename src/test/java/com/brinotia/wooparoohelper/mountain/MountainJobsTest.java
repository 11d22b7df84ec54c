/*
 * Robolectric tests that reach Mountain mode as a user would, by triple-tapping the hidden icon in
 * Odyssey's drawer, then starting the recorded intent as a new activity through launch. Each test
 * then works one page: the list with its filters, search and reverse pairs, the cross page with
 * its refusals, or the soul and food tables. Expected rows for the whole list, soul and food pages
 * are built from the sample string arrays, whose rows hold fields split on "/". The helpers share
 * no state; each takes the activity or view it acts on.
 */
package com.brinotia.wooparoohelper.mountain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brinotia.wooparoohelper.AppDriver;
import com.brinotia.wooparoohelper.R;
import com.brinotia.wooparoohelper.WooparooMountainActivity;
import com.brinotia.wooparoohelper.WooparooOdysseyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Mountain mode's jobs, each run from the started app as a user goes: switch, list, cross, soul, food. */
@RunWith(RobolectricTestRunner.class)
public class MountainJobsTest {
    @Test
    public void hiddenTripleTapSwitchesToMountainAndBack() {
        WooparooOdysseyActivity odyssey = AppDriver.start(WooparooOdysseyActivity.class);
        Intent toMountain = tripleTapHiddenMenu(odyssey);
        // The switch shows a toast naming the target mode before the new activity is started.
        assertEquals(odyssey.getString(R.string.switch_to_mountain_mode), ShadowToast.getTextOfLatestToast());
        assertEquals(WooparooMountainActivity.class.getName(), toMountain.getComponent().getClassName());

        WooparooMountainActivity mountain = launch(toMountain);
        assertEquals(mountain.getString(R.string.wooparoo_list), text(mountain.findViewById(R.id.TV_TITLE_BAR)));
        // After launch idles two seconds, the intro image is hidden and the list page is showing.
        assertEquals(View.GONE, mountain.findViewById(R.id.ivIntro).getVisibility());
        List<String> rows = new ArrayList<>();
        for (String row : mountain.getResources().getStringArray(R.array.wooparoo)) {
            // The second "/" field of each array row is the name, and the list shows every row in
            // array order.
            rows.add(row.split("/")[1]);
        }
        assertEquals(rows, AppDriver.names(mountain.findViewById(R.id.LV_WOOPAROO_LIST)));

        // Three taps spread over more than 500 ms do not switch; three quick ones do.
        View hidden = mountain.findViewById(R.id.IV_HIDDEN_MENU);
        hidden.performClick();
        hidden.performClick();
        AppDriver.idle(600);
        hidden.performClick();
        // The three clicks span the 600 ms idle, so the current activity starts nothing.
        assertNull(shadowOf(mountain).getNextStartedActivity());
        // Three clicks with no idle between them switch back to Odyssey.
        Intent toOdyssey = tripleTapHiddenMenu(mountain);
        assertEquals(mountain.getString(R.string.switch_to_odyssey_mode), ShadowToast.getTextOfLatestToast());
        assertEquals(WooparooOdysseyActivity.class.getName(), toOdyssey.getComponent().getClassName());
    }

    @Test
    public void listPageFiltersSearchesAndFindsThePairsOfAPick() {
        WooparooMountainActivity m = launch(tripleTapHiddenMenu(AppDriver.start(WooparooOdysseyActivity.class)));
        View page = m.findViewById(R.id.page);
        ListView list = m.findViewById(R.id.LV_WOOPAROO_LIST);
        // The luna filter leaves the single luna row of the sample data.
        AppDriver.tap(page.findViewById(R.id.BTN_SORT_LUNA));
        assertEquals(Arrays.asList("Greenpori"), AppDriver.names(list));
        AppDriver.tapRow(list, 0);
        // Tapping a luna row does not pick it; a toast points to the cross page instead.
        assertEquals(m.getString(R.string.go_to_wooparoo_cross_for_luna), ShadowToast.getTextOfLatestToast());
        AppDriver.tap(page.findViewById(R.id.BTN_SORT_STAR));
        assertEquals(Arrays.asList("Starry", "Starlet", "Titan"), AppDriver.names(list));
        AppDriver.tap(page.findViewById(R.id.BTN_SORT_ALL));
        AppDriver.tapRow(list, AppDriver.names(list).indexOf("Partyoo"));
        // Partyoo is not picked either, since no pair produces it.
        assertEquals(m.getString(R.string.cross_no_result_wooparoo), ShadowToast.getTextOfLatestToast());
        // A name with no match leaves the list and shows a no-result toast.
        search(page.findViewById(R.id.BTN_SEARCH), "Nobody");
        assertEquals(m.getString(R.string.no_result_wooparoo), ShadowToast.getTextOfLatestToast());

        search(page.findViewById(R.id.BTN_SEARCH), "Kunge");
        // A matched search picks the row into the strip of chosen rows, shown by name.
        assertEquals(Arrays.asList("Kunge"), AppDriver.texts(page.findViewById(R.id.ADD_LAYOUT_WOOPAROO_LIST)));
        AppDriver.tap(page.findViewById(R.id.BTN_RIGHT));
        ListView pairs = m.findViewById(R.id.LV_WOOPAROO_RESULT);
        // The reverse pairs for Kunge start with its pair with itself.
        assertEquals(Arrays.asList("Kunge + Kunge", "Pebble + Range", "Mossrock + Range", "Dudoru + Range",
                "Range + Kunge"), rowTexts(pairs));
        AppDriver.tapRow(pairs, 1);
        Dialog children = ShadowDialog.getLatestDialog();
        // Tapping a pair opens a dialog titled with that pair in parentheses, listing every child
        // the pair can give.
        assertEquals("(Pebble + Range) " + m.getString(R.string.cross_result), text(children.findViewById(R.id.tvTitle)));
        assertEquals(Arrays.asList("Mossrock", "Kunge"), AppDriver.names(children.findViewById(R.id.LV_WOOPAROO_LIST_POPUP)));

        // Opened anew, the list marks no row, and one tap picks.
        AppDriver.openPage(m, R.id.LL_MENU_WOOPAROO_CROSS);
        // Opening another page and coming back rebuilds the list, so the earlier pick no longer
        // marks a row.
        AppDriver.openPage(m, R.id.LL_MENU_WOOPAROO_LIST);
        list = m.findViewById(R.id.LV_WOOPAROO_LIST);
        for (View row : AppDriver.rows(list)) {
            assertEquals(View.GONE, row.findViewById(R.id.IV_SELECTED_WOOPAROO_LIST).getVisibility());
        }
        AppDriver.tapNamed(list, "Kunge");
        assertEquals(Arrays.asList("Kunge"), AppDriver.texts(m.findViewById(R.id.page).findViewById(R.id.ADD_LAYOUT_WOOPAROO_LIST)));
    }

    @Test
    public void crossPagePicksFiltersCrossesAndResets() {
        WooparooMountainActivity m = launch(tripleTapHiddenMenu(AppDriver.start(WooparooOdysseyActivity.class)));
        AppDriver.openPage(m, R.id.LL_MENU_WOOPAROO_CROSS);
        View page = m.findViewById(R.id.page);
        ListView left = m.findViewById(R.id.LV_LEFT_WOOPAROO_CROSS);
        ListView right = m.findViewById(R.id.LV_RIGHT_WOOPAROO_CROSS);
        ListView result = m.findViewById(R.id.LV_WOOPAROO_LIST_WOOPAROO_CROSS);
        TextView leftName = m.findViewById(R.id.TV_LEFT_NAME_WOOPAROO_CROSS);
        TextView rightName = m.findViewById(R.id.TV_RIGHT_NAME_WOOPAROO_CROSS);

        // Crossing before any pick only shows a toast.
        AppDriver.tap(page.findViewById(R.id.BTN_CROSS_LIST_WOOPAROO_CROSS));
        assertEquals(m.getString(R.string.plz_select_wooparoo), ShadowToast.getTextOfLatestToast());
        AppDriver.tapRow(left, AppDriver.names(left).indexOf("Titan"));
        // Titan is refused as a pick, with a toast saying no stone can be made from it.
        assertEquals(m.getString(R.string.cannot_make_stone), ShadowToast.getTextOfLatestToast());
        AppDriver.tapRow(left, AppDriver.names(left).indexOf("Mossy"));
        AppDriver.tapRow(right, AppDriver.names(right).indexOf("Frosty"));
        assertEquals(m.getString(R.string.between_opposition_element_wooparoo), ShadowToast.getTextOfLatestToast());
        // A refused right pick leaves the right side empty, while the left keeps Mossy.
        assertEquals("", text(rightName));
        // The right-side search picks the matched row directly, so Pebble joins Mossy without a
        // tap on the list.
        search(page.findViewById(R.id.RL_RIGHT_SEARCH_WOOPAROO_CROSS), "Pebble");
        assertEquals("Mossy + Pebble", text(leftName) + " + " + text(rightName));

        AppDriver.tap(page.findViewById(R.id.BTN_CROSS_LIST_WOOPAROO_CROSS));
        assertEquals(Arrays.asList("Mossrock"), AppDriver.names(result));
        // Showing the children hides the pick area.
        assertEquals(View.GONE, page.findViewById(R.id.LL_CROSS_LIST_WOOPAROO_CROSS).getVisibility());
        // Reset hides the children and clears both picked names.
        AppDriver.tap(page.findViewById(R.id.BTN_CROSS_INIT_WOOPAROO_CROSS));
        assertEquals(View.GONE, result.getVisibility());
        assertEquals("", text(leftName) + text(rightName));

        AppDriver.tap(page.findViewById(R.id.BTN_LEFT_SORT_WOOPAROO_CROSS));
        AppDriver.tap(page.findViewById(R.id.RL_SORT_OUTTER_LAYOUT).findViewById(R.id.BTN_SORT_FIRE));
        assertEquals(Arrays.asList("Ember", "Sparkfire", "Triroot", "Bulpan", "Winge", "Flarewave", "Festo", "Luxo"),
                AppDriver.names(left));
        // The fire filter applies only to the left side; the right still lists every sample row.
        assertEquals(m.getResources().getStringArray(R.array.wooparoo).length, right.getCount());
    }

    @Test
    public void soulPageShowsTheSoulTable() {
        WooparooMountainActivity m = launch(tripleTapHiddenMenu(AppDriver.start(WooparooOdysseyActivity.class)));
        AppDriver.openPage(m, R.id.LL_MENU_WOOPAROO_SOUL);
        assertEquals(m.getString(R.string.wooparoo_soul), text(m.findViewById(R.id.TV_TITLE_BAR)));
        List<String> expected = new ArrayList<>();
        for (String row : m.getResources().getStringArray(R.array.soul)) {
            String[] f = row.split("/");
            // Soul rows show fields 1, 4, 7 and 11 of each array row; the next line pins these
            // positions to the first sample row.
            expected.add(String.join(" + ", f[1], f[4], f[7], f[11]));
        }
        assertEquals("Mossy + Seed spirit + Mossrock + Triroot", expected.get(0));
        assertEquals(expected, rowTexts(m.findViewById(R.id.LV_WOOPAROO_SOUL)));
    }

    @Test
    public void foodPageShowsTheMountainFood() {
        WooparooMountainActivity m = launch(tripleTapHiddenMenu(AppDriver.start(WooparooOdysseyActivity.class)));
        AppDriver.openPage(m, R.id.LL_MENU_WOOPAROO_FOOD);
        assertEquals(m.getString(R.string.wooparoo_food), text(m.findViewById(R.id.TV_TITLE_BAR)));
        List<String> expected = new ArrayList<>();
        for (String row : m.getResources().getStringArray(R.array.food)) {
            String[] f = row.split("/");
            // Food rows show fields 1, 3, 4, 5 and 6, and the first sample row shows its time as
            // "30 sec".
            expected.add(String.join(" + ", f[1], f[3], f[4], f[5], f[6]));
        }
        assertEquals("Strawberry + 10 + 30 sec + 5 + 20", expected.get(0));
        assertEquals(expected, rowTexts(m.findViewById(R.id.LV_WOOPAROO_FOOD)));
    }

    /** Opens the drawer and taps its hidden menu three times at once; returns the activity it starts. */
    private static Intent tripleTapHiddenMenu(android.app.Activity activity) {
        AppDriver.tap(activity.findViewById(R.id.page).findViewById(R.id.btn_left));
        View hidden = activity.findViewById(R.id.IV_HIDDEN_MENU);
        hidden.performClick();
        hidden.performClick();
        hidden.performClick();
        // Switching modes finishes the current activity as well as starting the other.
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    private static WooparooMountainActivity launch(Intent intent) {
        // setup() takes the activity through create, start and resume with the given intent, and
        // the idle lets its delayed work finish.
        WooparooMountainActivity activity = Robolectric.buildActivity(WooparooMountainActivity.class, intent).setup().get();
        AppDriver.idle(2000);
        return activity;
    }

    private static void search(View button, String name) {
        AppDriver.tap(button);
        // The latest dialog is the name input that the search button has just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ET_WOOPAROO_NAME_INPUT)).setText(name);
        AppDriver.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Each row's texts joined with " + ". */
    private static List<String> rowTexts(ListView list) {
        List<String> out = new ArrayList<>();
        for (View row : AppDriver.rows(list)) {
            out.add(String.join(" + ", AppDriver.texts(row)));
        }
        return out;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
