package com.callevan.magicstature.data


internal const val OK = "\"code\":200,\"msg\":\"操作成功\""

/** The first list view under this view (a DialogX menu shows its choices in one). */
internal fun android.view.View.findList(): android.widget.ListView? = when (this) {
    is android.widget.ListView -> this
    is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findList() }
    else -> null
}
