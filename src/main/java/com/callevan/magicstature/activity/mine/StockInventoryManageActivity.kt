/*
 * Keeps a set of list filters (search text, a three-way balance choice, chosen warehouse ids and a
 * start/end time) and turns them into a ViewPager of StockInventoryManagerFragment pages, one per
 * orderStatus, passing the filter values to every page when it is created. Filter widgets only
 * change fields; pages see new values only after initPager or onEvent installs a new adapter.
 * Which tabs exist depends on userType, read from SpUtils, and on job. initContentView must run
 * before initData because it creates vb, and the EventBus registration made there is undone in
 * onDestroy.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityStockInventoryManageBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.SpUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

class StockInventoryManageActivity : BaseActivity() {
    @JvmField
    var index = 0
    /**
     * Read once when the activity object is created, so later changes to the stored value are not
     * seen. Values "1", "2" and "4" choose a tab layout in initPager, and "3" only affects the add
     * button.
     */
    var userType: String? = SpUtils.getInstance().getString("userType")

    /**
     * Nothing in this class assigns job; with the default 0, every job == 25 test below is false.
     */
    @JvmField
    var job = 0
    lateinit var vb: ActivityStockInventoryManageBinding
    /**
     * Reset returns both times to empty and restores the start and end button labels.
     */
    var startTime=""
    var endTime=""
    /**
     * -1 means no balance filter (the total button), 0 is set by yingkuiYes and 1 by yingkuiNo;
     * the value reaches each page as balanceStr.
     */
    var isBalance = -1
    /**
     * Kept in step with the search box by a textChanges subscription, so it already holds the box
     * text when the keyboard action or the clear button calls initPager.
     */
    var searchInfo=""
    /**
     * Rebuilt from the WarehouseData flags only when confirmButtonWarehouse is pressed; cleared by
     * reset and at the start of that confirm.
     */
    var selectedWarehouseIds = arrayListOf<Int>()
    /**
     * Filled by warehousesList; each entry's isSelected flag is cleared by resetWarehouse and read
     * by confirmButtonWarehouse.
     */
    var WarehouseData : ArrayList<WarehouseModel> = ArrayList()
    /**
     * Set by onEvent when it rebuilt the pager while the screen was not resumed; onResume consumes
     * it once to keep that layout.
     */
    private var keepEventPager = false
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityStockInventoryManageBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // This registration pairs with the isRegistered check in onDestroy; events arrive through
        // onEvent.
        EventBus.getDefault().register(this)
    }

    public override fun initData(savedInstanceState: Bundle?) {
        Log.e("TAG", "jobid: "+job )
        // Starts the warehouse request before the UI is wired. The list fills asynchronously, so
        // WarehouseData may still be empty when the warehouse selector is first opened.
        warehousesList()
        vb.add.setOnClickListener {
            ARouter.getInstance().build("/activity/StockInventoryNew").navigation(this)
        }

        // Add button: shown for userType "1", shown for "2" and "4" only when job is 25, and
        // hidden for "3". Any other value, including null, keeps the layout's own visibility.
        if (userType == "1"){
            vb.add.visibility=View.VISIBLE
        }else if(userType=="2"){
            vb.add.visibility=if(job==25) View.VISIBLE else View.GONE
        }else if(userType=="3"){
            vb.add.visibility=View.GONE
        }else if(userType=="4"){
            vb.add.visibility=if(job==25) View.VISIBLE else View.GONE
        }
        // First build of the pages, using the starting filters: empty search, balance -1, no
        // warehouses and empty times.
        initPager()

        // textChanges emits the current text on subscribe and then on each edit, so searchInfo
        // always matches the box.
        vb.searchContent.textChanges()
            .subscribe {
                searchInfo = it.toString()
            }
        // Any editor action, not one specific action, hides the keyboard and rebuilds the pager
        // with the current searchInfo. Returning true consumes the action.
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            initPager()
            true
        }
        // A second subscription on the same box. The clear icon shows only while the text is
        // non-empty; for example, it hides again right after the clear button empties the box.
        vb.searchContent.textChanges()
            .subscribe {
                vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE

            }
        vb.clearSearchContent.setOnClickListener{
            // setText fires the text watchers synchronously, so searchInfo is already "" when
            // initPager runs on the next line.
            vb.searchContent.setText("")
            initPager()
        }

        // The condition and warehouse listeners are given this activity, so its public fields such
        // as WarehouseData and selectedWarehouseIds are reachable from them.
        vb.selectCondition.setOnClickListener(SelectConditionClickListener(this))

        vb.linSelectWarehouse.setOnClickListener (SelectWarehouseClickListener(this))

        // The three balance buttons act as one choice group. Each sets isBalance, paints itself
        // with the selected colour and drawable, and paints the other two as normal. Nothing
        // reloads until confirmButton calls initPager.
        vb.total.setOnClickListener {
            isBalance = -1
            findViewById<TextView>(R.id.total).setTextColor(Color.parseColor("#E07B2C"))
            findViewById<TextView>(R.id.total).setBackgroundResource(R.drawable.custom_select_button_noarmal)
            findViewById<TextView>(R.id.yingkui_yes).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.yingkui_yes).setBackgroundResource(R.drawable.order_type_button_normal)
            findViewById<TextView>(R.id.yingkui_no).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.yingkui_no).setBackgroundResource(R.drawable.order_type_button_normal)
        }
        // Selecting yingkuiYes gives isBalance 0.
        vb.yingkuiYes.setOnClickListener {
            isBalance = 0
            findViewById<TextView>(R.id.yingkui_yes).setTextColor(Color.parseColor("#E07B2C"))
            findViewById<TextView>(R.id.yingkui_yes).setBackgroundResource(R.drawable.custom_select_button_noarmal)
            findViewById<TextView>(R.id.total).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.total).setBackgroundResource(R.drawable.order_type_button_normal)
            findViewById<TextView>(R.id.yingkui_no).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.yingkui_no).setBackgroundResource(R.drawable.order_type_button_normal)
        }
        // Selecting yingkuiNo gives isBalance 1.
        vb.yingkuiNo.setOnClickListener {
            isBalance = 1
            findViewById<TextView>(R.id.yingkui_no).setTextColor(Color.parseColor("#E07B2C"))
            findViewById<TextView>(R.id.yingkui_no).setBackgroundResource(R.drawable.custom_select_button_noarmal)
            findViewById<TextView>(R.id.total).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.total).setBackgroundResource(R.drawable.order_type_button_normal)
            findViewById<TextView>(R.id.yingkui_yes).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.yingkui_yes).setBackgroundResource(R.drawable.order_type_button_normal)
        }


        vb.startTime.setOnClickListener (StartTimeClickListener(this))

        vb.endTime.setOnClickListener (EndTimeClickListener(this))

        // Only this confirm applies the balance and time choices to the list. It hides the mask
        // panel and rebuilds every page with the current fields.
        vb.confirmButton.setOnClickListener {
            vb.maskGroup.visibility = View.GONE
            initPager()
        }

        // Puts the filter fields and labels back to their starting state but does not call
        // initPager, so the visible pages keep the old filters until confirm is pressed. The
        // WarehouseData isSelected flags are left as they are.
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

            startTime=""
            endTime=""
            vb.endTime.text="结束时间"
            vb.startTime.text="开始时间"
        }

        // 一键清空仓库
        vb.resetWarehouse.setOnClickListener {
            // Unchecks every warehouse and redraws the list. selectedWarehouseIds and the name
            // label keep their old values until confirmButtonWarehouse is pressed.
            for (model in WarehouseData){
                model.isSelected = false
            }
            // The ?. skips the refresh when no adapter is set on the list.
            vb.warehouseListView.adapter?.notifyDataSetChanged()
        }
        // 关闭仓库选择页面
        vb.ivCloseWarehouse.setOnClickListener {
            // Closing swaps back to the condition panel without touching any selection.
            vb.linConditions.visibility = View.VISIBLE
            vb.linConditionsWarehouse.visibility = View.GONE
        }
        // 确定仓库选择
        vb.confirmButtonWarehouse.setOnClickListener {
            vb.linConditions.visibility = View.VISIBLE
            vb.linConditionsWarehouse.visibility = View.GONE
            // The id list is cleared and then refilled in WarehouseData order from the isSelected
            // flags. Example: with A (id 3) and C (id 7) checked, the ids become [3, 7] and the
            // label reads "A,C," with a trailing comma. With nothing checked, the label becomes
            // empty rather than the reset text.
            selectedWarehouseIds.clear()
            var warehouseName = ""
            for (model in WarehouseData){
                if (model.isSelected){
                    warehouseName = warehouseName+model.warehouseName+","
                    selectedWarehouseIds.add(model.warehouseId)
                }
            }
            vb.warehouseName.text = warehouseName
        }

    }
    /**
     * Requests the warehouse list with type 1 and appends the returned entries to WarehouseData.
     */
    fun warehousesList(){
        val params = LinkedHashMap<String?, Any?>()
        params["type"] = 1
        service.warehousesList(params)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<WarehouseModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<WarehouseModel>>>,
                    response: Response<MSModel<ArrayList<WarehouseModel>>>
                ) {
                    // The base NetworkCallback handling runs first; after it, a null body or null
                    // data leaves WarehouseData as it was.
                    super.onResponse(call, response)
                    val model = response.body()
                    val data = model?.data
                    if (data != null) {
                        // addAll appends without clearing, so each further call to warehousesList
                        // would add every warehouse again; initData calls it once.
                        WarehouseData.addAll(data)
                    }
                }
            })
    }
    /**
     * Builds a new set of pages from the current filter fields, installs it as the pager adapter,
     * then rebinds the tabs and restores the tab the user was on.
     */
    fun initPager() {
        // Read before the adapter is replaced, so a rebuild keeps the current tab; before any tab
        // is selected this value is -1.
        index = vb.tabView.selectedTabPosition
        // 创建 Fragment 列表
        val fragments: ArrayList<Fragment?>
        val tabTitles: ArrayList<String>
        // Each fragment gets its orderStatus, plus job, searchInfo, isBalance and the time strings
        // as they are now, plus selectedWarehouseIds. Later filter edits reach a page only through
        // another rebuild.
        if (userType == "1") {
            Log.e("TAG", "initPager: 示例品牌")
            // userType "1" gets four tabs. orderStatus follows tab order 0, 1, 4, 5 and is paired
            // with the titles in tabTitles by position.
            fragments = arrayListOf(
                StockInventoryManagerFragment().apply { orderStatus = 0 ; jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime},
                StockInventoryManagerFragment().apply { orderStatus = 1 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime},
                StockInventoryManagerFragment().apply { orderStatus = 4 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime},
                StockInventoryManagerFragment().apply { orderStatus = 5 ;jobId = job;searchInfoStr=searchInfo ; balanceStr=isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime},
            )
            tabTitles = arrayListOf("全部", "进行中", "已完成", "已作废")
            vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, fragments,tabTitles)
        }else if(userType=="2"){
            // userType "2" with job 25 gets six tabs with statuses 0, 1, 2, 4, 6, 5. Because this
            // order is not ascending, the fragment list and tabTitles must be kept aligned by
            // position by hand.
            if(job==25){
                Log.e("TAG", "initPager: 示例连锁区域运营")
                fragments = arrayListOf(
                    StockInventoryManagerFragment().apply { orderStatus = 0 ; jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                        warehouseIds = selectedWarehouseIds
                        startTimeStr = startTime
                        endTimeStr = endTime},
                    StockInventoryManagerFragment().apply { orderStatus = 1 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                        warehouseIds = selectedWarehouseIds
                        startTimeStr = startTime
                        endTimeStr = endTime},
                    StockInventoryManagerFragment().apply { orderStatus = 2 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                        warehouseIds = selectedWarehouseIds
                        startTimeStr = startTime
                        endTimeStr = endTime},
                    StockInventoryManagerFragment().apply { orderStatus = 4 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                        warehouseIds = selectedWarehouseIds
                        startTimeStr = startTime
                        endTimeStr = endTime},
                    StockInventoryManagerFragment().apply { orderStatus = 6 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                        warehouseIds = selectedWarehouseIds
                        startTimeStr = startTime
                        endTimeStr = endTime},
                    StockInventoryManagerFragment().apply { orderStatus = 5 ;jobId = job; searchInfoStr=searchInfo ; balanceStr=isBalance
                        warehouseIds = selectedWarehouseIds
                        startTimeStr = startTime
                        endTimeStr = endTime},
                )
                tabTitles = arrayListOf("全部", "进行中","待处理", "已完成", "已驳回", "已作废")
                vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, fragments,tabTitles)
            }else{
                Log.e("TAG", "initPager: 示例连锁门店负责人")
                // Without job 25, userType "2" gets four tabs with statuses 0, 2, 4, 6.
                fragments = arrayListOf(
                    StockInventoryManagerFragment().apply { orderStatus = 0 ; jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                        warehouseIds = selectedWarehouseIds
                        startTimeStr = startTime
                        endTimeStr = endTime},
                    StockInventoryManagerFragment().apply { orderStatus = 2 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                        warehouseIds = selectedWarehouseIds
                        startTimeStr = startTime
                        endTimeStr = endTime},
                    StockInventoryManagerFragment().apply { orderStatus = 4 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                        warehouseIds = selectedWarehouseIds
                        startTimeStr = startTime
                        endTimeStr = endTime},
                    StockInventoryManagerFragment().apply { orderStatus = 6 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                        warehouseIds = selectedWarehouseIds
                        startTimeStr = startTime
                        endTimeStr = endTime},
                )
                tabTitles = arrayListOf("全部", "待处理", "已完成", "已驳回")
                vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, fragments,tabTitles)

            }
        }else if(userType=="4"){
            Log.e("TAG", "initPager: usertype=4" )
            // userType "4" repeats both userType "2" layouts, with the same statuses and titles,
            // split on job 25 in the same way.
            if(job==25){
                Log.e("TAG", "initPager: usertype=4  jobid=25" )
                fragments = arrayListOf(
                    StockInventoryManagerFragment().apply { orderStatus = 0 ; jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                        warehouseIds = selectedWarehouseIds
                        startTimeStr = startTime
                        endTimeStr = endTime},
                    StockInventoryManagerFragment().apply { orderStatus = 1 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                        warehouseIds = selectedWarehouseIds
                        startTimeStr = startTime
                        endTimeStr = endTime},
                    StockInventoryManagerFragment().apply { orderStatus = 2 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                        warehouseIds = selectedWarehouseIds
                        startTimeStr = startTime
                        endTimeStr = endTime},
                    StockInventoryManagerFragment().apply { orderStatus = 4 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                        warehouseIds = selectedWarehouseIds
                        startTimeStr = startTime
                        endTimeStr = endTime},
                    StockInventoryManagerFragment().apply { orderStatus = 6 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                        warehouseIds = selectedWarehouseIds
                        startTimeStr = startTime
                        endTimeStr = endTime},
                    StockInventoryManagerFragment().apply { orderStatus = 5 ;jobId = job; searchInfoStr=searchInfo ; balanceStr=isBalance
                        warehouseIds = selectedWarehouseIds
                        startTimeStr = startTime
                        endTimeStr = endTime},
                )
                tabTitles = arrayListOf("全部", "进行中","待处理", "已完成", "已驳回", "已作废")
                vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, fragments,tabTitles)
            }else{
                fragments = arrayListOf(
                    StockInventoryManagerFragment().apply { orderStatus = 0 ; jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                        warehouseIds = selectedWarehouseIds
                        startTimeStr = startTime
                        endTimeStr = endTime},
                    StockInventoryManagerFragment().apply { orderStatus = 2 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                        warehouseIds = selectedWarehouseIds
                        startTimeStr = startTime
                        endTimeStr = endTime},
                    StockInventoryManagerFragment().apply { orderStatus = 4 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                        warehouseIds = selectedWarehouseIds
                        startTimeStr = startTime
                        endTimeStr = endTime},
                    StockInventoryManagerFragment().apply { orderStatus = 6 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                        warehouseIds = selectedWarehouseIds
                        startTimeStr = startTime
                        endTimeStr = endTime},
                )
                tabTitles = arrayListOf("全部", "待处理", "已完成", "已驳回")
                vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, fragments,tabTitles)
            }
        }
        // For a userType other than "1", "2" and "4", no adapter is set above, so this binds the
        // tabs to whatever adapter the pager already has. getTabAt returns null for an index
        // outside the tab range, such as -1 on the first build, and then no tab is reselected.
        vb.tabView.setupWithViewPager(vb.viewPager)
        // 默认选择
        vb.tabView.getTabAt(index)?.select()

    }

    /**
     * Every return to this screen builds a fresh set of tab fragments from the current filters,
     * unless an event rebuilt the pager while the screen was in the background.
     * This includes coming back from StockInventoryNew.
     */
    override fun onResume() {
        // Example: an event with message 2 arrives while another screen is on top. onEvent builds
        // its layout with tab 1 selected and sets the flag. On return the flag is cleared and
        // initPager is skipped, so that tab stays; the next resume rebuilds as usual.
        super.onResume()
        if (keepEventPager) {
            keepEventPager = false
        } else {
            initPager()
        }
    }
    /**
     * Delivered on the main thread, so the pager and tabs can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        // The flag is set only for messages 0 to 3 and only while the screen is below RESUMED. Any
        // other message value changes nothing in this method.
        if (event.message in 0..3 && !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            keepEventPager = true
        }
        // Messages 0 to 3 all install the same four-tab layout (statuses 0, 2, 4, 6), whatever the
        // userType and job, and differ only in the tab selected. Message 0 selects tab 3 (status
        // 6), 1 and 3 select tab 2 (status 4), and 2 selects tab 1 (status 2). setupWithViewPager
        // is not called again here; the tabs follow the new adapter through the binding that
        // initPager made earlier.
        if(event.message==0){
            val fragments = arrayListOf(
                StockInventoryManagerFragment().apply { orderStatus = 0 ; jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime},
                StockInventoryManagerFragment().apply { orderStatus = 2 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime},
                StockInventoryManagerFragment().apply { orderStatus = 4 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime},
                StockInventoryManagerFragment().apply { orderStatus = 6 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime},
            )
            val tabTitles = arrayListOf("全部", "待处理", "已完成", "已驳回")
            vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, fragments ,tabTitles)
            // Tab index 3 always exists here because this layout has four tabs.
            vb.tabView.getTabAt(3)?.select()

        }else if(event.message==1){
            val fragments = arrayListOf(
                StockInventoryManagerFragment().apply { orderStatus = 0 ; jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime},
                StockInventoryManagerFragment().apply { orderStatus = 2 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime},
                StockInventoryManagerFragment().apply { orderStatus = 4 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime},
                StockInventoryManagerFragment().apply { orderStatus = 6 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime},
            )
            val tabTitles = arrayListOf("全部", "待处理", "已完成", "已驳回")
            vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, fragments ,tabTitles)
            vb.tabView.getTabAt(2)?.select()
        }else if(event.message==2){

            val fragments = arrayListOf(
                StockInventoryManagerFragment().apply { orderStatus = 0 ; jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime},
                StockInventoryManagerFragment().apply { orderStatus = 2 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime},
                StockInventoryManagerFragment().apply { orderStatus = 4 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime},
                StockInventoryManagerFragment().apply { orderStatus = 6 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime},
            )
            val tabTitles = arrayListOf("全部", "待处理", "已完成", "已驳回")
            vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, fragments ,tabTitles)
            vb.tabView.getTabAt(1)?.select()
        }else if(event.message==3){
            val fragments = arrayListOf(
                StockInventoryManagerFragment().apply { orderStatus = 0 ; jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime},
                StockInventoryManagerFragment().apply { orderStatus = 2 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime},
                StockInventoryManagerFragment().apply { orderStatus = 4 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime},
                StockInventoryManagerFragment().apply { orderStatus = 6 ;jobId = job ; searchInfoStr=searchInfo ; balanceStr=isBalance
                    warehouseIds = selectedWarehouseIds
                    startTimeStr = startTime
                    endTimeStr = endTime},
            )
            val tabTitles = arrayListOf("全部", "待处理", "已完成", "已驳回")
            vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, fragments ,tabTitles)
            vb.tabView.getTabAt(2)?.select()

        }
    }



    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only while the registration from initContentView is in place, so onEvent
        // receives no events after the activity is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
