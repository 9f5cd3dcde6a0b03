/* Stand-in for the Qingniu scale SDK (device not available here): reads a measurement record (hmac)
   that a server kept: {"model_id", "mac", "weight", "measure_time", "resistance_50", "resistance_500",
   "eight_flag", "resistances": [RH20, LH20, T20, RF20, LF20, RH100, LH100, T100, RF100, LF100]}. */
package com.qn.device.out;

import android.util.Pair;
import com.qingniu.scale.model.BleUser;
import com.qingniu.scale.model.EightResistanceData;
import com.yl.pack.YLPacker;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HmacParser {
    static QNBleDevice parseDevice(String hmac) throws JSONException {
        JSONObject json = new JSONObject(YLPacker.unpack(hmac));
        return new QNBleDevice().setDeviceInfo(json.optString("model_id"), json.optString("mac"));
    }

    static BleUser toBleUser(QNUser user, Boolean isUserScale) {
        return user.toBleUser(user, isUserScale);
    }

    /** 1: four electrodes; 7: eight electrodes. */
    static int getMeasureMethod(QNUser user, QNBleDevice device) {
        return device.isSupportEightElectrodes() ? 7 : 1;
    }

    /** The eight-electrode readings of this record and of the one before it (this one again if none). */
    static Pair<EightResistanceData, EightResistanceData> getEightResistancePair(String hmac, String lastHmac) throws JSONException {
        EightResistanceData current = readEight(hmac);
        EightResistanceData last = lastHmac == null || lastHmac.isEmpty() ? current : readEight(lastHmac);
        return new Pair<>(current, last);
    }

    private static EightResistanceData readEight(String hmac) throws JSONException {
        JSONObject json = new JSONObject(YLPacker.unpack(hmac));
        JSONArray array = json.getJSONArray("resistances");
        double[] values = new double[10];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.getDouble(i);
        }
        return new EightResistanceData(json.getDouble("weight"), values, json.optLong("measure_time"));
    }
}
