/*
 * Changes the user's password. The three fields are watched together, and the confirm button is
 * enabled only while their rules hold. doneClick sends the current and new passwords; on a
 * non-null body it shows a tip and finishes every tracked activity except MainActivity, including
 * this one. The two eye toggles switch the current and new fields between hidden and plain text,
 * and forgetPassword opens another route.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.databinding.ActivityModifyPasswordBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import retrofit2.Call
import retrofit2.Response

@Route(path = "/activity/modifyPassword")
class ModifyPasswordActivity : BaseActivity() {

    lateinit var vb: ActivityModifyPasswordBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityModifyPasswordBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // textChanges emits the present text on subscribe, so the check runs at once and the
        // button starts disabled for empty fields. For example, "abcdef", "123456", "123456" gives
        // true; a current password of "abc" or a confirm of "123457" gives false.
        Observable.combineLatest(
                vb!!.password.textChanges(),
                vb!!.password1.textChanges(),
                vb!!.password2.textChanges(),
                Function3<CharSequence, CharSequence, CharSequence, Boolean> { current, newPassword, confirmPassword -> current.length >= 6 && newPassword.length >= 6 && newPassword.toString() == confirmPassword.toString() }
        ).subscribe { it -> vb!!.next.setEnabled(it!!) }
    }

    fun doneClick(view: View) {
        showLoading()
        // Only the current and new passwords are sent; the confirm field is enforced solely
        // through the button's enabled state.
        service.modifyPassword(vb!!.password.text.toString(), vb!!.password1.text.toString())
                .enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        val model = response.body()
                        if (model != null) {
                            showTips("修改密码成功")
                            // This activity is also in the list when tracked there, so the user
                            // lands back on MainActivity.
                            for (activity in BaseApplication.activitys) {
                                if (activity is MainActivity == false) {
                                    activity.finish()
                                }
                            }
                        }
                    }
                })
    }

    fun forgetPassword(view: View) {
        ARouter.getInstance().build("/activity/forgetPassword").navigation(this)
    }

    fun eyeClick(view: View) {
        // The view's selected state serves as the toggle: selected means plain text, unselected
        // means masked.
        view.isSelected = !view.isSelected
        if (view.isSelected) {
            vb!!.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
        } else {
            vb!!.password.setTransformationMethod(PasswordTransformationMethod.getInstance())
        }
        // Moves the cursor to the end after the display mode changes, so typing continues after
        // the existing text.
        vb!!.password.setSelection(vb!!.password.length())
    }

    /**
     * Same toggle for the new-password field; the confirm field has no toggle here.
     */
    fun eye1Click(view: View) {
        view.isSelected = !view.isSelected
        if (view.isSelected) {
            vb!!.password1.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
        } else {
            vb!!.password1.setTransformationMethod(PasswordTransformationMethod.getInstance())
        }
        vb!!.password1.setSelection(vb!!.password1.length())
    }

}
