// Stand-in for AdMob: the reward of a watched video; the callers only need that one came.
package com.google.android.gms.ads.reward;

/**
 * No reward type or amount here, unlike AdMob's getType and getAmount.
 */
public class RewardItem {
}
