/*
 * Shows a paged royalty-income list for one chosen year or month, with a total, a partner-income
 * figure and a qualification flag above it. initData reads the starting month, wires the list
 * adapter and the pull gestures, then loads the first page. Pulling up steps the period back one
 * month, pulling down steps it forward as far as the current month, and the label's dialog can
 * pick any year or month. All three paths write the shared yearStr/monthStr, their numeric twins
 * yearValue/monthValue, and dateType before calling requestData. requestData reads only the
 * strings to build the query and refills dataSource from the response.
 */
package com.callevan.magicstature.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.contrarywind.view.WheelView
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.databinding.FragmentIncomeEmployeeBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.dotNum
import com.callevan.magicstature.format
import com.callevan.magicstature.getService
import com.callevan.magicstature.intValue
import com.callevan.magicstature.showLoading

import java.util.Date

import retrofit2.Call
import retrofit2.Response

class IncomeFragmentNew : BaseFragment() {
    lateinit var vb: FragmentIncomeEmployeeBinding
    lateinit var typeface: Typeface
    /**
     * Every requestData call without more=true resets this to 1; it is sent with pageSize as the
     * paging parameters.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * -1 leaves the saleOrServer filter out of the query; any value of 0 or above is sent as it
     * is.
     */
    var royaltyType = -1
    var searchInfo = ""
    /**
     * These strings are the values actually sent. monthStr keeps a leading zero below 10, e.g.
     * "07", so yearMonth comes out as year-MM.
     */
    var yearStr = ""
    var monthStr = ""
    private val DEFAULT_START_YEAR = 2010
    private val DEFAULT_START_MONTH = 1
    private val DEFAULT_END_MONTH = 12
    /**
     * Numeric copies of the period, used for stepping and for comparing with today; every handler
     * that changes them also rewrites yearStr and monthStr.
     */
    var yearValue = 0
    var monthValue = 0
    /**
     * Both pull gestures set this back to 1, so stepping always queries a single month.
     */
    var dateType = 1 //0表示按年查，1表示按月查
    var dataSource: MutableList<IncomeEmployeeItemModel> = ArrayList()
    /**
     * Read once when the fragment is created. A value of 1 enables the partner-income figure and 0
     * hides the qualification flag.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")
    /**
     * Shown as the period label at start; initData does not derive it from month.
     */
    var startTime: String? = null
    var month: String? = null // 初始查询月份
    /**
     * numDown counts load-more pulls so that only every second pull changes the month.
     */
    var numUp = 0
    var numDown = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initData and every callback reach views through vb, so this must run before them.
        vb = FragmentIncomeEmployeeBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // yearValue takes the current calendar year. monthValue comes from month and stays 0 when
        // month is null or empty.
        yearStr = Date().format("yyyy")
        monthStr = month.toString()
        if (yearStr.isNotEmpty()) {
            yearValue = Integer.parseInt(yearStr)
        }
        month?.let {
            if (it.isNotEmpty()) {
                monthValue = Integer.parseInt(it)
            }
        }

        typeface = Typeface.createFromAsset(context?.assets, "DIN1451.ttf")

        vb.monthLabel.text = startTime

        // The adapter holds dataSource itself, so the response handler refreshes rows by clearing
        // and refilling that same list and calling notifyDataSetChanged.
        val adapter = EmployeeIncomeFragment.IncomeAdapter2(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)

