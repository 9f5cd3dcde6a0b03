/*
 * Shows a list of names, using the same screen binding as the detail fragment. initData fills
 * dataSource with three fixed items whose names are set in code. It then attaches
 * SkillerBasicAdapter, which binds only each item's name.
 */
package com.callevan.magicstature.fragment.employee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopSkillerItemModel
import com.callevan.magicstature.databinding.FragmentSkillerInfoBinding
import com.callevan.magicstature.databinding.ShopSkillerCellBinding
import com.callevan.magicstature.fragment.BaseFragment

/* 技工列表 */
class SkillerListFragment : BaseFragment() {
    lateinit var vb: FragmentSkillerInfoBinding
    var dataSource: MutableList<ShopSkillerItemModel> = mutableListOf()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentSkillerInfoBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        var m1 = ShopSkillerItemModel()
        var m2 = ShopSkillerItemModel()
        var m3 = ShopSkillerItemModel()
        m1.name = "1111"
        m2.name = "2222"
        m3.name = "11333311"

        // Items are added before the adapter is attached, so the first layout already shows all
        // three rows without a notify call.
        dataSource.add(m1)
        dataSource.add(m2)
        dataSource.add(m3)
        vb.listView.adapter = SkillerListFragment.SkillerBasicAdapter(dataSource)

    }

    /**
     * Rows are not inflated from the layout id given to the base class, because
     * onCreateDefViewHolder overrides holder creation and inflates ShopSkillerCellBinding instead.
     */
    class SkillerBasicAdapter(list: MutableList<ShopSkillerItemModel>) :
        BaseQuickAdapter<ShopSkillerItemModel, ViewBindingCellViewHolder<ShopSkillerCellBinding>>(
            R.layout.form_cell_contract,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ShopSkillerCellBinding> {
            val binding = ShopSkillerCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ShopSkillerCellBinding>,
            item: ShopSkillerItemModel
        ) {
            // Only the name is bound; the item's other fields are not shown.
            holder.viewBinding.name.text = item.name
        }

    }
}
