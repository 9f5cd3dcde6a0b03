/*
 * Shows the order list as one tab per order status the user's permissions allow, each tab backed
 * by its own OrderManagerFragment2, and runs a filter panel that decides what those fragments are
 * given. Store, source and time buttons only write fields on the activity (selected store ids,
 * source type, time type and the start and end strings). Nothing reaches the list until the search
 * box's editor action or the panel's confirm button rebuilds the pager through initPager2 and
 * authortab. The store list is loaded into the shared shops list, which the panel's adapter reads
 * directly. onResume, which EventBus event 1013 also triggers, fetches the unpaid-order count and
 * shows it as a badge.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.add
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityOrderManager2Binding
import com.callevan.magicstature.databinding.SingleTextImgCell2Binding
import com.callevan.magicstature.format
import com.callevan.magicstature.fragment.mainpage.OrderNumModel
import com.callevan.magicstature.getService
import com.callevan.magicstature.start
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.TimeUtil
import com.callevan.magicstature.utils.UIUtils

import java.util.Calendar
import java.util.Date
import java.util.Objects

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

/**
 * Log tag used by the confirm button's debug output of the chosen time range.
 */
private val TAG = "OrderManagerActivity2"

const val routeActivityOrderManager = "/activity/orderManager2"

/**
 * Lifecycle order matters: initContentView creates the binding and registers with EventBus, and
 * initData then wires every filter control and builds the first pager. onDestroy undoes the
 * EventBus registration.
 */
class OrderManagerActivity : BaseActivity() {
    /**
     * Assigned in initContentView. Every other method here reads it, so any call before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityOrderManager2Binding

    /**
     * 订单归属类型
     */
    var currentAscriptionType = 0

    /**
     * 初始化订单来源
     */
    var currentOrderSourceType = 6

    /**
     * 时间条件按钮按1到9的升序排列
     */
    var currentOrderTimeType = 0

    /**
     * 筛选的开始时间
     */
    var startTime = ""

    /**
     * 筛选的结束时间
     */
    var endTime = ""

    var startTimeFormat = ""

    var endTimeFormat = ""

    /**
     * 当前选中的标签页下标
     */
    @JvmField
    var index = 0

    /**
     * 门店id
     */
    var selectedWarehouseIds: java.util.ArrayList<Int> = arrayListOf()

    /**
     * 记录点击筛选条件时搜索框存在的内容
     */
    var searchInfo = ""

    /**
     * 多选判断切换图标
     */
    var select_choose = false

    /**
     * 门店列表
     */
    var shops = arrayListOf<ErpShopModel>()

    /**
     * Rebuilt by authortab on every pager refresh. Entries stay index-aligned with tabtextlist,
     * because each permission check adds exactly one fragment and one title together.
     */
    var list: MutableList<Fragment>? = ArrayList()

    /**
     * Tab titles, in the same order as the fragments in list. TabFragmentPagerAdapter receives
     * both lists together.
     */
    var tabtextlist: MutableList<String>? = ArrayList()

    /**
     * Copied into each fragment as relationCodes.toString(). Kotlin's nullable toString turns null
     * into the four-character text "null", so that is what fragments receive while this is unset.
     * Nothing in this class assigns it.
     */
    @JvmField
    var relationCodes: String? = null

