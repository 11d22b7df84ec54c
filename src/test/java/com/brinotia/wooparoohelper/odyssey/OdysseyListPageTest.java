/*
 * Robolectric tests of the Odyssey list page: the contents of its rows, the element sort buttons,
 * name search, picking rows into a strip of cells, the reverse search run from the picked rows,
 * and the dialogs it opens. Every test starts the app, reopens the list through the drawer and
 * then drives it with AppDriver taps, reading the views back after each step. The helpers find a
 * row by its shown name. An absent name gives index -1, so the test fails at the row lookup
 * instead of tapping the wrong row. The expected names and orders are those of the app's sample
 * rows.
 */
package com.brinotia.wooparoohelper.odyssey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.ArrayList;
import java.util.List;

/** The Odyssey list page, opened from the drawer of the started app, on the sample rows. */
@RunWith(RobolectricTestRunner.class)
public class OdysseyListPageTest {
    private WooparooOdysseyActivity app;

    @Before
    public void openListPage() {
        app = AppDriver.start(WooparooOdysseyActivity.class);
        // The app starts on the list; the drawer item opens it anew after another page.
        AppDriver.openPage(app, R.id.LL_MENU_WOOPAROO_CROSS);
        // After the detour through the cross page, the list is built through the drawer path,
        // which every test below relies on.
        AppDriver.openPage(app, R.id.LL_MENU_WOOPAROO_LIST);
    }

    @Test
    public void rowsShowPictureStoneNameTimeLimitedIconAndElements() {
        // list() looks the view up afresh, so later calls see the list as rebuilt by each action.
        ListView list = list();
        View mossrock = row(list, "Mossrock");
        assertNotNull(((ImageView) mossrock.findViewById(R.id.IV_PICTURE_WOOPAROO_LIST)).getDrawable());
        assertNotNull(((ImageView) mossrock.findViewById(R.id.IV_STONE_WOOPAROO_LIST)).getDrawable());
        // 3725 s
        assertEquals("1h 2m 5s", text(mossrock, R.id.TV_CROSS_TIME_WOOPAROO_LIST));
        assertEquals(R.drawable.element_01_forest_selector, imageRes(mossrock, R.id.IV_FIRST_ELEMENT_WOOPAROO_LIST));
        assertEquals(R.drawable.element_02_land_selector, imageRes(mossrock, R.id.IV_SECOND_ELEMENT_WOOPAROO_LIST));
        // A two-element row hides its third slot, and a row that is not limited hides its limited
        // icon, both as GONE.
        assertEquals(View.GONE, mossrock.findViewById(R.id.IV_THIRD_ELEMENT_WOOPAROO_LIST).getVisibility());
        assertEquals(View.GONE, mossrock.findViewById(R.id.IV_LIMITED_ICON_WOOPAROO_LIST).getVisibility());

        View festo = row(list, "Festo");
        // Units that are zero are left out, so four hours shows as "4h", not "4h 0m 0s".
        assertEquals("4h", text(festo, R.id.TV_CROSS_TIME_WOOPAROO_LIST));
        assertEquals(R.drawable.icon_limited_01_selector, imageRes(festo, R.id.IV_LIMITED_ICON_WOOPAROO_LIST));
        assertEquals("4m", text(row(list, "Bulpan"), R.id.TV_CROSS_TIME_WOOPAROO_LIST));
    }

    @Test
    public void eachSortButtonKeepsItsElementTheStarsOrEverything() {
        // The buttons pair by index with the kept strings below, so the two arrays must stay in
        // the same order and length.
        int[] buttons = {R.id.BTN_SORT_FOREST, R.id.BTN_SORT_LAND, R.id.BTN_SORT_FIRE, R.id.BTN_SORT_WATER,
                R.id.BTN_SORT_THUNDER, R.id.BTN_SORT_WIND, R.id.BTN_SORT_ICE, R.id.BTN_SORT_MAGIC,
                R.id.BTN_SORT_SUGAR, R.id.BTN_SORT_STEEL, R.id.BTN_SORT_STAR};
        // A row is kept when one of its codes is the button's: forest ("1") keeps none of 10-15.
        String[] kept = {
                "Mossy,Mossrock,Triroot,Festo",
                "Pebble,Mossrock,Triroot,Ironclod,Dudoru",
                "Ember,Sparkfire,Triroot,Bulpan,Flarewave,Festo",
                "Splashy,Slushy,Dupa,Flarewave,Shiner,Mirror,Holy",
                "Zappy,Sparkfire,Holy",
                "Breezy",
                "Frosty,Slushy",
                "Glimmer,Candyspell,Jelo,Mirror",
                "Sprinkle,Candyspell",
                "Bolty,Ironclod",
                "Starry,Titan,Starlet"};
        for (int i = 0; i < buttons.length; i++) {
            AppDriver.tap(app.findViewById(buttons[i]));
            // The names are joined in the order shown, so this also checks that filtering keeps
            // list order.
            assertEquals(kept[i], String.join(",", AppDriver.names(list())));
            // The button of the filter in force is disabled.
            assertFalse(app.findViewById(buttons[i]).isEnabled());
        }
        // ALL brings back every row: the count equals the length of R.array.wooparoo_odyssey.
        AppDriver.tap(app.findViewById(R.id.BTN_SORT_ALL));
        assertEquals(app.getResources().getStringArray(R.array.wooparoo_odyssey).length, list().getAdapter().getCount());
    }

