/*
 * Shows one customer's service contracts and the actions allowed on each. onResume calls
 * requestData, which replaces dataSource with the customerContract answer for customerId, and
 * ContractAdapter draws each row's state, dates, pause details and action buttons. A row tap opens
 * the contract detail route. The delay button opens a dialog with a date picker and posts to
 * delayContract. The pause button opens the contractstop route with request code 1, and the
 * restore button asks for confirmation and posts to pauseContract. Delay and restore reload the
 * list when the server answers, and returning to this screen reloads it through onResume.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityCustomerContractListBinding
import com.callevan.magicstature.databinding.ContractCellBinding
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

const val routeActivityCustomerContractList = "/activity/customerContractList"


/**
 * 服务合约列表
 **/
class CustomerContractListActivity : BaseActivity() {
    lateinit var vb: ActivityCustomerContractListBinding

    /**
     * Sent as the only field in requestData's query.
     */
    @Autowired
    @JvmField
    var customerId: Int = 0

    /**
     * Only displayed, as the customer name on every row.
     */
    @Autowired
    @JvmField
    var customerName: String = ""

    /**
     * Shared with ContractAdapter. requestData replaces its contents, and the click handlers read
     * rows from it by position.
     */
    var dataSource: MutableList<CustomerContractModelNew> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerContractListBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // initData only wires the list; the first load comes from onResume.
        val adapter = ContractAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // Registering these ids routes taps on the three buttons to the child click listener below
        // instead of the row click.
        adapter.addChildClickViewIds(
            R.id.delayContract, R.id.pauseContract, R.id.restartContract
        )
        // contractId is passed as a string extra.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/activity/contractDetail")
                .withString("contractId", dataSource[position].contractId.toString())
                .navigation(this@CustomerContractListActivity)
        }
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            if (view.id == R.id.delayContract) {
                // Builds the delay dialog, where the user picks a new end date and may add a
                // remark, and commit sends both.
                val contentView = LayoutInflater.from(this)
                    .inflate(R.layout.dialog_contract_delay, null)
                val dateLabel = contentView.findViewById<TextView>(R.id.dateLabel)
                val commit = contentView.findViewById<TextView>(R.id.commit)
                val cancel = contentView.findViewById<TextView>(R.id.cancel)
                val remarkLabel = contentView.findViewById<EditText>(R.id.remarkLabel)
                val dialog = Dialog(this@CustomerContractListActivity, R.style.ActionSheetDialogStyle)
                dateLabel.setOnClickListener {
                    // endTime, or expirationDate when endTime is empty, is expected in yyyy-MM-dd
                    // form. Month is one-based there but
                    // zero-based in Calendar, so "03" becomes index 2. Fewer than three parts or a
                    // non-number throws here.
                    val dateParts = dataSource[position].endTime
                        .ifEmpty { dataSource[position].expirationDate }.split("-")
                    // The dialog is hidden while the picker is up and shown again once a date is
                    // picked.
                    dialog.dismiss()
                    // Shows year, month and day columns only. The picker starts at the current end
                    // date and allows dates from there up to 2060-12-31; month index 11 is
                    // December.
                    val pvTime = TimePickerBuilder(
                        this@CustomerContractListActivity
                    ) { date, v ->
                        dialog.show()
                        // The picked date is written back in yyyy-MM-dd, the same text later sent
                        // as expirationDate.
                        dateLabel.text = date!!.format("yyyy-MM-dd")
                    }
                        .setType(booleanArrayOf(true, true, true, false, false, false))
                        .setCancelColor(0x666666.color()).setCancelText("取消")
                        .setSubmitColor(0x666666.color()).setSubmitText("确定")
                        .setSubCalSize(16)
                        .setTitleColor(0x333333.color())
                        .setDate(Calendar.getInstance().apply {
                            set(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]) - 1, Integer.parseInt(dateParts[2]))
                        }).setRangDate(
                            Calendar.getInstance().apply {
                                set(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]) - 1, Integer.parseInt(dateParts[2]))
                            }, Calendar.getInstance().apply {
                                set(2060, 11, 31)
                            }).setTitleText("延长至").setOutSideCancelable(false)
                        .build()
                    pvTime.show()
                }
                commit.setOnClickListener {
                    // Commit needs some date text. The request sends contractId, the remark text
                    // and the date as a JSON body.
                    if (dateLabel.text.isNotEmpty()) {
                        dialog.dismiss()
                        val body = LinkedHashMap<String, Any>()
                        body["contractId"] = dataSource[position].contractId
                        body["remark"] = remarkLabel.text.toString()
                        body["expirationDate"] = dateLabel.text.toString()
                        val requestBody = Gson().toJson(body)
                            .toRequestBody("application/json; charset=UTF-8".toMediaType())
                        service.delayContract(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
                            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                                super.onResponse(call, response)
                                // Any non-null body, whatever its code, shows msg and reloads;
                                // true here is the showLoading flag.
                                response.body()?.let {
                                    ToastUtils.show(it.msg)
                                    requestData(true)
                                }
                            }
                        })
                    }
                    else {
                        ToastUtils.show("请选择结束时间")
                    }
                }
                cancel.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.setContentView(contentView)
                // Cancelable, so back closes the delay dialog without sending a request.
                dialog.setCancelable(true)
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                val lp = dialog.window?.attributes
                lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.show()
            }
            else if (view.id == R.id.pauseContract) {
                // Pausing happens on the contractstop screen; this list reloads through onResume
                // on return.
                ARouter.getInstance().build("/activity/contractstop")
                    .withString("contractId", dataSource[position].contractId.toString())
                    .navigation(this@CustomerContractListActivity, 1)
            }
            else if (view.id == R.id.restartContract) {
                val diffView = LayoutInflater.from(this@CustomerContractListActivity)
                    .inflate(R.layout.dialog_contract_restore, null)
                val dialog = Dialog(this@CustomerContractListActivity, R.style.ActionSheetDialogStyle)
                // Confirming posts only contractId to pauseContract. Any non-null body shows 恢复成功
                // and reloads with the loading indicator.
                diffView.findViewById<TextView>(R.id.diffence_ok).setOnClickListener {
                    dialog.dismiss()
                    showLoading()
                    val body = LinkedHashMap<String, Any>()
                    body["contractId"] = dataSource[position].contractId
                    val requestBody = Gson().toJson(body)
                        .toRequestBody("application/json; charset=UTF-8".toMediaType())
                    service.pauseContract(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                            super.onResponse(call, response)
                            if (response.body() != null) {
                                showTips("恢复成功")
                                requestData(true)
                            }
                        }
                    })
                }
                diffView.findViewById<TextView>(R.id.diffence_cancel).setOnClickListener {
                    dialog.dismiss()
                }

                dialog.setContentView(diffView)
                dialog.show()
            }
        }
    }


    /**
     * Loads the whole contract list in one call, with no paging. A null body or null data keeps
     * the current rows and count text.
     */
    fun requestData(showLoading: Boolean = false) {

        if (showLoading) showLoading()
        val body = LinkedHashMap<String, Any>()
        body["customerId"] = customerId
        service.customerContract(body)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<CustomerContractModelNew>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<CustomerContractModelNew>>>,
                    response: Response<MSModel<ArrayList<CustomerContractModelNew>>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()?.data
                    if (model != null) {
                        this@CustomerContractListActivity.dataSource.clear()
                        this@CustomerContractListActivity.dataSource.addAll(model)
                        // The count text follows the answer size: three contracts give 共3份合同.
                        this@CustomerContractListActivity.vb.tips.text = "共" + model.size + "份合同"
                        this@CustomerContractListActivity.vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            })

    }

    /**
     * Runs on the first show and on every return, from the detail or contractstop screens
     * included, so changes made there appear here.
     */
    override fun onResume() {
        super.onResume()
        Log.e("TAG", "onResume: 刷新数据")
        requestData()
    }

    /**
     * Declared inner so that rows can show the activity's customerName.
     */
    inner class ContractAdapter(list: MutableList<CustomerContractModelNew>) :
        BaseQuickAdapter<CustomerContractModelNew, ViewBindingCellViewHolder<ContractCellBinding>>(
            R.layout.contract_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ContractCellBinding> {
            val binding = ContractCellBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ContractCellBinding>, item: CustomerContractModelNew
        ) {
            // Without a cover URL the default image is set, so a reused cell does not keep another
            // row's cover.
            if (item.packageCoverUrl.isNotEmpty()) {
                holder.viewBinding.goodsImage.loadCorner(item.packageCoverUrl, 8f)
            }
            else {
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.packageName
            if (item.packageName.isNotEmpty()) {
                holder.viewBinding.goodsName.text = item.packageName
            }
            holder.viewBinding.userName.text = "客户姓名：${this@CustomerContractListActivity.customerName}"
            holder.viewBinding.timesLabel.text = "剩余次数：${item.residueSum}/${item.serverSum}"
            // The validity end shows expirationDate; endTime is used only when expirationDate is
            // empty and endTime is not.
            holder.viewBinding.endTime.text = "有效期限：${item.startTime}至${item.expirationDate}"
            if (item.expirationDate.isEmpty() && item.endTime.isNotEmpty()) {
                holder.viewBinding.endTime.text = "有效期限：${item.startTime}至${item.endTime}"
            }
            if (item.contractInfo != null && item.contractInfo!!.isNotEmpty()) {
                holder.viewBinding.attationLabel.visibility = VISIBLE
                holder.viewBinding.attationLabel.text = item.contractInfo
            }
            else {
                holder.viewBinding.attationLabel.visibility = GONE
            }

            if (!item.pauseTime.isNullOrEmpty()) {
                holder.viewBinding.pauseTime.visibility = VISIBLE
                holder.viewBinding.pauseTime.text = "暂停时间：${item.pauseTime}"
            }
            else {
                holder.viewBinding.pauseTime.visibility = GONE
            }

            if (!item.pauseReason.isNullOrEmpty()) {
                holder.viewBinding.pauseQuestion.visibility = VISIBLE
                holder.viewBinding.pauseQuestion.text = "暂停原因：${item.pauseReason}"
            }
            else {
                holder.viewBinding.pauseQuestion.visibility = GONE
            }

            if (!item.remark.isNullOrEmpty()) {
                holder.viewBinding.pauseRemark.visibility = VISIBLE
                holder.viewBinding.pauseRemark.text = "备注：${item.remark}"
            }
            else {
                holder.viewBinding.pauseRemark.visibility = GONE
            }

            // The pause box shows when any of pause time, reason or remark has text, and hides
            // when all three are empty.
            if ( holder.viewBinding.pauseRemark.visibility == GONE &&
                    holder.viewBinding.pauseQuestion.visibility == GONE &&
                    holder.viewBinding.pauseTime.visibility == GONE) {

                holder.viewBinding.layoutPause.visibility = GONE
            }
            else {
                holder.viewBinding.layoutPause.visibility = VISIBLE
            }

            // Grey is applied first, so a reused cell loses a previous green or red.
            holder.viewBinding.stateLabel.setTextColor(
                context.resources.getColor(
                    R.color.textColor999999
                )
            )

            // State 0 shows green and state 3 red; other states keep the grey.
            when (item.contractState) {

                0 -> {
                    holder.viewBinding.stateLabel.setTextColor(
                        Color.parseColor("#74C326")
                    )
                }

                3 -> {
                    holder.viewBinding.stateLabel.setTextColor(
                        Color.parseColor("#ED5948")
                    )
                }

                else -> {

                }
            }

            holder.viewBinding.flagGive.visibility = GONE
            holder.viewBinding.flagGive2.visibility = GONE
            holder.viewBinding.arrow.visibility = GONE
            // Pause is offered only for state 0 and restore only for state 3.
            holder.viewBinding.pauseContract.visibility =
                if (item.contractState == 0) VISIBLE else GONE
            holder.viewBinding.restartContract.visibility =
                if (item.contractState == 3) VISIBLE else GONE

            // States 0 to 4 map to these labels; any other value sets no label text here.
            if (item.contractState == 0) {
                holder.viewBinding.stateLabel.text = "服务中"
            }
            else if (item.contractState == 1) {
                holder.viewBinding.stateLabel.text = "已过期"
            }
            else if (item.contractState == 2) {
                holder.viewBinding.stateLabel.text = "已完成"
            }
            else if (item.contractState == 3) {
                holder.viewBinding.stateLabel.text = "暂停中"
            }
            else if (item.contractState == 4) {
                holder.viewBinding.stateLabel.text = "已作废"
            }

            // The delay button needs the flag from RolePermissionUtil.getPermHigh(13) to be '1'
            // and a state other than 2, 3 or 4, so with the flag set it shows for states 0 and 1.
            if (Character.valueOf(RolePermissionUtil.getPermHigh(13)).equals('1')) {//合约延期权限
                holder.viewBinding.delayContract.visibility =
                    if (item.contractState == 2 || item.contractState == 3 || item.contractState == 4) GONE else VISIBLE
            }
            else {
                holder.viewBinding.delayContract.visibility = GONE
            }

        }
    }

}
