/*
 * Runs the payment screen for one order held in model. On start it requests a type-3 pay QR code,
 * starts a five-second status poll and asks whether the store supports POS payment. Tapping a
 * method icon swaps the visible panel and loads that method's code, while the cash, refresh and
 * reverse-scan actions call the service with the same orderCode. The status poll and pay() end the
 * same way: they finish every tracked activity except the role's home screen, then route to
 * /activity/orderPaySuccess. payType, preView and preImageView carry the current selection between
 * clicks, and lastRefreshTime throttles both refresh buttons together.
 */
package com.callevan.magicstature.activity.erp

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.MiddleMainActivity
import com.callevan.magicstature.activity.work.Main2Activity
import com.callevan.magicstature.databinding.ActivityOrderPayBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.zxing.activity.CaptureActivity
import com.callevan.magicstature.zxing.util.ScanResult
import com.callevan.magicstature.color
import com.callevan.magicstature.floatValue
import com.callevan.magicstature.intValue
import com.callevan.magicstature.qrcode
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.service

import java.util.Date

import retrofit2.Call
import retrofit2.Response

/**
 * 付款页面
 */
class OrderPayActivity : BaseActivity() {

    /**
     * Assigned in initContentView, and every other method reaches its views through it, so none of
     * them may run before that.
     */
    lateinit var vb: ActivityOrderPayBinding

    /**
     * Default instance until the injector replaces it with the parsed "model" extra; its orderCode
     * and payableFee feed every request on this screen.
     */
    @JvmField
    var model = PayModel()

    /**
     * Stays -1 unless the launching intent carries queryStoreId; the status poll forwards it to
     * the success screen.
     */
    @JvmField
    var queryStoreId = -1
    /**
     * A value of 4 makes each poll tick skip its request while the timer keeps running.
     */
    var payType = 1//当前选中的支付方式，取自所选图标的tag
    var currentType = 0//0:显示收银员扫顾客 1:顾客扫收银员
    /**
     * preImageView and preView hold the last checked icon and its panel so the next checkClick can
     * uncheck and hide them; initData seeds them with option 1.
     */
    var preImageView: ImageView? = null
    var preView: View? = null
    var result = ScanResult()
    /**
     * Filled asynchronously by getPosPayInfo; checkClick needs posSupport == 1 to show the POS
     * panel, so a tap before the reply sees the default instance.
     */
    var supportPosModel = PosSupportModel()
    /**
     * Once paymore sets this it stays true, so switching tabs back keeps the cash panel open and
     * the more button hidden.
     */
    var isPosShow = false//是否已显示更多收款方式

    //上一次刷新二维码时间（秒）
    var lastRefreshTime = 0

    /**
     * Holds the poll's delayed runnables; onDestroy clears them.
     */
    val handler = Handler()

    override fun getStatusBarBgColor(): Int = color(0xD89F72)

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderPayBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Fills both amount fields from payableFee and fires three independent requests whose replies
     * may arrive in any order.
     */
    override fun initData(savedInstanceState: Bundle?) {
        vb.apply {
            payMoney.text = "${model.payableFee}"
            preImageView = vb.check1
            preView = vb.view1
            posInput.text = "${model.payableFee}"

            // Option 1 is preselected, so its type-3 code is loaded up front to match.
            showQR(3)
            // Starts the self-rescheduling poll, which runs until an order status of 1–3 or
            // onDestroy.
            queryOrderState()
            getPosPayInfo()
        }
        Log.e("TAG", "initData: $userType")
        if (userType == "2") {//userType为2时隐藏更多收款方式
            vb.payPayMore.visibility = View.GONE
        }
    }

