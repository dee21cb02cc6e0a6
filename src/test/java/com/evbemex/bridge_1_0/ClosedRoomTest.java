package com.evbemex.bridge_1_0;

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
    private static final String[] VUL = {"none", "N-S", "E-W", "both"};

    /** Deals 52 cards with MainActivity.rand, each hand sorted from spades down, high to low. */
    static Hand[] deal() {
        List<Integer> deck = new ArrayList<>();
        for (int c = 0; c < 52; c++) deck.add(c);
        Collections.shuffle(deck, MainActivity.rand);
        Hand[] hands = new Hand[4];
        for (int s = 0; s < 4; s++) {
            List<Integer> h = new ArrayList<>(deck.subList(s * 13, s * 13 + 13));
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
        c.cards = h.cards.clone();
        c.numOfEachSuit = h.numOfEachSuit.clone();
        return c;
    }

    @Test
    public void aRobotRebidsAfterItsPartnerPassesTheOpponentsSuit() {
        // Board 1 of the table with this seed, South bidding 1S and then passing
        MainActivity.rand = new Random(720);
        MainActivity.isOpenRoom = false;
        Hand[] hands = deal();
        BiddingRobot.ResetStaticData();
        BiddingRobot[] bidders = new BiddingRobot[4];
        for (int s = 0; s < 4; s++) {
            bidders[s] = new BiddingRobot(s);
            bidders[s].SetData(hands[s]);
        }
        BiddingBoard board = new BiddingBoard(1, "none");
        int[] expected = {0, -1, 3, -2, 4, 7, -1, -1};
        for (int turn = 0; turn <= expected.length; turn++) {
            int seat = (3 + turn) % 4;
            int bid = seat == 1 ? (turn == 2 ? 3 : -1) : bidders[seat].NextBid(turn, board);
            if (turn < expected.length)
                assertEquals("call " + turn, expected[turn], bid);
            MainActivity.RecordBid(bid, turn, board);
        }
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
                // ClosedRoom draws random cards only when a robot's card was illegal or it threw
                final int[] fallbacks = {0};
                MainActivity.rand = new Random() {
                    @Override
                    public int nextInt(int bound) {
                        fallbacks[0]++;
                        return super.nextInt(bound);
                    }
                };
                MainActivity.recordInThis = new Record();
                Record rec = MainActivity.recordInThis;
                int result = ClosedRoom.PlayInClosedRoom(bidders, robots, new Contract(), board, VUL[board % 4]);
                if (result == -1)
                    continue;
                played++;
                assertEquals("random fallback cards on board " + board, 0, fallbacks[0]);

                // the auction: a bid, ended by three passes
                int n = 0, maxBid = -1;
                while (rec.biddingRecord_CloseRoom[n] != -4) maxBid = Math.max(maxBid, rec.biddingRecord_CloseRoom[n++]);
                assertTrue(maxBid >= 0 && n >= 4);
                for (int i = n - 3; i < n; i++) assertEquals(-1, rec.biddingRecord_CloseRoom[i]);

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
                        if ((card / 13 == best / 13 && card > best) || (card / 13 == trump && best / 13 != trump))
                            winner = seat;
                    }
                    assertEquals(winner, rec.winnersOfEachTrick_CloseRoom[t]);
                    if (winner % 2 == declarer % 2) declTricks++;
                    leader = winner;
                }
                assertEquals(declTricks, result);
            }
        } finally {
            System.setOut(out);
        }
        assertTrue(played >= 10);
        assertFalse(log.toString(), log.toString().contains("EXCEPTION"));
    }
}
