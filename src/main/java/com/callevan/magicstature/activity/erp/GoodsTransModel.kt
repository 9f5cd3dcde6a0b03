/*
 * Wraps a list of OrderSelectGoodsModel entries in one field.
 */
package com.callevan.magicstature.activity.erp

class GoodsTransModel {
    var data = ArrayList<OrderSelectGoodsModel>()
}
