/*
 * Shows a store's goods for a stock request, lets the user set a quantity for each product, and
 * forwards the chosen goods to a confirm page. initData seeds allGoods from the injected
 * allGoodsObject, builds the category and goods lists, and then loads categories and goods. Each
 * goods response is merged into allGoods by productCode, so a product keeps one shared model, and
 * its num, across category changes and searches. The row buttons, typed quantities and the cart
 * sheet all change num on those shared models. refreshCart sums allGoods to drive the bottom bar,
 * cartClick copies models with num > 0 into the sheet, and payClick sends the same set onward.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.icu.text.DecimalFormat
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.Disposable
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityApplySelectGoodsBinding
import com.callevan.magicstature.databinding.ClassifyCellBinding
import com.callevan.magicstature.databinding.OrderSelectGoodsCellBinding
import com.callevan.magicstature.databinding.OrderSelectGoodsCellTest3Binding
import com.callevan.magicstature.intValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toPX
import retrofit2.Call
import retrofit2.Response

class ApplySelectGoodsActivity : BaseActivity() {
    lateinit var vb: ActivityApplySelectGoodsBinding
    /**
     * When true, payClick does nothing, so the selection is never forwarded.
     */
    @JvmField
    @Autowired
    var isGift: Boolean = false
    /**
     * Only passed through to the confirm page by payClick.
     */
    @JvmField
    @Autowired
    var isApplyAgain = false
    @JvmField
    @Autowired
    var queryStoreId: Int = -1
    /**
     * Not injected. It is taken from the tapped category and sent with every goods request, and it
     * stays 0 until a category is tapped.
     */
    var productType = 0
    /**
     * Only passed through to the confirm page by payClick.
     */
    @JvmField
    @Autowired
    var storeRequireGoodsId: Int = -1
    /**
     * Sent as applyStoreId in every goods request and forwarded to the confirm page under the key
     * queryStoreId.
     */
    @JvmField
    @Autowired
    var currentStoreId: Int = -1
    @JvmField
    @Autowired
    var currentStoreName = ""
    /**
     * Forwarded to the confirm page under the key remarkStr.
     */
    @JvmField
    @Autowired
    var remark = ""
    /**
     * An entry whose productId and productType match a newly loaded product presets that product's
     * num to applyNum. When this is null, the step is skipped.
     */
    @JvmField
    @Autowired
    var products: MutableList<ProductModel>? = ArrayList()
    /**
     * When present, its data replaces allGoods in initData, so the passed-in goods and quantities
     * count toward the cart from the start.
     */
    @JvmField
    @Autowired
    var allGoodsObject: MSModel<ArrayList<OrderSelectGoodsModel>>? = null

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplySelectGoodsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    // 数据源
    var dataSource = ArrayList<OrderSelectGoodsModel>()
    /**
     * Every product loaded so far, with one model per productCode. It is the source for
     * refreshCart, cartClick and payClick, and after initData it only grows.
     */
    var allGoods = ArrayList<OrderSelectGoodsModel>()
    /**
     * Categories backing the left list. Index 0 is the local entry with classifyId -1.
     */
    var classes = ArrayList<GoodsClassifyModel>()
    /**
     * The value -1 means no category filter, and requestData then leaves classifyId out of the
     * request.
     */
    var classifyId = -1
    /**
     * Cart-sheet rows with num > 0. cartClick rebuilds it, and it shrinks when a row reaches 0.
     */
    var selectedGoods = ArrayList<OrderSelectGoodsModel>()
    var currentPosition = 0
    var df = DecimalFormat("#,##0.00")
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Only a non-null data list replaces the empty default, so a missing extra leaves allGoods
        // empty.
        allGoodsObject?.let {
            it.data?.let {
                allGoods = it
            }
        }
        vb.apply {
            topTip.visibility = View.GONE
            // 分类
            this@ApplySelectGoodsActivity.classes.let {
                val adapter = OrderSelectClassifyAdapter(it)
                classifyListView.adapter = adapter
                // Tapping a category moves the highlight, stores the category's id and
                // productType, shows its name, and then reloads goods with the new filter.
                adapter.setOnItemClickListener { _, _, position ->
                    adapter.selectedIndex = position
                    adapter.notifyDataSetChanged()
                    classifyId = this@ApplySelectGoodsActivity.classes[position].classifyId
                    this@ApplySelectGoodsActivity.productType = this@ApplySelectGoodsActivity.classes[position].productType
                    this@ApplySelectGoodsActivity.vb.classifyName.text = this@ApplySelectGoodsActivity.classes[position].classifyName
                    requestData()
                }
            }
            // 商品列表
            this@ApplySelectGoodsActivity.dataSource.let {
                // Both goods adapters receive allGoods as goodsData, so a typed quantity is
                // totalled over every loaded product, not just the rows on this page.
                val adapter = SelectGoodsAdapter(it, numGoodsNum, numLabel, totalPriceButton, listView, allGoods)
                adapter.addChildClickViewIds(R.id.addButton, R.id.minButton)
                listView.adapter = adapter
                adapter.setEmptyView(R.layout.placeholder_view)
                // The tapped button's tag, parsed as an int, is added to num after a cap check on
                // the current value. The row is then redrawn and the bottom bar refreshed.
                adapter.setOnItemChildClickListener { adapterView, view, position ->
                    val model = dataSource[position]
                    if (view.id == R.id.minButton) {
                        if (model.num > 999999) return@setOnItemChildClickListener
                        model.num += view.tag.toString().intValue()
                        adapterView.notifyDataSetChanged()
                        refreshCart()
                    } else if (view.id == R.id.addButton) {
                        if (model.num > 999998) return@setOnItemChildClickListener
                        model.num += view.tag.toString().intValue()
                        adapterView.notifyDataSetChanged()
                        refreshCart()
                    }
                }
            }
            // Pull-to-refresh reloads with the current category, productType and search text.
            vb.refreshLayout.setOnRefreshListener { requestData() }
        }
        // The local category is appended after the adapter is built but before requestClassify
        // appends the server categories. It therefore stays at index 0, where selectedIndex
        // starts.
        var model = GoodsClassifyModel()
        model.classifyName = "全部"
        model.classifyId = -1
        classes.add(model)
        requestClassify()
        requestData()
        // The search action reloads from the server and returns true to consume the event.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            requestData()
            true
        }
        // textChanges emits the current text on subscribe, so the clear button's visibility is set
        // at once and then follows every edit.
        vb.searchContent.textChanges()
                .subscribe {
                    vb.clearSearchContent.isGone = it.isEmpty()
                }
        // The cart sheet writes its piece total into numGoodsNum, so each change there also
        // rebuilds the bottom bar.
        vb.numGoodsNum.textChanges()
                .subscribe {
                    refreshCart()
                }
        // An emptied field sends no productName, so the next request is unfiltered by name.
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }
    }

    /**
     * Appends the server categories after the local entry. A null body or null data leaves only
     * that entry.
     */
    fun requestClassify() {
        service.requestGoodsClassify2().enqueue(object: NetworkCallback<MSModel<ArrayList<GoodsClassifyModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<ArrayList<GoodsClassifyModel>>>, response: Response<MSModel<ArrayList<GoodsClassifyModel>>>) {
                super.onResponse(call, response)
                val list = response?.body()?.data
                list?.let {
                    classes.addAll(it)
                    vb.classifyListView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    fun requestData() {
        // Builds the filter from the current category, productType, store and search text, then
        // replaces the visible rows with the response.
        showLoading()
        val params = mutableMapOf<String, Any>()
        if (classifyId >= 0) {
            params["classifyId"] = classifyId
        }
        params["productType"] = productType
        params["applyStoreId"] = currentStoreId  // 店铺编号
        if (vb.searchContent.text.toString().isNotEmpty()) {
            val searchKey = vb.searchContent.text.toString()
            params["productName"] = searchKey
        }
        service.requestGoods2(params).enqueue(object: NetworkCallback<MSModel<MSPageModel<OrderSelectGoodsModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<OrderSelectGoodsModel>>>, response: Response<MSModel<MSPageModel<OrderSelectGoodsModel>>>) {
                super.onResponse(call, response)
                val page = response.body()?.data
                var list = if (page != null) page.list else null
                Log.e("TAG", "onResponse: $list")
                // Each product is swapped for the allGoods model with the same productCode when
                // one exists, so quantities already chosen survive a reload.
                list?.let { goods ->
                    var updateAllGoods = ArrayList<OrderSelectGoodsModel>()
                    var selectedList = ArrayList<OrderSelectGoodsModel>()
                    goods.forEach {
                        var model = it
                        var containsInAllGoods = false
                        // containsInAllGoods is overwritten on each pass and the loop breaks on
                        // the first match. After the loop it is therefore true exactly when some
                        // model matched, and the first match wins if allGoods holds duplicates.
                        for (goodsModel in this@ApplySelectGoodsActivity.allGoods) {
                            containsInAllGoods = goodsModel.productCode == model.productCode
                            if (containsInAllGoods) {
                                model = goodsModel
                                break
                            }
                        }
                        // Runs for goods not yet in allGoods. A product matching a passed-in entry
                        // on both productId and productType gets its num set to applyNum once.
                        products?.forEach {
                            if (!containsInAllGoods && it.productId == model.productId && it.productType == model.productType) {
                                model.num = it.applyNum
                            }
                        }
                        // Only unmatched products are appended to allGoods, so a product seen
                        // again under another category or search is not added twice. For example,
                        // loading A and B while allGoods holds A adds only B, yet both appear in
                        // dataSource.
                        if (!containsInAllGoods) updateAllGoods.add(model)
                        selectedList.add(model)
                    }
                    // The click listener indexes dataSource by adapter position, so the list is
                    // refilled in place with exactly the rows being shown.
                    this@ApplySelectGoodsActivity.dataSource.clear()
                    dataSource.addAll(selectedList)
                    allGoods.addAll(updateAllGoods)
                    vb.listView.adapter?.notifyDataSetChanged()
                    refreshCart()
                } ?: let {
                    dataSource.clear()
                    vb.listView.adapter?.notifyDataSetChanged()
                    refreshCart()
                }
            }
        })
    }

    /**
     * Binds a goods row with the price, discount and sales fields hidden. A typed quantity is
     * written back to the row's model, and all totals are recomputed over goodsData.
     */
    class SelectGoodsAdapter(list: MutableList<OrderSelectGoodsModel>,
                             var titleCount: TextView,
                             var pointCount: TextView,
                             var bottomCount: TextView,
                             var listview: RecyclerView,
                             var goodsData: MutableList<OrderSelectGoodsModel>): BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<OrderSelectGoodsCellTest3Binding>>(R.layout.order_select_goods_cell, list) {
        /**
         * Holds one live text subscription per quantity field, keyed by the view. This lets a
         * recycled row drop the subscription bound to its previous item.
         */
        private val textSubscriptions = HashMap<View, Disposable>()

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<OrderSelectGoodsCellTest3Binding> {
            return ViewBindingCellViewHolder(OrderSelectGoodsCellTest3Binding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<OrderSelectGoodsCellTest3Binding>, item: OrderSelectGoodsModel) {
            holder.viewBinding.apply {
                priceDiscount.isGone = true
                goodsSaleNumber.isGone = true
                activityPrice.isGone = true
                if (item.coverUrl.isNotEmpty() == true) {
                    goodsImage.loadCorner(item.coverUrl, 7f)
                } else {
                    goodsImage.setImageResource(R.drawable.store_default_boder)
                }
                goodsName.text = item.productName
                goodsPrice.isGone = true
                goodsUnit.isGone = true
                goodsStock.text = "库存：${item.availableInventory}"

                if (item.tagName.isNotEmpty() == true) {
                    tagView.isGone = false
                    tagView.setLabels(item.tagName)
                } else {
                    tagView.isGone = true
                }

                // The old subscription is disposed before setText, so setting this item's count
                // cannot write into the item the view showed before.
                textSubscriptions.remove(numLabel)?.dispose()
                numLabel.setText("${item.num}")
                numLabel.isGone = item.num <= 0
                minButton.isGone = !(item.num > 0)
                // The subscriber fires at once with the text just set, writing it back and
                // refreshing the three count views. Empty text gives 0 and "12" gives 12, while
                // "1000000" or text that is not an int gives 999999.
                textSubscriptions[numLabel] = numLabel.textChanges()
                        .subscribe {
                            if (it.toString().isNotEmpty()) {
                                if ((it.toString().toIntOrNull() ?: 999999) < 999999) {
                                    data[holder.absoluteAdapterPosition].num = it.toString().toInt()
                                } else {
                                    data[holder.absoluteAdapterPosition].num = 999999
                                }
                            } else {
                                data[holder.absoluteAdapterPosition].num = 0
                            }
                            // The count sums num over every loaded product. For example, 2 here
                            // plus 3 elsewhere shows 5 in both count views and 共5件 on the bottom
                            // view, which is hidden at 0.
                            var count = 0
                            goodsData.forEach {
                                count += it.num
                            }
                            var countStr = "共${count}件"
                            bottomCount.text = countStr
                            bottomCount.isGone = !(count > 0)
                            pointCount.text = "${count}"
                            titleCount.text = "${count}"
                        }
            }
        }
    }

    /**
     * Binds a cart-sheet row. Unlike SelectGoodsAdapter, it loads the cover even when the URL is
     * empty. After each typed change it also redraws the main goods list, so both lists show the
     * same count.
     */
    class SelectGoodsAdapter2(list: MutableList<OrderSelectGoodsModel>,
                             var titleCount: TextView,
                             var pointCount: TextView,
                             var bottomCount: TextView,
                             var listview: RecyclerView,
                             var goodsData: MutableList<OrderSelectGoodsModel>): BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>>(R.layout.order_select_goods_cell, list) {
        private val textSubscriptions = HashMap<View, Disposable>()

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<OrderSelectGoodsCellBinding> {
            return ViewBindingCellViewHolder(OrderSelectGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>, item: OrderSelectGoodsModel) {
            holder.viewBinding.apply {
                goodsImage.loadCorner(item.coverUrl, 7f)

                goodsName.text = item.productName
                goodsPrice.isGone = true
                goodsUnit.isGone = true
                goodsStock.text = "库存：${item.availableInventory}"

                if (item.tagName.isNotEmpty() == true) {
                    tagView.isGone = false
                    tagView.setLabels(item.tagName)
                } else {
                    tagView.isGone = true
                }

                if (item.num > 0) {
                    Log.e("TAG", "弹框产品数量: ${item.productName}:${item.num}")
                }
                textSubscriptions.remove(numLabel)?.dispose()
                numLabel.setText("${item.num}")
                numLabel.isGone = !(item.num > 0)
                minButton.isGone = !(item.num > 0)
                // Text that is not an int becomes 999999. A larger integer such as "1000000" is
                // stored as typed, since only toIntOrNull is checked here.
                textSubscriptions[numLabel] = numLabel.textChanges()
                        .subscribe {
                            if (it.toString().isNotEmpty()) {
                                    data[holder.absoluteAdapterPosition].num = it.toString().toIntOrNull() ?: 999999
                            } else {
                                data[holder.absoluteAdapterPosition].num = 0
                            }
                            var count = 0
                            goodsData.forEach {
                                count += it.num
                            }
                            var countStr = "共${count}件"
                            bottomCount.text = countStr
                            bottomCount.isGone = !(count > 0)

                            pointCount.text = "${count}"
                            titleCount.text = "${count}"
                            listview.adapter?.notifyDataSetChanged()
                        }
            }
        }
    }

    /**
     * Highlights the row at selectedIndex with the darker text color, the first background value
     * and a visible indicator. Every other row gets the lighter text, the second background value
     * and no indicator. selectedIndex starts at 0, the local entry.
     */
    class OrderSelectClassifyAdapter(list: MutableList<GoodsClassifyModel>,
                                     var selectedIndex: Int = 0)
        : BaseQuickAdapter<GoodsClassifyModel, ViewBindingCellViewHolder<ClassifyCellBinding>>(R.layout.classify_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ClassifyCellBinding> {
            return ViewBindingCellViewHolder(ClassifyCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<ClassifyCellBinding>, item: GoodsClassifyModel) {
            holder.viewBinding.apply {
                nameLabel.text = item.classifyName
                nameLabel.setTextColor(context.resources.getColor(if (holder.absoluteAdapterPosition == selectedIndex) R.color.textColor333333 else R.color.textColor666666))
                backgroundView.setBackgroundColor(color(if (holder.absoluteAdapterPosition == selectedIndex) 0xffffff else 0xf6f6f6))
                if (holder.absoluteAdapterPosition == selectedIndex) {
                    nameLabelIndictor.visibility = View.VISIBLE
                } else {
                    nameLabelIndictor.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Sets num to 0 on each cart-sheet model. These are allGoods models, so refreshCart then shows
     * an empty cart, and the sheet closes. selectedGoods itself is not emptied, because cartClick
     * rebuilds it on the next open.
     */
    fun clearClick(view: View) {
        selectedGoods.forEach {
            it.num = 0
        }
        vb.listView.adapter?.notifyDataSetChanged()
        vb.selectedListView.adapter?.notifyDataSetChanged()
        refreshCart()
        vb.mask.setVisibility(View.GONE)
    }

    /**
     * Opens the cart sheet and does nothing if it is already open. It collects every allGoods
     * model with num > 0, fills the sheet's counters, and installs a new SelectGoodsAdapter2 over
     * selectedGoods on each open.
     */
    fun cartClick(view: View) {
        if (vb.mask.isVisible) {
            return
        }
        selectedGoods.clear()
        allGoods.forEach continuing@{
            if (it.num > 0) {
                selectedGoods.add(it)
            }
        }
        vb.mask.visibility = View.VISIBLE
        // Tapping the mask only hides the sheet, and the selections stay.
        vb.mask.setOnClickListener { view ->
            view.visibility = View.GONE
        }
        Log.e("TAG", "种类: ${selectedGoods.size}")
        // numClassfiy counts distinct products and numGoodsNum their total pieces; for example, 3
        // of A and 2 of B give 2 and 5.
        val classifyNum = selectedGoods.size
        vb.numClassfiy.text = "${classifyNum}"
        var num = 0
        selectedGoods.forEach {
            num += it.num
        }
        Log.e("TAG", "件数: ${num}")
        vb.numGoodsNum.text = "${num}"

        val str = "共${num}件"
        vb.totalPriceButton.text = str
        vb.numLabel.text = "${num}"
        vb.numLabel.isVisible = num > 0
        vb.selectedListView.let {
            val adapter = SelectGoodsAdapter2(selectedGoods, vb.numGoodsNum, vb.numLabel, vb.totalPriceButton, vb.listView, allGoods)
            adapter.addChildClickViewIds(R.id.addButton, R.id.minButton)
            it.adapter = adapter
            // Uses the same tag arithmetic as the main list. A row that reaches 0 leaves the sheet
            // and the height is recomputed, and the sheet closes when no rows remain. Both lists
            // and both counters are then refreshed.
            adapter.setOnItemChildClickListener { adapterView, view, position ->
                val model = selectedGoods[position]
                if (view.id == R.id.minButton) {
                    if (model.num > 999999) return@setOnItemChildClickListener
                    model.num += view.tag.toString().intValue()
                    if (model.num == 0) {
                        selectedGoods.remove(model)
                        reCalculationHeight()
                    }
                    if (selectedGoods.size == 0) {
                        vb.mask.visibility = View.GONE
                    }
                    adapterView.notifyDataSetChanged()
                    vb.listView.adapter?.notifyDataSetChanged()
                    refreshCart()
                    vb.numClassfiy.text = "${selectedGoods.size}"
                    var result = 0
                    selectedGoods.forEach {
                        result += it.num
                    }
                    vb.numGoodsNum.text = "${result}"

                } else if (view.id == R.id.addButton) {
                    if (model.num > 999998) return@setOnItemChildClickListener
                    model.num += view.tag.toString().intValue()
                    if (model.num == 0) {
                        selectedGoods.remove(model)
                        reCalculationHeight()
                    }
                    if (selectedGoods.size == 0) {
                        vb.mask.visibility = View.GONE
                    }
                    Log.e("TAG", "cartClick: 刷新2个列表数据")
                    adapterView.notifyDataSetChanged()
                    vb.listView.adapter?.notifyDataSetChanged()
                    refreshCart()
                    vb.numClassfiy.text = "${selectedGoods.size}"
                    var result = 0
                    selectedGoods.forEach {
                        result += it.num
                    }
                    vb.numGoodsNum.text = "${result}"
                }
            }
        }
        reCalculationHeight()
    }

    /**
     * Sizes the sheet list at 120 per plain row and 170 per row with a non-empty specsStr, capped
     * at 480, each value converted by toPX. For example, two plain rows and one with specs give
     * 240 + 170 = 410, while five plain rows give 600, which is capped to 480.
     */
    fun reCalculationHeight() {
        val params = vb.selectedListView.layoutParams
        var extraHeight = 0
        selectedGoods.forEach {
            if (it.specsStr.isNotEmpty() == true) {
                extraHeight++
            }
        }
        params.height = Math.min(480.toPX(), ((selectedGoods.size - extraHeight) * 120 + extraHeight * (120 + 50)).toPX())  // 上限为4个item
        vb.selectedListView.layoutParams = params
    }

    // 点击付款
    fun payClick(view: View) {
        // Every allGoods model with num > 0, across all categories, is wrapped in a new MSModel.
        // That model is sent to the confirm route along with the store and request fields.
        if (!isGift) {
            val msModel = MSModel<java.util.ArrayList<OrderSelectGoodsModel>>()
            msModel.data = ArrayList()
            allGoods.forEach {
                if (it.num > 0) {
                    msModel.data!!.add(it)
                }
            }
            ARouter.getInstance()
                .build("/activity/selectGoodsConfirm")
                .withObject("buyGoodsObject", msModel)
                .withInt("queryStoreId", currentStoreId)
                .withString("currentStoreName", currentStoreName)
                .withString("remarkStr", remark)
                .withBoolean("isApplyAgain", isApplyAgain)
                .withInt("storeRequireGoodsId", storeRequireGoodsId)
                .navigation(this)
        }
    }

    /**
     * Recomputes the bottom bar from the sum of num over allGoods, so products outside the shown
     * category count too. At 0, the cart and apply images switch to their empty forms, and the
     * cart, total and apply buttons are disabled. At 5, the label shows 5 and the total button
     * shows 共5件 in the first color.
     */
    fun refreshCart() {
        var count = 0
        allGoods.forEach {
            count += it.num
        }
        var countStr = "共${count}件"
        vb.numLabel.text = "${count}"

        vb.numLabel.isVisible = (count > 0)

        if (count > 0) {
            vb.cart.setImageResource(R.drawable.apply_goods_car_selected)
        } else {
            vb.cart.setImageResource(R.drawable.gouwuche_kong)
        }
        vb.totalPriceButton.setTextColor(color(if (count > 0)  0xE02020 else 0x999999))
        vb.totalPriceButton.text = if (count <= 0) "未选购产品" else countStr

        if (count > 0) {
            vb.payButton2.setImageResource(R.drawable.go_apply_selected)
        } else {
            vb.payButton2.setImageResource(R.drawable.go_apply_normal)
        }
        vb.cart.isEnabled = (count > 0)
        vb.totalPriceButton.isEnabled = (count > 0)
        vb.payButton2.isEnabled = (count > 0) || false
    }
}
