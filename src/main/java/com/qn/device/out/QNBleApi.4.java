package com.qn.device.out;
import android.content.Context;
import android.text.TextUtils;

import com.qingniu.heightscale.ble.HeightScaleBleService;
import com.qingniu.qnble.utils.BleUtils;
import com.qingniu.scale.config.ScaleConfigManager;
import com.qingniu.scale.measure.ble.ScaleBleService;
import com.qingniu.scale.measure.ble.ScaleFoodietManager;
import com.qingniu.scale.measure.ble.va.ScaleVAManagerService;
import com.qingniu.scale.measure.broadcast.ScaleBroadcastService;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleScaleConfig;
import com.qingniu.scale.model.BleUser;
import com.qingniu.scale.model.WSPWiFIInfo;
import com.qingniu.scale.wsp.ble.ScaleNewWspService;
import com.qingniu.scale.wsp.ble.ScaleWspBleService;
import com.qingniu.tape.ble.TapeBleService;
import com.qingniu.tape.model.TapeUser;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNUnit;
import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;
import com.qn.device.listener.QNResultCallback;
import qn.sdk.core.ble.BleEventReceiver;
import qn.sdk.core.ble.RulerListener;
import qn.sdk.core.config.SdkConfigManager;
import qn.sdk.core.config.UnitConverter;
import com.qn.device.util.AlgorithmMatcher;
import com.qn.device.util.DebugState;
import qn.sdk.core.util.LogUtils;
import java.util.Calendar;

/**
 * 蓝牙服务管理Api,处理蓝牙连接等问题
 */
public class QNBleApi implements QNUnit {

    private static final String TAG = "QNBleApi-qnsdkX-2.21.6";

    static boolean sdkInitialized;

    private final Context context;
    private QNBleDevice device;
    private QNUser qnUser;
    private RulerListener rulerListener;
    private BleEventReceiver bleEventReceiver;
    private DataEventReceiver dataEventReceiver;
    private ScaleEventReceiver scaleEventReceiver;
    private KitchenDataReceiver kitchenEventReceiver;
    private QNBleKitchenDevice kitchenDevice;
    private QNBleRulerDevice rulerDevice;
    private BleScale lastScale;
    private BleUser lastBleUser;
    
    /**
     * 记录最后一次的状态
     */
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;

