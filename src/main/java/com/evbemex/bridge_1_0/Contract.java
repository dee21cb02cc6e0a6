/*
 * Holds the final contract taken from a bidding board, turns a trick count into a result string,
 * and scores it from North-South's side. SetContract decodes the board's packed contract number,
 * declarer seat and vulnerability. GetContract and GetGameResult format those values. Scoring
 * computes the points and stores them in total, which GetGameResultIncludingScore prints, so
 * Scoring must run first. trump and dealer are static, so every instance and classes such as
 * ClosedRoom read the last values set, and constructing a new Contract clears trump for all of
 * them.
 */
package com.evbemex.bridge_1_0;

/** Including all essential information of a contract: level, trump, declarer,
 * doubling and vulnerability, and the score calculated from the tricks won */
public class Contract {
    /**
     * Contract level 1 to 7; it stays 0 until SetContract runs, which is how HasContract tells
     * whether a contract exists.
     */
    private int oddTrick;
    public static String trump;
    private String doubleOrNot;
    /**
     * Holds the declarer's compass letter, not the board's dealer; ClosedRoom switches on it to
     * seat the robots and pick the opening leader.
     */
    public static char dealer;
    private int total;
    private int vulnerable; // 0: none; 1: EW; 2: NS; 3: both

    public Contract(){
        this.oddTrick = 0;
        // trump is static, so this resets it for every instance and for GetTrumpInInt.
        this.trump = "";
        this.doubleOrNot = "";
    }

    // is it a contract or not
    public boolean HasContract(){
        return oddTrick != 0;
    }

    public int GetOddTrick() {
        return oddTrick;
    }

    public String GetDoubleOrNot() {
        return doubleOrNot;
    }

    public static int GetTrumpInInt(){
        if (trump.equals("C") )
            return 0;
        else if (trump.equals("D") )
            return 1;
        else if (trump.equals("H") )
            return 2;
        else if (trump.equals("S") )
            return 3;

        // NT, and trump before any SetContract call, both end up here.
        return -1; //no trump suit
    }

    /** Takes the final contract from the bidding board */
    public void SetContract(BiddingBoard board, Player[] seatPlayers){

        // A vulnerability text outside these four cases leaves vulnerable as it was.
        switch (board.vulnerable){
            case "none":
                vulnerable = 0;
                break;
            case "E-W":
                vulnerable = 1;
                break;
            case "N-S":
                vulnerable = 2;
                break;
            case "both":
                vulnerable = 3;
                break;
        }

        // Declarer index 0 to 3 maps to E, S, W, N. The partner two seats on is marked dummy, and
        // ClosedRoom's play loop has the declarer choose cards for both seats.
        switch (board.declarer){
            case 0:
                dealer = 'E';
                seatPlayers[0].character="dealer";
                seatPlayers[2].character="dummy";
                break;
            case 1:
                dealer = 'S';
                seatPlayers[1].character="dealer";
                seatPlayers[3].character="dummy";
                break;
            case 2:
                dealer = 'W';
                seatPlayers[2].character="dealer";
                seatPlayers[0].character="dummy";
                break;
            case 3:
                dealer = 'N';
                seatPlayers[3].character="dealer";
                seatPlayers[1].character="dummy";
                break;
        }

        // contractInInt packs the bid as 5*(level-1)+strain; for 17, 17/5+1 gives level 4 and 17%5
        // = 2 gives H, so 4H.
        this.oddTrick = board.contractInInt/5+1;

        switch (board.contractInInt%5){
            case 0:
                this.trump = "C";
                break;
            case 1:
                this.trump = "D";
                break;
            case 2:
                this.trump = "H";
                break;
            case 3:
                this.trump = "S";
                break;
            case 4:
                this.trump = "NT";
                break;
        }
        // Redouble is tested first, so xx wins if both flags are set.
        if (board.rdbl)
            this.doubleOrNot = "xx";
        else if (board.dbl)
            this.doubleOrNot = "x";
    }

    public String GetContract(){
        // Produces text such as 4H/S, with /x or /xx added when the contract is doubled.
        String contract = oddTrick+trump+"/"+ dealer;
        if (doubleOrNot != "")
            return contract+"/"+doubleOrNot;
        else
            return contract;
    }

    public String GetGameResult(int won){
        String result = GetContract();

        // won is the declaring side's total tricks, and 6 are taken off for the book. With 4H, won
        // 11 gives 5-4 = 1 and so /+1; won 9 gives /-1.
        if ((won-6) - oddTrick >0)
            result += "/+"+((won-6) - oddTrick);
        else if ((won-6) - oddTrick ==0)
            result += "/=";
        else
            result += "/"+((won-6) - oddTrick);

        return result;
    }

    public String GetGameResultIncludingScore(int won){
        String result = GetGameResult(won);
        // total is whatever the last Scoring call left, already from North-South's side.
        result += "\n\t\tNS score :  "+total;
        return result;
    }


