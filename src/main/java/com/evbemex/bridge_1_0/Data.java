package com.evbemex.bridge_1_0;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/** Lists all played boards with open and closed room results, scores and IMPs.
 * Tapping a board number opens its bidding and playing details. */
public class Data extends AppCompatActivity {

    private TableLayout recordsOnScreen; // original blank to be filled with screen rows
    private TextView boardNum;
    private TextView openRoomResult;
    private TextView closedRoomResult;
    private TextView openRoomScore;
    private TextView closedRoomScore;
    private TextView IMPs;

    /** Viewing a game, as by click its button to view its bidding & playing details */
    private View.OnClickListener viewGame = new View.OnClickListener(){
        public void onClick(View v){
            // The content description holds the 0-based record index set in PrintRecord, not the
            // board number shown on screen.
            int boardToView = Integer.parseInt(v.getContentDescription().toString());

            Intent intent = new Intent();
            intent.setClass(com.evbemex.bridge_1_0.Data.this, GameData.class);

            // This is a new Bundle, so only boardToView is passed to GameData.
            Bundle bundle = new Bundle();  // not Bundle savedInstanceState here
            bundle.putInt("boardToView", boardToView);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.data_layout);

        /** Make sure if actionBar existed before hiding */
        if( getSupportActionBar() != null )
            getSupportActionBar().hide();

        /** Load the banner ad */
        AdView admob = (AdView) findViewById(R.id.adView_data);
        AdRequest adRequest = new AdRequest.Builder().build();
        admob.loadAd(adRequest);

        /** Bridges the TableLayout on screen;
         * removeAllViews guarantees no former view exists when data restarts */
        recordsOnScreen = (TableLayout) findViewById(R.id.recordsOnScreen);
        // Clears any rows the layout already holds before PrintRecord adds a row for each record.
        recordsOnScreen.removeAllViews(); // remove all old records at start

        /** Print each record as a new row */
        PrintRecord();

    }

    /** Print Data records over records list as rows on screen.
     * Each row: board#, open room result and score, closed room result and score, IMPs */
    private void PrintRecord(){

        // prepare view by row in loop
        for (int i = 0; i < MainActivity.record.size(); i++){
            // One row per entry in MainActivity.record, in list order; an empty list leaves the
            // table empty.
            TableRow newRow = new TableRow(this);

            // board number, clickable
            boardNum = new TextView(this);
            // Widths are given in dp and converted to pixels so they stay the same size on
            // different screen densities.
            int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    50, getResources().getDisplayMetrics());
            boardNum.setLayoutParams(new TableRow.LayoutParams(w,
                    0xffffffff));
            // The shown board number is 1-based, while the content description below stays
            // 0-based.
            boardNum.setText(Integer.toString(i+1));
            boardNum.setTextSize(13);
            boardNum.setTextColor(Color.BLACK);
            boardNum.setBackgroundResource(R.drawable.border_background_green);
            boardNum.setContentDescription(Integer.toString(i));
            boardNum.setClickable(true); // clicking it leads to see details of this record
            boardNum.setOnClickListener(viewGame);
            boardNum.setGravity(Gravity.CENTER);

            // open room result
            openRoomResult = new TextView(this);
            w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    90, getResources().getDisplayMetrics());
            openRoomResult.setLayoutParams(new TableRow.LayoutParams(w,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            openRoomResult.setText(MainActivity.record.get(i).openRoomResult);
            openRoomResult.setTextSize(13);
            openRoomResult.setTextColor(Color.BLACK);
            openRoomResult.setBackgroundResource(R.drawable.biddingbuttonsborder);
            openRoomResult.setGravity(Gravity.CENTER);

            // open room score
            openRoomScore = new TextView(this);
            w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    40, getResources().getDisplayMetrics());
            openRoomScore.setLayoutParams(new TableRow.LayoutParams(w,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            openRoomScore.setText(Integer.toString(MainActivity.record.get(i).openRoomScore));
            openRoomScore.setTextSize(13);
            openRoomScore.setTextColor(Color.BLACK);
            openRoomScore.setBackgroundResource(R.drawable.biddingbuttonsborder);
            openRoomScore.setGravity(Gravity.CENTER);

            // closed room result
            closedRoomResult = new TextView(this);
            w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    90, getResources().getDisplayMetrics());
            closedRoomResult.setLayoutParams(new TableRow.LayoutParams(w,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            closedRoomResult.setText( MainActivity.record.get(i).closeRoomResult);
            closedRoomResult.setTextSize(13);
            closedRoomResult.setTextColor(Color.BLACK);
            closedRoomResult.setBackgroundResource(R.drawable.biddingbuttonsborder);
            closedRoomResult.setGravity(Gravity.CENTER);

            // closed room score
            closedRoomScore = new TextView(this);
            w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    40, getResources().getDisplayMetrics());
            closedRoomScore.setLayoutParams(new TableRow.LayoutParams(w,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            closedRoomScore.setText(Integer.toString(MainActivity.record.get(i).closeRoomScore));
            closedRoomScore.setTextSize(13);
            closedRoomScore.setTextColor(Color.BLACK);
            closedRoomScore.setBackgroundResource(R.drawable.biddingbuttonsborder);
            closedRoomScore.setGravity(Gravity.CENTER);

            // IMPs, same width as the score column
            IMPs = new TextView(this);
            // Uses w as it was last set, 40 dp, so this column stays the same width as the score
            // column.
            IMPs.setLayoutParams(new TableRow.LayoutParams(w,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            IMPs.setText(Integer.toString(MainActivity.record.get(i).imp));
            IMPs.setTextSize(13);
            IMPs.setTextColor(Color.BLACK);
            IMPs.setBackgroundResource(R.drawable.biddingbuttonsborder);
            IMPs.setGravity(Gravity.CENTER);

            newRow.addView(boardNum);
            newRow.addView(openRoomResult);
            newRow.addView(openRoomScore);
            newRow.addView(closedRoomResult);
            newRow.addView(closedRoomScore);
            newRow.addView(IMPs);

            recordsOnScreen.addView(newRow, new TableLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));

        } // row loop finished

    }
}
