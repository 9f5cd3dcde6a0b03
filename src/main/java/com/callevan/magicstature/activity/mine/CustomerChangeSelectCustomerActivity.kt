/*
 * Lets the user pick customers from a paged, searchable server list filtered by the employee in
 * detailModel, and returns their ids and names to the calling screen. initContentView inflates vb
 * before initData wires up the list, pull-to-refresh, load-more, search box, select-all checkbox
 * and commit button. requestData fetches pages into dataSource, the same list the adapter renders,
 * and every fetched row arrives selected. Row clicks and the checkbox flip isSelected flags in
 * dataSource and then recount them into the commit button's label.
 */
package com.callevan.magicstature.activity.mine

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
import com.callevan.magicstature.databinding.ActivityPartnerSelectCustomerBinding
import com.callevan.magicstature.databinding.PartnerSelectCustomerCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.storemanage.employeemanage.TransferCustomerModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerDetailModel

@Route(path = routeActivityCustomerChangeSelectCustomer)
class CustomerChangeSelectCustomerActivity : BaseActivity() {

    /**
     * Read from the "queryStoreId" intent extra and keeps 0 when the extra is absent.
     */
    @Autowired
    @JvmField
    var queryStoreId = 0

    /**
     * Parsed from the JSON "detailModel" extra; its employeeId is sent as affiliationEmployeeId,
     * so it must be injected before the first requestData.
     */
    @Autowired
    @JvmField
    var detailModel = SkillerDetailModel()

    /**
     * Read from the "clickIndex" intent extra and keeps 1 when the extra is absent.
     */
    @Autowired
    @JvmField
    var clickIndex = 1

    var isSetDefault = true
    /**
     * Last page that came back with data; it moves forward only inside the response handler.
     */
    var pageNum = 1
    var pageSize = 10



    /**
     * Assigned in initContentView, which has to run before initData touches any view.
     */
    lateinit var vb: ActivityPartnerSelectCustomerBinding

