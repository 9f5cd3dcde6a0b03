package com.callevan.magicstature.fragment.mainpage

import java.util.ArrayList

/**
 * Every property starts non-null, so an instance made with no arguments holds zeros, empty strings
 * and empty lists rather than nulls.
 */
class ToDoTaskModel {
    var id = 0//主键
    var taskCatalog = 0//目录类型
    var days = 0//总天数
    var createId = 0 //创建人id
    var assignId = 0 //指派人id
    var transmitNum = 0 //转发量
    var readNum = 0 //阅读量
    var rewardMagicNum = 0 //魔法值
    var assignType = 0 //被分配的人的类型
    var status = 0 //状态
    var name = ""
    var taskCatalogStr = ""
    var startTimeStr = ""
    var endTimeStr = ""
    var remark = ""
    var createType = ""
    var createName = ""
    var statusStr = ""

    var businessType = "" //业务类型
    //业务表中的id
    var relationCodes = ""
    var assignFlag = ""

    //其他属性
    var photoUrl = ""//创建人头像地址
    var title = ""//任务标题
    var relationNameStr = ""//联动人名称
    /**
     * Each instance creates its own lists, so instances never share them.
     */
    var relationMen = ArrayList<RelationModel>()//执行人
    var relationEmployees = ArrayList<RelationModel>()//联动人
    var relationMenIds = ""//执行人ids
    var executorIds = ""//执行人id
    var relationMenStr = ""
    var relationEmployeesStr = ""//关联人

    var daysStr = ""
}
