/*
 * Lets the user pick customers of one store and hands their ids back to the caller. Startup loads
 * the store list, takes the first store and fetches its customers as a JSON body. Search,
 * pull-to-refresh, load-more and a store change from the SelectShop screen all go back through
 * requestData. Each row's sel flag in dataSource is the only selection state. Row taps, the
 * select-all checkbox, the commit button count and the adapter's row icons all read or write it.
 * Customers named in the customerIds extra are pre-marked as each page arrives.
 */
package com.callevan.magicstature.activity.application.dataai

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.databinding.ActivityCouponSelectCustomerBinding
import com.callevan.magicstature.databinding.CouponCustomerCellBinding
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.service

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityCouponSelectCustomer)
class CouponSelectCustomerActivity : BaseActivity() {
    // Filled from the "customerIds" extra by the ARouter injector
    @JvmField
    var customerIds: ArrayList<String>? = ArrayList()

    /**
     * Set in initContentView; being lateinit, every other use needs that to have run first.
     */
    lateinit var vb: ActivityCouponSelectCustomerBinding

    /**
     * Zero or below means no store filter, since requestData sends storeId only when it is above
     * zero.
     */
    var currentStoreId: Int = 0
    /**
     * Last page that loaded with data; load-more asks for the page after it.
     */
    var pageNum: Int = 1
    var pageSize: Int = 1000