    /**
     * 数据源
     */
    var dataSource: MutableList<TransferCustomerModel> = ArrayList()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityPartnerSelectCustomerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = SelectSkillerAdapter(dataSource)

        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)

        // Toggles one row, then recounts all rows so the button label and the select-all box match
        // the flags in dataSource.
        adapter.setOnItemClickListener { adapter, view, position ->
            Log.e("TAG", "position: $position")
            val model = dataSource[position]
            model.isSelected = !model.isSelected

            vb.listView.adapter?.notifyDataSetChanged()

            var num = 0
            for (model1 in dataSource) {
                if (model1.isSelected) num++
            }
            Log.e("TAG", "num: $num")
            vb.commitBtn.text = "确定（$num)"
            // Setting the box here fires its change listener below, so this line can trigger
            // select-all or the guarded unselect path.
            vb.checkbox.isChecked = num == dataSource.size
        }

        // Pull-to-refresh and the search actions all call requestData without "more", which
        // restarts at page 1.
        vb.refreshLayout.setOnRefreshListener { requestData() }
        vb.refreshLayout.setOnLoadMoreListener {
            Log.e("TAG", "initData: 加载更多")
            requestData(true)
        }
        requestData(showLoading = true)

        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }
        // Any keyboard action reruns the search, and returning true consumes the event.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            requestData()
            true
        }
        // The clear button shows only while the search box has text.
        vb.searchContent.textChanges().subscribe { v -> vb.clearSearchContent.visibility =if (v.isEmpty()) View.GONE else View.VISIBLE }

        vb.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                for (model1 in dataSource) {
                    model1.isSelected = isChecked
                }
                vb.listView.adapter?.notifyDataSetChanged()

                var num = 0
                for (model1 in dataSource) {
                    if (model1.isSelected) num++
                }
                vb.commitBtn.text = "确定（$num)"
            } else {
                var num = 0
                for (model1 in dataSource) {
                    if (model1.isSelected) num++
                }
                // Rows are cleared only when every row was selected, so a row click that unchecks
                // the box leaves the other selections alone; for example, 3 of 4 selected means
                // num 3 != 4 and nothing changes.
                if (num == dataSource.size) {
                    for (model1 in dataSource) {
                        model1.isSelected = isChecked
                    }
                    vb.listView.adapter?.notifyDataSetChanged()

                    var num = 0
                    for (model1 in dataSource) {
                        if (model1.isSelected) num++
                    }
                    vb.commitBtn.text = "确定（$num)"
                }
            }
        }

        // Collects the selected rows in list order and returns them to the caller with result code
        // 1.
        vb.commitBtn.setOnClickListener {

            val modelList = ArrayList<TransferCustomerModel>()
            val modelIdList = ArrayList<Int>()
            for (model in dataSource) {
                if (model.isSelected) {
                    modelList.add(model)
                    modelIdList.add(model.customerId)
                }
            }

            // Names are joined with commas and no trailing comma; for example, Ann and Bo selected
            // give "Ann,Bo", and customerList holds the ids as JSON, such as "[3,7]".
            var sName = ""

            for (i in modelList.indices) {
                if (i == modelList.size - 1) {
                    sName += modelList[i].customerName
                } else {
                    sName += "${modelList[i].customerName},"
                }
            }
            Log.e("TAG", "initData: $sName")

            val intent = Intent()
            intent.putExtra("customerList", Gson().toJson(modelIdList))
            intent.putExtra("names", sName)
            setResult(1, intent)
            finish()
        }
    }

    /**
     * Renders TransferCustomerModel rows, drawing the check icon from each row's isSelected flag.
     */
    class SelectSkillerAdapter(list: MutableList<TransferCustomerModel>) :
        BaseQuickAdapter<TransferCustomerModel, ViewBindingCellViewHolder<PartnerSelectCustomerCellBinding>>(
            R.layout.partner_set_skiller_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<PartnerSelectCustomerCellBinding> {
            val binding = PartnerSelectCustomerCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewBindingCellViewHolder(binding)
        }

        protected override fun convert(
            holder: ViewBindingCellViewHolder<PartnerSelectCustomerCellBinding>,
            item: TransferCustomerModel
        ) {
            // Holders are not recycled, so each bound row keeps its own views.
            holder.setIsRecyclable(false)
            holder.viewBinding.head.loadCorner(item.customerPhoto)
            holder.viewBinding.name.text = item.customerName
            holder.viewBinding.jobLabel.text = item.customerSourceName.toString()
            holder.viewBinding.phoneLabel.text = "手机号：${item.customerPhone}"
            Log.e("TAG", "convert: ${item.isSelected}" )
            // Reads the flag from the adapter's data at the holder's position, which is the same
            // list as dataSource.
            holder.viewBinding.check.setImageResource(if (data[holder.absoluteAdapterPosition].isSelected) R.drawable.check_s else R.drawable.check_n)
        }
    }

    /**
     * Load-more asks for the next page, kept once it returns, and appends. Otherwise the list
     * restarts at page 1 and load-more is enabled again.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) showLoading()
        // With pageNum 2, load-more asks for page 3, and pageNum becomes 3 only once data returns,
        // so a load-more that gets no data asks for page 3 again.
        val requestPage = if (more) pageNum + 1 else 1
        if (!more) {
            // A fresh load reopens load-more in case an earlier last page had closed it.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["pageSize"] = pageSize
        map["pageNum"] = requestPage
        map["affiliationEmployeeId"] = detailModel.employeeId
        // The customerInfo filter is sent only when the search box isn't empty.
        if (vb.searchContent.text.toString().length > 0) {
            map["customerInfo"] = vb.searchContent.text.toString()
        }
        service.customerChangeList(map).enqueue(object : NetworkCallback<MSModel<MSPageModel<TransferCustomerModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<TransferCustomerModel>>>, response: Response<MSModel<MSPageModel<TransferCustomerModel>>>) {
                super.onResponse(call, response)
                val model = response.body()?.data
                model?.let { it ->
                    pageNum = requestPage
                    Log.e("TAG", "hasNextPage: ${!it.hasNextPage}")
                    // When the server reports no next page, load-more is turned off.
                    if (!it.hasNextPage) refresh?.setNoMoreData(true)
                    // A refresh empties the list only once its response arrives, so the old rows
                    // stay on screen until then.
                    if (!more) dataSource.clear()
                    val list: java.util.ArrayList<TransferCustomerModel>? = it.list
                    if (list != null && list.size > 0) {
                        for (model1 in list) {
                            // Every fetched row starts selected, so a refresh also drops any
                            // earlier deselection.
                            model1.isSelected = true
                            dataSource.add(model1)
                        }
                    }
                    vb.listView.adapter?.notifyDataSetChanged()

                    var num = 0
                    for (model1 in dataSource) {
                        if (model1.isSelected) num++
                    }
                    // The label is recomputed from all rows, including rows loaded on earlier
                    // pages.
                    vb.commitBtn.text = "确定（$num)"
                }
            }
        })
    }

}
