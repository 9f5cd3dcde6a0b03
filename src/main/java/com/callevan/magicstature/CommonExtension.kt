package com.callevan.magicstature

import android.app.Activity
import android.widget.ImageView
import com.callevan.magicstature.utils.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import java.text.SimpleDateFormat
import java.util.Date

/*
 * Top-level helpers used without a receiver. Kept out of KotlinExtension.kt because color(Int) and
 * loadCorner(ImageView, …) would clash there with the JVM signatures of Int.color() and
 * ImageView.loadCorner(…).
 */

// 日志输出为空实现（与 String.debug / String.error 相同）
fun debug(message: String, tag: String = "") {
}

fun error(message: String, tag: String) {
}

/**
 * 0xRRGGBB 转成不透明的颜色值，例如 color(0x666666)
 */
fun color(rgb: Int): Int = rgb.color()

val Int.color: Int
    get() = this.color()

fun loadCorner(imageView: ImageView, url: String, corner: Float = -1f) {
    imageView.loadCorner(url, corner)
}

val Int.dp: Int
    get() = toPX()

fun showLoading(activity: Activity?, string: String = "奋力加载中") {
    if (activity != null) {
        WaitDialog.show(activity, string)
    } else {
        WaitDialog.show(string)
    }
}

/**
 * 吐司提示，null 时不提示
 */
fun showTips(tips: String?) {
    tips?.let { ToastUtils.show(it) }
}

fun hideLoading() {
    WaitDialog.dismiss()
}

fun dismissLoading() {
    WaitDialog.dismiss()
}

fun String?.isNotNullOrBlank(): Boolean = !isNullOrBlank()

/**
 * 日期字符串（yyyy-MM-dd，后面可带时分秒）转成当天的 Date
 */
fun String?.handleDateTime(): Date = if (isNullOrBlank()) Date() else SimpleDateFormat("yyyy-MM-dd").parse(this)!!
