/*
 * Checks the log-in screen that MainActivity starts, which it does because freshStart signs
 * everyone out. The helpers build on each other: logIn launches and follows, quietLogIn first
 * turns the release-notes dialog off, and emailLogIn fills in both fields and confirms. Tests then
 * check the latest toast, whether a dialog shows, FirebaseAuth's current user, the static flags on
 * MainActivity, and whether the screen finishes.
 */
package com.evbemex.bridge_1_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** LogIn, as MainActivity opens it when nobody is logged in. */
@RunWith(RobolectricTestRunner.class)
public class LogInTest extends Screens {

    private Activity logIn() {
        return follow(launch().get());
    }

    /** LogIn once the release notes are turned off. */
    private Activity quietLogIn() {
        // The flag has to be written before launching, because the notes dialog appears as soon as
        // the screen opens.
        prefs.edit().putBoolean("showReleaseNotes_2_0", false).apply();
        return logIn();
    }

    private Activity emailLogIn(String email, String password) {
        Activity logIn = quietLogIn();
        click(logIn, R.id.btnLogIn_Email);
        type(logIn, R.id.edtEmail, email);
        type(logIn, R.id.edtPassword, password);
        click(logIn, R.id.btnLogIn_Email_Confirm);
        return logIn;
    }

    @Test
    public void emptyEmailIsRefused() {
        Activity logIn = emailLogIn("", "secret");
        assertEquals("Please input your Email.", ShadowToast.getTextOfLatestToast());
        // The screen refuses the input before any registration dialog is offered.
        assertNull(dialog());
        assertFalse(logIn.isFinishing());
    }

    @Test
    public void emptyPasswordIsRefused() {
        Activity logIn = emailLogIn("dan@example.org", "");
        assertEquals("Please input your Password.", ShadowToast.getTextOfLatestToast());
        assertNull(dialog());
        assertFalse(logIn.isFinishing());
    }

    @Test
    public void unknownAccountIsRegisteredAndLoggedIn() {
        Activity logIn = emailLogIn("eve@example.org", "secret");
        assertTrue(dialogText().contains("Register your account"));
        // No uid is set until the user confirms registration.
        assertNull(MainActivity.userUID);
        press(DialogInterface.BUTTON_POSITIVE);
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), MainActivity.userUID);
        assertTrue(logIn.isFinishing());
    }

    @Test
    public void aWrongPasswordIsSaidAndOffersNoRegistration() {
        // Creating the account signs it in, so it is signed out again, leaving an existing account
        // with nobody logged in.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("fay@example.org", "secret");
        FirebaseAuth.getInstance().signOut();
        idle();
        Activity logIn = emailLogIn("fay@example.org", "wrong");
        assertNull(dialog());
        // The refusal shows the authentication error in a toast, and because the account exists,
        // no registration dialog is shown.
        assertEquals("Log in failed. The password is invalid or the user does not have a password.", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(logIn.isFinishing());
    }

    @Test
    public void googleLogInAsksGoogleForAnAccount() {
        Activity logIn = quietLogIn();
        click(logIn, R.id.btnLogIn_Google);
        ShadowActivity.IntentForResult signIn = shadowOf(logIn).getNextStartedActivityForResult();
        assertNotNull(signIn);
        // The Google sign-in activity is started for a result with request code 1.
        assertEquals(1, signIn.requestCode);
        assertNotNull(signIn.intent.getComponent());
    }

    @Test
    public void tryAGameLeavesAsGuestAfterConfirming() {
        Activity logIn = quietLogIn();
        click(logIn, R.id.btnTryAGame);
        assertTrue(dialogText().contains("Try a game"));
        // The guest flag stays false until the dialog is confirmed.
        assertFalse(MainActivity.tryAGame);
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(MainActivity.tryAGame);
        assertTrue(logIn.isFinishing());
    }

    @Test
    public void releaseNotesCanBeTurnedOff() {
        Activity logIn = logIn();
        assertTrue(dialogText().contains(logIn.getString(R.string.version_2_0_message)));
        // The negative button of the notes dialog writes the flag that turns the notes off.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(prefs.getBoolean("showReleaseNotes_2_0", true));
        logIn();
        // dialog() returns null here because the first dialog was dismissed and the second launch
        // showed no new one.
        assertNull(dialog());
    }
}
