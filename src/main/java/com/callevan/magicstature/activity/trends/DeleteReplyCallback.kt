/*
 * Runs the same steps as the comment-deletion callback. After base handling, a non-null body shows
 * the 删除成功 toast and reloads the comments for activity.id; a null body does nothing.
 */
package com.callevan.magicstature.activity.trends

import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

class DeleteReplyCallback(
    private val activity: VideoPlay2Activity
) : NetworkCallback<MSModel<Any>>() {
    override fun onResponse(call: Call<MSModel<Any>>, response: Response<MSModel<Any>>) {
        super.onResponse(call, response)
        response.body()?.run {
            ToastUtils.show("删除成功")
            activity.refreshcomment(activity.id)
        }
    }
}
