package com.evbemex.bridge_1_0;

import java.util.Arrays;

/** Bids and plays a deal in the closed room with robots only, so the result can be compared with the open room. */
public class ClosedRoom {
    /**
     * Shared static result of the last closed room run; PlayInClosedRoom resets it to -1 before
     * bidding, so it stays -1 when all four pass.
     */
    public static int robotTricks = -1; // -1 means "not set yet"
    private static boolean allPass; // all four players passed, nothing to play
    /**
     * Despite the name, this holds the declarer's seat index for Play, set from Contract.dealer,
     * not the player who dealt.
     */
    private static int dealer; // seat index of the declarer
    private static int dummy; // seat index of the dummy
    private static String vul; // current vulnerability

    /** Runs the closed room bidding and, if there is a contract, the play.
     * @return robotTricks: tricks won by the declaring side, -1 if all passed */
    public static int PlayInClosedRoom(BiddingPlayer[] biddingPlayers, Player[] seatPlayers, Contract declaredContract, int boardNum, String vulnerability) {
        // Shared flag read elsewhere; it must be cleared before bidding starts so this run is
        // treated as the closed room.
        MainActivity.isOpenRoom = false; //Changing to ClosedRoom
        vul = vulnerability;
        allPass = false;
        robotTricks = -1; // default as "not completed"
        // Robot bidding keeps static state between deals, so it is cleared here first; otherwise
        // the open room auction would carry into this one.
        BiddingRobot.ResetStaticData(); // start from naive bidding status
        Bid(biddingPlayers, declaredContract, seatPlayers, boardNum);

        // When all four pass, SetContract is never called, so Contract.dealer still holds an
        // earlier value and the play must be skipped.
        if (!allPass){
            Player[] seatPlayersRobot = new Player[4];

        /** The declarer's seat gets a RobotDealer, the dummy keeps its player, the other two become RobotDefenders */
            switch(Contract.dealer){

                case 'N':
                    // Each case casts the three non-dummy seats to Robot, so those seats must hold
                    // Robot instances or a ClassCastException is thrown; only the dummy seat is
                    // copied as it is.
                    seatPlayersRobot[0] = new RobotDefender(((Robot)seatPlayers[0]) , 0);
                    seatPlayersRobot[1] = seatPlayers[1];
                    seatPlayersRobot[2] = new RobotDefender(((Robot)seatPlayers[2]) , 2);
                    // The declarer's wrapper also gets the dummy's player, because the declarer
                    // chooses the dummy's cards during play.
                    seatPlayersRobot[3] = new RobotDealer(((Robot)seatPlayers[3]) ,seatPlayers[1], 3);
                    break;

                case 'S':
                    seatPlayersRobot[0] = new RobotDefender(((Robot)seatPlayers[0]) , 0);
                    seatPlayersRobot[1] = new RobotDealer(((Robot)seatPlayers[1]) ,seatPlayers[3], 1);
                    seatPlayersRobot[2] = new RobotDefender(((Robot)seatPlayers[2]) , 2);
                    seatPlayersRobot[3] = seatPlayers[3];
                    break;

                case 'W':
                    seatPlayersRobot[0] = seatPlayers[0];
                    seatPlayersRobot[1] = new RobotDefender(((Robot)seatPlayers[1]) , 1);
                    seatPlayersRobot[2] = new RobotDealer(((Robot)seatPlayers[2]) ,seatPlayers[0], 2);
                    seatPlayersRobot[3] = new RobotDefender(((Robot)seatPlayers[3]) , 3);
                    break;

                case 'E':
                    seatPlayersRobot[0] = new RobotDealer(((Robot)seatPlayers[0]) ,seatPlayers[2], 0);
                    seatPlayersRobot[1] = new RobotDefender(((Robot)seatPlayers[1]) , 1);
                    seatPlayersRobot[2] = seatPlayers[2];
                    seatPlayersRobot[3] = new RobotDefender(((Robot)seatPlayers[3]) , 3);
                    break;
            } // end of switch

        /** After the contract is set, the bidding information is handed over to the playing robots */
        for (int i = 0; i < 4; i++){
            // Both arrays are indexed by the same seat, so biddingPlayers[i] must be the bidder
            // for seatPlayers[i].
            seatPlayersRobot[i].Bidding_Playing_Communication( biddingPlayers[i] );
        }
        // Called once after all four seats are done, presumably to finish shared static state that
        // the per-seat hand-over fills in.
        Player.Bidding_Playing_Communication();

        /** @Method for PlayRobots to play rounds*/
        robotTricks = Play(seatPlayersRobot);
        }

        return robotTricks;
    }

