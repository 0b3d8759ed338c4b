/*
 * Mutable Serializable pair of low and high doubles, both 0.0 until set; the setters store values
 * as given, without ordering them.
 */
package com.garritec.bean;

import java.io.Serializable;

public class OthersEpcScore implements Serializable {

    private double low;
    private double high;

    public double getLow() {
        return low;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public double getHigh() {
        return high;
    }

    public void setHigh(double high) {
        this.high = high;
    }
}
