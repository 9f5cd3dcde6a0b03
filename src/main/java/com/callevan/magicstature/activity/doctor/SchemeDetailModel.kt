/*
 * Holds one scheme record as mutable properties, each starting non-null: zeros, empty strings, a
 * new object or empty lists. It has no behavior, so callers read and assign the properties
 * directly.
 */
package com.callevan.magicstature.activity.doctor

import com.callevan.magicstature.activity.application.dataai.AuditInfo
import com.callevan.magicstature.fragment.customermanage.EcgModel

class SchemeDetailModel {
    var id = 0
    var storeId = 0
    var contractId = 0
    /**
     * Unlike the other fields ending in Num, ageNum is a String and starts empty rather than at
     * zero.
     */
    var ageNum = ""
    var planNum = 0
    var receiptCode = ""
    var customerId = 0
    var customerName = ""
    var customerPhone = ""
    var staffId = 0
    var storeName = ""
    var staffName = ""
    var receiptStatus = 0
    var regimenNum = 0
    var nourishId = ""
    var healthName = ""
    var nourishName = ""
    var nutritionNum = 0
    var healthId = 0
    var healthNum = 0
    var serverSituation = ""
    var serverPlan = ""
    var serverTime = ""
    var auditName = ""
    var auditTime = ""
    var auditRemark = ""
    var serverTimeStr = ""
    var gender = 0
    var otherNum = 0
    var bodyFatCalculatorNum = 0
    var ecgCardNum = 0
    var ecgPatchNum = 0

    /**
     * Despite its name, otherList holds a single BodyFatCalculatorModel, created when the model is
     * constructed.
     */
    var otherList = BodyFatCalculatorModel()

    /**
     * Each list starts as a new empty ArrayList for every instance, so callers can add to it
     * without a null check.
     */
    var processList = ArrayList<AuditInfo>()

    var processRecordList = ArrayList<AuditInfo>()

    var regimenList = ArrayList<RegimenListModel>()

    var nutritionList = ArrayList<RegimenListModel>()

    var healthList = ArrayList<RegimenListModel>()

    /**
     * These three lists share the EcgModel element type.
     */
    var bodyFatCalculatorList = ArrayList<EcgModel>()

    var ecgCardList = ArrayList<EcgModel>()

    var ecgPatchList = ArrayList<EcgModel>()
}
