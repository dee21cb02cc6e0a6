/*
 * Checks the leaderboard screen, which is reached by signing up, launching into the start menu and
 * pressing its leaderboard button. Each test writes the user's local records into shared
 * preferences with myRecords and seeds database nodes where it needs them before opening the
 * screen. Screens.freshStart empties the database and static state before every test, so each test
 * sees only what it wrote. The assertions read back either the users node the screen uploads or
 * the texts, typefaces and visibility of its views. The last test builds the screen directly and
 * checks that it ignores database writes once destroyed.
 */
package com.evbemex.bridge_1_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** LeaderBoard, reached from the start menu through the rewarded video. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)     // real typefaces: the user's row is bold
public class LeaderBoardTest extends Screens {

    private Activity leaderBoard() {
        StartMenu menu = startMenu();
        click(menu, R.id.btnShowLeaderBoard);
        // follow fails the test if the click started nothing, then builds the started activity and
        // idles the main looper so database callbacks have run before any assertion.
        return follow(menu);
    }

    /** The user's own records: 250 total IMPs, 10 boards, achievement 1 reached 21 times. */
    private void myRecords() {
        // These preferences are the object Screens installs as MainActivity.achievements, which is
        // how the screen sees them. totalIMPs is 240 but record_totalIMPs is 250, so the upload
        // carries 240 and the record views show 250. record_maximalIMPs_100 is left unset.
        prefs.edit().putString("userName", "Me").putString("country", "Italy").putInt("totalIMPs", 240)
                .putFloat("averageIMPs", 24f).putInt("totalBoards", 10).putInt("totalAchievements", 1)
                .putInt(MainActivity.ACHIEVEMENT_NAME[0], 21).putInt("record_totalIMPs", 250).putInt("record_totalBoards", 10)
                .putInt("record_maximalScoreDifference", 1510).putInt("record_maximalIMPs_10", 33)
                .putInt("record_maximalWinsInARow", 4).apply();
    }

    private static boolean bold(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getTypeface().isBold();
    }

    @Test
    public void uploadsTheUsersRecord() {
        myRecords();
        leaderBoard();
        // read blocks on the looper until the single-value listener fires, under the uid the app
        // holds in MainActivity.userUID.
        FirebaseUserData mine = read("users/" + MainActivity.userUID).getValue(FirebaseUserData.class);
        assertEquals("Me", mine.name);
        assertEquals("Italy", mine.country);
        assertEquals(240, mine.totalIMPs);
        assertEquals(24f, mine.averageIMPs, 0);
        assertEquals(10, mine.totalBoards);
        assertEquals(1, mine.totalAchievements);
        assertEquals(21, (int) mine.achievements.get(0));
        // There is one entry per achievement, 60 in all, whether reached or not.
        assertEquals(60, mine.achievements.size());
        assertEquals(250, mine.record_totalIMPs);
        assertEquals(10, mine.record_totalBoards);
        assertEquals(1510, mine.record_maximalScoreDifference);
        assertEquals(33, mine.record_maximalIMPs_10);
        // Because record_maximalIMPs_100 was never written, the upload carries 0 while the screen
        // shows -1 for the same record.
        assertEquals(0, mine.record_maximalIMPs_100);
        assertEquals(4, mine.record_maximalWinsInARow);
    }

    @Test
    public void showsTheLocalRecords() {
        myRecords();
        Activity board = leaderBoard();
        assertEquals("250", text(board, R.id.record_totalIMPs));
        assertEquals("10", text(board, R.id.record_totalBoards));
        assertEquals("1510", text(board, R.id.record_maximalScoreDifference));
        assertEquals("33", text(board, R.id.record_maximalIMPs_10));
        assertEquals("-1", text(board, R.id.record_maximalIMPs_100));    // never reached
        assertEquals("My Record:  250", text(board, R.id.leader_IMP_user_Record));
        assertEquals("My Record:  1", text(board, R.id.leader_totalAchievements_user_Record));
        assertEquals("My Record:  1510", text(board, R.id.leader_Score_user_Record));
    }

