/*
 * Shows a paged, searchable list of customers from the server and opens the scan screen for the
 * customer the user taps. initData connects the adapter, the search box, pull-to-refresh,
 * load-more and the add-customer buttons. Every reload goes through requestData. requestData
 * builds the query from the search text and the filter indexes, then fills dataSource, which the
 * adapter shares by reference. pageNum moves forward only after a successful response, so a failed
 * load-more asks for the same page again next time.
 */
package com.callevan.magicstature.activity.tikTokVerification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.databinding.ActivityOrderSelectCustomerBinding
import com.callevan.magicstature.databinding.TiktokSelectCustomerCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response

class VerificationSelectCustomerActivity: BaseActivity() {
    /**
     * Set in initContentView, which must run before initData because initData and requestData read
     * views through this binding.
     */
    lateinit var vb: ActivityOrderSelectCustomerBinding

    var currentModelId: String? = null
    /**
     * Zero sends no source filter, and 1 to 4 select an entry from the source list in requestData,
     * so any higher value would overflow that list.
     */
    var fromTypeIndex = 0
    /**
     * Indexes the two-entry VIP list in requestData, so only 0 and 1 are valid.
     */
    var vipTypeIndex = 0
    /**
     * Holds the last page that loaded successfully, not the page currently being requested.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * The adapter gets this same list object, so requestData changes it in place and then calls
     * notifyDataSetChanged instead of handing over a new list.
     */
    var dataSource = mutableListOf<CustomerItemModel>()
    /**
     * Read once when the activity is created, and decides which group text format convert shows.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderSelectCustomerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        val adapter = SelectCustomerAdapter(dataSource)
        vb.listView.adapter = adapter
        // Saves the tapped id and redraws all rows so that only the tapped row's button shows as
        // selected, then sends the whole item to the scan screen.
        adapter.setOnItemClickListener { _, _, position ->
            currentModelId = dataSource[position].id
            adapter.selectedId = dataSource[position].id
            adapter.notifyDataSetChanged()

            ARouter.getInstance().build("/activity/tikTokVerificationScan")
                .withObject("model", dataSource[position])
                .navigation(this)
        }

        // Any editor action hides the keyboard and reloads from page 1, and returning true marks
        // the action as handled.
        vb.searchContent.setOnEditorActionListener { _, _, event ->
            hideKeyboard()
            requestData()

            true
        }

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        // Passing true adds the next page to the end of the list instead of replacing it.
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }


        requestData(showLoading = true)

        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.visibility = if(it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }

        vb.cornerAddCustomer.setOnClickListener {
            ARouter.getInstance().build("/activity/verificationAddCustomer").navigation(this)
        }
        vb.addCustomer.setOnClickListener {
            ARouter.getInstance().build("/activity/verificationAddCustomer").navigation(this)
        }
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if(showLoading) this.showLoading()
        // For example, with pageNum at 3 a load-more asks for page 4, and pageNum becomes 4 only
        // after the response arrives.
        val page = if(more) pageNum + 1 else 1
        if(!more) {
            // A fresh load clears the no-more-data flag that an earlier last page set, so
            // load-more works again.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map = mutableMapOf<String, Any>()
        map["pageNum"] = page.toString()
        map["pageSize"] = pageSize.toString()
        map["storeId"] = SpUtils.getInstance().getInt("storeid", 0).toString()
        // The search term is left out of the query when the box is empty.
        if(vb.searchContent.length() > 0) {
            map["customerInfo"] = vb.searchContent.text.toString()
        }
        if(fromTypeIndex > 0) {
            val types = arrayListOf("3", "2", "5", "0")
            // For example, fromTypeIndex 2 reads types[1] and sends "2".
            map["customerSource"] = types[fromTypeIndex - 1]
        }
        val vipTypes = arrayListOf("0", "1")
        // A VIP value is always sent, even though the source filter may be left out.
        map["vipType"] = vipTypes[vipTypeIndex]

        val call = service.requestOrderSelectCustomers(map)
        call.enqueue(object: NetworkCallback<MSModel<MSPageModel<CustomerItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<CustomerItemModel>>>,
                response: Response<MSModel<MSPageModel<CustomerItemModel>>>,
            ) {
                super.onResponse(call, response)

                response.body()?.data?.let {
                    pageNum = page
                    if(!it.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    vb.tvTipsString.text = "客户数量：${it.total}"

                    // A fresh load replaces the rows, while a load-more keeps them and adds to
                    // them.
                    if(!more) {
                        dataSource.clear()
                    }
                    it.list?.let { it1 -> dataSource.addAll(it1) }
                    // The empty view appears only when the list is null, so an empty but non-null
                    // list keeps the list view visible.
                    if(it.list == null) {
                        vb.refreshLayout.visibility = View.GONE
                        vb.noContent.visibility = View.VISIBLE
                    }
                    else {
                        vb.refreshLayout.visibility = View.VISIBLE
                        vb.noContent.visibility = View.GONE
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Declared inner so it can read the activity's sysId, and selectedId starts blank so that no
     * row is highlighted at first.
     */
    inner class SelectCustomerAdapter(list: MutableList<CustomerItemModel>, var selectedId: String = ""): BaseQuickAdapter<CustomerItemModel, ViewBindingCellViewHolder<TiktokSelectCustomerCellBinding>>(
        R.layout.tiktok_select_customer_cell, list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<TiktokSelectCustomerCellBinding> {
            return ViewBindingCellViewHolder(TiktokSelectCustomerCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<TiktokSelectCustomerCellBinding>,
            item: CustomerItemModel,
        ) {
            holder.viewBinding.headImage.visibility = View.GONE
            holder.viewBinding.headImage.loadCorner(item.customerPhoto)
            holder.viewBinding.userName.text = item.name
            holder.viewBinding.sexImage.setImageResource(if(item.gender == 2) R.drawable.female else R.drawable.male)
            holder.viewBinding.agaLabel.text = "${item.age}岁"
            holder.viewBinding.phoneLabel.text = "联系电话：${item.phone}"
            holder.viewBinding.belongStore.text = "客户来源：${item.customerSourceType}"
            holder.viewBinding.storeInfo.text = "所属门店：${item.storeName}"
            holder.viewBinding.belongStore.visibility = View.VISIBLE
            holder.viewBinding.remarkLabel.text = item.customerInfo
            holder.viewBinding.remarkLabel.visibility = View.VISIBLE
            // When sysId is 1, the group line shows the group name plus the employee and partner
            // names that are present; otherwise it shows groupInfo.
            if(sysId == 1)
            {
                if(item.affiliationEmployeeName?.isNotEmpty() == true)
                {
                    if(item.affiliationEmployeePartnerName?.isNotEmpty() == true)
                    {
                        holder.viewBinding.groupInfo.text  =
                            "归属小组：${item.groupName}(${item.affiliationEmployeeName}、${item.affiliationEmployeePartnerName})"
                    }
                    else
                        holder.viewBinding.groupInfo.text  = "归属小组：${item.groupName}(${item.affiliationEmployeeName})"
                }
                else holder.viewBinding.groupInfo.text  = "归属小组：${item.groupName}"
            }
            else
            {
                holder.viewBinding.groupInfo.text  = "服务管家：${item.groupInfo}"
            }

            // The selected image appears only on the row whose id equals selectedId.
            holder.viewBinding.selectedButton.setImageResource(
                if(selectedId == item.id) R.drawable.partner_set_state_selected
                else R.drawable.partner_set_state_normal)
        }
    }
}
