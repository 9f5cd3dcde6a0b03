package com.qn.device.out;
import android.content.Context;
import android.text.TextUtils;
import com.qingniu.qnble.scanner.BleScanManager;
import com.qingniu.qnble.utils.BleUtils;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleScaleData;
import com.qingniu.scale.model.BleUser;
import com.qn.device.bean.FileData;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNAreaType;
import com.qn.device.constant.QNBLEState;
import com.qn.device.constant.QNUnit;
import com.qn.device.listener.QNResultCallback;
import com.yl.pack.YLPacker;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import com.qn.device.core.SdkConfigManager;
import com.qn.device.util.DebugState;
import com.qn.device.util.FileParser;
import com.qn.device.util.SdkLogger;
import com.qn.device.util.WeakAsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

public class QNBleApi implements QNUnit {
    static boolean sdkInitialized;
    private final Context context;
    private BleScale backupBleScale;
    private BleUser backupUser;
    private QNResultCallback asyncCallback;
    /**
     * Static and shared by every call. Each failed check overwrites it; it starts as not
     * initialized.
     */
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
    private String appId;

    /**
     * 持有延迟创建的单例
     */
    private static class SingletonHolder {
        private static QNBleApi instance;

        /**
         * Only the first context is kept; later calls ignore theirs.
         */
        private static void createInstance(Context context) {
            if (instance == null) {
                instance = new QNBleApi(context);
            }
        }

    }

    /**
     * 断开与设备的蓝牙连接
     *
     * @param qnBleDevice 设备信息
     * @param resultCallback 断开结果回调
     */
    public void disconnectDevice(QNBleDevice qnBleDevice, QNResultCallback resultCallback) {
        // With no callback there is nowhere to report a result, so the call only logs and returns.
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
        // Both null and "" are rejected.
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
        // qnBleRulerDevice must not be null; its mac is read before any check runs.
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
        // With impedance encryption enabled this method always returns null.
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
        // Defaults used when the source omits these keys.
        String hMac = "";
        int hCategory = 0;
        int hUser_scale_flag = 0;
        try {
            JSONObject jsonObject = new JSONObject(decodeSource);
            // getString, getDouble and getInt throw JSONException on a missing key, which ends in
            // the catch below and returns null. mac, category and user_scale_flag are optional.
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

            // Weight may differ from the signed source by at most 0.5 kg either way (70.0 vs 70.5
            // passes, 70.0 vs 70.6 fails).
            if (Math.abs(hWeight - qnWeight) > 0.5) {
                SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "体重不一致,weight=" + qnWeight + ",hWeight=" + hWeight);
                return null;
            }

            String measureTime = "";
            // The local value is formatted to match the JSON type of measure_time. A string is
            // compared against "yyyy-MM-dd HH:mm:ss" in the device's default time zone. Anything
            // else is compared against whole epoch seconds (1700000000999 ms → "1700000000").
            // qnMeasureTime must not be null, because only JSONException is caught.
            if (hMeaureTime instanceof String) {
                measureTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(qnMeasureTime);
            } else {
                measureTime = String.valueOf(qnMeasureTime.getTime() / 1000);
            }

            if (!String.valueOf(hMeaureTime).equalsIgnoreCase(measureTime)) {
                SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "上传时间不一致,measureTime=" + measureTime + ",hMeaureTime=" + hMeaureTime);
                return null;
            }

