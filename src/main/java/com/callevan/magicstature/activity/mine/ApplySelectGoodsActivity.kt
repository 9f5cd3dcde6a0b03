/*
 * Lets the user pick products and quantities for a store requisition, then passes the picked items
 * to a confirmation screen. Each fetch, filtered by category and search text, refills dataSource.
 * allGoods gathers every product seen so far, one per productCode, so quantities set under one
 * filter survive a switch to another. A row object is shared by both lists and by the cart popup's
 * selectedGoods, so a quantity edit through any adapter shows everywhere, and refreshCart
 * recomputes the footer from allGoods.
 */
package com.callevan.magicstature.activity.mine

import android.icu.text.DecimalFormat
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityApplySelectGoodsBinding
import com.callevan.magicstature.databinding.ClassifyCellBinding
import com.callevan.magicstature.databinding.OrderSelectGoodsCellBinding
import com.callevan.magicstature.databinding.OrderSelectGoodsCellTestBinding
import com.callevan.magicstature.color
import com.callevan.magicstature.intValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toPX

import io.reactivex.rxjava3.disposables.Disposable

import retrofit2.Call
import retrofit2.Response

const val routeActivityApplySelectGoods: String = "/activity/applySelectGoods"

class ApplySelectGoodsActivity : BaseActivity() {
    lateinit var vb: ActivityApplySelectGoodsBinding
    @JvmField
    var queryStoreId = -1
    @JvmField
    var isGift = false
    @JvmField
    var storeRequireGoodsId: Int = -1
    /**
     * Sent as applyStoreId in every product query and as queryStoreId to the confirmation screen.
     */
    @JvmField
    var currentStoreId: Int = -1
    @JvmField
    var currentStoreName: String? = ""
    /**
     * Passed unchanged to the confirmation screen as remarkStr.
     */
    @JvmField
    var remark: String? = ""
    /**
     * Passed unchanged to the confirmation screen.
     */
    @JvmField
    var isApplyAgain = false
    /**
     * Items from an earlier order whose applyNum pre-fills a product's quantity the first time
     * that product is fetched; null skips the pre-fill.
     */
    @JvmField
    var products: List<ProductModel>? = ArrayList()
    /**
     * Products for the current filter, shown in the main list; cleared and refilled in place on
     * every response, because the main adapter holds this list.
     */
    var dataSource = ArrayList<OrderSelectGoodsModel>()
    /**
     * When it has non-null data, initData makes that list the starting allGoods, so quantities it
     * carries count in the cart from the start.
     */
    @JvmField
    var allGoodsObject: MSModel<ArrayList<OrderSelectGoodsModel>>? = null
    /**
     * Every product fetched so far, one entry per productCode; cart totals, the popup and payClick
     * all read it. Adapters keep a reference to this list, so after they are built it is only
     * appended to, never replaced.
     */
    var allGoods = ArrayList<OrderSelectGoodsModel>()
    /**
     * -1 means no category filter, and requestData then leaves classifyId out of the query.
     */
    var classifyId = -1
    var productType = 0
    /**
     * Items with a positive num, rebuilt from allGoods each time the cart popup opens.
     */
    var selectedGoods = ArrayList<OrderSelectGoodsModel>()
    var currentPosition = 0
    var df = DecimalFormat("#,##0.00")
    //变量定义
    var classes = ArrayList<GoodsClassifyModel>()
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplySelectGoodsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Wires up the category list, the product list, pull-to-refresh and the search box, then
     * starts the category and product requests. The order matters: allGoods must be replaced
     * before SelectGoodsAdapter captures it. The "all" entry must be in classes before
     * requestClassify appends, so index 0 stays the unfiltered choice and matches the default
     * selectedIndex of 0 in the classify adapter.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        if (allGoodsObject != null) {
            if (allGoodsObject?.data != null) {
                allGoods = allGoodsObject?.data!!
            }
        }
        vb.topTip.visibility = View.GONE

        //分类设置
        val classifyAdapter = OrderSelectClassifyAdapter(classes)
        vb.classifyListView.adapter = classifyAdapter
        // A tapped category becomes the query filter through its classifyId and productType, moves
        // the highlight to that position and refetches.
        classifyAdapter.setOnItemClickListener { _, _, i ->
            classifyAdapter.selectedIndex = i
            classifyAdapter.notifyDataSetChanged()
            classifyId = classes[i].classifyId
            productType = classes[i].productType
            vb.classifyName.text = classes[i].classifyName
            //请求数据
            requestData()
        }

