/*
 * Plays the card memory game and the stone game as a user would, opening each from the drawer and
 * tapping cards, stones and result overlays. The card tests read each card's tag to find the eight
 * pairs, then flip, miss and match to check turn counts, grades, the 30-turn and 50-second
 * failures and a fresh deal after a clear. The stone tests draw the game view onto a canvas whose
 * shadow records the circles painted, then tap the newest or an older stone. Real waits are mixed
 * with looper idling because the round clock runs on its own thread.
 */
package com.brinotia.wooparoohelper.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brinotia.wooparoohelper.AppDriver;
import com.brinotia.wooparoohelper.R;
import com.brinotia.wooparoohelper.WooparooMountainActivity;
import com.brinotia.wooparoohelper.WooparooOdysseyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

/** Both minigames, played from the started app's drawer with their buttons. */
@RunWith(RobolectricTestRunner.class)
public class MiniGamesTest {
    /**
     * Card buttons in board order; index i here matches index i in OK and X, so one position from
     * pairs names a card and both its markers.
     */
    private static final int[] CARDS = {R.id.BTN_01, R.id.BTN_02, R.id.BTN_03, R.id.BTN_04, R.id.BTN_05,
            R.id.BTN_06, R.id.BTN_07, R.id.BTN_08, R.id.BTN_09, R.id.BTN_10, R.id.BTN_11, R.id.BTN_12,
            R.id.BTN_13, R.id.BTN_14, R.id.BTN_15, R.id.BTN_16};
    private static final int[] OK = {R.id.IV_OK_01, R.id.IV_OK_02, R.id.IV_OK_03, R.id.IV_OK_04, R.id.IV_OK_05,
            R.id.IV_OK_06, R.id.IV_OK_07, R.id.IV_OK_08, R.id.IV_OK_09, R.id.IV_OK_10, R.id.IV_OK_11, R.id.IV_OK_12,
            R.id.IV_OK_13, R.id.IV_OK_14, R.id.IV_OK_15, R.id.IV_OK_16};
    private static final int[] X = {R.id.IV_X_01, R.id.IV_X_02, R.id.IV_X_03, R.id.IV_X_04, R.id.IV_X_05,
            R.id.IV_X_06, R.id.IV_X_07, R.id.IV_X_08, R.id.IV_X_09, R.id.IV_X_10, R.id.IV_X_11, R.id.IV_X_12,
            R.id.IV_X_13, R.id.IV_X_14, R.id.IV_X_15, R.id.IV_X_16};

