/*
 * Takes a voucher code typed by the user, asks the server to prepare verification for it, and on
 * success opens the details screen. initData wires the search box: the Enter action hides the
 * keyboard, the clear button's visibility follows the text, and the clear button empties the box.
 * saveClick checks the text is not empty, sends it through service.tikTokPrepare, and on returned
 * data routes on with the customer model and the prepare result.
 */
package com.callevan.magicstature.activity.tikTokVerification

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.databinding.TiktokVerificationCodeBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

const val routeActivityTikTokVerificationCode = "/activity/tikTokVerificationCode"
@Route(path = routeActivityTikTokVerificationCode)
class TikTokVerificationCodeActivity : BaseActivity() {

    lateinit var vb: TiktokVerificationCodeBinding

    /**
     * Filled by ARouter from the "model" extra and passed on unchanged to the details screen.
     */
    @Autowired
    @JvmField
    var model : CustomerItemModel = CustomerItemModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = TiktokVerificationCodeBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Handle the Enter key
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            // Returning true consumes the editor action so the default handling does not run.
            true
        }
        // RxBinding's textChanges emits the current text on subscribe as well, so the clear button
        // starts hidden while the box is empty.
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        vb.clearSearchContent.setOnClickListener {
            // Setting empty text fires textChanges, which then hides the clear button.
            vb.searchContent.setText("")
        }
    }

    fun saveClick(view: View) {
        // Only an empty box is rejected; whitespace-only text still goes to the server.
        if (vb.searchContent.text.toString().isEmpty()) {
            ToastUtils.show("请输入券号")
            return
        }
        val map = mutableMapOf<String,Any>()
        // The code is sent exactly as typed, without trimming.
        map["code"] = vb.searchContent.text.toString()

        showLoading(this)
        // Unlike the cancel request, the map is handed to the service as is rather than serialised
        // to a JSON body here.
        service.tikTokPrepare(map).enqueue(object : NetworkCallback<MSModel<TikTokVerificationPrepareModel>>(){
            override fun onResponse(
                call: Call<MSModel<TikTokVerificationPrepareModel>>,
                response: Response<MSModel<TikTokVerificationPrepareModel>>
            ) {
                super.onResponse(call, response)
                // On a null body or null data this screen stays open so the code can be retried.
                val data = response.body()?.data
                if (data != null) {
                    // Hands on both the customer model and the prepare result
                    // with verifyType 1. Finishing this screen means back from the details screen
                    // skips code entry.
                    ARouter.getInstance().build("/activity/tikTokVerificationDetails")
                        .withObject("model",this@TikTokVerificationCodeActivity.model)
                        .withObject("prepareModel",data)
                        .withInt("verifyType",1)
                        .navigation(this@TikTokVerificationCodeActivity)
                    this@TikTokVerificationCodeActivity.finish()
                } else {
                    // An unknown code answers with the server's message and no data
                    response.body()?.msg?.let { ToastUtils.show(it) }
                }
            }
        })
    }
}
