package com.qn.device.out;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import com.qingniu.scale.config.ScaleConfigManager;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleScaleConfig;
import com.qingniu.scale.model.BleScaleData;
import com.qingniu.scale.model.BleUser;
import com.qingniu.scale.model.EightResistanceData;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNUnit;
import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;
import com.qn.device.core.SdkConfigManager;
import com.qn.device.core.UnitUtils;
import com.qn.device.listener.QNBleProtocolDelegate;
import com.qn.device.listener.QNResultCallback;
import com.qn.device.util.AlgorithmMatcher;
import com.qn.device.util.DateUtils;
import com.qn.device.util.SdkLogger;
import com.yl.pack.YLPacker;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.json.JSONObject;

/**
 * Keeps the device and user from the last buildProtocolHandler call that got past its argument
 * checks. status is static, so all instances share it.
 */
public class QNBleApi implements QNUnit
{
    private final Context context;
    private QNBleDevice bleDevice;
    private QNUser qnUser;

    private ScaleEventReceiver scaleEventReceiver;
    private DataEventReceiver dataEventReceiver;


    // SDK是否已初始化
    static boolean sdkInitialized;
    // 最近一次检测的状态
    static CheckStatus status = CheckStatus.ERROR_NOT_INIT_SDK;


    /**
     * 创建蓝牙协议处理者
     *
     * @param device            设备信息
     * @param user              当前绑定的用户信息
     * @param protocolDelegate  蓝牙通信中需要的数据交换对象
     * @param checkResultStatus 返回检测结果
     * @return 返回 蓝牙协议处理者对象
     */
    public QNBleProtocolHandler buildProtocolHandler(QNBleDevice device, QNUser user, QNBleProtocolDelegate protocolDelegate, final QNResultCallback checkResultStatus) {
        SdkLogger.logInfo("QNBleApi-qnsdkX-2.21.6", "buildProtocolHandler---------------");

        // Checks run in a fixed order. The first failure sets status, reports through
        // checkResultStatus and returns null. The callback is invoked on every path, so it must be
        // non-null.
        if (!sdkInitialized) {
            status = CheckStatus.ERROR_NOT_INIT_SDK;
            checkResultStatus.onResult(status.getCode(), status.getMsg());
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildProtocolHandler------\u8fd8\u672a\u521d\u59cb\u5316\u5c31\u8c03\u7528\u4e86\u6b64\u65b9\u6cd5");
            return null;
        }

        if (device == null || TextUtils.isEmpty(device.getMac())) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildProtocolHandler--device==null");
            status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            checkResultStatus.onResult(status.getCode(), status.getMsg());
            return null;
        }
        if (user == null) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildProtocolHandler--user==null");
            status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            checkResultStatus.onResult(status.getCode(), status.getMsg());
            return null;
        }

        if (protocolDelegate == null) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildProtocolHandler--delegate==null");
            status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            checkResultStatus.onResult(status.getCode(), status.getMsg());
            return null;
        }

        // 必须已设置数据监听
        if (dataEventReceiver == null) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildProtocolHandler--mDataEventReceiver==null");
            status = CheckStatus.ERROR_MISS_DATA_LISTENER;
            checkResultStatus.onResult(status.getCode(), status.getMsg());
            return null;
        }

        // 必须已设置秤事件监听
        if (scaleEventReceiver == null) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildProtocolHandler--mScaleEventReceiver==null");
            // This reports the same code as a missing data receiver.
            status = CheckStatus.ERROR_MISS_DATA_LISTENER;
            checkResultStatus.onResult(status.getCode(), status.getMsg());
            return null;
        }

        // 转换为蓝牙算法计算用的用户
        BleUser bleUser = user.toBleUser(user, device.isUserScale());
        // 判断数据是否正确
        if (bleUser == null) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildProtocolHandler--qnUser\u4e2d\u7684\u6027\u522b\u8bbe\u7f6e\u5f02\u5e38");
            status = CheckStatus.ERROR_USER_GENDER;
            checkResultStatus.onResult(status.getCode(), status.getMsg());
            return null;
        }
        // Device, user and both receivers are updated, and the scale config is saved below, all
        // before the algorithm check. An algorithm failure returns null without undoing any of
        // these.
        bleDevice = device;
        qnUser = user;
        if (dataEventReceiver != null) {
            dataEventReceiver.setDevice(bleDevice);
            dataEventReceiver.setUser(qnUser);
        }
        if (scaleEventReceiver != null) {
            scaleEventReceiver.setDevice(bleDevice);
            scaleEventReceiver.setUser(qnUser);
        }

        //获取配置信息
        QNConfig sdkConfig = SdkConfigManager.getInstance().getConfig();
        //重量单位转换
        int scaleUnit = 0;
        // Without an SDK config the unit starts at 0 before conversion.
        if (sdkConfig != null) {
            scaleUnit = sdkConfig.getUnit();
        }
        scaleUnit = UnitUtils.convertUnit(scaleUnit);

        //获取现在的秤设置
        BleScaleConfig scaleConfig = ScaleConfigManager.getInstance().getScaleConfig();

        //进行自身配置修改
        scaleConfig.setScaleUnit(scaleUnit);
        // SDK height unit 0 maps to scale unit 1, and 1 maps to 2. Any other value keeps the
        // height unit already stored in the shared config.
        if (sdkConfig != null) {
            if (sdkConfig.getHeightUnit() == 0) {
                scaleConfig.setHeightUnit(1);
            } else if (1 == sdkConfig.getHeightUnit()) {
                scaleConfig.setHeightUnit(2);
            }
        }

        //保存设置
        ScaleConfigManager.getInstance().setScaleConfig(scaleConfig);

        //获取秤的算法,如果没有就给默认值.
        BleScale scale = new BleScale();
        int algorithm = AlgorithmMatcher.matchAlgorithm(user.getUserShape(), user.getUserGoal());
        if (algorithm == -1) {
            status = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            checkResultStatus.onResult(status.getCode(), status.getMsg());
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildProtocolHandler--" + "\u5339\u914d\u7b97\u6cd5\u5931\u8d25:" + status.getMsg());
            return null;
        }

        //算法为0或10时使用设备的默认算法
        if (algorithm == 0 || algorithm == 10) {
            algorithm = device.getDefaultAlgorithm();
        }
        // A valid selfhood overrides both the matched algorithm and the device default.
        scale.setAlgorithm(user.isSelfhoodValid() ? user.getSelfhood() : algorithm);
        scale.setMac(device.getMac());
        scale.setScaleCategory(device.getScaleCategory());
        scale.setModelId(device.getModeId());


        // OK is reported before the handler is constructed.
        status = CheckStatus.OK;
        checkResultStatus.onResult(status.getCode(), status.getMsg());

        return new QNBleProtocolHandler(scale, bleUser, device, protocolDelegate, context);
    }

    /**
     * 创建用户对象
     *
     * @param userId         用户id ,不能为空
     * @param height         身高单位 cm
     * @param gender         male 或 female
     * @param birthday       生日,不能为null
     * @param userShape      用户体型
     * @param userGoal       健身目标
     * @param clothesWeight  穿衣重量
     * @param athleteType    0:非运动模式  , 1:运动模式
     * @param index          用户自定义参数,不需要传0
     * @param secret         安全等级
     * @param checkUserInput 检测是否正确的回调
     * @return 返回用户对象
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthday, int athleteType, UserShape userShape, UserGoal userGoal, double clothesWeight, int index, int secret, QNResultCallback checkUserInput) {
        // This passes a null indicateConfig.
        return buildUser(userId, height, gender, birthday, athleteType, userShape, userGoal, clothesWeight, index, secret, null, checkUserInput);
    }

    /**
     * 创建用户对象
     *
     * @param userId         用户id ,不能为空
     * @param height         身高单位 cm
     * @param gender         male 或 female
     * @param birthday       生日,不能为null
     * @param userShape      用户体型
     * @param userGoal       健身目标
     * @param clothesWeight  穿衣重量
     * @param athleteType    0:非运动模式  , 1:运动模式
     * @param index          用户自定义参数,不需要传0
     * @param secret         安全等级
     * @param indicateConfig 体脂仪显示的指标
     * @param checkUserInput 检测是否正确的回调
     * @return 返回用户对象
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthday, int athleteType, UserShape userShape, UserGoal userGoal, double clothesWeight, int index, int secret, QNIndicateConfig indicateConfig, QNResultCallback checkUserInput) {
        // Without a callback nothing can be reported, so null is returned and status is left
        // unchanged.
        if (checkUserInput == null) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--callback==null");
            return null;
        }
        if (!sdkInitialized) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--\u8fd8\u672a\u521d\u59cb\u5316SDK\u5c31\u8c03\u7528\u4e86\u6b64\u65b9\u6cd5");
            status = CheckStatus.ERROR_NOT_INIT_SDK;
            checkUserInput.onResult(status.getCode(), status.getMsg());
            return null;
        }
        if (userShape == null) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--userShape==null");
            status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            checkUserInput.onResult(status.getCode(), status.getMsg());
            return null;
        }
        if (userGoal == null) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--userGoal==null");
            status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            checkUserInput.onResult(status.getCode(), status.getMsg());
            return null;
        }

        // The comparison is exact and case-sensitive, so "Male" is rejected.
        if (gender == null || !(gender.equals("male") || gender.equals("female"))) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--\u8bbe\u7f6egender\u5f02\u5e38;gender:" + gender);
            status = CheckStatus.ERROR_USER_GENDER;
            checkUserInput.onResult(status.getCode(), status.getMsg());
            return null;
        }

        // Only null is refused; an empty id passes.
        if (userId == null) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--userId==null");
            status = CheckStatus.ERROR_USER_ID_EMPTY;
            checkUserInput.onResult(status.getCode(), status.getMsg());
            return null;
        }


        if (birthday == null) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--birthDay==null");
            status = CheckStatus.ERROR_USER_BIRTHDAY;
            checkUserInput.onResult(status.getCode(), status.getMsg());
            return null;
        }
        if (DateUtils.compareBirthday(birthday) < 0) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--\u8bbe\u7f6ebirthDay\u5f02\u5e38;birthDay:" + DateUtils.formatDate(birthday));
            status = CheckStatus.ERROR_USER_BIRTHDAY;
            checkUserInput.onResult(status.getCode(), status.getMsg());
            return null;
        }


        // Only 0 (non-athlete) and 1 (athlete) are accepted.
        if (athleteType != 0 && athleteType != 1) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--\u6a21\u5f0f\u8bbe\u7f6e\u53c2\u6570\u5f02\u5e38");
            status = CheckStatus.ERROR_USER_ATHLETE_TYPE;
            checkUserInput.onResult(status.getCode(), status.getMsg());
            return null;
        }

        // buildProtocolHandler repeats this shape and goal check, so an invalid pair is caught
        // here before the user exists.
        if (AlgorithmMatcher.matchAlgorithm(userShape, userGoal) == -1) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--\u7b97\u6cd5\u5339\u914d\u5931\u8d25:userShape:" + userShape.getCode() + ";userGoal:" + userGoal.getCode());
            status = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            checkUserInput.onResult(status.getCode(), status.getMsg());
            return null;
        }

        // Zero is allowed for clothesWeight, index and secret; only negatives are rejected. Height
        // has no range check here.
        if (clothesWeight < 0) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--clothesWeight\u5c0f\u4e8e0:" + clothesWeight);
            status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            checkUserInput.onResult(status.getCode(), status.getMsg());
            return null;
        }

        if (index < 0) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--index:" + index);
            status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            checkUserInput.onResult(status.getCode(), status.getMsg());
            return null;
        }

        if (secret < 0) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--secret:" + secret);
            status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            checkUserInput.onResult(status.getCode(), status.getMsg());
            return null;
        }

        QNUser qnUser = new QNUser().build(userId, height, gender, birthday, athleteType, userShape, userGoal, clothesWeight, index, secret, indicateConfig);

        // Success reports OK through a local value and leaves the static status untouched, so
        // status still holds whatever an earlier call last set.
        CheckStatus okStatus = CheckStatus.OK;
        checkUserInput.onResult(okStatus.getCode(), okStatus.getMsg());
        return qnUser;
    }

    /**
     * 创建用户对象
     *
     * @param userId         用户id ,不能为空
     * @param height         身高单位 cm
     * @param gender         male 或 female
     * @param birthday       生日,不能为null
     * @param userShape      用户体型
     * @param userGoal       健身目标
     * @param clothesWeight  穿衣重量
     * @param athleteType    0:非运动模式  , 1:运动模式
     * @param checkUserInput 检测是否正确的回调
     * @return 返回用户对象
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthday, int athleteType, UserShape userShape, UserGoal userGoal, double clothesWeight, QNResultCallback checkUserInput) {
        // This defaults index and secret to 0.
        return buildUser(userId, height, gender, birthday, athleteType, userShape, userGoal, clothesWeight, 0, 0, checkUserInput);
    }

    /**
     * 创建用户对象
     *
     * @param userId         用户id ,不能为空
     * @param height         身高单位 cm
     * @param gender         male 或 female
     * @param birthday       生日,不能为null
     * @param userShape      用户体型
     * @param userGoal       健身目标
     * @param athleteType    0:非运动模式  , 1:运动模式
     * @param checkUserInput 检测是否正确的回调
     * @return 返回用户对象
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthday, int athleteType, UserShape userShape, UserGoal userGoal, QNResultCallback checkUserInput) {
        // This defaults clothesWeight, index and secret to 0.
        return buildUser(userId, height, gender, birthday, athleteType, userShape, userGoal, 0, 0, 0, checkUserInput);
    }

    /**
     * 创建用户对象
     *
     * @param userId         用户id ,不能为空
     * @param height         身高单位 cm
     * @param gender         male 或 female
     * @param birthday       生日,不能为null
     * @param athleteType    0:非运动模式  , 1:运动模式
     * @param checkUserInput 检测是否正确的回调
     * @return 返回用户对象
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthday, int athleteType, QNResultCallback checkUserInput) {
        // This uses no shape and no goal, with zero clothes weight, index and secret.
        return buildUser(userId, height, gender, birthday, athleteType, UserShape.SHAPE_NONE, UserGoal.GOAL_NONE, 0, 0, 0, checkUserInput);
    }

    /**
     * 创建用户对象
     *
     * @param userId         用户id ,不能为空
     * @param height         身高单位 cm
     * @param gender         male 或 female
     * @param birthday       生日,不能为null
     * @param userShape      用户体型
     * @param userGoal       健身目标
     * @param checkUserInput 检测是否正确的回调
     * @return 返回用户对象
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthday, UserShape userShape, UserGoal userGoal, QNResultCallback checkUserInput) {
        // This defaults athleteType to 0 (non-athlete).
        return buildUser(userId, height, gender, birthday, 0, userShape, userGoal, 0, 0, 0, checkUserInput);
    }

    /**
     * 创建用户对象
     *
     * @param userId         用户id ,不能为空
     * @param height         身高单位 cm
     * @param gender         male 或 female
     * @param birthday       生日,不能为null
     * @param checkUserInput 检测是否正确的回调
     * @return 返回用户对象
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthday, QNResultCallback checkUserInput) {
        return buildUser(userId, height, gender, birthday, 0, UserShape.SHAPE_NONE, UserGoal.GOAL_NONE, 0, 0, 0, checkUserInput);
    }


    /**
     * 计算体脂数据
     *
     * @param user            数据对应的用户信息
     * @param hmac            秤返回的origin_hmac
     * @param lastEightHMACEn (四电极时不要传递)如果 origin_hmac里 "eight_flag":1 ,可传入上次返回的八电极hmac.
     * @return 体脂秤信息,出错时为null
     */
    public QNScaleData calculateScaleDataByHmac(QNUser user, String hmac, String lastEightHMACEn) {
        // Any exception, including a malformed hmac or an unparseable time, is caught and yields
        // null. The rejected lastEightHMACEn cases also yield null.
        QNScaleData qnScaleData = null;
        try {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "culateScaleDataByHmac   \u4f20\u5165user " + user);
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "culateScaleDataByHmac   \u4f20\u5165hmac " + hmac);
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "culateScaleDataByHmac   \u4f20\u5165lastHmac " + lastEightHMACEn);
            //检测设备
            QNBleDevice device = HmacParser.parseDevice(hmac);
            // 转换为蓝牙算法计算用的用户
            BleUser bleUser = HmacParser.toBleUser(user, Boolean.valueOf(device.isUserScale()));
            int measureMethod = HmacParser.getMeasureMethod(user, device);
            JSONObject jsonObject = new JSONObject(YLPacker.unpack(hmac));

            // eight_flag, weight, measure_time, resistance_50 and resistance_500 are read with
            // get* and must be present. A missing one throws, and the method returns null.
            // heart_rate and stature are optional.
            int flag = jsonObject.getInt("eight_flag");
            boolean is8Electrode = flag == 1;

            //体重
            Double weBodyWeightKg = jsonObject.getDouble("weight");
            //测量时间:字符串格式或秒级时间戳
            Object measureTimeSeconds = jsonObject.get("measure_time");
            Date testTimeMillisecond;
            // A string time is parsed as "yyyy-MM-dd HH:mm:ss" in the device's default time zone.
            // Any other value is taken as seconds, so 90 becomes 90000 ms.
            if (measureTimeSeconds instanceof String) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                testTimeMillisecond = sdf.parse((String) measureTimeSeconds);
            } else {
                testTimeMillisecond = new Date(Long.valueOf(measureTimeSeconds.toString()) * 1000);
            }

            //阻抗 resistance_50
            int bodyResistance;
            //阻抗 resistance_500
            int bodyResistanceMuscle;
            //心率
            int heartRate;
            //身高
            double height;

            bodyResistance = jsonObject.getInt("resistance_50");
            bodyResistanceMuscle = jsonObject.getInt("resistance_500");

            heartRate = jsonObject.optInt("heart_rate");
            // optDouble yields NaN when "stature" is missing, and NaN > 0 is false, so a missing
            // height takes the plain init below, the same as a zero height.
            height = jsonObject.optDouble("stature");
            // 蓝牙测量返回的数据
            BleScaleData scaleData = new BleScaleData();
            Double scaleStabilizedWeightKg = weBodyWeightKg;
            scaleData.setWeight(scaleStabilizedWeightKg);
            scaleData.setResistance50(bodyResistance);
            scaleData.setResistance500(bodyResistanceMuscle);
            // The "true" resistances start equal to the raw ones read from the hmac.
            scaleData.setTrueResistance50(bodyResistance);
            scaleData.setTrueResistance500(bodyResistanceMuscle);
            scaleData.setHeartRate(heartRate);
            scaleData.setMethod(measureMethod);
            scaleData.setHeight(height);
            scaleData.setMac(device.getMac());
            scaleData.setMeasureTime(testTimeMillisecond);
            //八电极数据
            if (is8Electrode) {

                //----------------------------------检查参数----------------------------------
                //组成八极需要两条Hmac消息,本次的与上次的
                //校验:如果"eight_flag":1
                if (!TextUtils.isEmpty(lastEightHMACEn)) {
                    JSONObject lastEightHmac = new JSONObject(YLPacker.unpack(lastEightHMACEn));
                    //上次八极也必须是"eight_flag":1
                    if (lastEightHmac.optInt("eight_flag") != 1) {
                        SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "culateScaleDataByHmac \u516b\u7535\u6781\u6570\u636e\u8ba1\u7b97 lastEightHmac\u5fc5\u987b\u4e5f\u662f\u516b\u7535\u6781\u7684!");
                        return null;
                    }

                    //上次的数据必须含有method字段
                    if (!lastEightHmac.has("method")) {
                        SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "culateScaleDataByHmac \u516b\u7535\u6781\u6570\u636e\u8ba1\u7b97 lastEightHmac\u5fc5\u987b\u662f\u6d4b\u91cf\u6570\u636e!");
                        return null;
                    }
                }
                //------------------------------检查参数结束---------------------------------

                // 测量方式
                scaleData.setMethod(7);
                // A device without Wi-Fi support is passed to the fit as four-electrode (1),
                // otherwise as 0.
                boolean isFourElectrode = !device.isSupportWifi();

                //赋值八电极数据出来.
                Pair<EightResistanceData, EightResistanceData> resistancesPair = HmacParser.getEightResistancePair(hmac, lastEightHMACEn);
                EightResistanceData firstResistances = resistancesPair.first;
                EightResistanceData secondResistances = resistancesPair.second;


                scaleData.calcSpecialtyBodyDataFit(
                        isFourElectrode ? 1 : 0,
                        bleUser.getHeight(),
                        bleUser.getGender(),
                        bleUser.calcAge(),
                        firstResistances.getWeight(),
                        firstResistances.getResistanceRH20(),
                        firstResistances.getResistanceLH20(),
                        firstResistances.getResistanceT20(),
                        firstResistances.getResistanceRF20(),
                        firstResistances.getResistanceLF20(),
                        firstResistances.getResistanceRH100(),
                        firstResistances.getResistanceLH100(),
                        firstResistances.getResistanceT100(),
                        firstResistances.getResistanceRF100(),
                        firstResistances.getResistanceLF100(),
                        secondResistances.getWeight(),
                        secondResistances.getResistanceRH20(),
                        secondResistances.getResistanceLH20(),
                        secondResistances.getResistanceT20(),
                        secondResistances.getResistanceRF20(),
                        secondResistances.getResistanceLF20(),
                        secondResistances.getResistanceRH100(),
                        secondResistances.getResistanceLH100(),
                        secondResistances.getResistanceT100(),
                        secondResistances.getResistanceRF100(),
                        secondResistances.getResistanceLF100(),
                        0.0, firstResistances.getTimestamp(), secondResistances.getTimestamp()
                );
                qnScaleData = new QNScaleData();
                //原阻抗
                String cur_origin_resistances;
                if (jsonObject.has("origin_resistances")) {
                    cur_origin_resistances = jsonObject.getString("origin_resistances");
                } else {
                    // The fallback order is LH, RH, LF, RF, T at 20, then the same five at 100,
                    // then weight, giving eleven comma-separated values. This differs from the RH,
                    // LH, T, RF, LF argument order above, so keep each order as it is when editing
                    // either one.
                    cur_origin_resistances = firstResistances.getResistanceLH20() + ","
                            + firstResistances.getResistanceRH20() + ","
                            + firstResistances.getResistanceLF20() + ","
                            + firstResistances.getResistanceRF20() + ","
                            + firstResistances.getResistanceT20() + ","
                            + firstResistances.getResistanceLH100() + ","
                            + firstResistances.getResistanceRH100() + ","
                            + firstResistances.getResistanceLF100() + ","
                            + firstResistances.getResistanceRF100() + ","
                            + firstResistances.getResistanceT100() + ","
                            + firstResistances.getWeight();
                }

                qnScaleData.setCur_origin_resistances(cur_origin_resistances);
            } else {
                // Only null is refused here, while the eight-electrode branch treats an empty
                // string as absent, so an empty lastEightHMACEn passes on both paths.
                if (lastEightHMACEn != null) {
                    SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "culateScaleDataByHmac \u56db\u7535\u6781\u6570\u636e\u8ba1\u7b97 \u4e0d\u5141\u8bb8\u4f20\u5165lastEightHmac !");
                    return null;
                }
                // 有身高时临时使用数据中的身高计算
                if (height > 0) {
                    int heightCm = bleUser.getHeight();
                    bleUser.setHeight((int) height);
                    scaleData.init(measureMethod, bleUser, 0);
                    bleUser.setHeight(heightCm);

                    if (jsonObject.has("bmi")) {
                        scaleData.setBmi(jsonObject.optDouble("bmi"));
                    }
                } else {
                    scaleData.init(measureMethod, bleUser, 0);
                }

                qnScaleData = new QNScaleData();
            }

            // Conversion uses the caller's QNUser, not the height-adjusted BleUser.
            qnScaleData.convertData(device, scaleData, user);
            return qnScaleData;
        } catch (Exception e) {
            e.printStackTrace();
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "culateScaleDataByHmac\u51fa\u9519" + e);
            return null;
        }
    }
}
