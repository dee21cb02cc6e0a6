/*
 * Extends Hand with bidding state for one seat: the suits this player and partner have shown, the
 * seat and partner seat, and an annotation string. The seat-indexed arrays of four are static, so
 * every instance shares them and works on its own slot through position. These hold preset bid
 * types, bid and trump markers, point and length estimates, and contract levels. SetData must run
 * before add_my_suit or add_p_suit, because it creates the two suit lists. BidTypeJudge classifies
 * the auction so far from a BiddingBoard, EstimateExactHCPsByP turns an HCP range into a
 * probability-weighted average, and NextBid returns -1.
 */
package com.evbemex.bridge_1_0;

import java.util.ArrayList;

public class BiddingPlayer extends Hand
{

    /**
     * Percent weights indexed by high-card point count 0 to 37. EstimateExactHCPsByP divides by
     * their sum, so only their relative sizes matter.
     */
    protected static final double[] P_OF_HCP_IN_PERCENTS = {0.3638961,0.7884416,1.3561194,2.4623636,3.8454384,5.1861934,
                                                6.5540961,8.0280871,8.8921894,9.3562276,9.4051149,8.9446804,
                                                8.0268651,6.9143318,5.6933232,4.4236792,3.3109186,2.3616949,
                                                1.6050845,1.0361729,0.6435356,0.3778672,0.2100428,0.1119037,
                                                0.0559034,0.0264278,0.0116683,0.0049067,0.0018568,0.0006672,
                                                0.0002198,0.0000611,0.0000172,0.0000035,0.0000007,0.0000000983,
                                                0.00000000945,0.00000000063};

    protected enum ContractLevel {

        Partial,        // default
        Game,
        Slam,
        GrandSlam;

    }


    /**
     * Indexed by seat 0–3 and shared by all instances. Nothing in this class resets them.
     */
    protected static int[]                          SPE = {0,0,0,0};
    public static int[]						        isbidden = {-1,-1,-1,-1};
    public static int[]                             trumpPrefered = {-1,-1,-1,-1};
    protected static int                            firstOpener = -1;
    public static int[]                             trump_agreed = {-1,-1,-1,-1};

    public static EstimatedPoints[]                 estimatedPoints   = { new EstimatedPoints(),
                                                                          new EstimatedPoints(),
                                                                          new EstimatedPoints(),
                                                                          new EstimatedPoints()
                                                                        };

    public static EstimatedLength[]                 estimatedLengths   = { new EstimatedLength(),new EstimatedLength(),
                                                                           new EstimatedLength(),new EstimatedLength()
                                                                         };

    protected static ContractLevel[]			    contractLevel = {ContractLevel.Partial,ContractLevel.Partial,ContractLevel.Partial,ContractLevel.Partial};

    protected ArrayList<Integer> my_suits;
    protected ArrayList<Integer> p_suits;
    protected int               position          = -1;
    protected int               pPosition         = -1;
    public String   annotation = "";


    /**
     * Duplicates are ignored, so each suit appears at most once, in the order first added. It
     * throws NullPointerException if SetData has not run yet.
     */
    public void add_my_suit (int suit)
    {

        if (!my_suits.contains(suit))
        {
            my_suits.add(suit);
        }

    }

    public void add_p_suit (int suit)
    {

        if (!p_suits.contains(suit))
        {
            p_suits.add(suit);
        }

    }


    public ArrayList<Integer> getMy_suits ()
    {
        return this.my_suits;
    }

    public ArrayList<Integer> getP_suits ()
    {
        return this.p_suits;
    }


    /**
     * Replaces both lists with new empty ones, so calling it again discards any suits added
     * before.
     */
    public void SetData(Hand hand)
    {

        my_suits = new ArrayList<Integer>();
        p_suits = new ArrayList<Integer>();

    }


    protected int BidTypeJudge(int bidNum, BiddingBoard board)
    {
        int iSPE;
        int req_l, p_l, pp_l;

        iSPE = 0;

        if (SPE[this.position] != 0) // a preset bid type for this position takes precedence
        {
            iSPE = SPE[this.position];
        }
        else
        {
            req_l = 0;
            p_l = 0;
            pp_l = 0;

            // The seat of call t is (firstBidder + t) % 4. Every entry other than -1 counts,
            // including doubles and redoubles.
            for (int t = 0; t < bidNum; t++)
            {
                if (board.bidRecord[t] != -1)
                {
                    if ((board.firstBidder + t) % 4 == this.position)
                    {
                        req_l++;
                    }
                    else if ((board.firstBidder + t) % 4 == this.pPosition)
                    {
                        p_l++;
                    }
                    else
                    {
                        pp_l++;
                    }
                }
            }

            // Example: firstBidder 3, position 1, pPosition 3, and calls bid, Pass, bid, Pass with
            // bidNum 4. Call t=0 is partner's (p_l=1) and t=2 is this seat's (req_l=1), so the
            // result is 4. Counts that match no case, such as only this seat having called, leave
            // 0.
            if (req_l == 0 && p_l == 0 && pp_l == 0)
            {
                iSPE = 1;
            }
            else if (req_l == 0 && p_l == 0 && pp_l > 0)
            {
                iSPE = 2;
            }
            else if (req_l == 0 && p_l == 1 && pp_l == 0)
            {
                iSPE = 3;
            }
            else if (req_l > 0 && p_l > 0 && pp_l == 0)
            {
                iSPE = 4;
            }
            else if ((req_l > 0 || p_l > 0) && pp_l > 0)
            {
                iSPE = 5;
            }
        }

        return iSPE;
    }
	
    /**
     * Returns the mean HCP over lo..hi weighted by the table. For 0..1 that is 0.788/(0.364+0.788)
     * ≈ 0.68, and when lo equals hi it is that value itself. A reversed range returns -1, and
     * indices outside 0–37 throw.
     */
    protected double EstimateExactHCPsByP (int loHCP, int hiHCP)  // inclusive
    {
    	double  total = 0;
    	double  weighted_total = 0;
    	
    	if (hiHCP >= loHCP)
    	{
    		for (int t = loHCP; t <= hiHCP; t ++)
    		{
    		    weighted_total += t * P_OF_HCP_IN_PERCENTS[t];
    			total += P_OF_HCP_IN_PERCENTS[t];
    		}


    		return weighted_total/total;
    	}
    	
    	return -1;
    }
	
    /**
     * -1 is the Pass code in BiddingBoard.bidRecord.
     */
    public int NextBid (int bidNum, BiddingBoard board)
    {
        return -1;
    }



}
