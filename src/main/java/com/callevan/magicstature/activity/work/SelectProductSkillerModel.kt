package com.callevan.magicstature.activity.work

/**
 * 员工信息
 */
class SelectProductSkillerModel {
    /**
     * 员工id
     */
    var id:Int = 0
    /**
     * 员工名字
     */
    var name:String = ""
    /**
     * 员工头像
     */
    var avatar:String = ""

    /**
     * 门店id
     */
    var storeId:Int = 0
}
