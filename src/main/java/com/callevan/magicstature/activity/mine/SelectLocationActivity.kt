/*
 * Lets the user pick a point on a Baidu map and hands it back to the caller as "lat"/"lon" extras.
 * An optional start point from the intent is marked and centred. Once permission is handled, the
 * device position is shown as the my-location dot and used as the centre for keyword POI searches.
 * Map clicks, POI clicks and search results each clear the map before adding markers, but only
 * clicks set saveLocation, which saveClick returns.
 */
package com.callevan.magicstature.activity.mine

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivitySelectLocationBinding
import com.callevan.magicstature.showTips

const val routeActivitySelectLocation = "/activity/selectLocation"

@Route(path = routeActivitySelectLocation)
class SelectLocationActivity : BaseActivity() {
    /**
     * Created with the activity and destroyed in onDestroy, so a search after destruction is not
     * supported.
     */
    var mPoiSearch = PoiSearch.newInstance()

    lateinit var vb: ActivitySelectLocationBinding
    /**
     * Stays null until the first accepted fix, and search() does nothing while it is null.
     */
    var userLocation: LatLng? = null
    /**
     * Set only by map or POI clicks; the intent's start point never fills it, so saving without a
     * click shows the tip.
     */
    var saveLocation: LatLng? = null
    lateinit var loactionServer: LocationClient

    // Filled from the intent extras by SelectLocationActivity$$ARouter$$Autowired
    @JvmField
    var lat = 0.0

    @JvmField
    var lon = 0.0

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySelectLocationBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The keyboard action hides the keyboard and searches, and returning true consumes the
        // event.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            search()
            true
        }

        // Both coordinates must be positive, so the 0.0 defaults mean no start point; lat 30.5
        // with lon -120.0 is also skipped.
        if (lat > 0 && lon > 0) {
            val llText = LatLng(lat, lon)
            val llMarker = MarkerOptions().position(llText).icon(BitmapDescriptorFactory.fromResource(R.drawable.point))
            vb.mapView.map.addOverlay(llMarker)
            vb.mapView.map.animateMapStatus(MapStatusUpdateFactory.newLatLng(llText))
        }

        vb.mapView.map.isMyLocationEnabled = true

        loactionServer = LocationClient(this)
        val option = LocationClientOption().apply {
            openGps = true //打开gps
            coorType = "bd09ll" //设置坐标类型
            // The listener stops the client on its first callback, so each start() in practice
            // yields a single fix, not a stream every 1000 ms.
            scanSpan = 1000
        }
        loactionServer.setLocOption(option)
        loactionServer.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                location?.run {
                    // Stops before checking the fix type, so a failed fix is not retried until
                    // locationClick or a permission result starts the client again.
                    loactionServer.stop()
                    // Only GPS, network or offline fixes are accepted; any other type leaves
                    // userLocation and the dot unchanged.
                    if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation && locType != BDLocation.TypeOffLineLocation) return@run
                    userLocation = LatLng(latitude, longitude)
                    Log.e("TAG", "latitude: $latitude")
                    Log.e("TAG", "longitude: $longitude")
                    // The fix radius is used as the dot's accuracy circle.
                    val localData = MyLocationData.Builder().accuracy(radius).direction(direction).latitude(latitude).longitude(longitude).build()
                    vb.mapView.map.setMyLocationData(localData)
                }
            }

        })

        mPoiSearch.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(result: PoiResult?) {
                // A null result or list shows the no-results tip, but an empty list clears the map
                // and shows no markers and no tip.
                if (result != null && result.getAllPoi() != null) {
                    // Clearing also removes a clicked point's marker, while saveLocation keeps its
                    // value.
                    vb.mapView.map?.clear()
                    result.getAllPoi().forEach {
                        val llMarker = MarkerOptions().position(it.location).icon(BitmapDescriptorFactory.fromResource(R.drawable.point))
                        vb.mapView.map.addOverlay(llMarker)
                    }
                } else {
                    showTips("没有检索结果！")
                }
            }

            override fun onGetPoiDetailResult(result: PoiDetailResult?) {
            }

            override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
            }

            override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
            }

        })

        // Both callbacks replace every overlay with one marker and record the point as the value
        // to save.
        vb.mapView.map.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(point: LatLng?) {
                point?.run {
                    saveLocation = this
                    vb.mapView.map?.clear()
                    val llMarker = MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.point))
                    vb.mapView.map.addOverlay(llMarker)
                }
            }

            override fun onMapPoiClick(poi: MapPoi?) {
                poi?.position?.run {
                    saveLocation = this
                    vb.mapView.map?.clear()
                    val llMarker = MarkerOptions().position(this).icon(BitmapDescriptorFactory.fromResource(R.drawable.point))
                    vb.mapView.map.addOverlay(llMarker)
                }
            }

        })

        // Called after the listener is registered, so the first fix is not missed.
        requestLocation()
    }

    /**
     * Only coarse location is checked; the client is started at once when it is already granted.
     */
    fun requestLocation() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                1
            )
        } else {
            loactionServer.start()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 matches requestLocation, and the client is started whatever grantResults hold.
        if (requestCode == 1) {
            loactionServer.start()
        }
    }

    fun search() {
        val content = vb.searchContent.text.toString()
        if (content.isEmpty()) {
            showTips("搜索内容为空")
        } else {
            // Without a user fix the search is skipped silently, with no tip.
            userLocation?.run {
                val option = PoiNearbySearchOption().radius(6000000).keyword(content).location(this)
                mPoiSearch.searchNearby(option)
            }
        }
    }

    /**
     * Returns result code 1 with the same "lat"/"lon" keys the injector reads, then closes.
     */
    fun saveClick(view: View) {
        saveLocation?.run {
            val intent = Intent().apply {
                putExtra("lat", latitude)
                putExtra("lon", longitude)
            }
            setResult(1, intent)
            finish()
        } ?: showTips("请确认门店坐标")
    }

    /**
     * Asks for one fresh fix without checking permission again.
     */
    fun locationClick(view: View) {
        loactionServer.start()
    }

    override fun onResume() {
        super.onResume()
        vb.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        vb.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // My-location is turned off before the map view is destroyed.
        vb.mapView.map.isMyLocationEnabled = false
        vb.mapView.onDestroy()
        mPoiSearch.destroy()
        loactionServer.stop()
    }
}
