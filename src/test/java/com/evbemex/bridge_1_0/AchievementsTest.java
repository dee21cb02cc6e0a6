/*
 * Seeds the achievement preferences with three earned counters and IMP totals, opens the
 * achievements screen from the start menu, and checks what it shows and how the IMP reset behaves.
 * Each test calls achievements(), so the values are written before the screen is opened and read
 * from there.
 */
package com.evbemex.bridge_1_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Achievements, opened from the start menu. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest extends Screens {

    private Activity achievements() {
        // Counters 0, 21 and 40 are set to 3, 1 and 2, and totalAchievements is 3 to match those
        // three counters; 45 IMPs over 30 boards agree with the 1.5 average.
        prefs.edit().putInt(MainActivity.ACHIEVEMENT_NAME[0], 3).putInt(MainActivity.ACHIEVEMENT_NAME[21], 1)
                .putInt(MainActivity.ACHIEVEMENT_NAME[40], 2).putInt("totalAchievements", 3)
                .putInt("totalIMPs", 45).putInt("totalBoards", 30).putFloat("averageIMPs", 1.5f).apply();
        StartMenu menu = startMenu();
        click(menu, R.id.btnShowAchievements);
        return follow(menu);
    }

    @Test
    public void earnedCountersAreShown() {
        Activity achievements = achievements();
        assertEquals("3", text(achievements, R.id.count_0));
        assertEquals("2", text(achievements, R.id.count_40));
        assertEquals("", text(achievements, R.id.count_1));     // not earned
        assertEquals("", text(achievements, R.id.count_21));    // reached once: no count
        // The 3 is the stored totalAchievements, out of the 60 achievement counters.
        assertTrue(text(achievements, R.id.txtAchievementsTitle).contains("( 3 / 60 )"));
        assertEquals("Total IMPs : 45", text(achievements, R.id.txtTotalIMPs));
        assertEquals("Average IMPs : 1.5", text(achievements, R.id.txtAverageIMPs));
    }

    @Test
    public void resetZeroesTheIMPsOnly() {
        Activity achievements = achievements();
        click(achievements, R.id.btnResetIMPs);
        // The negative button must leave the totals alone, so totalIMPs is still 45 before the
        // second press.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(45, prefs.getInt("totalIMPs", 0));
        click(achievements, R.id.btnResetIMPs);
        press(DialogInterface.BUTTON_POSITIVE);
        // The -1 defaults make these checks pass only if each key is stored as 0, not removed;
        // counter 0 keeping its 3 shows that the reset touches only the IMP totals.
        assertEquals(0, prefs.getInt("totalIMPs", -1));
        assertEquals(0, prefs.getInt("totalBoards", -1));
        assertEquals(0f, prefs.getFloat("averageIMPs", -1), 0);
        assertEquals(3, prefs.getInt(MainActivity.ACHIEVEMENT_NAME[0], 0));
        assertEquals("Total IMPs : 0", text(achievements, R.id.txtTotalIMPs));
        assertEquals("Average IMPs : 0.0", text(achievements, R.id.txtAverageIMPs));
    }
}
