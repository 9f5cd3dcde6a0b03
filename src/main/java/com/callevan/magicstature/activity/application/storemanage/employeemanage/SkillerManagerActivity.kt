/*
 * Lists employees page by page with a search box and filters for store, state and job, and offers
 * per-row actions for transfer, leave, edit, becoming regular and customer transfer. Shops load
 * first, and their arrival triggers the first list load; every filter change or search then calls
 * requestData, which rebuilds the query from the current indexes. The list adapter is created in
 * addFragMent from the permission list, and those permissions decide which row buttons show.
 * Screens opened with request code 1 that return result code 1 make the list reload.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.RolePermissionModel
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.activity.application.saletools.servicemanage.SkillerItemModel
import com.callevan.magicstature.databinding.ActivitySkillerManagerBinding
import com.callevan.magicstature.databinding.SkillerCellBinding
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.color
import com.callevan.magicstature.format
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.regex.Matcher
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

//路由 - 技师管理
const val routeActivitySkillerManager = "/activity/skillerManager"

@Route(path = "/activity/skillerManagers")
class SkillerManagerActivity : BaseActivity() {
    /**
     * Optional executor filter injected by ARouter; requestData sends it only when it is not empty
     * and not the literal text "null".
     */
    @JvmField
    @Autowired(name = "executorIds")
    var executorIds: String? = null
    /**
     * Read once at construction; 0 versus any other value selects different state lists, job ids
     * and row layouts below.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")
    /**
     * 0 means no store filter, because requestData sends storeId only when it is positive.
     */
    var storeId = 0
    var storeIndex = 0                  // 选中门店下标
    var workTypeIndex = 0       // 选中工作身份
    var pageNum = 1
    var pageSize = 10
    /**
     * The default, 4, selects 在职, which requestData sends as state 3.
     */
    var skillerStateIndex = 4       // 0:全部, 1:正式, 2:试用, 3:离职, 4:在职 5:学习
    /**
     * Set when the huaweiVerify response's data is 1; row taps open the detail screen only while
     * this is true.
     */
    var mapvisible = false
    /**
     * Index 0 is a local 全部 entry added before the server's shops, so row i of the filter sheet is
     * shops[i].
     */
    var shops = ArrayList<ErpShopModel>()
    var dataSource = ArrayList<SkillerItemModel>()
    lateinit var vb: ActivitySkillerManagerBinding
    /**
     * Holds the last skillerDetail response; the row actions overwrite it and pass it on to the
     * next screen.
     */
    var detailModel = SkillerDetailModel()
    override var TAG : String = "t-employee-management-page"

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySkillerManagerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setWebBinding(vb)

        getPermission()
        // Must be added before requestShops appends the server list, so that 全部 stays first.
        shops.add(ErpShopModel().also {
            it.name = "全部"
        })
        // The keyboard search action hides the keyboard and reloads from page 1 with the current
        // text.
        vb.searchContent.setOnEditorActionListener { textView, i, keyEvent ->
            hideKeyboard()
            requestData()
            true
        }
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        // Load more asks for the next page and appends it.
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true)
        }
        requestShops()

        // The clear button shows only while the search field has text; clearing it reloads from
        // page 1.
        vb.searchContent.textChanges().subscribe{
            vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        vb.clearSearchContent.setOnClickListener {
            this.vb.searchContent.setText("")
            requestData()
        }

        service.huaweiVerify().enqueue(object : NetworkCallback<MSModel<Int>>() {
            override fun onResponse(
                call: Call<MSModel<Int>>,
                response: Response<MSModel<Int>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    if (it == 1) { mapvisible = true }
                }
            }
        })
    }

    /**
     * Fetches all stores, appends them after 全部, and only then loads the first page; when the
     * response has no data, the list is not loaded here.
     */
    fun requestShops() {
        showLoading()
        val base = LinkedHashMap<String, Any>()
        var observable = service.getAllStores(base)
        observable.enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<ErpShopModel>>>, response: Response<MSModel<ArrayList<ErpShopModel>>>) {
                super.onResponse(call, response)
                response.body()?.data?.let { shops ->
                    this@SkillerManagerActivity.shops.addAll(shops)
                    requestData(showLoading = true)
                }
            }
        })
    }

    // 新建员工
    fun addClick(view: View) {
        // Request code 1 lets onActivityResult reload the list when the add screen returns result
        // code 1.
        ARouter.getInstance().build("/activity/skillerAdd")
            .navigation(this, 1)
    }

    /**
     * Opens CenterFilterFragment over a mask with the shop names. Picking row i sets storeId from
     * that shop's commonId, relabels the button (门店 for row 0) and reloads from page 1, while
     * tapping the mask only hides it.
     */
    fun storeClick(view: View) {
        var names = shops.map { it.name }.toMutableList()
        val fragment = CenterFilterFragment()
        fragment.dataSource = names
        fragment.selectedIndex = storeIndex
        vb.maskBg.setOnClickListener {
            this@SkillerManagerActivity.vb.maskGroup.visibility = View.INVISIBLE
        }
        // The item listener is attached when didLoad emits, and a pick closes the mask after
        // starting the reload.
        fragment.didLoad.subscribe {
            it.setOnItemClickListener { adapter, view1, i ->
                storeIndex = i
                storeId = shops[i].commonId
                vb.storeLabel.text = if (i == 0) "门店" else names[i]
                requestData(showLoading = true)
                vb.maskGroup.visibility = View.INVISIBLE
            }
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.filterContent, fragment)
        transaction.commit()
        vb.maskGroup.visibility = View.VISIBLE
    }

    /**
     * sysId 0 adds a sixth option, 学习; the chosen index is kept in skillerStateIndex and mapped to
     * a server state in requestData.
     */
    fun skillerStateClick(view: View) {
        var list = if (sysId == 0) arrayListOf<String>("全部", "正式", "试用", "离职", "在职", "学习")
        else arrayListOf<String>("全部", "正式", "试用", "离职", "在职")
        val fragment = CenterFilterFragment()
        fragment.dataSource = list
        fragment.selectedIndex = skillerStateIndex
        vb.maskBg.setOnClickListener {
            this@SkillerManagerActivity.vb.maskGroup.visibility = View.INVISIBLE
        }
        fragment.didLoad.subscribe {
            it.setOnItemClickListener { adapter, view1, i ->
                skillerStateIndex = i
                vb.skillerStateLabel.text = if (i == 0) "全部" else list[i]
                requestData(showLoading = true)
                vb.maskGroup.visibility = View.INVISIBLE
            }
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.filterContent, fragment)
        transaction.commit()
        vb.maskGroup.visibility = View.VISIBLE
    }

    /**
     * Job labels differ by sysId; index 0 means no job filter, and the button then reads 岗位.
     */
    fun workTypeClick(view: View) {
        var workTypes = if (sysId == 0) arrayListOf("全部", "店长", "健康管家", "美肤顾问") else arrayListOf("全部", "店长", "服务管家")
        val fragment = CenterFilterFragment()
        fragment.dataSource = workTypes
        fragment.selectedIndex = workTypeIndex
        vb.maskBg.setOnClickListener {
            this@SkillerManagerActivity.vb.maskGroup.visibility = View.INVISIBLE
        }
        fragment.didLoad.subscribe {
            it.setOnItemClickListener { adapter, view1, i ->
                workTypeIndex = i
                vb.workTypeLabel.text = if (i == 0) "岗位" else workTypes[i]
                requestData(showLoading = true)
                vb.maskGroup.visibility = View.INVISIBLE
            }
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.filterContent, fragment)
        transaction.commit()
        vb.maskGroup.visibility = View.VISIBLE
    }

    /**
     * Builds the query from the search text and filter indexes and fetches one page. A fresh load
     * resets pageNum to 1 and re-enables load-more, while more=true advances the page first and
     * steps it back on failure, so a failed request for page 3 leaves pageNum at 2.
     */
    fun requestData(
        more: Boolean = false,
        showLoading: Boolean = false
    ) {
        showLoading()
        if (more) {
            pageNum++
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val base = LinkedHashMap<String, Any>()
        base["pageNum"] = pageNum.toString()
        base["pageSize"] = pageSize.toString()
        if (vb.searchContent.length() > 0) {
            base["condition"] = vb.searchContent.text.toString()
        }
        if (storeId > 0) base["storeId"] = storeId
        // State index to server value: with sysId 0 the table is 0,1,5,3,7, so 正式 sends 0, 试用 1,
        // 离职 5, 在职 3 and 学习 7; other sysIds use only the first four. Index 0 sends no state.
        if (skillerStateIndex > 0) {
            var value = if (sysId == 0) arrayListOf(0, 1, 5, 3, 7)[skillerStateIndex-1]
            else arrayListOf(0, 1, 5, 3)[skillerStateIndex-1]
            base["state"] = value
        }
        // Job index to jobId: 店长 sends 11, and the next entries send 12 and 13 when sysId is 0, or
        // 46 otherwise.
        if (workTypeIndex > 0) {
            if (sysId == 0) base["jobId"] = arrayListOf(11, 12, 13)[workTypeIndex-1]
            else base["jobId"] = arrayListOf(11, 46)[workTypeIndex-1]
        }
        executorIds?.let {
            if (it.isNotEmpty() && it != "null") {
                base["executorIds"] = it
            }
        }
        service.requestSkillers(base).enqueue(object : NetworkCallback<MSModel<MSPageModel<SkillerItemModel>>>(vb.refreshLayout){
            override fun onResponse(
                call: Call<MSModel<MSPageModel<SkillerItemModel>>>,
                response: Response<MSModel<MSPageModel<SkillerItemModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    // The no-more flag follows hasNextPage, and the total count label updates on
                    // every page.
                    if (!it.hasNextPage) refresh?.setNoMoreData(true)
                    vb.tips.text = "员工数量：${it.total}"
                    // Only a fresh load clears the list, so a failed refresh keeps the previous
                    // rows; a later page is appended.
                    if (!more) dataSource.clear()
                    it.list?.let { list -> dataSource.addAll(list) }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call<MSModel<MSPageModel<SkillerItemModel>>>, t: Throwable) {
                super.onFailure(call, t)
                if (more) pageNum--
            }
        })
    }

    /**
     * The adapter wraps the same dataSource list, so rows fetched before this point appear as soon
     * as it is set; it keeps the permission list for setPermission.
     */
    override fun addFragMent(permissionIdsList: List<RolePermissionModel>) {
        super.addFragMent(permissionIdsList)
        val adapter = SkillerManagerAdapter(dataSource, permissionList)
        vb.listView.adapter = adapter
        // Row taps open the detail screen only after huaweiVerify returned 1.
        adapter.setOnItemClickListener { adapter, view, i ->
            if(mapvisible){
                ARouter.getInstance().build("/activity/skillerDetail")
                    .withObject("model", dataSource[i])
                    .navigation(this, 1)
            }
        }
        // Only these child views forward clicks to the listener below.
        adapter.addChildClickViewIds(R.id.diaodongButton, R.id.leaveButton, R.id.editButton, R.id.regularButton, R.id.transCustomButton)
        adapter.setOnItemChildClickListener { adapter, view, i ->
            var model = dataSource[i]
            // 调动
            if (view.id == R.id.diaodongButton) {
                // Transfer, leave and edit each fetch the full SkillerDetailModel by employeeId
                // first and act only when the response has data.
                service.skillerDetail(model.employeeId).enqueue(object : NetworkCallback<MSModel<SkillerDetailModel>>() {
                    override fun onResponse(call: Call<MSModel<SkillerDetailModel>>, response: Response<MSModel<SkillerDetailModel>>) {
                        super.onResponse(call, response)
                        response.body()?.data?.let {
                            this@SkillerManagerActivity.detailModel = it
                            ARouter.getInstance().build("/activity/CustomerTransfer")
                                .withObject("detailModel", this@SkillerManagerActivity.detailModel)
                                .navigation(this@SkillerManagerActivity)
                        }
                    }
                })
            }
            // 离职
            else if (view.id == R.id.leaveButton) {
                service.skillerDetail(model.employeeId).enqueue(object : NetworkCallback<MSModel<SkillerDetailModel>>() {
                    override fun onResponse(call: Call<MSModel<SkillerDetailModel>>, response: Response<MSModel<SkillerDetailModel>>) {
                        super.onResponse(call, response)
                        response.body()?.data?.let {
                            this@SkillerManagerActivity.detailModel = it
                            // With sysId 0 or 1, leaving is handed to SkillerLeaveActivity with
                            // the detail. With other sysIds, leaving is refused while customerData
                            // is above 0; otherwise a dialog asks for a date and posts the leave
                            // directly.
                            if (sysId == 0 || sysId == 1) {
                                // 跳转到离职页面
                                ARouter.getInstance().build("/activity/SkillerLeave")
                                    .withObject("detailModel", this@SkillerManagerActivity.detailModel)
                                    .navigation(this@SkillerManagerActivity, 1)
                            } else {
                                // 检查员工是否有客户
                                if (this@SkillerManagerActivity.detailModel.customerData > 0) {
                                    // A centered custom toast tells the user to transfer the
                                    // customers first; no request is sent.
                                    val inflate = this@SkillerManagerActivity.layoutInflater.inflate(
                                        R.layout.custom_leave,
                                        null,
                                        false
                                    )
                                    inflate.findViewById<TextView>(R.id.text_message).text =
                                        "离职前，请先转客户"
                                    val toast = Toast(this@SkillerManagerActivity)
                                    toast.setGravity(Gravity.CENTER, 0, 0)
                                    toast.duration = Toast.LENGTH_SHORT
                                    toast.view = inflate
                                    toast.show()
                                } else {
                                    val dialog = Dialog(this@SkillerManagerActivity, R.style.ActionSheetDialogStyle)
                                    val inflate = LayoutInflater.from(this@SkillerManagerActivity).inflate(R.layout.dialog_contract_delay, null)
                                    val dateLabel = inflate.findViewById<TextView>(R.id.dateLabel)
                                    val commit = inflate.findViewById<TextView>(R.id.commit)
                                    val cancel = inflate.findViewById<TextView>(R.id.cancel)
                                    val title = inflate.findViewById<TextView>(R.id.title)
                                    val subtitle = inflate.findViewById<TextView>(R.id.subtitle)
                                    title.text = "离职"
                                    subtitle.text = "请选择离职日期"
                                    // 离职日期
                                    inflate.findViewById<EditText>(R.id.remarkLabel).visibility = View.GONE
                                    inflate.findViewById<TextView>(R.id.leave_time).visibility = View.VISIBLE
                                    // The date dialog is dismissed while the time picker is open
                                    // and shown again after a pick; the picker opens at today and
                                    // allows 2010-01-01 to 2060-12-31.
                                    dateLabel.setOnClickListener {
                                        val sdf = SimpleDateFormat("yyyy-MM-dd")
                                        val nowDate = TimeUtils.millis2String(System.currentTimeMillis(), sdf)
                                        val nowDateArray = nowDate.split("-")
                                        val startDate = "2010-01-01"
                                        val startDateArray = startDate.split("-")
                                        // 隐藏当前dialog
                                        dialog.dismiss()
                                        val pvTime = TimePickerBuilder(this@SkillerManagerActivity) { date, v1 ->
                                            dialog.show() // 显示dialog
                                            dateLabel.text = date!!.format("yyyy-MM-dd")
                                        }.setType(booleanArrayOf(true, true, true, false, false, false))
                                            .setCancelColor(0x666666.color()).setCancelText("取消")
                                            .setSubmitColor(0x666666.color()).setSubmitText("确定")
                                            .setSubCalSize(16).setTitleColor(0x333333.color())
                                            .setDate(Calendar.getInstance().let {
                                                // Calendar months are zero-based, so 2024-05-09
                                                // becomes set(2024, 4, 9).
                                                it.set(nowDateArray[0].toInt(), nowDateArray[1].toInt()-1, nowDateArray[2].toInt()) // 属性必须减一
                                                it
                                            }) // 初始定位日期
                                            .setRangDate(Calendar.getInstance().let {
                                                it.set(startDateArray[0].toInt(), startDateArray[1].toInt()-1, startDateArray[2].toInt())
                                                it
                                            }, Calendar.getInstance().let {
                                                it.set(2060, 11, 31)
                                                it
                                            })
                                            .setTitleText("离职日期").setOutSideCancelable(false).build()
                                        pvTime.show()
                                    }
                                    commit.setOnClickListener {
                                        // 离职日期
                                        if (dateLabel.text.isNotEmpty()) {
                                            // Reached only with a date chosen; the body is just
                                            // employeeId and leaveDate, and success shows a toast
                                            // and reloads page 1.
                                            dialog.dismiss()
                                            val map: MutableMap<String?, Any?> = LinkedHashMap()
                                            map["employeeId"] = this@SkillerManagerActivity.detailModel.employeeId
                                            map["leaveDate"] = dateLabel.text
                                            val gson = Gson()
                                            val json = gson.toJson(map)
                                            val body = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                                            service.leave(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                                                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                                                    super.onResponse(call, response)
                                                    if (response.body() != null) {
                                                        val inflate = this@SkillerManagerActivity.layoutInflater.inflate(
                                                            R.layout.custom_leave,
                                                            null,
                                                            false
                                                        )
                                                        inflate.findViewById<TextView>(R.id.text_message).text =
                                                            "离职办理成功"
                                                        val toast = Toast(this@SkillerManagerActivity)
                                                        toast.setGravity(Gravity.CENTER, 0, 0)
                                                        toast.duration = Toast.LENGTH_SHORT
                                                        toast.view = inflate
                                                        toast.show()
                                                        requestData(showLoading = true)
                                                    }
                                                }
                                            })
                                        } else {
                                            ToastUtils.show("请选择结束时间")
                                        }
                                    }
                                    cancel.setOnClickListener { dialog.dismiss() }
                                    dialog.setContentView(inflate)
                                    dialog.setCancelable(true)
                                    dialog.window?.setGravity(Gravity.CENTER)
                                    dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                                    dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                    dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                    dialog.show()
                                }
                            }
                        }
                    }
                })
            }
            // 编辑
            else if (view.id == R.id.editButton) {
                // The editor is opened with request code 1 and returns result code 1 after saving,
                // which triggers the reload in onActivityResult.
                service.skillerDetail(model.employeeId).enqueue(object : NetworkCallback<MSModel<SkillerDetailModel>>() {
                    override fun onResponse(call: Call<MSModel<SkillerDetailModel>>, response: Response<MSModel<SkillerDetailModel>>) {
                        super.onResponse(call, response)
                        response.body()?.data?.let {
                            this@SkillerManagerActivity.detailModel = it
                            ARouter.getInstance().build("/activity/skillerEditor")
                                .withObject("detailModel", this@SkillerManagerActivity.detailModel)
                                .navigation(this@SkillerManagerActivity, 1)
                        }
                    }
                })
            }
            // 转正
            else if (view.id == R.id.regularButton) {
                // Becoming regular goes straight to the notification handling screen with only the
                // employeeId.
                ARouter.getInstance().build("/activity/systemNotificationDealWith")
                    .withInt("employeeId", model.employeeId)
                    .navigation(this, 1)
            } else if (view.id == R.id.transCustomButton) {
                // Customer transfer passes the row's groupId and storeId.
                ARouter.getInstance().build("/activity/CustomerTransferChange")
                    .withInt("groupId", this@SkillerManagerActivity.dataSource[i].groupId)
                    .withInt("queryStoreId", this@SkillerManagerActivity.dataSource[i].storeId)
                    .navigation(this@SkillerManagerActivity, 1)
            }
        }
        // placeholder_view shows while dataSource is empty.
        adapter.setEmptyView(R.layout.placeholder_view)
    }

    /**
     * Only request code 1 together with result code 1 reloads; every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 ->
                when (resultCode) {
                    1 -> {
                        Log.i(TAG, "onActivityResult: 新建员工或者编辑员工完成刷新员工列表")
                        requestData(showLoading = true)
                    }
                }
        }
    }

    /**
     * Declared inner so that convert can read the activity's sysId.
     */
    inner class SkillerManagerAdapter : BaseQuickAdapter<SkillerItemModel, ViewBindingCellViewHolder<SkillerCellBinding>> {
        var permissionId: List<RolePermissionModel>

        constructor(list: MutableList<SkillerItemModel>,permissionId:List<RolePermissionModel>) : super(R.layout.skiller_cell, list){
            this.permissionId = permissionId
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SkillerCellBinding> {
            val vb = SkillerCellBinding.inflate(LayoutInflater.from(parent.context), parent,false )
            return ViewBindingCellViewHolder<SkillerCellBinding>(vb)
        }

        /**
         * Each button is tied to one permission androidId. With the permission, transfer and leave
         * hide only on 离职 rows and regular shows only on 试用 rows. Without it, edit and regular are
         * hidden, while transfer and leave keep whatever visibility convert or the recycled view
         * left.
         */
        fun setPermission(vb: SkillerCellBinding, item: SkillerItemModel) {
            if (permissionId.stream().anyMatch { it.androidId.equals("post-transfer") }) {
                if(item.stateName == "离职"){
                    vb.diaodongButton.visibility = View.GONE
                }else{
                    vb.diaodongButton.visibility = View.VISIBLE
                }
            }
            if (permissionId.stream().anyMatch { it.androidId.equals("quit") }) {
                if(item.stateName == "离职"){
                    vb.leaveButton.visibility = View.GONE
                }else{
                    vb.leaveButton.visibility = View.VISIBLE
                }
            }
            if (permissionId.stream().anyMatch { it.androidId.equals("resignation") }) {
                vb.editButton.visibility = View.VISIBLE
            }else{
                vb.editButton.visibility = View.GONE
            }
            if (permissionId.stream().anyMatch { it.androidId.equals("become-a-regular-worker") }) {
                if (item.stateName == "试用") {
                    vb.regularButton.visibility = View.VISIBLE
                } else {
                    vb.regularButton.visibility = View.GONE
                }
            }else{
                vb.regularButton.visibility = View.GONE
            }
        }

        /**
         * Runs before setPermission, so the permission rules decide the final visibility of the
         * action buttons.
         */
        override fun convert(holder: ViewBindingCellViewHolder<SkillerCellBinding>, item: SkillerItemModel) {
            if (item.avatar.isNotEmpty()) holder.viewBinding.head.loadCorner(item.avatar)
            else holder.viewBinding.head.setImageResource(R.drawable.store_img_default)
            // The customer count and the customer-transfer button appear only when sysId is 1.
            if (sysId == 1) {
                holder.viewBinding.employeeCustomer.visibility = View.VISIBLE
                holder.viewBinding.employeeCustomer.text = "客户数量：${item.customerNum}人"
                holder.viewBinding.transCustomButton.visibility = View.VISIBLE
            } else {
                holder.viewBinding.employeeCustomer.visibility = View.GONE
                holder.viewBinding.transCustomButton.visibility = View.GONE
            }
            holder.viewBinding.name.text = item.name
            // sex 2 shows the female icon, and every other value shows the male one.
            holder.viewBinding.sexImage.setImageResource(if (item.sex == 2) R.drawable.female else R.drawable.male)
            holder.viewBinding.ageLabel.text = "${item.age}岁"
            holder.viewBinding.jobType.text = "岗位：${item.jobName}"
            holder.viewBinding.joinTime.text = "入职日期：${item.joinTime}"
            holder.viewBinding.shopName.text = "所属门店：${item.storeName}"
            holder.viewBinding.managerFlag.visibility = if (item.managerFlag != 0) View.VISIBLE else View.GONE
            holder.viewBinding.jobState.visibility = View.GONE
            holder.viewBinding.content.visibility = View.GONE
            // The state text picks the icon and the extra line: 试用 shows its end date, 离职 shows
            // the resign date, and 学习 gets a reduced button set.
            if (item.stateName == "正式") {
                holder.viewBinding.stateImg.setImageResource(R.drawable.employee_normal)
            } else if (item.stateName == "试用") {
                holder.viewBinding.stateImg.setImageResource(R.drawable.employee_test)
                holder.viewBinding.content.visibility = View.VISIBLE
                // When an extension date exists, the extension part of the line is found by a
                // regex match on the built text and styled with TabTextAppearance6.
                if (item.normalTime.isNotEmpty()) {
                    val text = "${item.stateName}结束日期：${item.expectNormalTime}(延长转正时间至：${item.normalTime})"
                    val extendNormalText = "(延长转正时间至：${item.normalTime})"
                    val content = SpannableString(text)
                    val pattern: Pattern = Pattern.compile(extendNormalText)
                    val matcher: Matcher = pattern.matcher(text)
                    while (matcher.find()) {
                        val span = TextAppearanceSpan(context, R.style.TabTextAppearance6)
                        content.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    holder.viewBinding.content.text = content
                } else {
                    holder.viewBinding.content.text = "${item.stateName}结束日期：${item.expectNormalTime}"
                }
            } else if (item.stateName == "离职") {
                holder.viewBinding.stateImg.setImageResource(R.drawable.employee_leave)
                holder.viewBinding.jobState.visibility = View.VISIBLE
                holder.viewBinding.jobState.text = "离职日期：${item.resignTime}"
            } else if (item.stateName == "学习") {
                // 学习 rows first hide every action button, then show transfer, leave relabelled 辞退,
                // and edit; setPermission may still change these afterwards.
                holder.viewBinding.transCustomButton.visibility = View.GONE
                holder.viewBinding.regularButton.visibility = View.GONE
                holder.viewBinding.diaodongButton.visibility = View.GONE
                holder.viewBinding.leaveButton.visibility = View.GONE
                holder.viewBinding.editButton.visibility = View.GONE
                holder.viewBinding.diaodongButton.visibility = View.VISIBLE
                holder.viewBinding.leaveButton.visibility = View.VISIBLE
                holder.viewBinding.leaveButton.text = "辞退"
                holder.viewBinding.editButton.visibility = View.VISIBLE
                holder.viewBinding.stateImg.setImageResource(R.drawable.employee_study)
            }
            setPermission(holder.viewBinding,item)
        }

    }
}
