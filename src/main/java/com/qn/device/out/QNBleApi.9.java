package com.qn.device.out;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.qingniu.qnble.scanner.BleScanService;
import com.qingniu.qnble.utils.BleUtils;
import com.qingniu.scale.measure.ble.va.ScaleVAManagerService;
import com.qingniu.scale.model.BleUser;
import com.qingniu.scale.wsp.ble.ScaleNewWspService;
import com.qingniu.scale.wsp.ble.ScaleWspBleService;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNUnit;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.listener.QNBleOTAListener;
import com.qn.device.listener.QNResultCallback;
import com.qn.device.util.AlgorithmMatcher;
import com.qn.device.util.DebugState;
import com.qn.device.util.WeakAsyncTask;
import qnsdk.device.core.util.QNLogger;
import qnsdk.device.core.scan.BleScanner;
import qnsdk.device.core.config.SdkConfigManager;
import java.lang.ref.WeakReference;

/**
 * BLE蓝牙搜索、连接入口
 */
public class QNBleApi implements QNUnit {

    private static class InstanceHolder {
        private static QNBleApi instance = null;

        /**
         * Only the first call creates the instance. A later call with another Context keeps the
         * first one.
         */
        private static void createInstance(Context context) {
            if (null == instance) {
                instance = new QNBleApi(context);
            }
        }
    }


    private static class FileInitTask extends WeakAsyncTask<String, Integer, Void, QNBleApi> {
        public FileInitTask(QNBleApi qnBleApi) {
            super(qnBleApi);
        }

        @Override
        protected void onPreExecute(QNBleApi qnBleApi) {
        }

        @Override
        protected Void doInBackground(QNBleApi qnBleApi, String... strings) {
            // With an empty path or no pending callback, the SDK is not initialised and no result
            // is reported.
            if (TextUtils.isEmpty(strings[0]) || (qnBleApi.asyncCallback == null)) {
                QNLogger.error("QNAsyncTask", "doInBackground中数据异常:" + strings[0]);
                return null;
            }
            qnBleApi.initSdkFromFile(strings[0], false, qnBleApi.asyncCallback);
            return null;
        }

        @Override
        protected void onPostExecute(QNBleApi qnBleApi, Void aVoid) {
            // Cleared after each run, so a stored callback serves only one file init.
            qnBleApi.asyncCallback = null;
        }
    }

    private static class ContextHandler extends Handler {

        /**
         * Held weakly so pending messages do not keep the Context alive.
         */
        private final WeakReference<Context> contextWeakReference;

        public ContextHandler(Context context) {
            contextWeakReference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            Context context = contextWeakReference.get();
        }
    }

    /**
     * 蓝牙初始化状态
     */
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
    /**
     * sdk初始化标志位
     */
    static boolean sdkInitialized;
    /**
     * appId
     */
    private String appId;
    /**
     * 蓝牙扫描对象
     */
    private BleScanner bleScanner;
    /**
     * 关联的Context对象
     */
    private final Context context;
    /**
     * 设备扫描监听
     */
    private QNBleDeviceDiscoveryListener discoveryListener;
    /**
     * 当前发现的设备
     */
    private QNBleDevice device;
    /**
     * 连接的用户
     */
    private QNUser user;
    /**
     * 内部回调监听，对应用不可见
     */
    private QNResultCallback asyncCallback;
    /**
     * 广播ota监听
     */
    private OTAEventReceiver otaReceiver;

    /**
     * 设置OTA监听，传入null时注销监听。
     * 监听的广播如下:
     * <p>
     * ota开始 - "action_ota_start"
     * ota升级中 - "action_ota_upgrading"
     * ota升级完成 - "action_ota_completed"
     * ota升级异常 - "action_ota_failed"
     * ota升级进度 - "action_ota_progress"
     * <p>
     * 蓝牙异常 - "com.qingniu.ble.BROADCAST_ERROR"
     *
     * @param qnBleOTAListener ota监听
     */
    public void setQNBleOTAListener(QNBleOTAListener qnBleOTAListener) {
        // Without BLE support even a null listener returns here, so an existing receiver stays
        // registered.
        if (!BleUtils.isSupportBLE(context)) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.6", "setQNBleOTAListener--手机设备不支持蓝牙BLE");
            return;
        }

