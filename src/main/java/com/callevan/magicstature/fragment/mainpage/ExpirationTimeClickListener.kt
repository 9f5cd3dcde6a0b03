/*
 * On click, asks the server to update the expiration time. Once a response reaches onResponse and
 * the base callback has handled it, the fragment's ragular dialog is dismissed, so the dialog
 * stays open until the reply arrives.
 */
package com.callevan.magicstature.fragment.mainpage

import android.view.View
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.service
import retrofit2.Call
import retrofit2.Response

class ExpirationTimeClickListener(private val fragment: WorkPlatformFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        service.updateExpirationTime().enqueue(object : NetworkCallback<MSModel<Any>>() {
            override fun onResponse(call: Call<MSModel<Any>>, response: Response<MSModel<Any>>) {
                super.onResponse(call, response)
                fragment.ragular?.dismiss()
            }
        })
    }
}
