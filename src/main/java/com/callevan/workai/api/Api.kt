/*
 * Relative endpoint paths for submitting an exam paper and sending questions.
 */
package com.callevan.workai.api

object Api{
    //提交考卷：
    const val commitExamPaper = "ai/commitExamPaper"

    const val sendQuestion = "ai/sendQuestion"
}
