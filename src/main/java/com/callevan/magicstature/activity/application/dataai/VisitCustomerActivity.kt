/*
 * Hosts the home-visit web page in a WebView and connects it to native features. initData builds
 * the page URL from the stored admin token, keeps navigation on the web host, loads the page and
 * exposes H5CallBckAndroid as window.android. Through that object the page dials numbers, opens
 * video or image viewers, sets the title and colours, closes the screen or picks media. Picked
 * images go through addImages and a picked video through addVideo, and both hand uploaded URLs
 * back to the page's callBackImageVideo. Video upload progress drives a modal dialog through
 * onProgress while localVideoUrl is set.
 */
package com.callevan.magicstature.activity.application.dataai

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.app.Dialog

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.draggable.library.extension.ImageViewerHelper
import com.google.gson.Gson
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.mine.WeChatPresenter
import com.callevan.magicstature.call
import com.callevan.magicstature.databinding.ActivityWebViewNavagationWhiteBinding
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.resize
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.view.MyCircleProgress
import com.callevan.magicstature.view.ProgressListener
import com.callevan.magicstature.view.ProgressRequestBody
import com.callevan.magicstature.webBaseUrl
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityVisitCustomer)
class VisitCustomerActivity : BaseActivity(), ProgressListener {
  /**
   * Assigned in initContentView; initData reads it at once, so initContentView must have run
   * first.
   */
  lateinit var vb:ActivityWebViewNavagationWhiteBinding

  /**
   * 顶部安全区域是否填充背景
   */
  override fun getClipStatusBar(): Boolean {
    return false
  }

  /**
   * Stays empty when no admin token is stored, and then the empty string is what gets loaded.
   */
  var url = ""

  override fun initContentView(savedInstanceState: Bundle?) {
    vb = ActivityWebViewNavagationWhiteBinding.inflate(layoutInflater)
    setContentView(vb.root)
  }

  override fun initData(savedInstanceState: Bundle?) {
    // Registration through the Activity Result API has to happen before the activity is started,
    // so the launcher is created here rather than when a picker is opened.
    register = registerForActivityResult2({
      // Starts with the single data Uri, then copies any multi-select clipData entries into the
      // array, and hands the result to the pending file callback.
      var results: Array<Uri> = arrayOf(it!!.data!!)


      if (it.clipData != null) {
        val clipData = it.clipData!!
        for (i in 0 until clipData.itemCount) {
          val item = clipData.getItemAt(i)
          var uri = item.uri
          results[i] = uri!!
        }
      }
      mUploadCallbackAboveL!!.onReceiveValue(results)
    }, {
      // On cancel the pending callback receives null and is cleared, so it is answered once and
      // not again later.
      if (mUploadCallbackAboveL != null) {
        mUploadCallbackAboveL!!.onReceiveValue(null)
        mUploadCallbackAboveL = null
      }
    })

    vb.navigationBar.vb.tvTitle.text = "上门拜访"

    // The token becomes a query parameter, e.g. token abc gives
    // <webBaseUrl>/bappanalyse/visit/list.html?token=abc.
    BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)?.let {
      url = "$webBaseUrl/bappanalyse/visit/list.html?token=$it"
    }

    //声明WebSettings子类
    val webSettings: WebSettings = vb.webView.getSettings()

    //如果访问的页面中有Javascript，则webview必须设置支持Javascript
    webSettings.setJavaScriptEnabled(true)

    /**
     * 指定是否使用 DOM 本地存储
     */
    webSettings.domStorageEnabled = true
    //允许 File 域内容
    webSettings.setAllowFileAccess(true)

    /**
     * 不使用缓存
     */
    webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

