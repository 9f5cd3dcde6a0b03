/*
 * Shows a list of coupon cards, one per CouponModel, whose background and selection icon follow
 * each coupon's disable and sel flags. onCreateView inflates the layout binding. initData then
 * wraps dataSource in an OrderCouponAdapter, attaches it with a placeholder for an empty list, and
 * passes the adapter to didLoad. Each card's intro button expands or collapses its tips section,
 * and that state lives only on the card's views.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.FragmentOrderCouponBinding
import com.callevan.magicstature.databinding.OrderCouponCellBinding
import com.callevan.magicstature.fragment.BaseFragment

class OrderCouponFragment : BaseFragment() {

    var dataSource = arrayListOf<CouponModel>()
    /**
     * Assigned in onCreateView; initData reads it, so running initData first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: FragmentOrderCouponBinding

    /**
     * Read only at the end of initData, so it must be set before that runs; it receives the
     * adapter once it is attached and has its empty view.
     */
    var didLoad: ((adapter: OrderCouponAdapter) -> Unit)? = null

    /**
     * Overrides default holder creation so convert can reach each cell's views through
     * holder.viewBinding.
     */
    class OrderCouponAdapter(list:MutableList<CouponModel>) : BaseQuickAdapter<CouponModel, ViewBindingCellViewHolder<OrderCouponCellBinding>>(R.layout.order_coupon_cell, list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<OrderCouponCellBinding> {
            // attachToParent is false because the RecyclerView adds the item view itself; parent
            // is passed only to supply layout params.
            val viewBinding = OrderCouponCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<OrderCouponCellBinding>,
            item: CouponModel
        ) {
            holder.viewBinding.bgImage.setBackgroundResource(
                if (item.disable) R.drawable.coupon_bg_d else R.drawable.coupon_bg_n)

            holder.viewBinding.priceLabel.text = item.faceValue.toString()
            holder.viewBinding.nameLabel.text = item.couponName

            // Shown as start and end joined by a dash, e.g. "2024.01.01-2024.01.31".
            holder.viewBinding.timeLabel.text = "${item.startTime}-${item.endTime}"
            holder.viewBinding.intrucation.text = item.intrucation

            holder.viewBinding.selectedButton.setImageResource(
                if (item.sel) R.drawable.coupon_s else R.drawable.coupon_n)

            // Disabled coupons get no selection icon at all, whatever their sel flag says.
            holder.viewBinding.selectedButton.isVisible = item.disable.not()

            // Toggles the tips view and flips the arrow to match
            holder.viewBinding.introButton.setOnClickListener {
                holder.viewBinding.tips.isVisible = holder.viewBinding.tips.isGone
                holder.viewBinding.arrow.setImageResource(if (holder.viewBinding.tips.isGone) R.drawable.arrow_bottom_coupon else R.drawable.arrow_bottom_coupon_up)
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vb = FragmentOrderCouponBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val adapter = OrderCouponAdapter(dataSource)
        adapter.addChildClickViewIds(R.id.introButton)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)

        adapter.setOnItemChildClickListener { _, _, position ->
            val item = dataSource[position]
        }

        didLoad?.invoke(adapter)
    }


}