    /**
     * Backs the list adapter; changes here are followed by notifyDataSetChanged so the rows
     * redraw.
     */
    var dataSource: MutableList<CustomerItemModel> = mutableListOf()
    /**
     * Filled by requestShops; only the first store is used, as the initial selection.
     */
    var shops = ArrayList<ErpShopModel>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCouponSelectCustomerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        var adapter = SelectCustomerAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)

        // Toggles the tapped row, then recounts. The select-all checkbox is checked only when
        // every row is selected, e.g. tapping the third of three rows while two are selected gives
        // count 3 and checks it.
        adapter.setOnItemClickListener { adapter, view, position ->
            dataSource[position].sel = !dataSource[position].sel

            adapter.notifyDataSetChanged()

            var count = 0
            dataSource.forEach {
                if (it.sel) count++
            }
            vb.commitBtn.text = "确定（${count})"
            vb.checkbox.setChecked(count == dataSource.size)
        }

        // The keyboard search action reloads from page 1 with the current text; returning true
        // consumes the action.
        vb.searchContent.setOnEditorActionListener({ v, actionId, event ->
            hideKeyboard()
            requestData()
            true
        })

        // The clear button shows only while the search box has text.
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }

        // Clearing reloads page 1, and the request then carries no searchMessage.
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }

        // Opens the store picker with request code 1; onActivityResult acts only on result code 2
        // from it.
        vb.selectShop.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ARouter.getInstance().build("/activity/workplatform/SelectShop")
                    .withInt("currentStoreId", currentStoreId)
                    .navigation(this@CouponSelectCustomerActivity, 1)
            }
        })

        // Checking selects every row. Unchecking clears the rows only when all are selected, so a
        // row tap that leaves some rows unselected can call setChecked(false) without wiping them.
        // With 5 rows all selected, tapping one row gives count 4, and the listener keeps those 4.
        // Tapping the checkbox itself clears all 5 and shows 0.
        vb.checkbox.setOnCheckedChangeListener({ buttonView, isChecked ->
            if (isChecked) {
                dataSource.forEach {
                    it.sel = isChecked
                }
                vb.listView.adapter?.notifyDataSetChanged()

                var count = 0;
                dataSource.forEach {
                    if (it.sel) count++
                }
                vb.commitBtn.text = "确定（${count})"
            } else {
                var count = 0;
                dataSource.forEach {
                    if (it.sel) count++
                }
                if (count == dataSource.size) {
                    dataSource.forEach {
                        it.sel = isChecked
                    }
                    vb.listView.adapter?.notifyDataSetChanged()

                    var count = 0;
                    dataSource.forEach {
                        if (it.sel) count++
                    }
                    vb.commitBtn.text = "确定（${count})"
                }
            }
        })

        // Collects the ids of selected rows in list order. If there are any, it returns them as
        // the "ids" extra with result code 1; otherwise it shows a toast and stays open.
        vb.viewCommit.setOnClickListener {
            var data = arrayListOf<String>()
            dataSource.forEach {
                if (it.sel) data.add(it.id)
            }

            if (data.size > 0) {
                var intent = Intent()
                intent.putStringArrayListExtra("ids", data)

                setResult(1, intent)
                finish()
            } else {
                ToastUtils.show("请选择客户")
            }
        }

        // The customer list is fetched only after the stores arrive, from requestShops.
        requestShops()
    }

    /**
     * On a non-empty store list, it selects the first store, shows its name with a drop-down arrow
     * and loads page 1 with the loading indicator. On an empty or missing list, shops is cleared
     * and no customer request is made.
     */
    fun requestShops() {
        showLoading()
        var params = mutableMapOf<String, Any>()
        service.getAllStores(params).enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<ErpShopModel>>>, response: Response<MSModel<ArrayList<ErpShopModel>>>) {
                super.onResponse(call, response)

                var data = response.body()?.data

                shops.clear()
                if (data != null && data.size > 0) {
                    shops.addAll(data)
                    currentStoreId = shops[0].id
                    vb.selectShop.text = shops[0].name
                    vb.selectShop.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.arrow_down,
                        0
                    )

                    requestData(false, true)
                }
            }
        })
    }

    fun requestData(isLoadMore: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) showLoading()

        // Load-more asks for pageNum + 1, e.g. 4 after page 3. A refresh asks for page 1, resets
        // pageNum at once and clears the no-more-data state.
        val page = if (isLoadMore) pageNum + 1 else 1
        if (!isLoadMore) {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        // Gson turns the map into the JSON body; counts go as strings, e.g.
        // {"pageNum":"1","pageSize":"1000","storeId":"12"}.
        var params = mutableMapOf<String, Any>()
        params["pageNum"] = "$page"
        params["pageSize"] = "$pageSize"

        if (this.currentStoreId > 0) {
            params.put("storeId", this.currentStoreId.toString())
        }

        // A local copy lets the mutable nullable property be smart-cast; a non-empty list is sent
        // as customerIdList.
        val customerIds = this.customerIds
        if (customerIds != null && customerIds.size > 0) {
            params["customerIdList"] = customerIds
        }

        if (vb.searchContent.length() > 0) {
            params["searchMessage"] = vb.searchContent.text.toString()
        }

        var json = Gson().toJson(params)
        var body = json.toRequestBody("application/json; charset=UTF-8".toMediaType())

        service.chooseCustomer(body).enqueue(object : NetworkCallback<MSModel<MSPageModel<CustomerItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<CustomerItemModel>>>,
                response: Response<MSModel<MSPageModel<CustomerItemModel>>>
            ) {
                super.onResponse(call, response)

                var data = response.body()?.data
                if (data != null) {
                    // pageNum moves forward only when the response carries data, so a load-more
                    // with no data asks for the same page next time.
                    pageNum = page
                    if (!data.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }

                    vb.tvTipsString.text = "共${data.total}位客户"

                    // A refresh replaces the rows and a load-more appends to them.
                    if (!isLoadMore) {
                        dataSource.clear()
                    }

                    if (data.list != null) {
                        dataSource.addAll(data.list!!)
                    }

                    val customerIds = this@CouponSelectCustomerActivity.customerIds
                    if (customerIds != null) {
                        // Pre-marks the customers passed in by the caller on the rows of each page
                        // that is loaded; rows deselected on earlier pages stay deselected.
                        for (it in data.list.orEmpty()) {
                            if (customerIds.contains(it.id)) {
                                it.sel = true
                            }
                        }
                        // Counts across all loaded pages. With no rows, 0 equals 0, so the
                        // checkbox is set checked.
                        val count = dataSource.count { it.sel }
                        vb.commitBtn.text = "确定（${count})"
                        vb.checkbox.setChecked(count == dataSource.size)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing "currentid" extra yields -1, which requestData treats as no store filter.
        if (requestCode == 1 && resultCode == 2) {
            currentStoreId = data?.getIntExtra("currentid", -1)!!
            vb.selectShop.text = data?.getStringExtra("name")

            requestData(showLoading = true)
        }
    }

    /**
     * Rows are built from a CouponCustomerCellBinding made in onCreateDefViewHolder, which the
     * holder carries for convert.
     */
    class SelectCustomerAdapter(list: MutableList<CustomerItemModel>, var selectedId: String = "") :
        BaseQuickAdapter<CustomerItemModel, ViewBindingCellViewHolder<CouponCustomerCellBinding>>(
            R.layout.select_customer_cell,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<CouponCustomerCellBinding> {
            val inflater = LayoutInflater.from(parent.context)
            val binding = CouponCustomerCellBinding.inflate(inflater, parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<CouponCustomerCellBinding>,
            item: CustomerItemModel
        ) {
            // The icon follows sel, so selection changes appear after notifyDataSetChanged.
            holder.viewBinding.selectedButton.setImageResource(
                if (item.sel) R.drawable.partner_set_state_selected else R.drawable.partner_set_state_normal
            )

            if (item.customerPhoto.isNotEmpty()) {
                holder.viewBinding.headImage.loadCorner(item.customerPhoto)
            } else {
                holder.viewBinding.headImage.setImageResource(R.drawable.store_img_default)
            }

            holder.viewBinding.customerName.text = item.name

            // Only 0 means a non-member, shown on grey; any other value shows the member label on
            // green.
            if (item.isVip == 0) {
                holder.viewBinding.vipTypeBg.setBackgroundColor(Color.parseColor("#D7D7D7"))
                holder.viewBinding.vipTypeLabel.text = "非会员"
            } else {
                holder.viewBinding.vipTypeBg.setBackgroundColor(Color.parseColor("#3EC125"))
                holder.viewBinding.vipTypeLabel.text = "会员"
            }

            holder.viewBinding.customerPhone.text = "联系电话：${item.phone}"
            holder.viewBinding.customerSourceType.text = "客户来源：${item.customerSourceType}"

            // The store name is hidden in every row.
            holder.viewBinding.storeName.visibility = View.GONE

            holder.viewBinding.groupLabel.text =
                "所属小组：${item.groupName}(${item.careEmployeeName},${item.beautyEmployeeName})"

            holder.viewBinding.remarkLabel.text = item.redStr

            // Gender 2 shows the female icon; every other value shows the male icon.
            holder.viewBinding.imgSex.setImageResource(if (item.gender == 2) R.drawable.female else R.drawable.male)
            holder.viewBinding.textYear.text = "${item.age}岁"
        }

    }
}
