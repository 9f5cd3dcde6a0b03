/*
 * Shows the current avatar and lets the user replace it with a picked image that is cropped to a
 * square and uploaded. url and look are plain fields that an injector fills from the intent before
 * initData reads them. A tap on the change button opens a dialog and, after a delay, either starts
 * the image picker or asks for storage permission. The picker's result goes to UCrop, and UCrop's
 * result comes back through onActivityResult. From there a chain runs from handleCropResult to
 * saveCroppedImage, copyFileToDownloads and then addImages. addImages uploads the file, sets the
 * first returned URL as the photo, posts an event and closes the screen.
 */
package com.callevan.magicstature.fragment.mainpage

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.mine.WeChatPresenter
import com.callevan.magicstature.databinding.ActivityChangeAvaterBinding
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.getService
import com.callevan.magicstature.showTips
import com.yalantis.ucrop.UCrop
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Call
import retrofit2.Response

const val routeActivityAvaterActivity = "/activity/changeavater"

@Route(path = routeActivityAvaterActivity)
class ChangeAvaterActivity : BaseActivity() {
    lateinit var vb: ActivityChangeAvaterBinding

    @JvmField
    var url: String = ""

    /**
     * Only the value 1 hides the change button; the default -1 and any other value keep it
     * visible.
     */
    @JvmField
    var look: Int = -1 //look=1表示只可查看

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityChangeAvaterBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, vb.navigationBar)
        ImmersionBar.with(this).navigationBarColor(R.color.transparent).keyboardEnable(false)
            .init()
        // A non-empty url is loaded with an extra Referer header added through LazyHeaders.
        if (url.length > 0) {
            var glideUrl = GlideUrl(
                url, LazyHeaders.Builder().addHeader("Referer", "https://app.example").build()
            )

            Glide.with(this)
                .load(glideUrl)
                .into(vb.avater)
        } else {
            vb.avater.setImageDrawable(resources?.getDrawable(R.drawable.store_img_default))
        }


        vb.imageBack.setOnClickListener {
            finish()
        }
        vb.changeAvater.setOnClickListener {
            dialog()
        }
        if (look == 1) {
            vb.changeAvater.visibility = View.GONE
        }
    }

    /**
     * The dialog is shown at once, while the permission check and picker launch run 1000 ms later
     * on a Handler bound to the calling thread's looper. The dialog is dismissed only when the
     * permission is already held; otherwise it stays open while EasyPermissions shows its
     * rationale with request code 0.
     */
    fun dialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_power, null)
        var dialog = Dialog(this, R.style.ActionSheetDialogStyle)

        val handler = Handler()
        handler.postDelayed({

            if (EasyPermissions.hasPermissions(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                Log.e("tag", "onResponse: 已有权限")
                ImagePicker.withMulti(WeChatPresenter())
                    .setMaxCount(1)
                    .mimeTypes(MimeType.ofImage())
                    .showCamera(false)
                    .setPreview(true)
                    .setOriginal(true) //设置用户是否可以选择原图或压缩图
                    .setDefaultOriginal(false)
                    .setSelectMode(0)
                    .pick(this) {
                        var aa = arrayListOf<Uri>()
                        for (item in it) {
                            aa.add(item.uri)
                        }

                        // Each crop writes to the same cache file name, so a new crop overwrites
                        // the last one. start(this) returns the result to onActivityResult with
                        // UCrop.REQUEST_CROP.
                        var destinationUri =
                            Uri.fromFile(File(cacheDir, "cropimage.jpg"))
                        //裁剪比例
                        UCrop.of(it[0].uri, destinationUri)
                            .withAspectRatio(1f, 1f)
                            .start(this)

                    }
                dialog.dismiss()
            } else {
                Log.e("TAG", "onResponse: 请求权限")
                EasyPermissions.requestPermissions(
                    this,
                    "为了方便您更换头像、使用APP进行图片和视频发帖，我们需要访问您设备的相机、存储权限。",
                    0,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }

        }, 1000)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        val window: Window? = dialog.window
        // 一些样式编辑--（样式代码）
        window?.setGravity(Gravity.TOP)
        dialog.window?.decorView?.setPadding(
            0,
            0,
            0,
            0
        )
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled crops and other request codes are passed only to super, so the avatar stays
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            handleCropResult(data!!)
        }
    }

    private fun handleCropResult(result: Intent) {
        // UCrop.getOutput reads the output URI from the result intent; a null URI ends the flow
        // without any upload.
        val resultUri: Uri? = UCrop.getOutput(result)
        if (resultUri != null) {
            saveCroppedImage(resultUri)
        }
    }


    private fun saveCroppedImage(resulturi: Uri?) {

        // Only file-scheme URIs are copied, because the copy opens the path with FileInputStream.
        // Exceptions are printed and not rethrown; a failed copy still uploads the cache file.
        if (resulturi != null && resulturi.scheme == "file") {
            try {
                copyFileToDownloads(resulturi)
            } catch (e: Exception) {
                e.printStackTrace()
                addImages(resulturi.path!!)
            }
        }
    }


    /**
     * 复制裁剪后的图片到下载目录并上传
     * @param croppedFileUri Uri
     */
    @Throws(IOException::class)
    private fun copyFileToDownloads(croppedFileUri: Uri) {
        //获取外部存储Downloads目录
        val downloadsDirectoryPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .absolutePath
        //根据时间定义文件名称
        val filename: String =
            String.format("%d_%s", Calendar.getInstance().timeInMillis, croppedFileUri.lastPathSegment)

        // For example, timeInMillis 123 and last segment cropimage.jpg give 123_cropimage.jpg in
        // the public Downloads directory.
        val saveFile = File(downloadsDirectoryPath, filename)

        val inputStream = FileInputStream(File(croppedFileUri.path))

        val outputStream = FileOutputStream(saveFile)
        val inChannel = inputStream.channel
        val outChannel = outputStream.channel
        // transferTo copies the whole source, from offset 0 for size() bytes, through the file
        // channels.
        inChannel.transferTo(0, inChannel.size(), outChannel)
        inputStream.close()
        outputStream.close()

        // The upload uses the cropped cache file, not the copy just written to Downloads.
        addImages(croppedFileUri.path!!)

    }

    fun addImages(filepath: String) {
        var params2: MutableMap<String, RequestBody> = mutableMapOf()
        params2.put("imageType", "34".toRequestBody(("text/plain").toMediaType()))
        var requetsbody = File(filepath).asRequestBody("image/*".toMediaType())
        // The name is the text after the last slash, so a path ending in /cache/cropimage.jpg
        // gives cropimage.jpg.
        var name = filepath.substring(filepath.lastIndexOf("/") + 1)
        // The map key becomes the part name inside the Content-Disposition quotes, so this key
        // yields part name files and filename cropimage.jpg.jpg, since .jpg is appended to a name
        // that already has it.
        params2.put("files\"; filename=\"${name}.jpg", requetsbody)

        getService().upload2(params2).enqueue(object :
            NetworkCallback<MSModel<ArrayList<String>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<String>>>,
                response: Response<MSModel<ArrayList<String>>>
            ) {
                super.onResponse(call, response)
                //删除图片
                deleCacheImages()
                response.body()?.data?.let { list ->
                    val photo = list.first()

                    var params = mutableMapOf<String, String>()
                    params.put("photo", photo)

                    // Gson turns the map into {"photo":"<url>"}, which is sent as the JSON request
                    // body.
                    var json = Gson().toJson(params)

                    var body =
                        json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                    getService().updatePhoto(body).enqueue(object :
                        NetworkCallback<MSBaseModel>() {
                        override fun onResponse(
                            call: Call<MSBaseModel>,
                            response: Response<MSBaseModel>
                        ) {
                            super.onResponse(call, response)
                            // The tip, the event and finish happen only when the body is non-null;
                            // the tip appears only when msg is non-null. Other screens that
                            // subscribe on EventBus receive the event before this one closes.
                            response.body()?.let {
                                it.msg?.let { showTips(it) }
                                var event = Event()
                                event.message = 1100//修改头像
                                EventBus.getDefault().post(event)
                                finish()
                            }

                        }
                    })
                }

            }
        })

    }
}
