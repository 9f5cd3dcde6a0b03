/*
 * Plain data holder for one numbered plan entry, whose photo URL list feeds the nested photo grid
 * of the detail screen.
 */
package com.callevan.magicstature.activity.doctor

class RegimenListModel {
    var num = 0
    var serverSituation = "" //方案内容
    var serverPlan = "" //备注
    var staffName = ""

    /**
     * 方案创建时间
     */
    var serverTime = ""

    /** 方案凭证图片 **/
    var resourceUrlList: ArrayList<String> = arrayListOf()
}
