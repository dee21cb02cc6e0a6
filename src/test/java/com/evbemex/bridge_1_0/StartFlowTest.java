/*
 * Checks which activity MainActivity starts when it launches, for a fresh install, a returning
 * user, an unknown account, a log-out and a guest. Each test seeds shared preferences, the
 * database or MainActivity's static flags through the Screens helpers. It then launches
 * MainActivity and asserts the started screen's name and what the preferences hold afterward. For
 * log-out, it also checks that the static user state and the board record are reset.
 */
package com.evbemex.bridge_1_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** MainActivity's start flow: which screen the app opens on. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest extends Screens {

    @Test
    public void freshInstallOpensLogIn() {
        // Nothing is signed up or seeded in this test, and MainActivity must send the user to
        // LogIn.
        assertEquals("LogIn", started(launch().get()));
    }

    @Test
    public void knownUserOnANewDeviceGetsTheProfileBackAndTheStartMenu() {
        String uid = signUp();
        // The count array has slots 0 to 59, as ACHIEVEMENT_NAME[59] is used in the next test.
        // Only slot 2 is set, and its 4 must come back under ACHIEVEMENT_NAME[2].
        int[] counts = new int[60];
        counts[2] = 4;
        // The constructor is positional, and the assertions below pin its positions: "Ann" to
        // userName, "Norway" to country, 77 to totalIMPs, 1.5 to averageIMPs, 90 to
        // record_totalIMPs and the last 5 to record_maximalWinsInARow.
        db("users/" + uid).setValue(new FirebaseUserData("Ann", "Norway", 77, 1.5f, 50, 1, counts, 90, 50, 1200, 30, 40, 50, 60, 5));
        MainActivity main = launch().get();
        // The test wrote only to the database, so launching must copy the uid and profile from
        // users/<uid> into preferences.
        assertEquals(uid, prefs.getString("userUID", null));
        assertEquals("Ann", prefs.getString("userName", null));
        assertEquals("Norway", prefs.getString("country", null));
        assertEquals(4, prefs.getInt(MainActivity.ACHIEVEMENT_NAME[2], 0));
        assertEquals(77, prefs.getInt("totalIMPs", 0));
        assertEquals(1.5f, prefs.getFloat("averageIMPs", 0), 0);
        assertEquals(90, prefs.getInt("record_totalIMPs", 0));
        assertEquals(5, prefs.getInt("record_maximalWinsInARow", 0));
        assertEquals("StartMenu", started(main));
    }

    @Test
    public void userNotInTheDatabaseRegistersWithNoResultsOfTheLastUser() {
        // Preferences look as if a previous user played on this device: another uid, a profile,
        // results, and two display settings.
        prefs.edit().putString("userUID", "last user").putString("userName", "Bob").putString("country", "Peru")
                .putInt(MainActivity.ACHIEVEMENT_NAME[59], 2).putInt("totalIMPs", 40).putFloat("averageIMPs", 4)
                .putInt("totalBoards", 10).putInt("totalAchievements", 3).putInt("record_maximalScoreDifference", 900)
                .putBoolean("showAnimation", false).putBoolean("showReleaseNotes_2_0", false).apply();
        // The new account has no users/ node, so MainActivity must treat it as a registration.
        signUp();
        Intent next = shadowOf(launch().get()).getNextStartedActivity();
        assertEquals(NewUser.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("new_user_registration", false));
        // contains is checked, so each previous result key must be removed, not just set back to
        // zero.
        for (String key : new String[]{"userName", "country", MainActivity.ACHIEVEMENT_NAME[59], "totalIMPs", "averageIMPs",
                "totalBoards", "totalAchievements", "record_maximalScoreDifference"})
            assertFalse(key, prefs.contains(key));
        // The defaults passed here are true, so reading false proves the stored display settings
        // were kept.
        assertFalse(prefs.getBoolean("showAnimation", true));
        assertFalse(prefs.getBoolean("showReleaseNotes_2_0", true));
    }

    @Test
    public void logOutSignsOutAndOpensLogIn() {
        prefs.edit().putString("userUID", signUp()).apply();
        // One kept board makes the info text read Board 2. After log-out the record must be empty
        // and the text must read Board 1.
        MainActivity.record.add(GrandSlam());   // a board this user played
        ActivityController<MainActivity> main = launch();
        assertEquals("StartMenu", started(main.get()));
        assertTrue(text(main.get(), R.id.txtBoardInfo).startsWith("Board 2 "));
        MainActivity.logOut = true;     // StartMenu's Log Out, then back to the table
        // Pausing and resuming makes MainActivity act on the logOut flag. idle lets the sign-out
        // and the LogIn start finish.
        main.pause().resume();
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(MainActivity.userUID);
        // The flag is cleared once used, so a later resume does not log out again.
        assertFalse(MainActivity.logOut);
        assertEquals("LogIn", started(main.get()));
        assertTrue(MainActivity.record.isEmpty());
        assertTrue(text(main.get(), R.id.txtBoardInfo).startsWith("Board 1 "));
    }

    @Test
    public void guestGetsNoStartMenuAndTheMenuButtonLogsIn() {
        // With tryAGame set, MainActivity must open no screen at launch. The menu button must then
        // start LogIn, not StartMenu.
        MainActivity.tryAGame = true;
        MainActivity main = launch().get();
        assertNull(started(main));
        click(main, R.id.btnMenu);
        assertEquals("LogIn", started(main));
    }
}
