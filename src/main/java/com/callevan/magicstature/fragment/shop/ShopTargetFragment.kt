/*
 * Shows shop targets as a three-column grid of cells, each holding a month and a number. initData
 * fills dataSource, gives the RecyclerView a grid layout, a divider and a TargetAdapter over that
 * same list, and then shows the list in place of the no-data view when the list has entries.
 * TargetAdapter inflates one ShopTargetCellBinding per cell, and convert copies each item's month
 * and num into the cell's two labels.
 */
package com.callevan.magicstature.fragment.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopTargetItemModel
import com.callevan.magicstature.databinding.FramentShopTargetBinding
import com.callevan.magicstature.databinding.ShopTargetCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.view.RecycleGridDivider

class ShopTargetFragment : BaseFragment() {

    lateinit var vb : FramentShopTargetBinding
    var dataSource = mutableListOf<ShopTargetItemModel>()
    var type = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FramentShopTargetBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // Six fixed models are built here and each one is appended twice below, so the grid shows
        // twelve cells.
        var model = ShopTargetItemModel()
        model.month = "1月"
        model.num = "1233"

        var model01 = ShopTargetItemModel()
        model01.month = "6月"
        model01.num = "1234"

        var model02 = ShopTargetItemModel()
        model02.month = "3月"
        model02.num = "12335"

        var model03 = ShopTargetItemModel()
        model03.month = "4月"
        model03.num = "123333"

        var model04 = ShopTargetItemModel()
        model04.month = "5月"
        model04.num = "123443"

        var model05 = ShopTargetItemModel()
        model05.month = "6月"
        model05.num = "123365"

        dataSource.add(model)
        dataSource.add(model01)
        dataSource.add(model02)
        dataSource.add(model03)
        dataSource.add(model04)
        dataSource.add(model05)
        // The same six instances are added a second time, so each model backs two cells and a
        // change to one model appears in both.
        dataSource.add(model)
        dataSource.add(model01)
        dataSource.add(model02)
        dataSource.add(model03)
        dataSource.add(model04)
        dataSource.add(model05)
        // With three columns, the twelve entries fill four rows.
        vb.listView.layoutManager = GridLayoutManager(context, 3)
        // Adds the value 20 and the white colour resource as the spacing drawn between grid cells.
        vb.listView.addItemDecoration(RecycleGridDivider(20, R.color.white))
        var myListAdapter = TargetAdapter(dataSource)
        vb.listView.setAdapter(myListAdapter)
        // The empty view is shown only when the adapter's list is empty, which does not happen
        // after the additions above.
        myListAdapter.setEmptyView(R.layout.placeholder_view)
        myListAdapter.setOnItemClickListener { adapter, view, position ->
        }

        // The list and no-data views are swapped only when there are entries; otherwise their
        // visibility is left as it was.
        if (dataSource.size>0){
            vb.relNoData.visibility = View.GONE
            vb.listView.visibility = View.VISIBLE
        }
    }


    /**
     * Cells are not built from the layout id given to the super constructor, because
     * onCreateDefViewHolder inflates ShopTargetCellBinding directly.
     */
    class TargetAdapter(list : MutableList<ShopTargetItemModel>) : BaseQuickAdapter<ShopTargetItemModel, ViewBindingCellViewHolder<ShopTargetCellBinding>>(R.layout.mall_goods_cell, list){
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ShopTargetCellBinding> {
            // The binding is inflated against the parent without attaching it, so the RecyclerView
            // adds the view itself and takes layout params from the parent.
            return ViewBindingCellViewHolder<ShopTargetCellBinding>(
                ShopTargetCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ShopTargetCellBinding>,
            item: ShopTargetItemModel
        ) {
            holder.viewBinding.run {
                monthLabel.text = item.month
                numLabel.text = item.num
            }
        }
    }


}
