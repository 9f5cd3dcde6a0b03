package com.callevan.magicstature.activity.mine

class EmployeeIncomeItemModel {
    var customerName = ""//	string	回访时的客户姓名
    var employeeIncome = ""//	string	员工收益
    var productOrPackageName = ""//	string	商品或套餐名称
    var image = ""//	string	图片
    var storeName = ""//	string	门店名称
    /**
     * Only 1 and 2 are listed; the initial 0 means no value was assigned.
     */
    var isRefund = 0 //	integer(int32)	是否退款(1表示正常单,2表示退款单)
    var createTime = ""//	string(date-time)
    var productOrPackageType = ""//	string	产品类型
    var salesOrServer = 0 //	integer(int32)	销售员/服务员
    var employeeName = ""//	string	员工名称
    var id = 0
    var employeeType = 0//回访时的员工类型(1:管家；2:顾问；3:美容师；4:客户)	integer(int32)
}
