/*
 * Returns a per-install device identifier. A value cached in private SharedPreferences is returned
 * if present; otherwise one is derived from system identifiers, stored and returned, so later
 * calls give the same string even if those identifiers change.
 */
package com.callevan.magicstature.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import androidx.core.content.edit
import java.util.UUID

object EquipmentUtils {
    private const val PREFS_NAME = "device_id_prefs"
    private const val PREFS_DEVICE_ID = "device_id"

    fun generateDeviceId(context: Context): String {
        val prefs: SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.getString(PREFS_DEVICE_ID, null)?.let { return it }

        val androidId = Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ANDROID_ID
        )
        // The parts are joined as androidId:manufacturer:model:serial, and a null ANDROID_ID is
        // appended as the text null.
        val rawString = buildString {
            append(androidId)
            append(":")
            append(Build.MANUFACTURER)
            append(":")
            append(Build.MODEL)
            append(":")
            append(Build.SERIAL)
        }

        // nameUUIDFromBytes builds a name-based MD5 UUID, so the same input string always maps to
        // the same ID.
        val deviceId = UUID.nameUUIDFromBytes(rawString.toByteArray()).toString()
        prefs.edit {
            putString(PREFS_DEVICE_ID, deviceId)
        }
        return deviceId
    }
}
