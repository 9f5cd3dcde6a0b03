/*
 * Data holder for one task row, carrying progress counts, reward amounts, button text and a click
 * flag.
 */
package com.callevan.magicstature.fragment.mainpage

data class MagicTaskModel(
    var ruleType: Int = 0,
    var title: String = "",
    var completedNum: Int = 0,
    var receiveNum: Int = 0,
    var noReceiveNum: Int = 0,
    var totalNum: Int = 0,
    var remark: String = "",
    var maxMagicBeanNum: Int = 0,
    var yinBi: String = "",
    @JvmField var isReceive: Int = 0,
    var buttonWords: String = "",
    var magicBeanNum: Int = 0,
    var isclick: Boolean = false,
) {
    fun isReceive(): Int = isReceive
}
