package extension

import android.util.Log

/**
 * 调试日志，统一用一个 TAG 输出，方便过滤。
 */
fun log(msg: String) {
    Log.d("extension", msg)
}
