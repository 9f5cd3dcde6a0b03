/*
 * Drives a customer analysis dashboard page: it fills six overview tiles, a trend line chart, two
 * pie charts with legend rows, a horizontal bar chart and several figure rows from network
 * requests that all share one set of filter fields. initData reads the date range and date type
 * from BaseApplication, marks the default selections, enqueues every request, wires the click
 * handlers and then configures the charts. Each response replaces one data field and calls the
 * matching set...Data method, which rebuilds that chart on the configured view. EventBus events
 * with message 999 or 998 overwrite the date or id filters and re-run every request. The selected
 * state of the children of lin1 and lin2 records which metric the line chart shows, so a reload
 * can ask for the same trend again.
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

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.Utils
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.service
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.common.MyMarkerView
import com.callevan.magicstature.activity.workplatform.MpMarkerView
import com.callevan.magicstature.activity.workplatform.example.MpBarEntry
import com.callevan.magicstature.databinding.FragmentCustomerAnalysisBinding
import com.callevan.magicstature.fragment.mainpage.TabBarFrament
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.UIUtils

import java.text.DecimalFormat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

/**
 * 业务看板-左-列表界面-客户分析
 */
class CustomerAnalysisFragment : TabBarFrament(), OnChartValueSelectedListener  {

    /**
     * View binding set in onCreateView; every other method reaches its views through it, so none
     * of them may run before onCreateView has assigned it.
     */
    lateinit var vb: FragmentCustomerAnalysisBinding

    //输入参数
    lateinit var typeface: Typeface
    var tagName:String = ""
    /**
     * Empty until initData copies non-empty values from BaseApplication, and replaced by each 999
     * event; every request sends both strings as startDate and endDate, even when they are empty.
     */
    var startTimeStr: String = ""
    var endTimeStr: String = ""
    /**
     * Sent as dateType by every request; initData copies it from BaseApplication without a check,
     * so the default 1 only lasts until then.
     */
    var dateTypeNum = 1
    /**
     * Each of the three ids below is sent only when it is greater than zero, so 0 leaves that
     * filter out of the request instead of sending 0; a 998 event overwrites all three.
     */
    var queryAreaId = 0//区域ID
    var queryStoreId = 0//店铺id
    var queryEmployeeId = 0//员工id

    //客户来源：0 按销售金额，1 按成交人数
    //输入参数备注：2.queryType=0，待确认为0；2.queryType=1，已确认为1；2.queryType=2，已取消为；2
    //输入参数备注：3.queryType=0，成交客户数为0；3.queryType=1，支付金额为1；3.queryType=2，订单数为2
    var customerSourceType: Int = 0
    /**
     * Sent as queryType by both customerStructureAnalyze and customerConvertAll; the pay-customer,
     * pay-money and order-count buttons set it to 0, 1 and 2.
     */
    var customerStructureType: Int = 0
    /**
     * Sent as queryType by projectService; it is 0, 1 or 2 according to the status row tapped
     * last.
     */
    var projectServiceType: Int = 0

