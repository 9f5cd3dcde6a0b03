/*
 * Wraps a list of OrderSelectGoodsModel in a single data field.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import java.util.ArrayList

class GoodsTransModel {
    var data: ArrayList<OrderSelectGoodsModel> = arrayListOf()
}
