/*
 * Bottom popup with a comment field and a send control. onCreate looks up both views, then
 * addSendListener wires sending and passes the typed text to the caller only when it is non-empty.
 */
package com.callevan.magicstature.view.dialog

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.callevan.magicstature.R
import com.callevan.magicstature.utils.ToastUtils
import com.lxj.xpopup.core.BottomPopupView

class EditCommentPopup(context: Context) : BottomPopupView(context) {

    private var answerName = ""
    lateinit var editComment: EditText
    lateinit var actionSend: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comment
    }

    override fun onCreate() {
        super.onCreate()
        editComment = findViewById(R.id.commentContent)
        actionSend = findViewById(R.id.actionsend)
    }

    /**
     * Call this only after onCreate has run, because the lateinit views are unset until then and
     * reading them throws.
     */
    fun addSendListener(answerName: String = "", listener: (comment: String) -> Unit) {
        this.answerName = answerName
        if (answerName.isNotEmpty()) {
            editComment.hint = "回复@" + answerName
        }
        actionSend.setOnClickListener {
            if (editComment.text.toString().isEmpty()) {
                ToastUtils.show("评论内容不能为空")
            } else {
                listener(editComment.text.toString())
            }

        }
    }


}
