/* Stand-in for the Qingniu scale SDK (device not available here): result of starting an advertisement. */
package com.qingniu.scale.decoder;

public interface AdvertiseStatusCallback {
    void onStartSuccess();

    void onStartFailure();
}
