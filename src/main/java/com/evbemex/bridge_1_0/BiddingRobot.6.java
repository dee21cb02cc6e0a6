package com.evbemex.bridge_1_0;

/**
 * Bids are coded as integers: 5 × (level − 1) + strain, with strain 0..4 being clubs, diamonds,
 * hearts, spades and notrump. So 4 is 1NT, 14 is 3NT and 19 is 4NT. -1 is returned when no bid is
 * made.
 */
public class BiddingRobot extends BiddingPlayer {
    // opSuit is the opponents' suit, pSuit holds the suits shown by the partner's bid
    private static int opSuit = -1;
    /**
     * Both fields are static, so every BiddingRobot shares them and they keep their values between
     * calls. MichaelCueBid fills them only while opSuit is -1.
     */
    private static int[] pSuit = new int[2];

    // High-card points of the hand, in total and for each suit.
    private int hcp = 0;
    private int[] pointsOfEachSuit = {0, 0, 0, 0};


    /**
     * bidRecord offsets count calls back from forRobot. Two back is the partner's last call, four
     * back the robot's own previous call, and six back the partner's call before that. Three and
     * five back are opponents' calls. forRobot must be at least 3, because the -3 and -2 reads are
     * unguarded. The deeper reads fall back to -1, which matches no branch test.
     */
    private int MichaelCueBid(int forRobot, BiddingBoard board) {
        // Answers the partner's two-suited overcall (cue-bid or notrump overcall) of the opponents' suit.
        int contractLevel = board.contractInInt;
        int LHO = forRobot >= 6 ? board.bidRecord[forRobot-6] : -1;
        int opLast = forRobot >= 5 ? board.bidRecord[forRobot-5] : -1;
        int optLast = forRobot >= 4 ? board.bidRecord[forRobot-4] : -1;
        int oplastpar2 = board.bidRecord[forRobot-3];
        int oplastpar1 = board.bidRecord[forRobot-2];
        int match;

        /* DETERMINE CUEBID SUITS ONCE */
        if (opSuit == -1) {
            // The opponents' strain comes from the call three back when it is a bid, otherwise
            // from the call five back. For example, 1D (1) gives opSuit 1.
            if (oplastpar2>=0) opSuit = oplastpar2%5;//OPponent's SUIT
            else opSuit = opLast%5;
            // A minor cue-bid shows both majors. A major cue-bid puts the other major in pSuit[1]
            // and leaves pSuit[0] untouched until the 3C/3D answer sets it. Strain 4 fills neither
            // slot.
            switch(opSuit) {
                case 0: pSuit[0] = 2; pSuit[1] = 3; add_p_suit(pSuit[0]); break;
                case 1: pSuit[0] = 2; pSuit[1] = 3; add_p_suit(pSuit[0]); break;
                case 2: pSuit[1] = 3; break;
                case 3: pSuit[1] = 2; break;
            }
            add_p_suit(pSuit[1]);
        }

        // Opponents bid 1C/1D and partner cue-bid at the two level (5 = 2C, 6 = 2D).
        if ((oplastpar2 == 0 || oplastpar2 == 1 || opLast == 0 || opLast == 1) &&
                (oplastpar1 == 5 || oplastpar1 == 6))
        {// cue-bid of a minor at the two level: partner shows both majors
            match = -1;
            // Spades are scanned before hearts, so with five of each the hearts result overwrites
            // and 4H is chosen. suit + 15 is the four-level bid: 17 = 4H, 18 = 4S.
            for (int i = 1; i >= 0; i--) {
                if (numOfEachSuit[pSuit[i]] >= 5) {
                    estimatedLengths[position].suits[pSuit[i]].low = 5;
                    trumpPrefered[position] = pSuit[i];
                    trumpPrefered[pPosition] = pSuit[i];
                    annotation = "Sign-Off"; SPE[pPosition] = 9;
                    match = pSuit[i] + 15;
                }
            }

            // This loop runs after the 5-card loop and overwrites its result. With five spades and
            // four hearts, match becomes 4H (17) with 12+ HCP, or 3H (12) with less. Only the
            // level differs between the two branches.
            for (int i = 1; i >= 0; i--) {
                if (numOfEachSuit[pSuit[i]] == 4) {
                    if (hcp >= 12) {
                        estimatedLengths[position].suits[pSuit[i]].low = 4;
                        trumpPrefered[position] = pSuit[i];
                        trumpPrefered[pPosition] = pSuit[i];
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        match = pSuit[i] + 15;
                    } else {
                        estimatedLengths[position].suits[pSuit[i]].low = 4;
                        trumpPrefered[position] = pSuit[i];
                        trumpPrefered[pPosition] = pSuit[i];
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        match = pSuit[i] + 10;
                    }
                }
            }

            if (match == -1) {
                // Once the auction has passed partner's cue-bid, SignOff decides instead of a
                // simple preference.
                if (contractLevel > oplastpar1) {
                    match = SignOff(forRobot,board);
                }else {
                    // choose the longer suit, then the stronger one, else the higher one
                    if(numOfEachSuit[pSuit[0]] != numOfEachSuit[pSuit[1]]) {
                        // 5 + suit is the two-level bid (7 = 2H, 8 = 2S). Equal length falls to
                        // HCP in the suit, then to pSuit[1].
                        match = 0+   5+ (numOfEachSuit[pSuit[0]] > numOfEachSuit[pSuit[1]]? pSuit[0]:pSuit[1]);
                        trumpPrefered[position] = (numOfEachSuit[pSuit[0]] > numOfEachSuit[pSuit[1]] ?pSuit[0]:pSuit[1]);
                        trumpPrefered[pPosition] = (numOfEachSuit[pSuit[0]] > numOfEachSuit[pSuit[1]] ?pSuit[0]:pSuit[1]);
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                    }else {
                        if(pointsOfEachSuit[pSuit[0]] != pointsOfEachSuit[pSuit[1]]) {
                            match = 0+   5+ (pointsOfEachSuit[pSuit[0]] > pointsOfEachSuit[pSuit[1]]?pSuit[0]:pSuit[1]);
                            trumpPrefered[position] = (pointsOfEachSuit[pSuit[0]] > pointsOfEachSuit[pSuit[1]] ?pSuit[0]:pSuit[1]);
                            trumpPrefered[pPosition] = (pointsOfEachSuit[pSuit[0]] > pointsOfEachSuit[pSuit[1]] ?pSuit[0]:pSuit[1]);
                            annotation = "Sign-Off";
                            SPE[pPosition] = 9;
                        }else {
                            match = 0+   5+ (pSuit[1]);
                            trumpPrefered[position] = pSuit[1];
                            trumpPrefered[pPosition] = pSuit[1];
                            annotation = "Sign-Off";
                            SPE[pPosition] = 9;
                        }
                    }
                }
            }

        } else if((oplastpar2 == 2 || oplastpar2 == 3 || opLast == 2 || opLast == 3) &&
                (oplastpar1 == 7 || oplastpar1 == 8)) { // cue-bid of a major: the other major and a minor
            // Opponents opened 1H/1S and partner cue-bid 2H/2S (7/8), so pSuit[1] is the other
            // major. Five cards jump to game. Four cards bid the three level below 12 HCP and game
            // otherwise. Anything shorter asks for the minor with 2NT (9).
            if(numOfEachSuit[pSuit[1]]>=5) {
                estimatedLengths[position].suits[pSuit[1]].low = 5;
                trumpPrefered[position] = pSuit[1];
                trumpPrefered[pPosition] = pSuit[1];
                annotation = "Sign-Off";
                SPE[pPosition] = 9;
                match = pSuit[1] + 15;
            } else if(numOfEachSuit[pSuit[1]]==4){
                if(hcp<12) {
                    estimatedLengths[position].suits[pSuit[1]].low = 4;
                    trumpPrefered[position] = pSuit[1];
                    trumpPrefered[pPosition] = pSuit[1];
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    match = pSuit[1] + 10;
                } else {
                    estimatedLengths[position].suits[pSuit[1]].low = 5;
                    trumpPrefered[position] = pSuit[1];
                    trumpPrefered[pPosition] = pSuit[1];
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    match = pSuit[1] + 15;
                }
            }else { //ASK FOR MINOR
                match = 9;
                annotation =  "1H/S -2H/S-2NT: Querying minor; Please bid your minor (3C/3D)";
                SPE[pPosition] = 12;
            }
        } else if((optLast == 7 || optLast == 8) && (oplastpar1 == 9)) {
            if(numOfEachSuit[1] >= 5) {
                estimatedLengths[position].suits[1].low = 5;
                annotation = "5+ D";
                SPE[pPosition] = 12;
                match = 11;
            } else {
                estimatedLengths[position].suits[0].low = 5;
                annotation = "5+ C";
                SPE[pPosition] = 12;
                match = 10;
            }
        } else if((LHO == 7 || LHO == 8) && optLast == 9 && (oplastpar1 == 10 || oplastpar1 == 11)) {
            // Partner named the minor after the 2NT query, and that minor becomes pSuit[0]. suit +
            // 20 is the five-level bid (20 = 5C, 21 = 5D).
            pSuit[0] = oplastpar1%5;
            add_p_suit(pSuit[0]);
            if(numOfEachSuit[pSuit[0]]>=5) {
                estimatedLengths[position].suits[pSuit[0]].low = 5;
                trumpPrefered[position] = pSuit[0];
                trumpPrefered[pPosition] = pSuit[0];
                annotation = "Sign-Off";
                SPE[pPosition] = 9;
                match = pSuit[0] + 20;
            } else if(numOfEachSuit[pSuit[0]]==4){
                if(hcp>=12) {
                    estimatedLengths[position].suits[pSuit[0]].low = 5;
                    trumpPrefered[position] = pSuit[0];
                    trumpPrefered[pPosition] = pSuit[0];
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    match = pSuit[0] + 20;
                } else {
                    match = SignOff(forRobot,board);
                }
            } else {
                // With fewer than four cards in the minor, the major is preferred at the three
                // level (12 = 3H, 13 = 3S) when it is longer, or equal in length with at least as
                // many HCP. Otherwise the minor stays as trump preference and SignOff chooses.
                if(contractLevel > oplastpar1) {
                    match = SignOff(forRobot,board);
                }else if(numOfEachSuit[pSuit[1]] > numOfEachSuit[pSuit[0]]
                        || (numOfEachSuit[pSuit[1]] == numOfEachSuit[pSuit[0]]
                        && pointsOfEachSuit[pSuit[1]] >= pointsOfEachSuit[pSuit[0]])) {
                    match = pSuit[1] + 10;
                    trumpPrefered[position] = pSuit[1];
                    trumpPrefered[pPosition] = pSuit[1];
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                }else {
                    trumpPrefered[position] = pSuit[0];
                    trumpPrefered[pPosition] = pSuit[0];
                    match = SignOff(forRobot,board);
                }
            }
        } else {
            // For an unrecognised sequence, both SPE entries are cleared before BidType7 takes
            // over.
            SPE[position] = 0;
            SPE[pPosition] = 0;
            return BidType7(forRobot,board);
        }

        // a bid in one of the partner's suits agrees the trump
        if (match >= 0) {
            // pSuit entries are always 0..3, so a notrump bid such as 2NT or 4NT agrees no trump.
            int suit = match % 5;
            if (suit == pSuit[0] || suit == pSuit[1]) {
                trump_agreed[position] = suit;
                trump_agreed[pPosition] = suit;
            }
        }

        // contractInInt is compared as a bid code. A bid at or below it cannot be made, for
        // example 3H (12) over a 3H contract, so BidType6 picks instead. -1 always passes this
        // test.
        if (match > -1 && match <= contractLevel) {
            annotation = "";
            SPE[pPosition] = 9;
            return BidType6(forRobot,board);
        }
        return match;
    }


