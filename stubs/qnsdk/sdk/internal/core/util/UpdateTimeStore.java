/* Stand-in for the Qingniu scale SDK (device not available here): when each init file URL was last
   fetched, kept in SharedPreferences. */
package sdk.internal.core.util;

import android.content.Context;
import android.content.SharedPreferences;

public class UpdateTimeStore {
    private static UpdateTimeStore instance;
    private final SharedPreferences prefs;

    private UpdateTimeStore(Context context) {
        prefs = context.getSharedPreferences("qn_sdk_update_time", Context.MODE_PRIVATE);
    }

    public static synchronized UpdateTimeStore getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateTimeStore(context.getApplicationContext());
        }
        return instance;
    }

    public long get(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void put(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
