/*
 * Plain data for one chat list row with pin and selection flags.
 */
package com.callevan.workai.model

data class Model_AIChatList(
    var chatId: String = "-1",
    var isStickyTop: Boolean = false,
    var isSelected: Boolean = false,
    var title: String = "",
    var content: String = ""
)
