/*
 * Shows the profit detail of one order. Routing extras fill employeeId, incomeType, orderCode and
 * royaltyPersonType, and initContentView binds the layout and a product list adapter over
 * recordList. initData then posts those values to requestProfitDetails and fills the views from
 * the reply. An incomeType of 1 reveals the refund and after-sales sections, and any other value
 * reveals the split, order and product sections. Three tip icons and each product row's tip open
 * an explanatory dialog chosen by one of the DialogType constants.
 */
package com.callevan.magicstature.activity.application.dataai

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.style.IOSStyle
import com.kongzue.dialogx.util.TextInfo
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.adapter.MyProfitDetail_MerchandiseList_Adapter
import com.callevan.magicstature.data.Model_MyProfitDetail
import com.callevan.magicstature.data.Record
import com.callevan.magicstature.databinding.ActivityMyProfitDetailBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import retrofit2.Call
import retrofit2.Response
import kotlin.math.abs

//我的收益活动
const val routeActivityMyProfitDetail = "/activity/myProfitDetail"
@Route(path = routeActivityMyProfitDetail)
class MyProfitDetailActivity : BaseActivity() {

    //布局
    lateinit var vb: ActivityMyProfitDetailBinding

    /**
     * When empty, the request map leaves this key out.
     */
    @JvmField
    @Autowired
    var employeeId: String = ""

    /**
     * Stays -1 when no extra is given and is then sent as is; only 1 switches the screen to the
     * refund sections.
     */
    @JvmField
    @Autowired
    var incomeType: Int = -1

    /**
     * Sent as orderCode even when empty.
     */
    @JvmField
    @Autowired
    var orderCode: String = ""

    /**
     * Passed to the request unchanged, or -1 when absent.
     */
    @JvmField
    @Autowired
    var royaltyPersonType: Int = -1

    /**
     * Keys for showTipsDialog; any other value gives a dialog with an empty title and message.
     */
    private val DialogType_DividedAccountAmount = 1
    private val DialogType_SettlementAmount = 2
    private val DialogType_RefundDeductionAmount = 3

