/*
 * Lets the user write a question and its answer for a customer, then saves them to the server. The
 * injected followModel picks the mode. When it is non-null, the screen is retitled, both boxes are
 * prefilled, and commitClick sends an update carrying the follow item's customerId and id. When it
 * is null, commitClick adds a new problem for model.id. Two text watchers keep the character
 * counters current. Only an HTTP 200 reply shows a toast and closes the screen.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerWriteProblemBinding
import com.callevan.magicstature.fragment.customermanage.CustomerFollowItemModel
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

const val routeActivityInputProblem = "/activity/InputProblem"

@Route(path = routeActivityInputProblem)
class CustomerInputProblemActivity : BaseActivity() {

    @JvmField
    var model: CustomerItemModel = CustomerItemModel()

    @JvmField
    var followModel: CustomerFollowItemModel? = CustomerFollowItemModel()

    lateinit var vb: ActivityCustomerWriteProblemBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerWriteProblemBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // The watchers are attached after this prefill, so the counters do not reflect the
        // prefilled text until the user types.
        if (followModel != null) {
            vb.navigationBar.vb.tvTitle.text = "编辑答疑"
            vb.etContent.setText(followModel!!.question)
            vb.etContentAnswer.setText(followModel!!.answer)
        }

        vb.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Counts characters, not bytes: typing "你好" shows 2.
                if (s != null) vb.questionLength.text = s.length.toString()
            }
        })

        vb.etContentAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) vb.answerLength.text = s.length.toString()
            }
        })


    }

    fun commitClick(view: View) {
        val question = vb.etContent.text.toString()
        val answer = vb.etContentAnswer.text.toString()

        // The text is not trimmed, so a single space (length 1) passes this check.
        if (question.isEmpty() || answer.isEmpty()) {
            ToastUtils.show("请填写问题和答复")
            return
        }
        showLoading()
        if (followModel == null) {
            val map = mutableMapOf<String, Any?>()
            map["customerId"] = model.id
            map["question"] = question
            map["answer"] = answer
            // Gson drops null map values by default, so a null model.id produces JSON with no
            // customerId key at all.
            val json = Gson().toJson(map)
            val requestBody =
                json.toRequestBody("application/json; charset=UTF-8".toMediaType())

            service.addProblem(requestBody)
                .enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        // Any other status code leaves the screen open with the user's text
                        // intact.
                        if (response.code() == 200) {
                            ToastUtils.show("操作成功")
                            finish()
                        }
                    }
                })
        } else {
            val map = mutableMapOf<String, Any?>()
            // Both ids come from the follow item being edited; problemId tells the server which
            // record to overwrite.
            map["customerId"] = followModel?.customerId
            map["problemId"] = followModel?.id
            map["question"] = question
            map["answer"] = answer
            val json = Gson().toJson(map)
            val requestBody =
                json.toRequestBody("application/json; charset=UTF-8".toMediaType())

            service.updateProblem(requestBody)
                .enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        if (response.code() == 200) {
                            ToastUtils.show("操作成功")
                            finish()
                        }
                    }
                })
        }

    }
}
