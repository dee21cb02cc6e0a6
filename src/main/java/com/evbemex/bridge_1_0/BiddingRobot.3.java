package com.evbemex.bridge_1_0;

/**
 * Computer bidder. Everything this file decides comes from the calls at even distances back in the
 * record plus the hand features in the fields below; the calls at odd distances are never read
 * here.
 */
public class BiddingRobot extends BiddingPlayer      //电脑类
{
    /**
     * Four entries read by index. The shape tests on them choose between 3NT and a minor-suit
     * game. This method never writes it.
     */
    private int[] cardType = new int[4];
    /**
     * Compared against inclusive thresholds throughout, so a hand exactly on a boundary takes the
     * stronger action.
     */
    private int hcp = 0;
    /**
     * Indexed by strain 0..3 and used only as a suit-quality gate, such as at least 7 for a jump
     * rebid or at least 3 for a six-card rebid. While every entry is 0, each such gate fails.
     */
    private int[] pointsOfEachSuit = {0, 0, 0, 0};
    /**
     * Picks this hand's next call by matching this side's recent calls against a fixed list of
     * auction patterns. The first pattern that matches decides, so a narrow pattern must stay
     * above any broader one that would also catch it. Calls are coded as (level - 1) * 5 + strain,
     * with strain 0 clubs, 1 diamonds, 2 hearts, 3 spades, 4 notrump, and -1 for pass. For example
     * 14 = 2 * 5 + 4 is 3NT, 19 is 4NT, 29 is 6NT and 34 is 7NT. Besides returning the call, each
     * path records what the call shows in estimatedPoints and estimatedLengths for position, and
     * may also set trump_agreed, trumpPrefered, annotation and SPE for pPosition. When a path
     * writes only low or only high of a range, the other bound keeps whatever it held before.
     */
    private int BidType4(int bid_size, BiddingBoard Bb)
    {




        // Even offsets step back through this side's own calls in turn: bid2 is partner's last
        // call, bid4 this hand's previous call, bid6 partner's call before that, and so on up to
        // bid12. An offset that reaches before the start of the record yields -1, the same code as
        // a pass. So a test such as bid6 == -1 matches both "partner had not called yet" and
        // "partner passed".
        int bid12 = (bid_size >= 12) ? Bb.bidRecord[(bid_size - 12)] : -1;
        int bid10 = (bid_size >= 10) ? Bb.bidRecord[(bid_size - 10)] : -1;
        int bid8 = (bid_size >= 8) ? Bb.bidRecord[(bid_size - 8)] : -1;
        int bid6 = (bid_size >= 6) ? Bb.bidRecord[(bid_size - 6)] : -1;
        int bid4 = (bid_size >= 4) ? Bb.bidRecord[(bid_size - 4)] : -1;
        // bid2 is read without a guard, so bid_size must be at least 2 and no larger than the
        // record. Otherwise the array access throws.
        int bid2 = Bb.bidRecord[bid_size - 2];
        // This hand opened 1NT and partner raised to 2NT. With 17+ the answer is 3NT, otherwise
        // pass. Both paths record a two-point range, and thresholds are inclusive, so 17 exactly
        // bids on.
        if ((bid6 == -1) && (bid4 == 4) && (bid2 == 9))
        {
            if (this.hcp >= 17)
            {
                this.estimatedPoints[position].low = 17.0D;
                this.estimatedPoints[position].high = 18.0D;
                this.SPE[this.pPosition] = 9;
                return 14; //3NT
            }
            // The pass still records 15-16, so later reasoning knows the opener declined.
            this.estimatedPoints[position].low = 15.0D;
            this.estimatedPoints[position].high = 16.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // Partner jump-raised this hand's 1H/1S to three (bid4 + 10). For example, 1H (2) and 3H
        // (12).
        if ((bid6 == -1) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == bid4 + 10))
        {
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                // Every 4NT ace ask in this method writes this annotation, SPE 10 for pPosition
                // and trumpPrefered for both sides together. Keep that set together when adding
                // another ask.
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[this.pPosition] = (bid4 % 5);
                this.trumpPrefered[position] = (bid4 % 5);
                return 19;//4NT
            }
            if ((this.numOfEachSuit[(bid4 % 5)] >= 6) || (this.hcp >= 14))
            {
                this.estimatedPoints[position].low = 14.0D;
                this.SPE[this.pPosition] = 9;
                return bid4 + 15;//4M
            }
            // Only the upper bound is recorded here, as on most pass paths.
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // Partner single-raised this hand's major, for example 1S (3) to 2S (8). Game needs seven
        // cards or 18+. Six cards or 16+ invite at three.
        if ((bid6 == -1) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == bid4 + 5))
        {
            if ((this.numOfEachSuit[(bid4 % 5)] >= 7) || (this.hcp >= 18))
            {
                this.estimatedPoints[position].low = 18.0D;
                this.SPE[this.pPosition] = 9;
                return bid4 + 15;//4M
            }
            if ((this.numOfEachSuit[(bid4 % 5)] >= 6) || (this.hcp >= 16))
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedPoints[position].high = 17.0D;
                // The three-level invitation is the one path of this branch that leaves SPE
                // unchanged.
                return bid4 + 10;//3M
            }
            this.estimatedPoints[position].high = 15.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // Partner bid 3NT over this hand's one-level suit opening. 18+ asks with 4C, code 15.
        if ((bid6 == -1) && (bid4 >= 0) && (bid4 <= 3) && (bid2 == 14))
        {
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.estimatedPoints[position].high = 21.0D;
                // Each 4C ace ask sets this annotation and SPE 18 for pPosition, but does not set
                // trumpPrefered.
                this.annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                this.SPE[this.pPosition] = 18;
                return 15;//4C
            }
            this.estimatedPoints[position].high = 17.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // This hand opened 1C, 1D or 1H, and partner responded 1D, 1H or 1S. The code relies on
        // the auction being legal for partner's suit to outrank the opening.
        if ((bid6 == -1) && (bid4 >= 0) && (bid4 <= 2) && (bid2 >= 1) && (bid2 <= 3))
        {
            // add_p_suit runs before any return, so every path of this branch goes through it. The
            // same holds in each branch that calls it.
            add_p_suit(bid2);
            if (this.numOfEachSuit[bid2] >= 4)
            {
                if (this.hcp >= 18)
                {
                    this.estimatedPoints[position].low = 18.0D;
                    this.estimatedPoints[position].high = 21.0D;
                    // With four-card support and 18+: majors go to four (bid2 + 15, so hearts 2
                    // becomes 17), while diamonds choose between 3NT and 5D.
                    if (bid2 >= 2)
                    {
                        this.estimatedLengths[position].suits[bid2].low = 4.0D;
                        this.trump_agreed[position] = bid2;
                        this.trump_agreed[this.pPosition] = bid2;
                        return bid2 + 15;//4M
                    }
                    if (((this.cardType[0] == 5) && (this.cardType[1] == 3)) || ((this.cardType[0] == 4) && (this.cardType[3] != 1)))
                    {

                        // This 3NT path writes neither points, lengths nor trump fields.
                        return 14;//3NT
                    }
                    this.estimatedLengths[position].suits[bid2].low = 4.0D;
                    this.trump_agreed[position] = bid2;
                    this.trump_agreed[this.pPosition] = bid2;
                    // bid2 is 1 here, so bid2 + 20 = 21 is 5D.
                    return bid2 + 20;//5D
                }
                if (this.hcp >= 15)
                {
                    this.estimatedPoints[position].low = 15.0D;
                    this.estimatedPoints[position].high = 17.0D;
                    this.estimatedLengths[position].suits[bid2].low = 4.0D;
                    if (bid2 >= 2)
                    {
                        this.trump_agreed[position] = bid2;
                        this.trump_agreed[this.pPosition] = bid2;
                    }
                    // bid2 + 10 is a jump raise to three, 1H (2) becoming 12. Over 1D the result
                    // is 3D (11), and trump_agreed stays unset.
                    return bid2 + 10;//3M
                }
                this.estimatedPoints[position].low = 12.0D;
                this.estimatedPoints[position].high = 14.0D;
                this.estimatedLengths[position].suits[bid2].low = 4.0D;
                if (bid2 >= 2)
                {
                    this.trump_agreed[position] = bid2;
                    this.trump_agreed[this.pPosition] = bid2;
                }
                return bid2 + 5;//2M
            }
            // With fewer than four of partner's suit, the support is recorded as at most 3.
            this.estimatedLengths[position].suits[bid2].high = 3.0D;
            // A jump rebid to bid4 + 10 needs 16+, six cards and at least 7 suit points. For
            // example, 1H (2) becomes 12, 3H. A 16+ hand with six weaker cards fails both rebid
            // tests and goes on to the notrump and new-suit choices.
            if ((this.hcp >= 16) && (this.numOfEachSuit[bid4] >= 6) && (this.pointsOfEachSuit[bid4] >= 7))
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedLengths[position].suits[bid4].low = 6.0D;
                return bid4 + 10;
            }
            if ((this.hcp <= 15) && (this.numOfEachSuit[bid4] >= 6))
            {
                this.estimatedPoints[position].low = 12.0D;
                this.estimatedPoints[position].high = 15.0D;
                this.estimatedLengths[position].suits[bid4].low = 6.0D;
                return bid4 + 5;
            }
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.estimatedPoints[position].high = 21.0D;
                // 18+ without a qualifying six-card suit goes straight to 3NT, before any new suit
                // is tried.
                return 14;
            }
            // A new suit must outrank partner's one-level response to stay at the one level. So 1H
            // (2) is allowed only over 1D, and 1S (3) over 1D or 1H.
            if ((bid2 < 2) && (this.numOfEachSuit[2] >= 4))
            {
                this.estimatedLengths[position].suits[2].low = 4.0D;
                this.estimatedLengths[position].suits[2].high = 4.0D;
                return 2;
            }
            if ((bid2 <= 2) && (this.numOfEachSuit[3] >= 4))
            {
                this.estimatedLengths[position].suits[3].low = 4.0D;
                this.estimatedLengths[position].suits[3].high = 4.0D;
                return 3;
            }
            // With 16-17 the rebid is 2NT, code 9.
            if ((this.hcp >= 16) && (this.hcp <= 17))
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedPoints[position].high = 17.0D;
                return 9;
            }
            this.estimatedPoints[position].low = 12.0D;
            this.estimatedPoints[position].high = 15.0D;
            this.estimatedLengths[position].suits[bid4].high = 5.0D;
            // A two-level second suit must rank below the opening. 2C needs an opening of 1D or
            // higher, 2D needs 1H. 1S is outside this branch, since bid4 is at most 2.
            if ((bid4 >= 1) && (this.numOfEachSuit[0] >= 4))
            {
                this.estimatedLengths[position].suits[0].low = 4.0D;
                return 5;//2C
            }
            if ((bid4 == 2) && (this.numOfEachSuit[1] >= 4))
            {
                this.estimatedLengths[position].suits[1].low = 4.0D;
                return 6;//2D
            }
            return 4;//1NT
        }
        // This hand opened 1D, 1H or 1S, and partner answered with a two-level suit. bid2 - bid4 <
        // 5 keeps that suit below the opening, which excludes a single raise: 1H (2) with 2H (7)
        // gives a difference of 5.
        if ((bid6 == -1) && (bid4 >= 1) && (bid4 <= 3) && (bid2 >= 5) && (bid2 <= 7) && (bid2 - bid4 < 5))
        {
            // bid2 % 5 turns the two-level code into its strain. 7 % 5 = 2, hearts.
            int suitAgreed = bid2 % 5;
            add_p_suit(suitAgreed);
            if (this.numOfEachSuit[(bid2 - 5)] >= 4)
            {
                if (this.hcp >= 18)
                {
                    this.estimatedLengths[position].suits[suitAgreed].low = 4.0D;
                    this.estimatedPoints[position].low = 18.0D;
                    this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    this.SPE[this.pPosition] = 10;
                    this.trumpPrefered[this.pPosition] = suitAgreed;
                    this.trumpPrefered[position] = suitAgreed;
                    this.trump_agreed[position] = suitAgreed;
                    this.trump_agreed[this.pPosition] = suitAgreed;
                    return 19;//4NT
                }
                if (this.hcp >= 14)
                {
                    this.estimatedPoints[position].low = 14.0D;
                    if (bid2 >= 7)
                    {
                        this.estimatedLengths[position].suits[suitAgreed].low = 4.0D;
                        this.estimatedPoints[position].high = 17.0D;
                        this.trump_agreed[position] = suitAgreed;
                        this.trump_agreed[this.pPosition] = suitAgreed;
                        // bid2 can only be 7 here, so the result is 17, 4H.
                        return bid2 + 10;//4H
                    }
                    // Shape test on cardType, also used in the other minor-suit game choices. When
                    // it holds, or partner's suit is diamonds, this hand bids 3NT instead of a
                    // five-level minor.
                    if (((this.cardType[0] == 5) && (this.cardType[1] == 3)) || ((this.cardType[0] == 4) && (this.cardType[3] != 1)) || (bid2 == 6))
                    {
                        this.estimatedPoints[position].high = 19.0D;
                        return 14;//3NT
                    }
                    this.estimatedLengths[position].suits[suitAgreed].low = 4.0D;
                    this.estimatedPoints[position].high = 17.0D;
                    this.trump_agreed[position] = suitAgreed;
                    this.trump_agreed[this.pPosition] = suitAgreed;
                    // Only reached with bid2 == 5, because bid2 == 6 already chose 3NT above. So
                    // the result is 20, 5C.
                    return bid2 + 15;//5C
                }
                this.estimatedLengths[position].suits[suitAgreed].low = 4.0D;
                this.estimatedPoints[position].high = 13.0D;
                // bid2 + 5 raises partner to three. 2C (5) becomes 10, 3C.
                return bid2 + 5;//raise to 3
            }
            if ((this.hcp >= 16) && (this.numOfEachSuit[bid4] >= 6) && (this.pointsOfEachSuit[bid4] >= 7))
            {
                this.estimatedLengths[position].suits[(bid4 % 5)].low = 4.0D;
                this.estimatedPoints[position].low = 16.0D;
                return bid4 + 10;//3M
            }
            if ((this.hcp <= 15) && (this.numOfEachSuit[bid4] >= 6))
            {
                this.estimatedLengths[position].suits[(bid4 % 5)].low = 4.0D;
                this.estimatedPoints[position].high = 15.0D;
                return bid4 + 5;//2M
            }
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                // 29 is 6NT.
                return 29;
            }
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.estimatedPoints[position].high = 19.0D;
                return 14;

            }
            this.estimatedPoints[position].high = 13.0D;
            this.estimatedLengths[position].suits[(bid4 % 5)].high = 5.0D;
            return 9;//2NT
        }
        // Partner answered this hand's one-level suit opening with 1NT (4). Six-card rebids are
        // tried first, then notrump by strength, then lower new suits.
        if ((bid6 == -1) && (bid4 >= 0) && (bid4 <= 3) && (bid2 == 4))
        {
            if ((this.hcp >= 16) && (this.numOfEachSuit[bid4] >= 6) && (this.pointsOfEachSuit[bid4] >= 7))
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedLengths[position].suits[(bid4 % 5)].low = 6.0D;
                return bid4 + 10;//3M
            }
            if ((this.hcp <= 15) && (this.numOfEachSuit[bid4] >= 6))
            {
                this.estimatedPoints[position].high = 15.0D;
                this.estimatedLengths[position].suits[(bid4 % 5)].low = 6.0D;
                return bid4 + 5;//2M
            }
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.estimatedPoints[position].high = 21.0D;

                return 14;
            }
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedPoints[position].high = 17.0D;
                return 9;//2NT
            }
            // New suits at two must rank below the opening. For example, after 1S (3), four hearts
            // gives 2H (7).
            if ((bid4 > 0) && (this.numOfEachSuit[0] >= 4))
            {
                this.estimatedLengths[position].suits[0].low = 4.0D;
                return 5;//2C
            }
            if ((bid4 > 1) && (this.numOfEachSuit[1] >= 4))
            {
                this.estimatedLengths[position].suits[1].low = 4.0D;
                return 6;//2D
            }
            if ((bid4 > 2) && (this.numOfEachSuit[2] >= 4))
            {
                this.estimatedLengths[position].suits[2].low = 4.0D;
                return 7;//2H
            }
            this.estimatedPoints[position].high = 15.0D;
            return -1;//PASS
        }
        // Partner jumped to four of this hand's major (bid4 + 15). Only 20+ looks for slam.
        if ((bid6 == -1) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == bid4 + 15))
        {
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[this.pPosition] = bid4;
                this.trumpPrefered[position] = bid4;
                return 19;//4NT
            }
            this.estimatedPoints[position].high = 19.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // Partner raised this hand's 1C/1D to three (bid4 + 10). With 20+ and five cards the
        // answer is an ace ask, otherwise 6NT (29). With 14-19 it is five of the minor (bid4 + 20,
        // so 1D becomes 21) or 3NT.
        if ((bid6 == -1) && (bid4 >= 0) && (bid4 <= 1) && (bid2 == bid4 + 10))
        {
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                if (this.numOfEachSuit[bid4] >= 5)
                {
                    this.estimatedLengths[position].suits[(bid4 % 5)].low = 5.0D;
                    this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    this.SPE[this.pPosition] = 10;
                    this.trumpPrefered[this.pPosition] = bid4;
                    this.trumpPrefered[position] = bid4;
                    return 19;//4NT
                }
                this.SPE[this.pPosition] = 9;
                return 29;


            }
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.estimatedPoints[position].high = 19.0D;
                if ((this.numOfEachSuit[bid4] >= 5) && (this.cardType[3] <= 1))
                {
                    this.estimatedLengths[position].suits[(bid4 % 5)].low = 5.0D;
                    this.SPE[this.pPosition] = 9;
                    return bid4 + 20;//5m
                }
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;
        }
        // Partner raised this hand's minor to two. 18+ chooses between five of the minor and 3NT,
        // and everything weaker passes.
        if ((bid6 == -1) && (bid4 >= 0) && (bid4 <= 1) && (bid2 == bid4 + 5))
        {
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                if ((this.numOfEachSuit[bid4] >= 5) && (this.cardType[3] <= 1))
                {
                    this.estimatedLengths[position].suits[(bid4 % 5)].low = 5.0D;
                    this.SPE[this.pPosition] = 9;
                    return bid4 + 20;//5m
                }
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].high = 17.0D;
            this.SPE[this.pPosition] = 9;
            return -1;
        }
        // Partner opened 1H/1S, this hand raised to two, and partner invited at three. 8-9 accepts
        // with game.
        if ((bid8 == -1) && (bid6 >= 2) && (bid6 <= 3) && (bid4 == bid6 + 5) && (bid2 == bid6 + 10))
        {
            if (this.hcp >= 8)
            {
                this.estimatedPoints[position].low = 8.0D;
                this.estimatedPoints[position].high = 9.0D;
                this.SPE[this.pPosition] = 9;
                return bid6 + 15;//4M
            }
            this.estimatedPoints[position].low = 6.0D;
            this.estimatedPoints[position].high = 7.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // Partner opened, this hand responded 1H/1S, and partner jumped to four of it. The ace ask
        // needs 13+, or 10+ with six cards.
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 2) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == bid4 + 15))
        {
            if ((this.hcp >= 13) || ((this.hcp >= 10) && (this.numOfEachSuit[bid4] >= 6)))
            {
                this.estimatedPoints[position].low = 13.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[this.pPosition] = bid4;
                this.trumpPrefered[position] = bid4;
                return 19;//4NT
            }
            this.estimatedPoints[position].high = 12.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // 1C (0), 1D (1), then partner jumped to 5D (21). 20+ bids 31, 7D. 14-19 bids 26, 6D.
        if ((bid8 == -1) && (bid6 == 0) && (bid4 == 1) && (bid2 == 21))
        {
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                this.SPE[this.pPosition] = 9;
                return 31;
            }
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.estimatedPoints[position].high = 19.0D;
                this.SPE[this.pPosition] = 9;
                return 26;
            }
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;
        }
        // Partner rebid 3NT after this hand's response. 14+ asks for aces with 4C.
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 2) && (bid4 >= 1) && (bid4 <= 3) && (bid2 == 14))
        {
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                this.SPE[this.pPosition] = 18;
                return 15;//4C
            }
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;
        }
        // Partner rebid 2NT. 16+ asks with 4C. A rebiddable major goes to four with 9+, otherwise
        // stays at three.
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 2) && (bid4 >= 1) && (bid4 <= 3) && (bid2 == 9))
        {
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                this.SPE[this.pPosition] = 18;
                return 15;//4C
            }
            // A rebiddable major means seven cards, or six with at least 3 suit points.
            if ((bid4 >= 2) && ((this.numOfEachSuit[bid4] >= 7) || ((this.numOfEachSuit[bid4] >= 6) && (this.pointsOfEachSuit[bid4] >= 3))))
            {
                this.estimatedLengths[position].suits[bid4].low = 6.0D;
                if (this.hcp >= 9)
                {
                    this.estimatedPoints[position].low = 9.0D;
                    this.estimatedPoints[position].high = 16.0D;
                    this.SPE[this.pPosition] = 9;
                    return bid4 + 15;//4M
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 8.0D;
                return bid4 + 10;//3M
            }
            if (this.hcp >= 9)
            {
                this.estimatedPoints[position].low = 9.0D;
                this.estimatedPoints[position].high = 16.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].low = 6.0D;
            this.estimatedPoints[position].high = 8.0D;
            this.SPE[this.pPosition] = 9;
            return -1;
        }
        // Partner rebid 1NT. The ladder is 4C ask at 19+, then major rebids by strength, 3NT at
        // 12+, 2NT at 10-11, then a lower new suit or pass.
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 2) && (bid4 >= 1) && (bid4 <= 3) && (bid2 == 4))
        {
            if (this.hcp >= 19)
            {
                this.estimatedPoints[position].low = 19.0D;
                this.annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                this.SPE[this.pPosition] = 18;
                return 15;//4C
            }
            if ((bid4 >= 2) && ((this.numOfEachSuit[bid4] >= 7) || ((this.numOfEachSuit[bid4] >= 6) && (this.pointsOfEachSuit[bid4] >= 3))))
            {
                this.estimatedLengths[position].suits[bid4].low = 6.0D;
                if (this.hcp >= 12)
                {
                    this.estimatedPoints[position].low = 12.0D;
                    this.estimatedPoints[position].high = 18.0D;
                    this.SPE[this.pPosition] = 9;
                    return bid4 + 15;//4M
                }
                if (this.hcp >= 10)
                {
                    this.estimatedPoints[position].low = 10.0D;
                    this.estimatedPoints[position].high = 11.0D;
                    return bid4 + 10;//3M
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 9.0D;
                this.SPE[this.pPosition] = 9;
                return bid4 + 5;//2M
            }
            if (this.hcp >= 12)
            {
                this.estimatedPoints[position].low = 12.0D;
                this.estimatedPoints[position].high = 18.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            if (((this.hcp >= 10) && (this.numOfEachSuit[bid4] >= 7)) || ((this.numOfEachSuit[bid4] == 6) && (this.pointsOfEachSuit[bid4] >= 3)))
            {
                this.estimatedLengths[position].suits[bid4].low = 6.0D;
                this.estimatedPoints[position].low = 10.0D;
                this.estimatedPoints[position].high = 11.0D;
                return bid4 + 10;//3M
            }
            if (this.hcp >= 10)
            {
                this.estimatedPoints[position].low = 10.0D;
                this.estimatedPoints[position].high = 11.0D;
                return 9;//2NT
            }
            // A new suit here must rank below partner's opening and differ from this hand's own
            // suit. For example, with 1S (bid6 3) and 1H (bid4 2), only 2C or 2D can be chosen.
            if ((this.numOfEachSuit[0] >= 4) && (bid6 > 0))
            {
                this.estimatedLengths[position].suits[0].low = 4.0D;
                return 5;//2C
            }
            if ((this.numOfEachSuit[1] >= 4) && (bid6 > 1) && (bid4 != 1))
            {
                this.estimatedLengths[position].suits[1].low = 4.0D;
                return 6;//2D
            }
            if ((this.numOfEachSuit[2] >= 4) && (bid6 > 2) && (bid4 != 2))
            {
                this.estimatedLengths[position].suits[2].low = 4.0D;
                return 7;//2H
            }
            this.estimatedPoints[position].low = 6.0D;
            this.estimatedPoints[position].high = 9.0D;
            this.SPE[this.pPosition] = 9;
            return -1;
        }
        // Partner raised this hand's suit to three. Majors reach game with 9+ or six cards. Minors
        // choose between five of the minor and 3NT.
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 2) && (bid4 >= 1) && (bid4 <= 3) && (bid2 == bid4 + 10))
        {
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[this.pPosition] = bid4;
                this.trumpPrefered[position] = bid4;
                return 19;//4NT
            }
            if (bid4 >= 2)
            {
                if ((this.hcp >= 9) || (this.numOfEachSuit[bid4] >= 6))
                {
                    this.estimatedPoints[position].low = 9.0D;
                    this.SPE[this.pPosition] = 9;
                    return bid4 + 15;//4M
                }
                this.estimatedPoints[position].high = 8.0D;
                this.SPE[this.pPosition] = 9;
                return -1;
            }
            if (this.hcp >= 9)
            {
                if ((this.numOfEachSuit[bid4] >= 5) && (this.cardType[3] <= 1))
                {
                    this.estimatedLengths[position].suits[(bid4 % 5)].low = 5.0D;
                    this.estimatedPoints[position].low = 9.0D;
                    this.SPE[this.pPosition] = 9;
                    return bid4 + 20;//5m
                }
                this.estimatedPoints[position].low = 9.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].low = 6.0D;
            this.estimatedPoints[position].high = 8.0D;
            this.SPE[this.pPosition] = 9;
            return -1;
        }
        // Partner raised this hand's suit to two. The same choices apply at higher thresholds: 18+
        // asks, 12+ bids game.
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 2) && (bid4 >= 1) && (bid4 <= 3) && (bid2 == bid4 + 5))
        {
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[position] = bid4;
                this.trumpPrefered[this.pPosition] = bid4;
                return 19;//4NT
            }
            if (bid4 >= 2)
            {
                if (this.hcp >= 12)
                {
                    this.estimatedPoints[position].low = 12.0D;
                    this.SPE[this.pPosition] = 9;
                    return bid4 + 15;//4M
                }
                this.estimatedPoints[position].high = 11.0D;
                this.SPE[this.pPosition] = 9;
                return -1;
            }
            if (this.hcp >= 12)
            {
                if ((this.numOfEachSuit[bid4] >= 5) && (this.cardType[3] <= 1))
                {
                    this.estimatedLengths[position].suits[(bid4 % 5)].low = 5.0D;
                    this.estimatedPoints[position].low = 12.0D;
                    this.SPE[this.pPosition] = 9;
                    return bid4 + 20;//5m
                }
                this.estimatedPoints[position].low = 12.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].low = 6.0D;
            this.estimatedPoints[position].high = 11.0D;
            this.SPE[this.pPosition] = 9;
            return -1;
        }
        // Partner jump-rebid their own opening suit (bid6 + 10). bid4 - bid6 < 5 excludes this
        // hand having raised that suit.
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 3) && (bid4 >= 1) && (bid4 <= 7) && (bid4 - bid6 < 5) && (bid2 == bid6 + 10))
        {
            if (this.numOfEachSuit[bid6] >= 3)
            {
                // Trump is recorded before the strength split, so the 4NT path carries it too.
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                if (this.hcp >= 14)
                {
                    this.estimatedPoints[position].low = 14.0D;
                    this.estimatedLengths[position].suits[(bid6 % 5)].low = 3.0D;
                    this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    this.SPE[this.pPosition] = 10;
                    this.trumpPrefered[position] = bid6;
                    this.trumpPrefered[this.pPosition] = bid6;
                    return 19;//4NT
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 13.0D;
                this.estimatedLengths[position].suits[(bid6 % 5)].low = 3.0D;
                this.SPE[this.pPosition] = 9;
                if (bid6 >= 2)
                {
                    return bid6 + 15;//4M
                }
                // bid6 + 20 is five of partner's minor. 1D (1) becomes 21, 5D.
                return bid6 + 20;//5m
            }
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                this.SPE[this.pPosition] = 9;
                return 34;//7NT
            }
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedPoints[position].high = 19.0D;
                // This 6NT path leaves SPE unchanged, unlike the 7NT and 3NT paths.
                return 29;//6NT
            }
            this.estimatedPoints[position].low = 6.0D;
            this.estimatedPoints[position].high = 15.0D;
            this.SPE[this.pPosition] = 9;
            return 14;//3NT
        }
        // Partner rebid their own suit at two (bid6 + 5). With three-card support, 18+ asks, 10-17
        // bids game, and weaker passes. Without support, notrump depth is chosen by strength.
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 3) && (bid4 >= 1) && (bid4 <= 7) && (bid4 - bid6 < 5) && (bid2 == bid6 + 5))
        {
            if (this.numOfEachSuit[bid6] >= 3)
            {
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                if (this.hcp >= 18)
                {
                    this.estimatedPoints[position].low = 18.0D;
                    this.estimatedLengths[position].suits[(bid6 % 5)].low = 3.0D;
                    this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    this.SPE[this.pPosition] = 10;
                    this.trumpPrefered[position] = bid6;
                    this.trumpPrefered[this.pPosition] = bid6;
                    return 19;//4NT
                }
                if (this.hcp >= 10)
                {
                    this.estimatedPoints[position].low = 10.0D;
                    this.estimatedPoints[position].high = 17.0D;
                    if (bid6 >= 2)
                    {
                        this.SPE[this.pPosition] = 9;
                        this.estimatedLengths[position].suits[(bid6 % 5)].low = 3.0D;
                        return bid6 + 15;//4M
                    }
                    if (((this.cardType[0] == 5) && (this.cardType[1] == 3)) || ((this.cardType[0] == 4) && (this.cardType[3] != 1)))
                    {
                        this.estimatedPoints[position].low = 10.0D;
                        this.estimatedPoints[position].high = 18.0D;
                        this.SPE[this.pPosition] = 9;
                        return 14;//3NT
                    }
                    this.estimatedLengths[position].suits[(bid6 % 5)].low = 3.0D;
                    this.SPE[this.pPosition] = 9;
                    return bid6 + 20;//5m
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 9.0D;
                this.SPE[this.pPosition] = 9;
                return -1;//PASS
            }
            if (this.hcp >= 23)
            {
                this.estimatedPoints[position].low = 23.0D;
                this.SPE[this.pPosition] = 9;
                return 34;//7NT
            }
            if (this.hcp >= 19)
            {
                this.estimatedPoints[position].low = 19.0D;
                this.estimatedPoints[position].high = 22.0D;
                this.SPE[this.pPosition] = 9;
                return 29;//6NT
            }
            if (this.hcp >= 12)
            {
                this.estimatedPoints[position].low = 10.0D;
                this.estimatedPoints[position].high = 18.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            if (this.hcp >= 10)
            {
                this.estimatedPoints[position].low = 10.0D;
                this.estimatedPoints[position].high = 11.0D;
                return 9;//2NT
            }
            this.estimatedPoints[position].low = 6.0D;
            this.estimatedPoints[position].high = 9.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // 1S, 2H, 4H. 16+ asks for aces with hearts (2) as the preferred strain.
        if ((bid8 == -1) && (bid6 == 3) && (bid4 == 7) && (bid2 == 17))
        {
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[position] = 2;
                this.trumpPrefered[this.pPosition] = 2;
                return 19;//4NT
            }
            this.estimatedPoints[position].high = 15.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // Partner jumped to five of this hand's two-level minor. bid2 + 10 is the grand slam, 5D
        // (21) becoming 31, 7D. bid2 + 5 is the small slam, 26.
        if ((bid8 == -1) && (bid6 >= 1) && (bid6 <= 3) && (bid4 >= 5) && (bid4 <= 6) && (bid2 == bid4 + 15))
        {
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                this.SPE[this.pPosition] = 9;
                return bid2 + 10;
            }
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedPoints[position].high = 19.0D;
                this.SPE[this.pPosition] = 9;
                return bid2 + 5;
            }
            this.estimatedPoints[position].high = 15.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // Partner raised this hand's two-level suit to three. For hearts, bid2 + 5 is 12 + 5 = 17,
        // 4H. For a minor, bid2 + 10 is five of it, 3C (10) becoming 20.
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 3) && (bid4 >= 5) && (bid4 <= 7) && (bid4 - bid6 < 5) && (bid2 == bid4 + 5))
        {
            if (this.hcp >= 19)
            {
                this.estimatedPoints[position].low = 19.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[position] = (bid4 % 5);
                this.trumpPrefered[this.pPosition] = (bid4 % 5);
                return 19;//4NT
            }
            if (this.hcp >= 11)
            {
                this.estimatedPoints[position].low = 11.0D;
                this.estimatedPoints[position].high = 18.0D;
                if (bid4 == 7)
                {
                    this.SPE[this.pPosition] = 9;
                    return bid2 + 5;//4H
                }
                if (((this.cardType[0] == 5) && (this.cardType[1] == 3)) || ((this.cardType[0] == 4) && (this.cardType[3] != 1)))
                {
                    this.SPE[this.pPosition] = 9;
                    return 14;//3NT
                }
                this.SPE[this.pPosition] = 9;
                return bid2 + 10;//5m
            }
            this.estimatedPoints[position].low = 10.0D;
            this.estimatedPoints[position].high = 10.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // Partner jumped to 6NT (29). 16+ raises to 7NT.
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 3) && (bid4 >= 1) && (bid4 <= 7) && (bid4 - bid6 < 5) && (bid2 == 29))
        {
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.SPE[this.pPosition] = 9;
                return 34;//7NT
            }
            this.estimatedPoints[position].high = 15.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // Partner bid 3NT. 15+ asks with 4C. Otherwise this hand goes to four of partner's major
        // with three cards, or five of partner's minor with five.
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 3) && (bid4 >= 1) && (bid4 <= 7) && (bid4 - bid6 < 5) && (bid2 == 14))
        {
            if (this.hcp >= 15)
            {
                this.estimatedPoints[position].low = 15.0D;
                this.annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                this.SPE[this.pPosition] = 18;
                return 15;//4C
            }
            if ((bid6 >= 2) && (this.numOfEachSuit[bid6] >= 3))
            {
                this.estimatedPoints[position].high = 14.0D;
                this.estimatedLengths[position].suits[(bid6 % 5)].low = 3.0D;
                this.SPE[this.pPosition] = 9;
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                return bid6 + 15;//4M
            }
            if ((bid6 <= 1) && (this.numOfEachSuit[bid6] >= 5))
            {
                this.estimatedPoints[position].high = 14.0D;
                this.estimatedLengths[position].suits[(bid6 % 5)].low = 5.0D;
                this.SPE[this.pPosition] = 9;
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                return bid6 + 20;//5m
            }
            this.estimatedPoints[position].high = 14.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // Partner bid 2NT. Same ladder as after 3NT, with 20+ for the ask and 12+ for 3NT.
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 3) && (bid4 >= 1) && (bid4 <= 7) && (bid4 - bid6 < 5) && (bid2 == 9))
        {
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                this.annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                this.SPE[this.pPosition] = 18;
                return 15;//4C
            }
            if ((bid6 >= 2) && (this.numOfEachSuit[bid6] >= 3))
            {
                this.estimatedPoints[position].high = 19.0D;
                this.estimatedLengths[position].suits[(bid6 % 5)].low = 3.0D;
                this.SPE[this.pPosition] = 9;
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                return bid6 + 15;//4M
            }
            if ((bid6 <= 1) && (this.numOfEachSuit[bid6] >= 5))
            {
                this.estimatedPoints[position].high = 19.0D;
                this.estimatedLengths[position].suits[(bid6 % 5)].low = 5.0D;
                this.SPE[this.pPosition] = 9;
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                return bid6 + 20;//5m
            }
            if (this.hcp >= 12)
            {
                this.estimatedPoints[position].low = 12.0D;
                this.estimatedPoints[position].high = 19.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].low = 10.0D;
            this.estimatedPoints[position].high = 11.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // This hand responded 1NT and partner bid 2NT. 8-9 accepts.
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 3) && (bid4 == 4) && (bid2 == 9))
        {
            if (this.hcp >= 8)
            {
                this.estimatedPoints[position].low = 8.0D;
                this.estimatedPoints[position].high = 9.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].low = 6.0D;
            this.estimatedPoints[position].high = 7.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // 1C (0), 1D (1), then partner's 1H (2).
        if ((bid8 == -1) && (bid6 == 0) && (bid4 == 1) && (bid2 == 2))
        {
            add_p_suit(2);
            if (this.numOfEachSuit[2] >= 4)
            {
                if (this.hcp >= 17)
                {
                    this.estimatedPoints[position].low = 17.0D;
                    this.estimatedLengths[position].suits[2].low = 4.0D;
                    this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    this.SPE[this.pPosition] = 10;
                    this.trumpPrefered[this.pPosition] = 2;
                    this.trumpPrefered[position] = 2;
                    this.trump_agreed[position] = 2;
                    this.trump_agreed[this.pPosition] = 2;
                    return 19;//4NT
                }
                if (this.hcp >= 10)
                {
                    // Splinter order is spade shortness (3S, code 13), then diamond (4D, 16), then
                    // club (4C, 15). A hand short in two suits shows the first in that order. Each
                    // splinter needs 12+, so 10-11 hands fall to 3H. The 4C splinter shares code
                    // 15 with the Gerber ask but sets SPE 16 instead of 18.
                    if ((this.numOfEachSuit[3] <= 1) && (this.hcp >= 12))
                    {
                        this.estimatedPoints[position].low = 12.0D;
                        this.estimatedPoints[position].high = 16.0D;
                        this.estimatedLengths[position].suits[2].low = 4.0D;
                        this.trumpPrefered[position] = 2;
                        this.trumpPrefered[this.pPosition] = 2;
                        this.trump_agreed[position] = 2;
                        this.trump_agreed[this.pPosition] = 2;
                        this.annotation = "1H-3S: Splinter; 12+ HCP; 4+ H; 1- S";
                        this.SPE[this.pPosition] = 16;
                        return 13;//3S
                    }
                    if ((this.numOfEachSuit[1] <= 1) && (this.hcp >= 12))
                    {
                        this.estimatedPoints[position].low = 12.0D;
                        this.estimatedPoints[position].high = 16.0D;
                        this.estimatedLengths[position].suits[2].low = 4.0D;
                        this.trumpPrefered[position] = 2;
                        this.trumpPrefered[this.pPosition] = 2;
                        this.trump_agreed[position] = 2;
                        this.trump_agreed[this.pPosition] = 2;
                        this.annotation = "1H-4D: Splinter; 12+ HCP; 4+ H; 1- D";
                        this.SPE[this.pPosition] = 16;
                        return 16;//4D
                    }
                    if ((this.numOfEachSuit[0] <= 1) && (this.hcp >= 12))
                    {
                        this.estimatedPoints[position].low = 12.0D;
                        this.estimatedPoints[position].high = 16.0D;
                        this.estimatedLengths[position].suits[2].low = 4.0D;
                        this.trumpPrefered[position] = 2;
                        this.trumpPrefered[this.pPosition] = 2;
                        this.trump_agreed[position] = 2;
                        this.trump_agreed[this.pPosition] = 2;
                        this.annotation = "1H-4C: Splinter; 12+ HCP; 4+ H; 1- C";
                        this.SPE[this.pPosition] = 16;
                        return 15;//4C
                    }
                    if (this.hcp >= 13)
                    {
                        this.estimatedPoints[position].low = 13.0D;
                        this.estimatedPoints[position].high = 16.0D;
                        this.estimatedLengths[position].suits[2].low = 4.0D;
                        this.trumpPrefered[position] = 2;
                        this.trumpPrefered[this.pPosition] = 2;
                        this.trump_agreed[position] = 2;
                        this.trump_agreed[this.pPosition] = 2;
                        return 17;//4H
                    }
                    this.estimatedPoints[position].low = 10.0D;
                    this.estimatedPoints[position].high = 12.0D;
                    this.estimatedLengths[position].suits[2].low = 4.0D;
                    this.trumpPrefered[position] = 2;
                    this.trumpPrefered[this.pPosition] = 2;
                    this.trump_agreed[position] = 2;
                    this.trump_agreed[this.pPosition] = 2;
                    return 12;//3H
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 9.0D;
                this.estimatedLengths[position].suits[2].low = 4.0D;
                this.trumpPrefered[position] = 2;
                this.trumpPrefered[this.pPosition] = 2;
                this.trump_agreed[position] = 2;
                this.trump_agreed[this.pPosition] = 2;
                return 7;//2H
            }
            // Four spades without a heart fit gives 1S. This is the only path in this method that
            // calls add_my_suit.
            if (this.numOfEachSuit[3] >= 4)
            {
                this.estimatedLengths[position].suits[3].low = 4.0D;
                add_my_suit(3);
                return 3;//1S
            }
            // Without a fit in either major, strength alone picks 7NT at 25+, 6NT at 20-24, or 3NT
            // at 12-19.
            if (this.hcp >= 25)
            {
                this.estimatedPoints[position].low = 25.0D;
                this.SPE[this.pPosition] = 9;
                return 34;//7NT
            }
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                this.estimatedPoints[position].high = 24.0D;
                return 29;//6NT
            }
            if (this.hcp >= 12)
            {
                this.estimatedPoints[position].low = 12.0D;
                this.estimatedPoints[position].high = 19.0D;
                return 14;//3NT
            }
            // Stay in notrump unless diamonds are seven long, or exactly six with at least 3 suit
            // points. For example, six diamonds with 2 points gives 2NT or 1NT. Diamonds is this
            // hand's suit because bid4 is 1.
            if ((this.numOfEachSuit[1] < 7) && ((this.numOfEachSuit[1] != 6) || (this.pointsOfEachSuit[1] < 3)))
            {
                if (this.hcp >= 10)
                {
                    this.estimatedPoints[position].low = 10.0D;
                    this.estimatedPoints[position].high = 11.0D;
                    return 9;//2NT
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 9.0D;
                return 4;//1NT
            }
            this.estimatedLengths[position].suits[1].low = 6.0D;
            if (this.hcp >= 10)
            {
                this.estimatedPoints[position].low = 10.0D;
                this.estimatedPoints[position].high = 11.0D;
                return 11;//3D
            }
            this.estimatedPoints[position].low = 6.0D;
            this.estimatedPoints[position].high = 9.0D;
            return 6;//2D
        }
        // Partner opened 1C/1D, this hand responded 1D/1H, and partner bid 1S.
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 1) && (bid4 >= 1) && (bid4 <= 2) && (bid2 == 3))
        {
            add_p_suit(3);
            if (this.numOfEachSuit[3] >= 4)
            {
                if (this.hcp >= 17)
                {
                    this.estimatedPoints[position].low = 17.0D;
                    this.estimatedLengths[position].suits[3].low = 4.0D;
                    this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    this.SPE[this.pPosition] = 10;
                    this.trumpPrefered[this.pPosition] = 3;
                    this.trumpPrefered[position] = 3;
                    this.trump_agreed[position] = 3;
                    this.trump_agreed[this.pPosition] = 3;
                    return 19;//4NT
                }
                if (this.hcp >= 10)
                {
                    // Splinter order is heart shortness (4H, 17), then diamond (4D, 16), then club
                    // (4C, 15).
                    if ((this.numOfEachSuit[2] <= 1) && (this.hcp >= 12))
                    {
                        this.estimatedPoints[position].low = 12.0D;
                        this.estimatedPoints[position].high = 16.0D;
                        this.estimatedLengths[position].suits[3].low = 4.0D;
                        this.trumpPrefered[position] = 3;
                        this.trumpPrefered[this.pPosition] = 3;
                        this.trump_agreed[position] = 3;
                        this.trump_agreed[this.pPosition] = 3;
                        this.annotation = "1S-4H: Splinter; 12+ HCP; 4+ S; 1- H";
                        this.SPE[this.pPosition] = 16;
                        return 17;//4H
                    }
                    if ((this.numOfEachSuit[1] <= 1) && (this.hcp >= 12))
                    {
                        this.estimatedPoints[position].low = 12.0D;
                        this.estimatedPoints[position].high = 16.0D;
                        this.estimatedLengths[position].suits[3].low = 4.0D;
                        this.trumpPrefered[position] = 3;
                        this.trumpPrefered[this.pPosition] = 3;
                        this.trump_agreed[position] = 3;
                        this.trump_agreed[this.pPosition] = 3;
                        this.annotation = "1S-4D: Splinter; 12+ HCP; 4+ S; 1- D";
                        this.SPE[this.pPosition] = 16;
                        return 16;//4D
                    }
                    if ((this.numOfEachSuit[0] <= 1) && (this.hcp >= 12))
                    {
                        this.estimatedPoints[position].low = 12.0D;
                        this.estimatedPoints[position].high = 16.0D;
                        this.estimatedLengths[position].suits[3].low = 4.0D;
                        this.trumpPrefered[position] = 3;
                        this.trumpPrefered[this.pPosition] = 3;
                        this.trump_agreed[position] = 3;
                        this.trump_agreed[this.pPosition] = 3;
                        this.annotation = "1S-4C: Splinter; 12+ HCP; 4+ S; 1- C";
                        this.SPE[this.pPosition] = 16;
                        return 15;//4C
                    }
                    if (this.hcp >= 13)
                    {
                        this.estimatedPoints[position].low = 13.0D;
                        this.estimatedPoints[position].high = 16.0D;
                        this.estimatedLengths[position].suits[3].low = 4.0D;
                        this.trumpPrefered[position] = 3;
                        this.trumpPrefered[this.pPosition] = 3;
                        this.trump_agreed[position] = 3;
                        this.trump_agreed[this.pPosition] = 3;
                        return 18;//4S
                    }
                    this.estimatedPoints[position].low = 10.0D;
                    this.estimatedPoints[position].high = 12.0D;
                    this.estimatedLengths[position].suits[3].low = 4.0D;
                    this.trumpPrefered[position] = 3;
                    this.trumpPrefered[this.pPosition] = 3;
                    this.trump_agreed[position] = 3;
                    this.trump_agreed[this.pPosition] = 3;
                    return 13;//3S
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 9.0D;
                this.estimatedLengths[position].suits[3].low = 4.0D;
                this.trumpPrefered[position] = 3;
                this.trumpPrefered[this.pPosition] = 3;
                this.trump_agreed[position] = 3;
                this.trump_agreed[this.pPosition] = 3;
                return 8;//2S
            }
            if (this.hcp >= 25)
            {
                this.estimatedPoints[position].low = 25.0D;
                this.SPE[this.pPosition] = 9;
                return 34;//7NT
            }
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                this.estimatedPoints[position].high = 24.0D;
                return 29;//6NT
            }
            if (this.hcp >= 12)
            {
                this.estimatedPoints[position].low = 12.0D;
                this.estimatedPoints[position].high = 19.0D;
                return 14;//3NT
            }
            // Same notrump-versus-rebid rule, but on this hand's own suit bid4.
            if ((this.numOfEachSuit[bid4] < 7) && ((this.numOfEachSuit[bid4] != 6) || (this.pointsOfEachSuit[bid4] < 3)))
            {
                if (this.hcp >= 10)
                {
                    this.estimatedPoints[position].low = 10.0D;
                    this.estimatedPoints[position].high = 11.0D;
                    return 9;//2NT
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 9.0D;
                return 4;//1NT
            }
            // Own-suit rebid. bid4 + 10 is three of it, so 1H (2) becomes 12. bid4 + 5 is two of
            // it.
            this.estimatedLengths[position].suits[bid4].low = 6.0D;
            if (this.hcp >= 10)
            {
                this.estimatedPoints[position].low = 10.0D;
                this.estimatedPoints[position].high = 11.0D;
                return bid4 + 10;
            }
            this.estimatedPoints[position].low = 6.0D;
            this.estimatedPoints[position].high = 9.0D;
            return bid4 + 5;
        }
        // Partner opened bid6, this hand responded bid4 at the one level, and partner then bid a
        // new suit at two that ranks below the opening. For example, 1H-1S-2C gives bid6 2, bid4
        // 3, bid2 5. The strict bid2 < bid6 + 5 leaves partner's own-suit rebid to an earlier
        // pattern.
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 2) && (bid4 >= 1) && (bid4 <= 3) && (bid2 >= 5) && (bid2 < bid6 + 5))
        {
            // Here suitAgreed is simply the strain of partner's second suit. It is not yet agreed.
            int suitAgreed = bid2 % 5;
            add_p_suit(suitAgreed);
            if (this.numOfEachSuit[suitAgreed] >= 4)
            {
                if (this.hcp >= 17)
                {
                    this.estimatedPoints[position].low = 17.0D;
                    this.estimatedLengths[position].suits[suitAgreed].low = 4.0D;
                    this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    this.SPE[this.pPosition] = 10;
                    this.trumpPrefered[this.pPosition] = suitAgreed;
                    this.trumpPrefered[position] = suitAgreed;
                    this.trump_agreed[position] = suitAgreed;
                    this.trump_agreed[this.pPosition] = suitAgreed;
                    return 19;//4NT
                }
                if (this.hcp >= 10)
                {
                    if (this.hcp >= 13)
                    {
                        if (this.cardType[3] <= 1)
                        {
                            this.estimatedPoints[position].low = 13.0D;
                            this.estimatedPoints[position].high = 16.0D;
                            this.estimatedLengths[position].suits[suitAgreed].low = 4.0D;
                            this.trumpPrefered[position] = suitAgreed;
                            this.trumpPrefered[this.pPosition] = suitAgreed;
                            this.trump_agreed[position] = suitAgreed;
                            this.trump_agreed[this.pPosition] = suitAgreed;
                            this.SPE[this.pPosition] = 9;
                            // bid2 + 15 is five of partner's second suit. 2C (5) becomes 20, 5C.
                            return bid2 + 15;//4M
                        }
                        this.estimatedPoints[position].low = 13.0D;
                        this.estimatedPoints[position].high = 16.0D;
                        this.SPE[this.pPosition] = 9;
                        return 14;//3NT
                    }
                    this.estimatedPoints[position].low = 10.0D;
                    this.estimatedPoints[position].high = 12.0D;
                    this.estimatedLengths[position].suits[suitAgreed].low = 4.0D;
                    this.trumpPrefered[position] = suitAgreed;
                    this.trumpPrefered[this.pPosition] = suitAgreed;
                    this.trump_agreed[position] = suitAgreed;
                    this.trump_agreed[this.pPosition] = suitAgreed;
                    // bid2 + 5 raises partner's second suit to three. 2C (5) becomes 10, 3C.
                    return bid2 + 5;//3M
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 9.0D;
                this.trump_agreed[position] = suitAgreed;
                this.trump_agreed[this.pPosition] = suitAgreed;
                this.SPE[this.pPosition] = 9;
                return -1;
            }
            // Partner opened 1H and this hand has at least three hearts, so hearts is preferred
            // over partner's second suit. The strength ladder is 4NT, then 4H (17), 3H (12), 2H
            // (7).
            if ((bid6 == 2) && (this.numOfEachSuit[2] >= 3))
            {
                if (this.hcp >= 18)
                {
                    this.estimatedPoints[position].low = 18.0D;
                    this.estimatedLengths[position].suits[2].low = 3.0D;
                    this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    this.SPE[this.pPosition] = 10;
                    this.trumpPrefered[this.pPosition] = 2;
                    this.trumpPrefered[position] = 2;
                    this.trump_agreed[position] = 2;
                    this.trump_agreed[this.pPosition] = 2;
                    return 19;//4NT
                }
                if (this.hcp >= 13)
                {
                    this.estimatedPoints[position].low = 13.0D;
                    this.estimatedPoints[position].high = 16.0D;
                    this.estimatedLengths[position].suits[2].low = 3.0D;
                    this.trumpPrefered[this.pPosition] = 2;
                    this.trumpPrefered[position] = 2;
                    this.trump_agreed[position] = 2;
                    this.trump_agreed[this.pPosition] = 2;
                    this.SPE[this.pPosition] = 9;
                    return 17;//4H
                }
                if (this.hcp >= 10)
                {
                    this.estimatedPoints[position].low = 10.0D;
                    this.estimatedPoints[position].high = 12.0D;
                    this.estimatedLengths[position].suits[2].low = 3.0D;
                    this.trumpPrefered[this.pPosition] = 2;
                    this.trumpPrefered[position] = 2;
                    this.trump_agreed[position] = 2;
                    this.trump_agreed[this.pPosition] = 2;
                    return 12;//3H
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 9.0D;
                this.trumpPrefered[this.pPosition] = 2;
                this.trumpPrefered[position] = 2;
                this.trump_agreed[position] = 2;
                this.trump_agreed[this.pPosition] = 2;
                this.SPE[this.pPosition] = 9;
                return 7;//2H
            }
            if (this.hcp >= 25)
            {
                this.estimatedPoints[position].low = 25.0D;
                this.SPE[this.pPosition] = 9;
                return 34;//7NT
            }
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                this.estimatedPoints[position].high = 24.0D;
                this.SPE[this.pPosition] = 9;
                return 29;//6NT
            }
            if (this.hcp >= 12)
            {
                this.estimatedPoints[position].low = 12.0D;
                this.estimatedPoints[position].high = 19.0D;
                return 14;//3NT
            }
            // Rebid this hand's own suit only with seven cards, or exactly six with at least 3
            // suit points. At the three level (bid4 + 10) it shows 10-11, at the two level 6-9.
            if ((this.numOfEachSuit[bid4] >= 7) || ((this.numOfEachSuit[bid4] == 6) && (this.pointsOfEachSuit[bid4] >= 3)))
            {
                this.estimatedLengths[position].suits[bid4].low = 6.0D;
                if (this.hcp >= 10)
                {
                    this.estimatedPoints[position].low = 10.0D;
                    this.estimatedPoints[position].high = 11.0D;
                    return bid4 + 10;//3M
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 9.0D;
                this.SPE[this.pPosition] = 9;
                return bid4 + 5;//2M
            }
            if (this.hcp >= 10)
            {
                this.estimatedPoints[position].low = 10.0D;
                this.estimatedPoints[position].high = 11.0D;
                return 9;//2NT
            }
            // choose the suit with the longer combined length; on a tie, the one with more points in this hand
            if ((this.numOfEachSuit[bid6] + this.estimatedLengths[this.pPosition].suits[bid6].low > this.numOfEachSuit[suitAgreed] + this.estimatedLengths[this.pPosition].suits[suitAgreed].low) || ((this.numOfEachSuit[bid6] + this.estimatedLengths[this.pPosition].suits[bid6].low == this.numOfEachSuit[suitAgreed] + this.estimatedLengths[this.pPosition].suits[suitAgreed].low) && (this.pointsOfEachSuit[bid6] >= this.pointsOfEachSuit[suitAgreed])))
            {
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                this.SPE[this.pPosition] = 9;
                return bid6 + 5;
            }
            this.trump_agreed[position] = suitAgreed;
            this.trump_agreed[this.pPosition] = suitAgreed;
            this.SPE[this.pPosition] = 9;
            return -1;//P
        }
        // Partner opened, this hand responded 1NT, and partner bid a lower new suit at two.
        if ((bid8 == -1) && (bid6 >= 1) && (bid6 <= 3) && (bid4 == 4) && (bid2 >= 5) && (bid2 < bid6 + 5))
        {
            int suitAgreed = bid2 % 5;
            add_p_suit(suitAgreed);
            // Same preference rule as in the branch before. Own length plus partner's estimated
            // minimum is compared across the two suits, and a tie goes to bid6 when this hand
            // holds at least as many suit points there. For example, 3 + 4 = 7 against 4 + 3 = 7
            // ties, and the points decide. bid6 + 5 is two of partner's first suit. Unlike the
            // branch before, there is no strength test first.
            if ((this.numOfEachSuit[bid6] + this.estimatedLengths[this.pPosition].suits[bid6].low > this.numOfEachSuit[suitAgreed] + this.estimatedLengths[this.pPosition].suits[suitAgreed].low) || ((this.numOfEachSuit[bid6] + this.estimatedLengths[this.pPosition].suits[bid6].low == this.numOfEachSuit[suitAgreed] + this.estimatedLengths[this.pPosition].suits[suitAgreed].low) && (this.pointsOfEachSuit[bid6] >= this.pointsOfEachSuit[suitAgreed])))
            {
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                this.SPE[this.pPosition] = 9;
                return bid6 + 5;
            }
            this.trump_agreed[position] = suitAgreed;
            this.trump_agreed[this.pPosition] = suitAgreed;
            this.SPE[this.pPosition] = 9;
            return -1;
        }
        // This hand opened (bid8), partner responded, and this hand rebid 1NT or two of its
        // opening suit. Partner's 2NT is accepted with 14+.
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 3) && (bid6 >= 1) && (bid6 <= 7) && (bid6 - bid8 < 5) && ((bid4 == 4) || (bid4 == bid8 + 5)) && (bid2 == 9))
        {
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.estimatedPoints[position].high = 15.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].low = 12.0D;
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // This hand opened and jumped to three of its suit (bid8 + 10), then partner bid 5NT (24).
        // 19+ bids 7NT, and anything less still bids 6NT.
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 3) && (bid6 >= 1) && (bid6 <= 3) && (bid4 == bid8 + 10) && (bid2 == 24))
        {
            if (this.hcp >= 19)
            {
                this.estimatedPoints[position].low = 19.0D;
                this.SPE[this.pPosition] = 9;
                return 34;//7NT
            }
            this.estimatedPoints[position].low = 16.0D;
            this.estimatedPoints[position].high = 18.0D;
            this.SPE[this.pPosition] = 9;
            return 29;//6NT
        }
        // Over this hand's 3NT after a two-level response, partner bid 5NT. Both answers are
        // slams.
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 3) && (bid6 >= 5) && (bid6 <= 7) && (bid4 == 14) && (bid2 == 24))
        {
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.estimatedPoints[position].high = 19.0D;
                this.SPE[this.pPosition] = 9;
                return 34;//7NT
            }
            this.estimatedPoints[position].low = 14.0D;
            this.estimatedPoints[position].high = 17.0D;
            this.SPE[this.pPosition] = 9;
            return 29;//6NT
        }
        // Partner's 4NT (19) after this hand's 3NT. 17+ bids 6NT, otherwise pass. No ace answer is
        // produced here.
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 3) && (bid6 >= 5) && (bid6 <= 7) && (bid4 == 14) && (bid2 == 19))
        {
            if (this.hcp >= 17)
            {
                this.estimatedPoints[position].low = 17.0D;
                this.estimatedPoints[position].high = 19.0D;
                this.SPE[this.pPosition] = 9;
                return 29;//6NT
            }
            this.estimatedPoints[position].low = 14.0D;
            this.estimatedPoints[position].high = 16.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // This hand rebid 2NT and partner jumped to three of their major. Three-card support goes
        // to game, with length recorded as exactly 3.
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 2) && (bid6 >= 2) && (bid6 <= 3) && (bid4 == 9) && (bid2 == bid6 + 10))
        {
            if (this.numOfEachSuit[bid6] >= 3)
            {
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                this.estimatedLengths[position].suits[bid6].low = 3.0D;
                this.estimatedLengths[position].suits[bid6].high = 3.0D;
                this.SPE[this.pPosition] = 9;
                return bid6 + 15;//4M
            }
            if (this.hcp >= 17)
            {
                this.estimatedPoints[position].low = 17.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].high = 16.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // Same as above, after a 1NT rebid, with a lower 3NT threshold of 14.
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 2) && (bid6 >= 2) && (bid6 <= 3) && (bid4 == 4) && (bid2 == bid6 + 10))
        {
            if (this.numOfEachSuit[bid6] >= 3)
            {
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                this.estimatedLengths[position].suits[bid6].low = 3.0D;
                this.estimatedLengths[position].suits[bid6].high = 3.0D;
                this.SPE[this.pPosition] = 9;
                return bid6 + 15;//4M
            }
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 2) && (bid6 >= 1) && (bid6 <= 3) && (bid4 == 4) && (bid2 < bid6 + 5) && (bid2 != bid8 + 5))
        {
            int suitAgreed = bid2 % 5;
            add_p_suit(suitAgreed);
            // Preference once more, after this hand's 1NT rebid. bid2 may not be this hand's
            // opening suit at two (bid8 + 5). The winner is two of partner's first suit (bid6 +
            // 5), or a pass that leaves partner in the second suit.
            if ((this.numOfEachSuit[bid6] + this.estimatedLengths[this.pPosition].suits[bid6].low > this.numOfEachSuit[suitAgreed] + this.estimatedLengths[this.pPosition].suits[suitAgreed].low) || ((this.numOfEachSuit[bid6] + this.estimatedLengths[this.pPosition].suits[bid6].low == this.numOfEachSuit[suitAgreed] + this.estimatedLengths[this.pPosition].suits[suitAgreed].low) && (this.pointsOfEachSuit[bid6] >= this.pointsOfEachSuit[suitAgreed])))
            {
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                this.SPE[this.pPosition] = 9;
                return bid6 + 5;
            }
            this.trump_agreed[position] = suitAgreed;
            this.trump_agreed[this.pPosition] = suitAgreed;
            this.SPE[this.pPosition] = 9;
            return -1;//P
        }
        // This hand opened 1C/1D, partner responded 1D/1H, and this hand bid 1H/1S. Partner then
        // jumped to four of that major.
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 1) && (bid6 >= 1) && (bid6 <= 2) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == bid4 + 15))
        {
            if (this.hcp >= 17)
            {
                this.estimatedPoints[position].low = 17.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[this.pPosition] = bid4;
                this.trumpPrefered[position] = bid4;
                this.trump_agreed[position] = bid4;
                this.trump_agreed[this.pPosition] = bid4;
                return 19;//4NT
            }
            this.estimatedPoints[position].high = 16.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//P
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 1) && (bid6 >= 1) && (bid6 <= 2) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == bid4 + 10))
        {
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[this.pPosition] = bid4;
                this.trumpPrefered[position] = bid4;
                this.trump_agreed[position] = bid4;
                this.trump_agreed[this.pPosition] = bid4;
                return 19;//4NT
            }
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.SPE[this.pPosition] = 9;
                return bid4 + 15;//4M
            }
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 1) && (bid6 >= 1) && (bid6 <= 2) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == bid4 + 5))
        {
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.SPE[this.pPosition] = 9;
                return bid4 + 15;//4M
            }
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedPoints[position].high = 17.0D;
                return bid4 + 10;//3M
            }
            this.estimatedPoints[position].high = 15.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // This hand's second suit is lower than its opening, at the two level, and partner raised
        // it (bid4 + 5). bid4 + 15 is five of it.
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 2) && (bid6 >= 1) && (bid6 <= 3) && (bid4 < bid8 + 5) && (bid4 >= 5) && (bid2 == bid4 + 5))
        {
            if ((this.hcp >= 15) && (this.cardType[3] <= 1))
            {
                this.estimatedPoints[position].low = 15.0D;
                this.SPE[this.pPosition] = 9;
                return bid4 + 15;
            }
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.SPE[this.pPosition] = 9;
                // Choosing 3NT clears trump agreement for both sides.
                this.trump_agreed[position] = -1;
                this.trump_agreed[this.pPosition] = -1;
                return 14;//3NT
            }
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // 1H, 1S, 2C/2D, then partner's 3H (12). 14+ goes to 4H.
        if ((bid10 == -1) && (bid8 == 2) && (bid6 == 3) && (bid4 >= 5) && (bid4 <= 6) && (bid2 == 12))
        {
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.SPE[this.pPosition] = 9;
                return 17;//4H
            }
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // This hand bid 1C then 1H, partner bid 1D then 1S. Four spades set the level by strength:
        // 4S at 18-21, 3S at 15-17, 2S at 12-14.
        if ((bid10 == -1) && (bid8 == 0) && (bid6 == 1) && (bid4 == 2) && (bid2 == 3))
        {
            add_p_suit(3);
            if (this.numOfEachSuit[3] >= 4)
            {
                if (this.hcp >= 18)
                {
                    this.estimatedPoints[position].low = 18.0D;
                    this.estimatedPoints[position].high = 21.0D;
                    this.estimatedLengths[position].suits[3].low = 4.0D;
                    this.trump_agreed[position] = 3;
                    this.trump_agreed[this.pPosition] = 3;
                    return 18;//4S
                }
                if (this.hcp >= 15)
                {
                    this.estimatedPoints[position].low = 15.0D;
                    this.estimatedPoints[position].high = 17.0D;
                    this.estimatedLengths[position].suits[3].low = 4.0D;
                    this.trump_agreed[position] = 3;
                    this.trump_agreed[this.pPosition] = 3;
                    return 13;//3S
                }
                this.estimatedPoints[position].low = 12.0D;
                this.estimatedPoints[position].high = 14.0D;
                this.estimatedLengths[position].suits[3].low = 4.0D;
                this.trump_agreed[position] = 3;
                this.trump_agreed[this.pPosition] = 3;
                return 8;//2S
            }
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.estimatedPoints[position].high = 21.0D;
                return 14;//3NT
            }
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedPoints[position].high = 17.0D;
                return 9;//2NT
            }
            this.estimatedPoints[position].high = 15.0D;
            return 4;//1NT
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 1) && (bid6 >= 1) && (bid6 <= 2) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == 29))
        {
            this.SPE[this.pPosition] = 9;
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                return 34;//7NT
            }
            this.estimatedPoints[position].high = 15.0D;
            return -1;//P
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 1) && (bid6 >= 1) && (bid6 <= 2) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == 14))
        {
            if (this.hcp >= 17)
            {
                this.estimatedPoints[position].low = 17.0D;
                this.annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                this.SPE[this.pPosition] = 18;
                return 15;//4C
            }
            this.estimatedPoints[position].high = 16.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//P
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 1) && (bid6 >= 1) && (bid6 <= 2) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == 9))
        {
            this.SPE[this.pPosition] = 9;
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 16.0D;
                return 14;
            }
            this.estimatedPoints[position].high = 13.0D;
            return -1;//P
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 1) && (bid6 >= 1) && (bid6 <= 2) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == 4))
        {
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.SPE[this.pPosition] = 9;
                return 14;
            }
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedPoints[position].high = 17.0D;
                return 9;//2NT
            }
            this.estimatedPoints[position].high = 15.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//P
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 2) && (bid6 >= 1) && (bid6 <= 3) && (bid4 < bid8 + 5) && (bid4 >= 5) && (bid2 == 9))
        {
            this.SPE[this.pPosition] = 9;
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 16.0D;
                return 14;
            }
            this.estimatedPoints[position].high = 13.0D;
            return -1;//P
        }
        // bid6 is 1 or 2 here. Hearts is handled first, and the rest is partner's diamonds.
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 1) && (bid6 >= 1) && (bid6 <= 2) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == bid6 + 10))
        {
            if (bid6 == 2)
            {
                if ((this.hcp >= 14) && (this.numOfEachSuit[2] >= 3))
                {
                    this.estimatedPoints[position].low = 14.0D;
                    this.trump_agreed[position] = 2;
                    this.trump_agreed[this.pPosition] = 2;
                    this.SPE[this.pPosition] = 9;
                    return 17;//4H
                }
                if (this.hcp >= 14)
                {
                    this.estimatedPoints[position].low = 14.0D;
                    this.SPE[this.pPosition] = 9;
                    return 14;
                }
                this.estimatedPoints[position].high = 13.0D;
                this.SPE[this.pPosition] = 9;
                return -1;//PASS
            }
            if ((this.hcp >= 15) && (this.numOfEachSuit[1] >= 3) && (this.cardType[3] <= 1))
            {
                this.estimatedPoints[position].low = 15.0D;
                this.trump_agreed[position] = 1;
                this.trump_agreed[this.pPosition] = 1;
                this.SPE[this.pPosition] = 9;
                return bid4 + 15;//4M
            }
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.SPE[this.pPosition] = 9;
                return 14;
            }
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // Partner rebid their own suit at two. Hearts is handled first, then diamonds, each with
        // 4NT, game, 3NT, 2NT or pass.
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 1) && (bid6 >= 1) && (bid6 <= 2) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == bid6 + 5))
        {
            if (bid6 == 2)
            {
                if ((this.hcp >= 21) && (this.numOfEachSuit[2] >= 3))
                {
                    this.estimatedPoints[position].low = 21.0D;
                    this.estimatedLengths[position].suits[2].low = 3.0D;
                    this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    this.SPE[this.pPosition] = 10;
                    this.trumpPrefered[this.pPosition] = 2;
                    this.trumpPrefered[position] = 2;
                    this.trump_agreed[position] = 2;
                    this.trump_agreed[this.pPosition] = 2;
                    return 19;//4NT
                }
                if ((this.hcp >= 17) && (this.numOfEachSuit[2] >= 2))
                {
                    this.estimatedPoints[position].low = 17.0D;
                    this.estimatedLengths[position].suits[2].low = 2.0D;
                    this.trumpPrefered[position] = 2;
                    this.trumpPrefered[this.pPosition] = 2;
                    this.trump_agreed[position] = 2;
                    this.trump_agreed[this.pPosition] = 2;
                    this.SPE[this.pPosition] = 9;
                    return 17;//4H
                }
                if (this.hcp >= 18)
                {
                    this.estimatedPoints[position].low = 16.0D;
                    this.SPE[this.pPosition] = 9;
                    return 14;
                }
                if ((this.hcp >= 16) && (this.numOfEachSuit[2] >= 3))
                {
                    this.estimatedPoints[position].low = 16.0D;
                    this.estimatedPoints[position].high = 16.0D;
                    this.estimatedLengths[position].suits[2].low = 3.0D;
                    this.trumpPrefered[position] = 2;
                    this.trumpPrefered[this.pPosition] = 2;
                    this.trump_agreed[position] = 2;
                    this.trump_agreed[this.pPosition] = 2;
                    return 12;//3H
                }
                if (this.hcp >= 16)
                {
                    this.estimatedPoints[position].low = 16.0D;
                    this.estimatedPoints[position].high = 17.0D;
                    return 9;//2NT
                }
                this.estimatedPoints[position].high = 15.0D;
                this.SPE[this.pPosition] = 9;
                return -1;//P
            }
            if ((this.hcp >= 21) && (this.numOfEachSuit[1] >= 3))
            {
                this.estimatedLengths[position].suits[1].low = 3.0D;
                this.estimatedPoints[position].low = 21.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[this.pPosition] = 1;
                this.trumpPrefered[position] = 1;
                this.trump_agreed[position] = 1;
                this.trump_agreed[this.pPosition] = 1;
                return 19;//4NT
            }
            if ((this.hcp >= 18) && (this.numOfEachSuit[1] >= 3))
            {
                this.estimatedLengths[position].suits[1].low = 3.0D;
                this.estimatedPoints[position].low = 18.0D;
                this.trumpPrefered[this.pPosition] = 1;
                this.trumpPrefered[position] = 1;
                this.trump_agreed[position] = 1;
                this.trump_agreed[this.pPosition] = 1;
                this.SPE[this.pPosition] = 9;
                return 21;//5D
            }
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.SPE[this.pPosition] = 9;
                return 14;
            }
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedPoints[position].high = 17.0D;
                return 9;//2NT
            }
            this.estimatedPoints[position].high = 15.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // This hand opened 1D/1H, partner responded 1H/1S, and this hand rebid 2C/2D. Partner then
        // jumped to three of their major.
        if ((bid10 == -1) && (bid8 >= 1) && (bid8 <= 2) && (bid6 >= 2) && (bid6 <= 3) && (bid4 >= 5) && (bid4 <= 6) && (bid2 == bid6 + 10))
        {
            if (this.numOfEachSuit[bid6] >= 3)
            {
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                this.estimatedLengths[position].suits[bid6].low = 3.0D;
                this.estimatedLengths[position].suits[bid6].high = 3.0D;
                this.SPE[this.pPosition] = 9;
                return bid6 + 15;//4M
            }
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.SPE[this.pPosition] = 9;
                return 14;
            }
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // 1C, 1D, 1NT, 3D. bid4 is 4, so bid4 + 15 is 19, the 4NT code. This path sets no
        // annotation.
        if ((bid10 == -1) && (bid8 == 0) && (bid6 == 1) && (bid4 == 4) && (bid2 == 11))
        {
            if ((this.hcp >= 15) && (this.numOfEachSuit[1] >= 3) && (this.cardType[3] <= 1))
            {
                this.estimatedPoints[position].low = 15.0D;
                this.trump_agreed[position] = 1;
                this.trump_agreed[this.pPosition] = 1;
                this.SPE[this.pPosition] = 9;
                return bid4 + 15;//4NT
            }
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.SPE[this.pPosition] = 9;
                return 14;
            }
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        // Partner opened 1C/1D, this hand responded, partner bid a one-level major, this hand
        // raised it, and partner invited at three. 8+ goes to game.
        if ((bid12 == -1) && (bid10 >= 0) && (bid10 <= 1) && (bid8 >= 1) && (bid8 <= 2) && (bid6 >= 2) && (bid6 <= 3) && (bid4 == bid6 + 5) && (bid2 == bid6 + 10))
        {
            this.SPE[this.pPosition] = 9;
            if (this.hcp >= 8)
            {
                this.estimatedPoints[position].low = 8.0D;
                return bid6 + 15;//4M
            }
            this.estimatedPoints[position].high = 7.0D;
            return -1;//PASS
        }
        // Partner bid 1C then 1H, this hand 1D then 1S. The branches that follow differ only in
        // partner's next call: 4S, 3S, 2S, 3NT, 2NT or 1NT.
        if ((bid12 == -1) && (bid10 == 0) && (bid8 == 1) && (bid6 == 2) && (bid4 == 3) && (bid2 == 18))
        {
            if (this.hcp >= 13)
            {
                this.estimatedPoints[position].low = 13.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[this.pPosition] = 3;
                this.trumpPrefered[position] = 3;
                this.trump_agreed[position] = 3;
                this.trump_agreed[this.pPosition] = 3;
                return 19;//4NT
            }
            this.estimatedPoints[position].high = 12.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid12 == -1) && (bid10 == 0) && (bid8 == 1) && (bid6 == 2) && (bid4 == 3) && (bid2 == 13))
        {
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[this.pPosition] = 3;
                this.trumpPrefered[position] = 3;
                this.trump_agreed[position] = 3;
                this.trump_agreed[this.pPosition] = 3;
                return 19;//4NT
            }
            if (this.hcp >= 8)
            {
                this.estimatedPoints[position].low = 8.0D;
                this.estimatedPoints[position].high = 15.0D;
                this.SPE[this.pPosition] = 9;
                return 18;//4S

            }
            this.estimatedPoints[position].high = 7.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid12 == -1) && (bid10 == 0) && (bid8 == 1) && (bid6 == 2) && (bid4 == 3) && (bid2 == 8))
        {
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[this.pPosition] = 3;
                this.trumpPrefered[position] = 3;
                this.trump_agreed[position] = 3;
                this.trump_agreed[this.pPosition] = 3;
                return 19;//4NT
            }
            if (this.hcp >= 12)
            {
                this.estimatedPoints[position].low = 12.0D;
                this.estimatedPoints[position].high = 17.0D;
                this.SPE[this.pPosition] = 9;
                return 18;//4S
            }
            if (this.hcp >= 10)
            {
                this.estimatedPoints[position].low = 10.0D;
                this.estimatedPoints[position].high = 11.0D;
                return 13;//3S
            }
            this.estimatedPoints[position].high = 9.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//P
        }
        if ((bid12 == -1) && (bid10 == 0) && (bid8 == 1) && (bid6 == 2) && (bid4 == 3) && (bid2 == 14))
        {
            if (this.hcp >= 13)
            {
                this.estimatedPoints[position].low = 13.0D;
                this.annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                this.SPE[this.pPosition] = 18;
                return 15;//4C
            }
            this.estimatedPoints[position].high = 12.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//P
        }
        if ((bid12 == -1) && (bid10 == 0) && (bid8 == 1) && (bid6 == 2) && (bid4 == 3) && (bid2 == 9))
        {
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                this.SPE[this.pPosition] = 18;
                return 15;//4C
            }
            if (this.hcp >= 8)
            {
                this.estimatedPoints[position].low = 8.0D;
                this.estimatedPoints[position].high = 15.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].high = 7.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//P
        }
        if ((bid12 == -1) && (bid10 == 0) && (bid8 == 1) && (bid6 == 2) && (bid4 == 3) && (bid2 == 4))
        {
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                this.SPE[this.pPosition] = 18;
                return 15;//4C
            }
            if (this.hcp >= 12)
            {
                this.estimatedPoints[position].low = 12.0D;
                this.estimatedPoints[position].high = 17.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            if (this.hcp >= 10)
            {
                this.estimatedPoints[position].low = 10.0D;
                this.estimatedPoints[position].high = 11.0D;
                return 9;//2NT
            }
            this.estimatedPoints[position].high = 9.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//P
        }
        // This hand rebid 1NT in a six-call auction and partner bid 2NT. 8+ accepts.
        if ((bid12 == -1) && (bid10 >= 0) && (bid10 <= 1) && (bid8 >= 1) && (bid8 <= 2) && (bid6 >= 2) && (bid6 <= 3) && (bid4 == 4) && (bid2 == 9))
        {
            this.SPE[this.pPosition] = 9;
            if (this.hcp >= 8)
            {
                this.estimatedPoints[position].low = 8.0D;
                return 14;//3NT
            }
            this.estimatedPoints[position].high = 7.0D;
            return -1;//P
        }
        // This hand responded 1H, rebid 2H (7), and partner raised to 3H (12). 8+ bids 4H.
        if ((bid12 == -1) && (bid10 >= 0) && (bid10 <= 1) && (bid8 == 2) && (bid6 == 3) && (bid4 == 7) && (bid2 == 12))
        {
            this.SPE[this.pPosition] = 9;
            if (this.hcp >= 8)
            {
                this.estimatedPoints[position].low = 8.0D;
                return 17;//4H
            }
            this.estimatedPoints[position].high = 7.0D;
            return -1;//P
        }
        if ((bid12 == -1) && (bid10 >= 0) && (bid10 <= 1) && (bid8 >= 1) && (bid8 <= 2) && (bid6 >= 2) && (bid6 <= 3) && (bid4 == bid8 + 5) && (bid2 == 9))
        {
            this.SPE[this.pPosition] = 9;
            if (this.hcp >= 8)
            {
                this.estimatedPoints[position].low = 8.0D;
                return 14;
            }
            this.estimatedPoints[position].high = 7.0D;
            return -1;//P
        }
        // This hand bid 1C, 1H, 2S (8), and partner bid 3S (13). 14+ bids 4S (18).
        if ((bid12 == 0) && (bid10 == 1) && (bid8 == 2) && (bid6 == 3) && (bid4 == 8) && (bid2 == 13))
        {
            this.SPE[this.pPosition] = 9;
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                return 18;
            }
            this.estimatedPoints[position].high = 13.0D;
            return -1;
        }
        // This hand bid 1C, 1H, 1NT, and partner bid 2NT. 14+ bids 3NT.
        if ((bid12 == 0) && (bid10 == 1) && (bid8 == 2) && (bid6 == 3) && (bid4 == 4) && (bid2 == 9))
        {
            this.SPE[this.pPosition] = 9;
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                return 14;
            }

            this.estimatedPoints[position].high = 13.0D;

            return -1;
        }

        // Nothing above matched, so the same arguments go to BidType7. A new pattern must sit
        // above this call, and above any broader pattern that would also match it.
        return BidType7( bid_size, Bb);
    }

}
