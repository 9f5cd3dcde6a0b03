/*
 * Shows a paged, pull-to-refresh list of warehouse inventory items fetched by a JSON POST,
 * filtered by the mutable fields below. initData binds StockAdapter to the shared dataSource list,
 * wires item clicks to the detail screen, hooks refresh and load-more to requestData, and then
 * starts the first load. requestData reads the filter fields at call time, so callers set them
 * before calling it. Its callback replaces or extends dataSource and redraws the whole list.
 * pageNum is moved forward before a load-more request and moved back when that request fails or
 * returns no data.
 */
package com.callevan.magicstature.activity.application.inventory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.FragmentProductBinding
import com.callevan.magicstature.databinding.GoodsStockCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.utils.SpUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * 商品库存
 */
class ProductFragment : BaseFragment() {

    /**
     * 0 sends no warehouseState filter; any positive value is sent minus one, so 2 becomes
     * warehouseState 1.
     */
    var statustype : Int = 0

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb:FragmentProductBinding

    /**
     * Pages are 1-based: a refresh resets this to 1 and each load-more adds one.
     */
    var pageNum = 1
    var pageSize = 10

    /**
     * The same list instance is handed to StockAdapter, so the callback changes it in place and
     * never reassigns it.
     */
    var dataSource: MutableList<com.callevan.magicstature.activity.application.inventory.InventoryListModel> = ArrayList()

    var searchContent = ""

    /**
     * Sent as warehouseType, passed as "index" to the detail screen, and used by convert to pick
     * between the two cell layouts (1 versus anything else).
     */
    var orderStatus = 0

    var classList:ArrayList<Int> = arrayListOf()

    var warehouselist:ArrayList<String> = arrayListOf()

    /**
     * Read once when the fragment object is created, so later changes to the stored value are not
     * seen here.
     */
    var sysId = SpUtils.getInstance().getInt("sysId" )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vb = FragmentProductBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val adapter = StockAdapter(dataSource)
        vb.listView.adapter = adapter
        // i indexes dataSource directly, because the adapter shows that same list.
        adapter.setOnItemClickListener { _, _, i ->
            ARouter.getInstance().build("/activity/GoodsStockDetail")
                .withInt("index", orderStatus)
                .withObject("model",dataSource[i])
                .navigation(requireActivity())
        }
        adapter.setEmptyView(R.layout.placeholder_view)