    /**
     * Points of the line chart for the metric shown now; each trend response replaces the list and
     * copies its chosen field into yValue before the chart is rebuilt.
     */
    var trendDataSource: ArrayList<TrendReceiveMoneyModel> = ArrayList()//刷新折线图数据源
    /**
     * Response of the source request, which feeds the first pie chart and up to four legend rows;
     * pieDataSource2 holds the structure response for the second pie.
     */
    var pieDataSource: CustomerSourceProportionModel = CustomerSourceProportionModel()//饼图1
    var pieDataSource2: CustomerSourceProportionModel = CustomerSourceProportionModel()//饼图2
    /**
     * Response of projectService; each detailVoList row becomes one bar, with num copied into
     * yValue before the rebuild.
     */
    var projectServiceData: ProjectServiceModel = ProjectServiceModel()//对接项目-水平柱状图
    /**
     * Bar labels in the same order as detailVoList, so the label for bar x sits at index x - 1;
     * setHBarChartData clears and refills it on every rebuild.
     */
    val hBarChartValue: MutableList<String> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent view; the binding is kept in vb for all later view access.
        vb = FragmentCustomerAnalysisBinding.inflate(inflater)
        return vb.root
    }

    /**
     * The steps run in a fixed order: the font loads before setNumberFont uses it, default
     * selections are set before the requests, and the charts are configured after the requests are
     * enqueued.
     */
    override fun initData() {
        // typeface is lateinit, so setNumberFont must not run before this line has loaded the font
        // from the app assets.
        typeface = Typeface.createFromAsset(context?.assets, "DIN1451.ttf")
        // A blank stored value leaves the field as it is, so an empty range in BaseApplication
        // keeps whatever the string already holds.
        if (BaseApplication.biStartTime.isNotEmpty()) {
            startTimeStr = BaseApplication.biStartTime
        }
        if (BaseApplication.biEndTime.isNotEmpty()) {
            endTimeStr = BaseApplication.biEndTime
        }
        // Copied even when BaseApplication holds its own default, so the stored date type always
        // wins over the field's initial 1.
        dateTypeNum = BaseApplication.biDateType

        // Logs the range that the first batch of requests will send.
        Log.e("客户分析", "startTimeStr: $startTimeStr")
        Log.e("客户分析", "endTimeStr: $endTimeStr")

        // EventBus refuses a second registration of the same subscriber, so this line must run
        // only once per instance; onDestroy removes the registration.
        EventBus.getDefault().register(this)
        //1.默认选中-客户来源-销售金额
        vb.btnSaleMoney.isSelected = true
        //2.默认选中-新增客户
        vb.cornerViewReceiveMoney.isSelected = true
        // Together with the tile above, this marks the new-customer trend as the one on show,
        // matching the newCustomerCountTrend call below. newCustomerCountTrendDo later looks for
        // the selected child of lin1 to decide which trend to request again.
        vb.receiveMoney.isSelected = true
        //3.默认选中-成交客户数
        vb.btnDealCustomerCount.isSelected = true
        //4.默认选中-待确认
        vb.linWaitConfirm.isSelected = true
        //首次请求数据
        customerOverview()//经营总览
        //点击-新增客户-默认
        newCustomerCountTrend()//趋势改变-折线图
        // Picks the sales-amount or VIP variant from customerSourceType, which is still 0 here, so
        // the first load always uses the sales-amount variant.
        requestRankTop()//客户来源-排行榜
        customerAnalyze()//成交客户分析
        customerStructureAnalyze()//客户结构
        customerConvertAll()//到店转化率
        // All seven requests are enqueued before the charts are configured below; each response
        // handler writes its data field and redraws its chart through the matching set...Data
        // method.
        projectService()//项目服务

        // Needs typeface, which was loaded at the top of this method.
        setNumberFont()

        //1.顶部-客户经营总览 几个图标点击
        vb.lin1.children.forEach {
            // Every child of lin1 gets the same handler; filterClick chooses the trend request
            // from the child's id.
            it.setOnClickListener { view ->
                filterClick(view)
            }
        }
        //2.顶部-客户经营总览 来源按钮点击
        vb.lin2.children.forEach {
            // Children of lin2 get filterClick2, which selects among the other three trend
            // metrics.
            it.setOnClickListener { view ->
                filterClick2(view)
            }
        }

        //3.客户来源-按销售金额 点击
        vb.btnSaleMoney.setOnClickListener {
            // The two source buttons act as a pair: the tapped one is selected, the other cleared,
            // and the request is sent again with the new type.
            vb.btnSaleMoney.isSelected = true
            vb.btnSaleNum.isSelected = false
            customerSourceType = 0
            requestRankTop()
        }

        //4.客户来源-按成交人数 点击
        vb.btnSaleNum.setOnClickListener {
            vb.btnSaleMoney.isSelected = false
            vb.btnSaleNum.isSelected = true
            customerSourceType = 1
            requestRankTop()
        }

        //5.客户结构-成交客户数 客户数 点击
        vb.btnDealCustomerCount.setOnClickListener {
            // The three structure buttons behave as a radio group kept by hand; each click sets
            // customerStructureType and reloads only the structure pie and its rows, not the
            // conversion figures that also send this type.
            vb.btnDealCustomerCount.isSelected = true
            vb.btnOrderCount.isSelected = false
            vb.btnPayMoney.isSelected = false
            customerStructureType = 0
            customerStructureAnalyze()
        }

        //6.客户结构-成交客户数 支付金额 点击
        vb.btnPayMoney.setOnClickListener {
            vb.btnDealCustomerCount.isSelected = false
            vb.btnOrderCount.isSelected = false
            vb.btnPayMoney.isSelected = true
            customerStructureType = 1
            customerStructureAnalyze()
        }

        //7.客户结构-成交客户数 订单数 点击
        vb.btnOrderCount.setOnClickListener {
            vb.btnDealCustomerCount.isSelected = false
            vb.btnOrderCount.isSelected = true
            vb.btnPayMoney.isSelected = false
            customerStructureType = 2
            customerStructureAnalyze()
        }

        //8.项目服务-切换
        vb.linWaitConfirm.setOnClickListener {
            // The project-service status rows follow the same pattern, with projectServiceType 0,
            // 1 or 2 sent as queryType.
            vb.linWaitConfirm.isSelected = true
            vb.linAlreadyConfirm.isSelected = false
            vb.linAlreadyCancel.isSelected = false
            projectServiceType = 0
            projectService()
        }

        vb.linAlreadyConfirm.setOnClickListener {
            vb.linWaitConfirm.isSelected = false
            vb.linAlreadyConfirm.isSelected = true
            vb.linAlreadyCancel.isSelected = false
            projectServiceType = 1
            projectService()
        }

        vb.linAlreadyCancel.setOnClickListener {
            vb.linWaitConfirm.isSelected = false
            vb.linAlreadyConfirm.isSelected = false
            vb.linAlreadyCancel.isSelected = true
            projectServiceType = 2
            projectService()
        }

        // Each init method draws its chart from what its data field holds at this moment, normally
        // the empty defaults, so the line and bar charts start hidden until their responses
        // arrive.
        initLineChart()
        initPieChart()//客户来源饼图1
        initPieChart2()//客户结构饼图2
        inithBarChart()//项目服务柱状图
        // Binds the info icons of the six overview tiles to explanation dialogs.
        clickShowTips()
    }

    /**
     * Applies the loaded font to every number view; it relies on typeface being set already, which
     * initData does first.
     */
    fun setNumberFont() {
        //1.经营总览 新增客户
        vb.receiveMoney.typeface = typeface
        //经营总览 成交客户数
        vb.realOrderCount.typeface = typeface
        //经营总览 新增老客户数
        vb.realCustomerCount.typeface = typeface
        //经营总览 介绍人次数
        vb.customerPrice.typeface = typeface
        //经营总览 次新增耗卡人数
        vb.penPrice.typeface = typeface
        //经营总览 新增客户耗卡次数
        vb.customerOrderCount.typeface = typeface
        //客户来源 销售金额
        vb.dealMoney.typeface = typeface
        //客户来源 成交客户数
        vb.dealCustomerCount.typeface = typeface
        //客户来源 订单数
        vb.orderCount.typeface = typeface
        //客户来源 成交客单价
        vb.customerUnitPrice.typeface = typeface
        //项目服务 待确认
        vb.waitConfirmNum.typeface = typeface
        //项目服务 已确定
        vb.alreadyConfirmNum.typeface = typeface
        //项目服务 已取消
        vb.alreadyCancelNum.typeface = typeface
        //7.客户结构
        //到店人数
        vb.inStoreCount.typeface = typeface
        //购买项目人数
        vb.payCustomerCount.typeface = typeface
        //购买项目新客
        vb.isVipCustomerCount.typeface = typeface
        //购买项目转化率
        vb.inPayProportion.typeface = typeface
        //首次到店转老客率
        vb.inIsVipProportion.typeface = typeface
        //老客再次购买转化率
        vb.isVipPayProportion.typeface = typeface
        //客户来源总人数
        vb.customerCount.typeface = typeface
        //客户来源1
        vb.num1.typeface = typeface
        // Each legend row has a count view and a proportion view, and both use the number font.
        vb.proportion1.typeface = typeface
        //客户来源2
        vb.num2.typeface = typeface
        vb.proportion2.typeface = typeface
        //客户来源3
        vb.num3.typeface = typeface
        vb.proportion3.typeface = typeface
        //客户来源4
        vb.num4.typeface = typeface
        vb.proportion4.typeface = typeface
        //客户结构1
        vb.structure1Num1.typeface = typeface
        vb.structure1Proportion1.typeface = typeface
        //客户结构2
        vb.structure2Num.typeface = typeface
        vb.structure2Proportion.typeface = typeface
        //客户结构3
        vb.structure3Num.typeface = typeface
        vb.structure3Proportion.typeface = typeface
    }

    /**
     * One-time set-up of the trend chart: only the bottom x axis is drawn, both y axes are off,
     * and it ends by loading the current trendDataSource.
     */
    private fun initLineChart() {
        // Touch is needed for the tap marker as well as for dragging and pinch zoom.
        vb.lineChart.setTouchEnabled(true)
        vb.lineChart.setNoDataText("暂无数据")
        vb.lineChart.setDragEnabled(true)
        vb.lineChart.setScaleEnabled(true)
        vb.lineChart.setPinchZoom(true)

        // Marker shown when a point is tapped; setChartView binds it to this chart.
        val mv = MyMarkerView(context, R.layout.custom_marker_view)
        //设置图表中的IMarker视图。通过覆盖IMarker getOffset（）和IMarker refreshContent（Entry，highlight）
        //您可以创建自己的自定义IMarker视图。
        mv.setChartView(vb.lineChart)
        vb.lineChart.marker = mv
        vb.lineChart.setDrawGridBackground(false)//绘制绘图区域下的背景矩形

        // With both y axes disabled the chart shows no value scale, so values appear only through
        // the marker.
        vb.lineChart.axisRight.isEnabled = false

        // The left axis is switched off, yet the fill formatter below still reads its minimum as
        // the fill floor.
        val leftAxis = vb.lineChart.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.isEnabled = false
        // The fragment is the selection listener for this chart and the three others.
        vb.lineChart.setOnChartValueSelectedListener(this)

        vb.lineChart.description.isEnabled = false
        vb.lineChart.setBackgroundColor(Color.WHITE)

        // Labels at the bottom with granularity 1, so at most one label per whole x step and no
        // repeated dates when zooming.
        val xAxis = vb.lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //设置两个轴之间的最小间隔利用的放大/缩小的轴时。防止用于轴的重复的标签。
        xAxis.granularity = 1f
        //绘制绘图网格区域下的垂直线
        xAxis.setDrawGridLines(false)
        //设置轴标签的文本颜色
        xAxis.textColor = Color.parseColor("#333333")
        //设置轴标签的文本大小（以dp为单位）
        xAxis.textSize = 10f
        //设置此轴的自定义轴值格式化程序。
        //如果没有设置，那么轴的默认值格式化程序是DefaultAxisValueFormatter。
        xAxis.valueFormatter = object : ValueFormatter() {
            // Maps an x position back to a date label. setLineChartData1 places points at x =
            // 1..n, so x maps to index x - 1. With three points, x = 2 gives
            // trendDataSource[1].dateValue, x = 0 gives an empty label, and x = 4, being greater
            // than size 3, gives an empty label too.
            override fun getFormattedValue(value: Float): String {
                return if (trendDataSource.size < value){
                    ""
                } else if (kotlin.math.abs(value).toInt() < 1){
                    ""
                } else {
                    // abs() turns the value into a list position; anything between -1 and 1 was
                    // already turned into an empty label by the branch above.
                    trendDataSource[(kotlin.math.abs(value).toInt() - 1)].dateValue
                }
            }
        }
        // Draws from the current trendDataSource, which may still be empty, in which case the
        // chart is hidden.
        setLineChartData1()
        //呈现：“渲染器” 将特定图形渲染类型的数据渲染到平面点上图形的动画。
        //值可以动画刷新：从左到右，从底部到顶部，然后
        //通过选择X值设置的entry.xIndex。如果X值的动画是
        //不能在yvalue中使用，请使用easeXAxisOnRender（）（或animateXY（），指定Xvalue null）。
        vb.lineChart.animateY(1000)
    }

    /**
     * Rebuilds the line chart from trendDataSource; both the first set-up and every trend response
     * come through here.
     */
    private fun setLineChartData1() {
        val values: MutableList<Entry> = ArrayList()
        //比较的值不是从上个界面接口传过来的  需要手动做一些处理
        trendDataSource.forEachIndexed { index, trendReceiveMoneyModel ->
            trendReceiveMoneyModel.xValue = index + 1
        }

        // x positions are renumbered 1..n on each call, so the formatter's x - 1 lookup matches
        // the list as it stands; each point is an MpBarEntry built from the integer x and the
        // Float form of yValue.
        trendDataSource.forEach {
            values.add(MpBarEntry(it.xValue, it.yValue.toFloat()))
        }

        // The first data set of the chart; later calls reuse it instead of creating a new one.
        var set1: LineDataSet

        // When a data set already exists, only its values are swapped and the chart is told to
        // recompute, so the styling set in the else branch is kept; only the first build creates
        // and styles the set.
        if (vb.lineChart.data != null && (vb.lineChart.data as LineData).dataSetCount > 0) {
            set1 = (vb.lineChart.data as LineData).getDataSetByIndex(0) as LineDataSet
            set1.values = values
            set1.notifyDataSetChanged()
            (vb.lineChart.data as LineData).notifyDataChanged()
            vb.lineChart.notifyDataSetChanged()
            vb.lineChart.invalidate()
        } else {
            // First build: the label stays empty because the legend is disabled right below.
            set1 = LineDataSet(values, "")
            //获取折线图例标签
            val legend: Legend = vb.lineChart.legend
            //设置折线图例标签是否开启
            legend.isEnabled = false

            //颜色
            set1.color = Color.parseColor("#326CE9")
            //设置承载数据集的折线的样式
            //LINEAR: 直线  STEPPED: 阶梯线  CUBIC_BEZIER: 圆滑曲线  HORIZONTAL_BEZIER: 水平圆滑线
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

            //设置是否显示每条折点的数据 值
            set1.setDrawValues(false)//false: 不显示 true：显示

            set1.setDrawIcons(false)
            //线宽
            set1.lineWidth = 1f
            //设置折线点是否为实心
            set1.setDrawCircles(true)//false: 空心  true: 实心
            //折线点（实心）的填充色
            set1.setCircleColor(Color.parseColor("#DFEAFF"))
            //折线点的半径大小 单位：dp
            set1.circleRadius = 5f

            // The dark hole inside each light circle makes the points look ringed.
            set1.setDrawCircleHole(true)//false: 空心  true: 实心
            set1.circleHoleRadius = 2f
            set1.setCircleHoleColor(Color.parseColor("#6699FF"))
            set1.valueTextSize = 9f

            //设置被选中折点的指示器线段为直线
            set1.highLightColor = 0

            // 如果true，包围的区域o折线是用颜色填充
            set1.setDrawFilled(true)

            //匿名接口: 在Android中是指直接new一个接口或者new 一个抽象类，
            //并在类里面重写接口的方法或者类的方法，
            //将接口的消息接收以及类方法的父类方法重写放在该类中，称为匿名接口

            set1.fillFormatter = IFillFormatter { dataSet, dataProvider -> vb.lineChart.getAxisLeft().getAxisMinimum() }

            // The gradient drawable fill is used only from SDK 18 up; older devices get a plain
            // fill colour instead.
            if (Utils.getSDKInt() >= 18) {
                // 填充渐变色
                set1.fillDrawable = ContextCompat.getDrawable(context!!, R.drawable.fade_red)
            } else {
                // 填充颜色.
                set1.fillColor = Color.BLACK
            }
            // A single data set is wrapped into the LineData and set on the chart, which redraws
            // at once.
            val dataSets: MutableList<ILineDataSet> = ArrayList()
            // add the datasets
            dataSets.add(set1)
            // create a data object with the datasets
            val data = LineData(dataSets)
            vb.lineChart.data = data
            vb.lineChart.invalidate()//刷新图表，重绘所有可绘制的内容
        }
        // Visibility is set on every call, so an empty response hides the chart and a later
        // non-empty one shows it again.
        vb.lineChart.visibility = if(trendDataSource.size == 0) View.GONE else View.VISIBLE
    }

    //客户来源饼图1
    private fun initPieChart() {
        // With percent values on, each slice shows its share of the total; together with the
        // PercentFormatter set in setPieChartData, sources of 30 and 10 customers show as 75 % and
        // 25 %.
        vb.mPieChart.setUsePercentValues(true)//使用百分比
        vb.mPieChart.description.isEnabled = false
        vb.mPieChart.setDragDecelerationFrictionCoef(0.95f)

        vb.mPieChart.setDrawCenterText(false)//中间空心圆内的文字-开关

        vb.mPieChart.setExtraOffsets(0f, 0f, 0f, 0f)

        //是否显示圆环
        vb.mPieChart.setDrawHoleEnabled(true)
        //中心拓展圆的颜色
        vb.mPieChart.setHoleColor(Color.WHITE)
        //空心的颜色
        vb.mPieChart.setTransparentCircleColor(Color.WHITE)
        //透明度(0-255,0 是完全透明，255完全不透明)
        vb.mPieChart.setTransparentCircleAlpha(110)
        //中心孔半径占比 默认50%
        vb.mPieChart.setHoleRadius(58f)
        // The translucent ring at radius 61 sits just outside the hole of radius 58, drawing a
        // thin band around it.
        vb.mPieChart.setTransparentCircleRadius(61f)

        vb.mPieChart.setRotationAngle(0f)
        // enable rotation of the vb.mPieChart by touch
        vb.mPieChart.setRotationEnabled(true)
        // Taps highlight a slice, which also brings up the marker attached below.
        vb.mPieChart.setHighlightPerTapEnabled(true)

        //显示饼状图上的文件
        vb.mPieChart.setDrawSliceText(false)

        // Each chart gets its own marker instance bound to it.
        val mv = MyMarkerView(context, R.layout.custom_marker_view)
        mv.setChartView(vb.mPieChart)
        vb.mPieChart.marker = mv
        vb.mPieChart.setOnChartValueSelectedListener(this)

        // Draws from pieDataSource as it is now, so the default model is shown until the source
        // response replaces it.
        setPieChartData()

        vb.mPieChart.animateY(1400, Easing.EaseInOutQuad)

        // The built-in legend is set up and then disabled at the end; the visible legend is the
        // row layout that setCustomerSourceData fills.
        var l: Legend = vb.mPieChart.getLegend()
        //LegendHorizontalAlignment：图例标签的水平位置。
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        //LegendOrientation：标签和形式之间的方向关系。
        //例如，LegendForm。LINE和LeLabel文本之间的文本。竖屏时竖排布
        l.orientation = Legend.LegendOrientation.VERTICAL
        //图例标签是否应绘制在图表内。如果“false”，则在图表边缘外部绘制图例。
        l.setDrawInside(false)
        l.isEnabled = false
    }

    //客户结构饼图2
    private fun initPieChart2() {
        // Same set-up as initPieChart, applied to the structure chart and its data field
        // pieDataSource2.
        vb.mPieChart2.setUsePercentValues(true)//使用百分比
        vb.mPieChart2.description.isEnabled = false
        vb.mPieChart2.setDragDecelerationFrictionCoef(0.95f)

        vb.mPieChart2.setDrawCenterText(false)//中间空心圆内的文字-开关

        vb.mPieChart2.setExtraOffsets(0f, 0f, 0f, 0f)

        //是否显示圆环
        vb.mPieChart2.setDrawHoleEnabled(true)
        //中心拓展圆的颜色
        vb.mPieChart2.setHoleColor(Color.WHITE)
        //空心的颜色
        vb.mPieChart2.setTransparentCircleColor(Color.WHITE)
        //透明度(0-255,0 是完全透明，255完全不透明)
        vb.mPieChart2.setTransparentCircleAlpha(110)
        //中心孔半径占比 默认50%
        vb.mPieChart2.setHoleRadius(58f)
        vb.mPieChart2.setTransparentCircleRadius(61f)

        vb.mPieChart2.setRotationAngle(0f)
        // enable rotation of the vb.mPieChart by touch
        vb.mPieChart2.setRotationEnabled(true)
        vb.mPieChart2.setHighlightPerTapEnabled(true)

        //显示饼状图上的文件
        vb.mPieChart2.setDrawSliceText(false)

        // Separate marker for the second pie, bound to that chart.
        val mv = MyMarkerView(context, R.layout.custom_marker_view)
        mv.setChartView(vb.mPieChart2)
        vb.mPieChart2.marker = mv
        vb.mPieChart2.setOnChartValueSelectedListener(this)

        // First draw from pieDataSource2; customerStructureAnalyze redraws it on each response.
        setPieChartData2()

        vb.mPieChart2.animateY(1400, Easing.EaseInOutQuad)

        var l: Legend = vb.mPieChart2.getLegend()
        //LegendHorizontalAlignment：图例标签的水平位置。
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        //LegendOrientation：标签和形式之间的方向关系。
        //例如，LegendForm。LINE和LeLabel文本之间的文本。竖屏时竖排布
        l.orientation = Legend.LegendOrientation.VERTICAL
        //图例标签是否应绘制在图表内。如果“false”，则在图表边缘外部绘制图例。
        l.setDrawInside(false)
        l.isEnabled = false

    }

    //饼状图-中间默认文字:可以自己修改或者外部传递进来
    private fun generateCenterSpannableText(): SpannableString {
        val s = SpannableString("MPAndroidChart\ndeveloped by Jordan Example")
        s.setSpan(RelativeSizeSpan(1.5f), 0, 14, 0)
        s.setSpan(
            StyleSpan(Typeface.NORMAL),
            14,
            s.length - 15,
            0
        )
        s.setSpan(
            ForegroundColorSpan(Color.GRAY),
            14,
            s.length - 15,
            0
        )
        s.setSpan(
            RelativeSizeSpan(.65f),
            14,
            s.length - 15,
            0
        )
        s.setSpan(
            StyleSpan(Typeface.ITALIC),
            s.length - 14,
            s.length,
            0
        )
        s.setSpan(
            ForegroundColorSpan(ColorTemplate.getHoloBlue()),
            s.length - 14,
            s.length,
            0
        )
        return s
    }

    //客户来源
    private fun setPieChartData() {
        // One slice per source, with value customerNum and label customerSource; zero values are
        // not filtered out here, unlike in setPieChartData2.
        val entries: ArrayList<PieEntry> = ArrayList()
        //数据集-xValue(Number类型的)  yValue(Number类型的)
        for (i in 0 until pieDataSource.sourceList.size) {
            // The label is stored on the entry but not drawn, because slice text is off; it is
            // there for the marker and selection callbacks.
            entries.add(PieEntry(pieDataSource.sourceList[i].customerNum.toFloat(), pieDataSource.sourceList[i].customerSource))
        }

        // A fresh data set is built on each call and replaces the chart data, so no old slices
        // remain.
        val dataSet = PieDataSet(entries, "")
        //数据集合中数据对象Entry对象的间距
        dataSet.sliceSpace = 0f
        //设置饼图被选中时离开距离
        dataSet.selectionShift = 5f
        // add a lot of colors
        val colors: ArrayList<Int> = ArrayList()
        // Four colours handed out by slice index; with more than four sources they repeat, since
        // the data set picks a colour by index modulo the list size.
        colors.add(
                Color.rgb(102, 153, 255))
        colors.add(
                Color.rgb(250, 159, 67))
        colors.add(
                Color.rgb(43, 67, 107))
        colors.add(
                Color.rgb(82, 204, 163))
        //设置文本值线条-区域颜色
        dataSet.colors = colors

        //datasetValue线长的变化
        //数据标签距离中心点的距离相对中心点半径的比例
        dataSet.valueLinePart1OffsetPercentage = 80f
        //文本标签折线长度（相对圆半径比），文本值折线长度（相对圆半径比）
        dataSet.valueLinePart1Length = 0.2f
        dataSet.valueLinePart2Length = 0.4f
        val data = PieData(dataSet)

        // The formatter is bound to mPieChart, matching its setUsePercentValues setting, and adds
        // the percent sign to each value.
        data.setValueFormatter(PercentFormatter(vb.mPieChart))
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.BLACK)
        // New data is set, highlights are cleared and the chart redrawn, so a slice highlighted on
        // the old data is not kept against the new entries.
        vb.mPieChart.setData(data)
        //撤消最后一个突出显示。如果所有图表值
        //当前突出显示，则不执行任何操作。
        // undo all highlights
        //在提供的索引处突出显示值。
        // can be used to programmatically highlight a certain DataSet(-index)
        // and/or Entry (-index).
        vb.mPieChart.highlightValues(null)
        //刷新图表和所有数据集的折线点值
        vb.mPieChart.invalidate()
    }

    //客户结构
    private fun setPieChartData2() {
        // Builds the structure pie from the rows with a positive dataContent only, and keeps the
        // colour list in step with the slices that remain.
        val entries: ArrayList<PieEntry> = ArrayList()
        //数据集-xValue(Number类型的)  yValue(Number类型的)
        val mutableList = mutableListOf<Boolean>()
        // One flag per colour slot for the first three rows; a flag turns false when that row is
        // dropped, so its colour is left out too.
        mutableList.add(true)
        mutableList.add(true)
        mutableList.add(true)

        for (i in 0 until pieDataSource2.structureAnalyzeVoList.size) {
            // Example: dataContent 5, 0, 3 gives two slices and flags true, false, true, so the
            // slices get the first and third colours and each row keeps the colour of its
            // position. Rows after the third are still added as slices but have no flag.
            if (pieDataSource2.structureAnalyzeVoList[i].dataContent.toFloat() > 0f) {
                if (i < mutableList.size) mutableList[i] = true
                entries.add(PieEntry(pieDataSource2.structureAnalyzeVoList[i].dataContent.toFloat(), pieDataSource2.structureAnalyzeVoList[i].name))
            } else if (i < mutableList.size) {
                mutableList[i] = false
            }
        }

        val dataSet = PieDataSet(entries, "")
        //数据集合中数据对象Entry对象的间距
        dataSet.sliceSpace = 0f
        //设置饼图被选中时离开距离
        dataSet.selectionShift = 5f
        // add a lot of colors
        val colors: ArrayList<Int> = ArrayList()

        // Colours are appended only for the flags that are true, in order, so colour i belongs to
        // the i-th slice that survived the filter.
        if (mutableList.size > 2) {
            if (mutableList[0]) {
                colors.add(Color.rgb(102, 153, 255))
            }
            if (mutableList[1]) {
                colors.add(Color.rgb(250, 159, 67))
            }
            if (mutableList[2]) {
                colors.add(Color.rgb(43, 67, 107))
            }
        }
        //设置文本值线条-区域颜色
        dataSet.colors = colors

        //datasetValue线长的变化
        //数据标签距离中心点的距离相对中心点半径的比例
        dataSet.valueLinePart1OffsetPercentage = 80f
        //文本标签折线长度（相对圆半径比），文本值折线长度（相对圆半径比）
        dataSet.valueLinePart1Length = 0.2f
        dataSet.valueLinePart2Length = 0.4f
        val data = PieData(dataSet)

        // Formatter bound to mPieChart2, matching that chart's percent setting.
        data.setValueFormatter(PercentFormatter(vb.mPieChart2))
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.BLACK)
        vb.mPieChart2.setData(data)
        //撤消最后一个突出显示。如果所有图表值
        //当前突出显示，则不执行任何操作。
        // undo all highlights
        //在提供的索引处突出显示值。
        // can be used to programmatically highlight a certain DataSet(-index)
        // and/or Entry (-index).
        vb.mPieChart2.highlightValues(null)
        //刷新图表和所有数据集的折线点值
        vb.mPieChart2.invalidate()
    }

    //项目服务-水平柱状图
    private fun inithBarChart() {
        // Horizontal bar chart for project service: its x axis carries the package names, the
        // value axis is hidden and starts at zero, and scaling is off.
        vb.hBarChart.setOnChartValueSelectedListener(this)

        vb.hBarChart.setDrawBarShadow(false)
        vb.hBarChart.setDrawValueAboveBar(true)//绘制Y值显示在bar上面
        // Values are drawn past the end of each bar, as no value axis is shown.
        vb.hBarChart.description.isEnabled = false//不显示图表描述内容

        // if more than 600 entries are displayed in the chart, no values will be
        // drawn
        vb.hBarChart.setMaxVisibleValueCount(600)

        // scaling can now only be done on x- and y-axis separately
        vb.hBarChart.setPinchZoom(false)

        vb.hBarChart.setDrawGridBackground(false)

        /*IMarker标记。在数据模型中的特定索引处放置标记。
        作为自定义视图应用于图表。
        @see ioffset（）
        @see iefreshcontent（）高亮*/
        val mv = MpMarkerView(context, DecimalFormat("##,###,###"))
        // Marker for the bar chart, with its number pattern given here and bound to this chart.
        mv.setChartView(vb.hBarChart)
        vb.hBarChart.marker = mv

        // Labels are filled from the data present at configuration time; setHBarChartData clears
        // and refills them, so the list does not build up duplicates across rebuilds.
        projectServiceData.detailVoList.forEach {
            hBarChartValue.add(it.packageName)
        }

        // Category names go on the x axis, one per whole step because granularity is 1.
        val xAxis: XAxis = vb.hBarChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setLabelRotationAngle(0f)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)
        //设置图表或轴的数值之间的最小间隔。
        //如果设置为true，轴将无法放大到次最小值
        //个间隔（详细信息请参阅setGranularity（float））。
        xAxis.granularity = 1f
        //设置此XAxis 应该大约有的标签计数。
        //hasForcedLabels（）有关于强制的更多信息
        //有限的（见'setForceLabels（）'）
        xAxis.setLabelCount(projectServiceData.detailVoList.size)
        //设置此轴的自定义轴值格式化程序。
        //如果没有设置，那么轴的默认值格式化程序是默认轴值的格式化程序。
        xAxis.valueFormatter = object : ValueFormatter() {
            // Maps bar x back to a name: bars sit at x = 1..n, so x reads hBarChartValue[x - 1].
            // With two rows, x = 1 gives the first name, while x = 0 and x = 3 give empty labels.
            override fun getFormattedValue(value: Float): String {
                Log.e(TAG, "getFormattedValue: $value")

                return if (kotlin.math.abs(value).toInt() == 0){
                    ""
                } else if (value > projectServiceData.detailVoList.size) {
                    ""
                } else {
                    Log.e(TAG, "显示的值: ${hBarChartValue[kotlin.math.abs(value).toInt() - 1]}")
                    hBarChartValue[kotlin.math.abs(value).toInt() - 1]
                }

            }
        }

        // The value axis is hidden, but its minimum of 0 makes every bar start from zero.
        val leftAxis = vb.hBarChart.axisLeft
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(false)
        leftAxis.axisMinimum = 0f
        leftAxis.isEnabled = false

        // No right axis, no scrollbar and no scaling, so the chart keeps the height set for its
        // rows.
        vb.hBarChart.axisRight.isEnabled = false
        vb.hBarChart.isHorizontalScrollBarEnabled = false
        vb.hBarChart.setScaleEnabled(false)

        val l: Legend = vb.hBarChart.getLegend()
        //设置图例标签的垂直对齐
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        //图例的水平位置
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        //图例标签和形式之间的方向关系
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        //图例标签是否应绘制在图标内部。
        l.setDrawInside(false)
        //图例标签大小
        l.formSize = 8f
        //图例形式之间的水平间隔（DP）
        l.xEntrySpace = 4f
        l.isEnabled = false

        // Data is loaded before setFitBars and the animation, so both apply to the first data.
        setHBarChartData()
        vb.hBarChart.setFitBars(true)
        // A three-second grow animation on first display.
        vb.hBarChart.animateY(3000)
    }

    /**
     * Rebuilds the bars from projectServiceData; it runs at configuration time and after every
     * projectService response.
     */
    private fun setHBarChartData() {
        val xAxis = vb.hBarChart.xAxis
        // The label count follows the row count, so each bar can get one label.
        xAxis.setLabelCount(projectServiceData.detailVoList.size)

        val values: ArrayList<BarEntry> = ArrayList()
        //动态设置高度
        val linearParams: ViewGroup.LayoutParams = vb.hBarChart.layoutParams
        // The chart height grows with the row count at 50 dp per bar, so four rows make it 200 dp
        // tall in pixels; zero rows give height 0, and the chart is also hidden at the end.
        linearParams.height = projectServiceData.detailVoList.size * UIUtils.dip2px(50)
        vb.hBarChart.layoutParams = linearParams

        // Labels are rebuilt in detailVoList order so that hBarChartValue[x - 1] names bar x.
        hBarChartValue.clear()
        projectServiceData.detailVoList.forEach {
            hBarChartValue.add(it.packageName)
        }

        // Each row gets x = index + 1, which the axis formatter turns back into a label index.
        projectServiceData.detailVoList.forEachIndexed { index, detailVoList ->
            detailVoList.xValue = (index + 1).toFloat()
        }

        // The bar height comes from yValue, which projectService copied from num.
        projectServiceData.detailVoList.forEach {
            values.add(BarEntry(it.xValue.toFloat(), it.yValue.toFloat()))
        }

        var set1: BarDataSet
        // An existing data set gets its values replaced; only the first build sets the colour, bar
        // width 0.5 and value text size.
        if (vb.hBarChart.data != null && (vb.hBarChart.data as BarData).dataSetCount > 0) {
            set1 = (vb.hBarChart.data as BarData).getDataSetByIndex(0) as BarDataSet
            set1.values = values
            (vb.hBarChart.data as BarData).notifyDataChanged()
            vb.hBarChart.notifyDataSetChanged()
        } else {
            set1 = BarDataSet(values, "")
            set1.setDrawIcons(false)
            //设置堆叠颜色
            val colors = ArrayList<Int>()
            colors.add(Color.rgb(102, 153, 255))
            set1.colors = colors

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            // A bar width of 0.5 leaves half a step of space between bars at the whole-number x
            // positions.
            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            data.setBarWidth(0.5f)
            vb.hBarChart.setData(data)
        }
        vb.hBarChart.visibility =
            if (projectServiceData.detailVoList.size == 0) View.GONE else View.VISIBLE
    }

    //经营总览
    private fun customerOverview() {
        // Builds the parameter map used by every request in this class: the date fields are always
        // present, the id filters only when positive, and this one sends no sysId.
        val params = LinkedHashMap<String, Any>()
        params["dateType"] = dateTypeNum//查询类型
        params["startDate"] = startTimeStr
        params["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            params["queryAreaId"] = queryAreaId//区域id
        }
        if (queryStoreId > 0) {
            params["queryStoreId"] = queryStoreId//店铺id
        }
        if (queryEmployeeId > 0) {
            params["queryEmployeeId"] = queryEmployeeId//员工id
        }
        // On a body with non-null data, each of the six tiles gets its value, its comparison text
        // and a trend arrow.
        service.customerOverview(params).enqueue(object :
            NetworkCallback<MSModel<CustomerOverviewModel>>() {
            override fun onResponse(
                call: Call<MSModel<CustomerOverviewModel>>,
                response: Response<MSModel<CustomerOverviewModel>>
            ) {
                super.onResponse(call, response)
                val rs = response.body()
                val data = rs?.data
                // A null body or null data leaves the tiles showing what they showed before.
                if (data != null) {
                    //1.新增客户
                    vb.receiveMoney.text = data.newCustomerCount.toString()
                    vb.receiveMoneyCompare.text = data.newCustomerCountCompare
                    vb.trendReceiveMoney.apply {
                        // The comparison string decides the arrow: any "-" shows the falling icon,
                        // exactly "0" hides the arrow and replaces the text with "--", and
                        // anything else shows the rising icon. For "-3" the falling icon shows;
                        // for "0" the text becomes "--". The five tiles below apply the same rule
                        // to their own fields.
                        if (data.newCustomerCountCompare.contains("-")){
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.workplatform_incon_reduce)
                        } else if (data.newCustomerCountCompare == "0") {
                            visibility = View.GONE
                            vb.receiveMoneyCompare.text = "--"
                        } else {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.workplatform_incon_rise)
                        }
                    }
                    //2.成交客户数
                    vb.realOrderCount.text = data.payCustomerCount
                    vb.realOrderCountCompare.text = data.payCustomerCountCompare
                    vb.trendRealOrderCount.apply {
                        if (data.payCustomerCountCompare.contains("-")){
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.workplatform_incon_reduce)
                        } else if (data.payCustomerCountCompare == "0") {
                            visibility = View.GONE
                            vb.realOrderCountCompare.text = "--"
                        } else {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.workplatform_incon_rise)
                        }
                    }
                    //3.新增老客数
                    vb.realCustomerCount.text = data.isVipCustomerCount
                    vb.realCustomerCountCompare.text = data.isVipCustomerCountCompare
                    vb.trendRealCustomerCount.apply {
                        if (data.isVipCustomerCountCompare.contains("-")){
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.workplatform_incon_reduce)
                        } else if (data.isVipCustomerCountCompare == "0") {
                            visibility = View.GONE
                            vb.realCustomerCountCompare.text = "--"
                        } else {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.workplatform_incon_rise)
                        }
                    }
                    //4.介绍人次数
                    vb.customerPrice.text = data.introductionCount
                    vb.customerPriceCompare.text = data.introductionCountCompare
                    vb.trendCustomerPrice.apply {
                        if (data.introductionCountCompare.contains("-")){
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.workplatform_incon_reduce)
                        } else if (data.introductionCountCompare == "0") {
                            visibility = View.GONE
                            vb.customerPriceCompare.text = "--"
                        } else {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.workplatform_incon_rise)
                        }
                    }
                    //5.次新增耗卡人数
                    vb.penPrice.text = data.serviceCustomerCount
                    vb.penPriceCompare.text = data.serviceCustomerCountCompare
                    vb.trendPenPrice.apply {
                        if (data.serviceCustomerCountCompare.contains("-")){
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.workplatform_incon_reduce)
                        } else if (data.serviceCustomerCountCompare == "0") {
                            visibility = View.GONE
                            vb.penPriceCompare.text = "--"
                        } else {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.workplatform_incon_rise)
                        }
                    }
                    //6.新增客户耗卡次数
                    vb.customerOrderCount.text = data.serviceCount
                    vb.customerOrderCountCompare.text = data.serviceCountCompare
                    vb.trendCustomerOrderCount.apply {
                        if (data.serviceCountCompare.contains("-")){
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.workplatform_incon_reduce)
                        } else if (data.serviceCountCompare == "0") {
                            visibility = View.GONE
                            vb.customerOrderCountCompare.text = "--"
                        } else {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.workplatform_incon_rise)
                        }
                    }
                }
            }
        })
    }

    //新增客户-趋势改变
    private fun newCustomerCountTrend() {
        // Every trend request sends the same filters, takes the returned list as trendDataSource,
        // copies one metric field into yValue and redraws the line chart; the six trend methods
        // differ only in the endpoint and the field they copy.
        val params = LinkedHashMap<String, Any>()
        params["dateType"] = dateTypeNum//查询类型
        params["startDate"] = startTimeStr
        params["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            params["queryAreaId"] = queryAreaId//区域id
        }
        if (queryStoreId > 0) {
            params["queryStoreId"] = queryStoreId//店铺id
        }
        if (queryEmployeeId > 0) {
            params["queryEmployeeId"] = queryEmployeeId//员工id
        }
        service.newCustomerCountTrend(params).enqueue(object :
            NetworkCallback<MSModel<ArrayList<TrendReceiveMoneyModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>,
                response: Response<MSModel<ArrayList<TrendReceiveMoneyModel>>>
            ) {
                super.onResponse(call, response)
                val rs = response.body()
                val data = rs?.data
                if (data != null) {
                    // clear() empties the list object held until now, and the next line replaces
                    // the reference with the response list, so the rebuild sees only the new rows.
                    trendDataSource.clear()
                    trendDataSource = data
                    // yValue is what setLineChartData1 plots, so this copy chooses the metric:
                    // here newCustomerCount.
                    trendDataSource.forEach {
                        it.yValue = it.newCustomerCount
                    }
                    setLineChartData1()
                }
            }
        })
    }

    //成交客户数-趋势改变
    private fun realCustomerCountTrend() {
        // Loads the trend for the paying-customer tile.
        val params = LinkedHashMap<String, Any>()
        params["dateType"] = dateTypeNum//查询类型
        params["startDate"] = startTimeStr
        params["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            params["queryAreaId"] = queryAreaId//区域id
        }
        if (queryStoreId > 0) {
            params["queryStoreId"] = queryStoreId//店铺id
        }
        if (queryEmployeeId > 0) {
            params["queryEmployeeId"] = queryEmployeeId//员工id
        }
        service.realCustomerCountTrend(params).enqueue(object :
            NetworkCallback<MSModel<ArrayList<TrendReceiveMoneyModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>,
                response: Response<MSModel<ArrayList<TrendReceiveMoneyModel>>>
            ) {
                super.onResponse(call, response)
                val rs = response.body()
                val data = rs?.data
                if (data != null) {
                    trendDataSource.clear()
                    trendDataSource = data
                    // Plots realCustomerCount from the realCustomerCountTrend response.
                    trendDataSource.forEach {
                        it.yValue = it.realCustomerCount
                    }
                    setLineChartData1()
                }
            }
        })
    }

    //新增老客数-趋势改变
    private fun isVipCustomerCountTrend() {
        val params = LinkedHashMap<String, Any>()
        params["dateType"] = dateTypeNum//查询类型
        params["startDate"] = startTimeStr
        params["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            params["queryAreaId"] = queryAreaId//区域id
        }
        if (queryStoreId > 0) {
            params["queryStoreId"] = queryStoreId//店铺id
        }
        if (queryEmployeeId > 0) {
            params["queryEmployeeId"] = queryEmployeeId//员工id
        }
        service.isVipCustomerCountTrend(params).enqueue(object :
            NetworkCallback<MSModel<ArrayList<TrendReceiveMoneyModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>,
                response: Response<MSModel<ArrayList<TrendReceiveMoneyModel>>>
            ) {
                super.onResponse(call, response)
                val rs = response.body()
                val data = rs?.data
                if (data != null) {
                    trendDataSource.clear()
                    trendDataSource = data
                    // Plots isVipCustomerCount from the isVipCustomerCountTrend response.
                    trendDataSource.forEach {
                        it.yValue = it.isVipCustomerCount
                    }
                    setLineChartData1()
                }
            }
        })
    }

    //介绍人次数
    private fun isVipCustomerCountTrend2() {
        val params = LinkedHashMap<String, Any>()
        params["dateType"] = dateTypeNum//查询类型
        params["startDate"] = startTimeStr
        params["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            params["queryAreaId"] = queryAreaId//区域id
        }
        if (queryStoreId > 0) {
            params["queryStoreId"] = queryStoreId//店铺id
        }
        if (queryEmployeeId > 0) {
            params["queryEmployeeId"] = queryEmployeeId//员工id
        }
        // Calls the same endpoint as isVipCustomerCountTrend but plots introductionCount from each
        // row.
        service.isVipCustomerCountTrend(params).enqueue(object :
            NetworkCallback<MSModel<ArrayList<TrendReceiveMoneyModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>,
                response: Response<MSModel<ArrayList<TrendReceiveMoneyModel>>>
            ) {
                super.onResponse(call, response)
                val rs = response.body()
                val data = rs?.data
                if (data != null) {
                    trendDataSource.clear()
                    trendDataSource = data
                    trendDataSource.forEach {
                        it.yValue = it.introductionCount
                    }
                    setLineChartData1()
                }
            }
        })
    }

    //次新增耗卡人数
    private fun serviceCountGroupByCustomerTrend() {
        val params = LinkedHashMap<String, Any>()
        params["dateType"] = dateTypeNum//查询类型
        params["startDate"] = startTimeStr
        params["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            params["queryAreaId"] = queryAreaId//区域id
        }
        if (queryStoreId > 0) {
            params["queryStoreId"] = queryStoreId//店铺id
        }
        if (queryEmployeeId > 0) {
            params["queryEmployeeId"] = queryEmployeeId//员工id
        }
        service.serviceCountGroupByCustomerTrend(params).enqueue(object :
            NetworkCallback<MSModel<ArrayList<TrendReceiveMoneyModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>,
                response: Response<MSModel<ArrayList<TrendReceiveMoneyModel>>>
            ) {
                super.onResponse(call, response)
                val rs = response.body()
                val data = rs?.data
                if (data != null) {
                    trendDataSource.clear()
                    trendDataSource = data
                    // Plots serviceCustomerCount from the serviceCountGroupByCustomerTrend
                    // response.
                    trendDataSource.forEach {
                        it.yValue = it.serviceCustomerCount
                    }
                    setLineChartData1()
                }
            }
        })
    }

    //新增客户耗卡次数
    private fun serviceCustomerCountTrend() {
        val params = LinkedHashMap<String, Any>()
        params["dateType"] = dateTypeNum//查询类型
        params["startDate"] = startTimeStr
        params["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            params["queryAreaId"] = queryAreaId//区域id
        }
        if (queryStoreId > 0) {
            params["queryStoreId"] = queryStoreId//店铺id
        }
        if (queryEmployeeId > 0) {
            params["queryEmployeeId"] = queryEmployeeId//员工id
        }
        service.serviceCustomerCountTrend(params).enqueue(object :
            NetworkCallback<MSModel<ArrayList<TrendReceiveMoneyModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>,
                response: Response<MSModel<ArrayList<TrendReceiveMoneyModel>>>
            ) {
                super.onResponse(call, response)
                val rs = response.body()
                val data = rs?.data
                if (data != null) {
                    trendDataSource.clear()
                    trendDataSource = data
                    // Plots serviceCount from the serviceCustomerCountTrend response.
                    trendDataSource.forEach {
                        it.yValue = it.serviceCount
                    }
                    setLineChartData1()
                }
            }
        })
    }

    //客户来源(销售金额、成交人数)
    private fun requestRankTop() {
        // 0 picks the sales-amount endpoint and any other value the VIP endpoint; both write
        // pieDataSource and update the same views.
        if (customerSourceType == 0) {
            customerSourceAll()
        } else {
            customerSourceVip()
        }
    }

    private fun customerSourceAll() {
        val params = LinkedHashMap<String, Any>()
        params["dateType"] = dateTypeNum//查询类型
        params["startDate"] = startTimeStr
        params["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            params["queryAreaId"] = queryAreaId//区域id
        }
        if (queryStoreId > 0) {
            params["queryStoreId"] = queryStoreId//店铺id
        }
        if (queryEmployeeId > 0) {
            params["queryEmployeeId"] = queryEmployeeId//员工id
        }
        // sysId is read from stored preferences and is 0 when it was never stored; the source,
        // analysis, structure and project requests send it, while the overview, trend and
        // conversion requests do not.
        params["sysId"] = SpUtils.getInstance().getInt("sysId", 0)
        service.customerSourceAll(params).enqueue(object :
            NetworkCallback<MSModel<CustomerSourceProportionModel>>() {
            override fun onResponse(
                call: Call<MSModel<CustomerSourceProportionModel>>,
                response: Response<MSModel<CustomerSourceProportionModel>>
            ) {
                super.onResponse(call, response)
                val rs = response.body()
                val data = rs?.data
                // A null body or null data keeps the previous pie and rows.
                if (data != null) {
                    // The pie is redrawn before the list check, so an empty list still replaces
                    // the old slices.
                    pieDataSource = data
                    setPieChartData()
                    // The total row and legend rows are filled only for a non-empty list; a null
                    // or empty list hides the total row, while the four legend rows stay as they
                    // were.
                    if (pieDataSource.sourceList != null) {
                        if (pieDataSource.sourceList.size > 0) {
                            setCustomerSourceData()
                            vb.linCustomerCount.visibility = View.VISIBLE
                            vb.customerCount.text = pieDataSource.customerNumTotal
                        } else {
                            vb.linCustomerCount.visibility = View.GONE
                        }
                    } else {
                        vb.linCustomerCount.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Same handling as customerSourceAll, against the VIP endpoint.
     */
    private fun customerSourceVip() {
        val params = LinkedHashMap<String, Any>()
        params["dateType"] = dateTypeNum //查询类型
        params["startDate"] = startTimeStr
        params["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            params["queryAreaId"] = queryAreaId//区域id
        }
        if (queryStoreId > 0) {
            params["queryStoreId"] = queryStoreId//店铺id
        }
        if (queryEmployeeId > 0) {
            params["queryEmployeeId"] = queryEmployeeId//员工id
        }
        params["sysId"] = SpUtils.getInstance().getInt("sysId", 0)
        service.customerSourceVip(params).enqueue(object :
            NetworkCallback<MSModel<CustomerSourceProportionModel>>() {
            override fun onResponse(
                call: Call<MSModel<CustomerSourceProportionModel>>,
                response: Response<MSModel<CustomerSourceProportionModel>>
            ) {
                super.onResponse(call, response)
                val rs = response.body()
                val data = rs?.data
                if (data != null) {
                    pieDataSource = data
                    setPieChartData()
                    if (pieDataSource.sourceList != null) {
                        if (pieDataSource.sourceList.size > 0) {
                            setCustomerSourceData()
                            vb.linCustomerCount.visibility = View.VISIBLE
                            vb.customerCount.text = pieDataSource.customerNumTotal
                        } else {
                            vb.linCustomerCount.visibility = View.GONE
                        }
                    } else {
                        vb.linCustomerCount.visibility = View.GONE
                    }
                }
            }
        })
    }

    //成交客户分析
    private fun customerAnalyze() {
        val params = LinkedHashMap<String, Any>()
        params["dateType"] = dateTypeNum //查询类型
        params["startDate"] = startTimeStr
        params["endDate"] = endTimeStr
        if (queryAreaId > 0) {
            params["queryAreaId"] = queryAreaId//区域id
        }
        if (queryStoreId > 0) {
            params["queryStoreId"] = queryStoreId//店铺id
        }
        if (queryEmployeeId > 0) {
            params["queryEmployeeId"] = queryEmployeeId//员工id
        }
        params["sysId"] = SpUtils.getInstance().getInt("sysId", 0)
        // Fills the four transaction figures; nothing is charted from this response.
        service.customerAnalyze(params).enqueue(object : NetworkCallback<MSModel<CustomerSourceProportionModel>>() {
            override fun onResponse(
                call: Call<MSModel<CustomerSourceProportionModel>>,
                response: Response<MSModel<CustomerSourceProportionModel>>
            ) {
                super.onResponse(call, response)
                val rs = response.body()
                val data = rs?.data
                if (data != null) {
                    vb.dealMoney.text = data.receiveMoney
                    vb.dealCustomerCount.text = data.customerCount
                    vb.orderCount.text = data.orderCount
                    vb.customerUnitPrice.text = data.customerPrice
                }
            }
        })
    }

    //客户结构
    private fun customerStructureAnalyze() {
        val params = LinkedHashMap<String, Any>()
        params["dateType"] = dateTypeNum//查询类型
        params["startDate"] = startTimeStr
        params["endDate"] = endTimeStr
        // queryType carries the structure button chosen last.
        params["queryType"] = customerStructureType
        if (queryAreaId > 0) {
            params["queryAreaId"] = queryAreaId//区域id
        }
        if (queryStoreId > 0) {
            params["queryStoreId"] = queryStoreId//店铺id
        }
        if (queryEmployeeId > 0) {
            params["queryEmployeeId"] = queryEmployeeId//员工id
        }
        params["sysId"] = SpUtils.getInstance().getInt("sysId", 0)
        service.customerStructureAnalyze(params).enqueue(object :
            NetworkCallback<MSModel<CustomerSourceProportionModel>>() {
            override fun onResponse(
                call: Call<MSModel<CustomerSourceProportionModel>>,
                response: Response<MSModel<CustomerSourceProportionModel>>
            ) {
                super.onResponse(call, response)
                val rs = response.body()
                val data = rs?.data
                if (data != null) {
                    // The pie and the legend rows are both refreshed from the same response, in
                    // that order.
                    pieDataSource2 = data
                    setPieChartData2()
                    setCustomerStructureData()
                }
            }
        })
    }

    //客户结构 -- 到店转换率
    private fun customerConvertAll() {
        val params = LinkedHashMap<String, Any>()
        params["dateType"] = dateTypeNum //查询类型
        params["startDate"] = startTimeStr
        params["endDate"] = endTimeStr
        // Also sends customerStructureType; since the structure buttons call only
        // customerStructureAnalyze, a changed type reaches this request only on the next full
        // reload from initData or an event.
        params["queryType"] = customerStructureType
        if (queryAreaId > 0) {
            params["queryAreaId"] = queryAreaId//区域id
        }
        if (queryStoreId > 0) {
            params["queryStoreId"] = queryStoreId//店铺id
        }
        if (queryEmployeeId > 0) {
            params["queryEmployeeId"] = queryEmployeeId//员工id
        }
        service.customerConvertAll(params).enqueue(object : NetworkCallback<MSModel<CustomerConvertAllModel>>() {
            override fun onResponse(
                call: Call<MSModel<CustomerConvertAllModel>>,
                response: Response<MSModel<CustomerConvertAllModel>>
            ) {
                super.onResponse(call, response)
                val rs = response.body()
                val data = rs?.data
                if (data != null) {
                    // The six conversion figures are shown exactly as the response text gives
                    // them.
                    vb.inStoreCount.text = data.inStoreCount
                    vb.payCustomerCount.text = data.payCustomerCount
                    vb.isVipCustomerCount.text = data.isVipCustomerCount
                    vb.inPayProportion.text = data.inPayProportion
                    vb.inIsVipProportion.text = data.inIsVipProportion
                    vb.isVipPayProportion.text = data.isVipPayProportion
                }
            }
        })
    }

    //项目服务
    private fun projectService() {
        val params = LinkedHashMap<String, Any>()
        params["dateType"] = dateTypeNum//查询类型
        params["startDate"] = startTimeStr
        params["endDate"] = endTimeStr
        // queryType carries the status row selected last.
        params["queryType"] = projectServiceType
        if (queryAreaId > 0) {
            params["queryAreaId"] = queryAreaId//区域id
        }
        if (queryStoreId > 0) {
            params["queryStoreId"] = queryStoreId//店铺id
        }
        if (queryEmployeeId > 0) {
            params["queryEmployeeId"] = queryEmployeeId//员工id
        }
        params["sysId"] = SpUtils.getInstance().getInt("sysId", 0)
        service.projectService(params).enqueue(object :
            NetworkCallback<MSModel<ProjectServiceModel>>() {
            override fun onResponse(
                call: Call<MSModel<ProjectServiceModel>>,
                response: Response<MSModel<ProjectServiceModel>>
            ) {
                super.onResponse(call, response)
                val rs = response.body()
                val data = rs?.data
                if (data != null) {
                    projectServiceData = data
                    // The three status counts go to their rows before the bars are rebuilt.
                    vb.waitConfirmNum.text = projectServiceData.waitNum
                    vb.alreadyConfirmNum.text = projectServiceData.alreadyNum
                    vb.alreadyCancelNum.text = projectServiceData.cancelNum
                    // num is copied into yValue before the rebuild, because setHBarChartData plots
                    // yValue.
                    projectServiceData.detailVoList.forEach {
                        it.yValue = it.num
                    }
                    setHBarChartData()
                }
            }
        })
    }

    //客户来源-说明
    private fun setCustomerSourceData() {
        // Shows one legend row per source, up to four. Sizes 1 to 4 fill that many rows and hide
        // the rest, an empty list hides all four, and a longer list fills the first four, so a
        // fifth source appears in the pie without a row.
        if (pieDataSource.sourceList.size == 1) {
            //设置1个
            vb.source1.text = pieDataSource.sourceList[0].customerSource
            vb.num1.text = pieDataSource.sourceList[0].customerNum
            vb.proportion1.text = pieDataSource.sourceList[0].proportion
            vb.linSource1.visibility = View.VISIBLE
            vb.linSource2.visibility = View.GONE
            vb.linSource3.visibility = View.GONE
            vb.linSource4.visibility = View.GONE
        } else if (pieDataSource.sourceList.size == 2) {
            //设置2个
            vb.source1.text = pieDataSource.sourceList[0].customerSource
            vb.num1.text = pieDataSource.sourceList[0].customerNum
            vb.proportion1.text = pieDataSource.sourceList[0].proportion
            vb.source2.text = pieDataSource.sourceList[1].customerSource
            vb.num2.text = pieDataSource.sourceList[1].customerNum
            vb.proportion2.text = pieDataSource.sourceList[1].proportion
            vb.linSource1.visibility = View.VISIBLE
            vb.linSource2.visibility = View.VISIBLE
            vb.linSource3.visibility = View.GONE
            vb.linSource4.visibility = View.GONE
        } else if (pieDataSource.sourceList.size == 3) {
            //设置3个
            vb.source1.text = pieDataSource.sourceList[0].customerSource
            vb.num1.text = pieDataSource.sourceList[0].customerNum
            vb.proportion1.text = pieDataSource.sourceList[0].proportion
            vb.source2.text = pieDataSource.sourceList[1].customerSource
            vb.num2.text = pieDataSource.sourceList[1].customerNum
            vb.proportion2.text = pieDataSource.sourceList[1].proportion
            vb.source3.text = pieDataSource.sourceList[2].customerSource
            vb.num3.text = pieDataSource.sourceList[2].customerNum
            vb.proportion3.text = pieDataSource.sourceList[2].proportion
            vb.linSource1.visibility = View.VISIBLE
            vb.linSource2.visibility = View.VISIBLE
            vb.linSource3.visibility = View.VISIBLE
            vb.linSource4.visibility = View.GONE
        } else if (pieDataSource.sourceList.size == 4) {
            //设置4个
            vb.source1.text = pieDataSource.sourceList[0].customerSource
            vb.num1.text = pieDataSource.sourceList[0].customerNum
            vb.proportion1.text = pieDataSource.sourceList[0].proportion
            vb.source2.text = pieDataSource.sourceList[1].customerSource
            vb.num2.text = pieDataSource.sourceList[1].customerNum
            vb.proportion2.text = pieDataSource.sourceList[1].proportion
            vb.source3.text = pieDataSource.sourceList[2].customerSource
            vb.num3.text = pieDataSource.sourceList[2].customerNum
            vb.proportion3.text = pieDataSource.sourceList[2].proportion
            vb.source4.text = pieDataSource.sourceList[3].customerSource
            vb.num4.text = pieDataSource.sourceList[3].customerNum
            vb.proportion4.text = pieDataSource.sourceList[3].proportion
            vb.linSource1.visibility = View.VISIBLE
            vb.linSource2.visibility = View.VISIBLE
            vb.linSource3.visibility = View.VISIBLE
            vb.linSource4.visibility = View.VISIBLE
        } else if (pieDataSource.sourceList.size == 0) {
            vb.linSource1.visibility = View.GONE
            vb.linSource2.visibility = View.GONE
            vb.linSource3.visibility = View.GONE
            vb.linSource4.visibility = View.GONE
        } else {
            vb.source1.text = pieDataSource.sourceList[0].customerSource
            vb.num1.text = pieDataSource.sourceList[0].customerNum
            vb.proportion1.text = pieDataSource.sourceList[0].proportion
            vb.source2.text = pieDataSource.sourceList[1].customerSource
            vb.num2.text = pieDataSource.sourceList[1].customerNum
            vb.proportion2.text = pieDataSource.sourceList[1].proportion
            vb.source3.text = pieDataSource.sourceList[2].customerSource
            vb.num3.text = pieDataSource.sourceList[2].customerNum
            vb.proportion3.text = pieDataSource.sourceList[2].proportion
            vb.source4.text = pieDataSource.sourceList[3].customerSource
            vb.num4.text = pieDataSource.sourceList[3].customerNum
            vb.proportion4.text = pieDataSource.sourceList[3].proportion
            vb.linSource1.visibility = View.VISIBLE
            vb.linSource2.visibility = View.VISIBLE
            vb.linSource3.visibility = View.VISIBLE
            vb.linSource4.visibility = View.VISIBLE
        }
    }

    //客户结构-说明
    private fun setCustomerStructureData() {
        // Same scheme with at most three rows: sizes 0 to 3 map one to one, and a longer list
        // shows only its first three entries. The rows list every entry, including zero-valued
        // ones that setPieChartData2 leaves out of the pie.
        if (pieDataSource2.structureAnalyzeVoList.size == 0) {
            vb.linStructure1.visibility = View.GONE
            vb.linStructure2.visibility = View.GONE
            vb.linStructure3.visibility = View.GONE
        } else if (pieDataSource2.structureAnalyzeVoList.size == 1) {
            vb.structure1.text = pieDataSource2.structureAnalyzeVoList[0].name
            vb.structure1Num1.text = pieDataSource2.structureAnalyzeVoList[0].dataContent
            vb.structure1Proportion1.text = pieDataSource2.structureAnalyzeVoList[0].proportion
            vb.linStructure1.visibility = View.VISIBLE
            vb.linStructure2.visibility = View.GONE
            vb.linStructure3.visibility = View.GONE
        } else if (pieDataSource2.structureAnalyzeVoList.size == 2) {
            vb.structure1.text = pieDataSource2.structureAnalyzeVoList[0].name
            vb.structure1Num1.text = pieDataSource2.structureAnalyzeVoList[0].dataContent
            vb.structure1Proportion1.text = pieDataSource2.structureAnalyzeVoList[0].proportion
            vb.structure2.text = pieDataSource2.structureAnalyzeVoList[1].name
            vb.structure2Num.text = pieDataSource2.structureAnalyzeVoList[1].dataContent
            vb.structure2Proportion.text = pieDataSource2.structureAnalyzeVoList[1].proportion
            vb.linStructure1.visibility = View.VISIBLE
            vb.linStructure2.visibility = View.VISIBLE
            vb.linStructure3.visibility = View.GONE
        } else if (pieDataSource2.structureAnalyzeVoList.size == 3) {
            vb.structure1.text = pieDataSource2.structureAnalyzeVoList[0].name
            vb.structure1Num1.text = pieDataSource2.structureAnalyzeVoList[0].dataContent
            vb.structure1Proportion1.text = pieDataSource2.structureAnalyzeVoList[0].proportion
            vb.structure2.text = pieDataSource2.structureAnalyzeVoList[1].name
            vb.structure2Num.text = pieDataSource2.structureAnalyzeVoList[1].dataContent
            vb.structure2Proportion.text = pieDataSource2.structureAnalyzeVoList[1].proportion
            vb.structure3.text = pieDataSource2.structureAnalyzeVoList[2].name
            vb.structure3Num.text = pieDataSource2.structureAnalyzeVoList[2].dataContent
            vb.structure3Proportion.text = pieDataSource2.structureAnalyzeVoList[2].proportion
            vb.linStructure1.visibility = View.VISIBLE
            vb.linStructure2.visibility = View.VISIBLE
            vb.linStructure3.visibility = View.VISIBLE
        } else {
            //其他情况的话只取3类的数据
            vb.structure1.text = pieDataSource2.structureAnalyzeVoList[0].name
            vb.structure1Num1.text = pieDataSource2.structureAnalyzeVoList[0].dataContent
            vb.structure1Proportion1.text = pieDataSource2.structureAnalyzeVoList[0].proportion
            vb.structure2.text = pieDataSource2.structureAnalyzeVoList[1].name
            vb.structure2Num.text = pieDataSource2.structureAnalyzeVoList[1].dataContent
            vb.structure2Proportion.text = pieDataSource2.structureAnalyzeVoList[1].proportion
            vb.structure3.text = pieDataSource2.structureAnalyzeVoList[2].name
            vb.structure3Num.text = pieDataSource2.structureAnalyzeVoList[2].dataContent
            vb.structure3Proportion.text = pieDataSource2.structureAnalyzeVoList[2].proportion
            vb.linStructure1.visibility = View.VISIBLE
            vb.linStructure2.visibility = View.VISIBLE
            vb.linStructure3.visibility = View.VISIBLE
        }
    }

    //顶部-客户经营总览 几个图标点击
    private fun filterClick(view: View){
        // Selection is exclusive across both rows: the children of lin1 and lin2 are all cleared
        // and only the tapped view is marked, which leaves one selected child across the two rows.
        vb.lin1.children.forEach { it.isSelected = false }
        view.isSelected = true
        vb.lin2.children.forEach { it.isSelected = false }
        // The id picks the trend; any lin1 child other than the first two falls through to the
        // new-VIP trend.
        when (view.id) {
            R.id.cornerView_receiveMoney -> {
                //新增客户
                newCustomerCountTrend()
            }
            R.id.cornerView_realOrderCount -> {
                //成交客户数
                realCustomerCountTrend()
            }
            else -> {
                //新增老客
                isVipCustomerCountTrend()
            }
        }
    }

    //顶部-客户经营总览 来源按钮点击
    private fun filterClick2(view: View) {
        vb.lin2.children.forEach { it.isSelected = false }
        view.isSelected = true
        vb.lin1.children.forEach { it.isSelected = false }
        // Same mapping for lin2: any child other than the first two loads
        // serviceCustomerCountTrend.
        when (view.id) {
            R.id.cornerView_customerPrice -> {
                //介绍人次数
                isVipCustomerCountTrend2()
            }
            R.id.cornerView_penPrice -> {
                //次新增耗卡人数
                serviceCountGroupByCustomerTrend()
            }
            else -> {
                //新增客户耗卡次数
                serviceCustomerCountTrend()
            }
        }
    }

    /**
     * EventBus delivers this on the main thread, so it can touch views directly. Message 999
     * carries a new date range and type, 998 new area, store and employee ids, and any other
     * message is ignored. Each accepted event re-runs every request with the updated fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        if (event.message == 999) {
            startTimeStr = event.startTime
            endTimeStr = event.endTime
            dateTypeNum = event.dateType
            customerOverview()//经营总览
            // Requests the trend that is selected now instead of going back to the new-customer
            // trend.
            newCustomerCountTrendDo()
            requestRankTop()//客户来源-排行榜
            customerAnalyze()//成交客户分析
            customerStructureAnalyze()//客户结构
            customerConvertAll()//到店转化率
            projectService()//项目服务
        } else if (event.message == 998) {
            // All three ids are replaced together, so an event with 0 for an id removes that
            // filter from the requests.
            queryAreaId = event.queryAreaId
            queryStoreId = event.queryStoreId
            queryEmployeeId = event.queryEmployeeId
            customerOverview()//经营总览
            newCustomerCountTrendDo()
            requestRankTop()//客户来源-排行榜
            customerAnalyze()//成交客户分析
            customerStructureAnalyze()//客户结构
            customerConvertAll()//到店转化率
            projectService()//项目服务
        }
    }

    /**
     * Finds the first selected child in lin1, then in lin2, and replays its click, which reloads
     * that trend. Because forEach is inline, return leaves the whole method, so at most one trend
     * is requested; with nothing selected, no trend request is sent.
     */
    private fun newCustomerCountTrendDo() {
        //新增客户数、成交客户数、新增老客数获取之前选中的是哪个，然后走对应的方法，不然走了以后选在变成第一个了
        //1.顶部-客户经营总览 几个图标点击
        vb.lin1.children.forEach {
            if (it.isSelected) {
                val view: View = it
                filterClick(view)
                return
            }
        }

        //2.顶部-客户经营总览 来源按钮点击
        vb.lin2.children.forEach {
            if (it.isSelected) {
                val view: View = it
                filterClick2(view)
                return
            }
        }
    }

    /**
     * Shared by all four charts, it always logs the line chart's visible range and extents,
     * whichever chart was tapped, and changes no state.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        Log.i("Entry selected", e.toString())
        Log.i("LOW HIGH", "low: " + vb.lineChart.lowestVisibleX + ", high: " + vb.lineChart.highestVisibleX)
        Log.i("MIN MAX", "xMin: " + vb.lineChart.xChartMin + ", xMax: " + vb.lineChart.xChartMax + ", yMin: " + vb.lineChart.yChartMin + ", yMax: " + vb.lineChart.yChartMax)
    }

    override fun onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.")
    }

    /**
     * Each of the six info icons opens the same dialog with a fixed explanation for its tile.
     */
    private fun clickShowTips() {
        vb.tipsReceiveMoney.setOnClickListener {
            showTipsDialog("筛选条件范围内，当前登录人管辖门店新创建的客户数")
        }
        vb.tipsRealOrderCount.setOnClickListener {
            showTipsDialog("筛选条件范围内，当前登录人管辖门店支付成功的客户数")
        }
        vb.tipsRealCustomerCount.setOnClickListener {
            showTipsDialog("筛选条件范围内，当前登录人管辖门店首次购买入会项目的客户数（首次入会后再退款重买也算在内）")
        }
        vb.tipsPenPrice.setOnClickListener {
            showTipsDialog("筛选条件范围内，当前登录人管辖门店中新创建未取消服务单的人数（去重）")
        }
        vb.tipsCustomerPrice.setOnClickListener {
            showTipsDialog("筛选条件范围内，当前登录人管辖门店首次入会且有介绍人的客户数")
        }
        vb.tipsCustomerOrderCount.setOnClickListener {
            showTipsDialog("筛选条件范围内，当前登录人管辖门店中新创建未取消的服务单")
        }
    }

    /**
     * Builds a centred dialog from a shared alert layout, with msg as its title and the commit
     * button only dismissing it; the dialog is cancelable, so the back key closes it too.
     */
    fun showTipsDialog(msg: String) {
        val v: View = LayoutInflater.from(context).inflate(R.layout.dialog_alert_common, null)
        val title = v.findViewById<TextView>(R.id.title)
        val commit = v.findViewById<TextView>(R.id.commit)
        title.text = msg
        // context is cast to AppCompatActivity, so the fragment must be attached to such an
        // activity when this runs; a null context makes the cast throw.
        val dialog = Dialog(context as AppCompatActivity, R.style.ActionSheetDialogStyle)
        commit.setOnClickListener { dialog.dismiss() }
        // 将布局设置给Dialog
        dialog.setContentView(v)
        dialog.setCancelable(true)
        val dialogWindow = dialog.window
        dialogWindow?.setGravity(Gravity.CENTER)
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        // Width and height are set to wrap the content on the window's attribute object.
        val lp = dialogWindow?.attributes
        //设置窗口宽高为包裹内容
        lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData, so the bus stops delivering events to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
