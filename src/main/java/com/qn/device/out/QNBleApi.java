/*
 * Singleton entry point that an app drives to authorize the SDK, discover devices, build users and
 * devices, connect scales, rulers and kitchen scales, send scale commands and derive body data
 * from packed hmac strings. An initSdk overload parses an authorization file, and verifyPackage
 * then sets the static sdkInitialized and lastStatus that most public methods check first.
 * Listener setters create LocalBroadcast receivers; the connect methods require some of them, hand
 * them the chosen device and user, and start the service for the device type. Outcomes reach a
 * QNResultCallback as a CheckStatus code and message, and many calls also leave that status in
 * lastStatus.
 */
package com.qn.device.out;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.qingniu.heightscale.ble.HeightScaleBleService;
import com.qingniu.qnble.scanner.BleScanManager;
import com.qingniu.qnble.scanner.BleScanService;
import com.qingniu.qnble.scanner.ScanConfig;
import com.qingniu.qnble.scanner.ScanConfigManager;
import com.qingniu.qnble.scanner.ScanRecord;
import com.qingniu.qnble.scanner.ScanResult;
import com.qingniu.qnble.utils.BleUtils;
import com.qingniu.qnble.utils.QNExternalLogManager;
import com.qingniu.scale.config.ScaleConfigManager;
import com.qingniu.scale.config.WspUserDeleteConfig;
import com.qingniu.scale.decoder.AdvertiseStatusCallback;
import com.qingniu.scale.decoder.utils.UnitTransform;
import com.qingniu.scale.measure.ble.ScaleBleService;
import com.qingniu.scale.measure.ble.ScaleFoodietManager;
import com.qingniu.scale.measure.ble.va.ScaleVAManagerService;
import com.qingniu.scale.measure.broadcast.QNAdvertiseManager;
import com.qingniu.scale.measure.broadcast.ScaleBroadcastService;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleScaleConfig;
import com.qingniu.scale.model.BleScaleData;
import com.qingniu.scale.model.BleUser;
import com.qingniu.scale.model.EightResistanceData;
import com.qingniu.scale.model.VaCustomConfig;
import com.qingniu.scale.model.WSPWiFIInfo;
import com.qingniu.scale.model.WspCustomConfig;
import com.qingniu.scale.model.WspOTAInfo;
import com.qingniu.scale.model.vaconfig.Buzzer;
import com.qingniu.scale.model.vaconfig.VaScaleConfig;
import com.qingniu.scale.ota.jieli.JieLiOtaStep;
import com.qingniu.scale.ota.jieli.OtaEventUtil;
import com.qingniu.scale.ota.jieli.OtaListener;
import com.qingniu.scale.utils.ScaleBleUtils;
import com.qingniu.scale.wsp.ble.ScaleNewWspService;
import com.qingniu.scale.wsp.ble.ScaleWspBleService;
import com.qingniu.scale.wsp.model.send.VisitUser;
import com.qingniu.tape.ble.TapeBleService;
import com.qingniu.tape.model.TapeUser;
import com.qn.device.bean.FileData;
import com.qn.device.config.UnitConverter;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNAreaType;
import com.qn.device.constant.QNBLEState;
import com.qn.device.constant.QNBuzzerMode;
import com.qn.device.constant.QNUnit;
import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;
import com.qn.device.listener.QNBleConnectionChangeListener;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.listener.QNBleKitchenDataListener;
import com.qn.device.listener.QNBleOTAListener;
import com.qn.device.listener.QNBleProtocolDelegate;
import com.qn.device.listener.QNBleRulerListener;
import com.qn.device.listener.QNBleStateListener;
import com.qn.device.listener.QNLogListener;
import com.qn.device.listener.QNResultCallback;
import com.qn.device.listener.QNScaleDataListener;
import com.qn.device.util.AlgorithmMatcher;
import com.qn.device.util.CoordinateUtils;
import com.qn.device.util.DateUtils;
import com.qn.device.util.FileParser;
import com.qn.device.util.LogUtil;
import com.qn.device.util.QNLogger;
import com.qn.device.util.ScanResultFilter;
import com.qn.device.util.SdkLogger;
import com.qn.device.util.WeakAsyncTask;
import com.qn.device.util.WeightUnitUtils;
import com.yl.pack.YLPacker;
import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import qn.sdk.core.util.LogUtils;
import sdk.core.internal.util.DebugLog;
import sdk.internal.core.config.SdkConfigManager;
import sdk.internal.core.receiver.BleEventReceiver;
import sdk.internal.core.receiver.BleScanner;
import sdk.internal.core.receiver.BleStateReceiver;
import sdk.internal.core.receiver.RulerListener;
import com.qn.device.util.DebugState;
import com.qn.device.util.FileHelper;
import sdk.internal.core.util.HttpClient;
import sdk.internal.core.util.UpdateTimeStore;

/**
 * 蓝牙服务管理Api,处理蓝牙连接等问题
 * <p>
 * BLE蓝牙搜索、连接入口. Public entry point for scale setup, listener registration and data checks.
 * Most calls report their outcome through a QNResultCallback rather than by throwing or returning a
 * status.
 */
public class QNBleApi implements QNUnit {

    /**
     * Scan id used by the SDK
     */
    public static final String SCAN_ID = "qn-sdk-scan";

    /**
     * Log tag used by the LogUtils calls in the kitchen and connectDevice paths; most other log
     * calls in this class repeat the same text as an inline literal, so changing this constant
     * does not change those tags.
     */
    private static final String TAG = "QNBleApi-qnsdkX-2.21.6";

    /**
     * Process-wide flag that gates the build, connect, discovery and disconnect methods.
     * validateAppId clears it at the start of every validation and verifyPackage sets it true only
     * when lastStatus ends as OK, so a failed re-validation also locks out a previously working
     * SDK.
     */
    static boolean sdkInitialized;
    /**
     * Outcome of the most recent check, starting as not-initialized so setNotificationInfo reports
     * that before any initSdk call. Many methods overwrite it on both success and failure, and
     * stopBleDeviceDiscovery and setNotificationInfo report whatever value an earlier call left
     * here.
     */
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
    /**
     * 关联的Context对象
     */
    private final Context context;
    /**
     * Created with the no-looper Handler constructor, so it binds to the looper of the thread that
     * first calls getInstance, which therefore needs one. It runs the 200 ms delayed completions
     * in disconnect and is handed to each new BleScanner.
     */
    private final ContextHandler handler;
    /**
     * Package names allowed by the authorization file; an empty list lets any package pass
     * validateAppId's package check. Refilled by splitting the file's comma-separated list
     * whenever decodeFileData accepts a file.
     */
    private final List<String> packageNames = new ArrayList<>();
    /**
     * MACs shared with RegisterDeviceTask; registerWiFiBleDevice reports OK at once, without a new
     * request, for a MAC already in this list.
     */
    private final List<String> pendingNames = new ArrayList<>();
    /**
     * Stores the time of the last successful remote fetch per URL key, which fetchRemoteFileData
     * uses to skip fetches less than 30 minutes apart.
     */
    private final UpdateTimeStore updateTimeStore;
    /**
     * Exists only while a kitchen listener is set; connectBleKitchenDevice refuses to start
     * without it and hands it the device to report for.
     */
    private KitchenDataReceiver kitchenDataReceiver;
    /**
     * Created by setQNBleOTAListener. otaListener forwards OTA events to its listener, and the two
     * WSP connect methods refuse an OTA config while it is null.
     */
    private OTAEventReceiver otaEventReceiver;
    /**
     * Created by registerBleReceivers during initSdk, so it is null before the first initSdk call.
     * It carries the connection listener and the WiFi config that connectDeviceSetWiFi stores and
     * connectDevice reads back for type 140 devices.
     */
    private BleEventReceiver bleEventReceiver;
    /**
     * 蓝牙扫描对象
     */
    private BleScanner bleScanner;
    /**
     * Created together with scaleEventReceiver by setDataListener; every scale connect method and
     * buildProtocolHandler require both to be non-null and then push the current device and user
     * into them.
     */
    private DataEventReceiver dataEventReceiver;
    private ScaleEventReceiver scaleEventReceiver;
    /**
     * Registered on the context itself rather than on LocalBroadcastManager, because
     * BluetoothAdapter state changes are system broadcasts that a local manager never delivers.
     */
    private BleStateReceiver bleStateReceiver;
    /**
     * 设备扫描监听
     */
    private QNBleDeviceDiscoveryListener discoveryListener;
    /**
     * 内部回调监听，对应用不可见
     */
    private QNResultCallback asyncCallback;
    private RulerListener rulerListener;
    /**
     * WiFi settings built by the last WSP connect that carried a WiFi config; each such connect
     * replaces it with a new object before attaching it to the scale.
     */
    private WSPWiFIInfo wifiInfo;
    /**
     * 连接的用户
     */
    private QNUser qnUser;
    /**
     * disconnect compares a requested MAC against this device's MAC to decide whether to stop the
     * tape service.
     */
    private QNBleRulerDevice rulerDevice;  // 指定连接的设备
    /**
     * The scale and user of the last VA connection, kept as the OTA backup.
     */
    private BleUser bleUser;
    /**
     * Backup scale for OTA, assigned only in the VA branches of connectDevice and
     * connectUserScaleDevice; applyOta copies it into fallbackScale and getOtaBackUpBleScale
     * returns it.
     */
    private BleScale bleScale;
    /**
     * Checked first in disconnect; cleared 200 ms after the kitchen manager is told to stop.
     */
    private QNBleKitchenDevice kitchenDevice;  // 指定连接的设备
    /**
     * The device treated as current: set by buildProtocolHandler and the scale connect methods,
     * cleared 200 ms after disconnect stops its service. Device commands such as deleteScaleUsers
     * and setFatMeasurementSwitch pick a service from its type and flags, and report
     * ERROR_DEVICE_TYPE while it is null.
     */
    private QNBleDevice bleDevice;  // 指定连接的设备
    /**
     * Set by initSdk after its null check and before the file is parsed; decodeFileData compares
     * it case-insensitively with the file's app id, while validateAppId compares it
     * case-sensitively with the expected id.
     */
    private String appId;
    private String notificationTitle = "";
    private String notificationBody = "";

    /**
     * Holds the single instance, created lazily on the first getInstance call; later calls keep
     * the first instance and ignore the context they pass.
     */
    private static class SingletonHolder {

        private static QNBleApi instance;

        private static void createInstance(Context context) {
            if (instance == null) {
                instance = new QNBleApi(context);
            }
        }
    }

    /**
     * Handler that holds the application context only through a WeakReference, so the handler
     * itself does not keep the context reachable.
     */
    private static class ContextHandler extends Handler {

        private final WeakReference<Context> contextRef;

        public ContextHandler(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            final Context context = contextRef.get();
        }
    }

    /**
     * Stores only the application context, whatever context the caller passed. Installing a new
     * QNConfig here replaces whatever config SdkConfigManager held when the singleton is first
     * created.
     */
    private QNBleApi(Context context) {
        this.context = context.getApplicationContext();
        handler = new ContextHandler(context.getApplicationContext());
        updateTimeStore = UpdateTimeStore.getInstance(context.getApplicationContext());
        SdkConfigManager.getInstance().setConfig(new QNConfig());
    }

