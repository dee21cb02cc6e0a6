/*
 * Drives MainActivity.SaveAchievements, either through Board with a hand-built Record or by
 * playing whole boards at a robot table, and checks the totals, records and counters it writes to
 * the "achievements" preferences. clear() empties the static board list and the preferences before
 * each test and points MainActivity.achievements at them, so every counter starts at zero. Board
 * appends its Record before saving, so streak and last-ten-board checks count the new board.
 * Within a test the assertions follow board by board, because counters only accumulate.
 */
package com.evbemex.bridge_1_0;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The accounting after each board: totals, records and the 60 achievement counters, whose indexes
 * follow ScoreAnalyze.achievement_name. A room is {level, strain 0..4, doubled 0/1/2, NS declares
 * 1/0, declarer's tricks}.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterBoardTest {
    /**
     * The same preferences object that clear() installs as MainActivity.achievements.
     */
    private SharedPreferences prefs;

    @Before
    public void clear() {
        // The board list is static and would otherwise carry boards over from earlier tests.
        MainActivity.record.clear();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("achievements", 0);
        prefs.edit().clear().commit();
        MainActivity.achievements = prefs;
    }

    /**
     * 0 when the counter has never been stored.
     */
    private int Count(int index) {
        return prefs.getInt(MainActivity.ACHIEVEMENT_NAME[index], 0);
    }

    /**
     * Only imp is set on the Record; null room arrays stand for a board with no contract given.
     */
    private void Board(int imp, int[] open, int[] closed) {
        Record board = new Record();
        board.imp = imp;
        MainActivity.record.add(board);
        MainActivity.SaveAchievements(open, closed);
    }

    /**
     * The seed fixes the deals; the flags are committed before the activity is built so that its
     * setup already finds them.
     */
    private MainActivity Table(long seed) {
        MainActivity.rand = new Random(seed);
        prefs.edit().putString("userUID", MainActivity.userUID).putBoolean("switch_to_start_menu", false)
                .putBoolean("showAnimation", false).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void boardsPlayedAtTheTableChangeTotalsRecordsAndCounters() {
        MainActivity.userUID = "user1";
        TableTest.PlayBoards(Table(12), 4);
        // Recomputes the expected values from the records: the peak running total, the largest
        // open minus closed room score, the longest run of boards with positive IMPs (a zero or
        // loss resets it to 0), and boards of 10 or more IMPs; for IMPs 12, -3, 5 the peak is 12
        // and the longest run 1.
        int total = 0, highest = Integer.MIN_VALUE, difference = Integer.MIN_VALUE, wins = 0, mostWins = 0, tens = 0;
        for (Record board : MainActivity.record) {
            total += board.imp;
            highest = Math.max(highest, total);
            difference = Math.max(difference, board.openRoomScore - board.closeRoomScore);
            wins = board.imp > 0 ? wins + 1 : 0;
            mostWins = Math.max(mostWins, wins);
            if (board.imp >= 10) tens++;
        }
        assertEquals(4, prefs.getInt("totalBoards", 0));
        assertEquals(total, prefs.getInt("totalIMPs", 0));
        assertEquals(total / 4f, prefs.getFloat("averageIMPs", 0), 1e-6);
        assertEquals(4, prefs.getInt("record_totalBoards", 0));
        assertEquals(highest, prefs.getInt("record_totalIMPs", 0));
        assertEquals(difference, prefs.getInt("record_maximalScoreDifference", 0));
        assertEquals(mostWins, prefs.getInt("record_maximalWinsInARow", 0));
        assertEquals(tens, Count(0));
        // Board 3 of this seed: the user's side beat 2NT by West, which the closed room made with 4 overtricks
        assertEquals("2NT/W/-1 2NT/W/+4", MainActivity.record.get(2).openRoomResult + " " + MainActivity.record.get(2).closeRoomResult);
        // Board 3 gave the defending side 5 more tricks than the closed room (7 against 12), so
        // counters 46 and 47 each rise once over the four boards.
        assertEquals(1, Count(46));
        assertEquals(1, Count(47));
        // totalAchievements must equal the number of distinct counters above zero, not the sum of
        // the counts.
        int held = 0;
        for (int i = 0; i < 60; i++) if (Count(i) > 0) held++;
        assertEquals(held, prefs.getInt("totalAchievements", 0));
    }

    @Test
    public void aGuestsBoardsChangeNothing() {
        FirebaseAuth.getInstance().signOut();
        MainActivity.userUID = null;
        MainActivity.tryAGame = true;
        try {
            MainActivity table = Table(5);
            // Copied after Table, which itself writes the user and flag keys, so only the two
            // boards' writes are compared.
            Map<String, ?> before = new HashMap<>(prefs.getAll());
            TableTest.PlayBoards(table, 2);
            assertEquals(before, prefs.getAll());
        } finally {
            // tryAGame is static, so it is cleared even when an assertion fails.
            MainActivity.tryAGame = false;
        }
    }

    @Test
    public void singleBoard() {
        // Level 4, strain 3, undoubled, North-South declaring, 10 tricks: counters 0 (10 IMPs) and
        // 6 rise, counter 7 does not.
        Board(10, new int[]{4, 3, 0, 1, 10}, null); // 4S made
        assertEquals(1, Count(0));
        assertEquals(0, Count(1));
        assertEquals(1, Count(6));
        assertEquals(0, Count(7));
        // The 22 IMPs raise counter 0 again and counters 1 to 5 once each; counter 7 counts the
        // slam, counter 8 stays 0.
        Board(22, new int[]{6, 4, 0, 1, 13}, null); // 6NT with all 13 tricks: a game and a slam, not a grand slam
        assertEquals(2, Count(0));
        for (int i = 1; i <= 5; i++) assertEquals(1, Count(i));
        assertEquals(2, Count(6));
        assertEquals(1, Count(7));
        assertEquals(0, Count(8));
        assertEquals(1, Count(45));
        // With the passed-out board and 3C below, counter 6 stays at 2.
        Board(-5, new int[]{4, 3, 0, 1, 9}, null); // down one
        Board(0, null, null); // passed out
        Board(3, new int[]{3, 0, 0, 1, 9}, null); // 3C is no game
        assertEquals(2, Count(6));
        // Two spade tricks score 60, doubled to 120, which is at least the 100 of a game.
        Board(3, new int[]{2, 3, 1, 1, 8}, null); // 2S doubled made: the doubled trick points make a game
        assertEquals(3, Count(6));
        assertEquals(1, Count(33));
        // East-West needed 8 tricks and took 5; counters 35 and 37 rise, 36 does not.
        Board(9, new int[]{2, 2, 1, 0, 5}, null); // East-West's 2H doubled, down three
        assertEquals(1, Count(35));
        assertEquals(0, Count(36));
        assertEquals(1, Count(37));
        // Declarer took 3 of the 7 needed; counter 36 rises despite the lost IMPs, while 37 stays
        // at 1.
        Board(-2, new int[]{1, 4, 1, 0, 3}, null); // 1NT doubled down four, but IMPs lost
        assertEquals(1, Count(36));
        assertEquals(1, Count(37));
        // Level 3 diamonds redoubled, East-West needing 9 and taking 7.
        Board(6, new int[]{3, 1, 2, 0, 7}, null); // 3D redoubled, down two
        assertEquals(1, Count(38));
        assertEquals(0, Count(39));
        assertEquals(0, Count(34));
        // All nine boards count, the passed-out one included.
        assertEquals(9, prefs.getInt("totalBoards", 0));
    }

    @Test
    public void boardsInARow() {
        // Three straight wins: counters 9 and 29 reach 1, counter 50 needs more.
        for (int i = 0; i < 3; i++) Board(10, null, null);
        assertEquals(1, Count(9));
        assertEquals(1, Count(29));
        assertEquals(0, Count(50));
        assertEquals(3, prefs.getInt("record_maximalWinsInARow", 0));
        Board(10, null, null);
        Board(10, null, null);
        // After five straight wins counters 9 and 29 are both 3, one for each of the third, fourth
        // and fifth board of the run.
        assertEquals(3, Count(9));
        assertEquals(1, Count(10));
        assertEquals(1, Count(11));
        assertEquals(1, Count(30));
        assertEquals(1, Count(51));
        assertEquals(3, Count(29));
        // The loss ends the run, so the next win starts a new run of 1 and counter 29 stays 3; the
        // record keeps the earlier 5.
        Board(-1, null, null);
        Board(10, null, null);
        assertEquals(3, Count(29));
        assertEquals(5, prefs.getInt("record_maximalWinsInARow", 0));
        // Ten boards now: six wins of 10, a loss of 1 and three zeros give 59.
        for (int i = 0; i < 3; i++) Board(0, null, null);
        assertEquals(59, prefs.getInt("record_maximalIMPs_10", 0));
        assertEquals(0, Count(13)); // 60+ IMPs / 10 Boards: not with 59
        assertEquals(1, Count(14));
        // The oldest board drops out: 59 - 10 - 5 = 44, so the record stays 59 and counter 15
        // reaches 2.
        Board(-5, null, null); // the last 10 boards give 44
        assertEquals(59, prefs.getInt("record_maximalIMPs_10", 0));
        assertEquals(1, Count(14));
        assertEquals(2, Count(15));
    }

    @Test
    public void totalsAreReachedOnce() {
        // The totals run 24, 48, 50, 26, 50, 51: counter 21 rises when the total first reaches 50
        // on the third board, not when it returns to 50.
        Board(24, null, null);
        Board(24, null, null);
        assertEquals(0, Count(21));
        Board(2, null, null);
        assertEquals(1, Count(21));
        Board(-24, null, null);
        Board(24, null, null);
        Board(1, null, null);
        assertEquals(1, Count(21));
        assertEquals(0, Count(22));
        assertEquals(51, prefs.getInt("totalIMPs", 0));
        assertEquals(51, prefs.getInt("record_totalIMPs", 0));
        // 51 IMPs over 6 boards.
        assertEquals(8.5f, prefs.getFloat("averageIMPs", 0), 1e-6);
        int held = 0;
        for (int i = 0; i < 60; i++) if (Count(i) > 0) held++;
        assertEquals(held, prefs.getInt("totalAchievements", 0));
    }

    @Test
    public void comparisonWithTheClosedRoom() {
        // Same 4S contract, 12 tricks against 10 in the closed room.
        Board(5, new int[]{4, 3, 0, 1, 12}, new int[]{4, 3, 0, 1, 10}); // 2 more tricks as declarer
        assertEquals(1, Count(48));
        assertEquals(0, Count(49));
        // Doubled here and undoubled there, so the boards are not compared and counter 48 stays 1.
        Board(5, new int[]{4, 3, 1, 1, 12}, new int[]{4, 3, 0, 1, 9}); // not the same contract
        assertEquals(1, Count(48));
        // East-West declared 3NT, taking 6 tricks here and 9 in the closed room.
        Board(7, new int[]{3, 4, 0, 0, 6}, new int[]{3, 4, 0, 0, 9}); // 3 more tricks as defender
        assertEquals(1, Count(46));
        assertEquals(1, Count(47));
        assertEquals(1, Count(48));
        // North-South's 5D doubled took 9 of the 11 needed, against the closed room's 4S by
        // East-West making 10.
        Board(6, new int[]{5, 1, 1, 1, 9}, new int[]{4, 3, 0, 0, 10}); // 5D doubled down two against a game
        assertEquals(1, Count(42));
        assertEquals(0, Count(43));
        Board(0, new int[]{4, 3, 0, 1, 10}, new int[]{4, 2, 0, 0, 10}); // both rooms make a game
        assertEquals(1, Count(40));
        assertEquals(0, Count(41));
    }
}
