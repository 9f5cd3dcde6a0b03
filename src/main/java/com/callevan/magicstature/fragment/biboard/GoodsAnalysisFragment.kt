/*
 * Drives a sales-analysis dashboard page: it sends filtered report requests, keeps the replies in
 * list fields and renders them into summary cards, a line chart, a pie chart and two ranked lists.
 * Filter state lives in the date and query-id fields, which every request reads when it is built.
 * initData seeds that state, sets up adapters and charts and fires the first requests; later
 * changes arrive as EventBus events that overwrite the state and repeat the requests. The two rows
 * of metric chips decide which trend endpoint feeds the line chart. Each trend reply replaces
 * trendDataSource and then calls setLineChartData1, which rebuilds or refreshes the chart.
 */
package com.callevan.magicstature.fragment.biboard

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.Utils
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.common.MyMarkerView
import com.callevan.magicstature.activity.workplatform.example.MpBarEntry
import com.callevan.magicstature.databinding.FragmentGoodsAnalysisBinding
import com.callevan.magicstature.databinding.WorkplatformBiboardCustomerBuyAgainCellBinding
import com.callevan.magicstature.databinding.WorkplatformBiboardSaleRankCellBinding
import com.callevan.magicstature.fragment.mainpage.TabBarFrament
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.SpUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

/**
 * 商品分析
 */
class GoodsAnalysisFragment : TabBarFrament(), OnChartValueSelectedListener {

