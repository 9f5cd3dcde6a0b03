/*
 * Shows one custom goods package picked on an order screen and hands it back to the caller with a
 * chosen quantity and chosen specs. initData resets the shared goodsModel and requests the package
 * detail, and the response fills goodsModel and drives refreshUI. Tapping a package row fetches
 * that commodity's size lists, and showSpecsDialog opens a bottom sheet with up to three label
 * groups. Each label click writes the chosen value into the row's first productVo, redraws the
 * list and asks the server for the matching product's price, stock and id. addToCar returns
 * goodsModel as JSON with result code 3, after a stock check.
 */
package com.callevan.magicstature.activity.mine

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.labels.LabelsView
import com.google.gson.Gson
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.erp.OrderSelectGoodsModel
import com.callevan.magicstature.databinding.ActivityDesignGoodsDetailBinding
import com.callevan.magicstature.databinding.DesignGoodsCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils
import com.zzhoujay.richtext.RichText

import retrofit2.Call
import retrofit2.Response

/**
 * Top-level, so one instance is shared by every DesignGoodsDetailActivity and keeps its value
 * after the screen finishes. It is reset when a screen loads its data and replaced when the
 * detail request returns data.
 */
var goodsModel: DesignGoodsDetailModel = DesignGoodsDetailModel()

/**
 * Top-level and shared like goodsModel: holds the product returned by the most recent
 * defineGoodsProduct lookup, whose salePrice, stock and goodsProductId are copied into the edited
 * package's first productVo.
 */
var defineGoodsProductModel: DefineGoodsProductModel = DefineGoodsProductModel()

/**
 * Current choice for each of the three size dimensions in the spec dialog; only ids greater than 0
 * are sent in the product lookup. Top-level, so one choice is shared by every open dialog and
 * screen.
 */
var sku1: SizeValueModel = SizeValueModel()
var sku2: SizeValueModel = SizeValueModel()
var sku3: SizeValueModel = SizeValueModel()

class DesignGoodsDetailActivity : BaseActivity() {

    // Assigned in initContentView; every other method reads views through it, so touching it
    // earlier throws UninitializedPropertyAccessException.
    lateinit var vb: ActivityDesignGoodsDetailBinding

    // Injected from the "storeId" int extra; stays 0 when the extra is absent, and is sent as
    // storeId with every product lookup.
    @Autowired
    @JvmField
    var storeId: Int = 0

    // Injected by parsing the "model" JSON extra; supplies commodityId and commodityType for the
    // detail request, plus the packageType, num, stock, tags and prices used for display and for
    // the stock check in addToCar.
    @Autowired
    @JvmField
    var model: OrderSelectGoodsModel = OrderSelectGoodsModel()

    var data: MutableList<ServiceItemModel> = ArrayList()

    var dataSource: MutableList<specsItemModel> = ArrayList()

    // Replaced by each size-list response; showSpecsDialog and its click listeners read the value
    // lists from whichever response arrived last.
    var sizeListModel = SizeListModel()

    // Runs before initData uses vb, so the binding exists when data arrives.
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityDesignGoodsDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    // The request is asynchronous, so the visibility and quantity lines below run before the
    // response; with num of 0 or less the quantity label keeps its layout text.
    override fun initData(savedInstanceState: Bundle?) {
        goodsModel = DesignGoodsDetailModel()
        requestData()
        if (model.packageType == 2) {
            vb.linServiceTime.visibility = View.GONE
        }
        if (model.num > 0) {
            vb.numLabel.text = model.num.toString()
        }
    }

