/*
 * Mutable description of one form entry: display type, input kind, key, value, optional option
 * list and a value to send.
 */
package com.callevan.magicstature.fragment.customermanage

import io.reactivex.rxjava3.disposables.Disposable

class FormModel {

    var position = 0
    var inputType = "Text"
    /**
     * Starts as formTypeShow until it is set.
     */
    var type = formTypeShow
    var name = ""
    var key = ""
    var value = ""
    var index = ""
    var realKey = true
    var list: ArrayList<String>? = null
    /**
     * RxJava subscription tied to this entry; nothing shown here disposes it.
     */
    var disposable: Disposable? = null
    var isLast = false
    var valueForServer: Any? = null
    var ms = false
}
