/*
 * Shows the chosen customer and offers three ways on: scanning a QR code, entering a code on
 * another screen, or picking a customer. The scan path runs from a camera-use notice dialog to
 * startQrCode. That method either requests CAMERA permission, with the grant coming back through
 * onRequestPermissionsResult, or starts CaptureActivity under request code 11002. onActivityResult
 * then posts the scanned text as "url" to tikTokPrepare and, when a body arrives, opens the
 * details screen with the customer and the prepare data. The customer in model arrives as a
 * serialized route extra and must be in place before initData calls init.
 */
package com.callevan.magicstature.activity.tikTokVerification

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.databinding.TiktokVerificationScanBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.zxing.activity.CaptureActivity
import retrofit2.Call
import retrofit2.Response

const val routeActivityTikTokVerificationScan = "/activity/tikTokVerificationScan"
@Route(
    path = routeActivityTikTokVerificationScan
)
class TikTokVerificationScanActivity : BaseActivity() {

    // Injected by TikTokVerificationScanActivity$$ARouter$$Autowired
    @JvmField
    var model: CustomerItemModel = CustomerItemModel()

    /**
     * Assigned in initContentView; because it is lateinit, any access before that throws.
     */
    lateinit var vb: TiktokVerificationScanBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = TiktokVerificationScanBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Fills the customer header first, so model must already hold the injected customer at
        // this point.
        init()

        vb.scan.setOnClickListener {
            val inflater = LayoutInflater.from(this)
            val view: View = inflater.inflate(R.layout.dialog_power, null)
            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
            val title: TextView = view.findViewById(R.id.title) as TextView
            val content: TextView = view.findViewById(R.id.content) as TextView
            title.text = "相机使用权限说明"
            content.text = "使用APP进行扫描二维码核销，我们需要访问您设备的相机权限"
            // The notice stays up for 1000 ms, then is dismissed and the permission check or scan
            // starts. The delay counts from posting, just before show. Cancelling the dialog does
            // not remove the posted runnable, so the scan step still runs.
            val handler = Handler()
            handler.postDelayed({
                dialog.dismiss()
                startQrCode()
            }, 1000)
            dialog.setContentView(view)
            dialog.setCancelable(true)
            // Top gravity and zero decor padding let the MATCH_PARENT width set below span the
            // whole screen edge to edge.
            val window: Window? = dialog.window
            window?.setGravity(Gravity.TOP)
            window?.decorView?.setPadding(0, 0, 0, 0)
            //获得window窗口的属性
            val lp: WindowManager.LayoutParams? = window?.attributes
            //设置窗口宽度为充满全屏
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            //设置窗口高度为包裹内容
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.show()
        }

        // Hands the current customer on to the code-entry screen; this screen stays open
        // underneath.
        vb.code.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/tikTokVerificationCode")
                .withObject("model", model)
                .navigation(this)
        }

        vb.chooseCustomer.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/verificationSelectCustomer")
                .navigation(this)
        }

    }

    fun init(){
        vb.storeName.text = model.storeName
        vb.customerName.text = model.name
        // Any gender other than 1, including the default, shows the female icon;
        // VerificationAddCustomerActivity sends 1 for its first label and 2 for its second.
        vb.sexImage.setImageResource(if (model.gender  == 1) R.drawable.male else R.drawable.female)
        // An age of 0 is treated as unknown and leaves the label blank; an age of 28 shows as
        // "28岁".
        if (model.age == 0){
            vb.agaLabel.text = ""
        }else{
            vb.agaLabel.text = "${model.age}岁"
        }
        vb.phoneLabel.text = model.phone
    }

    private fun startQrCode() {
        // 申请相机权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
            // 申请权限
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA),
                11003)
            // Returns without scanning; scanning resumes only from onRequestPermissionsResult once
            // access is granted.
            return
        }
        // 二维码扫码
        val intent = Intent(this, CaptureActivity::class.java)
        // 11002 is the request code that both onActivityResult and onRequestPermissionsResult use
        // for the scanner.
        startActivityForResult(intent, 11002)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 扫描二维码
        if (requestCode == 11002 && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK from the scanner is expected to carry extras; the scanned text is read
            // from the "qr_scan_result" key.
            val bundle: Bundle = data!!.extras!!
            val codeString: String? = bundle.getString("qr_scan_result")
            Log.e("TAG","扫码结果: $codeString")
            val params: MutableMap<String, Any?> = mutableMapOf()
            params["url"] = codeString
            // A null scan result skips the request, so the unchecked cast below only ever sees a
            // map whose "url" value is non-null.
            if (codeString != null){
                //显示加载进度对话框
                showLoading()
                service.tikTokPrepare(params as MutableMap<String, Any>).enqueue(object : NetworkCallback<MSModel<TikTokVerificationPrepareModel>>(){
                    override fun onResponse(call: Call<MSModel<TikTokVerificationPrepareModel>>, response: Response<MSModel<TikTokVerificationPrepareModel>>) {
                        super.onResponse(call, response)
                        // With a body, the prepare data and the customer go to the details screen
                        // with verifyType 0, and this screen finishes so back does not return to
                        // it. Without a body, nothing further happens here.
                        if (response.body() != null){
                            val data = response.body()?.data
                            ARouter.getInstance()
                                .build("/activity/tikTokVerificationDetails")
                                .withObject("model", model)
                                .withObject("prepareModel", data)
                                .withInt("verifyType", 0)
                                .navigation(this@TikTokVerificationScanActivity)
                            finish()
                        }
                    }
                })
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("TAG","onRequestPermissionsResult: $grantResults")
        // grantResults is empty when the permission request was cancelled
        when(grantResults.firstOrNull()){
            // 0 is PackageManager.PERMISSION_GRANTED, so a grant for the first permission opens
            // the scanner under request code 11002; a denial or an empty array does nothing.
            0 ->{
                val intent = Intent(this, CaptureActivity::class.java)
                startActivityForResult(intent, 11002)
            }
        }
    }

}
