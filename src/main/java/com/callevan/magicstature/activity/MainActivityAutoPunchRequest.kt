/*
 * Wraps the callback-based autoCommute GET in a suspend function. It sends the store id and a
 * device id built by EquipmentUtils. The caller resumes with the parsed JsonMap, or gets the
 * request's exception thrown at its suspension point.
 */
package com.callevan.magicstature.activity

import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.listener.BaseResponseListener
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.callevan.magicstature.utils.EquipmentUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun MainActivity.requestAutoPunch(storeId: String): JsonMap
= suspendCoroutine {
    val parameter = Parameter()
    parameter.put("storeId", storeId)
    parameter.put("uniquely", EquipmentUtils.generateDeviceId(this))
    HttpRequest.GET(
        this,
        "commuteTime/autoCommute",
        parameter,
        object : BaseResponseListener {
            override fun response(response: Any?, e: Exception?) {
                if (e==null){
                    // The response is cast to String, so a non-string response throws inside the
                    // callback and never resumes the coroutine.
                    val parse = JsonMap.parse(response as String)
                    it.resume(parse)
                }else{
                    it.resumeWithException(e)
                }
            }
        }
    )
}
