/*
 * Loads the routed URL into a WebView, turns either the full page, the visible WebView area or the
 * whole window into a bitmap, shows it as the image view's background, saves it, and then shares
 * it to WeChat or confirms the save with a toast. The three buttons and three rows all end in
 * dialog with an operation code. dialog shows a top sheet and, one second later, checks storage
 * permission before capturing. When permission is missing, the code is kept in type and
 * EasyPermissions is asked, and onPermissionsGranted repeats the work from type, capturing the
 * full WebView in every branch.
 */
package com.callevan.magicstature.activity

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Picture
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.R
import com.callevan.magicstature.databinding.ActivitySnapshotBinding
import com.callevan.magicstature.utils.DonwloadSaveImg
import com.callevan.magicstature.utils.FileService
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.WXUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.File

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

@Route(path = routeActivitySnapShot)
class SnapShotActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {
    /**
     * Operation code kept across a permission request: 0 shares to a chat, 1 shares to the
     * timeline, 2 downloads. dialog may also store 3–5 here, and onPermissionsGranted treats those
     * like 2.
     */
    var type = 0;
    /**
     * Filled through ARouter's Autowired injection and loaded into the WebView in initData.
     */
    @Autowired
    @JvmField
    var url = ""
    /**
     * Only the most recent sheet is held here; capture and every permission callback dismiss it.
     */
    var dialog: Dialog? = null
    override fun getClipStatusBar(): Boolean {
        return false
    }

    private var webView: WebView? = null //声明一个webView
    private var image: ImageView? = null //声明一个imageView

    private var fileService: FileService? = null
    /**
     * Last captured bitmap, replaced on every capture; destoryBitmap recycles it.
     */
    private var bmp: Bitmap? = null
    /**
     * Created when the activity is constructed, so it posts to that thread's looper; dialog uses
     * it to delay the capture by 1000 ms.
     */
    val handler = Handler();

    companion object {
        private const val TAG = "SnapShotActivity"
    }

