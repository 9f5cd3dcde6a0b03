/*
 * Shows a goods detail page priced in exchangePrice, together with a spec picker.
 * requestGoodsDetail loads goodsDetailModel by magicId, refreshUi paints it, and only then does
 * requestGoodsSpecs load the spec lists by the returned exchangeId. showSpecsDialog reads those
 * lists and the three sku fields to query the exact product. goodsDetailModel, specsListModel and
 * the sku fields are activity state that the network callbacks and dialogs keep rewriting, so a
 * picker opened before the spec reply arrives shows no spec groups. queryData fetches a
 * code/message pair that commitClick uses to choose between a notice and the picker.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.labels.LabelsView
import com.draggable.library.extension.ImageViewerHelper
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityModouGoodsDetailBinding
import com.callevan.magicstature.databinding.MallShopServiceCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.ToastUtils
import com.zzhoujay.richtext.RichText
import retrofit2.Call
import retrofit2.Response

const val routeActivityMoDouGoodsDetail = "/activity/MoDouGoodsDetail"

class MoDouGoodsDetailActivity : BaseActivity() {
    /**
     * Key for requestGoodsDetail in initData. It stays 0 unless it is assigned before initData
     * runs.
     */
    @JvmField
    var magicId: Int = 0


    lateinit var vb: ActivityModouGoodsDetailBinding
    var data: MutableList<ServiceItemModel> = mutableListOf()
    var dataSource: MutableList<specsItemModel> = mutableListOf()
    /**
     * The three picks survive between openings of the picker. A later opening starts from the
     * earlier picks unless a value name matches goodsDetailModel's current value.
     */
    var sku1: SizeValueModel = SizeValueModel()
    var sku2: SizeValueModel = SizeValueModel()
    var sku3: SizeValueModel = SizeValueModel()
    /**
     * Replaced by every reply that carries data, from either the detail request or a product query
     * with a non-empty skuCode. refreshUi and both dialogs read it, and the commit button writes
     * buyNum into it.
     */
    var goodsDetailModel: GoodsDetailModel = GoodsDetailModel()
    /**
     * Empty until requestGoodsSpecs answers. showSpecsDialog hides every group whose size list is
     * empty.
     */
    var specsListModel: SizeListModel = SizeListModel()
    /**
     * Filled by queryData. A code of 1 makes commitClick show msg instead of the spec picker;
     * until the reply arrives, the default object decides.
     */
    var model: CodeMsgModel = CodeMsgModel()

    /**
     * Lists the buyer notes in the service sheet, one title/content cell per ReadModel. Each
     * holder gets its own binding inflated against the parent.
     */
    class ServiceAdapter(list: MutableList<ReadModel>) :
        BaseQuickAdapter<ReadModel, ViewBindingCellViewHolder<MallShopServiceCellBinding>>(
            R.layout.mall_shop_service_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<MallShopServiceCellBinding> {
            val vb: MallShopServiceCellBinding = MallShopServiceCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<MallShopServiceCellBinding>, item: ReadModel) {
            holder.viewBinding.title.text = item.title
            holder.viewBinding.content.text = item.content
        }

    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityModouGoodsDetailBinding.inflate(layoutInflater)
        this.setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        //商品详情
        requestGoodsDetail(showLoading = true)
        //查询 code，提交时据此判断是否弹窗提示
        queryData()
        //规格 id 为 0 表示未选中，请求时不带该规格
        sku1 = SizeValueModel()
        sku1.id = 0
        sku2 = SizeValueModel()
        sku2.id = 0
        sku3 = SizeValueModel()
        sku3.id = 0
        // The sheet is built anew on each tap, from buyerReadings as they stand at that moment, so
        // it reflects the latest goodsDetailModel.
        vb.service.setOnClickListener {
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_mall_goods_service, null)
            val cancelButton = view.findViewById<ImageView>(R.id.cancelButton)
            val listView = view.findViewById<RecyclerView>(R.id.listView)
            val adapter = ServiceAdapter(goodsDetailModel.buyerReadings)
            listView.adapter = adapter
            val dialog = Dialog(
                this,
                R.style.ActionSheetDialogStyle
            )
            dialog.setContentView(view)
            dialog.window?.setGravity(Gravity.BOTTOM)
            // With the decor padding zeroed, the MATCH_PARENT width reaches both screen edges of
            // the bottom sheet.
            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
            dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)
            dialog.show()
            cancelButton.setOnClickListener {
                dialog.dismiss()
            }

        }
        vb.specs.setOnClickListener {
            showSpecsDialog()
        }

    }

    /**
     * Builds the spec picker from specsListModel on every call. Each group is shown only when its
     * size list is non-empty, and its labels come from the matching value list. Tapping a label
     * stores that value in its sku field and queries the product with all three picks. The same
     * query also runs once when the dialog opens, so its image, price and code match the current
     * picks.
     */
    fun showSpecsDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_select_goods_specs, null)
        var cancelButton = view.findViewById<ImageView>(R.id.cancelButton)
        var name1 = view.findViewById<TextView>(R.id.name1)
        var one = view.findViewById<LabelsView>(R.id.label1)
        var name2 = view.findViewById<TextView>(R.id.name2)
        var two = view.findViewById<LabelsView>(R.id.label2)
        var name3 = view.findViewById<TextView>(R.id.name3)
        var three = view.findViewById<LabelsView>(R.id.label3)
        val imageView = view.findViewById<ImageView>(R.id.img)
        var beanNum = view.findViewById<TextView>(R.id.beanNum)
        var code = view.findViewById<TextView>(R.id.code)
        var commit = view.findViewById<TextView>(R.id.commit)
        //规格 1
        if (specsListModel.sizeListOne.isNotEmpty() && specsListModel.sizeListOne.size > 0) {
            // The group title comes from the first entry of sizeListOne; the selectable values
            // come from sizeValueOne.
            name1.text = specsListModel.sizeListOne[0].sizeName
            //set 规格值
            var sizeValueOneStrings = specsListModel.sizeValueOne
            one.setLabels(sizeValueOneStrings) { _, _, data ->
                data.valueName
            }
            // Preselects the label whose name equals the current product's valueOne. If none
            // matches, sku1 keeps its earlier value; if several match, the last one wins.
            sizeValueOneStrings.forEachIndexed { index, it ->
                if (it.valueName == goodsDetailModel.valueOne) {
                    one.setSelects(index)
                    sku1 = sizeValueOneStrings[index]
                }
            }
            one.setOnLabelClickListener(object : LabelsView.OnLabelClickListener {
                override fun onLabelClick(label: TextView?, data: Any?, position: Int) {
                    //获取当前点击的 数据
                    one.setSelects(position)
                    // position indexes sizeValueOne, the same list the labels were built from.
                    sku1 = specsListModel.sizeValueOne[position]
                    var paramsGood: MutableMap<String, Any> = mutableMapOf()
                    paramsGood["goodsId"] = goodsDetailModel.goodsId
                    paramsGood["magicId"] = goodsDetailModel.exchangeId
                    // Only chosen groups are sent. For example, sku1.id 12, sku2.id 0 and sku3.id
                    // 7 send goodsId, magicId, sizeValueOneId=12 and sizeValueThreeId=7.
                    if (sku1.id > 0) {
                        paramsGood["sizeValueOneId"] = sku1.id
                    }
                    if (sku2.id > 0) {
                        paramsGood["sizeValueTwoId"] = sku2.id
                    }
                    if (sku3.id > 0) {
                        paramsGood["sizeValueThreeId"] = sku3.id
                    }
                    service.defineBeanGoodsProduct(paramsGood).enqueue(object : NetworkCallback<MSModel<GoodsDetailModel>>() {
                        override fun onResponse(
                            call: Call<MSModel<GoodsDetailModel>>,
                            response: Response<MSModel<GoodsDetailModel>>
                        ) {
                            super.onResponse(call, response)
                            response.body()?.data?.let {
                                // An empty skuCode means no product exists for that combination:
                                // the toast is shown and goodsDetailModel stays unchanged.
                                // Otherwise the page is repainted, and the dialog's image, price
                                // and code follow the new product.
                                if (it.skuCode.isNotEmpty()) {
                                    goodsDetailModel = it
                                    refreshUi()
                                }
                                if (it.skuCode.isEmpty()) {
                                    ToastUtils.show("没有此规格商品")
                                } else {
                                    if (goodsDetailModel.images.size > 0) {
                                        imageView.loadCorner(goodsDetailModel.images[0], 4f)
                                    }
                                    beanNum.text = goodsDetailModel.exchangePrice.toString()
                                    code.text = "编号:" + goodsDetailModel.skuCode
                                }
                            }
                        }
                    })
                }
            })
        } else {
            name1.visibility = View.GONE
            one.visibility = View.GONE
        }
        //规格 2
        if (specsListModel.sizeListTwo.isNotEmpty() && specsListModel.sizeListTwo.size > 0) {
            // Same flow as group one, using sizeListTwo, sizeValueTwo, valueTwo and sku2.
            name2.text = specsListModel.sizeListTwo[0].sizeName
            //set 规格值
            var sizeValueTwoStrings = specsListModel.sizeValueTwo
            two.setLabels(sizeValueTwoStrings) { _, _, data ->
                data.valueName
            }
            sizeValueTwoStrings.forEachIndexed { index, it ->
                if (it.valueName == goodsDetailModel.valueTwo) {
                    two.setSelects(index)
                    sku2 = sizeValueTwoStrings[index]
                }
            }
            two.setOnLabelClickListener(object : LabelsView.OnLabelClickListener {
                override fun onLabelClick(label: TextView?, data: Any?, position: Int) {
                    //获取当前点击的 数据
                    two.setSelects(position)
                    sku2 = specsListModel.sizeValueTwo[position]
                    var paramsGood: MutableMap<String, Any> = mutableMapOf()
                    paramsGood["goodsId"] = goodsDetailModel.goodsId
                    paramsGood["magicId"] = goodsDetailModel.exchangeId
                    if (sku1.id > 0) {
                        paramsGood["sizeValueOneId"] = sku1.id
                    }
                    if (sku2.id > 0) {
                        paramsGood["sizeValueTwoId"] = sku2.id
                    }
                    if (sku3.id > 0) {
                        paramsGood["sizeValueThreeId"] = sku3.id
                    }
                    service.defineBeanGoodsProduct(paramsGood).enqueue(object : NetworkCallback<MSModel<GoodsDetailModel>>() {
                        override fun onResponse(
                            call: Call<MSModel<GoodsDetailModel>>,
                            response: Response<MSModel<GoodsDetailModel>>
                        ) {
                            super.onResponse(call, response)
                            response.body()?.data?.let {
                                if (it.skuCode.isNotEmpty()) {
                                    goodsDetailModel = it
                                    refreshUi()
                                }
                                if (it.skuCode.isEmpty()) {
                                    ToastUtils.show("没有此规格商品")
                                } else {
                                    if (goodsDetailModel.images.size > 0) {
                                        imageView.loadCorner(goodsDetailModel.images[0], 4f)
                                    }
                                    beanNum.text = goodsDetailModel.exchangePrice.toString()
                                    code.text = "编号:" + goodsDetailModel.skuCode
                                }
                            }
                        }
                    })
                }
            })
        } else {
            Log.e("666", "showSpecsDialog: 规格2为空", )
            name2.visibility = View.GONE
            two.visibility = View.GONE
        }
        //规格 3
        if (specsListModel.sizeListThree.isNotEmpty() && specsListModel.sizeListThree.size > 0) {
            // Same flow as group one, using sizeListThree, sizeValueThree, valueThree and sku3.
            name3.text = specsListModel.sizeListThree[0].sizeName
            //set 规格值
            var sizeValueThreeStrings = specsListModel.sizeValueThree
            three.setLabels(sizeValueThreeStrings) { _, _, data ->
                data.valueName
            }
            sizeValueThreeStrings.forEachIndexed { index, it ->
                if (it.valueName == goodsDetailModel.valueThree) {
                    three.setSelects(index)
                    sku3 = sizeValueThreeStrings[index]
                }
            }
            three.setOnLabelClickListener(object : LabelsView.OnLabelClickListener {
                override fun onLabelClick(label: TextView?, data: Any?, position: Int) {
                    //获取当前点击的 数据
                    three.setSelects(position)
                    sku3 = specsListModel.sizeValueThree[position]
                    var paramsGood: MutableMap<String, Any> = mutableMapOf()
                    paramsGood["goodsId"] = goodsDetailModel.goodsId
                    paramsGood["magicId"] = goodsDetailModel.exchangeId
                    if (sku1.id > 0) {
                        paramsGood["sizeValueOneId"] = sku1.id
                    }
                    if (sku2.id > 0) {
                        paramsGood["sizeValueTwoId"] = sku2.id
                    }
                    if (sku3.id > 0) {
                        paramsGood["sizeValueThreeId"] = sku3.id
                    }
                    service.defineBeanGoodsProduct(paramsGood).enqueue(object : NetworkCallback<MSModel<GoodsDetailModel>>() {
                        override fun onResponse(
                            call: Call<MSModel<GoodsDetailModel>>,
                            response: Response<MSModel<GoodsDetailModel>>
                        ) {
                            super.onResponse(call, response)
                            response.body()?.data?.let {
                                if (it.skuCode.isNotEmpty()) {
                                    goodsDetailModel = it
                                    refreshUi()
                                }
                                if (it.skuCode.isEmpty()) {
                                    ToastUtils.show("没有此规格商品")
                                } else {
                                    if (goodsDetailModel.images.size > 0) {
                                        imageView.loadCorner(goodsDetailModel.images[0], 4f)
                                    }
                                    beanNum.text = goodsDetailModel.exchangePrice.toString()
                                    code.text = "编号:" + goodsDetailModel.skuCode
                                }
                            }
                        }
                    })
                }
            })
        } else {
            Log.e("666", "showSpecsDialog: 规格3为空", )
            name3.visibility = View.GONE
            three.visibility = View.GONE
        }
        //按当前所选规格请求 价格 编号 图片
        //默认请求
        val params: MutableMap<String, Any> = mutableMapOf()
        params["goodsId"] = goodsDetailModel.goodsId.toString()
        params["magicId"] = goodsDetailModel.exchangeId.toString()
        if (sku1.id > 0) {
            params["sizeValueOneId"] = sku1.id.toString()
        }
        if (sku2.id > 0) {
            params["sizeValueTwoId"] = sku2.id.toString()
        }
        if (sku3.id > 0) {
            params["sizeValueThreeId"] = sku3.id.toString()
        }
        service.defineBeanGoodsProduct(params).enqueue(object : NetworkCallback<MSModel<GoodsDetailModel>>() {
            override fun onResponse(
                call: Call<MSModel<GoodsDetailModel>>,
                response: Response<MSModel<GoodsDetailModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    if (it.skuCode.isNotEmpty()) {
                        goodsDetailModel = it
                        refreshUi()
                    }
                    if (it.skuCode.isEmpty()) {
                        ToastUtils.show("没有此规格商品")
                    } else {
                        if (goodsDetailModel.images.size > 0) {
                            imageView.loadCorner(goodsDetailModel.images[0], 4f)
                        }
                        beanNum.text = goodsDetailModel.exchangePrice.toString()
                        code.text = "编号:" + goodsDetailModel.skuCode
                    }
                }
            }

        })
        var minButton = view.findViewById<ImageView>(R.id.minButton)
        var addButton = view.findViewById<ImageView>(R.id.addButton)
        var numberLabel = view.findViewById<TextView>(R.id.numLabel)


        minButton.setOnClickListener {
            val numText = numberLabel.text.toString()
            // numberLabel has to hold an integer. Decreasing stops at 1, and the reduce icon
            // switches when the count reaches 1.
            val num = numText.toInt()
            if (num <= 1) {
                numberLabel.text = "1"
                minButton.setImageResource(R.drawable.icon_mall_reduce)
                ToastUtils.show("数量低于范围~")
            } else {
                numberLabel.text = (num - 1).toString()
                if (num - 1 == 1) {
                    minButton.setImageResource(R.drawable.icon_mall_reduce)
                }
                addButton.setImageResource(R.drawable.icon_mall_add)
            }
        }


        addButton.setOnClickListener {
            val numText = numberLabel.text.toString()
            val num = numText.toInt()
            // Increasing stops only when the count equals buyNumFix exactly. For example, with
            // buyNumFix 3, a tap at 2 shows 3 and switches the add icon, and the next tap only
            // shows the limit toast.
            if (num == goodsDetailModel.buyNumFix) {
                addButton.setImageResource(R.drawable.icon_mall_add_qian)
                ToastUtils.show("该商品限购${goodsDetailModel.buyNumFix}个")
            } else {
                addButton.setImageResource(R.drawable.icon_mall_add)
                minButton.setImageResource(R.drawable.icon_mall_reduce_deep)
                numberLabel.text = (num + 1).toString()
                if (num + 1 == goodsDetailModel.buyNumFix) {
                    addButton.setImageResource(R.drawable.icon_mall_add_qian)
                }
            }
            var num1 = numberLabel.text
            if (num1.toString().toInt() >= 1) {
                minButton.visibility = View.VISIBLE
            }
        }
        commit.setOnClickListener {
            // goodsDetailModelLocal refers to the same object, so buyNum is also set on
            // goodsDetailModel itself.
            var goodsDetailModelLocal = goodsDetailModel
            goodsDetailModelLocal.buyNum = numberLabel.text.toString().toInt()
            // withObject turns the model into an extra through ARouter's SerializationService; the
            // confirm screen receives the current product with the chosen quantity.
            ARouter.getInstance().build("/activity/beanOrderConfirm")
                .withObject("model", goodsDetailModelLocal).navigation()
        }
        val dialog = Dialog(
            this,
            R.style.ActionSheetDialogStyle
        )
        dialog.setContentView(view)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)

        dialog.show()
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
    }


    /**
     * Loads the product for magicId. When the reply has data, it repaints the page and then starts
     * requestGoodsSpecs, which needs the exchangeId that this reply supplies.
     */
    fun requestGoodsDetail(more: Boolean = false, showLoading: Boolean = false) {
        service.requestGoodsDetail(magicId).enqueue(object : NetworkCallback<MSModel<GoodsDetailModel>>() {
            override fun onResponse(
                call: Call<MSModel<GoodsDetailModel>>,
                response: Response<MSModel<GoodsDetailModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    goodsDetailModel = it
                    refreshUi()
                    requestGoodsSpecs()
                }
            }
        })
    }

    fun requestGoodsSpecs(more: Boolean = false, showLoading: Boolean = false) {
        service.requestBeanGoodsSpecs(goodsDetailModel.exchangeId)
            .enqueue(object : NetworkCallback<MSModel<SizeListModel>>() {
                override fun onResponse(
                    call: Call<MSModel<SizeListModel>>,
                    response: Response<MSModel<SizeListModel>>
                ) {
                    super.onResponse(call, response)
                    // A reply without data keeps the previous specsListModel, so the picker keeps
                    // showing the older groups or none.
                    response.body()?.data?.let {
                        specsListModel = it
                    }
                }

            })
    }

    class specsItemModel {
        var title: String = ""
        var list: MutableList<specsDetailItemModel> = mutableListOf()
    }

    class specsDetailItemModel {
        var selected: Boolean = false
        var value: String = ""
        var unit: String = ""
        var isHave: Boolean = true
    }

    /**
     * Repaints the whole page from goodsDetailModel. A new PhotoAdapter is installed each time, so
     * the image pager starts again from the first page after every product change.
     */
    fun refreshUi() {
        val photoAdapter = PhotoAdapter()
        // setPrimaryItem reports the current page, so page index 2 out of 5 images shows 3/5.
        photoAdapter.didScrollViewToCallBack = { it ->
            vb.shopImagesNum.text = "${it + 1}/${goodsDetailModel.images.size}"
        }
        photoAdapter.context = this
        photoAdapter.items = goodsDetailModel.images
        vb.photoViewPager.adapter = photoAdapter

        // The counter is shown only when there is more than one image.
        vb.shopImagesNum.visibility = if (goodsDetailModel.images.size > 1) View.VISIBLE else View.GONE
        vb.shopImagesNum.text = "1/" + goodsDetailModel.images.size
        vb.price.text = goodsDetailModel.exchangePrice.toString()
        vb.salesNum.text = "销量${goodsDetailModel.saleSum}"
        // Assigning flags replaces every paint flag, anti-aliasing included, so anti-aliasing is
        // turned back on in the next line.
        vb.priceDiscount.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        vb.priceDiscount.paint.isAntiAlias = true
        // The struck-through price is shown only for a favourablePrice above 0.
        if (goodsDetailModel.favourablePrice > 0) {
            vb.priceDiscount.text = "￥" + goodsDetailModel.favourablePrice.toString()
        } else {
            vb.priceDiscount.visibility = View.GONE
        }
        vb.title.text = goodsDetailModel.title
        if (goodsDetailModel.subTitle.isNotEmpty()) {
            vb.content.text = goodsDetailModel.subTitle
        } else {
            vb.content.visibility = View.GONE
        }
        // Joins the non-empty spec values with commas. For example, valueOne "红", an empty
        // valueTwo and valueThree "L" give "红,L".
        vb.goodsSelect.text =
            (if (goodsDetailModel.valueOne.isNotEmpty()) "" + goodsDetailModel.valueOne else "") + (if (goodsDetailModel.valueTwo.isNotEmpty()) "" + ("," + goodsDetailModel.valueTwo) else "") + (if (goodsDetailModel.valueThree.isNotEmpty()) "" + ("," + goodsDetailModel.valueThree) else "")
        // Removes the paragraph break between adjacent paragraphs. The stored detailsUrl itself is
        // changed, so later repaints work on the already-joined text.
        goodsDetailModel.detailsUrl = goodsDetailModel.detailsUrl.replace("</p>\n<p>", "")
        vb.goodsDealLabel.movementMethod = LinkMovementMethod.getInstance()
        Log.e("TAG", "detailsUrl: " + goodsDetailModel.detailsUrl)
        // detailsUrl holds HTML rather than a link and is rendered as rich text.
        // LinkMovementMethod makes any links in it clickable.
        RichText.fromHtml(goodsDetailModel.detailsUrl).into(vb.goodsDealLabel)

    }


    /**
     * A code of 1 from queryData blocks the picker and shows the server message instead.
     */
    fun commitClick(view: View) {
        if (model.code == 1) {
            showTipsDialog()
        } else {
            showSpecsDialog()
        }
    }

    fun queryData() {
        service.getInfoIn().enqueue(object : NetworkCallback<MSModel<CodeMsgModel>>() {
            override fun onResponse(
                call: Call<MSModel<CodeMsgModel>>,
                response: Response<MSModel<CodeMsgModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    model = it
                }

            }

        })
    }

    /**
     * A centered, wrap-sized notice showing model.msg. Its button only closes it, and it can also
     * be cancelled by back or outside touch.
     */
    fun showTipsDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_alert_common, null)
        val title = view.findViewById<TextView>(R.id.title)
        val commit = view.findViewById<TextView>(R.id.commit)
        title.text = model.msg
        var dialog = Dialog(
            this,
            R.style.ActionSheetDialogStyle
        )
        commit.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        dialog.show()

    }

    /**
     * Image pager for the product photos. Each page is an ImageView loaded with coil, and tapping
     * a page opens the full-screen viewer at that index.
     */
    class PhotoAdapter : PagerAdapter() {
        var context: Context? = null
        var items = ArrayList<String>()
        var didScrollViewToCallBack: ((Int) -> Unit)? = null

        /**
         * setPrimaryItem can be called several times for the same page; the callback just rewrites
         * the same counter text.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            super.setPrimaryItem(container, position, obj)
            didScrollViewToCallBack?.invoke(position)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = ImageView(context)
            view.setOnClickListener {
                // The viewer receives a separate copy of the URL list, starting at the tapped
                // page's position.
                val imageArrayList = ArrayList<String>()
                for (model in items) {
                    imageArrayList.add(model)
                }
                ImageViewerHelper.showImages(
                    context!!,
                    imageArrayList,
                    position,  // image start index.
                    false
                )
            }
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            view.load(items[position])
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // obj is the ImageView returned by instantiateItem, which is also why isViewFromObject
            // can compare by identity.
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
    }
}
