/* Stand-in for the Qingniu scale SDK (device not available here): the scale itself. A run (a test or
   the start command) sets the scale that scanning finds and the measurement it takes; the SDK's
   scan and connection services below report them with the broadcasts the SDK's receivers listen to.

     QNStandIn.setDevice("C4:7C:8D:6A:1B:2C", "QN-Scale");
     Map<Integer, Double> body = new HashMap<>();   // keyed by QNScaleItemData type: 2 BMI, 3 体脂率 ...
     body.put(3, 22.5); body.put(10, 2.0);
     QNStandIn.setMeasurement(62.4, body);           // weight in kg

   A measurement set while the scale is connected is reported at once; one set earlier is reported
   as soon as the app connects. */
package com.qn.device.out;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.qingniu.scale.model.BleScaleData;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import sdk.internal.core.config.SdkConfigManager;

public class QNStandIn {
    public static final String EXTRA_STATE = "extra_connection_state";
    public static final String EXTRA_MAC = "extra_mac";
    public static final String EXTRA_NAME = "extra_name";
    public static final String EXTRA_RSSI = "extra_rssi";
    public static final String EXTRA_CODE = "extra_code";
    public static final String EXTRA_WEIGHT = "extra_weight";
    public static final String EXTRA_SCALE_DATA = "extra_scale_data";

    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_DISCONNECTING = 3;

    /** Reported to onConnectError when the scale does not answer within QNConfig's connect time. */
    public static final int ERROR_CONNECT_TIMEOUT = 1113;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static String deviceMac;
    private static String deviceName;
    private static int deviceRssi = -60;
    private static Double weight;
    private static Map<Integer, Double> bodyData = new HashMap<>();
    private static int state = STATE_DISCONNECTED;
    private static Context connectedContext;
    private static boolean registerAccepted;

    /** The scale that scanning finds; null mac: none is in range. */
    public static void setDevice(String mac, String name) {
        deviceMac = mac;
        deviceName = name;
    }

    /** What the next measurement on the scale gives: weight in kg and body values by item type. */
    public static void setMeasurement(double weightKg, Map<Integer, Double> body) {
        weight = weightKg;
        bodyData = body == null ? new HashMap<>() : new HashMap<>(body);
        if (state == STATE_CONNECTED) {
            HANDLER.post(() -> reportMeasurement(connectedContext));
        }
    }

    /** Whether the vendor's cloud accepts registerWiFiBleDevice (no such service here). */
    public static void setRegisterAccepted(boolean accepted) {
        registerAccepted = accepted;
    }

    /** Forgets the device, the measurement and the connection. */
    public static void reset() {
        HANDLER.removeCallbacksAndMessages(null);
        deviceMac = null;
        deviceName = null;
        weight = null;
        bodyData = new HashMap<>();
        state = STATE_DISCONNECTED;
        connectedContext = null;
        registerAccepted = false;
    }

    public static String getDeviceMac() {
        return deviceMac;
    }

    public static String getDeviceName() {
        return deviceName;
    }

    public static int getDeviceRssi() {
        return deviceRssi;
    }

    public static boolean isRegisterAccepted() {
        return registerAccepted;
    }

    public static boolean isConnected() {
        return state == STATE_CONNECTED;
    }

    /** A connection service asks the scale with this MAC to connect. */
    public static void connect(Context context, String mac) {
        final Context app = context.getApplicationContext();
        state = STATE_CONNECTING;
        HANDLER.post(() -> sendState(app, STATE_CONNECTING));
        if (mac == null || !mac.equalsIgnoreCase(deviceMac)) {
            QNConfig config = SdkConfigManager.getInstance().getConfig();
            long timeout = config == null ? 10000 : config.getConnectOutTime();
            HANDLER.postDelayed(() -> {
                if (state == STATE_CONNECTING) {
                    state = STATE_DISCONNECTED;
                    send(app, new Intent("com.qingniu.ble.BROADCAST_CONNECT_OUTTIME").putExtra(EXTRA_CODE, ERROR_CONNECT_TIMEOUT));
                }
            }, timeout);
            return;
        }
        HANDLER.post(() -> {
            if (state != STATE_CONNECTING) {
                return;
            }
            state = STATE_CONNECTED;
            connectedContext = app;
            sendState(app, STATE_CONNECTED);
            send(app, new Intent("com.qingniu.ble.BROADCAST_SERVICES_DISCOVERED"));
            send(app, new Intent("com.qingniu.ble.BROADCAST_ON_START_INTERACTING"));
            if (weight != null) {
                reportMeasurement(app);
            }
        });
    }

    /** A connection service drops the scale. */
    public static void disconnect(Context context) {
        if (state == STATE_DISCONNECTED) {
            return;
        }
        final Context app = context.getApplicationContext();
        state = STATE_DISCONNECTED;
        connectedContext = null;
        HANDLER.post(() -> {
            sendState(app, STATE_DISCONNECTING);
            sendState(app, STATE_DISCONNECTED);
        });
    }

    private static void reportMeasurement(Context context) {
        if (context == null || weight == null) {
            return;
        }
        send(context, new Intent("com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT").putExtra(EXTRA_WEIGHT, weight.doubleValue()));
        BleScaleData data = new BleScaleData();
        data.setMac(deviceMac);
        data.setWeight(weight);
        data.setMeasureTime(new Date());
        data.setBodyData(bodyData);
        send(context, new Intent("com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_DATA").putExtra(EXTRA_SCALE_DATA, data));
        // A measurement is taken once; the next one needs a new setMeasurement.
        weight = null;
    }

    private static void sendState(Context context, int newState) {
        send(context, new Intent("com.qingniu.ble.BROADCAST_CONNECTION_STATE").putExtra(EXTRA_STATE, newState).putExtra(EXTRA_MAC, deviceMac));
    }

    static void send(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
