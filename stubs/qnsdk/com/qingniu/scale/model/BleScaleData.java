/* Stand-in for the Qingniu scale SDK (device not available here): one measurement. The vendor's
   body-composition algorithms are not available: the body values are those the run gave the
   stand-in scale (QNStandIn.setMeasurement), keyed by QNScaleItemData type; only BMI, which needs no
   vendor formula, is worked out here from weight and height when the run gave none. */
package com.qingniu.scale.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BleScaleData implements Serializable {
    /** Item type of BMI in the body values. */
    public static final int TYPE_BMI = 2;

    private double weight;
    private Date measureTime;
    private String mac;
    private int method;
    private double height;
    private int resistance50;
    private int resistance500;
    private int trueResistance50;
    private int trueResistance500;
    private int heartRate;
    private final HashMap<Integer, Double> bodyData = new HashMap<>();

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public Date getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(Date measureTime) {
        this.measureTime = measureTime;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setResistance50(int resistance50) {
        this.resistance50 = resistance50;
    }

    public void setResistance500(int resistance500) {
        this.resistance500 = resistance500;
    }

    public void setTrueResistance50(int trueResistance50) {
        this.trueResistance50 = trueResistance50;
    }

    public void setTrueResistance500(int trueResistance500) {
        this.trueResistance500 = trueResistance500;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setBmi(double bmi) {
        bodyData.put(TYPE_BMI, bmi);
    }

    /** Body values by item type (see QNScaleItemData). */
    public Map<Integer, Double> getBodyData() {
        return bodyData;
    }

    public void setBodyData(Map<Integer, Double> values) {
        bodyData.clear();
        bodyData.putAll(values);
    }

    /** Completes the measurement for the user: BMI from the user's height. */
    public void init(int method, BleUser user, int flag) {
        this.method = method;
        calcBmi(user.getHeight());
    }

    /** Completes a weight-only estimate for a user of the given height. */
    public void initWithSecAthlete(int area, int height, int age, int gender, int athleteType, double adjustProtein) {
        calcBmi(height);
    }

    /** Eight-electrode measurement: the weight of the first reading; BMI from the height. */
    public void calcSpecialtyBodyDataFit(int fourElectrode, int height, int gender, int age,
            double weight1, double rh20, double lh20, double t20, double rf20, double lf20,
            double rh100, double lh100, double t100, double rf100, double lf100,
            double weight2, double rh20b, double lh20b, double t20b, double rf20b, double lf20b,
            double rh100b, double lh100b, double t100b, double rf100b, double lf100b,
            double adjust, long timestamp1, long timestamp2) {
        this.weight = weight1;
        calcBmi(height);
    }

    /** Protein adjustment of the estimate; the stand-in makes none. */
    public static double getAdjustProtein() {
        return 0;
    }

    /** The resistance in the public (unencrypted) scale; the stand-in scale sends it unencrypted. */
    public double calcCalibrationPublicResistance(Double weight, int resistance) {
        return resistance;
    }

    public double calcDecryptPublicResistance(Double weight, int resistance) {
        return resistance;
    }

    private void calcBmi(double heightCm) {
        double h = this.height > 0 ? this.height : heightCm;
        if (!bodyData.containsKey(TYPE_BMI) && h > 0 && weight > 0) {
            double bmi = weight / ((h / 100) * (h / 100));
            bodyData.put(TYPE_BMI, Math.round(bmi * 10) / 10.0);
        }
    }
}
