/* Stand-in for the Qingniu scale SDK (device not available here): registers a dual-mode scale with the
   vendor's cloud. That service is not available: the run decides the answer with
   QNStandIn.setRegisterAccepted. Registered MACs go into the list the SDK keeps. */
package com.qn.device.out;

import com.qn.device.constant.CheckStatus;
import com.qn.device.listener.QNResultCallback;
import com.qn.device.util.WeakAsyncTask;
import java.util.List;

class RegisterDeviceTask extends WeakAsyncTask<String, Integer, Boolean, QNBleApi> {
    private final QNResultCallback callback;
    private final List<String> registered;
    private String mac;

    RegisterDeviceTask(QNBleApi api, QNResultCallback callback, List<String> registered) {
        super(api);
        this.callback = callback;
        this.registered = registered;
    }

    /** params: app id, MAC, model id. */
    @Override
    protected Boolean doInBackground(QNBleApi api, String... params) {
        mac = params[1];
        return QNStandIn.isRegisterAccepted();
    }

    @Override
    protected void onPostExecute(QNBleApi api, Boolean accepted) {
        CheckStatus status = Boolean.TRUE.equals(accepted) ? CheckStatus.OK : CheckStatus.ERROR_REGISTER_DEVICE;
        if (status == CheckStatus.OK) {
            registered.add(mac);
        }
        callback.onResult(status.getCode(), status.getMsg());
    }
}
