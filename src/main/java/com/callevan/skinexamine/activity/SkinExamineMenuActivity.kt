/*
 * Shows the skin-examination menu; its only action sends a tap on the photographic-detection entry
 * to UpLoadSkinPhotoActivity.
 */
package com.callevan.skinexamine.activity

import com.callevan.module_base.BaseBindingAppCompatActivity
import com.callevan.skinexamine.databinding.ActivitySkinExamineMenuBinding

class SkinExamineMenuActivity : BaseBindingAppCompatActivity<ActivitySkinExamineMenuBinding>() {
    override fun initView() {

    }

    override fun setEvents() {
        binding.photographicDetection.setOnClickListener {
            jump(UpLoadSkinPhotoActivity::class.java)
        }
    }

}
