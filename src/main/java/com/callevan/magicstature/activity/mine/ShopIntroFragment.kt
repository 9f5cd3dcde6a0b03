/*
 * Shows a store's introduction text and, when the store has coordinates, places a marker there on
 * a Baidu map and moves the view to it. detailModel must be assigned before initData runs, because
 * initData reads it only once.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.callevan.magicstature.R
import com.callevan.magicstature.databinding.FragmentShopIntroBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopDetailModel

class ShopIntroFragment : BaseFragment() {
    var detailModel = ShopDetailModel()
    lateinit var vb: FragmentShopIntroBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentShopIntroBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        vb.intro.text = detailModel.storeIntro
        val y = detailModel.ycoordinate
        val x = detailModel.xcoordinate
        if(y != null && x != null) {
            val latLng = LatLng(y.toDouble(), x.toDouble())
            // Only positive values place the marker, so a point at 0,0 or with a negative latitude
            // or longitude leaves the map without one.
            if (latLng.latitude > 0 && latLng.longitude > 0) {
                vb.bmapView.map.addOverlay(
                    MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.point))
                )
                vb.bmapView.map.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
            }
        }
    }

}
