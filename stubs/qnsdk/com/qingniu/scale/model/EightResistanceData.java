/* Stand-in for the Qingniu scale SDK (device not available here): one eight-electrode reading
   (weight and the impedances of right/left hand, trunk, right/left foot at 20 kHz and 100 kHz). */
package com.qingniu.scale.model;

public class EightResistanceData {
    private final double weight;
    private final double[] resistances;
    private final long timestamp;

    /** resistances in the order RH20, LH20, T20, RF20, LF20, RH100, LH100, T100, RF100, LF100. */
    public EightResistanceData(double weight, double[] resistances, long timestamp) {
        this.weight = weight;
        this.resistances = resistances;
        this.timestamp = timestamp;
    }

    public double getWeight() {
        return weight;
    }

    public double getResistanceRH20() {
        return resistances[0];
    }

    public double getResistanceLH20() {
        return resistances[1];
    }

    public double getResistanceT20() {
        return resistances[2];
    }

    public double getResistanceRF20() {
        return resistances[3];
    }

    public double getResistanceLF20() {
        return resistances[4];
    }

    public double getResistanceRH100() {
        return resistances[5];
    }

    public double getResistanceLH100() {
        return resistances[6];
    }

    public double getResistanceT100() {
        return resistances[7];
    }

    public double getResistanceRF100() {
        return resistances[8];
    }

    public double getResistanceLF100() {
        return resistances[9];
    }

    public long getTimestamp() {
        return timestamp;
    }
}
