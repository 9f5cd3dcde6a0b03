/*
 * Lets the user edit an introduction text and save it to the server. The starting text arrives in
 * `introduction` from the launching intent and is put into the edit field by initData, which
 * relies on initContentView having already set `vb`. commitClick sends the trimmed text as a JSON
 * body. When the response has a body, it posts an EventBus event and closes the screen.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityMineIntroductionBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

class MineIntroductionActivity : BaseActivity() {

    lateinit var vb: ActivityMineIntroductionBinding
    /**
     * Filled from the "introduction" extra by the injector class; stays empty when that extra is
     * absent.
     */
    @JvmField @Autowired var introduction = ""

    override fun getStatusBarBgColor(): Int {
        return color(0xF5F6FA)
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityMineIntroductionBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb!!.etContent.setText(introduction)
    }

    fun commitClick(view: View) {

        showLoading()
        val map: MutableMap<String, String> = mutableMapOf()
        // Only spaces and newlines are trimmed, at both ends; tabs and other whitespace are kept.
        // For example, "  hi\n" becomes "hi".
        map["introduction"] = vb.etContent.text.trim(' ', '\n').toString()
        // For that example the body is {"introduction":"hi"}.
        val requestBody = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.updateIntroduction(requestBody)
                .enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        val model = response.body()
                        // Only a non-null body counts as success; otherwise nothing here runs and
                        // the screen stays open with its text.
                        if (model != null) {
                            var event = Event()
                            // The event carrying 1100 is posted before the activity finishes, so
                            // subscribers elsewhere see it while this screen is closing.
                            event.message = 1100
                            EventBus.getDefault().post(event)
                            finish()
                            ToastUtils.show("修改成功")
                            finish()
                        }
                    }
                })
    }

}
