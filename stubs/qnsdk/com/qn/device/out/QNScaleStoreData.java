/* Stand-in for the Qingniu scale SDK (device not available here): a stored (offline) measurement,
   turned into a QNScaleData for its user. */
package com.qn.device.out;

import com.qingniu.scale.model.BleScaleData;
import com.qingniu.scale.model.BleUser;
import java.util.Date;

public class QNScaleStoreData {
    private QNUser user;
    private QNBleDevice device;
    private double weight;
    private int innerResistance50;
    private int innerResistance500;
    private int heartRate;
    private int category;
    private Date measureTime;
    private int userScaleFlag;

    public void setUser(QNUser user) {
        this.user = user;
    }

    public void setDevice(QNBleDevice device) {
        this.device = device;
    }

    public void setBleDevice(QNBleDevice device) {
        setDevice(device);
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setInnerResistance50(int innerResistance50) {
        this.innerResistance50 = innerResistance50;
    }

    public void setInnerResistance500(int innerResistance500) {
        this.innerResistance500 = innerResistance500;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setMeasureTime(Date measureTime) {
        this.measureTime = measureTime;
    }

    public void setUserScaleFlag(int userScaleFlag) {
        this.userScaleFlag = userScaleFlag;
    }

    public QNScaleData generateScaleData() {
        BleScaleData data = new BleScaleData();
        data.setWeight(weight);
        data.setResistance50(innerResistance50);
        data.setResistance500(innerResistance500);
        data.setHeartRate(heartRate);
        data.setMeasureTime(measureTime);
        data.setMac(device == null ? null : device.getMac());
        BleUser bleUser = user == null ? null : user.toBleUser(user, userScaleFlag == 1);
        if (bleUser != null) {
            data.init(0, bleUser, 0);
        }
        QNScaleData scaleData = new QNScaleData();
        scaleData.convertData(device, data, user);
        return scaleData;
    }
}
