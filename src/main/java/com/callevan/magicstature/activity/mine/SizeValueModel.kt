/*
 * Plain data holder for one size value, whose valueType uses the listed codes.
 */
package com.callevan.magicstature.activity.mine

//心机尺寸内容
class SizeValueModel {
    var id = 0
    var commonId = 0

    //尺寸类型，1-乳晕直径，2-乳头长度，3-乳房宽度，4-乳房长度，5-乳房高度，6-下垂度
    var valueType = 0

    var sizeId = ""
    var valueName = ""
}
