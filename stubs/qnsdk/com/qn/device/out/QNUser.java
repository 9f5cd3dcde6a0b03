/* Stand-in for the Qingniu scale SDK (device not available here): the measured person, built by
   QNBleApi.buildUser. */
package com.qn.device.out;

import com.qingniu.scale.model.BleUser;
import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;
import java.util.Date;

public class QNUser {
    private String userId;
    private int height;
    private String gender;
    private Date birthday;
    private int athleteType;
    private UserShape userShape = UserShape.SHAPE_NONE;
    private UserGoal userGoal = UserGoal.GOAL_NONE;
    private double clothesWeight;
    private int index;
    private int secret;
    private QNIndicateConfig indicateConfig;

    public QNUser build(String userId, int height, String gender, Date birthday, int athleteType, UserShape userShape,
            UserGoal userGoal, double clothesWeight, int index, int secret, QNIndicateConfig indicateConfig) {
        this.userId = userId;
        this.height = height;
        this.gender = gender;
        this.birthday = birthday;
        this.athleteType = athleteType;
        this.userShape = userShape;
        this.userGoal = userGoal;
        this.clothesWeight = clothesWeight;
        this.index = index;
        this.secret = secret;
        this.indicateConfig = indicateConfig;
        return this;
    }

    /** The user for the scale's algorithm; null when gender is neither "male" nor "female". */
    public BleUser toBleUser(QNUser user, boolean isUserScale) {
        if (!"male".equals(user.gender) && !"female".equals(user.gender)) {
            return null;
        }
        BleUser bleUser = new BleUser();
        bleUser.setGender("male".equals(user.gender) ? 1 : 0);
        bleUser.setHeight(user.height);
        bleUser.setBirthday(user.birthday);
        bleUser.setAthleteType(user.athleteType);
        bleUser.setUserIndex(user.index);
        bleUser.setUserKey(user.secret);
        // On a user scale, a user without a slot measures as a visitor.
        bleUser.setVisitorMode(isUserScale && user.index == 0);
        return bleUser;
    }

    public BleUser createBleUser(QNUser user, boolean isUserScale) {
        return toBleUser(user, isUserScale);
    }

    /** Takes gender, height, birthday and slot from a scale user. */
    public void initWithBleUser(BleUser bleUser) {
        gender = bleUser.getGender() == 1 ? "male" : "female";
        height = bleUser.getHeight();
        birthday = bleUser.getBirthday();
        athleteType = bleUser.getAthleteType();
        index = Math.max(bleUser.getUserIndex(), 0);
        userId = "";
    }

    public void applyBleUser(BleUser bleUser) {
        initWithBleUser(bleUser);
    }

    public UserShape getUserShape() {
        return userShape;
    }

    public UserGoal getUserGoal() {
        return userGoal;
    }

    public int getIndex() {
        return index;
    }

    public int getSecret() {
        return secret;
    }

    /** No per-user algorithm can be set, so none is valid. */
    public boolean isSelfhoodValid() {
        return false;
    }

    public int getSelfhood() {
        return 0;
    }

    public boolean isAdjustBodyAge() {
        return false;
    }

    public boolean isMeasureFat() {
        return true;
    }

    public boolean isIndicateDis() {
        return true;
    }

    @Override
    public String toString() {
        return "QNUser{userId=" + userId + ", height=" + height + ", gender=" + gender + ", birthday=" + birthday
                + ", athleteType=" + athleteType + ", clothesWeight=" + clothesWeight + ", index=" + index + "}";
    }
}
