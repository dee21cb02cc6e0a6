package com.evbemex.bridge_1_0;

//The strategy of AI of Bidding

public class BiddingRobot extends BiddingPlayer {
	/**
	 * Static, so shared by all four seats; cleared by ResetStaticData.
	 */
	private static int opSuit = -1, suitO = -1, suitR = -1;
	private static boolean SPEsuit;
	private static int[] pSuit = new int[2];
	private int hcp = 0; //high-card points
	private int[] cardType = new int[4];//the number of cards in each suit, sorted
	private int[] pointsOfEachSuit = { 0, 0, 0, 0 };
	private int aces = 0, kings = 0, quickTrick[] = { 0, 0, 0, 0 };

	public BiddingRobot(int pos) {
		super();

		position = pos;
		// Partner sits opposite: pPosition is (pos + 2) % 4.
		switch (pos) {
			case 0:
				pPosition = 2;
				break;
			case 1:
				pPosition = 3;
				break;
			case 2:
				pPosition = 0;
				break;
			case 3:
				pPosition = 1;
				break;
		}

		// Every construction clears the shared static state, so constructing a robot mid-auction
		// wipes what the other seats have recorded.
		ResetStaticData();
	}

	@Override
	public void SetData(Hand h) {
		// The three calculations read cards and numOfEachSuit, so they must follow these
		// assignments. CalculateQuickTrick also needs pointsOfEachSuit from the first one.
		super.SetData(h);
		cards = h.cards;
		numOfEachSuit = h.numOfEachSuit;
		CalculateHcpAndPointsOfEachSuit();
		CalculateCardType();
		CalculateQuickTrick();
	}

	public static void ResetStaticData() {
		for (int i=0;i<4;i++) {
			SPE[i] = 0;
			isbidden[i] = -1;
			trumpPrefered[i] = -1;
			estimatedPoints[i] = new EstimatedPoints();
			estimatedLengths[i] = new EstimatedLength();
			contractLevel[i] = ContractLevel.Partial;
			trump_agreed[i] = -1;

		}
		firstOpener = -1;
		suitO = -1;
		suitR = -1;
		SPEsuit = false;
		pSuit[0] = -1;
		pSuit[1] = -1;
		opSuit = -1;
	}

	/**
	 * Rank is card % 13 with 12 ace down to 9 jack, and suit is card / 13. A=4, K=3, Q=2, J=1.
	 * Totals add onto the fields without resetting.
	 */
	private void CalculateHcpAndPointsOfEachSuit() {
		for (int i=0;i<13;i++) {
			switch (cards[i] % 13) {
				case 9:
					hcp++;
					pointsOfEachSuit[cards[i] / 13]++;
					break;
				case 10:
					hcp += 2;
					pointsOfEachSuit[cards[i] / 13] += 2;
					break;
				case 11:
					hcp += 3;
					pointsOfEachSuit[cards[i] / 13] += 3;
					kings++;
					break;
				case 12:
					hcp += 4;
					pointsOfEachSuit[cards[i] / 13] += 4;
					aces++;
					break;
			}
		}
	}

	/**
	 * cardType is the suit lengths sorted longest first, e.g. {3,5,2,3} becomes {5,3,3,2}.
	 */
	private void CalculateCardType() {

		//make a backup
		System.arraycopy(numOfEachSuit, 0, cardType, 0, 4);
		//sort
		int temp;
		for (int i=0;i<=2;i++) {
			for (int j=i+1;j<=3;j++) {
				if (cardType[j] > cardType[i]) {
					temp = cardType[i];
					cardType[i] = cardType[j];
					cardType[j] = temp;
				}
			}
		}
	}

