/*
 * Shows a height-capped list of warehouses, drawing the row at selectedIndex in 0x333333 and all
 * other rows in 0x666666. Fill dataSource and selectedIndex before initData, which builds the
 * adapter from them, attaches it to listView and assigns it to didLoad.value. The adapter receives
 * selectedIndex as an Int value, so later changes to the fragment's field do not reach it; to move
 * the highlight, update the adapter's own selectedIndex.
 */
package com.callevan.magicstature.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.inventory.WarehouseModel
import com.callevan.magicstature.activity.mine.MutableProperty
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.CenterFilterCellBinding
import com.callevan.magicstature.databinding.FragmentCenterFilterBinding
import com.callevan.magicstature.toPX

class WareHouseFragment : BaseFragment() {

    lateinit var vb: FragmentCenterFilterBinding
    var dataSource: MutableList<WarehouseModel> = arrayListOf()
    var selectedIndex = -1
    /**
     * Starts with an adapter built at construction time; initData replaces it with the adapter
     * that is actually attached to listView.
     */
    var didLoad = MutableProperty(CenterFilterAdapter(dataSource, selectedIndex))

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        vb = FragmentCenterFilterBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val adapter = CenterFilterAdapter(dataSource, selectedIndex)
        vb.listView.adapter = adapter
        didLoad.value = adapter
        vb.listView.layoutParams =
                vb.listView.layoutParams.apply {
                    // Height is the smaller of 280 and 50 per row, both passed through toPX: 3
                    // rows give 150, 10 rows are capped at 280, and an empty list gives 0.
                    height = 280.toPX().coerceAtMost((dataSource.size*50).toPX())
                }
    }

    class CenterFilterAdapter(list: MutableList<WarehouseModel>, var selectedIndex: Int) :
            BaseQuickAdapter<WarehouseModel, ViewBindingCellViewHolder<CenterFilterCellBinding>>(
                    R.layout.center_filter_cell, list
            ) {

        override fun onCreateDefViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): ViewBindingCellViewHolder<CenterFilterCellBinding> {
            // attachToRoot is false because the list attaches the row itself.
            return ViewBindingCellViewHolder(CenterFilterCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<CenterFilterCellBinding>, item: WarehouseModel) {
            holder.viewBinding.name.text = item.warehouseName

            // The default of -1 matches no position, so no row is highlighted.
            if (holder.adapterPosition == selectedIndex) {
                holder.viewBinding.name.setTextColor(0x333333.color())
            } else {
                holder.viewBinding.name.setTextColor(0x666666.color())
            }
        }

    }
}
