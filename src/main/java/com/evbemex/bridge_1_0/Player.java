/*
 * Holds one seat's hand during play and checks and removes the card it chooses. Much of the state
 * is static and so shared by every Player and subclass: the led suit, trick counts, bidding
 * results copied from BiddingPlayer, and the four-entry signal and discard arrays. A caller sets
 * cardAssigned, asks CardIsOK whether that card is legal, then calls EliminateCardFromHand to
 * remove it. A card is an int, and dividing it by 13 gives its suit.
 */
package com.evbemex.bridge_1_0;

import java.util.ArrayList;
import java.util.Arrays;

public class Player extends Hand {

	public static int currentPlayer = 0;
	public static int suitAssigned;
	public static int cardsInEachHand = 13;
	public int cardAssigned = -1;
	public String character = "defender";
	public static int tricksNS, tricksEW;
    
	//Bidding variables
	protected static int[] isbidden = {-1,-1,-1,-1};
	protected static int[] trumpPrefered = {-1,-1,-1,-1};
	protected static int[] trump_agreed = {-1,-1,-1,-1};
	protected static EstimatedPoints[] estimatedPoints = {new EstimatedPoints(), new EstimatedPoints(), new EstimatedPoints(), new EstimatedPoints()};
	protected static EstimatedLength[] estimatedLengths = {new EstimatedLength(), new EstimatedLength(), new EstimatedLength(), new EstimatedLength()};
	
	//communication variables
	protected static int[] suit_preference = {-1,-1,-1,-1};
	protected static int[] numOfDiscards = {0, 0, 0, 0};
	protected static boolean[] isAskingForPreferenceSignal = {false, false, false, false};	//For partner declare signals
	protected static boolean[] isLavinthalDiscard = {false, false, false, false};
	protected ArrayList<Integer> my_suits, p_suits;
	
	public static void recordDiscard(int discardSuit) {
		numOfDiscards[discardSuit]++;
	}
	
	public static void resetSignals() {
		for (int seat = 0; seat <= 3; seat++) {
			isAskingForPreferenceSignal[seat] = false;
			isLavinthalDiscard[seat] = false;
		}
	}
	
	public static void resetPlayerStaticVariables() {
		for (int seat = 0; seat <= 3; seat++) {
			suit_preference[seat] = -1;
			numOfDiscards[seat] = 0;
		}
		resetSignals();
	}
	
	protected void checkForSignal() {
		return;
	}

    /**
     * Assigns array references rather than copying them, so later removals through this Player
     * also change the arrays of myHand.
     */
    public void SetData(Hand myHand) {
        this.cards = myHand.cards;
        this.numOfEachSuit = myHand.numOfEachSuit;
    }
	
	public void Bidding_Playing_Communication(BiddingPlayer biddingPlayer) {
		this.my_suits = new ArrayList<Integer>(biddingPlayer.getMy_suits());
		this.p_suits = new ArrayList<Integer>(biddingPlayer.getP_suits());
	}
	
	/**
	 * Arrays.copyOf gives Player its own int arrays, so later changes to BiddingPlayer's arrays do
	 * not reach them. The estimate objects for the four seats are rebuilt from BiddingPlayer's
	 * ones.
	 */
	public static void Bidding_Playing_Communication() {
		isbidden = Arrays.copyOf(BiddingPlayer.isbidden, 4);
		trumpPrefered = Arrays.copyOf(BiddingPlayer.trumpPrefered, 4);
		trump_agreed = Arrays.copyOf(BiddingPlayer.trump_agreed, 4);

		for (int i = 0; i < 4; i++) {
			estimatedPoints[i] = new EstimatedPoints(BiddingPlayer.estimatedPoints[i]);			
			estimatedLengths[i] = new EstimatedLength(BiddingPlayer.estimatedLengths[i]);
		}
	}
	
	public int PlayACard(int pos) {
		return 0;
	}
	
	public int PlayACard(int pos, Player inputPlayer) {
		return 0;
	}
	
	
	/**
	 * The checks run in order: the card must be in the hand; a lead (pos 1) is always legal and
	 * sets the shared suitAssigned; a card of the led suit is legal; any other card is legal only
	 * when the hand has none of the led suit. With suit 2 led, card 15 (suit 1) fails while
	 * numOfEachSuit[2] is above 0.
	 */
	public boolean CardIsOK(int pos) {
		boolean isContain = false;
		for (int i = 0; i < 13; i++) {
			if (cards[i] == cardAssigned) {
				isContain = true;
				break;
			}
		}

		if (!isContain) {
			return false;
		}
		
		//assign is first card in the round, need to assign the SuitAssigned, and return true
		if (pos == 1) {
			suitAssigned = cardAssigned / 13;
			return true;
		}
		
		//follow suit
		int suit = cardAssigned / 13;
		if (suit == suitAssigned) {
			return true;
		}
		
		//if no more cards in suitAssigned, then any card is OK
		if (numOfEachSuit[suitAssigned] != 0) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Removes cardAssigned and shifts each later slot left by one, keeping the remaining cards
	 * packed at the front with -1 at the end. Removing slot 2 of 5 moves slots 3 and 4 into 2 and
	 * 3.
	 */
	public void EliminateCardFromHand() {
		//Assume the card in hand, otherwise modify the following code
		boolean isFound = false;
		for (int i = 0; i < cardsInEachHand; i++) {
			if (!isFound) {
				if (cards[i] == cardAssigned) {
					isFound = true;
					cards[i] = -1;
				}
			} else {
				cards[i - 1] = cards[i];
				cards[i] = -1;
			}
		}
		numOfEachSuit[cardAssigned / 13]--;
	}
}
