/*
 * Shows after-sales orders in three tabs, each an OrderSaleAfterManagerFragment, and lets the user
 * narrow them with a keyword box and a filter mask. The mask holds a store picker loaded by
 * requestShops, plus chip groups for after-sale type, order source and time range. Tapping a chip
 * or store only writes the activity's fields. Nothing reaches the list until initPager (search
 * action) or initPager2 (mask confirm) builds a new adapter whose fragments copy those fields.
 * index and orderCode come from intent extras through the injector in this package. select_choose
 * decides which filter icon is shown after confirming.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.add
import com.callevan.magicstature.format
import com.callevan.magicstature.service
import com.callevan.magicstature.start
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderManagerActivity
import com.callevan.magicstature.databinding.ActivityOrderSaleAfterManagerBinding
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Response

class OrderSaleAfterManagerActivity : BaseActivity() {
    /**
     * startTime and endTime hold the chosen range as "yyyy-MM-dd HH:mm:ss" strings; both stay
     * empty until a time chip is tapped, and reset empties them again.
     */
    var startTime = ""
    var endTime = ""
    /**
     * -1 means no after-sale type is chosen, which is both the start value and the reset value;
     * the chips write 1 (returnMoney), 0 (returnGoodsAndMoney) and 2 (exchangeGoods).
     */
    var afterSaleType = -1
    /**
     * Mirrors the text of searchContent as it is typed, but it is only read when a pager is
     * rebuilt.
     */
    var searchInfo = ""
    lateinit var vb: ActivityOrderSaleAfterManagerBinding
    /**
     * Tab that initPager selects after building the pager; the injector fills it from the "index"
     * extra, and it keeps 0 when that extra is absent.
     */
    @JvmField
    @Autowired(name = "index")
    var index = 0
    /**
     * Filled from the "orderCode" extra and handed to every fragment as orderCodeStr by both pager
     * builders.
     */
    @JvmField
    @Autowired
    var orderCode = ""
    /**
     * 5 is the start and reset value; the source chips write 0 (sourceStore), 1 (sourceMini) and 2
     * (sourceFuli).
     */
    var currentOrderSourceType = 5
    var currentOrderTimeType = 0
    /**
     * No code in this class changes this from 0, but both builders pass it as ascription.
     */
    var currentAscriptionType = 0
    /**
     * Backing list for the store picker; requestShops refills this same object, and each item's
     * isSelected flag holds the current picker selection.
     */
    var shops = arrayListOf<ErpShopModel>()
    /**
     * commonIds of the stores that were selected when confirmButtonWarehouse was last pressed; it
     * is cleared and refilled in place, and reset empties it.
     */
    var selectedWarehouseIds = arrayListOf<Int>()

    /**
     * Set true by any chip or store tap and false by either reset button; confirmButton reads it
     * to choose img_choose or img_unchoose for the filter icon.
     */
    var select_choose = false


    /**
     * vb is inflated here, and every later handler and both pager builders depend on it, so this
     * must run before initData.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderSaleAfterManagerBinding.inflate(layoutInflater)
        setContentView(vb.root)

        // An empty string adds no storeName key, so the first request asks for the full store
        // list.
        requestShops("")
        vb.selectCondition.setBackgroundResource(R.drawable.img_unchoose)

        // textChanges emits the current text on subscription and then on every edit, so searchInfo
        // tracks the box without refreshing the list.
        vb.searchContent.textChanges().subscribe {
            searchInfo = it.toString()
        }
        // The listener ignores the action id and key event, so any editor action hides the
        // keyboard and rebuilds the pager with all current filters; returning true consumes the
        // action.
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            initPager()
            true
        }
        // This second box searches the store picker by name through requestShops and leaves the
        // order pager untouched.
        vb.searchContent2.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            requestShops(vb.searchContent2.text.toString())
            true
        }

    }

    /**
     * Builds the first, unfiltered pager and then wires the filter handlers, which only record
     * choices until confirmButton calls initPager2.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initPager()

        // 获取当前时间
        val currentDate = Date()

// 获取Calendar实例，并将时间设置为当前时间
        val calendar = Calendar.getInstance()


        // Closing the mask with ivClose does not undo choices made inside it; they stay in the
        // fields and apply at the next confirm or search. The close listener is assigned again on
        // every opening.
        vb.selectCondition.setOnClickListener {
            // The search box stays disabled while the filter mask is shown, and closing the mask
            // or confirming enables it again.
            vb.searchContent.isEnabled = false
            vb.maskGroup.visibility = View.VISIBLE
            vb.ivClose.setOnClickListener {
                vb.maskGroup.visibility = View.GONE
                vb.searchContent.isEnabled = true
            }
            // 拦截遮罩层的点击，避免穿透
            vb.maskGroup.setOnClickListener { }
        }

//门店
        vb.linSelectWarehouse.setOnClickListener {
            // Swaps the condition list for the store panel and creates a new StoreAdapter over
            // shops each time the panel opens.
            vb.linConditions.visibility = View.GONE
            vb.linConditionsWarehouse.visibility = View.VISIBLE

            val adapter1 = OrderManagerActivity.StoreAdapter(shops)
            vb.warehouseListView.adapter = adapter1
            // Every flag is cleared before the tapped store is marked, so this handler leaves
            // exactly one store selected; selectedWarehouseIds is not touched until
            // confirmButtonWarehouse.
            adapter1.setOnItemClickListener { adapter, _, position ->
                shops.forEach { information ->
                    information.isSelected = false
                }

                select_choose = true


                // 将点击的门店设置为选中状态
                shops[position].isSelected = true
                adapter.notifyDataSetChanged() // 刷新RecyclerView的显示
            }
        }
        // Clears only the flags and select_choose; selectedWarehouseIds and warehouseName keep
        // their old values until the store panel is confirmed.
        vb.resetWarehouse.setOnClickListener {
            shops.forEach { storeInfo ->
                storeInfo.isSelected = false
            }

            select_choose = false


            // 刷新RecyclerView的显示
            vb.warehouseListView.adapter?.notifyDataSetChanged()
        }
        //关闭
        vb.ivCloseWarehouse.setOnClickListener {
            // Leaves the panel without reading the flags, so the previous selectedWarehouseIds
            // stays in force.
            vb.linConditions.visibility = View.VISIBLE
            vb.linConditionsWarehouse.visibility = View.GONE

        }
        //确定
        vb.confirmButtonWarehouse.setOnClickListener {
            vb.linConditions.visibility = View.VISIBLE
            vb.linConditionsWarehouse.visibility = View.GONE
            // Builds a comma-joined name string and the id list from the flagged stores; for
            // example, one flagged store named A gives "A," and the id list [its commonId].
            var str = ""
            selectedWarehouseIds.clear()
            shops.forEach {
                if (it.isSelected) {
                    str += "${it.name},"
                    selectedWarehouseIds.add(it.commonId)
                }
            }

            if (str.isNotEmpty()) {
                // Drops the trailing comma, so "A," becomes "A"; when no store is flagged, str
                // stays empty and the placeholder text is shown.
                val name = str.substring(0, str.length - 1)
                vb.warehouseName.text = name
            } else {
                vb.warehouseName.text = "请选择门店"
            }

        }

        // Each chip group works like radio buttons: the tapped chip gets the highlight colour and
        // custom_select_button_noarmal, and its siblings go back to textColor666666 and
        // order_type_button_normal.
        vb.returnMoney.setOnClickListener {
            // 设置多个属性
            vb.returnMoney.setTextColor(Color.parseColor("#E07B2C"))

            vb.returnMoney.setBackgroundResource(R.drawable.custom_select_button_noarmal)

            vb.returnGoodsAndMoney.setTextColor(resources.getColor(R.color.textColor666666))
            vb.returnGoodsAndMoney.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.exchangeGoods.setTextColor(resources.getColor(R.color.textColor666666))
            vb.exchangeGoods.setBackgroundResource(R.drawable.order_type_button_normal)

            afterSaleType = 1

            select_choose = true

        }

        // Same pattern as returnMoney, but it writes 0 to afterSaleType.
        vb.returnGoodsAndMoney.setOnClickListener {
            // 设置多个属性
            vb.returnGoodsAndMoney.setTextColor(Color.parseColor("#E07B2C"))
            vb.returnGoodsAndMoney.setBackgroundResource(R.drawable.custom_select_button_noarmal)

            vb.returnMoney.setTextColor(resources.getColor(R.color.textColor666666))
            vb.returnMoney.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.exchangeGoods.setTextColor(resources.getColor(R.color.textColor666666))
            vb.exchangeGoods.setBackgroundResource(R.drawable.order_type_button_normal)

            afterSaleType = 0

            select_choose = true

        }

        // Same pattern, but it writes 2 to afterSaleType.
        vb.exchangeGoods.setOnClickListener {
            // 设置多个属性
            vb.exchangeGoods.setTextColor(Color.parseColor("#E07B2C"))

            vb.exchangeGoods.setBackgroundResource(R.drawable.custom_select_button_noarmal)

            vb.returnMoney.setTextColor(resources.getColor(R.color.textColor666666))
            vb.returnMoney.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.returnGoodsAndMoney.setTextColor(resources.getColor(R.color.textColor666666))
            vb.returnGoodsAndMoney.setBackgroundResource(R.drawable.order_type_button_normal)

            afterSaleType = 2

            select_choose = true
        }

        // The source group follows the same radio pattern, and each chip writes its own code into
        // currentOrderSourceType.
        vb.sourceStore.setOnClickListener {
            // 设置多个属性
            vb.sourceStore.setTextColor(Color.parseColor("#E07B2C"))

            vb.sourceStore.setBackgroundResource(R.drawable.custom_select_button_noarmal)

            vb.sourceFuli.setTextColor(resources.getColor(R.color.textColor666666))
            vb.sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.sourceMini.setTextColor(resources.getColor(R.color.textColor666666))
            vb.sourceMini.setBackgroundResource(R.drawable.order_type_button_normal)

            currentOrderSourceType = 0

            select_choose = true
        }

        vb.sourceMini.setOnClickListener {
            // 设置多个属性
            vb.sourceMini.setTextColor(Color.parseColor("#E07B2C"))

            vb.sourceMini.setBackgroundResource(R.drawable.custom_select_button_noarmal)

            vb.sourceFuli.setTextColor(resources.getColor(R.color.textColor666666))
            vb.sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.sourceStore.setTextColor(resources.getColor(R.color.textColor666666))
            vb.sourceStore.setBackgroundResource(R.drawable.order_type_button_normal)

            currentOrderSourceType = 1

            select_choose = true
        }

        vb.sourceFuli.setOnClickListener {
            // 设置多个属性
            vb.sourceFuli.setTextColor(Color.parseColor("#E07B2C"))

            vb.sourceFuli.setBackgroundResource(R.drawable.custom_select_button_noarmal)

            vb.sourceMini.setTextColor(resources.getColor(R.color.textColor666666))
            vb.sourceMini.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.sourceStore.setTextColor(resources.getColor(R.color.textColor666666))
            vb.sourceStore.setBackgroundResource(R.drawable.order_type_button_normal)

            currentOrderSourceType = 2

            select_choose = true
        }

        // currentDate and calendar are created once when initData runs, so every time range below
        // is computed from that moment, not from the moment the chip is tapped.
        vb.today.setOnClickListener {
            vb.today.setTextColor(Color.parseColor("#E07B2C"))

            vb.today.setBackgroundResource(R.drawable.custom_select_button_noarmal)

            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.day30.setTextColor(resources.getColor(R.color.textColor666666))
            vb.day30.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.day90.setTextColor(resources.getColor(R.color.textColor666666))
            vb.day90.setBackgroundResource(R.drawable.order_type_button_normal)


            currentOrderTimeType = 2

            // The range starts at currentDate.start() and ends at that value moved by add(1),
            // giving one step past the start.
            val startOfDay = currentDate.start()
            startTime = startOfDay.format("yyyy-MM-dd HH:mm:ss")
            endTime = startOfDay.add(1).format("yyyy-MM-dd HH:mm:ss")//结束时间是明天

            select_choose = true

        }


        vb.thisWeek.setOnClickListener {
            vb.thisWeek.setTextColor(Color.parseColor("#E07B2C"))

            vb.thisWeek.setBackgroundResource(R.drawable.custom_select_button_noarmal)

            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.day30.setTextColor(resources.getColor(R.color.textColor666666))
            vb.day30.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.day90.setTextColor(resources.getColor(R.color.textColor666666))
            vb.day90.setBackgroundResource(R.drawable.order_type_button_normal)


            currentOrderTimeType = 4

            // DAY_OF_WEEK is remapped so Monday is 1 and Sunday is 7. For example, a Wednesday
            // gives 4, then 3, so the offset to add is -2; a Sunday gives 1, then 7, so the offset
            // is -6.
            val calendar = Calendar.getInstance()
            calendar.time = currentDate
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            val dayOfWeekValue = if (dayOfWeek == Calendar.SUNDAY) 7 else dayOfWeek - 1
            val monday = currentDate.start().add(dayOfWeekValue * -1 + 1)

            select_choose = true

            // The end is the computed Monday moved by add(7).
            startTime = monday.format("yyyy-MM-dd HH:mm:ss")
            endTime = monday.add(7).format("yyyy-MM-dd HH:mm:ss")//结束时间是下周一
        }


        vb.month.setOnClickListener {
            vb.month.setTextColor(Color.parseColor("#E07B2C"))

            vb.month.setBackgroundResource(R.drawable.custom_select_button_noarmal)

            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.day30.setTextColor(resources.getColor(R.color.textColor666666))
            vb.day30.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.day90.setTextColor(resources.getColor(R.color.textColor666666))
            vb.day90.setBackgroundResource(R.drawable.order_type_button_normal)


            currentOrderTimeType = 6

            select_choose = true

            // Reuses the shared calendar and resets it to currentDate on every tap. For example,
            // on the 15th of a month with 30 days, the start offset is -14 and the end is that
            // first day moved by add(30).
            calendar.time = currentDate
            val day = calendar.get(Calendar.DATE)
            val monthFirstDay = currentDate.start().add(day * -1 + 1) // 计算当月的第一天

            startTime = monthFirstDay.format("yyyy-MM-dd HH:mm:ss")
            endTime = monthFirstDay.add(calendar.getActualMaximum(Calendar.DATE))
                .format("yyyy-MM-dd HH:mm:ss")

        }

        vb.day30.setOnClickListener {
            vb.day30.setTextColor(Color.parseColor("#E07B2C"))

            vb.day30.setBackgroundResource(R.drawable.custom_select_button_noarmal)

            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.day90.setTextColor(resources.getColor(R.color.textColor666666))
            vb.day90.setBackgroundResource(R.drawable.order_type_button_normal)

            currentOrderTimeType = 1

            select_choose = true


            // The range ends at currentDate.start() and starts 30 steps before it through
            // add(-30).
            val endTime1 = currentDate.start()
            val startTime1 = endTime1.add(-30)
            endTime = endTime1.format("yyyy-MM-dd HH:mm:ss")
            startTime = startTime1.format("yyyy-MM-dd HH:mm:ss")
        }

        vb.day90.setOnClickListener {
            vb.day90.setTextColor(Color.parseColor("#E07B2C"))

            vb.day90.setBackgroundResource(R.drawable.custom_select_button_noarmal)

            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.day30.setTextColor(resources.getColor(R.color.textColor666666))
            vb.day30.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)

            currentOrderTimeType = 2

            select_choose = true

            // Same shape as day30, but the start is add(-90) from currentDate.start().
            val endTime1 = currentDate.start()
            val startTime1 = endTime1.add(-90)

            endTime = endTime1.format("yyyy-MM-dd HH:mm:ss")
            startTime = startTime1.format("yyyy-MM-dd HH:mm:ss")

        }

        // Hides the mask, re-enables the search box and rebuilds the pager from the current
        // fields; the icon then reflects select_choose.
        vb.confirmButton.setOnClickListener {

            vb.maskGroup.visibility = View.GONE
            vb.searchContent.isEnabled = true

            initPager2()
            if (select_choose) {
                vb.selectCondition.setBackgroundResource(R.drawable.img_choose)
            } else {
                vb.selectCondition.setBackgroundResource(R.drawable.img_unchoose)
            }


        }

        // Returns every filter field to its start value (-1, 5, 0, empty strings, no stores) and
        // resets the chip looks. The mask stays open, and the list keeps its old filters until
        // confirm is pressed.
        vb.reset.setOnClickListener {
            shops.forEach { storeInfo ->
                storeInfo.isSelected = false
            }
            vb.warehouseListView.adapter?.notifyDataSetChanged()
            vb.warehouseName.text = "选择门店"

            select_choose = false

            selectedWarehouseIds.clear()

            vb.returnMoney.setTextColor(resources.getColor(R.color.textColor666666))
            vb.returnMoney.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.returnGoodsAndMoney.setTextColor(resources.getColor(R.color.textColor666666))
            vb.returnGoodsAndMoney.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.exchangeGoods.setTextColor(resources.getColor(R.color.textColor666666))
            vb.exchangeGoods.setBackgroundResource(R.drawable.order_type_button_normal)
            afterSaleType = -1

            vb.sourceFuli.setTextColor(resources.getColor(R.color.textColor666666))
            vb.sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.sourceMini.setTextColor(resources.getColor(R.color.textColor666666))
            vb.sourceMini.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.sourceStore.setTextColor(resources.getColor(R.color.textColor666666))
            vb.sourceStore.setBackgroundResource(R.drawable.order_type_button_normal)
            currentOrderSourceType = 5

            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.day90.setTextColor(resources.getColor(R.color.textColor666666))
            vb.day90.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.day30.setTextColor(resources.getColor(R.color.textColor666666))
            vb.day30.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            currentOrderTimeType = 0

            startTime = ""
            endTime = ""
        }
    }

    /**
     * Fragments receive the filter values when they are constructed, so any later field change has
     * no effect until this method or initPager2 runs again.
     */
    fun initPager() {
        if (orderCode == null) {
            orderCode = ""
        }
        // The three fragments differ only in orderStatus: the first leaves it unset, the second
        // gets 0 and the third gets 1, matching the tab titles in order.
        vb.viewPager.adapter = TabFragmentPagerAdapter(
            supportFragmentManager,
            arrayListOf<Fragment>(
                OrderSaleAfterManagerFragment().apply {
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    ascription = currentAscriptionType
                    afterType = afterSaleType
                    shopsIds = selectedWarehouseIds
                    orderCodeStr = orderCode
                },
                OrderSaleAfterManagerFragment().apply {
                    orderStatus = 0
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    ascription = currentAscriptionType
                    afterType = afterSaleType
                    shopsIds = selectedWarehouseIds
                    orderCodeStr = orderCode
                },
                OrderSaleAfterManagerFragment().apply {
                    orderStatus = 1
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    ascription = currentAscriptionType
                    afterType = afterSaleType
                    shopsIds = selectedWarehouseIds
                    orderCodeStr = orderCode
                },
            ),
            arrayListOf("全部", "待处理", "已完成")
        )
        // Binds the tab titles to the new adapter and then selects the tab at index; getTabAt
        // returns null for an index out of range, so no tab is selected in that case.
        vb.tabView.setupWithViewPager(vb.viewPager)
        vb.tabView.getTabAt(index)?.select()
    }

    /**
     * Builds the same three fragments as initPager, but it does not select the tab at index
     * afterwards.
     */
    fun initPager2() {
        vb.viewPager.adapter = TabFragmentPagerAdapter(
            supportFragmentManager,
            arrayListOf<Fragment>(
                OrderSaleAfterManagerFragment().apply {
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    ascription = currentAscriptionType
                    afterType = afterSaleType
                    shopsIds = selectedWarehouseIds
                    orderCodeStr = orderCode
                },
                OrderSaleAfterManagerFragment().apply {
                    orderStatus = 0
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    ascription = currentAscriptionType
                    afterType = afterSaleType
                    shopsIds = selectedWarehouseIds
                    orderCodeStr = orderCode
                },
                OrderSaleAfterManagerFragment().apply {
                    orderStatus = 1
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    ascription = currentAscriptionType
                    afterType = afterSaleType
                    shopsIds = selectedWarehouseIds
                    orderCodeStr = orderCode
                },
            ),
            arrayListOf("全部", "待处理", "已完成")
        )
        vb.tabView.setupWithViewPager(vb.viewPager)
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Loads the store list for the picker, sending storeName only when the search text is not
     * empty.
     */
    fun requestShops(searchContent: String) {

        val map = mutableMapOf<String, Any>()
        if (searchContent.isNotEmpty()) {
            map["storeName"] = searchContent
        }


        // The call is enqueued, so shops changes later on the callback rather than before this
        // method returns.
        service.getAllStores(map).enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<ErpShopModel>>>, response: Response<MSModel<ArrayList<ErpShopModel>>>) {
                super.onResponse(call, response)
                // shops is replaced in place only when both body and data are non-null; any other
                // response leaves the old stores in the list.
                response.body()?.data?.let { it ->
                    shops.clear()
                    shops.addAll(it)
                    // The adapter stays null until the store panel is first opened; until then the
                    // notify is skipped, and the panel shows the new items when it builds its
                    // adapter.
                    vb.warehouseListView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }
}
