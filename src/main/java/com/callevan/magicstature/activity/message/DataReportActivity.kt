/*
 * Shows a monthly and a weekly report on one screen. initData starts two independent network
 * requests, and each callback, when the body carries non-null data, fills its own title, time and
 * content labels and a four-column grid. The grids are backed by report adapters that bind one
 * DetailVoList per cell, shrink numbers when any value is large, and show a trend only for the
 * first three cells. A second nested adapter, MessageAdapter, shows one notification panel per
 * item, chosen by its newsType. Both callbacks write through the shared binding vb.
 */
package com.callevan.magicstature.activity.message

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityDataReportBinding
import com.callevan.magicstature.databinding.MessageNotificationCellBinding
import com.callevan.magicstature.databinding.MessageSimpleReportCellBinding
import com.callevan.magicstature.fragment.mainpage.DetailVoList
import com.callevan.magicstature.fragment.mainpage.MessageFragment
import com.callevan.magicstature.fragment.mainpage.ReportModel
import com.callevan.magicstature.pastDateString
import com.callevan.magicstature.service
import com.callevan.magicstature.toDate
import com.callevan.magicstature.view.RecycleGridDivider
import retrofit2.Call
import retrofit2.Response

class DataReportActivity : BaseActivity() {
    /**
     * Assigned in initContentView; both network callbacks write into it, so it must be set before
     * either response arrives.
     */
    lateinit var vb:ActivityDataReportBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityDataReportBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The two requests run concurrently, so their callbacks may finish in either order; each
        // one touches only its own views.
        getMonthData()
        getWeekData()
    }

    private fun getMonthData(){
        service.monthReport().enqueue(object : NetworkCallback<MSModel<ReportModel>>() {
            override fun onResponse(
                call: Call<MSModel<ReportModel>>,
                response: Response<MSModel<ReportModel>>,
            ) {
                super.onResponse(call, response)
                // Nothing is bound when the body or its data is null, so the views keep their
                // inflated contents.
                response.body()?.data?.let {
                    vb.monthTitle.text = it.title
                    vb.monthTime.text = it.createTime
                    vb.monthTime2.text = it.dateValue
                    vb.monthContent.text = it.content
                    // Four spans per row, so eight DetailVoList entries fill two rows.
                    vb.gradListMonth.layoutManager = GridLayoutManager(this@DataReportActivity, 4)
                    vb.gradListMonth.addItemDecoration(RecycleGridDivider(1, R.color.white))
                    // The month grid uses MessageFragment's adapter, while the week grid below
                    // uses the MonthReportAdapter nested in this class.
                    val adapter = MessageFragment.MonthReportAdapter(it.detailVoList)
                    vb.gradListMonth.adapter = adapter
                }
            }
        })
    }

    private fun getWeekData(){
        service.weekReport().enqueue(object : NetworkCallback<MSModel<ReportModel>>() {
            override fun onResponse(
                call: Call<MSModel<ReportModel>>,
                response: Response<MSModel<ReportModel>>,
            ) {
                super.onResponse(call, response)
                // As with the month report, a missing body or null data leaves the week views
                // untouched.
                response.body()?.data?.let {
                    vb.weekTitle.text = it.title
                    vb.weekTime.text = it.createTime
                    vb.weekTime2.text = it.dateValue
                    vb.weekContent.text = it.content
                    vb.gradListWeek.layoutManager = GridLayoutManager(this@DataReportActivity, 4)
                    vb.gradListWeek.addItemDecoration(RecycleGridDivider(1, R.color.white))
                    val adapter = MonthReportAdapter(it.detailVoList)
                    vb.gradListWeek.adapter = adapter
                }
            }
        })
    }



    /**
     * Each row inflates every notification panel inside linMain, and convert leaves exactly one of
     * them visible.
     */
    class MessageAdapter(list: MutableList<MessageItemModel>) :
        BaseQuickAdapter<MessageItemModel, ViewBindingCellViewHolder<MessageNotificationCellBinding>>(
            R.layout.message_cell, list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewBindingCellViewHolder<MessageNotificationCellBinding> {
            val vb = MessageNotificationCellBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<MessageNotificationCellBinding>,
            item: MessageItemModel,
        ) {
            // Holders are recycled, so every panel is hidden first; without this, a panel shown
            // for an earlier item would stay visible beside the new one.
            holder.viewBinding.linMain.children.forEach {
                it.visibility = View.GONE
            }
            // newsType picks the panel: 17, 18, 22, 8, 9 and 32 each have their own branch, and
            // any other value, for example 5, is bound the same way as 22.
            if (item.newsType == 17) {
                holder.viewBinding.newDealNotification.visibility = View.VISIBLE
                holder.viewBinding.nameLabel.text = item.title
                // toDate can yield null, and the safe call then passes null as the label text.
                holder.viewBinding.timeLabel.text = item.createTime.toDate()?.pastDateString()
                // Name and phone are joined with a full-width space character.
                holder.viewBinding.customerNameLabel.text = item.clientName + "　" + item.phone
                holder.viewBinding.customerMoneyLabel.text = "¥" + item.payableFee
                holder.viewBinding.customerDealContent.text = item.content
            } else if (item.newsType == 18) {
                holder.viewBinding.newVipNotification.visibility = View.VISIBLE
                holder.viewBinding.newVipTitle.text = item.title
                holder.viewBinding.timeLabelVip.text = item.createTime.toDate()?.pastDateString()
                holder.viewBinding.customerNameLabelVip.text = item.clientName + "　" + item.phone
                holder.viewBinding.newVipContent.text = item.content
            } else if (item.newsType == 22) {
                holder.viewBinding.customerBirthdayNotification.visibility = View.VISIBLE
                holder.viewBinding.CustomerBirthdayTitle .text = item.title
                holder.viewBinding.timeLabelCustomerBirthday.text = item.createTime.toDate()?.pastDateString()
                holder.viewBinding.CustomerBirthdayContent.text = item.content
            }else if (item.newsType == 8) {
                holder.viewBinding.newCustomerNotification.visibility = View.VISIBLE
                holder.viewBinding.newCustomerTitle.text = item.title
                holder.viewBinding.timeLabelNewCustomer.text = item.createTime.toDate()?.pastDateString()
                holder.viewBinding.customerNameLabelNewCustomer.text = item.clientName + "　" + item.phone
                holder.viewBinding.NewCustomerContent.text = item.content
            }else if (item.newsType == 9) {
                holder.viewBinding.customerWeightNotification.visibility = View.VISIBLE
                holder.viewBinding.titleCustomerWeight.text = item.title
                holder.viewBinding.timeLabelCustomerWeight.text = item.createTime.toDate()?.pastDateString()
                holder.viewBinding.customerNameLabelCustomerWeight.text = item.clientName + "　" + item.phone
                holder.viewBinding.customerWeightLabel.text = item.content
            }else if (item.newsType == 32) {
                holder.viewBinding.couponNotification.visibility = View.VISIBLE
                holder.viewBinding.couponNameLabel.text = item.title
                holder.viewBinding.couponTimeLabel.text = item.createTime.toDate()?.pastDateString()
                holder.viewBinding.couponCustomerNameLabel.text = item.clientName + "　" + item.phone
                holder.viewBinding.couponStoreName.text = item.storeName
                holder.viewBinding.couponMoneyLabel.text = item.couponName
                // Shows the operator info followed by the job name in parentheses, as in
                // "operator(jobName)".
                holder.viewBinding.couponPerson.text = item.operateInfo+"("+item.jobName+")"
                holder.viewBinding.couponOperationTime.text = item.operateTime
            } else {
                holder.viewBinding.customerBirthdayNotification.visibility = View.VISIBLE
                holder.viewBinding.CustomerBirthdayTitle .text = item.title
                holder.viewBinding.timeLabelCustomerBirthday.text = item.createTime.toDate()?.pastDateString()
                holder.viewBinding.CustomerBirthdayContent.text = item.content
            }
        }
    }

    /**
     * The list is kept as a property so that convert can scan every value when it chooses a shared
     * text size.
     */
    class MonthReportAdapter(val list:MutableList<DetailVoList>) :
        BaseQuickAdapter<DetailVoList, ViewBindingCellViewHolder<MessageSimpleReportCellBinding>>(
            R.layout.shop_order_goods_cell, list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewBindingCellViewHolder<MessageSimpleReportCellBinding> {
            val vb = MessageSimpleReportCellBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<MessageSimpleReportCellBinding>,
            item: DetailVoList,
        ) {
            holder.viewBinding.titleLabel.text = item.title
            holder.viewBinding.numLabel.text = item.valueOne
            // Smaller text for every cell once any value has more than six digits
            if (list.any { (it.valueOne.toDoubleOrNull() ?: 0.0) > 999999 }) {
                // For example, with values "1200000" and "35", 1200000 > 999999, so both cells use
                // 18f; a non-numeric value counts as 0.0 and never triggers the smaller size.
                holder.viewBinding.numLabel.textSize = 18f
            }else {
                holder.viewBinding.numLabel.textSize = 20f
            }

            // Only the first three cells show a comparison trend
            if (holder.absoluteAdapterPosition < 3) {
                holder.viewBinding.linCompare.visibility = View.VISIBLE
                // Only the exact string "0" shows "--" with no icon; "-12%" contains a minus sign
                // and gets the reduce icon and the first color, while "8%" gets the rise icon and
                // the second color.
                if (item.valueTwo == "0") {
                    holder.viewBinding.trend.visibility = View.GONE
                    holder.viewBinding.compare.text = "--"
                }else if (item.valueTwo.contains("-")) {
                    holder.viewBinding.trend.visibility = View.VISIBLE
                    holder.viewBinding.trend.setImageResource(R.drawable.workplatform_incon_reduce)
                    holder.viewBinding.compare.text = item.valueTwo
                    holder.viewBinding.compare.setTextColor(Color.parseColor("#78CF67"))
                }else {
                    holder.viewBinding.trend.visibility = View.VISIBLE
                    holder.viewBinding.trend.setImageResource(R.drawable.workplatform_incon_rise)
                    holder.viewBinding.compare.text = item.valueTwo
                    holder.viewBinding.compare.setTextColor(Color.parseColor("#F42020"))
                }
            }else {
                // Cells at position 3 and beyond hide the comparison row, and setting GONE
                // explicitly also resets recycled holders that showed it before.
                holder.viewBinding.linCompare.visibility = View.GONE
            }
        }
    }


}
