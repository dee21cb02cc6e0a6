/*
 * Shows and edits game settings kept in the SharedPreferences object that MainActivity exposes as
 * achievements. onCreate builds a full-screen layout and attaches one listener to the language
 * radio group and to each check box. It then loads the release-notes state and wires the dialog,
 * store-link and feedback buttons. Last, it calls PrintOptions to push the stored values into the
 * widgets. Each check-box listener writes its key with apply() as soon as the box changes, and
 * three of them also copy the new state into static flags on MainActivity. There is no separate
 * save step when the screen closes.
 */
package com.evbemex.bridge_1_0;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;

public class Options extends AppCompatActivity {

    /**
     * Maps the checked radio id to the stored language code: English is 0 and Chinese is 1. Any
     * other id writes nothing, so the stored value stays as it was.
     */
    private RadioGroup.OnCheckedChangeListener SwitchLanguage = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            switch (i) {
                case R.id.radLanguageEnglish:
                    sharedPreferences.edit().putInt("language", 0).apply();
                    break;
                case R.id.radLanguageChinese:
                    sharedPreferences.edit().putInt("language", 1).apply();
                    break;
            }
        }
    };

    /**
     * Ignores the boolean argument and reads the box itself, which holds the same state inside
     * this callback. The same pattern repeats in every check-box listener below.
     */
    private CompoundButton.OnCheckedChangeListener SwitchGoToStartMenu = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (chkToStartMenu.isChecked()) {
                sharedPreferences.edit().putBoolean("switch_to_start_menu", true).apply();
            } else {
                sharedPreferences.edit().putBoolean("switch_to_start_menu", false).apply();
            }
        }
    };

    /**
     * This is the only key whose PrintOptions default is false, so a player who never touched it
     * sees the box unchecked.
     */
    private CompoundButton.OnCheckedChangeListener SwitchPlayForNorth = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (chkPlayForNorth.isChecked()) {
                sharedPreferences.edit().putBoolean("playForNorth", true).apply();
            } else {
                sharedPreferences.edit().putBoolean("playForNorth", false).apply();
            }
        }
    };

    /**
     * Only persists the key; unlike the three listeners that follow, it updates no MainActivity
     * flag.
     */
    private CompoundButton.OnCheckedChangeListener SwitchShowAnnotations = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (chkShowAnnotations.isChecked()) {
                sharedPreferences.edit().putBoolean("showAnnotations", true).apply();
            } else {
                sharedPreferences.edit().putBoolean("showAnnotations", false).apply();
            }
        }
    };

    /**
     * Besides persisting the key, it mirrors the state into MainActivity.showRobotalks, so the
     * static flag and the stored key stay equal after every toggle.
     */
    private CompoundButton.OnCheckedChangeListener SwitchShowRobotalks = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (chkShowRobotalks.isChecked()) {
                sharedPreferences.edit().putBoolean("showRobotalks", true).apply();
            } else {
                sharedPreferences.edit().putBoolean("showRobotalks", false).apply();
            }
            MainActivity.showRobotalks = chkShowRobotalks.isChecked();
        }
    };

    /**
     * Keeps MainActivity.showAnimation equal to the stored showAnimation key after every toggle.
     */
    private CompoundButton.OnCheckedChangeListener SwitchShowAnimation = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (chkShowAnimation.isChecked()) {
                sharedPreferences.edit().putBoolean("showAnimation", true).apply();
            } else {
                sharedPreferences.edit().putBoolean("showAnimation", false).apply();
            }
            MainActivity.showAnimation = chkShowAnimation.isChecked();
        }
    };

    /**
     * The key is useDefensiveSignals, but the static field written is
     * MainActivity.useDefensiveSignals_user; the two names differ.
     */
    private CompoundButton.OnCheckedChangeListener SwitchUseDefensiveSignals = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (chkUseDefensiveSignals.isChecked()) {
                sharedPreferences.edit().putBoolean("useDefensiveSignals", true).apply();
            } else {
                sharedPreferences.edit().putBoolean("useDefensiveSignals", false).apply();
            }
            MainActivity.useDefensiveSignals_user = chkUseDefensiveSignals.isChecked();
        }
    };

    /**
     * In-memory copy of the show_release_notes preference; the toggle button flips both together,
     * so the field matches what is on screen.
     */
    private boolean showReleaseNotes;

    /**
     * Taken from MainActivity rather than opened here; every listener writes through it, so it
     * must be assigned before any listener can fire.
     */
    private SharedPreferences sharedPreferences;
    private AppCompatRadioButton radLanguageEnglish, radLanguageChinese;
    private AppCompatCheckBox chkToStartMenu, chkPlayForNorth, chkShowAnnotations, chkShowRobotalks, chkShowAnimation, chkUseDefensiveSignals;
    private LinearLayout layout_release_notes;
    private Button btnSwitchShowReleaseNotes, btnSendEmail, btnShowDefensiveSignals;
    private EditText edtBug;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView, because Android throws
        // if a window feature is requested after content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_options);

        // AppCompat can still provide an action bar despite the no-title request, so it is hidden
        // when one exists.
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().hide();
        }

        RadioGroup radGroupLanguage = (RadioGroup) findViewById(R.id.radGroupLanguage);
        radLanguageEnglish = (AppCompatRadioButton) findViewById(R.id.radLanguageEnglish);
        radLanguageChinese = (AppCompatRadioButton) findViewById(R.id.radLanguageChinese);
        radGroupLanguage.setOnCheckedChangeListener(SwitchLanguage);
        chkToStartMenu = (AppCompatCheckBox) findViewById(R.id.chkToStartMenu);
        chkToStartMenu.setOnCheckedChangeListener(SwitchGoToStartMenu);
        chkPlayForNorth = (AppCompatCheckBox) findViewById(R.id.chkPlayForNorth);
        chkPlayForNorth.setOnCheckedChangeListener(SwitchPlayForNorth);
        chkShowAnnotations = (AppCompatCheckBox) findViewById(R.id.chkShowAnnotations);
        chkShowAnnotations.setOnCheckedChangeListener(SwitchShowAnnotations);
        chkShowRobotalks = (AppCompatCheckBox) findViewById(R.id.chkShowRobotalks);
        chkShowRobotalks.setOnCheckedChangeListener(SwitchShowRobotalks);
        chkShowAnimation = (AppCompatCheckBox) findViewById(R.id.chkShowAnimation);
        chkShowAnimation.setOnCheckedChangeListener(SwitchShowAnimation);
        chkUseDefensiveSignals = (AppCompatCheckBox) findViewById(R.id.chkUseDefensiveSignals);
        chkUseDefensiveSignals.setOnCheckedChangeListener(SwitchUseDefensiveSignals);
        layout_release_notes = (LinearLayout) findViewById(R.id.layout_release_notes);
        btnSwitchShowReleaseNotes = (Button) findViewById(R.id.btnSwitchShowReleaseNotes);
        btnShowDefensiveSignals = (Button) findViewById(R.id.btnShowDefensiveSignals);
        edtBug = (EditText) findViewById(R.id.edtBug);
        btnSendEmail = (Button) findViewById(R.id.btnSendEmail);

        // Attaching the listeners above does not fire them, so leaving this assignment until here
        // is fine; it must still stay ahead of PrintOptions, whose setChecked calls can fire them.
        sharedPreferences = MainActivity.achievements;
        // Release notes start hidden when the key has never been stored.
        showReleaseNotes = sharedPreferences.getBoolean("show_release_notes", false);
        if (showReleaseNotes) {
            btnSwitchShowReleaseNotes.setText("Hide Release Notes");
            layout_release_notes.setVisibility(View.VISIBLE);
        } else {
            btnSwitchShowReleaseNotes.setText("Show Release Notes");
            layout_release_notes.setVisibility(View.GONE);
        }
        // Each click flips the field, the button label, the layout visibility and the stored key
        // together; from hidden, a click shows the notes, relabels the button Hide and stores
        // true.
        btnSwitchShowReleaseNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showReleaseNotes) {
                    btnSwitchShowReleaseNotes.setText("Show Release Notes");
                    layout_release_notes.setVisibility(View.GONE);
                    sharedPreferences.edit().putBoolean("show_release_notes", false).apply();
                    showReleaseNotes = false;
                } else {
                    btnSwitchShowReleaseNotes.setText("Hide Release Notes");
                    layout_release_notes.setVisibility(View.VISIBLE);
                    sharedPreferences.edit().putBoolean("show_release_notes", true).apply();
                    showReleaseNotes = true;
                }
            }
        });

        btnShowDefensiveSignals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null positive-button listener just dismisses the dialog; the message comes
                // from a string resource, while the title and button text are literals.
                new AlertDialog.Builder(Options.this).setIcon(R.mipmap.app_icon3).setTitle("Defensive Signals").setMessage(R.string.signals_detail).setPositiveButton("OK", null).show();
            }
        });

        this.findViewById(R.id.btnPocketParasitology).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the store page through whichever installed app handles ACTION_VIEW for
                // that URL.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.evbemex.pocketparasitology_free"));
                startActivity(i);
            }
        });

        this.findViewById(R.id.btnPocketDebt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.evbemex.pocketdebt"));
                startActivity(i);
            }
        });

        //hide the soft keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The feedback field's window token identifies this activity's window, and flags of 0 ask
        // for the keyboard to be hidden with no extra conditions.
        inputMethodManager.hideSoftInputFromWindow(edtBug.getWindowToken(), 0);

        btnSendEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked before the text, so with no network the user hears about
                // the connection even when the field is empty.
                if (!isOnline()) {
                    Toast.makeText(Options.this, "Internet connection failed.", Toast.LENGTH_LONG).show();
                } else {
                    // Because the text is trimmed, input made only of spaces or newlines counts as
                    // empty and is rejected.
                    String email = edtBug.getText().toString().trim();
                    if (email.equals("")) {
                        Toast.makeText(Options.this, "Empty input!", Toast.LENGTH_LONG).show();
                    } else {
                        Intent i = new Intent(Intent.ACTION_SEND);
                        // The message/rfc822 type limits the targets to apps that declare they
                        // handle email.
                        i.setType("message/rfc822");
                        i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@bridge-app.example"});
                        i.putExtra(Intent.EXTRA_SUBJECT, "Pocket Bridge bug report / comments");
                        i.putExtra(Intent.EXTRA_TEXT, email);
                        try {
                            // The chooser makes the system offer the matching apps each time. If
                            // starting it throws ActivityNotFoundException, a toast reports it and
                            // the activity stays open.
                            startActivity(Intent.createChooser(i, "Send email with:"));
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(Options.this, "There are no email clients installed.", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        });

        // Runs last, after sharedPreferences is set and every listener is attached. Any box whose
        // state changes here fires its listener, which stores the same value back and, for three
        // boxes, refreshes the MainActivity flag.
        PrintOptions();
    }

    /**
     * Pushes the stored settings into the widgets, using each key's default when it has never been
     * saved. A language value other than 0 or 1 leaves both radio buttons as the layout set them.
     */
    private void PrintOptions() {
        switch (sharedPreferences.getInt("language", 0)) {
            case 0:
                radLanguageEnglish.setChecked(true);
                radLanguageChinese.setChecked(false);
                break;
            case 1:
                radLanguageEnglish.setChecked(false);
                radLanguageChinese.setChecked(true);
        }

        boolean isChecked = sharedPreferences.getBoolean("switch_to_start_menu", true);
        chkToStartMenu.setChecked(isChecked);

        isChecked = sharedPreferences.getBoolean("playForNorth", false);
        chkPlayForNorth.setChecked(isChecked);

        isChecked = sharedPreferences.getBoolean("showAnnotations", true);
        chkShowAnnotations.setChecked(isChecked);

        isChecked = sharedPreferences.getBoolean("showRobotalks", true);
        chkShowRobotalks.setChecked(isChecked);

        isChecked = sharedPreferences.getBoolean("showAnimation", true);
        chkShowAnimation.setChecked(isChecked);

        isChecked = sharedPreferences.getBoolean("useDefensiveSignals", true);
        chkUseDefensiveSignals.setChecked(isChecked);
    }

    /**
     * Returns true while the active network is connected or still connecting; a null NetworkInfo
     * means there is no active network and yields false. Only local connectivity is checked, not
     * whether any server can be reached.
     */
    private boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }
}
