/*
 * Gate screen shown before a detection starts. It plays a GIF, asks the server for the store name
 * and its remaining detection count, and enables the start button only when that count is above
 * zero. canStartDetection begins false, so taps made before the reply arrives or after a failed
 * request do nothing. Starting opens the customer selection screen and closes this one.
 */
package com.callevan.skinexamine.activity

import com.bumptech.glide.Glide
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogXStyle
import com.callevan.module_base.BaseBindingAppCompatActivity
import com.callevan.skinexamine.R
import com.callevan.skinexamine.databinding.ActivityPhotographicDetectionBinding

class GetSkinPhotoActivity : BaseBindingAppCompatActivity<ActivityPhotographicDetectionBinding>() {

    override fun initView() {
        Glide.with(me).asGif()
            .load(R.mipmap.icon_skin_main_detection)
            .into(binding.gifView)
    }

    override fun initDatas(jumpParameter: JumpParameter?) {
        WaitDialog.show("加载中...")
        HttpRequest.GET(me, "faceDetection/getStoreDetectionNum", null) { result, error ->
            WaitDialog.dismiss()
            if (error == null) {
                // On success the result is treated as a JSON string.
                val resultJson = JsonMap.parse(result as String)
                val msg = resultJson.getString("msg")
                // Any other msg is shown as a centred pop tip, and canStartDetection keeps its
                // previous value.
                if (msg == "成功") {
                    binding.storeName.text = resultJson.getJsonMap("data").getString("storeName")
                    binding.residueDegree.text = resultJson.getJsonMap("data").getString("num")

                    // num is shown as text above but compared as an int here; zero or less
                    // disables the button.
                    if (resultJson.getJsonMap("data").getInt("num") > 0) {
                        //可开始检测
                        canStartDetection = true
                        binding.startDetection.setImageResource(R.mipmap.bg_start_skin_detection_can_start)
                    } else {
                        canStartDetection = false
                        binding.startDetection.setImageResource(R.mipmap.bg_start_skin_detection_can_not_start)
                    }
                } else {
                    PopTip.show(resultJson.getString("msg"))
                        .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                }
            } else {
                // A network error leaves canStartDetection false, so the start button stays inert.
                TipDialog.show("加载失败，请稍后再试", WaitDialog.TYPE.ERROR)
            }
        }
    }

    override fun setEvents() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.startDetection.setOnClickListener {
            if (!canStartDetection) {
                return@setOnClickListener
            }

            jump(SkinSelectCustomerActivity::class.java)
            // Finishing means going back from customer selection does not return to this screen.
            finish()
        }
    }

    /**
     * Set only by the count request in initDatas and read by the start button handler.
     */
    private var canStartDetection: Boolean = false
}
