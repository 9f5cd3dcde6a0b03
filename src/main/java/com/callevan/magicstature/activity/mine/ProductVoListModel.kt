package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.activity.application.trademanage.ordermanage.GoodsSizeVoList

/**
 * costPrice, salePrice and stock are strings and need parsing before arithmetic. The three size
 * slots pair an Int id with a name. Both lists start as a new empty ArrayList per instance, so
 * they can be iterated without a null check.
 */
class ProductVoListModel {

    //goodsProductId (integer, optional): 商品ID ,
    var goodsProductId: Int = 0

    //title (string, optional): 商品名称 ,
    var title: String = ""

    //subtitle (string, optional): 商品副标题 ,
    var subtitle: String = ""

    //costPrice (string, optional): 成本价 ,
    var costPrice: String = ""

    //salePrice (string, optional): 售价 ,
    var salePrice: String = ""

    //skuCode (string, optional): 条形码 ,
    var skuCode: String = ""

    //sizeValueOneId (integer, optional): 规格1ID ,
    var sizeValueOneId: Int = 0

    //sizeValueTwoId (integer, optional): 规格2ID ,
    var sizeValueTwoId: Int = 0

    //sizeValueThreeId (integer, optional): 规格3ID ,
    var sizeValueThreeId: Int = 0

    //sizeValueOneName (string, optional): 规格1名称 ,
    var sizeValueOneName: String = ""

    //sizeValueTwoName (string, optional): 规格2名称 ,
    var sizeValueTwoName: String = ""

    //sizeValueThreeName (string, optional): 规格3名称 ,
    var sizeValueThreeName: String = ""

    //coverUrl (string, optional): 封面图地址 ,
    var coverUrl: String = ""

    //unitId (integer, optional): 商品单位ID ,
    var unitId: Int = 0

    //stock (string, optional): 库存 ,
    var stock: String = ""

    //skuPhotoUrls (Array, optional): 商品图片列表 ,
    var skuPhotoUrls: ArrayList<SkuPhotoUrlsModel> = ArrayList()

    //goodsSizeVoList (Array, optional): 商品规格列表 ,
    var goodsSizeVoList: ArrayList<GoodsSizeVoList> = ArrayList()

}
