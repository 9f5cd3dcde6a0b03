/*
 * Shows a paged, searchable list of customers that can be transferred, lets the user toggle any
 * number of them, and returns the chosen ids and names to the caller. The customerIds passed in
 * are sent with every request, and any row whose id is among them is marked selected as its page
 * arrives. initData wires the list, refresh, load-more, search and commit handlers, then calls
 * requestData. requestData posts a JSON body and merges each page into dataSource, which the
 * adapter shares by reference. The commit handler reads isSelected on dataSource, so only rows
 * already loaded can be returned.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.TransferCustomerModel
import com.callevan.magicstature.databinding.ActivityCouponSelectCustomerBinding
import com.callevan.magicstature.databinding.CouponCustomerCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

const val routeActivityLkhTransferCustomerSelectCustomer = "/activity/LkhTransferCustomerSelectCustomer"

@Route(path = routeActivityLkhTransferCustomerSelectCustomer)
class LkhTransferCustomerSelectCustomerActivity : BaseActivity() {
    /**
     * Set in initContentView; initData and requestData read it, so it must be assigned before
     * either runs.
     */
    lateinit var vb: ActivityCouponSelectCustomerBinding

    /**
     * Ids injected from the customerIds extra. They are sent as customerIdList and used to
     * pre-select matching rows; without the extra the list stays empty and neither happens.
     */
    @Autowired
    @JvmField
    var customerIds: ArrayList<Int> = ArrayList()

    /**
     * Last page that answered with data; load-more asks for pageNum + 1.
     */
    var pageNum = 1
    var pageSize = 10

    /**
     * Same list object the adapter draws from; requestData fills it, and the click and commit
     * handlers read and flip isSelected on its items.
     */
    var dataSource = mutableListOf<TransferCustomerModel>()


    override fun initContentView(savedInstanceState: Bundle?) {

        vb = ActivityCouponSelectCustomerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.checkbox.visibility = View.GONE
        val adapter = SelectCustomerAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // A tap flips the row's flag, redraws the whole list, and recounts every selected row for
        // the button label, e.g. two selected rows give 确定（2).
        adapter.setOnItemClickListener { adapter, view, position ->
            dataSource[position].isSelected = !dataSource[position].isSelected

            vb.listView.adapter?.notifyDataSetChanged()
            var size = 0
            for (model in dataSource) {
                if (model.isSelected) {
                    size++
                }
            }
            vb.commitBtn.text = "确定（" + size + ")"
        }

        // Pull-to-refresh reloads page 1 and replaces the list; load-more appends the next page.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        requestData(showLoading = true)
        // After the text is cleared the reload sends no searchContent key, so the unfiltered list
        // returns.
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }

        // The keyboard action searches on the current text; returning true marks the event as
        // handled.
        vb.searchContent.setOnEditorActionListener { textView, action, keyEvent ->
            requestData()
            hideKeyboard()

            return@setOnEditorActionListener true
        }

        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.visibility =
                if (it.isEmpty()) View.GONE else View.VISIBLE
        }

        // Collects selected rows in list order and returns their ids under customerList and their
        // names under names, with result code 1. With nothing selected, both extras are empty.
        vb.viewCommit.setOnClickListener {
            val activity = this@LkhTransferCustomerSelectCustomerActivity

            val selects = mutableListOf<TransferCustomerModel>()
            val selectIds = ArrayList<Int>()

            for (model in dataSource) {
                if (model.isSelected) {
                    selects.add(model)
                    selectIds.add(model.id)
                }
            }

            var buff = ""

            // A comma follows every name but the last, e.g. rows A, B, C give "A,B,C" with no
            // trailing separator.
            for (i in 0 until selects.size) {
                if (i == selects.size - 1) {
                    buff += selects.get(i).name
                } else {
                    buff += (selects.get(i).name + ",")
                }
            }

            Log.e("TAG", "initData: $buff")

            val intent = Intent()
            intent.putIntegerArrayListExtra("customerList", selectIds)
            intent.putExtra("names", buff)
            activity.setResult(1, intent)

            activity.finish()
        }

    }


    /**
     * Loads one page: more = true asks for the next page and appends it, otherwise page 1 replaces
     * the list; showLoading shows the loading indicator first.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {

        val activity = this@LkhTransferCustomerSelectCustomerActivity

        if (showLoading) {
            activity.showLoading()
        }

        // Load-more requests the next page, kept once it answers. A refresh goes back to page 1 and
        // turns load-more back on.
        var requestPage = 1
        // pageNum is not moved yet for load-more; it changes only once the response arrives.
        if (more) {
            requestPage = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        // pageSize and pageNum are always sent; searchContent is sent only for non-empty text, and
        // customerIdList only when ids were passed in.
        val map = mutableMapOf<String, Any>()
        map["pageSize"] = pageSize
        map["pageNum"] = requestPage
        if (vb.searchContent.text.toString().isNotEmpty()) {
            map["searchContent"] = vb.searchContent.text.toString()
        }
        if (customerIds != null && customerIds.size > 0) {
            map["customerIdList"] = customerIds
        }
        val body: RequestBody = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())

        service.customerListForMoveCustomer(body).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<TransferCustomerModel>>>(vb.refreshLayout) {

            override fun onResponse(
                call: Call<MSModel<MSPageModel<TransferCustomerModel>>>,
                response: Response<MSModel<MSPageModel<TransferCustomerModel>>>,
            ) {
                super.onResponse(call, response)

                // With no body or no data, the list, pageNum and labels stay unchanged.
                val model = response.body()?.data

                if (model != null) {
                    // Advancing only on success means a failed load-more asks for the same page
                    // next time.
                    pageNum = requestPage
                    // On the last page load-more is switched off until a refresh turns it back on.
                    if (!model.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }

                    // A refresh clears the old rows first, so the new page replaces them.
                    if (!more) {
                        dataSource.clear()
                    }

                    model.list?.let {
                        dataSource.addAll(it)
                    }


                    Log.e(TAG, "customerIds: $customerIds")

                    // Pre-selection is applied to the rows of each new page; rows deselected on
                    // earlier pages stay deselected. The label recounts the selected rows.
                    if (customerIds != null) {
                        for (model in model.list.orEmpty()) {
                            if (customerIds.contains(model.id)) {
                                model.isSelected = true
                            }
                        }
                        // Counts the whole of dataSource, so rows selected on earlier pages are
                        // included.
                        vb.commitBtn.text = "确定（" + dataSource.count { it.isSelected } + ")"
                    }


                    vb.listView.adapter?.notifyDataSetChanged()



                    // Shows the server's total, not how many rows are loaded.
                    vb.tvTipsString.text = "共" + model.total + "位客户"
                }
            }
        })
    }

    /**
     * Draws each customer row from the list it shares with the activity.
     */
    class SelectCustomerAdapter(
        list: MutableList<TransferCustomerModel>,
        var selectedId: String = "",
    ) : BaseQuickAdapter<TransferCustomerModel, ViewBindingCellViewHolder<CouponCustomerCellBinding>>(
        R.layout.select_customer_cell, list
    ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewBindingCellViewHolder<CouponCustomerCellBinding> {
            // Inflated against the parent for its layout params but not attached; the holder keeps
            // the binding for convert.
            return ViewBindingCellViewHolder(
                CouponCustomerCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<CouponCustomerCellBinding>,
            item: TransferCustomerModel,
        ) {
            // The icon follows isSelected, which is why the click handler redraws the list after
            // each toggle.
            holder.viewBinding.selectedButton.setImageResource(
                if (item.isSelected) R.drawable.partner_set_state_selected else R.drawable.partner_set_state_normal
            )
            // An empty photo falls back to the default store image.
            if (item.customerPhoto.isNotEmpty()) {
                holder.viewBinding.headImage.loadCorner(item.customerPhoto)
            } else {

                holder.viewBinding.headImage.setImageResource(
                    R.drawable.store_img_default
                )
            }

            holder.viewBinding.customerName.text = item.name
            // Gender 2 shows the female icon; any other value shows the male one.
            holder.viewBinding.imgSex.setImageResource(
                if (item.gender == 2) R.drawable.female else R.drawable.male,
            )
            holder.viewBinding.textYear.text = item.age.toString() +"岁"
            holder.viewBinding.customerSourceType.text = "客户来源：" + item.customerSourceType
            holder.viewBinding.storeName.text = "所属门店：" + item.storeName
            // Group line reads group name, then care and beauty employee names in parentheses,
            // e.g. "所属小组：G(A-B)".
            holder.viewBinding.groupLabel.text = "所属小组：" + item.groupName + "(" + item.careEmployeeName +"-"+ item.beautyEmployeeName+")"
            holder.viewBinding.remarkLabel.visibility = View.GONE
            holder.viewBinding.customerPhone.text = "联系电话：" + item.phone
        }
    }

}
