package com.callevan.magicstature.utils

import java.net.Inet4Address
import java.net.NetworkInterface

object LocalIpFetcher {

    /**
     * IPv4 addresses of the interfaces that are up, external ones first and loopback last, so the
     * list is empty only when no interface is up at all.
     */
    fun getLocalIpAddresses(): List<String> {
        val external = ArrayList<String>()
        val loopback = ArrayList<String>()
        val interfaces = NetworkInterface.getNetworkInterfaces() ?: return external
        for (networkInterface in interfaces.toList()) {
            if (!networkInterface.isUp) continue
            for (address in networkInterface.inetAddresses.toList()) {
                if (address !is Inet4Address) continue
                val ip = address.hostAddress ?: continue
                if (address.isLoopbackAddress) loopback.add(ip) else external.add(ip)
            }
        }
        external.addAll(loopback)
        return external
    }
}
