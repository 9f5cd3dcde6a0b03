/*
 * Lets the user pick goods and quantities for an after-sales request at one store, then passes the
 * chosen goods to a confirmation screen. Intent extras fill the @JvmField fields. initData wires a
 * category list, a goods list and a search box, and each category tap, refresh or search calls
 * requestData, which merges the returned goods into allGoods by productCode. allGoods acts as the
 * shared cart: quantities live in the num field of its objects, and the goods list, the cart popup
 * and the totals all read and change them. refreshCart recounts allGoods after each change,
 * cartClick builds the popup from goods with num above zero, and payClick forwards those goods.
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
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.color
import com.callevan.magicstature.intValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toPX
import kotlin.math.min
import retrofit2.Call
import retrofit2.Response

class ApplyAfterSelectGoodsActivity : BaseActivity() {
    /**
     * Set from an intent extra; when true, payClick does nothing.
     */
    @JvmField var isGift = false
    @JvmField var isApplyAgain = false
    @JvmField var queryStoreId: Int = -1
    @JvmField var storeRequireGoodsId: Int = -1
    @JvmField var currentStoreId: Int = -1
    @JvmField var currentStoreName: String = ""
    @JvmField var remark: String = ""
    @JvmField var requireAfterType: String = ""
    /**
     * Earlier after-sales lines. requestData copies each afterNum into the num of a newly seen
     * product with an equal productId and productType.
     */
    @JvmField var products: List<SalesAfterGoods>? = ArrayList()
    //所有商品
    @JvmField var allGoodsObject: MSModel<ArrayList<OrderSelectGoodsModel>>? = null
    /**
     * Goods shown in the main list for the current category and search. Each response refills it,
     * using the allGoods instance wherever one exists.
     */
    var dataSource: ArrayList<OrderSelectGoodsModel> = arrayListOf()
    /**
     * Every product seen on this screen, deduplicated by productCode. Its objects carry the
     * selected num and are the only source for cart totals and for payClick.
     */
    var allGoods: ArrayList<OrderSelectGoodsModel> = arrayListOf()
    lateinit var vb: ActivityApplySelectGoodsBinding
    /**
     * Category list. The all-goods entry sits at index 0, added in initData before the server
     * categories are appended.
     */
    var classes: ArrayList<GoodsClassifyModel> = arrayListOf()
    /**
     * -1 means no category filter, and requestData then omits classifyId.
     */
    var classifyId: Int = -1
    var productType = 0
    /**
     * Rebuilt by cartClick from allGoods. It holds the same objects, so changing num here also
     * changes the main list.
     */
    var selectedGoods: ArrayList<OrderSelectGoodsModel> = arrayListOf()
    /**
     * "1" selects the second set of service endpoints in requestClassify and requestData.
     */
    var userType = SpUtils.getInstance().getString("userType")
    var df = DecimalFormat("#,##0.00")
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplySelectGoodsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        vb.navigationBar.findViewById<TextView>(R.id.tvTitle).text = currentStoreName
        
        // Must run before the adapters are built. SelectGoodsAdapter receives the allGoods list as
        // goodsData, and a later reassignment would leave it summing the old list.
        allGoodsObject?.data?.let { goods ->
            allGoods = goods
        }
        
        var classifyAdapter = OrderSelectClassifyAdapter(classes)
        vb.classifyListView.adapter = classifyAdapter
        // Selecting a category stores its id and productType, moves the highlight and reloads the
        // goods. notifyDataSetChanged rebinds every row, so the old highlight is cleared.
        classifyAdapter.setOnItemClickListener { adapter, view, position ->
            classifyAdapter.selectedIndex = position
            classifyAdapter.notifyDataSetChanged()
            classifyId = classes[position].classifyId
            productType = classes[position].productType
            vb.classifyName.text = classes[position].classifyName
            requestData()
        }
        
        // Both count TextViews, the total button and allGoods are passed in so the row quantity
        // field can update the totals itself.
        var adapter = SelectGoodsAdapter(dataSource, vb.numGoodsNum, vb.numLabel, vb.totalPriceButton, vb.listView, allGoods)
        adapter.addChildClickViewIds(R.id.addButton, R.id.minButton)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // Each button's tag holds the step added to num, so its sign and size come from the
        // layout. After a change the list is redrawn and refreshCart recounts allGoods.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            var model = dataSource[position]
            // The minus button is only visible while num is above zero (see
            // SelectGoodsAdapter.convert).
            if(view.id == R.id.minButton) {
                if(model.num <= 999999) {
                    model.num += view.tag.toString().intValue()
                    adapter.notifyDataSetChanged()
                    refreshCart()
                }
            } else if(view.id == R.id.addButton) {
                // Adding needs availableInventory above zero and num below 999999.
                if(model.num < 999999 && model.availableInventory>0) {
                    model.num += view.tag.toString().intValue()
                    adapter.notifyDataSetChanged()
                    refreshCart()
                }
            }
        }
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        // This entry has classifyId -1, sits at index 0 and matches the adapter's default
        // selectedIndex of 0. So the first load is unfiltered and the first row is highlighted.
        var model = GoodsClassifyModel()
        model.classifyName = "全部"
        model.classifyId = -1
        this.classes.add(model)
        // The classify and goods requests run side by side, and classes only grows when the
        // classify response arrives.
        requestClassify()
        requestData()
        // Pressing the keyboard action reruns the query with the current text; returning true
        // marks the action as handled.
        vb.searchContent.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, event ->
            requestData()
            true
        })
        
        // Only toggles the clear button; typing alone does not search.
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.visibility = if (it.length == 0) View.GONE else View.VISIBLE
        }
        // Clearing empties the text and reloads, so productName drops out of the next query.
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }
    }

    fun requestClassify() {
       // Both branches append the server categories after the all-goods entry and redraw the
       // category list; only the endpoint differs by userType.
       if(userType == "1"){
           service.requestGoodsClassify2().enqueue(object: NetworkCallback<MSModel<ArrayList<GoodsClassifyModel>>>(vb.refreshLayout) {
               override fun onResponse(call: Call<MSModel<ArrayList<GoodsClassifyModel>>>, response: Response<MSModel<java.util.ArrayList<GoodsClassifyModel>>>) {
                   super.onResponse(call, response)
                   response.body()?.data?.let { body ->
                       classes.addAll(body)
                       vb.classifyListView.adapter?.notifyDataSetChanged()
                   }
               }
           })
       }else{
           service.applyRequestGoodsClassify().enqueue(object: NetworkCallback<MSModel<ArrayList<GoodsClassifyModel>>>(vb.refreshLayout) {
               override fun onResponse(call: Call<MSModel<ArrayList<GoodsClassifyModel>>>, response: Response<MSModel<java.util.ArrayList<GoodsClassifyModel>>>) {
                   super.onResponse(call, response)
                   response.body()?.data?.let { body ->
                       classes.addAll(body)
                       vb.classifyListView.adapter?.notifyDataSetChanged()
                   }
               }
           })
       }
    }

    /**
     * Builds the query from the current filters, fetches goods and merges them into allGoods, so
     * quantities survive switching category or search.
     */
    fun requestData() {
        showLoading()
        var map = mutableMapOf<String,Any>()
        // Example: the all-goods entry (-1) sends no classifyId, while a category with id 7 sends
        // classifyId=7.
        if(classifyId >= 0) {
            map["classifyId"] = classifyId
        }
        // productType and applyStoreId are always sent; productName and requireAfterType only when
        // non-empty.
        map["productType"] = productType
        map["applyStoreId"] = currentStoreId
        if(vb.searchContent.text.toString().length>0) {
            map["productName"] = vb.searchContent.text.toString()
        }
        Log.e("TAG", "requireAfterType: ${requireAfterType}")
        if(requireAfterType.length>0){
            map["requireAfterType"] = requireAfterType
        }
        if(userType == "1"){
            // The endpoint depends on userType; the response handling is the same as in the other
            // branch.
            service.requestGoods2(map).enqueue(object: NetworkCallback<MSModel<MSPageModel<OrderSelectGoodsModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<OrderSelectGoodsModel>>>,
                    response: Response<MSModel<MSPageModel<OrderSelectGoodsModel>>>
                ) {
                    super.onResponse(call, response)
                    var goods = response.body()?.data?.list
                    Log.e("TAG", "onResponse: ${goods}")
                    if(goods!=null){
                        var backKindProducts = ArrayList<OrderSelectGoodsModel>()
                        var willShow = ArrayList<OrderSelectGoodsModel>()
                        // Looks up each returned good in allGoods by productCode, and a match
                        // replaces the fresh object. Example: code A has num 3 in allGoods and
                        // comes back from a new search. The row shows the old object, so it still
                        // reads 3.
                        goods.forEach { good ->
                            var isFound = false
                            var findAdded = good
                            for(added in allGoods) {
                                if(added.productCode == good.productCode) {
                                    findAdded = added
                                    isFound = true
                                    break
                                }
                            }
                            // This runs only when a product is first seen, so num for a product
                            // matching productId and productType starts from its afterNum.
                            if(!isFound) products?.forEach(){
                                if(it.productId.equals(findAdded.productId) && it.productType.equals(findAdded.productType)){
                                    findAdded.num = it.afterNum
                                }
                            }
                            // New products are collected and added to allGoods only after the
                            // loop, so the lookup never scans goods from this same response.
                            if(!isFound) {
                                backKindProducts.add(findAdded)
                            }
                            willShow.add(findAdded)
                        }
                        // dataSource is refilled in place, not reassigned, so it stays the same
                        // list object that initData passed to SelectGoodsAdapter.
                        dataSource.clear()
                        dataSource.addAll(willShow)
                        allGoods.addAll(backKindProducts)
                        vb.listView.adapter?.notifyDataSetChanged()
                        // Totals come from allGoods, so goods picked under other categories still
                        // count.
                        refreshCart()
                    }else{
                        dataSource.clear()
                        vb.listView.adapter?.notifyDataSetChanged()
                        refreshCart()
                    }
                }
            })
        }else{
            // Same merge as the userType "1" branch, including the afterNum seeding for newly seen
            // products.
            service.afterProducts(map).enqueue(object: NetworkCallback<MSModel<MSPageModel<OrderSelectGoodsModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<OrderSelectGoodsModel>>>,
                    response: Response<MSModel<MSPageModel<OrderSelectGoodsModel>>>
                ) {
                    super.onResponse(call, response)
                    var goods = response.body()?.data?.list
                    Log.e("TAG", "onResponse: ${goods}")
                    if(goods!=null){
                        var backKindProducts = ArrayList<OrderSelectGoodsModel>()
                        var willShow = ArrayList<OrderSelectGoodsModel>()
                        goods.forEach { good ->
                            var isFound = false
                            var findAdded = good
                            for(added in allGoods) {
                                if(added.productCode == good.productCode) {
                                    findAdded = added
                                    isFound = true
                                    break
                                }
                            }
                            if(!isFound) products?.forEach(){
                                if(it.productId.equals(findAdded.productId) && it.productType.equals(findAdded.productType)){
                                    findAdded.num = it.afterNum
                                }
                            }
                            if(!isFound) {
                                backKindProducts.add(findAdded)
                            }
                            willShow.add(findAdded)
                        }
                        dataSource.clear()
                        dataSource.addAll(willShow)
                        allGoods.addAll(backKindProducts)
                        vb.listView.adapter?.notifyDataSetChanged()
                        refreshCart()
                    }else{
                        dataSource.clear()
                        vb.listView.adapter?.notifyDataSetChanged()
                        refreshCart()
                    }
                }
            })
        }
    }

    /**
     * Sets num to 0 on every good in the cart popup, then closes it. These are the allGoods
     * objects, so the main list and the totals reset too.
     */
    fun clearClick(view: View) {
        selectedGoods.forEach { model ->
            model.num = 0
        }
        vb.listView.adapter?.notifyDataSetChanged()
        vb.selectedListView.adapter?.notifyDataSetChanged()
        refreshCart()
        vb.mask.visibility = View.GONE
    }
    
    //点击购物车
    fun cartClick(view: View) {
        // A tap while the mask is shown is ignored, so the popup is built once per opening.
        if(vb.mask.visibility == View.VISIBLE) {
            return
        }

        // selectedGoods is rebuilt from allGoods in its own order, keeping only goods with num
        // above zero.
        selectedGoods.clear()
        allGoods.forEach { model ->
            if(model.num>0) {
                selectedGoods.add(model)
            }
        }

        vb.mask.visibility = View.VISIBLE
        // Tapping the mask only hides it; selectedGoods and the quantities are kept.
        vb.mask.setOnClickListener {
            it.visibility = View.GONE
        }
        
        Log.e("TAG", "种类: ${selectedGoods.size}", )
        vb.numClassfiy.text = selectedGoods.size.toString()
        // Example: two goods with num 2 and 5 give 2 kinds and 7 items.
        var sum = 0
        selectedGoods.forEach {
            sum += it.num
        }
        Log.e("TAG", "件数: ${sum}", )
        vb.numGoodsNum.text = sum.toString()
        vb.totalPriceButton.text = "共${sum}件"
        vb.numLabel.text = sum.toString()
        vb.numLabel.visibility = if(sum>0) View.VISIBLE else View.GONE
        
        // A new adapter is built over selectedGoods on every opening. vb.listView is passed so
        // edits in the popup also redraw the main list.
        var adapter = SelectGoodsAdapter2(selectedGoods, vb.numGoodsNum, vb.numLabel, vb.totalPriceButton, vb.listView, allGoods)
        adapter.addChildClickViewIds(R.id.addButton, R.id.minButton)
        vb.selectedListView.adapter = adapter
        // Uses the same tag-driven step as the main list. A good that reaches 0 leaves the popup
        // and the list height is recomputed; when none remain, the mask is hidden.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            var model = selectedGoods[position]
            if(view.id == R.id.minButton) {
                if(model.num <= 999999) {
                    model.num  += view.tag.toString().intValue()
                    if(model.num == 0){
                        selectedGoods.remove(model)
                        reCalculationHeight()
                    }
                    if(selectedGoods.size == 0){
                        vb.mask.visibility = View.GONE
                    }
                    adapter.notifyDataSetChanged()
                    vb.listView.adapter?.notifyDataSetChanged()
                    refreshCart()
                    
                    // refreshCart counts all of allGoods, while the kind and item counts here
                    // cover only goods still in the popup.
                    vb.numClassfiy.text = selectedGoods.size.toString()
                    var sum = 0
                    selectedGoods.forEach {
                        sum += it.num
                    }
                    vb.numGoodsNum.text = sum.toString()
                }

            } else if(view.id == R.id.addButton) {
                if(model.num < 999999) {
                    model.num  += view.tag.toString().intValue()
                    if(model.num == 0){
                        selectedGoods.remove(model)
                        reCalculationHeight()
                    }
                    if(selectedGoods.size == 0){
                        vb.mask.visibility = View.GONE
                    }
                    Log.e("TAG", "cartClick: 刷新2个列表数据", )
                    adapter.notifyDataSetChanged()
                    vb.listView.adapter?.notifyDataSetChanged()
                    refreshCart()

                    vb.numClassfiy.text = selectedGoods.size.toString()
                    var sum = 0
                    selectedGoods.forEach {
                        sum += it.num
                    }
                    vb.numGoodsNum.text = sum.toString()
                }
            }
        }
        // Sizes the popup list after it has been filled.
        reCalculationHeight()

    }

    /**
     * Sets the popup list height from its rows: 120 per plain good and 170 per good with a
     * non-empty specsStr, capped at 480, each value converted by toPX.
     */
    fun reCalculationHeight(){
        var listView = vb.selectedListView
        var layoutParams = listView.layoutParams
        var temp = 0 
        selectedGoods.forEach {
            if(it.specsStr.length > 0){
                temp += 1
            }
        }
        // Example: two plain goods and one with specs give 2*120 + 1*170 = 410, below 480, so
        // 410.toPX(). Five plain goods give 600, which is capped at 480.toPX().
        layoutParams.height = min(480.toPX(), ((selectedGoods.size - temp) * 120 + temp * 170).toPX())
        vb.selectedListView.layoutParams = layoutParams
    }
    
    fun payClick(view: View) {
        if(!isGift) {
            var model = MSModel<java.util.ArrayList<OrderSelectGoodsModel>>()
            model.data = arrayListOf()
            // Only goods with num above zero are sent. They come from allGoods, so picks from
            // every category are included.
            allGoods.forEach {
                if(it.num>0) {
                    model.data!!.add(it)
                }
            }
            // The queryStoreId extra is filled from currentStoreId, and remark is sent under the
            // key remarkStr.
            ARouter.getInstance().build("/activity/ApplySelectGoodsConfirm").withObject("buyGoodsObject", model)
                .withInt("queryStoreId", currentStoreId)
                .withString("currentStoreName", currentStoreName)
                .withString("remarkStr", remark)
                .withBoolean("isApplyAgain", isApplyAgain)
                .withInt("storeRequireGoodsId", storeRequireGoodsId)
                .withString("requireAfterType", requireAfterType)
                .navigation(this)
        }
    }
    
    /**
     * Recounts num over all of allGoods and updates the badge, the cart icon, the total text and
     * colour, and the pay button. With zero items, the cart, total and pay views are disabled.
     */
    fun refreshCart() {
        var total = 0
        allGoods.forEach {
            total+=it.num
        }
        var totalInfo = "共${total}件"
        vb.numLabel.text = total.toString()
        vb.numLabel.visibility = if(total>0) View.VISIBLE else View.GONE
        vb.cart.setImageResource(if(total > 0) R.drawable.apply_goods_car_selected else R.drawable.gouwuche_kong)
        vb.totalPriceButton.setTextColor(color(if(total>0) 0xe02020 else 0x999999))
        vb.totalPriceButton.text = if(total>0) totalInfo else "未选购产品"
        vb.payButton.setImageResource(if(total>0) R.drawable.go_apply_selected else R.drawable.go_apply_normal)
        vb.cart.isEnabled = total > 0
        vb.totalPriceButton.isEnabled = total > 0
        vb.payButton.isEnabled = total > 0
    }
    
    /**
     * Category list adapter. selectedIndex is the highlighted row; the click handler in initData
     * changes it before a full redraw.
     */
    class OrderSelectClassifyAdapter(list: MutableList<GoodsClassifyModel>, var selectedIndex: Int = 0)
        : BaseQuickAdapter<GoodsClassifyModel, ViewBindingCellViewHolder<ClassifyCellBinding>>(R.layout.classify_cell, list){
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ClassifyCellBinding> {
            return ViewBindingCellViewHolder(ClassifyCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * The row at selectedIndex gets the darker text, the other background colour and a visible
         * indicator; every other row gets the opposite.
         */
        override fun convert(holder: ViewBindingCellViewHolder<ClassifyCellBinding>, item: GoodsClassifyModel) {
            //而后你给予vh里的各个view进行主宰和数据填写就好
            holder.viewBinding.apply {
                nameLabel.text = item.classifyName
                nameLabel.setTextColor(context.resources.getColor(if (holder.absoluteAdapterPosition == selectedIndex) R.color.textColor333333 else R.color.textColor666666))
                backgroundView.setBackgroundColor(color(if(holder.absoluteAdapterPosition == selectedIndex) 0xffffff else 0xf6f6f6))
                nameLabelIndictor.visibility = if (holder.absoluteAdapterPosition == selectedIndex) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Main goods list adapter. goodsData is the allGoods list used for totals, while list holds
     * only the rows shown.
     */
    class SelectGoodsAdapter(list: MutableList<OrderSelectGoodsModel>, var titleCount: TextView, var pointCount: TextView, var bottomCount: TextView, var listview: RecyclerView, var goodsData: List<OrderSelectGoodsModel>)
        : BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>>(R.layout.order_select_goods_cell, list){
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<OrderSelectGoodsCellBinding> {
            return ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>(OrderSelectGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>, item: OrderSelectGoodsModel) {
            holder.viewBinding.apply {
                goodsImage.loadCorner(item.coverUrl, 7f)
                goodsName.text = item.productName
                goodsPrice.visibility = View.GONE
                goodsUnit.visibility = View.GONE
                goodsStock.text = "库存：${item.availableInventory}"
                // Below one unit in stock, the add button takes a different image, and the click
                // handler also refuses to add.
                if(item.availableInventory<1){
                    addButton.setImageResource(R.drawable.apply_goods_add_btn_enable)
                }else {
                    addButton.setImageResource(R.drawable.apply_goods_add_btn)
                }
                if(item.tagName.size > 0){
                    tagView.visibility = View.VISIBLE
                    tagView.setLabels(item.tagName!!)
                }else{
                    tagView.visibility = View.GONE
                }
                numLabel.text = item.num.toString()
                numLabel.visibility = if(item.num>0) View.VISIBLE else View.GONE
                minButton.visibility = if(item.num>0) View.VISIBLE else View.GONE
                // Text set in numLabel is written back to the row's num, capped at 999999, with
                // empty text meaning 0. The item total over goodsData then goes to the three count
                // views. Example: entering 1000000 stores 999999.
                numLabel.textChanges().subscribe {
                    if(it.toString().length>0) {
                        if(it.toString().toInt()<999999){
                            data[holder.absoluteAdapterPosition].num = it.toString().toInt()
                        }else{
                            data[holder.absoluteAdapterPosition].num = 999999
                        }
                    } else {
                        data[holder.absoluteAdapterPosition].num = 0
                    }
                    //总件数
                    var total = 0
                    goodsData.forEach {
                        total+=it.num
                    }
                    bottomCount.text = "共${total}件"
                    bottomCount.visibility = if(total>0) View.VISIBLE else View.GONE
                    pointCount.text = "$total"
                    titleCount.text = "$total"
                }
            }
        }
    }

    /**
     * Cart popup adapter. It uses the same row layout as SelectGoodsAdapter but always shows the
     * normal add image.
     */
    class SelectGoodsAdapter2(list: MutableList<OrderSelectGoodsModel>, var titleCount: TextView, var pointCount: TextView, var bottomCount: TextView, var listview: RecyclerView, var goodsData: List<OrderSelectGoodsModel>)
        : BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>>(R.layout.order_select_goods_cell, list){
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<OrderSelectGoodsCellBinding> {
            return ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>(OrderSelectGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>, item: OrderSelectGoodsModel) {
            holder.viewBinding.apply {
                goodsImage.loadCorner(item.coverUrl, 7f)
                goodsName.text = item.productName
                goodsPrice.visibility = View.GONE
                goodsUnit.visibility = View.GONE
                goodsStock.text = "库存：${item.availableInventory}"
                if(item.tagName.size > 0){
                    tagView.visibility = View.VISIBLE
                    tagView.setLabels(item.tagName!!)
                }else{
                    tagView.visibility = View.GONE
                }
                if(item.num>0){
                    Log.e("TAG", "弹框产品数量: ${item.productName}:${item.num}", )
                }
                numLabel.text = item.num.toString()
                numLabel.visibility = if(item.num>0) View.VISIBLE else View.GONE
                minButton.visibility = if(item.num>0) View.VISIBLE else View.GONE
                // Unlike SelectGoodsAdapter, the entered value is stored without the 999999 cap,
                // and listview (the main goods list) is redrawn so both lists show the new num.
                numLabel.textChanges().subscribe {
                    if(it.toString().length>0) {
                        data[holder.absoluteAdapterPosition].num = it.toString().toInt()
                    } else {
                        data[holder.absoluteAdapterPosition].num = 0
                    }
                    //总件数
                    var total = 0
                    goodsData.forEach {
                        total+=it.num
                    }
                    bottomCount.text = "共${total}件"
                    bottomCount.visibility = if(total>0) View.VISIBLE else View.GONE
                    pointCount.text = "$total"
                    titleCount.text = "$total"
                    listview.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Display-only goods adapter: sets image, name, stock and quantity, with no tags and no text
     * listener.
     */
    class OrderSelectGoodsAdapter(list: MutableList<OrderSelectGoodsModel>, var titleCount: TextView, var pointCount: TextView, var bottomCount: TextView, var goodsData: List<OrderSelectGoodsModel>)
        : BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<OrderSelectGoodsCellTestBinding>>(R.layout.order_select_goods_cell, list){
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<OrderSelectGoodsCellTestBinding> {
            return ViewBindingCellViewHolder<OrderSelectGoodsCellTestBinding>(OrderSelectGoodsCellTestBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<OrderSelectGoodsCellTestBinding>, item: OrderSelectGoodsModel) {
            holder.viewBinding.apply {
                goodsImage.loadCorner(item.coverUrl, 7f)
                goodsName.text = item.productName
                goodsPrice.visibility = View.GONE
                goodsUnit.visibility = View.GONE
                goodsStock.text = "库存：${item.availableInventory}"
                if(item.num>0){
                    Log.e("TAG", "上半部分产品数量: ${item.productName}:${item.num}", )
                }
                numLabel.text = item.num.toString()
                numLabel.visibility = if(item.num>0) View.VISIBLE else View.GONE
                minButton.visibility = if(item.num>0) View.VISIBLE else View.GONE
            }
        }
    }
}
