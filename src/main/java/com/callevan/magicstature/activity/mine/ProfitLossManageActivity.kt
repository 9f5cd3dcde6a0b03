/*
 * A profit and loss management screen whose view pager holds three ProfitLossManagerFragment tabs
 * with orderStatus 0, 1 and 3. The filters (search text, balance flag, selected warehouse ids,
 * start and end dates) live in activity fields. A mask panel edits them. Its warehouse sub-panel
 * ticks entries from a list fetched once by warehousesList. Searching, clearing the search,
 * confirming the panel and every onResume call initPager. That method discards the fragments,
 * builds new ones from the current field values and reselects the tab that was showing.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.core.view.isVisible
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityProfitLossManageBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response

/**
 * 盈亏管理
 * */
class ProfitLossManageActivity : BaseActivity() {
    /**
     * Lateinit, so any listener or initPager call before initContentView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityProfitLossManageBinding
    /**
     * Tab position saved by initPager just before it replaces the adapter, so the rebuild can
     * reselect it.
     */
    var index = 0
    /**
     * Empty means no bound; the pickers store yyyy-MM-dd and reset empties both dates.
     */
    var startTime = ""
    var endTime = ""
    /**
     * -1 is set by the total button and by reset, 0 by yingkuiYes and 1 by yingkuiNo; passed to
     * every fragment as balanceStr.
     */
    var isBalance: Int = -1
    var searchInfo: String = ""
    /**
     * Cleared by reset and refilled only by the warehouse confirm button, never by ticking an
     * entry.
     */
    var selectedWarehouseIds = arrayListOf<Int>()
    /**
     * Filled asynchronously by warehousesList; each picker adapter wraps this same list, so
     * isSelected ticks survive closing and reopening the sub-panel.
     */
    var WarehouseData: ArrayList<WarehouseModel> = arrayListOf()
    /**
     * The autowired injector writes this from the "job" extra and passes the current value as the
     * default, so it stays 0 when the extra is absent.
     */
    @JvmField
    var job: Int = 0

    var userType = SpUtils.getInstance().getString("userType")

