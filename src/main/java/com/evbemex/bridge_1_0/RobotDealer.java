package com.evbemex.bridge_1_0;

public class RobotDealer extends Robot {
	private enum Pattern
	{none, top, second, third, finesse}
	private Pattern pattern;
	private int[] cardRankToDef = new int[13];//cards only
	private int[] dcardRankToDef = new int[13];//dcards only
	//number of outstanding higher cards, 0 top, -1 no card
	private int[] relativeLength = new int[4];
	private int dPosition = -1; //current player's partner's position
	private boolean dealersTurn;
	
	public RobotDealer(Robot robot0, Player player, int position){
		cards = robot0.cards;
		cardAssigned = robot0.cardAssigned;
		numOfEachSuit = robot0.numOfEachSuit;
		character = robot0.character;
		cardsInEachHand = Robot.cardsInEachHand;
		tricksNS = Robot.tricksNS;
		tricksEW = Robot.tricksEW;
		suitAssigned = Robot.suitAssigned;
		currentPlayer = Robot.currentPlayer;
		
		dcards = player.cards;
		dnumOfEachSuit = player.numOfEachSuit;
		SetCardRank(player);
		SetRelativeLength();
		SetCardRankToDef();
		
		switch(position){
			case 0: 
				this.position = 0;
				dPosition = 2;
				break;
			case 1: 
				this.position = 1;
				dPosition = 3;
				break;
			case 2: 
				this.position = 2;
				dPosition = 0;
				break;
			case 3: 
				this.position = 3;
				dPosition = 1;
				break;
		}
	}
	
	private void SetCardRankToDef(){
		//set card's defeat rank
		for(int i=0; i<13; i++)
			cardRankToDef[i] = -1;
		// Only the first cardsInEachHand slots hold real cards, so the slots after them stay at -1
		// and mean "no card" to the callers.
		for(int i=0; i<cardsInEachHand; i++)
			cardRankToDef[i] = 0;
		for(int i=0; i<cardsInEachHand; i++){
			// Walk down from the top card of this suit (suit*13+12) to just above cards[i],
			// counting cards not yet played and not in either of the two hands. The result is how
			// many outstanding cards can still beat cards[i], so 0 means it is currently the top
			// card of its suit.
			for(int cardNumber=cards[i]/13*13+12; cardNumber>cards[i]; cardNumber--){
				boolean my = false; //already in my card
				for(int j=0; j<cardsInEachHand; j++){
					// Both hands are scanned because a card held by either partner is not
					// outstanding and must not count against the other.
					if(cards[j] == cardNumber || dcards[j] == cardNumber){
						my = true;
						break;
					}
				}
				//has already been played or in my card
				if(cardPlayed[cardNumber] || my) continue;
				
				// Example: cards[i] is suit base+9 and base+12 is played while base+11 is in
				// dcards, so only base+10 is counted and the value is 1.
				cardRankToDef[i]++; 
			}
		}
		
		//set dcard's defeat rank
		for(int i=0; i<13; i++)
			dcardRankToDef[i] = -1;
		for(int i=0; i<cardsInEachHand; i++)
			dcardRankToDef[i] = 0;
		for(int i=0; i<cardsInEachHand; i++){
			// This repeats the count above for the partner's hand. Cards in either hand are
			// excluded, so the two arrays describe the same set of outstanding cards.
			for(int cardNumber=dcards[i]/13*13+12; cardNumber>dcards[i]; cardNumber--){
				boolean my = false; //already in my card
				for(int j=0; j<cardsInEachHand; j++){
					if(cards[j] == cardNumber || dcards[j] == cardNumber){
						my = true;
						break;
					}
				}
				//has already been played or in my card
				if(cardPlayed[cardNumber] || my) continue;
				
				dcardRankToDef[i]++; 
			}
		}
	}
	
	private void SetRelativeLength(){
		for(int i=0; i<4; i++)
			relativeLength[i] = 0;
		// Start each suit at minus the number of its unplayed cards, then add twice what the two
		// hands hold. The result is (own + partner) minus (outstanding held elsewhere).
		for(int i=0; i<52; i++)
			if(!cardPlayed[i])
				relativeLength[i/13]--;
		for(int i=0; i<4; i++){
			// Example: 7 unplayed spades, with 3 in cards and 2 in dnumOfEachSuit, gives -7 + 6 +
			// 4 = 3. The pair holds 5 and the other side holds 2, and 5 - 2 = 3.
			relativeLength[i] += 2*numOfEachSuit[i];
			relativeLength[i] += 2*dnumOfEachSuit[i];
		}
	}
	
	private void SetWhosTurn(){
		int myWhosTurn = -1;
		// This maps the dealer letter to the value of currentPlayer that marks the dealer's hand's
		// turn. If the letter matches none of the four, myWhosTurn stays -1 and dealersTurn is
		// false.
		switch(Contract.dealer){
			case 'N': myWhosTurn = 3; break;
			case 'S': myWhosTurn = 1; break;
			case 'E': myWhosTurn = 0; break;
			case 'W': myWhosTurn = 2; break;
		}
		// dealersTurn decides which of cards or dcards every branch of PlayACard plays from.
		if(myWhosTurn == currentPlayer) dealersTurn = true;
		else dealersTurn = false;
	}
	
	/**
	 * Suit c is never returned unless every suit is c. When suit 0 is c, the first suit other than
	 * c replaces it whatever its value.
	 */
	private int FindTheLongestSuit(int c){
		//estimate which suit is the longest, skipping suit c
		int mostLikely = 0;
		// The scan starts at 1 because suit 0 is the starting candidate. On ties the earlier suit
		// is kept, since the test is strictly greater.
		for(int i=1; i<=3; i++){
			if(i == c) continue;
			else if(relativeLength[i] > relativeLength[mostLikely] || mostLikely == c)
				mostLikely = i;
		}
		return mostLikely;
	}
	
	/**
	 * Suits with no cards in the hand whose turn it is are skipped. If that hand holds no cards in
	 * suits 1 to 3, suit 0 is returned even if it is empty too.
	 */
	private int FindTheLongestSuit(){
		//find the longest suit held by the hand in turn
		int mostLikely = 0;
		if(dealersTurn){
			for(int i=1; i<=3; i++){
				if(numOfEachSuit[i] == 0) continue;
				else if(relativeLength[i] > relativeLength[mostLikely] || numOfEachSuit[mostLikely] == 0)
					mostLikely = i;
			 }	
		}
		else {
			for(int i=1; i<=3; i++){
				if(dnumOfEachSuit[i] == 0) continue;
				else if(relativeLength[i] > relativeLength[mostLikely] || dnumOfEachSuit[mostLikely] == 0)
					mostLikely = i;
			 }	
		}
		return mostLikely;				
	}
	
	/**
	 * This picks a lead suit for no-trump from the hand in turn, in this order: a suit no outsider
	 * holds, the longest suit if the pair is not behind in it, any suit where the pair is ahead,
	 * then any suit the hand holds. If the hand is empty it falls back to suit 0.
	 */
	private int FindTheBestSuit(){
		if(dealersTurn){
			//if opponents hold no card of a suit, choose it.
			for(int i=0; i<4; i++){
				// numOf + dnumOf - relativeLength equals the number of unplayed cards of the suit
				// not held by this pair. A result of 0 means no outsider can follow the suit.
				if(numOfEachSuit[i] + dnumOfEachSuit[i] - relativeLength[i] == 0){
					if(numOfEachSuit[i] > 0)
						return i;
				}
			}
			
			//can use length and your partner will allow you
			int e = FindTheLongestSuit();
			// relativeLength >= 0 means the pair holds at least as many unplayed cards of the suit
			// as everyone else together.
			if(numOfEachSuit[e] > 0 && relativeLength[e] >= 0)
				return e;
			//can only use length
			else {
				for(int i=0; i<4; i++){
					if(relativeLength[i] > 0 && numOfEachSuit[i] > 0)
						return i;
				}
			}
			
			//any suit held
			for(int i=0; i<4; i++){
				if(numOfEachSuit[i] > 0)
					return i;
			}
		}
		else {
			//same but for dcards
			for(int i=0; i<4; i++){
				if(numOfEachSuit[i] + dnumOfEachSuit[i] - relativeLength[i] == 0){
					if(dnumOfEachSuit[i] > 0)
						return i;
				}
			}
			
			int e = FindTheLongestSuit();
			if(dnumOfEachSuit[e] > 0 && relativeLength[e] >= 0)
				return e;
			else {
				for(int i=0; i<4; i++){
					if(relativeLength[i] > 0 && dnumOfEachSuit[i] > 0)
						return i;
				}
			}
			
			for(int i=0; i<4; i++){
				if(dnumOfEachSuit[i] > 0)
					return i;
			}
			
		}
		return 0;
	}
	
