/*
 * Shows a searchable list of customers for one year, month and type, lets the user tick customers,
 * and saves the ticked ones through a second request. initData wires the list, search box,
 * pull-to-refresh and commit button, and the search and refresh paths call requestData, which
 * refills the shared dataSource and redraws the adapter. Taps flip isSelected on items in
 * dataSource, and the commit handler turns the selected items into TargetAddCustomer entries for
 * addCustomer. When the save response has a body, year, month and type go back to the caller and
 * the screen closes.
 */
package com.callevan.magicstature.activity.application.dataai

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModelNew
import com.callevan.magicstature.databinding.ActivityCouponSelectCustomerBinding
import com.callevan.magicstature.databinding.CustomerCellBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

class PlanTargetCustomerSelectCustomerActivity : BaseActivity() {

    /**
     * Plain fields, filled from the intent extras before initData; all three are sent with every
     * list request and returned in the result.
     */
    @JvmField
    var year = 0

    @JvmField
    var month = 0

    @JvmField
    var type = 0

    /**
     * Assigned in initContentView; initData and every callback read it, so initContentView must
     * run first or access throws UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityCouponSelectCustomerBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCouponSelectCustomerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * The adapter holds this same list instance, so requestData changes it in place; assigning a
     * new list here would leave the adapter showing the old one.
     */
    var dataSource: MutableList<CustomerItemModelNew> = mutableListOf()

    override fun initData(savedInstanceState: Bundle?) {
        vb.checkbox.visibility = View.GONE
        vb.checkNum.visibility = View.VISIBLE
        vb.tvTipsString.visibility = View.GONE

        val adapter = CustomerAdapter(this.dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        vb.tipLayout.visibility = View.GONE
        // A tap flips the item and then recounts every selected item, so the button and label
        // always show the full total, e.g. ticking two of five rows shows 2.
        adapter.setOnItemClickListener { _, _, position ->
            val itemViewModel = dataSource[position]
            itemViewModel.isSelected = !itemViewModel.isSelected
            vb.listView.adapter?.notifyDataSetChanged()
            var selectedCount = 0
            for (customer in dataSource) {
                if (customer.isSelected) {
                    selectedCount++
                }
            }
            vb.commitBtn.text = "确定（$selectedCount）"
            vb.checkNum.text = "已选择" + selectedCount + "位客户"
        }

        // Pull-to-refresh reloads with the current search text and without the loading dialog.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        // Only the first load shows the loading dialog.
        requestData(true)

        vb.clearSearchContent.setOnClickListener {
            // The box is emptied before reloading, so the request omits searchContent and returns
            // the unfiltered list.
            vb.searchContent.setText("")
            requestData()
        }
        // Any editor action starts a search, whichever action it is; returning true marks the
        // event handled.
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            requestData()
            hideKeyboard()
            true
        }

        // The clear button is shown only while the box holds text.
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.isVisible = it.isNotEmpty()
        }

