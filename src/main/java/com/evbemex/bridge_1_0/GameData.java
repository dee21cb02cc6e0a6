/*
 * Replays one recorded bridge board for both its open and its closed room. It shows the board's
 * results and IMPs, the auction as a grid of bid images, the four hands as rank strings per suit,
 * and a trick-by-trick playback stepped by the Next, Previous and Switch Room buttons. onCreate
 * copies the deal from MainActivity.record into the working cards array and loads the open-room
 * auction and play; SwitchRoom swaps in the other room's arrays and resets the same state.
 * ViewNextTrick removes each trick's cards from the working hands and ViewPreviousTrick puts them
 * back, so tricksCount, the two tallies and cards must always change together.
 */
package com.evbemex.bridge_1_0;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class GameData extends AppCompatActivity {

    /**
     * Loaded in onCreate so that it may be ready by the time Back is pressed; its listener ends
     * the activity when the ad is closed.
     */
    private InterstitialAd mInterstitialAd;
    private TextView boardNum;
    private TextView openRoomResult;
    private TextView openRoomScore;
    private TextView closedRoomResult;
    private TextView closedRoomScore;
    private TextView IMPs;
    private TextView NSTricks_GameData;
    private TextView EWTricks_GameData;
    private TextView txtRoom;
    private Button btnNextTrick_GameData;
    private Button btnPreviousTrick_GameData;
    private Button btnSwitchRoom;
    private TableLayout biddingBoard_GameData;
    private TextView txtWhoWinsThisTrick_GameData;
    /**
     * Zero-based index into MainActivity.record; it is shown to the user as index + 1.
     */
    private int boardToView;
    private ImageView bidCell1;
    private ImageView bidCell2;
    private ImageView bidCell3;
    private ImageView bidCell4;
    /**
     * Four TextViews per seat in the order East, South, West, North, each holding spade, heart,
     * diamond, club, so a seat's suit s lands at seat * 4 + (3 - s).
     */
    private int[]cardsToPrintID=new int[]{R.id.hand_east_spade, R.id.hand_east_heart, R.id.hand_east_diamond, R.id.hand_east_club,
            R.id.hand_south_spade, R.id.hand_south_heart, R.id.hand_south_diamond, R.id.hand_south_club,
            R.id.hand_west_spade, R.id.hand_west_heart, R.id.hand_west_diamond, R.id.hand_west_club,
            R.id.hand_north_spade, R.id.hand_north_heart, R.id.hand_north_diamond, R.id.hand_north_club};
    /**
     * Seat codes 0 to 3 mean East, South, West, North here, in the winner texts, and as the column
     * index of playingRecord.
     */
    private int[]cardNumberID=new int[]{R.id.number_east, R.id.number_south, R.id.number_west, R.id.number_north};
    private int[]cardSuitID=new int[]{R.id.suit_east, R.id.suit_south, R.id.suit_west, R.id.suit_north};
    /**
     * Indexed by card / 13, so suit code 0 is clubs and 3 is spades.
     */
    private int[]suitImageID=new int[]{R.drawable.club, R.drawable.diamond, R.drawable.heart, R.drawable.spade};
    private TextView[]cardsToPrint=new TextView[16];
    private TextView[]cardNumber=new TextView[4];
    private ImageView[]cardSuit=new ImageView[4];
    /**
     * Bid codes ending with the sentinel -4; -1, -2 and -3 are pass, double and redouble, and any
     * other value indexes MainActivity.biddingScreenImageID.
     */
    private int[]biddingRecord;
    /**
     * playingRecord[trick][seat] is the card that seat played in that trick, stored by seat and
     * not by play order.
     */
    private int[][]playingRecord;
    /**
     * Seat that won each trick; the winner of trick t leads trick t + 1.
     */
    private int[]winnersOfEachTrick;
    private int firstLead;
    /**
     * Working copy of the four hands, each row kept in descending card order with -1 filling the
     * slots of cards already played.
     */
    private int[][] cards = new int[4][13];
    /**
     * Indexed by card % 13, so rank 0 is the two and rank 12 is the ace; for example, card 51 is
     * the ace of spades.
     */
    private String[] cardSymbol = new String[]{"2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "A"};
    /**
     * One-based position of the next bid cell; the cell's view id is this value + 100.
     */
    private int biddingsOnScreenCount = 1;
    /**
     * Number of tricks revealed so far, from 0 to 13; it is also the index of the next trick to
     * play.
     */
    private int tricksCount = 0;
    private int NSTricksCount = 0;
    private int EWTricksCount = 0;
    private boolean viewOpenRoom = true;
    /**
     * Score of the room on show; while it is 0 the trick buttons do nothing.
     */
    private int score;
    /**
     * Ensures the interstitial is offered on the first Back press only.
     */
    private boolean ad_first_show = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.game_data_layout);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id_game_data));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            // onBackPressed relies on this to close the screen after the ad, because it does not
            // call finish itself when it shows the ad.
            @Override
            public void onAdClosed() {
                finish();
            }
        });

        boardNum = findViewById(R.id.boardNum_GameData);
        openRoomResult = findViewById(R.id.openRoomResult_GameData);
        openRoomScore = findViewById(R.id.openRoomScore_GameData);
        closedRoomResult = findViewById(R.id.closedRoomResult_GameData);
        closedRoomScore = findViewById(R.id.closedRoomScore_GameData);
        IMPs = findViewById(R.id.IMPs_GameData);
        NSTricks_GameData = findViewById(R.id.NSTricksOnScreen_GameData);
        EWTricks_GameData = findViewById(R.id.EWTricksOnScreen_GameData);
        txtRoom = findViewById(R.id.txtRoom);
        btnNextTrick_GameData = findViewById(R.id.btnNextTrick_GameData);
        btnNextTrick_GameData.setOnClickListener(btnNextTrick_GameData_OnClicked);
        btnPreviousTrick_GameData = findViewById(R.id.btnPreviousTrick_GameData);
        btnPreviousTrick_GameData.setOnClickListener(btnPreviousTrick_GameData_OnClicked);
        btnSwitchRoom = findViewById(R.id.btnSwitchRoom);
        btnSwitchRoom.setOnClickListener(btnSwitchRoom_OnClicked);
        biddingBoard_GameData = findViewById(R.id.biddingBoard_GameData);
        txtWhoWinsThisTrick_GameData = findViewById(R.id.txtWhoWinsThisTrick_GameData);
        for (int i = 0; i < 16; i++) {
            cardsToPrint[i] = findViewById(cardsToPrintID[i]);
        }
        for (int i = 0; i < 4; i++) {
            cardNumber[i] = findViewById(cardNumberID[i]);
            cardSuit[i] = findViewById(cardSuitID[i]);
        }

        // The launching intent must carry the boardToView extra; Bundle.getInt returns 0 when the
        // key is absent.
        boardToView = getIntent().getExtras().getInt("boardToView");

        PrintTexts();

        // The screen starts on the open room, which matches viewOpenRoom's initial true.
        biddingRecord=MainActivity.record.get(boardToView).biddingRecord_OpenRoom;
        playingRecord=MainActivity.record.get(boardToView).playingRecord_OpenRoom;
        winnersOfEachTrick=MainActivity.record.get(boardToView).winnersOfEachTrick_OpenRoom;
        firstLead=MainActivity.record.get(boardToView).firstLeadOpenRoom;
        score=MainActivity.record.get(boardToView).openRoomScore;

        txtRoom.setText("Open Room");
        btnSwitchRoom.setText("To\nClosed Room");
        txtWhoWinsThisTrick_GameData.setVisibility(View.INVISIBLE);
        for (int i = 0; i < 4; i++) {
            cardNumber[i].setVisibility(View.INVISIBLE);
            cardSuit[i].setVisibility(View.INVISIBLE);
        }
        NSTricks_GameData.setText("NS : 0");
        EWTricks_GameData.setText("EW : 0");
        tricksCount = 0;
        NSTricksCount = 0;
        EWTricksCount = 0;
        // The values are copied because trick playback overwrites slots of cards, and SwitchRoom
        // copies them again to restore the full deal.
        for (int i = 0; i <= 3; i++) {  //Transfer the records of cards from the record to cards
            for (int j = 0; j <= 12; j++) {
                cards[i][j] = MainActivity.record.get(boardToView).cards[i][j];
            }
        }

        // Both calls need the record arrays and cards loaded above.
        PrintBiddingBoard();
        PrintCards();
    }

    private void PrintTexts(){
        // For example, boardToView 0 is shown as board 1.
        boardNum.setText(Integer.toString(boardToView+1));
        openRoomResult.setText(MainActivity.record.get(boardToView).openRoomResult);
        openRoomScore.setText(Integer.toString(MainActivity.record.get(boardToView).openRoomScore));
        closedRoomResult.setText(MainActivity.record.get(boardToView).closeRoomResult);
        closedRoomScore.setText(Integer.toString(MainActivity.record.get(boardToView).closeRoomScore));
        IMPs.setText(Integer.toString(MainActivity.record.get(boardToView).imp));
    }

    private void PrintBiddingBoard() {
        int i;
        // Clearing first matters when the room is switched; otherwise old rows stay and cell ids
        // 101 and up would exist twice, so findViewById could return a stale cell.
        biddingBoard_GameData.removeAllViews();
        PrintFirstTwoLines_biddingBoard();
        // The first bid falls in the column given by the board index; for example, board index 0
        // starts at count 1, the North column with id 101, and board index 6 starts at count 3,
        // the South column with id 103.
        biddingsOnScreenCount = boardToView % 4 + 1;
        i = 0;
        while (true) {
            // There is no length check, so the record must contain -4 or the index runs past the
            // array.
            if (biddingRecord[i] == -4) {
                break;
            }
            ShowBid(biddingRecord[i]);
            biddingsOnScreenCount++;
            i++;
        }
    }

    /**
     * Builds the header row of seat names and the first row of four empty bid cells, whose ids 101
     * to 104 match counts 1 to 4 in ShowBid.
     */
    private void PrintFirstTwoLines_biddingBoard() {
        TableRow tableRow;
        TextView textView1, textView2, textView3, textView4;

        tableRow = new TableRow(this);
        textView1 = new TextView(this);
        textView2 = new TextView(this);
        textView3 = new TextView(this);
        textView4 = new TextView(this);
        textView1.setText("North");
        textView2.setText("East");
        textView3.setText("South");
        textView4.setText("West");
        textView1.setTextSize(20);
        textView2.setTextSize(20);
        textView3.setTextSize(20);
        textView4.setTextSize(20);
        textView1.setTextColor(Color.BLACK);
        textView2.setTextColor(Color.BLACK);
        textView3.setTextColor(Color.BLACK);
        textView4.setTextColor(Color.BLACK);
        textView1.setGravity(Gravity.CENTER);
        textView2.setGravity(Gravity.CENTER);
        textView3.setGravity(Gravity.CENTER);
        textView4.setGravity(Gravity.CENTER);
        textView1.setLayoutParams(new TableRow.LayoutParams(150, TableRow.LayoutParams.WRAP_CONTENT));
        textView2.setLayoutParams(new TableRow.LayoutParams(150, TableRow.LayoutParams.WRAP_CONTENT));
        textView3.setLayoutParams(new TableRow.LayoutParams(150, TableRow.LayoutParams.WRAP_CONTENT));
        textView4.setLayoutParams(new TableRow.LayoutParams(150, TableRow.LayoutParams.WRAP_CONTENT));
        tableRow.addView(textView1);
        tableRow.addView(textView2);
        tableRow.addView(textView3);
        tableRow.addView(textView4);
        biddingBoard_GameData.addView(tableRow, new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT, 30));

        tableRow = new TableRow(this);
        bidCell1 = new ImageView(this);
        bidCell1.setImageResource(0);        //create an empty image
        bidCell1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        bidCell1.setLayoutParams(new TableRow.LayoutParams(150, 75));
        bidCell1.setId(101);
        bidCell2 = new ImageView(this);
        bidCell2.setImageResource(0);        //create an empty image
        bidCell2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        bidCell2.setLayoutParams(new TableRow.LayoutParams(150, 75));
        bidCell2.setId(102);
        bidCell3 = new ImageView(this);
        bidCell3.setImageResource(0);        //create an empty image
        bidCell3.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        bidCell3.setLayoutParams(new TableRow.LayoutParams(150, 75));
        bidCell3.setId(103);
        bidCell4 = new ImageView(this);
        bidCell4.setImageResource(0);        //create an empty image
        bidCell4.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        bidCell4.setLayoutParams(new TableRow.LayoutParams(150, 75));
        bidCell4.setId(104);
        tableRow.addView(bidCell1);
        tableRow.addView(bidCell2);
        tableRow.addView(bidCell3);
        tableRow.addView(bidCell4);
        biddingBoard_GameData.addView(tableRow, new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT, 30));
    }

    /**
     * Draws bid code i in the cell at biddingsOnScreenCount, and first appends a new row of four
     * cells when that position starts a row.
     */
    private void ShowBid(int i) {
        TableRow tableRow;
        // Counts 5, 9, 13 and so on begin a new row; count 1 is skipped because
        // PrintFirstTwoLines_biddingBoard already made that row. For example, count 5 creates
        // cells with ids 105 to 108.
        if ((biddingsOnScreenCount % 4 == 1)&&(biddingsOnScreenCount!=1)) {
            tableRow = new TableRow(this);
            bidCell1 = new ImageView(this);
            bidCell1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            bidCell1.setLayoutParams(new TableRow.LayoutParams(150, 75));
            bidCell1.setId(biddingsOnScreenCount + 100);
            bidCell2 = new ImageView(this);
            bidCell2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            bidCell2.setLayoutParams(new TableRow.LayoutParams(150, 75));
            bidCell2.setId(biddingsOnScreenCount+ 101);
            bidCell3 = new ImageView(this);
            bidCell3.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            bidCell3.setLayoutParams(new TableRow.LayoutParams(150, 75));
            bidCell3.setId(biddingsOnScreenCount + 102);
            bidCell4 = new ImageView(this);
            bidCell4.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            bidCell4.setLayoutParams(new TableRow.LayoutParams(150, 75));
            bidCell4.setId(biddingsOnScreenCount + 103);
            tableRow.addView(bidCell1);
            tableRow.addView(bidCell2);
            tableRow.addView(bidCell3);
            tableRow.addView(bidCell4);
            biddingBoard_GameData.addView(tableRow, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.WRAP_CONTENT, 30));
        }
        // The cell is found by id, so the ids set above and in the first row must follow the count
        // + 100 rule.
        ImageView temp = findViewById(biddingsOnScreenCount + 100);
        switch (i) {
            case -1:
                temp.setImageResource(R.drawable.bidscreenpass);
                break;
            case -2:
                temp.setImageResource(R.drawable.bidscreenx);
                break;
            case -3:
                temp.setImageResource(R.drawable.bidscreenxx);
                break;
            // Any code that is not -1, -2 or -3 must be a valid index into
            // MainActivity.biddingScreenImageID.
            default:
                temp.setImageResource(MainActivity.biddingScreenImageID[i]);
                break;
        }
    }

    /**
     * Writes each seat's hand as four strings, one per suit, by walking the descending row once
     * and taking the run of cards that belongs to each suit in turn.
     */
    private void PrintCards() {
        int i, playerNum, Suit;
        String Text;

        for (playerNum = 0; playerNum < 4; playerNum++) {
            i = 0;    //For counting the number of cards now being printed
            // Suits are walked from spades (3) down to clubs (0), the same order as the sorted
            // cards, so a single index i serves all four suits.
            for (Suit = 3; Suit >= 0; Suit--) {
                //Printing a single suit of a player's hand
                Text = "";
                // The walk stops at the end of the row, at the first played slot (-1), or at the
                // first card of a lower suit; a void suit therefore gets an empty string. For
                // example, a row starting 50, 38 gives spades " Q" and hearts " Q".
                while (i < 13 && (cards[playerNum][i] != -1) && (cards[playerNum][i] / 13 == Suit)) {
                    Text += (" " + cardSymbol[cards[playerNum][i] % 13]);
                    i++;
                }
                cardsToPrint[playerNum * 4 + (3 - Suit)].setText(Text);
            }
        }
    }

    /**
     * Reveals trick tricksCount: starting from the leader, each of the four seats in turn gives up
     * its card, which is shown in that seat's table slot, and then the winner's side gains a
     * trick.
     */
    private void ViewNextTrick() {
        int i, seat;

        for (i = 0; i < 4; i++) {
            cardNumber[i].setVisibility(View.INVISIBLE);
            cardSuit[i].setVisibility(View.INVISIBLE);
        }
        txtWhoWinsThisTrick_GameData.setVisibility(View.INVISIBLE);
        // Past the 13th trick, or when the room's score is 0, the table is only cleared.
        if(tricksCount<13&&score!=0){
            // Trick 0 is led by firstLead and each later trick by the winner of the one before.
            seat=(tricksCount>0)?winnersOfEachTrick[tricksCount-1]:firstLead;
            for (i=1;i<=4;i++) {
                int temp=playingRecord[tricksCount][seat];
                // tricksCount has not been increased yet, which EliminateCardFromHand_OpenRoom
                // needs in order to know the hand's current length.
                EliminateCardFromHand_OpenRoom(temp, seat);
                cardSuit[seat].setImageResource(suitImageID[temp / 13]);
                cardNumber[seat].setText(cardSymbol[temp % 13]);
                cardSuit[seat].setVisibility(View.VISIBLE);
                cardNumber[seat].setVisibility(View.VISIBLE);
                PrintCards();
                // Moves to the next seat, going from 3 back to 0; for example, a lead from seat 2
                // plays 2, 3, 0, 1.
                seat=(seat==3)?0:seat+1;
            }
            // Seats 1 and 3 count for NS, and 0 and 2 for EW.
            switch (winnersOfEachTrick[tricksCount]){
                case 0:
                    txtWhoWinsThisTrick_GameData.setText("E wins\nthis trick");
                    EWTricksCount++;
                    break;
                case 1:
                    txtWhoWinsThisTrick_GameData.setText("S wins\nthis trick");
                    NSTricksCount++;
                    break;
                case 2:
                    txtWhoWinsThisTrick_GameData.setText("W wins\nthis trick");
                    EWTricksCount++;
                    break;
                case 3:
                    txtWhoWinsThisTrick_GameData.setText("N wins\nthis trick");
                    NSTricksCount++;
                    break;
            }
            txtWhoWinsThisTrick_GameData.setVisibility(View.VISIBLE);
            NSTricks_GameData.setText("NS : " + Integer.toString(NSTricksCount));
            EWTricks_GameData.setText("EW : " + Integer.toString(EWTricksCount));
            tricksCount++;
        }
    }

    /**
     * Undoes the last revealed trick by returning its four cards to the hands and fixing the
     * tallies, and then shows again the trick before it, if there is one.
     */
    private void ViewPreviousTrick() {
        int i, seat;
        int temp;

        for (i = 0; i < 4; i++) {
            cardNumber[i].setVisibility(View.INVISIBLE);
            cardSuit[i].setVisibility(View.INVISIBLE);
        }
        txtWhoWinsThisTrick_GameData.setVisibility(View.INVISIBLE);
        if(tricksCount>0&&score!=0){
            // The counter goes down first because AddCardBackToHand_OpenRoom computes the free
            // slot from the new value.
            tricksCount--;
            // Must mirror the seat-to-side mapping used in ViewNextTrick so the tallies return
            // exactly to their earlier values.
            if((winnersOfEachTrick[tricksCount]==0)||(winnersOfEachTrick[tricksCount]==2)){
                EWTricksCount--;
            }
            else{
                NSTricksCount--;
            }
            NSTricks_GameData.setText("NS : " + Integer.toString(NSTricksCount));
            EWTricks_GameData.setText("EW : " + Integer.toString(EWTricksCount));
            for (seat=0;seat<=3;seat++) {
                AddCardBackToHand_OpenRoom(playingRecord[tricksCount][seat], seat);
            }
            PrintCards();
            // The cards of the earlier trick are only displayed here, since they are still out of
            // the hands. When tricksCount reaches 0 the table stays empty.
            if(tricksCount>0 && score!=0){      //Print the previous trick
                seat=(tricksCount>1)?winnersOfEachTrick[tricksCount-1]:firstLead;
                for (i = 1; i <= 4; i++) {
                    temp = playingRecord[tricksCount - 1][seat];
                    cardSuit[seat].setImageResource(suitImageID[temp / 13]);
                    cardNumber[seat].setText(cardSymbol[temp % 13]);
                    cardSuit[seat].setVisibility(View.VISIBLE);
                    cardNumber[seat].setVisibility(View.VISIBLE);
                    seat=(seat==3)?0:seat+1;
                }
                switch (winnersOfEachTrick[tricksCount-1]){
                    case 0:
                        txtWhoWinsThisTrick_GameData.setText("E wins\nthis trick");
                        break;
                    case 1:
                        txtWhoWinsThisTrick_GameData.setText("S wins\nthis trick");
                        break;
                    case 2:
                        txtWhoWinsThisTrick_GameData.setText("W wins\nthis trick");
                        break;
                    case 3:
                        txtWhoWinsThisTrick_GameData.setText("N wins\nthis trick");
                        break;
                }
                txtWhoWinsThisTrick_GameData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Removes targetCard from a seat's row and shifts every later card one place left, so the row
     * stays compacted and in order with -1 at the end; if the card is not found, nothing changes.
     */
    private void EliminateCardFromHand_OpenRoom(int targetCard, int direction) {
        int i;
        boolean targetFound = false;

        // 13 - tricksCount is the hand's length before this trick. For example, the row 40, 30, 5,
        // -1 with tricksCount 10 loses 30 and becomes 40, 5, -1, -1.
        for (i = 0; i < 13 - tricksCount; i++) {    //i is the array index of cards[direction]
            if (!targetFound) {
                if (cards[direction][i] == targetCard) {
                    targetFound = true;
                    cards[direction][i] = -1;    //Eliminate the card
                }
            } else {
                cards[direction][i - 1] = cards[direction][i];
                cards[direction][i] = -1;
            }
        }
    }

    /**
     * Puts a card back into the first free slot of the seat's row and then runs one right-to-left
     * swap pass, which moves it left until the row is in descending order again.
     */
    private void AddCardBackToHand_OpenRoom(int card, int seat) {
        int i;
        // After ViewPreviousTrick has lowered tricksCount, the hand has 12 - tricksCount cards, so
        // this index is its first -1 slot. For example, with tricksCount 10, the row 40, 5, -1
        // gets 30 at index 2, and the swaps give 40, 30, 5.
        cards[seat][13 - tricksCount - 1] = card;
        for(i=13-tricksCount-2;i>=0;i--) {
            if (cards[seat][i] < cards[seat][i + 1]) {
                int temp = cards[seat][i];
                cards[seat][i] = cards[seat][i + 1];
                cards[seat][i + 1] = temp;
            }
        }
    }

    /**
     * Switches between the two rooms' auction and play arrays and restarts the replay at trick 0
     * with the full deal; both rooms use the same deal.
     */
    private void SwitchRoom(){
        if(viewOpenRoom){
            viewOpenRoom=false;
            biddingRecord = MainActivity.record.get(boardToView).biddingRecord_CloseRoom;
            playingRecord = MainActivity.record.get(boardToView).playingRecord_CloseRoom;
            winnersOfEachTrick = MainActivity.record.get(boardToView).winnersOfEachTrick_CloseRoom;
            firstLead=MainActivity.record.get(boardToView).firstLeadCloseRoom;
            score=MainActivity.record.get(boardToView).closeRoomScore;
            txtRoom.setText("Closed Room");
            btnSwitchRoom.setText("To\nOpen Room");
        }
        else{
            viewOpenRoom=true;
            biddingRecord = MainActivity.record.get(boardToView).biddingRecord_OpenRoom;
            playingRecord=MainActivity.record.get(boardToView).playingRecord_OpenRoom;
            winnersOfEachTrick=MainActivity.record.get(boardToView).winnersOfEachTrick_OpenRoom;
            firstLead=MainActivity.record.get(boardToView).firstLeadOpenRoom;
            score=MainActivity.record.get(boardToView).openRoomScore;
            txtRoom.setText("Open Room");
            btnSwitchRoom.setText("To\nClosed Room");
        }
        txtWhoWinsThisTrick_GameData.setVisibility(View.INVISIBLE);
        for (int i = 0; i < 4; i++) {
            cardNumber[i].setVisibility(View.INVISIBLE);
            cardSuit[i].setVisibility(View.INVISIBLE);
        }
        NSTricks_GameData.setText("NS : 0");
        EWTricks_GameData.setText("EW : 0");
        tricksCount = 0;
        NSTricksCount = 0;
        EWTricksCount = 0;
        // The previous room's playback may have left -1 slots in cards, so the full hands are
        // copied again from the record.
        for (int i = 0; i <= 3; i++) {  //Transfer the records of cards from the record to cards
            for (int j = 0; j <= 12; j++) {
                cards[i][j] = MainActivity.record.get(boardToView).cards[i][j];
            }
        }
        PrintBiddingBoard();
        PrintCards();
    }

    private View.OnClickListener btnNextTrick_GameData_OnClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ViewNextTrick();
        }
    };

    private View.OnClickListener btnPreviousTrick_GameData_OnClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ViewPreviousTrick();
        }
    };

    private View.OnClickListener btnSwitchRoom_OnClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            SwitchRoom();
        }
    };

    /**
     * The first Back press shows the ad if it has loaded, and closing the ad finishes the
     * activity; any other Back press finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (ad_first_show && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            ad_first_show = false;
        } else {
            finish();
        }
    }
}
