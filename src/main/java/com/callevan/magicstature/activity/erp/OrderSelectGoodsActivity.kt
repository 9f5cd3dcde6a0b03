/*
 * Lets the user pick goods, or gifts when isGift is set, for one customer's order. Categories and
 * goods for the customer's store come from the server. Every good seen is kept in allGoods, and
 * the rows shown in dataSource are those same objects. A quantity changed in the list, the cart
 * popup or the customisation result therefore shows everywhere, and refreshCart always totals
 * allGoods. Custom goods open a detail screen whose result sets the row's num, packages and spec
 * text. payClick hands the goods with num above 0 back to the caller as JSON in gift mode, or on
 * to order confirmation otherwise.
 */
package com.callevan.magicstature.activity.erp

import android.content.Intent
import android.graphics.Paint
import android.icu.text.DecimalFormat
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.mine.DesignGoodsDetailModel
import com.callevan.magicstature.activity.mine.ProductVoListModel
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityOrderSelectGoodsBinding
import com.callevan.magicstature.databinding.ClassifyCellBinding
import com.callevan.magicstature.databinding.GuigeTagBinding
import com.callevan.magicstature.databinding.OrderSelectGoodsCellTestBinding
import com.callevan.magicstature.databinding.OrderSelectedGoodsCellBinding
import com.callevan.magicstature.intValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toPX
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.Call
import retrofit2.Response

/**
 * 订单选择商品
 */
const val routeActivityOrderSelectGoods = "/activity/orderSelectGoods"

/**
 * Process-wide holder of the last customisation result parsed in onActivityResult; each new result
 * overwrites it.
 */
var defineGoodsProductModel = DesignGoodsDetailModel()

class OrderSelectGoodsActivity: BaseActivity() {
    lateinit var vb: ActivityOrderSelectGoodsBinding
    // The customer the order is for. Its storeId filters goods and is passed to the detail screen,
    // and its id is sent as customerId.
    @JvmField var model: CustomerItemModel = CustomerItemModel()
    // When set before initData, its list becomes allGoods, so those objects and their quantities
    // are reused when reloads match goods by commodityId.
    @JvmField var allGoodsObject: MSModel<ArrayList<OrderSelectGoodsModel>>? = null
    // Gift mode changes the title and button text, sends type 1 in requests, and makes payClick
    // return a result instead of navigating.
    @JvmField var isGift: Boolean = false
    @JvmField var queryStoreId: Int = 0
    // Index into dataSource of the row whose detail screen was last opened; onActivityResult
    // writes the result into that row.
    var currentPosition: Int = 0
    // The rows currently shown; after each load every entry is also an element of allGoods.
    var dataSource: ArrayList<OrderSelectGoodsModel> = arrayListOf()
    // Every good met so far across categories and searches, matched by commodityId. Cart, totals
    // and payment read from here, so selections outside the current filter still count.
    var allGoods: ArrayList<OrderSelectGoodsModel> = arrayListOf()

