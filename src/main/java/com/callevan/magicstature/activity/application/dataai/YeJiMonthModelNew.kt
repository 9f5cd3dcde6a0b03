/*
 * Month group of YeJiItemModelNew entries, with no section header role.
 */
package com.callevan.magicstature.activity.application.dataai

class YeJiMonthModelNew {
    var month:String = ""
    var incomeCount:String = ""
    var list:ArrayList<YeJiItemModelNew> = ArrayList()//列表数据
}
