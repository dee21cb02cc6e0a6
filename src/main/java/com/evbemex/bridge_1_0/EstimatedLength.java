package com.evbemex.bridge_1_0;

/** Estimated length of each of the four suits, as a low and a high bound */
public class EstimatedLength {
    public Suit suits[];

    public class Suit{
        double low;
        double high;
        public Suit(double low, double high) {
            this.low = low;
            this.high = high;
        }
    }

    EstimatedLength(){
        this.suits = new Suit[4];
        for (int i=0; i<4; i++){
            /** Starts with low 0 and high -1 */
            this.suits[i] = new Suit(0, -1);
        }
    }

    /**
     * A copy with new Suit objects, so changing the copy leaves the original unchanged.
     */
    EstimatedLength(EstimatedLength length){
        this.suits = new Suit[4];
        for (int i=0; i<4; i++)
            this.suits[i] = new Suit(length.suits[i].low, length.suits[i].high);
    }
}
