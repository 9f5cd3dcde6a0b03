/*
 * Shows a web report comparing two records, identified by idOne and idTwo, and lets the user share
 * a snapshot of it to WeChat or save it as an image. initData loads the report URL, which carries
 * the stored admin token, and wires the share panel. Each share option calls dialog() with a type,
 * and this type, the last dialog and bmp are shared with the permission callbacks. If storage
 * permission is already held, the delayed check in dialog() captures and saves the page at once.
 * Otherwise EasyPermissions requests it, and onPermissionsGranted repeats the capture using the
 * stored type.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Picture
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi

import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.webBaseUrl
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityDateShareBinding
import com.callevan.magicstature.utils.DonwloadSaveImg
import com.callevan.magicstature.utils.FileService
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.WXUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.File

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks

/**
 * The path equals chooseDateCompare, which is declared in the companion Kt file.
 */
@Route(path = "/activity/DateCompare")
class DateCompareActivity() : BaseActivity(),PermissionCallbacks {

    /**
     * Assigned in initContentView, so any code that uses it must run after that.
     */
    lateinit var vb: ActivityDateShareBinding
    /**
     * Stays empty when no token is stored, and loadUrl then receives the empty string.
     */
    var url = ""
    /**
     * These are plain Java fields that are read only when initData builds the URL, so they must be
     * set before initData runs.
     */
    @JvmField
    var idOne = ""
    @JvmField
    var idTwo = ""
    var fileService: FileService? = null
    /**
     * Runs the one-second delayed permission check that dialog() posts.
     */
    val handler = Handler()
    override fun getStatusBarBgColor(): Int {
        return resources.getColor(R.color.colorFF9A00)
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        // This must run before the layout inflates the WebView, so that capturePicture records the
        // whole page rather than only its visible part.
        WebView.enableSlowWholeDocumentDraw();
        vb = ActivityDateShareBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    @RequiresApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressLint("SetJavaScriptEnabled")
    override fun initData(savedInstanceState: Bundle?) {
        vb.webView.settings.domStorageEnabled = true
        vb.webView.settings.javaScriptEnabled = true
        vb.navigationBar.setLeftBack()
        fileService = FileService(this)
        vb.back.setOnClickListener {
            finish()
        }
        vb.textShare.setOnClickListener {

            // Calls the page's own script to switch it to its sharing style; pageStyleStatus(0) on
            // cancel switches it back.
            vb.webView.evaluateJavascript("pageStyleStatus(1)"){}
            vb.popWindow.visibility = View.VISIBLE
        }
        vb.linWeixin.setOnClickListener {
            dialog(0)
        }
        vb.linCircle.setOnClickListener {
            dialog(1)
        }
        vb.linDownload.setOnClickListener {
            dialog(2)
        }
        vb.cancelButton.setOnClickListener {
            vb.webView.evaluateJavascript("pageStyleStatus(0)"){}
            vb.popWindow.visibility = View.GONE
        }
        vb.webView.isDrawingCacheEnabled = true
        // Skips the cache so that each visit fetches the report again.
        vb.webView.settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        val value = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
        if (value != null) {
            // For example, token abc with ids 3 and 7 gives
            // ".../bappanalyse/weightReport.html?token=abc&idOne=3&idTwo=7".
            url = "${webBaseUrl}/bappanalyse/weightReport.html?token=${value}&idOne=$idOne&idTwo=$idTwo"
        }
        // the query string carries the token, so it is not logged
        Log.e("eeee",url.substringBefore("?"))
        vb.webView.webViewClient = object : WebViewClient(){
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Loads every link in this same WebView and returns true, so navigation never
                // leaves the activity.
                vb.webView?.loadUrl(request?.url.toString())
                return true
            }
        }

        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String){
                Log.e(TAG, "onReceivedTitle: $title")
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
            }
        }
        Log.e(TAG, "url: ${url.substringBefore("?")}")
        vb.webView.loadUrl(url)
    }
    /**
     * Records the last requested action: 0 is a WeChat chat, 1 is the timeline and any other value
     * means save. onPermissionsGranted reads it once a permission request finishes.
     */
    var type :Int= 0
    /**
     * All three permission callbacks dismiss this dialog with !!, so they depend on dialog()
     * having created it first.
     */
    var dialog: Dialog? = null
    @SuppressLint("ResourceAsColor")
    fun dialog(logint: Int) {
        type = logint
        val view: View = LayoutInflater.from(this)
            .inflate(R.layout.dialog_power, null)
        view.findViewById<TextView>(R.id.content).text = "为了方便您分享快照，我们需要访问您设备的存储权限。"
        dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        // If permission is held when this fires, the dialog is dismissed and the page is captured
        // and saved. Types 0 and 1 then go on to WeChat, and any other type only shows a toast.
        handler.postDelayed(Runnable {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.e("tag", "onResponse: 已有权限")
                dialog!!.dismiss()
                val bitmap: Bitmap = captureWebView(vb.webView)
                bmp = bitmap
                var file = ""
                // The two share types save through FileService, while saving alone goes through
                // DonwloadSaveImg.saveFile.
                if (logint == 0 || logint == 1) {
                    if (bmp != null) {
                        file = fileService!!.saveBitmapToSDCard(
                            "${System.currentTimeMillis()}.png", bmp)
                    }
                } else {
                    if (bmp != null) {
                        // 获取上下文
                        val context = this
                        file = DonwloadSaveImg.saveFile(context, bitmap)
                    }
                }
             if (logint == 0 || logint == 1) {
                imageShare(file, logint)
            } else {
                Toast.makeText(applicationContext, "文件保存成功！", Toast.LENGTH_SHORT).show()
            }
            } else {
                Log.e("TAG", "onResponse: 请求权限")
                // Uses request code 0. The result comes back through onRequestPermissionsResult,
                // which forwards it to EasyPermissions and so to the granted or denied callback.
                EasyPermissions.requestPermissions(this,
                    "为了方便您分享快照，我们需要访问您设备的存储权限。",
                    0,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }, 1000);
        dialog!!.setContentView(view)
        dialog!!.setCancelable(true)
        // Pins the dialog to the top of the screen at full width with no decor padding.
        val gravity = if (dialog?.window != null) dialog?.window else null
        val attributes =
            if (dialog?.window?.attributes != null) dialog?.window?.attributes else null
        val decorView =
            if (dialog?.window?.decorView != null) dialog?.window?.decorView else null
        decorView?.setPadding(0, 0, 0, 0);
        if (attributes != null) attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        if (attributes != null) attributes.height = WindowManager.LayoutParams.WRAP_CONTENT

        if (gravity != null) {
            gravity.setGravity(Gravity.TOP)
        }
        dialog!!.show()
    }

    /**
     * Holds the most recent capture and is overwritten on each share or save.
     */
    var bmp: Bitmap? = null

    /**
     * The bitmap takes the size of the recorded Picture and uses ARGB_8888, which is 4 bytes per
     * pixel. A 1080×5000 page therefore needs about 21.6 MB.
     */
    private fun captureWebView(webView: WebView): Bitmap {

        val snapShot: Picture = webView.capturePicture()
        Log.e("dddd","${snapShot.getHeight()},${snapShot.getWidth()}")
        val bmp = Bitmap.createBitmap(
            snapShot.getWidth(), snapShot.getHeight(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bmp)
        snapShot.draw(canvas)
        return bmp
    }

    /**
     * Sends the saved image file to WeChat: a sendType of 0 targets a chat session and any other
     * value targets the timeline.
     */
    fun imageShare(imgUrl: String,sendType:Int) {
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        //判断是否安装微信，
        if (!iwxapi.isWXAppInstalled){
            ToastUtils.show("您还没有安装微信")
            return
        }
         val file = File(imgUrl)
         if (!file.exists()) {
          ToastUtils.show("图片不存在")
              }
         val wxImageObject = WXImageObject()
         // When both WXUtils checks pass, the image is given as a content Uri; otherwise it is
         // given as the raw file path.
         if (WXUtils.checkVersionValid(this) && WXUtils.checkAndroidNotBelowN()) {
            wxImageObject.setImagePath(WXUtils.getFileUri(this, file))
           } else {
            wxImageObject.setImagePath(imgUrl)
           }
            val wxMediaMessage: WXMediaMessage = WXMediaMessage()
          wxMediaMessage.mediaObject = wxImageObject
          //压缩
         val bpm: Bitmap? = BitmapFactory.decodeFile(imgUrl)
        if (bpm != null) {
            val thumbBmp: Bitmap = Bitmap.createScaledBitmap(bpm, 100, 100, true)
            wxMediaMessage.setThumbImage(thumbBmp)
            bpm.recycle()
        }
        val req: SendMessageToWX.Req = SendMessageToWX.Req()
        // Uses the current time in milliseconds as the transaction id.
        req.transaction = System.currentTimeMillis().toString()
        req.message = wxMediaMessage
        if (sendType == 0) {         req.scene = SendMessageToWX.Req.WXSceneSession    }
        else {
           req.scene = SendMessageToWX.Req.WXSceneTimeline    }
        iwxapi?.sendReq(req);
    }

    /**
     * Shows a failure toast, and opens the app settings dialog when the denial is permanent.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        dialog!!.dismiss()
        ToastUtils.show("授权失败")
          if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
           AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Repeats the capture for the stored type. Unlike the delayed path in dialog(), this path also
     * hides the share panel.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        dialog!!.dismiss()
        if (type == 0) {
            val bitmap: Bitmap = captureWebView(vb.webView)
            bmp= bitmap
            if (bmp != null) {
                var file = fileService!!.saveBitmapToSDCard("${System.currentTimeMillis()}.png", bitmap)
                imageShare(file!!,0)
                vb.popWindow.visibility = View.GONE
            }
        } else if (type == 1) {
            val bitmap: Bitmap = captureWebView(vb.webView)
            bmp= bitmap
            if (bmp != null) {
                var file = fileService!!.saveBitmapToSDCard(
                    "${System.currentTimeMillis()}.png", bitmap)
                imageShare(file!!, 1)
                vb.popWindow.visibility = View.GONE
            }
        } else {
            val bitmap: Bitmap = captureWebView(vb.webView)
            bmp=bitmap
            if (bmp != null) {
                println("bmpWidth=" + bmp!!.getWidth())
                println("bmpHeight=" + bmp!!.getHeight())
                fileService!!.saveBitmapToSDCard(
                    "${System.currentTimeMillis()}.png", bitmap)
                Toast.makeText(applicationContext, "文件保存成功！", Toast.LENGTH_SHORT).show()
                vb.popWindow.visibility = View.GONE
            }
        }
    }
    /**
     * Dismisses the explanation dialog before EasyPermissions routes the result to the callbacks.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("TAG", "onRequestPermissionsResult: $grantResults")
        dialog!!.dismiss()
// 将请求结果传递给 EasyPermission 库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
