package com.evbemex.bridge_1_0;

public class BiddingRobot extends BiddingPlayer {
	
	private int hcp = 0; // how many high card points does this hand have?
	private int [] cardType = new int[4]; // hand shape
	private int [] pointsOfEachSuit = {0,0,0,0}; // points in each suit
	private int aces = 0; // number of aces held
	private int kings = 0; // number of kings held

	/**
	 * Bid codes are level times five plus strain (0 clubs, 1 diamonds, 2 hearts, 3 spades, 4
	 * notrump), so 0 is 1C, 19 is 4NT and 34 is 7NT; -1 is a pass and -2 a double. biddingTurn
	 * must be at least 4, since the bid four turns back is read unguarded.
	 */
	private int Splinter(int biddingTurn, BiddingBoard board) {
		int contract = board.contractInInt; // what is the most recent bid, as an integer
		int bid = -1;
		int responseBid = -1;
		
		if (biddingTurn >= 6) bid = board.bidRecord[biddingTurn-6]; // bid made six turns ago
		responseBid = board.bidRecord[biddingTurn-4]; // bid made four turns ago
		int oBid = board.bidRecord[biddingTurn-2]; // bid made two turns ago
		
		if (responseBid >=0 && responseBid <= 3) // a one-level suit bid becomes the agreed trump
		{
			trumpPrefered[this.position] = responseBid % 5;
			trumpPrefered[pPosition] = responseBid % 5;
			trump_agreed[this.position] = responseBid % 5;
			trump_agreed[pPosition] = responseBid % 5;
			boolean oneToDefendSuits = false;
			for (int i=3; i>=0; i--)
			{
				// a singleton or void outside the suit bid two turns ago
				if (numOfEachSuit[i] <= 1 && i != (oBid%5)) 
				{
					// j walks suit i from the three-level to the four-level and stops below 4NT;
					// for diamonds (i=1) it tries 11 (3D), then 16 (4D).
					for (int j=i+10; j<19; j+=5)
					{
						if (j > contract)
						{
							annotation = "1- in the suit";
							SPE[pPosition] = 16;
							return j;
						}
					}
					// No short-suit bid fits above the contract, so 4NT is the next choice if it
					// still outbids it.
					if (contract < 19)
					{
						annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
						SPE[pPosition] = 10;
						return 19;
					}
					// Even when nothing could be bid for this suit, the flag skips the sign-off
					// raises below and the loop keeps checking lower suits.
					oneToDefendSuits = true;
				}
			}
			if (!oneToDefendSuits)
			{
				if (hcp >= 17 && contract < 19)
				{
					annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
					SPE[pPosition] = 10;
					return 19;
				}
				// responseBid+25 is the six-level of the agreed suit; for spades (3) that is 28,
				// 6S.
				if (hcp >= 14 && numOfEachSuit[oBid%5] >= 3 && pointsOfEachSuit[oBid%5] <= 1 && contract < responseBid+25)
				{
					annotation = "Sign-Off";
					SPE[pPosition] = 9;
					return responseBid+25;
				}
				// Majors (2, 3) sign off at the four-level, e.g. hearts gives 17 (4H); minors go
				// to the five-level via +20.
				if (responseBid >= 2 && contract < responseBid+15)
				{
					annotation = "Sign-Off";
					SPE[pPosition] = 9;
					return responseBid+15;
				}
				if (responseBid <= 1 && contract < responseBid+20)
				{
					annotation = "Sign-Off";
					SPE[pPosition] = 9;
					return responseBid+20;
				}
			}
			
			annotation = "X: Penalty Double";
			SPE[pPosition] = 9;
			return -2;
		}
		
		else if (bid >= 0 && bid <= 3) // one-level suit bid six turns ago
		{
			// 19 is 4NT.
			if (contract < 19)
			{
				if (cardType[3] == 0) aces ++;
				annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
				SPE[pPosition] = 10;
				return 19;
			}
			else
			{
				if (contract < bid+25)
				{
					annotation = "Sign-Off";
					SPE[pPosition] = 9;
					return bid+25;
				}
				annotation = "X: Penalty Double";
				SPE[pPosition] = 9;
				return -2;
			}
		}
		
		// default
		else
		{
			// Both SPE entries are reset before handing the decision to BidType7.
			SPE[position] = 0;
			SPE[pPosition] = 0;
			return this.BidType7(biddingTurn, board);
		}
	}

