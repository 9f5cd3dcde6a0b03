/*
 * Shows monthly salary rankings with a header total and a month-on-month ratio. Two paged lists
 * share the month string finalYear (yyyyMM) and sysId: the district list from
 * getHomeStoreSalaryVoPage and the store list from getStoreSalaryVoPage. The store list can be
 * narrowed to one store picked in an overlay that getStore fills. The header asks getSalaryTotalVo
 * with level taken from type, which the district/store switch sets. Picking a month reloads all
 * three from page one, and status 2 locks the screen to the store view. Tapping a row opens a
 * district or store detail route with the row model and the month.
 */
package com.callevan.magicstature.activity.application.dataai

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractActivity
import com.callevan.magicstature.databinding.ActivitySalaryBinding
import com.callevan.magicstature.databinding.SalaryDistrictCellBinding
import com.callevan.magicstature.databinding.SalaryStoreCellBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.color
import com.callevan.magicstature.format
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Response

const val routeActivityEmployeeSalary = "/activity/EmployeeSalary"

class EmployeeSalaryActivity : BaseActivity() {
    lateinit var vb: ActivitySalaryBinding
    /**
     * Status 2 hides the switch and shows only the store view. Any other value, -1 when absent,
     * starts on the district view.
     */
    @JvmField @Autowired(name = "status") var status = -1
    // Level of the header summary: 0 = district, 1 = store
    var type = 0
    /**
     * pageNum and pageNum2 hold the last page loaded for the district and store lists; every page
     * request asks for pageSize rows.
     */
    var pageNum = 1
    var pageSize = 10
    var pageNum2 = 1

