package com.callevan.magicstature.fragment.customermanage

import io.reactivex.rxjava3.disposables.Disposable

class FormModel {

    var position = 0
    /**
     * These accessors are written by hand, and the fields stay private. A public property would
     * generate the same getType/setType JVM signatures and clash with them.
     */
    fun getType(): String {
        return type
    }

    fun setType(type: String) {
        this.type = type
    }

    var inputType = "Text"
    /**
     * Starts as formTypeShow until setType is called.
     */
    private var type = formTypeShow
    fun getName(): String {
        return name
    }

    fun setName(name: String) {
        this.name = name
    }

    private var name = ""
    fun getKey(): String {
        return key
    }

    fun setKey(key: String) {
        this.key = key
    }

    private var key = ""
    fun getValue(): String {
        return value
    }

    fun setValue(value: String) {
        this.value = value
    }


    private var value = ""
    var index = ""
    var realKey = true
    var list: ArrayList<String>? = null
    var disposable: Disposable? = null
    var isLast = false
    var valueForServer: Any? = null
    var ms = false
}
