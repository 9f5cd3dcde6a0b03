/*
 * Suspends on the getCoordinate GET with the user's position. It adds the connected Wi-Fi name
 * when one is available. The caller resumes with the parsed response map, or with the request's
 * exception.
 */
package com.callevan.magicstature.activity

import com.baidu.mapapi.model.LatLng
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.listener.BaseResponseListener
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.callevan.magicstature.utils.BDLocationUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun MainActivity.requestShopInfo(userLocation: LatLng): JsonMap
= suspendCoroutine {
    val parameter = Parameter()
    // The server takes longitude as x and latitude as y, the reverse of LatLng's constructor
    // order.
    parameter.put("x", userLocation.longitude)
    parameter.put("y", userLocation.latitude)
    val wifiName = BDLocationUtils.getConnectedWifiName(this)
    // An empty Wi-Fi name leaves the wifiName key out of the request entirely, rather than sending
    // it empty.
    if (wifiName.isNotEmpty()) {
        parameter.put("wifiName", wifiName)
    }
    HttpRequest.GET(
        this,
        "commuteTime/getCoordinate",
        parameter,
        object : BaseResponseListener {
            override fun response(response: Any?, e: Exception?) {
                if (e==null){
                    val parse = JsonMap.parse(response as String)
                    it.resume(parse)
                }else{
                    it.resumeWithException(e)
                }
            }
        }
    )
}