	/**
	 * biddingTurn must be at least 3; the bids three and two turns back are read without a guard.
	 */
	private int TakeOutDouble(int biddingTurn, BiddingBoard board) {
		int contract = board.contractInInt; // what is the most recent bid, as an integer
		int bid = -1;
		int oBid3 = -1;
		if (biddingTurn >= 6) bid = board.bidRecord[biddingTurn-6]; // bid made six turns ago
		if (biddingTurn >= 5) oBid3 = board.bidRecord[biddingTurn-5]; // bid made five turns ago
		int rBid = -1;
		if (biddingTurn >= 4) rBid = board.bidRecord[biddingTurn-4]; // bid made four turns ago
		int oBid2 = board.bidRecord[biddingTurn-3]; // bid made three turns ago
		int oBid = board.bidRecord[biddingTurn-2]; // bid made two turns ago
		// Seats are 0..3 and wrap, so position-3 is the seat after this one; for position 1, lf is
		// 2 and rt is 0.
		int lf = this.position-3,rt = this.position-1;
		if (lf < 0) lf+=4; // one opponent's position
		if (rt < 0) rt+=4; // the other opponent's position
		int nextBid = 9; // bid chosen when no branch returns early
		// the opponent bid to compete against
		int highestSuitBid = -1;
		if (oBid == -2)
		{
			// && binds tighter than ||; when oBid2 is a pass and biddingTurn is under 5, oBid3 is
			// still -1 and no suit bid is taken.
			if (oBid2 == -1 || biddingTurn >= 5 && oBid3 >= 0) highestSuitBid = oBid3;
			else highestSuitBid = oBid2;
		}
		// 0..9 covers every one- and two-level bid.
		if (oBid == -2 && highestSuitBid >= 0 && highestSuitBid <= 9)
		{
			if (this.hcp >= 16)
			{
				// a long strong suit not bid by the opponents: ask for aces
				for (int i=3; i>=0; i--)
				{
					if (this.numOfEachSuit[i] >= 6 
							&& this.pointsOfEachSuit[i] >= 7
							&& isbidden[i] != lf
							&& isbidden[i] != rt
							&& contract < 19)
					{
						this.estimatedPoints[this.position].low = 16;
						annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
						SPE[pPosition] = 10;
						trumpPrefered[this.position] = i;
						return 19;
					}
				}
			}
			// 4 and 9 are 1NT and 2NT; this hand then passes (-1).
			if (highestSuitBid == 4 || highestSuitBid == 9)
			{
				SPE[pPosition] = 9;
				return -1;
			}
			
			if (this.hcp >= 12)
			{
				this.estimatedPoints[this.position].low = 12;
				for (int i=3; i>=2; i--) // majors only
				{
					// i+15 is the four-level of the major, e.g. spades gives 18 (4S).
					if (this.numOfEachSuit[i] >= 5
							&& isbidden[i] != lf
							&& isbidden[i] != rt
							&& contract < i+15)
					{
						this.estimatedLengths[this.position].suits[i].low = 5;
						annotation = "Sign-Off";
						this.add_my_suit(i);
						trump_agreed[this.position] = i;
						trump_agreed[pPosition] = i;
						SPE[pPosition] = 9;
						return i+15;
					}
				}
				// 14 is 3NT.
				if (contract < 14)
				{
					annotation = "Sign-Off";
					SPE[pPosition] = 9;
					return 14;
				}
				annotation = "X: Penalty Double";
				SPE[pPosition] = 9;
				return -2;
			}
			else if (this.hcp >= 10)
			{
				this.estimatedPoints[this.position].low = 10;
				this.estimatedPoints[this.position].high = 11;
				int suitBuff = -1;
				
				// The loop does not stop at a match, so when both majors qualify the later one,
				// hearts, is kept.
				for (int i=3; i>=2; i--)
				{
					// 2 level
					if (highestSuitBid < 4)
					{
						if (this.numOfEachSuit[i] >= 5
								&& isbidden[i] != lf
								&& isbidden[i] != rt)
						{
							this.estimatedLengths[this.position].suits[i].low = 5;
							this.add_my_suit(i);
							// i+10 is the three-level of the major, e.g. hearts gives 12 (3H).
							suitBuff = i+10;
							annotation = "10~11 HCP; Invitation to Game";
							SPE[pPosition] = 17;
						}
					}
					// 3 level
					else
					{
						// sign-off
						if (this.numOfEachSuit[i] >= 5
								&& isbidden[i] != lf
								&& isbidden[i] != rt)
						{
							this.estimatedLengths[this.position].suits[i].low = 5;
							this.add_my_suit(i);
							this.trump_agreed[this.position] = i;
							this.trump_agreed[pPosition] = i;
							annotation = "Sign-Off";
							SPE[pPosition] = 9;
							suitBuff = i+15;
						}
					}
				}
				// With no usable major, nextBid stays 9 (2NT).
				if (suitBuff == -1)
				{
					annotation = "10~11 HCP; Invitation to Game";
					SPE[pPosition] = 17;
				}
				else nextBid = suitBuff;
			}
			else // hcp < 10
			{
				this.estimatedPoints[this.position].high = 9;
				for (int i=3; i>=0; i--)
				{
					if (this.numOfEachSuit[i] >= 4
							&& isbidden[i] != lf
							&& isbidden[i] != rt)
					{
						this.estimatedLengths[this.position].suits[i].low = 4;
						this.add_my_suit(i);
						annotation = "9- HCP; 4+ in the suit";
						SPE[pPosition] = 17;
						// bid the suit at the lowest level above the contract, if within reach
						if (i > contract) return i;
						if (i+5 > contract) return i+5;
					}
				}
				
				if (contract <= highestSuitBid)
				{
					// a balanced hand
					if (contract < 4)
					{
						annotation = "9- HCP; Balanced hand";
						SPE[pPosition] = 17;
						return 4;
					}
					
					// pick the strongest unbid suit whose length matches cardType[0]
					int suit1 = -1,suit2 = -1,suit3 = -1;
					for (int i=3; i>=0; i--)
					{
						if (this.numOfEachSuit[i] == cardType[0]
								&& isbidden[i] != lf
								&& isbidden[i] != rt)
						{
							if (suit1 == -1) suit1 = i;
							else if (suit2 == -1) suit2 = i;
							else suit3 = i;
						}
					}
					// suit3 ends as the candidate with the most points, or -1 when no suit
					// matched.
					if (suit3 == -1 || pointsOfEachSuit[suit3] <= pointsOfEachSuit[suit1]) suit3 = suit1;
					if (suit2 != -1 && pointsOfEachSuit[suit2] > pointsOfEachSuit[suit3]) suit3 = suit2;
					if (suit3 != -1)
					{
						annotation = "9- HCP; 4+ in the suit";
						// raise the suit until it outbids the contract
						for (;suit3<=contract;suit3+=5);
						SPE[pPosition] = 17;
						return suit3;
					}
					else return SignOff(biddingTurn, board);
				}
				// A SignOff result still passes the final outbid check below.
				nextBid = SignOff(biddingTurn, board);
			}
		}
		else
		{
			// oBid 12..13 is 3H or 3S, so oBid-10 equals the suit index.
			if (rBid == -2 && oBid >= 12 && oBid <= 13)
			{
				int suit = oBid % 5;
				this.add_p_suit(suit);
				
				if (this.numOfEachSuit[oBid - 10] >= 3
						&& hcp >= 14)
				{
					this.estimatedLengths[this.position].suits[suit].low = 3;
					this.estimatedPoints[this.position].low = 14;
					this.trump_agreed[this.position] = suit;
					this.trump_agreed[pPosition] = suit;
					// oBid+5 raises the major one level, e.g. 13 (3S) becomes 18 (4S).
					if (oBid+5>contract)
					{
						SPE[pPosition] = 9;
						return oBid+5;
					}
					else
					{
						annotation = "X: Penalty Double";
						SPE[pPosition] = 9;
						return -2;
					}	
				}
				
				if (this.hcp >= 15)
				{
					this.estimatedPoints[this.position].low = 15;
					if (contract < 14)
					{
						SPE[pPosition] = 9;
						return 14;
					}
					else
					{
						annotation = "X: Penalty Double";
						SPE[pPosition] = 9;
						return -2;
					}
				}
				return SignOff(biddingTurn, board);
			}
			else if (rBid == -2 && oBid == 9)
			{
				if (this.hcp >= 14)
				{
					this.estimatedPoints[this.position].low = 14;
					for (int i=3; i>=2; i--)
					{
						if (this.numOfEachSuit[i] >= 5
								&& isbidden[i] != lf
								&& isbidden[i] != rt)
						{
							if (i+10>contract)
							{
								this.estimatedLengths[this.position].suits[i].low = 5;
								annotation = "5+ major";
								this.add_my_suit(i);
								SPE[pPosition] = 17;
								return i+10;
							}
						}
					}
					if (contract < 14)
					{
						SPE[pPosition] = 9;
						return 14;
					}
					else
					{
						annotation = "X: Penalty Double";
						SPE[pPosition] = 9;
						return -2;
					}
				}
				return SignOff(biddingTurn, board);
			}
			else if (rBid == -2 && oBid >= 0
					&& oBid%5 != 4
					&& (oBid-oBid3<5 || oBid-oBid2<5))
			{
				int newSuit = oBid%5;
				this.add_p_suit(newSuit);
				if (this.hcp >= 18
						&& this.numOfEachSuit[newSuit] >= 4)
				{
					this.estimatedLengths[this.position].suits[newSuit].low = 4;
					this.estimatedPoints[this.position].low = 18;
					this.trump_agreed[this.position] = newSuit;
					this.trump_agreed[pPosition] = newSuit;
					// Majors raise to the four-level (+15), minors to the five-level (+20).
					if (newSuit>=2)
					{
						if (newSuit+15 > contract)
						{
							annotation = "18+ HCP; 4+ support";
							SPE[pPosition] = 9;
							return newSuit+15;
						}
					}
					if (newSuit<=1)
					{
						if (newSuit+20 > contract)
						{
							annotation = "18+ HCP; 4+ support";
							SPE[pPosition] = 9;
							return newSuit+20;
						}
					}
					annotation = "X: Penalty Double";
					SPE[pPosition] = 9;
					return -2;
				}
				return SignOff(biddingTurn, board);
			}
			else if (rBid == -2 && oBid == 4)
			{
				if (this.hcp >= 20)
				{
					this.estimatedPoints[this.position].low = 20;
					if (contract < 14)
					{
						annotation = "20+ HCP";
						SPE[pPosition] = 9;
						return 14;
					}
					else
					{
						annotation = "X: Penalty Double";
						SPE[pPosition] = 9;
						return -2;
					}
				}
				else if (this.hcp >= 17)
				{
					this.estimatedPoints[this.position].low = 17;
					this.estimatedPoints[this.position].high = 19;
					// 9 is 2NT.
					if (contract < 9)
					{
						annotation = "17~19 HCP; invitation to 3NT";
						SPE[pPosition] = 17;
						return 9;
					}
				}
				else
				{
					this.estimatedPoints[this.position].high = 16;
				}
				return SignOff(biddingTurn, board);
			}
			else if (bid == -2 && rBid == 9 &&
					oBid >= 12 && oBid <= 13)
			{
				int suit = oBid % 5;
				this.add_p_suit(suit);
				
				if (this.numOfEachSuit[oBid - 10] >= 3
						&& oBid+5>contract)
				{
					this.estimatedLengths[this.position].suits[suit].low = 3;
					this.trump_agreed[this.position] = suit;
					this.trump_agreed[pPosition] = suit;
					SPE[pPosition] = 9;
					return oBid+5;
				}
				
				if (this.numOfEachSuit[oBid-10] <= 2 && contract < 14)
				{
					SPE[pPosition] = 9;
					return 14;
				}
				SPE[pPosition] = 9;
				return -2;
			}
			else
			{
				if (bid == -2 && rBid == 4 && oBid == 9)
				{
					if (this.hcp >= 6)
					{
						this.estimatedPoints[this.position].low = 6;
						SPE[pPosition] = 9;
						// 14 is 3NT.
						nextBid = 14;
					}
					else 
					{
						this.estimatedPoints[this.position].high = 5;
						nextBid = SignOff(biddingTurn, board);
					}
				}
				else
				{
					SPE[position] = 0;
					SPE[pPosition] = 0;
					return this.BidType7(biddingTurn, board);
				}
			} 
		}
		
		// a chosen bid that does not outbid the contract falls back to BidType6
		if (nextBid > -1 && nextBid <= contract)
		{
			annotation = "";
			SPE[position] = 0;
			SPE[pPosition] = 0;
			return this.BidType6(biddingTurn, board);
		}
		
		return nextBid;
	}

