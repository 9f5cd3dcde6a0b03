/*
 * Lets the user pick after-sale quantities from goods grouped by classification for one store and
 * warehouse, then passes the picks to a confirm screen. initData builds a classification side list
 * and a grouped goods list, then calls requestData. requestData refills both lists with the same
 * response objects and copies known quantities onto the fresh products. Quantities live on the
 * product objects themselves, and every edit path ends in refreshCart, which rebuilds selectList
 * from each product whose num is above 0 and updates the bottom bar. type_current links the sticky
 * header, the side-list highlight and side-list taps.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.graphics.Typeface
import android.icu.text.DecimalFormat
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.Disposable
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.inventory.ClassfyModel
import com.callevan.magicstature.activity.application.inventory.StockInventoryListModel
import com.callevan.magicstature.databinding.ActivityAfterSelectGoods2Binding
import com.callevan.magicstature.databinding.ApplySelectGoodsCellBinding
import com.callevan.magicstature.databinding.LayoutTypeCellBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.color
import com.callevan.magicstature.intValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toPX
import com.callevan.magicstature.service

import retrofit2.Call
import retrofit2.Response

/**
 * Route path for this screen; the store chooser navigates to this same path string with extras
 * named like the fields below.
 */
const val routeActivityApplyAfterSelectGoods2: String = "/activity/applyAfterSelectGoods2"

class ApplyAfterSelectGoods2Activity: BaseActivity() {

    /**
     * While true, payClick does nothing.
     */
    @JvmField
    var isGift = false

    /**
     * When true, the first non-empty load seeds selectList from products and then resets this to
     * false; payClick forwards whatever value it holds at that moment.
     */
    @JvmField
    var isApplyAgain = false

    @JvmField
    var queryStoreId: Int = -1

    /**
     * Only forwarded by payClick.
     */
    @JvmField
    var storeRequireGoodsId: Int = -1

    /**
     * Sent as applyStoreId on every load and forwarded by payClick as queryStoreId.
     */
    @JvmField
    var currentStoreId: Int = -1

    /**
     * Sent as warehouseId on every load and forwarded by payClick.
     */
    @JvmField
    var currentWarehouseId: Int = -1

    /**
     * Title text; initData appends a warehouse suffix when item is set.
     */
    @JvmField
    var currentStoreName = ""

    /**
     * Forwarded by payClick under the key remarkStr.
     */
    @JvmField
    var remark = ""

    /**
     * Added to the load parameters only when non-empty; payClick forwards it as it is.
     */
    @JvmField
    var requireAfterType = ""

    /**
     * Lines of an earlier application; when isApplyAgain is set, their afterNum values become the
     * counts of products with the matching productId.
     */
    @JvmField
    var products: List<SalesAfterGoods>? = arrayListOf()

    @JvmField
    var allGoodsObject: MSModel<ArrayList<OrderSelectGoodsModel>>? = null

    /**
     * Store whose isGoodsWarehouseSelected chooses the title suffix; also forwarded by payClick.
     */
    @JvmField
    var item: StoreItemModel? = null