    /**
     * Sets up the view and the two search boxes. The first box filters orders and the second
     * filters the store list in the filter panel.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        // Must stay paired with the unregister call in onDestroy so the bus does not keep
        // delivering to a finished activity.
        EventBus.getDefault().register(this)
        vb = ActivityOrderManager2Binding.inflate(layoutInflater)
        setContentView(vb.root)
        // Starts the filter icon in its unselected look. The confirm button later switches it
        // according to select_choose.
        vb.selectCondition.setBackgroundResource(R.drawable.img_unchoose)

        // An empty name leaves storeName out of the request parameters, so the initial load asks
        // for stores without a name filter.
        requestShops("")
        // Keeps searchInfo in step with every edit. RxBinding's textChanges also emits the current
        // text on subscribe, so searchInfo starts from whatever the box holds. authortab reads
        // searchInfo when it builds fragments.
        vb.searchContent.textChanges().subscribe { searchInfo = it.toString() }
        // Pressing the keyboard action rebuilds all tabs with the current search text and other
        // filters. Returning true consumes the action.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            initPager2()
            return@setOnEditorActionListener true
        }
        // Refetches the store list by name, which replaces the contents of shops and refreshes the
        // store picker.
        vb.searchContent2.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            requestShops(vb.searchContent2.text.toString())
            return@setOnEditorActionListener true
        }
    }

    /**
     * Called on the main thread because of ThreadMode.MAIN, which is why onResume can touch views
     * from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        // Only message 1013 is handled. It reruns onResume, and with it the unpaid-count badge
        // request. Other messages are ignored.
        if (event.message == 1013) {
            onResume()
        }
    }

    /**
     * Unregisters after the superclass teardown. Any event that arrives before this runs can still
     * reach onMessageEvent.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Wires the filter panel. nowDate is captured once here, so every preset range counts from the
     * day initData ran, not from the moment a button is tapped. The calendar is shared by the
     * yesterday-independent presets that read it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // The first pager uses the initial filters: source type 6, time type 0, empty start and
        // end strings, no stores and the current search text.
        initPager()
        val nowDate = Date()
        val calendar = Calendar.getInstance()
        // Opens the filter overlay and disables the order search box so searchInfo cannot change
        // while the panel is up. The close icon closes it without rebuilding tabs.
        vb.selectCondition.setOnClickListener {
            vb.searchContent.isEnabled = false
            vb.maskGroup.visibility = View.VISIBLE
            vb.ivClose.setOnClickListener {
                vb.maskGroup.visibility = View.GONE
                vb.searchContent.isEnabled = true
            }
            // An empty click listener makes the overlay consume taps so they do not fall through
            // to the list beneath it.
            vb.maskGroup.setOnClickListener { }

        }
        // The adapter holds the same shops list instance. requestShops clears and refills that
        // list in place, so a notify is enough and the adapter never needs replacing.
        val storeAdapter = shops.let { StoreAdapter(it) }
        vb.warehouseListView.adapter = storeAdapter
        // Swaps the condition panel for the store picker. Its item click listener gives single
        // selection: every shop is unmarked, then only the tapped position is marked.
        vb.linSelectWarehouse.setOnClickListener {
            vb.linConditions.visibility = View.GONE
            vb.linConditionsWarehouse.visibility = View.VISIBLE
            storeAdapter.setOnItemClickListener { adapter, view, position ->
                shops.forEach { shop ->
                    shop.isSelected = false
                }
                // Tapping a store counts as choosing a filter even before confirm. This flag later
                // picks the highlighted filter icon.
                select_choose = true
                shops[position].isSelected = true
                // 更新UI
                adapter.notifyDataSetChanged()
            }
        }
        // Clears only the visual marks. selectedWarehouseIds and the store label keep their old
        // values until confirm or the full reset runs.
        vb.resetWarehouse.setOnClickListener {
            shops.forEach { shop ->
                shop.isSelected = false
            }
            select_choose = false
            vb.warehouseListView.adapter?.notifyDataSetChanged()
        }
        // Leaves the store picker without touching selectedWarehouseIds. Marks made since the last
        // confirm stay on the shop objects and will be picked up by a later confirm.
        vb.ivCloseWarehouse.setOnClickListener {
            vb.linConditions.visibility = View.VISIBLE
            vb.linConditionsWarehouse.visibility = View.GONE

        }
        // Rebuilds selectedWarehouseIds from the marked shops and shows their names. For example,
        // with stores A and B marked, storeNames grows to "A,B," and the trailing comma is cut to
        // "A,B".
        vb.confirmButtonWarehouse.setOnClickListener {
            vb.linConditions.visibility = View.VISIBLE
            vb.linConditionsWarehouse.visibility = View.GONE
            // Clearing first means the ids always match the current marks, with no leftovers from
            // an earlier confirm.
            selectedWarehouseIds.clear()
            var storeNames = ""
            for (shop in shops) {
                if (shop.isSelected == true) {
                    val storeName = shop.storeName
                    storeNames += "$storeName,"
                    selectedWarehouseIds.add(shop.id)
                }
            }
            // Set even when no store is marked, so confirming an empty store picker still turns
            // the filter icon on.
            select_choose = true
            // The emptiness check guards the substring, so length - 1 is never negative. With no
            // marked stores the label falls back to the placeholder text.
            if (storeNames.isNotEmpty()) {
                storeNames = storeNames.substring(0, storeNames.length - 1)
                vb.warehouseName.text = storeNames
            } else {
                vb.warehouseName.text = "请选择门店"
            }
        }
        // Each source button highlights itself, resets the other five to the normal look and sets
        // currentOrderSourceType. The six buttons use values 0 to 5. The reset button restores 6,
        // which is also the initial value. authortab passes the value to each fragment as channel.
        vb.sourceStore.setOnClickListener {
            vb.sourceStore.setTextColor(Color.parseColor("#FF9A00"))
            vb.sourceStore.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.sourceEmployee.setTextColor(Color.parseColor("#333333"))
            vb.sourceEmployee.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceCustomer.setTextColor(Color.parseColor("#333333"))
            vb.sourceCustomer.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceFuli.setTextColor(Color.parseColor("#333333"))
            vb.sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceMini.setTextColor(Color.parseColor("#333333"))
            vb.sourceMini.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceTiktok.setTextColor(Color.parseColor("#333333"))
            vb.sourceTiktok.setBackgroundResource(R.drawable.order_type_button_normal1)
            currentOrderSourceType = 0
            select_choose = true
        }
        // Source value 1, with the same highlight pattern as the other source buttons.
        vb.sourceMini.setOnClickListener {
            vb.sourceMini.setTextColor(Color.parseColor("#FF9A00"))
            vb.sourceMini.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.sourceEmployee.setTextColor(Color.parseColor("#333333"))
            vb.sourceEmployee.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceCustomer.setTextColor(Color.parseColor("#333333"))
            vb.sourceCustomer.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceFuli.setTextColor(Color.parseColor("#333333"))
            vb.sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceStore.setTextColor(Color.parseColor("#333333"))
            vb.sourceStore.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceTiktok.setTextColor(Color.parseColor("#333333"))
            vb.sourceTiktok.setBackgroundResource(R.drawable.order_type_button_normal1)
            currentOrderSourceType = 1
            select_choose = true
        }
        // Source value 2.
        vb.sourceFuli.setOnClickListener {
            vb.sourceFuli.setTextColor(Color.parseColor("#FF9A00"))
            vb.sourceFuli.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.sourceEmployee.setTextColor(Color.parseColor("#333333"))
            vb.sourceEmployee.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceCustomer.setTextColor(Color.parseColor("#333333"))
            vb.sourceCustomer.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceMini.setTextColor(Color.parseColor("#333333"))
            vb.sourceMini.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceStore.setTextColor(Color.parseColor("#333333"))
            vb.sourceStore.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceTiktok.setTextColor(Color.parseColor("#333333"))
            vb.sourceTiktok.setBackgroundResource(R.drawable.order_type_button_normal1)
            currentOrderSourceType = 2
            select_choose = true
        }
        // Source value 3.
        vb.sourceCustomer.setOnClickListener {
            vb.sourceCustomer.setTextColor(Color.parseColor("#FF9A00"))
            vb.sourceCustomer.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.sourceEmployee.setTextColor(Color.parseColor("#333333"))
            vb.sourceEmployee.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceFuli.setTextColor(Color.parseColor("#333333"))
            vb.sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceMini.setTextColor(Color.parseColor("#333333"))
            vb.sourceMini.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceStore.setTextColor(Color.parseColor("#333333"))
            vb.sourceStore.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceTiktok.setTextColor(Color.parseColor("#333333"))
            vb.sourceTiktok.setBackgroundResource(R.drawable.order_type_button_normal1)
            currentOrderSourceType = 3
            select_choose = true
        }
        // Source value 4.
        vb.sourceEmployee.setOnClickListener {
            vb.sourceEmployee.setTextColor(Color.parseColor("#FF9A00"))
            vb.sourceEmployee.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.sourceCustomer.setTextColor(Color.parseColor("#333333"))
            vb.sourceCustomer.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceFuli.setTextColor(Color.parseColor("#333333"))
            vb.sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceMini.setTextColor(Color.parseColor("#333333"))
            vb.sourceMini.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceStore.setTextColor(Color.parseColor("#333333"))
            vb.sourceStore.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceTiktok.setTextColor(Color.parseColor("#333333"))
            vb.sourceTiktok.setBackgroundResource(R.drawable.order_type_button_normal1)
            currentOrderSourceType = 4
            select_choose = true
        }
        // Source value 5.
        vb.sourceTiktok.setOnClickListener {
            vb.sourceTiktok.setTextColor(Color.parseColor("#FF9A00"))
            vb.sourceTiktok.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.sourceEmployee.setTextColor(Color.parseColor("#333333"))
            vb.sourceEmployee.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceCustomer.setTextColor(Color.parseColor("#333333"))
            vb.sourceCustomer.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceFuli.setTextColor(Color.parseColor("#333333"))
            vb.sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceMini.setTextColor(Color.parseColor("#333333"))
            vb.sourceMini.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceStore.setTextColor(Color.parseColor("#333333"))
            vb.sourceStore.setBackgroundResource(R.drawable.order_type_button_normal1)
            currentOrderSourceType = 5
            select_choose = true
        }

        // Each time button highlights itself, resets the other eight and stores a time type from 1
        // to 9. Presets 1 to 8 also fill startTime and endTime, with endTime set to the start of
        // the next period. Yesterday runs from the start of the day before nowDate to the start of
        // nowDate's day.
        vb.yesterday.setOnClickListener {
            vb.thisSeason.setTextColor(Color.parseColor("#333333"))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.yesterday.setTextColor(Color.parseColor("#FF9A00"))
            vb.yesterday.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.today.setTextColor(Color.parseColor("#333333"))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastWeek.setTextColor(Color.parseColor("#333333"))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisWeek.setTextColor(Color.parseColor("#333333"))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastMonth.setTextColor(Color.parseColor("#333333"))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.month.setTextColor(Color.parseColor("#333333"))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.year.setTextColor(Color.parseColor("#333333"))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.bySelf.setTextColor(Color.parseColor("#333333"))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal1)
            // Type 1. Picking any preset overwrites the previous range completely, and the labels
            // show only the date part.
            currentOrderTimeType = 1
            startTime =
                nowDate.start().add(-1).format("yyyy-MM-dd HH:mm:ss")
            endTime = nowDate.start().format("yyyy-MM-dd HH:mm:ss")
            vb.startTime.text =
                nowDate.start().add(-1).format("yyyy-MM-dd")
            vb.endTime.text = nowDate.start().format("yyyy-MM-dd")
            select_choose = true

        }
        // Today runs from the start of nowDate's day to the start of the following day. This is
        // type 2.
        vb.today.setOnClickListener {
            vb.thisSeason.setTextColor(Color.parseColor("#333333"))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.today.setTextColor(Color.parseColor("#FF9A00"))
            vb.today.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.yesterday.setTextColor(Color.parseColor("#333333"))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastWeek.setTextColor(Color.parseColor("#333333"))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisWeek.setTextColor(Color.parseColor("#333333"))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastMonth.setTextColor(Color.parseColor("#333333"))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.month.setTextColor(Color.parseColor("#333333"))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.year.setTextColor(Color.parseColor("#333333"))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.bySelf.setTextColor(Color.parseColor("#333333"))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal1)
            currentOrderTimeType = 2
            startTime = nowDate.start().format("yyyy-MM-dd HH:mm:ss")
            endTime = nowDate.start().add(1).format("yyyy-MM-dd HH:mm:ss")
            vb.startTime.text = nowDate.start().format("yyyy-MM-dd")
            vb.endTime.text =
                nowDate.start().add(1).format("yyyy-MM-dd")
            select_choose = true
        }
        // Last week runs from the Monday before this week's Monday up to this week's Monday, as
        // type 3.
        vb.lastWeek.setOnClickListener {
            vb.thisSeason.setTextColor(Color.parseColor("#333333"))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastWeek.setTextColor(Color.parseColor("#FF9A00"))
            vb.lastWeek.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.yesterday.setTextColor(Color.parseColor("#333333"))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.today.setTextColor(Color.parseColor("#333333"))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisWeek.setTextColor(Color.parseColor("#333333"))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastMonth.setTextColor(Color.parseColor("#333333"))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.month.setTextColor(Color.parseColor("#333333"))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.year.setTextColor(Color.parseColor("#333333"))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.bySelf.setTextColor(Color.parseColor("#333333"))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal1)
            currentOrderTimeType = 3
            calendar.time = nowDate
            // Calendar.DAY_OF_WEEK runs Sunday = 1 to Saturday = 7. The mapping below moves Sunday
            // to 7 and shifts the others down by one, so Monday = 1.
            val dayIndex = calendar.get(Calendar.DAY_OF_WEEK)
            // 周一为第1天，周日为第7天
            val day: Int = if (dayIndex == 1) {
                7
            } else {
                dayIndex - 1
            }
            // On a Wednesday, DAY_OF_WEEK is 4 and day becomes 3, so add(1 - 3) = add(-2) lands on
            // this Monday's start. On a Sunday day is 7 and the offset is -6, so Sunday still
            // belongs to the week that began the previous Monday.
            val time = nowDate.start()
                .add(1 - day)
            // Another seven days back gives the previous Monday. endTime is this Monday, so the
            // range covers exactly the seven days before this week.
            startTime = time.add(-7).format("yyyy-MM-dd HH:mm:ss")
            endTime = time.format("yyyy-MM-dd HH:mm:ss")
            vb.startTime.text = time.add(-7).format("yyyy-MM-dd")
            vb.endTime.text = time.format("yyyy-MM-dd")
            select_choose = true
        }
        // This week runs from this Monday up to next Monday, as type 4. The Monday arithmetic is
        // the same as last week's but uses a fresh Calendar.
        vb.thisWeek.setOnClickListener {
            vb.thisSeason.setTextColor(Color.parseColor("#333333"))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisWeek.setTextColor(Color.parseColor("#FF9A00"))
            vb.thisWeek.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.yesterday.setTextColor(Color.parseColor("#333333"))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.today.setTextColor(Color.parseColor("#333333"))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastWeek.setTextColor(Color.parseColor("#333333"))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastMonth.setTextColor(Color.parseColor("#333333"))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.month.setTextColor(Color.parseColor("#333333"))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.year.setTextColor(Color.parseColor("#333333"))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.bySelf.setTextColor(Color.parseColor("#333333"))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal1)
            currentOrderTimeType = 4
            val calendar1 = Calendar.getInstance()
            calendar1.time = nowDate
            var day = calendar1.get(Calendar.DAY_OF_WEEK)
            if (day == 1) {
                day = 7
            } else {
                day--
            }
            // For a Wednesday, day is 3 and the offset is -2, so time is Monday. time.add(7) then
            // gives the following Monday as the end.
            val time = nowDate.start().add(1 - day)
            startTime = time.format("yyyy-MM-dd HH:mm:ss")
            endTime = time.add(7).format("yyyy-MM-dd HH:mm:ss")
            vb.startTime.text = time.format("yyyy-MM-dd")
            vb.endTime.text = time.add(7).format("yyyy-MM-dd")
            select_choose = true
        }
        // Last month runs from the first day of the previous month up to the first day of the
        // current one, as type 5.
        vb.lastMonth.setOnClickListener {
            vb.thisSeason.setTextColor(Color.parseColor("#333333"))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastMonth.setTextColor(Color.parseColor("#FF9A00"))
            vb.lastMonth.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.yesterday.setTextColor(Color.parseColor("#333333"))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.today.setTextColor(Color.parseColor("#333333"))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastWeek.setTextColor(Color.parseColor("#333333"))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisWeek.setTextColor(Color.parseColor("#333333"))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.month.setTextColor(Color.parseColor("#333333"))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.year.setTextColor(Color.parseColor("#333333"))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.bySelf.setTextColor(Color.parseColor("#333333"))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal1)
            currentOrderTimeType = 5
            calendar.time = nowDate
            val nowDay = calendar.get(Calendar.DAY_OF_MONTH)
            // Going back nowDay + 2 days from today always lands inside the previous month. For 15
            // March the offset is -17, which gives 26 February. Stepping back nowDay alone would
            // land on the previous month's last day, and the extra 2 keep it inside that month.
            var time = nowDate.start().add(-nowDay - 2)
            // The calendar is moved to the previous-month date so that both DAY_OF_MONTH and
            // getActualMaximum describe that month, not the current one.
            calendar.time = time
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // From 26 February, day is 26, so add(1 - 26) returns 1 February.
            time = time.add(1 - day)
            startTime = time.format("yyyy-MM-dd HH:mm:ss")
            // For a 28-day February, maxDay is 28, and 1 February plus 28 gives 1 March as the
            // exclusive end.
            val maxDay =
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            endTime = time.add(maxDay).format("yyyy-MM-dd HH:mm:ss")
            vb.startTime.text = time.format("yyyy-MM-dd")
            vb.endTime.text = time.add(maxDay).format("yyyy-MM-dd")
            select_choose = true
        }
        // This month runs from the 1st of the current month up to the 1st of the next month, as
        // type 6.
        vb.month.setOnClickListener {
            vb.thisSeason.setTextColor(Color.parseColor("#333333"))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.month.setTextColor(Color.parseColor("#FF9A00"))
            vb.month.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.yesterday.setTextColor(Color.parseColor("#333333"))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.today.setTextColor(Color.parseColor("#333333"))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastWeek.setTextColor(Color.parseColor("#333333"))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisWeek.setTextColor(Color.parseColor("#333333"))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastMonth.setTextColor(Color.parseColor("#333333"))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.year.setTextColor(Color.parseColor("#333333"))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.bySelf.setTextColor(Color.parseColor("#333333"))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal1)
            currentOrderTimeType = 6
            calendar.time = nowDate
            val nowDay = calendar.get(Calendar.DAY_OF_MONTH)
            // On the 15th, nowDay is 15 and add(-14) gives the 1st. The calendar still holds
            // nowDate, so maxDay is the current month's length. In a 31-day month the end is the
            // 1st of the next month.
            var time = nowDate.start().add(-nowDay + 1)
            startTime = time.format("yyyy-MM-dd HH:mm:ss")
            val maxDay =
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            endTime =
                time.add(maxDay).format("yyyy-MM-dd HH:mm:ss")
            vb.startTime.text = time.format("yyyy-MM-dd")
            vb.endTime.text = time.add(maxDay).format("yyyy-MM-dd")
            select_choose = true
        }
        // This quarter takes its bounds from TimeUtil, as type 7. The label text calls those
        // helpers a second time instead of reusing startDay and endDay.
        vb.thisSeason.setOnClickListener {
            vb.month.setTextColor(Color.parseColor("#333333"))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisSeason.setTextColor(Color.parseColor("#FF9A00"))
            vb.thisSeason.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.yesterday.setTextColor(Color.parseColor("#333333"))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.today.setTextColor(Color.parseColor("#333333"))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastWeek.setTextColor(Color.parseColor("#333333"))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisWeek.setTextColor(Color.parseColor("#333333"))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastMonth.setTextColor(Color.parseColor("#333333"))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.year.setTextColor(Color.parseColor("#333333"))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.bySelf.setTextColor(Color.parseColor("#333333"))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal1)
            currentOrderTimeType = 7
            val startDay = TimeUtil.getCurrentQuarterStartTime()
            startTime = startDay.format("yyyy-MM-dd HH:mm:ss")
            val endDay = TimeUtil.getCurrentQuarterEndTime()
            endTime = endDay.format("yyyy-MM-dd HH:mm:ss")
            vb.startTime.text =
                TimeUtil.getCurrentQuarterStartTime().format("yyyy-MM-dd")
            vb.endTime.text =
                TimeUtil.getCurrentQuarterEndTime().format("yyyy-MM-dd")
            select_choose = true
        }
        // This year is type 8, built from string literals. Unlike the other presets, its end is
        // the last second of 31 December, not the start of the next period.
        vb.year.setOnClickListener {
            vb.month.setTextColor(Color.parseColor("#333333"))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.year.setTextColor(Color.parseColor("#FF9A00"))
            vb.year.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.yesterday.setTextColor(Color.parseColor("#333333"))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.today.setTextColor(Color.parseColor("#333333"))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastWeek.setTextColor(Color.parseColor("#333333"))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisWeek.setTextColor(Color.parseColor("#333333"))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastMonth.setTextColor(Color.parseColor("#333333"))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisSeason.setTextColor(Color.parseColor("#333333"))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.bySelf.setTextColor(Color.parseColor("#333333"))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal1)
            currentOrderTimeType = 8
            calendar.time = nowDate
            val year = calendar.get(Calendar.YEAR)
            startTime = "$year-01-01 00:00:00"
            endTime = "$year-12-31 23:59:59"
            vb.startTime.text = "$year-01-01"
            vb.endTime.text = "$year-12-31"
            select_choose = true
        }
        // Custom range is type 9. It leaves startTime, endTime and the labels as they were, so the
        // last preset's range stays in force until the date pickers replace it.
        vb.bySelf.setOnClickListener {
            vb.month.setTextColor(Color.parseColor("#333333"))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.bySelf.setTextColor(Color.parseColor("#FF9A00"))
            vb.bySelf.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            vb.yesterday.setTextColor(Color.parseColor("#333333"))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.today.setTextColor(Color.parseColor("#333333"))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastWeek.setTextColor(Color.parseColor("#333333"))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisWeek.setTextColor(Color.parseColor("#333333"))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastMonth.setTextColor(Color.parseColor("#333333"))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisSeason.setTextColor(Color.parseColor("#333333"))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.year.setTextColor(Color.parseColor("#333333"))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal1)
            currentOrderTimeType = 9
            select_choose = true
        }

        // The start-date picker opens only in custom mode. For every other time type the label is
        // display-only.
        vb.startTime.setOnClickListener {
            if (currentOrderTimeType == 9) {
                // The type array shows the year, month and day wheels only. The chosen Date is
                // stored with the full timestamp pattern for the query and as a plain date for the
                // label.
                TimePickerBuilder(
                    this
                ) { date, v ->
                    vb.startTime.text = date.format("yyyy-MM-dd")
                    startTime = date.format("yyyy-MM-dd HH:mm:ss")
                    select_choose = true
                }.setType(booleanArrayOf(true, true, true, false, false, false))
                    .setCancelColor(0x666666.color())
                    .setCancelText("取消")
                    .setSubmitColor(0x666666.color())
                    .setSubmitText("确定")
                    .setSubCalSize(16)
                    .setTitleColor(0x333333.color())
                    .setTitleText("选择开始时间")
                    .setOutSideCancelable(false).build().show()
            }
        }
        // Mirror of the start picker for endTime. Nothing here compares the two dates.
        vb.endTime.setOnClickListener {
            if (currentOrderTimeType == 9) {
                TimePickerBuilder(
                    this
                ) { date, v ->
                    vb.endTime.text = date.format("yyyy-MM-dd")
                    endTime = date.format("yyyy-MM-dd HH:mm:ss")
                    select_choose = true
                }.setType(booleanArrayOf(true, true, true, false, false, false))
                    .setCancelColor(0x666666.color())
                    .setCancelText("取消")
                    .setSubmitColor(0x666666.color())
                    .setSubmitText("确定")
                    .setSubCalSize(16)
                    .setTitleColor(0x333333.color())
                    .setTitleText("选择结束时间")
                    .setOutSideCancelable(false)
                    .build().show()
            }
        }
        // The only panel action that applies filters. It closes the overlay, re-enables search and
        // rebuilds the tabs from the current fields, keeping the same tab position.
        vb.confirmButton.setOnClickListener {
            vb.maskGroup.visibility = View.GONE
            vb.searchContent.isEnabled = true
            initPager2()
            // The icon reflects select_choose, so any filter touched since the last reset shows
            // the highlighted icon.
            if (select_choose) {
                vb.selectCondition.setBackgroundResource(R.drawable.img_choose)
            } else {
                vb.selectCondition.setBackgroundResource(R.drawable.img_unchoose)
            }
            Log.e(TAG, "initData: $startTime")
            Log.e(TAG, "initData: $endTime")
        }
        // Returns every filter field to its initial value: no stores, source 6, time type 0, empty
        // times and placeholder labels. The tabs are not rebuilt here, so the list keeps its old
        // filters until confirm or search. The search text is not cleared.
        vb.reset.setOnClickListener {
            shops.forEach { shop ->
                shop.isSelected = false
            }
            select_choose = false
            vb.warehouseListView.adapter?.notifyDataSetChanged()
            vb.warehouseName.text = "请选择门店"
            selectedWarehouseIds.clear()
            vb.sourceEmployee.setTextColor(Color.parseColor("#333333"))
            vb.sourceEmployee.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceCustomer.setTextColor(Color.parseColor("#333333"))
            vb.sourceCustomer.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceFuli.setTextColor(Color.parseColor("#333333"))
            vb.sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceMini.setTextColor(Color.parseColor("#333333"))
            vb.sourceMini.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceStore.setTextColor(Color.parseColor("#333333"))
            vb.sourceStore.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.sourceTiktok.setTextColor(Color.parseColor("#333333"))
            vb.sourceTiktok.setBackgroundResource(R.drawable.order_type_button_normal1)
            currentOrderSourceType = 6
            vb.month.setTextColor(Color.parseColor("#333333"))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.year.setTextColor(Color.parseColor("#333333"))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.yesterday.setTextColor(Color.parseColor("#333333"))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.today.setTextColor(Color.parseColor("#333333"))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastWeek.setTextColor(Color.parseColor("#333333"))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisWeek.setTextColor(Color.parseColor("#333333"))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.lastMonth.setTextColor(Color.parseColor("#333333"))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.thisSeason.setTextColor(Color.parseColor("#333333"))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal1)
            vb.bySelf.setTextColor(Color.parseColor("#333333"))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal1)
            currentOrderTimeType = 0
            startTime = ""
            endTime = ""
            vb.endTime.text = "结束时间"
            vb.startTime.text = "开始时间"
        }
    }

    /**
     * Builds the first set of tabs and selects the one at index, which is still 0 at startup.
     */
    fun initPager() {
        authortab()
        // list and tabtextlist are created as ArrayList and only cleared and refilled, so these
        // casts hold. A new adapter is needed because authortab replaced every fragment.
        vb.viewPager.adapter = TabFragmentPagerAdapter(
            supportFragmentManager,
            list as ArrayList<Fragment>,
            tabtextlist as ArrayList<String>
        )
        vb.tabView.setupWithViewPager(vb.viewPager)
        vb.tabView.getTabAt(index)?.select()
        settab()
    }

