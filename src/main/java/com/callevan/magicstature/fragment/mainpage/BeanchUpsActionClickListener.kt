/*
 * Click handler that picks a route from a shared counter. When the IntRef holds 1 it opens the
 * notification handling page with the model's employeeId; any other value opens the skill manager
 * page. Either way it then dismisses the fragment's regular_apply dialog. Because count is a
 * Ref.IntRef, the value tested is the one held at click time.
 */
package com.callevan.magicstature.fragment.mainpage

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.internal.Ref

class BeanchUpsActionClickListener(private val count: Ref.IntRef, private val data: WorkBeanchUpsModel, private val fragment: WorkPlatformFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (count.element == 1) {
            ARouter.getInstance().build("/activity/systemNotificationDealWith")
                .withInt("employeeId", data.employeeId).navigation(fragment.requireActivity())
        } else {
            ARouter.getInstance().build("/activity/skillerManager").navigation(fragment.requireActivity())
        }
        fragment.regular_apply?.dismiss()
    }

}