    /**
     * Here oplastpar2 is the robot's own call four back, not three back as in MichaelCueBid.
     * oplastpar1 is the partner's last call. The return convention is the same.
     */
    private int JacobyTransfer(int forRobot, BiddingBoard board) {
        int match;
        int contractLevel = board.contractInInt;
        int oplastpar2 = forRobot >= 4 ? board.bidRecord[forRobot-4] : -1;
        int oplastpar1 = board.bidRecord[forRobot-2];

        // The opener completes the transfer. Over 1NT, 2D→2H and 2H→2S. Over 2NT (9), 3D→3H and
        // 3H→3S. add_p_suit records the partner's major.
        if(oplastpar2 == 4 && oplastpar1 == 6) {
            add_p_suit(2);//partner support
            SPE[pPosition] = 13;
            match = 7;
        }else if(oplastpar2 == 4 && oplastpar1 == 7){
            add_p_suit(3);//partner support
            SPE[pPosition] = 13;
            match = 8;
        }else if(oplastpar2 == 9 && oplastpar1 == 11){
            add_p_suit(2);//partner support
            SPE[pPosition] = 13;
            match = 12;
        }else if(oplastpar2 == 9 && oplastpar1 == 12){
            add_p_suit(3);//partner support
            SPE[pPosition] = 13;
            match = 13;
        }else if(oplastpar2 == 6 && oplastpar1 == 7) {
            if (numOfEachSuit[2] < 6) {
                if (hcp >= 9) {
                    estimatedPoints[position].low = 9;
                    estimatedPoints[position].high = 13;
                    annotation = "5+H; 9+ HCP; Please decide 3NT or 4H";
                    SPE[pPosition] = 13;
                    match = 14;
                } else if (hcp >= 7) {
                    estimatedPoints[position].low = 7;
                    estimatedPoints[position].high = 8;
                    annotation = "Invitation to Game";
                    SPE[pPosition] = 13;
                    match = 12;
                } else {
                    estimatedPoints[position].high = 6;
                    trump_agreed[position] = 2;
                    trump_agreed[pPosition] = 2;
                    SPE[pPosition] = 9;
                    match = -1;
                }
            } else if (hcp >= 14 && pointsOfEachSuit[2] >= 4) {
                estimatedPoints[position].low = 14;
                estimatedLengths[position].suits[2].low = 6; // 6+ Hearts
                annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                SPE[pPosition] = 10;
                trumpPrefered[pPosition] = 2;
                trumpPrefered[position] = 2;
                trump_agreed[position] = 2;
                trump_agreed[pPosition] = 2;
                match = 19;
            } else if (hcp >= 6) {
                estimatedPoints[position].low = 6;
                estimatedLengths[position].suits[2].low = 6; // 6+ Hearts
                trump_agreed[position] = 2;
                trump_agreed[pPosition] = 2;
                SPE[pPosition] = 9;
                match = 17;
            } else {
                estimatedPoints[position].high = 5;
                trump_agreed[position] = 2;
                trump_agreed[pPosition] = 2;
                SPE[pPosition] = 9;
                match = -1;
            }
        } else if(oplastpar2 == 7 && oplastpar1 == 8){
            if(numOfEachSuit[3] < 6) {
                if(hcp >= 9){
                    estimatedPoints[position].low = 9;
                    estimatedPoints[position].high = 13;
                    annotation = "5+S; 9+ HCP; Please decide 3NT or 4S";
                    SPE[pPosition] = 13;
                    match = 14;
                }else if(hcp >= 7){
                    estimatedPoints[position].low = 7;
                    estimatedPoints[position].high = 8;
                    annotation = "Invitation to Game";
                    SPE[pPosition] = 13;
                    match = 13;
                }else {
                    estimatedPoints[position].high = 6;
                    trump_agreed[position] = 3;
                    trump_agreed[pPosition] = 3;
                    SPE[pPosition] = 9;
                    match = -1;
                }
            } else if(hcp >= 14 && pointsOfEachSuit[3] >= 4) {
                estimatedPoints[position].low = 14;
                estimatedLengths[position].suits[3].low = 6; // 6+ Spades
                annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                SPE[pPosition] = 10;
                trumpPrefered[pPosition] = 3;
                trumpPrefered[position] = 3;
                trump_agreed[position] = 3;
                trump_agreed[pPosition] = 3;
                match = 19;
            }else if(hcp < 6) {
                estimatedPoints[position].high = 5;
                trump_agreed[position] = 3;
                trump_agreed[pPosition] = 3;
                SPE[pPosition] = 9;
                match = -1;
            }else {
                estimatedPoints[position].low = 6;
                estimatedLengths[position].suits[3].low = 6; // 6+ Spades
                trump_agreed[position] = 3;
                trump_agreed[pPosition] = 3;
                SPE[pPosition] = 9;
                match = 18;
            }
        } else if(oplastpar2 == 11 && oplastpar1 == 12) {
            // Responder after 2NT–3D–3H, with lower thresholds. With six or more hearts: 10+ HCP
            // including 3+ in hearts bids 4NT, 3+ bids 4H, and fewer passes. With fewer than six,
            // 3+ HCP bids 3NT.
            if(numOfEachSuit[2] >= 6) {
                if(hcp >= 10 && pointsOfEachSuit[2] >= 3) {
                    estimatedPoints[position].low = 10;
                    estimatedLengths[position].suits[2].low = 6; // 6+ h
                    annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    SPE[pPosition] = 10;
                    trumpPrefered[pPosition] = 2;
                    trumpPrefered[position] = 2;
                    trump_agreed[position] = 2;
                    trump_agreed[pPosition] = 2;
                    match = 19;
                }else if(hcp >= 3) {
                    estimatedPoints[position].low = 3;
                    estimatedPoints[position].high = 9;
                    estimatedLengths[position].suits[2].low = 6; // 6+ h
                    trump_agreed[position] = 2;
                    trump_agreed[pPosition] = 2;
                    SPE[pPosition] = 9;
                    match = 17;
                }else {
                    estimatedPoints[position].high = 2;
                    trump_agreed[position] = 2;
                    trump_agreed[pPosition] = 2;
                    SPE[pPosition] = 9;
                    match = -1;
                }
            } else if(hcp >= 3) {
                estimatedPoints[position].low = 3;
                annotation = "5+H; 3+ HCP; Please decide 3NT or 4H";
                SPE[pPosition] = 13;
                match = 14;
            }else {
                estimatedPoints[position].high = 2;
                trump_agreed[position] = 2;
                trump_agreed[pPosition] = 2;
                SPE[pPosition] = 9;
                match = -1;
            }
        } else if(oplastpar2 == 12 && oplastpar1 == 13){
            if(numOfEachSuit[3] < 6) {
                if(hcp >= 3) {
                    estimatedPoints[position].low = 3;
                    annotation = "5+S; 3+ HCP; Please decide 3NT or 4S";
                    SPE[pPosition] = 13;
                    match = 14;
                }else{
                    estimatedPoints[position].high = 2;
                    trump_agreed[position] = 3;
                    trump_agreed[pPosition] = 3;
                    SPE[pPosition] = 9;
                    match = -1;
                }
            }else if(hcp >= 10 && pointsOfEachSuit[3] >= 3){
                estimatedPoints[position].low = 10;
                estimatedLengths[position].suits[3].low = 6; // 6+ Spades
                annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                SPE[pPosition] = 10;
                trumpPrefered[pPosition] = 3;
                trumpPrefered[position] = 3;
                trump_agreed[position] = 3;
                trump_agreed[pPosition] = 3;
                match = 19;
            }else if(hcp >= 3){
                estimatedPoints[position].low = 3;
                estimatedPoints[position].high = 9;
                estimatedLengths[position].suits[3].low = 6; // 6+ Spades
                trump_agreed[position] = 3;
                trump_agreed[pPosition] = 3;
                SPE[pPosition] = 9;
                match = 18;
            }else {
                estimatedPoints[position].high = 2;
                trump_agreed[position] = 3;
                trump_agreed[pPosition] = 3;
                SPE[pPosition] = 9;
                match = -1;
            }
        } else if(oplastpar1 == 14) {
            // Partner bid 3NT after the completed transfer to offer the choice. The strain comes
            // from the robot's own call four back. Three-card support raises to the four level
            // (suit + 15); otherwise the robot passes.
            int suit = oplastpar2 % 5;
            if (numOfEachSuit[suit] >= 3) {
                estimatedLengths[position].suits[suit].low = 3;
                trump_agreed[position] = suit;
                trump_agreed[pPosition] = suit;
                SPE[pPosition] = 9;
                match = suit + 15;
            } else {
                SPE[pPosition] = 9;
                match = -1;
            }
        } else if((oplastpar2 == 7 && oplastpar1 == 12) || (oplastpar2 == 8 && oplastpar1 == 13)) {
            // Partner invited with 3H/3S after the 2H/2S completion. Under 17 HCP, SignOff
            // decides. With 17+, fewer than three cards bid 3NT (14) and three or more bid game in
            // the major.
            if(hcp < 17){
                estimatedPoints[position].high = 16;
                match = SignOff(forRobot,board);
            }else{
                int suit = oplastpar2 % 5;
                if (numOfEachSuit[suit] < 3) {
                    estimatedPoints[position].low = 17;
                    SPE[pPosition] = 9;
                    match = 14;
                }else {
                    estimatedLengths[position].suits[suit].low = 3;
                    estimatedPoints[position].low = 17;
                    trump_agreed[position] = suit;
                    trump_agreed[pPosition] = suit;
                    SPE[pPosition] = 9;
                    match = suit + 15;
                }
            }
        }else{
            SPE[position] = 0;
            SPE[pPosition] = 0;
            return BidType7(forRobot, board);
        }


        // This is the same legality check as in MichaelCueBid, but here both SPE entries are
        // cleared rather than SPE[pPosition] being set to 9.
        if(match > -1 && match <= contractLevel) {
            annotation = "";
            SPE[position] = 0;
            SPE[pPosition] = 0;
            return BidType6(forRobot,board);
        }
        return match;
    }

}
