package com.callevan.magicstature.fragment.customermanage

/**
 * Plain string tags for form row kinds, compared by value.
 */
val FormTypeInput = "input"         // 输入
val FormTypeSelect = "select"       // 选择
val FormTypeSelector = "selector"   // 视图选择展示
val FormTypeShow = "show"           // 展示
