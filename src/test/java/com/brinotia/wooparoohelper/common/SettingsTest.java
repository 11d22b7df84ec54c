/*
 * Robolectric tests that drive the settings page through the started app's drawer and follow each
 * control's value into the page's views, the saved preferences and the Wooparoo list. Each test
 * starts WooparooOdysseyActivity fresh, opens pages by their drawer menu ids, moves seek bars and
 * taps check boxes, then reopens pages to see the stored values read back. The text helper
 * searches only inside R.id.page, so a lookup cannot land on the drawer's own copy of a view id.
 * The last test saves a market version before start-up and checks that the start-up update check
 * leaves it in place.
 */
package com.brinotia.wooparoohelper.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brinotia.wooparoohelper.AppDriver;
import com.brinotia.wooparoohelper.R;
import com.brinotia.wooparoohelper.WooparooOdysseyActivity;
import com.brinotia.wooparoohelper.util.WooparooHelperSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The settings page, opened from the started app's drawer, and the update check at the start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void settingsShowTheVersionAndResizeAndShortenTheListRows() {
        Activity a = AppDriver.start(WooparooOdysseyActivity.class);
        AppDriver.openPage(a, R.id.LL_MENU_OPTION_SETTING);
        assertEquals(a.getString(R.string.option), text(a, R.id.TV_TITLE_BAR));
        // The line is the label, " : " and the running app's version, which this build expects to
        // be 6.4.4.
        assertEquals(a.getString(R.string.setting_current_version) + " : 6.4.4", text(a, R.id.TV_CURRENT_VERSION_SETTING));
        // With no market version saved yet, the market version line on the page stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.page).findViewById(R.id.TV_MARKET_VERSION_SETTING).getVisibility());

        ((SeekBar) a.findViewById(R.id.SB_STONE_SIZE_SETTING)).setProgress(4);
        // Stone size progress 4 shows as "4" and sets the preview icon to 30 dp; progress 9 in the
        // next test gives 40 dp, so the width follows the bar.
        assertEquals("4", text(a, R.id.TV_STONE_SIZE));
        assertEquals(px(a, 30), a.findViewById(R.id.IV_STONE_WOOPAROO_OPTION_SETTINGS).getLayoutParams().width);
        ((SeekBar) a.findViewById(R.id.SB_CROSS_TIME_SETTING)).setProgress(2);
        // In these tests each cross-time step is 2.5 %: progress 0 shows "0.0 %", 1 shows "2.5 %",
        // 2 shows "5.0 %".
        assertEquals("5.0 %", text(a, R.id.TV_CROSS_TIME));
        // The decreased-time-only box shows once the percentage is above zero; at zero it is
        // hidden again.
        assertEquals(View.VISIBLE, a.findViewById(R.id.CB_CROSS_TIME_DECREASE_VIEW).getVisibility());

        AppDriver.tap(a.findViewById(R.id.BTN_MARKET_MOVE_SETTING));
        // Robolectric records the started intent instead of launching it, so the test can read its
        // action and data.
        Intent market = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The store link is built from the app's package id.
        assertEquals("market://details?id=com.brinotia.wooparoohelper", market.getDataString());

        // The first sample row crosses in 60 s: 5 % less is 57 s.
        AppDriver.openPage(a, R.id.LL_MENU_WOOPAROO_LIST);
        View row = AppDriver.rows((ListView) a.findViewById(R.id.LV_WOOPAROO_LIST)).get(0);
        // The list row's stone icon takes the same 30 dp width as the settings preview, so the
        // size setting reaches other pages.
        assertEquals(px(a, 30), row.findViewById(R.id.IV_STONE_WOOPAROO_LIST).getLayoutParams().width);
        assertEquals(List.of("Mossy", "1m", "57s"), AppDriver.texts(row));
    }

    @Test
    public void settingsAreSavedReadBackAndShapeTheList() {
        // Each test starts from a new activity, so the defaults below come from fresh preferences.
        Activity a = AppDriver.start(WooparooOdysseyActivity.class);
        AppDriver.openPage(a, R.id.LL_MENU_OPTION_SETTING);
        ((SeekBar) a.findViewById(R.id.SB_STONE_SIZE_SETTING)).setProgress(9);
        ((SeekBar) a.findViewById(R.id.SB_CROSS_TIME_SETTING)).setProgress(1);
        // Each tap flips a box from its default; the checks further down show decrease-view ends
        // checked and the other three end unchecked.
        for (int box : new int[] {R.id.CB_CROSS_TIME_DECREASE_VIEW, R.id.CB_LIMITED_LIST_SETTING,
                R.id.CB_LIMITED_CROSS_SETTING, R.id.CB_FAST_SCROLL_SETTING}) {
            AppDriver.tap(a.findViewById(box));
        }

        // Limited rows (a non-zero icon) leave the list, even with minigame 1 dealt in between;
        // only the decreased time shows (59 s).
        AppDriver.openPage(a, R.id.LL_MENU_MINI_GAME_01);
        AppDriver.openPage(a, R.id.LL_MENU_WOOPAROO_LIST);
        ListView list = a.findViewById(R.id.LV_WOOPAROO_LIST);
        // Three of the sample rows carry a limited icon, so hiding them leaves the array length
        // minus three.
        assertEquals(a.getResources().getStringArray(R.array.wooparoo_odyssey).length - 3, list.getAdapter().getCount());
        assertFalse(list.isFastScrollEnabled());
        // With decrease-view on, only the reduced time shows: 60 s less 2.5 % is 58.5 s, which the
        // row shows as 59s.
        assertEquals(List.of("Mossy", "59s"), AppDriver.texts(AppDriver.rows(list).get(0)));

        // Saving a market version straight through the settings store is enough for the page to
        // show it on the next open.
        WooparooHelperSettings.saveMarketVersion(a, "6.5.0");
        AppDriver.openPage(a, R.id.LL_MENU_OPTION_SETTING);
        assertEquals(a.getString(R.string.setting_market_version) + " : 6.5.0", text(a, R.id.TV_MARKET_VERSION_SETTING));
        assertEquals(View.VISIBLE, a.findViewById(R.id.page).findViewById(R.id.TV_MARKET_VERSION_SETTING).getVisibility());
        // Reopening the page rebuilds it, so these values are read back from storage rather than
        // kept in the old views.
        assertEquals(9, ((SeekBar) a.findViewById(R.id.SB_STONE_SIZE_SETTING)).getProgress());
        assertEquals("9", text(a, R.id.TV_STONE_SIZE));
        assertEquals(px(a, 40), a.findViewById(R.id.IV_STONE_WOOPAROO_OPTION_SETTINGS).getLayoutParams().width);
        assertEquals(1, ((SeekBar) a.findViewById(R.id.SB_CROSS_TIME_SETTING)).getProgress());
        assertEquals("2.5 %", text(a, R.id.TV_CROSS_TIME));
        assertTrue(((CheckBox) a.findViewById(R.id.CB_CROSS_TIME_DECREASE_VIEW)).isChecked());
        // Unchecked boxes label themselves with the setting_off string instead of keeping a fixed
        // text.
        for (int box : new int[] {R.id.CB_LIMITED_LIST_SETTING, R.id.CB_LIMITED_CROSS_SETTING, R.id.CB_FAST_SCROLL_SETTING}) {
            assertFalse(((CheckBox) a.findViewById(box)).isChecked());
            assertEquals(a.getString(R.string.setting_off), text(a, box));
        }

        // Back to 0 %: the only-decreased box hides and is cleared.
        ((SeekBar) a.findViewById(R.id.SB_CROSS_TIME_SETTING)).setProgress(0);
        assertEquals("0.0 %", text(a, R.id.TV_CROSS_TIME));
        assertEquals(View.GONE, a.findViewById(R.id.CB_CROSS_TIME_DECREASE_VIEW).getVisibility());
        // Clearing reaches the stored preference, not only the box, so a later page sees the
        // option off.
        assertFalse(WooparooHelperSettings.getDecreaseViewFromSharedPref(a));
        AppDriver.tap(a.findViewById(R.id.CB_LIMITED_LIST_SETTING));
        assertEquals(a.getString(R.string.setting_on), text(a, R.id.CB_LIMITED_LIST_SETTING));
        AppDriver.openPage(a, R.id.LL_MENU_WOOPAROO_LIST);
        // Turning limited rows back on restores every sample row to the list.
        assertEquals(a.getResources().getStringArray(R.array.wooparoo_odyssey).length,
                ((ListView) a.findViewById(R.id.LV_WOOPAROO_LIST)).getAdapter().getCount());
    }

    @Test
    public void theUpdateCheckFailsWithoutAPlayStoreAndShowsNoNotice() {
        // A success with no update would clear the saved market version.
        WooparooHelperSettings.saveMarketVersion(RuntimeEnvironment.getApplication(), "6.5.0");
        Activity a = AppDriver.start(WooparooOdysseyActivity.class);
        // Idles long enough for the start-up check to run and report before anything is asserted.
        AppDriver.idle(5000);
        // A failed check raises neither a dialog nor a toast.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(ShadowToast.getLatestToast());
        assertEquals("6.5.0", WooparooHelperSettings.getMarketVersion(a));
        // The activity stays open on its first page, the Wooparoo list.
        assertFalse(a.isFinishing());
        assertEquals(a.getString(R.string.wooparoo_list), text(a, R.id.TV_TITLE_BAR));
    }

    /**
     * Converts dp to pixels the way the expected widths need: dp times density, cut down to an
     * int, so at density 1.5 a 30 dp width is 45 px.
     */
    private static int px(Activity a, int dp) {
        return (int) (dp * a.getResources().getDisplayMetrics().density);
    }

    /** A view's text on the page showing (the drawer has its own market version line). */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(R.id.page).findViewById(id)).getText().toString();
    }
}
