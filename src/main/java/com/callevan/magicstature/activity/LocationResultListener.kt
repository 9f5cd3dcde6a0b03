/*
 * Turns one Baidu location fix into an automatic clock punch. It stops the location client, then
 * asks the activity for the nearest store at those coordinates. If the user is within that store's
 * range, it punches with the returned storeId and may show the result dialog. The work runs in a
 * coroutine scope created per fix on the main dispatcher, so the activity's dialog calls happen on
 * the UI thread.
 */
package com.callevan.magicstature.activity

import android.util.Log
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import com.callevan.magicstature.showTips
import com.kongzue.baseokhttp.util.JsonMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LocationResultListener(private val locationServer: LocationClient, private val activity: MainActivity) :
    BDAbstractLocationListener() {
    override fun onReceiveLocation(location: BDLocation?) {
        if (location != null) {
            // Stopping here makes one non-null fix drive one lookup-and-punch attempt, until the
            // client is started again elsewhere.
            locationServer.stop()
            val lng = LatLng(location.latitude, location.longitude)
            Log.e(">>> 自身定位", "latitude: ${location.latitude}")
            Log.e(">>> 自身定位", "longitude: ${location.longitude}")
            // A coordinate whose string form starts with this prefix is reported to the activity
            // with the fix's locType, but the lookup below still runs with that coordinate.
            if (location.latitude.toString().startsWith("4.9E")
                ||location.longitude.toString().startsWith("4.9E")){
                activity.upLoadLocationError(location.locType)
            }
            val mainScope = CoroutineScope(Dispatchers.Main + Job())
            mainScope.launch {
                //获取最近的门店信息
                var result = activity.getShopInfoWhenPunch(lng) ?: JsonMap()
                if (result.getString("msg") == "成功") {
                    val message = result.getJsonMap("data")
                    // Only inScope == 1 leads to a punch; any other value cancels the scope
                    // without any message to the user.
                    if (message.getInt("inScope") == 1) {
                        val storeId = message.getString("storeId")
                        //用storeId自动打卡
                        result = activity.autoPunch(storeId) ?: JsonMap()
                        if (result.getString("msg") == "成功") {
                            val commuteStatus =
                                result.getJsonMap("data").getInt("commuteStatus", -1)
                            // Example: status 0 or 1 always shows the dialog, and status 3 shows
                            // it only when firstDown is 1. Status 2, or -1 when commuteStatus is
                            // missing, shows nothing.
                            when (commuteStatus) {
                                0, 1 -> {
                                    //上班
                                    activity.showWorkPunchResultDialog(result.getJsonMap("data"))
                                }
                                3 -> {
                                    //下班
                                    if (result.getJsonMap("data").getInt("firstDown")
                                            ==1){
                                                activity.showWorkPunchResultDialog(result.getJsonMap("data"))
                                    }
                                }
                            }
                        }
                        mainScope.cancel()
                    }else{
                        mainScope.cancel()
                    }
                }else{
                    showTips("自动打卡失败")
                }
            }
        }
    }

}
