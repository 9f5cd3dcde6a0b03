/*
 * Screen that collects customer details before skin photos are taken. initDatas fills the store,
 * name, phone, gender and age from the jump parameters. The toggle buttons switch the nursing
 * stage and gender and keep isBeforeNursing and isMale in step with the highlighted button.
 * continueToPhoto needs an age, then forwards the data to SkinPhotoActivity and finishes this
 * screen.
 */
package com.callevan.skinexamine.activity

import android.graphics.Color
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.DialogXStyle
import com.callevan.module_base.BaseBindingAppCompatActivity
import com.callevan.skinexamine.R
import com.callevan.skinexamine.databinding.ActivityBeforeSkinDetectionBinding

class BeforeSkinDetectionActivity : BaseBindingAppCompatActivity<ActivityBeforeSkinDetectionBinding>() {

    /**
     * Set only by changeNursingState; it stays true until a nursing button is tapped.
     */
    private var isBeforeNursing = true
    private var isMale = true

    override fun initView() {}

    override fun initDatas(parameter: JumpParameter?) {
        binding.storeName.text = parameter?.getString("storeName", "--")
        binding.customerName.setText(parameter?.getString("name", "--"))
        binding.customerPhone.text = parameter?.getString("phone", "--")
        // Gender "2" selects female; any other value, including a missing one, falls to male,
        // since equals on a null String? returns false rather than throwing.
        if (parameter?.getString("gender").equals("2")) {
            binding.customerGender.setImageResource(R.mipmap.icon_gender_female)
            changeGender(false)
        } else {
            binding.customerGender.setImageResource(R.mipmap.icon_gender_male)
            changeGender(true)
        }
        binding.customerAgeInput.setText(parameter?.getString("age"))
    }

    override fun setEvents() {
        binding.back.setOnClickListener { finish() }
        binding.beforeNursing.setOnClickListener {
            changeNursingState(true)
        }
        binding.afterNursing.setOnClickListener {
            changeNursingState(false)
        }
        binding.customGenderMale.setOnClickListener {
            changeGender(true)
        }
        binding.customGenderFemale.setOnClickListener {
            changeGender(false)
        }
        binding.continueToPhoto.setOnClickListener {
            // The check text?.isEmpty() != false is true when the text is null or empty, so a
            // missing Editable also blocks the jump.
            if (binding.customerAgeInput.text?.isEmpty() != false) {
                PopTip.show("请输入客户年龄").setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                return@setOnClickListener
            }
            toNext()
        }
    }

    /**
     * Resets both buttons to a transparent background with orange text, then fills the chosen one
     * orange with white text, so exactly one appears selected.
     */
    private fun changeNursingState(isBefore: Boolean) {
        binding.beforeNursing.setBackgroundColor(Color.parseColor("#00000000"))
        binding.beforeNursing.setTextColor(Color.parseColor("#FF9A00"))
        binding.afterNursing.setBackgroundColor(Color.parseColor("#00000000"))
        binding.afterNursing.setTextColor(Color.parseColor("#FF9A00"))
        if (isBefore) {
            binding.beforeNursing.setBackgroundColor(Color.parseColor("#FF9A00"))
            binding.beforeNursing.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.afterNursing.setBackgroundColor(Color.parseColor("#FF9A00"))
            binding.afterNursing.setTextColor(Color.parseColor("#FFFFFF"))
        }
        isBeforeNursing = isBefore
    }

    /**
     * Uses the same reset-then-highlight steps as changeNursingState and records the choice in
     * isMale, which toNext encodes as "1" or "2".
     */
    private fun changeGender(isMale: Boolean) {
        binding.customGenderMale.setBackgroundColor(Color.parseColor("#00000000"))
        binding.customGenderMale.setTextColor(Color.parseColor("#FF9A00"))
        binding.customGenderFemale.setBackgroundColor(Color.parseColor("#00000000"))
        binding.customGenderFemale.setTextColor(Color.parseColor("#FF9A00"))
        if (isMale) {
            binding.customGenderMale.setBackgroundColor(Color.parseColor("#FF9A00"))
            binding.customGenderMale.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.customGenderFemale.setBackgroundColor(Color.parseColor("#FF9A00"))
            binding.customGenderFemale.setTextColor(Color.parseColor("#FFFFFF"))
        }
        this.isMale = isMale
    }

    private fun toNext() {
        val jumpParameter = JumpParameter()
        // Copies every incoming parameter first, so values this screen does not edit, such as
        // storeName or phone, still reach the next screen.
        for (entry in parameter.all.entries) {
            jumpParameter.put(entry.key, entry.value)
        }
        jumpParameter.set("name", binding.customerName.text.toString())
        jumpParameter.set("gender", if (isMale) "1" else "2")
        jumpParameter.set("age", binding.customerAgeInput.text.toString())
        jumpParameter.set("isBeforeNursing", isBeforeNursing)
        setResponse(null)
        // This screen finishes right after the jump, so it does not stay in the back stack behind
        // SkinPhotoActivity.
        jump(SkinPhotoActivity::class.java, jumpParameter)
        finish()
    }
}
