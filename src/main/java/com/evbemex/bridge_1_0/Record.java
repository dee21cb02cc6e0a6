/*
 * Holds one board as played in two rooms, open and close: bidding, thirteen tricks of four cards,
 * trick winners, first lead, score and result text, plus the dealt cards and an imp value. The
 * constructor starts every slot at a fixed marker: -4 for the 100 bidding slots, -1 for plays,
 * winners, cards, leads and scores, null for results, and -100 for imp.
 */
package com.evbemex.bridge_1_0;

public class Record {
	//Play distribution;
	public int[] biddingRecord_OpenRoom;
	public int[][] playingRecord_OpenRoom;
	public int[] winnersOfEachTrick_OpenRoom;
	
	public int[] biddingRecord_CloseRoom;
	public int[][] playingRecord_CloseRoom;
	public int[] winnersOfEachTrick_CloseRoom;
	
	//Play information
	public int[][] cards;
	public int firstLeadOpenRoom;
	public int firstLeadCloseRoom;
	public int openRoomScore, closeRoomScore;
	
	//Others
	public String openRoomResult, closeRoomResult;
	public int imp;
	
	public Record () {
		biddingRecord_OpenRoom = new int [100];
		playingRecord_OpenRoom = new int[13][4];
		winnersOfEachTrick_OpenRoom = new int[13];
		biddingRecord_CloseRoom = new int [100];
		playingRecord_CloseRoom = new int[13][4];
		winnersOfEachTrick_CloseRoom = new int[13];
		cards = new int[4][13];
		firstLeadOpenRoom = -1;
		firstLeadCloseRoom = -1;
		openRoomScore = -1;
		closeRoomScore = -1;
		openRoomResult = null;
		closeRoomResult = null;
		imp = -100;
		
		for (int i = 0; i < 100; i++) {
			biddingRecord_OpenRoom[i] = -4;
			biddingRecord_CloseRoom[i] = -4;
		}
		
		for (int i = 0; i < 13; i++) {
			winnersOfEachTrick_OpenRoom[i] = -1;
			winnersOfEachTrick_CloseRoom[i] = -1;			
			for (int j = 0; j < 4; j++) {
				playingRecord_OpenRoom[i][j] = -1;
				playingRecord_CloseRoom[i][j] = -1;
				cards[j][i] = -1;
			}
		}

	}
	
}
