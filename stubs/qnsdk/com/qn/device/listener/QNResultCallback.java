/* Stand-in for the Qingniu scale SDK (device not available here): result of an SDK call. */
package com.qn.device.listener;

public interface QNResultCallback {
    void onResult(int code, String msg);
}
