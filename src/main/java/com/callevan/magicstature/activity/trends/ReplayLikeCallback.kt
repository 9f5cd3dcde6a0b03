/*
 * Applies a like or unlike reply to a reply row. When the body is non-null, it toggles
 * clickLikeFlag between 0 and 1, moves praise by one and refreshes the row's icon and count.
 */
package com.callevan.magicstature.activity.trends

import android.view.View
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.ItemTrendreplaydetailBinding
import retrofit2.Call
import retrofit2.Response

class ReplayLikeCallback(
	private val holder: ViewBindingCellViewHolder<ItemTrendreplaydetailBinding>,
	private val item: ReplayDataModel
) : NetworkCallback<MSBaseModel>() {
	override fun onResponse(
		call: Call<MSBaseModel>,
		response: Response<MSBaseModel>
	) {
		super.onResponse(call, response)

		if (response.body() != null) {
			holder.viewBinding.replyClickLikeFlag.setImageResource(
				if (item.clickLikeFlag == 0) R.drawable.trend_sel_zan
				else R.drawable.trend_zan
			)

			// Unlike the comment callback, no event is posted here. Example: flag 0 and praise 2
			// become flag 1 and praise 3, shown as "3".
			if (item.clickLikeFlag == 0) {
				item.praise++
				item.clickLikeFlag = 1
			} else {
				item.praise--
				item.clickLikeFlag = 0
			}

			if (item.praise > 0) {
				holder.viewBinding.replyClickLikeNum.visibility = View.VISIBLE
				holder.viewBinding.replyClickLikeNum.text = item.praise.toString()
			} else {
				holder.viewBinding.replyClickLikeNum.visibility = View.GONE
			}
		}
	}
}
