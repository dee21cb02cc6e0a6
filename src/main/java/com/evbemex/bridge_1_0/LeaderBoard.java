/*
 * Shows the player's locally stored records beside ten online leaderboards kept in a Firebase
 * Realtime Database. On creation it uploads the player's records from the shared preferences to
 * users/<uid> and fills the local record fields. It then registers value listeners: one on the
 * per-achievement totals, which computes the player's score into my_score, and ten ordered queries
 * whose results fill fixed blocks of rows in a 72-row grid of text views. Each listener runs again
 * whenever its data changes, and each is kept in a map with its query so onDestroy can detach it.
 * The score table uses my_score to find the player's own row, so it depends on state set by the
 * other listener.
 */
package com.evbemex.bridge_1_0;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen holding the leaderboard grid; all of its work starts in onCreate and continues in the
 * database callbacks, which Firebase delivers on the main thread.
 */
public class LeaderBoard extends AppCompatActivity {

    /**
     * Fields for the player's own records, filled from the preferences in PrintRecords;
     * record_score is filled later, once the achievement totals arrive.
     */
    private TextView record_totalIMPs, record_totalBoards, record_maximalScoreDifference, record_maximalIMPs_10, record_maximalIMPs_20, record_maximalIMPs_50, record_maximalIMPs_100, record_maximalWinsInARow, record_score;
    /**
     * Grid cells, one row per leaderboard place, with three columns: name from the database,
     * record value and country. Rows form blocks: 0-9 total IMPs; 10-16, 17-23, 24-30 and 31-37
     * the 10, 20, 50 and 100 IMP records; 38-44 wins in a row; 45-51 total achievements; 52-56
     * score difference; 57-61 total boards; 62-71 score.
     */
    private TextView[][] leaderboardData = new TextView[72][3];
    /**
     * Resource ids for those cells, in the same row and column order. There must be exactly 72
     * rows because onCreate looks up 72, and each listener's start index, stop index and rank
     * offset assume this order.
     */
    private int[][] leaderboardDataID = {
            {
                    R.id.leader_IMP_1_ID,
                    R.id.leader_IMP_1_Record,
                    R.id.leader_IMP_1_Nation,
            },
            {
                    R.id.leader_IMP_2_ID,
                    R.id.leader_IMP_2_Record,
                    R.id.leader_IMP_2_Nation,
            },
            {
                    R.id.leader_IMP_3_ID,
                    R.id.leader_IMP_3_Record,
                    R.id.leader_IMP_3_Nation,
            },
            {
                    R.id.leader_IMP_4_ID,
                    R.id.leader_IMP_4_Record,
                    R.id.leader_IMP_4_Nation,
            },
            {
                    R.id.leader_IMP_5_ID,
                    R.id.leader_IMP_5_Record,
                    R.id.leader_IMP_5_Nation,
            },
            {
                    R.id.leader_IMP_6_ID,
                    R.id.leader_IMP_6_Record,
                    R.id.leader_IMP_6_Nation,
            },
            {
                    R.id.leader_IMP_7_ID,
                    R.id.leader_IMP_7_Record,
                    R.id.leader_IMP_7_Nation,
            },
            {
                    R.id.leader_IMP_8_ID,
                    R.id.leader_IMP_8_Record,
                    R.id.leader_IMP_8_Nation,
            },
            {
                    R.id.leader_IMP_9_ID,
                    R.id.leader_IMP_9_Record,
                    R.id.leader_IMP_9_Nation,
            },
            {
                    R.id.leader_IMP_10_ID,
                    R.id.leader_IMP_10_Record,
                    R.id.leader_IMP_10_Nation,
            },
            {
                    R.id.leader_10IMP_1_ID,
                    R.id.leader_10IMP_1_Record,
                    R.id.leader_10IMP_1_Nation,
            },
            {
                    R.id.leader_10IMP_2_ID,
                    R.id.leader_10IMP_2_Record,
                    R.id.leader_10IMP_2_Nation,
            },
            {
                    R.id.leader_10IMP_3_ID,
                    R.id.leader_10IMP_3_Record,
                    R.id.leader_10IMP_3_Nation,
            },
            {
                    R.id.leader_10IMP_4_ID,
                    R.id.leader_10IMP_4_Record,
                    R.id.leader_10IMP_4_Nation,
            },
            {
                    R.id.leader_10IMP_5_ID,
                    R.id.leader_10IMP_5_Record,
                    R.id.leader_10IMP_5_Nation,
            },
            {
                    R.id.leader_10IMP_6_ID,
                    R.id.leader_10IMP_6_Record,
                    R.id.leader_10IMP_6_Nation,
            },
            {
                    R.id.leader_10IMP_7_ID,
                    R.id.leader_10IMP_7_Record,
                    R.id.leader_10IMP_7_Nation,
            },
            {
                    R.id.leader_20IMP_1_ID,
                    R.id.leader_20IMP_1_Record,
                    R.id.leader_20IMP_1_Nation,
            },
            {
                    R.id.leader_20IMP_2_ID,
                    R.id.leader_20IMP_2_Record,
                    R.id.leader_20IMP_2_Nation,
            },
            {
                    R.id.leader_20IMP_3_ID,
                    R.id.leader_20IMP_3_Record,
                    R.id.leader_20IMP_3_Nation,
            },
            {
                    R.id.leader_20IMP_4_ID,
                    R.id.leader_20IMP_4_Record,
                    R.id.leader_20IMP_4_Nation,
            },
            {
                    R.id.leader_20IMP_5_ID,
                    R.id.leader_20IMP_5_Record,
                    R.id.leader_20IMP_5_Nation,
            },
            {
                    R.id.leader_20IMP_6_ID,
                    R.id.leader_20IMP_6_Record,
                    R.id.leader_20IMP_6_Nation,
            },
            {
                    R.id.leader_20IMP_7_ID,
                    R.id.leader_20IMP_7_Record,
                    R.id.leader_20IMP_7_Nation,
            },
            {
                    R.id.leader_50IMP_1_ID,
                    R.id.leader_50IMP_1_Record,
                    R.id.leader_50IMP_1_Nation,
            },
            {
                    R.id.leader_50IMP_2_ID,
                    R.id.leader_50IMP_2_Record,
                    R.id.leader_50IMP_2_Nation,
            },
            {
                    R.id.leader_50IMP_3_ID,
                    R.id.leader_50IMP_3_Record,
                    R.id.leader_50IMP_3_Nation,
            },
            {
                    R.id.leader_50IMP_4_ID,
                    R.id.leader_50IMP_4_Record,
                    R.id.leader_50IMP_4_Nation,
            },
            {
                    R.id.leader_50IMP_5_ID,
                    R.id.leader_50IMP_5_Record,
                    R.id.leader_50IMP_5_Nation,
            },
            {
                    R.id.leader_50IMP_6_ID,
                    R.id.leader_50IMP_6_Record,
                    R.id.leader_50IMP_6_Nation,
            },
            {
                    R.id.leader_50IMP_7_ID,
                    R.id.leader_50IMP_7_Record,
                    R.id.leader_50IMP_7_Nation,
            },
            {
                    R.id.leader_100IMP_1_ID,
                    R.id.leader_100IMP_1_Record,
                    R.id.leader_100IMP_1_Nation,
            },
            {
                    R.id.leader_100IMP_2_ID,
                    R.id.leader_100IMP_2_Record,
                    R.id.leader_100IMP_2_Nation,
            },
            {
                    R.id.leader_100IMP_3_ID,
                    R.id.leader_100IMP_3_Record,
                    R.id.leader_100IMP_3_Nation,
            },
            {
                    R.id.leader_100IMP_4_ID,
                    R.id.leader_100IMP_4_Record,
                    R.id.leader_100IMP_4_Nation,
            },
            {
                    R.id.leader_100IMP_5_ID,
                    R.id.leader_100IMP_5_Record,
                    R.id.leader_100IMP_5_Nation,
            },
            {
                    R.id.leader_100IMP_6_ID,
                    R.id.leader_100IMP_6_Record,
                    R.id.leader_100IMP_6_Nation,
            },
            {
                    R.id.leader_100IMP_7_ID,
                    R.id.leader_100IMP_7_Record,
                    R.id.leader_100IMP_7_Nation,
            },
            {
                    R.id.leader_Wins_1_ID,
                    R.id.leader_Wins_1_Record,
                    R.id.leader_Wins_1_Nation,
            },
            {
                    R.id.leader_Wins_2_ID,
                    R.id.leader_Wins_2_Record,
                    R.id.leader_Wins_2_Nation,
            },
            {
                    R.id.leader_Wins_3_ID,
                    R.id.leader_Wins_3_Record,
                    R.id.leader_Wins_3_Nation,
            },
            {
                    R.id.leader_Wins_4_ID,
                    R.id.leader_Wins_4_Record,
                    R.id.leader_Wins_4_Nation,
            },
            {
                    R.id.leader_Wins_5_ID,
                    R.id.leader_Wins_5_Record,
                    R.id.leader_Wins_5_Nation,
            },
            {
                    R.id.leader_Wins_6_ID,
                    R.id.leader_Wins_6_Record,
                    R.id.leader_Wins_6_Nation,
            },
            {
                    R.id.leader_Wins_7_ID,
                    R.id.leader_Wins_7_Record,
                    R.id.leader_Wins_7_Nation,
            },
            {
                    R.id.leader_totalAchievements_1_ID,
                    R.id.leader_totalAchievements_1_Record,
                    R.id.leader_totalAchievements_1_Nation,
            },
            {
                    R.id.leader_totalAchievements_2_ID,
                    R.id.leader_totalAchievements_2_Record,
                    R.id.leader_totalAchievements_2_Nation,
            },
            {
                    R.id.leader_totalAchievements_3_ID,
                    R.id.leader_totalAchievements_3_Record,
                    R.id.leader_totalAchievements_3_Nation,
            },
            {
                    R.id.leader_totalAchievements_4_ID,
                    R.id.leader_totalAchievements_4_Record,
                    R.id.leader_totalAchievements_4_Nation,
            },
            {
                    R.id.leader_totalAchievements_5_ID,
                    R.id.leader_totalAchievements_5_Record,
                    R.id.leader_totalAchievements_5_Nation,
            },
            {
                    R.id.leader_totalAchievements_6_ID,
                    R.id.leader_totalAchievements_6_Record,
                    R.id.leader_totalAchievements_6_Nation,
            },
            {
                    R.id.leader_totalAchievements_7_ID,
                    R.id.leader_totalAchievements_7_Record,
                    R.id.leader_totalAchievements_7_Nation,
            },
            {
                    R.id.leader_Score_1_ID,
                    R.id.leader_Score_1_Record,
                    R.id.leader_Score_1_Nation,
            },
            {
                    R.id.leader_Score_2_ID,
                    R.id.leader_Score_2_Record,
                    R.id.leader_Score_2_Nation,
            },
            {
                    R.id.leader_Score_3_ID,
                    R.id.leader_Score_3_Record,
                    R.id.leader_Score_3_Nation,
            },
            {
                    R.id.leader_Score_4_ID,
                    R.id.leader_Score_4_Record,
                    R.id.leader_Score_4_Nation,
            },
            {
                    R.id.leader_Score_5_ID,
                    R.id.leader_Score_5_Record,
                    R.id.leader_Score_5_Nation,
            },
            {
                    R.id.leader_Boards_1_ID,
                    R.id.leader_Boards_1_Record,
                    R.id.leader_Boards_1_Nation,
            },
            {
                    R.id.leader_Boards_2_ID,
                    R.id.leader_Boards_2_Record,
                    R.id.leader_Boards_2_Nation,
            },
            {
                    R.id.leader_Boards_3_ID,
                    R.id.leader_Boards_3_Record,
                    R.id.leader_Boards_3_Nation,
            },
            {
                    R.id.leader_Boards_4_ID,
                    R.id.leader_Boards_4_Record,
                    R.id.leader_Boards_4_Nation,
            },
            {
                    R.id.leader_Boards_5_ID,
                    R.id.leader_Boards_5_Record,
                    R.id.leader_Boards_5_Nation,
            },
            {
                    R.id.leader_score_1_ID,
                    R.id.leader_score_1_Record,
                    R.id.leader_score_1_Nation,
            },
            {
                    R.id.leader_score_2_ID,
                    R.id.leader_score_2_Record,
                    R.id.leader_score_2_Nation,
            },
            {
                    R.id.leader_score_3_ID,
                    R.id.leader_score_3_Record,
                    R.id.leader_score_3_Nation,
            },
            {
                    R.id.leader_score_4_ID,
                    R.id.leader_score_4_Record,
                    R.id.leader_score_4_Nation,
            },
            {
                    R.id.leader_score_5_ID,
                    R.id.leader_score_5_Record,
                    R.id.leader_score_5_Nation,
            },
            {
                    R.id.leader_score_6_ID,
                    R.id.leader_score_6_Record,
                    R.id.leader_score_6_Nation,
            },
            {
                    R.id.leader_score_7_ID,
                    R.id.leader_score_7_Record,
                    R.id.leader_score_7_Nation,
            },
            {
                    R.id.leader_score_8_ID,
                    R.id.leader_score_8_Record,
                    R.id.leader_score_8_Nation,
            },
            {
                    R.id.leader_score_9_ID,
                    R.id.leader_score_9_Record,
                    R.id.leader_score_9_Nation,
            },
            {
                    R.id.leader_score_10_ID,
                    R.id.leader_score_10_Record,
                    R.id.leader_score_10_Nation,
            },

    };
    /**
     * Opens the dialog explaining the score, with a way into the ScoreAnalyze screen.
     */
    private Button btnShowScoreIntro;
    /**
     * Rows showing the player's own entry under each table; a row is hidden when the player
     * already appears among that table's visible grid rows.
     */
    private LinearLayout layout_user_rank_score, layout_user_rank_IMP, layout_user_rank_10IMP, layout_user_rank_20IMP, layout_user_rank_50IMP, layout_user_rank_100IMP, layout_user_rank_Wins, layout_user_rank_totalAchievements, layout_user_rank_Score, layout_user_rank_Boards;
    /**
     * The player's own value for each table, prefixed with "My Record:" or, for the score table,
     * "My Score:".
     */
    private TextView leader_score_user_Record, leader_IMP_user_Record, leader_10IMP_user_Record, leader_20IMP_user_Record, leader_50IMP_user_Record, leader_100IMP_user_Record, leader_Wins_user_Record, leader_totalAchievements_user_Record, leader_Score_user_Record, leader_Boards_user_Record;
    /**
     * Rank text for each table, set only when the player is outside the visible rows: either a
     * place number or "30+".
     */
    private TextView rank_score, rank_IMP, rank_10IMP, rank_20IMP, rank_50IMP, rank_100IMP, rank_Wins, rank_totalAchievements, rank_Score, rank_Boards;

