/*
 * Plain data holder for one size entry: ids, a numeric type and a name.
 */
package com.callevan.magicstature.activity.mine

//心机尺码集合
class SizeModel {
    var id = 0

    /**
     * 编号
     */
    var commonId = 0

    /**
     * 尺码类型
     */
    var sizeType = 0

    /**
     * 尺码名称
     */
    var sizeName = ""
}
