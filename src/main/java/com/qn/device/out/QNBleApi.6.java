package com.qn.device.out;

import android.content.Context;
import android.text.TextUtils;
import com.qingniu.scale.config.ScaleConfigManager;
import com.qingniu.scale.config.WspUserDeleteConfig;
import com.qingniu.scale.measure.ble.va.ScaleVAManagerService;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleScaleConfig;
import com.qingniu.scale.model.BleUser;
import com.qingniu.scale.model.WSPWiFIInfo;
import com.qingniu.scale.model.WspOTAInfo;
import com.qingniu.scale.wsp.ble.ScaleNewWspService;
import com.qingniu.scale.wsp.ble.ScaleWspBleService;
import com.qingniu.scale.wsp.model.send.VisitUser;
import com.qn.device.config.SdkConfigManager;
import com.qn.device.config.UnitConverter;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNUnit;
import com.qn.device.event.BleEventReceiver;
import com.qn.device.listener.QNResultCallback;
import com.qn.device.util.AlgorithmMatcher;
import com.qn.device.util.CoordinateUtils;
import com.qn.device.util.DebugState;
import com.qn.device.util.QNLogger;
import com.qn.device.util.WeightFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * SDK entry point. Most result paths record their status in lastStatus, but the device type,
 * secret, index and WiFi failures report without updating it.
 */
public class QNBleApi implements QNUnit {

    static boolean sdkInitialized;
    /**
     * Starts as not initialised until a call records a newer result.
     */
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
    private final Context context;
    private BleEventReceiver bleEventReceiver;
    private DataEventReceiver dataEventReceiver;
    private ScaleEventReceiver scaleEventReceiver;
    private OTAEventReceiver otaEventReceiver;

    private QNBleDevice device;
    private WSPWiFIInfo wifiInfo;
    private QNUser currentUser;

    /**
     * Validates everything before starting the wsp service. Without a callback the call is only
     * logged and dropped.
     */
    public void connectWspDevice(QNBleDevice device, QNWspConfig config, QNResultCallback resultCallback) {
        if (resultCallback == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            resultCallback.onResult((lastStatus = CheckStatus.ERROR_NOT_INIT_SDK).getCode(), lastStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--还未初始化就调用了此方法");
            return;
        }
        if (device == null || TextUtils.isEmpty(device.getMac())) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--device==null");
            resultCallback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
            return;
        }
        if (config == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.6", "QNWspConfig--config==null");
            resultCallback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
            return;
        }
        // Only device type 140 is accepted here.
        if (device.getDeviceType() != 140) {
            CheckStatus checkStatus = CheckStatus.ERROR_DEVICE_TYPE;
            resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--设备异常，该方法只支持wsp双模秤：" + checkStatus.getMsg());
            return;
        }

        //isChange属性和isRegist属性只允许其中一个为true
        if (!config.isVisitor() && config.isChange() && config.isRegist()) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectWspDevice-isChange属性和isRegist属性，只允许其中一个为true");
            CheckStatus checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }
        if (dataEventReceiver == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--mDataEventReceiver==null");
            resultCallback.onResult((lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER).getCode(), lastStatus.getMsg());
            return;
        }
        if (scaleEventReceiver == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--mScaleEventReceiver==null");
            resultCallback.onResult((lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER).getCode(), lastStatus.getMsg());
            return;
        }
        final QNBleOTAConfig otaInfo = config.getOtaConfig();
        // An OTA config needs its own receiver to report progress.
        if (otaInfo != null && otaEventReceiver == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--mQNBleOTAEventReceiver==null");
            resultCallback.onResult((lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER).getCode(), lastStatus.getMsg());
            return;
        }

        // The call returns here without calling back itself when checkBle fails.
        if (!checkBle(resultCallback)) {
            return;
        }