    /**
     * Same preferences object as MainActivity.achievements, the source of every local record and
     * achievement count used here.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Root of the database; the upload and every read start from here.
     */
    private DatabaseReference databaseReference;

    /**
     * Player's score, computed and rounded in the achievement-total listener. The score table
     * listener compares stored scores against it, so it holds 0.0 until that first computation has
     * run.
     */
    private double my_score;

    /** The listener of each query this screen listens to, removed when it is destroyed. */
    private HashMap<ValueEventListener, Query> listeners = new HashMap<>();

    /**
     * Builds the screen and binds every view. It then uploads the player's data before registering
     * the listeners, so the write is already issued when the queries first read users.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws; the
        // fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every findViewById below depends on this layout being set first; called earlier, each
        // lookup would return null.
        setContentView(R.layout.activity_leader_board);

        // The action bar may be absent, depending on the theme, hence the null check before hiding
        // it.
        if(getSupportActionBar() != null)
            getSupportActionBar().hide();

        record_totalIMPs = findViewById(R.id.record_totalIMPs);
        record_totalBoards = findViewById(R.id.record_totalBoards);
        record_maximalScoreDifference = findViewById(R.id.record_maximalScoreDifference);
        record_maximalIMPs_10 = findViewById(R.id.record_maximalIMPs_10);
        record_maximalIMPs_20 = findViewById(R.id.record_maximalIMPs_20);
        record_maximalIMPs_50 = findViewById(R.id.record_maximalIMPs_50);
        record_maximalIMPs_100 = findViewById(R.id.record_maximalIMPs_100);
        record_maximalWinsInARow = findViewById(R.id.record_maximalWinsInARow);
        record_score = findViewById(R.id.record_score);

        btnShowScoreIntro = findViewById(R.id.btnShowScoreIntro);
        // Shows a dialog whose OK button only closes it and whose Details button opens
        // ScoreAnalyze.
        btnShowScoreIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(LeaderBoard.this)
                        .setIcon(R.mipmap.app_icon3)
                        .setTitle("How is my score calculated?")
                        .setMessage(R.string.score_intro)
                        .setPositiveButton("OK", null)
                        .setNegativeButton("Details", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Explicit intent to the ScoreAnalyze activity, started on top of
                                // this one, so going back returns here.
                                startActivity(new Intent().setClass(LeaderBoard.this, ScoreAnalyze.class));
                            }
                        })
                        .show();
            }
        });


        // The layouts and text views below belong to the own-entry row under each table; each
        // table's listener hides or fills its own set.
        layout_user_rank_score = findViewById(R.id.layout_user_rank_score);
        layout_user_rank_IMP = findViewById(R.id.layout_user_rank_IMP);
        layout_user_rank_10IMP = findViewById(R.id.layout_user_rank_10IMP);
        layout_user_rank_20IMP = findViewById(R.id.layout_user_rank_20IMP);
        layout_user_rank_50IMP = findViewById(R.id.layout_user_rank_50IMP);
        layout_user_rank_100IMP = findViewById(R.id.layout_user_rank_100IMP);
        layout_user_rank_Wins = findViewById(R.id.layout_user_rank_Wins);
        layout_user_rank_totalAchievements = findViewById(R.id.layout_user_rank_totalAchievements);
        layout_user_rank_Score = findViewById(R.id.layout_user_rank_Score);
        layout_user_rank_Boards = findViewById(R.id.layout_user_rank_Boards);

        leader_score_user_Record = findViewById(R.id.leader_score_user_Record);
        leader_IMP_user_Record = findViewById(R.id.leader_IMP_user_Record);
        leader_10IMP_user_Record = findViewById(R.id.leader_10IMP_user_Record);
        leader_20IMP_user_Record = findViewById(R.id.leader_20IMP_user_Record);
        leader_50IMP_user_Record = findViewById(R.id.leader_50IMP_user_Record);
        leader_100IMP_user_Record = findViewById(R.id.leader_100IMP_user_Record);
        leader_Wins_user_Record = findViewById(R.id.leader_Wins_user_Record);
        leader_totalAchievements_user_Record = findViewById(R.id.leader_totalAchievements_user_Record);
        leader_Score_user_Record = findViewById(R.id.leader_Score_user_Record);
        leader_Boards_user_Record = findViewById(R.id.leader_Boards_user_Record);

        // The rank fields use the leader_*_user_rank ids, although the field names leave out that
        // prefix.
        rank_score = findViewById(R.id.leader_score_user_rank);
        rank_IMP = findViewById(R.id.leader_IMP_user_rank);
        rank_10IMP = findViewById(R.id.leader_10IMP_user_rank);
        rank_20IMP = findViewById(R.id.leader_20IMP_user_rank);
        rank_50IMP = findViewById(R.id.leader_50IMP_user_rank);
        rank_100IMP = findViewById(R.id.leader_100IMP_user_rank);
        rank_Wins = findViewById(R.id.leader_Wins_user_rank);
        rank_totalAchievements = findViewById(R.id.leader_totalAchievements_user_rank);
        rank_Score = findViewById(R.id.leader_Score_user_rank);
        rank_Boards = findViewById(R.id.leader_Boards_user_rank);

        // Read from MainActivity's static field at creation; it is used without a null check here
        // and in both later methods, so it must already be set.
        sharedPreferences = MainActivity.achievements;
        // Root reference of the default database instance.
        databaseReference = FirebaseDatabase.getInstance().getReference();

        // Binds all 72 x 3 cells; the loop bounds match both array sizes exactly.
        for(int i = 0; i < 72; i++)
            for(int j = 0; j < 3; j++)
                leaderboardData[i][j] = findViewById(leaderboardDataID[i][j]);

        // Order matters: upload first, then the local records and the score listener, then the ten
        // tables. These calls only issue requests; results arrive later in the listeners.
        UploadPersonalFiles();
        PrintRecords();
        PrintLeaderboard();

        // Shown at once, while the listeners are still waiting for their first data.
        Toast.makeText(LeaderBoard.this, "Uploading your records and downloading Leaderboard . . . . . .", Toast.LENGTH_LONG).show();
    }

    /**
     * Detaches every listener, so no callback touches the views after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each map key is the listener object returned by addValueEventListener, and its value is
        // the query it was added to, which is the pair removeEventListener needs.
        for (Map.Entry<ValueEventListener, Query> listener : listeners.entrySet())
            listener.getValue().removeEventListener(listener.getKey());
    }

    /**
     * Writes the local records into both the record panel and the own-entry rows, then starts
     * listening to the achievement totals to compute the score. The record text is set once; only
     * the score is recomputed on later data changes.
     */
    private void PrintRecords(){

        // A default of -1 makes a missing key show as -1, unlike the upload, which sends 0 for
        // missing keys.
        record_totalIMPs.setText(String.valueOf(sharedPreferences.getInt("record_totalIMPs", -1)));
        record_totalBoards.setText(String.valueOf(sharedPreferences.getInt("record_totalBoards", -1)));
        record_maximalScoreDifference.setText(String.valueOf(sharedPreferences.getInt("record_maximalScoreDifference", -1)));
        record_maximalIMPs_10.setText(String.valueOf(sharedPreferences.getInt("record_maximalIMPs_10", -1)));
        record_maximalIMPs_20.setText(String.valueOf(sharedPreferences.getInt("record_maximalIMPs_20", -1)));
        record_maximalIMPs_50.setText(String.valueOf(sharedPreferences.getInt("record_maximalIMPs_50", -1)));
        record_maximalIMPs_100.setText(String.valueOf(sharedPreferences.getInt("record_maximalIMPs_100", -1)));
        record_maximalWinsInARow.setText(String.valueOf(sharedPreferences.getInt("record_maximalWinsInARow", -1)));

        // Each own-entry row reads the same preference key its table is ordered by; for example,
        // the maximal score difference goes under the score-difference table.
        leader_IMP_user_Record.setText("My Record:  " + String.valueOf(sharedPreferences.getInt("record_totalIMPs", -1)));
        leader_10IMP_user_Record.setText("My Record:  " + String.valueOf(sharedPreferences.getInt("record_maximalIMPs_10", -1)));
        leader_20IMP_user_Record.setText("My Record:  " + String.valueOf(sharedPreferences.getInt("record_maximalIMPs_20", -1)));
        leader_50IMP_user_Record.setText("My Record:  " + String.valueOf(sharedPreferences.getInt("record_maximalIMPs_50", -1)));
        leader_100IMP_user_Record.setText("My Record:  " + String.valueOf(sharedPreferences.getInt("record_maximalIMPs_100", -1)));
        leader_Wins_user_Record.setText("My Record:  " + String.valueOf(sharedPreferences.getInt("record_maximalWinsInARow", -1)));
        // totalAchievements does not appear in the record panel above; it is shown only in this
        // row.
        leader_totalAchievements_user_Record.setText("My Record:  " + String.valueOf(sharedPreferences.getInt("totalAchievements", -1)));
        leader_Score_user_Record.setText("My Record:  " + String.valueOf(sharedPreferences.getInt("record_maximalScoreDifference", -1)));
        leader_Boards_user_Record.setText("My Record:  " + String.valueOf(sharedPreferences.getInt("record_totalBoards", -1)));

        // Node holding one running total per achievement, read as a list indexed in the same order
        // as MainActivity.ACHIEVEMENT_NAME.
        Query achievementTotals = databaseReference.child("achievementsCount_total");
        // addValueEventListener returns the listener it is given, so the map gets that listener as
        // key and this query as value.
        listeners.put(achievementTotals.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // The database returns a node with keys 0, 1, 2 ... as a List, and whole numbers
                // arrive as Long values.
                List<Long> list = (List<Long>) dataSnapshot.getValue();

                // When the node does not exist, the value is null and the score fields keep their
                // current text.
                if(list != null) {
                    // Any error in the loop, such as a list shorter than 60 or a missing entry,
                    // jumps to the catch below, leaving my_score partly summed and unrounded.
                    try {
                        // Each achievement adds its share of all players' total count, scaled by 1000
                        my_score = 0.0;
                        // Example: owning 2 of an achievement that all players together hold 400
                        // times adds 2 / 400 * 1000 = 5.0. An achievement with a zero total, held by
                        // nobody yet, adds nothing.
                        for (int i = 0; i < 60; i++)
                            if (list.get(i) > 0)
                                my_score = my_score + (double) sharedPreferences.getInt(MainActivity.ACHIEVEMENT_NAME[i], 0) / list.get(i) * 1000.0;

                        // new BigDecimal(double) keeps the exact binary value, so HALF_UP rounds
                        // that value. Example: 523.456 becomes 523.46, while 12345.678 is above
                        // 9999.999 and becomes 12345.7. Large scores therefore show one decimal
                        // and smaller ones two.
                        BigDecimal temp = new BigDecimal(my_score);
                        if(my_score > 9999.999)
                            temp = temp.setScale(1, RoundingMode.HALF_UP);
                        else
                            temp = temp.setScale(2, RoundingMode.HALF_UP);
                        // From here my_score holds the rounded value, which is what the score
                        // table compares against.
                        my_score = temp.doubleValue();

                        // String.valueOf on a double drops trailing zeros, so a rounded 523.40
                        // displays as 523.4.
                        record_score.setText(String.valueOf(my_score));
                        leader_score_user_Record.setText("My Score:  " + String.valueOf(my_score));
                    } catch (Exception error) {
                        // The error is reported with a toast and a stack trace; the listener stays
                        // attached and runs again on the next change.
                        Toast.makeText(LeaderBoard.this, "An error has occurred", Toast.LENGTH_LONG).show();
                        error.printStackTrace();
                    }
                }
            }

            // Nothing is done on cancel, so a denied or failed read leaves the fields as they are;
            // the same holds for every listener in this class.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        }), achievementTotals);
    }

