/* Stand-in for Baidu Map SDK's BitmapDescriptor (Baidu not available here): a marker image, by
   drawable resource. */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
