/*
 * Launches the Odyssey activity through AppDriver, which also lets two simulated seconds of intro
 * pass, then checks the first screen. It expects the list title, the intro hidden, the main view
 * shown, the ad area gone and the drawer closed. It then compares the list's rows with the sample
 * string array: one row per entry, and the first row's name, cross time and loaded picture.
 */
package com.brinotia.wooparoohelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The app starts in Odyssey mode on its list page, as the start command shows it. */
@RunWith(RobolectricTestRunner.class)
public class OdysseyStartTest {
    @Test
    public void startShowsTheListPageWithTheSampleRows() {
        WooparooOdysseyActivity activity = AppDriver.start(WooparooOdysseyActivity.class);

        assertEquals(activity.getString(R.string.wooparoo_list),
                ((TextView) activity.findViewById(R.id.TV_TITLE_BAR)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ivIntro).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ROOT_ADMOB).getVisibility());
        DrawerLayout drawer = activity.findViewById(R.id.mainDrawer);
        assertFalse(drawer.isDrawerOpen(activity.findViewById(R.id.layoutLeftMenu)));

        // Each entry is a slash-separated record whose second field is the row's name, so the row
        // count must equal the array length.
        String[] rows = activity.getResources().getStringArray(R.array.wooparoo_odyssey);
        List<View> shown = AppDriver.rows((ListView) activity.findViewById(R.id.LV_WOOPAROO_LIST));
        assertEquals(rows.length, shown.size());
        // The first sample row, "1/Mossy/.../60/...", crosses in 60 s.
        View first = shown.get(0);
        assertEquals(rows[0].split("/")[1], ((TextView) first.findViewById(R.id.TV_NAME_WOOPAROO_LIST)).getText().toString());
        // A 60-second cross time is shown in minutes, so the expected text is "1" followed by the
        // minute string.
        assertEquals("1" + activity.getString(R.string.minute),
                ((TextView) first.findViewById(R.id.TV_CROSS_TIME_WOOPAROO_LIST)).getText().toString());
        assertNotNull(((ImageView) first.findViewById(R.id.IV_PICTURE_WOOPAROO_LIST)).getDrawable());
    }
}
