/*
 * Shows one employee's commission income for a single year-month: the totals sit at the top and
 * the per-order records are listed below, all fetched through service.salaryRoyalty. The month is
 * held twice, as the "yyyy-MM" string startTime and as the numbers yearValue and monthValue.
 * Pulling down steps the month forward, every second pull up steps it back, and tapping the month
 * label opens a year-month picker; each path updates both forms and then calls requestData. Each
 * response replaces the contents of dataSource, the list IncomeAdapter2 was built on, and then
 * notifies the adapter.
 */
package com.callevan.magicstature.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.FragmentIncomeEmployeeBinding
import com.callevan.magicstature.databinding.ImageBinding
import com.callevan.magicstature.databinding.IncomeDetailListCellBinding
import com.callevan.magicstature.dotNum
import com.callevan.magicstature.format
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response
import java.util.Calendar
import java.util.Date

class EmployeeIncomeFragment : BaseFragment() {

    /**
     * year and month are parsed only once, in initData, into yearValue and monthValue, so they
     * need their values before it runs; null or empty leaves the numbers at 0, and non-digit text
     * makes toInt throw.
     */
    var year:String? = null
    var month:String? = null
    /**
     * Shown on monthLabel and sent as the yearMonth parameter; when it is null the parameter is
     * left out.
     */
    var startTime: String? = null
    /**
     * pageNum is reset to 1 by every request made without more = true, so such a request asks for
     * the first page of pageSize rows.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * For royaltyType and employeeId, -1 means "not set", and the parameter is then not sent.
     */
    var royaltyType = -1
    var searchInfo = ""
    var employeeId = -1
    var numUp = 0
    /**
     * Counts pull-up gestures: the first pull only ends the loading state, and the second moves
     * back a month and resets the count to 0.
     */
    var numDown = 0
    /**
     * monthValue (1 to 12) and yearValue are the numeric form of startTime used for stepping
     * months; every path that changes startTime sets them too.
     */
    var monthValue = 0
    var yearValue = 0

