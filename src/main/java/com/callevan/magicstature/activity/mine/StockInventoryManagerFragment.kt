/*
 * Shows a paged list of stock inventory receipts, filtered by the fields below, and lets the user
 * act on each row. initData registers on EventBus, binds StockInventoryAdapter to the shared
 * dataSource list, wires row and button taps, then loads page one. requestData posts the filters
 * as a JSON body, then clears dataSource on refresh or appends to it on load-more, and refreshes
 * the adapter. Delete reloads the list, while reject and confirm post an Event instead. The three
 * requestDetailData methods fetch one receipt and open a different screen with it, and the adapter
 * picks each row's buttons from userType, jobId and the row's status.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.ActivityStockInventoryCellBinding
import com.callevan.magicstature.databinding.FragmentOrderManagerBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

/**
 * 盘点单列表
 */
class StockInventoryManagerFragment: BaseFragment() {
    /**
     * Set in onCreateView. initData and requestData both read vb.listView and vb.refreshLayout, so
     * neither may run before this is assigned.
     */
    lateinit var vb: FragmentOrderManagerBinding

    /**
     * Sent as "status" only when it is non-null and greater than 0. A null, zero or negative value
     * means no status filter.
     */
    var orderStatus: Int? = null
    /**
     * The start, end and search strings are each sent only when non-empty. An empty string leaves
     * that filter out of the request.
     */
    var startTimeStr = ""
    var endTimeStr = ""
    var searchInfoStr = ""
    /**
     * The default of -1 leaves isBalance out of the request. Any value of 0 or above is sent as
     * is.
     */
    var isBalanceStr = -1
    /**
     * Sent as a JSON array under "warehouseId", and only when the list has at least one id.
     */
    var warehouseIds = arrayListOf<Int>()
    /**
     * Holds the last page that loaded successfully. It is reset to 1 on refresh and set to the
     * requested page only in the response callback.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * This same list instance is handed to the adapter, so clearing or adding to it and then
     * notifying the adapter is how the rows change. Click handlers index into it by adapter
     * position.
     */
    var dataSource = mutableListOf<VerificationListModel>()
    /**
     * Read once when the fragment object is created. It is passed to the adapter, where it decides
     * which buttons each row shows.
     */
    var userType = SpUtils.getInstance().getString("userType")

    /**
     * Copied into the adapter when initData runs, so a later change does not affect button
     * visibility. The current value is still read when a row is tapped and passed to the detail
     * screen.
     */
    var jobId = 0

    /**
     * Inflates the binding without a parent and returns its root as the fragment's view.
     */
    override fun onCreateView(pInflater: LayoutInflater, pContainer: ViewGroup?, pSavedInstanceState: Bundle?): View {
        vb = FragmentOrderManagerBinding.inflate(pInflater)
        return vb.root
    }

