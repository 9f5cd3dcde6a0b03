/* Stand-in for the Qingniu scale SDK (device not available here): marker of the weight unit values
   (0 kg, 1 lb, 2 斤, 3 st:lb, 4 st) that QNConfig.setUnit takes; UnitConverter maps them. */
package com.qn.device.constant;

public interface QNUnit {
}