    /**
     * The adapter holds this same list, so the response callback fills it and only needs to call
     * notifyDataSetChanged to show the rows.
     */
    private val recordList: MutableList<Record> = mutableListOf<Record>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityMyProfitDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // The boolean is fixed at creation from incomeType, so the injected value must already be
        // in place when this runs.
        vb.myProfitDetailMerchandiseList.adapter = MyProfitDetail_MerchandiseList_Adapter(recordList, incomeType == 1)
        // Called after the adapter is set, because initEvents casts it to register the row tip
        // clicks.
        initEvents()
    }


    private fun initEvents() {
        //销售分账金额
        vb.myProfitDetailDividedAccountAmountTip.setOnClickListener {
            showTipsDialog(DialogType_DividedAccountAmount)
        }
        //实际分账金额
        vb.myProfitDetailSettlementAmountTip.setOnClickListener {
            showTipsDialog(DialogType_SettlementAmount)
        }
        //退款扣除
        vb.myProfitDetailRefundDeductionTip.setOnClickListener {
            showTipsDialog(DialogType_RefundDeductionAmount)
        }
        //商品分账金额
        (vb.myProfitDetailMerchandiseList.adapter as MyProfitDetail_MerchandiseList_Adapter).apply {
            addChildClickViewIds(R.id.item_merchandiseList_tip)
            // Position and view are ignored, so every row's tip shows the same product split
            // explanation.
            setOnItemChildClickListener{ _, _, _ ->
                showTipsDialog(DialogType_DividedAccountAmount)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        // 将请求参数放入map中
        val map = mutableMapOf<String, Any>().apply {
            // Only employeeId is optional; the other three keys are always sent, e.g. incomeType
            // -1 when no extra came in.
            if (employeeId.isNotEmpty()) put("employeeId", employeeId)
            put("orderCode", orderCode)
            put("incomeType", incomeType)
            put("royaltyPersonType", royaltyPersonType)
        }
        //从SharedPreferences中获取存储的值
        val cookieValue = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
        // 在日志中记录token已存在（不输出明文）
        if (cookieValue != null) {
            // Only the presence of the stored token is logged, with its value masked; the token is
            // not put into this request map.
            Log.i("请求头数据", "X-Hk-Admin-Token: ******")
        }

        service.requestProfitDetails(map).enqueue(object : NetworkCallback<MSModel<Model_MyProfitDetail>>() {
            override fun onResponse(call: Call<MSModel<Model_MyProfitDetail>>, response: Response<MSModel<Model_MyProfitDetail>>) {
                // Runs the base callback's handling first; a missing body or null data then
                // returns without touching any view.
                super.onResponse(call, response)
                val data = response.body()?.data ?: return
                // Sections are only made visible here, so any section not chosen keeps its state
                // from the layout.
                if (incomeType == 1) {
                    vb.myProfitDetailRefundLayout.visibility = View.VISIBLE
                    vb.myProfitDetailAfterSalesLayout.visibility = View.VISIBLE
                } else {
                    vb.myProfitDetailDividedAccountLayout.visibility = View.VISIBLE
                    vb.myProfitDetailOrderLayout.visibility = View.VISIBLE
                    vb.myProfitDetailMerchandiseLayout.visibility = View.VISIBLE
                }
                // Each amount is formatted to two decimals in the default locale; all but this
                // first one are shown as absolute values, e.g. -3.5 appears as 3.50.
                vb.myProfitDetailDividedAccountAmount.text = "销售分账金额:￥" + String.format("%.2f", data.totalIncome)
                vb.myProfitDetailSettlementAmount.text = "实际分账金额:￥" + String.format("%.2f", abs(data.totalIncomeNoFee))
                vb.myProfitDetailRefund.text = "销售退款:￥" + String.format("%.2f", abs(data.totalIncome))
                vb.myProfitDetailRefundDeduction.text = "退款扣除:￥" + String.format("%.2f", abs(data.totalIncomeNoFee))

                // The customer and Majordomo blocks are filled only when a name is present;
                // otherwise the layout's own content stays.
                if (data.customerName.isNotEmpty()) {
                    vb.myProfitDetailClientAvatar.loadCorner(data.customerPhotoUrl)
                    vb.myProfitDetailClientName.text = data.customerName
                    vb.myProfitDetailClientPhone.text = data.customerPhone
                }
                if (data.careEmployeeName.isNotEmpty()) {
                    vb.myProfitDetailMajordomoAvatar.loadCorner(data.careEmployeePhotoUrl)
                    vb.myProfitDetailMajordomoName.text = data.careEmployeeName
                    vb.myProfitDetailMajordomoPhone.text = data.careEmployeePhone
                }
                // An empty store name shows "--", and an empty remark below shows a placeholder as
                // well.
                vb.myProfitDetailStoreName.text = data.storeName.ifEmpty { "--" }

                // Rows are appended to the list the adapter already holds, then the whole list is
                // redrawn.
                recordList.addAll(data.recordList)
                (vb.myProfitDetailMerchandiseList.adapter as MyProfitDetail_MerchandiseList_Adapter).notifyDataSetChanged()

                vb.myProfitDetailLeaveMessage.text = data.remark.ifEmpty { "无" }
                vb.myProfitDetailOrderNumber.text = data.orderCode
                vb.myProfitDetailOrderTime.text = data.createTime
                vb.myProfitDetailPayType.text = data.payTypeName
                vb.myProfitDetailPayTime.text = data.payTime
                vb.myProfitDetailMoneyAmount.text = "¥ " + String.format("%.2f",abs(data.payableFee))
                vb.myProfitDetailConcession.text = "-¥ " + String.format("%.2f", abs(data.discountFee))
                vb.myProfitDetailDiscount.text = "-¥ " + String.format("%.2f", abs(data.couponFee))
                vb.myProfitDetailAccountPayable.text = String.format("%.2f",abs(data.payableFee))
                vb.myProfitDetailActualPayment.text = String.format("%.2f",abs(data.actualFee))

                // Without an after-sales code, the order code is shown in its place.
                vb.myProfitDetailAfterSalesCode.text = data.afterOrderCode.ifEmpty { data.orderCode }
                vb.myProfitDetailAfterSalesType.text = data.afterTypeStr
                vb.myProfitDetailRefundType.text = data.afterSalePayType
                vb.myProfitDetailAfterSalesTime.text = data.afterTime
            }
        })
    }
    /**
     * Picks a title and message by type and shows them in an iOS-style message dialog whose single
     * confirm button is tinted with colorE07B2C.
     */
    private fun showTipsDialog(type: Int) {
        // 创建 TextInfo 对象并设置字体颜色为橙色
        val buttonTextInfo = TextInfo().apply {
            setFontColor(resources.getColor(R.color.colorE07B2C, theme))
        }
        val title: String
        val message: String
        when (type) {
            DialogType_DividedAccountAmount -> {
                title = "商品分账金额说明"
                message = "1.商品分账金额=订单实收款*商品金额占比*分账比例\n\n2.商品金额占比=商品单价*数量/所有商品销售总价"
            }

            DialogType_SettlementAmount -> {
                title = "实际分账金额说明"
                message = "实际分账金额=销售分账金额*（1-a）\n\na为微信支付手续费\n\n微信支付手续费：a=0.28%"
            }

            DialogType_RefundDeductionAmount -> {
                title = "退款扣减金额说明"
                message = "退款扣减：按分账方实际分账金额的比例进行退款扣减"
            }

            else -> {
                title = ""
                message = ""
            }
        }
        MessageDialog.build().apply {
            setTitle(title)
            setMessage(message)
            setStyle(IOSStyle())
            setOkButton("我知道了")
            setOkTextInfo(buttonTextInfo)
        }.show()
    }

}