    /** Scoring of a contract is determined by vulnerability, extra tricks won, whether its a GAME level,
     * and whether Doubled or Redoubled; returns score from perspective of NS players*/
    public int Scoring(int won){
        int declarer_vulnerability;
        int oddsPoints = 0;
        int overtrickPoints = 0;
        int bonuses = 0;

        /** whether the declaring side is vulnerable */
        if(dealer == 'E' || dealer == 'W'){
            // vulnerable 1 (E-W) or 3 (both) makes an East-West declarer vulnerable.
            if (vulnerable == 1 || vulnerable == 3)
                declarer_vulnerability = 1;
            else
                declarer_vulnerability = 0;
        }
        else if (dealer == 'S' || dealer == 'N'){
            if (vulnerable == 2 || vulnerable == 3)
                declarer_vulnerability = 1;
            else
                declarer_vulnerability = 0;
        }
        else
            declarer_vulnerability = 0;

        /** If contract is 'made' */
        if ( (won-6) >= oddTrick) {

            /**Calculating ODD TRICK points */
            if ( trump=="C" || trump=="D")
                oddsPoints = 20*oddTrick;
            else if ( trump=="H" || trump=="S")
                oddsPoints = 30*oddTrick;
            else if (trump=="NT")
                oddsPoints = 40+30*(oddTrick-1);
            // Contract points are doubled or redoubled before the game test below. For example, 2H
            // doubled is 60*2 = 120 and counts as game.
            if(doubleOrNot =="x") // if doubled, time by 2
                oddsPoints *= 2;
            else if(doubleOrNot =="xx") // if redoubled, time by 4
                oddsPoints *= 4;

            /**Calculating OVERTRICKS */
            if ((won-6)>oddTrick){
                // Doubled overtricks score a flat 100 or 200 each whatever the strain, and
                // redoubled ones 200 or 400; undoubled overtricks score by strain.
                if(doubleOrNot =="x"){
                    if (declarer_vulnerability == 0)
                        overtrickPoints = 100*((won-6) - oddTrick);
                    else
                        overtrickPoints = 200*((won-6) - oddTrick);
                }
                else if(doubleOrNot =="xx") {
                    if (declarer_vulnerability != 0)
                        overtrickPoints = 400*((won-6) - oddTrick);
                    else
                        overtrickPoints = 200*((won-6) - oddTrick);
                }
                else{
                    if (trump=="C" || trump=="D")
                        overtrickPoints = 20*((won-6) - oddTrick);
                    else if (trump=="H" || trump=="S" || trump=="NT")
                        overtrickPoints = 30*((won-6) - oddTrick);
                }
            }
            else
                overtrickPoints = 0;

            /** Calculating BONUS for getting a GAME (100 or more contract points) */
            if (oddsPoints >= 100) {
                // Game needs 100 contract points; for example, 3NT is 40+30+30 = 100. Game earns
                // 300 non-vulnerable or 500 vulnerable, plus a slam bonus at level 6 or 7, and a
                // part score gets 50. Trace: 4S with 11 tricks, non-vulnerable and undoubled,
                // gives 120+30+300 = 450.
                bonuses = 300;
                if(declarer_vulnerability != 0)
                    bonuses = 500;
                if (oddTrick == 6) {
                    if(declarer_vulnerability == 0)
                        bonuses += 500;
                    else
                        bonuses += 750;
                } else if (oddTrick == 7) {
                    if(declarer_vulnerability == 0)
                        bonuses += 1000;
                    else
                        bonuses += 1500;
                }
            }
            else
                bonuses = 50;



            total = oddsPoints + overtrickPoints + bonuses;

            // Adds 50 or 100 for making a doubled or redoubled contract.
            if(doubleOrNot =="x")
                total += 50;
            else if(doubleOrNot =="xx")
                total += 100;
        }

            /** Contract defeated: undertrick penalties */
        else{
            // Here the difference u is negative. Vulnerable and doubled gives (u+1)*300-200, so
            // one down is -200 and two down is -500; redoubled is twice that, and undoubled is
            // -100 per trick.
            if (declarer_vulnerability != 0) {
                if (doubleOrNot == "x")
                    total = ((won - 6) - oddTrick + 1) * 300 - 200;
                else if (doubleOrNot == "xx")
                    total = ((won - 6) - oddTrick + 1) * 600 - 400;
                else
                    total = ((won - 6) - oddTrick) * 100;
            } else {
                // Non-vulnerable and doubled gives -100, -300 and -500 for one to three down, then
                // 300 more per trick; four down is (-4+3)*300-500 = -800. Redoubled doubles each
                // figure, and undoubled is -50 per trick.
                if (doubleOrNot == "x")
                    switch((won -6) - oddTrick){
                        case -1:
                            total = -100;
                            break;
                        case -2:
                            total = -300;
                            break;
                        case -3:
                            total = -500;
                            break;
                        default:
                            total = ((won - 6) - oddTrick + 3) * 300 - 500;
                    }
                else if (doubleOrNot == "xx") {
                    switch((won -6) - oddTrick) {
                        case -1:
                            total = -200;
                            break;
                        case -2:
                            total = -600;
                            break;
                        case -3:
                            total = -1000;
                            break;
                        default:
                            total = ((won - 6) - oddTrick + 3) * 600 - 1000;
                    }
                } else
                    total = ((won - 6) - oddTrick) * 50;
            }
        }

        /** If declarer is NS, it's scores are already positive for NS */
        if(dealer == 'N' || dealer == 'S'){
            return total;
        }
        /** otherwise, if declarer is EW, times   "-1" */
        else{
            // total itself is negated, so GetGameResultIncludingScore also shows the North-South
            // view.
            total *= -1;
            return total;
        }
    }
}