        // Builds a detail model from the tapped row's order id, refund flag, sale/server kind and
        // employee id, and passes the row's income string separately to the income-detail route.
        adapter.setOnItemClickListener { adapter, view, position ->
            val itemModel = dataSource[position]
            val model = IncomeItemModel().apply {
                id = itemModel.royaltyOrderId
                isRefund = itemModel.isRefund
                salesOrServer = itemModel.salesOrServer
                employeeId = itemModel.employeeId
            }
            ARouter.getInstance().build("/activity/incomeDetail")
                .withObject("model", model)
                .withString("employeeIncome", itemModel.employeeIncome)
                .navigation(context)
        }
        adapter.setEmptyView(R.layout.placeholder_view)
        // Pulling up moves to the previous month, but only on every second pull. The first pull
        // sets numDown to 1 and just ends the load animation; the second resets it to 0 and steps
        // back.
        vb.refreshLayout.setOnLoadMoreListener {
            ++numDown
            if (numDown > 1) {
                numDown = 0
                // January wraps to December of the year before; otherwise the month drops by one,
                // e.g. 9 becomes 8 and is written below as "08".
                if (monthValue == 1) {
                    monthValue = 12
                    yearValue -= 1
                } else {
                    monthValue -= 1
                }

                if (monthValue < 10) {
                    monthStr = "0${monthValue}"
                    startTime = "${yearValue}-0${monthValue}"
                } else {
                    monthStr = "${monthValue}"
                    startTime = "${yearValue}-${monthValue}"
                }
                yearStr = yearValue.toString()
                vb.monthLabel.text = startTime
                dateType = 1
                // Called with defaults, requestData resets pageNum to 1, so the new month starts
                // from its first page.
                requestData()
            } else {
                it.finishLoadMore()
            }
        }

        // Pulling down moves one month forward. It ends at once when the shown period already
        // equals today's year and month, so stepping never passes the current month.
        vb.refreshLayout.setOnRefreshListener {
            val year = Date().format("yyyy")
            val month = Date().format("MM")
            if (Integer.parseInt(year) == yearValue && Integer.parseInt(month) == monthValue) {
                it.finishRefresh()
                return@setOnRefreshListener
            }

            // December wraps to January of the next year; e.g. 11 becomes 12, with no leading zero
            // because it is not below 10.
            if (monthValue == 12) {
                monthValue = 1
                yearValue += 1
            } else {
                monthValue += 1
            }

            if (monthValue < 10) {
                monthStr = "0${monthValue}"
                startTime = "${yearValue}-0${monthValue}"
            } else {
                monthStr = "${monthValue}"
                startTime = "${yearValue}-${monthValue}"
            }
            yearStr = yearValue.toString()

            vb.monthLabel.text = startTime
            dateType = 1
            requestData()
        }

        // Only this first load asks for the loading indicator; the gesture and dialog reloads rely
        // on the refresh layout instead.
        requestData(showLoading = true)

