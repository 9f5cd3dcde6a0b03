/*
 * Lets the user set quantities of stock goods for a store, filtered by classify, product type and
 * search text, and hands the choice back to the caller. allGoods is the running selection across
 * all queries. Each fetched product is replaced by the allGoods instance with the same
 * productCode, so counts survive refetches; unseen products are appended, starting from a matching
 * earlier applyNum. dataSource holds only the rows of the current query. selectedGoods is rebuilt
 * from allGoods each time the cart panel opens. refreshCart recomputes totals from allGoods after
 * every change.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.annotation.SuppressLint
import android.content.Intent
import android.icu.text.DecimalFormat
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.Disposable
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityApplySelectGoodsBinding
import com.callevan.magicstature.databinding.ClassifyCellBinding
import com.callevan.magicstature.databinding.OrderSelectGoodsCellBinding
import com.callevan.magicstature.databinding.OrderSelectGoodsCellTest3Binding
import com.callevan.magicstature.intValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.toPX
import com.callevan.magicstature.color
import com.callevan.magicstature.service
import retrofit2.Call
import retrofit2.Response

const val routeActivitySelectInStorkGoods = "/activity/SelectInStorkGoodsActivity"

class SelectInStorkGoodsActivity : BaseActivity() {

    @JvmField@Autowired
    var isGift = false

    @JvmField@Autowired
    var isApplyAgain = false

    @JvmField@Autowired
    var queryStoreId = -1

    @JvmField@Autowired
    var storeRequireGoodsId = -1

    /**
     * Sent as applyStoreId with every goods query.
     */
    @JvmField@Autowired
    var currentStoreId = -1

    @JvmField@Autowired
    var currentStoreName = ""

    @JvmField@Autowired
    var remark = ""

    /**
     * Earlier quantities: when first loaded, each item whose productId and productType match an
     * entry here gets num set to that entry's applyNum.
     */
    @JvmField@Autowired
    var products: List<ProductModel> = arrayListOf()

    /**
     * When this has data, initData takes that list as allGoods, so a previous selection reopens
     * with its counts.
     */
    @JvmField@Autowired
    var allGoodsObject: MSModel<ArrayList<OrderSelectGoodsModel>>? = null

    var currentPosition = 0
    lateinit var vb : ActivityApplySelectGoodsBinding
    var productType = 0

    var dataSource = arrayListOf<OrderSelectGoodsModel>()

    var allGoods = arrayListOf<OrderSelectGoodsModel>()

    var df = DecimalFormat("#,##0.00")

    @SuppressLint("StringFormatMatches")
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplySelectGoodsBinding.inflate(layoutInflater)
        setContentView(vb.root)

        vb.navigationBar.settitle(currentStoreName)
        vb.payButton2.visibility = View.GONE
        vb.confirmBut.visibility = View.VISIBLE
        vb.confirmBut.setOnClickListener {
            // Reads allGoods rather than dataSource, so goods chosen under other classifies or
            // searches are returned too.
            val data = mutableListOf<OrderSelectGoodsModel>()
            for (item in allGoods){
                if(item.num > 0){
                    data.add(item)
                }
            }
            if(data.isEmpty()){
                showTips("请选择商品")
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putExtra("selectGoods", Gson().toJson(data))
            // Result code 1 carries the chosen items as a JSON array string under "selectGoods".
            // The caller must parse it.
            setResult(1, intent)
            finish()
        }

    }
    @SuppressLint("CheckResult")
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // The injected list itself becomes allGoods, so later num changes modify the objects the
        // caller passed in.
        allGoodsObject?.data?.let {
            allGoods = it
        }

        vb.topTip.visibility = View.GONE

        // The adapter is given classes while it is still empty. It holds that same list, so the
        // entries added later show up after notifyDataSetChanged.
        vb.classifyListView.adapter = OrderSelectClassifyAdapter(classes).also {
            // The tapped entry becomes the highlight, and its classifyId and productType define
            // the next query.
            it.setOnItemClickListener { adapter, view, position ->
                it.selectedIndex = position
                it.notifyDataSetChanged()
                classifyId = classes[position].classifyId
                productType = classes[position].productType
                vb.classifyName.text = classes[position].classifyName

                requestData()
            }
        }

        // Rows come from dataSource, but totals are counted over allGoods. The three text views
        // are updated by the adapter whenever a quantity is typed.
        vb.listView.adapter = SelectGoodsAdapter(dataSource,vb.numGoodsNum,vb.numLabel,vb.totalPriceButton,vb.listView,allGoods).also {
            it.addChildClickViewIds(R.id.addButton, R.id.minButton)
            it.setEmptyView(R.layout.placeholder_view)
            // Each button's tag holds the step, converted with intValue, so the layout decides the
            // amount and its sign. The add branch stops once num reaches 999999; for example, tag
            // "1" on num 5 gives 6.
            it.setOnItemChildClickListener { adapter, view, position ->
            var data = dataSource[position]

                // The minus button is hidden while num is 0, so this branch is reached only for
                // positive counts.
                if(view.id == R.id.minButton){
                    if(data.num <= 999999){
                        data.num += view.tag.toString().intValue()
                        adapter.notifyDataSetChanged()
                        refreshCart()
                    }
                }else if(view.id == R.id.addButton){

                        if(data.num < 999999){
                            data.num += view.tag.toString().intValue()
                            adapter.notifyDataSetChanged()
                            refreshCart()
                        }

                }
            }
        }

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        // Added before requestClassify's results are appended, so this entry stays at index 0 and
        // matches the adapter's default selectedIndex 0. Its classifyId of -1 makes requestData
        // omit the filter.
        classes.add(GoodsClassifyModel().apply{
            classifyName = "全部"
            classifyId = -1
        })
        // Both requests are asynchronous. The first goods query runs with classifyId -1 and
        // productType 0.
        requestClassify()
        requestData()

        // Returning true consumes the editor action after starting a search with the current text.
        vb.searchContent.setOnEditorActionListener { textView, i, keyEvent ->
            requestData()
            true
        }

        vb.searchContent.textChanges().subscribe {
            // The clear button is visible only while the search field holds text.
            vb.clearSearchContent.visibility = if(it.isEmpty()) View.GONE else View.VISIBLE
        }

        // Any write to numGoodsNum, including those from the cart panel, re-syncs the bottom
        // summary through refreshCart.
        vb.numGoodsNum.textChanges().subscribe {
            refreshCart()
        }

        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }

    }

    /**
     * The caller sets selectedIndex and then notifies. convert compares it with each row's adapter
     * position to choose the text colour, background and indicator.
     */
    class OrderSelectClassifyAdapter(
        list: MutableList<GoodsClassifyModel>,
        var selectedIndex:Int = 0
    ) : BaseQuickAdapter<GoodsClassifyModel,ViewBindingCellViewHolder<ClassifyCellBinding>>(R.layout.classify_cell,list){
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ) = ViewBindingCellViewHolder(ClassifyCellBinding.inflate(LayoutInflater.from(parent.context),parent,false))

        override fun convert(holder: ViewBindingCellViewHolder<ClassifyCellBinding>, item: GoodsClassifyModel) {
            holder.viewBinding.nameLabel.text = item.classifyName
            holder.viewBinding.nameLabel.setTextColor(context.resources.getColor(
                if(holder.absoluteAdapterPosition == selectedIndex) R.color.textColor333333 else R.color.textColor666666))
            holder.viewBinding.backgroundView.setBackgroundColor(
                if(holder.absoluteAdapterPosition == selectedIndex) color(0xffffff) else color(0xf6f6f6))
            if(holder.absoluteAdapterPosition == selectedIndex){
                holder.viewBinding.nameLabelIndictor.visibility = View.VISIBLE
            }else{
                holder.viewBinding.nameLabelIndictor.visibility = View.GONE
            }
        }
    }

    /**
     * -1 means no classify filter is sent.
     */
    var classifyId = -1

    var classes = arrayListOf<GoodsClassifyModel>()
    //请求分类
    @SuppressLint("CheckResult")
    fun requestClassify(){
        // Appends results to classes without clearing first, so a second call would duplicate the
        // classify entries.
        service.requestGoodsClassify2().enqueue(object: NetworkCallback<MSModel<ArrayList<GoodsClassifyModel>>>(vb.refreshLayout){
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
    /**
     * classifyId is sent only when it is zero or more, and productName only when the search text
     * is non-empty. productType and applyStoreId are always sent.
     */
    fun requestData(){
        showLoading()

        val param = mutableMapOf<String, Any>()
        if(classifyId >= 0){
            param["classifyId"] = classifyId
        }
        param["productType"] = productType
        param["applyStoreId"] = currentStoreId
        if(vb.searchContent.text.toString().isNotEmpty()){
            param["productName"] = vb.searchContent.text.toString()
        }

        service.requestGoods2(param).enqueue(object : NetworkCallback<MSModel<MSPageModel<OrderSelectGoodsModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<OrderSelectGoodsModel>>>,
                response: Response<MSModel<MSPageModel<OrderSelectGoodsModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data?.list

                Log.e("TAG", "onResponse: "+data )
                if(data != null){

                    val noAddData = arrayListOf<OrderSelectGoodsModel>()
                    val listData= arrayListOf<OrderSelectGoodsModel>()

                    // Example: allGoods holds productCode A with num 3. The fetched A is swapped
                    // for that instance, so the row shows 3 and A is not appended again. A fetched
                    // B missing from allGoods takes applyNum from a products entry with the same
                    // productId and productType, then joins allGoods.
                    for (element in data){
                        var item = element
                        //存在
                        var isExist = false
                        for(i in allGoods){
                            // Matching on productCode here differs from the productId plus
                            // productType match used against products.
                            if(i.productCode == item.productCode){
                                isExist = true
                                item = i
                                break
                            }
                        }
                        // Runs for goods not yet in allGoods and sets num to applyNum for each
                        // productId and productType match, so a count changed since stays.
                        if(products != null ){
                            for(i in products){
                                if(!isExist && i.productId == item.productId && i.productType == item.productType){
                                    item.num = i.applyNum
                                }
                            }
                        }

                        if(!isExist){
                            noAddData.add(item)
                        }
                        listData.add(item)
                    }
                    // dataSource is refilled in place rather than replaced, because the list
                    // adapter holds this exact list instance.
                    dataSource.clear()
                    dataSource.addAll(listData)
                    allGoods.addAll(noAddData)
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

    /**
     * Rows are bound from list, while totals are summed over goodsData. The three TextViews
     * receive the running total each time a quantity is typed.
     */
    class SelectGoodsAdapter(
        list: MutableList<OrderSelectGoodsModel>,
        var titleCount:TextView,
        var pointCount:TextView,
        var bottomCount:TextView,
        var listview:RecyclerView,
        var goodsData: MutableList<OrderSelectGoodsModel>
    ) :
        BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<OrderSelectGoodsCellTest3Binding>>(
            R.layout.order_select_goods_cell,list){

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ) = ViewBindingCellViewHolder(
            OrderSelectGoodsCellTest3Binding.inflate(
                LayoutInflater.from(
                    parent.context), parent, false))

        /**
         * Keeps one text subscription per holder. convert disposes the old one first, so reusing a
         * holder does not stack subscriptions on the same EditText.
         */
        private val numDisposables = HashMap<ViewBindingCellViewHolder<OrderSelectGoodsCellTest3Binding>, Disposable>()

        @SuppressLint("SetTextI18n", "CheckResult")
        override fun convert(holder: ViewBindingCellViewHolder<OrderSelectGoodsCellTest3Binding>, item: OrderSelectGoodsModel) {

            holder.viewBinding.priceDiscount.visibility = View.GONE
            holder.viewBinding.goodsSaleNumber.visibility = View.GONE
            holder.viewBinding.activityPrice.visibility = View.GONE

            if(item.coverUrl.isNotEmpty()){
                holder.viewBinding.goodsImage.loadCorner(item.coverUrl, 7f)
            }else{
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsPrice.visibility = View.GONE
            holder.viewBinding.goodsUnit.visibility = View.GONE
            holder.viewBinding.goodsStock.text = "库存：${item.availableInventory}"
            if(item.tagName.size > 0){
                holder.viewBinding.tagView.visibility = View.VISIBLE
                holder.viewBinding.tagView.setLabels(item.tagName)
            }else{
                holder.viewBinding.tagView.visibility = View.GONE
            }
            // Disposing before setText keeps the old subscription from reacting to the new value.
            // The new subscription then receives the current text at once and writes it back to
            // the item.
            numDisposables.remove(holder)?.dispose()
            holder.viewBinding.numLabel.setText(item.num.toString())
            holder.viewBinding.numLabel.visibility = if(item.num>0) View.VISIBLE else View.GONE
            holder.viewBinding.minButton.visibility = if(item.num > 0) View.VISIBLE else View.GONE

            numDisposables[holder] = holder.viewBinding.numLabel.textChanges()
                .subscribe {
                    //记录用户输入的值
                    if(it.toString().isNotEmpty()){
                        // Comparing as BigInteger avoids Int overflow on long digit strings. For
                        // example, "42" stores 42, while "1234567" is capped to 999999.
                        if(it.toString().toBigInteger() < 999999.toBigInteger()){
                            // The write goes through the holder's current position in data, not
                            // the item captured at bind time.
                            data[holder.absoluteAdapterPosition].num = it.toString().toInt()
                        }else{
                            data[holder.absoluteAdapterPosition].num = 999999
                        }
                    }else{
                        data[holder.absoluteAdapterPosition].num = 0
                    }

                    // The total covers every item in goodsData, including items not shown in this
                    // list.
                    var totalCount = 0
                    for (item in goodsData){
                        totalCount += item.num
                    }
                    val text = "共${totalCount}件"
                    bottomCount.text = text
                    bottomCount.visibility = if(totalCount > 0) View.VISIBLE else View.GONE
                    pointCount.text = totalCount.toString()
                    titleCount.text = totalCount.toString()
                }
        }
    }

        // 购物车弹框数据展示
    class SelectGoodsAdapter2(
        list: MutableList<OrderSelectGoodsModel>,
        var titleCount:TextView,
        var pointCount:TextView,
        var bottomCount:TextView,
        var listview:RecyclerView,
        var goodsData: MutableList<OrderSelectGoodsModel>
    ) :
        BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>>(
            R.layout.order_select_goods_cell,list){

        /**
         * Same role as numDisposables in SelectGoodsAdapter, for the cart panel's holders.
         */
        private val numDisposables = HashMap<ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>, Disposable>()

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ) = ViewBindingCellViewHolder(
            OrderSelectGoodsCellBinding.inflate(
                LayoutInflater.from(
                    parent.context), parent, false))

        /**
         * Binds a row in the cart panel. Typed text that does not parse as Int falls back to
         * 999999, while values that fit, such as "5000000", are stored as typed. After each edit
         * it also notifies listview so the main list shows the new count.
         */
        @SuppressLint("SetTextI18n", "CheckResult")
        override fun convert(holder: ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>, item: OrderSelectGoodsModel) {
            holder.viewBinding.goodsImage.loadCorner(item.coverUrl, 7f)
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsPrice.visibility = View.GONE
            holder.viewBinding.goodsUnit.visibility = View.GONE
            holder.viewBinding.goodsStock.text = "库存：${item.availableInventory}"
            if(item.tagName.size > 0){
                holder.viewBinding.tagView.visibility = View.VISIBLE
                holder.viewBinding.tagView.setLabels(item.tagName)
            }else{
                holder.viewBinding.tagView.visibility = View.GONE
            }
            if(item.num > 0) Log.e("TAG", "弹框产品数量: "+item.productName+":"+item.num)
            numDisposables.remove(holder)?.dispose()
            holder.viewBinding.numLabel.setText(item.num.toString())
            holder.viewBinding.numLabel.visibility = if(item.num>0) View.VISIBLE else View.GONE
            holder.viewBinding.minButton.visibility = if(item.num > 0) View.VISIBLE else View.GONE

            numDisposables[holder] = holder.viewBinding.numLabel.textChanges()
                .subscribe {
                    if(it.toString().isNotEmpty()){
                        data[holder.absoluteAdapterPosition].num = it.toString().toIntOrNull() ?: 999999
                    }else{
                        data[holder.absoluteAdapterPosition].num = 0
                    }
                    var totalCount = 0
                    for (item in goodsData){
                        totalCount += item.num
                    }
                    val text = "共${totalCount}件"
                    bottomCount.text = text
                    bottomCount.visibility = if(totalCount > 0) View.VISIBLE else View.GONE
                    pointCount.text = totalCount.toString()
                    titleCount.text = totalCount.toString()

                    listview.adapter?.notifyDataSetChanged()
                }
        }
    }

    /**
     * Zeroes only what selectedGoods held when the panel last opened. These are the same instances
     * as in allGoods, so both lists and the totals change.
     */
    fun clearClick(view: View){
        for (item in selectedGoods){
            item.num = 0
        }
        vb.listView.adapter?.notifyDataSetChanged()
        vb.selectedListView.adapter?.notifyDataSetChanged()
        refreshCart()
        vb.mask.visibility = View.GONE
    }

    var selectedGoods = arrayListOf<OrderSelectGoodsModel>()
    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    fun cartClick(view: View){

        // While the panel is showing, the cart button does nothing, so selectedGoods is not
        // rebuilt under an open list.
        if(vb.mask.visibility == View.VISIBLE) return
        // Rebuilt from allGoods each time, keeping only items with a positive count.
        selectedGoods.clear()
        for(item in allGoods){
            if(item.num > 0){
                selectedGoods.add(item)
            }
        }

        vb.mask.visibility = View.VISIBLE
        // Tapping the mask hides the panel without changing any count.
        vb.mask.setOnClickListener {
            it.visibility = View.GONE
        }

        Log.e("TAG", "种类: "+selectedGoods.size )
        vb.numClassfiy.text = selectedGoods.size.toString()

        //计算多少件
        var count = 0
        for (item in selectedGoods){
            count += item.num
        }
        Log.e("TAG", "件数: "+count )

        vb.numGoodsNum.text = count.toString()
        vb.totalPriceButton.text = "共${count}件"
        vb.numLabel.text = count.toString()
        vb.numLabel.visibility = if(count > 0) View.VISIBLE else View.GONE
        vb.selectedListView.adapter = SelectGoodsAdapter2(selectedGoods,vb.numGoodsNum,vb.numLabel,vb.totalPriceButton,vb.listView,allGoods).also {
            it.addChildClickViewIds(R.id.addButton, R.id.minButton)
            it.setOnItemChildClickListener { adapter, view, position ->
                val data = selectedGoods[position]
                // At num 0 the item leaves selectedGoods and the panel shrinks, but it stays in
                // allGoods with num 0. When the last item leaves, the mask is hidden.
                if(view.id == R.id.minButton){
                    if(data.num <= 999999){
                        data.num += view.tag.toString().intValue()
                        //数据 == 0
                        if(data.num == 0){
                            selectedGoods.remove(data)
                            reCalculationHeight()
                        }
                        if(selectedGoods.size == 0){
                            vb.mask.visibility = View.GONE
                        }
                        adapter.notifyDataSetChanged()
                        vb.listView.adapter?.notifyDataSetChanged()
                        refreshCart()
                        vb.numClassfiy.text = selectedGoods.size.toString()

                        //计算多少件
                        var count = 0
                        for (goods in selectedGoods){
                            count += goods.num
                        }
                        vb.numGoodsNum.text = count.toString()



                    }

                }else if(view.id == R.id.addButton){
                    if(data.num < 999999){
                        data.num += view.tag.toString().intValue()

                        if(data.num == 0){
                            selectedGoods.remove(data)
                            reCalculationHeight()
                        }
                        if(selectedGoods.size == 0){
                            vb.mask.visibility = View.GONE
                        }

                        Log.e("TAG", "cartClick: 刷新2个列表数据")
                        adapter.notifyDataSetChanged()
                        vb.listView.adapter?.notifyDataSetChanged()
                        refreshCart()
                        vb.numClassfiy.text = selectedGoods.size.toString()
                        //计算多少件
                        var count = 0
                        for (goods in selectedGoods){
                            count += goods.num
                        }
                        vb.numGoodsNum.text = count.toString()
                    }

                }
            }
        }

       // Sized after the adapter is set, from the items selected at opening time.
       reCalculationHeight()

    }

    /**
     * Plain rows count 120 and rows with specsStr count 170, converted through toPX and capped at
     * 480. For example, two plain rows and one spec row give 410, and five plain rows give 600,
     * capped to 480.
     */
    fun reCalculationHeight(){
        var params : ViewGroup.LayoutParams = vb.selectedListView.layoutParams
        // rows showing specs are taller than plain rows
        var specCount = 0
        for(i in selectedGoods){
            if(i.specsStr.isNotEmpty()){
                specCount += 1
            }
        }
        val noSpecCount = selectedGoods.size - specCount
        params.height = kotlin.math.min(
            480.toPX(),
            (noSpecCount * 120 + specCount * 170).toPX())
        vb.selectedListView.layoutParams = params
    }

    fun refreshCart(){
        // The total comes from allGoods, so goods outside the current query count as well. For
        // example, counts 1, 0 and 2 show "共3件".
        var total = 0
        for(item in allGoods){
            total += item.num
        }
        val text = "共${total}件"
        vb.numLabel.text = total.toString()
        vb.numLabel.visibility = if(total > 0) View.VISIBLE else View.GONE
        vb.cart.setImageResource(if(total > 0) R.mipmap.icon_in_stork_goods else R.mipmap.icon_in_stork_goods_nothing)

        vb.totalPriceButton.setTextColor(if(total>0) color(0xe02020) else color(0x999999))
        vb.totalPriceButton.text = if(total>0) text else "未选购产品"
        vb.confirmBut.setBackgroundResource(if(total>0) R.drawable.but_bg_theme_round else R.drawable.but_bg_can_not_click_round)
        // With nothing selected, the cart, the summary and the confirm button are all disabled,
        // and the summary shows the placeholder text.
        vb.cart.setEnabled(if(total>0) true else false)
        vb.totalPriceButton.setEnabled(if(total>0) true else false)
        vb.confirmBut.setEnabled(if(total>0) true else false)
    }





}