    /** Robots bid in turn until the bidding ends; a robot that fails to bid passes */
    private static void Bid(BiddingPlayer[] biddingPlayers, Contract declaredContract, Player[] seatPlayers, int boardNum){
        // One board per call, so every closed room auction starts with an empty record.
        BiddingBoard closeRoomBiddingBoard = new BiddingBoard(boardNum, vul);
        int bidCouter = 0;
        int pos =0, bidInThisTurn = -1;

        do {
            // bidding starts two seats after boardNum and goes round the table
            try{
              // The seat order is shifted by two from boardNum. With boardNum 1 the order is
              // 3, 0, 1, 2.
              bidInThisTurn = biddingPlayers[(boardNum+2 + pos)%4 ].NextBid(bidCouter, closeRoomBiddingBoard);
            } catch(Exception e){
                // Any ordinary exception while bidding is recorded as a pass (-1), and the auction
                // moves on to the next seat.
                closeRoomBiddingBoard.CheckBid(closeRoomBiddingBoard.bidRecord, bidCouter, -1);
                MainActivity.RecordBid(-1, bidCouter, closeRoomBiddingBoard);

                pos++;
                bidCouter++;
                bidInThisTurn = -1;
                continue;
            } catch(Throwable e){
                // Errors that are not Exceptions still get this turn recorded, as the bid if it
                // passes the check or else as a pass, and are then rethrown.
                MainActivity.RecordBid(closeRoomBiddingBoard.CheckBid(closeRoomBiddingBoard.bidRecord, bidCouter, bidInThisTurn) ? bidInThisTurn : -1,
                        bidCouter, closeRoomBiddingBoard);
                throw e;
            }

            //only the bid who passed the check is accepted
            if (!closeRoomBiddingBoard.CheckBid(closeRoomBiddingBoard.bidRecord, bidCouter, bidInThisTurn) )
                bidInThisTurn = -1; // means pass
            // Every turn is recorded, including rejected bids, which are recorded as passes.
            MainActivity.RecordBid(bidInThisTurn, bidCouter, closeRoomBiddingBoard);

            pos++;
            bidCouter++;
        } while (!closeRoomBiddingBoard.IsContract(bidCouter));

        // A contractInInt of -1 after the auction means no contract was reached.
        if (closeRoomBiddingBoard.contractInInt == -1){
            allPass = true;
        }
        else {
            // Record it in a separate copy
            MainActivity.recordInThis.biddingRecord_CloseRoom = Arrays.copyOf(closeRoomBiddingBoard.bidRecord, 100);
            // SetContract also marks the declarer and dummy characters on seatPlayers, which Play
            // relies on later.
            declaredContract.SetContract(closeRoomBiddingBoard,seatPlayers);
        }
    }

