/*
 * Hosts the BI dashboard: a tab pager of report fragments chosen by permission, a date-range
 * filter, and a district, store and employee filter. The range lives in startTime, endTime and
 * dateType. It is copied into the BaseApplication bi fields and announced with EventBus message
 * 999 on each change. The place and person filter is announced with message 998. Picker lists come
 * from getStoreOrHomeStoreOrEmployee, which narrows stores and employees by the district and store
 * already chosen.
 */
package com.callevan.magicstature.activity.workplatform

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.RolePermissionModel
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.add
import com.callevan.magicstature.databinding.SingleTextImgCell2Binding
import com.callevan.magicstature.databinding.WorkplatformBiBoardBinding
import com.callevan.magicstature.databinding.WorkplatformSelectEmployeeCellBinding
import com.callevan.magicstature.fragment.biboard.CustomerAnalysisFragment
import com.callevan.magicstature.fragment.biboard.GoalAchievementFragment
import com.callevan.magicstature.fragment.biboard.GoodsAnalysisFragment
import com.callevan.magicstature.fragment.biboard.ManagementBoardFragment
import com.callevan.magicstature.fragment.biboard.TrendReceiveMoneyModel
import com.callevan.magicstature.fragment.mainpage.TabBarFrament
import com.callevan.magicstature.format
import com.callevan.magicstature.format2
import com.callevan.magicstature.intValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.start
import com.callevan.magicstature.utils.TimeUtil
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

const val routeActivityWorkPlatformBIBoard = "/activity/WorkPlatformBIBoard"

/**
 * 业务bi看板
 */
class BIBoardActivity : BaseActivity() {
    override var TAG = "t-data-board"

    lateinit var vb: WorkplatformBiBoardBinding

    /**
     * Maps each permission androidId to its tab fragment, and addFragMent picks from this map.
     * Three of the fragments get the initial date range when they are built.
     */
    var fragmentAll: Map<String, TabBarFrament> = mutableMapOf()

    /**
     * These are parallel lists: fragments[i] is the tab titled titles[i].
     */
    var fragments: ArrayList<Fragment> = arrayListOf()
    var titles: ArrayList<String> = arrayListOf()

    /**
     * Hold the current range as the strings format2 produces; every filter choice rewrites them.
     */
    var startTime = ""
    var endTime = ""