    /**
     * Bound to the method icons, whose tags should parse to 1–4. The old icon is unchecked and its
     * panel hidden before the new one is shown; for tag 3 without POS support no panel is shown,
     * but the selection and payType still move.
     */
    fun checkClick(v: View) {
        preImageView?.setImageResource(R.drawable.check_n)
        val view = v as ImageView
        view.setImageResource(R.drawable.check_s)
        preImageView = view
        preView?.visibility = View.GONE
        // A tag outside 1–4 matches no branch below and leaves every panel hidden.
        val payWay = view.tag.toString().intValue()
        payType = payWay
        when (payWay) {
            1 -> {
                vb.view1.visibility = View.VISIBLE
                preView = vb.view1
            }
            2 -> {
                vb.view2.visibility = View.VISIBLE
                preView = vb.view2
            }
            3 ->
                if (supportPosModel.posSupport == 1) {
                    vb.view3.visibility = View.VISIBLE
                    preView = vb.view3
                } else {
                    ToastUtils.show("店铺未开通pos机支付")
                }
        }
        // Options 1 and 2 map to service types 3 and 2, the same codes refreshCode uses for the
        // two QR images.
        if (payWay == 1) {
            showQR(3)
        }
        if (payWay == 2) {
            showQR(2)
        }
        if (payWay == 3) {
            // The POS code is built locally rather than fetched: the JSON of orderCode and
            // payableFee is rendered straight to a bitmap.
            val gson = Gson()
            val posModel = PosModel()
            posModel.orderCode = model.orderCode
            posModel.money = model.payableFee
            val posModelJson = gson.toJson(posModel)
            vb.posPayQRImage.setImageBitmap(posModelJson.qrcode())
        }

        if (payWay == 4) {
            vb.view4.visibility = View.VISIBLE
            preView = vb.view4
        }
    }

    /**
     * Type 3 fills weixinPayQRImage and any other type fills aliPayQRImage with the returned
     * scanUrl; a null body or data leaves the image unchanged.
     */
    fun showQR(type: Int) {
        showLoading()
        // The full payableFee is sent as a Float.
        service.requestPayQRCode(model.orderCode, type, model.payableFee.toFloat())
            .enqueue(object : NetworkCallback<MSModel<OrderPaySuccessModel>>() {
                override fun onResponse(
                    call: Call<MSModel<OrderPaySuccessModel>>,
                    response: Response<MSModel<OrderPaySuccessModel>>
                ) {
                    super.onResponse(call, response)
                    val orderPaySuccessModel = response.body()?.data
                    if (orderPaySuccessModel != null) {
                        if (type == 3) {
                            vb.weixinPayQRImage.setImageBitmap(orderPaySuccessModel.scanUrl.qrcode())
                        } else {
                            vb.aliPayQRImage.setImageBitmap(orderPaySuccessModel.scanUrl.qrcode())
                        }
                    }
                }
            })
    }

    /**
     * Pays with type 0 using whatever amount is typed in posInput, which initData prefills with
     * payableFee.
     */
    fun cashClick(view: View) {
        pay(0, vb.posInput.text.toString().floatValue())
    }

    /**
     * Shares lastRefreshTime with refreshAliPay, so one cooldown covers both buttons. Example: a
     * refresh at second 1000 blocks either button until 1031, because 1030 − 1000 = 30 is not
     * greater than 30. The first tap always passes since lastRefreshTime starts at 0.
     */
    fun refreshWeiXin(view: View) {
        val nowTime = getSecondTimestamp(Date())
        val sub = nowTime - lastRefreshTime
        if (sub > 30) {
            lastRefreshTime = nowTime
            val payType = "3"
            refreshCode(payType)
        } else {
            ToastUtils.show("刷新过于频繁，请30秒后重试")
        }
    }

    /**
     * Same shared throttle as refreshWeiXin, but requests type "2" for the Alipay image.
     */
    fun refreshAliPay(view: View) {
        val nowTime = getSecondTimestamp(Date())
        val sub = nowTime - lastRefreshTime
        if (sub > 30) {
            lastRefreshTime = nowTime
            val payType = "2"
            refreshCode(payType)
        } else {
            ToastUtils.show("刷新过于频繁，请30秒后重试")
        }
    }

