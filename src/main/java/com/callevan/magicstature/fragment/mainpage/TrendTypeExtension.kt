package com.callevan.magicstature.fragment.mainpage

/**
 * Function form of TrendFragment.kt's trendType (its own file: TrendFragmentKt already has the
 * JVM setter setTrendType for that property).
 */
fun setTrendType(type: Int) {
    trendType = type
}
