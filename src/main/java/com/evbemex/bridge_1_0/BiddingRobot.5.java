package com.evbemex.bridge_1_0;

import java.util.ArrayList;

/**
 * Bids are ints of the form level step times 5 plus strain: strain 0 is clubs, 1 diamonds, 2
 * hearts, 3 spades and 4 notrump. So 14 is 3NT, 19 is 4NT, 20 to 23 are 5C to 5S, 24 is 5NT, 25 to
 * 28 are 6C to 6S and 34 is 7NT. A return of -1 means pass and -2 means penalty double.
 */
public class BiddingRobot extends BiddingPlayer {

    private int hcp = 0;
    private int[] pointsOfEachSuit = {0, 0, 0, 0};
    private int aces = 0;
    private int kings = 0;

    private int[] quickTrick = {0, 0, 0, 0};

    /**
     * Picks the next call once partner has bid above the opening steps. It returns -1 whenever the
     * target contract is already reached.
     */
    private int BidType7(int bidIndex, BiddingBoard board) {
        int[] bidRecord = board.bidRecord;
        int partnerBid = bidRecord[bidIndex - 2];

        // A negative partner call (a pass or a double) is not a bid to act on, so we pass.
        if (partnerBid < 0) {                                                         //  Case 7.1
            return -1;
        }
        int trump = -1;
        // A suit counts as trump only when both partners hold the same agreed or preferred suit.
        // Values outside 0..3 (notrump or unset) are ignored.
        if (trump_agreed[position] >= 0 && trump_agreed[position] <= 3 && trump_agreed[pPosition] == trump_agreed[position]) {
            trump = trump_agreed[position];
        } else if (trumpPrefered[position] >= 0 && trumpPrefered[position] <= 3 && trumpPrefered[pPosition] == trumpPrefered[position]) {
            trump = trumpPrefered[position];
        }
        if (trump >= 0 && trump <= 3) {                                               //  Case 7.2
            int partnerBid_suit = partnerBid % 5;
            if (partnerBid_suit == trump) {                                           //  Case 7.2.1
                return -1;
            }
            int redres_suit;                                                                          //  Case 7.2.2
            // This is game in trump: majors at the 4 level (17 = 4H, 18 = 4S), minors at the 5
            // level (20 = 5C, 21 = 5D).
            if (trump >= 2) redres_suit = 15 + trump;
            else redres_suit = 20 + trump;
            if (partnerBid < redres_suit) {                                           //  Case 7.2.2.1:
                if (partnerBid == 14) {                                                 //  Case 7.2.2.1.1
                    return -1;
                }
                // The partner minimum is set so the two hands total at least 24 points. For
                // example, 14 of our own gives partner at least 10.
                if (estimatedPoints[position].low >= 0) {
                    estimatedPoints[pPosition].low = 24 - estimatedPoints[position].low;
                }
                ArrayList<Integer> temp = new ArrayList<>();
                temp.add(0);
                temp.add(1);
                temp.add(2);
                temp.add(3);
                // remove() with an int argument removes by position, so the index is looked up
                // first. This leaves the two suits that are neither trump nor partner's suit.
                temp.remove(temp.indexOf(trump));
                temp.remove(temp.indexOf(partnerBid_suit));
                int first = temp.get(0);
                int second = temp.get(1);
                int firstSuitHighRange = -1;                         // First side suit, if headed by its ace
                int firstN = 0;
                // This assumes cards are grouped by suit from spades down and sorted highest first
                // within each suit. The count of cards in higher suits is then the index of this
                // suit's top card, and rank 12 is the ace.
                for (int i = 3; i > first; i--) {
                    firstN += numOfEachSuit[i];
                }
                if (cards[firstN] % 13 == 12) {
                    firstSuitHighRange = first;
                }
                int secondSuitHighRange = -1;                        // Second side suit, if headed by its ace
                int secondN = 0;
                for (int i = 3; i > second; i--) {
                    secondN += numOfEachSuit[i];
                }
                if (cards[secondN] % 13 == 12) {
                    secondSuitHighRange = second;
                }

                int shortage2 = -1;
                if (firstSuitHighRange < 0 || secondSuitHighRange < 0) {                      //  Case 7.2.2.1.2
                    if (firstSuitHighRange >= 0) {
                        shortage2 = firstSuitHighRange;
                    } else if (secondSuitHighRange >= 0) {
                        shortage2 = secondSuitHighRange;
                    } else {
                        return redres_suit;                                         //  Case 7.2.2.1.2.1
                    }
                    // Cue-bids the ace suit at the cheapest level above partner. Ace in diamonds
                    // over 3H (12) gives 6, 11, 16, so the bid is 4D.
                    do {
                        shortage2 += 5;
                    } while ((shortage2 <= partnerBid));                                  //  Case 7.2.2.1.2.2
                    // The cue bid is made only if it stays below game in trump. Otherwise we bid
                    // the game.
                    if (shortage2 < redres_suit) {
                        return shortage2;
                    }
                    return redres_suit;
                }
                /*                       Case 7.2.2.2 Both side suits headed by aces:                  */

                if (partnerBid >= 19) {                                                 //  Case 7.2.2.2.1
                    // 4NT (19) is no longer available, so we bid the six level in trump directly.
                    return 25 + trump;
                } else {                                                                  //  Case 7.2.2.2.2
                    annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    // With both side aces held we start Blackwood. Both seats are fixed to this
                    // trump so the answers in BlackWood read against it.
                    SPE[pPosition] = 10;
                    trumpPrefered[pPosition] = trump;
                    trumpPrefered[position] = trump;
                    trump_agreed[position] = trump;
                    trump_agreed[pPosition] = trump;
                    return 19;
                }
                //                   End of Case 7.2.2.2
            }                                                                           //  End of case 7.2.2.1
            else {                                                                      //  Case 7.2.2.3 :   partnerBid >= redres_suit
                if (partnerBid == 24) {                                                 //  Case 7.2.2.3.1
                    return  25 + trump;
                } else if ((partnerBid == 29) || (partnerBid == 34)) {                  //  Case 7.2.2.3.2
                    return -1;
                }
                 /*                       Case 7.2.2.3.3                 */

                ArrayList<Integer> temp = new ArrayList<>();
                temp.add(0);
                temp.add(1);
                temp.add(2);
                temp.add(3);
                int index = temp.indexOf(trump);
                temp.remove(index);
                index = temp.indexOf(partnerBid_suit);
                temp.remove(index);
                int first = temp.get(0);
                int second = temp.get(1);
                int firstSuitHighRange = -1;                         // First side suit, if headed by its ace
                int firstN = 0;
                for (int i = 3; i > first; i--) {
                    firstN += numOfEachSuit[i];
                }
                if (cards[firstN] % 13 == 12) {
                    firstSuitHighRange = first;
                }
                int secondSuitHighRange = -1;                        // Second side suit, if headed by its ace
                int secondN = 0;
                for (int i = 3; i > second; i--) {
                    secondN += numOfEachSuit[i];
                }
                if (cards[secondN] % 13 == 12) {
                    secondSuitHighRange = second;
                }
                if (firstSuitHighRange < 0 || secondSuitHighRange < 0) {                      //  Case 7.2.2.3.3.1
                    if (firstSuitHighRange >= 0) {
                        // Adding 10 and then at least one step of 5 makes the first candidate a
                        // 4-level cue bid. Diamonds over 4C (15) gives 11, 16, so the bid is 4D.
                        firstSuitHighRange += 10;
                        do {
                            firstSuitHighRange += 5;
                        } while ((firstSuitHighRange <= partnerBid));
                        // The cue bid must stay below the small slam in trump. Otherwise we bid
                        // the cheapest of 6 or 7 in trump that is still above partner.
                        if (firstSuitHighRange < 25 + trump) {
                            return firstSuitHighRange;
                        }
                        if (25 + trump > partnerBid) {
                            return 25 + trump;
                        }
                        if (30 + trump > partnerBid) {
                            return 30 + trump;
                        }
                        // 34 is 7NT, the highest bid, used when 7 in trump is not above partner.
                        return 34;
                    } else if (secondSuitHighRange >= 0) {
                        secondSuitHighRange += 10;
                        do {
                            secondSuitHighRange += 5;
                        } while ((secondSuitHighRange <= partnerBid));                                  //  Case 7.2.2.3.3.2
                        if (secondSuitHighRange < 25 + trump) {
                            return secondSuitHighRange;
                        }
                        if (25 + trump > partnerBid) {
                            return 25 + trump;
                        }
                        if (30 + trump > partnerBid) {
                            return 30 + trump;
                        }
                        return 34;
                    } else {
                        // Raises game in trump by whole levels until it is above partner, capped
                        // at 7NT.
                        while (redres_suit <= partnerBid) {
                            redres_suit += 5;
                        }
                        if (redres_suit <= 34) {
                            return redres_suit;
                        }
                        return 34;
                    }
                }// End of case7.2.2.3.3.1
                /*                       Case 7.2.2.3.3.2 Both side suits headed by aces:                  */
                if (partnerBid >= 19) {
                    if (25 + trump > partnerBid) {
                        return 25 + trump;
                    }
                    if (30 + trump > partnerBid) {
                        return 30 + trump;
                    }
                    return 34;
                } else {
                    annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    SPE[pPosition] = 10;
                    trumpPrefered[pPosition] = trump;
                    trumpPrefered[position] = trump;
                    trump_agreed[position] = trump;
                    trump_agreed[pPosition] = trump;
                    return 19;
                }

            }                                       // End of Case 7.2.2.3
        }                                           // End of case 7.2
        else {                                      //  Case 7.3
            // With no agreed suit and partner below 3NT, we bid 3NT.
            if(partnerBid < 14) {                           // Case 7.3.1
                return 14;
            }
            else {                                          // Case 7.3.2
                int partnerBid_suit = partnerBid % 5;
                if (partnerBid_suit == 4) {                // Case 7.3.2.1: partner bid NT
                    return -1;
                }
                else if (!my_suits.contains(partnerBid_suit) && !p_suits.contains(partnerBid_suit)) {    // Case 7.3.2.2: a new suit
                    // Partner's new suit is already at game (4H or 4S upward, 5C or 5D upward), so
                    // we pass.
                    if ((partnerBid_suit >= 2 && partnerBid >= 17) || (partnerBid_suit <= 1 && partnerBid >= 20)) {
                        return -1;
                    }
                    add_p_suit(partnerBid_suit);
                    // A newly bid suit from partner is taken as at least four long.
                    estimatedLengths[pPosition].suits[partnerBid_suit].low = 4;
                    int recommended = p_suits.get(0);
                    double highValue =  estimatedLengths[pPosition].suits[p_suits.get(0)].low + numOfEachSuit[p_suits.get(0)];
                    // Chooses partner's suit with the largest combined length: partner's minimum
                    // plus our own count. Within 0.1 of the best, our own points in the suit break
                    // the tie. On a full tie the earlier list entry stays.
                    for (int index = 1; index < p_suits.size(); index++) {
                        double value = estimatedLengths[pPosition].suits[p_suits.get(index)].low + numOfEachSuit[p_suits.get(index)];
                        if ((value - highValue) > 0.1){
                            highValue = value;
                            recommended = p_suits.get(index);
                        }
                        else if (((value - highValue) > -0.1)
                                && (pointsOfEachSuit[p_suits.get(index)] > pointsOfEachSuit[recommended])) {
                            recommended = p_suits.get(index);
                        }
                    }
                    // Game in the chosen suit: recommended 2 gives 17 (4H), and 0 gives 20 (5C).
                    if (recommended < 2) {
                        return recommended + 20;
                    }
                    return recommended + 15;
                }   // End of case 7.3.2.2
                else {                                                              // Case 7.3.2.3: a suit already bid, raise to game
                    int game;
                    if (partnerBid_suit >= 2) game = partnerBid_suit + 15;
                    else game = partnerBid_suit + 20;
                    // Partner is already at or past game in that suit, so we pass.
                    if (partnerBid >= game) {
                        return -1;
                    }
                    return game;
                }   // End of case 7.3.2.3
            }   // End of case 7.3.2
        }   // End of Case 7.3
    }

