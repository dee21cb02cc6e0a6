package com.evbemex.bridge_1_0;

public class BiddingRobot extends BiddingPlayer{
// data fields:
    private static boolean SPEsuit;
    private static int suitO = -1;
    private static int suitR = -1;
    // robot's attributes:
    private int hcp = 0;            // robot's high-card-point
    private int[] pointsOfEachSuit = {0,0,0,0}; // points of each suit: clubs -> spades
    private int aces = 0;

    // Bids are encoded as (level - 1) * 5 + strain, strains being C, D, H, S, NT (0..4).
    private int TwoClubStrong(int i, BiddingBoard table){
        // Earlier bids are looked up in steps of two entries from the current index, so i-2, i-6
        // and i-10 come from one seat and i-4 and i-8 from the other. A lookup before the start of
        // the record gives -1, which no branch below tests for, so short auctions fall through to
        // the later branches.
        int lastBid4lastBid, lastBid3lastBid, lastBid2lastBid, lastBid1lastBid;
        int currentStandingBid = table.contractInInt;//contractBid in int

        if (i >= 10) {
            lastBid4lastBid = table.bidRecord[i - 10];
        }else{
            lastBid4lastBid = -1;
        }
        if (i >= 8) {
            lastBid3lastBid = table.bidRecord[i - 8];
        }else{
            lastBid3lastBid = -1;
        }
        if (i >= 6) {
            lastBid2lastBid = table.bidRecord[i - 6];
        }else{
            lastBid2lastBid = -1;
        }
        if (i >= 4) {
            lastBid1lastBid = table.bidRecord[i - 4];
        }else{
            lastBid1lastBid = -1;
        }
        // Precondition: i >= 2, or this index is negative.
        int lastBid = table.bidRecord[i - 2];

        // partner opened 2C: first response
        if (lastBid == 5) {
            // Later suits overwrite earlier ones, so when several suits qualify the highest wins
            // (spades over hearts over diamonds over clubs).
            for (int suit = 0; suit <= 3; suit++) {
                if(numOfEachSuit[suit] >= 5 && pointsOfEachSuit[suit] >= 5){
                    suitR = suit;
                }
            }
            int response;
            if (hcp <= 7) { // 7- HCP; you can bid your suit or bid NT
                estimatedPoints[position].high = 7;
                annotation = "7- HCP; You can bid your suit or bid NT";
                SPE[pPosition] = 15;
                // With bids encoded as (level - 1) * 5 + strain, 6 is 2D. 7 and 8 are 2H and 2S, 9
                // is 2NT, and 10 and 11 are 3C and 3D, because 2C is already taken.
                response = 6;
            } else if (hcp >= 8) {
                if (suitR == 2) { //H
                    add_my_suit(2);
                    estimatedLengths[position].suits[2].low = 5;
                    estimatedPoints[position].low = 8;
                    annotation = "8+ HCP; 5+ H & 5+ points in H";
                    SPE[pPosition] = 15;
                    response = 7;
                } else if (suitR == 3){ //S
                    add_my_suit(3);
                    estimatedLengths[position].suits[3].low = 5;
                    estimatedPoints[position].low = 8;
                    annotation = "8+ HCP; 5+ S & 5+ points in S";
                    SPE[pPosition] = 15;
                    response = 8;
                } else if (suitR == 0){ // C
                    add_my_suit(0);
                    estimatedLengths[position].suits[0].low = 5;
                    estimatedPoints[position].low = 8;
                    annotation = "8+ HCP; 5+ C & 5+ points in C";
                    SPE[pPosition] = 15;
                    response = 10;
                } else if (suitR == 1){ // D
                    add_my_suit(1);
                    estimatedLengths[position].suits[1].low = 5;
                    estimatedPoints[position].low = 8;
                    annotation = "8+ HCP; 5+ D & 5+ points in D";
                    SPE[pPosition] = 15;
                    response = 11;
                } else { // balanced NT
                    estimatedPoints[position].low = 8;
                    annotation = "8+ HCP; Balanced hand";
                    SPE[pPosition] = 15;
                    response = 9;
                }
            } else {
                response = -1;
            }
            // the planned response is not above the current contract any more
            if (response > -1 && response <= currentStandingBid) {
                annotation = "";
                SPE[position] = 0;
                SPE[pPosition] = 0;
                return BidType6(i, table);
            }
            return response;
        }
        else if (lastBid1lastBid == 5 && lastBid == 6){
            if(SPEsuit){
                // The assignment stores suitO as this seat's preferred trump and also passes it to
                // add_my_suit.
                add_my_suit(trumpPrefered[position] = suitO);
                if(aces >= 2  && currentStandingBid < 19) {
                    annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    SPE[pPosition] = 10;
                    return 19;
                }
                annotation = "Sign-Off";
                // Sign-off targets: 5C = 20, 5D = 21, 4H = 17, 4S = 18. If the contract is already
                // at or above the target, -2 is returned.
                if(suitO == 0 && currentStandingBid < 20){
                    SPE[pPosition] = 9;
                    return 20;
                }
                else if(suitO == 1 && currentStandingBid < 21){
                    SPE[pPosition] = 9;
                    return 21;
                }
                else if(suitO == 2 && currentStandingBid < 17){
                    SPE[pPosition] = 9;
                    return 17;
                }
                else if(suitO == 3 && currentStandingBid < 18){
                    SPE[pPosition] = 9;
                    return 18;
                }
                SPE[pPosition] = 9;
                return -2;
            }
            else if (suitO == 2 && currentStandingBid < 7) {
                estimatedLengths[position].suits[2].low = 5;
                annotation = "5+ H";
                SPE[pPosition] = 15;
                return 7;
            } else if (suitO == 3 && currentStandingBid < 8) {
                estimatedLengths[position].suits[3].low = 5;
                annotation = "5+ S";
                SPE[pPosition] = 15;
                return 8;
            } else if (suitO == 0 && currentStandingBid < 10) {
                estimatedLengths[position].suits[0].low = 5;
                annotation = "5+ C";
                SPE[pPosition] = 15;
                return 10;
            } else if (suitO == 1 && currentStandingBid < 11) {
                estimatedLengths[position].suits[1].low = 5;
                annotation = "5+ D";
                SPE[pPosition] = 15;
                return 11;
            } else if (hcp >= 22 && hcp <= 24 && currentStandingBid < 9) {
                estimatedPoints[position].high = 24;
                annotation = "22~24 HCP; Balanced hand";
                SPE[pPosition] = 15;
                return 9;
            } else if (hcp >= 25 && hcp <= 27 && currentStandingBid < 14) {
                estimatedPoints[position].low = 25;
                estimatedPoints[position].high = 27;
                annotation = "25~27 HCP; Balanced hand";
                SPE[pPosition] = 15;
                return 14;
            } else if (hcp >= 28 && currentStandingBid < 29) {
                estimatedPoints[position].low = 28;
                annotation = "28+ HCP; Balanced hand";
                SPE[pPosition] = 9;
                return 29;
            } else {
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if(lastBid1lastBid == 5 && lastBid >= 7 && lastBid <= 11) {
            if (lastBid != 9) {
                // lastBid % 5 gives the strain: 7 -> 2 (H), 8 -> 3 (S), 10 -> 0 (C), 11 -> 1 (D).
                // 2NT (9) names no suit, so suitR is left as it is.
                add_p_suit(suitR = (lastBid % 5));
            }
            if (SPEsuit && currentStandingBid < 19) {
                annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                SPE[pPosition] = 10;
                trumpPrefered[position] = suitO;
                return 19;
            }
            if (suitR != -1) {
                if (numOfEachSuit[suitR] >= 3 && currentStandingBid < 19) {
                    estimatedLengths[position].suits[suitR].low = 3;
                    annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    SPE[pPosition] = 10;
                    trumpPrefered[position] = suitR;
                    trumpPrefered[pPosition] = suitR;
                    trump_agreed[position] = suitR;
                    trump_agreed[pPosition] = suitR;
                    return 19;
                } else if (numOfEachSuit[suitR] >= 3 && currentStandingBid >= 19 && currentStandingBid < 25+suitR) {
                    estimatedLengths[position].suits[suitR].low = 3;
                    trump_agreed[position] = suitR;
                    trump_agreed[pPosition] = suitR;
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    return 25+suitR;
                } else if (numOfEachSuit[suitR] <= 2 && suitO != -1) {
                    // Tries suitO at the two level, then at the three level, and takes the first
                    // that is above the contract. Example: spades tries 8 (2S), then 13 (3S). If
                    // neither fits, 3NT (14) follows.
                    for (int bid = suitO + 5; bid < 14; bid += 5) {
                        if (bid > currentStandingBid) {
                            annotation = "5+ Suit";
                            SPE[pPosition] = 15;
                            return bid;
                        }
                    }
                    if (currentStandingBid < 14) {
                        SPE[pPosition] = 15;
                        return 14;
                    } else {
                        SPE[pPosition] = 9;
                        return -2;
                    }
                }
                else if (currentStandingBid < 14) {
                    SPE[pPosition] = 15;
                    return 14;
                }
                else {
                    SPE[pPosition] = 9;
                    return -2;
                }
            }
            else if(hcp >= 22 && hcp <= 24 && currentStandingBid < 14){
                estimatedPoints[position].high = 24;
                annotation = "22~24 HCP";
                SPE[pPosition] = 15;
                return 14;
            }
            else if (hcp >= 25 && currentStandingBid < 15) {
                estimatedPoints[position].low = 25;
                annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                SPE[pPosition] = 18;
                return 15;
            } else if (hcp >= 25 && hcp <= 27 && currentStandingBid < 24) {
                estimatedPoints[position].low = 25;
                estimatedPoints[position].high = 27;
                annotation = "25~27 HCP; invitation to 7NT; otherwise 6NT";
                SPE[pPosition] = 15;
                return 24;
            } else if (hcp >= 28 && currentStandingBid < 34) {
                estimatedPoints[position].low = 28;
                annotation = "28+ HCP";
                SPE[pPosition] = 9;
                return 34;
            }
            else {
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if (lastBid2lastBid == 5 && lastBid1lastBid == 6
                && lastBid == 9){
            // A 2+ HCP hand raises to 3NT. Signing off needs the contract to still equal partner's
            // 2NT, meaning nobody has bid over it since.
            if(hcp >= 2 && currentStandingBid < 14){
                estimatedPoints[position].low = 2;
                annotation = "2+ HCP";
                SPE[pPosition] = 9;
                return 14;
            }
            else if(hcp <= 1 && currentStandingBid == lastBid){
                estimatedPoints[position].high = 1;
                return SignOff(i, table);
            }
            else{
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if (lastBid2lastBid == 5 && lastBid1lastBid == 6
                && lastBid == 14){
            // Only exactly 7 HCP moves toward slam here. The 2D reply was annotated as 7- HCP.
            if(hcp == 7 && currentStandingBid < 15){
                estimatedPoints[position].low = 7;
                annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                SPE[pPosition] = 18;
                return 15;
            }
            else if(hcp == 7 && currentStandingBid < 29){
                estimatedPoints[position].low = 7;
                annotation = "7 HCP";
                SPE[pPosition] = 9;
                return 29;
            }
            else if(hcp <= 6 && currentStandingBid == lastBid){
                estimatedPoints[position].high = 6;
                return SignOff(i, table);
            }
            else{
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if (lastBid2lastBid == 5 && lastBid1lastBid == 6
                && (lastBid == 7 || lastBid == 8)){
            suitO = lastBid % 5;
            add_p_suit(suitO);
            // suitO + 15 is four of the suit: hearts 17 (4H), spades 18 (4S).
            if (numOfEachSuit[suitO] >= 3 && currentStandingBid < suitO+15) {
                estimatedLengths[position].suits[suitO].low = 3;
                trumpPrefered[position] = suitO;
                trumpPrefered[pPosition] = suitO;
                trump_agreed[position] = suitO;
                trump_agreed[pPosition] = suitO;
                annotation = "7- HCP; 3+ support in suit";
                SPE[pPosition] = 9;
                return suitO+15;
            }
            else if(numOfEachSuit[suitO] <= 2 && currentStandingBid < 10){
                // 3C (10) is the second negative response.
                annotation = "3C: Second negative response; 7- HCP; 2- in your suit";
                SPE[pPosition] = 15;
                return 10;
            }
            else{
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if(lastBid2lastBid == 5 && lastBid1lastBid == 6
                && (lastBid == 10 || lastBid == 11)) {
            suitO = lastBid % 5;
            add_p_suit(suitO);
            // suitO + 20 is five of the minor: clubs 20 (5C), diamonds 21 (5D).
            if (numOfEachSuit[suitO] >= 4 && currentStandingBid < suitO + 20) {
                estimatedLengths[position].suits[suitO].low = 4;
                trumpPrefered[position] = suitO;
                trumpPrefered[pPosition] = suitO;
                trump_agreed[position] = suitO;
                trump_agreed[pPosition] = suitO;
                annotation = "7- HCP; 4+ support";
                SPE[pPosition] = 9;
                return suitO+20;
            }
            else if(numOfEachSuit[suitO] <= 3 && currentStandingBid < 14){
                annotation = "7- HCP; 3- in your suit";
                SPE[pPosition] = 9;
                return 14;
            }
            else{
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if(lastBid2lastBid == 5 && lastBid1lastBid >= 7 && lastBid1lastBid <= 11
                && lastBid >= 8 && lastBid < 14 && lastBid != 9){
            suitO = lastBid % 5;
            add_p_suit(suitO);
            if(numOfEachSuit[suitO] >= 3 && currentStandingBid < 19) {
                estimatedLengths[position].suits[suitO].low = 3;
                annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                SPE[pPosition] = 10;
                trumpPrefered[position] = suitO;
                trumpPrefered[pPosition] = suitO;
                trump_agreed[position] = suitO;
                trump_agreed[pPosition] = suitO;
                return 19;
            }
            else if(numOfEachSuit[suitO] <= 2 && currentStandingBid < 14){
                annotation = "8+ HCP; 2- in your suit";
                SPE[pPosition] = 15;
                return 14;
            }
            else{
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if(lastBid2lastBid == 5 && lastBid1lastBid >= 7 && lastBid1lastBid <= 11
                && (lastBid == 14 || lastBid == 9)){
            // Order matters. Gerber is asked first, so the 7NT and 6NT bids below are reached only
            // once 4C is no longer above the contract.
            if(hcp>=10 && currentStandingBid < 15){
                //ask for aces
                estimatedPoints[position].low = 10;
                annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                SPE[pPosition] = 18;
                return 15;
            }
            else if(hcp>=13 && currentStandingBid < 34){
                estimatedPoints[position].low = 13;
                annotation = "13+ HCP";
                SPE[pPosition] = 9;
                return 34;
            }
            else if(hcp>=10 && currentStandingBid < 29){
                estimatedPoints[position].low = 10;
                estimatedPoints[position].high = 12;
                annotation = "10+ HCP";
                SPE[pPosition] = 9;
                return 29;
            }
            else if(hcp<=9 && currentStandingBid == lastBid){
                estimatedPoints[position].high = 9;
                SPE[pPosition] = 9;
                return SignOff(i, table);
            }
            else{
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if(lastBid2lastBid == 5 && lastBid1lastBid >= 7 && lastBid1lastBid <= 11
                && lastBid == 24){
            if(hcp >= 10 && currentStandingBid < 34){
                estimatedPoints[position].low = 10;
                annotation = "10+ HCP";
                SPE[pPosition] = 9;
                return 34;
            }
            else if(currentStandingBid < 29){
                estimatedPoints[position].high = 9;
                annotation = "9- HCP";
                SPE[pPosition] = 9;
                return 29;
            }
            else{
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if(lastBid3lastBid == 5 && lastBid2lastBid == 6 && (lastBid1lastBid == 7 || lastBid1lastBid == 8)
                && lastBid == 10){
            // suitO is not assigned in this branch. It is the static value stored by an earlier
            // call. 15 + suitO is four of that suit.
            if(numOfEachSuit[suitO] >= 6 && currentStandingBid < 15+suitO){
                estimatedLengths[position].suits[suitO].low = 6;
                trumpPrefered[position] = suitO;
                trumpPrefered[pPosition] = suitO;
                trump_agreed[position] = suitO;
                trump_agreed[pPosition] = suitO;
                annotation = "Sign-Off";
                SPE[pPosition] = 9;
                return 15+suitO;
            }
            else if(numOfEachSuit[suitO] <= 5 && currentStandingBid < 14){
                annotation = "Sign-Off";
                SPE[pPosition] = 9;
                return 14;
            }
            else{
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if(lastBid3lastBid == 5 && lastBid2lastBid >= 7 && lastBid2lastBid <= 11
                && lastBid1lastBid >= 8 && lastBid1lastBid <= 13 && lastBid == 14){
            // The 22+ Gerber test shadows the 4NT invitation and the 5NT bid. Those two are
            // reached only when the contract is already at 4C or higher.
            if(hcp >= 22 && currentStandingBid < 15){
                annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                SPE[pPosition] = 18;
                return 15;
            }
            else if (hcp >= 22 && hcp <= 24 && currentStandingBid < 19) {
                estimatedPoints[position].high = 24;
                annotation = "4NT: 22~24 HCP; invitation to Slam";
                SPE[pPosition] = 15;
                return 19;
            } else if (hcp >= 25 && hcp <= 27 && currentStandingBid < 24) {
                estimatedPoints[position].low = 25;
                estimatedPoints[position].high = 27;
                annotation = "5NT: 25~27 HCP; invitation to 7NT; otherwise 6NT";
                SPE[pPosition] = 15;
                return 24;
            } else if (hcp >= 28 && currentStandingBid < 34) {
                estimatedPoints[position].low = 28;
                annotation = "28+ HCP";
                SPE[pPosition] = 9;
                return 34;
            } else {
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if(lastBid4lastBid == 5 && lastBid3lastBid >= 7 && lastBid3lastBid <= 11
                && lastBid2lastBid >= 8 && lastBid2lastBid <= 13 && lastBid1lastBid == 14
                && lastBid == 19){
            if(hcp >= 13 && currentStandingBid < 34){
                estimatedPoints[position].low = 13;
                annotation = "13+ HCP";
                SPE[pPosition] = 9;
                return 34;
            }
            else if(hcp >= 10 && currentStandingBid < 29){
                estimatedPoints[position].low = 10;
                estimatedPoints[position].high = 12;
                annotation = "10~12 HCP";
                SPE[pPosition] = 9;
                return 29;
            }
            else if(hcp <= 9 && currentStandingBid == lastBid){
                estimatedPoints[position].high = 9;
                SPE[pPosition] = 9;
                return SignOff(i, table);
            }
            else{
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if(lastBid4lastBid == 5 && lastBid3lastBid >= 7 && lastBid3lastBid <= 11
                    && lastBid2lastBid >= 8 && lastBid2lastBid <= 13 && lastBid1lastBid == 14
                    && lastBid == 24){
            if(hcp >= 10 && currentStandingBid < 34){
                estimatedPoints[position].low = 10;
                annotation = "10+ HCP";
                SPE[pPosition] = 9;
                return 34;
            }
            else if(currentStandingBid < 29){
                estimatedPoints[position].high = 9;
                annotation = "9- HCP";
                SPE[pPosition] = 9;
                return 29;
            }
            else{
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else{
            // No 2C sequence matched, so both SPE entries are cleared and BidType7 chooses the
            // bid.
            SPE[pPosition]=SPE[position]=0;
            return BidType7(i, table);
        }
    }

}
