/*
 * Holds one player's thirteen card codes and a four-slot per-suit count; its setters and getters
 * index both arrays by their second argument and ignore the first.
 */
package com.evbemex.bridge_1_0;

/**
 * 这个类用于提供一些玩家牌组内部的信息
 */

public class Hand {
    public int[] cards = new int[13];
    public int[] numOfEachSuit = new int[]{0, 0, 0, 0};

    public Hand() {
    }

    public void setCards(int i, int j) {
        this.cards[j] = i;
    }

    public int getCards(int i, int j) {
        return this.cards[j];
    }

    public void setNumOfEachSuit(int i, int j) {
        this.numOfEachSuit[j] = i;
    }

    public int getNumOfEachSuit(int i, int j) {
        return this.numOfEachSuit[j];
    }
}
