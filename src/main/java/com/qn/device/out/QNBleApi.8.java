package com.qn.device.out;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.qingniu.qnble.utils.BleUtils;
import com.qingniu.qnble.utils.QNExternalLogManager;
import com.qingniu.scale.measure.ble.ScaleBleService;
import com.qingniu.scale.measure.ble.va.ScaleVAManagerService;
import com.qingniu.scale.model.BleScaleData;
import com.qingniu.scale.wsp.ble.ScaleWspBleService;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNBLEState;
import com.qn.device.constant.QNUnit;
import com.qn.device.listener.QNBleConnectionChangeListener;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.listener.QNBleKitchenDataListener;
import com.qn.device.listener.QNBleRulerListener;
import com.qn.device.listener.QNBleStateListener;
import com.qn.device.listener.QNLogListener;
import com.qn.device.listener.QNResultCallback;
import com.qn.device.listener.QNScaleDataListener;
import com.yl.pack.YLPacker;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import sdk.core.internal.ble.BleEventReceiver;
import sdk.core.internal.ble.BleScanner;
import sdk.core.internal.ble.BleStateReceiver;
import sdk.core.internal.ble.RulerListener;
import sdk.core.internal.util.DebugLog;
import com.qn.device.util.DebugState;
import org.json.JSONObject;

/**
 * Public entry point for scale setup, listener registration and data checks. Most calls report
 * their outcome through a QNResultCallback rather than by throwing or returning a status.
 */
public class QNBleApi implements QNUnit {

    /**
     * Static, so it is shared by every instance. It starts at ERROR_NOT_INIT_SDK, and
     * setNotificationInfo reports it back while sdkInitialized is false.
     */
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
    /**
     * Holds device MACs, since registerWiFiBleDevice checks it against device.getMac(). The same
     * list is handed to RegisterDeviceTask.
     */
    private final List<String> pendingNames = new ArrayList<>();
    private final ContextHandler handler;
    private final Context context;
    private String appId;
    private QNUser user;

    static boolean sdkInitialized;

    private QNBleDevice device;
    private BleEventReceiver bleEventReceiver;
    private DataEventReceiver dataEventReceiver;
    private KitchenDataReceiver kitchenReceiver;
    private ScaleEventReceiver scaleEventReceiver;
    private BleStateReceiver bleStateReceiver;
    private BleScanner bleScanner;
    private QNBleDeviceDiscoveryListener deviceDiscoveryListener;
    private RulerListener rulerListener;

    private String notificationTitle = "";
    private String notificationBody = "";

