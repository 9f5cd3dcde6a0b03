/*
 * Shows inventory-count records as tabbed pages, one StockInventoryManagerFragment per order
 * status, filtered by search text, a balance flag, chosen warehouses and a date range. The filter
 * values live in this activity's fields. The search box, the mask panel and the warehouse
 * sub-panel edit them. initPager then throws away every page and builds new ones with the current
 * values copied in; the search action, clear button, confirm button and any EventBus Event all
 * call it. Warehouse choices are held as isSelected flags on the shared WarehouseData items and
 * become selectedWarehouseIds only on warehouse confirm.
 */
package com.callevan.magicstature.activity.application.inventory

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.color
import com.callevan.magicstature.format
import com.callevan.magicstature.service
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.RolePermissionModel
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivityStockInventoryManageBinding
import com.callevan.magicstature.databinding.SingleTextImgCell2Binding
import com.callevan.magicstature.fragment.inventory.StockInventoryManagerFragment
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.utils.SpUtils
import java.util.Objects
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

class StockInventoryManageActivity : BaseActivity() {

    /**
     * Assigned in initContentView; every handler reaches its views through it, so touching it
     * before that call throws because the property is lateinit.
     */
    lateinit var vb: ActivityStockInventoryManageBinding
    /**
     * Set to a "yyyy-MM-dd" string by the start-date picker and set back to "" by reset; read only
     * when initPager builds pages.
     */
    var startTime: String = ""
    var endTime: String = ""
    /**
     * -1 is set by the total button and by reset, 0 by yingkuiYes and 1 by yingkuiNo; each page
     * receives it as isBalanceStr.
     */
    var isBalance: Int = -1
    /**
     * Kept in step with searchContent on every keystroke, but the pages only see it when initPager
     * next runs.
     */
    var searchInfo: String = ""
    /**
     * Decides which icon selectCondition shows after confirm. A non-total balance choice, a picked
     * date or at least one selected warehouse sets it; total, reset and a warehouse confirm with
     * nothing selected clear it.
     */
    var is_choose = false
    override var TAG: String = "t-inventory-counting"
    /**
     * The same ArrayList instance is assigned to every page's warehouseIds; it is cleared and
     * refilled in place rather than replaced.
     */
    var selectedWarehouseIds = ArrayList<Int>()

    /**
     * Backing list for WarehouseAdapter; the isSelected flag on its items is the pending warehouse
     * choice until confirmButtonWarehouse reads it.
     */
    var WarehouseData = ArrayList<WarehouseModel>()
    /**
     * Tab to select after each rebuild; the ARouter injector may overwrite it from the "index"
     * intent extra.
     */
    @JvmField
    var index = 0//当前tab页码

