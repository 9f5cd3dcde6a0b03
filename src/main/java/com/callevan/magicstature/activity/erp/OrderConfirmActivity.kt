/*
 * Order confirmation screen for one customer and a set of goods. initData shows the customer, the
 * assigned employees and a goods summary. It computes totalPrice and starts the promotion check
 * (checkActivity) and the coupon count request (requestCoupons). Picking an employee, gifts or
 * coupons returns through onActivityResult with request codes 1, 2 and 3. Assigning
 * selectedCoupons recalculates the amounts. makeOrder builds a JSON body from buyGoods, giftGoods,
 * selectedCoupons, activityModel and the employee ids. It then branches on the pay amount: zero or
 * less is confirmed and placed directly, anything else goes to the pay screen.
 */
package com.callevan.magicstature.activity.erp

import android.content.Intent
import android.icu.text.DecimalFormat
import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.MiddleMainActivity
import com.callevan.magicstature.activity.mine.ProductVoListModel
import com.callevan.magicstature.activity.work.Main2Activity
import com.callevan.magicstature.activity.work.SkillerItemModel
import com.callevan.magicstature.databinding.ActivityOrderConfirmBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.toMap
import com.callevan.magicstature.utils.SpUtils
import java.math.BigDecimal
import kotlin.math.max
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.saletools.customermanage.PartnerModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.CouponModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.CouponTransModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.GiveGoodsModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.PayModel

const val routeActivityOrderConfirm = "/activity/orderConfirm"

class OrderConfirmActivity: BaseActivity() {

    lateinit var vb: ActivityOrderConfirmBinding

    @JvmField
    var model = CustomerItemModel()

    /**
     * Its data must be non-null by initData, which unwraps it with !!. The same wrapper is also
     * forwarded to the coupon screen.
     */
    @JvmField
    var buyGoodsObject = MSModel<ArrayList<OrderSelectGoodsModel>>()

    /**
     * Sent along with the order to the pay screen; it stays -1 unless it is assigned from outside.
     */
    @JvmField
    var queryStoreId: Int = -1

    /**
     * After initData this is the same list object as buyGoodsObject.data, not a copy.
     */
    var buyGoods: ArrayList<OrderSelectGoodsModel> = ArrayList()

    /**
     * checkActivity appends promotion giveaways here, and a gift-picker result (code 2) replaces
     * the whole list.
     */
    var giftGoods: ArrayList<OrderSelectGoodsModel> = ArrayList()

    /**
     * Null means no employee is set for that role. makeOrder refuses to run when both are null,
     * and it leaves out any id that is 0.
     */
    var careEmployeeId: Int? = null
    var beautyEmployeeId: Int?= null

    /**
     * Sum of num × unitPrice over buyGoods, with each line truncated to two decimals by mul.
     */
    var totalPrice: Double = 0.toDouble()

    /**
     * Last promotion result from checkActivity. An empty discountFee is treated as no discount.
     */
    var activityModel = GiveGoodsModel()

    /**
     * Read once when the activity is created. "2" hides the partner row. After a zero-amount order
     * it decides which main screen stays open.
     */
    var userType = SpUtils.getInstance().getString("userType")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderConfirmBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        buyGoods = buyGoodsObject.data!!
        // This only sends the promotion request; its callback uses totalPrice, which is computed
        // further down in this method.
        checkActivity()
        vb.userName.text = model.name
        vb.sexImage.setImageResource(if (model.gender == 2) R.drawable.female else R.drawable.male)
        vb.agaLabel.text = "${model.age}岁"
        vb.phoneLabel.text = model.phone
        vb.shopName.text = model.storeName

        // Both an empty name and "--" mean there is no affiliated employee. Only then is the
        // picker icon shown, and skillerClick acts only while it is visible.
        if (model.affiliationEmployeeName.isNotEmpty() && model.affiliationEmployeeName != "--") {
            vb.iconSelectSkiller.visibility = View.GONE
            // Type 0 labels the main employee as 美肤顾问 and the partner as 健康管家; the partner branch
            // below uses the reverse labels.
            if (model.affiliationEmployeeType == 0) {
                vb.skiller1.text = "${model.storeName} ${model.affiliationEmployeeName}(美肤顾问)"
            } else {
                vb.skiller1.text = "${model.storeName} ${model.affiliationEmployeeName}(健康管家)"
            }
        } else {
            vb.skiller1.text = "- -"
            vb.iconSelectSkiller.visibility = View.VISIBLE
        }

