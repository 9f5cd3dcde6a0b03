package com.qn.device.out;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.qingniu.qnble.scanner.ScanConfig;
import com.qingniu.qnble.scanner.ScanConfigManager;
import com.qingniu.scale.decoder.AdvertiseStatusCallback;
import com.qingniu.scale.decoder.utils.UnitTransform;
import com.qingniu.scale.measure.broadcast.QNAdvertiseManager;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleUser;
import com.qingniu.scale.model.WSPWiFIInfo;
import com.qingniu.scale.ota.jieli.JieLiOtaStep;
import com.qingniu.scale.ota.jieli.OtaListener;
import com.qn.device.bean.FileData;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNUnit;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.listener.QNResultCallback;
import com.yl.pack.YLPacker;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;
import sdk.internal.core.config.SdkConfigManager;
import sdk.internal.core.receiver.BleEventReceiver;
import sdk.internal.core.receiver.BleScanner;
import sdk.internal.core.receiver.BleStateReceiver;
import sdk.internal.core.receiver.RulerListener;
import com.qn.device.util.DebugState;
import sdk.internal.core.util.FileDataParser;
import com.qn.device.util.FileHelper;
import sdk.internal.core.util.HttpClient;
import sdk.internal.core.util.SdkLogger;
import sdk.internal.core.util.UpdateTimeStore;

public class QNBleApi implements QNUnit {

    /**
     * Scan id used by the SDK
     */
    public static final String SCAN_ID = "qn-sdk-scan";
    /**
     * Static, so the state is shared by every caller and is reset to false at the start of each
     * validateAppId run.
     */
    static boolean sdkInitialized;
    /**
     * Stays ERROR_NOT_INIT_SDK until validateAppId first runs; after that it holds the result of
     * the most recent check.
     */
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
    private final Context context;
    private final ContextHandler handler;
    private final List<String> packageNames = new ArrayList<>();
    private final UpdateTimeStore updateTimeStore;
    private KitchenDataReceiver kitchenDataReceiver;
    private OTAEventReceiver otaEventReceiver;
    private BleEventReceiver bleEventReceiver;
    private BleScanner bleScanner;
    private DataEventReceiver dataEventReceiver;
    private UserEventReceiver userEventReceiver;
    private BleStateReceiver bleStateReceiver;
    private QNBleDeviceDiscoveryListener discoveryListener;
    private QNResultCallback asyncCallback;
    private RulerListener rulerListener;
    private WSPWiFIInfo wifiInfo;
    private QNUser qnUser;
    private QNBleRulerDevice rulerDevice;
    private BleUser bleUser;
    private QNBleKitchenDevice kitchenDevice;
    private QNBleDevice bleDevice;
    private String appId;
    private String cachedValue = "";
    private String pendingValue = "";
    private final List<String> cachedEntries = new ArrayList<>();

    private static class SingletonHolder {

        private static QNBleApi instance;

        /**
         * Only the first call creates the instance; the context passed on later calls is ignored.
         */
        private static void createInstance(Context context) {
            if (instance == null) {
                instance = new QNBleApi(context);
            }
        }
    }

    private static class ContextHandler extends Handler {

        /**
         * A weak reference, so a pending message never keeps the context alive.
         */
        private final WeakReference<Context> contextRef;

        public ContextHandler(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            final Context context = contextRef.get();
        }
    }

    private QNBleApi(Context context) {
        // Only the application context is kept, so this long-lived singleton holds no Activity.
        this.context = context.getApplicationContext();
        handler = new ContextHandler(context.getApplicationContext());
        updateTimeStore = UpdateTimeStore.getInstance(context.getApplicationContext());
        // Every new instance starts with a default QNConfig.
        SdkConfigManager.getInstance().setConfig(new QNConfig());
    }

    public static QNBleApi getInstance(Context context) {
        SingletonHolder.createInstance(context.getApplicationContext());
        return SingletonHolder.instance;
    }

