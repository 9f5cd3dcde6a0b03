/*
 * Gives each spec label its SizeValueModel's valueName as text; a null item throws at the !!
 * assertion.
 */
package com.callevan.magicstature.activity.mine

import android.widget.TextView
import com.donkingliang.labels.LabelsView

object SizeValueLabelProvider : LabelsView.LabelTextProvider<SizeValueModel> {
    override fun getLabelText(label: TextView?, position: Int, data: SizeValueModel?): CharSequence {
        return data!!.valueName
    }
}
