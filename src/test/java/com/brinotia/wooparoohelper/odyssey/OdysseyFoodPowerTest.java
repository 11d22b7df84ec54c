/*
 * Robolectric tests that start the Odyssey activity, open the food page and then the
 * power-relationship page from the drawer, and compare what their list views render with the
 * string arrays behind them. The food test matches each row's texts and picture to the
 * slash-separated fields of R.array.food_odyssey. The power test describes each row twice, once
 * from R.array.power_odyssey through expected and once from the rendered views through shown,
 * using the same string shape. It then compares the two descriptions under each combination of the
 * up and down check boxes, and again after the page is reopened.
 */
package com.brinotia.wooparoohelper.odyssey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brinotia.wooparoohelper.AppDriver;
import com.brinotia.wooparoohelper.R;
import com.brinotia.wooparoohelper.WooparooOdysseyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The Odyssey food and power pages, opened from the drawer of the started app. */
@RunWith(RobolectricTestRunner.class)
public class OdysseyFoodPowerTest {
    /**
     * Element picture name parts, indexed by row position in R.array.power_odyssey, so the order
     * follows that array's rows rather than the numeric prefixes. It must hold at least as many
     * entries as the array has rows, or expected throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] ELEMENTS = {"01_forest", "02_land", "03_fire", "06_water", "05_thunder",
            "07_wind", "04_ice", "08_magic", "09_sugar", "10_steel", "11_ray", "12_dark", "13_gold", "14_cloud",
            "15_rainbow"};

    private WooparooOdysseyActivity app;

    @Before
    public void start() {
        // Each test gets a newly started activity.
        app = AppDriver.start(WooparooOdysseyActivity.class);
    }

    @Test
    public void foodPageShowsTheOdysseyFoodRows() {
        AppDriver.openPage(app, R.id.LL_MENU_WOOPAROO_FOOD);
        assertEquals(app.getString(R.string.wooparoo_food), ((TextView) app.findViewById(R.id.TV_TITLE_BAR)).getText().toString());

        // Each entry is split on "/": field 0 is not checked, field 2 is the picture's drawable
        // entry name, and fields 1 and 3 to 6 are the texts in row order.
        String[] food = app.getResources().getStringArray(R.array.food_odyssey);
        List<View> rows = AppDriver.rows((ListView) app.findViewById(R.id.LV_WOOPAROO_FOOD));
        // The counts must match, so the page shows every entry, unfiltered, one row each.
        assertEquals(food.length, rows.size());
        for (int i = 0; i < food.length; i++) {
            String[] f = food[i].split("/");
            // name, count, time, mana ball, XP
            assertEquals(List.of(f[1], f[3], f[4], f[5], f[6]), AppDriver.texts(rows.get(i)));
            ImageView picture = rows.get(i).findViewById(R.id.IV_FOOD_PICTURE_WOOPAROO_FOOD);
            // The shadow records the resource id the drawable was loaded from, and
            // getResourceEntryName turns it into the bare name held in field 2.
            assertEquals(f[2], app.getResources().getResourceEntryName(shadowOf(picture.getDrawable()).getCreatedFromResId()));
        }
    }

    @Test
    public void powerTableShowsTheCheckedArrowsAndKeepsTheChoice() {
        AppDriver.openPage(app, R.id.LL_MENU_POWER_RELATIONSHIP);
        assertEquals(app.getString(R.string.power_relationship), ((TextView) app.findViewById(R.id.TV_TITLE_BAR)).getText().toString());
        // On a new app both boxes start unchecked, and the table then shows no arrow cells.
        assertFalse(((CheckBox) app.findViewById(R.id.cbPowerUp)).isChecked());
        assertFalse(((CheckBox) app.findViewById(R.id.cbPowerDown)).isChecked());
        assertEquals(expected(false, false), shown());

        // The four taps step through up only, then both, then down only.
        AppDriver.tap(app.findViewById(R.id.cbPowerUp));
        assertEquals(expected(true, false), shown());
        AppDriver.tap(app.findViewById(R.id.cbPowerDown));
        assertEquals(expected(true, true), shown());
        AppDriver.tap(app.findViewById(R.id.cbPowerUp));
        assertEquals(expected(false, true), shown());

        // Both choices are saved: the page opened again shows them.
        AppDriver.openPage(app, R.id.LL_MENU_WOOPAROO_FOOD);
        // The page is left and rebuilt, so the checked boxes and arrows must come from saved
        // settings rather than from the old views.
        AppDriver.openPage(app, R.id.LL_MENU_POWER_RELATIONSHIP);
        assertFalse(((CheckBox) app.findViewById(R.id.cbPowerUp)).isChecked());
        assertTrue(((CheckBox) app.findViewById(R.id.cbPowerDown)).isChecked());
        assertEquals(expected(false, true), shown());
    }

    /** Each row of R.array.power_odyssey as its element and the cells that up/down show. */
    private List<String> expected(boolean up, boolean down) {
        List<String> out = new ArrayList<>();
        String[] rows = app.getResources().getStringArray(R.array.power_odyssey);
        for (int i = 0; i < rows.length; i++) {
            String[] f = rows[i].split("/");
            // Each description starts with the row's element picture and then lists its arrow
            // cells.
            StringBuilder row = new StringBuilder("element_" + ELEMENTS[i] + "_normal");
            for (int j = 1; j < f.length; j++) {
                if ((f[j].equals("up") && up) || (f[j].equals("down") && down)) {
                    // Rows 0 to 9 number a cell by its field index j, and later rows add 10. For
                    // example, field 3 "up" in row 2 gives " 3:power_up" when up is checked, and
                    // field 2 "down" in row 11 gives " 12:power_down". Fields other than "up" or
                    // "down" never add a cell.
                    row.append(' ').append(i < 10 ? j : 10 + j).append(':').append("power_").append(f[j]);
                }
            }
            out.add(row.toString());
        }
        return out;
    }

    /** Each shown row as its element picture and its visible cells with their arrow. */
    private List<String> shown() {
        List<String> out = new ArrayList<>();
        for (View row : AppDriver.rows((ListView) app.findViewById(R.id.LV_WOOPAROO_POWER))) {
            StringBuilder text = new StringBuilder(drawableName(row, R.id.ivPower));
            // Cells are found by the generated ids layoutState01 to layoutState15. A cell counts
            // only when both it and its parent are VISIBLE, so hiding either one leaves it out.
            for (int n = 1; n <= 15; n++) {
                View cell = row.findViewById(id(String.format("layoutState%02d", n)));
                if (cell.getVisibility() == View.VISIBLE && ((View) cell.getParent()).getVisibility() == View.VISIBLE) {
                    // Cells are written as " n:" plus the arrow drawable name, the same shape that
                    // expected builds.
                    text.append(' ').append(n).append(':').append(drawableName(row, id(String.format("ivState%02d", n))));
                }
            }
            out.add(text.toString());
        }
        return out;
    }

    private int id(String name) {
        // getIdentifier returns 0 when no id has this name, and the lookups in shown then fail.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private String drawableName(View row, int id) {
        ImageView image = row.findViewById(id);
        // A missing picture fails here as an assertion before its resource id is read.
        assertNotNull(image.getDrawable());
        return app.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
