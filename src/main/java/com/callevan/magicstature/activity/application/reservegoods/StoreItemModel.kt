/*
 * Holds one store's identity, address, contract and status data as mutable properties that all
 * default to zero or an empty string. It also carries three extra fields: whether the store is
 * selected, whether its warehouses are selected, and the store's own list of warehouses.
 */
package com.callevan.magicstature.activity.application.reservegoods

class StoreItemModel {
    var id: Int =0
    /**
     * 上级店铺id
     */
    var fatherId: Int =0
    /**
     * 店铺等级
     */
    var storeLevel: Int = 0
    /**
     * 店铺名称
     */
    var storeName: String=""
    /**
     * 店铺电话
     */
    var storePhone: String =""
    /**
     * 创建时间
     */
    var createTime: String=""
    /**
     * 开始营业时间
     */
    var startBusinessTime: String=""

    /**
     * 服务期限起始时间
     */
    var serviceStartTime: String=""

    /**
     * 服务期限结束时间
     */
    var serviceEndTime: String=""
    /**
     * 店铺性质
     */
    var storeNature: Int =0
    /**
     * 首页店铺id
     */
    var homeStoreId: Int =0
    /**
     * 封面图片url
     */
    var coverPhoto: String=""
    /**
     * 所属省份
     */
    var belongsProvince: String=""
    /**
     * 所属地级市
     */
    var belongsCity: String=""
    /**
     * 所属区县
     */
    var belongsArea: String=""
    /**
     * 详细地址
     */
    var detaildAddress: String=""
    /**
     * 经度
     */
    var xCoordinate: String=""
    /**
     * 纬度
     */
    var yCoordinate: String=""
    /**
     * 商户号
     */
    var merchantNo: String=""
    /**
     * 收货人
     */
    var receivePerson: String=""
    /**
     * 联系方式
     */
    var receivePhone: String=""
    /**
     * 所属省份id
     */
    var belongsProvinceCode: Int =0
    /**
     * 所属市区(地级市)id
     */
    var belongsCityCode: Int =0
    /**
     * 所属区id
     */
    var belongsAreaCode: Int =0
    /**
     * 上架状态
     */
    var putawayStatus: Int =0
    /**
     * 签约状态
     */
    var signStatus: Int =0

    /**
     * 申请状态
     */
    var applicationStatus: Int =0

    /**
     * 店铺商创id
     */
    var bossId: Int =0
    /**
     * 省区代理id
     */
    var provinceAgentId: Int =0

    /**
     * 营业状态
     */
    var businessStatus: Int =0
    /**
     * 所属店铺是否关联主店
     */
    var isRelate: Int =0

    /**
     * Starts unselected. Callers set it to mark this store as chosen.
     */
    var isSelected :Boolean=false
    /**
     * Unlike isSelected, this starts as true, so the store's warehouses begin selected.
     */
    var isGoodsWarehouseSelected :Boolean=true
    /**
     * Starts as an empty list. It is never null, so callers can add to it or loop over it at once.
     */
    var warehouseList=ArrayList<WareHouse>()
}
