package com.evbemex.bridge_1_0;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClosedRoomTest {
    /**
     * Indexed by board % 4.
     */
    private static final String[] VUL = {"none", "N-S", "E-W", "both"};

    /** Deals 52 cards with MainActivity.rand, each hand sorted from spades down, high to low. */
    static Hand[] deal() {
        List<Integer> deck = new ArrayList<>();
        for (int c = 0; c < 52; c++) deck.add(c);
        // Shuffled with MainActivity.rand, so one seed always gives the same deal.
        Collections.shuffle(deck, MainActivity.rand);
        Hand[] hands = new Hand[4];
        for (int s = 0; s < 4; s++) {
            List<Integer> h = new ArrayList<>(deck.subList(s * 13, s * 13 + 13));
            // Card = suit * 13 + rank with spades as suit 3, so descending order puts spades
            // first, high to low.
            h.sort(Collections.reverseOrder());
            hands[s] = new Hand();
            for (int i = 0; i < 13; i++) {
                hands[s].cards[i] = h.get(i);
                hands[s].numOfEachSuit[h.get(i) / 13]++;
            }
        }
        return hands;
    }

    static Hand copy(Hand h) {
        Hand c = new Hand();
        // The robots play from copies, so the hands given to the bidders and the checks stay
        // whole.
        c.cards = h.cards.clone();
        c.numOfEachSuit = h.numOfEachSuit.clone();
        return c;
    }

    /** A hand written spades.hearts.diamonds.clubs, each suit high to low, as deal() sorts it. */
    static Hand hand(String suits) {
        Hand h = new Hand();
        // The limit -1 keeps trailing empty strings, so a club void such as "K432.A432.Q5432."
        // still yields four parts.
        String[] bySuit = suits.split("\\.", -1);
        int n = 0;
        for (int suit = 3; suit >= 0; suit--)
            for (char rank : bySuit[3 - suit].toCharArray()) {
                // e.g. the spade ace is 3 * 13 + 12 = 51.
                h.cards[n++] = suit * 13 + "23456789TJQKA".indexOf(rank);
                h.numOfEachSuit[suit]++;
            }
        return h;
    }

    /**
     * Not among the calls the board uses (-1 pass, -2 double, bids from 0 up).
     */
    static final int R = -9; // the call of the seat's robot

    /** The calls of a board from its dealer, as given or, at R, the robot's, which must be legal. */
    static int[] auction(int boardNum, Hand[] hands, int... calls) {
        BiddingRobot[] robots = new BiddingRobot[4];
        for (int s = 0; s < 4; s++)
            if (hands[s] != null) {
                robots[s] = new BiddingRobot(s);
                robots[s].SetData(hands[s]);
            }
        MainActivity.isOpenRoom = false;
        BiddingBoard board = new BiddingBoard(boardNum, "none");
        for (int turn = 0; turn < calls.length; turn++) {
            if (calls[turn] == R) {
                // The robot's call replaces R in the array, so the result holds every call made.
                calls[turn] = robots[(board.firstBidder + turn) % 4].NextBid(turn, board);
                assertTrue("call " + turn + ": " + calls[turn], board.CheckBid(board.bidRecord, turn, calls[turn]));
            }
            MainActivity.RecordBid(calls[turn], turn, board);
        }
        return calls;
    }

    @Test
    public void aRobotRebidsAfterItsPartnerPassesTheOpponentsSuit() {
        // Board 1 of the table with this seed, South bidding 1S and then passing
        MainActivity.rand = new Random(720);
        // A bid is 5 * (level - 1) + strain with strain 0 clubs to 4 NT: 3 is 1S, 7 is 2S.
        assertArrayEquals(new int[]{0, -1, 3, -2, 4, 7, -1, -1, -1}, auction(1, deal(), R, R, 3, R, R, R, -1, R, R));
    }

    @Test
    public void robotsAnswerTheirPartnersAsTheirHandsShow() {
        // 2NT shows 19-21 HCP to partner
        assertEquals(9, auction(2, new Hand[]{hand("AK3.KQ2.AJ32.K32"), null, null, null}, R)[0]);
        assertEquals(19, BiddingPlayer.estimatedPoints[0].low, 0);
        // over partner's 3NT, four aces and two kings bid 7NT
        assertEquals(34, auction(3, new Hand[]{null, null, null, hand("AK32.AK2.A32.A32")}, 14, -1, R)[2]);
        // North opened 1C and rebid 1H; over South's jump to 3D, 15+ HCP with three diamonds and a
        // singleton bid game in the agreed diamonds
        assertArrayEquals(new int[]{0, -1, 1, -1, 2, -1, 11, -1, 21},
                auction(1, new Hand[]{null, null, null, hand("5.AQ32.K32.AQJ32")}, R, -1, 1, -1, R, -1, 11, -1, R));
        // West's partner cue-bid 2C for the majors: five spades bid 4S, though West also holds four hearts
        MainActivity.rand = new Random(5012);
        assertArrayEquals(new int[]{-1, -1, -1, 0, 5, 14, 18}, auction(5012, deal(), R, R, R, R, R, R, R));
        // South's Unusual 2NT shows the minors: six diamonds bid 5D, though North also holds four clubs
        MainActivity.rand = new Random(33594);
        assertArrayEquals(new int[]{2, 9, -1, 21}, auction(33594, deal(), R, R, R, R));
    }

    @Test
    public void robotsMakeOnlyLegalCallsAndShowTheSuitsTheyHold() {
        // South passes West's 4H that North doubled: no second double
        MainActivity.rand = new Random(3350);
        assertArrayEquals(new int[]{2, 4, 17, -2, -1, -1}, auction(3350, deal(), R, R, R, R, R, R));
        // over East's 1H, South's 2NT and West's 4S, North's 13 HCP do not bid an insufficient 3NT
        auction(2, new Hand[]{null, null, null, hand("K32.32.AQ3.AKJ32")}, 2, -1, -1, 5, -1, 9, 18, R);
        // over South's 1C, Unusual 2NT would show diamonds and hearts, which West does not hold
        assertArrayEquals(new int[]{0, 2}, auction(3, new Hand[]{null, null, hand("32.AQJ32.2.KQJ32"), null}, 0, R));
        // spades agreed, North cue-bids the heart ace over South's 3D, not a club ace it is void of
        Hand north = hand("K432.A432.Q5432.");
        assertEquals(12, auction(3, new Hand[]{null, null, null, north}, 3, -1, R, -1, 11, -1, R)[6]);
        // and passes South's 2NT
        assertEquals(-1, auction(3, new Hand[]{null, null, null, north}, 3, -1, R, -1, 9, -1, R)[6]);
    }

    /** Bids and plays the hands in the closed room as this board; returns the declarer's tricks, or -1. */
    static int closedRoom(int board, String vul, Hand[] hands) {
        BiddingRobot[] bidders = new BiddingRobot[4];
        Robot[] robots = new Robot[4];
        for (int s = 0; s < 4; s++) {
            bidders[s] = new BiddingRobot(s);
            bidders[s].SetData(hands[s]);
        }
        for (int s = 0; s < 4; s++) {
            robots[s] = new Robot();
            robots[s].SetData(copy(hands[s]));
        }
        MainActivity.recordInThis = new Record();
        return ClosedRoom.PlayInClosedRoom(bidders, robots, new Contract(), board, vul);
    }

    @Test
    public void theDeclarerDoesNotRuffItsPartnersWinningCard() {
        // West declares 2S; South leads the 7C to trick 6, West's QC wins and North discards the 10H
        MainActivity.rand = new Random(724);
        closedRoom(724, "none", deal());
        // Indexed by seat in "ESWN" order: 26 is East's 2H, 5 South's 7C, 10 West's QC, 34 North's
        // 10H.
        int[] trick6 = MainActivity.recordInThis.playingRecord_CloseRoom[5];
        assertArrayEquals(new int[]{26, 5, 10, 34}, trick6); // East, the dummy, discards the 2H
    }

    @Test
    public void boardsArePlayedLegallyAndCounted() {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log));
        int played = 0;
        try {
            for (int board = 1; board <= 20; board++) {
                MainActivity.rand = new Random(board * 7919L);
                Hand[] hands = deal();
                // ClosedRoom draws random cards only when a robot's card was illegal or it threw
                final int[] fallbacks = {0};
                // Every nextInt call after the deal is counted, so any random fallback card fails
                // the board.
                MainActivity.rand = new Random() {
                    @Override
                    public int nextInt(int bound) {
                        fallbacks[0]++;
                        return super.nextInt(bound);
                    }
                };
                int result = closedRoom(board, VUL[board % 4], hands);
                Record rec = MainActivity.recordInThis;
                // -1 means the board was passed out.
                if (result == -1)
                    continue;
                played++;
                assertEquals("random fallback cards on board " + board, 0, fallbacks[0]);

                // the auction: a bid, ended by three passes
                int n = 0, maxBid = -1;
                while (rec.biddingRecord_CloseRoom[n] != -4) maxBid = Math.max(maxBid, rec.biddingRecord_CloseRoom[n++]);
                assertTrue(maxBid >= 0 && n >= 4);
                for (int i = n - 3; i < n; i++) assertEquals(-1, rec.biddingRecord_CloseRoom[i]);

                // Seats follow "ESWN", the order used for the trick records.
                int declarer = "ESWN".indexOf(Contract.dealer), trump = Contract.GetTrumpInInt();
                int leader = (declarer + 1) % 4, declTricks = 0;
                assertEquals(leader, rec.firstLeadCloseRoom);
                boolean[][] held = new boolean[4][52];
                for (int s = 0; s < 4; s++)
                    for (int c : hands[s].cards) held[s][c] = true;
                for (int t = 0; t < 13; t++) {
                    int led = rec.playingRecord_CloseRoom[t][leader] / 13, winner = leader;
                    for (int k = 0; k < 4; k++) {
                        int seat = (leader + k) % 4, card = rec.playingRecord_CloseRoom[t][seat];
                        assertTrue("board " + board + " trick " + t + " seat " + seat, card >= 0 && held[seat][card]);
                        boolean hasLed = false;
                        for (int c = led * 13; c < led * 13 + 13; c++) hasLed |= held[seat][c];
                        assertTrue("revoke on board " + board, !hasLed || card / 13 == led);
                        held[seat][card] = false;
                        int best = rec.playingRecord_CloseRoom[t][winner];
                        // The same rule as the robots: a higher card of the same suit, or the
                        // first trump over a non-trump.
                        if ((card / 13 == best / 13 && card > best) || (card / 13 == trump && best / 13 != trump))
                            winner = seat;
                    }
                    assertEquals(winner, rec.winnersOfEachTrick_CloseRoom[t]);
                    // Seats of equal parity are partners.
                    if (winner % 2 == declarer % 2) declTricks++;
                    leader = winner;
                }
                assertEquals(declTricks, result);
            }
        } finally {
            System.setOut(out);
        }
        assertTrue(played >= 10);
        // ClosedRoom prints exceptions rather than throwing, so the captured output is checked;
        // System.out is restored in finally.
        assertFalse(log.toString(), log.toString().contains("EXCEPTION"));
    }
}
