/*
 * Shows profit/loss records in three tabbed pages and keeps the filter state that is handed to
 * fresh ProfitLossManagerFragment instances: search text, balance choice, warehouse ids and start
 * and end dates. User input only changes the activity's fields, and nothing reaches the list until
 * initPager rebuilds the pager. That happens on the search action, on clearing the search, on the
 * filter panel's confirm button and in onResume. The warehouse picker toggles isSelected on the
 * WarehouseModel objects that warehousesList loaded, and only the warehouse confirm button turns
 * those flags into selectedWarehouseIds.
 */
package com.callevan.magicstature.activity.application.inventory

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityProfitLossManageBinding
import com.callevan.magicstature.databinding.SingleTextImgCell2Binding
import com.callevan.magicstature.format
import com.callevan.magicstature.fragment.inventory.ProfitLossManagerFragment
import com.callevan.magicstature.service
import retrofit2.Call
import retrofit2.Response

const val routeActivityProfitLossManage = "/activity/ProfitLossManage"

@Route(path = routeActivityProfitLossManage)
class ProfitLossManageActivity : BaseActivity() {
    /**
     * Set in initContentView; every listener and initPager read it, so initContentView has to run
     * before initData.
     */
    lateinit var vb: ActivityProfitLossManageBinding
    /**
     * Saved by initPager before it replaces the adapter, so the rebuilt pager comes back on the
     * same tab.
     */
    var index = 0
    @Autowired(name = "job")
    @JvmField var job = 0

