/*
 * Mutable holder for an employee's profile. Every field starts as 0, an empty string or an empty
 * list, so none starts out null.
 */
package com.callevan.magicstature.activity.mine

class UserInfo {
    /**
     * Several facts come as an Int code plus a matching *Name string (nation, state, workType,
     * education, health, married, relation). The code and its name are separate fields, and
     * nothing here keeps them in step.
     */
    var nation: Int = 0
    var nationName: String = ""
    var birthday: String = ""
    var stateName: String = ""
    /**
     * Each instance gets its own empty ArrayList of UserPhotoModel.
     */
    var idPhoto = arrayListOf<UserPhotoModel>()
    var workType: Int = 0
    var storeName: String = ""
    var sex: Int = 0
    var relationName: String = ""//关系
    var name: String = ""
    var jobName: String = ""//岗位名称
    var cardAddress: String = ""
    var idCode: String = ""
    var emContact: String = ""//紧急联系人
    var phone: String = ""
    var healthName: String = ""
    var marriedName: String = ""
    var nowAddress: String = ""
    var avatar: String = ""
    var state: Int = 0
    var educationName: String = ""
    var workTypeName: String = ""
    var education: Int = 0
    var colleagueNum: Int = 0//同事数目
    var entryTime: String = ""//入职时间
    var health: Int = 0
    var emPhone: String = ""//紧急联系人电话
    var married: Int = 0
    var relation: Int = 0
}
