/*
 * Shows a screen for moving a group's customers to another beauty and care pair. The intent extras
 * fill the fields through the injector in the sibling class. Those fields choose which move-out
 * texts are shown and are sent with the save request. Picking a skiller starts a partner lookup
 * that sets the partner automatically, or lets the user choose one. Saving rejects a pair equal to
 * the original group, posts the map, and on success finishes every tracked screen except the main
 * and partner-management ones.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.SkillerItemModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerItemModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerManagerActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerSetModel
import com.callevan.magicstature.databinding.ActivityChangeGroupBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips

import retrofit2.Call
import retrofit2.Response

class CustomerChangeGroupActivity : BaseActivity() {
    lateinit var vb: ActivityChangeGroupBinding
    /**
     * Only initData reads this. If it is null, all three move-out texts are set to null.
     */
    @JvmField
    var partnerResult: PartnerSetModel? = null
    /**
     * Sent as groupId. It stays 0 when the intent has no groupid extra.
     */
    @JvmField
    var groupid = 0
    @JvmField
    var careEmployeeId = 0
    @JvmField
    var beautyEmployeeId = 0
    /**
     * A value of 1 selects the care texts in initData. Any other value, such as 0 or 2, selects
     * the beauty texts.
     */
    @JvmField
    var clickIndex = 1
    /**
     * The original pair used by save for the same-group check. save dereferences it with !!, so it
     * must be set before a save reaches that check.
     */
    @JvmField
    var partnerModel: PartnerItemModel? = null

    public override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityChangeGroupBinding.inflate(layoutInflater);
        setContentView(vb.root)


    }

    public override fun initData(savedInstanceState: Bundle?) {
        Log.e(TAG, "careEmployeeId: $careEmployeeId")
        Log.e(TAG, "beautyEmployeeId: $beautyEmployeeId")
        Log.e(TAG, "clickIndex: $clickIndex")

        // For example, clickIndex 1 shows moveOutEmpCare, moveOutGroupCare and moveOutCountCare.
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
        var map = mutableMapOf<String, Any>()

        map["groupId"] = groupid
        map["beautyEmployeeId"] = beautyEmployeeId
        map["careEmployeeId"] = careEmployeeId
        // Returns without any tip when either selection is missing. This also happens while the
        // partner lookup is still pending or the partner list is still open.
        if (skiller == null || partner == null) return
        // A workType of 0 makes the skiller the beauty employee and the partner the care employee.
        // Every other workType swaps the two roles. Example: the original care is 5 and beauty is
        // 9, and the user picks skiller 9 with workType 0 and partner 5, so the tip is shown and
        // nothing is sent.
        if (skiller?.workType == 0) {
            map["moveToBeautyEmployeeId"] = skiller!!.employeeId
            map["beautyPartnerId"] = partner!!.partnerId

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

        service.customerMoveOnGroup(map)
            .enqueue(object : NetworkCallback<MSModel<ChangeCustomerResultModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ChangeCustomerResultModel>>,
                    response: Response<MSModel<ChangeCustomerResultModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.let {
                        // Success is judged by code 0 inside data. Otherwise the tip uses
                        // data.msg, falling back to the outer msg.
                        if (response.body()?.data?.code == 0) {
                            // Close every open screen except the main and partner management screens
                            BaseApplication.activitys.forEach {
                                if (it !is MainActivity) {
                                    if (it !is PartnerManagerActivity) {
                                        it.finish()
                                    }

                                }
                            }
                            showTips("保存成功")
                            finish()
                        } else {

                            showTips(response.body()?.data?.msg ?: it.msg)
                        }

                    }
                }
            })
    }

    /**
     * Set in onActivityResult. Its workType decides which keys save adds.
     */
    var skiller: SkillerItemModel? = null
    /**
     * Cleared on every new skiller pick. It is set when the lookup returns exactly one partner or
     * when the user taps a list row.
     */
    var partner: PartnerModel? = null
    /**
     * Request code 0 is the case handled in onActivityResult.
     */
    fun selectSkiller(view: View) {
        ARouter.getInstance().build("/activity/selectSkiller").navigation(this, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0 -> {
                // resultCode is not checked. Any result carrying data is processed, and null data
                // leaves the current selection untouched.
                if (data != null) {
                    // The skiller extra must be present, or !! throws.
                    val stringExtra = data.getStringExtra("skiller")!!
                    val selected = Gson().fromJson(stringExtra, SkillerItemModel::class.java)
                    // Clearing first stops the previous skiller's partner from being saved with
                    // the new skiller.
                    partner = null
                    service.requestPartner(selected.workType, selected.employeeId).enqueue(object :
                        NetworkCallback<MSModel<ArrayList<PartnerModel>>>() {
                        override fun onResponse(
                            call: Call<MSModel<ArrayList<PartnerModel>>>,
                            response: Response<MSModel<ArrayList<PartnerModel>>>
                        ) {
                            super.onResponse(call, response)
                            response.body()?.data?.let {
                                // With no partners, the second field is blanked and partner stays
                                // null, so save returns early.
                                if (it.size == 0) {
                                    vb.edSkiller1.setText(selected.name)
                                    vb.edSkiller2.setText("")
                                } else if (it.size == 1) {
                                    partner = it.get(0)
                                    vb.edSkiller1.setText(selected.name)
                                    vb.edSkiller2.setText(it.get(0).partnerName)
                                } else {
                                    // Several partners: let the user pick one from the list
                                    vb.mask.visibility = View.VISIBLE
                                    val selectdParnterAddAdapter =
                                        CustomerAddActivity.SelectdParnterAddAdapter(it)
                                    vb.listView2.adapter = selectdParnterAddAdapter

                                    // Inside this lambda, it still refers to the partner list from
                                    // let, because the click parameters are named.
                                    selectdParnterAddAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                                        partner = it.get(position)
                                        vb.edSkiller1.setText(selected.name)
                                        vb.edSkiller2.setText(it.get(position).partnerName)
                                        vb.mask.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    })
                    // Assigned at once, before the partner lookup answers. save() can therefore
                    // see the new skiller before its partner is known.
                    skiller = selected
                }
            }
        }
    }

}
