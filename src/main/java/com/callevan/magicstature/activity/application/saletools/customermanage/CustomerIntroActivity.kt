/*
 * Shows a paged, searchable list of customers from requestIntroCustomers and lets the user either
 * pick one or open their details. The flag value decides the mode: with flag 1, tapping a row
 * sends the customer back to the calling screen; otherwise it opens the details route. initData
 * builds an adapter over the shared dataSource list. It also wires search, pull-to-refresh and
 * load-more to requestData. requestData builds the page query, then either replaces or extends
 * dataSource and tells the adapter to redraw. pageNum only moves forward once a page has actually
 * arrived, so a failed load-more asks for the same page again.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerIntroBinding
import com.callevan.magicstature.databinding.CustomIntroCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response

const val routeActivityCustomerIntro = "/activity/customerIntro"

@Route(path = routeActivityCustomerIntro)
class CustomerIntroActivity : BaseActivity() {

    @Autowired
    @JvmField
    var selectedId : String? = null

    @Autowired(name="selfId")
    @JvmField
    var selfId : String? = null

    @Autowired(name = "flag")//转介绍是1  其他是0
    @JvmField
    var flag : Int = 0

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerIntroBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    lateinit var vb : ActivityCustomerIntroBinding

    var pageNum = 1
    var pageSize = 10

    var dataSource = mutableListOf<CustomerItemModel>()

    override fun initData(savedInstanceState: Bundle?) {
        // The adapter keeps its own copy of selectedId from this moment, so later changes to the
        // activity's field do not move the highlighted row.
        val adapter = CustomerIntroAdapter(dataSource, flag == 1, selectedId ?: "")
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)

        adapter.setOnItemClickListener { adapter, view, position ->
            if(flag == 1) {
                // In pick mode a customer cannot be chosen as their own introducer, so tapping the
                // selfId row only shows a tip.
                if(dataSource[position].id == selfId) {
                    showTips("介绍人不能是自己")
                } else {
                    selectedId = dataSource[position].id
                    // The launching intent is reused as the result data, so any extras it came
                    // with are returned to the caller along with these three.
                    intent.putExtra("selectedId", selectedId)
                    intent.putExtra("phone", dataSource[position].phone)
                    intent.putExtra("name", dataSource[position].name)
                    setResult(3, intent)
                    finish()
                }
            } else {
                val cimn = CustomerItemModelNew()
                // The details model holds a numeric id, so the string id is parsed with toInt
                // here.
                cimn.id = dataSource[position].id.toInt()

                ARouter.getInstance().build("/activity/customerDetails")
                    .withObject("model", cimn)
                    .navigation(this)
            }
        }

        // Any editor action on the search box starts a fresh first-page load with the current
        // text, and returning true consumes the event.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            requestData()
            true
        }

        vb.refreshLayout.setOnRefreshListener { requestData() }
        vb.refreshLayout.setOnLoadMoreListener { requestData(true) }

        requestData(showLoading = true)
    }

    /**
     * Passing more = true appends the next page, and the default reloads from page 1. Passing
     * showLoading = true also shows the loading indicator.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if(showLoading) {
            showLoading()
        }
        var requestPage = 1
        // For example, with pageNum 2 a load-more requests page 3, while a fresh load requests
        // page 1, resets pageNum and clears the no-more-data state.
        if(more) requestPage = pageNum + 1 else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        val map = mutableMapOf<String, Any>()
        map["pageNum"] = requestPage
        map["pageSize"] = pageSize
        // The customerInfo filter is sent only when the search box has text, so an empty box lists
        // all customers.
        if(vb.searchContent.length() > 0) {
            map["customerInfo"] = vb.searchContent.text.toString()
        }

        service.requestIntroCustomers(map).enqueue(object : NetworkCallback<MSModel<MSPageModel<CustomerItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<CustomerItemModel>>>,
                response: Response<MSModel<MSPageModel<CustomerItemModel>>>
            ) {
                super.onResponse(call, response)

                val data = response.body()?.data
                // A missing body or a null data field leaves the list, the count and pageNum
                // unchanged.
                if(data != null) {
                    pageNum = requestPage
                    if(!data.hasNextPage) refresh?.setNoMoreData(true)

                    vb.tips.text = "客户数量：${data.total}"

                    // Only a fresh load clears the list, so load-more results are appended after
                    // the rows already shown.
                    if(!more) this@CustomerIntroActivity.dataSource.clear()
                    // A null page list adds nothing, but a fresh load has still cleared the old
                    // rows.
                    data.list?.apply {
                        this@CustomerIntroActivity.dataSource.addAll(this)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Read once when the activity is created, and used by the adapter to choose the label for
     * groupInfo.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    /**
     * Declared inner so that convert can read the activity's sysId.
     */
    inner class CustomerIntroAdapter(list: MutableList<CustomerItemModel>, var showSelected: Boolean = false, var selectedId: String = "") :
        BaseQuickAdapter<CustomerItemModel, ViewBindingCellViewHolder<CustomIntroCellBinding>>(R.layout.custom_intro_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<CustomIntroCellBinding> {
            return ViewBindingCellViewHolder(CustomIntroCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<CustomIntroCellBinding>, item: CustomerItemModel) {
            holder.viewBinding.userName.text = item.name
            // Only gender 2 shows the female icon; every other value shows the male icon.
            holder.viewBinding.sexImage.setImageResource(if(item.gender == 2) R.drawable.female else R.drawable.male)
            holder.viewBinding.agaLabel.text = "${item.age}岁"
            holder.viewBinding.userPhone.text = "联系电话：${item.phone}"
            holder.viewBinding.userStore.text = "所属门店：${item.storeName}"
            // With sysId 0 the groupInfo text is labelled as a group; any other value labels it as
            // a steward.
            if(sysId == 0) {
                holder.viewBinding.userBelong.text = "归属小组：${item.groupInfo}"
            } else {
                holder.viewBinding.userBelong.text = "归属管家：${item.groupInfo}"
            }

            // This marks the row whose id equals the selectedId given when the adapter was
            // created; every other row gets the normal state.
            if(selectedId == item.id){
                holder.viewBinding.imgArrow.setBackgroundResource(R.drawable.partner_set_state_selected)
            }
            else{
                holder.viewBinding.imgArrow.setBackgroundResource(R.drawable.partner_set_state_normal)
            }
        }
    }
}