        BleUser bleUser;
        QNUser user = config.getCurUser();
        //没有设置用户信息，直接进行配网
        if (user == null) {
            bleUser = new BleUser();
            bleUser.setVisitorMode(false);
            bleUser.setNeedSyncUserInfo(false);
            bleUser.setUserIndex(-1);
            bleUser.setUserKey(-1);
            bleUser.setBirthday(new Date());
            user = new QNUser();
            user.applyBleUser(bleUser);
            QNLogger.warn("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--未设置用户信息直接进行配网");
        } else {
            bleUser = user.toBleUser(user, device.isUserScale());
        }
        // The scale flags are the inverse of the user's enable flags.
        bleUser.setCloseMeasureBodyFat(!user.isMeasureFat());
        bleUser.setHideIndicator(!user.isIndicateDis());
        bleUser.setHideWeight(config.isHideWeight());
        bleUser.setCloseHeartRate(config.isCloseHeartRate());
        //设置是否蓝牙透传
        bleUser.setBleTransfer(config.isBleTransfer());
        // 经纬度设置
        if (device.isSupportBow()) {
            String longitude = config.getLongitude();
            String latitude = config.getLatitude();
            if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
                QNLogger.warn("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--bow秤QNWspConfig没有同时设置经纬度");
            } else if (CoordinateUtils.isValidCoordinate(longitude) && CoordinateUtils.isValidCoordinate(latitude)) {
                config.setLongitude(CoordinateUtils.formatCoordinate(longitude));
                config.setLatitude(CoordinateUtils.formatCoordinate(latitude));
            } else {
                QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--bow秤QNWspConfig设置的经纬度格式不匹配");
                resultCallback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
                return;
            }
        }
        // From here on, the device, user and receivers are updated even if a later check
        // (algorithm, secret, index, WiFi) rejects the call. Earlier rejections leave the previous
        // state untouched.
        this.device = device;
        currentUser = user;
        if (bleEventReceiver != null) {
            bleEventReceiver.setDevice(device);
        }
        if (dataEventReceiver != null) {
            dataEventReceiver.setDevice(device);
            dataEventReceiver.setUser(user);
        }
        if (scaleEventReceiver != null) {
            scaleEventReceiver.setDevice(device);
            scaleEventReceiver.setUser(user);
        }
        if (otaEventReceiver != null) {
            otaEventReceiver.setDevice(device);
        }

        //设置单位
        QNConfig dataConfig = SdkConfigManager.getInstance().getConfig();
        // With no SDK config, unit 0 is converted. This updates the shared scale config for every
        // later connection.
        int unit = UnitConverter.toScaleUnit(dataConfig == null ? 0 : dataConfig.getUnit());
        BleScaleConfig scaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        scaleConfig.setScaleUnit(unit);
        ScaleConfigManager.getInstance().setScaleConfig(scaleConfig);

        BleScale bleScale = new BleScale();
        //设置算法
        int algorithm = AlgorithmMatcher.matchAlgorithm(user.getUserShape(), user.getUserGoal());
        // Algorithm precedence: the user shape and goal match, then the device type when the match
        // is 0 or 10, then a valid selfhood, then device type 1 overriding everything. For
        // example, a match of 0, device type 3 and a valid selfhood of 5 gives 5, but device type
        // 1 always gives 1.
        if (algorithm == -1) {
            resultCallback.onResult((lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE).getCode(), lastStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--匹配算法失败:" + lastStatus.getMsg());
            return;
        }
        // 匹配结果为0或10时使用设备的算法类型
        if (algorithm == 0 || algorithm == 10) {
            algorithm = device.getAlgorithmType();
        }
        //用户单独配置算法
        if (user.isSelfhoodValid()) {
            algorithm = user.getSelfhood();
        }
        if (device.getAlgorithmType() == 1) {
            algorithm = 1;
        }

        QNLogger.debug("QNBleApi-qnsdkX-2.21.6", "selfhood:" + user.getSelfhood()
                + " fmf: " + DebugState.fmfVersion);

        bleScale.setAlgorithm(algorithm);
        bleScale.setMac(device.getMac());
        bleScale.setModelId(device.getModeId());
        bleScale.setSupportBow(device.isSupportBow());

        // An exact name match enables the qardio protocol.
        if ("QardioBase X".equals(device.getBluetoothName())) {
            //是否支持qardio协议
            bleScale.setQardioScale(true);
        }
        bleScale.setLongitude(config.getLongitude());
        bleScale.setLatitude(config.getLatitude());
        //是否读取秤SN
        bleScale.setReadSN(config.isReadSN());
        //测量完成后是否延时灭屏
        bleScale.setDelayScreenOff(config.isDelayScreenOff());
        // wsp是否支持秤SN读取
        bleScale.setSupportWSPReadSN(device.isSupportReadSN());
        //OTA信息
        if (otaInfo != null) {
            WspOTAInfo wspOTAInfo = new WspOTAInfo();
            wspOTAInfo.setOTAData(otaInfo.getOTAData());
            wspOTAInfo.setOTAVer(otaInfo.getOTAVer());
            bleScale.setWspOTAInfo(wspOTAInfo);
        }
        // 读取秤设备信息状态
        bleScale.setSupportWSPReadDeviceInfo(device.isSupportReadDeviceInfo());
        QNLogger.debug("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--秤类型:" + device.getDeviceType());
        QNLogger.debug("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--DecoderDeviceType:" + device.getDecoderType());
        bleScale.setScaleCategory(device.getDecoderType());
        // The wsp algorithm depends on both athlete type and the chosen algorithm.
        bleUser.setAlgorithm(AlgorithmMatcher.toWspAlgorithm(bleUser.getAthleteType(), algorithm));
        QNLogger.debug("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--使用算法:" + algorithm + ", 转化后的wsp算法：" + bleUser.getAlgorithm());
        //八电极秤
        if (device.isSupportEightElectrodes()) {
            bleScale.setSupportWSPEight(true);
            // This overrides the converted wsp algorithm, so the log line above shows the value
            // before the override.
            bleUser.setAlgorithm(7);
        }
        //删除用户
        if (!config.getDeleteUsers().isEmpty()) {
            //需要删除对应的用户
            List<VisitUser> deleteUsers = new ArrayList<>();
            for (Integer userIndex : config.getDeleteUsers()) {
                VisitUser visitUser = new VisitUser();
                visitUser.setUserIndex(userIndex);
                deleteUsers.add(visitUser);
            }
            WspUserDeleteConfig.getInstance().setDeleteUser(deleteUsers);
        }
        //配网时使用访客或者注册模式
        if (config.getCurUser() != null) {
            if (config.isVisitor()) {
                bleUser.setVisitorMode(true);
                bleUser.setNeedSyncUserInfo(true);
            } else if (config.isRegist()) {
                //注册模式
                bleUser.setUserIndex(-1);
                //1～9999范围
                if (config.getCurUser().getSecret() < 1 || config.getCurUser().getSecret() > 9999) {
                    QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--传入的用户secret错误：" + config.getCurUser().getSecret());
                    CheckStatus checkStatus = CheckStatus.ERROR_WSP_USER_SECRET;
                    resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                    return;
                }
            } else if (!bleUser.isVisitorMode()) {
                //index 1～8
                if (config.getCurUser().getIndex() < 1 || config.getCurUser().getIndex() > 8) {
                    QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--QNWspConfig中传入的用户index错误：" + config.getCurUser().getIndex());
                    CheckStatus checkStatus = CheckStatus.ERROR_WSP_USER_INDEX;
                    resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                    return;
                }
                //更新固定用户信息
                if (config.isChange()) {
                    bleUser.setNeedSyncUserInfo(true);
                }
            }
        }
        //配置网络判断
        if (config.getWifiConfig() != null) {
            if (TextUtils.isEmpty(config.getWifiConfig().getSsid())) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectWspDevice-wifi 配置名称为null");
                CheckStatus checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                return;
            }
            //dataUrl 和 Serve必选需要传一个
            if (TextUtils.isEmpty(config.getWifiConfig().getServeUrl()) && TextUtils.isEmpty(config.getDataUrl())) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectWspDevice-dataUrl和ServeUrl 均为空");
                CheckStatus checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                return;
            }
            // This writes dataUrl into the caller's WiFi config, so the fallback persists on that
            // object.
            if (TextUtils.isEmpty(config.getWifiConfig().getServeUrl()) && !TextUtils.isEmpty(config.getDataUrl())) {
                //ServeUrl为空时，将dataUrl赋值给ServeUrl
                QNLogger.warn("QNBleApi-qnsdkX-2.21.6", "connectWspDevice-将dataUrl赋值给ServeUrl");
                config.getWifiConfig().setServeUrl(config.getDataUrl());
            }
            if (TextUtils.isEmpty(config.getOtaUrl())) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectWspDevice-otaUrl 为空");
                CheckStatus checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                return;
            }
            if (TextUtils.isEmpty(config.getEncryption())) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectWspDevice-encryption 为空");
                CheckStatus checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                return;
            }
            // The key must be exactly 16 characters; empty and null are rejected just above.
            if (config.getEncryption().length() != 16) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectWspDevice-encryption密钥长度错误，长度应该为16");
                CheckStatus checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                return;
            }
            wifiInfo = new WSPWiFIInfo();
            wifiInfo.setEncryptionKey(config.getEncryption());
            wifiInfo.setFotaUrl(config.getOtaUrl());
            wifiInfo.setServerUrl(config.getWifiConfig().getServeUrl());
            wifiInfo.setWifiPassword(config.getWifiConfig().getPwd());
            wifiInfo.setWifiName(config.getWifiConfig().getSsid());
            QNLogger.debug("QNBleApi-qnsdkX-2.21.6", "connectWspDevice-设置的WiFi信息为：" + wifiInfo);
            bleScale.setWspWiFIInfo(wifiInfo);
        } else {
            // Cleared explicitly so no network setup is sent when no WiFi config is given.
            bleScale.setWspWiFIInfo(null);
            QNLogger.debug("QNBleApi-qnsdkX-2.21.6", "connectWspDevice-配网信息为空");
        }

        // An old wsp scale is checked first. A device that is neither old nor new starts no
        // service.
        if (device.isOldWspScale()) {
            bleScale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
            bleScale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
            ScaleWspBleService.start(context, bleScale, bleUser);
            QNLogger.warn("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--开启wsp蓝牙体脂秤连接服务");
        } else if (device.isNewWspScale()) {
            bleScale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
            bleScale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
            ScaleNewWspService.start(context, bleScale, bleUser);
            QNLogger.warn("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--开启新版wsp蓝牙体脂秤连接服务");
        } else {
            QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--连接不支持的设备!");
            return;
        }
        // OK only means the connection service was started, not that the scale is connected.
        resultCallback.onResult((lastStatus = CheckStatus.OK).getCode(), lastStatus.getMsg());
        QNLogger.warn("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--蓝牙连接服务开启成功,开始连接");
    }

    /**
     * 转换体重
     *
     * @param weight 体重值
     * @param unit   目标单位，值为{@link QNUnit}
     * @return 转换后的体重值
     */
    public double convertWeight(double weight, int unit) {
        // unit is a QNUnit value and is first converted to the scale unit.
        int targetUnit = UnitConverter.toScaleUnit(unit);
        return WeightFormatter.valueForUnit(weight, targetUnit);
    }

    /**
     * 转换体重值并且带单位
     *
     * @param weight 体重值
     * @param unit   目标单位
     * @return 带单位的字符串
     */
    @Deprecated
    public String convertWeightWithTargetUnit(double weight, int unit) {
        int targetUnit = UnitConverter.toScaleUnit(unit);
        return WeightFormatter.formatWithUnit(weight, targetUnit);
    }

    /**
     * 删除秤用户
     *
     * @param users 要删除的秤用户集合
     */
    public void deleteScaleUsers(List<Integer> users, QNResultCallback resultCallback) {
        // Reported as false, and therefore ERROR_DEVICE_TYPE, when no device is held, the decoder
        // type is unlisted, or the service's delete fails.
        boolean result = false;
        if (device != null) {
            // Uses the device held in this instance, routed by decoder type to the matching
            // service.
            switch (device.getDecoderType()) {
                case 128:
                case 129:
                    ScaleVAManagerService vaManager = ScaleVAManagerService.getInstance(context);
                    result = vaManager.deleteUser(users);
                    break;
                case 131://部分旧wsp秤
                    result = ScaleWspBleService.deleteUser(context, users);
                    break;
                case 132: //新wsp脂肪秤
                    result = ScaleNewWspService.deleteUser(context, users);
                    break;
                case 134:
                case 143:
                    ScaleVAManagerService vaManager2 = ScaleVAManagerService.getInstance(context);
                    result = vaManager2.deleteUser(users);
                    break;
            }
        }

        CheckStatus status = result ? CheckStatus.OK : CheckStatus.ERROR_DEVICE_TYPE;
        resultCallback.onResult(status.getCode(), status.getMsg());
    }

}
