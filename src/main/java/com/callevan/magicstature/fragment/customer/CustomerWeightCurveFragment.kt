/*
 * Loads up to seven daily weight records for one customer and draws them as a filled, smoothed
 * line chart. initData registers for EventBus events, configures the chart once and starts the
 * request. The response replaces trendDataSource and copies each weight into yValue.
 * setBusinessLineChartData then numbers the points from 1, fits the left axis to the data and
 * either refreshes the existing data set or builds a styled one. An Event whose message is 5001
 * repeats the request, and onDestroy unregisters from EventBus.
 */
package com.callevan.magicstature.fragment.customer

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.service
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerWeightActivity
import com.callevan.magicstature.activity.workplatform.MpMarkerView
import com.callevan.magicstature.databinding.CustomerWeightCurveBinding
import com.callevan.magicstature.fragment.mainpage.TabBarFrament
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

/**
 * Description:体重数据图
 */
class CustomerWeightCurveFragment :TabBarFrament(), OnChartValueSelectedListener {

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException,
     * and the chart code and network callback all go through it.
     */
    lateinit var vb:CustomerWeightCurveBinding

    /**
     * 客户id
     */
    var customerId: String = ""

    /**
     * 数据源
     */
    var trendDataSource = ArrayList<CustomerWeightCurveModel>()
    /**
     * Request parameters reused on every load; each call overwrites the same three keys, so
     * repeated reloads never grow the map.
     */
    val info: MutableMap<String, Any> = LinkedHashMap()

    /**
     * Formats point labels to two decimals, so 65.5 shows as "65.50".
     */
    var df = DecimalFormat("0.00")


    /**
     * Inflates without attaching to the container; the binding root becomes the fragment view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vb = CustomerWeightCurveBinding.inflate(inflater)
        return vb.root
    }

    /**
     * The chart is configured before the request starts, so the response handler finds the
     * formatters and marker already in place.
     */
    override fun initData() {

        EventBus.getDefault().register(this)

        initBusinessLineChart()

        getCustomerWeight()
    }

    /**
     * With touch turned off, the drag and pinch flags and the selection listener get no touch
     * input to act on.
     */
    private fun initBusinessLineChart() {
        vb.lineChart.run {
            setTouchEnabled(false)
            setNoDataText("暂无数据")

            // enable dragging
            isDragEnabled = true

            // disable scaling
            setScaleEnabled(false)

            // enable pinch zoom to avoid scaling x and y axis separately
            setPinchZoom(true)

            val mv = MpMarkerView(this@CustomerWeightCurveFragment.context, DecimalFormat("##,###,###.00"))
            mv.chartView = this
            marker = mv

            setDrawGridBackground(false)

            axisRight.isEnabled = false

            axisLeft.run {
                setDrawGridLines(false)
                isEnabled = true
                // This floor of 60 only lasts until data arrives; setBusinessLineChartData
                // replaces it with the rounded data minimum.
                axisMinimum = 60F
                textColor = Color.parseColor("#666666")
            }

            setOnChartValueSelectedListener(this@CustomerWeightCurveFragment)

            description.isEnabled = false

            setBackgroundColor(Color.WHITE)

            val xl = vb.lineChart.xAxis

            //为X轴设置样式
            xl.run {
                //设置X轴的位置(默认在上方)
                position = XAxis.XAxisPosition.BOTTOM

                // x轴间距
                granularity = 1f
                setDrawGridLines(false)
                textColor = Color.parseColor("#666666")
                textSize = 10f
                // X values are 1-based positions, so x = 3 reads trendDataSource[2].createDate; x
                // = 0 or anything past the list size gets an empty label.
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return if (abs(value).toInt() == 0 ||
                            value > trendDataSource.size) ""
                        else trendDataSource[abs(value).toInt() -1].createDate
                    }
                }
            }

