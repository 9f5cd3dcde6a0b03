/*
 * Runs the settings screen: it shows the manager profile, first from model and then from
 * mineManagerInfo on every onStart, and offers sub-screens, cache clearing, logout, a background
 * upload and app updates. A background image goes through lifeBack, dialog, the picker, UCrop and
 * onActivityResult, then saveCroppedImage and addImages, which uploads it, saves the returned URL,
 * posts an Event and finishes. An update goes through checkVersion, a storage grant,
 * createProgress, downloadAPK and message 2 on mUpdateProgressHandler, then installAPK; request
 * code 10086 brings it back after an install grant. progressDialog, mProgress and mSavePath are
 * file-level and shared by all instances.
 */
package com.callevan.magicstature.activity.mine

import android.app.ProgressDialog
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.style.IOSStyle
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.compareVersionNames
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.baseUrl
import com.callevan.magicstature.databinding.ActivitySettingBinding
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.fragment.mainpage.MindeModel
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.FileUtils
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.yalantis.ucrop.UCrop
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Call
import retrofit2.Response
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar

const val routeActivitySetting = "/activity/setting"

// 应用更新

// 新版本安装包下载地址
var appDownloadUrl: String? = null

// 下载安装包时的状态，供进度回调使用
private var mIsCancel = false
/**
 * Download progress as a percent of contentLength. The download thread writes it, and the main
 * thread reads it when mUpdateProgressHandler handles message 1.
 */
private var mProgress = 0

/**
 * Set by downloadAPK. installAPK rebuilds the APK path from it, so both must build the same name.
 */
private var mSavePath: String? = ""

/**
 * One dialog reference for the whole process. createProgress replaces it, mUpdateProgressHandler
 * updates and dismisses it, and the download's error path dismisses it too.
 */
private var progressDialog: ProgressDialog? = null

/**
 * Receives EasyPermissions grant and denial callbacks after onRequestPermissionsResult forwards
 * them. Request code 0 belongs to the update download and code 1 to the image picker.
 */
class SettingActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {

    lateinit var vb: ActivitySettingBinding

    /**
     * initData draws this into the header. requestData later writes managerModel into the same
     * views, so this data shows only until the first successful response.
     */
    @JvmField
    var model: MindeModel = MindeModel()

    /**
     * Replaced on each successful requestData. introductionCell reads its introduction at tap
     * time, so a tap before the first response sends the default value.
     */
    var managerModel: MineManagerModel = MineManagerModel()

    /**
     * Created while the activity is constructed, so it posts to the main looper; dialog() uses it
     * for the one-second delay.
     */
    val handler:Handler = Handler()


    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only a non-empty avatar is loaded, wrapped in GlideUrl so that a fixed header goes with
        // the request. Otherwise the layout's image stays.
        if (model!!.avatar.isNotEmpty()) {
            val glideUrl =
                GlideUrl(model!!.avatar, LazyHeaders.Builder().addHeader("Referer", "https://referer.example").build())
            Glide.with(this).load(glideUrl).into(vb.userImage)
        }

        vb.userName.text = model.name
        vb.userPhone.text = model.phone

        vb.mineInfoCell.setOnClickListener {
            ARouter.getInstance().build("/activity/mineInfo").navigation(this)
        }
        vb.introductionCell.setOnClickListener {
            ARouter.getInstance().build("/activity/mineIntroduction")
                .withString("introduction", managerModel.introduction)
                .navigation(this)
        }

        vb.lifeCell.setOnClickListener {
            ARouter.getInstance().build("/activity/mineLifePhoto").navigation(this)
        }
        vb.lifeBack.setOnClickListener {
            dialog()
        }


        // This is a display label only; checkVersion sends its own separate version literal to the
        // server.
        vb.version.text = "v6.4.5"

        // Sizes the cache once here; clearCache calls this again after deleting.
        initCache()


        vb.modifyPassword.setOnClickListener {
            ARouter.getInstance().build("/activity/modifyPassword").navigation(this)
        }

        vb.clearCache.setOnClickListener {
            // Deletion runs on a plain thread. The toast and the size refresh go back through
            // runOnUiThread because they touch views.
            Thread {
                BaseApplication.imageCache.delete()
                this.runOnUiThread {
                    ToastUtils.show("清除成功")
                    initCache()
                }
            }.start()
        }

