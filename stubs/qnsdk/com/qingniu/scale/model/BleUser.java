/* Stand-in for the Qingniu scale SDK (device not available here): the user as the scale's algorithm
   sees it (gender 1 male / 0 female, height in cm). */
package com.qingniu.scale.model;

import com.qingniu.scale.model.vaconfig.VaScaleConfig;
import java.util.Calendar;
import java.util.Date;

public class BleUser {
    private int gender;
    private int height;
    private Date birthday;
    private int athleteType;
    private int algorithm;
    private int userIndex;
    private int userKey;
    private boolean visitorMode;
    private boolean needSyncUserInfo;
    private int fatGrade;
    private boolean changeScaleBodyAge;
    private boolean closeMeasureBodyFat;
    private boolean hideIndicator;
    private boolean hideWeight;
    private boolean closeHeartRate;
    private boolean bleTransfer;
    private VaCustomConfig vaCustomConfig;
    private VaScaleConfig vaScaleConfig;
    private WspCustomConfig wspCustomConfig;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    /** Age in whole years today. */
    public int calcAge() {
        if (birthday == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return Math.max(age, 0);
    }

    public int getAthleteType() {
        return athleteType;
    }

    public void setAthleteType(int athleteType) {
        this.athleteType = athleteType;
    }

    public int getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(int algorithm) {
        this.algorithm = algorithm;
    }

    public int getUserIndex() {
        return userIndex;
    }

    public void setUserIndex(int userIndex) {
        this.userIndex = userIndex;
    }

    public void setUserKey(int userKey) {
        this.userKey = userKey;
    }

    public boolean isVisitorMode() {
        return visitorMode;
    }

    public void setVisitorMode(boolean visitorMode) {
        this.visitorMode = visitorMode;
    }

    public void setNeedSyncUserInfo(boolean needSyncUserInfo) {
        this.needSyncUserInfo = needSyncUserInfo;
    }

    public void setFatGrade(int fatGrade) {
        this.fatGrade = fatGrade;
    }

    public void setChangeScaleBodyAge(boolean changeScaleBodyAge) {
        this.changeScaleBodyAge = changeScaleBodyAge;
    }

    public void setCloseMeasureBodyFat(boolean closeMeasureBodyFat) {
        this.closeMeasureBodyFat = closeMeasureBodyFat;
    }

    public void setHideIndicator(boolean hideIndicator) {
        this.hideIndicator = hideIndicator;
    }

    public void setHideWeight(boolean hideWeight) {
        this.hideWeight = hideWeight;
    }

    public void setCloseHeartRate(boolean closeHeartRate) {
        this.closeHeartRate = closeHeartRate;
    }

    public void setBleTransfer(boolean bleTransfer) {
        this.bleTransfer = bleTransfer;
    }

    public void setVaCustomConfig(VaCustomConfig vaCustomConfig) {
        this.vaCustomConfig = vaCustomConfig;
    }

    public void setVaScaleConfig(VaScaleConfig vaScaleConfig) {
        this.vaScaleConfig = vaScaleConfig;
    }

    public void setWspCustomConfig(WspCustomConfig wspCustomConfig) {
        this.wspCustomConfig = wspCustomConfig;
    }
}
