/*
 * Robolectric tests of the XP calculator, reached by a long press on the drawer's hidden menu, run
 * in both Odyssey and Mountain mode. askXp opens the drawer, long-presses the hidden icon, types a
 * total into the input dialog and confirms it, then returns the result dialog's title and message.
 * When no new dialog appears after confirming, the latest dialog is still the input one, and askXp
 * returns null. The second test walks the ends of the level table and two inputs that are not
 * valid numbers.
 */
package com.brinotia.wooparoohelper.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.brinotia.wooparoohelper.AppDriver;
import com.brinotia.wooparoohelper.R;
import com.brinotia.wooparoohelper.WooparooMountainActivity;
import com.brinotia.wooparoohelper.WooparooOdysseyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The XP calculator: a long press on the drawer's hidden menu, in both modes. */
@RunWith(RobolectricTestRunner.class)
public class XpCalculatorTest {
    @Test
    public void anXpTotalGivesTheNextLevelAndTheXpStillNeeded() {
        Activity a = AppDriver.start(WooparooOdysseyActivity.class);
        // Level 5 starts at 1,250 XP.
        assertArrayEquals(new String[] {"5 is the next level. XP still needed:", "250"}, askXp(a, "1,000"));
    }

    @Test
    public void theTableEndsAtLevel65AndTextThatIsNoNumberGivesNoResult() {
        // The same table and input rules hold in both modes.
        for (Class<? extends Activity> mode : List.of(WooparooOdysseyActivity.class, WooparooMountainActivity.class)) {
            Activity a = AppDriver.start(mode);
            String next = " " + a.getString(R.string.level_up_next_xp);
            // At 0 XP the next level is 2 and 330 XP are needed, so level 2 begins at 330.
            assertArrayEquals(new String[] {"2" + next, "330"}, askXp(a, "0"));
            // One XP short of the last threshold still names a next level, 65, with 1 XP left.
            assertArrayEquals(new String[] {"65" + next, "1"}, askXp(a, "6,799,446,170,193"));
            // The same total without commas reaches level 65 itself and shows the maximum-level
            // dialog instead.
            assertArrayEquals(new String[] {a.getString(R.string.level_up_max_title_65), a.getString(R.string.level_up_max_msg)},
                    askXp(a, "6799446170194"));
            assertNull(askXp(a, ","));
            // Twenty digits, beyond a Java long's range, also give no result.
            assertNull(askXp(a, "99999999999999999999"));
        }
    }

    /** Types an XP total into the calculator and returns the result's title and message, or null. */
    private static String[] askXp(Activity a, String xp) {
        // The hidden icon lives in the drawer, so the drawer is opened first on each call.
        AppDriver.tap(a.findViewById(R.id.page).findViewById(R.id.btn_left));
        a.findViewById(R.id.IV_HIDDEN_MENU).performLongClick();
        AppDriver.idle(500);
        AlertDialog input = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.level_up_input_title), shadowOf(input).getTitle().toString());
        ((EditText) input.findViewById(R.id.ET_NEXT_LEVEL_UP_INFO)).setText(xp);
        AppDriver.tap(input.getButton(AlertDialog.BUTTON_POSITIVE));
        // Confirming closes the input dialog whether or not the input was valid.
        assertFalse(input.isShowing());
        AlertDialog result = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        if (result == input) {
            return null;
        }
        // Closing the result dialog leaves the screen clear for the next call in the same test.
        AppDriver.tap(result.getButton(AlertDialog.BUTTON_POSITIVE));
        return new String[] {shadowOf(result).getTitle().toString(), shadowOf(result).getMessage().toString()};
    }
}
