/* Stand-in for the Qingniu scale SDK (device not available here): kitchen scale settings. */
package com.qn.device.out;

public class QNBleKitchenConfig {
}