	/**
	 * This chooses a discard from the hand in turn when it cannot follow suit. The card returned
	 * must come from that hand, so every pick is guarded by a count greater than 0 for its suit.
	 */
	private int ThrowACard(){
		int low=0; //suit to discard from
		if(dealersTurn){
			// With trumps held, a trump is kept unless nothing else is left. The last fallback
			// plays the highest trump only when no other suit has a card.
			if(numOfEachSuit[trump] != 0){ //has trump
				//length-1, not trump, low floater (seems impossible to play)
				for(int i=0; i<4; i++){
					// A singleton that some outstanding card can still beat will not win a trick,
					// so it goes first.
					if(numOfEachSuit[i] == 1 && i != trump && cardRankToDef[suitIndex[i].low] != 0)
							return cards[suitIndex[i].low];
				}
				//length-2, not trump, won't play it (impossible to run off)
				for(int i=0; i<4; i++){
					if(numOfEachSuit[i] == 2 && i != trump && cardRankToDef[suitIndex[i].high] > 1)
							return cards[suitIndex[i].high];
				}
				//others
				for(int i=1; i<=3; i++){
					// This keeps low pointing at a suit that is held and is not trump. It then
					// prefers the suit whose top card has the most outstanding cards above it
					// (ties go to the later suit), since that top card is the least likely to win.
					if(numOfEachSuit[low] == 0 || low == trump) low = i;
					else if(i != trump){
						if(numOfEachSuit[i] != 0){
							if(cardRankToDef[suitIndex[i].high] >= cardRankToDef[suitIndex[low].high])
								low = i;
						}
					}
				}
				if(numOfEachSuit[low] > 0)
					return cards[suitIndex[low].high];
				else 
					return cards[suitIndex[trump].high];
			}
			else { //no trump
				//1. length-2, won't play it (impossible to run off)
				for(int i=0; i<4; i++){
					// Both ends of the doubleton must have at least two outstanding cards above
					// them, so neither card can take a trick soon.
					if(numOfEachSuit[i] == 2 && cardRankToDef[suitIndex[i].high] > 1
														 && cardRankToDef[suitIndex[i].low] > 1)
							return cards[suitIndex[i].high];
				}
				//2. length-3, won't play it (impossible to run off)
				for(int i=0; i<4; i++){
					if(numOfEachSuit[i] == 3 && cardRankToDef[suitIndex[i].high] > 2
														 && cardRankToDef[suitIndex[i].low] > 2)
							return cards[suitIndex[i].high];
				}
				//3. length-1, non-trump, non-single low floater
				for(int i=0; i<4; i++){
					if(numOfEachSuit[i] == 1 && i != trump
												&& cardRankToDef[suitIndex[i].low] > 1)
							return cards[suitIndex[i].low];
				}
				//4. others
				for(int i=1; i<=3; i++){
					// The no-trump discard fallback does not check trump, so the suit whose top
					// card is weakest can be any suit.
					if(numOfEachSuit[low] == 0) low = i;
					else {
						if(numOfEachSuit[i] != 0){
							if(cardRankToDef[suitIndex[i].high] >= cardRankToDef[suitIndex[low].high]){
								low = i;
							}
						}
					}
				}
				return cards[suitIndex[low].high];
			}
		}
		else { //for dcards
			if(dnumOfEachSuit[trump] != 0){ //has trump
				//length-1, not trump, low floater (seems impossible to play)
				for(int i=0; i<4; i++){
					if(dnumOfEachSuit[i] == 1 && i != trump && dcardRankToDef[dsuitIndex[i].low] != 0)
							return dcards[dsuitIndex[i].low];
				}
				//length-2, not trump, won't play it (impossible to run off)
				for(int i=0; i<4; i++){
					if(dnumOfEachSuit[i] == 2 && i != trump && dcardRankToDef[dsuitIndex[i].high] > 1)
							return dcards[dsuitIndex[i].high];
				}
				//others
				for(int i=1; i<=3; i++){
					if(dnumOfEachSuit[low] == 0 || low == trump) low = i;
					else if(i != trump){
						if(dnumOfEachSuit[i] != 0){
							if(dcardRankToDef[dsuitIndex[i].high] >= dcardRankToDef[dsuitIndex[low].high])
								low = i;
						}
					}
				}
				if(dnumOfEachSuit[low] > 0)
					return dcards[dsuitIndex[low].high];
				else 
					return dcards[dsuitIndex[trump].high];
			}
			else { //no trump
				//1. length-2, won't play it (impossible to run off)
				for(int i=0; i<4; i++){
					if(dnumOfEachSuit[i] == 2 && dcardRankToDef[dsuitIndex[i].high] > 1
														 && dcardRankToDef[dsuitIndex[i].low] > 1)
							return dcards[dsuitIndex[i].high];
				}
				//2. length-3, won't play it (impossible to run off)
				for(int i=0; i<4; i++){
					if(dnumOfEachSuit[i] == 3 && dcardRankToDef[dsuitIndex[i].high] > 2
														 && dcardRankToDef[dsuitIndex[i].low] > 2)
							return dcards[dsuitIndex[i].high];
				}
				//3. length-1, non-trump, non-single low floater
				for(int i=0; i<4; i++){
					if(dnumOfEachSuit[i] == 1 && i != trump
												&& dcardRankToDef[dsuitIndex[i].low] > 1)
							return dcards[dsuitIndex[i].low];
				}
				//4. others
				for(int i=1; i<=3; i++){
					if(dnumOfEachSuit[low] == 0) low = i;
					else {
						if(dnumOfEachSuit[i] != 0){
							if(dcardRankToDef[dsuitIndex[i].high] >= dcardRankToDef[dsuitIndex[low].high]){
								low = i;
							}
						}
					}
				}
				return dcards[dsuitIndex[low].high];
			}
		}
		
	}
	
	/**
	 * This is the same discard order as the no-trump half of ThrowACard. It keeps the i != trump
	 * test in step 3, so trump should hold a suit index that cannot match in no-trump play.
	 */
	private int ThrowACardNT(){
		int low=0; //suit to discard from
		if(dealersTurn){
			//1. length-2, won't play it (impossible to run off)
			for(int i=0; i<4; i++){
				if(numOfEachSuit[i] == 2 && cardRankToDef[suitIndex[i].high] > 1
													 && cardRankToDef[suitIndex[i].low] > 1)
						return cards[suitIndex[i].high];
			}
			//2. length-3, won't play it (impossible to run off)
			for(int i=0; i<4; i++){
				if(numOfEachSuit[i] == 3 && cardRankToDef[suitIndex[i].high] > 2
													 && cardRankToDef[suitIndex[i].low] > 2)
						return cards[suitIndex[i].high];
			}
			//3. length-1, non-trump, non-single low floater
			for(int i=0; i<4; i++){
				if(numOfEachSuit[i] == 1 && i != trump
											&& cardRankToDef[suitIndex[i].low] > 1)
						return cards[suitIndex[i].low];
			}
			//4. others
			for(int i=1; i<=3; i++){
				if(numOfEachSuit[low] == 0) low = i;
				else {
					if(numOfEachSuit[i] != 0){
						if(cardRankToDef[suitIndex[i].high] >= cardRankToDef[suitIndex[low].high]){
							low = i;
						}
					}
				}
			}
			return cards[suitIndex[low].high];
		}
		else { //for dcards
			//1. length-2, won't play it (impossible to run off)
			for(int i=0; i<4; i++){
				if(dnumOfEachSuit[i] == 2 && dcardRankToDef[dsuitIndex[i].high] > 1
													 && dcardRankToDef[dsuitIndex[i].low] > 1)
						return dcards[dsuitIndex[i].high];
			}
			//2. length-3, won't play it (impossible to run off)
			for(int i=0; i<4; i++){
				if(dnumOfEachSuit[i] == 3 && dcardRankToDef[dsuitIndex[i].high] > 2
													 && dcardRankToDef[dsuitIndex[i].low] > 2)
						return dcards[dsuitIndex[i].high];
			}
			//3. length-1, non-trump, non-single low floater
			for(int i=0; i<4; i++){
				if(dnumOfEachSuit[i] == 1 && i != trump
											&& dcardRankToDef[dsuitIndex[i].low] > 1)
						return dcards[dsuitIndex[i].low];
			}
			//4. others
			for(int i=1; i<=3; i++){
				if(dnumOfEachSuit[low] == 0) low = i;
				else {
					if(dnumOfEachSuit[i] != 0){
						if(dcardRankToDef[dsuitIndex[i].high] >= dcardRankToDef[dsuitIndex[low].high]){
							low = i;
						}
					}
				}
			}
			return dcards[dsuitIndex[low].high];
		}
		
	}