        if (userType == "2") {
            vb.linParnter.visibility = View.GONE
        }


        if (model.affiliationEmployeePartnerName.isNotEmpty() && model.affiliationEmployeePartnerName != "--") {
            if (model.affiliationEmployeeType == 0) {
                vb.skiller2.text = "${model.storeName} ${model.affiliationEmployeePartnerName}(健康管家)"
            } else {
                vb.skiller2.text = "${model.storeName} ${model.affiliationEmployeePartnerName}(美肤顾问)"
            }
        } else {
            vb.skiller2.text = "- -"
        }

        Log.e("TAG", "管家id: " + model.affiliationEmployeeId)
        Log.e("TAG", "搭档id: " + model.affiliationEmployeePartnerId)
        // Type 1 makes the main employee the care (健康管家) role. Example: type 1 with ids 5 and 9
        // gives careEmployeeId 5 and beautyEmployeeId 9; any other type swaps them.
        if (model.affiliationEmployeeType == 1) {
            careEmployeeId = model.affiliationEmployeeId
            beautyEmployeeId = model.affiliationEmployeePartnerId
        } else {
            careEmployeeId = model.affiliationEmployeePartnerId
            beautyEmployeeId = model.affiliationEmployeeId
        }


        // Example: num 3 at unitPrice 0.335 gives 1.005, which mul truncates to 1.00 before it is
        // added.
        totalPrice = 0.0
        var num = 0
        buyGoods.forEach {
            num += it.num
            totalPrice += mul(it.num.toDouble(), it.unitPrice.toDouble(), 2)
        }
        val priceStr = df.format(totalPrice)

        // One item gets the detailed row. Any other count, including none, gets up to three
        // thumbnails, looked up by keys 0–2 of toMap (a missing key skips that image), plus the
        // total piece count.
        if (buyGoods.size == 1) {
            val goodData = buyGoods[0]
            vb.goodsMore.visibility = View.GONE
            vb.goodsImage.loadCorner(goodData.commodityCoverUrl, 7f)
            vb.goodsName.text = goodData.commodityName
            vb.goodsGuige.text = goodData.commoditySizeList.joinToString(",")
            vb.goodsPrice.text = "¥${goodData.unitPrice}"
            vb.goodsNum.text = "×${goodData.num}"
        } else {
            vb.goodsOne.visibility = View.GONE
            val goods = buyGoods.toMap()
            goods[0]?.apply {
                vb.goodsImage1.loadCorner(commodityCoverUrl, 7f)
            }
            goods[1]?.apply {
                vb.goodsImage2.loadCorner(commodityCoverUrl, 7f)
            }
            goods[2]?.apply {
                vb.goodsImage3.loadCorner(commodityCoverUrl, 7f)
            }
            vb.goodsTotal.text = "共${num}件"
        }

        vb.totalMoney.text = "¥$priceStr"

