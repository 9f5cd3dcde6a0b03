/*
 * Holds an activity link, a jump type and several ids as mutable fields.
 */
package com.callevan.magicstature.fragment

class WelfareMallImg {
    var activityUrl: String = ""//    # 活动链接
    var type = 0
    var jumpType: String = ""
    var productOrPackageId = 0// 	# 套餐id 或 商品Id
    var magicId = 0
    var goodsId = 0
}
