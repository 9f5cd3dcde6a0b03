/*
 * Shows label-value rows and, when the coordinates are valid, a map marker at that point.
 * dataSource, ycoordinate and xcoordinate are read once in initData, so they have to be filled
 * before it runs. Later changes to the coordinates are not drawn. dataSource reaches the screen
 * through the adapter that shares it.
 */
package com.callevan.magicstature.fragment.employee

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.FormCellContractBinding
import com.callevan.magicstature.databinding.FragmentSkillerInfoBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.fragment.customermanage.FormModel

/* 技工详情 */
class SkillerInfoFragment : BaseFragment() {
    lateinit var vb: FragmentSkillerInfoBinding
    var dataSource: MutableList<FormModel> = mutableListOf()
    /**
     * Latitude as text; xcoordinate holds the longitude. Both start empty, which skips the map
     * setup.
     */
    var ycoordinate: String = ""
    var xcoordinate: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentSkillerInfoBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        vb.listView.adapter = SkillerBasicAdapter(dataSource)

        if (ycoordinate != null && xcoordinate != null) {
            if (ycoordinate.isNotEmpty() && xcoordinate.isNotEmpty()) {
                val point = LatLng(ycoordinate.toDouble(), xcoordinate.toDouble())
                // Only points with both values above zero are shown, e.g. 31.2 and 121.5 pass
                // while a longitude of 0 or -0.1 is skipped.
                if (point.latitude > 0 && point.longitude > 0) {
                    vb.bmapView.visibility = View.VISIBLE
                    Log.e("TAG", "initData: 加载地图")
                    val option = MarkerOptions().position(point)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.point))
                    // The marker is added first, then the camera moves to the same point with
                    // animation.
                    vb.bmapView.map.addOverlay(option)
                    vb.bmapView.map.animateMapStatus(MapStatusUpdateFactory.newLatLng(point))
                }
            }
        }

    }

    class SkillerBasicAdapter(list: MutableList<FormModel>) :
        BaseQuickAdapter<FormModel, ViewBindingCellViewHolder<FormCellContractBinding>>(
            R.layout.form_cell_contract,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<FormCellContractBinding> {
            val binding = FormCellContractBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<FormCellContractBinding>,
            item: FormModel
        ) {
            holder.viewBinding.nameLabel.text = item.name
            holder.viewBinding.valueLable.text = item.value
            // The spacer is set on every bind, shown for rows marked isLast and hidden otherwise,
            // because a recycled holder may still have it visible.
            holder.viewBinding.space.visibility =
                if (item.isLast) View.VISIBLE else View.GONE
        }

    }
}