    /**
     * Holds the range kind sent with the dates, as filterClick assigns it: 1 for yesterday or
     * today, 2 for a week, 3 for a month, 4 for a year, 5 for a quarter. It starts at 3, the
     * current month.
     */
    var dateType = 3

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = WorkplatformBiBoardBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {

        // EventBus refuses to register a class with no @Subscribe method, which is why the empty
        // onMessageEvent exists. onDestroy unregisters.
        EventBus.getDefault().register(this)

        vb.back.setOnClickListener {
            finish()
        }

        val now = Date()
        val calendar = Calendar.getInstance()
        // Finds the current month: step back day-1 days to the 1st, then forward monthLength-1
        // days. Example: on day 15 of a 30-day month, add(-14) reaches day 1 and add(29) reaches
        // day 30.
        val day = calendar[Calendar.DAY_OF_MONTH]
        startTime = now.start().add(-day + 1).format2()
        endTime = now.start().add(-day + 1).add(calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1).format2()

        // These shared copies of the range are kept equal to the fields after every change.
        BaseApplication.biStartTime = startTime
        BaseApplication.biEndTime = endTime
        BaseApplication.biDateType = 3

        // Fetches a date label for dateLabel.
        getBiDataDate()

        // The map is filled before getPermission, because addFragMent looks tabs up in it. The
        // goal-achievement fragment is built without a date range.
        fragmentAll = mutableMapOf(
            "business-kanban" to ManagementBoardFragment().apply {
                startTimeStr = startTime
                endTimeStr = endTime
                dateTypeNum = dateType
            },
            "goal-achievement" to GoalAchievementFragment(),
            "commodity-analysis" to GoodsAnalysisFragment().apply {
                startTimeStr = startTime
                endTimeStr = endTime
                dateTypeNum = dateType
            },
            "customer-analysis" to CustomerAnalysisFragment().apply {
                startTimeStr = startTime
                endTimeStr = endTime
                dateTypeNum = dateType
            },
        )

        setWebBinding(vb)

        getPermission()

        // Each time button carries its range code in its tag. Tag 3, the current month, starts
        // selected to match the default range, and every button goes through filterClick.
        vb.linTimeSelect.children.forEach {
            if (it.tag.toString().intValue() == 3) {
                it.isSelected = true
            }
            it.setOnClickListener { view ->
                filterClick(view)
            }
        }

        vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            // A tab loses its custom view when it is unselected.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // Opens the filter mask. The close and mask listeners are attached again on every open.
        vb.selectCondition.setOnClickListener {
            vb.maskGroup.visibility = View.VISIBLE

            vb.ivClose.setOnClickListener {
                vb.maskGroup.visibility = View.GONE
            }

            // An empty listener makes the mask clickable, so taps on it are consumed and do not
            // reach the views below.
            vb.maskGroup.setOnClickListener {

            }
        }

        // The three pickers share one list panel. The argument tells getStoreOrHomeStoreOrEmployee
        // which list to load: 0 for districts, 1 for stores, 2 for employees.
        vb.linSelectDistrict.setOnClickListener {
            vb.linConditions.isVisible = false
            vb.linConditionsWarehouse.isVisible = true
            vb.titleWarehouse.text = "选择区域"
            vb.searchContent.hint = "请输入区域名称"
            getStoreOrHomeStoreOrEmployee(0)
        }

        vb.linSelectStore.setOnClickListener {
            vb.linConditions.isVisible = false
            vb.linConditionsWarehouse.isVisible = true
            vb.titleWarehouse.text = "选择门店"
            vb.searchContent.hint = "请输入门店名称"
            getStoreOrHomeStoreOrEmployee(1)
        }

        vb.linSelectEmployee.setOnClickListener {
            vb.linConditions.isVisible = false
            vb.linConditionsWarehouse.isVisible = true
            vb.titleWarehouse.text = "选择员工"
            vb.searchContent.hint = "请输入员工名称"
            getStoreOrHomeStoreOrEmployee(2)
        }

        // Closing the list panel goes back to the condition panel without applying anything.
        vb.ivCloseWarehouse.setOnClickListener {
            vb.linConditions.isVisible = true
            vb.linConditionsWarehouse.isVisible = false
        }

        // Clears ticks only in the list that currentCondition says is showing. The chosen ids stay
        // until confirm.
        vb.resetWarehouse.setOnClickListener {

            when (currentCondition) {
                0 -> {
                    selectDistrictDataSource.forEach {
                        it.isSelected = false
                    }
                }

                1 -> {
                    selectStoreDataSource.forEach {
                        it.isSelected = false
                    }
                }

                else -> {
                    selectEmployeenDataSource.forEach {
                        it.isSelected = false
                    }
                }
            }

            vb.warehouseListView.adapter?.notifyDataSetChanged()
        }

        // Applies the choice from the list panel. The last ticked item supplies the label and the
        // id. With nothing ticked, the label goes back to its grey prompt but the stored id is
        // left as it was.
        vb.confirmButtonWarehouse.setOnClickListener {
            vb.linConditions.isVisible = true
            vb.linConditionsWarehouse.isVisible = false

            var name = ""
            when (currentCondition) {
                0 -> {
                    selectDistrictDataSource.forEach {
                        if (it.isSelected) {
                            name = it.name
                            currentDistrictId = it.id
                        }
                    }
                    if (name.isNotEmpty()) {
                        vb.districtName.setTextColor(Color.parseColor("#333333"))
                        vb.districtName.text = name
                    } else {
                        vb.districtName.setTextColor(Color.parseColor("#999999"))
                        vb.districtName.text = "请选择区域"
                    }
                }

                1 -> {
                    selectStoreDataSource.forEach {
                        if (it.isSelected) {
                            name = it.name
                            currentStoreId = it.id
                        }
                    }
                    if (name.isNotEmpty()) {
                        vb.storeName.setTextColor(Color.parseColor("#333333"))
                        vb.storeName.text = name
                    } else {
                        vb.storeName.setTextColor(Color.parseColor("#999999"))
                        vb.storeName.text = "请选择门店"
                    }
                }

                else -> {
                    selectEmployeenDataSource.forEach {
                        if (it.isSelected) {
                            name = it.name
                            currentEmployeeId = it.id
                        }
                    }
                    if (name.isNotEmpty()) {
                        vb.employeeName.setTextColor(Color.parseColor("#333333"))
                        vb.employeeName.text = name
                    } else {
                        vb.employeeName.setTextColor(Color.parseColor("#999999"))
                        vb.employeeName.text = "请选择员工"
                    }
                }
            }

            // reset and confirmButton get their listeners here, so they respond only after this
            // confirm has run once. They are attached again on every run.
            vb.reset.setOnClickListener {
                selectDistrictDataSource.forEach {
                    it.isSelected = false
                }
                selectStoreDataSource.forEach {
                    it.isSelected = false
                }
                selectEmployeenDataSource.forEach {
                    it.isSelected = false
                }

                // Zero means no filter, and getStoreOrHomeStoreOrEmployee sends only ids above 0.
                currentEmployeeId = 0
                currentStoreId = 0
                currentDistrictId = 0

                vb.districtName.text = "请选择区域"
                vb.storeName.text = "请选择门店"
                vb.employeeName.text = "请选择员工"
            }

            vb.confirmButton.setOnClickListener {
                vb.maskGroup.visibility = View.GONE

                // Message 998 announces the area, store and employee ids to subscribers, with 0
                // for any not chosen.
                EventBus.getDefault().post(Event().apply {
                    message = 998
                    queryAreaId = currentDistrictId
                    queryStoreId = currentStoreId
                    queryEmployeeId = currentEmployeeId
                })
            }
        }

        // Opens the business analysis screen and closes this one.
        vb.linBusinessAnalysis.setOnClickListener {
            ARouter.getInstance().build("/activity/WorkPlatformBusinessAnalysis").navigation(
                this
            )
            finish()
        }

    }

