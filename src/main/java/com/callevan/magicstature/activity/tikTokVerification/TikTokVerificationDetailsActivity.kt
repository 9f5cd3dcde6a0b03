/*
 * Shows one customer's group-buying voucher or times card before redemption, and submits the
 * redemption. ARouter injects verifyType, model and prepareModel. initData loads the font, fills
 * the screen through init() and wires the quantity stepper. saveClick later reads the stepper's
 * label as the number of codes to send. It builds a JSON body from prepareModel and that count and
 * posts it with tikTokVerify. It then either shows a failure dialog with the server message, or
 * opens the result screen and closes this one.
 */
package com.callevan.magicstature.activity.tikTokVerification

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderSelectGoodsModel
import com.callevan.magicstature.databinding.TiktokVerificationDetailsBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.service
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

class TikTokVerificationDetailsActivity: BaseActivity() {
    lateinit var vb: TiktokVerificationDetailsBinding
    lateinit var typeface: Typeface
    /**
     * Copied unchanged into the request body under the key verifyType.
     */
    @JvmField
    @Autowired
    var verifyType: Int = 0
    @JvmField
    @Autowired
    var model: CustomerItemModel = CustomerItemModel()
    /**
     * Drives both display and request: grouponType picks the layout branch, timesCount caps the
     * stepper and encryptedCodes supplies the codes that are sent.
     */
    @JvmField
    @Autowired
    var prepareModel: TikTokVerificationPrepareModel = TikTokVerificationPrepareModel()
    /**
     * Rebuilt with a single item on every saveClick, so repeated taps never accumulate items.
     */
    var orderElementList: ArrayList<OrderSelectGoodsModel> = ArrayList()
    /**
     * Needs vb from initContentView and the injected fields to be in place before it runs, since
     * init() reads both.
     */
    override fun initData(savedInstanceState: Bundle?) {
        typeface = Typeface.createFromAsset(assets, "DIN1451.ttf")
        init()
        // The two handlers keep numLabel within 0..timesCount; with timesCount 2 the add button
        // stops at 2 and the minus button stops at 0. Both parse the label text with toInt, so the
        // label must always hold an integer.
        vb.minButton.setOnClickListener {
            var num = vb.numLabel.text.toString().toInt()
            if (num > 0) {
                vb.numLabel.text = (--num).toString()
            }
        }
        vb.addButton.setOnClickListener {
            var num = vb.numLabel.text.toString().toInt()
            if (num < prepareModel.timesCount) {
                vb.numLabel.text = (++num).toString()
            }
        }
    }
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = TiktokVerificationDetailsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     *  初始化页面
     */
    @SuppressLint("SetTextI18n")
    fun init() {
        vb.storeName.text = model.storeName
        vb.customerName.text = model.name
        vb.sexImage.setImageResource(if (model.gender == 1) R.drawable.male else R.drawable.female)
        // An age of 0 is treated as unknown and leaves the label blank.
        if (model.age == 0) {
            vb.agaLabel.text = ""
        } else {
            vb.agaLabel.text = "${model.age}岁"
        }
        vb.phoneLabel.text = model.phone
        // grouponType 1 (group buying) hides the times-card rows and shows the stepper with
        // timesCount vouchers. 3 (times card) hides the stepper row and shows the totals. Any
        // other value sets only the shared fields below.
        if (prepareModel.grouponType == 1) {
            vb.groupTypeTag.setImageResource(R.drawable.group_buying) // 团购
            vb.lin1.visibility = View.GONE
            vb.lin2.visibility = View.GONE
            vb.lin3.visibility = View.GONE
            vb.showText.text = "共 ${prepareModel.timesCount} 张可用"
        } else if (prepareModel.grouponType == 3) {
            vb.groupTypeTag.setImageResource(R.drawable.once_card) // 次卡
            vb.lin4.visibility = View.GONE
            vb.totalNumber.text = "${prepareModel.timesCount}次"
            vb.residueNumber.text = "${prepareModel.timesRemain}次"
            vb.verificationNumber.text = "${prepareModel.timesRemain}次"
            vb.showText.text = "“次卡”核销需要一次性核销全部可用次数"
            // A times card can be redeemed only when untouched: timesCount equals timesRemain and
            // is non-zero. With 5 total and 3 remaining, the error view appears and the button is
            // recolored; saveClick applies the same test.
            if (prepareModel.timesCount == prepareModel.timesRemain && prepareModel.timesRemain != 0) {
            } else {
                vb.error.visibility = View.VISIBLE
                vb.verificationButton.setBackgroundColor(Color.parseColor("#FAC77C"))
            }
        }
        vb.orderId.text = "团购ID：${prepareModel.orderId}"
        vb.orderExpiration.text = "有效期：${prepareModel.expireDate}"
        // An empty image URL falls back to a bundled placeholder image.
        if (prepareModel.skuImgUrl.length > 0) {
            vb.goodsImage.loadCorner(prepareModel.skuImgUrl, 8f)
        } else {
            vb.goodsImage.setImageResource(R.drawable.store_default_boder)
        }
        vb.goodsName.text = prepareModel.skuTitle
        vb.goodsPrice.typeface = typeface
        vb.goodsPrice.text = "¥ ${prepareModel.payAmount}"
    }

