/*
 * Lists stock-in or stock-out records, chosen by inventoryChangeType, in a paged list. The list
 * can be filtered by keyword, warehouses, warehouse grade, record type and date range. Every
 * filter change ends in requestData, which builds a JSON body from the activity's filter fields
 * and refills the shared dataSource that StockAdapter displays. The warehouse picker works on
 * warehouseData, which warehousesList loads once. The date picker is a separate screen, and
 * onActivityResult turns its result into createTimeStart/createTimeEnd entries. Returning from the
 * create screens with request code 4 triggers a reload.
 */
package com.callevan.magicstature.activity.application.inventory

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.R
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityStockInRecordBinding
import com.callevan.magicstature.databinding.EnterExitGoodsRecordCellBinding
import com.callevan.magicstature.databinding.ShopOrderGoodsCellBinding
import com.callevan.magicstature.databinding.SingleTextImgCell2Binding
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.fragment.StockSelectTimeFragment
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.view.NavigationBar
import com.callevan.magicstature.view.calendar.DayTimeEntity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

const val routeActivityStockInRecord = "/activity/StockInRecord"

class StockInRecordActivity : BaseActivity() {

    /**
     * Injected by ARouter from the launching intent. initData configures only 1 and 2, while
     * classClick and StockAdapter treat any value other than 1 as outbound.
     */
    @Autowired
    @JvmField
    var inventoryChangeType: Int = 0 // 1. 入库 2. 出库

    lateinit var vb: ActivityStockInRecordBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityStockInRecordBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Position picked in the record-type filter; 0 means all types and adds no enterExitType to
     * the request.
     */
    var vipTypeIndex = 0
    /**
     * Position picked in the warehouse-grade filter (0 all, 1 and 2 the two grades); it is sent as
     * wareHouseType only when above 0.
     */
    var wareHouseType = 0
    /**
     * Page last requested. requestData resets it to 1 for a fresh load and steps it for load-more,
     * undoing the step if that page fails.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Backing list handed to StockAdapter; requestData mutates this same instance, so
     * notifyDataSetChanged shows the new rows.
     */
    var dataSource: MutableList<EnterExitListModel> = ArrayList()
    /**
     * Every warehouse from warehousesList, with isSelected toggled in the picker; the selection
     * survives closing and reopening the picker.
     */
    var warehouseData = ArrayList<WarehouseModel>()
    /**
     * Ids, as strings, of the warehouses confirmed in the picker; sent as warehouseIds only when
     * non-empty.
     */
    var warehouseList = ArrayList<String>()
    var selectedWareHouse:WarehouseModel = WarehouseModel()
    //筛选条件
    val advanceFilter = StockSelectTimeFragment()
    var advanceInfo: Map<String, Any> = emptyMap()


    /**
     * Date-range keys written by onActivityResult and merged into each request while advanceInfo
     * is empty.
     */
    var advanceInfoDialog: MutableMap<String, Any> = mutableMapOf()
    /**
     * Last picked range endpoints, handed back to the date picker so it can reopen on the current
     * choice.
     */
    private var end_timeEntity: DayTimeEntity? = null
    private var start_timeEntity: DayTimeEntity? = null
    /**
     * Granularity of the current date filter, "0" to "3", matching the picker's result codes; it
     * is sent back to the picker on reopen.
     */
    var chooseTimeTypeStr:String = "0"//选择时间类型
    /**
     * Raw year/month/day of the picked range, passed back to the picker. Months from DayTimeEntity
     * are stored unshifted here, while labels and date strings add one.
     */
    var startYear=0
    var startMonth=0
    var startDay=0
    var endYear=0
    var endMonth=0
    var endDay=0