    /**
     * Rebuilds scale data from a stored hmac record and checks it against the resistances given by
     * the caller. The callback is invoked on every path, so it must not be null. Any failure
     * returns null, and OK is reported just before the data is returned.
     */
    public QNScaleData recalculateScaleData(QNUser user, int resistance50, int resistance500, String hmacData, QNResultCallback callback) {
        // Without resistance encryption the stored resistances cannot be compared, so the call
        // fails at once with SHOULD_ENABLE_RES_ENCRYPT.
        if (!DebugState.isResEncryptEnabled()) {
            DebugLog.error("QNBleApi-qnsdkX-2.21.6", "未启用阻抗加密时不能使用此方法!");
            CheckStatus eStatus = CheckStatus.SHOULD_ENABLE_RES_ENCRYPT;
            callback.onResult(eStatus.getCode(), eStatus.getMsg());
            return null;
        } else {
            QNScaleStoreData scaleStoreData = new QNScaleStoreData();
            String strDecrypt = YLPacker.unpack(hmacData);
            if (strDecrypt != null) {
                try {
                    // A missing model_id, weight, measure_time or resistance key throws here and
                    // ends in the catch below as INVALIDATE_HMAC. heart_rate falls back to 0
                    // through optInt, and mac and category have explicit defaults.
                    JSONObject json = new JSONObject(strDecrypt);
                    String model_id = json.getString("model_id");
                    Double weight = json.getDouble("weight");
                    Object menu_time = json.get("measure_time");
                    int res50 = json.getInt("resistance_50");
                    int res500 = json.getInt("resistance_500");
                    int hr = json.optInt("heart_rate");
                    String mac = json.has("mac") ? json.getString("mac") : "";
                    int category = json.has("category") ? json.getInt("category") : 0;
                    int isUnlock = json.has("user_scale_flag") ? QNUtils.getIntMaybeBoolean(json, "user_scale_flag") : 0;
                    Date date;
                    // measure_time may be a formatted string or a number of seconds. For example
                    // 60 becomes new Date(60000), because Date takes milliseconds.
                    if (menu_time instanceof String) {
                        date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) menu_time);
                    } else {
                        date = new Date(Long.valueOf(menu_time.toString()) * 1000L);
                    }
                    // An empty model_id is reported as INVALIDATE_HMAC, not as
                    // DATA_VALIDATION_FAILED.
                    if (TextUtils.isEmpty(model_id)) {
                        DebugLog.error("QNBleApi-qnsdkX-2.21.6", "设备型号为空");
                        CheckStatus DATA_VALIDATION_FAILED = CheckStatus.INVALIDATE_HMAC;
                        callback.onResult(DATA_VALIDATION_FAILED.getCode(), DATA_VALIDATION_FAILED.getMsg());
                        return null;
                    } else {
                        BleScaleData scaleData = new BleScaleData();
                        // Both the 50 and the 500 resistance must calibrate to a non-zero value
                        // for this weight. Otherwise the record fails as DATA_VALIDATION_FAILED.
                        if (scaleData.calcCalibrationPublicResistance(weight, resistance50) != 0 && scaleData.calcCalibrationPublicResistance(weight, resistance500) != 0) {
                            double decrypt50 = scaleData.calcDecryptPublicResistance(weight, resistance50);
                            double decrypt500 = scaleData.calcDecryptPublicResistance(weight, resistance500);
                            double allowDiff = 0.5;
                            // Each decrypted resistance may differ from the stored one by at most
                            // 0.5. For example 500.4 against 500 passes, and 500.6 fails.
                            if (!(Math.abs(decrypt50 - res50) > allowDiff) && !(Math.abs(decrypt500 - res500) > allowDiff)) {
                                QNBleDevice bleDevice = new QNBleDevice().setModelAndMac(model_id, mac);
                                scaleStoreData.setUser(user);
                                scaleStoreData.setWeight(weight);
                                scaleStoreData.setInnerResistance50(res50);
                                scaleStoreData.setInnerResistance500(res500);
                                scaleStoreData.setHeartRate(hr);
                                scaleStoreData.setCategory(category);
                                scaleStoreData.setMeasureTime(date);
                                scaleStoreData.setUserScaleFlag(isUnlock);
                                scaleStoreData.setBleDevice(bleDevice);
                                CheckStatus status = CheckStatus.OK;
                                callback.onResult(status.getCode(), status.getMsg());
                                return scaleStoreData.generateScaleData();
                            } else {
                                DebugLog.error("QNBleApi-qnsdkX-2.21.6", "阻抗不一致");
                                CheckStatus status = CheckStatus.DATA_VALIDATION_FAILED;
                                callback.onResult(status.getCode(), status.getMsg());
                                return null;
                            }
                        } else {
                            DebugLog.error("QNBleApi-qnsdkX-2.21.6", "校验失败");
                            CheckStatus status = CheckStatus.DATA_VALIDATION_FAILED;
                            callback.onResult(status.getCode(), status.getMsg());
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    DebugLog.error("QNBleApi-qnsdkX-2.21.6", "解析hmac出错");
                    CheckStatus status = CheckStatus.INVALIDATE_HMAC;
                    callback.onResult(status.getCode(), status.getMsg());
                    return null;
                }
            } else {
                DebugLog.error("QNBleApi-qnsdkX-2.21.6", "hmac 不合法，无法进行解析");
                CheckStatus status = CheckStatus.INVALIDATE_HMAC;
                callback.onResult(status.getCode(), status.getMsg());
                return null;
            }
        }
    }

