/*
 * Lets the user pick after-sale quantities from a flat goods list filtered by classification,
 * product type, search text and after-sale type, then passes the picks to a confirm screen. Counts
 * live on OrderSelectGoodsModel objects kept in allGoods, which gathers every product any load has
 * returned. requestData reuses the allGoods object for a product already seen, matched by
 * productCode, so counts survive switching classification or searching. refreshCart and payClick
 * read allGoods, while cartClick snapshots its positive entries into selectedGoods for the popup.
 * sysId chooses which endpoints load classifications and goods.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.icu.text.DecimalFormat
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import com.callevan.magicstature.intValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toPX
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response
import kotlin.math.min

/**
 * Route path string for this screen.
 */
const val routeActivityApplyAfterSelectGoods: String = "/activity/applyAfterSelectGoods"

class ApplyAfterSelectGoodsActivity : BaseActivity() {
    lateinit var vb: ActivityApplySelectGoodsBinding

    /**
     * When it carries data, that list becomes allGoods at setup, so counts already on those
     * objects count toward the cart.
     */
    @JvmField
    @Autowired
    var allGoodsObject: MSModel<ArrayList<OrderSelectGoodsModel>>? = null

    // 是否是赠品
    @JvmField
    @Autowired
    var isGift = false

    // 是否再次申请
    @JvmField
    @Autowired
    var isApplyAgain = false

    @JvmField
    @Autowired
    var queryStoreId: Int = -1

    /**
     * Only forwarded to the confirm screen.
     */
    @JvmField
    @Autowired
    var storeRequireGoodsId: Int = -1

    /**
     * Sent as applyStoreId on every load and forwarded by payClick as queryStoreId.
     */
    @JvmField
    @Autowired
    var currentStoreId: Int = -1

    /**
     * Sent as warehouseId on every load and forwarded by payClick.
     */
    @JvmField
    @Autowired
    var currentWarehouseId: Int = -1

    /**
     * Shown as the title.
     */
    @JvmField
    @Autowired
    var currentStoreName: String = ""

    // 备注
    @JvmField
    @Autowired
    var remark: String = ""

    /**
     * Added to load parameters only when non-empty; payClick forwards it as it is.
     */
    @JvmField
    @Autowired
    var requireAfterType: String = ""

    /**
     * Lines of an earlier application, used only to seed the counts of products the first time
     * they enter allGoods.
     */
    @JvmField
    @Autowired
    var products: List<SalesAfterGoods>? = ArrayList()


