/* Stand-in for Baidu Map SDK's SDKInitializer (Baidu not available here): the map stand-in needs no
   key or engine, so this only keeps the application context and the coordinate system. */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