    /**
     * 注册双模（WiFi + 蓝牙）秤
     *
     * @param device qnbleDevice
     * @param callback 注册结果
     */
    public void registerWiFiBleDevice(QNBleDevice device, QNResultCallback callback) {
        // Type 140 is rejected before the dual-mode check so that it gets its own log message.
        if (device.getDeviceType() == 140) {
            CheckStatus eStatus = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(eStatus.getCode(), eStatus.getMsg());
            DebugLog.error("QNBleApi-qnsdkX-2.21.6", "connectDeviceSetWiFi--设备异常，该方法不支持用户管理秤：" + eStatus.getMsg());
            return;
        }
        // Only type 100 scales that report Wi-Fi support can be registered.
        if (device.getDeviceType() == 100 && device.isSupportWifi()) {
            // A MAC already in pendingNames is answered with OK and no new request is sent.
            if (pendingNames.size() > 0 && pendingNames.contains(device.getMac())) {
                lastStatus = CheckStatus.OK;
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                return;
            }
            try {
                new RegisterDeviceTask(this, callback, pendingNames).execute(appId, device.getMac(), device.getModeId());
            } catch (Exception e) {
                e.printStackTrace();
                DebugLog.error("QNBleApi-qnsdkX-2.21.6", "registerWiFiBleDevice--注册请求异常：" + e);
                // lastStatus is updated only on the registration paths. The device-type rejections
                // leave it unchanged.
                lastStatus = CheckStatus.ERROR_REGISTER_DEVICE;
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }
        } else {
            CheckStatus eStatus = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(eStatus.getCode(), eStatus.getMsg());
            DebugLog.error("QNBleApi-qnsdkX-2.21.6", "registerWiFiBleDevice--设备异常，非双模秤：" + eStatus.getMsg());
        }
    }

    /**
     * 恢复出厂设置
     * @param callback 设置结果
     */
    public void restoreFactorySettingsCallback(QNResultCallback callback) {
        CheckStatus eStatus;
        if (ScaleWspBleService.reset(context)) {
            eStatus = CheckStatus.OK;
        } else {
            // Any reset failure is reported as ERROR_DEVICE_TYPE.
            eStatus = CheckStatus.ERROR_DEVICE_TYPE;
        }
        callback.onResult(eStatus.getCode(), eStatus.getMsg());
    }

    /**
     * 设置婴儿模式开关
     * @param enable 是否开启婴儿抱模式
     * @param callback 设置结果
     */
    public void setBabyCarryingModelSwitch(boolean enable, QNResultCallback callback) {
        boolean result = false;
        CheckStatus eStatus;
        // Needs both a user and a connected device, and only VA scales support this switch. Every
        // other case is reported as ERROR_DEVICE_TYPE.
        if (user != null && device != null) {
            if (device.isVaScale()) {
                result = ScaleVAManagerService.getInstance(context).setBabyCarryingModelSwitch(enable);
            }
            if (result) {
                eStatus = CheckStatus.OK;
            } else {
                eStatus = CheckStatus.ERROR_DEVICE_TYPE;
            }
        } else {
            eStatus = CheckStatus.ERROR_DEVICE_TYPE;
        }
        callback.onResult(eStatus.getCode(), eStatus.getMsg());
    }
    /**
     * Returns silently when BLE is missing, the SDK is not initialized or the listener is null.
     * The listener only takes effect if bleEventReceiver already exists.
     */
    public void setBleConnectionChangeListener(QNBleConnectionChangeListener listener) {
        if (!BleUtils.isSupportBLE(context)) {
            DebugLog.error("QNBleApi-qnsdkX-2.21.6", "setBleConnectionChangeListener--手机设备不支持蓝牙BLE");
            return;
        }

        if (!sdkInitialized) {
            DebugLog.error("QNBleApi-qnsdkX-2.21.6", "setBleConnectionChangeListener--还未初始化就调用了此方法");
            return;
        }
        if (listener == null) {
            DebugLog.error("QNBleApi-qnsdkX-2.21.6", "setBleConnectionChangeListener--listener==null");
            return;
        }
        DebugLog.info("QNBleApi-qnsdkX-2.21.6", "setBleConnectionChangeListener--设置连接状态监听");
        if (bleEventReceiver != null) {
            this.bleEventReceiver.setConnectionChangeListener(listener);
            // The receiver is bound to whatever device is current at this call.
            this.bleEventReceiver.setDevice(device);
        }
    }

