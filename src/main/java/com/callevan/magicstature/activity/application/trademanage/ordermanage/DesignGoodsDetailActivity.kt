/*
 * Shows the detail of a package picked for an order, lets the user choose specs for each item in
 * it and a quantity, and returns the result to the caller. requestData loads the detail into
 * goodsModel, and refreshUI fills the views from both goodsModel and the injected model. Tapping
 * an item's select control fetches its size lists through requestSizeData, which opens
 * showSpecsDialog. Each spec tap there writes the chosen value into that item's first
 * productVoList entry, redraws the list and asks defineGoodsProduct for the matching price, stock
 * and product id. addToCar serializes the whole goodsModel, quantity included, as the result with
 * code 3, and onDestroy releases the countdown handler and the EventBus subscription started here.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.labels.LabelsView
import com.draggable.library.extension.ImageViewerHelper
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.style.IOSStyle
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.empwelfare.MoDouGoodsDetailActivity
import com.callevan.magicstature.activity.application.empwelfare.ServiceItemModel
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivityDesignGoodsDetailBinding
import com.callevan.magicstature.databinding.DesignGoodsCellBinding
import com.callevan.magicstature.dotNum
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.TimeUtil
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.view.LinkMovementMethodOverride
import com.callevan.magicstature.view.URLTagHandler
import com.callevan.magicstature.view.UrlImageGetter
import com.zzhoujay.richtext.RichText
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

/**
 * The methods read and overwrite shared state in place: the fields below plus goodsModel, sku1,
 * sku2, sku3 and defineGoodsProductModelNew.
 */
class DesignGoodsDetailActivity : BaseActivity() {

    /**
     * Read from the "storeId" intent extra by the injector and left at 0 when the extra is
     * missing; it is sent as storeId in every defineGoodsProduct query.
     */
    @Autowired
    @JvmField
    var storeId : Int = 0
    /**
     * Parsed from the "model" JSON extra. It supplies the ids for requestData, the prices, tags
     * and starting quantity shown, and the stock and packageType that addToCar checks.
     */
    @Autowired
    @JvmField
    var model : OrderSelectGoodsModel = OrderSelectGoodsModel()

    /**
     * Set in initContentView, so every other method that touches views must run after it.
     */
    lateinit var vb: ActivityDesignGoodsDetailBinding
    /**
     * Runs the once-per-second countdown; onDestroy drops any pending tick.
     */
    var handler = Handler()
    var data: MutableList<ServiceItemModel> = mutableListOf()
    var dataSource: MutableList<specsItemModel> = mutableListOf()
    /**
     * Each requestSizeData response replaces this before opening showSpecsDialog, so the dialog
     * shows the sizes of the item that was last tapped.
     */
    var sizeListModel: SizeListModel = SizeListModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityDesignGoodsDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * The detail arrives asynchronously, so refreshUI runs after this method returns and can
     * override these settings; with isShowTime 1 it can show linServiceTime again even when
     * packageType is 2. The quantity starts at model.num when it is positive and at 1 otherwise,
     * so a num of 0 gives "1".
     */
    override fun initData(savedInstanceState: Bundle?) {
        requestData()
        if (model.packageType == 2)
            vb.linServiceTime.visibility = View.GONE
        if (model.num>0){
            vb.numLabel.text = model.num.toString()
        }else{
            vb.numLabel.text = "1"
        }
        // Paired with the unregister in onDestroy; while registered, image events reach onEvent.
        EventBus.getDefault().register(this)
    }

    /**
     * Only a response whose body and data are both non-null replaces goodsModel and redraws
     * through refreshUI; any other response leaves the screen unchanged.
     */
    fun requestData() {
        showLoading()
        service.requestCustomList(model.commodityId.toString(), model.commodityType)
            .enqueue(object : NetworkCallback<MSModel<DesignGoodsDetailModel>>() {
                override fun onResponse(call: Call<MSModel<DesignGoodsDetailModel>>, response: Response<MSModel<DesignGoodsDetailModel>>) {
                    super.onResponse(call, response)
                    response.body()?.data?.also { data ->
                        goodsModel = data
                        refreshUI()
                    }
                }
            })
    }
    /**
     * id and type are the tapped item's commodityId and commodityType, and position is its index
     * in goodsModel.packageList, which is passed on to showSpecsDialog. The size list is fetched
     * and stored for every type, but only type 2 opens the dialog; any other type shows a toast
     * saying the goods has no specs.
     */
    fun requestSizeData(id:Int,type:Int,position:Int) {
        showLoading()
        service.requestDesignSizeList(id).enqueue(object : NetworkCallback<MSModel<SizeListModel>>() {
            override fun onResponse(call: Call<MSModel<SizeListModel>>, response: Response<MSModel<SizeListModel>>) {
                super.onResponse(call, response)
                response.body()?.data?.also { data ->
                    sizeListModel = data
                    if (type == 2){
                        showSpecsDialog(position)
                    }else{
                        ToastUtils.show("该商品没有规格")
                    }
                }
            }
        })
    }

