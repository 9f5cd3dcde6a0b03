/*
 * Signs a user in with phone and password, stores the returned session and profile values, adds
 * the account to a saved JSON list, and then opens the main route. The annotated fields receive
 * launch extras through ARouter injection. phoneNum only prefills the phone field; the others are
 * passed on unchanged to the main route. The login button is enabled only while both inputs pass a
 * length check, and a request is sent only when the agreement checkbox is ticked.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.os.Handler
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.edit
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityLoginBinding
import com.callevan.magicstature.privatePolicyUrl
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.userProtocolsUrl
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import retrofit2.Call
import retrofit2.Response

const val routeActivityLogin = "/activity/login"

@Route(path = routeActivityLogin)
class LoginActivity : BaseActivity() {

    lateinit var vb: ActivityLoginBinding

    /**
     * Working list for the saved-account merge in login. It is filled from the stored JSON and
     * then extended with the current phone when that phone is missing.
     */
    var dataSource = ArrayList<LoginModel>()

    @JvmField
    @Autowired(name = "phoneNum")
    var phoneNum: String = ""

    /**
     * monthReportTime and every field below it are read only when login forwards them to the main
     * route.
     */
    @JvmField
    @Autowired(name = "monthReportTime")
    var monthReportTime: String = ""

    @JvmField
    @Autowired(name = "storeids")
    var storeids: String = ""

    @JvmField
    @Autowired(name = "id")
    var id: Int = 0

    @JvmField
    @Autowired(name = "mediatype")
    var mediatype: Int = 0

    @JvmField
    @Autowired(name = "isFromWx")
    var isFromWx: Boolean = false

    @JvmField
    @Autowired(name = "activityId")
    var activityId: Int = 0

    @JvmField
    @Autowired(name = "pageType")
    var pageType: Int = 0

    override fun getStatusBarBgColor() = color(0xFFFFFF)

    override fun getStatusBarDark() = true

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(vb.root)

        // Recomputes whether login is allowed on each edit of either field. combineLatest emits
        // once both sources have emitted, and textChanges emits the current text at once. Example:
        // an 11-character phone with a 5-character password gives false. Only lengths are checked,
        // not content.
        Observable.combineLatest<CharSequence, CharSequence, Boolean>(
            vb.phone.textChanges(),
            vb.password.textChanges(), BiFunction { phone, password ->
                phone.length == 11 && password.length >= 6
            }
        ).subscribe {
            vb.login.isEnabled = it
        }

        // An empty extra leaves the phone field as laid out.
        if (phoneNum.isNotEmpty()) {
            vb.phone.setText(phoneNum)
        }

        // Both links open the same web view route, each with a different url extra.
        vb.tipsContent.setOnClickListener {
            ARouter.getInstance().build("/activity/webView")
                .withString("url", privatePolicyUrl)
                .navigation(this)
        }

        vb.userAgreement.setOnClickListener {
            ARouter.getInstance().build("/activity/webView")
                .withString("url", userProtocolsUrl)
                .navigation(this)
        }
    }

    fun forgetPassword(view: View) {
        ARouter.getInstance().build("/activity/forgetPassword").navigation(this)
    }

    fun login(view: View) {
        // The agreement checkbox gates the request. When it is unchecked, only a toast is shown
        // and nothing is sent.
        if (vb.checkbox.isChecked) {
            showLoading()
            service.login(vb.phone.text.toString(), vb.password.text.toString(), "")
                .enqueue(object : NetworkCallback<MSModel<LoginModel>>() {
                    override fun onResponse(
                        call: Call<MSModel<LoginModel>>,
                        response: Response<MSModel<LoginModel>>
                    ) {
                        super.onResponse(call, response)
                        // Only a body carrying data continues. Otherwise nothing more happens here
                        // and the screen stays open.
                        if (response.body()?.data != null) {
                            // Storing values and merging accounts run only when token is non-null.
                            // The delayed navigation below runs whenever data is present, even
                            // without a token.
                            response.body()?.data?.token?.let { token ->
                                BaseApplication.sharedPreferences.edit {
                                    // This key goes into the application-wide preferences, while
                                    // the profile values below go through SpUtils.
                                    putString("X-Hk-Admin-Token", token)
                                }
                                SpUtils.getInstance().put("phone", vb.phone.text.toString())
                                // sysId, userType, storeId and roleId are non-nullable in
                                // LoginModel, so they are asserted. rolePerm may be null and falls
                                // back to an empty string.
                                SpUtils.getInstance().put("sysId", response.body()?.data?.sysId!!)
                                SpUtils.getInstance().put("userType", response.body()?.data?.userType!!)
                                SpUtils.getInstance().put("storeid", response.body()?.data?.storeId!!)
                                SpUtils.getInstance().put("rolePermission", response.body()?.data?.rolePerm ?: "")
                                SpUtils.getInstance().put("roleId", response.body()?.data?.roleId!!)
                                var gson = Gson()
                                // Saved accounts; the current phone is added once
                                val phoneList = SpUtils.getInstance().getString("accountList")
                                // An empty stored string means no list exists yet, and the else
                                // branch writes a new one.
                                if (phoneList!!.isNotEmpty()) {
                                    // The stored value is a JSON array of LoginModel objects, as
                                    // written by gson.toJson below.
                                    val phoneListJsonArray = JsonParser().parse(phoneList).asJsonArray
                                    phoneListJsonArray.forEach {
                                        val item = gson.fromJson(it, LoginModel::class.java)
                                        dataSource.add(item)
                                    }
                                    // Counts saved entries whose phone equals the entered phone;
                                    // zero means the account is new. Example: with phones A and B
                                    // stored, entering B gives 1, and the list is not rewritten.
                                    var isAdd = 0
                                    dataSource.forEach {
                                        if (it.phone == vb.phone.text.toString())
                                            isAdd++
                                    }
                                    if (isAdd == 0) {
                                        val item = LoginModel()
                                        item.sysId = response.body()?.data?.sysId!!
                                        item.phone = vb.phone.text.toString()
                                        // The saved password is the one from the response, not the
                                        // typed text.
                                        item.password = response.body()?.data?.password.toString()
                                        dataSource.add(item)
                                        SpUtils.getInstance()
                                            .put("accountList", gson.toJson(dataSource))
                                    }
                                } else {
                                    // With no stored list, the list is written with this account
                                    // added to dataSource.
                                    val item = LoginModel()
                                    item.sysId = response.body()?.data?.sysId!!
                                    item.phone = vb.phone.text.toString()
                                    item.password = response.body()?.data?.password.toString()
                                    dataSource.add(item)
                                    SpUtils.getInstance().put("accountList", gson.toJson(dataSource))
                                }
                            }

                            // After 100 ms this opens the main route with every forwarded extra,
                            // then finishes so that going back does not return to login.
                            Handler().postDelayed({
                                ARouter.getInstance().build("/activity/main")
                                    .withString("monthReportTime", monthReportTime)
                                    .withString("storeids", storeids)
                                    .withBoolean("isFromWx", isFromWx)
                                    .withInt("mediatype", mediatype)
                                    .withInt("id", id)
                                    .withInt("activityId", activityId)
                                    .withInt("pageType", pageType)
                                    .navigation(this@LoginActivity)
                                finish()
                            }, 100)
                        }
                    }
                })
        } else {
            ToastUtils.show("请先勾选同意相关协议")
        }
    }

    /**
     * 是否显示密码
     */
    fun eyeClick(view: View) {
        // The eye view's selected state is the toggle. Selected shows the password as plain text,
        // and unselected masks it.
        view.isSelected = !view.isSelected
        if (view.isSelected) {
            vb.password.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            vb.password.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Moves the cursor to the end of the text after the transformation swap.
        vb.password.setSelection(vb.password.length())
    }
}
