/*
 * Lets the user send feedback text. The commit button is enabled only while the content, trimmed
 * of spaces and newlines, is non-empty. commitClick shows a loading indicator and sends that same
 * trimmed text to the feedback service. When a response body arrives, it posts an EventBus Event
 * with message 1005, shows a success toast and closes the screen.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.View

import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivityFeedbackBinding
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.getService
import com.callevan.magicstature.showLoading

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Response

class FeedbackActivity : BaseActivity() {
    lateinit var vb: ActivityFeedbackBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only ' ' and '\n' are trimmed, so text made only of tabs still enables the button.
        vb.etContent.textChanges().map { t -> t.trim(' ', '\n').isNotEmpty() }
                .subscribe { t -> vb.commit.isEnabled = t }
    }

    fun commitClick(view: View) {
        showLoading()
        getService().feedback(vb.etContent.text.trim(' ', '\n').toString())
                .enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>,
                                            response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        // Any non-null body counts as success; with a null body the screen stays
                        // open.
                        if (response.body() != null) {
                            val event = Event()
                            // Subscribers of this Event receive message 1005 for a completed
                            // feedback submission.
                            event.message = 1005
                            EventBus.getDefault().post(event)

                            ToastUtils.show("反馈成功")
                            finish()
                        }
                    }
                })
    }
}