    vb.webView.setWebViewClient(object : WebViewClient() {
      override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        //如果不设置WebViewClient，请求会跳转系统浏览器
        // Only pages of the app's own web host load here; links to other sites are not followed.
        val target = request?.url
        // Uri.getPort is -1 when no port is written, so an explicit default port such as :443 does
        // not match a base URL without one.
        val base = Uri.parse(webBaseUrl)
        if (target != null && target.scheme == base.scheme && target.host == base.host && target.port == base.port) {
          view?.loadUrl(target.toString())
        }
        // Returning true for every request means links to other origins are silently dropped
        // rather than opened in a browser.
        return true
      }
    })
    // Only the part before ?token= is logged, so the token value itself is not written out.
    Log.e(TAG, "url: ${url.substringBefore("?token=")}")


    vb.webView.loadUrl(url)


    //暴露给前端的方法
    vb.webView.addJavascriptInterface(H5CallBckAndroid(), "android")


    // The on-screen back button calls the page's back() function rather than finishing, leaving
    // the page to decide what back means.
    vb.back.setOnClickListener {
      vb.webView.evaluateJavascript("back()") {
        //没什么值
      }
    }
  }

  /**
   * Created in initData from registerForActivityResult2.
   */
  private lateinit var register: ActivityResultLauncher<Intent>


  /**
   * Dispatches on the result code: RESULT_OK goes to the first lambda with the returned Intent,
   * RESULT_CANCELED to the second, and any other code calls neither.
   */
  fun registerForActivityResult2(
    parserLastActivityData1: (Intent?) -> Unit, parserLastActivityData2: () -> Unit
  ): ActivityResultLauncher<Intent> {
    return registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult(),
    ActivityResultCallback<ActivityResult> { result: ActivityResult ->
      if (result.resultCode == Activity.RESULT_OK) {
        parserLastActivityData1.invoke(result.data)
      }
      if (result.resultCode == Activity.RESULT_CANCELED) {
        parserLastActivityData2.invoke()
      }
    })
  }


  fun backTo() {
    finish()
  }

  fun freshTitle(title: String) {
    vb.navigationBar.vb.tvTitle.text = title
  }


  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    // The back key is always consumed and passed to the page's back(); the screen closes only when
    // the page calls jumpBack.
    if (vb.webView != null && keyCode == KeyEvent.KEYCODE_BACK) {
      vb.webView.evaluateJavascript("back()") {
        //没什么值
      }
      return true
    }
    return super.onKeyDown(keyCode, event)
  }

  private var mUploadMessage //接受回调
      : ValueCallback<Uri>? = null
  /**
   * Pending web file-selection callback, answered and cleared by the launcher callbacks set up in
   * initData.
   */
  private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null


  /**
   * Uploads the picked images in one multipart request and passes the returned URLs to the page.
   */
  fun addImages(images: ArrayList<Uri>) {
    showLoading()
    var map = linkedMapOf<String, RequestBody>()
    // Sent as a plain-text imageType part alongside the files.
    val RequestFrom = "44"
    val mimeTypeRequestFrom = "text/plain"
    map["imageType"] = RequestFrom.toRequestBody(mimeTypeRequestFrom.toMediaType())

    for (i in 0 until images.count()) {
      val cr = contentResolver
      val fileArrays = arrayOf(MediaStore.Images.ImageColumns.DATA)
      // Each Uri is resolved to a file path through the MediaStore DATA column; a missing cursor
      // or column fails with an exception here.
      val cursor: Cursor = cr.query(images[i], fileArrays, null, null, null)!!
      cursor.moveToFirst()
      val filePath: String? =
          cursor.getString(cursor.getColumnIndex(fileArrays[0]))
      cursor.close()

      val mimeType = "image/*"
      // The key closes the quoted part name and appends a filename, so the i-th image goes out
      // under fileList as i.jpg, e.g. 0.jpg and 1.jpg for two images.
      map["fileList\"; filename=\"${i}.jpg"] = File(filePath!!.resize())
          .asRequestBody(mimeType.toMediaType())
    }
    service.upload(map)
        .enqueue(object : NetworkCallback<MSModel<ArrayList<String>>>() {
          override fun onResponse(
              call: Call<MSModel<ArrayList<String>>>, response: Response<MSModel<ArrayList<String>>>
          ) {
            super.onResponse(call, response)
            deleCacheImages()
            val listData = response.body()?.data
            listData?.let {
              // Wraps the URL list as JSON, e.g. ["u1","u2"] becomes
              // callBackImageVideo({"image":["u1","u2"]}); with no data the page is not called.
              val responses = linkedMapOf("image" to listData!!)
              val data = Gson().toJson(responses)
              Log.e(TAG, "图片数据: $data")
              vb.webView.evaluateJavascript("callBackImageVideo($data)") {
                //没什么值
              }
            }
          }
        })
  }

  /**
   * Uploads one video file as 0.mp4; unlike addImages it shows no loading view, and progress is
   * reported to onProgress through ProgressRequestBody.
   */
  fun addVideo(filePath: String) {
    var map = linkedMapOf<String, RequestBody>()
    val RequestFrom = "44"
    val mimeTypeRequestFrom = "text/plain"
    map["imageType"] = RequestFrom.toRequestBody(mimeTypeRequestFrom.toMediaType())

    var videoFile: File = File(filePath)


    map["fileList\"; filename=\"0.mp4"] = ProgressRequestBody(videoFile, this)
    service.upload(map)
        .enqueue(object : NetworkCallback<MSModel<ArrayList<String>>>() {
          override fun onResponse(call: Call<MSModel<ArrayList<String>>>, response: Response<MSModel<ArrayList<String>>>) {
            super.onResponse(call, response)
            deleCacheImages()
            val listData = response.body()?.data
            listData?.let {
              val data = JSONObject().also {
                // Only the first returned URL is passed on, as {"video":"<url>"}.
                it.put("video", listData!![0])
              }.toString()
              vb.webView.evaluateJavascript("callBackImageVideo($data)") {}
            }
          }
        })
  }


  /**
   * Set to the picked video's path; onProgress ignores progress while it is empty, and it is
   * cleared once progress reaches 100.
   */
  private var localVideoUrl = ""
  override fun onProgress(currentBytes: Long, contentLength: Long) {
    if (localVideoUrl.length > 0) {
      // Percentage of bytes written, truncated, e.g. 512 of 2048 bytes gives 0.25 * 100 = 25.
      val progress: Int = (1.0f * currentBytes / contentLength * 100).toInt()
      Log.e(TAG, "onProgress: $progress")
      // Progress may arrive off the main thread, so the dialog is touched only inside
      // runOnUiThread.
      runOnUiThread {
        //改变进度条相关数据
        if (dialog == null) {
          // The first report only creates the dialog; refreshing starts with the next report.
          showTipsDialog()
        } else {
          refreshProgress(progress)
          if (progress == 100) {
            dialog!!.dismiss()
            // Nulling the dialog and clearing localVideoUrl lets a later upload build a new dialog
            // and stops further reports from acting.
            dialog = null
            localVideoUrl = ""
          }
        }
      }
    }
  }

  /**
   * Non-null only while an upload progress dialog is showing.
   */
  private var dialog: Dialog? = null

  /**
   * 进度条
   */
  fun showTipsDialog() {
    val inflate: View =
        LayoutInflater.from(this@VisitCustomerActivity).inflate(R.layout.dialog_upload_progress, null)
    dialog = Dialog(this@VisitCustomerActivity, R.style.ActionSheetDialogStyle)
    //将布局设置给Dialog
    dialog?.let {
      it.setContentView(inflate)
      // Not cancelable, so the user cannot dismiss it until progress reaches 100.
      it.setCancelable(false)
    }

    //获得dialog的window窗口
    val dialogWindow: Window? = dialog?.window
    dialogWindow?.setGravity(Gravity.CENTER)
    dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)
    dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
    val lp: WindowManager.LayoutParams? = dialogWindow?.attributes //获得window窗口的属性
    //设置窗口宽高为包裹内容
    lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
    lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog?.show()
  }

  /**
   * Does nothing when no dialog is showing or its layout lacks the progress view.
   */
  fun refreshProgress(current: Int) {
    dialog?.run {
      val circularProgress =
          dialog?.findViewById<MyCircleProgress>(R.id.progress_circular)
      circularProgress?.run {
        SetCurrent(current)
      }
    }
  }

  /**
   * 定义JS需要调用的方法
   * 被JS调用的方法必须加入@JavascriptInterface注解
   * 如果targetSdkVersion >=17，JS脚本需要访问本地的Android方法的话，就必须加上这个注解&在被访问的方法上加@JavascriptInterface
   */
  inner class H5CallBckAndroid {

    /**
     * 拨打电话
     */
    @JavascriptInterface
    fun makeACall(phone: String) {
      // Like the other bridge methods, this runs on the WebView's bridge thread, not the main
      // thread.
      Log.e(TAG, "phone: $phone")
      this@VisitCustomerActivity.call(phone)
    }

    /**
     * 跳转视频播放
     */
    @JavascriptInterface
    fun jumpVideo(videoUrl: String) {
      Log.e(TAG, "jumpVideo: $videoUrl")
      ARouter.getInstance()
          .build("/activity/VideoPlay")
          .withString("videoUrl", videoUrl).navigation(this@VisitCustomerActivity)
    }

    /**
     * 跳转文件查看预览
     */
    @JavascriptInterface
    fun jumpImage(images: String) {
      Log.e(TAG, "jumpImage: $images")
      // The single string is shown as a one-image gallery opened at index 0.
      ImageViewerHelper.showImages(
        this@VisitCustomerActivity, arrayListOf(images), 0, false
      )
    }


    /**
     * 调起相册
     */
    @JavascriptInterface
    fun callImageVideoLibrary() {
      Log.e(TAG, "callImageVideoLibrary: 调起相册")
      // Allows up to 6 items and videos up to 1000 * 60 * 10 = 600000 ms, ten minutes.
      ImagePicker.withMulti(WeChatPresenter())
          .setMaxCount(6)//设置最大选择数，为小于等于0时不限制
          .mimeTypes(MimeType.ofAll())//所有类型
          .setSinglePickImageOrVideoType(true)
          .showCamera(false)
          .setPreview(true)//显示时可预览
          .setMaxVideoDuration(1000 * 60 * 10L)
          .setOriginal(true)
          .setDefaultOriginal(false)
          .setSelectMode(0)
          .pick(this@VisitCustomerActivity, OnImagePickCompleteListener { items ->
            var images = arrayListOf<Uri>()
            var video = ""
            for (item: ImageItem in items) {
              Log.e(TAG, "isImage: ${item.isImage}")
              Log.e(TAG, "isVideo: ${item.isVideo}")
              if (item.isImage) {
                images.add(item.uri)
              } else {
                // Every non-image item is treated as a video; with several, the last path wins.
                video = item.path
                localVideoUrl = item.path
              }
            }

            // Any image sends only the images; otherwise the video path is uploaded.
            if (images.size > 0) addImages(images) else addVideo(video)
          })
    }


    /**
     * 设置标题
     * @param data String
     */
    @JavascriptInterface
    fun setPageTitle(data: String) {
      // An empty title is ignored and the current one kept.
      if (data.length > 0) {
        runOnUiThread { freshTitle(data) }
      }
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    fun jumpBack() {
      backTo()
    }

    /**
     * 设置顶部颜色
     * @param color String
     */
    @JavascriptInterface
    fun setTopColor(color: String) {
      Log.e(TAG, "setTopColor: " + color)
      // Parsed on the bridge thread before switching threads, so a string Color.parseColor
      // rejects, such as a name it does not know, throws here rather than on the UI thread.
      val parsed = Color.parseColor(color)
      runOnUiThread {
        vb.topView.setBackgroundColor(parsed)
        vb.navigationBar.vb.backgroundView.setBackgroundColor(parsed)
      }
    }
  }


}
