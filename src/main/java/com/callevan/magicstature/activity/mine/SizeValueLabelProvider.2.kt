package com.callevan.magicstature.activity.mine

import android.widget.TextView
import com.donkingliang.labels.LabelsView

/**
 * Label text for each size value is its valueName; the view and position are ignored.
 */
object SizeValueLabelProvider : LabelsView.LabelTextProvider<SizeValueModel> {

    override fun getLabelText(label: TextView?, position: Int, data: SizeValueModel): CharSequence {
        return data.valueName
    }
}