    @Test
    public void ranksThePlayersAndTheUser() {
        myRecords();
        // Merged with the user's 250, the IMP column reads 600, 500, 400, 300, 250, 200, 100,
        // which puts P6 first, P3 fourth, the user fifth and P1 seventh. By boards, the user's 10
        // falls below all of 1001 to 1006.
        for (int i = 1; i <= 6; i++)    // total IMPs 100 .. 600, boards 1001 .. 1006
            db("users/player" + i).setValue(new FirebaseUserData("P" + i, "Land" + i, 0, 0f, 0, 0, new int[60],
                    100 * i, 1000 + i, 0, 0, 0, 0, 0, 0));
        Activity board = leaderBoard();
        assertEquals("P6", text(board, R.id.leader_IMP_1_ID));
        assertEquals("600", text(board, R.id.leader_IMP_1_Record));
        assertEquals("Land6", text(board, R.id.leader_IMP_1_Nation));
        assertEquals("P3", text(board, R.id.leader_IMP_4_ID));
        assertEquals("Me", text(board, R.id.leader_IMP_5_ID));
        assertEquals("250", text(board, R.id.leader_IMP_5_Record));
        assertEquals("P1", text(board, R.id.leader_IMP_7_ID));
        // Fifth: the user's row is bold and the separate rank line is hidden
        assertTrue(bold(board, R.id.leader_IMP_5_ID));
        assertFalse(bold(board, R.id.leader_IMP_4_ID));
        assertEquals(View.GONE, board.findViewById(R.id.layout_user_rank_IMP).getVisibility());
        // Seventh of seven in boards, below the five rows shown
        assertEquals("P6", text(board, R.id.leader_Boards_1_ID));
        assertEquals("Rank:  7", text(board, R.id.leader_Boards_user_rank));
        assertEquals(View.VISIBLE, board.findViewById(R.id.layout_user_rank_Boards).getVisibility());
    }

    @Test
    public void scoreComesFromAllPlayersAchievements() {
        myRecords();
        List<Long> total = new ArrayList<>();
        for (int i = 0; i < 60; i++)
            total.add(i == 59 ? 0L : 400L);     // nobody holds the last one yet
        db("achievementsCount_total").setValue(total);
        // The user's entry, key b named Me, lies between Ann's 80.75 and Cy's 10.25, so it ranks
        // second.
        String[][] scores = {{"a", "Ann", "80.75"}, {"b", "Me", "52.5"}, {"c", "Cy", "10.25"}, {"d", "Dee", "10"}};
        for (String[] s : scores) {
            Map<String, Object> entry = new HashMap<>();
            entry.put("name", s[1]);
            entry.put("country", "X");
            entry.put("score", Double.parseDouble(s[2]));
            db("user_scores/" + s[0]).setValue(entry);
        }
        Activity board = leaderBoard();
        assertEquals("52.5", text(board, R.id.record_score));     // 21 / 400 * 1000
        assertEquals("My Score:  52.5", text(board, R.id.leader_score_user_Record));
        assertEquals("Ann", text(board, R.id.leader_score_1_ID));
        assertEquals("80.75", text(board, R.id.leader_score_1_Record));
        assertEquals("Me", text(board, R.id.leader_score_2_ID));
        assertTrue(bold(board, R.id.leader_score_2_ID));
        // Second place falls inside the shown rows, so the separate rank line stays hidden, as in
        // the IMP column.
        assertEquals(View.GONE, board.findViewById(R.id.layout_user_rank_score).getVisibility());
        assertEquals("10.0", text(board, R.id.leader_score_4_Record));     // a whole score, stored as a Long
    }

    @Test
    public void aClosedBoardStopsListening() {
        myRecords();
        // The test sets the uid and builds LeaderBoard directly rather than through the start
        // menu, so its controller can drive the lifecycle.
        MainActivity.userUID = signUp();
        ActivityController<LeaderBoard> board = Robolectric.buildActivity(LeaderBoard.class).setup();
        idle();
        board.pause().stop().destroy();
        // The value 999 sits in the constructor slot of the ranked IMP totals, so a listening
        // screen would put Late first.
        db("users/late").setValue(new FirebaseUserData("Late", "X", 0, 0f, 0, 0, new int[60], 999, 0, 0, 0, 0, 0, 0, 0));
        idle();
        // Me was the only entry before teardown and still heads the list, so no update reached the
        // destroyed screen.
        assertEquals("Me", text(board.get(), R.id.leader_IMP_1_ID));
    }
}
