/*
 * Plays bridge boards on MainActivity's table under Robolectric and checks the game's rules
 * through its buttons and texts. The @Before step resets MainActivity's static record, seeds its
 * Random and stores a logged-in user in the achievements preferences; Open then builds the table.
 * PlayBoards drives the user's seat, and CheckBidButtons plus the follow-suit check compare
 * enabled and refused buttons with BiddingBoard.CheckBid and the led suit. Tests then read the
 * kept boards back through Data and GameData, replay the closed room, and use SeedFor to find
 * seeds where a chosen seat declares.
 */
package com.evbemex.bridge_1_0;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Each test opens a new table on a seeded deal. Buttons, Text and PlayBoards take the activity as
 * an argument rather than using the field.
 */
@RunWith(RobolectricTestRunner.class)
public class TableTest {
    /**
     * Seat names by seat number: 0 East, 1 South, 2 West, 3 North. Player.currentPlayer,
     * firstLeadOpenRoom and recordInThis.cards are read in this order below.
     */
    static final String[] SEAT = {"East", "South", "West", "North"};
    private MainActivity table;
    /**
     * The achievements preferences, where the tests set the user and the table options such as
     * showAnimation and playForNorth.
     */
    private SharedPreferences prefs;

    @Before
    public void logIn() {
        // record and rand are static fields of MainActivity that outlive each activity, so they
        // are reset before every test. The fixed seed makes the deals repeat on every run.
        MainActivity.record.clear();
        MainActivity.rand = new Random(5);
        MainActivity.userUID = "user1";
        // The file is cleared first, so options set by one test never reach the next.
        // showAnimation starts off and is turned on only in the delay test.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("achievements", 0);
        prefs.edit().clear().putString("userUID", "user1").putBoolean("switch_to_start_menu", false)
                .putBoolean("showAnimation", false).apply();
    }

