/*
 * Loads pages of records by posting a JSON filter built from this fragment's fields to
 * service.diffList, and shows them in vb.listView through the nested StockInventoryAdapter.
 * initData sets up the adapter, item taps, pull-to-refresh and load-more, then makes the first
 * request. Every later load goes through requestData. dataSource is the one list the fragment
 * fills and the adapter displays, so responses change it in place and then notify the adapter.
 * Each row can expand to show extra detail lines, and which lines appear depends on the row's
 * diffStatus.
 */
package com.callevan.magicstature.activity.mine

import android.annotation.SuppressLint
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
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.ActivityProfitLossCellBinding
import com.callevan.magicstature.databinding.FragmentOrderManagerBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.SpUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

class ProfitLossManagerFragment : BaseFragment() {
    /**
     * Sent as diffStatus only when positive; null, zero or a negative value leaves the filter out.
     */
    var orderStatus: Int? = null

    /**
     * Each of these three strings is added to the request only when non-empty.
     */
    var startTimeStr = ""
    var endTimeStr = ""
    var searchInfoStr = ""

    /**
     * Any negative value, such as the default -1, leaves isBalance out of the request; 0 and above
     * are sent unchanged.
     */
    var isBalanceStr = -1

    /**
     * Sent as a JSON array, and only when it has at least one id.
     */
    var warehouseIds: ArrayList<Int> = ArrayList()
    lateinit var vb: FragmentOrderManagerBinding

    /**
     * Holds the last page loaded. A non-more request resets it to 1, and only a load-more response
     * that carries data moves it forward.
     */
    var pageNum = 1
    var pageSize = 10

    /**
     * requestData clears and refills this list in place rather than replacing it, then notifies
     * the adapter built over it in initData.
     */
    var dataSource: MutableList<ProfitLossListModel> = mutableListOf()
    /**
     * Read once when the fragment is constructed and handed to the adapter in initData.
     */
    var userType = SpUtils.getInstance().getString("userType")

