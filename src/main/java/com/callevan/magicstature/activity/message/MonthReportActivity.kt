/*
 * Lists month-report messages in a paged, pull-to-refresh list and opens a tapped report in
 * MessageH5ReportActivity. initData registers with EventBus, binds MonthReportAdapter to the
 * shared dataSource list and makes the first request with a loading indicator. Refresh and
 * load-more both go through requestData. Each successful page updates pageNum, the no-more-data
 * flag and dataSource, then posts an Event with message 983. onDestroy unregisters from EventBus,
 * pairing the registration in initData.
 */
package com.callevan.magicstature.activity.message

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.dataai.MessageH5ReportActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivityMonthReportBinding
import com.callevan.magicstature.databinding.MonthReportCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = routeActivityMonthReportActivity)
class MonthReportActivity: BaseActivity() {

    lateinit var vb: ActivityMonthReportBinding
    /**
     * Last page loaded successfully; load-more asks for pageNum + 1.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * The adapter holds this same list object. Changing it in place and calling
     * notifyDataSetChanged updates the screen; assigning a new list here would not reach the
     * adapter.
     */
    var dataSource = mutableListOf<MessageItemModel>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityMonthReportBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }


    override fun initData(savedInstanceState: Bundle?) {
        // EventBus requires at least one @Subscribe method on a registered object, which
        // onMessageEvent provides.
        EventBus.getDefault().register(this)

        val adapter=  MonthReportAdapter(dataSource)
        vb.listView.adapter = adapter
        // Shown while dataSource is empty, including before the first page arrives.
        adapter.setEmptyView(R.layout.placeholder_view_message)

        adapter.setOnItemClickListener { _, _, position ->
            val model = dataSource[position]
            val intent = Intent(this@MonthReportActivity, MessageH5ReportActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The report screen receives the month as "date" and the store as "storeids".
            intent.putExtra("date",model.monthReportTime)
            intent.putExtra("storeids",model.storeId)
            startActivity(intent)
        }

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }

        // First load: page 1, with the loading indicator.
        requestData(false,true)
    }

    /**
     * A refresh resets to page 1 and re-enables load-more. Load-more increments pageNum once the
     * next page arrives.
     */
    fun requestData(more: Boolean = false, showLoading:Boolean = false) {
        if (showLoading) showLoading()
        // The callback captures requestPage, so pageNum advances only on success. For example,
        // with pageNum 2 a load-more requests page 3, and pageNum becomes 3 only in onResponse, so
        // a failed load-more asks for page 3 again.
        var requestPage = 1
        if (more) requestPage = pageNum + 1 else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1}

        service.messageListNew(requestPage, pageSize,16)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<MessageItemModel>>>(vb.refreshLayout){
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<MessageItemModel>>>,
                    response: Response<MSModel<MSPageModel<MessageItemModel>>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    model?.data?.apply {
                        pageNum = requestPage
                        // Load-more stays disabled until a refresh calls setNoMoreData(false)
                        // again.
                        if (!hasNextPage)
                            refresh?.setNoMoreData(true)

                        // A refresh replaces the rows; load-more appends to them.
                        if (!more) dataSource.clear()
                        // A null list adds nothing, yet the page still counts as loaded.
                        list?.let { dataSource.addAll(it) }
                        vb.listView.adapter?.notifyDataSetChanged()

                        // Posted after every successful page, refresh or load-more; this
                        // activity's own subscriber does nothing with it.
                        val event = Event()
                        event.message = 983
                        EventBus.getDefault().post(event)
                    }

                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event){
    }

    /**
     * Applies the given Typeface object when text is drawn and when it is measured. Both overrides
     * replace the paint's typeface, so the family string has no effect.
     */
    class CustomTypefaceSpan(family: String?, private val newType: Typeface) : TypefaceSpan(family) {

        override fun updateDrawState(tp: TextPaint) {
            applyTypeFace(tp, newType)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyTypeFace(paint, newType)
        }

        companion object {
            private fun applyTypeFace(paint: Paint, tf: Typeface) {
                paint.typeface = tf
            }
        }
    }

    class MonthReportAdapter(list: MutableList<MessageItemModel>)
        : BaseQuickAdapter<MessageItemModel, ViewBindingCellViewHolder<MonthReportCellBinding>>(
        R.layout.month_report_cell, list) {


        @SuppressLint("SetTextI18n")
        override fun convert(
            holder: ViewBindingCellViewHolder<MonthReportCellBinding>,
            item: MessageItemModel
        ) {
            holder.viewBinding.textContent.text = item.content

            val endText = "订货月报"
            // For example, monthStr "5" gives "魔幻身姿5月份订货月报", 11 characters long.
            val content: CharSequence = "魔幻身姿${item.monthStr}月份订货月报"
            // In the example, the index is 4, right after the four-character prefix.
            val changeStrFirstIndex: Int = content.lastIndexOf(item.monthStr)
            // end covers just one character, the first character of monthStr. In the example,
            // index 4 to 5 covers "5".
            val end = changeStrFirstIndex + 1
            val contentStr = SpannableStringBuilder(content)
            val color = context.getColor(R.color.colorFF9A00)

            // Colors from the month up to the fixed suffix: in the example, 4 to 11 - 4 = 7, which
            // is "5月份".
            contentStr.setSpan(ForegroundColorSpan(color),  changeStrFirstIndex, contentStr.length - endText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            val type = Typeface.createFromAsset(context.assets, "OpenSans-Regular.ttf")
            contentStr.setSpan(CustomTypefaceSpan("", type),  changeStrFirstIndex, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            contentStr.setSpan(AbsoluteSizeSpan(26, true),  changeStrFirstIndex, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Covers 5 to 7 in the example, which is "月份", at 20dp after the 26dp digit.
            contentStr.setSpan(AbsoluteSizeSpan(20, true),end,contentStr.length-endText.length,Spannable.SPAN_INCLUSIVE_INCLUSIVE)



            // A createTime that does not match this pattern makes parse throw a ParseException.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dateTemp: Date? = sdf.parse(item.createTime)
            // Drops the time of day and keeps a year-month-day label.
            val sdfTime = SimpleDateFormat("yyyy年MM月dd日")
            val dateStr: String = sdfTime.format(dateTemp)

            holder.viewBinding.timelabel.text =  dateStr
            // The binding exposes this view as nullable, so the assignment is skipped when the
            // inflated layout lacks it.
            holder.viewBinding.textContentLabel?.text =  contentStr
        }

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<MonthReportCellBinding> {
            return ViewBindingCellViewHolder(MonthReportCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    }

}
