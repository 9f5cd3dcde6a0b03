package com.callevan.magicstature.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Content part under the month calendar (calendarContentView / nestedScrollView): a vertical
 * LinearLayout that the calendar layout above it folds and unfolds against.
 */
class CalendarLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }
}
