/*
 * Shows an employee income list grouped by month, loaded page by page from the income service with
 * optional filters. initData wires the adapter, the row taps and the refresh and load-more
 * gestures, then triggers the first load. requestData builds the query from the filter fields and
 * receives a page of month groups. It merges them into dataSource, one entry per month, and into
 * realDataSource, which the adapter renders as a flat list of headers and items. Tapping a month
 * header opens a year-month picker that sets startTime and reloads from the first page.
 */
package com.callevan.magicstature.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.FragmentIncomeBinding
import com.callevan.magicstature.floatValue
import com.callevan.magicstature.format
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toDate
import com.callevan.magicstature.toMap
import retrofit2.Call
import retrofit2.Response
import java.util.Calendar
import java.util.Date

class IncomeFragment : BaseFragment() {

    /**
     * Bound in onCreateView, and both initData and requestData dereference it, so they must run
     * only after the view exists.
     */
    lateinit var vb: FragmentIncomeBinding
    /**
     * Last page that loaded successfully. It advances only inside a successful response, so a
     * failed load-more asks for the same page again.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * On royaltyType and storeId, -1 means no filter, because requestData sends each parameter
     * only for values above -1.
     */
    var royaltyType = -1
    var searchInfo = ""
    var storeId = -1
    /**
     * End-of-month timestamp from the header picker, formatted yyyy-MM-dd HH:mm:ss. While it is
     * null no startTime is sent, and the empty placeholder uses the current month.
     */
    var startTime: String? = null
    /**
     * One entry per month group as received, each owning its item list. It is used to detect a
     * month split across two pages.
     */
    var dataSource = mutableListOf<IncomeMonthModel>()
    /**
     * Flattened form of dataSource, with each month header followed by its items. The adapter
     * renders exactly this list, so click positions index it directly.
     */
    var realDataSource = mutableListOf<SectionEntity>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = FragmentIncomeBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val adapter = SectionQuickAdapter(realDataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)

