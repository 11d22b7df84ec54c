/*
 * Drives both mode activities through their drawer. Back and the close button must shut an open
 * drawer, and back with the drawer closed must show an exit prompt whose negative button keeps the
 * activity running. The link tests tap drawer items and inspect the single intent each tap starts:
 * first with no target apps, then with only a browser, then with the apps installed through the
 * shadow package manager. frames draws the window repeatedly because the drawer only slides while
 * drawn, and open fails if a tap starts more than one activity.
 */
package com.brinotia.wooparoohelper.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.brinotia.wooparoohelper.AppDriver;
import com.brinotia.wooparoohelper.R;
import com.brinotia.wooparoohelper.WooparooMountainActivity;
import com.brinotia.wooparoohelper.WooparooOdysseyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Back, the drawer's close button, and the drawers' link items, in both modes. */
@RunWith(RobolectricTestRunner.class)
public class BackAndLinksTest {
    @Test
    public void backClosesTheDrawerAndOtherwiseAsksBeforeLeaving() {
        // The whole sequence runs once per mode, each time on a newly started activity.
        for (Class<? extends FragmentActivity> mode : List.of(WooparooOdysseyActivity.class, WooparooMountainActivity.class)) {
            FragmentActivity a = AppDriver.start(mode);
            DrawerLayout drawer = a.findViewById(R.id.mainDrawer);
            View menu = a.findViewById(R.id.layoutLeftMenu);
            openDrawer(a);
            assertTrue(drawer.isDrawerOpen(menu));
            // With the drawer open, back only closes it; frames lets the slide finish before the
            // check.
            a.getOnBackPressedDispatcher().onBackPressed();
            frames(a);
            assertFalse(drawer.isDrawerOpen(menu));
            openDrawer(a);
            AppDriver.tap(a.findViewById(R.id.btnCloseLeftMenu));
            frames(a);
            assertFalse(drawer.isDrawerOpen(menu));

            // The drawer is closed now, so back shows the exit dialog instead of closing anything.
            a.getOnBackPressedDispatcher().onBackPressed();
            AlertDialog exit = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(a.getString(R.string.main_exit_message), shadowOf(exit).getMessage().toString());
            AppDriver.tap(exit.getButton(AlertDialog.BUTTON_NEGATIVE));
            assertFalse(exit.isShowing());
            // The negative answer dismisses the dialog and leaves the activity running.
            assertFalse(a.isFinishing());
        }
    }

    @Test
    public void odysseyLinksShowTheNoteAndOpenTheMarketForMissingApps() {
        Activity a = AppDriver.start(WooparooOdysseyActivity.class);
        openDrawer(a);
        AppDriver.tap(a.findViewById(R.id.IV_MY_WOOPAROO));
        assertEquals(a.getString(R.string.link_comment), ShadowToast.getTextOfLatestToast());
        // With no apps installed and activity checks off, the market intent is recorded as started
        // even though nothing answers it.
        assertEquals("market://details?id=com.nhn.wooparoo.kr", open(a, R.id.LL_MENU_LINK_APP_WOOPAROO_ODYSSEY).getDataString());
        assertEquals("market://details?id=com.navercorp.game.android.community",
                open(a, R.id.LL_MENU_LINK_NAVER_GAME_APP_WOOPAROO_ODYSSEY).getDataString());
        // Link taps leave the drawer open.
        assertTrue(((DrawerLayout) a.findViewById(R.id.mainDrawer)).isDrawerOpen(a.findViewById(R.id.layoutLeftMenu)));
    }

