/*
 * Plain mutable holder for one form row: input and display type, label, key, shown value, nullable
 * valueForServer, choice list, position flags and an optional Rx Disposable.
 */
package com.callevan.magicstature.activity.erp

import io.reactivex.rxjava3.disposables.Disposable

class FormModel {
    var inputType = "Text"
    var type = formTypeShow
    var name: String = ""
    var key: String = ""
    var value: String = ""
    var valueForServer: String? = null
    var index: String = ""
    var list: ArrayList<String>? = null
    var isLast = false
    var realKey = true//是否提交该key
    var ms = false//是否用毫秒作为时间，仅供选择时间使用
    var position = 0
    var disposable: Disposable? = null
}