    //定时查询订单支付状态
    var stopQueryState = false
    /**
     * The next run is scheduled before this run's request, so the loop ticks every 5000 ms even
     * while payType 4 skips requests; only stopQueryState stops the rescheduling.
     */
    fun queryOrderState() {
        if (!stopQueryState) {
            handler.postDelayed({
                queryOrderState()
            }, 5000)
        }
        if (payType == 4) {//选中第4种方式时跳过本次查询
            return
        }
        service.queryOrderState(model.orderCode)
            .enqueue(object : NetworkCallback<MSModel<OrderPaySuccessModel>>() {
                override fun onResponse(
                    call: Call<MSModel<OrderPaySuccessModel>>,
                    response: Response<MSModel<OrderPaySuccessModel>>
                ) {
                    super.onResponse(call, response)
                    val orderPaySuccessModel = response.body()?.data
                    if (orderPaySuccessModel != null) {
                        // Statuses 1, 2 and 3 all count as finished; any other status just waits
                        // for the next tick.
                        if (orderPaySuccessModel.orderStatus == 1
                            || orderPaySuccessModel.orderStatus == 2
                            || orderPaySuccessModel.orderStatus == 3
                        ) {
                            // Stops further rescheduling before leaving the screen.
                            stopQueryState = true
                            // Clears activities down to the home screen for this role; an unknown
                            // role falls back to MainActivity, as role 1 does.
                            if (userType == "1") {
                                BaseApplication.activitys.forEach {
                                    if (it !is MainActivity) {
                                        it.finish()
                                    }
                                }
                            } else if (userType == "2") {
                                BaseApplication.activitys.forEach {
                                    if (it !is Main2Activity) {
                                        it.finish()
                                    }
                                }
                            } else if (userType == "3") {//中台
                                BaseApplication.activitys.forEach {
                                    if (it !is MiddleMainActivity) {
                                        it.finish()
                                    }
                                }
                            } else {
                                BaseApplication.activitys.forEach {
                                    if (it !is MainActivity) {
                                        it.finish()
                                    }
                                }
                            }
                            // This activity is not a home screen, so the loop above finishes it
                            // too; the success route receives the response model and queryStoreId.
                            ARouter.getInstance()
                                .build("/activity/orderPaySuccess")
                                .withObject("model", orderPaySuccessModel)
                                .withInt("queryStoreId", queryStoreId)
                                .navigation()
                        }
                    }
                }
            })
    }

    /**
     * Calls requestPayQRCode with the given type and amount. Any non-null data in the reply counts
     * as a completed payment and leads to the success route.
     */
    fun pay(payType: Int, paid: Float) {
        showLoading()
        service.requestPayQRCode(model.orderCode, payType, paid)
            .enqueue(object : NetworkCallback<MSModel<OrderPaySuccessModel>>() {
                override fun onResponse(
                    call: Call<MSModel<OrderPaySuccessModel>>,
                    response: Response<MSModel<OrderPaySuccessModel>>
                ) {
                    super.onResponse(call, response)
                    val orderPaySuccessModel = response.body()?.data
                    if (orderPaySuccessModel != null) {
                        // Finishes every activity except MiddleMainActivity for userType "3", and
                        // except MainActivity otherwise.
                        BaseApplication.activitys.forEach {
                            if (if (userType == "3") it !is MiddleMainActivity else it !is MainActivity) {
                                it.finish()
                            }
                        }
                        ARouter.getInstance()
                            .build("/activity/orderPaySuccess")
                            .withObject("model", orderPaySuccessModel)
                            .navigation()
                    }
                }
            })
    }

    /**
     * A reply with null data leaves the previous supportPosModel in place.
     */
    fun getPosPayInfo() {
        showLoading()
        service.getPosPayInfo(model.orderCode)
            .enqueue(object : NetworkCallback<MSModel<PosSupportModel>>() {
                override fun onResponse(
                    call: Call<MSModel<PosSupportModel>>,
                    response: Response<MSModel<PosSupportModel>>
                ) {
                    super.onResponse(call, response)
                    // This local model shadows the activity's model field inside the callback.
                    val model = response.body()?.data
                    if (model != null) {
                        supportPosModel = model
                    }
                }
            })
    }

