/*
 * Lets a user move a set of customers to another employee. Two picker screens return the customer
 * ids and the receiving employee, plus an optional partner, through onActivityResult, and the
 * commit button posts them as one JSON body. Both pickers must have returned before commit,
 * because the button checks that both selections exist. idList, skiller and partner are the state
 * shared by the result handler and the click listener, while sysId decides whether a partner is
 * read back and whether it is sent.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.SkillerItemModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerDetailModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerPartnerModel
import com.callevan.magicstature.databinding.ActivityCustomerChangeBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityLkhTransferCustomer)
class LkhTransferCustomerActivity : BaseActivity() {
    /**
     * Filled from the "detailModel" intent extra by the generated ARouter injector; nothing else
     * in this class reads it.
     */
    @JvmField
    @Autowired
    var detailModel = SkillerDetailModel()
    var idList = ArrayList<Int>()
    var skiller = SkillerItemModel()
    var partner = SkillerPartnerModel()
    var sysId: Int = 0

    lateinit var vb: ActivityCustomerChangeBinding

    init {
        // Read in the initializer, so it holds the stored value from when the activity object is
        // created, before onCreate runs.
        sysId = SpUtils.getInstance().getInt("sysId")
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerChangeBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val linNewStore = vb.linNewStore
        linNewStore.visibility = View.GONE

        vb.commitBtn.setOnClickListener {
            // An empty list, or an employeeId of 0 or less, means the matching picker has not
            // returned a choice yet, so no request is sent.
            if (idList.size == 0) {
                ToastUtils.show("请选择转出客户")
                return@setOnClickListener
            }
            if (skiller.employeeId <= 0) {
                ToastUtils.show("请选择转入人")
                return@setOnClickListener
            }
            val jsonMap = mutableMapOf<String, Any?>()
            jsonMap["affiliationEmployeeId"] = skiller.employeeId
            jsonMap["affiliationEmployeeName"] = skiller.name
            jsonMap["affiliationEmployeeType"] = skiller.employeeWorkType
            jsonMap["customerIds"] = idList
            jsonMap["newStoreId"] = skiller.storeId
            // Partner fields are sent only when sysId is 0 and a partner with a positive id was
            // picked; for sysId 1 the partner appears in the label but is not posted.
            if (sysId == 0 && partner.partnerId > 0) {
                jsonMap["partnerId"] = partner.partnerId
                jsonMap["partnerName"] = partner.partnerName
            }
            val mediaType = "application/json; charset=UTF-8".toMediaType()
            val body = Gson().toJson(jsonMap).toRequestBody(mediaType)
            showLoading()
            service.transferCustomer(body)
                .enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        response.body()?.let {
                            ToastUtils.show(it.msg)
                            // Success is judged from the message text: any msg containing the
                            // success phrase closes the screen, and otherwise only the server
                            // message is shown.
                            if (it.msg == "操作成功" || it.msg?.contains("成功") == true) {
                                ToastUtils.show("客户转移成功")
                                finish()
                            }
                        }
                    }
                })
        }
    }

    fun selectCustomerClick(view: View) {
        // Passes the current ids so the picker receives the earlier selection; its answer comes
        // back under request code 1.
        ARouter.getInstance().build("/activity/LkhTransferCustomerSelectCustomer")
            .withIntegerArrayList("customerIds", idList).navigation(this, 1)
    }

    fun selectPersonClick(view: View) {
        // Passes how many customers are selected, for example 3 after three were picked; the
        // answer comes back under request code 2.
        ARouter.getInstance().build("/activity/LkhTransferCustomerSelectPerson")
            .withInt("customerCount", idList.size).navigation(this, 2)
    }

    // Request code 1: customers picked; 2: receiving employee (and partner) picked
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a non-null data Intent changes state, so a picker closed without one leaves the
        // previous selection in place.
        if (requestCode == 1 && data != null) {
            // The whole list is replaced, not merged; a missing "customerList" extra throws here.
            idList = data.getIntegerArrayListExtra("customerList")!!
            Log.e(TAG, "idList: $idList")
            var names = data.getStringExtra("names")
            Log.e(TAG, "names: $names")
            // An empty names string falls back to the placeholder prompt, while a null one passes
            // through unchanged.
            if (names?.length == 0) {
                names = "请选择"
            }
            vb.outCustomer.text = names
        } else if (requestCode == 2 && data != null) {
            if (sysId == 0 || sysId == 1) {
                skiller = Gson().fromJson(
                    data.getStringExtra("skiller")!!,
                    object : TypeToken<SkillerItemModel?>() {}.type
                )

                var partnerStr = data.getStringExtra("partner")!!
                // An empty partner string keeps the previous partner, so the label below still
                // uses the earlier or default partnerName.
                if (partnerStr.length > 0) {
                    partner = Gson().fromJson(
                        partnerStr,
                        object : TypeToken<SkillerPartnerModel?>() {}.type
                    )
                }
                vb.inName.text = skiller.storeName + "-" + skiller.name +
                        "-" + partner.partnerName + "(搭档)"
            } else {
                skiller = Gson().fromJson(
                    data.getStringExtra("skiller")!!,
                    object : TypeToken<SkillerItemModel?>() {}.type
                )
                vb.inName.text = skiller.storeName + "-" + skiller.name
            }
        }
    }
}
