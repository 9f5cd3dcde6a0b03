/*
 * Shows one product's stock split by warehouse. The header's image, name and SKU come from the
 * injected model, and the list is filled page by page from service.inventoryDistributions.
 * initData binds the header, wires the adapter, the three tip dialogs and the refresh layout, and
 * then makes the first request. requestData is the one path for the first load, pull-to-refresh
 * and load-more. pageNum and dataSource are the state shared between requests and the adapter: a
 * refresh resets both, while load-more appends.
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityStockDetailBinding
import com.callevan.magicstature.databinding.StockDetailCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading

import retrofit2.Call
import retrofit2.Response

class StockDetailActivity: BaseActivity() {

    /**
     * Assigned in initContentView, and initData and the network callback both read it, so they
     * must run after that.
     */
    lateinit var vb: ActivityStockDetailBinding
    /**
     * Marked for ARouter injection. coverUrl, productName, skuCode, productId, type and unit are
     * all read from it, and the empty default stays if nothing is injected.
     */
    @Autowired @JvmField var model = InventoryListModel()
    /**
     * Page last requested, counted from 1. Load-more bumps it before sending and rolls it back if
     * that page fails or returns no data. For example, on page 2 a failed load-more sends 3 and
     * then returns to 2 for the next try.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Backing list handed to StockAdapter. It is only cleared and refilled, never reassigned, so
     * notifyDataSetChanged is enough to show new rows.
     */
    var dataSource = mutableListOf<StockDetailModel>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityStockDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (model.coverUrl.isNotEmpty()) {
            // The 7f argument is the corner radius; an empty coverUrl uses the bundled default
            // drawable instead.
            vb.img.loadCorner(model.coverUrl, 7f)
        } else {
            vb.img.setImageResource(R.drawable.store_default_boder)
        }
        vb.goodsName.text = model.productName
        vb.skuCode.text = "SKU编码：${model.skuCode}"

        val adapter = StockAdapter(dataSource)
        vb.listView.adapter = adapter
        // The placeholder layout shows while dataSource is empty, including before the first
        // response arrives.
        adapter.setEmptyView(R.layout.placeholder_view)
        // Child views must be registered here, or the listener below is never called for them.
        adapter.addChildClickViewIds(R.id.realInventory_tips, R.id.availableInventory_tips, R.id.occupiedInventory_tips)
        // Each tip id opens the same centered, cancelable dialog built from
        // dialog_alert_common_title. The three branches differ only in their title and content
        // text.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.realInventory_tips) {
                val view1 = LayoutInflater.from(this).inflate(R.layout.dialog_alert_common_title, null)
                val tv_know = view1.findViewById<TextView>(R.id.know)
                val tv_content = view1.findViewById<TextView>(R.id.content)
                val tv_title = view1.findViewById<TextView>(R.id.title)

                tv_title.text = "实物库存说明"
                tv_content.text = "实物库存 = 可用库存 + 占用库存"
                tv_know.text = "我知道了"

                val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                tv_know.setOnClickListener {dialog.dismiss()}
                dialog.setContentView(view1)
                dialog.setCancelable(true)
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                // WRAP_CONTENT on both axes sizes the window to the inflated layout.
                dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.show()
            } else if (view.id == R.id.availableInventory_tips) {
                val view1 = LayoutInflater.from(this).inflate(R.layout.dialog_alert_common_title, null)
                val tv_know = view1.findViewById<TextView>(R.id.know)
                val tv_content = view1.findViewById<TextView>(R.id.content)
                val tv_title = view1.findViewById<TextView>(R.id.title)

                tv_title.text = "可用库存说明"
                tv_content.text = "可用库存：良品仓库实际可销售库存"
                tv_know.text = "我知道了"

                val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                tv_know.setOnClickListener {dialog.dismiss()}
                dialog.setContentView(view1)
                dialog.setCancelable(true)
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.show()
            } else if (view.id == R.id.occupiedInventory_tips) {
                val view1 = LayoutInflater.from(this).inflate(R.layout.dialog_alert_common_title, null)
                val tv_know = view1.findViewById<TextView>(R.id.know)
                val tv_content = view1.findViewById<TextView>(R.id.content)
                val tv_title = view1.findViewById<TextView>(R.id.title)

                tv_title.text = "占用库存说明"
                tv_content.text = "占用库存：已下单的在途库存"
                tv_know.text = "我知道了"

                val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                tv_know.setOnClickListener {dialog.dismiss()}
                dialog.setContentView(view1)
                dialog.setCancelable(true)
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.show()
            }
        }
        // Pull-to-refresh reloads from page 1, and load-more asks for the next page.
        vb.refreshLayout.setOnRefreshListener { requestData() }
        vb.refreshLayout.setOnLoadMoreListener { requestData(true) }

        // Only this first load shows the loading indicator.
        requestData(showLoading = true)
    }

    /**
     * more chooses between appending the next page and restarting at page 1, and showLoading only
     * controls the indicator.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            showLoading()
        }

        if (more) {
            pageNum++
        } else {
            // Re-enables load-more after an earlier last page turned it off.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        service.inventoryDistributions(mutableMapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString(),
            "productId" to model.productId,
            "type" to model.type
        ))
            .enqueue(object: NetworkCallback<MSModel<MSPageModel<StockDetailModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<StockDetailModel>>>,
                    response: Response<MSModel<MSPageModel<StockDetailModel>>>
                ) {
                    super.onResponse(call, response)
                    // Rolls back the page bump when a load-more body has no data, so the same page
                    // is requested again.
                    if (more && response.body()?.data == null) {
                        pageNum--
                    }
                    response.body()?.data?.apply {
                        // A false hasNextPage stops further load-more until a refresh clears it at
                        // the top of requestData.
                        if (!hasNextPage) {
                            refresh?.setNoMoreData(true)
                        }
                        // A refresh replaces the rows, while load-more keeps them and appends.
                        if (!more) {
                            dataSource.clear()
                        }
                        list?.let { dataSource.addAll(it) }
                        vb.listView.adapter?.notifyDataSetChanged()
                        // The header total comes from the first row of this response plus the
                        // model's unit, e.g. totalInventory 120 with unit 件 gives 总库存：120件. An
                        // empty page shows the fixed text 0件, and list is non-null inside this
                        // branch because its size is above 0.
                        if ((list?.size ?: 0) > 0) {
                            vb.goodsStock.text = "总库存：${list!![0].totalInventory}${this@StockDetailActivity.model.unit}"
                        } else {
                            vb.goodsStock.text = "总库存：0件"
                        }
                    }
                }

                override fun onFailure(call: Call<MSModel<MSPageModel<StockDetailModel>>>, t: Throwable) {
                    super.onFailure(call, t)
                    // Same rollback for a failed load-more; a failed refresh leaves pageNum at 1.
                    if (more) {
                        pageNum--
                    }
                }
            })
    }

    /**
     * Turns StockDetailModel rows into warehouse cards. onCreateDefViewHolder supplies the view
     * from StockDetailCellBinding, so the layout id passed to the super constructor is not the one
     * inflated.
     */
    class StockAdapter(list: MutableList<StockDetailModel>): BaseQuickAdapter<StockDetailModel, ViewBindingCellViewHolder<StockDetailCellBinding>>(R.layout.shop_cell, list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<StockDetailCellBinding> {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            return ViewBindingCellViewHolder(
                StockDetailCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<StockDetailCellBinding>,
            item: StockDetailModel
        ) {
            holder.viewBinding.apply {
                name.text = item.warehouseName
                // Each optional row is set to GONE or VISIBLE in both branches because holders are
                // reused and would otherwise keep the previous item's visibility.
                if (item.realInventory.isEmpty()) {
                    linRealInventory.visibility = View.GONE
                } else {
                    linRealInventory.visibility = View.VISIBLE
                    realInventory.text = "${item.realInventory}${item.unit}"
                }
                if (item.availableInventory.isEmpty()) {
                    linAvailableInventory.visibility = View.GONE
                } else {
                    linAvailableInventory.visibility = View.VISIBLE
                    availableInventory.text = "${item.availableInventory}${item.unit}"
                }
                if (item.occupiedInventory.isEmpty()) {
                    linOccupiedInventory.visibility = View.GONE
                } else {
                    linOccupiedInventory.visibility = View.VISIBLE
                    occupiedInventory.text = "${item.occupiedInventory}${item.unit}"
                }
                // The linCostPrice row shows salePrice per unit, e.g. salePrice 12.5 with unit 件
                // gives ¥12.5/件. The total row below uses costPrice without a unit.
                if (item.salePrice.isEmpty()) {
                    linCostPrice.visibility = View.GONE
                } else {
                    linCostPrice.visibility = View.VISIBLE
                    costPrice.text = "¥${item.salePrice}/${item.unit}"
                }
                if (item.costPrice.isEmpty()) {
                    linCostPriceTotal.visibility = View.GONE
                } else {
                    linCostPriceTotal.visibility = View.VISIBLE
                    costPriceTotal.text = "¥${item.costPrice}"
                }
                if (item.unavailableInventory.isEmpty()) {
                    linUnavailableInventory.visibility = View.GONE
                } else {
                    linUnavailableInventory.visibility = View.VISIBLE
                    unavailableInventory.text = "${item.unavailableInventory}${item.unit}"
                }

                // Limit labels are filled for every item, whether or not the warning section ends
                // up visible.
                warningLowerLimit.text = "库存下限：${item.warningLowerlimit}"
                warningTopLimit.text = "库存上限：${item.warningToplimit}"

                // warningStatus 0 shows the low-stock badge on shape_ff0000 with the replenishment
                // amount. A status of 1 shows the normal badge on shape_5dad08 and makes the
                // amount INVISIBLE, so the layout keeps its space. Any other value hides both the
                // badge and the warning row.
                if (item.warningStatus == 0) {
                    replenishmentNum.visibility = View.VISIBLE
                    stockStatus.visibility = View.VISIBLE
                    linWarning.visibility = View.VISIBLE
                    replenishmentNum.text = "补货量：${item.replenishmentNum}"
                    stockStatus.text = "低库存"
                    stockStatus.setBackgroundResource(R.drawable.shape_ff0000)
                } else if (item.warningStatus == 1) {
                    stockStatus.visibility = View.VISIBLE
                    linWarning.visibility = View.VISIBLE
                    replenishmentNum.visibility = View.INVISIBLE
                    stockStatus.text = "正常"
                    stockStatus.setBackgroundResource(R.drawable.shape_5dad08)
                } else {
                    stockStatus.visibility = View.GONE
                    linWarning.visibility = View.GONE
                }
            }
        }
    }
}
