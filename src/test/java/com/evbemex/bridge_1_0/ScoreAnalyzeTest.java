/*
 * Checks the screen that ranks achievements by how much each would add to the user's score, using
 * the per-achievement totals in achievementsCount_total and the user's counts in preferences. The
 * first test reaches it from the leaderboard's score intro dialog. The others build it directly
 * and, in the last test, tear it down to check that later database writes no longer reach it.
 */
package com.evbemex.bridge_1_0;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** ScoreAnalyze, opened by the leaderboard's "Details". */
@RunWith(RobolectricTestRunner.class)
public class ScoreAnalyzeTest extends Screens {

    @Test
    public void achievementsAreSortedByWhatTheyAdd() {
        List<Long> total = new ArrayList<>();
        for (int i = 0; i < 60; i++)
            total.add(i == 5 ? 9L : i == 0 ? 99L : 999L);
        db("achievementsCount_total").setValue(total);
        // The user reached achievements 0 and 21 once each.
        prefs.edit().putInt(MainActivity.ACHIEVEMENT_NAME[0], 1).putInt(MainActivity.ACHIEVEMENT_NAME[21], 1).apply();
        StartMenu menu = startMenu();
        click(menu, R.id.btnShowLeaderBoard);
        Activity leaderBoard = follow(menu);
        click(leaderBoard, R.id.btnShowScoreIntro);
        // The intro dialog's negative button is what opens the analysis.
        press(DialogInterface.BUTTON_NEGATIVE);
        Activity analyze = follow(leaderBoard);
        // Not reached, 9 times in all: 1/10 * 1000
        assertEquals(" 22+ IMPs / 1 Board", text(analyze, R.id.analyze_1_ach));
        assertEquals("  100.0", text(analyze, R.id.analyze_score_1_score));
        // Reached once, 99 times in all: (2/100 - 1/99) * 1000
        assertEquals(" 10+ IMPs / 1 Board", text(analyze, R.id.analyze_2_ach));
        assertEquals("  9.899", text(analyze, R.id.analyze_score_2_score));
        // The others not reached, 999 times in all: 1/1000 * 1000
        assertEquals("  1.0", text(analyze, R.id.analyze_score_3_score));
        assertEquals("  1.0", text(analyze, R.id.analyze_score_59_score));
        // Held already and counted once only: adds nothing
        assertEquals(" Total IMPs >= 50", text(analyze, R.id.analyze_60_ach));
        assertEquals("  0.0", text(analyze, R.id.analyze_score_60_score));
    }

    @Test
    public void anAchievementNobodyHoldsComesFirst() {
        List<Long> total = new ArrayList<>();
        for (int i = 0; i < 60; i++)
            total.add(i == 8 ? 0L : 999L);
        db("achievementsCount_total").setValue(total);
        // The screen is built without signing anyone in, since only the database totals matter
        // here.
        Activity analyze = Robolectric.buildActivity(ScoreAnalyze.class).setup().get();
        idle();
        // Not reached, held by nobody: 1/1 * 1000
        assertEquals(" Make a Grand Slam", text(analyze, R.id.analyze_1_ach));
        assertEquals("  1000.0", text(analyze, R.id.analyze_score_1_score));
    }

    @Test
    public void aClosedAnalysisStopsListening() {
        // With 999 everywhere, each unreached achievement is worth 1/1000 × 1000 = 1.0.
        db("achievementsCount_total").setValue(Collections.nCopies(60, 999L));
        ActivityController<ScoreAnalyze> analyze = Robolectric.buildActivity(ScoreAnalyze.class).setup();
        idle();
        analyze.pause().stop().destroy();
        // At 9 each, a listening screen would show 1/10 × 1000 = 100.0, so 1.0 proves it stopped.
        db("achievementsCount_total").setValue(Collections.nCopies(60, 9L));
        idle();
        assertEquals("  1.0", text(analyze.get(), R.id.analyze_score_1_score));
    }
}
