/* Stand-in for the Qingniu scale SDK (device not available here): hands the SDK's log lines on to
   the listener the app sets (QNBleApi.setLogListener). */
package com.qingniu.qnble.utils;

import com.qn.device.listener.QNLogListener;

public class QNExternalLogManager {
    private static final QNExternalLogManager INSTANCE = new QNExternalLogManager();
    private QNLogListener listener;

    public static QNExternalLogManager getInstance() {
        return INSTANCE;
    }

    public void setQnExternalLogListener(QNLogListener listener) {
        this.listener = listener;
    }

    /** Called by the SDK's loggers for every line they write. */
    public void log(String line) {
        if (listener != null) {
            listener.onLog(line);
        }
    }
}
