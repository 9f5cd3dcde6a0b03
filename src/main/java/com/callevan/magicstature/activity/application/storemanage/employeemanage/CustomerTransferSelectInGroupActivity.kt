/*
 * Lets the user pick one target from a paged, searchable server list and hands the choice back to
 * the screen that opened it. sysId, read from shared preferences, switches between group mode
 * (groups with their member names) and employee mode (staff with avatar and job, plus a store
 * header filled by requestShops). requestData builds its parameters from the page counter, search
 * text, queryStoreId and groupId, then replaces or extends dataSource, which the inner adapter
 * renders; refresh, search, clear and load-more all go through it. The choice lives in each row's
 * isSelected flag together with selectedId and currentSelectPosition, which the commit button
 * reads to return groupId and groupName.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.databinding.ActivityCustomerTransferSelectInGroupBinding
import com.callevan.magicstature.databinding.GroupTransferCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

class CustomerTransferSelectInGroupActivity : BaseActivity() {
    /**
     * Filled from the launching intent and sent unchanged as groupId on every list request.
     */
    @JvmField
    @Autowired
    var groupId: Int = 0

    @JvmField
    @Autowired
    var queryStoreId: Int = 0 //查询门店id

    /**
     * Also set on each tap and used to re-mark the chosen row after any reload.
     */
    @JvmField
    @Autowired
    var selectedId: Int = 0//已选转入组id


    lateinit var vb: ActivityCustomerTransferSelectInGroupBinding
    /**
     * Rows shown by the adapter, replaced on refresh and extended on load-more.
     */
    var dataSource = arrayListOf<PartnerItemModel>()
    /**
     * One-based page counter, moved forward before a load-more request and moved back if that
     * request fails.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * -1 means no row is chosen; otherwise this is an index into dataSource.
     */
    var currentSelectPosition = -1
    /**
     * Read once when the activity is created; 0 selects group mode and any other value selects
     * employee mode.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")
    /**
     * Stores returned by requestShops are appended here.
     */
    var shops = arrayListOf<ErpShopModel>()

    /**
     * One adapter serves both modes by reading sysId from the enclosing activity while binding
     * each row.
     */
    inner class SelectEmployeeAdapter(list: MutableList<PartnerItemModel>) : BaseQuickAdapter<PartnerItemModel, ViewBindingCellViewHolder<GroupTransferCellBinding>>(
        R.layout.select_customer_cell, list
    ) {
        // Wraps a GroupTransferCellBinding in the holder so convert can reach the row's views
        // through viewBinding.
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<GroupTransferCellBinding> {
            val vb = GroupTransferCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<GroupTransferCellBinding>, item: PartnerItemModel) {
            holder.viewBinding.name.text = item.groupName
            // Group mode hides the avatar and labels the count as customers in the group; employee
            // mode shows the avatar, falling back to the default round head image when careAvatar
            // is empty.
            if (sysId == 0) {
                holder.viewBinding.jobType.text = "组内客户：${item.customerNum}人"
                holder.viewBinding.headImage.visibility=View.GONE
            } else {
                holder.viewBinding.headImage.visibility=View.VISIBLE
                if (item.careAvatar.isNotEmpty())
                    holder.viewBinding.headImage.loadCorner(item.careAvatar)
                else
                    holder.viewBinding.headImage.setImageResource(R.drawable.head_default_round)

                holder.viewBinding.jobType.text = "客户数量：${item.customerNum}人"
            }
            holder.viewBinding.storeName.text = "所属门店：${item.storeName}"

            if (sysId == 0) {
                holder.viewBinding.workName.isVisible = false
                holder.viewBinding.groupNameList.isVisible = true
                // Joins whichever member names are non-empty: care "A" with beauty "" shows only
                // A, and both empty shows "--".
                if (item.careEmployeeName.isNotEmpty() && item.beautyEmployeeName.isNotEmpty())
                    holder.viewBinding.groupNameList.text = "小组成员：${item.careEmployeeName},${item.beautyEmployeeName}"
                else if (item.careEmployeeName.isNotEmpty() && item.beautyEmployeeName.isEmpty())
                    holder.viewBinding.groupNameList.text = "小组成员：${item.careEmployeeName}"
                else if (item.careEmployeeName.isEmpty() && item.beautyEmployeeName.isNotEmpty())
                    holder.viewBinding.groupNameList.text = "小组成员：${item.beautyEmployeeName}"
                else if (item.careEmployeeName.isEmpty() && item.beautyEmployeeName.isEmpty())
                    holder.viewBinding.groupNameList.text = "小组成员：--"
            } else {
                holder.viewBinding.groupNameList.isVisible = false
                holder.viewBinding.workName.isVisible = true
                holder.viewBinding.workName.text = "工作岗位：${item.jobName}"
            }
            // The tick follows isSelected, so it changes on screen only after the list is
            // notified.
            holder.viewBinding.check.setImageResource(if (item.isSelected) R.drawable.partner_set_state_selected else R.drawable.partner_set_state_normal)

        }

    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerTransferSelectInGroupBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The mode is chosen once per screen: 0 hides the store header, and any other value shows
        // it, changes the search hint and loads the store list.
        if(sysId==0){
            vb.navigationBar.settitle("选择转入组")
            vb.shopLayout.isVisible = false
        }else{
            vb.navigationBar.settitle("选择归属管家")
            vb.shopLayout.isVisible = true
            vb.searchContent.hint="员工姓名/员工电话"
            requestShops()
        }
        // Later updates change dataSource in place and then call notifyDataSetChanged instead of
        // giving the adapter a new list.
        val adapter = SelectEmployeeAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // Single selection: every flag is cleared before the tapped row is set, and selectedId and
        // currentSelectPosition are updated together so the commit button and later reloads agree.
        adapter.setOnItemClickListener { adapter, view, position ->
            dataSource.forEach {
                it.isSelected = false
            }
            dataSource[position].isSelected = true
            vb.listView.adapter?.notifyDataSetChanged()
            selectedId = dataSource[position].groupId
            currentSelectPosition = position
        }
        // Only this first load passes showLoading; refresh, search and load-more call requestData
        // without it.
        requestData(showLoading = true)

        // Any editor action hides the keyboard and reloads from page one with the current text;
        // returning true consumes the action.
        vb.searchContent.setOnEditorActionListener { textView, i, keyEvent ->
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
        // textChanges also emits the current text when subscribed, so the clear button starts with
        // the right visibility.
        vb.searchContent.textChanges()
            .subscribe {
                vb.clearSearchContent.isVisible = it.isNotEmpty()
            }
        // Clearing the text also reloads, so the list matches the empty search.
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }
        // Returns the chosen row's groupId and groupName with result code 1; with position -1 it
        // only shows a toast and the screen stays open.
        vb.commitBtn.setOnClickListener {
            if (currentSelectPosition > -1) {
                val intent = Intent()
                intent.putExtra("groupId", dataSource[currentSelectPosition].groupId)
                intent.putExtra("groupName", dataSource[currentSelectPosition].groupName)
                setResult(1, intent)
                finish()
            } else
                ToastUtils.show("请选择转入组")

        }
    }
    /**
     * With several stores it shows the name of the one whose id equals queryStoreId and leaves the
     * header unchanged if none matches; with exactly one store it shows that one. imageShop is
     * hidden whenever a name is filled in, and null or empty data changes nothing.
     */
    fun requestShops() {
        showLoading()
        val params = mutableMapOf<String, Any>()
        service.getAllStores(params)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<ErpShopModel>>>,
                    response: Response<MSModel<ArrayList<ErpShopModel>>>
                ) {
                    super.onResponse(call, response)
                    val body = response.body()
                    val data = body?.data
                    if (data != null && data.size > 0) {
                        if (data.size > 1) {
                            val fShop = data.firstOrNull {
                                it.id == queryStoreId
                            }
                            if (fShop != null) {
                                vb.imageShop.isVisible = false
                                vb.shopname.setText(fShop.storeName)
                            }
                        } else {
                            vb.imageShop.isVisible = false
                            vb.shopname.setText(data[0].storeName)
                        }
                        shops.addAll(data)

                    }
                }
            })
    }
    /**
     * more=true asks for the next page and appends to the list; otherwise the counter resets to
     * page 1, load-more is enabled again and the list is replaced. Example: with pages 1 and 2 on
     * screen, a load-more sends pageNum 3 with pageSize 10.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading)
            this.showLoading()
        if (more)
            pageNum += 1
        else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val params = mutableMapOf<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        // The search text goes with every request, including load-more, so later pages stay within
        // the same filter.
        params["searchContent"] = vb.searchContent.text.toString()
        params["storeId"] = queryStoreId
        params["groupId"] = groupId
        service.getGroupListForMove(params)
            .enqueue(
                object : NetworkCallback<MSModel<MSPageModel<PartnerItemModel>>>(vb.refreshLayout) {
                    override fun onResponse(
                        call: Call<MSModel<MSPageModel<PartnerItemModel>>>,
                        response: Response<MSModel<MSPageModel<PartnerItemModel>>>
                    ) {
                        super.onResponse(call, response)
                        val body = response.body()
                        val data = body?.data
                        if (data != null) {
                            // Load-more is switched off when the server reports no next page; the
                            // next non-more request switches it back on before sending.
                            if (!data.hasNextPage) {
                                refresh?.setNoMoreData(true)
                            }
                            // The list is cleared only after a response with data arrives, so a
                            // failed refresh leaves the old rows on screen.
                            if (!more)
                                dataSource.clear()
                            data?.list?.let {
                                dataSource.addAll(it)
                            }
                            // Marks the previously chosen group among the new rows so its tick
                            // survives refresh, search and paging.
                            dataSource.forEach {
                                if(it.groupId==selectedId)
                                it.isSelected=true
                            }
                            // The position is worked out again after a replace because indexes
                            // shift; if the chosen group is not on the new first page, it becomes
                            // -1 and commit shows the toast again.
                            if (!more && currentSelectPosition > -1)
                                currentSelectPosition = dataSource.indexOfFirst { it.groupId == selectedId }
                            // The wording of the total label follows the same sysId mode as the
                            // rows.
                            if (sysId == 0) {
                                vb.customerCount.text = "共${data?.total}个小组"
                            } else {
                                vb.customerCount.text = "共${data?.total}位员工"
                            }
                            vb.listView.adapter?.notifyDataSetChanged()
                        }
                    }

                    override fun onFailure(call: Call<MSModel<MSPageModel<PartnerItemModel>>>, t: Throwable) {
                        super.onFailure(call, t)
                        // Undoes the page increment so a retry asks for the same page: from page 2
                        // a load-more moves to 3, fails and goes back to 2, and the next attempt
                        // asks for 3 again.
                        if (more) pageNum -= 1
                    }
                }
            )


    }

}
