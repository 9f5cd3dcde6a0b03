/*
 * Shows a paged, filterable list of profit and loss records. The list is built in initData, and
 * each page is fetched through requestData. Filter fields such as orderStatus, the time range, the
 * search text, isBalanceStr and warehouseIds are read only when a request is built, so they must
 * be set before initData or before the next requestData. ProfitLossRequestCallback writes the
 * returned page into dataSource and pageNum, then notifies the adapter. onCreateView must run
 * first, because initData, requestData and the callback all reach the list through vb.
 */
package com.callevan.magicstature.fragment.inventory

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.R
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.inventory.ProfitLossListModel
import com.callevan.magicstature.databinding.ActivityProfitLossCellBinding
import com.callevan.magicstature.databinding.FragmentOrderManagerBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.utils.SpUtils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The first request is sent from initData, so filters assigned after that apply only from the next
 * refresh.
 */
class ProfitLossManagerFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vb: FragmentOrderManagerBinding

    // 盘点Id
    var jobId = 0

    // 盈亏状态
    var orderStatus: Int? = null

    // 创建开始时间
    var startTimeStr = ""

    // 创建结束时间
    var endTimeStr = ""

    // 关键字搜索
    var searchInfoStr = ""

    // 是否有盈亏 -1：全部，0：有，1：无
    var isBalanceStr = -1

    // 仓库Ids
    var warehouseIds = ArrayList<Int>()

    // 当前页码
    var pageNum = 1

    // 分页加载数量
    var pageSize = 10

    /**
     * The callback clears or appends to this list and then notifies the adapter built from it, and
     * item clicks index it by position.
     */
    var dataSource = mutableListOf<ProfitLossListModel>()

    // 用户类别
    var userType = SpUtils.getInstance().getString("userType")

    /// 创建View
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentOrderManagerBinding.inflate(inflater)
        return vb.root
    }

    // 框架加载完成调用，做控制器初始化操作
    override fun initData() {
        Log.e("TAG", "orderStatus: ${orderStatus}")
        Log.e("TAG", "isBalanceStr: ${isBalanceStr}")
        // 配置列表
        val adapter = StockInventoryAdapter(dataSource, userType, jobId)
        vb.listView.adapter = adapter
        adapter.addChildClickViewIds(
            R.id.deleteButton,
            R.id.rejectButton,
            R.id.goButton,
            R.id.editButton,
            R.id.confirmButton,
            R.id.reasonmButton)
        adapter.setEmptyView(R.layout.placeholder_view)
        // Position indexes dataSource directly, so the adapter must show items in dataSource order
        // for the right record to be opened.
        adapter.setOnItemClickListener { _, _, position ->
            val goodsModel = dataSource[position]
            ARouter.getInstance().build("/activity/ProfitLossDetail")
                .withObject("goodsModel", goodsModel)
                .withInt("jobId", jobId)
                .navigation(this.context)
        }

        // Pull-to-refresh calls requestData with more false, so page 1 is requested and the list
        // is replaced.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        // Load more asks for pageNum + 1, and the callback appends the result.
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }

        // Only this first load shows the loading dialog; later refreshes rely on the refresh
        // layout's own indicators.
        requestData(false, true)

    }

    /**
     * @param showLoading 是否展示加载提示框
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        // If the host activity is not an AppCompatActivity, the safe cast yields null and no
        // dialog is shown.
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }
        // 刷新第一页
        var page = 1
        // Example: if pageNum is 3, load more requests page 4, but pageNum stays 3 until the
        // callback receives that page.
        if (more) {
            page = pageNum + 1
        } else {
            // This clears the no-more-data flag the callback sets when hasNextPage is false, so
            // load more works again after a refresh.
            vb.refreshLayout.setNoMoreData(false)
            // On refresh, pageNum is reset right away rather than waiting for the response.
            pageNum = 1
        }
        // 请求接口
        val map: MutableMap<String, Any> = mutableMapOf()
        map["pageNum"] = page
        map["pageSize"] = pageSize
        // A null, zero or negative orderStatus leaves diffStatus out of the body. Inside the
        // branch the value is above 0, so it cannot be null at the !!.
        if ((orderStatus ?: 0) > 0) {
            map["diffStatus"] = orderStatus!!
        }
        // An empty string means no filter, so each optional key is present only when its field is
        // set.
        if (startTimeStr.isNotEmpty()) {
            map["createTimeStart"] = startTimeStr
        }
        if (endTimeStr.isNotEmpty()) {
            map["createTimeEnd"] = endTimeStr
        }
        if (searchInfoStr.isNotEmpty()) {
            map["searchMessage"] = searchInfoStr
        }
        // The default of -1 leaves isBalance out; 0 or 1 is sent as given.
        if (isBalanceStr >= 0) {
            map["isBalance"] = isBalanceStr
        }
        if (warehouseIds.isNotEmpty()) {
            map["warehouseIds"] = warehouseIds
        }
        // Gson serialises the map, so warehouseIds is sent as a JSON array and the numbers as JSON
        // numbers.
        val body = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
        val call = service.diffList(body)
        // The callback replaces or appends according to more, so it must get the same flag that
        // chose the page; it keeps page in pageNum once that page arrives.
        call.enqueue(ProfitLossRequestCallback(more, this, vb.refreshLayout, page))
    }

    /**
     * Binds each ProfitLossListModel to a cell whose detail rows collapse and expand on tapping
     * linExpand. Which rows can open depends on diffStatus.
     */
    class StockInventoryAdapter(
        list: MutableList<ProfitLossListModel>,
        var userType: String,
        var jobId: Int) :
        BaseQuickAdapter<ProfitLossListModel, ViewBindingCellViewHolder<ActivityProfitLossCellBinding>>(R.layout.activity_stock_inventory_cell, list)  {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ActivityProfitLossCellBinding> {
            // attachToParent is false because the RecyclerView attaches the row itself.
            val viewBinding =
                ActivityProfitLossCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            // Rows are inflated through view binding, so convert reaches every view through
            // holder.viewBinding.
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ActivityProfitLossCellBinding>, item: ProfitLossListModel) {
            holder.viewBinding.warehouseName.setText(item.warehouseName)
            holder.viewBinding.verificationStatus.setText(item.diffStatusStr)
            // This is an exact string match on diffStatusStr; any other text, null included, gets
            // the second colour.
            if (item.diffStatusStr == "已审核") {
                holder.viewBinding.verificationStatus.setTextColor(Color.parseColor("#5DAD08"))
            } else {
                holder.viewBinding.verificationStatus.setTextColor(Color.parseColor("#E02020"))
            }
            // Only a balanceStatus of exactly 0 gets the first icon; every other value gets the
            // second.
            if (item.balanceStatus == 0) {
                holder.viewBinding.imgStatus.setImageResource(R.drawable.icon_yingkuihave)
            } else {
                holder.viewBinding.imgStatus.setImageResource(R.drawable.icon_yingkuino)
            }
            holder.viewBinding.receiptCode.setText(item.pdReceiptCode)
            holder.viewBinding.ykReceiptCode.setText(item.receiptCode)
            holder.viewBinding.pdManName.setText(item.pdManName)
            holder.viewBinding.createTime.setText(item.createTime)
            holder.viewBinding.importTime.setText(item.importTime)
            // A recycled row starts collapsed.
            holder.viewBinding.linImportTime.visibility = View.GONE
            holder.viewBinding.linWarehouseAuditName.visibility = View.GONE
            holder.viewBinding.linWarehouseAuditTime.visibility = View.GONE
            holder.viewBinding.linAuditName.visibility = View.GONE
            holder.viewBinding.linAuditTime.visibility = View.GONE
            holder.viewBinding.expandText.setText("展开")
            holder.viewBinding.expandImg.setImageResource(R.drawable.arrow_bottom_coupon)
            // diffStatus 2 can reveal the import time and warehouse audit rows. Each convert sets
            // a new click listener, so a recycled holder never keeps the previous item's branch.
            if (item.diffStatus == 2) {
                holder.viewBinding.warehouseAuditName.setText(item.warehouseAuditName)
                holder.viewBinding.warehouseAuditTime.setText(item.warehouseAuditTime)
                holder.viewBinding.linExpand.setOnClickListener {
                    // The expanded state is read from the label text, so the label strings here
                    // must match those set in convert exactly.
                    if (holder.viewBinding.expandText.text == "展开") {
                        holder.viewBinding.linImportTime.visibility = View.VISIBLE
                        holder.viewBinding.linWarehouseAuditName.visibility = View.VISIBLE
                        holder.viewBinding.linWarehouseAuditTime.visibility = View.VISIBLE
                        holder.viewBinding.expandText.setText("收起")
                        holder.viewBinding.expandImg.setImageResource(R.drawable.arrow_bottom_coupon_up)
                    } else {
                        holder.viewBinding.linWarehouseAuditName.visibility = View.GONE
                        holder.viewBinding.linWarehouseAuditTime.visibility = View.GONE
                        holder.viewBinding.linImportTime.visibility = View.GONE
                        holder.viewBinding.expandText.setText("展开")
                        holder.viewBinding.expandImg.setImageResource(R.drawable.arrow_bottom_coupon)
                    }
                }
            } else if (item.diffStatus == 3) {
                // diffStatus 3 also fills the audit name and time, and the toggle below shows and
                // hides those two rows along with the three rows of status 2.
                holder.viewBinding.auditName.setText(item.auditName)
                holder.viewBinding.auditTime.setText(item.auditTime)
                holder.viewBinding.warehouseAuditName.setText(item.warehouseAuditName)
                holder.viewBinding.warehouseAuditTime.setText(item.warehouseAuditTime)
                holder.viewBinding.linExpand.setOnClickListener {
                    if (holder.viewBinding.expandText.text == "展开") {
                        holder.viewBinding.linImportTime.visibility = View.VISIBLE
                        holder.viewBinding.linWarehouseAuditName.visibility = View.VISIBLE
                        holder.viewBinding.linWarehouseAuditTime.visibility = View.VISIBLE
                        holder.viewBinding.linAuditTime.visibility = View.VISIBLE
                        holder.viewBinding.linAuditName.visibility = View.VISIBLE
                        holder.viewBinding.expandText.setText("收起")
                        holder.viewBinding.expandImg.setImageResource(R.drawable.arrow_bottom_coupon_up)
                    } else {
                        holder.viewBinding.linWarehouseAuditName.visibility = View.GONE
                        holder.viewBinding.linWarehouseAuditTime.visibility = View.GONE
                        holder.viewBinding.linAuditName.visibility = View.GONE
                        holder.viewBinding.linAuditTime.visibility = View.GONE
                        holder.viewBinding.linImportTime.visibility = View.GONE
                        holder.viewBinding.expandText.setText("展开")
                        holder.viewBinding.expandImg.setImageResource(R.drawable.arrow_bottom_coupon)
                    }
                }
            } else {
                // Any other diffStatus, including 1 or an unexpected value, toggles only the
                // import time row.
                holder.viewBinding.linExpand.setOnClickListener {
                    if (holder.viewBinding.expandText.text == "展开") {
                        holder.viewBinding.linImportTime.visibility = View.VISIBLE
                        holder.viewBinding.expandText.setText("收起")
                        holder.viewBinding.expandImg.setImageResource(R.drawable.arrow_bottom_coupon_up)
                    } else {
                        holder.viewBinding.linImportTime.visibility = View.GONE
                        holder.viewBinding.expandText.setText("展开")
                        holder.viewBinding.expandImg.setImageResource(R.drawable.arrow_bottom_coupon)
                    }
                }
            }
        }

    }
}
