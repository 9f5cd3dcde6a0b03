/*
 * Shows a list of coupons in a fragment and reports the list's adapter to whoever set the didLoad
 * callback. The adapter draws each CouponModel into a cell, choosing the background, the select
 * icon and the amount layout from the model's flags. Before initData builds the adapter,
 * onCreateView must have set vb and dataSource should hold the coupons to show.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.annotation.SuppressLint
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
    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var vb: FragmentOrderCouponBinding
    /**
     * Handed to the adapter in initData and read by position in the child click listener.
     */
    var dataSource: ArrayList<CouponModel> = arrayListOf()
    /**
     * Invoked once at the end of initData, so a caller can reach the adapter after it is attached
     * and has its empty view.
     */
    var didLoad: ((OrderCouponAdapter) -> Unit)? = null

    class OrderCouponAdapter(list: MutableList<CouponModel>) :
        BaseQuickAdapter<CouponModel, ViewBindingCellViewHolder<OrderCouponCellBinding>>(
            R.layout.order_coupon_cell,
            data = list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<OrderCouponCellBinding> {
            // attachToParent is false because the RecyclerView adds the row itself; passing parent
            // still gives the row correct layout params.
            val vb = OrderCouponCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: ViewBindingCellViewHolder<OrderCouponCellBinding>, item: CouponModel) {
            // Disabled coupons get the disabled background, and the select button is hidden for
            // them further down.
            holder.viewBinding.bgImage.setBackgroundResource(
                if (item.disable) {
                    R.drawable.coupon_bg_d
                } else {
                    R.drawable.coupon_bg_n
                }
            )
            holder.viewBinding.nameLabel.text = item.couponName
            // With startTime "A" and endTime "B" the label reads "A-B".
            holder.viewBinding.timeLabel.text = item.startTime + "-" + item.endTime
            holder.viewBinding.intrucation.text = item.intrucation
            holder.viewBinding.selectedButton.setImageResource(
                if (item.sel) {
                    R.drawable.coupon_s
                } else {
                    R.drawable.coupon_n
                }
            )
            holder.viewBinding.selectedButton.isVisible = !item.disable
            // Every view is set in both branches because rows are recycled. Category 2 shows the
            // name label in place of an amount, and any other category shows faceValue with
            // moneyFlag.
            if (item.couponCategory == 2) {
                holder.viewBinding.couponNameLabel.isVisible = true
                holder.viewBinding.priceLabel.isVisible = false
                holder.viewBinding.moneyFlag.isVisible = false
            } else {
                holder.viewBinding.priceLabel.text = item.faceValue.toString()
                holder.viewBinding.moneyFlag.isVisible = true
                holder.viewBinding.priceLabel.isVisible = true
                holder.viewBinding.couponNameLabel.isVisible = false
            }
            // Toggles the coupon description and flips the arrow accordingly
            holder.viewBinding.introButton.setOnClickListener {
                // The arrow is chosen after this flip, so tips that were just hidden get the
                // downward arrow.
                holder.viewBinding.tips.isVisible = holder.viewBinding.tips.isGone
                holder.viewBinding.arrow.setImageResource(
                    if (holder.viewBinding.tips.isGone) {
                        R.drawable.arrow_bottom_coupon
                    } else {
                        R.drawable.arrow_bottom_coupon_up
                    }
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentOrderCouponBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val adapter = OrderCouponAdapter(dataSource)
        adapter.addChildClickViewIds(R.id.introButton)
        vb.listView.adapter = adapter
        // The placeholder layout appears while the list has no items.
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = dataSource[position]
        }
        didLoad?.invoke(adapter)
    }
}
