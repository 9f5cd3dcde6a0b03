/*
 * Shows a store's TV and camera devices, their service status and any fee owed, and lets the user
 * pay that fee through a WeChat mini program. requestData loads the store data into detailModel
 * and onto the screen. The pay dialog takes its per-type totals and order code from that same
 * detailModel. After the activity restarts, queryOrderState polls the order's payment result every
 * five seconds on the handler and reloads the data once the result is not 0. onRestart and
 * onDestroy both clear pending polls, so only one loop runs.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.databinding.ActivityEquipmentManageBinding
import com.callevan.magicstature.databinding.EquipmentCellBinding
import com.callevan.magicstature.utils.SpUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.env
import com.callevan.magicstature.service

import java.math.BigDecimal
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityEquipmentManage)
class EquipmentManageActivity: BaseActivity() {

    /**
     * Assigned in initContentView; every later view access goes through it, so initContentView
     * must run before initData.
     */
    lateinit var vb: ActivityEquipmentManageBinding

    /**
     * Starts empty and is replaced by each successful requestData response. The pay dialog and the
     * poll read whatever is here when they run, so before the first response the order code is
     * empty and polling does nothing.
     */
    var detailModel = EquipmentModel()
    /**
     * Created on the main thread when the activity is constructed, so each posted poll runs on the
     * main thread.
     */
    val handler = Handler()
    /**
     * requestNum counts unpaid poll results; stopQueryState ends the five-second polling loop, as
     * does leaving the screen.
     */
    var requestNum =  0
    var stopQueryState = false
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityEquipmentManageBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestData()
        vb.skip.setOnClickListener {
            ARouter.getInstance().build("/activity/FeeRecord").navigation(this)
        }
        vb.btnPay.setOnClickListener {
            // The dialog is rebuilt from the current detailModel on every tap, so its totals
            // follow the latest loaded data. Example: if the user taps before any response
            // arrives, both lists are empty, both rows are hidden and the button reads "¥ 去支付".
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_equipment_pay, null)
            val tvMoney = view.findViewById<TextView>(R.id.tv_money)
            val tvNum = view.findViewById<TextView>(R.id.tv_num)
            val cameraMoney = view.findViewById<TextView>(R.id.camera_money)
            val cameraNum = view.findViewById<TextView>(R.id.camera_num)
            val btnPay = view.findViewById<TextView>(R.id.btn_pay)
            val linTv = view.findViewById<LinearLayout>(R.id.lin_tv)
            val linCamera = view.findViewById<LinearLayout>(R.id.lin_camera)
            var tvMoneyCount = BigDecimal.ZERO
            var cameraMoneyCount = BigDecimal.ZERO
            var numCount = 0
            var numCameraNum = 0
            // deviceType "1" is counted as TV and "2" as camera; any other value is skipped. Each
            // counted payableFee must parse as a decimal, and an empty string throws.
            detailModel.tvDeviceOrderDetails.forEach {
                if (it.deviceType.equals("1")) {
                    numCount += it.deviceCount
                    tvMoneyCount += BigDecimal(it.payableFee)
                }else if(it.deviceType.equals("2")){
                    numCameraNum+=it.deviceCount
                    cameraMoneyCount += BigDecimal(it.payableFee)
                }
            }
            // A type's row shows only when at least one device of that type was counted.
            linTv.visibility = if (numCount>0) View.VISIBLE else View.GONE
            linCamera.visibility = if (numCameraNum>0) View.VISIBLE else View.GONE
            tvNum.text = ("x$numCount")
            // Decimal sums print in the shape a Float had, so 99.5 + 100 shows "¥ 199.5" and a
            // whole 100 shows "¥ 100.0".
            tvMoney.text = "¥ ${tvMoneyCount.stripTrailingZeros().let { if (it.scale() < 1) it.setScale(1) else it }.toPlainString()}"
            cameraNum.text = ("x$numCameraNum")
            cameraMoney.text = "¥ ${cameraMoneyCount.stripTrailingZeros().let { if (it.scale() < 1) it.setScale(1) else it }.toPlainString()}"
            // The pay button shows the server's payableFee string unchanged, not the sums computed
            // above.
            btnPay.text = "¥ ${detailModel.payableFee}去支付"
            // Created before the button listener so that the listener can dismiss it before
            // handing off to WeChat.
            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
            // This btnPay is the dialog's own button, which shadows the activity's vb.btnPay
            // inside this block.
            btnPay.setOnClickListener {
                if (MainActivity.WXAPI.isWXAppInstalled) {
                    dialog.dismiss()
                    val req = WXLaunchMiniProgram.Req().apply {
                        userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID" // 填小程序原始id
                        // The mini program receives the order code in its path; polling later
                        // checks the result for that same orderCode.
                        path =
                            "/pages/app-pay/app-pay?orderCode=" + detailModel.orderCode
                        // Only the test environment opens the preview build; otherwise the request
                        // keeps its default mini program type.
                        if (env == "test") {
                            miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
                        }
                    }
                    MainActivity.WXAPI.sendReq(req)
                } else {
                    showTips("未安装微信")
                }
            }
            dialog.setContentView(view)
            dialog.setCancelable(true) //用户可以点击后退关闭dialog
            val dialogWindow: Window? = dialog.window
            dialogWindow?.setGravity(Gravity.CENTER)
            //去除dialog四边的空白
            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
            //获得window窗口的属性
            val lp = dialogWindow?.attributes
            lp?.width = WindowManager.LayoutParams.WRAP_CONTENT //宽度
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT //高度
            dialog.show()
        }
        vb.tips.requestFocus()
        vb.arrowImage.setOnClickListener {
            vb.relTips.visibility = View.GONE
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Dropping queued polls and resetting the counter before starting leaves a single loop,
        // with a fresh allowance of 16 unpaid results each time the activity comes back.
        handler.removeCallbacksAndMessages(null)
        requestNum = 0
        stopQueryState = false
        queryOrderState()
    }

    fun requestData() {
        showLoading()
        // The store id is read from the "storeid" preference and sent unchanged.
        val storeId  = SpUtils.getInstance().getInt("storeid")
        service.tvMonitorList(storeId)
            .enqueue(object : NetworkCallback<MSModel<EquipmentModel>>() {
                override fun onResponse(call: Call<MSModel<EquipmentModel>>, response: Response<MSModel<EquipmentModel>>)
                {
                    super.onResponse(call, response)
                    response.body()?.data?.let { data ->
                        detailModel = data
                        // A new adapter is attached on every load, replacing the previous list;
                        // the placeholder view shows when tvMonitorList is empty.
                        val adapter = EquipmentAdapter(data.tvMonitorList)
                        vb.listView.adapter = adapter
                        adapter.setEmptyView(R.layout.placeholder_view)
                        if (data.scrollInfo.isNotEmpty()){
                            vb.tips.text = data.scrollInfo
                        }else{
                            vb.relTips.visibility = View.GONE
                        }
                        if (data.coverPhoto.isNotEmpty()) {
                            vb.storeImg.loadCorner(data.coverPhoto)
                        }
                        vb.storeName.text = data.storeName
                        // Status 0 reads 正常. Status 1 reads 欠费 in red and reveals the pay row. Any
                        // other value hides the label.
                        if (data.tvMonitorStates == 0) {
                            vb.statusLabel.text = "正常"
                        } else if(data.tvMonitorStates ==  1){
                            vb.statusLabel.text = "欠费"
                            vb.statusLabel.setTextColor(Color.parseColor("#E02020"))
                            vb.linBtn.visibility = View.VISIBLE
                        } else{
                            vb.statusLabel.visibility = View.GONE
                        }
                        if (data.serviceExpirationTime.isNotEmpty()) {
                            vb.serviceDate.text = "服务有效期至：${data.serviceExpirationTime}"
                        } else {
                            vb.serviceDate.text = ""
                        }
                        // This runs after the status branch and decides linBtn last. Status 1 with
                        // payableFee "0" still hides the pay row, and a positive fee shows it
                        // whatever the status. A non-empty fee that is not a number makes toFloat
                        // throw.
                        if (data.payableFee.isNotEmpty() && data.payableFee.toFloat()>0){
                            Log.e("TAG", "onResponse: 应缴费金额大于0")
                            vb.linBtn.visibility = View.VISIBLE
                            vb.moneyLabel.text = data.payableFee
                        }else{
                            vb.linBtn.visibility = View.GONE
                        }
                    }
                }
            })
    }

    fun queryOrderState(){
        // With no order code there is nothing to poll and nothing is scheduled, so the loop stays
        // idle until onRestart calls this again.
        if (detailModel.orderCode.isEmpty()){
            return
        }
        // The next poll is posted before this request is sent. A stop flag set by this response
        // therefore only prevents the call after the next one; a call already queued still sends
        // its request.
        if (!stopQueryState) {
            handler.postDelayed({
                queryOrderState()
            }, 5000)
        }

        service.paymentResult(detailModel.orderCode)
            .enqueue(object : NetworkCallback<MSModel<PayResultModel>>() {
                override fun onResponse(
                    call: Call<MSModel<PayResultModel>>,
                    response: Response<MSModel<PayResultModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let { data ->
                        if (data.payResult == 0){
                            requestNum ++
                            if (requestNum>15){
                                stopQueryState = true
                            }
                        }else{
                            requestData()
                            stopQueryState = true
                        }
                    }
                }
            })
    }



    override fun onDestroy() {
        stopQueryState = true
        // Clears every queued poll so that none runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    class EquipmentAdapter(list: MutableList<EquipmentTypeModel>):BaseQuickAdapter<EquipmentTypeModel,ViewBindingCellViewHolder<EquipmentCellBinding>>(R.layout.address_cell,list){
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<EquipmentCellBinding> {
            val binding  = EquipmentCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<EquipmentCellBinding>,item: EquipmentTypeModel)
        {
            // Type 1 is a TV row with a name and a MAC; any other type is a camera row with only a
            // name. Both branches set both visibilities because holders are reused across rows.
            if (item.tvMonitorType == 1) {
                holder.viewBinding.cameraName.visibility = View.GONE
                holder.viewBinding.linTv.visibility = View.VISIBLE
                holder.viewBinding.img.setImageResource(R.drawable.icon_tv)
                holder.viewBinding.tvName.text = item.tvMonitorName
                holder.viewBinding.macAddress.text = item.mac
            } else{
                holder.viewBinding.cameraName.visibility = View.VISIBLE
                holder.viewBinding.linTv.visibility = View.GONE
                holder.viewBinding.img.setImageResource(R.drawable.icon_camer)
                holder.viewBinding.cameraName.text = item.tvMonitorName
            }
        }
    }
}
