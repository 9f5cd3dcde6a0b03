/*
 * Shows five customer counts for the store in queryStoreId and routes taps to customer lists,
 * shortcut lists and customer creation. requestData posts queryStoreId to customerHome and writes
 * the counts into num1 to num5. It runs from initData and again on every onResume, so the counts
 * are reloaded whenever the screen returns to the foreground. The public click methods take a
 * View, the signature used by android:onClick handlers. Each one except addCustomerClick forwards
 * queryStoreId to the next screen.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.os.Bundle
import android.view.View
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

@Route(path = routeActivityCustomer)
class CustomerActivity : BaseActivity() {
    override var TAG: String = "t-customer-list"

    lateinit var vb: ActivityCustomerBinding

    /**
     * Stays -1 unless the launching route passes "queryStoreId"; the value is sent as-is either
     * way.
     */
    @JvmField
    var queryStoreId: Int = -1

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.setWebBinding(vb)

        getPermission()

        requestData()
    }

    override fun onResume() {
        super.onResume()

        requestData()
    }

    fun requestData() {
        var map: MutableMap<String, Any> = LinkedHashMap()
        // Sent as text, for example 7 becomes "7" and the default becomes "-1".
        map["queryStoreId"] = queryStoreId.toString()

        service.customerHome(map)
            .enqueue(object : NetworkCallback<MSModel<CustomerHomeModel>>() {
                override fun onResponse(
                    call: Call<MSModel<CustomerHomeModel>>,
                    response: Response<MSModel<CustomerHomeModel>>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    // When the body or its data is null, the previously shown counts are left
                    // unchanged.
                    if (data != null) {
                        vb.num1.text = data.registerInThirtyNoConsume.toString()
                        vb.num2.text = data.birthInMonth.toString()
                        vb.num3.text = data.recordExpireInThirtyDays.toString()
                        vb.num4.text = data.haveServiceButThirtyNotVisit.toString()
                        vb.num5.text = data.oneYearHaveConsumeButNotInNinetyDays.toString()
                    }
                }
            })
    }

    fun allClick(view: View) {
        ARouter.getInstance().build("/activity/customAll").withInt("queryStoreId", queryStoreId).navigation(this)
    }

    fun vipClick(view: View) {
        ARouter.getInstance().build("/activity/customVip").withInt("queryStoreId", queryStoreId)
            .navigation(this)
    }

    fun normalClick(view: View) {
        ARouter.getInstance().build("/activity/customNormal").withInt("queryStoreId", queryStoreId)
            .navigation(this)
    }

    fun shortcutClick(view: View) {
        // Each shortcut view's tag holds its type as text, converted by intValue and passed on
        // together with the store id.
        ARouter.getInstance().build("/activity/customerShortcut").withInt("shortcutType", view.tag.toString().intValue())
            .withInt("queryStoreId", queryStoreId)
            .navigation(this)
    }

    fun addCustomerClick(view: View) {
        // Unlike the other handlers, this one passes no queryStoreId.
        ARouter.getInstance().build("/activity/NewCustomer").navigation(this)
    }
}
