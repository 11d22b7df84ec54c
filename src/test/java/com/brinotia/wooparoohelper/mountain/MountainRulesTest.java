/*
 * Robolectric tests of the rules behind Mountain's list and cross pages, checked on the sample
 * rows of R.array.wooparoo. cross calls WooparooHelperMethod.getCrossList on two rows found by
 * name in makeAllList, so it reads the activity field and needs start() to have run first. reverse
 * starts a fresh activity on every call, picks rows on the list page and reads the reverse pairs,
 * leaving that activity in the field for later toast and dialog checks. Settings saved to the
 * application's preferences before a start are read by the new activity.
 */
package com.brinotia.wooparoohelper.mountain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brinotia.wooparoohelper.AppDriver;
import com.brinotia.wooparoohelper.R;
import com.brinotia.wooparoohelper.WooparooMountainActivity;
import com.brinotia.wooparoohelper.helper.WooparooItem;
import com.brinotia.wooparoohelper.util.WooparooHelperMethod;
import com.brinotia.wooparoohelper.util.WooparooHelperSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules Mountain's list and cross pages rest on, on the sample data of R.array.wooparoo. */
@RunWith(RobolectricTestRunner.class)
public class MountainRulesTest {
    /**
     * The activity of the latest start(); cross, item, pick and dialogMessage all act on it.
     */
    private Activity activity;

    @Test
    public void crossGivesPairAndTripleRowsNamedRowsAndDropsSingleElements() {
        start();
        // Results are ordered by No.; neither parent appears among the children of Mossy and
        // Pebble.
        assertEquals(Arrays.asList("Mossrock"), cross("Mossy", "Pebble"));
        assertEquals(Arrays.asList("Mossrock", "Kunge"), cross("Range", "Pebble"));
        assertEquals(Arrays.asList("Mossrock", "Triroot", "Winge", "Festo"), cross("Kunge", "Ember"));
        // Bulpan and Dupa give only the one row, Flarewave.
        assertEquals(Arrays.asList("Flarewave"), cross("Bulpan", "Dupa"));
    }

    @Test
    public void starsCrossIntoTheLowerStarAndCopyImpossibleRowsIntoNothing() {
        start();
        // Two stars give the lower star in either order, and a star with itself gives itself.
        assertEquals(Arrays.asList("Starry"), cross("Starry", "Starlet"));
        assertEquals(Arrays.asList("Starry"), cross("Starlet", "Starry"));
        assertEquals(Arrays.asList("Starlet"), cross("Starlet", "Starlet"));
        // A copy-impossible row crossed with itself gives no children at all.
        assertEquals(Arrays.asList(), cross("Mirror", "Mirror"));
    }

    @Test
    public void lunaComesFromFiveElementsAndLimitedRowsFollowTheSetting() {
        start();
        // Triroot and Slushy together cover five elements, enough for the luna row Greenpori.
        assertEquals(Arrays.asList("Mossrock", "Triroot", "Slushy", "Flarewave", "Greenpori", "Festo"),
                cross("Triroot", "Slushy"));
        // Four elements are too few for the luna row.
        assertFalse(cross("Mossrock", "Slushy").contains("Greenpori"));
        // Partyoo (2,5) is never crossed: its icon is refused whatever the setting.
        assertEquals(Arrays.asList(), cross("Pebble", "Zappy"));

        // With limited cross off, Festo drops out of the Kunge and Ember result seen in the first
        // test.
        WooparooHelperSettings.saveLimitedCrossFromSharedPref(activity, false);
        assertEquals(Arrays.asList("Mossrock", "Triroot", "Winge"), cross("Kunge", "Ember"));
    }

    @Test
    public void oppositeSingleElementsAreRefusedBothWays() {
        // Each pair holds two single element codes that refuse each other.
        String[][] opposite = {{"1", "4"}, {"2", "7"}, {"3", "4"}, {"3", "8"}, {"5", "6"}, {"6", "9"}};
        for (String[] pair : opposite) {
            assertTrue(WooparooHelperMethod.isReverseElementCross(pair[0], pair[1]));
            assertTrue(WooparooHelperMethod.isReverseElementCross(pair[1], pair[0]));
        }
        assertFalse(WooparooHelperMethod.isReverseElementCross("1", "2"));
        // A two-element row such as "1,4" is not refused against "4", even though 1 and 4 are
        // opposites.
        assertFalse(WooparooHelperMethod.isReverseElementCross("1,4", "4"));

        // Mossy (1) and Frosty (4) come only from a pair of the two opposites, so none is listed.
        assertEquals(Arrays.asList(), reverse("Mossy", "Frosty"));
        // With no pairs to show, the page opens a dialog holding the empty-result message.
        assertEquals(activity.getString(R.string.empty_result_message), dialogMessage());
    }

