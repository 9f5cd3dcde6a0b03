/*
 * Shows the user's background image and lets them replace it with a new picture uploaded to the
 * server. Control runs one way: dialog opens the single-image picker, the picked image goes to
 * UCrop, and onActivityResult passes the crop output through handleCropResult and
 * saveCroppedImage. copyFileToDownloads then copies the output to Downloads before addImages
 * uploads it. The upload's returned URL is sent in a second JSON request. On success an Event is
 * posted and the activity finishes. The url and look fields are set from intent extras before
 * initData reads them.
 */
package com.callevan.magicstature.fragment.mainpage

import android.Manifest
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
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.mine.WeChatPresenter
import com.callevan.magicstature.databinding.ActivityChangeBackBinding
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.showTips
import com.callevan.magicstature.service
import com.yalantis.ucrop.UCrop
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Call
import retrofit2.Response

const val routeActivityBackActivity = "/activity/changeback"

@Route(path = routeActivityBackActivity)
class ChangeBackActivity : BaseActivity() {
    lateinit var vb: ActivityChangeBackBinding
    /**
     * Filled from the "url" extra; when it stays empty the placeholder drawable is shown instead
     * of a loaded image.
     */
    @JvmField
    var url: String = ""

    /**
     * Filled from the "look" extra; only the value 1 hides the change button, and the default -1
     * leaves it visible.
     */
    @JvmField
    var look: Int = -1

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityChangeBackBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Reads vb, so initContentView must already have inflated the binding.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, vb.navigationBar)
        ImmersionBar.with(this).navigationBarColor(R.color.transparent).keyboardEnable(false).init()
        if (url.isNotEmpty()) {
            Glide.with(this).load(url).into(vb.backImage)
        } else {
            // The placeholder is set as the view's background, not loaded through Glide like the
            // url case.
            vb.backImage.setBackgroundResource(R.drawable.mine_normal_pic)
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
     * Shows the dialog_power sheet at the top immediately, then checks storage permission about
     * 1000 ms later. With permission it opens the picker and dismisses the sheet. Without it, it
     * asks for permission with request code 0 and the sheet stays open.
     */
    fun dialog() {
        val inflater = LayoutInflater.from(this@ChangeBackActivity)
        val view: View = inflater.inflate(R.layout.dialog_power, null)
        val dialog = Dialog(this@ChangeBackActivity, R.style.ActionSheetDialogStyle)
        Handler().postDelayed({
            if (EasyPermissions.hasPermissions(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                Log.e("tag", "onResponse: 已有权限")
                // The picker allows one image and no camera, so only items[0] is passed on to
                // cropping.
                ImagePicker.withMulti(WeChatPresenter())
                    .setMaxCount(1)
                    .mimeTypes(MimeType.ofImage())
                    .showCamera(false)
                    .setPreview(true)//是否初次预览所有图片
                    .setOriginal(true)//是否显示原图功能
                    .setDefaultOriginal(false)//是否默认选中原图
                    .setSelectMode(0)
                    .pick(
                        this
                    ) {
                            items ->
                        val uris = ArrayList<Uri>()
                        for (item in items) {
                            uris.add(item.uri)
                        }


                        // The crop target is a fixed file in cacheDir, so each crop overwrites the
                        // previous one. Its file scheme is what saveCroppedImage requires.
                        val uri2 = Uri.fromFile(File(cacheDir, "cropimage"))
                        // Crops to a 16:9 ratio; start delivers the result to onActivityResult
                        // under UCrop.REQUEST_CROP.
                        UCrop.of(items.get(0).uri, uri2).withAspectRatio(16f, 9f
                        ).start(
                            this
                        )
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


        // The sheet is configured and shown right away, while the permission check posted above
        // runs a second later.
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.window?.setGravity(Gravity.TOP)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled crops and other request codes are ignored. On RESULT_OK the intent is assumed
        // non-null.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            handleCropResult(data!!)
        }
    }

    private fun handleCropResult(result: Intent) {
        // A null output URI ends the flow silently and no upload happens.
        val resultUri: Uri? = UCrop.getOutput(result)
        if (resultUri != null) {
            saveCroppedImage(resultUri)
        }
    }

    private fun saveCroppedImage(resulturi: Uri?) {
        // Only file-scheme outputs are copied and uploaded. If the copy throws, the exception is
        // printed and the upload still runs from the cache file.
        if (resulturi != null && resulturi.scheme == "file") {
            try {
                copyFileToDownloads(resulturi)
            } catch (e: Exception) {
                e.printStackTrace()
                addImages(resulturi.path!!)
            }
        }
    }

    @Throws(IOException::class)
    private fun copyFileToDownloads(croppedFileUri: Uri) {
        val downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The millisecond timestamp is prefixed to the source file name. For example, time 123 and
        // segment "cropimage" give "123_cropimage".
        val newFileNameTimestamp = String.format("%d_%s", Calendar.getInstance().timeInMillis, croppedFileUri.lastPathSegment)
        val newFile = File(downloadsFolder, newFileNameTimestamp)
        val inputStream = FileInputStream(File(croppedFileUri.path))
        val outputStream = FileOutputStream(newFile)
        val inChannel = inputStream.channel
        val outChannel = outputStream.channel
        // Copies the whole file in one transfer. The upload below runs only after the copy and
        // uses the cache path, not the Downloads copy.
        inChannel.transferTo(0, inChannel.size(), outChannel)
        inputStream.close()
        outputStream.close()
        addImages(croppedFileUri.path!!)

    }

    /**
     * Builds a multipart map with a fixed "imageType" text part and one image part, then chains
     * the background update onto the upload response.
     */
    fun addImages(filepath: String) {
        val requesMap = LinkedHashMap<String, RequestBody>()
        requesMap["imageType"] = "34".toRequestBody("text/plain".toMediaType())
        val requestFile = File(filepath).asRequestBody("image/*".toMediaType())
        // Takes the text after the last slash. For "/x/cache/cropimage" this gives "cropimage", so
        // the part's filename becomes "cropimage.jpg".
        val filePath = filepath.substring(filepath.lastIndexOf("/") + 1)
        // The key embeds a quoted filename attribute, so a part named by this key carries
        // filename="….jpg" in its header.
        requesMap["files\"; filename=\"$filePath.jpg"] = requestFile
        service.upload2(requesMap).enqueue(object :
            NetworkCallback<MSModel<ArrayList<String>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<String>>>,
                response: Response<MSModel<ArrayList<String>>>
            ) {
                super.onResponse(call, response)
                // Cache images are deleted on every response, before the body is checked.
                deleCacheImages()
                // A null body or null data stops here and leaves the activity open.
                val data = response.body()?.data
                if (data != null) {
                    val params = HashMap<String, String?>()
                    // Every element writes the same key, so only the last URL is kept. For
                    // example, ["a","b"] becomes {"backGround":"b"}, and an empty list sends {}.
                    for ((index, value) in data.withIndex()) {
                        params.put("backGround", value)
                    }
                    val requestBody = Gson().toJson(params)
                        .toRequestBody("application/json; charset=UTF-8".toMediaType())
                    service.updateBasckGround(requestBody)
                        .enqueue(object : NetworkCallback<MSBaseModel>() {
                            override fun onResponse(
                                call: Call<MSBaseModel>,
                                response: Response<MSBaseModel>
                            ) {
                                super.onResponse(call, response)
                                // Only a non-null body shows the message, broadcasts an Event with
                                // message 1100 and closes the screen.
                                if (response.body() != null) {
                                    val msg = response.body()!!.msg
                                    if (msg != null) {
                                        showTips(msg)
                                    }
                                    val event = Event()
                                    event.message = 1100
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
