/*
 * Opens the service check page with current set to 1 from the fragment's activity, then dismisses
 * the fragment's ragular dialog if one is set.
 */
package com.callevan.magicstature.fragment.mainpage

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class ServiceCheckClickListener(private val fragment: WorkPlatformFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/activity/ServiceCheck").withInt("current", 1).navigation(fragment.requireActivity())
        fragment.ragular?.dismiss()
    }

}
