/*
 * Toggles the like state of one comment row after the server returns a body. It flips the item's
 * flag, adjusts its praise count and refreshes the row's icon and count view.
 */
package com.callevan.magicstature.activity.trends

import android.view.View
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.ItemTrendcommentdetailBinding
import retrofit2.Call
import retrofit2.Response

class TrendCommentLikeCallback(
    private val holder: ViewBindingCellViewHolder<ItemTrendcommentdetailBinding>,
    private val item: CommentListModel
) : NetworkCallback<MSBaseModel>() {
    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
        super.onResponse(call, response)
        response.body()?.apply {
            // The icon is picked before the flag flips. A flag of 0 therefore shows the selected
            // icon that matches the liked state about to be stored.
            holder.viewBinding.clickLikeFlag.setImageResource(if (item.clickLikeFlag == 0) R.drawable.trend_sel_zan else R.drawable.trend_zan)
            if (item.clickLikeFlag == 0) {
                item.praise += 1
                item.clickLikeFlag = 1
            } else {
                item.praise -= 1
                item.clickLikeFlag = 0
            }
            // A praise count of zero or below hides the number. For example, unliking at 1 drops
            // praise to 0 and the count view becomes GONE.
            if (item.praise > 0) {
                holder.viewBinding.clickLikeNum.visibility = View.VISIBLE
                holder.viewBinding.clickLikeNum.text = item.praise.toString()
            } else holder.viewBinding.clickLikeNum.visibility = View.GONE
        }
    }
}