        //数据源设置
        val adapter =
            SelectGoodsAdapter(dataSource, vb.numGoodsNum, vb.numLabel, vb.totalPriceButton, vb.listView, allGoods)
        // Clicks on these two buttons go to the listener below. The amount added is read from each
        // button's tag, so the tag on minButton decides how far it lowers num.
        adapter.addChildClickViewIds(R.id.addButton, R.id.minButton)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemChildClickListener { adapter, view, i ->
            val data = dataSource[i]
            // Both branches add the button's tag value to num. An add needs num below 999999,
            // while the other button runs at up to 999999, so a product at 999999 accepts no more
            // adds.
            if (view.id == R.id.minButton) {
                if (data.num <= 999999) {
                    data.num = data.num + view.tag.toString().intValue()
                    adapter.notifyDataSetChanged()
                    // refreshCart sums allGoods, which holds this same object, so the footer picks
                    // up the change.
                    refreshCart()
                }
            } else if (view.id == R.id.addButton) {
                if (data.num < 999999) {
                    data.num = data.num + view.tag.toString().intValue()
                    adapter.notifyDataSetChanged()
                    refreshCart()
                }
            }
        }


        //刷新事件设置
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        // The "all" entry goes first with classifyId -1, so choosing it drops the category filter
        // from the query.
        var model = GoodsClassifyModel()
        model.classifyName = "全部"
        model.classifyId = -1
        classes.add(model)
        //获取分类
        requestClassify()
        //获取产品
        requestData()

