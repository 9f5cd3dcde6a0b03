/*
 * Lists contracts page by page with filters for state, type, remaining count, expiry window, store
 * and search text, and lets each row be extended, paused or restored. initData builds
 * ContractAdapter over dataSource and StoreAdapter over shops, wires row actions, search,
 * pull-to-refresh and load-more, and starts the first load. The four click methods show a filter
 * fragment inside maskGroup and store the chosen index in a field. requestData turns those fields
 * into query parameters, so each filter change calls it with more = false to start again at page
 * 1. Row actions and a return with request code 1 also reload the list.
 */
package com.callevan.magicstature.activity.application.saletools.contractmanage

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityContractBinding
import com.callevan.magicstature.databinding.ContractCellBinding
import com.callevan.magicstature.databinding.SingleTextImgCell2Binding
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.fragment.ContractNumFragment
import com.callevan.magicstature.fragment.OnContractNumClickListener
import com.callevan.magicstature.format
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.utils.ToastUtils
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

const val routeActivityContract = "/activity/contract"


class ContractActivity : BaseActivity() {

    @Autowired(name = "queryStoreId")
    @JvmField
    var queryStoreId = -1

    /**
     * Selected positions in the state, type and expiry pickers. Position 0 is the all entry, for
     * which requestData adds no parameter.
     */
    var serverStateIndex = 0
    var contractTypeIndex = 0
    var dayNumIndex = 0

    lateinit var vb: ActivityContractBinding

    /**
     * Last page that arrived. Load-more asks for pageNum + 1, and pageNum is updated only in the
     * success callback.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Rows bound to ContractAdapter; a fresh query clears them and load-more appends to them.
     */
    var dataSource: ArrayList<ContractItemModel> = arrayListOf()
    /**
     * Stores shown in the store picker. Each store's isSelected flag holds the picker state, and
     * the item click keeps at most one of them selected.
     */
    var shops: ArrayList<ErpShopModel> = arrayListOf()
    /**
     * Ids of the marked stores, rebuilt on confirm; requestData sends only the first one as
     * storeId.
     */
    var selectedWarehouseIds = arrayListOf<Int>()

    /**
     * Whether a store was tapped since the last reset; it decides which filter icon is shown after
     * confirm.
     */
    var ischoose = false
    var timesIndex = -1 //0 一次  1三次内 2 五次内  3 十次内 4次数 5次数区间
    /**
     * Text bounds entered in ContractNumFragment. requestData uses them only when timesIndex is 4
     * (lower bound only) or 5 (both bounds).
     */
    var lowtimes = ""
    var hightimes = ""

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityContractBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Stores load without a name filter when the screen starts, independently of the first
        // contract request below.
        requestShops("")
        val adapter = ContractAdapter(dataSource)
        vb.listView.adapter = adapter
        vb.filter.setBackgroundResource(R.drawable.img_unchoose) // 未选中
        // Registers the three row buttons so taps on them go to the child click listener instead
        // of the item click.
        adapter.addChildClickViewIds(R.id.delayContract, R.id.pauseContract, R.id.restartContract)

