/*
 * Shows a paged list of contract customers from the server, filtered by store, package, date range
 * and a query type held in serverStateParamValue. initData wires the list adapter, pull-to-refresh
 * and load-more to requestData, and when the query type is 3 adds a row of four status tabs whose
 * selection sets serverStateValue and reloads. requestData builds the query map and, on a response
 * with data, replaces or appends to dataSource, which the list adapter shares by reference, then
 * notifies the list. The cell adapter picks which detail rows to show from the query type it was
 * built with and, for type 3, from each item's serverState.
 */
package com.callevan.magicstature.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModelNew
import com.callevan.magicstature.databinding.ContractCustomerListCellBinding
import com.callevan.magicstature.databinding.ContractCustomerTextBinding
import com.callevan.magicstature.databinding.FragmentContractCustomerBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import retrofit2.Call
import retrofit2.Response

class ContractCustomerFragment : BaseFragment() {
    lateinit var vb:FragmentContractCustomerBinding
    /**
     * Last page that loaded successfully; a load-more request asks for pageNum + 1.
     */
    var pageNum = 1
    var  pageSize = 10
    /**
     * Query type sent as serverStateParam; it also decides whether the status tabs and total count
     * show. initData copies it into the list adapter, so it must be set before initData runs, and
     * later changes do not reach the adapter.
     */
    var serverStateParamValue = 0
    var packageIdValue = 0
    var storeIdValue = 0
    var startDateStr = ""
    var endDateStr = ""
    /**
     * Status chosen from the tabs; it is sent only when the query type is 3 and this value is
     * above 0, so 0 (the first tab) sends no status filter.
     */
    var serverStateValue = 0
    var data = arrayListOf<CustomerItemModel>()
    /**
     * The same list object is handed to CustomerGoodsAdapter, so requestData changes it in place
     * and only has to notify the adapter.
     */
    var dataSource = mutableListOf<ContractCustomerListModel>()
    /**
     * Read once when the fragment is created; in each cell, 0 selects the group label and any
     * other value selects the service-steward label for groupName.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        vb = FragmentContractCustomerBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // The adapter receives the current serverStateParamValue as its own copy, which fixes the
        // cell layout for this adapter's lifetime.
        val adapter = CustomerGoodsAdapter(dataSource, serverStateParamValue)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // A row tap opens the contract detail route, passing that row's id as contractId.
        adapter.setOnItemClickListener { adapters, view, position ->
            CustomerItemModelNew().id = dataSource[position].customerId
            ARouter.getInstance().build("/activity/contractDetail")
                .withObject("contractId",dataSource[position].id)
                .navigation(context)
        }
        // Load-more appends the next page; refresh reloads page 1 and replaces the list.
        vb.refreshLayout.setOnLoadMoreListener { requestData(true) }
        vb.refreshLayout.setOnRefreshListener { requestData(false) }
        // First load: more defaults to false, so this asks for page 1 with the loading indicator
        // shown.
        requestData(showLoading = true)

        if (serverStateParamValue == 3){
            vb.labelView.isVisible = true
            // Four tabs with the first selected; their order must match the position-to-status
            // list used in the click handler.
            val m0 = CustomerItemModel().apply {
                name = "全部"
                sel = true
            }
            val m1 = CustomerItemModel().apply {
                name = "已完成"
                sel = false
            }
            val m2 = CustomerItemModel().apply {
                name = "已过期"
                sel = false
            }
            val m3 = CustomerItemModel().apply {
                name = "已作废"
                sel = false
            }
            data.add(m0)
            data.add(m1)
            data.add(m2)
            data.add(m3)
            val rankAdapter = RankAdapter(data)
            vb.typeListView.adapter = rankAdapter
            rankAdapter.setOnItemClickListener { adapters, view, position ->
                data.forEach {
                    it.sel = false
                }
                data[position].sel = true
                adapters.notifyDataSetChanged()
                // tab position -> serverState value sent to the server
                serverStateValue = arrayListOf(0,2,1,4)[position]
                // Example: tapping the third tab (position 2) sets serverStateValue to 1, and this
                // reload asks for page 1, replacing the list when the response arrives.
                requestData(showLoading = true)
            }
        }else{
            vb.labelView.isVisible = false
        }
    }

    /**
     * more = true asks for the page after pageNum and appends it; false asks for page 1, clears
     * the no-more-data flag and replaces the list. The indicator is shown only when showLoading is
     * set and the host is an AppCompatActivity.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false){
        if (showLoading)activity.let { if (it is AppCompatActivity) it.showLoading() }
        // pageNum advances when the requested page arrives, not when the request is sent.
        var page = 1
        // Example: after pages 1 and 2 load, pageNum is 2, so load-more asks for 3; if that
        // request fails, pageNum stays 2 and the next load-more asks for 3 again.
        if (more) page = pageNum + 1
        else {
            vb.refreshLayout.setNoMoreData(false)
            // pageNum is reset here, before the response, so a later load-more asks for page 2.
            pageNum = 1
        }
        val map = linkedMapOf<String,Any>()
        // Page number and size are sent as strings, while the filter values go as Ints.
        map["pageNum"] = page.toString()
        map["pageSize"] = pageSize.toString()
        map["storeId"] = storeIdValue//门店查询
        map["packageId"] = packageIdValue//套餐查询
        map["serverStateParam"] = serverStateParamValue//查询类型（全部0/进行中1/暂停2/指定状态3）
        map["startDate"] = startDateStr//起始时间
        map["endDate"] = endDateStr//结束时间
        if (serverStateParamValue == 3 && serverStateValue > 0) map["serverState"] = serverStateValue//指定状态，仅在serverStateParam为3且大于0时传
        // The callback is built with the refresh layout; its refresh property is what sets the
        // no-more-data state below.
        getService().getContractCustomerList(map).enqueue(object: NetworkCallback<MSModel<MSPageModel<ContractCustomerListModel>>>( vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<ContractCustomerListModel>>>, response: Response<MSModel<MSPageModel<ContractCustomerListModel>>>) {
                super.onResponse(call, response)
                // Nothing changes unless both the body and its data are non-null, so the list and
                // pageNum stay as they were on an empty or failed response.
                response.body()?.data?.let { data->
                    pageNum = page
                    if (serverStateParamValue == 3){
                        vb.customerNum.isVisible = true
                        // The total count line shows only for query type 3.
                        vb.customerNum.text = "共${data.total}位客户"
                    }else{
                        vb.customerNum.isVisible = false
                    }
                    // Once set, the no-more-data flag is cleared only by a request with more =
                    // false.
                    if (!data.hasNextPage) refresh?.setNoMoreData(true)
                    // Clearing happens only when the response arrives, so old rows stay on screen
                    // while page 1 loads.
                    if (!more) dataSource.clear()
                    // A null list adds no rows; after a fresh request the list is left empty and
                    // the empty view shows.
                    data.list?.let {list->
                        dataSource.addAll(list)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * An inner class so convert can read the fragment's sysId. Its own serverStateParamValue hides
     * the fragment's field of the same name.
     */
    inner class CustomerGoodsAdapter(list: MutableList<ContractCustomerListModel>, var serverStateParamValue: Int):
            BaseQuickAdapter<ContractCustomerListModel, ViewBindingCellViewHolder<ContractCustomerListCellBinding>>(R.layout.shop_order_goods_cell, list) {
        /**
         * Cells come from view binding in this override rather than from the layout id passed to
         * the base class.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ContractCustomerListCellBinding> {
            val binding = ContractCustomerListCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ContractCustomerListCellBinding>, item: ContractCustomerListModel) {
            // An empty photo string falls back to the default store image.
            if (item.customerPhoto.isNotEmpty()){
                holder.viewBinding.headImage.loadCorner(item.customerPhoto)
            }else{
                holder.viewBinding.headImage.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.customerNameLabel.text = item.customerName
            // Gender 2 shows the female icon; any other value shows the male icon.
            if (item.gender == 2){
                holder.viewBinding.sexImage.setImageResource(R.drawable.female)
            }else{
                holder.viewBinding.sexImage.setImageResource(R.drawable.male)
            }
            holder.viewBinding.ageLabel.text = "${item.age}岁"
            holder.viewBinding.phoneLabel.text = "联系电话：${item.customerPhone}"
            holder.viewBinding.introduction.text = "介绍人：${item.introducerName}"
            holder.viewBinding.storeName.text = "所属门店：${item.storeName}"
            if (sysId == 0){
                holder.viewBinding.groupName.text = "归属小组：${item.groupName}"
            }else{
                holder.viewBinding.groupName.text = "服务管家：${item.groupName}"
            }
            // All optional rows are hidden first because holders are reused; without this, a cell
            // could keep rows shown for an earlier item.
            holder.viewBinding.createTime.isVisible = false
            holder.viewBinding.residueSum.isVisible = false
            holder.viewBinding.expirationDate.isVisible = false
            holder.viewBinding.pauseOrCancelTime.isVisible = false
            holder.viewBinding.pauseReason.isVisible = false
            holder.viewBinding.vipTypeBg.isVisible = false
            holder.viewBinding.vipTypeLabel.isVisible = false
            // Type 0 shows creation time; 1 shows remaining count and validity; 2 adds pause time
            // and reason; 3 shows a status badge plus rows chosen by the item's serverState.
            when(serverStateParamValue){
                0 ->{
                    holder.viewBinding.createTime.isVisible = true
                    holder.viewBinding.createTime.text = "创建时间：${item.createTimeStr}"
                }
                1 ->{
                    holder.viewBinding.residueSum.isVisible = true
                    holder.viewBinding.expirationDate.isVisible = true
                    // Example: residueSum 3 and serverSum 10 give "剩余次数：3/10".
                    holder.viewBinding.residueSum.text = "剩余次数：${item.residueSum}/${item.serverSum}"
                    holder.viewBinding.expirationDate.text = "有效期限：${item.startTime} 至 ${item.expirationDate}"
                }
                2 ->{
                    holder.viewBinding.residueSum.isVisible = true
                    holder.viewBinding.expirationDate.isVisible = true
                    holder.viewBinding.residueSum.text = "剩余次数：${item.residueSum}/${item.serverSum}"
                    holder.viewBinding.expirationDate.text = "有效期限：${item.startTime} 至 ${item.expirationDate}"
                    holder.viewBinding.pauseOrCancelTime.isVisible = true
                    holder.viewBinding.pauseReason.isVisible = true
                    holder.viewBinding.pauseOrCancelTime.text = "暂停时间：${item.operateTimeStr}"
                    holder.viewBinding.pauseReason.text = "暂停原因：${item.pauseReasonStr}"
                }
                3 ->{
                    holder.viewBinding.vipTypeBg.isVisible = true
                    holder.viewBinding.vipTypeLabel.isVisible = true
                    // States 1 and 4 get a grey badge and state 2 a green one; each badge shows
                    // serverStateStr.
                    if (item.serverState == 1){
                        holder.viewBinding.residueSum.isVisible = true
                        holder.viewBinding.expirationDate.isVisible = true
                        holder.viewBinding.residueSum.text = "剩余次数：${item.residueSum}/${item.serverSum}"
                        holder.viewBinding.expirationDate.text = "有效期限：${item.startTime} 至 ${item.expirationDate}"
                        holder.viewBinding.vipTypeBg.setBackgroundColor(Color.parseColor("#D7D7D7"))
                        holder.viewBinding.vipTypeLabel.text = item.serverStateStr
                    }else if (item.serverState == 2){
                        holder.viewBinding.residueSum.isVisible = true
                        holder.viewBinding.expirationDate.isVisible = true
                        holder.viewBinding.residueSum.text = "剩余次数：${item.residueSum}/${item.serverSum}"
                        holder.viewBinding.expirationDate.text = "有效期限：${item.startTime} 至 ${item.expirationDate}"
                        holder.viewBinding.vipTypeBg.setBackgroundColor(Color.parseColor("#3EC125"))
                        holder.viewBinding.vipTypeLabel.text = item.serverStateStr
                    }else if (item.serverState == 4){
                        //作废
                        holder.viewBinding.residueSum.isVisible = true
                        holder.viewBinding.expirationDate.isVisible = true
                        // A voided contract reuses pauseOrCancelTime for the void time, while
                        // pauseReason stays hidden.
                        holder.viewBinding.pauseOrCancelTime.isVisible = true
                        holder.viewBinding.residueSum.text = "剩余次数：${item.residueSum}/${item.serverSum}"
                        holder.viewBinding.expirationDate.text = "有效期限：${item.startTime} 至 ${item.expirationDate}"
                        holder.viewBinding.pauseOrCancelTime.text = "作废时间：${item.operateTimeStr}"
                        holder.viewBinding.vipTypeBg.setBackgroundColor(Color.parseColor("#D7D7D7"))
                        holder.viewBinding.vipTypeLabel.text = item.serverStateStr
                    }
                }
            }
        }
    }
    /**
     * A nested class with no access to the fragment; it draws each tab title in the selected or
     * normal style according to the item's sel flag.
     */
    class RankAdapter(list: MutableList<CustomerItemModel>): BaseQuickAdapter<CustomerItemModel, ViewBindingCellViewHolder<ContractCustomerTextBinding>>(R.layout.img_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ContractCustomerTextBinding> {
            val binding = ContractCustomerTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }
        override fun convert(holder: ViewBindingCellViewHolder<ContractCustomerTextBinding>, item: CustomerItemModel) {
            holder.viewBinding.title.text = item.name
            // The selected tab gets orange text and the selected background; the others get grey
            // text and the normal background.
            if (item.sel){
                holder.viewBinding.title.setBackgroundResource(R.drawable.contract_customer_bg_selected)
                holder.viewBinding.title.setTextColor(Color.parseColor("#FF9A00"))
            }else{
                holder.viewBinding.title.setTextColor(Color.parseColor("#999999"))
                holder.viewBinding.title.setBackgroundResource(R.drawable.contract_customer_bg_normal)
            }
        }
    }
}
