/*
 * Shows a store's sales, refund, service and product totals for one day, month, year or custom
 * range, with a per-product table below them. The date period is held in startDate and endDate as
 * a half-open range, and their setters keep the startTime and endTime strings and the header label
 * in step. The type setter picks the period unit and the labels of the step buttons. preClick,
 * nextClick and the calendar fragment's callback change the range, then requestData sends both
 * time strings with the store id and fills the summary views and the table adapter from the reply.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityTodyDealBinding
import com.callevan.magicstature.databinding.TodayDealCellBinding
import com.callevan.magicstature.add
import com.callevan.magicstature.color
import com.callevan.magicstature.format
import com.callevan.magicstature.isInToday
import com.callevan.magicstature.shortWeekday
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.start
import com.callevan.magicstature.toDate
import com.callevan.magicstature.service
import com.callevan.magicstature.activity.application.dataai.TodayDealModel
import com.callevan.magicstature.activity.application.dataai.TodayDealDetailItemModel
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Response

class TodayDealActivity : BaseActivity() {
    /**
     * Filled by ARouter injection; -1 and the empty shop name stay if nothing is injected.
     */
    @Autowired
    @JvmField
    var queryStoreId: Int = -1

    @Autowired
    @JvmField
    var shopName: String = ""

    lateinit var vb: ActivityTodyDealBinding
    /**
     * The initializer writes the backing field directly without running this setter, so vb is not
     * touched before initContentView inflates it.
     */
    var startDate: Date = Date()
        set(value) {
            field = value
            startTime = value.format()
            // The label branch reads type, and the custom-range branch also reads endDate, so
            // callers set type and endDate before startDate, as preClick and the calendar callback
            // do.
            if (type == 1) {
                if (startDate.isInToday()) {
                    vb.dateLabel.text = "今日 ${startDate.shortWeekday()}"
                } else {
                    vb.dateLabel.text = "${startDate.format("yyyy年M月d日")} ${startDate.shortWeekday()}"
                }
            } else if (type == 2) {
                // First instant of the current month; adding its day count gives the exclusive
                // end, so a 30-day month spans 30 × 86,400,000 ms.
                val date = Date().format("yyyy-MM-01").toDate("yyyy-MM-dd")!!
                val calendar = Calendar.getInstance()
                calendar.time = date
                val endDate = date.time + 24 * 3600 * 1000L * calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

                if (startDate.time >= date.time && startDate.time < endDate) {
                    vb.dateLabel.text = "本月 ${startDate.format("M月")}"
                } else {
                    vb.dateLabel.text = startDate.format("yyyy年M月")
                }
            } else if (type == 3) {
                // Same check for the year: January 1 plus 365 or 366 days marks the end of the
                // current year.
                val date = Date().format("yyyy-01-01").toDate("yyyy-MM-dd")!!
                val calendar = Calendar.getInstance()
                calendar.time = date
                val endDate = date.time + 24 * 3600 * 1000L * calendar.getActualMaximum(Calendar.DAY_OF_YEAR)

                if (startDate.time >= date.time && startDate.time < endDate) {
                    vb.dateLabel.text = "本年 ${startDate.format("yyyy年")}"
                } else {
                    vb.dateLabel.text = startDate.format("yyyy年")
                }
            } else {
                Log.e("TAG", "startdate ${startDate}")
                Log.e("TAG", "enddate ${endDate}")
                vb.dateLabel.text =
                    "${startDate.format("yyyy年M月d日")} - ${endDate.format("yyyy年M月d日")}"
            }
        }

    var endDate: Date = Date()
        set(value) {
            field = value
            endTime = value.format()
        }

    var type: Int = 1
        // 1:日, 2:月, 3:年, 其他:自定义区间
        set(value) {
            field = value
            // Both buttons are made visible again before the branches, so moving from a custom
            // range back to day, month or year shows them once more.
            vb.preButton.visibility = View.VISIBLE
            vb.nextButton.visibility = View.VISIBLE
            if (type == 1) {
                vb.preDateLabel.text = "前一天"
                vb.nextDateLabel.text = "后一天"
            } else if (type == 2) {
                vb.preDateLabel.text = "前一月"
                vb.nextDateLabel.text = "后一月"
            } else if (type == 3) {
                vb.preDateLabel.text = "前一年"
                vb.nextDateLabel.text = "后一年"
            } else {
                vb.preButton.visibility = View.GONE
                vb.nextButton.visibility = View.GONE
            }
        }

    var startTime: String = ""
    var endTime: String = ""

    var calendarViewFragment: CalendarViewFragment = CalendarViewFragment()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityTodyDealBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.findViewById<TextView>(R.id.tvTitle).text = "${shopName}-经营数据"

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.calendarView, calendarViewFragment)
            commit()
        }

        startDate = Date().start()
        // The default range is today's start plus 24 hours, so the end is exclusive and is the
        // next midnight.
        endDate = Date(startDate.time + 24 * 3600 * 1000)

        requestData()
    }

    fun requestData() {
        showLoading()
        Log.e("TAG", "startTime: $startTime")
        Log.e("TAG", "endTime: $endTime")
        service.todayDeal(startTime, endTime, queryStoreId)
            .enqueue(object : NetworkCallback<MSModel<TodayDealModel>>() {
                // When the body or its data is null, nothing is updated and the previous figures
                // stay on screen. Each reply sets up a new adapter rather than updating the old
                // list.
                override fun onResponse(
                    call: Call<MSModel<TodayDealModel>>,
                    response: Response<MSModel<TodayDealModel>>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    if (data != null) {
                        vb.listView.adapter = TodayDealAdapter(data.businessDataGoodsList)
                        vb.totalMoney.text = data.performanceAmount
                        vb.saleMoney.text = data.saleAmount
                        vb.refundMoney.text = data.refundAmount
                        vb.serviceMoney.text = data.serverAmount
                        vb.goodsMoney.text = data.productAmount
                        vb.saleNum.text = data.saleNum
                        vb.refundNum.text = data.refundNum
                        vb.serviceNum.text = data.serverNum
                        vb.goodsNum.text = data.productNum
                    }
                }
            })
    }

    fun preClick(view: View) {
        if (type == 1) {
            // The old start becomes the new exclusive end, so stepping back leaves no gap and no
            // overlap between periods.
            endDate = startDate
            startDate = startDate.add(-1)
        } else if (type == 2) {
            endDate = startDate
            // 上一个月的天数
            val calendar = Calendar.getInstance()
            // One millisecond before the end falls in the previous month. For an end of March 1
            // that is in February, so in a 28-day February the range steps back 28 days to
            // February 1.
            calendar.time = Date(endDate.time - 1)
            startDate = endDate.add(-calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        } else if (type == 3) {
            endDate = startDate
            // 上一年的天数
            val calendar = Calendar.getInstance()
            // The same trick for years: the instant before January 1 is in the previous year, so a
            // leap year steps back 366 days.
            calendar.time = Date(endDate.time - 1)
            startDate = endDate.add(-calendar.getActualMaximum(Calendar.DAY_OF_YEAR))
        }
        // For a custom range no branch runs, so the same range is requested again. The buttons are
        // hidden in that case anyway.
        requestData()
    }

    fun nextClick(view: View) {
        if (type == 1) {
            // Moving forward uses the length of the month or year the new start lies in. From
            // February 1 in a 28-day February the end becomes March 1.
            startDate = endDate
            endDate = endDate.add(1)
        } else if (type == 2) {
            startDate = endDate
            val calendar = Calendar.getInstance()
            calendar.time = startDate
            endDate = startDate.add(calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        } else if (type == 3) {
            startDate = endDate
            val calendar = Calendar.getInstance()
            calendar.time = startDate
            endDate = startDate.add(calendar.getActualMaximum(Calendar.DAY_OF_YEAR))
        }
        requestData()
    }

    fun dateClick(view: View) {
        vb.calendarView.visibility = View.VISIBLE
        // Reads the fragment's view binding, so the fragment added in initData must already have
        // its view. Each tap sets this listener and didSelected again, replacing the earlier ones.
        calendarViewFragment.vb.navigationBar.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            vb.calendarView.visibility = View.GONE
        }

        // Type is set first because the startDate setter builds the label from it. End is set
        // before start so a custom-range label shows the new end. Either `!!` throws if toDate
        // cannot parse the string the fragment returns.
        calendarViewFragment.didSelected = { start, end, type ->
            this.type = type
            Log.e("TAG", "start: $start")
            Log.e("TAG", "end: $end")
            this.endDate = end.toDate()!!
            this.startDate = start.toDate()!!

            vb.calendarView.visibility = View.GONE
            requestData()
        }
    }

    /**
     * This runs on every focus change, including focus loss, and measures again each time. The
     * horizontal scroller is given the height of the outer scroll view. The header height becomes
     * the vertical offset between the tops of the two views in window coordinates.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        val layoutParams = vb.hScrollView.layoutParams
        layoutParams.height = vb.scrollView.height
        vb.hScrollView.layoutParams = layoutParams

        val location = IntArray(2)
        vb.scrollView.getLocationInWindow(location)
        val location1 = IntArray(2)
        vb.hScrollView.getLocationInWindow(location1)

        vb.scrollView.mHeaderHeight = location1[1] - location[1]
    }

    /**
     * Binds each product row of the reply into the eight columns of today_deal_cell.
     */
    class TodayDealAdapter(list: MutableList<TodayDealDetailItemModel>) :
        BaseQuickAdapter<TodayDealDetailItemModel, ViewBindingCellViewHolder<TodayDealCellBinding>>(
            R.layout.today_deal_cell, list
        ) {

        /**
         * Inflates the cell's view binding without attaching it to the parent, so the RecyclerView
         * can place it.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<TodayDealCellBinding> {
            return ViewBindingCellViewHolder(
                TodayDealCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<TodayDealCellBinding>,
            item: TodayDealDetailItemModel
        ) {
            // Odd adapter positions get a grey background and even ones white, giving striped
            // rows. Both branches set a colour, so recycled holders never keep the previous row's
            // stripe.
            if (holder.adapterPosition % 2 == 1) {
                holder.viewBinding.root.setBackgroundColor(color(0xf5f5f5))
            } else {
                holder.viewBinding.root.setBackgroundColor(color(0xffffff))
            }
            holder.viewBinding.label1.text = item.orderNum
            holder.viewBinding.label2.text = item.commodityName
            holder.viewBinding.label3.text = item.saleNum
            holder.viewBinding.label4.text = item.saleAmount
            holder.viewBinding.label5.text = item.refundNum
            holder.viewBinding.label6.text = item.refundAmount
            holder.viewBinding.label7.text = item.performanceAmount
            // The sale ratio comes as a plain number, and the percent sign is added here.
            holder.viewBinding.label8.text = "${item.saleRatio}%"
        }
    }
}
