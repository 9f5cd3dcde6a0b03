/* Stand-in for the Qingniu scale SDK (device not available here): the app's own Bluetooth transport
   for QNBleProtocolHandler. */
package com.qn.device.listener;

public interface QNBleProtocolDelegate {
}
