/*
 * Declares four string constants naming the form row types.
 */
package com.callevan.magicstature.fragment.customermanage

val formTypeInput = "input"         // 输入
val formTypeSelect = "select"       // 选择
val formTypeSelector = "selector"   // 视图选择展示
val formTypeShow = "show"           // 展示
