/*
 * Lets the user pick one customer from a paged, searchable list and give the contract named by
 * contractId to that customer. initData wires the list, pull-to-refresh, load-more and the search
 * box to requestData, which fills the shared dataSource that the adapter draws. Row taps set
 * selectedCustomer and the rows' sel flags. giveClick sends that customer's id with contractId
 * and, on success, closes this screen along with any open ContractDetailActivity.
 */
package com.callevan.magicstature.activity.application.saletools.contractmanage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityContractGiveBinding
import com.callevan.magicstature.databinding.ContractGiveCustomerCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils

import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityContractGive)
class ContractGiveActivity: BaseActivity() {
    // Filled from the "contractId" intent extra by ContractGiveActivity$$ARouter$$Autowired
    @JvmField var contractId: String = ""

    lateinit var vb: ActivityContractGiveBinding
    /**
     * The customer giveClick sends; it is reset to null whenever requestData replaces the list,
     * because the old object is no longer shown.
     */
    var selectedCustomer: ContractGiveCustomerModel? = null
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityContractGiveBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The adapter holds the same dataSource list, so requestData's changes appear once
        // notifyDataSetChanged is called.
        val adapter = SelectSkillerAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // Keeps a single checked row: picking A sets A.sel; then picking B clears every sel before
        // setting B.sel, so only B shows the check icon.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = dataSource[position]
            if(null == selectedCustomer){
                selectedCustomer = item
                item.sel = true
                adapter.notifyDataSetChanged()
            }else{
                selectedCustomer = item
                dataSource.forEach {
                    it.sel = false
                }
                item.sel = true
                adapter.notifyDataSetChanged()
            }
        }

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        // First load of page 1, with the loading indicator shown.
        requestData(false, true)

        vb.clearSearchContent.setOnClickListener {
            // Emptying the box first means the reload sends no customerInfo filter.
            vb.searchContent.setText("")
            requestData()
        }

        // Search runs only on the keyboard action, not on each keystroke; returning true marks the
        // action as handled.
        vb.searchContent.setOnEditorActionListener { v, _, _ ->
            requestData()
            vb.clearSearchContent.visibility = if (v.text.toString().isEmpty()) View.GONE else View.VISIBLE
            true
        }

        // Keeps the clear button in step with typed text, since the editor action alone would not
        // hide it while the user edits.
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Rows are built from ContractGiveCustomerCellBinding in onCreateDefViewHolder rather than
     * from the layout id passed to the base class.
     */
    class SelectSkillerAdapter(list: MutableList<ContractGiveCustomerModel>) : BaseQuickAdapter<ContractGiveCustomerModel, ViewBindingCellViewHolder<ContractGiveCustomerCellBinding>>(R.layout.partner_set_skiller_cell, list){
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ContractGiveCustomerCellBinding> {
            val vb = ContractGiveCustomerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: ViewBindingCellViewHolder<ContractGiveCustomerCellBinding>, item: ContractGiveCustomerModel) {
            holder.viewBinding.head.loadCorner(item.customerPhoto)
            holder.viewBinding.name.text = item.name
            // The label row shows the customer's source type, and the line below it shows the
            // phone number after a fixed prefix.
            holder.viewBinding.jobLabel.text = item.customerSourceType.toString()
            holder.viewBinding.jobType.text = "手机："+item.phone
            // The check icon follows item.sel, which the item click listener sets.
            holder.viewBinding.check.setImageResource(if(item.sel) R.drawable.check_s else  R.drawable.check_n)
        }
    }

    var dataSource = mutableListOf<ContractGiveCustomerModel>()
    var pageNum: Int = 1
    /**
     * Rows per request; pageNum is the last page that arrived, not the one in flight.
     */
    var pageSize: Int = 10
    /**
     * With more = true, pageNum advances once the next page arrives. Otherwise it resets to 1 and
     * load-more is re-enabled.
     * Example: after pages 1 and 2, a refresh requests page 1 and replaces the list when the
     * response arrives.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false){
        if(showLoading){
            showLoading()
        }
        // Load-more asks for the page after the last one received, for example 3 after pages 1 and
        // 2.
        var requestPage = 1
        if(more){
            requestPage = pageNum + 1
        }else{
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val params = mutableMapOf<String, Any>()
        params["pageNum"] = requestPage.toString()
        params["pageSize"] = pageSize.toString()
        // The filter is sent only for non-empty text, so an empty box lists all customers.
        if(vb.searchContent.text.toString().isNotEmpty()){
            params["customerInfo"] = vb.searchContent.text.toString()
        }
        service.customerList(params).enqueue(object: NetworkCallback<MSModel<MSPageModel<ContractGiveCustomerModel>>>(vb.refreshLayout){
            override fun onResponse(
                call: Call<MSModel<MSPageModel<ContractGiveCustomerModel>>>,
                response: Response<MSModel<MSPageModel<ContractGiveCustomerModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let { data ->
                    pageNum = requestPage
                    // Once the server reports no next page, the refresh layout stops offering
                    // load-more until a fresh load re-enables it.
                    if(!data.hasNextPage){
                        refresh?.setNoMoreData(true)
                    }

                    if(!more){
                        dataSource.clear()
                        selectedCustomer = null
                    }
                    // A null list adds nothing, but a fresh load has still cleared the old rows.
                    data.list?.let {
                        dataSource.addAll(it)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    fun addCustomerClick(view: View){
        // Leaving for this route and coming back triggers onResume, which reloads page 1.
        ARouter.getInstance().build("/activity/NewCustomer").navigation(this)
    }

    fun giveClick(view: View){
        selectedCustomer?.let {
            // With no customer selected, nothing is sent and the toast asks the user to choose one
            // first.
            service.giveAway(it.id, contractId).enqueue(object: NetworkCallback<MSBaseModel>(){
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    // Success is judged only by the body's msg matching this exact text; any other
                    // reply leaves the screen open with no message.
                    if(response.body()?.msg == "操作成功"){
                        ToastUtils.show("操作成功")
                        finish()
                        // Also closes every ContractDetailActivity still held in
                        // BaseApplication.activitys, so the user does not return to a screen
                        // showing the contract before the giveaway.
                        BaseApplication.activitys.forEach { activity ->
                            if(activity is ContractDetailActivity){
                                activity.finish()
                            }
                        }
                    }
                }
            })
        }?:ToastUtils.show("请先选择客户")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen as well as at start, reloading page 1 with the
        // current search text.
        requestData()
    }
}
