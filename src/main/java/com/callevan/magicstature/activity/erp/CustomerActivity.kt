/*
 * Shows a customer summary for one store. It loads five counts from the customerHome call into
 * num1 to num5, and its click handlers open customer list, shortcut or add screens through
 * ARouter. queryStoreId is sent with the request and passed on to every route except the add
 * screen. Counts are requested from initData and again in onResume, so coming back to this screen
 * refreshes them.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerBinding
import com.callevan.magicstature.intValue
import com.callevan.magicstature.service
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerHomeModel

@Route(path = routeActivityCustomer)
class CustomerActivity: BaseActivity() {
    /**
     * Set in initContentView, and read later by the network callback; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityCustomerBinding
    @Autowired
    @JvmField
    var queryStoreId = -1

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestData()
    }

    override fun onResume() {
        super.onResume()
        // Runs again on each resume, so counts changed on the list or add screens show on return.
        requestData()
    }

    fun requestData() {
        val params = mutableMapOf<String, Any>()
        // Sent as text, so a store id that was never passed goes out as "-1".
        params["queryStoreId"] = queryStoreId.toString()
        service.customerHome(params).enqueue(object:NetworkCallback<MSModel<CustomerHomeModel>>(){
            override fun onResponse(
                call: Call<MSModel<CustomerHomeModel>>,
                response: Response<MSModel<CustomerHomeModel>>
            ) {
                super.onResponse(call, response)
                // A missing body or null data skips the update, leaving the previous numbers on
                // screen.
                val bean = response.body()?.data
                if (bean != null) {
                    vb.num1.text = bean.registerInThirtyNoConsume.toString()
                    vb.num2.text = bean.birthInMonth.toString()
                    vb.num3.text = bean.recordExpireInThirtyDays.toString()
                    vb.num4.text = bean.haveServiceButThirtyNotVisit.toString()
                    vb.num5.text = bean.oneYearHaveConsumeButNotInNinetyDays.toString()
                }
            }
        })
    }

    fun allClick(view: View) {
        ARouter.getInstance()
            .build("/activity/customAll")
            .withInt("queryStoreId", queryStoreId)
            .navigation(this)
    }

    fun vipClick(view: View) {
        ARouter.getInstance()
            .build("/activity/customVip")
            .withInt("queryStoreId", queryStoreId)
            .navigation(this)
    }

    fun normalClick(view: View) {
        ARouter.getInstance()
            .build("/activity/customNormal")
            .withInt("queryStoreId", queryStoreId)
            .navigation(this)
    }

    fun autoClick(view: View) {
        ARouter.getInstance()
            .build("/activity/customAuto")
            .withInt("queryStoreId", queryStoreId)
            .navigation(this)
    }

    /**
     * The tapped view's tag, turned to an int through intValue, picks shortcutType, so one handler
     * serves several shortcut views.
     */
    fun shortcutClick(view: View) {
        ARouter.getInstance()
            .build("/activity/customerShortcut")
            .withInt("shortcutType", view.tag.toString().intValue())
            .withInt("queryStoreId", queryStoreId)
            .navigation(this)
    }

    /**
     * This route takes no queryStoreId.
     */
    fun addCustomerClick(view: View) {
        ARouter.getInstance()
            .build(routeActivityCustomerAdd)
            .navigation(this)
    }

}
