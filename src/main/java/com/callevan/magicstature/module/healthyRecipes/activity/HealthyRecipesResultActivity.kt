/*
 * Loads a saved recipe result by id, shows it, and lets the user share or save a picture of it.
 * initDatas requests the detail and picks the title image from its type. It fills the meal list
 * through initRec and appends supplement lines built by getTextView into supplementLayout, then
 * opens the share sheet through toShare when the launch parameter asks for it. The share buttons
 * render contentLayout to a PNG in the cache folder only while shareFileUrl is empty, and later
 * taps reuse that path. The download button renders the view again and writes it to the device's
 * Pictures collection through MediaStore.
 */
package com.callevan.magicstature.module.healthyRecipes.activity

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
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonList
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.callevan.magicstature.databinding.ActivityHealthyRecipesResultBinding
import com.callevan.magicstature.module.healthyRecipes.adapter.DailyCookbookResult_Adapter
import com.callevan.magicstature.setMarginBottom
import com.callevan.module_base.BaseBindingAppCompatActivity
import com.callevan.skinexamine.R
import com.callevan.skinexamine.utils.WXShareUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class HealthyRecipesResultActivity : BaseBindingAppCompatActivity<ActivityHealthyRecipesResultBinding>() {
    /**
     * Path of the cached share image. It stays empty until viewToImageFile first runs, so both
     * share buttons send the same file after the first render.
     */
    private var shareFileUrl = ""

    override fun initView() {
        // The back button is shown only when the launching screen passes isShowBack as true.
        // Otherwise it is set to GONE, so it takes no space in the layout.
        binding.back.visibility =
            if (parameter.getBoolean("isShowBack")) View.VISIBLE else View.GONE
    }

    override fun initDatas(parameter: JumpParameter?) {
        // This wait dialog is dismissed explicitly only on the success branch below.
        WaitDialog.show("加载中...")
        val requestParameter = Parameter()
        // The id arrives as resultId but is sent as customerFoodId. If the jump parameter is null,
        // null is put.
        requestParameter.put("customerFoodId", parameter?.getString("resultId"))
        HttpRequest.GET(me, "food/customerFoodDetail", requestParameter) { json, error ->
            if (error == null) {
                val jsonMap = JsonMap.parse(json as String)
                // Success is decided by comparing the msg text, not by a status code.
                if (jsonMap.getString("msg") == "成功") {
                    WaitDialog.dismiss()
                    // A type of "0" selects the treatment-period title. Any other value, including
                    // a missing one, selects the resting-period title.
                    if (jsonMap.getJsonMap("data").getString("type") == "0") {
                        binding.titleImg.setImageResource(com.callevan.magicstature.R.mipmap.bg_title_result_treatment_period)
                    } else {
                        binding.titleImg.setImageResource(com.callevan.magicstature.R.mipmap.bg_title_result_resting_period)
                    }
                    initRec(jsonMap.getJsonMap("data").getList("foodList"))
                    // Falls back to "--" when waterIntake is absent.
                    binding.ask.text = jsonMap.getJsonMap("data").getString("waterIntake", "--")
                    // Each product becomes one grey 14sp line reading "product: remark", with the
                    // "product:" prefix in bold black. The last product gets a 10dp bottom margin
                    // and the others 5dp. For example, with three products, indices 0 and 1 get
                    // 5dp and index 2 gets 10dp.
                    if (jsonMap.getJsonMap("data").getList("productList").isNotEmpty()) {
                        for (index in jsonMap.getJsonMap("data").getList("productList")
                            .withIndex()) {
                            val item = index.value as JsonMap
                            binding.supplementLayout.addView(
                                getTextView(
                                    item.getString("product") + ": " + item.getString("remark"),
                                    14f,
                                    "#666666",
                                    false,
                                    if (index.index == jsonMap.getJsonMap("data").getList("productList").size - 1) ConvertUtils.dp2px(
                                        10f
                                    ) else ConvertUtils.dp2px(5f),
                                    item.getString("product") + ":",
                                    true
                                )
                            )
                        }
                    } else {
                        // With no products, only the requirements heading is hidden; the red note
                        // below can still be added to supplementLayout.
                        binding.requirements.visibility = View.GONE
                    }
                    if (jsonMap.getJsonMap("data").getString("redStr").length > 0) {
                        // The red note is passed an empty spannableStr, so no span is applied and
                        // the bold flag has no effect.
                        binding.supplementLayout.addView(
                            getTextView(
                                jsonMap.getJsonMap("data").getString("redStr"),
                                14f,
                                "#F04B4B",
                                false,
                                ConvertUtils.dp2px(5f),
                                "",
                                true
                            )
                        )
                    }
                    // Uses the activity's own parameter rather than the nullable callback
                    // argument, and opens the share sheet only after the content has been filled
                    // in.
                    if (this.parameter.getBoolean("isShowShare")) {
                        toShare()
                    }
                } else {
                    // Both failure paths close the page once the tip dialog is dismissed.
                    TipDialog.show("获取食谱异常", WaitDialog.TYPE.WARNING)
                        .onDismiss { finish() }
                }
            } else {
                TipDialog.show("获取食谱失败，请稍后再试", WaitDialog.TYPE.ERROR)
                    .onDismiss { finish() }
            }
        }
    }

    /**
     * 渲染食谱详情
     */
    private fun initRec(jsonList: JsonList) {
        val dataList = ArrayList<JsonMap>()
        for (json in jsonList) {
            // Every element must be a JsonMap, or the cast throws.
            dataList.add(json as JsonMap)
        }
        // The second argument is true only with two or more entries; a single meal passes false.
        binding.rec.adapter =
            DailyCookbookResult_Adapter(dataList, dataList.size > 1)
    }

    /**
     * 动态创建TextView
     */
    private fun getTextView(
        str: String,
        textSize: Float,
        color: String,
        isContentBold: Boolean,
        marginBottom: Int,
        spannableStr: String = "",
        isSpannableBold: Boolean,
    ): AppCompatTextView {
        // 创建SpannableString
        val spannable = SpannableString(str)
        // 查找目标字符串的位置
        if (spannableStr.isNotEmpty()) {
            // Only the first occurrence is styled. For example, str "Zinc: daily" with
            // spannableStr "Zinc:" gives start 0 and end 5.
            val start = str.indexOf(spannableStr)
            if (start >= 0) {
                val end = start + spannableStr.length
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#000000")),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The bold span is applied only together with the black color span, and only when
                // the substring was found.
                if (isSpannableBold) {
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        val textView = AppCompatTextView(this).apply {
            text = spannable
            // This color applies to the whole text, and the black span overrides it over the
            // prefix range.
            setTextColor(Color.parseColor(color))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            // isContentBold makes the entire text bold, independently of the prefix span.
            if (isContentBold) setTypeface(null, Typeface.BOLD)
            gravity = Gravity.START
            // Full-width LinearLayout params fit the supplement container, which receives these
            // views through addView.
            layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            setMarginBottom(marginBottom)
        }
        return textView
    }

    /**
     * 分享
     */
    private fun toShare() {
        // The dialog cannot be cancelled, so the close button is the only way out, and it also
        // finishes the activity.
        CustomDialog.build().setCustomView(object :
            com.kongzue.dialogx.interfaces.OnBindView<CustomDialog>(R.layout.dialog_skin_share) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.findViewById<LinearLayoutCompat>(R.id.dialog_shareToCircle)?.setOnClickListener {
                    // The first tap renders the image synchronously on the main thread before
                    // sharing.
                    if (shareFileUrl.isEmpty()) {
                        viewToImageFile()
                    }
                    // WXSceneTimeline posts to WeChat Moments, while the next button's
                    // WXSceneSession sends to a chat.
                    WXShareUtils.shareImageFile(
                        me,
                        SendMessageToWX.Req.WXSceneTimeline,
                        shareFileUrl
                    )
                }
                v?.findViewById<LinearLayoutCompat>(R.id.dialog_shareToFriend)?.setOnClickListener {
                    if (shareFileUrl.isEmpty()) {
                        viewToImageFile()
                    }
                    WXShareUtils.shareImageFile(
                        me,
                        SendMessageToWX.Req.WXSceneSession,
                        shareFileUrl
                    )
                }
                v?.findViewById<LinearLayoutCompat>(R.id.dialog_downLoad)?.setOnClickListener {
                    // Saving renders the view again on each tap, separately from the cached share
                    // file.
                    saveImageToGallery()
                }
                v?.findViewById<LinearLayoutCompat>(R.id.dialog_close)?.setOnClickListener {
                    // Closing the sheet also leaves the result page.
                    dialog?.dismiss()
                    finish()
                }
            }
        }).setCancelable(false).setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM).show()
    }

    /**
     * 将View转图片存入本地
     */
    private fun viewToImageFile() {
        // 目标的View
        val targetView: LinearLayoutCompat = binding.contentLayout
        // 创建一个与targetView尺寸相同的Bitmap
        val bitmap = Bitmap.createBitmap(
            targetView.width, targetView.height, Bitmap.Config.ARGB_8888
        )
        // 创建一个Canvas，并将targetView的内容绘制到Bitmap上
        val canvas = Canvas(bitmap)
        targetView.draw(canvas)
        // 创建一个文件来保存图片
        val filename = File(cacheDir, "skinResultShareImg_${System.currentTimeMillis()}.png")
        // 保存图片到文件
        try {
            val fos = FileOutputStream(filename)
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        shareFileUrl = filename.absolutePath
        log("图片保存成功，路径为：${filename.absolutePath}")
    }

    /**
     * 保存图片到相册
     */
    private fun saveImageToGallery() {
        WaitDialog.show("保存中...")
        lifecycleScope.launch {
            // Waits 1.5 seconds with the saving dialog showing before rendering. lifecycleScope
            // cancels this coroutine if the activity is destroyed during the wait.
            delay(1500)
            // 目标的View
            val targetView: LinearLayoutCompat = binding.contentLayout
            // 创建一个与targetView尺寸相同的Bitmap
            val bitmap = Bitmap.createBitmap(
                targetView.width, targetView.height, Bitmap.Config.ARGB_8888
            )
            // 创建一个Canvas，并将targetView的内容绘制到Bitmap上
            val canvas = Canvas(bitmap)
            // Draws the view into the bitmap on the main thread, since lifecycleScope runs on the
            // main dispatcher.
            targetView.draw(canvas)
            // 创建一个ContentValues对象，用于存储图片信息
            val contentValues = ContentValues().apply {
                put(
                    MediaStore.Images.Media.DISPLAY_NAME,
                    "skinResultShareImg_${System.currentTimeMillis()}.png"
                )
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                // DATE_ADDED is stored in seconds, hence the division of the millis by 1000.
                put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(
                    MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES
                )
                // While IS_PENDING is 1, other apps cannot see the entry; it is reset to 0 after
                // the bytes are written.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
            // 获取ContentResolver来插入图片到相册
            val resolver = me.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            if (uri != null) {
                try {
                    // use closes the output stream even if the compress call throws.
                    resolver.openOutputStream(uri)?.use { outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        outputStream.flush()
                    }

                    // 更新contentValues，标记图片已经完成写入，可以在媒体库中可见
                    contentValues.clear()
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    // Only IS_PENDING is sent in this update, because contentValues was cleared
                    // first.
                    resolver.update(uri, contentValues, null, null)
                    TipDialog.show("已保存到相册", WaitDialog.TYPE.SUCCESS)

                } catch (e: IOException) {
                    e.printStackTrace()
                    TipDialog.show("保存失败", WaitDialog.TYPE.ERROR)
                    // The half-written entry is removed, so no broken image stays in the gallery.
                    resolver.delete(uri, null, null) // Clean up the partial entry
                }
            } else {
                // insert returned null, so no entry was created and there is nothing to clean up.
                TipDialog.show("保存异常", WaitDialog.TYPE.WARNING)
            }
        }
    }
}
