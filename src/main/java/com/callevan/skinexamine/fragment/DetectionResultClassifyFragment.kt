/*
 * Shows one part of a skin detection result from a JsonMap: text fields fall back to "--" when a
 * key is missing, the product image loads with 5dp rounded corners, and a score marker is slid
 * sideways in proportion to the score. The map is kept as a string in the arguments and parsed
 * only when initDatas first reads it.
 */
package com.callevan.skinexamine.fragment

import android.os.Bundle
import android.widget.RelativeLayout
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.kongzue.baseframework.BaseActivity
import com.kongzue.baseframework.BaseBindingFragment
import com.kongzue.baseokhttp.util.JsonMap
import com.callevan.skinexamine.databinding.FragmentDetectionClassifyBinding

/**
 * 检测结果
 */
class DetectionResultClassifyFragment<ParentActivity : BaseActivity>() : BaseBindingFragment<ParentActivity, FragmentDetectionClassifyBinding>() {

    // The part's data stays in the arguments, so a recreated fragment shows it again.
    constructor(data: JsonMap) : this() {
        arguments = Bundle().apply { putString("dataString", data.toString()) }
    }

    /**
     * Parsed lazily on first access, so arguments must already hold "dataString"; a fragment built
     * with the no-arg constructor and no arguments makes requireArguments throw here.
     */
    private val data: JsonMap by lazy { JsonMap.parse(requireArguments().getString("dataString")) }

    override fun initDatas() {
        binding.careName.text = data.getString("nickName","--")
        binding.careMsg.text = data.getString("description","--")
        binding.skinScore.text = data.getString("score","--")
        setScore(data.getFloat("score"))
        binding.suggestion.text = data.getString("suggestion","--")
        binding.recommendName.text = data.getString("productName","--")
        binding.recommendImg.load(data.getString("productUrl")){
            transformations(RoundedCornersTransformation(ConvertUtils.dp2px(5f).toFloat()))
        }
    }

    override fun setEvents() {

    }

    /**
     * 设置肌肤率
     */
    private fun setScore(float: Float){
        // Track width is the screen width minus 106dp. For example, a 1080px screen at density 3
        // gives 1080 - 318 = 762px, and a score of 80 gives a margin of 7.62 * 80 = 609.6,
        // truncated to 609px.
        val totalWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(106f)
        val margin = (totalWidth / 100f) * float
        // The cast requires skinScoreLayout's parent to be a RelativeLayout; any other parent
        // throws ClassCastException.
        val layoutParams = binding.skinScoreLayout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(margin.toInt(),0,0,0)
        // Assigning the params back to the view is what makes the new left margin take effect in
        // layout.
        binding.skinScoreLayout.layoutParams = layoutParams
    }

}
