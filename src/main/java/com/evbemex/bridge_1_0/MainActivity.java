package com.evbemex.bridge_1_0;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
    public static ArrayList<Record> record = new ArrayList<>();
    public static Record recordInThis = new Record();
    public static Random rand = new Random();
    public static boolean isOpenRoom = true;

    public static void RecordBid(int bid, int turn, BiddingBoard board) {
        board.bidRecord[turn] = bid;
    }

    public static int WhoWinsThisTrick(Player[] seats) {
        return 0;
    }
}
