/* Stand-in for the Qingniu scale SDK (device not available here): passes the tape ruler's length
   broadcasts to the app's QNBleRulerListener. */
package sdk.internal.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.qn.device.listener.QNBleRulerListener;
import com.qn.device.out.QNBleRulerDevice;

public class RulerListener extends BroadcastReceiver {
    public static final String ACTION_RULER_DATA = "com.qingniu.tape.ACTION_REAL_TIME_DATA";
    public static final String EXTRA_LENGTH = "extra_length";

    private QNBleRulerListener listener;
    private QNBleRulerDevice device;

    public void setRulerListener(QNBleRulerListener listener) {
        this.listener = listener;
    }

    public void setDevice(QNBleRulerDevice device) {
        this.device = device;
    }

    public void register(Context context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter(ACTION_RULER_DATA));
    }

    public void unregister(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null && device != null) {
            listener.onGetReceiveRealTimeData(device, intent.getDoubleExtra(EXTRA_LENGTH, 0));
        }
    }
}