    /**
     * 注册设备扫描监听
     *
     * @param listener 设备扫描监听
     */
    public void setBleDeviceDiscoveryListener(QNBleDeviceDiscoveryListener listener) {
        // A null listener releases the scanner and unregisters it, which stops discovery
        // callbacks.
        if (listener == null) {
            if (bleScanner != null) {
                bleScanner.release();
                try {
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(bleScanner);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bleScanner = null;
            }
            DebugLog.info("QNBleApi-qnsdkX-2.21.6", "setBleDeviceDiscoveryListener--设置扫描监听QNBleDeviceDiscoveryListener为null");
            return;
        }

        // The old receiver is unregistered before a new one is registered, so discovery broadcasts
        // are not delivered twice.
        if (bleScanner != null) {
            try {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(bleScanner);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.deviceDiscoveryListener = listener;
        bleScanner = new BleScanner(listener, handler, context);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_device_appear");
        intentFilter.addAction("action_start_scan");
        intentFilter.addAction("action_stop_scan");
        intentFilter.addAction("action_scan_fail");
        LocalBroadcastManager.getInstance(context).registerReceiver(bleScanner, intentFilter);
        DebugLog.info("QNBleApi-qnsdkX-2.21.6", "setBleDeviceDiscoveryListener--设置扫描监听QNBleDeviceDiscoveryListener成功");
    }

    /**
     * 设置厨房秤配置
     * @param config 蓝厨配置项
     */
    public void setBleKitchenDeviceConfig(QNBleKitchenConfig config) {
        KitchenConfigHolder.getInstance().setKitchenConfig(config);
    }

    /**
     * 皮尺监听器
     * @param listener 皮尺测量结果回调
     */
    public void setBleRulerListener(QNBleRulerListener listener) {
        // A new non-null listener is ignored while one is already registered. Pass null first to
        // replace it.
        if (listener == null) {
            if (rulerListener != null) {
                rulerListener.setRulerListener((QNBleRulerListener) null);
                rulerListener.unregister(context);
                rulerListener = null;
            }
        } else if (rulerListener == null) {
            rulerListener = new RulerListener();
            rulerListener.setRulerListener(listener);
            rulerListener.register(context);
        }
    }

    /**
     * 蓝牙状态监听（系统级别）
     */
    public void setBleStateListener(QNBleStateListener listener) {

        // When BLE is unsupported or the permission is missing, the given listener is told the
        // system state instead of being installed.
        if (!BleUtils.isSupportBLE(context)) {
            DebugLog.error("QNBleApi-qnsdkX-2.21.6", "setBleStateListener--手机设备不支持蓝牙BLE");
            if (listener != null) {
                listener.onBleSystemState(QNBLEState.Unsupported);
            }
            return;
        }

        if (!BleUtils.hasBlePermission(context)) {
            DebugLog.error("QNBleApi-qnsdkX-2.21.6", "setBleStateListener--手机未打开蓝牙权限");
            if (listener != null) {
                listener.onBleSystemState(QNBLEState.Unauthiorized);
            }
            return;
        }

        if (listener == null) {
            DebugLog.error("QNBleApi-qnsdkX-2.21.6", "setBleStateListener--listener==null");
            if (bleStateReceiver != null) {
                // This receiver is unregistered from the Context itself, not through
                // LocalBroadcastManager.
                context.unregisterReceiver(bleStateReceiver);
                bleStateReceiver = null;
            }
            return;
        }
        this.bleStateReceiver.setStateListener(listener);
    }


    /**
     * 秤的事件监听
     */
    public void setDataListener(QNScaleDataListener listener) {

        if (!BleUtils.isSupportBLE(context)) {
            DebugLog.error("QNBleApi-qnsdkX-2.21.6", "setDataListener--手机设备不支持蓝牙BLE");
            return;
        }
        // Both old receivers are always removed first, so passing null simply clears them.
        if (dataEventReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(dataEventReceiver);
            dataEventReceiver = null;
        }

        if (scaleEventReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(scaleEventReceiver);
            scaleEventReceiver = null;
        }

        if (listener == null) {
            DebugLog.info("QNBleApi-qnsdkX-2.21.6", "setDataListener--listener==null");
            return;
        }
        DebugLog.info("QNBleApi-qnsdkX-2.21.6", "setDataListener--设置蓝牙数据监听");
        // Both receivers capture device and user as they are at this call. Later changes need
        // another call to this method.
        dataEventReceiver = new DataEventReceiver(device, user, listener);
        registerScaleReceiver();
        DebugLog.info("QNBleApi-qnsdkX-2.21.6", "setDataListener--设置秤事件监听");
        scaleEventReceiver = new ScaleEventReceiver(device, user, listener);
        registerUserReceiver();
    }

    /**
     * 设置体脂测量开关
     */
    public void setFatMeasurementSwitch(boolean enable, boolean isFitCrowd, QNResultCallback callback) {
        // Each scale family has its own command, and new WSP scales do not support it. Any false
        // result, including a missing user or device, is reported as ERROR_DEVICE_TYPE.
        boolean result = false;
        CheckStatus eStatus;
        if (user != null && device != null) {
            if (device.isVaScale()) {
                result = ScaleVAManagerService.getInstance(context).setFatMeasurementSwitch(enable, isFitCrowd);
            } else if (device.isOldWspScale()) {
                result = ScaleWspBleService.setFatMeasurementSwitch(context, enable, isFitCrowd);
            } else if (device.isNewWspScale()) {
                // 不支持，结果保持 false
            } else if (device.isNormalPregnantScale()) {
                // The pregnant-scale path takes no isFitCrowd value.
                result = ScaleBleService.setMeasureFatMode(context, enable);
            }
            if (result) {
                eStatus = CheckStatus.OK;
            } else {
                eStatus = CheckStatus.ERROR_DEVICE_TYPE;
            }
        } else {
            eStatus = CheckStatus.ERROR_DEVICE_TYPE;
        }
        callback.onResult(eStatus.getCode(), eStatus.getMsg());
    }

    /**
     * 设置是否忽略广播包
     * @param ignore 是否忽略
     */
    public void setIgnoreAdvertise(boolean ignore) {
        BleUtils.setIgnoreAdvertise(ignore);
    }

    /**
     * 设置厨房秤数据监听
     * @param listener 蓝厨数据回调
     */
    public void setKitchenDataListener(QNBleKitchenDataListener listener) {
        if (!BleUtils.isSupportBLE(context)) {
            DebugLog.error("QNBleApi-qnsdkX-2.21.6", "setKitchenDataListener--手机设备不支持蓝牙BLE");
            return;
        }
        if (listener == null) {
            DebugLog.info("QNBleApi-qnsdkX-2.21.6", "setKitchenDataListener--listener==null");
            if (kitchenReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(kitchenReceiver);
                kitchenReceiver = null;
            }
            return;
        }
        DebugLog.info("QNBleApi-qnsdkX-2.21.6", "setKitchenDataListener--设置蓝牙数据监听");
        kitchenReceiver = new KitchenDataReceiver(listener);
        // Connection-state and error broadcasts are included so the kitchen listener also receives
        // them.
        IntentFilter filter = new IntentFilter("com.qingniu.scale.constant.BROADCAST_GET_FOOD_SCALE_DATA");
        filter.addAction("com.qingniu.ble.BROADCAST_CONNECTION_STATE");
        filter.addAction("com.qingniu.ble.BROADCAST_ERROR");
        LocalBroadcastManager.getInstance(context).registerReceiver(kitchenReceiver, filter);
    }

    /**
     * 设置日志监听器
     * @param listener 日志回调
     */
    public void setLogListener(QNLogListener listener) {
        // A wrapper is always installed. A null listener turns it into a no-op instead of removing
        // it.
        QNExternalLogManager.getInstance().setQnExternalLogListener(s -> {
            if (listener != null) {
                listener.onLog(s);
            }
        });
    }

    /**
     *  设置通知信息
     *  @param title 通知标题
     *  @param content 通知内容
     */
    public void setNotificationInfo(String title, String content, QNResultCallback callback) {
        // Without a callback nothing is stored.
        if (callback == null) {
            DebugLog.error("QNBleApi-qnsdkX-2.21.6", "setNotificationInfo--callback==null");
            return;
        }
        // Before initialization the title and content are not stored, and the last recorded status
        // is reported instead.
        if (!sdkInitialized) {
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            DebugLog.error("QNBleApi-qnsdkX-2.21.6", "setNotificationInfo--" + lastStatus.getMsg());
            return;
        }
        this.notificationTitle = title;
        this.notificationBody = content;
        lastStatus = CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
    }
}
