/*
 * Shows one skin detection report. The summary gives the age, score, share of users beaten and
 * analysis text. Below it sit a grid comparing the user with peers, up to three problem areas
 * (each with a care card and product picture) and an advantage card. initViews sets up a
 * four-column grid and hides every optional section. initDatas then fills the summary and reveals
 * each section only when its part of the JSON is present. setEvents wires the care cards so a tap
 * passes the entry's "skin" value to the host activity; every read goes through the lazily parsed
 * data map.
 */
package com.callevan.skinexamine.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.blankj.utilcode.util.ConvertUtils
import com.kongzue.baseframework.BaseActivity
import com.kongzue.baseframework.BaseBindingFragment
import com.kongzue.baseokhttp.util.JsonMap
import com.callevan.skinexamine.R
import com.callevan.skinexamine.activity.DetectionResultActivity
import com.callevan.skinexamine.adapter.DetectionCompared_Adapter
import com.callevan.skinexamine.databinding.FragmentDetectionAllBinding

/**
 * Renders one detection report, kept as JSON text in the arguments so that a recreated fragment
 * shows it again. The host activity must be a DetectionResultActivity, because the click handlers
 * cast me to it.
 */
class DetectionResultAllFragment<ParentActivity : BaseActivity>() : BaseBindingFragment<ParentActivity, FragmentDetectionAllBinding>() {

    /**
     * Stores the report as JSON text in the arguments. The no-argument constructor is the one the
     * framework uses when it recreates the fragment, and the saved arguments then restore the
     * report.
     */
    constructor(data: JsonMap) : this() {
        arguments = Bundle().apply { putString("dataString", data.toString()) }
    }

    /**
     * Parsed once, on first use. requireArguments throws if the fragment was built with the
     * no-argument constructor and no arguments were ever set.
     */
    private val data: JsonMap by lazy { JsonMap.parse(requireArguments().getString("dataString")) }

    /**
     * Rows for the peer comparison grid. Because it is a val, setComparedData clears and refills
     * this same list instead of replacing it, and this is the object given to the adapter.
     */
    private val comparedListData = mutableListOf<JsonMap>()
    override fun initViews() {
        // Four columns, so six comparison rows lay out as one full row of four and a second row of
        // two.
        binding.contrastRec.layoutManager = GridLayoutManager(this.requireContext(), 4)
        binding.contrastRec.adapter = DetectionCompared_Adapter(comparedListData)

        //重置默认数据
        initDefaultLayout()

    }

    /**
     * Each setter reveals its own section only when its data is present, so a section that
     * initViews hid stays hidden when the JSON lacks it.
     */
    override fun initDatas() {
        setResultData()
        setComparedData()
        setQuestionsData()
        setMyAdvantageData()
    }

    override fun setEvents() {
        // Care cards 01 to 03 map to improveData entries 0 to 2. A card whose entry is absent
        // stays GONE after setQuestionsData, and a GONE view takes no clicks.
        binding.questionCareLayout01.setOnClickListener {
            // Checks for a missing or empty list before indexing. The list is read again on every
            // click rather than cached.
            if (data.getList("improveData").isNullOrEmpty()) return@setOnClickListener

            val improveData = data.getList("improveData").getJsonMap(0)
            if (improveData.isNullOrEmpty()) return@setOnClickListener
            (me as DetectionResultActivity).changeClassifyForSkinId(improveData.getString("skin"))
        }
        // Same as card 01, but for entry 1.
        binding.questionCareLayout02.setOnClickListener {
            if (data.getList("improveData").isNullOrEmpty()) return@setOnClickListener
            val improveData = data.getList("improveData").getJsonMap(1)
            if (improveData.isNullOrEmpty()) return@setOnClickListener
            (me as DetectionResultActivity).changeClassifyForSkinId(improveData.getString("skin"))
        }
        // Same as card 01, but for entry 2.
        binding.questionCareLayout03.setOnClickListener {
            if (data.getList("improveData").isNullOrEmpty()) return@setOnClickListener
            val improveData = data.getList("improveData").getJsonMap(2)
            if (improveData.isNullOrEmpty()) return@setOnClickListener
            (me as DetectionResultActivity).changeClassifyForSkinId(improveData.getString("skin"))
        }
        // Passes the "skin" value of advantageData, the same key the problem-area cards use.
        binding.advantageCareLayout.setOnClickListener {
            if (data.getJsonMap("advantageData").isNullOrEmpty()) return@setOnClickListener

            (me as DetectionResultActivity).changeClassifyForSkinId(data.getJsonMap("advantageData").getString("skin"))
        }
    }

