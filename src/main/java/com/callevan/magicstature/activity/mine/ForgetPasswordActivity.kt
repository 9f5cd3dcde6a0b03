/*
 * First step of a password reset. The next button is enabled only when the phone field has exactly
 * 11 characters and the code field at least 4. sendCode requests a code for the phone and, once a
 * response body arrives, sets time to 60. The time observer then redraws the send button and posts
 * one decrement per second through handler, which onDestroy clears. next opens
 * /activity/setPassword with the phone and code as "phone" and "messageCode" extras.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.os.Handler
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityForgetPasswordBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.color
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityForgetPassword)
class ForgetPasswordActivity : BaseActivity() {
    lateinit var vb: ActivityForgetPasswordBinding;
    /**
     * Seconds left before a code can be resent; at 0 the send button is enabled again.
     */
    var time = MutableProperty(0)
    val handler = Handler()
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // combineLatest recomputes on every edit of either field. For example, an 11-character
        // phone with a 4-character code enables next, while a 10-character phone or a 3-character
        // code disables it.
        Observable.combineLatest(vb.phone.textChanges(), vb.code.textChanges(),
                BiFunction<CharSequence, CharSequence, Boolean> { phone, code -> phone.length == 11 && code.length >= 4 })
                .subscribe { t -> vb.next.isEnabled = t }

        // Resend countdown: ticks down once per second until it reaches 0
        time.subscribe {
            // Each nonzero value schedules exactly one decrement, and that decrement fires this
            // observer again. The chain therefore runs 60, 59 and so on down to 0, where no
            // further post is made.
            if (it == 0) {
                vb.sendCode.text = "重新发送"
                vb.sendCode.isEnabled = true
            } else {
                vb.sendCode.text = it.toString()
                vb.sendCode.isEnabled = false

                handler.postDelayed({
                    time.value = time.value!! - 1
                }, 1000)
            }
        }
    }

    fun sendCode(view: View) {
        showLoading()
        getService().sendCode(vb.phone.text.toString())
                .enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>,
                                            response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        if (response.body() != null) {
                            showTips("发送验证码成功")
                            // Setting 60 starts the chain; the send button stays disabled until
                            // the count reaches 0, so it cannot be pressed again mid-countdown.
                            time.value = 60
                        }
                    }
                })
    }

    /**
     * Fills the code field with the code string returned for the phone; a null body or null data
     * leaves the field unchanged.
     */
    fun takeCode() {
        getService().takeCode(vb.phone.text.toString())
                .enqueue(object : NetworkCallback<MSModel<String>>() {
                    override fun onResponse(call: Call<MSModel<String>>,
                                            response: Response<MSModel<String>>) {
                        super.onResponse(call, response)
                        response.body()?.data?.let {
                            showTips("获取验证码成功")
                            vb.code.setText(it)
                        }
                    }
                })
    }

    fun next(view: View) {
        // The code is passed as typed; the button is enabled only once it has at least 4
        // characters.
        ARouter.getInstance().build("/activity/setPassword")
                .withString("phone", vb.phone.text.toString())
                .withString("messageCode", vb.code.text.toString())
                .navigation(this)
    }

    override fun onDestroy() {
        // Dropping all pending posts stops the countdown, so no decrement touches views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun getStatusBarBgColor(): Int {
        return color(0xffffff)
    }

    override fun getStatusBarDark(): Boolean {
        return true
    }
}
