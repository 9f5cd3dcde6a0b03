/* Stand-in for Baidu Map SDK's PoiInfo (Baidu not available here): a named place. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    private final String name;
    private final LatLng location;

    public PoiInfo(String name, LatLng location) {
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public LatLng getLocation() {
        return location;
    }
}