    private static int Play(Player[] seatPlayersRobot){

        // The trick counters and the hand size are static and shared with the open room play, so
        // they must be reset before each deal.
        Player.tricksEW = 0; // ensuring tricks = 0 at start
        Player.tricksNS = 0;
        Player.cardsInEachHand = 13;
        RobotDefender.ResetData(); // reset the defender robots' data
        Player.resetPlayerStaticVariables();

        /** The player after the declarer leads first; remember the declarer's and dummy's seats */
        switch (Contract.dealer) {
            case 'N':
                // The player on the declarer's left leads. Seats run 0=E, 1=S, 2=W, 3=N, so
                // declarer N (3) gives leader 0 and dummy 1.
                Player.currentPlayer = 0;
                MainActivity.recordInThis.firstLeadCloseRoom = 0;
                dealer = 3;
                dummy = 1;
                break;
            case 'E':
                Player.currentPlayer = 1;
                MainActivity.recordInThis.firstLeadCloseRoom = 1;
                dealer = 0;
                dummy = 2;
                break;
            case 'S':
                Player.currentPlayer = 2;
                MainActivity.recordInThis.firstLeadCloseRoom = 2;
                dealer = 1;
                dummy = 3;
                break;
            case 'W':
                Player.currentPlayer = 3;
                MainActivity.recordInThis.firstLeadCloseRoom = 3;
                dealer = 2;
                dummy = 0;
                break;
        }

        // Thirteen tricks, one per pass through the loop; cardsInEachHand drops by one after each
        // trick.
        while (Player.cardsInEachHand > 0) {
            for (int pos = 1; pos <= 4; pos++) {

                // conclude all exception here; if not resolved, set a random card
                try{
                    // Strings are compared with ==, so this relies on character holding the same
                    // string literals that SetContract assigns.
                    if (seatPlayersRobot[Player.currentPlayer].character == "dealer" || seatPlayersRobot[Player.currentPlayer].character == "dummy")
                        seatPlayersRobot[Player.currentPlayer].cardAssigned = seatPlayersRobot[dealer].PlayACard(pos, seatPlayersRobot[dummy]); // the declarer plays for the dummy too
                    else
                        seatPlayersRobot[Player.currentPlayer].cardAssigned = seatPlayersRobot[Player.currentPlayer].PlayACard(pos, seatPlayersRobot[dummy]);

                    // An invalid card gets one more try from the robot, then random cards are
                    // drawn until one passes CardIsOK.
                    if (!seatPlayersRobot[Player.currentPlayer].CardIsOK(pos)) { // if not a valid card after play
                        if (seatPlayersRobot[Player.currentPlayer].character == "dealer" || seatPlayersRobot[Player.currentPlayer].character == "dummy")
                            seatPlayersRobot[Player.currentPlayer].cardAssigned = seatPlayersRobot[dealer].PlayACard(pos, seatPlayersRobot[dummy]); // the declarer plays for the dummy too
                        else
                            seatPlayersRobot[Player.currentPlayer].cardAssigned = seatPlayersRobot[Player.currentPlayer].PlayACard(pos, seatPlayersRobot[dummy]);

                        if (!seatPlayersRobot[Player.currentPlayer].CardIsOK(pos)) {
                            do {
                                // Keeps drawing from 52 cards until one is legal; this ends as
                                // long as the hand still holds a legal card.
                                seatPlayersRobot[Player.currentPlayer].cardAssigned = MainActivity.rand.nextInt(52);
                            } while (!seatPlayersRobot[Player.currentPlayer].CardIsOK(pos)); // random cards until a valid one
                        }
                    }
                }catch (Exception e){
                    /** Whenever exception occurs, assign a random card  */
                    System.out.println( "EXCEPTION!!!!!\n====================================" );
                    // On any exception the card is chosen at random, so a robot failure never
                    // stops the deal.
                    System.out.println( e.getMessage() );
                    System.out.println( "\n===================================================" );
                    do { //until the card is OK
                        seatPlayersRobot[Player.currentPlayer].cardAssigned = MainActivity.rand.nextInt(52);
                    } while (!seatPlayersRobot[Player.currentPlayer].CardIsOK(pos));
                }finally {
                    // The finally block always runs, so the card is recorded, removed and traced
                    // even after an exception. The trick index is 13-cardsInEachHand, giving 0 to
                    // 12.
                    MainActivity.recordInThis.playingRecord_CloseRoom[13-Player.cardsInEachHand][Player.currentPlayer] =
                            seatPlayersRobot[Player.currentPlayer].cardAssigned;
                    //Remove the card from hand
                    seatPlayersRobot[Player.currentPlayer].EliminateCardFromHand();

                    // Seats advance clockwise, wrapping from 3 back to 0.
                    Robot.SetCardsInThisRound(pos, seatPlayersRobot[Player.currentPlayer].cardAssigned ); //Trace cards in the round
                    if (Player.currentPlayer == 3)
                        Player.currentPlayer = 0;
                    else
                        Player.currentPlayer ++;
                } //finish this play

            }

            // The winner's seat is read before the cards are reset to -1 below.
            int winnerThisTrick = MainActivity.WhoWinsThisTrick(seatPlayersRobot);
            MainActivity.recordInThis.winnersOfEachTrick_CloseRoom[13-Player.cardsInEachHand] = winnerThisTrick;

            // Seats 0 and 2 are E and W, seats 1 and 3 are S and N, as in SetContract.
            if(winnerThisTrick == 0 || winnerThisTrick == 2)
                Player.tricksEW++;
            if(winnerThisTrick == 1 || winnerThisTrick == 3)
                Player.tricksNS++;

            /** Robot records status */
            Robot.SetCardPlayed(seatPlayersRobot[0].cardAssigned, seatPlayersRobot[1].cardAssigned, seatPlayersRobot[2].cardAssigned, seatPlayersRobot[3].cardAssigned);

            /** Whoever wins this trick plays first in the Next round */
            Player.currentPlayer = winnerThisTrick;
            // The winner leads the next trick, and the loop ends once this count reaches 0.
            Player.cardsInEachHand--;

            /** Robot specifically, signals are checked after each trick */
            for (int i = 0; i < 4; i++) {
                // Signals are checked while the trick's cards are still assigned, before they are
                // cleared.
                seatPlayersRobot[i].checkForSignal();
            }

            /** Reset play cards to -1 for vacant */
            for (int i=0; i<4; i++)
                seatPlayersRobot[i].cardAssigned = -1;
            /** Reset cards in this round record-book */
            Robot.ResetCardsInThisRound();
        }

        /** @Return number of tricks won by the declaring side */
        if(Contract.dealer == 'E' || Contract.dealer == 'W')
            return Player.tricksEW;
        else
            return Player.tricksNS;
    }
}
