/*
 * Shows one contract's detail screen: it loads the contract by id, fills the header views and the
 * basic-info tab, and offers pause/resume, follow-up, call and give actions. initData builds four
 * tabs that share contractId, wires the buttons, then calls requestData. Each successful load
 * replaces detailModel and runs refrshDetailUI. Pausing goes through another screen opened with
 * request code 1, and onActivityResult reloads on that code. Resuming posts directly and reloads
 * when the response body is non-null.
 */
package com.callevan.magicstature.activity.erp

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.call
import com.callevan.magicstature.databinding.ActivityContractDetailBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import coil.Coil
import coil.request.ImageRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractDetailModel

@Route(path = routeActivityContractDetail)
class ContractDetailActivity : BaseActivity() {

    @JvmField @Autowired var contractId = ""
    lateinit var vb: ActivityContractDetailBinding
    /**
     * Starts as a default model, so a tap on pause or phone before the first load reads default
     * values. Each successful load replaces it wholesale.
     */
    var detailModel = ContractDetailModel()
    /**
     * Kept as a field so refrshDetailUI can push each loaded model into this tab. The other tabs
     * are only given the id.
     */
    val contractBasicInfoFragment = ContractBasicInfoFragment()


    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityContractDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Each of these tabs gets contractId before the adapter is built; this activity never
        // hands them the loaded model.
        val fragment1 = ContractServiceRecordFragment()
        fragment1.contractId = contractId
        val fragment2 = ContractFollowFragment()
        fragment2.contractId = contractId
        val fragment3 = ContractIncomeFragment()
        fragment3.contractId = contractId
        // Titles pair with the fragment list by position, so both lists must stay in the same
        // order and length.
        vb.viewPager.adapter = TabFragmentPagerAdapter(
            supportFragmentManager, arrayListOf(
                contractBasicInfoFragment,
                fragment1,
                fragment2,
                fragment3
            ), arrayListOf("基本信息", "服务记录", "跟进记录", "操作收入")
        )

        vb.tabView.setupWithViewPager(vb.viewPager)
        // Stays hidden until a response carries non-null data.
        vb.ll1.visibility = View.INVISIBLE

        vb.follow.setOnClickListener {
            ARouter.getInstance().build("/activity/contractWriteFollow")
                .withString("contractId",contractId)
                .navigation(this)
        }
        vb.phone.setOnClickListener {
            this.call(detailModel.customerPhone)
        }
        vb.pause.setOnClickListener {
            // serverState 0 prompts a pause and any other value prompts a resume. After a load the
            // button is visible only for 0 or 3.
            if (detailModel.serverState == 0) {//暂停
                MessageDialog.build(this)
                    .setMessage("合同暂停期间将不能为客户提供线下到店服务，恢复后将延续服务周期，是否继续？")
                    .setCancelButton("取消")
                    .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                        override fun onClick(baseDialog: BaseDialog, v: View): Boolean {
                            pauseContract()
                            return false
                        }
                    }).setStyle(DialogSettings.STYLE.STYLE_IOS).show()
            } else {//恢复
                MessageDialog.build(this)
                    .setMessage("恢复服务合同后客户将可以继续接受线下服务，是否继续？")
                    .setCancelButton("取消")
                    .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                        override fun onClick(baseDialog: BaseDialog, v: View): Boolean {
                            resumeContract()
                            return false
                        }
                    }).setStyle(DialogSettings.STYLE.STYLE_IOS).show()
            }

        }

        requestData()
    }

    /**
     * Request code 1 is what onActivityResult checks to refetch the detail.
     */
    fun pauseContract() {
        ARouter.getInstance().build("/activity/contractPause")
            .withString("contractId", contractId)
            .navigation(this,1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so returning from the pause screen by any means triggers a
        // reload.
        if(requestCode == 1){
            requestData()
        }
    }

    fun resumeContract() {
        showLoading(this)
        // Body is the JSON object {"contractId": contractId}.
        val pM = LinkedHashMap<String, String>()
        pM["contractId"] = contractId
        val body = Gson().toJson(pM).toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.pauseContract(body).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(
                call: Call<MSBaseModel>,
                response: Response<MSBaseModel>
            ) {
                super.onResponse(call, response)
                // Success is judged only by a non-null body; the fields of MSBaseModel are not
                // inspected.
                if (response.body() != null) {
                    showTips("恢复成功")
                    requestData()
                }
            }

        })
    }

    fun requestData() {
        showLoading(this)
        service.requestContractDetail(contractId)
            .enqueue(object : NetworkCallback<MSModel<ContractDetailModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ContractDetailModel>>,
                    response: Response<MSModel<ContractDetailModel>>
                ) {
                    super.onResponse(call, response)
                    // A null body or null data leaves the previous model and UI unchanged, and ll1
                    // stays hidden if nothing has loaded yet.
                    val model = response.body()?.data
                    if (model != null) {
                        vb.ll1.visibility = View.VISIBLE
                        detailModel = model
                        refrshDetailUI()
                    }
                }

            })
    }

    fun refrshDetailUI() {

        // Loads the package photo asynchronously through Coil's shared loader into goodsImage.
        val loader = Coil.imageLoader(vb.goodsImage.context)
        loader.enqueue(
            ImageRequest.Builder(vb.goodsImage.context)
                .data(detailModel.packagePhoto)
                .target(vb.goodsImage)
                .build()
        )
        vb.goodsName.text = detailModel.contractName
        vb.timesLabel.text = "剩余次数：${detailModel.residueNum}次"
        vb.endTime.text = "有效期限：${detailModel.startTime}至${detailModel.expirationDate}"
        // Any state other than the exact string "服务中" gets the grey background.
        if (detailModel.contractState != "服务中") {
            vb.stateLabel.setBackgroundColor(Color.parseColor("#999999"))
        }
        vb.stateLabel.text = detailModel.contractState

        contractBasicInfoFragment.refreshUI(detailModel)

        // Shown first, then hidden unless serverState is 0 or 3. For example, 0 shows the pause
        // icon and label, 3 shows the resume ones, and 1 hides the button.
        vb.pause.visibility = View.VISIBLE
        if (detailModel.serverState == 0) {
            vb.contractPauseImage.setImageResource(R.drawable.pause)
            vb.contractPauseLabel.text = "合同暂停"
        } else if (detailModel.serverState == 3) {
            vb.contractPauseImage.setImageResource(R.drawable.continue_icon)
            vb.contractPauseLabel.text = "合同恢复"
        } else {
            vb.pause.visibility = View.GONE
        }


        // Reset on every refresh, then shown only when isGiven is "1" and serverState is 0.
        vb.btnGive.visibility = View.GONE
        if(detailModel.isGiven == "1") {
            vb.flagGive.visibility = View.VISIBLE
            if(detailModel.serverState == 0) {
                vb.btnGive.visibility = View.VISIBLE
                // Reassigned on each refresh, which replaces the previous listener rather than
                // adding another.
                vb.btnGive.setOnClickListener {
                    ARouter.getInstance().build("/activity/contractGive")
                        .withString("contractId", contractId)
                        .navigation(this@ContractDetailActivity)
                }
            }
        }else if(detailModel.isGiven == "2") {
            vb.flagGive2.visibility = View.VISIBLE
        }
    }
}
