package com.qn.device.out;
import android.content.Context;
import android.text.TextUtils;
import com.qingniu.scale.config.ScaleConfigManager;
import com.qingniu.scale.config.WspUserDeleteConfig;
import com.qingniu.scale.measure.ble.va.ScaleVAManagerService;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleScaleConfig;
import com.qingniu.scale.model.BleUser;
import com.qingniu.scale.model.VaCustomConfig;
import com.qingniu.scale.model.WSPWiFIInfo;
import com.qingniu.scale.model.WspCustomConfig;
import com.qingniu.scale.model.WspOTAInfo;
import com.qingniu.scale.model.vaconfig.Buzzer;
import com.qingniu.scale.model.vaconfig.VaScaleConfig;
import com.qingniu.scale.wsp.ble.ScaleNewWspService;
import com.qingniu.scale.wsp.ble.ScaleWspBleService;
import com.qingniu.scale.wsp.model.send.VisitUser;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNAreaType;
import com.qn.device.constant.QNBuzzerMode;
import com.qn.device.constant.QNUnit;
import com.qn.device.listener.QNResultCallback;
import sdk.core.impl.config.SdkConfigManager;
import sdk.core.impl.config.UnitConverter;
import sdk.core.impl.receiver.BleEventReceiver;
import com.qn.device.util.AlgorithmMatcher;
import com.qn.device.util.DebugState;
import sdk.core.impl.util.QNLogger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Entry point for scale connections. It keeps the receivers, the last device and user passed in,
 * and the Wi-Fi info built for the latest connect call.
 */
public class QNBleApi implements QNUnit {

    /**
     * Static, so it is shared by every instance. Connect calls refuse to run until it is true.
     */
    static boolean sdkInitialized;


    private final Context context;

    private BleEventReceiver bleEventReceiver;
    private ScaleEventReceiver scaleEventReceiver;
    private OTAEventReceiver otaEventReceiver;
    private DataEventReceiver dataEventReceiver;
    private WSPWiFIInfo wifiInfo;

    private BleUser bleUser;
    private BleScale bleScale;
    private QNUser currentUser;
    private QNBleDevice device;

    /**
     * Static result of the most recent check, starting at the not-initialized status. Some
     * rejections report their status through the callback without storing it here.
     */
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;

