/*
 * Shows the outcome of a 魔豆 redemption from an injected ChangeResultModel and offers two exits.
 * initData treats a non-empty createTime as success and fills in the order code, time and bean
 * count. Otherwise it shows the failure icon and text and hides the detail rows and the order
 * button. lookOtherClick finishes every tracked activity except the main and mall screens, while
 * lookOrderClick closes this screen and opens the order detail route with the order code.
 */
package com.callevan.magicstature.activity.mine

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.MiddleMainActivity
import com.callevan.magicstature.activity.work.Main2Activity
import com.callevan.magicstature.databinding.ActivityBeanOrderResultBinding

@Route(path = routeActivityBeanOrderResult)
class BeanOrderResultActivity : BaseActivity() {

    lateinit var vb: ActivityBeanOrderResultBinding

    @JvmField
    @Autowired
    var model = ChangeResultModel()
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityBeanOrderResultBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // createTime alone decides the branch; orderCode and magicBean are not checked.
        if (model.createTime.isNotEmpty()) {
            vb.orderCode.text = model.orderCode.toString()
            vb.time.text = model.createTime
            vb.beanNum.text = model.magicBean.toString()
        } else {
            vb.img.setImageResource(R.drawable.icon_bean_order_fail)
            vb.tips.text = "兑换失败"

            // INVISIBLE keeps the space of the hidden rows in the layout, so the remaining views
            // stay in place.
            vb.codeLin.visibility = View.INVISIBLE
            vb.timeLin.visibility = View.INVISIBLE
            vb.beanLin.visibility = View.INVISIBLE
            vb.lookOrder.visibility = View.INVISIBLE
        }
    }

    fun lookOtherClick(view: View) {
        // Finishes every activity in BaseApplication.activitys except instances of the four listed
        // types, which the empty branches leave open.
        for (activity: Activity in BaseApplication.activitys) {
            if (activity is MainActivity) {

            } else if (activity is MoDouMallActivity) {

            } else if (activity is Main2Activity) {

            } else if (activity is MiddleMainActivity) {

            } else {
                activity.finish()
            }
        }
    }

    fun lookOrderClick(view: View) {
        finish()
        ARouter.getInstance().build("/activity/employeeOrderDetail")
            .withString("orderCode", model.orderCode)
            .navigation(this)
    }
}
