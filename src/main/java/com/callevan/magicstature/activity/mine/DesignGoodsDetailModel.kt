package com.callevan.magicstature.activity.mine

class DesignGoodsDetailModel {
    var packageId = 0
    var packageName = ""//	string	套餐名
    var servicePeriod = 0//	integer(int32)	服务天数
    /**
     * The price is held as text, so it must be parsed before any arithmetic.
     */
    var unitPrice = ""//	number(double)	套餐原价
    var packageType = 0//	integer(int32)	套餐类型（1:包含商品的；2:包含耗材的；3:协议）
    var coverUrl = ""//	string	封面
    var packageDetailUrl = ""//	string	套餐详情
    var packageList = arrayListOf<PackageListModel>()//	array	套餐项目明细
    var saleNum = ""//	string	已售数量
    var images = arrayListOf<String>()//	array	轮播图
}
