/*
 * Labels in the third spec LabelsView show each SizeValueModel's valueName, ignoring the TextView
 * and position arguments.
 */
package com.callevan.magicstature.activity.mine

import android.widget.TextView
import com.donkingliang.labels.LabelsView

internal object ThirdSpecLabelTextProvider : LabelsView.LabelTextProvider<SizeValueModel> {
    override fun getLabelText(label: TextView, position: Int, data: SizeValueModel): CharSequence {
        return data.valueName
    }
}
