/*
 * Collects a reason, a pause duration and a remark for pausing a contract, then posts them as
 * JSON. The click handlers set the reason and the duration in MutableProperty values. The two text
 * fields feed RxBinding text streams. combineLatest joins all four, so the done button is enabled
 * only while the input is valid. doneClick reads the same properties and fields to build the
 * request. It closes the screen with result 1 when the response has a body.
 */
package com.callevan.magicstature.activity.application.saletools.contractmanage

import android.os.Bundle
import android.view.View

import androidx.core.view.children

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.mine.MutableProperty
import com.callevan.magicstature.databinding.ActivityContractPauseBinding
import com.callevan.magicstature.intValue
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips

import io.reactivex.rxjava3.core.Observable

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityContractPause)
class ContractPauseActivity : BaseActivity() {
    lateinit var vb: ActivityContractPauseBinding
    @JvmField
    var contractId = ""
    /**
     * -1 means no reason is chosen yet, and the combiner needs a value above -1.
     */
    var pauseReason = MutableProperty(-1) //合同中止原因
    /**
     * 0 means no duration is chosen, and the combiner needs a value above 0.
     */
    var pauseTime = MutableProperty(0) //暂停时长
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityContractPauseBinding.inflate(layoutInflater)
        setContentView(vb.root)
        Observable.combineLatest(
            pauseReason,
            vb.reasonContent.textChanges(),
            pauseTime,
            vb.pauseContent.textChanges()
        ) { reason: Int, reasonStr: CharSequence, pauseTime: Int, content: CharSequence ->
            var result = reason > -1 && pauseTime > 0 && content.trim(' ', '\n').isNotEmpty()
            // Reason 4 shows the free-text reason field, so that field must also hold more than
            // spaces and newlines.
            if (result && reason == 4) result = reasonStr.trim(' ', '\n').isNotEmpty()
            return@combineLatest result
        }.subscribe {
            vb.doneButton.isEnabled = it
        }
        // Writes the typed duration into pauseTime on every change, whichever time option is
        // selected.
        vb.timeContent.textChanges().subscribe {
            pauseTime.value = it.toString().intValue()
        }
    }


    fun reasonFilterClick(view: View) {
        vb.reasonBg.children.forEach {
            it.isSelected = false
        }
        view.isSelected = true
        // The tapped view's tag string is the reason code that doneClick sends.
        val type = view.tag.toString().intValue()
        vb.reasonOtherBg.visibility = if (type == 4) View.VISIBLE else View.GONE
        pauseReason.value = type
    }

    fun timeFilterClick(view: View) {
        vb.timeBg.children.forEach {
            it.isSelected = false
        }
        view.isSelected = true
        val type = view.tag.toString().intValue()
        vb.timeOtherBg.visibility = if (type == 0) View.VISIBLE else View.GONE
        pauseTime.value = type
        if (type == 0) {
            // Setting the same text again makes textChanges emit, so pauseTime takes the typed
            // custom value instead of staying 0.
            vb.timeContent.setText(vb.timeContent.text)
        }
    }

    //中止
    fun doneClick(view: View) {
        showLoading()
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["contractId"] = contractId
        params["pauseReason"] = pauseReason.value
        params["pauseTime"] = pauseTime.value
        params["remark"] = vb.pauseContent.text.toString().trim(*charArrayOf())
        // reasonDetail is sent only for reason 4, the one case where that field is shown and
        // checked.
        if (pauseReason.value == 4) {
            params["reasonDetail"] = vb.reasonContent.text.toString().trim(*charArrayOf())
        }
        val requestBody = Gson().toJson(params)
            .toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.pauseContract(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                // Only a non-null body closes the screen and reports result 1 to the caller.
                if (response.body() != null) {
                    showTips("")
                    setResult(1)
                    finish()
                }
            }
        })
    }
}
