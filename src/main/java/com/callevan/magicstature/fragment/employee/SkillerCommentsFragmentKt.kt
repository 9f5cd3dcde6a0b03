/*
 * Formats counts: values below 10,000 stay as-is, and larger ones become one-decimal 万 units, so
 * 12345 becomes 1.2万.
 */
@file:JvmName("SkillerCommentsFragmentKt")

package com.callevan.magicstature.fragment.employee

private const val TAG = "SkillerCommentsFragment"

// 格式化大于10000的数
fun Int.bigFormat(): String {

    if (this < 10_000) {
        return this.toString()
    }

    // 大于10_000处理小数点
    val df = this / 10_000.0
    return String.format("%.1f万", df)
}
