/*
 * Starts a service for one customer. It loads the customer's contracts, the signed-in user's
 * profile and the customer's store, then collects one open contract, a steward, a start time and,
 * depending on serviceType, operation positions or service items, and posts them all to
 * addService. The three requests in initData run in parallel, and each fills its own fields.
 * doneClick reads those fields, so it cannot submit until the profile or a picked steward has
 * supplied skillerId. Picker selections are stored as 1-based indexes and turned back into 0-based
 * ones when a picker is reopened. The nested adapter draws each contract row from the same
 * dataSource list the activity edits.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.erp.MSelectorFragment
import com.callevan.magicstature.databinding.ActivitySelectProductBinding
import com.callevan.magicstature.databinding.SelectProductCellBinding
import com.callevan.magicstature.fragment.mainpage.MindeModel
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.service
import com.callevan.magicstature.showTips
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.format
import com.callevan.magicstature.toDate
import com.callevan.magicstature.add
import com.callevan.magicstature.color
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import java.util.Date
import kotlin.math.min

class SelectProductActivity : BaseActivity() {

    // These views of the layout have no fields in the binding, so they are looked up by id.
    private val ActivitySelectProductBinding.operationButton: View get() = root.findViewById(R.id.operationButton)
    private val ActivitySelectProductBinding.operationText: TextView get() = root.findViewById(R.id.operationText)

    /**
     * Drives every branch here: 1 and 9 hide the operation row, 2, 4 and 8 offer fixed position
     * lists, 10 offers the contract's service items, and 11 offers service items plus a second
     * position picker; it is also sent unchanged as serviceType.
     */
    @Autowired()
    @JvmField
    var serviceType = 0

    @Autowired()
    @JvmField
    var model = ProdectItemModel()

    /**
     * The customer's id and phone, passed by the callers beside the picked contract in model.
     */
    @Autowired()
    @JvmField
    var modelid = ""

    @Autowired()
    @JvmField
    var phone = ""

    /**
     * Inflated in initContentView; every view access below goes through it, so nothing may touch
     * it before that runs.
     */
    lateinit var vb: ActivitySelectProductBinding

    /**
     * The adapter is built on this same list instance, so it must be refilled in place (clear and
     * addAll) rather than reassigned, or the adapter keeps showing the old list.
     */
    var dataSource = ArrayList<ProdectItemModel>()
    /**
     * Remembers the one contract marked sel, so a new pick can unmark it and keep the selection
     * single.
     */
    var selectedItem : ProdectItemModel? = null

    /**
     * Holds defaults until mineInfo answers; isPersonal() on it decides whether another steward
     * may be chosen.
     */
    var mineModel = MindeModel()
    /**
     * Stays 0 until customerSkiller answers or a steward is picked; whichever of those writes
     * happens last is the value sent.
     */
    var shopId = 0
    /**
     * Null until the profile loads (the user's own id) or a steward is picked; doneClick refuses
     * to submit while it is null.
     */
    var skillerId: Int? = null
    /**
     * Set only by the time picker; doneClick refuses to submit while it is null.
     */
    var startTime: Date? = null
    /**
     * 1-based indexes into the first picker's list; for service types 10 and 11 they index the
     * contract's serverInfo instead.
     */
    var weightStation = listOf<Int>()
    /**
     * 1-based indexes into the second picker's fixed six-position list, used only by service type
     * 11.
     */
    var jianfeijujainweightStation = listOf<Int>()
    /**
     * serverId values of the service items picked for service types 10 and 11.
     */
    var serverInfo = listOf<Int>()

    /**
     * Read once when the activity is created; "2" switches the row label and the picker title to
     * the service wording.
     */
    var userType = SpUtils.getInstance().getString("userType")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySelectProductBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Types 1 and 9 need no positions, so the row that opens selectBuwei is hidden.
        vb.operationButton.visibility =
            if (serviceType == 1 || serviceType == 9) View.GONE else View.VISIBLE
        if (userType == "2") {
            vb.position.text = "操作服务"
        }

        val sa = SelectProductAdapter(dataSource)
        vb.listView.adapter = sa
        // Only one contract can be selected, and only a contract in state 0; the other states
        // listed in the adapter only show a tip, and any other value does nothing.
        sa.setOnItemClickListener { adapter, view, position ->
            val m = dataSource[position]
            if (m.serverState == 0) {
                selectedItem?.sel = false
                m.sel = true
                selectedItem = m
                // Earlier picks hold indexes into the previous contract's lists, so they and their
                // texts are cleared to avoid sending indexes that do not match the new contract.
                weightStation = listOf()
                serverInfo = listOf()
                jianfeijujainweightStation = listOf()
                vb.operationText.text = ""
                vb.operationText2.text = ""
                // Two rows change (the old and the new selection), so the whole list is redrawn.
                adapter.notifyDataSetChanged()
            } else if (m.serverState == 1){
                showTips("该合同已过期")
            } else if (m.serverState == 2){
                showTips("该合同已完成")
            } else if (m.serverState == 3){
                showTips("该合同暂停中")
            } else if (m.serverState == 4){
                showTips("该合同已作废")
            }
        }

        // These calls are not chained; their callbacks may arrive in any order and each writes
        // only its own fields.
        requestPermission()
        requestSkiller()
        requestdData()
    }

    fun requestdData() {
        service.requestServiceByCustomerId(modelid).enqueue(
            object : NetworkCallback<MSModel<ArrayList<ProdectItemModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<ProdectItemModel>>>,
                    response: Response<MSModel<ArrayList<ProdectItemModel>>>
                ) {
                    super.onResponse(call, response)
                    val m = response.body()?.data
                    m?.apply {
                        // Replaces the rows in place in the list the adapter holds; selectedItem
                        // is not reset here.
                        dataSource.clear()
                        dataSource.addAll(this)
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            }
        )
    }

    fun requestPermission() {
        // Shows the signed-in user as the default steward.
        service.mineInfo().enqueue(
            object : NetworkCallback<MSModel<MindeModel>>() {
                override fun onResponse(
                    call: Call<MSModel<MindeModel>>,
                    response: Response<MSModel<MindeModel>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()?.data
                    model?.apply {
                        mineModel = this

                        vb.skillerHead.loadCorner(model.avatar)
                        vb.skillerText.text = model.name

                        // Makes the user the steward unless one is picked later through
                        // selectSkiller.
                        skillerId = model.id

                        // Personal accounts get no arrow because selectSkiller ignores them.
                        vb.skillerArrow.visibility = if (model.isPersonal()) View.GONE else View.VISIBLE
                    }
                }
            }
        )
    }

    fun requestSkiller() {
        service.customerSkiller(modelid).enqueue(
            object : NetworkCallback<MSModel<SelectProductSkillerModel>>() {
                override fun onResponse(
                    call: Call<MSModel<SelectProductSkillerModel>>,
                    response: Response<MSModel<SelectProductSkillerModel>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()?.data
                    model?.apply {
                        // Only storeId is used from this response.
                        shopId = model.storeId
                    }
                }
            }
        )
    }

    fun selectSkiller(view: View) {
        // The picker's answer comes back through onActivityResult with request code 1.
        if (!mineModel.isPersonal()) {
            ARouter.getInstance().build("/activity/selectSkiller").withString("customerId", modelid)
                .navigation(this, 1)
        }
    }

    fun doneClick(view: View) {
        // Only the ids of marked contracts are gathered; the list click keeps at most one marked,
        // and only the first is sent.
        val selecteds = dataSource.filter { it.sel }.map { it.id }
        if (selecteds.isNullOrEmpty()) {
            showTips("请选择服务项目")
            return
        }

        // The checks run in order contract, steward, start time, and the first one missing stops
        // the submit with its own tip.
        val skiller = skillerId
        if (skiller == null) {
            showTips("请选择管家")
            return
        }

        val st = startTime
        if (st == null) {
            showTips("请选择开始时间")
            return
        }

        showLoading()

        // A LinkedHashMap, so the JSON keys come out in insertion order; overwriting a key keeps
        // its first position.
        val map = linkedMapOf<String, Any>()
        map["phone"] = phone
        map["shopId"] = shopId
        Log.e("TAG", "doneClick: $shopId", )
        map["stewardId"] = skiller
        map["serviceType"] = serviceType
        map["startTime"] = st.format()
        map["contractId"] = selecteds[0]
        // Type 10 sends serverInfo and no weightStation; every other type, 11 included, first gets
        // weightStation here.
        if (serviceType == 10) {
            map["serverInfo"] = serverInfo
        } else {
            map["weightStation"] = weightStation
        }

        // For type 11 the key set above is overwritten: with weightStation [2] and
        // jianfeijujainweightStation [1, 3], the body carries weightStation [1, 3] plus
        // serverInfo.
        if (serviceType ==11){
            map["serverInfo"] = serverInfo
            map["weightStation"] = jianfeijujainweightStation
        }

        Log.e("确认服务", "操作部位: ${weightStation}")

        // Gson turns the map into the JSON request body, with lists as JSON arrays.
        val body: RequestBody = Gson().toJson(map)
            .toRequestBody("application/json; charset=UTF-8".toMediaType())

        service.addService(body).enqueue(
            object : NetworkCallback<MSModel<ServerAddResultModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ServerAddResultModel>>,
                    response: Response<MSModel<ServerAddResultModel>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    model?.apply {
                        val d = this.data
                        // A result of 0 means success: the message is shown and every open
                        // activity except MainActivity is finished. Any other result, or
                        // a missing data object, shows the dialog instead and does the same
                        // closing only when its button is tapped. Cancelling with back just
                        // dismisses the dialog.
                        if (d?.result == 0) {
                            // The tip uses the top-level msg and is skipped when that is null; the
                            // dialog below uses data.msg instead.
                            this.msg?.apply {
                                showTips(this)
                            }
                            BaseApplication.activitys.forEach { activity ->
                                if (activity !is MainActivity) {
                                    activity.finish()
                                }
                            }
                        } else {
                            val dialogView = LayoutInflater.from(this@SelectProductActivity)
                                .inflate(R.layout.dialog_alert_common_title, null)

                            val dialogBtn = dialogView.findViewById<TextView>(R.id.know)
                            val dialogContent = dialogView.findViewById<TextView>(R.id.content)
                            val dialogTitle = dialogView.findViewById<TextView>(R.id.title)

                            dialogTitle.text = "温馨提示"
                            // When data itself is missing, the content is set to null and stays
                            // blank.
                            dialogContent.text = d?.msg
                            dialogBtn.text = "好的我知道了"

                            val popup = Dialog(
                                this@SelectProductActivity,
                                R.style.ActionSheetDialogStyle
                            )
                            // Dismisses first, then closes the same set of activities as the
                            // success branch, this one included.
                            dialogBtn.setOnClickListener {
                                popup.dismiss()
                                BaseApplication.activitys.forEach { activity ->
                                    if (activity !is MainActivity) {
                                        activity.finish()
                                    }
                                }
                            }
                            popup.setContentView(dialogView)
                            // Back or an outside tap only dismisses, leaving this activity open
                            // for another try.
                            popup.setCancelable(true)
                            val dialogWindow = popup.window
                            dialogWindow?.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                            dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
                            val lp = dialogWindow?.attributes
                            lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
                            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
                            popup.show()
                        }
                    }
                }
            }
        )
    }

    /**
     * resultCode is not checked; any non-null data for request code 1 replaces the steward.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (data != null) {
                // The extra holds the picked steward as JSON and is parsed back into
                // SkillerItemModel.
                val str = data.getStringExtra("skiller")!!
                val model = Gson().fromJson(str, SkillerItemModel::class.java)

                skillerId = model.employeeId
                vb.skillerHead.loadCorner(model.avatar)
                vb.skillerText.text = model.name

                // The picked steward's store replaces the one from customerSkiller.
                shopId = model.storeId
            }
        }
    }

    fun selectBuwei(view: View) {
        // Positions depend on the chosen contract, so a contract must be picked first.
        val selecteds = dataSource.filter { it.sel }
        if (selecteds.isNullOrEmpty()) {
            showTips("请选择服务项目")
            return
        }
        val selected = selecteds[0]

        val fragment = MSelectorFragment()
        // Types outside 2, 4, 8, 10 and 11 leave the fragment's dataSource unset.
        if (serviceType == 2) {
            fragment.dataSource = arrayListOf("SPA", "注氧", "美肌", "VG", "眼部", "颈部", "手护")
            // The limit is the smaller of the list size and the sessions left: with residueSum 3
            // at most 3 of the 7 can be picked, with 12 all 7.
            fragment.maxNumber = min(7, selected.residueSum)
        } else if (serviceType == 4) {
            fragment.dataSource = arrayListOf("肚子", "大腿前", "大腿后", "上臂", "小腿", "背部")
            fragment.maxNumber = min(6, selected.residueSum)
        } else if (serviceType == 8) {
            fragment.dataSource = arrayListOf("肚子", "大腿", "臀部", "上臂", "小腿", "背部", "淋巴排毒")
            fragment.maxNumber = min(7, selected.residueSum)
        } else if (serviceType == 10) {
            // Rows come from the contract's service items with their remaining counts; no
            // maxNumber is set for these types.
            fragment.dataSource =
                selected.serverInfo.map { i -> i.serverName + "(剩余" + i.remainingNum + "次)" }
        } else if (serviceType == 11) {
            fragment.dataSource =
                selected.serverInfo.map { i -> i.serverName + "(剩余" + i.remainingNum + "次)" }
        }

        fragment.title = "选择操作部位"
        if (userType == "2") {
            fragment.title = "选择操作服务"
        }
        // Converts stored 1-based picks back to the fragment's 0-based indexes: [1, 3] preselects
        // rows 0 and 2.
        fragment.selecteds = weightStation.map { it - 1 }.toMutableList()

        // indexs are 0-based positions in the list shown; items are the matching labels.
        fragment.doneBlock = { items, indexs ->
            weightStation = indexs.map { it + 1 }

            if (serviceType == 10 || serviceType == 11) {
                // Maps each picked row to its serverId through the same selected contract the rows
                // were built from.
                serverInfo = indexs.map { selected.serverInfo[it].serverId }
                if (serviceType == 11) {
                    Log.i("TAG", "selectBuwei: ${indexs.map { selected.serverInfo[it].serverType }}", )
                    val indexList = indexs.map { selected.serverInfo[it].serverType }
                    // If any picked item has serverType 4, the second position row appears;
                    // otherwise it is hidden and its picks are cleared so stale positions are not
                    // sent.
                    if (indexList.contains(4)){
                        vb.selectBuwei2.visibility = View.VISIBLE
                    }else{
                        vb.selectBuwei2.visibility = View.GONE
                        jianfeijujainweightStation = listOf()
                        vb.operationText2.text = ""
                    }
                }
            }

            vb.operationText.text = items.joinToString("、")
        }

        // The fragment calls doneBlock only when the user confirms, so cancelling leaves the
        // earlier picks as they were.
        fragment.show(supportFragmentManager, null)
    }

    fun selectBuwei2(view: View) {
        val selecteds = dataSource.filter { it.sel }
        if (selecteds.isNullOrEmpty()) {
            showTips("请选择服务项目")
            return
        }
        val selected = selecteds[0]
        val fragment = MSelectorFragment()
        fragment.dataSource = arrayListOf("肚子", "大腿前", "大腿后", "上臂", "小腿", "背部")
        // Same rule as in selectBuwei: with residueSum 2 at most 2 of the 6 positions.
        fragment.maxNumber = min(6, selected.residueSum)

        fragment.title = "选择操作部位"
        // Restores this picker's own earlier picks, kept apart from weightStation.
        fragment.selecteds = jianfeijujainweightStation.map { it - 1 }.toMutableList()

        fragment.doneBlock = { items, indexs ->
            jianfeijujainweightStation = indexs.map { it + 1 }
            vb.operationText2.text = items.joinToString("、")
        }
        fragment.show(supportFragmentManager, null)
    }

    fun selectTime(view: View) {
        //选项1
        val days = ArrayList<String>()
        //选项2
        val hours = arrayListOf(ArrayList<String>(), ArrayList<String>(), ArrayList<String>())
        //选项3
        val mins = arrayListOf(
            ArrayList<ArrayList<String>>(),
            ArrayList<ArrayList<String>>(),
            ArrayList<ArrayList<String>>()
        )

        val date = Date()
        // Only today is offered, so of the three hour and minute slots only index 0 is filled.
        days.add("今天")
        for (index in days.indices) {
            val hourList = hours[index]
            val minList = mins[index]
            // Hours 8 to 20 give 13 entries, each with 60 minute entries, such as 08时 and 00分.
            for (hour in 8..20) {
                hourList.add(String.format("%02d时", hour))
                val minList1 = ArrayList<String>()
                for (min in 0..59) {
                    minList1.add(String.format("%02d分", min))
                }
                minList.add(minList1)
            }
        }

        //条件选择器
        val pvOptions = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            val day = days.get(options1)
            // The day label is turned into today's date as yyyy-MM-dd; any other label would be
            // used as the date text itself.
            val y = if (day == "今天") {
                Date().format("yyyy-MM-dd")
            } else {
                day
            }
            val h = hours.get(options1).get(options2)
            val m = mins.get(options1).get(options2).get(options3)
            // Builds text such as "<today> 12时30分" and parses it with the pattern written the same
            // way, then shows it as yyyy-MM-dd HH:mm.
            val sel = toDate("${y} ${h}${m}", "yyyy-MM-dd HH时mm分")!!
            startTime = sel
            vb.timeText.text = sel.format("yyyy-MM-dd HH:mm")
        }
            .setSelectOptions(0, 4, 0)
            .setCancelColor(color(0x666666)).setCancelText("取消")
            .setSubmitColor(color(0x666666)).setSubmitText("确定")
            .setSubCalSize(16)
            .setTitleColor(color(0x333333)).setTitleSize(18).setTitleText("选择服务开始时间")
            .build<Any>()

        // All three hour and minute slots are passed, two of them empty; setSelectOptions(0, 4, 0)
        // opens the wheels on today, 12时, 00分.
        pvOptions.setPicker(days, hours.toList(), mins.toList())
        pvOptions.show()
    }

    /**
     * Draws each contract row; the row tap is handled by the listener set in initData, not here.
     */
    class SelectProductAdapter(list: MutableList<ProdectItemModel>) :
        BaseQuickAdapter<ProdectItemModel, ViewBindingCellViewHolder<SelectProductCellBinding>>(
            R.layout.select_product_cell, list
        ) {

        // These views of the cell layout have no fields in the binding, so they are looked up by id.
        private val SelectProductCellBinding.serviceImage: ImageView get() = root.findViewById(R.id.serviceImage)
        private val SelectProductCellBinding.serviceName: TextView get() = root.findViewById(R.id.serviceName)
        private val SelectProductCellBinding.serviceTimes: TextView get() = root.findViewById(R.id.serviceTimes)
        private val SelectProductCellBinding.serviceTime: TextView get() = root.findViewById(R.id.serviceTime)
        private val SelectProductCellBinding.pauseReason: TextView get() = root.findViewById(R.id.pauseReason)
        private val SelectProductCellBinding.pauseTime: TextView get() = root.findViewById(R.id.pauseTime)
        private val SelectProductCellBinding.pauseStateLabel: TextView get() = root.findViewById(R.id.pauseStateLabel)
        private val SelectProductCellBinding.selButton: ImageView get() = root.findViewById(R.id.selButton)

        /**
         * Builds the holder from the view binding so convert can reach the row's views through
         * viewBinding.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SelectProductCellBinding> {
            return ViewBindingCellViewHolder(
                SelectProductCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SelectProductCellBinding>,
            item: ProdectItemModel
        ) {
            // An empty cover URL falls back to a bundled image.
            if (item.packageCoverUrl.isNotEmpty()) {
                holder.viewBinding.serviceImage.loadCorner(item.packageCoverUrl, 8f)
            } else {
                holder.viewBinding.serviceImage.setImageResource(R.drawable.store_default_boder)
            }

            holder.viewBinding.serviceName.text = item.packageName
            // A contract with serverSum 10 and residueSum 4 reads 共10次，剩余4次.
            holder.viewBinding.serviceTimes.text = "共" + item.serverSum + "次，剩余" + item.residueSum + "次"
            holder.viewBinding.serviceTime.text = "有效期：" + item.expirationDate


            //合同状态，0：未完成；1：过期；2：完成；3：暂停中；4：作废;
            holder.viewBinding.pauseReason.visibility = View.GONE
            // Rows are recycled, so the pause views are hidden on every bind and shown again only
            // for state 3; otherwise a reused row could keep another contract's pause text.
            holder.viewBinding.pauseTime.visibility = View.GONE
            holder.viewBinding.pauseStateLabel.visibility =
                if (item.serverState == 3) View.VISIBLE else View.GONE

            if (item.serverState == 3) {
                holder.viewBinding.pauseReason.visibility = View.VISIBLE
                holder.viewBinding.pauseTime.visibility = View.VISIBLE
                holder.viewBinding.pauseReason.text = "暂停原因：" + item.pauseReason
                // Integer division rounds down: pauseDuring 45 gives 1 month, and 29 gives 0.
                val months = item.pauseDuring / 30
                val date = toDate(item.startTime, "yyyy-MM-dd")!!
                // The resume date comes from add applied to the contract's startTime and
                // pauseDuring, formatted as yyyy-MM-dd.
                holder.viewBinding.pauseTime.text =
                    "暂停时间：" + months + "个月（至" + add(date, item.pauseDuring).format("yyyy-MM-dd") + ")日将自动恢复服务）"
            }

            // The check icon mirrors sel, which the row tap changes before it redraws the list.
            holder.viewBinding.selButton.setImageResource(
                if (item.sel) R.drawable.check_s else R.drawable.check_n
            )
        }
    }
}