	/**
	 * Relies on cards being ordered from suit 3 down to suit 0, highest card first within each
	 * suit. cardLoc is then the index of the first card of suit i. For example, with 4 spades and
	 * 3 hearts, the clubs-to-hearts loop gives hearts cardLoc 4.
	 */
	private void CalculateQuickTrick() {
		for (int i=0;i<4;i++) {
			// 9 or more points in one suit means at least A, K and Q.
			if (pointsOfEachSuit[i] >= 9) {
				quickTrick[i] = 3;
			} else if (pointsOfEachSuit[i] == 8) {
				quickTrick[i] = 2;
			} else if (pointsOfEachSuit[i] == 7) {
				int cardLoc=0;
				for (int j=3;j>i;j--) {
					cardLoc+=numOfEachSuit[j];
				}
				// cardLoc <= 11 keeps cardLoc + 1 inside the 13-card array. A 7-point suit is
				// worth 2 tricks only when it is headed by ace then king; other 7-point holdings
				// count 1.
				if (cardLoc <= 11 && cards[cardLoc] % 13 == 12 && cards[cardLoc + 1] % 13 == 11) {
					quickTrick[i] = 2;

				} else {
					quickTrick[i] = 1;
				}
			} else if (pointsOfEachSuit[i] == 6) {
				int cardLoc=0;
				for (int j=3;j>i;j--) {
					cardLoc+=numOfEachSuit[j];
				}//where the first card of this suit locates at array "cards"

				// With 4 to 6 points in a suit, one quick trick is counted only when the suit's
				// top card is the ace.
				if (cards[cardLoc] % 13 == 12) {
					quickTrick[i] = 1;
				} else {
					quickTrick[i] = 0;
				}
			} else if (pointsOfEachSuit[i] == 5) {
				int cardLoc=0;
				for (int j=3;j>i;j--) {
					cardLoc+=numOfEachSuit[j];
				}

				if (cards[cardLoc] % 13 == 12) {
					quickTrick[i] = 1;
				} else {
					quickTrick[i] = 0;
				}
			} else if (pointsOfEachSuit[i] == 4) {
				int cardLoc=0;
				for (int j=3;j>i;j--) {
					cardLoc+=numOfEachSuit[j];
				}

				if (cards[cardLoc] % 13 == 12) {
					quickTrick[i] = 1;
				} else {
					quickTrick[i] = 0;
				}
			} else {
				quickTrick[i] = 0;
			}
		}
	}

	@Override
	public int NextBid(int seat,BiddingBoard b) {

		int branch = BidTypeJudge(seat,b);
		int cTemp;

		annotation = "";
		switch (branch) {
			case 1: cTemp = Open(); break;
			case 2: cTemp = BidType2(seat,b); break;
			case 3: cTemp = BidType3(seat,b); break;
			case 4: cTemp = BidType4(seat,b); break;
			case 5: cTemp = BidType5(seat,b); break;
			case 9: cTemp = SignOff(seat,b); break;
			case 10: cTemp = BlackWood(seat,b); break;
			case 11:cTemp = UnusualNT(seat,b); break;
			case 12:cTemp = MichaelCueBid(seat,b); break;
			case 13:cTemp = JacobyTransfer(seat,b); break;
			case 14:cTemp = Stayman(seat,b); break;
			case 15:cTemp = TwoClubStrong(seat,b); break;
			case 16:cTemp = Splinter(seat,b); break;
			case 17:cTemp = TakeOutDouble(seat,b); break;
			case 18:cTemp = Gerber(seat,b); break;
			default: cTemp = -1; break;
		}

		//add suit to this player's SPE
		if (cTemp >= 0) {
			int s = cTemp % 5;
			if (s == 4) {

			} else if (SPE[position] < 10 && SPE[pPosition] < 10) {
				if (numOfEachSuit[s] >= 4) {
					add_my_suit(s);
					isbidden[s] = position;
				}
			}
		}

		return cTemp;
	}


