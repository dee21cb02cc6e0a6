package com.evbemex.bridge_1_0;

/**
 * Bidding player that picks its calls from its own hand figures: high-card points, suit lengths,
 * cardType counts, and aces and kings.
 */
public class BiddingRobot extends BiddingPlayer {
    private int hcp =0;//Calculate and record the Number of Pointes of Hand cards
    //record the number of cards of each type
    private int[] cardType= new int[4];
    /**
     * aces and kings are read only by the slam decisions below. Three aces plus enough kings gate
     * the 6NT/7NT jumps and several Blackwood asks.
     */
    private int aces = 0;
    private int kings = 0;

	// Chooses a response to partner's bid two seats back, given the opponent's bid after it
	private int BidType3(int currentPos, BiddingBoard biddingCurrent) {
		// Bid codes follow the annotations: code = 5 * (level - 1) + strain, with strain 0..3 for
		// C, D, H, S and 4 for NT. So 5 is 2C, 10 is 3C, 15 is 4C and 19 is 4NT. Indices into
		// numOfEachSuit and estimatedLengths use the same 0..3 suit order. currentPos must be at
		// least 2, or this read throws ArrayIndexOutOfBoundsException.
		int lastRecord = biddingCurrent.bidRecord[currentPos - 2];
		int lastRecordR = biddingCurrent.bidRecord[currentPos - 1];
        // Partner opened 2NT (code 9). Gerber is tested before every suit check, so any hand with
        // 13+ HCP asks for aces even when it holds a long major.
        if (lastRecord == 9) {
			// The -2/-3 pair is matched as it stands; these two codes are never produced elsewhere
			// in this method.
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
            // Both majors at 4+ with 3+ HCP goes to Stayman before the transfers are tried. A 5-4
            // major hand with 3+ HCP therefore bids 3C, not a transfer.
            if (numOfEachSuit[2]>=4&&numOfEachSuit[3]>=4
				&&hcp>=3) {
            	estimatedPoints[position].low=3;
				annotation = "3C: Stayman; Asking for 4-card major. (If no, please answer 3D)";
				SPE[pPosition] = 14;
				return 10;
            }
			// Transfers have no HCP floor, so a 5-card major is shown even with 0-2 HCP. Spades
			// are tested first, so a weak 5-5 major hand transfers to spades.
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
            // Catches single 4-card majors; the both-majors case was already handled above.
            if ((numOfEachSuit[2]==4||numOfEachSuit[3]==4)
				&&hcp>=3) {
				estimatedPoints[position].low=3;
				annotation = "3C: Stayman; Asking for 4-card major. (If no, please answer 3D)";
				SPE[pPosition] = 14;
				return 10;
            }
			// 5-12 HCP with no major fit jumps to 3NT (code 14).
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

        // Partner opened 1NT (code 4). This follows the same order as the 2NT branch with the
        // thresholds raised: Gerber at 17+, Stayman at 8+, 3NT at 9-16.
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
			// Exactly 8 HCP without a major bids 2NT (code 9) as an invitation. This is the only
			// 1NT exit that leaves SPE[pPosition] unchanged.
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
			// Partner opened 1S (code 3). Partner's suit is recorded before any choice, so it is
			// kept even when this hand passes.
			add_p_suit(3);

			// The weak jump to 4S (code 18) is tested before the pass check. A 5+ spade hand with
			// cardType[3] at most 1 bids game even with 0-5 HCP.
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

			// With 4+ spades, the order is Blackwood at 17+, then splinters at 12+, then the 10-12
			// jump to 3S (code 13). Only 13-16 HCP without a short suit reaches the new-suit bids.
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

	            	// Default new suit is clubs; only 3+ clubs is recorded because it is bid
	            	// without a length check.
	            	estimatedPoints[position].low=10;
					estimatedLengths[position].suits[0].low =3;

	            	return 5;
				}

				// 6-9 HCP with 4+ spades is a single raise to 2S (code 8).
				estimatedPoints[position].low=6;
				estimatedPoints[position].high=9;
				estimatedLengths[position].suits[3].low =3;
				trumpPrefered[position] = 3;
				trumpPrefered[pPosition] = 3;
				trump_agreed[position] = 3;
				trump_agreed[pPosition] = 3;
	            return 8;
			}

			// Exactly 3 spades with 13-16 HCP bids 3NT (code 14), but only for the two cardType
			// patterns tested. Any other 13-16 hand falls into the new-suit bids.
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