        // Run before any coupon is chosen, this sets the pay amount to the total minus any
        // discount already known. requestCoupons then overwrites couponMoney with the number of
        // available coupons.
        couponChanged()
        requestCoupons()
    }

    /**
     * Multiplies the two values as BigDecimal from their decimal strings and cuts toward zero to
     * decimalPoint places. Example: 2 × 9.999 = 19.998 becomes 19.99.
     */
    fun mul(v1: Double, v2: Double, decimalPoint: Int): Double {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).setScale(decimalPoint, BigDecimal.ROUND_DOWN).toDouble()
    }

    /**
     * Opens the goods list with a new wrapper around the same buyGoods list.
     */
    fun goodsClick(view: View) {
        val goodsModel = MSModel<ArrayList<OrderSelectGoodsModel>>()
        goodsModel.data = buyGoods
        ARouter.getInstance()
            .build("/activity/orderGoodsList")
            .withObject("dataSourceObject", goodsModel)
            .navigation(this)
    }

    /**
     * The result comes back to onActivityResult as request code 1, and only when no affiliated
     * employee was preset.
     */
    fun skillerClick(view: View) {
        if (vb.iconSelectSkiller.visibility == View.VISIBLE) {
            ARouter.getInstance().build("/activity/selectSkiller").navigation(this, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The chosen employee arrives as JSON, and then that employee's partners are fetched. With
        // no partner the employee is set alone, with one partner that partner is used, and with
        // several the overlay list opens for the user to pick.
        if (requestCode == 1 && data != null) {
            val jsonString = data.getStringExtra("skiller")!!
            val skiller = Gson().fromJson(jsonString, SkillerItemModel::class.java)
            val careType = skiller.workType
            service.requestPartner(careType, skiller.employeeId)
                .enqueue(object : NetworkCallback<MSModel<ArrayList<PartnerModel>>>() {
                    override fun onResponse(
                        call: Call<MSModel<ArrayList<PartnerModel>>>,
                        response: Response<MSModel<ArrayList<PartnerModel>>>
                    ) {
                        super.onResponse(call, response)
                        response.body()?.data?.let { parnterList ->
                            if (parnterList.size == 0) {
                                setSkiller(skiller, null)
                            } else if (parnterList.size == 1) {
                                setSkiller(skiller, parnterList[0])
                            } else {
                                vb.mask.visibility = View.VISIBLE
                                val adapter = CustomerAddActivity.SelectdParnterAddAdapter(parnterList)
                                vb.listView2.adapter = adapter
                                adapter.setOnItemClickListener { adapter, view, position ->
                                    setSkiller(skiller, parnterList[position])
                                    vb.mask.visibility = View.GONE
                                }
                            }
                        }
                    }
                })
        }
        // A gift result replaces giftGoods completely, including any giveaways checkActivity
        // added. The label lists "namexnum" joined by "、".
        if (requestCode == 2 && data != null) {
            val jsonString = data.getStringExtra("giftGoods")!!
            Log.e("TAG", "选择赠品信息: $jsonString")
            val transModel = Gson().fromJson(jsonString, GoodsTransModel::class.java)
            giftGoods = transModel.data
            vb.giftLabel.text = giftGoods.map {
                "${it.commodityName}x${it.num}"
            }.joinToString("、")
        }

        // Assigning through the property setter updates the coupon count label and the amounts.
        if (requestCode == 3 && data != null) {
            val jsonString = data.getStringExtra("coupons")!!
            val result = Gson().fromJson(jsonString, CouponTransModel::class.java)
            selectedCoupons = result.data
        }

    }

    /**
     * Shows the picked names; the partner label changes only when a partner is given. As in
     * initData, workType 1 makes the picked employee the care role. The ids are also written into
     * model, where makeOrder reads them as affiliationId and partnerId, so a missing partner
     * leaves partnerId null.
     */
    fun setSkiller(skiller: SkillerItemModel, doubleSkiller: PartnerModel?) {
        vb.skiller1.text = skiller.storeName + " " + skiller.name
        doubleSkiller?. let {
            vb.skiller2.text = skiller.storeName + " " + it.partnerName
        }

        if (skiller.workType == 1) {
            careEmployeeId = skiller.employeeId
            beautyEmployeeId = doubleSkiller?.partnerId
        } else {
            careEmployeeId = doubleSkiller?.partnerId
            beautyEmployeeId = skiller.employeeId
        }


        model.affiliationEmployeeId = skiller.employeeId
        model.affiliationEmployeePartnerId = doubleSkiller?.partnerId

    }

    /**
     * The result returns as request code 2, and the current giftGoods is passed along with the
     * customer.
     */
    fun giftClick(view: View) {
        val dataSourceObject = MSModel<ArrayList<OrderSelectGoodsModel>>()
        dataSourceObject.data = giftGoods
        ARouter.getInstance()
            .build("/activity/orderSelectGoods")
            .withObject("allGoodsObject", dataSourceObject)
            .withBoolean("isGift", true)
            .withObject("model", model)
            .navigation(this, 2)
    }

    /**
     * The coupon screen receives the customer, the current selection, totalPrice and the goods
     * wrapper. Its result returns as request code 3.
     */
    fun couponClick(view: View) {
        val selectedObject = CouponTransModel()
        selectedObject.data = selectedCoupons
        Log.e("TAG", "couponClick: $totalPrice")
        ARouter.getInstance()
            .build("/activity/orderCoupon")
            .withObject("model", model)
            .withObject("selectedCouponObject", selectedObject)
            .withDouble("totalPrice", totalPrice)
            .withObject("buyGoodsObject", buyGoodsObject)
            .navigation(this, 3)
    }

    /**
     * Both branches refresh the badge and call couponChanged. An empty selection also requests the
     * coupon count again, which rewrites couponMoney to the number of available coupons.
     */
    var selectedCoupons = ArrayList<CouponModel>()
        set(value) {
            field = value
            if (value.size > 0) {
                vb.couponNum.text = "已选${value.size}"
                vb.couponNum.visibility = if (value.size > 0) View.VISIBLE else View.GONE
                couponChanged()
            } else {
                vb.couponNum.text = ""
                vb.couponNum.visibility = if (value.size > 0) View.VISIBLE else View.GONE
                couponChanged()
                requestCoupons()
            }
        }
    /**
     * Always two decimals with no grouping, for example 1234.5 becomes "1234.50".
     */
    var df = DecimalFormat("###0.00")
    /**
     * Total minus coupon value, floored at 0; discountFee is not subtracted here.
     */
    var realMoney = 0.0

    /**
     * A category-2 coupon is worth the unitPrice of each buy line whose type and id match it: one
     * unit's price per line, whatever num is. Any other category adds its faceValue. Example: a
     * faceValue-10 coupon plus a category-2 coupon matching a line priced 30 (num 2) gives
     * couponPrice 40.
     */
    fun couponChanged() {
        var couponPrice: Double = 0.0
        selectedCoupons.forEach {
            if (it.couponCategory == 2) {
                buyGoods.forEach { goods ->
                    if (goods.commodityType == it.voucherItemType && goods.commodityId == it.voucherItemId) {
                        couponPrice += goods.unitPrice.toDouble()
                    }
                }
            } else {
                couponPrice += it.faceValue.toDouble()
            }
        }

        // With no coupon value the label is cleared rather than showing "-￥0.0".
        if (couponPrice == 0.toDouble()) {
            vb.couponMoney.text = ""
        } else {
            vb.couponMoney.text = "-￥$couponPrice"
        }
        // The subtraction uses the decimal strings of both doubles so the result holds no binary
        // rounding noise.
        var result = BigDecimal(totalPrice.toString()).subtract(BigDecimal(couponPrice.toString()))
        Log.e("TAG", "result: " + result)

        realMoney = max(result.toDouble(), 0.0)

        Log.e("TAG", "totalPrice: $totalPrice")
        Log.e("TAG", "couponPrice: $couponPrice")
        val discountPrice = if (activityModel.discountFee.isNotEmpty()) activityModel.discountFee.toDouble() else 0.0
        // Example: total 100, coupons 40 and discount 5 show "55.00". Total 50, coupons 40 and
        // discount 15 come to -5, so "0.00" is shown.
        if (totalPrice - couponPrice - discountPrice > 0) {
            // The pay amount is totalPrice minus coupons and the promotion discountFee, and it
            // replaces whatever checkActivity wrote.
            vb.payMoney.text = df.format(totalPrice - couponPrice - discountPrice)
        } else {
            vb.payMoney.text = "0.00"
        }

    }

    /**
     * Needs at least one of the two employee ids; a single one is enough to proceed.
     */
    fun makeOrder(view: View) {
        if (beautyEmployeeId == null && careEmployeeId == null) {
            "请选择服务管家和搭档".showTips()
            return
        }
        // Builds one request line per buy line. A package item of commodityType 1 is sent with its
        // own id. Any other type takes its id and price from the first productVoList entry, so it
        // needs at least one entry of type ProductVoListModel.
        val carbinGoods = ArrayList<RequestGoodsModel>()
        buyGoods.forEach { goods ->
            val requestGoods = RequestGoodsModel()
            requestGoods.commodityId = goods.commodityId
            requestGoods.commodityNum = goods.num
            requestGoods.commodityType = goods.commodityType
            requestGoods.commodityName = goods.commodityName
            requestGoods.stock = goods.stock
            goods.packageList.forEach {
                val model = PackageMadeItemModel()
                if (it.commodityType == 1) {
                    model.commonId = it.commodityId
                    model.packageMadeType = it.commodityType
                    model.packageId = goods.commodityId
                    model.num = it.commodityNum
                } else {
                    val addModel = it.productVoList[0] as ProductVoListModel
                    model.commonId = addModel.goodsProductId
                    model.packageMadeType = it.commodityType
                    model.packageId = goods.commodityId
                    model.num = it.commodityNum
                    model.price = addModel.salePrice
                }
                requestGoods.packageMadeList.add(model)
            }
            carbinGoods.add(requestGoods)
        }

        // Gift lines carry only id, count and type.
        val giftElementList = ArrayList<RequestGoodsModel>()
        giftGoods.forEach {
            val requestGoods = RequestGoodsModel()
            requestGoods.commodityId = it.commodityId
            requestGoods.commodityNum = it.num
            requestGoods.commodityType = it.commodityType
            giftElementList.add(requestGoods)
        }

        val params = mutableMapOf<String, Any?>()

        params["customerId"] = model.id
        params["remark"] = vb.remark.text.toString()

        val couponIds = selectedCoupons.map {
            it.id
        }
        params["couponList"] = couponIds
        params["orderElementList"] = carbinGoods
        params["giveawayElementList"] =  giftElementList
        // The promotion discount is sent as the same string received from checkActivity, and it is
        // empty when no promotion applied.
        params["discountFee"] = activityModel.discountFee

        // A null id or an id of 0 leaves that key out of the body entirely.
        beautyEmployeeId?.let {
            if (beautyEmployeeId != 0) {
                params["beautyEmployeeId"] = it
            }
        }

        careEmployeeId?.let {
            if (careEmployeeId != 0) {
                params["careEmployeeId"] = it
            }
        }
        // These come from the customer as loaded or from the latest setSkiller call.
        model.affiliationEmployeeId?.let {
            if (model.affiliationEmployeeId != 0) {
                params["affiliationId"] = it
            }
        }

        model.affiliationEmployeePartnerId?.let {
            if (model.affiliationEmployeePartnerId != 0) {
                params["partnerId"] = it
            }
        }

        // The branch is chosen from the displayed pay amount, which is always "0.00" or a df
        // result without grouping; a comma separator is read as a dot. At zero or less the order is placed
        // only after a confirmation dialog, and it skips the pay screen.
        if (vb.payMoney.text.toString().replace(',', '.').toFloat() <= 0) {
            MessageDialog.build(this)
                .setTitle("确认提示")
                .setMessage("确定此订单0元开单，是否继续？")
                .setCancelButton("取消")
                .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                    override fun onClick(baseDialog: BaseDialog?, v: View?): Boolean {

                        val requestBody =
                            Gson().toJson(params).toRequestBody("application/json; charset=UTF-8".toMediaType())
                        service.makeOrder(requestBody)
                            .enqueue(object: NetworkCallback<MSModel<PayModel>>() {
                                override fun onResponse(
                                    call: Call<MSModel<PayModel>>,
                                    response: Response<MSModel<PayModel>>
                                ) {
                                    super.onResponse(call, response)
                                    val model = response.body()
                                    val data = model?.data
                                    if (data != null) {
                                        // On success a pay-success record is built with payType 4.
                                        // Every tracked activity except the main screen for this
                                        // userType is finished: MainActivity for "1" and unknown
                                        // values, Main2Activity for "2", MiddleMainActivity for
                                        // "3". Then the success page opens.
                                        val paySuccessModel = OrderPaySuccessModel()
                                        paySuccessModel.orderCode = data.orderCode
                                        paySuccessModel.payType = 4
                                        paySuccessModel.payTime = data.createTime

                                        if (userType == "1") {
                                            for (activity in BaseApplication.activitys) {
                                                if (activity !is MainActivity) {
                                                    activity.finish()
                                                }
                                            }
                                        } else if (userType == "2") {
                                            for (activity in BaseApplication.activitys) {
                                                if (activity !is Main2Activity) {
                                                    activity.finish()
                                                }
                                            }
                                        } else if (userType == "3") {
                                            for (activity in BaseApplication.activitys) {
                                                if (activity !is MiddleMainActivity) {
                                                    activity.finish()
                                                }
                                            }
                                        } else {
                                            for (activity in BaseApplication.activitys) {
                                                if (activity !is MainActivity) {
                                                    activity.finish()
                                                }
                                            }

                                        }

                                        ARouter.getInstance().build("/activity/orderPaySuccess")
                                            .withObject("model", paySuccessModel)
                                            .navigation()
                                    }
                                }
                            })

                        return false
                    }
                })
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .show()
        } else {
            // On success the pay screen opens with the server's PayModel and queryStoreId.
            // Otherwise the server message, if any, is shown.
            showLoading()
            val requestBody =
                Gson().toJson(params).toRequestBody("application/json; charset=UTF-8".toMediaType())
            service.makeOrder(requestBody)
                .enqueue(object: NetworkCallback<MSModel<PayModel>>() {
                    override fun onResponse(
                        call: Call<MSModel<PayModel>>,
                        response: Response<MSModel<PayModel>>
                    ) {
                        super.onResponse(call, response)
                        val model = response.body()
                        val data = model?.data
                        if (data != null) {
                            ARouter.getInstance()
                                .build("/activity/orderPay")
                                .withObject("model", data)
                                .withInt("queryStoreId", queryStoreId)
                                .navigation(this@OrderConfirmActivity)
                        } else {
                            response.body()?.msg?.showTips()
                        }
                    }
                })
        }


    }

    /**
     * Closes the partner overlay without choosing anyone, so the employee fields keep their
     * previous values.
     */
    fun maskClick(view: View) {
        vb.mask.visibility = View.GONE
    }

    /**
     * Asks for coupons usable on this order. Each line's money is num × unitPrice truncated by
     * mul, and the order total is sent as well. Only the first page of up to 100 is requested, and
     * its size is written into couponMoney.
     */
    fun requestCoupons() {
        showLoading()
        val carbinGoods = ArrayList<CouponRequestModel>()
        buyGoods.forEach {
            val model = CouponRequestModel()
            model.productOrPackageId = it.commodityId
            model.type = it.commodityType
            model.money = mul(it.num.toDouble(), it.unitPrice.toDouble(), 2)
            carbinGoods.add(model)
        }
        val params =  mutableMapOf<String, Any?>()
        params["customerId"] = model.id
        params["type"] = 1
        // Built from the string so the JSON carries the same decimal digits as
        // totalPrice.toString().
        params["orderMoney"] = BigDecimal(totalPrice.toString())
        params["pageNum"] = 1
        params["pageSize"] = 100
        params["productOrPackageList"] = carbinGoods

        val requestBody =
            Gson().toJson(params).toRequestBody("application/json; charset=UTF-8".toMediaType())

        service.requestOrderCouponList(requestBody)
            .enqueue(object: NetworkCallback<MSModel<MSPageModel<CouponModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<CouponModel>>>,
                    response: Response<MSModel<MSPageModel<CouponModel>>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()?.data
                    if (model != null) {
                        if ((model.list?.size ?: 0) > 0) {
                            vb.couponMoney.text = "可用${model.list?.size}张"
                        } else {
                            vb.couponMoney.text = "无可用"
                        }
                    } else {
                        vb.couponMoney.text = "无可用"
                    }
                }
            })

    }


    /**
     * Sends the buy lines, with price, cover, sizes and packageType, to the promotion check and
     * keeps the reply in activityModel. A non-empty discountFee is shown and sets payMoney to
     * total minus discount, leaving coupons out. A running promotion with giveaways appends each
     * giveaway to giftGoods.
     */
    fun checkActivity() {
        val param = mutableMapOf<String, Any?>()
        val carbinGoods = ArrayList<RequestGoodsModel>()
        buyGoods.forEach { goods ->
            val requestGoods = RequestGoodsModel()
            requestGoods.commodityId = goods.commodityId
            requestGoods.commodityNum = goods.num
            requestGoods.commodityType = goods.commodityType
            requestGoods.commodityName = goods.commodityName
            requestGoods.commodityFee = goods.unitPrice
            requestGoods.stock = goods.stock
            requestGoods.commodityCoverUrl = goods.commodityCoverUrl
            requestGoods.commoditySizeList = goods.commoditySizeList
            requestGoods.packageType = goods.packageType
            goods.packageList.forEach {
                val model = PackageMadeItemModel()
                if (it.commodityType == 1) {
                    model.commonId = it.commodityId
                    model.packageMadeType = it.commodityType
                    model.packageId = goods.commodityId
                    model.num = it.commodityNum
                } else {
                    val addModel = it.productVoList[0] as ProductVoListModel
                    model.commonId = addModel.goodsProductId
                    model.packageMadeType = it.commodityType
                    model.packageId = goods.commodityId
                    model.num = it.commodityNum
                    model.price = addModel.salePrice
                }
                requestGoods.packageMadeList.add(model)
            }
            carbinGoods.add(requestGoods)
        }

        param["customerId"] = model.id
        param["orderElementList"] = carbinGoods

        val requestBody =
            Gson().toJson(param).toRequestBody("application/json; charset=UTF-8".toMediaType())

        service.activityCheck(requestBody)
            .enqueue(object: NetworkCallback<MSModel<GiveGoodsModel>>() {
                override fun onResponse(
                    call: Call<MSModel<GiveGoodsModel>>,
                    response: Response<MSModel<GiveGoodsModel>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()?.data
                    if (model != null) {
                        activityModel = model
                        // An empty discountFee shows "-¥0.00" and leaves payMoney as it was.
                        if (model.discountFee.isNotEmpty()) {
                            vb.discountMoney.text = "-¥${model.discountFee}"

                            if (totalPrice - model.discountFee.toDouble() > 0) {
                                vb.payMoney.text = df.format(totalPrice - model.discountFee.toDouble())
                            } else {
                                vb.payMoney.text = "0.00"
                            }
                        } else {
                            vb.discountMoney.text = "-¥0.00"
                        }

                        // Giveaways are appended to giftGoods, not swapped in. Stock, cover, sizes
                        // and type are copied from a buy line with the same commodityId, and the
                        // last matching line wins.
                        if (model.conduct && model.giveawayElementList.size>0) {
                            model.giveawayElementList.forEach {
                                val goodsModel = OrderSelectGoodsModel()
                                goodsModel.commodityId = it.commodityId
                                goodsModel.commodityName = it.commodityName
                                goodsModel.commodityType = it.commodityType
                                goodsModel.num = it.commodityNum
                                goodsModel.unitPrice = it.commodityFee
                                buyGoods.forEach { orderGoods ->
                                    if (orderGoods.commodityId == goodsModel.commodityId) {
                                        goodsModel.stock = orderGoods.stock
                                        goodsModel.commodityCoverUrl = orderGoods.commodityCoverUrl
                                        goodsModel.commoditySizeList = orderGoods.commoditySizeList
                                        goodsModel.commodityType = orderGoods.commodityType
                                    }
                                }
                                giftGoods.add(goodsModel)

                                // The label is rebuilt on every pass, so it ends up listing all
                                // gifts, including any that were already in giftGoods.
                                vb.giftLabel.text = giftGoods.map {
                                    "${it.commodityName}x${it.num}"
                                }.joinToString("、")
                            }
                        }
                    }
                }
            })
    }

}