    /**
     * The same list instance is handed to IncomeAdapter2, so it is cleared and refilled in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    var dataSource = mutableListOf<IncomeEmployeeItemModel>()
    lateinit var typeface: Typeface

    lateinit var vb: FragmentIncomeEmployeeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // vb is used by initData and by the network and gesture callbacks, so those need
        // onCreateView to have run first.
        vb = FragmentIncomeEmployeeBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {

        typeface = Typeface.createFromAsset(this.context?.assets, "DIN1451.ttf")

        // For example, year "2024" and month "03" give yearValue 2024 and monthValue 3.
        year?.let {
            if(it.isNotEmpty()) {
                yearValue = it.toInt()
            }
        }
        month?.let {
            if(it.isNotEmpty()) {
                monthValue = it.toInt()
            }
        }

        vb.monthLabel.text = startTime

        val incomeAdapter = IncomeAdapter2(dataSource)
        vb.listView.adapter = incomeAdapter

        // The tapped row's order id, refund state, sales-or-service type and employee id are
        // copied into an IncomeItemModel, then sent with the row's employeeIncome string to the
        // income detail route.
        incomeAdapter.setOnItemClickListener { adapter, view, position ->
            val model = dataSource[position]
            val incomeDetailModel = IncomeItemModel()
            incomeDetailModel.id = model.royaltyOrderId
            incomeDetailModel.isRefund = model.isRefund
            incomeDetailModel.salesOrServer = model.salesOrServer
            incomeDetailModel.employeeId = model.employeeId
            Log.e(TAG, "employeeId: ${model.employeeId}", )

            ARouter.getInstance().build("/activity/incomeDetail")
                .withObject("model", incomeDetailModel)
                .withString("employeeIncome", model.employeeIncome)
                .navigation(context)
        }

        incomeAdapter.setEmptyView(R.layout.placeholder_view)

        // Pulling up twice in a row moves to the previous month
        vb.refreshLayout.setOnLoadMoreListener {
            numDown ++
            if(numDown > 1) {
                numDown = 0
                // January wraps to December of the year before, so 2024-01 becomes 2023-12. Months
                // below 10 are zero-padded, so 2023 and 9 give "2023-09".
                if(monthValue == 1) {
                    monthValue = 12
                    --yearValue
                }else {
                    monthValue --
                }
                val finalYear = if(monthValue < 10) "${yearValue}-0${monthValue}"
                else "${yearValue}-${monthValue}"
                Log.e(TAG, "finalYear: $finalYear", )
                startTime = finalYear
                vb.monthLabel.text = startTime
                requestData()
            }else {
                it.finishLoadMore()
            }
        }

        // Pulling down moves to the next month, up to the current one
        vb.refreshLayout.setOnRefreshListener {
            // The current year and month come from the device clock. When the shown month equals
            // them, the refresh only stops, so pulling down never moves past the current month.
            // Otherwise December wraps, so 2023-12 becomes 2024-01.
            val yearStr = format(Date(), "yyyy")
            val monthStr = format(Date(), "MM")
            val nowYear = yearStr.toInt()
            val nowMonth = monthStr.toInt()

            if(nowYear == yearValue && nowMonth == monthValue) {
                Log.e(TAG, "initData: 不加载", )
                it.finishRefresh()
            }else {
                if(monthValue == 12) {
                    monthValue = 1
                    ++yearValue
                }else {
                    monthValue ++
                }
                val finalYear = if(monthValue < 10) "${yearValue}-0${monthValue}"
                else "${yearValue}-${monthValue}"
                startTime = finalYear
                vb.monthLabel.text = startTime
                requestData()
            }
        }

        // First load, for whatever startTime was given, shown with the loading dialog.
        requestData(showLoading = true)

        vb.monthLabel.setOnClickListener {
            val selectedDate = Date()
            // The picker shows only year and month, which are the first two setType flags. It
            // opens on today's date, not on the month now shown, and allows 1900-01-01 up to now.
            // Confirming sets startTime, yearValue and monthValue from the chosen date and reloads
            // with the loading dialog.
            val pvTime = TimePickerBuilder(
                context,
                OnTimeSelectListener { date, v -> //选中事件回调
                    startTime = format(date, "yyyy-MM")
                    vb.monthLabel.text = startTime
                    yearValue = format(date, "yyyy").toInt()
                    monthValue = format(date, "MM").toInt()
                    requestData(showLoading = true)
                }
            )
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setCancelColor(color(0x666666))
                .setCancelText("取消")
                .setSubmitColor(color(0x666666))
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setTitleColor(color(0x333333))
                .setTitleSize(18)
                .setDate(
                    Calendar.getInstance().also {
                        it.time = selectedDate
                    }
                )
                .setRangDate(Calendar.getInstance().also {
                    // Kotlin turns this into Calendar.set(1900, 0, 1), which is 1 January 1900,
                    // the earliest date the picker allows.
                    it[1900, 0] = 1
                },
                Calendar.getInstance().also {
                    it.time = Date()
                })
                .setTitleText("选择时间")
                .build()
            pvTime.show()
        }
    }

    /**
     * Only builds the parameter map and starts the call. The count of rows and the totals are set
     * in onResponse; the no-more-data flag is cleared on every first-page request.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {

        if(showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }

        if(more) {
            pageNum ++
        }else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        val param = mutableMapOf<String, String>()
            .also {
                it["pageNum"] = pageNum.toString()
                it["pageSize"] = pageSize.toString()
                // Optional filters are added only when set: a non-null startTime, a royaltyType or
                // employeeId above -1, and a non-empty searchInfo.
                startTime?.let { value ->
                    it["yearMonth"] = value
                }
                if(royaltyType > -1) it["saleOrServer"] = royaltyType.toString()
                if(searchInfo.isNotEmpty()) it["searchContent"] = searchInfo
                if(employeeId > -1) {
                    it["employeeId"] = "$employeeId"
                }
            }

        service.salaryRoyalty(param).enqueue(object : NetworkCallback<MSModel<MSPageModel<IncomeEmployeeModel>>>(vb.refreshLayout){

            override fun onResponse(
                call: Call<MSModel<MSPageModel<IncomeEmployeeModel>>>,
                response: Response<MSModel<MSPageModel<IncomeEmployeeModel>>>
            ) {
                super.onResponse(call, response)
                val msModel = response.body()
                val value = msModel?.data

                //更新上面的三个label;之后列表
                if(value == null || (value.list?.size ?: 0) <= 0) {
                    Log.e(TAG, "onResponse: 无数据", )
                    vb.incomeCount.text = "0.00"
                    vb.partnerIncomeCount.visibility = View.GONE
                    vb.partnerIncomeTitle.visibility = View.GONE
                    vb.partnerIncomeCount.text = ""
                    vb.flag.text = ""
                    dataSource.clear()
                    vb.listView.adapter?.notifyDataSetChanged()
                }else {
                    //显示总收入
                    vb.incomeCount.text = value.list?.get(0)?.incomeCount?.let {
                        dotNum(it.toDouble())
                    }

                    //显示合伙人收入
                    if(value.list?.get(0)?.partnerIncomeCount!!.isNotEmpty()) {
                        vb.partnerIncomeCount.visibility = View.VISIBLE
                        vb.partnerIncomeTitle.visibility = View.VISIBLE
                        vb.partnerIncomeCount.text = dotNum(value.list?.get(0)?.partnerIncomeCount!!.toDouble())
                    }else {
                        vb.partnerIncomeTitle.visibility = View.GONE
                        vb.partnerIncomeCount.text = ""
                    }

                    //判断是否是合伙人-一种是显示(达标，未达标)，一种是不显示
                    when {
                        // isPartner 0 and 1 choose the two bracketed flag texts; any other value
                        // clears the flag.
                        value.list != null && value.list!![0] != null && value.list!![0].isPartner == 0 -> {
                            vb.flag.text = "（未达标）"
                        }
                        value.list != null && value.list!![0] != null && value.list!![0].isPartner == 1 -> {
                            vb.flag.text = "（达标）"
                        }
                        else -> {
                            vb.flag.text = ""
                        }
                    }

                    // Rows are replaced, not appended, on every response, and the list scrolls
                    // back to the top.
                    dataSource.clear()
                    if(value.list == null) {
                        vb.partnerIncomeCount.visibility = View.GONE
                        vb.partnerIncomeTitle.visibility = View.GONE
                        vb.partnerIncomeCount.text = ""
                        vb.flag.text = ""
                    }
                    if(value.list != null && value.list!![0] != null && value.list!![0].employeeRecordList != null) {
                        dataSource.addAll(value.list!![0].employeeRecordList!!)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                    vb.listView.scrollToPosition(0)
                }
            }
        })
    }

    /**
     * Each row is a cell built from IncomeDetailListCellBinding in onCreateDefViewHolder, not from
     * the layout id handed to the base class.
     */
    class IncomeAdapter2(list: MutableList<IncomeEmployeeItemModel>):
        BaseQuickAdapter<IncomeEmployeeItemModel, ViewBindingCellViewHolder<IncomeDetailListCellBinding>>(
            R.layout.shop_order_goods_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<IncomeDetailListCellBinding> {
            val holder = ViewBindingCellViewHolder(
                IncomeDetailListCellBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false
                )
            )

            // The DIN1451.ttf typeface is loaded from assets again for each new holder and applied
            // to the amount label.
            holder.viewBinding.moneyLabel.typeface = Typeface.createFromAsset(context.assets, "DIN1451.ttf");

            return holder
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<IncomeDetailListCellBinding>,
            item: IncomeEmployeeItemModel
        ) {
            if(item.productOrPackageImageUrl.isNotEmpty()) {
                holder.viewBinding.headImage.loadCorner(item.productOrPackageImageUrl, 8f)
            }else {
                holder.viewBinding.headImage.setImageResource(R.drawable.store_default_boder)
            }

            holder.viewBinding.nameLabel.text = item.productOrPackageName

            holder.viewBinding.moneyLabel.text = when {
                // Amounts above zero get a "+" in front, so "12.5" shows as "+" followed by
                // dotNum(12.5). Zero and negative amounts are shown as dotNum returns them.
                item.employeeIncome.toFloat() > 0f -> "+" + dotNum(item.employeeIncome.toDouble())
                else -> dotNum(item.employeeIncome.toDouble()).toString()
            }

            // The refund flag shows for any isRefund value other than 0.
            holder.viewBinding.returnMoneyFlag.visibility = when(item.isRefund == 0) {
                true -> View.GONE
                false -> View.VISIBLE
            }
            //0销售提成 1操作提成
            if(item.salesOrServer == 0) {
                holder.viewBinding.typeLabel.text = "类型：销售提成"
                val actualFeeStr = String.format("%.2f", item.actualFee)
                holder.viewBinding.customerInfo.text = "客户：${item.customerName}" + "(实付${actualFeeStr}元)"
                holder.viewBinding.groupLabel.visibility = View.VISIBLE

                // When the stored sysId is 0, the group line is shown with a group prefix.
                // Otherwise its text is set with a different prefix but the line is hidden.
                if(SpUtils.getInstance().getInt("sysId") == 0) {
                    holder.viewBinding.groupLabel.text = "小组：${item.groupInfo}"
                    holder.viewBinding.groupLabel.visibility = View.VISIBLE
                }else
                {
                    holder.viewBinding.groupLabel.text = "管家：${item.groupInfo}"
                    holder.viewBinding.groupLabel.visibility = View.GONE
                }
            }else {
                holder.viewBinding.typeLabel.text = "类型：操作提成"
                holder.viewBinding.customerInfo.text = "客户：${item.customerName}"
                holder.viewBinding.groupLabel.visibility = View.GONE
            }
            holder.viewBinding.timeLabel.text = item.dateTime
        }
    }

    /**
     * Binds image URL strings to rounded-corner images with an 8f radius; an empty string shows
     * the default drawable instead.
     */
    class CustomerGoodsAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, ViewBindingCellViewHolder<ImageBinding>>(
            R.layout.shop_order_goods_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ImageBinding> {
            val holder = ViewBindingCellViewHolder(
                ImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
            return holder
        }

        override fun convert(holder: ViewBindingCellViewHolder<ImageBinding>, item: String) {
            if (item.isNotEmpty()) {
                holder.viewBinding.image.loadCorner(item, 8f)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
            }
        }
    }
}
