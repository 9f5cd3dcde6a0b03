/*
 * Holds four separate MMKV key-value stores, each opened by ID when this object is first used, so
 * MMKV must already be initialized.
 */
package com.callevan.magicstature.utils

import com.tencent.mmkv.MMKV

object LDBUtil {
    /**
     * 用户信息
     */
    val userLDB: MMKV = MMKV.mmkvWithID("userData")

    /**
     * app基础信息
     */
    val appLDB: MMKV = MMKV.mmkvWithID("appData")

    /**
     * 其他信息
     */
    val otherLDB: MMKV = MMKV.mmkvWithID("otherData")

    /**
     * 歌曲信息
     */
    val songLDB: MMKV = MMKV.mmkvWithID("songData")
}
