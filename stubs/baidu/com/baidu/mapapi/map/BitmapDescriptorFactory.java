/* Stand-in for Baidu Map SDK's BitmapDescriptorFactory (Baidu not available here). */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