    /**
     * Same as initPager, but first saves the current page so the rebuilt tabs reopen at the same
     * position. The position is an index into the permission-filtered tabs, not an order status.
     */
    fun initPager2() {
        index = vb.viewPager.currentItem
        authortab()
        vb.viewPager.adapter = TabFragmentPagerAdapter(
            supportFragmentManager,
            list as ArrayList<Fragment>,
            tabtextlist as ArrayList<String>
        )
        vb.tabView.setupWithViewPager(vb.viewPager)
        vb.tabView.getTabAt(index)?.select()
        settab()
    }

    /**
     * Creates one fragment per tab the user may see. Permission codes 28, 29, 34, 40 and 43 gate
     * the all, unpaid, awaiting-receipt, completed and cancelled tabs, in that order. A missing
     * permission removes its tab and shifts later tabs left.
     */
    fun authortab() {
        list?.clear()
        tabtextlist?.clear()
        if (RolePermissionUtil.getPermHigh(28) == '1') {
            // The all tab sets no orderStatus, so it keeps the fragment's own default. The other
            // tabs set orderStatus 0 to 3.
            list?.add(
                OrderManagerFragment2().apply {
                    // Every fragment gets the same snapshot of the activity's filter fields.
                    // Building new fragments is how changed filters reach the lists.
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    ascription = currentAscriptionType
                    shopsIds = selectedWarehouseIds
                    relationCodesStr = relationCodes.toString()
                }
            )
            tabtextlist?.add("全部")
        }
        if (RolePermissionUtil.getPermHigh(29) == '1') {
            list?.add(
                OrderManagerFragment2().apply {
                    orderStatus = 0
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    ascription = currentAscriptionType
                    shopsIds = selectedWarehouseIds
                    relationCodesStr = relationCodes.toString()
                }
            )
            tabtextlist?.add("待付款")
        }
        if (RolePermissionUtil.getPermHigh(34) == '1') {
            list?.add(
                OrderManagerFragment2().apply {
                    orderStatus = 1
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    ascription = currentAscriptionType
                    shopsIds = selectedWarehouseIds
                    relationCodesStr = relationCodes.toString()
                }
            )
            tabtextlist?.add("待收货")
        }
        if (RolePermissionUtil.getPermHigh(40) == '1') {
            list?.add(
                OrderManagerFragment2().apply {
                    orderStatus = 2
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    ascription = currentAscriptionType
                    shopsIds = selectedWarehouseIds
                    relationCodesStr = relationCodes.toString()
                }
            )
            tabtextlist?.add("已完成")
        }
        if (RolePermissionUtil.getPermHigh(43) == '1') {
            list?.add(
                OrderManagerFragment2().apply {
                    orderStatus = 3
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    ascription = currentAscriptionType
                    shopsIds = selectedWarehouseIds
                    relationCodesStr = relationCodes.toString()
                }
            )
            tabtextlist?.add("已取消")
        }
    }