    /**
     * Builds one FirebaseUserData object from the preferences and writes it to users/<uid>. The
     * leaderboard queries read this node's children by name ("name", "country" and the record
     * keys), so the object must serialize to those names for the player's entry to be ranked.
     */
    private void UploadPersonalFiles(){

        // Local variable that shadows the field; it reads the same MainActivity.achievements
        // store.
        SharedPreferences sharedPreferences = MainActivity.achievements;
        String userName = sharedPreferences.getString("userName","");
        String country = sharedPreferences.getString("country", "");
        // Achievement counts in ACHIEVEMENT_NAME order, the same order PrintRecords matches
        // against the totals list; missing keys count as 0.
        int[] achievementsCount = new int[60];
        for (int i = 0; i < 60; i++)
            achievementsCount[i] = sharedPreferences.getInt(MainActivity.ACHIEVEMENT_NAME[i], 0);

        // Missing keys upload as 0, including the record values the tables are ordered by.
        FirebaseUserData personalFiles = new FirebaseUserData(userName, country, sharedPreferences.getInt("totalIMPs", 0), sharedPreferences.getFloat("averageIMPs", 0.0f), sharedPreferences.getInt("totalBoards", 0),
                                                            sharedPreferences.getInt("totalAchievements", 0), achievementsCount,
                                                            sharedPreferences.getInt("record_totalIMPs", 0), sharedPreferences.getInt("record_totalBoards", 0), sharedPreferences.getInt("record_maximalScoreDifference", 0), sharedPreferences.getInt("record_maximalIMPs_10", 0),
                                                            sharedPreferences.getInt("record_maximalIMPs_20", 0), sharedPreferences.getInt("record_maximalIMPs_50", 0), sharedPreferences.getInt("record_maximalIMPs_100", 0), sharedPreferences.getInt("record_maximalWinsInARow", 0));

        // setValue replaces the whole node at this path, so any existing child not produced by
        // personalFiles is removed. The write is asynchronous but also updates the local cache, so
        // listeners on users see it right away.
        databaseReference.child("users").child(MainActivity.userUID).setValue(personalFiles);
    }

