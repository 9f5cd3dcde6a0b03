/*
 * Fetches a store's QR code as base64 text, decodes it to a bitmap and shows it, then lets the
 * user share or save what the image view currently draws. The load runs once in initDatas, after
 * initView has injected storeId and storeName; a wait dialog covers it, and any failure shows a
 * tip that closes the screen. Sharing renders the view to a PNG in the cache directory once and
 * reuses that path. Saving renders it again and writes it through MediaStore into Pictures. Both
 * capture paths use the view's laid-out size, so the image must be laid out first.
 */
package com.callevan.magicstature.activity.mine

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.callevan.magicstature.databinding.ActivityStoreQrcodeBinding
import com.callevan.module_base.BaseBindingAppCompatActivity
import com.callevan.skinexamine.utils.WXShareUtils
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = routeActivityStoreQRCode)
class StoreQRCodeActivity : BaseBindingAppCompatActivity<ActivityStoreQrcodeBinding>() {


    @JvmField
    @Autowired
    var storeId = ""

    @JvmField
    @Autowired
    var storeName = ""

    /**
     * Empty means no share image has been rendered yet; viewToImageFile sets it and nothing clears
     * it.
     */
    private var shareFileUrl = ""

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.storeName.text = storeName
    }

    override fun initDatas(parameter: JumpParameter?) {
        WaitDialog.show("加载中...")
        val parameter = Parameter()
        parameter["storeId"] = storeId
        HttpRequest.GET(me, "my/qrCode", parameter) { requestResp, e ->
            if (e == null) {
                val mJSONObject = JsonMap.parse(requestResp as String)
                // Only httpCode 200 with a non-empty base64Code that decodes to a bitmap reaches
                // the display path; every other case falls through to the msg tip below.
                if (mJSONObject.getInt("httpCode") == 200) {
                    if (mJSONObject.getString("base64Code").isNotEmpty()) {
                        decodeBase64ToBitmap(mJSONObject.getString("base64Code"))
                            ?.let { bitmap ->
                                Glide.with(this@StoreQRCodeActivity)
                                    .asBitmap()
                                    .load(bitmap)
                                    .into(object : CustomTarget<Bitmap>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            // The wait dialog is dismissed half a second after the
                                            // image is set; it runs on the activity's lifecycle
                                            // scope, so it is cancelled if the screen is destroyed
                                            // first.
                                            lifecycleScope.launch {
                                                delay(500)
                                                WaitDialog.dismiss()
                                            }
                                            binding.qrCode.setImageBitmap(resource)
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {

                                        }
                                    })
                                // Returns from the response lambda so the failure tip below is not
                                // shown once a bitmap was decoded.
                                return@GET
                            }
                    }
                }
                // Shows the server's msg and closes the screen on dismiss, since there is nothing
                // to display.
                TipDialog.show(mJSONObject.getString("msg"), WaitDialog.TYPE.WARNING).onDismiss {
                    finish()
                }
            } else {
                TipDialog.show("获取二维码失败", WaitDialog.TYPE.ERROR).onDismiss {
                    finish()
                }
            }
        }
    }

    override fun setEvents() {
        binding.share.setOnClickListener {
            if (shareFileUrl.isEmpty()) {
                // The first tap renders the view to a file synchronously, so shareFileUrl is set
                // before the share call right after it.
                viewToImageFile()
            }
            WXShareUtils.shareImageFile(me, 0, shareFileUrl)
        }
        binding.save.setOnClickListener {
            saveImageToGallery()
        }
    }

    private fun decodeBase64ToBitmap(base64String: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // 处理data URL格式，去除前缀
            val base64Data = if (base64String.contains(",")) {
                // For a data URL such as "data:image/png;base64,XXXX", only the text after the
                // first comma is kept.
                base64String.split(",")[1]
            } else {
                base64String
            }
            // Bad base64 throws IllegalArgumentException, which is caught below; undecodable bytes
            // make decodeStream return null, so callers get null either way.
            val decodedBytes = Base64.decode(base64Data, Base64.DEFAULT)
            val inputStream = ByteArrayInputStream(decodedBytes)
            bitmap = BitmapFactory.decodeStream(inputStream)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    private fun viewToImageFile() {
        val bitmap = Bitmap.createBitmap(
            binding.qrCode.width,
            binding.qrCode.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Captures the view's current content, including any background, at its on-screen size
        // rather than the size of the source bitmap.
        binding.qrCode.draw(canvas)
        val file = File(cacheDir, "storeQRCode_${System.currentTimeMillis()}.png")
        try {
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        shareFileUrl = file.absolutePath
        log("图片保存成功，路径为：${file.absolutePath}")
    }

    private fun saveImageToGallery(){
        WaitDialog.show("保存中...")
        lifecycleScope.launch {
            // 创建位图
            delay(1500)
            val bitmap = Bitmap.createBitmap(
                binding.qrCode.width,
                binding.qrCode.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            binding.qrCode.draw(canvas)

            // 配置文件信息
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "storeQRCode_${System.currentTimeMillis()}.png")
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                // IS_PENDING=1 hides the entry from other apps until the bytes are written; the
                // update below clears it.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            val resolver = me.contentResolver
            val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            // 先插入媒体库，获取URI
            val insertedUri = resolver.insert(collection, values)
            // A null uri means the provider refused the row, so nothing was written and nothing
            // needs deleting.
            if (insertedUri == null) {
                TipDialog.show("保存异常", WaitDialog.TYPE.WARNING)
                return@launch
            }

            try {
                // 使用insertedUri打开输出流并写入数据
                resolver.openOutputStream(insertedUri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                }

                // 更新待处理状态
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(insertedUri, values, null, null)
                TipDialog.show("已保存到相册", WaitDialog.TYPE.SUCCESS)
            } catch (e: IOException) {
                e.printStackTrace()
                // Only IOException is caught here; the row is then removed so no empty pending
                // image is left behind.
                TipDialog.show("保存失败", WaitDialog.TYPE.ERROR)
                // 保存失败时删除已插入的记录
                resolver.delete(insertedUri, null, null)
            }
        }
    }
}