        vb.viewCommit.setOnClickListener {
            // One TargetAddCustomer per selected item, carrying its id and groupId.
            val customerList = mutableListOf<TargetAddCustomer>()
            dataSource.forEach {
                if (it.isSelected) {
                    val targetAddCustomer = TargetAddCustomer()
                    targetAddCustomer.customerId = it.id
                    targetAddCustomer.groupId = it.groupId
                    customerList.add(targetAddCustomer)
                }
            }
            // With nothing selected, a tip is shown and no request is sent.
            if (customerList.isEmpty()) {
                showTips("请选择客户")
                return@setOnClickListener
            }
            // The save is asynchronous; the result is set and the screen closed once it succeeds.
            addCustomer(customerList)
        }
    }

    /**
     * Builds the filter map and replaces the list with the server's answer; callers pass true only
     * for the first load.
     */
    fun requestData(showLoading: Boolean = false) {
        if (showLoading) {
            this.showLoading()
        }
        val params: MutableMap<String, Any> =
            LinkedHashMap()
        // searchContent is added only when the box has text, so an empty box asks for all
        // customers.
        if (vb.searchContent.getText().toString().isNotEmpty()) {
            params["searchContent"] = vb.searchContent.getText().toString()
        }
        params["year"] = year
        params["month"] = month
        params["type"] = type

        val call: Call<MSModel<ArrayList<CustomerItemModelNew>>> = getService().targetSelectCustomer(params)
        call.enqueue(object :
            NetworkCallback<MSModel<ArrayList<CustomerItemModelNew>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<ArrayList<CustomerItemModelNew>>>,
                response: Response<MSModel<ArrayList<CustomerItemModelNew>>>
            ) {
                super.onResponse(call, response)
                val listViewModel = response.body()?.data
                // The list is cleared on every response before the null check, so a null body or
                // data leaves dataSource empty.
                dataSource.clear()
                listViewModel?.let {
                    dataSource.addAll(it)
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Sends type and the selected customers as one JSON object, e.g.
     * {"type":…,"customerList":[…]}, built with Gson from the ordered map.
     */
    private fun addCustomer(customerList: List<TargetAddCustomer>) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["type"] = type
        params["customerList"] = customerList
        showLoading()
        // The payload goes as a raw JSON body with the charset set, not as form fields.
        val body: RequestBody = Gson().toJson(params).toRequestBody("application/json; charset=UTF-8".toMediaType())
        val call: Call<MSBaseModel> = getService().addCustomerTarget(body)
        call.enqueue(object : com.callevan.magicstature.NetworkCallback<MSBaseModel>() {
            override fun onResponse(
                call: Call<MSBaseModel>,
                response: Response<MSBaseModel>
            ) {
                super.onResponse(call, response)
                val baseModel = response.body()
                // The success tip, result and close happen only when the response carries a body.
                baseModel?.let {
                    showTips("保存成功")
                    val intent = Intent()
                    intent.putExtra("year",year)
                    intent.putExtra("month",month)
                    intent.putExtra("type",type)
                    // Result code 1 and the three extras are what the launching screen receives.
                    this@PlanTargetCustomerSelectCustomerActivity.setResult(1,intent)
                    this@PlanTargetCustomerSelectCustomerActivity.finish()
                }
            }
        })
    }

    /**
     * Binds each CustomerItemModelNew to a row; onCreateDefViewHolder inflates CustomerCellBinding
     * itself, so rows use that binding's layout.
     */
    class CustomerAdapter(list: MutableList<CustomerItemModelNew>) :
        BaseQuickAdapter<CustomerItemModelNew, ViewBindingCellViewHolder<CustomerCellBinding>>(
            R.layout.img_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<CustomerCellBinding> {
            val binding = CustomerCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }

        /**
         * Rows are reused, so each bound view gets its state set on every call.
         */
        override fun convert(holder: ViewBindingCellViewHolder<CustomerCellBinding>, item: CustomerItemModelNew) {
            val vb = holder.viewBinding

            vb.customerName.text = item.name
            vb.phoneLabel.text = item.phone
            vb.vipTypeBg.setY(15f)
            vb.remark.visibility = View.GONE
            vb.showRemark.visibility = View.VISIBLE
            // An empty remark shows an orange hint instead of text; a non-empty one is shown in
            // orange.
            if (item.remark.isEmpty()) {
                vb.remarkLabel1.text = ""
                vb.remarkLabel1.hint = "我来备注"
                vb.remarkLabel1.setHintTextColor(Color.parseColor("#F48B3F"))
            } else {
                vb.remarkLabel1.text = item.remark
                vb.remarkLabel1.setTextColor(Color.parseColor("#F48B3F"))
            }

            // isVip 0 gives the red badge; any other value gives the green one.
            if (item.isVip == 0) {
                vb.vipTypeBg.setBackgroundColor(Color.parseColor("#FF0000"))
                vb.vipLabel.text = "未入会"
            } else {
                vb.vipTypeBg.setBackgroundColor(Color.parseColor("#3EC125"))
                vb.vipLabel.text = "已入会"
            }
            // Each icon shows only when its count string is non-empty.
            vb.weightVip.isVisible = item.weightNum.isNotEmpty()
            vb.beautyVip.isVisible = item.beautyNum.isNotEmpty()

            vb.moneyCount.text = item.moneyCount
            vb.lastVisitTimeFormat.text = item.lastEnterTimeStr
            vb.customerInfo.text = item.visitDesc

            // groupInfo, when present, is appended to the store name after two spaces.
            if (item.groupInfo.isNotEmpty()) {
                vb.storeLabel.text = item.storeName + "  " + item.groupInfo
            } else {
                vb.storeLabel.text = item.storeName
            }
            vb.courseIn.visibility = View.GONE
            vb.courseOut.visibility = View.GONE
            vb.treatmentTag.visibility = View.GONE
            // Tags appear only for a non-null, non-empty contractData; the lambda styles each
            // label and returns serverInfo as its text.
            if (item.contractData != null && item.contractData!!.size > 0) {
                vb.tagView.visibility = View.VISIBLE
                vb.tagView.setLabels(item.contractData) { label, position, data ->
                    if (data.serverState == 0 || data.serverState == 3) {
                        label.setTextColor(Color.parseColor("#6DD400"))
                        label.setBackgroundResource(R.drawable.weight_tag)
                    } else {
                        label.setTextColor(Color.parseColor("#AAAAAA"))
                        label.setBackgroundResource(R.drawable.health_spot_reduction_tag)
                    }
                    data.serverInfo
                }
            } else {
                vb.tagView.visibility = View.GONE
            }

            // The tick icon follows isSelected and is redrawn by notifyDataSetChanged after each
            // tap.
            vb.check.visibility = View.VISIBLE
            vb.check.setImageResource(if (item.isSelected) R.drawable.partner_set_state_selected else R.drawable.partner_set_state_normal)
        }
    }
}
