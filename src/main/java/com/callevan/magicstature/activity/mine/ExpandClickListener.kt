/*
 * Click handler for one after-sales order cell; it flips the goods list's layout height, then sets
 * the expand label and arrow icon to match the new state.
 */
package com.callevan.magicstature.activity.mine

import android.view.View
import android.view.ViewGroup

import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.ShopOrderAfterManangerCellBinding

// Toggles the goods list between its collapsed height (220) and full height.
internal class ExpandClickListener(private val holder: ViewBindingCellViewHolder<ShopOrderAfterManangerCellBinding>) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Only an exact height of 220 counts as collapsed; any other value, including the
        // WRAP_CONTENT set by an earlier click, collapses on the next click.
        if (holder.viewBinding.goodsList.layoutParams.height == 220) {
            holder.viewBinding.goodsList.apply {
                val layoutParams = layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Assigning layoutParams back requests a new layout; changing the height field
                // alone would not remeasure the list.
                holder.viewBinding.goodsList.layoutParams =
                    layoutParams
                holder.viewBinding.expandText.text = "收起"
                holder.viewBinding.expandImg.setImageResource(
                    R.drawable.arrow_bottom_coupon_up)
            }
        } else {
            holder.viewBinding.goodsList.apply {
                val layoutParams = layoutParams
                layoutParams.height = 220
                holder.viewBinding.goodsList.layoutParams =
                    layoutParams
                holder.viewBinding.expandText.text = "展开"
                holder.viewBinding.expandImg.setImageResource(
                    R.drawable.arrow_bottom_coupon)
            }
        }
    }
}
