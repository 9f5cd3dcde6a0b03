/*
 * Shows a searchable, paged stock list with warehouse and category filters. Every stock query goes
 * through requestData, which reads the search box and the isSelected flags in WarehouseData and
 * classes, then sends them as a JSON body. The response is merged into dataSource, the same list
 * StockAdapter was built with, so rows change by mutating that list in place and then notifying
 * the adapter. warehouseClick and classClick share one overlay (maskGroup, conditionListView,
 * reset, confirm), and each rebinds its listeners so the buttons act on whichever list was opened
 * last. The filter lists are filled once by requestClassify and warehousesList when the screen
 * starts.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityQueryStockBinding
import com.callevan.magicstature.databinding.GoodsStockCellBinding
import com.callevan.magicstature.databinding.SingleTextImgCell2Binding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.reactivex.rxjava3.functions.Consumer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

class QueryStockActivity : BaseActivity() {
    /**
     * Every other method reads vb, so initContentView must have run before any of them is called.
     */
    lateinit var vb: ActivityQueryStockBinding
    /**
     * Page numbers start at 1. requestData resets this to 1 for a fresh query and adds 1 for each
     * load-more that returns rows.
     */
    var pageNum = 1
    /**
     * Rows asked for per request; it is sent as a string, like the page number.
     */
    var pageSize = 10

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityQueryStockBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * The adapter is attached before the first requestData, so the response has a list to show in.
     * The three requests at the end run concurrently, and until the filter replies arrive the
     * overlay lists are empty.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // 创建适配器
        val listAdapter = StockAdapter(dataSource)
        // 设置ListView的适配器
        vb.listView.setAdapter(listAdapter)
        listAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Passes the row object itself, taken from dataSource at the tapped position, to
                // the detail page.
                ARouter.getInstance()
                    .build("/activity/stockDetail")
                    .withObject("model",dataSource[position])
                    .navigation(this@QueryStockActivity)
            }
        })

        listAdapter.setEmptyView(R.layout.placeholder_view)

        vb.searchContent.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            // Any editor action, not just search, runs a fresh query from page 1, and returning
            // true consumes the event.
            override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                hideKeyboard()
                requestData()
                return true
            }

        })
        // Shows the clear button only while there is text, e.g. typing "a" shows it and deleting
        // back to "" hides it.
        vb.searchContent.textChanges().subscribe(object : Consumer<CharSequence> {
            override fun accept(charSequence: CharSequence) {
                vb.clearSearchContent.visibility = if(charSequence.isEmpty()) View.GONE else View.VISIBLE
            }
        })

        vb.clearSearchContent.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                vb.searchContent.setText("")
                // The box is emptied first, so this query omits searchMsg and returns unfiltered
                // results.
                requestData()
            }
        })

        vb.refreshLayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                // Pull-to-refresh reloads from page 1 without the loading dialog, since the
                // refresh layout shows its own indicator.
                requestData()
            }
        })

        vb.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                // Load-more asks for pageNum + 1, and pageNum only advances if that page comes
                // back with rows.
                requestData(more = true)
            }
        })

        requestData(showLoading = true)
        requestClassify()
        warehousesList()
    }

    /**
     * Reuses the shared overlay, so each open replaces the close, reset and confirm listeners with
     * ones bound to the warehouse list.
     */
    fun warehouseClick(view: View) {
        vb.maskGroup.visibility = View.VISIBLE
        vb.ivClose.setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                vb.maskGroup.visibility = View.GONE
            }
        })

        // Tapping the dimmed mask closes the overlay but keeps any toggled selections, which still
        // apply to the next query.
        vb.maskGroup.setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                vb.maskGroup.visibility = View.GONE
            }
        })

        // A new adapter is built over WarehouseData on each open, and toggles change the model
        // objects directly, so selections persist between opens.
        val listAdapter = WarehouseAdapter(WarehouseData)
        vb.conditionListView.setAdapter(listAdapter)
        listAdapter.setOnItemClickListener(object :
            com.chad.library.adapter.base.listener.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                WarehouseData[position].isSelected = !WarehouseData[position].isSelected
                adapter.notifyDataSetChanged()
            }
        })

        vb.reset.setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                // Clears the selections but runs no query until confirm is pressed.
                for (index in WarehouseData) {
                    index.isSelected = false
                }
                listAdapter.notifyDataSetChanged()
            }
        })

        vb.confirmButton.setOnClickListener(object :OnClickListener{
            override fun onClick(p0: View?) {
                vb.maskGroup.visibility = View.GONE
                // requestData reads the isSelected flags itself, so querying before the ids are
                // counted here still uses the new selection.
                requestData(showLoading = true)
                val warehouserIds = ArrayList<Int>()
                for (index in WarehouseData) {
                    if (index.isSelected) {
                        warehouserIds.add(index.warehouseId)
                    }
                }
                // The count only updates the label, e.g. two ticked warehouses show "已选仓库（2)" and
                // none shows "全部仓库".
                if (warehouserIds.size > 0) {
                    vb.serverStateLabel.text = "已选仓库（${warehouserIds.size})"
                } else {
                    vb.serverStateLabel.text = "全部仓库"
                }
            }
        })
    }

    fun classClick(view: View) {
        vb.maskGroup.visibility = View.VISIBLE
        vb.ivClose.setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                vb.maskGroup.visibility = View.GONE
            }
        })

        vb.maskGroup.setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                vb.maskGroup.visibility = View.GONE
            }
        })

        // Sets the overlay heading for categories.
        vb.title.text = "选择分类"

        // classes is appended to by requestClassify, so opening this before that reply gives an
        // empty list.
        val listAdapter = ClassAdapter(classes)
        vb.conditionListView.setAdapter(listAdapter)
        listAdapter.setOnItemClickListener(object :
            com.chad.library.adapter.base.listener.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                classes[position].isSelected = !classes[position].isSelected
                adapter.notifyDataSetChanged()
            }
        })

        vb.reset.setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                for (index in classes) {
                    index.isSelected = false
                }
                listAdapter.notifyDataSetChanged()
            }
        })

        vb.confirmButton.setOnClickListener(object :OnClickListener{
            override fun onClick(p0: View?) {
                vb.maskGroup.visibility = View.GONE
                requestData(showLoading = true)
                val classifyIds = ArrayList<Int>()
                for (index in classes) {
                    if (index.isSelected) {
                        classifyIds.add(index.classifyId)
                    }
                }
                // Same labelling rule as warehouses, e.g. three ticked categories show "已选分类（3)".
                if (classifyIds.size > 0) {
                    vb.typeLabel.text = "已选分类（${classifyIds.size})"
                } else {
                    vb.typeLabel.text = "全部分类"
                }
            }
        })
    }

    /**
     * Renders a category name with a selected or normal icon taken from its isSelected flag, and
     * shares the cell layout with WarehouseAdapter.
     */
    class ClassAdapter(list: MutableList<GoodsClassifyModel>): BaseQuickAdapter<GoodsClassifyModel, ViewBindingCellViewHolder<SingleTextImgCell2Binding>>(R.layout.img_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SingleTextImgCell2Binding> {
            return ViewBindingCellViewHolder<SingleTextImgCell2Binding>(SingleTextImgCell2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SingleTextImgCell2Binding>,
            item: GoodsClassifyModel
        ) {
            holder.viewBinding.title.text = item.classifyName
            if (item.isSelected) {
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_selected)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_normal)
            }
        }
    }

    /**
     * Same cell and icon rule as ClassAdapter, showing warehouseName instead.
     */
    class WarehouseAdapter(list: MutableList<WarehouseModel>): BaseQuickAdapter<WarehouseModel, ViewBindingCellViewHolder<SingleTextImgCell2Binding>>(R.layout.img_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SingleTextImgCell2Binding> {
            return ViewBindingCellViewHolder<SingleTextImgCell2Binding>(SingleTextImgCell2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SingleTextImgCell2Binding>,
            item: WarehouseModel
        ) {
            holder.viewBinding.title.text = item.warehouseName
            if (item.isSelected) {
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_selected)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_normal)
            }
        }
    }

    class StockAdapter(list: MutableList<InventoryListModel>): BaseQuickAdapter<InventoryListModel, ViewBindingCellViewHolder<GoodsStockCellBinding>>(R.layout.shop_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<GoodsStockCellBinding> {
            return ViewBindingCellViewHolder<GoodsStockCellBinding>(GoodsStockCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<GoodsStockCellBinding>, item: InventoryListModel) {
            // An empty coverUrl falls back to a bundled placeholder image instead of loading a
            // URL, and loaded covers get a corner radius of 7.
            if (item.coverUrl.isNotEmpty()) {
                holder.viewBinding.head.loadCorner(item.coverUrl, 7f)
            } else {
                holder.viewBinding.head.setImageResource(R.drawable.store_default_boder)
            }

            holder.viewBinding.name.text = item.productName
            holder.viewBinding.skuCode.text = "SKU编码：${item.skuCode}"
            // The unit is appended straight after the number, so a quantity of 12 with unit "箱"
            // shows "实物库存：12箱".
            holder.viewBinding.realInventory.text = "实物库存：${item.realInventory}${item.unit}"
            holder.viewBinding.availableInventory.text = "可用库存：${item.availableInventory}${item.unit}"
            holder.viewBinding.costPrice.text = "¥${item.costPrice}"
        }
    }

    /**
     * Must keep the same list instance, because StockAdapter was built with it and is only
     * notified, not given a new list.
     */
    var dataSource:MutableList<InventoryListModel> = mutableListOf()
    var classes  = ArrayList<GoodsClassifyModel>()
    var WarehouseData  = ArrayList<WarehouseModel>()

    /**
     * more selects load-more paging, and showLoading shows the dialog only for queries started
     * from initData or the overlay confirm buttons.
     */
    fun requestData(more:Boolean = false, showLoading:Boolean = false) {
        if (showLoading) { showLoading() }
        var page = 1
        // Example: with pageNum 3, load-more requests page 4, while a fresh query requests page 1,
        // resets pageNum to 1 and re-enables load-more.
        if (more) {
            page = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        // LinkedHashMap keeps the keys in insertion order in the JSON. Paging values go as
        // strings, while the id lists go as JSON arrays of numbers.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["pageNum"] = page.toString()
        params["pageSize"] = pageSize.toString()
        // searchMsg is only sent for non-empty text, so an empty box means no text filter rather
        // than an empty-string filter.
        if (vb.searchContent.length() > 0) {
            params["searchMsg"] = vb.searchContent.getText().toString()
        }
        val warehouserIds = ArrayList<Int>()
        for (index in WarehouseData) {
            if (index.isSelected) {
                warehouserIds.add(index.warehouseId)
            }
        }
        // An empty selection omits the key entirely, which the labels present as all warehouses,
        // e.g. selecting ids 2 and 5 sends "warehouseIds":[2,5].
        if (warehouserIds.size > 0) {
            params["warehouseIds"] = warehouserIds;
        }

        val classifyIds = ArrayList<Int>()
        for (index in classes) {
            if (index.isSelected) {
                classifyIds.add(index.classifyId)
            }
        }
        if (classifyIds.size > 0) {
            params["classifyIds"] = classifyIds;
        }

        // Example body: {"pageNum":"1","pageSize":"10","classifyIds":[7]}.
        val str: String = Gson().toJson(params).toString()
        val body: RequestBody = str.toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.queryStock(body).enqueue(object : NetworkCallback<MSModel<MSPageModel<InventoryListModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<InventoryListModel>>>,
                response: Response<MSModel<MSPageModel<InventoryListModel>>>
            ) {
                // Calls the base callback first, before this override processes the page.
                super.onResponse(call, response)
                val data = response.body()?.data
                // A null body or data leaves the list as it was.
                if (data != null) {
                    if (!data.hasNextPage) {
                        // Marks the end of paging on the callback's refresh reference.
                        refresh?.setNoMoreData(true)
                    }
                    // Old rows are cleared only when the reply arrives, so they stay visible while
                    // a fresh query is in flight.
                    if (!more) {
                        dataSource.clear()
                    }
                    data.list?.let {
                        dataSource.addAll(it)
                        // An empty load-more page does not advance pageNum, so the next load-more
                        // asks for the same page again.
                        if (more && it.isNotEmpty()) {
                            pageNum = page
                        }
                    }
                    // A full-list notify is used even when a load-more only appends rows.
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    fun requestClassify() {
        // The reply is appended to classes rather than replacing it, and isSelected starts at
        // whatever value the parsed models carry.
        service.requestGoodsClassify2().enqueue(object : NetworkCallback<MSModel<ArrayList<GoodsClassifyModel>?>?>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<GoodsClassifyModel>?>?>,
                response: Response<MSModel<ArrayList<GoodsClassifyModel>?>?>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    classes.addAll(it)
                }
            }
        })
    }

    fun warehousesList() {
        val params: MutableMap<String, Any> = LinkedHashMap()
        // type is sent as a number in the query parameters, unlike the string paging values in
        // requestData.
        params["type"] = 1
        service.warehousesList(params).enqueue(object : NetworkCallback<MSModel<ArrayList<WarehouseModel>?>?>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<WarehouseModel>?>?>,
                response: Response<MSModel<ArrayList<WarehouseModel>?>?>
            ) {
                super.onResponse(call, response)
                // Appends to WarehouseData, which warehouseClick wraps in a new adapter on each
                // open, so the overlay shows these rows the next time it is opened.
                response.body()?.data?.let {
                    WarehouseData.addAll(it)
                }
            }
        })
    }
}