        vb.refreshLayout.setOnRefreshListener {
            // A refresh reloads from page 1 and replaces the list.
            requestData(false,false)
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true,false)
        }
        // The first load runs as soon as the listeners are set.
        requestData(false,true)

    }

    /**
     * more=true asks for the next page and appends it; more=false reloads page 1 and replaces the
     * list.
     */
    fun requestData(more:Boolean = false,showLoading:Boolean = false){
        if(more){
            pageNum++
        }else{
            // Clears a no-more-data state left by an earlier load so that load-more works again
            // after a refresh.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        val map = mutableMapOf<String, Any>()
        // Page numbers go out as strings, for example "3" and "10" for the third page of ten.
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        if(searchContent.isNotEmpty()){
            map["searchMsg"] = searchContent
        }
        map["warehouseType"] = orderStatus.toString()
        if (warehouselist.size>0){
            // The ID lists are added only when non-empty and are serialized as JSON arrays.
            map["warehouseIds"] = warehouselist
        }
        if(classList.size >0)
            map["classifyIds"] = classList
        if(statustype>0)
            // Maps the filter selection to the server value, for example statustype 1 becomes
            // warehouseState 0.
            map["warehouseState"] = statustype-1
        val json = Gson().toJson(map)
        val requestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())

        val call = getService()
            .getWarehouseInventoryList(requestBody)
        // The request runs asynchronously; vb.refreshLayout is passed to the NetworkCallback
        // constructor, and refresh below refers to it.
        call.enqueue(object :
            NetworkCallback<MSModel<MSPageModel<com.callevan.magicstature.activity.application.inventory.InventoryListModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<com.callevan.magicstature.activity.application.inventory.InventoryListModel>>>,
                response: Response<MSModel<MSPageModel<com.callevan.magicstature.activity.application.inventory.InventoryListModel>>>
            ) {
                super.onResponse(call, response)
                // Undoes the forward step of a load-more that returned no data, so the next
                // load-more asks for the same page again (for example 3 goes back to 2).
                if(more && response.body()?.data == null){
                    pageNum--
                }
                // With no data the current list is left unchanged, even on a refresh.
                val model = response.body()?.data ?: return

                // Stops further load-more once the server reports no next page.
                if(!model.hasNextPage){
                    refresh?.setNoMoreData(true)
                }
                // A refresh replaces the old rows; a load-more keeps them and appends the new
                // ones.
                if(!more){
                    dataSource.clear()
                }
                model.list?.let { dataSource.addAll(it) }
                vb.listView.adapter?.notifyDataSetChanged()

            }

            override fun onFailure(
                call: Call<MSModel<MSPageModel<com.callevan.magicstature.activity.application.inventory.InventoryListModel>>>,
                t: Throwable
            ) {
                super.onFailure(call, t)
                // Failed load-more rolls the page back so it is retried next time.
                if(more){
                    pageNum--
                }
            }
        })
    }




    /**
     * Declared inner so that convert can read orderStatus and sysId from the fragment.
     */
    inner class StockAdapter(list:MutableList<com.callevan.magicstature.activity.application.inventory.InventoryListModel>):
        BaseQuickAdapter<com.callevan.magicstature.activity.application.inventory.InventoryListModel, ViewBindingCellViewHolder<GoodsStockCellBinding>>(R.layout.shop_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<GoodsStockCellBinding> {
            // Inflated against the parent without attaching it to the parent, as RecyclerView
            // requires for item views.
            val binding = GoodsStockCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<GoodsStockCellBinding>, item: com.callevan.magicstature.activity.application.inventory.InventoryListModel) {

            holder.viewBinding.warehouseName.text = item.warehouseName.toString()
            // Every branch sets the image, so a reused view never keeps the previous row's cover.
            if (item.coverUrl.isNotEmpty()){
                holder.viewBinding.head.loadCorner(item.coverUrl, 7f)
            } else{
                holder.viewBinding.head.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.name.text = item.productName
            // Warehouse type 1 shows real inventory, a state badge and specification; any other
            // type shows unavailable inventory.
            if (orderStatus == 1){
                holder.viewBinding.type.visibility = View.VISIBLE
                holder.viewBinding.linStock.visibility = View.GONE
                holder.viewBinding.viewStockLimit.visibility = View.GONE
                holder.viewBinding.realInventory.text = item.realInventory.toString()
                // The badge appears only when the stored sysId is 1.
                if (sysId==1){
                    holder.viewBinding.layoutType.visibility = View.VISIBLE
                    // State 0 is shown as normal and state 1 as low stock, each with its own
                    // color; any other state hides the badge.
                    if (item.warehouseState==0){//正常
                        holder.viewBinding.type.text = "正常"
                        holder.viewBinding.layoutType.setBackgroundResource(R.color.stock_intype)
                        holder.viewBinding.realInventory.setTextColor(context.resources.getColor(R.color.stock_intype))
                    }else if (item.warehouseState==1){//低库存
                        holder.viewBinding.type.text = "低库存"
                        holder.viewBinding.layoutType.setBackgroundResource(R.color.colorFF9A00)
                        holder.viewBinding.realInventory.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                    }else {

                        holder.viewBinding.layoutType.visibility = View.GONE
                    }
                }else{
                    holder.viewBinding.layoutType.visibility = View.GONE
                }
                // INVISIBLE rather than GONE keeps the row height steady when the specification is
                // empty.
                if (item.specification.isEmpty()){
                    holder.viewBinding.specification.visibility = View.INVISIBLE
                }else{
                    holder.viewBinding.specification.visibility = View.VISIBLE
                    holder.viewBinding.specification.text = item.specification
                }
                holder.viewBinding.availableInventory.text = item.availableInventory.toString()
                holder.viewBinding.occupiedInventory.text = item.occupiedInventory
                holder.viewBinding.lessInventory.text = item.lessInventory
                holder.viewBinding.onTheWayInventory.text = item.onTheWayInventory
                if (item.upperLimit.isEmpty() && item.lowerLimit.isEmpty()){
                    holder.viewBinding.viewStockLimit.visibility = View.GONE
                }else{
                    holder.viewBinding.viewStockLimit.visibility = View.GONE
                    holder.viewBinding.min.text = "库存下限："+item.lowerLimit
                    holder.viewBinding.max.text = "库存上限："+item.upperLimit
                }

            }else{
                // Visibility is reset on every bind because view holders are reused across rows of
                // either kind.
                holder.viewBinding.layoutType.visibility = View.GONE
                holder.viewBinding.realInventory.text = item.unavailableInventory.toString()
                holder.viewBinding.type.visibility = View.GONE
                holder.viewBinding.linStock.visibility = View.GONE
                holder.viewBinding.viewStockLimit.visibility = View.GONE
                if (item.specification.isEmpty()){
                    holder.viewBinding.specification.visibility = View.INVISIBLE
                }else{
                    holder.viewBinding.specification.visibility = View.VISIBLE
                    holder.viewBinding.specification.text = item.specification
                }
            }
        }

    }
}
