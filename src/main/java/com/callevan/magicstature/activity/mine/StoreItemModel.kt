package com.callevan.magicstature.activity.mine

/**
 * Status fields default to 0. For applicationStatus, 0 means completed, and for businessStatus, 0
 * means not open, so an unset value reads as those states.
 */
class StoreItemModel {
    var applicationStatus = 0//申请状态（0:已完成，1待发布，2待审核，3已发布，4待复审，5被驳回，6已提报，7已确认）
    var bossId = 0//老板Id
    var businessStatus = 0//营业状态（0:未开业，1:营业中 2:暂停营业 3:已闭店
    var fatherId = 0//父级门店Id
    var homeStoreId = 0//所属本地门店Id
    var id = 0//展业门店编号Id
    var isRelate = 0//是否关联
    /**
     * Used for list selection in the UI.
     */
    var isSelected = false //是否被选中
    var provinceAgentId = 0//省级代理商Id
    var putawayStatus = 0//上下架状态（1:待发布 2:已下架 3:已发布
    var signStatus = 0//签约状态（0:待签约 1:已签约
    var storeLevel = 0//门店级别（0：自营店；1：直营店；2.加盟店
    var storeNature = 0//门店性质
    var storeName = "" //门店名称name
    var storePhone = ""//联系电话
    var createTime = "" //创建时间
    var startBusinessTime = ""//开业时间
    var serviceStartTime = "" //营业开始时间
    var serviceEndTime = "" //营业结束时间
    var coverPhoto = "" //门店封面图片
    var belongsProvince = "" //所属省
    var belongsCity = "" //所属市
    var belongsCityCode = 0 //所属市 Code
    var belongsArea = "" //所属区
    var belongsAreaCode = 0 //所属区 Code
    var belongsProvinceCode = 0//所属省 Code
    var detaildAddress = "" //详细地址
    /**
     * Coordinates are held as strings, not numbers.
     */
    var xCoordinate = "" //	X坐标经纬度
    var yCoordinate = "" //	Y坐标经纬度
    var merchantNo = "" //商户编号
    var receivePerson = ""	//收件人
    var receivePhone = "" //收件人联系电话
}
