/*
 * Shows a store's business figures for a period: a day, a month, a year or a custom range picked
 * in a calendar fragment. The period lives in startDate and endDate, whose setters keep the
 * strings startTime and endTime in step and relabel the header, while type picks the step unit and
 * the button labels. Every change of period ends in requestData, which sends both strings and the
 * store id and fills the summary views and goods list from the reply. Setters read each other's
 * state, so type must be set before startDate, and endDate before startDate for a custom range.
 */
package com.callevan.magicstature.activity.application.dataai

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.add
import com.callevan.magicstature.color
import com.callevan.magicstature.format
import com.callevan.magicstature.isInToday
import com.callevan.magicstature.service
import com.callevan.magicstature.shortWeekday
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.start
import com.callevan.magicstature.toDate
import com.callevan.magicstature.databinding.ActivityTodyDealBinding
import com.callevan.magicstature.databinding.TodayDealCellBinding
import com.callevan.magicstature.fragment.CalendarViewFragment
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Response

class TodayDealActivity : BaseActivity() {
  lateinit var vb: ActivityTodyDealBinding
  override fun initContentView(savedInstanceState: Bundle?) {
    vb = ActivityTodyDealBinding.inflate(layoutInflater)
    setContentView(vb.root)
  }

  override fun initData(savedInstanceState: Bundle?) {
    vb.navigationBar.vb.tvTitle.text = "$shopName-经营数据"
    supportFragmentManager.beginTransaction().replace(R.id.calendarView, calendarViewFragment)
      .commit()
    // The first period is one day, from startDate to 86,400,000 ms later; startDate is assigned
    // while type is still 1, so its label does not read endDate.
    startDate = Date().start()
    endDate = Date(startDate.time + 86400000)
    requestData()
  }

  /**
   * Set from the route extra of this name when ARouter injects it, otherwise stays -1, and is sent
   * unchanged with every request.
   */
  @Autowired(name = "queryStoreId")
  @JvmField
  var queryStoreId: Int = -1

  @Autowired(name = "shopName")
  @JvmField
  var shopName: String = ""
  var startDate = Date()
    set(value) {
      field = value
      startTime = value.format()
      if (type == 1) {
        if (startDate.isInToday()) {
          vb.dateLabel.text = "今日 ${startDate.shortWeekday()}"
        } else {
          vb.dateLabel.text = "${startDate.format("yyyy年M月d日")} ${startDate.shortWeekday()}"
        }
      } else if (type == 2) {
        // The current month's first day comes from formatting today with the day fixed to 01 and
        // parsing back; a 30-day month then ends 30 × 86,400,000 = 2,592,000,000 ms later.
        val monthFirst = "${Date().format("yyyy-MM-01")}".toDate("yyyy-MM-dd")
        val start = monthFirst!!.time
        val cal = Calendar.getInstance()
        cal.time = monthFirst
        val days = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val end = start + (days.toLong()) * 86400 * 1000
        if (startDate.time >= start && startDate.time < end) {
          vb.dateLabel.text = "本月 ${startDate.format("M月")}"
        } else {
          vb.dateLabel.text = "${startDate.format("yyyy年M月")}"
        }
      } else if (type == 3) {
        // The same test for the current year, fixed to 1 January, spanning 365 or 366 days.
        val monthFirst = "${Date().format("yyyy-01-01")}".toDate("yyyy-MM-dd")
        val start = monthFirst!!.time
        val cal = Calendar.getInstance()
        cal.time = monthFirst
        val days = cal.getActualMaximum(Calendar.DAY_OF_YEAR)
        val end = start + (days.toLong()) * 86400 * 1000
        if (startDate.time >= start && startDate.time < end) {
          vb.dateLabel.text = "本年 ${startDate.format("yyyy年")}"
        } else {
          vb.dateLabel.text = "${startDate.format("yyyy年")}"
        }
      } else {
        // Custom range: the label shows both ends, so endDate must already hold the new end, as
        // dateClick ensures.
        Log.e("TAG", "startdate $startDate")
        Log.e("TAG", "enddate $endDate")
        vb.dateLabel.text =
          "${startDate.format("yyyy年M月d日")} - ${endDate.format("yyyy年M月d日")}"
      }
    }