    /**
     * Stops the poll and removes any tick already queued, so no request is posted after the screen
     * is gone.
     */
    override fun onDestroy() {
        stopQueryState = true
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Reveals the cash panel and records that in isPosShow so scanCustomerClick can restore this
     * state.
     */
    fun paymore(view: View) {
        vb.payPayMore.visibility = View.GONE
        isPosShow = true
        vb.cashPayLin.visibility = View.VISIBLE
    }

    /**
     * Switches to the tab where the cashier scans the customer; both extra payment rows are hidden
     * here regardless of isPosShow.
     */
    fun customerScanClick(view: View) {
        vb.customerScanText.setTextColor(Color.parseColor("#333333"))
        vb.customerScanText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        vb.customerScanImg.visibility = View.VISIBLE

        vb.scanCustomerText.setTextColor(Color.parseColor("#666666"))
        vb.scanCustomerText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        vb.scanCustomerImg.visibility = View.GONE

        vb.linScanCustomer.visibility = View.VISIBLE
        vb.linCustomerScan.visibility = View.GONE
        vb.payPayMore.visibility = View.GONE
        vb.cashPayLin.visibility = View.GONE
        currentType = 0
    }

    /**
     * Mirror of customerScanClick. The more button comes back only for roles other than 2, and
     * only if paymore has not been used.
     */
    fun scanCustomerClick(view: View) {
        vb.customerScanText.setTextColor(Color.parseColor("#666666"))
        vb.customerScanText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        vb.customerScanImg.visibility = View.GONE

        vb.scanCustomerText.setTextColor(Color.parseColor("#333333"))
        vb.scanCustomerText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        vb.scanCustomerImg.visibility = View.VISIBLE

        vb.linScanCustomer.visibility = View.GONE
        vb.linCustomerScan.visibility = View.VISIBLE
        //userType为2时隐藏更多收款方式
        if (userType == "2") {
            vb.payPayMore.visibility = View.GONE
        } else {
            vb.payPayMore.visibility = if (isPosShow) View.GONE else View.VISIBLE
        }
        vb.cashPayLin.visibility = if (isPosShow) View.VISIBLE else View.GONE
        currentType = 1
    }

    /**
     * Starts reverse scanning; the scanned code comes back through onActivityResult with request
     * code 11002.
     */
    fun scanClick(view: View) {
        startQrCode()
    }

    //开启扫码界面
    private fun startQrCode() {
        // 申请相机权限
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.CAMERA
            )
            // When permission is missing, the scan starts later from onRequestPermissionsResult
            // instead.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 11003)
            return
        }
        // 二维码扫码
        val intent = Intent(this@OrderPayActivity, CaptureActivity::class.java)
        // 11002 must match the check in onActivityResult.
        startActivityForResult(intent, 11002)
    }

    //刷新二维码
    fun refreshCode(type: String = "") {
        // Type "3" updates weixinPayQRImage and "2" updates aliPayQRImage; an empty url or any
        // other type leaves both images as they are.
        showLoading()
        val map = mutableMapOf<String, Any>()
        map["orderId"] = model.orderCode
        map["payType"] = type
        service.refreshQRcode(map)
            .enqueue(object : NetworkCallback<MSModel<CodeModel>>() {
                override fun onResponse(
                    call: Call<MSModel<CodeModel>>,
                    response: Response<MSModel<CodeModel>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()?.data
                    if (model != null) {
                        if (type == "3") {
                            if (model.url.isNotEmpty()) {
                                vb.weixinPayQRImage.setImageBitmap(model.url.qrcode())
                            }
                        } else if (type == "2") {
                            if (model.url.isNotEmpty()) {
                                vb.aliPayQRImage.setImageBitmap(model.url.qrcode())
                            }
                        }
                    }
                }
            })
    }

    //获取秒级时间戳
    fun getSecondTimestamp(date: Date): Int {
        // Drops the last three digits of the millisecond string, which is integer division by
        // 1000: 12345678 ms becomes "12345", then 12345. A value under four digits gives 0.
        val time = date.time.toString()
        return if (time.length > 3) {
            val length = time.length
            val substring = time.substring(0, length - 3)
            substring.toInt()
        } else 0
    }

    //角色userType
    var userType = SpUtils.getInstance().getString("userType")

    //权限申请回调
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("TAG", "onRequestPermissionsResult: $grantResults")
        // Only the first grant result is checked; a denial or an empty result does nothing.
        when (grantResults.firstOrNull()) {
            PackageManager.PERMISSION_GRANTED -> {
                // 二维码扫码
                val intent = Intent(this@OrderPayActivity, CaptureActivity::class.java)
                startActivityForResult(intent, 11002)
            }
        }
    }

    //扫码结果回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans and other request codes are ignored.
        if (requestCode == 11002 && resultCode == RESULT_OK) {
            val bundle = data!!.extras
            // The scanner's text is read under qr_scan_result; a missing key gives null and no
            // request is sent.
            val code = bundle!!.getString("qr_scan_result")
            Log.e("TAG", "扫码结果: $code")
            if (code != null) {
                // Sends the scanned customer code to charge the order. The reply only shows a
                // toast and does not navigate, so the status poll is what moves to the success
                // screen.
                service.reverseScan(model.orderCode, code)
                    .enqueue(object : NetworkCallback<MSModel<PayResultModel>>() {
                        override fun onResponse(
                            call: Call<MSModel<PayResultModel>>,
                            response: Response<MSModel<PayResultModel>>
                        ) {
                            super.onResponse(call, response)
                            val model = response.body()?.data
                            if (model != null) {
                                // payResult 1 means success; any other value, or no data, shows
                                // the failure toast.
                                if (model.payResult == 1) {
                                    ToastUtils.show("支付成功")
                                } else {
                                    ToastUtils.show("支付失败")
                                }
                            } else {
                                ToastUtils.show("支付失败")
                            }
                        }
                    })
            }
        }
    }
}
