/*
 * Lets the user move customers from their current care and beauty employee pairing to a new one.
 * The screen shows the outgoing group from intent data, lets the user pick a skiller and then one
 * of that skiller's partners, and posts the move. Intent extras are copied into the @JvmField
 * fields by the companion injector class, and initData reads those fields. onActivityResult turns
 * the picker's answer into skiller and partner. save needs both, builds the request by the
 * skiller's workType, and on success closes the tracked activities except the main-level and
 * partner manager screens.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.MiddleMainActivity
import com.callevan.magicstature.activity.erp.CustomerAddActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.PartnerModel
import com.callevan.magicstature.activity.work.Main2Activity
import com.callevan.magicstature.activity.work.SkillerItemModel
import com.callevan.magicstature.databinding.ActivityChangeGroupBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.saletools.customermanage.ChangeCustomerResultModel

@Route(path = routeActivityCustomerChange)
class CustomerChangeGroupActivity : BaseActivity() {
    // Injected from the intent by CustomerChangeGroupActivity$$ARouter$$Autowired
    @JvmField
    var partnerResult: PartnerSetModel? = null
    /**
     * Set in initContentView; every other method reaches views through it, so it must be inflated
     * first.
     */
    lateinit var vb: ActivityChangeGroupBinding

    /**
     * Sent as groupId in save; stays 0 when the extra is absent.
     */
    @JvmField
    var groupid = 0

    /**
     * Current care employee, sent unchanged alongside the move target.
     */
    @JvmField
    var careEmployeeId = 0

    @JvmField
    var beautyEmployeeId = 0

    /**
     * The customer's current pairing; save compares the new choice against it and dereferences it
     * with !!.
     */
    @JvmField
    var partnerModel: PartnerItemModel? = null

    /**
     * 1 shows the care side of partnerResult, any other value the beauty side; the default 1
     * applies when no extra is given.
     */
    @JvmField
    var clickIndex = 1

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityChangeGroupBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        Log.e(TAG, "careEmployeeId: $careEmployeeId")
        Log.e(TAG, "beautyEmployeeId: $beautyEmployeeId")
        Log.e(TAG, "clickIndex: $clickIndex")
        if (clickIndex == 1) {
            vb.outPerson.text = partnerResult?.moveOutEmpCare
            vb.outGroup.text = partnerResult?.moveOutGroupCare
            vb.outCount.text = partnerResult?.moveOutCountCare
        } else {
            vb.outPerson.text = partnerResult?.moveOutEmpBeauty
            vb.outGroup.text = partnerResult?.moveOutGroupBeauty
            vb.outCount.text = partnerResult?.moveOutCountBeauty
        }
    }

    fun save(view: View) {
        // Returns silently until both a skiller and a partner have been chosen.
        if (skiller == null || partner == null) return
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["groupId"] = groupid
        map["beautyEmployeeId"] = beautyEmployeeId
        map["careEmployeeId"] = careEmployeeId
        // workType 0 treats the skiller as the new beauty employee and the partner as the care
        // partner; any other workType swaps the roles.
        if (skiller?.workType == 0) {
            map["moveToBeautyEmployeeId"] = skiller!!.employeeId
            map["beautyPartnerId"] = partner!!.partnerId
            // Example: current care 5 and beauty 7, chosen partner 5 and skiller 7 with workType
            // 0, so the tip is shown and no request is sent.
            if (partnerModel!!.careEmployeeId == partner!!.partnerId && partnerModel!!.beautyEmployeeId == skiller!!.employeeId) {
                showTips("转客户小组不能与原小组相同")
                return
            }
        } else {
            map["moveToCareEmployeeId"] = skiller!!.employeeId
            map["carePartnerId"] = partner!!.partnerId
            if (partnerModel!!.careEmployeeId == skiller!!.employeeId && partnerModel!!.beautyEmployeeId == partner!!.partnerId) {
                showTips("转客户小组不能与原小组相同")
                return
            }
        }
        showLoading(this)
        service.customerMoveOnGroup(map).enqueue(object : NetworkCallback<MSModel<ChangeCustomerResultModel>>() {
            override fun onResponse(
                call: Call<MSModel<ChangeCustomerResultModel>>,
                response: Response<MSModel<ChangeCustomerResultModel>>
            ) {
                super.onResponse(call, response)
                // A null body ends the callback with no tip and no navigation.
                if (response.body() != null) {
                    val result = response.body()?.data
                    // Success is read from the code inside data, not the outer envelope; on
                    // failure the tip prefers the data message, then the envelope message.
                    if (result?.code == 0) {
                        // Any tracked activity that is not one of these four types is finished,
                        // before this one finishes itself.
                        for (activity in BaseApplication.activitys) {
                            if (activity is MainActivity || activity is PartnerManagerActivity || activity is Main2Activity || activity is MiddleMainActivity) {

                            } else {
                                activity.finish()
                            }
                        }
                        showTips("保存成功")
                        finish()
                    } else {
                        showTips(result?.msg ?: response.body()?.msg)
                    }
                }
            }
        })
    }

    /**
     * Both are filled in by onActivityResult and read by save.
     */
    var skiller: SkillerItemModel? = null
    var partner: PartnerModel? = null

    /**
     * 选择美容师
     */
    fun selectSkiller(view: View) {
        // Request code 0 must match the check in onActivityResult.
        ARouter.getInstance().build("/activity/selectSkiller").navigation(this, 0)
    }

    /**
     * 回调
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            if (data != null) {
                // The extra holds the chosen SkillerItemModel as Gson JSON; a result without it
                // throws here.
                val skillerJson = data.getStringExtra("skiller")!!
                val gs = Gson()
                val skiller = gs.fromJson(skillerJson, SkillerItemModel::class.java)
                // Partners are fetched for the chosen skiller's workType and employeeId.
                service.requestPartner(skiller.workType, skiller.employeeId)
                    .enqueue(object : NetworkCallback<MSModel<ArrayList<PartnerModel>>>() {
                        override fun onResponse(
                            call: Call<MSModel<ArrayList<PartnerModel>>>,
                            response: Response<MSModel<ArrayList<PartnerModel>>>
                        ) {
                            super.onResponse(call, response)
                            val result = response.body()
                            val list = result?.data
                            if (list != null) {
                                // With no partners, only the skiller label is set and partner
                                // is cleared.
                                if (list.size == 0) {
                                    // 选择美容师下面没有伙伴
                                    partner = null
                                    vb.edSkiller1.setText(skiller.name)
                                    vb.edSkiller2.setText("")
                                } else if (list.size == 1) {
                                    // 选择美容师下面刚好一个伙伴
                                    partner = list[0]
                                    vb.edSkiller1.setText(skiller.name)
                                    vb.edSkiller2.setText(list[0].partnerName)
                                } else {
                                    // With several partners, the mask shows a list, and partner is
                                    // set only when an item is tapped, which also hides the mask.
                                    vb.mask.visibility = View.VISIBLE
                                    val adapter = CustomerAddActivity.SelectdParnterAddAdapter(list)
                                    vb.listView2.adapter = adapter
                                    // 弹框，选择伙伴
                                    adapter.setOnItemClickListener { _, _, p ->
                                        partner = list[p]
                                        vb.edSkiller1.setText(skiller.name)
                                        vb.edSkiller2.setText(list[p].partnerName)
                                        vb.mask.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    })
                // Runs right after enqueue, so the field holds the new skiller before its partner
                // list arrives.
                this.skiller = skiller
            }
        }
    }
}

/**
 * Exactly 23 characters, the length limit older Android versions put on log tags.
 */
private const val TAG = "CustomerChangeGroupActi"

const val routeActivityCustomerChange = "/activity/changeGroup"
