/*
 * Lets the user write a follow-up record for one customer. The user types content and picks a
 * follow-up method from a picker. The commit button is enabled only while the text is non-blank
 * and a method has been chosen. Commit sends the content, the method index and the injected
 * customer's id, then shows a success tip and closes the screen.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.mine.MutableProperty
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityCustomerWriteFollowBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityCustomerWriteFollow)
class CustomerWriteFollowActivity : BaseActivity() {
    lateinit var vb: ActivityCustomerWriteFollowBinding

    // Filled in by the ARouter injector from the intent extra "model"
    @JvmField
    var model = CustomerItemModel()

    /**
     * Holds the picker index of the chosen method, with -1 meaning none yet; it is also the second
     * source for combineLatest in initData.
     */
    var followupWay = MutableProperty<Int>(-1)

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerWriteFollowBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // combineLatest emits only after both sources have produced a value; text "  \n" trims to
        // empty and stays disabled, and "ok" with -1 also stays disabled.
        Observable.combineLatest(
            vb.etContent.textChanges(),
            followupWay,
            BiFunction { char: CharSequence, type: Int ->
                char.trim('\n', ' ').isNotEmpty() && type >= 0
            }).subscribe { vb.commit.isEnabled = it }

        vb.followTypeBg.setOnClickListener {
            // The position in this list is what gets stored and sent to the server, so reordering
            // it changes the meaning of saved values.
            val list = mutableListOf("来访", "到访", "来电", "去电", "短信", "微信", "QQ")
            OptionsPickerBuilder(this, object : OnOptionsSelectListener {
                override fun onOptionsSelect(
                    options1: Int,
                    option2: Int,
                    options3: Int,
                    v: View?
                ) {
                    followupWay.value = options1
                    vb.followType.text = list[options1]
                }
            })
                .setSelectOptions(if (followupWay.value == -1) 0 else followupWay.value)
                .setCancelColor(color(0x666666))
                .setCancelText("取消")
                .setSubmitColor(color(0x666666))
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setTitleColor(color(0x333333))
                .setTitleSize(18)
                .setTitleText("跟进方式")
                .build<String>().apply {
                    setPicker(list)
                }.show()
        }
    }

    fun commitClick(view: View) {
        showLoading()

        // The content is sent as typed, untrimmed, even though the enable check trims it.
        service.writeFollow(
            vb.etContent.text.toString(),
            followupWay.value,
            model.id
        ).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(
                call: Call<MSBaseModel>,
                response: Response<MSBaseModel>
            ) {
                super.onResponse(call, response)

                // Any non-null body is treated as success; no field of it is inspected here.
                response.body()?.let {
                    showTips("跟进成功")
                    finish()
                }
            }
        })
    }
}