    @Test
    public void memoryGameDealsPairsFlipsCardsAndDealsAgainAfterAClear() {
        Activity a = AppDriver.start(WooparooOdysseyActivity.class);
        AppDriver.openPage(a, R.id.LL_MENU_MINI_GAME_01);
        // Sixteen cards make eight pairs, each tag on exactly two cards.
        List<int[]> pairs = pairs(a);
        assertEquals(8, pairs.size());
        for (int card : CARDS) {
            assertEquals(R.drawable.icon_unknown, face(a, card));
        }
        // A round starts with 50 seconds on the clock.
        assertEquals("00:50", text(a, R.id.TV_TIME));

        AppDriver.tap(a.findViewById(R.id.BTN_MINI_GAME_01_PLAY));
        assertEquals(View.GONE, a.findViewById(R.id.LL_READY_LAYOUT).getVisibility());
        // The clock thread changes the text only as real time passes, so this waits up to three
        // real seconds rather than only idling the looper.
        waitFor(() -> !text(a, R.id.TV_TIME).equals("00:50"), 3);

        // A mismatch shows both faces with an X, then turns them face down again.
        flip(a, pairs.get(0)[0]);
        flip(a, pairs.get(1)[0]);
        // The first 600 ms show both faces with an X; the next 600 ms turn them face down.
        AppDriver.idle(600);
        assertNotEquals(R.drawable.icon_unknown, face(a, CARDS[pairs.get(0)[0]]));
        assertEquals(View.VISIBLE, a.findViewById(X[pairs.get(1)[0]]).getVisibility());
        AppDriver.idle(600);
        assertEquals(View.GONE, a.findViewById(X[pairs.get(1)[0]]).getVisibility());
        assertEquals(R.drawable.icon_unknown, face(a, CARDS[pairs.get(0)[0]]));

        // A match marks both cards OK; matching all eight clears the round.
        for (int[] pair : pairs) {
            flip(a, pair[0]);
            flip(a, pair[1]);
            AppDriver.idle(600);
            assertEquals(View.VISIBLE, a.findViewById(OK[pair[1]]).getVisibility());
        }
        // Each flipped card counts one turn: one miss is 2 and eight matched pairs 16, so 2 + 16 =
        // 18, still graded S.
        assertEquals("18", text(a, R.id.TV_TURN));
        assertEquals(View.VISIBLE, a.findViewById(R.id.LL_RESULT_CLEAR).getVisibility());
        assertEquals(R.drawable.minigame_grade_s, grade(a));

        AlertDialog dialog = tapResult(a);
        assertEquals(a.getString(R.string.mini_game_01_clear_msg), shadowOf(dialog).getMessage().toString());
        AppDriver.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(View.VISIBLE, a.findViewById(R.id.LL_READY_LAYOUT).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.RL_RESULT_LAYOUT).getVisibility());
        assertEquals("00", text(a, R.id.TV_TURN));
        // The positive answer deals again: eight new pairs and every card face down, including the
        // one matched before.
        assertEquals(8, pairs(a).size());
        assertEquals(R.drawable.icon_unknown, face(a, CARDS[pairs.get(0)[0]]));
    }

    @Test
    public void aClearIsGradedByItsTurns() {
        Activity a = AppDriver.start(WooparooOdysseyActivity.class);
        AppDriver.openPage(a, R.id.LL_MENU_MINI_GAME_01);
        // Each miss adds two turns to the sixteen of the matches, so the rounds end on 22, 24, 26,
        // 28 and 30 turns, graded S, A, B, C and D.
        int[] misses = {3, 4, 5, 6, 7};
        int[] grades = {R.drawable.minigame_grade_s, R.drawable.minigame_grade_a, R.drawable.minigame_grade_b,
                R.drawable.minigame_grade_c, R.drawable.minigame_grade_d};
        for (int i = 0; i < misses.length; i++) {
            // Pairs are read again each round because the board is dealt anew after every clear.
            List<int[]> pairs = pairs(a);
            AppDriver.tap(a.findViewById(R.id.BTN_MINI_GAME_01_PLAY));
            miss(a, pairs, misses[i]);
            for (int[] pair : pairs) {
                flip(a, pair[0]);
                flip(a, pair[1]);
                AppDriver.idle(600);
            }
            assertEquals(String.valueOf(16 + 2 * misses[i]), text(a, R.id.TV_TURN));
            assertEquals(grades[i], grade(a));
            AppDriver.tap(tapResult(a).getButton(AlertDialog.BUTTON_POSITIVE));
        }
    }

    @Test
    public void thirtyTurnsOrTheEndOfTheClockFailTheRound() {
        Activity a = AppDriver.start(WooparooOdysseyActivity.class);
        AppDriver.openPage(a, R.id.LL_MENU_MINI_GAME_01);
        AppDriver.tap(a.findViewById(R.id.BTN_MINI_GAME_01_PLAY));
        // Fifteen misses flip thirty cards, reaching the turn limit before any pair is matched.
        miss(a, pairs(a), 15);
        assertEquals("30", text(a, R.id.TV_TURN));
        assertEquals(View.VISIBLE, a.findViewById(R.id.IV_RESULT_FAILED).getVisibility());
        AlertDialog dialog = tapResult(a);
        assertEquals(a.getString(R.string.mini_game_01_failed_turn_over), shadowOf(dialog).getMessage().toString());
        AppDriver.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));

        // The clock is a thread that ticks once a real second: this part waits the 50 s out.
        AppDriver.tap(a.findViewById(R.id.BTN_MINI_GAME_01_PLAY));
        // Up to 60 real seconds, enough for the 50-second clock to run out.
        waitFor(() -> a.findViewById(R.id.IV_RESULT_FAILED).getVisibility() == View.VISIBLE, 60);
        assertEquals("00:00", text(a, R.id.TV_TIME));
        assertEquals(a.getString(R.string.mini_game_01_failed_time_over),
                shadowOf(tapResult(a)).getMessage().toString());
    }

    @Test
    public void aDealLeavesTheMountainListWhole() {
        Activity a = AppDriver.start(WooparooMountainActivity.class);
        // The row count is taken before the memory game deals, and the deal must leave it
        // unchanged when the list is shown again.
        int rows = ((ListView) a.findViewById(R.id.LV_WOOPAROO_LIST)).getAdapter().getCount();
        AppDriver.openPage(a, R.id.LL_MENU_MINI_GAME_01);
        AppDriver.openPage(a, R.id.LL_MENU_WOOPAROO_LIST);
        assertEquals(rows, ((ListView) a.findViewById(R.id.LV_WOOPAROO_LIST)).getAdapter().getCount());
    }

    @Test
    public void stoneGameGoesOnWhileTheNewestStoneIsTappedAndEndsOnAnOlderOne() {
        Activity a = AppDriver.start(WooparooOdysseyActivity.class);
        AppDriver.openPage(a, R.id.LL_MENU_MINI_GAME_02);
        // The game is the first child of the game container; the test draws it and sends it
        // touches directly.
        View game = ((ViewGroup) a.findViewById(R.id.RL_GAME_VIEW)).getChildAt(0);
        AppDriver.tap(a.findViewById(R.id.BTN_MINI_GAME_02_PLAY));
        AppDriver.idle(1000);
        // After the play tap and a second of idling, exactly one circle is drawn.
        List<float[]> stones = draw(game);
        assertEquals(1, stones.size());

        // Each tap on the newest stone clears a level; the next stone comes after the banner.
        for (int level = 1; level <= 2; level++) {
            tapStone(game, stones.get(level - 1));
            assertTrue(draw(game).isEmpty());
            // A second frame of the banner (a layout pass, a focus change) brings no extra stone.
            assertTrue(draw(game).isEmpty());
            // Two seconds after a hit the next level shows level + 1 stones.
            AppDriver.idle(2000);
            List<float[]> now = draw(game);
            assertEquals(level + 1, now.size());
            // Keeps only the circle at a new centre, so stones stays in order of appearance and
            // index level - 1 is always the newest.
            now.removeIf(s -> stones.stream().anyMatch(t -> t[0] == s[0] && t[1] == s[1]));
            stones.addAll(now);
        }
        assertEquals(View.GONE, a.findViewById(R.id.RL_RESULT_LAYOUT).getVisibility());

        // Tapping the oldest stone on the third level ends the game, crediting the two levels
        // cleared.
        tapStone(game, stones.get(0));
        assertEquals(View.VISIBLE, a.findViewById(R.id.RL_RESULT_LAYOUT).getVisibility());
        assertEquals("2 Level Clear!!", text(a, R.id.TV_RESULT));
        AlertDialog dialog = tapResult(a);
        assertEquals(a.getString(R.string.mini_game_02_try_msg), shadowOf(dialog).getMessage().toString());
        AppDriver.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(View.GONE, a.findViewById(R.id.RL_RESULT_LAYOUT).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.LL_READY_LAYOUT).getVisibility());
        // After the dialog no stone is drawn until play is tapped again, when one stone comes
        // back.
        assertTrue(draw(game).isEmpty());
        AppDriver.tap(a.findViewById(R.id.BTN_MINI_GAME_02_PLAY));
        AppDriver.idle(1000);
        assertEquals(1, draw(game).size());
    }

    @Test
    @Config(qualifiers = "+land")
    public void stoneGameEndsWhenNoSpotIsLeftForANewStone() throws Exception {
        Activity a = AppDriver.start(WooparooOdysseyActivity.class);
        AppDriver.openPage(a, R.id.LL_MENU_MINI_GAME_02);
        View game = ((ViewGroup) a.findViewById(R.id.RL_GAME_VIEW)).getChildAt(0);
        // Counts the game's random draws, so a search for a free spot that never ends fails the
        // test instead of hanging it.
        Field rnd = game.getClass().getDeclaredField("Rnd");
        rnd.setAccessible(true);
        rnd.set(game, new Random() {
            private int draws;

            @Override
            public int nextInt(int bound) {
                // A million draws is the limit before the search is taken as endless.
                if (++draws > 1_000_000) {
                    throw new AssertionError("No free spot is found and the search goes on");
                }
                return super.nextInt(bound);
            }
        });
        AppDriver.tap(a.findViewById(R.id.BTN_MINI_GAME_02_PLAY));
        AppDriver.idle(1000);

        // The short landscape view fills up long before 40 stones; the newest stone is drawn last.
        List<float[]> stones = draw(game);
        // Taps the newest stone until the result overlay shows, stopping at 40 stones so the loop
        // cannot run on.
        while (a.findViewById(R.id.RL_RESULT_LAYOUT).getVisibility() != View.VISIBLE && stones.size() < 40) {
            tapStone(game, stones.get(stones.size() - 1));
            // One frame is drawn right after the tap, as the screen would, before two seconds pass
            // for the next level.
            draw(game);
            AppDriver.idle(2000);
            stones = draw(game);
        }
        assertTrue(stones.size() < 40);
        assertEquals(View.VISIBLE, a.findViewById(R.id.RL_RESULT_LAYOUT).getVisibility());
        // The result counts the stones drawn when no spot is left: with n stones, the text is "n
        // Level Clear!!".
        assertEquals(stones.size() + " Level Clear!!", text(a, R.id.TV_RESULT));
    }

    /** The board's pairs as card positions, read off the cards' tags (a user remembers the faces). */
    private static List<int[]> pairs(Activity a) {
        // LinkedHashMap keeps pairs in order of each tag's first card, so pairs.get(0) and
        // pairs.get(1) stay the same between calls on one deal.
        Map<Object, List<Integer>> byTag = new LinkedHashMap<>();
        for (int i = 0; i < CARDS.length; i++) {
            byTag.computeIfAbsent(a.findViewById(CARDS[i]).getTag(), k -> new ArrayList<>()).add(i);
        }
        List<int[]> pairs = new ArrayList<>();
        for (List<Integer> cards : byTag.values()) {
            assertEquals(2, cards.size());
            pairs.add(new int[] {cards.get(0), cards.get(1)});
        }
        return pairs;
    }

    private static void flip(Activity a, int card) {
        View view = a.findViewById(CARDS[card]);
        // A disabled card fails the test instead of ignoring the tap.
        assertTrue(view.isEnabled());
        view.performClick();
    }

    /** Flips two cards of different pairs, count times, and waits for them to turn back. */
    private static void miss(Activity a, List<int[]> pairs, int count) {
        for (int i = 0; i < count; i++) {
            flip(a, pairs.get(0)[0]);
            flip(a, pairs.get(1)[0]);
            // 1100 ms covers both 600 ms steps of a mismatch, so the cards are face down before
            // the next flip.
            AppDriver.idle(1100);
        }
    }

    /** Waits (a real second, so the round's clock thread sees the end) and taps the result overlay. */
    private static AlertDialog tapResult(Activity a) {
        // A condition that is never true makes waitFor run the full 1.1 seconds, idling the looper
        // every 50 ms.
        waitFor(() -> false, 1.1);
        View result = a.findViewById(R.id.RL_RESULT_LAYOUT);
        // The overlay must take clicks before it is tapped.
        assertTrue(result.isClickable());
        AppDriver.tap(result);
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Lets the main looper run while real time passes, until the condition holds or time is up. */
    private static void waitFor(BooleanSupplier condition, double seconds) {
        // The deadline is in nanoseconds: 1.1 seconds gives 1,100,000,000.
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            // Each pass moves the looper's clock 50 ms and sleeps 50 ms of real time, so both
            // clocks move together.
            AppDriver.idle(50);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Draws the stone game as the screen does (Robolectric draws no frames) and returns its stones. */
    private static List<float[]> draw(View game) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(game.getWidth(), game.getHeight(), Bitmap.Config.ARGB_8888));
        game.draw(canvas);
        // The legacy canvas shadow records each drawCircle call; their centres are the stones, in
        // drawing order.
        ShadowLegacyCanvas shadow = Shadow.extract(canvas);
        List<float[]> stones = new ArrayList<>();
        for (int i = 0; i < shadow.getCirclePaintHistoryCount(); i++) {
            ShadowCanvas.CirclePaintHistoryEvent c = shadow.getDrawnCircle(i);
            stones.add(new float[] {c.centerX, c.centerY});
        }
        return stones;
    }

    private static void tapStone(View game, float[] stone) {
        // Only a down event at the stone's centre is sent, with both times 0; no up event follows.
        game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, stone[0], stone[1], 0));
        AppDriver.idle(100);
    }

    private static int face(Activity a, int card) {
        // Reads the resource the card's background was made from, such as icon_unknown for a
        // face-down card.
        return shadowOf(a.findViewById(card).getBackground()).getCreatedFromResId();
    }

    private static int grade(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.IV_RESULT_GRADE)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