    /**
     * Set in onCreateView from the inflated layout; initData and every network callback read it,
     * so they may only run after the view exists.
     */
    lateinit var vb: FragmentGoodsAnalysisBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentGoodsAnalysisBinding.inflate(inflater)
        return vb.root
    }

    /**
     * Sent as startDate and endDate on every request; they stay empty unless the application-wide
     * values or a date event supply them.
     */
    var startTimeStr: String = ""
    var endTimeStr: String = ""
    /**
     * Sent as dateType with every request; initData takes its starting value from BaseApplication
     * and date events replace it.
     */
    var dateTypeNum: Int = 1

    /**
     * A value of 0 or below means no filter: the request builders add queryAreaId, queryStoreId
     * and queryEmployeeId only when the value is greater than 0.
     */
    var queryAreaId: Int = 0
    var queryStoreId: Int = 0
    var queryEmployeeId: Int = 0

    /**
     * Loaded in initData before the adapters are built, because both adapters apply it when they
     * create view holders and a read before that would fail on the lateinit.
     */
    lateinit var typeface: Typeface

    /**
     * Order matters here: the typeface is loaded first, the filter fields are seeded before any
     * request is built, and the adapters are attached before requests whose callbacks fill their
     * lists. Retrofit's enqueue returns at once, so the chart set-up at the end runs before any
     * reply arrives.
     */
    override fun initData() {
        typeface = Typeface.createFromAsset(requireContext().assets, "DIN1451.ttf")
        // An empty application-wide value leaves the field at its empty default rather than
        // overwriting it, so a date is taken only when one has been stored.
        if (BaseApplication.biStartTime.length > 0) {
            startTimeStr = BaseApplication.biStartTime
        }
        if (BaseApplication.biEndTime.length > 0) {
            endTimeStr = BaseApplication.biEndTime
        }
        dateTypeNum = BaseApplication.biDateType
        // Paired with the unregister in onDestroy; without it the 999 and 998 filter events would
        // never reach onMessageEvent.
        EventBus.getDefault().register(this)

        // Default selections: the sale-money rank button matches rankType 0 and the receive-money
        // chip matches the trend that saleMoneyTrend requests below, so saleMoneyTrendDo later
        // finds this chip selected in lin1.
        vb.btnSaleMoney.isSelected = true
        vb.cornerViewReceiveMoney.isSelected = true
        vb.saleMoney.isSelected = true
        // The adapters hold the same list objects that the callbacks clear and refill, so
        // notifyDataSetChanged on the adapter is enough to show new data; the placeholder layout
        // appears while a list is empty.
        val rankAdapter = RankAdapter(rankDataSource)
        vb.listView.adapter = rankAdapter
        rankAdapter.setEmptyView(R.layout.placeholder_view_bi)
        //复购分析
        val rankBuyAgainAdapter = CustomerBuyAgainRankAdapter(customerBuyDataSource)
        vb.listViewBuyAgain.adapter = rankBuyAgainAdapter
        rankBuyAgainAdapter.setEmptyView(R.layout.placeholder_view_bi)

        // Fires the first round of requests; each reply is handled later on its own callback.
        productOverview()
        saleMoneyTrend()
        serviceAndProductProportion()
        requestRankTop()
        requestCustomerBuyAgain()
        setNumberFont()
        // The two rank buttons act as a pair: tapping one selects it, clears the other, sets
        // rankType and re-requests the top list for that metric.
        vb.btnSaleMoney.setOnClickListener {
            vb.btnSaleMoney.isSelected = true
            vb.btnSaleNum.isSelected = false
            rankType = 0
            requestRankTop()
        }
        vb.btnSaleNum.setOnClickListener {
            vb.btnSaleMoney.isSelected = false
            vb.btnSaleNum.isSelected = true
            rankType = 1
            requestRankTop()
        }
        // Each child of the first metric row routes its tap to filterClick with itself as the
        // argument, which picks the trend endpoint from the view id.
        vb.lin1.children.forEach { view ->
            view.setOnClickListener {
                filterClick(it)
            }
        }
        // Children of the second metric row go to filterClick2 in the same way.
        vb.lin2.children.forEach { view ->
            view.setOnClickListener {
                filterClick2(it)
            }
        }
        clickShowTips()
        initLineChart()
        initPieChart()
    }

    var tagName: String = ""
    /**
     * Backing list of RankAdapter; it is cleared and refilled in place, never replaced, so the
     * adapter keeps a valid reference to it.
     */
    var rankDataSource = ArrayList<RankModel>()
    /**
     * Backing list of CustomerBuyAgainRankAdapter, refilled in place the same way.
     */
    var customerBuyDataSource = ArrayList<RankModel>()
    /**
     * Selects which top-10 endpoint requestRankTop calls: any value other than 0 goes to the
     * sale-number endpoint.
     */
    var rankType = 0//默认0实销金额、1实销数量

    /**
     * Applies the loaded typeface to the overview and proportion number views; it must run after
     * typeface is set in initData.
     */
    fun setNumberFont() {
        vb.saleMoney.setTypeface(typeface)
        vb.serviceSaleMoney.setTypeface(typeface)
        vb.productSaleMoney.setTypeface(typeface)
        vb.refundMoney.setTypeface(typeface)
        vb.saleNum.setTypeface(typeface)
        vb.refundNum.setTypeface(typeface)
        vb.saleMoney1.setTypeface(typeface)
        vb.proportion1.setTypeface(typeface)
        vb.saleMoney2.setTypeface(typeface)
        vb.proportion2.setTypeface(typeface)
    }

    // 趋势-折线图
    private fun initLineChart() {
        // Touch, drag and pinch zoom are enabled, so the x-axis formatter below can be asked for
        // fractional and out-of-range x values.
        vb.lineChart.setTouchEnabled(true)
        vb.lineChart.setNoDataText("暂无数据")
        vb.lineChart.setDragEnabled(true)
        vb.lineChart.setScaleEnabled(true) //可以双指精细滑动
        vb.lineChart.setPinchZoom(true)
        val lineMarker =
            MyMarkerView(context, R.layout.custom_marker_view)
        lineMarker.setChartView(vb.lineChart)
        vb.lineChart.setMarker(lineMarker)

        vb.lineChart.setDrawGridBackground(false)
        //获取右端Y轴属性，和左端一样
        var rightAxis: YAxis = vb.lineChart.getAxisRight()
        rightAxis.setEnabled(false) //不显示右端Y轴

        //获取左端Y轴属性设置
        var leftAxis: YAxis = vb.lineChart.getAxisLeft()
        leftAxis.setDrawGridLines(false) //使得后面的网格虚线不显示
        // The left axis is hidden but still computed, and its axisMinimum is where the fill
        // formatter closes the area under the line.
        leftAxis.setEnabled(false)//true的时候要设置最大值

        // Both charts report selections to this fragment; onValueSelected does nothing and
        // onNothingSelected only logs.
        vb.lineChart.setOnChartValueSelectedListener(this)

        vb.lineChart.getDescription().setEnabled(false) //折线图的描述，默认的那个不显示
        vb.lineChart.setBackgroundColor(Color.WHITE)

        val xAxis = vb.lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM //使得X轴的字显示在下方
        xAxis.granularity = 1f //如果有缩放，那个标签的值就不会那么密
        xAxis.setDrawGridLines(false) //使得坐标的值的显示不会显示网格线
        xAxis.setTextColor(Color.parseColor("#333333")) //X轴字的颜色设置
        xAxis.setTextSize(10f) //X轴字的大小，默认是10f
        // Maps an x value back to a label in trendDataSource. setLineChartData1 numbers entries
        // from 1, so x value 3 reads index 2. With five items, 6 or 5.5 gives an empty label
        // because the size is less than the value, and 0 gives an empty label because the
        // truncated index is below 1. A zoomed value such as 2.5 truncates to 2 and shows the
        // label at index 1.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                if (trendDataSource.size < value) {
                    return ""
                }
                val dex = Math.abs(value).toInt()
                if (dex < 1) {
                    return ""
                }
                return trendDataSource[dex - 1].dateValue
            }
        }

        //让数据动态的加载进去
        setLineChartData1()
        // Runs once at set-up, when the trend list is usually still empty; later refreshes from
        // trend replies are not animated.
        vb.lineChart.animateY(1000)
    }

    /**
     * Trend points for the metric currently chosen. Each trend callback replaces the whole list
     * with the reply and copies that metric's field into yValue before drawing.
     */
    var trendDataSource = ArrayList<TrendReceiveMoneyModel>()

    //组装数据源，并格式化数据
    private fun setLineChartData1() {
        // Numbers the points 1..n in list order. For example, three items get x values 1, 2 and 3,
        // so the first point sits right of the origin and the formatter subtracts 1 to find its
        // label.
        val values = java.util.ArrayList<Entry>()
        for ((index, model) in trendDataSource.withIndex()) {
            model.xValue = index + 1
        }
        for (model in trendDataSource) {
            values.add(MpBarEntry(model.xValue, model.yValue))
        }
        // If the chart already holds a data set, only its values are swapped and the chart is told
        // to recompute, so the styling below is applied once, the first time.
        var set1: LineDataSet?
        if (vb.lineChart.getData() != null && vb.lineChart.getData()
                .getDataSetCount() > 0
        ) {
            set1 =
                vb.lineChart.getData().getDataSetByIndex(0) as LineDataSet
            set1.setValues(values)
            set1.notifyDataSetChanged()
            vb.lineChart.getData().notifyDataChanged()
            vb.lineChart.notifyDataSetChanged()
            vb.lineChart.invalidate()
        } else {
            // First build: styles the single unlabelled set, hides the legend and fills the area
            // under the curve with a drawable down to the left axis minimum.
            set1 = LineDataSet(values, "")
            var legend = vb.lineChart.getLegend()
            legend.isEnabled = false
            set1.color = Color.parseColor("#326CE9")
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.setDrawValues(false) //在点的上面是否显示当前的值
            set1.setDrawIcons(false)
            //折线的属性
            set1.lineWidth = 1f //线条的宽度
            set1.setDrawCircles(true) //以小球的形式显示，默认是圆点形式显示
            set1.setDrawCircleHole(true) // 空心的圆点
            set1.circleRadius = 5f //圆点的半径，默认是4f
            set1.circleHoleRadius = 2f //圆心中间小圆点的的半径大小
            set1.setCircleColor(Color.parseColor("#DFEAFF")) //点的颜色
            set1.setCircleHoleColor(Color.parseColor("#6699FF")) //小圆点的颜色
            set1.valueTextSize = 9f //折线顶点上数值字体的大小
            set1.highLightColor = Color.TRANSPARENT //十字线的颜色
            set1.setDrawFilled(true)  //是否显示线条下面的覆盖区域，默认等于false,即没有覆盖区域显示
            set1.fillFormatter = IFillFormatter { dataSet, dataProvider -> vb.lineChart.getAxisLeft().axisMinimum }
            // The fill drawable is used only on SDK level 18 and above; older devices get a plain
            // fill color.
            if (Utils.getSDKInt() >= 18) {
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.fade_red)
                set1.setFillDrawable(drawable) //填充背景色
            } else {
                set1.fillColor = Color.BLACK
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // 添加数据集到数组中，
            val data = LineData(dataSets)
            //将数据呈现到图标中
            vb.lineChart.setData(data)
            vb.lineChart.invalidate()
        }
        Log.e(TAG, "setLineChartData1: ${trendDataSource.size}")
        // An empty reply hides the chart, and the next non-empty reply shows it again.
        vb.lineChart.visibility = if (trendDataSource.size == 0) View.GONE else View.VISIBLE
    }

    private fun initPieChart() {
        // With percent values on, each slice shows its share of the total. For example, sale money
        // of 300 and 100 labels as 75% and 25% through the PercentFormatter set in
        // setPieChartData.
        vb.mPieChart.setUsePercentValues(true)
        vb.mPieChart.getDescription().setEnabled(false)
        vb.mPieChart.setDragDecelerationFrictionCoef(0.95f)
        vb.mPieChart.setExtraOffsets(0f, 0f, 10f, 0f)
        //中间圆是否显示
        vb.mPieChart.setDrawHoleEnabled(true)
        //空心饼状图的圆心的颜色
        vb.mPieChart.setHoleColor(Color.WHITE)
        //空心饼状图的颜色
        vb.mPieChart.setTransparentCircleColor(Color.WHITE)
        //颜色透明程度
        vb.mPieChart.setTransparentCircleAlpha(110)

        //设置中间孔的半径的大小
        vb.mPieChart.setHoleRadius(58f)
        //透明的环半径
        vb.mPieChart.setTransparentCircleRadius(61f)

        // 饼图中间的文字
        vb.mPieChart.setDrawCenterText(false)
        //偏转角度
        vb.mPieChart.setRotationAngle(0f)
        //是否能够旋转
        vb.mPieChart.setRotationEnabled(true)
        //点击某一个指向哪一个
        vb.mPieChart.setHighlightPerTapEnabled(true)
        //是否显示文字
        vb.mPieChart.setDrawSliceText(false)
        // Pie taps show the same marker layout as the line chart.
        val markerView = MyMarkerView(context, R.layout.custom_marker_view)
        markerView.setChartView(vb.mPieChart)
        vb.mPieChart.marker = markerView

        vb.mPieChart.setOnChartValueSelectedListener(this)
        // Draws whatever pieDataSource holds now, which is empty at set-up;
        // serviceAndProductProportion calls setPieChartData again when its reply arrives.
        setPieChartData()
        vb.mPieChart.animateY(1400, Easing.EaseInOutQuad)
        val l = vb.mPieChart.getLegend()
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setDrawInside(false)
        l.isEnabled = false

    }

    private fun generateCenterSpannableText():SpannableString {
        val s = SpannableString("MPAndroidChart\ndeveloped by Philipp Jahoda");
        s.setSpan(RelativeSizeSpan(1.5f), 0, 14, 0);
        s.setSpan(StyleSpan(Typeface.NORMAL), 14, s.length - 15, 0);
        s.setSpan(ForegroundColorSpan(Color.GRAY), 14, s.length - 15, 0);
        s.setSpan(RelativeSizeSpan(.65f), 14, s.length - 15, 0);
        s.setSpan(StyleSpan(Typeface.ITALIC), s.length - 14, s.length, 0);
        s.setSpan(ForegroundColorSpan(ColorTemplate.getHoloBlue()), s.length - 14, s.length, 0);
        return s
    }

    // 画饼图的数据
    var pieDataSource = ArrayList<RankModel2>()
    /**
     * Rebuilds the pie data from scratch on every call: one entry per item, using saleMoney as the
     * value and name as the label. Any old highlight is cleared so a selection from the previous
     * data is not kept.
     */
    private fun setPieChartData() {
        val entries = ArrayList<PieEntry>()
        for (index in pieDataSource.indices) {
            // String.toFloat throws NumberFormatException if saleMoney is not a plain number, such
            // as an empty string or a value with a currency sign.
            entries.add(PieEntry(pieDataSource[index].saleMoney.toFloat(), pieDataSource[index].name))
        }
        val dataSet = PieDataSet(entries, "")
        //点击饼图 突出的宽度
        dataSet.setSliceSpace(0f)
        dataSet.setSelectionShift(5f)
        //设置饼状图的颜色
        val colors: MutableList<Int> = ArrayList()
        // Only two colors are supplied; the chart library reuses colors in order, so a third slice
        // would take the first color again.
        colors.add(Color.rgb(252, 202, 1)) //#FCCA01
        colors.add(Color.rgb(91, 144, 255)) //#5B90FF
        dataSet.colors = colors
        dataSet.valueLinePart1OffsetPercentage = 80f
        dataSet.valueLinePart1Length = 0.2f
        dataSet.valueLinePart2Length = 0.4f
        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter(vb.mPieChart))
        data.setValueTextSize(10f)
        data.setValueTextColor(Color.BLACK)
        vb.mPieChart.setData(data)
        // 撤消所有亮点
        vb.mPieChart.highlightValues(null)
        vb.mPieChart.invalidate()
    }

    /**
     * Handles the first chip row: it makes the tapped chip the only selected one across both rows,
     * then loads the trend that matches its id.
     */
    private fun filterClick(view: View) {
        vb.lin1.children.forEach {
            it.isSelected = false
        }
        view.isSelected = true
        // Clearing the other row keeps exactly one chip selected overall, which saleMoneyTrendDo
        // relies on to know which trend to reload.
        vb.lin2.children.forEach {
            it.isSelected = false
        }
        // Any chip in this row whose id is neither of the first two loads the product sale money
        // trend.
        if (view.id == R.id.cornerView_receiveMoney) {
            saleMoneyTrend()
        } else if (view.id == R.id.cornerView_realOrderCount) {
            serviceSaleMoneyTrend()
        } else {
            productSaleMoneyTrend()
        }
    }

    /**
     * Mirror of filterClick for the second row, with its own three trend endpoints.
     */
    private fun filterClick2(view: View) {
        vb.lin2.children.forEach {
            it.isSelected = false
        }
        view.isSelected = true
        vb.lin1.children.forEach {
            it.isSelected = false
        }
        // As in the first row, any other id falls through to the refund number trend.
        if (view.id == R.id.cornerView_customerPrice) {
            refundMoneyTrend()
        } else if (view.id == R.id.cornerView_penPrice) {
            saleNumTrend()
        } else {
            refundNumTrend()
        }
    }

    //产品概览
    fun productOverview() {
        // Loads the six summary cards. The request carries the date fields and only the filter ids
        // that are set; the reply fills each value and its comparison text and picks an icon for
        // the change.
        val req = mutableMapOf<String, Any>()
        req["dateType"] = dateTypeNum
        req["startDate"] = startTimeStr
        req["endDate"] = endTimeStr
        // Filter ids are added only when positive, so the server sees no key at all rather than 0
        // when a filter is unset.
        if (queryAreaId > 0) {
            req["queryAreaId"] = queryAreaId
        }
        if (queryStoreId > 0) {
            req["queryStoreId"] = queryStoreId
        }
        if (queryEmployeeId > 0) {
            req["queryEmployeeId"] = queryEmployeeId
        }
        service.productOverview(req)
            .enqueue(object : NetworkCallback<MSModel<ProductOverviewModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ProductOverviewModel>>,
                    response: Response<MSModel<ProductOverviewModel>>
                ) {
                    super.onResponse(call, response)
                    val reMSModel = response.body()
                    // A missing body or null data leaves every card as it was; nothing is cleared.
                    if (reMSModel?.data != null) {
                        val dataCall = reMSModel.data
                        vb.saleMoney.text = dataCall?.saleMoney
                        vb.saleMoneyCompare.text = dataCall?.saleMoneyCompare
                        // Each comparison string picks its icon by text alone. "-3.2%" contains a
                        // minus and shows the falling icon; exactly "0" hides the icon and shows
                        // "--"; anything else, including "0.0", shows the rising icon. The same
                        // three-way rule repeats for all six metrics.
                        if (dataCall!!.saleMoneyCompare.contains("-")){
                            vb.trendSaleMoney.visibility = View.VISIBLE
                            vb.trendSaleMoney.setImageResource(R.drawable.workplatform_incon_reduce)
                        }else if (dataCall.saleMoneyCompare == "0"){
                            vb.trendSaleMoney.visibility = View.GONE
                            vb.saleMoneyCompare.text="--"
                        }else{
                            vb.trendSaleMoney.visibility = View.VISIBLE
                            vb.trendSaleMoney.setImageResource(R.drawable.workplatform_incon_rise)
                        }

                        vb.serviceSaleMoney.text = dataCall.serviceSaleMoney
                        vb.serviceSaleMoneyCompare.text = dataCall.serviceSaleMoneyCompare
                        if (dataCall.serviceSaleMoneyCompare.contains("-")){
                            vb.trendServiceSaleMoney.visibility = View.VISIBLE
                            vb.trendServiceSaleMoney.setImageResource(R.drawable.workplatform_incon_reduce)
                        }else if (dataCall.serviceSaleMoneyCompare == "0"){
                            vb.trendServiceSaleMoney.visibility = View.GONE
                            vb.serviceSaleMoneyCompare.text="--"
                        }else{
                            vb.trendServiceSaleMoney.visibility = View.VISIBLE
                            vb.trendServiceSaleMoney.setImageResource(R.drawable.workplatform_incon_rise)
                        }

                        vb.productSaleMoney.text = dataCall.productSaleMoney
                        vb.productSaleMoneyCompare.text = dataCall.productSaleMoneyCompare
                        if (dataCall.productSaleMoneyCompare.contains("-")){
                            vb.trendProductSaleMoney.visibility = View.VISIBLE
                            vb.trendProductSaleMoney.setImageResource(R.drawable.workplatform_incon_reduce)
                        }else if (dataCall.productSaleMoneyCompare == "0"){
                            vb.trendProductSaleMoney.visibility = View.GONE
                            vb.productSaleMoneyCompare.text="--"
                        }else{
                            vb.trendProductSaleMoney.visibility = View.VISIBLE
                            vb.trendProductSaleMoney.setImageResource(R.drawable.workplatform_incon_rise)
                        }

                        vb.refundMoney.text = dataCall.refundMoney
                        vb.refundMoneyCompare.text = dataCall.refundMoneyCompare
                        if (dataCall.refundMoneyCompare.contains("-")){
                            vb.trendRefundMoney.visibility = View.VISIBLE
                            vb.trendRefundMoney.setImageResource(R.drawable.workplatform_incon_reduce)
                        }else if (dataCall.refundMoneyCompare == "0"){
                            vb.trendRefundMoney.visibility = View.GONE
                            vb.refundMoneyCompare.text="--"
                        }else{
                            vb.trendRefundMoney.visibility = View.VISIBLE
                            vb.trendRefundMoney.setImageResource(R.drawable.workplatform_incon_rise)
                        }

                        vb.saleNum.text = dataCall.saleNum
                        vb.saleNumCompare.text = dataCall.saleNumCompare
                        if (dataCall.saleNumCompare.contains("-")){
                            vb.trendSaleNum.visibility = View.VISIBLE
                            vb.trendSaleNum.setImageResource(R.drawable.workplatform_incon_reduce)
                        }else if (dataCall.saleNumCompare == "0"){
                            vb.trendSaleNum.visibility = View.GONE
                            vb.saleNumCompare.text="--"
                        }else{
                            vb.trendSaleNum.visibility = View.VISIBLE
                            vb.trendSaleNum.setImageResource(R.drawable.workplatform_incon_rise)
                        }

                        vb.refundNum.text = dataCall.refundNum
                        vb.refundNumCompare.text = dataCall.refundNumCompare
                        if (dataCall.refundNumCompare.contains("-")){
                            vb.trendRefundNum.visibility = View.VISIBLE
                            vb.trendRefundNum.setImageResource(R.drawable.workplatform_incon_reduce)
                        }else if (dataCall.refundNumCompare == "0"){
                            vb.trendRefundNum.visibility = View.GONE
                            vb.refundNumCompare.text="--"
                        }else{
                            vb.trendRefundNum.visibility = View.VISIBLE
                            vb.trendRefundNum.setImageResource(R.drawable.workplatform_incon_rise)
                        }

                    }
                }
            })
    }

    //商品销售Top10：实销金额 or 实销数量
    fun requestRankTop() {
        // Top-10 list by sale money when rankType is 0, otherwise by sale number. Unlike the
        // overview and trend requests, it sends the date fields and sysId but not the area, store
        // or employee ids.
        if (rankType == 0) {
            val req = mutableMapOf<String, Any>()
            req["dateType"] = dateTypeNum
            req["startDate"] = startTimeStr
            req["endDate"] = endTimeStr
            // sysId comes from shared preferences, with 0 when none is stored.
            req["sysId"] = SpUtils.getInstance().getInt("sysId", 0)
            service.saleMoneyTop10(req)
                .enqueue(object : NetworkCallback<MSModel<ArrayList<RankModel>>>() {
                    override fun onResponse(
                        call: Call<MSModel<ArrayList<RankModel>>>,
                        response: Response<MSModel<ArrayList<RankModel>>>
                    ) {
                        super.onResponse(call, response)
                        val reMSModel = response.body()
                        if (reMSModel?.data != null) {
                            // The column title is set in the callback, so it changes only when the
                            // matching reply arrives with data.
                            vb.titleTop.text = "实销金额(元)"
                            // A reply whose list is empty still clears the old rows, which lets
                            // the adapter show its empty placeholder.
                            rankDataSource.clear()
                            if (reMSModel.data.size > 0) {
                                rankDataSource.addAll(reMSModel.data)
                            }
                            // The adapter reads rankDataSource directly, so this notification is
                            // all that is needed to redraw.
                            vb.listView.adapter?.notifyDataSetChanged()
                        }
                    }
                })
        } else {
            val req = mutableMapOf<String, Any>()
            req["dateType"] = dateTypeNum
            req["startDate"] = startTimeStr
            req["endDate"] = endTimeStr
            req["sysId"] = SpUtils.getInstance().getInt("sysId", 0)
            service.saleNumTop10(req)
                .enqueue(object : NetworkCallback<MSModel<ArrayList<RankModel>>>() {
                    override fun onResponse(
                        call: Call<MSModel<ArrayList<RankModel>>>,
                        response: Response<MSModel<ArrayList<RankModel>>>
                    ) {
                        super.onResponse(call, response)
                        val reMSModel = response.body()
                        if (reMSModel?.data != null) {
                            vb.titleTop.text = "实销数量"
                            rankDataSource.clear()
                            if (reMSModel.data.size > 0) {
                                rankDataSource.addAll(reMSModel.data)
                            }
                            vb.listView.adapter?.notifyDataSetChanged()
                        }
                    }
                })
        }
    }

    //客户复购维度
    private fun requestCustomerBuyAgain() {
        // Fills the repurchase ranking with the same request fields as the top-10 list: dates and
        // sysId, but no area, store or employee ids.
        val req = mutableMapOf<String, Any>()
        req["dateType"] = dateTypeNum
        req["startDate"] = startTimeStr
        req["endDate"] = endTimeStr
        req["sysId"] = SpUtils.getInstance().getInt("sysId", 0)
        service.customerBuyAgainCondition(req)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<RankModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<RankModel>>>,
                    response: Response<MSModel<ArrayList<RankModel>>>
                ) {
                    super.onResponse(call, response)
                    val reMSModel = response.body()
                    if (reMSModel?.data != null) {
                        customerBuyDataSource.clear()
                        if (reMSModel.data.size > 0) {
                            customerBuyDataSource.addAll(reMSModel.data)
                        }
                        vb.listViewBuyAgain.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    override fun onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.")
    }

    /**
     * Selections on either chart have no effect beyond the marker the chart draws itself.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    /**
     * Balances the register in initData. It runs at fragment destroy rather than view destroy, so
     * events may arrive while vb still refers to a view that is no longer shown.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 销售金额：趋势
     */
    private fun saleMoneyTrend() {
        // Requests the sale money trend with the same optional filters as productOverview.
        val req = mutableMapOf<String, Any>()
        req["dateType"] = dateTypeNum
        req["startDate"] = startTimeStr
        req["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            req["queryAreaId"] = queryAreaId
        }
        if (queryStoreId > 0) {
            req["queryStoreId"] = queryStoreId
        }
        if (queryEmployeeId > 0) {
            req["queryEmployeeId"] = queryEmployeeId
        }
        service.saleMoneyTrend(req)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<TrendReceiveMoneyModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>,
                    response: Response<MSModel<ArrayList<TrendReceiveMoneyModel>>>
                ) {
                    super.onResponse(call, response)
                    val reMSModel = response.body()
                    if (reMSModel?.data != null) {
                        // The old list is emptied and then the field points at the reply's list,
                        // so later reads and the x-axis formatter use the new data.
                        trendDataSource.clear()
                        trendDataSource = reMSModel.data
                        // Copies this metric into yValue, the field that setLineChartData1 plots,
                        // so one chart can show any of the six metrics.
                        for (item in trendDataSource) {
                            item.yValue = item.saleMoney
                        }
                        setLineChartData1()
                    }
                }
            })
    }

    /**
     * 服务金额：趋势
     */
    private fun serviceSaleMoneyTrend() {
        // Same flow as saleMoneyTrend; only the endpoint and the field copied into yValue
        // (serviceSaleMoney) differ.
        val req = mutableMapOf<String, Any>()
        req["dateType"] = dateTypeNum
        req["startDate"] = startTimeStr
        req["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            req["queryAreaId"] = queryAreaId
        }
        if (queryStoreId > 0) {
            req["queryStoreId"] = queryStoreId
        }
        if (queryEmployeeId > 0) {
            req["queryEmployeeId"] = queryEmployeeId
        }
        service.serviceSaleMoneyTrend(req)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<TrendReceiveMoneyModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>,
                    response: Response<MSModel<ArrayList<TrendReceiveMoneyModel>>>
                ) {
                    super.onResponse(call, response)
                    val reMSModel = response.body()
                    if (reMSModel?.data != null) {
                        trendDataSource.clear()
                        trendDataSource = reMSModel.data
                        for (item in trendDataSource) {
                            item.yValue = item.serviceSaleMoney
                        }
                        setLineChartData1()
                    }
                }
            })
    }

    /**
     * 产品金额：趋势
     */
    private fun productSaleMoneyTrend() {
        // Same flow, plotting productSaleMoney from its own endpoint.
        val req = mutableMapOf<String, Any>()
        req["dateType"] = dateTypeNum
        req["startDate"] = startTimeStr
        req["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            req["queryAreaId"] = queryAreaId
        }
        if (queryStoreId > 0) {
            req["queryStoreId"] = queryStoreId
        }
        if (queryEmployeeId > 0) {
            req["queryEmployeeId"] = queryEmployeeId
        }
        service.productSaleMoneyTrend(req)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<TrendReceiveMoneyModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>,
                    response: Response<MSModel<ArrayList<TrendReceiveMoneyModel>>>
                ) {
                    super.onResponse(call, response)
                    val reMSModel = response.body()
                    if (reMSModel?.data != null) {
                        trendDataSource.clear()
                        trendDataSource = reMSModel.data
                        for (item in trendDataSource) {
                            item.yValue = item.productSaleMoney
                        }
                        setLineChartData1()
                    }
                }
            })
    }

    /**
     * 退款金额：趋势
     */
    private fun refundMoneyTrend() {
        // Same flow, plotting refundMoney from its own endpoint.
        val req = mutableMapOf<String, Any>()
        req["dateType"] = dateTypeNum
        req["startDate"] = startTimeStr
        req["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            req["queryAreaId"] = queryAreaId
        }
        if (queryStoreId > 0) {
            req["queryStoreId"] = queryStoreId
        }
        if (queryEmployeeId > 0) {
            req["queryEmployeeId"] = queryEmployeeId
        }
        service.refundMoneyTrend(req)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<TrendReceiveMoneyModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>,
                    response: Response<MSModel<ArrayList<TrendReceiveMoneyModel>>>
                ) {
                    super.onResponse(call, response)
                    val reMSModel = response.body()
                    if (reMSModel?.data != null) {
                        trendDataSource.clear()
                        trendDataSource = reMSModel.data
                        for (item in trendDataSource) {
                            item.yValue = item.refundMoney
                        }
                        setLineChartData1()
                    }
                }
            })
    }

    /**
     * 销售数量：趋势
     */
    private fun saleNumTrend() {
        // Same flow, plotting saleNum from its own endpoint.
        val req = mutableMapOf<String, Any>()
        req["dateType"] = dateTypeNum
        req["startDate"] = startTimeStr
        req["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            req["queryAreaId"] = queryAreaId
        }
        if (queryStoreId > 0) {
            req["queryStoreId"] = queryStoreId
        }
        if (queryEmployeeId > 0) {
            req["queryEmployeeId"] = queryEmployeeId
        }
        service.saleNumTrend(req)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<TrendReceiveMoneyModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>,
                    response: Response<MSModel<ArrayList<TrendReceiveMoneyModel>>>
                ) {
                    super.onResponse(call, response)
                    val reMSModel = response.body()
                    if (reMSModel?.data != null) {
                        trendDataSource.clear()
                        trendDataSource = reMSModel.data
                        for (item in trendDataSource) {
                            item.yValue = item.saleNum
                        }
                        setLineChartData1()
                    }
                }
            })
    }

    /**
     * 退款数量：趋势
     */
    private fun refundNumTrend() {
        // Same flow, plotting refundNum from its own endpoint.
        val req = mutableMapOf<String, Any>()
        req["dateType"] = dateTypeNum
        req["startDate"] = startTimeStr
        req["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            req["queryAreaId"] = queryAreaId
        }
        if (queryStoreId > 0) {
            req["queryStoreId"] = queryStoreId
        }
        if (queryEmployeeId > 0) {
            req["queryEmployeeId"] = queryEmployeeId
        }
        service.refundNumTrend(req)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<TrendReceiveMoneyModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>,
                    response: Response<MSModel<ArrayList<TrendReceiveMoneyModel>>>
                ) {
                    super.onResponse(call, response)
                    val reMSModel = response.body()
                    if (reMSModel?.data != null) {
                        trendDataSource.clear()
                        trendDataSource = reMSModel.data
                        for (item in trendDataSource) {
                            item.yValue = item.refundNum
                        }
                        setLineChartData1()
                    }
                }
            })
    }

    /**
     * 服务与产品占比
     */
    private fun serviceAndProductProportion() {
        // Loads the service and product split for the pie chart and its two detail rows, with the
        // same optional filters as the overview.
        val req = mutableMapOf<String, Any>()
        req["dateType"] = dateTypeNum
        req["startDate"] = startTimeStr
        req["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            req["queryAreaId"] = queryAreaId
        }
        if (queryStoreId > 0) {
            req["queryStoreId"] = queryStoreId
        }
        if (queryEmployeeId > 0) {
            req["queryEmployeeId"] = queryEmployeeId
        }
        service.serviceAndProductProportion(req)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<RankModel2>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<RankModel2>>>,
                    response: Response<MSModel<ArrayList<RankModel2>>>
                ) {
                    super.onResponse(call, response)
                    val reMSModel = response.body()
                    if (reMSModel?.data != null) {
                        // The reply list replaces pieDataSource, and setPieChartData reads that
                        // field.
                        pieDataSource = reMSModel.data
                        // Both detail rows are filled only when there are at least two items; with
                        // one or none they keep their previous text, while the pie is still
                        // redrawn below.
                        if (pieDataSource.size > 1) {
                            vb.name1.text = pieDataSource[0].name
                            vb.saleMoney1.text = pieDataSource[0].saleMoney
                            vb.proportion1.text = pieDataSource[0].proportion
                            vb.name2.text = pieDataSource[1].name
                            vb.saleMoney2.text = pieDataSource[1].saleMoney
                            vb.proportion2.text = pieDataSource[1].proportion
                        }
                        // Redraws the pie from whatever list arrived, even an empty one.
                        setPieChartData()
                    }
                }
            })
    }

    /**
     * Runs on the main thread so it can touch views. Message 999 carries new dates and 998 carries
     * new area, store and employee ids; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        // Only the three date fields change here; the query ids keep their current values, so both
        // kinds of filter combine.
        if (event.message == 999) {
            startTimeStr = event.startTime
            endTimeStr = event.endTime
            dateTypeNum = event.dateType
            //日期筛选
            productOverview()
            requestRankTop()
            requestCustomerBuyAgain()
            // Reloads the trend for the chip that is currently selected, rather than always
            // loading sale money.
            saleMoneyTrendDo()
            serviceAndProductProportion()
        } else if (event.message == 998) {
            queryAreaId = event.queryAreaId
            queryStoreId = event.queryStoreId
            queryEmployeeId = event.queryEmployeeId
            //区域、门店、员工筛选
            productOverview()
            requestRankTop()
            requestCustomerBuyAgain()
            saleMoneyTrendDo()
            serviceAndProductProportion()
        }
    }

    /**
     * 执行实销趋势
     */
    private fun saleMoneyTrendDo() {
        // Finds the selected chip, looking at the first row before the second. It reuses the click
        // handlers so that selection and endpoint choice stay in one place. If no chip is
        // selected, no trend is requested.
        val view1 = vb.lin1.children.firstOrNull { it.isSelected }
        if (view1 != null) {
            filterClick(view1)
            return
        }
        val view2 = vb.lin2.children.firstOrNull { it.isSelected }
        if (view2 != null) {
            filterClick2(view2)
        }
    }

    //关于数据口径问号
    private fun clickShowTips() {
        // Each question-mark icon opens the shared dialog with its own fixed explanation of how
        // that metric is counted.
        vb.tipsSaleMoney.setOnClickListener {
            showTipsDialog("筛选时间范围内当前登录人管辖范围内门店客户支付金额（员工视角查看按照业绩归属比例分配金额）")
        }
        vb.tipsServiceSaleMoney.setOnClickListener {
            showTipsDialog("筛选时间范围内当前登录人管辖范围内门店客户购买项目套餐的支付金额")
        }
        vb.tipsProductSaleMoney.setOnClickListener {
            showTipsDialog("筛选时间范围内当前登录人管辖范围内门店客户购买非套餐产品的支付金额")
        }
        vb.tipsRefundMoney.setOnClickListener {
            showTipsDialog("筛选时间范围内当前登录人管辖范围内门店客户退款金额")
        }
        vb.tipsSaleNum.setOnClickListener {
            showTipsDialog("筛选时间范围内当前登录人管辖范围内门店客户所有项目和产品的购买数量")
        }
        vb.tipsRefundNum.setOnClickListener {
            showTipsDialog("筛选时间范围内当前登录人管辖范围内门店客户所有项目和产品的退款数量")
        }
    }

    /**
     * Builds a centered, cancelable dialog from the common alert layout, showing msg as the title
     * text, and closes it from the commit button.
     */
    private fun showTipsDialog(msg: String) {
        val viewB: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_alert_common, null)
        val titleTV = viewB.findViewById<TextView>(R.id.title)
        val commitBtn = viewB.findViewById<TextView>(R.id.commit)
        titleTV.setText(msg)

        // Requires the host context to be an AppCompatActivity; any other context makes this cast
        // throw ClassCastException.
        val activitycommit = this.requireContext() as AppCompatActivity
        val dialog = Dialog(activitycommit, R.style.ActionSheetDialogStyle)
        // The button closes the dialog it belongs to, which is captured here before the content
        // view is attached.
        commitBtn.setOnClickListener {
            dialog.dismiss()
        }
        // 将布局设置给Dialog
        dialog.setContentView(viewB)
        dialog.setCancelable(true)
        dialog.getWindow()?.setGravity(Gravity.CENTER)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        // Both sizes are set to wrap content, so the dialog sizes itself to the message instead of
        // the style's window size.
        dialog.getWindow()?.getAttributes()?.width = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.getWindow()?.getAttributes()?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // 显示dialog
        dialog.show()
    }

    /**
     * Renders rankDataSource for both top-10 modes. Holders come from the sale-rank cell binding,
     * and each row picks either a rank image or a rank number.
     */
    inner class RankAdapter(list: MutableList<RankModel>) :
        BaseQuickAdapter<RankModel, ViewBindingCellViewHolder<WorkplatformBiboardSaleRankCellBinding>>(
            R.layout.img_cell,
            list
        ) {
        /**
         * The binding is inflated against parent for layout params but not attached, which the
         * adapter does itself; the number font is set once per holder, not on every bind.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WorkplatformBiboardSaleRankCellBinding> {
            val viewBinding =
                WorkplatformBiboardSaleRankCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            val vh = ViewBindingCellViewHolder<WorkplatformBiboardSaleRankCellBinding>(viewBinding)
            vh.viewBinding.numLabel.setTypeface(typeface)
            return vh
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WorkplatformBiboardSaleRankCellBinding>,
            item: RankModel
        ) {
            // Ranks 1 to 3 show the image and hide the text; rank 4 and up show the number. For
            // example, sort 2 shows the image at drawable level 2, and sort 7 shows the text "7".
            if (item.sort < 4) {
                holder.viewBinding.rankText.visibility = View.GONE
                holder.viewBinding.rankImg.visibility = View.VISIBLE
                // The drawable level selects which picture appears, so setting it changes the
                // image without loading a new resource.
                holder.viewBinding.rankImg.drawable.level = item.sort
            } else {
                holder.viewBinding.rankText.visibility = View.VISIBLE
                holder.viewBinding.rankImg.visibility = View.GONE
                holder.viewBinding.rankText.text = item.sort.toString()
            }
            holder.viewBinding.nameLabel.text = item.productName
            // One adapter serves both rank modes: a non-empty saleMoney is shown, otherwise the
            // row falls back to saleNum.
            if (item.saleMoney.length > 0) {
                holder.viewBinding.numLabel.text = item.saleMoney
            } else {
                holder.viewBinding.numLabel.text = item.saleNum
            }
        }
    }

    //复购分析排行榜
    inner class CustomerBuyAgainRankAdapter(list: MutableList<RankModel>) :
        BaseQuickAdapter<RankModel, ViewBindingCellViewHolder<WorkplatformBiboardCustomerBuyAgainCellBinding>>(
            R.layout.img_cell,
            list
        ) {
        /**
         * Holders for the repurchase list come from their own cell binding, and both number views
         * get the shared typeface once at creation.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WorkplatformBiboardCustomerBuyAgainCellBinding> {
            val viewBinding =
                WorkplatformBiboardCustomerBuyAgainCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            val vh =
                ViewBindingCellViewHolder<WorkplatformBiboardCustomerBuyAgainCellBinding>(
                    viewBinding
                )
            vh.viewBinding.saleMoney.setTypeface(typeface)
            vh.viewBinding.saleNum.setTypeface(typeface)
            return vh
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WorkplatformBiboardCustomerBuyAgainCellBinding>,
            item: RankModel
        ) {
            // Same rank rule as RankAdapter: image with level equal to sort for ranks below 4,
            // plain number text otherwise.
            if (item.sort < 4) {
                holder.viewBinding.rankText.visibility = View.GONE
                holder.viewBinding.rankImg.visibility = View.VISIBLE
                holder.viewBinding.rankImg.drawable.level = item.sort
            } else {
                holder.viewBinding.rankText.visibility = View.VISIBLE
                holder.viewBinding.rankImg.visibility = View.GONE
                holder.viewBinding.rankText.text = item.sort.toString()
            }
            // Unlike the sale ranking, this row uses name rather than productName and always shows
            // both saleMoney and saleNum.
            holder.viewBinding.productName.text = item.name
            holder.viewBinding.saleMoney.text = item.saleMoney
            holder.viewBinding.saleNum.text = item.saleNum
        }
    }

}
