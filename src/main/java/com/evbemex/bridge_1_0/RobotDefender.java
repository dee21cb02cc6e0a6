package com.evbemex.bridge_1_0;

/**
 * A robot defender: simple defence rules and Lavinthal discards between partners. Within a suit
 * the hand is sorted high to low, so cards[suitIndex[s].low] is the top card of suit s and
 * cards[suitIndex[s].high] the lowest.
 */
public class RobotDefender extends Robot {
	/**
	 * Static, so every defender instance shares it; ResetData clears it for each new deal. Only a
	 * seat's first discard of the deal is a signal.
	 */
	private static boolean[] hasDiscarded = new boolean[4];	//seat has already discarded once this deal
	private int partner;
	
	public RobotDefender(Robot robot, int position){
		cards = robot.cards;
		cardAssigned = robot.cardAssigned;
		numOfEachSuit = robot.numOfEachSuit;
		character = robot.character;
		this.position = position;
		// The partner sits opposite, e.g. position 3 gives (3 + 2) % 4 = 1.
		partner = (position + 2) % 4;
	}
	
	public static void ResetData(){
		for(int i=0; i<4; i++)
			hasDiscarded[i] = false;
	}
	
	/**
	 * The user sits South in the open room; robots always signal to each other.
	 */
	private boolean SignalsInUse(){
		// Signals are off only in the open room when partner is seat 1 and the user has not turned
		// them on.
		return !(MainActivity.isOpenRoom && partner == 1) || MainActivity.useDefensiveSignals_user;
	}
	
	/**
	 * Lavinthal: of the suits other than the trump and the discarded suit d, a high discard asks for
	 * the highest and a low one for the lowest (in NT that is the highest or lowest of three).
	 */
	private int AskedSuit(int d, boolean high){
		// lo ends as the first remaining suit and hi as the last, e.g. trump 3 and d = 0 leave 1
		// and 2, so low asks for 1 and high for 2.
		int lo = -1, hi = -1;
		for(int s=0; s<4; s++){
			if(s == d || s == trump) continue;
			if(lo == -1) lo = s;
			hi = s;
		}
		return high ? hi : lo;
	}
	
	@Override
	public int PlayACard(int t, Player dummy){
		SetCardRank(dummy);
		SetSuitIndex();
		trump = Contract.GetTrumpInInt();
		if(t == 1)
			return Lead();
		
		int led = suitAssigned;
		//the card winning so far and whether partner (two places before) played it
		int best = 0;
		// Earlier cards of this trick are at indexes 0..t-2, so partner, two plays back, is at
		// t-3.
		for(int i=1; i<t-1; i++)
			if(Beats(cardsInThisRound[i], cardsInThisRound[best]))
				best = i;
		// At t = 2 only the leader has played, so there is no partner card yet.
		boolean partnerWins = t >= 3 && best == t - 3;
		int bestCard = cardsInThisRound[best];
		
		if(numOfEachSuit[led] > 0){
			//second hand, or partner winning: the lowest; else the cheapest card that wins, if any
			if(t != 2 && !partnerWins)
				for(int i=suitIndex[led].high; i>=suitIndex[led].low; i--)
					if(Beats(cards[i], bestCard))
						return cards[i];
			// The highest index of the suit is its lowest card.
			return cards[suitIndex[led].high];
		}
		
		//ruff with the lowest trump that wins
		if(trump >= 0 && numOfEachSuit[trump] > 0 && !partnerWins)
			for(int i=suitIndex[trump].high; i>=suitIndex[trump].low; i--)
				if(Beats(cards[i], bestCard))
					return cards[i];
		// Only the first discard of the deal signals; later discards fall through to a low card.
		if(!hasDiscarded[position] && SignalsInUse()){
			int signal = SignalDiscard();
			if(signal >= 0)
				return signal;
		}
		return LowFromLongest(-1);
	}
	
	private boolean Beats(int card, int best){
		// A card of another suit wins only if it is trump, so an off-suit discard never beats the
		// best card.
		if(card / 13 == best / 13)
			return card > best;
		return card / 13 == trump;
	}
	