	//basic open
	private int Open() {


		//Strong hand
		if (hcp >= 12) {

			//keep track of any:  AKQJxxxxxxxx  /  AKQxxxxxxxxx

			for (int i = 0; i < 4; i++) {
				//special pattern
				if ((hcp >= 17 && numOfEachSuit[i] >= 8 && pointsOfEachSuit[i] >= 9) || hcp >= 22) {
					estimatedPoints[position].low = 22;
					SPE[pPosition] = 15;
					SPE[position] = 15;

					// suitO becomes the first suit with 8+ cards and 9+ points; failing that, the
					// last 5+ suit with 6+ points.
					for (i=0;i<4;i++) {
						if (numOfEachSuit[i] >= 5 && pointsOfEachSuit[i] >= 6) {
							if (numOfEachSuit[i] >= 8 && pointsOfEachSuit[i] >= 9) {
								SPEsuit = true;
								suitO = i;
								break;
							}
							suitO = i;
						}
					}
					annotation = "2C: 22+ HCP or an extremely strong suit";
					// 5 is 2C.
					return 5;

				}
			}

			//2NT: 19~21 HCP; balanced
			if ((hcp >= 19 && hcp <= 21) && cardType[2] == 3 && cardType[3] >= 2) {
				estimatedPoints[position].low = 12;
				estimatedPoints[position].high = 21;
				return 9;
			}

			//1NT: 15~18 HCP; balanced
			if ((hcp >= 15 && hcp <= 18) && cardType[2] == 3 && cardType[3] >= 2) {
				estimatedPoints[position].low = 15;
				estimatedPoints[position].high = 18;
				return 4;
			}

			//1S: 5+ spades, spades the longest suit
			if (numOfEachSuit[3] >= 5
					&&  numOfEachSuit[3] >= numOfEachSuit[0]
					&&  numOfEachSuit[3] >= numOfEachSuit[1]
					&&  numOfEachSuit[3] >= numOfEachSuit[2]) {

				estimatedPoints[position].low = 12;
				estimatedPoints[position].high = 21;
				estimatedLengths[position].suits[3].low = 5;
				return 3;
			}

			//1H: 5+ hearts, hearts the longest suit
			if ( (numOfEachSuit[2] >= 5)
					&&  numOfEachSuit[2] >= numOfEachSuit[0]
					&&  numOfEachSuit[2] >= numOfEachSuit[1]
					&&  numOfEachSuit[2] >= numOfEachSuit[3]) {

				estimatedPoints[position].low = 12;
				estimatedPoints[position].high = 21;
				estimatedLengths[position].suits[2].low = 5;
				return 2;
			}

			//1C: 3 clubs and 3 diamonds
			if (numOfEachSuit[0] == 3
					&& numOfEachSuit[1] == 3) {

				estimatedPoints[position].low = 12;
				estimatedPoints[position].high = 21;
				estimatedLengths[position].suits[0].low = 3;
				return 0;
			}

			//1D open
			if (numOfEachSuit[1] >= numOfEachSuit[0]) {
				estimatedPoints[position].low = 12;
				estimatedPoints[position].high = 21;
				estimatedLengths[position].suits[1].low = 3;
				return 1;
			}

			//1C open
			estimatedPoints[position].low = 12;
			estimatedPoints[position].high = 21;
			estimatedLengths[position].suits[0].low = 3;
			return 0;

		}

		//weak hand
		else if (hcp >= 6) {

			/*Gambling 3NT Opening Bid: An extremely strong minor; no other A, Ks*/
			if (numOfEachSuit[1] >= 7 && pointsOfEachSuit[1] >= 9) {
				estimatedPoints[position].low = 9;
				estimatedPoints[position].high = 11;
				annotation = "gambling 3NT: An extremely strong minor; no other A, Ks";

				add_my_suit(1);

				return 14;
			}

			if (numOfEachSuit[0] >= 7 && pointsOfEachSuit[0] >= 9) {
				estimatedPoints[position].low = 9;
				estimatedPoints[position].high = 11;
				annotation = "gambling 3NT: An extremely strong minor; no other A, Ks";

				add_my_suit(0);

				return 14;
			}

			//4S or 4H: 8+ H/S; 6~11
			if (numOfEachSuit[3] >= 8) {
				estimatedPoints[position].low = 6;
				estimatedPoints[position].high = 11;
				estimatedLengths[position].suits[3].low = 8;
				return 18;
			}

			if (numOfEachSuit[2] >= 8) {
				estimatedPoints[position].low = 6;
				estimatedPoints[position].high = 11;
				estimatedLengths[position].suits[2].low = 8;
				return 17;
			}

			/*Pre-emptive: Weak(6~11); 7-card major*/
			if (numOfEachSuit[3] == 7) {
				estimatedPoints[position].low = 6;
				estimatedPoints[position].high = 11;
				estimatedLengths[position].suits[3].low = 7;
				estimatedLengths[position].suits[3].high = 7;
				annotation = "3S: Weak; 7+ S; 6~11 HCP";
				return 13;
			}

			if (numOfEachSuit[2] == 7) {
				estimatedPoints[position].low = 6;
				estimatedPoints[position].high = 11;
				estimatedLengths[position].suits[2].low = 7;
				estimatedLengths[position].suits[2].high = 7;
				annotation = "3H: Weak; 7+ H; 6~11 HCP";
				return 12;
			}

			/*Pre-emptive: Weak(6~11); 6-card major, at least 3 points in this suit*/
			if (numOfEachSuit[3] == 6 && pointsOfEachSuit[3] >= 3) {
				estimatedPoints[position].low = 6;
				estimatedPoints[position].high = 11;
				estimatedLengths[position].suits[3].low = 6;
				estimatedLengths[position].suits[3].high = 6;
				annotation = "2S: Weak; 6+ S; 6~11 HCP";
				return 8;
			}

			if (numOfEachSuit[2] == 6 && pointsOfEachSuit[2] >= 3) {
				estimatedPoints[position].low = 6;
				estimatedPoints[position].high = 11;
				estimatedLengths[position].suits[2].low = 6;
				estimatedLengths[position].suits[2].high = 6;
				annotation = "2H: Weak; 6+ H; 6~11 HCP";
				return 7;
			}

			/*Pre-emptive: Weak(6~11); 7+ card minor*/
			if (numOfEachSuit[1] >= 7) {
				estimatedPoints[position].low = 6;
				estimatedPoints[position].high = 11;
				estimatedLengths[position].suits[1].low = 7;
				annotation = "3D: Weak; 7+ D; 6~11 HCP";
				return 11;
			}

			if (numOfEachSuit[0] >= 7) {
				estimatedPoints[position].low = 6;
				estimatedPoints[position].high = 11;
				estimatedLengths[position].suits[0].low = 6;
				annotation = "3C: Weak; 6+ C; 6~11 HCP";
				return 10;
			}

			/*Pre-emptive: Weak(6~11); 6-card diamonds*/
			if (numOfEachSuit[1] == 6 && pointsOfEachSuit[1] >= 3) {
				estimatedPoints[position].low = 6;
				estimatedPoints[position].high = 11;
				estimatedLengths[position].suits[1].low = 6;
				estimatedLengths[position].suits[1].high = 6;
				annotation = "2D: Weak; 6+ D; 6~11 HCP";
				return 6;
			}

		}

		return -1;

	}