        // A row tap opens the detail screen with that row's contractId.
        adapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/activity/contractDetail").withString("contractId", dataSource[position].contractId).navigation(this)
        }
        // All four filter labels start with the neutral arrow. Picking a filter swaps in a
        // different arrow drawable and the highlight color.
        vb.serverTypeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.stock_arrow_down, 0)
        vb.serverStateLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.stock_arrow_down, 0)
        vb.numberLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.stock_arrow_down, 0)
        vb.dayLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.stock_arrow_down, 0)
        // Handles the three row buttons; each branch builds its own dialog or navigation for the
        // row at position.
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            if (view.id == R.id.delayContract) {
                //延长合同
                val delayView = LayoutInflater.from(this).inflate(R.layout.dialog_contract_delay, null)
                // Starts empty. The submit check below requires a date that was picked through the
                // time picker.
                val expectDate = delayView.findViewById<TextView>(R.id.dateLabel)

                val exceptCom = delayView.findViewById<TextView>(R.id.commit)
                val exceptCancel = delayView.findViewById<TextView>(R.id.cancel)
                val remarkContent = delayView.findViewById<EditText>(R.id.remarkLabel)

                val actionSheet = Dialog(this@ContractActivity, R.style.ActionSheetDialogStyle)

                expectDate.setOnClickListener {
                    // finalDate is expected as year, month and day joined by '-'. Each part goes
                    // through toInt when the picker is built, so any other shape throws when the
                    // date label is tapped.
                    val maxDate = dataSource[position].finalDate.split("-")

                    // The action sheet is hidden while the picker is open and is shown again from
                    // the picker's callback, with the chosen date written into the label.
                    actionSheet.dismiss()
                    // The picker shows only year, month and day, starts at finalDate and does not
                    // allow earlier days. Calendar months are zero-based, hence the - 1 on the
                    // month part.
                    val dialog = TimePickerBuilder(this@ContractActivity, OnTimeSelectListener { date, v ->
                        actionSheet.show()
                        expectDate.text = date!!.format("yyyy-MM-dd")

                    })   //年月日时分秒 的显示与否，不设置则默认全部显示
                            .setType(booleanArrayOf(true, true, true, false, false, false))
                            .setCancelColor(color(0x666666))
                            .setCancelText("取消")
                            .setSubmitColor(color(0x666666))
                            .setSubmitText("确定")
                            .setSubCalSize(16)
                            .setTitleColor(color(0x333333))
                            .setDate(Calendar.getInstance().apply { set(maxDate[0].toInt(), maxDate[1].toInt() - 1, maxDate[2].toInt()) })
                            .setRangDate(Calendar.getInstance().apply { set(maxDate[0].toInt(), maxDate[1].toInt() - 1, maxDate[2].toInt()) }, Calendar.getInstance().apply { set(2060, 11, 31) })
                            .setTitleText("延长至")
                            .setOutSideCancelable(false)
                            .build()
                    dialog.show()
                }

                // Submitting needs a picked date, and the remark may be empty. The sheet closes
                // before the request.
                exceptCom.setOnClickListener {
                    val date = expectDate.text
                    if (date.isNotEmpty()) {//进行提交
                        actionSheet.dismiss()
                        val paramsMap = mutableMapOf<String, Any>()

                        paramsMap["contractId"] = dataSource[position].contractId
                        paramsMap["remark"] = remarkContent.text.toString()
                        paramsMap["expirationDate"] = expectDate.text.toString()
                        val gson = Gson()
                        val mediaType = "application/json; charset=UTF-8".toMediaType()
                        // Parameters go out as a JSON body, not as form fields.
                        val params = gson.toJson(paramsMap).toRequestBody(mediaType)
                        // The list reloads from page 1 without a loading dialog for any response
                        // with a body, whatever it says; the toast shows the server's msg.
                        service.delayContract(params).enqueue(object : NetworkCallback<MSBaseModel>() {
                            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                                super.onResponse(call, response)
                                response.body()?.let {
                                    ToastUtils.show(it.msg)
                                    requestData(false, true)
                                }
                            }
                        })

                    } else {
                        ToastUtils.show("请选择结束时间")
                    }
                }

                exceptCancel.setOnClickListener {
                    actionSheet.dismiss()
                }

                actionSheet.setContentView(delayView)
                actionSheet.setCancelable(true)
                val window = actionSheet.window
                window?.setGravity(Gravity.CENTER)
                window?.decorView?.setPadding(0, 0, 0, 0)
                // Wrap-content width and height, centered gravity and no decor padding make the
                // dialog size itself to its layout.
                window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                actionSheet.show()
            } else if (view.id == R.id.pauseContract) {
                // Opens the pause screen for a result with request code 1; onActivityResult
                // reloads the list when the user comes back.
                ARouter.getInstance().build("/activity/contractstop").withString("contractId", dataSource[position].contractId).navigation(this, 1)
            } else if (view.id == R.id.restartContract) {
                val resturnView = LayoutInflater.from(this).inflate(R.layout.dialog_contract_restore, null)
                val sheetDialog = Dialog(this@ContractActivity, R.style.ActionSheetDialogStyle)
                val retOk = resturnView.findViewById<TextView>(R.id.diffence_ok)
                val retCancel = resturnView.findViewById<TextView>(R.id.diffence_cancel)

                retCancel.setOnClickListener {
                    sheetDialog.dismiss()
                }

                // Restoring needs no input because the dialog is only a confirmation. After it,
                // contractId is posted through service.pauseContract while a loading dialog shows.
                retOk.setOnClickListener {
                    sheetDialog.dismiss()
                    showLoading()
                    val paramsMap = mutableMapOf<String, Any>()
                    paramsMap["contractId"] = dataSource[position].contractId
                    val gson = Gson()
                    val mediaType = "application/json; charset=UTF-8".toMediaType()
                    val params = gson.toJson(paramsMap).toRequestBody(mediaType)
                    service.pauseContract(params).enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                            super.onResponse(call, response)
                            // Any response with a body is treated as a successful restore, and the
                            // list reloads from page 1.
                            response.body()?.let {
                                showTips("恢复成功")
                                requestData(false, true)
                            }
                        }
                    })
                }

                sheetDialog.setContentView(resturnView)
                sheetDialog.show()
            }
        }
        // The adapter shows this layout when dataSource is empty after a notify.
        adapter.setEmptyView(R.layout.placeholder_view)
        // requestData reads the search box itself, so any editor action reruns page 1 with the
        // current text. Returning true consumes the action.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            requestData(more = false, showLoading = false)
            true
        }

        // Pull-to-refresh starts again at page 1 and load-more asks for the next page; neither one
        // shows the loading dialog.
        vb.refreshLayout.setOnRefreshListener {
            requestData(more = false, showLoading = false)
        }

        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true, showLoading = false)
        }
        // First load of the list; it shows the loading dialog.
        requestData(more = false, showLoading = true)

        // StoreAdapter shares the shops list, so requestShops updates it in place and then only
        // needs a notify.
        val storeAdapter = StoreAdapter(shops)
        vb.conditionListView.adapter = storeAdapter
        // Store search runs on any editor action with the current text; an empty text fetches all
        // stores.
        vb.searchContent2.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            requestShops(vb.searchContent2.text.toString())
            true
        }
        // The listeners for the picker's controls are set again each time it opens, and each
        // setter replaces the previous listener.
        vb.selectCondition.setOnClickListener {
            vb.maskGroup2.visibility = View.VISIBLE
            vb.ivClose.setOnClickListener {
                vb.maskGroup2.visibility = View.GONE
            }
            vb.maskGroup2.setOnClickListener {
                vb.maskGroup2.visibility = View.GONE
            }
            // Single selection within shops; ischoose records that a store was chosen.
            storeAdapter.setOnItemClickListener { adapter, view, position ->
                shops.onEach {
                    it.isSelected = false
                }
                shops[position].isSelected = true
                ischoose = true
                adapter.notifyDataSetChanged()
            }
            // Reset clears the marks but leaves the sheet open and does not reload; the list
            // filter changes only on confirm.
            vb.reset.setOnClickListener {
                shops.onEach {
                    it.isSelected = false
                }
                ischoose = false
                storeAdapter.notifyDataSetChanged()
            }
            // Collects the marked stores into selectedWarehouseIds and reloads page 1. With no
            // store marked, the list is fetched without a storeId.
            vb.confirmButton.setOnClickListener {
                vb.maskGroup2.visibility = View.GONE
                selectedWarehouseIds.clear()
                shops.onEach {
                    if (it.isSelected) {
                        selectedWarehouseIds.add(it.id)
                    }
                }
                if (ischoose) {
                    vb.filter.setBackgroundResource(R.drawable.img_choose)
                } else {
                    vb.filter.setBackgroundResource(R.drawable.img_unchoose) // 未选中
                }
                requestData(more = false, showLoading = true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Shows the state filter inside maskGroup and reloads when an entry is picked; the View
     * argument is not read.
     */
    fun stateClick(view: View) {
        // The order matters because requestData maps these positions to serverState values through
        // a parallel list.
        val titles = arrayListOf("全部", "服务中", "暂停中", "已完成", "已过期", "已作废")
        val fragment = CenterFilterFragment()
        fragment.dataSource = titles
        // Preselects the current choice so the fragment shows the active filter.
        fragment.selectedIndex = serverStateIndex
        vb.maskBg.setOnClickListener {
            vb.maskGroup.visibility = View.INVISIBLE
        }
        // The adapter arrives through didLoad, so the click listener is attached only after the
        // fragment has created it.
        fragment.didLoad.subscribe { adapter ->
            adapter.setOnItemClickListener { adapter, view, position ->
                serverStateIndex = position
                // Position 0 puts back the placeholder label; other positions show the picked
                // title.
                vb.serverStateLabel.text = when (position) {
                    0 -> {
                        "合同状态"
                    }

                    else -> {
                        titles[position]
                    }
                }
                requestData(more = false, showLoading = true)
                vb.serverStateLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.trip_arrow_down, 0)
                vb.serverStateLabel.setTextColor(resources.getColor(R.color.colorFF9A00))
                vb.maskGroup.visibility = View.INVISIBLE
            }
        }
        // Each filter replaces whatever fragment is in filterContent, so only one picker is
        // present at a time.
        supportFragmentManager.beginTransaction().replace(R.id.filterContent, fragment).commit()
        vb.maskGroup.visibility = View.VISIBLE
    }

    /**
     * Shows ContractNumFragment seeded with the current count filter. Its callback stores the new
     * values, updates the label and reloads page 1.
     */
    fun numberClick(view: View) {
        val fragment = ContractNumFragment()
        vb.maskBg.setOnClickListener {
            vb.maskGroup.visibility = View.INVISIBLE
        }
        fragment.timesIndex = timesIndex
        fragment.lowtimes = lowtimes
        fragment.hightimes = hightimes
        fragment.setOnContractNumClickListener(object : OnContractNumClickListener {
            override fun onClick(times: Int, lowtimes: String, hightimes: String) {
                timesIndex = times
                this@ContractActivity.lowtimes = lowtimes
                this@ContractActivity.hightimes = hightimes
                vb.numberLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.trip_arrow_down, 0)
                vb.numberLabel.setTextColor(resources.getColor(R.color.colorFF9A00))
                vb.maskGroup.visibility = View.INVISIBLE
                // timesIndex -1 means no count filter. The label, arrow and color go back to their
                // neutral look, and requestData adds no residueSum parameter.
                if (timesIndex > -1) {
                    when (timesIndex) {
                        0 -> {
                            vb.numberLabel.text = "1次"
                        }

                        1 -> {
                            vb.numberLabel.text = "3次以内"
                        }

                        2 -> {
                            vb.numberLabel.text = "5次以内"
                        }

                        3 -> {
                            vb.numberLabel.text = "10次以内"
                        }

                        4 -> {
                            // Case 4 shows only the lower bound and case 5 shows the lower-upper
                            // range, matching what requestData sends for each case.
                            vb.numberLabel.text = lowtimes + "次"
                        }

                        5 -> {
                            vb.numberLabel.text = lowtimes + "-" + hightimes + "次"
                        }
                    }
                } else {
                    vb.numberLabel.text = "次数"
                    vb.numberLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.stock_arrow_down, 0)
                    vb.numberLabel.setTextColor(resources.getColor(R.color.textColor333333))
                }
                requestData(more = false, showLoading = true)
            }
        })
        supportFragmentManager.beginTransaction().replace(R.id.filterContent, fragment).commit()
        vb.maskGroup.visibility = View.VISIBLE
    }

    /**
     * Type filter; requestData maps its positions to classifyId values.
     */
    fun typeClick(view: View) {
        val titles = arrayListOf("全部", "减肥服务", "局减服务", "美容服务", "养生服务", "美雕服务")
        val fragment = CenterFilterFragment()
        fragment.dataSource = titles
        fragment.selectedIndex = contractTypeIndex
        vb.maskBg.setOnClickListener {
            vb.maskGroup.visibility = View.INVISIBLE
        }
        fragment.didLoad.subscribe { adapter ->
            adapter.setOnItemClickListener { adapter, view, position ->
                contractTypeIndex = position
                vb.serverTypeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.trip_arrow_down, 0)
                vb.serverTypeLabel.text = when (position) {
                    0 -> {
                        "类型"
                    }

                    else -> {
                        titles[position]
                    }
                }
                requestData(more = false, showLoading = true)
                vb.maskGroup.visibility = View.INVISIBLE
                vb.serverTypeLabel.setTextColor(resources.getColor(R.color.colorFF9A00))
            }
        }
        supportFragmentManager.beginTransaction().replace(R.id.filterContent, fragment).commit()
        vb.maskGroup.visibility = View.VISIBLE
    }

    /**
     * Expiry filter; requestData maps its positions to expiryDateType values.
     */
    fun timeClick(view: View) {
        val titles = arrayListOf("全部", "7天内到期", "30天内到期", "本月到期", "下月到期")
        val fragment = CenterFilterFragment()
        fragment.dataSource = titles
        fragment.selectedIndex = dayNumIndex
        vb.maskBg.setOnClickListener {
            vb.maskGroup.visibility = View.INVISIBLE
        }
        fragment.didLoad.subscribe { adapter ->
            adapter.setOnItemClickListener { adapter, view, position ->
                dayNumIndex = position
                vb.dayLabel.text = when (position) {
                    0 -> {
                        "时间"
                    }

                    else -> {
                        titles[position]
                    }
                }
                requestData(more = false, showLoading = true)
                vb.maskGroup.visibility = View.INVISIBLE
                vb.dayLabel.setTextColor(resources.getColor(R.color.colorFF9A00))
                vb.dayLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.trip_arrow_down, 0)
            }
        }
        supportFragmentManager.beginTransaction().replace(R.id.filterContent, fragment).commit()
        vb.maskGroup.visibility = View.VISIBLE
    }

    /**
     * Builds the query from the search box and every filter field, then requests one page. more =
     * false starts again at page 1 and turns load-more back on; more = true asks for pageNum + 1.
     * Example: after pages 1 and 2 have arrived, pageNum is 2, so load-more requests page 3. If
     * that call brings no data, pageNum stays 2 and the next load-more asks for page 3 again.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            showLoading()
        }
        var requestPage = 1
        if (more) {
            // pageNum is advanced once the next page arrives. A fresh query resets it to 1.
            requestPage = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        // All values are sent as strings. Filters that are not set are left out entirely rather
        // than sent empty.
        val fMap = mutableMapOf<String, String>()
        fMap["pageNum"] = requestPage.toString()
        fMap["pageSize"] = pageSize.toString()
        if (vb.searchContent.length() > 0) {
            fMap["searchContent"] = vb.searchContent.text.toString()
        }
        if (serverStateIndex > 0) {
            // The position minus one indexes the value list: position 1 sends serverState 0,
            // position 2 sends 3, position 4 sends 1 and position 5 sends 4.
            fMap["serverState"] = arrayListOf(0, 3, 2, 1, 4)[serverStateIndex - 1].toString()
        }
        if (contractTypeIndex > 0) {
            // Same scheme: position 1 sends classifyId 1, position 2 sends 4, position 3 sends 2,
            // position 4 sends 9 and position 5 sends 8.
            fMap["classifyId"] = arrayListOf(1, 4, 2, 9, 8)[contractTypeIndex - 1].toString()
        }
        if (dayNumIndex > 0) {
            // Position 1 sends expiryDateType 0, and each later position sends one more, up to 3
            // for position 4.
            fMap["expiryDateType"] = arrayListOf(0, 1, 2, 3)[dayNumIndex - 1].toString()
        }
        if (selectedWarehouseIds.size > 0) {
            // Only the first selected store is sent, and the picker keeps at most one selected.
            fMap["storeId"] = "${selectedWarehouseIds[0]}"
        }
        // Remaining-count bounds per choice: 0 gives 1 to 1, 1 gives 1 to 3, 2 gives 1 to 5 and 3
        // gives 1 to 10. Choice 4 sends only the entered lower bound and choice 5 sends both
        // entered bounds; -1 sends neither.
        when (timesIndex) {
            5 -> {
                fMap["residueSumStart"] = lowtimes
                fMap["residueSumEnd"] = hightimes
            }

            4 -> {
                fMap["residueSumStart"] = lowtimes
            }

            3 -> {//十次以内
                fMap["residueSumStart"] = "1"
                fMap["residueSumEnd"] = "10"
            }

            2 -> {//五次以内
                fMap["residueSumStart"] = "1"
                fMap["residueSumEnd"] = "5"
            }

            1 -> {//三次以内
                fMap["residueSumStart"] = "1"
                fMap["residueSumEnd"] = "3"
            }

            0 -> {
                fMap["residueSumStart"] = "1"
                fMap["residueSumEnd"] = "1"
            }
        }
        service.requestContracts(fMap).enqueue(object : NetworkCallback<MSModel<MSPageModel<ContractItemModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<ContractItemModel>>>, response: Response<MSModel<MSPageModel<ContractItemModel>>>) {
                super.onResponse(call, response)
                // A response without data changes nothing, pageNum included.
                response.body()?.data?.let {
                    pageNum = requestPage
                    // When the server reports no next page, load-more is switched off until a
                    // fresh query calls setNoMoreData(false) again.
                    if (!it.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    vb.tips.text = "共${it.total}份合同"
                    // A fresh query replaces the rows, and load-more appends to them.
                    if (!more) {
                        dataSource.clear()
                    }
                    it.list?.let {
                        dataSource.addAll(it)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Replaces shops with the stores returned for the given name filter, and an empty filter sends
     * no storeName. Marks are lost because the list is rebuilt from the new models.
     */
    fun requestShops(searchContent: String) {
        val fMap = mutableMapOf<String, Any>()
        if (searchContent.isNotEmpty()) {
            fMap["storeName"] = searchContent
        }
        service.getAllStores(fMap).enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<ErpShopModel>>>, response: Response<MSModel<ArrayList<ErpShopModel>>>) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    shops.clear()
                    shops.addAll(it)
                    vb.conditionListView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Binds one contract row. onCreateDefViewHolder inflates ContractCellBinding directly so the
     * holder can expose typed views.
     */
    class ContractAdapter(list: MutableList<ContractItemModel>) : BaseQuickAdapter<ContractItemModel, ViewBindingCellViewHolder<ContractCellBinding>>(R.layout.contract_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ContractCellBinding> {
            ContractCellBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                return ViewBindingCellViewHolder(it)
            }
        }

        /**
         * Each visibility below is set in both branches because recycled rows keep the state of
         * the previous item.
         */
        override fun convert(holder: ViewBindingCellViewHolder<ContractCellBinding>, item: ContractItemModel) {
            // Picture choice: a non-empty coverImage wins over packagePhoto, and the default
            // drawable is set only when packagePhoto is empty.
            if (item.packagePhoto.isNotEmpty()) {
                holder.viewBinding.goodsImage.loadCorner(item.packagePhoto, 8f)
            } else {
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
            if (item.coverImage.isNotEmpty()) {
                holder.viewBinding.goodsImage.loadCorner(item.coverImage, 8f)
            }
            holder.viewBinding.goodsName.text = item.contractName
            // packageName, when present, replaces contractName as the title.
            if (item.packageName.isNotEmpty()) {
                holder.viewBinding.goodsName.text = item.packageName
            }
            holder.viewBinding.userName.text = "客户姓名：${item.customerName}"
            holder.viewBinding.timesLabel.text = "剩余次数：${item.residueNum}/${item.serverSum}"
            holder.viewBinding.endTime.text = "有效期限：${item.startTime}至${item.expirationDate}"
            // The end of the validity range falls back to endTime only when expirationDate is
            // empty.
            if (item.expirationDate.isEmpty() && item.endTime.isNotEmpty()) {
                holder.viewBinding.endTime.text = "有效期限：${item.startTime}至${item.endTime}"
            }
            holder.viewBinding.stateLabel.text = item.stateName
            // serverState text is shown only when stateName is empty; otherwise stateName is
            // shown.
            if (item.serverState.isNotEmpty() && item.stateName.isEmpty()) {
                holder.viewBinding.stateLabel.text = item.serverState
            } else {
                holder.viewBinding.stateLabel.text = item.stateName
            }
            //设置箭头
            if (item.coverImage.isNotEmpty()) {
                // The arrow follows coverImage, not packagePhoto.
                holder.viewBinding.arrow.visibility = View.VISIBLE
            } else {
                holder.viewBinding.arrow.visibility = View.GONE
            }
            //是否显示warning
            if (item.contractInfo != null && item.contractInfo!!.isNotEmpty()) {
                // The warning line is shown only when contractInfo is non-empty.
                holder.viewBinding.attationLabel.visibility = View.VISIBLE
                holder.viewBinding.attationLabel.text = "${item.contractInfo}"
            } else {
                holder.viewBinding.attationLabel.visibility = View.GONE
            }
            if (item.pauseTime != null && item.pauseTime!!.isNotEmpty()) {//是否显示暂停时间
                holder.viewBinding.pauseTime.visibility = View.VISIBLE
                holder.viewBinding.pauseTime.text = "暂停时间：" + item.pauseTime
            } else {
                holder.viewBinding.pauseTime.visibility = View.GONE
            }
            if (item.pauseReason != null && item.pauseReason!!.isNotEmpty()) {//是否显示暂停原因
                holder.viewBinding.pauseQuestion.visibility = View.VISIBLE
                holder.viewBinding.pauseQuestion.text = "暂停原因：" + item.pauseReason
            } else {
                holder.viewBinding.pauseQuestion.visibility = View.GONE
            }
            if (item.remark != null && item.remark!!.isNotEmpty()) {//是否显示备注
                holder.viewBinding.pauseRemark.visibility = View.VISIBLE
                holder.viewBinding.pauseRemark.text = "备注：" + item.remark
            } else {
                holder.viewBinding.pauseRemark.visibility = View.GONE
            }

            //是否展示整个暂停布局
            if (holder.viewBinding.pauseRemark.visibility == View.GONE && holder.viewBinding.pauseQuestion.visibility == View.GONE && holder.viewBinding.pauseTime.visibility == View.GONE) {
                // layoutPause hides only when all three pause lines are hidden. layoutDes below
                // hides only when that block and the warning are both hidden, so these checks must
                // run after the lines above have set their visibilities.
                holder.viewBinding.layoutPause.visibility = View.GONE
            } else {
                holder.viewBinding.layoutPause.visibility = View.VISIBLE
            }

            //底部整个布局：包含warning和暂停布局
            if (holder.viewBinding.attationLabel.visibility == View.GONE && holder.viewBinding.layoutPause.visibility == View.GONE) {
                holder.viewBinding.layoutDes.visibility = View.GONE
            } else {
                holder.viewBinding.layoutDes.visibility = View.VISIBLE
            }
            // State color: "0" and "3" each get their own color, and every other value gets the
            // grey resource.
            when (item.serverState) {
                "0" -> { holder.viewBinding.stateLabel.setTextColor(Color.parseColor("#74C326")) }
                "3" -> { holder.viewBinding.stateLabel.setTextColor(Color.parseColor("#ED5948"))
                } else ->
                    holder.viewBinding.stateLabel.setTextColor(context.resources.getColor(R.color.textColor999999))
            }
            // isGiven "1" and "2" each show one of the two flags; any other value hides both.
            if (item.isGiven == "1"){
                holder.viewBinding.flagGive.visibility = View.VISIBLE
                holder.viewBinding.flagGive2.visibility = View.GONE
            }else if(item.isGiven == "2"){
                holder.viewBinding.flagGive.visibility = View.GONE
                holder.viewBinding.flagGive2.visibility = View.VISIBLE
            }else{
                holder.viewBinding.flagGive.visibility = View.GONE
                holder.viewBinding.flagGive2.visibility = View.GONE
            }
            // Pause is offered only for state "0" and restore only for "3", so at most one of them
            // is visible.
            holder.viewBinding.pauseContract.visibility = if (item.serverState == "0") View.VISIBLE else View.GONE
            holder.viewBinding.restartContract.visibility = if (item.serverState == "3") View.VISIBLE else View.GONE
            // Extend is shown only when RolePermissionUtil.getPermHigh(13) returns '1' and the
            // state is not "2", "3" or "4".
            if(RolePermissionUtil.getPermHigh(13)=='1'){
                holder.viewBinding.delayContract.visibility = if (item.serverState=="2"||item.serverState=="3"||item.serverState=="4"){
                    View.GONE
                }else{
                    View.VISIBLE
                }
            }else{
                holder.viewBinding.delayContract.visibility = View.GONE
            }
            //三个按钮都隐藏时，按钮布局就隐藏
            if (holder.viewBinding.delayContract.visibility == View.GONE && holder.viewBinding.pauseContract.visibility == View.GONE && holder.viewBinding.restartContract.visibility == View.GONE) {
                // The button row hides when none of the three buttons is visible.
                holder.viewBinding.layoutButton.visibility = View.GONE
            } else {
                holder.viewBinding.layoutButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Store picker row; the selected store gets the highlight color and the selected icon, and the
     * others get the normal ones.
     */
    class StoreAdapter(list: MutableList<ErpShopModel>) : BaseQuickAdapter<ErpShopModel, ViewBindingCellViewHolder<SingleTextImgCell2Binding>>(R.layout.img_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SingleTextImgCell2Binding> {
            SingleTextImgCell2Binding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                return ViewBindingCellViewHolder(it)
            }
        }

        override fun convert(holder: ViewBindingCellViewHolder<SingleTextImgCell2Binding>, item: ErpShopModel) {
            holder.viewBinding.title.text = item.storeName
            if (item.isSelected) {
                holder.viewBinding.title.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_selected)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_normal)
                holder.viewBinding.title.setTextColor(context.resources.getColor(R.color.textColor333333))
            }
        }
    }

    /**
     * Any return with request code 1, for example from the pause screen, reloads page 1 whatever
     * the resultCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                requestData(more = false, showLoading = true)
            }
        }

    }

}
