package com.evbemex.bridge_1_0;

/**
 * The human player at the table; it never reacts to signals.
 */
public class User extends Player {

    User(){

    }

    //get user's hand from the Robot
    User(Robot instance){
        // Fields are assigned from the robot, not copied, so both objects point at the same card
        // structures afterwards.
        cards = instance.cards;
        cardAssigned = instance.cardAssigned;
        numOfEachSuit = instance.numOfEachSuit;
        character = instance.character;
    }

    @Override
    protected void checkForSignal(){

    }


} // end of class
