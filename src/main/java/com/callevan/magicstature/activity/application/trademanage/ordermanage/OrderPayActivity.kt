/*
 * Runs the order payment screen: it shows the payable amount and server-issued payment QR codes,
 * lets staff switch between QR, scan-the-customer and POS options, and watches the order until the
 * server reports it paid. A self-rescheduling handler poll in queryOrderState, started from
 * initData, is the one path to the success page, and it stops only through stopQueryState, which
 * is set on a paid status or in onDestroy. Scan results go from CaptureActivity through
 * onActivityResult to reverseScan, which either reports the outcome or pulls the next poll
 * forward. Both QR refresh buttons share one 30-second throttle, and getPosPayInfo decides whether
 * the POS option is offered.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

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
import com.callevan.magicstature.activity.mine.PayResultModel
import com.callevan.magicstature.databinding.ActivityOrderPayBinding
import com.callevan.magicstature.dotNum
import com.callevan.magicstature.intValue
import com.callevan.magicstature.qrcode
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.zxing.activity.CaptureActivity
import com.callevan.magicstature.zxing.util.ScanResult

import java.util.Date

import retrofit2.Call
import retrofit2.Response

const val routeActivityOrderPay = "/activity/orderPay"

class OrderPayActivity : BaseActivity() {

    lateinit var vb: ActivityOrderPayBinding

    /**
     * Order being paid; its orderCode and payableFee feed every request and the POS QR. The
     * injector replaces it from the "model" extra, and it stays an empty PayModel when no
     * SerializationService is available.
     */
    @JvmField
    var model: PayModel = PayModel()

    /**
     * Store id from the "queryStoreId" extra, left at -1 when the extra is absent, and passed
     * unchanged to the success page.
     */
    @JvmField
    var queryStoreId = -1

    /**
     * Holds the selected check image and its panel, so checkClick can reset them before marking
     * the next choice.
     */
    var preImageView: ImageView? = null
    var preView: View? = null

    /**
     * Option number taken from the tapped check image's tag; queryOrderState skips its request
     * while this is 4.
     */
    var payType = 1

    var currentType = 0//0->顾客扫 1->扫顾客

    /**
     * Time in seconds of the last accepted QR refresh. Both refresh buttons share it, so
     * refreshing one also blocks the other for 30 seconds.
     */
    var lastRefreshTime = 0

    var result: ScanResult = ScanResult()

    /**
     * Replaced by getPosPayInfo's response; checkClick opens the POS panel only when posSupport is
     * 1.
     */
    var supportPosModel = PosSupportModel()

    val handler: Handler = Handler()
    /**
     * Once true, queryOrderState stops scheduling itself. It is set on a paid status and in
     * onDestroy.
     */
    var stopQueryState = false
    var isPosShow = false
    /**
     * Read once when the activity is constructed; a value of 1 selects the layout with the POS
     * entry shown.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderPayBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.payMoney.text = model.payableFee.toDouble().dotNum().toString()
        preImageView = vb.check1
        preView = vb.view1
        // Starts with the server QR of type 3, which matches check1, the preselected option.
        showQR(3)
        // Polling starts at once, so a payment made on any path is noticed.
        queryOrderState()
        getPosPayInfo()

        Log.e("TAG", "sysid: $sysId")
        vb.customerScanText.setTextColor(Color.parseColor("#666666"))
        vb.customerScanText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        vb.customerScanImg.visibility = View.GONE
        vb.scanCustomerText.setTextColor(Color.parseColor("#333333"))
        vb.scanCustomerText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        vb.scanCustomerImg.visibility = View.VISIBLE

       // When sysId is 1, posPay is shown at once, although getPosPayInfo's response may hide it
       // again. Other values show the scan panel, force the first option as selected and set
       // currentType to 1.
       if( sysId == 1){
           vb.payPayMore.visibility = View.GONE
           vb.posPay.visibility = View.VISIBLE
       }else{
           vb.linScanCustomer.visibility = View.GONE
           vb.linCustomerScan.visibility = View.VISIBLE
           vb.payPayMore.visibility = View.GONE
           currentType = 1
           preImageView?.setImageResource(R.drawable.check_n)
           vb.check1.setImageResource(R.drawable.check_)
           preImageView = vb.check1
           preView?.visibility = View.GONE
           payType = 1
           vb.view1.visibility = View.VISIBLE
           preView = vb.view1
       }
    }

    /**
     * Handles a tap on a check image. The tag string becomes payType, and tags 1 and 2 ask the
     * server for QR types 3 and 2.
     */
    fun checkClick(view: View) {
        preImageView?.setImageResource(R.drawable.check_n)
        var imageview = view as ImageView
        imageview.setImageResource(R.drawable.check_)
        preImageView = imageview
        preView?.visibility = View.GONE
        var type = (imageview.tag.toString()).intValue()
        payType = type
        when (type) {
            1 -> {
                vb.view1.visibility = View.VISIBLE
                preView = vb.view1
            }
            2 -> {
                vb.view2.visibility = View.VISIBLE
                preView = vb.view2
            }
            3 -> {
                // Without POS support the panel stays hidden and only a toast shows. payType still
                // becomes 3, and the POS QR below is still drawn.
                if (supportPosModel.posSupport == 1) {
                    vb.view3.visibility = View.VISIBLE
                    preView = vb.view3
                } else {
                    ToastUtils.show("店铺未开通pos机支付")
                }
            }
        }
        if (type == 1) {
            showQR(3)
        }
        if (type == 2) {
            showQR(2)
        }
        if (type == 3) {
            // The POS QR is built locally from a PosModel JSON of orderCode and payableFee, with
            // no network request.
            var gson = Gson()
            var posModel = PosModel()
            posModel.orderCode = model.orderCode
            posModel.money = model.payableFee
            var toJson = gson.toJson(posModel)
            vb.posPayQRImage.setImageBitmap(toJson.qrcode())
        }
    }

    /**
     * Requests a payment QR of the given type for the order's payable fee. Type 3 draws into
     * weixinPayQRImage and any other type into aliPayQRImage; an empty scanUrl leaves the old
     * image in place.
     */
    fun showQR(type: Int) {
        showLoading(this)
        service.requestPayQRCode(model.orderCode, type, model.payableFee.toFloat())
            .enqueue((object : NetworkCallback<MSModel<OrderPaySuccessModel>>() {
                override fun onResponse(
                    call: Call<MSModel<OrderPaySuccessModel>>,
                    response: Response<MSModel<OrderPaySuccessModel>>
                ) {
                    super.onResponse(call, response)
                    val payModel = response.body()?.data
                    if (payModel != null) {
                        if (type == 3) {
                            if (payModel!!.scanUrl.length > 0) {
                                vb.weixinPayQRImage.setImageBitmap(payModel!!.scanUrl.qrcode())
                            }
                        } else {
                            if (payModel!!.scanUrl.length > 0) {
                                vb.aliPayQRImage.setImageBitmap(payModel!!.scanUrl.qrcode())
                            }
                        }
                    }
                }
            })
            )
    }

    /**
     * Throttled refresh: with lastRefreshTime at 1000, a click at 1020 gives 20, which is not over
     * 30, so only the toast shows. At 1031 the refresh runs and the stamp moves to 1031.
     */
    fun refreshWeiXin(view: View) {
        val now = getSecondTimestamp(Date())
        if (now - lastRefreshTime > 30) {
            lastRefreshTime = now
            refreshCode("3")
        } else {
            ToastUtils.show("刷新过于频繁，请30秒后重试")
        }
    }

    /**
     * Same throttle and stamp as refreshWeiXin, so the two buttons limit each other; this one
     * refreshes type 2.
     */
    fun refreshAliPay(view: View) {
        val now = getSecondTimestamp(Date())
        if (now - lastRefreshTime > 30) {
            lastRefreshTime = now
            refreshCode("2")
        } else {
            ToastUtils.show("刷新过于频繁，请30秒后重试")
        }
    }


    /**
     * Schedules its own next run 5 seconds ahead before doing any work. Polling therefore
     * continues whether or not this request succeeds, until stopQueryState is set.
     */
    fun queryOrderState() {
        if (!stopQueryState) {
            handler.postDelayed(Runnable {
                run {
                    queryOrderState()
                }
            }, 5000)
        }
        // With payType 4 the cycle keeps ticking but sends no request.
        if (payType == 4) {
            return
        }
        service.queryOrderState(model.orderCode)
            .enqueue(object : NetworkCallback<MSModel<OrderPaySuccessModel>>() {
                override fun onResponse(
                    call: Call<MSModel<OrderPaySuccessModel>>,
                    response: Response<MSModel<OrderPaySuccessModel>>
                ) {
                    super.onResponse(call, response)
                    val payModel = response.body()?.data
                    if (payModel != null) {
                        // Statuses 1, 2 and 3 end polling and leave the payment flow.
                        if (payModel.orderStatus == 1 || payModel.orderStatus == 2 || payModel.orderStatus == 3) {
                            stopQueryState = true
                            // Closes every tracked activity except MainActivity, this one
                            // included, before opening the success page.
                            for (activity in BaseApplication.activitys) {
                                if (activity is MainActivity) {

                                } else {
                                    activity.finish()
                                }
                            }

                            // Sends the paid order and queryStoreId to the success page. Passing
                            // the model as an object depends on a SerializationService, as the
                            // injector does.
                            ARouter.getInstance()
                                .build("/activity/orderPaySuccess")
                                .withObject("model", payModel)
                                .withInt("queryStoreId", queryStoreId)
                                .navigation()
                        }
                    }
                }
            })
    }


    /**
     * Asks whether the store supports POS payment. The answer replaces supportPosModel and shows
     * or hides posPay, overriding what initData set; a null body leaves both unchanged.
     */
    fun getPosPayInfo() {
        showLoading(this)
        service.getPosPayInfo(model.orderCode)
            .enqueue(object : NetworkCallback<MSModel<PosSupportModel>>() {
                override fun onResponse(
                    call: Call<MSModel<PosSupportModel>>,
                    response: Response<MSModel<PosSupportModel>>
                ) {
                    super.onResponse(call, response)
                    var posPayModel = response.body()?.data
                    if (posPayModel != null) {
                        supportPosModel = posPayModel
                        if (supportPosModel.posSupport == 1) {
                            vb.posPay.visibility = View.VISIBLE
                        } else {
                            vb.posPay.visibility = View.GONE
                        }
                    }
                }
            })
    }

    override fun onDestroy() {
        // Stops the poll from rescheduling and drops any pending run, so no new query starts after
        // destruction.
        stopQueryState = true
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun paymore(view: View) {
        // Shows the POS entry in place of the more button.
        vb.payPayMore.visibility = View.GONE
        isPosShow = true
        vb.posPay.visibility = View.VISIBLE
    }

    /**
     * Switches the header to the first tab and shows linScanCustomer; the more button is always
     * hidden here.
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
        currentType = 0
    }

    /**
     * Switches to the second tab; the more button appears only when sysId is not 1.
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

        if(sysId == 1){
            vb.payPayMore.visibility = View.GONE
        }else{
            vb.payPayMore.visibility = View.VISIBLE
        }
        currentType = 1
    }


    fun scanClick(view: View) {
        startQrCode()
    }


    /**
     * 跳转到扫码界面扫码
     */
    private fun startQrCode() {
        // 检查权限
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {// 申请权限
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA),
                11003
            )
            // If the permission is granted, the scan starts later from onRequestPermissionsResult.
            return
        }
        // 二维码扫码
        val intent = Intent(this, CaptureActivity::class.java)
        // onActivityResult matches on request code 11002.
        startActivityForResult(intent, 11002)
    }

    /**
     * Asks the server for a fresh code, sending orderId and payType. "3" updates weixinPayQRImage
     * and "2" updates aliPayQRImage; any other value, including the default empty string, changes
     * no image.
     */
    fun refreshCode(type: String = "") {
        showLoading(this)
        val params: MutableMap<String, Any> = mutableMapOf()
        params["orderId"] = model.orderCode
        params["payType"] = type
        service.refreshQRcode(params).enqueue(object : NetworkCallback<MSModel<CodeModel>>() {
            override fun onResponse(
                call: Call<MSModel<CodeModel>>,
                response: Response<MSModel<CodeModel>>
            ) {
                super.onResponse(call, response)
                var dataModel = response.body()?.data
                if (dataModel != null) {
                    if (type == "3") {
                        if (dataModel!!.url.length > 0) {
                            vb.weixinPayQRImage.setImageBitmap(dataModel!!.url.qrcode())
                        }
                    } else if (type == "2") {
                        if (dataModel!!.url.length > 0) {
                            vb.aliPayQRImage.setImageBitmap(dataModel!!.url.qrcode())
                        }
                    }
                }

            }
        })
    }

    /**
     * Converts epoch milliseconds to whole seconds by cutting the last three digits of the decimal
     * string. For example, 5123 becomes "5" and then 5, and values under 1000 ms give 0.
     */
    fun getSecondTimestamp(date: Date): Int {
        var timestamp = date.time.toString()
        val length = timestamp.length
        if (length > 3) {
            var substring = timestamp.substring(0, length - 3)
            return substring.toInt()
        } else {
            return 0
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful scan with this request code is handled.
        if (requestCode == 11002 && resultCode == RESULT_OK) { // 扫码返回

            val bundle = data!!.getExtras()
            var scanResult = bundle!!.getString("qr_scan_result")
            Log.e("TAG", "扫码结果: $scanResult")
            if (scanResult != null) {

                // Sends the scanned code to the server together with this order's code.
                service.reverseScan(model.orderCode, scanResult)
                    .enqueue(object : NetworkCallback<MSModel<PayResultModel>>() {
                        override fun onResponse(
                            call: Call<MSModel<PayResultModel>>,
                            response: Response<MSModel<PayResultModel>>
                        ) {
                            super.onResponse(call, response)
                            var body = response.body()?.data
                            if (body != null) {
                               // A payResult of 1 only shows a toast; the running poll still
                               // detects the status change and opens the success page.
                               if(body.payResult == 1){
                                   ToastUtils.show("支付成功")
                               }else if(body.payResult == 0){
                                   // A payResult of 0 means the payment is still pending. The
                                   // queued 5-second poll is dropped and one runs after 1 second,
                                   // and that run then reschedules itself at the normal 5-second
                                   // pace.
                                   handler.removeCallbacksAndMessages(null)
                                   handler.postDelayed({
                                       queryOrderState()
                                   },1000);
                               }else{
                                   ToastUtils.show("支付失败")
                               }
                            }else{
                                ToastUtils.show("支付失败")
                            }
                        }
                    })
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("TAG", "onRequestPermissionsResult: $grantResults")
        // Opens the scanner when the first permission was granted. The request code is not
        // checked, so this path also covers the 11003 camera request.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 二维码扫码
            val intent = Intent(this, CaptureActivity::class.java)
            startActivityForResult(intent, 11002)
        }
    }
}