    @Test
    public void odysseyLinksOpenTheWebPageWithoutAMarketAndTheInstalledApps() {
        Activity a = AppDriver.start(WooparooOdysseyActivity.class);
        openDrawer(a);
        // No market app: starting the market intent fails, and a browser takes the web page.
        shadowOf(a.getApplication()).checkActivities(true);
        // The browser's filter matches a view intent with the default category on https, which the
        // web fallback needs to resolve.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        install(a, "test.browser", web);
        assertEquals("https://play.google.com/store/apps/details?id=com.nhn.wooparoo.kr",
                open(a, R.id.LL_MENU_LINK_APP_WOOPAROO_ODYSSEY).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=com.navercorp.game.android.community",
                open(a, R.id.LL_MENU_LINK_NAVER_GAME_APP_WOOPAROO_ODYSSEY).getDataString());

        // With checks off again, every started intent is recorded, so the launch intents of the
        // installed apps can be read back.
        shadowOf(a.getApplication()).checkActivities(false);
        install(a, "com.nhn.wooparoo.kr", launcher());
        install(a, "com.navercorp.game.android.community", launcher());
        // An installed game is opened by its launch intent, which names its package and carries
        // the new-task flag.
        Intent game = open(a, R.id.LL_MENU_LINK_APP_WOOPAROO_ODYSSEY);
        assertEquals("com.nhn.wooparoo.kr", game.getComponent().getPackageName());
        assertTrue((game.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The installed community app is given its package as component and the lounge web page as
        // data.
        Intent lounge = open(a, R.id.LL_MENU_LINK_NAVER_GAME_APP_WOOPAROO_ODYSSEY);
        assertEquals("com.navercorp.game.android.community", lounge.getComponent().getPackageName());
        assertEquals("https://game.naver.com/lounge/Wooparoo_Odyssey/home", lounge.getDataString());
    }

    @Test
    public void mountainLinksOpenTheMarketOrTheInstalledAppsAndTheCafePage() {
        Activity a = AppDriver.start(WooparooMountainActivity.class);
        openDrawer(a);
        AppDriver.tap(a.findViewById(R.id.IV_MY_WOOPAROO));
        assertEquals(a.getString(R.string.link_comment), ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=com.nhncorp.wooparoomountain", open(a, R.id.LL_MENU_LINK_APP_WOOPAROO_MOUNTAIN).getDataString());
        assertEquals("market://details?id=com.nhn.android.navercafe", open(a, R.id.LL_MENU_LINK_NAVERCAFE_APP_WOOPAROO_MOUNTAIN).getDataString());
        // The web item opens the cafe page whether or not any app is installed.
        assertEquals("http://cafe.naver.com/wooparoomountain", open(a, R.id.LL_MENU_LINK_NAVERCAFE_WEB_WOOPAROO_MOUNTAIN).getDataString());

        install(a, "com.nhncorp.wooparoomountain", launcher());
        install(a, "com.nhn.android.navercafe", launcher());
        assertEquals("com.nhncorp.wooparoomountain", open(a, R.id.LL_MENU_LINK_APP_WOOPAROO_MOUNTAIN).getComponent().getPackageName());
        // Once the cafe app is installed, its item passes a cafe link in place of the market page.
        assertEquals("navercafe://cafe?cafeUrl=wooparoomountain", open(a, R.id.LL_MENU_LINK_NAVERCAFE_APP_WOOPAROO_MOUNTAIN).getDataString());
    }

    private static void openDrawer(Activity a) {
        AppDriver.tap(a.findViewById(R.id.page).findViewById(R.id.btn_left));
        frames(a);
    }

    /** Draws a second of frames as the screen does (Robolectric draws none): the drawer slides on draws. */
    private static void frames(Activity a) {
        View screen = a.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // Ten draws 100 ms apart cover one simulated second; the last idle lets callbacks posted
        // by the final frame run.
        for (int i = 0; i < 10; i++) {
            AppDriver.idle(100);
            screen.draw(canvas);
        }
        AppDriver.idle(100);
    }

    /** Taps a link item and returns the intent it started. */
    private static Intent open(Activity a, int item) {
        AppDriver.tap(a.findViewById(item));
        Intent started = shadowOf(a).getNextStartedActivity();
        // A second pending intent would mean one tap started two activities, such as both an app
        // and the market.
        assertNull(shadowOf(a).getNextStartedActivity());
        return started;
    }

    private static IntentFilter launcher() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        return filter;
    }

    /** Installs a package whose one activity answers the filter. */
    private static void install(Activity a, String pkg, IntentFilter filter) {
        ShadowPackageManager pm = shadowOf(a.getPackageManager());
        // Each package gets one activity named after it; addActivityIfNotPresent leaves an
        // existing entry as it is, so repeated installs are harmless.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        pm.addIntentFilterForActivity(main, filter);
    }
}
