package com.evbemex.bridge_1_0;

/** Estimated range of points, as a low and a high bound */
public class EstimatedPoints {
    public double low;
    public double high;

    EstimatedPoints(){
        this.low = 0;
        // high = -1 below low = 0 marks the range as not estimated yet.
        this.high = -1;
    }

    EstimatedPoints(EstimatedPoints points){
        this.low = points.low;
        this.high = points.high;
    }
}
