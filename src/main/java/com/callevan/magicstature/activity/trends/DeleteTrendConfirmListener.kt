/*
 * On confirm, it closes the dialog, then asks the server to delete the activity's detail entry.
 * The reply goes to the delete-message callback.
 */
package com.callevan.magicstature.activity.trends

import android.app.Dialog
import android.view.View
import com.callevan.magicstature.service

class DeleteTrendConfirmListener(private val dialog: Dialog, val activity: ColleagueCircleDetail2Activity) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
        // The !! throws if detailModel or its id is null.
        service.deleteMessage(activity.detailModel?.id!!).enqueue(ColleagueCircleDetail2ActivityDeleteMessageCallback(activity))
    }

}
