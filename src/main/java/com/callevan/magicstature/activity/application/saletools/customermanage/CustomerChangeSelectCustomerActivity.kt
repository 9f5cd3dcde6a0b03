/*
 * Lets the user pick which of one employee's customers to transfer from a paged, searchable list,
 * then hands the picks back to the caller. initData wires the list, the select-all checkbox, the
 * search field and the submit button around one shared dataSource. requestData fills that list
 * from customerChangeList, and the adapter draws it. Every row arrives selected, and each change
 * recounts the selected rows into the submit button text. Submitting returns result code 1 with
 * the chosen customer ids as a JSON array and their names joined by commas.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerDetailModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.TransferCustomerModel
import com.callevan.magicstature.databinding.ActivityPartnerSelectCustomerBinding
import com.callevan.magicstature.databinding.PartnerSelectCustomerCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

const val routeActivityCustomerChangeSelectCustomer = "/activity/CustomerChangeSelectCustomer"

//转移客户选择客户
@Route(path = routeActivityCustomerChangeSelectCustomer)
class CustomerChangeSelectCustomerActivity : BaseActivity() {
    /**
     * Bound in initContentView and read by initData and requestData, so initContentView must run
     * before either of them.
     */
    lateinit var vb: ActivityPartnerSelectCustomerBinding
    @JvmField
    @Autowired
    var queryStoreId = 0

    /**
     * Only employeeId is used: it is sent as affiliationEmployeeId, so the list shows that
     * employee's customers.
     */
    @JvmField
    @Autowired
    var detailModel = SkillerDetailModel()

    @JvmField
    @Autowired
    var clickIndex = 1
    var isSetDefault = true
    /**
     * Last page whose rows were kept; load-more asks for pageNum + 1.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * The same list instance is handed to SelectSkillerAdapter, so rows added, cleared or toggled
     * here appear once notifyDataSetChanged is called.
     */
    var dataSource: MutableList<TransferCustomerModel> = java.util.ArrayList()

    /**
     * 页面初始化
     *
     * @param savedInstanceState
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityPartnerSelectCustomerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * 初始化生命周期：页面显示后数据初始化
     *
     * @param savedInstanceState
     */
    override fun initData(savedInstanceState: Bundle?) {
        var adapter = SelectSkillerAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            dataSource[position].isSelected = !dataSource[position].isSelected
            vb.listView.adapter?.notifyDataSetChanged()
            var count = 0
            for (model in dataSource) {
                if (model.isSelected) {
                    count++
                }
            }
            vb.commitBtn.text = "确定（$count)"
            // Setting isChecked here calls the checkbox listener whenever the value changes. For
            // example, with three selected rows, tapping one leaves 2, so the text becomes 确定（2)
            // and the box is unchecked. The listener then sees isChecked false, but 2 != 3, so the
            // other two rows stay selected. An empty list counts as all selected (0 == 0).
            if (count == dataSource.size) {
                vb.checkbox.isChecked = true
            } else {
                vb.checkbox.isChecked = false
            }
        })
        // Pull-to-refresh reloads page 1 with the current search text; load-more appends the next
        // page.
        vb.refreshLayout.setOnRefreshListener { refresh -> requestData() }
        vb.refreshLayout.setOnLoadMoreListener { refresh ->
            Log.e("TAG", "initData: 加载更多")
            requestData(true)
        }
        // First load, shown with the loading indicator.
        requestData(false, true)

        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }
        // Returning true consumes the keyboard action after the reload starts.
        vb.searchContent.setOnEditorActionListener { view, i, keyEvent ->
            requestData()
            true
        }
        // textChanges also emits the current text on subscribe, so the clear button starts hidden
        // when the field is empty.
        vb.searchContent.textChanges().subscribe {
            if (it.isEmpty()) {
                vb.clearSearchContent.visibility = View.GONE
            } else {
                vb.clearSearchContent.visibility = View.VISIBLE
            }
        }

        // Checking the box selects every row. Unchecking clears all rows only when every row is
        // selected, which is the case when the user unticks the box directly. An uncheck triggered
        // by the item click above happens only after some row was deselected, so the rest of the
        // selection is kept.
        vb.checkbox.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                for (model in dataSource) {
                    model.isSelected = isChecked
                }
                vb.listView.adapter?.notifyDataSetChanged()

                var count = 0
                for (model in dataSource) {
                    if (model.isSelected) {
                        count++
                    }
                }
                vb.commitBtn.text = "确定（$count)"
            } else {
                var count = 0
                for (model in dataSource) {
                    if (model.isSelected) {
                        count++
                    }
                }
                if (count == dataSource.size) {
                    for (model in dataSource) {
                        model.isSelected = isChecked
                    }
                    vb.listView.adapter?.notifyDataSetChanged()

                    count = 0
                    for (model in dataSource) {
                        if (model.isSelected) {
                            count++
                        }
                    }
                    vb.commitBtn.text = "确定（$count)"
                }
            }
        })

        // Collects the selected rows in list order. With none selected it still returns "[]" and
        // an empty names string.
        vb.commitBtn.setOnClickListener {
            var selectedList:MutableList<TransferCustomerModel> = java.util.ArrayList<TransferCustomerModel>()
            var idSelectedList:MutableList<Int> = java.util.ArrayList<Int>()
            for (model in dataSource) {
                if (model.isSelected) {
                    selectedList.add(model)
                    idSelectedList.add(model.customerId)
                }
            }
            var names = ""
            // Joins names with commas and no trailing comma: for A and B the result is "A,B".
            for (i in selectedList.indices) {
                if (i == selectedList.size -1) {
                    names += selectedList[i].customerName
                } else {
                    names += selectedList[i].customerName+","
                }
            }
            Log.e("TAG", "initData: "+ names )
            var intent = Intent()
            intent.putExtra("customerList", Gson().toJson(idSelectedList))
            intent.putExtra("names", names)
            // The caller receives code 1, with the extras customerList and names.
            setResult(1, intent)
            finish()
        }
    }

    /**
     * 请求数据接口
     *
     * @param more
     * @param showLoading
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        // Builds the query from the page, the employee and the search text, then fills dataSource
        // when customerChangeList answers. more = true appends rows; any other call replaces them.
        if (showLoading) {
            showLoading()
        }
        // Load-more requests the next page, kept once it returns rows; any other call restarts at
        // page 1 and re-enables load-more.
        val requestPage = if (more) pageNum + 1 else 1
        if (!more) {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val paramsMap = java.util.LinkedHashMap<String, Any>()
        paramsMap["pageSize"] = pageSize
        paramsMap["pageNum"] = requestPage
        paramsMap["affiliationEmployeeId"] = detailModel.employeeId
        // customerInfo is sent only for non-empty search text, so an empty field sends no filter.
        if (vb.searchContent.text.toString().length > 0) {
            paramsMap["customerInfo"] = vb.searchContent.text.toString()
        }
        service.customerChangeList(paramsMap).enqueue(object : NetworkCallback<MSModel<MSPageModel<TransferCustomerModel>>>(vb.refreshLayout) {
            override fun onResponse(
                    call: Call<MSModel<MSPageModel<TransferCustomerModel>>>,
                    response: Response<MSModel<MSPageModel<TransferCustomerModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    Log.e("TAG", "hasNextPage: ${!it.hasNextPage}")
                    // Once the server reports no next page, load-more is switched off until a
                    // later non-more call turns it back on.
                    if (!it.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    // A refresh clears rows only after a response with data arrives, so a call
                    // with a null body or null data keeps the old rows.
                    if (!more) {
                        dataSource.clear()
                    }
                    it.list?.let {
                        if (it.size > 0) {
                            for (model in it) {
                                // Incoming rows are preselected, so each loaded page adds its rows
                                // to the count on the button.
                                model.isSelected = true
                                dataSource.add(model)
                            }
                            // pageNum advances only for a non-empty page. After page 2 returns 10
                            // rows it becomes 2, but an empty page 3 leaves it at 2.
                            pageNum = requestPage
                        }
                    }
                    vb.listView.adapter?.notifyDataSetChanged()

                    var count = 0
                    for (model in dataSource) {
                        if (model.isSelected) {
                            count++
                        }
                    }
                    vb.commitBtn.text = "确定（$count)"
                }
            }
        })
    }

    /**
     * Draws the customer rows from dataSource; the activity handles taps and selection.
     */
    class SelectSkillerAdapter(list: MutableList<TransferCustomerModel>) : BaseQuickAdapter<TransferCustomerModel, ViewBindingCellViewHolder<PartnerSelectCustomerCellBinding>>(R.layout.partner_set_skiller_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<PartnerSelectCustomerCellBinding> {
            return ViewBindingCellViewHolder(PartnerSelectCustomerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<PartnerSelectCustomerCellBinding>, item: TransferCustomerModel) {
            // Holders are kept out of recycling, so each bound row keeps its own views.
            holder.setIsRecyclable(false)
            holder.viewBinding.head.loadCorner(item.customerPhoto)
            holder.viewBinding.name.text = item.customerName
            holder.viewBinding.jobLabel.text = item.customerSourceName.toString()
            holder.viewBinding.phoneLabel.text = "手机号：" + item.customerPhone
            // The check mark reads the row at the holder's adapter position from the adapter's
            // data, which is dataSource.
            holder.viewBinding.check.setImageResource(if (data[holder.absoluteAdapterPosition].isSelected) R.drawable.check_s else R.drawable.check_n)
        }
    }
}