    @Test
    public void reverseSearchAddsSelfPairsNamedPairsAndStarBadges() {
        // A copy-impossible row has no pair with itself; a lone wind row gets the named pair.
        assertEquals("Splashy + Glimmer", reverse("Mirror").get(0));
        // Breezy's pairs are itself twice, then the named pair Bulpan and Dupa.
        assertEquals(Arrays.asList("Breezy + Breezy", "Bulpan + Dupa"), reverse("Breezy"));
        // A star pairs with itself first; a god never does, and its rows carry its level badge.
        assertEquals("Starry + Starry", reverse("Starry").get(0));
        assertEquals("Mossy + Pebble", reverse("Titan").get(0));
        ListView pairs = activity.findViewById(R.id.LV_WOOPAROO_RESULT);
        // The first result row is built straight from the adapter so its left level badge can be
        // read.
        ImageView badge = pairs.getAdapter().getView(0, null, pairs).findViewById(R.id.IV_LEFT_LEVEL_WOOPAROO_RESULT);
        // The shadow tells which drawable resource made the badge, here the level 16 icon.
        assertEquals(R.drawable.icon_lv16_selector, Shadows.shadowOf(badge.getDrawable()).getCreatedFromResId());
        // A premium row is only told of; seven elements are too many for any pair.
        assertEquals(Arrays.asList(), reverse("Luxo"));
        // The toast names the premium row Luxo.
        assertEquals(activity.getString(R.string.plz_check_random_wooparoo, "Luxo"), ShadowToast.getTextOfLatestToast());
        // Four picks whose elements add up to seven leave no pair, so the empty-result dialog
        // shows.
        assertEquals(Arrays.asList(), reverse("Sparkfire", "Slushy", "Candyspell", "Mossy"));
        assertEquals(activity.getString(R.string.empty_result_message), dialogMessage());
    }

    @Test
    public void limitedRowsArePickedAloneWhenLimitedCrossIsOff() {
        // Saved before reverse starts its activity, so the new list page reads limited cross as
        // off.
        WooparooHelperSettings.saveLimitedCrossFromSharedPref(RuntimeEnvironment.getApplication(), false);
        assertEquals(Arrays.asList("Festo + Festo"), reverse("Festo"));
        // With a limited row picked, Mossy is not added, and a toast says limited rows are picked
        // without others.
        assertEquals(Arrays.asList("Festo + Festo"), reverse("Festo", "Mossy"));
        assertEquals(activity.getString(R.string.without_seleted_limited_wooparoo), ShadowToast.getTextOfLatestToast());
        // With Mossy picked first, Festo is refused with its own toast, and only Mossy's pairs are
        // listed.
        assertEquals(Arrays.asList("Mossy + Mossy", "Mossy + Range"), reverse("Mossy", "Festo"));
        assertEquals(activity.getString(R.string.without_another_wooparoo), ShadowToast.getTextOfLatestToast());
        // Clearing the toasts makes sure the check below sees only the toast raised by Mirror.
        ShadowToast.reset();
        reverse("Mirror");
        assertEquals(activity.getString(R.string.cross_no_result_wooparoo), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void crossPageRefusesStarsOfOtherElementsAndSecondCopies() {
        start();
        AppDriver.openPage(activity, R.id.LL_MENU_WOOPAROO_CROSS);
        pick(R.id.LV_LEFT_WOOPAROO_CROSS, "Starry");
        pick(R.id.LV_RIGHT_WOOPAROO_CROSS, "Mossy");
        // A star only pairs with a star of its own element, so Mossy is refused.
        assertEquals(activity.getString(R.string.star_element_is_only_same_element), ShadowToast.getTextOfLatestToast());
        pick(R.id.LV_RIGHT_WOOPAROO_CROSS, "Starlet");
        // Starry with Starlet on the page gives the same result as the direct cross call.
        assertEquals(Arrays.asList("Starry"), crossOnPage());

        AppDriver.tap(activity.findViewById(R.id.BTN_CROSS_INIT_WOOPAROO_CROSS));
        pick(R.id.LV_LEFT_WOOPAROO_CROSS, "Mirror");
        pick(R.id.LV_RIGHT_WOOPAROO_CROSS, "Mirror");
        // A second copy of the same row is refused, and the right side stays empty.
        assertEquals(activity.getString(R.string.selected_wooparoo_is_same_type), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) activity.findViewById(R.id.TV_RIGHT_NAME_WOOPAROO_CROSS)).getText().toString());
    }

