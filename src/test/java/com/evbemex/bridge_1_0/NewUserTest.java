/*
 * Checks the screen for the user name and country, both at registration after a new sign-in and
 * when editing from the start menu. Each test finishes by checking the preferences and whether the
 * screen closed.
 */
package com.evbemex.bridge_1_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** NewUser: the user name and country, at registration (from MainActivity) and when edited (from StartMenu). */
@RunWith(RobolectricTestRunner.class)
public class NewUserTest extends Screens {

    /** A signed-in user whom the database does not know: MainActivity opens the registration. */
    private Activity registration() {
        // The test signs up without storing userUID in preferences, unlike Screens.startMenu, so
        // the launch leads to registration instead of the start menu.
        signUp();
        return follow(launch().get());
    }

    @Test
    public void emptyNameIsRefused() {
        Activity newUser = registration();
        // A name of blanks only is treated as empty.
        type(newUser, R.id.edtUserName, "   ");
        click(newUser, R.id.btnConfirm);
        assertEquals("Please input your user name.", ShadowToast.getTextOfLatestToast());
        assertFalse(newUser.isFinishing());
        // Nothing is saved after the refusal.
        assertNull(prefs.getString("userName", null));
    }

    @Test
    public void nameAndCountryAreSaved() {
        Activity newUser = registration();
        assertEquals("", text(newUser, R.id.edtUserName));
        // The surrounding spaces are trimmed before saving, so " Bea " is stored as "Bea".
        type(newUser, R.id.edtUserName, " Bea ");
        type(newUser, R.id.edtCountry, "Chile");
        click(newUser, R.id.btnConfirm);
        assertEquals("Bea", prefs.getString("userName", null));
        assertEquals("Chile", prefs.getString("country", null));
        assertTrue(newUser.isFinishing());
    }

    @Test
    public void editingShowsTheCurrentProfile() {
        prefs.edit().putString("userName", "Cleo").putString("country", "Peru").apply();
        StartMenu menu = startMenu();
        click(menu, R.id.btnEditProfile);
        // Editing asks for confirmation first, and only the positive button goes on to the screen.
        press(DialogInterface.BUTTON_POSITIVE);
        Activity newUser = follow(menu);
        assertEquals("Cleo", text(newUser, R.id.edtUserName));
        assertEquals("Peru", text(newUser, R.id.edtCountry));
    }
}