    @Test
    public void searchByNameKeepsMatchesOrSaysNoResult() {
        search("Moss");
        // Both matches come back in list order, and the no-result text stays hidden.
        assertEquals(List.of("Mossy", "Mossrock"), AppDriver.names(list()));
        assertEquals(View.GONE, app.findViewById(R.id.tvNoResult).getVisibility());

        search("Nobody");
        // With no match the adapter is empty, and tvNoResult shows the no-result string instead.
        assertEquals(0, list().getAdapter().getCount());
        TextView noResult = app.findViewById(R.id.tvNoResult);
        assertEquals(View.VISIBLE, noResult.getVisibility());
        assertEquals(app.getString(R.string.no_result_wooparoo), noResult.getText().toString());
    }

    @Test
    public void tappedRowsFillTheStripAndACellTapDropsIt() {
        // Cells are appended in tap order, and picking shows the strip and the BTN_RIGHT button.
        tapName(list(), "Mossy");
        tapName(list(), "Pebble");
        assertEquals(View.VISIBLE, app.findViewById(R.id.ADD_LAYOUT_WOOPAROO_LIST).getVisibility());
        assertEquals(View.VISIBLE, app.findViewById(R.id.BTN_RIGHT).getVisibility());
        assertEquals(List.of("Mossy", "Pebble"), cells());
        assertEquals(View.VISIBLE, row(list(), "Mossy").findViewById(R.id.IV_SELECTED_WOOPAROO_LIST).getVisibility());

        // A tap on a strip cell removes that pick and clears the mark on its list row.
        AppDriver.tap(((LinearLayout) app.findViewById(R.id.ITEMS_WOOPAROO_LIST)).getChildAt(0));
        assertEquals(List.of("Pebble"), cells());
        assertEquals(View.GONE, row(list(), "Mossy").findViewById(R.id.IV_SELECTED_WOOPAROO_LIST).getVisibility());

        // Shiner (icon 6, evolved from Splashy) cannot be picked.
        tapName(list(), "Shiner");
        assertEquals(app.getString(R.string.plz_holy_evolution_get_it, "Splashy"), ShadowToast.getTextOfLatestToast());
        // A refused pick leaves the strip as it was.
        assertEquals(List.of("Pebble"), cells());

        // Opened anew, the list marks no row, and one tap picks.
        AppDriver.openPage(app, R.id.LL_MENU_WOOPAROO_FOOD);
        AppDriver.openPage(app, R.id.LL_MENU_WOOPAROO_LIST);
        assertEquals(View.GONE, row(list(), "Pebble").findViewById(R.id.IV_SELECTED_WOOPAROO_LIST).getVisibility());
        tapName(list(), "Pebble");
        // The strip must end with exactly one Pebble, so this tap adds no second copy and does not
        // drop the earlier one.
        assertEquals(List.of("Pebble"), cells());
    }

