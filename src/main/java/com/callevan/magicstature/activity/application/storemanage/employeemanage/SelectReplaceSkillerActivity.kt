/*
 * Shows a searchable, paged list of employees to choose a replacement from, and hands the chosen
 * one back to the caller. requestData fills the shared dataSource, which SelectEmployeeAdapter
 * renders. A tap marks one row and stores its index in currentSelectPosition. The commit button
 * reads that index to return employeeId and employeeName. Whether sysId is 0 decides if the shop
 * header is fetched and which fields each row shows.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.databinding.ActivitySkillerSelectReplacePersonBinding
import com.callevan.magicstature.databinding.SkillerSelectReplaceCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivitySelectReplaceSkiller)
class SelectReplaceSkillerActivity : BaseActivity() {

    /**
     * Filled from the "storeId" intent extra by the ARouter injector. It is sent as a filter in
     * every employee request and picks the shop name in requestShops.
     */
    @JvmField
    var storeId: Int = 0
    /**
     * Rows whose employeeId equals this come back already ticked after each load. This does not
     * set currentSelectPosition, so commit still needs a tap.
     */
    @JvmField
    var selectedId: Int =0
    /**
     * Sent with each chooseEmployee request; the filtering is done by the server.
     */
    @JvmField
    var employeeId: Int = 0

    lateinit var vb: ActivitySkillerSelectReplacePersonBinding

    /**
     * Read once when the activity is created. 0 hides the shop header and shows group, work type
     * and state on each row; any other value shows customer count and job instead.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")
    /**
     * Pages are 1-based. The value is reset to 1 on a fresh load and stepped on load-more.
     */
    var pageNum = 1
    var pageSize = 10
    var dataSource: MutableList<ReplacePersonModel> = mutableListOf()


    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySkillerSelectReplacePersonBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = SelectEmployeeAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // Clears every flag before setting one, so at most one row stays ticked. The index refers
        // to the current contents of dataSource.
        adapter.setOnItemClickListener { _, _, position ->
            for (model in dataSource) {
                model.isSelected = false
            }
            dataSource[position].isSelected = true
            vb.listView.adapter?.notifyDataSetChanged()
            currentSelectPosition = position
        }
        if (sysId == 0) {
            vb.shopLayout.visibility = View.GONE
        } else {
            requestShops()
        }
        // The first load is the only one that shows the loading dialog. Refresh, search and clear
        // reload quietly through the refresh layout.
        requestData(showLoading = true)
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            requestData()
            true
        }
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true)
        }
        // Only toggles the clear button as the text changes. A new search runs only on the editor
        // action or on clear.
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }
        vb.commitBtn.setOnClickListener {
            // -1 means nothing tapped since the last fresh load, so a row ticked only through
            // selectedId is not enough to commit.
            if (currentSelectPosition > -1) {
                val intent = Intent()
                intent.putExtra("employeeId", dataSource[currentSelectPosition].employeeId)
                intent.putExtra("employeeName", dataSource[currentSelectPosition].name)
                // Result code 1 with the "employeeId" and "employeeName" extras is what the caller
                // receives.
                setResult(1, intent)
                finish()
            } else {
                ToastUtils.show("请选择交接人")
            }

        }
    }

    inner class SelectEmployeeAdapter(list: MutableList<ReplacePersonModel>) : BaseQuickAdapter<ReplacePersonModel, ViewBindingCellViewHolder<SkillerSelectReplaceCellBinding>>(R.layout.select_customer_cell, list
    ) {
        override fun convert(holder: ViewBindingCellViewHolder<SkillerSelectReplaceCellBinding>, item: ReplacePersonModel) {
            val vb = holder.viewBinding
            if (item.avatar.isNotEmpty()) {
                vb.head.loadCorner(item.avatar)
            } else {
                vb.head.setImageResource(R.drawable.head_default_round)
            }
            vb.name.text = item.name
            val sexRes = if (item.sex == 1) R.drawable.male else R.drawable.female
            vb.sexImage.setImageResource(sexRes)
            vb.storeName.text = "所属门店：${item.storeName}"
            // The same sysId test as in initData keeps the row fields in step with whether the
            // shop header is shown.
            if (sysId == 0){
                vb.groupNameList.visibility = View.VISIBLE
                vb.groupNameList.text = "归属小组：${item.groupNameList}"
                vb.jobType.text = "业务类型：${item.workTypeName}"
                vb.stateName.text = "工作状态：${item.stateName}"
            }else{
                vb.groupNameList.visibility = View.GONE
                vb.jobType.text = "客户数量：${item.customerNum}人"
                vb.stateName.text = "工作岗位：${item.jobName}"
            }

            vb.check.setImageResource(if (item.isSelected) R.drawable.partner_set_state_selected else R.drawable.partner_set_state_normal)
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SkillerSelectReplaceCellBinding> {
            val vb = SkillerSelectReplaceCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }
    }


    /**
     * -1 means no row chosen. It is reset on each fresh load because the old index would point
     * into a replaced list.
     */
    var currentSelectPosition = -1

    /**
     * With several shops, the name shown is the one whose id equals storeId; if none matches, the
     * header is left unchanged. With exactly one shop, that shop is shown whatever storeId is. An
     * empty list changes nothing.
     */
    fun requestShops() {
        showLoading()
        val params = mutableMapOf<String, Any>()
        service.getAllStores(params).enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<ErpShopModel>>>, response: Response<MSModel<ArrayList<ErpShopModel>>>) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    if (it.size > 0) {
                        if (it.size > 1) {
                            for (shop in it) {
                                if (shop.id == storeId) {
                                    vb.imageShop.visibility = View.GONE
                                    vb.shopname.text = shop.storeName
                                    break
                                }
                            }
                        } else {
                            vb.imageShop.visibility = View.GONE
                            vb.shopname.text = it[0].storeName
                        }
                    }
                }
            }
        })
    }


    /**
     * more=true asks for the next page and appends to it. Otherwise it restarts at page 1,
     * replaces the list and clears the no-more-data flag so load-more works again.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            showLoading()
        }
        if (more) {
            pageNum += 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val params = mutableMapOf<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        // The current search text is sent each time, so paging keeps the active filter.
        params["condition"] =  vb.searchContent.text.toString()
        params["storeId"] = storeId
        params["employeeId"] = employeeId
        service.chooseEmployee(params).enqueue(object : NetworkCallback<MSModel<MSPageModel<ReplacePersonModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<ReplacePersonModel>>>, response: Response<MSModel<MSPageModel<ReplacePersonModel>>>) {
                super.onResponse(call, response)
                response.body()?.data?.let { resultPage ->
                    if (!resultPage.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    if (!more) {
                        dataSource.clear()
                        currentSelectPosition = -1
                    }
                    resultPage.list?.let { dataSource.addAll(it) }
                    for (models in dataSource){
                        if (models.employeeId == selectedId){
                            models.isSelected = true
                        }
                    }
                    // Counts only the rows loaded so far, not a server total. For example, two
                    // pages of 10 show 20.
                    vb.customerCount.text = "共${dataSource.size}位员工"
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call<MSModel<MSPageModel<ReplacePersonModel>>>, t: Throwable) {
                super.onFailure(call, t)
                // Rolls the page back so the next load-more asks for the same page again. For
                // example, a failure on page 3 sets pageNum back to 2, and a retry requests 3.
                if (more) pageNum -= 1
            }
        })
    }

}
