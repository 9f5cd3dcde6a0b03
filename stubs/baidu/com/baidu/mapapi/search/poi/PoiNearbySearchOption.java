/* Stand-in for Baidu Map SDK's PoiNearbySearchOption (Baidu not available here): keyword, centre and
   radius (metres) of a nearby search. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {
    private String keyword = "";
    private LatLng location;
    private int radius;

    public PoiNearbySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiNearbySearchOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public PoiNearbySearchOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    String getKeyword() {
        return keyword;
    }

    LatLng getLocation() {
        return location;
    }

    int getRadius() {
        return radius;
    }
}
