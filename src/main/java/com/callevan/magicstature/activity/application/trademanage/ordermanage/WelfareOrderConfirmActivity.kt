/*
 * Shows the order-confirm screen for welfare goods and keeps the order amounts in step with the
 * quantities being bought. initContentView binds the layout. initData then picks a layout from
 * goodsModel and selectedGoods: one item with a quantity editor, or a strip of covers with a total
 * count. It also wires the quantity controls and starts requestAddressData. makeOrder checks
 * stock, rewrites the cart cache kept under the user's phone key, builds the order JSON and posts
 * it. onActivityResult applies an address chosen in the address manager, and makeOrder sends its
 * addressId.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.content.Intent
import android.icu.text.DecimalFormat
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.application.empwelfare.WelfareGoodsDetailModel
import com.callevan.magicstature.databinding.ActivityWelfareOrderConfirmBinding
import com.callevan.magicstature.databinding.ShopOrderGoodsCellBinding
import com.callevan.magicstature.databinding.WelfareConfirmGoodsCellBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips

import io.reactivex.rxjava3.functions.Consumer

import java.math.BigDecimal

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

class WelfareOrderConfirmActivity : BaseActivity() {

    lateinit var vb: ActivityWelfareOrderConfirmBinding;
    /**
     * Pads to two decimals with at least one integer digit, for example 12.5 becomes "12.50" and
     * 0.3 becomes "0.30". Amounts reach it already cut to two places by mul.
     */
    var df = DecimalFormat("###0.00")
    /**
     * Only the several-goods branch of initData adds to this, as the sum of every buyNum. It is
     * shown by goodsTotal and maskNum.
     */
    var totalNum : Int = 0;
    /**
     * Stays 0 until requestAddressData finds an address with isDefault == 0 or onActivityResult
     * supplies one. It is sent as "addressId" in makeOrder.
     */
    var addressId = 0;

    /**
     * Filled from the "goodsModel" route extra. When non-null, initData makes it the only element
     * of selectedGoods, so buyNum edits made on it also show through selectedGoods.
     */
    @JvmField
    var goodsModel:WelfareGoodsDetailModel = WelfareGoodsDetailModel()

    /**
     * Filled from the "selectedGoods" extra. It feeds both adapters, the stock check and
     * orderElementList in makeOrder.
     */
    @JvmField
    var selectedGoods:MutableList<WelfareGoodsDetailModel> = mutableListOf()

    /**
     * makeOrder writes this list back as the cart cache when goodsModel is null.
     */
    @JvmField
    var noSelectedGoodsList:MutableList<WelfareGoodsDetailModel> = mutableListOf()

    @JvmField
    var carAllGoods:MutableList<WelfareGoodsDetailModel> = mutableListOf()

    @JvmField
    var source:String=""



    /**
     * Replaced wholesale by the list returned from requestAddressData.
     */
    var addressList: ArrayList<WelfareAddress> = ArrayList()


    /**
     * Builds cover-only cells for the several-goods strip. The name label is hidden, and an empty
     * coverUrl falls back to the default drawable.
     */
    class ImgAdapter(list:MutableList<WelfareGoodsDetailModel>) :
        BaseQuickAdapter<WelfareGoodsDetailModel, ViewBindingCellViewHolder<ShopOrderGoodsCellBinding>>
            (R.layout.shop_order_goods_cell,list){
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ShopOrderGoodsCellBinding> {
            return ViewBindingCellViewHolder(
                ShopOrderGoodsCellBinding.inflate(
                    LayoutInflater.from(parent.context),parent,false))
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ShopOrderGoodsCellBinding>,
            item: WelfareGoodsDetailModel
        ) {
            if (item.coverUrl.isNotEmpty()){
                holder.viewBinding.image.loadCorner(item.coverUrl,8f)
            }else{
                holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.nameLabel.visibility = View.GONE
        }
    }

    /**
     * Builds full rows (cover, title, specs, price, count) for listView2. The cells are inflated
     * from WelfareConfirmGoodsCellBinding in onCreateDefViewHolder.
     */
    class GoodsAdapter(list:MutableList<WelfareGoodsDetailModel>) :
        BaseQuickAdapter<WelfareGoodsDetailModel,ViewBindingCellViewHolder<WelfareConfirmGoodsCellBinding>>
            (R.layout.address_cell,list){
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WelfareConfirmGoodsCellBinding> {
            return ViewBindingCellViewHolder(
                WelfareConfirmGoodsCellBinding.inflate(
                    LayoutInflater.from(parent.context),parent,false))
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WelfareConfirmGoodsCellBinding>,
            item: WelfareGoodsDetailModel
        ) {
            holder.viewBinding.goodsCover.loadCorner(item.coverUrl,7f)
            holder.viewBinding.goodsName.text = item.title

            // Joins the size names with commas, for example "Red", "" and "L" give "Red,L".
            var specs = ""
            if (item.sizeValueOneName.isNotEmpty()){
                specs += item.sizeValueOneName
            }
            if (item.sizeValueTwoName.isNotEmpty()){
                specs = "$specs," + item.sizeValueTwoName
            }
            if (item.sizeValueThreeName.isNotEmpty()){
                specs = "$specs," + item.sizeValueThreeName
            }

            // Rows are reused, so the specs text is set on both branches to clear any text left
            // from an earlier item.
            if (specs.isNotEmpty()){
                holder.viewBinding.goodsSpecs.text = specs
            }else{
                holder.viewBinding.goodsSpecs.text = ""
            }
            holder.viewBinding.goodsPrice.text = "￥${item.salePrice}"
            holder.viewBinding.goodsNum.text = "x${item.buyNum}"
        }

    }

    var dataSource: ArrayList<WelfareGoodsDetailModel> = ArrayList()

    override var TAG: String = "WelfareOrderConfirmActi"

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWelfareOrderConfirmBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Multiplies the two values as BigDecimal and cuts the result toward zero to decimalPoint
     * places. d1 goes through valueOf, so 19.9 stays exactly 19.9. For example 19.9 × 3 gives
     * 59.7, while the exact binary value of 19.9 would give 59.69. d2 is always a buy count here,
     * so the exact constructor adds no error.
     */
    fun mul(d1: Double, d2: Double, decimalPoint: Int): Double {
        val bigD1 = BigDecimal.valueOf(d1)
        val bigD2 = BigDecimal(d2)
        val b1: BigDecimal = bigD1.multiply(bigD2)
        return b1.setScale(decimalPoint, BigDecimal.ROUND_DOWN).toDouble()
    }

    override fun initData(savedInstanceState: Bundle?) {
       // The injected selectedGoods is dropped here and replaced by a one-element list holding
       // goodsModel itself.
       if (goodsModel!=null){
           selectedGoods = mutableListOf()
           selectedGoods.add(goodsModel)
       }

        // Single-item branch: the quantity box edits goodsModel.buyNum directly.
        if (goodsModel!=null){
            vb.goodsOne.visibility = View.VISIBLE
            vb.goodsMore.visibility = View.GONE
            goodsModel?.let {
                vb.goodsImage.loadCorner(it.coverUrl,7f)
                vb.goodsName.text = it.title
                vb.goodsPrice.text = "¥${it.salePrice}"
                vb.goodsNum.setText("${it.buyNum}")
                // Example: salePrice 19.9 and buyNum 3 give 59.7. totalMoney then shows "¥59.70"
                // and payMoney shows "59.70".
                val totalAmount: Double = mul(it.salePrice.toDouble(),
                    it.buyNum.toDouble(), 2)
                val amount = df.format(totalAmount)
                vb.totalMoney.text = "¥${amount}"
                vb.payMoney.text = "$amount"

                // Decreasing stops at 1: a count of 1 or less is reset to "1" and a toast is shown
                // instead of going lower.
                vb.reduce.setOnClickListener {
                    if (vb.goodsNum.text.toString().isNotEmpty()){
                        val num = vb.goodsNum.text.toString().toInt()
                        if (num <= 1){
                            vb.goodsNum.setText("1")
                            ToastUtils.show("该宝贝不能减少了呦~")
                        }else{
                            val result = num - 1
                            vb.goodsNum.setText("$result")
                            if (result <= 0){
                                vb.reduce.setImageResource(R.drawable.icon_mall_reduce)
                            }
                        }

                        // The model's count and both totals are read back from the box after the
                        // change, so they always match what is displayed.
                        goodsModel.buyNum = vb.goodsNum.text.toString().toInt()
                        val totalAmount: Double = mul(goodsModel.salePrice.toDouble(),
                            goodsModel.buyNum.toDouble(), 2)
                        val amount = df.format(totalAmount)
                        vb.totalMoney.text = "¥${amount}"
                        vb.payMoney.text = "${amount}"
                    }

                }

                // An empty box starts at 1. Any increase switches the reduce button to its deep
                // icon.
                vb.add.setOnClickListener {
                    if (vb.goodsNum.text.toString().isNotEmpty()){
                        val num = vb.goodsNum.text.toString().toInt()
                        vb.goodsNum.setText("${num + 1}")
                        vb.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                    }else{
                        vb.goodsNum.setText("1")
                    }

                    goodsModel.buyNum = vb.goodsNum.text.toString().toInt()
                    val totalAmount: Double = mul(goodsModel.salePrice.toDouble(),
                        goodsModel.buyNum.toDouble(), 2)
                    val amount = df.format(totalAmount)
                    vb.totalMoney.text = "¥${amount}"
                    vb.payMoney.text = "${amount}"
                }

                // textChanges emits the current text on subscribe and after every setText. Typed
                // input therefore updates the totals too. Empty text is skipped, so the previous
                // buyNum and totals stay; a count too long to read puts the previous one back.
                vb.goodsNum.textChanges()
                    .subscribe(object : Consumer<CharSequence>{
                        override fun accept(it: CharSequence) {
                            if (it.isEmpty()) return
                           // The text put back is emitted again and parses, so the reset ends
                           // after one more round.
                           goodsModel.buyNum = it.toString().toIntOrNull() ?: return vb.goodsNum.setText("${goodsModel.buyNum}")
                            val totalAmount: Double = mul(goodsModel.salePrice.toDouble(),
                                goodsModel.buyNum.toDouble(), 2)
                            val amount = df.format(totalAmount)
                            vb.totalMoney.text = "¥${amount}"
                            vb.payMoney.text = "${amount}"
                        }
                    })
            }
        }else if (selectedGoods.size == 1){
            vb.goodsOne.visibility = View.VISIBLE
            vb.goodsMore.visibility = View.GONE
            Log.e(TAG, "coverUrl: ${selectedGoods[0].coverUrl}" )
            // With an empty coverUrl the image view is left as the layout set it, unlike
            // ImgAdapter, which loads a default drawable.
            if (selectedGoods[0].coverUrl.isNotEmpty()){
                vb.goodsImage.loadCorner(selectedGoods[0].coverUrl,7f)
            }

            vb.goodsName.text = selectedGoods[0].title
            vb.goodsPrice.text = "¥${selectedGoods[0].salePrice}"
            vb.goodsNum.setText("${selectedGoods[0].buyNum}")

            Log.e(TAG, "单价: ${selectedGoods[0].salePrice}" )
            Log.e(TAG, "购买数量: ${selectedGoods[0].buyNum}" )
            val totalAmount: Double = mul(selectedGoods[0].salePrice.toDouble(),
                selectedGoods[0].buyNum.toDouble(), 2)
            val amount = df.format(totalAmount)
            vb.totalMoney.text = "¥${amount}"
            vb.payMoney.text = "${amount}"

            vb.reduce.setOnClickListener {
                if (vb.goodsNum.text.toString().isNotEmpty()){
                    val num = vb.goodsNum.text.toString().toInt()
                    if (num <= 1){
                        vb.goodsNum.setText("1")
                        ToastUtils.show("该宝贝不能减少了呦~")
                    }else{
                        val result = num - 1
                        vb.goodsNum.setText("$result")
                        if (result <= 0){
                            vb.reduce.setImageResource(R.drawable.icon_mall_reduce)
                        }
                    }

                    selectedGoods[0].buyNum = vb.goodsNum.text.toString().toInt()
                    val totalAmount: Double = mul(selectedGoods[0].salePrice.toDouble(),
                        selectedGoods[0].buyNum.toDouble(), 2)
                    val amount = df.format(totalAmount)
                    vb.totalMoney.text = "¥${amount}"
                    vb.payMoney.text = "${amount}"
                }

            }

            vb.add.setOnClickListener {
                if (vb.goodsNum.text.toString().isNotEmpty()){
                    val num = vb.goodsNum.text.toString().toInt()
                    vb.goodsNum.setText("${num + 1}")
                    vb.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                }else{
                    vb.goodsNum.setText("1")
                }

                selectedGoods[0].buyNum = vb.goodsNum.text.toString().toInt()
                val totalAmount: Double = mul(selectedGoods[0].salePrice.toDouble(),
                    selectedGoods[0].buyNum.toDouble(), 2)
                val amount = df.format(totalAmount)
                vb.totalMoney.text = "¥${amount}"
                vb.payMoney.text = "${amount}"
            }

            // Same rules as the single-item subscriber: empty text is ignored and an unreadable
            // count restores the last buyNum.
            vb.goodsNum.textChanges()
                .subscribe(object : Consumer<CharSequence>{
                    override fun accept(it: CharSequence) {
                        if (it.isEmpty()) return
                        selectedGoods[0].buyNum = it.toString().toIntOrNull() ?: return vb.goodsNum.setText("${selectedGoods[0].buyNum}")
                        val totalAmount: Double = mul(selectedGoods[0].salePrice.toDouble(),
                            selectedGoods[0].buyNum.toDouble(), 2)
                        val amount = df.format(totalAmount)
                        vb.totalMoney.text = "¥${amount}"
                        vb.payMoney.text = "${amount}"
                    }
                })
        }else{
            vb.goodsOne.visibility = View.GONE
            vb.goodsMore.visibility = View.VISIBLE
            val imgAdapter = ImgAdapter(selectedGoods)
            vb.listView.adapter = imgAdapter
            // Each line is cut to two places before summing. For example 19.9×3=59.7 plus
            // 5.5×2=11.0 gives "70.70", and totalNum becomes 5.
            var totalAmount = 0.0
            selectedGoods.forEach {
                val money: Double = mul(it.salePrice.toDouble(), it.buyNum.toDouble(), 2)
                totalAmount+=money
                totalNum+=it.buyNum
            }
            val amount = df.format(totalAmount)
            vb.totalMoney.text = "¥${amount}"
            vb.payMoney.text = "${amount}"
            vb.goodsTotal.text = "共${totalNum}件"
        }

        requestAddressData()

        // Both address panels open the address manager with request code 1. The chosen address
        // comes back through onActivityResult.
        vb.linNoAddress.setOnClickListener {
            ARouter.getInstance().build("/activity/WelfareAddressManager")
                .navigation(this,1)
        }

        vb.linHaveAddress.setOnClickListener {
            ARouter.getInstance().build("/activity/WelfareAddressManager")
                .navigation(this,1)
        }

        vb.maskNum.text = "共${totalNum}件"
        // The adapter shares the selectedGoods list, so quantity changes show up in these rows.
        val goodsAdapter = GoodsAdapter(selectedGoods)
        vb.listView2.adapter = goodsAdapter

    }

    fun makeOrder(view: View) {
        var result = true
        var msg = ""
        // Any item whose buyNum exceeds its stock blocks the order, and its title is added to the
        // message.
        selectedGoods.forEach {
            if (it.buyNum > it.stock){
                msg = if (msg.isNotEmpty()){
                    "$msg${it.title}"+","
                }else{
                    msg+it.title
                }
                result = false
            }
        }
         // The suffix is always appended, but msg is only shown when result is false.
         msg += "库存不足暂时无法购买"

        if (result){  //库存足请购买
            // The button stays disabled until onResponse or onFailure re-enables it, which keeps
            // one tap from sending two orders.
            view.isEnabled = false
            val gson = Gson()
            // The cart cache is stored in SpUtils under the user's phone string as the key.
            val phone = SpUtils.getInstance().getString("phone")
            if (goodsModel == null){  //从购物车进入的立即购买,此时处理一下缓存
                if (noSelectedGoodsList!=null && noSelectedGoodsList.size == 0){  //证明去掉商品后为空
                    SpUtils.getInstance().put(phone,"")
                }else{
                    if (noSelectedGoodsList!=null){
                        SpUtils.getInstance().put(phone, gson.toJson(noSelectedGoodsList))
                    }
                }

            }else{
                //去掉重复的商品
                val carGoods = SpUtils.getInstance().getString(phone)!!
                if (carGoods.isNotEmpty()){
                    val asJsonArray: JsonArray =
                        JsonParser().parse(carGoods).getAsJsonArray()
                    dataSource.clear()
                    for (jsonElement: JsonElement in asJsonArray) {
                        val model: WelfareGoodsDetailModel = gson.fromJson(jsonElement, WelfareGoodsDetailModel::class.java)
                        dataSource.add(model)
                    }

                    val list : MutableList<WelfareGoodsDetailModel> = mutableListOf()
                    dataSource.forEach {
                        // An entry is kept unless both productOrPackageId and type match the item
                        // being bought. For example, buying id 7 of type 0 keeps a cached id 7 of
                        // type 1.
                        if ((it.productOrPackageId != goodsModel!!.productOrPackageId) || (it.type != goodsModel!!.type)){
                            list.add(it)
                        }
                    }

                    // An emptied cart is stored as "" rather than "[]", the same form the cart
                    // path uses and the form the isNotEmpty check above treats as no cart.
                    if (list.size>0){
                        SpUtils.getInstance().put(phone, gson.toJson(list))
                    }else{
                        SpUtils.getInstance().put(phone, "")
                    }
                }
            }
            // Each selected item becomes one request entry. Items of type 1 also carry one
            // packageMadeList entry per package detail.
            val orderElementList = selectedGoods.map {
                val requestGoodsModel = RequestGoodsModel()
                requestGoodsModel.commodityId = it.productOrPackageId
                requestGoodsModel.commodityNum = it.buyNum
                requestGoodsModel.commodityType = it.type
                if (it.type == 1){ //组合
                    val makeList: ArrayList<PackageMadeItemModel> = ArrayList()
                    it.packageDetailVoList.forEach { detail ->
                        val packageMadeItemModel = PackageMadeItemModel()
                        // For a detail of commodityType 2 the id comes from the first product in
                        // productVoList. Any other detail uses its own commodityId.
                        if (detail.commodityType == 2){
                            packageMadeItemModel.commonId = detail.productVoList[0].goodsProductId
                        }else{
                            packageMadeItemModel.commonId = detail.commodityId
                        }
                        packageMadeItemModel.packageMadeType = detail.commodityType
                        packageMadeItemModel.packageId = it.productOrPackageId
                        packageMadeItemModel.num = detail.commodityNum
                        packageMadeItemModel.price = detail.price
                        makeList.add(packageMadeItemModel)
                    }

                    requestGoodsModel.packageMadeList = makeList
                }
                requestGoodsModel
            }
            // Request body fields: the remark text, addressId (0 if none was chosen) and the list
            // built above.
            val map = mutableMapOf<String,Any>()
            map["remark"] =  vb.remark.text.toString()
            map["addressId"] = addressId
            map["orderElementList"] = orderElementList

            val requestBody: RequestBody = Gson().toJson(map)
                .toRequestBody("application/json; charset=UTF-8".toMediaType())
            getService()
                .createWelfareOrder(requestBody)
                .enqueue(object : NetworkCallback<MSModel<PayModel>>() {
                    override fun onResponse(call: Call<MSModel<PayModel>>, response: Response<MSModel<PayModel>>) {
                        super.onResponse(call, response)
                        view.isEnabled = true
                        val body: MSModel<PayModel>? = response.body()

                        val payModel: PayModel? = body?.data

                        // Success is judged only by a non-null data payload in the body.
                        if (payModel!=null){ //成功
                            // The wait-pay screen opens and this screen closes only when WeChat is
                            // installed. Otherwise a tip is shown and this screen stays open.
                            if (MainActivity.WXAPI.isWXAppInstalled()){
                                ARouter.getInstance().build("/activity/waitPayResult")
                                    .withObject("model", payModel)
                                    .withInt("payType",1)
                                    .withInt("flag",1)
                                    .navigation(this@WelfareOrderConfirmActivity)

                                finish()
                            }else{
                                showTips("未安装微信")
                            }

                        }else{
                            // When data is null, the server's msg is shown if there is one.
                            val msg = response.body()?.msg
                            msg?.let { showTips(it) }
                        }

                    }

                    override fun onFailure(call: Call<MSModel<PayModel>>, t: Throwable) {
                        super.onFailure(call, t)
                        view.isEnabled = true
                    }
                })

        }else{
           ToastUtils.show(msg)
        }
    }

    /**
     * maskClick hides the mask layer and welfareGoodsClick shows it again.
     */
    fun maskClick(view: View) {
        vb.mask.visibility = View.GONE
    }

    fun welfareGoodsClick(view: View) {
        vb.mask.visibility = View.VISIBLE
    }


    private fun requestAddressData() {
        showLoading()
        getService().addressList()
            .enqueue(object : NetworkCallback<MSModel<ArrayList<WelfareAddress>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<WelfareAddress>>>,
                    response: Response<MSModel<ArrayList<WelfareAddress>>>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data

                    // A missing body or null data leaves the address panels as they were.
                    if (data != null) {
                        addressList = data
                        if (addressList.size > 0) {
                            vb.linHaveAddress.visibility = View.VISIBLE
                            vb.linNoAddress.visibility = View.GONE
                            var index = 0
                            addressList.forEach {
                                // Every address with isDefault == 0 is written to the views, so
                                // when several match, the last one's text and addressId remain.
                                // index counts the matches.
                                if (it.isDefault == 0) {  //有默认地址或要用地址
                                    vb.receiveAddress.text =
                                        "${it.provinceName}${it.cityName}${it.areaName}${it.addressDetail}"
                                    vb.receiveName.text = it.name
                                    vb.receivePhone.text = it.phone

                                    addressId = it.addressId
                                    index++
                                }

                            }

                            // No address matched, so the panel for adding an address is shown
                            // instead.
                            if (index == 0) {  //各个地址中没有默认地址或被选中的地址
                                vb.linHaveAddress.visibility = View.GONE
                                vb.linNoAddress.visibility = View.VISIBLE

                            }

                        } else {
                            vb.linHaveAddress.visibility = View.GONE
                            vb.linNoAddress.visibility = View.VISIBLE
                        }
                    }
                }

            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result carrying data is applied, whatever requestCode and resultCode are. Missing
        // extras give addressId 0 and null texts.
        if (data != null) {
            val id = data.getIntExtra("addressId", 0)
            val name = data.getStringExtra("name")
            val phone = data.getStringExtra("phone")
            var addressDetail = data.getStringExtra("addressDetail")

            // The filled address panel is shown only for a non-empty addressDetail, but the texts
            // and addressId are set either way.
            if (addressDetail!=null && addressDetail.isNotEmpty()){
                vb.linHaveAddress.visibility = View.VISIBLE
                vb.linNoAddress.visibility = View.GONE
            }

            vb.receiveAddress.text = addressDetail
            vb.receiveName.text = name
            vb.receivePhone.text = phone
            addressId = id
        }

    }

    fun goodsClick(view: View) {
    }

}
