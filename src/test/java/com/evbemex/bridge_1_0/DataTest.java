/*
 * Puts two boards into MainActivity.record, opens the table in try-a-game mode, presses its
 * records button and checks the list of boards and the replay a row opens. data() and row() are
 * static so that GameDataTest reuses them.
 */
package com.evbemex.bridge_1_0;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Data, the list of the boards played, opened by the table's records button. */
@RunWith(RobolectricTestRunner.class)
public class DataTest extends Screens {

    /** Two boards played: all pass in both rooms, then GrandSlam. */
    static Activity data() {
        // Board 1 is passed out in both rooms, with zero scores and IMPs.
        Record allPass = new Record();
        allPass.openRoomResult = allPass.closeRoomResult = "All Pass";
        allPass.openRoomScore = allPass.closeRoomScore = allPass.imp = 0;
        MainActivity.record.add(allPass);
        MainActivity.record.add(GrandSlam());
        MainActivity.tryAGame = true;
        MainActivity main = launch().get();
        click(main, R.id.btnRecords);
        return follow(main);
    }

    static ViewGroup row(Activity data, int board) {
        // Rows follow the board order, so board n is child n - 1 of the list.
        return (ViewGroup) ((ViewGroup) data.findViewById(R.id.recordsOnScreen)).getChildAt(board - 1);
    }

    @Test
    public void eachBoardIsARow() {
        Activity data = data();
        assertEquals(2, ((ViewGroup) data.findViewById(R.id.recordsOnScreen)).getChildCount());
        // The six cells of a row hold the board number, the open room result and score, the closed
        // room result and score, and the IMPs.
        String[] shown = {"2", "7S/N/=", "1510", "All Pass", "0", "18"};
        for (int i = 0; i < 6; i++)
            assertEquals(shown[i], ((TextView) row(data, 2).getChildAt(i)).getText().toString());
        assertEquals("1", ((TextView) row(data, 1).getChildAt(0)).getText().toString());
    }

    @Test
    public void clickingABoardOpensItsReplay() {
        Activity data = data();
        // The replay receives 1, the zero-based index into MainActivity.record, for board 2.
        row(data, 2).getChildAt(0).performClick();
        Intent replay = shadowOf(data).getNextStartedActivity();
        assertEquals(GameData.class.getName(), replay.getComponent().getClassName());
        assertEquals(1, replay.getIntExtra("boardToView", -1));
    }
}
