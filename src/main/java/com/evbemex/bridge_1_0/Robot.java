/*
 * Adds card-tracking state for computer players. It keeps a shared 52-entry record of played
 * cards, the cards of the current trick, per-suit slot ranges for the hand, and card ranks for
 * this hand and for a second hand held in the d-prefixed fields. Constructing any Robot clears the
 * shared played-card and current-trick arrays for every robot, so creating one mid-deal wipes that
 * tracking for all of them.
 */
package com.evbemex.bridge_1_0;

public class Robot extends Player {

	//Card variables
	protected static boolean[] cardPlayed = new boolean[52];
	protected static int[] cardsInThisRound = new int[4];	//Cards played in this round, in the order of playing
	protected int[] cardRank = new int[13];
	protected int[] dcards = new int[13]; 	//used for calculate the player's cardRank
	protected int[] dnumOfEachSuit = {0,0,0,0}; // used for calculate the player's cardRank
	protected int[] dcardRank = new int[13];
	
	//playing variables
	protected int trump = -1;
	protected int position = -1;
	public static boolean[][] voidSuit = new boolean[4][4];
	
	protected class SuitIndex {
		public int low;
		public int high;
	}
	
	protected SuitIndex[] suitIndex = new SuitIndex[4];
	protected SuitIndex[] dsuitIndex = new SuitIndex[4];
	
	public Robot() {
		for (int y = 0; y < 52; y++) {
			cardPlayed[y] = false;
		}
		for (int i = 0; i < 4; i++) {
			cardsInThisRound[i] = -1;
			suitIndex[i] = new SuitIndex();
			dsuitIndex[i] = new SuitIndex();
		}
	}
	
	/**
	 * Computes each suit's slot range on the basis that the hand is grouped by suit with suit 3
	 * first. With counts {3,4,2,4} for suits 0-3, suit 3 gets slots 0-3, suit 2 gets 4-5, suit 1
	 * gets 6-9 and suit 0 gets 10-12. An empty suit gets low equal to high, so callers must check
	 * the count.
	 */
	protected void SetSuitIndex() {
		int indexIJ = 0;
		int dindexIJ = 0;
		for (int i = 3; i >= 0; i--) {
			indexIJ = indexIJ + numOfEachSuit[i];
			dindexIJ = dindexIJ + dnumOfEachSuit[i];	//used for calculating the player's cardRank
			suitIndex[i].high = indexIJ - 1 >= 0 ? indexIJ - 1 : 0;
			suitIndex[i].low = numOfEachSuit[i] > 0 ? suitIndex[i].high - numOfEachSuit[i] + 1 : suitIndex[i].high;
			
			dsuitIndex[i].high = dindexIJ - 1 >= 0 ? dindexIJ - 1 : 0;
			dsuitIndex[i].low = dnumOfEachSuit[i] > 0 ? dsuitIndex[i].high - dnumOfEachSuit[i] + 1 : dsuitIndex[i].high;
		}
	}
	
	/**
	 * A card's rank counts the unplayed cards of its suit above it, so a rank of 0 means it is the
	 * highest card left. Card 40 has 51 down to 41 above it; with 51 and 49 played, its rank is 9.
	 * Slots past cardsInEachHand keep -1, and dcards shares the arrays of which.
	 */
	protected void SetCardRank(Player which) {
		dcards = which.cards;
		dnumOfEachSuit = which.numOfEachSuit;
		
		for (int i = 0; i < 13; i++) {
			cardRank[i] = -1;
		}
		for (int i = 0; i < cardsInEachHand; i++) {
			cardRank[i] = 0;
		}
		for (int i = 0; i < cardsInEachHand; i++) {
			for (int j = (cards[i] / 13) * 13 + 12; j > cards[i]; j--) {
				if (!cardPlayed[j]) {
					cardRank[i]++;
				}
			}
		}

		for (int i = 0; i < 13; i++) {
			dcardRank[i] = -1;
		}
		for (int i = 0; i < cardsInEachHand; i++) {
			dcardRank[i] = 0;
		}
		for (int i = 0; i < cardsInEachHand; i++) {
			for (int j = (dcards[i] / 13) * 13 + 12; j > dcards[i]; j--) {
				if (!cardPlayed[j]) {
					dcardRank[i]++;
				}
			}
		}

	}
	
	public static void SetCardPlayed(int c0, int c1, int c2, int c3) {
		cardPlayed[c0] = true;
		cardPlayed[c1] = true;
		cardPlayed[c2] = true;
		cardPlayed[c3] = true;
	}
	
	/**
	 * Position is 1-based, so position 1 fills index 0.
	 */
	public static void SetCardsInThisRound(int position, int cardPlayed) {
		cardsInThisRound[position - 1] = cardPlayed;
	}
	
	public static void ResetCardsInThisRound() {
		for (int i = 0; i < 4; i++) {
			cardsInThisRound[i] = -1;
		}
	}
	
	@Override
    public int PlayACard(int pos){
		return 0;
		
	}
	
	@Override
    protected void checkForSignal(){
		return;
		
	}
	

}
