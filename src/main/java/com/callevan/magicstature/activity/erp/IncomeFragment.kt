/*
 * Shows a paged list of income records grouped by month, with headers that open a month picker and
 * rows that open a detail screen. initData binds SectionQuickAdapter to realDataSource, wires the
 * click, refresh and load-more handlers, then loads the first page. requestData builds a query
 * from the filter fields and calls service.requestIncome; its callback merges each page into
 * dataSource (month groups) and flattens it into realDataSource (each header followed by its
 * items), which is what the adapter draws. vb must be inflated in onCreateView before initData or
 * requestData touch it.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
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
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toDate
import com.callevan.magicstature.toMap
import com.callevan.magicstature.fragment.IncomeMonthModel
import com.callevan.magicstature.fragment.IncomeItemModel
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import retrofit2.Call
import retrofit2.Response

class IncomeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vb: FragmentIncomeBinding
    /**
     * Last page that loaded successfully; it changes only in onResponse, so a failed load-more
     * asks for the same page again.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * -1 means no filter, so requestData leaves royaltyType out of the query; storeId works the
     * same way.
     */
    var royaltyType = -1
    var searchInfo = ""
    /**
     * Null means no time filter; the month picker sets it to the last second of the chosen month.
     */
    var startTime: String? = null
    var storeId = -1

    /**
     * Month groups as received, kept so a later page can be merged into the last group.
     */
    var dataSource: MutableList<IncomeMonthModel> = ArrayList()
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than reassigned.
     */
    var realDataSource: MutableList<SectionEntity> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.vb = FragmentIncomeBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val adapter = SectionQuickAdapter(realDataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener { _, _, i ->
            val model = realDataSource[i]
            // i indexes realDataSource, so a header row opens the month picker and an item row
            // opens the detail route.
            if (realDataSource[i].isHeader) {

                // Snaps the header's month to its first day; if parsing fails the picker starts at
                // today.
                val selectDate = (model as IncomeMonthModel).month.toDate("yyyy-MM-dd")
                    ?.format("yyyy-MM-01")?.toDate("yyyy-MM-dd") ?: Date()

                val pickerView = TimePickerBuilder(
                    activity,
                    OnTimeSelectListener { date, _ ->
                        // 选中事件回调
                        val date = date.format("yyyy-MM-01").toDate("yyyy-MM-dd")!!
                        var instance = Calendar.getInstance()
                        instance.setTime(date)
                        val month = instance.getActualMaximum(Calendar.DATE)
                        // First day of the month at midnight plus one day per day in the month,
                        // minus 1 ms: a 30-day month gives its 30th day at 23:59:59.999, which the
                        // format below cuts to seconds.
                        val time = date.getTime() + (month * 24 * 60 * 60 * 1000L) - 1

                        startTime = Date(time).format("yyyy-MM-dd HH:mm:ss")
                        requestData()
                    }).setType(booleanArrayOf(true, true, false, false, false, false))
                    .setCancelColor(0x666666.color()).setCancelText("取消")
                    .setSubmitColor(0x666666.color()).setSubmitText("确定").setSubCalSize(16)
                    .setTitleColor(0x333333.color()).setTitleSize(18)
                    .setDate(Calendar.getInstance().also {
                        it.timeInMillis = selectDate.time
                    }).setRangDate(Calendar.getInstance().also {
                        // Calendar months start at 0, so this lower bound is January 1; the upper
                        // bound is now.
                        it.set(2011, 0, 1)
                    }, Calendar.getInstance().also { it.time = Date() })
                    .setTitleText("${selectDate.format("yyyy年MM月")}").build()
                pickerView.show()
            } else {
                // Passes the clicked IncomeItemModel to the detail screen through ARouter.
                ARouter.getInstance().build("/activity/incomeDetail")
                    .withObject("model", model as IncomeItemModel).navigation(context)
            }
        }

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        // Load-more appends the next page; pull-to-refresh reloads from page 1.
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }

        requestData(showLoading = true)
    }

    /**
     * more=true asks for pageNum + 1 and appends; otherwise asks for page 1 and replaces the list
     * once the reply arrives.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading == true) {
            val activity = activity as? AppCompatActivity
            activity?.let {
                showLoading(it)
            }
        }

        // Local copy captured by the callback, so pageNum is set only after a successful reply.
        var requestPage = 1
        if (more == true) {
            requestPage = pageNum + 1
        } else {
            // A fresh load clears the no-more-data state left by an earlier last page.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        // LinkedHashMap keeps the parameters in insertion order; optional filters are added only
        // when set.
        val req = LinkedHashMap<String, String>()
        req["pageNum"] = requestPage.toString()
        req["pageSize"] = pageSize.toString()

        startTime?.let {
            req["startTime"] = it
        }
        if (royaltyType > -1) {
            req["royaltyType"] = royaltyType.toString()
        }
        if (searchInfo.isNotEmpty()) {
            req["info"] = searchInfo
        }
        if (storeId > -1) {
            req["queryStoreId"] = storeId.toString()
        }
        service.requestIncome(req)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<IncomeMonthModel>>>(
                vb.refreshLayout
            ) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<IncomeMonthModel>>>,
                    response: Response<MSModel<MSPageModel<IncomeMonthModel>>>
                ) {
                    super.onResponse(call, response)

                    // A missing body or data field returns early and leaves both lists and pageNum
                    // unchanged.
                    val pageModel = response.body()?.data ?: return
                    pageNum = requestPage

                    if (pageModel.hasNextPage == false) {
                        refresh?.setNoMoreData(true)
                    }

                    // Clearing waits for the reply, so a fresh load keeps showing the old rows
                    // until new data arrives.
                    if (more != true) {
                        dataSource.clear()
                        realDataSource.clear()

                        vb.listView.scrollToPosition(0)
                    }

                    // A null list shows whatever the lists hold now, which after a fresh load is
                    // empty, and skips the placeholder logic below.
                    val list = pageModel.list ?: run {
                        vb.listView.adapter?.notifyDataSetChanged()
                        return
                    }

                    // Pages can split a month: if the stored groups end with month M and this page
                    // starts with M, the new items go right after M's last row, so no second M
                    // header appears, and that group is dropped from the page.
                    if (dataSource.size > 0 && list.size > 0) {
                        if (dataSource.last().month == list.first().month) {
                            // 相同月份跟前段的合并
                            for (arg in list.first().list) {
                                realDataSource.add(arg)
                            }
                            dataSource.last().list.addAll(list.first().list)
                            list.removeFirst()
                        }
                    }

                    dataSource.addAll(list)
                    // Flattening example: groups A (2 items) and B (1 item) become [A, a1, a2, B,
                    // b1].
                    for (arg in list) {
                        realDataSource.add(arg)
                        realDataSource.addAll(arg.list)
                    }


                    // With no rows, the placeholder is shown and a zero-income header is added for
                    // the filtered month, or the current month, so a header can still be tapped to
                    // pick another month.
                    if (realDataSource.size == 0) {
                        vb.placeholder.root.visibility = View.VISIBLE
                        val model = IncomeMonthModel()
                        model.incomeCount = "0"
                        if (startTime != null) {
                            model.month =
                                startTime!!.toDate()!!.format("yyyy-MM-dd")
                        } else {
                            model.month = Date().format("yyyy-MM-dd")
                        }
                        realDataSource.add(model)
                    } else {
                        vb.placeholder.root.visibility = View.INVISIBLE
                    }

                    vb.listView.adapter?.notifyDataSetChanged()
                }
            })
    }

    /**
     * Uses income_section for header rows and income_cell for items; the casts assume headers are
     * IncomeMonthModel and all other entries are IncomeItemModel.
     */
    class SectionQuickAdapter(list: MutableList<SectionEntity>) :
        BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>(
            R.layout.income_section, R.layout.income_cell, list
        ) {
        override fun convertHeader(holder: BaseViewHolder, item: SectionEntity) {
            val model = item as IncomeMonthModel
            // Turns the stored yyyy-MM-dd month into a year-month label; an unparsable value gives
            // a null label.
            val dateStr = model.month.toDate("yyyy-MM-dd")?.format("yyyy年M月")

            holder.setText(R.id.timeLabel, dateStr)
            holder.setText(R.id.incomeLabel, "实际收入¥" + model.incomeCount)
        }

        override fun convert(helper: BaseViewHolder, item: SectionEntity) {
            val model = item as IncomeItemModel
            helper.itemView.apply {
                // Rows with an empty image URL show the default drawable instead of loading one.
                if (model.image.isNotEmpty()) {
                    findViewById<ImageView>(R.id.goodsImage).loadCorner(
                        model.image, 8f
                    )
                } else {
                    findViewById<ImageView>(R.id.goodsImage).setImageResource(R.drawable.store_default_boder)
                }
                findViewById<TextView>(R.id.goodsName).text = model.productOrPackageName
                findViewById<TextView>(R.id.userName).let {
                    it.text = "客户：${model.customerName}"
                }
                // employeeType 0 picks the first role label; any other value picks the second.
                if (model.employeeType == 0) {
                    findViewById<TextView>(R.id.incomeName).let {
                        it.text = "员工：${model.storeName} ${model.employeeName}(美肤顾问)"
                    }
                } else {
                    findViewById<TextView>(R.id.incomeName).let {
                        it.text = "员工：${model.storeName} ${model.employeeName}(健康管家)"
                    }
                }
                findViewById<TextView>(R.id.incomeTime).let {
                    it.text = model.createTime
                }
                findViewById<TextView>(R.id.incomeType).let {
                    it.text =
                        arrayListOf("类型：销售提成", "类型：操作收入").toMap()[model.salesOrServer]
                }
                findViewById<TextView>(R.id.incomeTotal).let {
                    // Positive income is grey with a '+' added; zero or negative is red and shown
                    // as it is.
                    if (model.employeeIncome.floatValue() > 0) {
                        it.setTextColor(0x333333.color())
                        it.text = "+" + model.employeeIncome
                    } else {
                        it.setTextColor(0xE02020.color())
                        it.text = model.employeeIncome.toString()
                    }
                }
            }
        }

    }


}
