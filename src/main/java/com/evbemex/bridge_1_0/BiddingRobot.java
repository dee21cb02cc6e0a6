/*
 * Picks each call for a computer-played bridge seat. SetData turns the hand into high-card points,
 * points per suit, sorted suit lengths and quick tricks. NextBid then asks BidTypeJudge for a
 * branch number, runs the matching handler (an opening, overcall, response or rebid, or one of the
 * conventions named in the annotations, such as Stayman, transfers, Blackwood and Gerber) and
 * records any 4+ card suit it bids. Calls are ints: 5 * (level - 1) + strain, with 0..3 for clubs
 * to spades and 4 for notrump, -1 for pass and -2 for double. Handlers that match no exact
 * sequence hand off to BidType4, BidType7, SignOff or BidType6, and most re-route to BidType6 when
 * their choice does not outrank board.contractInInt. All of them read and write static per-seat
 * arrays (SPE, estimatedPoints, estimatedLengths, trumpPrefered, trump_agreed, isbidden,
 * contractLevel) and this class's own statics, which ResetStaticData clears, so every robot at the
 * table shares one view of the auction.
 */
package com.evbemex.bridge_1_0;

import java.util.ArrayList;

//The strategy of AI of Bidding

public class BiddingRobot extends BiddingPlayer {
	/**
	 * Static, so one value is shared by every BiddingRobot at the table. opSuit is the opponents'
	 * suit, fixed on the first MichaelCueBid call and kept until ResetStaticData. suitO holds the
	 * suit chosen when Open picks 2C, and TwoClubStrong rewrites it later. suitR holds the
	 * responder's 5-card suit found by TwoClubStrong. All three start at -1.
	 */
	private static int opSuit = -1, suitO = -1, suitR = -1;
	/**
	 * Set only by Open, when a 2C opening is driven by a suit of eight or more cards holding 9+
	 * points. TwoClubStrong then heads for a slam in suitO instead of showing the suit.
	 */
	private static boolean SPEsuit;
	/**
	 * The two suits that partner's cue-bid is taken to show in MichaelCueBid. pSuit[1] is always a
	 * major once set. pSuit[0] is hearts over a minor, or the minor that partner later names. It
	 * is shared by all robots like the other statics.
	 */
	private static int[] pSuit = new int[2];
	/**
	 * Summed in CalculateHcpAndPointsOfEachSuit from the ranks worth 1 to 4. For a 13-card hand it
	 * lies between 0 and 37.
	 */
	private int hcp = 0; //high-card points
	/**
	 * cardType[0] is the longest suit length and cardType[3] the shortest, whichever suits they
	 * are. For 2 clubs, 5 diamonds, 3 hearts and 3 spades it holds {5, 3, 3, 2}. The test
	 * cardType[2] == 3 && cardType[3] >= 2 used elsewhere then accepts exactly the 4333, 4432 and
	 * 5332 shapes.
	 */
	private int[] cardType = new int[4];//the number of cards in each suit, sorted
	/**
	 * High-card points per suit, indexed 0 clubs to 3 spades. For example, ace and queen of hearts
	 * give pointsOfEachSuit[2] == 6. CalculateQuickTrick and most suit-quality tests in the
	 * bidding methods read it.
	 */
	private int[] pointsOfEachSuit = { 0, 0, 0, 0 };
	/**
	 * aces and kings count cards of rank 12 and 11, and Splinter can add one ace for a void.
	 * quickTrick holds 0..3 per suit. Its sum is the quick-trick total in the double arithmetic 7
	 * - (contract / 5) - total, used in BidType2, BidType6 and SignOff.
	 */
	private int aces = 0, kings = 0, quickTrick[] = { 0, 0, 0, 0 };

	/**
	 * Seats are 0..3 and partner sits two seats on, so the switch computes (pos + 2) % 4. Any
	 * other pos leaves pPosition untouched.
	 */
	public BiddingRobot(int pos) {
		super();

		position = pos;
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

		// Every new robot clears the shared statics and the per-seat arrays. So all four robots
		// for a deal must be built before bidding starts: building one mid-auction wipes what the
		// others have recorded.
		ResetStaticData();
	}

	@Override
	public void SetData(Hand h) {
		// super.SetData runs first, and cards and numOfEachSuit are then taken from the hand
		// itself.
		super.SetData(h);
		// Each code is read as suit = code / 13 (0 clubs .. 3 spades) and rank = code % 13. The
		// index arithmetic in CalculateQuickTrick and BidType7 also relies on the cards being
		// grouped from spades down to clubs, each suit starting with its highest card.
		cards = h.cards;
		numOfEachSuit = h.numOfEachSuit;
		// The order matters. CalculateQuickTrick reads pointsOfEachSuit from this first step and
		// numOfEachSuit from the hand, so it must run after the point totals exist.
		CalculateHcpAndPointsOfEachSuit();
		CalculateCardType();
		CalculateQuickTrick();
	}

	/**
	 * Resets the per-seat arrays for all four seats and this class's statics. estimatedPoints and
	 * estimatedLengths get fresh objects with default ranges, and contractLevel returns to Partial
	 * so BidType6 chooses a level again. firstOpener is cleared so that BidType5 recomputes it on
	 * its next call.
	 */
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
	 * Walks all 13 cards. code % 13 gives the rank and code / 13 the suit. Ranks 9, 10, 11 and 12
	 * add 1, 2, 3 and 4 to hcp and to that suit's total, and ranks 11 and 12 are also counted as
	 * kings and aces. Example: code 51 (rank 12, suit 3) adds 4 to hcp, 4 to pointsOfEachSuit[3]
	 * and 1 to aces.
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
	 * Copies numOfEachSuit and sorts the copy into descending order, so numOfEachSuit itself keeps
	 * its suit order.
	 */
	private void CalculateCardType() {

		//make a backup
		System.arraycopy(numOfEachSuit, 0, cardType, 0, 4);
		//sort
		int temp;
		// Each pass i swaps in any later, larger value, so afterwards cardType[i] holds the
		// largest remaining length. {3, 5, 2, 3} becomes {5, 3, 2, 3} after i = 0 and {5, 3, 3, 2}
		// after i = 2.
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
	 * Rates each suit by its high-card points. 9 or more give 3 quick tricks and 8 give 2. 7 give
	 * 2 only when the suit is headed by rank 12 then rank 11, else 1. 4 to 6 give 1 only when the
	 * top card is rank 12, and anything else gives 0. Example: A-K-x has 7 points and starts with
	 * the ace and king, so 2; K-Q-J has 6 points but no ace, so 0.
	 */
	private void CalculateQuickTrick() {
		for (int i=0;i<4;i++) {
			if (pointsOfEachSuit[i] >= 9) {
				quickTrick[i] = 3;
			} else if (pointsOfEachSuit[i] == 8) {
				quickTrick[i] = 2;
			} else if (pointsOfEachSuit[i] == 7) {
				// cardLoc is the index of this suit's first card in cards, found by adding the
				// lengths of all higher-indexed suits, because spades come first. With 3 spades
				// and 4 hearts, diamonds start at index 7.
				int cardLoc=0;
				for (int j=3;j>i;j--) {
					cardLoc+=numOfEachSuit[j];
				}
				// cardLoc <= 11 keeps cardLoc + 1 inside the 13-card array. A 7-point suit has at
				// least two cards, since one card is worth at most 4, so the second read stays
				// inside the same suit.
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

	/**
	 * Dispatches on the branch number from BidTypeJudge and returns the call code. annotation is
	 * cleared first, so each call carries only the text its own handler sets. Branch numbers
	 * missing from the switch, including 6 to 8, give -1 (pass).
	 */
	@Override
	public int NextBid(int bidNum,BiddingBoard board) {

		int branch = BidTypeJudge(bidNum,board);
		int cTemp;

		annotation = "";
		switch (branch) {
			case 1: cTemp = Open(); break;
			case 2: cTemp = BidType2(bidNum,board); break;
			case 3: cTemp = BidType3(bidNum,board); break;
			case 4: cTemp = BidType4(bidNum,board); break;
			case 5: cTemp = BidType5(bidNum,board); break;
			case 9: cTemp = SignOff(bidNum,board); break;
			case 10: cTemp = BlackWood(bidNum,board); break;
			case 11:cTemp = UnusualNT(bidNum,board); break;
			case 12:cTemp = MichaelCueBid(bidNum,board); break;
			case 13:cTemp = JacobyTransfer(bidNum,board); break;
			case 14:cTemp = Stayman(bidNum,board); break;
			case 15:cTemp = TwoClubStrong(bidNum,board); break;
			case 16:cTemp = Splinter(bidNum,board); break;
			case 17:cTemp = TakeOutDouble(bidNum,board); break;
			case 18:cTemp = Gerber(bidNum,board); break;
			default: cTemp = -1; break;
		}

		//add suit to this player's SPE
		if (cTemp >= 0) {
			// Only non-negative codes are bids. s == 4 is notrump and records nothing. For a suit,
			// 4+ cards are passed to add_my_suit and marked in isbidden, unless either partner's
			// SPE value is 10 or more. The convention handlers set SPE[pPosition] to 10..18, so an
			// artificial call such as the 2C Stayman ask does not record clubs. Example: cTemp 7
			// is 2H, s = 2; with 5 hearts and both SPE values below 10, hearts is recorded.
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
					// Reached with 22+ HCP, or with 17+ HCP and a suit of 8+ cards holding 9+
					// points; the hcp >= 22 test makes the first pass of the outer loop fire. Both
					// partners' SPE values become 15, matching NextBid's case 15 (TwoClubStrong),
					// and the low estimate is set to 22 in either case.
					estimatedPoints[position].low = 22;
					SPE[pPosition] = 15;
					SPE[position] = 15;

					// This loop reuses i, so the outer loop never resumes; the method returns
					// below. suitO ends as the last suit with 5+ cards and 6+ points, unless an 8+
					// card suit with 9+ points is met first, which sets SPEsuit and stops the
					// loop. Example: 5 hearts with 7 points and 6 spades with 6 points give suitO
					// = 3. With no suit of 5+ cards and 6+ points, suitO stays as it was.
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
					// 5 is the code for 2C.
					return 5;

				}
			}

			//2NT: 19~21 HCP; balanced
			if ((hcp >= 19 && hcp <= 21) && cardType[2] == 3 && cardType[3] >= 2) {
				// The notrump openings are tested before any suit: 2NT at 19-21, then 1NT at
				// 15-18. The balanced test admits only 4333, 4432 and 5332, so a balanced 15-18
				// hand with a 5-card major still opens 1NT.
				estimatedPoints[position].low = 19;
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

				// Spades must be at least as long as every other suit, so a hand with five of each
				// major opens 1S. The 1H test below also needs hearts at least as long as spades.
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

				// Only exactly three in each minor reaches 1C here. The next test opens 1D
				// whenever diamonds are at least as long as clubs. Example: 4 clubs and 3 diamonds
				// fail both tests and open 1C at the end; 4-4 in the minors opens 1D.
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

	private int BidType2(int bidNum, BiddingBoard board) {
		int lBid = board.contractInInt;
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
				if (s2==2 && s1 != lBid % 5 && isbidden[s1]==-1 && isbidden[s2]==-1) {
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

	// Chooses a response to partner's bid two seats back, given the opponent's bid after it
	private int BidType3(int bidNum, BiddingBoard board) {
		// Bid codes follow the annotations: code = 5 * (level - 1) + strain, with strain 0..3 for
		// C, D, H, S and 4 for NT. So 5 is 2C, 10 is 3C, 15 is 4C and 19 is 4NT. Indices into
		// numOfEachSuit and estimatedLengths use the same 0..3 suit order. bidNum must be at
		// least 2, or this read throws ArrayIndexOutOfBoundsException.
		int lastRecord = board.bidRecord[bidNum - 2];
		int lastRecordR = board.bidRecord[bidNum - 1];
        if (lastRecord == 9) {
			if (lastRecordR == -2 && hcp>=4) {
				estimatedPoints[position].low=4;
				annotation = "4+ HCP";
				SPE[pPosition] = 9;
				return -3;
			}
            // Enquirying for Aces(using Gerber)
			if (hcp >=13) {
				estimatedPoints[position].low=13;
            	annotation="4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), "
            			+ "4S(2), 4NT(3)";
            	SPE[pPosition]=18;
            	return 15;
            }
            if (numOfEachSuit[2]>=4&&numOfEachSuit[3]>=4
				&&hcp>=3) {
            	estimatedPoints[position].low=3;
				annotation = "3C: Stayman; Asking for 4-card major. (If no, please answer 3D)";
				SPE[pPosition] = 14;
				return 10;
            }
			if (numOfEachSuit[3]>=5) {
				estimatedLengths[position].suits[3].low =5;
				annotation = "3H: Transfer to S (5+ S); you must bid 3S";
            	SPE[pPosition]=13;
            	trumpPrefered[pPosition]=3;trumpPrefered[position]=3;
				isbidden[3] = position;
            	add_my_suit(3);
                return 12;
            }
            if (numOfEachSuit[2]>=5) {
            	estimatedLengths[position].suits[2].low =5;
            	annotation="3D: Transfer to H (5+ H); you must bid 3H";
            	SPE[pPosition]=13;
            	trumpPrefered[pPosition]=2;trumpPrefered[position]=2;
            	isbidden[2] = position;
				add_my_suit(2);
                return 11;
            }
            if ((numOfEachSuit[2]==4||numOfEachSuit[3]==4)
				&&hcp>=3) {
				estimatedPoints[position].low=3;
				annotation = "3C: Stayman; Asking for 4-card major. (If no, please answer 3D)";
				SPE[pPosition] = 14;
				return 10;
            }
			if (hcp>=5) {
				estimatedPoints[position].low=5;
				estimatedPoints[position].high=12;
				SPE[pPosition]=9;
				return 14;
			}
            //Pass
            estimatedPoints[position].low=0;
			estimatedPoints[position].high=4;
            SPE[pPosition]=9;
            return -1;
        }

        if (lastRecord == 4) {
			if (lastRecordR == -2 && hcp>=7) {
				estimatedPoints[position].low=7;
				annotation = "7+ HCP";
				SPE[pPosition] = 9;
				return -3;
			}
            // Enquirying for Aces(using Gerber)
			if (hcp >=17) {
				estimatedPoints[position].low=17;
            	annotation="4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), "
            			+ "4S(2), 4NT(3)";
            	SPE[pPosition]=18;
            	return 15;
            }
            if (numOfEachSuit[2]>=4&&numOfEachSuit[3]>=4
					&&hcp>=8) {
            	estimatedPoints[position].low=8;
				annotation = "2C: Stayman; Asking for 4-card major. (If no, please answer 2D)";
				SPE[pPosition] = 14;
				return 5;
            }
			if (numOfEachSuit[3]>=5) {
				estimatedLengths[position].suits[3].low =5;
				annotation = "2H: Transfer to S (5+ S); you must bid 2S";
            	SPE[pPosition]=13;
            	trumpPrefered[pPosition]=3;trumpPrefered[position]=3;
				isbidden[3] = position;
            	add_my_suit(3);
                return 7;
            }
            if (numOfEachSuit[2]>=5) {
            	estimatedLengths[position].suits[2].low =5;
            	annotation="2D: Transfer to H (5+ H); you must bid 2H";
            	SPE[pPosition]=13;
            	trumpPrefered[pPosition]=2;trumpPrefered[position]=2;
            	isbidden[2] = position;
				add_my_suit(2);
                return 6;
            }
            if ((numOfEachSuit[2]==4||numOfEachSuit[3]==4)
					&&hcp>=8) {
				estimatedPoints[position].low=8;
				annotation = "2C: Stayman; Asking for 4-card major. (If no, please answer 2D)";
				SPE[pPosition] = 14;
				return 5;
			}
			if (hcp>=9) {
				estimatedPoints[position].low=9;
				estimatedPoints[position].high=16;
				SPE[pPosition]=9;
				return 14;
			}
			if (hcp==8) {
				estimatedPoints[position].low=8;
				estimatedPoints[position].high=8;
				return 9;
			}
            estimatedPoints[position].low=0;
			estimatedPoints[position].high=7;
            SPE[pPosition]=9;
            return -1;
        }

		if (lastRecord == 3) {
			add_p_suit(3);

			if(numOfEachSuit[3] >= 5 && cardType[3] <= 1 && hcp <= 9) {
				estimatedLengths[position].suits[3].low =5;
				estimatedPoints[position].low=0;
				estimatedPoints[position].high=9;
				trumpPrefered[position] = 3;
				trumpPrefered[pPosition] = 3;
				trump_agreed[position] = 3;
				trump_agreed[pPosition] = 3;

				return 18;
			}

			// Pass
			if (hcp <= 5){
				estimatedPoints[position].low=0;
				estimatedPoints[position].high=5;

				return -1;
			}

			if (numOfEachSuit[3] >= 4) {
				// Blackwood (Key card asking; Trump agreed)
				if (hcp >= 17){
					estimatedPoints[position].low=17;
					estimatedLengths[position].suits[3].low =4;
	            	annotation="4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), "
	            			+ "5H(2), 5S(3)";
	            	SPE[pPosition]=10;
	            	trumpPrefered[pPosition]=3;trumpPrefered[position]=3;
					trump_agreed[position] = 3;
					trump_agreed[pPosition] = 3;

					return 19;
				}

				if (hcp >= 10) {
					// Splinter (Slam promised; Key card asking; Trump agreed)
					if(numOfEachSuit[2] <= 1 && hcp >= 12) {
						estimatedPoints[position].low=12;
						estimatedPoints[position].high=16;
						estimatedLengths[position].suits[3].low =4;
						trumpPrefered[position] = 3;
						trumpPrefered[pPosition] = 3;
						trump_agreed[position] = 3;
						trump_agreed[pPosition] = 3;
						annotation = "1S-4H: Splinter; 12+ HCP; 4+ S; 1- H";
            			SPE[pPosition]=16;

						return 17;
            	    }
					if(numOfEachSuit[1] <= 1 && hcp >= 12) {
						estimatedPoints[position].low=12;
						estimatedPoints[position].high=16;
						estimatedLengths[position].suits[3].low =4;
						trumpPrefered[position] = 3;
						trumpPrefered[pPosition] = 3;
						trump_agreed[position] = 3;
						trump_agreed[pPosition] = 3;
						annotation = "1S-4D: Splinter; 12+ HCP; 4+ S; 1- D";
            			SPE[pPosition]=16;

						return 16;
            	    }
					if(numOfEachSuit[0] <= 1 && hcp >= 12) {
						estimatedPoints[position].low=12;
						estimatedPoints[position].high=16;
						estimatedLengths[position].suits[3].low =4;
						trumpPrefered[position] = 3;
						trumpPrefered[pPosition] = 3;
						trump_agreed[position] = 3;
						trump_agreed[pPosition] = 3;
						annotation = "1S-4C: Splinter; 12+ HCP; 4+ S; 1- C";
            			SPE[pPosition]=16;

						return 15;
            	    }

					// Pre-Emptive
					if(hcp <= 12) {
						estimatedPoints[position].low=10;
						estimatedPoints[position].high=12;
						estimatedLengths[position].suits[3].low =4;
						trumpPrefered[position] = 3;
						trumpPrefered[pPosition] = 3;
						trump_agreed[position] = 3;
						trump_agreed[pPosition] = 3;

						return 13;
            	    }

					// New suit: H, D or C
					if (numOfEachSuit[2] >= 4) {
						estimatedPoints[position].low=10;
						estimatedLengths[position].suits[2].low =4;

						return 7;
					}

					if (numOfEachSuit[1] >= 4) {
						estimatedPoints[position].low=10;
						estimatedLengths[position].suits[1].low =4;

						return 6;
					}

	            	estimatedPoints[position].low=10;
					estimatedLengths[position].suits[0].low =3;

	            	return 5;
				}

				estimatedPoints[position].low=6;
				estimatedPoints[position].high=9;
				estimatedLengths[position].suits[3].low =3;
				trumpPrefered[position] = 3;
				trumpPrefered[pPosition] = 3;
				trump_agreed[position] = 3;
				trump_agreed[pPosition] = 3;
	            return 8;
			}

			if (numOfEachSuit[3] == 3) {
				if (hcp >= 13 && hcp <= 16) {
					if (cardType[0] == 5 && cardType[1] == 3) {
						estimatedPoints[position].low=13;
						estimatedPoints[position].high=16;

						return 14;
					}
					if (cardType[0] == 4 && cardType[3] >= 2) {
						estimatedPoints[position].low=13;
						estimatedPoints[position].high=16;

						return 14;
					}
				}

				if (hcp >= 10) {
					// New suit: H, D or C
					if (numOfEachSuit[2] >= 4) {
						estimatedPoints[position].low=10;
						estimatedLengths[position].suits[2].low =4;

						return 7;
					}

					if (numOfEachSuit[1] >= 4) {
						estimatedPoints[position].low=10;
						estimatedLengths[position].suits[1].low =4;

						return 6;
					}

	            	estimatedPoints[position].low=10;
					estimatedLengths[position].suits[0].low =3;

	            	return 5;
				}

				estimatedPoints[position].low=6;
				estimatedPoints[position].high=9;
				estimatedLengths[position].suits[3].low =3;
				trumpPrefered[position] = 3;
				trumpPrefered[pPosition] = 3;
				trump_agreed[position] = 3;
				trump_agreed[pPosition] = 3;
	            return 8;
			}

			if (hcp >= 10) {
				// New suit: H, D or C
				if (numOfEachSuit[2] >= 4) {
					estimatedPoints[position].low=10;
					estimatedLengths[position].suits[2].low =4;

					return 7;
				}

				if (numOfEachSuit[1] >= 4) {
					estimatedPoints[position].low=10;
					estimatedLengths[position].suits[1].low =4;

					return 6;
				}

            	estimatedPoints[position].low=10;
				estimatedLengths[position].suits[0].low =3;

            	return 5;
			}

			estimatedPoints[position].low=6;
			estimatedPoints[position].high=9;
			estimatedLengths[position].suits[3].low =0;
			estimatedLengths[position].suits[3].high =2;
            return 4;
		}


		if (lastRecord == 2) {
			add_p_suit(2);

			if(numOfEachSuit[2] >= 5 && cardType[3] <= 1 && hcp <= 9) {
				estimatedPoints[position].low=0;
				estimatedPoints[position].high=9;
				estimatedLengths[position].suits[2].low =5;
				trumpPrefered[position] = 2;
				trumpPrefered[pPosition] = 2;
				trump_agreed[position] = 2;
				trump_agreed[pPosition] = 2;

				return 17;
			}

			// Pass
			if (hcp <= 5){
				estimatedPoints[position].low=0;
				estimatedPoints[position].high=5;

				return -1;
			}

			if (numOfEachSuit[2] >= 4) {
				// Blackwood (Key card asking; Trump agreed)
				if (hcp >= 17){
					estimatedPoints[position].low=17;
					estimatedLengths[position].suits[2].low =4;
	            	annotation="4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), "
	            			+ "5H(2), 5S(3)";
	            	SPE[pPosition]=10;
	            	trumpPrefered[pPosition]=2;trumpPrefered[position]=2;
					trump_agreed[position] = 2;
					trump_agreed[pPosition] = 2;

					return 19;
				}

				if (hcp >= 10) {
					// Splinter (Slam promised; Key card asking; Trump agreed)
					if(numOfEachSuit[3] <= 1 && hcp >= 12) {
						estimatedPoints[position].low=12;
						estimatedPoints[position].high=16;
						estimatedLengths[position].suits[2].low =4;
						trumpPrefered[position] = 2;
						trumpPrefered[pPosition] = 2;
						trump_agreed[position] = 2;
						trump_agreed[pPosition] = 2;
						annotation = "1H-3S: Splinter; 12+ HCP; 4+ H; 1- S";
            			SPE[pPosition]=16;

						return 13;
            	    }
					if(numOfEachSuit[1] <= 1 && hcp >= 12) {
						estimatedPoints[position].low=12;
						estimatedPoints[position].high=16;
						estimatedLengths[position].suits[2].low =4;
						trumpPrefered[position] = 2;
						trumpPrefered[pPosition] = 2;
						trump_agreed[position] = 2;
						trump_agreed[pPosition] = 2;
						annotation = "1H-4D: Splinter; 12+ HCP; 4+ H; 1- D";
            			SPE[pPosition]=16;

						return 16;
            	    }
					if(numOfEachSuit[0] <= 1 && hcp >= 12) {
						estimatedPoints[position].low=12;
						estimatedPoints[position].high=16;
						estimatedLengths[position].suits[2].low =4;
						trumpPrefered[position] = 2;
						trumpPrefered[pPosition] = 2;
						trump_agreed[position] = 2;
						trump_agreed[pPosition] = 2;
						annotation = "1H-4C: Splinter; 12+ HCP; 4+ H; 1- C";
            			SPE[pPosition]=16;

						return 15;
            	    }

					// Pre-Emptive
					if(hcp <= 12) {
						estimatedPoints[position].low=10;
						estimatedPoints[position].high=12;
						estimatedLengths[position].suits[2].low =4;
						trumpPrefered[position] = 2;
						trumpPrefered[pPosition] = 2;
						trump_agreed[position] = 2;
						trump_agreed[pPosition] = 2;

						return 12;
            	    }

					// New suit: S, D or C
					if (numOfEachSuit[3] >= 4) {
						estimatedPoints[position].low=6;
						estimatedLengths[position].suits[3].low =4;

						return 3;
					}

					if (numOfEachSuit[1] >= 4) {
						estimatedPoints[position].low=10;
						estimatedLengths[position].suits[1].low =4;

						return 6;
					}

	            	estimatedPoints[position].low=10;
					estimatedLengths[position].suits[0].low =3;

	            	return 5;
				}

				estimatedPoints[position].low=6;
				estimatedPoints[position].high=9;
				estimatedLengths[position].suits[2].low =3;
				trumpPrefered[position] = 2;
				trumpPrefered[pPosition] = 2;
				trump_agreed[position] = 2;
				trump_agreed[pPosition] = 2;
	            return 7;
			}

			if (numOfEachSuit[2] == 3) {
				if (hcp >= 13 && hcp <= 16) {
					if (cardType[0] == 5 && cardType[1] == 3) {
						estimatedPoints[position].low=13;
						estimatedPoints[position].high=16;

						return 14;
					}
					if (cardType[0] == 4 && cardType[3] >= 2) {
						estimatedPoints[position].low=13;
						estimatedPoints[position].high=16;

						return 14;
					}
				}

				if (hcp >= 10) {
					// New suit: S, D or C
					if (numOfEachSuit[3] >= 4) {
						estimatedPoints[position].low=6;
						estimatedLengths[position].suits[3].low =4;

						return 3;
					}

					if (numOfEachSuit[1] >= 4) {
						estimatedPoints[position].low=10;
						estimatedLengths[position].suits[1].low =4;

						return 6;
					}

	            	estimatedPoints[position].low=10;
					estimatedLengths[position].suits[0].low =3;

	            	return 5;
				}

				estimatedPoints[position].low=6;
				estimatedPoints[position].high=9;
				estimatedLengths[position].suits[2].low =3;
				trumpPrefered[position] = 2;
				trumpPrefered[pPosition] = 2;
				trump_agreed[position] = 2;
				trump_agreed[pPosition] = 2;
	            return 7;
			}

			if (hcp >= 10) {
				// New suit: S, D or C
				if (numOfEachSuit[3] >= 4) {
					estimatedPoints[position].low=6;
					estimatedLengths[position].suits[3].low =4;

					return 3;
				}

				if (numOfEachSuit[1] >= 4) {
					estimatedPoints[position].low=10;
					estimatedLengths[position].suits[1].low =4;

					return 6;
				}

            	estimatedPoints[position].low=10;
				estimatedLengths[position].suits[0].low =3;

            	return 5;
			}

			estimatedPoints[position].low=6;
			estimatedPoints[position].high=9;
			estimatedLengths[position].suits[2].low =0;
			estimatedLengths[position].suits[2].high =2;
            return 4;
		}

		if (lastRecord == 1) {
			add_p_suit(1);

			if(hcp <= 5){
				estimatedPoints[position].low=0;
				estimatedPoints[position].high=5;

				return -1;
			}

			if(hcp >= 10) {
				// Splinter
				if(cardType[3] <= 1 && numOfEachSuit[1] >= 5 && hcp >= 12) {
					SPE[pPosition] = 16;

					if(numOfEachSuit[3] <= 1) {
						estimatedPoints[position].low=12;
						estimatedPoints[position].high=16;
						estimatedLengths[position].suits[1].low =5;
						trumpPrefered[position] = 1;
						trumpPrefered[pPosition] = 1;
						trump_agreed[position] = 1;
						trump_agreed[pPosition] = 1;
						annotation = "1D-3S: Splinter; 12+ HCP; 5+ D; 1- S";

						return 13;
					}

					if(numOfEachSuit[2] <= 1) {
						estimatedPoints[position].low=12;
						estimatedPoints[position].high=16;
						estimatedLengths[position].suits[1].low =5;
						trumpPrefered[position] = 1;
						trumpPrefered[pPosition] = 1;
						trump_agreed[position] = 1;
						trump_agreed[pPosition] = 1;
						annotation = "1D-3H: Splinter; 12+ HCP; 5+ D; 1- H";

						return 12;
					}

					estimatedPoints[position].low=12;
					estimatedPoints[position].high=16;
					estimatedLengths[position].suits[1].low =5;
						trumpPrefered[position] = 1;
						trumpPrefered[pPosition] = 1;
						trump_agreed[position] = 1;
						trump_agreed[pPosition] = 1;
					annotation = "1D-4C: Splinter; 12+ HCP; 5+ D; 1- C";

					return 15;
				}

				if (numOfEachSuit[3] >= 5 && numOfEachSuit[3] > numOfEachSuit[2]) {
					estimatedPoints[position].low=6;
					estimatedLengths[position].suits[3].low =4;

					return 3;
				}

				if (numOfEachSuit[2] >= 4) {
					estimatedPoints[position].low=6;
					estimatedLengths[position].suits[2].low =4;

					return 2;
				}

				if (numOfEachSuit[3] >= 4) {
					estimatedPoints[position].low=6;
					estimatedLengths[position].suits[3].low =4;
					return 3;
				}

				if (numOfEachSuit[0] >= 4) {
					estimatedPoints[position].low=10;
					estimatedLengths[position].suits[0].low =4;

					return 5;
				}

				// Pre-emptive
				if(hcp <= 12){
					estimatedPoints[position].low=10;
					estimatedPoints[position].high=12;
					estimatedLengths[position].suits[1].low =4;
					trumpPrefered[position] = 1;
					trumpPrefered[pPosition] = 1;
					trump_agreed[position] = 1;
					trump_agreed[pPosition] = 1;

					return 11;
				}

				// Key Card Asking
				// Blackwood
				if(hcp <= 16){
					estimatedPoints[position].low=13;
					estimatedPoints[position].high=16;

					return 14;
				} else {
					estimatedPoints[position].low=17;
					estimatedLengths[position].suits[1].low =4;
					annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), "
								+"5H(2), 5S(3)";
					SPE[pPosition] = 10;
					trumpPrefered[pPosition] = 1; trumpPrefered[position] = 1;
					trump_agreed[position] = 1;trump_agreed[pPosition] = 1; 
					
					return 19;
				}
			
				
			}

			if (numOfEachSuit[3] >= 5 && numOfEachSuit[3] > numOfEachSuit[2]) {
				estimatedPoints[position].low=6;
				estimatedLengths[position].suits[3].low =4;

				return 3;
			}
            if (numOfEachSuit[2]>=4) {
				estimatedPoints[position].low=6;
				estimatedLengths[position].suits[2].low =4;

                return 2;
            }
            
            if (numOfEachSuit[3]>=4) {
				estimatedPoints[position].low=6;
				estimatedLengths[position].suits[3].low =4;
            	return 3;
            }
			
            if (numOfEachSuit[1]>=4) {
				estimatedPoints[position].low=6;
				estimatedPoints[position].high=9;
				estimatedLengths[position].suits[1].low =4;
				trumpPrefered[position] = 1;
				trumpPrefered[pPosition] = 1;
				trump_agreed[position] = 1;
				trump_agreed[pPosition] = 1;

				return 6;
			}
			
            estimatedPoints[position].low=6;
			estimatedPoints[position].high=9;
			estimatedLengths[position].suits[1].low =0;
			estimatedLengths[position].suits[1].high =3;

            return 4;
				
		}
        if (lastRecord == 0) {
			add_p_suit(0);

			if(hcp <= 5){
				estimatedPoints[position].low=0;
				estimatedPoints[position].high=5;

				return -1;
			}

			if(hcp >= 10) {
				// Splinter
				if(cardType[3] <= 1 && numOfEachSuit[0] >= 5 && hcp >= 12) {
					SPE[pPosition] = 16;

					if(numOfEachSuit[3] <= 1) {
						estimatedPoints[position].low=12;
						estimatedPoints[position].high=16;
						estimatedLengths[position].suits[0].low =5;
						trumpPrefered[position] = 0;
						trumpPrefered[pPosition] = 0;
						trump_agreed[position] = 0;
						trump_agreed[pPosition] = 0;
						annotation = "1C-3S: Splinter; 12+ HCP; 5+ C; 1- S";

						return 13;
					}

					if(numOfEachSuit[2] <= 1) {
						estimatedPoints[position].low=12;
						estimatedPoints[position].high=16;
						estimatedLengths[position].suits[0].low =5;
						trumpPrefered[position] = 0;
						trumpPrefered[pPosition] = 0;
						trump_agreed[position] = 0;
						trump_agreed[pPosition] = 0;
						annotation = "1C-3H: Splinter; 12+ HCP; 5+ C; 1- H";

						return 12;
					}

					estimatedPoints[position].low=12;
					estimatedPoints[position].high=16;
					estimatedLengths[position].suits[0].low =5;
						trumpPrefered[position] = 0;
						trumpPrefered[pPosition] = 0;
						trump_agreed[position] = 0;
						trump_agreed[pPosition] = 0;
					annotation = "1C-3D: Splinter; 12+ HCP; 5+ C; 1- D";
					return 11;
				}

				if (numOfEachSuit[3] >= 5 && numOfEachSuit[3] > numOfEachSuit[2]) {
					estimatedPoints[position].low=6;
					estimatedLengths[position].suits[3].low =4;
					return 3;
				}

                if (numOfEachSuit[2]>=4) {
					estimatedPoints[position].low=6;
					estimatedLengths[position].suits[2].low =4;

                    return 2;
				}

				if (numOfEachSuit[3] >= 4) {
					estimatedPoints[position].low=6;
					estimatedLengths[position].suits[3].low =4;

					return 3;
				}

				if(numOfEachSuit[1] >= 4) {
					estimatedPoints[position].low = 6;
					estimatedLengths[position].suits[1].low = 4;

					return 1;
				}

				// Pre-emptive
				if(hcp <= 12){
					estimatedPoints[position].low=10;
					estimatedPoints[position].high=12;
					estimatedLengths[position].suits[0].low =4;
					trumpPrefered[position] = 0;
					trumpPrefered[pPosition] = 0;
					trump_agreed[position] = 0;
					trump_agreed[pPosition] = 0;
					
					return 10;
				}

				// Key Card Asking
				if(hcp <= 16){
					estimatedPoints[position].low=13;
					estimatedPoints[position].high=16;
					
					return 14;
				}else {
					estimatedPoints[position].low=17;
					estimatedLengths[position].suits[0].low =4;
					annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), "
								+"5H(2), 5S(3)";
					SPE[pPosition] = 10;
					trumpPrefered[pPosition] = 0; trumpPrefered[position] = 0;
					trump_agreed[position] = 0;trump_agreed[pPosition] = 0; 
					
					return 19;
				}
			}

			if (numOfEachSuit[3] >= 5 && numOfEachSuit[3] > numOfEachSuit[2]) {
				estimatedPoints[position].low=6;
				estimatedLengths[position].suits[3].low =4;

				return 3;
			}
            if (numOfEachSuit[2]>=4) {
				estimatedPoints[position].low=6;
				estimatedLengths[position].suits[2].low =4;

                return 2;
            }
            
            if (numOfEachSuit[3]>=4) {
				estimatedPoints[position].low=6;
				estimatedLengths[position].suits[3].low =4;

            	return 3;
            }

			if (numOfEachSuit[0]>=5) {
				estimatedPoints[position].low=6;
				estimatedPoints[position].high=9;
				estimatedLengths[position].suits[0].low =5;
				trumpPrefered[position] = 0;
				trumpPrefered[pPosition] = 0;

				return 5;
            }
			
            estimatedPoints[position].low=6;
			estimatedPoints[position].high=9;
			estimatedLengths[position].suits[0].low =0;
			estimatedLengths[position].suits[0].high =4;

            return 4;
        }

		// Partner bid 3NT (code 14). 34 is 7NT (5 * 6 + 4) and 29 is 6NT (5 * 5 + 4). Both need 3+
		// aces and 2+ kings, so the HCP test alone decides the level.
		if (lastRecord == 14) {
			if (hcp >= 20 && aces >= 3 && kings >= 2) {
				estimatedPoints[position].low = 20;
				SPE[pPosition] = 9;
				return 34;
			}

			if (hcp >= 18 && aces >= 3 && kings >= 2) {
				estimatedPoints[position].low = 18;
				SPE[pPosition] = 9;
				return 29;
			}

			SPE[pPosition] = 9;
			return -1;
		}
		
		if (lastRecord == 18) {
			add_p_suit(3);
			trump_agreed[position] = 3;
			trump_agreed[pPosition] = 3;
			
			if(aces >= 3 && kings >= 1 && numOfEachSuit[3] >= 2) {
				annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), "
            			+ "5H(2), 5S(3)";
            	SPE[pPosition] = 10;
            	trumpPrefered[pPosition] = 3; trumpPrefered[position] = 3;
            	return 19;
			} else {
				trumpPrefered[position] = 3; trumpPrefered[pPosition] = 3;
				SPE[pPosition] = 9;
				return -1;
			}
		}

		if (lastRecord == 17) {
			add_p_suit(2);
			trump_agreed[position] = 2;
			trump_agreed[pPosition] = 2;
			
			if(aces >= 3 && kings >= 1 && numOfEachSuit[2] >= 2) {
				annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), "
            			+ "5H(2), 5S(3)";
            	SPE[pPosition] = 10;
            	trumpPrefered[pPosition] = 2; trumpPrefered[position] = 2;
            	return 19;
			} else {
				trumpPrefered[position] = 2; trumpPrefered[pPosition] = 2;
				SPE[pPosition] = 9;
				return -1;
			}
		}

		if (lastRecord == 13) {
			add_p_suit(3);
			
			if(aces >= 3 && kings >= 2 && numOfEachSuit[3] >= 3){
				estimatedLengths[position].suits[3].low = 3;
				annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), "
            			+ "5H(2), 5S(3)";
            	SPE[pPosition] = 10;
            	trumpPrefered[pPosition] = 3; trumpPrefered[position] = 3;
				trump_agreed[position] = 3; trump_agreed[pPosition] = 3;
            	return 19;
			} 
				
			if(hcp >= 13 && numOfEachSuit[3] >= 2) {
				estimatedPoints[position].low = 13;
				estimatedLengths[position].suits[3].low = 2;
				trumpPrefered[position] = 3; trumpPrefered[pPosition] = 3;
				trump_agreed[position] = 3; trump_agreed[pPosition] = 3;
            	SPE[pPosition] = 9;
            	return 18;
			}

            if (hcp >= 18){
				estimatedPoints[position].low = 18;
            	SPE[pPosition] = 9;
            	return 14;
			}
			
			SPE[pPosition] = 9;
			return -1;
		}

		if (lastRecord == 12) {
			add_p_suit(2);

			if(aces >= 3 && kings >= 2 && numOfEachSuit[2] >= 3){
				estimatedLengths[position].suits[2].low = 3;
				annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), "
            			+ "5H(2), 5S(3)";
            	SPE[pPosition] = 10;
            	trumpPrefered[pPosition] = 2; trumpPrefered[position] = 2;
				trump_agreed[position] = 2; trump_agreed[pPosition] = 2;
            	return 19;
			} 
				
			if(hcp >= 13 && numOfEachSuit[2] >= 2) {
				estimatedPoints[position].low = 13;
				estimatedLengths[position].suits[2].low = 2;
				trumpPrefered[position] = 2; trumpPrefered[pPosition] = 2;
				trump_agreed[position] = 2; trump_agreed[pPosition] = 2;
            	SPE[pPosition] = 9;
            	return 17;
			}

            if (hcp >= 18){
				estimatedPoints[position].low = 18;
            	SPE[pPosition] = 9;
            	return 14;
			}
			
			SPE[pPosition] = 9;
			return -1;
		}

		if (lastRecord == 8) {
			add_p_suit(3);

			if (hcp <= 5) {
				SPE[pPosition] = 9;
				return -1;
			}

			if(hcp >= 20 && numOfEachSuit[3] >= 3){
				estimatedPoints[position].low = 20;
				estimatedLengths[position].suits[3].low = 3;
				annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), "
            			+ "5H(2), 5S(3)";
            	SPE[pPosition] = 10;
            	trumpPrefered[pPosition] = 3; trumpPrefered[position] = 3;
				trump_agreed[position] = 3; trump_agreed[pPosition] = 3;
            	return 19;
			}
				
			if(hcp >= 16 && numOfEachSuit[3] >= 2) {
				estimatedPoints[position].low = 16;
				estimatedLengths[position].suits[3].low = 2;
				trumpPrefered[position] = 3; trumpPrefered[pPosition] = 3;
				trump_agreed[position] = 3; trump_agreed[pPosition] = 3;
            	SPE[pPosition] = 9;
            	return 18;
			}

            if (hcp >= 16){
				estimatedPoints[position].low = 16;
            	SPE[pPosition] = 9;
            	return 14;
			}
			
			if (hcp <= 10 && numOfEachSuit[3] >= 3) {
				estimatedPoints[position].low = 6;
				estimatedPoints[position].high = 10;
				estimatedLengths[position].suits[3].low = 3;
				trumpPrefered[position] = 3; trumpPrefered[pPosition] = 3;
				trump_agreed[position] = 3; trump_agreed[pPosition] = 3;
            	SPE[pPosition] = 9;
            	return 13;
			}

			SPE[pPosition] = 9;
			return -1;
		}

		if (lastRecord == 7) {
			add_p_suit(2);

			if (hcp <= 5) {
				SPE[pPosition] = 9;
				return -1;
			}

			if(hcp >= 20 && numOfEachSuit[2] >= 3){
				estimatedPoints[position].low = 20;
				estimatedLengths[position].suits[2].low = 3;
				annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), "
            			+ "5H(2), 5S(3)";
            	SPE[pPosition] = 10;
            	trumpPrefered[pPosition] = 2; trumpPrefered[position] = 2;
				trump_agreed[position] = 2; trump_agreed[pPosition] = 2;
            	return 19;
			}
				
			if(hcp >= 16 && numOfEachSuit[2] >= 2) {
				estimatedPoints[position].low = 16;
				estimatedLengths[position].suits[2].low = 2;
				trumpPrefered[position] = 2; trumpPrefered[pPosition] = 2;
				trump_agreed[position] = 2; trump_agreed[pPosition] = 2;
            	SPE[pPosition] = 9;
            	return 17;
			}

            if (hcp >= 16){
				estimatedPoints[position].low = 16;
            	SPE[pPosition] = 9;
            	return 14;
			}
			
			if (hcp <= 10 && numOfEachSuit[2] >= 3) {
				estimatedPoints[position].low = 6;
				estimatedPoints[position].high = 10;
				estimatedLengths[position].suits[2].low = 3;
				trumpPrefered[position] = 2; trumpPrefered[pPosition] = 2;
				trump_agreed[position] = 2; trump_agreed[pPosition] = 2;
            	SPE[pPosition] = 9;
            	return 12;
			}

			SPE[pPosition] = 9;
			return -1;
		}

