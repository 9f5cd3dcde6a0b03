/*
 * Shows one health plan fetched by the routed id: customer info, plan text, a step timeline of its
 * process, and a section whose content depends on receiptStatus. requestData loads the plan into
 * detailModel and refrshUI redraws the screen from it; onActivityResult calls requestData again,
 * so returning from the plan editor reloads the plan. Click handlers read detailModel when tapped,
 * so they use whichever plan was loaded last. For status 0 each report count opens a bottom sheet
 * listing entries through one of the nested adapters; for status 3 an edit button reopens the
 * editor prefilled with the plan and audit fields.
 */
package com.callevan.magicstature.activity.doctor

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.dataai.AuditInfo
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModelNew
import com.callevan.magicstature.baseUrl
import com.callevan.magicstature.databinding.ActivitySchemeDetailBinding
import com.callevan.magicstature.databinding.Image80Binding
import com.callevan.magicstature.databinding.SchemeFanganCell2Binding
import com.callevan.magicstature.databinding.SchemeFanganCell3Binding
import com.callevan.magicstature.databinding.SchemeFanganCellBinding
import com.callevan.magicstature.fragment.customermanage.EcgModel
import com.callevan.magicstature.service
import com.callevan.magicstature.view.CornerView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 方案详情
 */
const val routeActivitySchemeDetail = "/activity/schemeDetail"