            // model_id must equal productId exactly, case included.
            if (TextUtils.isEmpty(hModel_id) || !hModel_id.equals(productId)) {
                SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "服务器返回设备型号为空或者与modelId不一致,hModel_id=" + hModel_id + "modeId： " + productId);
                return null;
            }

            // optInt yields 0 when heart_rate is absent, so a source without it only matches a
            // caller heart rate of 0.
            if (hHeartRate != qnHeartRate) {
                SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "心率不一致,heartRate=" + qnHeartRate + ",hHeartRate=" + hHeartRate);
                return null;
            }

            // The resistances are ints, so a difference of 1 already exceeds 0.5 and both values
            // must match exactly.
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

        // The device mac comes from the signed source, not from the caller; it is empty when the
        // source has none.
        QNBleDevice qnBleDevice = new QNBleDevice().setDeviceInfo(productId, hMac);

        qnScaleStoreData.setUser(qnUser);
        qnScaleStoreData.setWeight(qnWeight);
        // 阻抗计算规则
        double re50K = qnResistanceRes500K * 3 - qnResistanceRes50K * 1.5d;
        // The BigDecimal is built from the double's decimal string, so HALF_UP sees exactly x.5.
        // Positive halves round up and negative halves round away from zero (−0.5 → −1).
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
        // When no config is stored, a new default is returned each call and is not stored here.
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
        // Check order matters: no BLE support wins over missing permission, which wins over
        // adapter state.
        QNBLEState qnbleState;
        if (!BleUtils.isSupportBLE(context)) {
            qnbleState = QNBLEState.Unsupported;
        } else if (!BleUtils.hasBlePermission(context)) {
            qnbleState = QNBLEState.Unauthiorized;
        } else {
            try {
                // Any exception while reading the adapter state, for example when no adapter is
                // returned, is reported as Unknown.
                if (BleUtils.getBluetoothAdapter(context).isEnabled()) {
                    return QNBLEState.PoweredOn.ordinal();
                } else {
                    return QNBLEState.PoweredOff.ordinal();
                }
            } catch (Exception e) {
                qnbleState = QNBLEState.Unknown;
            }
        }
        // The int returned is the enum ordinal, so reordering QNBLEState changes the values
        // callers receive.
        return qnbleState.ordinal();
    }


    /**
     * 获取OTA备份的秤
     */
    public BleScale getOtaBackUpBleScale() {
        return backupBleScale;
    }

    public BleUser getOtaBackUpUser() {
        return backupUser;
    }

    /**
     * 初始化SDK，初始化之前先获取app_id和初始文件，并请确保app_id和初始文件相匹配，否则SDK无法使用
     *
     * @param appId         应用的app_id
     * @param filePath      设置获取SDK初始化文件的路径
     * @param qnResultCallback 初始化结果回调
     */
    public void initSdk(String appId, String filePath, QNResultCallback qnResultCallback) {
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
        // This overload also publishes appId to BleScanManager.NOW_APP_ID, before the file has
        // been read.
        this.appId = appId;
        BleScanManager.NOW_APP_ID = appId;
        try {
            // The callback is stored before the task starts because the task reads it from this
            // instance instead of taking it as a parameter.
            this.asyncCallback = qnResultCallback;
            new InitFileTask(this).execute(filePath);
        } catch (Exception e) {
            e.printStackTrace();
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "读取文件数据异常：" + e);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        }
        // Runs as soon as the task is queued, so receivers are registered before the file has been
        // read.
        registerBleReceivers();
    }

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
            // If the path is empty or the stored callback is already null, the caller is never
            // called back.
            if (TextUtils.isEmpty(filePath) || qnBleApi.asyncCallback == null) {
                SdkLogger.log("QNAsyncTask", "doInBackground中数据异常:" + filePath);
                return null;
            }
            qnBleApi.initSdkFromFile(params[0], false, qnBleApi.asyncCallback);
            return null;
        }

        /**
         * The stored callback is dropped once the task finishes, so this instance does not keep it
         * after initialization.
         */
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
        // Only "\n" characters are removed inside the text; other whitespace such as "\r" is
        // removed only at the ends by trim.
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

        // Comparison ignores case. A null appId in the file counts as a mismatch.
        if (!this.appId.equalsIgnoreCase(data.getAppId())) {
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "decodeFileData--APPID异常：" + data.getAppId());
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        // An empty package list skips the check. Otherwise this app's package name must appear
        // within that string.
        if (!TextUtils.isEmpty(data.getPackageNameArray())) {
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
            // File(URI) throws IllegalArgumentException unless the URI is an absolute,
            // hierarchical "file:" URI. That is caught below and reported as
            // ERROR_ILLEGAL_ARGUMENT.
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
        if (!DebugState.isPhysiqueEnabled()) {
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "当前配置不支持体质推算");
            return null;
        }
        // qnUser must not be null.
        BleUser bleUser = qnUser.toBleUser(qnUser, false);
        BleScaleData bleScaleData = new BleScaleData();
        bleScaleData.setWeight(weight);
        bleScaleData.setMeasureTime(makeTime);
        // Any area code other than Asia, including unknown codes, takes the non-Asia value.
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
        // qnResultCallback must not be null here; unlike disconnectDevice, this method does not
        // check it.
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            SdkLogger.log("QNBleApi-qnsdkX-2.21.6", "readAuthDeviceInfoList 还未初始化就调用了此方法");
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        Map<String, String> deviceMap = new HashMap<>();
        // Timestamp and model entries share one map. A later model with the same internal model
        // replaces an earlier one, and an internal model equal to "update_time_stamp" replaces the
        // timestamp.
        deviceMap.put("update_time_stamp", String.valueOf(DebugState.updateTimeStamp));
        for (int i = 0; i < DebugState.modelsList.size(); i++) {
            FileData.ModelsBean modelsBean = DebugState.modelsList.get(i);
            deviceMap.put(modelsBean.getInternalModel(), modelsBean.getModel());
        }
        // Success is reported to the callback, but lastStatus keeps its previous value.
        CheckStatus status = CheckStatus.OK;
        qnResultCallback.onResult(status.getCode(), status.getMsg());
        return deviceMap;
    }

}
