/*
 * Wraps helpers around the Baidu location SDK and the system Wi-Fi service. It provides a preset
 * LocationClientOption, straight-line distance checks between LatLng points, and the point with
 * the most neighbours within a radius. It also reads the current Wi-Fi SSID and BSSID. The object
 * holds no state, so each function depends only on its arguments and what the Wi-Fi service
 * reports at call time.
 */
package com.callevan.magicstature.utils

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Log
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil

object BDLocationUtils {
    fun getDefaultOnceLocationClientOption(): LocationClientOption {
        return LocationClientOption().apply {
            locationMode = LocationClientOption.LocationMode.Hight_Accuracy
            coorType = "bd09ll"
            // scanSpan is in milliseconds, so a fix is requested about once per second while the
            // client runs.
            scanSpan = 1000
            openGps = true  // 开启GPS
            setLocationNotify(true)
            isIgnoreKillProcess = false
            wifiCacheTimeOut = 5 * 60 * 1000  // 允许5分钟前的Wi-Fi缓存
        }
    }

    /**
     * 判断用户位置是否在目标位置范围内
     * @param targetLocation 目标位置
     * @param userLocation 用户位置
     * @param range 范围 (单位:米)
     */
    fun isInRange(targetLocation: LatLng, userLocation: LatLng, range: Double): Boolean {
        val linearDistance = DistanceUtil.getDistance(targetLocation, userLocation)
        Log.i(">>>", "距离验证 ->  两点之间的直线距离(米) -> $linearDistance  范围(米) -> $range  是否在范围内 -> ${linearDistance < range}")
        // The check is strict: with range 100, a distance of exactly 100 m returns false.
        return linearDistance < range
    }

    /**
     * 在给定范围内找出最密集的点
     *
     * @param points 打卡点
     * @param radius 检查范围(米),统计每个点在此范围内有多少其他点
     * @return 返回最密集的点,没有点时返回 null
     */
    fun findMostDensePoint(points: List<LatLng>, radius: Double): LatLng? {
        // 用于存储每个点范围内的其他点数量
        val pointDensityMap = mutableMapOf<LatLng, Int>()

        // 统计每个点范围内的其他点
        for (pointA in points) {
            var densityCount = 0
            // Each point is compared with every point in the list, so n points take n×n
            // iterations; only pairs where the two points are not equal get a distance call.
            for (pointB in points) {
                // 计算距离
                if (pointA != pointB) {
                    val linearDistance = DistanceUtil.getDistance(pointA, pointB)
                    // This bound is inclusive, unlike isInRange. Example: with A–B 50 m, B–C 80 m,
                    // A–C 130 m and radius 100, the counts are A 1, B 2, C 1, so B is returned.
                    if (linearDistance <= radius) {
                        densityCount++
                    }
                }
            }
            pointDensityMap[pointA] = densityCount
        }

        // 找出范围内点数最多的点（即最密集的点）
        return pointDensityMap.maxByOrNull { it.value }?.key
    }

    /***
     * 获取当前连接的 Wi-Fi 名称
     */
    fun getConnectedWifiName(context: Context): String {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return if (wifiManager.isWifiEnabled) {
            val connectionInfo = wifiManager.connectionInfo
            // An empty string comes back when Wi-Fi is off, the SSID is null or empty, or it
            // equals "0x" or "<unknown ssid>". Otherwise the double quotes that WifiInfo puts
            // around UTF-8 names are trimmed.
            if (connectionInfo.ssid != null && connectionInfo.ssid.isNotEmpty() && connectionInfo.ssid != "0x" && connectionInfo.ssid != "<unknown ssid>") {
                connectionInfo.ssid.trim('\"')
            } else {
                ""
            }
        } else {
            ""
        }
    }

    /***
     * 获取当前连接的 Wi-Fi MAC 地址(路由器的BSSID)
     */
    fun getConnectedWifiMacAddress(context: Context): String {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return if (wifiManager.isWifiEnabled) {
            val connectionInfo = wifiManager.connectionInfo
            // Wi-Fi switched off, or a null or empty BSSID, gives an empty string rather than
            // null.
            connectionInfo.bssid.takeIf { !it.isNullOrEmpty() } ?: ""
        } else {
            ""
        }
    }
}