		if (lastRecord == 11) {
			add_p_suit(1);

			if(aces >= 3 && kings >= 2 && numOfEachSuit[1] >= 3){
				estimatedLengths[position].suits[1].low = 3;
				annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), "
            			+ "5H(2), 5S(3)";
            	SPE[pPosition] = 10;
            	trumpPrefered[pPosition] = 1;trumpPrefered[position] = 1;
				trump_agreed[position]=1;trump_agreed[pPosition]=1;
            	return 19;
			} 
				
			if(hcp >= 15 && numOfEachSuit[1] >= 2) {
				estimatedLengths[position].suits[1].low = 2;
				estimatedPoints[position].low = 15;
				trumpPrefered[pPosition] = 1;trumpPrefered[position] = 1;
				trump_agreed[position]=1;trump_agreed[pPosition]=1;
            	SPE[pPosition] = 9;
            	return 21;
			}

            if (hcp >= 18){
				estimatedPoints[position].low = 18;
            	SPE[pPosition] = 9;
            	return 14;
			}
			
			SPE[pPosition] = 9;
			return -1;
		}

		if (lastRecord == 10) {
			add_p_suit(0);

			if(aces >= 3 && kings >= 2 && numOfEachSuit[0] >= 3){
				estimatedLengths[position].suits[0].low = 3;
				annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), "
            			+ "5H(2), 5S(3)";
            	SPE[pPosition] = 10;
            	trumpPrefered[pPosition] = 0;trumpPrefered[position] = 0;
				trump_agreed[position]=0;trump_agreed[pPosition]=0;
            	return 19;
			} 
				
			if(hcp >= 15 && numOfEachSuit[0] >= 2) {
				estimatedLengths[position].suits[0].low = 2;
				estimatedPoints[position].low = 15;
				trumpPrefered[pPosition] = 0;trumpPrefered[position] = 0;
				trump_agreed[position]=0;trump_agreed[pPosition]=0;
            	SPE[pPosition] = 9;
            	return 20;
			}

            if (hcp >= 18){
				estimatedPoints[position].low = 18;
            	SPE[pPosition] = 9;
            	return 14;
			}
			
			SPE[pPosition] = 9;
			return -1;
		}

		if (lastRecord == 6) {
			add_p_suit(1);
			
			if (hcp <= 5) {
				SPE[pPosition] = 9;
				return -1;
			}

			if(hcp >= 20 && numOfEachSuit[1] >= 3){
				estimatedLengths[position].suits[1].low = 3;
				estimatedPoints[position].low = 20;
				annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), "
            			+ "5H(2), 5S(3)";
            	SPE[pPosition] = 10;
            	trumpPrefered[pPosition] = 1;trumpPrefered[position] = 1;
				trump_agreed[position]=1;trump_agreed[pPosition]=1;
            	return 19;
			}
				
			if(hcp >= 18 && numOfEachSuit[1] >= 3) {
				estimatedLengths[position].suits[1].low = 3;
				estimatedPoints[position].low = 18;
				trumpPrefered[pPosition] = 1;trumpPrefered[position] = 1;
				trump_agreed[position]=1;trump_agreed[pPosition]=1;
            	SPE[pPosition] = 9;
            	return 21;
			}

            if (hcp >= 16){
				estimatedPoints[position].low = 16;
            	SPE[pPosition] = 9;
            	return 14;
			}
			
			if (hcp <= 10 && numOfEachSuit[1] >= 3) {
				estimatedPoints[position].low = 6;
				estimatedPoints[position].high = 10;
				estimatedLengths[position].suits[1].low = 3;
				trumpPrefered[pPosition] = 1;trumpPrefered[position] = 1;
				trump_agreed[position]=1;trump_agreed[pPosition]=1;
            	SPE[pPosition] = 9;
            	return 11;
			}

			SPE[pPosition] = 9;
		}
		
		return -1;
	}

    private int BidType4(int bidNum, BiddingBoard board)
    {




        int bid12 = (bidNum >= 12) ? board.bidRecord[(bidNum - 12)] : -1;
        int bid10 = (bidNum >= 10) ? board.bidRecord[(bidNum - 10)] : -1;
        int bid8 = (bidNum >= 8) ? board.bidRecord[(bidNum - 8)] : -1;
        int bid6 = (bidNum >= 6) ? board.bidRecord[(bidNum - 6)] : -1;
        int bid4 = (bidNum >= 4) ? board.bidRecord[(bidNum - 4)] : -1;
        // bid2 is read without a guard, so bidNum must be at least 2 and no larger than the
        // record. Otherwise the array access throws.
        int bid2 = board.bidRecord[bidNum - 2];
        if ((bid6 == -1) && (bid4 == 4) && (bid2 == 9))
        {
            if (this.hcp >= 17)
            {
                this.estimatedPoints[position].low = 17.0D;
                this.estimatedPoints[position].high = 18.0D;
                this.SPE[this.pPosition] = 9;
                return 14; //3NT
            }
            this.estimatedPoints[position].low = 15.0D;
            this.estimatedPoints[position].high = 16.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid6 == -1) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == bid4 + 10))
        {
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[this.pPosition] = (bid4 % 5);
                this.trumpPrefered[position] = (bid4 % 5);
                return 19;//4NT
            }
            if ((this.numOfEachSuit[(bid4 % 5)] >= 6) || (this.hcp >= 14))
            {
                this.estimatedPoints[position].low = 14.0D;
                this.SPE[this.pPosition] = 9;
                return bid4 + 15;//4M
            }
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid6 == -1) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == bid4 + 5))
        {
            if ((this.numOfEachSuit[(bid4 % 5)] >= 7) || (this.hcp >= 18))
            {
                this.estimatedPoints[position].low = 18.0D;
                this.SPE[this.pPosition] = 9;
                return bid4 + 15;//4M
            }
            if ((this.numOfEachSuit[(bid4 % 5)] >= 6) || (this.hcp >= 16))
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedPoints[position].high = 17.0D;
                return bid4 + 10;//3M
            }
            this.estimatedPoints[position].high = 15.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid6 == -1) && (bid4 >= 0) && (bid4 <= 3) && (bid2 == 14))
        {
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.estimatedPoints[position].high = 21.0D;
                this.annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                this.SPE[this.pPosition] = 18;
                return 15;//4C
            }
            this.estimatedPoints[position].high = 17.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid6 == -1) && (bid4 >= 0) && (bid4 <= 2) && (bid2 >= 1) && (bid2 <= 3))
        {
            add_p_suit(bid2);
            if (this.numOfEachSuit[bid2] >= 4)
            {
                if (this.hcp >= 18)
                {
                    this.estimatedPoints[position].low = 18.0D;
                    this.estimatedPoints[position].high = 21.0D;
                    if (bid2 >= 2)
                    {
                        this.estimatedLengths[position].suits[bid2].low = 4.0D;
                        this.trump_agreed[position] = bid2;
                        this.trump_agreed[this.pPosition] = bid2;
                        return bid2 + 15;//4M
                    }
                    if (((this.cardType[0] == 5) && (this.cardType[1] == 3)) || ((this.cardType[0] == 4) && (this.cardType[3] != 1)))
                    {

                        return 14;//3NT
                    }
                    this.estimatedLengths[position].suits[bid2].low = 4.0D;
                    this.trump_agreed[position] = bid2;
                    this.trump_agreed[this.pPosition] = bid2;
                    return bid2 + 20;//5D
                }
                if (this.hcp >= 15)
                {
                    this.estimatedPoints[position].low = 15.0D;
                    this.estimatedPoints[position].high = 17.0D;
                    this.estimatedLengths[position].suits[bid2].low = 4.0D;
                    if (bid2 >= 2)
                    {
                        this.trump_agreed[position] = bid2;
                        this.trump_agreed[this.pPosition] = bid2;
                    }
                    return bid2 + 10;//3M
                }
                this.estimatedPoints[position].low = 12.0D;
                this.estimatedPoints[position].high = 14.0D;
                this.estimatedLengths[position].suits[bid2].low = 4.0D;
                if (bid2 >= 2)
                {
                    this.trump_agreed[position] = bid2;
                    this.trump_agreed[this.pPosition] = bid2;
                }
                return bid2 + 5;//2M
            }
            this.estimatedLengths[position].suits[bid2].high = 3.0D;
            if ((this.hcp >= 16) && (this.numOfEachSuit[bid4] >= 6) && (this.pointsOfEachSuit[bid4] >= 7))
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedLengths[position].suits[bid4].low = 6.0D;
                return bid4 + 10;
            }
            if ((this.hcp <= 15) && (this.numOfEachSuit[bid4] >= 6))
            {
                this.estimatedPoints[position].low = 12.0D;
                this.estimatedPoints[position].high = 15.0D;
                this.estimatedLengths[position].suits[bid4].low = 6.0D;
                return bid4 + 5;
            }
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.estimatedPoints[position].high = 21.0D;
                return 14;
            }
            if ((bid2 < 2) && (this.numOfEachSuit[2] >= 4))
            {
                this.estimatedLengths[position].suits[2].low = 4.0D;
                this.estimatedLengths[position].suits[2].high = 4.0D;
                return 2;
            }
            if ((bid2 <= 2) && (this.numOfEachSuit[3] >= 4))
            {
                this.estimatedLengths[position].suits[3].low = 4.0D;
                this.estimatedLengths[position].suits[3].high = 4.0D;
                return 3;
            }
            if ((this.hcp >= 16) && (this.hcp <= 17))
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedPoints[position].high = 17.0D;
                return 9;
            }
            this.estimatedPoints[position].low = 12.0D;
            this.estimatedPoints[position].high = 15.0D;
            this.estimatedLengths[position].suits[bid4].high = 5.0D;
            if ((bid4 >= 1) && (this.numOfEachSuit[0] >= 4))
            {
                this.estimatedLengths[position].suits[0].low = 4.0D;
                return 5;//2C
            }
            if ((bid4 == 2) && (this.numOfEachSuit[1] >= 4))
            {
                this.estimatedLengths[position].suits[1].low = 4.0D;
                return 6;//2D
            }
            return 4;//1NT
        }
        if ((bid6 == -1) && (bid4 >= 1) && (bid4 <= 3) && (bid2 >= 5) && (bid2 <= 7) && (bid2 - bid4 < 5))
        {
            int suitAgreed = bid2 % 5;
            add_p_suit(suitAgreed);
            if (this.numOfEachSuit[(bid2 - 5)] >= 4)
            {
                if (this.hcp >= 18)
                {
                    this.estimatedLengths[position].suits[suitAgreed].low = 4.0D;
                    this.estimatedPoints[position].low = 18.0D;
                    this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    this.SPE[this.pPosition] = 10;
                    this.trumpPrefered[this.pPosition] = suitAgreed;
                    this.trumpPrefered[position] = suitAgreed;
                    this.trump_agreed[position] = suitAgreed;
                    this.trump_agreed[this.pPosition] = suitAgreed;
                    return 19;//4NT
                }
                if (this.hcp >= 14)
                {
                    this.estimatedPoints[position].low = 14.0D;
                    if (bid2 >= 7)
                    {
                        this.estimatedLengths[position].suits[suitAgreed].low = 4.0D;
                        this.estimatedPoints[position].high = 17.0D;
                        this.trump_agreed[position] = suitAgreed;
                        this.trump_agreed[this.pPosition] = suitAgreed;
                        return bid2 + 10;//4H
                    }
                    if (((this.cardType[0] == 5) && (this.cardType[1] == 3)) || ((this.cardType[0] == 4) && (this.cardType[3] != 1)) || (bid2 == 6))
                    {
                        this.estimatedPoints[position].high = 19.0D;
                        return 14;//3NT
                    }
                    this.estimatedLengths[position].suits[suitAgreed].low = 4.0D;
                    this.estimatedPoints[position].high = 17.0D;
                    this.trump_agreed[position] = suitAgreed;
                    this.trump_agreed[this.pPosition] = suitAgreed;
                    return bid2 + 15;//5C
                }
                this.estimatedLengths[position].suits[suitAgreed].low = 4.0D;
                this.estimatedPoints[position].high = 13.0D;
                return bid2 + 5;//raise to 3
            }
            if ((this.hcp >= 16) && (this.numOfEachSuit[bid4] >= 6) && (this.pointsOfEachSuit[bid4] >= 7))
            {
                this.estimatedLengths[position].suits[(bid4 % 5)].low = 4.0D;
                this.estimatedPoints[position].low = 16.0D;
                return bid4 + 10;//3M
            }
            if ((this.hcp <= 15) && (this.numOfEachSuit[bid4] >= 6))
            {
                this.estimatedLengths[position].suits[(bid4 % 5)].low = 4.0D;
                this.estimatedPoints[position].high = 15.0D;
                return bid4 + 5;//2M
            }
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                return 29;
            }
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.estimatedPoints[position].high = 19.0D;
                return 14;

            }
            this.estimatedPoints[position].high = 13.0D;
            this.estimatedLengths[position].suits[(bid4 % 5)].high = 5.0D;
            return 9;//2NT
        }
        if ((bid6 == -1) && (bid4 >= 0) && (bid4 <= 3) && (bid2 == 4))
        {
            if ((this.hcp >= 16) && (this.numOfEachSuit[bid4] >= 6) && (this.pointsOfEachSuit[bid4] >= 7))
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedLengths[position].suits[(bid4 % 5)].low = 6.0D;
                return bid4 + 10;//3M
            }
            if ((this.hcp <= 15) && (this.numOfEachSuit[bid4] >= 6))
            {
                this.estimatedPoints[position].high = 15.0D;
                this.estimatedLengths[position].suits[(bid4 % 5)].low = 6.0D;
                return bid4 + 5;//2M
            }
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.estimatedPoints[position].high = 21.0D;

                return 14;
            }
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedPoints[position].high = 17.0D;
                return 9;//2NT
            }
            if ((bid4 > 0) && (this.numOfEachSuit[0] >= 4))
            {
                this.estimatedLengths[position].suits[0].low = 4.0D;
                return 5;//2C
            }
            if ((bid4 > 1) && (this.numOfEachSuit[1] >= 4))
            {
                this.estimatedLengths[position].suits[1].low = 4.0D;
                return 6;//2D
            }
            if ((bid4 > 2) && (this.numOfEachSuit[2] >= 4))
            {
                this.estimatedLengths[position].suits[2].low = 4.0D;
                return 7;//2H
            }
            this.estimatedPoints[position].high = 15.0D;
            return -1;//PASS
        }
        if ((bid6 == -1) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == bid4 + 15))
        {
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[this.pPosition] = bid4;
                this.trumpPrefered[position] = bid4;
                return 19;//4NT
            }
            this.estimatedPoints[position].high = 19.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid6 == -1) && (bid4 >= 0) && (bid4 <= 1) && (bid2 == bid4 + 10))
        {
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                if (this.numOfEachSuit[bid4] >= 5)
                {
                    this.estimatedLengths[position].suits[(bid4 % 5)].low = 5.0D;
                    this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    this.SPE[this.pPosition] = 10;
                    this.trumpPrefered[this.pPosition] = bid4;
                    this.trumpPrefered[position] = bid4;
                    return 19;//4NT
                }
                this.SPE[this.pPosition] = 9;
                return 29;


            }
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.estimatedPoints[position].high = 19.0D;
                if ((this.numOfEachSuit[bid4] >= 5) && (this.cardType[3] <= 1))
                {
                    this.estimatedLengths[position].suits[(bid4 % 5)].low = 5.0D;
                    this.SPE[this.pPosition] = 9;
                    return bid4 + 20;//5m
                }
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;
        }
        if ((bid6 == -1) && (bid4 >= 0) && (bid4 <= 1) && (bid2 == bid4 + 5))
        {
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                if ((this.numOfEachSuit[bid4] >= 5) && (this.cardType[3] <= 1))
                {
                    this.estimatedLengths[position].suits[(bid4 % 5)].low = 5.0D;
                    this.SPE[this.pPosition] = 9;
                    return bid4 + 20;//5m
                }
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].high = 17.0D;
            this.SPE[this.pPosition] = 9;
            return -1;
        }
        if ((bid8 == -1) && (bid6 >= 2) && (bid6 <= 3) && (bid4 == bid6 + 5) && (bid2 == bid6 + 10))
        {
            if (this.hcp >= 8)
            {
                this.estimatedPoints[position].low = 8.0D;
                this.estimatedPoints[position].high = 9.0D;
                this.SPE[this.pPosition] = 9;
                return bid6 + 15;//4M
            }
            this.estimatedPoints[position].low = 6.0D;
            this.estimatedPoints[position].high = 7.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 2) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == bid4 + 15))
        {
            if ((this.hcp >= 13) || ((this.hcp >= 10) && (this.numOfEachSuit[bid4] >= 6)))
            {
                this.estimatedPoints[position].low = 13.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[this.pPosition] = bid4;
                this.trumpPrefered[position] = bid4;
                return 19;//4NT
            }
            this.estimatedPoints[position].high = 12.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid8 == -1) && (bid6 == 0) && (bid4 == 1) && (bid2 == 21))
        {
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                this.SPE[this.pPosition] = 9;
                return 31;
            }
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.estimatedPoints[position].high = 19.0D;
                this.SPE[this.pPosition] = 9;
                return 26;
            }
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;
        }
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 2) && (bid4 >= 1) && (bid4 <= 3) && (bid2 == 14))
        {
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                this.SPE[this.pPosition] = 18;
                return 15;//4C
            }
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;
        }
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 2) && (bid4 >= 1) && (bid4 <= 3) && (bid2 == 9))
        {
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                this.SPE[this.pPosition] = 18;
                return 15;//4C
            }
            if ((bid4 >= 2) && ((this.numOfEachSuit[bid4] >= 7) || ((this.numOfEachSuit[bid4] >= 6) && (this.pointsOfEachSuit[bid4] >= 3))))
            {
                this.estimatedLengths[position].suits[bid4].low = 6.0D;
                if (this.hcp >= 9)
                {
                    this.estimatedPoints[position].low = 9.0D;
                    this.estimatedPoints[position].high = 16.0D;
                    this.SPE[this.pPosition] = 9;
                    return bid4 + 15;//4M
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 8.0D;
                return bid4 + 10;//3M
            }
            if (this.hcp >= 9)
            {
                this.estimatedPoints[position].low = 9.0D;
                this.estimatedPoints[position].high = 16.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].low = 6.0D;
            this.estimatedPoints[position].high = 8.0D;
            this.SPE[this.pPosition] = 9;
            return -1;
        }
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 2) && (bid4 >= 1) && (bid4 <= 3) && (bid2 == 4))
        {
            if (this.hcp >= 19)
            {
                this.estimatedPoints[position].low = 19.0D;
                this.annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                this.SPE[this.pPosition] = 18;
                return 15;//4C
            }
            if ((bid4 >= 2) && ((this.numOfEachSuit[bid4] >= 7) || ((this.numOfEachSuit[bid4] >= 6) && (this.pointsOfEachSuit[bid4] >= 3))))
            {
                this.estimatedLengths[position].suits[bid4].low = 6.0D;
                if (this.hcp >= 12)
                {
                    this.estimatedPoints[position].low = 12.0D;
                    this.estimatedPoints[position].high = 18.0D;
                    this.SPE[this.pPosition] = 9;
                    return bid4 + 15;//4M
                }
                if (this.hcp >= 10)
                {
                    this.estimatedPoints[position].low = 10.0D;
                    this.estimatedPoints[position].high = 11.0D;
                    return bid4 + 10;//3M
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 9.0D;
                this.SPE[this.pPosition] = 9;
                return bid4 + 5;//2M
            }
            if (this.hcp >= 12)
            {
                this.estimatedPoints[position].low = 12.0D;
                this.estimatedPoints[position].high = 18.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            if (((this.hcp >= 10) && (this.numOfEachSuit[bid4] >= 7)) || ((this.numOfEachSuit[bid4] == 6) && (this.pointsOfEachSuit[bid4] >= 3)))
            {
                this.estimatedLengths[position].suits[bid4].low = 6.0D;
                this.estimatedPoints[position].low = 10.0D;
                this.estimatedPoints[position].high = 11.0D;
                return bid4 + 10;//3M
            }
            if (this.hcp >= 10)
            {
                this.estimatedPoints[position].low = 10.0D;
                this.estimatedPoints[position].high = 11.0D;
                return 9;//2NT
            }
            if ((this.numOfEachSuit[0] >= 4) && (bid6 > 0))
            {
                this.estimatedLengths[position].suits[0].low = 4.0D;
                return 5;//2C
            }
            if ((this.numOfEachSuit[1] >= 4) && (bid6 > 1) && (bid4 != 1))
            {
                this.estimatedLengths[position].suits[1].low = 4.0D;
                return 6;//2D
            }
            if ((this.numOfEachSuit[2] >= 4) && (bid6 > 2) && (bid4 != 2))
            {
                this.estimatedLengths[position].suits[2].low = 4.0D;
                return 7;//2H
            }
            this.estimatedPoints[position].low = 6.0D;
            this.estimatedPoints[position].high = 9.0D;
            this.SPE[this.pPosition] = 9;
            return -1;
        }
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 2) && (bid4 >= 1) && (bid4 <= 3) && (bid2 == bid4 + 10))
        {
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[this.pPosition] = bid4;
                this.trumpPrefered[position] = bid4;
                return 19;//4NT
            }
            if (bid4 >= 2)
            {
                if ((this.hcp >= 9) || (this.numOfEachSuit[bid4] >= 6))
                {
                    this.estimatedPoints[position].low = 9.0D;
                    this.SPE[this.pPosition] = 9;
                    return bid4 + 15;//4M
                }
                this.estimatedPoints[position].high = 8.0D;
                this.SPE[this.pPosition] = 9;
                return -1;
            }
            if (this.hcp >= 9)
            {
                if ((this.numOfEachSuit[bid4] >= 5) && (this.cardType[3] <= 1))
                {
                    this.estimatedLengths[position].suits[(bid4 % 5)].low = 5.0D;
                    this.estimatedPoints[position].low = 9.0D;
                    this.SPE[this.pPosition] = 9;
                    return bid4 + 20;//5m
                }
                this.estimatedPoints[position].low = 9.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].low = 6.0D;
            this.estimatedPoints[position].high = 8.0D;
            this.SPE[this.pPosition] = 9;
            return -1;
        }
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 2) && (bid4 >= 1) && (bid4 <= 3) && (bid2 == bid4 + 5))
        {
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[position] = bid4;
                this.trumpPrefered[this.pPosition] = bid4;
                return 19;//4NT
            }
            if (bid4 >= 2)
            {
                if (this.hcp >= 12)
                {
                    this.estimatedPoints[position].low = 12.0D;
                    this.SPE[this.pPosition] = 9;
                    return bid4 + 15;//4M
                }
                this.estimatedPoints[position].high = 11.0D;
                this.SPE[this.pPosition] = 9;
                return -1;
            }
            if (this.hcp >= 12)
            {
                if ((this.numOfEachSuit[bid4] >= 5) && (this.cardType[3] <= 1))
                {
                    this.estimatedLengths[position].suits[(bid4 % 5)].low = 5.0D;
                    this.estimatedPoints[position].low = 12.0D;
                    this.SPE[this.pPosition] = 9;
                    return bid4 + 20;//5m
                }
                this.estimatedPoints[position].low = 12.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].low = 6.0D;
            this.estimatedPoints[position].high = 11.0D;
            this.SPE[this.pPosition] = 9;
            return -1;
        }
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 3) && (bid4 >= 1) && (bid4 <= 7) && (bid4 - bid6 < 5) && (bid2 == bid6 + 10))
        {
            if (this.numOfEachSuit[bid6] >= 3)
            {
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                if (this.hcp >= 14)
                {
                    this.estimatedPoints[position].low = 14.0D;
                    this.estimatedLengths[position].suits[(bid6 % 5)].low = 3.0D;
                    this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    this.SPE[this.pPosition] = 10;
                    this.trumpPrefered[position] = bid6;
                    this.trumpPrefered[this.pPosition] = bid6;
                    return 19;//4NT
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 13.0D;
                this.estimatedLengths[position].suits[(bid6 % 5)].low = 3.0D;
                this.SPE[this.pPosition] = 9;
                if (bid6 >= 2)
                {
                    return bid6 + 15;//4M
                }
                return bid6 + 20;//5m
            }
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                this.SPE[this.pPosition] = 9;
                return 34;//7NT
            }
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedPoints[position].high = 19.0D;
                return 29;//6NT
            }
            this.estimatedPoints[position].low = 6.0D;
            this.estimatedPoints[position].high = 15.0D;
            this.SPE[this.pPosition] = 9;
            return 14;//3NT
        }
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 3) && (bid4 >= 1) && (bid4 <= 7) && (bid4 - bid6 < 5) && (bid2 == bid6 + 5))
        {
            if (this.numOfEachSuit[bid6] >= 3)
            {
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                if (this.hcp >= 18)
                {
                    this.estimatedPoints[position].low = 18.0D;
                    this.estimatedLengths[position].suits[(bid6 % 5)].low = 3.0D;
                    this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    this.SPE[this.pPosition] = 10;
                    this.trumpPrefered[position] = bid6;
                    this.trumpPrefered[this.pPosition] = bid6;
                    return 19;//4NT
                }
                if (this.hcp >= 10)
                {
                    this.estimatedPoints[position].low = 10.0D;
                    this.estimatedPoints[position].high = 17.0D;
                    if (bid6 >= 2)
                    {
                        this.SPE[this.pPosition] = 9;
                        this.estimatedLengths[position].suits[(bid6 % 5)].low = 3.0D;
                        return bid6 + 15;//4M
                    }
                    if (((this.cardType[0] == 5) && (this.cardType[1] == 3)) || ((this.cardType[0] == 4) && (this.cardType[3] != 1)))
                    {
                        this.estimatedPoints[position].low = 10.0D;
                        this.estimatedPoints[position].high = 18.0D;
                        this.SPE[this.pPosition] = 9;
                        return 14;//3NT
                    }
                    this.estimatedLengths[position].suits[(bid6 % 5)].low = 3.0D;
                    this.SPE[this.pPosition] = 9;
                    return bid6 + 20;//5m
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 9.0D;
                this.SPE[this.pPosition] = 9;
                return -1;//PASS
            }
            if (this.hcp >= 23)
            {
                this.estimatedPoints[position].low = 23.0D;
                this.SPE[this.pPosition] = 9;
                return 34;//7NT
            }
            if (this.hcp >= 19)
            {
                this.estimatedPoints[position].low = 19.0D;
                this.estimatedPoints[position].high = 22.0D;
                this.SPE[this.pPosition] = 9;
                return 29;//6NT
            }
            if (this.hcp >= 12)
            {
                this.estimatedPoints[position].low = 10.0D;
                this.estimatedPoints[position].high = 18.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            if (this.hcp >= 10)
            {
                this.estimatedPoints[position].low = 10.0D;
                this.estimatedPoints[position].high = 11.0D;
                return 9;//2NT
            }
            this.estimatedPoints[position].low = 6.0D;
            this.estimatedPoints[position].high = 9.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid8 == -1) && (bid6 == 3) && (bid4 == 7) && (bid2 == 17))
        {
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[position] = 2;
                this.trumpPrefered[this.pPosition] = 2;
                return 19;//4NT
            }
            this.estimatedPoints[position].high = 15.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid8 == -1) && (bid6 >= 1) && (bid6 <= 3) && (bid4 >= 5) && (bid4 <= 6) && (bid2 == bid4 + 15))
        {
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                this.SPE[this.pPosition] = 9;
                return bid2 + 10;
            }
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedPoints[position].high = 19.0D;
                this.SPE[this.pPosition] = 9;
                return bid2 + 5;
            }
            this.estimatedPoints[position].high = 15.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 3) && (bid4 >= 5) && (bid4 <= 7) && (bid4 - bid6 < 5) && (bid2 == bid4 + 5))
        {
            if (this.hcp >= 19)
            {
                this.estimatedPoints[position].low = 19.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[position] = (bid4 % 5);
                this.trumpPrefered[this.pPosition] = (bid4 % 5);
                return 19;//4NT
            }
            if (this.hcp >= 11)
            {
                this.estimatedPoints[position].low = 11.0D;
                this.estimatedPoints[position].high = 18.0D;
                if (bid4 == 7)
                {
                    this.SPE[this.pPosition] = 9;
                    return bid2 + 5;//4H
                }
                if (((this.cardType[0] == 5) && (this.cardType[1] == 3)) || ((this.cardType[0] == 4) && (this.cardType[3] != 1)))
                {
                    this.SPE[this.pPosition] = 9;
                    return 14;//3NT
                }
                this.SPE[this.pPosition] = 9;
                return bid2 + 10;//5m
            }
            this.estimatedPoints[position].low = 10.0D;
            this.estimatedPoints[position].high = 10.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 3) && (bid4 >= 1) && (bid4 <= 7) && (bid4 - bid6 < 5) && (bid2 == 29))
        {
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.SPE[this.pPosition] = 9;
                return 34;//7NT
            }
            this.estimatedPoints[position].high = 15.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 3) && (bid4 >= 1) && (bid4 <= 7) && (bid4 - bid6 < 5) && (bid2 == 14))
        {
            if (this.hcp >= 15)
            {
                this.estimatedPoints[position].low = 15.0D;
                this.annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                this.SPE[this.pPosition] = 18;
                return 15;//4C
            }
            if ((bid6 >= 2) && (this.numOfEachSuit[bid6] >= 3))
            {
                this.estimatedPoints[position].high = 14.0D;
                this.estimatedLengths[position].suits[(bid6 % 5)].low = 3.0D;
                this.SPE[this.pPosition] = 9;
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                return bid6 + 15;//4M
            }
            if ((bid6 <= 1) && (this.numOfEachSuit[bid6] >= 5))
            {
                this.estimatedPoints[position].high = 14.0D;
                this.estimatedLengths[position].suits[(bid6 % 5)].low = 5.0D;
                this.SPE[this.pPosition] = 9;
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                return bid6 + 20;//5m
            }
            this.estimatedPoints[position].high = 14.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 3) && (bid4 >= 1) && (bid4 <= 7) && (bid4 - bid6 < 5) && (bid2 == 9))
        {
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                this.annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                this.SPE[this.pPosition] = 18;
                return 15;//4C
            }
            if ((bid6 >= 2) && (this.numOfEachSuit[bid6] >= 3))
            {
                this.estimatedPoints[position].high = 19.0D;
                this.estimatedLengths[position].suits[(bid6 % 5)].low = 3.0D;
                this.SPE[this.pPosition] = 9;
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                return bid6 + 15;//4M
            }
            if ((bid6 <= 1) && (this.numOfEachSuit[bid6] >= 5))
            {
                this.estimatedPoints[position].high = 19.0D;
                this.estimatedLengths[position].suits[(bid6 % 5)].low = 5.0D;
                this.SPE[this.pPosition] = 9;
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                return bid6 + 20;//5m
            }
            if (this.hcp >= 12)
            {
                this.estimatedPoints[position].low = 12.0D;
                this.estimatedPoints[position].high = 19.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].low = 10.0D;
            this.estimatedPoints[position].high = 11.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 3) && (bid4 == 4) && (bid2 == 9))
        {
            if (this.hcp >= 8)
            {
                this.estimatedPoints[position].low = 8.0D;
                this.estimatedPoints[position].high = 9.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].low = 6.0D;
            this.estimatedPoints[position].high = 7.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid8 == -1) && (bid6 == 0) && (bid4 == 1) && (bid2 == 2))
        {
            add_p_suit(2);
            if (this.numOfEachSuit[2] >= 4)
            {
                if (this.hcp >= 17)
                {
                    this.estimatedPoints[position].low = 17.0D;
                    this.estimatedLengths[position].suits[2].low = 4.0D;
                    this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    this.SPE[this.pPosition] = 10;
                    this.trumpPrefered[this.pPosition] = 2;
                    this.trumpPrefered[position] = 2;
                    this.trump_agreed[position] = 2;
                    this.trump_agreed[this.pPosition] = 2;
                    return 19;//4NT
                }
                if (this.hcp >= 10)
                {
                    if ((this.numOfEachSuit[3] <= 1) && (this.hcp >= 12))
                    {
                        this.estimatedPoints[position].low = 12.0D;
                        this.estimatedPoints[position].high = 16.0D;
                        this.estimatedLengths[position].suits[2].low = 4.0D;
                        this.trumpPrefered[position] = 2;
                        this.trumpPrefered[this.pPosition] = 2;
                        this.trump_agreed[position] = 2;
                        this.trump_agreed[this.pPosition] = 2;
                        this.annotation = "1H-3S: Splinter; 12+ HCP; 4+ H; 1- S";
                        this.SPE[this.pPosition] = 16;
                        return 13;//3S
                    }
                    if ((this.numOfEachSuit[1] <= 1) && (this.hcp >= 12))
                    {
                        this.estimatedPoints[position].low = 12.0D;
                        this.estimatedPoints[position].high = 16.0D;
                        this.estimatedLengths[position].suits[2].low = 4.0D;
                        this.trumpPrefered[position] = 2;
                        this.trumpPrefered[this.pPosition] = 2;
                        this.trump_agreed[position] = 2;
                        this.trump_agreed[this.pPosition] = 2;
                        this.annotation = "1H-4D: Splinter; 12+ HCP; 4+ H; 1- D";
                        this.SPE[this.pPosition] = 16;
                        return 16;//4D
                    }
                    if ((this.numOfEachSuit[0] <= 1) && (this.hcp >= 12))
                    {
                        this.estimatedPoints[position].low = 12.0D;
                        this.estimatedPoints[position].high = 16.0D;
                        this.estimatedLengths[position].suits[2].low = 4.0D;
                        this.trumpPrefered[position] = 2;
                        this.trumpPrefered[this.pPosition] = 2;
                        this.trump_agreed[position] = 2;
                        this.trump_agreed[this.pPosition] = 2;
                        this.annotation = "1H-4C: Splinter; 12+ HCP; 4+ H; 1- C";
                        this.SPE[this.pPosition] = 16;
                        return 15;//4C
                    }
                    if (this.hcp >= 13)
                    {
                        this.estimatedPoints[position].low = 13.0D;
                        this.estimatedPoints[position].high = 16.0D;
                        this.estimatedLengths[position].suits[2].low = 4.0D;
                        this.trumpPrefered[position] = 2;
                        this.trumpPrefered[this.pPosition] = 2;
                        this.trump_agreed[position] = 2;
                        this.trump_agreed[this.pPosition] = 2;
                        return 17;//4H
                    }
                    this.estimatedPoints[position].low = 10.0D;
                    this.estimatedPoints[position].high = 12.0D;
                    this.estimatedLengths[position].suits[2].low = 4.0D;
                    this.trumpPrefered[position] = 2;
                    this.trumpPrefered[this.pPosition] = 2;
                    this.trump_agreed[position] = 2;
                    this.trump_agreed[this.pPosition] = 2;
                    return 12;//3H
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 9.0D;
                this.estimatedLengths[position].suits[2].low = 4.0D;
                this.trumpPrefered[position] = 2;
                this.trumpPrefered[this.pPosition] = 2;
                this.trump_agreed[position] = 2;
                this.trump_agreed[this.pPosition] = 2;
                return 7;//2H
            }
            if (this.numOfEachSuit[3] >= 4)
            {
                this.estimatedLengths[position].suits[3].low = 4.0D;
                add_my_suit(3);
                return 3;//1S
            }
            if (this.hcp >= 25)
            {
                this.estimatedPoints[position].low = 25.0D;
                this.SPE[this.pPosition] = 9;
                return 34;//7NT
            }
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                this.estimatedPoints[position].high = 24.0D;
                return 29;//6NT
            }
            if (this.hcp >= 12)
            {
                this.estimatedPoints[position].low = 12.0D;
                this.estimatedPoints[position].high = 19.0D;
                return 14;//3NT
            }
            if ((this.numOfEachSuit[1] < 7) && ((this.numOfEachSuit[1] != 6) || (this.pointsOfEachSuit[1] < 3)))
            {
                if (this.hcp >= 10)
                {
                    this.estimatedPoints[position].low = 10.0D;
                    this.estimatedPoints[position].high = 11.0D;
                    return 9;//2NT
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 9.0D;
                return 4;//1NT
            }
            this.estimatedLengths[position].suits[1].low = 6.0D;
            if (this.hcp >= 10)
            {
                this.estimatedPoints[position].low = 10.0D;
                this.estimatedPoints[position].high = 11.0D;
                return 11;//3D
            }
            this.estimatedPoints[position].low = 6.0D;
            this.estimatedPoints[position].high = 9.0D;
            return 6;//2D
        }
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 1) && (bid4 >= 1) && (bid4 <= 2) && (bid2 == 3))
        {
            add_p_suit(3);
            if (this.numOfEachSuit[3] >= 4)
            {
                if (this.hcp >= 17)
                {
                    this.estimatedPoints[position].low = 17.0D;
                    this.estimatedLengths[position].suits[3].low = 4.0D;
                    this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    this.SPE[this.pPosition] = 10;
                    this.trumpPrefered[this.pPosition] = 3;
                    this.trumpPrefered[position] = 3;
                    this.trump_agreed[position] = 3;
                    this.trump_agreed[this.pPosition] = 3;
                    return 19;//4NT
                }
                if (this.hcp >= 10)
                {
                    if ((this.numOfEachSuit[2] <= 1) && (this.hcp >= 12))
                    {
                        this.estimatedPoints[position].low = 12.0D;
                        this.estimatedPoints[position].high = 16.0D;
                        this.estimatedLengths[position].suits[3].low = 4.0D;
                        this.trumpPrefered[position] = 3;
                        this.trumpPrefered[this.pPosition] = 3;
                        this.trump_agreed[position] = 3;
                        this.trump_agreed[this.pPosition] = 3;
                        this.annotation = "1S-4H: Splinter; 12+ HCP; 4+ S; 1- H";
                        this.SPE[this.pPosition] = 16;
                        return 17;//4H
                    }
                    if ((this.numOfEachSuit[1] <= 1) && (this.hcp >= 12))
                    {
                        this.estimatedPoints[position].low = 12.0D;
                        this.estimatedPoints[position].high = 16.0D;
                        this.estimatedLengths[position].suits[3].low = 4.0D;
                        this.trumpPrefered[position] = 3;
                        this.trumpPrefered[this.pPosition] = 3;
                        this.trump_agreed[position] = 3;
                        this.trump_agreed[this.pPosition] = 3;
                        this.annotation = "1S-4D: Splinter; 12+ HCP; 4+ S; 1- D";
                        this.SPE[this.pPosition] = 16;
                        return 16;//4D
                    }
                    if ((this.numOfEachSuit[0] <= 1) && (this.hcp >= 12))
                    {
                        this.estimatedPoints[position].low = 12.0D;
                        this.estimatedPoints[position].high = 16.0D;
                        this.estimatedLengths[position].suits[3].low = 4.0D;
                        this.trumpPrefered[position] = 3;
                        this.trumpPrefered[this.pPosition] = 3;
                        this.trump_agreed[position] = 3;
                        this.trump_agreed[this.pPosition] = 3;
                        this.annotation = "1S-4C: Splinter; 12+ HCP; 4+ S; 1- C";
                        this.SPE[this.pPosition] = 16;
                        return 15;//4C
                    }
                    if (this.hcp >= 13)
                    {
                        this.estimatedPoints[position].low = 13.0D;
                        this.estimatedPoints[position].high = 16.0D;
                        this.estimatedLengths[position].suits[3].low = 4.0D;
                        this.trumpPrefered[position] = 3;
                        this.trumpPrefered[this.pPosition] = 3;
                        this.trump_agreed[position] = 3;
                        this.trump_agreed[this.pPosition] = 3;
                        return 18;//4S
                    }
                    this.estimatedPoints[position].low = 10.0D;
                    this.estimatedPoints[position].high = 12.0D;
                    this.estimatedLengths[position].suits[3].low = 4.0D;
                    this.trumpPrefered[position] = 3;
                    this.trumpPrefered[this.pPosition] = 3;
                    this.trump_agreed[position] = 3;
                    this.trump_agreed[this.pPosition] = 3;
                    return 13;//3S
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 9.0D;
                this.estimatedLengths[position].suits[3].low = 4.0D;
                this.trumpPrefered[position] = 3;
                this.trumpPrefered[this.pPosition] = 3;
                this.trump_agreed[position] = 3;
                this.trump_agreed[this.pPosition] = 3;
                return 8;//2S
            }
            if (this.hcp >= 25)
            {
                this.estimatedPoints[position].low = 25.0D;
                this.SPE[this.pPosition] = 9;
                return 34;//7NT
            }
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                this.estimatedPoints[position].high = 24.0D;
                return 29;//6NT
            }
            if (this.hcp >= 12)
            {
                this.estimatedPoints[position].low = 12.0D;
                this.estimatedPoints[position].high = 19.0D;
                return 14;//3NT
            }
            if ((this.numOfEachSuit[bid4] < 7) && ((this.numOfEachSuit[bid4] != 6) || (this.pointsOfEachSuit[bid4] < 3)))
            {
                if (this.hcp >= 10)
                {
                    this.estimatedPoints[position].low = 10.0D;
                    this.estimatedPoints[position].high = 11.0D;
                    return 9;//2NT
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 9.0D;
                return 4;//1NT
            }
            this.estimatedLengths[position].suits[bid4].low = 6.0D;
            if (this.hcp >= 10)
            {
                this.estimatedPoints[position].low = 10.0D;
                this.estimatedPoints[position].high = 11.0D;
                return bid4 + 10;
            }
            this.estimatedPoints[position].low = 6.0D;
            this.estimatedPoints[position].high = 9.0D;
            return bid4 + 5;
        }
        if ((bid8 == -1) && (bid6 >= 0) && (bid6 <= 2) && (bid4 >= 1) && (bid4 <= 3) && (bid2 >= 5) && (bid2 < bid6 + 5))
        {
            int suitAgreed = bid2 % 5;
            add_p_suit(suitAgreed);
            if (this.numOfEachSuit[suitAgreed] >= 4)
            {
                if (this.hcp >= 17)
                {
                    this.estimatedPoints[position].low = 17.0D;
                    this.estimatedLengths[position].suits[suitAgreed].low = 4.0D;
                    this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    this.SPE[this.pPosition] = 10;
                    this.trumpPrefered[this.pPosition] = suitAgreed;
                    this.trumpPrefered[position] = suitAgreed;
                    this.trump_agreed[position] = suitAgreed;
                    this.trump_agreed[this.pPosition] = suitAgreed;
                    return 19;//4NT
                }
                if (this.hcp >= 10)
                {
                    if (this.hcp >= 13)
                    {
                        if (this.cardType[3] <= 1)
                        {
                            this.estimatedPoints[position].low = 13.0D;
                            this.estimatedPoints[position].high = 16.0D;
                            this.estimatedLengths[position].suits[suitAgreed].low = 4.0D;
                            this.trumpPrefered[position] = suitAgreed;
                            this.trumpPrefered[this.pPosition] = suitAgreed;
                            this.trump_agreed[position] = suitAgreed;
                            this.trump_agreed[this.pPosition] = suitAgreed;
                            this.SPE[this.pPosition] = 9;
                            return bid2 + 15;//4M
                        }
                        this.estimatedPoints[position].low = 13.0D;
                        this.estimatedPoints[position].high = 16.0D;
                        this.SPE[this.pPosition] = 9;
                        return 14;//3NT
                    }
                    this.estimatedPoints[position].low = 10.0D;
                    this.estimatedPoints[position].high = 12.0D;
                    this.estimatedLengths[position].suits[suitAgreed].low = 4.0D;
                    this.trumpPrefered[position] = suitAgreed;
                    this.trumpPrefered[this.pPosition] = suitAgreed;
                    this.trump_agreed[position] = suitAgreed;
                    this.trump_agreed[this.pPosition] = suitAgreed;
                    return bid2 + 5;//3M
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 9.0D;
                this.trump_agreed[position] = suitAgreed;
                this.trump_agreed[this.pPosition] = suitAgreed;
                this.SPE[this.pPosition] = 9;
                return -1;
            }
            if ((bid6 == 2) && (this.numOfEachSuit[2] >= 3))
            {
                if (this.hcp >= 18)
                {
                    this.estimatedPoints[position].low = 18.0D;
                    this.estimatedLengths[position].suits[2].low = 3.0D;
                    this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    this.SPE[this.pPosition] = 10;
                    this.trumpPrefered[this.pPosition] = 2;
                    this.trumpPrefered[position] = 2;
                    this.trump_agreed[position] = 2;
                    this.trump_agreed[this.pPosition] = 2;
                    return 19;//4NT
                }
                if (this.hcp >= 13)
                {
                    this.estimatedPoints[position].low = 13.0D;
                    this.estimatedPoints[position].high = 16.0D;
                    this.estimatedLengths[position].suits[2].low = 3.0D;
                    this.trumpPrefered[this.pPosition] = 2;
                    this.trumpPrefered[position] = 2;
                    this.trump_agreed[position] = 2;
                    this.trump_agreed[this.pPosition] = 2;
                    this.SPE[this.pPosition] = 9;
                    return 17;//4H
                }
                if (this.hcp >= 10)
                {
                    this.estimatedPoints[position].low = 10.0D;
                    this.estimatedPoints[position].high = 12.0D;
                    this.estimatedLengths[position].suits[2].low = 3.0D;
                    this.trumpPrefered[this.pPosition] = 2;
                    this.trumpPrefered[position] = 2;
                    this.trump_agreed[position] = 2;
                    this.trump_agreed[this.pPosition] = 2;
                    return 12;//3H
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 9.0D;
                this.trumpPrefered[this.pPosition] = 2;
                this.trumpPrefered[position] = 2;
                this.trump_agreed[position] = 2;
                this.trump_agreed[this.pPosition] = 2;
                this.SPE[this.pPosition] = 9;
                return 7;//2H
            }
            if (this.hcp >= 25)
            {
                this.estimatedPoints[position].low = 25.0D;
                this.SPE[this.pPosition] = 9;
                return 34;//7NT
            }
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                this.estimatedPoints[position].high = 24.0D;
                this.SPE[this.pPosition] = 9;
                return 29;//6NT
            }
            if (this.hcp >= 12)
            {
                this.estimatedPoints[position].low = 12.0D;
                this.estimatedPoints[position].high = 19.0D;
                return 14;//3NT
            }
            if ((this.numOfEachSuit[bid4] >= 7) || ((this.numOfEachSuit[bid4] == 6) && (this.pointsOfEachSuit[bid4] >= 3)))
            {
                this.estimatedLengths[position].suits[bid4].low = 6.0D;
                if (this.hcp >= 10)
                {
                    this.estimatedPoints[position].low = 10.0D;
                    this.estimatedPoints[position].high = 11.0D;
                    return bid4 + 10;//3M
                }
                this.estimatedPoints[position].low = 6.0D;
                this.estimatedPoints[position].high = 9.0D;
                this.SPE[this.pPosition] = 9;
                return bid4 + 5;//2M
            }
            if (this.hcp >= 10)
            {
                this.estimatedPoints[position].low = 10.0D;
                this.estimatedPoints[position].high = 11.0D;
                return 9;//2NT
            }
            // choose the suit with the longer combined length; on a tie, the one with more points in this hand
            if ((this.numOfEachSuit[bid6] + this.estimatedLengths[this.pPosition].suits[bid6].low > this.numOfEachSuit[suitAgreed] + this.estimatedLengths[this.pPosition].suits[suitAgreed].low) || ((this.numOfEachSuit[bid6] + this.estimatedLengths[this.pPosition].suits[bid6].low == this.numOfEachSuit[suitAgreed] + this.estimatedLengths[this.pPosition].suits[suitAgreed].low) && (this.pointsOfEachSuit[bid6] >= this.pointsOfEachSuit[suitAgreed])))
            {
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                this.SPE[this.pPosition] = 9;
                return bid6 + 5;
            }
            this.trump_agreed[position] = suitAgreed;
            this.trump_agreed[this.pPosition] = suitAgreed;
            this.SPE[this.pPosition] = 9;
            return -1;//P
        }
        if ((bid8 == -1) && (bid6 >= 1) && (bid6 <= 3) && (bid4 == 4) && (bid2 >= 5) && (bid2 < bid6 + 5))
        {
            int suitAgreed = bid2 % 5;
            add_p_suit(suitAgreed);
            if ((this.numOfEachSuit[bid6] + this.estimatedLengths[this.pPosition].suits[bid6].low > this.numOfEachSuit[suitAgreed] + this.estimatedLengths[this.pPosition].suits[suitAgreed].low) || ((this.numOfEachSuit[bid6] + this.estimatedLengths[this.pPosition].suits[bid6].low == this.numOfEachSuit[suitAgreed] + this.estimatedLengths[this.pPosition].suits[suitAgreed].low) && (this.pointsOfEachSuit[bid6] >= this.pointsOfEachSuit[suitAgreed])))
            {
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                this.SPE[this.pPosition] = 9;
                return bid6 + 5;
            }
            this.trump_agreed[position] = suitAgreed;
            this.trump_agreed[this.pPosition] = suitAgreed;
            this.SPE[this.pPosition] = 9;
            return -1;
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 3) && (bid6 >= 1) && (bid6 <= 7) && (bid6 - bid8 < 5) && ((bid4 == 4) || (bid4 == bid8 + 5)) && (bid2 == 9))
        {
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.estimatedPoints[position].high = 15.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].low = 12.0D;
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 3) && (bid6 >= 1) && (bid6 <= 3) && (bid4 == bid8 + 10) && (bid2 == 24))
        {
            if (this.hcp >= 19)
            {
                this.estimatedPoints[position].low = 19.0D;
                this.SPE[this.pPosition] = 9;
                return 34;//7NT
            }
            this.estimatedPoints[position].low = 16.0D;
            this.estimatedPoints[position].high = 18.0D;
            this.SPE[this.pPosition] = 9;
            return 29;//6NT
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 3) && (bid6 >= 5) && (bid6 <= 7) && (bid4 == 14) && (bid2 == 24))
        {
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.estimatedPoints[position].high = 19.0D;
                this.SPE[this.pPosition] = 9;
                return 34;//7NT
            }
            this.estimatedPoints[position].low = 14.0D;
            this.estimatedPoints[position].high = 17.0D;
            this.SPE[this.pPosition] = 9;
            return 29;//6NT
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 3) && (bid6 >= 5) && (bid6 <= 7) && (bid4 == 14) && (bid2 == 19))
        {
            if (this.hcp >= 17)
            {
                this.estimatedPoints[position].low = 17.0D;
                this.estimatedPoints[position].high = 19.0D;
                this.SPE[this.pPosition] = 9;
                return 29;//6NT
            }
            this.estimatedPoints[position].low = 14.0D;
            this.estimatedPoints[position].high = 16.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 2) && (bid6 >= 2) && (bid6 <= 3) && (bid4 == 9) && (bid2 == bid6 + 10))
        {
            if (this.numOfEachSuit[bid6] >= 3)
            {
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                this.estimatedLengths[position].suits[bid6].low = 3.0D;
                this.estimatedLengths[position].suits[bid6].high = 3.0D;
                this.SPE[this.pPosition] = 9;
                return bid6 + 15;//4M
            }
            if (this.hcp >= 17)
            {
                this.estimatedPoints[position].low = 17.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].high = 16.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 2) && (bid6 >= 2) && (bid6 <= 3) && (bid4 == 4) && (bid2 == bid6 + 10))
        {
            if (this.numOfEachSuit[bid6] >= 3)
            {
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                this.estimatedLengths[position].suits[bid6].low = 3.0D;
                this.estimatedLengths[position].suits[bid6].high = 3.0D;
                this.SPE[this.pPosition] = 9;
                return bid6 + 15;//4M
            }
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 2) && (bid6 >= 1) && (bid6 <= 3) && (bid4 == 4) && (bid2 >= 5) && (bid2 < bid6 + 5) && (bid2 != bid8 + 5))
        {
            int suitAgreed = bid2 % 5;
            add_p_suit(suitAgreed);
            // Preference once more, after this hand's 1NT rebid. bid2 is partner's new suit at two,
            // never a pass or double, and not this hand's opening suit at two (bid8 + 5). The
            // winner is two of partner's first suit (bid6 + 5), or a pass that leaves partner in
            // the second suit.
            if ((this.numOfEachSuit[bid6] + this.estimatedLengths[this.pPosition].suits[bid6].low > this.numOfEachSuit[suitAgreed] + this.estimatedLengths[this.pPosition].suits[suitAgreed].low) || ((this.numOfEachSuit[bid6] + this.estimatedLengths[this.pPosition].suits[bid6].low == this.numOfEachSuit[suitAgreed] + this.estimatedLengths[this.pPosition].suits[suitAgreed].low) && (this.pointsOfEachSuit[bid6] >= this.pointsOfEachSuit[suitAgreed])))
            {
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                this.SPE[this.pPosition] = 9;
                return bid6 + 5;
            }
            this.trump_agreed[position] = suitAgreed;
            this.trump_agreed[this.pPosition] = suitAgreed;
            this.SPE[this.pPosition] = 9;
            return -1;//P
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 1) && (bid6 >= 1) && (bid6 <= 2) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == bid4 + 15))
        {
            if (this.hcp >= 17)
            {
                this.estimatedPoints[position].low = 17.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[this.pPosition] = bid4;
                this.trumpPrefered[position] = bid4;
                this.trump_agreed[position] = bid4;
                this.trump_agreed[this.pPosition] = bid4;
                return 19;//4NT
            }
            this.estimatedPoints[position].high = 16.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//P
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 1) && (bid6 >= 1) && (bid6 <= 2) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == bid4 + 10))
        {
            if (this.hcp >= 20)
            {
                this.estimatedPoints[position].low = 20.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[this.pPosition] = bid4;
                this.trumpPrefered[position] = bid4;
                this.trump_agreed[position] = bid4;
                this.trump_agreed[this.pPosition] = bid4;
                return 19;//4NT
            }
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.SPE[this.pPosition] = 9;
                return bid4 + 15;//4M
            }
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 1) && (bid6 >= 1) && (bid6 <= 2) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == bid4 + 5))
        {
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.SPE[this.pPosition] = 9;
                return bid4 + 15;//4M
            }
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedPoints[position].high = 17.0D;
                return bid4 + 10;//3M
            }
            this.estimatedPoints[position].high = 15.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 2) && (bid6 >= 1) && (bid6 <= 3) && (bid4 < bid8 + 5) && (bid4 >= 5) && (bid2 == bid4 + 5))
        {
            if ((this.hcp >= 15) && (this.cardType[3] <= 1))
            {
                this.estimatedPoints[position].low = 15.0D;
                this.SPE[this.pPosition] = 9;
                return bid4 + 15;
            }
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.SPE[this.pPosition] = 9;
                this.trump_agreed[position] = -1;
                this.trump_agreed[this.pPosition] = -1;
                return 14;//3NT
            }
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid10 == -1) && (bid8 == 2) && (bid6 == 3) && (bid4 >= 5) && (bid4 <= 6) && (bid2 == 12))
        {
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.SPE[this.pPosition] = 9;
                return 17;//4H
            }
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid10 == -1) && (bid8 == 0) && (bid6 == 1) && (bid4 == 2) && (bid2 == 3))
        {
            add_p_suit(3);
            if (this.numOfEachSuit[3] >= 4)
            {
                if (this.hcp >= 18)
                {
                    this.estimatedPoints[position].low = 18.0D;
                    this.estimatedPoints[position].high = 21.0D;
                    this.estimatedLengths[position].suits[3].low = 4.0D;
                    this.trump_agreed[position] = 3;
                    this.trump_agreed[this.pPosition] = 3;
                    return 18;//4S
                }
                if (this.hcp >= 15)
                {
                    this.estimatedPoints[position].low = 15.0D;
                    this.estimatedPoints[position].high = 17.0D;
                    this.estimatedLengths[position].suits[3].low = 4.0D;
                    this.trump_agreed[position] = 3;
                    this.trump_agreed[this.pPosition] = 3;
                    return 13;//3S
                }
                this.estimatedPoints[position].low = 12.0D;
                this.estimatedPoints[position].high = 14.0D;
                this.estimatedLengths[position].suits[3].low = 4.0D;
                this.trump_agreed[position] = 3;
                this.trump_agreed[this.pPosition] = 3;
                return 8;//2S
            }
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.estimatedPoints[position].high = 21.0D;
                return 14;//3NT
            }
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedPoints[position].high = 17.0D;
                return 9;//2NT
            }
            this.estimatedPoints[position].high = 15.0D;
            return 4;//1NT
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 1) && (bid6 >= 1) && (bid6 <= 2) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == 29))
        {
            this.SPE[this.pPosition] = 9;
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                return 34;//7NT
            }
            this.estimatedPoints[position].high = 15.0D;
            return -1;//P
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 1) && (bid6 >= 1) && (bid6 <= 2) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == 14))
        {
            if (this.hcp >= 17)
            {
                this.estimatedPoints[position].low = 17.0D;
                this.annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                this.SPE[this.pPosition] = 18;
                return 15;//4C
            }
            this.estimatedPoints[position].high = 16.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//P
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 1) && (bid6 >= 1) && (bid6 <= 2) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == 9))
        {
            this.SPE[this.pPosition] = 9;
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 16.0D;
                return 14;
            }
            this.estimatedPoints[position].high = 13.0D;
            return -1;//P
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 1) && (bid6 >= 1) && (bid6 <= 2) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == 4))
        {
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.SPE[this.pPosition] = 9;
                return 14;
            }
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedPoints[position].high = 17.0D;
                return 9;//2NT
            }
            this.estimatedPoints[position].high = 15.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//P
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 2) && (bid6 >= 1) && (bid6 <= 3) && (bid4 < bid8 + 5) && (bid4 >= 5) && (bid2 == 9))
        {
            this.SPE[this.pPosition] = 9;
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 16.0D;
                return 14;
            }
            this.estimatedPoints[position].high = 13.0D;
            return -1;//P
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 1) && (bid6 >= 1) && (bid6 <= 2) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == bid6 + 10))
        {
            if (bid6 == 2)
            {
                if ((this.hcp >= 14) && (this.numOfEachSuit[2] >= 3))
                {
                    this.estimatedPoints[position].low = 14.0D;
                    this.trump_agreed[position] = 2;
                    this.trump_agreed[this.pPosition] = 2;
                    this.SPE[this.pPosition] = 9;
                    return 17;//4H
                }
                if (this.hcp >= 14)
                {
                    this.estimatedPoints[position].low = 14.0D;
                    this.SPE[this.pPosition] = 9;
                    return 14;
                }
                this.estimatedPoints[position].high = 13.0D;
                this.SPE[this.pPosition] = 9;
                return -1;//PASS
            }
            if ((this.hcp >= 15) && (this.numOfEachSuit[1] >= 3) && (this.cardType[3] <= 1))
            {
                this.estimatedPoints[position].low = 15.0D;
                this.trump_agreed[position] = 1;
                this.trump_agreed[this.pPosition] = 1;
                this.SPE[this.pPosition] = 9;
                return 21;//5D
            }
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.SPE[this.pPosition] = 9;
                return 14;
            }
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid10 == -1) && (bid8 >= 0) && (bid8 <= 1) && (bid6 >= 1) && (bid6 <= 2) && (bid4 >= 2) && (bid4 <= 3) && (bid2 == bid6 + 5))
        {
            if (bid6 == 2)
            {
                if ((this.hcp >= 21) && (this.numOfEachSuit[2] >= 3))
                {
                    this.estimatedPoints[position].low = 21.0D;
                    this.estimatedLengths[position].suits[2].low = 3.0D;
                    this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    this.SPE[this.pPosition] = 10;
                    this.trumpPrefered[this.pPosition] = 2;
                    this.trumpPrefered[position] = 2;
                    this.trump_agreed[position] = 2;
                    this.trump_agreed[this.pPosition] = 2;
                    return 19;//4NT
                }
                if ((this.hcp >= 17) && (this.numOfEachSuit[2] >= 2))
                {
                    this.estimatedPoints[position].low = 17.0D;
                    this.estimatedLengths[position].suits[2].low = 2.0D;
                    this.trumpPrefered[position] = 2;
                    this.trumpPrefered[this.pPosition] = 2;
                    this.trump_agreed[position] = 2;
                    this.trump_agreed[this.pPosition] = 2;
                    this.SPE[this.pPosition] = 9;
                    return 17;//4H
                }
                if (this.hcp >= 18)
                {
                    this.estimatedPoints[position].low = 16.0D;
                    this.SPE[this.pPosition] = 9;
                    return 14;
                }
                if ((this.hcp >= 16) && (this.numOfEachSuit[2] >= 3))
                {
                    this.estimatedPoints[position].low = 16.0D;
                    this.estimatedPoints[position].high = 16.0D;
                    this.estimatedLengths[position].suits[2].low = 3.0D;
                    this.trumpPrefered[position] = 2;
                    this.trumpPrefered[this.pPosition] = 2;
                    this.trump_agreed[position] = 2;
                    this.trump_agreed[this.pPosition] = 2;
                    return 12;//3H
                }
                if (this.hcp >= 16)
                {
                    this.estimatedPoints[position].low = 16.0D;
                    this.estimatedPoints[position].high = 17.0D;
                    return 9;//2NT
                }
                this.estimatedPoints[position].high = 15.0D;
                this.SPE[this.pPosition] = 9;
                return -1;//P
            }
            if ((this.hcp >= 21) && (this.numOfEachSuit[1] >= 3))
            {
                this.estimatedLengths[position].suits[1].low = 3.0D;
                this.estimatedPoints[position].low = 21.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[this.pPosition] = 1;
                this.trumpPrefered[position] = 1;
                this.trump_agreed[position] = 1;
                this.trump_agreed[this.pPosition] = 1;
                return 19;//4NT
            }
            if ((this.hcp >= 18) && (this.numOfEachSuit[1] >= 3))
            {
                this.estimatedLengths[position].suits[1].low = 3.0D;
                this.estimatedPoints[position].low = 18.0D;
                this.trumpPrefered[this.pPosition] = 1;
                this.trumpPrefered[position] = 1;
                this.trump_agreed[position] = 1;
                this.trump_agreed[this.pPosition] = 1;
                this.SPE[this.pPosition] = 9;
                return 21;//5D
            }
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.SPE[this.pPosition] = 9;
                return 14;
            }
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.estimatedPoints[position].high = 17.0D;
                return 9;//2NT
            }
            this.estimatedPoints[position].high = 15.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid10 == -1) && (bid8 >= 1) && (bid8 <= 2) && (bid6 >= 2) && (bid6 <= 3) && (bid4 >= 5) && (bid4 <= 6) && (bid2 == bid6 + 10))
        {
            if (this.numOfEachSuit[bid6] >= 3)
            {
                this.trump_agreed[position] = bid6;
                this.trump_agreed[this.pPosition] = bid6;
                this.estimatedLengths[position].suits[bid6].low = 3.0D;
                this.estimatedLengths[position].suits[bid6].high = 3.0D;
                this.SPE[this.pPosition] = 9;
                return bid6 + 15;//4M
            }
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.SPE[this.pPosition] = 9;
                return 14;
            }
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid10 == -1) && (bid8 == 0) && (bid6 == 1) && (bid4 == 4) && (bid2 == 11))
        {
            if ((this.hcp >= 15) && (this.numOfEachSuit[1] >= 3) && (this.cardType[3] <= 1))
            {
                this.estimatedPoints[position].low = 15.0D;
                this.trump_agreed[position] = 1;
                this.trump_agreed[this.pPosition] = 1;
                this.SPE[this.pPosition] = 9;
                return bid4 + 15;//4NT
            }
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                this.SPE[this.pPosition] = 9;
                return 14;
            }
            this.estimatedPoints[position].high = 13.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid12 == -1) && (bid10 >= 0) && (bid10 <= 1) && (bid8 >= 1) && (bid8 <= 2) && (bid6 >= 2) && (bid6 <= 3) && (bid4 == bid6 + 5) && (bid2 == bid6 + 10))
        {
            this.SPE[this.pPosition] = 9;
            if (this.hcp >= 8)
            {
                this.estimatedPoints[position].low = 8.0D;
                return bid6 + 15;//4M
            }
            this.estimatedPoints[position].high = 7.0D;
            return -1;//PASS
        }
        if ((bid12 == -1) && (bid10 == 0) && (bid8 == 1) && (bid6 == 2) && (bid4 == 3) && (bid2 == 18))
        {
            if (this.hcp >= 13)
            {
                this.estimatedPoints[position].low = 13.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[this.pPosition] = 3;
                this.trumpPrefered[position] = 3;
                this.trump_agreed[position] = 3;
                this.trump_agreed[this.pPosition] = 3;
                return 19;//4NT
            }
            this.estimatedPoints[position].high = 12.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid12 == -1) && (bid10 == 0) && (bid8 == 1) && (bid6 == 2) && (bid4 == 3) && (bid2 == 13))
        {
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[this.pPosition] = 3;
                this.trumpPrefered[position] = 3;
                this.trump_agreed[position] = 3;
                this.trump_agreed[this.pPosition] = 3;
                return 19;//4NT
            }
            if (this.hcp >= 8)
            {
                this.estimatedPoints[position].low = 8.0D;
                this.estimatedPoints[position].high = 15.0D;
                this.SPE[this.pPosition] = 9;
                return 18;//4S

            }
            this.estimatedPoints[position].high = 7.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//PASS
        }
        if ((bid12 == -1) && (bid10 == 0) && (bid8 == 1) && (bid6 == 2) && (bid4 == 3) && (bid2 == 8))
        {
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                this.SPE[this.pPosition] = 10;
                this.trumpPrefered[this.pPosition] = 3;
                this.trumpPrefered[position] = 3;
                this.trump_agreed[position] = 3;
                this.trump_agreed[this.pPosition] = 3;
                return 19;//4NT
            }
            if (this.hcp >= 12)
            {
                this.estimatedPoints[position].low = 12.0D;
                this.estimatedPoints[position].high = 17.0D;
                this.SPE[this.pPosition] = 9;
                return 18;//4S
            }
            if (this.hcp >= 10)
            {
                this.estimatedPoints[position].low = 10.0D;
                this.estimatedPoints[position].high = 11.0D;
                return 13;//3S
            }
            this.estimatedPoints[position].high = 9.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//P
        }
        if ((bid12 == -1) && (bid10 == 0) && (bid8 == 1) && (bid6 == 2) && (bid4 == 3) && (bid2 == 14))
        {
            if (this.hcp >= 13)
            {
                this.estimatedPoints[position].low = 13.0D;
                this.annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                this.SPE[this.pPosition] = 18;
                return 15;//4C
            }
            this.estimatedPoints[position].high = 12.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//P
        }
        if ((bid12 == -1) && (bid10 == 0) && (bid8 == 1) && (bid6 == 2) && (bid4 == 3) && (bid2 == 9))
        {
            if (this.hcp >= 16)
            {
                this.estimatedPoints[position].low = 16.0D;
                this.annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                this.SPE[this.pPosition] = 18;
                return 15;//4C
            }
            if (this.hcp >= 8)
            {
                this.estimatedPoints[position].low = 8.0D;
                this.estimatedPoints[position].high = 15.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            this.estimatedPoints[position].high = 7.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//P
        }
        if ((bid12 == -1) && (bid10 == 0) && (bid8 == 1) && (bid6 == 2) && (bid4 == 3) && (bid2 == 4))
        {
            if (this.hcp >= 18)
            {
                this.estimatedPoints[position].low = 18.0D;
                this.annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                this.SPE[this.pPosition] = 18;
                return 15;//4C
            }
            if (this.hcp >= 12)
            {
                this.estimatedPoints[position].low = 12.0D;
                this.estimatedPoints[position].high = 17.0D;
                this.SPE[this.pPosition] = 9;
                return 14;//3NT
            }
            if (this.hcp >= 10)
            {
                this.estimatedPoints[position].low = 10.0D;
                this.estimatedPoints[position].high = 11.0D;
                return 9;//2NT
            }
            this.estimatedPoints[position].high = 9.0D;
            this.SPE[this.pPosition] = 9;
            return -1;//P
        }
        if ((bid12 == -1) && (bid10 >= 0) && (bid10 <= 1) && (bid8 >= 1) && (bid8 <= 2) && (bid6 >= 2) && (bid6 <= 3) && (bid4 == 4) && (bid2 == 9))
        {
            this.SPE[this.pPosition] = 9;
            if (this.hcp >= 8)
            {
                this.estimatedPoints[position].low = 8.0D;
                return 14;//3NT
            }
            this.estimatedPoints[position].high = 7.0D;
            return -1;//P
        }
        if ((bid12 == -1) && (bid10 >= 0) && (bid10 <= 1) && (bid8 == 2) && (bid6 == 3) && (bid4 == 7) && (bid2 == 12))
        {
            this.SPE[this.pPosition] = 9;
            if (this.hcp >= 8)
            {
                this.estimatedPoints[position].low = 8.0D;
                return 17;//4H
            }
            this.estimatedPoints[position].high = 7.0D;
            return -1;//P
        }
        if ((bid12 == -1) && (bid10 >= 0) && (bid10 <= 1) && (bid8 >= 1) && (bid8 <= 2) && (bid6 >= 2) && (bid6 <= 3) && (bid4 == bid8 + 5) && (bid2 == 9))
        {
            this.SPE[this.pPosition] = 9;
            if (this.hcp >= 8)
            {
                this.estimatedPoints[position].low = 8.0D;
                return 14;
            }
            this.estimatedPoints[position].high = 7.0D;
            return -1;//P
        }
        if ((bid12 == 0) && (bid10 == 1) && (bid8 == 2) && (bid6 == 3) && (bid4 == 8) && (bid2 == 13))
        {
            this.SPE[this.pPosition] = 9;
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                return 18;
            }
            this.estimatedPoints[position].high = 13.0D;
            return -1;
        }
        if ((bid12 == 0) && (bid10 == 1) && (bid8 == 2) && (bid6 == 3) && (bid4 == 4) && (bid2 == 9))
        {
            this.SPE[this.pPosition] = 9;
            if (this.hcp >= 14)
            {
                this.estimatedPoints[position].low = 14.0D;
                return 14;
            }

            this.estimatedPoints[position].high = 13.0D;

            return -1;
        }

        return BidType7( bidNum, board);
    }

	private int BidType5(int bidNum, BiddingBoard board) {
		int BidIni;
		int myPrevBid = -1;
		// Needs bidNum of at least 2. The entry four back is read only when it exists;
		// otherwise myPrevBid stays -1, meaning no earlier bid.
		int partnerBid = board.bidRecord[bidNum-2];
		if(bidNum >= 4)
			myPrevBid = board.bidRecord[bidNum-4];
		
		if(firstOpener == -1) {
			firstOpener = board.firstBidder;
			int passIndex = 0;
			while(board.bidRecord[passIndex] == -1) {
				firstOpener++;
				if(firstOpener > 3)
					firstOpener = 0;
				passIndex++;
			}
		}
		
		
		if(firstOpener != position&&firstOpener != pPosition) {
			if(partnerBid>=0) {
				int partnerStrain = partnerBid%5;
				if(partnerStrain!=4) {
					if(!my_suits.contains(partnerStrain)){
						add_p_suit(partnerStrain);
					}
				}
			}
			
			if(myPrevBid == -1&&partnerBid==4) {
				if(numOfEachSuit[2]>=4&&numOfEachSuit[3]>=4&&hcp>=8) {estimatedPoints[position].low = 8; annotation = "2C: Stayman; Asking for 4-card major. (If no, please answer 2D)"; SPE[pPosition] = 14; BidIni = 5;}
				else if(numOfEachSuit[3]>=5) {estimatedLengths[position].suits[3].low=5; annotation = "2H: Transfer to S (5+ S); you must bid 2S"; SPE[pPosition] = 13; trumpPrefered[position] = 3; trumpPrefered[pPosition] = 3; isbidden[3] = position; BidIni = 7;}
				else if(numOfEachSuit[2]>=5) {estimatedLengths[position].suits[2].low=5; annotation = "2D: Transfer to H (5+ H); you must bid 2H"; SPE[pPosition] = 13; trumpPrefered[position] = 2; trumpPrefered[pPosition] = 2; isbidden[2] = position; BidIni = 6;}
				else if((numOfEachSuit[2]==4||numOfEachSuit[3]==4)&&hcp>=8) {estimatedPoints[position].low = 8; annotation = "2C: Stayman; Asking for 4-card major. (If no, please answer 2D)"; SPE[pPosition] = 14; BidIni = 5;}
				else if(hcp>=9) {estimatedPoints[position].low = 9; SPE[pPosition] = 9; BidIni = 14;}
				else if(hcp==8) {estimatedPoints[position].low = 8; estimatedPoints[position].high = 8;BidIni = 9;}
				else {estimatedPoints[position].high = 7; BidIni = SignOff(bidNum, board);}
			}
			
			else if(partnerBid>=1&&partnerBid<=3) {
				add_p_suit(partnerBid);
				if(partnerBid>=2&&hcp<=9&&numOfEachSuit[partnerBid]>=5) {
					trumpPrefered[position] = partnerBid%5; trumpPrefered[pPosition] = partnerBid%5; estimatedLengths[position].suits[partnerBid].low = 5; estimatedPoints[position].low = 0; estimatedPoints[position].high = 9; trump_agreed[position] = partnerBid; trump_agreed[pPosition] = partnerBid; SPE[pPosition] = 9; BidIni = partnerBid+15;
				}
				else if(hcp>=15) {
					estimatedPoints[position].low = 15;
					if(numOfEachSuit[partnerBid]>=3) {
						if(partnerBid>=2) {trumpPrefered[position] = partnerBid%5; trumpPrefered[pPosition] = partnerBid%5; estimatedLengths[position].suits[partnerBid].low = 3; trump_agreed[position] = partnerBid; trump_agreed[pPosition] = partnerBid; SPE[pPosition] = 9; BidIni = partnerBid+15;}
						else {estimatedLengths[position].suits[partnerBid].low = 3; SPE[pPosition] = 9; BidIni = 14;}
					}
					else {SPE[pPosition] = 9; BidIni = 14;}
				}
				else if(hcp>=13&&hcp<=14&&numOfEachSuit[partnerBid]<=2) {estimatedPoints[position].low = 13; estimatedPoints[position].high = 14; BidIni = 9;}
				else if(hcp>=12&&hcp<=14&&numOfEachSuit[partnerBid]>=3) {
					trumpPrefered[position] = partnerBid%5; trumpPrefered[pPosition] = partnerBid%5; estimatedLengths[position].suits[partnerBid].low = 3; estimatedPoints[position].low = 12; estimatedPoints[position].high = 14; trump_agreed[position] = partnerBid; trump_agreed[pPosition] = partnerBid; BidIni = partnerBid+10;
				}
				else if(hcp>=8&&hcp<=14) {
					estimatedPoints[position].low = 8; estimatedPoints[position].high = 14;
					if(numOfEachSuit[partnerBid]>=3) {trumpPrefered[position] = partnerBid%5; trumpPrefered[pPosition] = partnerBid%5; estimatedLengths[position].suits[partnerBid].low = 3; trump_agreed[position] = partnerBid; trump_agreed[pPosition] = partnerBid; BidIni = partnerBid+5;}
					else {estimatedLengths[position].suits[partnerBid].high = 2; BidIni = 4;}
				}
				else
					BidIni = -1;
			}
			
			else if(myPrevBid == -1&&partnerBid>=5&&partnerBid<=8&&!my_suits.contains(partnerBid%5)) {
				int pSuit = partnerBid%5;
				add_p_suit(pSuit);
				if(partnerBid>=7&&hcp<=9&&numOfEachSuit[pSuit]>=5) {
					trumpPrefered[position] = pSuit; trumpPrefered[pPosition] = pSuit; estimatedLengths[position].suits[pSuit].low = 5; estimatedPoints[position].low = 0; estimatedPoints[position].high = 9; trump_agreed[position] = pSuit; trump_agreed[pPosition] = pSuit; SPE[pPosition] = 9; BidIni = partnerBid+10;
				}
				else if(hcp>=13) {
					estimatedPoints[position].low = 13;
					if(numOfEachSuit[pSuit]>=3&&partnerBid>=7) {trumpPrefered[position] = pSuit; trumpPrefered[pPosition] = pSuit; estimatedLengths[position].suits[pSuit].low = 3; trump_agreed[position] = pSuit; trump_agreed[pPosition] = pSuit; SPE[pPosition] = 9; BidIni = partnerBid+10;}
					else {SPE[pPosition] = 9; BidIni = 14;}
				}
				else if(hcp>=11&&hcp<=12&&numOfEachSuit[pSuit]<=2) {estimatedPoints[position].low = 11; estimatedPoints[position].high = 12; BidIni = 9;}
				else if(hcp>=8&&hcp<=12&&numOfEachSuit[pSuit]>=3) {
					trumpPrefered[position] = pSuit; trumpPrefered[pPosition] = pSuit; estimatedLengths[position].suits[pSuit].low = 3; estimatedPoints[position].low = 8; estimatedPoints[position].high = 12; trump_agreed[position] = pSuit; trump_agreed[pPosition] = pSuit; BidIni = partnerBid+5;
				}
				else
					BidIni = SignOff(bidNum, board);
			}
			
			else if(myPrevBid == 4&&partnerBid==9) {
				if(hcp>=17) {estimatedPoints[position].low = 17; SPE[pPosition] = 9; BidIni = 14;}
				else {estimatedPoints[position].high = 16; BidIni = SignOff(bidNum, board);}
			}
			
			else if(myPrevBid>=1&&myPrevBid<=3&&partnerBid==9) {
				if(myPrevBid>=2&&numOfEachSuit[myPrevBid]>=6&&pointsOfEachSuit[myPrevBid]>=7) {estimatedLengths[position].suits[myPrevBid].low = 6;SPE[pPosition] = 9; BidIni = myPrevBid+15;}
				else {
					if(hcp>=11) {estimatedPoints[position].low = 11; estimatedPoints[position].high = 15;SPE[pPosition] = 9; BidIni = 14;}
					else {estimatedPoints[position].high = 10; BidIni = SignOff(bidNum, board);}
				}
			}
			
			else if(myPrevBid>=1&&myPrevBid<=3&&partnerBid==myPrevBid+10) {
				if(hcp<12) {estimatedPoints[position].high = 11; BidIni = SignOff(bidNum, board);}
				else {
					if(myPrevBid>=2) {estimatedPoints[position].low = 12; estimatedPoints[position].high = 15;SPE[pPosition] = 9; BidIni = myPrevBid+15;}
					else {estimatedPoints[position].low = 12; estimatedPoints[position].high = 15; SPE[pPosition] = 9; BidIni = 14;}
				}
			}
			
			else if(myPrevBid>=1&&myPrevBid<=3&&partnerBid==4) {
				if(numOfEachSuit[myPrevBid]>=6&&myPrevBid+5>board.contractInInt) {
					trumpPrefered[position] = myPrevBid%5; trumpPrefered[pPosition] = myPrevBid%5; estimatedLengths[position].suits[myPrevBid].low = 6; SPE[pPosition] = 9; return myPrevBid+5;}
				BidIni = SignOff(bidNum, board);
			}
			
			else if(myPrevBid>=1&&myPrevBid<=3&&partnerBid==-1&&board.contractInInt>myPrevBid) {
				if(numOfEachSuit[myPrevBid]>=6&&myPrevBid+5>board.contractInInt) {
					trumpPrefered[position] = myPrevBid%5; trumpPrefered[pPosition] = myPrevBid%5; estimatedLengths[position].suits[myPrevBid].low = 6; SPE[pPosition] = 9; return myPrevBid+5;}
				BidIni = SignOff(bidNum, board);
			}
			
			else if(myPrevBid>=5&&myPrevBid<=8&&partnerBid==9) {
				if(myPrevBid>=7&&numOfEachSuit[myPrevBid%5]>=6&&pointsOfEachSuit[myPrevBid%5]>=7) {
					trumpPrefered[position] = myPrevBid%5; trumpPrefered[pPosition] = myPrevBid%5; estimatedLengths[position].suits[myPrevBid%5].low = 6; SPE[pPosition] = 9; BidIni = myPrevBid+10;
				}
				else if(hcp>=13) {estimatedPoints[position].low = 13; estimatedPoints[position].high = 15;SPE[pPosition] = 9; BidIni = 14;}
				else {estimatedPoints[position].high = 12; BidIni = SignOff(bidNum, board);}
			}
			
			else if(myPrevBid>=5&&myPrevBid<=8&&partnerBid==myPrevBid+5) {
				if(hcp==15) {
					estimatedPoints[position].low = 15; estimatedPoints[position].high = 15;
					if(myPrevBid<7) {SPE[pPosition] = 9; BidIni = 14;}
					else {SPE[pPosition] = 9; BidIni = partnerBid+5;}
				}
				else {estimatedPoints[position].high = 14; BidIni = SignOff(bidNum, board);}
			}
			
			else {
				int PbidSuit = partnerBid%5;
				if(partnerBid>=0&&PbidSuit!=4&&(my_suits.contains(PbidSuit)||p_suits.contains(PbidSuit)||partnerBid>=10)) {
					trump_agreed[position] = PbidSuit; trump_agreed[pPosition] = PbidSuit; BidIni = SignOff(bidNum, board);
				}
				else
					BidIni = BidType7(bidNum, board);
			}
			
			// a bid that does not outrank the current contract is replaced
			if(BidIni>-1&&BidIni<=board.contractInInt) {
				annotation = "";
				SPE[pPosition] = 0;
				return BidType6(bidNum, board);
			}
			return BidIni;
		}

		if(myPrevBid == -1&&partnerBid>=0){
			BidIni = BidType3(bidNum, board);
			if(BidIni>-1&&BidIni<=board.contractInInt) {
				annotation = "";
				SPE[pPosition] = 0;
				return BidType6(bidNum, board);
			}
			return BidIni;
		}
		
		if(myPrevBid>=0&&myPrevBid<=3&&partnerBid==-1) {
			if(numOfEachSuit[myPrevBid]>=6&&pointsOfEachSuit[myPrevBid]>=7&&myPrevBid+5>board.contractInInt) {SPE[pPosition] = 9; return myPrevBid+5;}
			return SignOff(bidNum, board);
		}
		
		BidIni = BidType4(bidNum, board);
		if(BidIni>-1&&BidIni<=board.contractInInt) {
			annotation = "";
			SPE[pPosition] = 0;
			return BidType6(bidNum, board);
		}
		return BidIni;
	}
	
	private int BidType6(int bidNum, BiddingBoard board) {
		int contractBid;
		int rhoBid;
		int earlierLastBid;
		rhoBid = board.bidRecord[bidNum-1];
		earlierLastBid = -1;
		if(bidNum >= 3)
			earlierLastBid = board.bidRecord[bidNum-3];
		contractBid = board.contractInInt;
		double numHCP;
		double confirmed_level;
		double guessRobotSum;
		if(estimatedPoints[pPosition].high != -1) {
			numHCP = EstimateExactHCPsByP((int)estimatedPoints[pPosition].low, (int)estimatedPoints[pPosition].high);
			numHCP = hcp + numHCP;
		}
		else {
			numHCP = hcp + estimatedPoints[pPosition].low;
		}
		
		if(contractLevel[position] == ContractLevel.Partial&&contractLevel[pPosition] == ContractLevel.Partial) {
			if(numHCP>= 37){contractLevel[position] = ContractLevel.GrandSlam; contractLevel[pPosition] = ContractLevel.GrandSlam;}
			else if(numHCP>=33) {contractLevel[position] = ContractLevel.Slam; contractLevel[pPosition] = ContractLevel.Slam;}
			else if(numHCP>=24) {contractLevel[position] = ContractLevel.Game; contractLevel[pPosition] = ContractLevel.Game;}
			else{contractLevel[position] = ContractLevel.Partial; contractLevel[pPosition] = ContractLevel.Partial;}
		}
		
		if(contractLevel[position] == ContractLevel.Game) {
			int target_contract = 14;
			if(trumpPrefered[position] != -1 && trumpPrefered[pPosition] != -1 && trumpPrefered[position] == trumpPrefered[pPosition]) {
				if(trumpPrefered[position] >=2) {
					target_contract = trumpPrefered[position] + 15;
				}
				else{
					target_contract = trumpPrefered[position] + 20;
				}
			}
			// Once the contract is already at or past the target, the only call left is double,
			// or pass where no double is legal (the contract is our side's or already doubled).
			if(target_contract > contractBid) {SPE[pPosition] = 9; return target_contract;}
			else if(!board.CheckBid(board.bidRecord, bidNum, -2)) {SPE[pPosition] = 9; return -1;}
			else {annotation = "X: Penalty Double"; SPE[pPosition] = 9; return -2;}
		}
		
		if(contractLevel[position] == ContractLevel.Slam || contractLevel[position] == ContractLevel.GrandSlam) {
			if(trumpPrefered[position] != -1 && trumpPrefered[pPosition] != -1 && trumpPrefered[position] == trumpPrefered[pPosition]) {
				if(contractBid<19) {SPE[pPosition] = 10; annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)"; return 19;}
				if(contractLevel[position] == ContractLevel.Slam&&contractBid<trumpPrefered[position]+25) {SPE[pPosition] = 9; return trumpPrefered[position]+25;}
				if(contractLevel[position] == ContractLevel.GrandSlam&&contractBid<trumpPrefered[position]+30) {SPE[pPosition] = 9; return trumpPrefered[position]+30;}
				else if(!board.CheckBid(board.bidRecord, bidNum, -2)) {SPE[pPosition] = 9; return -1;}
				else {annotation = "X: Penalty Double"; SPE[pPosition] = 9; return -2;}
			}
			else {
				if(contractBid<15) {annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)"; SPE[pPosition] = 18; return 15;}
				if(contractLevel[position] == ContractLevel.Slam&&contractBid<29) {SPE[pPosition] = 9; return 29;}
				if(contractLevel[position] == ContractLevel.GrandSlam&&contractBid<34) {SPE[pPosition] = 9; return 34;}
				else if(!board.CheckBid(board.bidRecord, bidNum, -2)) {SPE[pPosition] = 9; return -1;}
				else {annotation = "X: Penalty Double"; SPE[pPosition] = 9; return -2;}
			}
		}
		
		
		if(trumpPrefered[position] != -1 && trumpPrefered[pPosition] != -1 && trumpPrefered[position] == trumpPrefered[pPosition]) {
			if(estimatedLengths[pPosition].suits[trumpPrefered[position]].high != -1)
				guessRobotSum = numOfEachSuit[trumpPrefered[position]] + (estimatedLengths[pPosition].suits[trumpPrefered[position]].low+estimatedLengths[pPosition].suits[trumpPrefered[position]].high)/2;
			else
				guessRobotSum = numOfEachSuit[trumpPrefered[position]] + estimatedLengths[pPosition].suits[trumpPrefered[position]].low;
			
			int P1_index;
			int P2_index;
			double opponentsTrumpLength;
			if(position == 0||position == 2) {
				P1_index = 1;
				P2_index = 3;
			}
			else {
				P1_index = 0;
				P2_index = 2;
			}
			
			if(trumpPrefered[P1_index] !=-1 && trumpPrefered[P2_index] !=-1 &&
				trumpPrefered[P1_index] == trumpPrefered[P2_index]) {
				opponentsTrumpLength = 0;
				if(estimatedLengths[P1_index].suits[trumpPrefered[P1_index]].high != -1) {
					opponentsTrumpLength += (estimatedLengths[P1_index].suits[trumpPrefered[P1_index]].low+estimatedLengths[P1_index].suits[trumpPrefered[P1_index]].high)/2;
				}
				else {
					opponentsTrumpLength += estimatedLengths[P1_index].suits[trumpPrefered[P1_index]].low;
				}
				if(estimatedLengths[P2_index].suits[trumpPrefered[P2_index]].high != -1) {
					opponentsTrumpLength += (estimatedLengths[P2_index].suits[trumpPrefered[P2_index]].low+estimatedLengths[P2_index].suits[trumpPrefered[P2_index]].high)/2;
				}
				else{
					opponentsTrumpLength += estimatedLengths[P2_index].suits[trumpPrefered[P2_index]].low;
				}
				
				if(opponentsTrumpLength<8) {
					opponentsTrumpLength = 8;
				}
			}
			
			else if((rhoBid >=0&&rhoBid%5 == 4)||(earlierLastBid >=0&&earlierLastBid%5 ==4)) {
				opponentsTrumpLength = 7;
			}
			else {
				opponentsTrumpLength = 8;
			}
			
			confirmed_level = guessRobotSum;
			if(guessRobotSum<8)
				confirmed_level = 8;
			confirmed_level +=opponentsTrumpLength;
			
			if(confirmed_level>=23)
				confirmed_level = 6;
			else if(confirmed_level>=21)
				confirmed_level = 5;
			else if(confirmed_level>=19)
				confirmed_level = 4;
			else if(confirmed_level>=17)
				confirmed_level = 3;
			else if(confirmed_level>=15)
				confirmed_level = 2;
			else
				confirmed_level = 0;
			
			int Bid_A = trumpPrefered[position]+ ((int)confirmed_level-1)*5;
			if(Bid_A>contractBid) {
				return Bid_A;
			}
		}
		else if(contractBid<4&&numOfEachSuit[contractBid]>=4) {
			return 4;
		}
		
		int Max_acquired_loss = 7 - contractBid/5 - (quickTrick[0]+quickTrick[1]+quickTrick[2]+quickTrick[3]);
		
		if(Max_acquired_loss<=-1) {
			annotation = "X: Penalty Double";
			return -2;
		}
		else {
			estimatedPoints[position].low = 0;
			estimatedPoints[position].high = -1;
			return -1;
		}
	}

    private int BidType7(int bidNum, BiddingBoard board) {
        int[] bidRecord = board.bidRecord;
        int partnerBid = bidRecord[bidNum - 2];

        if (partnerBid < 0) {                                                         //  Case 7.1
            return -1;
        }
        int trump = -1;
        if (trump_agreed[position] >= 0 && trump_agreed[position] <= 3 && trump_agreed[pPosition] == trump_agreed[position]) {
            trump = trump_agreed[position];
        } else if (trumpPrefered[position] >= 0 && trumpPrefered[position] <= 3 && trumpPrefered[pPosition] == trumpPrefered[position]) {
            trump = trumpPrefered[position];
        }
        if (trump >= 0 && trump <= 3) {                                               //  Case 7.2
            int partnerBid_suit = partnerBid % 5;
            if (partnerBid_suit == trump) {                                           //  Case 7.2.1
                return -1;
            }
            int gameInTrump;                                                                          //  Case 7.2.2
            if (trump >= 2) gameInTrump = 15 + trump;
            else gameInTrump = 20 + trump;
            if (partnerBid < gameInTrump) {                                           //  Case 7.2.2.1:
                if (partnerBid_suit == 4) {                                             //  Case 7.2.2.1.1
                    return -1;
                }
                if (estimatedPoints[position].low >= 0) {
                    estimatedPoints[pPosition].low = 24 - estimatedPoints[position].low;
                }
                ArrayList<Integer> temp = new ArrayList<>();
                temp.add(0);
                temp.add(1);
                temp.add(2);
                temp.add(3);
                temp.remove(temp.indexOf(trump));
                temp.remove(temp.indexOf(partnerBid_suit));
                int first = temp.get(0);
                int second = temp.get(1);
                int firstSuitHighRange = -1;                         // First side suit, if headed by its ace
                int firstN = 0;
                for (int i = 3; i > first; i--) {
                    firstN += numOfEachSuit[i];
                }
                if (numOfEachSuit[first] > 0 && cards[firstN] % 13 == 12) {
                    firstSuitHighRange = first;
                }
                int secondSuitHighRange = -1;                        // Second side suit, if headed by its ace
                int secondN = 0;
                for (int i = 3; i > second; i--) {
                    secondN += numOfEachSuit[i];
                }
                if (numOfEachSuit[second] > 0 && cards[secondN] % 13 == 12) {
                    secondSuitHighRange = second;
                }

                int cueBid = -1;
                if (firstSuitHighRange < 0 || secondSuitHighRange < 0) {                      //  Case 7.2.2.1.2
                    if (firstSuitHighRange >= 0) {
                        cueBid = firstSuitHighRange;
                    } else if (secondSuitHighRange >= 0) {
                        cueBid = secondSuitHighRange;
                    } else {
                        return gameInTrump;                                         //  Case 7.2.2.1.2.1
                    }
                    do {
                        cueBid += 5;
                    } while ((cueBid <= partnerBid));                                  //  Case 7.2.2.1.2.2
                    if (cueBid < gameInTrump) {
                        return cueBid;
                    }
                    return gameInTrump;
                }
                /*                       Case 7.2.2.2 Both side suits headed by aces:                  */

                if (partnerBid >= 19) {                                                 //  Case 7.2.2.2.1
                    return 25 + trump;
                } else {                                                                  //  Case 7.2.2.2.2
                    annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    SPE[pPosition] = 10;
                    trumpPrefered[pPosition] = trump;
                    trumpPrefered[position] = trump;
                    trump_agreed[position] = trump;
                    trump_agreed[pPosition] = trump;
                    return 19;
                }
                //                   End of Case 7.2.2.2
            }                                                                           //  End of case 7.2.2.1
            else {                                                                      //  Case 7.2.2.3 :   partnerBid >= gameInTrump
                if (partnerBid == 24) {                                                 //  Case 7.2.2.3.1
                    return  25 + trump;
                } else if ((partnerBid == 29) || (partnerBid == 34)) {                  //  Case 7.2.2.3.2
                    return -1;
                }
                 /*                       Case 7.2.2.3.3                 */

                ArrayList<Integer> temp = new ArrayList<>();
                temp.add(0);
                temp.add(1);
                temp.add(2);
                temp.add(3);
                int index = temp.indexOf(trump);
                temp.remove(index);
                index = temp.indexOf(partnerBid_suit);
                temp.remove(index);
                int first = temp.get(0);
                int second = temp.get(1);
                int firstSuitHighRange = -1;                         // First side suit, if headed by its ace
                int firstN = 0;
                for (int i = 3; i > first; i--) {
                    firstN += numOfEachSuit[i];
                }
                if (numOfEachSuit[first] > 0 && cards[firstN] % 13 == 12) {
                    firstSuitHighRange = first;
                }
                int secondSuitHighRange = -1;                        // Second side suit, if headed by its ace
                int secondN = 0;
                for (int i = 3; i > second; i--) {
                    secondN += numOfEachSuit[i];
                }
                if (numOfEachSuit[second] > 0 && cards[secondN] % 13 == 12) {
                    secondSuitHighRange = second;
                }
                if (firstSuitHighRange < 0 || secondSuitHighRange < 0) {                      //  Case 7.2.2.3.3.1
                    if (firstSuitHighRange >= 0) {
                        firstSuitHighRange += 10;
                        do {
                            firstSuitHighRange += 5;
                        } while ((firstSuitHighRange <= partnerBid));
                        if (firstSuitHighRange < 25 + trump) {
                            return firstSuitHighRange;
                        }
                        if (25 + trump > partnerBid) {
                            return 25 + trump;
                        }
                        if (30 + trump > partnerBid) {
                            return 30 + trump;
                        }
                        return 34;
                    } else if (secondSuitHighRange >= 0) {
                        secondSuitHighRange += 10;
                        do {
                            secondSuitHighRange += 5;
                        } while ((secondSuitHighRange <= partnerBid));                                  //  Case 7.2.2.3.3.2
                        if (secondSuitHighRange < 25 + trump) {
                            return secondSuitHighRange;
                        }
                        if (25 + trump > partnerBid) {
                            return 25 + trump;
                        }
                        if (30 + trump > partnerBid) {
                            return 30 + trump;
                        }
                        return 34;
                    } else {
                        while (gameInTrump <= partnerBid) {
                            gameInTrump += 5;
                        }
                        if (gameInTrump <= 34) {
                            return gameInTrump;
                        }
                        return 34;
                    }
                }// End of case7.2.2.3.3.1
                /*                       Case 7.2.2.3.3.2 Both side suits headed by aces:                  */
                if (partnerBid >= 19) {
                    if (25 + trump > partnerBid) {
                        return 25 + trump;
                    }
                    if (30 + trump > partnerBid) {
                        return 30 + trump;
                    }
                    return 34;
                } else {
                    annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    SPE[pPosition] = 10;
                    trumpPrefered[pPosition] = trump;
                    trumpPrefered[position] = trump;
                    trump_agreed[position] = trump;
                    trump_agreed[pPosition] = trump;
                    return 19;
                }

            }                                       // End of Case 7.2.2.3
        }                                           // End of case 7.2
        else {                                      //  Case 7.3
            if(partnerBid < 14) {                           // Case 7.3.1
                return 14;
            }
            else {                                          // Case 7.3.2
                int partnerBid_suit = partnerBid % 5;
                if (partnerBid_suit == 4) {                // Case 7.3.2.1: partner bid NT
                    return -1;
                }
                else if (!my_suits.contains(partnerBid_suit) && !p_suits.contains(partnerBid_suit)) {    // Case 7.3.2.2: a new suit
                    if ((partnerBid_suit >= 2 && partnerBid >= 17) || (partnerBid_suit <= 1 && partnerBid >= 20)) {
                        return -1;
                    }
                    add_p_suit(partnerBid_suit);
                    estimatedLengths[pPosition].suits[partnerBid_suit].low = 4;
                    int recommended = p_suits.get(0);
                    double highValue =  estimatedLengths[pPosition].suits[p_suits.get(0)].low + numOfEachSuit[p_suits.get(0)];
                    for (int index = 1; index < p_suits.size(); index++) {
                        double value = estimatedLengths[pPosition].suits[p_suits.get(index)].low + numOfEachSuit[p_suits.get(index)];
                        if ((value - highValue) > 0.1){
                            highValue = value;
                            recommended = p_suits.get(index);
                        }
                        else if (((value - highValue) > -0.1)
                                && (pointsOfEachSuit[p_suits.get(index)] > pointsOfEachSuit[recommended])) {
                            recommended = p_suits.get(index);
                        }
                    }
                    if (recommended < 2) {
                        return recommended + 20;
                    }
                    return recommended + 15;
                }   // End of case 7.3.2.2
                else {                                                              // Case 7.3.2.3: a suit already bid, raise to game
                    int game;
                    if (partnerBid_suit >= 2) game = partnerBid_suit + 15;
                    else game = partnerBid_suit + 20;
                    if (partnerBid >= game) {
                        return -1;
                    }
                    return game;
                }   // End of case 7.3.2.3
            }   // End of case 7.3.2
        }   // End of Case 7.3
    }

    private int SignOff(int bidNum, BiddingBoard board) {
        int[] bidRecord = board.bidRecord;
        // Earlier calls fall back to -1 (a pass) when the auction is too short for the offset.
        // myPrevBid holds this hand's own call four entries back.
        int myPrevBid = -1;
        if (bidNum >= 4) {
            myPrevBid = bidRecord[bidNum - 4];
        }
        int lhoBid = -1;
        if (bidNum >= 3) {
            lhoBid = bidRecord[bidNum - 3];
        }
        int partnerBid = bidRecord[bidNum - 2];
        int contractInInt = board.contractInInt;
        int rhoBid = bidRecord[bidNum - 1];
        int sign_off = -1;
        int quickTricksNT = quickTrick[0] + quickTrick[1] + quickTrick[2] + quickTrick[3];

        SPE[pPosition] = 9;
        // Case sof.0: No sign-off, the contract is already ours.
        if (((partnerBid >= 0) && (partnerBid == contractInInt)) || ((myPrevBid >= 0) && (myPrevBid == contractInInt))) {
            sign_off = -1;
        }
        // Case sof.1: Our side bid below the contract; continue with the regular bids.
        else if (((partnerBid >= 0) || (myPrevBid >= 0)) && (partnerBid < contractInInt) && (myPrevBid < contractInInt)) {
            sign_off = BidType6(bidNum, board);
        }
        // Case sof.2: Partner passed; double or pass.
        else if (partnerBid == -1) {
            if ((myPrevBid <= -2) && ((lhoBid >= 15) || (rhoBid >= 15))) {
                sign_off = -2;
            } else if ((myPrevBid >= contractInInt)
                    || (7 - contractInInt / 5 - quickTricksNT > -1) || (lhoBid < -1) || (rhoBid < -1)) {
                sign_off = -1;
            } else {
                sign_off = -2;
            }
        }
        // Case sof.3: Partner doubled; double again against a high bid on the right, else pass.
        else if ((partnerBid <= -2) && (rhoBid >= 15)) {
            sign_off = -2;
        } else {
            sign_off = -1;
        }
        return sign_off;
    }

    private int BlackWood(int bidNum, BiddingBoard board) {
        int[] bidRecord = board.bidRecord;
        int contractInInt = board.contractInInt;
        int partnerBid = bidRecord[bidNum - 2];
        if (partnerBid == 19) {                 // Asking for Aces
            if ((aces == 0) || (aces == 4)) {
                if (contractInInt < 20) {
                    annotation = "4NT-5C : 0 or 4 Aces";
                    SPE[pPosition] = 10;
                    return 20;
                }

            }
            if ((aces == 1)) {
                if (contractInInt < 21) {
                    annotation = "4NT-5D: 1 Ace";
                    SPE[pPosition] = 10;
                    return 21;
                }
            }
            if ((aces == 2)) {
                if (contractInInt < 22) {
                    annotation = "4NT-5H: 2 Aces";
                    SPE[pPosition] = 10;
                    return 22;
                }
            }
            if ((aces == 3)) {
                if (contractInInt < 23) {
                    annotation = "4NT-5S: 3 Aces";
                    SPE[pPosition] = 10;
                    return 23;
                }
            }
            annotation = "X: Penalty Double";
            SPE[pPosition] = 9;
            return -2;
        } else if ((partnerBid >= 20) && (partnerBid <= 23)) {         // Aces response
           int new_aces = 0;
            switch (partnerBid) {
                case 20:
                    if (aces > 0) new_aces = aces;
                    else new_aces = 4;
                    break;
                case 21:
                    new_aces = aces + 1;
                    break;
                case 22:
                    new_aces = aces + 2;
                    break;
                case 23:
                    new_aces = aces + 3;
                    break;
                default:
            }

            if (new_aces < 4) {
                // Case c1: An ace is missing and the response is the contract; sign off.
                if (contractInInt == partnerBid) {
                    if (trumpPrefered[position] + 20 > contractInInt) {
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        return trumpPrefered[position] + 20;
                    } else if (trumpPrefered[position] + 20 == contractInInt) {
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        return -1;
                    }
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    return trumpPrefered[position] + 25;
                }
                // Case c2: The contract is higher than the response; sign off or double.
                else {
                    if (trumpPrefered[position] + 20 > contractInInt) {
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        return trumpPrefered[position] + 20;
                    }
                    annotation = "X: Penalty Double";
                    SPE[pPosition] = 9;
                    return -2;
                }
            } else { // Case subc3: All four aces are held.
                // Case subc3.1: Ask for kings.

                if (contractInInt < 24) {
                    annotation = "4NT-5X-5NT: Asking for Kings; Please answer: 6C(0 or 4), 6D(1), 6H(2), 6S(3)";
                    SPE[pPosition] = 10;
                    return 24;
                }
                // Case subc3.2: Sign-Off.
                if (trumpPrefered[position] + 25 > contractInInt) {
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    return trumpPrefered[position] + 25;
                }
                // Case subc3.3: Penalty Double.
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        } else if (partnerBid == 24) {           // Asking for Kings

            if ((kings == 0) || (kings == 4)) {
                if (contractInInt < 25) {
                    annotation = "4NT-5X-5NT-6C: 0 or 4 Kings";
                    SPE[pPosition] = 10;
                    return 25;
                }
            }
            if ((kings == 1)) {
                if (contractInInt < 26) {
                    annotation = "4NT-5X-5NT-6D: 1 King";
                    SPE[pPosition] = 10;
                    return 26;
                }
            }
            if ((kings == 2)) {
                if (contractInInt < 27) {
                    annotation = "4NT-5X-5NT-6H: 2 Kings";
                    SPE[pPosition] = 10;
                    return 27;
                }
            }
            if ((kings == 3)) {
                if (contractInInt < 28) {
                    annotation = "4NT-5X-5NT-6S: 3 Kings";
                    SPE[pPosition] = 10;
                    return 28;
                }
            }
            annotation = "X: Penalty Double";
            SPE[pPosition] = 9;
            return -2;
        } else if ((partnerBid >= 25) && (partnerBid <= 28)) {         // Kings Response
            int kings_again = 0;
            switch (partnerBid) {
                case 25:
                    if (kings > 0) kings_again = kings;
                    else kings_again = 4;
                    break;
                case 26:
                    kings_again = kings + 1;
                    break;
                case 27:
                    kings_again = kings + 2;
                    break;
                case 28:
                    kings_again = kings + 3;
                    break;
            }

            if (kings_again < 4) {
                // Case c1: A king is missing and the response is the contract; sign off.
                if (contractInInt == partnerBid) {
                    if (trumpPrefered[position] + 25 > contractInInt) {
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        return trumpPrefered[position] + 25;
                    } else if (trumpPrefered[position] + 25 == contractInInt) {
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        return -1;
                    }
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    return trumpPrefered[position] + 30;
                }
                // Case c2: The contract is higher than the response; sign off or double.
                else {
                    if (trumpPrefered[position] + 25 > contractInInt) {
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        return trumpPrefered[position] + 25;
                    }
                    annotation = "X: Penalty Double";
                    SPE[pPosition] = 9;
                    return -2;
                }
            } else { // Case subc3: All four kings are held.
                // Case subc3.1: Sign-Off.
                if (trumpPrefered[position] + 30 > contractInInt) {
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    return trumpPrefered[position] + 30;
                }
                // Case subc3.2: Penalty Double.
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        } else {                            // Other bids: leave the Blackwood sequence
            SPE[position] = 0;
            SPE[pPosition] = 0;
            return BidType7(bidNum, board);
        }

    }


    private int UnusualNT(int bidNum, BiddingBoard board) {
        int[] bidRecord = board.bidRecord;
        int contractInInt = board.contractInInt;
        int bidSuit;
        int[] otherSuits = new int[2];
        int rhoPrevBid = -1;
        if (bidNum >= 5) {
            rhoPrevBid = bidRecord[bidNum - 5];
        }
        int lhoBid = bidRecord[bidNum - 3];
        if (lhoBid >= 0) {
            bidSuit = lhoBid % 5;
        } else {
            bidSuit = rhoPrevBid % 5;
        }
        switch (bidSuit) {
            case 0:
                otherSuits[0] = 1;
                otherSuits[1] = 2;
                break;
            case 1:
                otherSuits[0] = 0;
                otherSuits[1] = 2;
                break;
            case 2:
                otherSuits[0] = 0;
                otherSuits[1] = 1;
                break;
            case 3:
                otherSuits[0] = 0;
                otherSuits[1] = 1;
                break;
        }
//      Add the two suits into p_suits list.
        add_p_suit(otherSuits[0]);
        add_p_suit(otherSuits[1]);
        int sign_off = -1;
        for (int i = 1; i >= 0; i--) {                      // Check for five or more cards in the two suits
            if (numOfEachSuit[otherSuits[i]] >= 5) {
                if (otherSuits[i] == 2) {
                    estimatedLengths[position].suits[otherSuits[i]].low = 5;
                    trumpPrefered[position] = otherSuits[i];
                    trumpPrefered[pPosition] = otherSuits[i];
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    sign_off = 17;
                }
                if (otherSuits[i] < 2) {
                    estimatedLengths[position].suits[otherSuits[i]].low = 5;
                    trumpPrefered[position] = otherSuits[i];
                    trumpPrefered[pPosition] = otherSuits[i];
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    sign_off = 20 + otherSuits[i];
                }
            }
        }
                // Check for four cards in the two suits, when neither holds five
        if (sign_off == -1) for (int i = 1; i >= 0; i--) {
            if (numOfEachSuit[otherSuits[i]] == 4) {
                if (hcp >= 12) {
                    if (otherSuits[i] == 2) {
                        estimatedLengths[position].suits[otherSuits[i]].low = 4;
                        trumpPrefered[position] = otherSuits[i];
                        trumpPrefered[pPosition] = otherSuits[i];
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        sign_off = 17;
                    }
                    if (otherSuits[i] != 2) {
                        estimatedLengths[position].suits[otherSuits[i]].low = 4;
                        trumpPrefered[position] = otherSuits[i];
                        trumpPrefered[pPosition] = otherSuits[i];
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        sign_off = 20 + otherSuits[i];
                    }
                }
                else {
                    trumpPrefered[position] = otherSuits[i];
                    trumpPrefered[pPosition] = otherSuits[i];
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    sign_off = 10 + otherSuits[i];
                }
            }
        }
        if (sign_off == -1) {
            if (contractInInt <= 9) {
                if (numOfEachSuit[otherSuits[0]] != numOfEachSuit[otherSuits[1]]) {
                    if (numOfEachSuit[otherSuits[0]] <= numOfEachSuit[otherSuits[1]]) {
                        trumpPrefered[position] = otherSuits[1];
                        trumpPrefered[pPosition] = otherSuits[1];
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        sign_off = 10 + otherSuits[1];
                    } else {
                        trumpPrefered[position] = otherSuits[0];
                        trumpPrefered[pPosition] = otherSuits[0];
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        sign_off = 10 + otherSuits[0];
                    }
                }
                else if (pointsOfEachSuit[otherSuits[0]] == pointsOfEachSuit[otherSuits[1]]) {
                    trumpPrefered[position] = otherSuits[1];
                    trumpPrefered[pPosition] = otherSuits[1];
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    sign_off = 10 + otherSuits[1];
                }
                else if (pointsOfEachSuit[otherSuits[0]] <= pointsOfEachSuit[otherSuits[1]]) {
                    trumpPrefered[position] = otherSuits[1];
                    trumpPrefered[pPosition] = otherSuits[1];
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    sign_off = 10 + otherSuits[1];
                } else {
                    trumpPrefered[position] = otherSuits[0];
                    trumpPrefered[pPosition] = otherSuits[0];
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    sign_off = 10 + otherSuits[0];
                }
            }
            else {
                sign_off = SignOff(bidNum, board);
            }
        }
        if ((sign_off >= 0) && ((sign_off % 5 == otherSuits[0]) || (sign_off % 5 == otherSuits[1]))) {
            trump_agreed[position] = sign_off % 5;
            trump_agreed[pPosition] = sign_off % 5;
        }
        if ((sign_off <= -1) || (sign_off > contractInInt)) {
            return sign_off;
        }
        annotation = "";                                   // Use other steps to finish the bidding
        SPE[pPosition] = 9;
        return BidType6(bidNum, board);
    }

    /**
     * bidRecord offsets count calls back from bidNum. Two back is the partner's last call, four
     * back the robot's own previous call, and six back the partner's call before that. Three and
     * five back are opponents' calls. bidNum must be at least 3, because the -3 and -2 reads are
     * unguarded. The deeper reads fall back to -1, which matches no branch test.
     */
    private int MichaelCueBid(int bidNum, BiddingBoard board) {
        // Answers the partner's two-suited overcall (cue-bid or notrump overcall) of the opponents' suit.
        int contractInInt = board.contractInInt;
        int partnerPrevBid = bidNum >= 6 ? board.bidRecord[bidNum-6] : -1;
        int rhoPrevBid = bidNum >= 5 ? board.bidRecord[bidNum-5] : -1;
        int myPrevBid = bidNum >= 4 ? board.bidRecord[bidNum-4] : -1;
        int lhoBid = board.bidRecord[bidNum-3];
        int partnerBid = board.bidRecord[bidNum-2];
        int match;

        /* DETERMINE CUEBID SUITS ONCE */
        if (opSuit == -1) {
            if (lhoBid>=0) opSuit = lhoBid%5;//OPponent's SUIT
            else opSuit = rhoPrevBid%5;
            switch(opSuit) {
                case 0: pSuit[0] = 2; pSuit[1] = 3; add_p_suit(pSuit[0]); break;
                case 1: pSuit[0] = 2; pSuit[1] = 3; add_p_suit(pSuit[0]); break;
                case 2: pSuit[1] = 3; break;
                case 3: pSuit[1] = 2; break;
            }
            add_p_suit(pSuit[1]);
        }

        if ((lhoBid == 0 || lhoBid == 1 || rhoPrevBid == 0 || rhoPrevBid == 1) &&
                (partnerBid == 5 || partnerBid == 6))
        {// cue-bid of a minor at the two level: partner shows both majors
            match = -1;
            for (int i = 1; i >= 0; i--) {
                if (numOfEachSuit[pSuit[i]] >= 5) {
                    estimatedLengths[position].suits[pSuit[i]].low = 5;
                    trumpPrefered[position] = pSuit[i];
                    trumpPrefered[pPosition] = pSuit[i];
                    annotation = "Sign-Off"; SPE[pPosition] = 9;
                    match = pSuit[i] + 15;
                }
            }

            // This loop runs only when neither major has five cards. A four-card major gives game
            // (suit + 15) with 12+ HCP, or the three level (suit + 10) with less; with four of
            // each, hearts is set last and wins. Only the level differs between the two branches.
            if (match == -1) for (int i = 1; i >= 0; i--) {
                if (numOfEachSuit[pSuit[i]] == 4) {
                    if (hcp >= 12) {
                        estimatedLengths[position].suits[pSuit[i]].low = 4;
                        trumpPrefered[position] = pSuit[i];
                        trumpPrefered[pPosition] = pSuit[i];
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        match = pSuit[i] + 15;
                    } else {
                        estimatedLengths[position].suits[pSuit[i]].low = 4;
                        trumpPrefered[position] = pSuit[i];
                        trumpPrefered[pPosition] = pSuit[i];
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                        match = pSuit[i] + 10;
                    }
                }
            }

            if (match == -1) {
                if (contractInInt > partnerBid) {
                    match = SignOff(bidNum,board);
                }else {
                    // choose the longer suit, then the stronger one, else the higher one
                    if(numOfEachSuit[pSuit[0]] != numOfEachSuit[pSuit[1]]) {
                        match = 0+   5+ (numOfEachSuit[pSuit[0]] > numOfEachSuit[pSuit[1]]? pSuit[0]:pSuit[1]);
                        trumpPrefered[position] = (numOfEachSuit[pSuit[0]] > numOfEachSuit[pSuit[1]] ?pSuit[0]:pSuit[1]);
                        trumpPrefered[pPosition] = (numOfEachSuit[pSuit[0]] > numOfEachSuit[pSuit[1]] ?pSuit[0]:pSuit[1]);
                        annotation = "Sign-Off";
                        SPE[pPosition] = 9;
                    }else {
                        if(pointsOfEachSuit[pSuit[0]] != pointsOfEachSuit[pSuit[1]]) {
                            match = 0+   5+ (pointsOfEachSuit[pSuit[0]] > pointsOfEachSuit[pSuit[1]]?pSuit[0]:pSuit[1]);
                            trumpPrefered[position] = (pointsOfEachSuit[pSuit[0]] > pointsOfEachSuit[pSuit[1]] ?pSuit[0]:pSuit[1]);
                            trumpPrefered[pPosition] = (pointsOfEachSuit[pSuit[0]] > pointsOfEachSuit[pSuit[1]] ?pSuit[0]:pSuit[1]);
                            annotation = "Sign-Off";
                            SPE[pPosition] = 9;
                        }else {
                            match = 0+   5+ (pSuit[1]);
                            trumpPrefered[position] = pSuit[1];
                            trumpPrefered[pPosition] = pSuit[1];
                            annotation = "Sign-Off";
                            SPE[pPosition] = 9;
                        }
                    }
                }
            }

        } else if((lhoBid == 2 || lhoBid == 3 || rhoPrevBid == 2 || rhoPrevBid == 3) &&
                (partnerBid == 7 || partnerBid == 8)) { // cue-bid of a major: the other major and a minor
            if(numOfEachSuit[pSuit[1]]>=5) {
                estimatedLengths[position].suits[pSuit[1]].low = 5;
                trumpPrefered[position] = pSuit[1];
                trumpPrefered[pPosition] = pSuit[1];
                annotation = "Sign-Off";
                SPE[pPosition] = 9;
                match = pSuit[1] + 15;
            } else if(numOfEachSuit[pSuit[1]]==4){
                if(hcp<12) {
                    estimatedLengths[position].suits[pSuit[1]].low = 4;
                    trumpPrefered[position] = pSuit[1];
                    trumpPrefered[pPosition] = pSuit[1];
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    match = pSuit[1] + 10;
                } else {
                    estimatedLengths[position].suits[pSuit[1]].low = 4;
                    trumpPrefered[position] = pSuit[1];
                    trumpPrefered[pPosition] = pSuit[1];
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    match = pSuit[1] + 15;
                }
            }else { //ASK FOR MINOR
                match = 9;
                annotation =  "1H/S -2H/S-2NT: Querying minor; Please bid your minor (3C/3D)";
                SPE[pPosition] = 12;
            }
        } else if((myPrevBid == 7 || myPrevBid == 8) && (partnerBid == 9)) {
            if(numOfEachSuit[1] >= 5) {
                estimatedLengths[position].suits[1].low = 5;
                annotation = "5+ D";
                SPE[pPosition] = 12;
                match = 11;
            } else {
                estimatedLengths[position].suits[0].low = 5;
                annotation = "5+ C";
                SPE[pPosition] = 12;
                match = 10;
            }
        } else if((partnerPrevBid == 7 || partnerPrevBid == 8) && myPrevBid == 9 && (partnerBid == 10 || partnerBid == 11)) {
            pSuit[0] = partnerBid%5;
            add_p_suit(pSuit[0]);
            if(numOfEachSuit[pSuit[0]]>=5) {
                estimatedLengths[position].suits[pSuit[0]].low = 5;
                trumpPrefered[position] = pSuit[0];
                trumpPrefered[pPosition] = pSuit[0];
                annotation = "Sign-Off";
                SPE[pPosition] = 9;
                match = pSuit[0] + 20;
            } else if(numOfEachSuit[pSuit[0]]==4){
                if(hcp>=12) {
                    estimatedLengths[position].suits[pSuit[0]].low = 5;
                    trumpPrefered[position] = pSuit[0];
                    trumpPrefered[pPosition] = pSuit[0];
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    match = pSuit[0] + 20;
                } else {
                    match = SignOff(bidNum,board);
                }
            } else {
                if(contractInInt > partnerBid) {
                    match = SignOff(bidNum,board);
                }else if(numOfEachSuit[pSuit[1]] > numOfEachSuit[pSuit[0]]
                        || (numOfEachSuit[pSuit[1]] == numOfEachSuit[pSuit[0]]
                        && pointsOfEachSuit[pSuit[1]] >= pointsOfEachSuit[pSuit[0]])) {
                    match = pSuit[1] + 10;
                    trumpPrefered[position] = pSuit[1];
                    trumpPrefered[pPosition] = pSuit[1];
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                }else {
                    trumpPrefered[position] = pSuit[0];
                    trumpPrefered[pPosition] = pSuit[0];
                    match = SignOff(bidNum,board);
                }
            }
        } else {
            SPE[position] = 0;
            SPE[pPosition] = 0;
            return BidType7(bidNum,board);
        }

        // a bid in one of the partner's suits agrees the trump
        if (match >= 0) {
            int suit = match % 5;
            if (suit == pSuit[0] || suit == pSuit[1]) {
                trump_agreed[position] = suit;
                trump_agreed[pPosition] = suit;
            }
        }

        if (match > -1 && match <= contractInInt) {
            annotation = "";
            SPE[pPosition] = 9;
            return BidType6(bidNum,board);
        }
        return match;
    }


    /**
     * As in MichaelCueBid, myPrevBid is the robot's own call four back and partnerBid the
     * partner's last call. The return convention is the same.
     */
    private int JacobyTransfer(int bidNum, BiddingBoard board) {
        int match;
        int contractInInt = board.contractInInt;
        int myPrevBid = bidNum >= 4 ? board.bidRecord[bidNum-4] : -1;
        int partnerBid = board.bidRecord[bidNum-2];

        if(myPrevBid == 4 && partnerBid == 6) {
            add_p_suit(2);//partner support
            SPE[pPosition] = 13;
            match = 7;
        }else if(myPrevBid == 4 && partnerBid == 7){
            add_p_suit(3);//partner support
            SPE[pPosition] = 13;
            match = 8;
        }else if(myPrevBid == 9 && partnerBid == 11){
            add_p_suit(2);//partner support
            SPE[pPosition] = 13;
            match = 12;
        }else if(myPrevBid == 9 && partnerBid == 12){
            add_p_suit(3);//partner support
            SPE[pPosition] = 13;
            match = 13;
        }else if(myPrevBid == 6 && partnerBid == 7) {
            if (numOfEachSuit[2] < 6) {
                if (hcp >= 9) {
                    estimatedPoints[position].low = 9;
                    estimatedPoints[position].high = 13;
                    annotation = "5+H; 9+ HCP; Please decide 3NT or 4H";
                    SPE[pPosition] = 13;
                    match = 14;
                } else if (hcp >= 7) {
                    estimatedPoints[position].low = 7;
                    estimatedPoints[position].high = 8;
                    annotation = "Invitation to Game";
                    SPE[pPosition] = 13;
                    match = 12;
                } else {
                    estimatedPoints[position].high = 6;
                    trump_agreed[position] = 2;
                    trump_agreed[pPosition] = 2;
                    SPE[pPosition] = 9;
                    match = -1;
                }
            } else if (hcp >= 14 && pointsOfEachSuit[2] >= 4) {
                estimatedPoints[position].low = 14;
                estimatedLengths[position].suits[2].low = 6; // 6+ Hearts
                annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                SPE[pPosition] = 10;
                trumpPrefered[pPosition] = 2;
                trumpPrefered[position] = 2;
                trump_agreed[position] = 2;
                trump_agreed[pPosition] = 2;
                match = 19;
            } else if (hcp >= 6) {
                estimatedPoints[position].low = 6;
                estimatedLengths[position].suits[2].low = 6; // 6+ Hearts
                trump_agreed[position] = 2;
                trump_agreed[pPosition] = 2;
                SPE[pPosition] = 9;
                match = 17;
            } else {
                estimatedPoints[position].high = 5;
                trump_agreed[position] = 2;
                trump_agreed[pPosition] = 2;
                SPE[pPosition] = 9;
                match = -1;
            }
        } else if(myPrevBid == 7 && partnerBid == 8){
            if(numOfEachSuit[3] < 6) {
                if(hcp >= 9){
                    estimatedPoints[position].low = 9;
                    estimatedPoints[position].high = 13;
                    annotation = "5+S; 9+ HCP; Please decide 3NT or 4S";
                    SPE[pPosition] = 13;
                    match = 14;
                }else if(hcp >= 7){
                    estimatedPoints[position].low = 7;
                    estimatedPoints[position].high = 8;
                    annotation = "Invitation to Game";
                    SPE[pPosition] = 13;
                    match = 13;
                }else {
                    estimatedPoints[position].high = 6;
                    trump_agreed[position] = 3;
                    trump_agreed[pPosition] = 3;
                    SPE[pPosition] = 9;
                    match = -1;
                }
            } else if(hcp >= 14 && pointsOfEachSuit[3] >= 4) {
                estimatedPoints[position].low = 14;
                estimatedLengths[position].suits[3].low = 6; // 6+ Spades
                annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                SPE[pPosition] = 10;
                trumpPrefered[pPosition] = 3;
                trumpPrefered[position] = 3;
                trump_agreed[position] = 3;
                trump_agreed[pPosition] = 3;
                match = 19;
            }else if(hcp < 6) {
                estimatedPoints[position].high = 5;
                trump_agreed[position] = 3;
                trump_agreed[pPosition] = 3;
                SPE[pPosition] = 9;
                match = -1;
            }else {
                estimatedPoints[position].low = 6;
                estimatedLengths[position].suits[3].low = 6; // 6+ Spades
                trump_agreed[position] = 3;
                trump_agreed[pPosition] = 3;
                SPE[pPosition] = 9;
                match = 18;
            }
        } else if(myPrevBid == 11 && partnerBid == 12) {
            if(numOfEachSuit[2] >= 6) {
                if(hcp >= 10 && pointsOfEachSuit[2] >= 3) {
                    estimatedPoints[position].low = 10;
                    estimatedLengths[position].suits[2].low = 6; // 6+ h
                    annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    SPE[pPosition] = 10;
                    trumpPrefered[pPosition] = 2;
                    trumpPrefered[position] = 2;
                    trump_agreed[position] = 2;
                    trump_agreed[pPosition] = 2;
                    match = 19;
                }else if(hcp >= 3) {
                    estimatedPoints[position].low = 3;
                    estimatedPoints[position].high = 9;
                    estimatedLengths[position].suits[2].low = 6; // 6+ h
                    trump_agreed[position] = 2;
                    trump_agreed[pPosition] = 2;
                    SPE[pPosition] = 9;
                    match = 17;
                }else {
                    estimatedPoints[position].high = 2;
                    trump_agreed[position] = 2;
                    trump_agreed[pPosition] = 2;
                    SPE[pPosition] = 9;
                    match = -1;
                }
            } else if(hcp >= 3) {
                estimatedPoints[position].low = 3;
                annotation = "5+H; 3+ HCP; Please decide 3NT or 4H";
                SPE[pPosition] = 13;
                match = 14;
            }else {
                estimatedPoints[position].high = 2;
                trump_agreed[position] = 2;
                trump_agreed[pPosition] = 2;
                SPE[pPosition] = 9;
                match = -1;
            }
        } else if(myPrevBid == 12 && partnerBid == 13){
            if(numOfEachSuit[3] < 6) {
                if(hcp >= 3) {
                    estimatedPoints[position].low = 3;
                    annotation = "5+S; 3+ HCP; Please decide 3NT or 4S";
                    SPE[pPosition] = 13;
                    match = 14;
                }else{
                    estimatedPoints[position].high = 2;
                    trump_agreed[position] = 3;
                    trump_agreed[pPosition] = 3;
                    SPE[pPosition] = 9;
                    match = -1;
                }
            }else if(hcp >= 10 && pointsOfEachSuit[3] >= 3){
                estimatedPoints[position].low = 10;
                estimatedLengths[position].suits[3].low = 6; // 6+ Spades
                annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                SPE[pPosition] = 10;
                trumpPrefered[pPosition] = 3;
                trumpPrefered[position] = 3;
                trump_agreed[position] = 3;
                trump_agreed[pPosition] = 3;
                match = 19;
            }else if(hcp >= 3){
                estimatedPoints[position].low = 3;
                estimatedPoints[position].high = 9;
                estimatedLengths[position].suits[3].low = 6; // 6+ Spades
                trump_agreed[position] = 3;
                trump_agreed[pPosition] = 3;
                SPE[pPosition] = 9;
                match = 18;
            }else {
                estimatedPoints[position].high = 2;
                trump_agreed[position] = 3;
                trump_agreed[pPosition] = 3;
                SPE[pPosition] = 9;
                match = -1;
            }
        } else if(partnerBid == 14) {
            int suit = myPrevBid % 5;
            if (numOfEachSuit[suit] >= 3) {
                estimatedLengths[position].suits[suit].low = 3;
                trump_agreed[position] = suit;
                trump_agreed[pPosition] = suit;
                SPE[pPosition] = 9;
                match = suit + 15;
            } else {
                SPE[pPosition] = 9;
                match = -1;
            }
        } else if((myPrevBid == 7 && partnerBid == 12) || (myPrevBid == 8 && partnerBid == 13)) {
            if(hcp < 17){
                estimatedPoints[position].high = 16;
                match = SignOff(bidNum,board);
            }else{
                int suit = myPrevBid % 5;
                if (numOfEachSuit[suit] < 3) {
                    estimatedPoints[position].low = 17;
                    SPE[pPosition] = 9;
                    match = 14;
                }else {
                    estimatedLengths[position].suits[suit].low = 3;
                    estimatedPoints[position].low = 17;
                    trump_agreed[position] = suit;
                    trump_agreed[pPosition] = suit;
                    SPE[pPosition] = 9;
                    match = suit + 15;
                }
            }
        }else{
            SPE[position] = 0;
            SPE[pPosition] = 0;
            return BidType7(bidNum, board);
        }


        if(match > -1 && match <= contractInInt) {
            annotation = "";
            SPE[position] = 0;
            SPE[pPosition] = 0;
            return BidType6(bidNum,board);
        }
        return match;
    }

    private int Stayman (int bidNum, BiddingBoard board) {
        int bidInInt;
        int previousContract = board.contractInInt;

        int bidIndexBack8 = -1;
        int bidIndexBack6 = -1;
        int bidIndexBack4 = -1;
        // Requires bidNum >= 2, or this read goes out of bounds. bidNum - 2 is taken as partner's
        // last call and bidNum - 4 as this player's own.
        int bidIndexBack2 = board.bidRecord[bidNum - 2];

        if (bidNum >= 8)
            bidIndexBack8 = board.bidRecord[bidNum - 8];

        if (bidNum >= 6)
            bidIndexBack6 = board.bidRecord[bidNum - 6];

        if (bidNum >= 4)
            bidIndexBack4 = board.bidRecord[bidNum - 4];

        if (bidIndexBack2 == 5) { // 1NT - 2C
            // Indicate and keep track of own Major cards
            if (numOfEachSuit[2] >= 4) { // 1NT - 2C - 2H
                estimatedLengths[position].suits[2].low = 4.0;
                annotation = "1NT-2C-2H: 4+ H; could have 4+ S";
                add_my_suit(2); // Indicate own Major

                // Hand over Speaking Right
                this.SPE[pPosition] = 14;
                bidInInt = 7;
            } else if (numOfEachSuit[3] >= 4) { // 1NT - 2C - 2S
                estimatedLengths[position].suits[3].low = 4.0;
                annotation = "1NT-2C-2S: 4+ S; 3- H";
                add_my_suit(3); // Indicate own Major

                // Hand over Speaking Right
                this.SPE[pPosition] = 14;
                bidInInt = 8;
            } else if (numOfEachSuit[2] < 4 && numOfEachSuit[3] < 4) { // 1NT - 2C - 2D
                annotation = "1NT-2C-2D: 3- H; 3- S";

                // Hand over Speaking Right
                this.SPE[pPosition] = 14;
                bidInInt = 6;
            } else
                bidInInt = -1;
        } else if (bidIndexBack4 == 5 && bidIndexBack2 == 6) { // 1NT - 2C - 2D
            // Indicate if having any Major cards
            bidInInt = -1;
            for (int i = 2; i <= 3; i++) {
                if (numOfEachSuit[i] >= 5) { // 1NT - 2C - 2D - 2H/2S
                    estimatedLengths[position].suits[i].low = 5.0;
                    annotation = "5+ major";
                    add_my_suit(i); // Indicate own Major

                    // hand over Speaking Right
                    this.SPE[pPosition] = 14;
                    bidInInt = 5 + i;
                }
            }

            if (bidInInt == -1) {
                if (hcp >= 9 && numOfEachSuit[2] < 5 && numOfEachSuit[3] < 5) { // 1NT - 2C - 2D - 3NT
                    estimatedPoints[position].low = 9.0;
                    annotation = "Sign-Off";

                    // Hand over Speaking Right
                    this.SPE[pPosition] = 9;
                    bidInInt = 14;
                } else { // 1NT - 2C - 2D - 2NT
                    estimatedPoints[position].high = 8.0;
                    annotation = "8 HCP; invitation to 3NT";

                    // Hand over Speaking Right
                    this.SPE[pPosition] = 14;
                    bidInInt = 9;
                }
            }

        } else if (bidIndexBack4 == 5 && bidIndexBack2 == 7) { // 1NT - 2C - 2H
            add_p_suit(2); // Indicate Partner Major

            if (numOfEachSuit[2] >= 4) { // 1NT - 2C - 2H - 4H / 1NT - 2C - 2H - 4NT
                trumpPrefered[pPosition] = 2;
                trumpPrefered[position] = 2;
                trump_agreed[position] = 2;
                trump_agreed[pPosition] = 2;

                if (hcp >= 14 && pointsOfEachSuit[2] >= 4) { // 1NT - 2C - 2H - 4NT
                    estimatedPoints[position].low = 14.0;
                    estimatedLengths[position].suits[2].low = 4.0;
                    annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";

                    // Hand over Speaking Right
                    this.SPE[pPosition] = 10;
                    bidInInt = 19;
                } else { // 1NT - 2C - 2H - 4H
                    estimatedPoints[position].high = 13.0;
                    estimatedLengths[position].suits[2].low = 4.0;
                    annotation = "Sign-Off";

                    // Hand over Speaking Right
                    this.SPE[pPosition] = 9;
                    bidInInt = 17;
                }
            } else if (hcp < 9) { // 1NT - 2C - 2H - 2NT
                estimatedPoints[position].high = 8.0;
                estimatedLengths[position].suits[3].low = 4.0;
                add_my_suit(3);
                annotation = "4+ S; 8 HCP; invitation to Game";

                // hand over Speaking Right
                this.SPE[pPosition] = 14;
                bidInInt = 9;
            } else { // 1NT - 2C - 2H - 3NT
                estimatedPoints[position].low = 9.0;
                estimatedLengths[position].suits[3].low = 4.0;
                add_my_suit(3);
                annotation = "4+ S; 9+ HCP";

                // hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            }
        } else if (bidIndexBack4 == 5 && bidIndexBack2 == 8) { // 1NT - 2C - 2S
            add_p_suit(3); // Indicate Partner Major

            if (numOfEachSuit[3] >= 4) { // 1NT - 2C - 2S - 4S / 1NT - 2C - 2S - 4NT
                trumpPrefered[pPosition] = 3;
                trumpPrefered[position] = 3;
                trump_agreed[position] = 3;
                trump_agreed[pPosition] = 3;

                if (hcp < 14 || pointsOfEachSuit[3] < 4) { // 1NT - 2C - 2S - 4S
                    estimatedPoints[position].high = 13.0;
                    estimatedLengths[position].suits[3].low = 4.0;
                    annotation = "Sign-Off";

                    // Hand over Speaking Right
                    this.SPE[pPosition] = 9;
                    bidInInt = 18;
                } else { // 1NT - 2C - 2S - 4NT
                    estimatedPoints[position].low = 14.0;
                    estimatedLengths[position].suits[3].low = 4.0;
                    annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";

                    // Hand over Speaking Right
                    this.SPE[pPosition] = 10;
                    bidInInt = 19;
                }
            } else if (hcp < 9) { // 1NT - 2C - 2S - 2NT
                estimatedPoints[position].high = 8.0;
                estimatedLengths[position].suits[2].low = 4.0;
                add_my_suit(2);
                annotation = "4+ H; 8 HCP; invitation to Game";

                // hand over Speaking Right
                this.SPE[pPosition] = 14;
                bidInInt = 9;
            } else { // 1NT - 2C - 2S - 3NT
                estimatedPoints[position].low = 9.0;
                estimatedLengths[position].suits[2].low = 4.0;
                add_my_suit(2);
                annotation = "4+ H; 9+ HCP";

                // hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            }
        } else if (bidIndexBack4 == 6 && bidIndexBack2 == 7) { // 1NT - 2C - 2D - 2H
            add_p_suit(2);

            if (numOfEachSuit[2] == 3) { // 1NT - 2C - 2D - 2H - 4H
                estimatedLengths[position].suits[2].low = 3.0;
                trumpPrefered[position] = 2;
                trumpPrefered[pPosition] = 2;
                trump_agreed[position] = 2;
                trump_agreed[pPosition] = 2;
                annotation = "Having 3 hearts; Sign-Off";

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 17;
            } else if (hcp < 17) { // 1NT - 2C - 2D - 2H - 2NT
                estimatedPoints[position].high = 16.0;
                annotation = "16- HCP; 2- H";

                // hand over Speaking Right
                this.SPE[pPosition] = 14;
                bidInInt = 9;
            } else { // 1NT - 2C - 2D - 2H - 3NT
                estimatedPoints[position].low = 17.0;
                annotation = "17+ HCP; 2- H";

                // hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            }
        } else if (bidIndexBack4 == 6 && bidIndexBack2 == 8) { // 1NT - 2C - 2D - 2S
            add_p_suit(3);

            if (numOfEachSuit[3] == 3) { // 1NT - 2C - 2D - 2S - 4S
                estimatedLengths[position].suits[3].low = 3.0;
                trumpPrefered[position] = 3;
                trumpPrefered[pPosition] = 3;
                trump_agreed[position] = 3;
                trump_agreed[pPosition] = 3;
                annotation = "Having 3 spades; Sign-Off";

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 18;
            } else if (hcp < 17) { // 1NT - 2C - 2D - 2S - 2NT
                annotation = "16- HCP; 2- S";

                // Hand over Speaking Right
                this.SPE[pPosition] = 14;
                bidInInt = 9;
            } else { // 1NT - 2C - 2D - 2S - 3NT
                estimatedPoints[position].low = 17.0;
                annotation = "17+ HCP; 2- S";

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            }
        } else if (bidIndexBack6 == 5 && bidIndexBack4 >= 6 && bidIndexBack4 <= 8 && bidIndexBack2 == 9) { // 1NT - 2C - 2D/2H/2S - 2NT
            if (hcp < 17) {
                estimatedPoints[position].high = 16.0;
                // Follow Sign-Off Instruction
                bidInInt = SignOff(bidNum, board);
            } else { // 17+ HCP; No fit with Partner in any major
                estimatedPoints[position].low = 17.0;

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            }
        } else if (bidIndexBack8 == 5 && bidIndexBack6 == 6 && bidIndexBack2 == 9) { // 1NT - 2C - 2D - ... - 2NT
            if (hcp < 9) {
                estimatedPoints[position].high = 8.0;
                // Follow Sign-Off Instruction
                bidInInt = SignOff(bidNum, board);
            } else { // 9+ HCP; No fit with Partner in any major
                estimatedPoints[position].low = 9.0;

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            }
        } else if (bidIndexBack2 == 10) { // 2NT - 3C
            // Indicate if having any Major cards
            if (numOfEachSuit[2] >= 4) { // 2NT - 3C - 3H
                estimatedLengths[position].suits[2].low = 4.0;
                annotation = "2NT-3C-3H: 4+ H; could have 4+ S";
                add_my_suit(2); // Indicate own Major

                // hand over Speaking Right
                this.SPE[pPosition] = 14;
                bidInInt = 12;
            } else if (numOfEachSuit[3] >= 4) { // 2NT - 3C - 3S
                estimatedLengths[position].suits[3].low = 4.0;
                annotation = "2NT-3C-3S: 4+ S; 3- H";
                add_my_suit(3); // Indicate own Major

                // Hand over Speaking Right
                this.SPE[pPosition] = 14;
                bidInInt = 13;
            } else { // 2NT - 3C - 3D
                annotation = "2NT-3C-3D: 3- H; 3- S";

                // Hand over Speaking Right
                this.SPE[pPosition] = 14;
                bidInInt = 11;
            }
        } else if (bidIndexBack4 == 10 && bidIndexBack2 == 11) { // 2NT - 3C - 3D
            // Indicate if having any Major cards
            bidInInt = -1;
            for (int i = 2; i <= 3; i++) {
                if (numOfEachSuit[i] >= 5) { // 2NT - 3C - 3D - 3H/3S
                    estimatedLengths[position].suits[i].low = 5.0;
                    annotation = "5+ major";

                    // hand over Speaking Right
                    this.SPE[pPosition] = 14;
                    bidInInt = 10 + i;
                }
            }

            if (numOfEachSuit[2] < 5 && numOfEachSuit[3] < 5) { // 2NT - 3C - 3D - 3NT
                annotation = "Sign-Off";

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            }

        } else if (bidIndexBack4 == 11 && bidIndexBack2 == 12) { // 2NT - 3C - 3D - 3H
            if (numOfEachSuit[2] == 3) { // 2NT - 3C - 3D - 3H - 4H
                estimatedLengths[position].suits[2].low = 3.0;
                trumpPrefered[position] = 2;
                trumpPrefered[pPosition] = 2;
                trump_agreed[position] = 2;
                trump_agreed[pPosition] = 2;
                annotation = "Having 3 hearts";

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 17;
            } else { // 2NT - 3C - 3D - 3H - 3NT
                annotation = "2- H";

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            }
        } else if (bidIndexBack4 == 11 && bidIndexBack2 == 13) { // 2NT - 3C - 3D - 3S
            if (numOfEachSuit[3] == 3) { // 2NT - 3C - 3D - 3S - 4S
                estimatedLengths[position].suits[3].low = 3.0;
                trumpPrefered[position] = 3;
                trumpPrefered[pPosition] = 3;
                trump_agreed[position] = 3;
                trump_agreed[pPosition] = 3;
                annotation = "Having 3 spades";

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 18;
            } else { // 2NT - 3C - 3D - 3S - 3NT
                annotation = "2- S";

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            }
        } else if (bidIndexBack4 == 10 && bidIndexBack2 == 12) { // 2NT - 3C - 3H
            if (numOfEachSuit[2] < 4) { // 2NT - 3C - 3H - 3NT
                estimatedLengths[position].suits[3].low = 4.0;
                add_my_suit(3);
                annotation = "4+ S";

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            } else { // 2NT - 3C - 3H - 4H / 2NT - 3C - 3H - 4NT
                trumpPrefered[pPosition] = 2;
                trumpPrefered[position] = 2;
                trump_agreed[position] = 2;
                trump_agreed[pPosition] = 2;

                if (hcp >= 10 && pointsOfEachSuit[2] >= 3) { // 2NT - 3C - 3H - 4NT
                    estimatedPoints[position].low = 10.0;
                    estimatedLengths[position].suits[2].low = 4.0;
                    annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";

                    // Hand over Speaking Right
                    this.SPE[pPosition] = 10;
                    bidInInt = 19;
                } else { // 2NT - 3C - 3H - 4H
                    estimatedPoints[position].high = 9.0;
                    estimatedLengths[position].suits[2].low = 4.0;
                    annotation = "Sign-Off";

                    // Hand over Speaking Right
                    this.SPE[pPosition] = 9;
                    bidInInt = 17;
                }
            }
        } else if (bidIndexBack4 == 10 && bidIndexBack2 == 13) { // 2NT - 3C - 3S
            if (numOfEachSuit[3] < 4) { // 2NT - 3C - 3S - 3NT
                estimatedLengths[position].suits[2].low = 4.0;
                add_my_suit(2);
                annotation = "4+ H";

                // Hand over Speaking Right
                this.SPE[pPosition] = 9;
                bidInInt = 14;
            } else { // 2NT - 3C - 3S - 4S / 2NT - 3C - 3S - 4NT
                trumpPrefered[pPosition] = 3;
                trumpPrefered[position] = 3;
                trump_agreed[position] = 3;
                trump_agreed[pPosition] = 3;

                if (hcp < 10 || pointsOfEachSuit[3] < 3) { // 2NT - 3C - 3S - 4S
                    estimatedPoints[position].high = 9.0;
                    estimatedLengths[position].suits[3].low = 4.0;
                    annotation = "Sign-Off";

                    // Hand over Speaking Right
                    this.SPE[pPosition] = 9;
                    bidInInt = 18;
                } else { // 2NT - 3C - 3S - 4NT
                    estimatedPoints[position].low = 10.0;
                    estimatedLengths[position].suits[3].low = 4.0;
                    annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";

                    // Hand over Speaking Right
                    this.SPE[pPosition] = 10;
                    bidInInt = 19;
                }
            }
        } else {
            // Set speak right to others
            SPE[position] = 0;
            SPE[pPosition] = 0;

            return BidType7(bidNum, board);
        }

        if (bidInInt > -1 && bidInInt <= previousContract) { // Re-pick Contract Bid
            annotation = "";

            // Set speak right to others
            SPE[position] = 0;
            SPE[pPosition] = 0;

            bidInInt = BidType6(bidNum, board);
        }

        return bidInInt;
    }

    // Bids are encoded as (level - 1) * 5 + strain, strains being C, D, H, S, NT (0..4).
    private int TwoClubStrong(int bidNum, BiddingBoard board){
        // Earlier bids are looked up in steps of two entries from the current index, so bidNum-2, bidNum-6
        // and bidNum-10 come from one seat and bidNum-4 and bidNum-8 from the other. A lookup before the start of
        // the record gives -1, which no branch below tests for, so short auctions fall through to
        // the later branches.
        int lastBid4lastBid, lastBid3lastBid, lastBid2lastBid, lastBid1lastBid;
        int currentStandingBid = board.contractInInt;//contractBid in int

        if (bidNum >= 10) {
            lastBid4lastBid = board.bidRecord[bidNum - 10];
        }else{
            lastBid4lastBid = -1;
        }
        if (bidNum >= 8) {
            lastBid3lastBid = board.bidRecord[bidNum - 8];
        }else{
            lastBid3lastBid = -1;
        }
        if (bidNum >= 6) {
            lastBid2lastBid = board.bidRecord[bidNum - 6];
        }else{
            lastBid2lastBid = -1;
        }
        if (bidNum >= 4) {
            lastBid1lastBid = board.bidRecord[bidNum - 4];
        }else{
            lastBid1lastBid = -1;
        }
        // Precondition: bidNum >= 2, or this index is negative.
        int lastBid = board.bidRecord[bidNum - 2];

        // partner opened 2C: first response
        if (lastBid == 5) {
            for (int suit = 0; suit <= 3; suit++) {
                if(numOfEachSuit[suit] >= 5 && pointsOfEachSuit[suit] >= 5){
                    suitR = suit;
                }
            }
            int response;
            if (hcp <= 7) { // 7- HCP; you can bid your suit or bid NT
                estimatedPoints[position].high = 7;
                annotation = "7- HCP; You can bid your suit or bid NT";
                SPE[pPosition] = 15;
                response = 6;
            } else if (hcp >= 8) {
                if (suitR == 2) { //H
                    add_my_suit(2);
                    estimatedLengths[position].suits[2].low = 5;
                    estimatedPoints[position].low = 8;
                    annotation = "8+ HCP; 5+ H & 5+ points in H";
                    SPE[pPosition] = 15;
                    response = 7;
                } else if (suitR == 3){ //S
                    add_my_suit(3);
                    estimatedLengths[position].suits[3].low = 5;
                    estimatedPoints[position].low = 8;
                    annotation = "8+ HCP; 5+ S & 5+ points in S";
                    SPE[pPosition] = 15;
                    response = 8;
                } else if (suitR == 0){ // C
                    add_my_suit(0);
                    estimatedLengths[position].suits[0].low = 5;
                    estimatedPoints[position].low = 8;
                    annotation = "8+ HCP; 5+ C & 5+ points in C";
                    SPE[pPosition] = 15;
                    response = 10;
                } else if (suitR == 1){ // D
                    add_my_suit(1);
                    estimatedLengths[position].suits[1].low = 5;
                    estimatedPoints[position].low = 8;
                    annotation = "8+ HCP; 5+ D & 5+ points in D";
                    SPE[pPosition] = 15;
                    response = 11;
                } else { // balanced NT
                    estimatedPoints[position].low = 8;
                    annotation = "8+ HCP; Balanced hand";
                    SPE[pPosition] = 15;
                    response = 9;
                }
            } else {
                response = -1;
            }
            // the planned response is not above the current contract any more
            if (response > -1 && response <= currentStandingBid) {
                annotation = "";
                SPE[position] = 0;
                SPE[pPosition] = 0;
                return BidType6(bidNum, board);
            }
            return response;
        }
        else if (lastBid1lastBid == 5 && lastBid == 6){
            if(SPEsuit){
                add_my_suit(trumpPrefered[position] = suitO);
                if(aces >= 2  && currentStandingBid < 19) {
                    annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    SPE[pPosition] = 10;
                    return 19;
                }
                annotation = "Sign-Off";
                if(suitO == 0 && currentStandingBid < 20){
                    SPE[pPosition] = 9;
                    return 20;
                }
                else if(suitO == 1 && currentStandingBid < 21){
                    SPE[pPosition] = 9;
                    return 21;
                }
                else if(suitO == 2 && currentStandingBid < 17){
                    SPE[pPosition] = 9;
                    return 17;
                }
                else if(suitO == 3 && currentStandingBid < 18){
                    SPE[pPosition] = 9;
                    return 18;
                }
                SPE[pPosition] = 9;
                return -2;
            }
            else if (suitO == 2 && currentStandingBid < 7) {
                estimatedLengths[position].suits[2].low = 5;
                annotation = "5+ H";
                SPE[pPosition] = 15;
                return 7;
            } else if (suitO == 3 && currentStandingBid < 8) {
                estimatedLengths[position].suits[3].low = 5;
                annotation = "5+ S";
                SPE[pPosition] = 15;
                return 8;
            } else if (suitO == 0 && currentStandingBid < 10) {
                estimatedLengths[position].suits[0].low = 5;
                annotation = "5+ C";
                SPE[pPosition] = 15;
                return 10;
            } else if (suitO == 1 && currentStandingBid < 11) {
                estimatedLengths[position].suits[1].low = 5;
                annotation = "5+ D";
                SPE[pPosition] = 15;
                return 11;
            } else if (hcp >= 22 && hcp <= 24 && currentStandingBid < 9) {
                estimatedPoints[position].high = 24;
                annotation = "22~24 HCP; Balanced hand";
                SPE[pPosition] = 15;
                return 9;
            } else if (hcp >= 25 && hcp <= 27 && currentStandingBid < 14) {
                estimatedPoints[position].low = 25;
                estimatedPoints[position].high = 27;
                annotation = "25~27 HCP; Balanced hand";
                SPE[pPosition] = 15;
                return 14;
            } else if (hcp >= 28 && currentStandingBid < 29) {
                estimatedPoints[position].low = 28;
                annotation = "28+ HCP; Balanced hand";
                SPE[pPosition] = 9;
                return 29;
            } else {
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if(lastBid1lastBid == 5 && lastBid >= 7 && lastBid <= 11) {
            if (lastBid != 9) {
                add_p_suit(suitR = (lastBid % 5));
            }
            if (SPEsuit && currentStandingBid < 19) {
                annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                SPE[pPosition] = 10;
                trumpPrefered[position] = suitO;
                return 19;
            }
            if (suitR != -1) {
                if (numOfEachSuit[suitR] >= 3 && currentStandingBid < 19) {
                    estimatedLengths[position].suits[suitR].low = 3;
                    annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                    SPE[pPosition] = 10;
                    trumpPrefered[position] = suitR;
                    trumpPrefered[pPosition] = suitR;
                    trump_agreed[position] = suitR;
                    trump_agreed[pPosition] = suitR;
                    return 19;
                } else if (numOfEachSuit[suitR] >= 3 && currentStandingBid >= 19 && currentStandingBid < 25+suitR) {
                    estimatedLengths[position].suits[suitR].low = 3;
                    trump_agreed[position] = suitR;
                    trump_agreed[pPosition] = suitR;
                    annotation = "Sign-Off";
                    SPE[pPosition] = 9;
                    return 25+suitR;
                } else if (numOfEachSuit[suitR] <= 2 && suitO != -1) {
                    for (int bid = suitO + 5; bid < 14; bid += 5) {
                        if (bid > currentStandingBid) {
                            annotation = "5+ Suit";
                            SPE[pPosition] = 15;
                            return bid;
                        }
                    }
                    if (currentStandingBid < 14) {
                        SPE[pPosition] = 15;
                        return 14;
                    } else {
                        SPE[pPosition] = 9;
                        return -2;
                    }
                }
                else if (currentStandingBid < 14) {
                    SPE[pPosition] = 15;
                    return 14;
                }
                else {
                    SPE[pPosition] = 9;
                    return -2;
                }
            }
            else if(hcp >= 22 && hcp <= 24 && currentStandingBid < 14){
                estimatedPoints[position].high = 24;
                annotation = "22~24 HCP";
                SPE[pPosition] = 15;
                return 14;
            }
            else if (hcp >= 25 && currentStandingBid < 15) {
                estimatedPoints[position].low = 25;
                annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                SPE[pPosition] = 18;
                return 15;
            } else if (hcp >= 25 && hcp <= 27 && currentStandingBid < 24) {
                estimatedPoints[position].low = 25;
                estimatedPoints[position].high = 27;
                annotation = "25~27 HCP; invitation to 7NT; otherwise 6NT";
                SPE[pPosition] = 15;
                return 24;
            } else if (hcp >= 28 && currentStandingBid < 34) {
                estimatedPoints[position].low = 28;
                annotation = "28+ HCP";
                SPE[pPosition] = 9;
                return 34;
            }
            else {
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if (lastBid2lastBid == 5 && lastBid1lastBid == 6
                && lastBid == 9){
            if(hcp >= 2 && currentStandingBid < 14){
                estimatedPoints[position].low = 2;
                annotation = "2+ HCP";
                SPE[pPosition] = 9;
                return 14;
            }
            else if(hcp <= 1 && currentStandingBid == lastBid){
                estimatedPoints[position].high = 1;
                return SignOff(bidNum, board);
            }
            else{
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if (lastBid2lastBid == 5 && lastBid1lastBid == 6
                && lastBid == 14){
            if(hcp == 7 && currentStandingBid < 15){
                estimatedPoints[position].low = 7;
                annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                SPE[pPosition] = 18;
                return 15;
            }
            else if(hcp == 7 && currentStandingBid < 29){
                estimatedPoints[position].low = 7;
                annotation = "7 HCP";
                SPE[pPosition] = 9;
                return 29;
            }
            else if(hcp <= 6 && currentStandingBid == lastBid){
                estimatedPoints[position].high = 6;
                return SignOff(bidNum, board);
            }
            else{
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if (lastBid2lastBid == 5 && lastBid1lastBid == 6
                && (lastBid == 7 || lastBid == 8)){
            suitO = lastBid % 5;
            add_p_suit(suitO);
            if (numOfEachSuit[suitO] >= 3 && currentStandingBid < suitO+15) {
                estimatedLengths[position].suits[suitO].low = 3;
                trumpPrefered[position] = suitO;
                trumpPrefered[pPosition] = suitO;
                trump_agreed[position] = suitO;
                trump_agreed[pPosition] = suitO;
                annotation = "7- HCP; 3+ support in suit";
                SPE[pPosition] = 9;
                return suitO+15;
            }
            else if(numOfEachSuit[suitO] <= 2 && currentStandingBid < 10){
                annotation = "3C: Second negative response; 7- HCP; 2- in your suit";
                SPE[pPosition] = 15;
                return 10;
            }
            else{
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if(lastBid2lastBid == 5 && lastBid1lastBid == 6
                && (lastBid == 10 || lastBid == 11)) {
            suitO = lastBid % 5;
            add_p_suit(suitO);
            if (numOfEachSuit[suitO] >= 4 && currentStandingBid < suitO + 20) {
                estimatedLengths[position].suits[suitO].low = 4;
                trumpPrefered[position] = suitO;
                trumpPrefered[pPosition] = suitO;
                trump_agreed[position] = suitO;
                trump_agreed[pPosition] = suitO;
                annotation = "7- HCP; 4+ support";
                SPE[pPosition] = 9;
                return suitO+20;
            }
            else if(numOfEachSuit[suitO] <= 3 && currentStandingBid < 14){
                annotation = "7- HCP; 3- in your suit";
                SPE[pPosition] = 9;
                return 14;
            }
            else{
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if(lastBid2lastBid == 5 && lastBid1lastBid >= 7 && lastBid1lastBid <= 11
                && lastBid >= 8 && lastBid < 14 && lastBid != 9){
            suitO = lastBid % 5;
            add_p_suit(suitO);
            if(numOfEachSuit[suitO] >= 3 && currentStandingBid < 19) {
                estimatedLengths[position].suits[suitO].low = 3;
                annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
                SPE[pPosition] = 10;
                trumpPrefered[position] = suitO;
                trumpPrefered[pPosition] = suitO;
                trump_agreed[position] = suitO;
                trump_agreed[pPosition] = suitO;
                return 19;
            }
            else if(numOfEachSuit[suitO] <= 2 && currentStandingBid < 14){
                annotation = "8+ HCP; 2- in your suit";
                SPE[pPosition] = 15;
                return 14;
            }
            else{
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if(lastBid2lastBid == 5 && lastBid1lastBid >= 7 && lastBid1lastBid <= 11
                && (lastBid == 14 || lastBid == 9)){
            if(hcp>=10 && currentStandingBid < 15){
                //ask for aces
                estimatedPoints[position].low = 10;
                annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                SPE[pPosition] = 18;
                return 15;
            }
            else if(hcp>=13 && currentStandingBid < 34){
                estimatedPoints[position].low = 13;
                annotation = "13+ HCP";
                SPE[pPosition] = 9;
                return 34;
            }
            else if(hcp>=10 && currentStandingBid < 29){
                estimatedPoints[position].low = 10;
                estimatedPoints[position].high = 12;
                annotation = "10+ HCP";
                SPE[pPosition] = 9;
                return 29;
            }
            else if(hcp<=9 && currentStandingBid == lastBid){
                estimatedPoints[position].high = 9;
                SPE[pPosition] = 9;
                return SignOff(bidNum, board);
            }
            else{
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if(lastBid2lastBid == 5 && lastBid1lastBid >= 7 && lastBid1lastBid <= 11
                && lastBid == 24){
            if(hcp >= 10 && currentStandingBid < 34){
                estimatedPoints[position].low = 10;
                annotation = "10+ HCP";
                SPE[pPosition] = 9;
                return 34;
            }
            else if(currentStandingBid < 29){
                estimatedPoints[position].high = 9;
                annotation = "9- HCP";
                SPE[pPosition] = 9;
                return 29;
            }
            else{
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if(lastBid3lastBid == 5 && lastBid2lastBid == 6 && (lastBid1lastBid == 7 || lastBid1lastBid == 8)
                && lastBid == 10){
            if(numOfEachSuit[suitO] >= 6 && currentStandingBid < 15+suitO){
                estimatedLengths[position].suits[suitO].low = 6;
                trumpPrefered[position] = suitO;
                trumpPrefered[pPosition] = suitO;
                trump_agreed[position] = suitO;
                trump_agreed[pPosition] = suitO;
                annotation = "Sign-Off";
                SPE[pPosition] = 9;
                return 15+suitO;
            }
            else if(numOfEachSuit[suitO] <= 5 && currentStandingBid < 14){
                annotation = "Sign-Off";
                SPE[pPosition] = 9;
                return 14;
            }
            else{
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if(lastBid3lastBid == 5 && lastBid2lastBid >= 7 && lastBid2lastBid <= 11
                && lastBid1lastBid >= 8 && lastBid1lastBid <= 13 && lastBid == 14){
            if(hcp >= 22 && currentStandingBid < 15){
                annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)";
                SPE[pPosition] = 18;
                return 15;
            }
            else if (hcp >= 22 && hcp <= 24 && currentStandingBid < 19) {
                estimatedPoints[position].high = 24;
                annotation = "4NT: 22~24 HCP; invitation to Slam";
                SPE[pPosition] = 15;
                return 19;
            } else if (hcp >= 25 && hcp <= 27 && currentStandingBid < 24) {
                estimatedPoints[position].low = 25;
                estimatedPoints[position].high = 27;
                annotation = "5NT: 25~27 HCP; invitation to 7NT; otherwise 6NT";
                SPE[pPosition] = 15;
                return 24;
            } else if (hcp >= 28 && currentStandingBid < 34) {
                estimatedPoints[position].low = 28;
                annotation = "28+ HCP";
                SPE[pPosition] = 9;
                return 34;
            } else {
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if(lastBid4lastBid == 5 && lastBid3lastBid >= 7 && lastBid3lastBid <= 11
                && lastBid2lastBid >= 8 && lastBid2lastBid <= 13 && lastBid1lastBid == 14
                && lastBid == 19){
            if(hcp >= 13 && currentStandingBid < 34){
                estimatedPoints[position].low = 13;
                annotation = "13+ HCP";
                SPE[pPosition] = 9;
                return 34;
            }
            else if(hcp >= 10 && currentStandingBid < 29){
                estimatedPoints[position].low = 10;
                estimatedPoints[position].high = 12;
                annotation = "10~12 HCP";
                SPE[pPosition] = 9;
                return 29;
            }
            else if(hcp <= 9 && currentStandingBid == lastBid){
                estimatedPoints[position].high = 9;
                SPE[pPosition] = 9;
                return SignOff(bidNum, board);
            }
            else{
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else if(lastBid4lastBid == 5 && lastBid3lastBid >= 7 && lastBid3lastBid <= 11
                    && lastBid2lastBid >= 8 && lastBid2lastBid <= 13 && lastBid1lastBid == 14
                    && lastBid == 24){
            if(hcp >= 10 && currentStandingBid < 34){
                estimatedPoints[position].low = 10;
                annotation = "10+ HCP";
                SPE[pPosition] = 9;
                return 34;
            }
            else if(currentStandingBid < 29){
                estimatedPoints[position].high = 9;
                annotation = "9- HCP";
                SPE[pPosition] = 9;
                return 29;
            }
            else{
                annotation = "X: Penalty Double";
                SPE[pPosition] = 9;
                return -2;
            }
        }
        else{
            SPE[pPosition]=SPE[position]=0;
            return BidType7(bidNum, board);
        }
    }

	/**
	 * Bid codes are level times five plus strain (0 clubs, 1 diamonds, 2 hearts, 3 spades, 4
	 * notrump), so 0 is 1C, 19 is 4NT and 34 is 7NT; -1 is a pass and -2 a double. bidNum
	 * must be at least 4, since the bid four turns back is read unguarded.
	 */
	private int Splinter(int bidNum, BiddingBoard board) {
		int contract = board.contractInInt; // what is the most recent bid, as an integer
		int bid = -1;
		int responseBid = -1;
		
		if (bidNum >= 6) bid = board.bidRecord[bidNum-6]; // bid made six turns ago
		responseBid = board.bidRecord[bidNum-4]; // bid made four turns ago
		int oBid = board.bidRecord[bidNum-2]; // bid made two turns ago
		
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
					for (int j=i+10; j<19; j+=5)
					{
						if (j > contract)
						{
							annotation = "1- in the suit";
							SPE[pPosition] = 16;
							return j;
						}
					}
					if (contract < 19)
					{
						annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)";
						SPE[pPosition] = 10;
						return 19;
					}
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
				if (hcp >= 14 && numOfEachSuit[oBid%5] >= 3 && pointsOfEachSuit[oBid%5] <= 1 && contract < responseBid+25)
				{
					annotation = "Sign-Off";
					SPE[pPosition] = 9;
					return responseBid+25;
				}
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
			SPE[position] = 0;
			SPE[pPosition] = 0;
			return this.BidType7(bidNum, board);
		}
	}

	/**
	 * bidNum must be at least 3; the bids three and two turns back are read without a guard.
	 */
	private int TakeOutDouble(int bidNum, BiddingBoard board) {
		int contract = board.contractInInt; // what is the most recent bid, as an integer
		int bid = -1;
		int oBid3 = -1;
		if (bidNum >= 6) bid = board.bidRecord[bidNum-6]; // bid made six turns ago
		if (bidNum >= 5) oBid3 = board.bidRecord[bidNum-5]; // bid made five turns ago
		int rBid = -1;
		if (bidNum >= 4) rBid = board.bidRecord[bidNum-4]; // bid made four turns ago
		int oBid2 = board.bidRecord[bidNum-3]; // bid made three turns ago
		int oBid = board.bidRecord[bidNum-2]; // bid made two turns ago
		int lf = this.position-3,rt = this.position-1;
		if (lf < 0) lf+=4; // one opponent's position
		if (rt < 0) rt+=4; // the other opponent's position
		int nextBid = 9; // bid chosen when no branch returns early
		// the opponent bid to compete against
		int highestSuitBid = -1;
		if (oBid == -2)
		{
			// && binds tighter than ||; when oBid2 is a pass and bidNum is under 5, oBid3 is
			// still -1 and no suit bid is taken.
			if (oBid2 == -1 || bidNum >= 5 && oBid3 >= 0) highestSuitBid = oBid3;
			else highestSuitBid = oBid2;
		}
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
					else return SignOff(bidNum, board);
				}
				nextBid = SignOff(bidNum, board);
			}
		}
		else
		{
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
				return SignOff(bidNum, board);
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
				return SignOff(bidNum, board);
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
				return SignOff(bidNum, board);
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
				return SignOff(bidNum, board);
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
						nextBid = 14;
					}
					else 
					{
						this.estimatedPoints[this.position].high = 5;
						nextBid = SignOff(bidNum, board);
					}
				}
				else
				{
					SPE[position] = 0;
					SPE[pPosition] = 0;
					return this.BidType7(bidNum, board);
				}
			} 
		}
		
		// a chosen bid that does not outbid the contract falls back to BidType6
		if (nextBid > -1 && nextBid <= contract)
		{
			annotation = "";
			SPE[position] = 0;
			SPE[pPosition] = 0;
			return this.BidType6(bidNum, board);
		}
		
		return nextBid;
	}

	/**
	 * bidNum must be at least 2. The bid two turns back selects which step of the 4C ask this
	 * call answers or follows up.
	 */
	private int Gerber(int bidNum, BiddingBoard board) {
		int contract = board.contractInInt; // what is the most recent bid, as an integer
		int bid = board.bidRecord[bidNum-2]; // bid made two turns ago
		
		if (bid == 15) // 1st asking gerber
		{
			int futureBid = 16;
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
				if (bid < 19 && contract < 19)
					return 19;
				if (bid == 19 && contract == 19)
					return -1;
				annotation = "X: Penalty Double";
				return -2;
			}
			else
			{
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
			return this.BidType7(bidNum, board);
		}
	}
}
