package com.callevan.magicstature.activity.application.dataai

/**
 * {
"recordId": 1,
"changeNum": "字符串",
"changeTime": "字符串",
"changeType": 0,
"changeTypeName": "提成转魔豆",
"changeWay": 0,
"orderCode": "字符串",
"surBean": 0
},
 */
class MoDouItemModel {
    var recordId = 0
    var changeNum: String = ""
    var changeTime: String = ""
    var changeType: Int = 0
    var changeTypeName: String = ""
    var changeWay: Int = 0
    var orderCode: String = ""
    var surBean: Int = 0
}
