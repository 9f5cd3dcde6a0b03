package com.callevan.magicstature

/*
 * Function forms of Network.kt's values. They live in their own file because NetworkKt already
 * has the JVM getters getService(), getWebBaseUrl() and getFerrisWebMp3() for those properties.
 */

fun getService(): MSService = service

/**
 * The H5 base address of the current environment. webBaseUrl stays empty until the first logged
 * request, so it is filled from env here, as MessageH5ReportActivity does.
 */
fun getWebBaseUrl(): String {
    if (webBaseUrl == "") {
        webBaseUrl = if (env == "test") webBaseUrlTest else webBaseUrlProd
    }
    return webBaseUrl
}

// 摩天轮页面背景音乐
val ferrisWebMp3: String
    get() = FerrisWebMp3