    /**
     * Registered broadcast
     * <p>
     * Register broadcast receiver
     */
    private void registerScaleReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.qingniu.ble.BROADCAST_CONNECTION_STATE");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_DATA");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_STORE_DATA");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_BATTERY_DATA");
        filter.addAction("com.qingniu.heightscale.ACTION_MEASURE_HEIGHT_FAIL");
        // Registers whatever dataEventReceiver holds at call time; the receiver is not created
        // here.
        LocalBroadcastManager.getInstance(context).registerReceiver(dataEventReceiver, filter);
    }

    /**
     * The callback may be null. It gets the same code/message pair whether the check passes or
     * fails.
     */
    private void verifyPackage(QNResultCallback callback) {
        validateAppId(appId);
        if (lastStatus.equals(CheckStatus.OK)) {
            // The scan config is reset to builder defaults only after a successful check.
            ScanConfigManager.getInstance().setConfig(ScanConfig.builder().build());
            sdkInitialized = true;
            if (callback != null) {
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }
            SdkLogger.logInfo("QNBleApi-qnsdkX-2.21.6", "包名校验成功");
        } else {
            sdkInitialized = false;
            if (callback != null) {
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }
            SdkLogger.logError("QNBleApi-qnsdkX-2.21.6", "包名校验失败：" + lastStatus.getMsg());
        }
    }

    /**
     * A missing or empty file is skipped silently; lastStatus is left as it was.
     */
    private void initFromFile(String filePath) {
        if (FileHelper.isResourceAvailable(context, filePath)) {
            String firstData = FileHelper.readContent(context, filePath);
            // Line breaks are stripped so the packed text is unpacked as one string.
            firstData = firstData.replaceAll("\\n", "").trim();
            if (firstData == null) {
                return;
            }
            if (firstData.isEmpty()) {
                return;
            }
            decodeFileData(firstData);
        }
    }

    /**
     * Any path that does not hand off to decodeFileData ends by setting ERROR_FIRST_DATA_FILE_URI.
     * The callback is then used without a null check, so callers must pass one.
     */
    private void initSdkFromFile(String filePath, boolean isLocal, QNResultCallback callback) {
        if (FileHelper.isResourceAvailable(context, filePath)) {
            String firstData = FileHelper.readContent(context, filePath);
            firstData = firstData.replaceAll("\\n", "").trim();
            SdkLogger.logError("QNBleApi-qnsdkX-2.21.6", "initSdk--初始化文件读取数据:" + firstData + "；isLocal：" + isLocal);
            if (firstData == null) {
                SdkLogger.logError("QNBleApi-qnsdkX-2.21.6", "initSdk--初始化文件地址错误");
            } else if (firstData.isEmpty()) {
                SdkLogger.logError("QNBleApi-qnsdkX-2.21.6", "initSdk--初始化文件读取数据异常,数据为空");
            } else {
                decodeFileData(firstData, isLocal, callback);
                return;
            }
        }else {
            SdkLogger.logError("QNBleApi-qnsdkX-2.21.6", "initSdk--初始化文件地址错误,firstDataFilePath:" + filePath);
        }
        lastStatus = CheckStatus.ERROR_FIRST_DATA_FILE_URI;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
    }

    /**
     * Registration User Broadcast
     * <p>
     * Register User Broadcast Receivers
     */
    private void registerUserReceiver() {
        // userEventReceiver must already be assigned; this method only registers it.
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.qingniu.ble.BROADCAST_CONNECTION_STATE");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_SN");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_USER_REGISTER_DATA");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_VA_USER_REGISTER_DATA");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_USER_DELETE_DATA");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_VA_USER_DELETE_DATA");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_USER_DEFINED_DELETE_DATA");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_USER_VISIT_DATA");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_VA_USER_VISIT_DATA");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_ON_SYNC_USER_INFO_COMPLETE");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_WSP_BOW_LOCATION");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_WSP_BOW_SN");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_WSP_RESET_RESULT");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_UPDATE_IDENTIFY_WEIGHT_RESULT");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_SET_USER_SCALE_CONFIG_RESULT");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_SET_NORMAL_SCALE_MEASURE_FAT_RESULT");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_DEVICE_SUPPORT_FUNCTION");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_VA_SCALE_BLEVERSION");
        filter.addAction("com.qingniu.scale.constant.EVENT_SCALE_NOW_IN_OTA");
        filter.addAction("com.qingniu.scale.constant.EVENT_SCALE_BATTERY_NEW");
        LocalBroadcastManager.getInstance(context).registerReceiver(userEventReceiver, filter);
    }

    /**
     * Order of checks: app id first, then package. A null or unequal app id gives
     * ERROR_INVALIDATE_APP_ID. An empty packageNames list accepts any package. Otherwise the
     * current package must equal one entry exactly.
     */
    private void validateAppId(String appId) {
        // Cleared first so a failed check never leaves an earlier success in place.
        sdkInitialized = false;
        String expectedAppId = DebugState.expectedAppId;
        if (appId != null && appId.equals(expectedAppId)) {
            if (!packageNames.isEmpty()) {
                String currentPackageName = context.getPackageName();
                boolean matchPackage = false;
                for (String packageName : packageNames) {
                    if (packageName.equals(currentPackageName)) {
                        matchPackage = true;
                        break;
                    }
                }
                if (!matchPackage) {
                    lastStatus = CheckStatus.ERROR_PACKAGE_NAME;
                    return;
                }
            }
            lastStatus = CheckStatus.OK;
        } else {
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
        }
    }


    /**
     * Stop broadcasting
     * <p>
     * stop broadcast
     */
    private void stopAdvertise() {
        // Both status callbacks are empty, so the stop result is not reported.
        QNAdvertiseManager.getInstance(new AdvertiseStatusCallback() {
            @Override
            public void onStartSuccess() {

            }

            @Override
            public void onStartFailure() {

            }
        }).stop(context);
    }

    private void fetchRemoteFileData(String fileUrl) {
        // Throttle window is 1800000 ms, which is 30 min. A URL with no stored time reads as 0, so
        // its first fetch always goes to the network.
        long lastUpdateTime = updateTimeStore.get(fileUrl, 0L);
        if (System.currentTimeMillis() - lastUpdateTime < 1800000L) {
            SdkLogger.logError("QNBleApi-qnsdkX-2.21.6", "距离上次更新不足 30min");
            initFromFile(FileHelper.getSdkFilePath(context));
            return;
        }
        try {
            String content = HttpClient.get(fileUrl);
            String unpacked = YLPacker.unpack(content);
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "请求结果:", unpacked);
            JSONObject resultObj = new JSONObject(unpacked);
            String code = resultObj.getString("code");
            // Code 50000 marks the app id invalid and returns without loading the local file.
            if (code.equalsIgnoreCase("50000")) {
                lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
                return;
            }
            //20001 服务器返回频繁状态码
            if (code.equalsIgnoreCase("20001")) {
                SdkLogger.logError("QNBleApi-qnsdkX-2.21.6", "请求服务器数据时，服务器提示频繁");
                return;
            }

            // The timestamp is stored before the write. A failed write still blocks a new fetch
            // for 30 min, and the catch block falls back to the file already on disk.
            updateTimeStore.put(fileUrl, System.currentTimeMillis());
            // The packed response is saved, not the unpacked one, because initFromFile unpacks it
            // again.
            boolean result = FileHelper.saveSdkData(context, content);
            if (result) {
                initFromFile(FileHelper.getSdkFilePath(context));
            } else {
                SdkLogger.logError("QNBleApi-qnsdkX-2.21.6", "写文件到本地时出错");
                throw new Exception("写文件到本地时出错");
            }
        } catch (Exception e) {
            initFromFile(FileHelper.getSdkFilePath(context));
        }
    }

    /**
     * 注册蓝牙广播相关
     */
    private void registerBleReceivers() {
        // Connection events are in-process broadcasts, so they go through LocalBroadcastManager.
        bleEventReceiver = new BleEventReceiver();
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.qingniu.ble.BROADCAST_CONNECTION_STATE");
        filter.addAction("com.qingniu.ble.BROADCAST_ERROR");
        filter.addAction("com.qingniu.ble.BROADCAST_SERVICES_DISCOVERED");
        filter.addAction("com.qingniu.ble.BROADCAST_ON_START_INTERACTING");
        filter.addAction("com.qingniu.ble.DEVICE_READY");
        filter.addAction("com.qingniu.ble.BROADCAST_CONNECT_OUTTIME");

        LocalBroadcastManager.getInstance(context).registerReceiver(bleEventReceiver, filter);
        bleStateReceiver = new BleStateReceiver();
        IntentFilter ft2 = new IntentFilter();
        // Adapter on/off is a system broadcast, so it must be registered on the context itself; a
        // local manager would never receive it.
        ft2.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(bleStateReceiver, ft2);
    }

    private void startBroadcast(QNConfig config) {
        SdkLogger.logInfo("QNBleApi-qnsdkX-2.21.6", "发送增强广播");
        // Start success and failure are both ignored. The broadcast unit comes from config through
        // UnitTransform.bleToBroadcast.
        QNAdvertiseManager.getInstance(new AdvertiseStatusCallback() {
            @Override
            public void onStartSuccess() {

            }

            @Override
            public void onStartFailure() {

            }
        }).advertise(context, "00:00:00:00:00:00", "0000", UnitTransform.bleToBroadcast(config.getUnit()));
    }

    private void decodeFileData(String encodeKey) {
        SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "decodeFileDataNet");
        String unpackKey = YLPacker.unpack(encodeKey);
        FileData fileData = FileDataParser.parse(unpackKey);
        if (fileData == null) {
            SdkLogger.logError("QNBleApi-qnsdkX-2.21.6", "decodeFileData--解析出来的数据异常：" + unpackKey);
            return;
        }
        SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "decodeFileData--fileData：" + fileData);
        // appId must be set before this runs; a null appId throws here. The app id is compared
        // here without regard to case.
        if (!appId.equalsIgnoreCase(fileData.getAppId())) {
            return;
        }
        // An empty package list, or one that contains this package, replaces packageNames as a
        // whole and runs the check again.
        if (TextUtils.isEmpty(fileData.getPackageNameArray()) || fileData.getPackageNameArray().contains(context.getPackageName())) {
            DebugState.setFileData(fileData);
            packageNames.clear();
            if (!TextUtils.isEmpty(fileData.getPackageNameArray())) {
                // Entries are split on commas and not trimmed. "a.b,c.d" gives ["a.b", "c.d"], but
                // "a.b, c.d" gives " c.d", which the exact match in validateAppId will not accept.
                packageNames.addAll(Arrays.asList(fileData.getPackageNameArray().split(",")));
            }
            verifyPackage(null);
        }
    }

    /**
     * Every callback except onOtaUpgrading is forwarded only when the scale's MAC equals
     * bleDevice's MAC. fallbackScale is declared further down but is read only when a callback
     * runs, so the field order does not matter.
     */
    private final OtaListener otaListener = new OtaListener() {
        @Override
        public void onOtaStart(BleScale scale) {
            if (bleDevice != null && scale != null && bleDevice.getMac().equals(scale.getMac())) {
                if (otaEventReceiver != null && otaEventReceiver.getListener() != null) {
                    otaEventReceiver.getListener().onOTAStart(bleDevice);
                }
            }
        }

        @Override
        public void onOtaFail(BleScale scale, int errorCode) {
            String mac = "";
            // A null scale falls back to fallbackScale. If both are null the MAC stays "", which
            // matches no device with a non-empty MAC.
            if (scale == null) {
                if (fallbackScale != null) {
                    scale = fallbackScale;
                    mac = scale.getMac();
                }
            } else {
                mac = scale.getMac();
            }
            if (bleDevice != null && bleDevice.getMac().equals(mac)) {
                if (otaEventReceiver != null && otaEventReceiver.getListener() != null) {
                    otaEventReceiver.getListener().onOTAFailed(bleDevice, errorCode);
                }
            }
        }

        @Override
        public void onOtaProgress(BleScale scale, int progress, JieLiOtaStep step) {
            if (bleDevice != null && scale != null && bleDevice.getMac().equals(scale.getMac())) {
                if (otaEventReceiver != null && otaEventReceiver.getListener() != null) {
                    // Steps map to numbers: FIRST becomes 1, and any other step becomes 2.
                    otaEventReceiver.getListener().onOTAProgress(bleDevice, progress, step == JieLiOtaStep.FIRST ? 1 : 2);
                }
            }
        }

        @Override
        public void onOtaUpgrading(BleScale scale) {
            // Not filtered by MAC, and bleDevice may be null when it is passed on.
            if (otaEventReceiver != null && otaEventReceiver.getListener() != null) {
                otaEventReceiver.getListener().onOTAUpgrading(bleDevice);
            }
        }

        @Override
        public void onOtaEnd(BleScale scale) {
            if (bleDevice != null && scale != null && bleDevice.getMac().equals(scale.getMac())) {
                if (otaEventReceiver != null && otaEventReceiver.getListener() != null) {
                    otaEventReceiver.getListener().onOTACompleted(bleDevice);
                }
            }
        }
    };

    private BleScale fallbackScale;
}
