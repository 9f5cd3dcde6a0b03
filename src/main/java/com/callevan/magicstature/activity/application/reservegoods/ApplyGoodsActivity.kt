/*
 * Shows the paged list of outbound goods requests, with a filter panel that narrows it by status,
 * creation-time range, free text and stores. The button handlers only restyle buttons and write
 * shared fields: serverStateIndex, currentOrderTimeType, startTime, endTime, selectedWarehouseIds
 * and select_choose. Nothing is fetched until confirmButton, a search action or a pull calls
 * requestData, which reads all those fields into one request. requestData then clears and refills
 * dataSource or appends to it, and ApplyGoodsAdapter draws its rows from that same list.
 * requestShops refills shops, which the store picker adapter shares, and onResume reloads when
 * another screen has raised the shared refresh flag.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderManagerActivity
import com.callevan.magicstature.databinding.ActivityApplyGoodsBinding
import com.callevan.magicstature.databinding.ActivityApplyGoodsCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.add
import com.callevan.magicstature.color
import com.callevan.magicstature.dismissLoading
import com.callevan.magicstature.format
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.start
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.TimeUtil

import io.reactivex.rxjava3.functions.Consumer

import java.util.Calendar
import java.util.Date

import retrofit2.Call
import retrofit2.Response

// 申请仓库商品->申请出库单
const val routeActivityApplyGoods = "/activity/applyGoods"

class ApplyGoodsActivity: BaseActivity() {
    var dayNumIndex: Int = 0
    /**
     * Active time preset, set by the time buttons: 1 yesterday, 2 today, 3 lastWeek, 4 thisWeek, 5
     * lastMonth, 6 month, 7 thisSeason, 8 year, 9 bySelf, and 0 after reset. The startTime and
     * endTime date pickers open only while it is 9.
     */
    var currentOrderTimeType: Int = 0
    /**
     * Status filter sent as receiptStatus. 0 means no filter, and the status buttons set 1 to 7 or
     * 9 (returnLabel); no button sets 8.
     */
    var serverStateIndex: Int = 0
    var shopIndex: Int = 0
    lateinit var vb: ActivityApplyGoodsBinding
    /**
     * jobId, queryStoreId and relationCodes are written from intent extras by
     * ApplyGoodsActivity$$ARouter$$Autowired, and each keeps its current value when its extra is
     * absent.
     */
    @JvmField
    var jobId: Int = 0
    /**
     * Only forwarded to the after-sales list by afterSalesClick. The store filter that requestData
     * sends comes from selectedWarehouseIds instead.
     */
    @JvmField
    var queryStoreId: Int = -1
    /**
     * When non-empty, this is sent unchanged as relationCodes on every list request, whatever else
     * the filter panel holds.
     */
    @JvmField
    var relationCodes: String? = ""
    /**
     * Last page merged into dataSource. A refresh resets it to 1 before sending, and a load-more
     * advances it only once its page has arrived.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * ApplyGoodsAdapter holds this same list. requestData therefore clears, appends and notifies
     * in place, and it never assigns a new list here.
     */
    var dataSource: ArrayList<ApplyGoodsItemModel> = ArrayList()
    /**
     * Store choices for the filter. The store picker adapter wraps this same list, so requestShops
     * clears and refills it, and the picker marks are the isSelected flags on these objects.
     */
    var shops: ArrayList<ErpShopModel> = ArrayList<ErpShopModel>()
    /**
     * Ids committed by confirmButtonWarehouse. Only this list reaches requestData; the isSelected
     * marks do not.
     */
    var selectedWarehouseIds: ArrayList<Int> = ArrayList<Int>()
    override var TAG = "t-order-list-page"
    /**
     * Decides whether confirmButton shows the active or inactive filter icon. Status, time and
     * date-picker choices set it, and the store picker sets or clears it.
     */
    var select_choose: Boolean = false
    /**
     * Bounds in "yyyy-MM-dd HH:mm:ss" form, sent as createTimeStart and createTimeEnd. An empty
     * string leaves that bound out of the request.
     */
    var startTime: String = ""
    var endTime: String  = ""

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplyGoodsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Wires every control once. The only requests sent from here are the first list page, with the
     * loading dialog, and the full store list.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setWebBinding(vb)
        getPermission()

        // Starts with the inactive filter icon. confirmButton later picks the icon from
        // select_choose.
        vb.selectCondition.setBackgroundResource(R.drawable.img_unchoose)

        val adapter = ApplyGoodsAdapter(dataSource)
        vb.listView.adapter = adapter
        // Opens the detail of the tapped row, passing the row model itself and jobId.
        // ApplyGoodsDetailActivity uses jobId, together with the status, to decide whether to
        // offer receiving and reapplying.
        adapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/activity/applyGoodsDetail").withObject("model",dataSource[position]).withInt("jobId",jobId).navigation(this)
        }
        adapter.setEmptyView(R.layout.placeholder_view)

        // A pull-to-refresh reloads page 1 without the loading dialog. Load-more asks for pageNum
        // + 1 and appends the result.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }

        // First page, with the loading dialog, and with no filters set yet apart from any injected
        // relationCodes.
        requestData(false, true)

        // Opens the store-change screen to start a new request; nothing here is reloaded when it
        // returns unless the refresh flag checked in onResume is set.
        vb.add.setOnClickListener {
            ARouter.getInstance().build("/activity/applyChangeShop").navigation(this)
        }

        // An empty search text sends no storeName, so the full store list loads.
        requestShops("")
        // The keyboard action restarts at page 1. requestData reads the search text straight from
        // searchContent, so no copy of it is kept.
        vb.searchContent.setOnEditorActionListener { textView, i, keyEvent ->
            hideKeyboard()
            requestData(false, true)
            return@setOnEditorActionListener true
        }
        // Only toggles the clear button. Typing alone never sends a request.
        vb.searchContent.textChanges().subscribe(Consumer{
            vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        })
        // Clearing the text reloads page 1 with the loading dialog, because requestData would
        // otherwise keep reading the old text until the next search.
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData(false,true)
        }
        // searchContent2 filters the store picker list through requestShops, not the request list.
        vb.searchContent2.setOnEditorActionListener { textView, i, keyEvent ->
            hideKeyboard()
            requestShops(vb.searchContent2.text.toString())
            return@setOnEditorActionListener true
        }

        vb.selectCondition.setOnClickListener {
            // searchContent stays disabled while the filter mask is up; ivClose or confirmButton
            // enables it again.
            vb.searchContent.isEnabled = false
            vb.maskGroup.visibility = View.VISIBLE
            // The close handler is registered again on every open. It hides the mask and
            // re-enables search, but it neither applies nor reverts the choices, so they still
            // take effect on the next pull or search.
            vb.ivClose.setOnClickListener {
                vb.maskGroup.visibility = View.GONE
                vb.searchContent.isEnabled = true
            }
            // An empty click listener makes the mask consume taps, so they do not reach the list
            // beneath it.
            vb.maskGroup.setOnClickListener {
            }
        }

        // Swaps the condition panel for the store picker and builds a new StoreAdapter over shops
        // on each open. A tap only flips isSelected until confirmButtonWarehouse commits the
        // marks.
        vb.linSelectWarehouse.setOnClickListener {
            vb.linConditions.visibility=View.GONE
            vb.linConditionsWarehouse.visibility=View.VISIBLE

            val adapter = OrderManagerActivity.StoreAdapter(shops)
            vb.warehouseListView.adapter = adapter
            adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                shops[i].isSelected = !shops[i].isSelected
                // select_choose follows the shop that was just toggled. confirmButtonWarehouse
                // recomputes it from all the shops.
                if (shops[i].isSelected) {
                    select_choose=true
                }else{
                    select_choose=false
                }
                adapter.notifyDataSetChanged()
            }
        }

        // Clears the marks only. selectedWarehouseIds and the label stay as they were until
        // confirmButtonWarehouse runs.
        vb.resetWarehouse.setOnClickListener {
            for (shop in shops){
                shop.isSelected = false
            }
            select_choose=false
            vb.warehouseListView.adapter?.notifyDataSetChanged()
        }
        // Closing without confirming keeps the toggled isSelected flags, so the picker shows them
        // again on the next open.
        vb.ivCloseWarehouse.setOnClickListener {
            vb.linConditions.visibility=View.VISIBLE
            vb.linConditionsWarehouse.visibility=View.GONE
        }
        // Rebuilds selectedWarehouseIds from isSelected in list order and joins the store names.
        // For example, marking A and B gives their two ids and the label "A,B".
        vb.confirmButtonWarehouse.setOnClickListener {
            vb.linConditions.visibility=View.VISIBLE
            vb.linConditionsWarehouse.visibility=View.GONE

            selectedWarehouseIds.clear()
            var ids = ""
            for (shop in shops) {
                if (shop.isSelected) {
                    ids = "$ids${shop.storeName},"
                    selectedWarehouseIds.add(shop.id)
                }
            }
            // ids ends with a comma whenever it is non-empty, so cutting at count()-1 drops
            // exactly that comma. With nothing selected, the placeholder label returns and
            // select_choose is cleared.
            if (ids.isNotEmpty()) {
                select_choose=true
                vb.warehouseName.text = ids.substring(0,ids.count()-1)
            } else {
                select_choose=false
                vb.warehouseName.text = "请选择门店"
            }
        }

        // Each status button highlights itself, greys the other seven and sets the value sent as
        // receiptStatus. The value only reaches the server when confirmButton or another reload
        // calls requestData.
        vb.waitCheck.setOnClickListener(){
            vb.waitCheck.setTextColor(Color.parseColor("#E07B2C"))
            vb.waitCheck.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.waitPay.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitPay.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitDelivery.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitDelivery.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitReceive.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitReceive.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.finishLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.finishLabel.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.cancelLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.cancelLabel.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.rejectButton.setTextColor(resources.getColor(R.color.textColor666666))
            vb.rejectButton.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.returnLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.returnLabel.setBackgroundResource(R.drawable.order_type_button_normal)

            // waitCheck sends receiptStatus 1.
            serverStateIndex = 1
            select_choose=true
        }
        vb.waitPay.setOnClickListener(){
            vb.waitPay.setTextColor(Color.parseColor("#E07B2C"))
            vb.waitPay.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.waitCheck.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitCheck.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitDelivery.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitDelivery.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitReceive.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitReceive.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.finishLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.finishLabel.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.cancelLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.cancelLabel.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.rejectButton.setTextColor(resources.getColor(R.color.textColor666666))
            vb.rejectButton.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.returnLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.returnLabel.setBackgroundResource(R.drawable.order_type_button_normal)

            // waitPay sends 2.
            serverStateIndex = 2
            select_choose=true
        }
        vb.waitDelivery.setOnClickListener(){
            vb.waitDelivery.setTextColor(Color.parseColor("#E07B2C"))
            vb.waitDelivery.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.waitCheck.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitCheck.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitPay.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitPay.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitReceive.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitReceive.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.finishLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.finishLabel.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.cancelLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.cancelLabel.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.rejectButton.setTextColor(resources.getColor(R.color.textColor666666))
            vb.rejectButton.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.returnLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.returnLabel.setBackgroundResource(R.drawable.order_type_button_normal)

            // waitDelivery sends 3.
            serverStateIndex = 3
            select_choose=true
        }
        vb.waitReceive.setOnClickListener(){
            vb.waitReceive.setTextColor(Color.parseColor("#E07B2C"))
            vb.waitReceive.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.waitCheck.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitCheck.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitPay.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitPay.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitDelivery.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitDelivery.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.finishLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.finishLabel.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.cancelLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.cancelLabel.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.rejectButton.setTextColor(resources.getColor(R.color.textColor666666))
            vb.rejectButton.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.returnLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.returnLabel.setBackgroundResource(R.drawable.order_type_button_normal)

            // waitReceive sends 4, the status at which ApplyGoodsAdapter shows logistics and the
            // shipped counts.
            serverStateIndex = 4
            select_choose=true
        }
        vb.finishLabel.setOnClickListener(){
            vb.finishLabel.setTextColor(Color.parseColor("#E07B2C"))
            vb.finishLabel.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.waitCheck.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitCheck.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitPay.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitPay.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitDelivery.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitDelivery.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitReceive.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitReceive.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.cancelLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.cancelLabel.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.rejectButton.setTextColor(resources.getColor(R.color.textColor666666))
            vb.rejectButton.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.returnLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.returnLabel.setBackgroundResource(R.drawable.order_type_button_normal)

            // finishLabel sends 5.
            serverStateIndex = 5
            select_choose=true
        }
        vb.cancelLabel.setOnClickListener(){
            vb.cancelLabel.setTextColor(Color.parseColor("#E07B2C"))
            vb.cancelLabel.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.waitPay.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitPay.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitDelivery.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitDelivery.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitReceive.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitReceive.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.finishLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.finishLabel.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitCheck.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitCheck.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.rejectButton.setTextColor(resources.getColor(R.color.textColor666666))
            vb.rejectButton.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.returnLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.returnLabel.setBackgroundResource(R.drawable.order_type_button_normal)

            // cancelLabel sends 6.
            serverStateIndex = 6
            select_choose=true
        }
        vb.rejectButton.setOnClickListener(){
            vb.rejectButton.setTextColor(Color.parseColor("#E07B2C"))
            vb.rejectButton.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.waitPay.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitPay.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitDelivery.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitDelivery.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitReceive.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitReceive.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.finishLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.finishLabel.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.cancelLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.cancelLabel.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitCheck.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitCheck.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.returnLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.returnLabel.setBackgroundResource(R.drawable.order_type_button_normal)

            // rejectButton sends 7.
            serverStateIndex = 7
            select_choose=true
        }
        vb.returnLabel.setOnClickListener(){
            vb.returnLabel.setTextColor(Color.parseColor("#E07B2C"))
            vb.returnLabel.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.waitPay.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitPay.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitDelivery.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitDelivery.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitReceive.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitReceive.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.finishLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.finishLabel.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.cancelLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.cancelLabel.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitCheck.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitCheck.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.rejectButton.setTextColor(resources.getColor(R.color.textColor666666))
            vb.rejectButton.setBackgroundResource(R.drawable.order_type_button_normal)

            // returnLabel sends 9, so the values skip 8.
            serverStateIndex = 9
            select_choose=true
        }

        // now is taken once, when initData runs, so every preset below is measured from when the
        // screen opened, not from the tap. The presets treat now.start() as the start of that day
        // and add(n) as a shift of n days. calendar is shared by several handlers and is loaded
        // with now before each use.
        val now = Date()
        val calendar = Calendar.getInstance()
        vb.yesterday.setOnClickListener {
            vb.thisSeason.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.yesterday.setTextColor(Color.parseColor("#E07B2C"))
            vb.yesterday.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.year.setTextColor(resources.getColor(R.color.textColor666666))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.bySelf.setTextColor(resources.getColor(R.color.textColor666666))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal)
            currentOrderTimeType = 1
            select_choose=true
            // Yesterday runs from one day before today's start up to today's start.
            val startDate: Date = now.start()
            val prev = startDate.add(-1)
            startTime = prev.format("yyyy-MM-dd HH:mm:ss")
            endTime = startDate.format("yyyy-MM-dd HH:mm:ss")
        }
        vb.today.setOnClickListener {
            vb.thisSeason.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.today.setTextColor(Color.parseColor("#E07B2C"))
            vb.today.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.yesterday.setTextColor(resources.getColor(R.color.textColor666666))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.year.setTextColor(resources.getColor(R.color.textColor666666))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.bySelf.setTextColor(resources.getColor(R.color.textColor666666))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal)
            currentOrderTimeType = 2
            select_choose=true
            // Today runs from today's start up to tomorrow's start.
            val startDate: Date = now.start()
            val next = startDate.add(1)
            startTime = startDate.format("yyyy-MM-dd HH:mm:ss")
            endTime = next.format("yyyy-MM-dd HH:mm:ss")
        }
        vb.lastWeek.setOnClickListener {
            vb.thisSeason.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastWeek.setTextColor(Color.parseColor("#E07B2C"))
            vb.lastWeek.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.yesterday.setTextColor(resources.getColor(R.color.textColor666666))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.year.setTextColor(resources.getColor(R.color.textColor666666))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.bySelf.setTextColor(resources.getColor(R.color.textColor666666))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal)
            currentOrderTimeType = 3
            select_choose=true
            // DAY_OF_WEEK counts Sunday as 1, so Sunday maps to 7 and Monday to 1. For example, on
            // a Wednesday (4) the shift is -3 + 1 = -2, which lands on this week's Monday, and the
            // range is the seven days before that Monday.
            calendar.time = now
            val weekDay = calendar.get(Calendar.DAY_OF_WEEK)
            val startDate = now.start().add(-(if (weekDay == 1) 7 else (weekDay - 1)) + 1)
            startTime = startDate.add(-7).format("yyyy-MM-dd HH:mm:ss")
            endTime = startDate.format("yyyy-MM-dd HH:mm:ss")
        }
        vb.thisWeek.setOnClickListener {
            vb.thisSeason.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(Color.parseColor("#E07B2C"))
            vb.thisWeek.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.yesterday.setTextColor(resources.getColor(R.color.textColor666666))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.year.setTextColor(resources.getColor(R.color.textColor666666))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.bySelf.setTextColor(resources.getColor(R.color.textColor666666))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal)
            currentOrderTimeType = 4
            select_choose=true

            // Finds the same Monday as lastWeek, using its own Calendar, and the range runs to the
            // following Monday. For example, a Sunday gives currentWeek 7 and a start six days
            // back.
            val calendar = Calendar.getInstance()
            calendar.time = now
            var weekDay = calendar.get(Calendar.DAY_OF_WEEK)
            val currentWeek: Int = if (weekDay == 1) {
                7
            } else {
                weekDay - 1
            }
            val startDate = now.start().add(-currentWeek + 1)
            startTime = startDate.format("yyyy-MM-dd HH:mm:ss")
            endTime = startDate.add(7).format("yyyy-MM-dd HH:mm:ss")
        }
        vb.lastMonth.setOnClickListener {
            vb.thisSeason.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastMonth.setTextColor(Color.parseColor("#E07B2C"))
            vb.lastMonth.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.yesterday.setTextColor(resources.getColor(R.color.textColor666666))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.year.setTextColor(resources.getColor(R.color.textColor666666))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.bySelf.setTextColor(resources.getColor(R.color.textColor666666))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal)
            currentOrderTimeType = 5
            select_choose=true
            calendar.time = now
            // step back into the previous month, then to its first day
            val startDate = now.start().add(-calendar[Calendar.DAY_OF_MONTH] - 2)
            // Worked example: on the 10th the shift is 10 + 2 = 12 days back, which is always
            // inside the previous month. From then on, calendar reads that date, so DAY_OF_MONTH
            // and getActualMaximum below describe the previous month. Stepping back DAY_OF_MONTH -
            // 1 days gives its first day, and adding its length gives the current month's first
            // day as endTime.
            calendar.time = startDate
            val endDate = startDate.add(-calendar[Calendar.DAY_OF_MONTH] + 1)
            startTime = endDate.format("yyyy-MM-dd HH:mm:ss")
            endTime =
                endDate.add(calendar.getActualMaximum(Calendar.DAY_OF_MONTH)).format("yyyy-MM-dd HH:mm:ss")

        }
        vb.month.setOnClickListener {
            vb.thisSeason.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.month.setTextColor(Color.parseColor("#E07B2C"))
            vb.month.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.yesterday.setTextColor(resources.getColor(R.color.textColor666666))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.year.setTextColor(resources.getColor(R.color.textColor666666))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.bySelf.setTextColor(resources.getColor(R.color.textColor666666))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal)
            currentOrderTimeType = 6
            select_choose=true
            // now是当前日期，calendar是从now中获取的日历对象
            calendar.time = now
            // For example, on the 10th add(-9) reaches the 1st. Adding getActualMaximum (30 in a
            // 30-day month) gives the 1st of the next month as endTime.
            var currentMonth = calendar.get(Calendar.DAY_OF_MONTH)
            var startDate = now.start().add(-currentMonth + 1)
            startTime = startDate.format("yyyy-MM-dd HH:mm:ss")
            var actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            endTime = startDate.add(actualMaximum).format("yyyy-MM-dd HH:mm:ss")
        }
        vb.thisSeason.setOnClickListener {
            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisSeason.setTextColor(Color.parseColor("#E07B2C"))
            vb.thisSeason.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.yesterday.setTextColor(resources.getColor(R.color.textColor666666))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.year.setTextColor(resources.getColor(R.color.textColor666666))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.bySelf.setTextColor(resources.getColor(R.color.textColor666666))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal)
            currentOrderTimeType = 7
            select_choose=true
            // The quarter bounds come entirely from TimeUtil and are only formatted here.
            val startQuarter: Date = TimeUtil.getCurrentQuarterStartTime()
            startTime = startQuarter.format("yyyy-MM-dd HH:mm:ss")
            val endQuarter: Date = TimeUtil.getCurrentQuarterEndTime()
            endTime = endQuarter.format("yyyy-MM-dd HH:mm:ss")

        }
        vb.year.setOnClickListener {
            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.year.setTextColor(Color.parseColor("#E07B2C"))
            vb.year.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.yesterday.setTextColor(resources.getColor(R.color.textColor666666))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisSeason.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.bySelf.setTextColor(resources.getColor(R.color.textColor666666))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal)
            currentOrderTimeType = 8
            select_choose=true

            // The year bounds are literal strings, so endTime ends at 23:59:59 here, while the
            // day-based presets end at the next day's start.
            calendar.time = now
            val year = calendar.get(Calendar.YEAR)

            startTime = "$year-01-01 00:00:00"
            endTime = "$year-12-31 23:59:59"
        }
        // Custom only switches the mode. startTime and endTime keep whatever the last preset wrote
        // until one of the pickers replaces them.
        vb.bySelf.setOnClickListener {
            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.bySelf.setTextColor(Color.parseColor("#E07B2C"))
            vb.bySelf.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.yesterday.setTextColor(resources.getColor(R.color.textColor666666))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisSeason.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.year.setTextColor(resources.getColor(R.color.textColor666666))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal)
            currentOrderTimeType = 9
            select_choose=true
        }
        // The type array enables only the year, month and day columns. Outside custom mode a tap
        // on the label does nothing.
        vb.startTime.setOnClickListener {
            if (currentOrderTimeType == 9) {
                val pvTime = TimePickerBuilder(
                    this
                )
                    { date, v ->
                        run {
                            // The label shows the day only, while the field keeps the full
                            // timestamp format that requestData sends.
                            vb.startTime.text = date.format("yyyy-MM-dd")
                            startTime = date.format("yyyy-MM-dd HH:mm:ss")
                            select_choose=true
                        }
                    }
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setCancelColor(color(0x666666))
                    .setCancelText("取消")
                    .setSubmitColor(color(0x666666))
                    .setSubmitText("确定")
                    .setSubCalSize(16)
                    .setTitleColor(color(0x333333))
                    .setTitleText("选择开始时间")
                    .setOutSideCancelable(false)
                    .build()
                pvTime.show()
            }
        }
        // The end picker mirrors the start picker and writes endTime and its label instead.
        vb.endTime.setOnClickListener {
            if (currentOrderTimeType == 9) {
                val pvTime = TimePickerBuilder(
                    this
                )
                    { date, v ->
                        run {
                            vb.endTime.text = date.format("yyyy-MM-dd")
                            endTime = date.format("yyyy-MM-dd HH:mm:ss")
                            select_choose=true
                        }
                    }
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setCancelColor(color(0x666666))
                    .setCancelText("取消")
                    .setSubmitColor(color(0x666666))
                    .setSubmitText("确定")
                    .setSubCalSize(16)
                    .setTitleColor(color(0x333333))
                    .setTitleText("选择结束时间")
                    .setOutSideCancelable(false)
                    .build()
                pvTime.show()
            }
        }

        // Applies the panel. It hides the mask, re-enables the search box that selectCondition
        // disabled, restarts at page 1 with the loading dialog, and picks the filter icon from
        // select_choose.
        vb.confirmButton.setOnClickListener(){
            vb.maskGroup.visibility = View.GONE
            vb.searchContent.isEnabled = true
            requestData(false,true)
            if (select_choose) {
                vb.selectCondition.setBackgroundResource(R.drawable.img_choose)
            }else{
                vb.selectCondition.setBackgroundResource(R.drawable.img_unchoose)
            }
        }
        // Clears the store, status and time choices in memory but sends no request. The list
        // changes only on the next confirmButton or reload.
        vb.reset.setOnClickListener(){
            for (shop in shops){
                shop.isSelected = false
            }
            vb.warehouseListView.adapter?.notifyDataSetChanged()

            vb.warehouseName.text = "选择门店"
            selectedWarehouseIds.clear()

            vb.rejectButton.setTextColor(resources.getColor(R.color.textColor666666))
            vb.rejectButton.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitPay.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitPay.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitDelivery.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitDelivery.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitReceive.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitReceive.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.finishLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.finishLabel.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.cancelLabel.setTextColor(resources.getColor(R.color.textColor666666))
            vb.cancelLabel.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.waitCheck.setTextColor(resources.getColor(R.color.textColor666666))
            vb.waitCheck.setBackgroundResource(R.drawable.order_type_button_normal)
            serverStateIndex = 0

            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.year.setTextColor(resources.getColor(R.color.textColor666666))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.yesterday.setTextColor(resources.getColor(R.color.textColor666666))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisSeason.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.bySelf.setTextColor(resources.getColor(R.color.textColor666666))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal)
            // 0 turns the date pickers off until a time button is chosen again.
            currentOrderTimeType = 0
            startTime = ""
            endTime = ""
            vb.endTime.text = "结束时间"
            vb.startTime.text = "开始时间"
        }
    }

    /**
     * Each call sends every active filter. Values that are 0 or empty are left out of the map
     * rather than sent blank.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            showLoading()
        }
        // The request asks for the page after the last one appended; pageNum moves to it once
        // data arrives.
        val requestPage = if (more) pageNum + 1 else 1
        if (!more) {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        val params = mutableMapOf<String, Any>(
            "pageNum" to "$requestPage",
            "pageSize" to "$pageSize"
        )
        // Only a positive index adds receiptStatus, so after a reset (0) all statuses come back.
        if (serverStateIndex > 0) {
            Log.e("TAG", "serverStateIndex: ${serverStateIndex}" )
            params["receiptStatus"] = "$serverStateIndex"
        }
        if (startTime.isNotEmpty()) {
            params["createTimeStart"] = startTime
        }
        if (endTime.isNotEmpty()) {
            params["createTimeEnd"] = endTime
        }
        if (vb.searchContent.text.toString().isNotEmpty()) {
            params["searchMsg"] = vb.searchContent.text.toString()
        }
        if (selectedWarehouseIds.size > 0) {
            // ArrayList.toString gives the bracketed form, so ids 3 and 7 are sent as "[3, 7]".
            params["queryStoreId"] = selectedWarehouseIds.toString()
        }
        if (!relationCodes.isNullOrEmpty()){
            params["relationCodes"] = relationCodes!!
        }

        val refreshLayout = vb.refreshLayout
        // The refresh layout goes to NetworkCallback's constructor, and it is also finished
        // explicitly in onResponse.
        service.waresList(params).enqueue(object : NetworkCallback<MSModel<MSPageModel<ApplyGoodsItemModel>>>(refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<ApplyGoodsItemModel>>>,
                response: Response<MSModel<MSPageModel<ApplyGoodsItemModel>>>
            ) {
                super.onResponse(call, response)
                dismissLoading()

                // 无论成功失败，先结束刷新状态
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()

                // 校验data是否为空
                val data = response.body()?.data
                // When the body or its data is absent, dataSource and pageNum stay as they were,
                // so the next load-more asks for the same page again.
                if (data == null) {
                    return
                }
                pageNum = requestPage
                val rows = data.rows

                // A refresh clears and refills in place, because the adapter holds dataSource
                // itself.
                if (more) {
                    dataSource.addAll(rows)
                } else {
                    dataSource.clear()
                    dataSource.addAll(rows)
                }

                // 通知适配器更新数据
                vb.listView.adapter?.notifyDataSetChanged()
                vb.listView.requestLayout()

                // 根据总数据量判断是否还有更多数据
                val totalRows = data.total
                // Worked example: total 23 with pageSize 10 gives 10, 20 and then 23 rows. After
                // the third page, 23 - 23 = 0 switches load-more off.
                if ((totalRows - dataSource.count()) <= 0) {
                    refreshLayout.setNoMoreData(true) // 无更多数据
                } else {
                    refreshLayout.setNoMoreData(false) // 恢复“加载更多”
                }
            }
        })
    }

    /**
     * Draws one request row. Every status branch sets all four optional lines, so a recycled cell
     * never keeps the previous row's visibility.
     */
    class ApplyGoodsAdapter(list: MutableList<ApplyGoodsItemModel>):
        BaseQuickAdapter<ApplyGoodsItemModel, ViewBindingCellViewHolder<ActivityApplyGoodsCellBinding>>
            (R.layout.activity_apply_goods_cell, list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ActivityApplyGoodsCellBinding> {
            val vb = ActivityApplyGoodsCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder<ActivityApplyGoodsCellBinding>(vb)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(
            holder: ViewBindingCellViewHolder<ActivityApplyGoodsCellBinding>,
            item: ApplyGoodsItemModel
        ) {
            // 门店名称
            holder.viewBinding.shopName.text = item.storeName
            // 订单状态
            holder.viewBinding.state.text = item.receiptStatusStr

            // Statuses 5 and 6, the finishLabel and cancelLabel values, show the status text in
            // grey; all others use the accent color.
            if (item.receiptStatus == 5 || item.receiptStatus == 6) {
                holder.viewBinding.state.setTextColor(context.resources.getColor(R.color.textColor999999))
            } else {
                holder.viewBinding.state.setTextColor(context.resources.getColor(R.color.colore02020))
            }

            //申请
            holder.viewBinding.applyNum.text = "申请："+item.applyTypeNum+"种共"+item.applyGoodsNum+"件"
            //申请时间
            holder.viewBinding.applyTime.text = "时间："+item.createTime

            // No amount is shown for statuses 1, 6 and 7, nor when the server sends the literal
            // "--".
            if (item.receiptStatus == 1 || item.receiptStatus == 6 || item.receiptStatus==7){
                holder.viewBinding.orderMoney.text = ""
            }else{
                //订单金额
                if(item.totalAmount=="--"){
                    holder.viewBinding.orderMoney.text = ""
                }else{
                    holder.viewBinding.orderMoney.text = "¥"+item.totalAmount
                }
            }
            //备注
            if (item.applicantRemark.isNotEmpty()) {
                holder.viewBinding.remark.text = "备注：" + item.applicantRemark
            } else {
                holder.viewBinding.remark.text = "备注：--"
            }
            //物流
            if (item.receiptStatus == 2 || item.receiptStatus == 3) {
                // Statuses 2 and 3 show the prepared counts. Status 4 shows logistics and the
                // shipped counts, 5 shows logistics and the received counts, and any other status
                // hides all four lines.
                holder.viewBinding.express.visibility = View.GONE
                holder.viewBinding.deliveryNum.visibility = View.GONE
                holder.viewBinding.receiveNum.visibility = View.GONE
                holder.viewBinding.prepareNum.visibility = View.VISIBLE
                holder.viewBinding.prepareNum.text = "预配：" + item.readyTypeNum + "种共" + item.readyGoodsNum + "件"
            } else if (item.receiptStatus == 4) {
                holder.viewBinding.prepareNum.visibility = View.GONE
                holder.viewBinding.receiveNum.visibility = View.GONE
                holder.viewBinding.express.visibility = View.VISIBLE
                holder.viewBinding.express.text = "物流：" + item.logisticsCompany + "  " + item.logisticsNum
                holder.viewBinding.deliveryNum.visibility = View.VISIBLE
                holder.viewBinding.deliveryNum.text = "实发：" + item.deliveryTypeNum + "种共" + item.deliveryGoodsNum + "件"
            } else if(item.receiptStatus == 5){
                holder.viewBinding.prepareNum.visibility = View.GONE
                holder.viewBinding.deliveryNum.visibility = View.GONE
                holder.viewBinding.express.visibility = View.VISIBLE
                holder.viewBinding.express.text = "物流：" + item.logisticsCompany + "  " + item.logisticsNum
                holder.viewBinding.receiveNum.visibility = View.VISIBLE
                holder.viewBinding.receiveNum.text = "入库：" + item.receivingTypeNum + "种共" + item.receivingGoodsNum + "件"
            }
            else {
                holder.viewBinding.prepareNum.visibility = View.GONE
                holder.viewBinding.express.visibility = View.GONE
                holder.viewBinding.deliveryNum.visibility = View.GONE
                holder.viewBinding.receiveNum.visibility = View.GONE
            }

            // ApplyGoodsDetailActivity treats any giveawayType other than 1 as linked to a parent
            // request, while this flag appears only for 2.
            holder.viewBinding.flagGive.visibility =
                if (item.giveawayType == 2) View.VISIBLE else View.GONE
        }
    }

    /**
     * Opens the after-sales list with this screen's queryStoreId. The view argument is not read.
     */
    fun afterSalesClick(view: View) {

        ARouter.getInstance().build("/activity/applyGoodsAfter")
            .withInt("queryStoreId",queryStoreId)
            .navigation(this)
    }

    /**
     * ApplyGoodsAfterConfirmActivity sets isNeedRefreshApplyGoods after a successful submit. This
     * reloads page 1 once and clears the flag, so later resumes do not reload.
     */
    override fun onResume() {
        super.onResume()
        if (SpUtils.getInstance().getBoolean("isNeedRefreshApplyGoods")) {
            requestData()
            SpUtils.getInstance().put("isNeedRefreshApplyGoods", false)
        }
    }

    /**
     * On success it replaces shops in place and redraws the picker if the picker has been opened.
     * A response without data keeps the old list.
     */
    fun requestShops(searchContent: String) {
        val params = mutableMapOf<String, Any>(
        )
        if (searchContent.isNotEmpty()) {
            params["storeName"] = searchContent
        }
        service.getAllStores(params).enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<ErpShopModel>>>,
                response: Response<MSModel<ArrayList<ErpShopModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    shops.clear()
                    shops.addAll(data)
                    vb.warehouseListView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }
}
