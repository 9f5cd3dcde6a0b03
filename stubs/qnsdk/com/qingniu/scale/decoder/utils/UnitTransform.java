/* Stand-in for the Qingniu scale SDK (device not available here): the unit byte sent in the
   enhanced advertisement for broadcast scales. */
package com.qingniu.scale.decoder.utils;

public class UnitTransform {
    public static int bleToBroadcast(int unit) {
        switch (unit) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
            case 4:
                return 3;
            default:
                return 0;
        }
    }
}