    /**
     * GONE removes a section together with its space. The three problem tiles use INVISIBLE
     * instead, so a hidden tile still reserves its place in the layout.
     */
    private fun initDefaultLayout() {
        binding.contrastLayout.visibility = View.GONE
        binding.questionsLayout.visibility = View.GONE
        binding.questionLayout01.visibility = View.INVISIBLE
        binding.questionLayout02.visibility = View.INVISIBLE
        binding.questionLayout03.visibility = View.INVISIBLE
        binding.questionCareLayout01.visibility = View.GONE
        binding.questionCareLayout02.visibility = View.GONE
        binding.questionCareLayout03.visibility = View.GONE
        binding.myAdvantageLayout.visibility = View.GONE
    }

    //设置检测结果
    private fun setResultData() {
        // The same asset font is loaded three times, once per number view. `me` must be a
        // ContextThemeWrapper to reach its assets, or the cast throws.
        binding.userAge.typeface = Typeface.createFromAsset(
            (me as ContextThemeWrapper).assets, "DIN1451.ttf"
        )
        binding.userSkinScore.typeface = Typeface.createFromAsset(
            (me as ContextThemeWrapper).assets, "DIN1451.ttf"
        )
        binding.beat.typeface = Typeface.createFromAsset(
            (me as ContextThemeWrapper).assets, "DIN1451.ttf"
        )
        // Each field passes "--" as the default shown in place of a value.
        binding.userAge.text = data.getString("skinAge", "--")
        binding.userSkinScore.text = data.getString("skinScore", "--")
        binding.beat.text = data.getString("exceedUser", "--")
        binding.analysisResultsTxt.text = data.getString("skinContent", "--")

    }

    //和同龄用户对比
    private fun setComparedData() {
        // An absent or empty "contrast" list leaves the section GONE and the grid untouched.
        if (data.getList("contrast").isNullOrEmpty()) return
        binding.contrastLayout.visibility = View.VISIBLE
        comparedListData.clear()
        // Every element must be a JsonMap; an element of any other type makes the cast throw.
        data.getList("contrast")?.forEach {
            comparedListData.add(it as JsonMap)
        }
        // Needed because the rows changed in place after the adapter was created with the
        // then-empty list.
        binding.contrastRec.adapter?.notifyDataSetChanged()
    }

