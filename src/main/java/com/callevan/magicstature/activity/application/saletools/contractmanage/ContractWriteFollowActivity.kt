/*
 * Lets the user write a follow-up note for a contract and submit it. The commit button is enabled
 * only while the text, trimmed of spaces and newlines, is non-empty and a follow-up way has been
 * picked. The way is chosen from a fixed list in a picker, and its index is stored in followupWay.
 * commitClick posts the content, way index and contractId as JSON, and closes the screen once a
 * response with a body arrives.
 */
package com.callevan.magicstature.activity.application.saletools.contractmanage

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityContractWriteFollow)
class ContractWriteFollowActivity : BaseActivity() {

    /**
     * Assigned in initContentView, so it must run before initData or any click handler touches the
     * views.
     */
    lateinit var vb: ActivityContractWriteFollowBinding


    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityContractWriteFollowBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    @Autowired
    @JvmField
    var contractId = ""

    /**
     * -1 means no way chosen yet; both the enable check and the picker's starting position depend
     * on that value.
     */
    var followupWay = MutableProperty(-1)

    override fun initData(savedInstanceState: Bundle?) {

        // combineLatest emits only after both sources have emitted once. Only spaces and newlines
        // are trimmed, so "  \n" disables the button but a tab still counts as content.
        Observable.combineLatest(
            vb.etContent.textChanges(), followupWay
        ) { t1, t2 ->
            t1.trim('\u0020', '\n').isNotEmpty() && t2 >= 0
        }.subscribe {
            vb.commit.isEnabled = it
        }

        vb.followTypeBg.setOnClickListener {
            val models = mutableListOf(
                "来访", "到访", "来电", "去电", "短信", "微信", "QQ", "系统", "打标签"
            )
            // The picker reopens at the earlier choice, or at the first entry when nothing has
            // been chosen yet.
            OptionsPickerBuilder(this) { options1, _, _, _ ->
                //返回的分别是三个级别的选中位置
                followupWay.value = options1
                // The stored value is the position, not the label: picking "来电" stores 2, and that
                // number is what gets posted.
                vb.followType.text = models[options1]
            }.setSelectOptions(if (followupWay.value != -1) followupWay.value else 0)
                .setCancelColor(color(0x666666))
                .setCancelText("取消")
                .setSubmitColor(color(0x666666))
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setTitleColor(color(0x333333))
                .setTitleSize(18)
                .setTitleText("跟进方式")
                .build<Any>().apply {
                    setPicker(models)
                }.show()
        }
    }

    fun commitClick(view: View) {
        showLoading()
        service.contractWriteFollow(
            Gson().toJson(LinkedHashMap<String, Any?>().apply {
                put("followContent", vb.etContent.text.toString().trim('\u0020', '\n'))
                put("followupWay", followupWay.value)
                put("contractId", contractId)
            }).toRequestBody("application/json; charset=UTF-8".toMediaType())
        ).enqueue(
            object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(
                    call: Call<MSBaseModel>, response: Response<MSBaseModel>
                ) {
                    super.onResponse(call, response)
                    // With a null body the screen stays open and no tip is shown; any other
                    // handling is left to the super call.
                    if (response.body() != null) {
                        showTips("跟进成功")
                        finish()
                    }
                }
            })
    }
}