    lateinit var vb: ActivitySnapshotBinding
    /**
     * btn01/02/03 call dialog with 3, 4 and 5 without checking permission first, because dialog
     * checks it after the delay. The three share and download rows set type and check permission
     * before they call dialog.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySnapshotBinding.inflate(layoutInflater)
        setContentView(vb.root)
        webView = vb.webView;
        image = vb.imageView;
        fileService = FileService(this);

        vb.btn01.setOnClickListener(View.OnClickListener {
            dialog(3)
        })
        vb.btn02.setOnClickListener(View.OnClickListener {
            dialog(4)
        })
        vb.btn03.setOnClickListener(View.OnClickListener {
            dialog(5)
        })
        vb.linWeixin.setOnClickListener {
            type = 0
            // With permission already granted, the sheet and the delayed capture run at once.
            // Otherwise request code 0 is sent, and onPermissionsGranted resumes the work using
            // type.
            if (EasyPermissions.hasPermissions(
                    this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                dialog(type)
            } else {
                Log.e("TAG", "onResponse: 请求权限");
                EasyPermissions.requestPermissions(
                    this,
                    "分享功能需要存储权限",
                    0,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
        vb.linCircle.setOnClickListener {
            type = 1
            if (EasyPermissions.hasPermissions(
                    this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                dialog(type)
            } else {
                Log.e("TAG", "onResponse: 请求权限");
                EasyPermissions.requestPermissions(
                    this,
                    "分享功能需要存储权限",
                    0,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
        // Code 2 saves through DonwloadSaveImg in dialog, and through FileService on the
        // permission-granted path.
        vb.linDownload.setOnClickListener {
            type = 2
            if (EasyPermissions.hasPermissions(
                    this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                dialog(type)
            } else {
                Log.e("TAG", "onResponse: 请求权限");
                EasyPermissions.requestPermissions(
                    this,
                    "分享功能需要存储权限",
                    0,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
        vb.cancelButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Example: logint 4 captures the window, saves it through FileService and shows a toast.
     * logint 0 captures the full WebView, saves it through DonwloadSaveImg and shares it to a
     * chat.
     */
    fun dialog(logint: Int) {
        val view =
            LayoutInflater.from(this).inflate(R.layout.dialog_power, null)
        var content: TextView = view.findViewById(R.id.content)
        content.text = "为了方便您分享快照，我们需要访问您设备的存储权限。"
        dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        // Permission is checked again when the runnable fires, not when it is posted.
        handler.postDelayed({
            if (EasyPermissions.hasPermissions(
                    this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {

                Log.e("tag", "onResponse: 已有权限")
                dialog?.dismiss()

                // 4 captures the window and 5 the visible WebView area. Every other code, 0 to 3
                // included, captures the full page content.
                when (logint) {
                    4 -> {
                        bmp = captureScreen(this) //调用屏幕截取
                    }
                    5 -> {
                        bmp = captureWebViewVisibleSize(webView) //调用截取webView完整界面(可视区域大小)
                    }
                    else -> {
                        bmp = captureWebView(webView) //调用截取webView完整界面
                    }
                }

                // The capture is shown as a preview behind the image view's own content.
                image!!.setBackgroundDrawable(BitmapDrawable(bmp))
                var s = ""
                // Codes 3–5 go through FileService with a current-milliseconds ".png" name. Codes
                // 0–2 go through DonwloadSaveImg, and the returned string is used as the file
                // path.
                if (logint == 3 || logint == 4 || logint == 5) {
                    s = fileService!!.saveBitmapToSDCard(
                        System.currentTimeMillis().toString() + ".png",
                        bmp
                    )
                } else {
                    s = DonwloadSaveImg.saveFile(this, bmp)
                    //下载
                }

                // Only codes 0 and 1 share. Codes 2–5 show the toast instead.
                if (logint == 0 || logint == 1) {
                    imageShare(s, logint)
                }
                if (logint == 2 || logint == 3 || logint == 4 || logint == 5) {
                    Toast.makeText(
                        applicationContext,
                        "文件保存成功！", Toast.LENGTH_SHORT
                    ).show()

                }
            } else {
                Log.e("TAG", "onResponse: 请求权限");
                // Stored so that onPermissionsGranted can resume this operation. Codes 3–5 land in
                // its save branch there.
                type = logint
                EasyPermissions.requestPermissions(
                    this,
                    "为了方便您分享快照，我们需要访问您设备的存储权限。",
                    0,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }, 1000)
        // The sheet is set up after the runnable is posted, so it shows right away, pinned to the
        // top, full width and cancelable, while the capture waits.
        dialog!!.setContentView(
            view
        )
        dialog!!.setCancelable(true)
        dialog!!.window?.setGravity(Gravity.TOP)
        dialog!!.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog!!.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog!!.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.show()
    }

    override fun initData(savedInstanceState: Bundle?) {

        //webView显示网页配置
        vb.webView.settings.domStorageEnabled = true
        // Cache mode LOAD_NO_CACHE makes every load fetch the page fresh.
        vb.webView.settings.javaScriptEnabled = true; //可以执行JS代码
        vb.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        vb.webView.webViewClient = object : WebViewClient() {

            //拦截网页点击事件
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Every navigation is loaded in this same WebView. Returning true tells the
                // WebView that the request has been handled here.
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
        //传入网址
        Log.e(TAG, "分享url: $url")
        vb.webView.loadUrl(url)
    }

    //截取WebView 可视区域大小
    private fun captureWebViewVisibleSize(webView: WebView?): Bitmap {
        webView!!.setDrawingCacheEnabled(true)
        webView.buildDrawingCache()
        val bmp: Bitmap = Bitmap.createBitmap(webView.getDrawingCache())

        return bmp
    }

    //截取WebView 全界面
    private fun captureWebView(webView: WebView?): Bitmap {
        // The recorded picture covers the whole content. A 1080×5000 page gives a bitmap of that
        // size at 4 bytes per pixel, about 21.6 MB.
        val picture: Picture = webView!!.capturePicture()
        val bitmap = Bitmap.createBitmap(
            picture.getWidth(), picture.getHeight(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        picture.draw(canvas)
        return bitmap
    }

    /**
     * Draws the decor view into a bitmap of the same size, so it holds whatever the activity
     * window currently shows.
     */
    private fun captureScreen(context: Activity): Bitmap {
        val view = context.window.decorView
        var bitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas: Canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    //用于回收bitmap
    fun destoryBitmap() {
        if (bmp != null) {
            if (!bmp!!.isRecycled()) {
                bmp!!.recycle()
                println("回收图片！")
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns early with a toast when WeChat is not installed. A missing file only shows a toast,
     * and the request is still built and sent.
     */
    fun imageShare(imgUrl: String, sendType: Int) {
        val iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        if (!iwxapi.isWXAppInstalled) {
            ToastUtils.show("您还没有安装微信")
            return;
        }
        //检验文件是否存在
        var file = File(imgUrl)
        if (!file.exists()) {
            ToastUtils.show("图片不存在")
        }
        val imageObject = WXImageObject()
        // A raw file path is used when either WXUtils check fails. Otherwise the string from
        // getFileUri is used.
        if (!WXUtils.checkVersionValid(this) || !WXUtils.checkAndroidNotBelowN()) {
            imageObject.setImagePath(imgUrl)
        } else {
            //适配android 7.0
            imageObject.setImagePath(WXUtils.getFileUri(this, file))
        }
        var msg = WXMediaMessage()
        msg.mediaObject = imageObject

        // The thumbnail is scaled to 100×100 whatever the aspect ratio, and is skipped if the file
        // cannot be decoded. The decoded source is recycled after scaling.
        val bmp = BitmapFactory.decodeFile(imgUrl)
        if (bmp != null) {
            val thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true)
            msg.setThumbImage(thumbBmp); //Bitmap
            bmp.recycle()
        }
        val req = SendMessageToWX.Req()
        // A millisecond timestamp gives each request a distinct transaction id.
        req.transaction = System.currentTimeMillis().toString();
        req.message = msg
        // sendType 0 targets a chat, and any other value targets the timeline.
        if (sendType == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession; //分享微信对话
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline; //分享微信朋友圈
        }
        iwxapi.sendReq(req)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("TAG", "onRequestPermissionsResult: $grantResults");
        dialog?.dismiss()
        //把Activity或者Fragment的onRequestPermissionsResult中  调用次方法
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        );

    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // some permissions have been denied.

        Log.e("TAG", "onPermissionsDenied: 授权失败$perms" + "请求码$requestCode");
        dialog?.dismiss()
        ToastUtils.show("授权失败");
        // When the user chose not to be asked again, the system settings dialog is offered
        // instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(
                this,
                perms
            )
        ) {
            AppSettingsDialog.Builder(this).build().show();
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Log.e("TAG", "onPermissionsGranted: ");
        dialog?.dismiss()
        // Types 0 and 1 save and share. Any other value saves through FileService and shows a
        // toast. Every branch then hides popWindow.
        if (type == 0) {
            bmp = captureWebView(webView) //调用截取webView完整界面
            image!!.setBackgroundDrawable(BitmapDrawable(bmp))
            val s = fileService!!.saveBitmapToSDCard(
                System.currentTimeMillis().toString() + ".png",
                bmp
            )
            // The !! throws if saveBitmapToSDCard returned null.
            imageShare(s!!, 0)
            vb.popWindow.visibility = View.GONE
        } else if (type == 1) {
            bmp = captureWebView(webView) //调用截取webView完整界面
            image!!.setBackgroundDrawable(BitmapDrawable(bmp))
            val s = fileService!!.saveBitmapToSDCard(
                System.currentTimeMillis().toString() + ".png",
                bmp
            )
            imageShare(s!!, 1)
            vb.popWindow.visibility = View.GONE
        } else {
            bmp = captureWebView(webView);//调用截取webView完整界面
            println("bmpWidth=" + bmp!!.getWidth())
            println("bmpHeight=" + bmp!!.getHeight())
            image!!.setBackgroundDrawable(BitmapDrawable(bmp))
            fileService!!.saveBitmapToSDCard(
                System.currentTimeMillis().toString() + ".png",
                bmp
            );
            Toast.makeText(applicationContext, "文件保存成功！", Toast.LENGTH_SHORT).show();
            vb.popWindow.visibility = View.GONE
        }
        // some permissions have been granted
    }
}
