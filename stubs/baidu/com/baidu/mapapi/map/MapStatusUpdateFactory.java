/* Stand-in for Baidu Map SDK's MapStatusUpdateFactory (Baidu not available here). */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {
    /** Centres the map on the point, keeping the zoom. */
    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate(target);
    }
}