    override fun initContentView(savedInstanceState: Bundle?){
        vb = ActivityProfitLossManageBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?){
        Log.e("TAG", "jobid: $job", )
        // The request is asynchronous, so the first pager is built before the warehouse list
        // arrives.
        warehousesList()
        initPager()
        // 搜索
        vb.searchContent.textChanges().subscribe { searchInfo = it.toString() }
        // The editor action rebuilds the pager with the latest searchInfo; returning true consumes
        // the action.
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            initPager()
            true
        }
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.isVisible = it.isNotEmpty()
        }
        // setText("") fires the text watchers synchronously, so searchInfo is already empty when
        // initPager reads it.
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            initPager()
        }
        // The no-op click listener on the mask makes it clickable, so taps on the dimmed area are
        // consumed instead of reaching the list behind it.
        vb.selectCondition.setOnClickListener {
            vb.maskGroup.isVisible = true
            vb.ivClose.setOnClickListener { vb.maskGroup.isVisible = false }
            vb.maskGroup.setOnClickListener { }
        }
        //选择仓库
        vb.linSelectWarehouse.setOnClickListener {
            // A new adapter is created on each opening, but it wraps the shared WarehouseData.
            vb.linConditions.isVisible = false
            vb.linConditionsWarehouse.isVisible = true
            val adapter = QueryStockActivity.WarehouseAdapter(WarehouseData)
            vb.warehouseListView.adapter = adapter
            // Only the model's flag flips here; the ids used for filtering change on confirm.
            adapter.setOnItemClickListener { adapter, _, position ->
                WarehouseData[position].isSelected = !WarehouseData[position].isSelected
                adapter.notifyDataSetChanged()
            }
        }
        // The three balance buttons act as a radio group: each sets isBalance, highlights itself
        // and greys the other two, and the value applies only on the next initPager.
        vb.total.setOnClickListener {
            isBalance = -1
            findViewById<TextView>(R.id.total).setTextColor(Color.parseColor("#E07B2C"))
            findViewById<TextView>(R.id.total).setBackgroundResource(R.drawable.custom_select_button_noarmal)
            findViewById<TextView>(R.id.yingkui_yes).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.yingkui_yes).setBackgroundResource(R.drawable.order_type_button_normal)
            findViewById<TextView>(R.id.yingkui_no).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.yingkui_no).setBackgroundResource(R.drawable.order_type_button_normal)
        }
        vb.yingkuiYes.setOnClickListener {
            isBalance = 0
            findViewById<TextView>(R.id.yingkui_yes).setTextColor(Color.parseColor("#E07B2C"))
            findViewById<TextView>(R.id.yingkui_yes).setBackgroundResource(R.drawable.custom_select_button_noarmal)
            findViewById<TextView>(R.id.total).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.total).setBackgroundResource(R.drawable.order_type_button_normal)
            findViewById<TextView>(R.id.yingkui_no).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.yingkui_no).setBackgroundResource(R.drawable.order_type_button_normal)
        }
        vb.yingkuiNo.setOnClickListener {
            isBalance = 1
            findViewById<TextView>(R.id.yingkui_no).setTextColor(Color.parseColor("#E07B2C"))
            findViewById<TextView>(R.id.yingkui_no).setBackgroundResource(R.drawable.custom_select_button_noarmal)
            findViewById<TextView>(R.id.total).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.total).setBackgroundResource(R.drawable.order_type_button_normal)
            findViewById<TextView>(R.id.yingkui_yes).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.yingkui_yes).setBackgroundResource(R.drawable.order_type_button_normal)
        }
        // The setType flags keep year, month and day and drop the time parts; the chosen date goes
        // to both the label and the field.
        vb.startTime.setOnClickListener {
            TimePickerBuilder(this@ProfitLossManageActivity, OnTimeSelectListener { date, _ ->
                vb.startTime.text = date.format("yyyy-MM-dd")
                startTime = date.format("yyyy-MM-dd")
            }).apply {
                setType(booleanArrayOf(true, true, true, false, false, false))
                setCancelColor(color(0x666666))
                setCancelText("取消")
                setSubmitColor(color(0x666666))
                setSubmitText("确定")
                setSubCalSize(16)
                setTitleColor(color(0x333333))
                setTitleText("选择开始时间")
                setOutSideCancelable(false)
            }.build().show()
        }
        // Mirrors the start picker but writes endTime.
        vb.endTime.setOnClickListener {
            TimePickerBuilder(this@ProfitLossManageActivity, OnTimeSelectListener { date, _ ->
                vb.endTime.text = date.format("yyyy-MM-dd")
                endTime = date.format("yyyy-MM-dd")
            }).apply {
                setType(booleanArrayOf(true, true, true, false, false, false))
                setCancelColor(color(0x666666))
                setCancelText("取消")
                setSubmitColor(color(0x666666))
                setSubmitText("确定")
                setSubCalSize(16)
                setTitleColor(color(0x333333))
                setTitleText("选择结束时间")
                setOutSideCancelable(false)
            }.build().show()
        }
        // Applies every pending filter by closing the mask and rebuilding all three fragments.
        vb.confirmButton.setOnClickListener {
            vb.maskGroup.isVisible = false
            initPager()
        }
        // Restores the filter fields and labels to their defaults without rebuilding the pager, so
        // the list changes only after confirm.
        vb.reset.setOnClickListener {
            vb.warehouseName.text = "选择仓库"
            selectedWarehouseIds.clear()
            isBalance = -1
            findViewById<TextView>(R.id.total).setTextColor(Color.parseColor("#E07B2C"))
            findViewById<TextView>(R.id.total).setBackgroundResource(R.drawable.custom_select_button_noarmal)
            findViewById<TextView>(R.id.yingkui_yes).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.yingkui_yes).setBackgroundResource(R.drawable.order_type_button_normal)
            findViewById<TextView>(R.id.yingkui_no).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.yingkui_no).setBackgroundResource(R.drawable.order_type_button_normal)
            startTime = ""
            endTime = ""
            vb.endTime.text = "结束时间"
            vb.startTime.text = "开始时间"
        }

        //重置仓库弹框
        vb.resetWarehouse.setOnClickListener {
            // Clears the ticks only; selectedWarehouseIds keeps its old ids until the next
            // warehouse confirm.
            WarehouseData.forEach {model ->
                model.isSelected = false
            }
            // The adapter is null if the sub-panel was never opened, so the refresh is skipped.
            vb.warehouseListView.adapter?.notifyDataSetChanged()
        }
        // Closing returns to the main conditions without applying the ticks.
        vb.ivCloseWarehouse.setOnClickListener {
            vb.linConditions.isVisible = true
            vb.linConditionsWarehouse.isVisible = false
        }
        // Rebuilds the ids from the ticked models in list order. With entries A and B ticked the
        // label reads "A,B," with a trailing comma. With nothing ticked both the label and the id
        // list are empty.
        vb.confirmButtonWarehouse.setOnClickListener {
            vb.linConditions.isVisible = true
            vb.linConditionsWarehouse.isVisible = false
            selectedWarehouseIds.clear()
            var info = ""
            WarehouseData.forEach {model ->
                if(model.isSelected){
                    info += model.warehouseName+","
                    selectedWarehouseIds.add(model.warehouseId)
                }
            }
            vb.warehouseName.text = info
        }
    }

    // 获取仓库列表
    fun warehousesList() {
        val map = LinkedHashMap<String, Any>()
        map["type"] = 1
        service.warehousesList(map).enqueue(object :
            NetworkCallback<MSModel<ArrayList<WarehouseModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<WarehouseModel>>>,
                response: Response<MSModel<ArrayList<WarehouseModel>>>
            ) {
                super.onResponse(call, response)
                // Appends to the existing list rather than replacing it; a missing body or null
                // data adds nothing.
                WarehouseData.addAll(response.body()?.data ?: arrayListOf())
            }
        })
    }

    fun initPager() {
        // Read before the adapter is replaced, because setupWithViewPager rebuilds the tabs. If
        // the second tab is showing, index is 1 and that tab is reselected below.
        index = vb.tabView.selectedTabPosition
        vb.viewPager.adapter = TabFragmentPagerAdapter(
            supportFragmentManager,
            arrayListOf(
                ProfitLossManagerFragment().apply {
                    // Status values follow the tab order: 0 for the first title, 1 for the second,
                    // 3 for the third.
                    orderStatus = 0
                    jobId = job
                    searchInfoStr = searchInfo
                    balanceStr = isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime
                },
                ProfitLossManagerFragment().apply {
                    orderStatus = 1
                    jobId = job
                    searchInfoStr = searchInfo
                    balanceStr = isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime
                },
                ProfitLossManagerFragment().apply {
                    orderStatus = 3
                    jobId = job
                    searchInfoStr = searchInfo
                    balanceStr = isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime
                },

            ),
            arrayListOf("全部", "待审核", "已审核")
        )
        vb.tabView.setupWithViewPager(vb.viewPager)
        // selectedTabPosition is -1 when no tab exists, and getTabAt(-1) returns null, so nothing
        // is selected in that case.
        vb.tabView.getTabAt(index)?.select()
    }

    /**
     * Each resume replaces all three fragments with new instances built from the current filters.
     */
    override fun onResume(){
        super.onResume()
        // 刷新
        initPager()
    }
}