    /**
     * Wires the adapter, the click handlers and the refresh listeners, then starts the first load
     * with the loading indicator shown.
     */
    override fun initData() {
        Log.e("TAG", "orderStatus: $orderStatus")
        Log.e("TAG", "isBalanceStr: $isBalanceStr")
        // Paired with the guarded unregister in onDestroy. The registration lets onEvent receive
        // the Event objects that this fragment and other code post.
        EventBus.getDefault().register(this)
        //创建适配器并绑定
        val adapter = StockInventoryAdapter(dataSource,userType, jobId = jobId)
        // The adapter shares dataSource and receives userType and jobId as they are at this
        // moment.
        vb.listView.adapter = adapter
        //空占位控件
        adapter.setEmptyView(R.layout.placeholder_view)
        //设置cell点击事件
        adapter.setOnItemClickListener { _, _, position ->
            val addressModel = dataSource[position]
            //点击事件
            ARouter.getInstance().build("/activity/StockInventoryDetail")
                .withObject("goodsModel",addressModel)
                .withInt("jobId", jobId)
                .navigation(context)
        }
        //设置cell子控件点击事件
        adapter.addChildClickViewIds(
            R.id.deleteButton,
            R.id.rejectButton,
            R.id.goButton,
            R.id.editButton,
            R.id.confirmButton,
            R.id.reasonmButton
        )
        // One listener serves every registered child id and picks the action by comparing view.id.
        // An id that matches no branch does nothing.
        adapter.setOnItemChildClickListener { _, view, position ->
            val model = dataSource[position]
            if (view.id == R.id.deleteButton) {
                //删除操作
                service.verificationCancel(model.receiptCode)
                    .enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                            super.onResponse(call, response)
                            // A null body ends the callback with no toast and no reload.
                            val baseModel = response.body() ?: return
                            ToastUtils.show(baseModel.msg)
                            // Reloads from page 1 with the loading indicator, so the cancelled
                            // receipt's new state replaces the old rows.
                            requestData(showLoading = true)
                        }
                    })
            }else if(view.id == R.id.rejectButton){
                //驳回操作
                var dialog: Dialog ?= null
                // The reject dialog is built from scratch on every tap. A new view, dialog and set
                // of listeners are created each time.
                val customView  = LayoutInflater.from(context).inflate(R.layout.dialog_stock_inventory, null)
                //确定
                val commit: TextView = customView.findViewById(R.id.commit)
                //取消
                val cancel: TextView = customView.findViewById(R.id.cancel)
                //备注内容
                val remark: EditText = customView.findViewById(R.id.remark)
                //dialog标题
                val tvIcon :TextView = customView.findViewById(R.id.icon)
                tvIcon.setText("驳回单据")
                remark.hint = "请输入驳回原因"
                context?.let{
                    // The dialog exists only while the fragment has a context. With no context,
                    // every dialog?. call below is skipped and nothing is shown.
                    dialog = Dialog(it, R.style.ActionSheetDialogStyle)
                }
                cancel.setOnClickListener {
                    dialog?.dismiss()
                }
                // The remark must be 1 to 50 characters. An empty or longer entry only shows a
                // toast and leaves the dialog open. A valid one sends the audit and dismisses the
                // dialog at once, without waiting for the reply.
                commit.setOnClickListener {
                    var detailStr = remark.text.toString()
                    if (detailStr.isEmpty()) {
                        ToastUtils.show("请填写备注")
                    }else if (detailStr.length > 50){
                        ToastUtils.show("最多输入50个字")
                    }else {
                        // The third argument is "0" for reject, while the confirm branch below
                        // sends "1" for the same call.
                        service.verificationAudit(model.receiptCode, detailStr, "0")
                            .enqueue(object : NetworkCallback<MSBaseModel>() {
                            override fun onResponse(
                                call: Call<MSBaseModel>,
                                response: Response<MSBaseModel>
                            ) {
                                super.onResponse(call, response)
                                val baseModel: MSBaseModel = response?.body() ?: return
                                showTips("操作成功")
                                //发送事件通知
                                val event = Event()
                                event.message = 0
                                EventBus.getDefault().post(event)

                                }
                            })
                        dialog?.dismiss()
                    }
                }
                // The content view and window settings are applied after the listeners are
                // attached and before show, so the dialog opens centred and sized to its content.
                dialog?.setContentView(customView)
                dialog?.setCancelable(true)
                dialog?.window?.setGravity(Gravity.CENTER)
                dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
                dialog?.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog?.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog?.show()

            }else if(view.id == R.id.goButton){
                //执行盘点
                requestDetailData(model.receiptCode)
            }else  if(view.id == R.id.editButton){
                //编辑盘点
                requestDetailData2(model.receiptCode)
            }else  if(view.id == R.id.confirmButton){
                //确认单据操作
                var dialog: Dialog ?= null
                val customView  = LayoutInflater.from(context).inflate(R.layout.dialog_stock_inventory, null)
                //确定
                val commit: TextView = customView.findViewById(R.id.commit)
                //取消
                val cancel: TextView = customView.findViewById(R.id.cancel)
                //备注内容
                val remark: EditText = customView.findViewById(R.id.remark)
                //dialog标题
                val tvIcon :TextView = customView.findViewById(R.id.icon)
                // The confirm dialog reuses the same layout and the same 1 to 50 character remark
                // check as reject, with a different title and hint.
                tvIcon.setText("确认单据")
                remark.hint = "请输入备注信息"
                context?.let{
                    dialog = Dialog(it, R.style.ActionSheetDialogStyle)
                }
                cancel.setOnClickListener {
                    dialog?.dismiss()
                }
                commit.setOnClickListener {
                    var detailStr = remark.text.toString()
                    if (detailStr.isEmpty()) {
                        ToastUtils.show("请填写备注")
                    }else if (detailStr.length > 50){
                        ToastUtils.show("最多输入50个字")
                    }else {
                        // "1" marks this audit as a confirmation.
                        service.verificationAudit(model.receiptCode, detailStr, "1")
                            .enqueue(object : NetworkCallback<MSBaseModel>() {
                                override fun onResponse(
                                    call: Call<MSBaseModel>,
                                    response: Response<MSBaseModel>
                                ) {
                                    super.onResponse(call, response)
                                    val baseModel: MSBaseModel = response?.body() ?: return
                                    showTips("操作成功")
                                    //发送事件通知
                                    if(model.balanceStatusStr == "有盈亏") {
                                        val event = Event()
                                        event.message = 2
                                        EventBus.getDefault().post(event)
                                    }else{
                                        val event = Event()
                                        event.message = 1
                                        EventBus.getDefault().post(event)
                                    }
                                }
                            })
                        dialog?.dismiss()
                    }
                }
                dialog?.setContentView(customView)
                dialog?.setCancelable(true)
                dialog?.window?.setGravity(Gravity.CENTER)
                dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
                dialog?.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog?.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog?.show()

            }else if(view.id == R.id.reasonmButton){
                //修改盘点备注
                requestDetailData3(model.receiptCode)
            }
        }
        //下拉刷新和上拉加载
        vb.refreshLayout.setOnRefreshListener { requestData() }
        vb.refreshLayout.setOnLoadMoreListener{ requestData(more = true) }
        //发起请求
        requestData(showLoading = true)
    }

    /**
     * Starts a refresh when more is false and a load-more when more is true. showLoading only
     * controls whether the indicator appears first.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        // The indicator is shown only when the host activity is an AppCompatActivity. Otherwise
        // the request still goes out without it.
        if (showLoading) { (activity as? AppCompatActivity)?.apply { showLoading() } }
        //页码计算
        val requestPageNum = if (more) pageNum + 1 else 1
        if (more) {
            // A load-more asks for the page after the last one loaded. The page counter advances
            // only once that page arrives. For example, with pageSize 10, the second load-more
            // sends pageNum 3 and asks for rows 21 to 30.
        } else {
            // A refresh turns load-more back on, in case an earlier last page had switched it off.
            vb.refreshLayout.setNoMoreData(false)
            // The counter is reset before the response arrives, so it stays 1 even if the refresh
            // request fails.
            pageNum = 1
        }
        //网络请求参数
        val map = LinkedHashMap<String, Any?>()
        map["pageNum"] = requestPageNum
        map["pageSize"] = pageSize
        // Example: orderStatus 3 sends "status": 3, while 0 or null sends no status key.
        if (orderStatus!=null&&orderStatus!! > 0) {
            map["status"] = orderStatus
        }
        if(startTimeStr.length > 0){
            //创建开始时间
            map["createTimeStart"] = startTimeStr
        }
        if(endTimeStr.length > 0){
            //创建结束时间
            map["createTimeEnd"] = endTimeStr
        }
        if(searchInfoStr.length > 0){
            //盘存单号
            map["receiptCode"] = searchInfoStr
        }
        // Example: 0 sends "isBalance": 0, while the default -1 sends nothing.
        if(isBalanceStr >= 0){
            //是否盈亏
            map["isBalance"] = isBalanceStr
        }
        if(warehouseIds.size > 0){
            // The whole list is sent, so a single id still goes out as a one-element array.
            map["warehouseId"] = warehouseIds
        }
        // LinkedHashMap keeps insertion order, so pageNum and pageSize lead the JSON ahead of
        // whichever filters were added.
        val params = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
        // NetworkCallback is given the refresh layout, and the refresh property used below comes
        // from that class.
        service.verificationList(params).enqueue(object : NetworkCallback<MSModel<MSPageModel<VerificationListModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<VerificationListModel>>>, response: Response<MSModel<MSPageModel<VerificationListModel>>>) {
                super.onResponse(call,response)
                // A missing body or data ends the callback here, leaving pageNum and dataSource as
                // they were.
                val msModel = response.body()?.data ?: return
                // The page counter advances only now. A failed load-more therefore retries the
                // same page next time.
                pageNum = requestPageNum
                //关闭上拉加载
                if (!msModel.hasNextPage) {
                    // Once the server reports no next page, load-more stays disabled until the
                    // next refresh clears the flag.
                    refresh?.setNoMoreData(true)
                }
                //更新UI
                if(!more){
                    // Only a refresh clears the old rows. A load-more appends the new page after
                    // the rows already shown.
                    dataSource.clear()
                }
                msModel.list?.also { dataSource.addAll(it) }
                // A full data-set refresh is needed because a refresh can replace every row.
                vb.listView.adapter?.notifyDataSetChanged()
            }
        })
    }
    /**
     * Fetches the receipt details and opens the StockInventoryNew screen with them and no "type"
     * extra. A null body or data opens nothing.
     */
    internal fun requestDetailData(receiptCode: String) {
        //网络请求参数
        service.verificationDetails(receiptCode, "0").enqueue(object : NetworkCallback<MSModel<VerificationDetailsModel>>() {
                override fun onResponse(call: Call<MSModel<VerificationDetailsModel>>, response: Response<MSModel<VerificationDetailsModel>>) {
                    super.onResponse(call,response)
                    val msModel = response?.body()?.data ?: return
                    //跳转到执行盘点页面
                    ARouter.getInstance().build("/activity/StockInventoryNew")
                        .withObject("model",msModel)
                        .navigation(context)
                }
            })
    }
    /**
     * Same request as requestDetailData, but it also adds "type" = "edit", so the same screen
     * opens in its edit form.
     */
    internal fun requestDetailData2(receiptCode: String) {
        //网络请求参数
        service.verificationDetails(receiptCode, "0").enqueue(object : NetworkCallback<MSModel<VerificationDetailsModel>>() {
            override fun onResponse(call: Call<MSModel<VerificationDetailsModel>>, response: Response<MSModel<VerificationDetailsModel>>) {
                super.onResponse(call,response)
                val msModel = response?.body()?.data ?: return
                //跳转到编辑盘点页面
                ARouter.getInstance().build("/activity/StockInventoryNew")
                    .withObject("model",msModel)
                    .withString("type","edit")
                    .navigation(context)
            }
        })
    }
    /**
     * Fetches the same details and opens the remark-edit screen instead. All three detail requests
     * pass "0" as their second argument.
     */
    internal fun requestDetailData3(receiptCode: String) {
        //网络请求参数
        service.verificationDetails(receiptCode, "0").enqueue(object : NetworkCallback<MSModel<VerificationDetailsModel>>() {
            override fun onResponse(call: Call<MSModel<VerificationDetailsModel>>, response: Response<MSModel<VerificationDetailsModel>>) {
                super.onResponse(call,response)
                val msModel = response?.body()?.data ?: return
                //跳转到修改盘点备注页面
                ARouter.getInstance().build("/activity/StockInventoryEditRemark")
                    .withObject("model",msModel)
                    .navigation(context)
            }
        })
    }
    //事件总线回调函数  ThreadMode.MAIN 主线程   ThreadMode.BACKGROUND 子线程
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        // Only message 0 is acted on, and only by logging. Messages 1 and 2 reach this method but
        // do nothing here.
        if(event.message == 0){
            Log.i("TAG","onEvent: message==0")
        }
    }

    /**
     * 界面销毁的时候解注册EventBus
     */
    override fun onDestroy() {
        // Unregistering only when registered avoids an EventBus error if initData never ran on
        // this instance.
        super.onDestroy()
        //解注册EventBus
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Binds each VerificationListModel to a cell. The list is shared with the fragment, while
     * userType and jobId are copied in once through init.
     */
    class StockInventoryAdapter(list: List<VerificationListModel>,userType: String,jobId: Int) : BaseQuickAdapter<VerificationListModel, ViewBindingCellViewHolder<ActivityStockInventoryCellBinding>>(R.layout.activity_stock_inventory_cell, list) {
        var userType = ""
        var jobId = 0
        init {
            this.userType = userType
            this.jobId = jobId
        }
        /**
         * Inflates the cell binding against the parent without attaching it, so the RecyclerView
         * can attach it later.
         */
        override fun onCreateDefViewHolder(pParent: ViewGroup, pViewType: Int): ViewBindingCellViewHolder<ActivityStockInventoryCellBinding>
                 = ViewBindingCellViewHolder<ActivityStockInventoryCellBinding>(ActivityStockInventoryCellBinding.inflate(LayoutInflater.from(pParent.context), pParent, false))
        /**
         * Sets the text fields first, then the status colour and balance icon, and finally the
         * buttons and time rows based on userType, jobId and verificationStatus.
         */
        override fun convert(pHolder: ViewBindingCellViewHolder<ActivityStockInventoryCellBinding>, pItem: VerificationListModel) {
            //仓库名称
            pHolder.viewBinding.warehouseName.text = pItem.warehouseName
            //盘存单状态
            pHolder.viewBinding.verificationStatus.text = pItem.verificationStatusStr
            //根据状态设置颜色
            if(pItem.verificationStatus == 4 || pItem.verificationStatus == 5 || pItem.verificationStatus == 6){
                //#999999
                pHolder.viewBinding.verificationStatus.setTextColor(Color.parseColor("#999999"))
            }else{
                pHolder.viewBinding.verificationStatus.setTextColor(Color.parseColor("#E02020"))
            }
            //盈亏状态
            if(pItem.balanceStatus == 0){
                pHolder.viewBinding.imgStatus.setImageResource(R.drawable.icon_yingkuihave)
            }else{
                pHolder.viewBinding.imgStatus.setImageResource(R.drawable.icon_yingkuino)
            }
            //盘存单编号
            pHolder.viewBinding.receiptCode.text = pItem.receiptCode
            //盘点人名称
            pHolder.viewBinding.pdManName.text = pItem.pdManName
            //创建时间
            pHolder.viewBinding.createTime.text = pItem.createTime


            // Which buttons and time rows appear depends on userType "1", "2" or "4", and for "2"
            // and "4" also on jobId 25. Any other userType leaves them all hidden.
            pHolder.viewBinding.linButton.visibility = View.GONE
            // Cells are recycled, so every button and time row is hidden first. Without this, a
            // reused cell would keep buttons left over from the row it showed before.
            pHolder.viewBinding.deleteButton.visibility = View.GONE
            pHolder.viewBinding.goButton.visibility = View.GONE
            pHolder.viewBinding.editButton.visibility = View.GONE
            pHolder.viewBinding.rejectButton.visibility = View.GONE
            pHolder.viewBinding.confirmButton.visibility = View.GONE
            pHolder.viewBinding.reasonmButton.visibility = View.GONE
            pHolder.viewBinding.linFinishTime.visibility = View.GONE
            pHolder.viewBinding.linCancelTime.visibility = View.GONE
            pHolder.viewBinding.linConfirmTime.visibility = View.GONE
            pHolder.viewBinding.linDiffTime.visibility = View.GONE
            pHolder.viewBinding.linRejectTime.visibility = View.GONE
            // With userType "1", status 1 shows delete and go, status 4 shows the finish time and
            // status 5 shows the cancel time. Statuses 2, 3 and 6 show nothing extra.
            if(userType == "1"){
                if(pItem.verificationStatus == 1){
                    //草稿
                    pHolder.viewBinding.linButton.visibility = View.VISIBLE
                    pHolder.viewBinding.deleteButton.visibility = View.VISIBLE
                    pHolder.viewBinding.goButton.visibility = View.VISIBLE
                }else if(pItem.verificationStatus == 4){
                    //完成
                    pHolder.viewBinding.linButton.visibility = View.GONE
                    pHolder.viewBinding.linFinishTime.visibility = View.VISIBLE
                    pHolder.viewBinding.finishTime.text = pItem.finishTime



                }else if(pItem.verificationStatus == 5){
                    //取消
                    pHolder.viewBinding.linButton.visibility = View.GONE
                    pHolder.viewBinding.linCancelTime.visibility = View.VISIBLE
                    pHolder.viewBinding.cancelTime.text = pItem.cancelTime
                }
            }else if(userType == "2"){
                // With jobId 25, status 2 shows no buttons, and reject, confirm and the remark
                // button never appear.
                if(jobId == 25){
                    if(pItem.verificationStatus == 1){
                        //草稿
                        pHolder.viewBinding.linButton.visibility = View.VISIBLE
                        pHolder.viewBinding.deleteButton.visibility = View.VISIBLE
                        pHolder.viewBinding.goButton.visibility = View.VISIBLE
                    }else if(pItem.verificationStatus == 2){
                        //待审核

                    }else if(pItem.verificationStatus == 3){
                        //已审核
                        pHolder.viewBinding.linConfirmTime.visibility = View.VISIBLE
                        // The confirm-time row is filled from finishTime, not from a separate
                        // confirm field.
                        pHolder.viewBinding.confirmTime.text = pItem.finishTime
                    }else if(pItem.verificationStatus == 4){
                        //完成
                        pHolder.viewBinding.linButton.visibility = View.GONE
                        pHolder.viewBinding.linConfirmTime.visibility = View.VISIBLE
                        pHolder.viewBinding.confirmTime.text = pItem.finishTime
                        pHolder.viewBinding.linDiffTime.visibility = View.VISIBLE
                        pHolder.viewBinding.diffTime.text = pItem.diffTime



                    }else if(pItem.verificationStatus == 5){
                        //取消
                        pHolder.viewBinding.linButton.visibility = View.GONE
                        pHolder.viewBinding.linCancelTime.visibility = View.VISIBLE
                        pHolder.viewBinding.cancelTime.text = pItem.cancelTime
                    }else if(pItem.verificationStatus == 6){
                        //编辑
                        pHolder.viewBinding.linButton.visibility = View.VISIBLE
                        pHolder.viewBinding.editButton.visibility = View.VISIBLE
                        pHolder.viewBinding.linRejectTime.visibility = View.VISIBLE
                        pHolder.viewBinding.rejectTime.text = pItem.rejectTime
                    }
                }else {
                    // With userType "2" and any jobId other than 25, status 2 offers reject and
                    // confirm, and status 3 adds the remark button next to the confirm time.
                    if (pItem.verificationStatus == 1) {
                        //草稿
                        pHolder.viewBinding.linButton.visibility = View.VISIBLE
                        pHolder.viewBinding.deleteButton.visibility = View.VISIBLE
                        pHolder.viewBinding.goButton.visibility = View.VISIBLE
                    } else if (pItem.verificationStatus == 2) {
                        //待审核
                        pHolder.viewBinding.linButton.visibility = View.VISIBLE
                        pHolder.viewBinding.rejectButton.visibility = View.VISIBLE
                        pHolder.viewBinding.confirmButton.visibility = View.VISIBLE
                    } else if (pItem.verificationStatus == 3) {
                        //已审核
                        pHolder.viewBinding.linConfirmTime.visibility = View.VISIBLE
                        pHolder.viewBinding.confirmTime.text = pItem.finishTime
                        pHolder.viewBinding.linButton.visibility = View.VISIBLE
                        pHolder.viewBinding.reasonmButton.visibility = View.VISIBLE
                    } else if (pItem.verificationStatus == 4) {
                        //完成
                        pHolder.viewBinding.linButton.visibility = View.GONE
                        pHolder.viewBinding.linConfirmTime.visibility = View.VISIBLE
                        pHolder.viewBinding.confirmTime.text = pItem.finishTime
                        pHolder.viewBinding.linDiffTime.visibility = View.VISIBLE
                        pHolder.viewBinding.diffTime.text = pItem.diffTime
                    } else if (pItem.verificationStatus == 5) {
                        //取消
                        pHolder.viewBinding.linButton.visibility = View.GONE
                        pHolder.viewBinding.linCancelTime.visibility = View.VISIBLE
                        pHolder.viewBinding.cancelTime.text = pItem.cancelTime
                    } else if (pItem.verificationStatus == 6) {
                        //编辑
                        pHolder.viewBinding.linButton.visibility = View.GONE
                        pHolder.viewBinding.linRejectTime.visibility = View.VISIBLE
                        pHolder.viewBinding.rejectTime.text = pItem.rejectTime
                    }
                }
            }else if(userType == "4"){
                // For userType "4", only jobId 25 shows any buttons or time rows. Other jobIds
                // leave them all hidden.
                if(jobId == 25){
                    // With jobId 25, only status 1 shows delete and go and only status 6 shows
                    // edit. Every other status leaves the button bar hidden and shows no time row.
                    if (pItem.verificationStatus == 1) {
                        //草稿
                        pHolder.viewBinding.linButton.visibility = View.VISIBLE
                        pHolder.viewBinding.deleteButton.visibility = View.VISIBLE
                        pHolder.viewBinding.goButton.visibility = View.VISIBLE
                    } else if (pItem.verificationStatus == 2) {
                        //待审核
                        pHolder.viewBinding.linButton.visibility = View.GONE
                    } else if (pItem.verificationStatus == 3) {
                        //已审核
                        pHolder.viewBinding.linButton.visibility = View.GONE
                    } else if (pItem.verificationStatus == 4) {
                        //完成
                        pHolder.viewBinding.linButton.visibility = View.GONE
                    } else if (pItem.verificationStatus == 5) {
                        //取消
                        pHolder.viewBinding.linButton.visibility = View.GONE
                    } else if (pItem.verificationStatus == 6) {
                        //编辑
                        pHolder.viewBinding.linButton.visibility = View.VISIBLE
                        pHolder.viewBinding.editButton.visibility = View.VISIBLE
                    }
                }
            }



        }
    }
}
