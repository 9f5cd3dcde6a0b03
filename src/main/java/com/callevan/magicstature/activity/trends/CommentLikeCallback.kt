/*
 * Applies the server reply to a like or unlike on a comment. When the body is non-null, it flips
 * the item's like state and praise count and refreshes that row's icon and count.
 */
package com.callevan.magicstature.activity.trends

import android.view.View
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ItemTrendcommentdetailBinding
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

class CommentLikeCallback(
	private val holder: ViewBindingCellViewHolder<ItemTrendcommentdetailBinding>,
	private val item: CommentListModel
) : NetworkCallback<MSBaseModel>() {
	override fun onResponse(
		call: Call<MSBaseModel>,
		response: Response<MSBaseModel>
	) {
		super.onResponse(call, response)

		if (response.body() != null) {
			// The icon is chosen from the flag before it flips, so a flag of 0 (not yet liked)
			// shows the selected icon.
			holder.viewBinding.clickLikeFlag.setImageResource(
				if (item.clickLikeFlag == 0) R.drawable.trend_sel_zan
				else R.drawable.trend_zan
			)

			if (item.clickLikeFlag == 0) {
				EventBus.getDefault().post(Event().also { it.message = 1005 })
				item.praise++
				item.clickLikeFlag = 1
			} else {
				item.praise--
				item.clickLikeFlag = 0
			}

			// Example: unliking at praise 1 gives 0, which hides the count instead of showing 0.
			if (item.praise > 0) {
				holder.viewBinding.clickLikeNum.visibility = View.VISIBLE
				holder.viewBinding.clickLikeNum.text = item.praise.toString()
			} else {
				holder.viewBinding.clickLikeNum.visibility = View.GONE
			}
		}
	}
}