    /**
     * Gives the tab at index a bold custom view. It then installs a listener that restyles tabs
     * when selection changes and moves the pager to the selected tab.
     */
    fun settab() {
        // Iterates from 0 to tabCount - 1. With no permitted tabs the range is empty and no tab is
        // restyled.
        for (i in 0..vb.tabView.tabCount - 1) {
            val tab = vb.tabView.getTabAt(i)
            if (tab != null && i == index) {
                // Only the starting tab gets the choose_top_item layout up front. Other tabs get
                // main_top_item lazily the first time the listener touches them.
                val tabSelect = LayoutInflater.from(this)
                    .inflate(R.layout.choose_top_item, null, false)
                val tv = tabSelect.findViewById<TextView>(R.id.tv_top_item)
                tv.text = tab.text
                tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tv.setTextColor(Color.parseColor("#333333"))
                tab.customView = tabSelect
            }
        }
        vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // Objects.requireNonNull throws if a tab has no text. Every tab built here takes a
            // title from tabtextlist.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val text = Objects.requireNonNull(tab.text).toString()
                // Tabs without a custom view get one here, so the cast and lookup below always
                // find tv_top_item.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.main_top_item)
                }
                (tab.customView!!.findViewById<View>(R.id.tv_top_item) as TextView).apply {
                    this.text = text
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    setTextColor(Color.parseColor("#999999"))
                    setTextAppearance(this@OrderManagerActivity, R.style.TabTextAppearance7)
                }
            }

            // Keeps the pager in step with tab taps, then applies the bold selected style.
            override fun onTabSelected(tab: TabLayout.Tab) {
                vb.viewPager.currentItem = tab.position
                val text = Objects.requireNonNull(tab.text).toString()
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.main_top_item)
                }
                (tab.customView!!.findViewById<View>(R.id.tv_top_item) as TextView).apply {
                    this.text = text
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextColor(Color.parseColor("#333333"))
                    setTextAppearance(this@OrderManagerActivity, R.style.TabTextAppearance2)
                }
            }
        })
    }

    /**
     * Refreshes the unpaid-order badge. The request is made only with permission 29, which also
     * gates the unpaid tab. Otherwise the badge stays hidden.
     */
    override fun onResume() {
        super.onResume()
        if (RolePermissionUtil.getPermHigh(29) == '1') {
            // Reads the stored store id. -1 is the fallback when none is saved, and is then sent
            // as is.
            val id = SpUtils.getInstance().getInt("storeid", -1)
            getService().requestOrderNum(id).enqueue(object : NetworkCallback<MSModel<OrderNumModel>>() {
                override fun onResponse(
                    call: Call<MSModel<OrderNumModel>>,
                    response: Response<MSModel<OrderNumModel>>
                ) {
                    super.onResponse(call, response)
                    // A missing body or data makes notPaidNum null, which hides the badge just as
                    // a zero count does.
                    val notPaidNum = response.body()?.data?.notPaidNum
                    if (notPaidNum != null && notPaidNum > 0) {
                        vb.cornerLayout.visibility = View.VISIBLE
                        // Places the badge 20 dp left of the point two fifths across the screen.
                        // On a 1080 px screen where dip2px(20) gives 60 px, leftMargin is 432 - 60
                        // = 372.
                        val width = ScreenUtils.getScreenWidth() * 2.0 / 5.0
                        val layoutParams = vb.cornerLayout.layoutParams as RelativeLayout.LayoutParams
                        layoutParams.leftMargin = UIUtils.dip2px(20).let { width.minus(it) }.toInt()
                        vb.cornerLayout.layoutParams = layoutParams
                        var notPaidNumStr = notPaidNum.toString()
                        // Sizes the badge by digit count: 13 x 13 dp for one digit, and 18 x 13 dp
                        // for two digits or more. Counts above 99 show as "99+", so 150 displays
                        // "99+".
                        if (notPaidNum < 10) {
                            vb.cornerLayout?.layoutParams?.width = UIUtils.dip2px(13)
                            vb.cornerLayout?.layoutParams?.height = UIUtils.dip2px(13)
                        } else if (notPaidNum > 99) {
                            vb.cornerLayout?.layoutParams?.width = UIUtils.dip2px(18)
                            vb.cornerLayout?.layoutParams?.height = UIUtils.dip2px(13)
                            notPaidNumStr = "99+"
                        } else {
                            vb.cornerLayout?.layoutParams?.width = UIUtils.dip2px(18)
                            vb.cornerLayout?.layoutParams?.height = UIUtils.dip2px(13)
                        }
                        vb.entranceText.text = notPaidNumStr
                    } else {
                        vb.cornerLayout.visibility = View.GONE
                    }
                }
            })
        } else {
            vb.cornerLayout.visibility = View.GONE
        }
    }

    /**
     * Loads stores into shops, optionally filtered by name. The search box in the store picker and
     * initContentView call it.
     */
    fun requestShops(searchContent: String) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        // An empty search string sends no storeName key at all, not an empty value.
        if (searchContent.isNotEmpty()) {
            params["storeName"] = searchContent
        }
        getService().getAllStores(params).enqueue(object :
            NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<ErpShopModel>>>,
                response: Response<MSModel<ArrayList<ErpShopModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                // A null payload keeps the current list. On success the entries are replaced in
                // place, so isSelected marks on the old objects do not carry over, while
                // selectedWarehouseIds keeps its ids until the next confirm or reset.
                if (data != null) {
                    shops.clear()
                    shops.addAll(data)
                    vb.warehouseListView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Renders store rows for the picker. View holders are inflated from SingleTextImgCell2Binding,
     * not from the layout id passed to the BaseQuickAdapter constructor.
     */
    class StoreAdapter(shops: MutableList<ErpShopModel>) : BaseQuickAdapter<ErpShopModel, ViewBindingCellViewHolder<SingleTextImgCell2Binding>>(
        R.layout.img_cell, shops
    ) {
        /**
         * Overriding the default holder creation lets convert reach the row views through a typed
         * view binding.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SingleTextImgCell2Binding> {
            val from = LayoutInflater.from(parent.context)
            val viewB = SingleTextImgCell2Binding.inflate(from, parent, false)
            return ViewBindingCellViewHolder(viewB)
        }

        /**
         * Sets both the text color and the icon in each branch, because recycled rows would
         * otherwise keep a previous shop's selected look.
         */
        override fun convert(holder: ViewBindingCellViewHolder<SingleTextImgCell2Binding>, item: ErpShopModel) {
            holder.viewBinding.title.text = item.storeName
            if (item.isSelected == true) {
                holder.viewBinding.title.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_selected)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_normal)
                holder.viewBinding.title.setTextColor(context.resources.getColor(R.color.textColor333333))
            }
        }
    }
}
