/* Stand-in for Baidu Map SDK's PoiSearch (Baidu not available here): searches the places a run gives
   (PoiSearch.setPois). A nearby search answers, on the main thread, with the places whose name holds
   the keyword and that lie within the radius of the centre. */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final List<PoiInfo> POIS = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    /** The places that exist for searches (and for taps on the map). */
    public static void setPois(List<PoiInfo> pois) {
        POIS.clear();
        POIS.addAll(pois);
    }

    public static List<PoiInfo> getPois() {
        return POIS;
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option.getLocation() == null) {
            return false;
        }
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo poi : POIS) {
            LatLng at = poi.getLocation();
            if (poi.getName().contains(option.getKeyword())
                    && (option.getRadius() <= 0 || DistanceUtil.getDistance(option.getLocation(), at) <= option.getRadius())) {
                found.add(poi);
            }
        }
        final PoiResult result = new PoiResult(found.isEmpty() ? null : found);
        handler.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