	@Override
	public int PlayACard(int t, Player player) {
		// The refresh order matters. SetCardRankToDef reads the hands and cardPlayed, and
		// SetSuitIndex must run before any suitIndex or dsuitIndex lookup below.
		SetCardRank(player);
		SetRelativeLength();
		SetWhosTurn();
		SetCardRankToDef();
		SetSuitIndex();
		int candidate = -1; //finesse card candidate
		int winner = 2; //index of the card winning the trick, assume the third card
		int mostLikely;
		
		// For NT the trump field keeps its earlier value. The NT branch ignores it except for the
		// i != trump test in the discard helpers.
		switch(Contract.trump){
			case "S" : trump = 3; break;
			case "H" : trump = 2; break;
			case "D" : trump = 1; break;
			case "C" : trump = 0; break;
			case "NT": break;
			default : 	break;
		}
		
		// This compares references, not text. A "NT" built at run time rather than taken from a
		// literal would fall into the trump branch.
		if(Contract.trump != "NT"){
			// t is the place of this card in the trick, from 1 (the lead) to 4. pattern is set
			// only on the lead and is read back when the same pair plays third.
			if(t == 1){
				pattern = Pattern.none;
				// surplus is the count of outstanding trumps held outside this pair, using the
				// same identity as in FindTheBestSuit.
				int surplus = numOfEachSuit[trump] + dnumOfEachSuit[trump] - relativeLength[trump]; 
				int bonus = 0;
				if(dealersTurn){ //it's dummy's turn
					if(relativeLength[trump] > 0 && numOfEachSuit[trump] != 0 && surplus > 0){ //dummy has length for trump
						if(numOfEachSuit[trump] > 0 && cardRankToDef[suitIndex[trump].low] == 0)
							bonus = 1;
						else if(dnumOfEachSuit[trump] > 0 && dcardRankToDef[dsuitIndex[trump].low] == 0)
							bonus = 1;
						//otherwise finesse seems too risky, go below
						if(surplus!=1 || bonus==1) {
							//single low floater, dummy use top to declare
							if(dnumOfEachSuit[trump] == 1 && dcardRankToDef[dsuitIndex[trump].low] == 0)
								return cards[suitIndex[trump].high];
							//finesse
							if(dnumOfEachSuit[trump] > 0){ 
								// A card with exactly one outstanding card above it is a finesse
								// candidate.
								for(int i=dsuitIndex[trump].low; i<=dsuitIndex[trump].high; i++){
									if(dcardRankToDef[i] == 1){ //finesse candidate ok
										int x = suitIndex[trump].low;
										int y = surplus;
										while(x<=suitIndex[trump].high){
											// Every top trump held (rank-to-defeat 0) is taken to
											// draw two outsider trumps. A y still above 0 after
											// both runs of top cards means outsider trumps remain,
											// so the finesse is still needed.
											if(cardRankToDef[x] == 0) y = y-2;
											else break;
											x++;
										}
										x = dsuitIndex[trump].low;
										while(x<=dsuitIndex[trump].high){
											if(dcardRankToDef[x] == 0) y = y-2;
											else break;
											x++;
										}
										if(y > 0){
											// If the lead hand's lowest trump is already top, the
											// trump can be drawn from this hand without a finesse,
											// so it is marked top.
											if(cardRankToDef[suitIndex[trump].low] == 0){ //drawing
												pattern = Pattern.top;
												return cards[suitIndex[trump].low];	
											}	
											else { //finesse
												pattern = Pattern.finesse;
												return cards[suitIndex[trump].high];	
											}
										}
									}
								}
							}
							
							//consider finesse or drawing
							if(cardRankToDef[suitIndex[trump].low] == 0) { //drawing
								//draw out for another suit
								if(dnumOfEachSuit[trump] > 0 && dnumOfEachSuit[trump] <= 2 
									&& dcardRankToDef[dsuitIndex[trump].low] == 0 && numOfEachSuit[trump] > 1)
										return cards[suitIndex[trump].high];
								else {
									pattern = Pattern.top;
									return cards[suitIndex[trump].low];
								}
							}
							else {  //consider finesse
								//J9 AQ10876543 or T9 AKJ8765432
								for(int i = suitIndex[trump].low; i <= suitIndex[trump].high-1; i++){
									// cardRank appears to count from the top of the suit. A pair
									// ranked 1 and 2 is a tenace-like holding, and the card ranked
									// 1 is led for the finesse.
									if(cardRank[i] == 1 && cardRank[i+1] == 2){
										//dont have 3 or more or have a lower or equal card to finesse
										if(dnumOfEachSuit[trump] > 0 && dcardRankToDef[dsuitIndex[trump].low] <= 1)
											return cards[suitIndex[trump].high];
										//finesse second lowest
										else {//3 or less
											pattern = Pattern.second;
											return cards[i];
										}
									}
								}
								//Q9 KJ876 or K10 AQJ876
								for(int i = suitIndex[trump].low; i <= suitIndex[trump].high-1; i++){
									if(cardRank[i] == 2 && cardRank[i+1] == 3){
										//finesse third lowest
										pattern = Pattern.third;
										return cards[i];
									}
								}
								//finesse seems none worked, return high
								return cards[suitIndex[trump].high];
							}
						}
					}
					
					//in this case the most rational plan is to help our partner draw out 
					if(relativeLength[trump] == 0 && numOfEachSuit[trump] != 0 && dnumOfEachSuit[trump] == 0){
						//find a card of enough rank
						for(int i=suitIndex[trump].low; i<=suitIndex[trump].high; i++){
							//in I can avoid finesse, then good, otherwise finesse
							if(cardRankToDef[i] == 0 || (i+1 <= suitIndex[trump].high
														&& cardRank[i] == 1 && cardRank[i+1] == 2))
								return cards[i];
						}
					}
					
					//other: non-point highest, add point as much as possible on another suit 
					//D999ADJ6 S748K C9TJ  H8AKQ
					for(int i=0; i<4; i++){
						// If the partner holds only a top singleton in a side suit and has trumps,
						// the highest card of this hand in that suit is played so the partner's
						// singleton wins.
						if(dnumOfEachSuit[i] == 1 && dcardRankToDef[dsuitIndex[i].low] == 0
							&& i != trump && dnumOfEachSuit[trump] > 0 && numOfEachSuit[i] > 0)
							return cards[suitIndex[i].high];
					}
					
					//leading in same suit, use finesse or top
					for(int i=0; i<cardsInEachHand-1; i++){
						// Adjacent slots are tested for the same suit because cards is sorted by
						// suit, so a run can cross a suit boundary.
						if(cardRank[i] == 0 && cardRank[i+1] == 1
							&& cards[i]/13 == cards[i+1]/13 && cards[i]/13 != trump){
							int c = cards[i]/13;
							//have point not finesse
							if(dnumOfEachSuit[c] > 0 
								&& dcardRankToDef[dsuitIndex[c].low] == 0){
								return cards[suitIndex[c].high];
							}
							//not length or no point, top
							pattern = Pattern.top;
							return cards[i];
						}
					}
					for(int i=0; i<cardsInEachHand-1; i++){
						if(cardRank[i] == 1 && cardRank[i+1] == 2
							&& cards[i]/13 == cards[i+1]/13 && cards[i]/13 != trump){
							int c = cards[i]/13;
							//have point X finesse
							if(dnumOfEachSuit[c] > 0 
								&& dcardRank[dsuitIndex[c].low] == 0){
								return cards[suitIndex[c].high];
							}
							if(dnumOfEachSuit[c] > 0 
								&& dcardRank[dsuitIndex[c].low] == 1){
								return cards[suitIndex[c].high];
							}
							//not length or no point or cant avoid finesse, finesse
							pattern = Pattern.second;
							return cards[i];
						}
					}
					for(int i=0; i<cardsInEachHand-1; i++){
						if(cardRank[i] == 2 && cardRank[i+1] == 3
							&& cards[i]/13 == cards[i+1]/13 && cards[i]/13 != trump){
							//draw out A first
							if(i!=0 && cardRankToDef[i-1]==0 && cards[i-1]/13 == cards[i]/13){
								pattern = Pattern.top;
								return cards[i-1];
							}
							//no length top cant avoid finesse, finesse
							pattern = Pattern.third;
							return cards[i];
						}
					}
					
					//loop to find short suits to use trump
					for(int i=0; i<cardsInEachHand; i++){
						//no length, floater short, 1 point
						if(dcardRankToDef[i] == 1 && dcards[i]/13 != trump){
							int c = dcards[i]/13;
							if(numOfEachSuit[c]>1){
								//top or finesse in that suit
								if(cardRankToDef[suitIndex[c].low] == 0){
									pattern = Pattern.top;
									return cards[suitIndex[c].low];
								}
								else {
									// This starts from the outsiders' count in suit c and
									// subtracts 2 for each top card in dcards just below index i
									// in the same suit. The walk stops at the suit's first slot or
									// at the first card that is not top.
									int high = numOfEachSuit[c]+dnumOfEachSuit[c]-relativeLength[c];
									// The walk stops at dsuitIndex[c].low so it never counts cards
									// from the suit before c.
									for(int j=i-1; j>=0; j--){
										if(j<dsuitIndex[c].low) break;
										if(dcardRankToDef[j] == 0) high = high-2;
										else break;
									}
									if(high > 0){ //find it easy
										pattern = Pattern.finesse;
										return cards[suitIndex[c].high];
									}
								}
							}
						}	
					}
					
					//all else, play 1 point card if u have
					//first try to draw out 2,3 card
					//if no car can be drawn out, play the lowest
					//dcardRankToDef checked
					for(int i=0; i<4; i++){
						// A non-trump suit whose lowest card is already top can be run from the
						// bottom. If the partner holds a top singleton there, the high card is
						// played so the singleton wins.
						if(i == trump || numOfEachSuit[i] == 0) continue;
						if(cardRankToDef[suitIndex[i].low] == 0){ //can draw out
							if(dnumOfEachSuit[i] == 1 && dcardRankToDef[dsuitIndex[i].low] == 0)
								return cards[suitIndex[i].high];
							else { //draw out lowest, next hand will top
								pattern = Pattern.top;
								return cards[suitIndex[i].low];
							}
						}
					}
					//if even can't draw a card
					//play the longest suit
					mostLikely = FindTheLongestSuit(trump);
					//play highest
					if(numOfEachSuit[mostLikely] > 0)
						return cards[suitIndex[mostLikely].high];
					//otherwise, play lowest suit that is not trump
					else{
						for(int i=0; i<4; i++){
							if(i == trump || numOfEachSuit[i] == 0) continue;
							return cards[suitIndex[i].high];		
						}
					}
					
					// This is reached only when the hand holds nothing outside trumps.
					return cards[suitIndex[trump].high];	
				}
				else { //it's defending partner's turn
					// This mirrors the dummy-turn lead with cards and dcards swapped. The comment
					// on the first test speaks of dummy, but the test checks the partner's trump
					// count.
					if(relativeLength[trump] > 0 && dnumOfEachSuit[trump] != 0 && surplus > 0){ //dummy has length for trump
						if(numOfEachSuit[trump] > 0 && cardRankToDef[suitIndex[trump].low] == 0)
							bonus = 1;
						else if(dnumOfEachSuit[trump] > 0 && dcardRankToDef[dsuitIndex[trump].low] == 0)
							bonus = 1;
						//otherwise finesse seems too risky, go below
						if(surplus!=1 || bonus==1) {
							//default: drawing
							if(numOfEachSuit[trump] == 1 && cardRankToDef[suitIndex[trump].low] == 0)
								return dcards[dsuitIndex[trump].high];
							if(numOfEachSuit[trump] > 0){ //finesse
								for(int i=suitIndex[trump].low; i<=suitIndex[trump].high; i++){
									if(cardRankToDef[i] == 1){ //finesse candidate ok
										int x = suitIndex[trump].low;
										int y = surplus;
										while(x<=suitIndex[trump].high){
											if(cardRankToDef[x] == 0) y = y-2;
											else break;
											x++;
										}
										x = dsuitIndex[trump].low;
										while(x<=dsuitIndex[trump].high){
											if(dcardRankToDef[x] == 0) y = y-2;
											else break;
											x++;
										}
										if(y > 0){
											if(dcardRankToDef[dsuitIndex[trump].low] == 0){ //drawing
												pattern = Pattern.top;
												return dcards[dsuitIndex[trump].low];	
											}	
											else { //finesse
												pattern = Pattern.finesse;
												return dcards[dsuitIndex[trump].high];	
											}
										}
									}
								}
							}
							
							//consider finesse or drawing
							if(dcardRankToDef[dsuitIndex[trump].low] == 0) { //drawing
								//draw out for another suit
								if(numOfEachSuit[trump] > 0 && numOfEachSuit[trump] <= 2 
										&& cardRankToDef[suitIndex[trump].low] == 0 && dnumOfEachSuit[trump] > 1)
										return dcards[dsuitIndex[trump].high];
								else {
									pattern = Pattern.top;
									return dcards[dsuitIndex[trump].low];
								}
							} 
							else {  //consider finesse
								//J9 AQ10876543 or T9 AKJ8765432
								for(int i = dsuitIndex[trump].low; i <= dsuitIndex[trump].high-1; i++){
									if(dcardRank[i] == 1 && dcardRank[i+1] == 2){
										//dont have 3 or more or have a lower or equal card to finesse
										if(numOfEachSuit[trump] > 0 && cardRankToDef[suitIndex[trump].low] <= 1)
											return dcards[dsuitIndex[trump].high];
										//finesse second lowest
										else {//3 or less
											pattern = Pattern.second;
											return dcards[i];
										}
									}
								}
								//Q9 KJ876 or K10 AQJ876
								for(int i = dsuitIndex[trump].low; i <= dsuitIndex[trump].high-1; i++){
									if(dcardRank[i] == 2 && dcardRank[i+1] == 3){
										//finesse third lowest
										pattern = Pattern.third;
										return dcards[i];
									}
								}
								//finesse seems none worked, return high
								return dcards[dsuitIndex[trump].high];
							}
						}
					}
					//in this case the most rational plan is to help our partner draw out 
					if(relativeLength[trump] == 0 && dnumOfEachSuit[trump] != 0 && numOfEachSuit[trump] == 0){
						//find a card of enough rank
						for(int i=dsuitIndex[trump].low; i<=dsuitIndex[trump].high; i++){
							//in I can avoid finesse, then good, otherwise finesse
							if(dcardRankToDef[i] == 0 || (i+1 <= dsuitIndex[trump].high
														&& dcardRank[i] == 1 && dcardRank[i+1] == 2))
								return dcards[i];
						}
					}
					
					//other: non-point highest, add point as much as possible on another suit 
					//D999ADJ6 S748K C9TJ  H8AKQ
					for(int i=0; i<4; i++){
						if(numOfEachSuit[i] == 1 && cardRankToDef[suitIndex[i].low] == 0
							&& i != trump && numOfEachSuit[trump] > 0 && dnumOfEachSuit[i] > 0)
							return dcards[dsuitIndex[i].high];
					}
					
					//leading in same suit, use finesse or top
					for(int i=0; i<cardsInEachHand-1; i++){
						if(dcardRank[i] == 0 && dcardRank[i+1] == 1
							&& dcards[i]/13 == dcards[i+1]/13 && dcards[i]/13 != trump){
							int c = dcards[i]/13;
							//have point not finesse
							if(numOfEachSuit[c] > 0 
								&& cardRankToDef[suitIndex[c].low] == 0){
								return dcards[dsuitIndex[c].high];
							}
							//not length or no point, top
							pattern = Pattern.top;
							return dcards[i];
						}
					}
					for(int i=0; i<cardsInEachHand-1; i++){
						if(dcardRank[i] == 1 && dcardRank[i+1] == 2
							&& dcards[i]/13 == dcards[i+1]/13 && dcards[i]/13 != trump){
							int c = dcards[i]/13;
							//have point X finesse
							if(numOfEachSuit[c] > 0 
								&& cardRank[suitIndex[c].low] == 0){
								return dcards[dsuitIndex[c].high];
							}
							if(numOfEachSuit[c] > 0 
								&& cardRank[suitIndex[c].low] == 1){
								return dcards[dsuitIndex[c].high];
							}
							//not length or no point or cant avoid finesse, finesse
							pattern = Pattern.second;
							return dcards[i];
						}
					}
					for(int i=0; i<cardsInEachHand-1; i++){
						if(dcardRank[i] == 2 && dcardRank[i+1] == 3
							&& dcards[i]/13 == dcards[i+1]/13 && dcards[i]/13 != trump){
							//draw out A first
							if(i!=0 && dcardRankToDef[i-1]==0 && dcards[i-1]/13 == dcards[i]/13){
								pattern = Pattern.top;
								return dcards[i-1];
							}
							//no length top cant avoid finesse, finesse
							pattern = Pattern.third;
							return dcards[i];
						}
					}
					
					//loop to find short suits to use trump
					for(int i=0; i<cardsInEachHand; i++){
						//no length, floater short, 1 point
						if(cardRankToDef[i] == 1 && cards[i]/13 != trump){
							int c = cards[i]/13;
							if(dnumOfEachSuit[c]>1){
								//top or finesse in that suit
								if(dcardRankToDef[dsuitIndex[c].low] == 0){
									pattern = Pattern.top;
									return dcards[dsuitIndex[c].low];
								}
								else {
									int high = numOfEachSuit[c]+dnumOfEachSuit[c]-relativeLength[c];
									for(int j=i-1; j>=0; j--){
										if(j<suitIndex[c].low) break;
										if(cardRankToDef[j] == 0) high = high-2;
										else break;
									}
									if(high > 0){ //find it easy
										pattern = Pattern.finesse;
										return dcards[dsuitIndex[c].high];
									}
								}
							}
						}	
					}
					
					//all else, play 1 point card if u have
					//first try to draw out 2,3 card
					//if no car can be drawn out, play the lowest
					//cardRankToDef checked
					for(int i=0; i<4; i++){
						if(i == trump || dnumOfEachSuit[i] == 0) continue;
						if(dcardRankToDef[dsuitIndex[i].low] == 0){ //can draw out
							if(numOfEachSuit[i] == 1 && cardRankToDef[suitIndex[i].low] == 0)
								return dcards[dsuitIndex[i].high];
							else { //draw out lowest, next hand will top
								pattern = Pattern.top;
								return dcards[dsuitIndex[i].low];
							}
						}
					}
					//if even can't draw a card
					//play the longest suit
					mostLikely = FindTheLongestSuit(trump);
					//play highest
					if(dnumOfEachSuit[mostLikely] > 0)
						return dcards[dsuitIndex[mostLikely].high];
					//otherwise, play lowest suit that is not trump
					else{
						for(int i=0; i<4; i++){
							if(i == trump || dnumOfEachSuit[i] == 0) continue;
							return dcards[dsuitIndex[i].high];		
						}
					}
					
					return dcards[dsuitIndex[trump].high];	
				}
			} //end of t == 1
			else if(t == 2){
				if(dealersTurn){ //it's dummy's turn
					if(numOfEachSuit[suitAssigned] == 0){ //no and suit
						// Recording the void lets other code know this seat is out of the led
						// suit. The write uses position, which the constructor maps from 0 to 3.
						voidSuit[position][suitAssigned] = true;
						if(suitAssigned == trump)
							return ThrowACard();
						//if partner is safe, throw off
						if(dnumOfEachSuit[suitAssigned] > 0 && 
							dcardRankToDef[dsuitIndex[suitAssigned].low] == 0) 
							return ThrowACard();
							
						//try to ruff with highest trump
						if(numOfEachSuit[trump] != 0)
							return cards[suitIndex[trump].high];
						else return ThrowACard();
					}
					
					//have and suit but not trump
					if(suitAssigned != trump){
						//partner's best card has one outstanding card above it
						if(dnumOfEachSuit[suitAssigned] > 1 && dcardRankToDef[dsuitIndex[suitAssigned].low] == 1){
							// This is the same outsider count as on the lead. high > 0 means
							// outstanding cards in the suit remain after this hand's top cards
							// draw two each.
							int high = numOfEachSuit[suitAssigned]+dnumOfEachSuit[suitAssigned]-relativeLength[suitAssigned];
							for(int j=suitIndex[suitAssigned].low; j<=suitIndex[suitAssigned].high; j++){
								if(cardRankToDef[j] == 0) high = high-2;
								else break;
							}
							if(high > 0){ //find it easy
								if(dnumOfEachSuit[suitAssigned] == 1 && cardRankToDef[suitIndex[suitAssigned].low] == 0)
									return cards[suitIndex[suitAssigned].low];
								// cardsInThisRound[0] is the led card. Raw card numbers are
								// compared because both cards are in the same suit and the number
								// rises with rank inside a suit.
								if(dcards[dsuitIndex[suitAssigned].low] > cardsInThisRound[0])// winner need to change
									return cards[suitIndex[suitAssigned].high];
								else if(cards[suitIndex[suitAssigned].low] > cardsInThisRound[0]) //throw low
									return cards[suitIndex[suitAssigned].low];
								else return cards[suitIndex[suitAssigned].high];//reach
							}	
						}
						
						//no way to force, dc dont have trump, lead in same suit
						//try to play card that win1 and dc lose2
						//AQJ DKT87 must play AQ Q is ok
						for(int i=0; i<cardsInEachHand-1; i++){
							if(cardRank[i] == 0 && cardRank[i+1] == 1
								&& cards[i]/13 == cards[i+1]/13 && cards[i]/13 == suitAssigned){
								//have point not finesse
								if(dnumOfEachSuit[suitAssigned] > 0 
									&& dcardRankToDef[dsuitIndex[suitAssigned].low] == 0)
									return cards[suitIndex[suitAssigned].high];
								//not length or no point, top
								pattern = Pattern.top;
								return cards[i];
							}
						}
						
						//find finesse card
						for(int i=0; i<cardsInEachHand-1; i++){
							if(cards[i]/13 == suitAssigned &&
								cards[i+1]/13 == suitAssigned && cardRank[i] == 1 && cardRank[i+1] == 2) {
								if(dnumOfEachSuit[suitAssigned] != 0 && dcardRankToDef[dsuitIndex[suitAssigned].low] <= 1)
									return cards[suitIndex[suitAssigned].high];
								if(cards[i] > cardsInThisRound[0])// can 2nd
									return cards[i];
							}
						}
						for(int i=0; i<cardsInEachHand-1; i++){
							if(cards[i]/13 == suitAssigned &&
								cards[i+1]/13 == suitAssigned && cardRank[i] == 2 && cardRank[i+1] == 3) {
								if(cards[i] > cardsInThisRound[0]){ //can 3rd
									// The inner repeat of cards[i] > cardsInThisRound[0] is
									// already true from the enclosing test.
									if(dnumOfEachSuit[suitAssigned] == 0 && cards[i] > cardsInThisRound[0]) return cards[i];
									if(dnumOfEachSuit[suitAssigned] == 1 && dcardRankToDef[dsuitIndex[suitAssigned].low] <= 1) return cards[suitIndex[suitAssigned].high];
									if(dnumOfEachSuit[suitAssigned] > 0 && dcardRankToDef[dsuitIndex[suitAssigned].low] == 1) return cards[suitIndex[suitAssigned].high];
									if(cards[i] > cardsInThisRound[0])
										return cards[i];
								}	
							}
						}
						//A8 KQ53 play K, finesse
						if(dnumOfEachSuit[suitAssigned] > 0 && dcardRankToDef[dsuitIndex[suitAssigned].low] == 0)
							return cards[suitIndex[suitAssigned].high];
						// A lowest card that is already top will win, so the cheapest winner is
						// played.
						if(cardRankToDef[suitIndex[suitAssigned].low] == 0)
							return cards[suitIndex[suitAssigned].low];
						if(dnumOfEachSuit[suitAssigned] > 0 && dcardRankToDef[dsuitIndex[suitAssigned].low] == 1)
							return cards[suitIndex[suitAssigned].high];
						//bad card, lower
						if(cardRankToDef[suitIndex[suitAssigned].low] == 1
							&& cards[suitIndex[suitAssigned].low] > cardsInThisRound[0])
							return cards[suitIndex[suitAssigned].low];
						//play highest kqj
						return cards[suitIndex[suitAssigned].high];
					}
					else { //for trump
						if(dnumOfEachSuit[trump] > 1 && dcardRankToDef[dsuitIndex[trump].low] == 1){
							int high = numOfEachSuit[trump]+dnumOfEachSuit[trump]-relativeLength[trump];
							for(int j=suitIndex[trump].low; j<=suitIndex[trump].high; j++){
								if(cardRankToDef[j] == 0) high = high-2;
								else break;
							}
							if(high > 0){ //find it easy
								if(dcards[dsuitIndex[trump].low] > cardsInThisRound[0])// winner need to change
									return cards[suitIndex[trump].high];
								else if(cards[suitIndex[trump].low] > cardsInThisRound[0]) //throw low
									return cards[suitIndex[trump].low];
								else return cards[suitIndex[trump].high];//reach
							}	
						}
						//trump same as and suit
						for(int i=0; i<cardsInEachHand-1; i++){
							if(cardRank[i] == 0 && cardRank[i+1] == 1
								&& cards[i]/13 == cards[i+1]/13 && cards[i]/13 == trump){
								//have point not finesse
								if(dnumOfEachSuit[trump] > 0 
									&& dcardRankToDef[dsuitIndex[trump].low] == 0)
									return cards[suitIndex[trump].high];
								//not length or no point, top
								pattern = Pattern.top;
								return cards[i];
							}
						}
						
						//trump finesse
						for(int i=0; i<cardsInEachHand-1; i++){
							if(cards[i]/13 == trump &&
								cards[i+1]/13 == trump && cardRank[i] == 1 && cardRank[i+1] == 2) {
								if(dnumOfEachSuit[trump] != 0 
									&& dcardRankToDef[dsuitIndex[trump].low] <= 1)
									return cards[suitIndex[trump].high];
								if(cards[i] > cardsInThisRound[0])// can 2nd
									return cards[i];
							}
						}
						for(int i=0; i<cardsInEachHand-1; i++){
							if(cards[i]/13 == trump &&
								cards[i+1]/13 == trump && cardRank[i] == 2 && cardRank[i+1] == 3
								&& cards[i] > cardsInThisRound[0]) {
								if(dnumOfEachSuit[trump] == 0 && cards[i] > cardsInThisRound[0]) return cards[i];
								if(dnumOfEachSuit[trump] == 1 && dcardRankToDef[dsuitIndex[trump].low] <= 1) return cards[suitIndex[trump].high];
								if(dnumOfEachSuit[trump] > 0 && dcardRankToDef[dsuitIndex[trump].low] == 1) return cards[suitIndex[trump].high];
								if(cards[i] > cardsInThisRound[0])
									return cards[i];
							}
						}
						
						//trump not finesse
						if(dnumOfEachSuit[trump] > 0 
							&& dcardRankToDef[dsuitIndex[trump].low] == 0)
							return cards[suitIndex[trump].high];
						//no length or no point, top
						if(cardRankToDef[suitIndex[trump].low] == 0)
							return cards[suitIndex[trump].low];
						//have point not finesse
						if(dnumOfEachSuit[trump] > 0 
							&& dcardRankToDef[dsuitIndex[trump].low] == 1)
							return cards[suitIndex[trump].high];
						//finesse only low seems better
						if(cardRankToDef[suitIndex[trump].low] == 1
							&& cards[suitIndex[trump].low] > cardsInThisRound[0])
							return cards[suitIndex[trump].low];
						return cards[suitIndex[trump].high];
							
					}
				}
				else { //it's defending partner's turn
					if(dnumOfEachSuit[suitAssigned] == 0){ //no and suit
						// dPosition is the partner's seat as set in the constructor. If the
						// constructor's position is not 0 to 3, it stays -1 and this index fails.
						voidSuit[dPosition][suitAssigned] = true;
						if(suitAssigned == trump)
							return ThrowACard();
						//if partner is safe, throw off
						if(numOfEachSuit[suitAssigned] > 0 &&
							cardRankToDef[suitIndex[suitAssigned].low] == 0)
							return ThrowACard();
							
						//try to ruff with highest trump
						if(dnumOfEachSuit[trump] != 0)
							return dcards[dsuitIndex[trump].high];
						else return ThrowACard();
					}
					
					//have and suit but not trump
					if(suitAssigned != trump){
						//partner's best card has one outstanding card above it
						if(numOfEachSuit[suitAssigned] > 1 && cardRankToDef[suitIndex[suitAssigned].low] == 1){
							int high = numOfEachSuit[suitAssigned]+dnumOfEachSuit[suitAssigned]-relativeLength[suitAssigned];
							for(int j=dsuitIndex[suitAssigned].low; j<=dsuitIndex[suitAssigned].high; j++){
								if(dcardRankToDef[j] == 0) high = high-2;
								else break;
							}
							if(high > 0){ //find it easy
								if(numOfEachSuit[suitAssigned] == 1 && dcardRankToDef[dsuitIndex[suitAssigned].low] == 0)
									return dcards[dsuitIndex[suitAssigned].low];
								if(cards[suitIndex[suitAssigned].low] > cardsInThisRound[0])// winner need to change
									return dcards[dsuitIndex[suitAssigned].high];					
								else if(dcards[dsuitIndex[suitAssigned].low] > cardsInThisRound[0]) //throw low
									return dcards[dsuitIndex[suitAssigned].low];
								else return dcards[dsuitIndex[suitAssigned].high];//reach
							}	
						}
						
						//no way to force, dc dont have trump, lead in same suit
						//try to play card that win1 and dc lose2
						//AQJ DKT87 must play AQ Q is ok
						for(int i=0; i<cardsInEachHand-1; i++){
							if(dcardRank[i] == 0 && dcardRank[i+1] == 1
								&& dcards[i]/13 == dcards[i+1]/13 && dcards[i]/13 == suitAssigned){
								//have point not finesse
								if(numOfEachSuit[suitAssigned] > 0 
									&& cardRankToDef[suitIndex[suitAssigned].low] == 0)
									return dcards[dsuitIndex[suitAssigned].high];
								//not length or no point, top
								pattern = Pattern.top;
								return dcards[i];
							}
						}
						
						//find finesse card
						for(int i=0; i<cardsInEachHand-1; i++){
							if(dcards[i]/13 == suitAssigned &&
								dcards[i+1]/13 == suitAssigned && dcardRank[i] == 1 && dcardRank[i+1] == 2) {
								if(numOfEachSuit[suitAssigned] != 0 && cardRankToDef[suitIndex[suitAssigned].low] <= 1)
									return dcards[dsuitIndex[suitAssigned].high];
								if(dcards[i] > cardsInThisRound[0])// can 2nd
									return dcards[i];
							}
						}
						for(int i=0; i<cardsInEachHand-1; i++){
							if(dcards[i]/13 == suitAssigned &&
								dcards[i+1]/13 == suitAssigned && dcardRank[i] == 2 && dcardRank[i+1] == 3) {
								if(dcards[i] > cardsInThisRound[0]){ //can 3rd
									if(numOfEachSuit[suitAssigned] == 0 && dcards[i] > cardsInThisRound[0]) return dcards[i];
									if(numOfEachSuit[suitAssigned] == 1 && cardRankToDef[suitIndex[suitAssigned].low] <= 1) return dcards[dsuitIndex[suitAssigned].high];
									if(numOfEachSuit[suitAssigned] > 0 && cardRankToDef[suitIndex[suitAssigned].low] == 1) return dcards[dsuitIndex[suitAssigned].high];
									if(dcards[i] > cardsInThisRound[0]) return dcards[i];
								}	
							}
						}
						//A8 KQ53 play K, finesse
						if(numOfEachSuit[suitAssigned] > 0 && cardRankToDef[suitIndex[suitAssigned].low] == 0)
							return dcards[dsuitIndex[suitAssigned].high];
						if(dcardRankToDef[dsuitIndex[suitAssigned].low] == 0)
							return dcards[dsuitIndex[suitAssigned].low];
						if(numOfEachSuit[suitAssigned] > 0 && cardRankToDef[suitIndex[suitAssigned].low] == 1)
							return dcards[dsuitIndex[suitAssigned].high];
						//bad card, lower
						if(dcardRankToDef[dsuitIndex[suitAssigned].low] == 1
							&& dcards[dsuitIndex[suitAssigned].low] > cardsInThisRound[0])
							return dcards[dsuitIndex[suitAssigned].low];
						//play highest kqj
						return dcards[dsuitIndex[suitAssigned].high];
					}
					else { //for trump
						if(numOfEachSuit[trump] > 1 && cardRankToDef[suitIndex[trump].low] == 1){
							int high = numOfEachSuit[trump]+dnumOfEachSuit[trump]-relativeLength[trump];
							for(int j=dsuitIndex[trump].low; j<=dsuitIndex[trump].high; j++){
								if(dcardRankToDef[j] == 0) high = high-2;
								else break;
							}
							if(high > 0){ //find it easy
								if(cards[suitIndex[trump].low] > cardsInThisRound[0])// winner need to change
									return dcards[dsuitIndex[trump].high];
								else if(dcards[dsuitIndex[trump].low] > cardsInThisRound[0]) //throw low
									return dcards[dsuitIndex[trump].low];
								else return dcards[dsuitIndex[trump].high];//reach
							}	
						}
						//trump same as and suit
						for(int i=0; i<cardsInEachHand-1; i++){
							if(dcardRank[i] == 0 && dcardRank[i+1] == 1
								&& dcards[i]/13 == dcards[i+1]/13 && dcards[i]/13 == trump){
								//have point not finesse
								if(numOfEachSuit[trump] > 0 
									&& cardRankToDef[suitIndex[trump].low] == 0)
									return dcards[dsuitIndex[trump].high];
								//not length or no point, top
								pattern = Pattern.top;
								return dcards[i];
							}
						}
						
						//trump finesse
						for(int i=0; i<cardsInEachHand-1; i++){
							if(dcards[i]/13 == trump &&
								dcards[i+1]/13 == trump && dcardRank[i] == 1 && dcardRank[i+1] == 2) {
								if(numOfEachSuit[trump] != 0 
									&& cardRankToDef[suitIndex[trump].low] <= 1)
									return dcards[dsuitIndex[trump].high];
								if(dcards[i] > cardsInThisRound[0])// can 2nd
									return dcards[i];
							}
						}
						for(int i=0; i<cardsInEachHand-1; i++){
							if(dcards[i]/13 == trump &&
								dcards[i+1]/13 == trump && dcardRank[i] == 2 && dcardRank[i+1] == 3
								&& dcards[i] > cardsInThisRound[0]) {
								if(numOfEachSuit[trump] == 0 && dcards[i] > cardsInThisRound[0]) return dcards[i];
								if(numOfEachSuit[trump] == 1 && cardRankToDef[suitIndex[trump].low] <= 1) return dcards[dsuitIndex[trump].high];
								if(numOfEachSuit[trump] > 0 && cardRankToDef[suitIndex[trump].low] == 1) return dcards[dsuitIndex[trump].high];
								if(dcards[i] > cardsInThisRound[0])
									return dcards[i];
							}
						}
						
						//trump not finesse
						if(numOfEachSuit[trump] > 0 
							&& cardRankToDef[suitIndex[trump].low] == 0)
							return dcards[dsuitIndex[trump].high];
						//no length or no point, top
						if(dcardRankToDef[dsuitIndex[trump].low] == 0)
							return dcards[dsuitIndex[trump].low];
						//have point not finesse
						if(numOfEachSuit[trump] > 0 
							&& cardRankToDef[suitIndex[trump].low] == 1)
							return dcards[dsuitIndex[trump].high];
						//finesse only low seems better
						if(dcardRankToDef[dsuitIndex[trump].low] == 1
							&& dcards[dsuitIndex[trump].low] > cardsInThisRound[0])
							return dcards[dsuitIndex[trump].low];
						return dcards[dsuitIndex[trump].high];
							
					}
				}
			}//end of t == 2
			else if(t == 3){
				if(dealersTurn){ //it's dummy's turn
					if(pattern == Pattern.finesse){
						// Third to play after a finesse lead: the first card in the led suit with
						// exactly one outstanding card above it is the card held back to cover the
						// second hand's card.
						for(int i=suitIndex[suitAssigned].low; i<=suitIndex[suitAssigned].high; i++){
							if(cardRankToDef[i] == 1){
								candidate = cards[i];
								break;
							}
						}
						//candidate high and K
						if(cardsInThisRound[1]/13 == suitAssigned && candidate > cardsInThisRound[1])
							return candidate;
						//candidate lower than K, but not low, if low, then play A if I have else play high
						if(cardsInThisRound[1]/13 == suitAssigned && candidate < cardsInThisRound[1])
							if(cards[suitIndex[suitAssigned].low] > cardsInThisRound[1])
								return cards[suitIndex[suitAssigned].low];
							else return cards[suitIndex[suitAssigned].high];	
						//finesse failed, K in d
						if(cardsInThisRound[1]/13 != trump)
							return cards[suitIndex[suitAssigned].low];
						//finesse failed, K in trump
						else return cards[suitIndex[suitAssigned].high];
					}	
					
					if(numOfEachSuit[suitAssigned] == 0){ //no card to lose
						voidSuit[position][suitAssigned] = true;
						
						if(numOfEachSuit[trump] != 0){
							//and trump, have high jack, else discard
							if(cardsInThisRound[1]/13==trump){
								// This scans trumps from high to low. If none beats the second
								// hand's trump, control drops to ThrowACard below.
								for(int i=suitIndex[trump].high; i>=suitIndex[trump].low; i--){
									//everything win, finesse failed
									if(cards[i] > cardsInThisRound[1])
										return cards[i];
								}
							}
							else {
								if(pattern == Pattern.top)
									return ThrowACard();
								else
									return cards[suitIndex[trump].high];
							}
						}
							
						return ThrowACard();
					}
					
					//and non-trump, have high, play high
					if(pattern == Pattern.top)
						return cards[suitIndex[suitAssigned].high];
					//K in trump, but D is normal
					if(cardsInThisRound[1]/13 == trump) {
						//High trump, and, C, T73 734, low conditional
						if(suitAssigned == trump){
							// The lowest card is played only when it already beats both earlier
							// cards and pattern allows it. Otherwise the highest card is played.
							int lowest = cards[suitIndex[suitAssigned].low];
							if(pattern == Pattern.second ||
								(cardsInThisRound[0] > cardsInThisRound[1] && pattern == Pattern.third) ||
									lowest < cardsInThisRound[0] || lowest < cardsInThisRound[1])
								return cards[suitIndex[suitAssigned].high];
							else return lowest;
						}
						else //non trump, return high
							return cards[suitIndex[suitAssigned].high];
					}
					else {
						//K not in trump, but D is normal
						if(cardsInThisRound[1]/13 != suitAssigned)
						{
							int lowest = cards[suitIndex[suitAssigned].low];
							//low card, LK4 in and trump hand, second M ,1 card enough
							if(lowest > cardsInThisRound[0]+1 && pattern != Pattern.second)
								return lowest;
							else return cards[suitIndex[suitAssigned].high];
						}
						else {
							//K, QK9 10J 15BAJ, only the lowest
							if(pattern == Pattern.third){
								if(cardsInThisRound[0] > cardsInThisRound[1])
									return cards[suitIndex[suitAssigned].high];
								int lowest = cards[suitIndex[suitAssigned].low];
								if(lowest > cardsInThisRound[1])
									return lowest;
								else return cards[suitIndex[suitAssigned].high];
							}
							//QAT DQ62, 2 cards enough
							else {
								int lowest = cards[suitIndex[suitAssigned].low];
								if(lowest > cardsInThisRound[0]+1 && lowest > cardsInThisRound[1])
									return lowest;
								else return cards[suitIndex[suitAssigned].high];
							}
						}
					}
				}	
				else { //it's defending partner's turn
					if(pattern == Pattern.finesse){
						for(int i=dsuitIndex[suitAssigned].low; i<=dsuitIndex[suitAssigned].high; i++){
							if(dcardRankToDef[i] == 1){
								candidate = dcards[i];
								break;
							}
						}
						//candidate high and K
						if(cardsInThisRound[1]/13 == suitAssigned && candidate > cardsInThisRound[1])
							return candidate;
						//candidate lower than K, but not low, if low, then play A if I have else play high
						if(cardsInThisRound[1]/13 == suitAssigned && candidate < cardsInThisRound[1])
							if(dcards[dsuitIndex[suitAssigned].low] > cardsInThisRound[1])
								return dcards[dsuitIndex[suitAssigned].low];
							else return dcards[dsuitIndex[suitAssigned].high];	
						//finesse failed, K in d
						if(cardsInThisRound[1]/13 != trump)
							return dcards[dsuitIndex[suitAssigned].low];
						//finesse failed, K in trump
						else return dcards[dsuitIndex[suitAssigned].high];
					}	
					
					if(dnumOfEachSuit[suitAssigned] == 0){ //no card to lose
						voidSuit[dPosition][suitAssigned] = true;
						
						if(dnumOfEachSuit[trump] != 0){
							//and trump, have high jack, else discard
							if(cardsInThisRound[1]/13==trump){
								for(int i=dsuitIndex[trump].high; i>=dsuitIndex[trump].low; i--){
									//everything win, finesse failed
									if(dcards[i] > cardsInThisRound[1])
										return dcards[i];
								}
							}
							else {
								if(pattern == Pattern.top)
									return ThrowACard();
								else
									return dcards[dsuitIndex[trump].high];
							}
						}
							
						return ThrowACard();
					}
					
					//and non-trump, have high, play high
					if(pattern == Pattern.top)
						return dcards[dsuitIndex[suitAssigned].high];
					//K in trump, but D is normal
					if(cardsInThisRound[1]/13 == trump) {
						//High trump, and, C, T73 734, low conditional
						if(suitAssigned == trump){
							int lowest = dcards[dsuitIndex[suitAssigned].low];
							if(pattern == Pattern.second ||
								(cardsInThisRound[0] > cardsInThisRound[1] && pattern == Pattern.third) ||
									lowest < cardsInThisRound[0] || lowest < cardsInThisRound[1])
								return dcards[dsuitIndex[suitAssigned].high];
							else return lowest;
						}
						else //non trump, return high
							return dcards[dsuitIndex[suitAssigned].high];
					}
					else {
						//K not in trump, but D is normal
						if(cardsInThisRound[1]/13 != suitAssigned)
						{
							int lowest = dcards[dsuitIndex[suitAssigned].low];
							//low card, LK4 in and trump hand, second M ,1 card enough
							if(lowest > cardsInThisRound[0]+1 && pattern != Pattern.second)
								return lowest;
							else return dcards[dsuitIndex[suitAssigned].high];
						}
						else {
							//K, QK9 10J 15BAJ, only the lowest
							if(pattern == Pattern.third){
								if(cardsInThisRound[0] > cardsInThisRound[1])
									return dcards[dsuitIndex[suitAssigned].high];
								int lowest = dcards[dsuitIndex[suitAssigned].low];
								if(lowest > cardsInThisRound[1])
									return lowest;
								else return dcards[dsuitIndex[suitAssigned].high];
							}
							//QAT DQ62, 2 cards enough
							else {
								int lowest = dcards[dsuitIndex[suitAssigned].low];
								if(lowest > cardsInThisRound[0]+1 && lowest > cardsInThisRound[1])
									return lowest;
								else return dcards[dsuitIndex[suitAssigned].high];
							}
						}
					}
				}
			}//end of t == 3
			else { // t == 4
				//winner of the first two cards: lead (0) or partner (1)
				int firstWinner = 0;
				if((cardsInThisRound[1]/13 == trump && suitAssigned != trump)
					|| (cardsInThisRound[1] > cardsInThisRound[0] && cardsInThisRound[1]/13 == suitAssigned))
					firstWinner = 1;
				//does the third card fail to beat it
				boolean thirdLoses;
				// winner starts at 2, the third card, and drops to firstWinner only when the third
				// card fails to beat the current leader under the trump rules written out here.
				if(firstWinner == 0)
					thirdLoses = (cardsInThisRound[2]/13 != trump || suitAssigned == trump)
						&& (cardsInThisRound[2] <= cardsInThisRound[0] || cardsInThisRound[2]/13 != suitAssigned);
				else if(cardsInThisRound[1]/13 == trump)
					thirdLoses = cardsInThisRound[2]/13 != trump || cardsInThisRound[2] <= cardsInThisRound[1];
				else
					thirdLoses = cardsInThisRound[2]/13 != trump
						&& (cardsInThisRound[2] <= cardsInThisRound[1] || cardsInThisRound[2]/13 != suitAssigned);
				if(thirdLoses)
					winner = firstWinner;
				
				if(dealersTurn){ //it's dummy's turn
					if(numOfEachSuit[suitAssigned] == 0)
						voidSuit[position][suitAssigned] = true;
					
					//partner does not win, try to take the trick
					if(winner != 1){
						if(cardsInThisRound[winner]/13 == trump){
							//overtrump if possible
							if(suitAssigned == trump
								|| (numOfEachSuit[suitAssigned] == 0 && numOfEachSuit[trump] != 0)){
								// This scans from high to low and returns the first trump that
								// beats the winning trump, so it plays this hand's highest trump
								// if that trump wins.
								for(int i = suitIndex[trump].high; i >= suitIndex[trump].low; i--)
									if(cards[i] > cardsInThisRound[winner])
										return cards[i];
							}
						}
						else {
							//ruff
							if(numOfEachSuit[suitAssigned] == 0 && numOfEachSuit[trump] != 0)
								return cards[suitIndex[trump].high];
							if(numOfEachSuit[suitAssigned] != 0){
								// Raw number comparison is only meaningful inside one suit. When
								// the winner is a non-trump card in the led suit, the high-to-low
								// scan returns the highest card that beats it.
								for(int i = suitIndex[suitAssigned].high; i >= suitIndex[suitAssigned].low; i--)
									if(cards[i] > cardsInThisRound[winner])
										return cards[i];
							}
						}
					}
					
					//no and same suit
					if(numOfEachSuit[suitAssigned] == 0)
						return ThrowACard();
					else return cards[suitIndex[suitAssigned].high];
				}
				else { //it's defending partner's turn
					if(dnumOfEachSuit[suitAssigned] == 0)
						voidSuit[dPosition][suitAssigned] = true;
					
					//partner does not win, try to take the trick
					if(winner != 1){
						if(cardsInThisRound[winner]/13 == trump){
							//overtrump if possible
							if(suitAssigned == trump
								|| (dnumOfEachSuit[suitAssigned] == 0 && dnumOfEachSuit[trump] != 0)){
								for(int i = dsuitIndex[trump].high; i >= dsuitIndex[trump].low; i--)
									if(dcards[i] > cardsInThisRound[winner])
										return dcards[i];
							}
						}
						else {
							//ruff
							if(dnumOfEachSuit[suitAssigned] == 0 && dnumOfEachSuit[trump] != 0)
								return dcards[dsuitIndex[trump].high];
							if(dnumOfEachSuit[suitAssigned] != 0){
								for(int i = dsuitIndex[suitAssigned].high; i >= dsuitIndex[suitAssigned].low; i--)
									if(dcards[i] > cardsInThisRound[winner])
										return dcards[i];
							}
						}
					}
					
					//no and same suit
					if(dnumOfEachSuit[suitAssigned] == 0)
						return ThrowACard();
					else return dcards[dsuitIndex[suitAssigned].high];
				}
			}
		}
		else { //NT
			if(t == 1){
				pattern = Pattern.none;
				// In no-trump the lead suit comes from FindTheBestSuit instead of from trumps. The
				// rest of this branch mirrors the trump-suit lead logic.
				mostLikely = FindTheBestSuit();
				if(dealersTurn){
					//only single card in that suit
					if(dnumOfEachSuit[mostLikely] == 1 && 
						dcardRankToDef[dsuitIndex[mostLikely].low] == 0)
						return cards[suitIndex[mostLikely].high];
					//no single card, but finesse seems possible
					if(dnumOfEachSuit[mostLikely] > 0){ //finesse
						for(int i=dsuitIndex[mostLikely].low; i<=dsuitIndex[mostLikely].high; i++){
							if(dcardRankToDef[i] == 1){ //finesse candidate ok
								int x = suitIndex[mostLikely].low;
								// This counts the outsiders' cards in the chosen suit. Each top
								// card in either hand removes two of them, so y > 0 means the
								// finesse candidate still has cards to play through.
								int y = numOfEachSuit[mostLikely] + dnumOfEachSuit[mostLikely] - relativeLength[mostLikely];
								while(x<=suitIndex[mostLikely].high){
									if(cardRankToDef[x] == 0) y = y-2;
									else break;
									x++;
								}
								x = dsuitIndex[mostLikely].low;
								while(x<=dsuitIndex[mostLikely].high){
									if(dcardRankToDef[x] == 0) y = y-2;
									else break;
									x++;
								}
								if(y > 0){
									if(cardRankToDef[suitIndex[mostLikely].low] == 0){ //drawing
										pattern = Pattern.top;
										return cards[suitIndex[mostLikely].low];	
									}	
									else { //finesse
										pattern = Pattern.finesse;
										return cards[suitIndex[mostLikely].high];	
									}
								}
							}
						}
					}
					//next also need to consider finesse or drawing
					if(cardRankToDef[suitIndex[mostLikely].low] == 0) { //drawing
						//draw out for another suit, secret short suit
						if(dnumOfEachSuit[mostLikely] > 0 && dnumOfEachSuit[mostLikely] <= 2 
							&& dcardRankToDef[dsuitIndex[mostLikely].low] == 0 && numOfEachSuit[mostLikely] > 1)
							return cards[suitIndex[mostLikely].high];
						else {
							pattern = Pattern.top;
							return cards[suitIndex[mostLikely].low];
						}
					}
					else {  //consider finesse
						//J9 AQ10876543 or T9 AKJ8765432
						for(int i = suitIndex[mostLikely].low; i <= suitIndex[mostLikely].high-1; i++){
							if(cardRank[i] == 1 && cardRank[i+1] == 2){
								//dont have 3 or more or have a lower or equal card to finesse
								if(dnumOfEachSuit[mostLikely] > 0 && dcardRankToDef[dsuitIndex[mostLikely].low] <= 1)
									return cards[suitIndex[mostLikely].high];
								//finesse second lowest
								else {//3 or less
									pattern = Pattern.second;
									return cards[i];
								}
							}
						}
						//Q9 KJ876 or K10 AQJ876
						for(int i = suitIndex[mostLikely].low; i <= suitIndex[mostLikely].high-1; i++){
							if(cardRank[i] == 2 && cardRank[i+1] == 3){
								//finesse third lowest
								pattern = Pattern.third;
								return cards[i];
							}
						}
						//finesse seems none worked, return high
						return cards[suitIndex[mostLikely].high];
					}
					
				}
				else { //same for dcards
					//only single card in that suit
					if(numOfEachSuit[mostLikely] == 1 && 
						cardRankToDef[suitIndex[mostLikely].low] == 0)
						return dcards[dsuitIndex[mostLikely].high];
					//no single card, but finesse seems possible
					if(numOfEachSuit[mostLikely] > 0){ //finesse
						for(int i=suitIndex[mostLikely].low; i<=suitIndex[mostLikely].high; i++){
							if(cardRankToDef[i] == 1){ //finesse candidate ok
								int x = suitIndex[mostLikely].low;
								int y =numOfEachSuit[mostLikely] + dnumOfEachSuit[mostLikely] - relativeLength[mostLikely];
								while(x<=suitIndex[mostLikely].high){
									if(cardRankToDef[x] == 0) y = y-2;
									else break;
									x++;
								}
								x = dsuitIndex[mostLikely].low;
								while(x<=dsuitIndex[mostLikely].high){
									if(dcardRankToDef[x] == 0) y = y-2;
									else break;
									x++;
								}
								if(y > 0){
									if(dcardRankToDef[dsuitIndex[mostLikely].low] == 0){ //drawing
										pattern = Pattern.top;
										return dcards[dsuitIndex[mostLikely].low];	
									}	
									else { //finesse
										pattern = Pattern.finesse;
										return dcards[dsuitIndex[mostLikely].high];	
									}
								}
							}
						}
					}
					//also need to consider finesse or drawing
					if(dcardRankToDef[dsuitIndex[mostLikely].low] == 0) { //drawing
						//draw out for another suit, secret short suit
						if(numOfEachSuit[mostLikely] > 0 && numOfEachSuit[mostLikely] <= 2 
							&& cardRankToDef[suitIndex[mostLikely].low] == 0 && dnumOfEachSuit[mostLikely] > 1)
							return dcards[dsuitIndex[mostLikely].high];
						else {
							pattern = Pattern.top;
							return dcards[dsuitIndex[mostLikely].low];
						}
					}
					else {  //consider finesse
						//J9 AQ10876543 or T9 AKJ8765432
						for(int i = dsuitIndex[mostLikely].low; i <= dsuitIndex[mostLikely].high-1; i++){
							if(dcardRank[i] == 1 && dcardRank[i+1] == 2){
								//dont have 3 or more or have a lower or equal card to finesse
								if(numOfEachSuit[mostLikely] > 0 && cardRankToDef[suitIndex[mostLikely].low] <= 1)
									return dcards[dsuitIndex[mostLikely].high];
								//finesse second lowest
								else {//3 or less
									pattern = Pattern.second;
									return dcards[i];
								}
							}
						}
						//Q9 KJ876 or K10 AQJ876
						for(int i = dsuitIndex[mostLikely].low; i <= dsuitIndex[mostLikely].high-1; i++){
							if(dcardRank[i] == 2 && dcardRank[i+1] == 3){
								//finesse third lowest
								pattern = Pattern.third;
								return dcards[i];
							}
						}
						//finesse seems none worked, return high
						return dcards[dsuitIndex[mostLikely].high];
					}
				}
				
			}//end t==1
			else if(t == 2){
				if(dealersTurn){ //it's dummy's turn
					if(numOfEachSuit[suitAssigned] == 0){ //no and suit
						voidSuit[position][suitAssigned] = true;						
						//discard
						return ThrowACardNT();
					}
					
									
					//partner's best card has one outstanding card above it
					if(dnumOfEachSuit[suitAssigned] > 1 && dcardRankToDef[dsuitIndex[suitAssigned].low] == 1){
						int high = numOfEachSuit[suitAssigned]+dnumOfEachSuit[suitAssigned]-relativeLength[suitAssigned];
						for(int j=suitIndex[suitAssigned].low; j<=suitIndex[suitAssigned].high; j++){
							if(cardRankToDef[j] == 0) high = high-2;
							else break;
						}
						if(high > 0){ //find it easy
							if(dcards[dsuitIndex[suitAssigned].low] > cardsInThisRound[0])// winner need to change
								return cards[suitIndex[suitAssigned].high];
							else if(cards[suitIndex[suitAssigned].low] > cardsInThisRound[0]) //throw low
								return cards[suitIndex[suitAssigned].low];
							else return cards[suitIndex[suitAssigned].high];//reach
						}	
					}
					
					//no way to force, lead in same suit
					//try to play card that win1 and dc lose2
					//AQJ DKT87 must play AQ Q is ok
					for(int i=0; i<cardsInEachHand-1; i++){
						if(cardRank[i] == 0 && cardRank[i+1] == 1
							&& cards[i]/13 == cards[i+1]/13 && cards[i]/13 == suitAssigned){
							//have point not finesse
							if(dnumOfEachSuit[suitAssigned] > 0 
									&& dcardRankToDef[dsuitIndex[suitAssigned].low] == 0){
									return cards[suitIndex[suitAssigned].high];
							}
							//not length or no point, top
							pattern = Pattern.top;
							return cards[i];
						}
					}
					
					//find finesse card
					for(int i=0; i<cardsInEachHand-1; i++){
						if(cards[i]/13 == suitAssigned &&
							cards[i+1]/13 == suitAssigned && cardRank[i] == 1 && cardRank[i+1] == 2) {
							if(dnumOfEachSuit[suitAssigned] != 0 && dcardRankToDef[dsuitIndex[suitAssigned].low] <= 1)
								return cards[suitIndex[suitAssigned].high];
							if(cards[i] > cardsInThisRound[0])// can 2nd
								return cards[i];
						}
					}
					for(int i=0; i<cardsInEachHand-1; i++){
						if(cards[i]/13 == suitAssigned &&
							cards[i+1]/13 == suitAssigned && cardRank[i] == 2 && cardRank[i+1] == 3) {
							if(cards[i] > cardsInThisRound[0]){ //can 3rd
								if(dnumOfEachSuit[suitAssigned] == 0 && cards[i] > cardsInThisRound[0]) return cards[i];
								if(dnumOfEachSuit[suitAssigned] == 1 && dcardRankToDef[dsuitIndex[suitAssigned].low] <= 1) return cards[suitIndex[suitAssigned].high];
								if(dnumOfEachSuit[suitAssigned] > 0 && dcardRankToDef[dsuitIndex[suitAssigned].low] == 1) return cards[suitIndex[suitAssigned].high];
								if(cards[i] > cardsInThisRound[0])
									return cards[i];
							}	
						}
					}
					
					
					//A8 KQ53 play K, finesse
					if(dnumOfEachSuit[suitAssigned] > 0 && dcardRankToDef[dsuitIndex[suitAssigned].low] == 0)
						return cards[suitIndex[suitAssigned].high];
					if(cardRankToDef[suitIndex[suitAssigned].low] == 0)
						return cards[suitIndex[suitAssigned].low];
					if(dnumOfEachSuit[suitAssigned] > 0 && dcardRankToDef[dsuitIndex[suitAssigned].low] == 1)
						return cards[suitIndex[suitAssigned].high];
					//bad card, lower
					if(cardRankToDef[suitIndex[suitAssigned].low] == 1
						&& cards[suitIndex[suitAssigned].low] > cardsInThisRound[0])
						return cards[suitIndex[suitAssigned].low];
					//play highest kqj
					return cards[suitIndex[suitAssigned].high];
					
				}
				else { //it's defending partner's turn
					if(dnumOfEachSuit[suitAssigned] == 0){ //no and suit
						voidSuit[dPosition][suitAssigned] = true;
						//discard
						return ThrowACardNT();
					}
									
					//partner's best card has one outstanding card above it
					if(numOfEachSuit[suitAssigned] > 1 && cardRankToDef[suitIndex[suitAssigned].low] == 1){
						int high = numOfEachSuit[suitAssigned]+dnumOfEachSuit[suitAssigned]-relativeLength[suitAssigned];
						for(int j=dsuitIndex[suitAssigned].low; j<=dsuitIndex[suitAssigned].high; j++){
							if(dcardRankToDef[j] == 0) high = high-2;
							else break;
						}
						if(high > 0){ //find it easy
							if(cards[suitIndex[suitAssigned].low] > cardsInThisRound[0])// winner need to change
								return dcards[dsuitIndex[suitAssigned].high];					
							else if(dcards[dsuitIndex[suitAssigned].low] > cardsInThisRound[0]) //throw low
								return dcards[dsuitIndex[suitAssigned].low];
							else return dcards[dsuitIndex[suitAssigned].high];//reach
						}	
					}
					
					//no way to force, lead in same suit
					//try to play card that win1 and dc lose2
					//AQJ DKT87 must play AQ Q is ok
					for(int i=0; i<cardsInEachHand-1; i++){
						if(dcardRank[i] == 0 && dcardRank[i+1] == 1
							&& dcards[i]/13 == dcards[i+1]/13 && dcards[i]/13 == suitAssigned){
							//have point not finesse
							if(numOfEachSuit[suitAssigned] > 0 
									&& cardRankToDef[suitIndex[suitAssigned].low] == 0){
									return dcards[dsuitIndex[suitAssigned].high];
							}
							//not length or no point, top
							pattern = Pattern.top;
							return dcards[i];
						}
					}
					
					//find finesse card
					for(int i=0; i<cardsInEachHand-1; i++){
						if(dcards[i]/13 == suitAssigned &&
							dcards[i+1]/13 == suitAssigned && dcardRank[i] == 1 && dcardRank[i+1] == 2) {
							if(numOfEachSuit[suitAssigned] != 0 && cardRankToDef[suitIndex[suitAssigned].low] <= 1)
								return dcards[dsuitIndex[suitAssigned].high];
							if(dcards[i] > cardsInThisRound[0])// can 2nd
								return dcards[i];
						}
					}
					for(int i=0; i<cardsInEachHand-1; i++){
						if(dcards[i]/13 == suitAssigned &&
							dcards[i+1]/13 == suitAssigned && dcardRank[i] == 2 && dcardRank[i+1] == 3) {
							if(dcards[i] > cardsInThisRound[0]){ //can 3rd
								if(numOfEachSuit[suitAssigned] == 0 && dcards[i] > cardsInThisRound[0]) return dcards[i];
								if(numOfEachSuit[suitAssigned] == 1 && cardRankToDef[suitIndex[suitAssigned].low] <= 1) return dcards[dsuitIndex[suitAssigned].high];
								if(numOfEachSuit[suitAssigned] > 0 && cardRankToDef[suitIndex[suitAssigned].low] == 1) return dcards[dsuitIndex[suitAssigned].high];
								if(dcards[i] > cardsInThisRound[0])
									return dcards[i];
							}	
						}
					}
					
					
					//A8 KQ53 play K, finesse
					if(numOfEachSuit[suitAssigned] > 0 && cardRankToDef[suitIndex[suitAssigned].low] == 0)
						return dcards[dsuitIndex[suitAssigned].high];
					if(dcardRankToDef[dsuitIndex[suitAssigned].low] == 0)
						return dcards[dsuitIndex[suitAssigned].low];
					if(numOfEachSuit[suitAssigned] > 0 && cardRankToDef[suitIndex[suitAssigned].low] == 1)
						return dcards[dsuitIndex[suitAssigned].high];
					//bad card, lower
					if(dcardRankToDef[dsuitIndex[suitAssigned].low] == 1
						&& dcards[dsuitIndex[suitAssigned].low] > cardsInThisRound[0])
						return dcards[dsuitIndex[suitAssigned].low];
					//play highest kqj
					return dcards[dsuitIndex[suitAssigned].high];
					
				}
			}//end t==2
			else if(t == 3){ //third
				if(dealersTurn){ //it's dummy's turn
					if(numOfEachSuit[suitAssigned] == 0){ //no card to lose
						voidSuit[position][suitAssigned] = true;
						return ThrowACardNT();
					}
					
					if(pattern == Pattern.finesse){
						for(int i=suitIndex[suitAssigned].low; i<=suitIndex[suitAssigned].high; i++){
							if(cardRankToDef[i] == 1){
								candidate = cards[i];
								break;
							}
						}
						//candidate high and K
						if(cardsInThisRound[1]/13 == suitAssigned && candidate > cardsInThisRound[1])
							return candidate;
						//candidate lower than K, but not low, if low, then play A if I have else play high
						if(cardsInThisRound[1]/13 == suitAssigned && candidate < cardsInThisRound[1])
							if(cards[suitIndex[suitAssigned].low] > cardsInThisRound[1])
								return cards[suitIndex[suitAssigned].low];
							else return cards[suitIndex[suitAssigned].high];
						//finesse failed, K in d
						return cards[suitIndex[suitAssigned].low];
					}	
					
					//have high, play high
					if(pattern == Pattern.top)
						return cards[suitIndex[suitAssigned].high];
					//K not in suit, but D is normal
					if(cardsInThisRound[1]/13 != suitAssigned)
					{
						int lowest = cards[suitIndex[suitAssigned].low];
						//low card, LK4 in and trump hand, second M ,1 card enough
						if(lowest > cardsInThisRound[0]+1 && pattern != Pattern.second)
							return lowest;
						else return cards[suitIndex[suitAssigned].high];
					}
					else {
						//K, QK9 10J 15BAJ, only the lowest
						if(pattern == Pattern.third){
							if(cardsInThisRound[0] > cardsInThisRound[1])
								return cards[suitIndex[suitAssigned].high];
							int lowest = cards[suitIndex[suitAssigned].low];
							if(lowest > cardsInThisRound[1])
								return lowest;
							else return cards[suitIndex[suitAssigned].high];
						}
						//QAT DQ62, 2 cards enough
						else {
							int lowest = cards[suitIndex[suitAssigned].low];
							if(lowest > cardsInThisRound[0]+1 && lowest > cardsInThisRound[1])
								return lowest;
							else return cards[suitIndex[suitAssigned].high];
						}
					}
					
				}
				else { //it's defending partner's turn
					if(dnumOfEachSuit[suitAssigned] == 0){ //no card to lose
						voidSuit[dPosition][suitAssigned] = true;
						return ThrowACardNT();
					}
					
					if(pattern == Pattern.finesse){
						for(int i=dsuitIndex[suitAssigned].low; i<=dsuitIndex[suitAssigned].high; i++){
							if(dcardRankToDef[i] == 1){
								candidate = dcards[i];
								break;
							}
						}
						//candidate high and K
						if(cardsInThisRound[1]/13 == suitAssigned && candidate > cardsInThisRound[1])
							return candidate;
						//candidate lower than K, but not low, if low, then play A if I have else play high
						if(cardsInThisRound[1]/13 == suitAssigned && candidate < cardsInThisRound[1])
							if(dcards[dsuitIndex[suitAssigned].low] > cardsInThisRound[1])
								return dcards[dsuitIndex[suitAssigned].low];
							else return dcards[dsuitIndex[suitAssigned].high];	
						//finesse failed, K in d
						return dcards[dsuitIndex[suitAssigned].low];
					}	
					
					//have high, play high
					if(pattern == Pattern.top)
						return dcards[dsuitIndex[suitAssigned].high];
					//K not in suit, but D is normal
					if(cardsInThisRound[1]/13 != suitAssigned)
					{
						int lowest = dcards[dsuitIndex[suitAssigned].low];
						//low card, LK4 in and trump hand, second M ,1 card enough
						if(lowest > cardsInThisRound[0]+1 && pattern != Pattern.second)
							return lowest;
						else return dcards[dsuitIndex[suitAssigned].high];
					}
					else {
						//K, QK9 10J 15BAJ, only the lowest
						if(pattern == Pattern.third){
							if(cardsInThisRound[0] > cardsInThisRound[1])
								return dcards[dsuitIndex[suitAssigned].high];
							int lowest = dcards[dsuitIndex[suitAssigned].low];
							if(lowest > cardsInThisRound[1])
								return lowest;
							else return dcards[dsuitIndex[suitAssigned].high];
						}
						//QAT DQ62, 2 cards enough
						else {
							int lowest = dcards[dsuitIndex[suitAssigned].low];
							if(lowest > cardsInThisRound[0]+1 && lowest > cardsInThisRound[1])
								return lowest;
							else return dcards[dsuitIndex[suitAssigned].high];
						}
					}
					
				}
			}//end t==3
			else {
				// In no-trump only cards of the led suit can win, so the winner is the highest
				// card in that suit among the first three.
				winner = 0; //lead card wins unless beaten
				if(dealersTurn){ //it's dummy's turn
					//found high card in same suit
					for(int i=1; i<=2; i++){
						if(cardsInThisRound[i]/13 == suitAssigned &&
							cardsInThisRound[i] > cardsInThisRound[winner])
								winner = i;
					}
					
					//partner does not win, play a card that beats the winner
					if(winner != 1 && numOfEachSuit[suitAssigned] > 0){
						// If the partner is not winning, this plays the highest card in the led
						// suit that beats the winner. If none does, it plays the highest card of
						// the suit.
						for(int i = suitIndex[suitAssigned].high; i >= suitIndex[suitAssigned].low; i--)
							if(cards[i] > cardsInThisRound[winner])
								return cards[i];
					}
					
					//no and same suit
					if(numOfEachSuit[suitAssigned] == 0){
						voidSuit[position][suitAssigned] = true;
						return ThrowACardNT();
					}
					else return cards[suitIndex[suitAssigned].high];
				}
				else { //it's defending partner's turn
					//found high card in same suit
					for(int i=1; i<=2; i++){
						if(cardsInThisRound[i]/13 == suitAssigned &&
							cardsInThisRound[i] > cardsInThisRound[winner])
								winner = i;
					}
					
					//partner does not win, play a card that beats the winner
					if(winner != 1 && dnumOfEachSuit[suitAssigned] > 0){
						for(int i = dsuitIndex[suitAssigned].high; i >=   dsuitIndex[suitAssigned].low; i--)
							if(dcards[i] > cardsInThisRound[winner])
								return dcards[i];
					}
					
					//no and same suit
					if(dnumOfEachSuit[suitAssigned] == 0){
						voidSuit[dPosition][suitAssigned] = true;
						return ThrowACardNT();
					}
					else return dcards[dsuitIndex[suitAssigned].high];
					
				}
			}
		}
		
	}

	/**
	 * This hook is left empty for this class, so no signals are read while it plays.
	 */
	@Override
	protected void checkForSignal() {
		
	}

}
