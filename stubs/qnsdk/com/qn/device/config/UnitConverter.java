/* Stand-in for the Qingniu scale SDK (device not available here): maps a QNConfig unit (0 kg, 1 lb,
   2 斤, 3 st:lb, 4 st) to the scale's unit code that WeightUnitUtils formats (1 kg, 2 lb, 4 斤,
   8 st:lb, 16 st). */
package com.qn.device.config;

public class UnitConverter {
    public static int toScaleUnit(int unit) {
        switch (unit) {
            case 1:
                return 2;
            case 2:
                return 4;
            case 3:
                return 8;
            case 4:
                return 16;
            default:
                return 1;
        }
    }
}