    /**
     * Builds the tabs in the order of permissionIdsList. An androidId that is not in fragmentAll
     * makes error throw IllegalStateException, and no tabs are set.
     */
    override fun addFragMent(permissionIdsList: List<RolePermissionModel>) {
        permissionIdsList.forEach {
            titles.add(it.name)
            fragments.add(fragmentAll[it.androidId] ?: error(""))
        }
        vb.viewPager.adapter = TabFragmentPagerAdapter(
            supportFragmentManager,
            fragments,
            titles
        )
        vb.tabView.setupWithViewPager(vb.viewPager)
    }

    private fun getBiDataDate() {
        service.getBiDataDate().enqueue(object : NetworkCallback<MSModel<TrendReceiveMoneyModel>>() {
            override fun onResponse(call: Call<MSModel<TrendReceiveMoneyModel>>, response: Response<MSModel<TrendReceiveMoneyModel>>) {
                super.onResponse(call, response)
                val model = response.body()?.data
                model?.let {
                    // Only dateValue is shown. A null body or null data leaves the label
                    // unchanged.
                    vb.dateLabel.text = it.dateValue
                }
            }
        })
    }

    /**
     * Changes only when a list loads with data, and reset and confirm in the list panel act on the
     * list it names.
     */
    var currentCondition = 0  // 选区域：0  选门店：1  选员工：2

    /**
     * Holds the chosen district id; 0 means none is chosen.
     */
    var currentDistrictId = 0

