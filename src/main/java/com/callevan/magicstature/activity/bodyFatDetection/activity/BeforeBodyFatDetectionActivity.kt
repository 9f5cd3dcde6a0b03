/*
 * Collects a customer's body details before body-fat detection. initDatas fills the form from the
 * incoming JumpParameter, showing "--" when store name, name or phone are absent, and picks the
 * gender from its "gender" string. changeGender restyles the two toggle buttons and records the
 * choice in isMale, which toNext later encodes. The continue button requires age, height and waist
 * to be non-empty, then toNext forwards the incoming values plus the edited ones to
 * ConnectingBodyFatScaleActivity and closes this screen.
 */
package com.callevan.magicstature.activity.bodyFatDetection.activity

import android.graphics.Color

import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.DialogXStyle
import com.callevan.magicstature.databinding.ActivityBeforeBodyFatDetectionBinding
import com.callevan.module_base.BaseBindingAppCompatActivity
import com.callevan.skinexamine.R

class BeforeBodyFatDetectionActivity : BaseBindingAppCompatActivity<ActivityBeforeBodyFatDetectionBinding>() {

    /**
     * Defaults to male; it is written only by changeGender and read by toNext, which encodes true
     * as "1" and false as "2".
     */
    private var isMale = true

    override fun initDatas(parameter : JumpParameter?) {
        binding.storeName.text = parameter?.getString("storeName", "--")
        binding.customerName.setText(parameter?.getString("name", "--"))
        binding.customerPhone.text = parameter?.getString("phone","--")
        // Only the exact string "2" selects female; a null parameter, a missing key or any other
        // value falls through to male.
        if(parameter?.getString("gender") == "2") {
            binding.customerGender.setImageResource(R.mipmap.icon_gender_female)
            changeGender(false)
        } else {
            binding.customerGender.setImageResource(R.mipmap.icon_gender_male)
            changeGender(true)
        }
        binding.customerAgeInput.setText(parameter?.getString("age"))
        binding.customerBodyHeightInput.setText(parameter?.getString("height"))
        binding.customerWaistlineInput.setText(parameter?.getString("waist"))

    }

    override fun setEvents() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.customGenderMale.setOnClickListener {
            changeGender(true)
        }
        binding.customGenderFemale.setOnClickListener {
            changeGender(false)
        }
        binding.continueToPhoto.setOnClickListener {
            // The branches are checked in order, so only the first blank field is reported: with
            // age and waist both empty, only the age prompt appears. A field holding just spaces
            // counts as filled.
            when {
                binding.customerAgeInput.text.isNullOrEmpty() -> PopTip.show("请输入客户年龄")
                    .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                binding.customerBodyHeightInput.text.isNullOrEmpty() -> PopTip.show("请输入客户身高")
                    .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                binding.customerWaistlineInput.text.isNullOrEmpty() -> PopTip.show("请输入客户腰围")
                    .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                else -> {
                    toNext()
                }
            }
        }
    }

    override fun initView() {

    }

    /**
     * Both buttons are first reset to transparent with orange text, then only the chosen one gets
     * the orange fill and white text, so exactly one is highlighted after each call.
     */
    private fun changeGender(isMale: Boolean) {
        binding.customGenderMale.setBackgroundColor(Color.parseColor("#00000000"))
        binding.customGenderMale.setTextColor(Color.parseColor("#FF9A00"))
        binding.customGenderFemale.setBackgroundColor(Color.parseColor("#00000000"))
        binding.customGenderFemale.setTextColor(Color.parseColor("#FF9A00"))
        if(isMale) {
            binding.customGenderMale.setBackgroundColor(Color.parseColor("#FF9A00"))
            binding.customGenderMale.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.customGenderFemale.setBackgroundColor(Color.parseColor("#FF9A00"))
            binding.customGenderFemale.setTextColor(Color.parseColor("#FFFFFF"))
        }
        this.isMale = isMale
    }

    private fun toNext() {
        val parameter = JumpParameter()
        parameter.apply {
            // Every incoming entry is copied first so keys this screen does not edit, such as
            // storeName and phone, reach the next screen; the set calls that follow then overwrite
            // name, gender, age, height and waist with the form values.
            getParameter().all.entries.forEach {
                it -> put(it.key, it.value)
            }
            set("name", binding.customerName.text.toString())
            set("gender", if (isMale) {
                "1"
            } else {
                "2"
            })
            set("age", binding.customerAgeInput.text.toString())
            set("height", binding.customerBodyHeightInput.text.toString())
            set("waist", binding.customerWaistlineInput.text.toString())
        }
        setResponse(null)
        jump(ConnectingBodyFatScaleActivity::class.java, parameter)
        // Finishing after the jump means going back from the scale screen does not return to this
        // form.
        finish()
    }

}