	private int BidType2(int seat, BiddingBoard b) {
		// l is the level minus one: 0 for a one-level bid.
		int lBid = b.contractInInt;
		int l = lBid / 5;

		/*Weak hand, 0-7 HCP*/
		if (hcp <= 7 ) {

			//penalty double
			if (7 - l - (quickTrick[0]+quickTrick[1]+quickTrick[2]+quickTrick[3]) <= -1 ) {
				annotation = "X: Penalty Double";
				return -2;
			}

			return -1;
		}

		/*1NT overcall: 15~18 HCP, balanced, 3+ points in the opponent's suit*/
		if (hcp >= 15 && hcp <= 18 && lBid < 4) {

			if (((cardType[0]==5 && cardType[1]==3) || (cardType[0]==4 && cardType[3]!=1) )
					&& pointsOfEachSuit[lBid] >= 3) {
				estimatedPoints[position].low = 15;
				estimatedPoints[position].high = 18;
				return 4;
			}

		}


		/*Double: Penalty double or take-out double*/
		if (hcp >= 16 && lBid <= 9) {

			//penalty
			if (lBid % 5 == 4) {
				estimatedPoints[position].low = 16;
				annotation = "X: Penalty Double";
			}

			//take-out
			else{
				estimatedPoints[position].low = 13;
				annotation = "X: Take-out Double; Good hand; Please bid your suit";
			}

			SPE[pPosition] = 17;
			return -2;
		}

		// Opponents are position + 1 and position + 3 modulo 4, e.g. 1 and 3 for position 0.
		int pp = position-3,TwoPP = position-1; //the two opponents
		if (pp<0) pp+=4;
		if (TwoPP<0) TwoPP+=4;

		/*Unusual 2NT/Michael Cue-bid: Systems*/
		if (cardType[1] >= 5 && SPE[pp] < 10 && SPE[TwoPP] < 10) {

			int s1 = -1, s2 = -1;
			for (int i=0;i<=3;i++) {
				if (numOfEachSuit[i] >= 5) {
					if (s1==-1)
						s1 = i;
					else
						s2 = i;
				}
			}

			// Both suits are recorded even when none of the conventional bids below is returned.
			add_my_suit(s1);
			add_my_suit(s2);

			//over 1S/2S
			if (lBid == 3 || lBid == 8) {

				//Unusual 2NT: asking partner to choose one of the minors
				if (s1==0 && s2==1 && isbidden[s1]==-1 && isbidden[s2]==-1) {
					estimatedPoints[position].low = 8;
					estimatedLengths[position].suits[0].low = 5;
					estimatedLengths[position].suits[1].low = 5;
					annotation = "Unusual 2NT: 5+ C; 5+D";
					SPE[pPosition] = 11;
					return 9;
				}

				//Michael Cue-bid: Asking partner to choose Hearts or the other unmentioned suit
				if (s2==2 && isbidden[s1]==-1 && isbidden[s2]==-1 && lBid == 3) {
					estimatedPoints[position].low = 8;
					estimatedLengths[position].suits[2].low = 5;
					annotation = "Michael Cue-Bid: 5+ H; 5+ C/D (bid 2NT to ask which minor it is)";
					SPE[pPosition] = 12;
					// 8 is 2S, a cue bid of the opponent's spades; only over 1S.
					return 8;
				}
			}

			//over 1H/2H
			if (lBid == 2 || lBid == 7) {

				//Unusual 2NT
				if (s1==0 && s2==1 && isbidden[s1]==-1 && isbidden[s2]==-1) {
					estimatedPoints[position].low = 8;
					estimatedLengths[position].suits[0].low = 5;
					estimatedLengths[position].suits[1].low = 5;
					annotation = "Unusual 2NT: 5+ C; 5+D";
					SPE[pPosition] = 11;
					return 9;
				}

				//Michael Cue-bid
				if (s2==3 && isbidden[s1]==-1 && isbidden[s2]==-1 && lBid == 2) {
					estimatedPoints[position].low = 8;
					estimatedLengths[position].suits[3].low = 5;
					annotation = "Michael Cue-Bid: 5+ S; 5+ C/D (bid 2NT to ask which minor it is)";
					SPE[pPosition] = 12;
					return 7;
				}

			}

			//over 1C/1D/2C/2D
			if (lBid == 1 || lBid == 6
					|| lBid == 0 || lBid == 5) {

				//Unusual 2NT
				if (s2==2 && isbidden[s1]==-1 && isbidden[s2]==-1) {
					estimatedPoints[position].low = 8;
					if (lBid % 5 == 0) {
						estimatedLengths[position].suits[1].low = 5;
						estimatedLengths[position].suits[2].low = 5;
						annotation = "Unusual 2NT: 5+ D; 5+ H";
					} else {
						estimatedLengths[position].suits[0].low = 5;
						estimatedLengths[position].suits[2].low = 5;
						annotation = "Unusual 2NT: 5+ C; 5+ H";
					}
					SPE[pPosition] = 11;
					return 9;
				}

				//Michael Cue-bid
				if (s1==2 && isbidden[s1]==-1 && isbidden[s2]==-1
						&& lBid <= 1) {
					estimatedPoints[position].low = 8;
					estimatedLengths[position].suits[2].low = 5;
					estimatedLengths[position].suits[3].low = 5;
					annotation = "Michael Cue-Bid: 5+ H; 5+ S";
					SPE[pPosition] = 12;
					// lBid + 5 cue-bids the opener's minor one level higher, e.g. 1D (1) becomes
					// 2D (6).
					return lBid + 5;
				}
			}

		}

		/*Take-out Double*/
		if (hcp >= 13 && lBid < 4 && numOfEachSuit[lBid] <= 2) {

			//53, 44+ shape with good HCP (13+)
			if (cardType[2] >= 3) {
				estimatedPoints[position].low = 13;
				annotation = "X: Take-out Double; Good hand; Please bid your suit";
				SPE[pPosition] = 17;
				return -2;
			}
		}

		/*True suit overcall, at least 8 HCP */
		if (numOfEachSuit[3] >= 5 && pointsOfEachSuit[3] >= 4 && isbidden[3]==-1 && lBid % 5 != 3) {
			if (lBid < 3) {
				estimatedPoints[position].low = 8;
				estimatedLengths[position].suits[3].low = 5;
				return 3;
			}
			if (lBid < 8 && hcp >= 10) {
				estimatedPoints[position].low = 10;
				estimatedLengths[position].suits[3].low = 5;
				return 8;
			}
		}

		if (numOfEachSuit[2] >= 5 && pointsOfEachSuit[2] >= 4 && isbidden[2]==-1  && lBid % 5 != 2) {
			if (lBid < 2) {
				estimatedPoints[position].low = 8;
				estimatedLengths[position].suits[2].low = 5;
				return 2;
			}
			if (lBid < 7 && hcp >= 10) {
				estimatedPoints[position].low = 10;
				estimatedLengths[position].suits[2].low = 5;
				return 7;
			}
		}

		if (numOfEachSuit[1] >= 5 && pointsOfEachSuit[1] >= 4 && isbidden[1]==-1  && lBid % 5 != 1) {
			if (lBid < 1) {
				estimatedPoints[position].low = 8;
				estimatedLengths[position].suits[1].low = 5;
				return 1;
			}
			if (lBid < 6 && hcp >= 10) {
				estimatedPoints[position].low = 10;
				estimatedLengths[position].suits[1].low = 5;
				return 6;
			}
		}

		// Clubs only at the two level: returns 2C (5) over 1D to 1NT.
		if (numOfEachSuit[0] >= 5 && pointsOfEachSuit[0] >= 4 && isbidden[0]==-1  && lBid % 5 != 0 && lBid < 5 && hcp >= 10) {
			estimatedPoints[position].low = 10;
			estimatedLengths[position].suits[0].low = 5;
			return 5;
		}
		//Penalty double
		if (7 - l - (quickTrick[0]+quickTrick[1]+quickTrick[2]+quickTrick[3]) <= -1) {
			return -2;
		}

		return -1;

	}

}