    /**
     * Number of products across all groups of the last non-empty load; the child binder shows the
     * tall footer only when it is 2 or more.
     */
    var totalsize = 0
    lateinit var vb:ActivityAfterSelectGoods2Binding;
    var dataSource:ArrayList<OrderSelectGoodsModel> = arrayListOf()
    var allGoods: ArrayList<OrderSelectGoodsModel> = arrayListOf()
    var classifyId = -1
    var selectedGoods:ArrayList<OrderSelectGoodsModel> = arrayListOf()
    var sysId = SpUtils.getInstance().getInt("sysId")
    /**
     * Index of the classification highlighted in the side list, written by the sticky header
     * listener and by side-list taps and read by ClassifyAdapter.
     */
    var type_current = 0 //表示当前的
    /**
     * classes feeds the side list and goodsList the grouped list; each load fills both with the
     * same ClassfyModel objects.
     */
    var classes:ArrayList<ClassfyModel> = arrayListOf()
    var goodsList:ArrayList<ClassfyModel> = arrayListOf()
    var classifyAdapter:ClassifyAdapter? = null
    var groupedListAdapter:GroupedListAdapter? = null
    /**
     * Products whose num is above 0, rebuilt by refreshCart from goodsList, so its entries are the
     * very objects the grouped list binds.
     */
    var selectList:ArrayList<StockInventoryListModel> = arrayListOf()
    var df = DecimalFormat("#,##0.00")
    override fun initContentView(savedInstanceState: Bundle?) {
        // vb is lateinit and read by every handler, so this inflate must run before any of them.
        vb = ActivityAfterSelectGoods2Binding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        vb.navigationBar.vb.tvTitle.text = currentStoreName
        // With item set, the title ends in 良品库 when its good warehouse is selected and 次品库
        // otherwise; without item it is just the store name.
        item?.let { s ->
            if(item?.isGoodsWarehouseSelected!!){
                vb.navigationBar.vb.tvTitle.text = "$currentStoreName-良品库"
            } else {
                vb.navigationBar.vb.tvTitle.text = "$currentStoreName-次品库"
            }
        }

        classifyAdapter = ClassifyAdapter(classes)
        vb.classifyListView.adapter = classifyAdapter
        // GroupedListAdapter keeps a reference to goodsList, so requestData must refill that list
        // in place instead of assigning a new one.
        groupedListAdapter = GroupedListAdapter(goodsList)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        vb.listView.layoutManager = linearLayoutManager
        vb.listView.adapter = groupedListAdapter
        // Initial load; the search subscription below also loads once when it subscribes.
        requestData()

        // Keeps the side-list highlight in step with scrolling: stickyGroup is -1 while no header
        // is pinned, and that maps to the first classification.
        vb.stickyLayout.setOnStickyChangedListener { groupPosition, stickyGroup ->
            //在stickyLayout中，有正在悬停的头部，其groupPosition为stickyGroup
            if(stickyGroup == -1){
                type_current = 0
            } else {
                type_current = stickyGroup
            }
            classifyAdapter?.notifyDataSetChanged()
        }

        ////ListView的滚动
        classifyAdapter?.setOnItemClickListener { adapter, view, position ->
            type_current = position
            // A tap first moves the highlight, then scrolls the grouped list to that
            // classification's rows.
            classifyAdapter?.notifyDataSetChanged()
            if(type_current>0){
                //第一步是判断滑动到的是不是最后一个type
                if(type_current == goodsList.size-1){
                    //如果是最后一个了，那么直接滑动到数据的最底端即可
                    var scrolltoIndex = 0
                    // For the last group the loop adds 1 for every group, itself included, but
                    // child counts only for groups before it, so it lands one past the header:
                    // sizes 3, 2, 4 with type_current 2 give 4 + 3 + 1 = 8, that group's first
                    // child, placed 150 px below the top.
                    if(goodsList.size-1 >= 0){
                        for(i in 0..goodsList.size-1){
                            scrolltoIndex = scrolltoIndex + 1
                            if(i<type_current){
                                scrolltoIndex = scrolltoIndex + goodsList[i].productList!!.size
                            }
                        }
                    }
                    linearLayoutManager.scrollToPositionWithOffset(scrolltoIndex,150)
                } else {
                    // A group's header sits at the sum of (1 + child count) over the groups before
                    // it, because every group has one header and no footer: sizes 3, 2, 4 with
                    // type_current 1 give position 4.
                    var scrolltoIndex = 0
                    if(type_current-1 >= 0){
                        for(i in 0..type_current-1){
                            scrolltoIndex = scrolltoIndex + 1 + goodsList[i].productList!!.size
                        }
                    }
                    linearLayoutManager.scrollToPositionWithOffset(scrolltoIndex,0)
                }
            } else {
                // Index 0 just returns to the top of the list.
                vb.listView.scrollToPosition(0)
            }

        }

        ////搜索内容变化时重新获取商品列表
        val v = vb.searchContent
        // textChanges emits the current text on subscribe, so this loads once during setup; each
        // later edit, including the clear button's setText, toggles the clear button and reloads.
        v.textChanges()
            .subscribe {
                //捕捉所有修改的新的值
                if(it.isNotEmpty()){
                    vb.clearSearchContent.visibility = View.VISIBLE
                } else {
                    vb.clearSearchContent.visibility = View.GONE
                }
                requestData() //请求数据
            }
        // The keyboard action hides the keyboard and reloads; returning true marks the action as
        // handled.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            requestData()
            return@setOnEditorActionListener true
        }
        // setText also fires the text subscription above, so clearing reloads through both paths.
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }
    }

    /**
     * Zeroes every product in goodsList, so refreshCart finds none above 0 and empties selectList;
     * both lists are redrawn and the popup mask is hidden.
     */
    fun clearClick(view: View) {
        for(i in selectedGoods){
            i.num = 0
        }
        for(shop in goodsList){
            for(shop1 in shop.productList!!){
                shop1.num = 0
            }
        }
        vb.listView.adapter?.notifyDataSetChanged()
        vb.selectedListView.adapter?.notifyDataSetChanged()
        refreshCart()
        vb.mask.visibility = View.GONE
    }

    /**
     * For non-gift use, copies the selectList entries whose num is above 0 into a wrapper and
     * opens the second confirm route with store, warehouse, remark, apply-again, type and item
     * extras.
     */
    fun payClick(view: View) {
        if(!isGift){
            val model:MSModel<ArrayList<StockInventoryListModel>> = MSModel()
            model.data = ArrayList<StockInventoryListModel>()
            for(i in selectList){
                if(i.num>0){
                    model.data!!.add(i)
                }
            }
            ARouter.getInstance().build("/activity/ApplySelectGoodsConfirm2")
                .withObject("buyGoodsObject", model)
                .withInt("queryStoreId", currentStoreId)
                .withInt("currentWarehouseId", currentWarehouseId)
                .withString("currentStoreName",currentStoreName)
                .withString("remarkStr",remark)
                .withBoolean("isApplyAgain",isApplyAgain)
                .withInt("storeRequireGoodsId",storeRequireGoodsId)
                .withString("requireAfterType",requireAfterType)
                .withObject("item",item)
                .navigation(this)
        }
    }

    /**
     * Sizes the popup list to a fixed row height per selectList entry plus a margin: three entries
     * give 3 × toPX(85) + toPX(20).
     */
    fun reCalculationHeight() {
        val layoutParams = vb.selectedListView.layoutParams
        var length = 0
        for(i in selectList){
            length=length+1
        }
        layoutParams.height = length * 85.toPX() + 20.toPX()
        vb.selectedListView.layoutParams = layoutParams
    }

    /**
     * Opens the cart popup unless the mask is already showing, and a tap on the mask hides it.
     * Kinds is the number of selectList entries and pieces is the sum of their num, so counts 2
     * and 3 show 2 kinds and 5 pieces.
     */
    fun cartClick(view: View) {
        if(vb.mask.isVisible){

        } else {
            vb.mask.isVisible = true
            vb.mask.setOnClickListener {
                it.isVisible = false
            }
            Log.e("TAG", "种类: "+selectList.size)
            vb.numClassfiy.text = "${selectList.size}"
            var lengthgoods = 0
            for(i in selectList){
                lengthgoods = lengthgoods + i.num
            }
            Log.e("TAG", "件数: "+lengthgoods)
            vb.numGoodsNum.text = "$lengthgoods"
            vb.totalPriceButton.text = "共${lengthgoods}件"
            vb.numLabel.text = lengthgoods.toString()
            vb.numLabel.isVisible = lengthgoods > 0
            // A new adapter is built on every opening; its handlers edit the same product objects
            // the grouped list binds, then redraw both lists.
            val adapter = SelectGoodsAdapter2(selectList)
            adapter.addChildClickViewIds(R.id.addButton,R.id.minButton)
            vb.selectedListView.adapter = adapter
            adapter.setOnItemChildClickListener { adapter, view, position ->            //为这两个视图添加点击事件
                val model:StockInventoryListModel = selectList[position]
                when(view.id){
                    // Minus acts only for a product with stock and a count of 0 or more, adding
                    // the step held in the button's tag.
                    R.id.minButton -> {
                        if(model.availableInventory>0){
                            if(model.num>=0){
                                model.num = model.num + view.tag.toString().intValue()
                                // An entry that reaches 0 is dropped and the popup shrinks, and
                                // with none left the mask hides; refreshCart then rebuilds
                                // selectList from goodsList anyway.
                                if(model.num == 0){
                                    selectList.remove(model)
                                    reCalculationHeight()
                                }
                                if(selectList.size==0) vb.mask.isVisible = false
                                adapter.notifyDataSetChanged()
                                vb.listView.adapter?.notifyDataSetChanged()
                                refreshCart()
                                vb.numClassfiy.text = "${selectList.size}"
                                var lengthgoods = 0
                                for(i in selectList){
                                    lengthgoods = lengthgoods + i.num
                                }
                                vb.numGoodsNum.text = "$lengthgoods"
                            }
                        }
                    }
                    R.id.addButton -> {
                        // Plus acts only while num is below availableInventory, so with stock 5
                        // and a step of 1 the count stops at 5.
                        if(model.num<model.availableInventory) {
                            if(model.availableInventory>0) {
                                model.num = model.num + view.tag.toString().intValue()
                                if(model.num == 0){
                                    selectList.remove(model)
                                    reCalculationHeight()
                                }
                                if(selectList.size==0) vb.mask.isVisible = false
                                Log.e("TAG", "cartClick: 刷新2个列表数据")
                                adapter.notifyDataSetChanged()
                                vb.listView.adapter?.notifyDataSetChanged()
                                refreshCart()
                                vb.numClassfiy.text = "${selectList.size}"
                                var lengthgoods = 0
                                for(i in selectList){
                                    lengthgoods = lengthgoods + i.num
                                }
                                vb.numGoodsNum.text = "$lengthgoods"
                            }
                        }
                    }
                }
            }
            reCalculationHeight()
        }
    }

    /**
     * Popup row adapter showing image, name, specification, stock and an editable count; price,
     * unit and tags are hidden, and minus shows only while num is above 0.
     */
    class SelectGoodsAdapter2(list:MutableList<StockInventoryListModel>): BaseQuickAdapter<StockInventoryListModel, ViewBindingCellViewHolder<ApplySelectGoodsCellBinding>>(R.layout.apply_select_goods_cell,list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ApplySelectGoodsCellBinding> {
            val vb = ApplySelectGoodsCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ApplySelectGoodsCellBinding>,
            item: StockInventoryListModel
        ) {
            holder.viewBinding.goodsImage.loadCorner(item.coverUrl,7F)
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsPrice.isVisible = false
            holder.viewBinding.goodsUnit.isVisible = false
            holder.viewBinding.goodsStock.text = "库存："+ item.availableInventory
            holder.viewBinding.tagView.isVisible = false
            if(item.num>0){
                Log.e("TAG", "弹框产品数量: "+item.productName + ":"+ item.num)
            }

            (holder.viewBinding.numLabel.tag as? Disposable)?.dispose()
            // The earlier subscription is disposed before this setText, so the new text is not
            // written back through it.
            holder.viewBinding.numLabel.setText("${item.num}")
            holder.viewBinding.numLabel.isVisible = item.num>0
            holder.viewBinding.minButton.isVisible = item.num>0
            holder.viewBinding.goodsSpecial.text = item.specification
            // Each bind replaces the field's subscription, which writes the field's text back to
            // the item at this holder's position. An empty field counts as 0.
            holder.viewBinding.numLabel.tag = holder.viewBinding.numLabel.textChanges()
                .subscribe {
                    if(it.toString().isNotEmpty()){
                        // Text that is not an Int, such as a number past the Int range, stores
                        // 999999.
                        data[holder.absoluteAdapterPosition].num = it.toString().toIntOrNull() ?: 999999
                    } else {
                        data[holder.absoluteAdapterPosition].num = 0
                    }
                }
        }
    }

    /**
     * Loads grouped goods for the current store and warehouse, adding the search text as searchMsg
     * and requireAfterType only when each is non-empty. A non-empty response replaces classes and
     * goodsList and carries counts over by copying each selectList count onto the fresh product
     * with the same productId. Both branches end in refreshCart, so afterwards selectList holds
     * only products present in this response: a selected product that a search leaves out is no
     * longer in selectList or in what payClick sends.
     */
    fun requestData(){
        showLoading()
        val map = mutableMapOf<String,Any>()
        map["applyStoreId"] = currentStoreId
        map["warehouseId"] = currentWarehouseId
        if(vb.searchContent.text.toString().isNotEmpty()){
            map["searchMsg"] = vb.searchContent.text.toString()
        }
        Log.e("TAG", "requireAfterType: "+requireAfterType )
        if(requireAfterType.isNotEmpty()) {
            map["requireAfterType"] = requireAfterType
        }
        service.afterPdServiceList(map)
            .enqueue(object: NetworkCallback<MSModel<List<ClassfyModel>>>(){
                override fun onResponse(call:Call<MSModel<List<ClassfyModel>>>, response:Response<MSModel<List<ClassfyModel>>>){
                    super.onResponse(call, response)
                    val model = response.body()
                    val tempData:List<ClassfyModel>? = model?.data
                    if(tempData != null && tempData.isNotEmpty()){
                        totalsize = 0
                        classes.clear()
                        goodsList.clear()
                        if (isApplyAgain) {
                            if(products != null && products!!.isNotEmpty()){
                                //重新申请的时候，需要将数据都更新成为最新的产品商品列表信息数据
                                for(goods in products!!){
                                    // A product already in selectList gets afterNum as its count;
                                    // otherwise a placeholder holding only productId and num is
                                    // added, which the matching step below carries onto the loaded
                                    // product.
                                    if(selectList.size>0){
                                        var matched = false
                                        for(model in selectList){
                                            if(model.productId == goods.productId){
                                                model.num = goods.afterNum
                                                matched = true
                                            }
                                        }
                                        if(matched) continue
                                    }
                                    val model = StockInventoryListModel()
                                    model.num = goods.afterNum
                                    model.productId = goods.productId
                                    selectList.add(model)
                                }
                            }
                            // Reset so that later loads, such as searches, do not seed counts
                            // again.
                            isApplyAgain = false
                        }
                        ///////////匹配商品数据
                        if(selectList.isNotEmpty()){
                            // Example: selectList holds productId 7 with num 3, so every loaded
                            // product with productId 7, in any group, gets num 3; refreshCart then
                            // swaps the placeholder for that loaded object.
                            for(product in selectList){
                                tempData.forEach {
                                    it.productList!!.forEach {
                                        if(product.productId == it.productId){
                                            it.num = product.num
                                        }
                                    }
                                }
                            }
                        }
                        // classes and goodsList receive the same objects, so a count set through
                        // either view shows in the other.
                        classes.addAll(tempData)
                        classifyAdapter?.notifyDataSetChanged()
                        goodsList.addAll(tempData)
                        groupedListAdapter?.notifyDataChanged()
                        // totalsize counts every product across groups; the reset to 0 above keeps
                        // earlier loads out of the sum.
                        classes.forEach {
                            totalsize = totalsize + it.productList!!.size
                        }
                        vb.stickyLayout.isVisible = true
                        vb.relaEmpty.isVisible = false
                        refreshCart()
                    } else {
                        // An empty or missing list clears both lists and shows the empty view, and
                        // refreshCart then empties selectList.
                        classes.clear()
                        goodsList.clear()
                        classifyAdapter?.notifyDataSetChanged()
                        groupedListAdapter?.notifyDataSetChanged()
                        vb.stickyLayout.isVisible = false
                        vb.relaEmpty.isVisible = true
                        refreshCart()
                    }
                }
            })
    }

    /**
     * Side-list rows show the classification name with its product count, such as name(4), or
     * name(null) when productList is null; the row whose position equals type_current gets the
     * marker image and a white background.
     */
    inner class ClassifyAdapter(list:MutableList<ClassfyModel>): BaseQuickAdapter<ClassfyModel, ViewBindingCellViewHolder<LayoutTypeCellBinding>>(R.layout.layout_type_cell,list){
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<LayoutTypeCellBinding> {
            val binding = LayoutTypeCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<LayoutTypeCellBinding>,
            item: ClassfyModel
        ) {
            holder.viewBinding.typeText.text = item.classifyName + "("+item.productList?.size+")"
            if(type_current == holder.adapterPosition){
                holder.viewBinding.typeImage.visibility = View.VISIBLE
                holder.viewBinding.typeImage.setBackgroundResource(R.drawable.select_product)
                holder.viewBinding.typeLayout.background = context.getDrawable(R.color.white)
            } else {
                holder.viewBinding.typeImage.visibility = View.INVISIBLE
                holder.viewBinding.typeLayout.background = context.getDrawable(R.color.contentBackground)
            }
        }
    }

    ////TODO：数据更新的话务必注意，先把数据移除，然后再重新更新
    fun refreshCart() {
        // Rebuilds selectList from scratch out of goodsList and totals the counts: counts 2, 0, -1
        // and 3 give two entries and 共5件. A zero total shows 未选购产品 with the empty cart icon and
        // the other pay background, disables the cart, total and pay buttons, and leaves the total
        // text unbolded.
        selectList.clear()
        var lengthgoods = 0
        if(goodsList.size>0){
            for(shop in goodsList){
                for(good in shop.productList!!){
                    if(good.num>0){
                        selectList.add(good)
                        lengthgoods = lengthgoods + good.num
                    }
                }
            }
        }
        val normal = "共${lengthgoods}件"
        vb.numLabel.text = lengthgoods.toString()
        vb.numLabel.isVisible = lengthgoods > 0
        vb.cart.setImageResource(if(lengthgoods>0) R.drawable.apply_goods_car_selected else R.drawable.gouwuche_kong)
        vb.totalPriceButton.setTextColor(color(if(lengthgoods>0) 0xFF0000 else 0x999999))
        ////显示总额或者数量信息也行
        vb.totalPriceButton.text = if(lengthgoods<=0) "未选购产品" else normal
        vb.payButton.setBackgroundResource(if(lengthgoods>0) R.drawable.sure_btn_ff9a00_r20 else R.drawable.grey_sure_back)
        vb.cart.isEnabled = lengthgoods>0
        vb.totalPriceButton.isEnabled = lengthgoods > 0
        if(lengthgoods>0){
            vb.totalPriceButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            vb.totalPriceButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
        vb.payButton.isEnabled = lengthgoods>0
        ///redobadge的显示情况只跟产品的总数量有关，如果大于0，那么显示红点点数字，否则不显示
    }


    /**
     * Grouped goods list with one header per classification, one child per product and no footers.
     * It reads the goodsList reference directly, and every group needs a non-null productList,
     * because the !! calls throw otherwise.
     */
    inner class GroupedListAdapter(val list: List<ClassfyModel>):GroupedRecyclerViewAdapter(this@ApplyAfterSelectGoods2Activity,false){

        override fun getGroupCount(): Int {
            return list.size
        }

        override fun getChildrenCount(groupPosition: Int): Int {

            return list[groupPosition].productList!!.size
        }

        override fun hasHeader(groupPosition: Int): Boolean {
            return true
        }

        override fun hasFooter(groupPosition: Int): Boolean {
            return false
        }

        override fun getHeaderLayout(viewType: Int): Int {
            return R.layout.layout_goods_cells
        }

        override fun getFooterLayout(viewType: Int): Int {
            return 0
        }

        override fun getChildLayout(viewType: Int): Int {
            return R.layout.apply_select_goods2_cell
        }

        override fun onBindHeaderViewHolder(
            holder: BaseViewHolder?,
            groupPosition: Int
        ) {
            // Shows the classification name and hides the header image; positions past the end are
            // skipped.
            if(!list.isEmpty()){
                if(groupPosition < list.size){
                    val products:ClassfyModel = list[groupPosition]
                    holder?.setText(R.id.text_classify,products.classifyName)
                    val img = holder?.get<ImageView>(R.id.image)
                    img?.isVisible = false
                }
            }
        }

        override fun onBindFooterViewHolder(
            holder: BaseViewHolder?,
            groupPosition: Int
        ) {
        }

        override fun onBindChildViewHolder(
            holder: BaseViewHolder?,
            groupPosition: Int,
            childPosition: Int
        ) {
            // Binds one product row; every edit here writes to this model object, which
            // refreshCart then collects into selectList.
            val model = list[groupPosition].productList?.get(childPosition)
            val goodsImage = holder?.get<ImageView>(R.id.goodsImage)
            goodsImage?.loadCorner(model?.coverUrl!!, 7F)
            val goodsName = holder?.get<TextView>(R.id.goodsName)
            goodsName?.text = model?.productName
            val goodsSpecial = holder?.get<TextView>(R.id.goodsSpecial)
            goodsSpecial?.text = model?.specification
            holder?.setVisible(R.id.goodsPrice,false)
            holder?.setVisible(R.id.goodsUnit,false)
            val goodsStock = holder?.get<TextView>(R.id.goodsStock)
            goodsStock?.text = "库存："+model?.availableInventory
            val tagView = holder?.get<LabelsView>(R.id.tagView)
            ////关键词不显示
            tagView?.isVisible = false
            //绑定数据
            val numLabel = holder?.get<EditText>(R.id.numLabel)
            val minButton = holder?.get<ImageView>(R.id.minButton)
            val layout_footer = holder?.get<LinearLayout>(R.id.layout_footer)
            val addButton = holder?.get<ImageView>(R.id.addButton)
            val contentView = holder?.get<RelativeLayout>(R.id.layout_content)
            // Minus and the count field show for any num of 0 or more; -1, stored when the field
            // is emptied, hides both on the next bind.
            minButton?.isVisible = model!!.num>=0
            // The previous bind's watcher is kept in the field's tag and removed before setText;
            // left in place, setText would write into the previously bound product and call
            // refreshCart.
            val oldWatcher = numLabel?.tag
            if (oldWatcher is TextWatcher && numLabel!=null) {
                numLabel.removeTextChangedListener(oldWatcher)
            }
            if(model!!.num>=0){
                numLabel?.setText("${model?.num}")
                numLabel?.isVisible = true
            } else {
                numLabel?.isVisible = false
            }
            val textWatcher = object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Unparsable text stores 999999; every change ends in refreshCart, which
                    // rebuilds selectList and the bottom bar.
                    if (s?.isNotEmpty()!!) {
                        model.num = s.toString().toIntOrNull() ?: 999999
                    } else {
                        //已经是购物车里面的没有被删除掉的产品，在这里的下限值是-1
                        model.num = -1
                    }
                    refreshCart()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            // Added after setText, so binding itself does not change the count.
            numLabel?.addTextChangedListener(textWatcher)
            numLabel?.tag = textWatcher
            // Minus needs stock and a positive count, and plus needs num below availableInventory;
            // each applies the step in its tag, then redraws the whole list and the cart.
            minButton?.setOnClickListener {
                if(model.availableInventory>0){
                    if(model.num>0){
                        model.num = model.num + minButton.tag.toString().toInt()
                        this.notifyDataSetChanged()
                        refreshCart()
                    }
                }
            }
            addButton?.setOnClickListener {
                if(model.num<model.availableInventory){
                    if(model.availableInventory>0){
                        model.num = model.num + addButton.tag.toString().toInt()
                        this.notifyDataSetChanged()
                        refreshCart()
                    }
                }
            }
            // The bottom margin is 0 after the last product of each group and dip2px(20) between
            // products within a group.
            if(groupPosition == list.size -1 && childPosition == list[groupPosition].productList!!.size-1){
                val params = contentView?.layoutParams as LinearLayout.LayoutParams
                params.bottomMargin = 0
                contentView?.layoutParams = params
            } else {
                val params = contentView?.layoutParams as LinearLayout.LayoutParams
                params.bottomMargin = if(childPosition == list[groupPosition].productList!!.size-1) UIUtils.dip2px(0) else UIUtils.dip2px(20)
                contentView?.layoutParams = params
            }
            // With two or more products, the very last row shows a footer whose height is screen
            // height minus dip2px(90), dip2px(44), dip2px(50) and 340 px: a 2000 px screen with
            // those three at 270, 132 and 150 px gives 1108 px.
            if(totalsize>=2) {
                if(groupPosition == list.size-1 && childPosition == list[groupPosition].productList!!.size-1){
                    layout_footer?.visibility = View.VISIBLE
                    val params = layout_footer?.layoutParams as RelativeLayout.LayoutParams
                    Log.e("screenheight",ScreenUtils.getScreenHeight().toString())
                    var footerheight = ScreenUtils.getScreenHeight() - UIUtils.dip2px(90) -UIUtils.dip2px(44)
                    Log.e("footerheight111",footerheight.toString())
                    footerheight = footerheight - UIUtils.dip2px(50)-340
                    Log.e("footerheight111",footerheight.toString())
                    params.height = footerheight
                    layout_footer?.layoutParams = params
                } else {
                    layout_footer?.visibility = View.GONE
                }
            } else {
                layout_footer?.visibility = View.GONE
            }
        }

    }

}