    /**
     * Parallel to fragmentTitle: the nth title labels the nth page, so the two lists are added to
     * in pairs and cleared together.
     */
    var fragmentList = ArrayList<Fragment>()
    var fragmentTitle = ArrayList<String>()//fragment标题

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityStockInventoryManageBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // Registered here so onEvent can rebuild the pages; onDestroy unregisters.
        EventBus.getDefault().register(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setWebBinding(vb)
        getPermission()
        vb.selectCondition.setBackgroundResource(R.drawable.img_unchoose)
        // Loads the full warehouse list once, ready for the warehouse sub-panel.
        warehousesList()
        vb.add.setOnClickListener {
            ARouter.getInstance().build("/activity/StockInventoryNew").navigation(this)
        }
        // First of two subscriptions on the same text stream; this one only mirrors the text into
        // searchInfo.
        vb.searchContent.textChanges().subscribe { info ->
            //获取搜索内容
            searchInfo = info.toString()
        }//搜索
        // The keyboard action is the trigger that applies the typed text, by rebuilding every
        // page.
        vb.searchContent.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            hideKeyboard()
            initPager()
            true//返回true 屏蔽掉软件盘回车键时关闭软键盘的事件
        }
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.isGone = it.isEmpty()
        }
        // setText("") fires the text-change subscriptions at once, so searchInfo is already empty
        // when initPager runs.
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            initPager()
        }

        /**
         * 筛选条件*/
        vb.selectCondition.setOnClickListener {
            // Only shows the panel. Closing it with ivClose applies nothing; filters reach the
            // pages only through confirmButton.
            vb.maskGroup.isVisible = true
            vb.ivClose.setOnClickListener {
                vb.maskGroup.isVisible = false
            }
            //拦截点击事件
            vb.maskGroup.setOnClickListener {  }
        }

        /**
         * 仓库选择*/
        vb.linSelectWarehouse.setOnClickListener {
            // Swaps the condition list for the warehouse list. A new adapter wraps the same
            // WarehouseData, so earlier ticks stay visible.
            vb.linConditions.isVisible = false
            vb.linConditionsWarehouse.isVisible = true
            val adapter = WarehouseAdapter(WarehouseData)
            vb.warehouseListView.adapter = adapter
            // Toggling changes only the item flag and redraws; no id is collected until
            // confirmButtonWarehouse.
            adapter.setOnItemClickListener { gAdapter, view, position ->
                WarehouseData[position].isSelected = !WarehouseData[position].isSelected
                gAdapter.notifyDataSetChanged()
            }
        }

        // This second search box filters the warehouse list by name through requestData and leaves
        // the pages untouched.
        vb.searchContents.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            hideKeyboard()
            requestData()
            true
        }
        // The three balance buttons act as one choice: the tapped one gets the orange text and 9a
        // background, the other two the grey f6 style.
        vb.total.setOnClickListener {
            isBalance = -1
            vb.total.setTextColor(Color.parseColor("#FF9A00"))
            vb.total.setBackgroundResource(R.drawable.shape_corner_9a)
            vb.yingkuiYes.setTextColor(Color.parseColor("#333333"))
            vb.yingkuiYes.setBackgroundResource(R.drawable.shape_corner_f6)
            vb.yingkuiNo.setTextColor(Color.parseColor("#333333"))
            vb.yingkuiNo.setBackgroundResource(R.drawable.shape_corner_f6)
            is_choose = false
        }
        vb.yingkuiYes.setOnClickListener {
            isBalance = 0
            vb.yingkuiYes.setTextColor(Color.parseColor("#FF9A00"))
            vb.yingkuiYes.setBackgroundResource(R.drawable.shape_corner_9a)
            vb.total.setTextColor(Color.parseColor("#333333"))
            vb.total.setBackgroundResource(R.drawable.shape_corner_f6)
            vb.yingkuiNo.setTextColor(Color.parseColor("#333333"))
            vb.yingkuiNo.setBackgroundResource(R.drawable.shape_corner_f6)
            is_choose = true
        }
        vb.yingkuiNo.setOnClickListener {
            isBalance = 1
            vb.yingkuiNo.setTextColor(Color.parseColor("#FF9A00"))
            vb.yingkuiNo.setBackgroundResource(R.drawable.shape_corner_9a)
            vb.total.setTextColor(Color.parseColor("#333333"))
            vb.total.setBackgroundResource(R.drawable.shape_corner_f6)
            vb.yingkuiYes.setTextColor(Color.parseColor("#333333"))
            vb.yingkuiYes.setBackgroundResource(R.drawable.shape_corner_f6)
            is_choose = true
        }


        // The boolean array enables only year, month and day in the picker. date!! assumes the
        // callback always delivers a date.
        vb.startTime.setOnClickListener {
            //时间选择器
            TimePickerBuilder(this) { date, v ->//选中事件回调
                this@StockInventoryManageActivity.vb.startTime.text =
                    format(date!!, "yyyy-MM-dd")
                startTime = format(date, "yyyy-MM-dd")
                vb.startTime.setTextColor(Color.parseColor("#333333"))
                is_choose = true
            }.setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelColor(color(0x666666)) //取消按钮文字颜色
                .setCancelText("取消").setSubmitColor(color(0x666666)) //确定按钮文字颜色
                .setSubmitText("确定").setSubCalSize(16)//确定和取消文字大小
                .setTitleColor(color(0x333333))//标题文字颜色
                .setTitleText("选择结束时间")
                .setOutSideCancelable(false).build().show()
        }
        // Same picker set-up as for the start date; the result goes to endTime and the endTime
        // label.
        vb.endTime.setOnClickListener {
            //时间选择器
            TimePickerBuilder(this) { date, v ->//选中事件回调
                this@StockInventoryManageActivity.vb.endTime.text = format(date!!, "yyyy-MM-dd")
                endTime = format(date, "yyyy-MM-dd")
                vb.endTime.setTextColor(Color.parseColor("#333333"))
                is_choose = true
            }.setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelColor(color(0x666666)) //取消按钮文字颜色
                .setCancelText("取消").setSubmitColor(color(0x666666)) //确定按钮文字颜色
                .setSubmitText("确定").setSubCalSize(16)//确定和取消文字大小
                .setTitleColor(color(0x333333))//标题文字颜色
                .setTitleText("选择结束时间")
                .setOutSideCancelable(false).build().show()
        }

        // Closes the mask, picks the filter icon from is_choose and rebuilds every page with the
        // current filter fields.
        vb.confirmButton.setOnClickListener {
            vb.maskGroup.isVisible = false
            if (is_choose) {
                vb.selectCondition.setBackgroundResource(R.drawable.img_choose)
            } else {
                vb.selectCondition.setBackgroundResource(R.drawable.img_unchoose)
            }
            initPager()
        }
        // Puts the filter fields and labels back to their defaults but does not call initPager, so
        // the pages keep their old filters until confirm.
        vb.reset.setOnClickListener {
            vb.warehouseName.setText("选择仓库")
            selectedWarehouseIds.clear()
            vb.warehouseName.setTextColor(Color.parseColor("#999999"))
            isBalance = -1
            vb.total.setTextColor(Color.parseColor("#FF9A00"))
            vb.total.setBackgroundResource(R.drawable.shape_corner_9a)
            vb.yingkuiYes.setTextColor(Color.parseColor("#333333"))
            vb.yingkuiYes.setBackgroundResource(R.drawable.shape_corner_f6)
            vb.yingkuiNo.setTextColor(Color.parseColor("#333333"))
            vb.yingkuiNo.setBackgroundResource(R.drawable.shape_corner_f6)
            is_choose = false
            startTime = ""
            endTime = ""
            vb.startTime.setTextColor(Color.parseColor("#999999"))
            vb.endTime.setTextColor(Color.parseColor("#999999"))
            vb.endTime.text = "结束时间"
            vb.startTime.text = "开始时间"
        }

        // Only clears the item flags; selectedWarehouseIds changes when confirmButtonWarehouse is
        // pressed.
        vb.resetWarehouse.setOnClickListener {
            for (warehouseModel in WarehouseData) {
                warehouseModel.isSelected = false
            }
            val adapter1 = vb.warehouseListView.adapter
            // The list has no adapter until the warehouse sub-panel has been opened once.
            if (adapter1 != null) {
                adapter1.notifyDataSetChanged()
            }
        }
        //关闭
        vb.ivCloseWarehouse.setOnClickListener {
            //隐藏仓库选择布局
            vb.linConditions.isVisible = true
            vb.linConditionsWarehouse.isVisible = false
        }

        // Rebuilds the ids and a comma-joined label from the flagged items, in list order.
        vb.confirmButtonWarehouse.setOnClickListener {
            //隐藏仓库选择布局
            vb.linConditions.isVisible = true
            vb.linConditionsWarehouse.isVisible = false
            selectedWarehouseIds.clear()
            val build = StringBuilder()
            for (warehouseModel in WarehouseData) {
                if (warehouseModel.isSelected == true) {
                    build.append(warehouseModel.warehouseName).append(",")
                    selectedWarehouseIds.add(warehouseModel.warehouseId)
                    is_choose = true
                }
            }
            // For example, with "A" and "C" selected the builder holds "A,C," and setLength drops
            // the last comma, giving "A,C". With none selected the label becomes empty and
            // is_choose is cleared.
            if (build.length > 0) {
                build.setLength(build.length - 1)
            } else {
                is_choose = false
            }
            vb.warehouseName.setTextColor(Color.parseColor("#333333"))
            vb.warehouseName.setText(build.toString())
        }
        // Must run before the tab styling below, because the tabs are created by
        // setupWithViewPager inside addFragment.
        initPager()



        // The walk covers tabs 0 to tabCount-1 but gives a custom bold view only to tab 0. With no
        // tabs, tabIndexMax is -1 and the loop is skipped.
        val tabIndexMax = vb.tabView.tabCount - 1//标签长度减1
        if (tabIndexMax >= 0) {
            var i = 0
            while (true) {
                val tab = vb.tabView.getTabAt(i)
                if (tab != null) {
                    if (i == 0) {
                        val view =
                            LayoutInflater.from(this).inflate(R.layout.choose_top_item, null, false)
                        val tabTitle = view.findViewById<TextView>(R.id.tv_top_item)
                        tabTitle.text = tab.text//设置标签名
                        tabTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        tabTitle.setTextColor(Color.parseColor("#333333"))
                        tab.customView = view//设置自定义样式
                    }
                }
                if (i == tabIndexMax) {
                    break
                }
                i++
            }
        }
        // The other tabs get their custom views lazily here: a selected tab without one gets
        // main_top_item and an unselected one gets choose_top_item. Both layouts must contain
        // tv_top_item, or the findViewById result is null.
        vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //跳转到对应的页
                vb.viewPager.currentItem = tab!!.position
                val tabTitle = Objects.requireNonNull(tab.text).toString()
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.main_top_item)
                }
                val tabView = tab.customView
                val tv = tabView!!.findViewById<TextView>(R.id.tv_top_item)
                tv.text = tabTitle
                tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tv.setTextColor(Color.parseColor("#333333"))
                // The Context overload is the deprecated form. Any text colour or typeface the
                // style defines replaces the ones set just above.
                @Suppress("DEPRECATION")
                tv.setTextAppearance(this@StockInventoryManageActivity, R.style.TabTextAppearance2)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabTitle = Objects.requireNonNull(tab?.text).toString()
                //改变非选择下样式
                if (tab!!.customView == null) {
                    tab.setCustomView(R.layout.choose_top_item)
                }
                val tabView = tab.customView
                val tv = tabView!!.findViewById<TextView>(R.id.tv_top_item)
                tv.text = tabTitle
                tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv.setTextColor(Color.parseColor("#999999"))
                @Suppress("DEPRECATION")
                tv.setTextAppearance(this@StockInventoryManageActivity, R.style.TabTextAppearance7)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

    }

    /**
     * Queries warehouses by name when searchContents has text, otherwise with no filter. A
     * non-null response replaces WarehouseData's contents and binds a fresh adapter with the same
     * toggle listener. Ticks on the old items are dropped with them. If the body or its data is
     * null, the list and adapter stay as they were.
     */
    fun requestData() {
        val map = mutableMapOf<String, Any>()
        if (vb.searchContents.text.toString().isNotEmpty()) {
            map["warehouseName"] = vb.searchContents.text.toString()
        }
        service.warehousesList(map).enqueue(object :
            NetworkCallback<MSModel<ArrayList<WarehouseModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<WarehouseModel>>>, response: Response<MSModel<ArrayList<WarehouseModel>>>) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    WarehouseData.clear()
                    WarehouseData.addAll(data)
                    val adapter =
                        WarehouseAdapter(WarehouseData)
                    vb.warehouseListView.adapter = adapter
                    adapter.setOnItemClickListener { gAdapter, view, position ->
                        WarehouseData[position].isSelected = !WarehouseData[position].isSelected
                        gAdapter.notifyDataSetChanged()
                    }
                }
            }

        })
    }

    /**
     * Sends an empty query map and appends the returned items to WarehouseData without clearing it
     * first. It attaches no adapter; the sub-panel binds one when opened.
     */
    fun warehousesList() {
        val map = mutableMapOf<String, Any>()
        service.warehousesList(map).enqueue(object :
            NetworkCallback<MSModel<ArrayList<WarehouseModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<WarehouseModel>>>, response: Response<MSModel<ArrayList<WarehouseModel>>>) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    WarehouseData.addAll(data)
                }
            }

        })
    }

    /**
     * 创建并加载 fragments*/
    fun initPager() {
        fragmentTitle.clear()
        //先全部删除然后重新添加，防止数据叠加
        fragmentList.clear()
        vb.viewPager.adapter = null
        addFragment()
    }

    /**
     * Builds the pages from the stored "sysId". 1 gives a scrollable strip of nine tabs with
     * orderStatus 0, 1, 2, 3, 7, 8, 4, 5, 6 in that order. 0 gives four fixed tabs with 0, 1, 4,
     * 5. Any other value adds no pages, and the adapter is still set over the empty lists. In each
     * page, the filter strings and Int are fixed at build time, so later filter edits reach the
     * pages only through another initPager.
     */
    fun addFragment() {
        val sysId = SpUtils.getInstance().getInt("sysId")
        if (sysId != 0) {
            when (sysId) {
                1 -> {
                    vb.tabView.tabMode = TabLayout.MODE_SCROLLABLE
                    // The add button shows only when getPermHigh(1) returns the character '1'.
                    if (RolePermissionUtil.getPermHigh(1) == '1') {
                        vb.add.isVisible = true
                    } else {
                        vb.add.isVisible = false
                    }
                    fragmentTitle.add("全部")
                    fragmentList.add(StockInventoryManagerFragment().apply {
                        orderStatus = 0
                        this.searchInfoStr = searchInfo
                        this.isBalanceStr = isBalance
                        this.warehouseIds = selectedWarehouseIds
                        this.startTimeStr = startTime
                        this.endTimeStr = endTime
                    })
                    fragmentTitle.add("盘点中")
                    fragmentList.add(StockInventoryManagerFragment().apply {
                        orderStatus = 1
                        this.searchInfoStr = searchInfo
                        this.isBalanceStr = isBalance
                        this.warehouseIds = selectedWarehouseIds
                        this.startTimeStr = startTime
                        this.endTimeStr = endTime
                    })
                    fragmentTitle.add("待确认")
                    fragmentList.add(StockInventoryManagerFragment().apply {
                        orderStatus = 2
                        this.searchInfoStr = searchInfo
                        this.isBalanceStr = isBalance
                        this.warehouseIds = selectedWarehouseIds
                        this.startTimeStr = startTime
                        this.endTimeStr = endTime
                    })
                    fragmentTitle.add("待差异分析")
                    fragmentList.add(StockInventoryManagerFragment().apply {
                        orderStatus = 3
                        this.searchInfoStr = searchInfo
                        this.isBalanceStr = isBalance
                        this.warehouseIds = selectedWarehouseIds
                        this.startTimeStr = startTime
                        this.endTimeStr = endTime
                    })
                    fragmentTitle.add("待市场监管审核")
                    fragmentList.add(StockInventoryManagerFragment().apply {
                        orderStatus = 7
                        this.searchInfoStr = searchInfo
                        this.isBalanceStr = isBalance
                        this.warehouseIds = selectedWarehouseIds
                        this.startTimeStr = startTime
                        this.endTimeStr = endTime
                    })
                    fragmentTitle.add("待财务处理")
                    fragmentList.add(StockInventoryManagerFragment().apply {
                        orderStatus = 8
                        this.searchInfoStr = searchInfo
                        this.isBalanceStr = isBalance
                        this.warehouseIds = selectedWarehouseIds
                        this.startTimeStr = startTime
                        this.endTimeStr = endTime
                    })
                    fragmentTitle.add("已完成")
                    fragmentList.add(StockInventoryManagerFragment().apply {
                        orderStatus = 4
                        this.searchInfoStr = searchInfo
                        this.isBalanceStr = isBalance
                        this.warehouseIds = selectedWarehouseIds
                        this.startTimeStr = startTime
                        this.endTimeStr = endTime
                    })
                    fragmentTitle.add("已作废")
                    fragmentList.add(StockInventoryManagerFragment().apply {
                        orderStatus = 5
                        this.searchInfoStr = searchInfo
                        this.isBalanceStr = isBalance
                        this.warehouseIds = selectedWarehouseIds
                        this.startTimeStr = startTime
                        this.endTimeStr = endTime
                    })
                    fragmentTitle.add("已驳回")
                    fragmentList.add(StockInventoryManagerFragment().apply {
                        orderStatus = 6
                        this.searchInfoStr = searchInfo
                        this.isBalanceStr = isBalance
                        this.warehouseIds = selectedWarehouseIds
                        this.startTimeStr = startTime
                        this.endTimeStr = endTime
                    })
                }
            }
        } else {
            // With four tabs the strip uses fixed mode, so the tabs share the width instead of
            // scrolling.
            vb.tabView.tabMode = TabLayout.MODE_FIXED
            if (RolePermissionUtil.getPermHigh(1) == '1') {
                vb.add.isVisible = true
            } else {
                vb.add.isVisible = false
            }
            fragmentTitle.add("全部")
            fragmentList.add(StockInventoryManagerFragment().apply {
                orderStatus = 0
                this.searchInfoStr = searchInfo
                this.isBalanceStr = isBalance
                this.warehouseIds = selectedWarehouseIds
                this.startTimeStr = startTime
                this.endTimeStr = endTime
            })
            fragmentTitle.add("盘点中")
            fragmentList.add(StockInventoryManagerFragment().apply {
                orderStatus = 1
                this.searchInfoStr = searchInfo
                this.isBalanceStr = isBalance
                this.warehouseIds = selectedWarehouseIds
                this.startTimeStr = startTime
                this.endTimeStr = endTime
            })
            fragmentTitle.add("已完成")
            fragmentList.add(StockInventoryManagerFragment().apply {
                orderStatus = 4
                this.searchInfoStr = searchInfo
                this.isBalanceStr = isBalance
                this.warehouseIds = selectedWarehouseIds
                this.startTimeStr = startTime
                this.endTimeStr = endTime
            })
            fragmentTitle.add("已作废")
            fragmentList.add(StockInventoryManagerFragment().apply {
                orderStatus = 5
                this.searchInfoStr = searchInfo
                this.isBalanceStr = isBalance
                this.warehouseIds = selectedWarehouseIds
                this.startTimeStr = startTime
                this.endTimeStr = endTime
            })
        }
        //FragmentPager+ViewPager+TabLayout
        vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, fragmentList, fragmentTitle)
        vb.tabView.setupWithViewPager(vb.viewPager)
        // If index is past the last tab, getTabAt returns null and nothing is selected. For
        // example, index 5 with the four-tab layout leaves the default tab.
        vb.tabView.getTabAt(index)?.select()//设置默认显示第几页
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: ")
    }

    /**
     * Left empty: page building here depends on sysId, not on the permission list passed in.
     */
    override fun addFragMent(permissionIdsList: List<RolePermissionModel>) {

    }

    /**
     * Delivered on the main thread. Any Event, whatever its content, rebuilds every page with the
     * current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        Log.e(TAG, "onEvent: 收到消息")
        //刷新盘点页面
        initPager()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check keeps unregister from being called on a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            //注销订阅者
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Lists warehouses with a tick image. Its cells are built from SingleTextImgCell2Binding by
     * onCreateDefViewHolder.
     */
    class WarehouseAdapter(list: MutableList<WarehouseModel>) :
        BaseQuickAdapter<WarehouseModel, ViewBindingCellViewHolder<SingleTextImgCell2Binding>>(
            R.layout.img_cell, list
        ) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SingleTextImgCell2Binding> {
            val viewBinding = SingleTextImgCell2Binding.inflate(LayoutInflater.from(parent.context), parent,
                    false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        /**
         * Selected items get orange text and the selected image; all others get dark text and the
         * normal image. Both branches set both values, so a reused cell keeps no stale style.
         */
        override fun convert(holder: ViewBindingCellViewHolder<SingleTextImgCell2Binding>, item: WarehouseModel) {
            holder.viewBinding.title.text = item.warehouseName
            if (item.isSelected) {
                holder.viewBinding.title.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_selected)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_normal)
                holder.viewBinding.title.setTextColor(context.resources.getColor(R.color.textColor333333))
            }
        }
    }

}
