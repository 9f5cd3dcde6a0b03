package com.qn.device.out;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import com.qingniu.heightscale.ble.HeightScaleBleService;
import com.qingniu.qnble.scanner.BleScanManager;
import com.qingniu.qnble.scanner.ScanRecord;
import com.qingniu.qnble.scanner.ScanResult;
import com.qingniu.qnble.utils.BleUtils;
import com.qingniu.scale.measure.ble.ScaleBleService;
import com.qingniu.scale.measure.ble.ScaleFoodietManager;
import com.qingniu.scale.measure.ble.va.ScaleVAManagerService;
import com.qingniu.scale.measure.broadcast.ScaleBroadcastService;
import com.qingniu.scale.ota.jieli.OtaEventUtil;
import com.qingniu.scale.utils.ScaleBleUtils;
import com.qingniu.scale.wsp.ble.ScaleNewWspService;
import com.qingniu.scale.wsp.ble.ScaleWspBleService;
import com.qingniu.tape.ble.TapeBleService;
import com.qn.device.bean.FileData;
import com.qn.device.config.SdkConfigManager;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNUnit;
import com.qn.device.listener.QNResultCallback;
import com.qn.device.util.DebugState;
import com.qn.device.util.FileParser;
import com.qn.device.util.LogUtil;
import com.qn.device.util.ScanResultFilter;
import com.yl.pack.YLPacker;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QNBleApi implements QNUnit {
    private String appId;
    private final Context context;
    private QNBleDevice bleDevice;  // 指定连接的设备
    private QNBleKitchenDevice kitchenDevice;  // 指定连接的设备
    private QNBleRulerDevice rulerDevice;  // 指定连接的设备

    private QNUser user;
    private final ContextHandler handler;
    /**
     * Static, so it is shared by every instance and gates all the build methods.
     */
    static boolean sdkInitialized;  // 是否初始化sdk
    private final List<String> packageNames = new ArrayList<>();

    /**
     * Holds the result of the most recent check, not a per-call value, and is shared by every
     * instance.
     */
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;

    private static class SingletonHolder {
        private static QNBleApi instance;

        /**
         * Only the first call creates the instance; the context passed in later calls is ignored.
         */
        private static void createInstance(Context context) {
            if (instance == null) {
                instance = new QNBleApi(context);
            }
        }
    }

    /**
     * Match order matters: a MAC equal to the kitchen device's wins over the ruler, and both win
     * over bleDevice. mac must be non-null, since mac.equals is called before any null check.
     */
    private void disconnect(String mac, final QNResultCallback callback) {
        if (kitchenDevice != null && mac.equals(kitchenDevice.getMac())) {
            LogUtil.info("QNBleApi-qnsdkX-2.21.6", "disconnectDevice--断开蓝牙厨房秤的连接");
            ScaleFoodietManager.getInstance(context).stopConnect();

            // The field is cleared and the callback fires 200 ms after the stop request, on the
            // handler, so the caller hears OK only after that delay.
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
            if (bleDevice.getDeviceType() == 120 && !bleDevice.getOneToOne()) {
                ScaleBroadcastService.stop(context);
            } else if (bleDevice.getDeviceType() == 140) {
                if (bleDevice.isVaScale()) {
                    // A running OTA is reported as failed before the connection is dropped.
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
            // The app id is compared case-insensitively.
            if (appId.equalsIgnoreCase(fileData.getAppId())) {
                // An empty package list allows any package. Otherwise the package name is searched
                // in the raw comma-separated string.
                if (TextUtils.isEmpty(fileData.getPackageNameArray()) || fileData.getPackageNameArray().contains(context.getPackageName())) {
                    DebugState.setFileData(fileData); // 保存配置文件
                    // The online check runs only for a local file with server type 0. A file that
                    // came from the network never triggers a further fetch.
                    boolean needOnlineCheck = fileData.getServerType() == 0 && !isNetFile;
                    // 保存有权限的包名
                    packageNames.clear();
                    if (!TextUtils.isEmpty(fileData.getPackageNameArray())) {
                        packageNames.addAll(Arrays.asList(fileData.getPackageNameArray().split(",")));
                    }

                    if (needOnlineCheck) {
                        LogUtil.info("decodeFileData--联网检查配置文件合法性");
                        // verifyPackage runs before the remote fetch, so the caller gets a result
                        // from the local file first.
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

    /**
     * Checks run in a fixed order and stop at the first failure, reporting it through the callback
     * and lastStatus. Support comes first, then the adapter being on, then location.
     */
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

        // Without a config, GPS is checked.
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
        CheckStatus status;
        if (user == null || bleDevice == null) {
            LogUtil.error("QNBleApi-qnsdkX-2.21.6", "调用applyData 分支2");
            status = CheckStatus.ERROR_DEVICE_TYPE;
        } else {
            LogUtil.error("QNBleApi-qnsdkX-2.21.6", "调用applyData 分支1");
            boolean startDataCache = false;

            if (bleDevice.isVaScale()) {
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

    /**
     * Returns a device only for scale types 121 and 120. The callback must be non-null, because it
     * is called on every path.
     */
    public QNBleBroadcastDevice buildBroadcastDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord, QNResultCallback callback) {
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
        // Without a callback there is nowhere to report, so null is returned silently.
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
        // On success the callback is not invoked and lastStatus is left unchanged; only failures
        // are reported.
        if (bluetoothDevice != null && scanRecord != null) {
            QNBleDevice device = new QNBleDevice().buildData(bluetoothDevice, rssi, scanRecord);
            if (device == null) {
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
        return new QNBleDevice().buildData(mac, scanName);
    }

    /**
     * 创建要连接的蓝牙厨房秤
     */
    public QNBleKitchenDevice buildKitchenDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord, final QNResultCallback callback) {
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
            // Type 123 builds with the flag false and type 101 with the flag true. Any other type
            // is rejected with ERROR_DEVICE_TYPE.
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

}
