/*
 * Shows a paged list of goods-apply records that can be filtered by store, status and
 * creation-time range. Each of the three filter handlers opens a CenterFilterFragment in a mask
 * overlay, stores the chosen position, and reloads from page 1 through requestData. requestData
 * turns the three stored positions into query parameters, calls service.waresList, and its
 * callback either refills or appends dataSource, the list the adapter also holds. requestShops
 * fills shops in the background, and the store filter reads it when it is opened, so menu position
 * i means shops[i-1] and position 0 means every store. ApplyGoodsAdapter renders each record and
 * picks which count lines to show from receiptStatus.
 */
package com.callevan.magicstature.activity.erp

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.add
import com.callevan.magicstature.databinding.ActivityApplyGoodsBinding
import com.callevan.magicstature.databinding.ActivityApplyGoodsCellBinding
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.fragment.ErpShopModel
import com.callevan.magicstature.format
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.start
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.SpUtils
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import retrofit2.Call
import retrofit2.Response

@Route(path = "/activity/applyGoods")
class ApplyGoodsActivity : BaseActivity() {
    /**
     * Assigned in initContentView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityApplyGoodsBinding

    /**
     * Filled from the "queryStoreId" intent extra by the injector, keeping -1 when the extra is
     * absent; only forwarded to the after-sales page.
     */
    @Autowired
    @JvmField
    var queryStoreId: Int = -1

    /**
     * Positions chosen in the three filter menus; 0 is the "all" entry and adds no filter
     * parameter.
     */
    var dayNumIndex = 0
    var shopIndex = 0
    var serverStateIndex = 0
    /**
     * One-based page counter: reset to 1 on reload and incremented on load-more.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * The adapter holds this same list instance, so the network callback mutates it in place and
     * then calls notifyDataSetChanged.
     */
    var dataSource = ArrayList<ApplyGoodsItemModel>()
    /**
     * Holds only entries whose commonId is not -1, offset by one from the store menu because of
     * its leading "all stores" entry.
     */
    var shops = ArrayList<ErpShopModel>()
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplyGoodsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    @SuppressLint("LongLogTag")
    override fun initData(savedInstanceState: Bundle?) {
        vb.listView.adapter = ApplyGoodsAdapter(dataSource)
        val adapter = vb.listView.adapter as ApplyGoodsAdapter
        // Passes the tapped record object and jobId to the detail page.
        adapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/activity/applyGoodsDetail").withObject("model", dataSource[position]).withInt("jobId", jobId).navigation(this)
        }
        adapter.setEmptyView(R.layout.placeholder_view)
        // Pull-to-refresh reloads page 1 with no loading dialog, while load-more requests the next
        // page and appends it.
        vb.refreshLayout.setOnRefreshListener { requestData(false, false) }
        vb.refreshLayout.setOnLoadMoreListener { requestData(true, false) }
        requestData(loading = true)

        vb.add.setOnClickListener { ARouter.getInstance().build("/activity/applyChangeShop").navigation(this) }
        // Reads jobId here, so the injected value must already be set when initData runs.
        if (jobId == 14 || jobId == 23){
            vb.add.visibility = View.GONE
        }

