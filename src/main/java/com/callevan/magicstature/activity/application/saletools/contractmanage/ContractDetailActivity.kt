/*
 * Shows one contract's details on four tabbed pages, with actions to call the customer, add a
 * follow-up, pause, restore, extend and give the contract. initData builds the pages and wires the
 * buttons. The detail request runs from addFragMent after the permission list has been stored, and
 * every action that changes the contract calls requestData again. requestData replaces
 * detailModel, and refrshDetailUI redraws the header, the description blocks, the action buttons
 * and the basic-info page from it. Pause and give open other screens, while restore and extend
 * post JSON and then reload.
 */
package com.callevan.magicstature.activity.application.saletools.contractmanage

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.RolePermissionModel
import com.callevan.magicstature.call
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityContractDetailBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.fragment.contractmanage.ContractBasicInfoFragment
import com.callevan.magicstature.fragment.contractmanage.ContractFollowFragment
import com.callevan.magicstature.fragment.contractmanage.ContractIncomeFragment
import com.callevan.magicstature.fragment.contractmanage.ContractServiceRecordFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.utils.ToastUtils
import java.util.Calendar
import java.util.Objects
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

const val routeActivityContractDetail = "/activity/contractDetail"


class ContractDetailActivity : BaseActivity() {

    override var TAG = "t-contract-details"
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityContractDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Id of the shown contract. The requests and the three sub-pages read it, so it must be set
     * before initData runs.
     */
    @JvmField
    var contractId: String = ""

    lateinit var vb: ActivityContractDetailBinding
    /**
     * Starts as an empty model with serverState -1 until the first response replaces it; the
     * handlers read whichever model is current.
     */
    var detailModel = ContractDetailModel()
    /**
     * Kept as a field because refrshDetailUI pushes each new detail into it; the other pages only
     * receive contractId.
     */
    val contractBasicInfoFragment: ContractBasicInfoFragment = ContractBasicInfoFragment()

    override fun initData(savedInstanceState: Bundle?) {
        setWebBinding(vb)
        // The detail request is not started here; addFragMent starts it.
        getPermission()
        //ViewPager里的fragment列表数据
        val fragments: ArrayList<Fragment> = ArrayList()
        fragments.add(contractBasicInfoFragment)
        val fragment1 = ContractServiceRecordFragment()
        fragment1.contractId = contractId
        fragments.add(fragment1)
        val fragment2 = ContractIncomeFragment()
        fragment2.contractId = contractId
        fragments.add(fragment2)
        val fragment3 = ContractFollowFragment()
        fragment3.contractId = contractId
        fragments.add(fragment3)
        // Titles pair with fragments by position, so a new page needs its title at the same index.
        vb.viewPager.adapter = TabFragmentPagerAdapter(
            this.supportFragmentManager,
            fragments, arrayListOf("基本信息", "服务记录", "操作收入", "合同动态")
        )
        //TabLayout和ViewPager建立联动，直接使用TabLayout.setupWithViewPager()方法
        vb.tabView.setupWithViewPager(vb.viewPager);
        // The first tab is selected before settab() adds the listener, so settab gives that tab
        // its styled view directly.
        vb.tabView.getTabAt(0)?.select()
        settab()
        // The header stays invisible until the first detail response arrives in requestData.
        vb.ll1.visibility = View.INVISIBLE
        vb.follow.setOnClickListener {
            ARouter.getInstance().build("/activity/contractWriteFollow")
                .withString("contractId", contractId)
                .navigation(this)
        }
        vb.phone.setOnClickListener {
            this.call(
                detailModel.customerPhone
            )
        }
        // Pause acts only while serverState is 0; otherwise the tap is ignored.
        vb.pause.setOnClickListener { //暂停合同
            if (detailModel.serverState == 0)
                pauseContract()
        }

        vb.restart.setOnClickListener {
            showRestoreSuresDialog(this)
        }
    }

    var permissionIdsList2: List<RolePermissionModel> = emptyList()

    /**
     * Stores the permission list that refrshDetailUI checks for the pause and restart buttons,
     * then loads the detail, so the buttons are computed with the list already in place.
     */
    override fun addFragMent(permissionIdsList: List<RolePermissionModel>) {
        super.addFragMent(permissionIdsList)
        this.permissionIdsList2 = permissionIdsList
        requestData()
    }