    /**
     *  核销按钮的点击
     */
    fun saveClick(view: View) {
        // All request data is rebuilt on each click from prepareModel and the stepper value.
        val m = OrderSelectGoodsModel()
        this.orderElementList = ArrayList()
        val codes = arrayListOf<String>()
        if (prepareModel.grouponType == 1) {
            // The first num codes are sent: with num 2 and codes [a, b, c], codes becomes [a, b].
            // Indexing expects encryptedCodes to hold at least num entries.
            var num = vb.numLabel.text.toString().toInt()
            if (num <= 0) {
                showTips("请选择核销团购券份数")
                return
            } else {
                m.commodityNum = num
                for (i in 0 until num) {
                    codes.add(prepareModel.encryptedCodes[i])
                }
            }
        } else if (prepareModel.grouponType == 3) {
            // Same condition as in init(); a times card that fails it returns here with no request
            // and no tip.
            if (prepareModel.timesCount == prepareModel.timesRemain && prepareModel.timesRemain != 0) {
            } else {
                return
            }
            // A times card is sent as one item carrying every encrypted code, while group buying
            // sends num as the item count along with num codes.
            m.commodityNum = 1
            codes.addAll(prepareModel.encryptedCodes)
        }
        m.commodityId = prepareModel.skuId
        m.commodityName = prepareModel.skuTitle
        m.commodityType = 1
        m.unitPrice = prepareModel.payAmount
        this.orderElementList.add(m)
        // The LinkedHashMap keeps its keys in insertion order in the JSON that Gson writes.
        val map: LinkedHashMap<String, Any?> = linkedMapOf()
        map["customerId"] = model.id
        map["verifyToken"] = prepareModel.verifyToken
        map["grouponType"] = prepareModel.grouponType
        map["verifyType"] = verifyType
        map["encryptedCodes"] = codes
        map["orderElementList"] = this.orderElementList
        showLoading()
        val json = Gson().toJson(map)
        val jsonBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.tikTokVerify(jsonBody).enqueue(object : NetworkCallback<MSModel<TikTokVerificationVerifyModel>?>() {
            override fun onResponse(
                call: Call<MSModel<TikTokVerificationVerifyModel>?>,
                response: Response<MSModel<TikTokVerificationVerifyModel>?>
            ) {
                super.onResponse(call, response)
                // A missing body ends the handler with no dialog and no navigation.
                if (response.body() == null) {
                    return
                }
                // A non-empty data.msg marks failure. A null data or msg counts as length 0 and
                // takes the success branch.
                if (response.body()!!.data?.msg?.length?:0 > 0) { // 核销失败
                    // Reuses the dialog_bind_alipay layout, swapping in the failure icon, title
                    // and server message and hiding its cancel button; the go button only
                    // dismisses.
                    val v: View = LayoutInflater.from(this@TikTokVerificationDetailsActivity).inflate(R.layout.dialog_bind_alipay, null)
                    val iconImageView: ImageView = v.findViewById(R.id.icon)
                    val cancelButton: ImageView = v.findViewById(R.id.cancelButton)
                    val titleLabel: TextView = v.findViewById(R.id.title)
                    val contentLabel: TextView = v.findViewById(R.id.content)
                    val goButton: ImageView = v.findViewById(R.id.go)
                    iconImageView.setImageResource(R.drawable.tiktok_verify_fail)
                    cancelButton.visibility = View.GONE
                    titleLabel.text = "核销失败"
                    contentLabel.text = response.body()?.data?.msg
                    goButton.setImageResource(R.drawable.tiktok_verify_fail_button)
                    val orderDialog = Dialog(this@TikTokVerificationDetailsActivity, R.style.ActionSheetDialogStyle)
                    goButton.setOnClickListener { orderDialog.dismiss() }
                    orderDialog.setContentView(v)
                    orderDialog.setCancelable(true)
                    orderDialog.window?.setGravity(Gravity.CENTER)
                    orderDialog.window?.decorView?.setPadding(0, 0, 0, 0)
                    orderDialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    orderDialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    orderDialog.show()
                } else { // 核销成功
                    // withObject serializes data under the key model, which the result screen's
                    // injector parses back. finish() removes this screen so that Back does not
                    // return to a voucher that has already been redeemed.
                    ARouter.getInstance().build(routeActivityTikTokVerificationResult).withObject("model", response.body()?.data).navigation(this@TikTokVerificationDetailsActivity)
                    finish()
                }
            }
        })
    }
}
