package com.evbemex.bridge_1_0;

public class BiddingRobot extends BiddingPlayer{
	
	private int hcp = 0;
	private int[] pointsOfEachSuit = {0,0,0,0};
	private int [] quickTrick = {0,0,0,0};
	
	/**
	 * Picks this seat's rebid. Bids are encoded as (level-1)*5 + strain, with strain 0-3 for clubs
	 * to spades and 4 for notrump, so 5 is 2C, 14 is 3NT and 19 is 4NT; -1 is pass and -2 is
	 * double.
	 */
	private int BidType5(int lastAction, BiddingBoard board) {
		int BidIni;
		int contractBid = -1;
		// Needs lastAction of at least 2. The entry four back is read only when it exists;
		// otherwise contractBid stays -1, meaning no earlier bid.
		int partnerBid = board.bidRecord[lastAction-2];
		if(lastAction >= 4)
			contractBid = board.bidRecord[lastAction-4];
		
		if(firstOpener == -1) {
			firstOpener = board.firstBidder;
			int passIndex = 0;
			// Moves on one seat, wrapping 3 to 0, for each leading pass, so the loop relies on a
			// non-pass being recorded before the end of bidRecord.
			while(board.bidRecord[passIndex] == -1) {
				firstOpener++;
				if(firstOpener > 3)
					firstOpener = 0;
				passIndex++;
			}
		}
		
		
		if(firstOpener != position&&firstOpener != pPosition) {
			if(partnerBid>=0) {
				// The remainder is the strain; 4 is notrump and has no suit to record.
				int zhang = partnerBid%5;
				if(zhang!=4) {
					if(!my_suits.contains(zhang)){
						add_p_suit(zhang);
					}
				}
			}
			
			if(contractBid == -1&&partnerBid==4) {
				// Order matters: 4-4 in the majors goes to Stayman before any transfer, a
				// five-card spade suit is transferred before hearts, and a single four-card major
				// reaches Stayman only once both transfers are ruled out.
				if(numOfEachSuit[2]>=4&&numOfEachSuit[3]>=4&&hcp>=8) {estimatedPoints[position].low = 8; annotation = "2C: Stayman; Asking for 4-card major. (If no, please answer 2D)"; SPE[pPosition] = 14; BidIni = 5;}
				else if(numOfEachSuit[3]>=5) {estimatedLengths[position].suits[3].low=5; annotation = "2H: Transfer to S (5+ S); you must bid 2S"; SPE[pPosition] = 13; trumpPrefered[position] = 3; trumpPrefered[pPosition] = 3; isbidden[3] = position; BidIni = 7;}
				else if(numOfEachSuit[2]>=5) {estimatedLengths[position].suits[2].low=5; annotation = "2D: Transfer to H (5+ H); you must bid 2H"; SPE[pPosition] = 13; trumpPrefered[position] = 2; trumpPrefered[pPosition] = 2; isbidden[2] = position; BidIni = 6;}
				else if((numOfEachSuit[2]==4||numOfEachSuit[3]==4)&&hcp>=8) {estimatedPoints[position].low = 8; annotation = "2C: Stayman; Asking for 4-card major. (If no, please answer 2D)"; SPE[pPosition] = 14; BidIni = 5;}
				else if(hcp>=9) {estimatedPoints[position].low = 9; SPE[pPosition] = 9; BidIni = 14;}
				else if(hcp==8) {estimatedPoints[position].low = 8; estimatedPoints[position].high = 8;BidIni = 9;}
				else {estimatedPoints[position].high = 7; BidIni = SignOff(lastAction, board);}
			}
			
			else if(partnerBid>=1&&partnerBid<=3) {
				add_p_suit(partnerBid);
				// A weak hand with five-card support for a major jumps straight to game: 1H is 2,
				// and adding 15 gives 17, which is 4H.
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
					// Adding 10 raises two levels and adding 5 raises one level, so for 1S (3)
					// these give 13 (3S) and 8 (2S).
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
			
			else if(contractBid == -1&&partnerBid>=5&&partnerBid<=8&&!my_suits.contains(partnerBid%5)) {
				int pSuit = partnerBid%5;
				add_p_suit(pSuit);
				// Only 7 and 8 (two of a major) qualify for the jump; 7 plus 10 is 17, which is
				// 4H.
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
					BidIni = SignOff(lastAction, board);
			}
			
			else if(contractBid == 4&&partnerBid==9) {
				if(hcp>=17) {estimatedPoints[position].low = 17; SPE[pPosition] = 9; BidIni = 14;}
				else {estimatedPoints[position].high = 16; BidIni = SignOff(lastAction, board);}
			}
			
			else if(contractBid>=1&&contractBid<=3&&partnerBid==9) {
				if(contractBid>=2&&numOfEachSuit[contractBid]>=6&&pointsOfEachSuit[contractBid]>=7) {estimatedLengths[position].suits[contractBid].low = 6;SPE[pPosition] = 9; BidIni = contractBid+15;}
				else {
					if(hcp>=11) {estimatedPoints[position].low = 11; estimatedPoints[position].high = 15;SPE[pPosition] = 9; BidIni = 14;}
					else {estimatedPoints[position].high = 10; BidIni = SignOff(lastAction, board);}
				}
			}
			
			else if(contractBid>=1&&contractBid<=3&&partnerBid==contractBid+10) {
				if(hcp<12) {estimatedPoints[position].high = 11; BidIni = SignOff(lastAction, board);}
				else {
					if(contractBid>=2) {estimatedPoints[position].low = 12; estimatedPoints[position].high = 15;SPE[pPosition] = 9; BidIni = contractBid+15;}
					else {estimatedPoints[position].low = 12; estimatedPoints[position].high = 15; SPE[pPosition] = 9; BidIni = 14;}
				}
			}
			
			else if(contractBid>=1&&contractBid<=3&&partnerBid==4) {
				if(numOfEachSuit[contractBid]>=6&&contractBid+5>board.contractInInt) {
					// This return skips the outrank check at the end, so the comparison with
					// contractInInt is made here.
					trumpPrefered[position] = contractBid%5; trumpPrefered[pPosition] = contractBid%5; estimatedLengths[position].suits[contractBid].low = 6; SPE[pPosition] = 9; return contractBid+5;}
				BidIni = SignOff(lastAction, board);
			}
			
			else if(contractBid>=1&&contractBid<=3&&partnerBid==-1&&board.contractInInt>contractBid) {
				if(numOfEachSuit[contractBid]>=6&&contractBid+5>board.contractInInt) {
					trumpPrefered[position] = contractBid%5; trumpPrefered[pPosition] = contractBid%5; estimatedLengths[position].suits[contractBid].low = 6; SPE[pPosition] = 9; return contractBid+5;}
				BidIni = SignOff(lastAction, board);
			}
			
			else if(contractBid>=5&&contractBid<=8&&partnerBid==9) {
				if(contractBid>=7&&numOfEachSuit[contractBid%5]>=6&&pointsOfEachSuit[contractBid%5]>=7) {
					trumpPrefered[position] = contractBid%5; trumpPrefered[pPosition] = contractBid%5; estimatedLengths[position].suits[contractBid%5].low = 6; SPE[pPosition] = 9; BidIni = contractBid+10;
				}
				else if(hcp>=13) {estimatedPoints[position].low = 13; estimatedPoints[position].high = 15;SPE[pPosition] = 9; return 14;}
				else {estimatedPoints[position].high = 12; BidIni = SignOff(lastAction, board);}
			}
			
			else if(contractBid>=5&&contractBid<=8&&partnerBid==contractBid+5) {
				if(hcp==15) {
					estimatedPoints[position].low = 15; estimatedPoints[position].high = 15;
					if(contractBid<7) {SPE[pPosition] = 9; return 14;}
					else {SPE[pPosition] = 9; BidIni = partnerBid+5;}
				}
				else {estimatedPoints[position].high = 14; BidIni = SignOff(lastAction, board);}
			}
			
			else {
				int PbidSuit = partnerBid%5;
				if(partnerBid>=0&&PbidSuit!=4&&(my_suits.contains(PbidSuit)||p_suits.contains(PbidSuit)||partnerBid>=10)) {
					trump_agreed[position] = PbidSuit; trump_agreed[pPosition] = PbidSuit; BidIni = SignOff(lastAction, board);
				}
				else
					BidIni = BidType7(lastAction, board);
			}
			
			// a bid that does not outrank the current contract is replaced
			if(BidIni>-1&&BidIni<=board.contractInInt) {
				annotation = "";
				SPE[pPosition] = 0;
				return BidType6(lastAction, board);
			}
			return BidIni;
		}

		if(contractBid == -1&&partnerBid>=0){
			BidIni = BidType3(lastAction, board);
			if(BidIni>-1&&BidIni<=board.contractInInt) {
				annotation = "";
				SPE[pPosition] = 0;
				return BidType6(lastAction, board);
			}
			return BidIni;
		}
		
		if(contractBid>=0&&contractBid<=3&&partnerBid==-1) {
			if(numOfEachSuit[contractBid]>=6&&pointsOfEachSuit[contractBid]>=7&&contractBid+5>board.contractInInt) {SPE[pPosition] = 9; return contractBid+5;}
			return SignOff(lastAction, board);
		}
		
		BidIni = BidType4(lastAction, board);
		if(BidIni>-1&&BidIni<=board.contractInInt) {
			annotation = "";
			SPE[pPosition] = 0;
			return BidType6(lastAction, board);
		}
		return BidIni;
	}
	
	/**
	 * Fallback used when no listed sequence fits or the chosen bid does not outrank the contract.
	 * It aims at a level from combined strength and trump length.
	 */
	private int BidType6(int lastAction, BiddingBoard board) {
		int contractBid;
		int partnerBid;
		int earlierLastBid;
		partnerBid = board.bidRecord[lastAction-1];
		earlierLastBid = -1;
		if(lastAction >= 3)
			earlierLastBid = board.bidRecord[lastAction-3];
		contractBid = board.contractInInt;
		double numHCP;
		double confirmed_level;
		double guessRobotSum;
		if(estimatedPoints[pPosition].high != -1) {
			// When partner's range has an upper bound, EstimateExactHCPsByP supplies the estimate.
			// A high of -1 means no upper bound, so the low end is used instead.
			numHCP = EstimateExactHCPsByP((int)estimatedPoints[pPosition].low, (int)estimatedPoints[pPosition].high);
			numHCP = hcp + numHCP;
		}
		else {
			numHCP = hcp + estimatedPoints[pPosition].low;
		}
		
		// Levels are raised only from Partial, and both partners are set together so later calls
		// agree. The thresholds are 24 for game, 33 for slam and 37 for grand slam.
		if(contractLevel[position] == ContractLevel.Partial&&contractLevel[pPosition] == ContractLevel.Partial) {
			if(numHCP>= 37){contractLevel[position] = ContractLevel.GrandSlam; contractLevel[pPosition] = ContractLevel.GrandSlam;}
			else if(numHCP>=33) {contractLevel[position] = ContractLevel.Slam; contractLevel[pPosition] = ContractLevel.Slam;}
			else if(numHCP>=24) {contractLevel[position] = ContractLevel.Game; contractLevel[pPosition] = ContractLevel.Game;}
			else{contractLevel[position] = ContractLevel.Partial; contractLevel[pPosition] = ContractLevel.Partial;}
		}
		
		if(contractLevel[position] == ContractLevel.Game) {
			// The default is 3NT. An agreed major adds 15 (hearts, 2, becomes 17, which is 4H) and
			// an agreed minor adds 20 (clubs, 0, becomes 20, which is 5C).
			int target_contract = 14;
			if(trumpPrefered[position] != -1 && trumpPrefered[pPosition] != -1 && trumpPrefered[position] == trumpPrefered[pPosition]) {
				if(trumpPrefered[position] >=2) {
					target_contract = trumpPrefered[position] + 15;
				}
				else{
					target_contract = trumpPrefered[position] + 20;
				}
			}
			// Once the contract is already at or past the target, the only call left is double.
			if(target_contract > contractBid) {SPE[pPosition] = 9; return target_contract;}
			else {annotation = "X: Penalty Double"; SPE[pPosition] = 9; return -2;}
		}
		
		if(contractLevel[position] == ContractLevel.Slam || contractLevel[position] == ContractLevel.GrandSlam) {
			if(trumpPrefered[position] != -1 && trumpPrefered[pPosition] != -1 && trumpPrefered[position] == trumpPrefered[pPosition]) {
				// Aces are asked for first while the contract is below 4NT; later rounds go to six
				// (+25) or seven (+30) of the agreed suit.
				if(contractBid<19) {SPE[pPosition] = 10; annotation = "4NT: Blackwood, Asking for Aces; Please answer: 5C(0 or 4 Aces), 5D(1), 5H(2), 5S(3)"; return 19;}
				if(contractLevel[position] == ContractLevel.Slam&&contractBid<trumpPrefered[position]+25) {SPE[pPosition] = 9; return trumpPrefered[position]+25;}
				if(contractLevel[position] == ContractLevel.GrandSlam&&contractBid<trumpPrefered[position]+30) {SPE[pPosition] = 9; return trumpPrefered[position]+30;}
				else {annotation = "X: Penalty Double"; SPE[pPosition] = 9; return -2;}
			}
			else {
				// Without an agreed suit, Gerber (15, which is 4C) is used, then 6NT (29) or 7NT
				// (34).
				if(contractBid<15) {annotation = "4C: Gerber, Ask for Aces; Please Answer: 4D(0 or 4 Aces), 4H(1), 4S(2), 4NT(3)"; SPE[pPosition] = 18; return 15;}
				if(contractLevel[position] == ContractLevel.Slam&&contractBid<29) {SPE[pPosition] = 9; return 29;}
				if(contractLevel[position] == ContractLevel.GrandSlam&&contractBid<34) {SPE[pPosition] = 9; return 34;}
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
			double P1P2_hcp;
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
				P1P2_hcp = 0;
				if(estimatedLengths[P1_index].suits[trumpPrefered[P1_index]].high != -1) {
					P1P2_hcp += (estimatedLengths[P1_index].suits[trumpPrefered[P1_index]].low+estimatedLengths[P1_index].suits[trumpPrefered[P1_index]].high)/2;
				}
				else {
					P1P2_hcp += estimatedLengths[P1_index].suits[trumpPrefered[P1_index]].low;
				}
				if(estimatedLengths[P2_index].suits[trumpPrefered[P2_index]].high != -1) {
					P1P2_hcp += (estimatedLengths[P2_index].suits[trumpPrefered[P2_index]].low+estimatedLengths[P2_index].suits[trumpPrefered[P2_index]].high)/2;
				}
				else{
					P1P2_hcp += estimatedLengths[P2_index].suits[trumpPrefered[P2_index]].low;
				}
				
				if(P1P2_hcp<8) {
					P1P2_hcp = 8;
				}
			}
			
			else if((partnerBid >=0&&partnerBid%5 == 4)||(earlierLastBid >=0&&earlierLastBid%5 ==4)) {
				// A notrump call in either of these two slots lowers the other side's figure to 7.
				P1P2_hcp = 7;
			}
			else {
				P1P2_hcp = 8;
			}
			
			// Example: 5 own trumps plus a partner midpoint of 4 gives 9. Adding the other side's
			// figure of 8 gives 17, which maps to level 3, so spades (3) becomes 3 + 10 = 13,
			// which is 3S.
			confirmed_level = guessRobotSum;
			if(guessRobotSum<8)
				confirmed_level = 8;
			confirmed_level +=P1P2_hcp;
			
			// Below 15 the level is 0, which gives a negative Bid_A that cannot outrank a real
			// contract.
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
		
		// contractBid/5 is the level minus one, so over 2S (8) with 3 quick tricks this is 7 - 1 -
		// 3 = 3. A negative result means quick tricks alone beat the contract, so it is doubled.
		int Max_acquired_loss = 7 - contractBid/5 - (quickTrick[0]+quickTrick[1]+quickTrick[2]+quickTrick[3]);
		
		if(Max_acquired_loss<=-1) {
			annotation = "X: Penalty Double";
			return -2;
		}
		else {
			// Passing resets this seat's shown range to a floor of 0 with no upper bound.
			estimatedPoints[position].low = 0;
			estimatedPoints[position].high = -1;
			return -1;
		}
	}
}
