package com.evbemex.bridge_1_0;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * The launcher and the card table: the user (South) and three robots bid and play each board in the
 * open room, then four robots replay it in the closed room and the two scores are compared in IMPs.
 * The static members are the state that every other class shares.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Finished boards, oldest first. The next board number is its size plus one, and the streak
     * and last-n achievements read its tail.
     */
    public static ArrayList<Record> record = new ArrayList<>();
    /**
     * Replaced by NewBoard for every board, and added to record only in EndBoard.
     */
    public static Record recordInThis = new Record();
    public static SharedPreferences achievements;
    /**
     * The preference key of each achievement, in the order of ScoreAnalyze.achievement_name.
     */
    public static final String[] ACHIEVEMENT_NAME = new String[60];
    public static String userUID;
    public static boolean tryAGame, logOut;
    public static DatabaseReference databaseReference;
    /**
     * Shared by the deal and by the random fallback for a robot card that is not legal.
     */
    public static Random rand = new Random();
    public static boolean isOpenRoom = true;
    public static boolean showRobotalks, showAnimation, useDefensiveSignals_user;
    /**
     * Indexed by call code: level 1-7 and strain C, D, H, S, NT give (level - 1) * 5 + strain, so
     * 1C is 0, 4S is 18 and 7NT is 34.
     */
    public static int[] biddingScreenImageID = {
            R.drawable.bidscreen1c, R.drawable.bidscreen1d, R.drawable.bidscreen1h, R.drawable.bidscreen1s, R.drawable.bidscreen1nt,
            R.drawable.bidscreen2c, R.drawable.bidscreen2d, R.drawable.bidscreen2h, R.drawable.bidscreen2s, R.drawable.bidscreen2nt,
            R.drawable.bidscreen3c, R.drawable.bidscreen3d, R.drawable.bidscreen3h, R.drawable.bidscreen3s, R.drawable.bidscreen3nt,
            R.drawable.bidscreen4c, R.drawable.bidscreen4d, R.drawable.bidscreen4h, R.drawable.bidscreen4s, R.drawable.bidscreen4nt,
            R.drawable.bidscreen5c, R.drawable.bidscreen5d, R.drawable.bidscreen5h, R.drawable.bidscreen5s, R.drawable.bidscreen5nt,
            R.drawable.bidscreen6c, R.drawable.bidscreen6d, R.drawable.bidscreen6h, R.drawable.bidscreen6s, R.drawable.bidscreen6nt,
            R.drawable.bidscreen7c, R.drawable.bidscreen7d, R.drawable.bidscreen7h, R.drawable.bidscreen7s, R.drawable.bidscreen7nt};

    static {
        // Index i has the key "achievement_" + (i + 1). onResume clears every key with that prefix
        // for a new account.
        for (int i = 0; i < 60; i++)
            ACHIEVEMENT_NAME[i] = "achievement_" + (i + 1);
    }

    /**
     * Seat codes in playing order, so seat + 1 is the next player. Seat 1 is the user, and even
     * seats are East-West.
     */
    private static final String[] SEAT = {"East", "South", "West", "North"};
    /**
     * Also the suit letters of cards (card / 13). Index 4 occurs only for calls.
     */
    private static final String[] STRAIN = {"C", "D", "H", "S", "NT"};
    /**
     * Indexed by card % 13, so within a suit a higher card code is a higher rank.
     */
    private static final String[] RANK = {"2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "A"};
    // The usual 16-board cycle, starting with board 1
    private static final String[] VULNERABILITY = {"none", "N-S", "E-W", "both", "N-S", "E-W", "both", "none",
            "E-W", "both", "none", "N-S", "both", "none", "N-S", "E-W"};
    private static MainActivity table; // the table that shows the open room's calls

    /**
     * Robot cards are posted here with a delay when animation is on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean startMenuShown;
    private TextView txtBoardInfo, txtAuction, txtTalk, txtTrick;
    private TextView[] txtHands = new TextView[4];
    private LinearLayout layoutBids, layoutCards;

    // The board in play
    private int boardNum, turn, declarer, dummy, pos;
    private String vul;
    private Hand[] hands;
    private BiddingRobot[] biddingRobots;
    private BiddingBoard board;
    private Contract contract;
    /**
     * Null from the deal until the auction ends in a contract. ShowBoardInfo, ShowHands and
     * EndBoard read null as "no play".
     */
    private Player[] seats;
    private boolean userPlaysNorth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // RecordBid is static and reaches this screen only through this field.
        table = this;

        achievements = getSharedPreferences("achievements", MODE_PRIVATE);
        showRobotalks = achievements.getBoolean("showRobotalks", true);
        showAnimation = achievements.getBoolean("showAnimation", true);
        useDefensiveSignals_user = achievements.getBoolean("useDefensiveSignals", true);
        databaseReference = FirebaseDatabase.getInstance().getReference();
        // userUID stays null for a guest. Records, achievements and PBDs are skipped then.
        if (FirebaseAuth.getInstance().getCurrentUser() != null)
            userUID = FirebaseAuth.getInstance().getCurrentUser().getUid();

        txtBoardInfo = findViewById(R.id.txtBoardInfo);
        txtAuction = findViewById(R.id.txtAuction);
        txtTalk = findViewById(R.id.txtTalk);
        txtTrick = findViewById(R.id.txtTrick);
        txtHands[0] = findViewById(R.id.txtEast);
        txtHands[1] = findViewById(R.id.txtSouth);
        txtHands[2] = findViewById(R.id.txtWest);
        txtHands[3] = findViewById(R.id.txtNorth);
        layoutBids = findViewById(R.id.layoutBids);
        layoutCards = findViewById(R.id.layoutCards);

        findViewById(R.id.btnMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests have no start menu: the button takes them to log in
                startActivity(new Intent(MainActivity.this, userUID == null ? LogIn.class : StartMenu.class));
            }
        });
        findViewById(R.id.btnRecords).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Data.class));
            }
        });

        // Bid buttons 1C .. 7NT, then Pass, X and XX
        LinearLayout row = null;
        // Seven rows of five bids, then an eighth row with Pass, X and XX. NextCall finds button i
        // at row i / 5, column i % 5, so both depend on this width of 5.
        for (int bid = 0; bid < 38; bid++) {
            if (bid % 5 == 0) {
                row = new LinearLayout(this);
                layoutBids.addView(row);
            }
            Button button = new Button(this);
            // Codes 35, 36 and 37 become -1, -2 and -3: Pass, X and XX. The rest are bids 0-34.
            int call = bid < 35 ? bid : 34 - bid;
            button.setText(CallName(call));
            button.setTag(call);
            button.setOnClickListener(UserBid);
            row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }

        // The views must be found before this, since the deal writes into them.
        NewBoard();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (logOut) {
            logOut = false;
            FirebaseAuth.getInstance().signOut();
            userUID = null;
            record.clear(); // the next user starts with none of this user's boards
            // record is cleared first, so the new table starts again at board 1.
            NewBoard();
            startActivity(new Intent(this, LogIn.class));
        } else if (userUID == null) {
            // A guest who chose tryAGame keeps playing without being sent to log in.
            if (!tryAGame)
                startActivity(new Intent(this, LogIn.class));
        } else if (!userUID.equals(achievements.getString("userUID", null))) {
            // First log-in of this user on this device: restore the profile, or register it
            achievements.edit().putString("userUID", userUID).apply();
            databaseReference.child("users").child(userUID).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (dataSnapshot.exists()) {
                        // An existing profile replaces the local results with the downloaded ones.
                        dataSnapshot.getValue(FirebaseUserData.class).SaveDownloadedData();
                        ShowBoardInfo();
                        ShowStartMenu();
                    } else {
                        // A new account starts with no results, as on a fresh install; the settings stay
                        SharedPreferences.Editor editor = achievements.edit().remove("userName").remove("country")
                                .remove("totalIMPs").remove("averageIMPs").remove("totalBoards").remove("totalAchievements");
                        for (String key : achievements.getAll().keySet())
                            if (key.startsWith("achievement_") || key.startsWith("record_"))
                                editor.remove(key);
                        editor.apply();
                        startActivity(new Intent(MainActivity.this, NewUser.class).putExtra("new_user_registration", true));
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            });
        } else {
            ShowStartMenu();
        }
    }

    // With "switch_to_start_menu" on, the start menu opens once when the app starts
    private void ShowStartMenu() {
        // startMenuShown belongs to this activity instance, so the menu opens at most once per
        // instance.
        if (!startMenuShown && achievements.getBoolean("switch_to_start_menu", true)) {
            startMenuShown = true;
            startActivity(new Intent(this, StartMenu.class));
        }
    }

    /**
     * Writes the call into the board and keeps contractInInt at the standing bid, which the robots
     * read; in the open room the call also shows on the table.
     */
    public static void RecordBid(int bid, int turn, BiddingBoard board) {
        // Pass, X and XX are negative, so only a bid can raise contractInInt. If all four pass it
        // keeps its starting value.
        board.bidRecord[turn] = bid;
        if (bid > board.contractInInt)
            board.contractInInt = bid;
        // Calls go on screen only while isOpenRoom holds. turn counts calls from the first bidder,
        // which gives the seat.
        if (isOpenRoom && table != null)
            table.txtAuction.append((turn == 0 ? "" : "\n") + SEAT[(board.firstBidder + turn) % 4] + ": " + CallName(bid));
    }

    /**
     * The seat whose card wins the trick: the highest trump if any was played, else the highest
     * card of the led suit.
     */
    public static int WhoWinsThisTrick(Player[] seats) {
        // Off-suit cards that are not trumps are skipped. A trump beats any non-trump, and within
        // one suit the higher code wins.
        int trump = Contract.GetTrumpInInt(), winner = -1;
        for (int i = 0; i < 4; i++) {
            int card = seats[i].cardAssigned, suit = card / 13;
            if (suit != trump && suit != Player.suitAssigned)
                continue;
            int best = winner == -1 ? -1 : seats[winner].cardAssigned;
            if (winner == -1 || (suit == trump && best / 13 != trump) || (suit == best / 13 && card > best))
                winner = i;
        }
        return winner;
    }

    private static String CallName(int call) {
        if (call == -1) return "Pass";
        if (call == -2) return "X";
        if (call == -3) return "XX";
        // Level is call / 5 + 1 and strain is call % 5. For example, 19 gives "4NT".
        return (call / 5 + 1) + STRAIN[call % 5];
    }

    private static String CardName(int card) {
        // For example, 0 gives "C2" and 51 gives "SA".
        return STRAIN[card / 13] + RANK[card % 13];
    }

    /**
     * A hand of the given cards, sorted from spades down and high to low, as Robot and GameData
     * expect.
     */
    static Hand NewHand(int[] cards) {
        Hand hand = new Hand();
        hand.cards = cards.clone();
        // An ascending sort followed by reversal gives spades first, high to low. The swap of i
        // with 12 - i assumes exactly 13 cards, and index 6 stays in place.
        Arrays.sort(hand.cards);
        for (int i = 0; i < 6; i++) {
            int card = hand.cards[i];
            hand.cards[i] = hand.cards[12 - i];
            hand.cards[12 - i] = card;
        }
        for (int card : hand.cards)
            hand.numOfEachSuit[card / 13]++;
        return hand;
    }

    private void NewBoard() {
        boardNum = record.size() + 1;
        // The cycle repeats, so board 17 has the vulnerability of board 1.
        vul = VULNERABILITY[(boardNum - 1) % 16];
        int[] deck = new int[52];
        for (int i = 0; i < 52; i++)
            deck[i] = i;
        // Fisher-Yates shuffle: j is uniform in 0..i inclusive.
        for (int i = 51; i > 0; i--) {
            int j = rand.nextInt(i + 1), card = deck[i];
            deck[i] = deck[j];
            deck[j] = card;
        }
        recordInThis = new Record();
        hands = new Hand[4];
        biddingRobots = new BiddingRobot[4];
        for (int seat = 0; seat < 4; seat++) {
            // Seat s gets deck entries 13s to 13s + 12.
            hands[seat] = NewHand(Arrays.copyOfRange(deck, seat * 13, seat * 13 + 13));
            // The deal is kept apart from the play hands, and EndBoard deals the closed room from
            // this copy.
            recordInThis.cards[seat] = hands[seat].cards.clone();
            biddingRobots[seat] = new BiddingRobot(seat);
            biddingRobots[seat].SetData(hands[seat]);
        }
        BiddingRobot.ResetStaticData();
        // The closed room runs after this board's play, so each new board must set the flag back
        // to true.
        isOpenRoom = true;
        board = new BiddingBoard(boardNum, vul);
        turn = 0;
        // Marks that no play has started yet.
        seats = null;
        txtAuction.setText("");
        txtTalk.setText("");
        txtTrick.setText("");
        ShowBoardInfo();
        ShowHands();
        NextCall();
    }

    private void ShowBoardInfo() {
        String info = "Board " + boardNum + "   Dealer: " + SEAT[board == null ? 3 : board.firstBidder] + "   Vul: " + vul;
        if (seats != null) // after the board the closed room has overwritten Contract's and Player's statics: show the result
            info += "\nContract: " + (recordInThis.openRoomResult != null ? recordInThis.openRoomResult
                    : contract.GetContract() + "   NS " + Player.tricksNS + " : EW " + Player.tricksEW);
        if (userUID != null)
            info += "\nPBDs: " + PBD.CountPBDByTotalAchievements(achievements.getInt("totalAchievements", 0));
        txtBoardInfo.setText(info);
    }

    private void ShowHands() {
        for (int seat = 0; seat < 4; seat++) {
            // The user sees South, North when playing it, and the dummy after the opening lead
            boolean shown = seat == 1 || (seats != null && ((seat == 3 && userPlaysNorth)
                    || (seat == dummy && (pos > 1 || Player.cardsInEachHand < 13))));
            String text = SEAT[seat];
            int[] cards = seats == null ? hands[seat].cards : seats[seat].cards;
            // A negative entry ends the cards left in the hand.
            for (int i = 0; shown && i < 13 && cards[i] >= 0; i++)
                text += (i == 0 || cards[i] / 13 != cards[i - 1] / 13 ? "  " : " ") + CardName(cards[i]);
            txtHands[seat].setText(text);
        }
    }

    /**
     * Robots call in turn until it is South's turn or the auction ends.
     */
    private void NextCall() {
        while (!board.IsContract(turn)) {
            int seat = (board.firstBidder + turn) % 4;
            // South is the user. Only legal calls are enabled, and UserBid resumes this loop after
            // South's call.
            if (seat == 1) {
                for (int i = 0; i < 38; i++) {
                    View button = ((LinearLayout) layoutBids.getChildAt(i / 5)).getChildAt(i % 5);
                    button.setEnabled(board.CheckBid(board.bidRecord, turn, (int) button.getTag()));
                }
                layoutBids.setVisibility(View.VISIBLE);
                return;
            }
            int bid;
            try {
                bid = biddingRobots[seat].NextBid(turn, board);
            } catch (Exception e) {
                bid = -1; // a robot that fails to bid passes, as in the closed room
            }
            // A call that is not legal becomes a pass as well.
            if (!board.CheckBid(board.bidRecord, turn, bid))
                bid = -1;
            RecordBid(bid, turn, board);
            if (achievements.getBoolean("showAnnotations", true) && !biddingRobots[seat].annotation.isEmpty())
                txtAuction.append("   (" + biddingRobots[seat].annotation + ")");
            turn++;
        }
        layoutBids.setVisibility(View.GONE);
        // Copied at a fixed length of 100, so later changes to board.bidRecord do not reach the
        // record.
        recordInThis.biddingRecord_OpenRoom = Arrays.copyOf(board.bidRecord, 100);
        // No bid was made. The board ends without play and seats stays null.
        if (board.contractInInt == -1)
            EndBoard();
        else
            StartPlay();
    }

    private View.OnClickListener UserBid = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int bid = (int) v.getTag();
            // Checked again although illegal buttons are disabled.
            if (!board.CheckBid(board.bidRecord, turn, bid)) {
                Toast.makeText(MainActivity.this, "That call is not allowed now.", Toast.LENGTH_SHORT).show();
                return;
            }
            layoutBids.setVisibility(View.GONE);
            RecordBid(bid, turn, board);
            turn++;
            NextCall();
        }
    };

    /**
     * Seats the players: the user plays South, and North too when South declares or when North
     * declares with "playForNorth" on; a robot declarer also plays its dummy.
     */
    private void StartPlay() {
        declarer = board.declarer;
        dummy = (declarer + 2) % 4;
        userPlaysNorth = declarer == 1 || (declarer == 3 && achievements.getBoolean("playForNorth", false));
        Player.cardsInEachHand = 13;
        seats = new Player[4];
        for (int seat = 0; seat < 4; seat++) {
            // User seats take their cards from the buttons. A robot dummy stays a plain Robot,
            // because the declarer plays its cards.
            seats[seat] = seat == 1 || (seat == 3 && userPlaysNorth) ? new User() : new Robot();
            seats[seat].SetData(NewHand(hands[seat].cards));
        }
        contract = new Contract();
        contract.SetContract(board, seats);
        for (int seat = 0; seat < 4; seat++) {
            // Wrapped only after SetContract has seen the plain players. RobotDealer keeps a
            // handle on the dummy.
            if (seats[seat] instanceof Robot && seat != dummy)
                seats[seat] = seat == declarer ? new RobotDealer((Robot) seats[seat], seats[dummy], seat) : new RobotDefender((Robot) seats[seat], seat);
        }
        // This runs after the wrapping, so the wrappers receive the bidding information.
        for (int seat = 0; seat < 4; seat++)
            seats[seat].Bidding_Playing_Communication(biddingRobots[seat]);
        Player.Bidding_Playing_Communication();
        Player.tricksNS = 0;
        Player.tricksEW = 0;
        RobotDefender.ResetData();
        Player.resetPlayerStaticVariables();
        Player.currentPlayer = (declarer + 1) % 4; // the opening lead is from the declarer's left
        recordInThis.firstLeadOpenRoom = Player.currentPlayer;
        // pos is the place in the current trick, 1 to 4.
        pos = 1;
        ShowBoardInfo();
        ShowHands();
        NextCard();
    }

    /**
     * The next card of the trick: the user's card buttons, or a robot's card after a short delay
     * when "showAnimation" is on.
     */
    private void NextCard() {
        if (pos > 4) {
            EndTrick();
            return;
        }
        final int seat = Player.currentPlayer;
        // The dummy's cards are chosen by the declarer.
        final int controller = seat == dummy ? declarer : seat;
        // When South declares, or North declares with playForNorth on, the user also plays North's
        // cards.
        if (controller == 1 || (controller == 3 && userPlaysNorth)) {
            ShowCardButtons(seat);
            return;
        }
        Runnable robotPlays = new Runnable() {
            @Override
            public void run() {
                Player player = seats[seat];
                try {
                    // A card that is not legal gets one more try before the random fallback below.
                    player.cardAssigned = seats[controller].PlayACard(pos, seats[dummy]);
                    if (!player.CardIsOK(pos))
                        player.cardAssigned = seats[controller].PlayACard(pos, seats[dummy]);
                } catch (Exception e) {
                    // -1 forces the random fallback.
                    player.cardAssigned = -1;
                }
                // As in the closed room, a robot card that is not legal is replaced by a random legal one
                while (player.cardAssigned < 0 || !player.CardIsOK(pos))
                    player.cardAssigned = rand.nextInt(52);
                PlayCard();
            }
        };
        if (showAnimation)
            handler.postDelayed(robotPlays, 600);
        else
            robotPlays.run();
    }

    private void ShowCardButtons(int seat) {
        layoutCards.removeAllViews();
        int[] cards = seats[seat].cards;
        LinearLayout row = null;
        // This assumes the cards left sit in the first cardsInEachHand entries, grouped by suit.
        // Each suit gets its own row.
        for (int i = 0; i < Player.cardsInEachHand; i++) {
            if (i == 0 || cards[i] / 13 != cards[i - 1] / 13) {
                row = new LinearLayout(this);
                layoutCards.addView(row);
            }
            Button button = new Button(this);
            button.setText(CardName(cards[i]));
            button.setTag(cards[i]);
            // Both minimum widths are cleared so that narrow buttons fit a long suit on one row.
            button.setMinWidth(0);
            button.setMinimumWidth(0);
            button.setOnClickListener(UserCard);
            row.addView(button);
        }
        // At a lead, the previous "won this trick" line is kept above the prompt.
        txtTalk.setText((pos == 1 && txtTalk.length() > 0 ? txtTalk.getText() + "\n" : "") + SEAT[seat] + " to play");
    }

    private View.OnClickListener UserCard = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Player player = seats[Player.currentPlayer];
            player.cardAssigned = (int) v.getTag();
            if (!player.CardIsOK(pos)) {
                // The rejected card is cleared so it is not left assigned.
                player.cardAssigned = -1;
                Toast.makeText(MainActivity.this, "Please follow suit.", Toast.LENGTH_SHORT).show();
                return;
            }
            layoutCards.removeAllViews();
            PlayCard();
        }
    };

    private void PlayCard() {
        int seat = Player.currentPlayer;
        Player player = seats[seat];
        if (pos == 1)
            txtTrick.setText("");
        // Trick index = 13 - cardsInEachHand, so the first trick is row 0. EndTrick decrements the
        // count only after all four cards.
        recordInThis.playingRecord_OpenRoom[13 - Player.cardsInEachHand][seat] = player.cardAssigned;
        player.EliminateCardFromHand();
        Robot.SetCardsInThisRound(pos, player.cardAssigned);
        txtTrick.append((pos == 1 ? "" : "   ") + SEAT[seat] + ": " + CardName(player.cardAssigned));
        // Order E, S, W, N: seat + 1 is the next player clockwise.
        Player.currentPlayer = (seat + 1) % 4;
        pos++;
        ShowHands();
        NextCard();
    }

    private void EndTrick() {
        int winner = WhoWinsThisTrick(seats);
        // Written before cardsInEachHand is decremented, matching the row used in PlayCard.
        recordInThis.winnersOfEachTrick_OpenRoom[13 - Player.cardsInEachHand] = winner;
        // Even seats are East and West.
        if (winner % 2 == 0)
            Player.tricksEW++;
        else
            Player.tricksNS++;
        // Robots are told the trick, and the signals are checked, before cardAssigned is cleared
        // below.
        Robot.SetCardPlayed(seats[0].cardAssigned, seats[1].cardAssigned, seats[2].cardAssigned, seats[3].cardAssigned);
        // The winner leads the next trick.
        Player.currentPlayer = winner;
        Player.cardsInEachHand--;
        for (int i = 0; i < 4; i++)
            seats[i].checkForSignal();
        for (int i = 0; i < 4; i++)
            seats[i].cardAssigned = -1;
        Robot.ResetCardsInThisRound();
        pos = 1;
        txtTalk.setText(showRobotalks ? (seats[winner] instanceof User ? SEAT[winner] : SEAT[winner] + ": I") + " won this trick." : "");
        ShowBoardInfo();
        if (Player.cardsInEachHand == 0)
            EndBoard();
        else
            NextCard();
    }

    /**
     * Scores the open room, replays the board in the closed room and compares the two in IMPs.
     */
    private void EndBoard() {
        int[] openRoom = null, closedRoom = null;
        if (seats == null) {
            recordInThis.openRoomResult = "All Pass";
            recordInThis.openRoomScore = 0;
        } else {
            int won = declarer % 2 == 0 ? Player.tricksEW : Player.tricksNS;
            recordInThis.openRoomResult = contract.GetGameResult(won);
            recordInThis.openRoomScore = contract.Scoring(won);
            // Taken before the closed room runs, since Room reads Contract's statics, which the
            // closed room overwrites.
            openRoom = Room(contract, won);
        }
        Player[] robots = new Player[4];
        for (int seat = 0; seat < 4; seat++) {
            Hand hand = NewHand(recordInThis.cards[seat]); // the auction ends before the play takes cards from it
            robots[seat] = new Robot();
            robots[seat].SetData(hand);
            biddingRobots[seat] = new BiddingRobot(seat); // the closed room bids with none of the open room's suits
            biddingRobots[seat].SetData(hand);
        }
        Contract closedContract = new Contract();
        int closedTricks = ClosedRoom.PlayInClosedRoom(biddingRobots, robots, closedContract, boardNum, vul);
        // -1 means the closed room passed the board out.
        if (closedTricks == -1) {
            recordInThis.closeRoomResult = "All Pass";
            recordInThis.closeRoomScore = 0;
        } else {
            recordInThis.closeRoomResult = closedContract.GetGameResult(closedTricks);
            recordInThis.closeRoomScore = closedContract.Scoring(closedTricks);
            closedRoom = Room(closedContract, closedTricks);
        }
        IMP imp = new IMP();
        // Open minus closed, both from North-South's side, so positive IMPs favour the user.
        imp.CalculateIMP(recordInThis.openRoomScore - recordInThis.closeRoomScore);
        recordInThis.imp = imp.GetImpInThis();
        // Added before SaveAchievements, which reads the last record.
        record.add(recordInThis);
        if (userUID != null)
            SaveAchievements(openRoom, closedRoom);
        ShowBoardInfo();

        // Not cancelable, so "Next Board" is the only way to the next deal.
        new AlertDialog.Builder(this).setCancelable(false).setTitle("Board " + boardNum)
                .setMessage("Open Room: " + recordInThis.openRoomResult + "   NS " + recordInThis.openRoomScore
                        + "\nClosed Room: " + recordInThis.closeRoomResult + "   NS " + recordInThis.closeRoomScore
                        + "\n\nIMPs: " + recordInThis.imp)
                .setPositiveButton("Next Board", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        NewBoard();
                    }
                }).show();
    }

    // A room's contract as {level, strain, doubled, NS declares, declarer's tricks}
    private static final int LEVEL = 0, STRAIN_OF = 1, DOUBLED = 2, NS = 3, TRICKS = 4;

    private static int[] Room(Contract contract, int won) {
        // Strain: "NT" maps through 'N' to 4. DOUBLED is the length of GetDoubleOrNot: 0, 1 for X,
        // 2 for XX. NS is 1 when Contract.dealer is 'N' or 'S'.
        return new int[]{contract.GetOddTrick(), "CDHSN".indexOf(Contract.trump.charAt(0)), contract.GetDoubleOrNot().length(),
                Contract.dealer == 'N' || Contract.dealer == 'S' ? 1 : 0, won};
    }

    private static boolean Made(int[] room) {
        // False for null. For example, 4H with 10 tricks gives 10 - 6 >= 4, so it is made.
        return room != null && room[TRICKS] - 6 >= room[LEVEL];
    }

    // A game: the trick points, doubled as Contract.Scoring doubles them, reach 100
    private static boolean Game(int[] room) {
        // 20 per level in a minor, 30 in a major, and 10 + 30 per level in NT. 3NT gives 100 and
        // 4C gives 80.
        int points = room[STRAIN_OF] < 2 ? 20 * room[LEVEL] : room[STRAIN_OF] < 4 ? 30 * room[LEVEL] : 10 + 30 * room[LEVEL];
        // Shifting by DOUBLED doubles the points for X and quadruples them for XX, so 2S doubled
        // gives 60 << 1 = 120 and is a game.
        return Made(room) && points << room[DOUBLED] >= 100;
    }

    // Sum of the IMPs of the last n boards, or null when fewer have been played
    private static Integer LastIMPs(int n) {
        if (record.size() < n)
            return null;
        int sum = 0;
        for (int i = record.size() - n; i < record.size(); i++)
            sum += record.get(i).imp;
        return sum;
    }

    // Whether each of the last n boards gave at least min IMPs
    private static boolean InARow(int n, int min) {
        for (int i = record.size() - n; i < record.size(); i++)
            if (i < 0 || record.get(i).imp < min)
                return false;
        return true;
    }

    /**
     * Each row is {achievement index, minimum IMP sum, over the last n boards}. For example, {9,
     * 30, 3} means 30 or more over the last 3 boards.
     */
    private static final int[][] IMPS_OVER_BOARDS = {{9, 30, 3}, {10, 30, 5}, {11, 40, 5}, {12, 50, 7}, {13, 60, 10},
            {14, 50, 10}, {15, 30, 10}, {16, 50, 20}, {17, 80, 20}, {18, 100, 20}, {19, 100, 30}, {20, 100, 50},
            {50, 40, 3}, {52, 120, 20}, {53, 150, 30}, {54, 200, 50}};
    /**
     * Each row is {achievement index, minimum total IMPs}.
     */
    private static final int[][] TOTAL_IMPS = {{21, 50}, {22, 100}, {23, 200}, {24, 500}, {25, 1000}, {26, 2000},
            {27, 5000}, {28, 20000}, {57, 50000}, {58, 100000}};

    /**
     * After a board that is not a guest's: totals, records, and each achievement that the board
     * reaches, by the rules that their names in ScoreAnalyze give.
     */
    static void SaveAchievements(int[] open, int[] closed) {
        Record board = record.get(record.size() - 1);
        SharedPreferences.Editor editor = achievements.edit();
        int totalIMPs = achievements.getInt("totalIMPs", 0) + board.imp;
        int totalBoards = achievements.getInt("totalBoards", 0) + 1;
        // totalBoards is at least 1 here, so the average never divides by zero.
        editor.putInt("totalIMPs", totalIMPs).putInt("totalBoards", totalBoards).putFloat("averageIMPs", (float) totalIMPs / totalBoards);
        Max(editor, "record_totalIMPs", totalIMPs);
        Max(editor, "record_totalBoards", totalBoards);
        Max(editor, "record_maximalScoreDifference", board.openRoomScore - board.closeRoomScore);
        for (int n : new int[]{10, 20, 50, 100})
            if (LastIMPs(n) != null)
                Max(editor, "record_maximalIMPs_" + n, LastIMPs(n));
        int wins = 0;
        // This counts the trailing boards with at least 1 IMP. The loop stops at the first losing
        // board, or at record.size(), where InARow turns false.
        while (InARow(wins + 1, 1))
            wins++;
        Max(editor, "record_maximalWinsInARow", wins);

        boolean[] reached = new boolean[60];
        int[] imps = {10, 14, 16, 18, 20, 22};
        for (int i = 0; i < 6; i++)
            reached[i] = board.imp >= imps[i];
        // A null open room (passed out) makes Made false, and the short circuit then keeps
        // open[NS] from being read.
        boolean nsMade = Made(open) && open[NS] == 1;
        reached[6] = nsMade && Game(open);
        reached[7] = nsMade && open[LEVEL] >= 6;
        reached[8] = nsMade && open[LEVEL] == 7;
        for (int[] rule : IMPS_OVER_BOARDS)
            reached[rule[0]] = LastIMPs(rule[2]) != null && LastIMPs(rule[2]) >= rule[1];
        for (int[] rule : TOTAL_IMPS)
            reached[rule[0]] = totalIMPs >= rule[1];
        reached[55] = totalBoards >= 5000;
        reached[56] = totalBoards >= 10000;
        reached[29] = InARow(3, 1);
        reached[30] = InARow(5, 1);
        reached[31] = InARow(8, 1);
        reached[32] = InARow(10, 1);
        reached[51] = InARow(5, 10);
        reached[59] = InARow(20, 0);
        reached[33] = nsMade && open[DOUBLED] == 1;
        reached[34] = nsMade && open[DOUBLED] == 2;
        // The user's side defends: undertricks of East-West's contract
        int beaten = open != null && open[NS] == 0 ? open[LEVEL] + 6 - open[TRICKS] : 0;
        reached[35] = open != null && open[DOUBLED] == 1 && beaten >= 3;
        reached[36] = open != null && open[DOUBLED] == 1 && beaten >= 4;
        reached[37] = open != null && open[NS] == 0 && open[DOUBLED] == 1 && open[LEVEL] < 3 && board.imp > 0;
        reached[38] = open != null && open[DOUBLED] == 2 && beaten >= 2;
        reached[39] = open != null && open[DOUBLED] == 2 && beaten >= 3;
        // Compared with the closed room, where East-West are robots
        boolean closedEWMade = Made(closed) && closed[NS] == 0;
        reached[40] = reached[6] && closedEWMade && Game(closed);
        reached[41] = reached[6] && closedEWMade && closed[LEVEL] >= 6;
        // North-South went down in the open room, East-West made their contract in the closed
        // room, and the board still gained IMPs.
        boolean sacrifice = open != null && open[NS] == 1 && !Made(open) && closedEWMade && board.imp > 0;
        reached[42] = sacrifice && Game(closed);
        reached[43] = sacrifice && closed[LEVEL] >= 6;
        reached[44] = sacrifice && closed[LEVEL] == 7;
        // The number of tricks North-South took. 13 means North-South took every trick.
        reached[45] = open != null && (open[NS] == 1 ? open[TRICKS] : 13 - open[TRICKS]) == 13;
        // Level, strain, doubling and declaring side must all match; the tricks may differ.
        boolean sameContract = open != null && closed != null && Arrays.equals(Arrays.copyOf(open, 4), Arrays.copyOf(closed, 4));
        // Tricks gained over the closed room, from North-South's side. For example, East-West in
        // 4S with 8 tricks in the open room and 10 in the closed room gives -1 * (8 - 10) = 2.
        int moreTricks = sameContract ? (open[NS] == 1 ? 1 : -1) * (open[TRICKS] - closed[TRICKS]) : 0;
        reached[46] = open != null && open[NS] == 0 && moreTricks >= 2;
        reached[47] = open != null && open[NS] == 0 && moreTricks >= 3;
        reached[48] = open != null && open[NS] == 1 && moreTricks >= 2;
        reached[49] = open != null && open[NS] == 1 && moreTricks >= 3;

        int held = 0;
        for (int i = 0; i < 60; i++) {
            int count = achievements.getInt(ACHIEVEMENT_NAME[i], 0);
            // Indices 21-28 and 55-58 are counted at most once. Every other achievement adds 1
            // each time it is reached.
            boolean once = (i >= 21 && i <= 28) || (i >= 55 && i <= 58);
            if (reached[i] && (!once || count == 0))
                editor.putInt(ACHIEVEMENT_NAME[i], ++count);
            // held also counts achievements earned on earlier boards.
            if (count > 0)
                held++;
        }
        editor.putInt("totalAchievements", held).apply();
    }

    // Keeps the highest value reached under the key
    private static void Max(SharedPreferences.Editor editor, String key, int value) {
        // The default is the value itself, so a first record is stored as is even when negative.
        // This matters for a score difference of -50, for example.
        editor.putInt(key, Math.max(achievements.getInt(key, value), value));
    }
}
