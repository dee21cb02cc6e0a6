package com.evbemex.bridge_1_0;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the screen tests share: a fresh start (empty database, nobody signed in, no static state
 * of an earlier test) and the steps a user takes from MainActivity to each screen.
 */
abstract class Screens {
    /**
     * The counter is static, so every signUp in a run gets a new e-mail: player1, player2, and so
     * on.
     */
    private static int accounts;
    SharedPreferences prefs;

    @Before
    public void freshStart() {
        // This signs out and empties the whole database, then clears the MainActivity statics that
        // outlive a test.
        FirebaseAuth.getInstance().signOut();
        db("").setValue(null);
        MainActivity.userUID = null;
        MainActivity.tryAGame = false;
        MainActivity.logOut = false;
        MainActivity.record.clear();
        // Tests and MainActivity share one "achievements" preferences file, so values a test
        // writes are what the app reads.
        prefs = MainActivity.achievements = RuntimeEnvironment.getApplication().getSharedPreferences("achievements", 0);
        // This points the app at the same root the tests write to.
        MainActivity.databaseReference = db("");
        idle();
    }

    static void idle() {
        // This runs what is queued on the main looper. Each step calls it so that callbacks have
        // run before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static DatabaseReference db(String path) {
        return FirebaseDatabase.getInstance().getReference().child(path);
    }

    /** The node at path as it is now. */
    static DataSnapshot read(String path) {
        // A one-element array lets the listener hand the snapshot out. It stays null if nothing
        // has arrived by the time idle returns.
        final DataSnapshot[] node = new DataSnapshot[1];
        db(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                node[0] = dataSnapshot;
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        idle();
        return node[0];
    }

    /** Starts the app as Android does. */
    static ActivityController<MainActivity> launch() {
        // setup runs create, start and resume.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return main;
    }

    /** Registers a new e-mail account, which signs it in; returns its uid. */
    static String signUp() {
        // Pre-increment makes the first account player1.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("player" + ++accounts + "@example.org", "secret");
        idle();
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    /** A signed-in user who has used this device before: the app opens the start menu. */
    StartMenu startMenu() {
        // A stored userUID marks the device as used before.
        prefs.edit().putString("userUID", signUp()).apply();
        return (StartMenu) follow(launch().get());
    }

    /** The activity that from started last, created and shown. */
    @SuppressWarnings("unchecked")
    static Activity follow(Activity from) {
        // The intent is taken off the queue, so a second call gets the one after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " starts an activity", next);
        try {
            Class<Activity> screen = (Class<Activity>) Class.forName(next.getComponent().getClassName());
            // The intent is passed along so the new screen sees the extras it was started with.
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The simple class name of the activity that from started last, or null. */
    static String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // This strips the app package, leaving a simple name such as "LogIn".
        return next == null ? null : next.getComponent().getClassName().replace("com.evbemex.bridge_1_0.", "");
    }

    static void click(Activity activity, int id) {
        // The click runs its listener at once, and idle then drains whatever it posted.
        activity.findViewById(id).performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * This sets the text without idling, so nothing reacts until the next click.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The dialog shown last, if it still shows. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none, so an old one is never matched.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** All texts of the dialog shown last (title, message, buttons). */
    static String dialogText() {
        Dialog dialog = dialog();
        assertNotNull("a dialog shows", dialog);
        StringBuilder texts = new StringBuilder();
        Texts(dialog.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    /**
     * The walk is depth first with one text per line, so contains() can find any of them.
     */
    private static void Texts(View view, StringBuilder texts) {
        if (view instanceof TextView)
            texts.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                Texts(((ViewGroup) view).getChildAt(i), texts);
    }

    /** Presses a button (DialogInterface.BUTTON_...) of the dialog shown last. */
    static void press(int which) {
        Dialog dialog = dialog();
        assertNotNull("a dialog shows", dialog);
        // The app shows both kinds of AlertDialog, and each has its own getButton.
        if (dialog instanceof androidx.appcompat.app.AlertDialog)
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        else
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        idle();
    }

    /**
     * A hand-made board: East holds the clubs, South the diamonds, West the hearts, North the
     * spades. Open room: North 7S after three passes, East leads and North wins every trick.
     * Closed room: all pass.
     */
    static Record GrandSlam() {
        Record board = new Record();
        // Seat 0 gets cards 12 down to 0, the clubs from ace to two, and seat 3 gets the spades 51
        // down to 39. Each hand runs high to low.
        for (int seat = 0; seat < 4; seat++)
            for (int i = 0; i < 13; i++)
                board.cards[seat][i] = seat * 13 + 12 - i;  // seat 0 clubs, 1 diamonds, 2 hearts, 3 spades
        // 33 is 7S: level 7, strain 3. East, South and West pass, North bids, and three passes end
        // the auction.
        int[] auction = {-1, -1, -1, 33, -1, -1, -1};       // from East, the dealer of board 2
        System.arraycopy(auction, 0, board.biddingRecord_OpenRoom, 0, auction.length);
        for (int t = 0; t < 13; t++) {
            // Trick t takes each seat's t-th card, one of each suit, so North's trump wins it.
            for (int seat = 0; seat < 4; seat++)
                board.playingRecord_OpenRoom[t][seat] = board.cards[seat][t];
            board.winnersOfEachTrick_OpenRoom[t] = 3;
        }
        // East, seat 0, leads.
        board.firstLeadOpenRoom = 0;
        for (int i = 0; i < 4; i++)
            board.biddingRecord_CloseRoom[i] = -1;
        board.openRoomResult = "7S/N/=";
        board.openRoomScore = 1510;
        board.closeRoomResult = "All Pass";
        board.closeRoomScore = 0;
        board.imp = 18;
        return board;
    }
}