    var currentStoreId = 0
    var currentEmployeeId = 0

    /**
     * Records which preset the range dialog last applied: 1 last week, 2 last month, 3 this
     * quarter, 4 this year, 0 none. It is used to highlight that preset when the dialog opens
     * again.
     */
    var selectedDate = 0

    // 区域模型、门店模型、员工模型（目前用同一个模型）
    var selectDistrictDataSource: ArrayList<StoreOrHomeStoreOrEmployeeModel> = arrayListOf()
    /**
     * Each list is refilled from the server when its picker opens, and isSelected marks the single
     * choice.
     */
    var selectStoreDataSource: ArrayList<StoreOrHomeStoreOrEmployeeModel> = arrayListOf()
    var selectEmployeenDataSource: ArrayList<StoreOrHomeStoreOrEmployeeModel> = arrayListOf()

    /**
     * Loads one picker list. For stores and employees the chosen district narrows the query, and
     * for employees the chosen store does too. Example: with district 7 and store 12 chosen, type
     * 2 sends type=2, queryAreaId=7 and queryStoreId=12.
     */
    private fun getStoreOrHomeStoreOrEmployee(type: Int) {
        val params = mutableMapOf<String, Any>()
        params["type"] = type
        if (currentDistrictId > 0 && type != 0) params["queryAreaId"] = currentDistrictId
        if (currentStoreId > 0 && type == 2) params["queryStoreId"] = currentStoreId
        service.getStoreOrHomeStoreOrEmployee(params)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<StoreOrHomeStoreOrEmployeeModel>>>() {
                override fun onResponse(call: Call<MSModel<ArrayList<StoreOrHomeStoreOrEmployeeModel>>>, response: Response<MSModel<ArrayList<StoreOrHomeStoreOrEmployeeModel>>>) {
                    super.onResponse(call, response)
                    val model = response.body()
                    if (model != null) {
                        val data = model.data

                        // Any non-null body empties all three lists, so ticks in the other lists
                        // are lost. The chosen ids stay in the current id fields.
                        selectDistrictDataSource.clear()
                        selectStoreDataSource.clear()
                        selectEmployeenDataSource.clear()

                        // With null data the panel keeps its old adapter, which now points at an
                        // emptied list, and only redraws.
                        if (data != null) {

                            // Set only after a successful load. It decides which list reset and
                            // confirm act on.
                            currentCondition = type

                            when (type) {
                                0 -> {
                                    selectDistrictDataSource.addAll(data)

                                    // Ticks the stored choice again so that reopening the list
                                    // shows it.
                                    selectDistrictDataSource.forEach { item ->
                                        if (item.id == currentDistrictId) {
                                            item.isSelected = true
                                        }
                                    }

                                    val adapter = StoreOrDistrictAdapter(selectDistrictDataSource)
                                    vb.warehouseListView.adapter = adapter
                                    // Allows a single choice: a tap clears every tick, ticks the
                                    // tapped row and redraws.
                                    adapter.setOnItemClickListener { _, _, position ->
                                        selectDistrictDataSource.forEach { item ->
                                            item.isSelected = false
                                        }
                                        selectDistrictDataSource[position].isSelected = true
                                        vb.warehouseListView.adapter?.notifyDataSetChanged()
                                    }
                                }

                                1 -> {
                                    selectStoreDataSource.addAll(data)

                                    // Marks the item whose id matches the stored store id and
                                    // clears the tick on all others.
                                    selectStoreDataSource.forEach { item ->
                                        item.isSelected = item.id == currentStoreId
                                    }

                                    val adapter2 = StoreOrDistrictAdapter(selectStoreDataSource)
                                    vb.warehouseListView.adapter = adapter2
                                    adapter2.setOnItemClickListener { _, _, position ->
                                        selectStoreDataSource.forEach { item ->
                                            item.isSelected = false
                                        }
                                        selectStoreDataSource[position].isSelected = true
                                        vb.warehouseListView.adapter?.notifyDataSetChanged()
                                    }
                                }

                                2 -> {
                                    selectEmployeenDataSource.addAll(data)

                                    selectEmployeenDataSource.forEach { item ->
                                        item.isSelected = item.id == currentEmployeeId
                                    }

                                    // Employees use a fuller row that shows job, store and avatar.
                                    val adapter3 = EmployeeAdapter(selectEmployeenDataSource)
                                    vb.warehouseListView.adapter = adapter3
                                    adapter3.setOnItemClickListener { _, _, position ->
                                        selectEmployeenDataSource.forEach { item ->
                                            item.isSelected = false
                                        }
                                        selectEmployeenDataSource[position].isSelected = true
                                        vb.warehouseListView.adapter?.notifyDataSetChanged()
                                    }
                                }
                            }
                        } else {
                            vb.warehouseListView.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            })
    }

    /**
     * Shows districts and stores as plain text rows, with the chosen one in blue.
     */
    class StoreOrDistrictAdapter(list: MutableList<StoreOrHomeStoreOrEmployeeModel>) : BaseQuickAdapter<StoreOrHomeStoreOrEmployeeModel, ViewBindingCellViewHolder<SingleTextImgCell2Binding>>(R.layout.img_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SingleTextImgCell2Binding> {
            val viewBinding = SingleTextImgCell2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<SingleTextImgCell2Binding>, item: StoreOrHomeStoreOrEmployeeModel) {

            holder.viewBinding.title.text = item.name
            holder.viewBinding.image.isVisible = false
            holder.viewBinding.view.isVisible = false

            if (item.isSelected) {
                holder.viewBinding.title.setTextColor(Color.parseColor("#326CE9"))
            } else {
                holder.viewBinding.title.setTextColor(Color.parseColor("#333333"))
            }
        }
    }

    /**
     * Shows an employee row with name, job, store and avatar, with the chosen name in blue.
     */
    class EmployeeAdapter(list: MutableList<StoreOrHomeStoreOrEmployeeModel>) : BaseQuickAdapter<StoreOrHomeStoreOrEmployeeModel, ViewBindingCellViewHolder<WorkplatformSelectEmployeeCellBinding>>(R.layout.img_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<WorkplatformSelectEmployeeCellBinding> {
            val viewBinding = WorkplatformSelectEmployeeCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<WorkplatformSelectEmployeeCellBinding>, item: StoreOrHomeStoreOrEmployeeModel) {

            holder.viewBinding.nameLabel.text = item.name
            holder.viewBinding.roleLabel.text = item.jobName
            holder.viewBinding.storeLabel.text = item.storeName
            holder.viewBinding.image.isVisible = false
            // An empty avatar falls back to the default store image.
            if (item.avatar.isNotEmpty()) {
                holder.viewBinding.avatar.loadCorner(item.avatar)
            } else {
                holder.viewBinding.avatar.setImageResource(R.drawable.store_img_default)
            }

            if (item.isSelected) {
                holder.viewBinding.nameLabel.setTextColor(Color.parseColor("#326CE9"))
            } else {
                holder.viewBinding.nameLabel.setTextColor(Color.parseColor("#333333"))
            }
        }
    }

    /**
     * Handles the time filter. It marks the tapped button, maps its tag to a range, then posts 999
     * and updates the BaseApplication copies. Tag 4 opens a preset dialog whose buttons do the
     * same for their own ranges.
     */
    fun filterClick(view: View) {
        vb.linTimeSelect.children.forEach {
            it.isSelected = false
        }
        view.isSelected = true

        // The tag is expected to be 0 to 4. Any other value changes nothing but still posts the
        // current range again.
        val param = view.tag.toString().intValue()
        Log.e("TAG", "filterClick: $param")
        val calendar = Calendar.getInstance()
        val now = Date()
        when (param) {
            // Yesterday: start and end are both the day before today.
            0 -> {
                startTime = now.start().add(-1).format2()
                endTime = now.start().add(-1).format2()
                dateType = 1
            }

            1 -> {
                startTime = now.start().format2()
                endTime = now.start().format2()
                dateType = 1
            }

            // This week, Monday to Sunday. DAY_OF_WEEK runs from Sunday=1 to Saturday=7, and w2
            // turns that into Monday=1 to Sunday=7. Example: Wednesday is 4, so w2 is 3; start is
            // today minus 2 (Monday) and end is start plus 6 (Sunday).
            2 -> {
                calendar.time = now;
                val w2 =
                    calendar.get(Calendar.DAY_OF_WEEK).let { if (it == Calendar.SUNDAY) 7 else it - 1 }
                startTime = now.start().add(-w2 + 1).format2()
                endTime = now.start().add(-w2 + 1).add(6).format2()
                dateType = 2
            }

            // Current month, computed the same way as in initData.
            3 -> {
                calendar.time = now;
                val day = calendar[Calendar.DAY_OF_MONTH]

                startTime = now.start().add(-day + 1).format2()
                endTime = now.start().add(-day + 1).add(calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1).format2()
                dateType = 3
            }

            // Opens the preset dialog. The preset applied last time is shown larger, bold and
            // blue.
            4 -> {
                val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_bi_board_select_time, null)
                val lastWeekLabel = dialogView.findViewById<TextView>(R.id.last_week)
                val lastMonthLabel = dialogView.findViewById<TextView>(R.id.last_month)
                val thisSeasonLabel = dialogView.findViewById<TextView>(R.id.this_season)
                val thisYearLabel = dialogView.findViewById<TextView>(R.id.this_year)
                val cancelLabel = dialogView.findViewById<TextView>(R.id.cancel)

                when(selectedDate) {
                    1 -> {
                        lastWeekLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        lastWeekLabel.paint.isFakeBoldText = true
                        lastWeekLabel.setTextColor(Color.parseColor("#326CE9"))
                    }
                    2 -> {
                        lastMonthLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        lastMonthLabel.paint.isFakeBoldText = true
                        lastMonthLabel.setTextColor(Color.parseColor("#326CE9"))
                    }
                    3 -> {
                        thisSeasonLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        thisSeasonLabel.paint.isFakeBoldText = true
                        thisSeasonLabel.setTextColor(Color.parseColor("#326CE9"))
                    }
                    4 -> {
                        thisYearLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        thisYearLabel.paint.isFakeBoldText = true
                        thisYearLabel.setTextColor(Color.parseColor("#326CE9"))
                    }
                }

                // Shown as a full-width bottom sheet with its own window animation.
                val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                dialog.setContentView(dialogView)

                val dialogWindow = dialog.window
                dialogWindow?.setGravity(Gravity.BOTTOM)
                dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
                val lp = dialogWindow?.attributes
                lp?.width = WindowManager.LayoutParams.MATCH_PARENT
                lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialogWindow?.setWindowAnimations(R.style.dialogWindowAnim)

                dialog.show()

                // Last week runs from this week's Monday minus 7 to that Monday minus 1, which is
                // the previous Monday to Sunday.
                lastWeekLabel.setOnClickListener {

                    calendar.time = now;
                    val w2 =
                        calendar.get(Calendar.DAY_OF_WEEK).let { if (it == Calendar.SUNDAY) 7 else it - 1 }

                    val start = now.start().add(-w2 + 1)

                    startTime = start.add(-7).format2()
                    endTime = start.add(-1).format2()

                    dateType = 2

                    selectedDate = 1

                    dialog.dismiss()

                    // Repeats the announcement and the global update from the end of filterClick,
                    // because the choice happens after filterClick has returned.
                    EventBus.getDefault().post(Event().apply {
                        message = 999
                        this.startTime = this@BIBoardActivity.startTime
                        this.endTime = this@BIBoardActivity.endTime
                        this.dateType = this@BIBoardActivity.dateType
                    })

                    BaseApplication.biStartTime = this.startTime
                    BaseApplication.biEndTime = this.endTime
                    BaseApplication.biDateType = this.dateType
                }

                // Last month. Going back day + 2 days lands on the third-last day of the previous
                // month. Its day number then steps back to that month's 1st, and the calendar, now
                // pointed at that month, gives its length. Example: today is day 10 and the
                // previous month has 30 days; add(-12) gives day 28, start2 is day 1, and end is
                // day 30.
                lastMonthLabel.setOnClickListener {
                    calendar.time = now;
                    val day = calendar[Calendar.DAY_OF_MONTH]

                    val start = now.start().add(-day - 2)

                    calendar.time = start
                    val day2 = calendar[Calendar.DAY_OF_MONTH]

                    val start2 = start.add(-day2 + 1)

                    startTime = start2.format2()
                    endTime = start2.add(calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1).format2()

                    dateType = 3

                    selectedDate = 2

                    dialog.dismiss()

                    EventBus.getDefault().post(Event().apply {
                        message = 999
                        this.startTime = this@BIBoardActivity.startTime
                        this.endTime = this@BIBoardActivity.endTime
                        this.dateType = this@BIBoardActivity.dateType
                    })

                    BaseApplication.biStartTime = this.startTime
                    BaseApplication.biEndTime = this.endTime
                    BaseApplication.biDateType = this.dateType
                }

                // This quarter uses the start and end that TimeUtil gives, formatted as
                // yyyy-MM-dd.
                thisSeasonLabel.setOnClickListener {
                    val start = TimeUtil.getCurrentQuarterStartTime()
                    startTime = start.format("yyyy-MM-dd")
                    val end = TimeUtil.getCurrentQuarterEndTime()
                    endTime = end.format("yyyy-MM-dd")

                    dateType = 5

                    selectedDate = 3

                    dialog.dismiss()

                    EventBus.getDefault().post(Event().apply {
                        message = 999
                        this.startTime = this@BIBoardActivity.startTime
                        this.endTime = this@BIBoardActivity.endTime
                        this.dateType = this@BIBoardActivity.dateType
                    })

                    BaseApplication.biStartTime = this.startTime
                    BaseApplication.biEndTime = this.endTime
                    BaseApplication.biDateType = this.dateType
                }

                // This year runs from January 1 to December 31 of the calendar's current year.
                thisYearLabel.setOnClickListener {
                    val year = calendar.get(Calendar.YEAR)

                    startTime = "$year-01-01"
                    endTime = "$year-12-31"

                    dateType = 4

                    selectedDate = 4

                    dialog.dismiss()

                    EventBus.getDefault().post(Event().apply {
                        message = 999
                        this.startTime = this@BIBoardActivity.startTime
                        this.endTime = this@BIBoardActivity.endTime
                        this.dateType = this@BIBoardActivity.dateType
                    })

                    BaseApplication.biStartTime = this.startTime
                    BaseApplication.biEndTime = this.endTime
                    BaseApplication.biDateType = this.dateType
                }

                // Cancel closes the dialog without changing anything.
                cancelLabel.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }
        // Runs for every tag right after the when. For tag 4 the dialog is still open, so this
        // posts the range that was in force before it.
        EventBus.getDefault().post(Event().apply {
            message = 999
            this.startTime = this@BIBoardActivity.startTime
            this.endTime = this@BIBoardActivity.endTime
            this.dateType = this@BIBoardActivity.dateType
        })

        Log.e(TAG, "startTime: $startTime")
        Log.e(TAG, "endTime: $endTime")

        BaseApplication.biStartTime = this.startTime
        BaseApplication.biEndTime = this.endTime
        BaseApplication.biDateType = this.dateType
    }

    /**
     * Matches the registration in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {

    }
}
