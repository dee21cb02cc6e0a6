/*
 * Turns an achievement count into a total by adding the ACH_PRIZE entry for each threshold
 * reached, stopping at the first one missed; 25 achievements reach 1, 10 and 20, giving 1+5+10 =
 * 16.
 */
package com.evbemex.bridge_1_0;

public class PBD {
    private static final int[] ACH_THRESHOLDS = new int[] { 1,  10,  20, 30,  40,  45,  50,  53,  55,  57,  59,  60};
    private static final int[] ACH_PRIZE      = new int[] { 1,   5,  10, 30,  70, 120, 180, 250, 400, 600,1000,2000};

    public static int CountPBDByTotalAchievements(int totalAchievements) {
        int PBDs = 0;
        for (int i = 0; i < ACH_THRESHOLDS.length; i++) {
            if (totalAchievements >= ACH_THRESHOLDS[i]) {
                PBDs = PBDs + ACH_PRIZE[i];
            } else {
                return PBDs;
            }
        }
        return PBDs;
    }
}