    /**
     * Handed to the adapter and added to the detail screen route.
     */
    var jobId = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        vb = FragmentOrderManagerBinding.inflate(inflater)
        return vb.root
    }

    /**
     * The adapter copies userType and jobId when it is built, so changes to these fields after
     * initData do not reach it.
     */
    override fun initData() {
        Log.e("TAG", "orderStatus: " + orderStatus)
        Log.e("TAG", "isBalanceStr: " + isBalanceStr)
        val adapter = StockInventoryAdapter(dataSource, userType, jobId)
        vb.listView.adapter = adapter
        // Registers these ids so the adapter reports taps on them as child clicks instead of row
        // clicks.
        adapter.addChildClickViewIds(
            R.id.deleteButton,
            R.id.rejectButton,
            R.id.goButton,
            R.id.editButton,
            R.id.confirmButton,
            R.id.reasonmButton
        )
        // Shown in place of the list while dataSource is empty.
        adapter.setEmptyView(R.layout.placeholder_view)
        // position indexes dataSource directly and passes the tapped record with jobId to the
        // detail route.
        adapter.setOnItemClickListener { _, _, position ->
            val uploadCreeateUserModel = dataSource[position]
            ARouter.getInstance().build("/activity/ProfitLossDetail")
                .withObject("goodsModel", uploadCreeateUserModel)
                .withInt("jobId", jobId)
                .navigation(context)
        }


        // A refresh starts again from page 1 and replaces the list.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        // A load-more asks for the page after pageNum and appends to the list.
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }

        // Only this first load shows the activity's loading indicator.
        requestData(showLoading = true)
    }

    /**
     * Builds the filter map from the fields, posts it, and on success updates pageNum, the
     * no-more-data flag and dataSource. With more false the list is replaced from page 1; with
     * more true the next page is appended.
     */
    fun requestData(
        more: Boolean = false,
        showLoading: Boolean = false
    ) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }

        if (!more) {
            vb.refreshLayout.setNoMoreData(false)
            this@ProfitLossManagerFragment.pageNum = 1
        }

        val map = LinkedHashMap<String, Any>()
        // Example: after pages 1 and 2 have loaded, pageNum is 2, so load-more sends 3 and a
        // refresh sends 1.
        map["pageNum"] = if (more) pageNum + 1 else pageNum
        map["pageSize"] = pageSize

        orderStatus?.takeIf { it > 0 }?.let {
            map["diffStatus"] = it
        }

        if (startTimeStr.isNotEmpty() && startTimeStr.isNotEmpty()) {
            map["createTimeStart"] = startTimeStr
        }
        if (endTimeStr.isNotEmpty() && endTimeStr.isNotEmpty()) {
            map["createTimeEnd"] = endTimeStr
        }
        if (searchInfoStr.isNotEmpty() && searchInfoStr.isNotEmpty()) {
            map["searchMessage"] = searchInfoStr
        }

        if (isBalanceStr >= 0) {
            map["isBalance"] = isBalanceStr
        }


        if (warehouseIds.size > 0){
            map["warehouseIds"] = warehouseIds
        }

        // Gson writes the LinkedHashMap keys in insertion order, and warehouseIds becomes a JSON
        // array of numbers.
        val jsonStr = Gson().toJson(map)
        val body = jsonStr.toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.diffList(body)
            .enqueue(object :
                NetworkCallback<MSModel<MSPageModel<ProfitLossListModel>>>(vb.refreshLayout) {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<ProfitLossListModel>>>,
                    response: Response<MSModel<MSPageModel<ProfitLossListModel>>>
                ) {
                    super.onResponse(call, response)
                    // If the body or its data is null, pageNum and dataSource stay as they were.
                    val page = response.body()?.data
                    page?.let {
                        // pageNum advances only here, so a failed load-more asks for the same page
                        // again next time.
                        if (more) {
                            pageNum++
                        }
                        // Once the server reports no next page, load-more stays off until the next
                        // non-more request resets it.
                        if (!it.hasNextPage) {
                            refresh?.setNoMoreData(true)
                        }

                        // Clearing only on a first-page load lets load-more append to the rows
                        // already shown.
                        if (!more) {
                            dataSource.clear()
                        }

                        // A null list adds nothing but still notifies the adapter.
                        dataSource.addAll(it.list ?: emptyList())
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }


    /**
     * Binds each record to one expandable card. A row's expanded state lives only in its views and
     * is reset whenever the row is bound again.
     */
    class StockInventoryAdapter(
        list: MutableList<ProfitLossListModel>,
        var userType: String,
        var jobId: Int,
    ) : BaseQuickAdapter<ProfitLossListModel, ViewBindingCellViewHolder<ActivityProfitLossCellBinding>>
        (R.layout.activity_stock_inventory_cell, list) {

        /**
         * Inflates the cell binding with the parent's layout params but does not attach it, and
         * wraps it in a holder that exposes viewBinding.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewBindingCellViewHolder<ActivityProfitLossCellBinding> {
            return ViewBindingCellViewHolder(
                ActivityProfitLossCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * Every bind first hides all optional lines and resets the label and arrow to the
         * collapsed state. Recycled views would otherwise keep another item's expanded lines.
         * After that it sets a click listener that matches the item's diffStatus.
         */
        override fun convert(
            holder: ViewBindingCellViewHolder<ActivityProfitLossCellBinding>, item: ProfitLossListModel
        ) {
            holder.viewBinding.warehouseName.text = item.warehouseName
            holder.viewBinding.verificationStatus.text = item.diffStatusStr
            // Only this exact status text gets the first color; any other text, null included,
            // gets the second.
            if (item.diffStatusStr == "已审核") {
                holder.viewBinding.verificationStatus.setTextColor(Color.parseColor("#5DAD08"))
            } else {
                holder.viewBinding.verificationStatus.setTextColor(Color.parseColor("#E02020"))
            }

            // balanceStatus 0 gets the first icon and any other value gets the second.
            if (item.balanceStatus == 0) {
                holder.viewBinding.imgStatus.setImageResource(R.drawable.icon_yingkuihave)
            } else {
                holder.viewBinding.imgStatus.setImageResource(R.drawable.icon_yingkuino)
            }

            holder.viewBinding.receiptCode.text = item.pdReceiptCode
            holder.viewBinding.ykReceiptCode.text = item.receiptCode
            holder.viewBinding.pdManName.text = item.pdManName
            holder.viewBinding.createTime.text = item.createTime
            holder.viewBinding.importTime.text = item.importTime
            holder.viewBinding.linImportTime.visibility = View.GONE
            holder.viewBinding.linWarehouseAuditName.visibility = View.GONE
            holder.viewBinding.linWarehouseAuditTime.visibility = View.GONE
            holder.viewBinding.linAuditName.visibility = View.GONE
            holder.viewBinding.linAuditTime.visibility = View.GONE
            holder.viewBinding.expandText.text = "展开"
            holder.viewBinding.expandImg.setImageResource(R.drawable.arrow_bottom_coupon)
            // For status 2 the toggle shows the import time plus the two warehouse audit lines.
            if (item.diffStatus == 2) {
                holder.viewBinding.warehouseAuditName.text = item.warehouseAuditName
                holder.viewBinding.warehouseAuditTime.text = item.warehouseAuditTime
                holder.viewBinding.linExpand.setOnClickListener {
                    // Whether the row is expanded is read back from the label text itself; no
                    // other flag is kept.
                    if (holder.viewBinding.expandText.text == "展开") {
                        holder.viewBinding.linImportTime.visibility = View.VISIBLE
                        holder.viewBinding.linWarehouseAuditName.visibility = View.VISIBLE
                        holder.viewBinding.linWarehouseAuditTime.visibility = View.VISIBLE
                        holder.viewBinding.expandText.text = "收起"
                        holder.viewBinding.expandImg.setImageResource(R.drawable.arrow_bottom_coupon_up)
                    } else {
                        holder.viewBinding.linWarehouseAuditName.visibility = View.GONE
                        holder.viewBinding.linWarehouseAuditTime.visibility = View.GONE
                        holder.viewBinding.linImportTime.visibility = View.GONE
                        holder.viewBinding.expandText.text = "展开"
                        holder.viewBinding.expandImg.setImageResource(R.drawable.arrow_bottom_coupon)
                    }
                }
            } else if (item.diffStatus == 3) {
                holder.viewBinding.auditName.text = item.auditName
                holder.viewBinding.auditTime.text = item.auditTime
                holder.viewBinding.warehouseAuditName.text = item.warehouseAuditName
                holder.viewBinding.warehouseAuditTime.text = item.warehouseAuditTime

                holder.viewBinding.linExpand.setOnClickListener {
                    if (holder.viewBinding.expandText.text == "展开") {
                        holder.viewBinding.linImportTime.visibility = View.VISIBLE
                        holder.viewBinding.linWarehouseAuditName.visibility = View.VISIBLE
                        holder.viewBinding.linWarehouseAuditTime.visibility = View.VISIBLE
                        holder.viewBinding.linAuditTime.visibility = View.VISIBLE
                        holder.viewBinding.linAuditName.visibility = View.VISIBLE
                        holder.viewBinding.expandText.text = "收起"
                        holder.viewBinding.expandImg.setImageResource(R.drawable.arrow_bottom_coupon_up)
                    } else {
                        holder.viewBinding.linWarehouseAuditName.visibility = View.GONE
                        holder.viewBinding.linWarehouseAuditTime.visibility = View.GONE
                        holder.viewBinding.linAuditName.visibility = View.GONE
                        holder.viewBinding.linAuditTime.visibility = View.GONE
                        holder.viewBinding.linImportTime.visibility = View.GONE
                        holder.viewBinding.expandText.text = "展开"
                        holder.viewBinding.expandImg.setImageResource(R.drawable.arrow_bottom_coupon)
                    }
                }

            } else {
                holder.viewBinding.linExpand.setOnClickListener {
                    if (holder.viewBinding.expandText.text == "展开") {
                        holder.viewBinding.linImportTime.visibility = View.VISIBLE
                        holder.viewBinding.expandText.text = "收起"
                        holder.viewBinding.expandImg.setImageResource(R.drawable.arrow_bottom_coupon_up)
                    } else {
                        holder.viewBinding.linImportTime.visibility = View.GONE
                        holder.viewBinding.expandText.text = "展开"
                        holder.viewBinding.expandImg.setImageResource(R.drawable.arrow_bottom_coupon)
                    }
                }
            }
        }

    }
}