    @Test
    public void aRefusedLunaLeavesTheEarlierPickToBeCrossed() {
        start();
        AppDriver.openPage(activity, R.id.LL_MENU_WOOPAROO_CROSS);
        pick(R.id.LV_LEFT_WOOPAROO_CROSS, "Mossy");
        pick(R.id.LV_RIGHT_WOOPAROO_CROSS, "Pebble");
        for (int side : new int[] {R.id.LV_LEFT_WOOPAROO_CROSS, R.id.LV_RIGHT_WOOPAROO_CROSS}) {
            // Clearing the toasts before each side means each check sees only that pick's toast.
            ShadowToast.reset();
            pick(side, "Greenpori");
            assertEquals(activity.getString(R.string.select_normal_wooparoo), ShadowToast.getTextOfLatestToast());
        }
        // Refused luna picks leave both earlier picks in place, so the cross still runs on Mossy
        // and Pebble.
        assertEquals("Mossy", ((TextView) activity.findViewById(R.id.TV_LEFT_NAME_WOOPAROO_CROSS)).getText().toString());
        assertEquals("Pebble", ((TextView) activity.findViewById(R.id.TV_RIGHT_NAME_WOOPAROO_CROSS)).getText().toString());
        assertEquals(Arrays.asList("Mossrock"), crossOnPage());
    }

    private void start() {
        activity = AppDriver.start(WooparooMountainActivity.class);
    }

    /** The names getCrossList gives for two rows, ordered by No. as the cross page shows them. */
    private List<String> cross(String left, String right) {
        return AppDriver.namesByNo(WooparooHelperMethod.getCrossList(activity, item(left), item(right)));
    }

    private WooparooItem item(String name) {
        // Looks a row up by exact name in the full list; an unknown name throws an AssertionError
        // carrying that name, so a typo fails at once.
        for (WooparooItem item : WooparooHelperMethod.makeAllList(activity)) {
            if (item.getName().equals(name)) {
                return item;
            }
        }
        throw new AssertionError(name);
    }

    /** On a fresh list page, taps the named rows and BTN_RIGHT; returns the pairs shown. */
    private List<String> reverse(String... names) {
        start();
        ListView list = activity.findViewById(R.id.LV_WOOPAROO_LIST);
        for (String name : names) {
            AppDriver.tapNamed(list, name);
        }
        View right = activity.findViewById(R.id.BTN_RIGHT);
        // BTN_RIGHT is only tapped while visible; otherwise the result list is read as it stands.
        if (right.getVisibility() == View.VISIBLE) {
            AppDriver.tap(right);
        }
        List<String> pairs = new ArrayList<>();
        for (View row : AppDriver.rows((ListView) activity.findViewById(R.id.LV_WOOPAROO_RESULT))) {
            pairs.add(String.join(" + ", AppDriver.texts(row)));
        }
        return pairs;
    }

    private static String dialogMessage() {
        // Reads the message of whichever dialog the page opened last.
        return Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    private void pick(int listId, String name) {
        AppDriver.tapNamed((ListView) activity.findViewById(listId), name);
    }

    private List<String> crossOnPage() {
        AppDriver.tap(activity.findViewById(R.id.BTN_CROSS_LIST_WOOPAROO_CROSS));
        List<String> names = new ArrayList<>();
        for (View row : AppDriver.rows((ListView) activity.findViewById(R.id.LV_WOOPAROO_LIST_WOOPAROO_CROSS))) {
            // The first text of each children row is its name.
            names.add(AppDriver.texts(row).get(0));
        }
        return names;
    }
}