    /**
     * The application context is taken before the holder sees it; only the first call's context is
     * used to build the instance.
     */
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
        // setDataListener assigns dataEventReceiver immediately before calling this, so the
        // receiver registered here is the new one; it listens for connection state, real-time
        // weight and data, stored data, battery and height-measure failure actions.
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.qingniu.ble.BROADCAST_CONNECTION_STATE");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_DATA");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_STORE_DATA");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_BATTERY_DATA");
        filter.addAction("com.qingniu.heightscale.ACTION_MEASURE_HEIGHT_FAIL");
        LocalBroadcastManager.getInstance(context).registerReceiver(dataEventReceiver, filter);
    }

    private void verifyPackage(QNResultCallback callback) {
        // Validation runs against the current appId and packageNames; this method then turns the
        // resulting lastStatus into sdkInitialized and reports it. The callback may be null, as
        // decodeFileData(String) passes, in which case only the static state and the log change.
        validateAppId(appId);
        if (lastStatus.equals(CheckStatus.OK)) {
            // A successful check also resets the scan configuration to the builder's defaults.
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

    private void initFromFile(String filePath) {
        // Re-reads a cached authorization file. Only non-empty content after removing newlines and
        // trimming reaches the callback-less decodeFileData, which can re-validate but never
        // reports to the app; an unavailable or empty file changes nothing.
        if (FileHelper.isResourceAvailable(context, filePath)) {
            String firstData = FileHelper.readContent(context, filePath);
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

    private void initSdkFromFile(String filePath, boolean isLocal, QNResultCallback callback) {
        // Runs on the InitFileTask worker thread, so the callback fires on that thread. Non-empty
        // content goes to decodeFileData, which reports the outcome itself and returns; an
        // unavailable or empty file falls through to report ERROR_FIRST_DATA_FILE_URI.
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
        // The callback is dereferenced without a null check; InitFileTask only calls this method
        // when asyncCallback is non-null.
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
    }

    /**
     * Registration User Broadcast
     * <p>
     * Register User Broadcast Receivers
     */
    private void registerUserReceiver() {
        // scaleEventReceiver must already be assigned; this method only registers it.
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
        // Besides connection state, this receiver listens for serial number, user register, delete
        // and visit results, sync completion, location and reset results, identify-weight and
        // config results, fat-measure results, supported functions, version, OTA-in-progress and
        // battery events.
        LocalBroadcastManager.getInstance(context).registerReceiver(scaleEventReceiver, filter);
    }

    private void validateAppId(String appId) {
        // Clearing sdkInitialized first means the SDK stays locked until verifyPackage sets it
        // again from lastStatus.
        sdkInitialized = false;
        String expectedAppId = DebugState.expectedAppId;
        // The app id must equal DebugState.expectedAppId exactly, case included. With a non-empty
        // packageNames list the running package must also equal one entry exactly, or lastStatus
        // becomes ERROR_PACKAGE_NAME; with an empty list the app id alone decides. The outcome is
        // left only in lastStatus.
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
        // Stops the advertisement that startBroadcast starts; both the start-success and
        // start-failure callbacks are ignored.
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
        // The key is read with a default of 0, so a key never stored always passes the time check
        // and fetches.
        long lastUpdateTime = updateTimeStore.get(fileUrl, 0L);
        // Fetches at most once per 30 minutes (1,800,000 ms) per key. Example: last update at time
        // T and a call at T plus 20 minutes gives 1,200,000 below the limit, so only the cached
        // file is re-read.
        if (System.currentTimeMillis() - lastUpdateTime < 1800000L) {
            SdkLogger.logError("QNBleApi-qnsdkX-2.21.6", "距离上次更新不足 30min");
            initFromFile(FileHelper.getSdkFilePath(context));
            return;
        }
        // Any failure in the request, unpacking, JSON parsing, missing code field or saving lands
        // in the catch and re-reads the cached file, so validation continues on the previous copy.
        try {
            String content = HttpClient.get(fileUrl);
            String unpacked = YLPacker.unpack(content);
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "请求结果:", unpacked);
            JSONObject resultObj = new JSONObject(unpacked);
            String code = resultObj.getString("code");
            // Code 50000 marks the app id invalid and 20001 only logs; both return before the
            // timestamp is written, so the next call fetches again instead of waiting 30 minutes.
            if (code.equalsIgnoreCase("50000")) {
                lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
                return;
            }
            //20001 服务器返回频繁状态码
            if (code.equalsIgnoreCase("20001")) {
                SdkLogger.logError("QNBleApi-qnsdkX-2.21.6", "请求服务器数据时，服务器提示频繁");
                return;
            }

            // The timestamp is written before the save, so even a failed save suppresses fetching
            // for the next 30 minutes.
            updateTimeStore.put(fileUrl, System.currentTimeMillis());
            // The packed content is saved, not the unpacked JSON, because initFromFile unpacks
            // what it reads through decodeFileData.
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
        // Each call creates and registers a new BleEventReceiver and BleStateReceiver and replaces
        // the fields; every initSdk overload that gets past its argument checks calls this.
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
        ft2.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // ACTION_STATE_CHANGED is a system broadcast, so this receiver goes on the context rather
        // than on LocalBroadcastManager.
        context.registerReceiver(bleStateReceiver, ft2);
    }

    private void startBroadcast(QNConfig config) {
        // Starts a BLE advertisement whose unit is the configured QNConfig unit converted by
        // UnitTransform.bleToBroadcast; connectDevice and startBleDeviceDiscovery call this when
        // the config enables enhanced broadcast, and stopBleDeviceDiscovery ends it through
        // stopAdvertise.
        SdkLogger.logInfo("QNBleApi-qnsdkX-2.21.6", "发送增强广播");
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
        // Quiet re-validation used for cached and downloaded files: a parse failure or app id
        // mismatch just returns, leaving lastStatus and sdkInitialized as they were. On a match it
        // stores the file data, rebuilds packageNames and re-validates without a callback.
        SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "decodeFileDataNet");
        String unpackKey = YLPacker.unpack(encodeKey);
        FileData fileData = FileParser.parse(unpackKey);
        if (fileData == null) {
            SdkLogger.logError("QNBleApi-qnsdkX-2.21.6", "decodeFileData--解析出来的数据异常：" + unpackKey);
            return;
        }
        SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "decodeFileData--fileData：" + fileData);
        if (!appId.equalsIgnoreCase(fileData.getAppId())) {
            return;
        }
        // The package test is a substring search on the raw list while validateAppId later
        // compares split entries exactly. Example: list com.x.app2 and package com.x.app pass
        // here, then validateAppId sets ERROR_PACKAGE_NAME.
        if (TextUtils.isEmpty(fileData.getPackageNameArray()) || fileData.getPackageNameArray().contains(context.getPackageName())) {
            DebugState.setFileData(fileData);
            packageNames.clear();
            if (!TextUtils.isEmpty(fileData.getPackageNameArray())) {
                packageNames.addAll(Arrays.asList(fileData.getPackageNameArray().split(",")));
            }
            verifyPackage(null);
        }
    }

    /**
     * Bridges OTA events from the VA manager to the app's QNBleOTAListener, forwarding only while
     * an OTA receiver with a listener exists. Start, progress and end are forwarded only when the
     * event scale's MAC equals bleDevice's MAC; upgrading is forwarded without that check and
     * passes bleDevice as it stands.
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
            // disconnect reports an OTA in progress as failed with a null scale; fallbackScale,
            // captured by applyOta, then supplies the MAC to match. With neither a scale nor a
            // fallback the MAC stays empty and the failure is forwarded only if bleDevice's MAC is
            // empty too.
            String mac = "";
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
                    // The library step is reduced to a number for the app: 1 for the FIRST step
                    // and 2 for any other step.
                    otaEventReceiver.getListener().onOTAProgress(bleDevice, progress, step == JieLiOtaStep.FIRST ? 1 : 2);
                }
            }
        }

        @Override
        public void onOtaUpgrading(BleScale scale) {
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

    /**
     * Copy of bleScale taken when applyOta starts, so an OTA failure reported without a scale can
     * still be matched to bleDevice.
     */
    private BleScale fallbackScale;

    private void disconnect(String mac, final QNResultCallback callback) {
        // Picks what to stop by MAC, checking the kitchen device first, then the ruler, then
        // bleDevice. Matches report OK only after a 200 ms delay on handler, clearing the matched
        // field at that moment. A MAC matching nothing while bleDevice is null reports OK at once;
        // one differing from bleDevice reports ERROR_ILLEGAL_ARGUMENT. Both public callers reject
        // a null callback beforehand.
        if (kitchenDevice != null && mac.equals(kitchenDevice.getMac())) {
            LogUtil.info("QNBleApi-qnsdkX-2.21.6", "disconnectDevice--断开蓝牙厨房秤的连接");
            ScaleFoodietManager.getInstance(context).stopConnect();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    kitchenDevice = null;
                    lastStatus = CheckStatus.OK;
                    callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                }
            }, 200);
        } else if (rulerDevice != null && mac.equals(rulerDevice.getMac())) {
            LogUtil.info("QNBleApi-qnsdkX-2.21.6", "disconnectDevice--断开围度尺的连接");
            TapeBleService.stop(context);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rulerDevice = null;
                    lastStatus = CheckStatus.OK;
                    callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                }
            }, 200);
        } else if (bleDevice == null) {
            LogUtil.error("QNBleApi-qnsdkX-2.21.6", "disconnectDevice--还没有设置连接设备就调用断开连接");
            lastStatus = CheckStatus.OK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        } else if (!mac.equals(bleDevice.getMac())) {
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            LogUtil.error("QNBleApi-qnsdkX-2.21.6", "disconnectDevice--设置断开的设备不是当前连接的设备");
            return;
        } else {
            // The service to stop follows the device type: 120 without one-to-one stops the
            // broadcast service; 140 stops the VA manager, old WSP or new WSP service by its
            // flags; 160 stops the height service; any other type stops the plain BLE service, the
            // broadcast service and the kitchen manager together.
            if (bleDevice.getDeviceType() == 120 && !bleDevice.getOneToOne()) {
                ScaleBroadcastService.stop(context);
            } else if (bleDevice.getDeviceType() == 140) {
                if (bleDevice.isVaScale()) {
                    // An OTA still running is reported as failed before the VA connection stops,
                    // which reaches otaListener with a null scale.
                    if (OtaEventUtil.isInOta) {
                        OtaEventUtil.onOtaFail(null);
                    }
                    ScaleVAManagerService.getInstance(context).stopConnect();
                } else if (bleDevice.isOldWspScale()) {
                    ScaleWspBleService.stop(context);
                } else if (bleDevice.isNewWspScale()) {
                    ScaleNewWspService.stop(context);
                }
            } else if (bleDevice.getDeviceType() == 160) {
                HeightScaleBleService.stop(context);
            } else {
                ScaleBleService.stop(context);
                ScaleBroadcastService.stop(context);
                ScaleFoodietManager.getInstance(context).stopConnect();
            }
            LogUtil.info("QNBleApi-qnsdkX-2.21.6", "disconnectDevice方法调用");

            // Because bleDevice is cleared only after the 200 ms delay, device commands issued in
            // that window still see the old device.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bleDevice = null;
                    lastStatus = CheckStatus.OK;
                    callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                }
            }, 200);
        }
    }

    private void decodeFileData(String fileDataEncrypted, boolean isNetFile, final QNResultCallback callback) {
        // Full validation for the InitFileTask path; each outcome reaches the callback, either
        // directly here or through verifyPackage, so the callback must be non-null. A parse
        // failure gives ERROR_INIT_FILE, an app id mismatch ERROR_INVALIDATE_APP_ID and a package
        // mismatch ERROR_PACKAGE_NAME.
        String fileDataJson = YLPacker.unpack(fileDataEncrypted);

        FileData fileData = FileParser.parse(fileDataJson);
        CheckStatus status;

        if (fileData == null) {
            LogUtil.error("QNBleApi-qnsdkX-2.21.6", "decodeFileData--解析出来的数据异常：" + fileDataJson);
            status = CheckStatus.ERROR_INIT_FILE;
        } else {
            LogUtil.debug("QNBleApi-qnsdkX-2.21.6", "decodeFileData--fileData：" + fileData);
            // 检查文件是否过期
            if (isNetFile && (DebugState.fileUpdateTimeStamp > fileData.getUpdateTimeStamp()
                    || !DebugState.fileAppId.equals(fileData.getAppId()))) {
                verifyPackage(callback);
                return;
            }
            if (appId.equalsIgnoreCase(fileData.getAppId())) {
                if (TextUtils.isEmpty(fileData.getPackageNameArray()) || fileData.getPackageNameArray().contains(context.getPackageName())) {
                    DebugState.setFileData(fileData); // 保存配置文件
                    // An online refresh is needed only for server type 0 read from a non-network
                    // file. initSdkFromFile, the only caller, receives false from InitFileTask, so
                    // the server type alone decides on that path.
                    boolean needOnlineCheck = fileData.getServerType() == 0 && !isNetFile;
                    // 保存有权限的包名
                    packageNames.clear();
                    if (!TextUtils.isEmpty(fileData.getPackageNameArray())) {
                        packageNames.addAll(Arrays.asList(fileData.getPackageNameArray().split(",")));
                    }

                    if (needOnlineCheck) {
                        LogUtil.info("decodeFileData--联网检查配置文件合法性");
                        // Reporting comes before the fetch, so the app receives the local file's
                        // result without waiting on the network; the fetch, which keys on the app
                        // id string here, can only re-validate silently afterward.
                        verifyPackage(callback);
                        fetchRemoteFileData(appId);
                    } else {
                        verifyPackage(callback);
                        LogUtil.info("decodeFileData--离线检查配置文件合法性");
                    }
                    return;
                } else {
                    status = CheckStatus.ERROR_PACKAGE_NAME;
                }
            } else {
                status = CheckStatus.ERROR_INVALIDATE_APP_ID;
            }
        }

        lastStatus = status;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
    }

    private boolean checkBle(QNResultCallback callback) {
        //手机不支持BLE
        if (!BleUtils.isSupportBLE(context)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            LogUtil.error("QNBleApi-qnsdkX-2.21.6", "checkBle--不支持蓝牙BLE");
            return false;
        }

        if (!BleUtils.isEnable(context)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_CLOSED;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            LogUtil.error("QNBleApi-qnsdkX-2.21.6", "checkBle--没有开启蓝牙");
            return false;
        }

        boolean notCheckGps = false;
        QNConfig config = SdkConfigManager.getInstance().getConfig();
        if (config != null) {
            notCheckGps = config.isNotCheckGPS();
        }

        //位置权限检查
        if (!BleUtils.isRunOnAndroid12Mode(context)) {
            if (!notCheckGps) {
                //没有位置权限
                if (!BleUtils.hasLocationPermission(context)) {
                    lastStatus = CheckStatus.ERROR_LOCATION_PERMISSION;
                    callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                    LogUtil.error("QNBleApi-qnsdkX-2.21.6", "checkBle--没有定位权限");
                    return false;
                } else if (!BleUtils.isLocationOpen(context)) {
                    LogUtil.info("QNBleApi-qnsdkX-2.21.6", "checkBle--没有开启定位功能，可能导致扫描不到设备");
                }
            }

        }
        return true;
    }

    /**
     * OTA 升级
     *
     * @param data     升级数据
     * @param callback 结果回调
     */
    public void applyOta(byte[] data, final QNResultCallback callback) {
        // Only a VA scale with both qnUser and bleDevice set can start an OTA; any other case, or
        // a VA manager that rejects the data, reports ERROR_DEVICE_TYPE. The callback reports only
        // whether the OTA started; progress and results arrive through otaListener. lastStatus is
        // not updated.
        CheckStatus status;
        if (qnUser == null || bleDevice == null) {
            LogUtil.error("QNBleApi-qnsdkX-2.21.6", "调用applyData 分支2");
            status = CheckStatus.ERROR_DEVICE_TYPE;
        } else {
            LogUtil.error("QNBleApi-qnsdkX-2.21.6", "调用applyData 分支1");
            boolean startDataCache = false;

            if (bleDevice.isVaScale()) {
                // bleScale is copied before the OTA starts so a failure reported without a scale
                // can still be matched to bleDevice.
                fallbackScale = bleScale;
                startDataCache = ScaleVAManagerService.getInstance(context).applyOta(data, otaListener);
            }

            if (!startDataCache) {
                status = CheckStatus.ERROR_DEVICE_TYPE;
            } else {
                status = CheckStatus.OK;
            }
        }
        callback.onResult(status.getCode(), status.getMsg());
    }

    public QNBleBroadcastDevice buildBroadcastDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord, QNResultCallback callback) {
        // Parses raw advertisement bytes into a scan result and accepts only scales recognized as
        // QN, allowed by ScanResultFilter, and of type 120 or 121. Success reports OK and returns
        // the device; each failure path sets lastStatus, reports and returns null, so the callback
        // must be non-null.
        CheckStatus status;
        if (!sdkInitialized) {
            LogUtil.error("QNBleApi-qnsdkX-2.21.6", "buildDevice--还未初始化就调用了此方法");
            status = CheckStatus.ERROR_NOT_INIT_SDK;
        } else {
            ScanRecord record = ScanRecord.parseFromBytes(scanRecord);
            ScanResult scanResult = new ScanResult(bluetoothDevice, record, rssi, null);
            int type = ScaleBleUtils.checkScaleType(scanResult);
            if (ScaleBleUtils.isQNScale(scanResult) && ScanResultFilter.isAllowed(scanResult)) {
                if (type == 121 || type == 120) {
                    QNBleBroadcastDevice device = new QNBleBroadcastDevice();
                    device.buildData(context, scanResult);
                    lastStatus = CheckStatus.OK;
                    callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                    return device;
                } else {
                    LogUtil.error("QNBleApi-qnsdkX-2.21.6", "buildBroadcastDevice--不是广播秤");
                    status = CheckStatus.ERROR_DEVICE_TYPE;
                }
            } else {
                LogUtil.error("QNBleApi-qnsdkX-2.21.6", "buildBroadcastDevice--参数异常");
                status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            }
        }

        lastStatus = status;
        callback.onResult(status.getCode(), lastStatus.getMsg());
        return null;
    }

    /**
     * 通过扫描到的设备和广播数据创建要连接的设备
     *
     * @param bluetoothDevice 扫描到的设备
     * @param rssi            rssi
     * @param scanRecord      广播数据
     * @param callback        结果回调
     * @return 如果数据异常会返回null
     */
    public QNBleDevice buildDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord, final QNResultCallback callback) {
        // Unlike the other build methods, success returns the device without calling the callback
        // or changing lastStatus, so callers must read a non-null return as success. Failures set
        // lastStatus and report.
        if (callback == null) {
            LogUtil.error("QNBleApi-qnsdkX-2.21.6", "buildDevice--callback==null");
            return null;
        }

        if (!sdkInitialized) {
            LogUtil.error("QNBleApi-qnsdkX-2.21.6", "buildDevice--还未初始化就调用了此方法");
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (bluetoothDevice != null && scanRecord != null) {
            // A null result from buildData means the advertisement could not be turned into a
            // device and is reported as ERROR_ILLEGAL_ARGUMENT.
            QNBleDevice device = new QNBleDevice().buildData(bluetoothDevice, rssi, scanRecord);
            if (device == null) {
                // The parse-failure log is skipped for app ids that BleScanManager flags, but the
                // status is still reported.
                if (!BleScanManager.isRenphoAppId()) {
                    LogUtil.error("QNBleApi-qnsdkX-2.21.6", "buildDevice--广播数据异常");
                }
                lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                return null;
            }

            return device;
        }

        LogUtil.error("QNBleApi-qnsdkX-2.21.6", "buildDevice--参数为null");
        lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        return null;
    }

    /**
     * Use buildDevice instead.
     *
     * @see #buildDevice(BluetoothDevice, int, byte[], QNResultCallback)
     */
    @Deprecated
    public QNBleDevice buildFlutterDevice(String mac, String scanName) {
        // Builds directly from a MAC and scan name with no initialization check and no callback.
        return new QNBleDevice().buildData(mac, scanName);
    }

    /**
     * 创建要连接的蓝牙厨房秤
     */
    public QNBleKitchenDevice buildKitchenDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord, final QNResultCallback callback) {
        // Checks initialization, then the QN and filter tests, then the type. Types 123 and 101
        // both produce a kitchen device; the boolean handed to buildData is true only for 101.
        // Each outcome sets lastStatus and reports, and failures return null.
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            LogUtil.error("QNBleApi-qnsdkX-2.21.6", "buildKitchenDevice--还未初始化就调用了此方法");
            return null;
        }

        ScanRecord record = ScanRecord.parseFromBytes(scanRecord);
        ScanResult scanResult = new ScanResult(bluetoothDevice, record, rssi, null);
        int type = ScaleBleUtils.checkScaleType(scanResult);
        if (ScaleBleUtils.isQNScale(scanResult) && ScanResultFilter.isAllowed(scanResult)) {
            QNBleKitchenDevice device;
            if (type == 123) {
                device = new QNBleKitchenDevice();
                device.buildData(scanResult, false);
            } else if (type == 101) {
                device = new QNBleKitchenDevice();
                device.buildData(scanResult, true);
            } else {
                LogUtil.error("QNBleApi-qnsdkX-2.21.6", "buildKitchenDevice--不是厨房秤");
                lastStatus = CheckStatus.ERROR_DEVICE_TYPE;
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                return null;
            }

            lastStatus = CheckStatus.OK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return device;
        } else {
            LogUtil.error("QNBleApi-qnsdkX-2.21.6", "buildKitchenDevice--参数异常");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
    }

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
        // Prepares a protocol handler for an app-managed connection: it validates, commits device
        // and user to the receivers, writes unit settings to the shared scale config and resolves
        // the algorithm, but starts no service itself.
        SdkLogger.logInfo("QNBleApi-qnsdkX-2.21.6", "buildProtocolHandler---------------");

        // Checks run in a fixed order. The first failure sets lastStatus, reports through
        // checkResultStatus and returns null. The callback is invoked on every path, so it must be
        // non-null.
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            checkResultStatus.onResult(lastStatus.getCode(), lastStatus.getMsg());
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildProtocolHandler------\u8fd8\u672a\u521d\u59cb\u5316\u5c31\u8c03\u7528\u4e86\u6b64\u65b9\u6cd5");
            return null;
        }

        if (device == null || TextUtils.isEmpty(device.getMac())) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildProtocolHandler--device==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            checkResultStatus.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (user == null) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildProtocolHandler--user==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            checkResultStatus.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        if (protocolDelegate == null) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildProtocolHandler--delegate==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            checkResultStatus.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        // 必须已设置数据监听
        if (dataEventReceiver == null) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildProtocolHandler--mDataEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            checkResultStatus.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        // 必须已设置秤事件监听
        if (scaleEventReceiver == null) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildProtocolHandler--mScaleEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            checkResultStatus.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        // 转换为蓝牙算法计算用的用户
        BleUser bleUser = user.toBleUser(user, device.isUserScale());
        // 判断数据是否正确
        if (bleUser == null) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildProtocolHandler--qnUser\u4e2d\u7684\u6027\u522b\u8bbe\u7f6e\u5f02\u5e38");
            lastStatus = CheckStatus.ERROR_USER_GENDER;
            checkResultStatus.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        // Device and user are committed only after the argument and receiver checks pass, so those
        // failures leave the previous pair in place; the algorithm check below runs after the
        // commit and can still return null with the new pair set.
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
        if (sdkConfig != null) {
            // The QNConfig unit, or 0 without a config, is mapped to the scale's unit coding
            // before being stored.
            scaleUnit = sdkConfig.getUnit();
        }
        scaleUnit = UnitConverter.toScaleUnit(scaleUnit);

        //获取现在的秤设置
        BleScaleConfig scaleConfig = ScaleConfigManager.getInstance().getScaleConfig();

        //进行自身配置修改
        scaleConfig.setScaleUnit(scaleUnit);
        // Height unit 0 becomes scale height unit 1 and 1 becomes 2; any other value, or no
        // config, leaves the previous scale setting.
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
        // -1 rejects the user's shape and goal combination; 0 or 10 fall back to the device
        // default below, and a valid selfhood on the user replaces the result entirely. Example: a
        // match of 10 on a device whose default is 4 gives 4, unless selfhood is valid.
        int algorithm = AlgorithmMatcher.matchAlgorithm(user.getUserShape(), user.getUserGoal());
        if (algorithm == -1) {
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            checkResultStatus.onResult(lastStatus.getCode(), lastStatus.getMsg());
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildProtocolHandler--" + "\u5339\u914d\u7b97\u6cd5\u5931\u8d25:" + lastStatus.getMsg());
            return null;
        }

        //算法为0或10时使用设备的默认算法
        if (algorithm == 0 || algorithm == 10) {
            algorithm = device.getDefaultAlgorithm();
        }
        scale.setAlgorithm(user.isSelfhoodValid() ? user.getSelfhood() : algorithm);
        scale.setMac(device.getMac());
        scale.setScaleCategory(device.getScaleCategory());
        scale.setModelId(device.getModeId());


        lastStatus = CheckStatus.OK;
        checkResultStatus.onResult(lastStatus.getCode(), lastStatus.getMsg());

        // The handler receives the scale built here, the converted user, the device, the delegate
        // and the application context.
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
        // Passes a null indicate config to the full overload.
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
        // Validation order: callback, initialization, shape, goal, gender, user id, birthday
        // presence, birthday comparison, athlete type, algorithm match, then non-negative clothes
        // weight, index and secret. The first failure sets lastStatus, reports and returns null; a
        // null callback returns null without reporting. Height is passed to QNUser.build as given.
        if (checkUserInput == null) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--callback==null");
            return null;
        }
        if (!sdkInitialized) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--\u8fd8\u672a\u521d\u59cb\u5316SDK\u5c31\u8c03\u7528\u4e86\u6b64\u65b9\u6cd5");
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            checkUserInput.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (userShape == null) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--userShape==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            checkUserInput.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (userGoal == null) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--userGoal==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            checkUserInput.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        // Gender must be exactly the lowercase strings male or female; Male, or female with
        // trailing spaces, is rejected as ERROR_USER_GENDER.
        if (gender == null || !(gender.equals("male") || gender.equals("female"))) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--\u8bbe\u7f6egender\u5f02\u5e38;gender:" + gender);
            lastStatus = CheckStatus.ERROR_USER_GENDER;
            checkUserInput.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        if (userId == null) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--userId==null");
            lastStatus = CheckStatus.ERROR_USER_ID_EMPTY;
            checkUserInput.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }


        if (birthday == null) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--birthDay==null");
            lastStatus = CheckStatus.ERROR_USER_BIRTHDAY;
            checkUserInput.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        // A negative result from DateUtils.compareBirthday rejects the birthday; the rule behind
        // that comparison is in DateUtils.
        if (DateUtils.compareBirthday(birthday) < 0) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--\u8bbe\u7f6ebirthDay\u5f02\u5e38;birthDay:" + DateUtils.formatDate(birthday));
            lastStatus = CheckStatus.ERROR_USER_BIRTHDAY;
            checkUserInput.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }


        // Only 0 and 1 are accepted for athleteType; 2 or -1 gives ERROR_USER_ATHLETE_TYPE.
        if (athleteType != 0 && athleteType != 1) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--\u6a21\u5f0f\u8bbe\u7f6e\u53c2\u6570\u5f02\u5e38");
            lastStatus = CheckStatus.ERROR_USER_ATHLETE_TYPE;
            checkUserInput.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        // The same matchAlgorithm call that buildProtocolHandler and the connect methods make, so
        // a user accepted here also passes their -1 check.
        if (AlgorithmMatcher.matchAlgorithm(userShape, userGoal) == -1) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--\u7b97\u6cd5\u5339\u914d\u5931\u8d25:userShape:" + userShape.getCode() + ";userGoal:" + userGoal.getCode());
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            checkUserInput.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        // Zero passes for clothes weight, index and secret; only negative values fail here. The
        // WSP connect methods later apply their own ranges: index 1 to 8 and secret 1 to 9999.
        if (clothesWeight < 0) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--clothesWeight\u5c0f\u4e8e0:" + clothesWeight);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            checkUserInput.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        if (index < 0) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--index:" + index);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            checkUserInput.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        if (secret < 0) {
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "buildUser--secret:" + secret);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            checkUserInput.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        QNUser qnUser = new QNUser().build(userId, height, gender, birthday, athleteType, userShape, userGoal, clothesWeight, index, secret, indicateConfig);

        // Success reports OK through a local value and leaves the static lastStatus untouched, so
        // lastStatus still holds whatever an earlier call last set.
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
        // Forwards with index and secret set to 0.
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
        // Forwards with clothes weight, index and secret set to 0.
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
        // Forwards with no shape and no goal and zero clothes weight, index and secret, keeping
        // the given athlete type.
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
        // Forwards with athlete type 0 and zero clothes weight, index and secret.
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
        // Forwards with athlete type 0, no shape or goal, and zero clothes weight, index and
        // secret.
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
        // Rebuilds body data from a packed hmac: HmacParser supplies the device, the algorithm
        // user and the measure method, and the unpacked JSON supplies weight, time, resistances,
        // heart rate and stature. eight_flag 1 takes the eight-electrode path using
        // lastEightHMACEn; otherwise lastEightHMACEn must be null. Any exception, including a
        // missing required key, is logged and returns null; no status is reported.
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

            // getInt throws when eight_flag is missing or not numeric, so such an hmac ends in the
            // catch and returns null.
            int flag = jsonObject.getInt("eight_flag");
            boolean is8Electrode = flag == 1;

            //体重
            Double weBodyWeightKg = jsonObject.getDouble("weight");
            //测量时间:字符串格式或秒级时间戳
            Object measureTimeSeconds = jsonObject.get("measure_time");
            Date testTimeMillisecond;
            // measure_time is either a yyyy-MM-dd HH:mm:ss string or epoch seconds; seconds are
            // multiplied by 1000 for Date. Example: 120 becomes 120,000 ms.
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

            // heart_rate and stature are optional: optInt yields 0 and optDouble yields NaN when
            // absent, and NaN fails the height > 0 test below.
            heartRate = jsonObject.optInt("heart_rate");
            height = jsonObject.optDouble("stature");
            // 蓝牙测量返回的数据
            BleScaleData scaleData = new BleScaleData();
            Double scaleStabilizedWeightKg = weBodyWeightKg;
            scaleData.setWeight(scaleStabilizedWeightKg);
            scaleData.setResistance50(bodyResistance);
            scaleData.setResistance500(bodyResistanceMuscle);
            // The true-resistance fields receive the same values as the reported resistances.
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
                // A device without WiFi support is passed to the calculation as 1, one with WiFi
                // as 0.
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
                // When origin_resistances is absent the string is built from the first record as
                // LH, RH, LF, RF, T at 20, the same five at 100, then weight, which differs from
                // the argument order above.
                if (jsonObject.has("origin_resistances")) {
                    cur_origin_resistances = jsonObject.getString("origin_resistances");
                } else {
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
                // For non-eight-electrode data an empty string still counts as supplied; only null
                // is accepted.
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

            // Both branches set qnScaleData before this point, so every path that reaches here
            // converts with the device, data and original user.
            qnScaleData.convertData(device, scaleData, user);
            return qnScaleData;
        } catch (Exception e) {
            e.printStackTrace();
            SdkLogger.logDebug("QNBleApi-qnsdkX-2.21.6", "culateScaleDataByHmac\u51fa\u9519" + e);
            return null;
        }
    }

    /**
     * 连接厨房秤设备
     *
     * @param qnBleKitchenDevice 厨房秤设备
     * @param listener 连接状态监听器
     */
    public void connectBleKitchenDevice(QNBleKitchenDevice qnBleKitchenDevice, QNResultCallback listener) {
        // Requires a callback, initialization, a device with a MAC, a kitchen listener and passing
        // BLE checks, in that order. It records the device, points the receiver at it and starts
        // the kitchen manager with scale category 101; OK means the connection attempt started,
        // not that it finished.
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
        if (kitchenDataReceiver == null) {
            LogUtils.e(TAG, "connectBleKitchenDevice--mKitchenEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            listener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (!checkBle(listener)) return;

        this.kitchenDevice = qnBleKitchenDevice;
        kitchenDataReceiver.setDevice(qnBleKitchenDevice);

        BleScale bleScale = new BleScale();
        bleScale.setMac(qnBleKitchenDevice.getMac());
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
        // Validates, commits device and user to the receivers, writes unit settings, resolves the
        // algorithm, then starts the service for the device type. OK is reported once a start is
        // requested; measurements arrive through the listeners. A type 140 device that is neither
        // VA nor old or new WSP returns without calling the callback.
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
            // A missing user is replaced by a default profile: id 123456789, 170 cm, male, born 30
            // years before now, non-athlete, with no shape or goal.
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
        this.bleDevice = qnBleDevice;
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
        // The weight unit falls back to SDK unit 0 without a config; height unit 0 maps to 1 and 1
        // to 2, as in buildProtocolHandler.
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
        int algorithm = AlgorithmMatcher.matchAlgorithm(qnUser.getUserShape(), qnUser.getUserGoal());
        if (algorithm == -1) {
            // 算法匹配失败
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            listener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            LogUtils.e(TAG, "connectDevice--匹配算法失败:" + lastStatus.getMsg());
            return;
        }
        // Order matters: the shape and goal result, then the device default for 0 or 10, then a
        // valid selfhood, and finally a device default of 1 forces 1. Example: valid selfhood 5 on
        // a device whose default is 1 gives 1.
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

            if (BleUtils.isRunOnAndroid12Mode(context)) {
                enhanceBroadcast = true;
            }

            ScaleBroadcastService.start(context, bleScale, sdkBleUser, enhanceBroadcast);

            LogUtils.i(TAG, "connectDevice--开启蓝牙广播秤连接服务");
        } else if (qnBleDevice.getDeviceType() == 140) {//wsp双模秤
            // A WiFi config stored by connectDeviceSetWiFi is copied into the scale. The OTA URL
            // and encryption key come from a freshly created QNUserScaleConfig, so they carry that
            // class's initial values.
            if (bleEventReceiver != null) {
                QNWiFiConfig qnWiFiConfig = bleEventReceiver.getWiFiConfig();
                if (qnWiFiConfig != null) {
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
            // The algorithm converted for the athlete type goes to the user only; bleScale keeps
            // the unconverted value, and eight-electrode support then forces the user's algorithm
            // to 7.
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
                // Only this VA branch stores bleScale and bleUser as the OTA backup that applyOta
                // and the getters read.
                ScaleVAManagerService.getInstance(context)
                        .startConnect(context, bleScale, sdkBleUser);
                this.bleScale = bleScale;
                bleUser = sdkBleUser;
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
                return;
            }

        } else {
            // 是否是乐福秤
            if (qnBleDevice.isLefuScale()) {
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
                // Decoder type 127 forces algorithm 7 on both the scale and the user.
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
        // Validates WiFi settings, stores them on bleEventReceiver, then delegates to
        // connectDevice, which reads them back for type 140 devices. For type 140 a config whose
        // checkServerVail returns true is rejected; a device without WiFi support is rejected;
        // SSID and password must pass their checks. These early failures leave lastStatus
        // unchanged, and initialization is checked only by connectDevice.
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
        bleEventReceiver.setWiFiConfig(wifiConfig);
        connectDevice(qnBleDevice, qnUser, listener);
    }

    /**
     * 开启卷尺连接服务
     */
    public void connectRulerDevice(QNBleRulerDevice device, QNResultCallback listener) {
        // Needs only a ruler listener; initialization and BLE state are not checked here. The tape
        // service starts with an empty user id plus the device's MAC, model id and Bluetooth name,
        // and OK means the service start was requested.
        if (rulerListener == null) {
            LogUtils.e(TAG, "connectRulerDevice--BleRulerListener==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            listener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        this.rulerDevice = device;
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

    /**
     * 连接用户管理秤
     */
    public void connectUserScaleDevice(QNBleDevice device, QNUserScaleConfig config, QNResultCallback callback) {
        // Connects a type 140 user-management scale from a QNUserScaleConfig. Order: argument and
        // listener checks, BLE check, user conversion, commit to receivers, unit, algorithm, scale
        // flags and OTA data, slot deletions, visitor, register and index rules, WiFi validation,
        // buzzer, then the VA or WSP service. Several checks after the commit return early,
        // leaving bleDevice and qnUser set to the new device and user.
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
        if (device.getDeviceType() != 140) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(status.getCode(), status.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice--设备异常，该方法只支持用户管理秤：" + status.getMsg());
            return;

        }

        // Outside visitor mode, change and register cannot both be true; in visitor mode the pair
        // is not checked.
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
        // Without a current user, a placeholder with index and key -1, no visitor mode and no sync
        // lets the session run for network setup only.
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

        this.bleDevice = device;
        qnUser = curUser;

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
        // Only the weight unit is written here; the height unit keeps whatever was last stored.
        int unit = UnitConverter.toScaleUnit(qnConfig == null ? 0 : qnConfig.getUnit());
        BleScaleConfig bleScaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        bleScaleConfig.setScaleUnit(unit);
        ScaleConfigManager.getInstance().setScaleConfig(bleScaleConfig);

        BleScale bleScale = new BleScale();
        int userAlgorithm = AlgorithmMatcher.matchAlgorithm(curUser.getUserShape(), curUser.getUserGoal());
        if (userAlgorithm == -1) {
            //匹配失败给错误信息
            lastStatus=CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            callback.onResult(lastStatus.getCode(),lastStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice--匹配算法失败:"+ lastStatus.getMsg());
            return;
        }
        // Same precedence as connectDevice: device default for 0 or 10, then selfhood, then a
        // device default of 1 forces 1.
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
        // A device with this exact Bluetooth name turns on its dedicated protocol flag on the
        // scale.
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

        // The user's algorithm is converted with the athlete type by toUserAlgorithm, while
        // bleScale keeps the unconverted value; eight-electrode support then forces 7.
        bleUser.setAlgorithm(AlgorithmMatcher.toUserAlgorithm(bleUser.getAthleteType(), userAlgorithm));
        QNLogger.debug("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice--使用算法:" + userAlgorithm + ", 转化后的用户管理秤算法：" + bleUser.getAlgorithm());


        if (device.isSupportEightElectrodes()) {
            bleScale.setSupportWSPEight(true);
            bleUser.setAlgorithm(7);
        }


        // With a user list, slots 1 to 8 not held by a listed user are queued for deletion.
        // Example: users in slots 2 and 5 queue slots 1, 3, 4, 6, 7 and 8.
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
        // An explicit delete list is passed to setDeleteUser after the slot-derived list, so it is
        // the last list set.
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
            // Visitor mode sets visitor and sync. Register mode sets index -1 and needs a secret
            // from 1 to 9999. Otherwise a non-visitor user needs an index from 1 to 8, and change
            // requests a sync. Example: index 9 reports ERROR_USER_INDEX. These failures do not
            // update lastStatus.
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

        if (config.getWifiConfig() != null) {
            // A WiFi config needs an SSID, a server URL, an OTA URL and an encryption key of
            // exactly 16 characters; the password is not checked. Example: a 15-character key
            // reports ERROR_ILLEGAL_ARGUMENT.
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
            bleScale.setWspWiFIInfo(null);
            QNLogger.info("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice-配网信息为空");
        }

        bleScale.setUseResistanceEncrypt(device.isSupportEncryptRes());

        // Buzzer mode DEFAULT leaves the VA scale config unset; CLOSE maps to DISABLE, OPEN to
        // ENABLE and any other mode to NO_SET.
        if (device.isSupportBuzzer()) {
            // 蜂鸣器模式不为默认值时，设置蜂鸣器模式
            QNLogger.info("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice-秤端支持蜂鸣器 " + config.getBuzzerMode());
            if (config.getBuzzerMode() != QNBuzzerMode.DEFAULT) {
                VaScaleConfig vaScaleConfig = new VaScaleConfig();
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

            // Fat grade 1 is used for the Asia area code and 2 for any other area.
            if (config.getQnAreaType()!= QNAreaType.AreaTypeAsia.getCode()) {
                bleUser.setFatGrade(2);
            }else{
                bleUser.setFatGrade(1);
            }

            bleUser.setChangeScaleBodyAge(curUser.isAdjustBodyAge());
            bleScale.setSupportChangeScaleBodyAge(device.isSupportAdjustBodyAge());

            bleScale.setVaSupportBabyMeasure(device.isSupportBabyCarryingModel());
            bleScale.setVaSupportBuzzer(device.isSupportBuzzer());
            bleScale.setSupportVisitorResistanceAdjust(true);
            //va蓝牙秤
            ScaleVAManagerService.getInstance(context).startConnect(context, bleScale, bleUser);
            // The VA path stores bleScale and bleUser as the OTA backup, as connectDevice's VA
            // branch does.
            this.bleScale = bleScale;
            this.bleUser = bleUser;
            QNLogger.info("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice--开启va蓝牙体脂秤连接服务");
        } else {
            //wsp蓝牙秤
            WspCustomConfig wspCustomConfig = new WspCustomConfig();
            wspCustomConfig.setCloseMeasureFat(config.isCloseMeasureFat());
            wspCustomConfig.setEffectDurable(config.isLongTimeValid());

            bleUser.setWspCustomConfig(wspCustomConfig);

            // A device that is neither old nor new WSP returns without calling the callback.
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

        lastStatus=CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        QNLogger.info("QNBleApi-qnsdkX-2.21.6","connectUserScaleDevice--蓝牙连接服务开启成功,开始连接");
    }

    public void connectWspDevice(QNBleDevice device, QNWspConfig config, QNResultCallback resultCallback) {
        // WSP-only counterpart of connectUserScaleDevice: it starts only the old or new WSP
        // service, takes algorithm and decoder type from getAlgorithmType and getDecoderType, adds
        // coordinates and display flags, accepts a data URL in place of a server URL, and reports
        // register and index failures with WSP-specific codes.
        if (resultCallback == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            // The assignment inside the argument sets lastStatus and reports its code in one
            // expression, a form repeated below.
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
        if (otaInfo != null && otaEventReceiver == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--mQNBleOTAEventReceiver==null");
            resultCallback.onResult((lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER).getCode(), lastStatus.getMsg());
            return;
        }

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
        // These flags are applied to a real user or to the placeholder, whose QNUser is built from
        // the placeholder BleUser by applyBleUser.
        bleUser.setCloseMeasureBodyFat(!user.isMeasureFat());
        bleUser.setHideIndicator(!user.isIndicateDis());
        bleUser.setHideWeight(config.isHideWeight());
        bleUser.setCloseHeartRate(config.isCloseHeartRate());
        //设置是否蓝牙透传
        bleUser.setBleTransfer(config.isBleTransfer());
        // 经纬度设置
        if (device.isSupportBow()) {
            // Only devices supporting the bow feature check coordinates: a missing longitude or
            // latitude only warns and continues, two valid values are reformatted and written back
            // into the config, and anything else is rejected as ERROR_ILLEGAL_ARGUMENT.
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
        this.bleDevice = device;
        qnUser = user;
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
        int unit = UnitConverter.toScaleUnit(dataConfig == null ? 0 : dataConfig.getUnit());
        BleScaleConfig scaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        scaleConfig.setScaleUnit(unit);
        ScaleConfigManager.getInstance().setScaleConfig(scaleConfig);

        BleScale bleScale = new BleScale();
        //设置算法
        int algorithm = AlgorithmMatcher.matchAlgorithm(user.getUserShape(), user.getUserGoal());
        if (algorithm == -1) {
            resultCallback.onResult((lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE).getCode(), lastStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--匹配算法失败:" + lastStatus.getMsg());
            return;
        }
        // 匹配结果为0或10时使用设备的算法类型
        if (algorithm == 0 || algorithm == 10) {
            // getAlgorithmType here takes the place of the getDefaultAlgorithm used by the other
            // connect methods, both for the 0 or 10 fallback and for the force-to-1 rule.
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

        if ("QardioBase X".equals(device.getBluetoothName())) {
            //是否支持qardio协议
            bleScale.setQardioScale(true);
        }
        // Coordinates are copied for any device, as whatever the config holds, including values
        // written back by the bow check above.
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
        // The user's algorithm is converted with the athlete type by toWspAlgorithm;
        // eight-electrode support then forces 7.
        bleUser.setAlgorithm(AlgorithmMatcher.toWspAlgorithm(bleUser.getAthleteType(), algorithm));
        QNLogger.debug("QNBleApi-qnsdkX-2.21.6", "connectWspDevice--使用算法:" + algorithm + ", 转化后的wsp算法：" + bleUser.getAlgorithm());
        //八电极秤
        if (device.isSupportEightElectrodes()) {
            bleScale.setSupportWSPEight(true);
            bleUser.setAlgorithm(7);
        }
        //删除用户
        if (!config.getDeleteUsers().isEmpty()) {
            //需要删除对应的用户
            List<VisitUser> deleteUsers = new ArrayList<>();
            // Unlike connectUserScaleDevice, no slots are derived from a user list; only explicit
            // indices are queued for deletion.
            for (Integer userIndex : config.getDeleteUsers()) {
                VisitUser visitUser = new VisitUser();
                visitUser.setUserIndex(userIndex);
                deleteUsers.add(visitUser);
            }
            WspUserDeleteConfig.getInstance().setDeleteUser(deleteUsers);
        }
        //配网时使用访客或者注册模式
        if (config.getCurUser() != null) {
            // Visitor mode sets visitor and sync; register mode sets index -1 and needs a secret
            // from 1 to 9999; otherwise a non-visitor user needs an index from 1 to 8, and change
            // requests a sync.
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
            // The key must be exactly 16 characters; a 15 or 17 character key reports
            // ERROR_ILLEGAL_ARGUMENT.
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
            bleScale.setWspWiFIInfo(null);
            QNLogger.debug("QNBleApi-qnsdkX-2.21.6", "connectWspDevice-配网信息为空");
        }

        // A device that is neither old nor new WSP returns without calling the callback.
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
        // The QNUnit value is first mapped to the scale's unit coding, then WeightUnitUtils
        // converts the weight to that unit.
        int targetUnit = UnitConverter.toScaleUnit(unit);
        return WeightUnitUtils.valueForUnit(weight, targetUnit);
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
        // Same unit mapping as convertWeight, but the result is formatted with its unit label.
        int targetUnit = UnitConverter.toScaleUnit(unit);
        return WeightUnitUtils.formatWithUnit(weight, targetUnit);
    }

    /**
     * 删除秤用户
     *
     * @param users 要删除的秤用户集合
     */
    public void deleteScaleUsers(List<Integer> users, QNResultCallback resultCallback) {
        // Routes by decoder type: 128, 129, 134 and 143 go to the VA manager, 131 to the old WSP
        // service and 132 to the new one. Any other type, a null bleDevice or a false result
        // reports ERROR_DEVICE_TYPE; lastStatus is not touched.
        boolean result = false;
        if (bleDevice != null) {
            switch (bleDevice.getDecoderType()) {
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

    /**
     * 断开与设备的蓝牙连接
     *
     * @param qnBleDevice 设备信息
     * @param resultCallback 断开结果回调
     */
    public void disconnectDevice(QNBleDevice qnBleDevice, QNResultCallback resultCallback) {
        // Requires a callback, initialization and a non-null device, then disconnects by the
        // device's MAC.
        if (resultCallback == null) {
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "disconnectDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "disconnectDevice--未初始化就调用了此方法");
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (qnBleDevice == null) {
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "disconnectDevice--设置断开的设备为Null");
            return;
        }
        disconnect(qnBleDevice.getMac(), resultCallback);
    }

    /**
     * 断开与设备的蓝牙连接
     *
     * @param deviceMac 设备mac
     * @param resultCallback 断开结果回调
     */
    public void disconnectDevice(String deviceMac, QNResultCallback resultCallback) {
        // A null or empty MAC is rejected as ERROR_ILLEGAL_ARGUMENT before disconnect runs.
        if (resultCallback == null) {
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "disconnectDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "disconnectDevice--还未初始化就调用了此方法");
            return;
        }
        if (TextUtils.isEmpty(deviceMac)) {
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "设置断开的设备mac为Null");
            return;
        }
        disconnect(deviceMac, resultCallback);
    }

    /**
     * 断开与身高仪的蓝牙连接
     *
     * @param qnBleRulerDevice 设备信息
     * @param qnResultCallback 断开结果回调
     */
    public void disconnectRulerDevice(QNBleRulerDevice qnBleRulerDevice, QNResultCallback qnResultCallback) {
        // Delegates by MAC, so disconnect stops the tape service only when the MAC matches
        // rulerDevice; the SDK must be initialized.
        disconnectDevice(qnBleRulerDevice.getMac(), qnResultCallback);
    }

    /**
     * 生成原始数据对象
     *
     * 注意：如果启用了阻抗加密，则不能使用此方法
     *
     * @param qnUser                用户信息
     * @param productId             产品ID
     * @param qnWeight              体重数据，单位kg
     * @param qnResistanceRes50K    阻抗|50kΩ
     * @param qnResistanceRes500K   阻抗|500kΩ
     * @param qnHeartRate           心率
     * @param source                hmac对应数据源(后台json数据) -目前也支持加密数据源处理
     * @param qnMeasureTime         测量时间
     */
    public QNScaleData generateScaleData(QNUser qnUser, String productId, double qnWeight, int qnResistanceRes50K, int qnResistanceRes500K, int qnHeartRate, String source, Date qnMeasureTime) {
        // Checks the app's values against the packed source before building data: weight within
        // 0.5, measure time identical in the source's format, model id equal to productId, equal
        // heart rate, and both resistances within 0.5. Any mismatch, an unpackable source or a
        // JSON error returns null.
        if (DebugState.isEncryptionEnabled()) {
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "启用阻抗加密时不能使用此方法!");
            return null;
        }

        QNScaleStoreData qnScaleStoreData = new QNScaleStoreData();
        String decodeSource = YLPacker.unpack(source);
        if (decodeSource == null) {
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "hmac 不合法，无法进行解析");
            return null;
        }
        String hMac = "";
        int hCategory = 0;
        int hUser_scale_flag = 0;
        try {
            JSONObject jsonObject = new JSONObject(decodeSource);
            String hModel_id = jsonObject.getString("model_id");
            Double hWeight = jsonObject.getDouble("weight");
            Object hMeaureTime = jsonObject.get("measure_time");
            int hResistance_50 = jsonObject.getInt("resistance_50");
            int hResistance_500 = jsonObject.getInt("resistance_500");
            int hHeartRate = jsonObject.optInt("heart_rate");

            if (jsonObject.has("mac")) {
                hMac = jsonObject.getString("mac");
            }

            if (jsonObject.has("category")) {
                hCategory = jsonObject.getInt("category");
            }

            if (jsonObject.has("user_scale_flag")) {
                hUser_scale_flag = QNUtils.getIntMaybeBoolean(jsonObject, "user_scale_flag");
            }

            if (Math.abs(hWeight - qnWeight) > 0.5) {
                SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "体重不一致,weight=" + qnWeight + ",hWeight=" + hWeight);
                return null;
            }

            String measureTime = "";
            // The time is formatted like the source: a string source compares yyyy-MM-dd HH:mm:ss
            // text, a numeric one compares whole epoch seconds. Example: 90,500 ms becomes 90.
            if (hMeaureTime instanceof String) {
                measureTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(qnMeasureTime);
            } else {
                measureTime = String.valueOf(qnMeasureTime.getTime() / 1000);
            }

            if (!String.valueOf(hMeaureTime).equalsIgnoreCase(measureTime)) {
                SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "上传时间不一致,measureTime=" + measureTime + ",hMeaureTime=" + hMeaureTime);
                return null;
            }

            if (TextUtils.isEmpty(hModel_id) || !hModel_id.equals(productId)) {
                SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "服务器返回设备型号为空或者与modelId不一致,hModel_id=" + hModel_id + "modeId： " + productId);
                return null;
            }

            if (hHeartRate != qnHeartRate) {
                SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "心率不一致,heartRate=" + qnHeartRate + ",hHeartRate=" + hHeartRate);
                return null;
            }

            // Both resistances are integers, so a difference above 0.5 rejects any difference at
            // all.
            if (Math.abs(qnResistanceRes50K - hResistance_50) > 0.5 || Math.abs(qnResistanceRes500K - hResistance_500) > 0.5) {
                SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "阻抗不一致,resistance=" + qnResistanceRes50K + ",hResistance_50=" + hResistance_50);
                SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "阻抗不一致,secResistance=" + qnResistanceRes500K + ",hResistance_500=" + hResistance_500);
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "generateScaleData 加密字符串解析错误:" + e.getMessage());
            return null;
        }

        QNBleDevice qnBleDevice = new QNBleDevice().setDeviceInfo(productId, hMac);

        qnScaleStoreData.setUser(qnUser);
        qnScaleStoreData.setWeight(qnWeight);
        // 阻抗计算规则
        double re50K = qnResistanceRes500K * 3 - qnResistanceRes50K * 1.5d;
        BigDecimal re50K_2 = new BigDecimal(String.valueOf(re50K)).setScale(0, RoundingMode.HALF_UP);
        BigDecimal re500K = new BigDecimal(String.valueOf((qnResistanceRes50K * 1.5d - qnResistanceRes500K))).setScale(0, RoundingMode.HALF_UP);
        qnScaleStoreData.setInnerResistance50(re50K_2.intValue());
        qnScaleStoreData.setInnerResistance500((re500K.intValue()));
        qnScaleStoreData.setHeartRate(qnHeartRate);
        qnScaleStoreData.setCategory(hCategory);
        qnScaleStoreData.setMeasureTime(qnMeasureTime);
        qnScaleStoreData.setUserScaleFlag(hUser_scale_flag);
        qnScaleStoreData.setDevice(qnBleDevice);
        return qnScaleStoreData.generateScaleData();
    }

    /**
     * 获取SDK配置
     */
    public QNConfig getConfig() {
        // Without an installed config a new default QNConfig is returned but not stored, so
        // changes made to it do not reach SdkConfigManager.
        QNConfig qnConfig = SdkConfigManager.getInstance().getConfig();
        if (qnConfig == null) {
            qnConfig = new QNConfig();
        }
        return qnConfig;
    }

    /**
     * 获取用户当前系统蓝牙状态
     *
     * @return 蓝牙状态：{@link QNBLEState}
     */
    public int getCurSystemBleState() {
        // Returns an ordinal of QNBLEState, checking support, then permission, then the adapter's
        // enabled state; an exception while reading the adapter gives Unknown. Callers compare
        // ordinals, so reordering the enum changes the values they receive.
        QNBLEState qnbleState;
        if (!BleUtils.isSupportBLE(context)) {
            qnbleState = QNBLEState.Unsupported;
        } else if (!BleUtils.hasBlePermission(context)) {
            qnbleState = QNBLEState.Unauthiorized;
        } else {
            try {
                if (BleUtils.getBluetoothAdapter(context).isEnabled()) {
                    return QNBLEState.PoweredOn.ordinal();
                } else {
                    return QNBLEState.PoweredOff.ordinal();
                }
            } catch (Exception e) {
                qnbleState = QNBLEState.Unknown;
            }
        }
        return qnbleState.ordinal();
    }


    /**
     * 获取OTA备份的秤
     */
    public BleScale getOtaBackUpBleScale() {
        // Null until a VA connection has been started by connectDevice or connectUserScaleDevice.
        return bleScale;
    }

    public BleUser getOtaBackUpUser() {
        // Null until a VA connection has been started by connectDevice or connectUserScaleDevice.
        return bleUser;
    }

    /**
     * 初始化SDK，初始化之前先获取app_id和初始文件，并请确保app_id和初始文件相匹配，否则SDK无法使用
     *
     * @param appId         应用的app_id
     * @param filePath      设置获取SDK初始化文件的路径
     * @param qnResultCallback 初始化结果回调
     */
    public void initSdk(String appId, String filePath, QNResultCallback qnResultCallback) {
        // Stores the app id and hands the path to InitFileTask, which validates on a worker thread
        // and reports through asyncCallback from there. registerBleReceivers runs immediately,
        // before validation finishes, and also after a failed task start. This overload alone sets
        // BleScanManager.NOW_APP_ID.
        if (qnResultCallback == null) {
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "initSdk--callback为null");
            return;
        }
        if (appId == null) {
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "initSdk--appId为null");
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (filePath == null) {
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "initSdk--firstDataFile为null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (!BleUtils.isSupportBLE(context)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "initSdk--手机设备不支持蓝牙BLE");
            return;
        }
        this.appId = appId;
        BleScanManager.NOW_APP_ID = appId;
        try {
            this.asyncCallback = qnResultCallback;
            new InitFileTask(this).execute(filePath);
        } catch (Exception e) {
            e.printStackTrace();
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "读取文件数据异常：" + e);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        }
        registerBleReceivers();
    }

    /**
     * Holds QNBleApi through WeakAsyncTask. doInBackground runs initSdkFromFile with false as its
     * second argument, and onPostExecute clears asyncCallback afterward.
     */
    private static class InitFileTask extends WeakAsyncTask<String, Integer, Void, QNBleApi> {

        public InitFileTask(QNBleApi qnBleApi) {
            super(qnBleApi);
        }

        @Override
        protected void onPreExecute(final QNBleApi qnBleApi) {
        }

        @Override
        protected Void doInBackground(QNBleApi qnBleApi, String... params) {
            String filePath = params[0];
            // Without a path or a pending callback the task only logs, so the app receives no
            // result.
            if (TextUtils.isEmpty(filePath) || qnBleApi.asyncCallback == null) {
                SdkLogger.log("QNAsyncTask", "doInBackground中数据异常:" + filePath);
                return null;
            }
            qnBleApi.initSdkFromFile(params[0], false, qnBleApi.asyncCallback);
            return null;
        }

        @Override
        protected void onPostExecute(QNBleApi qnBleApi, Void aVoid) {
            // 非常重要，回收对象
            qnBleApi.asyncCallback = null;
        }
    }

    /**
     * 初始化SDK
     *
     * @param appId             应用的app_id
     * @param fileContent       设置SDK初始化文件内容(认证信息)
     * @param isSupportEncrypt  此参数未使用
     * @param qnResultCallback  初始化结果回调
     */
    public void initSdk(String appId, String fileContent, boolean isSupportEncrypt, QNResultCallback qnResultCallback) {
        // Synchronous variant: parsing, validation and the callback all run on the calling thread.
        // It never starts an online refresh, stores the file through applyFileData rather than
        // setFileData, and leaves packageNames as they were, so verifyPackage checks any list kept
        // from an earlier file.
        if (qnResultCallback == null) {
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "initSdk--callback为null");
            return;
        }
        if (appId == null) {
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "initSdk--appId为null");
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (TextUtils.isEmpty(fileContent)) {
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "initSdk--fileContent为null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (!BleUtils.isSupportBLE(context)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "initSdk--手机设备不支持蓝牙BLE");
            return;
        }

        this.appId = appId;
        this.asyncCallback = qnResultCallback;
        // Newlines are removed and the ends trimmed before unpacking, as the file-based paths do.
        String fileData = fileContent.replaceAll("\\n", "").trim();
        String decodeFileData = YLPacker.unpack(fileData);
        SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "decodeFileData：" + decodeFileData);
        FileData data = FileParser.parse(decodeFileData);
        if (data == null) {
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "decodeFileData--解析出来的数据异常：" + decodeFileData);
            lastStatus = CheckStatus.ERROR_INIT_FILE;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (!this.appId.equalsIgnoreCase(data.getAppId())) {
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "decodeFileData--APPID异常：" + data.getAppId());
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (!TextUtils.isEmpty(data.getPackageNameArray())) {
            // The package test is a substring search on the comma-separated list, the same loose
            // test used in decodeFileData.
            if (!data.getPackageNameArray().contains(context.getPackageName())) {
                lastStatus = CheckStatus.ERROR_PACKAGE_NAME;
                SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "decodeFileData--包名异常：");
                qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                return;
            }
        }
        DebugState.applyFileData(data);
        verifyPackage(qnResultCallback);
        registerBleReceivers();
    }

    /**
     * 初始化SDK
     *
     * @param appId            应用的app_id
     * @param sdkfileUri      设置SDK初始化文件的uri
     * @param qnResultCallback 初始化结果回调
     */
    public void initSdk(String appId, URI sdkfileUri, QNResultCallback qnResultCallback) {
        // File(URI) throws for a URI that is not an absolute, hierarchical file URI; that failure
        // is caught and reported as ERROR_ILLEGAL_ARGUMENT. Otherwise the path follows the same
        // background flow as the path overload.
        if (qnResultCallback == null) {
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "initSdk--callback为null");
            return;
        }
        if (appId == null) {
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "initSdk--appId为null");
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (sdkfileUri == null) {
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "initSdk--uri为null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (!BleUtils.isSupportBLE(context)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "initSdk--手机设备不支持蓝牙BLE");
            return;
        }
        this.appId = appId;
        try {
            File file = new File(sdkfileUri);
            String sdkfileName = file.getAbsolutePath();
            this.asyncCallback = qnResultCallback;
            new InitFileTask(this).execute(sdkfileName);
        } catch (Exception e) {
            e.printStackTrace();
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "uri异常：" + e);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        }
        registerBleReceivers();
    }

    /**
     * 体质推算
     *
     * @param qnUser    用户信息
     * @param area      测量地区 {@link QNAreaType}
     * @param weight    体重数据
     * @param makeTime  测量时间
     */
    public QNScaleData physiqueCalculation(QNUser qnUser, int area, double weight, Date makeTime) {
        // Estimates body data from weight alone when DebugState enables it, otherwise returns
        // null. No initialization check is made and qnUser must be non-null; the Asia area code
        // passes 8 as the first argument to initWithSecAthlete and any other area passes 1.
        if (!DebugState.isPhysiqueEnabled()) {
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "当前配置不支持体质推算");
            return null;
        }
        BleUser bleUser = qnUser.toBleUser(qnUser, false);
        BleScaleData bleScaleData = new BleScaleData();
        bleScaleData.setWeight(weight);
        bleScaleData.setMeasureTime(makeTime);
        bleScaleData.initWithSecAthlete((area == QNAreaType.AreaTypeAsia.getCode() ? 8 : 1), bleUser.getHeight(), bleUser.calcAge(), bleUser.getGender(), bleUser.getAthleteType(), BleScaleData.getAdjustProtein());
        QNScaleData kitchenScaleData = new QNScaleData();
        return kitchenScaleData.convertDataWithPhysiqueCalculation(bleScaleData);
    }

    /**
     * 读取已授权的设备型号映射(内部型号 -> 型号)，并附带更新时间戳
     *
     * @param qnResultCallback 结果回调
     */
    public Map<String, String> readAuthDeviceInfoList(QNResultCallback qnResultCallback) {
        // Flattens the authorization models into internal-model to model pairs plus an
        // update_time_stamp key. Duplicate internal models, or one equal to that key, keep the
        // last value written.
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "readAuthDeviceInfoList 还未初始化就调用了此方法");
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        Map<String, String> deviceMap = new HashMap<>();
        deviceMap.put("update_time_stamp", String.valueOf(DebugState.updateTimeStamp));
        for (int i = 0; i < DebugState.modelsList.size(); i++) {
            FileData.ModelsBean modelsBean = DebugState.modelsList.get(i);
            deviceMap.put(modelsBean.getInternalModel(), modelsBean.getModel());
        }
        CheckStatus status = CheckStatus.OK;
        qnResultCallback.onResult(status.getCode(), status.getMsg());
        return deviceMap;
    }

    public QNScaleData recalculateScaleData(QNUser user, int resistance50, int resistance500, String hmacData, QNResultCallback callback) {
        // Reverse check for resistance-encrypted setups: the app's encrypted resistances are
        // decrypted using the hmac's weight and must match the hmac's plain resistances within
        // 0.5. A zero calibration result for either input fails validation. On success the hmac's
        // own values, not the app's, build the data; lastStatus is never touched.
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
                    if (menu_time instanceof String) {
                        date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) menu_time);
                    } else {
                        date = new Date(Long.valueOf(menu_time.toString()) * 1000L);
                    }
                    if (TextUtils.isEmpty(model_id)) {
                        DebugLog.error("QNBleApi-qnsdkX-2.21.6", "设备型号为空");
                        CheckStatus DATA_VALIDATION_FAILED = CheckStatus.INVALIDATE_HMAC;
                        callback.onResult(DATA_VALIDATION_FAILED.getCode(), DATA_VALIDATION_FAILED.getMsg());
                        return null;
                    } else {
                        BleScaleData scaleData = new BleScaleData();
                        // Both calibration results must be non-zero before decryption is
                        // attempted; a zero for either reports DATA_VALIDATION_FAILED.
                        if (scaleData.calcCalibrationPublicResistance(weight, resistance50) != 0 && scaleData.calcCalibrationPublicResistance(weight, resistance500) != 0) {
                            double decrypt50 = scaleData.calcDecryptPublicResistance(weight, resistance50);
                            double decrypt500 = scaleData.calcDecryptPublicResistance(weight, resistance500);
                            double allowDiff = 0.5;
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
        // Type 140 is rejected first; only type 100 devices with WiFi support go on to register. A
        // MAC already pending reports OK at once; otherwise RegisterDeviceTask runs with the app
        // id, MAC and model id and shares pendingNames.
        if (device.getDeviceType() == 140) {
            CheckStatus eStatus = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(eStatus.getCode(), eStatus.getMsg());
            DebugLog.error("QNBleApi-qnsdkX-2.21.6", "connectDeviceSetWiFi--设备异常，该方法不支持用户管理秤：" + eStatus.getMsg());
            return;
        }
        if (device.getDeviceType() == 100 && device.isSupportWifi()) {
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
        // Goes through the old WSP service whatever the current device is; its boolean alone
        // decides between OK and ERROR_DEVICE_TYPE.
        CheckStatus eStatus;
        if (ScaleWspBleService.reset(context)) {
            eStatus = CheckStatus.OK;
        } else {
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
        // Only a VA scale with a current user and device can toggle the mode; other cases report
        // ERROR_DEVICE_TYPE.
        boolean result = false;
        CheckStatus eStatus;
        if (qnUser != null && bleDevice != null) {
            if (bleDevice.isVaScale()) {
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
    public void setBleConnectionChangeListener(QNBleConnectionChangeListener listener) {
        // Requires BLE support, initialization and a non-null listener; each failure is only
        // logged, so a null listener leaves the previous one in place. The receiver is also
        // re-pointed at the current bleDevice.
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
            this.bleEventReceiver.setDevice(bleDevice);
        }
    }

    /**
     * 注册设备扫描监听
     *
     * @param listener 设备扫描监听
     */
    public void setBleDeviceDiscoveryListener(QNBleDeviceDiscoveryListener listener) {
        // Null releases and unregisters the scanner and drops it, which makes
        // getBleDeviceDiscoveryListener return null while discoveryListener keeps its value. A
        // non-null listener unregisters any existing scanner, without releasing it, and registers
        // a new one for the four scan actions.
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

        if (bleScanner != null) {
            try {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(bleScanner);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.discoveryListener = listener;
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
        // Stores the kitchen configuration in KitchenConfigHolder, outside this class.
        KitchenConfigHolder.getInstance().setKitchenConfig(config);
    }

    /**
     * 皮尺监听器
     * @param listener 皮尺测量结果回调
     */
    public void setBleRulerListener(QNBleRulerListener listener) {
        // A non-null listener is installed only when none is registered; a second one is ignored
        // until null is passed, which unregisters and drops the current receiver.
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

        // Unsupported and unauthorized states are reported straight to the listener, and the
        // method returns without registering. Null unregisters and drops the receiver; otherwise
        // the existing receiver, usually the one created at initSdk, is reused and given the new
        // listener.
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
                context.unregisterReceiver(bleStateReceiver);
                bleStateReceiver = null;
            }
            return;
        }
        if (bleStateReceiver == null) {
            bleStateReceiver = new BleStateReceiver();
            IntentFilter stateFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            context.registerReceiver(bleStateReceiver, stateFilter);
        }
        this.bleStateReceiver.setStateListener(listener);
    }


    /**
     * 秤的事件监听
     */
    public void setDataListener(QNScaleDataListener listener) {

        // Both receivers are unregistered first, so null clears them and a connect then fails with
        // ERROR_MISS_DATA_LISTENER. A non-null listener gets new data and scale receivers seeded
        // with the current device and user.
        if (!BleUtils.isSupportBLE(context)) {
            DebugLog.error("QNBleApi-qnsdkX-2.21.6", "setDataListener--手机设备不支持蓝牙BLE");
            return;
        }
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
        dataEventReceiver = new DataEventReceiver(bleDevice, qnUser, listener);
        registerScaleReceiver();
        DebugLog.info("QNBleApi-qnsdkX-2.21.6", "setDataListener--设置秤事件监听");
        scaleEventReceiver = new ScaleEventReceiver(bleDevice, qnUser, listener);
        registerUserReceiver();
    }

    /**
     * 设置体脂测量开关
     */
    public void setFatMeasurementSwitch(boolean enable, boolean isFitCrowd, QNResultCallback callback) {
        // Routes by device kind: VA manager, old WSP service, or the plain BLE service for normal
        // pregnant scales; new WSP scales and other kinds leave the result false. A false result
        // or a missing user or device reports ERROR_DEVICE_TYPE.
        boolean result = false;
        CheckStatus eStatus;
        if (qnUser != null && bleDevice != null) {
            if (bleDevice.isVaScale()) {
                result = ScaleVAManagerService.getInstance(context).setFatMeasurementSwitch(enable, isFitCrowd);
            } else if (bleDevice.isOldWspScale()) {
                result = ScaleWspBleService.setFatMeasurementSwitch(context, enable, isFitCrowd);
            } else if (bleDevice.isNewWspScale()) {
                // 不支持，结果保持 false
            } else if (bleDevice.isNormalPregnantScale()) {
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
        // Passes the flag to BleUtils, which holds it outside this class.
        BleUtils.setIgnoreAdvertise(ignore);
    }

    /**
     * 设置厨房秤数据监听
     * @param listener 蓝厨数据回调
     */
    public void setKitchenDataListener(QNBleKitchenDataListener listener) {
        // Null unregisters and drops the receiver. A non-null listener replaces the field with a
        // new receiver registered for food-scale data, connection state and errors.
        if (!BleUtils.isSupportBLE(context)) {
            DebugLog.error("QNBleApi-qnsdkX-2.21.6", "setKitchenDataListener--手机设备不支持蓝牙BLE");
            return;
        }
        if (listener == null) {
            DebugLog.info("QNBleApi-qnsdkX-2.21.6", "setKitchenDataListener--listener==null");
            if (kitchenDataReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(kitchenDataReceiver);
                kitchenDataReceiver = null;
            }
            return;
        }
        DebugLog.info("QNBleApi-qnsdkX-2.21.6", "setKitchenDataListener--设置蓝牙数据监听");
        kitchenDataReceiver = new KitchenDataReceiver(listener);
        IntentFilter filter = new IntentFilter("com.qingniu.scale.constant.BROADCAST_GET_FOOD_SCALE_DATA");
        filter.addAction("com.qingniu.ble.BROADCAST_CONNECTION_STATE");
        filter.addAction("com.qingniu.ble.BROADCAST_ERROR");
        LocalBroadcastManager.getInstance(context).registerReceiver(kitchenDataReceiver, filter);
    }

    /**
     * 设置日志监听器
     * @param listener 日志回调
     */
    public void setLogListener(QNLogListener listener) {
        // A wrapping lambda is installed in every case; with a null listener it drops each log
        // line, so passing null does not remove the external listener from QNExternalLogManager.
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
        // Before initialization it reports the current lastStatus, which may be any earlier error,
        // not necessarily not-initialized.
        if (callback == null) {
            DebugLog.error("QNBleApi-qnsdkX-2.21.6", "setNotificationInfo--callback==null");
            return;
        }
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
        // Null unregisters and drops the receiver; a non-null listener replaces the field with a
        // new receiver for the five OTA actions and Bluetooth errors.
        if (!BleUtils.isSupportBLE(context)) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.6", "setQNBleOTAListener--手机设备不支持蓝牙BLE");
            return;
        }

        if (qnBleOTAListener == null) {
            QNLogger.info("QNBleApi-qnsdkX-2.21.6", "setQNBleOTAListener--listener==null");
            if (otaEventReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(otaEventReceiver);
                otaEventReceiver = null;
            }
            return;
        }
        QNLogger.info("QNBleApi-qnsdkX-2.21.6", "setQNBleOTAListener--设置蓝牙数据监听");
        otaEventReceiver = new OTAEventReceiver(qnBleOTAListener);
        IntentFilter intentFilter = new IntentFilter("action_ota_start");
        intentFilter.addAction("action_ota_upgrading");
        intentFilter.addAction("action_ota_completed");
        intentFilter.addAction("action_ota_failed");
        intentFilter.addAction("action_ota_progress");
        intentFilter.addAction("com.qingniu.ble.BROADCAST_ERROR");
        LocalBroadcastManager.getInstance(context).registerReceiver(otaEventReceiver, intentFilter);
    }

    /**
     * 扫描蓝牙设备。
     */
    public void startBleDeviceDiscovery(QNResultCallback QNResultCallback) {
        // Requires a callback, initialization and a discovery listener with its scanner; the
        // listener check comes before the BLE check. Enhanced broadcast in the config also starts
        // advertising, and the scan service starts under the fixed scan id.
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
        // Stops enhanced advertising when configured. For a current device of type 124, 121, 120
        // or 123 it only notifies onStopScan and returns without stopping the scanner. The
        // callback, which may be null, receives lastStatus as earlier calls left it rather than a
        // fresh status.
        QNLogger.info("QNBleApi-qnsdkX-2.21.6", "进入stopBleDeviceDiscovery");
        // 停止广播
        QNConfig config = SdkConfigManager.getInstance().getConfig();
        if (config != null) {
            if (config.isEnhanceBleBroadcast()) {
                stopAdvertise();
            }
        }

        // 广播秤类型的设备
        if (bleDevice != null
                && discoveryListener != null
                && (bleDevice.getDeviceType() == 124
                || bleDevice.getDeviceType() == 121
                || bleDevice.getDeviceType() == 120
                || bleDevice.getDeviceType() == 123)) {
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
        // Requires a current device and a non-null user and callback, then switches users through
        // the VA manager whatever kind bleDevice is. getSupportedAlgorithm takes the
        // default-algorithm role, and convertAthleteAlgorithm converts for the athlete type before
        // eight-electrode support forces 7.
        if (bleDevice != null) {
            BleUser bleUser = user.createBleUser(user, bleDevice.isUserScale());
            int determineAlgorithm = AlgorithmMatcher.matchAlgorithm(user.getUserShape(), user.getUserGoal());
            if (determineAlgorithm != -1) {
                // 算法为0或10时使用设备的算法
                if (determineAlgorithm == 0 || determineAlgorithm == 10) {
                    determineAlgorithm = bleDevice.getSupportedAlgorithm();
                }
                // 用户自定义的算法优先
                if (user.isSelfhoodValid()) {
                    determineAlgorithm = user.getSelfhood();
                }

                // 设备算法为1时固定使用算法1
                if (bleDevice.getSupportedAlgorithm() == 1) {
                    determineAlgorithm = 1;
                }
                QNLogger.debug("QNBleApi-qnsdkX-2.21.6", "切换到用户 " + user);
                QNLogger.debug("QNBleApi-qnsdkX-2.21.6", "fmf: " + DebugState.fmfState);

                QNLogger.debug("QNBleApi-qnsdkX-2.21.6", "switchUserScaleUser--秤类型:" + bleDevice.getDeviceType());
                QNLogger.debug("QNBleApi-qnsdkX-2.21.6", "switchUserScaleUser--DecoderDeviceType:" + bleDevice.getDecoderDeviceType());

                // 根据运动员类型转换算法
                bleUser.setAlgorithm(AlgorithmMatcher.convertAthleteAlgorithm(bleUser.getAthleteType(), determineAlgorithm));
                QNLogger.debug("QNBleApi-qnsdkX-2.21.6", "switchUserScaleUser--使用算法:" + determineAlgorithm + ", 转化后的用户管理秤算法：" + bleUser.getAlgorithm());

                // 八电极设备固定使用算法7
                if (bleDevice.isSupportEightElectrodes()) {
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
        // Routes by device kind to the VA manager, old WSP or new WSP service; any other kind, or
        // a missing user or device, reports ERROR_DEVICE_TYPE.
        boolean result = false;
        if ((qnUser != null) && (bleDevice != null)) {
            if (bleDevice.isVaScale()) {
                result = ScaleVAManagerService.getInstance(context).identifyWeight(weight);
            } else if (bleDevice.isOldWspScale()) {
                // 针对旧的沃尔森协议的设备
                result = ScaleWspBleService.identifyWeight(context, weight);
            } else if (bleDevice.isNewWspScale()) {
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

    /**
     * The listener that discovery reports to; null once it has been released.
     */
    public QNBleDeviceDiscoveryListener getBleDeviceDiscoveryListener() {
        // Returns null after the scanner has been released, even though discoveryListener still
        // holds the previous listener.
        return bleScanner == null ? null : discoveryListener;
    }

    public QNBleConnectionChangeListener getBleConnectionChangeListener() {
        // Null before initSdk has created the receiver.
        return bleEventReceiver == null ? null : bleEventReceiver.getConnectionChangeListener();
    }

    public QNScaleDataListener getDataListener() {
        // Null until setDataListener has been called with a non-null listener.
        return dataEventReceiver == null ? null : dataEventReceiver.getListener();
    }
}
