/*
 * Shows a list of strings in a RecyclerView with one row highlighted by text colour, sized so that
 * every row fits. initData builds the adapter from dataSource and selectedIndex, attaches it,
 * publishes it through didLoad and sets the list height from the row count. dataSource and
 * selectedIndex must therefore be filled before it runs.
 */
package com.callevan.magicstature.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.mine.MutableProperty
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.CenterFilterCellBinding
import com.callevan.magicstature.databinding.FragmentCenterFilterBinding
import com.callevan.magicstature.toPX

class CenterFilterFragment() : BaseFragment() {
    lateinit var vb: FragmentCenterFilterBinding
    var dataSource = mutableListOf<String>()
    var selectedIndex = -1
    /**
     * Holds a placeholder adapter that is never attached; initData replaces the value with the
     * adapter actually shown.
     */
    var didLoad = MutableProperty(CenterFilterAdapter(dataSource, selectedIndex))

    override fun initData() {

        val adapter = CenterFilterAdapter(dataSource, selectedIndex)
        vb.listView.adapter = adapter
        didLoad.value = adapter
        // Each row is 50dp high
        val layoutParams = vb.listView.layoutParams
        // With 4 entries the height is 200 before toPX converts it, and an empty dataSource gives
        // a height of 0.
        layoutParams.height = (dataSource.size * 50).toPX()
        vb.listView.layoutParams = layoutParams
    }

    /**
     * selectedIndex is an Int copied at construction, so later changes to the fragment's
     * selectedIndex don't reach an existing adapter.
     */
    class CenterFilterAdapter(data: MutableList<String>, var selectedIndex: Int) :
        BaseQuickAdapter<String, ViewBindingCellViewHolder<CenterFilterCellBinding>>(
            R.layout.center_filter_cell,
            data
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<CenterFilterCellBinding> {
            val inflate = CenterFilterCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(inflate)
        }

        override fun convert(holder: ViewBindingCellViewHolder<CenterFilterCellBinding>, item: String) {
            holder.viewBinding.apply {
                name.text = item
                // The row at selectedIndex gets the highlight text colour and every other row gets
                // the default, which also resets recycled rows; -1 highlights none.
                if (holder.adapterPosition == selectedIndex) {
                    name.setTextColor(0xFF9A00.color())
                } else {
                    name.setTextColor(0x333333.color())
                }

            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // vb is assigned only here, so initData must not run before this.
        vb = FragmentCenterFilterBinding.inflate(inflater)
        return vb.root
    }
}
