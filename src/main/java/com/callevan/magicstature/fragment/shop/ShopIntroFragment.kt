/*
 * Shows a shop's introduction text and, when the shop has usable coordinates, pins it on a Baidu
 * map and pans the map there. onCreateView inflates the binding that initData later fills from
 * detailModel, so detailModel must be assigned before initData runs.
 */
package com.callevan.magicstature.fragment.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopDetailModel
import com.callevan.magicstature.databinding.FragmentShopIntroBinding
import com.callevan.magicstature.fragment.BaseFragment

class ShopIntroFragment : BaseFragment() {

    lateinit var vb : FragmentShopIntroBinding
    var detailModel = ShopDetailModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentShopIntroBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        vb.intro.setText(detailModel.storeIntro)

        if (detailModel.ycoordinate!=null && detailModel.xcoordinate!=null){
            // ycoordinate becomes the latitude and xcoordinate the longitude; the null check above
            // is what keeps the !! casts from throwing.
            var point = LatLng(detailModel.ycoordinate!!.toDouble(), detailModel.xcoordinate!!.toDouble())
            // Only points with both values above zero get a marker, so a 0,0 position or one with
            // a negative latitude or longitude leaves the map unmarked.
            if (point.latitude>0 && point.longitude>0){
                var option = MarkerOptions()
                    .position(point)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.point))
                // The marker is added first and then the map is animated to centre on the same
                // point.
                vb.bmapView.map.addOverlay(option)
                vb.bmapView.map.animateMapStatus(MapStatusUpdateFactory.newLatLng(point))
            }
        }
    }

}
