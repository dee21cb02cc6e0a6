package com.evbemex.bridge_1_0;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
    public static ArrayList<Record> record = new ArrayList<>();
    public static Record recordInThis = new Record();
    public static Random rand = new Random();
    public static boolean isOpenRoom = true;
    public static boolean useDefensiveSignals_user;

    public static void RecordBid(int bid, int turn, BiddingBoard board) {
        board.bidRecord[turn] = bid;
        if (bid > board.contractInInt)
            board.contractInInt = bid;
    }

    public static int WhoWinsThisTrick(Player[] seats) {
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
}