        //搜索框回车事件
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            requestData()
            true
        }
        // Only toggles the clear button. Typing does not refetch; a search runs on the keyboard
        // action or when the text is cleared.
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.visibility = if (it.length == 0) View.GONE else View.VISIBLE
        }
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }
    }

    //MARK: 获取分类(ok)
    fun requestClassify() {
        // Appends the fetched categories after the entries already in classes, without clearing
        // them; a null body or data leaves the list unchanged. Called once from initData.
        service.requestGoodsClassify2().enqueue(object :
            NetworkCallback<MSModel<ArrayList<GoodsClassifyModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<ArrayList<GoodsClassifyModel>>>,
                response: Response<MSModel<ArrayList<GoodsClassifyModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    classes.addAll(data)
                    vb.classifyListView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }


    //MARK: 获取产品(ok)
    fun requestData() {
        // Builds the query from the current filters, then merges the response into allGoods and
        // replaces what the main list shows.
        showLoading()
        val params = LinkedHashMap<String, Any>()
        // classifyId is sent only when it is 0 or more. productType and applyStoreId are always
        // sent. productName is sent only when the search box has text.
        if (classifyId >= 0) {
            params.put("classifyId", classifyId)
        }
        params.put("productType", productType)
        params.put("applyStoreId", currentStoreId)
        if (vb.searchContent.text.toString().length > 0) {
            params.put("productName", vb.searchContent.text.toString())
        }

        service.requestGoods2(params).enqueue(
            object :
                NetworkCallback<MSModel<MSPageModel<OrderSelectGoodsModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<OrderSelectGoodsModel>>>,
                    response: Response<MSModel<MSPageModel<OrderSelectGoodsModel>>>
                ) {
                    super.onResponse(call, response)
                    val list = response.body()?.data?.list
                    Log.e("TAG", "onResponse: $list")
                    // For each fetched item, an allGoods entry with the same productCode is used
                    // in its place, so a quantity set earlier survives the refetch and both lists
                    // share one object. Example: product A sits in allGoods with num 3, and a
                    // search returns A again with num 0; the row shows the stored A with 3.
                    if (list != null) {
                        var allGoodstoAdd = ArrayList<OrderSelectGoodsModel>()
                        var displayGoods = ArrayList<OrderSelectGoodsModel>()
                        for (changeItem in list) {
                            var outItemCopy = changeItem
                            var isExsit = false
                            for (item in allGoods) {
                                isExsit = item.productCode == outItemCopy.productCode
                                if (isExsit) {
                                    outItemCopy = item
                                    break
                                }
                            }
                            // Any item matching a previous product by productId and productType
                            // gets num set to that product's applyNum. This runs only when the
                            // item is first loaded.
                            if (!isExsit && products != null) {
                                //是否回显数据
                                for (itemDisplay in products!!) {
                                    if (itemDisplay.productId == outItemCopy.productId && itemDisplay.productType == outItemCopy.productType) {
                                        outItemCopy.num = itemDisplay.applyNum
                                    }
                                }
                            }
                            // Only products not yet in allGoods are added to it, keeping one entry
                            // per productCode; every item, new or reused, is shown.
                            if (!isExsit) {
                                allGoodstoAdd.add(outItemCopy)
                            }
                            displayGoods.add(outItemCopy)
                        }


                        dataSource.clear()
                        dataSource.addAll(displayGoods)
                        allGoods.addAll(allGoodstoAdd)
                        vb.listView.adapter?.notifyDataSetChanged()
                        refreshCart()
                    } else {
                        // A response without a list empties the main list but keeps allGoods, so
                        // quantities chosen earlier still count in the cart.
                        dataSource.clear()
                        vb.listView.adapter?.notifyDataSetChanged()
                        refreshCart()
                    }
                }
            })
    }


    //MARK: - 购物车点击（ok）
    fun cartClick(sender: View) {
        // Opens the cart popup and ignores taps while the mask is already showing. The header
        // shows kinds (entries in selectedGoods) and pieces (the sum of num). Example: items with
        // num 2, 0 and 5 give 2 kinds and 7 pieces.
        if (vb.mask.visibility == View.VISIBLE) {
            return
        }
        selectedGoods.clear()
        for (goodsItem in allGoods) {
            if (goodsItem.num > 0) {
                selectedGoods.add(goodsItem)
            }
        }
        vb.mask.visibility = View.VISIBLE
        // Tapping the mask only hides it; selectedGoods keeps its entries until the next open
        // rebuilds them.
        vb.mask.setOnClickListener {
            it.visibility = View.GONE
        }
        Log.e("TAG", "种类: " + selectedGoods.size.toString())
        vb.numClassfiy.text = selectedGoods.size.toString()
        var total = 0
        for (i in selectedGoods) {
            total += i.num
        }
        Log.e("TAG", "件数: " + total)
        vb.numGoodsNum.text = total.toString()
        vb.totalPriceButton.text = "共" + total + "件"
        //赋值
        vb.numLabel.text = total.toString()
        vb.numLabel.visibility = if (total > 0) View.VISIBLE else View.GONE
        // A new adapter is built on every open, and it gets the main list view so popup edits can
        // refresh that list.
        var selectGoodsAdapter = SelectGoodsAdapter2(
            selectedGoods,
            vb.numGoodsNum,
            vb.numLabel,
            vb.totalPriceButton,
            vb.listView,
            allGoods
        )
        selectGoodsAdapter.addChildClickViewIds(R.id.addButton, R.id.minButton)
        vb.selectedListView.adapter = selectGoodsAdapter
        selectGoodsAdapter.setOnItemChildClickListener { adapter, view, i ->
            val data = selectedGoods[i]
            if (view.id == R.id.minButton) {
                if (data.num <= 999999) {
                    data.num = data.num + view.tag.toString().intValue()
                    if (data.num == 0) {
                        selectedGoods.remove(data)
                        reCalculationHeight()
                    }
                    if (selectedGoods.size == 0) {
                        vb.mask.visibility = View.GONE
                    }
                    selectGoodsAdapter.notifyDataSetChanged()
                    // Both lists are notified because the edited object appears in each.
                    vb.listView.adapter?.notifyDataSetChanged()
                    refreshCart()


                    // The header counts come from selectedGoods, while refreshCart above sets the
                    // footer from allGoods.
                    vb.numClassfiy.text = selectedGoods.size.toString()
                    var total = 0
                    for (i in selectedGoods) {
                        total += i.num
                    }
                    vb.numGoodsNum.text = total.toString()

                }
            } else if (view.id == R.id.addButton) {
                if (data.num < 999999) {
                    data.num = data.num + view.tag.toString().intValue()
                    if (data.num == 0) {
                        selectedGoods.remove(data)
                        reCalculationHeight()
                    }
                    if (selectedGoods.size == 0) {
                        vb.mask.visibility = View.GONE
                    }
                    Log.e("TAG", "cartClick: 刷新2个列表数据")
                    selectGoodsAdapter.notifyDataSetChanged()
                    vb.listView.adapter?.notifyDataSetChanged()
                    refreshCart()

                    vb.numClassfiy.text = selectedGoods.size.toString()
                    var total = 0
                    for (i in selectedGoods) {
                        total += i.num
                    }
                    vb.numGoodsNum.text = total.toString()

                }
            }
        }
        // Sizes the popup list for the items just collected.
        reCalculationHeight()
    }

    /**
     * 设置列表高度
     */
    fun reCalculationHeight() {
        // Gives 120 per item without a spec string and 170 per item with one, caps the sum at 480
        // and converts it with toPX. Example: 2 plain items and 1 with specs give 2*120+170 = 410;
        // 5 plain items give 600, capped to 480.
        var lp = vb.selectedListView.layoutParams
        //计算有规格的个数
        var haveSpecCount = 0
        for (i in selectedGoods) {
            if (i.specsStr.length > 0) {
                haveSpecCount += 1
            }
        }
        lp.height = Math.min(
            480.toPX(),
            ((selectedGoods.size - haveSpecCount) * 120 + haveSpecCount * 170).toPX()
        )
        vb.selectedListView.layoutParams = lp
    }

    //MARK: - 清空点击（ok）
    fun clearClick(sender: View) {
        // Sets every selected item to 0. These are the same objects as in allGoods, so their
        // counts there drop too and refreshCart recomputes the footer. selectedGoods itself is not
        // emptied here.
        for (item in selectedGoods) {
            item.num = 0
        }
        vb.listView.adapter?.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.selectedListView).adapter?.notifyDataSetChanged()
        refreshCart()
        vb.mask.visibility = View.GONE
    }

    //MARK: - 去申请点击
    fun payClick(sender: View) {
        // Runs only when isGift is false. It collects every allGoods item with a positive num,
        // wraps them in an MSModel and opens the confirmation route with the store, remark,
        // apply-again flag and require id. ARouter's withObject relies on its SerializationService
        // to carry the list.
        if (isGift == false) {
            //跳转到下一页
            var selectedList:MSModel<ArrayList<OrderSelectGoodsModel>> =MSModel()
            // data starts as an empty list, so the !! below cannot fail.
            selectedList.data= ArrayList()
            for (goodsItem in allGoods) {
                if(goodsItem.num>0){
                    selectedList.data!!.add(goodsItem)
                }

            }

            ARouter.getInstance().build("/activity/selectGoodsConfirm").withObject("buyGoodsObject",selectedList)
                .withInt("queryStoreId", currentStoreId)
                .withString("currentStoreName",currentStoreName)
                .withString("remarkStr",remark)
                .withBoolean("isApplyAgain",isApplyAgain)
                .withInt("storeRequireGoodsId",storeRequireGoodsId)
                .navigation(this)
        }

    }


    /**
     * 刷新购物车
     */
    fun refreshCart() {
        // Sums num over all of allGoods, not only the visible rows, so items picked under other
        // filters still count. A total of 0 or less shows the empty text and disables the cart,
        // total and pay controls. A positive total shows a label such as "共7件", enables them and
        // switches the colour and images to their selected forms.
        var total = 0
        for (i in allGoods) {
            total += i.num
        }
        var billingModel = "共" + total + "件"
        vb.numLabel.text = total.toString()
        vb.numLabel.visibility = if (total > 0) View.VISIBLE else View.GONE
        vb.cart.setImageResource(if (total > 0) R.drawable.apply_goods_car_selected else R.drawable.gouwuche_kong)
        vb.totalPriceButton.setTextColor((if (total > 0) 0xe02020 else 0x999999).color())
        vb.totalPriceButton.text = if (total <= 0) "未选购产品" else billingModel
        vb.payButton.setImageResource(if (total > 0) R.drawable.go_apply_selected else R.drawable.go_apply_normal)
        vb.cart.isEnabled = total > 0
        vb.totalPriceButton.isEnabled = total > 0
        vb.payButton.isEnabled = total > 0
    }


    /**
     * Adapter for the main product list. It gets the footer and header count views and goodsData
     * (allGoods), so typing a quantity in a row updates the totals directly.
     */
    class SelectGoodsAdapter(
        list: List<OrderSelectGoodsModel>,
        var titleCount: TextView,
        var pointCount: TextView,
        var bottomCount: TextView,
        var listview: RecyclerView,
        var goodsData: List<OrderSelectGoodsModel>
    ) :
        BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<OrderSelectGoodsCellTestBinding>>(
            R.layout.order_select_goods_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<OrderSelectGoodsCellTestBinding> {
            return ViewBindingCellViewHolder(
                OrderSelectGoodsCellTestBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<OrderSelectGoodsCellTestBinding>,
            item: OrderSelectGoodsModel
        ) {
            // Discount, sales count, price and unit are always hidden in this list; only the
            // cover, name, stock, tags and quantity change per row.
            holder.viewBinding.priceDiscount.visibility = View.GONE
            holder.viewBinding.goodsSaleNumber.visibility = View.GONE
            if (item.coverUrl.length > 0) {
                holder.viewBinding.goodsImage.loadCorner(item.coverUrl, 7f)
            } else {
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }

            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsPrice.visibility = View.GONE
            holder.viewBinding.goodsUnit.visibility = View.GONE
            holder.viewBinding.goodsStock.text = "库存：" + item.availableInventory.toString()

            if (item.tagName.size > 0) {
                holder.viewBinding.tagView.visibility = View.VISIBLE
                holder.viewBinding.tagView.setLabels(item.tagName)
            } else {
                holder.viewBinding.tagView.visibility = View.GONE
            }
            // The count and the minus button show only for a positive num, so a product at 0
            // offers only the add button.
            holder.viewBinding.numLabel.text = item.num.toString()
            holder.viewBinding.numLabel.visibility = if (item.num > 0) View.VISIBLE else View.GONE
            holder.viewBinding.minButton.visibility = if (item.num > 0) View.VISIBLE else View.GONE

            (holder.viewBinding.numLabel.getTag(R.id.numLabel) as? Disposable)?.dispose()
            // textChanges emits the current text as soon as it is subscribed, so binding itself
            // writes the shown num back to the item at this row's position.
            holder.viewBinding.numLabel.setTag(R.id.numLabel, holder.viewBinding.numLabel.textChanges().subscribe {
                //赋值
                if (it.toString().length > 0) {
                    // Typed values are capped at 999999, also one too long for an Int. Empty text
                    // counts as 0.
                    if ((it.toString().toIntOrNull() ?: 999999) < 999999) {
                        data[holder.absoluteAdapterPosition].num = it.toString().toInt()
                    } else {
                        data[holder.absoluteAdapterPosition].num = 999999
                    }
                } else {
                    data[holder.absoluteAdapterPosition].num = 0
                }
                // The total covers goodsData, so items outside the current filter count too; the
                // three count views get the same number.
                var total = 0
                for (i in goodsData) {
                    total += i.num
                }
                var billingModel = "共" + total + "件"
                bottomCount.text = billingModel
                // Unlike refreshCart, a zero total hides the footer text instead of showing the
                // empty message.
                bottomCount.visibility = if (total > 0) View.VISIBLE else View.GONE
                pointCount.text = total.toString()
                titleCount.text = total.toString()
            })

        }
    }

    /**
     * Cart popup adapter. It mirrors SelectGoodsAdapter but has no 999999 cap on typed values; only
     * one too long for an Int reads as 999999.
     */
    class SelectGoodsAdapter2(
        list: List<OrderSelectGoodsModel>,
        var titleCount: TextView,
        var pointCount: TextView,
        var bottomCount: TextView,
        var listview: RecyclerView,
        var goodsData: List<OrderSelectGoodsModel>
    ) :
        BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>>(
            R.layout.order_select_goods_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<OrderSelectGoodsCellBinding> {
            return ViewBindingCellViewHolder(
                OrderSelectGoodsCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>,
            item: OrderSelectGoodsModel
        ) {
            // The cover loads without the empty-URL fallback that the main list uses.
            holder.viewBinding.goodsImage.loadCorner(item.coverUrl, 7f)
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsPrice.visibility = View.GONE
            holder.viewBinding.goodsUnit.visibility = View.GONE
            holder.viewBinding.goodsStock.text = "库存：" + item.availableInventory

            if (item.tagName.size > 0) {
                holder.viewBinding.tagView.visibility = View.VISIBLE
                holder.viewBinding.tagView.setLabels(item.tagName)
            } else {
                holder.viewBinding.tagView.visibility = View.GONE
            }
            if(item.num>0){
                Log.e("TAG", "弹框产品数量: "+item.productName+":"+item.num)
            }
            holder.viewBinding.numLabel.setText(item.num.toString())
            holder.viewBinding.numLabel.visibility = if (item.num > 0) View.VISIBLE else View.GONE
            holder.viewBinding.minButton.visibility = if (item.num > 0) View.VISIBLE else View.GONE

            (holder.viewBinding.numLabel.getTag(R.id.numLabel) as? Disposable)?.dispose()
            holder.viewBinding.numLabel.setTag(R.id.numLabel, holder.viewBinding.numLabel.textChanges().subscribe {
                //赋值
                if (it.toString().length > 0) {
                    data[holder.absoluteAdapterPosition].num = it.toString().toIntOrNull() ?: 999999
                } else {
                    data[holder.absoluteAdapterPosition].num = 0
                }
                var total = 0
                for (i in goodsData) {
                    total += i.num
                }
                var billingModel = "共" + total + "件"
                bottomCount.text = billingModel
                bottomCount.visibility = if (total > 0) View.VISIBLE else View.GONE
                pointCount.text = total.toString()
                titleCount.text = total.toString()
                // Each edit also notifies the main list, so its rows show the new num held by the
                // shared object.
                listview.adapter?.notifyDataSetChanged()

            })

        }

    }


    //MARK: - 订单- 选购订单 - 选购产品cell（ok）
    class OrderSelectGoodsAdapter(
        list: List<OrderSelectGoodsModel>,
        var titleCount: TextView,
        var pointCount: TextView,
        var bottomCount: TextView,
        var goodsData: List<OrderSelectGoodsModel>
    ) :
        BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<OrderSelectGoodsCellTestBinding>>(
            R.layout.order_select_goods_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<OrderSelectGoodsCellTestBinding> {
            return ViewBindingCellViewHolder(
                OrderSelectGoodsCellTestBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * Binds a row with no text watcher attached, so nothing typed here changes num; the count
         * and the minus button follow num as in the main list.
         */
        override fun convert(
            holder: ViewBindingCellViewHolder<OrderSelectGoodsCellTestBinding>,
            item: OrderSelectGoodsModel
        ) {
            holder.viewBinding.goodsImage.loadCorner(item.coverUrl, 7f)
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsPrice.visibility = View.GONE
            holder.viewBinding.goodsUnit.visibility = View.GONE
            holder.viewBinding.goodsStock.text = "库存：" + item.availableInventory.toString()
            if (item.num > 0) {
                Log.e("TAG", "上半部分产品数量: "+item.productName+":"+item.num)
            }
            holder.viewBinding.numLabel.text = item.num.toString()
            holder.viewBinding.numLabel.visibility = if (item.num > 0) View.VISIBLE else View.GONE
            holder.viewBinding.minButton.visibility = if (item.num > 0) View.VISIBLE else View.GONE
            
        }

    }


    //MARK: - 分类列表适配器（ok）
    class OrderSelectClassifyAdapter(list: List<GoodsClassifyModel>, var selectedIndex: Int = 0) :
        BaseQuickAdapter<GoodsClassifyModel, ViewBindingCellViewHolder<ClassifyCellBinding>>(
            R.layout.classify_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ClassifyCellBinding> {
            return ViewBindingCellViewHolder(
                ClassifyCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ClassifyCellBinding>,
            item: GoodsClassifyModel
        ) {
            // The row at selectedIndex gets the darker text, the selected background and a visible
            // indicator. Every row sets all three, so recycled rows never keep a stale highlight.
            // Selection follows the adapter position, and appended categories land after index 0.
            holder.viewBinding.nameLabel.text = item.classifyName
            holder.viewBinding.nameLabel.setTextColor(
                context.resources.getColor(
                    if (holder.absoluteAdapterPosition == selectedIndex) {
                        R.color.textColor333333
                    } else {
                        R.color.textColor666666
                    }
                )
            )
            holder.viewBinding.backgroundView.setBackgroundColor(
                (if (holder.absoluteAdapterPosition == selectedIndex) {
                    0xffffff
                } else {
                    0xf6f6f6
                }).color()
            )
            holder.viewBinding.nameLabelIndictor.visibility =
                if (holder.absoluteAdapterPosition == selectedIndex) View.VISIBLE else View.GONE
        }

    }

}
