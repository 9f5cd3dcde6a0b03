package com.callevan.magicstature.api

import com.callevan.magicstature.BaseApplication

/**
 * @PackageName: com.callevan.magicstature.api
 * @ClassName: com.callevan.magicstature.api.FilePath
 * @Describe: 缓存的路径集合
 *
 */
object FilePath {
    /**
     * 「打卡记录」、「下载」下面的子目录
     */
    val PunchRecordDownload = BaseApplication.gContext.cacheDir.toString() + "/PunchRecordDownload"
}
