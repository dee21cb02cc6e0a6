package com.evbemex.bridge_1_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class TableTest {
    private MainActivity table;

    @Before
    public void logIn() {
        MainActivity.record.clear();
        MainActivity.rand = new Random(5);
        MainActivity.userUID = "user1";
        RuntimeEnvironment.getApplication().getSharedPreferences("achievements", 0).edit()
                .putString("userUID", "user1").putBoolean("switch_to_start_menu", false)
                .putBoolean("showAnimation", false).apply();
        table = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static List<Button> Buttons(ViewGroup group) {
        List<Button> buttons = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button) buttons.add((Button) child);
            else if (child instanceof ViewGroup) buttons.addAll(Buttons((ViewGroup) child));
        }
        return buttons;
    }

    /** Plays on until n boards are in the record: the user passes and plays the first legal card. */
    private void PlayBoards(int n) {
        ViewGroup bids = table.findViewById(R.id.layoutBids), cards = table.findViewById(R.id.layoutCards);
        while (MainActivity.record.size() < n) {
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            } else if (bids.getVisibility() == View.VISIBLE) {
                for (Button b : Buttons(bids)) if ((int) b.getTag() == -1) b.performClick();
            } else {
                List<Button> hand = Buttons(cards);
                assertFalse("the user has a card to play", hand.isEmpty());
                for (Button b : hand) {
                    b.performClick();
                    if (cards.getChildCount() == 0 || Buttons(cards).size() < hand.size()) break;
                }
            }
        }
    }

    @Test
    public void boardsArePlayedInBothRoomsAndKept() {
        PlayBoards(4);
        for (Record board : MainActivity.record) {
            assertNotNull(board.openRoomResult);
            assertNotNull(board.closeRoomResult);
            assertTrue(board.imp >= -24 && board.imp <= 24);
            System.out.println(board.openRoomResult + " " + board.openRoomScore + " | " + board.closeRoomResult + " " + board.closeRoomScore + " imp " + board.imp);
        }
    }
}