    /**
     * 连接用户管理秤
     */
    public void connectUserScaleDevice(QNBleDevice device, QNUserScaleConfig config, QNResultCallback callback) {
        // With no callback there is nowhere to report, so the call only logs and returns.
        // lastStatus is left as it was.
        if (callback == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.6","connectWspDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.6","connectWspDevice--还未初始化就调用了此方法");
            return;
        }
        if (device == null || TextUtils.isEmpty(device.getMac())) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.6","connectWspDevice--device==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (config == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.6","QNWspConfig--config==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        // Only device type 140 is accepted here. Every other type is rejected before any state is
        // touched.
        if (device.getDeviceType() != 140) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(status.getCode(), status.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice--设备异常，该方法只支持用户管理秤：" + status.getMsg());
            return;

        }

        // For non-visitors, change and register are mutually exclusive. Visitor mode lifts this
        // rule, because the visitor branch below takes priority over both.
        if (!config.isVisitor() && config.isChange() && config.isRegist()) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice-isChange属性和isRegist属性，只允许其中一个为true");
            CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(status.getCode(), status.getMsg());
            return;
        }


        if (dataEventReceiver == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice--mDataEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (scaleEventReceiver == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice--mScaleEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        final QNBleOTAConfig otaConfig = config.getOtaConfig();
        // The OTA listener is required only when an OTA config is supplied.
        if (otaConfig != null) {
            if (otaEventReceiver == null) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice--mQNBleOTAEventReceiver==null");
                lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                return;
            }
        }

        if (!checkBle(callback)) return;

        QNUser curUser = config.getCurUser();

        BleUser bleUser;
        // With no user, a placeholder with index and key -1 is built so the connection can go
        // ahead, for example for network setup only. The role checks further down are skipped in
        // this case.
        if (curUser == null) {
            bleUser = new BleUser();
            bleUser.setVisitorMode(false);
            bleUser.setNeedSyncUserInfo(false);
            bleUser.setUserIndex(-1);
            bleUser.setUserKey(-1);
            bleUser.setBirthday(new Date());
            curUser = new QNUser();
            curUser.initWithBleUser(bleUser);
            QNLogger.info("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice--未设置用户信息直接进行配网");
        } else {
            bleUser = curUser.toBleUser(curUser, device.isUserScale());
        }

        this.device = device;
        currentUser = curUser;

        if (bleEventReceiver != null) {
            bleEventReceiver.setDevice(device);
        }
        if (dataEventReceiver != null) {
            dataEventReceiver.setDevice(device);
            dataEventReceiver.setUser(curUser);
        }
        if (scaleEventReceiver != null) {
            scaleEventReceiver.setDevice(device);
            scaleEventReceiver.setUser(curUser);
        }
        if (otaEventReceiver != null) {
            otaEventReceiver.setDevice(device);
        }
        QNConfig qnConfig = SdkConfigManager.getInstance().getConfig();
        // A missing SDK config falls back to unit 0 before conversion.
        int unit = UnitConverter.convertUnit(qnConfig == null ? 0 : qnConfig.getUnit());
        BleScaleConfig bleScaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        bleScaleConfig.setScaleUnit(unit);
        ScaleConfigManager.getInstance().setScaleConfig(bleScaleConfig);

        BleScale bleScale = new BleScale();
        int userAlgorithm = AlgorithmMatcher.matchAlgorithm(curUser.getUserShape(), curUser.getUserGoal());
        // -1 means the user's shape and goal have no matching algorithm, and the connection is
        // rejected.
        if (userAlgorithm == -1) {
            //匹配失败给错误信息
            lastStatus=CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            callback.onResult(lastStatus.getCode(),lastStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice--匹配算法失败:"+ lastStatus.getMsg());
            return;
        }
        // The overrides below run in order, and each later one wins. Matched values 0 or 10 fall
        // back to the device default. A valid selfhood replaces whatever was chosen so far. A
        // device whose default is 1 forces 1 even over selfhood.
        if (userAlgorithm == 0 || userAlgorithm == 10) {
            userAlgorithm = device.getDefaultAlgorithm();
        }
        if (curUser.isSelfhoodValid()) {
            userAlgorithm = curUser.getSelfhood();
        }
        if (device.getDefaultAlgorithm() == 1) {
            userAlgorithm = 1;
        }

        QNLogger.debug("QNBleApi-qnsdkX-2.21.6","传入的用户信息 " + curUser);
        QNLogger.debug("QNBleApi-qnsdkX-2.21.6","fmf: " + DebugState.info);
        bleScale.setAlgorithm(userAlgorithm);

        bleScale.setMac(device.getMac());
        bleScale.setModelId(device.getModeId());
        bleScale.setSupportBow(device.isSupportBow());
        // Exact, case-sensitive match on the Bluetooth name.
        if ("QardioBase X".equals(device.getBluetoothName())) {
            bleScale.setQardioScale(true);
        }
        bleScale.setDelayScreenOff(config.isDelayScreenOff());
        bleScale.setReadSN(config.isReadSN());
        bleScale.setSupportWSPReadSN(device.isSupportReadSN());

        if (otaConfig != null) {
            WspOTAInfo wspOTAInfo = new WspOTAInfo();
            wspOTAInfo.setOTAData(otaConfig.getOTAData());
            wspOTAInfo.setOTAVer(otaConfig.getOTAVer());
            bleScale.setWspOTAInfo(wspOTAInfo);
        }

        bleScale.setSupportWSPReadDeviceInfo(device.isSupportReadDeviceInfo());

        QNLogger.debug("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice--秤类型:" + device.getDeviceType());
        QNLogger.debug("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice--DecoderDeviceType:" + device.getDecoderDeviceType());
        bleScale.setScaleCategory(device.getDecoderDeviceType());

        // This must run after userAlgorithm is final, because it combines athlete type with the
        // chosen algorithm.
        bleUser.setAlgorithm(AlgorithmMatcher.toUserAlgorithm(bleUser.getAthleteType(), userAlgorithm));
        QNLogger.debug("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice--使用算法:" + userAlgorithm + ", 转化后的用户管理秤算法：" + bleUser.getAlgorithm());


        // Eight-electrode devices overwrite the algorithm set just above with 7, so this must stay
        // after that line.
        if (device.isSupportEightElectrodes()) {
            bleScale.setSupportWSPEight(true);
            bleUser.setAlgorithm(7);
        }


        // Every slot from 1 to 8 that is missing from the registered list is marked for deletion.
        // For example, users at indexes 2 and 5 give deletions 1, 3, 4, 6, 7 and 8.
        if (config.getUserlist() != null) {
            List<Integer> userIndex = new ArrayList<>();
            for (QNUser user : config.getUserlist()) {
                userIndex.add(user.getIndex());
                QNLogger.debug("QNBleApi-qnsdkX-2.21.6","传入当前已注册用户坑位" + user.getIndex());
            }
            List<Integer> deleteUserIds = new ArrayList<>();
            for (Integer value : Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8)) {
                if (!userIndex.contains(value)) {
                    deleteUserIds.add(value);
                }
            }
            List<VisitUser> deleteUsers = new ArrayList<>();
            for (Integer userid : deleteUserIds) {
                VisitUser deleteUser = new VisitUser();
                deleteUser.setUserIndex(userid);
                deleteUsers.add(deleteUser);
                QNLogger.debug("QNBleApi-qnsdkX-2.21.6","传入当前需删除的用户坑位" + userid);
            }
            WspUserDeleteConfig.getInstance().setDeleteUser(deleteUsers);
        }
        // getDeleteUsers() must not be null. When it is non-empty, setDeleteUser is called a
        // second time with only these explicit ids, after the list derived above.
        if (!config.getDeleteUsers().isEmpty()) {
            List<VisitUser> deleteUsers = new ArrayList<>();
            for (Integer userid : config.getDeleteUsers()) {
                VisitUser deleteUser = new VisitUser();
                deleteUser.setUserIndex(userid);
                deleteUsers.add(deleteUser);
            }
            WspUserDeleteConfig.getInstance().setDeleteUser(deleteUsers);
        }

        if (config.getCurUser() == null) {
            //无用户信息，所以初始化bleUserInfo时候 设置为默认值
        } else {
            // Priority is visitor, then register, then change. Registering sends index -1 and
            // needs a secret from 1 to 9999.
            if (config.isVisitor()) {
                bleUser.setVisitorMode(true);
                bleUser.setNeedSyncUserInfo(true);
            } else if (config.isRegist()) {
                bleUser.setUserIndex(-1);
                if (config.getCurUser().getSecret() < 1 || config.getCurUser().getSecret() > 9999) {
                    QNLogger.error("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice--传入的用户secret错误：" + config.getCurUser().getSecret());
                    CheckStatus status = CheckStatus.ERROR_USER_SECRET;
                    callback.onResult(status.getCode(), status.getMsg());
                    return;
                }
            } else {
                // The visitor flag here comes from toBleUser. An existing user who is not a
                // visitor needs an index from 1 to 8.
                if (!bleUser.isVisitorMode()) {
                    if (config.getCurUser().getIndex() < 1 || config.getCurUser().getIndex() > 8) {
                        QNLogger.error("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice--QNWspConfig中传入的用户index错误：" + config.getCurUser().getIndex());
                        CheckStatus status = CheckStatus.ERROR_USER_INDEX;
                        callback.onResult(status.getCode(), status.getMsg());
                        return;
                    }

                    if (config.isChange()) {
                        bleUser.setNeedSyncUserInfo(true);
                    }
                }
            }
        }

        // A Wi-Fi config needs an SSID, server URL, OTA URL and an encryption key of exactly 16
        // characters. The password is not checked.
        if (config.getWifiConfig() != null) {
            if (TextUtils.isEmpty(config.getWifiConfig().getSsid())) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice-wifi 配置名称为null");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());
                return;
            }
            if (TextUtils.isEmpty(config.getWifiConfig().getServeUrl())) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice-dataUrl 为空");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());
                return;
            }

            if (TextUtils.isEmpty(config.getOtaUrl())) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice-otaUrl 为空");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());
                return;
            }

