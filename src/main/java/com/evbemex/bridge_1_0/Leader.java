/*
 * Holds an id and a nation paired with either a whole-number record or a rounded decimal score;
 * each constructor sets only one of the two, leaving the other at zero.
 */
package com.evbemex.bridge_1_0;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Leader
{
    public String id;
    public long record;
    public double score;
    public String nation;

    public Leader(String id, long record, String nation)
    {
        this.id = id;
        this.record = record;
        this.nation = nation;
    }

    public Leader(String id, double score, String nation)
    {
        this.id = id;
        BigDecimal bd;
        // BigDecimal(double) takes the exact binary value, so a case that looks like a tie at the
        // last digit can round down.
        bd = new BigDecimal(score);
        // Values above 9999.999 keep one decimal and smaller ones keep two, e.g. 12345.678 becomes
        // 12345.7 and 3.14159 becomes 3.14.
        if(score > 9999.999)    bd = bd.setScale(1, RoundingMode.HALF_UP);
        else                    bd = bd.setScale(2, RoundingMode.HALF_UP);
        this.score = bd.doubleValue();
        this.nation = nation;
    }
}