        // null unregisters the current receiver and clears the field, so a later null call does
        // nothing.
        if (qnBleOTAListener == null) {
            QNLogger.info("QNBleApi-qnsdkX-2.21.6", "setQNBleOTAListener--listener==null");
            if (otaReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(otaReceiver);
                otaReceiver = null;
            }
            return;
        }
        QNLogger.info("QNBleApi-qnsdkX-2.21.6", "setQNBleOTAListener--设置蓝牙数据监听");
        otaReceiver = new OTAEventReceiver(qnBleOTAListener);
        IntentFilter intentFilter = new IntentFilter("action_ota_start");
        intentFilter.addAction("action_ota_upgrading");
        intentFilter.addAction("action_ota_completed");
        intentFilter.addAction("action_ota_failed");
        intentFilter.addAction("action_ota_progress");
        intentFilter.addAction("com.qingniu.ble.BROADCAST_ERROR");
        LocalBroadcastManager.getInstance(context).registerReceiver(otaReceiver, intentFilter);
    }

    /**
     * 扫描蓝牙设备。
     */
    public void startBleDeviceDiscovery(QNResultCallback QNResultCallback) {
        // With no callback there is nowhere to report, so the method returns without starting
        // anything and leaves lastStatus unchanged.
        if (QNResultCallback == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.6", "startBleDeviceDiscovery--callback为null");
            return;
        }
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            QNLogger.error("QNBleApi-qnsdkX-2.21.6", "startBleDeviceDiscovery还未初始化就调用了此方法");
            QNResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        // Scanning needs both a discovery listener and a scanner. If either is missing,
        // ERROR_MISS_DISCOVERY_LISTENER is reported.
        if ((discoveryListener != null)
                && (bleScanner != null)) {
            if (!checkBle(QNResultCallback)) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.6", "startBleDeviceDiscovery--蓝牙检测未通过，未开启扫描");
                return;
            }
            QNConfig config = SdkConfigManager.getInstance().getConfig();
            boolean notCheckGPS = false;
            boolean enhanceBle = false;
            if (config != null) {
                notCheckGPS = config.isNotCheckGPS();
                enhanceBle = config.isEnhanceBleBroadcast();
                // Advertising starts before the scan and only when the config enables it.
                // stopBleDeviceDiscovery stops it under the same config flag.
                if (enhanceBle) {
                    startBroadcast(config);
                }
            }
            // 安卓12模式下不校验GPS
            if (BleUtils.isRunOnAndroid12Mode(context)) {
                notCheckGPS = true;
            }
            BleScanService.startScan(context, "qn-sdk-scan", notCheckGPS);
            QNLogger.info("QNBleApi-qnsdkX-2.21.6", "startBleDeviceDiscovery--开始蓝牙扫描");
            lastStatus = CheckStatus.OK;
            QNResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        } else {
            lastStatus = CheckStatus.ERROR_MISS_DISCOVERY_LISTENER;
            QNResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.6", "startBleDeviceDiscovery--但是没有设置扫描监听");
        }
    }

    /**
     * 停止扫描
     */
    public void stopBleDeviceDiscovery(QNResultCallback QNResultCallback) {
        QNLogger.info("QNBleApi-qnsdkX-2.21.6", "进入stopBleDeviceDiscovery");
        // 停止广播
        QNConfig config = SdkConfigManager.getInstance().getConfig();
        // Advertising is stopped before the device type check, so it also stops for the device
        // types that return early.
        if (config != null) {
            if (config.isEnhanceBleBroadcast()) {
                stopAdvertise();
            }
        }

        // 广播秤类型的设备
        if (device != null
                && discoveryListener != null
                && (device.getDeviceType() == 124
                || device.getDeviceType() == 121
                || device.getDeviceType() == 120
                || device.getDeviceType() == 123)) {
            discoveryListener.onStopScan();
            if (QNResultCallback != null) {
                QNResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }
            QNLogger.info("QNBleApi-qnsdkX-2.21.6", "是广播秤 return");
            return;
        }

        if (bleScanner != null) {
            bleScanner.stopScan();
            QNLogger.info("QNBleApi-qnsdkX-2.21.6", "stopBleDeviceDiscovery--停止蓝牙扫描");
        }

        // callback可能为null
        if(QNResultCallback == null){
            QNLogger.info("QNBleApi-qnsdkX-2.21.6", "stopBleDeviceDiscovery--callback==null");
        } else {
            QNResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        }
    }


    /**
     * 切换用户
     *
     * @param user        连接的用户
     * @param callBackSmp 结果回调
     */
    public void switchUserScaleUser(QNUser user, QNResultCallback callBackSmp) {
        if (device != null) {
            // user and callBackSmp must be non-null once a device is present. Unlike the failure
            // branches, the outcome here is not stored in lastStatus.
            BleUser bleUser = user.createBleUser(user, device.isUserScale());
            int determineAlgorithm = AlgorithmMatcher.matchAlgorithm(user.getUserShape(), user.getUserGoal());
            // -1 means the shape and goal matched no algorithm; it is reported as
            // ERROR_USER_SHAPE_GOAL_TYPE and no user switch is sent.
            if (determineAlgorithm != -1) {
                // 算法为0或10时使用设备的算法
                if (determineAlgorithm == 0 || determineAlgorithm == 10) {
                    determineAlgorithm = device.getSupportedAlgorithm();
                }
                // 用户自定义的算法优先
                if (user.isSelfhoodValid()) {
                    determineAlgorithm = user.getSelfhood();
                }

                // 设备算法为1时固定使用算法1
                if (device.getSupportedAlgorithm() == 1) {
                    determineAlgorithm = 1;
                }
                QNLogger.debug("QNBleApi-qnsdkX-2.21.6", "切换到用户 " + user);
                QNLogger.debug("QNBleApi-qnsdkX-2.21.6", "fmf: " + DebugState.fmfState);

                QNLogger.debug("QNBleApi-qnsdkX-2.21.6", "switchUserScaleUser--秤类型:" + device.getDeviceType());
                QNLogger.debug("QNBleApi-qnsdkX-2.21.6", "switchUserScaleUser--DecoderDeviceType:" + device.getDecoderDeviceType());

                // 根据运动员类型转换算法
                bleUser.setAlgorithm(AlgorithmMatcher.convertAthleteAlgorithm(bleUser.getAthleteType(), determineAlgorithm));
                QNLogger.debug("QNBleApi-qnsdkX-2.21.6", "switchUserScaleUser--使用算法:" + determineAlgorithm + ", 转化后的用户管理秤算法：" + bleUser.getAlgorithm());

                // 八电极设备固定使用算法7
                if (device.isSupportEightElectrodes()) {
                    bleUser.setAlgorithm(7);
                }

                CheckStatus result;
                if (ScaleVAManagerService.getInstance(context).switchUser(bleUser)) {
                    result = CheckStatus.OK;
                } else {
                    result = CheckStatus.ERROR_DEVICE_TYPE;
                }
                callBackSmp.onResult(result.getCode(), result.getMsg());
            } else {
                lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
                callBackSmp.onResult(lastStatus.getCode(), lastStatus.getMsg());
                QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectUserScaleDevice--匹配算法失败:" + lastStatus.getMsg());
            }
        } else {
            CheckStatus result = CheckStatus.ERROR_DEVICE_TYPE;
            callBackSmp.onResult(result.getCode(), result.getMsg());
        }
    }

    /**
     * 更新秤称重法的体重实时数据。
     *
     * @param weight           体重
     * @param updateWeightCall 结果回调
     */
    public void updateUserScaleIdentifyWeight(double weight, QNResultCallback updateWeightCall) {
        boolean result = false;
        // Needs both a stored user and a device. Otherwise, or for an unknown scale kind,
        // ERROR_DEVICE_TYPE is reported. updateWeightCall must be non-null.
        if ((user != null) && (device != null)) {
            if (device.isVaScale()) {
                result = ScaleVAManagerService.getInstance(context).identifyWeight(weight);
            } else if (device.isOldWspScale()) {
                // 针对旧的沃尔森协议的设备
                result = ScaleWspBleService.identifyWeight(context, weight);
            } else if (device.isNewWspScale()) {
                result = ScaleNewWspService.identifyWeight(context, weight);
            } else {
                result = false;
            }
        }
        CheckStatus checkStatus;
        if (result) {
            checkStatus = CheckStatus.OK;
        } else {
            checkStatus = CheckStatus.ERROR_DEVICE_TYPE;
        }
        updateWeightCall.onResult(checkStatus.getCode(), checkStatus.getMsg());
    }
}