    var classes: ArrayList<GoodsClassifyModel> = arrayListOf()
    // Only values above 0 are sent, so both this initial -1 and the "全部" entry's id 0 mean no
    // category filter.
    var classifyId: Int = -1
    // Snapshot of allGoods with num above 0, rebuilt each time the cart popup opens.
    var selectedGoods: ArrayList<OrderSelectGoodsModel> = arrayListOf()
    // Two fixed decimals without grouping: 1234.5 formats as "1234.50".
    var df = DecimalFormat("###0.00")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderSelectGoodsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        allGoodsObject?.data?.let {
            allGoods = it
        }
        if (isGift) {
            vb.navigationBar.findViewById<TextView>(R.id.tvTitle).text = "选择赠品"
            vb.payButton.text = "确定"
        }
        val classifyAdapter = OrderSelectClassifyAdapter(classes)
        vb.classifyListView.adapter = classifyAdapter
        // Selecting a category moves the highlight, records its id and reloads goods with it.
        classifyAdapter.setOnItemClickListener { adapter, view, position ->
            classifyAdapter.selectedIndex = position
            classifyAdapter.notifyDataSetChanged()
            classifyId = classes[position].id
            vb.classifyName.text = classes[position].classifyName
            requestData()
        }
        val adapter = OrderSelectGoodsAdapter(dataSource)
        // Each of these buttons adds its view tag, parsed as an Int, to num, so both the step and
        // its sign come from the layout.
        adapter.addChildClickViewIds(R.id.addButton, R.id.minButton, R.id.goPersonal)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.goPersonal) {
                currentPosition = position
                ARouter.getInstance().build("/activity/DesignGoodsDetail")
                    .withObject("model", dataSource[position])
                    .withInt("storeId", model.storeId)
                    .navigation(this, 1)
            }
            else if (view.id == R.id.addButton) {
                val m = dataSource[position]
                // packageType 0 is shown as unlimited stock, so no stock check is made.
                if (m.packageType == 0) {
                    m.num += view.tag.toString().intValue()
                    adapter.notifyDataSetChanged()
                    refreshCart()
                }
                else if (m.num + view.tag.toString().intValue() > m.stock || m.stock <= 0) {
                    MessageDialog.build(this)
                        .setTitle("确认提示")
                        .setMessage("库存不足,继续开单会导致库存为负值,是否继续?")
                        .setCancelButton("取消")
                        .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                            override fun onClick(baseDialog: BaseDialog?, v: View?): Boolean {
                                m.num += view.tag.toString().intValue()
                                adapter.notifyDataSetChanged()
                                refreshCart()
                                return false
                            }
                        })
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .show()
                }
                else {
                    m.num += view.tag.toString().intValue()
                    adapter.notifyDataSetChanged()
                    refreshCart()
                }
            }
            else {
                // The minus path has no stock check; the adapter only shows minButton while num is
                // above 0.
                val m = dataSource[position]
                m.num += view.tag.toString().intValue()
                adapter.notifyDataSetChanged()
                refreshCart()
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            currentPosition = position
            ARouter.getInstance().build("/activity/DesignGoodsDetail")
                .withObject("model", dataSource[position])
                .withInt("storeId", model.storeId)
                .navigation(this, 1)
        }
        vb.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestData()
            }
        })

        // Added before requestClassify so "全部" stays at index 0, which matches the classify
        // adapter's default selectedIndex.
        val allClassify = GoodsClassifyModel()
        allClassify.classifyName = "全部"
        allClassify.id = 0
        classes.add(allClassify)

        // The two requests run independently, so goods load without waiting for categories.
        requestClassify()
        requestData()
        vb.searchContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                requestData()
                return true
            }
        })
        // Shows the clear button only while the search box holds text.
        vb.searchContent.textChanges().subscribe(object : Consumer<CharSequence> {
            override fun accept(t: CharSequence) {
                vb.clearSearchContent.visibility = if (t!!.isEmpty()) View.GONE else View.VISIBLE
            }
        })
        vb.clearSearchContent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Emptying the box removes the searchContent filter for the reload that follows.
                vb.searchContent.setText("")
                requestData()
            }
        })
    }

    fun requestClassify() {
        service.requestGoodsClassify().enqueue(object :
            NetworkCallback<MSModel<ArrayList<GoodsClassifyModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<ArrayList<GoodsClassifyModel>>>,
                response: Response<MSModel<ArrayList<GoodsClassifyModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    classes.addAll(it)
                    vb.classifyListView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    fun requestData() {
        showLoading()
        val params = mutableMapOf<String, Any>()
        if (classifyId > 0) {
            params["classifyId"] = classifyId
        }
        params["storeId"] = model.storeId
        if (vb.searchContent.text.toString().isNotEmpty()) {
            params["searchContent"] = vb.searchContent.text.toString()
        }
        // Gift mode asks for type 1 and normal mode for type 0.
        if (isGift) {
            params["type"] = 1
        } else {
            params["type"] = 0
        }
        params["customerId"] = model.id
        service.requestGoods(params).enqueue(object :
            NetworkCallback<MSModel<ArrayList<OrderSelectGoodsModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<ArrayList<OrderSelectGoodsModel>>>,
                response: Response<MSModel<ArrayList<OrderSelectGoodsModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {

                    // Reuse already known goods so their selected quantities survive a reload
                    var add = mutableListOf<OrderSelectGoodsModel>()
                    var replace = mutableListOf<OrderSelectGoodsModel>()
                    // Example: allGoods holds commodity 5 with num 2 and the reply lists 5 and 7.
                    // dataSource becomes the old 5 object, num still 2, plus the new 7, and only 7
                    // is appended to allGoods.
                    for (i in it) {
                        var m = i
                        var r = false
                        for (item in allGoods) {
                            if (item.commodityId == i.commodityId) {
                                r = true
                                m = item
                                break
                            }
                        }
                        if (!r) {
                            add.add(i)
                        }
                        replace.add(m)
                    }
                    // The list is replaced only after a reply with data, so a failed request
                    // leaves the current rows.
                    dataSource.clear()
                    dataSource.addAll(replace)
                    allGoods.addAll(add)
                    vb.listView.adapter?.notifyDataSetChanged()
                    // Totals are recomputed because allGoods may have grown.
                    refreshCart()
                }
            }
        })
    }

    // Zeroes every good in the cart snapshot. These are the same objects as in allGoods, so the
    // main list, the popup and the totals all drop to zero, and then the popup closes.
    fun clearClick(view: View) {
        for (i in selectedGoods) {
            i.num = 0
        }
        vb.listView.adapter?.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.selectedListView).adapter?.notifyDataSetChanged()
        refreshCart()
        vb.mask.visibility = View.GONE
    }

    // Opens the cart popup listing goods with num above 0; a second call while it is open does
    // nothing.
    fun cartClick(view: View) {
        if (vb.mask.visibility == View.VISIBLE) {
            return
        }
        selectedGoods.clear()
        for (i in allGoods) {
            if (i.num > 0) {
                selectedGoods.add(i)
            }
        }
        vb.mask.visibility = View.VISIBLE
        // Tapping the mask only hides the popup; quantities stay.
        vb.mask.setOnClickListener {
            it.visibility = View.GONE
        }
        val adapter = SelectGoodsAdapter(selectedGoods)
        adapter.addChildClickViewIds(R.id.addButton, R.id.minButton)
        vb.selectedListView.adapter = adapter
        // Steps the quantity by the tapped button's tag. A row that reaches 0 leaves the popup and
        // shrinks it, and an empty cart closes the popup.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val m = selectedGoods[position]
            m.num = m.num + view.tag.toString().intValue()
            if (m.num == 0) {
                selectedGoods.remove(m)
                reCalculationHeight()
            }
            if (selectedGoods.size == 0) {
                vb.mask.visibility = View.GONE
            }
            adapter.notifyDataSetChanged()
            // The main list is redrawn too, because it shows the same objects.
            vb.listView.adapter?.notifyDataSetChanged()
            refreshCart()
        }

        reCalculationHeight()
    }

    // Sizes the popup list to its rows: 190 per row with spec text and 140 otherwise, both through
    // toPX, capped at toPX(560). Example: two spec rows and one plain row give 2*190+140 = 520,
    // under the cap. Five plain rows give 700, so the cap applies.
    fun reCalculationHeight() {
        val layoutParams: ViewGroup.LayoutParams = vb.selectedListView.layoutParams
        var k = 0
        for (i in selectedGoods) {
            if (i.specsStr.length > 0) {
                k+=1
            }
        }
        layoutParams.height = minOf(toPX(560), toPX(k*190 + (selectedGoods.size-k)*140))
        vb.selectedListView.layoutParams = layoutParams
    }

    fun payClick(view: View) {
        // Gift mode returns every good with num above 0 as JSON under "giftGoods" with result code
        // 1, then closes without going to order confirmation.
        if (isGift) {
            var model: GoodsTransModel = GoodsTransModel()
            for (item in allGoods) {
                if (item.num > 0) {
                    model.data!!.add(item)
                }
            }
            val intent = Intent()
            intent.putExtra("giftGoods", Gson().toJson(model))
            setResult(1, intent)
            finish()
            return
        }
        // This local model shadows the customer field, hence this.model below.
        var model: MSModel<ArrayList<OrderSelectGoodsModel>> = MSModel()
        model.data = arrayListOf()
        for (item in allGoods) {
            if (item.num > 0) {
                model.data!!.add(item)
            }
        }
        // Confirmation receives the customer, the goods with num above 0 and the store id.
        ARouter.getInstance().build("/activity/orderConfirm")
            .withObject("model", this.model)
            .withObject("buyGoodsObject", model)
            .withInt("queryStoreId", queryStoreId)
            .navigation(this)
    }

    // Totals count and price over allGoods, not just the shown rows. Example: num 2 at "12.5" and
    // num 1 at "3" give 3 items and "¥28.00". Every entry's unitPrice is parsed, even at num 0, so
    // each must be numeric.
    fun refreshCart() {
        var k: Int = 0
        var p: Double = 0.0
        for (item in allGoods) {
            k += item.num
            p += item.num*item.unitPrice.toDouble()
        }
        vb.numLabel.text = k.toString()
        // With nothing chosen the badge hides and the icon and colours switch to the empty look.
        // The cart, price and pay buttons are also disabled.
        vb.numLabel.visibility = if (k > 0) View.VISIBLE else View.GONE
        vb.cart.setImageResource(if (k > 0) R.drawable.gouwuche_selected else R.drawable.gouwuche_kong)
        vb.totalPriceButton.setTextColor(if (k > 0) color(0xE02020) else color(0x999999))
        vb.totalPriceButton.text = if (k > 0) "¥" + df.format(p) else "未选购产品"
        vb.payButton.setBackgroundColor(if (k > 0) color(0xD89F72) else color(0x999999))
        vb.cart.isEnabled = k > 0
        vb.totalPriceButton.isEnabled = k > 0
        vb.payButton.isEnabled = k > 0
    }

    // Handles any returned data whatever the request and result code. An empty
    // "defineGoodsProductModel" string leaves the row untouched.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            val string = it.getStringExtra("defineGoodsProductModel")!!
            if (string.length > 0) {
                defineGoodsProductModel = Gson().fromJson(string, DesignGoodsDetailModel::class.java)
                // The result goes into the row at currentPosition, with num taken from saleNum.
                val m = dataSource[currentPosition]
                m.num = defineGoodsProductModel.saleNum.toInt()
                // The returned packages replace this row's existing packageList.
                m.packageList.clear()
                m.packageList.addAll(defineGoodsProductModel.packageList)
                // Builds the row's spec text. Each type 2 package adds its name, then the first
                // product's filled size values in parentheses, comma-separated, then "+"; sizes S
                // and M give "A(S,M)+". Each such package needs at least one product. Type 1
                // packages follow as name plus commodityNum, giving for example "A(S,M)+B2".
                var specs = ""
                for (item in defineGoodsProductModel.packageList) {
                    if (item.commodityType == 2) {
                        val sizeValueOneName = (item.productVoList[0] as ProductVoListModel).sizeValueOneName
                        val sizeValueTwoName = (item.productVoList[0] as ProductVoListModel).sizeValueTwoName
                        val sizeValueThreeName = (item.productVoList[0] as ProductVoListModel).sizeValueThreeName
                        specs += item.commodityName
                        if (sizeValueOneName.length > 0) {
                            if (sizeValueTwoName.length == 0) {
                                specs += "(" + sizeValueOneName + ")" + "+"
                            } else {
                                specs += "(" + sizeValueOneName + ",";
                            }
                        }
                        if (sizeValueTwoName.length > 0) {
                            if (sizeValueThreeName.length == 0) {
                                specs += sizeValueTwoName + ")" + "+";
                            } else {
                                specs += sizeValueTwoName + ",";
                            }
                        }
                        if (sizeValueThreeName.length > 0) {
                            specs += sizeValueThreeName + ")" + "+";
                        }
                    }
                }
                for (item in defineGoodsProductModel.packageList) {
                    if (item.commodityType == 1) {
                        specs += item.commodityName + item.commodityNum
                    }
                }
                Log.e("TAG", "onActivityResult: $specs", )
                // specsStr is shown in the cart popup and makes that row taller in
                // reCalculationHeight.
                m.specsStr = specs
                refreshCart()
                vb.listView.adapter?.notifyDataSetChanged()
            }
        }
    }

    // Binds a goods row. Custom goods (custom not 0) show only the goPersonal entry. Others show
    // the add button, plus the count and minus button only while num is above 0. Stock text
    // appears only for commodityType 0 and reads unlimited for packageType 0.
    class OrderSelectGoodsAdapter(list: MutableList<OrderSelectGoodsModel>) : BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<OrderSelectGoodsCellTestBinding>>(
        R.layout.order_select_goods_cell_test, list
    ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<OrderSelectGoodsCellTestBinding> {
            return ViewBindingCellViewHolder(
                OrderSelectGoodsCellTestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<OrderSelectGoodsCellTestBinding>,
            item: OrderSelectGoodsModel
        ) {
            // An empty cover URL falls back to a local placeholder image.
            if (item.commodityCoverUrl.length > 0) {
                holder.viewBinding.goodsImage.loadCorner(item.commodityCoverUrl, 7f)
            }
            else {
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.commodityName
            val format = DecimalFormat("#,##0.00")
            holder.viewBinding.goodsPrice.text = item.unitPrice
            if (item.packageType == 0) {
                holder.viewBinding.goodsStock.text = "库存:无限"
            }
            else {
                holder.viewBinding.goodsStock.text = "库存:" + item.stock
            }
            // A negative salesNum hides the monthly sales label.
            if (item.salesNum >= 0) {
                holder.viewBinding.goodsSaleNumber.visibility = View.VISIBLE
                holder.viewBinding.goodsSaleNumber.text = "月售:${item.salesNum}"
            }
            else {
                holder.viewBinding.goodsSaleNumber.visibility = View.GONE
            }
            if (item.tagName.size > 0) {
                holder.viewBinding.tagView.visibility = View.VISIBLE
                holder.viewBinding.tagView.setLabels(item.tagName)
            }
            else {
                holder.viewBinding.tagView.visibility = View.GONE
            }
            if (item.favourablePrice.length > 0) {
                holder.viewBinding.priceDiscount.visibility = View.VISIBLE
                // Assigning flags replaces all paint flags, so anti-aliasing is switched back on
                // next. The text is prefixed with the fullwidth yen sign.
                holder.viewBinding.priceDiscount.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                holder.viewBinding.priceDiscount.paint.isAntiAlias = true
                holder.viewBinding.priceDiscount.text = "\uFFE5" + item.favourablePrice
            }
            else {
                holder.viewBinding.priceDiscount.visibility = View.GONE
            }
            // Recycled holders keep earlier chips, so the spec chips are cleared before this
            // item's sizes are added.
            holder.viewBinding.stackView.removeAllViews()
            for (i in item.commoditySizeList) {
                val tb = GuigeTagBinding.inflate(LayoutInflater.from(context))
                tb.tagName.text = i
                holder.viewBinding.stackView.addView(tb.root)
            }
            if (item.commoditySizeList.size == 0) {
                holder.viewBinding.stackView.visibility = View.GONE
            } else {
                holder.viewBinding.stackView.visibility = View.VISIBLE
            }
            if (item.custom == 0) {
                holder.viewBinding.goPersonal.visibility = View.GONE
                holder.viewBinding.addButton.visibility = View.VISIBLE
            } else {
                holder.viewBinding.goPersonal.visibility = View.VISIBLE
                holder.viewBinding.addButton.visibility = View.GONE
                holder.viewBinding.minButton.visibility = View.GONE
                holder.viewBinding.numLabel.visibility = View.GONE
            }
            if (item.custom == 0) {
                holder.viewBinding.numLabel.text = item.num.toString()
                holder.viewBinding.numLabel.visibility = if (item.num > 0) View.VISIBLE else View.GONE
                holder.viewBinding.minButton.visibility = if (item.num > 0) View.VISIBLE else View.GONE
            } else {
                holder.viewBinding.numLabel.text = item.num.toString()
            }
            holder.viewBinding.goodsStock.visibility = if (item.commodityType == 0) View.VISIBLE else View.GONE
        }
    }

    // Binds a cart popup row; spec text shows only when the row has packages and a non-empty
    // specsStr.
    class SelectGoodsAdapter(list: MutableList<OrderSelectGoodsModel>) : BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<OrderSelectedGoodsCellBinding>>(
        R.layout.order_selected_goods_cell, list
    ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<OrderSelectedGoodsCellBinding> {
            return ViewBindingCellViewHolder(
                OrderSelectedGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun convert(holder: ViewBindingCellViewHolder<OrderSelectedGoodsCellBinding>, item: OrderSelectGoodsModel) {
            if (item.packageList.size > 0 && item.specsStr.length > 0) {
                holder.viewBinding.goodsSpecs.text = item.specsStr
                holder.viewBinding.goodsSpecs.visibility = View.VISIBLE
            }
            else {
                holder.viewBinding.goodsSpecs.visibility = View.GONE
            }
            holder.viewBinding.goodsImage.loadCorner(item.commodityCoverUrl, 7f)
            holder.viewBinding.goodsName.text = item.commodityName
            holder.viewBinding.goodsPrice.text = item.unitPrice.toString()
            holder.viewBinding.numLabel.text = item.num.toString()
            holder.viewBinding.numLabel.visibility = if (item.num > 0) View.VISIBLE else View.GONE
            holder.viewBinding.minButton.visibility = if (item.num > 0) View.VISIBLE else View.GONE
            if (item.tagName.size > 0) {
                holder.viewBinding.tagView.visibility = View.VISIBLE
                holder.viewBinding.tagView.setLabels(item.tagName)
            }
            else {
                holder.viewBinding.tagView.visibility = View.GONE
            }
            holder.viewBinding.stackView.removeAllViews()
            for (i in item.commoditySizeList) {
                val tb = GuigeTagBinding.inflate(LayoutInflater.from(context))
                tb.tagName.text = i
                holder.viewBinding.stackView.addView(tb.root)
            }
            if (item.packageType == 0) {
                holder.viewBinding.goodsStock.text = "库存:无限"
            }
            else {
                holder.viewBinding.goodsStock.text = "库存:" + item.stock
            }
            if (item.salesNum >= 0) {
                holder.viewBinding.goodsSaleNumber.visibility = View.VISIBLE
                holder.viewBinding.goodsSaleNumber.text = "月售:${item.salesNum}"
            }
            else {
                holder.viewBinding.goodsSaleNumber.visibility = View.GONE
            }
            if (item.favourablePrice.length > 0) {
                holder.viewBinding.priceDiscount.visibility = View.VISIBLE
                holder.viewBinding.priceDiscount.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                holder.viewBinding.priceDiscount.paint.isAntiAlias = true
                holder.viewBinding.priceDiscount.text = "\uFFE5" + item.favourablePrice
            }
            else {
                holder.viewBinding.priceDiscount.visibility = View.GONE
            }
        }
    }

    // Binds a category cell. The row whose position equals selectedIndex gets darker text, a white
    // background and the indicator; selectedIndex 0 starts on "全部".
    class OrderSelectClassifyAdapter(list: MutableList<GoodsClassifyModel>, var selectedIndex: Int = 0) : BaseQuickAdapter<GoodsClassifyModel, ViewBindingCellViewHolder<ClassifyCellBinding>>(
        R.layout.classify_cell, list
    ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ClassifyCellBinding> {
            return ViewBindingCellViewHolder(ClassifyCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<ClassifyCellBinding>, item: GoodsClassifyModel) {
            holder.viewBinding.nameLabel.text = item.classifyName
            holder.viewBinding.nameLabel.setTextColor(context.resources.getColor(if (holder.absoluteAdapterPosition == selectedIndex) R.color.textColor333333 else R.color.textColor666666))
            holder.viewBinding.backgroundView.setBackgroundColor(color(if (holder.absoluteAdapterPosition == selectedIndex) 0xFFFFFF else 0xF6F6F6))
            if (holder.absoluteAdapterPosition == selectedIndex) {
                holder.viewBinding.nameLabelIndictor.visibility = View.VISIBLE
            }
            else {
                holder.viewBinding.nameLabelIndictor.visibility = View.GONE
            }
        }
    }
}