    /**
     * 连接厨房秤设备
     *
     * @param qnBleKitchenDevice 厨房秤设备
     * @param listener 连接状态监听器
     */
    public void connectBleKitchenDevice(QNBleKitchenDevice qnBleKitchenDevice, QNResultCallback listener) {
        // With a null callback there is nowhere to report to, so the call is dropped without
        // touching lastStatus.
        if (listener == null) {
            LogUtils.e(TAG, "connectBleKitchenDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            LogUtils.e(TAG, "connectBleKitchenDevice");
            listener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            LogUtils.e(TAG, "connectBleKitchenDevice--" + lastStatus.getMsg());
            return;
        }
        if (qnBleKitchenDevice == null || TextUtils.isEmpty(qnBleKitchenDevice.getMac())) {
            LogUtils.e(TAG, "connectBleKitchenDevice--device==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            listener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (kitchenEventReceiver == null) {
            LogUtils.e(TAG, "connectBleKitchenDevice--mKitchenEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            listener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        // The listener and argument checks run before the Bluetooth check, so a missing receiver
        // is reported even when Bluetooth is unavailable.
        if (!checkBle(listener)) return;

        this.kitchenDevice = qnBleKitchenDevice;
        // The receiver gets the device before the connect starts, so events from this connection
        // are tied to it.
        kitchenEventReceiver.setDevice(qnBleKitchenDevice);

        BleScale bleScale = new BleScale();
        bleScale.setMac(qnBleKitchenDevice.getMac());
        // Kitchen scales always connect with category 101 through ScaleFoodietManager.
        bleScale.setScaleCategory(101);
        ScaleFoodietManager.getInstance(context).startConnect(bleScale);

        lastStatus = CheckStatus.OK;
        listener.onResult(lastStatus.getCode(), lastStatus.getMsg());
        LogUtils.i(TAG, "connectBleKitchenDevice--蓝牙连接服务开启成功,开始连接");
    }

    /**
     * 连接用户秤设备,开始搜索设备，开启对应的协议管理服务
     *
     * @param qnBleDevice 体脂秤设备
     * @param qnUser      用户信息
     * @param listener    连接状态监听器
     */
    public void connectDevice(QNBleDevice qnBleDevice, QNUser qnUser, QNResultCallback listener) {
        if (listener == null) {
            LogUtils.i(TAG, "connectDevice--callback==null");
            return;
        }
        // 是否经过初始化
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            LogUtils.e(TAG, "connectDevice还未初始化就调用了此方法");
            listener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            LogUtils.e(TAG, "connectDevice--" + lastStatus.getMsg());
            return;
        }
        if (qnBleDevice == null || TextUtils.isEmpty(qnBleDevice.getMac())) {
            LogUtils.e(TAG, "connectDevice--device==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            listener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (qnUser == null) {
            LogUtils.e(TAG, "connectDevice--qnUser==null,构建默认user");
            // 构建缺省用户
            qnUser = new QNUser();
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -30);
            qnUser = qnUser.build("123456789", 170, "male"
                    , calendar.getTime(), 0, UserShape.SHAPE_NONE, UserGoal.GOAL_NONE, 0.0, 0, 0, null);
            LogUtils.e(TAG, "构建用户:" + qnUser);
        }

        if (dataEventReceiver == null) {
            LogUtils.e(TAG, "connectDevice--mDataEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            listener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (scaleEventReceiver == null) {
            LogUtils.e(TAG, "connectDevice--mScaleEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            listener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        
        if (!checkBle(listener)) return;
        // 检查User信息的合理性
        final BleUser sdkBleUser = qnUser.toBleUser(qnUser, qnBleDevice.isUserScale());
        if (sdkBleUser == null) {
            LogUtils.e("QNUser", "connectDevice--qnUser中的性别设置异常");
            lastStatus = CheckStatus.ERROR_USER_GENDER;
            listener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        // 用户数据保存
        this.device = qnBleDevice;
        this.qnUser = qnUser;
        // data 事件分发 保存数据
        if (bleEventReceiver != null) {
            bleEventReceiver.setDevice(qnBleDevice);
        }
        // 用户信息配置
        if (dataEventReceiver != null) {
            dataEventReceiver.setDevice(qnBleDevice);
            dataEventReceiver.setUser(qnUser);
        }
        if (scaleEventReceiver != null) {
            scaleEventReceiver.setDevice(qnBleDevice);
            scaleEventReceiver.setUser(qnUser);
        }

        // 设置单位等配置
        final QNConfig config = SdkConfigManager.getInstance().getConfig();
        // A null config passes 0 to the unit converter.
        int sdkUnit = UnitConverter.toScaleUnit(null == config ? 0 : config.getUnit());
        BleScaleConfig scaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        scaleConfig.setScaleUnit(sdkUnit);
        if (null != config) {
            // 身高单位配置
            if (0 == config.getHeightUnit()) {
                scaleConfig.setHeightUnit(1);
            } else if (1 == config.getHeightUnit()) {
                scaleConfig.setHeightUnit(2);
            }
        }

        ScaleConfigManager.getInstance().setScaleConfig(scaleConfig);

        BleScale bleScale = new BleScale();
        // The order of these overrides decides the result, because each later rule replaces the
        // earlier one. matchAlgorithm returning -1 rejects the call. A result of 0 or 10 falls
        // back to the device default. A valid selfhood value then replaces that. A device whose
        // default is 1 always ends with 1, whatever the user set.
        int algorithm = AlgorithmMatcher.matchAlgorithm(qnUser.getUserShape(), qnUser.getUserGoal());
        if (algorithm == -1) {
            // 算法匹配失败
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            listener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            LogUtils.e(TAG, "connectDevice--匹配算法失败:" + lastStatus.getMsg());
            return;
        }
        if (algorithm == 0 || algorithm == 10) {
            // 传入默认值时候使用设备原有算法
            algorithm = qnBleDevice.getDefaultAlgorithm();
        }
        if (qnUser.isSelfhoodValid()) {
            algorithm = qnUser.getSelfhood();
        }
        if (qnBleDevice.getDefaultAlgorithm() == 1) {
            algorithm = 1;
        }

        LogUtils.d(TAG, "传入的用户信息 " + qnUser);
        LogUtils.d(TAG, "fmf: " + DebugState.fmf);
        LogUtils.d(TAG, "connectDevice--使用算法:" + algorithm);
        // 算法设置
        bleScale.setAlgorithm(algorithm);
        bleScale.setMac(qnBleDevice.getMac());
        bleScale.setModelId(qnBleDevice.getModeId());

        LogUtils.d(TAG, "connectDevice--秤类型:" + qnBleDevice.getDeviceType());
        LogUtils.d(TAG, "connectDevice--DecoderDeviceType:" + qnBleDevice.getDecoderDeviceType());

        // 设置秤类型
        if (qnBleDevice.getDeviceType() == 120 && !qnBleDevice.getOneToOne()) {
            if (!qnBleDevice.isSpecialBroadcastScale()) {
                bleScale.setScaleCategory(120);
            } else {
                bleScale.setScaleCategory(121);
            }
        } else if (qnBleDevice.getOneToOne()) {
            bleScale.setScaleCategory(124);
        } else if (qnBleDevice.isSupportWifi()) {
            bleScale.setScaleCategory(130);
        } else {
            bleScale.setScaleCategory(100);
        }

        // 广播数据
        if ((qnBleDevice.getDeviceType() == 120) || qnBleDevice.getOneToOne()) {
            final QNConfig currentConfig = SdkConfigManager.getInstance().getConfig();
            boolean enhanceBroadcast = false;
            if (null != currentConfig) {
                enhanceBroadcast = currentConfig.isNotCheckGPS();
                if (currentConfig.isEnhanceBleBroadcast()) {
                    startBroadcast(currentConfig);
                }
                // 重置duration
                currentConfig.setDuration(0);
            }

            // Android 12 mode turns on enhanced broadcast even when the config left it off or is
            // null.
            if (BleUtils.isRunOnAndroid12Mode(context)) {
                enhanceBroadcast = true;
            }

            ScaleBroadcastService.start(context, bleScale, sdkBleUser, enhanceBroadcast);

            LogUtils.i(TAG, "connectDevice--开启蓝牙广播秤连接服务");
        } else if (qnBleDevice.getDeviceType() == 140) {//wsp双模秤
            if (bleEventReceiver != null) {
                QNWiFiConfig qnWiFiConfig = bleEventReceiver.getWiFiConfig();
                if (qnWiFiConfig != null) {
                    // A fresh QNUserScaleConfig supplies the OTA URL and encryption key from its
                    // defaults, while the SSID, password and server URL come from the stored WiFi
                    // config.
                    QNUserScaleConfig qnUserScaleConfig = new QNUserScaleConfig();
                    WSPWiFIInfo wiFIModel = new WSPWiFIInfo();
                    wiFIModel.setWifiName(qnWiFiConfig.getSsid());
                    wiFIModel.setWifiPassword(qnWiFiConfig.getPwd());
                    wiFIModel.setServerUrl(qnWiFiConfig.getServeUrl());
                    wiFIModel.setFotaUrl(qnUserScaleConfig.getOtaUrl());
                    wiFIModel.setEncryptionKey(qnUserScaleConfig.getEncryption());
                    bleScale.setWspWiFIInfo(wiFIModel);
                }
            }
            bleScale.setScaleCategory(qnBleDevice.getDecoderDeviceType());
            //接口返回蓝牙是否支持读取设备信息
            bleScale.setSupportWSPReadDeviceInfo(qnBleDevice.isSupportReadDeviceInfo());
            // 外部算法类型 并传给算法
            sdkBleUser.setAlgorithm(AlgorithmMatcher.athleteAlgorithm(sdkBleUser.getAthleteType(), algorithm));
            // 同步用户信息
            sdkBleUser.setNeedSyncUserInfo(true);
            // 设置访客模式
            sdkBleUser.setVisitorMode(true);
            // 加密电阻
            bleScale.setUseResistanceEncrypt(qnBleDevice.isSupportEncryptRes());
            // 分象限
            if (qnBleDevice.isSupportEightElectrodes()) {
                bleScale.setSupportWSPEight(true);
                sdkBleUser.setAlgorithm(7);
            }
            //设备类型 wsp协议
            if (qnBleDevice.isVaScale()) {//va wsp
                //支持访客阻抗调整
                bleScale.setSupportVisitorResistanceAdjust(true);
                sdkBleUser.setChangeScaleBodyAge(qnUser.isAdjustBodyAge());
                //支持修正体年龄
                bleScale.setSupportChangeScaleBodyAge(qnBleDevice.isSupportAdjustBodyAge());
                //支持婴儿称模式
                bleScale.setVaSupportBabyMeasure(qnBleDevice.isSupportBabyCarryingModel());
                //支持打开关闭蜂鸣器
                bleScale.setVaSupportBuzzer(qnBleDevice.isSupportBuzzer());
                ScaleVAManagerService.getInstance(context)
                        .startConnect(context, bleScale, sdkBleUser);
                // Only the VA path keeps the scale and user in these fields; the other start paths
                // leave them unchanged.
                lastScale = bleScale;
                lastBleUser = sdkBleUser;
                LogUtils.i(TAG, "connectDevice--开启va蓝牙体脂秤连接服务");
            } else if (qnBleDevice.isOldWspScale()) {//旧版wsp
                bleScale.setSupportIdentifyWeight(qnBleDevice.isSupportUpdateIdentifyWeight()); //是否支持体重识别
                bleScale.setSupportVisitorResistanceAdjust(qnBleDevice.isSupportVisitorResistanceAdjust());
                ScaleWspBleService.start(context, bleScale, sdkBleUser);
                LogUtils.i(TAG, "connectDevice--开启wsp蓝牙体脂秤连接服务");
            } else if (qnBleDevice.isNewWspScale()) {//新版wsp
                bleScale.setSupportIdentifyWeight(qnBleDevice.isSupportUpdateIdentifyWeight()); //是否支持体重识别
                bleScale.setSupportVisitorResistanceAdjust(qnBleDevice.isSupportVisitorResistanceAdjust());
                ScaleNewWspService.start(context, bleScale, sdkBleUser);
                LogUtils.i(TAG, "connectDevice--开启新版wsp蓝牙体脂秤连接服务");
            } else {
                LogUtils.e(TAG, "connectDevice--连接不支持的设备!");
                // This returns without calling the listener, so lastStatus keeps its earlier value
                // and the caller gets no result.
                return;
            }

        } else {
            // 是否是乐福秤
            if (qnBleDevice.isLefuScale()) {
                // No service is started for this device type, yet the method still falls through
                // and reports OK below.
                try {
                    LogUtils.e(TAG, "connectDevice--开启蓝牙乐福秤连接服务,但是该版本已经屏蔽此功能");
                } catch (Exception e) {
                    LogUtils.e(TAG, "connectDevice--乐福秤连接服务不存在");
                }
            } else if(qnBleDevice.getDeviceType() == 160){
                bleScale.setScaleCategory(qnBleDevice.getDecoderDeviceType());
                HeightScaleBleService.start(context, bleScale, sdkBleUser);
                LogUtils.i(TAG, "connectDevice--开启身高一体机连接服务");
            } else {
                bleScale.setScaleCategory(qnBleDevice.getDecoderDeviceType());
                // Decoder type 127 forces algorithm 7 on both the scale and the user, replacing
                // the value chosen above.
                if(qnBleDevice.getDecoderDeviceType()==127){
                    bleScale.setAlgorithm(7);
                    sdkBleUser.setAlgorithm(7);
                }
                ScaleBleService.start(context, bleScale, sdkBleUser);
                LogUtils.i(TAG, "connectDevice--开启蓝牙体脂秤连接服务");
            }
        }

        lastStatus = CheckStatus.OK;
        listener.onResult(lastStatus.getCode(), lastStatus.getMsg());
        LogUtils.i(TAG, "connectDevice--蓝牙连接服务开启成功,开始连接");
    }

    /**
     * 连接用户秤设备并设置WiFi,开始搜索设备，开启对应的协议管理服务
     *
     * @param qnBleDevice 体脂秤设备
     * @param qnUser      用户信息
     * @param wifiConfig  wifi配置
     * @param listener    连接状态监听器
     */
    public void connectDeviceSetWiFi(QNBleDevice qnBleDevice, QNUser qnUser, QNWiFiConfig wifiConfig, QNResultCallback listener) {
        // These checks report a status to the listener without writing lastStatus.
        if (qnBleDevice.getDeviceType() == 140 && wifiConfig.checkServerVail()) {
            CheckStatus status = CheckStatus.ERROR_WIFI_PARAMS;
            listener.onResult(status.getCode(), status.getMsg());
            LogUtils.e(TAG, "connectDeviceSetWiFi--参数错误，是wsp双模秤，但是wifi信息不对：" + CheckStatus.ERROR_DEVICE_TYPE.getMsg() + "  serveUrl：" + wifiConfig.getServeUrl());
            return;
        }
        if (!qnBleDevice.isSupportWifi()) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            listener.onResult(status.getCode(), status.getMsg());
            LogUtils.e(TAG, "connectDeviceSetWiFi--设备异常，非双模称：" + status.getMsg());
            return;
        }
        if (!wifiConfig.checkPWDVail() || !wifiConfig.checkSSIDVail()) {
            CheckStatus status = CheckStatus.ERROR_WIFI_PARAMS;
            listener.onResult(status.getCode(), status.getMsg());
            LogUtils.e(TAG, "connectDeviceSetWiFi--参数错误：" + status.getMsg());
            return;
        }
        // The config must be stored before connectDevice runs, because its type 140 branch reads
        // the WiFi settings back from bleEventReceiver. A null bleEventReceiver, device or
        // wifiConfig throws here.
        bleEventReceiver.setWiFiConfig(wifiConfig);
        connectDevice(qnBleDevice, qnUser, listener);
    }

    /**
     * 开启卷尺连接服务
     */
    public void connectRulerDevice(QNBleRulerDevice device, QNResultCallback listener) {
        // Unlike the scale connects, this does not check SDK initialization or Bluetooth state,
        // and a null listener or device throws rather than being reported.
        if (rulerListener == null) {
            LogUtils.e(TAG, "connectRulerDevice--BleRulerListener==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            listener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        this.rulerDevice = device;
        // The listener is bound to the device before TapeBleService starts, so measurements can be
        // tied to it.
        rulerListener.setDevice(device);

        TapeUser tapeUser = new TapeUser();
        tapeUser.setUserId("");
        tapeUser.setMac(device.getMac());
        tapeUser.setInternalModel(device.getModeId());
        tapeUser.setBluetoothName(device.getBluetoothName());
        TapeBleService.start(context, tapeUser);

        lastStatus = CheckStatus.OK;
        listener.onResult(lastStatus.getCode(), lastStatus.getMsg());
        LogUtils.i(TAG, "connectRulerDevice--蓝牙连接服务开启成功,开始连接");
    }

}