        // Until this request returns, shops is empty and the store menu offers only the "all
        // stores" entry.
        requestShops()
    }
    fun shopClick(view: View){
        val shopNames = ArrayList<String>()
        // Position 0 is the all-stores entry, so menu position i corresponds to shops[i-1].
        shopNames.add(0, "全部门店")
        shops.forEach {
            shopNames.add(it.name)
        }
        val frag = CenterFilterFragment()
        frag.dataSource = shopNames
        frag.selectedIndex = shopIndex
        // Tapping the mask closes the overlay without changing the current filter.
        vb.maskBg.setOnClickListener {
            vb.maskGroup.visibility = View.INVISIBLE
        }
        // The item listener can only be attached once the fragment has created its adapter, so it
        // is set from the didLoad subscription.
        frag.didLoad.subscribe { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                shopIndex = position
                vb.shopLabel.text = if (position == 0) "全部门店" else shopNames!![position]
                requestData(loading = true)
                vb.maskGroup.visibility = View.INVISIBLE
            }
        }
        // replace swaps out whichever filter fragment was shown in the container before.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.filterContent, frag)
            commit()
        }
        vb.maskGroup.visibility = View.VISIBLE
    }

    fun stateClick(view: View){
        // Positions 1 to 7 become receiptStatus 1 to 7 in requestData.
        val list = arrayListOf("全部状态", "待审核", "待付款", "待配送", "待入库", "已完成", "已关闭", "已驳回")
        val frag = CenterFilterFragment()
        frag.dataSource = list
        frag.selectedIndex = serverStateIndex
        vb.maskBg.setOnClickListener {
            vb.maskGroup.visibility = View.INVISIBLE
        }
        frag.didLoad.subscribe { adapter ->
            adapter.setOnItemClickListener { a, b, position ->
                serverStateIndex = position
                vb.serverStateLabel.text = if (position == 0) "全部状态" else list!![position]
                requestData(loading = true)
                vb.maskGroup.visibility = View.INVISIBLE
            }
        }
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.filterContent, frag)
            commit()
        }
        vb.maskGroup.visibility = View.VISIBLE
    }

    fun timeClick(view: View){
        // Positions 1 to 5 select the today, week, month, 30-day and 90-day branches in
        // requestData.
        val list = arrayListOf("全部时间", "今日", "本周", "本月", "近30天", "近90天")
        val frag = CenterFilterFragment()
        frag.dataSource = list
        frag.selectedIndex = dayNumIndex
        vb.maskBg.setOnClickListener {
            vb.maskGroup.visibility = View.INVISIBLE
        }
        frag.didLoad.subscribe { adapter ->
            adapter.setOnItemClickListener { a, b, position ->
                dayNumIndex = position
                vb.dayLabel.text = if (position == 0) "全部时间" else list!![position]
                requestData(loading = true)
                vb.maskGroup.visibility = View.INVISIBLE
            }
        }
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.filterContent, frag)
            commit()
        }
        vb.maskGroup.visibility = View.VISIBLE
    }

    @SuppressLint("LongLogTag")
    fun requestData(more: Boolean = false, loading: Boolean = false) {
        if (loading) showLoading()
        if (more) pageNum += 1
        else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        // All values are sent as strings, and LinkedHashMap keeps them in insertion order.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        if (serverStateIndex > 0) {
            Log.e("TAG", "serverStateIndex: $serverStateIndex", )
            val state = arrayListOf(1, 2, 3, 4, 5, 6, 7)
            // Example: position 3 in the status menu gives state[2] = 3 as receiptStatus.
            params["receiptStatus"] = state[serverStateIndex - 1].toString()
        }

        if (dayNumIndex > 0){
            val date = Date()
            // Every range below is built from date.start() shifted by whole days with add.
            val start = date.start()
            if (dayNumIndex == 1) {
                params["createTimeStart"] = format(start.start())
                params["createTimeEnd"] = format(start.add(days = 1).start())
            }
            else if (dayNumIndex == 2){ // 本周
                val calendar = Calendar.getInstance()
                calendar.time = date
                // Calendar numbers Sunday as 1 through Saturday as 7, and the remap below makes
                // Monday 1 and Sunday 7.
                var dayWeek: Int = calendar[Calendar.DAY_OF_WEEK] // 获得当前日期是一个星期的第几天
                if (dayWeek == 1) {
                    dayWeek = 7
                } else {
                    dayWeek -= 1
                }
                // Example: on a Wednesday dayWeek is 3, so the start moves back 2 days to Monday;
                // on a Sunday dayWeek is 7 and it moves back 6 days.
                val start = date.start().add(days = -dayWeek + 1)
                params["createTimeStart"] = format(start)
                // The end is seven days after that Monday, which is the following Monday.
                params["createTimeEnd"] = format(start.add(days = 7))
                Log.e("TAG", "requestData: " + format(start))
                Log.e("TAG", "requestData: " + format(start.add(days = 7)))
            }
            else if (dayNumIndex == 3) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                val dayOfMonth: Int = calendar.get(Calendar.DAY_OF_MONTH)
                // Example: on the 15th the shift is -14, which lands on the 1st; with 30 days in
                // the month, the end is the 1st plus 30, the first day of the next month.
                val start = date.start().add(days = -dayOfMonth + 1)
                params["createTimeStart"] = format(start)
                params["createTimeEnd"] = format(start.add(days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
                Log.e("TAG", "本月开始时间: " + format(start))
                Log.e("TAG", "本月结束时间: " + format(start.add(days = 7)))
            }
            else if (dayNumIndex == 4) {
                // The 30-day option runs from 31 days before start up to one day after start.
                params["createTimeStart"] = format(start.add(days = -31).start())
                params["createTimeEnd"] = format(start.add(days = 1).start())
            }
            else if (dayNumIndex == 5) {
                // The 90-day option runs from 93 days before start up to one day after start.
                params["createTimeStart"] = format(start.add(days = -93).start())
                params["createTimeEnd"] = format(start.add(days = 1).start())
            }
        }


        if (shopIndex > 0){
            // Menu position i maps to shops[i-1].commonId, and "-1" is sent when no store is
            // chosen.
            params["storeId"] = shops[shopIndex - 1].commonId.toString()
        } else{
            params["storeId"] = "-1"
        }


        val call = service.waresList(params)
        call.enqueue(object : NetworkCallback<MSModel<MSPageModel<ApplyGoodsItemModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<ApplyGoodsItemModel>>>, response: Response<MSModel<MSPageModel<ApplyGoodsItemModel>>>) {
                super.onResponse(call, response)
                val res = response.body()?.data
                // If the body or its data is null, the list is left unchanged.
                res?.let {
                    if (!it.hasNextPage) refresh?.setNoMoreData(true)
                    // Only a reload clears the list, so pages from load-more are appended after
                    // the earlier ones.
                    if (!more) dataSource.clear()
                    it.list?.let { list -> dataSource.addAll(list) }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })

    }

    fun afterSalesClick(view: View) {
        ARouter.getInstance().build("/activity/applyGoodsAfter").withInt("queryStoreId", queryStoreId).navigation(this)
    }

    class ApplyGoodsAdapter(list: MutableList<ApplyGoodsItemModel>) : BaseQuickAdapter<ApplyGoodsItemModel, ViewBindingCellViewHolder<ActivityApplyGoodsCellBinding>>(R.layout.activity_apply_goods_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ActivityApplyGoodsCellBinding> {
            // Inflated with attachToRoot false so that the RecyclerView attaches the row itself.
            val binding = ActivityApplyGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ActivityApplyGoodsCellBinding>, item: ApplyGoodsItemModel) {
            holder.viewBinding.apply {
                shopName.text = item.storeName
                state.text = item.receiptStatusStr
                applyNum.text = "申请：${item.applyTypeNum}种共${item.applyGoodsNum}件"
                applyTime.text = "时间：${item.createTime}"
                // Statuses 5 and 6 show grey status text; every other status shows red.
                if (item.receiptStatus == 5 || item.receiptStatus == 6){
                    state.setTextColor(context.resources.getColor(R.color.textColor999999))
                }else{
                    state.setTextColor(context.resources.getColor(R.color.colore02020))
                }
                // The amount is left blank for statuses 1, 6 and 7, and whenever the server sends
                // "--".
                if (item.receiptStatus == 1 || item.receiptStatus == 6 || item.receiptStatus == 7){
                    orderMoney.text = ""
                } else if (item.totalAmount == "--"){
                    orderMoney.text = ""
                } else{
                    orderMoney.text = "¥${item.totalAmount}"
                }

                // An empty remark is shown as "--".
                if (item.applicantRemark.isNotEmpty()){
                    remark.text = "备注：${item.applicantRemark}"
                }else{
                    remark.text = "备注：--"
                }

                // Every branch sets all four rows' visibility because rows are recycled: 2 and 3
                // show prepared counts, 4 shows logistics and shipped counts, 5 shows logistics
                // and received counts, and any other status hides all four.
                if (item.receiptStatus == 2 || item.receiptStatus == 3){
                    express.visibility = View.GONE
                    deliveryNum.visibility = View.GONE
                    receiveNum.visibility = View.GONE
                    prepareNum.visibility = View.VISIBLE
                    prepareNum.text = "预配：${item.readyTypeNum}种共${item.readyGoodsNum}件"
                }else if (item.receiptStatus == 4){
                    receiveNum.visibility = View.GONE
                    prepareNum.visibility = View.GONE
                    express.visibility = View.VISIBLE
                    express.text = "物流：${item.logisticsCompany}  ${item.logisticsNum}"
                    deliveryNum.visibility = View.VISIBLE
                    deliveryNum.text = "实发：${item.deliveryTypeNum}种共${item.deliveryGoodsNum}件"
                }else if (item.receiptStatus == 5){
                    prepareNum.visibility = View.GONE
                    deliveryNum.visibility = View.GONE
                    express.visibility = View.VISIBLE
                    express.text = "物流：${item.logisticsCompany}  ${item.logisticsNum}"
                    receiveNum.visibility = View.VISIBLE
                    receiveNum.text = "入库：${item.receivingTypeNum}种共${item.receivingGoodsNum}件"
                }else{
                    prepareNum.visibility = View.GONE
                    express.visibility = View.GONE
                    deliveryNum.visibility = View.GONE
                    receiveNum.visibility = View.GONE
                }
            }
        }

    }


    override fun onResume() {
        super.onResume()
        // Reloads page 1 without a dialog when another screen has set this preference flag, then
        // clears the flag so the reload happens once.
        if (SpUtils.getInstance().getBoolean("isNeedRefreshApplyGoods")) {
            requestData()
            SpUtils.getInstance().put("isNeedRefreshApplyGoods", false)
        }
    }

    /**
     * Appends without clearing, so calling it again would add duplicate stores.
     */
    fun requestShops() {
        val call = service.erpShops()
        call.enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<ErpShopModel>>>, response: Response<MSModel<ArrayList<ErpShopModel>>>) {
                super.onResponse(call, response)
                if (response.body()?.data != null) {
                    for (item in response.body()!!.data!!) {
                        // Entries with commonId -1 are skipped, so they never appear in the store
                        // menu.
                        if (item.commonId != -1) {
                            shops.add(item)
                        }
                    }
                }
            }
        })
    }

    /**
     * Filled from the "jobId" intent extra; it controls whether the add button is visible and is
     * forwarded to the detail page.
     */
    @Autowired
    @JvmField
    var jobId = 0
}
