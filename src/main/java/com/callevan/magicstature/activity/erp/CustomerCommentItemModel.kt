/*
 * A mutable holder for one customer review shown in a list; every field starts as an empty string,
 * an empty list or zero.
 */
package com.callevan.magicstature.activity.erp

class CustomerCommentItemModel {
    ////  头像
    var head : String = ""
    ///  评论内容
    var evalaute : String = ""
    ////  评论时间
    var time : String = ""
    /// 服务店铺
    var shopName : String = ""
    //// 服务人名称
    var staffName : String = ""
    /// 评论图片
    var img : ArrayList<String> = ArrayList()
    ///  星标数量
    var start : Int = 0
}
