/*
 * A chat list entry for an answer that holds its JSON data, the answer row type and a load state.
 */
package com.callevan.workai.model

import com.callevan.workai.adapter.ChatContentAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.kongzue.baseokhttp.util.JsonMap

class Model_AIChatContentAnswer (// 用于区分不同的数据类型
    var data: JsonMap = JsonMap(), override val itemType: Int = ChatContentAdapter.TYPE_ANSWER
): MultiItemEntity {
    /**
     * Set to one of the four TYPE_ constants below, and starts at TYPE_LOADING until the state is
     * changed.
     */
    var itemLoadType = TYPE_LOADING

    companion object{
        const val TYPE_LOADING = 0
        const val TYPE_ON_ANSWER = 1
        const val TYPE_SUCCESS = 2
        const val TYPE_ERROR = 3

    }
}
