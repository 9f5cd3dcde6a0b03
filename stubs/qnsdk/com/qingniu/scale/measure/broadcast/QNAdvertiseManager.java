/* Stand-in for the Qingniu scale SDK (device not available here): the phone's "enhanced broadcast" to
   broadcast scales (MAC, code and unit in manufacturer data), sent with Android's BLE advertiser. */
package com.qingniu.scale.measure.broadcast;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import com.qingniu.qnble.utils.BleUtils;
import com.qingniu.scale.decoder.AdvertiseStatusCallback;

public class QNAdvertiseManager {
    private static final int MANUFACTURER_ID = 0xFFFF;
    private static AdvertiseCallback current;
    private final AdvertiseStatusCallback callback;

    private QNAdvertiseManager(AdvertiseStatusCallback callback) {
        this.callback = callback;
    }

    public static QNAdvertiseManager getInstance(AdvertiseStatusCallback callback) {
        return new QNAdvertiseManager(callback);
    }

    public void advertise(Context context, String mac, String code, int unit) {
        BluetoothLeAdvertiser advertiser = advertiser(context);
        if (advertiser == null) {
            callback.onStartFailure();
            return;
        }
        byte[] payload = new byte[9];
        String[] parts = mac.split(":");
        for (int i = 0; i < 6; i++) {
            payload[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        int codeValue = Integer.parseInt(code, 16);
        payload[6] = (byte) (codeValue >> 8);
        payload[7] = (byte) codeValue;
        payload[8] = (byte) unit;
        stop(context);
        current = new AdvertiseCallback() {
            @Override
            public void onStartSuccess(AdvertiseSettings settingsInEffect) {
                callback.onStartSuccess();
            }

            @Override
            public void onStartFailure(int errorCode) {
                callback.onStartFailure();
            }
        };
        advertiser.startAdvertising(new AdvertiseSettings.Builder().setConnectable(false).build(),
                new AdvertiseData.Builder().addManufacturerData(MANUFACTURER_ID, payload).build(), current);
    }

    public void stop(Context context) {
        BluetoothLeAdvertiser advertiser = advertiser(context);
        if (advertiser != null && current != null) {
            advertiser.stopAdvertising(current);
        }
        current = null;
    }

    private static BluetoothLeAdvertiser advertiser(Context context) {
        BluetoothAdapter adapter = BleUtils.getBluetoothAdapter(context);
        return adapter == null ? null : adapter.getBluetoothLeAdvertiser();
    }
}
