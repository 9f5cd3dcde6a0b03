/* Stand-in for the Qingniu scale SDK (device not available here): connection to a VA user scale,
   made with the stand-in scale (QNStandIn). Commands succeed while the scale is connected. */
package com.qingniu.scale.measure.ble.va;

import android.content.Context;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleUser;
import com.qingniu.scale.ota.jieli.JieLiOtaStep;
import com.qingniu.scale.ota.jieli.OtaEventUtil;
import com.qingniu.scale.ota.jieli.OtaListener;
import com.qn.device.out.QNStandIn;
import java.util.List;

/**
 * No command reaches a scale: each setter ignores its arguments and returns whether QNStandIn
 * reports a connection. applyOta, when connected and given non-empty data, fires the start,
 * upgrading, full-progress and end callbacks at once.
 */
public class ScaleVAManagerService {
    private static ScaleVAManagerService instance;
    private final Context context;
    private BleScale scale;

    private ScaleVAManagerService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ScaleVAManagerService getInstance(Context context) {
        if (instance == null) {
            instance = new ScaleVAManagerService(context);
        }
        return instance;
    }

    public void startConnect(Context context, BleScale scale, BleUser user) {
        this.scale = scale;
        QNStandIn.connect(context, scale.getMac());
    }

    public void stopConnect() {
        QNStandIn.disconnect(context);
    }

    /** The stand-in scale takes any firmware at once: start, full progress, end. */
    public boolean applyOta(byte[] data, OtaListener listener) {
        if (!QNStandIn.isConnected() || data == null || data.length == 0) {
            return false;
        }
        OtaEventUtil.setListener(listener);
        listener.onOtaStart(scale);
        listener.onOtaUpgrading(scale);
        listener.onOtaProgress(scale, 100, JieLiOtaStep.SECOND);
        listener.onOtaEnd(scale);
        return true;
    }

    public boolean setBabyCarryingModelSwitch(boolean enable) {
        return QNStandIn.isConnected();
    }

    public boolean setFatMeasurementSwitch(boolean enable, boolean isFitCrowd) {
        return QNStandIn.isConnected();
    }

    public boolean deleteUser(List<Integer> users) {
        return QNStandIn.isConnected();
    }

    public boolean switchUser(BleUser user) {
        return QNStandIn.isConnected();
    }

    public boolean identifyWeight(double weight) {
        return QNStandIn.isConnected();
    }
}