    /**
     * An empty string means no bound; only the pickers set it, in yyyy-MM-dd form, and only reset
     * clears it.
     */
    var startTime = ""
    var endTime = ""
    /**
     * Only the three balance buttons and reset write it; it is read only when initPager copies it
     * into isBalanceStr.
     */
    var isBalance = -1  //盈亏余额(0=盈,1=亏,-1 =全部)
    var searchInfo = ""
    /**
     * Ids of the warehouses that were ticked the last time the warehouse confirm button was
     * pressed; rebuilt from the WarehouseData flags there and emptied by reset.
     */
    var selectedWarehouseIds: ArrayList<Int> = arrayListOf()
    /**
     * Loaded by warehousesList; the picker toggles isSelected on these objects directly, so ticks
     * persist for the activity's lifetime.
     */
    var WarehouseData: ArrayList<WarehouseModel> = arrayListOf<WarehouseModel>()   // 仓库数据
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityProfitLossManageBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }
    override fun initData(savedInstanceState: Bundle?) {
        Log.e("TAG", "jobid: $job")
        // The request is asynchronous, so WarehouseData can still be empty if the warehouse picker
        // is opened right away.
        warehousesList()
        initPager()
        // Keeps searchInfo in step with each keystroke, but the list reloads only on the editor
        // action or the clear button below.
        vb.searchContent.textChanges().subscribe {
            searchInfo = it.toString()
        }
        // Any editor action, not only search, hides the keyboard and rebuilds the pager; returning
        // true marks the action as handled.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            initPager()
            true
        }
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        vb.clearSearchContent.setOnClickListener {
            // setText fires the textChanges subscriptions synchronously, so searchInfo is already
            // empty when initPager reads it.
            vb.searchContent.setText("")
            initPager()
        }
        vb.selectCondition.setOnClickListener {
            // Opens the filter overlay and reattaches the close listener on each open; the empty
            // listener on maskGroup consumes taps so they neither close the overlay nor reach the
            // views underneath.
            vb.maskGroup.visibility = View.VISIBLE
            vb.ivClose.setOnClickListener {
                vb.maskGroup.visibility = View.GONE
            }
            vb.maskGroup.setOnClickListener {  }
        }
        vb.linSelectWarehouse.setOnClickListener {
            // Swaps the condition panel for the warehouse list inside the same overlay; a new
            // adapter over WarehouseData is built on each open, so it always shows the current
            // flags.
            vb.linConditions.visibility = View.GONE
            vb.linConditionsWarehouse.visibility = View.VISIBLE
            val adapter = WarehouseAdapter(WarehouseData)
            vb.warehouseListView.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, position ->
                WarehouseData[position].isSelected = !WarehouseData[position].isSelected
                adapter.notifyDataSetChanged()
            }
        }
        //盈亏余额筛选
        vb.total.setOnClickListener {
            // The three balance buttons act as one single-choice group. Each handler sets
            // isBalance (-1, 0 or 1) and repaints all three: the chosen one gets the highlight
            // colour and custom_select_button_noarmal, the others grey text and
            // order_type_button_normal.
            isBalance = -1
            //全部可用
            vb.total.setTextColor(Color.parseColor("#E07B2C"))
            vb.total.setBackgroundResource(R.drawable.custom_select_button_noarmal)

            //盈可用
            vb.yingkuiYes.setTextColor(Color.parseColor("#666666"))
            vb.yingkuiYes.setBackgroundResource(R.drawable.order_type_button_normal)

            //亏可用
            vb.yingkuiNo.setTextColor(Color.parseColor("#666666"))
            vb.yingkuiNo.setBackgroundResource(R.drawable.order_type_button_normal)
        }
        vb.yingkuiYes.setOnClickListener {
            isBalance = 0
            //盈可用
            vb.yingkuiYes.setTextColor(Color.parseColor("#E07B2C"))
            vb.yingkuiYes.setBackgroundResource(R.drawable.custom_select_button_noarmal)

            //全部可用
            vb.total.setTextColor(Color.parseColor("#666666"))
            vb.total.setBackgroundResource(R.drawable.order_type_button_normal)

            //亏可用
            vb.yingkuiNo.setTextColor(Color.parseColor("#666666"))
            vb.yingkuiNo.setBackgroundResource(R.drawable.order_type_button_normal)
        }
        vb.yingkuiNo.setOnClickListener {
            isBalance = 1
            //亏可用
            vb.yingkuiNo.setTextColor(Color.parseColor("#E07B2C"))
            vb.yingkuiNo.setBackgroundResource(R.drawable.custom_select_button_noarmal)

            //全部可用
            vb.total.setTextColor(Color.parseColor("#666666"))
            vb.total.setBackgroundResource(R.drawable.order_type_button_normal)

            //盈可用
            vb.yingkuiYes.setTextColor(Color.parseColor("#666666"))
            vb.yingkuiYes.setBackgroundResource(R.drawable.order_type_button_normal)

        }

        //选择开始时间
        vb.startTime.setOnClickListener {
            // The type array enables only the year, month and day columns, and outside taps do not
            // dismiss the picker. Picking a date updates the label and field but does not reload;
            // confirmButton does.
            TimePickerBuilder(this) { date, _ ->
                vb.startTime.text = date.format("yyyy-MM-dd")
                startTime = date.format("yyyy-MM-dd")
            }.apply {
                this.setType(booleanArrayOf(true, true, true, false, false, false)) // 只选择年月日
                this.setCancelColor(color(0x666666)).setCancelText("取消")
                this.setSubmitColor(color(0x666666)).setSubmitText("确定")
                this.setSubCalSize(16)
                this.setTitleColor(color(0x333333)).setTitleText("选择开始时间")
                this.setOutSideCancelable(false)
            }.build().show()
        }
        //选择结束时间
        vb.endTime.setOnClickListener {
            // Same picker setup as the start date; the two dates are stored independently and
            // nothing here compares them.
            TimePickerBuilder(this) { date, _ ->
                vb.endTime.text = date.format("yyyy-MM-dd")
                endTime = date.format("yyyy-MM-dd")
            }.apply {
                this.setType(booleanArrayOf(true, true, true, false, false, false)) // 只选择年月日
                this.setCancelColor(color(0x666666)).setCancelText("取消")
                this.setSubmitColor(color(0x666666)).setSubmitText("确定")
                this.setSubCalSize(16)
                this.setTitleColor(color(0x333333)).setTitleText("选择结束时间")
                this.setOutSideCancelable(false)
            }.build().show()
        }

        //点击确定
        vb.confirmButton.setOnClickListener {
            // The only way from the filter overlay to the list: it hides the overlay and rebuilds
            // the pager from the current fields.
            vb.maskGroup.visibility = View.GONE
            initPager()
        }
        //重置选择条件
        vb.reset.setOnClickListener {
            // Resets the fields and labels to their defaults without rebuilding the pager, and
            // leaves WarehouseData's isSelected flags untouched, so reopening the warehouse list
            // still shows earlier ticks.
            vb.warehouseName.text = "选择仓库"
            selectedWarehouseIds.clear()
            isBalance = -1

            //重置盈亏状态
            vb.total.setTextColor(Color.parseColor("#E07B2C"))
            vb.total.setBackgroundResource(R.drawable.custom_select_button_noarmal)

            //盈可用
            vb.yingkuiYes.setTextColor(Color.parseColor("#666666"))
            vb.yingkuiYes.setBackgroundResource(R.drawable.order_type_button_normal)

            //亏可用
            vb.yingkuiNo.setTextColor(Color.parseColor("#666666"))
            vb.yingkuiNo.setBackgroundResource(R.drawable.order_type_button_normal)

            startTime = ""
            endTime = ""
            vb.endTime.setText("结束时间")
            vb.startTime.setText("开始时间")
        }
        //仓库选择窗
        //重置选择条件
        vb.resetWarehouse.setOnClickListener {
            // Clears the ticks in the list only; selectedWarehouseIds and the label keep their
            // values until the warehouse confirm button.
            for (ite in WarehouseData) {
                ite.isSelected = false
            }
            vb.warehouseListView.adapter?.notifyDataSetChanged()
        }
        //关闭
        vb.ivCloseWarehouse.setOnClickListener {
        // Returns to the condition panel without turning the flags into ids.
        vb.linConditions.visibility = View.VISIBLE
        vb.linConditionsWarehouse.visibility = View.GONE
        }
        //确定
        vb.confirmButtonWarehouse.setOnClickListener {
            vb.linConditions.visibility = View.VISIBLE
            vb.linConditionsWarehouse.visibility = View.GONE
            // Rebuilds the ids and the label from the flags in list order, with a comma after each
            // name: ticking A then B gives "A,B,". With nothing ticked, the label becomes an empty
            // string rather than the placeholder.
            var warehouse = ""
            selectedWarehouseIds.clear()
            for (ite in WarehouseData) {
                if (ite.isSelected) {
                    warehouse += ite.warehouseName + ","
                    selectedWarehouseIds.add(ite.warehouseId)
                }
            }
            vb.warehouseName.text = warehouse
        }
    }
    fun warehousesList() {
        val args: MutableMap<String, Any> = mutableMapOf()
        // Requests warehouses of type 1. Response data is appended without clearing WarehouseData,
        // and a missing body or data adds nothing.
        args["type"] = 1
        service.warehousesList(args).enqueue(object: NetworkCallback<MSModel<ArrayList<WarehouseModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<WarehouseModel>>>,
                response: Response<MSModel<ArrayList<WarehouseModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let { WarehouseData.addAll(it) }
            }
        })
    }

    fun initPager() {
        // Read before the adapter is replaced, so the tab is restored after setupWithViewPager
        // repopulates the tabs.
        index = vb.tabView.selectedTabPosition
        // Builds three new fragments on every call, each with the same filter snapshot. They
        // differ only in orderStatus 0, 1 and 4, which pair in order with the three titles below.
        vb.viewPager.adapter =
            TabFragmentPagerAdapter(supportFragmentManager, arrayListOf<Fragment>(
                ProfitLossManagerFragment().apply {
                    orderStatus = 0
                    jobId = job
                    searchInfoStr = searchInfo
                    isBalanceStr = isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime
                },
                ProfitLossManagerFragment().apply {
                    orderStatus = 1
                    jobId = job
                    searchInfoStr = searchInfo
                    isBalanceStr = isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime
                },
                ProfitLossManagerFragment().apply {
                    orderStatus = 4
                    jobId = job
                    searchInfoStr = searchInfo
                    isBalanceStr = isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime
                }
            ), arrayListOf("全部", "待审核", "已审核"
            ))
        vb.tabView.setupWithViewPager(vb.viewPager)
        // Reselects the saved tab; getTabAt returns null for an out-of-range index, and then
        // nothing is selected.
        vb.tabView.getTabAt(index)?.select()
    }
    override fun onResume() {
        super.onResume()
        // Each resume rebuilds the pager, so fresh fragment instances are created with the current
        // filters.
        initPager()
    }
    /**
     * Each row shows the warehouse name plus a selected or normal image chosen from isSelected;
     * rows are inflated from SingleTextImgCell2Binding in onCreateDefViewHolder.
     */
    class WarehouseAdapter(list: MutableList<WarehouseModel>): BaseQuickAdapter<WarehouseModel, ViewBindingCellViewHolder<SingleTextImgCell2Binding>>(R.layout.img_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SingleTextImgCell2Binding> {
            val binding = SingleTextImgCell2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<SingleTextImgCell2Binding>, item: WarehouseModel) {
            holder.viewBinding.title.text = item.warehouseName
            if (item.isSelected) {
                holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_selected)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_normal)
            }
        }
    }
}
