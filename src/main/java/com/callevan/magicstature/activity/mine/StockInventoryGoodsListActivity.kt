/*
 * Lets the user tick goods of one warehouse for a stock count and hands the ticks back to the
 * caller as JSON. warehouseId and the earlier picks in goodsModel come from the launching Intent
 * through the generated injector. requestData posts the search text and the picked classes, and
 * each reply first merges the current ticks into goodsModel.goods, then replaces goodsList and
 * re-ticks matching goods. Checkbox taps in GoodsAdapter write into goodsList and post an Event
 * through EventBus, which onEvent turns into the count line. confirmButtonClick joins both sets of
 * picks and ends the screen with result code 1.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityStockInventoryGoodsListBinding
import com.callevan.magicstature.databinding.StockInventoryGoodsSelectCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

class StockInventoryGoodsListActivity : BaseActivity() {
    /**
     * Sent in the body of every requestData call; stays 0 if the Intent carries no warehouseId
     * extra.
     */
    @Autowired
    @JvmField
    var warehouseId = 0

    /**
     * Goods picked before this screen opened; requestData rewrites goods on each reply so that
     * picks hidden by a search or filter are kept.
     */
    @Autowired
    @JvmField
    var goodsModel: StockInventoryGoods = StockInventoryGoods()

    /**
     * Class options shown in the filter mask; requestClassify appends to it and the class adapter
     * toggles isSelected in place, so picks stay between openings of the mask.
     */
    var classes = java.util.ArrayList<GoodsClassifyModel>()

    lateinit var vb: ActivityStockInventoryGoodsListBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityStockInventoryGoodsListBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // Pairs with the unregister in onDestroy; onEvent receives checkbox events only while
        // registered.
        EventBus.getDefault().register(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The adapter holds goodsList itself, so requestData can clear and refill that list and
        // then just notify.
        val adapter = GoodsAdapter(goodsList)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        requestClassify()
        requestData(false)
        vb.btnSelectClass.setOnClickListener {
            vb.maskGroup.visibility = View.VISIBLE
            vb.ivClose.setOnClickListener { vb.maskGroup.visibility = View.GONE }
            vb.maskGroup.setOnClickListener { vb.maskGroup.visibility = View.GONE }
            // A new adapter is made on each opening, but over the same classes list, so earlier
            // toggles still show.
            val classAdapter = QueryStockActivity.ClassAdapter(classes)
            vb.conditionListView.adapter = classAdapter
            classAdapter.setOnItemClickListener { adapter, _, i ->
                classes[i].isSelected = !classes[i].isSelected
                adapter.notifyDataSetChanged()
            }
            vb.reset.setOnClickListener {
                for (it in classes) {
                    it.isSelected = false
                }
                classAdapter.notifyDataSetChanged()
            }
            vb.confirmButton.setOnClickListener {
                vb.maskGroup.visibility = View.GONE
                // num counts the picked classes, and requestData sends type 1 only when it is
                // above 0; e.g. one picked class of type 1 and one of type 2 give num 2.
                num = 0
                for (model in classes) {
                    if (model.isSelected) {
                        num += 1
                    }
                }
                classifyIds.clear()
                conClassifyIds.clear()
                // Split the picked classes by their type into the two id lists
                for (model in classes) {
                    if (model.isSelected) {
                        if (model.type == 1) {
                            classifyIds.add(model.classifyId)
                            Log.e("TAG", "initData: " + model.classifyId)
                        } else if (model.type == 2) {
                            conClassifyIds.add(model.classifyId)
                            Log.e("TAG", "initData2: " + model.classifyId)
                        }
                    }
                }
                // true makes the reply tick every good the filtered list returns.
                requestData(true)
            }
        }
        // Any editor action reloads with the current search text and class filter, without ticking
        // all.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            requestData(false)
            return@setOnEditorActionListener true
        }
    }

    /**
     * Returns the ticked goods of the loaded goodsList and the earlier picks in goodsModel.goods
     * that this list doesn't show (after a search or a class filter).
     */
    fun confirmButtonClick(view: View) {
        val list = ArrayList<StockInventoryListModel>()
        // Goods match on productId together with productType, so the same id under another type
        // counts as a different good.
        goodsModel.goods.filterTo(list) { j -> goodsList.none { it.productId == j.productId && it.productType == j.productType } }
        for (it in goodsList) {
            if (it.isSelected) {
                list.add(it)
            }
        }

        val intent = Intent()
        val model = StockInventoryGoods()
        model.goods = list
        val json: String = Gson().toJson(model)
        intent.putExtra("goodsModel", json)
        // The JSON goes under the extra name goodsModel, the same name and shape the injector
        // parses for this screen.
        setResult(1, intent)
        finish()
    }

    /**
     * onCreateDefViewHolder inflates StockInventoryGoodsSelectCellBinding for every row, so rows
     * take that layout and not the one passed to the base class.
     */
    class GoodsAdapter(list: MutableList<StockInventoryListModel>) :
        BaseQuickAdapter<StockInventoryListModel, ViewBindingCellViewHolder<StockInventoryGoodsSelectCellBinding>>(
            R.layout.img_cell,
            list
        ) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<StockInventoryGoodsSelectCellBinding> {
            return ViewBindingCellViewHolder(
                StockInventoryGoodsSelectCellBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<StockInventoryGoodsSelectCellBinding>,
            item: StockInventoryListModel
        ) {
            holder.viewBinding.checkbox.visibility = View.VISIBLE
            holder.viewBinding.checkbox.isChecked = item.isSelected
            holder.viewBinding.goodsName.setText(item.productName)
            holder.viewBinding.skuCode.setText("SKU编码：" + item.skuCode)
            // An empty coverUrl shows the default image instead of loading one.
            if (item.coverUrl.length > 0) {
                holder.viewBinding.goodsCover.loadCorner(item.coverUrl, 7f)
            } else {
                holder.viewBinding.goodsCover.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.realInventory.setText("账面库存：" + item.realInventory)
            holder.viewBinding.linRealInventory.visibility = View.GONE
            holder.viewBinding.remark.visibility = View.GONE
            // The tick is written back into data, which is goodsList, then an Event with message 0
            // asks the activity to recount.
            holder.viewBinding.checkbox.setOnCheckedChangeListener { compoundButton, b ->
                data[holder.absoluteAdapterPosition].isSelected = b
                val event = Event()
                event.message = 0
                EventBus.getDefault().post(event)
            }
        }
    }

    var classifyIds = java.util.ArrayList<Int>()
    var conClassifyIds = java.util.ArrayList<Int>()
    var num = 0
    /**
     * Appends without clearing; a reply with no body or no data leaves classes as it was.
     */
    private fun requestClassify() {
        service.requestStockInventoryGoodsClassify()
            .enqueue(object : NetworkCallback<MSModel<ArrayList<GoodsClassifyModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<GoodsClassifyModel>>>,
                    response: Response<MSModel<ArrayList<GoodsClassifyModel>>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    model?.data?.let { classes.addAll(it) }
                }
            })
    }

    /**
     * Body example: search text tea, warehouse 7 and classes 3 and 5 of type 1 picked give
     * {searchMsg: tea, warehouseId: 7, type: 1, classifyIds: [3, 5]}; with no class picked it is
     * type 0 and no id lists.
     */
    fun requestData(isSelectedAll: Boolean) {
        showLoading()
        val map: MutableMap<String, Any> = LinkedHashMap()
        if (vb.searchContent.text.toString().length > 0) {
            map["searchMsg"] = vb.searchContent.text.toString()
        }
        map["warehouseId"] = warehouseId
        Log.e("TAG", "classifyIds: " + classifyIds.size)
        Log.e("TAG", "conClassifyIds: " + conClassifyIds.size)
        // If the picked classes have types other than 1 or 2, type 1 is sent with no id list.
        if (num > 0) {
            map["type"] = 1
            if (classifyIds.size > 0) {
                map["classifyIds"] = classifyIds
            }
            if (conClassifyIds.size > 0) {
                map["conClassifyIds"] = conClassifyIds
            }
        } else {
            map["type"] = 0
        }
        val body = Gson().toJson(map)
            .toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.queryPdProductList(body)
            .enqueue(object :
                NetworkCallback<MSModel<ArrayList<StockInventoryListModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<StockInventoryListModel>>>,
                    response: Response<MSModel<ArrayList<StockInventoryListModel>>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    model?.data?.let {
                        // The picks so far stay: goods shown until now by their tick, the others
                        // as they were picked before
                        goodsModel.goods = ArrayList(goodsModel.goods.filter { j -> goodsList.none { it.productId == j.productId && it.productType == j.productType } } + goodsList.filter { it.isSelected })
                        goodsList.clear()
                        goodsList.addAll(it)
                        // Mark goods that were already picked before opening this screen or this reload
                        if (goodsModel.goods.size > 0) {
                            for (i in goodsList) {
                                for (j in goodsModel.goods) {
                                    if (i.productId == j.productId && i.productType == j.productType) {
                                        i.isSelected = true
                                    }
                                }
                            }
                        }
                        // Runs after the re-tick, so a filter confirm ticks all shown goods
                        // whatever their state before.
                        if (isSelectedAll) {
                            for (i in goodsList) {
                                i.isSelected = true
                            }
                        }
                        vb.listView.adapter?.notifyDataSetChanged()
                        // This local num shadows the class-count field; it counts ticks in
                        // goodsList only, so earlier picks outside the list are left out of the
                        // shown count.
                        var num = 0
                        for (i in goodsList) {
                            if (i.isSelected) {
                                num++
                            }
                        }
                        vb.goodsNum.text = "已盘点" + num + "种商品"
                    }
                }
            })
    }

    /**
     * Backs GoodsAdapter; requestData replaces its contents in place, never the list object.
     */
    var goodsList = java.util.ArrayList<StockInventoryListModel>()
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        Log.e("TAG", "onEvent: 收到消息")
        var num = 0
        for (i in goodsList) {
            if (i.isSelected) {
                num++
            }
        }
        vb.goodsNum.text = "已盘点" + num + "种商品"
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