	private int Lead(){
		//partner's signalled suit, else a suit partner bid
		int s = suit_preference[partner];
		if(s < 0 || numOfEachSuit[s] == 0){
			s = -1;
			for(int p : p_suits)
				if(numOfEachSuit[p] > 0){
					s = p;
					break;
				}
		}
		if(s >= 0)
			return cardRank[suitIndex[s].low] == 0 ? cards[suitIndex[s].low] : cards[suitIndex[s].high];
		
		//a side-suit winner, else low from the longest side suit
		for(int i=0; i<4; i++)
			if(i != trump && numOfEachSuit[i] > 0 && cardRank[suitIndex[i].low] == 0)
				return cards[suitIndex[i].low];
		return LowFromLongest(-1);
	}
	
	/**
	 * The lowest card of the longest side suit other than skip; trump only if nothing else is left.
	 */
	private int LowFromLongest(int skip){
		int longest = -1;
		for(int i=0; i<4; i++)
			if(i != trump && i != skip && numOfEachSuit[i] > 0 && (longest == -1 || numOfEachSuit[i] > numOfEachSuit[longest]))
				longest = i;
		// With no other side suit left, use trump, and failing that the skipped suit.
		if(longest == -1)
			longest = (trump >= 0 && numOfEachSuit[trump] > 0) ? trump : skip;
		return cards[suitIndex[longest].high];
	}
	
	/**
	 * The first discard asks for the side suit holding a winner (else the longest): a card of 9 or
	 * higher if that suit is the higher of the others, below 9 if it is the lower. -1 when no card fits.
	 */
	private int SignalDiscard(){
		int want = -1, wantScore = -1;
		for(int i=0; i<4; i++){
			if(i == trump || numOfEachSuit[i] == 0) continue;
			// A suit whose top card has cardRank 0 gets 13 extra, so it always outranks a longer
			// suit without one, e.g. 2 cards with a winner score 15 against 7 cards scoring 7.
			int score = numOfEachSuit[i] + (cardRank[suitIndex[i].low] == 0 ? 13 : 0);
			if(score > wantScore){
				want = i;
				wantScore = score;
			}
		}
		for(int d=0; d<4; d++){
			if(d == trump || d == want || numOfEachSuit[d] == 0) continue;
			// Rank index 7 is the 9 in "23456789TJQKA", so % 13 < 7 means a card below 9.
			if(AskedSuit(d, false) == want && cards[suitIndex[d].high] % 13 < 7)
				return cards[suitIndex[d].high];
			if(AskedSuit(d, true) == want)
				for(int i=suitIndex[d].high; i>=suitIndex[d].low; i--)
					if(cards[i] % 13 >= 7)
						return cards[i];
		}
		// When no card gives the right signal, discard low from another suit; -1 only when no side
		// suit holds cards.
		return want == -1 ? -1 : LowFromLongest(want);
	}
	
	/**
	 * Reads partner's first discard of the deal (a ruff is no discard) from this trick's cards.
	 */
	@Override
	protected void checkForSignal(){
		int me = -1;
		for(int i=0; i<4; i++)
			if(cardsInThisRound[i] == cardAssigned)
				me = i;
		// Nothing is read when this robot has not played in this trick.
		if(me == -1 || cardAssigned == -1) return;
		int card = cardsInThisRound[(me + 2) % 4], d = card / 13;
		trump = Contract.GetTrumpInInt();
		// A card following the led suit, or a trump, is no discard.
		if(d == cardsInThisRound[0] / 13 || d == trump || hasDiscarded[partner]) return;
		// Set before the signals check, so a discard that is not read as a signal still ends the
		// reading for this deal.
		hasDiscarded[partner] = true;
		if(!SignalsInUse()) return;
		suit_preference[partner] = AskedSuit(d, card % 13 >= 7);
		isLavinthalDiscard[partner] = true;
		recordDiscard(d);
	}
}