  var endDate = Date()
    set(value) {
      field = value
      endTime = value.format()
    }
  var startTime = ""
  var endTime = ""
  var type = 1
    set(value) {
      // Mode 1 is day, 2 month, 3 year; any other value hides both step buttons, since preClick
      // and nextClick only step modes 1 to 3.
      field = value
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

  class TodayDealAdapter(list: MutableList<TodayDealDetailItemModel>) :
    BaseQuickAdapter<TodayDealDetailItemModel, ViewBindingCellViewHolder<TodayDealCellBinding>>(
      R.layout.today_deal_cell,
      list
    ) {
    override fun onCreateDefViewHolder(
      parent: ViewGroup,
      viewType: Int
    ): ViewBindingCellViewHolder<TodayDealCellBinding> {
      val viewBinding = TodayDealCellBinding.inflate(LayoutInflater.from(parent.context), parent,
        false
      )
      return ViewBindingCellViewHolder(viewBinding)
    }

    override fun convert(
      holder: ViewBindingCellViewHolder<TodayDealCellBinding>,
      item: TodayDealDetailItemModel
    ) {
      holder.viewBinding.apply {
        // Zebra striping by position: odd rows get 0xF5F5F5, even rows white.
        if (holder.adapterPosition % 2 == 1) {
          root.setBackgroundColor(color(0xF5F5F5))
        } else {
          root.setBackgroundColor(color(0xFFFFFF))
        }
        label1.text = item.orderNum
        label2.text = item.commodityName
        label3.text = item.saleNum
        label4.text = item.saleAmount
        label5.text = item.refundNum
        label6.text = item.refundAmount
        label7.text = item.performanceAmount
        // A percent sign is appended to whatever saleRatio holds, so an empty ratio shows just %.
        label8.text = item.saleRatio + "%"
      }
    }
  }

  /**
   * When the body or its data is null, every view keeps its previous values.
   */
  fun requestData() {
    showLoading()
    Log.e("TAG", "startTime: ${startTime}")
    Log.e("TAG", "endTime: ${endTime}")
    service.todayDeal(startTime, endTime, queryStoreId)
      .enqueue(object : NetworkCallback<MSModel<TodayDealModel>>() {
        override fun onResponse(
          call: Call<MSModel<TodayDealModel>>,
          response: Response<MSModel<TodayDealModel>>
        ) {
          super.onResponse(call, response)
          val data = response.body()?.data
          if (data != null) {
            vb.listView.setAdapter(TodayDealAdapter(data.businessDataGoodsList))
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

  var calendarViewFragment: CalendarViewFragment = CalendarViewFragment()

  /**
   * Steps back with contiguous periods: the old start becomes the new end. A month's length is
   * read 1 ms before that end, so from a 1 March start in a non-leap year it is 28 and startDate
   * moves back 28. Other modes keep the dates but still reload.
   */
  fun preClick(view: View) {
    if (type == 1) {
      endDate = startDate
      startDate = startDate.add(-1)
    } else if (type == 2) {
      endDate = startDate
      val cal = Calendar.getInstance()
      cal.time = Date(endDate.time - 1)
      val days = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
      startDate = endDate.add(-days)
    } else if (type == 3) {
      endDate = startDate
      val cal = Calendar.getInstance()
      cal.time = Date(endDate.time - 1)
      val days = cal.getActualMaximum(Calendar.DAY_OF_YEAR)
      startDate = endDate.add(-days)
    }
    requestData()
  }

  /**
   * Steps forward: the old end becomes the new start, and the length comes from the month or year
   * that start falls in, so from 1 April 30 is added to reach the new end.
   */
  fun nextClick(view: View) {
    if (type == 1) {
      startDate = endDate
      endDate = startDate.add(1)
    } else if (type == 2) {
      startDate = endDate
      val cal = Calendar.getInstance()
      cal.time = startDate
      val days = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
      endDate = startDate.add(days)
    } else if (type == 3) {
      startDate = endDate
      val cal = Calendar.getInstance()
      cal.time = startDate
      val days = cal.getActualMaximum(Calendar.DAY_OF_YEAR)
      endDate = startDate.add(days)
    }
    requestData()
  }

  fun dateClick(view: View) {
    vb.calendarView.visibility = View.VISIBLE
    calendarViewFragment.vb.navigationBar.vb.ivBack.setOnClickListener { vb.calendarView.visibility = View.GONE }
    // Sets type first and endDate before startDate, since the startDate setter reads both for the
    // label; a null result from toDate throws.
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
   * Runs on each focus change, making the horizontal scroller as tall as the outer scroll view
   * with the current layout.
   */
  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    val p = vb.hScrollView.layoutParams
    p.height = vb.scrollView.height
    vb.hScrollView.layoutParams = p
    // 获取 scrollView 的坐标 (相对于窗口左上角)
    val scrollViewLocation = IntArray(2)
    vb.scrollView.getLocationInWindow(scrollViewLocation)
    // 获取 hScrollView 的坐标 (相对于窗口左上角)
    val hScrollViewLocation = IntArray(2)
    vb.hScrollView.getLocationInWindow(hScrollViewLocation)
    // 计算 hScrollView 相对于 scrollView 顶部的相对高度
    val relativeHeight = hScrollViewLocation[1] - scrollViewLocation[1]
    // The table's offset below scrollView's top becomes the header height; a table 300 px below
    // gives 300.
    vb.scrollView.mHeaderHeight = relativeHeight
  }
}
