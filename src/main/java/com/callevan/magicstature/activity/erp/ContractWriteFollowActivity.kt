/*
 * Screen for writing a follow-up note on a contract. ARouter fills contractId from the launching
 * intent, and followupWay holds the index picked from the follow-up type picker. initData ties the
 * text box and followupWay together so the commit button is enabled only when both are filled in.
 * commitClick sends the trimmed text, the way index and contractId as JSON through
 * service.contractWriteFollow. The binding must be created in initContentView before initData or
 * commitClick use vb, since vb is lateinit.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.mine.MutableProperty
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityContractWriteFollowBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * 写跟进
 */
@Route(path = routeActivityContractWriteFollow)
class ContractWriteFollowActivity : BaseActivity() {

    lateinit var vb: ActivityContractWriteFollowBinding
    @JvmField
    @Autowired(name = "contractId")
    var contractId: String? = ""

    /**
     * Index into the picker list, where -1 means nothing chosen yet. That value keeps the commit
     * button disabled through the t2>=0 check and makes the picker open on its first row.
     */
    var followupWay = MutableProperty<Int>(-1)

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityContractWriteFollowBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // combineLatest emits only after both sources have produced a value. The content is
        // trimmed of spaces and newlines, so text made only of " \n" leaves the button disabled
        // even after a way is picked.
        Observable.combineLatest(vb.etContent.textChanges(), followupWay,
            BiFunction { t1: CharSequence, t2: Int -> t1.trim(' ','\n').isNotEmpty() && t2>=0 })
            .subscribe { t -> vb.commit.isEnabled = t }
        vb.followTypeBg.setOnClickListener {
            val list = mutableListOf("来访",
                "到访",
                "来电",
                "去电",
                "短信",
                "微信",
                "QQ",
                "系统",
                "打标签")
            // 选择跟进方式
            val view = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1: Int, option2: Int, options3: Int, v: View? ->
                    followupWay.value = options1
                    // The stored value is the row position, not the label, so picking 来电 stores 2
                    // and shows 来电 in followType.
                    vb.followType.text = list[options1]
                })
                .setSelectOptions(if (followupWay.value == -1)0 else followupWay.value)
                .setCancelColor(color(0x666666))
                .setCancelText("取消")
                .setSubmitColor(color(0x666666))
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setTitleColor(color(0x333333))
                .setTitleSize(18)
                .setTitleText("跟进方式")
                .build<String>()
            view.setPicker(list)
            view.show()
        }
    }

    fun commitClick(view: View) {
        showLoading()
        val map = mutableMapOf<String, Any?>()
        // This uses the same trim as the enable check, so the text sent is the text that enabled
        // the button.
        map["followContent"] = vb.etContent.text.toString().trim(' ', '\n')//跟进内容
        map["followupWay"] = followupWay.value//跟进方式
        map["contractId"] = contractId //合同ID
        val json = Gson().toJson(map)
        val body: RequestBody =
            json.toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.contractWriteFollow(body).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(
                call: Call<MSBaseModel>,
                response: Response<MSBaseModel>
            ) {
                super.onResponse(call, response)
                // The screen closes only when the response has a body; if the body is null, the
                // activity stays open with its input.
                response.body()?.let {
                    showTips("跟进成功")
                    finish()
                }
            }
        })
    }


}