    /**
     * Configures the title, hint and create button for the record kind. It then wires search,
     * refresh and item taps, and starts the first page load and the one-time warehouse fetch.
     */
    override fun initData(savedInstanceState: Bundle?) {

        when (inventoryChangeType) {
            1 -> {
                vb.navigationBar.vb.tvTitle.text = "入库记录"
                vb.searchContent.hint = "请输入入库单号/产品名称"
                // The create button appears only when the permission check returns '1'. It opens
                // the create screen with request code 4, so returning triggers a reload in
                // onActivityResult.
                if (RolePermissionUtil.getPermHigh(56) == '1') {
                    vb.navigationBar.setRightText("新增入库")
                    vb.navigationBar.setRightTextcolor(Color.parseColor("#FF9A00"))
                    vb.navigationBar.setImageClick(object : NavigationBar.ImageClick {
                        override fun imageclick() {

                            ARouter.getInstance().build("/activity/StockIn").navigation(this@StockInRecordActivity,4)
                        }
                    })
                }
            }
            2 -> {
                vb.navigationBar.vb.tvTitle.text = "出库记录"
                vb.searchContent.hint = "请输入出库单号/产品名称"
                vb.typeLabel.text = "出库类型"
                val ss = "出库时间"
                vb.timeLabel.text = ss
                advanceFilter.str = "出库时间"
                val sysId = SpUtils.getInstance().getInt("sysId")
                if (RolePermissionUtil.getPermHigh(6) == '1') {
                    vb.navigationBar.setRightText("新建出库")
                    vb.navigationBar.setImageClick(object : NavigationBar.ImageClick {
                        override fun imageclick() {

                            ARouter.getInstance().build("/activity/StockOut").navigation(this@StockInRecordActivity,4)
                        }
                    })
                }
            }
        }
        // The time filter fragment is attached for both record kinds.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.advanceFilterBg, advanceFilter)
        transaction.commit()
        selectedWareHouse.warehouseId=0
        // The adapter shares dataSource; a tap opens the detail screen with the tapped record and
        // the current kind.
        val adapter = StockAdapter(dataSource,inventoryChangeType)
        vb.listView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/activity/StockInRecordDetail").withObject("model",dataSource[position]).withInt("inventoryChangeType",inventoryChangeType).navigation(this@StockInRecordActivity)
        }
        adapter.setEmptyView(R.layout.placeholder_view)
        // Submitting the keyword reloads from page 1; requestData reads the text back from the
        // box.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            requestData()
            true
        }

        // Only toggles the clear button; typing alone does not reload.
        vb.searchContent.textChanges().subscribe{
            vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        // Clearing the box also reloads, so the keyword filter is dropped at once.
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        // Load-more asks for the next page and appends it to dataSource.
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        // Only the initial load and filter picks pass showLoading true; search, clear and
        // pull-to-refresh reload without it.
        requestData(showLoading = true)
        warehousesList()
        vb.serverStateLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.stock_arrow_down,0)
        vb.typeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.stock_arrow_down,0)
        vb.timeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.stock_arrow_down,0)
        vb.warehouseTypeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.stock_arrow_down,0)
    }
    /**
     * Shows the warehouse-grade choices over maskGroup2. A pick stores its position in
     * wareHouseType, relabels the header in the highlight colour and reloads from page 1; tapping
     * maskBg closes the list without a change.
     */
    fun warehouseTypeClick(view: View) {
        val typeItems = arrayListOf("全部类型", "良品库", "次品库")
        val fragment = CenterFilterFragment()
        fragment.dataSource = typeItems
        fragment.selectedIndex = wareHouseType
        vb.maskBg.setOnClickListener {
            vb.maskGroup2.visibility = View.INVISIBLE
        }
        fragment.didLoad.subscribe { it ->
            it.setOnItemClickListener { adapter, view, position ->
                wareHouseType = position
                vb.warehouseTypeLabel.text = if (position == 0) "全部类型" else typeItems[position]

                requestData(showLoading = true)
                vb.warehouseTypeLabel.setTextColor(resources.getColor(R.color.colorFF9A00))
                vb.warehouseTypeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.trip_arrow_down,0)
                vb.maskGroup2.visibility = View.INVISIBLE
            }
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.filterContent, fragment)
        transaction.commit()
        vb.maskGroup2.visibility = View.VISIBLE
    }

    //选择仓库
    fun warehouseClick(view: View) {
        // Opens the multi-select warehouse sheet over maskGroup. Toggles only flip isSelected on
        // the shared WarehouseModel objects, and nothing is applied until confirm is pressed.
        vb.maskGroup.visibility=View.VISIBLE
        vb.maskGroup.setOnClickListener {
        }
        vb.ivCloseWarehouse.setOnClickListener {
            vb.maskGroup.visibility=View.GONE
        }

        vb.title.text = "选择仓库"
        val warehouseAdapter = WarehouseAdapter(warehouseData)
        vb.conditionListView.adapter = warehouseAdapter
        // Toggling flips the selection in place, so repeated taps alternate between selected and
        // not selected.
        warehouseAdapter.setOnItemClickListener { adapter, view, position ->
            warehouseData[position].isSelected = !warehouseData[position].isSelected
            adapter.notifyDataSetChanged()
        }
        // Reset clears every selection and the search text and restores the full list, but does
        // not reload; confirm still has to be pressed.
        vb.reset.setOnClickListener {
            for (model in warehouseData) {
                model.isSelected = false
            }
            vb.searchContents.setText("")
            vb.conditionListView.adapter = warehouseAdapter
            warehouseAdapter.notifyDataSetChanged()
        }
        // Keyword search keeps warehouses whose name contains the text, matched case-sensitively,
        // and empty text keeps all of them. The filtered list holds the same model objects, so
        // toggles made here are still seen by confirm, which scans warehouseData.
        vb.searchContents.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            val newSources = ArrayList<WarehouseModel>()
            for (model in warehouseData) {
                if (model.warehouseName.contains(vb.searchContents.text.toString())) {
                    newSources.add(model)
                }
            }
            val adapter = WarehouseAdapter(newSources)
            vb.conditionListView.adapter = adapter
            adapter.setOnItemClickListener { filteredAdapter, _, position ->
                newSources[position].isSelected = !newSources[position].isSelected
                filteredAdapter.notifyDataSetChanged()
            }
            true
        }
        // Confirm rebuilds warehouseList from every selected warehouse and sets the header label.
        // Several selections show a count, one shows its name, and none restores the
        // all-warehouses label.
        vb.confirmButton.setOnClickListener {
            vb.maskGroup.visibility=View.GONE
            warehouseList.clear()
            var str = ""
            for (model in warehouseData) {
                if (model.isSelected) {
                    warehouseList.add(model.warehouseId.toString())
                    val warehouseName = model.warehouseName
                    str += warehouseName
                }
            }
            if (warehouseList.size > 0) {
                if (warehouseList.size > 1) {
                    val size = warehouseList.size
                    vb.serverStateLabel.text = "已选仓库($size)"
                } else {
                    // Example: a single selected name of 8 characters shows its first 6 followed
                    // by "..."; a name of 6 or fewer characters shows unchanged.
                    if (str.length > 6) {
                        val newStr = str.substring(0, 6)
                        vb.serverStateLabel.text = "$newStr..."
                    } else {
                        vb.serverStateLabel.text = str
                    }
                }
                vb.serverStateLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.trip_arrow_down,0)
                vb.serverStateLabel.setTextColor(resources.getColor(R.color.colorFF9A00))
            } else {
                vb.serverStateLabel.setTextColor(resources.getColor(R.color.textColor333333))
                val ss = "全部仓库"
                vb.serverStateLabel.text = ss
                vb.serverStateLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.stock_arrow_down,0)
            }
            // Reloads from page 1 even when the selection did not change.
            requestData(showLoading = true)
        }

    }

    //出入库类型
    fun classClick(view: View) {
        // Both branches differ only in the label list. The picked position is stored in
        // vipTypeIndex and requestData later turns it into an enterExitType code, so each label
        // list must stay aligned with its code list there.
        if (inventoryChangeType == 1) {
            val inTypes = arrayListOf("全部", "要货入库", "退货入库", "换货入库", "盘盈入库", "补发入库", "其他入库")
            val fragment = CenterFilterFragment()
            fragment.dataSource = inTypes
            fragment.selectedIndex = vipTypeIndex
            vb.maskBg.setOnClickListener {
                vb.maskGroup2.visibility = View.INVISIBLE
            }
            fragment.didLoad.subscribe { it ->
                it.setOnItemClickListener { adapter, view, position ->
                    vipTypeIndex = position
                    vb.typeLabel.text = if (position == 0) "全部" else inTypes[position]

                    vb.typeLabel.setTextColor(resources.getColor(R.color.colorFF9A00))
                    vb.typeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.stock_check_arrow_down,0)
                    requestData(showLoading = true)
                    vb.maskGroup2.visibility = View.INVISIBLE
                }
            }
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.filterContent, fragment)
            transaction.commit()
            vb.maskGroup2.visibility = View.VISIBLE
        } else {
            //出库
            val outTypes = arrayListOf("全部", "销售出库", "换货出库", "盘亏出库", "报损出库", "门店退货出库", "其他出库")
            // Outbound labels; their order matches the outbound code list in requestData.
            val fragment = CenterFilterFragment()
            fragment.dataSource = outTypes
            fragment.selectedIndex = vipTypeIndex
            vb.maskBg.setOnClickListener {
                vb.maskGroup2.visibility = View.INVISIBLE
            }
            fragment.didLoad.subscribe { it ->
                it.setOnItemClickListener { adapter, view, position ->
                    vipTypeIndex = position
                    vb.typeLabel.text = if (position == 0) "全部" else outTypes[position]
                    vb.typeLabel.setTextColor(resources.getColor(R.color.colorFF9A00))
                    vb.typeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.stock_check_arrow_down,0)
                    requestData(showLoading = true)
                    vb.maskGroup2.visibility = View.INVISIBLE
                }
            }
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.filterContent, fragment)
            transaction.commit()
            vb.maskGroup2.visibility = View.VISIBLE
        }
    }

    //高级筛选
    fun advanceClick(view: View) {
        // Opens the date picker with request code 1 and passes the current choice (type, entities,
        // raw year/month/day) so it reopens on the same range. "0,1,2,3" are the same type values
        // that onActivityResult handles through resultCode.
        ARouter.getInstance()
            .build("/activity/chooseTime")
            .withInt("select_type",1)
            .withString("chooseTimeTypeListStr","0,1,2,3")
            .withParcelable("starttimeEntity",start_timeEntity)
            .withParcelable("endtimeEntity",end_timeEntity)
            .withString("chooseTimeTypeStr",chooseTimeTypeStr)
            .withInt("startYear",startYear)
            .withInt("startMonth",startMonth)
            .withInt("startDay",startDay)
            .withInt("endYear",endYear)
            .withInt("endMonth",endMonth)
            .withInt("endDay",endDay)
            .navigation(this,1)
    }

    /**
     * Builds the list query from the current filters and loads one page. With more=false it
     * restarts at page 1, clears the no-more flag and later replaces dataSource; with more=true it
     * appends the next page. Example: after page 2, load-more asks for page 3. If that fails or
     * returns no data, pageNum goes back to 2, so the next attempt asks for 3 again.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            showLoading()
        }
        if (more) {
            pageNum+=1
        } else {
            vb.refreshLayout.setNoMoreData(false);
            pageNum=1
        }
        val map : MutableMap<String,Any> = mutableMapOf()
        // pageNum and pageSize go out as JSON strings, while inventoryChangeType and wareHouseType
        // go out as numbers.
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        map["inventoryChangeType"] = inventoryChangeType
        // The keyword is sent only when the box is not empty.
        if (vb.searchContent.length() > 0) {
            map["searchMsg"] = vb.searchContent.getText().toString()
        }
        if (warehouseList.size > 0) {
            map["warehouseIds"] = warehouseList
        }
        // Picker position p maps to element p-1 of the code list, because position 0 means all.
        // Example: inbound position 2 sends "5", and outbound position 1 sends "6".
        if (inventoryChangeType == 1 && vipTypeIndex > 0) {
            map["enterExitType"] = arrayListOf("3", "5", "13", "2", "14", "4").get(vipTypeIndex - 1)

        } else if (inventoryChangeType == 2 && vipTypeIndex > 0) {
            map["enterExitType"] = arrayListOf("6", "10", "15", "8", "17", "12").get(vipTypeIndex - 1)
        }

        // The date keys from advanceInfoDialog are merged only while advanceInfo is empty, which
        // is its initial value.
        if (advanceInfo.isEmpty()) {
            map.putAll(advanceInfoDialog)
        }
        if (wareHouseType > 0) {
            map["wareHouseType"] = wareHouseType
        }

        // Gson serializes the whole map, including the warehouseIds list, into the JSON request
        // body.
        val json = Gson().toJson(map)
        val requestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.enterExitList(requestBody).enqueue(object : NetworkCallback<MSModel<MSPageModel<EnterExitListModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<EnterExitListModel>>>,
                response: Response<MSModel<MSPageModel<EnterExitListModel>>>
            ) {
                super.onResponse(call, response)
                // A load-more that yields no data gives back the page number it advanced.
                if (more && response.body()?.data == null) {
                    pageNum--
                }
                val model = response.body()?.data
                if (model != null) {
                    // When the server reports no further page, load-more is switched off until the
                    // next fresh load turns it back on.
                    if (!model.hasNextPage) {
                        refresh?.setNoMoreData(true);
                    }
                    // A fresh load replaces the rows and load-more appends them; when data is null
                    // nothing changes.
                    if (!more) {
                        dataSource.clear()
                    }
                    model.list?.let { dataSource.addAll(it) }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }

            // Only a load-more rolls back, because a fresh load already sits at page 1.
            override fun onFailure(call: Call<MSModel<MSPageModel<EnterExitListModel>>>, t: Throwable) {
                super.onFailure(call, t)
                if (more) {
                    pageNum--
                }
            }
        })
    }

    /**
     * Fetches all warehouses with an empty query and appends them to warehouseData without
     * clearing it first; it runs once, from initData.
     */
    private  fun warehousesList() {
        val map : MutableMap<String,Any> = mutableMapOf()

        service.warehousesList(map).enqueue(object : NetworkCallback<MSModel<ArrayList<WarehouseModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<WarehouseModel>>>, response: Response<MSModel<ArrayList<WarehouseModel>>>) {
                super.onResponse(call, response)
                val list = response.body()?.data
                if (list != null) {
                    warehouseData.addAll(list)
                }
            }
        })
    }

    /**
     * When the picker returns intent data, resultCode picks the granularity. Each case stores the
     * raw values for reopening, sets the label, writes createTimeStart/createTimeEnd as yyyy-MM-dd
     * and reloads. A return without data reloads only for request code 4.
     */
    override  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            when (resultCode) {
                0 -> {
                    //选择日
                    chooseTimeTypeStr = "0"
                    // A single day gives the same start and end. Example: an entity with year
                    // 2024, month 2, day 5 is shown as 3月5日 and sends 2024-03-05 for both ends,
                    // because the entity month is incremented before use.
                    val start_timeEntity1 = data.getParcelableExtra<DayTimeEntity>("timeEntity")!!
                    start_timeEntity = start_timeEntity1
                    val startyear = start_timeEntity!!.year
                    val startmonth = start_timeEntity!!.month+1
                    val startday = start_timeEntity!!.day
                    vb.timeLabel.text =
                        "$startyear" + "年" + "$startmonth" + "月" + "$startday" + "日-" + "$startyear" + "年" + "$startmonth" + "月" + "$startday" + "日"
                    startYear = start_timeEntity!!.year
                    startMonth = start_timeEntity!!.month
                    startDay = start_timeEntity!!.day
                    // Months and days below 10 get a leading zero, so 3 becomes "03" and the date
                    // keeps the yyyy-MM-dd shape.
                    val startmonth1: String = if (startmonth < 10) "0$startmonth" else startmonth.toString()
                    val startday1: String = if (startday < 10) "0$startday" else startday.toString()
                    // Only the single-day case sets isRegisterTime, and the key stays in
                    // advanceInfoDialog after later picks.
                    advanceInfoDialog["isRegisterTime"] = 1
                    val startDate1 = StringBuilder()
                        .append(startyear).append("-").append(startmonth1).append("-")
                        .append(startday1).toString()
                    val endDate1 = StringBuilder()
                        .append(startyear).append("-").append(startmonth1).append("-")
                        .append(startday1).toString()
                    advanceInfoDialog["createTimeStart"] = startDate1
                    advanceInfoDialog["createTimeEnd"] = endDate1
                    vb.timeLabel.setTextColor(resources.getColor(R.color.colorFF9A00))
                    vb.timeLabel.maxEms = 5
                    vb.timeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.trip_arrow_down,0)

                    requestData()
                }
                1 -> {
                    //选择月
                    chooseTimeTypeStr = "1"
                    // Month mode receives the year and month as strings and covers the whole
                    // month.
                    val startyear = data.getStringExtra("startyear")
                    val startmonth = data.getStringExtra("startmonth")
                    vb.timeLabel.text = "$startyear" + "年" + "$startmonth" + "月"
                    startYear = Integer.parseInt(startyear!!)
                    startMonth = Integer.parseInt(startmonth!!)
                    var startday = "01"
                    val startmonth1: String = if (startmonth.toInt() < 10) "0$startmonth" else startmonth
                    // 计算某月最后一天
                    val month = startmonth.toInt()
                    // Month length is 31 for the long months and 30 otherwise, and February
                    // follows the Gregorian leap rule. Example: 2024 gives 29, 1900 gives 28 and
                    // 2000 gives 29. July 2023 sends 2023-07-01 to 2023-07-31.
                    var maxDate = if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) 31 else 30
                    val year = startyear.toInt()
                    if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                        if (month == 2) maxDate = 29
                    } else {
                        if (month == 2) maxDate = 28
                    }
                    val startDate1 = StringBuilder()
                        .append(startyear).append("-").append(startmonth1).append("-").append(startday)
                        .toString()
                    val endDate1 = StringBuilder()
                        .append(startyear).append("-").append(startmonth1).append("-").append(maxDate)
                        .toString()
                    advanceInfoDialog["createTimeStart"] = startDate1
                    advanceInfoDialog["createTimeEnd"] = endDate1
                    vb.timeLabel.setTextColor(resources.getColor(R.color.colorFF9A00))
                    vb.timeLabel.maxEms = 5
                    vb.timeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.trip_arrow_down,0)

                    requestData()
                }
                2 -> {
                    //选择年
                    chooseTimeTypeStr = "2"
                    // Year mode covers January 1 to December 31 of the picked year, for example
                    // 2023-01-01 to 2023-12-31.
                    val startyear = data.getStringExtra("startyear")
                    vb.timeLabel.text = "$startyear" + "年"
                    startYear = Integer.parseInt(startyear!!)
                    val startDate1 = StringBuilder().append(startyear).append("-01-01").toString()
                    val endDate1 = StringBuilder().append(startyear).append("-12-31").toString()
                    advanceInfoDialog["createTimeStart"] = startDate1
                    advanceInfoDialog["createTimeEnd"] = endDate1
                    vb.timeLabel.setTextColor(resources.getColor(R.color.colorFF9A00))
                    vb.timeLabel.maxEms = 5
                    vb.timeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.trip_arrow_down,0)

                    requestData()
                }
                3 -> {
                    //自定义
                    chooseTimeTypeStr = "3"
                    // A custom range reads separate start and end entities; the !! assertions
                    // throw if either extra is missing.
                    start_timeEntity = data.getParcelableExtra<DayTimeEntity>("starttimeEntity")!!
                    end_timeEntity = data.getParcelableExtra<DayTimeEntity>("endTimeEntity")!!
                    val startyear = start_timeEntity!!.year
                    val startmonth = start_timeEntity!!.month+1
                    val startday = start_timeEntity!!.day
                    val endyear = end_timeEntity!!.year
                    val endmonth = end_timeEntity!!.month+1
                    val endday = end_timeEntity!!.day
                    startYear = start_timeEntity!!.year
                    startMonth = start_timeEntity!!.month
                    startDay = start_timeEntity!!.day
                    endYear = end_timeEntity!!.year
                    endMonth = end_timeEntity!!.month
                    endDay = end_timeEntity!!.day

                    vb.timeLabel.text = "$startyear" + "年" + "$startmonth" + "月" + "$startday" +
                            "日至" + "$endyear" + "年" + "$endmonth" + "月" + "$endday" + "日"
                    // Start and end are padded independently. Example: a range from 9 January to
                    // 15 November 2024 sends 2024-01-09 to 2024-11-15.
                    val startmonth1: String = if (startmonth < 10) "0$startmonth" else startmonth.toString()
                    val endmonth1: String = if (endmonth < 10) "0$endmonth" else endmonth.toString()
                    val startday1: String = if (startday < 10) "0$startday" else startday.toString()
                    val endday1: String = if (endday < 10) "0$endday" else endday.toString()
                    val startDate1 = StringBuilder()
                        .append(startyear).append("-").append(startmonth1).append("-")
                        .append(startday1).toString()
                    val endDate1 = StringBuilder()
                        .append(endyear).append("-").append(endmonth1).append("-")
                        .append(endday1).toString()
                    advanceInfoDialog["createTimeStart"] = startDate1
                    advanceInfoDialog["createTimeEnd"] = endDate1
                    vb.timeLabel.setTextColor(resources.getColor(R.color.colorFF9A00))
                    vb.timeLabel.maxEms = 5
                    vb.timeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.trip_arrow_down,0)

                    requestData()
                }
            }
        } else if (requestCode == 4) {
            // Reached only when the returning screen set no result data.
            requestData()
        }

    }

    /**
     * Binds one record per row: a product summary chosen by the number of detail lines, plus the
     * warehouse, type text, receipt code and date. The wording and colour are inbound or outbound
     * according to type. It is an inner class so the row tap can read the activity's
     * inventoryChangeType.
     */
    inner class StockAdapter(list: MutableList<EnterExitListModel>, var type:Int) :BaseQuickAdapter<EnterExitListModel, ViewBindingCellViewHolder<EnterExitGoodsRecordCellBinding>>(R.layout.enter_exit_goods_record_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<EnterExitGoodsRecordCellBinding> {
            return ViewBindingCellViewHolder(EnterExitGoodsRecordCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<EnterExitGoodsRecordCellBinding>, item: EnterExitListModel) {
            //商品信息列表
            if (item.warehouseEnterExitDetails!=null) {
                // With more than one product the row shows a nested product list and totals.
                // Example: lines with num 2 and 3 show "共2种" and "5件".
                if(item.warehouseEnterExitDetails.size>1){
                    holder.viewBinding.singleGoods.visibility=View.GONE
                    holder.viewBinding.moreGoods.visibility=View.VISIBLE
                    val adapter = CustomerGoodsAdapter(item.warehouseEnterExitDetails,type,item)
                    holder.viewBinding.listView.adapter = adapter
                    var num=0
                    for(model in item.warehouseEnterExitDetails){
                        num = num + model.num
                    }
                    holder.viewBinding.ClassLabel.text="共${item.warehouseEnterExitDetails.size}种"
                    holder.viewBinding.NumLabel.text="$num"+"件"
                }else{
                    // With one product line the single layout shows its cover, name and quantity;
                    // these fields are set only when the list has at least one line.
                    holder.viewBinding.singleGoods.visibility=View.VISIBLE
                    holder.viewBinding.moreGoods.visibility=View.GONE
                    if (item.warehouseEnterExitDetails != null && item.warehouseEnterExitDetails.size > 0) {
                        // An empty cover URL falls back to the default bordered image.
                        if (item.warehouseEnterExitDetails[0].coverUrl.isNotEmpty()) {
                            holder.viewBinding.goodsImage.loadCorner(item.warehouseEnterExitDetails[0].coverUrl, 7f)
                        } else {
                            holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
                        }
                        holder.viewBinding.goodsName.setText(item.warehouseEnterExitDetails[0].productName)
                        holder.viewBinding.singleClassLabel.text="共${item.warehouseEnterExitDetails.size}种"
                        holder.viewBinding.singleNumLabel.text="${item.warehouseEnterExitDetails[0].num}件"

                    }
                }
            }else{
                // A record with no detail list hides both product layouts.
                holder.viewBinding.singleGoods.visibility=View.GONE
                holder.viewBinding.moreGoods.visibility=View.GONE
            }
            // The right-hand area opens the same detail screen as tapping the row.
            holder.viewBinding.relaRight.setOnClickListener {
                ARouter.getInstance().build("/activity/StockInRecordDetail").withObject("model",item).withInt("inventoryChangeType",inventoryChangeType).navigation(this@StockAdapter.context)
            }
            holder.viewBinding.warehouseName.text = item.warehouseName
            holder.viewBinding.type.text = item.enterExitWarehouseTypeStr.toString()
            if (type == 1) {
                holder.viewBinding.receiptCode.text="入库单号：${item.receiptCode}"
                holder.viewBinding.enterExitDate.text="入库时间：${item.enterExitDateStr}"
                holder.viewBinding.type.setTextColor(context.getColor(R.color.stock_intype))
            } else {
                holder.viewBinding.receiptCode.text="出库单号：${item.receiptCode}"
                holder.viewBinding.enterExitDate.text="出库时间：${item.enterExitDateStr}"
                holder.viewBinding.type.setTextColor(context.getColor(R.color.stock_outtype))
            }


        }
    }

    /**
     * Binds the products of a multi-product record. Taps on a cover or a name open the detail of
     * the whole record passed in as model, not of the single product.
     */
    class CustomerGoodsAdapter(list: MutableList<EnterExitGoodsModel>,var inventoryChangeType: Int,var model:EnterExitListModel) : BaseQuickAdapter<EnterExitGoodsModel, ViewBindingCellViewHolder<ShopOrderGoodsCellBinding>>(R.layout.shop_order_goods_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ShopOrderGoodsCellBinding> {
            return ViewBindingCellViewHolder(ShopOrderGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<ShopOrderGoodsCellBinding>, item: EnterExitGoodsModel) {
            if (item.coverUrl.isNotEmpty()) {
                holder.viewBinding.image.loadCorner(item.coverUrl, 8f)
            }else{
                holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)

            }
            holder.viewBinding.image.setOnClickListener {
                ARouter.getInstance().build("/activity/StockInRecordDetail").withObject("model",model).withInt("inventoryChangeType",inventoryChangeType).navigation(this@CustomerGoodsAdapter.context)
            }
            holder.viewBinding.nameLabel.setOnClickListener {
                ARouter.getInstance().build("/activity/StockInRecordDetail").withObject("model",model).withInt("inventoryChangeType",inventoryChangeType).navigation(this@CustomerGoodsAdapter.context)
            }
            // Names are shown only when the list holds at most one product, so in a multi-product
            // row only covers appear.
            if (data.size > 1) {
                holder.viewBinding.nameLabel.visibility = View.GONE

            }else{
                holder.viewBinding.nameLabel.text=item.productName
                holder.viewBinding.nameLabel.visibility=View.VISIBLE
            }
            // With four or more products, the last cell also shows layoutMore. Example: with 5
            // products only position 4 shows it, and with 3 products none does.
            if (data.size >= 4) {
                if (holder.adapterPosition == data.size - 1) {
                    holder.viewBinding.layoutMore.visibility=View.VISIBLE //最后一张布局
                } else {
                    holder.viewBinding.layoutMore.visibility=View.GONE
                }
            } else {
                holder.viewBinding.layoutMore.visibility=View.GONE
            }

        }

    }

    /**
     * Draws a warehouse in the highlight colour with the checked icon when isSelected, and
     * otherwise in the default colour with the unchecked icon. The list passed in is the one the
     * picker toggles.
     */
    class WarehouseAdapter(list: MutableList<WarehouseModel>) : BaseQuickAdapter<WarehouseModel, ViewBindingCellViewHolder<SingleTextImgCell2Binding>>(R.layout.img_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SingleTextImgCell2Binding> {
            return ViewBindingCellViewHolder(SingleTextImgCell2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<SingleTextImgCell2Binding>, item: WarehouseModel) {
            holder.viewBinding.title.text=item.warehouseName
            if (item.isSelected) {
                holder.viewBinding.title.setTextColor(context.getColor(R.color.colorFF9A00))
                holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_selected)
            } else {
                holder.viewBinding.title.setTextColor(context.getColor(R.color.textColor333333))
                holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_normal)
            }
        }
    }
}
