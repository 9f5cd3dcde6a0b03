package com.callevan.magicstature.activity.erp

/**
 * Every text field defaults to an empty string, so a field missing from the data reads as ""
 * rather than null.
 */
class ContractDetailModel {
    var contractCode: String = ""    //合同编号
    var customerName: String = ""    //客户昵称
    var contractId: String = ""      //合同id
    var residueNum: String = ""      //剩余次数(套)
    var packagePhoto: String = ""    //套餐照片
    var serverSum: String = ""       //服务次数（套）
    var contractName: String = ""    //合同名称
    var customerPhone: String = ""   //客户电话
    var careEmployeeName: String = "" //顾问姓名
    var contractState: String = ""    //合同状态
    var expirationDate: String = ""   //过期日期
    var price: String = ""            //套餐价格
    var buyTime: String = ""
    var customerAge: String = ""      //客户年龄
    var customerSex: String = ""      //客户性别
    var beautyEmployeeName: String = "" //美容师姓名
    var storeName: String = ""          //门店名称
    var startTime: String = ""          //服务开始时间
    /**
     * Stays -1 until a value is assigned.
     */
    var serverState: Int = -1           //服务状况
    var isGiven: String = ""            //是否赠品
    var orderCode: String = ""          //订单编号
}
