/*
 * Shows one product's stock spread across warehouses. The header comes from the injected model,
 * and a paged list of warehouse rows comes from service.inventoryDistributions. initData binds the
 * header, builds the adapter on the shared dataSource list and starts the first load.
 * Pull-to-refresh and load-more both go through requestData, which moves pageNum and then replaces
 * or extends dataSource before notifying the adapter. model must already hold its injected value
 * when initData runs, because the header and every request read it.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

class StockDetailActivity : BaseActivity() {

    /**
     * Set in initContentView; initData and requestData read it, so touching it earlier throws
     * because it is lateinit.
     */
    lateinit var vb: ActivityStockDetailBinding

    // Filled from the "model" intent extra by StockDetailActivity$$ARouter$$Autowired
    @JvmField
    var model = InventoryListModel()

    /**
     * One-based page counter: a refresh resets it to 1 and each load-more raises it before
     * sending, so after two load-mores the request carries pageNum=3 with pageSize=10.
     */
    var pageNum = 1
    var pageSize = 10

    /**
     * The adapter is built on this same instance, so requestData must clear and fill it in place
     * rather than reassign it, and notifyDataSetChanged is enough to redraw.
     */
    var dataSource = mutableListOf<StockDetailModel>()

    /**
     * Binds one warehouse row per StockDetailModel; the layout id handed to the superclass is not
     * inflated, because onCreateDefViewHolder builds each row from StockDetailCellBinding instead.
     */
    class StockAdapter(list: MutableList<StockDetailModel>) :
        BaseQuickAdapter<StockDetailModel, ViewBindingCellViewHolder<StockDetailCellBinding>>(
            R.layout.shop_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<StockDetailCellBinding> {
            return ViewBindingCellViewHolder(
                StockDetailCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<StockDetailCellBinding>,
            item: StockDetailModel
        ) {
            holder.viewBinding.name.text = item.warehouseName
            // An empty figure hides its whole row so no bare label is left; both branches set
            // visibility because a recycled holder keeps whatever the previous item left.
            if (item.realInventory.isEmpty()) {
                holder.viewBinding.linRealInventory.visibility = View.GONE
            } else {
                holder.viewBinding.linRealInventory.visibility = View.VISIBLE
                holder.viewBinding.realInventory.text = "${item.realInventory}件"
            }
            if (item.availableInventory.isEmpty()) {
                holder.viewBinding.linAvailableInventory.visibility = View.GONE
            } else {
                holder.viewBinding.linAvailableInventory.visibility = View.VISIBLE
                holder.viewBinding.availableInventory.text = "${item.availableInventory}件"
            }
            if (item.occupiedInventory.isEmpty()) {
                holder.viewBinding.linOccupiedInventory.visibility = View.GONE
            } else {
                holder.viewBinding.linOccupiedInventory.visibility = View.VISIBLE
                holder.viewBinding.occupiedInventory.text = "${item.occupiedInventory}件"
            }
            // The per-unit view shows salePrice and the total view shows costPrice, each hidden
            // when its string is empty.
            if (item.salePrice.isEmpty()) {
                holder.viewBinding.linCostPrice.visibility = View.GONE
            } else {
                holder.viewBinding.linCostPrice.visibility = View.VISIBLE
                holder.viewBinding.costPrice.text = "¥${item.salePrice}/件"
            }
            if (item.costPrice.isEmpty()) {
                holder.viewBinding.linCostPriceTotal.visibility = View.GONE
            } else {
                holder.viewBinding.linCostPriceTotal.visibility = View.VISIBLE
                holder.viewBinding.costPriceTotal.text = "¥${item.costPrice}"
            }
            if (item.unavailableInventory.isEmpty()) {
                holder.viewBinding.linUnavailableInventory.visibility = View.GONE
            } else {
                holder.viewBinding.linUnavailableInventory.visibility = View.VISIBLE
                holder.viewBinding.unavailableInventory.text = "${item.unavailableInventory}件"
            }
            holder.viewBinding.warningLowerLimit.text = "库存下限：${item.warningLowerlimit}"
            holder.viewBinding.warningTopLimit.text = "库存上限：${item.warningToplimit}"
            // All three views are reset to VISIBLE first, since the branches below only ever hide
            // them and a recycled holder may still carry a hidden state.
            holder.viewBinding.stockStatus.visibility = View.VISIBLE
            holder.viewBinding.linWarning.visibility = View.VISIBLE
            holder.viewBinding.replenishmentNum.visibility = View.VISIBLE
            // warningStatus 0 shows the low-stock badge with the replenishment amount; 1 shows the
            // normal badge and keeps the replenishment view's space with INVISIBLE; any other
            // value removes the badge and the warning block.
            if (item.warningStatus == 0) {
                holder.viewBinding.replenishmentNum.text = "补货量：${item.replenishmentNum}"
                holder.viewBinding.stockStatus.text = "低库存"
                holder.viewBinding.stockStatus.setBackgroundResource(R.drawable.shape_ff0000)
            } else if (item.warningStatus == 1) {
                holder.viewBinding.replenishmentNum.visibility = View.INVISIBLE
                holder.viewBinding.stockStatus.text = "正常"
                holder.viewBinding.stockStatus.setBackgroundResource(R.drawable.shape_5dad08)
            } else {
                holder.viewBinding.stockStatus.visibility = View.GONE
                holder.viewBinding.linWarning.visibility = View.GONE
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityStockDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // An empty coverUrl falls back to a bundled drawable instead of calling loadCorner.
        if (model.coverUrl.isNotEmpty()) {
            vb.img.loadCorner(model.coverUrl, 7f)
        } else {
            vb.img.setImageResource(R.drawable.store_default_boder)
        }
        vb.goodsName.text = model.productName
        vb.skuCode.text = "SKU编码：${model.skuCode}"

        val adapter = StockAdapter(dataSource)
        vb.listView.adapter = adapter
        // Shown whenever dataSource is empty, including before the first response arrives.
        adapter.setEmptyView(R.layout.placeholder_view)
        // Only these three tip icons report child clicks; the listener tells them apart by view id
        // and ignores position.
        adapter.addChildClickViewIds(
            R.id.realInventory_tips,
            R.id.availableInventory_tips,
            R.id.occupiedInventory_tips
        )
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.realInventory_tips) {
                val normalDialog: Dialog
                // This local view shadows the clicked view, so the findViewById calls below search
                // the inflated dialog layout, not the row.
                val view =
                    LayoutInflater.from(this@StockDetailActivity)
                        .inflate(R.layout.dialog_alert_common_title, null)
                val know: TextView = view.findViewById(R.id.know)
                val content: TextView = view.findViewById(R.id.content)
                val title: TextView = view.findViewById(R.id.title)
                title.text = "实物库存说明"
                content.text = "实物库存 = 可用库存 + 占用库存"
                know.text = "我知道了"
                // Declared ahead so the button's listener can capture it and dismiss this dialog.
                normalDialog = Dialog(this@StockDetailActivity, R.style.ActionSheetDialogStyle)
                know.setOnClickListener { normalDialog.dismiss() }
                normalDialog.setContentView(view)
                // Besides the button, the back key can also close the dialog.
                normalDialog.setCancelable(true)
                // These window calls come after setContentView and ask for centered gravity, no
                // decor padding and a WRAP_CONTENT width and height.
                normalDialog.window?.setGravity(Gravity.CENTER);
                normalDialog.window?.decorView?.setPadding(0, 0, 0, 0);
                normalDialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                normalDialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                normalDialog.show()
            } else if (view.id == R.id.availableInventory_tips) {
                val normalDialog: Dialog
                val view =
                    LayoutInflater.from(this@StockDetailActivity)
                        .inflate(R.layout.dialog_alert_common_title, null)
                val know: TextView = view.findViewById(R.id.know)
                val content: TextView = view.findViewById(R.id.content)
                val title: TextView = view.findViewById(R.id.title)
                title.text = "可用库存说明"
                content.text = "可用库存：良品仓库实际可销售库存"
                know.text = "我知道了"
                normalDialog = Dialog(this@StockDetailActivity, R.style.ActionSheetDialogStyle)
                know.setOnClickListener { normalDialog.dismiss() }
                normalDialog.setContentView(view)
                normalDialog.setCancelable(true)
                normalDialog.window?.setGravity(Gravity.CENTER);
                normalDialog.window?.decorView?.setPadding(0, 0, 0, 0);
                normalDialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                normalDialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                normalDialog.show()

            } else if (view.id == R.id.occupiedInventory_tips) {
                val normalDialog: Dialog
                val view =
                    LayoutInflater.from(this@StockDetailActivity)
                        .inflate(R.layout.dialog_alert_common_title, null)
                val know: TextView = view.findViewById(R.id.know)
                val content: TextView = view.findViewById(R.id.content)
                val title: TextView = view.findViewById(R.id.title)
                title.text = "占用库存说明"
                content.text = "占用库存：已下单的在途库存"
                know.text = "我知道了"
                normalDialog = Dialog(this@StockDetailActivity, R.style.ActionSheetDialogStyle)
                know.setOnClickListener { normalDialog.dismiss() }
                normalDialog.setContentView(view)
                normalDialog.setCancelable(true)
                normalDialog.window?.setGravity(Gravity.CENTER);
                normalDialog.window?.decorView?.setPadding(0, 0, 0, 0);
                normalDialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                normalDialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                normalDialog.show()
            }
        }

        // A pull refresh restarts from page 1 without the loading overlay; load-more asks for the
        // next page.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }

        // Only this first load passes showLoading = true.
        requestData(showLoading = true)
    }

    /**
     * Loads one page into dataSource. For example, after a refresh and two load-mores pageNum is
     * 3, and a following pull refresh sends pageNum 1 and, on success, replaces every row.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            showLoading()
        }
        if (more) {
            pageNum++
        } else {
            // Clears the no-more-data state so load-more works again after a refresh that follows
            // a last page.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        val map = mutableMapOf<String, String?>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        map["productId"] = model.productId
        map["type"] = model.type
        service.inventoryDistributions(map)
            .enqueue(object :
                NetworkCallback<MSModel<MSPageModel<StockDetailModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<StockDetailModel>>>,
                    response: Response<MSModel<MSPageModel<StockDetailModel>>>
                ) {
                    // The handling below runs only when both the body and its data are non-null,
                    // so otherwise dataSource and the total stay as they were.
                    super.onResponse(call, response)
                    response.body()?.data?.let { data ->
                        if (!data.hasNextPage) {
                            // This is also set on page 1, so a product whose rows fit on one page
                            // keeps load-more off until the next refresh.
                            refresh?.setNoMoreData(true)
                        }
                        // Rows are cleared only after a successful first-page response, so a
                        // failed refresh keeps the old rows on screen.
                        if (!more) {
                            dataSource.clear()
                        }
                        data.list?.let {
                            dataSource.addAll(it)
                        }
                        // A whole-set notify, because one response can remove all rows and add new
                        // ones.
                        vb.listView.adapter?.notifyDataSetChanged()
                        // The header total is read from the first row of the page just loaded, so
                        // each load-more overwrites it. An empty page writes a fixed zero with its
                        // own unit text instead of model.unit.
                        if ((data.list?.size ?: 0) > 0) {
                            vb.goodsStock.text = "总库存：${data.list!![0].totalInventory}${model.unit}"
                        }else{
                            vb.goodsStock.text = "总库存：0件"
                        }
                    }
                }
            })
    }
}
