/*
 * Exercises each StartMenu button through the Screens helpers. startMenu opens the menu, click
 * presses a button by id, press chooses a button of the showing dialog, dialogText reads the
 * dialog, and db writes the nodes the menu reads. Tests assert which activity or intent a button
 * starts and whether the menu finishes. They also check the MainActivity.logOut flag that
 * MainActivity acts on, and the texts built from the activity and special_offer nodes.
 */
package com.evbemex.bridge_1_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** StartMenu, as MainActivity opens it for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class StartMenuTest extends Screens {

    /**
     * Pairs alternating key and value arguments into a map, the shape written with
     * db(...).setValue. An odd count throws ArrayIndexOutOfBoundsException, a key that is not a
     * String throws ClassCastException, and a repeated key keeps its later value.
     */
    private static Map<String, Object> Node(Object... keysAndValues) {
        Map<String, Object> node = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2)
            node.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return node;
    }

    @Test
    public void playGoesBackToTheTable() {
        StartMenu menu = startMenu();
        click(menu, R.id.btnStartPlaying);
        // Play returns to the table by finishing the menu, not by starting an activity.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void achievementsButtonOpensAchievements() {
        StartMenu menu = startMenu();
        click(menu, R.id.btnShowAchievements);
        assertEquals("Achievements", started(menu));
    }

    @Test
    public void optionsButtonOpensOptions() {
        StartMenu menu = startMenu();
        click(menu, R.id.btnShowOptions);
        assertEquals("Options", started(menu));
    }

    @Test
    public void leaderboardOpensAfterTheRewardedVideo() {
        StartMenu menu = startMenu();
        click(menu, R.id.btnShowLeaderBoard);
        assertEquals("LeaderBoard", started(menu));
        // The second click must open LeaderBoard again, so the video step must be usable more than
        // once.
        click(menu, R.id.btnShowLeaderBoard);     // a new video is ready for the next visit
        assertEquals("LeaderBoard", started(menu));
    }

    @Test
    public void logOutAfterYes() {
        StartMenu menu = startMenu();
        click(menu, R.id.btnLogOut);
        // Negative must leave the flag false and the menu open. Only positive sets
        // MainActivity.logOut and finishes the menu, and MainActivity acts on the flag when it
        // resumes.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(MainActivity.logOut);
        assertFalse(menu.isFinishing());
        click(menu, R.id.btnLogOut);
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(MainActivity.logOut);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void editProfileShowsItAndOpensNewUserToEdit() {
        prefs.edit().putString("userName", "Dora").putString("country", "Kenya").apply();
        StartMenu menu = startMenu();
        click(menu, R.id.btnEditProfile);
        // The dialog shows the stored name and country on separate lines. Positive must open
        // NewUser with new_user_registration false; the default true passed here makes a missing
        // extra fail.
        assertTrue(dialogText().contains("User Name: Dora\nCountry: Kenya"));
        press(DialogInterface.BUTTON_POSITIVE);
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(NewUser.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("new_user_registration", true));
    }

    @Test
    public void recentActivitiesShowTheSpecialOffer() {
        // announcement YES makes the offer shown. big_prize 10 must appear both as the 1/10 chance
        // and as the 10x multiplier.
        db("special_offer").setValue(Node("announcement", "YES", "name", "Spring", "start_date", "2024-03-01",
                "end_date", "2024-03-31", "big_prize", 10));
        StartMenu menu = startMenu();
        click(menu, R.id.btnActivity);
        String shown = dialogText();
        assertTrue(shown, shown.contains("Spring SPECIAL OFFER"));
        assertTrue(shown, shown.contains("Start date: 2024-03-01"));
        assertTrue(shown, shown.contains("BIG PRIZE: 1/10 chance of 10x your IMP!!"));
    }

    @Test
    public void aSpecialOfferWithoutAWholeBigPrizeShows() {
        db("special_offer").setValue(Node("announcement", "YES", "name", "Spring", "start_date", "2024-03-01",
                "end_date", "2024-03-31"));
        StartMenu menu = startMenu();
        click(menu, R.id.btnActivity);
        assertTrue(dialogText().contains("BIG PRIZE: not provided"));
        // Without big_prize the text reads "not provided". A later 2.5 is shown as 1/2.5 and 2.5x,
        // so the value is not cut to an int, and a second click reads the node again.
        db("special_offer/big_prize").setValue(2.5);
        click(menu, R.id.btnActivity);
        assertTrue(dialogText().contains("BIG PRIZE: 1/2.5 chance of 2.5x your IMP!!"));
    }

    @Test
    public void recentActivitiesShowTheRegularActivity() {
        StartMenu menu = startMenu();
        click(menu, R.id.btnActivity);
        // With no activity node the dialog says nothing launched. After the node is written, the
        // next click shows its values, so the text is built on each click.
        assertTrue(dialogText().contains("No activity launching recently."));
        db("activity").setValue(Node("name", "Weekend", "start_date", "Sat", "end_date", "Sun", "multiple", 3));
        click(menu, R.id.btnActivity);
        assertTrue(dialogText().contains("Weekend\n\nStart date: Sat\nEnd date: Sun\nMultiple of IMPs: 3"));
    }

    @Test
    public void activityOngoingShowsOnTheButton() {
        // The label is read on a newly opened menu each time. Either multiple 2 with an offer that
        // is not ongoing, or multiple 1 with an ongoing offer, must make it Activity Ongoing.
        assertNotEquals("Activity Ongoing", text(startMenu(), R.id.btnActivity));
        db("special_offer/ongoing").setValue("NO");
        db("multiple").setValue(2);
        assertEquals("Activity Ongoing", text(startMenu(), R.id.btnActivity));
        db("multiple").setValue(1);
        db("special_offer/ongoing").setValue("YES");
        assertEquals("Activity Ongoing", text(startMenu(), R.id.btnActivity));
    }

    @Test
    public void linksOpenInTheBrowser() {
        StartMenu menu = startMenu();
        // Each link button must start an ACTION_VIEW intent with an https URI.
        // getNextStartedActivity consumes each intent, so every round sees only its own button's
        // intent.
        for (int button : new int[]{R.id.btnFB, R.id.btnDemo, R.id.btnPrivacyPolicy}) {
            click(menu, button);
            Intent link = shadowOf(menu).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals("https", link.getData().getScheme());
        }
    }

    @Test
    public void backGoesHome() {
        StartMenu menu = startMenu();
        // Back starts a MAIN intent in the HOME category instead of finishing, so the menu stays
        // alive under the launcher.
        menu.onBackPressed();
        Intent home = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(menu.isFinishing());
    }
}
