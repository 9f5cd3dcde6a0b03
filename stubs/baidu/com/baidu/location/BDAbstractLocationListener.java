/* Stand-in for Baidu Location SDK's BDAbstractLocationListener (Baidu not available here): receives
   the results of a LocationClient. */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
