/*
 * Ranks the 60 bridge achievements by how rare each still is for this user and shows them in a
 * fixed table of name and score rows. On create, the activity binds the row views, then subscribes
 * to a Firebase list of global per-achievement counts. On each change, every count is combined
 * with the user's own count from shared preferences into a score, and the scores are sorted
 * highest first and written into the rows. Index i ties together the preference key, the Firebase
 * list entry and the label, so all three must keep the same order. The listener is removed in
 * onDestroy.
 */
package com.evbemex.bridge_1_0;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ScoreAnalyze extends AppCompatActivity {

    /**
     * Holds one label/score pair so the two stay together while the array is sorted by score.
     */
    public class ScoreAnalyzeData {
        private String achievement_name;
        private double score;

        ScoreAnalyzeData(String achievement_name, double score) {
            this.achievement_name = achievement_name;
            this.score = score;
        }

        public String getAchievement_name() { return achievement_name; }
        public double getScore() { return score; }
    }

    private SharedPreferences sharedPreferences;


    private DatabaseReference databaseReference;

    /**
     * Rows are display ranks, not achievement indices: column 0 holds the name and column 1 the
     * score of whatever achievement sorts into that rank.
     */
    private TextView[][] analyzeData = new TextView[60][2];
    /**
     * Must keep exactly 60 rows of two IDs, matching the loops that bind and fill analyzeData.
     */
    private int[][] analyzeDataID
            ={{R.id.analyze_1_ach,R.id.analyze_score_1_score},{R.id.analyze_2_ach,R.id.analyze_score_2_score},{R.id.analyze_3_ach,R.id.analyze_score_3_score},
                {R.id.analyze_4_ach,R.id.analyze_score_4_score},{R.id.analyze_5_ach,R.id.analyze_score_5_score},{R.id.analyze_6_ach,R.id.analyze_score_6_score},
                {R.id.analyze_7_ach,R.id.analyze_score_7_score},{R.id.analyze_8_ach,R.id.analyze_score_8_score},{R.id.analyze_9_ach,R.id.analyze_score_9_score},
                {R.id.analyze_10_ach,R.id.analyze_score_10_score},{R.id.analyze_11_ach,R.id.analyze_score_11_score},{R.id.analyze_12_ach,R.id.analyze_score_12_score},
                {R.id.analyze_13_ach,R.id.analyze_score_13_score},{R.id.analyze_14_ach,R.id.analyze_score_14_score},{R.id.analyze_15_ach,R.id.analyze_score_15_score},
                {R.id.analyze_16_ach,R.id.analyze_score_16_score},{R.id.analyze_17_ach,R.id.analyze_score_17_score},{R.id.analyze_18_ach,R.id.analyze_score_18_score},
                {R.id.analyze_19_ach,R.id.analyze_score_19_score},{R.id.analyze_20_ach,R.id.analyze_score_20_score},{R.id.analyze_21_ach,R.id.analyze_score_21_score},
                {R.id.analyze_22_ach,R.id.analyze_score_22_score},{R.id.analyze_23_ach,R.id.analyze_score_23_score},{R.id.analyze_24_ach,R.id.analyze_score_24_score},
                {R.id.analyze_25_ach,R.id.analyze_score_25_score},{R.id.analyze_26_ach,R.id.analyze_score_26_score},{R.id.analyze_27_ach,R.id.analyze_score_27_score},
                {R.id.analyze_28_ach,R.id.analyze_score_28_score},{R.id.analyze_29_ach,R.id.analyze_score_29_score},{R.id.analyze_30_ach,R.id.analyze_score_30_score},
                {R.id.analyze_31_ach,R.id.analyze_score_31_score},{R.id.analyze_32_ach,R.id.analyze_score_32_score},{R.id.analyze_33_ach,R.id.analyze_score_33_score},
                {R.id.analyze_34_ach,R.id.analyze_score_34_score},{R.id.analyze_35_ach,R.id.analyze_score_35_score},{R.id.analyze_36_ach,R.id.analyze_score_36_score},
                {R.id.analyze_37_ach,R.id.analyze_score_37_score},{R.id.analyze_38_ach,R.id.analyze_score_38_score},{R.id.analyze_39_ach,R.id.analyze_score_39_score},
                {R.id.analyze_40_ach,R.id.analyze_score_40_score},{R.id.analyze_41_ach,R.id.analyze_score_41_score},{R.id.analyze_42_ach,R.id.analyze_score_42_score},
                {R.id.analyze_43_ach,R.id.analyze_score_43_score},{R.id.analyze_44_ach,R.id.analyze_score_44_score},{R.id.analyze_45_ach,R.id.analyze_score_45_score},
                {R.id.analyze_46_ach,R.id.analyze_score_46_score},{R.id.analyze_47_ach,R.id.analyze_score_47_score},{R.id.analyze_48_ach,R.id.analyze_score_48_score},
                {R.id.analyze_49_ach,R.id.analyze_score_49_score},{R.id.analyze_50_ach,R.id.analyze_score_50_score},{R.id.analyze_51_ach,R.id.analyze_score_51_score},
                {R.id.analyze_52_ach,R.id.analyze_score_52_score},{R.id.analyze_53_ach,R.id.analyze_score_53_score},{R.id.analyze_54_ach,R.id.analyze_score_54_score},
                {R.id.analyze_55_ach,R.id.analyze_score_55_score},{R.id.analyze_56_ach,R.id.analyze_score_56_score},{R.id.analyze_57_ach,R.id.analyze_score_57_score},
                {R.id.analyze_58_ach,R.id.analyze_score_58_score},{R.id.analyze_59_ach,R.id.analyze_score_59_score},{R.id.analyze_60_ach,R.id.analyze_score_60_score}};

    /**
     * Labels are looked up by achievement index, so their order must match
     * MainActivity.ACHIEVEMENT_NAME and the Firebase count list.
     */
    private String[] achievement_name = {"10+ IMPs / 1 Board","14+ IMPs / 1 Board","16+ IMPs / 1 Board","18+ IMPs / 1 Board","20+ IMPs / 1 Board","22+ IMPs / 1 Board","Make a Game Contract","Make a Slam","Make a Grand Slam","30+ IMPs / 3 Boards","30+ IMPs / 5 Boards",
            "40+ IMPs / 5 Boards","50+ IMPs / 7 Boards","60+ IMPs / 10 Boards","50+ IMPs / 10 Boards","30+ IMPs / 10 Boards","50+ IMPs / 20 Boards","80+ IMPs / 20 Boards","100+ IMPs / 20 Boards","100+ IMPs / 30 Boards","100+ IMPs / 50 Boards","Total IMPs >= 50",
            "Total IMPs >= 100","Total IMPs >= 200","Total IMPs >= 500","Total IMPs >= 1000","Total IMPs >= 2000","Total IMPs >= 5000","Total IMPs >= 20000","3 Wins in a row","5 Wins in a row","8 Wins in a row","10 Wins in a row",
            "Make a Doubled Contract","Make a Redoubled Contract","Beat a Doubled Contract by 3+ Tricks","Beat a Doubled Contract by 4+ Tricks","Double an under-3 Contract and Win IMPs","Beat a ReDoubled Contract by 2+ Tricks",
            "Beat a ReDoubled Contract by 3+ Tricks","Make a Game when EW (Closed Room) Makes a Game","Make a Game when EW (Closed Room) Makes a Slam","Sacrifice Bid for Game","Sacrifice Bid for Slam","Sacrifice Bid for Grand Slam",
            "Win all 13 Tricks","(as Defender) Win 2+ more Tricks in the Same Contract","(as Defender) Win 3+ more Tricks in the Same Contract","(as Declarer) Win 2+ more Tricks in the Same Contract","(as Declarer) Win 3+ more Tricks in the Same Contract",
            "40+ IMPs / 3 Boards","5 [10+ IMPs] in a row","120+ IMPs / 20 Boards","150+ IMPs / 30 Boards","200+ IMPs / 50 Boards","Total Boards >= 5000","Total Boards >= 10000","Total IMPs >= 50000","Total IMPs >= 100000","No Loss in 20 Boards",};

    /**
     * Rebuilt and re-sorted in place on every data change; slot positions mean nothing between
     * callbacks.
     */
    private ScoreAnalyzeData[] scoreAnalyzeDatas = new ScoreAnalyzeData[60];

    /**
     * Kept so onDestroy can detach the same listener instance.
     */
    private ValueEventListener totalsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Window features must be requested before setContentView, or Android rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_score_analyze);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        AdView mAdView = findViewById(R.id.adView_score_analyze);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Read from a static on MainActivity, so that activity must have set it first; if it is
        // null, the getInt call below throws inside the try and the user sees the error toast.
        sharedPreferences = MainActivity.achievements;

        databaseReference = FirebaseDatabase.getInstance().getReference();

        for(int i=0;i<60;i++) {
            for (int j = 0; j < 2; j++) {
                analyzeData[i][j] = findViewById(analyzeDataID[i][j]);
                analyzeData[i][j].setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }
        }

        // Fires once with the current value and again on every later change, redrawing the whole
        // table each time.
        totalsListener = databaseReference.child("achievementsCount_total").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Firebase returns whole numbers in a list as Long; a missing or non-Long entry
                // fails at the cast below and is caught by the catch block.
                List scores_total = (List<Long>) dataSnapshot.getValue();

                // A null value, meaning the node does not exist, leaves the table untouched.
                if (scores_total != null) {
                    try {
                        for (int i = 0; i < 60; i++) {

                            int user = sharedPreferences.getInt(MainActivity.ACHIEVEMENT_NAME[i], 0); // 유저에 해당하는 업적수

                            double total = (Long) scores_total.get(i); // 전체 업적수


                            double score;

                            // For the Total IMPs and Total Boards entries at these indices,
                            // holding the achievement at all forces the score to 0, so they sink
                            // to the bottom of the ranking.
                            if (user >= 1 && ((i >= 21 && i <= 28) || (i >= 55 && i <= 58))) {
                                score = 0;
                            } else {
                                // Score is the drop in the user's share once one more holder is
                                // added, scaled by 1000. With user=0 and total=9, the result is
                                // 1/10*1000 = 100. With user=2 and total=9, it is (3/10 -
                                // 2/9)*1000 ≈ 77.7778. With total=0, it is 1/1*1000 = 1000.
                                score = (1 + user) / (1 + total);
                                // A total of 0 means nobody holds the achievement yet, so the user
                                // holds no share of it to subtract.
                                if (total > 0)
                                    score -= user / total;
                                score *= 1000;
                            }

                            // BigDecimal rounds to 4 places HALF_UP, so 77.77777… becomes 77.7778
                            // before display.
                            score = new BigDecimal(score).setScale(4, RoundingMode.HALF_UP).doubleValue();

                            scoreAnalyzeDatas[i] = new ScoreAnalyzeData(achievement_name[i], score);
                        }

                        // Sorts ascending; Arrays.sort on objects is stable, so equal scores keep
                        // their index order.
                        Arrays.sort(scoreAnalyzeDatas, new Comparator<ScoreAnalyzeData>() {
                            //비교하기
                            @Override
                            public int compare(ScoreAnalyzeData s1, ScoreAnalyzeData s2) {
                                return Double.compare(s1.getScore(), s2.getScore());
                            }
                        });

                        // Arrays.asList is backed by the array, so reversing it gives descending
                        // order in place. Among tied scores, the higher achievement index ends up
                        // first.
                        Collections.reverse(Arrays.asList(scoreAnalyzeDatas));

                        // Each rank gets the achievement's name and score as text, with leading
                        // spaces as padding; String.valueOf prints whole scores such as 100.0.
                        for (int i = 0; i < 60; i++) {

                            analyzeData[i][0].setText(" " + scoreAnalyzeDatas[i].getAchievement_name());
                            analyzeData[i][1].setText("  " + String.valueOf(scoreAnalyzeDatas[i].getScore()));

                        }
                    } catch (Exception e) {
                        // A failure anywhere in the loop leaves rows already written this pass
                        // with new values and the rest with old ones.
                        Toast.makeText(ScoreAnalyze.this, "An error has occurred", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the listener would keep firing and write into the destroyed activity's
        // views.
        databaseReference.child("achievementsCount_total").removeEventListener(totalsListener);
    }

}