        vb.userArgument.setOnClickListener {
            // The agreement and privacy pages are both baseUrl plus a fixed path, shown through
            // the webView route with the url extra.
            ARouter.getInstance().build("/activity/webView")
                .withString("url", baseUrl + "/app/static/agreement")
                .navigation(this)
        }

        vb.privacy.setOnClickListener {
            ARouter.getInstance().build("/activity/webView")
                .withString("url", baseUrl + "/app/static/privacyPolicy")
                .navigation(this)
        }

        vb.about.setOnClickListener {
            ARouter.getInstance().build("/activity/AboutUs").navigation(this)
        }


    }



    /**
     * Shows the bottom sheet. One second later it checks storage permission, then either opens the
     * picker or asks for permission with request code 1.
     */
    fun dialog() {
        //1、使用Dialog、设置style
        val dialog = Dialog(
            this,
            R.style.ActionSheetDialogStyle
        )
        //2、设置布局
        val view: View = LayoutInflater.from(this)
            .inflate(R.layout.dialog_power, null)
       // Fires one second after this call, whether or not the sheet is still open. With storage
       // permission it closes the sheet and opens a single-image picker with no camera button.
       // Without permission it asks with code 1, and because onPermissionsGranted ignores code 1,
       // the user must tap lifeBack again after granting.
       this.handler.postDelayed(Runnable {
           if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
               Log.e("tag", "onResponse: " + "已有权限")
               dialog.dismiss()
               ImagePicker
                   .withMulti(WeChatPresenter()) //指定presenter
                   .setMaxCount(1) //设置选择的最大数
                   .mimeTypes(MimeType.ofImage()) //过滤类型
                   .showCamera(false) //显示拍照按钮
                   .setPreview(true) //开启预览
                   .setOriginal(true) //开启原图
                   .setDefaultOriginal(false) //默认原图
                   .setSelectMode(0) //设置单选还是多选模式，默认多选
                   //添加监听器
                   .pick(this
                   ) { items ->
                       val list: ArrayList<Uri> = ArrayList()
                       for (imageItem in items) {
                           list.add(imageItem.uri)
                       }
                       // Only the first picked item is cropped, at 16:9, into one fixed cropimage
                       // file in cacheDir, so each crop overwrites the last. UCrop reports back to
                       // onActivityResult with UCrop.REQUEST_CROP.
                       val cropOptionsUri: Uri = Uri.fromFile(File(cacheDir, "cropimage"))

                       // 使用 Intent 方式调用UCrop, 请设置图片裁剪后的输出路径

                       UCrop.of(items[0].uri, cropOptionsUri)
                           .withAspectRatio(16f, 9f)
                           .start(this)
                   }
           } else {
               Log.e("TAG", "onResponse: " + "请求权限")
               EasyPermissions.requestPermissions(
                   this, "为了方便您更换头像、使用APP进行图片和视频发帖，我们需要访问您设备的相机、存储权限。", 1,
                   Manifest.permission.WRITE_EXTERNAL_STORAGE
               )
           }
       },1000)

        // The delay was scheduled above, so it counts from the postDelayed call, not from show().
        dialog.setContentView(view)
        dialog.setCancelable(true)
        //3、设置窗口
        val window = dialog.window
        // Top-aligned sheet with no decor padding, full width, and a height fitted to its content.
        window?.setGravity(Gravity.TOP)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        //设置窗口高度为包裹内容
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
    }
    /**
     * Reached only after a successful crop; a null output URI ends the chain with no upload.
     */
    private fun handleCropResult(result: Intent) {
        val resultUri = UCrop.getOutput(result)
        if (resultUri != null) {

            saveCroppedImage(resultUri)
        }
    }
    private fun saveCroppedImage(resulturi: Uri?) {
        // Only file-scheme URIs go on, because the copy reads the URI path as a File. If the copy
        // to Downloads throws, the catch still uploads the original cropped file, so the upload
        // runs on both paths.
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
     * Names the copy with the current epoch millis, an underscore and the source's last path
     * segment; for example, millis 123 and cropimage give 123_cropimage. It then uploads the
     * cropped source file, not the copy.
     */
    private fun copyFileToDownloads(croppedFileUri: Uri) {
        // 获得公共目录
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        // 创建文件名
        val filename = StringBuilder()
            .append(Calendar.getInstance().timeInMillis)
            .append("_")
            .append(croppedFileUri.lastPathSegment)
            .toString()
        // 创建目标文件对象
        val saveFile = File(downloadsDir, filename)
        // 复制文件
        val sourceFile = FileInputStream(File(croppedFileUri.path!!))
        val destinationFile = FileOutputStream(saveFile)
        val sourceChannel = sourceFile.channel
        val destinationChannel = destinationFile.channel

        // One transferTo call copies from offset 0 over the whole source size.
        sourceChannel.transferTo(0, sourceChannel.size(), destinationChannel)

        // 清理
        sourceFile.close()
        destinationFile.close()
        // Runs only if the copy did not throw. Otherwise saveCroppedImage catches the exception
        // and uploads from there.
        addImages(croppedFileUri.path!!)

    }

    /**
     * Uploads the file at filepath as multipart parts, then saves the returned URL with
     * updateBasckGround. Both calls run asynchronously, and their callbacks arrive later.
     */
    fun addImages(filepath: String) {
        showLoading()

        // LinkedHashMap keeps insertion order, so iteration yields the imageType part before the
        // file part.
        val params: MutableMap<String, RequestBody> = LinkedHashMap()

        // imageType is sent as a plain-text part with a fixed value.
        params.put("imageType", "34".toRequestBody("text/plain".toMediaType()))


        val body: RequestBody = filepath.let {
            File(it).asRequestBody("image/*".toMediaType())
        }

        // str is the text after the last slash, so /data/cache/cropimage gives cropimage. The part
        // key then ends with filename="cropimage.jpg, so the sent file name always ends in .jpg.
        val str = filepath.substring(filepath.lastIndexOf("/") + 1)
        params.put("files\"; filename=\"" + "$str.jpg", body)
        service.upload2(params).enqueue(object : NetworkCallback<MSModel<ArrayList<String>>>() {

            override fun onResponse(
                call: Call<MSModel<ArrayList<String>>>,
                response: Response<MSModel<ArrayList<String>>>
            ) {
                super.onResponse(call, response)
                // Cached images are cleared on any response that reaches here, before the body is
                // checked.
                deleCacheImages()
                if (response.body() != null) {

                    val model = response.body()

                    if (model!!.data != null) {
                        // Every returned URL is written to the same backGround key, so the last
                        // one wins. The JSON body is then {"backGround": url}.
                        val map = HashMap<String, String>()
                        for ((index, value) in model.data!!.withIndex()) {
                            map["backGround"] = value
                        }
                        val gson = Gson()
                        val json = gson.toJson(map)

                        val param =
                            json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                        // Second call: only a non-null body here shows the server message, posts
                        // the event and closes the screen.
                        service.updateBasckGround(param).enqueue(object : NetworkCallback<MSBaseModel>() {
                            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                                super.onResponse(call, response)

                                if (response.body() != null) {
                                    val model = response.body()

                                    val msg = model!!.msg
                                    if (msg != null) {
                                        showTips(msg)
                                    }


                                    // Any EventBus subscriber for Event receives message 1100
                                    // before this screen finishes.
                                    val event = Event()
                                    event.message = 1100
                                    EventBus.getDefault().post(event)
                                    finish()

                                }
                            }
                        })
                    }
                }
            }
        })
    }

    /**
     * Reloads the profile each time the screen becomes visible, including on return from the
     * sub-screens it opens.
     */
    override fun onStart() {
        super.onStart()
        requestData()
    }


    fun requestData() {
        service.mineManagerInfo().enqueue(object : NetworkCallback<MSModel<MineManagerModel>?>() {
            override fun onResponse(
                call: Call<MSModel<MineManagerModel>?>,
                response: Response<MSModel<MineManagerModel>?>
            ) {
                super.onResponse(call, response)

                if (response.body() != null) {
                    val model = response.body()
                    if (model!!.data != null) {
                        // From here on, the header shows managerModel, replacing what initData
                        // drew from model.
                        managerModel = model!!.data!!

                        // An empty avatar falls back to the default drawable here, whereas
                        // initData leaves the view as it is.
                        if (managerModel!!.avatar.isNotEmpty()) {
                            val glideUrl =
                                GlideUrl(
                                    managerModel!!.avatar,
                                    LazyHeaders.Builder().addHeader("Referer", "https://referer.example").build()
                                )
                            Glide.with(this@SettingActivity).load(glideUrl).into(vb.userImage)
                        } else {
                            vb.userImage.setImageDrawable(resources?.getDrawable(R.drawable.store_img_default))
                        }


                        vb.userName.text = managerModel.name
                        vb.userPhone.text = managerModel.phone.toString()
                        vb.introduction.text = managerModel.introduction
                        // The photo count shows only when it is positive; INVISIBLE keeps the
                        // views' space in the layout.
                        if (managerModel.dailyPhotoNum > 0) {
                            vb.lifePhotoImage.visibility = View.VISIBLE
                            vb.lifePhoto.visibility = View.VISIBLE
                            vb.lifePhoto.text = managerModel.dailyPhotoNum.toString()
                        } else {
                            vb.lifePhotoImage.visibility = View.INVISIBLE
                            vb.lifePhoto.visibility = View.INVISIBLE
                        }
                    }

                }
            }
        })
    }

    /**
     * Turns the cache directory's byte total into megabytes and picks a unit. Exactly 0 shows 0M,
     * under 1 MB shows kilobytes, and anything larger shows megabytes, both with one decimal. For
     * example, 512000 bytes is about 0.49 MB and shows as 500.0K, while 3145728 bytes shows as
     * 3.0M. String.format uses the default locale, so the decimal separator can be a comma.
     */
    private fun initCache() {
        val cachesize = FileUtils.getTotalSizeOfFilesInDir(BaseApplication.imageCache.directory) / 1024f / 1024f
        if (cachesize == 0f) {
            vb.cache.text = "0M"
        } else if (cachesize < 1) {
            @SuppressLint("DefaultLocale") val cachesizeString = String.format("%.1fK", cachesize * 1024)
            vb.cache.text = cachesizeString
        } else {
            @SuppressLint("DefaultLocale") val cachesizeString = String.format("%.1fM", cachesize)
            vb.cache.text = cachesizeString
        }
    }

    /**
     * Logs out: removes the token from shared preferences along with the saved store ids and
     * names, starts the login route, then finishes every activity in BaseApplication.activitys.
     */
    fun exit(view: View) {

        val editor = BaseApplication.sharedPreferences.edit()

        editor.remove("X-Hk-Admin-Token")
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
        SpUtils.getInstance().remove("yejistoreid", true)
        SpUtils.getInstance().remove("yejistorename", true)
        SpUtils.getInstance().remove("incomestoreid", true)
        SpUtils.getInstance().remove("incomestorename", true)

        SpUtils.getInstance().remove("storeid", true)
        ARouter.getInstance().build("/activity/login").navigation(this)

        for (activity in BaseApplication.activitys) {
            activity.finish()
        }


    }


    /**
     * Set by checkVersion. downloadAPK and installAPK both build the APK name from its
     * versionAndroid, so it must not change between download and install.
     */
    var versionModel = VersionModel()

    fun checkVersion(view: View) {
        // Sent to requestVersion and compared with the server's versionAndroid.
        val versionCode = "6.4.5"

        service.requestVersion(versionCode).enqueue(object : NetworkCallback<MSModel<VersionModel>?>() {
            override fun onResponse(call: Call<MSModel<VersionModel>?>, response: Response<MSModel<VersionModel>?>) {
                super.onResponse(call, response)
                if (response.body() != null) {
                    val model = response.body()


                    if (model!!.data != null) {
                        versionModel = model.data!!

                        appDownloadUrl = versionModel.downloadUrl
                        // Compared part by part as numbers. A server version equal to or below the
                        // local one counts as current.
                        if (compareVersionNames(versionCode, versionModel.versionAndroid) >= 0) {
                            ToastUtils.show("已是最新版本")
                        } else {


                            // Shown only when the server version is higher. Ok starts the download
                            // at once if storage permission is held. Otherwise it asks with
                            // request code 0, and onPermissionsGranted starts the same download
                            // after a grant.
                            MessageDialog.build()
                                .setTitle("确定更新吗？")
                                .setMessage("")
                                .setCancelButton("取消")
                                .setOkButton("确定", { dialog, v ->
                                    if (EasyPermissions.hasPermissions(
                                            this@SettingActivity,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        )
                                    ) {
                                        Log.e("tag", "onResponse: " + "已有权限")
                                        createProgress(this@SettingActivity)
                                        // downloadAPK starts its own thread as well, so this outer
                                        // thread only launches it.
                                        Thread(Runnable { downloadAPK(versionModel.downloadUrl) }).start()
                                    } else {
                                        Log.e("TAG", "onResponse: " + "请求权限")
                                        EasyPermissions.requestPermissions(
                                            this@SettingActivity,
                                            "更新功能需要存储权限",
                                            0,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        )
                                    }

                                    false
                                }).setStyle(IOSStyle())
                                .show()
                        }
                    }
                }
            }
        })

    }

    /**
     * Runs for both request codes. A permanent denial also opens EasyPermissions' app settings
     * dialog.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Log.e("Tag", "onPermissionsDenied: " + "授权失败" + perms + "请求码" + requestCode)
        ToastUtils.show("授权失败")
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // 当权限被永久拒绝时，引导用户到设置界面开启权限
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Only a grant for request code 0, which checkVersion uses, starts the APK download. The
     * picker request uses 1.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Log.e("TAG", "onPermissionsGranted: ")
        // A grant for code 1 from dialog() stops here, so the picker opens only on the next
        // lifeBack tap.
        if (requestCode != 0) return
        createProgress(this@SettingActivity)
        Thread(Runnable { downloadAPK(versionModel!!.downloadUrl) }).start()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("TAG", "onRequestPermissionsResult: " + grantResults)
        // EasyPermissions sorts the results and calls onPermissionsGranted or onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For code 16061, result -1 (Activity.RESULT_OK) starts the same download as a code-0
        // grant, and 0 (RESULT_CANCELED) shows a toast. Other result codes do nothing.
        if (requestCode == 16061) {
            when (resultCode) {
                -1 -> {
                    Log.e("TAG", "onActivityResult: " + "ok")
                    createProgress(this@SettingActivity)
                    Thread(Runnable { downloadAPK(versionModel!!.downloadUrl) }).start()
                }

                0 -> {
                    Log.e("tag", "onActivityResult: " + "失败")
                    ToastUtils.show("授权失败")
                }
            }
        }
        // A successful UCrop result continues to handleCropResult and the upload chain.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            handleCropResult(data!!)
        }

        // Return from the grant settings screen started with code 10086. Once the grant is given,
        // installAPK checks the file and signature again.
        if (requestCode == 10086 && packageManager.canRequestPackageInstalls()) {
            installAPK()
        }
    }

    /**
     * Builds a non-cancelable horizontal bar with max 100 and shows it. It is called on the main
     * thread before downloadAPK starts.
     */
    private fun createProgress(context: Context) {
        progressDialog = ProgressDialog(context)
        progressDialog!!.max = 100
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage("正在下载...")
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog!!.show()
    }

    /**
     * Writes the server file into a download folder under external storage, named from a fixed
     * prefix and versionModel.versionAndroid, but only when storage is mounted. It reads 1024-byte
     * chunks, sending message 1 after each read and message 2 when read returns -1. Message 2 then
     * closes the dialog and calls installAPK on the main thread.
     */
    private fun downloadAPK(apk_file_url: String) {
        Thread(Runnable {
            try {
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    val sdPath = Environment.getExternalStorageDirectory().toString() + "/"
                    mSavePath = "${sdPath}download"
                    val dir = File(mSavePath)
                    if (!dir.exists()) {
                        // 目录不存在 创建目录
                        dir.mkdir()
                    }

                    // 下载APK
                    val url = URL(apk_file_url)
                    val conn = url.openConnection() as HttpURLConnection
                    conn.setRequestProperty("Referer", "https://referer.example")
                    conn.connect()
                    val inputStream = conn.inputStream
                    val max = conn.contentLength
                    val file = File(mSavePath, "mohuanshenzishangjiav${versionModel!!.versionAndroid}" + ".apk")
                    val fileOutputStream = FileOutputStream(file)
                    val buffer = ByteArray(1024)
                    var readLength = 0
                    var count = 0
                    // With contentLength 4096, for example, the first 1024-byte read makes count
                    // 1024 and mProgress 25, and the fourth read makes it 100.
                    while (!mIsCancel) {
                        readLength = inputStream.read(buffer)
                        count += readLength
                        // 计算进度条位置
                        mProgress = (count.toFloat() / max.toFloat() * 100).toInt()
                        // The handler reads mProgress when it runs, so a message may show a later
                        // value than the one at send time.
                        mUpdateProgressHandler.sendEmptyMessage(1)

                        if (readLength < 0) {
                            // 下载完成
                            mUpdateProgressHandler.sendEmptyMessage(2)
                            break
                        } else {
                            fileOutputStream.write(buffer, 0, readLength)
                        }
                    }
                    fileOutputStream.close()
                    inputStream.close()
                }
            } catch (e: Exception) {
                // Any URL, connection or I/O error lands here; the dialog is dismissed on the UI
                // thread and no install starts.
                e.printStackTrace()
                runOnUiThread { progressDialog?.dismiss() }
            }
        }).start()
    }


    /**
     * Built during activity construction on the main thread, so its messages run there. Message 1
     * moves the bar to mProgress; message 2 closes the dialog and starts installAPK.
     */
    private val mUpdateProgressHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> progressDialog!!.progress = (mProgress)
                2 -> {
                    progressDialog!!.dismiss()
                    installAPK()
                }
            }
        }
    }

    private fun installAPK() {
        // A missing file ends the call quietly. A file that fails the signature check is deleted
        // before any install is offered.
        val apkFile = File(mSavePath, "mohuanshenzishangjiav${versionModel!!.versionAndroid}" + ".apk")
        if (!apkFile.exists())
            return
        if (!isSignedLikeThisApp(apkFile)) {
            apkFile.delete()
            return
        }

        val i = Intent(Intent.ACTION_VIEW)
        try {
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The installer gets a content URI with read permission instead of a file path.
            // getUriForFile throws IllegalArgumentException if the authority or path does not
            // match a configured FileProvider, and the catch below only prints it.
            val uri = FileProvider.getUriForFile(this, "com.callevan.magicstature.fileprovider", apkFile)
            i.setDataAndType(
                uri,
                "application/vnd.android.package-archive"
            )
            // 是否有安装位置来源的权限
            val haveInstallPermission: Boolean = packageManager.canRequestPackageInstalls()
            // Without install permission, the grant settings screen is opened, and its result comes
            // back to onActivityResult with code 10086.
            if (!haveInstallPermission) {
                // 没权限 跳转到设置开启权限
                startInstallPermissionSettingActivity()
                return
            }
            startActivity(i)
        } catch (t: Throwable) {
            t.printStackTrace()
        }

    }

    @Suppress("DEPRECATION")
    private fun isSignedLikeThisApp(apkFile: File): Boolean {
        // Returns true only when the archive parses, names this app's package, and has a non-empty
        // signature set equal as a set to the installed app's. The same package signed with
        // another key returns false, as does any other package; set comparison ignores order.
        val archiveInfo = packageManager.getPackageArchiveInfo(apkFile.absolutePath, PackageManager.GET_SIGNATURES)
            ?: return false
        if (archiveInfo.packageName != packageName) return false
        val installedInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        val archiveSignatures = archiveInfo.signatures ?: return false
        val installedSignatures = installedInfo.signatures ?: return false
        return archiveSignatures.isNotEmpty() && archiveSignatures.toSet() == installedSignatures.toSet()
    }

    /**
     * Opens the install-unknown-apps grant screen of this app for result 10086.
     */
    private fun startInstallPermissionSettingActivity() {
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName"))
        startActivityForResult(intent, 10086)


    }

}
