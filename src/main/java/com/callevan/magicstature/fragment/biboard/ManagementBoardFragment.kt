/*
 * Drives a dashboard tab that shows business summary figures, a metric trend line chart, a store
 * or employee ranking list and an employee earnings trend chart, all loaded from the network
 * service. Every request builder writes its filters into the one shared info map, so the date
 * range, scope ids, sysId and queryType set by one call stay in the map for later calls. initData
 * loads the number font, registers for EventBus events, sets up both charts and sends the first
 * requests. Each response callback stores its data in a field and redraws its view. Filter events
 * from the host page rewrite the map and refresh every section, and onDestroy unregisters the
 * subscriber.
 */
package com.callevan.magicstature.fragment.biboard

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.workplatform.MpMarkerView
import com.callevan.magicstature.activity.workplatform.example.MpBarEntry
import com.callevan.magicstature.databinding.FragmentManagementBoardBinding
import com.callevan.magicstature.databinding.WorkplarformRankStoreEmployeeCellBinding
import com.callevan.magicstature.fragment.mainpage.TabBarFrament
import com.callevan.magicstature.service
import com.callevan.magicstature.setWidth
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.UIUtils
import java.text.DecimalFormat
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

/**
 * Acts as the value-selected listener for both line charts. initData reads vb, so it can run only
 * after onCreateView has inflated the binding.
 */
class ManagementBoardFragment: TabBarFrament(), OnChartValueSelectedListener {

