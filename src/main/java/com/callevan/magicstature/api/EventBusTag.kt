package com.callevan.magicstature.api

/**
 * @PackageName: com.callevan.magicstature.api
 * @ClassName: com.callevan.magicstature.api.EventBusTagKt
 * @Describe: 「EventBus」事件触发或监听的TAG
 *
 */
val DY4VVP_Activity_openSendCommentPop_Answer = 1100001//在「问答」出面中，打开发表评论输入框
/**
 * Each tag must be unique across this file, since subscribers tell events apart by this number
 * alone.
 */
val DY4VVP_Activity_openSendCommentPop_AnswerToAnswer = 1100002//在「问答」出面中，打开回复文本输入框
val DY4VVP_Activity_openCommentMenuDialog_commentLevel_1 = 1100011//在「评论」列表中，打开评论“一”级评论菜单弹窗
val DY4VVP_Activity_openCommentMenuDialog_commentLevel_2 = 1100012//在「评论」列表中，打开评论“二”级评论菜单弹窗
