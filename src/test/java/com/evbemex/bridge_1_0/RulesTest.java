package com.evbemex.bridge_1_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * Calls of zero or more are bids. These negatives stand for pass, double and redouble.
     */
    private static final int P = -1, X = -2, XX = -3;

    /** call = (level - 1) * 5 + strain; declarer seat 0 E .. 3 N; NS view. */
    private static int score(int call, int declarer, String vul, int doubling, int won) {
        BiddingBoard b = new BiddingBoard(1, vul);
        // Strains run from 0 clubs to 4 NT, so 7 is 2H, 14 is 3NT, 18 is 4S and 28 is 6S.
        b.contractInInt = call;
        b.declarer = declarer;
        // XX lies below X, so a redouble also sets dbl.
        b.dbl = doubling <= X;
        b.rdbl = doubling == XX;
        Contract c = new Contract();
        c.SetContract(b, new Player[]{new Player(), new Player(), new Player(), new Player()});
        // won is the declarer's tricks, and six plus the level makes the contract.
        return c.Scoring(won);
    }

    @Test
    public void contractScoring() {
        assertEquals(110, score(7, 1, "none", 0, 8));       // 2H made
        assertEquals(140, score(7, 1, "none", 0, 9));       // 2H +1
        assertEquals(600, score(14, 3, "N-S", 0, 9));       // 3NT vul
        assertEquals(980, score(28, 1, "none", 0, 12));     // 6S
        // 120 trick points reach game: 120 + 300 + 50 = 470.
        assertEquals(470, score(7, 1, "none", X, 8));       // 2H doubled makes game
        // 80 trick points + 50 part score + 100 for the redouble = 230.
        assertEquals(230, score(0, 1, "none", XX, 7));      // 1C redoubled
        assertEquals(-100, score(18, 1, "none", X, 9));     // 4S X -1 non-vul
        // 100 + 200 + 200 = 500.
        assertEquals(-500, score(18, 1, "none", X, 7));     // -3
        assertEquals(-800, score(18, 1, "none", X, 6));     // -4
        assertEquals(-200, score(18, 1, "N-S", X, 9));      // 4S X -1 vul
        assertEquals(-500, score(18, 1, "N-S", X, 8));      // -2
        assertEquals(-200, score(18, 1, "none", XX, 9));    // 4S XX -1
        // 400 + 600 = 1000.
        assertEquals(-1000, score(18, 1, "both", XX, 8));   // 4S XX -2 vul
        assertEquals(-420, score(18, 0, "none", 0, 10));    // EW made: negative for NS
        assertEquals(-620, score(18, 2, "E-W", 0, 10));
        assertEquals(200, score(18, 2, "both", 0, 8));      // EW down 2 vul
    }

    @Test
    public void impTableBoundaries() {
        // 20 and 4000 are where a new band starts, and the sign carries over to the IMPs.
        int[][] cases = {{20, 1}, {-20, -1}, {19, 0}, {-19, 0}, {4000, 24}, {-4000, -24}, {3999, 23}};
        for (int[] c : cases) {
            IMP imp = new IMP();
            imp.CalculateIMP(c[0]);
            assertEquals("diff " + c[0], c[1], imp.GetImpInThis());
        }
    }

    @Test
    public void checkBid() {
        BiddingBoard b = new BiddingBoard(1, "none");
        // The second argument is the number of calls so far, and the third is the new call.
        assertFalse(b.CheckBid(new int[]{4}, 1, 3));              // 1NT - 1S insufficient
        // Call 5 is 2C.
        assertTrue(b.CheckBid(new int[]{4}, 1, 5));               // 1NT - 2C
        assertFalse(b.CheckBid(new int[]{3, X, P, P}, 4, 2));     // 1S X P P 1H insufficient
        assertTrue(b.CheckBid(new int[]{3, P, P}, 3, X));         // 1S P P X
        assertFalse(b.CheckBid(new int[]{3, P}, 2, X));           // partner's bid
        assertFalse(b.CheckBid(new int[]{3, X}, 2, X));           // double a double
        assertFalse(b.CheckBid(new int[]{}, 0, X));               // opening double
        assertTrue(b.CheckBid(new int[]{3, X}, 2, XX));
        assertTrue(b.CheckBid(new int[]{3, X, P, P}, 4, XX));
        assertFalse(b.CheckBid(new int[]{3}, 1, XX));             // redouble without double
        assertFalse(b.CheckBid(new int[]{}, 0, XX));
    }

    @Test
    public void isContract() {
        BiddingBoard b = new BiddingBoard(1, "none");             // board 1: North calls first
        // Only the pass at index 7 is the third after 2H, so the auction cannot end before it.
        int[] calls = {0, P, 2, P, 7, P, P};                      // N 1C, S 1H, N 2H
        for (int i = 0; i < calls.length; i++) {
            b.bidRecord[i] = calls[i];
            assertFalse(b.IsContract(i + 1));
        }
        b.bidRecord[7] = P;
        assertTrue(b.IsContract(8));
        assertEquals(7, b.contractInInt);
        assertEquals(1, b.declarer);                              // South named hearts first

        BiddingBoard passedOut = new BiddingBoard(2, "none");
        for (int i = 0; i < 4; i++) passedOut.bidRecord[i] = P;
        assertTrue(passedOut.IsContract(4));
        // Four passes mean no contract, shown as -1.
        assertEquals(-1, passedOut.contractInInt);
    }

    private static Player[] trick(int... cards) {
        // The array index is the seat, and the winner returned is that index.
        Player[] seats = new Player[4];
        for (int i = 0; i < 4; i++) {
            seats[i] = new Player();
            seats[i].cardAssigned = cards[i];
        }
        return seats;
    }

    @Test
    public void whoWinsThisTrick() {
        Player.suitAssigned = 2;                                  // hearts led
        Contract.trump = "NT";
        // The cards are 29 H5, 37 HK, 51 SA and 26 H2.
        assertEquals(1, MainActivity.WhoWinsThisTrick(trick(29, 37, 51, 26)));   // HK; the SA discard never wins
        Contract.trump = "S";
        assertEquals(2, MainActivity.WhoWinsThisTrick(trick(29, 37, 39, 26)));   // S2 ruffs
        assertEquals(3, MainActivity.WhoWinsThisTrick(trick(38, 40, 39, 45)));   // highest trump
        Contract.trump = "C";
        assertEquals(0, MainActivity.WhoWinsThisTrick(trick(38, 37, 51, 26)));   // HA; no club played
    }
}