    // Only a response whose body and data are both non-null replaces goodsModel and redraws; any
    // other response leaves the empty model from initData in place.
    fun requestData() {
        showLoading()
        service.requestCustomList(model.commodityId.toString(), model.commodityType)
            .enqueue(object : NetworkCallback<MSModel<DesignGoodsDetailModel>>() {
                override fun onResponse(
                    call: Call<MSModel<DesignGoodsDetailModel>>,
                    response: Response<MSModel<DesignGoodsDetailModel>>,
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        goodsModel = it
                        refreshUI()
                    }
                }
            })
    }


    // type is the tapped row's commodityType: only type 2 opens the spec dialog for row position,
    // other types show a toast saying the item has no specs. Neither happens when the body or data
    // is null.
    fun requestSizeData(id: Int, type: Int, position: Int) {
        showLoading()
        service.requestDesignSizeList(id)
            .enqueue(object : NetworkCallback<MSModel<SizeListModel>>() {
                override fun onResponse(
                    call: Call<MSModel<SizeListModel>>,
                    response: Response<MSModel<SizeListModel>>,
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        sizeListModel = it
                        if (type == 2) {
                            showSpecsDialog(position)
                        } else {
                            ToastUtils.show("该商品没有规格")
                        }
                    }
                }
            })
    }

    // Mixes two sources: tags, struck price and unit price come from model (the caller's
    // selection), while images, name, packages and detail come from goodsModel (the server
    // response).
    fun refreshUI() {
        //标签
        if (model.tagName.size > 0) {
            vb.tagView.setLabels(model.tagName)
        } else {
            vb.tagView.visibility = View.GONE
        }
        // A non-empty favourablePrice is shown as a struck-through second price.
        if (model.favourablePrice.isNotEmpty()) {
            vb.priceDiscount.visibility = View.VISIBLE
            // Assigning flags replaces every paint flag with strike-through alone, which drops
            // anti-aliasing, so the next line turns it back on.
            vb.priceDiscount.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
            vb.priceDiscount.paint.isAntiAlias = true    //设置抗锯齿
            vb.priceDiscount.text = "￥${model.favourablePrice}"
        } else {
            vb.priceDiscount.visibility = View.GONE
        }
        //轮播图
        vb.photoViewPager.adapter = MoDouGoodsDetailActivity.PhotoAdapter().apply {
            // The callback gets a zero-based page index and shows it one-based over the total,
            // e.g. page 0 of 3 images shows "1/3".
            didScrollViewToCallBack = {
                vb.shopImagesNum.text = "${it + 1}/${goodsModel.images.size}"
            }
            setContext(this@DesignGoodsDetailActivity)
            setItems(goodsModel.images)
        }
        // The counter is hidden for zero or one image, but its text is still set, e.g. "1/0" with
        // no images.
        vb.shopImagesNum.visibility = if (goodsModel.images.size > 1) View.VISIBLE else View.GONE
        vb.shopImagesNum.text = "1/${goodsModel.images.size}"



        vb.goodsUnit.text = model.unitPrice
        vb.goodsName.text = goodsModel.packageName


        Log.e("TAG", "model.packageList.size: " + model.packageList.size)
        // Zero or one package is treated as a single item: the service time, package header and
        // list are hidden and the specs row shows the first product's size names. For names "Red",
        // "L" and "" the text is "Red,L,  1个"; with no names it is just "1个".
        if (goodsModel.packageList.size <= 1) { //单商品
            Log.e("TAG", "refreshUI: 单商品")
            vb.linServiceTime.visibility = View.GONE
            vb.taocan.visibility = View.GONE
            vb.listView.visibility = View.GONE
            vb.specs.visibility = View.VISIBLE
            var str = ""
            if (goodsModel.packageList.size > 0) {
                if (goodsModel.packageList[0].productVoList.size > 0) {
                    if (goodsModel.packageList[0].productVoList[0].sizeValueOneName.isNotEmpty()) {
                        str += goodsModel.packageList[0].productVoList[0].sizeValueOneName + ","
                    }
                    if (goodsModel.packageList[0].productVoList[0].sizeValueTwoName.isNotEmpty()) {
                        str += goodsModel.packageList[0].productVoList[0].sizeValueTwoName + ","
                    }
                    if (goodsModel.packageList[0].productVoList[0].sizeValueThreeName.isNotEmpty()) {
                        str += goodsModel.packageList[0].productVoList[0].sizeValueThreeName + ","
                    }
                }
            }
            if (str.isNotEmpty()) {
                str += "  1个"
            } else {
                str += "1个"
            }
            vb.goodsSelect.text = str
        } else {
            // More than one package: the service period is shown and the specs row hidden, leaving
            // the package list to carry the choices.
            vb.goodsServicePeriod.text = goodsModel.servicePeriod.toString()
            // 套餐列表
            vb.specs.visibility = View.GONE
            Log.e("TAG", "refreshUI: 多商品")
        }
        // 详情
        vb.goodsDetalLabel.movementMethod = LinkMovementMethod.getInstance()
        // Removes each exact "</p>\n<p>" run so adjacent paragraphs join; the result is written
        // back into goodsModel, so the JSON returned by addToCar carries the altered string.
        goodsModel.packageDetailUrl = goodsModel.packageDetailUrl.replace("</p>\n<p>", "")
        RichText.fromHtml(goodsModel.packageDetailUrl).into(vb.goodsDetalLabel)


        // The adapter is built on goodsModel.packageList, whose items the spec dialog edits in
        // place; refreshSku then redraws the rows.
        val goodsAdapter = GoodsAdapter(goodsModel.packageList)
        // Only taps on a row's selectedGoods view reach the child-click listener below.
        goodsAdapter.addChildClickViewIds(R.id.selectedGoods)
        vb.listView.adapter = goodsAdapter
        // position is the adapter position and is used as an index into goodsModel.packageList, so
        // the list and the adapter must keep the same order.
        goodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            requestSizeData(goodsModel.packageList[position].commodityId, goodsModel.packageList[position].commodityType, position)
        }
    }

    // Needs goodsModel.packageList[position].productVoList to have at least one entry, since index
    // 0 is read throughout. Dimensions with no values are hidden. Each label click updates the
    // matching sku, stores the id and name on productVo[0], redraws the list, rebuilds the summary
    // and looks up the product for the current combination.
    fun showSpecsDialog(position: Int) {
        val mContext = this
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_design_goods_specs, null)
        val cancelButton = view.findViewById<ImageView>(R.id.cancelButton)
        val commit = view.findViewById<TextView>(R.id.commit)
        val name1 = view.findViewById<TextView>(R.id.name1)
        val label1 = view.findViewById<LabelsView>(R.id.label1)
        val name2 = view.findViewById<TextView>(R.id.name2)
        val label2 = view.findViewById<LabelsView>(R.id.label2)
        val name3 = view.findViewById<TextView>(R.id.name3)
        val label3 = view.findViewById<LabelsView>(R.id.label3)
        val selectedGoods = view.findViewById<TextView>(R.id.selectedSpecs)
        val stock = view.findViewById<TextView>(R.id.goodsStock)

        // Clearing the ids means a dimension this commodity lacks adds no sizeValue id to the
        // lookup; dimensions that exist reassign their sku below.
        sku1.id = 0
        sku2.id = 0
        sku3.id = 0
        if (sizeListModel.sizeValueOne.isNotEmpty()) {
            if (sizeListModel.sizeValueOne.size > 0) {
                // The group title comes from sizeListOne[0], so sizeListOne must be non-empty
                // whenever sizeValueOne is.
                name1.text = sizeListModel.sizeListOne[0].sizeName
                val labels = sizeListModel.sizeValueOne
                Log.e("TAG", "showSpecsDialog: " + labels.size)
                label1.setLabels(labels, LabelsView.LabelTextProvider<SizeValueModel> { label, position, data ->
                    data.valueName
                })
                // Highlights the label whose name equals the name already stored on the row's
                // first productVo, so reopening the dialog shows the earlier choice.
                labels.forEachIndexed { index, data ->
                    if (data.valueName == goodsModel.packageList[position].productVoList[0].sizeValueOneName) {
                        label1.setSelects(index)
                    }
                }
                // Until a label is clicked, sku1 holds the value the loop above preselected, or the
                // first value when none matched.
                sku1 = labels.firstOrNull { it.valueName == goodsModel.packageList[position].productVoList[0].sizeValueOneName } ?: labels[0]
                // The name is stored on productVo[0] before refreshSku, so the list row redraws
                // with the new value. The summary below is rebuilt from all three stored names,
                // not only this dimension.
                label1.setOnLabelClickListener { label, data, index ->
                    label1.setSelects(index)
                    sku1 = sizeListModel.sizeValueOne[index]
                    goodsModel.packageList[position].productVoList[0].sizeValueOneId = sku1.id
                    goodsModel.packageList[position].productVoList[0].sizeValueOneName = sku1.valueName
                    refreshSku()
                    val data1 = goodsModel.packageList[position].productVoList[0].sizeValueOneName
                    val data2 = goodsModel.packageList[position].productVoList[0].sizeValueTwoName
                    val data3 = goodsModel.packageList[position].productVoList[0].sizeValueThreeName
                    // Joins the non-empty names with commas, e.g. "Red", "L", "Cotton" gives
                    // "Red,L,Cotton" and "Red", "L", "" gives "Red,L".
                    var s = ""
                    if (data1.isNotEmpty()) {
                        if (data2.isNullOrEmpty()) {
                            s += data1
                        } else {
                            s += "$data1,"
                        }
                    }
                    if (data2.isNotEmpty()) {
                        if (data3.isNullOrEmpty()) {
                            s += data2
                        } else {
                            s += "$data2,"
                        }
                    }
                    if (data3.isNotEmpty()) {
                        s += data3
                    }
                    selectedGoods.text = s

                    // goodsId and storeId are always sent; each sku id only when above 0, e.g.
                    // with only sku1.id 5 the map is goodsId, storeId and sizeValueOneId=5.
                    val params = mutableMapOf<String, Any>()
                    params["goodsId"] = goodsModel.packageList[position].commodityId
                    params["storeId"] = storeId
                    if (sku1.id > 0) {
                        params["sizeValueOneId"] = sku1.id
                    }
                    if (sku2.id > 0) {
                        params["sizeValueTwoId"] = sku2.id
                    }
                    if (sku3.id > 0) {
                        params["sizeValueThreeId"] = sku3.id
                    }
                    // Every click sends its own request, and each response is applied when it
                    // arrives. A blank or null stock is shown as "库存0".
                    service.defineGoodsProduct(params).enqueue(object : NetworkCallback<MSModel<DefineGoodsProductModel>>() {
                        override fun onResponse(
                            call: Call<MSModel<DefineGoodsProductModel>>,
                            response: Response<MSModel<DefineGoodsProductModel>>,
                        ) {
                            super.onResponse(call, response)
                            response.body()?.data?.let {
                                defineGoodsProductModel = it
                                goodsModel.packageList[position].productVoList[0].salePrice = defineGoodsProductModel.salePrice
                                goodsModel.packageList[position].productVoList[0].stock = defineGoodsProductModel.stock
                                goodsModel.packageList[position].productVoList[0].goodsProductId = defineGoodsProductModel.goodsProductId
                                if (defineGoodsProductModel.stock.isNullOrBlank()) {
                                    stock.text = "库存0"
                                } else {
                                    stock.text = "库存${defineGoodsProductModel.stock}"
                                }
                            }
                        }
                    })
                }
            }
        } else {
            name1.visibility = View.GONE
            label1.visibility = View.GONE
        }

        // Second dimension: same flow as the first, but it updates sku2 and the sizeValueTwo
        // fields.
        if (sizeListModel.sizeValueTwo.isNotEmpty()) {
            Log.e("666", "showSpecsDialog: 有规格2")
            if (sizeListModel.sizeValueTwo.size > 0) {
                name2.text = sizeListModel.sizeListTwo[0].sizeName
                val labels = sizeListModel.sizeValueTwo
                label2.setLabels(labels, LabelsView.LabelTextProvider<SizeValueModel> { label, position, data ->
                    data.valueName
                })
                labels.forEachIndexed { index, data ->
                    if (data.valueName == goodsModel.packageList[position].productVoList[0].sizeValueTwoName) {
                        label2.setSelects(index)
                    }
                }
                // Same default rule as sku1 until a label is clicked.
                sku2 = labels.firstOrNull { it.valueName == goodsModel.packageList[position].productVoList[0].sizeValueTwoName } ?: labels[0]
                label2.setOnLabelClickListener { label, data, index ->
                    label2.setSelects(index)
                    // The lookup below still sends sku1 and sku3 as they currently stand, so it
                    // always describes the full combination.
                    sku2 = sizeListModel.sizeValueTwo[index]
                    goodsModel.packageList[position].productVoList[0].sizeValueTwoId = sku2.id
                    goodsModel.packageList[position].productVoList[0].sizeValueTwoName = sku2.valueName
                    refreshSku()
                    val data1 = goodsModel.packageList[position].productVoList[0].sizeValueOneName
                    val data2 = goodsModel.packageList[position].productVoList[0].sizeValueTwoName
                    val data3 = goodsModel.packageList[position].productVoList[0].sizeValueThreeName
                    var s = ""
                    if (data1.isNotEmpty()) {
                        if (data2.isNullOrEmpty()) {
                            s += data1
                        } else {
                            s += "$data1,"
                        }
                    }
                    if (data2.isNotEmpty()) {
                        if (data3.isNullOrEmpty()) {
                            s += data2
                        } else {
                            s += "$data2,"
                        }
                    }
                    if (data3.isNotEmpty()) {
                        s += data3
                    }
                    selectedGoods.text = s

                    val params = mutableMapOf<String, Any>()
                    params["goodsId"] = goodsModel.packageList[position].commodityId
                    params["storeId"] = storeId
                    if (sku1.id > 0) {
                        params["sizeValueOneId"] = sku1.id
                    }
                    if (sku2.id > 0) {
                        params["sizeValueTwoId"] = sku2.id
                    }
                    if (sku3.id > 0) {
                        params["sizeValueThreeId"] = sku3.id
                    }
                    service.defineGoodsProduct(params).enqueue(object : NetworkCallback<MSModel<DefineGoodsProductModel>>() {
                        override fun onResponse(
                            call: Call<MSModel<DefineGoodsProductModel>>,
                            response: Response<MSModel<DefineGoodsProductModel>>,
                        ) {
                            super.onResponse(call, response)
                            response.body()?.data?.let {
                                defineGoodsProductModel = it
                                goodsModel.packageList[position].productVoList[0].salePrice = defineGoodsProductModel.salePrice
                                goodsModel.packageList[position].productVoList[0].stock = defineGoodsProductModel.stock
                                goodsModel.packageList[position].productVoList[0].goodsProductId = defineGoodsProductModel.goodsProductId
                                if (defineGoodsProductModel.stock.isNullOrBlank()) {
                                    stock.text = "库存0"
                                } else {
                                    stock.text = "库存${defineGoodsProductModel.stock}"
                                }
                            }
                        }
                    })
                }
            }

        } else {
            name2.visibility = View.GONE
            label2.visibility = View.GONE
        }

        // Third dimension: same flow again, updating sku3 and the sizeValueThree fields.
        if (sizeListModel.sizeValueThree.isNotEmpty()) {
            if (sizeListModel.sizeValueThree.size > 0) {
                name3.text = sizeListModel.sizeListThree[0].sizeName
                val labels = sizeListModel.sizeValueThree
                label3.setLabels(labels, LabelsView.LabelTextProvider<SizeValueModel> { label, position, data ->
                    data.valueName
                })
                labels.forEachIndexed { index, data ->
                    if (data.valueName == goodsModel.packageList[position].productVoList[0].sizeValueThreeName) {
                        label3.setSelects(index)
                    }
                }
                // Same default rule as sku1 until a label is clicked.
                sku3 = labels.firstOrNull { it.valueName == goodsModel.packageList[position].productVoList[0].sizeValueThreeName } ?: labels[0]
                label3.setOnLabelClickListener { label, data, index ->
                    label3.setSelects(index)
                    sku3 = sizeListModel.sizeValueThree[index]
                    goodsModel.packageList[position].productVoList[0].sizeValueThreeId = sku3.id
                    goodsModel.packageList[position].productVoList[0].sizeValueThreeName = sku3.valueName
                    refreshSku()
                    val data1 = goodsModel.packageList[position].productVoList[0].sizeValueOneName
                    val data2 = goodsModel.packageList[position].productVoList[0].sizeValueTwoName
                    val data3 = goodsModel.packageList[position].productVoList[0].sizeValueThreeName
                    var s = ""
                    if (data1.isNotEmpty()) {
                        if (data2.isNullOrEmpty()) {
                            s += data1
                        } else {
                            s += "$data1,"
                        }
                    }
                    if (data2.isNotEmpty()) {
                        if (data3.isNullOrEmpty()) {
                            s += data2
                        } else {
                            s += "$data2,"
                        }
                    }
                    if (data3.isNotEmpty()) {
                        s += data3
                    }
                    selectedGoods.text = s

                    val params = mutableMapOf<String, Any>()
                    params["goodsId"] = goodsModel.packageList[position].commodityId
                    params["storeId"] = storeId
                    if (sku1.id > 0) {
                        params["sizeValueOneId"] = sku1.id
                    }
                    if (sku2.id > 0) {
                        params["sizeValueTwoId"] = sku2.id
                    }
                    if (sku3.id > 0) {
                        params["sizeValueThreeId"] = sku3.id
                    }
                    service.defineGoodsProduct(params).enqueue(object : NetworkCallback<MSModel<DefineGoodsProductModel>>() {
                        override fun onResponse(
                            call: Call<MSModel<DefineGoodsProductModel>>,
                            response: Response<MSModel<DefineGoodsProductModel>>,
                        ) {
                            super.onResponse(call, response)
                            response.body()?.data?.let {
                                defineGoodsProductModel = it
                                goodsModel.packageList[position].productVoList[0].salePrice = defineGoodsProductModel.salePrice
                                goodsModel.packageList[position].productVoList[0].stock = defineGoodsProductModel.stock
                                goodsModel.packageList[position].productVoList[0].goodsProductId = defineGoodsProductModel.goodsProductId
                                if (defineGoodsProductModel.stock.isNullOrBlank()) {
                                    stock.text = "库存0"
                                } else {
                                    stock.text = "库存${defineGoodsProductModel.stock}"
                                }
                            }
                        }
                    })
                }
            }

        } else {
            name3.visibility = View.GONE
            label3.visibility = View.GONE
        }

        // Initial summary before any click, built from the stored names with the same comma rule
        // as the click handlers.
        val data1 = goodsModel.packageList[position].productVoList[0].sizeValueOneName
        val data2 = goodsModel.packageList[position].productVoList[0].sizeValueTwoName
        val data3 = goodsModel.packageList[position].productVoList[0].sizeValueThreeName
        var s = ""
        if (data1.isNotEmpty()) {
            if (data2.isNullOrEmpty()) {
                s += data1
            } else {
                s += "$data1,"
            }
        }
        if (data2.isNotEmpty()) {
            if (data3.isNullOrEmpty()) {
                s += data2
            } else {
                s += "$data2,"
            }
        }
        if (data3.isNotEmpty()) {
            s += data3
        }
        selectedGoods.text = s

        // Shows the stock already stored on the row until a click's lookup replaces it.
        stock.text = "库存" + goodsModel.packageList[position].productVoList[0].stock


        // A bottom-anchored sheet with zero padding, full width and content height.
        val dialog = Dialog(mContext, R.style.ActionSheetDialogStyle)


        dialog.setContentView(view)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)

        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialog.window?.setWindowAnimations(R.style.dialogWindowAnim) //添加动画
        dialog.show()
        // Cancel and commit both only dismiss; each click has already written its choice into
        // goodsModel, so commit applies nothing extra and cancel undoes nothing.
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        commit.setOnClickListener {
            dialog.dismiss()
        }
    }

    // Redraws every package row so the spec summaries reflect the dialog's edits; before refreshUI
    // sets an adapter this does nothing.
    fun refreshSku() {
        // 列表
        (vb.listView.adapter)?.notifyDataSetChanged()
    }


    class specsItemModel {
        var title: String = ""
        var list: List<specsDetailItemModel> = arrayListOf()
    }

    class specsDetailItemModel {
        var selected: Boolean = false
        var value: String = ""
        var unit: String = ""
        var isHave: Boolean = true
    }

    // One row per package: name, count, a one-based rank, a unit chosen by commodityType and the
    // spec summary.
    class GoodsAdapter(list: MutableList<PackageListModel>) :
        BaseQuickAdapter<PackageListModel, ViewBindingCellViewHolder<DesignGoodsCellBinding>>(R.layout.design_goods_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<DesignGoodsCellBinding> {
            return ViewBindingCellViewHolder(
                DesignGoodsCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: ViewBindingCellViewHolder<DesignGoodsCellBinding>, item: PackageListModel) {
            holder.viewBinding.name.text = item.commodityName
            holder.viewBinding.num.text = item.commodityNum.toString()
            // layoutPosition is zero-based, so the first row shows rank 1.
            holder.viewBinding.rank.text = (holder.layoutPosition + 1).toString()
            // Unit "次" is used for commodityType 1 and "件" for every other type.
            if (item.commodityType == 1) {
                holder.viewBinding.unit.text = "次"
            } else {
                holder.viewBinding.unit.text = "件"
            }
            // Rows without a productVo hide the selectedGoods button, so the spec dialog, which
            // reads productVoList[0], cannot be opened for them.
            if (item.productVoList.size > 0) {
                var str = ""
                val data1 = item.productVoList[0].sizeValueOneName
                val data2 = item.productVoList[0].sizeValueTwoName
                val data3 = item.productVoList[0].sizeValueThreeName
                // Same comma rule as the dialog summary, e.g. "Red", "", "" gives "Red".
                if (data1.isNotEmpty()) {
                    if (data2.isNullOrEmpty()) {
                        str += data1
                    } else {
                        str += "$data1,"
                    }
                }
                if (data2.isNotEmpty()) {
                    if (data3.isNullOrEmpty()) {
                        str += data2
                    } else {
                        str += "$data2,"
                    }
                }
                if (data3.isNotEmpty()) {
                    str += data3
                }
                holder.viewBinding.specs.text = str
                holder.viewBinding.divider.visibility = View.VISIBLE
                holder.viewBinding.selectedGoods.visibility = View.VISIBLE
            } else {
                holder.viewBinding.divider.visibility = View.GONE
                holder.viewBinding.selectedGoods.visibility = View.GONE
            }
        }
    }


    // Floors the quantity at 1: a value of 1 or less is set to "1" with a toast, otherwise it
    // drops by one, e.g. 3 becomes 2. Parsing throws NumberFormatException if the label holds no
    // integer.
    fun minClick(view: View) {
        var value = vb.numLabel.text.toString().toInt()
        if (value <= 1) {
            vb.numLabel.text = "1"
            ToastUtils.show("数量低于范围~")
        } else {
            vb.numLabel.text = "${value - 1}"
        }
    }

    // No upper bound here; stock is only checked in addToCar.
    fun addClick(view: View) {
        var value = vb.numLabel.text.toString().toInt()
        vb.numLabel.text = "${value + 1}"
    }

    // Logs the chosen names of each type-2 package, which reads productVoList[0] and so needs it
    // non-empty.
    fun addToCar(view: View) {
        for (packageListModel in goodsModel.packageList) {
            if (packageListModel.commodityType == 2) {
                Log.e("定制界面", "sizeValueOneName: " + packageListModel.productVoList[0].sizeValueOneName)
                Log.e("定制界面", "sizeValueTwoName: " + packageListModel.productVoList[0].sizeValueTwoName)
                Log.e("定制界面", "sizeValueThreeName: " + packageListModel.productVoList[0].sizeValueThreeName)
            }
        }
        // With stock 5, a quantity of 3 returns at once. With 6, or with negative stock, the flow
        // falls through to the packageType check.
        if (model.stock >= 0) {
            if (vb.numLabel.text.toString().toInt() <= model.stock) {
                goodsModel.saleNum = vb.numLabel.text.toString()
                // The result carries goodsModel as JSON under "defineGoodsProductModel", with
                // saleNum set to the quantity text, on this activity's own intent, with result
                // code 3.
                intent.putExtra("defineGoodsProductModel", Gson().toJson(goodsModel))
                setResult(3, intent)
                finish()
                return
            }
        }

        // packageType 0 returns the result without asking. Any other type asks the user first: the
        // message warns that stock is short and that continuing makes it negative.
        if (model.packageType == 0) {
            goodsModel.saleNum = vb.numLabel.text.toString()
            intent.putExtra("defineGoodsProductModel", Gson().toJson(goodsModel))
            setResult(3, intent)
            finish()
        } else {
            MessageDialog.build(this)
                .setTitle("确认提示")
                .setMessage("库存不足,继续开单会导致库存为负值,是否继续?")
                .setCancelButton("取消")
                .setOnOkButtonClickListener { baseDialog, v ->
                    goodsModel.saleNum = vb.numLabel.text.toString()
                    intent.putExtra("defineGoodsProductModel", Gson().toJson(goodsModel))
                    setResult(3, intent)
                    finish()
                    return@setOnOkButtonClickListener false
                }
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .show()
        }
    }
}
