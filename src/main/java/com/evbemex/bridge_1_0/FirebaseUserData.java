/*
 * Carries one user's profile, IMP and board totals, 60 achievement values and personal records,
 * all as public fields. The full constructor fills every field, and SaveDownloadedData then writes
 * each of them into the preferences held in MainActivity.achievements, one key per field.
 */
package com.evbemex.bridge_1_0;

import android.content.SharedPreferences;

import java.util.ArrayList;

public class FirebaseUserData {
    public String name;
    public String country;
    public int totalIMPs;
    public float averageIMPs;
    public int totalBoards;
    public int totalAchievements;
    public ArrayList<Integer> achievements = new ArrayList<>();
    public int record_totalIMPs;
    public int record_maximalIMPs_10;
    public int record_maximalIMPs_20;
    public int record_maximalIMPs_50;
    public int record_maximalIMPs_100;
    public int record_maximalWinsInARow;
    public int record_maximalScoreDifference;
    public int record_totalBoards;

    /**
     * Leaves the achievements list empty, so SaveDownloadedData fails unless 60 entries are added
     * first.
     */
    public FirebaseUserData(){

    }

    /**
     * Parameter order differs from field order: record_totalBoards and
     * record_maximalScoreDifference come before the four maximalIMPs values, so positional callers
     * must follow this signature.
     */
    public FirebaseUserData(String name, String country, int totalIMPs, float averageIMPs, int totalBoards, int totalAchievements, int[] achievements, int record_totalIMPs, int record_totalBoards, int record_maximalScoreDifference, int record_maximalIMPs_10, int record_maximalIMPs_20, int record_maximalIMPs_50, int record_maximalIMPs_100, int record_maximalWinsInARow ){
        this.name = name;
        this.country = country;
        this.totalIMPs = totalIMPs;
        this.averageIMPs = averageIMPs;
        this.totalBoards = totalBoards;
        this.totalAchievements = totalAchievements;
        // Copies exactly the first 60 entries, so a shorter array throws
        // ArrayIndexOutOfBoundsException and extra entries are ignored.
        for (int i=0; i<60; i++) {
            this.achievements.add(achievements[i]);
        }
        this.record_totalIMPs = record_totalIMPs;
        this.record_maximalIMPs_10 = record_maximalIMPs_10;
        this.record_maximalIMPs_20 = record_maximalIMPs_20;
        this.record_maximalIMPs_50 = record_maximalIMPs_50;
        this.record_maximalIMPs_100 = record_maximalIMPs_100;
        this.record_maximalWinsInARow = record_maximalWinsInARow;
        this.record_maximalScoreDifference = record_maximalScoreDifference;
        this.record_totalBoards = record_totalBoards;
    }

    public void SaveDownloadedData(){
        // This local shadows the achievements field, which is why the list is reached through
        // this.achievements below.
        SharedPreferences achievements = MainActivity.achievements;
        achievements.edit().putString("userName", name).apply();
        achievements.edit().putString("country", country).apply();
        // Pairs list index i with MainActivity.ACHIEVEMENT_NAME[i] as the key, so both must hold
        // at least 60 entries in the same order.
        for (int i=0; i<60; i++) {
            achievements.edit().putInt(MainActivity.ACHIEVEMENT_NAME[i], this.achievements.get(i)).apply();
        }
        // Each put opens its own editor and calls apply, which commits to memory at once and
        // writes to disk asynchronously.
        achievements.edit().putInt("totalIMPs", totalIMPs).apply();
        achievements.edit().putFloat("averageIMPs", averageIMPs).apply();
        achievements.edit().putInt("totalBoards", totalBoards).apply();
        achievements.edit().putInt("totalAchievements", totalAchievements).apply();
        achievements.edit().putInt("record_totalIMPs", record_totalIMPs).apply();
        achievements.edit().putInt("record_totalBoards", record_totalBoards).apply();
        achievements.edit().putInt("record_maximalScoreDifference", record_maximalScoreDifference).apply();
        achievements.edit().putInt("record_maximalIMPs_10", record_maximalIMPs_10).apply();
        achievements.edit().putInt("record_maximalIMPs_20", record_maximalIMPs_20).apply();
        achievements.edit().putInt("record_maximalIMPs_50", record_maximalIMPs_50).apply();
        achievements.edit().putInt("record_maximalIMPs_100", record_maximalIMPs_100).apply();
        achievements.edit().putInt("record_maximalWinsInARow", record_maximalWinsInARow).apply();
    }
}
