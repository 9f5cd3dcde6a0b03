/*
 * Lets the user pause a contract by picking one of five reason buttons and one of six length
 * buttons, with a month field that can only be typed in under the custom option. Each tap first
 * calls a reset helper and then stores a code in pauseReason or pauseTime, so only the last tapped
 * button of each group looks selected. Submit checks that a reason and some length exist, then
 * opens a confirm dialog. The dialog's OK handler builds a JSON body and posts it through
 * service.pauseContract. A reply with a body ends the screen with result code 1.
 */
package com.callevan.magicstature.activity.application.saletools.contractmanage

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityContractStopBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

class ContractStopActivity:BaseActivity() {
    /**
     * Inflated in initContentView; every listener set up in initData goes through it, so it must
     * exist before initData runs.
     */
    lateinit var vb:ActivityContractStopBinding
    /**
     * Reason code "0" to "4" from the last tapped reason button; it stays empty until one is
     * tapped, and submit rejects that.
     */
    var pauseReason:String = ""
    /**
     * Preset length from the last length button ("1", "3", "6", "9" or "12"); it is empty at start
     * and after custom, and then editMonth's text is used instead.
     */
    var pauseTime:String = ""
    @JvmField
    @Autowired
    var contractId:String = ""
    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        vb = ActivityContractStopBinding.inflate(layoutInflater)
        this.setContentView(vb.root)

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Starts locked so nothing can be typed until the custom button unlocks it.
        vb.editMonth.isFocusable = false
        // Each reason handler clears all five reason buttons, stores its own code, then paints
        // only itself selected.
        vb.pregnant.setOnClickListener {
            resetstopquestion()
            pauseReason = "0"
            vb.pregnant.setTextColor(resources.getColor(R.color.colorFF9A00,null))
            vb.pregnant.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
        }
        vb.hospital.setOnClickListener {
            resetstopquestion()
            pauseReason = "1"
            vb.hospital.setTextColor(resources.getColor(R.color.colorFF9A00,null))
            vb.hospital.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
        }
        vb.travel.setOnClickListener {
            resetstopquestion()
            pauseReason = "2"
            vb.travel.setTextColor(resources.getColor(R.color.colorFF9A00,null))
            vb.travel.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
        }
        vb.out.setOnClickListener {
            resetstopquestion()
            pauseReason = "3"
            vb.out.setTextColor(resources.getColor(R.color.colorFF9A00,null))
            vb.out.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
        }
        vb.other.setOnClickListener {
            resetstopquestion()
            pauseReason = "4"
            vb.other.setTextColor(resources.getColor(R.color.colorFF9A00,null))
            vb.other.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
        }

