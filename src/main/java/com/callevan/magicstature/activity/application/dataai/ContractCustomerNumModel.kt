package com.callevan.magicstature.activity.application.dataai

/**
 * Per-state counts shown in the tab titles, each starting at 0.
 */
class ContractCustomerNumModel {
    var pause: Int = 0//已暂停
    var inServer: Int = 0 //服务中
    var finish: Int = 0 //已完成
    var increaseNum: Int = 0//新增
}
