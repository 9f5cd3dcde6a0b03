/*
 * Holds one employee's monthly salary summary as display strings, with the employee name and
 * month, each defaulting to an empty string.
 */
package com.callevan.magicstature.activity.mine

class EmployeeSalaryDetailsTopModel {
    /** 总工资(含绩效工资) */
    var salary: String = ""

    /** 基本工资 */
    var baseSalary: String = ""

    /** 销售提成*/
    var salePerformance: String  = ""

    /** 服务提成 */
    var serviceIncome: String  = ""

    /** 员工名称 */
    var employeeName: String  = ""

    /** 月份 */
    var month: String  = ""
    /* 计划外请假*/
    var  leaveMinusSalaryStr:String =""
    /*到店服务收益*/
    var visitIncomeStr:String =""
}
