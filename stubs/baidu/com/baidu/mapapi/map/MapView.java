/* Stand-in for Baidu Map SDK's MapView (Baidu not available here): a plain view with no map tiles. It
   draws its BaiduMap's markers and the phone's position around the camera centre (Web-Mercator scale
   for the zoom), and turns a tap into a point (onMapClick), or into the place a run gave PoiSearch
   when the tap lands on one (onMapPoiClick). */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiInfo;
import com.baidu.mapapi.search.poi.PoiSearch;

/**
 * Takes taps only: no drag, fling or pinch moves the camera or changes the zoom, unlike Baidu's
 * MapView, whose gestures pan and zoom the map.
 */
public class MapView extends View {
    private static final float POI_TAP_RADIUS_PX = 24f;

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** No tile engine to resume or pause. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
        map.setOnMapClickListener(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xF5, 0xF3, 0xEE));
        for (OverlayOptions overlay : map.getOverlays()) {
            if (!(overlay instanceof MarkerOptions) || ((MarkerOptions) overlay).getPosition() == null) {
                continue;
            }
            MarkerOptions marker = (MarkerOptions) overlay;
            float[] xy = toScreen(marker.getPosition());
            Drawable icon = marker.getIcon() == null ? null : getContext().getDrawable(marker.getIcon().getResourceId());
            if (icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 48;
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 48;
                // The icon's bottom centre sits on the point.
                icon.setBounds((int) xy[0] - w / 2, (int) xy[1] - h, (int) xy[0] + w / 2, (int) xy[1]);
                icon.draw(canvas);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(xy[0], xy[1], 12f, paint);
            }
        }
        if (map.isMyLocationEnabled() && map.getLocationData() != null) {
            float[] xy = toScreen(map.getLocationData().getPosition());
            paint.setColor(Color.argb(0x40, 0x33, 0x88, 0xFF));
            canvas.drawCircle(xy[0], xy[1], map.getLocationData().getAccuracy() / metersPerPixel(), paint);
            paint.setColor(Color.rgb(0x33, 0x88, 0xFF));
            canvas.drawCircle(xy[0], xy[1], 10f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        // Any ACTION_UP counts as a tap, even after the finger has moved, whereas Baidu's MapView
        // treats a drag as a pan and not as a map click.
        if (event.getAction() == MotionEvent.ACTION_UP && map.getOnMapClickListener() != null) {
            for (PoiInfo poi : PoiSearch.getPois()) {
                float[] xy = toScreen(poi.getLocation());
                if (Math.hypot(xy[0] - event.getX(), xy[1] - event.getY()) <= POI_TAP_RADIUS_PX) {
                    map.getOnMapClickListener().onMapPoiClick(new MapPoi(poi.getName(), poi.getLocation()));
                    return true;
                }
            }
            map.getOnMapClickListener().onMapClick(toLatLng(event.getX(), event.getY()));
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Pixels per degree of longitude at the current zoom (256-pixel world at zoom 0). */
    private double pixelsPerDegree() {
        return 256 * Math.pow(2, map.getMapStatus().getZoom()) / 360.0;
    }

    private float metersPerPixel() {
        return (float) (40075016.686 * Math.cos(Math.toRadians(map.center().latitude)) / (256 * Math.pow(2, map.getMapStatus().getZoom())));
    }

    float[] toScreen(LatLng point) {
        LatLng c = map.center();
        double ppd = pixelsPerDegree();
        double cos = Math.cos(Math.toRadians(c.latitude));
        float x = (float) (getWidth() / 2.0 + (point.longitude - c.longitude) * ppd);
        float y = (float) (getHeight() / 2.0 - (point.latitude - c.latitude) * ppd / cos);
        return new float[]{x, y};
    }

    LatLng toLatLng(float x, float y) {
        LatLng c = map.center();
        double ppd = pixelsPerDegree();
        double cos = Math.cos(Math.toRadians(c.latitude));
        return new LatLng(c.latitude - (y - getHeight() / 2.0) * cos / ppd, c.longitude + (x - getWidth() / 2.0) / ppd);
    }
}
