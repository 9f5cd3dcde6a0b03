/* Stand-in for Baidu Location SDK's LocationClient (Baidu not available here): reports the location
   that a run sets (LocationClient.setLocation(lat, lng)) as a GPS fix on the main thread, once per
   start() or every scanSpan ms while started. With no location set it reports the error type the
   run set (setNoLocation, default 62); without a location permission it reports 167. */
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final int TYPE_NO_LOCATION = 62;
    public static final int TYPE_NO_PERMISSION = 167;

    private static Double latitude;
    private static Double longitude;
    private static float radius = 30f;
    private static int errorType = TYPE_NO_LOCATION;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable report = this::report;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Where the phone is, in the map's coordinates (bd09ll); radius is the accuracy in metres. */
    public static void setLocation(double lat, double lng, float accuracy) {
        latitude = lat;
        longitude = lng;
        radius = accuracy;
    }

    public static void setLocation(double lat, double lng) {
        setLocation(lat, lng, 30f);
    }

    /** No fix can be had; clients report this error type. */
    public static void setNoLocation(int locType) {
        latitude = null;
        longitude = null;
        errorType = locType;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private void report() {
        if (!started) {
            return;
        }
        BDLocation location = locate();
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
        if (started && option.getScanSpan() >= 1000) {
            handler.postDelayed(report, option.getScanSpan());
        }
    }

    private BDLocation locate() {
        boolean permitted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!permitted) {
            return new BDLocation(TYPE_NO_PERMISSION, Double.MIN_VALUE, Double.MIN_VALUE, 0f, 0f);
        }
        if (latitude == null) {
            return new BDLocation(errorType, Double.MIN_VALUE, Double.MIN_VALUE, 0f, 0f);
        }
        return new BDLocation(BDLocation.TypeGpsLocation, latitude, longitude, radius, 0f);
    }
}