    /**
     * Chooses between passing, doubling or continuing after the auction has gone past our side's
     * plans.
     */
    private int SignOff(int bidIndex, BiddingBoard board) {
        int[] bidRecord = board.bidRecord;
        // Earlier calls fall back to -1 (a pass) when the auction is too short for the offset.
        // pPPosition holds the call four entries back, not a seat.
        int pPPosition = -1;
        if (bidIndex >= 4) {
            pPPosition = bidRecord[bidIndex - 4];
        }
        int myPrevBid = -1;
        if (bidIndex >= 3) {
            myPrevBid = bidRecord[bidIndex - 3];
        }
        int partnerBid = bidRecord[bidIndex - 2];
        int contractInInt = board.contractInInt;
        int rhoBid = bidRecord[bidIndex - 1];
        int sign_off = -1;
        // Total quick tricks across all four suits, used to judge a penalty double.
        int quickTricksNT = quickTrick[0] + quickTrick[1] + quickTrick[2] + quickTrick[3];

        // This is set before the cases are checked, so it stays 9 even when BidType6 decides the
        // call. In this class 9 goes with sign-off and double annotations, and 10 with Blackwood
        // asks and answers.
        SPE[pPosition] = 9;
        // Case sof.0: No sign-off, the contract is already ours.
        if (((partnerBid >= 0) && (partnerBid == contractInInt)) || ((pPPosition >= 0) && (pPPosition == contractInInt))) {
            sign_off = -1;
        }
        // Case sof.1: Our side bid below the contract; continue with the regular bids.
        else if (((partnerBid >= 0) || (pPPosition >= 0)) && (partnerBid < contractInInt) && (pPPosition < contractInInt)) {
            sign_off = BidType6(bidIndex, board);
        }
        // Case sof.2: Partner passed; double or pass.
        else if (partnerBid == -1) {
            // Doubles at the 4 level or higher after an earlier double four calls back. Otherwise
            // it doubles only when quick tricks exceed 7 minus the contract's level step. For
            // example, 4S (18) is step 3, so 7 - 3 = 4 and it doubles only with at least 5 quick
            // tricks.
            if ((pPPosition <= -2) && ((myPrevBid >= 15) || (rhoBid >= 15))) {
                sign_off = -2;
            } else if ((pPPosition >= contractInInt)
                    || (7 - contractInInt / 5 - quickTricksNT > -1) || (myPrevBid < -1) || (rhoBid < -1)) {
                sign_off = -1;
            } else {
                sign_off = -2;
            }
        }
        // Case sof.3: Partner doubled; double again against a high bid on the right, else pass.
        else if ((partnerBid <= -2) && (rhoBid >= 15)) {
            sign_off = -2;
        } else {
            sign_off = -1;
        }
        return sign_off;
    }