    private void Open() {
        table = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Collects Buttons depth first in child order, without searching inside a Button. Views that
     * are neither are ignored.
     */
    static List<Button> Buttons(ViewGroup group) {
        List<Button> buttons = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button) buttons.add((Button) child);
            else if (child instanceof ViewGroup) buttons.addAll(Buttons((ViewGroup) child));
        }
        return buttons;
    }

    static String Text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void Click(ViewGroup group, int tag) {
        // Clicks every button whose tag equals tag; -1 is used as the user's pass. A button with a
        // null tag would throw on the int cast.
        for (Button b : Buttons(group)) if ((int) b.getTag() == tag) b.performClick();
    }

    /**
     * Plays on until n boards are in the record: the user passes and plays the first legal card.
     * On each turn the table's rules are checked: the auction runs round from the dealer to South,
     * the enabled bid buttons are the calls CheckBid accepts, a refused call or card leaves the
     * table as it was. Returns the numbers of refused calls and cards.
     */
    static int[] PlayBoards(MainActivity table, int n) {
        ViewGroup bids = table.findViewById(R.id.layoutBids), cards = table.findViewById(R.id.layoutCards);
        int[] refused = new int[2];
        // Each round handles one state. A showing alert dialog is confirmed; otherwise the bid
        // layout's visibility tells the auction from the play.
        while (MainActivity.record.size() < n) {
            // Idling first lets robot calls and cards posted to the main looper run, so the state
            // read next is the user's turn.
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            } else if (bids.getVisibility() == View.VISIBLE) {
                CheckBidButtons(table);
                String auction = Text(table, R.id.txtAuction);
                for (Button b : Buttons(bids)) {
                    // Only the first disabled bid button is tried each turn. Its click must raise
                    // the toast and leave both the auction text and the bid layout unchanged.
                    if (b.isEnabled()) continue;
                    b.performClick();
                    assertEquals("That call is not allowed now.", ShadowToast.getTextOfLatestToast());
                    assertEquals(auction, Text(table, R.id.txtAuction));
                    assertEquals(View.VISIBLE, bids.getVisibility());
                    refused[0]++;
                    break;
                }
                Click(bids, -1);
            } else {
                List<Button> hand = Buttons(cards);
                assertFalse("the user has a card to play", hand.isEmpty());
                // The trick text holds up to four entries split by three spaces. Four entries mean
                // the last trick is complete, and an empty first entry means no card yet; both
                // mean the user leads.
                String[] trick = Text(table, R.id.txtTrick).split("   ");
                boolean lead = trick.length == 4 || trick[0].isEmpty();
                // The user leads after the trick that the user's seat won: that stays said, in the third person
                String seat = SEAT[Player.currentPlayer];
                assertEquals((trick.length == 4 ? seat + " won this trick.\n" : "") + seat + " to play", Text(table, R.id.txtTalk));
                // The led suit is the first character after "Seat: " in the first entry, and it is
                // compared with the first character of each card button.
                char led = lead ? ' ' : trick[0].split(": ")[1].charAt(0);
                boolean holdsLed = false;
                for (Button b : hand) holdsLed |= b.getText().charAt(0) == led;
                for (Button b : hand) {
                    int toasts = ShadowToast.shownToastCount();
                    b.performClick();
                    boolean accepted = ShadowToast.shownToastCount() == toasts;
                    // A card must be accepted exactly when the user leads, holds none of the led
                    // suit, or plays that suit. A click that shows no new toast counts as
                    // accepted.
                    assertEquals(b.getText() + " after " + trick[0], lead || !holdsLed || b.getText().charAt(0) == led, accepted);
                    if (accepted) break;
                    assertEquals("Please follow suit.", ShadowToast.getTextOfLatestToast());
                    // A refused button must still sit one level below the card layout, so the card
                    // stays in hand.
                    assertSame("the card stays in hand", cards, b.getParent().getParent());
                    refused[1]++;
                }
            }
        }
        return refused;
    }

    // Bidding starts at the dealer, robots call until South, and South may make just the calls CheckBid accepts
    private static void CheckBidButtons(MainActivity table) {
        String auction = Text(table, R.id.txtAuction);
        String[] lines = auction.isEmpty() ? new String[0] : auction.split("\n");
        // The dealer moves one seat per board. Board 1 has 0 kept boards, so (0+3)%4 = 3 is North;
        // board 3 gives (2+3)%4 = 1, South. turn counts the calls already made, one per auction
        // line.
        int dealer = (MainActivity.record.size() + 3) % 4, turn = lines.length;
        // South is seat 1. With North dealing, one robot call gives (3+1)%4 = 1.
        assertEquals("South's turn", 1, (dealer + turn) % 4);
        Map<String, Integer> call = new HashMap<>();
        List<Button> buttons = Buttons((ViewGroup) table.findViewById(R.id.layoutBids));
        // Button texts map to their tags, so the printed calls of the auction can be turned back
        // into the codes CheckBid takes.
        for (Button b : buttons) call.put(b.getText().toString(), (int) b.getTag());
        int[] bids = new int[100];
        // The 100 slots are filled with -4, and only the first turn entries are then set from the
        // auction.
        Arrays.fill(bids, -4);
        for (int t = 0; t < turn; t++) {
            assertTrue(lines[t], lines[t].startsWith(SEAT[(dealer + t) % 4] + ": "));
            // Each line must start with the seat whose turn it was. The call is the first word
            // after "Seat: "; a word with no button would make get return null and the unboxing
            // throw.
            bids[t] = call.get(lines[t].split(": ")[1].split(" ")[0]);
        }
        // Every bid button's enabled state must equal CheckBid's answer for its tag at this turn.
        for (Button b : buttons)
            assertEquals(b.getText() + " after " + auction, new BiddingBoard().CheckBid(bids, turn, (int) b.getTag()), b.isEnabled());
    }

    @Test
    public void boardsArePlayedInBothRoomsAndKept() {
        Open();
        int[] refused = PlayBoards(table, 4);
        // Over four boards, at least one refused call and one refused card must have occurred, so
        // the refusal checks really ran.
        assertTrue("refused calls and cards were met", refused[0] > 0 && refused[1] > 0);
        table.findViewById(R.id.btnRecords).performClick();
        // The intent of the records button is built into Data, which must show one row per kept
        // board. Row children 1, 3 and 5 hold the open result, the closed result and the IMPs.
        Data data = Robolectric.buildActivity(Data.class, shadowOf(table).getNextStartedActivity()).setup().get();
        ViewGroup rows = data.findViewById(R.id.recordsOnScreen);
        assertEquals(4, rows.getChildCount());
        for (int k = 0; k < 4; k++) {
            Record board = MainActivity.record.get(k);
            IMP imp = new IMP();
            // IMPs come from the open room score minus the closed room score, converted by IMP.
            imp.CalculateIMP(board.openRoomScore - board.closeRoomScore);
            assertEquals(imp.GetImpInThis(), board.imp);
            ViewGroup row = (ViewGroup) rows.getChildAt(k);
            assertEquals(board.openRoomResult, ((TextView) row.getChildAt(1)).getText().toString());
            assertEquals(board.closeRoomResult, ((TextView) row.getChildAt(3)).getText().toString());
            assertEquals("" + board.imp, ((TextView) row.getChildAt(5)).getText().toString());
            row.getChildAt(0).performClick();
            GameData replay = Robolectric.buildActivity(GameData.class, shadowOf(data).getNextStartedActivity()).setup().get();
            // Trick by trick, each room's tricks add up to its result
            for (String result : new String[]{board.openRoomResult, board.closeRoomResult}) {
                // Thirteen next-trick clicks step through the whole play, so the tricks shown are
                // final. btnSwitchRoom then moves to the other room for the second result.
                for (int t = 0; t < 13; t++) replay.findViewById(R.id.btnNextTrick_GameData).performClick();
                if (!result.equals("All Pass")) {
                    String[] part = result.split("/");
                    String over = part[part.length - 1];
                    // The result splits on '/': level first, declarer second, and "=" or a signed
                    // count last. "7NT/S/=" gives 7+6 = 13 tricks. "3NT/E/-2" gives 3+6-2 = 7, so
                    // EW 7 and NS 6.
                    int tricks = part[0].charAt(0) - '0' + 6 + (over.equals("=") ? 0 : Integer.parseInt(over));
                    boolean ns = part[1].equals("N") || part[1].equals("S");
                    assertEquals(result, "NS : " + (ns ? tricks : 13 - tricks), Text(replay, R.id.NSTricksOnScreen_GameData));
                    assertEquals(result, "EW : " + (ns ? 13 - tricks : tricks), Text(replay, R.id.EWTricksOnScreen_GameData));
                }
                replay.findViewById(R.id.btnSwitchRoom).performClick();
            }
        }
    }

    @Test
    public void theClosedRoomBidsAndPlaysAsFourNewRobots() {
        // Robots that kept the suits of the open room's auction would bid this board 1 otherwise
        MainActivity.rand = new Random(56);
        Open();
        PlayBoards(table, 1);
        Record board = MainActivity.record.get(0);
        // The kept cards become hands for a new closed room, bid and played by
        // ClosedRoomTest.closedRoom.
        Hand[] hands = new Hand[4];
        for (int s = 0; s < 4; s++) hands[s] = MainActivity.NewHand(board.cards[s]);
        ClosedRoomTest.closedRoom(1, "none", hands);
        // After that replay, recordInThis holds the new closed room, and its bidding and playing
        // must match the kept board.
        assertArrayEquals(MainActivity.recordInThis.biddingRecord_CloseRoom, board.biddingRecord_CloseRoom);
        assertArrayEquals(MainActivity.recordInThis.playingRecord_CloseRoom, board.playingRecord_CloseRoom);
    }

    /** The user passes until the auction ends. */
    private void Pass() {
        ViewGroup bids = table.findViewById(R.id.layoutBids);
        while (bids.getVisibility() == View.VISIBLE) Click(bids, -1);
    }

    /** The first seed whose board 1, with the user passing, is declared by the given seat (with playForNorth on). */
    private long SeedFor(char declarer) {
        prefs.edit().putBoolean("playForNorth", true).apply();
        // Seeds 1 to 199 are tried in order. Each opens a table from a cleared record, so the deal
        // is board 1, and the user passes through the auction.
        for (long seed = 1; seed < 200; seed++) {
            MainActivity.record.clear();
            MainActivity.rand = new Random(seed);
            Open();
            Pass();
            // The board must have a contract whose text holds "/" plus the seat letter. A
            // passed-out board has no Contract line and is skipped.
            if (Text(table, R.id.txtBoardInfo).contains("Contract: ") && Text(table, R.id.txtBoardInfo).contains("/" + declarer)) {
                // record and rand are reset to the found seed, so the caller's next Open deals the
                // same board.
                MainActivity.record.clear();
                MainActivity.rand = new Random(seed);
                return seed;
            }
        }
        // fail throws an AssertionError, so return 0 is never reached.
        fail("no seed");
        return 0;
    }

    // The card buttons are the seat's whole hand
    private void HandShown(int seat) {
        Set<Integer> tags = new HashSet<>();
        // The card button tags, as a set, must equal the seat's cards in recordInThis.
        for (Button b : Buttons((ViewGroup) table.findViewById(R.id.layoutCards))) tags.add((int) b.getTag());
        Set<Integer> hand = new HashSet<>();
        for (int card : MainActivity.recordInThis.cards[seat]) hand.add(card);
        assertEquals(hand, tags);
    }

    @Test
    public void southDeclaresAndTheUserPlaysNorthToo() {
        // Two empty records make the next deal board 3, so the dealer is (2+3)%4 = 1, South, and
        // the auction is empty at the user's turn.
        MainActivity.record.add(new Record());
        MainActivity.record.add(new Record());
        Open(); // board 3: South deals
        assertEquals("", Text(table, R.id.txtAuction));
        // The user makes the call tagged 34 and then passes; the contract must come out 7NT by
        // South.
        Click((ViewGroup) table.findViewById(R.id.layoutBids), 34);
        Pass();
        assertTrue(Text(table, R.id.txtBoardInfo).contains("Contract: 7NT/S"));
        // West leads, and North's cards are the user's
        assertTrue(Text(table, R.id.txtTrick).startsWith("West: "));
        assertEquals("North to play", Text(table, R.id.txtTalk));
        HandShown(3);
        // Playing until three boards are kept finishes this board. firstLeadOpenRoom 2 is West in
        // SEAT order.
        PlayBoards(table, 3);
        assertEquals(2, MainActivity.record.get(2).firstLeadOpenRoom);
        assertTrue(MainActivity.record.get(2).openRoomResult.startsWith("7NT/S"));
    }

    @Test
    public void northDeclaresAndTheUserPlaysBothOnlyWithPlayForNorth() {
        // SeedFor has turned playForNorth on and left record and rand on the seed, so this Open
        // deals the North-declared board.
        long seed = SeedFor('N');
        Open();
        Pass();
        // East leads, then the user plays the dummy South
        assertTrue(Text(table, R.id.txtTrick).startsWith("East: "));
        assertEquals("South to play", Text(table, R.id.txtTalk));
        // With North declaring, South is dummy, and the card buttons must be South's hand, seat 1.
        HandShown(1);
        PlayBoards(table, 1);

        // Same seed with playForNorth off. No card buttons must remain, and the kept board must
        // show East, seat 0, leading.
        prefs.edit().putBoolean("playForNorth", false).apply();
        MainActivity.record.clear();
        MainActivity.rand = new Random(seed);
        Open();
        Pass();
        // The North robot plays both hands: the board is over without a card from the user
        assertEquals(0, ((ViewGroup) table.findViewById(R.id.layoutCards)).getChildCount());
        Record board = MainActivity.record.get(0);
        assertEquals(0, board.firstLeadOpenRoom);
        assertTrue(board.openRoomResult.contains("/N/"));
        // The info text's contract line must equal the kept open-room result followed by a
        // newline.
        assertTrue(Text(table, R.id.txtBoardInfo).contains("Contract: " + board.openRoomResult + "\n"));
    }

    @Test
    public void theDummyShowsAfterTheOpeningLeadAndRobotCardsComeAfterADelay() {
        SeedFor('E');
        // With showAnimation on, robot cards are posted with a delay instead of showing at once.
        prefs.edit().putBoolean("showAnimation", true).apply();
        Open();
        Pass();
        // South leads; West, the dummy, is hidden until then
        assertEquals("South to play", Text(table, R.id.txtTalk));
        assertEquals("", Text(table, R.id.txtTrick));
        // Before the lead the dummy's label is just its seat name. After the lead it holds the
        // hand, longer than 10 characters, while declarer East stays hidden.
        assertEquals("West", Text(table, R.id.txtWest));
        Buttons((ViewGroup) table.findViewById(R.id.layoutCards)).get(0).performClick();
        assertTrue(Text(table, R.id.txtWest).length() > 10);
        assertEquals("East", Text(table, R.id.txtEast));
        assertEquals(1, Text(table, R.id.txtTrick).split("   ").length);
        // A plain idle runs only tasks that are already due, so the trick still has one entry.
        // Moving the clock one second lets West's delayed card arrive as the second entry.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Text(table, R.id.txtTrick).split("   ").length);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Text(table, R.id.txtTrick).split("   ")[1].startsWith("West: "));
    }
}
