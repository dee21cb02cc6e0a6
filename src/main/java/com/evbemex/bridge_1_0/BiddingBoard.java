package com.evbemex.bridge_1_0;

/**
 * Holds one board's auction: the bid history plus the contract, doubling state and declarer
 * derived from it.
 */
public class BiddingBoard
{

	/**
	 * Holds up to 100 calls; turn indexes past 99 would overflow it.
	 */
	public int[] bidRecord = new int[100];

	public boolean    dbl    = false;
	public boolean    rdbl   = false;
	public int        contractInInt      = -1;
	public String     vulnerable;
	public int        suit               = -1;
	public int        declarer           = -1;
	public int        firstBidder        = -1;
	private int       boardNum;
	private boolean   isContract         = false;



	/**
	 * The no-argument constructor leaves bidRecord as all zeros rather than -4 and leaves
	 * firstBidder at -1.
	 */
	public BiddingBoard ()
	{

	}

	public BiddingBoard (int thisBoardNum, String thisVulnerable)
	{

		for (int i = 0; i < 100; i ++ )
		{
			bidRecord[i] = -4;
		}

		boardNum = thisBoardNum;
		vulnerable = thisVulnerable;

		// Sets the dealer from the board number: board 1 gives 3, board 2 gives 0, board 3 gives
		// 1, board 4 gives 2.
		switch (boardNum%4)
		{
			case 0 : firstBidder = 2;
				break;
			case 1 : firstBidder = 3;
				break;
			case 2 : firstBidder = 0;
				break;
			case 3 : firstBidder = 1;
				break;
		}

	}

	/**
	 * Returns true once the last three calls are passes after at least four calls, then fills
	 * contractInInt, suit, dbl, rdbl and declarer. dbl and rdbl are only ever set to true, so
	 * repeat calls never clear them.
	 */
	public boolean IsContract (int turnNum)
	{
		int counter;

		/*			bidRecord values
					-4 = empty
					-1 = Pass
					-2 = Dbl
					-3 = ReDbl
					>= 0 = a bid, whose suit is value % 5
		*/

		if (turnNum <= 3)
		{
			this.isContract = false;
		}
		else if (this.bidRecord[turnNum-1] == -1 && this.bidRecord[turnNum-2] == -1 && this.bidRecord[turnNum-3] == -1)
		{
			this.isContract = true;

			// Walks backward from the newest call and stops at the last real bid; doubles seen on
			// the way set the flags.
			for (counter = 0; counter < turnNum;  counter ++)
			{
				if (bidRecord[turnNum-1-counter] == -3)
				{
					rdbl = true;
				}
				if (bidRecord[turnNum-1-counter] == -2)
				{
					dbl = true;
				}
				if (bidRecord[turnNum-1-counter] >= 0)
				{
					contractInInt = bidRecord[turnNum-1-counter];
					break;
				}
			}

			// no bid found: fall back to the first record
			if (counter == turnNum)
			{
				counter = turnNum-1;
			}

			// If the auction was passed out, this is -1 % 5, which is -1 in Java, so suit becomes
			// -1.
			this.suit = this.bidRecord[turnNum-1-counter]%5;
			// Steps back by two to cover only calls from the side that made the final bid. The
			// earliest of that side's bids in this strain decides the declarer, because later
			// matches overwrite it.
			for (int i = 0; i < turnNum; i += 2)
			{
				if (this.bidRecord[turnNum-1-counter-i]%5 == this.suit)
				{
					// Example: with boardNum 1 and a matching bid at index 0, the declarer is (1 +
					// 0 + 2) % 4 = 3.
					declarer = (this.boardNum + turnNum-1-counter-i + 2) % 4;
				}
				if (turnNum-1-counter-i-2 < 0)
				{
					break;
				}
			}

		}

		return this.isContract;
	}

	/**
	 * A bid must be higher than every earlier bid; doubles and redoubles are judged from the last
	 * three calls.
	 */
	public boolean CheckBid (int[] bids, int turnNum, int thisBid)
	{

		boolean     isLegal = true;

		if (turnNum == 0)
		{
			// On the opening call any bid or pass is accepted, but double and redouble are not.
			isLegal = thisBid >= -1;
		}
		else if (thisBid >= 0)  // thisBid is a value
		{
			if (turnNum == 1)
			{
				isLegal = thisBid > bids[turnNum-1];
			}
			else if (turnNum == 2)
			{
				isLegal = thisBid > bids[turnNum-1] && thisBid > bids[turnNum-2];
			}
			else if (turnNum > 2)
			{
				// every earlier bid counts, not just the last three calls (1S X P P 1H is insufficient)
				for (int t = 0; t < turnNum; t++)
					isLegal = isLegal && thisBid > bids[t];
			}
		}
		else
		{
			if (thisBid == -1)      // thisBid is pass
			{
				isLegal = true;
			}
			else if (thisBid == -2) // thisBid is dbl
			{
				// A double is allowed right after a bid, or after a bid followed by two passes.
				isLegal = ( turnNum >= 1 && bids[turnNum-1] >= 0 ) || (turnNum >= 3 && bids[turnNum-1] == -1 && bids[turnNum-2] == -1 && bids[turnNum-3] >= 0);
			}
			else if (thisBid == -3) // thisBid is redbl
			{
				// A redouble follows the same pattern, applied to a double.
				isLegal = ( turnNum >= 1 && bids[turnNum-1] == -2 ) || (turnNum >= 3 && bids[turnNum-1] == -1 && bids[turnNum-2] == -1 && bids[turnNum-3] == -2);
			}
		}

		return  isLegal;

	}


}