        adapter.setOnItemClickListener { _, view, position ->
            if (!realDataSource[position].isHeader) {
                val model = realDataSource[position] as IncomeItemModel
                // Passes the whole row model to the detail screen by route path.
                ARouter.getInstance().build("/activity/incomeDetail").withObject("model", model).navigation(context)
            } else {
                val date = (realDataSource[position] as IncomeMonthModel).month.toDate("yyyy-MM-dd")
                // Normalised to the first day of the tapped header's month, or now if the month
                // string does not parse. The picker opens there and shows it in the title.
                val currentMonth = date?.format("yyyy-MM-01")?.toDate("yyyy-MM-dd") ?: Date()
                TimePickerBuilder(activity) { date, _ ->
                    val aDate = date.format("yyyy-MM-01").toDate("yyyy-MM-dd")!!
                    val calendar = Calendar.getInstance()
                    calendar.time = aDate
                    val lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    // last millisecond of the selected month
                    val bDate = aDate.time + lastDay * 86400 * 1000L - 1
                    startTime = Date(bDate).format("yyyy-MM-dd HH:mm:ss")
                    // A plain refresh, so the list restarts from page 1 with the new startTime.
                    requestData()
                }.setType(booleanArrayOf(true, true, false, false, false, false))
                    .setCancelColor(color(0x666666)).setCancelText("取消")
                    .setSubmitColor(color(0x666666)).setSubmitText("确定")
                    .setSubCalSize(16)
                    .setTitleColor(color(0x333333)).setTitleSize(18)
                    .setDate(Calendar.getInstance().also { it.time = currentMonth })
                    .setRangDate(Calendar.getInstance().also { it.set(2011, 0, 1) }, Calendar.getInstance().also { it.time = Date() })
                    .setTitleText(currentMonth.format("yyyy年MM月")).build().show()
            }
        }

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }

        // The first load replaces the list and is the only call that shows the loading indicator.
        requestData(false, true)
    }

    class SectionQuickAdapter(list: MutableList<SectionEntity>) :
        BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>(R.layout.income_section, R.layout.income_cell, list) {

        override fun convertHeader(holder: BaseViewHolder, item: SectionEntity) {
            // Only header entries reach here, and requestData adds only IncomeMonthModel as
            // headers.
            val model = item as IncomeMonthModel
            holder.setText(R.id.timeLabel, model.month.toDate("yyyy-MM-dd")?.format("yyyy年M月"))
            holder.setText(R.id.incomeLabel, "实际收入¥" + model.incomeCount)
        }

        override fun convert(helper: BaseViewHolder, item: SectionEntity) {
            // Non-header entries in realDataSource are always IncomeItemModel, so this cast holds
            // for data from requestData.
            val model = item as IncomeItemModel
            with(helper.itemView) {
                // An empty image string shows the bundled default drawable instead of loading a
                // remote image.
                if (model.image.isNotEmpty()) findViewById<ImageView>(R.id.goodsImage).loadCorner(model.image, 8f)
                else findViewById<ImageView>(R.id.goodsImage).setImageResource(R.drawable.store_default_boder)
                findViewById<TextView>(R.id.goodsName).text = model.productOrPackageName
                findViewById<TextView>(R.id.userName).text = "客户：" + model.customerName
                // employeeType 0 selects the first role label, and every other value gets the
                // second.
                if (model.employeeType == 0) findViewById<TextView>(R.id.incomeName).text = "员工：${model.storeName} ${model.employeeName}(美肤顾问)"
                else findViewById<TextView>(R.id.incomeName).text = "员工：${model.storeName} ${model.employeeName}(健康管家)"
                findViewById<TextView>(R.id.incomeTime).text = model.createTime
                // salesOrServer indexes the type label
                findViewById<TextView>(R.id.incomeType).text = arrayListOf("类型：销售提成", "类型：操作收入").toMap()[model.salesOrServer]
                findViewById<TextView>(R.id.incomeTotal).apply {
                    // Positive amounts are dark with a leading plus. Zero or negative amounts are
                    // red and shown as received, so a negative keeps its own sign.
                    if (model.employeeIncome.floatValue() > 0) this.setTextColor(color(0x333333))
                    else this.setTextColor(color(0xE02020))
                    if (model.employeeIncome.floatValue() > 0) this.text = "+" + model.employeeIncome
                    else this.text = model.employeeIncome
                }
            }
        }
    }

    /**
     * more appends the next page, while false replaces everything from page 1.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) (activity as? AppCompatActivity)?.showLoading()
        // Load-more asks for the next page, kept in pageNum once it arrives. A refresh restarts at
        // page 1 and re-enables load-more.
        var page = 1
        if (more) page = pageNum + 1
        else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        // Unset filters are left out of the map entirely rather than sent with default values.
        val params = mutableMapOf<String, String>().apply {
            this["pageNum"] = page.toString()
            this["pageSize"] = pageSize.toString()
            startTime?.let { this.set("startTime", it) }
            if (royaltyType > -1) this["royaltyType"] = royaltyType.toString()
            if (searchInfo.isNotEmpty()) this["info"] = searchInfo
            if (storeId > -1) this["queryStoreId"] = storeId.toString()
        }
        service.requestIncome(params).enqueue(object : NetworkCallback<MSModel<MSPageModel<IncomeMonthModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<IncomeMonthModel>>>, response: Response<MSModel<MSPageModel<IncomeMonthModel>>>) {
                super.onResponse(call, response)
                // A missing body or data leaves both lists and pageNum untouched.
                response.body()?.data?.let { data ->
                    pageNum = page
                    if (!data.hasNextPage) refresh?.setNoMoreData(true)
                    // Clearing waits until data arrives, so a failed refresh keeps the old rows on
                    // screen.
                    if (!more) {
                        dataSource.clear()
                        realDataSource.clear()
                        vb.listView.scrollToPosition(0)
                    }
                    data.list?.let { list ->
                        // merge the first page month into the last loaded month when they match
                        if (dataSource.isNotEmpty() && list.isNotEmpty()) {
                            if (dataSource.last().month == list.first().month) {
                                // Example: the loaded list ends with a month holding 10 items, and
                                // the next page opens with 3 items for that same month. The 3
                                // items join realDataSource after the existing ones and that
                                // month's list, so one header sits over 13 items.
                                list.first().list.forEach { realDataSource.add(it) }
                                dataSource.last().list.addAll(list.first().list)
                                // Removing the merged month from the response list keeps the loop
                                // below from adding a duplicate header.
                                list.removeFirst()
                            }
                        }
                        dataSource.addAll(list)
                        list.forEach {
                            realDataSource.add(it)
                            realDataSource.addAll(it.list)
                        }
                        // With nothing to show, a zero-income header for the filtered month, or
                        // for the current month, is still added so it can be tapped to open the
                        // month picker.
                        if (realDataSource.size == 0) {
                            vb.placeholder.root.visibility = View.VISIBLE
                            val model = IncomeMonthModel()
                            model.incomeCount = "0"
                            if (startTime != null) model.month = startTime!!.toDate()!!.format("yyyy-MM-dd")
                            else model.month = Date().format("yyyy-MM-dd")
                            realDataSource.add(model)
                        } else vb.placeholder.root.visibility = View.INVISIBLE
                        vb.listView.adapter?.notifyDataSetChanged()
                    } ?: vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }
}
