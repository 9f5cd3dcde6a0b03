package com.callevan.magicstature.activity.work

import java.util.ArrayList

/**
 * 服务项目详情
 */
class ProdectItemModel {
    /**
     * 产品id
     */
    var id:Int = 0
    /**
     * 过期时间
     */
    var expirationDate:String = ""
    /**
     * 剩余次数
     */
    var residueSum:Int = 0
    /**
     * 产品封面图
     */
    var packageCoverUrl:String = ""
    /**
     * 暂停原因
     */
    var pauseReason:String = ""
    /**
     * 暂停时长
     */
    var pauseDuring:Int = 0
    /**
     * 产品名称
     */
    var packageName:String = ""
    /**
     * 开始时间
     */
    var startTime:String = ""
    /**
     * 项目信息
     */
    var serverInfo:ArrayList<ServerInfoModel> = arrayListOf()
    var sel =false
    /**
     * 服务项目总次数
     */
    var serverSum = 0
    /**
     * 服务项目状态
     */
    var serverState = 0
}
