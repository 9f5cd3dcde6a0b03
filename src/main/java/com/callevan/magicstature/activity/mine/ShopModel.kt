/*
 * Holds one shop row as mutable fields with default values, so any field left unset stays 0,
 * false, an empty string or an empty list. Each status is kept as a numeric id beside its display
 * text: putawayStatusId and putawayStatusType, businessStatusId and bussinessStatusName,
 * signStatusId and signStatusName.
 */
package com.callevan.magicstature.activity.mine

class ShopModel {

    var showId = ""                                                 //唯一标识id
    var storeId = 0                                                 //门店id
    /**
     * The only Boolean field, so a new row starts unchecked.
     */
    var sel = false                                                 //cb是否被点中
    var storeLevel = 0                                              //门店等级
    var putawayStatusId = 0                                         //上架状态id
    var putawayStatusType = ""                                      //上架状态
    var storeName = ""                                              //门店名称
    var belongsProvince = ""                                     //省份
    var storePhone = ""                                             //联系电话
    var coverImage = ""                                             //门店头图
    var businessStatusId = 0                                        //营业状态id
    var signStatusId = 0                                            //签约状态id
    var bussinessStatusName = ""                                    //营业状态
    var detaildAddress = ""                                         //详细地址
    var homeStoreId = 0                                             //归属网点id
    var homeStoreName = ""                                          //归属网点
    var belongsCity = ""                                         //城市
    var belongsArea = ""                                         //区域
    var bossName = ""                                               //店长名称
    /**
     * Kept separately from employeeNum; nothing in this class keeps the count and the list size in
     * step.
     */
    var storeManagerNames = ArrayList<String>()                     //店员名称
    var signStatusName = ""                                         //签约状态
    var employeeNum = 0                                             //店员数量
}
