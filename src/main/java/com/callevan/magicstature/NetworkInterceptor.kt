/*
 * Adds headers to every outgoing request: the saved admin token when present, fixed referer and
 * version values, the stored user agent, a device id, and a local IP on employee login.
 */
package com.callevan.magicstature

import com.callevan.magicstature.utils.EquipmentUtils
import com.callevan.magicstature.utils.LocalIpFetcher
import com.callevan.magicstature.utils.SpUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkInterceptor: Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // The token is read on each request, so one removed after a 401 is no longer sent.
        val token = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
        token?.let {
            builder.addHeader("X-Hk-Admin-Token", token)
        }
        builder.addHeader("Referer", "https://api.vendor.example")
        builder.addHeader("Magic-Posture-Version", "6.4.5")
        builder.addHeader("user-agent", SpUtils.getInstance().getString("user_agent"))
        builder.addHeader("uniquely", EquipmentUtils.generateDeviceId(BaseApplication.gContext))
        if (chain.request().url.toString().contains("login2/employeeLogin")) {
            // Only requests whose URL contains the employee login path get the first local address
            // as mhszIp.
            val ipList = LocalIpFetcher.getLocalIpAddresses()
            builder.addHeader("mhszIp", ipList[0])
        }
        return chain.proceed(builder.build())
    }

}