            // Animates the x direction over 500 ms.
            animateX(500)
        }
    }

    /**
     * The 200/0 defaults survive only for an empty list, which leaves a 0–200 axis on a chart that
     * is then hidden.
     */
    private fun setBusinessLineChartData() {

        val values = ArrayList<Entry>()
        var yMax = 200F
        var yMin = 0F

        trendDataSource.run {
            for (index in 0 until size) {
                this[index].xValue = index + 1
                // The first record seeds both bounds, so the else-if cannot miss a minimum. For
                // weights 65.3, 66.8 and 64.9, the bounds become 64.9 and 66.8.
                if (index == 0) {
                    yMin = this[index].yValue
                    yMax = this[index].yValue
                }
                if (this[index].yValue >yMax) {
                    yMax = this[index].yValue
                }else if (this[index].yValue < yMin) {
                    yMin = this[index].yValue
                }
            }
        }

        // Rounding outward keeps every point inside the axis: 64.9 and 66.8 become 64 and 67.
        yMax = ceil(yMax) //向最小整数位取整
        yMin = floor(yMin) //比例最小整数位取整

        // 数据
        trendDataSource.forEach {
            // Produces one entry per record, placed at its 1-based x and its copied weight.
            values.add(WeightCurveEntry(it.xValue.toFloat(), it.yValue))
        }

        vb.lineChart.axisLeft.run {
            axisMinimum = yMin
            axisMaximum = yMax
        }

        // On later loads the existing data set is reused. Its values are swapped and the set, the
        // data and the chart are each told to recompute before redrawing.
        if (vb.lineChart.data != null && (vb.lineChart.data as LineData).dataSetCount > 0) {
            //数据展示
            val set = (vb.lineChart.data as LineData).getDataSetByIndex(0) as LineDataSet
            set.values = values
            set.notifyDataSetChanged()
            (vb.lineChart.data as LineData).notifyDataChanged()
            vb.lineChart.notifyDataSetChanged()
            vb.lineChart.invalidate()
            // The fill reaches down to the current axis minimum rather than zero, so the area
            // under the line stays inside the visible range.
            set.fillFormatter = IFillFormatter { iLineDataSet: ILineDataSet, lineDataProvider: LineDataProvider -> vb.lineChart.axisLeft.axisMinimum }
        } else {
            // create a dataset and give it a type
            val set1 = LineDataSet(values, "")
            set1.run {
                vb.lineChart.legend.isEnabled = false
                color = Color.parseColor("#FF9A00")
                // Draws a smoothed curve through the points instead of straight segments.
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                setDrawValues(true)
                setDrawIcons(false)


                lineWidth = 2f // 线宽

                setDrawCircles(true) // 显示坐标点
                setDrawCircleHole(true) // 坐标点是实心还是空心
                circleRadius = 5f // 坐标点的空心点范围
                circleHoleRadius = 3f //坐标点的实心点范围
                valueTextColor = Color.parseColor("#FF9A00")
                setCircleColor(Color.parseColor("#FF9A00"))
                circleHoleColor = Color.parseColor("#FFFFFF")


                valueTextSize = 9F // 转折点字体
                highLightColor = Color.TRANSPARENT
                // Point labels go through df, so they always show two decimals.
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String { // 显示坐标点数值
                        return df.format(value.toDouble())
                    }
                }

                setDrawFilled(true) // 线条下的填充
                fillFormatter = IFillFormatter { iLineDataSet: ILineDataSet, lineDataProvider: LineDataProvider -> vb.lineChart.axisLeft.axisMinimum }
            }
            // A drawable fill is used on API 18 and above; older devices get a plain black fill
            // colour.
            if (Utils.getSDKInt() >= 18) { // fill drawable only supported on api level 18 and above
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.weight_curver_ground)
                set1.fillDrawable = drawable
            } else {
                set1.fillColor = Color.BLACK
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the datasets

            // create a data object with the datasets
            val data = LineData(dataSets)
            // set data
            vb.lineChart.data = data

            vb.lineChart.invalidate()
        }
        // An empty list hides the chart. If the host is CustomerWeightActivity, it is also told to
        // call viewpagerGone.
        vb.lineChart.visibility = if (trendDataSource.size == 0) View.GONE else View.VISIBLE
        if (vb.lineChart.visibility == View.GONE){
            if (requireActivity() is CustomerWeightActivity){
                (requireActivity() as CustomerWeightActivity).viewpagerGone()
            }
        }
    }



    /**
     * 获取客户体脂数据信息
     */
    private fun getCustomerWeight() {

        // Always asks for page 1 with 7 records for the current customerId.
        info["pageNum"] = 1
        info["pageSize"] = 7
        info["customerId"] = customerId
        service.everyDayRecordList(info)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<CustomerWeightCurveModel>>>(){
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<CustomerWeightCurveModel>>>,
                    response: Response<MSModel<MSPageModel<CustomerWeightCurveModel>>>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    // Checking isAdded skips the update once the fragment is detached, because
                    // requireContext and requireActivity further down would throw. A null body or
                    // null data also leaves the chart unchanged.
                    if (data != null && isAdded) {
                        trendDataSource.run {
                            clear()
                            // A null list is treated as empty, so stale points are still cleared.
                            addAll(data.list ?: ArrayList<CustomerWeightCurveModel>())
                        }

                        for (item in trendDataSource) {
                            // The chart reads yValue rather than weight, so this copy must happen
                            // before setBusinessLineChartData.
                            item.yValue = item.weight
                        }

                        // Hides the surrounding weightCurve view for an empty result. The chart
                        // update below still runs and hides the chart itself.
                        if (data.list == null || data.list?.size == 0) {
                            vb.weightCurve.visibility = View.GONE
                        }
                        setBusinessLineChartData()
                    }
                }
            })
    }

    /**
     * Delivered on the main thread; only message 5001 triggers a reload, and every other Event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        if (event.message == 5001) {
            getCustomerWeight()
        }
    }

    override fun onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.")
    }

    /**
     * Selection only writes log lines, and with touch disabled nothing in this code selects a
     * value.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        Log.i("Entry selected", e.toString())
        Log.i("LOW HIGH", "low: " + vb.lineChart.lowestVisibleX + ", high: " + vb.lineChart.highestVisibleX)
        Log.i("MIN MAX", "xMin: " + vb.lineChart.xChartMin + ", xMax: " + vb.lineChart.xChartMax + ", yMin: " + vb.lineChart.yChartMin + ", yMax: " + vb.lineChart.yChartMax)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration done in initData.
        EventBus.getDefault().unregister(this)
    }
}
