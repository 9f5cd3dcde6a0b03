package com.callevan.magicstature.activity.application.storemanage.shopmanage

/**
 * One employee row of a store's detail (ShopDetailModel.skillerList); the list shows its name.
 */
class ShopSkillerItemModel {

    var name = ""

}
