/*
 * Tests OdysseyHelperMethod's rules directly, without views: getCrossList for the children of two
 * parents, isReverseElementCross for element codes that cannot cross, and getCombineList for the
 * parent pairs that cover a set of targets. The activity is started only to provide the helpers'
 * context and settings. all holds the rows from makeAllList, and item finds a row in it by name.
 * Results are turned into name lists so that each case is a single assertion.
 */
package com.brinotia.wooparoohelper.odyssey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinotia.wooparoohelper.AppDriver;
import com.brinotia.wooparoohelper.WooparooOdysseyActivity;
import com.brinotia.wooparoohelper.helper.WooparooItem;
import com.brinotia.wooparoohelper.helper.WooparooResult;
import com.brinotia.wooparoohelper.util.OdysseyHelperMethod;
import com.brinotia.wooparoohelper.util.WooparooHelperSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/** OdysseyHelperMethod's forward cross and reverse search on the sample rows of the started app. */
@RunWith(RobolectricTestRunner.class)
public class OdysseyRulesTest {
    private WooparooOdysseyActivity app;
    private List<WooparooItem> all;

    @Before
    public void start() {
        app = AppDriver.start(WooparooOdysseyActivity.class);
        // Rebuilt for every test from the newly started app.
        all = OdysseyHelperMethod.makeAllList(app);
    }

    @Test
    public void crossGivesTheRowsOfThePairsAndTriplesOfTheParentsElements() {
        assertEquals(List.of("Mossy", "Pebble", "Mossrock", "Dudoru"), cross("Mossy", "Pebble"));
        // Two copies of one parent give only that row.
        assertEquals(List.of("Mossy"), cross("Mossy", "Mossy"));
        // Fire with water also gives the first wind row.
        assertEquals(List.of("Ember", "Splashy", "Breezy", "Bulpan", "Dupa", "Flarewave"), cross("Bulpan", "Dupa"));
        // Holy is named: four codes holding thunder and water make it.
        assertEquals(List.of("Sparkfire", "Slushy", "Flarewave", "Holy"), cross("Sparkfire", "Slushy"));
    }

    @Test
    public void pairsWithNoChildren() {
        assertEquals(List.of(), cross("Mirror", "Mirror"));
        assertEquals(List.of(), cross("Mossy", "Frosty"));
        // Each code pair is checked in both argument orders.
        String[][] opposite = {{"1", "4"}, {"2", "7"}, {"3", "4"}, {"3", "8"}, {"5", "6"}, {"6", "9"}};
        for (String[] pair : opposite) {
            assertTrue(OdysseyHelperMethod.isReverseElementCross(pair[0], pair[1]));
            assertTrue(OdysseyHelperMethod.isReverseElementCross(pair[1], pair[0]));
        }
        assertFalse(OdysseyHelperMethod.isReverseElementCross("1", "2"));
        // The codes are compared as whole strings: "1,2" with "4" is not a match, even though "1"
        // with "4" is.
        assertFalse(OdysseyHelperMethod.isReverseElementCross("1,2", "4"));
    }

    @Test
    public void starsCrossOnlyIntoTheLowerStarOrTheirElementsRows() {
        assertEquals(List.of("Starry"), cross("Starlet", "Starry"));
        assertEquals(List.of("Glimmer", "Jelo"), cross("Starry", "Glimmer"));
    }

    @Test
    public void limitedRowsCrossOnlyWhileAllowed() {
        // Festo is limited and appears while limited crosses are allowed.
        assertEquals(List.of("Mossy", "Ember", "Bulpan", "Festo"), cross("Mossy", "Ember"));
        // Shiner (icon 6) comes from an evolution, never from a cross.
        assertEquals(List.of("Splashy", "Dupa"), cross("Splashy", "Dupa"));
        assertEquals(List.of("Shiner+Shiner"), reverse("Shiner"));

        // With limited crosses turned off, Festo drops out of the children and can only be reached
        // from its own pair.
        WooparooHelperSettings.saveLimitedCrossFromSharedPref(app, false);
        assertEquals(List.of("Mossy", "Ember", "Bulpan"), cross("Mossy", "Ember"));
        assertEquals(List.of("Festo+Festo"), reverse("Festo"));
    }

    @Test
    public void reverseSearchListsThePairsHoldingEveryTarget() {
        assertEquals(List.of("Mossy+Pebble", "Mossy+Mossrock", "Mossy+Dudoru", "Pebble+Mossrock", "Mossrock+Dudoru"),
                reverse("Mossy", "Pebble"));
        // A lone wind or sugar target also gets its named pair.
        assertEquals(List.of("Breezy+Breezy", "Bulpan+Dupa"), reverse("Breezy"));
        assertEquals(List.of("Sprinkle+Sprinkle", "Dudoru+Jelo"), reverse("Sprinkle"));
        // A copy-impossible target gets no pair with itself.
        assertFalse(reverse("Mirror").contains("Mirror+Mirror"));
        assertEquals(List.of(), reverse("Mossy", "Frosty"));
    }

    private WooparooItem item(String name) {
        // findFirst().get() throws NoSuchElementException for an unknown name, so a misspelled
        // name fails the test at once.
        return all.stream().filter(i -> i.getName().equals(name)).findFirst().get();
    }

    /** The children of two parents in number order, as the cross page lists them. */
    private List<String> cross(String left, String right) {
        // Children are listed by their number, so the expected lists follow that order rather than
        // the order getCrossList returns.
        return AppDriver.namesByNo(OdysseyHelperMethod.getCrossList(app, item(left), item(right)));
    }

    /** The parent pairs for ordinary targets, called as the list page calls it. */
    private List<String> reverse(String... names) {
        ArrayList<WooparooItem> targets = new ArrayList<>();
        // The TreeSet removes duplicate codes and sorts them. For example, targets with codes "1"
        // and "1,2" give [1, 2].
        TreeSet<Integer> codes = new TreeSet<>();
        for (String name : names) {
            targets.add(item(name));
            for (String code : item(name).getElement().split(",")) {
                codes.add(Integer.valueOf(code));
            }
        }
        List<String> out = new ArrayList<>();
        // The same code list goes to both code arguments, with the same flags the list page
        // passes.
        for (WooparooResult pair : OdysseyHelperMethod.getCombineList(app, targets, new ArrayList<>(codes),
                new ArrayList<>(codes), false, true)) {
            out.add(pair.getLeftWooparoo().getName() + "+" + pair.getRightWooparoo().getName());
        }
        return out;
    }
}