            if (TextUtils.isEmpty(config.getEncryption())) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice-encryption 为空");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());
                return;
            }
            if (config.getEncryption().length() != 16) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice-encryption密钥长度错误，长度应该为16");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());
                return;
            }

            wifiInfo = new WSPWiFIInfo();
            wifiInfo.setEncryptionKey(config.getEncryption());
            wifiInfo.setFotaUrl(config.getOtaUrl());
            wifiInfo.setServerUrl(config.getWifiConfig().getServeUrl());
            wifiInfo.setWifiPassword(config.getWifiConfig().getPwd());
            wifiInfo.setWifiName(config.getWifiConfig().getSsid());

            // 只记录WiFi名称，不记录密码和密钥
            QNLogger.debug("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice-设置的WiFi信息为："+config.getWifiConfig().getSsid());

            bleScale.setWspWiFIInfo(wifiInfo);
        } else {
            // Without Wi-Fi config, the scale is given null explicitly, so no network setup is
            // sent.
            bleScale.setWspWiFIInfo(null);
            QNLogger.info("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice-配网信息为空");
        }

        bleScale.setUseResistanceEncrypt(device.isSupportEncryptRes());

        if (device.isSupportBuzzer()) {
            // 蜂鸣器模式不为默认值时，设置蜂鸣器模式
            QNLogger.info("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice-秤端支持蜂鸣器 " + config.getBuzzerMode());
            if (config.getBuzzerMode() != QNBuzzerMode.DEFAULT) {
                VaScaleConfig vaScaleConfig = new VaScaleConfig();
                // CLOSE maps to DISABLE and OPEN maps to ENABLE. Any other non-default mode maps
                // to NO_SET. DEFAULT leaves the user's VaScaleConfig unset.
                vaScaleConfig.setBuzzerSetting(config.getBuzzerMode() == QNBuzzerMode.CLOSE ? Buzzer.DISABLE
                        : (config.getBuzzerMode() == QNBuzzerMode.OPEN ? Buzzer.ENABLE : Buzzer.NO_SET));
                bleUser.setVaScaleConfig(vaScaleConfig);
            }
        }



        if (device.isVaScale()) {
            VaCustomConfig vaCustomConfig = new VaCustomConfig();
            vaCustomConfig.setCloseMeasureFat(config.isCloseMeasureFat());
            vaCustomConfig.setEffectDurable(config.isLongTimeValid());
            vaCustomConfig.setBabyMeasure(config.isBabyCarryingModel());

            bleUser.setVaCustomConfig(vaCustomConfig);

            // Any area other than Asia uses fat grade 2, and Asia uses 1.
            if (config.getQnAreaType()!= QNAreaType.AreaTypeAsia.getCode()) {
                bleUser.setFatGrade(2);
            }else{
                bleUser.setFatGrade(1);
            }

            bleUser.setChangeScaleBodyAge(curUser.isAdjustBodyAge());
            bleScale.setSupportChangeScaleBodyAge(device.isSupportAdjustBodyAge());

            bleScale.setVaSupportBabyMeasure(device.isSupportBabyCarryingModel());
            bleScale.setVaSupportBuzzer(device.isSupportBuzzer());
            // The VA path always enables visitor resistance adjustment. The WSP paths take it from
            // the device.
            bleScale.setSupportVisitorResistanceAdjust(true);
            //va蓝牙秤
            ScaleVAManagerService.getInstance(context).startConnect(context, bleScale, bleUser);
            // Only the VA path keeps bleScale and bleUser in fields.
            this.bleScale = bleScale;
            this.bleUser = bleUser;
            QNLogger.info("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice--开启va蓝牙体脂秤连接服务");
        } else {
            //wsp蓝牙秤
            WspCustomConfig wspCustomConfig = new WspCustomConfig();
            wspCustomConfig.setCloseMeasureFat(config.isCloseMeasureFat());
            wspCustomConfig.setEffectDurable(config.isLongTimeValid());

            bleUser.setWspCustomConfig(wspCustomConfig);

            // Old WSP and new WSP scales get the same flags but are started by different services.
            if (device.isOldWspScale()) {
                bleScale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
                bleScale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
                ScaleWspBleService.start(context, bleScale, bleUser);
                QNLogger.info("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice--开启wsp蓝牙体脂秤连接服务");
            } else if (device.isNewWspScale()) {
                bleScale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
                bleScale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
                ScaleNewWspService.start(context, bleScale, bleUser);
                QNLogger.info("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice--开启新版wsp蓝牙体脂秤连接服务");
            } else {
                QNLogger.error("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice--连接不支持的设备!");
                return;
            }
        }

        // OK means a connection service was started, not that the scale is connected yet.
        lastStatus=CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        QNLogger.info("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice--蓝牙连接服务开启成功,开始连接");
    }

}
