/*
 * Confirms a sales order for one customer. The customer and the bought goods come in through
 * ARouter injection and are shown; initData then totals the price and sends server requests for
 * promotions, usable coupons, introducer details and the signed-in employee. Picker screens
 * started with request codes 1, 2, 3, 4 and 9 report back through onActivityResult, which updates
 * shared fields such as giftGoods, selectedCoupons, the care and beauty employee ids, and
 * introduceInfoModel. totalPrice is reduced by the promotion discount when that response arrives,
 * and couponChanged derives the payable amount in payMoney from it. makeOrder packs all of this
 * state into a JSON body and follows one of three routes: cash pay, zero amount, or the normal pay
 * screen.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.app.Dialog
import android.content.Intent
import android.icu.text.DecimalFormat
import android.icu.text.DecimalFormatSymbols
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.kongzue.dialogx.style.IOSStyle
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerAddActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.activity.application.saletools.customermanage.PartnerModel
import com.callevan.magicstature.activity.application.saletools.servicemanage.SkillerItemModel
import com.callevan.magicstature.databinding.ActivityOrderConfirmBinding
import com.callevan.magicstature.dotNum
import com.callevan.magicstature.floatValue
import com.callevan.magicstature.fragment.mainpage.MindeModel
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.toMap
import com.callevan.magicstature.utils.SpUtils

import java.math.BigDecimal
import java.util.Locale

import kotlin.math.max

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

class OrderConfirmActivity : BaseActivity() {

    lateinit var vb: ActivityOrderConfirmBinding
    /**
     * Written by the ARouter injector from the 'model' extra; initData reads it, so injection has
     * to run before that.
     */
    @JvmField
    var model = CustomerItemModel()
    /**
     * Injected from the 'buyGoodsObject' extra. Its data becomes buyGoods, and the whole object is
     * passed on to the coupon picker.
     */
    @JvmField
    var buyGoodsObject: MSModel<ArrayList<OrderSelectGoodsModel>> = MSModel()
    /**
     * -1 stays when the extra is absent. It is only forwarded to the pay screen.
     */
    @JvmField
    var queryStoreId = -1

    /**
     * Every total, coupon request, promotion check and order body is built from this list. It is
     * set once from buyGoodsObject in initData.
     */
    var buyGoods = arrayListOf<OrderSelectGoodsModel>()
        set(value) {
            field = value
        }
    /**
     * Replaced as a whole by a gift-picker result on request 2, and appended to by checkActivity
     * when a promotion adds gifts on its own. makeOrder sends it as giveawayElementList.
     */
    var giftGoods = arrayListOf<OrderSelectGoodsModel>()
        set(value) {
            field = value
        }

    /**
     * Holds the last promotion-check response. Until that response arrives, the default object's
     * discountFee is what makeOrder sends.
     */
    var activityModel = GiveGoodsModel()
        set(value) {
            field = value
        }

    override fun initContentView(savedInstanceState: Bundle?) {
        // vb is lateinit, so any use of the binding before this assignment throws.
        vb = ActivityOrderConfirmBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {

        vb.layoutBelong.setOnClickListener {
            // Opens the group picker with request code 4. Further down, the row is made
            // non-clickable when the customer already has a group.
            ARouter.getInstance().build("/activity/CustomerNewSelectGroup").navigation(this, 4)
        }

        // The !! throws if the injected object has null data. checkActivity and
        // queryIntroducerInfo must run after this line, because both build their request bodies
        // from buyGoods.
        buyGoods = buyGoodsObject.data!!
        checkActivity()
        queryIntroducerInfo()

        vb.userName.setText(model.name)
        // gender 1 shows the male icon; any other value, including a missing one, shows the female
        // icon.
        vb.sexImage.setImageResource(if (model.gender == 1) R.drawable.male else R.drawable.female)
        vb.agaLabel.setText("${model.age}岁")
        vb.phoneLabel.setText(model.phone)

        vb.shopName.setText(model.storeName)


        // sysId is read from SpUtils when the activity is constructed. 1 hides the partner
        // section; 0 hides it too and also shows the cash-pay selector below.
        if (sysId == 1) {
            vb.linParnter.visibility = View.GONE
        }
        // Only sysId 0 shows the cash-pay selector. Position 0 means cash pay, which makeOrder
        // sends as isCashPay 1. The introducer response later resets the choice; with the layout
        // hidden it never selects cash pay.
        if (sysId == 0) {
            vb.linParnter.visibility = View.GONE
            vb.cashPayLayout.visibility = View.VISIBLE
            cashPayValue = 0
            vb.cashPayLabel.setLabels(cashPayValueList)
            vb.cashPayLabel.setSelects(cashPayValue)

            vb.cashPayLabel.setOnLabelClickListener { label, data, position ->
                vb.cashPayLabel.setSelects(position)
                cashPayValue = position
            }
        } else {
            vb.cashPayLayout.visibility = View.GONE
        }


        Log.e("TAG", "管家id: ${model.affiliationEmployeeId}")
        Log.e("TAG", "搭档id: ${model.affiliationEmployeePartnerId}")


        // Each line adds num × unitPrice truncated to two decimals by mul. Example: 2 × 49.9 =
        // 99.80 and 1 × 10.005 = 10.00, so totalPrice is 109.8 and num is 3.
        totalPrice = 0.0
        var num = 0
        for (item in buyGoods) {
            num += item.num
            totalPrice += mul(item.num.toDouble(), item.unitPrice.toDouble(), 2)
        }
        // df always prints two decimals with a dot separator, so 109.8 becomes "109.80".
        val tPrice = df.format(totalPrice)

        // Exactly one line shows full details. Any other count, zero included, shows up to three
        // thumbnails and the total quantity.
        if (buyGoods.size == 1) {
            val item = buyGoods[0]
            vb.goodsMore.visibility = View.GONE
            // Every cover load sends the same Referer header. The three thumbnail loads below
            // repeat it and must stay in step with this one. An empty cover URL is not loaded,
            // because GlideUrl rejects it.
            if (item.commodityCoverUrl.isNotEmpty()) {
                Glide.with(this).load(GlideUrl(
                    item.commodityCoverUrl,
                    LazyHeaders.Builder().addHeader("Referer", "https://shop.example").build()
                )).into(vb.goodsImage)
            } else {
                vb.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
            vb.goodsName.setText(item.commodityName)
            vb.goodsGuige.setText(item.commoditySizeList.joinToString(","))
            vb.goodsPrice.setText("¥${dotNum(item.unitPrice.toDouble())}")
            vb.goodsNum.setText("×${item.num}")
            // A non-empty activePrice switches on the promotion price tag next to the normal unit
            // price.
            if (item.activePrice.isNotEmpty()) {
                // 显示活动价 priceTag  activePrice
                vb.activityPriceTag.visibility = View.VISIBLE
                vb.priceTag.setText("  ${item.priceTag}")
                vb.activityPrice.setText("¥${item.activePrice}  ")
            } else {
                // 不显示活动价 priceTag  activePrice
                vb.activityPriceTag.visibility = View.GONE
            }
        } else {
            vb.goodsOne.visibility = View.GONE
            // Slots 0 to 2 are each looked up in toMap's result. A null entry or an empty cover
            // URL leaves that thumbnail unloaded.
            toMap(buyGoods)[0]?.takeIf { it.commodityCoverUrl.isNotEmpty() }?.run {
                Glide.with(this@OrderConfirmActivity).load(GlideUrl(
                    this.commodityCoverUrl,
                    LazyHeaders.Builder().addHeader("Referer", "https://shop.example").build()
                )).into(vb.goodsImage1)
            }
            toMap(buyGoods)[1]?.takeIf { it.commodityCoverUrl.isNotEmpty() }?.run {
                Glide.with(this@OrderConfirmActivity).load(GlideUrl(
                    this.commodityCoverUrl,
                    LazyHeaders.Builder().addHeader("Referer", "https://shop.example").build()
                )).into(vb.goodsImage2)
            }
            toMap(buyGoods)[2]?.takeIf { it.commodityCoverUrl.isNotEmpty() }?.run {
                Glide.with(this@OrderConfirmActivity).load(GlideUrl(
                    this.commodityCoverUrl,
                    LazyHeaders.Builder().addHeader("Referer", "https://shop.example").build()
                )).into(vb.goodsImage3)
            }
            // num is the summed quantity over all lines, not the number of lines.
            vb.goodsTotal.setText("共${num}件")
        }

        vb.totalMoney.setText("¥$tPrice")
        // couponChanged first fills payMoney and clears couponMoney when no coupon is chosen. The
        // requestCoupons response then overwrites couponMoney with the usable-coupon count, so
        // this order matters.
        couponChanged()
        requestCoupons()
        // Only when both groupInfo and storeName are non-empty is the group taken as already
        // fixed. The belong row is then locked and the employee ids come from the customer model.
        if (model.groupInfo != null && model.groupInfo?.isNotEmpty() == true && model.storeName != null && model.storeName?.isNotEmpty() == true) {

            vb.skillerText.setText("${model.storeName} ${model.groupInfo}")
            vb.layoutBelong.isClickable = false;
            vb.layoutBelong.isFocusable = false;

            // Type 1 means the affiliation employee is the care employee and the partner is the
            // beauty employee. Any other type swaps the two. Example: type 2, affiliation 7,
            // partner 9 gives care 9 and beauty 7.
            if (model.affiliationEmployeeType == 1) {
                careEmployeeId = model.affiliationEmployeeId
                beautyEmployeeId = model.affiliationEmployeePartnerId
            } else {
                careEmployeeId = model.affiliationEmployeePartnerId
                beautyEmployeeId = model.affiliationEmployeeId
            }

        } else {
            // With no group, the row is highlighted and left clickable so the group picker
            // (request 4) can supply the ids.
            vb.skillerText.setText("请选择归属小组")
            vb.skillerText.setTextColor(resources.getColor(R.color.colorFF9A00))
            vb.belongLayout.visibility = View.GONE
            vb.belongViewLine.visibility = View.GONE
            vb.layoutBelong.isClickable = true;
            vb.layoutBelong.isFocusable = true;
        }
        requestPermission()

    }

    fun requestPermission() {

        // Shows the signed-in employee's store, name and role. A null body or data leaves the
        // label unchanged.
        service.mineInfo().enqueue(object : NetworkCallback<MSModel<MindeModel>>() {
            override fun onResponse(
                call: Call<MSModel<MindeModel>>,
                response: Response<MSModel<MindeModel>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    vb.skiller1.setText("${data.storeName} ${data.name}(${data.roleName})")
                }
            }
        })
    }

    /**
     * Both doubles go through toString so BigDecimal sees their short decimal form, not the binary
     * expansion. ROUND_DOWN then truncates toward zero: mul(3.0, 19.999, 2) is 59.997, which
     * becomes 59.99.
     */
    fun mul(d1: Double, d2: Double, decimalPoint: Int): Double {
        return BigDecimal(d1.toString())
            .multiply(BigDecimal(d2.toString())).setScale(decimalPoint, BigDecimal.ROUND_DOWN)
            .toDouble()
    }

    fun goodsClick(view: View) {
        // Wraps buyGoods in an MSModel for the read-only goods list screen. No result is expected
        // back.
        val allGoods = MSModel<ArrayList<OrderSelectGoodsModel>>()
        allGoods.data = buyGoods
        ARouter.getInstance().build("/activity/orderGoodsList")
            .withObject("dataSourceObject", allGoods)
            .navigation(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 选择经办人
        if (requestCode == 1 && data != null) {
            // Each !! on a result extra throws if the picker returned the code without that extra.
            val str = data.getStringExtra("skiller")!!
            val skiller = Gson().fromJson(str, SkillerItemModel::class.java)
            service.requestPartner(skiller.workType, skiller.employeeId)
                .enqueue(object : NetworkCallback<MSModel<ArrayList<PartnerModel>>>() {
                    override fun onResponse(
                        call: Call<MSModel<ArrayList<PartnerModel>>>,
                        response: Response<MSModel<ArrayList<PartnerModel>>>
                    ) {
                        super.onResponse(call, response)
                        response.body()?.data?.run {

                            // No partner gives no partner id, one partner is taken directly, and
                            // several show the masked list so the user chooses one.
                            if (this.size == 0) {
                                //直接设置经办人
                                setSkiller(skiller, null)
                            } else if (this.size == 1) {
                                //直接设置经办人
                                setSkiller(skiller, this[0])
                            } else {
                                // 弹出列表，选择搭档
                                vb.mask.visibility = View.VISIBLE
                                // The mask stays up until an item is clicked or maskClick hides
                                // it. Hiding it through maskClick leaves the employee ids
                                // unchanged.
                                val adapter = CustomerAddActivity.SelectdParnterAddAdapter(this)
                                vb.listView2.setAdapter(adapter)
                                adapter.setOnItemClickListener { adapter, view, position ->

                                    setSkiller(skiller, this[position])
                                    vb.mask.visibility = View.GONE

                                }

                            }


                        }
                    }
                })
        }

        // 选择赠品
        if (requestCode == 2 && data != null) {
            val str = data.getStringExtra("giftGoods")!!
            Log.e("TAG", "选择赠品信息: $str")

            // This replaces the whole list, including any gifts checkActivity added automatically;
            // the label is rebuilt from the new list.
            giftGoods = Gson().fromJson(str, GoodsTransModel::class.java).data
            val temp = giftGoods.map { "${it.commodityName}x${it.num}" }.joinToString("、")
            vb.giftLabel.setText(temp)
        }

        // 选择优惠券
        if (requestCode == 3 && data != null) {
            val str = data.getStringExtra("coupons")!!

            // Assigning goes through the selectedCoupons setter, which updates the count label and
            // recomputes payMoney.
            selectedCoupons = Gson().fromJson(str, CouponTransModel::class.java).data
        }
        // Request 9 is accepted only with resultCode 3. selectedId.toInt() throws if the id is not
        // numeric.
        if (requestCode == 9 && resultCode == 3 && data != null) {
            val selectedId = data.getStringExtra("selectedId")!!
            val name = data.getStringExtra("name")!!
            val phone = data.getStringExtra("phone")!!
            introduceInfoModel.introducerId = selectedId.toInt()
            introduceInfoModel.introducerName = name
            introduceInfoModel.introducerPhone = phone

            vb.relProductionPerson.visibility = View.VISIBLE
            vb.personName.text = name
            vb.personPhone.text = phone
            vb.linNoProductionPerson.visibility = View.GONE
        }

        // Request 4: a group was picked. The store, group and both employee ids are taken from the
        // result, and a missing int extra becomes 0.
        if (requestCode == 4 && data != null) {
            val storeName = data.getStringExtra("storeName")!!
            vb.shopName.setText(storeName)
            groupname = data.getStringExtra("groupName")!!
            storeid = data.getIntExtra("storeId", 0)
            val skillerName = data.getStringExtra("careEmployeeName")
            vb.skillerText.setText("$storeName ${groupname}(${skillerName})")
            vb.skillerText.setTextColor(resources.getColor(R.color.textColor333333))
            newGroupId = data.getIntExtra("groupId", 0)
            careEmployeeId = data.getIntExtra("careEmployeeId", 0)
            beautyEmployeeId = data.getIntExtra("beautyEmployeeId", 0)
            // With both ids, care becomes the affiliation and beauty the partner. With only one,
            // that id becomes the affiliation and the group has no partner. The !! cannot
            // throw here because both were just assigned from getIntExtra.
            if (careEmployeeId!! > 0 && beautyEmployeeId!! > 0) {
                model.affiliationEmployeeId = careEmployeeId
                model.affiliationEmployeePartnerId = beautyEmployeeId
            } else if (careEmployeeId!! > 0) {
                model.affiliationEmployeeId = careEmployeeId
                model.affiliationEmployeePartnerId = null
            } else if (beautyEmployeeId!! > 0) {
                model.affiliationEmployeeId = beautyEmployeeId
                model.affiliationEmployeePartnerId = null
            }

        }

    }


    /**
     * Employees of workType 1 become the care employee and their partner the beauty employee;
     * otherwise the roles swap. The affiliation is always skiller1 and the partner is skiller2,
     * which may be null. Example: workType 2, employeeId 5, partnerId 8 gives care 8, beauty 5,
     * affiliation 5, partner 8.
     */
    fun setSkiller(skiller1: SkillerItemModel, skiller2: PartnerModel?) {
        if (skiller1.workType == 1) {
            careEmployeeId = skiller1.employeeId
            beautyEmployeeId = skiller2?.partnerId
        } else {
            careEmployeeId = skiller2?.partnerId
            beautyEmployeeId = skiller1.employeeId
        }

        model.affiliationEmployeeId = skiller1.employeeId
        model.affiliationEmployeePartnerId = skiller2?.partnerId
    }

    /**
     * The current gifts are passed in so the picker can start from them. isGift marks gift mode,
     * and the result returns on request 2.
     */
    fun giftClick(view: View) {

        var allGoods = MSModel<ArrayList<OrderSelectGoodsModel>>()
        allGoods.data = giftGoods
        ARouter.getInstance().build("/activity/orderSelectGoods")
            .withObject("allGoodsObject", allGoods)
            .withBoolean("isGift", true)
            .withObject("model", model)
            .navigation(this, 2)
    }

    /**
     * Each assignment refreshes the "已选N" badge and recomputes payMoney. Clearing the list also
     * re-requests coupons, so couponMoney shows the usable count again instead of the empty text
     * couponChanged leaves.
     */
    var selectedCoupons: ArrayList<CouponModel> = arrayListOf()
        set(value) {
            field = value
            if (value.size > 0) {
                vb.couponNum.setText("已选${value.size}")
                vb.couponNum.visibility = if (value.size > 0) View.VISIBLE else View.GONE
                couponChanged()
            } else {
                vb.couponNum.setText("")
                vb.couponNum.visibility = if (value.size > 0) View.VISIBLE else View.GONE
                couponChanged()
                requestCoupons()
            }

        }

    /**
     * The coupon picker receives totalPrice. Once the promotion response has arrived, that total
     * already has the discount taken off.
     */
    fun couponClick(view: View) {
        var cps = CouponTransModel()
        cps.data = selectedCoupons
        Log.e("TAG", "couponClick: $totalPrice")
        ARouter.getInstance().build("/activity/orderCoupon")
            .withObject("model", model)
            .withObject("selectedCouponObject", cps)
            .withDouble("totalPrice", totalPrice)
            .withObject("buyGoodsObject", buyGoodsObject)
            .navigation(this, 3)
    }

    /**
     * Starts as the truncated line total. The promotion-check response subtracts discountFee from
     * it, and coupon maths and the coupon request both use the current value.
     */
    var totalPrice = 0.0
    /**
     * Recomputed by couponChanged as total minus coupons, floored at zero.
     */
    var realMoney = 0.0
    /**
     * Locale.ROOT fixes the dot as decimal separator, which lets makeOrder parse payMoney back
     * with toFloat.
     */
    var df = DecimalFormat("###0.00", DecimalFormatSymbols(Locale.ROOT))

    // 计算所有优惠券之后的 总价
    fun couponChanged() {

        // Coupon value is summed fresh on every call from selectedCoupons and buyGoods; nothing
        // accumulates between calls.
        var couponPrice = 0.0


        for (it in selectedCoupons) {
            // Category 2 coupons are worth one unit of each bought line that matches their item
            // type and id: the promotion price if set, else the unit price. Quantity is ignored,
            // so 3 × 99.0 with a matching coupon yields 99.0. Every other category adds its
            // faceValue.
            if (it.couponCategory == 2) {
                for (goods in buyGoods) {
                    if (goods.commodityType == it.voucherItemType && goods.commodityId == it.voucherItemId) {
                        couponPrice += if (goods.activePrice.isNotEmpty()) {
                            goods.activePrice.toDouble()
                        } else {
                            goods.unitPrice.toDouble()
                        }
                    }
                }
            } else {
                couponPrice += it.faceValue.toDouble()
            }
        }
        // Zero coupon value clears the label. requestCoupons may later overwrite it with the
        // usable count.
        if (couponPrice == 0.0) {
            vb.couponMoney.setText("")
        } else {
            vb.couponMoney.setText("-￥${couponPrice}")
        }


        // Subtracting BigDecimals built from the decimal strings avoids double artefacts. For
        // example, 0.3 − 0.1 gives 0.2, not 0.19999999999999998.
        var result = java.math.BigDecimal(totalPrice.toString())
            .subtract(java.math.BigDecimal(couponPrice.toString()))

        Log.e("TAG", "result: ${result}")
        realMoney = max(result.toDouble(), 0.0)
        Log.e("TAG", "totalPrice: ${totalPrice}")
        Log.e("TAG", "couponPrice: ${couponPrice}")

        // payMoney is floored at "0.00". Example: total 120.5 and coupons 20 shows "100.50";
        // coupons of 150 show "0.00".
        if (totalPrice - couponPrice > 0) {
            vb.payMoney.setText(df.format(totalPrice - couponPrice))
        } else {
            vb.payMoney.setText("0.00")
        }
    }


    /**
     * Both stay null until the customer's own group, a picked employee or a picked group sets
     * them. A null id leaves its key out of the order body.
     */
    var beautyEmployeeId: Int? = null
    var careEmployeeId: Int? = null
    /**
     * Filled from the group picker result; 0 means no group was picked. groupId is only sent when
     * newGroupId is above 0.
     */
    var storeid = 0
    var newGroupId = 0

    fun makeOrder(view: View) {

        val orderElementList = arrayListOf<RequestGoodsModel>()

        // Each bought line becomes an order element with its id, quantity, type, name, stock and
        // package parts.
        for (it in buyGoods) {
            val item = RequestGoodsModel()
            item.commodityId = it.commodityId
            item.commodityNum = it.num
            item.commodityType = it.commodityType
            item.commodityName = it.commodityName
            item.stock = it.stock
            it.packageList.forEach { pkg ->
                var packages = PackageMadeItemModel()
                // Package parts of type 1 reference their own commodityId. Other types use the
                // first productVoList entry's product id and sale price, so an empty productVoList
                // throws there.
                if (pkg.commodityType == 1) {
                    packages.commonId = pkg.commodityId
                    packages.packageMadeType = pkg.commodityType
                    packages.packageId = it.commodityId
                    packages.num = pkg.commodityNum
                } else {
                    packages.commonId = pkg.productVoList.get(0).goodsProductId
                    packages.packageMadeType = pkg.commodityType
                    packages.packageId = it.commodityId
                    packages.num = pkg.commodityNum
                    packages.price = pkg.productVoList.get(0).salePrice
                }

                item.packageMadeList.add(packages)
            }
            orderElementList.add(item)
        }

        val giveaway = arrayListOf<RequestGoodsModel>()
        // Gifts carry only id, quantity and type.
        for (it in giftGoods) {
            val item = RequestGoodsModel()
            item.commodityId = it.commodityId
            item.commodityNum = it.num
            item.commodityType = it.commodityType
            giveaway.add(item)
        }

        val jsonObject = mutableMapOf<String, Any?>()
        jsonObject["customerId"] = model.id
        jsonObject["remark"] = vb.remark.text.toString()
        // Only coupon ids are sent; their values are worked out by the server.
        jsonObject["couponList"] = selectedCoupons.map { it.id }
        jsonObject["orderElementList"] = orderElementList
        jsonObject["giveawayElementList"] = giveaway
        // The discount from the promotion check, or the model default if that response has not
        // arrived yet.
        jsonObject["discountFee"] = activityModel.discountFee
        // introducerId is added only when an introducer is known, whether from the server or from
        // request 9.
        if (introduceInfoModel.introducerId > 0) {
            jsonObject["introducerId"] = introduceInfoModel.introducerId
        }
        beautyEmployeeId?.run {
            jsonObject["beautyEmployeeId"] = this
        }
        careEmployeeId?.run {
            jsonObject["careEmployeeId"] = this
        }


        // Affiliation and partner come from the customer model: its injected values, setSkiller,
        // or the group-picker result.
        model.affiliationEmployeeId?.run {

            jsonObject["affiliationId"] = this
        }
        model.affiliationEmployeePartnerId?.run {
            jsonObject["partnerId"] = this
        }

        if (newGroupId > 0) {
            jsonObject["groupId"] = newGroupId
        }

        // Only position 0 of the cash-pay selector takes this route. The order is created and a
        // pay QR request follows straight away, with no introducer prompt and no zero-amount
        // check.
        if (cashPayValue == 0) {
            //现金收款，直接走创建流程
            jsonObject["isCashPay"] = 1 //是否现金收款：0否 1是

            showLoading(this)
            val json = Gson().toJson(jsonObject)
            val mediaType = "application/json; charset=UTF-8".toMediaType()
            val requestBody = json.toRequestBody(mediaType)
            service.makeOrder(requestBody)
                .enqueue(object : NetworkCallback<MSModel<PayModel>>() {
                    override fun onResponse(
                        call: Call<MSModel<PayModel>>,
                        response: Response<MSModel<PayModel>>
                    ) {
                        super.onResponse(call, response)
                        response.body()?.data?.run {

                            isCreateOrder = true
                            showLoading(this@OrderConfirmActivity)
                            // Uses the created order's code and payable fee for the second
                            // request. The success screen opens only if that request returns data.
                            service.requestPayQRCode(
                                this.orderCode,
                                0,
                                this.payableFee.floatValue()
                            )
                                .enqueue(object :
                                    NetworkCallback<MSModel<OrderPaySuccessModel>>() {
                                    override fun onResponse(
                                        call: Call<MSModel<OrderPaySuccessModel>>,
                                        response: Response<MSModel<OrderPaySuccessModel>>
                                    ) {
                                        super.onResponse(call, response)

                                        response.body()?.data?.run {
                                            // Each registered activity other than MainActivity is
                                            // finished, which closes the order flow behind the
                                            // success screen.
                                            BaseApplication.activitys.forEach {
                                                if (it !is MainActivity) {
                                                    //结束 下单界面
                                                    it.finish()
                                                }
                                            }

                                            ARouter.getInstance().build("/activity/orderPaySuccess")
                                                .withObject("model", this)
                                                .navigation()

                                        } ?: kotlin.run {
                                            // With no data, the server's msg is shown as a tip if
                                            // there is one; otherwise nothing happens.
                                            response.body()?.msg?.let {
                                                showTips(it)
                                            }
                                        }
                                    }
                                })
                        } ?: kotlin.run {
                            response.body()?.msg?.let {
                                showTips(it)
                            }
                        }
                    }
                })
        } else {
            jsonObject["isCashPay"] = 0 //是否现金收款：0否 1是
            // For a non-cash order, the first-member introducer prompt appears only when the
            // server asked for it (displayTips "0") and no introducer has been chosen yet.
            if (introduceInfoModel.displayTips == "0" && introduceInfoModel.introducerId < 1) {
                val dialogView = LayoutInflater.from(this)
                    .inflate(
                        R.layout.dialog_alert_common_title2,
                        null
                    )
                // The names are crossed with the view ids: cancel holds the commit view and opens
                // the introducer picker, and commit holds the cancel view and goes on without an
                // introducer.
                val cancel = dialogView.findViewById<TextView>(R.id.commit)
                val content = dialogView.findViewById<TextView>(R.id.content)
                val title = dialogView.findViewById<TextView>(R.id.title)
                val commit = dialogView.findViewById<TextView>(R.id.cancel)
                title.text = "温馨提示"
                content.text = "该客户为首次入会，请确认该客户是否有介绍人，如有请务必填写！以免影响介绍人转介绍银币的赠送"
                cancel.text = "去填写"
                commit.text = "无介绍人"

                val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                cancel.setOnClickListener {
                    dialog.dismiss()
                    // After an introducer is picked, request 9 fills introducerId. The user must
                    // tap make-order again to submit.
                    ARouter.getInstance().build("/activity/customerIntro")
                        .withString("selectedId", introduceInfoModel.introducerId.toString())
                        .withInt("flag", 1)
                        .withString("selfId", model.id)
                        .navigation(this, 9)
                }
                commit.setOnClickListener {
                    dialog.dismiss()
                    //如果是0元，再加一个弹窗提示
                    if (vb.payMoney.text.toString().toFloat() <= 0f) {
                        MessageDialog.build()
                            .setTitle("确认提示")
                            .setMessage("确定此订单0元开单，是否继续？")
                            .setCancelButton("取消")
                            .setOkButton(
                                "确定",
                                OnDialogButtonClickListener<MessageDialog> { baseDialog, v ->

                                    val json = Gson().toJson(jsonObject)
                                    val mediaType =
                                        "application/json; charset=UTF-8".toMediaType()
                                    val requestBody = json.toRequestBody(mediaType)
                                    service.makeOrder(requestBody)
                                        .enqueue(object :
                                            NetworkCallback<MSModel<PayModel>>() {
                                            override fun onResponse(
                                                call: Call<MSModel<PayModel>>,
                                                response: Response<MSModel<PayModel>>
                                            ) {
                                                super.onResponse(call, response)
                                                response.body()?.data?.run {
                                                    // 0跳转到订单支付成功
                                                    val model = OrderPaySuccessModel()
                                                    model.orderCode = this.orderCode
                                                    model.payType = 4
                                                    model.payTime = this.createTime

                                                    BaseApplication.activitys.forEach {
                                                        if (it !is MainActivity) {
                                                            //结束 下单界面
                                                            it.finish()
                                                        }
                                                    }

                                                    ARouter.getInstance().build("/activity/orderPaySuccess")
                                                        .withObject("model", model)
                                                        .navigation()

                                                    // Setting this makes onResume re-query introducer
                                                    // info when the user comes back to this screen.
                                                    isCreateOrder = true

                                                }
                                            }
                                        })
                                    false
                                })
                            .setStyle(IOSStyle())
                            .show()
                    } else {
                        // A positive amount creates the order and opens the pay screen with the
                        // returned PayModel and queryStoreId.
                        showLoading(this)
                        val json = Gson().toJson(jsonObject)
                        val mediaType = "application/json; charset=UTF-8".toMediaType()
                        val requestBody = json.toRequestBody(mediaType)
                        service.makeOrder(requestBody)
                            .enqueue(object : NetworkCallback<MSModel<PayModel>>() {
                                override fun onResponse(
                                    call: Call<MSModel<PayModel>>,
                                    response: Response<MSModel<PayModel>>
                                ) {
                                    super.onResponse(call, response)
                                    response.body()?.data?.run {

                                        isCreateOrder = true
                                        ARouter.getInstance().build("/activity/orderPay")
                                            .withObject("model", this)
                                            .withInt("queryStoreId", queryStoreId)
                                            .navigation(this@OrderConfirmActivity)

                                    } ?: kotlin.run {
                                        response.body()?.msg?.let {
                                            showTips(it)
                                        }
                                    }
                                }
                            })
                    }
                }

                dialog.setContentView(dialogView)
                dialog.setCancelable(true)
                // Centres a wrap-sized dialog with no decor padding, so only the inflated layout's
                // own size and margins show.
                dialog.getWindow()?.setGravity(Gravity.CENTER)
                dialog.getWindow()?.getDecorView()?.setPadding(0, 0, 0, 0)
                dialog.getWindow()?.getAttributes()?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.getWindow()?.getAttributes()?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.show()

            } else {

                // No introducer prompt is needed here, so this branch repeats the zero-amount
                // confirmation and the normal pay-screen route directly.
                if (vb.payMoney.text.toString().toFloat() <= 0f) {
                    MessageDialog.build()
                        .setTitle("确认提示")
                        .setMessage("确定此订单0元开单，是否继续？")
                        .setCancelButton("取消")
                        .setOkButton("确定",
                            OnDialogButtonClickListener<MessageDialog> { baseDialog, v ->

                                val json = Gson().toJson(jsonObject)
                                val mediaType = "application/json; charset=UTF-8".toMediaType()
                                val requestBody = json.toRequestBody(mediaType)
                                service.makeOrder(requestBody)
                                    .enqueue(object : NetworkCallback<MSModel<PayModel>>() {
                                        override fun onResponse(
                                            call: Call<MSModel<PayModel>>,
                                            response: Response<MSModel<PayModel>>
                                        ) {
                                            super.onResponse(call, response)
                                            response.body()?.data?.run {
                                                // 0跳转到订单支付成功
                                                val model = OrderPaySuccessModel()
                                                model.orderCode = this.orderCode
                                                model.payType = 4
                                                model.payTime = this.createTime

                                                BaseApplication.activitys.forEach {
                                                    if (it !is MainActivity) {
                                                        //结束 下单界面
                                                        it.finish()
                                                    }
                                                }

                                                ARouter.getInstance().build("/activity/orderPaySuccess")
                                                    .withObject("model", model)
                                                    .navigation()

                                                isCreateOrder = true
                                            }
                                        }
                                    })
                                false
                            })
                        .setStyle(IOSStyle())
                        .show()
                } else {
                    showLoading(this)
                    val json = Gson().toJson(jsonObject)
                    val mediaType = "application/json; charset=UTF-8".toMediaType()
                    val requestBody = json.toRequestBody(mediaType)
                    service.makeOrder(requestBody)
                        .enqueue(object : NetworkCallback<MSModel<PayModel>>() {
                            override fun onResponse(
                                call: Call<MSModel<PayModel>>,
                                response: Response<MSModel<PayModel>>
                            ) {
                                super.onResponse(call, response)
                                response.body()?.data?.run {

                                    isCreateOrder = true
                                    ARouter.getInstance().build("/activity/orderPay")
                                        .withObject("model", this)
                                        .withInt("queryStoreId", queryStoreId)
                                        .navigation(this@OrderConfirmActivity)

                                } ?: kotlin.run {
                                    response.body()?.msg?.let {
                                        showTips(it)
                                    }
                                }
                            }
                        })
                }

            }
        }
    }


    fun maskClick(view: View) {
        // Hides the partner list without choosing, so care and beauty ids keep their earlier
        // values.
        vb.mask.visibility = View.GONE
    }

    fun requestCoupons() {
        // Each line is sent with its truncated line total. The response only sets the
        // usable-coupon count text in couponMoney.
        showLoading(this)
        val productOrPackageList = arrayListOf<CouponRequestModel>()
        buyGoods.forEach {
            val item = CouponRequestModel()
            item.productOrPackageId = it.commodityId
            item.type = it.commodityType
            item.money = mul(it.num.toDouble(), it.unitPrice.toDouble(), 2)
            productOrPackageList.add(item)
        }

        val jsonObject = mutableMapOf<String, Any?>()
        jsonObject["customerId"] = model.id
        jsonObject["type"] = 1
        // orderMoney is the current totalPrice. It includes the promotion discount only if
        // checkActivity's response came first.
        jsonObject["orderMoney"] = java.math.BigDecimal(totalPrice.toString())

        // A single page of up to 100 coupons; any count beyond that is not reflected in the label.
        jsonObject["pageNum"] = 1
        jsonObject["pageSize"] = 100
        jsonObject["productOrPackageList"] = productOrPackageList

        val json = Gson().toJson(jsonObject)
        val mediaType = "application/json; charset=UTF-8".toMediaType()
        val requestBody = json.toRequestBody(mediaType)
        service.requestOrderCouponList(requestBody)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<CouponModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<CouponModel>>>,
                    response: Response<MSModel<MSPageModel<CouponModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.run {

                        if ((this.list?.size ?: 0) > 0) {
                            vb.couponMoney.setText("可用${this.list?.size}张")
                        } else {
                            vb.couponMoney.setText("无可用")
                        }

                    } ?: kotlin.run {
                        vb.couponMoney.setText("无可用")
                    }


                }
            })
    }

    /**
     * Sends the bought lines with prices, covers, sizes and promotion prices to the promotion
     * check. The response sets activityModel, the gift entry, the discount and any automatic
     * gifts.
     */
    fun checkActivity() {
        val jsonObject = mutableMapOf<String, Any?>()

        val orderElementList = arrayListOf<RequestGoodsModel>()

        for (it in buyGoods) {
            val item = RequestGoodsModel()
            item.commodityId = it.commodityId
            item.commodityNum = it.num
            item.commodityType = it.commodityType
            item.commodityName = it.commodityName
            item.commodityFee = it.unitPrice
            item.stock = it.stock
            item.commodityCoverUrl = it.commodityCoverUrl
            item.commoditySizeList = it.commoditySizeList
            item.packageType = it.packageType
            item.activePrice = it.activePrice
            it.packageList.forEach { pkg ->
                val packages = PackageMadeItemModel()
                if (pkg.commodityType == 1) {
                    packages.commonId = pkg.commodityId
                    packages.packageMadeType = pkg.commodityType
                    packages.packageId = it.commodityId
                    packages.num = pkg.commodityNum
                } else {
                    packages.commonId = pkg.productVoList.get(0).goodsProductId
                    packages.packageMadeType = pkg.commodityType
                    packages.packageId = it.commodityId
                    packages.num = pkg.commodityNum
                    packages.price = pkg.productVoList.get(0).salePrice
                }

                item.packageMadeList.add(packages)
            }

            orderElementList.add(item)
        }

        jsonObject["customerId"] = model.id
        jsonObject["orderElementList"] = orderElementList

        val json = Gson().toJson(jsonObject)
        val mediaType = "application/json; charset=UTF-8".toMediaType()
        val requestBody = json.toRequestBody(mediaType)
        service.activityCheck(requestBody)
            .enqueue(object : NetworkCallback<MSModel<GiveGoodsModel>>() {
                override fun onResponse(
                    call: Call<MSModel<GiveGoodsModel>>,
                    response: Response<MSModel<GiveGoodsModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.run {

                        Log.e(TAG, "onResponse: ${conduct}")
                        Log.e(TAG, "onResponse: ${this.discountFee}")

                        activityModel = this

                        // giveFlag 0 hides the gift picker entry; any other value shows it.
                        if (activityModel.giveFlag == 0) {
                            vb.giftLayout.visibility = View.GONE
                        } else {
                            vb.giftLayout.visibility = View.VISIBLE
                        }

                        // A non-empty discountFee is shown and taken off payMoney, floored at
                        // "0.00". Example: total 109.8 and fee "10" shows "99.80".
                        if (this.discountFee.isNotEmpty()) {

                            vb.discountMoney.setText("-¥${dotNum(this.discountFee.toDouble())}")
                            if (totalPrice - this.discountFee.toDouble() > 0) {
                                vb.payMoney.setText(df.format(totalPrice - this.discountFee.toDouble()))
                            } else {
                                vb.payMoney.setText("0.00")
                            }
                            // totalPrice itself is reduced here, so every later couponChanged,
                            // coupon request and coupon picker works from the discounted total.
                            totalPrice -= this.discountFee.toDouble()

                        } else {
                            vb.discountMoney.setText("-¥0.00")
                        }
                        // When the promotion is in effect and lists gifts, each gift is appended
                        // to giftGoods and the label is rebuilt after every append.
                        if (this.conduct && this.giveawayElementList.size > 0) {
                            //直接增加赠品
                            this.giveawayElementList.forEach {

                                val item = OrderSelectGoodsModel()
                                item.commodityId = it.commodityId
                                item.commodityName = it.commodityName
                                item.commodityType = it.commodityType
                                item.num = it.commodityNum
                                item.unitPrice = it.commodityFee
                                // A bought line with the same commodityId supplies stock, cover,
                                // sizes and type; its type overrides the one from the response.
                                buyGoods.forEach {
                                    if (it.commodityId == item.commodityId) {
                                        item.stock = it.stock
                                        item.commodityCoverUrl = it.commodityCoverUrl
                                        item.commoditySizeList = it.commoditySizeList
                                        item.commodityType = it.commodityType
                                    }
                                }

                                giftGoods.add(item)
                                val temp =
                                    giftGoods.map { "${it.commodityName}x${it.num}" }
                                        .joinToString("、")
                                vb.giftLabel.setText(temp)
                            }

                        }

                    }
                }
            })
    }

    /**
     * Besides the introducer, the response sets the default cash-pay choice. skyStatus 1 selects
     * position 1 (not cash); anything else selects position 0 (cash), but only where the selector
     * shows (sysId 0). It overrides any earlier choice on every run, including the re-query in
     * onResume.
     */
    fun queryIntroducerInfo() {

        val jsonObject = mutableMapOf<String, Any?>()

        val orderElementList = arrayListOf<RequestGoodsModel>()

        // Builds the same order element list as checkActivity, but without activePrice.
        for (it in buyGoods) {
            val item = RequestGoodsModel()
            item.commodityId = it.commodityId
            item.commodityNum = it.num
            item.commodityType = it.commodityType
            item.commodityName = it.commodityName
            item.commodityFee = it.unitPrice
            item.stock = it.stock
            item.commodityCoverUrl = it.commodityCoverUrl
            item.commoditySizeList = it.commoditySizeList
            item.packageType = it.packageType
            it.packageList.forEach { pkg ->
                val packages = PackageMadeItemModel()
                if (pkg.commodityType == 1) {
                    packages.commonId = pkg.commodityId
                    packages.packageMadeType = pkg.commodityType
                    packages.packageId = it.commodityId
                    packages.num = pkg.commodityNum
                } else {
                    packages.commonId = pkg.productVoList.get(0).goodsProductId
                    packages.packageMadeType = pkg.commodityType
                    packages.packageId = it.commodityId
                    packages.num = pkg.commodityNum
                    packages.price = pkg.productVoList.get(0).salePrice
                }

                item.packageMadeList.add(packages)
            }

            orderElementList.add(item)
        }

        jsonObject["customerId"] = model.id
        jsonObject["orderElementList"] = orderElementList

        val json = Gson().toJson(jsonObject)
        val mediaType = "application/json; charset=UTF-8".toMediaType()
        val requestBody = json.toRequestBody(mediaType)
        service.queryIntroducerInfo(requestBody)
            .enqueue(object : NetworkCallback<MSModel<IntroducerInfoModel>>() {
                override fun onResponse(
                    call: Call<MSModel<IntroducerInfoModel>>,
                    response: Response<MSModel<IntroducerInfoModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.run {

                        // Kept for makeOrder's prompt check and for request 9, which writes the
                        // picked introducer into it.
                        introduceInfoModel = this

                        if (introduceInfoModel.skyStatus == 1) {
                            cashPayValue = 1
                            vb.cashPayLabel.setSelects(cashPayValue)
                        } else if (sysId == 0) {
                            cashPayValue = 0
                            vb.cashPayLabel.setSelects(cashPayValue)
                        }

                        // displayTips "0" shows the no-introducer row; it and the introducer row
                        // both open the picker on request 9. "1" hides the row and its arrow.
                        if (introduceInfoModel.displayTips == "0") {
                            vb.linNoProductionPerson.visibility = View.VISIBLE
                            if (introduceInfoModel.displayInfo.isNotEmpty()) {
                                vb.tips.text = introduceInfoModel.displayInfo
                            }
                            vb.linNoProductionPerson.setOnClickListener {
                                ARouter.getInstance().build("/activity/customerIntro")
                                    .withString("selectedId", introduceInfoModel.introducerId.toString())
                                    .withInt("flag", 1)
                                    .withString("selfId", model.id)
                                    .navigation(this@OrderConfirmActivity, 9)
                            }
                            vb.relProductionPerson.setClickable(true)

                            vb.relProductionPerson.setOnClickListener {
                                ARouter.getInstance().build("/activity/customerIntro")
                                    .withString("selectedId", introduceInfoModel.introducerId.toString())
                                    .withInt("flag", 1)
                                    .withString("selfId", model.id)
                                    .navigation(this@OrderConfirmActivity, 9)
                            }
                        } else if (introduceInfoModel.displayTips == "1") {
                            vb.linNoProductionPerson.visibility = View.GONE
                            vb.arrowSelectProductionPerson.visibility = View.GONE
                        }

                        // A known introducer is shown and its row becomes non-clickable, so it
                        // cannot be changed from here.
                        if (introduceInfoModel.introducerId > 0) {
                            vb.relProductionPerson.visibility = View.VISIBLE
                            vb.personName.text = introduceInfoModel.introducerName
                            vb.personPhone.text = introduceInfoModel.introducerPhone
                            vb.relProductionPerson.setClickable(false)
                        }
                    }
                }
            })
    }

    /**
     * Becomes true once an order has been created from this screen; onResume reads it.
     */
    var isCreateOrder = false

    fun skillerClick(view: View) {

    }

    var sysId = SpUtils.getInstance().getInt("sysId")
    var groupname = ""
    /**
     * After an order has been created, coming back here re-queries introducer info, which also
     * resets the cash-pay choice.
     */
    override fun onResume() {
        super.onResume()


        if (isCreateOrder) {
            queryIntroducerInfo()
        }
    }

    /**
     * Labels for the cash-pay selector. Position 0 is cash pay, and the chosen position is stored
     * in cashPayValue.
     */
    var cashPayValueList = arrayListOf("是", "否")
    /**
     * -1 means nothing is selected. makeOrder treats every value other than 0 as not cash pay.
     */
    var cashPayValue = -1
    var introduceInfoModel = IntroducerInfoModel()
}