    /**
     * Rows of the district ranking. type is the typeface given to the rank text.
     */
    class RankAdapter(list: MutableList<SalaryModel>, var type: Typeface)
        : BaseQuickAdapter<SalaryModel, ViewBindingCellViewHolder<SalaryDistrictCellBinding>>(R.layout.img_cell, list) {
        /**
         * The rank font is set once when a holder is created, not on every bind.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SalaryDistrictCellBinding> {
            val vb = SalaryDistrictCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val vh = ViewBindingCellViewHolder(vb)
            vh.viewBinding.rankText.typeface = type
            return vh
        }

        override fun convert(holder: ViewBindingCellViewHolder<SalaryDistrictCellBinding>, item: SalaryModel) {
            // Any rank under 4 shows the medal image with its drawable level set to the rank; rank
            // 2, for example, selects level 2. From 4 up, the number is shown as text. Both
            // branches set both visibilities, because holders are reused across rows.
            if (item.rank < 4) {
                holder.viewBinding.rankText.visibility = View.GONE
                holder.viewBinding.rankImg.visibility = View.VISIBLE
                holder.viewBinding.rankImg.drawable.level = item.rank
            } else {
                holder.viewBinding.rankText.visibility = View.VISIBLE
                holder.viewBinding.rankImg.visibility = View.GONE
                holder.viewBinding.rankText.text = item.rank.toString()
            }
            holder.viewBinding.nameLabel.text = item.homeStoreName
            holder.viewBinding.storeCount.text = item.storeNum
            holder.viewBinding.employeeNum.text = item.employeeNum
            holder.viewBinding.moneyLabel.text = item.salaryStr
        }
    }

    /**
     * Store rows: the same rank display as RankAdapter, plus the store name and its district name.
     */
    class StoreAdapter(list: MutableList<SalaryModel>, var type: Typeface)
        : BaseQuickAdapter<SalaryModel, ViewBindingCellViewHolder<SalaryStoreCellBinding>>(R.layout.img_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SalaryStoreCellBinding> {
            val vb = SalaryStoreCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val vh = ViewBindingCellViewHolder(vb)
            vh.viewBinding.rankText.typeface = type
            return vh
        }

        override fun convert(holder: ViewBindingCellViewHolder<SalaryStoreCellBinding>, item: SalaryModel) {
            if (item.rank < 4) {
                holder.viewBinding.rankText.visibility = View.GONE
                holder.viewBinding.rankImg.visibility = View.VISIBLE
                holder.viewBinding.rankImg.drawable.level = item.rank
            } else {
                holder.viewBinding.rankText.visibility = View.VISIBLE
                holder.viewBinding.rankImg.visibility = View.GONE
                holder.viewBinding.rankText.text = item.rank.toString()
            }
            holder.viewBinding.storeName.text = item.storeName
            holder.viewBinding.employeeNum.text = item.employeeNum
            holder.viewBinding.moneyLabel.text = item.salaryStr
            holder.viewBinding.districtName.text = item.homeStoreName
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySalaryBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Lists handed to the two adapters; the requests clear and refill them in place.
     */
    var dataSource: MutableList<SalaryModel> = ArrayList()
    var dataSourceStore: MutableList<SalaryModel> = ArrayList()
    lateinit var typeface: Typeface
    /**
     * Read once, when the activity is constructed, and sent as sysId in every request.
     */
    var sysId: Int = SpUtils.getInstance().getInt("sysId")
    /**
     * Month sent as month in every request, formatted yyyyMM; it starts at the current month.
     */
    private var finalYear = ""
    override fun getClipStatusBar(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        typeface = Typeface.createFromAsset(assets, "DIN1451.ttf")
        vb.salaryStr.typeface = typeface
        finalYear = Date().format("yyyyMM")
        vb.monthLabel.text = Date().format("yyyy年MM月")
        // Store-only view: hide the district/store switch
        if (status == 2) {
            vb.typeDistrict.visibility = View.GONE
            vb.typeStore.visibility = View.GONE
            vb.linStore.visibility = View.VISIBLE
            vb.linDistrictList.visibility = View.GONE
            vb.linStoreList.visibility = View.VISIBLE
            type = 1
        }
        // The picker shows year and month only, from 1900 up to now. A choice reloads the district
        // list with loading shown, then the store list and the header, each from page 1.
        vb.monthLabel.setOnClickListener {
            val pvTime = TimePickerBuilder(this) { date, v ->
                vb.monthLabel.text = date.format("yyyy年MM月")
                finalYear =  date.format("yyyyMM")
                requestData(showLoading = true)
                requestStoreData()
                requestHeadData()
            }.apply {
                setType(booleanArrayOf(true, true, false, false, false, false))
                setCancelColor(0x666666.color())
                setCancelText("取消")
                setSubmitColor(0x666666.color())
                setSubmitText("确定")
                setSubCalSize(16)
                setTitleColor(0x333333.color())
                setTitleSize(18)
                setDate(Calendar.getInstance().apply { time = Date() })
                setRangDate(Calendar.getInstance().apply { set(1900, 0, 1) }, Calendar.getInstance().apply { time = Date() })
                setTitleText("选择时间")
            }.build()
            pvTime.show()
        }
        // Same picker as the month label, written out a second time, so any change must be made in
        // both places.
        vb.monthIcon.setOnClickListener {
            val pvTime = TimePickerBuilder(this) { date, v ->
                vb.monthLabel.text = date.format("yyyy年MM月")
                finalYear = date.format("yyyyMM")
                requestData(showLoading = true)
                requestStoreData()
                requestHeadData()
            }.apply {
                setType(booleanArrayOf(true, true, false, false, false, false))
                setCancelColor(0x666666.color())
                setCancelText("取消")
                setSubmitColor(0x666666.color())
                setSubmitText("确定")
                setSubCalSize(16)
                setTitleColor(0x333333.color())
                setTitleSize(18)
                setDate(Calendar.getInstance().apply { time = Date() })
                setRangDate(Calendar.getInstance().apply { set(1900, 0, 1) }, Calendar.getInstance().apply { time = Date() })
                setTitleText("选择时间")
            }.build()
            pvTime.show()
        }
        // A row tap passes the tapped SalaryModel and the current finalYear, under the name
        // finalYears, to the district route.
        var ra = RankAdapter(dataSource, typeface)
        vb.listView.adapter = ra
        ra.setEmptyView(R.layout.placeholder_view)
        ra.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/activity/EmployeeSalaryDistrict")
                .withObject("model", dataSource[position])
                .withString("finalYears", finalYear)
                .navigation(this)
        }
        var sa = StoreAdapter(dataSourceStore, typeface)
        vb.listViewStore.adapter = sa
        sa.setEmptyView(R.layout.placeholder_view)
        sa.setOnItemClickListener { adapter, _, position ->
            ARouter.getInstance().build("/activity/EmployeeSalaryStore")
                .withObject("model", dataSourceStore[position])
                .withString("finalYears", finalYear)
                .navigation(this)

        }
        // First load of both lists and the header. With status 2 the district list still loads
        // while hidden.
        requestData(showLoading = true)
        requestStoreData()
		requestHeadData()
        // Switching views changes only visibility and the header level; the lists keep their data
        // and are not fetched again.
        vb.typeDistrict.setOnClickListener {
            vb.typeDistrict.setBackgroundResource(R.drawable.salary_type_selected)
            vb.typeStore.setBackgroundColor(Color.parseColor("#326CE9"))
            vb.linStore.visibility = View.GONE
            vb.linDistrictList.visibility = View.VISIBLE
            vb.linStoreList.visibility = View.GONE
            type = 0
            requestHeadData()
        }
        vb.typeStore.setOnClickListener {
            vb.typeStore.setBackgroundResource(R.drawable.salary_type_selected)
            vb.typeDistrict.setBackgroundColor(Color.parseColor("#326CE9"))
            vb.linStore.visibility = View.VISIBLE
            vb.linDistrictList.visibility = View.GONE
            vb.linStoreList.visibility = View.VISIBLE
            type = 1
            requestHeadData()
        }
        // refreshLayout drives the district list and refreshLayout2 the store list. Pull-down
        // restarts at page 1, and pull-up asks for the next page.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        vb.refreshLayout2.setOnRefreshListener {
            requestStoreData()
        }
        vb.refreshLayout2.setOnLoadMoreListener {
            requestStoreData(true)
        }
        // The store picker reuses ContractActivity.StoreAdapter over shops; requestShops("") loads
        // every store with no name filter.
        var store = ContractActivity.StoreAdapter(shops)
        vb.conditionListView.adapter = store
        requestShops("")
        // The inner listeners are set again each time the overlay opens; each set replaces the one
        // before, so they do not pile up.
        vb.linStore.setOnClickListener {
            vb.maskGroup3.visibility = View.VISIBLE
            vb.ivClose.setOnClickListener {
                vb.maskGroup3.visibility = View.GONE
            }
            vb.maskGroup3.setOnClickListener {
                vb.maskGroup3.visibility = View.GONE
            }
            // Single selection: every shop is cleared, then the tapped one is marked.
            store.setOnItemClickListener { adapter, view, position ->
                shops.forEach {
                    it.isSelected = false
                }
                shops[position].isSelected = true
                adapter.notifyDataSetChanged()
            }
            // Reset clears the marks and the label but neither reloads nor changes shopId. The
            // next confirm sets shopId to 0 and reloads all stores.
            vb.reset.setOnClickListener {
                shops.forEach {
                    it.isSelected = false
                }
                vb.storeLabel.text = "全部门店"
                store?.notifyDataSetChanged()
            }
            // shopId goes back to 0 unless a shop is marked, in which case that shop's id and name
            // are taken.
            vb.confirmButton.setOnClickListener {
                vb.maskGroup3.visibility = View.GONE
                shopId = 0
                shops.forEach {
                    if (it.isSelected) {
                        shopId = it.id
                        vb.storeLabel.text = it.storeName
                    }
                }
                requestStoreData(showLoading = true)
            }
        }
        vb.back.setOnClickListener {
            finish()
        }
    }

    /**
     * 0 means no store filter, because requestStoreData sends storeId only when it is positive.
     */
    var shopId = 0
    var shops = ArrayList<ErpShopModel>()
    /**
     * more asks for pageNum2 + 1; otherwise it asks for page 1 and clears the no-more-data flag
     * first. pageNum2 changes only when data comes back, so a load-more that fails asks for the
     * same page next time. Example: after pages 1 and 2, pull-up asks for page 3, and a false
     * hasNextPage marks no more data through refresh.
     */
    private fun requestStoreData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) showLoading()
        val page = if (more) pageNum2 + 1 else 1
        if (!more) {
            vb.refreshLayout2.setNoMoreData(false)
            pageNum2 = 1
        }
        val map: MutableMap<String, Any> = mutableMapOf()
        map["pageNum"] = page
        map["pageSize"] = pageSize
        map["sysId"] = sysId
        map["month"] = finalYear
        if (shopId > 0) {
            map["storeId"] = shopId
        }
        service.getStoreSalaryVoPage(map).enqueue(object : NetworkCallback<MSModel<MSPageModel<SalaryModel>>>(vb.refreshLayout2) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<SalaryModel>>>,
                response: Response<MSModel<MSPageModel<SalaryModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    pageNum2 = page
                    if (!data.hasNextPage) refresh?.setNoMoreData(true)
                    // Only a first-page response clears the list; a load-more appends to the rows
                    // already there.
                    if (!more) dataSourceStore.clear()
                    data.list?.let {
                        dataSourceStore.addAll(it)
                    }
                    vb.listViewStore.adapter?.notifyDataSetChanged()
                }
            }
        })
    }
    /**
     * Same paging as requestStoreData for the district list, with no store filter.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) showLoading()
        val page = if (more) pageNum + 1 else 1
        if (!more) {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map: MutableMap<String, Any> = mutableMapOf()
        map["pageNum"] = page
        map["pageSize"] = pageSize
        map["sysId"] = sysId
        map["month"] = finalYear
        service.getHomeStoreSalaryVoPage(map).enqueue(object : NetworkCallback<MSModel<MSPageModel<SalaryModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<SalaryModel>>>,
                response: Response<MSModel<MSPageModel<SalaryModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    pageNum = page
                    if (!data.hasNextPage) refresh?.setNoMoreData(true)
                    if (!more) dataSource.clear()
                    data.list?.let {
                        dataSource.addAll(it)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }
	
	/**
	 * Header summary for the current level and month. It has no paging and no refresh layout, so
	 * it is called directly after each change of month or view.
	 */
	private fun requestHeadData() {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["level"] = type
        map["sysId"] = sysId
        map["month"] = finalYear
        service.getSalaryTotalVo(map).enqueue(object : NetworkCallback<MSModel<SalaryModel>>() {
            override fun onResponse(
                call: Call<MSModel<SalaryModel>>,
                response: Response<MSModel<SalaryModel>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    vb.salaryStr.text = data.salaryStr
                    // An empty ratio shows 环比--%; a ratio of 12.5 shows 环比12.5%.
                    if (data.salaryRatio.isNotEmpty()) {
                        vb.salaryRatio.text = "环比${data.salaryRatio}%"
                    } else {
                        vb.salaryRatio.text = "环比--%"
                    }
                    if (data.salaryRatio != null && data.salaryRatio.isNotEmpty()) {
                        vb.trendSalary.visibility = View.VISIBLE
                        // Text that parses above zero shows the rise icon, and zero or negative
                        // shows the reduce icon. toFloat needs the ratio to be numeric text.
                        if (data.salaryRatio.toFloat() > 0) {
                            vb.trendSalary.setImageResource(R.drawable.workplatform_incon_rise)
                        } else {
                            vb.trendSalary.setImageResource(R.drawable.workplatform_incon_reduce)
                        }
                    } else {
                        vb.trendSalary.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * An empty search sends no storeName. The result replaces shops, so earlier selection marks go
     * with the old items.
     */
    fun requestShops(searchContent: String) {
        val map: MutableMap<String, Any> = mutableMapOf()
        if (searchContent.isNotEmpty()) {
            map["storeName"] = searchContent
        }
        service.getStore(map).enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<ErpShopModel>>>,
                response: Response<MSModel<ArrayList<ErpShopModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    shops.clear()
                    shops.addAll(data)
                    vb.conditionListView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }
}
