package com.callevan.magicstature.activity.application.saletools.servicemanage

class ProdectItemModel {
    var sel: Boolean = false
    var packageName: String = ""
    var packageCoverUrl: String = ""
    var id: Int = 0 //	服务包ID	数字	M
    var serverType: Int = 0 //	服务类型	1常规 2半包 3全包	M
    var residueSum: Int = 0//	服务包剩余可服务次数	数字	M
    var serverSum: Int = 0//服务包总次数
    /**
     * Zero-padded yyyy-MM-dd strings sort as text in date order.
     */
    var startDate: String = ""//	服务包生效日期	日期，yyyy-MM-dd	M
    var expirationDate: String = ""// 	服务包失效日期	日期，yyyy-MM-dd	M
    var startTime: String = ""//	服务开始时间	09:38，HH:mm	M
    var serverInfo: ArrayList<ServerInfoModel> = arrayListOf()//	服务包项目名称	项目组成数组	M
    var serverState: Int = 0 //	步骤	数字	M
    var pauseReason: String = ""//	暂停原因	字符	O
    var pauseDuring: Int = 0
    /**
     * Holds items of this same type, each with its own sameList.
     */
    var sameList: ArrayList<ProdectItemModel> = arrayListOf()
}
