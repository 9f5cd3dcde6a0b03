/*
 * Groups a goods detail with three SizeValue lists and three SizeValueModel lists.
 */
package com.callevan.magicstature.activity.application.empwelfare

//定制

class DefineModel {

    var onlineCAppDetailVo: GoodsDetailModel? = null
    /**
     * Declared nullable but starting empty, so null appears only when assigned.
     */
    var sizeValueOne:List<SizeValue>? = mutableListOf()
    var sizeValueTwo:List<SizeValue>? = mutableListOf()
    var sizeValueThree:List<SizeValue>? = mutableListOf()

    var sizeListOne:List<SizeValueModel>? = mutableListOf()
    var sizeListTwo:List<SizeValueModel>? = mutableListOf()
    var sizeListThree:List<SizeValueModel>? = mutableListOf()




}
