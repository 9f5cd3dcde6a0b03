/*
 * Holds one customer's full detail record as mutable properties with default values, filled from
 * the detail response that CustomerDetailsActivity receives in requestData. Numeric codes sit
 * beside matching display strings. The activity renders the header from these fields, copies many
 * of them into its routed model, and builds contract labels from the two lists.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import java.util.ArrayList

class CustomerDetailModel {
    var addrAreaCode = 0
    var addrCityCode = 0
    var addrProvinceCode = 0
    var affiliationEmployeeId = 0
    var age = 0
    var consumeCount = 0
    var customerDebt = 0f
    var customerSource = 0
    var customerVisitCount = 0
    var educationbackground = 0
    var gender = 0
    var groupId = 0
    var growthValue = 0
    var healthCondition = 0
    var id = 0
    var introducerId = 0
    var isVip = 0
    var maritalStatus = 0
    /**
     * Float, like customerDebt; the activity turns it into text with toString when copying it, so
     * 12.5f becomes "12.5".
     */
    var moneyCount = 0f
    var nation = 0
    var occupation = 0
    var partnerEmployeeId = 0
    var server_flag = 0
    /**
     * The only nullable Int here: coverUI branches on null, -1, 0 and 1, and only 1 shows the
     * treatment period built from phaseStr and dayStr.
     */
    var showButton: Int? = null
    var storeId = 0
    var vipLevel = 0
    /**
     * String fields start empty; the activity tests remark, affiliationEmployeeName and
     * partnerName with isEmpty or isNotEmpty to choose hints and the store label format.
     */
    var partnerName = ""
    var groupName = ""
    var groupInfo = ""
    var weightNum = ""
    var beautyNum = ""
    var phaseStr = ""
    var dayStr = ""
    var customerSourceType = ""
    var partnerEmployeePhoto = ""
    var hobby = ""
    var lastVisitTimeFormat = ""
    var lastEnterTimeStr = ""
    var customerInfo = ""
    var visitDesc = ""
    var genderType = ""
    var storeName = ""
    var healthConditionType = ""
    var affiliationEmployeeJobId = ""
    var nationType = ""
    var partnerEmployeeName = ""
    var magicBeanCount = ""
    var customerPhoto = ""
    var introducerName = ""
    var introducerPhone = ""
    var customerNumber = ""
    var addrDetail = ""
    var educationbackgroundType = ""
    var idNumber = ""
    var addrCity = ""
    var addrArea = ""
    var vipLevelType = ""
    var occupationType = ""
    var addrProvince = ""
    var name = ""
    var lastConsumeTime = ""
    var height = ""
    var waist = ""
    var maritalStatusType = ""
    var partnerEmployeeJobId = ""
    var affiliationEmployeePhoto = ""
    var affiliationEmployeePhone = ""
    var remark = ""
    var registerTime = ""
    var createEmployeeName = ""
    var updateEmployeeName = ""
    var updateTime = ""
    var targetWeight = ""
    var birth = ""
    var relax = ""
    var partnerEmployeePhone = ""
    var hobbyType = ""
    var newWeight = ""
    var affiliationEmployeeJobName = ""
    var relaxType = ""
    var initWeight = ""
    var nickname = ""
    var phone = ""
    var partnerEmployeeJobName = ""
    var affiliationEmployeeName = ""
    var careEmployeeName = ""
    var beautyEmployeeName = ""
    var isVipType = ""
    var yearIncome = ""
    /**
     * Overwritten by the activity after each load with addrProvince + addrCity + addrArea +
     * addrDetail, joined with no separator.
     */
    var address = ""
    /**
     * Defaults to 1, unlike the other Int fields, which start at 0.
     */
    var changeIntroducer = 1
    /**
     * Each ContractInfo becomes one label in coverUI, styled by serverState and titled by
     * contractStr; requestData assigns both lists into the routed model, so the two models share
     * the same list objects.
     */
    var contractInfo: ArrayList<ContractInfo> = ArrayList()
    var contractData: ArrayList<ContractInfo> = ArrayList()
}