    /**
     * Registers ten ordered queries, one per table. Each callback turns the returned children into
     * Leader objects, writes the highest ones into its block of grid rows, then works out the
     * player's rank among the returned children. The nine users tables share the same shape and
     * differ only in the ordered key, block start, block size and rank field. The score table
     * reads a separate node and finds the player by value.
     */
    private void PrintLeaderboard(){

        // orderByChild with limitToLast(30) returns the 30 children with the highest value for
        // that key, and iterating them yields ascending order. Children without the key sort
        // first, so they drop out once 30 players have it.
        Query leaders_IMP = databaseReference.child("users").orderByChild("record_totalIMPs").limitToLast(30);
        Query leaders_10IMP = databaseReference.child("users").orderByChild("record_maximalIMPs_10").limitToLast(30);
        Query leaders_20IMP = databaseReference.child("users").orderByChild("record_maximalIMPs_20").limitToLast(30);
        Query leaders_50IMP = databaseReference.child("users").orderByChild("record_maximalIMPs_50").limitToLast(30);
        Query leaders_100IMP = databaseReference.child("users").orderByChild("record_maximalIMPs_100").limitToLast(30);
        Query leaders_Wins = databaseReference.child("users").orderByChild("record_maximalWinsInARow").limitToLast(30);
        Query leaders_totalAchievements = databaseReference.child("users").orderByChild("totalAchievements").limitToLast(30);
        Query leaders_Score = databaseReference.child("users").orderByChild("record_maximalScoreDifference").limitToLast(30);
        Query leaders_Boards = databaseReference.child("users").orderByChild("record_totalBoards").limitToLast(30);
        // Scores come from user_scores, a node this class never writes; each child is read for
        // name, country and score.
        Query leaders_score = databaseReference.child("user_scores").orderByChild("score").limitToLast(30);

        // Total IMPs table: rows 0 to 9, with the rank text in rank_IMP.
        listeners.put(leaders_IMP.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Rebuilt on every callback, so each change redraws from the fresh snapshot.
                ArrayList<Leader> leaders = new ArrayList<>();

                // Each child gives a Leader from its name, record value and country; the record
                // arrives as a Long, which the cast unboxes.
                for(DataSnapshot userSnapshot: dataSnapshot.getChildren())
                    leaders.add(new Leader((String) userSnapshot.child("name").getValue(), (long)(userSnapshot.child("record_totalIMPs").getValue()), (String) userSnapshot.child("country").getValue()));

                // Reversing turns the ascending order into highest first, so the first leader
                // fills the top row of the block.
                Collections.reverse(leaders);
                int i = 0;
                for(Leader person: leaders){
                    leaderboardData[i][0].setText(person.id);
                    leaderboardData[i][1].setText(String.valueOf(person.record));
                    leaderboardData[i][2].setText(person.nation);
                    i++;
                    // Stops after row 9: with i starting at 0 this writes 10 rows. With fewer
                    // leaders, the remaining rows keep their earlier text.
                    if(i > 9)
                        break;
                }

                // Children arrive in ascending order, so the rank counts down from the last place (30th when the table is full)
                int rank = leaders.size();
                // Walks the children again in ascending order; each child before the player's own
                // key takes one off the rank. Example: with 30 children and the player's key at
                // index 27, the loop stops with rank 30 - 27 = 3.
                for(DataSnapshot userSnapshot: dataSnapshot.getChildren()){
                    // Child keys are user ids, matching the users/<uid> path written by
                    // UploadPersonalFiles.
                    if (String.valueOf(userSnapshot.getKey()).equals(MainActivity.userUID))
                        break;
                    rank--;
                }

                // A rank of 0 means the loop ran to the end without finding the player, so the
                // player is not among the 30 returned children.
                if(rank <= 0)
                    rank_IMP.setText("Rank:  30+");
                else if(rank > 10)
                    rank_IMP.setText("Rank:  " + String.valueOf(rank));
                else {
                    // Ranks 1 to 10 are already visible, so the own-entry row is hidden and the
                    // player's grid row, at index rank - 1, is set to bold.
                    layout_user_rank_IMP.setVisibility(View.GONE);
                    // Keeps the cell's current typeface and only adds the bold style.
                    for(int j = 0; j <= 2; j++)
                        leaderboardData[rank-1][j].setTypeface(leaderboardData[rank-1][j].getTypeface(), Typeface.BOLD);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        }), leaders_IMP);

