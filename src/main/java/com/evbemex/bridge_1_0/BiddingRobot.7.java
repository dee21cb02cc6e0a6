package com.evbemex.bridge_1_0;

/**
 * Bidding player that picks its own calls from its hand: holding and suit lengths, high card
 * points and points per suit, plus the auction recorded on the board.
 */
public class BiddingRobot extends BiddingPlayer {

    private int hcp = 0; // The Robot Player's High Card Points
    /**
     * Stayman reads hcp and these per-suit points. While they stay at their initial zero, every
     * point threshold fails and the weaker branch is taken.
     */
    private int[] pointsOfEachSuit = new int[] {0, 0, 0, 0};

    /**
     * Handles Stayman auctions after 1NT or 2NT. Returns a bid index, or -1, or the result of
     * BidType6/BidType7. Bid indices follow the annotations: level and strain map as (level - 1) *
     * 5 + strain, with C=0, D=1, H=2, S=3 and NT=4. For example, 2C is 5, 3NT is 14 and 4NT is 19.
     * Suit indices 2 and 3 are hearts and spades.
     */
    private int Stayman (int count, BiddingBoard board) {
        int bidInInt;
        // Captured before any branch in the same index form, so the final check can reject a bid
        // that does not outrank the current contract.
        int previousContract = board.contractInInt;

        int bidIndexBack8 = -1;
        int bidIndexBack6 = -1;
        int bidIndexBack4 = -1;
        // Requires count >= 2, or this read goes out of bounds. count - 2 is taken as partner's
        // last call and count - 4 as this player's own.
        int bidIndexBack2 = board.bidRecord[count - 2];

        // Older entries stay -1 when the auction is too short, so that no branch test against them
        // can match.
        if (count >= 8)
            bidIndexBack8 = board.bidRecord[count - 8];

        if (count >= 6)
            bidIndexBack6 = board.bidRecord[count - 6];

        if (count >= 4)
            bidIndexBack4 = board.bidRecord[count - 4];

        // Partner's last call is 2C. This test comes first, so it takes any auction where partner
        // just bid 2C, before the longer patterns below are tried.
        if (bidIndexBack2 == 5) { // 1NT - 2C
            // Indicate and keep track of own Major cards
            if (numOfEachSuit[2] >= 4) { // 1NT - 2C - 2H
                estimatedLengths[position].suits[2].low = 4.0;
                annotation = "1NT-2C-2H: 4+ H; could have 4+ S";
                add_my_suit(2); // Indicate own Major

                // Hand over Speaking Right
                this.SPE[pPosition] = 14;
                bidInInt = 7;
            } else if (numOfEachSuit[3] >= 4) { // 1NT - 2C - 2S
                estimatedLengths[position].suits[3].low = 4.0;
                annotation = "1NT-2C-2S: 4+ S; 3- H";
                add_my_suit(3); // Indicate own Major

                // Hand over Speaking Right
                this.SPE[pPosition] = 14;
                bidInInt = 8;
            } else if (numOfEachSuit[2] < 4 && numOfEachSuit[3] < 4) { // 1NT - 2C - 2D
                annotation = "1NT-2C-2D: 3- H; 3- S";

                // Hand over Speaking Right
                this.SPE[pPosition] = 14;
                bidInInt = 6;
            } else
                bidInInt = -1;
        } else if (bidIndexBack4 == 5 && bidIndexBack2 == 6) { // 1NT - 2C - 2D
            // Indicate if having any Major cards
            bidInInt = -1;
            // Both majors are scanned. If both hold five or more, the spade pass runs last and the
            // bid becomes 8 (2S), although add_my_suit has been called for both suits.
            for (int i = 2; i <= 3; i++) {
                if (numOfEachSuit[i] >= 5) { // 1NT - 2C - 2D - 2H/2S
                    estimatedLengths[position].suits[i].low = 5.0;
                    annotation = "5+ major";
                    add_my_suit(i); // Indicate own Major

                    // hand over Speaking Right
                    this.SPE[pPosition] = 14;
                    // 5 + i maps suit 2 to 7 (2H) and suit 3 to 8 (2S).
                    bidInInt = 5 + i;
                }
            }

            // Reached only when neither major has five cards. 9+ HCP goes to game; anything less
            // invites with 2NT.
            if (bidInInt == -1) {
                if (hcp >= 9 && numOfEachSuit[2] < 5 && numOfEachSuit[3] < 5) { // 1NT - 2C - 2D - 3NT
                    estimatedPoints[position].low = 9.0;
                    annotation = "Sign-Off";

                    // Hand over Speaking Right
                    this.SPE[pPosition] = 9;
                    bidInInt = 14;
                } else { // 1NT - 2C - 2D - 2NT
                    estimatedPoints[position].high = 8.0;
                    annotation = "8 HCP; invitation to 3NT";

                    // Hand over Speaking Right
                    this.SPE[pPosition] = 14;
                    bidInInt = 9;
                }
            }

        } else if (bidIndexBack4 == 5 && bidIndexBack2 == 7) { // 1NT - 2C - 2H
            add_p_suit(2); // Indicate Partner Major

            // With a four-card fit, the trump suit is recorded as both preferred and agreed for
            // both partners, before deciding between game and a 4NT ace ask.
            if (numOfEachSuit[2] >= 4) { // 1NT - 2C - 2H - 4H / 1NT - 2C - 2H - 4NT
                trumpPrefered[pPosition] = 2;
                trumpPrefered[position] = 2;
                trump_agreed[position] = 2;
                trump_agreed[pPosition] = 2;

                if (hcp >= 14 && pointsOfEachSuit[2] >= 4) { // 1NT - 2C - 2H - 4NT
                    estimatedPoints[position].low = 14.0;
                    estimatedLengths[position].suits[2].low = 4.0;
                    annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";

                    // Hand over Speaking Right
                    this.SPE[pPosition] = 10;
                    bidInInt = 19;
                } else { // 1NT - 2C - 2H - 4H
                    estimatedPoints[position].high = 13.0;
                    estimatedLengths[position].suits[2].low = 4.0;
                    annotation = "Sign-Off";

                    // Hand over Speaking Right
                    this.SPE[pPosition] = 9;
                    bidInInt = 17;
                }
            } else if (hcp < 9) { // 1NT - 2C - 2H - 2NT
                estimatedPoints[position].high = 8.0;
                estimatedLengths[position].suits[3].low = 4.0;
                add_my_suit(3);
                annotation = "4+ S; 8 HCP; invitation to Game";

                // hand over Speaking Right
                this.SPE[pPosition] = 14;
                bidInInt = 9;
            } else { // 1NT - 2C - 2H - 3NT
                estimatedPoints[position].low = 9.0;
                estimatedLengths[position].suits[3].low = 4.0;
                add_my_suit(3);
                annotation = "4+ S; 9+ HCP";

                // hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            }
        } else if (bidIndexBack4 == 5 && bidIndexBack2 == 8) { // 1NT - 2C - 2S
            add_p_suit(3); // Indicate Partner Major

            if (numOfEachSuit[3] >= 4) { // 1NT - 2C - 2S - 4S / 1NT - 2C - 2S - 4NT
                trumpPrefered[pPosition] = 3;
                trumpPrefered[position] = 3;
                trump_agreed[position] = 3;
                trump_agreed[pPosition] = 3;

                // This is the negation of the 4NT test used for hearts above. The branches are
                // swapped, so 4S comes first.
                if (hcp < 14 || pointsOfEachSuit[3] < 4) { // 1NT - 2C - 2S - 4S
                    estimatedPoints[position].high = 8.0;
                    estimatedLengths[position].suits[3].low = 4.0;
                    annotation = "Sign-Off";

                    // Hand over Speaking Right
                    this.SPE[pPosition] = 9;
                    bidInInt = 18;
                } else { // 1NT - 2C - 2S - 4NT
                    estimatedPoints[position].low = 14.0;
                    estimatedLengths[position].suits[3].low = 4.0;
                    annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";

                    // Hand over Speaking Right
                    this.SPE[pPosition] = 10;
                    bidInInt = 19;
                }
            } else if (hcp < 9) { // 1NT - 2C - 2S - 2NT
                estimatedPoints[position].high = 8.0;
                estimatedLengths[position].suits[2].low = 4.0;
                add_my_suit(2);
                annotation = "4+ H; 8 HCP; invitation to Game";

                // hand over Speaking Right
                this.SPE[pPosition] = 14;
                bidInInt = 9;
            } else { // 1NT - 2C - 2S - 3NT
                estimatedPoints[position].low = 9.0;
                estimatedLengths[position].suits[2].low = 4.0;
                add_my_suit(2);
                annotation = "4+ H; 9+ HCP";

                // hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            }
        } else if (bidIndexBack4 == 6 && bidIndexBack2 == 7) { // 1NT - 2C - 2D - 2H
            add_p_suit(2);

            // Exactly three cards, because partner's 2H after 2D promises five. Three plus five
            // gives the eight-card fit needed for game in the major.
            if (numOfEachSuit[2] == 3) { // 1NT - 2C - 2D - 2H - 4H
                estimatedLengths[position].suits[2].low = 3.0;
                trumpPrefered[position] = 2;
                trumpPrefered[pPosition] = 2;
                trump_agreed[position] = 2;
                trump_agreed[pPosition] = 2;
                annotation = "Having 3 hearts; Sign-Off";

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 17;
            } else if (hcp < 17) { // 1NT - 2C - 2D - 2H - 2NT
                estimatedPoints[position].high = 16.0;
                annotation = "16- HCP; 2- H";

                // hand over Speaking Right
                this.SPE[pPosition] = 14;
                bidInInt = 9;
            } else { // 1NT - 2C - 2D - 2H - 3NT
                estimatedPoints[position].low = 17.0;
                annotation = "17+ HCP; 2- H";

                // hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            }
        } else if (bidIndexBack4 == 6 && bidIndexBack2 == 8) { // 1NT - 2C - 2D - 2S
            add_p_suit(3);

            if (numOfEachSuit[3] == 3) { // 1NT - 2C - 2D - 2S - 4S
                estimatedLengths[position].suits[3].low = 3.0;
                trumpPrefered[position] = 3;
                trumpPrefered[pPosition] = 3;
                trump_agreed[position] = 3;
                trump_agreed[pPosition] = 3;
                annotation = "Having 3 spades; Sign-Off";

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 18;
            } else if (hcp < 17) { // 1NT - 2C - 2D - 2S - 2NT
                annotation = "16- HCP; 2- S";

                // Hand over Speaking Right
                this.SPE[pPosition] = 14;
                bidInInt = 9;
            } else { // 1NT - 2C - 2D - 2S - 3NT
                estimatedPoints[position].low = 17.0;
                annotation = "17+ HCP; 2- S";

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            }
        } else if (bidIndexBack6 == 5 && bidIndexBack4 >= 6 && bidIndexBack4 <= 8 && bidIndexBack2 == 9) { // 1NT - 2C - 2D/2H/2S - 2NT
            if (hcp < 17) {
                estimatedPoints[position].high = 16.0;
                // Follow Sign-Off Instruction
                bidInInt = SignOff(count, board);
            } else { // 17+ HCP; No fit with Partner in any major
                estimatedPoints[position].low = 17.0;

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            }
        } else if (bidIndexBack8 == 5 && bidIndexBack6 == 6 && bidIndexBack2 == 9) { // 1NT - 2C - 2D - ... - 2NT
            if (hcp < 9) {
                estimatedPoints[position].high = 8.0;
                // Follow Sign-Off Instruction
                bidInInt = SignOff(count, board);
            } else { // 9+ HCP; No fit with Partner in any major
                estimatedPoints[position].low = 9.0;

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            }
        } else if (bidIndexBack2 == 10) { // 2NT - 3C
            // Indicate if having any Major cards
            if (numOfEachSuit[2] >= 4) { // 2NT - 3C - 3H
                estimatedLengths[position].suits[2].low = 4.0;
                annotation = "2NT-3C-3H: 4+ H; could have 4+ S";
                add_my_suit(2); // Indicate own Major

                // hand over Speaking Right
                this.SPE[pPosition] = 14;
                bidInInt = 12;
            } else if (numOfEachSuit[3] >= 4) { // 2NT - 3C - 3S
                estimatedLengths[position].suits[3].low = 4.0;
                annotation = "2NT-3C-3S: 4+ S; 3- H";
                add_my_suit(3); // Indicate own Major

                // Hand over Speaking Right
                this.SPE[pPosition] = 14;
                bidInInt = 13;
            } else { // 2NT - 3C - 3D
                annotation = "2NT-3C-3D: 3- H; 3- S";

                // Hand over Speaking Right
                this.SPE[pPosition] = 14;
                bidInInt = 11;
            }
        } else if (bidIndexBack4 == 10 && bidIndexBack2 == 11) { // 2NT - 3C - 3D
            // Indicate if having any Major cards
            bidInInt = -1;
            // Same scan as the 1NT case, shifted one level. 10 + i gives 12 (3H) or 13 (3S), and
            // spades win when both majors have five or more.
            for (int i = 2; i <= 3; i++) {
                if (numOfEachSuit[i] >= 5) { // 2NT - 3C - 3D - 3H/3S
                    estimatedLengths[position].suits[i].low = 5.0;
                    annotation = "5+ major";

                    // hand over Speaking Right
                    this.SPE[pPosition] = 14;
                    bidInInt = 10 + i;
                }
            }

            // Overwrites the loop result only when neither major reached five, so bidInInt is
            // still -1 at this point.
            if (numOfEachSuit[2] < 5 && numOfEachSuit[3] < 5) { // 2NT - 3C - 3D - 3NT
                annotation = "Sign-Off";

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            }

        } else if (bidIndexBack4 == 11 && bidIndexBack2 == 12) { // 2NT - 3C - 3D - 3H
            if (numOfEachSuit[2] == 3) { // 2NT - 3C - 3D - 3H - 4H
                estimatedLengths[position].suits[2].low = 3.0;
                trumpPrefered[position] = 2;
                trumpPrefered[pPosition] = 2;
                trump_agreed[position] = 2;
                trump_agreed[pPosition] = 2;
                annotation = "Having 3 hearts";

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 17;
            } else { // 2NT - 3C - 3D - 3H - 3NT
                annotation = "2- H";

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            }
        } else if (bidIndexBack4 == 11 && bidIndexBack2 == 13) { // 2NT - 3C - 3D - 3S
            if (numOfEachSuit[3] == 3) { // 2NT - 3C - 3D - 3S - 4S
                estimatedLengths[position].suits[3].low = 3.0;
                trumpPrefered[position] = 3;
                trumpPrefered[pPosition] = 3;
                trump_agreed[position] = 3;
                trump_agreed[pPosition] = 3;
                annotation = "Having 3 spades";

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 18;
            } else { // 2NT - 3C - 3D - 3S - 3NT
                annotation = "2- S";

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            }
        } else if (bidIndexBack4 == 10 && bidIndexBack2 == 12) { // 2NT - 3C - 3H
            // Fewer than four hearts after partner's 3H. The 3C ask is taken to show a four-card
            // major, so spades are recorded and 3NT is bid.
            if (numOfEachSuit[2] < 4) { // 2NT - 3C - 3H - 3NT
                estimatedLengths[position].suits[3].low = 4.0;
                add_my_suit(3);
                annotation = "4+ S";

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            } else { // 2NT - 3C - 3H - 4H / 2NT - 3C - 3H - 4NT
                trumpPrefered[pPosition] = 2;
                trumpPrefered[position] = 2;
                trump_agreed[position] = 2;
                trump_agreed[pPosition] = 2;

                // The 4NT ace ask here needs 10+ HCP and at least 3 points in hearts. The 1NT
                // sequence needs 14+ HCP and 4 points.
                if (hcp >= 10 && pointsOfEachSuit[2] >= 3) { // 2NT - 3C - 3H - 4NT
                    estimatedPoints[position].low = 10.0;
                    estimatedLengths[position].suits[2].low = 4.0;
                    annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";

                    // Hand over Speaking Right
                    this.SPE[pPosition] = 10;
                    bidInInt = 19;
                } else { // 2NT - 3C - 3H - 4H
                    estimatedPoints[position].high = 9.0;
                    estimatedLengths[position].suits[2].low = 4.0;
                    annotation = "Sign-Off";

                    // Hand over Speaking Right
                    this.SPE[pPosition] = 9;
                    bidInInt = 17;
                }
            }
        } else if (bidIndexBack4 == 10 && bidIndexBack2 == 13) { // 2NT - 3C - 3S
            if (numOfEachSuit[3] < 4) { // 2NT - 3C - 3S - 3NT
                estimatedLengths[position].suits[2].low = 4.0;
                add_my_suit(2);
                annotation = "4+ H";

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            } else { // 2NT - 3C - 3S - 4S / 2NT - 3C - 3S - 4NT
                trumpPrefered[pPosition] = 3;
                trumpPrefered[position] = 3;
                trump_agreed[position] = 3;
                trump_agreed[pPosition] = 3;

                if (hcp < 10 || pointsOfEachSuit[3] < 3) { // 2NT - 3C - 3S - 4S
                    estimatedPoints[position].high = 9.0;
                    estimatedLengths[position].suits[3].low = 4.0;
                    annotation = "Sign-Off";

                    // Hand over Speaking Right
                    this.SPE[pPosition] = 9;
                    bidInInt = 18;
                } else { // 2NT - 3C - 3S - 4NT
                    estimatedPoints[position].low = 10.0;
                    estimatedLengths[position].suits[3].low = 4.0;
                    annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";

                    // Hand over Speaking Right
                    this.SPE[pPosition] = 10;
                    bidInInt = 19;
                }
            }
        } else {
            // Set speak right to others
            SPE[position] = 0;
            SPE[pPosition] = 0;

            return BidType7(count, board);
        }

        // A chosen bid that does not outrank the current contract is discarded, with its
        // annotation, and re-picked through BidType6. A result of -1 skips this check and is
        // returned as-is.
        if (bidInInt > -1 && bidInInt <= previousContract) { // Re-pick Contract Bid
            annotation = "";

            // Set speak right to others
            SPE[position] = 0;
            SPE[pPosition] = 0;

            bidInInt = BidType6(count, board);
        }

        return bidInInt;
    }

}