	/**
	 * biddingTurn must be at least 2. The bid two turns back selects which step of the 4C ask this
	 * call answers or follows up.
	 */
	private int Gerber(int biddingTurn, BiddingBoard board) {
		int contract = board.contractInInt; // what is the most recent bid, as an integer
		int bid = board.bidRecord[biddingTurn-2]; // bid made two turns ago
		
		// 15 is 4C; answers run from 16 (4D) to 19 (4NT), one step per ace.
		if (bid == 15) // 1st asking gerber
		{
			int futureBid = 16;
			// default covers 0 and 4 aces, which share the 4D answer.
			switch (aces)
			{
			default:
				annotation = "4C-4D: 0 or 4 Aces; bid 5C to ask for Kings (if want to)"; break;
			case 1:
				futureBid++;
				annotation = "4C-4H: 1 Ace; bid 5C to ask for Kings (if want to)";
				break;
			case 2:
				futureBid+=2;
				annotation = "4C-4S: 2 Aces; bid 5C to ask for Kings (if want to)";
				break;
			case 3: 
				futureBid+=3;
				annotation = "4C-4NT: 3 Aces; bid 5C to ask for Kings (if want to)";
				break;
			}
			if (futureBid > contract)
			{
				SPE[pPosition] = 18;
				return futureBid;
			}
			annotation = "X: Penalty Double";
			SPE[pPosition] = 9;
			return -2;
		}
		else if (bid >= 16 && bid <= 19)
		{
			int cAce = 0; // aces held together with the ones shown by the answer
			switch (bid)
			{
			case 16:
				// A 4D answer means 0 or 4; if this hand holds no ace the partner must hold all
				// four, so the total is 4.
				cAce = (aces>0)?aces:4; break;
			case 17:
				cAce = aces+1; break;
			case 18:
				cAce = aces+2; break;
			case 19:
				cAce = aces+3; break;
			}
			if (cAce < 4) // an ace is missing
			{
				annotation = "Sign-Off";
				SPE[pPosition] = 9;
				// 19 (4NT) is the sign-off; when the answer was itself 4NT and still stands, this
				// hand passes.
				if (bid < 19 && contract < 19)
					return 19;
				if (bid == 19 && contract == 19)
					return -1;
				annotation = "X: Penalty Double";
				return -2;
			}
			else
			{
				// 20 (5C) asks for kings; 29 is 6NT.
				if (contract < 20)
				{
					annotation = "4C-4X-5C: Asking for Kings; Please answer: 5D(0 or 4), 5H(1), 5S(2), 5NT(3)";
					SPE[pPosition] = 18;
					return 20;
				}
				else if (contract < 29)
				{
					annotation = "Sign-Off";
					SPE[pPosition] = 9;
					return 29;
				}
				else
				{
					annotation = "X: Penalty Double";
					SPE[pPosition] = 9;
					return -2;
				}
			}
		}
		else if (bid == 20)
		{
			// King answers run from 21 (5D) to 24 (5NT).
			int futureKing = 21;
			switch (kings)
			{
			default:
				annotation = "4C-4X-5C-5D: 0 or 4 Kings"; break;
			case 1:
				futureKing++;
				annotation = "4C-4X-5C-5H: 1 King";
				break;
			case 2:
				futureKing+=2;
				annotation = "4C-4X-5C-5S: 2 Kings";
				break;
			case 3:
				futureKing+=3;
				annotation = "4C-4X-5C-5NT: 3 Kings";
				break;
			}
			if (futureKing > contract)
			{
				SPE[pPosition] = 18;
				return futureKing;
			}
			annotation = "X: Penalty Double";
			SPE[pPosition] = 9;
			return -2;
		}
		else if (bid >= 21 && bid <= 24)
		{
			SPE[pPosition] = 9;
			int cKings = 0; // kings held together with the ones shown by the answer
			switch (bid)
			{
			case 21:
				cKings = (kings>0)?kings:4; break;
			case 22:
				cKings = kings+1; break;
			case 23:
				cKings = kings+2; break;
			case 24:
				cKings = kings+3; break;
			}
			// Missing a king stops at 29 (6NT); with all four the bid is 34 (7NT).
			if (cKings < 4) // a king is missing
			{
				
				annotation = "Sign-Off";
				if (contract < 29)
					return 29;
				else
				{
					annotation = "X: Penalty Double";
					return -2;
				}
			}
			else
			{
				annotation = "Sign-Off";
				if (contract < 34)
					return 34;
				else
				{
					annotation = "X: Penalty Double";
					return -2;
				}
			}
		}
		
		// default
		else
		{
			SPE[position] = 0;
			SPE[pPosition] = 0;
			return this.BidType7(biddingTurn, board);
		}
	}

}
