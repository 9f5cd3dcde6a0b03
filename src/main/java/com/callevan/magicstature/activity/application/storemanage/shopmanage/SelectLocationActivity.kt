/*
 * Lets the user pick a store position on a Baidu map and returns it to the caller as "lat" and
 * "lon" result extras. Injected lat and lon are drawn as a starting marker. A LocationClient takes
 * one position fix, and keyword searches look for nearby POIs around that fix, with the results
 * replacing the map markers. Tapping the map or a POI records saveLocation, and saveClick returns
 * only that value. vb must be bound in initContentView, and loactionServer must be built in
 * initData, before any other method here uses them.
 */
package com.callevan.magicstature.activity.application.storemanage.shopmanage

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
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

class SelectLocationActivity : BaseActivity() {

    /**
     * Lateinit and only created in initData, so start or stop calls before that throw
     * UninitializedPropertyAccessException.
     */
    lateinit var loactionServer: LocationClient
    lateinit var vb: ActivitySelectLocationBinding
    /**
     * Created with the activity and released in onDestroy.
     */
    var mPoiSearch = PoiSearch.newInstance()

    /**
     * The last accepted fix; while it is null, search sends no request.
     */
    var userLocation: LatLng? = null
    /**
     * The last tapped point; the injected lat and lon are never returned unless the user taps.
     */
    var saveLocation: LatLng? = null

    /**
     * 0.0 means no starting point; see the check in initData.
     */
    @JvmField
    @Autowired
    var lat: Double = 0.0

    @JvmField
    @Autowired
    var lon: Double = 0.0

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySelectLocationBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Handles every editor action the same way, and returning true consumes the event.
        vb.searchContent.setOnEditorActionListener { _, actionId, event ->
            //搜索事件处理
            hideKeyboard()
            search()
            return@setOnEditorActionListener true
        }
        //显示地址
        if (lat > 0 && lon > 0) {
            val latLng = LatLng(lat, lon)
            vb.mapView.map.addOverlay(
                MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.point))
            )
            vb.mapView.map.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
        }

        //设置定位图层
        vb.mapView.map.isMyLocationEnabled = true
        //初始化定位监听
        loactionServer = LocationClient(this)
        //设置定位参数
        val option = LocationClientOption().apply {
            // scanSpan asks for a fix every 1000 ms, but the listener stops the client on its
            // first callback, so each start yields one fix.
            openGps = true
            coorType = "bd09ll"//百度经纬度
            scanSpan = 1000
        }
        loactionServer.setLocOption(option)

        loactionServer.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                if (location == null) return
                //停止定位
                loactionServer.stop()
                // Only GPS, network and offline fixes are accepted; any other type leaves
                // userLocation and the location layer unchanged.
                if (location.locType != BDLocation.TypeGpsLocation && location.locType != BDLocation.TypeNetWorkLocation && location.locType != BDLocation.TypeOffLineLocation) return

                userLocation = LatLng(
                    location.latitude,
                    location.longitude
                )

                Log.e("TAG", "latitude: ${location.latitude}")
                Log.e("TAG", "longitude: ${location.longitude}")

                //设置定位图层数据
                vb.mapView.map.setMyLocationData(
                    MyLocationData.Builder()
                        .accuracy(location.radius)//定位精度
                        .direction(location.direction)
                        .latitude(location.latitude)
                        .longitude(location.longitude)
                        .build()
                )
            }
        })

        //poi检索监听
        mPoiSearch.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(result: PoiResult?) {
                //获取POI检索结果
                if (result != null && result.allPoi != null) {
                    // Clearing removes every overlay, including the starting and tapped markers,
                    // but saveLocation is not reset, so an earlier tap is still returned.
                    vb.mapView.map.clear()
                    result.allPoi.forEach { poi ->
                        vb.mapView.map
                            .addOverlay(
                                MarkerOptions().position(poi.location)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.point))
                            )
                    }
                } else {
                    // Shown when the result or its POI list is null.
                    showTips("没有检索结果！")
                }

            }

            override fun onGetPoiDetailResult(detailResult: PoiDetailResult?) {
                //获取Place详情页检索结果
            }

            override fun onGetPoiIndoorResult(indoorResult: PoiIndoorResult?) {
                //获取室内检索结果
            }

            override fun onGetPoiDetailResult(detailSearchResult: PoiDetailSearchResult?) {
                //获取Place详情页检索结果
            }

        })
        //设置地图点击事件
        vb.mapView.map.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            // A map tap replaces all overlays with one marker and records the point as the value
            // to return.
            override fun onMapClick(position: LatLng?) {
                if (position != null) {
                    saveLocation = position
                    vb.mapView.map.clear()
                    vb.mapView.map
                        .addOverlay(
                            MarkerOptions().position(position)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.point))
                        )
                }
            }

            // A POI label tap does the same, using the POI's position, and ignores a POI without a
            // position.
            override fun onMapPoiClick(position: MapPoi?) {
                if (position?.position != null) {
                    saveLocation = position.position
                    vb.mapView.map.clear()
                    vb.mapView.map
                        .addOverlay(
                            MarkerOptions().position(position.position)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.point))
                        )
                }
            }
        })

        requestLocation()
    }

    /**
     * Starts locating at once if coarse location is granted; otherwise it asks for the permission
     * with request code 1, and onRequestPermissionsResult continues from there.
     */
    fun requestLocation() {
        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION),
                1
            )
        } else {
            //开始定位
            loactionServer.start()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 starts the client whatever grantResults holds.
        when (requestCode) {
            1 -> {
                loactionServer.start()
            }
        }
    }

    /**
     * Needs non-empty text and a fix; without a fix the search is skipped with no message.
     */
    fun search() {
        val keyWords = vb.searchContent.text.toString()
        if (keyWords.isEmpty()) {
            showTips("搜索内容为空")
            return
        }
        userLocation?.let {
            // Searches a radius of 6000000 around the user's fix, so results are not limited to
            // the visible map area.
            val nearbySearchOption = PoiNearbySearchOption()
                .radius(6000000)// 范围
                .keyword(keyWords)// 关键字
                .location(it)//当前位置
            //开始检索
            mPoiSearch.searchNearby(nearbySearchOption)
        }

    }

    /**
     * Returns result code 1 with both coordinates as Double extras, or keeps the screen open when
     * nothing has been tapped.
     */
    fun saveClick(view: View) {
        if (saveLocation != null) {
            val intent = Intent()
            intent.putExtra("lat", saveLocation!!.latitude)
            intent.putExtra("lon", saveLocation!!.longitude)

            setResult(1, intent)
            finish()
        } else {
            showTips("请确认门店坐标")
        }

    }

    /**
     * Starts the client again for one new fix, which updates userLocation and the location layer.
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

    /**
     * Turns off the location layer before destroying the map view, then releases the POI search
     * and stops the client.
     */
    override fun onDestroy() {
        super.onDestroy()
        vb.mapView.map.isMyLocationEnabled = false
        vb.mapView.onDestroy()
        mPoiSearch.destroy()//销毁
        loactionServer.stop()
    }
}