        // 10-board IMP table: seven rows, 10 to 16; the rank offset adds 10, so rank 3 bolds row
        // 12.
        listeners.put(leaders_10IMP.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                ArrayList<Leader> leaders = new ArrayList<>();

                for(DataSnapshot userSnapshot: dataSnapshot.getChildren())
                    leaders.add(new Leader((String) userSnapshot.child("name").getValue(), (long)(userSnapshot.child("record_maximalIMPs_10").getValue()), (String) userSnapshot.child("country").getValue()));

                Collections.reverse(leaders);
                int i = 10;
                for(Leader person: leaders){
                    leaderboardData[i][0].setText(person.id);
                    leaderboardData[i][1].setText(String.valueOf(person.record));
                    leaderboardData[i][2].setText(person.nation);
                    i++;
                    // i runs from 10; after row 16 is written it becomes 17 and the loop stops,
                    // giving seven rows in all.
                    if(i > 16)
                        break;
                }

                int rank = leaders.size();
                for(DataSnapshot userSnapshot: dataSnapshot.getChildren()){
                    if (String.valueOf(userSnapshot.getKey()).equals(MainActivity.userUID))
                        break;
                    rank--;
                }

                // Ranks 1 to 7 fit the block; a higher rank is printed in rank_10IMP instead.
                if(rank <= 0)
                    rank_10IMP.setText("Rank:  30+");
                else if(rank > 7)
                    rank_10IMP.setText("Rank:  " + String.valueOf(rank));
                else {
                    layout_user_rank_10IMP.setVisibility(View.GONE);
                    for(int j = 0; j <= 2; j++)
                        leaderboardData[rank+10-1][j].setTypeface(leaderboardData[rank+10-1][j].getTypeface(), Typeface.BOLD);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        }), leaders_10IMP);

        // 20-board IMP table: rows 17 to 23; rank r bolds row r + 16, and ranks above 7 are
        // printed.
        listeners.put(leaders_20IMP.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                ArrayList<Leader> leaders = new ArrayList<>();

                for(DataSnapshot userSnapshot: dataSnapshot.getChildren())
                    leaders.add(new Leader((String) userSnapshot.child("name").getValue(), (long)(userSnapshot.child("record_maximalIMPs_20").getValue()), (String) userSnapshot.child("country").getValue()));

                Collections.reverse(leaders);
                int i = 17;
                for(Leader person: leaders){
                    leaderboardData[i][0].setText(person.id);
                    leaderboardData[i][1].setText(String.valueOf(person.record));
                    leaderboardData[i][2].setText(person.nation);
                    i++;
                    if(i > 23)
                        break;
                }

                int rank = leaders.size();
                for(DataSnapshot userSnapshot: dataSnapshot.getChildren()){
                    if (String.valueOf(userSnapshot.getKey()).equals(MainActivity.userUID))
                        break;
                    rank--;
                }

                if(rank <= 0)
                    rank_20IMP.setText("Rank:  30+");
                else if(rank > 7)
                    rank_20IMP.setText("Rank:  " + String.valueOf(rank));
                else {
                    layout_user_rank_20IMP.setVisibility(View.GONE);
                    for(int j = 0; j <= 2; j++)
                        leaderboardData[rank+17-1][j].setTypeface(leaderboardData[rank+17-1][j].getTypeface(), Typeface.BOLD);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        }), leaders_20IMP);

        // 50-board IMP table: rows 24 to 30; rank r bolds row r + 23, and ranks above 7 are
        // printed.
        listeners.put(leaders_50IMP.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                ArrayList<Leader> leaders = new ArrayList<>();

                for(DataSnapshot userSnapshot: dataSnapshot.getChildren())
                    leaders.add(new Leader((String) userSnapshot.child("name").getValue(), (long)(userSnapshot.child("record_maximalIMPs_50").getValue()), (String) userSnapshot.child("country").getValue()));

                Collections.reverse(leaders);
                int i = 24;
                for(Leader person: leaders){
                    leaderboardData[i][0].setText(person.id);
                    leaderboardData[i][1].setText(String.valueOf(person.record));
                    leaderboardData[i][2].setText(person.nation);
                    i++;
                    if(i > 30)
                        break;
                }

                int rank = leaders.size();
                for(DataSnapshot userSnapshot: dataSnapshot.getChildren()){
                    if (String.valueOf(userSnapshot.getKey()).equals(MainActivity.userUID))
                        break;
                    rank--;
                }

                if(rank <= 0)
                    rank_50IMP.setText("Rank:  30+");
                else if(rank > 7)
                    rank_50IMP.setText("Rank:  " + String.valueOf(rank));
                else {
                    layout_user_rank_50IMP.setVisibility(View.GONE);
                    for(int j = 0; j <= 2; j++)
                        leaderboardData[rank+24-1][j].setTypeface(leaderboardData[rank+24-1][j].getTypeface(), Typeface.BOLD);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        }), leaders_50IMP);

        // 100-board IMP table: rows 31 to 37; rank r bolds row r + 30, and ranks above 7 are
        // printed.
        listeners.put(leaders_100IMP.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                ArrayList<Leader> leaders = new ArrayList<>();

                for(DataSnapshot userSnapshot: dataSnapshot.getChildren())
                    leaders.add(new Leader((String) userSnapshot.child("name").getValue(), (long)(userSnapshot.child("record_maximalIMPs_100").getValue()), (String) userSnapshot.child("country").getValue()));

                Collections.reverse(leaders);
                int i = 31;
                for(Leader person: leaders){
                    leaderboardData[i][0].setText(person.id);
                    leaderboardData[i][1].setText(String.valueOf(person.record));
                    leaderboardData[i][2].setText(person.nation);
                    i++;
                    if(i > 37)
                        break;
                }

                int rank = leaders.size();
                for(DataSnapshot userSnapshot: dataSnapshot.getChildren()){
                    if (String.valueOf(userSnapshot.getKey()).equals(MainActivity.userUID))
                        break;
                    rank--;
                }

                if(rank <= 0)
                    rank_100IMP.setText("Rank:  30+");
                else if(rank > 7)
                    rank_100IMP.setText("Rank:  " + String.valueOf(rank));
                else {
                    layout_user_rank_100IMP.setVisibility(View.GONE);
                    for(int j = 0; j <= 2; j++)
                        leaderboardData[rank+31-1][j].setTypeface(leaderboardData[rank+31-1][j].getTypeface(), Typeface.BOLD);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        }), leaders_100IMP);

        // Wins-in-a-row table: rows 38 to 44; rank r bolds row r + 37, and ranks above 7 are
        // printed.
        listeners.put(leaders_Wins.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                ArrayList<Leader> leaders = new ArrayList<>();

                for(DataSnapshot userSnapshot: dataSnapshot.getChildren())
                    leaders.add(new Leader((String) userSnapshot.child("name").getValue(), (long)(userSnapshot.child("record_maximalWinsInARow").getValue()), (String) userSnapshot.child("country").getValue()));

                Collections.reverse(leaders);
                int i = 38;
                for(Leader person: leaders){
                    leaderboardData[i][0].setText(person.id);
                    leaderboardData[i][1].setText(String.valueOf(person.record));
                    leaderboardData[i][2].setText(person.nation);
                    i++;
                    if(i > 44)
                        break;
                }

                int rank = leaders.size();
                for(DataSnapshot userSnapshot: dataSnapshot.getChildren()){
                    if (String.valueOf(userSnapshot.getKey()).equals(MainActivity.userUID))
                        break;
                    rank--;
                }

                if(rank <= 0)
                    rank_Wins.setText("Rank:  30+");
                else if(rank > 7)
                    rank_Wins.setText("Rank:  " + String.valueOf(rank));
                else {
                    layout_user_rank_Wins.setVisibility(View.GONE);
                    for(int j = 0; j <= 2; j++)
                        leaderboardData[rank+38-1][j].setTypeface(leaderboardData[rank+38-1][j].getTypeface(), Typeface.BOLD);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        }), leaders_Wins);

        // Total achievements table: rows 45 to 51; rank r bolds row r + 44, and ranks above 7 are
        // printed.
        listeners.put(leaders_totalAchievements.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                ArrayList<Leader> leaders = new ArrayList<>();

                for(DataSnapshot userSnapshot: dataSnapshot.getChildren())
                    leaders.add(new Leader((String) userSnapshot.child("name").getValue(), (long)(userSnapshot.child("totalAchievements").getValue()), (String) userSnapshot.child("country").getValue()));

                Collections.reverse(leaders);
                int i = 45;
                for(Leader person: leaders){
                    leaderboardData[i][0].setText(person.id);
                    leaderboardData[i][1].setText(String.valueOf(person.record));
                    leaderboardData[i][2].setText(person.nation);
                    i++;
                    if(i > 51)
                        break;
                }

                int rank = leaders.size();
                for(DataSnapshot userSnapshot: dataSnapshot.getChildren()){
                    if (String.valueOf(userSnapshot.getKey()).equals(MainActivity.userUID))
                        break;
                    rank--;
                }

                if(rank <= 0)
                    rank_totalAchievements.setText("Rank:  30+");
                else if(rank > 7)
                    rank_totalAchievements.setText("Rank:  " + String.valueOf(rank));
                else {
                    layout_user_rank_totalAchievements.setVisibility(View.GONE);
                    for(int j = 0; j <= 2; j++)
                        leaderboardData[rank+45-1][j].setTypeface(leaderboardData[rank+45-1][j].getTypeface(), Typeface.BOLD);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        }), leaders_totalAchievements);

        // Maximal score difference table: only five rows, 52 to 56, so rank 5 is the last one
        // shown in the grid and rank 6 or more is printed.
        listeners.put(leaders_Score.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                ArrayList<Leader> leaders = new ArrayList<>();

                for(DataSnapshot userSnapshot: dataSnapshot.getChildren())
                    leaders.add(new Leader((String) userSnapshot.child("name").getValue(), (long)(userSnapshot.child("record_maximalScoreDifference").getValue()), (String) userSnapshot.child("country").getValue()));

                Collections.reverse(leaders);
                int i = 52;
                for(Leader person: leaders){
                    leaderboardData[i][0].setText(person.id);
                    leaderboardData[i][1].setText(String.valueOf(person.record));
                    leaderboardData[i][2].setText(person.nation);
                    i++;
                    // Stops after row 56, five rows in all, which matches the rank > 5 check
                    // below.
                    if(i > 56)
                        break;
                }

                int rank = leaders.size();
                for(DataSnapshot userSnapshot: dataSnapshot.getChildren()){
                    if (String.valueOf(userSnapshot.getKey()).equals(MainActivity.userUID))
                        break;
                    rank--;
                }

                if(rank <= 0)
                    rank_Score.setText("Rank:  30+");
                else if(rank > 5)
                    rank_Score.setText("Rank:  " + String.valueOf(rank));
                else {
                    layout_user_rank_Score.setVisibility(View.GONE);
                    for(int j = 0; j <= 2; j++)
                        leaderboardData[rank+52-1][j].setTypeface(leaderboardData[rank+52-1][j].getTypeface(), Typeface.BOLD);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        }), leaders_Score);

        // Total boards table: five rows, 57 to 61; rank r bolds row r + 56, and ranks above 5 are
        // printed.
        listeners.put(leaders_Boards.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                ArrayList<Leader> leaders = new ArrayList<>();

                for(DataSnapshot userSnapshot: dataSnapshot.getChildren())
                    leaders.add(new Leader((String) userSnapshot.child("name").getValue(), (long)(userSnapshot.child("record_totalBoards").getValue()), (String) userSnapshot.child("country").getValue()));

                Collections.reverse(leaders);
                int i = 57;
                for(Leader person: leaders){
                    leaderboardData[i][0].setText(person.id);
                    leaderboardData[i][1].setText(String.valueOf(person.record));
                    leaderboardData[i][2].setText(person.nation);
                    i++;
                    if(i > 61)
                        break;
                }

                int rank = leaders.size();
                for(DataSnapshot userSnapshot: dataSnapshot.getChildren()){
                    if (String.valueOf(userSnapshot.getKey()).equals(MainActivity.userUID))
                        break;
                    rank--;
                }

                if(rank <= 0)
                    rank_Boards.setText("Rank:  30+");
                else if(rank > 5)
                    rank_Boards.setText("Rank:  " + String.valueOf(rank));
                else {
                    layout_user_rank_Boards.setVisibility(View.GONE);
                    for(int j = 0; j <= 2; j++)
                        leaderboardData[rank+57-1][j].setTypeface(leaderboardData[rank+57-1][j].getTypeface(), Typeface.BOLD);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        }), leaders_Boards);

        // Score table: ten rows, 62 to 71, filled from user_scores ordered by score.
        listeners.put(leaders_score.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                ArrayList<Leader> leaders = new ArrayList<>();

                // Scores are read as doubles (a whole score is stored as a Long), so the Leader
                // field used differs from the other tables.
                for(DataSnapshot userSnapshot: dataSnapshot.getChildren())
                    leaders.add(new Leader((String) userSnapshot.child("name").getValue(), userSnapshot.child("score").getValue(Double.class), (String) userSnapshot.child("country").getValue()));

                Collections.reverse(leaders);
                int i = 62;
                for(Leader person: leaders){
                    leaderboardData[i][0].setText(person.id);
                    // Shows the Leader's score field, filled by the Double constructor, instead of
                    // record.
                    leaderboardData[i][1].setText(String.valueOf(person.score));
                    leaderboardData[i][2].setText(person.nation);
                    i++;
                    // Stops after row 71, the last row of the grid.
                    if(i > 71)
                        break;
                }

                // Scores are stored without a user key, so the own entry is found by a matching score
                int rank = leaders.size();
                // Uses my_score as it stands when this callback runs; the comparison is repeated
                // only when user_scores changes again.
                for(DataSnapshot userSnapshot: dataSnapshot.getChildren()){
                    // A stored score counts as the player's when it is within 0.0501 of my_score,
                    // which covers the 0.05 that one-decimal rounding of large scores can move a
                    // value. Example: my_score 812.34 matches a stored 812.3. If two scores fall
                    // inside the window, the first one in ascending order, the lower-placed one,
                    // is counted.
                    if(userSnapshot.child("score").getValue(Double.class) - my_score >= - 0.0501 && userSnapshot.child("score").getValue(Double.class) - my_score <= 0.0501)
                        break;
                    rank--;
                }

                // Same rank cases as the other tables, but with ten visible rows and the bold row
                // at index rank + 61.
                if(rank <= 0)
                    rank_score.setText("Rank:  30+");
                else if(rank > 10)
                    rank_score.setText("Rank:  " + String.valueOf(rank));
                else {
                    // Hides the own-entry score row because the player's score is already visible
                    // in the grid.
                    layout_user_rank_score.setVisibility(View.GONE);
                    for(int j = 0; j <= 2; j++)
                        leaderboardData[rank+62-1][j].setTypeface(leaderboardData[rank+62-1][j].getTypeface(), Typeface.BOLD);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        }), leaders_score);

    }

}