        vb.monthLabel.setOnClickListener { showDialog() }
    }

    /**
     * Builds the query from the shared period fields and filters, sends it, and applies the result
     * to the header and list. more=true moves to the next page; otherwise it goes back to page 1
     * and clears the refresh layout's no-more-data state.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading)
            (activity as? AppCompatActivity)?.let {
                it.showLoading()
            }
        if (more)
            pageNum++
        else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val params = mutableMapOf<String, String>()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        // Year mode sends only year. Month mode sends yearMonth joined from the two strings, e.g.
        // yearStr plus "-07".
        if (dateType == 0) {
            params["year"] = yearStr
        } else {
            params["yearMonth"] = "${yearStr}-${monthStr}"
        }
        if (royaltyType > -1)
            params["saleOrServer"] = royaltyType.toString()
        if (searchInfo.isNotEmpty())
            params["searchContent"] = searchInfo
        getService().royaltyList(params)
            .enqueue(object :
                NetworkCallback<MSModel<MSPageModel<IncomeEmployeeModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<IncomeEmployeeModel>>>,
                    response: Response<MSModel<MSPageModel<IncomeEmployeeModel>>>
                ) {
                    super.onResponse(call, response)
                    val value = response.body()
                    val data = value?.data
                    // The total, partner figure and flag all come from the first element of list,
                    // and that element's employeeRecordList supplies the rows.
                    if (data != null && (data.list?.size ?: 0) > 0) {
                        vb.incomeCount.text =
                            data.list?.get(0)?.incomeCount?.toDouble()?.dotNum()
                        // A non-empty partner total is shown only when sysId is 1; for any other
                        // sysId both the figure and its title are hidden.
                        if (data.list?.get(0)?.partnerIncomeCount!!.isNotEmpty()) {
                            vb.partnerIncomeCount.visibility = View.VISIBLE
                            vb.partnerIncomeTitle.visibility = View.VISIBLE
                            if (sysId == 1)
                                vb.partnerIncomeCount.text =
                                    data.list?.get(0)?.partnerIncomeCount?.toDouble()?.dotNum()
                            else {
                                vb.partnerIncomeCount.visibility = View.GONE
                                vb.partnerIncomeTitle.visibility = View.GONE
                            }
                        } else {
                            vb.partnerIncomeTitle.visibility = View.GONE
                            vb.partnerIncomeCount.text = ""
                        }
                        // isPartner 0 marks not qualified and 1 marks qualified; any other value
                        // clears the text.
                        if (data.list?.get(0)?.isPartner == 0) {
                            vb.flag.text = "（未达标）"
                        } else if (data.list?.get(0)?.isPartner == 1)
                            vb.flag.text = "（达标）"
                        else
                            vb.flag.text = ""
                        if (sysId == 0)
                            vb.flag.visibility = View.GONE
                        else
                            vb.flag.visibility = View.VISIBLE
                        // Clearing before refilling makes each response replace the rows rather
                        // than append a page to them.
                        dataSource.clear()
                        if (data.list == null) {
                            vb.partnerIncomeCount.visibility = View.GONE
                            vb.partnerIncomeTitle.visibility = View.GONE
                            vb.partnerIncomeCount.text = ""
                            vb.flag.text = ""
                        }
                        data.list?.get(0)?.employeeRecordList?.let {
                            dataSource.addAll(it)
                        }
                        vb.listView.adapter?.notifyDataSetChanged()
                        vb.listView.scrollToPosition(0)
                    } else {
                        // An empty or missing page resets the header to a zero total with no
                        // partner figure or flag, and empties the list.
                        vb.partnerIncomeCount.visibility = View.GONE
                        vb.partnerIncomeTitle.visibility = View.GONE
                        vb.partnerIncomeCount.text = ""
                        vb.flag.text = ""
                        vb.incomeCount.text = "0.00"
                        dataSource.clear()
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * 时间选择弹窗
     */
    fun showDialog() {
        //dialog布局
        val contentView: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_select_year_month, null)
        val iv_close = contentView.findViewById<ImageView>(R.id.iv_close)
        val sure_btn = contentView.findViewById<ImageView>(R.id.sure_btn)
        val select_by_month = contentView.findViewById<TextView>(R.id.select_by_month)
        val select_by_year = contentView.findViewById<TextView>(R.id.select_by_year)
        val year = contentView.findViewById<WheelView>(R.id.year)
        val month = contentView.findViewById<WheelView>(R.id.month)

        // A bottom-anchored dialog with zero decor padding and MATCH_PARENT width, so the picker
        // spans the screen.
        val mBottomSheetDialog = Dialog(requireContext(), R.style.ActionSheetDialogStyle)
        mBottomSheetDialog.setContentView(contentView)
        val dialogWindow = mBottomSheetDialog.window
        dialogWindow?.setGravity(Gravity.BOTTOM) //设置弹出位置
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0) //设置弹出宽度充满
        dialogWindow?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialogWindow?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置弹出动画
        dialogWindow?.setWindowAnimations(R.style.dialogWindowAnim)

        mBottomSheetDialog.show()

        // The wheels open on the period currently being queried, parsed back from yearStr and
        // monthStr.
        val curYear: Int = this@IncomeFragmentNew.yearStr.intValue()
        val curMonth: Int = this@IncomeFragmentNew.monthStr.intValue()
        year.adapter =
            NumericWheelAdapter(DEFAULT_START_YEAR, curYear)
        // The year wheel runs from DEFAULT_START_YEAR to curYear, so the index is the year minus
        // that start. A year 14 after it sits at index 14, and curYear is the last item.
        year.currentItem = curYear - DEFAULT_START_YEAR
        year.gravity = Gravity.CENTER
        year.isCyclic = false

        month.adapter =
            NumericWheelAdapter(DEFAULT_START_MONTH, DEFAULT_END_MONTH)
        // Months 1 to 12 map to indexes 0 to 11, so month 3 opens on index 2.
        month.currentItem = curMonth - 1
        month.gravity = Gravity.CENTER
        month.isCyclic = false

        // Highlights the active mode and hides the month wheel in year mode.
        if (this@IncomeFragmentNew.dateType == 0) {
            month.visibility = View.GONE
            select_by_month.setTextColor(Color.parseColor("#999999"))
            select_by_year.setTextColor(Color.parseColor("#333333"))
        } else {
            month.visibility = View.VISIBLE
            select_by_month.setTextColor(Color.parseColor("#333333"))
            select_by_year.setTextColor(Color.parseColor("#999999"))
        }

        // Mode taps write dateType on the fragment right away, before confirm, so closing with
        // iv_close still keeps the new mode for later queries.
        select_by_month.setOnClickListener {
            this@IncomeFragmentNew.dateType = 1
            month.visibility = View.VISIBLE
            select_by_month.setTextColor(Color.parseColor("#333333"))
            select_by_year.setTextColor(Color.parseColor("#999999"))
        }

        select_by_year.setOnClickListener {
            this.dateType = 0
            select_by_month.setTextColor(Color.parseColor("#999999"))
            select_by_year.setTextColor(Color.parseColor("#333333"))
            month.visibility = View.GONE
        }

        // These stay empty unless a wheel is scrolled, so confirm falls back to curYear or
        // curMonth for any wheel left untouched.
        var selectedYear = ""
        var selectedMonth = ""

        year.setOnItemSelectedListener {
            selectedYear = (year.currentItem + DEFAULT_START_YEAR).toString()
        }

        // Turns the index back into a two-digit month: index 6 gives "07" and index 10 gives "11".
        month.setOnItemSelectedListener {
            selectedMonth = if (month.currentItem + 1 < 10)
                "0${month.currentItem + 1}"
            else (month.currentItem + 1).toString()
        }


        iv_close.setOnClickListener {
            mBottomSheetDialog.dismiss()
        }
        // Stores the year, then the month, into both the string and numeric fields, and requests
        // page 1. It then sets the label to year plus 年 in year mode, or to year, month and 月 in
        // month mode.
        sure_btn.setOnClickListener {
            mBottomSheetDialog.dismiss() // 选中事件回调
            if (selectedYear.isNotEmpty()) {
                this@IncomeFragmentNew.yearStr = selectedYear
                this@IncomeFragmentNew.yearValue = Integer.parseInt(this.yearStr)
            } else {
                this@IncomeFragmentNew.yearStr = curYear.toString()
                this@IncomeFragmentNew.yearValue = curYear
            }
            Log.e(TAG, "sureButton: $selectedMonth")
            if (selectedMonth.isNotEmpty()) {
                this@IncomeFragmentNew.monthStr = selectedMonth
                this@IncomeFragmentNew.monthValue = Integer.parseInt(this.monthStr)
            } else {
                // Pads curMonth the same way as the wheel, so month 5 is stored as "05" and
                // yearMonth keeps its two-digit form.
                if (curMonth < 10)
                    this@IncomeFragmentNew.monthStr = "0$curMonth"
                else this@IncomeFragmentNew.monthStr = curMonth.toString()
                this@IncomeFragmentNew.monthValue = curMonth
            }
            this@IncomeFragmentNew.requestData()
            if (this@IncomeFragmentNew.dateType == 0)
                vb.monthLabel.text = "${this.yearStr}年"
            else
                vb.monthLabel.text = "${this.yearStr}年${this.monthStr}月"
        }
    }

}
