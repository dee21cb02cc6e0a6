package com.evbemex.bridge_1_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 4S by South; East (seat 0) holds S 5 3, H A Q 9 4 2, D K 9 6 4 3 2, no clubs. */
@RunWith(RobolectricTestRunner.class)
public class RobotDefenderTest {
    /**
     * A card is suit * 13 + rank. Suits run from 0 clubs to 3 spades, and ranks from 0 for the two
     * to 12 for the ace, so D2 is 13 and SA would be 51. East's hand is listed highest first.
     */
    private static final int[] EAST = {42, 40, 38, 36, 33, 28, 26, 24, 20, 17, 15, 14, 13};
    private static final int CA = 12, C3 = 1, C5 = 3, D2 = 13, D5 = 16, D7 = 18, D9 = 20, DT = 21, DQ = 23,
            DK = 24, DA = 25, H3 = 27, H4 = 28, H5 = 29, H7 = 31, H9 = 33, HJ = 35, HK = 37, HA = 38,
            S2 = 39, S3 = 40, S4 = 41, S5 = 42, S6 = 43;
    private RobotDefender east;

    /**
     * Seats run 0 East, 1 South, 2 West, 3 North. partnerSuits are the suits the partner bid,
     * passed to the defender through the bidding player.
     */
    private static RobotDefender defender(int seat, int... partnerSuits) {
        Hand h = new Hand();
        h.cards = EAST.clone();
        // numOfEachSuit is filled from the same cards so that counts and hand agree: no clubs
        // here.
        for (int c : EAST) h.numOfEachSuit[c / 13]++;
        Robot r = new Robot();
        r.SetData(h);
        RobotDefender d = new RobotDefender(r, seat);
        BiddingPlayer bp = new BiddingPlayer();
        bp.SetData(h);
        for (int s : partnerSuits) bp.add_p_suit(s);
        d.Bidding_Playing_Communication(bp);
        return d;
    }

    @Before
    public void setUp() {
        // Everything below is static and shared by every test, so each test resets it before
        // building East.
        Player.cardsInEachHand = 13;
        Contract.trump = "S";
        Contract.dealer = 'S';
        MainActivity.isOpenRoom = false;
        MainActivity.useDefensiveSignals_user = false;
        RobotDefender.ResetData();
        Player.resetPlayerStaticVariables();
        east = defender(0);
    }

    /** Sets the trick so far and returns d's card, which must be legal. */
    private static int play(RobotDefender d, int... trick) {
        // Trick positions count from 1. An empty trick means d leads, and then suitAssigned is not
        // set.
        Robot.ResetCardsInThisRound();
        for (int i = 0; i < trick.length; i++) Robot.SetCardsInThisRound(i + 1, trick[i]);
        if (trick.length > 0) Player.suitAssigned = trick[0] / 13;
        d.cardAssigned = d.PlayACard(trick.length + 1, new Player());
        // CardIsOK checks d's card against the trick so far.
        assertTrue(d.CardIsOK(trick.length + 1));
        return d.cardAssigned;
    }

    /** A finished trick; d's own card is the one at index mine. */
    private static void trickDone(RobotDefender d, int mine, int... trick) {
        // This sets all four cards of the trick; checkForSignal then reads the partner's card.
        for (int i = 0; i < 4; i++) Robot.SetCardsInThisRound(i + 1, trick[i]);
        d.cardAssigned = trick[mine];
        d.checkForSignal();
    }

    @Test
    public void followsSuitInEachPosition() {
        assertEquals(D2, play(east, D5));          // second hand low
        assertEquals(S3, play(east, S2));
        assertEquals(HA, play(east, H3, HK));          // third hand wins
        assertEquals(H9, play(east, H5, H7));          // ... only as high as needed
        assertEquals(D2, play(east, DA, D7));          // partner already wins
        assertEquals(DK, play(east, DT, D7, DQ));      // fourth hand: cheapest winner
        assertEquals(D2, play(east, DT, DA, D7));      // partner wins: lowest
    }

    @Test
    public void voidRuffsLowOrSignals() {
        assertEquals(S3, play(east, CA, C3, C5));      // ruff low
        assertEquals(S5, play(east, CA, C3, S4));      // over-ruff
        assertEquals(D9, play(east, CA, C3, S6));      // cannot over-ruff: high diamond asks for hearts
        assertEquals(D9, play(east, CA, C5));          // partner wins: discard, no ruff

        // North's partner is the user: a plain low discard unless the user uses signals
        MainActivity.isOpenRoom = true;
        Contract.dealer = 'E';
        // Seat 3 is North, whose partner in South is the user.
        RobotDefender north = defender(3);
        assertEquals(D2, play(north, CA, C3));
        MainActivity.useDefensiveSignals_user = true;
        assertEquals(D9, play(north, CA, C3));
    }

    @Test
    public void readsPartnersFirstDiscard() {
        trickDone(east, 3, CA, C3, C5, S3);            // partner followed: nothing
        // suit_preference is indexed by seat and holds a suit, or -1 for none. Index 2 is West,
        // East's partner.
        assertEquals(-1, Player.suit_preference[2]);
        trickDone(east, 3, CA, D9, C5, S3);            // high: the higher of C and H
        assertEquals(2, Player.suit_preference[2]);
        assertTrue(Player.isLavinthalDiscard[2]);
        assertEquals(1, Player.numOfDiscards[1]);
        trickDone(east, 3, CA, D2, C5, S3);            // later discards do not count
        assertEquals(2, Player.suit_preference[2]);

        // ResetData clears the recorded preference, so the next discard counts as a first one
        // again.
        RobotDefender.ResetData();
        trickDone(east, 3, CA, H4, C5, S3);            // low: the lower of C and D
        assertEquals(0, Player.suit_preference[2]);

        RobotDefender.ResetData();
        Contract.trump = "NT";
        trickDone(east, 3, CA, D9, C5, S3);            // NT: the highest of the other three
        assertEquals(3, Player.suit_preference[2]);
    }

    @Test
    public void readsUserDiscardOnlyWithSignalsOn() {
        MainActivity.isOpenRoom = true;
        Contract.dealer = 'E';
        RobotDefender north = defender(3);
        trickDone(north, 3, CA, D9, C3, C5);
        // Index 1 is South, the user.
        assertEquals(-1, Player.suit_preference[1]);
        assertFalse(Player.isLavinthalDiscard[1]);

        RobotDefender.ResetData();
        MainActivity.useDefensiveSignals_user = true;
        trickDone(north, 3, CA, D9, C3, C5);
        assertEquals(2, Player.suit_preference[1]);
    }

    @Test
    public void leadsSignalledSuitElseBidSuit() {
        // The partner bid hearts, suit 2.
        east = defender(0, 2);                         // partner bid hearts
        assertEquals(HA, play(east));
        trickDone(east, 3, CA, HJ, C5, S3);            // high heart asks for diamonds
        assertEquals(D2, play(east));
        RobotDefender.ResetData();
        trickDone(east, 3, CA, H3, C5, S3);            // asks for clubs: none held
        assertEquals(HA, play(east));
        // With no bid and no signal, East leads its heart ace.
        assertEquals(HA, play(defender(0)));           // no hint: a winner
    }
}
