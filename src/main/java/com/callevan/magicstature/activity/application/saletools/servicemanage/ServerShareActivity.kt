/*
 * Loads a token-bearing share page into a WebView, snapshots the whole rendered page as a bitmap,
 * and either saves it on the device or shares it to a WeChat chat or the timeline. Each button
 * calls dialog with a mode (0 chat, 1 timeline, 2 save), which stores the mode in type, shows a
 * storage-permission notice and checks permission one second later. If permission is held, the
 * capture, save and share run at once. Otherwise EasyPermissions asks, and onPermissionsGranted
 * repeats the work for the stored type. Sharing from dialog also calls addMagicShareServer and
 * posts an EventBus event with message 1005.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import android.Manifest
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivityServerShareBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.DonwloadSaveImg
import com.callevan.magicstature.utils.FileService
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.WXUtils
import com.callevan.magicstature.webBaseUrl
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.File

import org.greenrobot.eventbus.EventBus

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

import retrofit2.Call
import retrofit2.Response

const val serverShare = "/activity/servershare"

@Route(path = serverShare)
class ServerShareActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {
    lateinit var vb: ActivityServerShareBinding

    @JvmField
    @Autowired
    var id = ""

    var fileService: FileService? = null
    var bmp: Bitmap? = null
    /**
     * The permission notice; each dialog call creates a new one, and it is dismissed once the
     * permission outcome is known.
     */
    var dialog: Dialog? = null
    /**
     * Set only when a token is stored; otherwise it keeps its empty default.
     */
    var url: String = ""
    /**
     * A no-argument Handler binds to the creating thread's looper, here the main thread, so the
     * delayed permission check runs on the UI thread.
     */
    val handler: Handler = Handler()
    /**
     * Mode from the last dialog call, kept because onPermissionsGranted arrives asynchronously and
     * has no other way to know which action was asked for.
     */
    var type = 0

    override fun getStatusBarBgColor(): Int {
        return resources.getColor(R.color.colorFF9A00)
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        // 允许绘制整个网页，以便截图
        WebView.enableSlowWholeDocumentDraw()
        // enableSlowWholeDocumentDraw has to run before any WebView is created, which is why it
        // comes before inflating the layout.
        vb = ActivityServerShareBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.webView.settings.domStorageEnabled = true
        vb.webView.settings.javaScriptEnabled = true
        vb.navigationBar.setLeftBack()
        fileService = FileService(this@ServerShareActivity)
        vb.back.setOnClickListener { finish() }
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
            vb.popWindow.visibility = View.GONE
            finish()
        }
        vb.webView.isDrawingCacheEnabled = true
        // LOAD_NO_CACHE makes each load fetch the page afresh, so the snapshot shows current
        // content.
        vb.webView.settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        // The stored admin token goes into the query string together with id.
        var tokenId = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
        if (tokenId != null) {
            url = "$webBaseUrl/bappanalyse/serviceShare.html?token=$tokenId&id=$id"
        }
        vb.webView.webViewClient = object : WebViewClient() {
            // Keeps navigation inside this WebView: it loads every requested URL itself and
            // returns true, so no external browser opens.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                vb.webView?.loadUrl(request?.url.toString())
                return true
            }
        }
        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                Log.e(TAG, "onReceivedTitle: $title")
                // The page's title becomes the navigation bar title.
                vb.navigationBar.vb.tvTitle.text = title
            }
        }
        // Only the part before '?' is logged, which keeps the token out of the log.
        Log.e(TAG, "url: ${url.substringBefore("?")}")
        vb.webView.loadUrl(url)
    }

    /**
     * logint selects the action: 0 shares to a chat, 1 to the timeline, and any other value saves
     * the snapshot. The delayed task is posted before the dialog is built, but it runs about a
     * second after the dialog is shown.
     */
    fun dialog(logint: Int) {

        type = logint
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_power, null)
        val tvConfirm = inflate.findViewById<TextView>(R.id.content)
        tvConfirm.text = "为了方便您分享快照，我们需要访问您设备的存储权限。"
        dialog = Dialog(this, R.style.ActionSheetDialogStyle)

        // If permission is already held, the notice is dismissed after one second. Otherwise it
        // stays up until a permission callback dismisses it.
        handler.postDelayed({
            if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.e("tag", "onResponse: 已有权限")
                dialog!!.dismiss()
                bmp = captureWebView(vb.webView)
                var imgUrl = ""
                // Modes 0 and 1 write a PNG named by the current milliseconds through FileService,
                // and other modes go through DonwloadSaveImg. imgUrl keeps its empty default when
                // bmp is null.
                if (logint == 0 || logint == 1) {
                    if (null != bmp) {
                        imgUrl = fileService!!.saveBitmapToSDCard(System.currentTimeMillis().toString() + ".png", bmp)
                    }
                } else {
                    if (null != bmp) {
                        imgUrl = DonwloadSaveImg.saveFile(this, bmp!!)
                    }
                }
                // Save mode only shows a toast. Sharing modes fire addMagicShareServer and pass
                // the path to imageShare without waiting for that response.
                if (logint != 0 && logint != 1) {
                    Toast.makeText(applicationContext, "文件保存成功！", Toast.LENGTH_SHORT).show()
                } else {
                    //查找并添加服务器
                    service.addMagicShareServer().enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                            // Only a non-null body posts Event with message 1005 to EventBus
                            // subscribers.
                            response.body()?.let {
                                EventBus.getDefault().post(Event().apply {
                                    this.message = 1005
                                })
                            }
                        }
                    })
                    imageShare(imgUrl, logint)
                }
            } else {
                Log.e("TAG", "onResponse: 请求权限")
                // Uses request code 0. The outcome returns through onRequestPermissionsResult and
                // then onPermissionsGranted or onPermissionsDenied.
                EasyPermissions.requestPermissions(this,
                        "为了方便您分享快照，我们需要访问您设备的存储权限。", 0,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }, 1000)

        dialog!!.setContentView(inflate)
        dialog!!.setCancelable(true)

        // Top gravity, zero padding and MATCH_PARENT width make the notice a full-width banner at
        // the top of the screen.
        dialog!!.window?.setGravity(Gravity.TOP)
        dialog!!.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog!!.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.show()
    }

    // webview生成图片的方法
    private fun captureWebView(webView: WebView?): Bitmap? {
        // capturePicture records the whole document, so the bitmap is the page's full content
        // size. ARGB_8888 takes 4 bytes per pixel, so a 1080×5000 page needs about 21.6 MB.
        val picture = webView!!.capturePicture()
        val bitmap: Bitmap = Bitmap.createBitmap(picture.width,
                picture.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        picture.draw(canvas)
        return bitmap
    }

    //分享图片到微信
    fun imageShare(imgUrl: String, sendType: Int) {
        //微信appid
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        //判断是否安装微信
        if (!api.isWXAppInstalled) {
            //没有安装微信
            ToastUtils.show("您还没有安装微信")
            return
        } else {
            val file = File(imgUrl)
            // A missing file is reported with a toast, and building the request continues.
            if (!file.exists()) {
                ToastUtils.show("图片不存在")
            }
            val imgObj = WXImageObject()
            // On Android 7.0 and above, with a WeChat version that supports it, the file goes out
            // as a FileProvider URI, because plain file paths cannot be handed to another app
            // there. Otherwise the raw path is used.
            if (WXUtils.checkVersionValid(this@ServerShareActivity) && WXUtils.checkAndroidNotBelowN()) { //android7.0 以上 设置 fileProvider
                imgObj.setImagePath(WXUtils.getFileUri(this@ServerShareActivity, file))
            } else {
                imgObj.imagePath = imgUrl
            }

            val msg = WXMediaMessage()
            msg.mediaObject = imgObj

            val bmp = BitmapFactory.decodeFile(imgUrl)
            if (bmp != null) {
                // The thumbnail is forced to 100×100 whatever the aspect ratio, so a 1080×5000
                // snapshot is squeezed into a square.
                val thumb = Bitmap.createScaledBitmap(bmp, 100, 100, true)
                msg.setThumbImage(thumb) /// 设置缩略图
                bmp.recycle()
            }

            val req = SendMessageToWX.Req()
            // The current time in milliseconds serves as the transaction id for this request.
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            var msgType: Int
            // sendType 0 goes to a chat session, and any other value, including 1, posts to the
            // timeline.
            if (sendType == 0) {
                msgType = SendMessageToWX.Req.WXSceneSession
            } else {
                msgType = SendMessageToWX.Req.WXSceneTimeline
            }
            req.scene = msgType
            api?.sendReq(req)
        }
    }

    /**
     * Dismisses the notice. If the user chose never to be asked again, it opens the app settings
     * screen, where storage can be granted by hand.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        dialog!!.dismiss()
        ToastUtils.show("授权失败")
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Repeats the capture for the mode stored in type. All three branches save through
     * FileService, and here the sharing modes neither call addMagicShareServer nor post the event.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        dialog!!.dismiss()
        if (type == 0) {
            bmp = captureWebView(vb.webView)
            if (null != bmp) {
                val imgUrl = fileService!!.saveBitmapToSDCard(System.currentTimeMillis().toString() + ".png", bmp)
                imageShare(imgUrl!!, 0)
                // Hides the share panel once the action has been handed off.
                vb.popWindow.visibility = View.GONE
            }
        } else if (type == 1) {
            bmp = captureWebView(vb.webView)
            if (null != bmp) {
                val imgUrl = fileService!!.saveBitmapToSDCard(System.currentTimeMillis().toString() + ".png", bmp)
                imageShare(imgUrl!!, 1)
                vb.popWindow.visibility = View.GONE
            }
        } else {
            bmp = captureWebView(vb.webView)
            if (null != bmp) {
                System.out.println("bmpWidth=" + bmp!!.getWidth())
                System.out.println("bmpHeight=" + bmp!!.getHeight())
                fileService!!.saveBitmapToSDCard(System.currentTimeMillis().toString() + ".png", bmp)
                Toast.makeText(applicationContext, "文件保存成功！", Toast.LENGTH_SHORT).show()
                vb.popWindow.visibility = View.GONE
            }
        }
    }

    /**
     * Dismisses the notice, then forwards the result to EasyPermissions, which calls
     * onPermissionsGranted or onPermissionsDenied on this activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("TAG", "onRequestPermissionsResult: $grantResults")
        dialog!!.dismiss()
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions,
                grantResults, this)
    }
}