    /**
     * Handles the Blackwood sequence: answering 4NT or 5NT, and acting on partner's answers by
     * signing off, asking for kings or doubling.
     */
    private int BlackWood(int bidIndex, BiddingBoard board) {
        int[] bidRecord = board.bidRecord;
        int contractInInt = board.contractInInt;
        int partnerBid = bidRecord[bidIndex - 2];
        if (partnerBid == 19) {                 // Asking for Aces
            // Each answer is made only if it is still above the contract. If no answer fits,
            // control falls through to a penalty double.
            if ((aces == 0) || (aces == 4)) {
                if (contractInInt < 20) {
                    annotation = "4NT-5C : 0 or 4 Aces";
                    SPE[pPosition] = 10;
                    return 20;
                }

            }
            if ((aces == 1)) {
                if (contractInInt < 21) {
                    annotation = "4NT-5D: 1 Ace";
                    SPE[pPosition] = 10;
                    return 21;
                }
            }
            if ((aces == 2)) {
                if (contractInInt < 22) {
                    annotation = "4NT-5H: 2 Aces";
                    SPE[pPosition] = 10;
                    return 22;
                }
            }
            if ((aces == 3)) {
                if (contractInInt < 23) {
                    annotation = "4NT-5S: 3 Aces";
                    SPE[pPosition] = 10;
                    return 23;
                }
            }
            annotation = "X: Penalty Double";
            SPE[pPosition] = 9;
            return -2;
        } else if ((partnerBid >= 20) && (partnerBid <= 23)) {         // Aces response
           // Adds our aces to those shown by partner. A 5C answer counts as 4 when we hold none
           // and as 0 otherwise. Our 2 plus a 5H answer (22) makes 4, which leads to the king ask.
           int new_aces = 0;
            switch (partnerBid) {
                case 20:
                    if (aces > 0) new_aces = aces;
                    else new_aces = 4;
                    break;
                case 21:
                    new_aces = aces + 1;
                    break;
                case 22:
                    new_aces = aces + 2;
                    break;
                case 23:
                    new_aces = aces + 3;
                    break;
                default:
            }

            if (new_aces < 4) {
                // Case c1: An ace is missing and the response is the contract; sign off.
                if (contractInInt == partnerBid) {
                    // Bids 5 in the preferred trump if it is above the contract, and passes if it
                    // is the contract. Otherwise it bids 6: trump clubs over a 5H answer gives 25
                    // (6C).
                    if (trumpPrefered[position] + 20 > contractInInt) {
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        return trumpPrefered[position] + 20;
                    } else if (trumpPrefered[position] + 20 == contractInInt) {
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        return -1;
                    }
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    return trumpPrefered[position] + 25;
                }
                // Case c2: The contract is higher than the response; sign off or double.
                else {
                    if (trumpPrefered[position] + 20 > contractInInt) {
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        return trumpPrefered[position] + 20;
                    }
                    annotation = "X: Penalty Double";
                    SPE[pPosition] = 9;
                    return -2;
                }
            } else { // Case subc3: All four aces are held.
                // Case subc3.1: Ask for kings.

                if (contractInInt < 24) {
                    // 5NT (24) asks for kings only when it is still above the contract.
                    annotation = "4NT-5X-5NT: Asking for Kings; Please answer: 6C(0 or 4), 6D(1), 6H(2), 6S(3)";
                    SPE[pPosition] = 10;
                    return 24;
                }
                // Case subc3.2: Sign-Off.
                if (trumpPrefered[position] + 25 > contractInInt) {
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    return trumpPrefered[position] + 25;
                }
                // Case subc3.3: Penalty Double.
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        } else if (partnerBid == 24) {           // Asking for Kings

            // This mirrors the ace answers one level higher: 6C to 6S (25 to 28).
            if ((kings == 0) || (kings == 4)) {
                if (contractInInt < 25) {
                    annotation = "4NT-5X-5NT-6C: 0 or 4 Kings";
                    SPE[pPosition] = 10;
                    return 25;
                }
            }
            if ((kings == 1)) {
                if (contractInInt < 26) {
                    annotation = "4NT-5X-5NT-6D: 1 King";
                    SPE[pPosition] = 10;
                    return 26;
                }
            }
            if ((kings == 2)) {
                if (contractInInt < 27) {
                    annotation = "4NT-5X-5NT-6H: 2 Kings";
                    SPE[pPosition] = 10;
                    return 27;
                }
            }
            if ((kings == 3)) {
                if (contractInInt < 28) {
                    annotation = "4NT-5X-5NT-6S: 3 Kings";
                    SPE[pPosition] = 10;
                    return 28;
                }
            }
            annotation = "X: Penalty Double";
            SPE[pPosition] = 9;
            return -2;
        } else if ((partnerBid >= 25) && (partnerBid <= 28)) {         // Kings Response
            // A 6C answer counts as 4 kings when we hold none and as 0 otherwise.
            int kings_again = 0;
            switch (partnerBid) {
                case 25:
                    if (kings > 0) kings_again = kings;
                    else kings_again = 4;
                    break;
                case 26:
                    kings_again = kings + 1;
                    break;
                case 27:
                    kings_again = kings + 2;
                    break;
                case 28:
                    kings_again = kings + 3;
                    break;
            }

            if (kings_again < 4) {
                // Case c1: A king is missing and the response is the contract; sign off.
                if (contractInInt == partnerBid) {
                    // The same sign-off pattern as for aces, one level up: 6 in trump, pass, or 7
                    // in trump (+30).
                    if (trumpPrefered[position] + 25 > contractInInt) {
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        return trumpPrefered[position] + 25;
                    } else if (trumpPrefered[position] + 25 == contractInInt) {
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        return -1;
                    }
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    return trumpPrefered[position] + 30;
                }
                // Case c2: The contract is higher than the response; sign off or double.
                else {
                    if (trumpPrefered[position] + 25 > contractInInt) {
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        return trumpPrefered[position] + 25;
                    }
                    annotation = "X: Penalty Double";
                    SPE[pPosition] = 9;
                    return -2;
                }
            } else { // Case subc3: All four kings are held.
                // Case subc3.1: Sign-Off.
                if (trumpPrefered[position] + 30 > contractInInt) {
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    return trumpPrefered[position] + 30;
                }
                // Case subc3.2: Penalty Double.
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        } else {                            // Other bids: leave the Blackwood sequence
            // Both seats' SPE is cleared before we leave the Blackwood sequence, so later calls
            // are not read as Blackwood.
            SPE[position] = 0;
            SPE[pPosition] = 0;
            return BidType7(bidIndex, board);
        }

    }


    /**
     * Responds to an unusual notrump by choosing one of the two lowest suits other than the one
     * bid.
     */
    private int UnusualNT(int bidIndex, BiddingBoard board) {
        int[] bidRecord = board.bidRecord;
        int contractInInt = board.contractInInt;
        int bidSuit;
        int[] otherSuits = new int[2];
        int partnerPreBid = -1;
        // The suit is taken from the call three entries back, or from five back when that call was
        // not a bid.
        if (bidIndex >= 5) {
            partnerPreBid = bidRecord[bidIndex - 5];
        }
        int partnerBid = bidRecord[bidIndex - 3];
        if (partnerBid >= 0) {
            bidSuit = partnerBid % 5;
        } else {
            bidSuit = partnerPreBid % 5;
        }
        // Java % keeps the sign, so a negative call gives a negative bidSuit. That, like notrump
        // (4), matches no case, and both entries stay 0 (clubs).
        switch (bidSuit) {
            case 0:
                otherSuits[0] = 1;
                otherSuits[1] = 2;
                break;
            case 1:
                otherSuits[0] = 0;
                otherSuits[1] = 2;
                break;
            case 2:
                otherSuits[0] = 0;
                otherSuits[1] = 1;
                break;
            case 3:
                otherSuits[0] = 0;
                otherSuits[1] = 1;
                break;
        }
//      Add the two suits into p_suits list.
        add_p_suit(otherSuits[0]);
        add_p_suit(otherSuits[1]);
        int sign_off = -1;
        // i runs from 1 down to 0, so when both suits qualify, otherSuits[0] is set last and wins.
        for (int i = 1; i >= 0; i--) {                      // Check for five or more cards in the two suits
            if (numOfEachSuit[otherSuits[i]] >= 5) {
                if (otherSuits[i] == 2) {
                    estimatedLengths[position].suits[otherSuits[i]].low = 5;
                    trumpPrefered[position] = otherSuits[i];
                    trumpPrefered[pPosition] = otherSuits[i];
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    sign_off = 17;
                }
                if (otherSuits[i] < 2) {
                    estimatedLengths[position].suits[otherSuits[i]].low = 5;
                    trumpPrefered[position] = otherSuits[i];
                    trumpPrefered[pPosition] = otherSuits[i];
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    sign_off = 20 + otherSuits[i];
                }
            }
        }
                // Check for four cards in the two suits
        for (int i = 1; i >= 0; i--) {
            if (numOfEachSuit[otherSuits[i]] == 4) {
                // With 12 or more HCP we bid game in the suit (4H = 17, 5C/5D = 20/21). With less
                // we bid it at the 3 level (10 + suit, for example 11 = 3D).
                if (hcp >= 12) {
                    if (otherSuits[i] == 2) {
                        estimatedLengths[position].suits[otherSuits[i]].low = 5;
                        trumpPrefered[position] = otherSuits[i];
                        trumpPrefered[pPosition] = otherSuits[i];
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        sign_off = 17;
                    }
                    if (otherSuits[i] != 2) {
                        estimatedLengths[position].suits[otherSuits[i]].low = 5;
                        trumpPrefered[position] = otherSuits[i];
                        trumpPrefered[pPosition] = otherSuits[i];
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        sign_off = 20 + otherSuits[i];
                    }
                }
                else {
                    trumpPrefered[position] = otherSuits[i];
                    trumpPrefered[pPosition] = otherSuits[i];
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    sign_off = 10 + otherSuits[i];
                }
            }
        }
        if (sign_off == -1) {
            // The fallback applies only when the contract is 2NT (9) or lower, so a 3-level bid is
            // still legal. The longer suit wins, then the suit with more points, and on an exact
            // tie otherSuits[1].
            if (contractInInt <= 9) {
                if (numOfEachSuit[otherSuits[0]] != numOfEachSuit[otherSuits[1]]) {
                    if (numOfEachSuit[otherSuits[0]] <= numOfEachSuit[otherSuits[1]]) {
                        trumpPrefered[position] = otherSuits[1];
                        trumpPrefered[pPosition] = otherSuits[1];
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        sign_off = 10 + otherSuits[1];
                    } else {
                        trumpPrefered[position] = otherSuits[0];
                        trumpPrefered[pPosition] = otherSuits[0];
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        sign_off = 10 + otherSuits[0];
                    }
                }
                else if (pointsOfEachSuit[otherSuits[0]] == pointsOfEachSuit[otherSuits[1]]) {
                    trumpPrefered[position] = otherSuits[1];
                    trumpPrefered[pPosition] = otherSuits[1];
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    sign_off = 10 + otherSuits[1];
                }
                else if (pointsOfEachSuit[otherSuits[0]] <= pointsOfEachSuit[otherSuits[1]]) {
                    trumpPrefered[position] = otherSuits[1];
                    trumpPrefered[pPosition] = otherSuits[1];
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    sign_off = 10 + otherSuits[1];
                } else {
                    trumpPrefered[position] = otherSuits[0];
                    trumpPrefered[pPosition] = otherSuits[0];
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    sign_off = 10 + otherSuits[0];
                }
            }
            else {
                sign_off = SignOff(bidIndex, board);
            }
        }
        // Trump is agreed only when the result is a bid in one of the two shown suits. SignOff may
        // return a pass, a double or another strain.
        if ((sign_off >= 0) && ((sign_off % 5 == otherSuits[0]) || (sign_off % 5 == otherSuits[1]))) {
            trump_agreed[position] = sign_off % 5;
            trump_agreed[pPosition] = sign_off % 5;
        }
        // A pass, a double or a bid above the contract is returned as it is. A bid not above the
        // contract is dropped and BidType6 decides instead.
        if ((sign_off <= -1) || (sign_off > contractInInt)) {
            return sign_off;
        }
        annotation = "";                                   // Use other steps to finish the bidding
        SPE[pPosition] = 9;
        return BidType6(bidIndex, board);
    }
}