			// Fewer than 3 spades: 10+ HCP bids a new suit, otherwise 1NT (code 4). Spade length
			// is then recorded as 0..2.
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
			// Partner opened 1H (code 2). This mirrors the 1S branch with hearts as trump. The
			// splinters are 13 (3S), 16 (4D) and 15 (4C), and the jump raise is 12 (3H).
			add_p_suit(2);

			// The weak jump to 4H (code 17) tests cardType[3], as the 1S branch does, not a
			// heart-indexed entry.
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

				// 6-9 HCP with 4+ hearts is a single raise to 2H (code 7).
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

			// Fewer than 3 hearts with 6-9 HCP bids 1NT, and heart length is recorded as 0..2.
			estimatedPoints[position].low=6;
			estimatedPoints[position].high=9;
			estimatedLengths[position].suits[2].low =0;
			estimatedLengths[position].suits[2].high =2;
            return 4;
		}

		// Partner opened 1D (code 1). Pass comes first here, and the splinters need 5+ diamonds,
		// not 4.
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

				// Major order: 5+ spades longer than hearts bids 1S first, otherwise hearts come
				// first. With 5 spades and 4 hearts the bid is 1S; with 5-5 it is 1H.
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

			// Below 10 HCP, the same major order applies, then a raise to 2D (code 6) with 4+
			// diamonds, else 1NT.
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
        // Partner opened 1C (code 0). Splinter codes are 13 (3S), 12 (3H) and 11 (3D). 1D (code 1)
        // is offered only inside the 10+ branch.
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

			// 6-9 HCP with 5+ clubs raises to 2C (code 5). This sets trumpPrefered but leaves
			// trump_agreed unchanged.
			if (numOfEachSuit[0]>=5) {
				estimatedPoints[position].low=6;
				estimatedPoints[position].high=9;
				estimatedLengths[position].suits[0].low =5;
				trumpPrefered[position] = 0;
				trumpPrefered[pPosition] = 0;

				return 5;
            }
			
            // Any remaining 6-9 HCP hand bids 1NT, and club length is recorded as 0..4.
            estimatedPoints[position].low=6;
			estimatedPoints[position].high=9;
			estimatedLengths[position].suits[0].low =0;
			estimatedLengths[position].suits[0].high =4;

            return 4;
        }

		// Partner bid 3NT (code 14). 34 is 7NT (5 * 6 + 4) and 29 is 6NT (5 * 5 + 4). Both need 3
		// aces and 2+ kings, so the HCP test alone decides the level.
		if (lastRecord == 14) {
			if (hcp >= 20 && aces == 3 && kings >= 2) {
				estimatedPoints[position].low = 20;
				SPE[pPosition] = 9;
				return 34;
			}

			if (hcp >= 18 && aces == 3 && kings >= 2) {
				estimatedPoints[position].low = 18;
				SPE[pPosition] = 9;
				return 29;
			}

			SPE[pPosition] = 9;
			return -1;
		}
		
		// Partner bid 4S (code 18). Trump agreement is set before the choice, so it is recorded
		// whether this hand asks Blackwood or passes.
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

		// Partner bid 4H (code 17), the same as the 4S case with hearts.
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

		// Partner bid 3S (code 13). Blackwood needs 3 aces, 2 kings and 3+ spades; otherwise 13+
		// HCP with 2+ spades bids 4S; otherwise 18+ HCP bids 3NT.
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

		// Partner bid 3H (code 12), the same as the 3S case with hearts; the game bid is 4H (code
		// 17).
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

		// Partner bid 2S (code 8). Blackwood at 20+ is tested first, so a 20+ hand with only 2
		// spades bids 4S.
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
			
			// 6-10 HCP with 3+ spades raises to 3S (code 13). An 11-15 HCP hand without the 16+
			// needed above passes.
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

		// Partner bid 2H (code 7), the same as the 2S case with hearts; the raise is 3H (code 12).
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

		// Partner bid 3D (code 11). The fit bid is 21 (5D), needing 15+ HCP and 2+ diamonds.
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

		// Partner bid 3C (code 10). The fit bid is 20 (5C), needing 15+ HCP and 2+ clubs.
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

		// Partner bid 2D (code 6). 18+ HCP with 3+ diamonds bids 5D (code 21).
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

			// This branch has no return of its own; it falls through to the pass below.
			SPE[pPosition] = 9;
		}
		
		// Any code not handled above, including a pass by partner, returns Pass (-1) without
		// updating estimates or SPE.
		return -1;
	}
}
