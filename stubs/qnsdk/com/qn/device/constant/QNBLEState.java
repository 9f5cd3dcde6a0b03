/* Stand-in for the Qingniu scale SDK (device not available here): the phone's Bluetooth state;
   QNBleApi reports its ordinal. */
package com.qn.device.constant;

public enum QNBLEState {
    Unknown, Unsupported, Unauthiorized, PoweredOff, PoweredOn
}