    /**
     * Confirmation only: the OK button closes the dialog and calls resumeContract.
     */
    private fun showRestoreSuresDialog(context: Context) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_contract_restore, null)
        //对话框
        val dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        val ok = view.findViewById<TextView>(R.id.diffence_ok)
        val cancel = view.findViewById<TextView>(R.id.diffence_cancel)

        cancel.setOnClickListener { dialog.dismiss() }
        ok.setOnClickListener {
            dialog.dismiss()
            //恢复合同
            resumeContract()
        }
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Posts contractId as JSON through service.pauseContract. Any response with a body counts as
     * restored and reloads the detail.
     */
    fun resumeContract() {
        showLoading(this)
        val map = mutableMapOf<String, Any>()
        map.put("contractId", contractId)
        val json = Gson().toJson(map)
        val requestBody =
            json.toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.pauseContract(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(
                call: Call<MSBaseModel>,
                response: Response<MSBaseModel>
            ) {
                super.onResponse(call, response)
                response.body()?.let {
                    showTips("恢复成功")
                    requestData()
                }
            }
        })
    }

    /**
     * Gives the first tab a bold custom view up front and restyles tabs when the selection
     * changes: selected tabs get bold dark text, unselected ones normal grey text. The other tabs
     * get a custom view the first time they are selected or unselected.
     */
    fun settab() {
        for (i in 0..vb.tabView.tabCount - 1) {
            val tab = vb.tabView.getTabAt(i)
            if (i == 0) {
                if (tab != null) {
                    val iv = LayoutInflater.from(this)
                        .inflate(R.layout.choose_top_item, null, false)
                    val tv = iv.findViewById<TextView>(R.id.tv_top_item)
                    tv.setText(tab.text)
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv.setTextColor(Color.parseColor("#333333"))
                    tab.customView = iv
                }
            }
        }

        vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Moves the pager to the tapped tab's position.
                vb.viewPager.currentItem = tab!!.getPosition()
                val title = Objects.requireNonNull(tab.getText()).toString()
                var customView = tab.customView

                // A tab without a custom view gets one inflated here, and the view is read back
                // afterwards to reach its text view.
                if (customView == null) {
                    tab.setCustomView(R.layout.main_top_item)
                }
                customView = tab.customView
                val tv =
                    customView!!.findViewById<TextView>(R.id.tv_top_item)
                tv.setText(title)
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setTextColor(Color.parseColor("#333333"))
                tv.setTextAppearance(
                    this@ContractDetailActivity,
                    R.style.TabTextAppearance2
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val title = Objects.requireNonNull(tab?.getText()).toString()
                var customView = tab!!.customView
                if (customView == null) {
                    tab.setCustomView(R.layout.main_top_item)
                }
                customView = tab.customView
                val tv =
                    customView!!.findViewById<TextView>(R.id.tv_top_item)
                tv.setText(title)
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv.setTextColor(Color.parseColor("#999999"))
                tv.setTextAppearance(
                    this@ContractDetailActivity,
                    R.style.TabTextAppearance7
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Opens the pause screen with request code 1; onActivityResult reloads the detail when the
     * user comes back.
     */
    fun pauseContract() {
        ARouter.getInstance().build("/activity/contractstop")
            .withString("contractId", contractId).navigation(
                this,
                1
            );
    }

    /**
     * Extend dialog: the date picker starts at finalDate and does not allow earlier days. Submit
     * needs a date, posts contractId, the remark and the new expirationDate, shows the server's
     * msg and reloads. The View argument is not read.
     */
    fun delayContract(view: View) {
        var string = detailModel.finalDate

        // finalDate must be year, month and day joined by '-'. The parts are parsed when the
        // picker is built, and any other shape throws at that point.
        val arr = string.split("-")

        val mDialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_contract_delay, null)
        //对话框

        val dateLabel: TextView = mDialogView.findViewById(R.id.dateLabel)
        val commit: TextView = mDialogView.findViewById(R.id.commit)
        val cancel: TextView = mDialogView.findViewById(R.id.cancel)
        val remarkLabel: EditText = mDialogView.findViewById(R.id.remarkLabel)

        val mdialog = Dialog(this, R.style.ActionSheetDialogStyle)
        dateLabel.setOnClickListener {
            // The dialog hides while the picker is open and is shown again from the picker's
            // callback with the chosen date.
            mdialog.dismiss()
            val pickerView =
                TimePickerBuilder(this
                ) { date, v ->
                    mdialog.show()
                    dateLabel.text = date!!.format("yyyy-MM-dd")
                }
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setCancelColor(color(0x666666))
                    .setCancelText("取消")
                    .setSubmitColor(color(0x666666))
                    .setSubmitText("确定")
                    .setSubCalSize(16)
                    .setDate(Calendar.getInstance().apply {
                        set(
                            arr[0].toInt(),
                            arr[1].toInt() - 1,
                            arr[2].toInt()
                        )
                    })
                    .setRangDate(
                        Calendar.getInstance().apply {
                            set(
                                arr[0].toInt(),
                                arr[1].toInt() - 1,
                                arr[2].toInt()
                            )
                        },
                        Calendar.getInstance().apply {
                            set(2060, 11, 31)
                        }
                    )

                    .setTitleColor(color(0x333333))
                    .setTitleText("延长至")
                    .setOutSideCancelable(false)
                    .build()
            pickerView.show()
        }

        commit.setOnClickListener {
            if (dateLabel.text.isNotEmpty()) {
                mdialog.dismiss()
                val map = mutableMapOf<String, Any>()
                // contractId is taken from detailModel here, while the other requests use the
                // contractId field.
                map.put("contractId", detailModel.contractId)
                map.put("remark", remarkLabel.text.toString())
                map.put("expirationDate", dateLabel.text.toString())

                val gson = Gson()
                val userJson = gson.toJson(map)
                val requestBody =
                    userJson.toRequestBody("application/json; charset=UTF-8".toMediaType())
                service.delayContract(requestBody)
                    .enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(
                            call: Call<MSBaseModel>,
                            response: Response<MSBaseModel>
                        ) {
                            super.onResponse(call, response)
                            // Reloads on any response with a body; the toast shows the server's
                            // msg.
                            response.body()?.let {
                                ToastUtils.show(it.msg)
                                requestData()
                            }

                        }
                    })
            } else {
                ToastUtils.show("请选择结束时间")
            }
        }

        cancel.setOnClickListener {
            mdialog.dismiss()
        }
        mdialog.setContentView(mDialogView)
        mdialog.setCancelable(true)

        //获取对话框所在的窗体
        val dialogWindow = mdialog.getWindow()
        //设置Dialog在窗体中间显示
        dialogWindow?.setGravity(Gravity.CENTER)
        // No decor padding plus wrap-content size lets the centered dialog size itself to its
        // layout.
        dialogWindow?.getDecorView()?.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams? = dialogWindow?.getAttributes()
        lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        mdialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A return from the pause screen (request code 1) reloads the detail whatever the result
        // code.
        if (requestCode == 1) {
            requestData()
        }
    }

    /**
     * Replaces detailModel only when the response carries data; otherwise the previous model and
     * UI stay as they are.
     */
    fun requestData() {
        showLoading(this)
        service.requestContractDetail(contractId).enqueue(object :
            NetworkCallback<MSModel<ContractDetailModel>>() {
            override fun onResponse(
                call: Call<MSModel<ContractDetailModel>>,
                response: Response<MSModel<ContractDetailModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    vb.ll1.visibility = View.VISIBLE
                    detailModel = it
                    refrshDetailUI()
                }
            }
        })
    }

    /**
     * Redraws everything derived from detailModel and runs after each successful load.
     */
    fun refrshDetailUI() {
        //封面
        val goodsImage: ImageView = vb.goodsImage
        val loader: ImageLoader = Coil.imageLoader(goodsImage.context)
        loader.enqueue(
            ImageRequest.Builder(goodsImage.context)
                .data(detailModel.packagePhoto)
                .target(goodsImage)
                .build()
        )
        vb.goodsName.text = detailModel.contractName
        //服务内容
        vb.layoutContent.removeAllViews()
        // The serveInfo rows are rebuilt on each call, and the container is emptied just before,
        // so reloads do not duplicate them.
        detailModel.serveInfo?.let {
            if (it.isNotEmpty()) {
                for (item in it) {
                    val iv = LayoutInflater.from(this)
                        .inflate(R.layout.layout_contract_item, null, false)
                    val tv = iv.findViewById<TextView>(R.id.tv_contract_item)
                    tv.text = item
                    vb.layoutContent.addView(iv)
                }
            }
        }

        if (!detailModel.contractInfo.isNullOrEmpty()) {
            vb.attationLabel.visibility = View.VISIBLE
            vb.attationLabel.text = detailModel.contractInfo
        } else {
            vb.attationLabel.visibility = View.GONE
        }

        if (!detailModel.pauseTime.isNullOrEmpty()) {
            vb.pauseTime.visibility = View.VISIBLE
            vb.pauseTime.text = "暂停时间：${detailModel.pauseTime}"
        } else {
            vb.pauseTime.visibility = View.GONE
        }
        if (!detailModel.pauseReason.isNullOrEmpty()) {
            vb.pauseQuestion.visibility = View.VISIBLE
            vb.pauseQuestion.text = "暂停原因：${detailModel.pauseReason}"
        } else {
            vb.pauseQuestion.visibility = View.GONE
        }

        if (!detailModel.remark.isNullOrEmpty()) {
            vb.pauseRemark.visibility = View.VISIBLE
            vb.pauseRemark.text = "暂停备注：${detailModel.remark}"
        } else {
            vb.pauseRemark.visibility = View.GONE
        }

        // layoutPause hides only when all three pause lines are hidden; layoutDes then hides only
        // when layoutPause and the warning are both hidden.
        if (vb.pauseTime.visibility == View.GONE && vb.pauseQuestion.visibility == View.GONE && vb.pauseRemark.visibility == View.GONE)
            vb.layoutPause.visibility = View.GONE
        else
            vb.layoutPause.visibility = View.VISIBLE
        if (vb.layoutPause.visibility == View.GONE && vb.attationLabel.visibility == View.GONE)
            vb.layoutDes.visibility = View.GONE
        else
            vb.layoutDes.visibility = View.VISIBLE


        vb.endTime.text = "有效期限：${detailModel.expirationDate}"
        //基本信息
        contractBasicInfoFragment.refreshUI(detailModel)

        // Button choice: state 0 with the temporarily-stop permission shows pause, state 3 with
        // restart-the-contract shows restart, and every other case hides both. return@run skips
        // the final hide.
        vb.pause.visibility = View.VISIBLE
        run {
            if (detailModel.serverState == 0) {
                permissionIdsList2.find {
                    it.androidId.equals("temporarily-stop")
                }?.let {
                    vb.pause.visibility = View.VISIBLE
                    vb.restart.visibility = View.GONE
                    return@run
                }
            }
            if (detailModel.serverState == 3) {
                permissionIdsList2.find {
                    it.androidId.equals("restart-the-contract")
                }?.let {
                    vb.pause.visibility = View.GONE
                    vb.restart.visibility = View.VISIBLE
                    return@run
                }
            }
            vb.pause.visibility = View.GONE
            vb.restart.visibility = View.GONE
        }

        // btnGive appears only when isGiven is "1" and the state is 0. It opens the give screen
        // for this contract.
        if (detailModel.isGiven == "1") {
            vb.flagGive.visibility = View.VISIBLE
            if (detailModel.serverState == 0) {
                vb.btnGive.visibility = View.VISIBLE
                vb.btnGive.setOnClickListener {
                    ARouter.getInstance().build("/activity/contractGive")
                        .withString("contractId", contractId)
                        .navigation(
                            this
                        );
                }
            }
        } else if (detailModel.isGiven == "2") {
            vb.flagGive2.visibility = View.VISIBLE
        }

        // The extend row needs getPermHigh(14) to return '1' and a state of 0 or 1 to be shown.
        if (
            RolePermissionUtil.getPermHigh(14) == '1'
        ) {
            if (detailModel.serverState == 0 || detailModel.serverState == 1) {
                vb.linContractDelay.visibility = View.VISIBLE
            }
        } else {
            vb.linContractDelay.visibility = View.GONE
        }

        //0服务中；1已过期；2已完成；3已暂停；4已取消
        when (detailModel.serverState) {
            // States outside 0 to 4 leave the badge background unchanged.
            0 -> vb.stateLabel.setBackgroundResource(R.drawable.contract_servering)
            1 -> vb.stateLabel.setBackgroundResource(R.drawable.contract_expired)
            2 -> vb.stateLabel.setBackgroundResource(R.drawable.contract_finish)
            3 -> vb.stateLabel.setBackgroundResource(R.drawable.contract_pause)
            4 -> vb.stateLabel.setBackgroundResource(R.drawable.contract_cancel)
        }
    }
}
