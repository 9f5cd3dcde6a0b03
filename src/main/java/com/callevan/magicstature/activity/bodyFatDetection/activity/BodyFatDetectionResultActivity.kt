/*
 * Shows a body-fat detection report that arrives as a JSON string under "dataStr". The fixed
 * header fields are filled in, and the summary, advice and analysis sections are built from text
 * views created in code. initDatas parses the JSON once and hands the same JsonMap to four
 * builders, in order, and each builder appends to its own container. Sharing and saving both draw
 * contentLayout into a PNG bitmap. The first share click writes that PNG to the cache directory
 * and stores its path in shareFileUrl, and later share clicks reuse it. Saving to the gallery
 * draws the layout again on each click and inserts the image through MediaStore.
 */
package com.callevan.magicstature.activity.bodyFatDetection.activity

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.os.Environment
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ConvertUtils
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.callevan.magicstature.databinding.ActivityBodyFatDetectionResultBinding
import com.callevan.magicstature.setMarginBottom
import com.callevan.module_base.BaseBindingAppCompatActivity
import com.callevan.skinexamine.R
import com.callevan.skinexamine.utils.WXShareUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BodyFatDetectionResultActivity :
    BaseBindingAppCompatActivity<ActivityBodyFatDetectionResultBinding>() {

    /**
     * Empty until the first share click draws the report. After that it holds the absolute path of
     * the cached PNG, which both share buttons reuse, so later shares send that first image.
     */
    private var shareFileUrl = ""

    override fun initView() {

    }

    /**
     * The parse result is force-unwrapped, so a null result throws NullPointerException. The
     * builders only append views, so a second call would add every dynamic section again.
     */
    override fun initDatas(parameter: JumpParameter?) {
        val data = JsonMap.parse(parameter?.getString("dataStr"))!!
        initUserData(data)
        initSummaryData(data)
        initHealthAdviceData(data)
        initBodyDataAnalysisData(data)
    }

    override fun setEvents() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.shareResult.setOnClickListener {
            toShare()
        }
    }

    private fun initUserData(data: JsonMap) {
        binding.name.text = data.getString("name","--")
        // Only the value "1" shows 男. Any other value, including an empty one, shows 女.
        binding.gender.text = if (data.getString("gender") == "1") "男" else "女"
        // The units are appended whatever the value is, so a missing age shows "--岁".
        binding.age.text = data.getString("age","--") + "岁"
        binding.height.text = data.getString("height","--") + "cm"
        binding.waist.text = "腰围" + data.getString("waist","--") + "cm"
        binding.phone.text = data.getString("phone","--")
        binding.storeName.text = data.getString("storeName","--")
        binding.detectionId.text = "报告编号：" + data.getString("reportCode","--")
        binding.detectionDate.text = "报告日期：" + data.getString("reportTime","--")
    }

    private fun initSummaryData(data: JsonMap) {
        // Each element is cast to JsonMap, so an element that is not an object throws
        // ClassCastException. Each entry adds a bold orange subTitle and then grey content. The
        // fixed "综合评分：" heading goes last, and the score values go into their own views rather
        // than into this container.
        for (i in data.getList("summary")) {
            i as JsonMap
            binding.summary.addView(getTitle(i.getString("subTitle")))
            binding.summary.addView(getContent(i.getString("content")))
        }
        binding.summary.addView(getTitle("综合评分："))
        binding.comprehensive.text = data.getString("scoreStr","--")
        binding.bodyScore.text = data.getString("score","--")
    }

    private fun initHealthAdviceData(data: JsonMap) {
        // The advice heading is rendered in content style and keeps the default 10dp bottom
        // margin.
        binding.suggestion.addView(getContent(data.getString("healthAdviceTitle")))
        for (i in data.getList("healthAdviceList")) {
            i as JsonMap
            binding.suggestion.addView(getTitle(i.getString("title")))
            // Each line is subTitle followed by content, and subTitle is passed as the span text
            // so it shows darker. Only the last item gets a 5dp bottom margin and the others get
            // 0, which stacks a group tightly. For a list of 3, indices 0 and 1 get 0 and index 2
            // gets 5dp.
            i.getList("contentList").forEachIndexed { itemIndex, item ->
                val itemValue = item as JsonMap
                binding.suggestion.addView(
                    getContent(
                        itemValue.getString("subTitle") + itemValue.getString("content","--"),
                        if (itemIndex == i.getList("contentList").size - 1) ConvertUtils.dp2px(5f) else 0,
                        itemValue.getString("subTitle")
                    )
                )
            }
        }
    }

    /**
     * Each report item appends this sequence: name, a non-bold shortName, describe,
     * accordingTitle, according, then grade. according has a 0 margin, so grade sits directly
     * under it.
     */
    private fun initBodyDataAnalysisData(data: JsonMap) {
        for (i in data.getList("healthReportItemList")) {
            i as JsonMap
            binding.analyse.addView(getTitle(i.getString("name")))
            binding.analyse.addView(getSmallTitle(i.getString("shortName")))
            binding.analyse.addView(getContent(i.getString("describe","--")))
            binding.analyse.addView(getTitle(i.getString("accordingTitle")))
            binding.analyse.addView(getContent(i.getString("according","--"), 0))
            binding.analyse.addView(getContent(i.getString("grade","--")))
            // The age-factor and health-risk blocks are added only when the plain getString
            // returns non-empty text.
            if (i.getString("reason").isNotEmpty()) {
                binding.analyse.addView(getTitle("年龄因素："))
                binding.analyse.addView(getContent(i.getString("reason","--")))
            }
            if (i.getString("risk").isNotEmpty()) {
                binding.analyse.addView(getTitle("健康风险："))
                binding.analyse.addView(getContent(i.getString("risk","--")))
            }
        }
    }

    /**
     * Titles are bold orange at 14sp. The 5dp default is converted to pixels before it reaches
     * getTextView.
     */
    private fun getTitle(text: String, bottom: Int = ConvertUtils.dp2px(5f)): AppCompatTextView {
        return getTextView(text, 14f, "#FF9A00", true, bottom)
    }

    private fun getSmallTitle(text: String, bottom: Int = ConvertUtils.dp2px(5f)): AppCompatTextView {
        return getTextView(text, 14f, "#FF9A00", false, bottom)
    }

    /**
     * Body text is grey #666666 with a 10dp default gap below it. spannableStr picks the part to
     * darken.
     */
    private fun getContent(
        text: String,
        bottom: Int = ConvertUtils.dp2px(10f),
        spannableStr: String = ""
    ): AppCompatTextView {
        return getTextView(text, 14f, "#666666", false, bottom, spannableStr)
    }

    /**
     * Builds one full-width, wrap-height text view and sets its size in sp, so it follows the
     * user's font scale.
     */
    private fun getTextView(
        text: String,
        size: Float,
        color: String,
        bold: Boolean,
        bottom: Int,
        spannableStr: String = ""
    ): AppCompatTextView {
        val spannableString = SpannableString(text)
        // Only the first match is coloured #333333. If spannableStr is absent, indexOf returns -1
        // and no span is set. For example, text "Tip: rest" with "Tip:" gets a span from 0 to 4.
        if (spannableStr.isNotEmpty()) {
            val start = text.indexOf(spannableStr)
            if (start >= 0) {
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#333333")),
                    start, start + spannableStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        val textView = AppCompatTextView(this)
        textView.text = spannableString
        textView.setTextColor(Color.parseColor(color))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        if (bold) {
            textView.setTypeface(null, Typeface.BOLD)
        }
        textView.gravity = Gravity.START
        // LinearLayout.LayoutParams extends MarginLayoutParams, so these params are in place
        // before the bottom margin is applied.
        textView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.setMarginBottom(bottom)
        return textView
    }

    /**
     * Builds a bottom-aligned dialog from dialog_skin_share. Because it is not cancelable, only
     * the close button or a share button dismisses it. The download button leaves it open.
     */
    private fun toShare() {
        val customDialog = CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog?>(R.layout.dialog_skin_share) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    v?.findViewById<LinearLayoutCompat>(R.id.dialog_shareToCircle)?.apply {
                        this.setOnClickListener {
                            // The image file is created the first time either share button is
                            // pressed. This button passes 1 as the second argument and the friend
                            // button passes 0.
                            if (shareFileUrl.isEmpty()) viewToImageFile()
                            WXShareUtils.shareImageFile(me,1,shareFileUrl)
                            dialog?.dismiss()
                        }
                    }
                    v?.findViewById<LinearLayoutCompat>(R.id.dialog_shareToFriend)?.apply {
                        this.setOnClickListener {
                            if (shareFileUrl.isEmpty()) viewToImageFile()

                            WXShareUtils.shareImageFile(me,0,shareFileUrl)
                            dialog?.dismiss()
                        }
                    }
                    v?.findViewById<LinearLayoutCompat>(R.id.dialog_downLoad)?.apply {
                        this.setOnClickListener {
                            saveImageToGallery()
                        }
                    }
                    v?.findViewById<LinearLayoutCompat>(R.id.dialog_close)?.apply {
                        this.setOnClickListener {
                            dialog?.dismiss()
                        }
                    }
                }
            })
        customDialog
            .setCancelable(false)
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .show()
    }

    /**
     * Draws contentLayout at its current laid-out size. A zero width or height makes
     * Bitmap.createBitmap throw IllegalArgumentException, so the layout must already be measured.
     */
    private fun viewToImageFile() {
        // 获取目标 View 的尺寸
        val width: Int = binding.contentLayout.getWidth()
        val height: Int = binding.contentLayout.getHeight()

        // 创建一个 Bitmap 对象，并使用 Bitmap.Config.ARGB_8888 配置
        val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // 创建一个 Canvas 对象，并使用 Bitmap 对象作为其基础
        val canvas = Canvas(bitmap)

        // 将 View 渲染到 Canvas 上
        binding.contentLayout.draw(canvas)

        // 将 Bitmap 对象保存为文件
        val file = File(cacheDir,"skinResultShareImg_${System.currentTimeMillis()}.png")
        // The timestamp in the name means each render creates a new file in cacheDir rather than
        // overwriting an older one.
        try {
            val output = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
            output.flush()
            output.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        shareFileUrl = file.absolutePath
        log("图片保存成功，路径为：" + file.absolutePath)
    }


    /**
     * Runs on lifecycleScope, so the drawing and the MediaStore writes happen on the main thread,
     * and the work is cancelled if the activity is destroyed. The wait dialog stays up for the
     * 1.5s delay and is then replaced by a tip dialog.
     */
    private fun saveImageToGallery() {
        WaitDialog.show("保存中...")

        lifecycleScope.launch {
            // 延迟1500毫秒
            delay(1500L)

            // 获取布局的宽高
            val width: Int = binding.contentLayout.width
            val height: Int = binding.contentLayout.height

            // 创建一个Bitmap对象，并使用Bitmap.Config.ARGB_8888配置
            val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            // 创建一个Canvas对象，并使用Bitmap对象作为其基础
            val canvas = Canvas(bitmap)

            // 将View渲染到Canvas上
            binding.contentLayout.draw(canvas)

            // 将Bitmap保存到相册
            val contentValues = ContentValues().apply {
                // Each save gets a fresh timestamped name under Pictures. RELATIVE_PATH and
                // IS_PENDING are MediaStore columns from Android 10 onward.
                put(MediaStore.Images.Media.DISPLAY_NAME, "skinResultShareImg_${System.currentTimeMillis()}.png")
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                // IS_PENDING set to 1 keeps the new entry hidden from other apps while the bytes
                // are being written.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            // 插入内容值，返回一个新的Uri
            val uri = me.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            // A null Uri means the insert failed. A warning is shown and the coroutine ends before
            // any writing.
            if (uri == null) {
                // 插入失败
                TipDialog.show("保存异常", WaitDialog.TYPE.WARNING)
                return@launch // 使用return@launch来退出协程
            }

            try {
                // 打开输出流
                val outputStream = me.contentResolver.openOutputStream(uri)
                // use closes the stream even if compress throws.
                outputStream?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                }
                // 修改IS_PENDING标志位，使其对所有应用都可用
                contentValues.clear()
                // The values are cleared first so that the update changes only the pending flag.
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                me.contentResolver.update(uri, contentValues, null, null)

                // 图片保存成功
                TipDialog.show("已保存到相册", WaitDialog.TYPE.SUCCESS)
            } catch (e: IOException) {
                e.printStackTrace()
                // 保存失败
                TipDialog.show("保存失败", WaitDialog.TYPE.ERROR)
                // On an IOException the pending row is deleted, so no empty image is left in the
                // gallery.
                me.contentResolver.delete(uri, null, null)
            }
        }
    }



}
