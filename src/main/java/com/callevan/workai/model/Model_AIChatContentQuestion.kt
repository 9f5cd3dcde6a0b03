/*
 * A chat list entry for a question: the three ids default to "-1", the content defaults to empty
 * and the item type marks it as a question row.
 */
package com.callevan.workai.model

import com.callevan.workai.adapter.ChatContentAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

class Model_AIChatContentQuestion (var questionId: String = "-1",
                                   var questionSupplementId: String = "-1",
                                   var examPaper: String = "-1",
                                   var content: String = "",
                                   override val itemType: Int = ChatContentAdapter.TYPE_QUESTION
): MultiItemEntity
