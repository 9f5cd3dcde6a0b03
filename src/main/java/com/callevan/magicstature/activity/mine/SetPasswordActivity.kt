/*
 * Lets the user set a new password for the phone and messageCode passed in by the route. Two
 * password fields control whether the next button is enabled, and doneClick sends phone, code and
 * the first password to forgetPassword. vb is lateinit, so initContentView must run before
 * initData or any click handler uses it. After a response with a body, a tip is shown and every
 * tracked activity except LoginActivity and MainActivity is finished.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.databinding.ActivitySetPasswordBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import retrofit2.Call
import retrofit2.Response

/**
 * Route path that ties this activity to ARouter; callers navigate with this exact string.
 */
const val routeActivitySetPassword = "/activity/setPassword"

@Route(path = routeActivitySetPassword)
class SetPasswordActivity : BaseActivity() {

    @JvmField
    @Autowired
    var phone: String = ""

    @JvmField
    @Autowired
    var messageCode: String = ""

    lateinit var vb: ActivitySetPasswordBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySetPasswordBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Recomputes on every edit of either field. next is enabled only when the first text has
        // at least 6 characters and both texts match exactly: "abc123"/"abc123" enables it, while
        // "abc12"/"abc12" and "abc123"/"abc124" do not. textChanges emits the current text on
        // subscribe, so the button state is set right away.
        Observable.combineLatest(
            vb.password1.textChanges(),
            vb.password2.textChanges(),
            BiFunction{ t1: CharSequence, t2: CharSequence ->
                t1.length >= 6 && t1.toString() == t2.toString()
            }
        ).subscribe { aBoolean ->
            vb.next.isEnabled = aBoolean
        }
    }

    /**
     * Only the first field's text is sent; the second is checked only by the enable rule in
     * initData.
     */
    fun doneClick(view: View) {
        showLoading()
        service.forgetPassword(phone, messageCode, vb.password1.text.toString())
            .enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    // Only a non-null body counts as success; otherwise the screen stays open.
                    if (response.body() != null) {
                        showTips("修改密码成功")
                        // This also finishes this screen if it is in the list, leaving whichever
                        // LoginActivity or MainActivity is still open.
                        BaseApplication.activitys.forEach {
                            if (it !is LoginActivity && it !is MainActivity) {
                                it.finish()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Each tap flips the selected state, and selected means the text is shown in plain form.
     * setSelection then puts the cursor back at the end of the text.
     */
    fun eye1Click(view: View) {
        view.isSelected = !view.isSelected
        if (view.isSelected) {
            vb.password1.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            vb.password1.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        vb.password1.setSelection(vb.password1.length())
    }

    /**
     * Same toggle as eye1Click, for the confirmation field.
     */
    fun eye2Click(view: View) {
        view.isSelected = !view.isSelected
        if (view.isSelected) {
            vb.password2.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else{
            vb.password2.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        vb.password2.setSelection(vb.password2.length())
    }
}
