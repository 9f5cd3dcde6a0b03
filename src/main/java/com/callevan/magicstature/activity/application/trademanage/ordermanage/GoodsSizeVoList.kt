/*
 * One size dimension, with its id, its name and the list of values it offers.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import java.util.ArrayList

class GoodsSizeVoList {
    var goodsSizeId = 0
    var goodsSizeName: String = ""
    var goodsSizeValueList: ArrayList<GoodsSizeValueListModel> = arrayListOf()
}