    /**
     * Set in onCreateView; because the property is lateinit, reading it before then throws.
     */
    lateinit var vb : FragmentManagementBoardBinding
    /**
     * Loaded from the DIN1451.ttf asset in initData. setNumberFont and the RankAdapter view
     * holders read it, so both need initData to have run first.
     */
    lateinit var typeface: Typeface
    /**
     * Sent as startDate and endDate. It stays empty until an event with message 999 supplies a
     * range.
     */
    var startTimeStr = ""
    var endTimeStr = ""
    /**
     * Sent as dateType and replaced by the event's value in the 999 branch.
     */
    var dateTypeNum = 1
    var tagName = ""
    /**
     * Picks the ranking source in receiveMoneyTop: 0 selects stores and any other value selects
     * employees. The two achievement buttons set it.
     */
    var rankType = 0
    /**
     * A value of 0 or less keeps the key out of new requests. The 998 event branch also removes
     * the key from info, so an earlier scope does not stay in the map.
     */
    var queryAreaId = 0
    var queryStoreId = 0
    var queryEmployeeId = 0
    /**
     * Backing list for RankAdapter. Ranking responses clear and refill it in place instead of
     * replacing the reference.
     */
    var rankDataSource = arrayListOf<RankModel>()
    /**
     * Points of the business trend chart. Each trend response replaces this reference, and the
     * x-axis formatter reads the field for every label, so labels follow the current list.
     */
    var trendDataSource = arrayListOf<TrendReceiveMoneyModel>()
    /**
     * employeeAnalysis replaces this whole object. Its monthList decides whether the employee
     * chart is visible.
     */
    var employeeTrendModel = EmployeeAnalysisModel()
    /**
     * Points of the employee earnings chart. Each employeeAnalysisTrend response replaces it, and
     * that chart's x-axis formatter reads it.
     */
    var monthList = arrayListOf<TrendReceiveMoneyModel>()
    /**
     * Request parameters shared by every service call in this class. It is changed in place and
     * never cleared, so keys written by one request are sent again by later ones.
     */
    val info = mutableMapOf<String, Any>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, and the returned root becomes the fragment's view.
        vb = FragmentManagementBoardBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // Loaded first because setNumberFont below and the ranking view holders apply this
        // typeface.
        typeface = Typeface.createFromAsset(context?.assets, "DIN1451.ttf")
        // Registered here and unregistered in onDestroy, so onMessageEvent receives the filter
        // events only while the fragment lives.
        EventBus.getDefault().register(this)
        businessOverview()
        // Both charts are configured before any response arrives. With empty lists their setData
        // methods hide them until data comes in.
        initBusinessLineChart()
        initEmployeeMoneyLineChart()
        clickShowTips()
        employeeAnalysis()
        employeeSaleMoneyTrend()
        setNumberFont()
        getReceiveMoneyTrend()
        // Sets the default selections: stores for the ranking and received money for the trend
        // chart. getReceiveMoneyTrendDo later re-queries whichever trend button is selected, so
        // this initial state decides what a filter change reloads.
        vb.btnAchievementStore.setSelected(true)
        vb.cornerViewReceiveMoney.setSelected(true)
        vb.receiveMoney.setSelected(true)
        // The store and employee buttons work as a two-way toggle. Each one selects itself, clears
        // the other, sets rankType and reloads the ranking.
        vb.btnAchievementStore.setOnClickListener {
            vb.btnAchievementStore.setSelected(true)
            vb.btnAchievementEmployee.setSelected(false)
            rankType = 0
            receiveMoneyTop()
        }
        vb.btnAchievementEmployee.setOnClickListener {
            vb.btnAchievementStore.setSelected(false)
            vb.btnAchievementEmployee.setSelected(true)
            rankType = 1
            receiveMoneyTop()
        }
        // The adapter wraps rankDataSource. When there are no rows, the BI placeholder layout
        // shows instead.
        val adapter = RankAdapter(rankDataSource)
        vb.listView.setVerticalScrollBarEnabled(false)
        vb.listView.setAdapter(adapter)
        adapter.setEmptyView(R.layout.placeholder_view_bi)
        // The first ranking load runs with rankType 0, so it loads the store ranking.
        receiveMoneyTop()
        // Each child of lin1 and lin2 is a metric button. The click handlers keep at most one
        // button selected across both groups.
        vb.lin1.children.forEach { view ->
            view.setOnClickListener {
                filterClick(view)
            }
        }
        vb.lin2.children.forEach { view ->
            view.setOnClickListener {
                filterClick2(view)
            }
        }
        employeeCommissionClick()
    }

    /**
     * Clears every button in both groups, selects the clicked one and loads that metric's trend
     * into the business chart.
     */
    private fun filterClick(view: View) {
        vb.lin1.children.forEach {
            it.setSelected(false)
        }
        view.setSelected(true)
        vb.lin2.children.forEach {
            it.setSelected(false)
        }
        // Any child whose id is neither received money nor real order count falls to the real
        // customer count request.
        if (view.id == R.id.cornerView_receiveMoney) {//实收金额
            getReceiveMoneyTrend()
        } else if (view.id == R.id.cornerView_realOrderCount) {//实成订单数
            realOrderCountTrend()
        } else {//实成客户数
            realCustomerCountTrend()
        }
    }

    /**
     * Works like filterClick for the second group. Any child other than customer price and pen
     * price loads customerOrderCountTrend.
     */
    private fun filterClick2(view: View) {
        vb.lin2.children.forEach {
            it.setSelected(false)
        }
        view.setSelected(true)
        vb.lin1.children.forEach {
            it.setSelected(false)
        }
        if (view.id == R.id.cornerView_customerPrice) {//客单价
            customerPriceTrend()
        } else if (view.id == R.id.cornerView_penPrice) {//笔单价
            penPriceTrend()
        } else {//成交订单数/成交客户数
            customerOrderCountTrend()
        }
    }

    /**
     * Each earnings button reloads the employee chart with its own queryType.
     */
    private fun employeeCommissionClick() {
        vb.saleMoneyB.setOnClickListener{
            employeeSaleMoneyTrend()
        }
        vb.serverMoneyB.setOnClickListener {
            employeeServerMoneyTrend()
        }
        vb.sumMoneyB.setOnClickListener{
            employeeSumMoneyTrend()
        }
    }

    /**
     * Configures the business chart for dragging without scaling. It hides the y axes and grid,
     * sets a white background, adds a marker that formats values with the pattern ##,###,###.00,
     * and puts x labels taken from trendDataSource at the bottom.
     */
    private fun initBusinessLineChart() {
        vb.lineChart.setTouchEnabled(true)
        vb.lineChart.setNoDataText("暂无数据")

        // enable dragging
        vb.lineChart.setDragEnabled(true)
        vb.lineChart.setScaleEnabled(false)

        // enable pinch zoom
        vb.lineChart.setPinchZoom(true)
        // create a custom MarkerView
        val mpChartMarkerView = MpMarkerView(context, DecimalFormat("##,###,###.00"))
        mpChartMarkerView.setChartView(vb.lineChart)
        vb.lineChart.marker = mpChartMarkerView

        vb.lineChart.setDrawGridBackground(false)

        // disable right y axis
        vb.lineChart.getAxisRight().setEnabled(false)

        // set y axis labels are not shown
        val yAxis = vb.lineChart.axisLeft
        yAxis.setDrawGridLines(false)
        yAxis.setEnabled(false) // hide axis line

        // set up selection listener
        vb.lineChart.setOnChartValueSelectedListener(this)


        // description line gone
        vb.lineChart.description.setEnabled(false)
        // background color
        vb.lineChart.setBackgroundColor(Color.WHITE)
        val xAxis = vb.lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Granularity 1 keeps labels on whole x values, which match the 1-based xValue given to
        // each point.
        xAxis.granularity = 1f // only intervals of 1
        xAxis.setDrawGridLines(false)
        xAxis.textColor = Color.parseColor("#333333")
        xAxis.textSize = 10f

        // Maps an x value back to a point's dateValue. A value of 0, or a value above the list
        // size, gives an empty label; otherwise entry value-1 is used. With three points, x = 2.0
        // reads trendDataSource[1], while x = 3.5 gives an empty label because 3.5 > 3.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                //判断是否为0
                if (abs(value).toInt() == 0) {
                    return ""
                }
                //判断是否时间最大值
                if (value > trendDataSource.size) {
                    return ""
                }
                var dateStr = trendDataSource.get(abs(value).toInt() - 1).dateValue
                return dateStr
            }
        }

        // Applies whatever trendDataSource holds now. At start it is empty, so the chart stays
        // hidden until a trend response arrives.
        setBusinessLineChartData()
        vb.lineChart.animateY(1000)
    }

    /**
     * Applies the same setup as initBusinessLineChart to the employee chart, with labels taken
     * from monthList.
     */
    private fun initEmployeeMoneyLineChart() {
        vb.EmployeeMoneyLineChart.setTouchEnabled(true)
        vb.EmployeeMoneyLineChart.setNoDataText("暂无数据")

        // enable dragging
        vb.EmployeeMoneyLineChart.setDragEnabled(true)
        vb.EmployeeMoneyLineChart.setScaleEnabled(false)

        // enable pinch zoom
        vb.EmployeeMoneyLineChart.setPinchZoom(true)
        // create a custom MarkerView
        val mpChartMarkerView = MpMarkerView(context, DecimalFormat("##,###,###.00"))
        mpChartMarkerView.setChartView(vb.EmployeeMoneyLineChart)
        vb.EmployeeMoneyLineChart.marker = mpChartMarkerView

        vb.EmployeeMoneyLineChart.setDrawGridBackground(false)

        // disable right y axis
        vb.EmployeeMoneyLineChart.getAxisRight().setEnabled(false)

        // set y axis labels are not shown
        val yAxis = vb.EmployeeMoneyLineChart.axisLeft
        yAxis.setDrawGridLines(false)
        yAxis.setEnabled(false) // hide axis line

        // set up selection listener
        vb.EmployeeMoneyLineChart.setOnChartValueSelectedListener(this)


        // description line gone
        vb.EmployeeMoneyLineChart.description.setEnabled(false)
        // background color
        vb.EmployeeMoneyLineChart.setBackgroundColor(Color.WHITE)
        val xAxis = vb.EmployeeMoneyLineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f // only intervals of 1
        xAxis.setDrawGridLines(false)
        xAxis.textColor = Color.parseColor("#333333")
        xAxis.textSize = 10f

        // This bound check truncates first. With three months, x = 3.5 becomes 3, passes the check
        // and reads monthList[2]. An x of 0, or one whose integer part exceeds the size, gives an
        // empty label.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                //判断是否为0
                if (abs(value).toInt() == 0) {
                    return ""
                }
                //判断是否时间最大值
                if (value.toInt() > monthList.size) {
                    return ""
                }
                var dateStr = monthList.get(abs(value).toInt() - 1).dateValue
                return dateStr
            }
        }

        setEmployeeMoneyLineChartData()
        vb.EmployeeMoneyLineChart.animateY(1000)
    }

    /**
     * Numbers the current points 1 to n. It then either swaps them into the existing data set or,
     * on the first call, builds the styled data set.
     */
    private fun setBusinessLineChartData() {
        val values = ArrayList<Entry>()
        // Numbering from 1 leaves x = 0 free, and the formatter shows that as blank. List order is
        // kept, so point k is the k-th item the server returned.
        for ((index, i) in trendDataSource.withIndex()) {
            //此顺序是从小到大排列
            i.xValue = index + 1
        }
        for (item in trendDataSource) {
            values.add(MpBarEntry(item.xValue, item.yValue))
        }

        //add data
        val set1: LineDataSet
        // Later calls reuse data set 0 and notify the data set, the LineData and the chart in that
        // order, so each layer recomputes its bounds before the redraw. The styling in the else
        // branch is applied only once.
        if (vb.lineChart.data != null &&
            (vb.lineChart.data as LineData).getDataSetCount() > 0
        ) {
            set1 = (vb.lineChart.data as LineData).getDataSetByIndex(
                0
            ) as LineDataSet
            set1.values = values
            set1.notifyDataSetChanged()
            (vb.lineChart.data as LineData).notifyDataChanged()
            vb.lineChart.notifyDataSetChanged()
            vb.lineChart.invalidate()
        } else {
            // create a dataset and give it a type
            set1 = LineDataSet(values, "")
            vb.lineChart.legend.isEnabled = false // hide the legened
            set1.color = Color.parseColor("#326CE9")
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.setDrawValues(false)
            set1.setDrawIcons(false)
            set1.lineWidth = 1f
            set1.setDrawCircles(true)
            set1.setDrawCircleHole(true)
            set1.circleRadius = 5f
            set1.circleHoleRadius = 2f
            set1.setCircleColor(Color.parseColor("#DFEAFF"))
            set1.circleHoleColor = Color.parseColor("#6699FF")
            set1.valueTextSize = 9f
            set1.setHighLightColor(Color.TRANSPARENT)
            set1.setDrawFilled(true) // 加阴影
            // Fills the area under the line down to the left axis minimum.
            set1.fillFormatter = IFillFormatter { dataSet, dataProvider -> vb.lineChart.axisLeft.axisMinimum }

            // On API 18 and above the fade_red drawable fills the area; older versions get a solid
            // black fill.
            if (Utils.getSDKInt() >= 18) {
                val drawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.fade_red
                )
                set1.setFillDrawable(drawable)
            } else {
                set1.setFillColor(Color.BLACK)
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets
            // create a data object with the datasets
            val data = LineData(dataSets)
            vb.lineChart.data = data
            vb.lineChart.invalidate()
        }
        // An empty list sets the chart to GONE, so the no-data text set earlier is not shown in
        // that case.
        vb.lineChart.visibility = if (trendDataSource.size != 0) View.VISIBLE else View.GONE
    }

    /**
     * Does the same work as setBusinessLineChartData, using monthList and the employee chart.
     */
    private fun setEmployeeMoneyLineChartData() {
        val values = ArrayList<Entry>()
        for ((index, i) in monthList.withIndex()) {
            //此顺序是从小到大排列
            i.xValue = index + 1
        }
        for (item in monthList) {
            values.add(MpBarEntry(item.xValue, item.yValue))
        }

        //add data
        val set1: LineDataSet
        if (vb.EmployeeMoneyLineChart.data != null &&
            (vb.EmployeeMoneyLineChart.data as LineData).getDataSetCount() > 0
        ) {
            set1 = (vb.EmployeeMoneyLineChart.data as LineData).getDataSetByIndex(
                0
            ) as LineDataSet
            set1.values = values
            set1.notifyDataSetChanged()
            (vb.EmployeeMoneyLineChart.data as LineData).notifyDataChanged()
            vb.EmployeeMoneyLineChart.notifyDataSetChanged()
            vb.EmployeeMoneyLineChart.invalidate()
        } else {
            // create a dataset and give it a type
            set1 = LineDataSet(values, "")
            vb.EmployeeMoneyLineChart.legend.isEnabled = false // hide the legened
            set1.color = Color.parseColor("#326CE9")
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.setDrawValues(false)
            set1.setDrawIcons(false)
            set1.lineWidth = 1f
            set1.setDrawCircles(true)
            set1.setDrawCircleHole(true)
            set1.circleRadius = 5f
            set1.circleHoleRadius = 2f
            set1.setCircleColor(Color.parseColor("#DFEAFF"))
            set1.circleHoleColor = Color.parseColor("#6699FF")
            set1.valueTextSize = 9f
            set1.setHighLightColor(Color.TRANSPARENT)
            set1.setDrawFilled(true) // 加阴影
            set1.fillFormatter =
                IFillFormatter { dataSet, dataProvider -> vb.EmployeeMoneyLineChart.axisLeft.axisMinimum }

            if (Utils.getSDKInt() >= 18) {
                val drawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.fade_red
                )
                set1.setFillDrawable(drawable)
            } else {
                set1.setFillColor(Color.BLACK)
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets
            // create a data object with the datasets
            val data = LineData(dataSets)
            vb.EmployeeMoneyLineChart.data = data
            vb.EmployeeMoneyLineChart.invalidate()
        }
        // Visibility here depends on employeeTrendModel.monthList, not on monthList.
        // employeeMoneyTrendToDo sets both to the same response, but employeeAnalysis replaces
        // employeeTrendModel with the server's own object.
        vb.EmployeeMoneyLineChart.visibility =
            if (employeeTrendModel.monthList.size != 0) View.VISIBLE else View.GONE
    }

    /**
     * Only logs; clearing a selection changes nothing on screen.
     */
    override fun onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.")
    }

    /**
     * Both charts report here, but the logged visible range and bounds are always read from the
     * business chart.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        Log.i("Entry selected", e.toString())
        Log.i(
            "LOW HIGH", "low: " + vb.lineChart.lowestVisibleX +", high: "
                    + vb.lineChart.highestVisibleX
        )
        Log.i(
            "MIN MAX", "xMin: " + vb.lineChart.xChartMin
                    + ", xMax: " + vb.lineChart.xChartMax
                    + ", yMin: " + vb.lineChart.yChartMin
                    + ", yMax: " + vb.lineChart.yChartMax
        )

    }

    /**
     * Applies the font loaded in initData to the nine summary numbers. Calling this before
     * typeface is set throws, because the property is lateinit.
     */
    fun setNumberFont() {
        vb.receiveMoney.setTypeface(typeface)
        vb.realOrderCount.setTypeface(typeface)
        vb.realCustomerCount.setTypeface(typeface)
        vb.customerPrice.setTypeface(typeface)
        vb.penPrice.setTypeface(typeface)
        vb.customerOrderCount.setTypeface(typeface)
        vb.saleMoney.setTypeface(typeface)
        vb.serverMoney.setTypeface(typeface)
        vb.sumMoney.setTypeface(typeface)
    }

    /**
     * Requests the summary figures with the current filters and fills each value and its
     * comparison text. Scope ids are added only when positive and never removed here; the 998
     * event branch does the removal.
     */
    fun businessOverview() {
        info["dateType"] = dateTypeNum
        info["startDate"] = startTimeStr
        info["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            info["queryAreaId"] = queryAreaId
        }
        if (queryStoreId > 0) {
            info["queryStoreId"] = queryStoreId
        }
        if (queryEmployeeId > 0) {
            info["queryEmployeeId"] = queryEmployeeId
        }
        // Each comparison string picks its arrow. A string containing "-" shows the reduce icon,
        // exactly "0" hides the arrow and shows "--", and anything else shows the rise icon. So
        // "-3.5%" shows a fall, "0" becomes "--", and "0.00" counts as a rise.
        service.businessOverview(info).enqueue(object : NetworkCallback<MSModel<BusinessOverviewModel>>() {
            override fun onResponse(
                call: Call<MSModel<BusinessOverviewModel>>,
                response: Response<MSModel<BusinessOverviewModel>>
            ) {
                super.onResponse(call, response)
                // A missing body or null data leaves the previous figures on screen.
                val data = response.body()?.data
                if (data != null) {
                    vb.receiveMoney.setText(data.receiveMoney)
                    vb.receiveMoneyCompare.setText(data.receiveMoneyCompare)
                    if (data.receiveMoneyCompare.contains("-")) {
                        vb.trendReceiveMoney.visibility = View.VISIBLE
                        vb.trendReceiveMoney.setImageResource(R.drawable.workplatform_incon_reduce)
                    } else if (data.receiveMoneyCompare == "0") {
                        vb.trendReceiveMoney.visibility = View.GONE
                        vb.receiveMoneyCompare.setText("--")
                    } else {
                        vb.trendReceiveMoney.visibility = View.VISIBLE
                        vb.trendReceiveMoney.setImageResource(R.drawable.workplatform_incon_rise)
                    }
                    vb.realOrderCount.setText(data.realOrderCount)
                    vb.realOrderCountCompare.setText(data.realOrderCountCompare)
                    if (data.realOrderCountCompare.contains("-")) {
                        vb.trendRealOrderCount.visibility = View.VISIBLE
                        vb.trendRealOrderCount.setImageResource(R.drawable.workplatform_incon_reduce)
                    } else if (data.realOrderCountCompare == "0") {
                        vb.trendRealOrderCount.visibility = View.GONE
                        vb.realOrderCountCompare.setText("--")
                    } else {
                        vb.trendRealOrderCount.visibility = View.VISIBLE
                        vb.trendRealOrderCount.setImageResource(R.drawable.workplatform_incon_rise)
                    }
                    vb.realCustomerCount.setText(data.realCustomerCount)
                    vb.realCustomerCountCompare.setText(data.realCustomerCountCompare)
                    if (data.realCustomerCountCompare.contains("-")) {
                        vb.trendRealCustomerCount.visibility = View.VISIBLE
                        vb.trendRealCustomerCount.setImageResource(R.drawable.workplatform_incon_reduce)
                    } else if (data.realCustomerCountCompare == "0") {
                        vb.trendRealCustomerCount.visibility = View.GONE
                        vb.realCustomerCountCompare.setText("--")
                    } else {
                        vb.trendRealCustomerCount.visibility = View.VISIBLE
                        vb.trendRealCustomerCount.setImageResource(R.drawable.workplatform_incon_rise)
                    }
                    vb.customerPrice.setText(data.customerPrice)
                    vb.customerPriceCompare.setText(data.customerPriceCompare)
                    if (data.customerPriceCompare.contains("-")) {
                        vb.trendCustomerPrice.visibility = View.VISIBLE
                        vb.trendCustomerPrice.setImageResource(R.drawable.workplatform_incon_reduce)
                    } else if (data.customerPriceCompare == "0") {
                        vb.trendCustomerPrice.visibility = View.GONE
                        vb.customerPriceCompare.setText("--")
                    } else {
                        vb.trendCustomerPrice.visibility = View.VISIBLE
                        vb.trendCustomerPrice.setImageResource(R.drawable.workplatform_incon_rise)
                    }
                    vb.penPrice.setText(data.penPrice)
                    vb.penPriceCompare.setText(data.penPriceCompare)
                    if (data.penPriceCompare.contains("-")) {
                        vb.trendPenPrice.visibility = View.VISIBLE
                        vb.trendPenPrice.setImageResource(R.drawable.workplatform_incon_reduce)
                    } else if (data.penPriceCompare == "0") {
                        vb.trendPenPrice.visibility = View.GONE
                        vb.penPriceCompare.setText("--")
                    } else {
                        vb.trendPenPrice.visibility = View.VISIBLE
                        vb.trendPenPrice.setImageResource(R.drawable.workplatform_incon_rise)
                    }
                    vb.customerOrderCount.setText(data.customerOrderCount)
                    vb.customerOrderCountCompare.setText(data.customerOrderCountCompare)
                    if (data.customerOrderCountCompare.contains("-")) {
                        vb.trendCustomerOrderCount.visibility = View.VISIBLE
                        vb.trendCustomerOrderCount.setImageResource(R.drawable.workplatform_incon_reduce)
                    } else if (data.customerOrderCountCompare == "0") {
                        vb.trendCustomerOrderCount.visibility = View.GONE
                        vb.customerOrderCountCompare.setText("--")
                    } else {
                        vb.trendCustomerOrderCount.visibility = View.VISIBLE
                        vb.trendCustomerOrderCount.setImageResource(R.drawable.workplatform_incon_rise)
                    }
                }
            }
        })
    }

    //员工销售/服务/合计业绩
    fun employeeAnalysis() {
        // Loads the sales, service and total amounts and keeps the whole response in
        // employeeTrendModel. That also replaces the monthList the employee chart checks for
        // visibility.
        info.put("dateType", dateTypeNum)
        info.put("startDate", startTimeStr)
        info.put("endDate", endTimeStr)
        if (queryAreaId > 0) {
            info["queryAreaId"] = queryAreaId
        }
        if (queryStoreId > 0) {
            info["queryStoreId"] = queryStoreId
        }
        if (queryEmployeeId > 0) {
            info["queryEmployeeId"] = queryEmployeeId
        }
        service.employeeAnalysis(info).enqueue(object : NetworkCallback<MSModel<EmployeeAnalysisModel>>() {
            override fun onResponse(
                call: Call<MSModel<EmployeeAnalysisModel>>,
                response: Response<MSModel<EmployeeAnalysisModel>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    employeeTrendModel = data
                    vb.saleMoney.setText(data.saleMoney)
                    vb.serverMoney.setText(data.serverMoney)
                    vb.sumMoney.setText(data.sumMoney)
                }
            }
        })
    }

    //实收金额查询请求
    private fun getReceiveMoneyTrend() {
        // Loads the received-money series and copies receiveMoney into each model's yValue, so the
        // shared chart code plots it. It then redraws the business chart. The next five trend
        // requests follow the same steps, each with its own field.
        info["dateType"] = dateTypeNum
        info["startDate"] = startTimeStr
        info["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            info["queryAreaId"] = queryAreaId
        }
        if (queryStoreId > 0) {
            info["queryStoreId"] = queryStoreId
        }
        if (queryEmployeeId > 0) {
            info["queryEmployeeId"] = queryEmployeeId
        }
        service.receiveMoneyTrend(info).enqueue(object :
            NetworkCallback<MSModel<ArrayList<TrendReceiveMoneyModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>,
                response: Response<MSModel<ArrayList<TrendReceiveMoneyModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    // The old list is emptied, then the field points at the response list. The
                    // x-axis formatter reads the field, so labels follow the new data.
                    trendDataSource.clear()
                    trendDataSource = data
                    for (model in trendDataSource) {
                        model.yValue = model.receiveMoney
                    }
                    setBusinessLineChartData()
                }
            }
        })
    }

    //实成订单数查询请求
    private fun realOrderCountTrend() {
        // Same flow as getReceiveMoneyTrend, plotting realOrderCount.
        info["dateType"] = dateTypeNum
        info["startDate"] = startTimeStr
        info["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            info["queryAreaId"] = queryAreaId
        }
        if (queryStoreId > 0) {
            info["queryStoreId"] = queryStoreId
        }
        if (queryEmployeeId > 0) {
            info["queryEmployeeId"] = queryEmployeeId
        }
        service.realOrderCountTrend(info).enqueue(object :
            NetworkCallback<MSModel<ArrayList<TrendReceiveMoneyModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>,
                response: Response<MSModel<ArrayList<TrendReceiveMoneyModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    trendDataSource.clear()
                    trendDataSource = data
                    for (model in trendDataSource) {
                        model.yValue = model.realOrderCount
                    }
                    setBusinessLineChartData()
                }
            }
        })
    }

    //实成客户数查询请求
    private fun realCustomerCountTrend() {
        // Same flow as getReceiveMoneyTrend, plotting realCustomerCount.
        info["dateType"] = dateTypeNum
        info["startDate"] = startTimeStr
        info["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            info["queryAreaId"] = queryAreaId
        }
        if (queryStoreId > 0) {
            info["queryStoreId"] = queryStoreId
        }
        if (queryEmployeeId > 0) {
            info["queryEmployeeId"] = queryEmployeeId
        }
        service.realCustomerCountTrend(info).enqueue(object :
            NetworkCallback<MSModel<ArrayList<TrendReceiveMoneyModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>,
                response: Response<MSModel<ArrayList<TrendReceiveMoneyModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    trendDataSource.clear()
                    trendDataSource = data
                    for (model in trendDataSource) {
                        model.yValue = model.realCustomerCount
                    }
                    setBusinessLineChartData()
                }
            }
        })
    }

    //客单价趋势查询请求
    private fun customerPriceTrend() {
        // Same flow as getReceiveMoneyTrend, plotting customerPrice.
        info["dateType"] = dateTypeNum
        info["startDate"] = startTimeStr
        info["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            info["queryAreaId"] = queryAreaId
        }
        if (queryStoreId > 0) {
            info["queryStoreId"] = queryStoreId
        }
        if (queryEmployeeId > 0) {
            info["queryEmployeeId"] = queryEmployeeId
        }
        service.customerPriceTrend(info).enqueue(object :
            NetworkCallback<MSModel<ArrayList<TrendReceiveMoneyModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>,
                response: Response<MSModel<ArrayList<TrendReceiveMoneyModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    trendDataSource.clear()
                    trendDataSource = data
                    for (model in trendDataSource) {
                        model.yValue = model.customerPrice
                    }
                    setBusinessLineChartData()
                }
            }
        })
    }

    //笔单价趋势查询请求
    private fun penPriceTrend() {
        // Same flow as getReceiveMoneyTrend, plotting penPrice.
        info["dateType"] = dateTypeNum
        info["startDate"] = startTimeStr
        info["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            info["queryAreaId"] = queryAreaId
        }
        if (queryStoreId > 0) {
            info["queryStoreId"] = queryStoreId
        }
        if (queryEmployeeId > 0) {
            info["queryEmployeeId"] = queryEmployeeId
        }
        service.penPriceTrend(info).enqueue(object :
            NetworkCallback<MSModel<ArrayList<TrendReceiveMoneyModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>,
                response: Response<MSModel<ArrayList<TrendReceiveMoneyModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    trendDataSource.clear()
                    trendDataSource = data
                    for (model in trendDataSource) {
                        model.yValue = model.penPrice
                    }
                    setBusinessLineChartData()
                }
            }
        })
    }

    //成交订单/成交客户数趋势查询请求
    private fun customerOrderCountTrend() {
        // Same flow as getReceiveMoneyTrend, plotting customerOrderCount.
        info["dateType"] = dateTypeNum
        info["startDate"] = startTimeStr
        info["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            info["queryAreaId"] = queryAreaId
        }
        if (queryStoreId > 0) {
            info["queryStoreId"] = queryStoreId
        }
        if (queryEmployeeId > 0) {
            info["queryEmployeeId"] = queryEmployeeId
        }
        service.customerOrderCountTrend(info).enqueue(object :
            NetworkCallback<MSModel<ArrayList<TrendReceiveMoneyModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>,
                response: Response<MSModel<ArrayList<TrendReceiveMoneyModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    trendDataSource.clear()
                    trendDataSource = data
                    for (model in trendDataSource) {
                        model.yValue = model.customerOrderCount
                    }
                    setBusinessLineChartData()
                }
            }
        })
    }

    /**
     * 收益排行
     */
    fun receiveMoneyTop() {
        // rankType 0 relabels the column headers for stores and loads the store ranking. Every
        // other value switches the headers to employees and loads the employee ranking.
        if (rankType == 0) {//门店
            vb.colTitleName.setText("门店")
            vb.colTitlePerformance.setText("门店实收(元)")
            receiveMoneyTopByStore()
        } else {//员工
            vb.colTitleName.setText("员工")
            vb.colTitlePerformance.setText("员工业绩(元)")
            receiveMoneyTopByEmployee()
        }
    }
    //门店业绩排名信息
    fun receiveMoneyTopByStore() {
        // Sends the date filters plus sysId read from shared preferences, which defaults to 0 when
        // none is stored. Scope ids are not set here, but any already in info are still sent.
        info["dateType"] = dateTypeNum
        info["startDate"] = startTimeStr
        info["endDate"] = endTimeStr
        val sharedPreferences = SpUtils.getInstance()
        info["sysId"] = sharedPreferences.getInt("sysId", 0)
        service.receiveMoneyTopByStore(info).enqueue(object :
            NetworkCallback<MSModel<ArrayList<RankModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<RankModel>>>,
                response: Response<MSModel<ArrayList<RankModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    // Null data leaves the old rows in place. An empty list clears them, and the
                    // adapter then shows its placeholder.
                    rankDataSource.clear()
                    if (data.size > 0) {
                        rankDataSource.addAll(data)
                    }
                    vb.listView.getAdapter()?.notifyDataSetChanged()
                }
            }
        })
    }
    //员工业绩排名信息
    fun receiveMoneyTopByEmployee() {
        // Employee ranking, with the same request and update flow as the store ranking.
        info["dateType"] = dateTypeNum
        info["startDate"] = startTimeStr
        info["endDate"] = endTimeStr
        val sharedPreferences = SpUtils.getInstance()
        info["sysId"] = sharedPreferences.getInt("sysId", 0)
        service.receiveMoneyTopByEmployee(info).enqueue(object :
            NetworkCallback<MSModel<ArrayList<RankModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<RankModel>>>,
                response: Response<MSModel<ArrayList<RankModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    rankDataSource.clear()
                    if (data.size > 0) {
                        rankDataSource.addAll(data)
                    }
                    vb.listView.getAdapter()?.notifyDataSetChanged()
                }
            }
        })
    }

    //员工提成查询请求
    private fun employeeSaleMoneyTrend() {
        // Selects the sales button and stores queryType 0 in info before requesting. The key stays
        // in the map, so onMessageEvent later reloads the same earnings type.
        vb.sumMoneyB.setSelected(false)
        vb.serverMoneyB.setSelected(false)
        vb.saleMoneyB.setSelected(true)
        info["queryType"] = 0
        employeeMoneyTrendToDo(info)
    }
    /**
     * Selects the service button and uses queryType 1.
     */
    private fun employeeServerMoneyTrend() {
        vb.sumMoneyB.setSelected(false)
        vb.serverMoneyB.setSelected(true)
        vb.saleMoneyB.setSelected(false)
        info["queryType"] = 1
        employeeMoneyTrendToDo(info)
    }
    /**
     * Selects the total button and uses queryType 2.
     */
    private fun employeeSumMoneyTrend() {
        vb.sumMoneyB.setSelected(true)
        vb.serverMoneyB.setSelected(false)
        vb.saleMoneyB.setSelected(false)
        info["queryType"] = 2
        employeeMoneyTrendToDo(info)
    }
    /**
     * Requests the employee earnings series with the given map, which every caller here passes as
     * the shared info. It copies receiveMoney into yValue and then redraws the employee chart.
     * Afterwards employeeTrendModel.monthList and monthList both point at the same response list.
     */
    private fun employeeMoneyTrendToDo(info : MutableMap<String, Any>) {
        service.employeeAnalysisTrend(info).enqueue(object :
            NetworkCallback<MSModel<ArrayList<TrendReceiveMoneyModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>,
                response: Response<MSModel<ArrayList<TrendReceiveMoneyModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    employeeTrendModel.monthList.clear()
                    employeeTrendModel.monthList = data
                    monthList.clear()
                    monthList = data
                    for (model in monthList) {
                        model.yValue = model.receiveMoney
                    }
                    setEmployeeMoneyLineChartData()
                }
            }
        })
    }

    /**
     * Binds each tip icon to a dialog that explains its metric. The last three texts give the
     * ratio behind each figure; for example, pen price is received money divided by deal orders.
     */
    fun clickShowTips() {
        vb.tipsReceiveMoney.setOnClickListener {
            showTipsDialog("筛选时间范围内当前登录人管辖范围内门店客户实际收款金额（扣除退款）")
        }
        vb.tipsRealOrderCount.setOnClickListener {
            showTipsDialog("筛选时间范围内当前登录人管辖范围内门店客户成功支付的订单数（扣除退款订单）")
        }
        vb.tipsRealCustomerCount.setOnClickListener {
            showTipsDialog("筛选时间范围内当前登录人管辖范围内门店客户成交数量（扣除退款客户，客户数需去重）")
        }
        vb.tipsPenPrice.setOnClickListener {
            showTipsDialog("实收金额/成交订单数")
        }
        vb.tipsCustomerPrice.setOnClickListener {
            showTipsDialog("实收金额/成交客户数")
        }
        vb.tipsCustomerOrderCount.setOnClickListener {
            showTipsDialog("成交订单数/成交客户数")
        }
    }

    //显示弹框提示
    fun showTipsDialog(msg: String) {
        // Builds a centered, wrap-content dialog from the common alert layout, with msg as its
        // title. The commit button dismisses it, and the back key also cancels it because it is
        // cancelable.
        val layout = LayoutInflater.from(context).inflate(
            R.layout.dialog_alert_common, null
        )
        val title = layout.findViewById<TextView>(R.id.title)
        val commit = layout.findViewById<TextView>(R.id.commit)
        commit.setTextColor(Color.parseColor("#326CE9"))
        title.setText(msg)
        // The host context must be an AppCompatActivity for this cast to succeed.
        val dialog = Dialog(context as AppCompatActivity, R.style.ActionSheetDialogStyle)
        commit.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(layout)
        dialog.setCancelable(true)
        val dialogWindow: Window? = dialog.window
        dialogWindow?.setGravity(Gravity.CENTER)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams? = dialog.window?.attributes
        lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    //主页条件筛选Event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        // Message 999 carries a new date range and date type. This branch writes them into info,
        // then refreshes the summary, the selected trend, the ranking, the employee amounts and
        // the employee chart. Other message values are ignored.
        if (event.message == 999) {//查询范围选择器
            startTimeStr = event.startTime
            endTimeStr = event.endTime
            dateTypeNum = event.dateType
            info["dateType"] = dateTypeNum
            info["startDate"] = startTimeStr
            info["endDate"] = endTimeStr
            businessOverview()
            getReceiveMoneyTrendDo()
            receiveMoneyTop()
            employeeAnalysis()
            // info is passed as it stands, so the queryType stored by the last earnings button is
            // reused.
            employeeMoneyTrendToDo(info)
        } else if (event.message == 998) {//管辖范围选择器
            // Message 998 carries new scope ids. Keys for ids of 0 or less are removed, because
            // the request builders only add a scope key when it is positive and would otherwise
            // keep sending the earlier scope.
            queryAreaId = event.queryAreaId
            queryStoreId = event.queryStoreId
            queryEmployeeId = event.queryEmployeeId
            if (queryAreaId > 0) {
                info["queryAreaId"] = queryAreaId
            } else {
                info.remove("queryAreaId")
            }
            if (queryStoreId > 0) {
                info["queryStoreId"] = queryStoreId
            } else {
                info.remove("queryStoreId")
            }
            if (queryEmployeeId > 0) {
                info["queryEmployeeId"] = queryEmployeeId
            } else {
                info.remove("queryEmployeeId")
            }
            businessOverview()
            getReceiveMoneyTrendDo()
            receiveMoneyTop()
            employeeAnalysis()
            employeeMoneyTrendToDo(info)
        }
    }
    //MARK：- 查询范围筛选时，业绩趋势图选项单选之后的查询请求
    private fun getReceiveMoneyTrendDo() {
        // Re-runs the trend request for the selected metric button, checking the first group
        // before the second. If no button is selected, nothing is reloaded.
        var selectedview : View? = vb.lin1.children.firstOrNull { it.isSelected }
        if (selectedview != null) {
            filterClick(selectedview)
            return
        }
        selectedview = vb.lin2.children.firstOrNull { it.isSelected }
        if (selectedview != null) {
            filterClick2(selectedview)
        }
    }

    /**
     * Pairs with the register call in initData, so EventBus stops delivering filter events to this
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Declared inner so its holders can read the fragment's typeface. Rows come from a view
     * binding inflated in onCreateDefViewHolder, not from the layout id given to the base class.
     */
    inner class RankAdapter(list: MutableList<RankModel>) : BaseQuickAdapter<RankModel, ViewBindingCellViewHolder<WorkplarformRankStoreEmployeeCellBinding>>(R.layout.img_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<WorkplarformRankStoreEmployeeCellBinding> {
            val vb = WorkplarformRankStoreEmployeeCellBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            val viewHolder = ViewBindingCellViewHolder<WorkplarformRankStoreEmployeeCellBinding>(vb)
            // The number font is set once per created holder rather than in convert, and recycled
            // rows keep it.
            viewHolder.viewBinding.numLabel.typeface = typeface
            return viewHolder
        }

        override fun convert(holder: ViewBindingCellViewHolder<WorkplarformRankStoreEmployeeCellBinding>, item: RankModel) {
            // Ranks below 4 show the medal image with its drawable level set to the rank, so ranks
            // 1 to 3 pick different levels. Rank 4 and above show the number as text. Both
            // visibilities are set on every bind because holders are recycled.
            if (item.sort < 4) {
                holder.viewBinding.rankText.visibility = View.GONE
                holder.viewBinding.rankImg.visibility = View.VISIBLE
                holder.viewBinding.rankImg.drawable.level = item.sort
            } else {
                holder.viewBinding.rankText.visibility = View.VISIBLE
                holder.viewBinding.rankImg.visibility = View.GONE
                holder.viewBinding.rankText.text = item.sort.toString()
            }
            // A non-empty storeName marks a store row; otherwise the employee name is shown.
            if (item.storeName.length > 0) {
                holder.viewBinding.nameLabel.text = item.storeName
            } else {
                holder.viewBinding.nameLabel.text = item.employeeName
            }
            holder.viewBinding.numLabel.text = item.receiveMoney

            // The bar's widest length is the screen width minus dip2px(198), scaled by proportion.
            // With a 1080 px screen and dip2px(198) returning 594, maxW is 486, so a proportion of
            // 0.5 gives a 243 px bar.
            val maxW = UIUtils.getScreenWidth() - UIUtils.dip2px(198)
            setWidth(holder.viewBinding.achievementBlue, (maxW * item.proportion).toInt())
        }
    }
}
