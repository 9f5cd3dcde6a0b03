/* Stand-in for Baidu Map SDK's MyLocationData (Baidu not available here): the phone's position shown
   on the map. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * This stub keeps a LatLng behind getters, while Baidu's MyLocationData exposes latitude,
 * longitude, accuracy and direction as public fields.
 */
public class MyLocationData {
    private final LatLng position;
    private final float accuracy;
    private final float direction;

    private MyLocationData(LatLng position, float accuracy, float direction) {
        this.position = position;
        this.accuracy = accuracy;
        this.direction = direction;
    }

    public LatLng getPosition() {
        return position;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public static class Builder {
        private double latitude;
        private double longitude;
        private float accuracy;
        private float direction;

        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder direction(float direction) {
            this.direction = direction;
            return this;
        }

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(new LatLng(latitude, longitude), accuracy, direction);
        }
    }
}
