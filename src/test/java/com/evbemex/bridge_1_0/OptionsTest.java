/*
 * Checks the options screen opened from the start menu. Tests seed preferences, open the screen,
 * and compare its checkboxes and radio buttons with the stored values and with the static flags on
 * MainActivity. Clicks on the screen must be written back to preferences at once. The
 * release-notes toggle, the signals dialog and the bug-report mail are each checked through the
 * view or intent they produce.
 */
package com.evbemex.bridge_1_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Options, opened from the start menu. */
@RunWith(RobolectricTestRunner.class)
public class OptionsTest extends Screens {

    private Activity options() {
        StartMenu menu = startMenu();
        click(menu, R.id.btnShowOptions);
        return follow(menu);
    }

    private static boolean checked(Activity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void eachSettingIsShownAndSaved() {
        // A language value of 1 selects the Chinese button, and the settings left unset are
        // expected to show as checked.
        prefs.edit().putInt("language", 1).putBoolean("playForNorth", true).putBoolean("showAnnotations", false).apply();
        Activity options = options();
        assertTrue(checked(options, R.id.radLanguageChinese));
        assertTrue(checked(options, R.id.chkPlayForNorth));
        assertFalse(checked(options, R.id.chkShowAnnotations));
        assertTrue(checked(options, R.id.chkToStartMenu) && checked(options, R.id.chkShowRobotalks)
                && checked(options, R.id.chkShowAnimation) && checked(options, R.id.chkUseDefensiveSignals));
        // The screen also mirrors its settings into MainActivity's static flags.
        assertTrue(MainActivity.showRobotalks && MainActivity.showAnimation && MainActivity.useDefensiveSignals_user);

        // Clicking English selects language 0, and each checkbox click flips its setting.
        for (int id : new int[]{R.id.radLanguageEnglish, R.id.chkToStartMenu, R.id.chkPlayForNorth, R.id.chkShowAnnotations,
                R.id.chkShowRobotalks, R.id.chkShowAnimation, R.id.chkUseDefensiveSignals})
            click(options, id);
        assertEquals(0, prefs.getInt("language", -1));
        // The start-menu checkbox is stored under the key switch_to_start_menu.
        assertFalse(prefs.getBoolean("switch_to_start_menu", true));
        assertFalse(prefs.getBoolean("playForNorth", true));
        assertTrue(prefs.getBoolean("showAnnotations", false));
        assertFalse(prefs.getBoolean("showRobotalks", true));
        assertFalse(prefs.getBoolean("showAnimation", true));
        assertFalse(prefs.getBoolean("useDefensiveSignals", true));
        assertFalse(MainActivity.showRobotalks);
        assertFalse(MainActivity.showAnimation);
        assertFalse(MainActivity.useDefensiveSignals_user);
    }

    @Test
    public void releaseNotesToggle() {
        Activity options = options();
        View notes = options.findViewById(R.id.layout_release_notes);
        assertEquals(View.GONE, notes.getVisibility());
        click(options, R.id.btnSwitchShowReleaseNotes);
        assertEquals(View.VISIBLE, notes.getVisibility());
        assertEquals("Hide Release Notes", text(options, R.id.btnSwitchShowReleaseNotes));
        assertTrue(prefs.getBoolean("show_release_notes", false));
        // A second Options screen opened now reads the saved flag and shows the notes at once; the
        // clicks below go back to the first screen.
        assertEquals(View.VISIBLE, options().findViewById(R.id.layout_release_notes).getVisibility());
        click(options, R.id.btnSwitchShowReleaseNotes);
        assertEquals(View.GONE, notes.getVisibility());
        assertFalse(prefs.getBoolean("show_release_notes", true));
    }

    @Test
    public void signalsDialogExplainsTheSignals() {
        Activity options = options();
        click(options, R.id.btnShowDefensiveSignals);
        assertTrue(dialogText().contains(options.getString(R.string.signals_detail)));
    }

    @Test
    public void bugReportRefusesEmptyInput() {
        Activity options = options();
        // Input of blanks only counts as empty and starts no activity.
        type(options, R.id.edtBug, "  ");
        click(options, R.id.btnSendEmail);
        assertEquals("Empty input!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(options).getNextStartedActivity());
        type(options, R.id.edtBug, "The robots bid too much.");
        click(options, R.id.btnSendEmail);
        // The started intent wraps the mail intent under EXTRA_INTENT, as a chooser does.
        Intent mail = shadowOf(options).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("The robots bid too much.", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
