/*
 * Shows a coupon web page in a WebView and lets users with the right permission issue coupons to
 * customers through a dialog. initData builds the page URL from the stored admin token and
 * customerId, sets up the WebView and exposes H5CallBckAndroid to page script. showCouponDialog
 * keeps the chosen coupon type, amount and customer ids in activity fields. Those fields survive
 * while the dialog closes for the customer picker, and onActivityResult reopens the dialog with
 * them. Submitting posts the ids and amount as JSON; a success message resets that state and
 * reloads the page.
 */
package com.callevan.magicstature.activity.application.dataai

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.webBaseUrl
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModelNew
import com.callevan.magicstature.databinding.ActivityWebView3Binding
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.view.CornerView

import io.reactivex.rxjava3.functions.Consumer

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

const val routeActivityCouponStatistics = "/activity/CouponStatistics"
@Route(path = routeActivityCouponStatistics)
class CouponActivity : BaseActivity() {

    /**
     * Inflated in initContentView; initData and every handler read it, so it must exist before
     * them.
     */
    lateinit var vb: ActivityWebView3Binding
    /**
     * Built once in initData. It is reloaded after a successful issue and when the page calls
     * initData. If no token is stored it keeps its initial value.
     */
    var url = ""
    /**
     * Selected option: 0 means none, 11 means a typed amount. Other values come from the tagged
     * options. showCouponDialog uses it to restore the selection: 8 and 10 reselect the 800 and
     * 1000 buttons.
     */
    var couponType = 0
    /**
     * Amount sent as couponValue. It is the tag times 100 for the tagged options, 800 or 1000 for
     * the fixed buttons, or the typed number.
     */
    var couponValue = 0

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWebView3Binding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.save.text = "发放"
        vb.save.setTextColor(Color.parseColor("#FF9A00"))
        // The issue button is made visible only when getPermHigh(12) returns '1'; otherwise it
        // keeps its layout visibility.
        if (RolePermissionUtil.getPermHigh(12) == '1') {
            vb.save.visibility = View.VISIBLE
        }
        vb.navigationBar.vb.tvTitle.text = "优惠券"
        BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)?.also {
            // A positive customerId adds a customerId query parameter; 0 loads the page without
            // it.
            url = if(customerId > 0) {
                "${webBaseUrl}/bappanalyse/coupon.html?token=${it}&customerId=${customerId}"
            } else {
                "${webBaseUrl}/bappanalyse/coupon.html?token=${it}"
            }
        }
        // The page needs DOM storage and JavaScript, and the "android" interface below only works
        // with JavaScript on.
        vb.webView.settings.domStorageEnabled = true
        vb.webView.settings.javaScriptEnabled = true
        //是否启用缓存
        vb.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        vb.webView.webViewClient = object : WebViewClient() {
            // Returning true after loading the URL ourselves keeps every link inside this WebView
            // rather than handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // The page title replaces the native title; setPageTitle from script does the
                // same.
                vb.navigationBar.vb.tvTitle.text = title
            }
        }
        Log.e(TAG, "url: $url")
        vb.webView.loadUrl(url)
        // Page script reaches the H5CallBckAndroid methods as window.android.
        vb.webView.addJavascriptInterface(H5CallBckAndroid(), "android")
        vb.back.setOnClickListener {
            finish()
        }
        vb.save.setOnClickListener {
            showCouponDialog()
        }
    }

    @JvmField
    var customerId = 0
    /**
     * Ids sent as customerIdList. The picker result replaces this list, and it is cleared on
     * cancel or after a successful issue.
     */
    var customerIds = ArrayList<String>()

    /**
     * Builds a new dialog on each call and restores the selection from couponType and couponValue.
     * Reopening after the picker therefore shows the earlier choice.
     */
    fun showCouponDialog() {
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_send_discount_ticket, null)
        val cancelButton = view.findViewById<TextView>(R.id.cancelButton)
        val recent_fee_layout = view.findViewById<LinearLayout>(R.id.recent_fee_layout)
        val lin_select_customer = view.findViewById<LinearLayout>(R.id.lin_select_customer)
        val recent_fee_edtext = view.findViewById<EditText>(R.id.recent_fee_edtext)
        val commitBtn = view.findViewById<CornerView>(R.id.commitBtn)
        val money800 = view.findViewById<TextView>(R.id.money_800)
        val money1000 = view.findViewById<TextView>(R.id.money_1000)
        val moneySelf = view.findViewById<TextView>(R.id.moneySelf)
        val customerNum = view.findViewById<TextView>(R.id.customerNum)
        val moneyLabel1 = view.findViewById<TextView>(R.id.moneyLabel1)
        val moneyLabel2 = view.findViewById<TextView>(R.id.moneyLabel2)
        val moneyLabel3 = view.findViewById<TextView>(R.id.moneyLabel3)
        val moneyLabel5 = view.findViewById<TextView>(R.id.moneyLabel5)
        Log.e(TAG, "showCouponDialog: ${couponType}"+"value"+couponValue )
        if (couponType ==1){
            moneyLabel1.isSelected = true
        }else if (couponType ==2){
            moneyLabel2.isSelected = true
        }else if (couponType ==3){
            moneyLabel3.isSelected = true
        }else if (couponType ==5){
            moneyLabel5.isSelected = true
        }else if (couponType ==8){
            money800.isSelected = true
        }else if (couponType ==10){
            money1000.isSelected = true
        }else if (couponType ==11){
            recent_fee_edtext.setBackgroundResource(R.drawable.shape_btn_sel)
            recent_fee_edtext.setText(couponValue.toString())
        }
        // each option's tag holds the coupon type; its value is the tag times 100
        recent_fee_layout.children.forEach { child ->
            child.setOnClickListener {
                recent_fee_layout.children.forEach {
                    it.isSelected = false
                }
                child.isSelected = true
                money800.isSelected = false
                money1000.isSelected = false
                recent_fee_edtext.text.clear()
                recent_fee_edtext.clearFocus()
                recent_fee_edtext.setBackgroundResource(R.drawable.shape_btn_nor)
                // For example, an option tagged "5" sets couponValue to 500 and couponType to 5.
                couponValue = child.tag.toString().toInt()*100
                couponType = child.tag.toString().toInt()
            }
        }

        // The fixed buttons clear the tagged options and the typed amount so only one source sets
        // couponValue.
        money800.setOnClickListener {
            recent_fee_layout.children.forEach {
                it.isSelected = false
            }
            money800.isSelected = true
            money1000.isSelected = false
            recent_fee_edtext.text.clear()
            recent_fee_edtext.clearFocus()
            recent_fee_edtext.setBackgroundResource(R.drawable.shape_btn_nor)
            couponValue = 800
            couponType = it.tag.toString().toInt()
        }
        money1000.setOnClickListener {
            recent_fee_layout.children.forEach {
                it.isSelected = false
            }
            money800.isSelected = false
            money1000.isSelected = true
            recent_fee_edtext.text.clear()
            recent_fee_edtext.clearFocus()
            recent_fee_edtext.setBackgroundResource(R.drawable.shape_btn_nor)
            couponValue = 1000
            couponType = it.tag.toString().toInt()
        }
        // Only swaps the button for the edit box. couponValue stays as it was until something is
        // typed.
        moneySelf.setOnClickListener {
            recent_fee_layout.children.forEach {
                it.isSelected = false
            }
            money800.isSelected = false
            money1000.isSelected = false
            it.visibility = View.GONE
            recent_fee_edtext.visibility = View.VISIBLE
        }



        // Gaining focus marks the typed-amount mode (11) and clears the other selections.
        // couponValue is not reset here, so the previous amount stays until digits are typed.
        recent_fee_edtext.onFocusChangeListener = View.OnFocusChangeListener { v, b ->
            if (b) {
                recent_fee_layout.children.forEach {
                    it.isSelected = false
                }
                money800.isSelected = false
                money1000.isSelected = false
                recent_fee_edtext.hint = ""
                recent_fee_edtext.setBackgroundResource(R.drawable.shape_btn_sel)
                couponType = 11
            } else {
                recent_fee_edtext.setBackgroundResource(R.drawable.shape_btn_nor)
            }
        }
        // Empty text is ignored, so clearing the box keeps the last value; non-numeric text gives
        // 0.
        recent_fee_edtext.textChanges().subscribe(Consumer{
            if (it.isNotEmpty()) {
                couponValue = it.toString().toIntOrNull() ?: 0
            }
        })

        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        cancelButton.setOnClickListener{
            // Cancel discards every choice, including the picked customers, so the next dialog
            // starts empty.
            couponType = 0
            couponValue = 0
            customerIds.clear()
            dialog.dismiss()
        }
        // On a single-customer page the picker is hidden and that customer is added at commit.
        if (customerId >0){
            lin_select_customer.visibility = View.GONE
        }else{
            // For example, three picked ids show "3人".
            customerNum.text = customerIds.size.toString() + "人"
            if (customerIds.size > 0 ){
                customerNum.setTextColor(Color.parseColor("#333333"))
            }
            lin_select_customer.setOnClickListener{
                // Request code 0 brings the result to onActivityResult. The dialog is dismissed
                // because onActivityResult builds a new one.
                ARouter.getInstance().build("/activity/CouponSelectCustomer")
                    .withStringArrayList("customerIds",customerIds).navigation(this,0)
                dialog.dismiss()
            }
        }
        commitBtn.setOnClickListener{
            // Re-reads the box at commit so a typed amount wins over the value from the last text
            // event.
            if (recent_fee_edtext.text.toString().isNotEmpty()){
                couponValue = recent_fee_edtext.text.toString().toIntOrNull() ?: 0
            }
            if (customerId >0){
                customerIds.add(customerId.toString())
            }
            // Checks customers first, then the amount; either failure shows a toast and keeps the
            // dialog open.
            if (customerIds.size ==0){
                ToastUtils.show("请选择客户")
                return@setOnClickListener
            }
            if (couponValue <= 0){
                ToastUtils.show("请选择优惠券金额")
                return@setOnClickListener
            }
            // LinkedHashMap keeps key order, for example
            // {"customerIdList":["12"],"couponValue":500}.
            val map: MutableMap<String, Any> = LinkedHashMap()
            map["customerIdList"] = customerIds
            map["couponValue"] = couponValue
            val body = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
            showLoading()
            service.bappProvideCoupon(body).enqueue(object: NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    // The server message is always shown first. Only a message containing 成功
                    // counts as success; that closes the dialog, reloads the statistics page and
                    // resets the state.
                    response.body()?.let {
                        ToastUtils.show(it.msg)
                        if (it.msg == "操作成功" || it.msg?.contains("成功") == true){
                            ToastUtils.show("发放优惠券成功")
                            dialog.dismiss()
                            vb.webView.loadUrl(url)
                            customerIds.clear()
                            couponType = 0
                            couponValue = 0
                        }

                    }
                }
            })

        }
        // The dialog is shown centred and sized to its content, and touching outside or back
        // closes it without resetting state.
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    /**
     * WebView calls these methods on a background thread, so the methods that change views post
     * that work with runOnUiThread.
     */
    inner class H5CallBckAndroid {
        @JavascriptInterface
        fun setPageTitle(data: String) {
            // An empty title from the page is ignored, keeping the current one.
            if (data.isNotEmpty()) {
                runOnUiThread { freshTitle(data) }
            }
        }

        @JavascriptInterface
        fun jumpBack() {
            backTo()
        }
        @JavascriptInterface
        fun goCustomerDetail(id: Int) {
            jumpPage(id)
        }
        @JavascriptInterface
        fun jumpOrderDetail(orderCode: String) {
            Log.e(TAG, "orderCode: $orderCode")
            jumpPage(orderCode)
        }
        @JavascriptInterface
        fun initData() {
            // Lets the page ask for a full reload of the original URL, token included.
            runOnUiThread { vb.webView.loadUrl(url) }
        }
        @JavascriptInterface
        fun setTopColor(color:String) {
            // A colour string Color.parseColor rejects is only logged, and both bars keep their
            // colours.
            runOnUiThread {
                try {
                    val parsed = Color.parseColor(color)
                    vb.topView.setBackgroundColor(parsed)
                    vb.navigationBar.vb.backgroundView.setBackgroundColor(parsed)
                } catch (e: IllegalArgumentException) {
                    Log.e(TAG, "setTopColor: $color")
                }
            }
        }
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }

    fun backTo() {
        this.finish()
    }

    fun freshTitle(title: String) {
        vb.navigationBar.vb.tvTitle.text = title
    }

    /**
     * Opens customer details with a model whose only set field is the id; the String overload
     * opens order details instead.
     */
    fun jumpPage(customerId: Int) {
        var cimn = CustomerItemModelNew()
        cimn.id = customerId
        ARouter.getInstance().build("/activity/customerDetails")
            .withObject("model", cimn)
            .navigation(this)
    }

    fun jumpPage(orderCode: String) {
        ARouter.getInstance().build("/activity/StoreOrderDetails")
            .withString("orderCode", orderCode)
            .navigation(this)
    }

    /**
     * The picked ids arrive under "ids" and replace customerIds. With no data the old list stays.
     * The dialog reopens either way, with the earlier type and amount restored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // request code 0 is the return from the customer selection page
        if (requestCode == 0) {
            data?.let {
                customerIds = it.getStringArrayListExtra("ids") as ArrayList<String>
            }
            showCouponDialog()
        }
    }
}