    //问题区域
    private fun setQuestionsData() {
        // Without improveData the whole problem section stays GONE. Otherwise each block below
        // runs only if the list is long enough for it. A two-item list fills tiles 01 and 02,
        // leaves tile 03 INVISIBLE and leaves card 03 GONE.
        if (data.getList("improveData").isNullOrEmpty()) return

        binding.questionsLayout.visibility = View.VISIBLE

        // The score picks the tile background and the score colour. For example, 65 falls in
        // 50..79 and gets the common background, 49 gets bad and 80 gets good. A score outside
        // 0..100 matches no branch and keeps the layout's defaults.
        if (data.getList("improveData").size >= 1) {
            binding.questionLayout01.visibility = View.VISIBLE
            binding.questionCareLayout01.visibility = View.VISIBLE
            val improveData = data.getList("improveData").getJsonMap(0)
            //区域分数
            when (improveData.getInt("score")) {
                in 0..49 -> {
                    binding.questionLayout01.setBackgroundResource(R.mipmap.bg_detection_result_bad)
                    binding.questionLayout01Score.setTextColor(Color.parseColor("#E9744D"))
                }
                in 50..79 -> {
                    binding.questionLayout01.setBackgroundResource(R.mipmap.bg_detection_result_common)
                    binding.questionLayout01Score.setTextColor(Color.parseColor("#F2C55E"))
                }
                in 80..100 -> {
                    binding.questionLayout01.setBackgroundResource(R.mipmap.bg_detection_result_good)
                    binding.questionLayout01Score.setTextColor(Color.parseColor("#96CD8B"))
                }
            }
            // The text is read with getString, so it shows the stored value as is, while the
            // colour above came from the getInt read.
            binding.questionLayout01Score.text = improveData.getString("score", "--")
            //区域名称
            binding.questionLayout01ClassifyName.text = improveData.getString("nickName", "--")
            //提升模块
            //区域名称
            binding.questionCareLayout01Name.text = improveData.getString("nickName", "--")
            //分数
            binding.questionCareLayout01Score.text = improveData.getString("score", "--")
            //说明
            binding.questionCareLayout01Msg.text = improveData.getString("description", "--")
            //产品名称
            binding.questionCareLayout01GoodName.text = improveData.getString("productName", "--")
            //产品Logo
            loadProductImage(binding.questionCareLayout01GoodImg, improveData.getString("productUrl"))
        }
        // Same steps as the first block, for entry 1 and the 02 views.
        if (data.getList("improveData").size >= 2) {
            binding.questionLayout02.visibility = View.VISIBLE
            binding.questionCareLayout02.visibility = View.VISIBLE
            val improveData = data.getList("improveData").getJsonMap(1)
            //区域分数
            when (improveData.getInt("score")) {
                in 0..49 -> {
                    binding.questionLayout02.setBackgroundResource(R.mipmap.bg_detection_result_bad)
                    binding.questionLayout02Score.setTextColor(Color.parseColor("#E9744D"))
                }
                in 50..79 -> {
                    binding.questionLayout02.setBackgroundResource(R.mipmap.bg_detection_result_common)
                    binding.questionLayout02Score.setTextColor(Color.parseColor("#F2C55E"))
                }
                in 80..100 -> {
                    binding.questionLayout02.setBackgroundResource(R.mipmap.bg_detection_result_good)
                    binding.questionLayout02Score.setTextColor(Color.parseColor("#96CD8B"))
                }
            }
            binding.questionLayout02Score.text = improveData.getString("score", "--")
            //区域名称
            binding.questionLayout02ClassifyName.text = improveData.getString("nickName", "--")
            //提升模块
            //区域名称
            binding.questionCareLayout02Name.text = improveData.getString("nickName", "--")
            //分数
            binding.questionCareLayout02Score.text = improveData.getString("score", "--")
            //说明
            binding.questionCareLayout02Msg.text = improveData.getString("description", "--")
            //产品名称
            binding.questionCareLayout02GoodName.text = improveData.getString("productName", "--")
            //产品Logo
            loadProductImage(binding.questionCareLayout02GoodImg, improveData.getString("productUrl"))
        }

        // Same steps again, for entry 2 and the 03 views. Entries after the third are never shown.
        if (data.getList("improveData").size >= 3) {
            binding.questionLayout03.visibility = View.VISIBLE
            binding.questionCareLayout03.visibility = View.VISIBLE
            val improveData = data.getList("improveData").getJsonMap(2)
            //区域分数
            when (improveData.getInt("score")) {
                in 0..49 -> {
                    binding.questionLayout03.setBackgroundResource(R.mipmap.bg_detection_result_bad)
                    binding.questionLayout03Score.setTextColor(Color.parseColor("#E9744D"))
                }
                in 50..79 -> {
                    binding.questionLayout03.setBackgroundResource(R.mipmap.bg_detection_result_common)
                    binding.questionLayout03Score.setTextColor(Color.parseColor("#F2C55E"))
                }
                in 80..100 -> {
                    binding.questionLayout03.setBackgroundResource(R.mipmap.bg_detection_result_good)
                    binding.questionLayout03Score.setTextColor(Color.parseColor("#96CD8B"))
                }
            }
            binding.questionLayout03Score.text = improveData.getString("score", "--")
            //区域名称
            binding.questionLayout03ClassifyName.text = improveData.getString("nickName", "--")
            //提升模块
            //区域名称
            binding.questionCareLayout03Name.text = improveData.getString("nickName", "--")
            //分数
            binding.questionCareLayout03Score.text = improveData.getString("score", "--")
            //说明
            binding.questionCareLayout03Msg.text = improveData.getString("description", "--")
            //产品名称
            binding.questionCareLayout03GoodName.text = improveData.getString("productName", "--")
            //产品Logo
            loadProductImage(binding.questionCareLayout03GoodImg, improveData.getString("productUrl"))
        }
    }

    //我的优势
    private fun setMyAdvantageData() {
        // The advantage section is shown only when advantageData is a non-empty map. The map is
        // looked up again for every field below.
        if (data.getJsonMap("advantageData").isNullOrEmpty()) return
        binding.myAdvantageLayout.visibility = View.VISIBLE
        //区域分数
        binding.advantageScore.text = data.getJsonMap("advantageData").getString("score", "--")
        //区域名称
        binding.advantageClassifyName.text = data.getJsonMap("advantageData").getString("nickName", "--")
        //区域名称
        binding.advantageCareLayoutName.text = data.getJsonMap("advantageData").getString("nickName", "--")
        //分数
        binding.advantageCareLayoutScore.text = data.getJsonMap("advantageData").getString("score", "--")
        //说明
        binding.advantageCareLayoutMsg.text = data.getJsonMap("advantageData").getString("description", "--")
        //产品名称
        binding.advantageCareLayoutGoodName.text = data.getJsonMap("advantageData").getString("productName", "--")
        //产品Logo
        loadProductImage(binding.advantageCareLayoutGoodImg, data.getJsonMap("advantageData").getString("productUrl"))

    }

    //加载圆角产品图片
    private fun loadProductImage(imageView: ImageView, url: String?) {
        // Loads asynchronously: enqueue returns at once, and Coil sets the picture on the view
        // when the request finishes. The 5 dp corner radius is converted to pixels, for example 10
        // px on a screen with density 2.
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .transformations(RoundedCornersTransformation(ConvertUtils.dp2px(5f).toFloat()))
            .build()
        imageLoader.enqueue(request)
    }

}
