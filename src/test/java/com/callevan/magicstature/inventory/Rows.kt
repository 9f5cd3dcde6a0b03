package com.callevan.magicstature.inventory


/** Taps the view of this screen that shows [text] (a button that has no id). */
internal fun android.app.Activity.clickText(text: String) {
    val found = ArrayList<android.view.View>()
    window.decorView.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
    found.single().performClick()
}

