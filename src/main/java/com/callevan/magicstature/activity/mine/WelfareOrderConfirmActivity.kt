/*
 * Order confirm screen for welfare goods. With a direct-buy goodsModel, it shows that single item
 * with a quantity stepper and a live total; with several selected goods, it shows thumbnails and a
 * combined total. The address block loads from the server or comes back from the address manager.
 * makeOrder checks stock, rewrites the cart stored under the phone number, sends the order and, on
 * a reply with pay data, opens the wait-for-payment screen when WeChat is installed.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.icu.text.DecimalFormat
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.erp.PackageMadeItemModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.PayModel
import com.callevan.magicstature.activity.erp.RequestGoodsModel
import com.callevan.magicstature.databinding.ActivityWelfareOrderConfirmBinding
import com.callevan.magicstature.databinding.ShopOrderGoodsCellBinding
import com.callevan.magicstature.databinding.WelfareConfirmGoodsCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

import java.math.BigDecimal

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareAddress

const val routeActivityWelfareOrderConfirm = "/activity/WelfareOrderConfirm"

class WelfareOrderConfirmActivity : BaseActivity() {

    lateinit var vb: ActivityWelfareOrderConfirmBinding

    /**
     * Formats totals with at least one integer digit and exactly two decimals; for example, 12.5
     * becomes 12.50 and 0.3 becomes 0.30.
     */
    var df = DecimalFormat("###0.00")

    /**
     * Single item of a direct buy. When set, initData makes it the only entry of selectedGoods,
     * and makeOrder removes its product from the stored cart.
     */
    @JvmField
    @Autowired
    var goodsModel = WelfareGoodsDetailModel()

    /**
     * Goods in this order; makeOrder sends each one as an orderElementList entry with its buyNum.
     */
    @JvmField
    @Autowired
    var selectedGoods = mutableListOf<WelfareGoodsDetailModel>()

    /**
     * Cart goods left out of this order. They are written back as the whole cart when makeOrder
     * runs without goodsModel, and an empty list clears the cart.
     */
    @JvmField
    @Autowired
    var noSelectedGoodsList = mutableListOf<WelfareGoodsDetailModel>()

    @JvmField
    @Autowired
    var carAllGoods = mutableListOf<WelfareGoodsDetailModel>()

    @JvmField
    @Autowired
    var source: String? = ""

    /**
     * Address sent with the order: 0 until the address list or the address manager's result sets
     * it.
     */
    var addressId = 0
    
    var addressList = arrayListOf<WelfareAddress>()

    /**
     * Scratch list for the stored cart while makeOrder filters it.
     */
    var dataSource = arrayListOf<WelfareGoodsDetailModel>()

    /**
     * Total pieces across the goods, summed only in the several-goods branch of initData.
     */
    var totalNum = 0

    override var TAG = "WelfareOrderConfirmActi"

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWelfareOrderConfirmBinding.inflate(layoutInflater)
        setContentView(vb.root)

    }

    /**
     * Chooses the single-item or several-goods layout, wires the stepper when one item is shown,
     * then loads addresses and fills the goods mask.
     */
    override fun initData(savedInstanceState: Bundle?) {
        /**
         * 直接购买
         */
        if(goodsModel != null) {
            var cars = mutableListOf<WelfareGoodsDetailModel>()
            cars.add(goodsModel)
            // selectedGoods now holds the same goodsModel object, so quantity changes written to
            // goodsModel.buyNum are what makeOrder checks and sends.
            selectedGoods = cars
        }
        if(goodsModel!=null){
            vb.goodsOne.visibility = View.VISIBLE
            vb.goodsMore.visibility = View.GONE

            if(goodsModel != null) {  //1 一件
                vb.goodsImage.loadCorner(goodsModel.coverUrl, 7f)
                vb.goodsName.text = goodsModel.title
                vb.goodsPrice.text = "¥" + goodsModel.salePrice
                vb.goodsNum.setText(goodsModel.buyNum.toString())

                // Line total truncated to cents by mul; for example, price 9.99 and buyNum 3 give
                // 29.97.
                var money = mul(goodsModel.salePrice.toDouble(),goodsModel.buyNum.toDouble(),2)
                val total = df.format(money)

                vb.totalMoney.text = "¥" + total
                vb.payMoney.text = total

                /**
                 * 减号
                 */
                vb.reduce.setOnClickListener(object:View.OnClickListener{
                    @RequiresApi(Build.VERSION_CODES.N)
                    override fun onClick(p0: View?) {
                        if(vb.goodsNum.text.toString().length>0){
                            // A field that is not a number ends the click without changes.
                            val num = vb.goodsNum.text.toString().toIntOrNull() ?: return
                            // The floor is 1: at 1 or less, the field is reset to 1 with a toast;
                            // otherwise it drops by one.
                            if(num<=1){
                                vb.goodsNum.setText("1")
                                ToastUtils.show("该宝贝不能减少了呦~")
                            }else{
                                vb.goodsNum.setText((num-1).toString())
                                if(num-1<=0){
                                    vb.reduce.setImageResource(R.drawable.icon_mall_reduce)
                                }
                            }
                            // buyNum and the totals are read back from the field, so they match
                            // what is shown.
                            goodsModel.buyNum = vb.goodsNum.text.toString().toInt()
                            var money = mul(goodsModel.salePrice.toDouble(),goodsModel.buyNum.toDouble(),2)
                            val total = df.format(money)
                            vb.totalMoney.text = "¥" + total
                            vb.payMoney.text = total
                        }
                    }
                })

                /**
                 * 加号
                 */
                vb.add.setOnClickListener(object:View.OnClickListener{
                    @RequiresApi(Build.VERSION_CODES.N)
                    override fun onClick(p0: View?) {
                        // An empty field restarts at 1; otherwise one is added with no upper
                        // limit. Stock is checked only when makeOrder runs.
                        if(vb.goodsNum.text.toString().length>0){
                            // Non-numeric text ends the click without changes.
                            val num = vb.goodsNum.text.toString().toIntOrNull() ?: return
                            vb.goodsNum.setText((num + 1).toString())
                            vb.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                        }else{
                            vb.goodsNum.setText("1")
                        }

                        goodsModel.buyNum = vb.goodsNum.text.toString().toInt()   //购买数量改变
                        var money = mul(goodsModel.salePrice.toDouble(),goodsModel.buyNum.toDouble(),2)
                        val total = df.format(money)
                        vb.totalMoney.text = "¥" + total
                        vb.payMoney.text = total
                    }
                })

                /**
                 * 输入框变化
                 */
                val source3: Observable<CharSequence> = vb.goodsNum.textChanges()
                source3.subscribe(object : Consumer<CharSequence> {
                    @RequiresApi(Build.VERSION_CODES.N)
                    override fun accept(t: CharSequence) {
                        // 输入框被清空时不重新计算
                        if(t.isEmpty()) return

                        // Text that is not a number leaves buyNum and the totals unchanged.
                        goodsModel.buyNum = t.toString().toIntOrNull() ?: return   //购买数量改变
                        var money = mul(goodsModel.salePrice.toDouble(),goodsModel.buyNum.toDouble(),2)
                        val total = df.format(money)
                        vb.totalMoney.text = "¥" + total

                        vb.payMoney.text = total
                    }
                })
            }

        }else{


            // One selected good, from the cart or from buy-again, gets the same stepper and totals
            // as a direct buy, working on selectedGoods[0].
            if(selectedGoods.size == 1) {  //1 一件
                vb.goodsOne.visibility = View.VISIBLE
                vb.goodsMore.visibility = View.GONE

                Log.e(TAG,"coverUrl: "+selectedGoods[0].coverUrl)

                if(selectedGoods[0].coverUrl.isNotEmpty()) {
                    vb.goodsImage.loadCorner(selectedGoods[0].coverUrl, 7f);
                }
                vb.goodsName.text = selectedGoods[0].title
                vb.goodsPrice.text = "¥" + selectedGoods[0].salePrice
                vb.goodsNum.setText(selectedGoods[0].buyNum.toString())


                Log.e(TAG,"单价: "+selectedGoods[0].salePrice)
                Log.e(TAG,"购买数量: "+selectedGoods[0].buyNum)


                var money = mul(selectedGoods[0].salePrice.toDouble(),selectedGoods[0].buyNum.toDouble(),2)
                val total = df.format(money)

                vb.totalMoney.text = "¥" + total
                vb.payMoney.text = total

                /**
                 * 减号
                 */
                vb.reduce.setOnClickListener(object:View.OnClickListener{
                    @RequiresApi(Build.VERSION_CODES.N)
                    override fun onClick(p0: View?) {

                        if(vb.goodsNum.text.toString().length>0){
                            val num = vb.goodsNum.text.toString().toIntOrNull() ?: return
                            if(num<=1){
                                vb.goodsNum.setText("1")
                                ToastUtils.show("该宝贝不能减少了呦~")
                            }else{
                                vb.goodsNum.setText((num-1).toString())
                                if(num-1<=0){
                                    vb.reduce.setImageResource(R.drawable.icon_mall_reduce)
                                }
                            }
                            // Same read-back as the direct-buy stepper, into selectedGoods[0].
                            selectedGoods[0].buyNum = vb.goodsNum.text.toString().toInt()
                            var money = mul(selectedGoods[0].salePrice.toDouble(),selectedGoods[0].buyNum.toDouble(),2)
                            val total = df.format(money)
                            vb.totalMoney.text = "¥" + total
                            vb.payMoney.text = total

                        }
                    }
                })

                /**
                 * 加号
                 */
                vb.add.setOnClickListener(object:View.OnClickListener{
                    @RequiresApi(Build.VERSION_CODES.N)
                    override fun onClick(p0: View?) {
                        // Same as the direct-buy plus button: an empty field restarts at 1,
                        // otherwise one more is added with no upper limit.
                        if(vb.goodsNum.text.toString().length>0){
                            val num = vb.goodsNum.text.toString().toIntOrNull() ?: return
                            vb.goodsNum.setText((num + 1).toString())
                            vb.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                        }else{
                            vb.goodsNum.setText("1")
                        }

                        selectedGoods[0].buyNum = vb.goodsNum.text.toString().toInt()
                        var money = mul(selectedGoods[0].salePrice.toDouble(),selectedGoods[0].buyNum.toDouble(),2)
                        val total = df.format(money)
                        vb.totalMoney.text = "¥" + total
                        vb.payMoney.text = total
                    }
                })

                /**
                 * 输入框变化
                 */
                val source3: Observable<CharSequence> = vb.goodsNum.textChanges()
                // Same watcher as above, writing to selectedGoods[0].
                source3.subscribe(object : Consumer<CharSequence> {
                    @RequiresApi(Build.VERSION_CODES.N)
                    override fun accept(t: CharSequence) {
                        // 输入框被清空时不重新计算
                        if(t.isEmpty()) return

                        selectedGoods[0].buyNum = t.toString().toIntOrNull() ?: return
                        var money = mul(selectedGoods[0].salePrice.toDouble(),selectedGoods[0].buyNum.toDouble(),2)
                        val total = df.format(money)
                        vb.totalMoney.text = "¥" + total
                        vb.payMoney.text = total
                    }
                })

            }else{
                // Several goods: a thumbnail row and combined totals, with no way to change
                // quantities on this screen.
                vb.goodsOne.visibility = View.GONE
                vb.goodsMore.visibility = View.VISIBLE

                val adapter = ImgAdapter(selectedGoods)
                vb.listView.adapter = adapter

                // Each line is truncated to cents before summing; for example, 2 at 1.50 and 1 at
                // 3.335 give 3.00 + 3.33 = 6.33. An empty selection gives 0.00 and 0 pieces.
                var all = 0.00
                for(good in selectedGoods){
                    all += mul(good.salePrice.toDouble(),good.buyNum.toDouble(),2)

                    // totalNum only grows here, so the count reflects the goods as they were when
                    // the screen opened.
                    totalNum += good.buyNum
                }

                val total = df.format(all)
                vb.totalMoney.text = "¥" + total
                vb.payMoney.text = total
                vb.goodsTotal.text = "共"+totalNum + "件"
            }
        }

        // Addresses load after the goods are drawn, and the reply fills or hides the address
        // block.
        requestAddressData()

        //无地址
        vb.linNoAddress.setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                // Request code 1; the chosen address returns through onActivityResult.
                ARouter.getInstance()
                    .build("/activity/WelfareAddressManager")
                    .navigation(this@WelfareOrderConfirmActivity,1)
            }
        })

        //有地址
        vb.linHaveAddress.setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                ARouter.getInstance()
                    .build("/activity/WelfareAddressManager")
                    .navigation(this@WelfareOrderConfirmActivity,1)
            }
        })


        // The mask lists every selected good with its specs, price and quantity; its piece count
        // is totalNum as computed above.
        vb.maskNum.text = "共"+totalNum+"件"
        val adapter2 = GoodsAdapter(selectedGoods)
        vb.listView2.adapter = adapter2
    }

    /**
     * Multiplies exactly with BigDecimal and then cuts, rather than rounds, to index decimals:
     * 19.99 × 3 = 59.97, while 0.335 × 3 = 1.005 becomes 1.00. valueOf takes each double's
     * shortest decimal text, so 0.1 enters as 0.1 rather than its binary value.
     */
    fun mul(v1: Double,v2: Double,index:Int): Double {
        var b1 = BigDecimal.valueOf(v1)
        var b2 = BigDecimal.valueOf(v2)
        return b1.multiply(b2).setScale(index,BigDecimal.ROUND_DOWN).toDouble()
    }


    /**
     * Order flow: refuse when any good's buyNum exceeds its stock, naming all such goods in one
     * toast; otherwise update the stored cart, build one request entry per selected good, with
     * package parts for packages, and post the order. The view is the tapped button, and it is
     * disabled while the request is pending.
     */
    fun makeOrder(view: View){

        var str = ""
        var flag = true
        for(good in selectedGoods){
            // A buyNum equal to stock passes: with stock 5, buyNum 5 is allowed and 6 is not.
            // Failing titles are joined with commas.
            if(good.buyNum>good.stock){
                if(str.isNotEmpty()){
                    str += ","+good.title
                }else{
                    str += good.title
                }
                flag = false
            }
        }

        val msg = str + "库存不足暂时无法购买"

        if(!flag){
            ToastUtils.show(msg)
        }else{

            val gson = Gson()

            //购物车数据
            val phone = SpUtils.getInstance().getString("phone")
            // Without a direct-buy good, the cart becomes exactly the goods left out of this
            // order.
            if(goodsModel==null){
                if(noSelectedGoodsList!=null&&noSelectedGoodsList.size==0){
                    SpUtils.getInstance().put(phone,"")
                }else{
                    if(noSelectedGoodsList!=null){
                        val jsonStr = gson.toJson(noSelectedGoodsList)
                        SpUtils.getInstance().put(phone, jsonStr)
                    }

                }
            }else{//直接购买的东西
                // 删除的商品
                val goodsStr = SpUtils.getInstance().getString(phone)
                if(goodsStr.isNotEmpty()){
                    val parse = JsonParser()
                    val element: JsonElement  = parse.parse(goodsStr)
                    val array: JsonArray = element.asJsonArray
                    // Cleared first so entries from an earlier tap do not pile up.
                    dataSource.clear()
                    for (data in array){
                        val good = gson.fromJson(data, WelfareGoodsDetailModel::class.java)
                        dataSource.add(good)
                    }

                    val list = mutableListOf<WelfareGoodsDetailModel>()
                    for(good in dataSource){
                        if(good.productOrPackageId == goodsModel.productOrPackageId && good.type == goodsModel.type){
                            continue
                        }else{
                            list.add(good)
                        }

                    }
                    // An empty string, not an empty array, is stored when nothing remains; the
                    // detail screen's badge code skips empty strings.
                    if (list.size>0){
                        val jsonStr = gson.toJson(list)
                        SpUtils.getInstance().put(phone, jsonStr)

                    }else{
                        SpUtils.getInstance().put(phone,"")
                    }
                }
            }



            val selects =selectedGoods
            // One RequestGoodsModel per selected good, holding the product or package id, the
            // quantity and the type.
            val listGoods = mutableListOf<RequestGoodsModel>()
            for(seled in selects){
                val good = RequestGoodsModel()
                good.commodityId = seled.productOrPackageId     //商品id
                good.commodityNum = seled.buyNum     //购买数量
                good.commodityType = seled.type     //商品类型 1:套餐
                // Type 1 goods are packages; each part goes into packageMadeList with its id, part
                // type, count, price and the package's id.
                if(seled.type == 1){
                    val detailList = arrayListOf<PackageMadeItemModel>()
                    for(item in seled.packageDetailVoList){
                        val itemModel = PackageMadeItemModel()
                        // Parts of commodityType 2 take their id from the first entry of
                        // productVoList, and an empty list makes that index throw; other parts use
                        // their own commodityId.
                        if(item.commodityType == 2){
                            val model = item.productVoList[0]
                            itemModel.commonId = model.goodsProductId
                        }else{
                            itemModel.commonId = item.commodityId
                        }
                        itemModel.packageMadeType = item.commodityType
                        itemModel.packageId = seled.productOrPackageId
                        itemModel.num = item.commodityNum
                        itemModel.price = item.price
                        detailList.add(itemModel)
                    }
                    good.packageMadeList = detailList
                }
                listGoods.add(good)
            }

            // Body: the remark text, addressId (0 if none was chosen) and the element list,
            // serialised as JSON.
            val map = mutableMapOf<String,Any>()
            map["remark"] = vb.remark.text.toString()
            map["addressId"] = addressId
            map["orderElementList"] = listGoods

            val gsonGoods = Gson()
            val json = gsonGoods.toJson(map)

            val body = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
            // The button stays off while the order request is pending, so a second tap cannot
            // create a second order.
            view.isEnabled = false
            service.createWelfareOrder(body)
                .enqueue(object: NetworkCallback<MSModel<PayModel>>(){
                    override fun onResponse(
                        call: Call<MSModel<PayModel>>,
                        response: Response<MSModel<PayModel>>
                    ) {
                        super.onResponse(call, response)
                        // Re-enabled on any reply, so the user can try again.
                        view.isEnabled = true

                        val data = response.body()?.data
                        if(data!=null){
                            // payType is fixed at 1. Without WeChat installed, only a tip is shown
                            // and this screen stays open.
                            var sPayType = 1
                            if(BaseApplication.WXAPI.isWXAppInstalled()){
                                ARouter.getInstance().build("/activity/waitPayResult")
                                    .withObject("model",data)
                                    .withInt("payType",sPayType)
                                    .withInt("flag",1)
                                    .navigation(this@WelfareOrderConfirmActivity)
                                finish()
                            }else{
                                showTips("未安装微信")
                            }
                        }else{
                            // A reply without data shows its msg when there is one.
                            response.body()?.msg?.let { showTips(it) }
                        }
                    }

                    override fun onFailure(call: Call<MSModel<PayModel>>, t: Throwable) {
                        super.onFailure(call, t)
                        // A failed call also re-enables the button.
                        view.isEnabled = true
                    }
                })
  
        }
    }
    

    /**
     * 蒙层
     */
    fun maskClick(view: View) {
        vb.mask.visibility = View.GONE
    }

    fun welfareGoodsClick(view: View) {
        vb.mask.visibility = View.VISIBLE
    }

    /**
     * Loads the user's addresses. The block shows the entry whose isDefault equals 0 and takes its
     * addressId; if several match, the last one wins. With no match, or with an empty list, the
     * no-address prompt shows instead. A reply without data changes nothing.
     */
    private fun requestAddressData(){
        this.showLoading()
        service.addressList().enqueue(object:NetworkCallback<MSModel<ArrayList<WelfareAddress>>>(){
            override fun onResponse(
                call: Call<MSModel<ArrayList<WelfareAddress>>>,
                response: Response<MSModel<ArrayList<WelfareAddress>>>
            ) {
                super.onResponse(call, response)

                val data = response.body()?.data
                if(data!=null){
                    addressList = data
                    // A non-empty list shows the address block first, and the loop below may hide
                    // it again.
                    if(addressList.size>0){
                        vb.linHaveAddress.visibility = View.VISIBLE
                        vb.linNoAddress.visibility = View.GONE

                        var flag = 0
                        for(item in addressList){
                            if(item.isDefault==0){
                                vb.receiveAddress.text = item.provinceName + item.cityName + item.areaName+ item.addressDetail
                                vb.receiveName.text = item.name
                                vb.receivePhone.text = item.phone
                                addressId = item.addressId

                                flag++
                            }
                        }

                        if(flag==0){
                            vb.linHaveAddress.visibility = View.GONE
                            vb.linNoAddress.visibility = View.VISIBLE
                        }
                    }else{
                        vb.linHaveAddress.visibility = View.GONE
                        vb.linNoAddress.visibility = View.VISIBLE
                    }
                }

            }
        })
    }

    /**
     * Any result with data, whatever its request or result code, replaces the shown address and
     * addressId. addressDetail must be present or the !! throws; an empty one updates the texts
     * but leaves the block visibility as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if(data!=null){
            val addrId = data.getIntExtra("addressId",0)
            val name = data.getStringExtra("name")
            val phone = data.getStringExtra("phone")
            val address = data.getStringExtra("addressDetail")!!

            if(address.isNotEmpty()){
                vb.linHaveAddress.visibility = View.VISIBLE
                vb.linNoAddress.visibility = View.GONE
            }
            vb.receiveAddress.text = address
            vb.receiveName.text = name
            vb.receivePhone.text = phone
            addressId = addrId
        }

    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun goodsClick(view: View) {
    }

    /**
     * Cover thumbnails for the several-goods row, with a default image when coverUrl is empty; the
     * name label is hidden.
     */
    class ImgAdapter(list: MutableList<WelfareGoodsDetailModel>):BaseQuickAdapter<WelfareGoodsDetailModel,ViewBindingCellViewHolder<ShopOrderGoodsCellBinding>>(R.layout.shop_order_goods_cell, list) {

        override fun convert(holder: ViewBindingCellViewHolder<ShopOrderGoodsCellBinding>, item: WelfareGoodsDetailModel) {
            if(item.coverUrl.isNotEmpty()){
                holder.viewBinding.image.loadCorner(item.coverUrl,8f)
            }else{
                holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
            }

            holder.viewBinding.nameLabel.visibility = View.GONE

        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ShopOrderGoodsCellBinding> {
            val viewBinding = ShopOrderGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(viewBinding)
        }

    }

    /**
     * 遮罩
     */
    class GoodsAdapter(list: MutableList<WelfareGoodsDetailModel>) : BaseQuickAdapter<WelfareGoodsDetailModel, ViewBindingCellViewHolder<WelfareConfirmGoodsCellBinding>>(R.layout.address_cell, list) {

        /**
         * The spec text joins the non-empty spec names with commas in row order; for example, S
         * and Red give S,Red.
         */
        override fun convert(
            holder: ViewBindingCellViewHolder<WelfareConfirmGoodsCellBinding>,
            item: WelfareGoodsDetailModel
        ) {

            holder.viewBinding.goodsCover.loadCorner(item.coverUrl, 7f)

            holder.viewBinding.goodsName.text = item.title

            var spec = ""

            if(item.sizeValueOneName.isNotEmpty())
                spec += item.sizeValueOneName
            if(item.sizeValueTwoName.isNotEmpty()){
                spec += ","+ item.sizeValueTwoName
            }
            if(item.sizeValueThreeName.isNotEmpty()){
                spec += ","+ item.sizeValueThreeName
            }

            if(spec.isNotEmpty()) {
                holder.viewBinding.goodsSpecs.text = spec
            } else{
                holder.viewBinding.goodsSpecs.text = ""
            }

            holder.viewBinding.goodsPrice.text = "￥" + item.salePrice

            holder.viewBinding.goodsNum.text = "x" + item.buyNum.toString()
        
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<WelfareConfirmGoodsCellBinding> {
            val viewBinding = WelfareConfirmGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent,false)
            return ViewBindingCellViewHolder(viewBinding)
        }

    }

    
}
