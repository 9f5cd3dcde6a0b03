package com.callevan.magicstature.fragment.mainpage

/**
 * Only num is numeric; the other values are kept as display strings.
 */
class MagicNumModel {
    var num:Int=0//摩法豆
    var yinBi:String=""//银币
    var monthOverdueStr:String=""//本月即将过期摩法豆
    var monthMagicBeanStr:String=""//本月新增摩法豆
}
