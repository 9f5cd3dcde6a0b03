/*
 * Shows a skin detection result passed in as a JSON string, draws scored markers over the result
 * photo, fills the problem, comparison and result sections, and then offers a bottom share dialog.
 * initView wires the comparison grid to comparedListData and hides the optional sections.
 * initDatas parses the data, opens a wait dialog whose dismissal shows the share dialog, and then
 * binds each section. Sharing renders pageDataLayout into a PNG in the cache directory and keeps
 * its path in shareFileUrl. Saving to the gallery renders the page again and writes it through
 * MediaStore.
 */
package com.callevan.skinexamine.activity

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.callevan.module_base.BaseBindingAppCompatActivity
import com.callevan.skinexamine.R
import com.callevan.skinexamine.adapter.DetectionCompared_Adapter
import com.callevan.skinexamine.databinding.ActivitySkinDetectionResultShareBinding
import com.callevan.skinexamine.utils.WXShareUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SkinDetectionResultShareActivity :
    BaseBindingAppCompatActivity<ActivitySkinDetectionResultShareBinding>() {
    /**
     * Assigned only in initDatas; every set*Data method and the marker code read it, so they must
     * run after the parse or the lateinit access throws.
     */
    private lateinit var data: JsonMap
    /**
     * The adapter holds this same list instance, so setComparedData fills it in place instead of
     * replacing it.
     */
    private val comparedListData = mutableListOf<JsonMap>()
    /**
     * These colours serve both the photo markers and the score text: a score of 80 or more is
     * good, below 50 is bad, and anything in between is common.
     */
    val makerColorString_good = "#96CD8B"       //图标色值
    val makerColorString_bad = "#E9744D"
    val makerColorString_common = "#F2C55E"

    /**
     * Stays empty until viewToImageFile runs once; after that every share reuses the same rendered
     * file.
     */
    private var shareFileUrl = ""

    override fun initView() {
        binding.contrastRec.apply {
            // Four columns per row; the adapter starts on the empty list, which setComparedData
            // fills afterwards.
            layoutManager = GridLayoutManager(me, 4)
            adapter = DetectionCompared_Adapter(comparedListData)
        }
        initDefaultLayout()
    }

    override fun initDatas(parameter: JumpParameter?) {
        // The whole result arrives as one JSON string under the "dataString" key; the section
        // binders and the marker drawing all read from this map.
        data = JsonMap.parse(parameter?.getString("dataString"))

        // The share dialog opens only when this wait dialog is dismissed. That happens 500 ms
        // after the result image loads, or at once if the image fails to load.
        WaitDialog.show("加载中...").onDismiss {
            toShare()
        }
        initSkinPhotoAndMaker(data)
        setQuestionsData()
        setComparedData()
        setResultData()
        binding.suggestion.text = data.getString("nursingAdvice", "--")
    }

    override fun setEvents() {

    }

    /**
     * 初始化皮肤图片和图标
     */
    private fun initSkinPhotoAndMaker(data: JsonMap) {
        // The photo is loaded as a raw Bitmap so it can be set on the image view directly; the
        // wait dialog's dismissal, and with it the share dialog, depends on this callback.
        Glide.with(this)
            .asBitmap()
            .load(data.getString("resultImage"))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    log("加载图片成功")
                    // Runs in the lifecycle scope, so the delayed dismiss is dropped if the
                    // activity is destroyed before 500 ms pass.
                    lifecycleScope.launch {
                        delay(500)
                        WaitDialog.dismiss()
                    }
                    binding.customerSkinImg.setImageBitmap(resource)
                }

                // Only logs; unlike onLoadFailed it does not dismiss the wait dialog.
                override fun onLoadCleared(placeholder: Drawable?) {
                    log("加载图片失败")
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    log("加载图片失败")
                    // Dismissing at once on failure still lets the share dialog appear, with an
                    // empty photo.
                    WaitDialog.dismiss()
                }
            })

        //绘制标签数据
        binding.customerSkinMaker.post {
            // The enclosing post defers this until the marker view is laid out, so its height is
            // non-zero when the scale is computed; the coordinate math then runs off the main
            // thread.
            lifecycleScope.launch(Dispatchers.IO) {
                val markerData = mutableListOf<JsonMap>()
                data.getList("labelData")
                    .filter {
                        val labelMap = it as JsonMap
                        // Labels with a zero or negative coordinate on either axis are dropped and
                        // get no marker.
                        labelMap.getInt("xCoordinate") > 0 && labelMap.getInt("yCoordinate") > 0
                    }
                    .forEach {
                        val labelMap = it as JsonMap
                        markerData.add(
                            JsonMap().apply {
                                this["nickName"] = labelMap.getString("nickName")
                                this["pointX"] = labelMap.getInt("xCoordinate")
                                this["pointY"] = labelMap.getInt("yCoordinate")
                                this["score"] = labelMap.getInt("score")
                                this["drawDirection"] = labelMap.getInt("lineDirection")
                            }
                        )
                    }
                // Ratio of source image height to view height, for example 2000 / 1000 = 2.0;
                // every coordinate is divided by it.
                val imgScale =
                    data.getFloat("imgHigh") / binding.customerSkinMaker.height       //图片原高度与控件高度的比值
                // Horizontal margin that centres the scaled image on screen: with screen width
                // 1080, imgWidth 1500 and scale 2.0, (1080 - 750) / 2 = 165.
                val subPixel =
                    (ScreenUtils.getScreenWidth() - data.getInt("imgWidth") / imgScale) / 2
                // With the numbers above, x 400 becomes 400 / 2 + 165 = 365 and y 600 becomes 300;
                // both are stored back as strings. A score of 80 picks the good colour, 49 the bad
                // one, and 50 to 79 the common one.
                for (i in markerData.indices) {
                    markerData[i].apply {
                        set("pointX", ((getInt("pointX") / imgScale) + subPixel).toInt().toString())
                        set("pointY", (getInt("pointY") / imgScale).toInt().toString())
                        set(
                            "makerColor", if (getInt("score") >= 80) {
                                makerColorString_good
                            } else if (getInt("score") < 50) {
                                makerColorString_bad
                            } else {
                                makerColorString_common
                            }
                        )
                    }
                }
                // prepareData runs on the IO dispatcher; only drawData is switched back to the
                // main thread, because it touches the view.
                val parseData = binding.customerSkinMaker.prepareData(markerData)
                withContext(Dispatchers.Main) {
                    binding.customerSkinMaker.drawData(parseData)
                }
            }
        }
    }

    /**
     * 初始化默认布局展示隐藏（gone/invisible）
     */
    private fun initDefaultLayout() {
        //List问题区域布局
        binding.questionsLayout.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the three slots in place, so one or two problems do not
        // shift the layout.
        binding.questionLayout01.visibility = View.INVISIBLE
        binding.questionLayout02.visibility = View.INVISIBLE
        binding.questionLayout03.visibility = View.INVISIBLE
        //对比区域布局
        binding.contrastLayout.visibility = View.GONE
    }

    /**
     * 问题区域数据绑定
     */
    private fun setQuestionsData() {
        // With no problem data the whole section stays GONE from initDefaultLayout.
        if (data.getList("improveData").isNullOrEmpty()) {
            return
        } else {
            binding.questionsLayout.visibility = View.VISIBLE
        }

        // At most three entries are shown; any further items in improveData are ignored.
        if (data.getList("improveData").size >= 1) {
            binding.questionLayout01.visibility = View.VISIBLE
            val improveData01 = data.getList("improveData").getJsonMap(0)

            val scoreInt = improveData01.getInt("score")
            // A score outside 0..100 matches no branch, leaving the default background and text
            // colour.
            when (scoreInt) {
                in 0..49 -> {
                    binding.questionLayout01.setBackgroundResource(R.mipmap.bg_detection_result_bad)
                    binding.questionLayout01Score.setTextColor(Color.parseColor(makerColorString_bad))
                }

                in 50..79 -> {
                    binding.questionLayout01.setBackgroundResource(R.mipmap.bg_detection_result_common)
                    binding.questionLayout01Score.setTextColor(Color.parseColor(makerColorString_common))
                }

                in 80..100 -> {
                    binding.questionLayout01.setBackgroundResource(R.mipmap.bg_detection_result_good)
                    binding.questionLayout01Score.setTextColor(Color.parseColor(makerColorString_good))
                }
            }
            // The score is shown as text with "--" as the fallback, independently of the integer
            // used for the colour choice.
            binding.questionLayout01Score.text = improveData01.getString("score", "--")
            binding.questionLayout01ClassifyName.text = improveData01.getString("nickName", "--")
        }
        // Same banding as the first slot, applied to the second entry.
        if (data.getList("improveData").size >= 2) {
            binding.questionLayout02.visibility = View.VISIBLE
            val improveData02 = data.getList("improveData").getJsonMap(1)

            val scoreInt = improveData02.getInt("score")
            when (scoreInt) {
                in 0..49 -> {
                    binding.questionLayout02.setBackgroundResource(R.mipmap.bg_detection_result_bad)
                    binding.questionLayout02Score.setTextColor(Color.parseColor(makerColorString_bad))
                }

                in 50..79 -> {
                    binding.questionLayout02.setBackgroundResource(R.mipmap.bg_detection_result_common)
                    binding.questionLayout02Score.setTextColor(Color.parseColor(makerColorString_common))
                }

                in 80..100 -> {
                    binding.questionLayout02.setBackgroundResource(R.mipmap.bg_detection_result_good)
                    binding.questionLayout02Score.setTextColor(Color.parseColor(makerColorString_good))
                }
            }

            binding.questionLayout02Score.text = improveData02.getString("score", "--")
            binding.questionLayout02ClassifyName.text = improveData02.getString("nickName", "--")
        }
        // Same banding again, applied to the third entry.
        if (data.getList("improveData").size >= 3) {
            binding.questionLayout03.visibility = View.VISIBLE
            val improveData03 = data.getList("improveData").getJsonMap(2)

            val scoreInt = improveData03.getInt("score")
            when (scoreInt) {
                in 0..49 -> {
                    binding.questionLayout03.setBackgroundResource(R.mipmap.bg_detection_result_bad)
                    binding.questionLayout03Score.setTextColor(Color.parseColor(makerColorString_bad))
                }

                in 50..79 -> {
                    binding.questionLayout03.setBackgroundResource(R.mipmap.bg_detection_result_common)
                    binding.questionLayout03Score.setTextColor(Color.parseColor(makerColorString_common))
                }

                in 80..100 -> {
                    binding.questionLayout03.setBackgroundResource(R.mipmap.bg_detection_result_good)
                    binding.questionLayout03Score.setTextColor(Color.parseColor(makerColorString_good))
                }
            }

            binding.questionLayout03Score.text = improveData03.getString("score", "--")
            binding.questionLayout03ClassifyName.text = improveData03.getString("nickName", "--")
        }
    }

    /**
     * 源数据与对比数据绑定
     */
    private fun setComparedData() {
        // A missing or empty contrast list leaves the comparison section hidden.
        if (data.getList("contrast").isNullOrEmpty()) {
            return
        } else {
            binding.contrastLayout.visibility = View.VISIBLE
        }
        // Clearing first keeps repeated calls from duplicating rows; each element is cast to
        // JsonMap, so a non-map entry would throw.
        comparedListData.clear()
        data.getList("contrast")?.let {
            for (map in it) {
                comparedListData.add(map as JsonMap)
            }
        }
        // The list is changed in place, so the shared adapter needs this call to redraw.
        binding.contrastRec.adapter?.notifyDataSetChanged()
    }

    /**
     * 结果文本绑定
     */
    private fun setResultData() {
        //设置结果页的字体
        binding.userAge.typeface = Typeface.createFromAsset(me.assets, "DIN1451.ttf")
        // Each view loads its own Typeface from the asset file.
        binding.userSkinScore.typeface = Typeface.createFromAsset(me.assets, "DIN1451.ttf")
        binding.beat.typeface = Typeface.createFromAsset(me.assets, "DIN1451.ttf")

        // Any missing key shows "--" instead of an empty field.
        binding.userAge.text = data.getString("skinAge", "--")
        binding.userSkinScore.text = data.getString("skinScore", "--")
        binding.beat.text = data.getString("exceedUser", "--")
        binding.resultTxt.text = data.getString("skinContent", "--")
    }

    /**
     * 弹出分享弹窗
     */

    private fun toShare() {
        // The dialog cannot be cancelled by touch or back press; the close button is the only way
        // out, and it also finishes the activity.
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_skin_share) {
                override fun onBind(customDialog: CustomDialog?, v: View?) {
                    v?.findViewById<LinearLayoutCompat>(R.id.dialog_shareToCircle)?.setOnClickListener {
                        // The page is rendered to a file only on the first tap; later taps send
                        // the same file path.
                        if (shareFileUrl.isEmpty()) {
                            viewToImageFile()
                        }
                        //分享到朋友圈
                        WXShareUtils.shareImageFile(me, 1, shareFileUrl)
                    }
                    // Same lazy render as above; the second argument selects the share target, 0
                    // here and 1 for the circle option.
                    v?.findViewById<LinearLayoutCompat>(R.id.dialog_shareToFriend)?.setOnClickListener {
                        if (shareFileUrl.isEmpty()) {
                            viewToImageFile()
                        }
                        //分享给朋友
                        WXShareUtils.shareImageFile(me, 0, shareFileUrl)
                    }
                    // saveImageToGallery draws the page into its own bitmap and does not read
                    // shareFileUrl.
                    v?.findViewById<LinearLayoutCompat>(R.id.dialog_downLoad)?.setOnClickListener {
                        if (shareFileUrl.isEmpty()) {
                            viewToImageFile()
                        }
                        //保存到本地
                        saveImageToGallery()
                    }
                    v?.findViewById<LinearLayoutCompat>(R.id.dialog_close)?.setOnClickListener {
                        customDialog?.dismiss()
                        // Finishing the activity ends the result screen together with the dialog.
                        finish()
                    }
                }
            })
            .setCancelable(false)
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .show()
    }

    /**
     * 将view渲染成图片并获取文件位置
     */
    private fun viewToImageFile() {
        //View转Bitmap
        val layout = binding.pageDataLayout
        // The page must already be laid out, because createBitmap throws on a zero width or
        // height. Here the dialog only appears after the result image loads or fails to load.
        val bitmap = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
        // Draws the page as it currently looks, including the markers and the loaded photo.
        val canvas = Canvas(bitmap)
        layout.draw(canvas)

        //Bitmap转png
        //在应用专属缓存目录创建图片文件
        val file = File(
            cacheDir,
            "skinResultShareImg_${System.currentTimeMillis()}.png"
        )
        // An IOException is only printed, and the path below is still recorded, so later shares
        // point at this file whatever the write did.
        try {
            //写入文件
            val fos = FileOutputStream(file)
            // 将Bitmap压缩为PNG格式并写入文件
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The millisecond timestamp in the name means each render creates a new cache file instead
        // of overwriting an older one.
        shareFileUrl = file.absolutePath
        log("图片保存成功，路径为：${file.absolutePath}")
    }

    /**
     * 保存图片到相册
     */

    private fun saveImageToGallery() {
        // The wait dialog covers the 1500 ms delay; the launch runs on the main dispatcher, so the
        // drawing below happens on the UI thread.
        WaitDialog.show("保存中...")
        lifecycleScope.launch {
            delay(1500)
            // Renders pageDataLayout directly, just as viewToImageFile does, rather than reusing
            // the cached PNG.
            val layout = binding.pageDataLayout
            //创建一个与视图相同大小的Bitmap
            val bitmap = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
            //使用Canvas将视图绘制到Bitmap上
            val canvas = Canvas(bitmap)
            layout.draw(canvas)

            //MediaStore 相关配置
            val resolver = me.contentResolver
            // RELATIVE_PATH places the image under Pictures; IS_PENDING set to 1 keeps the new
            // entry hidden from other apps until it is cleared after the write.
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "skinResultShareImg_${System.currentTimeMillis()}.png")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.MediaColumns.IS_PENDING, 1) // 标记为正在写入
            }

            // insert returns null when MediaStore refuses the row; the user then sees a warning
            // and nothing is written.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            if (uri == null) {
                TipDialog.show("保存异常", WaitDialog.TYPE.WARNING)
                return@launch
            }

            // If openOutputStream returns null, the write is skipped, but the pending flag is
            // still cleared below.
            try {
                //写入文件
                resolver.openOutputStream(uri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                }

                //标记保存完成，更新 IS_PENDING
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                // Setting IS_PENDING back to 0 publishes the finished image in the gallery.
                resolver.update(uri, contentValues, null, null)
            } catch (e: IOException) {
                e.printStackTrace()
                // On a write error the half-created MediaStore row is deleted, so no broken entry
                // is left in the gallery.
                TipDialog.show("保存失败", WaitDialog.TYPE.ERROR)
                // 保存失败则删除URI记录
                resolver.delete(uri, null, null)
                return@launch
            }

            // 告知用户保存成功
            TipDialog.show("已保存到相册", WaitDialog.TYPE.SUCCESS)
        }

    }

}