    // 当前列表数据源
    var dataSource = ArrayList<OrderSelectGoodsModel>()
    // 已加载的全部商品
    var allGoods = ArrayList<OrderSelectGoodsModel>()
    /**
     * Side-list entries; index 0 is the 全部 entry added in initData, and classification responses
     * are appended after it.
     */
    var classes = ArrayList<GoodsClassifyModel>()
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplySelectGoodsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }
    // 当前选中的分类id
    var classifyId = -1
    /**
     * Sent on every load; starts at 0 and is then taken from the tapped classification.
     */
    var productType = 0
    //购物车选中的商品列表
    var selectedGoods = ArrayList<OrderSelectGoodsModel>()
    /**
     * Read from preferences when the activity is built: 0 selects requestGoods2 for goods, and 0
     * or 1 selects requestGoodsClassify2 for classifications.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    var df = DecimalFormat("#,##0.00");
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        vb.navigationBar.vb.tvTitle.text = currentStoreName

        // allGoods is replaced only when the routed object carries data; otherwise it stays the
        // empty list created with the activity.
        allGoodsObject?.data?.let {
            allGoods = it
        }
        val adapter = OrderSelectClassifyAdapter(classes)
        vb.classifyListView.adapter = adapter
        // A tap highlights the classification, stores its classifyId and productType, shows its
        // name and reloads; the 全部 entry's id of -1 leaves classifyId out of the request.
        adapter.setOnItemClickListener { ba,view,index ->
            adapter.selectedIndex = index
            adapter.notifyDataSetChanged()

            classifyId = classes[index].classifyId
            productType = classes[index].productType
            vb.classifyName.text = classes[index].classifyName
            requestData()
        }

        // The goods adapter gets the count views and allGoods, so typing a count recomputes the
        // total over every product seen, not only the visible ones.
        vb.listView.adapter = SelectGoodsAdapter(dataSource, vb.numGoodsNum, vb.numLabel, vb.totalPriceButton, vb.listView,allGoods).apply {
            addChildClickViewIds(R.id.addButton, R.id.minButton)
            setEmptyView(R.layout.placeholder_view)
            setOnItemChildClickListener { ba, view, index ->
                val model = dataSource[index]
                // Minus ignores counts above 999999 and otherwise applies the step in the button's
                // tag; the button shows only while num is above 0.
                if (view.id == R.id.minButton) {
                    if (model.num > 999999) {
                        return@setOnItemChildClickListener
                    }
                    model.num += view.tag.toString().intValue()
                    ba.notifyDataSetChanged()
                    refreshCart()

                } else if (view.id == R.id.addButton) {
                    // Plus stops at 999999 and does nothing for products without stock.
                    if (model.num >= 999999) {
                        return@setOnItemChildClickListener
                    }
                    if (model.availableInventory <= 0){
                        return@setOnItemChildClickListener
                    }

                    model.num += view.tag.toString().intValue()
                    ba.notifyDataSetChanged()
                    refreshCart()

                }
            }
        }
        // Pull to refresh reloads with the current filters.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        // The 全部 entry goes in first so that it sits at index 0, which the classification adapter
        // highlights by default.
        GoodsClassifyModel().apply {
            classifyName = "全部"
            classifyId = -1
            classes.add(this)
        }


        requestClassify()
        requestData()
        // Searching runs on the keyboard action or the clear button; text changes only toggle the
        // clear button.
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            requestData()
            true
        }
        vb.searchContent.textChanges().subscribe { char ->
            vb.clearSearchContent.visibility = if (char.isEmpty()) View.GONE else View.VISIBLE
        }
        // Any change to the title count, which the goods adapters write, re-runs refreshCart;
        // textChanges also emits once on subscribe.
        vb.numGoodsNum.textChanges().subscribe {
            refreshCart()
        }
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }
    }




    /**
     * Appends classifications after 全部: sysId 0 or 1 uses requestGoodsClassify2 and every other
     * value uses applyRequestGoodsClassify. Each call appends again, without clearing.
     */
    fun requestClassify() {
        if (sysId == 0 || sysId == 1) {
            service.requestGoodsClassify2().enqueue(object : NetworkCallback<MSModel<java.util.ArrayList<GoodsClassifyModel>>>(
                vb.refreshLayout
            ) {
                override fun onResponse(call: Call<MSModel<java.util.ArrayList<GoodsClassifyModel>>>, response: Response<MSModel<java.util.ArrayList<GoodsClassifyModel>>>) {
                    super.onResponse(call, response)
                    val model = response.body()
                    model?.data?.let {
                        classes.addAll(it)
                        vb.classifyListView.adapter?.notifyDataSetChanged()
                    }
                }
            })
        }else{
            service.applyRequestGoodsClassify().enqueue(object : NetworkCallback<MSModel<java.util.ArrayList<GoodsClassifyModel>>>(
                vb.refreshLayout
            ) {
                override fun onResponse(call: Call<MSModel<java.util.ArrayList<GoodsClassifyModel>>>, response: Response<MSModel<java.util.ArrayList<GoodsClassifyModel>>>) {
                    super.onResponse(call, response)
                    val model = response.body()
                    model?.data?.let {
                        classes.addAll(it)
                        vb.classifyListView.adapter?.notifyDataSetChanged()
                    }
                }
            })
        }
    }

    /**
     * Builds the filter map: classifyId only when it is 0 or more; productType, store id and
     * warehouse id always; productName when the search box has text; requireAfterType when
     * non-empty. sysId 0 posts to requestGoods2 and any other value to afterProducts, and both
     * handle the page's list the same way.
     */
    fun requestData() {
        showLoading()
        val params = mutableMapOf<String, Any>().apply {
            if (classifyId >= 0) {
                put("classifyId", classifyId)
            }
            put("productType", productType)

            put("applyStoreId", currentStoreId)


            put("warehouseId", currentWarehouseId)
            if (vb.searchContent.text.toString().isNotEmpty()) {
                put("productName", vb.searchContent.text.toString())
            }
            Log.e("TAG", "requireAfterType: $requireAfterType")
            if (requireAfterType.isNotEmpty()) {
                put("requireAfterType", requireAfterType)
            }
        }
        if (sysId == 0){
            service.requestGoods2(params).enqueue(object : NetworkCallback<MSModel<MSPageModel<OrderSelectGoodsModel>>>(
                vb.refreshLayout
            ) {
                override fun onResponse(call: Call<MSModel<MSPageModel<OrderSelectGoodsModel>>>, response: Response<MSModel<MSPageModel<OrderSelectGoodsModel>>>) {
                    super.onResponse(call, response)
                    val model = response.body()
                    val listDatas = model?.data?.list
                    Log.e("TAG", "onResponse: ${listDatas}")
                    listDatas?.let {
                        // 根据productCode判断allGoods里面有没有当前数据源某一条数据
                        val newDatas = ArrayList<OrderSelectGoodsModel>()
                        val currentSelectedDatas = ArrayList<OrderSelectGoodsModel>()
                        // Example: allGoods holds productCode A with num 3; a response listing A
                        // and B puts that same A object, with num 3, and the new B into
                        // dataSource, and only B is appended to allGoods.
                        listDatas.forEach{ model ->
                            var isExistInAllGoods = false
                            var includeModel = model
                            // The flag is reassigned on each pass and the loop breaks on a match,
                            // so it ends true only if some allGoods entry shares the productCode.
                            for (includeModel1 in allGoods) {
                                isExistInAllGoods = includeModel1.productCode == includeModel.productCode
                                if (isExistInAllGoods){
                                    includeModel = includeModel1
                                    // 如果包含了，保留allgoods里数据的数量
                                    break
                                }
                            }
                            // This runs only when a product first enters allGoods. When a product from
                            // the earlier application (same productId and productType) is listed, its
                            // num is set to afterNum, and later reloads keep any count entered since.
                            if (!isExistInAllGoods) products?.forEach {
                                if (it.productId == includeModel.productId && it.productType == includeModel.productType){
                                    includeModel.num = it.afterNum
                                }
                            }
                            // 不包含就添加到列表
                            if (!isExistInAllGoods){
                                newDatas.add(includeModel)
                            }
                            currentSelectedDatas.add(includeModel)
                        }

                        // allGoods is extended only after the loop, so two rows with the same new
                        // productCode in one response both count as new.
                        dataSource.clear()
                        dataSource.addAll(currentSelectedDatas)


                        // 添加进全部商品里面
                        allGoods.addAll(newDatas)

                        vb.listView.adapter?.notifyDataSetChanged()
                        refreshCart()


                    }?: run {
                        // With no list only the visible rows are cleared; counts in allGoods stay
                        // and still count toward the cart.
                        dataSource.clear()
                        vb.listView.adapter?.notifyDataSetChanged()
                        refreshCart()

                    }
                }
            })
        }else{
            service.afterProducts(params).enqueue(object : NetworkCallback<MSModel<MSPageModel<OrderSelectGoodsModel>>>(
                vb.refreshLayout
            ) {
                override fun onResponse(call: Call<MSModel<MSPageModel<OrderSelectGoodsModel>>>, response: Response<MSModel<MSPageModel<OrderSelectGoodsModel>>>) {
                    super.onResponse(call, response)
                    val model = response.body()
                    val listDatas = model?.data?.list
                    Log.e("TAG", "onResponse: ${listDatas}")
                    listDatas?.let {
                        // 根据productCode判断allGoods里面有没有当前数据源某一条数据
                        val newDatas = ArrayList<OrderSelectGoodsModel>()
                        val currentSelectedDatas = ArrayList<OrderSelectGoodsModel>()
                        listDatas.forEach{ model ->
                            var isExistInAllGoods = false
                            var includeModel = model
                            for (includeModel1 in allGoods) {
                                isExistInAllGoods = includeModel1.productCode == includeModel.productCode
                                if (isExistInAllGoods){
                                    includeModel = includeModel1
                                    // 如果包含了，保留allgoods里数据的数量
                                    break
                                }
                            }
                            // Same one-time seeding from products as in the requestGoods2 branch.
                            if (!isExistInAllGoods) products?.forEach {
                                if (it.productId == includeModel.productId && it.productType == includeModel.productType){
                                    includeModel.num = it.afterNum
                                }
                            }
                            // 不包含就添加到列表
                            if (!isExistInAllGoods){
                                newDatas.add(includeModel)
                            }
                            currentSelectedDatas.add(includeModel)
                        }

                        dataSource.clear()
                        dataSource.addAll(currentSelectedDatas)


                        // 添加进全部商品里面
                        allGoods.addAll(newDatas)

                        vb.listView.adapter?.notifyDataSetChanged()
                        refreshCart()


                    }?: run {
                        dataSource.clear()
                        vb.listView.adapter?.notifyDataSetChanged()
                        refreshCart()

                    }
                }
            })
        }

    }



    /**
     * 清空
     */
    fun clearClick(view: View) {
        // Zeroes only selectedGoods, the snapshot of positive counts taken when the popup opened,
        // then redraws both lists and hides the popup.
        selectedGoods.forEach {
            it.num = 0
        }
        vb.listView.adapter?.notifyDataSetChanged()
        vb.selectedListView.adapter?.notifyDataSetChanged()
        refreshCart()

        vb.mask.visibility = View.GONE
    }


    /**
     * Does nothing while the popup is open. Otherwise it snapshots every allGoods entry whose num
     * is above 0 into selectedGoods and shows kinds (entries) and pieces (sum of num), so counts 2
     * and 3 show 2 and 5.
     */
    fun cartClick(view: View) {
        if (vb.mask.visibility == View.VISIBLE) {
            return
        }
        selectedGoods.clear()
        allGoods.forEach {
            if (it.num > 0){
                selectedGoods.add(it)
            }
        }

        vb.mask.visibility = View.VISIBLE
        vb.mask.setOnClickListener {
            it.visibility = View.GONE
        }



        Log.e("TAG", "种类: ${selectedGoods.size}")
        vb.numClassfiy.text = "${selectedGoods.size}"
        var totalNum = 0
        for (it in selectedGoods){
            totalNum+= it.num
        }
        Log.e("TAG", "件数: $totalNum")
        vb.numGoodsNum.text = "$totalNum"
        vb.totalPriceButton.text = "共${totalNum}件"
        vb.numLabel.text = "$totalNum"
        vb.numLabel.visibility = if (totalNum > 0) View.VISIBLE else View.GONE

        // The popup adapter totals over allGoods and redraws the main list after each typed count.
        vb.selectedListView.adapter = SelectGoodsAdapter2(selectedGoods, vb.numGoodsNum, vb.numLabel, vb.totalPriceButton, vb.listView,allGoods).apply {
            addChildClickViewIds(R.id.addButton, R.id.minButton)
            setOnItemChildClickListener { ba, view, index ->
                val model = selectedGoods[index]
                // Minus applies the tag's step; an entry that reaches 0 is dropped and the popup
                // shrinks, the mask hides once none are left, and the counts are recomputed from
                // selectedGoods.
                if (view.id == R.id.minButton) {
                    if (model.num > 999999) {
                        return@setOnItemChildClickListener
                    }
                    model.num += view.tag.toString().intValue()
                    if (model.num == 0){
                        selectedGoods.remove(model)
                        reCalculationHeight()
                    }
                    if (selectedGoods.size == 0){
                        vb.mask.visibility = View.GONE
                    }
                    ba.notifyDataSetChanged()
                    vb.listView.adapter?.notifyDataSetChanged()
                    refreshCart()
                    vb.numClassfiy.text = "${selectedGoods.size}"
                    var totalNum = 0
                    for (it in selectedGoods){
                        totalNum += it.num
                    }
                    vb.numGoodsNum.text = "$totalNum"


                } else if (view.id == R.id.addButton) {
                    // Plus stops at 999999 and otherwise follows the same steps as minus.
                    if (model.num >= 999999) {
                        return@setOnItemChildClickListener
                    }
                    model.num += view.tag.toString().intValue()
                    if (model.num == 0){
                        selectedGoods.remove(model)
                        reCalculationHeight()
                    }
                    if (selectedGoods.size == 0){
                        vb.mask.visibility = View.GONE
                    }
                    Log.e("TAG", "cartClick: 刷新2个列表数据")
                    ba.notifyDataSetChanged()
                    vb.listView.adapter?.notifyDataSetChanged()
                    refreshCart()
                    vb.numClassfiy.text = "${selectedGoods.size}"
                    var totalNum = 0
                    for (it in selectedGoods){
                        totalNum += it.num
                    }
                    vb.numGoodsNum.text = "$totalNum"
                }
            }
        }
        reCalculationHeight()

    }


    /**
     * Popup height is 170 per entry with a non-empty specsStr and 120 per other entry, capped at
     * 480, each taken through toPX: two plain entries and one with specs give 410, while four with
     * specs give 680, so the cap applies.
     */
    fun reCalculationHeight(){
        val params = vb.selectedListView.layoutParams
        var count = 0
        selectedGoods.forEach {
            if (it.specsStr.isNotEmpty()){
                count++
            }
        }
        params.height = min(480.toPX(), (( selectedGoods.size - count ) * 120 + count * 170).toPX())
        vb.selectedListView.layoutParams = params

    }
    /**
     * For non-gift use, sends every allGoods entry whose num is above 0, including ones hidden by
     * the current filter, to the first confirm route with store, warehouse, remark, apply-again
     * and type extras.
     */
    fun payClick(view: View) {
        if (!isGift) {
            val dataSets = MSModel<java.util.ArrayList<OrderSelectGoodsModel>>()
            dataSets.data = ArrayList()
            allGoods.forEach {
                if (it.num > 0) {
                    dataSets.data!!.add(it)
                }
            }
            ARouter.getInstance().build("/activity/ApplySelectGoodsConfirm").withObject("buyGoodsObject", dataSets).withInt("queryStoreId", currentStoreId).withInt("currentWarehouseId", currentWarehouseId).withString("currentStoreName", currentStoreName).withString("remarkStr", remark).withBoolean("isApplyAgain",isApplyAgain).withInt("storeRequireGoodsId",storeRequireGoodsId).withString("requireAfterType", requireAfterType).navigation(this)
        }
    }

    /**
     * Totals num over allGoods, so the count includes products outside the current filter. Counts
     * 2 and 3 show 共5件; a zero total shows 未选购产品 and disables the cart, total and pay controls.
     */
    fun refreshCart() {
        var count = 0
        allGoods.forEach {
            count+=it.num
        }
        val hasGoods = count > 0

        val totalPriceStr = "共${count}件"
        vb.numLabel.text = "$count"
        vb.numLabel.visibility = if (hasGoods) View.VISIBLE else View.GONE
        vb.cart.setImageResource(
            if (hasGoods) R.drawable.apply_goods_car_selected else R.drawable.gouwuche_kong
        )
        vb.totalPriceButton.setTextColor(if (hasGoods) color(0xE02020) else color(0x999999))

        vb.totalPriceButton.text = if (!hasGoods) "未选购产品" else totalPriceStr
        vb.payButton2.setImageResource(
            if (hasGoods) R.drawable.go_apply_selected else R.drawable.go_apply_normal
        )
        vb.cart.isEnabled = hasGoods
        vb.totalPriceButton.isEnabled = hasGoods
        vb.payButton2.isEnabled = hasGoods
    }


    /**
     * Main-list rows; each bind also subscribes to the row's count field, writes the parsed count
     * back to the item at the holder's position, then totals allGoods into the three count views
     * it was given.
     */
    class SelectGoodsAdapter(list: MutableList<OrderSelectGoodsModel>, var titleCount: TextView, var pointCount: TextView, var bottomCount: TextView, var listview: RecyclerView, var goodsData:List<OrderSelectGoodsModel>) : BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>>(R.layout.order_select_goods_cell, list) {
        private val textSubscriptions = HashMap<View, Disposable>()
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<OrderSelectGoodsCellBinding> {
            val vb = OrderSelectGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>, item: OrderSelectGoodsModel) {
            with(holder.viewBinding) {
                goodsImage.loadCorner(item.coverUrl, 7f)
                goodsName.text = item.productName
                goodsPrice.visibility = View.GONE
                goodsUnit.visibility = View.GONE
                goodsStock.text = "库存：${item.availableInventory}"

                // A different add icon marks products with no stock.
                if (item.availableInventory < 1){
                    addButton.setImageResource(R.drawable.apply_goods_add_btn_enable)
                }else{
                    addButton.setImageResource(R.drawable.apply_goods_add_btn)
                }
                if (item.tagName.size > 0){
                    tagView.visibility = View.VISIBLE
                    tagView.setLabels(item.tagName)
                }else{
                    tagView.visibility = View.GONE
                }
                numLabel.setText("${item.num}")
                numLabel.visibility = if (item.num> 0) View.VISIBLE else View.GONE
                minButton.visibility = if (item.num> 0) View.VISIBLE else View.GONE


                // Subscriptions are keyed by the field view, so a recycled row disposes its
                // earlier one; textChanges emits at once, so each bind also rewrites the totals.
                textSubscriptions.remove(numLabel)?.dispose()
                textSubscriptions[numLabel] = numLabel.textChanges().subscribe {
                    if (it.isNotEmpty()){
                        // Counts are capped at 999999: 1000000 and text that is not an Int both
                        // store 999999, and an empty field stores 0.
                        if ((it.toString().toIntOrNull() ?: 999999) < 999999) {
                            data[holder.absoluteAdapterPosition].num = it.toString().toInt()
                        }else{
                            data[holder.absoluteAdapterPosition].num = 999999
                        }
                    }else{
                        data[holder.absoluteAdapterPosition].num = 0
                    }
                    // 计算总数
                    var count = 0
                    goodsData.forEach { model ->
                        count +=model.num
                    }

                    val totalPriceStr = "共${count}件"
                    bottomCount.text = totalPriceStr
                    // A zero total hides the bottom label.
                    bottomCount.visibility = if (count > 0) View.VISIBLE else View.GONE
                    pointCount.text = "${count}"
                    titleCount.text = "${count}"

                }
            }
        }
    }

    /**
     * Popup rows, bound like SelectGoodsAdapter except that counts are not capped, since only
     * unparsable text becomes 999999, and each change also redraws the main list.
     */
    class SelectGoodsAdapter2(list: MutableList<OrderSelectGoodsModel>, var titleCount: TextView, var pointCount: TextView, var bottomCount: TextView, var listview: RecyclerView, var goodsData:List<OrderSelectGoodsModel>) : BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>>(R.layout.order_select_goods_cell, list) {
        private val textSubscriptions = HashMap<View, Disposable>()
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<OrderSelectGoodsCellBinding> {
            val vb = OrderSelectGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>, item: OrderSelectGoodsModel) {
            with(holder.viewBinding) {
                goodsImage.loadCorner(item.coverUrl, 7f)
                goodsName.text = item.productName
                goodsPrice.visibility = View.GONE
                goodsUnit.visibility = View.GONE
                goodsStock.text = "库存：${item.availableInventory}"
                if (item.tagName.size > 0){
                    tagView.visibility = View.VISIBLE
                    tagView.setLabels(item.tagName)
                }else{
                    tagView.visibility = View.GONE
                }

                if (item.num > 0) {
                    Log.e("TAG", "弹框产品数量: ${item.productName}:${item.num}")
                }
                numLabel.setText("${item.num}")
                numLabel.visibility = if (item.num> 0) View.VISIBLE else View.GONE
                minButton.visibility = if (item.num> 0) View.VISIBLE else View.GONE


                textSubscriptions.remove(numLabel)?.dispose()
                textSubscriptions[numLabel] = numLabel.textChanges().subscribe {
                    if (it.isNotEmpty()){
                        data[holder.absoluteAdapterPosition].num = it.toString().toIntOrNull() ?: 999999
                    }else{
                        data[holder.absoluteAdapterPosition].num = 0
                    }
                    // 计算总数
                    var count = 0
                    goodsData.forEach { model ->
                        count +=model.num
                    }

                    val totalPriceStr = "共${count}件"
                    bottomCount.text = totalPriceStr
                    bottomCount.visibility = if (count > 0) View.VISIBLE else View.GONE
                    pointCount.text = "${count}"
                    titleCount.text = "${count}"
                    listview.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Side-list rows; the row at selectedIndex, which is 0 (the 全部 entry) until a tap, gets the
     * selected text colour, the white background and a visible indicator.
     */
    class OrderSelectClassifyAdapter(list: MutableList<GoodsClassifyModel>,var selectedIndex: Int = 0) : BaseQuickAdapter<GoodsClassifyModel, ViewBindingCellViewHolder<ClassifyCellBinding>>(R.layout.classify_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ClassifyCellBinding> {
            val vb = ClassifyCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(viewHolder: ViewBindingCellViewHolder<ClassifyCellBinding>, item: GoodsClassifyModel) = with(viewHolder.viewBinding) {
            nameLabel.text = item.classifyName
            nameLabel.setTextColor(if (viewHolder.absoluteAdapterPosition == selectedIndex) context.resources.getColor(R.color.textColor333333) else context.resources.getColor(R.color.textColor666666))
            backgroundView.setBackgroundColor(if (viewHolder.absoluteAdapterPosition == selectedIndex) color(0xffffff) else color(0xf6f6f6))
            if (viewHolder.absoluteAdapterPosition == selectedIndex) {
                nameLabelIndictor.visibility = View.VISIBLE
            } else {
                nameLabelIndictor.visibility = View.GONE
            }
        }
    }



}