        // Each preset handler also relocks editMonth; any text already typed stays there, but the
        // preset value is sent because pauseTime is checked first.
        vb.onemonth.setOnClickListener {
            resetstoplength()
            pauseTime = "1"
            vb.onemonth.setTextColor(resources.getColor(R.color.colorFF9A00,null))
            vb.onemonth.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.editMonth.isFocusable = false
        }
        vb.threemonth.setOnClickListener {
            resetstoplength()
            pauseTime = "3"
            vb.threemonth.setTextColor(resources.getColor(R.color.colorFF9A00,null))
            vb.threemonth.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.editMonth.isFocusable = false
        }
        vb.halfyear.setOnClickListener {
            resetstoplength()
            pauseTime = "6"
            vb.halfyear.setTextColor(resources.getColor(R.color.colorFF9A00,null))
            vb.halfyear.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.editMonth.isFocusable = false
        }
        vb.ninemonth.setOnClickListener {
            resetstoplength()
            pauseTime = "9"
            vb.ninemonth.setTextColor(resources.getColor(R.color.colorFF9A00,null))
            vb.ninemonth.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.editMonth.isFocusable = false
        }
        vb.oneyear.setOnClickListener {
            resetstoplength()
            pauseTime = "12"
            vb.oneyear.setTextColor(resources.getColor(R.color.colorFF9A00,null))
            vb.oneyear.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.editMonth.isFocusable = false
        }
        vb.custom.setOnClickListener {
            resetstoplength()
            // Clears any preset length. When pauseTime is empty, submit and confirm fall back to
            // the field's current text.
            pauseTime = ""
            vb.custom.setTextColor(resources.getColor(R.color.colorFF9A00,null))
            vb.custom.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            // Setting isFocusable to false earlier also cleared touch-mode focusability, so both
            // flags are turned back on before requesting focus.
            vb.editMonth.isFocusable = true
            vb.editMonth.isFocusableInTouchMode = true;
            vb.editMonth.requestFocus();
            vb.editMonth.findFocus();
        }
        vb.submit.setOnClickListener {
            if (pauseReason.isEmpty()){
                ToastUtils.show("请选择暂停原因")
                return@setOnClickListener
            }
            // The empty branch lets the flow go on. For example, custom plus typed "5" passes,
            // while no preset and an empty field shows the duration toast.
            if ((pauseTime!=null&&pauseTime.length>0)|| (vb.editMonth.text.toString() != null && vb.editMonth.text.toString().length > 0)) {
            }else if(pauseTime.isEmpty()){
                ToastUtils.show("请选择暂停时长")
                return@setOnClickListener
            }else{
                ToastUtils.show("请输入暂停时长")
                return@setOnClickListener
            }

        // A new dialog is built on each submit tap; cancel only dismisses it, so nothing is sent.
        var alertDialog = Dialog(this, R.style.ActionSheetDialogStyle)
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.dialog_contract_pause, null)
            val diffence_ok: TextView = view.findViewById(R.id.diffence_ok)
            val diffence_cancel: TextView = view.findViewById(R.id.diffence_cancel)
            diffence_cancel.setOnClickListener {
                alertDialog.dismiss()
            }
            diffence_ok.setOnClickListener {
                alertDialog.dismiss()
                // Values are read when OK is pressed, not when submit was tapped, so the current
                // selections are what gets sent.
                var param = mutableMapOf<String, String?>()
                param.put("contractId", contractId)
                param.put("pauseReason", pauseReason)
                if (pauseReason.length > 0) {

                    // A preset wins over typed text: threemonth with "5" typed sends "3", while
                    // custom with "5" typed sends "5".
                    if (pauseTime!=null&&pauseTime.length>0) {
                        param.put("pauseTime", pauseTime)
                    } else if (vb.editMonth.text.toString() != null && vb.editMonth.text.toString().length > 0) {
                        param.put("pauseTime", vb.editMonth.text.toString())
                    } else {
                        ToastUtils.show("请输入暂停时长")
                        return@setOnClickListener
                    }
                    // Only spaces and newlines at either end are stripped; inner text and tabs are
                    // kept.
                    param.put("remark", vb.remark.text.toString().trim(' ', '\n'))
                } else {
                    ToastUtils.show("请选择暂停原因")
                    return@setOnClickListener
                }
                // Gson turns the map into an object such as
                // {"contractId":"…","pauseReason":"2","pauseTime":"5","remark":"…"}, which is sent
                // as a UTF-8 JSON body.
                var gson: String = Gson().toJson(param)
                val body: RequestBody = gson.toRequestBody("application/json; charset=UTF-8".toMediaType())
                showLoading()
                service.pauseContract(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        // Success is judged only by a non-null body; otherwise the screen stays
                        // open with no tip from this override.
                        if (response.body() != null) {
                            showTips("暂停成功")
                            // Result code 1 tells the launching screen the pause went through
                            // before this one closes.
                            setResult(1)
                            finish()
                        }
                    }
                })
            }
            alertDialog.setContentView(view);
            alertDialog.show()
        }
    }

    /**
     * Restores the normal background and text colour on all five reason buttons, so the one
     * selected next is the only highlighted one.
     */
    fun resetstopquestion(){
        vb.pregnant.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.hospital.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.travel.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.out.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.other.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.pregnant.setTextColor(resources.getColor(R.color.textColor333333))
        vb.hospital.setTextColor(resources.getColor(R.color.textColor333333))
        vb.travel.setTextColor(resources.getColor(R.color.textColor333333))
        vb.out.setTextColor(resources.getColor(R.color.textColor333333))
        vb.other.setTextColor(resources.getColor(R.color.textColor333333))
    }
    /**
     * Same reset for all six length buttons, including custom; the month field's focus state is
     * left to the caller.
     */
    fun resetstoplength(){
        vb.onemonth.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.threemonth.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.halfyear.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.ninemonth.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.oneyear.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.custom.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.onemonth.setTextColor(resources.getColor(R.color.textColor333333))
        vb.threemonth.setTextColor(resources.getColor(R.color.textColor333333))
        vb.halfyear.setTextColor(resources.getColor(R.color.textColor333333))
        vb.ninemonth.setTextColor(resources.getColor(R.color.textColor333333))
        vb.oneyear.setTextColor(resources.getColor(R.color.textColor333333))
        vb.custom.setTextColor(resources.getColor(R.color.textColor333333))
    }
}
