/*
 * Converts a score difference into an IMP value through a threshold ladder and keeps a running
 * total. Each CalculateIMP call sets the value read by GetImpInThis and adds it to the total read
 * by GetImp, so the total is the sum of every call since construction. Both getters return 0
 * before the first call, since int fields default to zero.
 */
package com.evbemex.bridge_1_0;

public class IMP
{
    /**
     * Result of the most recent CalculateIMP call only; each call overwrites it.
     */
    private int impInThis;
    /**
     * Running sum of every impInThis produced so far.
     */
    private int imp;

    public IMP()
    {
        imp = 0;
    }

    public int GetImp()
    {
        return imp;
    }

    public int GetImpInThis()
    { return impInThis; }

    /**
     * Walks the ladder from the largest threshold down and stops at the first match, e.g. 450
     * fails 500 but passes 430, giving 10.
     */
    public void CalculateIMP(int score_diff)
    {
        // Positive rows use >= and negative rows use >, which makes the table symmetric: 20 gives
        // 1 and -20 gives -1, while any value from -19 to 19 gives 0; likewise 430 gives 10 and
        // -430 gives -10.
        if      (score_diff >= 4000)            impInThis = 24;
        else if (score_diff >= 3500)            impInThis = 23;
        else if (score_diff >= 3000)            impInThis = 22;
        else if (score_diff >= 2500)            impInThis = 21;
        else if (score_diff >= 2250)            impInThis = 20;
        else if (score_diff >= 2000)            impInThis = 19;
        else if (score_diff >= 1750)            impInThis = 18;
        else if (score_diff >= 1500)            impInThis = 17;
        else if (score_diff >= 1300)            impInThis = 16;
        else if (score_diff >= 1100)            impInThis = 15;
        else if (score_diff >= 900)             impInThis = 14;
        else if (score_diff >= 750)             impInThis = 13;
        else if (score_diff >= 600)             impInThis = 12;
        else if (score_diff >= 500)             impInThis = 11;
        else if (score_diff >= 430)             impInThis = 10;
        else if (score_diff >= 370)             impInThis = 9;
        else if (score_diff >= 320)             impInThis = 8;
        else if (score_diff >= 270)             impInThis = 7;
        else if (score_diff >= 220)             impInThis = 6;
        else if (score_diff >= 170)             impInThis = 5;
        else if (score_diff >= 130)             impInThis = 4;
        else if (score_diff >= 90)              impInThis = 3;
        else if (score_diff >= 50)              impInThis = 2;
        else if (score_diff >= 20)              impInThis = 1;
        else if (score_diff > -20)              impInThis = 0;
        else if (score_diff > -50)              impInThis = -1;
        else if (score_diff > -90)              impInThis = -2;
        else if (score_diff > -130)             impInThis = -3;
        else if (score_diff > -170)             impInThis = -4;
        else if (score_diff > -220)             impInThis = -5;
        else if (score_diff > -270)             impInThis = -6;
        else if (score_diff > -320)             impInThis = -7;
        else if (score_diff > -370)             impInThis = -8;
        else if (score_diff > -430)             impInThis = -9;
        else if (score_diff > -500)             impInThis = -10;
        else if (score_diff > -600)             impInThis = -11;
        else if (score_diff > -750)             impInThis = -12;
        else if (score_diff > -900)             impInThis = -13;
        else if (score_diff > -1100)            impInThis = -14;
        else if (score_diff > -1300)            impInThis = -15;
        else if (score_diff > -1500)            impInThis = -16;
        else if (score_diff > -1750)            impInThis = -17;
        else if (score_diff > -2000)            impInThis = -18;
        else if (score_diff > -2250)            impInThis = -19;
        else if (score_diff > -2500)            impInThis = -20;
        else if (score_diff > -3000)            impInThis = -21;
        else if (score_diff > -3500)            impInThis = -22;
        else if (score_diff > -4000)            impInThis = -23;
        else                                    impInThis = -24;
        // The total grows by the signed value, so negative results lower it.
        imp += impInThis;
    }
}
