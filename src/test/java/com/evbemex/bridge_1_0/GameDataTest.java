/*
 * Opens the replay of the second board through DataTest's list of boards and checks its header,
 * the four hands, the auction grid and stepping through the tricks in both rooms. Each test starts
 * again from replay(), so no step carries over between tests.
 */
package com.evbemex.bridge_1_0;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GameData, the replay of board 2 (Screens.GrandSlam) opened from Data. */
@RunWith(RobolectricTestRunner.class)
public class GameDataTest extends Screens {

    /**
     * The replay is the activity started by the click on the first cell of row 2.
     */
    private static Activity replay() {
        Activity data = DataTest.data();
        DataTest.row(data, 2).getChildAt(0).performClick();
        return follow(data);
    }

    /** The drawable in cell n of the auction grid (1 North, 2 East, ...). */
    private static int bid(Activity replay, int n) {
        // Compares the resource id that the cell's drawable was created from.
        return shadowOf(((ImageView) replay.findViewById(100 + n)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheBoard() {
        Activity replay = replay();
        // The header repeats the values of the board's row in Data.
        assertEquals("2", text(replay, R.id.boardNum_GameData));
        assertEquals("7S/N/=", text(replay, R.id.openRoomResult_GameData));
        assertEquals("1510", text(replay, R.id.openRoomScore_GameData));
        assertEquals("All Pass", text(replay, R.id.closedRoomResult_GameData));
        assertEquals("0", text(replay, R.id.closedRoomScore_GameData));
        assertEquals("18", text(replay, R.id.IMPs_GameData));
        assertEquals("Open Room", text(replay, R.id.txtRoom));
        // North holds all thirteen spades and East all thirteen clubs; each card text starts with
        // a space, and a void is empty.
        assertEquals(" A K Q J 10 9 8 7 6 5 4 3 2", text(replay, R.id.hand_north_spade));
        assertEquals("", text(replay, R.id.hand_north_club));
        assertEquals(" A K Q J 10 9 8 7 6 5 4 3 2", text(replay, R.id.hand_east_club));
        // East deals board 2: pass, pass, pass, North 7S
        assertEquals(R.drawable.bidscreenpass, bid(replay, 2));
        // Cells run North, East, South, West from 1, so cell 5 is North's first call on the second
        // row.
        assertEquals(R.drawable.bidscreen7s, bid(replay, 5));
    }

    @Test
    public void stepsThroughTheTricks() {
        Activity replay = replay();
        click(replay, R.id.btnNextTrick_GameData);
        // East's club ace is ruffed by North, and each trick shown takes a card out of East's club
        // row.
        assertEquals("A", text(replay, R.id.number_east));
        assertEquals(View.VISIBLE, replay.findViewById(R.id.number_east).getVisibility());
        assertEquals("N wins\nthis trick", text(replay, R.id.txtWhoWinsThisTrick_GameData));
        assertEquals("NS : 1", text(replay, R.id.NSTricksOnScreen_GameData));
        assertEquals(" K Q J 10 9 8 7 6 5 4 3 2", text(replay, R.id.hand_east_club));
        click(replay, R.id.btnNextTrick_GameData);
        assertEquals("K", text(replay, R.id.number_north));
        assertEquals("NS : 2", text(replay, R.id.NSTricksOnScreen_GameData));
        assertEquals(" Q J 10 9 8 7 6 5 4 3 2", text(replay, R.id.hand_east_club));
        // Going back restores the earlier trick's cards, count and East's king of clubs.
        click(replay, R.id.btnPreviousTrick_GameData);
        assertEquals("NS : 1", text(replay, R.id.NSTricksOnScreen_GameData));
        assertEquals("A", text(replay, R.id.number_north));
        assertEquals(" K Q J 10 9 8 7 6 5 4 3 2", text(replay, R.id.hand_east_club));
        assertEquals("EW : 0", text(replay, R.id.EWTricksOnScreen_GameData));
    }

    @Test
    public void switchesBetweenTheRooms() {
        Activity replay = replay();
        click(replay, R.id.btnNextTrick_GameData);
        click(replay, R.id.btnSwitchRoom);
        assertEquals("Closed Room", text(replay, R.id.txtRoom));
        assertEquals("To\nOpen Room", text(replay, R.id.btnSwitchRoom));
        // The closed room starts from trick 0 with full hands and a pass in cell 5.
        assertEquals("NS : 0", text(replay, R.id.NSTricksOnScreen_GameData));
        assertEquals(" A K Q J 10 9 8 7 6 5 4 3 2", text(replay, R.id.hand_east_club));
        assertEquals(R.drawable.bidscreenpass, bid(replay, 5));
        click(replay, R.id.btnNextTrick_GameData);     // all pass: no play to show
        assertEquals("NS : 0", text(replay, R.id.NSTricksOnScreen_GameData));
        click(replay, R.id.btnSwitchRoom);
        assertEquals("Open Room", text(replay, R.id.txtRoom));
        assertEquals(R.drawable.bidscreen7s, bid(replay, 5));
        // Back in the open room, one step shows NS : 1, so switching rooms restarts the play from
        // the first trick.
        click(replay, R.id.btnNextTrick_GameData);
        assertEquals("NS : 1", text(replay, R.id.NSTricksOnScreen_GameData));
    }
}
