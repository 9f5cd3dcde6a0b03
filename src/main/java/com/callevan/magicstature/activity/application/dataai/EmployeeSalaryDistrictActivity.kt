/*
 * Shows salary figures for one month and for model's homeStoreId: a header with the total and its
 * ratio trend, above a paged, ranked list of stores. The month is kept in finalYear as a yyyyMM
 * string. It starts from the routed finalYears extra or the current month, and a year-month picker
 * changes it. The first initData and every picked month call both requestStoreData and
 * requestHeadData, which send finalYear, sysId and homeStoreId. Store rows live in
 * dataSourceStore, which the adapter shares. Tapping a row routes to /activity/EmployeeSalaryStore
 * with that row and the current month.
 */
package com.callevan.magicstature.activity.application.dataai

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
import com.callevan.magicstature.databinding.ActivitySalaryBinding
import com.callevan.magicstature.databinding.SalaryStoreCellBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.color
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.SpUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Response

class EmployeeSalaryDistrictActivity : BaseActivity() {

    lateinit var vb: ActivitySalaryBinding

    override fun getClipStatusBar(): Boolean
        = false

    /**
     * Filled by the router before initData runs. Without a SerializationService it stays a fresh
     * SalaryModel, and that model's homeStoreId is what gets sent.
     */
    @Autowired
    @JvmField
    var model: SalaryModel = SalaryModel()

    var pageNum = 1
    var pageSize = 10
    /**
     * Last store-list page that came back with data. Load-more asks for pageNum2 + 1.
     */
    var pageNum2 = 1

