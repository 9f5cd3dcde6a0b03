/* Stand-in for the Qingniu scale SDK (device not available here): JSON helpers. */
package com.qn.device.out;

import org.json.JSONException;
import org.json.JSONObject;

class QNUtils {
    /** A flag stored either as true/false or as 1/0. */
    static int getIntMaybeBoolean(JSONObject json, String key) throws JSONException {
        Object value = json.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        return json.getInt(key);
    }
}