    /**
     * Fills every view from goodsModel and model, so goodsModel must already hold a loaded detail.
     * Each call rebuilds the adapters and rewrites packageDetailUrl.
     */
    @SuppressLint("SetTextI18n")
    fun refreshUI() {

        // Values other than 0 and 1 leave the row as it was, and the single-product branch below
        // hides it regardless.
        if (goodsModel.isShowTime == 0){ //隐藏服务期限
            vb.linServiceTime.visibility = View.GONE
        }else if (goodsModel.isShowTime == 1){
            vb.linServiceTime.visibility = View.VISIBLE
        }
        if (model.tagName.size > 0) {
            vb.tagView.setLabels(model.tagName)
        } else {
            vb.tagView.visibility = View.GONE
        }
        // The price is shown struck through when the string is non-empty and above 0, so "59.00"
        // becomes "￥59.00". Assigning paint.flags replaces all of the paint's flags, which is why
        // anti-aliasing is switched back on right after.
        if (model.favourablePrice.isNotEmpty() && (model.favourablePrice.toFloat() > 0)) {
            vb.priceDiscount.visibility = View.VISIBLE
            vb.priceDiscount.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            vb.priceDiscount.paint.isAntiAlias = true
            vb.priceDiscount.text = "￥${model.favourablePrice}"
        } else {
            vb.priceDiscount.visibility = View.GONE
        }
        // The pager reports a 0-based page, so the third of five images shows "3/5".
        vb.photoViewPager.adapter = MoDouGoodsDetailActivity.PhotoAdapter().also {
            it.didScrollViewToCallBack = { position ->
                vb.shopImagesNum.text = "${position + 1}/${goodsModel.images.size}"
            }
            it.context = this
            it.items = goodsModel.images
        }
        // The counter is shown only for two or more images, and its starting text assumes page 1.
        vb.shopImagesNum.visibility = if (goodsModel.images.size > 1) View.VISIBLE else View.GONE
        vb.shopImagesNum.text = "1/${goodsModel.images.size}"
        vb.goodsUnit.text = model.unitPrice.toDouble().dotNum()
        vb.goodsName.text = goodsModel.packageName

        // With at most one package item, the screen acts as a single product. The spec row shows
        // the first product's non-empty size names, each followed by a comma, and then the count.
        // For example, the names "Red", "L" and "" give "Red,L,  1个", and no names give "1个". When
        // custom is 1, that row is swapped for the item list.
        if (goodsModel.packageList.size <= 1) {
            Log.e("TAG","refreshUI: 单商品")
            vb.linServiceTime.visibility = View.GONE //隐藏服务期限
            vb.taocan.visibility = View.GONE  //隐藏套餐内容
            vb.listView.visibility = View.GONE //隐藏规格列表
            vb.specs.visibility = View.VISIBLE //显示规格选择
            var str = ""
            if (goodsModel.packageList.size > 0 && goodsModel.packageList[0].productVoList.size > 0){
                if (goodsModel.packageList[0].productVoList[0].sizeValueOneName.isNotEmpty()){
                    str = goodsModel.packageList[0].productVoList[0].sizeValueOneName + ","
                }
                if (goodsModel.packageList[0].productVoList[0].sizeValueTwoName.isNotEmpty()){
                    str += goodsModel.packageList[0].productVoList[0].sizeValueTwoName + ","
                }
                if (goodsModel.packageList[0].productVoList[0].sizeValueThreeName.isNotEmpty()){
                    str += goodsModel.packageList[0].productVoList[0].sizeValueThreeName + ","
                }
            }
            if (str.isNotEmpty()){
                str += "  1个"
            }else{
                str += "1个"
            }
            vb.goodsSelect.text = str
            if (model.custom == 1){ //需要定制
                vb.specs.visibility = View.GONE //隐藏规格选择
                vb.listView.visibility = View.VISIBLE //显示规格列表
            }

        }else{
            // With several items, the service period is shown and the spec row is hidden, while
            // the item list keeps the visibility it already had.
            vb.goodsServicePeriod.text = goodsModel.servicePeriod.toString()
            vb.specs.visibility = View.GONE //隐藏规格选择

            Log.e("TAG","refreshUI: 多商品")


        }

        val that = this

        RichText.initCacheDir(that)
        vb.goodsDetalLabel.movementMethod = LinkMovementMethod.getInstance()
        vb.goodsDetalLabel.setOnTouchListener(LinkMovementMethodOverride())
        // Removing this sequence joins adjacent paragraphs, so their break does not render. The
        // stripped text is written back into goodsModel, so a later call works on text that is
        // already stripped.
        goodsModel.packageDetailUrl =
            goodsModel.packageDetailUrl.replace("</p>\n" + "<p>", "")
        // Images in the HTML load through UrlImageGetter into this label, and tags go through
        // URLTagHandler under the name "newSpan"; links respond because of the movement method set
        // above.
        vb.goodsDetalLabel.text = Html.fromHtml(
            goodsModel.packageDetailUrl,
            UrlImageGetter(that, vb.goodsDetalLabel),
            URLTagHandler(that, "newSpan")
        ) //设置详情

        // The adapter is built on goodsModel.packageList, and the dialog writes its choices into
        // those same items, which refreshSku then redraws. The click position is used directly as
        // the index into that list to pick the item whose sizes are fetched.
        vb.listView.adapter =
            GoodsAdapter(goodsModel.packageList).apply {
                addChildClickViewIds(R.id.selectedGoods)
                setOnItemChildClickListener { adapter, view, position ->
                    requestSizeData(goodsModel.packageList.get(position).commodityId,goodsModel.packageList.get(position).commodityType,position)
                }
        }

        // A non-empty activePrice shows the activity tag, with its label and price padded by two
        // spaces.
        if (model.activePrice.isNotEmpty()) { //活动价
            vb.activityPriceTag.visibility = View.VISIBLE
            vb.priceTag.text = "  " + model.priceTag
            vb.activityPrice.text = "¥" + model.activePrice + "  "
        }else {
            vb.activityPriceTag.visibility = View.GONE
        }


        // A countdown image switches the screen to the time-limited banner. The normal price and
        // activity tag are hidden, and the banner shows the activity price, the struck-through
        // original price and a countdown. The image becomes the banner background once Glide
        // finishes loading it.
        if (goodsModel.countdownUrl.isNotEmpty()){ //限时特惠 隐藏小标签
            vb.relSpecialPrice.visibility = View.VISIBLE
            vb.activityPriceTag.visibility = View.GONE
            vb.goodsPriceUnit.visibility = View.GONE
            vb.goodsUnit.visibility = View.GONE
            val  target = object : SimpleTarget<Drawable>(){
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    vb.relSpecialPrice.background = resource //设置背景
                }
            }
            // Glide.with(this) ties the load to this activity's lifecycle.
            Glide.with(this)
                .load(goodsModel.countdownUrl)
                .into(target)

            vb.priceSpecial.text = model.activePrice //设置活动价
            // Colour strings are trimmed and given a leading '#', so "FF3B30 " becomes "#FF3B30";
            // Color.parseColor then needs six or eight hex digits.
            vb.priceSpecial.setTextColor(Color.parseColor("#" +goodsModel.priceColour.trim()))
            vb.priceUnit.setTextColor(Color.parseColor("#" +goodsModel.priceColour.trim()))
            vb.priceDiscount2.setTextColor(Color.parseColor("#" +goodsModel.priceColour.trim()))
            vb.priceDiscount2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            vb.priceDiscount2.paint.isAntiAlias = true
            // This unitPrice comes from goodsModel, not model, and a value of 0 or less hides the
            // original price.
            if (goodsModel.unitPrice.toFloat() > 0 ){ //原价
                vb.priceDiscount2.text = "￥" + goodsModel.unitPrice
            }else{
                vb.priceDiscount2.visibility = View.GONE
            }

            // The call already counts one second down and schedules the next tick, so the day text
            // below uses the decremented value. For example, 90000 seconds becomes 89999, which is
            // one whole day, shown as "1天".
            setTimeCountDown() //设置倒计时
            if (goodsModel.surplusTime / 3600 / 24 > 0){
                Log.e("TAG","refreshUi: ${goodsModel.surplusTime / 3600 / 24}天")
                vb.dayLabel.text = "${goodsModel.surplusTime / 3600 / 24}天"
            }else{
                Log.e("TAG","refreshUi: ")
                vb.dayLabel.visibility = View.GONE
            }

            // The dividers take the day colour, while minutes and seconds take the hour colour.
            vb.dayLabel.setTextColor(Color.parseColor("#" +goodsModel.dayColour.trim()))
            vb.hourLabel.setTextColor(Color.parseColor("#" +goodsModel.hourColour.trim()))
            vb.minutesLabel.setTextColor(Color.parseColor("#" +goodsModel.hourColour.trim()))

            vb.secondsLabel.setTextColor(Color.parseColor("#" +goodsModel.hourColour.trim()))
            vb.divider1.setTextColor(Color.parseColor("#" +goodsModel.dayColour.trim()))
            vb.divider2.setTextColor(Color.parseColor("#" +goodsModel.dayColour.trim()))
        }
        // A preview image also shows the info row. A missing label or date is cleared to empty
        // text, and a missing activePrice hides both the price and its unit.
        if (goodsModel.imgUrl.length > 0){
            vb.imgPreview.visibility = View.VISIBLE
            Glide.with(this)
                .load(goodsModel.imgUrl)
                .into(vb.imgPreview)
            vb.linPreviewInfo.visibility = View.VISIBLE
            if (goodsModel.activityLabel.length > 0){
                vb.activityLabel.text = goodsModel.activityLabel
            }else{
                vb.activityLabel.text = ""
            }
            if (goodsModel.activityDatetime.length > 0){
                vb.activityDate.text = goodsModel.activityDatetime
            }else{
                vb.activityDate.text = ""
            }
            if (goodsModel.activePrice.length> 0){
                vb.activityPrice1.text = goodsModel.activePrice
            }else{
                vb.activityPrice1.visibility = View.GONE
                vb.activityPriceUnit.visibility = View.GONE
            }
        }
    }


    /**
     * While surplusTime is above 0, the method schedules itself again before updating the labels,
     * then counts down by one. Starting from 1, it shows 1 and drops to 0; one more tick then
     * shows 0 and ends at -1. Hours use only the seconds left within the current day, so 90061
     * passes 3661, while minutes and seconds receive the full count.
     */
    fun setTimeCountDown() {
        if (goodsModel.surplusTime > 0) {
            handler.postDelayed({ setTimeCountDown() }, 1000)
        }

        if (goodsModel.surplusTime / 3600 / 24 > 0){
            vb.dayLabel.text = "${goodsModel.surplusTime / 3600 / 24}天"
        }else{
            vb.dayLabel.visibility = View.GONE
        }
        vb.hourLabel.text = TimeUtil.timeToHour(goodsModel.surplusTime % 86400)
        vb.minutesLabel.text = TimeUtil.timeToMinutes(goodsModel.surplusTime)
        vb.secondsLabel.text = TimeUtil.timeToSeconds(goodsModel.surplusTime)
        // The value is decremented after drawing, so the labels show the value from before this
        // tick.
        goodsModel.surplusTime -= 1
    }


    /**
     * position indexes goodsModel.packageList, and that item needs at least one productVoList
     * entry, whose names set the preselection and receive every choice. Up to three groups come
     * from sizeListModel, and a group with no values hides its title and labels.
     */
    fun showSpecsDialog(position:Int) {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_select_design_goods_specs, null)

        //初始化控件
        val cancelButton = view.findViewById<ImageView>(R.id.cancelButton)
        val commit = view.findViewById<TextView>(R.id.commit)
        val name1 = view.findViewById<TextView>(R.id.name1)
        val label1 = view.findViewById<LabelsView>(R.id.label1)
        val name2 = view.findViewById<TextView>(R.id.name2)
        val label2 = view.findViewById<LabelsView>(R.id.label2)
        val name3 = view.findViewById<TextView>(R.id.name3)
        val label3 = view.findViewById<LabelsView>(R.id.label3)
        val selectedSpecs = view.findViewById<TextView>(R.id.selectedSpecs)
        val goodsStock = view.findViewById<TextView>(R.id.goodsStock)


        // The ids are reset so that a group this product lacks adds no id to the queries below,
        // which send only ids above 0.
        sku1.id = 0
        sku2.id = 0
        sku3.id = 0

        // The title comes from sizeListOne[0], so that list needs an entry whenever sizeValueOne
        // has values.
        if (!sizeListModel.sizeValueOne.isNullOrEmpty() && sizeListModel.sizeValueOne.size > 0) { //规格1

            name1.text = sizeListModel.sizeListOne[0].sizeName

            val items = sizeListModel.sizeValueOne
            Log.e("TAG", "showSpecsDialog: ${items.size}")
            label1.setLabels(items) { label, position, data ->
                data.valueName
            }

            // This marks the value matching the name already stored on the product, so reopening
            // the dialog shows the earlier choice.
            for ((index, item) in items.withIndex()) {
                if (item.valueName == goodsModel.packageList[position].productVoList[0].sizeValueOneName) {
                    label1.setSelects(index)
                }
            }
            // sku1 starts as the preselected value, or the first value when nothing matches. A tap
            // replaces it.
            sku1 = items.firstOrNull { it.valueName == goodsModel.packageList[position].productVoList[0].sizeValueOneName } ?: items[0]

            // A tap replaces sku1 and writes its id and name onto the product. It then redraws the
            // list, rebuilds the summary and asks for the matching product.
            label1.setOnLabelClickListener { label, data, position1 ->

                label1.setSelects(position1)
                sku1 = sizeListModel.sizeValueOne[position1]
                goodsModel.packageList[position].productVoList[0].sizeValueOneId = sku1.id
                goodsModel.packageList[position].productVoList[0].sizeValueOneName = sku1.valueName
                refreshSku()

                //选中的属性
                val standardValueOneName =  goodsModel.packageList[position].productVoList[0].sizeValueOneName
                val standardValueTwoName =  goodsModel.packageList[position].productVoList[0].sizeValueTwoName
                val standardValueThreeName =  goodsModel.packageList[position].productVoList[0].sizeValueThreeName

                // A comma follows a name only when the next name is non-empty, so "Red", "L",
                // "Cotton" give "Red,L,Cotton" and "Red", "L", "" give "Red,L".
                var str = ""
                if (standardValueOneName.isNotEmpty()){
                    if (standardValueTwoName.isEmpty()){
                        str += standardValueOneName
                    }else{
                        str = standardValueOneName + ","
                    }
                }
                if (standardValueTwoName.isNotEmpty()){
                    if (standardValueThreeName.isEmpty()){
                        str += standardValueTwoName
                    }else{
                        str += standardValueTwoName + ","
                    }
                }
                if (standardValueThreeName.isNotEmpty()){
                    str += standardValueThreeName
                }
                selectedSpecs.text = str


                // Only ids above 0 are sent; with sku1.id 12 and the others at 0, the query holds
                // goodsId, storeId and sizeValueOneId 12. Choices in the other groups are taken
                // from their sku fields as they currently stand.
                val map = mutableMapOf<String,Any>()
                map["goodsId"] = goodsModel.packageList[position].commodityId
                map["storeId"] = storeId
                if (sku1.id > 0){
                    map["sizeValueOneId"] = sku1.id
                }
                if (sku2.id > 0){
                    map["sizeValueTwoId"] = sku2.id
                }
                if (sku3.id > 0){
                    map["sizeValueThreeId"] = sku3.id
                }
                // The reply's price, stock and product id overwrite those of the product, and
                // addToCar sends those values back. A null or blank stock is shown as stock 0.
                service.defineGoodsProduct(map)
                    .enqueue(object : NetworkCallback<MSModel<DefineGoodsProductModel>>(){
                        override fun onResponse(call: Call<MSModel<DefineGoodsProductModel>>, response: Response<MSModel<DefineGoodsProductModel>>) {
                            super.onResponse(call, response)
                            response.body()?.data?.also{
                                defineGoodsProductModelNew = it
                                goodsModel.packageList[position].productVoList[0].salePrice = defineGoodsProductModelNew.salePrice
                                goodsModel.packageList[position].productVoList[0].stock = defineGoodsProductModelNew.stock
                                goodsModel.packageList[position].productVoList[0].goodsProductId = defineGoodsProductModelNew.goodsProductId

                                if (defineGoodsProductModelNew.stock?.isNotBlank() == true){
                                    goodsStock.text = "库存" + defineGoodsProductModelNew.stock
                                }else{
                                    goodsStock.text = "库存0"
                                }

                            }
                        }
                    })

            }
        } else { //隐藏规格1
            name1.visibility = View.GONE
            label1.visibility = View.GONE
        }

        // This follows the same flow as group 1 for the second size, and a tap here also resends
        // the first and third ids held in sku1 and sku3.
        if (!sizeListModel.sizeValueTwo.isNullOrEmpty() && sizeListModel.sizeValueTwo.size > 0) { //规格2
            Log.e("666", "showSpecsDialog: 有规格2")
            name2.text = sizeListModel.sizeListTwo[0].sizeName

            val items = sizeListModel.sizeValueTwo

            label2.setLabels(items) { label, position, data ->
                data.valueName
            }

            for ((index, item) in items.withIndex()) {
                if (item.valueName == goodsModel.packageList[position].productVoList[0].sizeValueTwoName) {
                    label2.setSelects(index)
                }
            }

            sku2 = items.firstOrNull { it.valueName == goodsModel.packageList[position].productVoList[0].sizeValueTwoName } ?: items[0]

            label2.setOnLabelClickListener { label, data, position2 ->

                label2.setSelects(position2)
                sku2 = sizeListModel.sizeValueTwo[position2]
                goodsModel.packageList[position].productVoList[0].sizeValueTwoId = sku2.id
                goodsModel.packageList[position].productVoList[0].sizeValueTwoName = sku2.valueName
                refreshSku()
                //选中的属性
                val standardValueOneName =  goodsModel.packageList[position].productVoList[0].sizeValueOneName
                val standardValueTwoName =  goodsModel.packageList[position].productVoList[0].sizeValueTwoName
                val standardValueThreeName =  goodsModel.packageList[position].productVoList[0].sizeValueThreeName

                var str = ""
                if (standardValueOneName.isNotEmpty()){
                    if (standardValueTwoName.isEmpty()){
                        str += standardValueOneName
                    }else{
                        str = standardValueOneName + ","
                    }
                }
                if (standardValueTwoName.isNotEmpty()){
                    if (standardValueThreeName.isEmpty()){
                        str += standardValueTwoName
                    }else{
                        str += standardValueTwoName + ","
                    }
                }
                if (standardValueThreeName.isNotEmpty()){
                    str += standardValueThreeName
                }
                selectedSpecs.text = str


                val map = mutableMapOf<String,Any>()
                map["goodsId"] = goodsModel.packageList[position].commodityId
                map["storeId"] = storeId
                if (sku1.id > 0){
                    map["sizeValueOneId"] = sku1.id
                }
                if (sku2.id > 0){
                    map["sizeValueTwoId"] = sku2.id
                }
                if (sku3.id > 0){
                    map["sizeValueThreeId"] = sku3.id
                }
                service.defineGoodsProduct(map)
                    .enqueue(object : NetworkCallback<MSModel<DefineGoodsProductModel>>(){
                        override fun onResponse(call: Call<MSModel<DefineGoodsProductModel>>, response: Response<MSModel<DefineGoodsProductModel>>) {
                            super.onResponse(call, response)
                            response.body()?.data?.also{
                                defineGoodsProductModelNew = it
                                goodsModel.packageList[position].productVoList[0].salePrice = defineGoodsProductModelNew.salePrice
                                goodsModel.packageList[position].productVoList[0].stock = defineGoodsProductModelNew.stock
                                goodsModel.packageList[position].productVoList[0].goodsProductId = defineGoodsProductModelNew.goodsProductId

                                if (defineGoodsProductModelNew.stock?.isNotBlank() == true){
                                    goodsStock.text = "库存" + defineGoodsProductModelNew.stock
                                }else{
                                    goodsStock.text = "库存0"
                                }
                            }
                        }
                    })

            }
        } else { //隐藏规格2
            name2.visibility = View.GONE
            label2.visibility = View.GONE
        }

        // This follows the same flow for the third size and resends the ids held in sku1 and sku2.
        if (!sizeListModel.sizeValueThree.isNullOrEmpty() && sizeListModel.sizeValueThree.size > 0) { //规格3
            name3.text = sizeListModel.sizeListThree[0].sizeName

            val items = sizeListModel.sizeValueThree

            label3.setLabels(items) { label, position, data ->
                data.valueName
            }

            for ((index, item) in items.withIndex()) {
                if (item.valueName == goodsModel.packageList[position].productVoList[0].sizeValueThreeName) {
                    label3.setSelects(index)
                }
            }
            sku3 = items.firstOrNull { it.valueName == goodsModel.packageList[position].productVoList[0].sizeValueThreeName } ?: items[0]

            label3.setOnLabelClickListener { label, data, position3 ->

                label3.setSelects(position3)
                sku3 = sizeListModel.sizeValueThree[position3]
                goodsModel.packageList[position].productVoList[0].sizeValueThreeId = sku3.id
                goodsModel.packageList[position].productVoList[0].sizeValueThreeName = sku3.valueName
                refreshSku()
                //选中的属性
                val standardValueOneName =  goodsModel.packageList[position].productVoList[0].sizeValueOneName
                val standardValueTwoName =  goodsModel.packageList[position].productVoList[0].sizeValueTwoName
                val standardValueThreeName =  goodsModel.packageList[position].productVoList[0].sizeValueThreeName

                var str = ""
                if (standardValueOneName.isNotEmpty()){
                    if (standardValueTwoName.isEmpty()){
                        str += standardValueOneName
                    }else{
                        str = standardValueOneName + ","
                    }
                }
                if (standardValueTwoName.isNotEmpty()){
                    if (standardValueThreeName.isEmpty()){
                        str += standardValueTwoName
                    }else{
                        str += standardValueTwoName + ","
                    }
                }
                if (standardValueThreeName.isNotEmpty()){
                    str += standardValueThreeName
                }
                selectedSpecs.text = str

                val map = mutableMapOf<String,Any>()
                map["goodsId"] = goodsModel.packageList[position].commodityId
                map["storeId"] = storeId
                if (sku1.id > 0){
                    map["sizeValueOneId"] = sku1.id
                }
                if (sku2.id > 0){
                    map["sizeValueTwoId"] = sku2.id
                }
                if (sku3.id > 0){
                    map["sizeValueThreeId"] = sku3.id
                }
                service.defineGoodsProduct(map)
                    .enqueue(object : NetworkCallback<MSModel<DefineGoodsProductModel>>(){
                        override fun onResponse(call: Call<MSModel<DefineGoodsProductModel>>, response: Response<MSModel<DefineGoodsProductModel>>) {
                            super.onResponse(call, response)
                            response.body()?.data?.also{
                                defineGoodsProductModelNew = it
                                goodsModel.packageList[position].productVoList[0].salePrice = defineGoodsProductModelNew.salePrice
                                goodsModel.packageList[position].productVoList[0].stock = defineGoodsProductModelNew.stock
                                goodsModel.packageList[position].productVoList[0].goodsProductId = defineGoodsProductModelNew.goodsProductId

                                if (defineGoodsProductModelNew.stock?.isNotBlank() == true){
                                    goodsStock.text = "库存" + defineGoodsProductModelNew.stock
                                }else{
                                    goodsStock.text = "库存0"
                                }
                            }
                        }
                    })

            }
        } else { //隐藏规格3
            name3.visibility = View.GONE
            label3.visibility = View.GONE
        }

        //显示当前选中的属性
        val standardValueOneName =  goodsModel.packageList[position].productVoList[0].sizeValueOneName
        val standardValueTwoName =  goodsModel.packageList[position].productVoList[0].sizeValueTwoName
        val standardValueThreeName =  goodsModel.packageList[position].productVoList[0].sizeValueThreeName

        var str = ""
        if (standardValueOneName.isNotEmpty()){
            if (standardValueTwoName.isEmpty()){
                str += standardValueOneName
            }else{
                str = standardValueOneName + ","
            }
        }
        if (standardValueTwoName.isNotEmpty()){
            if (standardValueThreeName.isEmpty()){
                str += standardValueTwoName
            }else{
                str += standardValueTwoName + ","
            }
        }
        if (standardValueThreeName.isNotEmpty()){
            str += standardValueThreeName
        }
        selectedSpecs.text = str

        goodsStock.text = "库存" + goodsModel.packageList[position].productVoList[0].stock

        // The dialog is a full-width bottom sheet with no decor padding, sized to fit its content.
        val dialog = Dialog(this,
            R.style.ActionSheetDialogStyle)
        //将布局设置给Dialog
        dialog.setContentView(view)
        //获取Dialog的窗体
        val dialogWindow: Window? = dialog.window
        //设置Dialog从窗体底部弹出
        dialogWindow?.setGravity(Gravity.BOTTOM)


        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)

        val lp = dialogWindow?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        dialogWindow?.setWindowAnimations(R.style.dialogWindowAnim)

        dialog.show()//显示对话框
        // Both buttons only dismiss the dialog. Every tap has already written its choice into
        // goodsModel, so the choices are kept whichever way the dialog is closed.
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        commit.setOnClickListener {
            dialog.dismiss()
        }
    }


    /**
     * Rebinds every row so the spec text reflects the names the dialog wrote.
     */
    fun refreshSku(){
        vb.listView.adapter?.notifyDataSetChanged()
    }

    // 减
    fun minClick(view: View) {
        // The quantity never goes below 1; at "1" the text stays "1" and a toast says the amount
        // is below range.
        val data = vb.numLabel.text.toString().toInt()
        if (data <= 1) {
            vb.numLabel.text = "1"
            ToastUtils.show("数量低于范围~")
        } else {
            vb.numLabel.text = (data - 1).toString()
        }
    }

    // 加
    fun addClick(view: View) {
        // There is no upper limit here; addToCar compares the amount with model.stock.
        val data = vb.numLabel.text.toString().toInt()
        vb.numLabel.text = (data + 1).toString()
    }


    /**
     * Returns goodsModel as JSON under "defineGoodsProductModel" with result code 3, after setting
     * saleNum from the quantity. If model.stock is at least 0 and the amount is not above it, or
     * if packageType is 0, it returns at once. Otherwise a confirm dialog warns that stock would
     * go negative and returns only on OK. For example, with stock 5, an amount of 6 and
     * packageType 1, the dialog appears.
     */
    fun addToCar(view: View) {
        // This loop only logs the chosen names of type-2 items.
        for (item in goodsModel.packageList){
            if (item.commodityType == 2){
                Log.e("定制界面","sizeValueOneName: ${item.productVoList[0].sizeValueOneName}" )
                Log.e("定制界面","sizeValueTwoName: ${item.productVoList[0].sizeValueTwoName}" )
                Log.e("定制界面","sizeValueThreeName: ${item.productVoList[0].sizeValueThreeName}" )
            }
        }

        if (model.stock >= 0 && vb.numLabel.text.toString().toInt() <= model.stock){
            goodsModel.saleNum = vb.numLabel.text.toString()
            intent.putExtra("defineGoodsProductModel",Gson().toJson(goodsModel))
            setResult(3,intent)
            finish()
        }else{
            if (model.packageType == 0){
                goodsModel.saleNum = vb.numLabel.text.toString()
                intent.putExtra("defineGoodsProductModel",Gson().toJson(goodsModel))
                setResult(3,intent)
                finish()
            }else {
                val that = this
                MessageDialog.build()
                    .setTitle("确认提示")
                    .setMessage("库存不足,继续开单会导致库存为负值,是否继续?")
                    .setCancelButton("取消")
                    .setOkButton("确定") { _, _ ->
                        goodsModel.saleNum = vb.numLabel.text.toString()
                        intent.putExtra("defineGoodsProductModel",Gson().toJson(goodsModel))
                        setResult(3,intent)
                        that.finish()
                        false
                    }
                    .setStyle(IOSStyle())
                    .show()
            }

        }
    }

    /**
     * Delivered on the main thread. Opens the image viewer on imageUrls at currentPosition.
     * Events without a URL list are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        if (event.imageUrls.isEmpty()) return
        Log.e("TAG","currentPosition: " + event.currentPosition)
        Log.e("TAG","imageUrl: " + event.imageUrl)
        Log.e("TAG","message: " + event.message)
        Log.e("TAG","message: " + event.imageUrls)
        ImageViewerHelper.showImages(this, event.imageUrls,event.currentPosition, false)
    }

    class specsItemModel{
        var title = ""
        var list: MutableList<specsDetailItemModel> = mutableListOf()
    }
    class specsDetailItemModel{ //详细规格
        var selected = false
        var value = ""
        var unit = ""
        var isHave = true
    }

    /**
     * Shows one row per package item, numbered from 1, with its name, count, unit and chosen spec
     * names. Its selectedGoods view starts the spec flow through the click handler set in
     * refreshUI.
     */
    class GoodsAdapter(list: MutableList<PackageListModel>) : BaseQuickAdapter<PackageListModel, ViewBindingCellViewHolder<DesignGoodsCellBinding>>(
        R.layout.design_goods_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<DesignGoodsCellBinding> {
            return ViewBindingCellViewHolder<DesignGoodsCellBinding>(
                DesignGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent,
                    false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<DesignGoodsCellBinding>, item: PackageListModel) {
            // Holders are kept out of the recycle pool, so each bound row keeps its own views.
            holder.setIsRecyclable(false)
            holder.viewBinding.name.text = item.commodityName //定制物品的名称
            holder.viewBinding.num.text = item.commodityNum.toString() //定制物品的数量
            holder.viewBinding.rank.text = (holder.layoutPosition + 1).toString() //序号
            // commodityType 1 is counted in "次" (times), and any other type in "件" (pieces).
            if (item.commodityType == 1){
                holder.viewBinding.unit.text = "次"
            }else{
                holder.viewBinding.unit.text = "件"
            }
            // Items without a product hide the divider and the select control, so no spec dialog
            // can be opened for them. Otherwise, the names are joined with the same comma rule as
            // the dialog.
            if (item.productVoList.isNullOrEmpty() || item.productVoList.size <= 0) {
                holder.viewBinding.divider.visibility = View.GONE
                holder.viewBinding.selectedGoods.visibility = View.GONE
            }else{
                val standardValueOneName =  item.productVoList[0].sizeValueOneName
                val standardValueTwoName =  item.productVoList[0].sizeValueTwoName
                val standardValueThreeName =  item.productVoList[0].sizeValueThreeName
                var str = ""
                if (standardValueOneName.isNotEmpty()){
                    if (standardValueTwoName.isEmpty()){
                        str += standardValueOneName
                    }else{
                        str = standardValueOneName + ","
                    }
                }
                if (standardValueTwoName.isNotEmpty()){
                    if (standardValueThreeName.isEmpty()){
                        str += standardValueTwoName
                    }else{
                        str += standardValueTwoName + ","
                    }
                }
                if (standardValueThreeName.isNotEmpty()){
                    str += standardValueThreeName
                }
                holder.viewBinding.specs.text =  str
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending countdown tick so none runs after destruction, then stops event
        // delivery.
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this);//解绑
    }
}