    var dataSourceStore: MutableList<SalaryModel> = ArrayList()
    /**
     * Read once, when the activity is constructed.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    lateinit var typeface: Typeface

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySalaryBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    @Autowired(name = "finalYears")
    @JvmField
    var finalYears = ""
    private var finalYear: String = ""

    override fun initData(savedInstanceState: Bundle?) {
        typeface = Typeface.createFromAsset(assets, "DIN1451.ttf")
        vb.salaryStr.typeface = typeface

        vb.navigationBar.vb.tvTitle.text = model.homeStoreName

        // A routed month such as "202403" is parsed and shown as "2024年03月". Otherwise the current
        // month is used for both the label and the query.
        if (finalYears.isNotEmpty()) {
            finalYear = finalYears
            val format = SimpleDateFormat("yyyyMM", Locale.getDefault())
            val parse1 = format.parse(finalYear)
            val display = parse1!!.format("yyyy年MM月")
            vb.monthLabel.text = display
        } else {
            finalYear = Date().format("yyyyMM")
            val display = Date().format("yyyy年MM月")
            vb.monthLabel.text = display
        }

        vb.monthLabel.setOnClickListener {
            val selectedDate = Date()
            // The picker opens at today and is limited to the range from 1900-01-01 (Calendar
            // month 0) up to now, so future months can't be picked. setType shows only the year
            // and month wheels.
            val startDate = Calendar.getInstance()
            startDate.time = selectedDate
            val endDate = Calendar.getInstance()
            endDate.set(1900, 0, 1)
            val endDate2 = Calendar.getInstance()
            endDate2.time = Date()
            val pickerView = TimePickerBuilder(this) { date, view ->
                vb.monthLabel.text = date.format("yyyy年MM月")
                // A new month reloads both requests, and the store list restarts from page 1.
                finalYear = date.format("yyyyMM")
                requestStoreData()
                requestHeadData()
            }
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setCancelColor(color(0x666666)).setCancelText("取消")
                .setSubmitColor(color(0x666666)).setSubmitText("确定")
                .setSubCalSize(16)
                .setTitleColor(color(0x333333)).setTitleSize(18)
                .setDate(startDate)
                .setRangDate(endDate, endDate2)
                .setTitleText("选择时间")
                .build()
            pickerView.show()
        }
        val adapter = StoreAdapter(dataSourceStore, typeface)
        vb.listViewStore.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // position indexes dataSourceStore directly, because that same list backs the adapter.
        adapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/activity/EmployeeSalaryStore")
                .withObject("model", dataSourceStore[position])
                .withString("finalYears", finalYear)
                .navigation(this)
        }

        requestStoreData()
        requestHeadData()

        // Only the store list is shown, and type = 1 is the level that requestHeadData sends.
        vb.linStore.visibility = View.GONE
        vb.linDistrictList.visibility = View.GONE
        vb.linStoreList.visibility = View.VISIBLE
        vb.typeDistrict.visibility = View.GONE
        vb.typeStore.visibility = View.GONE
        type = 1

        vb.refreshLayout2.setOnRefreshListener {
            requestStoreData()
        }
        vb.refreshLayout2.setOnLoadMoreListener {
            requestStoreData(true)
        }

        vb.back.setOnClickListener {
            finish()
        }
    }

    /**
     * Example: with pageNum2 = 2, load-more requests page 3, and a refresh requests page 1.
     * pageNum2 only moves when a response carries data, so a failed load-more asks for the same
     * page again.
     */
    private fun requestStoreData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) showLoading()
        val page = if (more) pageNum2 + 1 else 1
        // A refresh re-enables load-more and resets the counter before sending. The old rows stay
        // until the response clears them.
        if (!more) {
            vb.refreshLayout2.setNoMoreData(false)
            pageNum2 = 1
        }
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["pageNum"] = page
        params["pageSize"] = pageSize
        params["sysId"] = sysId
        params["month"] = finalYear
        params["homeStoreId"] = model.homeStoreId
        service.getStoreSalaryVoPage(params).enqueue(
            object : NetworkCallback<MSModel<MSPageModel<SalaryModel>>>(vb.refreshLayout2) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<SalaryModel>>>,
                    response: Response<MSModel<MSPageModel<SalaryModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        // Once the server reports no next page, the footer stops asking for more.
                        if (!it.hasNextPage) {
                            refresh?.setNoMoreData(true)
                        }
                        pageNum2 = page
                        // Replace the list on a refresh; append on a load-more.
                        if (!more) dataSourceStore.clear()
                        it.list?.let { it1 -> dataSourceStore.addAll(it1) }
                        vb.listViewStore.adapter?.notifyDataSetChanged()
                    }
                }
            }
        )
    }

    /**
     * Fetches the header total for the same month and homeStoreId, with type as the level.
     */
    private fun requestHeadData() {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["level"] = type
        params["sysId"] = sysId
        params["month"] = finalYear
        params["homeStoreId"] = model.homeStoreId
        service.getSalaryTotalVo(params).enqueue(
            object : NetworkCallback<MSModel<SalaryModel>>() {
                override fun onResponse(
                    call: Call<MSModel<SalaryModel>>,
                    response: Response<MSModel<SalaryModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.let {
                        it.data?.let { m ->
                            vb.salaryStr.text = m.salaryStr
                            // An empty ratio shows "--%" and hides the trend arrow.
                            if (m.salaryRatio.isNotEmpty()) vb.salaryRatio.text =
                                m.salaryRatio + "%"
                            else vb.salaryRatio.text = "--%"
                            if (m.salaryRatio != null && m.salaryRatio.isNotEmpty()) {
                                vb.trendSalary.visibility = View.VISIBLE
                                // Only a strictly positive ratio gets the rise icon, so "0" or
                                // "-3.5" shows the reduce icon.
                                if (java.lang.Float.parseFloat(m.salaryRatio) > 0) {
                                    vb.trendSalary.setImageResource(R.drawable.workplatform_incon_rise)
                                } else {
                                    vb.trendSalary.setImageResource(R.drawable.workplatform_incon_reduce)
                                }
                            } else {
                                vb.trendSalary.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Sent as "level" in the header request.
     */
    var type = 1

    /**
     * Rows are inflated from SalaryStoreCellBinding rather than from the layout id given to the
     * base adapter. The shared typeface is applied once, when each holder is created.
     */
    class StoreAdapter(list: MutableList<SalaryModel>, var type: Typeface) :
        BaseQuickAdapter<SalaryModel, ViewBindingCellViewHolder<SalaryStoreCellBinding>>(
            R.layout.img_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SalaryStoreCellBinding> {
            val viewBinding = SalaryStoreCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            val viewHolder: ViewBindingCellViewHolder<SalaryStoreCellBinding> =
                ViewBindingCellViewHolder(viewBinding)
            viewHolder.viewBinding.rankText.typeface = type
            return viewHolder
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SalaryStoreCellBinding>,
            item: SalaryModel
        ) {
            // The first three ranks show an image whose drawable level selects the badge
            if (item.rank < 4) {
                holder.viewBinding.rankText.visibility = View.GONE
                holder.viewBinding.rankImg.visibility = View.VISIBLE
                // The drawable level equals the rank, so rank 2 selects level 2. Ranks of 0 or
                // below also take this branch.
                holder.viewBinding.rankImg.drawable.level = item.rank
            } else {
                holder.viewBinding.rankText.visibility = View.VISIBLE
                holder.viewBinding.rankImg.visibility = View.GONE
                // From rank 4 upward, the number is shown as text.
                holder.viewBinding.rankText.text = item.rank.toString()
            }
            holder.viewBinding.storeName.text = item.storeName
            holder.viewBinding.employeeNum.text = item.employeeNum
            holder.viewBinding.moneyLabel.text = item.salaryStr
            holder.viewBinding.districtName.text = item.homeStoreName
        }
    }
}
