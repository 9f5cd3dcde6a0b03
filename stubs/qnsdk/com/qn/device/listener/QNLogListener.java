/* Stand-in for the Qingniu scale SDK (device not available here): the SDK's log lines. */
package com.qn.device.listener;

public interface QNLogListener {
    void onLog(String log);
}