    @Test
    public void reverseSearchListsTheParentPairsWithLevelBadges() {
        tapName(list(), "Mossrock");
        // BTN_RIGHT swaps the list for the result list here, and a later tap swaps back.
        AppDriver.tap(app.findViewById(R.id.BTN_RIGHT));
        ListView result = app.findViewById(R.id.LV_WOOPAROO_RESULT);
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals(View.GONE, list().getVisibility());
        // The target paired with itself comes first, ahead of the pairs with other parents.
        assertEquals(List.of("Mossrock+Mossrock", "Mossy+Pebble", "Mossy+Mossrock", "Mossy+Dudoru",
                "Pebble+Mossrock", "Mossrock+Dudoru"), pairs(result));
        // Ordinary parents carry no level badge, so the badge view has no drawable.
        assertNull(((ImageView) AppDriver.rows(result).get(0).findViewById(R.id.IV_LEFT_LEVEL_WOOPAROO_RESULT)).getDrawable());

        // The same button goes back to the list; a second tap drops Mossrock. Any two Lv11
        // parents make a star.
        AppDriver.tap(app.findViewById(R.id.BTN_RIGHT));
        // The first tap here drops the existing Mossrock pick, so only Starry remains in the
        // strip.
        tapName(list(), "Mossrock");
        tapName(list(), "Starry");
        assertEquals(List.of("Starry"), cells());
        AppDriver.tap(app.findViewById(R.id.BTN_RIGHT));
        View first = AppDriver.rows(result).get(0);
        assertEquals("Starry+Starry", pairs(result).get(0));
        assertEquals(R.drawable.icon_lv11_selector, imageRes(first, R.id.IV_LEFT_LEVEL_WOOPAROO_RESULT));
        assertEquals(R.drawable.icon_lv11_selector, imageRes(first, R.id.IV_RIGHT_LEVEL_WOOPAROO_RESULT));

        // With the god picked too, its Lv16 badge wins.
        AppDriver.tap(app.findViewById(R.id.BTN_RIGHT));
        tapName(list(), "Titan");
        AppDriver.tap(app.findViewById(R.id.BTN_RIGHT));
        // Titan is added next to Starry, and the first result's left badge becomes Lv16.
        assertEquals(R.drawable.icon_lv16_selector, imageRes(AppDriver.rows(result).get(0), R.id.IV_LEFT_LEVEL_WOOPAROO_RESULT));
    }

    @Test
    public void targetsNoPairMakesShowTheEmptyResultDialog() {
        // Forest and ice are opposite elements: no pair holds both.
        tapName(list(), "Mossy");
        tapName(list(), "Frosty");
        AppDriver.tap(app.findViewById(R.id.BTN_RIGHT));
        // getLatestDialog returns the most recently shown dialog, here the empty-result alert.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.empty_result_message), shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Gives the click's handling time to finish before its effects are read.
        AppDriver.idle(500);
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, list().getVisibility());
        assertEquals(View.GONE, app.findViewById(R.id.LV_WOOPAROO_RESULT).getVisibility());
    }

    @Test
    public void tappingAResultRowShowsThatPairsCrossUntilClosed() {
        tapName(list(), "Mossrock");
        AppDriver.tap(app.findViewById(R.id.BTN_RIGHT));
        // Row 1 is Mossy+Pebble, per the order checked in the reverse-search test.
        AppDriver.tapRow(app.findViewById(R.id.LV_WOOPAROO_RESULT), 1);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title is "(left + right) " followed by the cross_result string and the child count,
        // here 4, matching the four names in the popup list.
        assertEquals("(Mossy + Pebble) " + app.getString(R.string.cross_result) + "(4)",
                ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(List.of("Mossy", "Pebble", "Mossrock", "Dudoru"),
                AppDriver.names(dialog.findViewById(R.id.LV_WOOPAROO_LIST_POPUP)));

        AppDriver.tap(dialog.findViewById(R.id.ivClose));
        assertFalse(dialog.isShowing());
    }

    private ListView list() {
        return app.findViewById(R.id.LV_WOOPAROO_LIST);
    }

    /**
     * Runs a search the way a user would: open the BTN_SEARCH dialog, type the name, press OK and
     * wait as after the empty-result dialog.
     */
    private void search(String name) {
        AppDriver.tap(app.findViewById(R.id.BTN_SEARCH));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ET_WOOPAROO_NAME_INPUT)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle(500);
    }

    /**
     * Reads the strip's cell names in the order the cells appear.
     */
    private List<String> cells() {
        List<String> out = new ArrayList<>();
        LinearLayout items = app.findViewById(R.id.ITEMS_WOOPAROO_LIST);
        for (int i = 0; i < items.getChildCount(); i++) {
            out.add(text(items.getChildAt(i), R.id.IV_CELL_NAME_WOOPAROO_LIST));
        }
        return out;
    }

    private static List<String> pairs(ListView result) {
        List<String> out = new ArrayList<>();
        for (View row : AppDriver.rows(result)) {
            out.add(text(row, R.id.TV_LEFT_NAME_WOOPAROO_RESULT) + "+" + text(row, R.id.TV_RIGHT_NAME_WOOPAROO_RESULT));
        }
        return out;
    }

    private static View row(ListView list, String name) {
        // names and rows share indexes, so the name's position picks its row view.
        return AppDriver.rows(list).get(AppDriver.names(list).indexOf(name));
    }

    private static void tapName(ListView list, String name) {
        AppDriver.tapRow(list, AppDriver.names(list).indexOf(name));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int imageRes(View row, int id) {
        // Returns the drawable's source resource id, so it compares directly with R.drawable
        // constants.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
