/*
 * Any broadcast this receiver gets registers the app with MainActivity.WXAPI, using the key passed
 * at construction; the intent's contents are ignored.
 */
package com.callevan.magicstature.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class WxRegisterReceiver(private val wxApiKey: String) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        MainActivity.WXAPI.registerApp(wxApiKey)
    }
}
