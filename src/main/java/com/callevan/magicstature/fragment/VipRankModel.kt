package com.callevan.magicstature.fragment

class VipRankModel {
    var employeeName = ""//员工名称
    var storeName = ""//门店名
    var avatar = ""//头像
    var vipSort = ""//vip排名
    var vipSum = 0//vip人数
    /**
     * Non-null and initially empty, so iteration needs no null check.
     */
    var vipStatistics = ArrayList<VipModel>()//vip人数排行榜列表
}