class SchemeDetailActivity : BaseActivity() {
    /**
     * Plan id passed to getSchemeDetail; it stays 0 unless the launch injects a value.
     */
    @Autowired
    @JvmField
    var id = 0
    lateinit var vb: ActivitySchemeDetailBinding
    /**
     * Starts as an empty model so handlers and dialogs can read fields before the first response
     * arrives; each successful load replaces the whole object.
     */
    var detailModel = SchemeDetailModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySchemeDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Fired first; the listeners below read detailModel only when tapped, so until the
        // response lands they see the empty default model.
        requestData()
        val activity = this@SchemeDetailActivity
        vb.phone.setOnClickListener {
            val dialog2 = Dialog(activity, R.style.ActionSheetDialogStyle)
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_alert_common_title2, null)
            val confirm = view.findViewById<TextView>(R.id.commit)
            val content = view.findViewById<TextView>(R.id.content)
            val title = view.findViewById<TextView>(R.id.title)
            val cancelBut = view.findViewById<TextView>(R.id.cancel)
            title.text = "打电话"
            // The customer name is read when the phone button is tapped, so before the plan loads
            // the default value is shown.
            content.text = "确认要电话呼叫客户${detailModel.customerName}吗"
            confirm.text = "确定"
            cancelBut.text = "取消"
            confirm.setOnClickListener {
                dialog2.dismiss()
                // Sends the customer phone and plan id to the callout endpoint; both callbacks
                // ignore the result.
                service.callout(detailModel.customerPhone, detailModel.id).enqueue(object : Callback<MSBaseModel> {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    }

                    override fun onFailure(call: Call<MSBaseModel>, t: Throwable) {
                    }
                })
            }
            cancelBut.setOnClickListener {
                dialog2.dismiss()
            }
            dialog2.setContentView(view)
            dialog2.setCancelable(true)
            // Centered, wrap-size dialog; the history and report sheets below use bottom gravity
            // and full width instead.
            dialog2.window?.setGravity(Gravity.CENTER)
            dialog2.window?.decorView?.setPadding(0, 0, 0, 0)
            dialog2.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog2.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog2.show()
        }
        vb.addSolution.setOnClickListener {
            // Starts the editor with request code 0; when it returns, onActivityResult reloads
            // this plan.
            ARouter.getInstance().build("/activity/AddScheme").withInt("schemeId", detailModel.id)
                .withInt("planNum", detailModel.planNum)
                .withString("staffName", detailModel.staffName)
                .navigation(activity, 0)
        }
        vb.history.setOnClickListener {
            // With no audit records the tap does nothing; refrshUI also hides this entry in that
            // case.
            if (detailModel.processRecordList.size > 0) {
                val dialog2 = Dialog(activity, R.style.ActionSheetDialogStyle)
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_scheme_report, null)
                val closeButton = view.findViewById<ImageView>(R.id.closeButton)
                val mRecyclerView = view.findViewById<RecyclerView>(R.id.mRecyclerView)
                val title = view.findViewById<TextView>(R.id.title)

                dialog2.setContentView(view)
                dialog2.setCancelable(true)
                dialog2.window?.setGravity(Gravity.BOTTOM)
                dialog2.window?.decorView?.setPadding(0, 0, 0, 0)
                dialog2.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                dialog2.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog2.window?.setWindowAnimations(R.style.dialogWindowAnim)
                dialog2.show()
                title.text = "历史审核记录"
                // Records come from the plan loaded at the time of the tap.
                mRecyclerView.adapter =
                    HistoryRecordAdapter(detailModel.processRecordList)
                closeButton.setOnClickListener {
                    dialog2.dismiss()
                }
            }
        }
        vb.nameLabel.setOnClickListener {
            // Only the id is filled on a new customer model; the customer screen receives that
            // partial object through withObject.
            val customerModel = CustomerItemModelNew()
            customerModel.id = detailModel.customerId
            ARouter.getInstance().build("/activity/customerDetails")
                .withObject("model", customerModel).navigation(activity)
        }
    }

    fun requestData() {
        // A null body or null data leaves detailModel and the screen unchanged.
        service.getSchemeDetail(id).enqueue(object :
            NetworkCallback<MSModel<SchemeDetailModel>>() {
            override fun onResponse(
                call: Call<MSModel<SchemeDetailModel>>,
                response: Response<MSModel<SchemeDetailModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    detailModel = it
                    refrshUI()
                }
            }
        })
    }

    /**
     * Called after each successful load, including reloads after returning from the editor, which
     * is why the status section resets its visibilities before the status branches adjust them.
     */
    fun refrshUI() {
        vb.receiptCode.text = "${detailModel.receiptCode}"
        vb.nameLabel.text = detailModel.customerName
        // Any gender value other than 1 shows the female icon, including an unset default.
        if (detailModel.gender == 1) {
            vb.gender.setImageResource(R.drawable.male)
        } else {
            vb.gender.setImageResource(R.drawable.female)
        }
        // An empty age string becomes a dash placeholder; otherwise the string is shown with the
        // age suffix.
        if (detailModel.ageNum.isEmpty()) {
            vb.ageLabel.text = "--岁"
        } else {
            vb.ageLabel.text = "${detailModel.ageNum}岁"
        }
        // The same plan number is written to two labels, planNum and planNum2.
        vb.planNum.text = "第${detailModel.planNum}次"
        vb.healthName.text = detailModel.healthName
        // The nurse row is shown only when a nourish name is present.
        if (detailModel.nourishName.isEmpty()) {
            vb.linNurse.visibility = View.GONE
        } else {
            vb.linNurse.visibility = View.VISIBLE
            vb.nourishName.text = detailModel.nourishName
        }
        vb.planNum2.text = "第${detailModel.planNum}次"
        vb.serverTime.text = detailModel.serverTimeStr
        vb.serverSituation.text = detailModel.serverSituation
        vb.serverPlan.text = detailModel.serverPlan
        // The history entry is hidden when there are no audit records, matching the guard in its
        // click handler.
        vb.history.visibility = if (detailModel.processRecordList.size < 1) View.GONE else View.VISIBLE
        // When the process list has entries, the container is cleared and one row is inflated per
        // step.
        if (detailModel.processList.isNotEmpty()) {
            vb.container.removeAllViews()
            for ((index, model) in detailModel.processList.withIndex()) {
                // Inflated with the container as parent but not attached, so layout params come
                // from the container and addView below attaches it.
                val view = LayoutInflater.from(this).inflate(
                    R.layout.scheme_step_cell, vb.container, false
                )
                val step_s = view.findViewById<ImageView>(R.id.step_s)
                val step_n = view.findViewById<CornerView>(R.id.step_n)
                val title = view.findViewById<TextView>(R.id.title)
                val name = view.findViewById<TextView>(R.id.name)
                val time = view.findViewById<TextView>(R.id.time)
                val line = view.findViewById<View>(R.id.line)
                val lineGray = view.findViewById<View>(R.id.lineGray)
                title.text = model.showTop
                name.text = model.staffName
                time.text = model.createTime
                // A step counts as done when it has a staff name: done icon and a solid connector
                // in the accent color; otherwise the numbered marker and the gray connector.
                // Example: three steps with staff names "a", "b", "" give two done rows and one
                // pending row.
                if (model.staffName.isNotEmpty()) {
                    step_s.visibility = View.VISIBLE
                    step_n.visibility = View.GONE
                    line.setBackgroundColor(Color.parseColor("#FF9A00"))
                    line.visibility = View.VISIBLE
                    lineGray.visibility = View.GONE
                } else {
                    step_s.visibility = View.GONE
                    step_n.visibility = View.VISIBLE
                    line.setBackgroundColor(Color.parseColor("#E5E5E5"))
                    line.visibility = View.GONE
                    lineGray.visibility = View.VISIBLE
                }
                // The last step has nothing after it, so both connectors are suppressed; INVISIBLE
                // keeps the line's space in the layout while GONE removes the gray one. In the
                // three-step example, row 2 loses its gray connector here.
                if (index == detailModel.processList.size - 1) {
                    line.visibility = View.INVISIBLE
                    lineGray.visibility = View.GONE
                }
                vb.container.addView(view)
            }
        }

        // Defaults for the status section: action row and report blocks hidden, plan text rows
        // shown, edit button hidden. The branches below override them for statuses 0 and 3; any
        // other status keeps these defaults and leaves the status label as it was.
        vb.linButton.visibility = View.GONE
        vb.lin1.visibility = View.GONE
        vb.lin2.visibility = View.GONE
        vb.lin3.visibility = View.VISIBLE
        vb.lin4.visibility = View.VISIBLE
        vb.btnEdit.visibility = View.GONE
        // Status 0, labelled as a plan still to be drafted: the report counts and the action row
        // replace the plan text rows.
        if (detailModel.receiptStatus == 0) {
            vb.statusLabel.text = "方案待制定"
            vb.indicator.setBackgroundColor(Color.parseColor("#ff2020"))
            vb.linButton.visibility = View.VISIBLE
            vb.lin1.visibility = View.VISIBLE
            vb.lin2.visibility = View.VISIBLE
            vb.lin3.visibility = View.GONE
            vb.lin4.visibility = View.GONE
            // Each count is shown with a unit suffix; a zero count is grayed and its row tap does
            // nothing, because every handler below checks the count is above zero.
            vb.regimenNum.text = "${detailModel.regimenNum}份"
            vb.nutritionNum.text = "${detailModel.nutritionNum}份"
            vb.healthNum.text = "${detailModel.healthNum}份"
            vb.bodyFatCalculatorNum.text = "${detailModel.bodyFatCalculatorNum}份"
            vb.ecgCardNum.text = "${detailModel.ecgCardNum}份"
            vb.ecgPatchNum.text = "${detailModel.ecgPatchNum}份"
            vb.otherNum.text = "${detailModel.otherNum}份"
            // Colors only change to gray for zero; a nonzero count keeps the layout's color.
            if (detailModel.regimenNum == 0) {
                vb.regimenNum.setTextColor(Color.parseColor("#999999"))
            }
            if (detailModel.nutritionNum == 0) {
                vb.nutritionNum.setTextColor(Color.parseColor("#999999"))
            }
            if (detailModel.healthNum == 0) {
                vb.healthNum.setTextColor(Color.parseColor("#999999"))
            }
            if (detailModel.bodyFatCalculatorNum == 0) {
                vb.bodyFatCalculatorNum.setTextColor(Color.parseColor("#999999"))
            }
            if (detailModel.ecgCardNum == 0) {
                vb.ecgCardNum.setTextColor(Color.parseColor("#999999"))
            }
            if (detailModel.ecgPatchNum == 0) {
                vb.ecgPatchNum.setTextColor(Color.parseColor("#999999"))
            }
            if (detailModel.otherNum == 0) {
                vb.otherNum.setTextColor(Color.parseColor("#999999"))
            }
            val activity = this@SchemeDetailActivity
            // Each report row opens the same bottom-sheet layout with its own title and adapter;
            // the guard reads the count field, while the sheet lists the matching list from the
            // same response.
            vb.regimenNumLin.setOnClickListener {
                if (detailModel.regimenNum > 0) {
                    val dialog2 = Dialog(activity, R.style.ActionSheetDialogStyle)
                    val view = LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_scheme_report, null)
                    val closeButton = view.findViewById<ImageView>(R.id.closeButton)
                    val mRecyclerView = view.findViewById<RecyclerView>(R.id.mRecyclerView)
                    val title = view.findViewById<TextView>(R.id.title)
                    dialog2.setContentView(view)
                    dialog2.setCancelable(true)
                    dialog2.window?.setGravity(Gravity.BOTTOM)
                    dialog2.window?.decorView?.setPadding(0, 0, 0, 0)
                    dialog2.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    dialog2.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    dialog2.window?.setWindowAnimations(R.style.dialogWindowAnim)
                    dialog2.show()
                    title.text = "养生方案"
                    // Type 0 gives the second line a service-plan prefix; the health list below
                    // uses type 1 for a doctor's-orders prefix.
                    mRecyclerView.adapter = RankTypeAdapter(detailModel.regimenList, 0)
                    closeButton.setOnClickListener {
                        dialog2.dismiss()
                    }
                }
            }
            vb.nutritionNumLin.setOnClickListener {
                if (detailModel.nutritionNum > 0) {
                    val dialog2 = Dialog(activity, R.style.ActionSheetDialogStyle)
                    val view = LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_scheme_report, null)
                    val closeButton = view.findViewById<ImageView>(R.id.closeButton)
                    val mRecyclerView = view.findViewById<RecyclerView>(R.id.mRecyclerView)
                    val title = view.findViewById<TextView>(R.id.title)
                    dialog2.setContentView(view)
                    dialog2.setCancelable(true)
                    dialog2.window?.setGravity(Gravity.BOTTOM)
                    dialog2.window?.decorView?.setPadding(0, 0, 0, 0)
                    dialog2.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    dialog2.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    dialog2.window?.setWindowAnimations(R.style.dialogWindowAnim)
                    dialog2.show()
                    title.text = "营养方案"
                    mRecyclerView.adapter = RankTypeAdapter(detailModel.nutritionList, 0)
                    closeButton.setOnClickListener {
                        dialog2.dismiss()
                    }
                }
            }
            vb.healthNumLin.setOnClickListener {
                if (detailModel.healthNum > 0) {
                    val dialog2 = Dialog(activity, R.style.ActionSheetDialogStyle)
                    val view = LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_scheme_report, null)
                    val closeButton = view.findViewById<ImageView>(R.id.closeButton)
                    val mRecyclerView = view.findViewById<RecyclerView>(R.id.mRecyclerView)
                    val title = view.findViewById<TextView>(R.id.title)
                    dialog2.setContentView(view)
                    dialog2.setCancelable(true)
                    dialog2.window?.setGravity(Gravity.BOTTOM)
                    dialog2.window?.decorView?.setPadding(0, 0, 0, 0)
                    dialog2.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    dialog2.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    dialog2.window?.setWindowAnimations(R.style.dialogWindowAnim)
                    dialog2.show()
                    title.text = "健康方案"
                    mRecyclerView.adapter = RankTypeAdapter(detailModel.healthList, 1)
                    closeButton.setOnClickListener {
                        dialog2.dismiss()
                    }
                }
            }
            vb.bodyFatCalculatorNumLin.setOnClickListener {
                if (detailModel.bodyFatCalculatorNum > 0) {
                    val dialog2 = Dialog(activity, R.style.ActionSheetDialogStyle)
                    val view = LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_scheme_report, null)
                    val closeButton = view.findViewById<ImageView>(R.id.closeButton)
                    val mRecyclerView = view.findViewById<RecyclerView>(R.id.mRecyclerView)
                    val title = view.findViewById<TextView>(R.id.title)
                    dialog2.setContentView(view)
                    dialog2.setCancelable(true)
                    dialog2.window?.setGravity(Gravity.BOTTOM)
                    dialog2.window?.decorView?.setPadding(0, 0, 0, 0)
                    dialog2.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    dialog2.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    dialog2.window?.setWindowAnimations(R.style.dialogWindowAnim)
                    dialog2.show()
                    title.text = "体重测量报告"
                    val adapter = RankTypeAdapter2(detailModel.bodyFatCalculatorList)
                    mRecyclerView.adapter = adapter
                    // Tapping an entry opens the health record screen for that measurement's id.
                    adapter.setOnItemClickListener { _, _, position ->
                        ARouter.getInstance().build("/activity/healthRecord")
                            .withInt("recordId", detailModel.bodyFatCalculatorList[position].id)
                            .navigation(activity)
                    }
                    closeButton.setOnClickListener {
                        dialog2.dismiss()
                    }
                }
            }

            vb.ecgCardNumLin.setOnClickListener {
                if (detailModel.ecgCardNum > 0) {
                    val dialog2 = Dialog(activity, R.style.ActionSheetDialogStyle)
                    val view = LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_scheme_report, null)
                    val closeButton = view.findViewById<ImageView>(R.id.closeButton)
                    val mRecyclerView = view.findViewById<RecyclerView>(R.id.mRecyclerView)
                    val title = view.findViewById<TextView>(R.id.title)
                    dialog2.setContentView(view)
                    dialog2.setCancelable(true)
                    dialog2.window?.setGravity(Gravity.BOTTOM)
                    dialog2.window?.decorView?.setPadding(0, 0, 0, 0)
                    dialog2.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    dialog2.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    dialog2.window?.setWindowAnimations(R.style.dialogWindowAnim)
                    dialog2.show()
                    title.text = "常规心电图报告"
                    val adapter = RankTypeAdapter2(detailModel.ecgCardList)
                    mRecyclerView.adapter = adapter
                    // The report page URL is baseUrl plus the customer and report ids in the hash
                    // query. Example: customerId 7 and reportId 42 give
                    // "$baseUrl/health/index.html#/?customerId=7&reportId=42".
                    adapter.setOnItemClickListener { _, _, position ->
                        val url =
                            "$baseUrl/health/index.html#/?customerId=${detailModel.customerId}&reportId=${detailModel.ecgCardList[position].reportId}"
                        ARouter.getInstance().build("/activity/webView")
                            .withString("url", url).navigation(activity)
                    }
                    closeButton.setOnClickListener {
                        dialog2.dismiss()
                    }
                }
            }

            vb.ecgPatchNumLin.setOnClickListener {
                if (detailModel.ecgPatchNum > 0) {
                    val dialog2 = Dialog(activity, R.style.ActionSheetDialogStyle)
                    val view = LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_scheme_report, null)
                    val closeButton = view.findViewById<ImageView>(R.id.closeButton)
                    val mRecyclerView = view.findViewById<RecyclerView>(R.id.mRecyclerView)
                    val title = view.findViewById<TextView>(R.id.title)
                    dialog2.setContentView(view)
                    dialog2.setCancelable(true)
                    dialog2.window?.setGravity(Gravity.BOTTOM)
                    dialog2.window?.decorView?.setPadding(0, 0, 0, 0)
                    dialog2.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    dialog2.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    dialog2.window?.setWindowAnimations(R.style.dialogWindowAnim)
                    dialog2.show()
                    title.text = "动态心电图报告"
                    val adapter = RankTypeAdapter2(detailModel.ecgPatchList)
                    mRecyclerView.adapter = adapter
                    adapter.setOnItemClickListener { _, _, position ->
                        val url = detailModel.ecgPatchList[position].ecgPdf
                        ARouter.getInstance().build("/activity/FileScan")
                            .withString("url", "file:///android_asset/index.html?$url")
                            .navigation(activity)
                    }
                    closeButton.setOnClickListener {
                        dialog2.dismiss()
                    }
                }
            }

            vb.otherReportLin.setOnClickListener {
                if (detailModel.otherNum > 0) {
                    val dialog2 = Dialog(activity, R.style.ActionSheetDialogStyle)
                    val view = LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_scheme_report, null)
                    val closeButton = view.findViewById<ImageView>(R.id.closeButton)
                    val mRecyclerView = view.findViewById<RecyclerView>(R.id.mRecyclerView)
                    val title = view.findViewById<TextView>(R.id.title)
                    dialog2.setContentView(view)
                    dialog2.setCancelable(true)
                    dialog2.window?.setGravity(Gravity.BOTTOM)
                    dialog2.window?.decorView?.setPadding(0, 0, 0, 0)
                    dialog2.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    dialog2.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    dialog2.window?.setWindowAnimations(R.style.dialogWindowAnim)
                    dialog2.show()
                    title.text = "其他报告"
                    // otherList is a single object, so it is wrapped in a one-element list to fit
                    // the adapter, and the sheet shows one row.
                    val data = ArrayList<BodyFatCalculatorModel>()
                    data.add(detailModel.otherList)
                    mRecyclerView.adapter = OtherAdapter(data)
                    closeButton.setOnClickListener {
                        dialog2.dismiss()
                    }
                }
            }
        } else if (detailModel.receiptStatus == 1) {
            vb.statusLabel.text = "待确认"
            vb.indicator.setBackgroundColor(Color.parseColor("#ff2020"))
        } else if (detailModel.receiptStatus == 2) {
            vb.statusLabel.text = "已通过"
            vb.indicator.setBackgroundColor(Color.parseColor("#3EC125"))
        } else if (detailModel.receiptStatus == 3) {
            vb.statusLabel.text = "已驳回"
            vb.indicator.setBackgroundColor(Color.parseColor("#D7D7D7"))
            // Only a rejected plan shows the edit button.
            vb.btnEdit.visibility = View.VISIBLE
            val activity = this@SchemeDetailActivity
            vb.btnEdit.setOnClickListener {
                // Unlike the add button, this passes the current plan text and the audit name,
                // time and remark, so the editor opens prefilled and can show the audit outcome.
                ARouter.getInstance().build("/activity/AddScheme").withInt("schemeId", detailModel.id)
                    .withInt("planNum", detailModel.planNum)
                    .withString("staffName", detailModel.staffName)
                    .withString("serverTime", detailModel.serverTimeStr)
                    .withString("serverPlan", detailModel.serverPlan)
                    .withString("serverSituation", detailModel.serverSituation)
                    .withString("auditName", detailModel.auditName)
                    .withString("auditTime", detailModel.auditTime)
                    .withString("auditRemark", detailModel.auditRemark)
                    .navigation(activity, 0)
            }
        }

    }

    /**
     * Any return from a screen started for a result triggers a reload, whatever the requestCode or
     * resultCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        requestData()
    }

    /**
     * Lists measurement or ECG entries with a check number and the customer name plus time; the
     * holder is built from the binding inflated in onCreateDefViewHolder rather than from the
     * layout id passed to the base class.
     */
    class RankTypeAdapter2(list: MutableList<EcgModel>) :
        BaseQuickAdapter<EcgModel, ViewBindingCellViewHolder<SchemeFanganCell2Binding>>(R.layout.shop_order_goods_cell,
            list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SchemeFanganCell2Binding> {
            val viewBinding: SchemeFanganCell2Binding =
                SchemeFanganCell2Binding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SchemeFanganCell2Binding>,
            item: EcgModel
        ) {
            holder.viewBinding.numLabel.text = "第${item.num}次检测"
            holder.viewBinding.personName.text = "${item.customerName}　　${item.createTime}"
            // The divider is hidden on the last row only. Example: with 3 entries, positions 0 and
            // 1 show it and position 2 hides it.
            holder.viewBinding.line.visibility =
                if (holder.absoluteAdapterPosition == data.size - 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * type picks the prefix of the plan line: 0 for service plan, any other value for doctor's
     * orders.
     */
    class RankTypeAdapter(list: MutableList<RegimenListModel>, var type: Int) :
        BaseQuickAdapter<RegimenListModel, ViewBindingCellViewHolder<SchemeFanganCellBinding>>(R.layout.shop_order_goods_cell,
            list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SchemeFanganCellBinding> {
            val viewBinding: SchemeFanganCellBinding =
                SchemeFanganCellBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SchemeFanganCellBinding>,
            item: RegimenListModel
        ) {
            holder.viewBinding.numLabel.text = "第${item.num}次"
            holder.viewBinding.conditionLabel.text = "服务情况：${item.serverSituation}"
            if (type == 0) {
                holder.viewBinding.solutionLabel.text = "服务方案：${item.serverPlan}"
            } else {
                holder.viewBinding.solutionLabel.text = "医嘱：${item.serverPlan}"
            }
            holder.viewBinding.personName.text = "${item.staffName}　　${item.serverTime}"
            // The photo list gets an adapter only when there are URLs; with none the nested list
            // is cleared.
            if (item.resourceUrlList.size > 0) {
                val adapter = PhotoAdapter(item.resourceUrlList)
                holder.viewBinding.listView.adapter = adapter
                holder.viewBinding.listView.addItemDecoration(object : RecyclerView.ItemDecoration() {})
                // Tapping a photo opens the full-screen viewer over the whole URL list, starting
                // at the tapped index.
                adapter.setOnItemClickListener { _, _, position ->
                    ImageViewerHelper.showImages(context,
                        item.resourceUrlList,
                        position,
                        false)
                }
            } else {
                holder.viewBinding.listView.adapter = null
            }
            holder.viewBinding.line.visibility =
                if (holder.absoluteAdapterPosition == data.size - 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * Loads each URL into its image view through Coil, enqueuing a new request every time a cell
     * is bound.
     */
    class PhotoAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, ViewBindingCellViewHolder<Image80Binding>>(R.layout.photo_life_cell,
            list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<Image80Binding> {
            val viewBinding: Image80Binding = Image80Binding.inflate(LayoutInflater.from(
                parent.context), parent, false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<Image80Binding>, item: String) {
            val imageView = holder.viewBinding.imageView
            // Coil.imageLoader returns the shared loader for the context's application.
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(item)
                .target(imageView)
                .build()
            imageLoader.enqueue(request)
        }
    }

    /**
     * Shows the single "other reports" entry: its time, its remark and, when present, its photos.
     */
    class OtherAdapter(list: MutableList<BodyFatCalculatorModel>) :
        BaseQuickAdapter<BodyFatCalculatorModel, ViewBindingCellViewHolder<SchemeFanganCell3Binding>>(
            R.layout.shop_order_goods_cell,
            list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SchemeFanganCell3Binding> {
            val viewBinding: SchemeFanganCell3Binding =
                SchemeFanganCell3Binding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SchemeFanganCell3Binding>,
            item: BodyFatCalculatorModel
        ) {
            holder.viewBinding.conditionLabel.text = item.serverTime
            holder.viewBinding.solutionLabel.text = item.remark

            // Photos are wired only when present; with none, the nested list's adapter is left as
            // it is.
            if (item.otherReport.size > 0) {
                val adapter = PhotoAdapter(item.otherReport)
                holder.viewBinding.listView.adapter = adapter
                holder.viewBinding.listView.addItemDecoration(object : RecyclerView.ItemDecoration() {})
                adapter.setOnItemClickListener { _, _, position ->
                    ImageViewerHelper.showImages(context, item.otherReport, position, false)
                }
            }
            holder.viewBinding.line.visibility =
                if (holder.absoluteAdapterPosition == data.size - 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * Reuses the plan cell for audit history: the condition line is hidden, the first line shows
     * the audit result, and the remark appears only for non-approved records.
     */
    class HistoryRecordAdapter(list: MutableList<AuditInfo>) :
        BaseQuickAdapter<AuditInfo, ViewBindingCellViewHolder<SchemeFanganCellBinding>>(R.layout.shop_order_goods_cell,
            list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SchemeFanganCellBinding> {
            val viewBinding: SchemeFanganCellBinding =
                SchemeFanganCellBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SchemeFanganCellBinding>,
            item: AuditInfo
        ) {
            holder.viewBinding.conditionLabel.visibility = View.GONE
            holder.viewBinding.personName.text = "${item.staffName}　　${item.createTime}"
            // The color is reset first because a recycled holder may still carry the accent color
            // from an approved row.
            holder.viewBinding.numLabel.setTextColor(Color.parseColor("#333333"))
            // auditResult 2 renders as approved; every other value renders as rejected, with the
            // remark shown.
            if (item.auditResult == 2) {
                holder.viewBinding.numLabel.text = "审核通过"
                holder.viewBinding.numLabel.setTextColor(Color.parseColor("#FF9A00"))
                holder.viewBinding.solutionLabel.visibility = View.GONE
            } else {
                holder.viewBinding.numLabel.text = "审核驳回"
                holder.viewBinding.solutionLabel.visibility = View.VISIBLE
                holder.viewBinding.solutionLabel.text = item.remark
            }
            holder.viewBinding.line.visibility =
                if (holder.absoluteAdapterPosition == data.size - 1) View.GONE else View.VISIBLE
        }
    }
}
